/*
 * Checked application exception that carries only a caller-supplied message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class LicenseWarningException extends AbstractApplicationException
{
	public LicenseWarningException(String msg)
		{super(msg);}
}
