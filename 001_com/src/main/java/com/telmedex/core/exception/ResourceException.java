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
   * @param arg0
   */
  public ResourceException(String arg0) {
    super(arg0);
  }
  
  /**
   * @param arg1
   */
  public ResourceException(Throwable arg1) {
    super(arg1);
  }

  /**
   * @param arg0
   * @param arg1
   */
  public ResourceException(String arg0, Throwable arg1) {
    super(arg0, arg1);
  }

}
