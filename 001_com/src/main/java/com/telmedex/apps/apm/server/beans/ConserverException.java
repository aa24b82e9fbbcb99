/*
 * Checked exception built from a message alone; callers must catch or declare it.
 */
package com.telmedex.apps.apm.server.beans;

public class ConserverException extends Exception {

  public ConserverException(String message) {
    super(message);
  }


}
