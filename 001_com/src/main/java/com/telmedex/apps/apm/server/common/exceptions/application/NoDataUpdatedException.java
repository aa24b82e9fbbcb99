/*
 * Checked application exception that may be created with or without a message text.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class NoDataUpdatedException extends AbstractApplicationException 
{
  public NoDataUpdatedException() {
  }

  public NoDataUpdatedException(String message) { 
    super(message);
  }
}
