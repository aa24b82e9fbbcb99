/*
 * Acts as the base bean for device rows and holds raw column values side by side with display
 * values. The bean never derives one from the other. type sits beside typeStr and deviceType,
 * ip_Mode beside ip_ModeStr, uploadStatus beside uploadStatusText, and firmwareId beside
 * firmwareVersion. A caller that changes one member of a pair must also set its partner, or the
 * two will disagree. Every field is protected, so subclasses can also read or write it directly
 * without going through the setters.
 */
package com.telmedex.apps.apm.server.database;

/**
 * Bean holding the common columns of one row of the CONSOLESERVER table: a managed device
 * (console server, KVM switch, blade chassis, on-site device, power strip, ...). The subclasses add
 * the settings of their own kind. The device type, the type and IP mode names, the firmware and
 * boot code versions, the upload status text and the proxy URL are looked up or derived by the
 * callers that fill the bean.
 */
public class Device {
  /**
   * csId defaults to 0 and csName to null, as every int and String here does until a setter runs.
   */
  protected int csId;
  protected String csName;
  protected String adminUserName;
  protected String adminPassword;
  /**
   * Id of the device type (DEVICETYPE.devicetypeid), an index into APMConstants.CS_FAMILYS for 0 to 4.
   */
  protected int type;
  protected String typeStr;
  protected String status;
  /**
   * One of the APMConstants.CS_UPLOAD_* codes.
   */
  protected int uploadStatus;
  /**
   * Nothing in this class copies uploadStatus here when setUploadStatus is called; a caller that
   * wants the old code kept has to store it here before overwriting the current one.
   */
  protected int previousUploadStatus;
  protected String uploadStatusText;
  /**
   * One of APMConstants.CS_INT_DHCP, CS_EXT_DHCP, CS_STATIC_IP.
   */
  protected int ip_Mode;
  /**
   * Holds the display name for ip_Mode; it stays null until a caller sets it, whatever ip_Mode
   * holds.
   */
  protected String ip_ModeStr;
  protected String macAddress;
  protected String ipAddress;
  protected String netmask;
  protected String dns;
  protected String domain;
  protected String defaultGateway;
  /**
   * Id of the model (CSTYPE.cstypeid).
   */
  protected int model;
  /**
   * firmwareId and firmwareVersion are separate fields; setting the id leaves the version text
   * unchanged.
   */
  protected int firmwareId;
  protected String firmwareVersion;
  protected String bootCodeVersion;
  protected String location;
  protected int webProxy;
  /**
   * Stored as an int here, whereas Console keeps the same-named value as a boolean.
   */
  protected int ipmiPowerControl;
  /**
   * The getter and setter pair gives the bean property name proxyUrl, while Console uses proxyURL,
   * so copying properties by name between the two will not match them.
   */
  protected String proxyUrl;
  /**
   * Holds a whole DeviceType object that may be null; its id is not checked against the type int
   * above.
   */
  protected DeviceType deviceType;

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

  public String getAdminUserName() {
    return adminUserName;
  }

  public void setAdminUserName(String adminUserName) {
    this.adminUserName = adminUserName;
  }

  public String getAdminPassword() {
    return adminPassword;
  }

  public void setAdminPassword(String adminPassword) {
    this.adminPassword = adminPassword;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getTypeStr() {
    return typeStr;
  }

  public void setTypeStr(String typeStr) {
    this.typeStr = typeStr;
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

  public int getPreviousUploadStatus() {
    return previousUploadStatus;
  }

  public void setPreviousUploadStatus(int previousUploadStatus) {
    this.previousUploadStatus = previousUploadStatus;
  }

  public String getUploadStatusText() {
    return uploadStatusText;
  }

  public void setUploadStatusText(String uploadStatusText) {
    this.uploadStatusText = uploadStatusText;
  }

  /**
   * The underscore carries into the bean property name, ip_Mode, that introspection derives from
   * this getter.
   */
  public int getIp_Mode() {
    return ip_Mode;
  }

  public void setIp_Mode(int ip_Mode) {
    this.ip_Mode = ip_Mode;
  }

  public String getIp_ModeStr() {
    return ip_ModeStr;
  }

  public void setIp_ModeStr(String ip_ModeStr) {
    this.ip_ModeStr = ip_ModeStr;
  }

  public String getMacAddress() {
    return macAddress;
  }

  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public String getNetmask() {
    return netmask;
  }

  public void setNetmask(String netmask) {
    this.netmask = netmask;
  }

  public String getDns() {
    return dns;
  }

  public void setDns(String dns) {
    this.dns = dns;
  }

  public String getDomain() {
    return domain;
  }

  public void setDomain(String domain) {
    this.domain = domain;
  }

  public String getDefaultGateway() {
    return defaultGateway;
  }

  public void setDefaultGateway(String defaultGateway) {
    this.defaultGateway = defaultGateway;
  }

  public int getModel() {
    return model;
  }

  public void setModel(int model) {
    this.model = model;
  }

  public int getFirmwareId() {
    return firmwareId;
  }

  public void setFirmwareId(int firmwareId) {
    this.firmwareId = firmwareId;
  }

  public String getFirmwareVersion() {
    return firmwareVersion;
  }

  public void setFirmwareVersion(String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
  }

  public String getBootCodeVersion() {
    return bootCodeVersion;
  }

  public void setBootCodeVersion(String bootCodeVersion) {
    this.bootCodeVersion = bootCodeVersion;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public int getWebProxy() {
    return webProxy;
  }

  public void setWebProxy(int webProxy) {
    this.webProxy = webProxy;
  }

  public int getIpmiPowerControl() {
    return ipmiPowerControl;
  }

  public void setIpmiPowerControl(int ipmiPowerControl) {
    this.ipmiPowerControl = ipmiPowerControl;
  }

  public String getProxyUrl() {
    return proxyUrl;
  }

  public void setProxyUrl(String proxyUrl) {
    this.proxyUrl = proxyUrl;
  }

  public DeviceType getDeviceType() {
    return deviceType;
  }

  /**
   * Stores the reference as given, so later changes made to the passed DeviceType show through
   * this bean.
   */
  public void setDeviceType(DeviceType deviceType) {
    this.deviceType = deviceType;
  }
}
