/*
 * Struts form bean holding the editable settings of one KVM device: network and MAC address, modem
 * and PPP, console key sequences, log rotation, proxy, and the group, access-control and notify
 * user lists. Most option arrays (statusOptions, ip_Modes, proxyOptions and others) hold drop-down
 * choices, and paired single fields hold the chosen value. Struts calls reset before it copies
 * request parameters in, so reset restores defaults for most fields, and then validate checks the
 * result. validate trims some fields in place and, on a full run, refills the group, ACL and
 * notify tabs through ManageDevicesHelper so the page can be shown again with its lists. setType
 * is the only way to change typeStr, which keeps the two in step.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.APMConstants;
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

/**
 * Form bean holding the settings of a KVM device.
 *
 * @see        org.apache.struts.action.ActionForm
 */
public class KvmnetForm extends BaseForm {

    /**
     * myGroups and allGroups have no initializers at their declarations, so the constructor gives
     * them empty arrays; the other arrays get theirs where they are declared.
     */
    public KvmnetForm() {
        super();
        allGroups = new String[0];
        myGroups = new String[0];
    }

    protected String originalModel;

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

    /**
     * Both start empty through the constructor and reset; validate passes this form to
     * ManageDevicesHelper.setupGroupTab before it returns on a full run.
     */
    protected String[] myGroups;
    protected String[] allGroups;

    //MyDevices Fields
    protected String csId = "0";
    protected String csName;
    protected String adminUserName;
    protected String adminPassword;
    protected boolean adminPasswordChange;
    /**
     * typeStr starts as the CS_FAMILYS name for type 0 and afterwards is changed only through
     * setType.
     */
    protected int type = 0;
    protected String typeStr = APMConstants.CS_FAMILYS[type];
    /**
     * Defaults to the CS_INT_DHCP entry; in that mode validate requires an IP address and at least
     * one non-empty MAC part.
     */
    protected String ip_Mode = APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP];
    /**
     * The MAC address is entered as six parts; validate calls trim on each, so none may be null,
     * and reset sets all six to empty strings.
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
     * The constructor default is "7001", but reset sets "0"; validate trims it, strips inner
     * spaces and then requires Utils.isNumber to accept it.
     */
    protected String basePort = "7001";
    protected String model;
    /**
     * "0" at construction, but reset sets it to an empty string.
     */
    protected String firmwareId = "0";
    protected String firmwareVersion;
    protected String bootCodeVersion;
    protected String location;
    protected String connection = APMConstants.CsConnectionOptions[0];
    /**
     * validate rejects "Enable" here when modemMode is "Primary Network".
     */
    protected String status = "OnDemand";
    protected String[] statusOptions = new String[0];
    protected String autoUpload = "off";
    /**
     * reset does not touch modemMode, so it stays null until a value is set; the validate checks
     * treat null like "Disable".
     */
    protected String modemMode;
    protected String[] modemModeOptions = new String[0];
    protected String pppPhone;
    protected String pppDeviceIP;
    protected String pppLocalIP;

    /**
     * reset sets pppAuth to "PAP" and the username and password to empty strings; validate
     * requires both credentials when modemMode is set and not "Disable".
     */
    private String pppAuth;
    private String pppUsername;
    private String pppPassword;

    //ManageProvisioning Fields
    protected String[] models = new String[0];
    protected String[] types = new String[0];
    protected String[] ip_Modes = new String[0];
    protected String[] connectionOptions = new String[0];
    /**
     * A raw Vector that reset sets to null, so getFirmwares can return null until a caller fills
     * it.
     */
    protected Vector firmwares;
    protected String healthMonFreq = "never";
    protected String[] healthMonOptions = new String[0];

    //ConsoleServer Data
    protected String escapeSeq = "^k";
    /**
     * Numeric settings are kept as strings: an idle timeout of "3", and "0" for the screen saver
     * and cycle times.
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
     * Null until first read or set; see getTimestamp and setTimestamp.
     */
    protected Timestamp timestamp;

    /**
     * "daily" at construction, but reset sets "none". logRotateSize must lie in 1 to 2000 for
     * validate to pass.
     */
    protected String logRotateFreq = "daily";
    protected int logRotateSize = 2000;
    protected String logRotateCompress = "off";
    protected String logRotateOption = "size";
    protected String[] logRotateOptions = new String[0];

    /**
     * Starts as the value of the first PROXY_OPTIONS entry; proxyOptions holds the choices and
     * starts empty.
     */
    protected String selectedProxy = APMConstants.PROXY_OPTIONS[0].getValue();
    protected LabelValueBean[] proxyOptions = new LabelValueBean[0];

    //Access Control Page Fields
    protected String[] myAclUsers = new String[0];
    protected String[] allAclUsers = new String[0];

    //Notify Page Fields
    protected String[] myNotifyUsers = new String[0];
    protected String[] allNotifyUsers = new String[0];

    //**************************
    //Set/Get Methods for the MyDevices Fields
    //**************************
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

    public void setAdminPasswordChange (boolean	adminPasswordChange) {
        this.adminPasswordChange = adminPasswordChange;
    }


    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    /**
     * Takes no argument, so it is not a JavaBeans setter for typeStr; calling it always throws,
     * which leaves setType as the only way to change typeStr.
     */
    public void setTypeStr() {
        throw new UnsupportedOperationException("use setType(int) to set the type");
    }

    /**
     * typeStr is looked up from type in APMConstants.CS_FAMILYS. A KVMnet Plus, 7, edited through
     * this form has no family name there (0 to 4): typeStr is then empty, as Utils.intToString
     * gives it for the device lists.
     */
    public void setType(int type) {
        this.type =    type;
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

    public String getFirmwareId()  {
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

    /**
     * Choices for status; reset empties this array while setting status to "OnDemand", so a caller
     * must refill it before the page is shown.
     */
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
        this.autoUpload =    autoUpload;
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

    /**
     * ip_Modes holds the choices, and ip_Mode holds the chosen one, which validate compares with
     * entries of CS_IP_MODES.
     */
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
        this.connectionOptions =	connectionOptions;
    }

    public Vector getFirmwares() {
        return firmwares;
    }

    public void setFirmwares(Vector firmwares) {
        this.firmwares =	firmwares;
    }

    public String getHealthMonFreq() {
        return healthMonFreq;
    }

    public void setHealthMonFreq(String healthMonFreq) {
        this.healthMonFreq =	healthMonFreq;
    }

    public String[] getHealthMonOptions() {
        return healthMonOptions;
    }

    public void setHealthMonOptions(String[] healthMonOptions) {
        this.healthMonOptions =	healthMonOptions;
    }

    //**************************
    //Set/Get Methods for the ConsoleServer Data
    //**************************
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

	public Timestamp getTimestamp() 
	{
		// On the first read with no value set, the current time is stored and kept, so later reads
		// return that same instant until setTimestamp replaces it.
		if (this.timestamp == null) this.timestamp = new Timestamp(System.currentTimeMillis());
		return this.timestamp;
	}
	
	public void setTimestamp(Timestamp timestamp) 
	{
		// A null argument is replaced by the current time, so a call to this setter always leaves
		// a non-null timestamp.
		if (timestamp == null)timestamp = new Timestamp(System.currentTimeMillis());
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
        this.logRotateCompress =
                logRotateCompress;
    }

    public int getLogRotateSize() {
        return logRotateSize;
    }

    /**
     * No range check here; validate rejects values outside 1 to 2000.
     */
    public void setLogRotateSize(int logRotateSize) {
        this.logRotateSize =	logRotateSize;
    }

    public String[] getLogRotateOptions() {
        return logRotateOptions;
    }

    public void setLogRotateOptions(String[] logRotateOptions) {
        this.logRotateOptions =	logRotateOptions;
    }


    //**************************
    //Reset method
    //**************************
    public void reset(ActionMapping mapping, HttpServletRequest request){
        // super.reset runs first, then most fields go back to their defaults. Several defaults
        // differ from those in the declarations (basePort, firmwareId, logRotateFreq), and the
        // console sequences, modemMode, models and some option arrays are left as they were.
        super.reset(mapping, request);

        //MyDevices Fields
        csId = "0";
        csName = "";
        adminUserName = "";
        adminPassword = "";
        this.adminPasswordChange = false;
        type = 0;
        typeStr = APMConstants.CS_FAMILYS[type];
        ip_Mode = APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP];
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
        // After a reset the form shows "0", not the declared "7001".
        basePort = "0";
        model = "";
        firmwareId = "";
        firmwareVersion = "";
        bootCodeVersion = "";
        location = "";
        pppPhone = "";
        pppDeviceIP = "";
        pppLocalIP = "";
        pppAuth = "PAP";
        pppUsername = "";
        pppPassword = "";
        status = "OnDemand";
        // Emptied together with the status reset; the choices have to be supplied again.
        statusOptions = new String[0];

        //ManageProvisioning Fields
        types = new String[0];
        ip_Modes = new String[0];
        // Set to null rather than to an empty Vector.
        firmwares = null;
        healthMonFreq = "never";

        kvmProxy = "off";
        originalModel = "";
        selectedProxy = APMConstants.PROXY_OPTIONS[0].getValue();
        proxyOptions = new LabelValueBean[0];

        myGroups = new String[0];
        allGroups = new String[0];

        // Differs from the declared default "daily".
        logRotateFreq = "none";
        logRotateSize = 2000;
        logRotateCompress = "off";
        logRotateOption = "size";

        allAclUsers = new String[0];
        myAclUsers = new String[0];

        allNotifyUsers = new String[0];
        myNotifyUsers = new String[0];
    }

    //*****************
    //VALIDATION method
    //*****************
    public ActionErrors validate(ActionMapping action, HttpServletRequest request){
        // The reserved-name check trims csName before it compares, so " USER " matches "USER" and
        // is rejected. It runs before the "Ok" shortcut, so that error is reported on every path.
        // csName must be non-null here, which reset ensures by setting "".
        ActionErrors errors = new ActionErrors();
        
        //Reserved device names are rejected
         if ("DEVICE".equals(csName.trim()) || "USER".equals(csName.trim()) || "CONSOLE".equals(csName.trim()))
            errors.add("devicename", new ActionError("errors.duplicate.device.name",csName));

        // When the trimmed action parameter is "Ok", only the reserved-name result is returned: no
        // format checks, no savemessage attribute and no tab refill.
        if (request.getParameter("action")!=null && request.getParameter("action").trim().equals("Ok"))
                return errors;


        // Stops at the first failing whole-form check, so only that error is shown and the later
        // checks are skipped.
        if (Utils.fieldContainsDoubleQuotes(this)){
            errors.add("defaults", new ActionError("error.fieldformat.invalid"));
            return errors;
        }

        // Checked on the untrimmed csName; the error is recorded, but validation continues.
        if(Utils.reservedCharExists(csName))
            errors.add("csname", new ActionError("error.csname.invalid"));

        if (Utils.fieldContainsStringInvalid(this)) {
            errors.add("defaults", new ActionError("error.fieldstring.invalid"));
            return errors;
        }

        // Example: a logRotateSize of 0 or 2001 fails here and validation stops; 1 and 2000 both
        // pass.
        if (logRotateSize <= 0 || logRotateSize > 2000){
            errors.add("defaults", new ActionError("error.logrotatesize.invalid"));
            return errors;
        }

        //Trim and Validate fields

        // Trim All spaces from csName
        csName = csName.trim();
        // The cleaned name is written back into the form, so it stays changed even when validate
        // reports errors.
        csName =     Utils.trimMiddleSpace(csName);

        // csName checks
        if(csName == null || csName.length() < 1)
            errors.add("csName", new ActionError("error.csname.required"));

        // adminUserName checks
        if(adminUserName == null || adminUserName.length() < 1)
            errors.add("adminUserName", new ActionError("error.adminusername.required"));



        //IP address check
        if(ipAddress == null || ipAddress.length() < 1){
            // CS_IP_MODES index 0 and index 2 are the modes that demand an address outright; any
            // other mode falls through to the modem checks, which read pppDeviceIP without a null
            // check; a null modemMode is handled like "Disable".
            if(ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_STATIC_IP]) || ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP]))
                errors.add("ipAddress", new ActionError("error.ipaddress.required", ip_Mode + " IP Mode"));
            else
                if(pppDeviceIP.length() < 1){
                    // Only "Primary Network" gets error.anyip.required. Every other modem mode,
                    // null included, gets error.ipaddress.required naming the mode; a null mode
                    // yields the text "Modem Mode null".
                    if (modemMode == null || modemMode.equals("Disable"))
                        errors.add("ipAddress", new ActionError("error.ipaddress.required", "Modem Mode " + modemMode));
                    else if (modemMode.equals("Primary Network"))
                        errors.add("ipAddress", new ActionError("error.anyip.required"));
                    else
                        errors.add("ipAddress", new ActionError("error.ipaddress.required", "Modem Mode " + modemMode));
                }
        }
        // Runs even after an empty-address error has been added. A failing format check returns at
        // once, keeping the errors found so far and skipping every later check and the tab refill.
        if(!Http.validateIpFormat(ipAddress)){
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.ipAddress.invalidFormat"));
            return errors;
        }

        //Subnet mask address check
        if(netmask.length() < 1){
            // netmask must be non-null because length() is called on it; an empty netmask is an
            // error only in the CS_STATIC_IP mode.
            if(ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_STATIC_IP]))
                errors.add("netmask", new ActionError("errors.required", "Netmask"));
        }

        // A PPP phone number is required only in the "Primary Network" and "Network Backup" modem
        // modes.
        if (pppPhone.length() < 1 && modemMode != null && ("Primary Network".equals(modemMode) || "Network Backup".equals(modemMode))){
            errors.add("pppPhone", new ActionError("error.pppphone.required"));
        }

        // Any modem mode other than null or "Disable" requires both PPP credentials, and each
        // missing one adds its own error.
        if (modemMode != null && !modemMode.equals("Disable")) {
            if (pppPassword.length() == 0){
                errors.add("pppPassword", new ActionError("error.ppp.password.required"));
                }
            if (pppUsername.length() == 0){
                errors.add("pppBackUsername", new ActionError("error.ppp.username.required"));
            }
        }

        //Base Port check
        basePort =     basePort.trim();
        // The trimmed basePort is written back into the form, so the cleaned value stays even when
        // validation fails.
        basePort =     Utils.trimMiddleSpace(basePort);
        if(basePort == null || basePort.length() < 1)
            errors.add("basePort", new ActionError("error.baseport.required"));
        else if(!Utils.isNumber(basePort)) 
        	errors.add("basePort", new ActionError("error.number.invalid", "BasePort"));

        //MacAddress checks
        macAddress1 = macAddress1.trim();
        // Each part is trimmed in place, so a part holding only spaces counts as empty in the
        // checks below.
        macAddress2 = macAddress2.trim();
        macAddress3 = macAddress3.trim();
        macAddress4 = macAddress4.trim();
        macAddress5 = macAddress5.trim();
        macAddress6 = macAddress6.trim();

        // In DHCP mode at least one MAC part must be filled in.
        if(ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP]) && macAddress1.length()==0	&&
                macAddress2.length() == 0 && macAddress3.length() == 0 &&
                macAddress4.length() == 0 && macAddress5.length() == 0 &&
                macAddress6.length() == 0){
            errors.add("macAddress1", new ActionError("error.macaddress.required"));
        }
        // The parts must be all filled or all empty. Example: parts 1 to 5 filled and part 6 empty
        // gives error.macaddress.invalid. Both MAC errors use the key macAddress1.
        if((macAddress1.length() > 0 || macAddress2.length() > 0 ||
                macAddress3.length() > 0 || macAddress4.length() > 0 ||
                macAddress5.length() > 0 || macAddress6.length() > 0) &&
                (macAddress1.length()==0 || macAddress2.length() == 0 ||
                        macAddress3.length() == 0 || macAddress4.length() == 0 ||
                        macAddress5.length() == 0 || macAddress6.length() == 0)){
            errors.add("macAddress1", new ActionError("error.macaddress.invalid"));
        }

        //Status checks -  Cannot set status to enable if modemMode(Modem Mode) is 'Primary Network'
        if (modemMode != null && modemMode.equals("Primary Network") && status.equals("Enable"))
            errors.add("status", new ActionError("error.status.invalid"));

        // Set on every full run, with or without errors; the "Ok" path and the early returns leave
        // it unset.
        request.setAttribute("savemessage", "Save unsuccessful");
    	
        GroupsService gService = GroupsService.getInstance();
        java.util.Vector thisSitesGroups = new Vector();
        java.util.Vector validGroups = new Vector();
        Integer siteId = null;
        if(csId!=null)
        	siteId=Integer.parseInt(csId);
        else siteId=0;
        // Refill the group, access control and notify tabs
        ManageDevicesHelper.setupGroupTab(request,this);
        ManageDevicesHelper.setupAclTab(request,this);
        ManageDevicesHelper.setupNotifyTab(request,this);
        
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

    /**
     * reset empties this array and myAclUsers; validate passes the form to setupAclTab on a full
     * run.
     */
    public String[] getAllAclUsers() {
        return allAclUsers;
    }

    public void setAllAclUsers(String[] allAclUsers) {
        this.allAclUsers = allAclUsers;
    }

    /**
     * reset empties this array and myNotifyUsers; validate passes the form to setupNotifyTab on a
     * full run.
     */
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
