/*
 * Unchecked exception whose constructors log the message and cause, at error level, to the given
 * log4j Logger as it is created.
 */
package com.telmedex.apps.apm.server.database.dao;

import org.apache.log4j.Logger;

public class DAORuntimeException
    extends RuntimeException {

  public DAORuntimeException(Throwable cause, Logger log) {
    super(cause);
    log.error(cause.getMessage(), cause);
  }

  public DAORuntimeException(String msg, Throwable cause, Logger log) {
    super(msg, cause);
    log.error(msg, cause);
  }

  public DAORuntimeException(String msg, Logger log) {
    super(msg);
    log.error(msg);
  }
}
