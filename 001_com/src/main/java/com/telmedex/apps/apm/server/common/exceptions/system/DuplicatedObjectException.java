package com.telmedex.apps.apm.server.common.exceptions.system;

/**
 * Class that defines a duplicated object Exception
 * 
 */
public class DuplicatedObjectException extends AbstractSystemException {
	/**
	 * Unchecked; callers must catch it explicitly to distinguish a duplicate from other system
	 * failures.
	 */
	public DuplicatedObjectException() {
		super();
	}

	public DuplicatedObjectException(String message) {
		super(message);
	}
}
