/*
 * Unchecked base exception; its four constructors pass an optional message and cause straight to
 * RuntimeException, so no subclass needs a throws clause.
 */
package com.telmedex.apps.apm.server.common.exceptions.system;

/**
 * Class that defines a System Exception
 * 
 */
public abstract class AbstractSystemException extends RuntimeException {

	public AbstractSystemException() {
		super();
	}

	public AbstractSystemException(Throwable e) {
		super(e);
	}

	public AbstractSystemException(String message) {
		super(message);
	}

	public AbstractSystemException(String message, Throwable e) {
		super(message,e);
	}
}
