/*
 * Carries one transaction row as plain fields with getters and setters that store values
 * unchecked. Job rows point back to it through their own transactionId.
 */
package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

/**
 * Bean holding one row of the TRANSACTIONS table: a user's request that runs as one or
 * more jobs.
 */
public class Transaction {
  protected int transactionId;
  protected int userId;
  /**
   * type is a plain int; no constant or check here limits which values it takes.
   */
  protected int type;
  /**
   * The Timestamp is shared, not copied, between the setter, the field and the getter.
   */
  protected Timestamp date;
  protected String description;
  protected String status;

  public int getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(int transactionId) {
    this.transactionId = transactionId;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public Timestamp getDate() {
    return date;
  }

  public void setDate(Timestamp date) {
    this.date = date;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
