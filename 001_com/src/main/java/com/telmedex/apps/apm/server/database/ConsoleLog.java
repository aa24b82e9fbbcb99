package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

/**
 * Bean holding one row of the CONSOLELOG table: an action attempted on a console during a
 * session of APMLOG, with the console name, user and connection type looked up for it.
 */
public class ConsoleLog {
  protected int logId;
  protected int consoleId;
  /**
   * consoleName, user and connectionType are filled by the lookup and stay null until set.
   */
  protected String consoleName;
  /**
   * actionAttempted and result are free text with no fixed set of values here.
   */
  protected String actionAttempted;
  protected String result;
  /**
   * Column timestamp.
   */
  protected Timestamp date;
  protected String user;
  protected String connectionType;

  public int getLogId() {
    return logId;
  }

  public void setLogId(int logId) {
    this.logId = logId;
  }

  public int getConsoleId() {
    return consoleId;
  }

  public void setConsoleId(int consoleId) {
    this.consoleId = consoleId;
  }

  public String getConsoleName() {
    return consoleName;
  }

  public void setConsoleName(String consoleName) {
    this.consoleName = consoleName;
  }

  public String getActionAttempted() {
    return actionAttempted;
  }

  public void setActionAttempted(String actionAttempted) {
    this.actionAttempted = actionAttempted;
  }

  public String getResult() {
    return result;
  }

  public void setResult(String result) {
    this.result = result;
  }

  /**
   * Returns the stored Timestamp itself, which is mutable, so changing it changes this row's date.
   */
  public Timestamp getDate() {
    return date;
  }

  public void setDate(Timestamp date) {
    this.date = date;
  }

  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public String getConnectionType() {
    return connectionType;
  }

  public void setConnectionType(String connectionType) {
    this.connectionType = connectionType;
  }
}
