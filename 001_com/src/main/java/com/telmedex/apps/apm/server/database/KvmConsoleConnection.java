/*
 * Carries one console connection row as plain fields, each with a getter and setter. Each id is
 * paired with the name looked up for it: consoleId with consoleName and userId with userName. The
 * bean never keeps a pair in step, so setting an id leaves its name unchanged. Setters store
 * values without checks, so unset ints read as 0 and unset strings as null.
 */
package com.telmedex.apps.apm.server.database;

/**
 * Bean holding one row of the CONSOLECONNECTIONS table: an open KVM or RDP connection
 * of a user to a console, with the names looked up for its ids.
 */
public class KvmConsoleConnection {
  protected int consoleId;
  protected String consoleName;
  protected String sessionId;
  protected int userId;
  protected String userName;
  protected int station;
  /**
   * The bean keeps two user addresses: this one and userNetApmIp below, which holds the apmip
   * column. Nothing relates or derives one from the other.
   */
  protected String userIp;
  /**
   * Column apmip.
   */
  protected String userNetApmIp;
  protected String deviceIp;
  /**
   * tcpport is an int while port below is a String. The bean keeps both and never converts one
   * into the other.
   */
  protected int tcpport;
  protected String kvmProxy;
  /**
   * "KVM " or "RDP".
   */
  protected String connectionType;
  /**
   * Because it is a String, this may hold text that is not a number; nothing here parses it.
   */
  protected String port;
  /**
   * Type of the device of the console (CONSOLESERVER.type).
   */
  protected int deviceType;

  public int getConsoleId() {
    return consoleId;
  }

  public void setConsoleId(int consoleId) {
    this.consoleId = consoleId;
  }

  public String getConsoleName() {
    return consoleName;
  }

  public void setConsoleName(String consoleName) {
    this.consoleName = consoleName;
  }

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public int getStation() {
    return station;
  }

  public void setStation(int station) {
    this.station = station;
  }

  public String getUserIp() {
    return userIp;
  }

  public void setUserIp(String userIp) {
    this.userIp = userIp;
  }

  public String getUserNetApmIp() {
    return userNetApmIp;
  }

  public void setUserNetApmIp(String userNetApmIp) {
    this.userNetApmIp = userNetApmIp;
  }

  public String getDeviceIp() {
    return deviceIp;
  }

  public void setDeviceIp(String deviceIp) {
    this.deviceIp = deviceIp;
  }

  public int getTcpport() {
    return tcpport;
  }

  public void setTcpport(int tcpport) {
    this.tcpport = tcpport;
  }

  public String getKvmProxy() {
    return kvmProxy;
  }

  public void setKvmProxy(String kvmProxy) {
    this.kvmProxy = kvmProxy;
  }

  public String getConnectionType() {
    return connectionType;
  }

  /**
   * Any string is accepted; nothing checks the value against the connection types documented on
   * the field.
   */
  public void setConnectionType(String connectionType) {
    this.connectionType = connectionType;
  }

  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

  public int getDeviceType() {
    return deviceType;
  }

  public void setDeviceType(int deviceType) {
    this.deviceType = deviceType;
  }
}
