/*
 * Checked application exception whose only content is the given message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class NoLicenseFoundException extends AbstractApplicationException
{
	public NoLicenseFoundException(String msg)
		{super(msg);}
}
