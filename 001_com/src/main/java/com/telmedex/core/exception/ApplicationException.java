package com.telmedex.core.exception;

/**
 * Base of the checked exceptions of the application layers (resource, business, presentation).
 * 
 * @see ResourceException
 * @see BusinessException
 * @see PresentationException
 */

public class ApplicationException extends Exception {
  private static final long serialVersionUID = 1L;

  public ApplicationException() {
    super();
  }

  /**
   * @param arg0
   */
  public ApplicationException(String arg0) {
    super(arg0);
  }
  
  /**
   * @param arg1
   */
  public ApplicationException(Throwable arg1) {
    super(arg1);
  }

  /**
   * @param arg0
   * @param arg1
   */
  public ApplicationException(String arg0, Throwable arg1) {
    super(arg0, arg1);
  }

}
