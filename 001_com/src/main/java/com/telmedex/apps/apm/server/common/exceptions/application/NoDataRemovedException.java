/*
 * Checked application exception that may be created with or without a message text.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class NoDataRemovedException extends AbstractApplicationException 
{
  public NoDataRemovedException() {
  }

  public NoDataRemovedException(String message) { 
    super(message);
  }
}
