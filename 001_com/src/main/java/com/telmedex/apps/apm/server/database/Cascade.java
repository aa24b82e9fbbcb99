package com.telmedex.apps.apm.server.database;

/**
 * Bean holding one row of the CASCADES table: a child device attached to a port of its
 * parent device, with the names of both ends filled in by the lookups that join them.
 */
public class Cascade {
  protected int cascadeId;
  /**
   * parent and child are device ids; parentName and childName stay null unless a joining lookup
   * sets them.
   */
  protected int parent;
  protected int child;
  protected String parentName;
  protected String childName;
  /**
   * The setters store any value. port1 and port2 are not checked against numPorts, and all three
   * read 0 until set.
   */
  protected int port1;
  protected int port2;
  protected int numPorts;
  /**
   * status is text while type is an int code.
   */
  protected String status;
  protected int type;

  public int getCascadeId() {
    return cascadeId;
  }

  public void setCascadeId(int cascadeId) {
    this.cascadeId = cascadeId;
  }

  public int getParent() {
    return parent;
  }

  public void setParent(int parent) {
    this.parent = parent;
  }

  public int getChild() {
    return child;
  }

  public void setChild(int child) {
    this.child = child;
  }

  public String getParentName() {
    return parentName;
  }

  public void setParentName(String parentName) {
    this.parentName = parentName;
  }

  public String getChildName() {
    return childName;
  }

  public void setChildName(String childName) {
    this.childName = childName;
  }

  public int getPort1() {
    return port1;
  }

  public void setPort1(int port1) {
    this.port1 = port1;
  }

  public int getPort2() {
    return port2;
  }

  public void setPort2(int port2) {
    this.port2 = port2;
  }

  public int getNumPorts() {
    return numPorts;
  }

  public void setNumPorts(int numPorts) {
    this.numPorts = numPorts;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }
}
