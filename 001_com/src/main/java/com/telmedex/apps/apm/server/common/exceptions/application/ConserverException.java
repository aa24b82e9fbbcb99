/*
 * Checked application exception that carries only a caller-supplied message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class ConserverException extends AbstractApplicationException
{
	public ConserverException(String msg)
		{super(msg);}
}
