/*
 * Checked application exception with an optional message and an optional kind string; getKind
 * returns null when a constructor without a kind was used.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class DuplicatedNameException extends AbstractApplicationException
{
	private String kind;

	public DuplicatedNameException() {}
	
	public DuplicatedNameException(String message)
		{super(message);}	

	public DuplicatedNameException(String msg, String kind)
	{
		super(msg);
		this.kind = kind;
	}
	
	public String getKind()
		{return kind;}
	
}
