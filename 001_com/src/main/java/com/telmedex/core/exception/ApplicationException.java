package com.telmedex.core.exception;

/**
 * Base of the checked exceptions of the application layers (resource, business, presentation).
 * 
 * @see ResourceException
 * @see BusinessException
 * @see PresentationException
 */

public class ApplicationException extends Exception {
  /**
   * Fixed serial id; subclasses declare their own.
   */
  private static final long serialVersionUID = 1L;

  public ApplicationException() {
    super();
  }

  /**
   * @param message
   */
  public ApplicationException(String message) {
    super(message);
  }
  
  /**
   * @param cause
   */
  public ApplicationException(Throwable cause) {
    // Throwable sets the message to cause.toString(), or null when cause is null.
    super(cause);
  }

  /**
   * @param message
   * @param cause
   */
  public ApplicationException(String message, Throwable cause) {
    super(message, cause);
  }

}
