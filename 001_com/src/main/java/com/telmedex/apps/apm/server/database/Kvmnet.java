/*
 * Holds the settings and status of one KVM unit as a plain bean on top of Device: link and web
 * connection state, configuration and firmware upload results, modem and PPP dial-in values, an
 * escape string with one-key command sequences, timers, a proxy switch, a log rotation scheme and
 * a timestamp. Each getter returns its field and each setter overwrites it with no check, so null,
 * empty or out-of-range values pass through unchanged. A new object already carries the defaults
 * written in the declarations, e.g. autoUpload "off" and idleTimeout 3, before any setter runs.
 */
package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

public class Kvmnet extends Device {
   /**
    * Stays 0 until setKvmIndex is called, since int fields start at zero.
    */
   protected int    kvmIndex;         // Kvmnet parameters 
   protected String webConnection;
   protected String connection;
   /**
    * Upload results are free text stored by setConfUploadResult and setFwUploadResult; they stay
    * null until one of them runs.
    */
   protected String confUploadResult;
   protected String fwUploadResult;
   /**
    * These switches are strings, not booleans: a new object reports "off" here and "Disable" for
    * modemMode, so callers compare text rather than truth values.
    */
   protected String autoUpload               = "off";
   protected String modemMode                = "Disable";
   protected String pppDeviceIP;
   protected String pppLocalIP;
   protected String pppPhone;
   /**
    * The PPP authentication, user name and password are private, unlike the protected fields
    * around them, so subclasses reach them only through the accessors further down; authentication
    * starts as "PAP".
    */
   private String   pppAuth                   = "PAP";
   private String   pppUsername;
   private String   pppPassword;
   /**
    * Kept as text rather than a number, so its format is whatever the caller stored.
    */
   protected String healthMonFreq;
   /**
    * An escape string followed by one-character command keys; each default holds only until its
    * setter stores another value, and nothing stops two commands from sharing a key.
    */
   protected String escapeSeq                = "^k";
   /**
    * Timer values are plain ints with defaults 3, 0 and 0; the class applies no unit or range, so
    * a negative value is stored as given.
    */
   protected int    idleTimeout              = 3;
   protected int    screenSaverTime          = 0;
   protected int    cycleTime                = 0;
   protected String kbdType                  = "us";
   protected String quitSeq                  = "q";
   protected String powerSeq                 = "p";
   protected String srvSyncSeq               = "s";
   protected String videoConfSeq             = "v";
   protected String switchNextSeq            = ".";
   protected String switchPrevSeq            = ",";
   protected String portInfoSeq              = "i";
   protected String kvmProxy                 = "on";
   /**
    * Read and written only by setTimestamp and getTimestamp below.
    */
   protected Timestamp ts;

   // log rotation scheme
   protected String logRotateFreq;
   /**
    * The log rotation settings start as null, or 0 for the size, until their setters run.
    */
   protected int    logRotateSize;
   protected String logRotateCompress;
   protected String logRotateOption;
  

   public int getKvmIndex() {
      return kvmIndex;
   }

   public void setKvmIndex( int kvmIndex ) {
      this.kvmIndex = kvmIndex;
   }

   public String getWebConnection() {
      return webConnection;
   }

   public void setWebConnection( String webConnection ) {
      this.webConnection = webConnection;
   }

   public String getConnection() {
      return connection;
   }

   public void setConnection( String connection ) {
      this.connection = connection;
   }

   public String getConfUploadResult( ) {
      return confUploadResult;
   }

   public void setConfUploadResult( String result ) {
      confUploadResult = result;
   }

   public String getFwUploadResult( ) {
      return fwUploadResult;
   }

   public void setFwUploadResult( String result ) {
      fwUploadResult = result;
   }

   public String getAutoUpload() {
      return autoUpload;
   }

   public void setAutoUpload( String autoUpload ) {
      this.autoUpload = autoUpload;
   }

   public String getModemMode() {
      return modemMode;
   }

   public void setModemMode( String modemMode ) {
      this.modemMode = modemMode;
   }

   public String getPppDeviceIP() {
      return pppDeviceIP;
   }

   public void setPppDeviceIP( String pppDeviceIP ) {
      this.pppDeviceIP = pppDeviceIP;
   }

   public String getPppLocalIP() {
      return pppLocalIP;
   }

   public void setPppLocalIP( String pppLocalIP ) {
      this.pppLocalIP = pppLocalIP;
   }

   public String getPppPhone() {
      return pppPhone;
   }

   public void setPppPhone( String pppPhone ) {
      this.pppPhone = pppPhone;
   }

   public String getHealthMonFreq() {
      return healthMonFreq;
   }

   public void setHealthMonFreq( String healthMonFreq ) {
      this.healthMonFreq = healthMonFreq;
   }

   public String getEscapeSeq() {
      return escapeSeq;
   }

   public void setEscapeSeq( String escapeSeq ) {
      this.escapeSeq = escapeSeq;
   }

   public int getIdleTimeout() {
      return idleTimeout;
   }

   public void setIdleTimeout( int idleTimeout ) {
      this.idleTimeout = idleTimeout;
   }

   public int getScreenSaverTime() {
      return screenSaverTime;
   }

   public void setScreenSaverTime( int screenSaverTime ) {
      this.screenSaverTime = screenSaverTime;
   }

   public int getCycleTime() {
      return cycleTime;
   }

   public void setCycleTime( int cycleTime ) {
      this.cycleTime = cycleTime;
   }

   public String getKbdType() {
      return kbdType;
   }

   public void setKbdType( String kbdType ) {
      this.kbdType = kbdType;
   }

   public String getQuitSeq() {
      return quitSeq;
   }

   public void setQuitSeq( String quitSeq ) {
      this.quitSeq = quitSeq;
   }

   public String getPowerSeq() {
      return powerSeq;
   }

   public void setPowerSeq( String powerSeq ) {
      this.powerSeq = powerSeq;
   }

   public String getSrvSyncSeq() {
      return srvSyncSeq;
   }

   public void setSrvSyncSeq( String srvSyncSeq ) {
      this.srvSyncSeq = srvSyncSeq;
   }

   public String getVideoConfSeq() {
      return videoConfSeq;
   }

   public void setVideoConfSeq( String videoConfSeq ) {
      this.videoConfSeq = videoConfSeq;
   }

   public String getSwitchNextSeq() {
      return switchNextSeq;
   }

   public void setSwitchNextSeq( String switchNextSeq ) {
      this.switchNextSeq = switchNextSeq;
   }

   public String getSwitchPrevSeq() {
      return switchPrevSeq;
   }

   public void setSwitchPrevSeq( String switchPrevSeq ) {
      this.switchPrevSeq = switchPrevSeq;
   }

   public String getPortInfoSeq() {
      return portInfoSeq;
   }

   public void setPortInfoSeq( String portInfoSeq ) {
      this.portInfoSeq = portInfoSeq;
   }

   public String getKvmProxy() {
      return kvmProxy;
   }

   public void setKvmProxy( String kvmProxy ) {
      this.kvmProxy = kvmProxy;
   }

   /**
    * Assigns the ts field declared in this class, so the value is seen through getTimestamp here.
    */
   public void setTimestamp ( Timestamp ts ) {
      this.ts = ts;
   }

   public Timestamp getTimestamp () {
      return ts;
   }
   
   public String getPppAuth() {
      return pppAuth;
   }

   public void setPppAuth( String pppAuth ) {
      this.pppAuth = pppAuth;
   }

   public String getPppUsername() {
      return pppUsername;
   }

   public void setPppUsername( String pppUsername ) {
      this.pppUsername = pppUsername;
   }

   /**
    * Returns the value exactly as it was set; nothing in this class transforms it.
    */
   public String getPppPassword() {
      return pppPassword;
   }

   public void setPppPassword( String pppPassword ) {
      this.pppPassword = pppPassword;
   }
   
    // Getter/Setter for log rotation scheme

    public String getLogRotateFreq() {
	return logRotateFreq;
    }
    
    public void setLogRotateFreq(String freq) {
	logRotateFreq = freq;
    }

    public String getLogRotateOption() {
	return logRotateOption;
    }
    
    public void setLogRotateOption (String option) {
	logRotateOption = option;
    }
    
   public String getLogRotateCompress() {
       return logRotateCompress;
   }
    
    public void setLogRotateCompress(String flag) {
	logRotateCompress = flag;	
    }

    public int getLogRotateSize() {
	return logRotateSize;
    }
    
    /**
     * Stores the size with no range check; 0 is also what it reads before any call.
     */
    public void setLogRotateSize(int size) {
	logRotateSize = size;	
    }
}
