package com.telmedex.apps.apm.server.database;

import java.text.NumberFormat;

/**
 * Settings for one IPDU identified by csId; the alarm threshold is kept rounded to one decimal
 * place.
 */
public class IpduConfig {
  
  private int csId;
  private double alarmThreshold;
  private String overcurrentProtection;
  private String syslog;
  private String buzzer;
  /**
   * Format output follows the default locale, and parsing it back with new Double fails where that
   * locale uses a decimal comma or grouping; 1234.5 formats as "1,234.5" and throws
   * NumberFormatException.
   */
  private NumberFormat numberFormat = NumberFormat.getInstance();
  
  public IpduConfig () {
    this.numberFormat.setMaximumFractionDigits(1);
  }
  
  public int getCsId() {
    return this.csId;
  }
  
  public void setCsId(int csId) {
    this.csId = csId;
  }

  public double getAlarmThreshold() {
    /* Round to one fraction digit through the number format */
    String n = this.numberFormat.format(this.alarmThreshold);
    // Re-rounding on read stores the rounded value, e.g. 2.46 becomes 2.5.
    this.alarmThreshold = new Double(n);
    return this.alarmThreshold;
  }
  
  public void setAlarmThreshold(double alarmThreshold) {
    /* Round to one fraction digit through the number format */
    String n = this.numberFormat.format(alarmThreshold);
    alarmThreshold = new Double(n);
    this.alarmThreshold = alarmThreshold;
  }
  
  public String getOvercurrentProtection() {
    return this.overcurrentProtection;
  }
  
  public void setOvercurrentProtection(String overcurrentProtection) {
    this.overcurrentProtection = overcurrentProtection;
  }

  public String getSyslog() {
    return this.syslog;
  }
  
  public void setSyslog(String syslog) {
    this.syslog = syslog;
  }
  
  public String getBuzzer() {
    return this.buzzer;
  }
  
  public void setBuzzer(String buzzer) {
    this.buzzer = buzzer;
  }

}
