package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

/**
 * Data holder for a console-server device row; every field is set and read as is, with no checks.
 */
public class Cs extends Device {
  
	protected String connection;
	protected String confUploadResult; 
	protected String fwUploadResult;
	/**
	 * Starts as "off" and modemMode as "Disable", so a fresh object has those values until a
	 * setter runs.
	 */
	protected String autoUpload = "off";
  protected String modemMode = "Disable";
	protected String pppDeviceIP;
	protected String pppLocalIP;
	protected String pppPhone;
  /**
   * Defaults to "PAP"; unlike most fields here it is private, so subclasses go through the
   * accessors.
   */
  private String pppAuth = "PAP";
  protected String healthMonFreq;
  protected int basePort;
  protected Timestamp ts;
	
  /**
   * Both group arrays start empty rather than null, so callers can loop over them before any set.
   */
  protected String [] myGroups = new String [] {};
  protected String [] allGroups = new String [] {};
  protected String logRotateFreq;
  protected int logRotateSize;

  private String dialBackMode;
  private String pppUsername;
  private String pppPassword;

  
  
  public String [] getAllGroups() {
    return allGroups;  
  }

  public void setAllGroups(String [] groups){
    // Keeps the caller's array itself; later changes to that array show through this getter.
    allGroups = groups;
  }
  
  public String [] getMyGroups() {
    return myGroups;
  }

  public void setMyGroups(String [] groups){
    myGroups = groups;
  }
  
  public String getConnection() {
		return connection;
	}

	public void setConnection(String val) {
		this.connection = val;
	}

	public String getConfUploadResult() {
		return confUploadResult;
	}

	public void setConfUploadResult(String val) {
		this.confUploadResult = val;
	}

	public String getFwUploadResult() {
		return fwUploadResult;
	}

	public void setFwUploadResult(String val) {
		this.fwUploadResult = val;
	}

	public String getAutoUpload() {
		return autoUpload;
	}

	public void setAutoUpload(String val) {
		this.autoUpload = val;
	}
  public String getModemMode() {
    return modemMode;
  }

  public void setModemMode(String val) {
    this.modemMode = val;
  }

	public String getPppDeviceIP() {
		return pppDeviceIP;
	}

	public void setPppDeviceIP(String val) {
		this.pppDeviceIP = val;
	}
  public String getPppLocalIP() {
    return pppLocalIP;
  }

  public void setPppLocalIP(String val) {
    this.pppLocalIP = val;
  }

	public String getPppPhone() {
		return pppPhone;
	}

	public void setPppPhone(String val) {
		this.pppPhone = val;
	}

  public String getHealthMonFreq() {
    return healthMonFreq;
  }

  public void setHealthMonFreq(String val)
  {
    this.healthMonFreq = val;
  }

  public int getBasePort() {
    return basePort;
  }

  public void setBasePort(int val)
  {
    this.basePort = val;
  }

  public void setTimestamp(Timestamp val)
  {
    this.ts = val;
  }

  public Timestamp getTimestamp()
  {
    return this.ts;
  }
  
  public String getDialBackMode() {
    return dialBackMode;
  }
  
  public void setDialBackMode(String val)
  {
    dialBackMode = val;
  }

  public String getPppUsername() {
    return pppUsername;
  }
  
  public void setPppUsername(String val)
  {
    pppUsername = val;
  }

  public String getPppPassword() {
    return pppPassword;
  }
  
  public void setPppPassword(String val)
  {
    pppPassword = val;
  }

  public String getPppAuth() {
    return pppAuth;
  }
  
  public void setPppAuth(String val)
  {
    pppAuth = val;
  }


  public String getLogRotateFreq() {
    return logRotateFreq;
  }
  
  public void setLogRotateFreq(String val)
  {
    logRotateFreq = val;
  }

  public int getLogRotateSize() {
    return logRotateSize;
  }
  
  public void setLogRotateSize(int val)
  {
    logRotateSize = val;
  }
  
}
