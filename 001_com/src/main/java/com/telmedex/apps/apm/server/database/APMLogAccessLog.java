/*
 * Plain bean for one row of the access log listing, filled by setters and read by getters with no
 * logic between them. Session start and end are each kept as a separate java.sql Date and Time
 * pair, so a caller needs both halves to rebuild a point in time. The connection type is held
 * twice, as a number and as text, and the setters never keep the two in step.
 */
package com.telmedex.apps.apm.server.database;

import java.sql.Date;
import java.sql.Time;

/**
 * One line of the access log listing: a session of APMLOG joined with its user and the
 * access made during it.
 */
public class APMLogAccessLog {
  /**
   * The fields are protected, so subclasses can reach them directly without going through the
   * setters.
   */
  protected int logId;
  /**
   * Int fields default to 0 until set, so 0 cannot be told apart from a missing id.
   */
  protected int userId;
  protected String userName;
  protected String loginState;
  protected String sessionId;
  /**
   * Date part only; the time of day of the start is held in sessionStartTime.
   */
  protected Date sessionStartDate;
  protected Time sessionStartTime;
  /**
   * The end fields stay null until a caller sets them; nothing here supplies a default.
   */
  protected Date sessionEndDate;
  protected Time sessionEndTime;
  protected String reason;
  protected int connectionType;
  protected String connectionTypeStr;
  protected String sourceIP;
  protected int groupId;
  protected String groupName;
  /**
   * Kept as a String, unlike the int logId, so it reads null rather than 0 when unset.
   */
  protected String changeLogId;

  public int getLogId() {
    return logId;
  }

  public void setLogId(int logId) {
    this.logId = logId;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getLoginState() {
    return loginState;
  }

  public void setLoginState(String loginState) {
    this.loginState = loginState;
  }

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public Date getSessionStartDate() {
    return sessionStartDate;
  }

  public void setSessionStartDate(Date sessionStartDate) {
    this.sessionStartDate = sessionStartDate;
  }

  public Time getSessionStartTime() {
    return sessionStartTime;
  }

  public void setSessionStartTime(Time sessionStartTime) {
    this.sessionStartTime = sessionStartTime;
  }

  public Date getSessionEndDate() {
    return sessionEndDate;
  }

  public void setSessionEndDate(Date sessionEndDate) {
    this.sessionEndDate = sessionEndDate;
  }

  public Time getSessionEndTime() {
    return sessionEndTime;
  }

  public void setSessionEndTime(Time sessionEndTime) {
    this.sessionEndTime = sessionEndTime;
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public int getConnectionType() {
    return connectionType;
  }

  public void setConnectionType(int connectionType) {
    this.connectionType = connectionType;
  }

  public String getConnectionTypeStr() {
    return connectionTypeStr;
  }

  public void setConnectionTypeStr(String connectionTypeStr) {
    this.connectionTypeStr = connectionTypeStr;
  }

  public String getSourceIP() {
    return sourceIP;
  }

  public void setSourceIP(String sourceIP) {
    this.sourceIP = sourceIP;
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

  public String getChangeLogId() {
    return changeLogId;
  }

  public void setChangeLogId(String changeLogId) {
    this.changeLogId = changeLogId;
  }
}
