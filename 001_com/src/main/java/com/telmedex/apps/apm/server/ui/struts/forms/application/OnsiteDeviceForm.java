/*
 * Holds the state of a web form for one device record: name and admin login, IP mode and
 * addresses, a MAC in six parts, modem and PPP settings, firmware, health monitoring, log
 * rotation, proxy choice, group and user lists, and key sequences. Struts calls reset before
 * copying request parameters in, then validate, which trims several fields in place, checks them,
 * and on the longest path loads group lists into request attributes. The numeric type and its name
 * typeStr change together through setType. nullifyFields clears most settings to null, and the
 * static copy gives a serialized deep copy of any object.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.utils.Http;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

public class OnsiteDeviceForm extends BaseForm
{
    /**
     * The id is held as text; validate parses it with Integer.parseInt, so it must be numeric or
     * null, with null looked up as id 0.
     */
    protected String csId = "0";
    protected String csName = "";
    protected String adminUserName;
    protected String adminPassword;
    protected boolean adminPasswordChange;
    protected int type = 0;
    /**
     * Starts as the family name at index 0, matching type 0; only setType and reset change it
     * afterwards.
     */
    protected String typeStr = APMConstants.CS_FAMILYS[type];
    /**
     * The default is internal-DHCP mode, which in validate requires at least one MAC part to be
     * filled.
     */
    protected String ip_Mode = APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP];
    /**
     * The MAC is entered as six separate parts; validate accepts them only when all six are empty
     * or all six are filled.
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
     * Kept as text so bad input can be shown again; validate trims it in place and requires
     * Utils.isNumber to accept it.
     */
    protected String basePort = "7001";
    protected String model;
    protected String firmwareId = "0";
    protected String firmwareVersion;
    protected String bootCodeVersion;
    protected String location;
    protected String connection = APMConstants.CsConnectionOptions[0];
    /**
     * validate rejects "Enable" when modemMode is "Primary Network".
     */
    protected String status = "OnDemand";
    protected String autoUpload = "off";
    protected String modemMode;
    protected String[] modemModeOptions = new String[0];
    protected String pppPhone;
    protected String pppDeviceIP;
    protected String pppLocalIP;

    private String pppAuth;
    protected String[] models = new String[0];
    protected Vector types = new Vector();
    protected String[] ip_Modes = new String[0];
    protected String[] connectionOptions = new String[0];
    /**
     * Has no initial list, and reset sets it back to null, so readers of firmwares must handle
     * null.
     */
    protected Vector firmwares;
    protected String healthMonFreq = "never";
    protected String[] healthMonOptions = new String[0];
    protected Timestamp timestamp;
    protected String[] myGroups = new String[0];
    protected String[] allGroups = new String[0];
    private String[] myAclUsers = new String[0];
    private String[] allAclUsers = new String[0];
    private String[] myNotifyUsers = new String[0];
    private String[] allNotifyUsers = new String[0];
    protected String originalModel;
    /**
     * reset sets "daily", not this initial "never".
     */
    private String logRotateFreq = "never";
    private int logRotateSize = 2000;
    protected String[] logRotateOptions = new String[0];
    private String logRotateCompress = "off";
    private String logRotateOption = "size";

    /**
     * The default proxy is the value of the first PROXY_OPTIONS entry; reset restores the same
     * value.
     */
    protected String selectedProxy = APMConstants.PROXY_OPTIONS[0].getValue();
    protected LabelValueBean[] proxyOptions = new LabelValueBean[0];
    private String dialBackMode;
    private String pppUsername;
    private String pppPassword;
    private int numOfSerialPorts = 0;
    private int numOfKvmPorts = 0;

    protected String kvmProxy = "off";
    protected String escapeSeq = "^k";
    protected String idleTimeout = Integer.toString(3);
    protected String quitSeq = "q";
    protected String powerSeq = "p";
    protected String srvSyncSeq = "s";
    protected String videoConfSeq = "v";
    protected String switchNextSeq = ".";
    protected String switchPrevSeq = ",";
    protected String portInfoSeq = "i";

    String action = "";
    String groupAction = "";
    String groupContent = "";
    
    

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
    public String getCsId()
    {
        return csId;
    }
    public void setCsId(String csId)
    {
        this.csId = csId;
    }
    public String getCsName()
    {
        return csName;
    }
    public void setCsName(String csName)
    {
        this.csName = csName;
    }
    public String getAdminUserName()
    {
        return adminUserName;
    }
    public void setAdminUserName(String adminUserName)
    {
        this.adminUserName = adminUserName;
    }
    public String getAdminPassword()
    {
        return adminPassword;
    }
    public void setAdminPassword(String adminPassword)
    {
        this.adminPassword = adminPassword;
    }
    public boolean getAdminPasswordChange()
    {
        return adminPasswordChange;
    }
    public void setAdminPasswordChange(boolean adminPasswordChange)
    {
        this.adminPasswordChange = adminPasswordChange;
    }
    public int getType()
    {
        return type;
    }
    /**
     * Sets the numeric family and derives typeStr from APMConstants.CS_FAMILYS, so the two always
     * change together. The on-site type, 5, has no family name there (0 to 4): typeStr is then
     * empty, as Utils.intToString gives it for the device lists.
     */
    public void setType(int type)
    {
        this.type = type;
        typeStr = Utils.intToString(type, APMConstants.CS_FAMILYS);
    }
    public String getTypeStr()
    {
        return typeStr;
    }
    /**
     * Always throws, so typeStr stays derived from type and can be changed only through setType or
     * reset.
     */
    public void setTypeStr(String type)
    {
        throw new UnsupportedOperationException("use setType(int) to set the type");
    }
    public String getIp_Mode()
    {
        return ip_Mode;
    }
    public void setIp_Mode(String ip_Mode)
    {
        this.ip_Mode = ip_Mode;
    }
    public String getMacAddress1()
    {
        return macAddress1;
    }
    public void setMacAddress1(String macAddress1)
    {
        this.macAddress1 = macAddress1;
    }
    public String getMacAddress2()
    {
        return macAddress2;
    }
    public void setMacAddress2(String macAddress2)
    {
        this.macAddress2 = macAddress2;
    }
    public String getMacAddress3()
    {
        return macAddress3;
    }
    public void setMacAddress3(String macAddress3)
    {
        this.macAddress3 = macAddress3;
    }
    public String getMacAddress4()
    {
        return macAddress4;
    }
    public void setMacAddress4(String macAddress4)
    {
        this.macAddress4 = macAddress4;
    }
    public String getMacAddress5()
    {
        return macAddress5;
    }
    public void setMacAddress5(String macAddress5)
    {
        this.macAddress5 = macAddress5;
    }
    public String getMacAddress6()
    {
        return macAddress6;
    }
    public void setMacAddress6(String macAddress6)
    {
        this.macAddress6 = macAddress6;
    }
    public String getIpAddress()
    {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }
    public String getNetmask()
    {
        return netmask;
    }
    public void setNetmask(String netmask)
    {
        this.netmask = netmask;
    }
    public String getDns()
    {
        return dns;
    }
    public void setDns(String dns)
    {
        this.dns = dns;
    }
    public String getDomain()
    {
        return domain;
    }
    public void setDomain(String domain)
    {
        this.domain = domain;
    }
    public String getDefaultGateway()
    {
        return defaultGateway;
    }
    public void setDefaultGateway(String defaultGateway)
    {
        this.defaultGateway = defaultGateway;
    }
    public String getBasePort()
    {
        return basePort;
    }
    public void setBasePort(String basePort)
    {
        this.basePort = basePort;
    }
    public String getModel()
    {
        return model;
    }
    public void setModel(String model)
    {
        this.model = model;
    }
    public String getFirmwareId()
    {
        return firmwareId;
    }
    public void setFirmwareId(String firmwareId)
    {
        this.firmwareId = firmwareId;
    }
    public String getFirmwareVersion()
    {
        return firmwareVersion;
    }
    public void setFirmwareVersion(String firmwareVersion)
    {
        this.firmwareVersion = firmwareVersion;
    }
    public String getBootCodeVersion()
    {
        return bootCodeVersion;
    }
    public void setBootCodeVersion(String bootCodeVersion)
    {
        this.bootCodeVersion = bootCodeVersion;
    }
    public String getLocation()
    {
        return location;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }
    public String getConnection()
    {
        return connection;
    }
    public void setConnection(String connection)
    {
        this.connection = connection;
    }
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }
    public String getAutoUpload()
    {
        return autoUpload;
    }
    public void setAutoUpload(String autoUpload)
    {
        this.autoUpload = autoUpload;
    }
    public String getModemMode()
    {
        return modemMode;
    }
    public void setModemMode(String modemMode)
    {
        this.modemMode = modemMode;
    }
    public String[] getModemModeOptions()
    {
        return modemModeOptions;
    }
    public void setModemModeOptions(String[] modemModeOptions)
    {
        this.modemModeOptions = modemModeOptions;
    }
    public String getPppPhone()
    {
        return pppPhone;
    }
    public void setPppPhone(String pppPhone)
    {
        this.pppPhone = pppPhone;
    }
    public String getPppDeviceIP()
    {
        return pppDeviceIP;
    }
    public void setPppDeviceIP(String pppDeviceIP)
    {
        this.pppDeviceIP = pppDeviceIP;
    }
    public String getPppLocalIP()
    {
        return pppLocalIP;
    }
    public void setPppLocalIP(String pppLocalIP)
    {
        this.pppLocalIP = pppLocalIP;
    }
    public String[] getIp_Modes()
    {
        return ip_Modes;
    }
    public void setIp_Modes(String[] ip_Modes)
    {
        this.ip_Modes = ip_Modes;
    }
    public String[] getModels()
    {
        return models;
    }
    public void setModels(String[] models)
    {
        this.models = models;
    }
    public Vector getTypes()
    {
        return types;
    }
    public void setTypes(Vector types)
    {
    	this.types = types;
    }
    public String[] getConnectionOptions()
    {
        return connectionOptions;
    }
    public void setConnectionOptions(String[] connectionOptions)
    {
        this.connectionOptions = connectionOptions;
    }
    public Vector getFirmwares()
    {
        return firmwares;
    }
    public void setFirmwares(Vector firmwares)
    {
        this.firmwares = firmwares;
    }
    public String getHealthMonFreq()
    {
        return healthMonFreq;
    }
    public void setHealthMonFreq(String healthMonFreq)
    {
        this.healthMonFreq = healthMonFreq;
    }
    public String[] getHealthMonOptions()
    {
        return healthMonOptions;
    }
    public void setHealthMonOptions(String[] healthMonOptions)
    {
        this.healthMonOptions = healthMonOptions;
    }
    public String getKvmProxy() 
    {
        return kvmProxy;
    }
    public void setKvmProxy(String kvmProxy) 
    {
        this.kvmProxy = kvmProxy;
    }
    /**
     * Stamps the current time on the first read, so later reads return that same instant until
     * setTimestamp replaces it.
     */
    public Timestamp getTimestamp()
    {
    	if (timestamp == null)
    	{
    		timestamp = new Timestamp( System.currentTimeMillis() );
    	}
        return timestamp;
    }
    /**
     * A null argument is replaced by the current time, so after any call the field is not null.
     */
    public void setTimestamp(Timestamp timestamp)
    {
    	if (timestamp == null)
    	{
    		timestamp = new Timestamp( System.currentTimeMillis() );
    	}
        this.timestamp = timestamp;
    }
    public String getSelectedProxy()
    {
        return selectedProxy;
    }
    public void setSelectedProxy(String selectedProxy)
    {
        this.selectedProxy = selectedProxy;
    }
    public LabelValueBean[] getProxyOptions()
    {
        return proxyOptions;
    }
    public void setProxyOptions(LabelValueBean[] proxyOptions)
    {
        this.proxyOptions = proxyOptions;
    }
    public String getLogRotateCompress() {
        return logRotateCompress;
    }
    public void setLogRotateCompress(String logCompress) {
        this.logRotateCompress = logCompress;
    }
    public String getLogRotateOption() {
        return logRotateOption;
    }
    public void setLogRotateOption(String logOption) {
        this.logRotateOption = logOption;
    }
    public String getLogRotateFreq() 
    {
        return logRotateFreq;
    }
    public void setLogRotateFreq(String logFreq) 
    {
        this.logRotateFreq = logFreq;
    }
    public int getLogRotateSize() 
    {
        return logRotateSize;
    }
    public void setLogRotateSize(int logSize) 
    {
        this.logRotateSize = logSize;
    }
    public String[] getLogRotateOptions()
    {
        return logRotateOptions;
    }
    public void setLogRotateOptions(String[] logOptions)
    {
        this.logRotateOptions = logOptions;
    }
    public String getDialBackMode()
    {
        return dialBackMode;
    }
    public void setDialBackMode(String dialBackMode)
    {
        this.dialBackMode = dialBackMode;
    }
    public String getPppUsername()
    {
        return pppUsername;
    }
    public void setPppUsername(String pppUsername)
    {
        this.pppUsername = pppUsername;
    }
    public String getPppPassword()
    {
        return pppPassword;
    }
    public void setPppPassword(String pppPassword)
    {
        this.pppPassword = pppPassword;
    }
	public String getPppAuth() {
		return pppAuth;
	}
	public void setPppAuth(String pppAuth) {
		this.pppAuth = pppAuth;
	}
    public int getNumOfSerialPorts() 
    {
        return numOfSerialPorts;
    }
    public void setNumOfSerialPorts(int serialPorts) 
    {
        this.numOfSerialPorts = serialPorts;
    }
    public int getNumOfKvmPorts() 
    {
	return numOfKvmPorts;
    }
    public void setNumOfKvmPorts(int kvmPorts) 
    {
	this.numOfKvmPorts = kvmPorts;
    }
    public String getEscapeSeq() 
    {
	return escapeSeq;
    }
    public void setEscapeSeq(String escapeSeq) 
    {
	this.escapeSeq = escapeSeq;
    }
    public String getIdleTimeout() 
    {
	return idleTimeout;
    }
    public void setIdleTimeout(String idleTimeout) 
    {
	this.idleTimeout = idleTimeout;
    }
    public String getQuitSeq() 
    {
	return quitSeq;
    }
    public void setQuitSeq(String quitSeq) 
    {
	this.quitSeq = quitSeq;
    }
    public String getPowerSeq() 
    {
	return powerSeq;
    }
    public void setPowerSeq(String powerSeq) 
    {
	this.powerSeq = powerSeq;
    }
    public String getSrvSyncSeq() 
    {
	return srvSyncSeq;
    }
    /**
     * Writes the same field as setSrvSyncSeq, so a value set under either property name is read
     * back through getSrvSyncSeq.
     */
    public void setSrcSyncSeq(String srvSyncSeq) 
    {
	this.srvSyncSeq = srvSyncSeq;
    }
    public void setSrvSyncSeq(String srvSyncSeq) 
    {
	this.srvSyncSeq = srvSyncSeq;
    }
    public String getVideoConfSeq() 
    {
	return videoConfSeq;
    }
    public void setVideoConfSeq(String videoConfSeq) 
    {
	this.videoConfSeq = videoConfSeq;
    }
    public String getSwitchNextSeq() 
    {
	return switchNextSeq;
    }
    public void setSwitchNextSeq(String switchNextSeq) 
    {
	this.switchNextSeq = switchNextSeq;
    }
    public String getSwitchPrevSeq() 
    {
	return switchPrevSeq;
    }
    public void setSwitchPrevSeq(String switchPrevSeq) 
    {
	this.switchPrevSeq = switchPrevSeq;
    }
    public String getPortInfoSeq() 
    {
	return portInfoSeq;
    }
    public void setPortInfoSeq(String portInfoSeq) 
    {
	this.portInfoSeq = portInfoSeq;
    }
	/**
	 * Each value here is what a field holds when the request does not send it. Fields not
	 * assigned, among them connection, autoUpload, adminPasswordChange, kvmProxy, both port
	 * counts, idleTimeout, the key sequences, models, myGroups, allGroups and the option arrays
	 * other than ip_Modes and proxyOptions, keep their earlier values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) 
	{
        super.reset(mapping, request);
		csId = "0";
		csName = "";
		adminUserName = "";
		adminPassword = "";
		type = 0;
        // Recomputed from type 0 directly rather than through setType, giving the first family
        // name again.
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
		basePort = "7001";
		model = "";
		// Becomes empty here, not the "0" of its initializer.
		firmwareId = "";
		firmwareVersion = "";
		bootCodeVersion = "";
		location = "";
		pppPhone = "";
		pppDeviceIP = "";
		pppLocalIP = "";
		pppAuth = "PAP";
		dialBackMode = "Disable";
		// The PPP credentials and the admin password are emptied, so no earlier value of them
		// remains after reset.
		pppUsername = "";
		pppPassword = "";
		
		status = "OnDemand";

        types = new Vector();
        ip_Modes = new String[0];
		firmwares = null;
        healthMonFreq = "never";
        originalModel ="";
        modemMode ="";

        selectedProxy = APMConstants.PROXY_OPTIONS[0].getValue();
        proxyOptions = new LabelValueBean[0];
        // Differs from the initializer's "never"; a fresh reset form shows daily rotation by size,
        // 2000.
        logRotateFreq = "daily";
        logRotateCompress = "off";
        logRotateOption = "size";
        logRotateSize = 2000;

        	this.allAclUsers = new String[0];
		this.myAclUsers = new String[0];
		this.allNotifyUsers = new String[0];
		this.myNotifyUsers = new String[0];
    }

	/* (non-Javadoc)
	 * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) 
	{
		ActionErrors errors = new ActionErrors();
	
	// The names DEVICE, USER and CONSOLE are refused after trimming, with case kept: " USER " is
	// rejected, "user" is not. This runs before the "Ok" exit, so it applies to every submission;
	// csName must not be null here.
	if("DEVICE".equals(csName.trim()) || "USER".equals(csName.trim()) || "CONSOLE".equals(csName.trim()))
	{
		errors.add("devicename", new ActionError("errors.duplicate.device.name"));
	}

		// An action parameter of "Ok", after trimming, ends validation here with at most the
		// reserved-name error; no other field is checked and no group lists are loaded.
		if(request.getParameter("action") != null && request.getParameter("action").trim().equals("Ok"))
		{
			return errors;
		}
	 
		// A double quote in any field that Utils.fieldContainsDoubleQuotes inspects ends
		// validation with just that error and whatever the name check added.
		if(Utils.fieldContainsDoubleQuotes(this))
		{
			errors.add("defaults", new ActionError("error.fieldformat.invalid"));  
			return errors;
		}
		
		// Checked on the untrimmed name, and it does not return, so errors found further on are
		// added to this one.
		if(Utils.reservedCharExists(csName)) {
		    errors.add("csname", new ActionError("error.csname.invalid"));  
		} 

		// Ends validation, so a reserved-character error on csName can be reported together with
		// this one.
		if(Utils.fieldContainsStringInvalid(this))
		{
		    errors.add("defaults", new ActionError("error.fieldstring.invalid"));
		    return errors;
		}
			
		// Both trims write back into csName, so after validate the form holds the cleaned name.
		csName = csName.trim();
	    csName = Utils.trimMiddleSpace(csName);
	    if(csName == null || csName.length() < 1)
	    {
	        errors.add("csName", new ActionError("error.csname.required"));
	    }
				
	    // Only the length is checked; the user name is not trimmed, so a name of spaces passes.
	    if(adminUserName == null || adminUserName.length() < 1)
	    {
	        errors.add("adminUserName", new ActionError("error.adminusername.required"));
	    }
		
	    // An empty IP is an error directly in static or internal-DHCP mode. In any other mode it
	    // passes when pppDeviceIP is filled; otherwise the message depends on modemMode: "Primary
	    // Network" gives error.anyip.required, "Disable" gives error.ipaddress.required with
	    // "Modem Mode Disable". pppDeviceIP and modemMode must be non-null on that branch.
	    if(ipAddress == null || ipAddress.length() < 1)
	    {
	    	if(ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_STATIC_IP]) || ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP]))
	    		{
	    		errors.add("ipAddress", new ActionError("error.ipaddress.required", ip_Mode + " IP Mode"));
	    		}
	    	else
	    		{
	    		if(pppDeviceIP.length() < 1)
	    		{
	    			if(modemMode.equals("Disable"))
	    				errors.add("ipAddress", new ActionError("error.ipaddress.required", "Modem Mode " + modemMode));
	    			else if (modemMode.equals("Primary Network"))
	    				errors.add("ipAddress", new ActionError("error.anyip.required"));
	    			else
	    				errors.add("ipAddress", new ActionError("error.ipaddress.required", "Modem Mode " + modemMode));
	    		}
	    	    }
	    }

	    // Runs even when ipAddress was empty and already flagged; a failed format check adds a
	    // global error and returns, skipping the netmask, port, MAC and status checks and the
	    // group-list loading.
	    if(!Http.validateIpFormat(ipAddress)){
		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.ipAddress.invalidFormat"));
		return errors;
	    }
	    
	   
	    // Netmask is required only in static mode, but its length is read in every mode, so the
	    // field must not be null.
	    if(netmask.length()<1 && ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_STATIC_IP])){
		errors.add("netmask", new ActionError("errors.required", "Netmask"));
	    }
	    
	    // Trimmed in place before the checks, so " 7001 " becomes "7001" and passes, while an
	    // all-space port counts as missing.
	    basePort = basePort.trim();
		basePort = Utils.trimMiddleSpace(basePort);
	    if(basePort == null || basePort.length() < 1)
	    {
	        errors.add("basePort", new ActionError("error.baseport.required"));
	    }
	    else
	    {
	        if(!Utils.isNumber(basePort))
	        {
	            errors.add("basePort", new ActionError("error.number.invalid", "BasePort"));
	        }
	    }
		
	    // All six parts are trimmed in place first, so a part holding only spaces counts as empty
	    // below; none of them may be null.
	    macAddress1 = macAddress1.trim();
	    macAddress2 = macAddress2.trim();
	    macAddress3 = macAddress3.trim();
	    macAddress4 = macAddress4.trim();
	    macAddress5 = macAddress5.trim();
	    macAddress6 = macAddress6.trim();
	    	
		// Internal DHCP needs a MAC: six empty parts are reported as missing.
		if (ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP])) {
		    if ((macAddress1.length() == 0) && (macAddress2.length() == 0) && (macAddress3.length() == 0) &&
			(macAddress4.length() == 0) && (macAddress5.length() == 0) && (macAddress6.length() == 0)) {
			errors.add("macAddress1", new ActionError("error.macaddress.required"));
		    }
		}

		// A partly filled MAC is invalid in any mode: "00","1A","2B","","","" has both filled and
		// empty parts. Six empty parts pass this test, and six filled parts pass whatever they
		// contain, as no format check of the parts is made here.
		if ( ((macAddress1.length() > 0) || (macAddress2.length() > 0) || (macAddress3.length() > 0) ||
		      (macAddress4.length() > 0) || (macAddress5.length() > 0) || (macAddress6.length() > 0)) &&
		     ((macAddress1.length() == 0) || (macAddress2.length() == 0) || (macAddress3.length() == 0) ||
		      (macAddress4.length() == 0) || (macAddress5.length() == 0) || (macAddress6.length() == 0))) {
		    errors.add("macAddress1", new ActionError("error.macaddress.invalid"));
		}

        // Either value being null skips this check.
        if ( (modemMode != null) && (modemMode.equals("Primary Network")) &&
             (status != null) && (status.equals("Enable")) ) {
            errors.add("status", new ActionError("error.status.invalid"));
        }
		
		// Set on every path that reaches this point, including when no error was added above.
		request.setAttribute("savemessage",  "Save unsuccessful");


		//setting group data
		GroupsService groupsService = GroupsService.getInstance();
		// These local Vectors hide the String[] fields of the same names; the fields are not
		// changed, and the lists reach the page only as request attributes.
		Vector allGroups = new Vector();
		Vector myGroups = new Vector();
		int id;
		// A null csId means id 0; non-numeric text throws NumberFormatException from
		// Integer.parseInt, after the errors above have been collected.
		if(csId != null)
			id =  Integer.parseInt(csId);
		else
			id = 0;
		// Both lookups use the group type "Device"; the allGroups attribute is filled from
		// findOtherGroupsByMemberIdGroupType, not from a full listing.
		myGroups = groupsService.findMyGroupsByMemberIdGroupType(id, "Device");
		allGroups = groupsService.findOtherGroupsByMemberIdGroupType(id, "Device");
		request.setAttribute("myGroups", myGroups);
		request.setAttribute("allGroups", allGroups);

		return errors;
				
	}
    /**
     * Leaves csId, csName, type, typeStr, domain, the option, group and user arrays, the log
     * rotation settings and the key sequences unchanged. validate reads several of the nulled
     * fields, such as ip_Mode, netmask, basePort and the MAC parts, without null checks, so the
     * form must be filled again or reset before validation.
     */
    public void nullifyFields(){
        setAdminUserName(null);
        setAdminPassword(null);
        setIp_Mode(null);
        setMacAddress1(null);
        setMacAddress2(null);
        setMacAddress3(null);
        setMacAddress4(null);
        setMacAddress5(null);
        setMacAddress6(null);
        setIpAddress(null);
        setNetmask(null);
        setDns(null);
        setDefaultGateway(null);
        setBasePort(null);
        setModel(null);
        setFirmwareId(null);
        setFirmwareVersion(null);
        setBootCodeVersion(null);
        setLocation(null);
        setConnection(null);
        setStatus(null);
        setAutoUpload(null);
        setModemMode(null);
        setPppPhone(null);
        setPppDeviceIP(null);
        setPppLocalIP(null);
        setFirmwareVersion(null);
        setBootCodeVersion(null);
        setHealthMonFreq(null);
    }
    
    /**
     * An exact, case-sensitive match without trimming, unlike the trimmed check in validate:
     * "DEVICE" gives true, "Device" or " DEVICE" false, and null false.
     */
    public boolean isSpecialDevice(String content){
	if("DEVICE".equals(content) || "CONSOLE".equals(content) || "USER".equals(content))
	    return true;
	else
	    return false;
    }
    /**
     * Serializes orig into a byte array and reads it back, so objects reachable from orig are
     * duplicated rather than shared. orig and everything it reaches must be Serializable;
     * otherwise a NotSerializableException, which is an IOException, is printed and null returned.
     * A null orig returns null.
     */
    public static Object copy(Object orig) {
	Object obj = null;
	try {
	    // Write the object out to a byte array
	    ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    ObjectOutputStream out = new ObjectOutputStream(bos);
	    out.writeObject(orig);
	    out.flush();
	    // The stream is flushed and closed before its bytes are read, so the array holds the
	    // complete serialized object.
	    out.close();
    
	    // Make an input stream from the byte array and read
	    // a copy of the object back in.
	    ObjectInputStream in = new ObjectInputStream(
		new ByteArrayInputStream(bos.toByteArray()));
	    obj = in.readObject();
	}
	catch(IOException e) {
	    // Failures are only printed; callers receive null and must check for it.
	    e.printStackTrace();
	}
	catch(ClassNotFoundException cnfe) {
	    cnfe.printStackTrace();
	}
	return obj;
    }
    /**
     * The user arrays start empty and are set back to empty arrays by reset, so the getters return
     * non-null unless a setter was given null.
     */
    public String[] getAllAclUsers()
	{
		return allAclUsers;
	}
	
	public void setAllAclUsers(String[] allAclUsers)
	{
		this.allAclUsers=allAclUsers;
	}

	public String[] getAllNotifyUsers()
	{
		return allNotifyUsers;
	}

	public void setAllNotifyUsers(String[] allNotifyUsers)
	{
		this.allNotifyUsers=allNotifyUsers;
	}
	
	
	public String[] getMyAclUsers()
	{
		return myAclUsers;
	}

	public void setMyAclUsers(String[] myAclUsers)
	{
		this.myAclUsers=myAclUsers;
	}
	
	public String[] getMyNotifyUsers()
	{
		return myNotifyUsers;
	}

	public void setMyNotifyUsers(String[] myNotifyUsers)
	{
		this.myNotifyUsers=myNotifyUsers;
	}
}
