/*
 * Serves as the shared bean for console rows. The base class holds the columns common to every
 * console kind, plus values joined in from the device and the console type. Each field goes in and
 * out through a plain setter and getter. No setter checks its value or derives another field from
 * it. getId and getName read the same fields as getConsoleId and getConsoleName, so both pairs
 * always return the same values.
 */
package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

/**
 * Bean holding the common columns of one row of the CONSOLE table, with the name and status
 * of its device and the name of its console type. The subclasses add the settings of their
 * kind and keep their own timestamp.
 */
public class Console {
  protected int consoleId;
  protected String consoleName;
  /**
   * csId, csName and csStatus describe the device of the console; they are set one by one, so a
   * new csId does not refresh the name or the status.
   */
  protected int csId;
  protected String csName;
  protected String csStatus;
  /**
   * Kept as a String, whereas ConserverCf holds its port as an int.
   */
  protected String port;
  protected String status;
  protected int uploadStatus;
  protected String location;
  protected String description;
  protected String machineName;
  protected String machineType;
  protected String osType;
  protected String osVersion;
  protected String nnmSelectionName;
  /**
   * Name of the console type (CONSOLETYPE.consoletypename).
   */
  protected String consoleType;
  /**
   * This id and the consoleType name are set independently, so they can disagree if only one of
   * them is updated.
   */
  protected int consoleTypeId;
  /**
   * Type of the device of the console (CONSOLESERVER.type).
   */
  protected int deviceTypeId;
  /**
   * Column blade_switch.
   */
  protected int bladeSwitch;
  /**
   * The bean keeps webProxy as an int and proxyURL as a String without linking them; nothing here
   * builds the URL from the flag.
   */
  protected int webProxy;
  protected String proxyURL;
  /**
   * Id of the group the console was listed for.
   */
  protected int groupId;
  /**
   * Power control flag of the device of the console.
   */
  protected boolean ipmiPowerControl;
  protected Timestamp timestamp;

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

  public int getCsId() {
    return csId;
  }

  public void setCsId(int csId) {
    this.csId = csId;
  }

  public String getCsName() {
    return csName;
  }

  public void setCsName(String csName) {
    this.csName = csName;
  }

  public String getCsStatus() {
    return csStatus;
  }

  public void setCsStatus(String csStatus) {
    this.csStatus = csStatus;
  }

  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public int getUploadStatus() {
    return uploadStatus;
  }

  public void setUploadStatus(int uploadStatus) {
    this.uploadStatus = uploadStatus;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getMachineName() {
    return machineName;
  }

  public void setMachineName(String machineName) {
    this.machineName = machineName;
  }

  public String getMachineType() {
    return machineType;
  }

  public void setMachineType(String machineType) {
    this.machineType = machineType;
  }

  public String getOsType() {
    return osType;
  }

  public void setOsType(String osType) {
    this.osType = osType;
  }

  public String getOsVersion() {
    return osVersion;
  }

  public void setOsVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  public String getNnmSelectionName() {
    return nnmSelectionName;
  }

  public void setNnmSelectionName(String nnmSelectionName) {
    this.nnmSelectionName = nnmSelectionName;
  }

  public String getConsoleType() {
    return consoleType;
  }

  public void setConsoleType(String consoleType) {
    this.consoleType = consoleType;
  }

  public int getConsoleTypeId() {
    return consoleTypeId;
  }

  public void setConsoleTypeId(int consoleTypeId) {
    this.consoleTypeId = consoleTypeId;
  }

  public int getDeviceTypeId() {
    return deviceTypeId;
  }

  public void setDeviceTypeId(int deviceTypeId) {
    this.deviceTypeId = deviceTypeId;
  }

  public int getBladeSwitch() {
    return bladeSwitch;
  }

  public void setBladeSwitch(int bladeSwitch) {
    this.bladeSwitch = bladeSwitch;
  }

  public int getWebProxy() {
    return webProxy;
  }

  public void setWebProxy(int webProxy) {
    this.webProxy = webProxy;
  }

  public String getProxyURL() {
    return proxyURL;
  }

  /**
   * This getter and setter pair gives the bean property name proxyURL, while Device spells it
   * proxyUrl, so code that copies properties by name will not match the two.
   */
  public void setProxyURL(String proxyURL) {
    this.proxyURL = proxyURL;
  }

  public int getGroupId() {
    return groupId;
  }

  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }

  /**
   * Uses get rather than is for a boolean, which JavaBeans introspection accepts; Device stores
   * the same-named value as an int, so copying between them needs a conversion.
   */
  public boolean getIpmiPowerControl() {
    return ipmiPowerControl;
  }

  public void setIpmiPowerControl(boolean ipmiPowerControl) {
    this.ipmiPowerControl = ipmiPowerControl;
  }

  /**
   * Returns the stored Timestamp object itself, not a copy; it is null until set.
   */
  public Timestamp getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Timestamp timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Same as getConsoleId.
   */
  public int getId() {
    return consoleId;
  }

  /**
   * Same as getConsoleName.
   */
  public String getName() {
    return consoleName;
  }
}
