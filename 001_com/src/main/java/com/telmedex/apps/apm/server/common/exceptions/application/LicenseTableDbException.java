/*
 * Checked application exception that carries only a caller-supplied message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class LicenseTableDbException extends AbstractApplicationException
{
	public LicenseTableDbException(String msg)
		{super(msg);}
}
