package com.telmedex.apps.apm.server.common.exceptions.system;

/**
 * Class that defines a service runtime Exception (unchecked): a job of a service failed.
 */
public class ServiceRuntimeException extends AbstractSystemException {
	/**
	 * Used when a service cannot do its work, for example when no user transaction is available.
	 */
	public ServiceRuntimeException(String message) {
		super(message);
	}

	public ServiceRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
