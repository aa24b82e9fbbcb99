/*
 * Checked exception holding a message and an optional chained cause.
 */
package com.telmedex.apps.apm.server.beans;

public class IPMIException extends Exception {

	public IPMIException(String msg) {
		super( msg );
	}

	public IPMIException( String msg, Throwable cause ) {
		super( msg );
		// The cause is attached here because super receives only the message.
		initCause( cause );
	}
}
