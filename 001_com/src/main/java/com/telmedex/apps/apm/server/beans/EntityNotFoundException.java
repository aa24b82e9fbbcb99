/*
 * Checked exception that records a kind string; the one-argument constructor leaves the message
 * null.
 */
package com.telmedex.apps.apm.server.beans;

public class EntityNotFoundException  extends Exception {

	private String kind;

	public EntityNotFoundException(String kind) {
		this.kind = kind;
	}

	public EntityNotFoundException(String msg, String kind) {
		super(msg);
		this.kind = kind;
	}
}
