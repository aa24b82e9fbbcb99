/*
 * Carries one node of an OpenView transfer. It has the same fields as the NNM node, minus
 * deviceType, consoleId and transferType, with plain getters and setters that store values
 * unchecked.
 */
package com.telmedex.apps.apm.server.database.openview;

import java.sql.Timestamp;

/**
 * One node of an OpenView node list (row of the OPENVIEW table).
 */
public class APMNode {
  protected String name;
  /**
   * Id of the transfer the node belongs to.
   */
  protected String transferId;
  protected String status;
  protected String mode;
  /**
   * consoleType is an int that reads as 0 until it is set.
   */
  protected int consoleType;
  /**
   * The Timestamp is passed by reference, not copied, through the setter and getter.
   */
  protected Timestamp timestamp;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getTransferId() {
    return transferId;
  }

  public void setTransferId(String transferId) {
    this.transferId = transferId;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getMode() {
    return mode;
  }

  public void setMode(String mode) {
    this.mode = mode;
  }

  public int getConsoleType() {
    return consoleType;
  }

  public void setConsoleType(int consoleType) {
    this.consoleType = consoleType;
  }

  public Timestamp getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Timestamp timestamp) {
    this.timestamp = timestamp;
  }
}
