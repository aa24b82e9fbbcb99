package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

import com.telmedex.apps.apm.server.utils.DateUtil;

/**
 * Bean holding one row of the EVENTLOG table: one step in the life of an event.
 */
public class EventLog {
  protected int eventLogId;
  /**
   * eventId is shared by every step of one event; eventLogId is the key of this row.
   */
  protected int eventId;
  protected int groupId;
  /**
   * patternId and the pattern text are set separately and are not kept in step.
   */
  protected int patternId;
  protected String pattern;
  protected int ticketNum;
  protected String alarmMessage;
  protected String action;
  /**
   * Column timestamp.
   */
  protected Timestamp date;

  public int getEventLogId() {
    return eventLogId;
  }

  public void setEventLogId(int eventLogId) {
    this.eventLogId = eventLogId;
  }

  public int getEventId() {
    return eventId;
  }

  public void setEventId(int eventId) {
    this.eventId = eventId;
  }

  public int getGroupId() {
    return groupId;
  }

  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }

  public int getPatternId() {
    return patternId;
  }

  public void setPatternId(int patternId) {
    this.patternId = patternId;
  }

  public String getPattern() {
    return pattern;
  }

  public void setPattern(String pattern) {
    this.pattern = pattern;
  }

  public int getTicketNum() {
    return ticketNum;
  }

  public void setTicketNum(int ticketNum) {
    this.ticketNum = ticketNum;
  }

  public String getAlarmMessage() {
    return alarmMessage;
  }

  public void setAlarmMessage(String alarmMessage) {
    this.alarmMessage = alarmMessage;
  }

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  /**
   * Returns the stored Timestamp itself; getDateStr and getTimeStr read the same object.
   */
  public Timestamp getDate() {
    return date;
  }

  public void setDate(Timestamp date) {
    this.date = date;
  }

  /**
   * The date as yyyy-MM-dd, or null when there is no date.
   */
  public String getDateStr() {
    // The null test keeps DateUtil from ever receiving null.
    return date == null ? null : DateUtil.toDateString(date);
  }

  /**
   * The time of the date as HH:mm:ss, or null when there is no date.
   */
  public String getTimeStr() {
    // Formats on every call, so a changed date shows at once.
    return date == null ? null : DateUtil.toTimeString(date);
  }
}
