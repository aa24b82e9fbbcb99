package com.telmedex.apps.apm.server.common.exceptions.system;

/**
 * Class that defines an Exception when the user is not logged in the
 * application.
 * 
 */
public class NotLoggedInUserException extends AbstractSystemException {
	/**
	 * Unchecked, so it can be thrown from any depth without declaring it.
	 */
	public NotLoggedInUserException() {
		super();
	}

	public NotLoggedInUserException(String message) {
		super(message);
	}
}
