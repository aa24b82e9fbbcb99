/*
 * Checked application exception whose only content is the given message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class LicenseValidatorException extends AbstractApplicationException
{
	public LicenseValidatorException(String msg)
		{super(msg);}
}
