/*
 * Checked application exception that stores a kind string, optionally with a message; the
 * one-argument form leaves the message null.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class EntityNotFoundException extends AbstractApplicationException 
{

	private String kind;

	public EntityNotFoundException(String kind)
		{this.kind = kind;}

	public EntityNotFoundException(String msg, String kind)
	{
		super(msg);
		this.kind = kind;
	}
}
