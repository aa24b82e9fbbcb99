package com.telmedex.core.exception;

/**
 * Exceptions that occurs in the Business layer: a rule of the application refuses the operation.
 * 
 * @see ApplicationException 
 */

public class BusinessException extends ApplicationException {
  /**
   * Fixed serial id for the serialized form of this class.
   */
  private static final long serialVersionUID = 1L;

  public BusinessException() {
    super();
  }

  /**
   * @param message
   */
  public BusinessException(String message) {
    super(message);
  }
  
  /**
   * @param cause
   */
  public BusinessException(Throwable cause) {
    // The message is cause.toString(), or null for a null cause.
    super(cause);
  }

  /**
   * @param message
   * @param cause
   */
  public BusinessException(String message, Throwable cause) {
    super(message, cause);
  }

}
