/*
 * Runs the typed command unchanged as a process, like the external handler, and also exposes the
 * last process's streams so callers can read what it produced. It is a lazily created singleton
 * that allows every user and reports no names or help.
 */
package br.com.zenmero.mtreu.cli.javashell.basiccommands;

import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InternalCommandHandler extends AbstractExternalCommandHandler
{
	public static final boolean DEBUG = false; // set to true for debugging

	protected static CommandHandler singleton;

	public static CommandHandler getInstance()
	{
		if (singleton == null)
			singleton = new InternalCommandHandler();
		return singleton;
	}

	@Override
	public String[] getCommands()
	{
		return null;
	}

	@Override
	protected Command prepareCommand(Command cmd) throws InvalidArgumentsException
	{
		return cmd;
	}

	@Override
	public String getHelp(String command)
	{
		return null;
	}

	@Override
	public String getShortHelp(String command)
	{
		return null;
	}

	@Override
	public boolean isAllowed(Command cmd, String userName) throws InvalidArgumentsException
	{
		return true;
	}

	/**
	 * Both stream getters return null until handleCommand has started a process.
	 */
	public InputStream getCommandInputStream()
	{
		if (process != null)
			return process.getInputStream();
		return null;
	}

	public OutputStream getCommandOutputStream()
	{
		if (process != null)
			return process.getOutputStream();
		return null;
	}

	public String getCommandInputString() throws IOException
	{
		InputStream in = getCommandInputStream();
		if (in != null)
		{
			// Reads only the bytes available at this moment, so output the process has not yet
			// written is not included; with nothing buffered the result is an empty string.
			byte[] b = new byte[in.available()];
			in.read(b);
			return new String(b);
		}
		return null;
	}

}
