/*
 * Checked application exception with a message and an optional cause, which is attached through
 * initCause after super runs.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class FormValidationException extends AbstractApplicationException 
{
	public FormValidationException(String message) 
		{super(message);}
	
	public FormValidationException(String message, Throwable cause) 
	{
		super(message);
		initCause(cause);
	}
}
