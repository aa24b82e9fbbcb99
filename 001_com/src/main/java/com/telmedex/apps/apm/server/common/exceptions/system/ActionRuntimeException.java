/*
 * Unchecked application exception forwarding message and cause to the system base class; unlike
 * the base, its cause constructors accept only Exception, not any Throwable.
 */
package com.telmedex.apps.apm.server.common.exceptions.system;

/**
 * Class that defines an application runtime Exception
 * 
 */
public class ActionRuntimeException extends AbstractSystemException {
	public ActionRuntimeException() {
		super();
	}

	public ActionRuntimeException(Exception e) {
		super(e);
	}

	public ActionRuntimeException(String message) {
		super(message);
	}

	public ActionRuntimeException(String message, Exception e) {
		super(message, e);
	}
}
