/*
 * Holds the stored settings of one appliance as a bean extending Device. It covers connection,
 * upload results, modem and PPP dial settings, OTP credentials with a second set of prev fields,
 * log rotation options, groups and model/port data. The constructor seeds a fixed early timestamp
 * and a fresh ModelTypePorts, so neither starts null. The other members are plain get/set pairs,
 * except setAutoUpload, which maps null to "off". The getTs/setTs and getTimestamp/setTimestamp
 * pairs share the ts field, and equality is decided by getCsId() alone.
 */
package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Telmedex Application Manager is responsible for holding the information about a particular Telmedex
 * device.
 * <br>
 * <br>
 * Application Concepts Used: None
 *
 */
public class Cs extends Device {
  protected String connection;
  protected String confUploadResult;
  protected String fwUploadResult;
  /**
   * Defaults to "off", and setAutoUpload substitutes the same value for null, so through this
   * class's methods the field never becomes null.
   */
  protected String autoUpload = "off";
  protected String modemMode = "Disable";
  protected String pppDeviceIP;
  protected String pppLocalIP;
  protected String pppPhone;
  /**
   * Private with default "PAP", unlike the protected PPP fields around it; it changes only through
   * setPppAuth.
   */
  private String pppAuth = "PAP";
  protected String healthMonFreq;
  protected int    basePort;
  protected Timestamp ts;
  /**
   * Both group arrays start empty rather than null; setters keep the caller's array and getters
   * return it by reference, so edits to a returned array change this object.
   */
  protected String[] myGroups = new String[0];
  protected String[] allGroups = new String[0];
  protected String logRotateFreq;
  protected int    logRotateSize;
  protected String logRotateCompress;
  protected String logRotateOption;

  private String dialBackMode;
  private String pppUsername;
  private String pppPassword;

  private boolean otpEnabled;
  private boolean otpAutoRefresh;
  private String otpUser;
  private String otpPwd;
  /**
   * The prev OTP fields are separate storage: setting otpEnabled, otpUser or otpPwd copies nothing
   * into prevOtpEnabled, prevOtpUser or prevOtpPwd, so a caller that needs the earlier values must
   * save them through the prev setters before overwriting.
   */
  private boolean isNew;
  private boolean otpPendingRefresh;
  private boolean prevOtpEnabled;
  private String prevOtpUser;
  private String prevOtpPwd;
  private ModelTypePorts modelTypePorts;

  private String authType;

  public String[] getAllGroups() {
    return allGroups;
  }

  public void setAllGroups(String[] allGroups) {
    this.allGroups = allGroups;
  }

  /**
   * Returns the names of the groups this appliance belongs to.
   */
  public String[] getMyGroups() {
    return myGroups;
  }

  public void setMyGroups(String[] myGroups) {
    this.myGroups = myGroups;
  }

  /**
   * Creates an appliance with a default timestamp and empty model/port information.
   */
  public Cs() {
      Calendar calendar = Calendar.getInstance();
      // Calendar months are zero-based, so the month argument 1 selects the second month of that
      // year; the time is set in the default time zone of Calendar.getInstance().
      calendar.set(1970, 1, 1, 0, 0, 0);
      setTs(new Timestamp(calendar.getTimeInMillis()));

      // A fresh ModelTypePorts means getModelTypePorts() is non-null for a new object unless
      // setModelTypePorts(null) is called later.
      setModelTypePorts(new ModelTypePorts());


  }

  /**
   * Gets the connection string.
   */
  public String getConnection() {
    return connection;
  }

  /**
   * Sets the connection string.
   */
  public void setConnection(String connection) {
    this.connection = connection;
  }

  public String getConfUploadResult() {
    return  confUploadResult;
  }

  public void setConfUploadResult(String result) {
    this.confUploadResult = result;
  }

  public String getFwUploadResult() {
    return  fwUploadResult;
  }

  public void setFwUploadResult(String result) {
    this.fwUploadResult = result;
  }

  public String getAutoUpload() {
    return  autoUpload;
  }

  public void setAutoUpload(String autoUpload) {
    if (autoUpload == null) {
      autoUpload = "off";
    }
    this.autoUpload = autoUpload;
  }

  public String getModemMode() {
    return  modemMode;
  }

  public void setModemMode(String modemMode) {
    this.modemMode = modemMode;
  }

  public String getPppDeviceIP() {
    return  pppDeviceIP;
  }

  public void setPppDeviceIP(String pppDeviceIP) {
    this.pppDeviceIP = pppDeviceIP;
  }

  public String getPppLocalIP() {
    return  pppLocalIP;
  }

  public void setPppLocalIP(String pppLocalIP) {
    this.pppLocalIP = pppLocalIP;
  }

  public String getPppPhone() {
    return  pppPhone;
  }

  public void setPppPhone(String pppPhone) {
    this.pppPhone = pppPhone;
  }

  public String getHealthMonFreq() {
    return  healthMonFreq;
  }

  public void setHealthMonFreq(String healthMonFreq) {
    this.healthMonFreq = healthMonFreq;
  }

  public int getBasePort() {
    return  basePort;
  }

  public void setBasePort(int basePort) {
    this.basePort = basePort;
  }

  /**
   * setTs and setTimestamp write the same field, so a value set through either pair is read back
   * by both getTs and getTimestamp.
   */
  public void setTs(Timestamp ts) {
    this.ts =ts;
  }

  public Timestamp getTs() {
    return  ts;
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

        public void setPppAuth(String auth) {
                this.pppAuth = auth;
        }

	public void setOtpEnabled(boolean otpEnabled) {
		this.otpEnabled = otpEnabled;
	}

	public boolean getOtpEnabled() {
		return this.otpEnabled;
	}

	public void setOtpAutoRefresh(boolean renew) {
		this.otpAutoRefresh = renew;
	}

	public boolean getOtpAutoRefresh() {
		return this.otpAutoRefresh;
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

	public void setIsNew(boolean isNew) {
		this.isNew = isNew;
	}

	public boolean getIsNew() {
		return this.isNew;
	}

	public void setOtpPendingRefresh(boolean refresh) {
		this.otpPendingRefresh = refresh;
	}

	public boolean getOtpPendingRefresh() {
		return this.otpPendingRefresh;
	}

	public void setPrevOtpEnabled(boolean otpEnabled) {
		this.prevOtpEnabled = otpEnabled;
	}

	public boolean getPrevOtpEnabled() {
		return this.prevOtpEnabled;
	}

	public void setPrevOtpUser(String otpUser) {
		this.prevOtpUser = otpUser;
	}

	public String getPrevOtpUser() {
		return this.prevOtpUser;
	}

	public void setPrevOtpPwd(String otpPwd) {
		this.prevOtpPwd = otpPwd;
	}

	public String getPrevOtpPwd() {
		return this.prevOtpPwd;
	}

	public String getLogRotateFreq() {
		return logRotateFreq;
	  }

	public void setLogRotateFreq(String logRotateFreq){
		this.logRotateFreq = logRotateFreq;
	}

	public int getLogRotateSize() {
		return logRotateSize;
	  }

	public void setLogRotateSize(int logRotateSize){
		this.logRotateSize = logRotateSize;
	}

	public String getLogRotateCompress() {
		return logRotateCompress;
	  }

	public void setLogRotateCompress(String logRotateCompress){
		this.logRotateCompress = logRotateCompress;
	}

	public String getLogRotateOption() {
		return logRotateOption;
	  }

	public void setLogRotateOption(String logRotateOption){
		this.logRotateOption = logRotateOption;
	}

   /** returns the information about various models */
  public ModelTypePorts getModelTypePorts() {
    return modelTypePorts;
  }

  /** Set the modelType/Model/#port information */
  public void setModelTypePorts(ModelTypePorts object) {
    this.modelTypePorts = object;
  }

  public boolean equals(Object obj)
  {
    try
    {
      // A null argument returns false before any cast is tried.
      if (obj == null)
      {
        return false;
      }
      // Any object that is not a Cs, such as a BladeDevice, fails this cast and falls into the
      // catch; a Cs subclass passes, so two objects are equal when their getCsId() results match
      // with == and no other field is compared.
      Cs otherObj = (Cs)obj;
      return (this.getCsId() == otherObj.getCsId());
    }
    catch (ClassCastException exp)
    {
      return false;
    }
  }

  /**
   * authType has no default and stays null until setAuthType is called.
   */
  public String getAuthType() {
    return authType;
  }

  public void setAuthType(String type) {
    this.authType = type;
  }

}
