package com.telmedex.apps.apm.server.database;

import java.text.NumberFormat;
import java.util.Locale;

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
   * Formats with a decimal point and no grouping, whatever the default locale, so new Double can
   * parse the output back; 1234.56 formats as "1234.6".
   */
  private NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
  
  public IpduConfig () {
    this.numberFormat.setMaximumFractionDigits(1);
    this.numberFormat.setGroupingUsed(false);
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
