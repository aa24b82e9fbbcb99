/*
 * Holds one console server record as a plain mutable bean: identity, admin credentials, network
 * addressing, log rotation, upload state, modem and PPP dial-up values, IPMI codes, and a group of
 * key-sequence and KVM session settings. No method validates, converts or derives anything. Each
 * getter returns its field as last stored, and each setter overwrites it. The only logic is in the
 * constructor, which gives ts a fixed early default so it is not null on a fresh instance. Every
 * other reference field starts as null, every number as 0 and the boolean as false. IpduTO extends
 * this class and adds no members of its own.
 */
package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Any field or accessor added here also appears on IpduTO objects, because IpduTO subclasses this
 * class without changes.
 */
public class ConsoleServerTO extends AbstractTransferObject {
    /**
     * Stays at 1L across edits, so Java serialization will not reject a stream written by a build
     * whose field set differs.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts at 0 until setCsId is called, so this class alone cannot tell an unset id from a real
     * 0.
     */
    private int csId;
    private String csName;
    /**
     * The user name and password are stored and returned exactly as passed in, as plain Strings,
     * and are not marked transient.
     */
    private String adminUserName;
    private String adminPassword;
    /**
     * Defaults to false. It is exposed through getAdminPasswordChange rather than an isX method,
     * and JavaBeans introspection accepts a get-prefixed getter for a boolean property.
     */
    private boolean adminPasswordChange;
    /**
     * Any int is accepted here and in ip_mode; no range or allowed-value check exists in this
     * class.
     */
    private int type;
    private int ip_mode;
    private String macAddress;
    /**
     * IP address, netmask, DNS, domain and gateway are kept as free text; nothing parses or checks
     * their format.
     */
    private String ipAddress;
    private String netmask;
    private String dns;
    private String domain;
    private String defaultGateway;
    private int basePort;
    private int model;
    /**
     * originalModel and originalParentCsId are independent fields: setModel does not touch
     * originalModel, so keeping them in step is up to the caller.
     */
    private int originalModel;
    private int originalParentCsId;
    private int firmwareId;
    private String bootcodeVersion;
    private String location;
    private String connectionType;
    private String logrotateFreq;
    /**
     * The log rotation size is an int, while the frequency, compress and option values beside it
     * are Strings.
     */
    private int logrotateSize;
    private String logrotateCompress;
    private String logrotateOption;
    private String status;
    private String autoUpload;
    private int uploadStatus;
    /**
     * setUploadStatus does not copy the old uploadStatus into this field. A caller that needs the
     * earlier value must set this field before overwriting uploadStatus.
     */
    private int previousUploadStatus;
    private String modemMode;
    private String pppPhone;
    private String pppDeviceIP;
    private String pppLocalIP;
    private String pppAuth;
    private String healthMonFreq;
    private String dialBackMode;
    private String pppUsername;
    /**
     * Like adminPassword, this is held as a plain String and returned unchanged.
     */
    private String pppPassword;
    /**
     * These IPMI values are separate from the same-named fields in ConsoleTO; nothing here links a
     * server's values to its consoles' values.
     */
    private int ipmi_authType;
    private int ipmi_encryptionType;
    private int ipmi_powerControl;

    private String webconnection;
    private int kvmIndex;
    /**
     * Each key sequence from escapeSeq to portInfoSeq is stored as an opaque String with no
     * parsing or length limit.
     */
    private String escapeSeq;
    private int idleTimeout;
    private int screensaverTime;
    private int cycleTime;
    private String kbdType;
    private String quitSeq;
    private String powerSeq;
    private String srvSyncSeq;
    private String videoconfSeq;
    private String switchNextSeq;
    private String switchPrevSeq;
    private String portInfoSeq;
    private String kvmProxy;
    /**
     * webProxy is an int, while kvmProxy above it is a String, so the two proxy settings are read
     * and set with different types.
     */
    private int webProxy;
    private String brand;
    private String mode;
    private Timestamp ts;

    /**
     * Calendar months start at 0, so set(1970, 1, 1, 0, 0, 0) gives 1 February 1970, 00:00:00, in
     * the JVM default time zone. This set call leaves MILLISECOND untouched, so the millisecond
     * part comes from the moment of construction. For example, an object built at 10:15:30.742
     * gets ts 1970-02-01 00:00:00.742 local time, and two instances can differ by up to 999 ms.
     */
    public ConsoleServerTO() {
        Calendar cal = Calendar.getInstance();
        cal.set(1970, 1, 1, 0, 0, 0);
        // Assignment goes through setTs, so a subclass that overrides setTs has its override run
        // during this constructor, before the subclass's own field initializers.
        setTs(new java.sql.Timestamp(cal.getTimeInMillis()));
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getCsName() {
        return csName;
    }

    /**
     * The parameter is spelled csname, but the stored property is csName, matching getCsName.
     */
    public void setCsName(String csname) {
        this.csName = csname;
    }

    public int getCsId() {
        return csId;
    }

    public void setCsId(int csId) {
        this.csId = csId;
    }

    public String getAdminPassword() {
        return adminPassword;
    }

    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }

    public boolean getAdminPasswordChange() {
        return adminPasswordChange;
    }

    public void setAdminPasswordChange(boolean adminPasswordChange) {
        this.adminPasswordChange = adminPasswordChange;
    }

    public String getAdminUserName() {
        return adminUserName;
    }

    public void setAdminUserName(String adminUserName) {
        this.adminUserName = adminUserName;
    }

    public String getAutoUpload() {
        return autoUpload;
    }

    public void setAutoUpload(String autoUpload) {
        this.autoUpload = autoUpload;
    }

    public int getBasePort() {
        return basePort;
    }

    public void setBasePort(int basePort) {
        this.basePort = basePort;
    }

    public String getBootcodeVersion() {
        return bootcodeVersion;
    }

    public void setBootcodeVersion(String bootcodeVersion) {
        this.bootcodeVersion = bootcodeVersion;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public int getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(int cycleTime) {
        this.cycleTime = cycleTime;
    }

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    public String getDialBackMode() {
        return dialBackMode;
    }

    public void setDialBackMode(String dialBackMode) {
        this.dialBackMode = dialBackMode;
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

    public String getEscapeSeq() {
        return escapeSeq;
    }

    public void setEscapeSeq(String escapeSeq) {
        this.escapeSeq = escapeSeq;
    }

    public int getFirmwareId() {
        return firmwareId;
    }

    public void setFirmwareId(int firmwareId) {
        this.firmwareId = firmwareId;
    }

    public String getHealthMonFreq() {
        return healthMonFreq;
    }

    public void setHealthMonFreq(String healthMonFreq) {
        this.healthMonFreq = healthMonFreq;
    }

    public int getIdleTimeout() {
        return idleTimeout;
    }

    public void setIdleTimeout(int idleTimeout) {
        this.idleTimeout = idleTimeout;
    }

    /**
     * The underscore carries into the bean property name, ip_mode, so anything binding by property
     * name must use that exact spelling; the same holds for the ipmi_ accessors.
     */
    public int getIp_mode() {
        return ip_mode;
    }

    public void setIp_mode(int ip_mode) {
        this.ip_mode = ip_mode;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getIpmi_authType() {
        return ipmi_authType;
    }

    public void setIpmi_authType(int ipmi_authType) {
        this.ipmi_authType = ipmi_authType;
    }

    public int getIpmi_encryptionType() {
        return ipmi_encryptionType;
    }

    public void setIpmi_encryptionType(int ipmi_encryptionType) {
        this.ipmi_encryptionType = ipmi_encryptionType;
    }

    public int getIpmi_powerControl() {
        return ipmi_powerControl;
    }

    public void setIpmi_powerControl(int ipmi_powerControl) {
        this.ipmi_powerControl = ipmi_powerControl;
    }

    public String getKbdType() {
        return kbdType;
    }

    public void setKbdType(String kbdType) {
        this.kbdType = kbdType;
    }

    public int getKvmIndex() {
        return kvmIndex;
    }

    public void setKvmIndex(int kvmIndex) {
        this.kvmIndex = kvmIndex;
    }

    public String getKvmProxy() {
        return kvmProxy;
    }

    public void setKvmProxy(String kvmProxy) {
        this.kvmProxy = kvmProxy;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLogrotateCompress() {
        return logrotateCompress;
    }

    public void setLogrotateCompress(String logrotateCompress) {
        this.logrotateCompress = logrotateCompress;
    }

    public String getLogrotateFreq() {
        return logrotateFreq;
    }

    public void setLogrotateFreq(String logrotateFreq) {
        this.logrotateFreq = logrotateFreq;
    }

    public String getLogrotateOption() {
        return logrotateOption;
    }

    public void setLogrotateOption(String logrotateOption) {
        this.logrotateOption = logrotateOption;
    }

    public int getLogrotateSize() {
        return logrotateSize;
    }

    public void setLogrotateSize(int logrotateSize) {
        this.logrotateSize = logrotateSize;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getOriginalModel() {
        return originalModel;
    }

    public void setOriginalModel(int originalModel) {
        this.originalModel = originalModel;
    }

    public int getOriginalParentCsId() {
        return originalParentCsId;
    }

    public void setOriginalParentCsId(int originalParentCsId) {
        this.originalParentCsId = originalParentCsId;
    }

    public String getModemMode() {
        return modemMode;
    }

    public void setModemMode(String modemMode) {
        this.modemMode = modemMode;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public String getPortInfoSeq() {
        return portInfoSeq;
    }

    public void setPortInfoSeq(String portInfoSeq) {
        this.portInfoSeq = portInfoSeq;
    }

    public String getPowerSeq() {
        return powerSeq;
    }

    public void setPowerSeq(String powerSeq) {
        this.powerSeq = powerSeq;
    }

    public String getPppAuth() {
        return pppAuth;
    }

    public void setPppAuth(String pppAuth) {
        this.pppAuth = pppAuth;
    }

    public String getPppDeviceIP() {
        return pppDeviceIP;
    }

    public void setPppDeviceIP(String pppDeviceIP) {
        this.pppDeviceIP = pppDeviceIP;
    }

    public String getPppLocalIP() {
        return pppLocalIP;
    }

    public void setPppLocalIP(String pppLocalIP) {
        this.pppLocalIP = pppLocalIP;
    }

    public String getPppPassword() {
        return pppPassword;
    }

    public void setPppPassword(String pppPassword) {
        this.pppPassword = pppPassword;
    }

    public String getPppPhone() {
        return pppPhone;
    }

    public void setPppPhone(String pppPhone) {
        this.pppPhone = pppPhone;
    }

    public String getPppUsername() {
        return pppUsername;
    }

    public void setPppUsername(String pppUsername) {
        this.pppUsername = pppUsername;
    }

    public int getPreviousUploadStatus() {
        return previousUploadStatus;
    }

    public void setPreviousUploadStatus(int previousUploadStatus) {
        this.previousUploadStatus = previousUploadStatus;
    }

    public String getQuitSeq() {
        return quitSeq;
    }

    public void setQuitSeq(String quitSeq) {
        this.quitSeq = quitSeq;
    }

    public int getScreensaverTime() {
        return screensaverTime;
    }

    public void setScreensaverTime(int screensaverTime) {
        this.screensaverTime = screensaverTime;
    }

    public String getSrvSyncSeq() {
        return srvSyncSeq;
    }

    public void setSrvSyncSeq(String srvSyncSeq) {
        this.srvSyncSeq = srvSyncSeq;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSwitchNextSeq() {
        return switchNextSeq;
    }

    public void setSwitchNextSeq(String switchNextSeq) {
        this.switchNextSeq = switchNextSeq;
    }

    public String getSwitchPrevSeq() {
        return switchPrevSeq;
    }

    public void setSwitchPrevSeq(String switchPrevSeq) {
        this.switchPrevSeq = switchPrevSeq;
    }

    /**
     * Returns the stored Timestamp object itself, so a caller that mutates it changes this
     * object's ts.
     */
    public Timestamp getTs() {
        return ts;
    }

    /**
     * Stores the given reference without copying, and null is accepted, after which getTs returns
     * null.
     */
    public void setTs(Timestamp ts) {
        this.ts = ts;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getVideoconfSeq() {
        return videoconfSeq;
    }

    public void setVideoconfSeq(String videoconfSeq) {
        this.videoconfSeq = videoconfSeq;
    }

    public String getWebconnection() {
        return webconnection;
    }

    public void setWebconnection(String webconnection) {
        this.webconnection = webconnection;
    }

    public int getWebProxy() {
        return webProxy;
    }

    public void setWebProxy(int webProxy) {
        this.webProxy = webProxy;
    }

}
