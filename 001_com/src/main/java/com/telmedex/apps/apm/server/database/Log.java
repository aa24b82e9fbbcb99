package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

import com.telmedex.apps.apm.server.utils.DateUtil;

/**
 * One log entry: its id, date, result and information.
 */
public class Log {
  protected int logId;
  /**
   * May be null; getDateStr and getTimeStr then return null instead of calling DateUtil. Both read
   * this one Timestamp, so the two strings always describe the same instant.
   */
  protected Timestamp date;
  protected String result;
  protected String information;

  public int getLogId() {
    return logId;
  }

  public void setLogId(int logId) {
    this.logId = logId;
  }

  public Timestamp getDate() {
    return date;
  }

  public void setDate(Timestamp date) {
    this.date = date;
  }

  public String getResult() {
    return result;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public String getInformation() {
    return information;
  }

  public void setInformation(String information) {
    this.information = information;
  }

  /**
   * The date as yyyy-MM-dd, or null when there is no date.
   */
  public String getDateStr() {
    return date == null ? null : DateUtil.toDateString(date);
  }

  /**
   * The time of the date as HH:mm:ss, or null when there is no date.
   */
  public String getTimeStr() {
    return date == null ? null : DateUtil.toTimeString(date);
  }
}
