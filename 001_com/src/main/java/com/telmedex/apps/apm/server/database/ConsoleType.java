package com.telmedex.apps.apm.server.database;

/**
 * Bean holding one row of the CONSOLETYPE table.
 */
public class ConsoleType {
  /**
   * Console carries the same pair under the names consoleTypeId and consoleType.
   */
  protected int consoleTypeId;
  protected String consoleTypeName;

  public int getConsoleTypeId() {
    return consoleTypeId;
  }

  public void setConsoleTypeId(int consoleTypeId) {
    this.consoleTypeId = consoleTypeId;
  }

  public String getConsoleTypeName() {
    return consoleTypeName;
  }

  public void setConsoleTypeName(String consoleTypeName) {
    this.consoleTypeName = consoleTypeName;
  }
}
