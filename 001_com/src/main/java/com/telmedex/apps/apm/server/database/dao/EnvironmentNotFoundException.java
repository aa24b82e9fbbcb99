/*
 * Checked exception that carries only a caller-supplied message, with no cause attached.
 */
package com.telmedex.apps.apm.server.database.dao;

public class EnvironmentNotFoundException extends Exception {

	public EnvironmentNotFoundException(String msg) {
		super(msg);
	}
	
}
