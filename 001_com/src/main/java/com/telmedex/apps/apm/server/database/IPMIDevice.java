package com.telmedex.apps.apm.server.database;

/**
 * Plain holder for an IPMI device's settings and status, with the byte codes for authentication
 * and encryption types.
 */
public class IPMIDevice {

  public static final byte AUTH_NONE              = 0x0;
  public static final byte AUTH_STRAIGHT_PASSWORD = 0x1;
  public static final byte AUTH_MD2               = 0x2;
  public static final byte AUTH_MD5               = 0x3;

  /**
   * The position in this array is the AUTH_ code, e.g. AUTH_MD2 (2) gives "MD2"; the two must be
   * kept in step.
   */
  public static final String[] AUTHS = {"NONE", "PASSWORD", "MD2", "MD5"};

  private static final byte ENCRYPTION_NONE        = 0x0;
  private static final byte ENCRYPTION_AES_CBC_128 = 0x1;
  private static final byte ENCRYPTION_XRC4_128    = 0x2;
  private static final byte ENCRYPTION_XRC4_40     = 0x3;

  private int id;
  private String name;
  private String location;
  private byte authenticationType;
  private byte encryptionType;
  private String adminUserName;
  private String adminPassword;
  private boolean adminPasswordChange;
  private String ipAddress;
  private boolean powerControl;
  private long lastUpdate;
  private byte powerStatus;
  private byte ipMode;
  /**
   * Holds six parts of a MAC address; setMacAddress(String) fills these slots in place.
   */
  private String[] macAddress = new String[6];
  private String netmask;
  private String dns;
  private String defaultGateway;
  private String status;
  /**
   * These arrays start empty rather than null, so callers can iterate them before any setter runs.
   */
  private String[] myGroups = new String[0];
  private String[] myAclUsers    = new String[0];
  private String[] myNotifyUsers = new String[0];
  private int model;
  
  protected String   logRotateFreq;
  protected int      logRotateSize;
  protected String   logRotateCompress;
  protected String   logRotateOption;
  
  /**
   * @return Returns the myGroups.
   */
  public String[] getMyGroups() {
    return myGroups;
  }
  /**
   * @param myGroups The myGroups to set.
   */
  public void setMyGroups(String[] myGroups) {
    this.myGroups = myGroups;
  }
  /**
   * @return Returns the ID.
   */
  public int getId() {
    return id;
  }
  /**
   * @param id the ID to set.
   */
  public void setId(int id) {
    this.id = id;
  }
  /**
   * @return Returns the name.
   */
  public String getName() {
    return name;
  }
  /**
   * @param name the name to set.
   */
  public void setName(String name) {
    this.name = name;
  }
  /**
   * @return Returns the location.
   */
  public String getLocation() {
    return location;
  }
  /**
   * @param location the location to set.
   */
  public void setLocation(String location) {
    this.location = location;
  }
  /**
   * @return Returns the authenticationType.
   */
  public byte getAuthenticationType() {
    return authenticationType;
  }
  /**
   * @param authenticationType the authenticationType to set.
   */
  public void setAuthenticationType(byte authenticationType) {
    this.authenticationType = authenticationType;
  }
  /**
   * @return Returns the encryptionType.
   */
  public byte getEncryptionType() {
    return encryptionType;
  }
  /**
   * @param encryptionType the encryptionType to set.
   */
  public void setEncryptionType(byte encryptionType) {
    this.encryptionType = encryptionType;
  }
  /**
   * @return Returns the adminUserName.
   */
  public String getAdminUserName() {
    return adminUserName;
  }
  /**
   * @param adminUserName the adminUserName to set.
   */
  public void setAdminUserName(String adminUserName) {
    this.adminUserName = adminUserName;
  }
  /**
   * @return Returns the adminPassword.
   */
  public String getAdminPassword() {
    return adminPassword;
  }
  /**
   * @param adminPassword the adminPassword to set.
   */
  public void setAdminPassword(String adminPassword) {
    this.adminPassword = adminPassword;
  }
  /**
   * @return Returns the adminPasswordChange.
   */
  public boolean getAdminPasswordChange() {
    return this.adminPasswordChange;
  }
  /**
   * @param adminPasswordChange the adminPasswordChange to set.
   */
  public void setAdminPasswordChange(boolean adminPasswordChange) {
    this.adminPasswordChange = adminPasswordChange;
  }
  /**
   * @return Returns the ipAddress.
   */
  public String getIpAddress() {
    return ipAddress;
  }
  /**
   * @param ipAddress the ipAddress to set.
   */
  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }
  /**
   * @return Returns the powerControl.
   */
  public boolean isPowerControl() {
    return powerControl;
  }
  
  /**
   * Returns the same value as isPowerControl, so either accessor form can be used.
   */
  public boolean getPowerControl() {
    return powerControl;
  }
  
  /**
   * @param powerControl the powerControl to set.
   */
  public void setPowerControl(boolean powerControl) {
    this.powerControl = powerControl;
  }
  /**
   * @return Returns the lastUpdate.
   */
  public long getLastUpdate() {
    return lastUpdate;
  }
  /**
   * @param lastUpdate the lastUpdate to set.
   */
  public void setLastUpdate(long lastUpdate) {
    this.lastUpdate = lastUpdate;
  }
  /**
   * @return Returns the powerStatus.
   */
  public byte getPowerStatus() {
    return powerStatus;
  }
  /**
   * @param powerStatus the powerStatus to set.
   */
  public void setPowerStatus(byte powerStatus) {
    this.powerStatus = powerStatus;
  }
  /**
   * @return Returns the ipMode.
   */
  public byte getIpMode() {
    return ipMode;
  }
  /**
   * @param ipMode the ipMode to set.
   */
  public void setIpMode(byte ipMode) {
    this.ipMode = ipMode;
  }
  /**
   * @return Returns the macAddress parts.
   */
  public String[] getMacAddress() {
    return macAddress;
  }

  /**
   * @return Returns the macAddress parts joined with ':'.
   */
  public String getMacAddressAsString() {
    StringBuffer sb;
    int i, n;

    if (macAddress == null)
      return "";

    sb = new StringBuffer();

    for (i = 0; i < macAddress.length; i++) {
      if (macAddress[i] != null)
        macAddress[i] = macAddress[i].trim();
      else
        macAddress[i] = "";
      sb.append(macAddress[i]).append(':');
    }

    n = sb.length();

    // Removes only the trailing separator added by the loop; an empty array yields "".
    if (n > 0 && sb.charAt(n - 1) == ':')
      sb.deleteCharAt(n - 1);

    return sb.toString();
  }

  /**
   * @param macAddress the macAddress to set.
   */
  public void setMacAddress(String[] macAddress) {
    this.macAddress = macAddress;
  }

  /**
   * Writes into the existing array, so it throws if a null array was set through
   * setMacAddress(String[]).
   */
  public void setMacAddress(String mac) {
    int i, j, n;

    // All slots are cleared first, so a null or short input leaves the unfilled parts as "".
    for (i = 0; i < macAddress.length; i++)
      macAddress[i] = "";

    if (mac == null)
      return;

    n = 0;
    // The appended ':' lets the last part be cut like the others; parts past the array length are
    // ignored, e.g. "a:b" fills slots 0 and 1 only.
    mac += ':';

    for (j = 0; j < macAddress.length; j++) {
      i = mac.indexOf(':', n);

      if (i == -1)
        break;

      macAddress[j] = mac.substring(n, i);
      n = i + 1;
    }
  }

  /**
   * @return Returns the netmask.
   */
  public String getNetmask() {
    return netmask;
  }
  /**
   * @param netmask the netmask to set.
   */
  public void setNetmask(String netmask) {
    this.netmask = netmask;
  }
  /**
   * @return Returns the dns.
   */
  public String getDns() {
    return dns;
  }
  /**
   * @param dns the dns to set.
   */
  public void setDns(String dns) {
    this.dns = dns;
  }
  /**
   * @return Returns the defaultGateway.
   */
  public String getDefaultGateway() {
    return defaultGateway;
  }
  /**
   * @param defaultGateway the defaultGateway to set.
   */
  public void setDefaultGateway(String defaultGateway) {
    this.defaultGateway = defaultGateway;
  }
  /**
   * @return Returns the status.
   */
  public String getStatus() {
    return status;
  }
  /**
   * @param status the status to set.
   */
  public void setStatus(String status) {
    this.status = status;
  }
  /**
   * @return Returns the model.
   */
  public int getModel() {
    return model;
  }
  /**
   * @param model the model to set.
   */
  public void setModel(int model) {
    this.model = model;
  }
  
  public String getLogRotateFreq() {
    return logRotateFreq;
  }
  
  public void setLogRotateFreq(String logRotateFreq) {
    this.logRotateFreq = logRotateFreq;
  }
  
  public String getLogRotateOption() {
    return logRotateOption;
  }
  
  public void setLogRotateOption(String logRotateOption) {
    this.logRotateOption = logRotateOption;
  }
  
  public String getLogRotateCompress() {
    return logRotateCompress;
  }
  
  public void setLogRotateCompress(String logRotateCompress) {
    this.logRotateCompress = logRotateCompress;
  }
  
  public int getLogRotateSize() {
    return logRotateSize;
  }
  
  public void setLogRotateSize(int logRotateSize) {
    this.logRotateSize = logRotateSize;
  }
  /**
   * @return Returns the myAclUsers.
   */
  public String[] getMyAclUsers() {
    return myAclUsers;
  }
  
  /**
   * @param myAclUsers The myAclUsers to set.
   */
  public void setMyAclUsers(String[] myAclUsers) {
    this.myAclUsers = myAclUsers;
  }
  
  /**
   * @return Returns the myNotifyUsers.
   */
  public String[] getMyNotifyUsers() {
    return myNotifyUsers;
  }
  
  /**
   * @param myNotifyUsers The myNotifyUsers to set.
   */
  public void setMyNotifyUsers(String[] myNotifyUsers) {
    this.myNotifyUsers = myNotifyUsers;
  }

}
