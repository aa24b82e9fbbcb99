/*
 * Checked application exception carrying a kind string. The public constructor uses a fixed
 * reload-and-retry message, while the protected one lets subclasses such as EntityRemovedException
 * supply their own.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class StaleEntityException extends AbstractApplicationException 
{
	private String kind;

	public StaleEntityException(String kind)
	{
		super("Stale object found. Reload it and try again.");
		this.kind = kind;
	}
	
	protected StaleEntityException(String msg, String kind)
	{
		super(msg);
		this.kind = kind;
	}
	
	public String getKind()
		{return kind;}
	
}
