/*
 * Reports a typed name that has no registered handler; the message carries that name.
 */
package br.com.zenmero.mtreu.cli.javashell;

public class CommandNotRegisteredException extends Exception
{

	public CommandNotRegisteredException(String msg)
	{
		super("Command not found: " + msg);
	}
}
