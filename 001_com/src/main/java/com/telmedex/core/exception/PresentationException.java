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
   * @param arg0
   */
  public PresentationException(String arg0) {
    super(arg0);
  }
  
  /**
   * @param arg1
   */
  public PresentationException(Throwable arg1) {
    super(arg1);
  }

  /**
   * @param arg0
   * @param arg1
   */
  public PresentationException(String arg0, Throwable arg1) {
    super(arg0, arg1);
  }

}
