/*
 * Subclasses supply the names, help and access check; this class only turns a typed command into a
 * run of the pager with that same argument.
 */
package br.com.zenmero.mtreu.cli.javashell.basiccommands;

import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;

/**
 * Base for handlers that show a single file through an external pager.
 */
public abstract class FilePagerCommandHandler extends AbstractExternalCommandHandler
{
	protected static CommandHandler singleton = null;

	private String execCommand = "less";

	public abstract String[] getCommands();

	public abstract boolean isAllowed(Command cmd, String userName) throws InvalidArgumentsException;

	@Override
	protected Command prepareCommand(Command cmd) throws InvalidArgumentsException
	{
		// Any count other than one, such as no file or two files, throws before anything runs;
		// with one, args [notes.txt] become less notes.txt.
		if (cmd.getCommandArgs().length != 1)
			throw new InvalidArgumentsException("pager: error: syntax: pager <filename>");
		return new Command(execCommand, cmd.getCommandArgs());
	}

	/**
	 * Returns null; concrete subclasses declare their own getInstance.
	 */
	public static CommandHandler getInstance()
	{
		return null;
	}

	public abstract String getHelp(String commandName);

	public abstract String getShortHelp(String commandName);

}
