/*
 * Carries the console row of an IPMI device together with its log rotation settings and three name
 * lists, and does not extend Console. Its id and name match the getId and getName accessors that
 * Console also offers. Location, description and the machine and OS fields share their names with
 * Console, so copying between the two is done field by field. Each setter stores what it is given
 * without checks.
 */
package com.telmedex.apps.apm.server.database;

/**
 * Bean holding one console of an IPMI device (row of the CONSOLE table): the serial over
 * LAN console of the server behind the BMC, with its groups and user lists.
 */
public class IPMIConsole {
  protected int id;
  protected String name;
  /**
   * Id of the IPMI device (CONSOLE.csid).
   */
  protected int deviceId;
  protected String status;
  /**
   * One of the IPMIDevice.AUTH_* codes (CONSOLE.ipmi_authtype).
   */
  protected byte authenticationType;
  /**
   * Column ipmi_encryptiontype.
   */
  protected byte encryptionType;
  protected String logRotateFreq;
  /**
   * A plain int that defaults to 0; the bean sets no unit or lower bound for it.
   */
  protected int logRotateSize;
  protected String logRotateCompress;
  protected String logRotateOption;
  protected String location;
  protected String description;
  protected String machineName;
  protected String machineType;
  protected String osType;
  protected String osVersion;
  protected String nnmSelectionName;
  /**
   * Time of the row timestamp in milliseconds.
   */
  protected long lastUpdate;
  /**
   * The three lists start as empty arrays, so a bean whose lists were never set returns
   * zero-length arrays instead of null.
   */
  protected String[] myGroups = new String[0];
  protected String[] myAclUsers = new String[0];
  protected String[] myNotifyUsers = new String[0];

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(int deviceId) {
    this.deviceId = deviceId;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * The code is a byte, so it runs from -128 to 127; a caller holding an int must cast it before
   * calling the setter, and the cast keeps only the low eight bits.
   */
  public byte getAuthenticationType() {
    return authenticationType;
  }

  public void setAuthenticationType(byte authenticationType) {
    this.authenticationType = authenticationType;
  }

  /**
   * Also a byte, and 0 until set.
   */
  public byte getEncryptionType() {
    return encryptionType;
  }

  public void setEncryptionType(byte encryptionType) {
    this.encryptionType = encryptionType;
  }

  public String getLogRotateFreq() {
    return logRotateFreq;
  }

  public void setLogRotateFreq(String logRotateFreq) {
    this.logRotateFreq = logRotateFreq;
  }

  public int getLogRotateSize() {
    return logRotateSize;
  }

  public void setLogRotateSize(int logRotateSize) {
    this.logRotateSize = logRotateSize;
  }

  public String getLogRotateCompress() {
    return logRotateCompress;
  }

  public void setLogRotateCompress(String logRotateCompress) {
    this.logRotateCompress = logRotateCompress;
  }

  public String getLogRotateOption() {
    return logRotateOption;
  }

  public void setLogRotateOption(String logRotateOption) {
    this.logRotateOption = logRotateOption;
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

  /**
   * Kept as a long rather than a Timestamp, unlike the timestamp field of Console; it is 0 until
   * set.
   */
  public long getLastUpdate() {
    return lastUpdate;
  }

  public void setLastUpdate(long lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  public String[] getMyGroups() {
    return myGroups;
  }

  /**
   * Stores the array reference itself, so later changes to the caller's array show here; passing
   * null makes getMyGroups return null.
   */
  public void setMyGroups(String[] myGroups) {
    this.myGroups = myGroups;
  }

  public String[] getMyAclUsers() {
    return myAclUsers;
  }

  public void setMyAclUsers(String[] myAclUsers) {
    this.myAclUsers = myAclUsers;
  }

  /**
   * Returns the held array, not a copy, so a caller that writes into it changes this bean's list.
   */
  public String[] getMyNotifyUsers() {
    return myNotifyUsers;
  }

  public void setMyNotifyUsers(String[] myNotifyUsers) {
    this.myNotifyUsers = myNotifyUsers;
  }
}
