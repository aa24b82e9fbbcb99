/*
 * Form bean for creating or editing a blade device: one main unit with its own network, credential
 * and logging settings, plus four slots named s1 to s4, each with its own id, name, IP settings,
 * admin login, connection and status. A request handler is expected to call reset, let the request
 * parameters fill the fields through the setters, and then call validate. Validate returns the
 * Struts ActionErrors it collected, and several of its checks stop early. Next to the chosen
 * values, the form keeps arrays and vectors of options that the caller fills: models, types, IP
 * modes, connection options, firmwares, health-monitor, proxy and log-rotate options. Typed
 * setters, such as setType, keep derived fields in step with the values they come from.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.BladeDevice;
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
 * Extends BaseForm and runs BaseForm's reset before its own. Nearly every field has a plain getter
 * and setter. The exceptions are typeStr, which can only be set through setType; timestamp, which
 * is filled in on demand; and resetForm, which has only a getter.
 */
public class BladeDeviceForm extends BaseForm {
	/**
	 * Starts as "0", and reset puts it back to "0".
	 */
	private String csId = "0";

	/**
	 * Each of the four slots has its own id string, and like csId each starts at "0".
	 */
	private String s1CsId = "0";
	
	private String s2CsId = "0";
	
	private String s3CsId = "0";
	
	private String s4CsId = "0";
	
	/**
	 * Validate trims this field and writes the trimmed value back. It also rejects the exact names
	 * DEVICE, USER and CONSOLE.
	 */
	private String csName = "";

	/**
	 * Reset sets both admin fields to "". Validate requires a non-empty user name but never checks
	 * the password.
	 */
	private String adminUserName;
	
	private String adminPassword;
	
	/**
	 * Validate reads none of these five flags. They only carry the checkbox state through to
	 * whoever handles the submitted form.
	 */
	private boolean adminPasswordChange;
	private boolean s1AdminPasswordChange;
	private boolean s2AdminPasswordChange;
	private boolean s3AdminPasswordChange;
	private boolean s4AdminPasswordChange;

	/**
	 * An index into APMConstants.CS_FAMILYS. The setType setter keeps it paired with typeStr
	 * below.
	 */
	private int type = 0;

	/**
	 * The family label for type. Both this initializer and reset derive it from index 0.
	 */
	private String typeStr = APMConstants.CS_FAMILYS[type];

	/**
	 * Defaults to the DHCP entry of CS_IP_MODES. Validate compares against that same entry to
	 * decide whether a MAC address must be given.
	 */
	private String ip_Mode = APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP];

	/**
	 * The six macAddress fields hold one address split into parts. Validate accepts either all six
	 * empty or all six filled.
	 */
	private String macAddress1;

	private String macAddress2;

	private String macAddress3;

	private String macAddress4;


	private String macAddress5;

	private String macAddress6;

	/**
	 * Each slot has its own six MAC parts, with the same all-or-none rule checked per slot.
	 */
	private String s1MacAddress1;

	private String s1MacAddress2;

	private String s1MacAddress3;

	private String s1MacAddress4;
	
	private String s1MacAddress5;

	private String s1MacAddress6;
	
	private String s2MacAddress1;

	private String s2MacAddress2;

	private String s2MacAddress3;

	private String s2MacAddress4;
	
	private String s2MacAddress5;

	private String s2MacAddress6;
	
	private String s3MacAddress1;

	private String s3MacAddress2;

	private String s3MacAddress3;

	private String s3MacAddress4;
	
	private String s3MacAddress5;

	private String s3MacAddress6;
	
	private String s4MacAddress1;

	private String s4MacAddress2;

	private String s4MacAddress3;

	private String s4MacAddress4;
	
	private String s4MacAddress5;

	private String s4MacAddress6;

	/**
	 * Validate requires this field to be non-empty. It checks neither the netmask, DNS nor gateway
	 * of the main unit.
	 */
	private String ipAddress;

	private String netmask;

	private String dns;

	private String defaultGateway;

	/**
	 * Held as a string, not a number. The default "7001" is restored by reset.
	 */
	private String basePort = "7001";

	private String model;

	/**
	 * Starts as "0", but reset sets it to "", so after a reset the two states differ.
	 */
	private String firmwareId = "0";

	private String firmwareVersion;

	private String bootCodeVersion;

	private String location;

	/**
	 * The main unit and all four slots start on the first entry of CsConnectionOptions.
	 */
	private String connection = APMConstants.CsConnectionOptions[0];

	private String s1Connection = APMConstants.CsConnectionOptions[0];
	
	private String s2Connection = APMConstants.CsConnectionOptions[0];
	
	private String s3Connection = APMConstants.CsConnectionOptions[0];
	
	private String s4Connection = APMConstants.CsConnectionOptions[0];

	/**
	 * Defaults to "OnDemand", which reset also restores.
	 */
	private String status = "OnDemand";


	/**
	 * Reset empties types and ip_Modes and sets firmwares to null, but it leaves models and
	 * connectionOptions as they were.
	 */
	private String[] models = {};
	private Vector types = new Vector();
	private String[] ip_Modes = {};
	private String[] connectionOptions = {};
	private Vector firmwares;

	/**
	 * Defaults to "never" and is restored by reset. The option array below is not touched by
	 * reset.
	 */
	private String healthMonFreq = "never";

	private String[] healthMonOptions = {};

	/**
	 * Stays null until getTimestamp or setTimestamp fills it with the current time.
	 */
	private Timestamp timestamp;
	
	/**
	 * Both group arrays start as empty arrays, so their getters never return null unless a setter
	 * passes null.
	 */
	private String[] myGroups = {};
	private String[] allGroups = {};
	
	/**
	 * Reset sets this field to "", not null.
	 */
	private String originalModel;
	
	/**
	 * Starts true, and reset does not change it.
	 */
	private boolean displayAsConsole = true;
	
	/**
	 * Validate checks none of the slot names.
	 */
	private String s1Name;
	
	private String s2Name;
	
	private String s3Name;
	
	private String s4Name;
	
	/**
	 * Validate requires a slot IP address, and checks its format, only while that slot's status is
	 * "Enable".
	 */
	private String s1IpAddress;
	
	private String s2IpAddress;
	
	private String s3IpAddress;
	
	private String s4IpAddress;
	
	/**
	 * A slot's admin user name is required only while that slot's status is "Enable".
	 */
	private String s1AdminUserName;
	
	private String s2AdminUserName;
	
	private String s3AdminUserName;
	
	private String s4AdminUserName;
	
	private String s1AdminPassword;
	
	private String s2AdminPassword;
	
	private String s3AdminPassword;
	
	private String s4AdminPassword;
	
	
	/**
	 * Each slot defaults to DHCP. An enabled slot in DHCP mode must supply MAC parts.
	 */
	private String s1Ip_Mode = APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP];
	
	private String s1Netmask;
	
	private String s2Ip_Mode = APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP];
	
	private String s2Netmask;
	
	private String s3Ip_Mode = APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP];
	
	private String s3Netmask;
	
	
	
	private String s4Ip_Mode = APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP];
	
	private String s4Netmask;
	
	
	private String s1Dns;
	
	private String s1DefaultGateway;
	private String s2Dns;
	
	private String s2DefaultGateway;
	
	private String s3Dns;
	
	private String s3DefaultGateway;
	
	
	private String s4Dns;
	
	private String s4DefaultGateway;
	
	
	/**
	 * Validate compares each slot status exactly against "Enable". So "Disable", "enable" or any
	 * other value skips the IP, user name and MAC-required checks for that slot.
	 */
	private String s1Status = "Disable";
	
	private String s2Status = "Disable";
	
	private String s3Status = "Disable";
	
	private String s4Status = "Disable";
	
	/**
	 * Starts as "off", and reset does not change it.
	 */
	private String autoUpload="off";
	
    /**
     * Defaults to the value of the first PROXY_OPTIONS entry. The option array starts empty and is
     * filled by the caller.
     */
    protected String selectedProxy=APMConstants.PROXY_OPTIONS[0].getValue();
    protected LabelValueBean[] proxyOptions = new LabelValueBean[0];
    
    /**
     * The four log-rotation values default to "daily", 2000, "off" and "size", and reset restores
     * all four.
     */
    protected String logRotateFreq="daily";
    
    /**
     * Validate accepts 1 to 2000 inclusive.
     */
    protected int logRotateSize=2000;
    
    protected String logRotateCompress="off";
    
    protected String logRotateOption="size";
    
    /**
     * Reset leaves this array alone, unlike the four user arrays below.
     */
    protected String logRotateOptions[] = new String[0];
    
    /**
     * Reset replaces all four ACL and notify arrays with new empty arrays.
     */
    protected String[] myAclUsers = new String[0];
	protected String[] allAclUsers = new String[0];
	
	protected String[] myNotifyUsers = new String[0];
	protected String[] allNotifyUsers = new String[0];
	
	/**
	 * Created when the form is constructed. Neither reset nor validate reads or replaces it.
	 */
	private BladeDevice device = new BladeDevice();
	
	/**
	 * Package-private, with a getter but no setter in this class.
	 */
	boolean resetForm;
	
	/**
	 * @return Returns the originalModel.
	 */
	public String getOriginalModel() {
		return originalModel;
	}

	/**
	 * @param originalModel The originalModel to set.
	 */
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
   
	
	public String getS1CsId() {
		return s1CsId;
	}

	public void setS1CsId(String s1CsId) {
		this.s1CsId = s1CsId;
	}
	
	public String getS2CsId() {
		return s2CsId;
	}

	public void setS2CsId(String s2CsId) {
		this.s2CsId = s2CsId;
	}
	
	public String getS3CsId() {
		return s3CsId;
	}

	public void setS3CsId(String s3CsId) {
		this.s3CsId = s3CsId;
	}
	
	public String getS4CsId() {
		return s4CsId;
	}

	public void setS4CsId(String s4CsId) {
		this.s4CsId = s4CsId;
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

	
	public boolean isAdminPasswordChange() {
		return adminPasswordChange;
	}

	public void setAdminPasswordChange(boolean adminPasswordChange) {
		this.adminPasswordChange = adminPasswordChange;
	}

	
	
	public String getS1AdminUserName() {
		return s1AdminUserName;
	}

	public void setS1AdminUserName(String s1AdminUserName) {
		this.s1AdminUserName = s1AdminUserName;
	}

	
	
	public String getS1AdminPassword() {
		return s1AdminPassword;
	}

	public void setS1AdminPassword(String s1AdminPassword) {
		this.s1AdminPassword = s1AdminPassword;
	}

	
	
	public String getS2AdminUserName() {
		return s2AdminUserName;
	}

	public void setS2AdminUserName(String s2AdminUserName) {
		this.s2AdminUserName = s2AdminUserName;
	}

	
	public String getS2AdminPassword() {
		return s2AdminPassword;
	}

	public void setS2AdminPassword(String s2AdminPassword) {
		this.s2AdminPassword = s2AdminPassword;
	}

	
	public String getS3AdminUserName() {
		return s3AdminUserName;
	}

	public void setS3AdminUserName(String s3AdminUserName) {
		this.s3AdminUserName = s3AdminUserName;
	}

	
	public String getS3AdminPassword() {
		return s3AdminPassword;
	}

	public void setS3AdminPassword(String s3AdminPassword) {
		this.s3AdminPassword = s3AdminPassword;
	}
	
	
	public String getS4AdminUserName() {
		return s4AdminUserName;
	}

	public void setS4AdminUserName(String s4AdminUserName) {
		this.s4AdminUserName = s4AdminUserName;
	}

	
	public String getS4AdminPassword() {
		return s4AdminPassword;
	}

	public void setS4AdminPassword(String s4AdminPassword) {
		this.s4AdminPassword = s4AdminPassword;
	}

	public int getType() {
		return type;
	}

	/**
	 * The field is assigned before the lookup. So for an index outside CS_FAMILYS, type keeps the
	 * new value, typeStr keeps its previous label, and the caller gets IllegalArgumentException
	 * instead of the array error.
	 */
	public void setType(int type) {
		this.type = type;
		try {
			this.typeStr = APMConstants.CS_FAMILYS[type];
		} catch (IndexOutOfBoundsException e) {
			throw new IllegalArgumentException("invalid type");
		}
	}

	public String getTypeStr() {
		return typeStr;
	}

	/**
	 * Always throws, so the label can only change through setType. A request parameter that maps
	 * to this property would raise this exception while the form is being filled.
	 */
	public void setTypeStr(String type) {
		throw new UnsupportedOperationException("use setType(int) to set the type");
	}

	public String getIp_Mode() {
		return ip_Mode;
	}

	public void setIp_Mode(String ip_Mode) {
		this.ip_Mode = ip_Mode;
	}
	
	
	public String getS1Ip_Mode() {
		return s1Ip_Mode;
	}

	public void setS1Ip_Mode(String s1Ip_Mode) {
		this.s1Ip_Mode = s1Ip_Mode;
	}
	
	public String getS2Ip_Mode() {
		return s2Ip_Mode;
	}

	public void setS2Ip_Mode(String s2Ip_Mode) {
		this.s2Ip_Mode = s2Ip_Mode;
	}
	
	public String getS3Ip_Mode() {
		return s3Ip_Mode;
	}

	public void setS3Ip_Mode(String s3Ip_Mode) {
		this.s3Ip_Mode = s3Ip_Mode;
	}
	
	public String getS4Ip_Mode() {
		return s4Ip_Mode;
	}

	public void setS4Ip_Mode(String s4Ip_Mode) {
		this.s4Ip_Mode = s4Ip_Mode;
	}
	
	
	
	public String getMacAddress1() {
		return macAddress1;
	}

	public void setMacAddress1(String enetAddress1) {
		this.macAddress1 = enetAddress1;
	}

	public String getMacAddress2() {
		return macAddress2;
	}

	public void setMacAddress2(String enetAddress2) {
		this.macAddress2 = enetAddress2;
	}

	public String getMacAddress3() {
		return macAddress3;
	}

	public void setMacAddress3(String enetAddress3) {
		this.macAddress3 = enetAddress3;
	}

	public String getMacAddress4() {
		return macAddress4;
	}

	public void setMacAddress4(String enetAddress4) {
		this.macAddress4 = enetAddress4;
	}

	
	public String getMacAddress5() {
		return macAddress5;
	}

	public void setMacAddress5(String enetAddress5) {
		this.macAddress5 = enetAddress5;
	}

	public String getMacAddress6() {
		return macAddress6;
	}

	public void setMacAddress6(String enetAddress6) {
		this.macAddress6 = enetAddress6;
	}

	
	
	
	public String getS1MacAddress1() {
		return s1MacAddress1;
	}

	public void setS1MacAddress1(String s1EnetAddress1) {
		this.s1MacAddress1 = s1EnetAddress1;
	}

	public String getS1MacAddress2() {
		return s1MacAddress2;
	}

	public void setS1MacAddress2(String s1EnetAddress2) {
		this.s1MacAddress2 = s1EnetAddress2;
	}

	public String getS1MacAddress3() {
		return s1MacAddress3;
	}

	public void setS1MacAddress3(String s1EnetAddress3) {
		this.s1MacAddress3 = s1EnetAddress3;
	}

	public String getS1MacAddress4() {
		return s1MacAddress4;
	}

	public void setS1MacAddress4(String s1EnetAddress4) {
		this.s1MacAddress4 = s1EnetAddress4;
	}

	
	public String getS1MacAddress5() {
		return s1MacAddress5;
	}

	public void setS1MacAddress5(String s1EnetAddress5) {
		this.s1MacAddress5 = s1EnetAddress5;
	}

	public String getS1MacAddress6() {
		return s1MacAddress6;
	}

	public void setS1MacAddress6(String s1EnetAddress6) {
		this.s1MacAddress6 = s1EnetAddress6;
	}

	
	
	public String getS2MacAddress1() {
		return s2MacAddress1;
	}

	public void setS2MacAddress1(String s2EnetAddress1) {
		this.s2MacAddress1 = s2EnetAddress1;
	}

	public String getS2MacAddress2() {
		return s2MacAddress2;
	}

	public void setS2MacAddress2(String s2EnetAddress2) {
		this.s2MacAddress2 = s2EnetAddress2;
	}

	public String getS2MacAddress3() {
		return s2MacAddress3;
	}

	public void setS2MacAddress3(String s2EnetAddress3) {
		this.s2MacAddress3 = s2EnetAddress3;
	}

	public String getS2MacAddress4() {
		return s2MacAddress4;
	}

	public void setS2MacAddress4(String s2EnetAddress4) {
		this.s2MacAddress4 = s2EnetAddress4;
	}

	
	public String getS2MacAddress5() {
		return s2MacAddress5;
	}

	public void setS2MacAddress5(String s2EnetAddress5) {
		this.s2MacAddress5 = s2EnetAddress5;
	}

	public String getS2MacAddress6() {
		return s2MacAddress6;
	}

	public void setS2MacAddress6(String s2EnetAddress6) {
		this.s2MacAddress6 = s2EnetAddress6;
	}

	
	public String getS3MacAddress1() {
		return s3MacAddress1;
	}

	public void setS3MacAddress1(String s3EnetAddress1) {
		this.s3MacAddress1 = s3EnetAddress1;
	}

	public String getS3MacAddress2() {
		return s3MacAddress2;
	}

	public void setS3MacAddress2(String s3EnetAddress2) {
		this.s3MacAddress2 = s3EnetAddress2;
	}

	public String getS3MacAddress3() {
		return s3MacAddress3;
	}

	public void setS3MacAddress3(String s3EnetAddress3) {
		this.s3MacAddress3 = s3EnetAddress3;
	}

	
	public String getS3MacAddress4() {
		return s3MacAddress4;
	}

	public void setS3MacAddress4(String s3EnetAddress4) {
		this.s3MacAddress4 = s3EnetAddress4;
	}

	
	public String getS3MacAddress5() {
		return s3MacAddress5;
	}

	public void setS3MacAddress5(String s3EnetAddress5) {
		this.s3MacAddress5 = s3EnetAddress5;
	}

	
	public String getS3MacAddress6() {
		return s3MacAddress6;
	}

	public void setS3MacAddress6(String s3EnetAddress6) {
		this.s3MacAddress6 = s3EnetAddress6;
	}

	public String getS4MacAddress1() {
		return s4MacAddress1;
	}

	public void setS4MacAddress1(String s4EnetAddress1) {
		this.s4MacAddress1 = s4EnetAddress1;
	}

	
	
	public String getS4MacAddress2() {
		return s4MacAddress2;
	}

	public void setS4MacAddress2(String s4EnetAddress2) {
		this.s4MacAddress2 = s4EnetAddress2;
	}

	
	public String getS4MacAddress3() {
		return s4MacAddress3;
	}

	public void setS4MacAddress3(String s4EnetAddress3) {
		this.s4MacAddress3 = s4EnetAddress3;
	}

	
	public String getS4MacAddress4() {
		return s4MacAddress4;
	}

	public void setS4MacAddress4(String s4EnetAddress4) {
		this.s4MacAddress4 = s4EnetAddress4;
	}

	
	public String getS4MacAddress5() {
		return s4MacAddress5;
	}

	public void setS4MacAddress5(String s4EnetAddress5) {
		this.s4MacAddress5 = s4EnetAddress5;
	}

	
	public String getS4MacAddress6() {
		return s4MacAddress6;
	}

	public void setS4MacAddress6(String s4EnetAddress6) {
		this.s4MacAddress6 = s4EnetAddress6;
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

	public String getS1Netmask() {
		return s1Netmask;
	}

	public void setS1Netmask(String s1Netmask) {
		this.s1Netmask = s1Netmask;
	}
	
	public String getS2Netmask() {
		return s2Netmask;
	}

	public void setS2Netmask(String s2Netmask) {
		this.s2Netmask = s2Netmask;
	}
	
	
	public String getS3Netmask() {
		return s3Netmask;
	}

	public void setS3Netmask(String s3Netmask) {
		this.s3Netmask = s3Netmask;
	}
	
	public String getS4Netmask() {
		return s4Netmask;
	}

	public void setS4Netmask(String s4Netmask) {
		this.s4Netmask = s4Netmask;
	}
	

	public String getDns() {
		return dns;
	}

	public void setDns(String dns) {
		this.dns = dns;
	}

	public String getS1Dns() {
		return s1Dns;
	}

	public void setS1Dns(String s1Dns) {
		this.s1Dns = s1Dns;
	}
	
	public String getS2Dns() {
		return s2Dns;
	}

	public void setS2Dns(String s2Dns) {
		this.s2Dns = s2Dns;
	}
	
	public String getS3Dns() {
		return s3Dns;
	}

	public void setS3Dns(String s3Dns) {
		this.s3Dns = s3Dns;
	}
	
	public String getS4Dns() {
		return s4Dns;
	}

	public void setS4Dns(String s4Dns) {
		this.s4Dns = s4Dns;
	}

	public String getDefaultGateway() {
		return defaultGateway;
	}

	public void setDefaultGateway(String defaultGateway) {
		this.defaultGateway = defaultGateway;
	}

	public String getS1DefaultGateway() {
		return s1DefaultGateway;
	}

	public void setS1DefaultGateway(String s1DefaultGateway) {
		this.s1DefaultGateway = s1DefaultGateway;
	}
	
	public String getS2DefaultGateway() {
		return s2DefaultGateway;
	}

	public void setS2DefaultGateway(String s2DefaultGateway) {
		this.s2DefaultGateway = s2DefaultGateway;
	}
	
	
	public String getS3DefaultGateway() {
		return s3DefaultGateway;
	}

	public void setS3DefaultGateway(String s3DefaultGateway) {
		this.s3DefaultGateway = s3DefaultGateway;
	}
	
	
	public String getS4DefaultGateway() {
		return s4DefaultGateway;
	}

	public void setS4DefaultGateway(String s4DefaultGateway) {
		this.s4DefaultGateway = s4DefaultGateway;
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
	
	public String getS1Connection() {
		return s1Connection;
	}

	public void setS1Connection(String s1Connection) {
		this.s1Connection = s1Connection;
	}
	
	public String getS2Connection() {
		return s2Connection;
	}

	public void setS2Connection(String s2Connection) {
		this.s2Connection = s2Connection;
	}
	
	public String getS3Connection() {
		return s3Connection;
	}

	public void setS3Connection(String s3Connection) {
		this.s3Connection = s3Connection;
	}
	
	public String getS4Connection() {
		return s4Connection;
	}

	public void setS4Connection(String s4Connection) {
		this.s4Connection = s4Connection;
	}
	
	

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getS1Status() {
		return s1Status;
	}

	public void setS1Status(String s1Status) {
		this.s1Status = s1Status;
	}
	
	public String getS2Status() {
		return s2Status;
	}

	public void setS2Status(String s2Status) {
		this.s2Status = s2Status;
	}
	
	public String getS3Status() {
		return s3Status;
	}

	public void setS3Status(String s3Status) {
		this.s3Status = s3Status;
	}
	
	public String getS4Status() {
		return s4Status;
	}

	public void setS4Status(String s4Status) {
		this.s4Status = s4Status;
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

	public Vector getTypes() {
		return types;
	}

	public void setTypes(Vector types)
	{
		this.types = types;
	} 

	public String[] getConnectionOptions() {
		return connectionOptions;
	}

	public void setConnectionOptions(String[] connectionOptions) {
		this.connectionOptions = connectionOptions;
	}

	public Vector getFirmwares() {
		return firmwares;
	}

	public void setFirmwares(Vector firmwares) {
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

	/**
	 * Creates the timestamp from the clock on first read and keeps it, so later reads return the
	 * same instant.
	 */
	public Timestamp getTimestamp() {
		if (this.timestamp == null) {
			this.timestamp = new Timestamp(System.currentTimeMillis());
		}

		return this.timestamp;
	}

	/**
	 * A null argument is swapped for the current time, so the field is never null after this call.
	 */
	public void setTimestamp(Timestamp timestamp) {
		if (timestamp == null) {
			timestamp = new Timestamp(System.currentTimeMillis());
		}

		this.timestamp = timestamp;
	}

	
	/**
	 * Uses the get prefix instead of is. JavaBeans accepts either for a boolean property.
	 */
	public boolean getDisplayAsConsole() {
	    return displayAsConsole;
	}
	
    public void setDisplayAsConsole(boolean display) {
        this.displayAsConsole = display;
    }

	public String getS1Name() {
		return s1Name;
	}

	public void setS1Name(String s1Name) {
		this.s1Name = s1Name;
	}
	
	
	public String getS2Name() {
		return s2Name;
	}

	public void setS2Name(String s2Name) {
		this.s2Name = s2Name;
	}
	
	
	public String getS3Name() {
		return s3Name;
	}

	public void setS3Name(String s3Name) {
		this.s3Name = s3Name;
	}
	
	
	public String getS4Name() {
		return s4Name;
	}

	public void setS4Name(String s4Name) {
		this.s4Name = s4Name;
	}

	public String getS1IpAddress() {
		return s1IpAddress;
	}

	public void setS1IpAddress(String s1IpAddress) {
		this.s1IpAddress = s1IpAddress;
	}
	
	public String getS2IpAddress() {
		return s2IpAddress;
	}

	public void setS2IpAddress(String s2IpAddress) {
		this.s2IpAddress = s2IpAddress;
	}
	
	
	public String getS3IpAddress() {
		return s3IpAddress;
	}

	public void setS3IpAddress(String s3IpAddress) {
		this.s3IpAddress = s3IpAddress;
	}

	
	public String getS4IpAddress() {
		return s4IpAddress;
	}

	public void setS4IpAddress(String s4IpAddress) {
		this.s4IpAddress = s4IpAddress;
	}


	public String getAutoUpload() {
		return autoUpload;
	}

	public void setAutoUpload(String autoUpload) {
		this.autoUpload = autoUpload;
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
	
	/**
	 * Restores defaults before the request is populated. Checkbox booleans must be cleared here,
	 * or a cleared box would keep its old true value. The main admin flag and the slot password
	 * flags are cleared; the slot names, IP modes, addresses, statuses and CS ids, and the proxy
	 * and group values keep their previous values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) 
    {
        // Runs first so that BaseForm's defaults are in place before this class sets its own.
        super.reset(mapping, request);
       
		this.csId = "0";
		this.csName = "";
		this.adminUserName = "";
		this.adminPassword = "";
		this.adminPasswordChange = false;
		this.s1AdminPasswordChange = false;
		this.s2AdminPasswordChange = false;
		this.s3AdminPasswordChange = false;
		this.s4AdminPasswordChange = false;
		this.type = 0;
		// Recomputed from index 0 so that typeStr matches type, as setType would leave it.
		this.typeStr = APMConstants.CS_FAMILYS[type];
		this.ip_Mode = APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP];
		this.macAddress1 = "";
		this.macAddress2 = "";
		this.macAddress3 = "";
		this.macAddress4 = "";
		this.macAddress5 = "";
		this.macAddress6 = "";
		this.s1MacAddress1 = "";
		this.s1MacAddress2 = "";
		this.s1MacAddress3 = "";
		this.s1MacAddress4 = "";
		this.s1MacAddress5 = "";
		this.s1MacAddress6 = "";
		this.s2MacAddress1 = "";
		this.s2MacAddress2 = "";
		this.s2MacAddress3 = "";
		this.s2MacAddress4 = "";
		this.s2MacAddress5 = "";
		this.s2MacAddress6 = "";
		
		this.s3MacAddress1 = "";
		this.s3MacAddress2 = "";
		this.s3MacAddress3 = "";
		this.s3MacAddress4 = "";
		this.s3MacAddress5 = "";
		this.s3MacAddress6 = "";
		
		this.ipAddress = "";
		this.netmask = "";
		this.dns = "";
		this.defaultGateway = "";
		this.basePort = "7001";
		
		this.s4MacAddress1 = "";
		this.s4MacAddress2 = "";
		this.s4MacAddress3 = "";
		this.s4MacAddress4 = "";
		this.s4MacAddress5 = "";
		this.s4MacAddress6 = "";
		
		this.model = "";
		// Set to "" here, while the field initializer uses "0".
		this.firmwareId = "";
		this.firmwareVersion = "";
		this.bootCodeVersion = "";
		this.location = "";
		this.status = "OnDemand";

		// Firmwares becomes null, not an empty Vector, so getFirmwares returns null until it is
		// set again.
		this.types = new Vector();
		this.ip_Modes = new String[0];
		this.firmwares = null;

		this.healthMonFreq = "never";

		this.originalModel = "";
		
		this.logRotateFreq="daily";
		this.logRotateSize=2000;
		this.logRotateCompress="off";
		this.logRotateOption="size";
		
		// New empty arrays replace the old ones instead of clearing them, so an array handed out
		// earlier keeps its contents.
		this.allAclUsers = new String[0];
		this.myAclUsers = new String[0];
		this.allNotifyUsers = new String[0];
		this.myNotifyUsers = new String[0];
		
    }
	
	public BladeDevice getDevice() {
		return device;
	}

	public void setDevice(BladeDevice device) {
		this.device = device;
	}
	
	/**
	 * Builds one ActionErrors, where empty means the form passed. Some checks only add an error,
	 * while others add one and return at once, so which messages appear depends on the order
	 * below.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		
        ActionErrors errors = new ActionErrors();

        // The trimmed name is compared case-sensitively: " USER " is rejected, but "user" passes.
        // This check runs before the Ok shortcut, so it applies to every submission.
        if (("DEVICE").equals(csName.trim()) || ("USER").equals(csName.trim()) || ("CONSOLE").equals(csName.trim())) {
        	errors.add("devicename", new ActionError("errors.duplicate.device.name"));
        }
        // When the action parameter trims to "Ok", only the reserved-name result above is
        // returned, and every later check is skipped.
        if (request.getParameter("action") != null && request.getParameter("action").trim().equals("Ok")) {
        	return errors;
        }
        
        // The whole form is passed to Utils.fieldContainsDoubleQuotes. When it reports true, this
        // error and any reserved-name error are all that come back.
        if (Utils.fieldContainsDoubleQuotes(this)) {
			errors.add("defaults", new ActionError("error.fieldformat.invalid"));
			return errors;
		}
        
        // Runs on the name before it is trimmed below, and does not stop the checks that follow.
        if(Utils.reservedCharExists(csName)){
        	errors.add("csname", new ActionError("error.csname.invalid"));
        }
        
        // Like the double-quote check, this check takes the whole form and returns as soon as it
        // fails.
        if(Utils.fieldContainsStringInvalid(this)){
			errors.add("defaults", new ActionError("error.fieldstring.invalid"));
			return errors;
		}

        // Worked cases: 0 and 2001 are rejected, while 1 and 2000 pass. A failure returns before
        // the required-field checks.
        if (this.logRotateSize <= 0 || this.logRotateSize > 2000) {
        	errors.add("defaults", new ActionError("error.logrotatesize.invalid"));
        	return errors;
        }
        
        // The name is trimmed here and then passed through Utils.trimMiddleSpace, and the result
        // is stored back in the form. A name made only of spaces becomes "" and gets the required
        // error.
        csName = csName.trim();
        csName = Utils.trimMiddleSpace(csName);
        if (csName == null || csName.length() < 1) {
        	errors.add("csName", new ActionError("error.csname.required"));
        }
        
	    // No trim is applied here, so a user name of a single space counts as present.
	    if (adminUserName == null || adminUserName.length() < 1) {
	        errors.add("adminUserName", new ActionError("error.adminusername.required"));
    	}
	    
	    if (ipAddress == null || ipAddress.length() < 1) {
	        errors.add("ipAddress", new ActionError("error.ipaddress.required"));
    	}
	    
	    // These four checks only add errors. An enabled slot with a blank IP still goes on to the
	    // format check below.
	    if (s1Status.equals("Enable") && (s1IpAddress.trim().length() == 0)) 
    	    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.s1ipaddress.required"));

	    if (s2Status.equals("Enable") && (s2IpAddress.trim().length() == 0)) 
    	    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.s2ipaddress.required"));
	    
	    if (s3Status.equals("Enable") && (s3IpAddress.trim().length() == 0)) 
    	    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.s3ipaddress.required"));
	    
	    if (s4Status.equals("Enable") && (s4IpAddress.trim().length() == 0)) 
    	    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.s4ipaddress.required"));
	   
	    // Format is checked slot by slot from s1 to s4, and the first enabled slot that fails
	    // returns. A bad s1 address therefore hides any problem in s2, s3 or s4.
	    if (s1Status.equals("Enable") && !Http.validateIpFormat(s1IpAddress)) {
    	    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.ipAddress.invalidFormat"));
    	    return errors;
	    }
	    
	    if (s2Status.equals("Enable") && !Http.validateIpFormat(s2IpAddress)) {
    	    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.ipAddress.invalidFormat"));
    	    return errors;
	    }
	    
	    if (s3Status.equals("Enable") && !Http.validateIpFormat(s3IpAddress)) {
    	    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.ipAddress.invalidFormat"));
    	    return errors;
	    }
	    
	    if (s4Status.equals("Enable") && !Http.validateIpFormat(s4IpAddress)) {
    	    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.ipAddress.invalidFormat"));
    	    return errors;
	    }
	    
	    // Like the main user name, slot user names are not trimmed, so a single space passes.
	    if (s1Status.equals("Enable") && s1AdminUserName.length()==0) {
    	    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.s1adminusername.required"));
    	    return errors;
	    }
	    
	    
	    if (s2Status.equals("Enable") && s2AdminUserName.length()==0) {
    	    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.s2adminusername.required"));
    	    return errors;
	    }
	    
	    if (s3Status.equals("Enable") && s3AdminUserName.length()==0) 
    	    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.s3adminusername.required"));
	    
	    if (s4Status.equals("Enable") && s4AdminUserName.length()==0) {
    	    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.s4adminusername.required"));
    	    return errors;
	    }
	    
	    // The main unit's MAC is required whenever its mode is the DHCP entry, whatever the
	    // status. If all six parts are empty, this error is added under macAddress1.
	    if ((ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP])) && 
	    		(macAddress1.length() == 0) &&
	    		(macAddress2.length() == 0) &&
	    		(macAddress3.length() == 0) &&
	    		(macAddress4.length() == 0) &&
	    		(macAddress5.length() == 0) &&
	    		(macAddress6.length() == 0))
	    {
	    	 errors.add("macAddress1", new ActionError("error.macaddress.required"));
	    }
	    
	    // The all-or-none rule: filling parts 1 to 5 and leaving part 6 empty adds the invalid
	    // error. Leaving all six empty skips this block.
	    if ((macAddress1.length() > 0 ) || 
	    		(macAddress2.length() > 0) ||
				(macAddress3.length() > 0) ||
				(macAddress4.length() > 0) ||
				(macAddress5.length() > 0) ||
				(macAddress6.length() > 0) )
		{
			if ((macAddress1.length() == 0 ) || 
					(macAddress2.length() == 0) ||
					(macAddress3.length() == 0) ||
					(macAddress4.length() == 0) ||
					(macAddress5.length() == 0) ||
					(macAddress6.length() == 0) )
			{
				errors.add("macAddress1", new ActionError("error.macaddress.invalid"));
			}
		}
	    
	    
	    
	    // A slot needs MAC parts only when it is both enabled and in DHCP mode. Its errors use the
	    // macAddress1 key, so Struts shows them next to the main unit's MAC errors.
	    if (s1Status.equals("Enable") && 
	    		(s1Ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP])) && 
	    		(s1MacAddress1.length() == 0) &&
	    		(s1MacAddress2.length() == 0) &&
	    		(s1MacAddress3.length() == 0) &&
	    		(s1MacAddress4.length() == 0) && 
	    		(s1MacAddress5.length() == 0) &&
	    		(s1MacAddress6.length() == 0))
	    {
	    	 errors.add("macAddress1", new ActionError("error.macaddress.required"));
	    }
	       
	    // The partial-MAC check runs whatever the slot status is, so stray parts in a disabled
	    // slot still add an error.
	    if ((s1MacAddress1.length() > 0 ) || 
	    		(s1MacAddress2.length() > 0) ||
				(s1MacAddress3.length() > 0) ||
				(s1MacAddress4.length() > 0) ||
				(s1MacAddress5.length() > 0) ||
				(s1MacAddress6.length() > 0) )
		{
			if ((s1MacAddress1.length() == 0 ) || 
					(s1MacAddress2.length() == 0) ||
					(s1MacAddress3.length() == 0) ||
					(s1MacAddress4.length() == 0) ||
					(s1MacAddress5.length() == 0) ||
					(s1MacAddress6.length() == 0) )
			{
				errors.add("macAddress1", new ActionError("error.macaddress.invalid"));
			}
		}
	    
	    // Same two checks for slot 2: required if enabled in DHCP mode, otherwise all six parts or
	    // none.
	    if (s2Status.equals("Enable") && 
	    		(s2Ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP])) && 
	    		(s2MacAddress1.length() == 0) &&
	    		(s2MacAddress2.length() == 0) &&
	    		(s2MacAddress3.length() == 0) &&
	    		(s2MacAddress4.length() == 0) && 
	    		(s2MacAddress5.length() == 0) &&
	    		(s2MacAddress6.length() == 0))
	    {
	    	 errors.add("macAddress1", new ActionError("error.macaddress.required"));
	    }
	       
	    if ((s2MacAddress1.length() > 0 ) || 
	    		(s2MacAddress2.length() > 0) ||
				(s2MacAddress3.length() > 0) ||
				(s2MacAddress4.length() > 0) ||
				(s2MacAddress5.length() > 0) ||
				(s2MacAddress6.length() > 0) )
		{
			if ((s2MacAddress1.length() == 0 ) || 
					(s2MacAddress2.length() == 0) ||
					(s2MacAddress3.length() == 0) ||
					(s2MacAddress4.length() == 0) ||
					(s2MacAddress5.length() == 0) ||
					(s2MacAddress6.length() == 0) )
			{
				errors.add("macAddress1", new ActionError("error.macaddress.invalid"));
			}
		}
	    
	    // Same checks for slot 3. Because every slot adds under macAddress1, several slots can
	    // each add an entry with the same key.
	    if (s3Status.equals("Enable") && 
	    		(s3Ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP])) && 
	    		(s3MacAddress1.length() == 0) &&
	    		(s3MacAddress2.length() == 0) &&
	    		(s3MacAddress3.length() == 0) &&
	    		(s3MacAddress4.length() == 0) && 
	    		(s3MacAddress5.length() == 0) &&
	    		(s3MacAddress6.length() == 0))
	    {
	    	 errors.add("macAddress1", new ActionError("error.macaddress.required"));
	    }
	       
	    if ((s3MacAddress1.length() > 0 ) || 
	    		(s3MacAddress2.length() > 0) ||
				(s3MacAddress3.length() > 0) ||
				(s3MacAddress4.length() > 0) ||
				(s3MacAddress5.length() > 0) ||
				(s3MacAddress6.length() > 0) )
		{
			if ((s3MacAddress1.length() == 0 ) || 
					(s3MacAddress2.length() == 0) ||
					(s3MacAddress3.length() == 0) ||
					(s3MacAddress4.length() == 0) ||
					(s3MacAddress5.length() == 0) ||
					(s3MacAddress6.length() == 0) )
			{
				errors.add("macAddress1", new ActionError("error.macaddress.invalid"));
			}
		}
	    
	    
	    // Same checks for slot 4, the last one before the collected errors are returned.
	    if (s4Status.equals("Enable") && 
	    		(s4Ip_Mode.equals(APMConstants.CS_IP_MODES[APMConstants.CS_INT_DHCP])) && 
	    		(s4MacAddress1.length() == 0) &&
	    		(s4MacAddress2.length() == 0) &&
	    		(s4MacAddress3.length() == 0) &&
	    		(s4MacAddress4.length() == 0) &&
	    		(s4MacAddress5.length() == 0) &&
	    		(s4MacAddress6.length() == 0))
	    {
	    	 errors.add("macAddress1", new ActionError("error.macaddress.required"));
	    }
	       
	    if ((s4MacAddress1.length() > 0 ) || 
	    	(s4MacAddress2.length() > 0) ||
			(s4MacAddress3.length() > 0) ||
			(s4MacAddress4.length() > 0) ||
			(s4MacAddress5.length() > 0) ||
			(s4MacAddress6.length() > 0) )
		{
			if ((s4MacAddress1.length() == 0 ) || 
					(s4MacAddress2.length() == 0) ||
					(s4MacAddress3.length() == 0) ||
					(s4MacAddress4.length() == 0) ||
					(s4MacAddress5.length() == 0) ||
					(s4MacAddress6.length() == 0) )
			{
				errors.add("macAddress1", new ActionError("error.macaddress.invalid"));
			}
		}
	    
	    // Reached only when no early return fired. It may still hold any number of errors that did
	    // not stop the checks.
	    return errors;
	}

	/**
	 * @return Returns the selectedProxy.
	 */
	public String getSelectedProxy() {
		return selectedProxy;
	}
	/**
	 * @param selectedProxy The selectedProxy to set.
	 */
	public void setSelectedProxy(String selectedProxy) {
		this.selectedProxy = selectedProxy;
	}
	/**
	 * @return Returns the proxyOptions.
	 */
	public LabelValueBean[] getProxyOptions() {
		return proxyOptions;
	}
	/**
	 * @param proxyOptions The proxyOptions to set.
	 */
	public void setProxyOptions(LabelValueBean[] proxyOptions) {
		this.proxyOptions = proxyOptions;
	}

	
	/**
	 * Nothing in this class assigns resetForm, so the value comes only from its default or from
	 * code in the same package.
	 */
	public boolean getResetForm() {
		return resetForm;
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

	public boolean isS1AdminPasswordChange() {
		return s1AdminPasswordChange;
	}

	/**
	 * The four slot password flags are stored as given. Reset clears all of them before each
	 * population.
	 */
	public void setS1AdminPasswordChange(boolean s1adminPasswordChange) {
		s1AdminPasswordChange = s1adminPasswordChange;
	}

	public boolean isS2AdminPasswordChange() {
		return s2AdminPasswordChange;
	}

	public void setS2AdminPasswordChange(boolean s2adminPasswordChange) {
		s2AdminPasswordChange = s2adminPasswordChange;
	}

	public boolean isS3AdminPasswordChange() {
		return s3AdminPasswordChange;
	}

	public void setS3AdminPasswordChange(boolean s3adminPasswordChange) {
		s3AdminPasswordChange = s3adminPasswordChange;
	}

	public boolean isS4AdminPasswordChange() {
		return s4AdminPasswordChange;
	}

	public void setS4AdminPasswordChange(boolean s4adminPasswordChange) {
		s4AdminPasswordChange = s4adminPasswordChange;
	}

}
