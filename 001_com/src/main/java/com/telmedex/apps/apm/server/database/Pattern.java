package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

/**
 * Bean holding one row of the PATTERN table: an alarm pattern matched against console and
 * device data. Patterns 1 and 2 are the built-in health monitor and health modem patterns.
 */
public class Pattern {
  protected int patternId;
  protected String patternName;
  protected String patternType;
  /**
   * Column expression.
   */
  protected String patternExpression;
  protected String notify;
  protected String event;
  protected String priority;
  protected String status;
  /**
   * 1 when the pattern may be deleted, 0 otherwise.
   */
  protected int deletable;
  protected Timestamp timestamp;

  /**
   * Highest id of the built-in patterns, which are never deleted.
   */
  public static final int DEFAULT_HEALTH_MODEM_ID = 2;

  public int getPatternId() {
    return patternId;
  }

  public void setPatternId(int patternId) {
    this.patternId = patternId;
  }

  public String getPatternName() {
    return patternName;
  }

  public void setPatternName(String patternName) {
    this.patternName = patternName;
  }

  public String getPatternType() {
    return patternType;
  }

  public void setPatternType(String patternType) {
    this.patternType = patternType;
  }

  public String getPatternExpression() {
    return patternExpression;
  }

  public void setPatternExpression(String patternExpression) {
    this.patternExpression = patternExpression;
  }

  public String getNotify() {
    return notify;
  }

  public void setNotify(String notify) {
    this.notify = notify;
  }

  public String getEvent() {
    return event;
  }

  public void setEvent(String event) {
    this.event = event;
  }

  public String getPriority() {
    return priority;
  }

  public void setPriority(String priority) {
    this.priority = priority;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public int getDeletable() {
    return deletable;
  }

  public void setDeletable(int deletable) {
    this.deletable = deletable;
  }

  public Timestamp getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Timestamp timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Exact, case-sensitive match against "System"; a null patternType gives false rather than
   * throwing.
   */
  public boolean isPatternTypeSystem() {
    return "System".equals(patternType);
  }

  /**
   * Any value other than 0 counts as deletable, so 1, 2 and -1 all give true. Only the column is
   * read; patternId is not checked against DEFAULT_HEALTH_MODEM_ID here.
   */
  public boolean isPatternDeletable() {
    return deletable != 0;
  }
}
