/*
 * Holds the editable settings of one device for a Struts page and moves them between three places.
 * The first is HTTP request parameters, which Struts copies in after reset and checks through
 * validate. The second is an XML import, fed one element name and text at a time through
 * setFieldsFromContent, and the third is an XML export built by the two writeXml methods. validate
 * trims and normalizes several fields in place before checking them, asks DeviceDAO about PPP
 * address clashes, and prepares group, ACL and notification data on the request for redisplay.
 * During import the fields action, groupAction and groupContent carry state between calls, so a
 * groupaction element must come before the group element it applies to.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.exceptions.application.FormValidationException;
import com.telmedex.apps.apm.server.common.exceptions.system.InvalidStateException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.utils.FormUtils;
import com.telmedex.apps.apm.server.utils.Http;
import com.telmedex.apps.apm.server.utils.IPv4Address;
import com.telmedex.apps.apm.server.utils.OrderedHashtable;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.apps.apm.server.xml.XmlWriter;
import com.telmedex.apps.apm.server.xml.XmlWritingException;
import com.telmedex.apps.apm.server.xml.intf.XMLPopulatable;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;
import org.xml.sax.SAXException;

public class CsForm extends BaseForm implements XMLPopulatable, Cloneable{

	
	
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
	 * Numeric id kept as text; validate and the DAO lookups run it through Integer.parseInt, so
	 * any non-numeric value ends in NumberFormatException.
	 */
	private String csId = "0";
	private String csName = "";
	private String adminUserName;
	private String adminPassword;
	private boolean adminPasswordChange;
	/**
	 * type is declared before typeStr so that typeStr's initializer can read it; with type at 0,
	 * typeStr starts as the first entry of CS_FAMILYS.
	 */
	private int type = 0;
	private String typeStr = APMConstants.CS_FAMILYS[type];
	/**
	 * Starts as the CS_IP_MODES entry at index CS_INT_DHCP. In that mode validate requires an IP
	 * address and all six MAC parts.
	 */
	private String ip_Mode = APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP];
	/**
	 * The six MAC parts are trimmed and dereferenced by validate and written by writeXmlFields, so
	 * they must be non-null strings; reset sets each to "".
	 */
	private String macAddress1;
	private String macAddress2;
	private String macAddress3;
	private String macAddress4;
	private String macAddress5;
	private String macAddress6;
	private String ipAddress;
	private String netmask;
	private String dns;
	private String domain;
	private String defaultGateway;
	/**
	 * Port kept as text; validate trims it and then requires a non-empty numeric value.
	 */
	private String basePort = "7001";
	private String model;
	private String firmwareId = "0";
	private String firmwareVersion;
	private String bootCodeVersion;
	private String location;
	/**
	 * Default is the first connection option; XML import checks incoming values against
	 * connectionOptions instead.
	 */
	private String connection = APMConstants.CsConnectionOptions[0];
	/**
	 * validate rejects the value "Enable" when modemMode is "Primary Network".
	 */
	private String status = "OnDemand";
	private String autoUpload = "off";
	private String modemMode;
	/**
	 * setFieldDefaults uses element 0 when modemMode is empty, so this array needs at least one
	 * entry before that call.
	 */
	private String[] modemModeOptions = new String[] {};
	private String pppPhone;
	private String pppDeviceIP;
	private String pppLocalIP; 
	private String pppAuth;
	/**
	 * setFieldDefaults uses element 0 when model is empty, so this array needs at least one entry
	 * before that call.
	 */
	private String[] models = new String[] {};
	private Vector types = new Vector();
	private String[] ip_Modes = new String[] {};
	private String[] connectionOptions = new String[] {};
	/**
	 * Stays null until set; setFieldDefaults casts its first element to Firmware when no firmware
	 * version is set.
	 */
	private Vector firmwares;
	private String healthMonFreq = "never";
	private String[] healthMonOptions = new String[] {};
	private Timestamp timestamp;
	/**
	 * Group ids as decimal strings; writeXml parses each one to look up the group, and
	 * setFieldDefaults fills the array from Group.getGroupId.
	 */
	private String[] myGroups = new String[] {};
	private String[]  allGroups = new String[] {};
	/**
	 * Round-trips through XML as the originalModel element; reset sets it to "".
	 */
	private String originalModel;
	private String logRotateFreq = "daily";
	/**
	 * validate accepts 1 to 2000 inclusive, so the default is the largest allowed value.
	 */
	private int logRotateSize = 2000;
	private String logRotateCompress = "off";
	private String logRotateOption = "size";
	private String[] logRotateOptions = new String[] {};
	/**
	 * Starts as the value of the first PROXY_OPTIONS entry; XML import checks against
	 * proxyOptions.
	 */
	private String selectedProxy = APMConstants.PROXY_OPTIONS[0].getValue();
	private LabelValueBean[] proxyOptions = new LabelValueBean[] {};
	private String dialBackMode;
	private String pppUsername;
	private String pppPassword;
	private boolean otpEnabled = false;
	private boolean otpAutoRefresh = false;
	private boolean otpPendingRefresh = false;
	private boolean otpRandomPwd = false;
	private boolean autoPppIp = false;
	/**
	 * Default OTP user; validate requires 4 to 25 word characters once OTP is enabled.
	 */
	private String otpUser = "skey";
	/**
	 * When OTP is on with a fixed password that is not being changed, validate accepts only the
	 * exact text "prevOtpPwd" here.
	 */
	private String otpPwd = "";
	private boolean otpPwdChange;
	private String[] myAclUsers = new String[] {};
	private String[] allAclUsers = new String[] {};

	private String[] myNotifyUsers = new String[] {};
	private String[] allNotifyUsers = new String[] {};
	
	
	
	public String getCsId() {
		return csId;
	}

	public String getCsName() {
		return csName;
	}

	public String getAdminUserName() {
		return adminUserName;
	}

	public String getAdminPassword() {
		return adminPassword;
	}

	public boolean getAdminPasswordChange() {
		return adminPasswordChange;
	}
	
	public int getType() {
		return type;
	}

	public String getTypeStr() {
		return typeStr;
	}

	public String getIp_Mode() {
		return ip_Mode;
	}

	public String getMacAddress1() {
		return macAddress1;
	}

	public String getMacAddress2() {
		return macAddress2;
	}

	public String getMacAddress3() {
		return macAddress3;
	}

	public String getMacAddress4() {
		return macAddress4;
	}

	public String getMacAddress5() {
		return macAddress5;
	}

	public String getMacAddress6() {
		return macAddress6;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getNetmask() {
		return netmask;
	}

	public String getDns() {
		return dns;
	}

	public String getDomain() {
		return domain;
	}

	public String getDefaultGateway() {
		return defaultGateway;
	}

	public String getBasePort() {
		return basePort;
	}

	public String getModel() {
		return model;
	}

	public String getFirmwareId() {
		return firmwareId;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public String getBootCodeVersion() {
		return bootCodeVersion;
	}

	public String getLocation() {
		return location;
	}

	public String getConnection() {
		return connection;
	}

	public String getStatus() {
		return status;
	}
	
	public String getAutoUpload() {
		return autoUpload;
	}

	public String getModemMode() {
		return modemMode;
	}

	public String[] getModemModeOptions() {
		return modemModeOptions;
	}
	
	public String getPppPhone() {
		return pppPhone;
	}
	
	public String getPppDeviceIP() {
		return pppDeviceIP;
	} 

	public String getPppLocalIP() {
		return pppLocalIP;
	} 
	
	public String[] getIp_Modes() {
		return ip_Modes;
	}

	public String[] getModels() {
		return models;
	}

	public Vector getTypes() {
		return types;
	}
	
	public String[] getConnectionOptions() {
		return connectionOptions;
	}

	public Vector getFirmwares() {
		return firmwares;
	}

	public String getHealthMonFreq() {
		return healthMonFreq;
	}

	public String[] getHealthMonOptions() {
		return healthMonOptions;
	}

	/**
	 * @return the timestamp, set to the current time if none was set
	 */
	public Timestamp getTimestamp() {
		// The generated time is stored, so later calls return the same instant rather than a new
		// one.
		if (timestamp == null)
			timestamp = new Timestamp(System.currentTimeMillis());
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp; null means the current time
	 */
	public void setTimestamp(Timestamp timestamp) {
		if (timestamp == null)
			timestamp = new Timestamp(System.currentTimeMillis());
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

	public String getDialBackMode() {
		return dialBackMode;
	}

	public String getPppUsername() {
		return pppUsername;
	}
	
	public String getPppPassword() {
		return pppPassword;
	}
	
	public String getPppAuth() {
		return pppAuth;
	}
	
	public void setDialBackMode(String dialBackMode) {
		this.dialBackMode = dialBackMode;
	}

	
	public void setPppUsername(String user) {
		this.pppUsername = user;
	}
	
	public void setPppPassword(String pwd) {
		this.pppPassword = pwd;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}

	public void setConnection(String connection) {
		this.connection = connection;
	}

	public void setModemMode(String modemMode) {
		this.modemMode = modemMode;
	}

	public void setModemModeOptions(String[] modemModeOptions) {
		this.modemModeOptions = modemModeOptions;
	}

	public void setPppPhone(String pppPhone) {
		this.pppPhone = pppPhone;
	}
	
	public void setPppDeviceIP(String deviceIP) {
		this.pppDeviceIP = deviceIP;
	} 

	public void setPppLocalIP(String devIP) {
		this.pppLocalIP = devIP;
	} 

	public void setPppAuth(String auth) {
		this.pppAuth = auth;
	}

	public void setAutoUpload(String autoUpload) {
		this.autoUpload = autoUpload;
	}

	public void setIp_Modes(String[] ip_Modes) {
		this.ip_Modes = ip_Modes;
	}

	public void setFirmwares(Vector firmwares) {
		this.firmwares = firmwares;
	}

	public void setModels(String[] models) {
		this.models = models;
	}

	public void setTypes(Vector types) {
		this.types = types;
	}
	
	public void setConnectionOptions(String[] connectionOptions) {
		this.connectionOptions = connectionOptions;
	}

	public void setHealthMonFreq(String healthMonFreq) {
		this.healthMonFreq = healthMonFreq;
	}

	public void setHealthMonOptions(String[] healthMonOptions) {
		this.healthMonOptions = healthMonOptions;
	}

	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}

	public void setAdminPasswordChange(boolean adminPasswordChange) {
		this.adminPasswordChange = adminPasswordChange;
	}
	
	public void setAdminUserName(String adminUserName) {
		this.adminUserName = adminUserName;
	}

	public void setBasePort(String basePort) {
		this.basePort = basePort;
	}

	public void setBootCodeVersion(String bootCodeVersion) {
		this.bootCodeVersion = bootCodeVersion;
	}

	public void setCsId(String csId) {
		this.csId = csId;
	}

	public void setCsName(String csName) {
		this.csName = csName;
	}

	public void setDefaultGateway(String defaultGateway) {
		this.defaultGateway = defaultGateway;
	}

	public void setDns(String dns) {
		this.dns = dns;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public void setFirmwareId(String firmwareId) {
		this.firmwareId = firmwareId;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public void setIp_Mode(String ip_Mode) {
		this.ip_Mode = ip_Mode;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMacAddress1(String macAddress1) {
		this.macAddress1 = macAddress1;
	}

	public void setMacAddress2(String macAddress2) {
		this.macAddress2 = macAddress2;
	}

	public void setMacAddress3(String macAddress3) {
		this.macAddress3 = macAddress3;
	}

	public void setMacAddress4(String macAddress4) {
		this.macAddress4 = macAddress4;
	}

	public void setMacAddress5(String macAddress5) {
		this.macAddress5 = macAddress5;
	}

	public void setMacAddress6(String macAddress6) {
		this.macAddress6 = macAddress6;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}

	/**
	 * @param type index into the device families; also sets the type string
	 */
	public void setType(int type) {
		// An index outside CS_FAMILYS is reported as IllegalArgumentException rather than an index
		// exception, and typeStr is replaced only when the lookup succeeds.
		this.type = type;
		try{
			typeStr = APMConstants.CS_FAMILYS[type];
		} catch (IndexOutOfBoundsException ex)
		{
			throw new IllegalArgumentException("invalid type");
		}
	}

	/**
	 * Not supported; the type string follows setType(int).
	 */
	public void setTypeStr(String typeStr) {
		throw new UnsupportedOperationException("use setType(int) to set the type");
	}

	public void setOtpEnabled(boolean enabled) {
		otpEnabled = enabled;
	}
	
	public boolean getOtpEnabled() {
		return otpEnabled;
	}
	
	public void setOtpAutoRefresh(boolean refresh) {
		otpAutoRefresh = refresh;
	}
	
	public boolean getOtpAutoRefresh() {
		return otpAutoRefresh;
	}

	
    public void setOtpRandomPwd(boolean random) {
        otpRandomPwd = random;
    }

    public boolean getOtpRandomPwd() {
        return otpRandomPwd;
    }
    
    public void setAutoPppIp(boolean autoIP) {
        autoPppIp = autoIP;
    }

    public boolean getAutoPppIp() {
        return autoPppIp;
    }
    
    public void setOtpPendingRefresh(boolean refresh) {
        otpPendingRefresh = refresh;
    }

    public boolean getOtpPendingRefresh() {
        return otpPendingRefresh;
    }	
	
    public void setOtpUser(String otpUser) {
    	this.otpUser = otpUser;
    }
    
    public String getOtpUser() {
    	return this.otpUser;
    }
    
    public void setOtpPwd(String otpPwd) {
    	this.otpPwd = otpPwd;
    }

    public String getOtpPwd() {
    	return this.otpPwd;
    }
    
    public boolean getOtpPwdChange() {
        return otpPwdChange;
    }
    
    public void setOtpPwdChange(boolean otpPwdChange) {
        this.otpPwdChange = otpPwdChange;
    }
    
	/**
	 * Struts calls this before copying request parameters in. It restores most defaults, but
	 * connection, autoUpload, modemMode, timestamp, myGroups, allGroups and the option arrays
	 * other than ip_Modes and proxyOptions are not touched. The SAX helper fields action,
	 * groupAction and groupContent are not touched either.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		csId = "0";
		csName = "";
		adminUserName = "";
		adminPassword = "";
		adminPasswordChange = false;
		type = 0;
		// Recomputed so typeStr stays in step with type being set back to 0.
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
		firmwareId = "";
		firmwareVersion = "";
		bootCodeVersion = "";
		location = "";
        pppPhone = "";
        pppDeviceIP = "";
        pppLocalIP = "";
        // PPP defaults are authentication "PAP" and dial-back "Disable"; these are what
        // writeXmlFields exports if nothing else is set.
        pppAuth = "PAP";
        dialBackMode = "Disable";
        pppUsername = "";
        pppPassword = "";
        otpEnabled = false;	
        otpAutoRefresh = false;
        otpPendingRefresh = false;
        otpRandomPwd = false;
        autoPppIp = false;
        otpUser = "skey";
        otpPwd = "";
        otpPwdChange = false;
		status = "OnDemand";
		types = new Vector();
		ip_Modes = new String[] {};
		// firmwares goes back to null, so it must be loaded again before setFieldDefaults runs.
		firmwares = null;
		healthMonFreq = "never";
		originalModel = "";
		selectedProxy = APMConstants.PROXY_OPTIONS[0].getValue();
		proxyOptions = new LabelValueBean[] {};
		logRotateFreq = "daily";
		logRotateCompress = "off";
		logRotateOption = "size";
		logRotateSize = 2000;
		allAclUsers = new String[] {};
		myAclUsers = new String[] {};
		allNotifyUsers = new String[] {};
		myNotifyUsers = new String[] {};
	}

	/**
	 * validate the properties that have been set from this HTTP request, and
	 * return an ActionErrors object that encapsulates any validation errors
	 * that have been found. If no errors are found, the returned ActionErrors
	 * object has no recorded error messages. 
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// Checks run in a fixed order. Several checks return at once with only the errors gathered
		// so far, while the rest accumulate. Only a full pass reaches the tab setup at the end.
		ActionErrors errors = new ActionErrors();

		// The reserved-name check runs on the trimmed name before the Ok shortcut, so it is
		// reported even for an Ok submission. For example, " USER " is rejected here.
		if ("DEVICE".equals(csName.trim()) || "USER".equals(csName.trim()) || "CONSOLE".equals(csName.trim())) 
		{
			errors.add("devicename", new ActionError("errors.duplicate.device.name"));
		}	

		// if the Ok action was submitted, don't do any more validating
		if (request.getParameter("action") != null && request.getParameter("action").trim().equals("Ok"))
		{
			// Returning here also skips setting the "Save unsuccessful" attribute and preparing
			// the group, ACL and notification tabs.
			return errors;
		}

		// don't allow fields to contain double quotes
		if (Utils.fieldContainsDoubleQuotes(this)) {
			errors.add("defaults", new ActionError("error.fieldformat.invalid"));
			return errors;
		}
		
		// pppPhone must be non-null here, which reset guarantees by setting it to "".
		if (Utils.fieldContainsLetters(pppPhone)) {
			errors.add("defaults", new ActionError("error.phoneformat.invalid"));
			return errors;
		}
		
		// A reserved character in the name is recorded but does not stop validation.
		if (Utils.reservedCharExists(csName)) {
			errors.add("csname", new ActionError("error.csname.invalid"));
		}
		
        if (Utils.fieldContainsStringInvalid(this)) {
            errors.add("defaults", new ActionError("error.fieldstring.invalid"));
            return errors;
        }
        
		// Rejects values outside 1 to 2000; for example, 0 and 2001 fail while 1 and 2000 pass.
		if (logRotateSize <= 0 || logRotateSize > 2000)
		{
			errors.add("defaults", new ActionError("error.logrotatesize.invalid"));
			return errors;
		}
		
		//validate device name
		csName = csName.trim();	 
		// The cleaned name is stored back in the form, so anything that runs after validate sees
		// the normalized value.
		csName = Utils.trimMiddleSpace(csName);
		if (csName == null || csName.length() < 1) {
			errors.add("csName", new ActionError("error.csname.required"));
		}
		
		//validate admin user name
		if (adminUserName == null || adminUserName.length() < 1) {
			errors.add("adminUserName", new ActionError("error.adminusername.required"));
		}
		
		 // The trimmed addresses are stored back, so the equality test and the DAO lookups below
		 // compare values without surrounding spaces.
		 if (ipAddress != null) ipAddress = ipAddress.trim();
		 if (pppLocalIP != null) pppLocalIP = pppLocalIP.trim();
		 if (pppDeviceIP != null) pppDeviceIP = pppDeviceIP.trim();
		 
		//Make sure IP ADDRESS has something in it for the IP modes that need one
		if (ipAddress == null || ipAddress.length() < 1) {
				if ((ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_STATIC_IP])) ||
					(ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP])))	
				{				
          errors.add("ipAddress", new ActionError("error.ipaddress.required", ip_Mode + " IP Mode"));
		    }
		}	

        // This format check runs even after a blank-address error. A failure returns at once, so
        // netmask, PPP, port, MAC and OTP problems are not reported in that submission.
        if (!Http.validateIpFormat(ipAddress))
        {
          errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.ipAddress.invalidFormat"));
          return errors;
        }
        
		// A netmask is required only in static IP mode.
		if(netmask.length() < 1)
			if(ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_STATIC_IP]))
				errors.add("netmask",new ActionError("errors.required","Netmask"));
		
		// A phone number is required only when modemMode is "Primary Network" or "Network Backup";
		// any other mode, or a null mode, allows it to be empty.
		if(pppPhone.length() < 1)
			if (modemMode != null)
				if (modemMode.equals("Primary Network") ||
						modemMode.equals("Network Backup"))
				{
			errors.add("pppPhone",new ActionError("error.pppphone.required"));
				}
		
		
		// validate PPP fields
		if (modemMode != null && !modemMode.equals("Disable"))
		{
		   if (pppPassword.length() == 0)
		   {
		      errors.add("pppPassword", new ActionError("error.ppp.password.required"));
		   }
		   if (pppUsername.length() == 0)
		   {
		      errors.add("pppUsername", new ActionError("error.ppp.username.required"));
		   }
		   
		   // Address checks apply only when the PPP address is not assigned automatically.
		   if (!autoPppIp)
		   {			   
			   boolean error = false;
			   
			   // Make sure PPP local IP differs from the IP address
			   if (!error)
			   {
				   // The PPP local address may not equal the device address. Two identical
				   // non-empty strings trigger the error, while an empty local address skips this
				   // check.
				   if (pppLocalIP != null && pppLocalIP.length() > 0 &&
		            		pppLocalIP.equals(ipAddress)) 
				   {
	                	errors.add("ipAddress", new ActionError("error.pppip.equal", "ipAddress", "pppLocalIP"));
	                	error = true;
				   }
				   
				   // A malformed local address is reported through the same "ipAddress" error key.
				   if (pppLocalIP != null && pppLocalIP.length() > 0 && !IPv4Address.isValid(pppLocalIP)) {
		                errors.add("ipAddress", new ActionError("error.ipaddress.invalid", "pppLocalIP"));
		                error = true;
				   }
				   
				   // make sure PPP Device IP and local IP is unique
			       if (!error) {
			                String csname = null;
			                DeviceDAO dev = DeviceDAO.getInstance();
			                
			                if (pppDeviceIP != null && pppDeviceIP.length() > 0) {
			                   	try {
			                   		// A new device carries csId "0". ObjectNotFoundException is
			                   		// treated as no clash and leaves csname untouched.
			                   		csname = dev.findOtherDevWithSameIpAddress(Integer.parseInt(csId),
			                   				pppDeviceIP, true, false);
			                	    } catch (ObjectNotFoundException oe) {
			                    }
			                    
			                    if (csname != null) {
			                    	errors.add("ipAddress", new ActionError("error.pppip.exists",
			                    				"Device", csname));
			                   }   
			                }	
			               
			                 if (pppLocalIP != null && pppLocalIP.length() > 0) {
			                	 try {
				                		csname = dev.findOtherDevWithSameIpAddress(Integer.parseInt(csId),
				                				pppLocalIP, false, true);
				                	    } catch (ObjectNotFoundException oe) {
				                    }
				                    
				                    // An empty device name from the lookup counts as no clash for
				                    // the local address.
				                    if (csname != null && !(csname.equals(""))) {
				                    	errors.add("ipAddress", new ActionError("error.pppip.exists",
				                    				"Local", csname));
				                   }
			                  }	
			              }
				   }
			   }	   
		}
			
		//Validate BasePort
		basePort = basePort.trim();
		// The trimmed port is stored back; an empty port is reported as required, otherwise a
		// non-numeric one is reported as invalid.
		basePort = Utils.trimMiddleSpace(basePort);
		if(basePort == null || basePort.length() < 1)
			errors.add("basePort",new ActionError("error.baseport.required"));
			else
			if(!(Utils.isNumber(basePort)))
				errors.add("basePort",new ActionError("error.number.invalid","BasePort"));
		
        macAddress1 = macAddress1.trim();
        macAddress2 = macAddress2.trim();
        macAddress3 = macAddress3.trim();
        macAddress4 = macAddress4.trim();
        macAddress5 = macAddress5.trim();
        macAddress6 = macAddress6.trim();
		// In the CS_INT_DHCP mode at least one MAC part must be present; together with the partial
		// check below, this means all six.
		if (ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP]))
		{
		   if (macAddress1.length() == 0
			      && macAddress2.length() == 0
			      && macAddress3.length() == 0
			      && macAddress4.length() == 0
			      && macAddress5.length() == 0
			      && macAddress6.length() == 0
			      )
		   {
			 errors.add("macAddress1",new ActionError("error.macaddress.required"));
		   }
		}

		// Rejects a partly filled MAC address. For example, five parts filled and the sixth blank
		// fails, while all six blank passes this test.
		if (
				(macAddress1.length() > 0 
						|| macAddress2.length() > 0
						|| macAddress3.length() > 0
						|| macAddress4.length() > 0
						|| macAddress5.length() > 0
						|| macAddress6.length() > 0)
						&&
						(macAddress1.length() == 0 
								|| macAddress2.length() == 0
								|| macAddress3.length() == 0
								|| macAddress4.length() == 0
								|| macAddress5.length() == 0
								|| macAddress6.length() == 0)
				
			)				
			{
			errors.add("macAddress1",new ActionError("error.macaddress.invalid"));
			}
		
		// The status value "Enable" is not allowed together with "Primary Network" modem mode.
		if (modemMode != null && modemMode.equals("Primary Network") && status != null && status.equals("Enable")) {
			errors.add("status",new ActionError("error.status.invalid"));
		}
		
		if (otpEnabled)
		{
			if (otpUser != null) {
				// The trimmed OTP user is stored back into the form.
				otpUser = otpUser.trim();
			}
			
			//Validate OTP username
			if (otpUser == null || otpUser.length() < 1){
				errors.add("otpUserName",new ActionError("error.otpusername.required"));
			} else {
				// Length is checked first so its message takes priority. The regex then requires
				// every character to be a word character; "abc" fails on length and "s key" fails
				// on the pattern.
				if (otpUser.length() < 4 || otpUser.length() > 25){
					errors.add("otpUserName",new ActionError("error.otpusername.length"));
				} else if (!otpUser.matches("\\w{4,25}+")){
					errors.add("otpUserName",new ActionError("error.otpusername.invalid"));
				} 
			}	
			
			// With a random password none of the password checks apply.
			if (!otpRandomPwd)
			{
				//Validate password
				if (otpPwdChange) {
					if (otpPwd == null || otpPwd.trim().equals("")) {
						errors.add("otpPassword", new ActionError("error.otppassword.required"));
					} else {
						// A new fixed password must be 4 to 127 characters long and pass
						// Utils.isValidPassword.
						if (otpPwd.length() < 4 || otpPwd.length() > 127) {
							errors.add("otpPassword", new ActionError("error.otppassword.length"));
						} else if (!Utils.isValidPassword(otpPwd)) {
							errors.add("otpPassword", new ActionError("error.otppassword.invalid"));
						}
					}
				}
				else 
				{
					if (!otpPwd.equals("prevOtpPwd"))
					{
						errors.add("otpPassword", new ActionError("error.otppassword.required"));
					}
				}
			}
		}
		
		// mark the save as unsuccessful
		request.setAttribute("savemessage", "Save unsuccessful");
		
		GroupsService.getInstance();
		if (csId != null)
		{ 
			// Parsing here makes a non-numeric csId fail with NumberFormatException before any tab
			// data is prepared.
			Integer.parseInt(csId);
			// data for device groups
			ManageDevicesHelper.setupGroupTab(request, this);
			// data for ACL users
			ManageDevicesHelper.setupAclTab(request, this);
			// data for notifications
			ManageDevicesHelper.setupNotifyTab(request, this);  			
		}
		else 
		{
			// A null csId raises InvalidStateException instead of returning the collected errors.
			throw new InvalidStateException( "csId is null");

		}
		
		
		return errors;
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
	
	
    /**
	 * Sets defaults for empty form fields and selects the device groups
	 * held in the request.
	 */
	public void setFieldDefaults(APMDummyRequest request)
	{
		// Modem Mode
		if (getModemMode() == null || getModemMode().equals(""))
			setModemMode(getModemModeOptions()[0]);
		// Model
		if (getModel() == null || getModel().equals(""))
			setModel(getModels()[0]);
		// Firmware and boot code
		if (getFirmwareVersion() == null || getFirmwareVersion().equals(""))
		{
			// The first firmware supplies the boot code, firmware name and id together, so the
			// three fields stay consistent with each other.
			Firmware f = (Firmware) getFirmwares().elementAt(0);
			setBootCodeVersion(f.getBootCodeName());
			setFirmwareVersion(f.getFirmwareName());
			setFirmwareId("" + f.getFirmwareId());
		}
		// Device groups (set all checkboxes)
		Vector v = (Vector)request.getAttribute("myGroups");
		// For example, groups with ids 3 and 7 in the request yield myGroups {"3", "7"}.
		String grps[] = new String[v.size()];
		for(int i = 0; i < v.size(); i++)
		{
			grps[i] = "" + ((Group)v.elementAt(i)).getGroupId();
		}
		this.setMyGroups(grps);
	}			

	private void writeXmlFields(XmlWriter writer, String type)
		throws XmlWritingException
	{
		  
		 
		writer.writeEntity("device");
		writer.writeAttribute("action", type);
		writer.writeAttribute("csName", this.getCsName());
		writer.writeAttribute("type", this.getTypeStr());
		
		
		// An "edit" element carries only the three header attributes; the full field list is
		// written only for "add".
		if ("edit".equals(type))
			return;
		
		writer.writeEntity("adminUserName");
		writer.writeText(adminUserName);
		writer.endEntity();
		
		writer.writeEntity("adminPassword");
		writer.writeText(adminPassword);
		writer.endEntity();
		
		writer.writeEntity("ip_Mode");
		writer.writeText(ip_Mode);
		writer.endEntity();
		
		writer.writeEntity("macAddress1");
		writer.writeText(macAddress1);
		writer.endEntity();
		
		writer.writeEntity("macAddress2");
		writer.writeText(macAddress2);
		writer.endEntity();
		
		writer.writeEntity("macAddress3");
		writer.writeText(macAddress3);
		writer.endEntity();
		
		writer.writeEntity("macAddress4");
		writer.writeText(macAddress4);
		writer.endEntity();
		
		writer.writeEntity("macAddress5");
		writer.writeText(macAddress5);
		writer.endEntity();
		
		writer.writeEntity("macAddress6");
		writer.writeText(macAddress6);
		writer.endEntity();

		writer.writeEntity("ipAddress");
		writer.writeText(ipAddress);
		writer.endEntity();
		
		writer.writeEntity("netmask");
		writer.writeText(netmask);
		writer.endEntity();
		
		writer.writeEntity("dns");
		writer.writeText(dns);
		writer.endEntity();
		
		writer.writeEntity("domain");
		writer.writeText(domain);
		writer.endEntity();
		
		writer.writeEntity("defaultGateway");
		writer.writeText(defaultGateway);
		writer.endEntity();
		
		writer.writeEntity("basePort");
		writer.writeText(basePort);
		writer.endEntity();
		
		writer.writeEntity("model");
		writer.writeText(model);
		writer.endEntity();
		
		writer.writeEntity("firmwareId");
		writer.writeText(firmwareId);
		writer.endEntity();
		
		writer.writeEntity("firmwareVersion");
		writer.writeText(firmwareVersion);
		writer.endEntity();
		
		writer.writeEntity("bootCodeVersion");
		writer.writeText(bootCodeVersion);
		writer.endEntity();


		writer.writeEntity("location");
		writer.writeText(location);
		writer.endEntity();
		
		writer.writeEntity("connection");
		writer.writeText(connection);
		writer.endEntity();
		
		writer.writeEntity("status");
		writer.writeText(status);
		writer.endEntity();
		
		writer.writeEntity("autoUpload");
		writer.writeText(autoUpload);
		writer.endEntity();
		
		writer.writeEntity("modemMode");
		writer.writeText(modemMode);
		writer.endEntity();
		
		writer.writeEntity("pppPhone");
		writer.writeText(pppPhone);
		writer.endEntity();
		
	     writer.writeEntity("pppDeviceIP");
	     writer.writeText(pppDeviceIP);
	     writer.endEntity();
	        
	     writer.writeEntity("pppLocalIP");
	     writer.writeText(pppLocalIP);
	     writer.endEntity();
	    
		writer.writeEntity("pppAuth");
		writer.writeText(pppAuth);
		writer.endEntity();

		writer.writeEntity("healthMonFreq");
		writer.writeText(healthMonFreq);
		writer.endEntity();


		
		writer.writeEntity("originalModel");
		writer.writeText(originalModel);
		writer.endEntity();
		
		writer.writeEntity("logRotateFreq");
		writer.writeText(logRotateFreq);
		writer.endEntity();
		
		writer.writeEntity("logRotateSize");
		// The int is turned into text by string concatenation.
		writer.writeText(""+logRotateSize);
		writer.endEntity();
		
		writer.writeEntity("selectedProxy");
		writer.writeText(selectedProxy);
		writer.endEntity();

        // dialback mode, user name and password
        writer.writeEntity("dialBackMode");
        writer.writeText(dialBackMode);
        writer.endEntity();
        
        writer.writeEntity("pppUsername");
        writer.writeText(pppUsername);
        writer.endEntity();
        
        writer.writeEntity("pppPassword");
        writer.writeText(pppPassword);
        writer.endEntity();
    }

	
	
	/**
	 * Writes one device element per selected group: the first is a full "add", and each later one
	 * is an "edit" header. For myGroups {"3", "7"} this gives an "add" element naming group 3 and
	 * an "edit" element naming group 7.
	 */
	public void writeXml(XmlWriter wr)
		throws XmlWritingException
	{
        boolean first = true;
 
		for (int k = 0; k < myGroups.length; k++) 
		{
			// First group gets data as well - others just get group name
			if (first)
			{
				writeXmlFields(wr, "add");
				first = false;
			}
			else 
			{
				writeXmlFields(wr, "edit");
			}
			
			// Each entry must be a numeric group id, because it is parsed here and then looked up
			// through GroupDAO.
			int id = Integer.parseInt(myGroups[k]);
			GroupDAO g = GroupDAO.getInstance();
			Group grp = g.findById(id);
			
			// Ignore special devices
			if (!isSpecialDevice(grp.getName())) 
			{
				wr.writeEntity("groupaction");
				wr.writeText("add");
				wr.endEntity();
				wr.writeEntity("group");
				wr.writeText(grp.getName());
				wr.endEntity();				
			}
		// Closes the device element that writeXmlFields left open.
		wr.endEntity();
		}
		
		// No groups selected - write just the CsForm
		if (first)
		{
			writeXmlFields(wr, "add");
			wr.endEntity();
		}
	}
	
	
	/**
	 * Write XML fields from property list - used when we don't want to write the 
	 * whole CsForm
	 * @param writer	The XML writer
	 * @param currProps	Hashtable of key/value pairs to write as XML tags
	 */ 
	public void writeXml(XmlWriter writer, OrderedHashtable currProps)
		throws XmlWritingException 
	{
		// The local csName hides the field; all three header values come from the table, not from
		// the form.
		String csName = (String) currProps.get("csName");
		String csTypeStr = (String) currProps.get("type");
		String action = (String) currProps.get("action");
		
        writer.writeEntity("device");
        writer.writeAttribute("action", action);
        writer.writeAttribute("csName", csName);
        writer.writeAttribute("type", csTypeStr);
        
        // Loop through table, writing out tags
 		for (Enumeration e = currProps.keys(); e.hasMoreElements(); ) 
 		{
            String key = (String) e.nextElement();
            String val = (String) currProps.get(key);
            
            writer.writeEntity(key);
            writer.writeText(val);
            writer.endEntity();
		}
        writer.endEntity();

	}

	
	/*
   * Set a value from a property/value pairing, for XML digestion 
   */
    public void setFieldsFromContent (String localName, String content, APMDummyRequest request)
    throws SAXException
    {
    	try
    	{
   
    		if (localName.equals("adminUserName"))
        	setAdminUserName(content);   	
   
    		if (localName.equals("adminPassword"))
        	setAdminPassword(content);   	
   
    		if (localName.equals("ip_Mode")){
        	setIp_Mode(content);   	
    		FormUtils.checkValid(getIp_Modes(), content, "ip_Mode");
    		}
   
    		if (localName.equals("macAddress1"))
        	setMacAddress1(content);   	
   
    		if (localName.equals("macAddress2"))
        	setMacAddress2(content);   	
    
    		if (localName.equals("macAddress3"))
        	setMacAddress3(content);   	
    
    		if (localName.equals("macAddress4"))
        	setMacAddress4(content);   	
    
    		if (localName.equals("macAddress5"))
        	setMacAddress5(content);   	
    
    		if (localName.equals("macAddress6"))
        	setMacAddress6(content);   	
   
    		if (localName.equals("ipAddress"))
        	setIpAddress(content);   	
    
    		if (localName.equals("netmask"))
        	setNetmask(content);   	
    
    		if (localName.equals("dns"))
        	setDns(content);   	
    
    		if (localName.equals("domain"))
        	setDomain(content);   	
    
    		if (localName.equals("defaultGateway"))
        	setDefaultGateway(content);   	
    
    		if (localName.equals("basePort"))
        	setBasePort(content);   	
    
    		if (localName.equals("model"))
        	setModel(content);
    		
    		if (localName.equals("firmwareId"))
            setFirmwareId(content);   	
    		
    		if (localName.equals("pppAuth"))
            setPppAuth(content);   			
            
    		if (localName.equals("firmwareVersion"))
        	setFirmwareVersion(content);   	
    
    		if (localName.equals("bootCodeVersion"))
        	setBootCodeVersion(content);   	
    
    		if (localName.equals("location"))
        	setLocation(content);   	
    
    		if (localName.equals("connection")){
        	setConnection(content);   	
    		FormUtils.checkValid(getConnectionOptions(), content, "connection");
    		}
    
    		if (localName.equals("status")){
        	setStatus(content); 
    		// Status is checked against the fixed APMConstants.StatusOptions rather than a
    		// per-form option array.
    		FormUtils.checkValid(APMConstants.StatusOptions, content, "status");
    		}
    
    		if (localName.equals("autoUpload"))
        	setAutoUpload(content);   	
    
    		if (localName.equals("modemMode")){
        	setModemMode(content);  	
    		FormUtils.checkValid(getModemModeOptions(), content, "modemMode");
    		}
    
    		if (localName.equals("pppPhone"))
        	setPppPhone(content);   	
    
    		if (localName.equals("pppDeviceIP"))
            setPppDeviceIP(content);   	
            
    		if (localName.equals("pppLocalIP"))
            setPppLocalIP(content);   	
            
    		if (localName.equals("firmwareVersion"))
            setFirmwareVersion(content);   	

    		if (localName.equals("bootCodeVersion"))
            setBootCodeVersion(content);   	

    		if (localName.equals("healthMonFreq")){
            setHealthMonFreq(content);   	
    		FormUtils.checkValid(getHealthMonOptions(), content, "healthMonFreq");
    		}

    		if (localName.equals("originalModel"))
            setOriginalModel(content);   	

    		if (localName.equals("logRotateFreq"))
                setLogRotateFreq(content);	

    		// Non-numeric text throws NumberFormatException, which the catch below does not
    		// convert to SAXException.
    		if (localName.equals("logRotateSize"))
                setLogRotateSize(Integer.parseInt(content));   	

    		if (localName.equals("selectedProxy")){
                setSelectedProxy(content);   	
    		FormUtils.checkValid(getProxyOptions(), content, "selectedProxy");
    		}

    		// dialback mode, user name. password
            if (localName.equals("dialBackMode"))
                setDialBackMode(content);
            
            if (localName.equals("pppUsername"))
                setPppUsername(content);
            
            if (localName.equals("pppPassword"))
                setPppPassword(content);

            if (localName.equals("groupaction"))
            {
            	// The group action is kept in a field because it arrives in its own element and is
            	// only used when the following group element is handled; it stays set until the
            	// next groupaction element.
            	action = content;
            }
            
            // only group tags are handled below
            if (!localName.equals("group"))
            	return;
            
            // With a request, the group is added to or removed from the request's "myGroups"
            // Vector and the id array is rebuilt from it. Without a request, the action and group
            // name are only recorded.
            if (request != null)
			{
                Vector myGroupsVector = (Vector)request.getAttribute("myGroups");
                
                // See if we are adding a group
				if ("add".equals(action) && (!isSpecialDevice(content)))
				{				
					FormUtils.addGroupToArray(myGroupsVector, content, "device group");
					myGroups = FormUtils.setIds(myGroups, myGroupsVector);
					groupAction = "add";
					groupContent = content;
			    	return;
				}
				
				if ("delete".equals(action) && (!isSpecialDevice(content)))
				{
					FormUtils.removeGroupFromArray(myGroupsVector, content, "device group");
					myGroups = FormUtils.setIds(myGroups, myGroupsVector);
	            	groupAction = "delete";
	            	groupContent = content;
				}
	    	}
            else
            {
            	// Without a request the pending action and group name are recorded as they
            	// arrived, with no special-name filtering.
            	groupAction = action;
            	groupContent = content;
            }
    	}
    	catch (FormValidationException v)
    	{
    		throw new SAXException (v.getMessage());
    	}

    }
  
	// Hold temporary values from SAX parsing 
    String action = "";
    /**
     * Package-private state shared between setFieldsFromContent calls; reset does not clear it.
     */
    String groupAction = "";
    String groupContent = "";
    
	/**
	 * Exact, case-sensitive match on "DEVICE" or "CONSOLE"; "device" returns false, and "USER",
	 * though rejected as a name by validate, is not treated as special here.
	 */
	public boolean isSpecialDevice(String content)
	{
		return ("DEVICE".equals(content) || "CONSOLE".equals(content));
	}
	
	
}
