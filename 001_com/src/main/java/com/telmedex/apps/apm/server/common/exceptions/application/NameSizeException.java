/*
 * Checked application exception that may be created with or without a message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class NameSizeException extends AbstractApplicationException 
{

	public NameSizeException() {}
	
	public NameSizeException(String message)
		{super(message);}	
}
