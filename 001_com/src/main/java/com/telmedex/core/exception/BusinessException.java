package com.telmedex.core.exception;

/**
 * Exceptions that occurs in the Business layer: a rule of the application refuses the operation.
 * 
 * @see ApplicationException 
 */

public class BusinessException extends ApplicationException {
  private static final long serialVersionUID = 1L;

  public BusinessException() {
    super();
  }

  /**
   * @param arg0
   */
  public BusinessException(String arg0) {
    super(arg0);
  }
  
  /**
   * @param arg1
   */
  public BusinessException(Throwable arg1) {
    super(arg1);
  }

  /**
   * @param arg0
   * @param arg1
   */
  public BusinessException(String arg0, Throwable arg1) {
    super(arg0, arg1);
  }

}
