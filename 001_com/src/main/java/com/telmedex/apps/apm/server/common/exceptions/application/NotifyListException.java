/*
 * Checked application exception that may be created with or without a message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class NotifyListException extends AbstractApplicationException 
{
	public NotifyListException() {}

	public NotifyListException(String msg)
		{super(msg);}
}
