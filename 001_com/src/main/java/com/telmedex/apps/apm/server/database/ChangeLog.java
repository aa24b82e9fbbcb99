/*
 * Carries one change record as a plain bean. Each id field sits beside a name field that callers
 * fill separately. The bean never checks that a name matches its id, or that oldValue and newValue
 * differ.
 */
package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

/**
 * Bean holding one row of the CHANGELOG table: one change made to a console, a device or a
 * firmware, with the old and the new value, and the names looked up for its ids.
 */
public class ChangeLog {
  /**
   * Ints default to 0 and strings to null, so an id that was never set reads as 0 rather than as
   * missing.
   */
  protected int changeLogId;
  protected int logId;
  protected int consoleId;
  protected String consoleName;
  protected int csId;
  /**
   * csName, like consoleName and firmwareName, is only as current as the last setter call; setting
   * csId neither clears nor refreshes it.
   */
  protected String csName;
  protected int actionsId;
  protected String actionName;
  protected int firmwareId;
  protected String firmwareName;
  protected String description;
  /**
   * Both values are kept as plain strings; the bean neither parses nor compares them.
   */
  protected String oldValue;
  protected String newValue;
  protected String status;
  /**
   * Column timestamp.
   */
  protected Timestamp date;

  public int getChangeLogId() {
    return changeLogId;
  }

  public void setChangeLogId(int changeLogId) {
    this.changeLogId = changeLogId;
  }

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

  public int getCsId() {
    return csId;
  }

  public void setCsId(int csId) {
    this.csId = csId;
  }

  public String getCsName() {
    return csName;
  }

  public void setCsName(String csName) {
    this.csName = csName;
  }

  public int getActionsId() {
    return actionsId;
  }

  public void setActionsId(int actionsId) {
    this.actionsId = actionsId;
  }

  public String getActionName() {
    return actionName;
  }

  public void setActionName(String actionName) {
    this.actionName = actionName;
  }

  public int getFirmwareId() {
    return firmwareId;
  }

  public void setFirmwareId(int firmwareId) {
    this.firmwareId = firmwareId;
  }

  public String getFirmwareName() {
    return firmwareName;
  }

  public void setFirmwareName(String firmwareName) {
    this.firmwareName = firmwareName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getOldValue() {
    return oldValue;
  }

  public void setOldValue(String oldValue) {
    this.oldValue = oldValue;
  }

  public String getNewValue() {
    return newValue;
  }

  public void setNewValue(String newValue) {
    this.newValue = newValue;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Returns the same Timestamp object that was set, not a copy, so a caller that changes it
   * through setTime also changes this bean; it is null until set.
   */
  public Timestamp getDate() {
    return date;
  }

  public void setDate(Timestamp date) {
    this.date = date;
  }
}
