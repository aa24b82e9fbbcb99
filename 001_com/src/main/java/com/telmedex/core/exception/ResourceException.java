package com.telmedex.core.exception;

/**
 * Exceptions that occurs in the Resource layer (database, naming, transactions, devices).
 * 
 * @see ApplicationException 
 */

public class ResourceException extends ApplicationException {
  private static final long serialVersionUID = 1L;

  public ResourceException() {
    super();
  }

  /**
   * @param message
   */
  public ResourceException(String message) {
    super(message);
  }
  
  /**
   * @param cause
   */
  public ResourceException(Throwable cause) {
    // The message comes from cause.toString(), or null.
    super(cause);
  }

  /**
   * @param message
   * @param cause
   */
  public ResourceException(String message, Throwable cause) {
    super(message, cause);
  }

}
