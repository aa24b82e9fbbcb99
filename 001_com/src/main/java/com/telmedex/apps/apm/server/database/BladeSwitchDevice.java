package com.telmedex.apps.apm.server.database;

/**
 * Telmedex Application Manager is responsible for holding the information about a particular Telmedex
 * device.
 * <br>
 * <br>
 * Application Concepts Used: None
 *
 */
public class BladeSwitchDevice extends BladeDevice {
  /**
   * The parent and child ids default to 0, like the slot CsIds in BladeDevice, until a setter
   * assigns them.
   */
  private int port;
  private int childCsId;
  private int parentCsId;
  private String cascadeStatus;

  public int getPort() {
    return  port;
  }

  public void setPort(int port) {
    this.port = port;
  }

  public int getChildCsId() {
    return  childCsId;
  }

  public void setChildCsId(int childCsId) {
    this.childCsId = childCsId;
  }

  public int getParentCsId() {
    return  parentCsId;
  }

  public void setParentCsId(int parentCsId) {
    this.parentCsId = parentCsId;
  }

  public String getCascadeStatus() {
    return  cascadeStatus;
  }

  public void setCascadeStatus(String cascadeStatus) {
    this.cascadeStatus = cascadeStatus;
  }
}
