/*
 * Holds and checks the settings of one console server device entered on a Struts page: name and
 * admin login, IP mode and addresses, the MAC address in six parts, modem (PPP) dial-up, KVM key
 * sequences, log rotation, health monitoring, and the group, ACL and notification user lists.
 * Struts calls reset first, then fills the fields from request parameters through the setters,
 * then calls validate. Validate trims some fields in place and collects ActionErrors. The option
 * arrays and LabelValueBean lists are held for the page to render, and validate refills the group,
 * ACL and notify lists through ManageDevicesHelper so the page can be shown again after an error.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.utils.Http;
import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Timestamp;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

public class KvmnetPlusForm extends BaseForm {
    /**
     * Kept as text from the form, but validate parses it with Integer.parseInt, so it must hold a
     * decimal integer whenever validate reaches its end.
     */
    protected String csId = "0";

    protected String csName;

    protected String adminUserName;

    protected String adminPassword;

    protected boolean adminPasswordChange; // true to save new password

    /**
     * Numeric device family index; typeStr mirrors it, so change it only through setType(int),
     * which recomputes typeStr on each call.
     */
    protected int type = 0;

    /**
     * Starts as the CS_FAMILYS entry at index 0, the same pair of values reset restores.
     */
    protected String typeStr = APMConstants.CS_FAMILYS[type];

    /**
     * Validate compares this against CS_IP_MODES entries: static IP requires ipAddress and
     * netmask, while internal DHCP requires ipAddress and a full MAC address.
     */
    protected String ip_Mode = APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP]; // Default

    /**
     * The MAC address is entered as six separate parts. Validate trims each part and requires
     * either all six or none, and in internal DHCP mode it requires all six.
     */
    protected String macAddress1;

    protected String macAddress2;

    protected String macAddress3;

    protected String macAddress4;

    protected String macAddress5;

    protected String macAddress6;

    protected String ipAddress;

    protected String netmask;

    protected String dns;

    protected String domain;

    protected String defaultGateway;

    /**
     * Text, not a number: validate trims it, passes it through Utils.trimMiddleSpace and requires
     * Utils.isNumber to accept it. Reset sets it to "0", so a reset form whose request has no
     * basePort parameter is checked with "0", not "7001".
     */
    protected String basePort = "7001";

    protected String model;

    protected String firmwareId = "0";

    protected String firmwareVersion;


    protected String bootCodeVersion;

    protected String location;

    /**
     * Defaults to the first CsConnectionOptions entry; reset does not restore it, nor autoUpload
     * or modemMode, so these keep whatever the setters last stored.
     */
    protected String connection = APMConstants.CsConnectionOptions[0];

    /**
     * Validate refuses "Enable" when modemMode is "Primary Network".
     */
    protected String status = "OnDemand";

    /**
     * Like the other option arrays, starts as an empty array rather than null, so code looping
     * over it finds no entries until a setter stores one.
     */
    protected String[] statusOptions = new String[0];

    protected String autoUpload = "off";

    protected String modemMode; // can be 'Disable', 'Primary Network', or 'Network Backup'

    protected String[] modemModeOptions = new String[0];

    /**
     * Validate requires it when modemMode is "Primary Network" or "Network Backup".
     */
    protected String pppPhone;        //Dial Number

    /**
     * When ipAddress is empty in a mode other than static IP or internal DHCP, a non-empty
     * pppDeviceIP lets validate skip the IP-required error.
     */
    protected String pppDeviceIP;

    protected String pppLocalIP;

    /**
     * Reset sets pppAuth to "PAP". Validate requires pppUsername and pppPassword whenever
     * modemMode is set and is not "Disable".
     */
    private String pppAuth;

    private String pppUsername;

    private String pppPassword;

    protected String[] models = new String[0];

    protected String[] types = new String[0];

    protected String[] ip_Modes = new String[0];

    protected String[] connectionOptions = new String[0];

    protected Firmware[] firmwares = new Firmware[0];

    protected String healthMonFreq = "never";

    protected String[] healthMonOptions = new String[0];

    protected String[] myGroups = new String[0]; // GroupIds assigned

    protected String[] allGroups = new String[0];

    /**
     * Escape and single-key sequences for the KVM session; reset leaves all of these and the
     * timing values below untouched.
     */
    protected String escapeSeq = "^k";

    /**
     * Timing values are kept as strings built from ints; nothing in this form checks that they
     * stay numeric.
     */
    protected String idleTimeout = Integer.toString(3);

    protected String screenSaverTime = Integer.toString(0);

    protected String cycleTime = Integer.toString(0);

    protected String kbdType = "us";

    protected String quitSeq = "q";

    protected String powerSeq = "p";

    protected String srvSyncSeq = "s";

    protected String videoConfSeq = "v";

    protected String switchNextSeq = ".";

    protected String switchPrevSeq = ",";

    protected String portInfoSeq = "i";

    protected String kvmProxy = "off";

    /**
     * Getting or setting it replaces null with the current time, and reset leaves it as it is.
     */
    protected Timestamp timestamp;

    protected String originalModel;

    /**
     * Starts as "daily", but reset sets "none", so a reset form starts from "none".
     */
    protected String logRotateFreq = "daily";

    /**
     * Validate accepts 1 to 2000 inclusive; 0 or 2001 adds error.logrotatesize.invalid and returns
     * at once.
     */
    protected int logRotateSize = 2000;

    protected String logRotateCompress = "off";

    protected String logRotateOption = "size";

    protected String[] logRotateOptions = new String[0];

    /**
     * Starts as the value of the first PROXY_OPTIONS entry, which reset restores.
     */
    protected String selectedProxy = APMConstants.PROXY_OPTIONS[0].getValue();

    protected LabelValueBean[] proxyOptions = new LabelValueBean[0];

    protected String[] myAclUsers = new String[0]; // user ids accessing device

    protected String[] allAclUsers = new String[0];

    protected String[] myNotifyUsers = new String[0]; // user ids being notified

    protected String[] allNotifyUsers = new String[0];

    public String getOriginalModel() {
        return originalModel;
    }

    public void setOriginalModel(String originalModel) {
        this.originalModel = originalModel;
    }


    public String[] getAllGroups() {
        return allGroups;
    }

    public void setAllGroups(String[] allGroups) {
        this.allGroups = allGroups;
    }

    public String[] getMyGroups() {
        return myGroups;
    }

    public void setMyGroups(String[] myGroups) {
        this.myGroups = myGroups;
    }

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

    public boolean getAdminPasswordChange() {
        return adminPasswordChange;
    }

    public void setAdminPasswordChange(boolean adminPasswordChange) {
        this.adminPasswordChange = adminPasswordChange;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    /**
     * Takes no argument, so it is not a bean setter for typeStr; it always throws, which keeps
     * typeStr derived from type only.
     */
    public void setTypeStr() {
        throw new UnsupportedOperationException("use setType(int) to set the type");
    }

    /**
     * The type of a KVMnet Plus, 7, has no family name in CS_FAMILYS (0 to 4): typeStr is then
     * empty, as Utils.intToString gives it for the device lists.
     */
    public void setType(int type) {
        this.type = type;
        typeStr = Utils.intToString(type, APMConstants.CS_FAMILYS);
    }

    public String getIp_Mode() {
        return ip_Mode;
    }

    public void setIp_Mode(String ip_Mode) {
        this.ip_Mode = ip_Mode;
    }

    public String getMacAddress1() {
        return macAddress1;
    }

    public void setMacAddress1(String macAddress1) {
        this.macAddress1 = macAddress1;
    }

    public String getMacAddress2() {
        return macAddress2;
    }

    public void setMacAddress2(String macAddress2) {
        this.macAddress2 = macAddress2;
    }

    public String getMacAddress3() {
        return macAddress3;
    }

    public void setMacAddress3(String macAddress3) {
        this.macAddress3 = macAddress3;
    }

    public String getMacAddress4() {
        return macAddress4;
    }

    public void setMacAddress4(String macAddress4) {
        this.macAddress4 = macAddress4;
    }

    public String getMacAddress5() {
        return macAddress5;
    }

    public void setMacAddress5(String macAddress5) {
        this.macAddress5 = macAddress5;
    }

    public String getMacAddress6() {
        return macAddress6;
    }

    public void setMacAddress6(String macAddress6) {
        this.macAddress6 = macAddress6;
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

    public String getBasePort() {
        return basePort;
    }

    public void setBasePort(String basePort) {
        this.basePort = basePort;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getFirmwareId() {
        return firmwareId;
    }

    public void setFirmwareId(String firmwareId) {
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

    public String[] getStatusOptions() {
        return statusOptions;
    }

    public void setStatusOptions(String[] statusOptions) {
        this.statusOptions = statusOptions;
    }

    public String getAutoUpload() {
        return autoUpload;
    }

    public void setAutoUpload(String autoUpload) {
        this.autoUpload = autoUpload;
    }

    public String getModemMode() {
        return modemMode;
    }

    public void setModemMode(String modemMode) {
        this.modemMode = modemMode;
    }

    public String[] getModemModeOptions() {
        return modemModeOptions;
    }

    public void setModemModeOptions(String[] modemModeOptions) {
        this.modemModeOptions = modemModeOptions;
    }

    public String getPppPhone() {
        return pppPhone;
    }

    public void setPppPhone(String pppPhone) {
        this.pppPhone = pppPhone;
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

    public String[] getIp_Modes() {
        return ip_Modes;
    }

    public void setIp_Modes(String[] ip_Modes) {
        this.ip_Modes = ip_Modes;
    }

    public String[] getModels() {
        return models;
    }

    public void setModels(String[] models) {
        this.models = models;
    }

    public String[] getTypes() {
        return types;
    }

    public void setTypes(String[] types) {
        this.types = types;
    }

    public String[] getConnectionOptions() {
        return connectionOptions;
    }

    public void setConnectionOptions(String[] connectionOptions) {
        this.connectionOptions = connectionOptions;
    }

    public Firmware[] getFirmwares() {
        return firmwares;
    }

    public void setFirmwares(Firmware[] firmwares) {
        this.firmwares = firmwares;
    }

    public String getHealthMonFreq() {
        return healthMonFreq;
    }

    public void setHealthMonFreq(String healthMonFreq) {
        this.healthMonFreq = healthMonFreq;
    }

    public String[] getHealthMonOptions() {
        return healthMonOptions;
    }

    public void setHealthMonOptions(String[] healthMonOptions) {
        this.healthMonOptions = healthMonOptions;
    }


    public String getEscapeSeq() {
        return escapeSeq;
    }

    public void setEscapeSeq(String escapeSeq) {
        this.escapeSeq = escapeSeq;
    }

    public String getIdleTimeout() {
        return idleTimeout;
    }

    public void setIdleTimeout(String idleTimeout) {
        this.idleTimeout = idleTimeout;
    }

    public String getScreenSaverTime() {
        return screenSaverTime;
    }

    public void setScreenSaverTime(String screenSaverTime) {
        this.screenSaverTime = screenSaverTime;
    }

    public String getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(String cycleTime) {
        this.cycleTime = cycleTime;
    }

    public String getKbdType() {
        return kbdType;
    }

    public void setKbdType(String kbdType) {
        this.kbdType = kbdType;
    }

    public String getQuitSeq() {
        return quitSeq;
    }

    public void setQuitSeq(String quitSeq) {
        this.quitSeq = quitSeq;
    }

    public String getPowerSeq() {
        return powerSeq;
    }

    public void setPowerSeq(String powerSeq) {
        this.powerSeq = powerSeq;
    }

    public String getSrvSyncSeq() {
        return srvSyncSeq;
    }

    public void setSrcSyncSeq(String srvSyncSeq) {
        this.srvSyncSeq = srvSyncSeq;
    }

    public String getVideoConfSeq() {
        return videoConfSeq;
    }

    public void setVideoConfSeq(String videoConfSeq) {
        this.videoConfSeq = videoConfSeq;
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

    public String getPortInfoSeq() {
        return portInfoSeq;
    }

    public void setPortInfoSeq(String portInfoSeq) {
        this.portInfoSeq = portInfoSeq;
    }

    public String getKvmProxy() {
        return kvmProxy;
    }

    public void setKvmProxy(String kvmProxy) {
        this.kvmProxy = kvmProxy;
    }

    public Timestamp getTimestamp() {
        // A form with no stored value gets the time of the first read, and later reads return that
        // same instant.
        if (timestamp == null) {
            timestamp = new Timestamp(System.currentTimeMillis());
        }
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        // A null argument is replaced by the current time, so after this setter the field is never
        // null.
        if (timestamp == null) {
            timestamp = new Timestamp(System.currentTimeMillis());
        }
        this.timestamp = timestamp;
    }

    public String getSelectedProxy() {
        return selectedProxy;
    }

    public void setSelectedProxy(String selectedProxy) {
        this.selectedProxy = selectedProxy;
    }

    public LabelValueBean[] getProxyOptions() {
        return proxyOptions;
    }

    public void setProxyOptions(LabelValueBean[] proxyOptions) {
        this.proxyOptions = proxyOptions;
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

    public String[] getLogRotateOptions() {
        return logRotateOptions;
    }

    public void setLogRotateOptions(String[] logRotateOptions) {
        this.logRotateOptions = logRotateOptions;
    }

    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Runs BaseForm's reset before clearing this form's own fields.
        super.reset(mapping, request);
        csId = "0";
        csName = "";

        adminUserName = "";
        adminPassword = "";
        adminPasswordChange = false;

        type = 0;
        // Rebuilt directly from type instead of through setType, giving the same pair of values as
        // the field initialisers.
        typeStr = APMConstants.CS_FAMILYS[type];

        ip_Mode = APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP]; // Default
        macAddress1 = "";

        macAddress2 = "";
        macAddress3 = "";
        macAddress4 = "";
        macAddress5 = "";
        macAddress6 = "";
        ipAddress = "";
        netmask = "";
        dns = "";
        domain = "";
        defaultGateway = "";
        // With "0" here, a request that carries no basePort reaches validate with "0", which
        // passes the numeric check.
        basePort = "0";
        model = "";

        firmwareId = "";

        firmwareVersion = "";
        bootCodeVersion = "";
        location = "";

        pppPhone = "";

        pppDeviceIP = "";
        pppLocalIP = "";
        // PAP is the only non-empty PPP default. Username and password go back to empty strings,
        // which validate counts as missing unless modemMode is "Disable" or null, and modemMode
        // itself is not reset.
        pppAuth = "PAP";
        pppUsername = "";
        pppPassword = "";


        // Only the status, type, IP mode, firmware, proxy, group and user arrays are emptied;
        // modemModeOptions, models, connectionOptions, healthMonOptions and logRotateOptions keep
        // their contents.
        status = "OnDemand";
        statusOptions = new String[0];
        types = new String[0];
        ip_Modes = new String[0];
        firmwares = new Firmware[0];
        healthMonFreq = "never";

        kvmProxy = "off";

        originalModel = "";

        selectedProxy = APMConstants.PROXY_OPTIONS[0].getValue();
        proxyOptions = new LabelValueBean[0];

        myGroups = new String[0]; // GroupIds assigned
        allGroups = new String[0];

        logRotateFreq = "none";
        logRotateSize = 2000;
        logRotateCompress = "off";
        logRotateOption = "size";

        allAclUsers = new String[0];
        myAclUsers = new String[0];
        allNotifyUsers = new String[0];
        myNotifyUsers = new String[0];
    }

    @Override
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // Errors build up in one ActionErrors. Several checks return it at once, so the later
        // checks, the in-place trims and the tab setup at the end then do not run.
        ActionErrors errors = new ActionErrors();
        // The reserved names DEVICE, USER and CONSOLE are refused after trimming but before the Ok
        // shortcut, so this check applies even when the action is Ok. The comparison is case
        // sensitive, so "device" passes.
        if( "DEVICE".equals(csName.trim()) ||  "USER".equals(csName.trim())  ||  "CONSOLE".equals(csName.trim()))
        {
            errors.add("devicename",new ActionError("errors.duplicate.device.name" , csName));

        }
        // With an action parameter of "Ok" after trimming, validation stops here, and the
        // reserved-name error is the only one that can be present.
        if (request.getParameter("action") != null &&    request.getParameter("action").trim().equals("Ok")  ) {
            return errors;
        }

        // A double quote in any field ends validation with a single format error.
        if (Utils.fieldContainsDoubleQuotes(this)) {
            errors.add("defaults", new ActionError("error.fieldformat.invalid"));
            return errors;
        }

        // CsName cannot contain reserved characters

        if(Utils.reservedCharExists(csName))
            errors.add("csname", new ActionError("error.csname.invalid"));

        // Unlike the reserved-character check just above, which only adds an error, an invalid
        // string ends validation here.
        if (Utils.fieldContainsStringInvalid(this)) {
            errors.add("defaults", new ActionError("error.fieldstring.invalid"));
            return errors;
        }

        if ((logRotateSize <= 0) || (logRotateSize > 2000))
        {
            errors.add("defaults", new ActionError("error.logrotatesize.invalid"));
            return errors;
        }
        // From here on, csName is stored trimmed and passed through Utils.trimMiddleSpace, so the
        // saved value can differ from what was typed.
        csName = csName.trim();
        csName = Utils.trimMiddleSpace(csName);

        // CS Name field cannot be empty
        if ((csName == null) || (csName.length() < 1))
            errors.add("csName", new ActionError("error.csname.required"));

        //Username cannot be empty
        if ((adminUserName == null) || (adminUserName.length() < 1))
            errors.add("adminUserName", new ActionError("error.adminusername.required"));

        //IP Address cannot be emplty
        if ((ipAddress == null) || (ipAddress.length() < 1)) {

            // Static IP and internal DHCP always need ipAddress. Other modes fall back to
            // pppDeviceIP, and only when that is also empty does modemMode choose the message. For
            // example, with modemMode "Network Backup" the error reads "Modem Mode Network
            // Backup", while "Primary Network" asks for either address.
            if (ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_STATIC_IP]) || ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP])) {
                //IP Address is mandatory for these IP modes
                errors.add("ipAddress", new ActionError("error.ipaddress.required", ip_Mode + " IP Mode"));
            }
            else if (pppDeviceIP.length() < 1) {
                //IP Address is mandatory for disabled modem mode
                if ("Disable".equals(modemMode)) {
                    errors.add("ipAddress", new ActionError("error.ipaddress.required", "Modem Mode " + modemMode));
                }

                else if ("Primary Network".equals(modemMode)) {
                    // check both fields
                    errors.add("ipAddress", new ActionError("error.anyip.required"));
                }
                else {
                    errors.add("ipAddress", new ActionError("error.ipaddress.required", "Modem Mode " + modemMode));
                }

            }


        }
        //check format
        if (!Http.validateIpFormat(ipAddress)) {
            // A bad IP format is filed as a global error, not under ipAddress, and ends
            // validation. The format check runs even after an emptiness error was added.
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.ipAddress.invalidFormat"));
            return errors;
        }

        // Netmask is required only in static IP mode.
        if (netmask.length() < 1 && ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_STATIC_IP])) {
            errors.add("netmask", new ActionError("errors.required", "Netmask"));
        }

        // Modem Mode (PPP) Mode fields are well defined
        if (pppPhone.length() < 1 && modemMode != null &&
                (modemMode.equals("Primary Network") ||
                        modemMode.equals("Network Backup"))) {
            {
                errors.add("pppPhone", new ActionError("error.pppphone.required"));
            }
        }

        // A null modemMode skips both PPP credential checks. The username error is filed under the
        // key pppBackUsername.
        if ((modemMode != null) && (!modemMode.equals("Disable"))) {
            if (pppPassword.length() == 0) {
                errors.add("pppPassword", new ActionError("error.ppp.password.required"));
            }
            if (pppUsername.length() == 0) {
                errors.add("pppBackUsername", new ActionError("error.ppp.username.required"));
            }
        }

        //Base Port field is always there and always numeric

        basePort = basePort.trim();
        // Trimmed and stored back before the checks, so " 7001 " is kept as "7001".
        basePort = Utils.trimMiddleSpace(basePort);

        if ((basePort == null) || (basePort.length() < 1)) {
            errors.add("basePort", new ActionError("error.baseport.required"));
        }
        else if(! Utils.isNumber(basePort)){
            errors.add("basePort", new ActionError("error.number.invalid","BasePort"));
        }


        // Mac address: either all fields are emplty or all fields are filled in
        macAddress1 = macAddress1.trim();
        macAddress2 = macAddress2.trim();
        macAddress3 =  macAddress3.trim();
        macAddress4 = macAddress4.trim();
        macAddress5 = macAddress5.trim();
        macAddress6 = macAddress6.trim();
        // In internal DHCP mode at least one part must be filled, and together with the
        // all-or-none rule below, all six are then needed.
        if (ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP]))   {
            if ((macAddress1.length() == 0) && (macAddress2.length() == 0) &&
                    (macAddress3.length() == 0) && (macAddress4.length() == 0) &&
                    (macAddress5.length() == 0) && (macAddress6.length() == 0)) {
                errors.add("macAddress1", new ActionError("error.macaddress.required"));
            }

        }

        if ((macAddress1.length() > 0) || (macAddress2.length() > 0) ||
                (macAddress3.length() > 0) || (macAddress4.length() > 0) ||
                (macAddress5.length() > 0) || (macAddress6.length() > 0)) {
            if ((macAddress1.length() == 0) || (macAddress2.length() == 0) ||
                    (macAddress3.length() == 0) || (macAddress4.length() == 0) ||
                    (macAddress5.length() == 0) || (macAddress6.length() == 0)) {
                // Example: parts "00" and "1A" with four empty parts pass the any-filled test but
                // fail the all-filled test, giving error.macaddress.invalid on macAddress1.
                errors.add("macAddress1", new ActionError("error.macaddress.invalid"));
            }

        }

        // the Enable status is not allowed when the modem is the primary network

        if ((modemMode != null) && (modemMode.equals("Primary Network")) && (status.equals("Enable"))) {
            errors.add("status", new ActionError("error.status.invalid"));
        }

        // Set on every pass that reaches this point, whether or not errors is empty; the early
        // returns above do not set it.
        request.setAttribute("savemessage", "Save unsuccessful");
        GroupsService gs = GroupsService.getInstance();
        Vector ids1 = new Vector();
        Vector ids2 = new Vector();
        int id;
        if (csId != null) {
            id = Integer.parseInt(csId);
        }
        else {
            id = 0;
        }
        // Refills the group, ACL and notify lists on this form from the request after reset
        // emptied them, so a page shown again after errors still has them. Only passes that reach
        // the end do this.
        ManageDevicesHelper.setupGroupTab(request, this);
        ManageDevicesHelper.setupAclTab(request, this);
        ManageDevicesHelper.setupNotifyTab(request, this);
        return errors;
    }

    public String getPppAuth() {
        return pppAuth;
    }

    public void setPppAuth(String pppAuth) {
        this.pppAuth = pppAuth;
    }

    public String getPppUsername() {
        return pppUsername;
    }

    public void setPppUsername(String pppUsername) {
        this.pppUsername = pppUsername;
    }

    public String getPppPassword() {
        return pppPassword;
    }

    public void setPppPassword(String pppPassword) {
        this.pppPassword = pppPassword;
    }


    public String[] getAllAclUsers() {
        return allAclUsers;
    }

    public void setAllAclUsers(String[] allAclUsers) {
        this.allAclUsers = allAclUsers;
    }

    public String[] getAllNotifyUsers() {
        return allNotifyUsers;
    }

    public void setAllNotifyUsers(String[] allNotifyUsers) {
        this.allNotifyUsers = allNotifyUsers;
    }

    public String[] getMyAclUsers() {
        return myAclUsers;
    }

    public void setMyAclUsers(String[] myAclUsers) {
        this.myAclUsers = myAclUsers;
    }

    public String[] getMyNotifyUsers() {
        return myNotifyUsers;
    }

    public void setMyNotifyUsers(String[] myNotifyUsers) {
        this.myNotifyUsers = myNotifyUsers;
    }
}
