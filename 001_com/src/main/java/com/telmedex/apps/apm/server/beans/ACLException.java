/*
 * Checked exception that holds only a message string, handed straight to Exception.
 */
package com.telmedex.apps.apm.server.beans;

public class ACLException extends Exception {

	public ACLException(String message) {
		super(message);
	}
	
}
