/*
 * Checked application exception that carries only a caller-supplied message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class LicenseCriteriaException extends AbstractApplicationException
{
	public LicenseCriteriaException(String msg)
		{super(msg);}
}
