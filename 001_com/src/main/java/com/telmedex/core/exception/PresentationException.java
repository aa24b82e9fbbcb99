package com.telmedex.core.exception;

/**
 * Exceptions that occurs in some layer of Presentation.
 * A JMS message, for example, is a type of PresentationLayer
 * 
 * @see ApplicationException 
 */

public class PresentationException extends ApplicationException {
  /**
   * Exception for failures raised in the presentation layer.
   */
  private static final long serialVersionUID = 1L;

  public PresentationException() {
    super();
  }

  /**
   * @param message
   */
  public PresentationException(String message) {
    super(message);
  }
  
  /**
   * @param cause
   */
  public PresentationException(Throwable cause) {
    super(cause);
  }

  /**
   * @param message
   * @param cause
   */
  public PresentationException(String message, Throwable cause) {
    super(message, cause);
  }

}
