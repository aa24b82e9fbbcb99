/*
 * What every shell command supplies: the names it answers to, an access check, short and full
 * help, and execution.
 */
package br.com.zenmero.mtreu.cli.javashell;

public interface CommandHandler
{
	public abstract String[] getCommands();

	public abstract boolean isAllowed(Command cmd, String userProfile) throws InvalidArgumentsException;

	public String getShortHelp(String command);

	public abstract String getHelp(String command);

	public abstract void handleCommand(Command cmd) throws InvalidArgumentsException;

}
