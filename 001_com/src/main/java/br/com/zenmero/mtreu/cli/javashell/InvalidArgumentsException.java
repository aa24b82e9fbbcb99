/*
 * Thrown by handlers for unusable arguments; the dispatcher prints its message as is.
 */
package br.com.zenmero.mtreu.cli.javashell;

public class InvalidArgumentsException extends Exception
{
	public InvalidArgumentsException(String msg)
	{
		super(msg);
	}

}
