/*
 * Checked application exception whose only content is the given message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class LicenseReadException extends AbstractApplicationException
{
	public LicenseReadException(String msg)
		{super(msg);}
}
