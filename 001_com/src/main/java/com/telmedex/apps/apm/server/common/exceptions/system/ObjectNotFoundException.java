package com.telmedex.apps.apm.server.common.exceptions.system;

/**
 * Class that defines an Exception when an object is not found.
 * 
 */
public class ObjectNotFoundException extends AbstractSystemException {
	/**
	 * Unchecked; carries only an optional message, with no cause.
	 */
	public ObjectNotFoundException() {
		super();
	}

	public ObjectNotFoundException(String message) {
		super(message);
	}
}
