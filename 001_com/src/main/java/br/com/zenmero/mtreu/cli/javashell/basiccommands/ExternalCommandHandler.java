/*
 * Runs the typed command unchanged as an external process and allows every user. It is a lazily
 * created singleton and reports no command names or help of its own.
 */
package br.com.zenmero.mtreu.cli.javashell.basiccommands;

import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;

public class ExternalCommandHandler extends AbstractExternalCommandHandler
{
	protected static CommandHandler singleton = null;

	public static CommandHandler getInstance()
	{
		if (singleton == null)
			singleton = new ExternalCommandHandler();
		return singleton;
	}

	@Override
	public boolean isAllowed(Command cmd, String userName) throws InvalidArgumentsException
	{
		return true;
	}

	@Override
	public String[] getCommands()
	{
		return null;
	}

	@Override
	public String getShortHelp(String command)
	{
		return null;
	}

	@Override
	public String getHelp(String command)
	{
		return null;
	}

	/**
	 * Returning the command unchanged means its name is run as the program, with its arguments.
	 */
	@Override
	protected Command prepareCommand(Command cmd) throws InvalidArgumentsException
	{
		return cmd;
	}
}
