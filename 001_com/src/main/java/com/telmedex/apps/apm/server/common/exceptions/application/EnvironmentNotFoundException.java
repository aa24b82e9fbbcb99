/*
 * Checked application exception that carries only the given message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class EnvironmentNotFoundException extends AbstractApplicationException
{
	public EnvironmentNotFoundException(String msg)
		{super(msg);}
}
