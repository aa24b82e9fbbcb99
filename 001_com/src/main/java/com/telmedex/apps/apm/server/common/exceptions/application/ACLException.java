/*
 * Checked application exception that carries only a caller-supplied message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class ACLException extends AbstractApplicationException
{
	public ACLException(String msg)
		{super(msg);}
}
