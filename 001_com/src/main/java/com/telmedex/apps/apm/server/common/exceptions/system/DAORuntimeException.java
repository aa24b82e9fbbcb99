/*
 * Unchecked data-access exception; constructors taking a log4j Logger also write an error entry
 * while the exception is built, including the cause's stack trace when one is given.
 */
package com.telmedex.apps.apm.server.common.exceptions.system;

import org.apache.log4j.Logger;

/**
 * Class that defines a DAO runtime Exception
 * 
 */
public class DAORuntimeException extends AbstractSystemException {
	public DAORuntimeException(Throwable cause) {
		super(cause);
	}

	/**
	 * Logs using the cause's own message, so both cause and log must be non-null here.
	 */
	public DAORuntimeException(Throwable cause, Logger log) {
		super(cause);
		log.error(cause.getMessage(), cause);
	}

	public DAORuntimeException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public DAORuntimeException(String msg, Throwable cause, Logger log) {
		super(msg, cause);
		log.error(msg, cause);
	}

	public DAORuntimeException(String msg, Logger log) {
		super(msg);
		log.error(msg);
	}

	public DAORuntimeException(String msg) {
		super(msg);
	}
}
