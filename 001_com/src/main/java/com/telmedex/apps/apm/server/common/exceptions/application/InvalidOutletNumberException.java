/*
 * Checked application exception that may be created with or without a message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class InvalidOutletNumberException extends AbstractApplicationException 
{
	public InvalidOutletNumberException() {}
	
	public InvalidOutletNumberException(String message)
		{super(message);}	
}
