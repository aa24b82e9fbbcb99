/*
 * Checked application exception with a message and an optional cause, which is set through
 * initCause.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class IPMIException extends AbstractApplicationException 
{
	public IPMIException(String message) 
		{super(message);}
	
	public IPMIException(String message, Throwable cause) 
	{
		super(message);
		initCause(cause);
	}
}
