package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

import com.telmedex.apps.apm.server.utils.DateUtil;

/**
 * Bean holding one row of the ACCESSLOG table: an access attempted on a group during a
 * session of APMLOG, with the group name, user and connection type looked up for it.
 */
public class AccessLog {
  /**
   * Id of the APMLOG session the access belongs to.
   */
  protected int logId;
  protected int groupId;
  protected String groupName;
  protected String actionAttempted;
  protected String result;
  /**
   * Column timestamp.
   */
  protected Timestamp date;
  protected String user;
  /**
   * Held as display text here, unlike the numeric connection type of APMLogAccessLog.
   */
  protected String connectionType;

  public int getLogId() {
    return logId;
  }

  public void setLogId(int logId) {
    this.logId = logId;
  }

  public int getGroupId() {
    return groupId;
  }

  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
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
   * Returns the stored Timestamp itself, so a caller who changes it changes this bean.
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

  /**
   * The date as yyyy-MM-dd, or null when there is no date.
   */
  public String getDateStr() {
    // The null check keeps DateUtil from ever being handed a missing date.
    return date == null ? null : DateUtil.toDateString(date);
  }

  /**
   * The time of the date as HH:mm:ss, or null when there is no date.
   */
  public String getTimeStr() {
    return date == null ? null : DateUtil.toTimeString(date);
  }
}
