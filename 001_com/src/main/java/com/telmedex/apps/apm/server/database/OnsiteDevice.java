/*
 * Holds the settings of an on-site device on top of what Device carries: group membership,
 * connection and upload results, modem and PPP dial-in values, health-monitor and log-rotation
 * settings, port counts, and the key sequences and proxy switch of a console session. It is a
 * plain bean in which each getter and setter reads or replaces one field with no checks or
 * conversion, and nothing here ties one field to another.
 */
package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

public class OnsiteDevice extends Device {

	/**
	 * Both group arrays start empty rather than null, so callers can loop over getMyGroups or
	 * getAllGroups on a fresh object, though a setter can still put null in.
	 */
	protected String myGroups[] = new String[0];
	protected String allGroups[] = new String[0];
	protected String connection;
	protected String confUploadResult;
	protected String fwUploadResult;
	/**
	 * The defaults off, Disable, PAP and the sequences below are what a new object reports until a
	 * setter replaces them; they are plain strings and any value is accepted.
	 */
	protected String autoUpload = "off";
	
	protected String modemMode = "Disable";

	protected String pppDeviceIP;
	protected String pppLocalIP;
	protected String pppPhone;
	private String pppAuth = "PAP";

	protected String healthMonFreq;
	/**
	 * Primitive ints such as basePort, logRotateSize and the port counts read as zero when never
	 * set, while the String fields without an initializer read as null.
	 */
	protected int basePort;
	/**
	 * Keeps the Timestamp object passed in, not a copy; java.sql.Timestamp is mutable, so changes
	 * made through the caller's reference show here too.
	 */
	protected Timestamp ts;
	
	protected String logRotateFreq;
	protected int logRotateSize;
	protected String logRotateCompress;
	protected String logRotateOption;

	private String dialBackMode;
	private String pppUsername;
	private String pppPassword;
	
	/**
	 * Port counts start at zero, and the setters accept any int, negative ones included.
	 */
	private int numOfSerialPorts; 
	private int numOfKvmPorts;
	
	/**
	 * Session key sequences; each can be replaced by its setter, and nothing here checks that they
	 * differ from one another.
	 */
	protected String escapeSeq = "^k";
	/**
	 * A bare int with no unit fixed in this class; 3 is only the starting value.
	 */
	protected int idleTimeout = 3;
	protected String quitSeq = "q";
	protected String powerSeq = "p";
	protected String srvSyncSeq = "s";
	protected String videoConfSeq = "v";
	protected String switchNextSeq = ".";
	protected String switchPrevSeq = ",";
	protected String portInfoSeq = "i";
	protected String kvmProxy = "on";

	public OnsiteDevice() {
		super();	
	}
	
	/**
	 * Returns the held array itself, so a caller writing into it changes this object's groups.
	 */
	public String[] getAllGroups() {
		return this.allGroups;
	}
	
	/**
	 * Stores the given array itself, so later edits by the caller to its elements change what
	 * getAllGroups returns; setMyGroups behaves the same way.
	 */
	public void setAllGroups(String allGroups[]) {
		this.allGroups = allGroups;
	}
	
	public String[] getMyGroups() {
		return this.myGroups;
	}
	
	public void setMyGroups(String myGroups[]) {
		this.myGroups = myGroups;
	}
	
	public String getConnection() {
		return connection;
	}

	public void setConnection(String connection) {
		this.connection = connection;
	}
	
    public String getConfUploadResult() {
        return this.confUploadResult;
    }

    public void setConfUploadResult(String result) {
        this.confUploadResult = result;
    }
    
    public String getFwUploadResult() {
        return this.fwUploadResult;
    }

    public void setFwUploadResult(String result) {
        this.fwUploadResult = result;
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
	
	public String getPppPhone() {
		return pppPhone;
	}
	
	public void setPppPhone(String pppPhone) {
		this.pppPhone = pppPhone;
	}

	public String getHealthMonFreq() {
		return healthMonFreq;
	}

	public void setHealthMonFreq(String healthMonFreq) {
		this.healthMonFreq = healthMonFreq;
	}
	
	public int getBasePort() {
		return basePort;
	}
	
	public void setBasePort(int basePort) {
		this.basePort = basePort;
	}

	public void setTimestamp(Timestamp ts) {
		this.ts = ts;
	}

	public Timestamp getTimestamp() {
		return ts;
	}
	
	public String getDialBackMode() {
		return dialBackMode;
	}

	public void setDialBackMode(String dialBackMode) {
		this.dialBackMode = dialBackMode;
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
	
	public String getPppAuth() {
		return pppAuth;
	}
	
	public void setPppAuth(String pppAuth) {
		this.pppAuth = pppAuth;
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

	public int getNumOfSerialPorts() {
		return numOfSerialPorts;
	}

	public void setNumOfSerialPorts(int numOfSerialPorts) {
		this.numOfSerialPorts = numOfSerialPorts;
	}

	public int getNumOfKvmPorts() {
		return numOfKvmPorts;
	}

	public void setNumOfKvmPorts(int numOfKvmPorts) {
		this.numOfKvmPorts = numOfKvmPorts;
	}
	
	public String getEscapeSeq() {
		return escapeSeq;
	}

	public void setEscapeSeq(String escapeSeq) {
		this.escapeSeq = escapeSeq;
	}
	
	public int getIdleTimeout() {
		return idleTimeout;
	}

	public void setIdleTimeout(int idleTimeout) {
		this.idleTimeout = idleTimeout;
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

	public void setSrvSyncSeq(String srvSyncSeq) {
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
}
