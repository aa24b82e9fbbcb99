/*
 * Holds one shell command, either as a name plus an argument array or as a single full command
 * string; the type field tells readers which of the two forms is filled.
 */
package br.com.zenmero.mtreu.cli.javashell;

public class Command
{

	protected String cmdName;

	protected String[] cmdArgs;

	protected String fullCommand;

	/**
	 * USES_ARGS means cmdName and cmdArgs are set; FULL means only fullCommand is set.
	 */
	protected int type = USES_ARGS;

	public static int USES_ARGS = 0;

	public static int FULL = 1;




	public Command(String cmdName, String[] cmdArgs)
	{
		this.cmdName = cmdName;
		this.cmdArgs = cmdArgs;
		this.type = USES_ARGS;
	}

	public Command(String fullCommand)
	{
		this.fullCommand = fullCommand;
		this.type = FULL;
	}

	public Command(String cmdName, String[] cmdArgs, String[] forcedArgs)
	{
		this.cmdName = cmdName;
		this.cmdArgs = cmdArgs;
		this.type = USES_ARGS;
	}

	public int getType()
	{
		return type;
	}

	public String getCommandName()
	{
		return cmdName;
	}

	public String[] getCommandArgs()
	{
		return cmdArgs;
	}

	public String getFullCommand()
	{
		return fullCommand;
	}

	/**
	 * NOOP has a null name, so the dispatcher must match it by identity before reading the name.
	 */
	public static final Command NOOP = new Command(null, null);
}
