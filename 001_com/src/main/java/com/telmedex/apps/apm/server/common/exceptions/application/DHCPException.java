/*
 * Checked application exception whose only content is the given message.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class DHCPException extends AbstractApplicationException
{
	public DHCPException(String msg)
		{super(msg);}
}
