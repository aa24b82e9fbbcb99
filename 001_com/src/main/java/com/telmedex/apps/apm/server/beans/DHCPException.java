/*
 * Checked exception that carries only a caller-supplied message, nothing else.
 */
package com.telmedex.apps.apm.server.beans;

public class DHCPException extends Exception {

	public DHCPException(String msg) {
		super(msg);
	}

}
