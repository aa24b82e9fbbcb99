/*
 * Flattens the settings of one console and of its device into a single bean. Values go in through
 * the setters and come back from the getters unchanged, with no conversion or check.
 */
package com.telmedex.apps.apm.server.database;

/**
 * One console entry of the conserver configuration, built from a console and its device.
 */
public class ConserverCf {
  /**
   * Unlike the int csId of Console and Device, this id is a String, so filling it from those beans
   * needs an explicit conversion such as String.valueOf.
   */
  protected String csId;
  protected String csName;
  protected int csType;
  protected String consoleName;
  protected String ip;
  /**
   * port and portIndex are two separate ints; Console keeps its port as a String, so copying from
   * one to the other needs parsing.
   */
  protected int port;
  protected int portIndex;
  protected String connection;
  protected String status;
  protected String adminUsername;
  protected String authentication;
  /**
   * A plain int that is 0 by default; nothing ties it to the status string above.
   */
  protected int uploadStatus;

  public String getCsId() {
    return csId;
  }

  public void setCsId(String csId) {
    this.csId = csId;
  }

  public String getCsName() {
    return csName;
  }

  public void setCsName(String csName) {
    this.csName = csName;
  }

  public int getCsType() {
    return csType;
  }

  public void setCsType(int csType) {
    this.csType = csType;
  }

  public String getConsoleName() {
    return consoleName;
  }

  public void setConsoleName(String consoleName) {
    this.consoleName = consoleName;
  }

  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public int getPort() {
    return port;
  }

  public void setPort(int port) {
    this.port = port;
  }

  public int getPortIndex() {
    return portIndex;
  }

  public void setPortIndex(int portIndex) {
    this.portIndex = portIndex;
  }

  public String getConnection() {
    return connection;
  }

  public void setConnection(String connection) {
    this.connection = connection;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getAdminUsername() {
    return adminUsername;
  }

  public void setAdminUsername(String adminUsername) {
    this.adminUsername = adminUsername;
  }

  public String getAuthentication() {
    return authentication;
  }

  public void setAuthentication(String authentication) {
    this.authentication = authentication;
  }

  public int getUploadStatus() {
    return uploadStatus;
  }

  public void setUploadStatus(int uploadStatus) {
    this.uploadStatus = uploadStatus;
  }
}
