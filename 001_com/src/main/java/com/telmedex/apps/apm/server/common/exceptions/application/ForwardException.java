/*
 * Carries a destination page and whether to forward or redirect to it, as a checked exception
 * outside the application hierarchy; the one-argument constructor defaults to FORWARD.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class ForwardException extends Exception 
{
	public static enum Type {
		FORWARD, REDIRECT;
	}
	
	private String page;
	private Type type;
	
	public ForwardException(String destinationPage, Type type) {
		this.page = destinationPage;
		this.type = type;
	}
	
	public ForwardException(String destinationPage) {
		this.page = destinationPage;
		this.type = Type.FORWARD;
	}
	
	public String getPage() {
		return page;
	}
	
	public Type getType() {
		return type;
	}
}
