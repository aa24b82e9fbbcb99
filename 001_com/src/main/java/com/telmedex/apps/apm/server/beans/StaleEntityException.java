/*
 * Checked exception for an outdated entity, carrying a kind label with a fixed reload-and-retry
 * message.
 */
package com.telmedex.apps.apm.server.beans;

public class StaleEntityException extends Exception{
	
	private String kind;
	
	public StaleEntityException(String kind){
		super("Stale object found. Reload it and try again.");
		this.kind=kind;
	}
	
	/**
	 * Subclasses use this to replace the default message.
	 */
	protected StaleEntityException(String msg, String kind){
		super(msg);
		this.kind=kind;
	}
	
	public String getKind() {
		return kind;
	}

}
