/*
 * Carries one job's values as plain fields, each with a getter and setter. No method checks or
 * converts anything, so a setter stores whatever it is given, null included, and an unset int
 * reads as 0. Jobs of one transaction share its id in transactionId.
 */
package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

/**
 * Bean holding one row of the JOBS table: the progress of one job of a transaction.
 */
public class Job {
  protected int jobId;
  protected int transactionId;
  protected int objmapId;
  protected String description;
  /**
   * Name of the object the job works on (the device name).
   */
  protected String objDescription;
  /**
   * No range is enforced here: the bean accepts any int, including negative values or values above
   * 100.
   */
  protected int percentage;
  protected String status;
  protected String username;
  /**
   * The setter and getter hand over the same Timestamp object, so changing it after setTs also
   * changes this job's value.
   */
  protected Timestamp ts;

  public int getJobId() {
    return jobId;
  }

  public void setJobId(int jobId) {
    this.jobId = jobId;
  }

  public int getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(int transactionId) {
    this.transactionId = transactionId;
  }

  public int getObjmapId() {
    return objmapId;
  }

  public void setObjmapId(int objmapId) {
    this.objmapId = objmapId;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getObjDescription() {
    return objDescription;
  }

  public void setObjDescription(String objDescription) {
    this.objDescription = objDescription;
  }

  public int getPercentage() {
    return percentage;
  }

  public void setPercentage(int percentage) {
    this.percentage = percentage;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public Timestamp getTs() {
    return ts;
  }

  public void setTs(Timestamp ts) {
    this.ts = ts;
  }
}
