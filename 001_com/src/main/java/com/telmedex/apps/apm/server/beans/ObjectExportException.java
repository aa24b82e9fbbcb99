/*
 * Checked exception for failed exports; every message gets a fixed prefix.
 */
package com.telmedex.apps.apm.server.beans;

public class ObjectExportException extends Exception 
{
	
	public ObjectExportException(String msg)
	{
		super("Object Export Exception: " + msg);
	}	
}
