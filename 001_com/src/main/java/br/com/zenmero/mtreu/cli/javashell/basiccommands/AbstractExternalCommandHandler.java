/*
 * Runs a shell command as an operating-system process. A subclass's prepareCommand rewrites the
 * typed command; handleCommand then launches it, connects its output and error to the console and
 * the console input to it, and waits for it to end. Afterwards it runs reset on the terminal.
 * Subclasses supply the names, the help text and the access check.
 */
package br.com.zenmero.mtreu.cli.javashell.basiccommands;

import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;
import br.com.zenmero.mtreu.util.StreamConnector;

import java.io.IOException;

public abstract class AbstractExternalCommandHandler implements CommandHandler
{
	public static final boolean DEBUG = false; // set to true for debugging

	/**
	 * Holds the most recently started process, so subclasses can reach its streams.
	 */
	protected Process process;

	protected AbstractExternalCommandHandler()
	{}

	/**
	 * Static methods are not overridden, so each subclass declares its own getInstance; calling
	 * this one throws.
	 */
	public static CommandHandler getInstance()
	{
		throw new NullPointerException("Instance should be created by subclass ");
	};

	public abstract String[] getCommands();

	protected abstract Command prepareCommand(Command cmd) throws InvalidArgumentsException;

	@Override
	public void handleCommand(Command cmd) throws InvalidArgumentsException
	{
		Command preparedCommand = prepareCommand(cmd);
		String[] fullCmd = null;
		// For USES_ARGS the name and arguments become an argv array, e.g. name less with args
		// [f.txt] gives [less, f.txt]; for FULL the single string goes to exec, which splits it on
		// whitespace.
		if (preparedCommand.getType() == Command.USES_ARGS)
		{
			fullCmd = new String[preparedCommand.getCommandArgs().length + 1];
			fullCmd[0] = preparedCommand.getCommandName();
			String[] args = preparedCommand.getCommandArgs();
			for (int i = 0; i < preparedCommand.getCommandArgs().length; i++)
				fullCmd[(i + 1)] = args[i];
		}
		try
		{
			if (preparedCommand.getType() == Command.USES_ARGS)
				process = Runtime.getRuntime().exec(fullCmd);
			else
				process = Runtime.getRuntime().exec(preparedCommand.getFullCommand());
		}
		catch (IOException ioe)
		{
			System.err.println("[Could not execute external command: " + ioe.getMessage() + "]");
			return;
		}
		StreamConnector processToStdout = new StreamConnector(process.getInputStream(), System.out, "processToStdout");
		StreamConnector processToStderr = new StreamConnector(process.getErrorStream(), System.err, "processToStderr");
		StreamConnector stdinToProcess = new StreamConnector(System.in, process.getOutputStream(), "stdinToProcess", true);
		processToStdout.start();
		stdinToProcess.start();
		processToStderr.start();
		try
		{
			// Waits until all three connector threads report running before waiting on the
			// process.
			while ((!processToStdout.isRunning()) || (!stdinToProcess.isRunning()) || (!processToStderr.isRunning()))
			{
				Thread.sleep(50L);
			}
			process.waitFor();
			// Pauses of up to one second in total give the connectors time to copy any remaining
			// output before they are told to stop.
			if ((processToStdout.isRunning()) || (stdinToProcess.isRunning()) || (processToStderr.isRunning()))
			{
				Thread.sleep(500L);
			}
			Thread.sleep(500L);
			processToStdout.setRunning(false);
			stdinToProcess.setRunning(false);
			processToStderr.setRunning(false);
			Thread.sleep(100L);
		}
		catch (InterruptedException ie)
		{
			System.out.println("[AlterPathMgr message: command \"" + preparedCommand.getCommandName() + "\" terminated abnormally:" + ie.getMessage() + "]");
		}
		try
		{
			// reset runs after every command that started, including one interrupted while
			// waiting; failures here are ignored.
			Process resetProcess = Runtime.getRuntime().exec("reset");
			resetProcess.waitFor();
		}
		catch (Exception exception)
		{}
	}

	public abstract boolean isAllowed(Command cmd, String userName) throws InvalidArgumentsException;

	public abstract String getShortHelp(String command);

	public abstract String getHelp(String command);
}
