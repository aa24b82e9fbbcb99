/*
 * Common checked base for the application exceptions; subclasses may pass a message or none.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public abstract class AbstractApplicationException extends Exception
{
	public AbstractApplicationException() {}
	
	public AbstractApplicationException(String message)
		{super(message);}
}
