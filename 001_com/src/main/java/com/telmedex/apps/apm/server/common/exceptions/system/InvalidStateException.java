package com.telmedex.apps.apm.server.common.exceptions.system;

/**
 * Class that defines an Exception (unchecked) when an object or a value is in a state the code cannot handle.
 */
public class InvalidStateException extends AbstractSystemException {
	public InvalidStateException(String message) {
		super(message);
	}

	/**
	 * Passes the cause on so the underlying error is kept with this one.
	 */
	public InvalidStateException(String message, Throwable cause) {
		super(message, cause);
	}
}
