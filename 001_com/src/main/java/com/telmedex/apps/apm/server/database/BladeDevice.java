/*
 * Holds the stored settings of one device as a bean extending Device. It has a top-level
 * connection, name, type and IP fields, plus four parallel sets of fields prefixed s1 to s4 for
 * connection, status, CS id, name, network settings and admin credentials. Nearly every method is
 * a plain getter or setter over its own field. The exceptions are setType, which keeps typeStr
 * derived from APMConstants.CS_FAMILYS, and setTypeStr, which always refuses. Numeric IP modes and
 * their string forms are stored side by side and neither setter updates the other; group and user
 * name arrays start empty and are handed out by reference.
 */
package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.common.APMConstants;

import java.sql.Timestamp;

/**
 * Telmedex Application Manager is responsible for holding the information about a particular Telmedex
 * device.
 * <br>
 * <br>
 * Application Concepts Used: None
 *
 */
public class BladeDevice extends Device {
  /**
   * Connection string for the device as a whole; the s1Connection to s4Connection fields below are
   * separate values with their own accessors and are not derived from it.
   */
  private String connection;
  private String s1Connection;
  private String s2Connection;
  private String s3Connection;
  private String s4Connection;
  private String location;
  /**
   * Starts as an empty string rather than null, so getCsName() returns "" until setCsName is
   * called; the setter accepts null and stores it as given.
   */
  private String csName = "";
  /**
   * All four status fields start as "Disable"; their setters perform no check, so any string,
   * including null, may replace that default.
   */
  private String s1Status = "Disable";
  private String s2Status = "Disable";
  private String s3Status = "Disable";
  private String s4Status = "Disable";
  /**
   * Default index into APMConstants.CS_FAMILYS; it must stay declared before typeStr, because
   * field initializers run in declaration order and typeStr reads it.
   */
  private int type = 2;
  /**
   * Derived from type when the object is built, so a new object has typeStr equal to
   * CS_FAMILYS[2]; afterwards only setType(int) changes it, since setTypeStr always throws.
   */
  private String typeStr = APMConstants.CS_FAMILYS[type];
  /**
   * Each IP mode string starts as CS_IP_MODES[0], matching the int mode fields below that start at
   * 0; the string and int setters are independent, so after setIp_Mode(1) getIp_ModeStr() still
   * returns CS_IP_MODES[0] unless setIp_ModeStr is also called, and callers that change one must
   * set the other to keep them matching.
   */
  private String ip_ModeStr = APMConstants.CS_IP_MODES[0];
  private String s1Ip_ModeStr = APMConstants.CS_IP_MODES[0];
  private String s2Ip_ModeStr = APMConstants.CS_IP_MODES[0];
  private String s3Ip_ModeStr = APMConstants.CS_IP_MODES[0];
  private String s4Ip_ModeStr = APMConstants.CS_IP_MODES[0];
  private int ip_Mode = 0;
  private int s1Ip_Mode = 0;
  private int s2Ip_Mode = 0;
  private int s3Ip_Mode = 0;
  private int s4Ip_Mode = 0;
  private String ipAddress;
  private String s1Name;
  private String s2Name;
  private String s3Name;
  private String s4Name;
  /**
   * Each prefixed CS id is 0 until its setter is called.
   */
  private int s1CsId = 0;
  private int s2CsId = 0;
  private int s3CsId = 0;
  private int s4CsId = 0;
  private String s1Netmask;
  private String s2Netmask;
  private String s3Netmask;
  private String s4Netmask;
  private String s1MacAddress;
  private String s2MacAddress;
  private String s3MacAddress;
  private String s4MacAddress;
  private String s1IpAddress;
  private String s2IpAddress;
  private String s3IpAddress;
  private String s4IpAddress;
  /**
   * Admin user name and password pairs are kept per prefix, s1 through s4, and are stored and
   * returned exactly as given by their accessors.
   */
  private String s1AdminUserName;
  private String s1AdminPassword;
  private String s2AdminUserName;
  private String s2AdminPassword;
  private String s3AdminUserName;
  private String s3AdminPassword;
  private String s4AdminUserName;
  private String s4AdminPassword;

  private String s1Dns;
  private String s1DefaultGateway;
  private String s2Dns;
  private String s2DefaultGateway;
  private String s3Dns;
  private String s3DefaultGateway;
  private String s4Dns;
  private String s4DefaultGateway;
  
  /**
   * Log rotation settings are protected, so subclasses such as BladeSwitchDevice can read them
   * directly; logRotateSize is 0 and the string settings are null until set.
   */
  protected String logRotateFreq;
  protected int    logRotateSize;
  protected String logRotateCompress;
  protected String logRotateOption;
  
  /**
   * Record timestamp, read and written only through setTimestamp and getTimestamp; it stays null
   * until set.
   */
  private Timestamp ts;
  /**
   * The three name arrays start empty, not null, so callers can loop over them before any setter
   * runs; setters keep the caller's array itself and getters return that same array, so later
   * edits by either side are visible to the other.
   */
  private String[] myGroups = new String[0];
  private String[] myAclUsers = new String[0];
  private String[] myNotifyUsers = new String[0];
  /**
   * Defaults to true; its getter uses the get prefix rather than is.
   */
  private boolean displayAsConsole = true;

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

  public String[] getMyGroups() {
    return myGroups;
  }

  public void setMyGroups(String[] myGroups) {
    this.myGroups = myGroups;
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
  
  /**
   * The s1 to s4 accessors come in identical get/set pairs, one field per prefix, with no range or
   * format checks; each prefixed value is independent of the top-level field of the same kind,
   * such as connection or ipAddress.
   */
  public String getS1Connection(){
  	return s1Connection;
  }
  
  public void setS1Connection(String s1Connection){
  	this.s1Connection = s1Connection;
  }
  
  public String getS2Connection(){
  	return s2Connection;
  }
  
  public void setS2Connection(String s2Connection){
  	this.s2Connection = s2Connection;
  }
  
  public String getS3Connection(){
  	return s3Connection;
  }
  
  public void setS3Connection(String s3Connection){
  	this.s3Connection = s3Connection;;
  }
  
  public String getS4Connection(){
  	return s4Connection;
  }
  
  public void setS4Connection(String s4Connection){
  	this.s4Connection = s4Connection;
  }

  /**
   * Get this Appliance's name.
   */
  public String getCsName() {
    return  csName;
  }

  /**
   * Sets this Appliance's name.
   */
  public void setCsName(String csName) {
    this.csName = csName;
  }
	
  public int getS1CsId(){
  	return s1CsId;
  }
  
  public void setS1CsId(int s1CsId){
  	this.s1CsId = s1CsId;
  }
  
  public int getS2CsId(){
  	return s2CsId;
  }
  
  public void setS2CsId(int s2CsId){
  	this.s2CsId = s2CsId;
  }
  
  public int getS3CsId(){
  	return s3CsId;
  }
  
  public void setS3CsId(int s3CsId){
  	this.s3CsId = s3CsId;
  }
  
  public int getS4CsId(){
  	return s4CsId;
  }
  
  public void setS4CsId(int s4CsId){
  	this.s4CsId = s4CsId;
  }
	
  public String getS1AdminUserName(){
  	return s1AdminUserName;
  }
  
  public void setS1AdminUserName(String s1AdminUserName){
  	this.s1AdminUserName = s1AdminUserName;
  }
  
  public String getS2AdminUserName(){
  	return s2AdminUserName;
  }
  
  public void setS2AdminUserName(String s2AdminUserName){
  	this.s2AdminUserName = s2AdminUserName;
  }
	
  public String getS3AdminUserName(){
  	return s3AdminUserName;
  }
  
  public void setS3AdminUserName(String s3AdminUserName){
  	this.s3AdminUserName = s3AdminUserName;
  }
  
  public String getS4AdminUserName(){
  	return s4AdminUserName;
  }
  
  public void setS4AdminUserName(String s4AdminUserName){
  	this.s4AdminUserName = s4AdminUserName;
  }
  
  public String getS1AdminPassword(){
  	return s1AdminPassword;
  }
  
  public void setS1AdminPassword(String s1AdminPassword){
  	this.s1AdminPassword = s1AdminPassword;
  }
  
  public String getS2AdminPassword(){
  	return s2AdminPassword;
  }
  
  public void setS2AdminPassword(String s2AdminPassword){
  	this.s2AdminPassword = s2AdminPassword;
  }
  
  public String getS3AdminPassword(){
  	return s3AdminPassword;
  }
  
  public void setS3AdminPassword(String s3AdminPassword){
  	this.s3AdminPassword = s3AdminPassword;
  }
  
  public String getS4AdminPassword(){
  	return s4AdminPassword;
  }
  
  public void setS4AdminPassword(String s4AdminPassword){
  	this.s4AdminPassword = s4AdminPassword;
  }
  
  /**
   * Status getters return "Disable" until their setter is called, because of the field defaults
   * above.
   */
  public String getS1Status(){
  	return s1Status;
  }
  
  public void setS1Status(String s1Status){
  	this.s1Status = s1Status;
  }
  
  public String getS2Status(){
  	return s2Status;
  }
  
  public void setS2Status(String s2Status){
  	this.s2Status = s2Status;
  }
  
  public String getS3Status(){
  	return s3Status;
  }
  
  public void setS3Status(String s3Status){
  	this.s3Status = s3Status;
  }
  
  public String getS4Status(){
  	return s4Status;
  }
  
  public void setS4Status(String s4Status){
  	this.s4Status = s4Status;
  }
  
  public String getS1Dns(){
  	return s1Dns;
  }
  
  public void setS1Dns(String s1Dns){
  	this.s1Dns = s1Dns;
  }
  
  public String getS2Dns(){
  	return s2Dns;
  }
  
  public void setS2Dns(String s2Dns){
  	this.s2Dns = s2Dns;
  }
  
  public String getS3Dns(){
  	return s3Dns;
  }
  
  public void setS3Dns(String s3Dns){
  	this.s3Dns = s3Dns;
  }
  
  public String getS4Dns(){
  	return s4Dns;
  }
  
  public void setS4Dns(String s4Dns){
  	this.s4Dns = s4Dns;
  }
  
  public String getS1DefaultGateway(){
  	return s1DefaultGateway;
  }
  
  public  void setS1DefaultGateway(String s1DefaultGateway){
  	this.s1DefaultGateway = s1DefaultGateway;
  }
  
  public String getS2DefaultGateway(){
  	return s2DefaultGateway;
  }
  
  public void setS2DefaultGateway(String s2DefaultGateway){
  	this.s2DefaultGateway = s2DefaultGateway;
  }
  
  public String getS3DefaultGateway(){
  	return s3DefaultGateway;
  }
  
  public void setS3DefaultGateway(String s3DefaultGateway){
  	this.s3DefaultGateway = s3DefaultGateway;
  }
  
  public String getS4DefaultGateway(){
  	return s4DefaultGateway;
  }
  
  public void setS4DefaultGateway(String s4DefaultGateway){
  	this.s4DefaultGateway = s4DefaultGateway;
  }
  
  /**
   * Gets the Appliance's type: an index into APMConstants.CS_FAMILYS.
   */
  public int getType() {
    return  type;
  }

  /**
   * Sets the Appliance's type: an index into APMConstants.CS_FAMILYS.
   * @throws IllegalArgumentException If the type is an invalid value
   */
  public void setType(int type) {
    // Looks up the family name by index so getType() and getTypeStr() stay paired; for example
    // setType(0) makes getTypeStr() return CS_FAMILYS[0].
    this.type = type;
    try {
      this.typeStr = APMConstants.CS_FAMILYS[type];
    } catch (IndexOutOfBoundsException ex) {
      // A negative index or one at or past CS_FAMILYS.length makes the array access throw
      // ArrayIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException, which is turned
      // into IllegalArgumentException for the caller.
      throw new IllegalArgumentException("invalid type");
    }
  }

  /**
   * Gets the Appliance's type string.
   */
  public String getTypeStr() {
    return  typeStr;
  }

  /**
   * Sets the Appliance's type string.
   * @throws UnsupportedOperationException if invoked
   */
  public void setTypeStr(String type) {
    // Always throws, so the only way to change typeStr is setType(int); any caller of this setter
    // gets the exception rather than a type string that no longer matches type.
    throw new UnsupportedOperationException("use setType(int) to set the type");
  }

  /**
   * Gets the appliance's IP address.
   */
  public String getIpAddress() {
    return  ipAddress;
  }

  /**
   * Sets this appliance's IP address.
   */
  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  /**
   * Top-level IP mode as an int; it defaults to 0, matching CS_IP_MODES[0] held in ip_ModeStr, but
   * setting it leaves ip_ModeStr unchanged.
   */
  public int getIp_Mode() {
    return  ip_Mode;
  }

  public void setIp_Mode(int ip_Mode) {
    this.ip_Mode = ip_Mode;
  }
  
  public int getS1Ip_Mode(){
  	return s1Ip_Mode;
  }
  
  public void setS1Ip_Mode(int s1Ip_Mode){
  	this.s1Ip_Mode = s1Ip_Mode;
  }
  
  public int getS2Ip_Mode(){
  	return s2Ip_Mode;
  }
  
  public void setS2Ip_Mode(int s2Ip_Mode){
  	this.s2Ip_Mode = s2Ip_Mode;
  }
  
  public int getS3Ip_Mode(){
  	return s3Ip_Mode;
  }
  
  public void setS3Ip_Mode(int s3Ip_Mode){
  	this.s3Ip_Mode = s3Ip_Mode;
  }
  
  public int getS4Ip_Mode(){
  	return s4Ip_Mode;
  }
  
  public void setS4Ip_Mode(int s4Ip_Mode){
  	this.s4Ip_Mode = s4Ip_Mode;
  }
  
  /**
   * String form of the top-level IP mode; it is stored as given, with no check that it is an entry
   * of CS_IP_MODES.
   */
  public String getIp_ModeStr(){
  	return ip_ModeStr;
  }
  
  public void setIp_ModeStr(String ip_ModeStr){
  	this.ip_ModeStr = ip_ModeStr;
  }
  
  public String getS1Ip_ModeStr(){
  	return s1Ip_ModeStr;
  }
  
  public void setS1Ip_ModeStr(String s1Ip_ModeStr){
  	this.s1Ip_ModeStr = s1Ip_ModeStr;
  }
  
  public String getS2Ip_ModeStr(){
  	return s2Ip_ModeStr;
  }
  
  public void setS2Ip_ModeStr(String s2Ip_ModeStr){
  	this.s2Ip_ModeStr = s2Ip_ModeStr;
  }
  
  public String getS3Ip_ModeStr(){
  	return s3Ip_ModeStr;
  }
  
  public void setS3Ip_ModeStr(String s3Ip_ModeStr){
  	this.s3Ip_ModeStr = s3Ip_ModeStr;
  }

  public String getS4Ip_ModeStr(){
  	return s4Ip_ModeStr;
  }
	
  public void setS4Ip_ModeStr(String s4Ip_ModeStr){
  	this.s4Ip_ModeStr = s4Ip_ModeStr;
  }

  /**
   * Null is accepted and stored, after which getTimestamp returns null.
   */
  public void setTimestamp(Timestamp ts) {
    this.ts =ts;
  }

  public Timestamp getTimestamp() {
    return  ts;
  }

  public void setDisplayAsConsole(boolean b) {
    this.displayAsConsole = b;
  }

  public boolean getDisplayAsConsole() {
    return  displayAsConsole;
  }
  
  public String getS1MacAddress(){
  	return s1MacAddress;
  }
  
  public void setS1MacAddress(String s1MacAddress){
  	this.s1MacAddress = s1MacAddress;
  }
  
  public String getS2MacAddress(){
  	return s2MacAddress;
  }
  
  public void setS2MacAddress(String s2MacAddress){
  	this.s2MacAddress = s2MacAddress;
  }
  
  public String getS3MacAddress(){
  	return s3MacAddress;
  }
  
  public void setS3MacAddress(String s3MacAddress){
  	this.s3MacAddress = s3MacAddress;
  }
	
  public String getS4MacAddress(){
  	return s4MacAddress;
  }
  
  public void setS4MacAddress(String s4MacAddress){
  	this.s4MacAddress = s4MacAddress;
  }
  
  /**
   * Netmask, MAC, name and IP address accessors for each prefix store values as given, with no
   * format validation, and return null until set.
   */
  public String getS1Netmask(){
  	return s1Netmask;
  }
  
  public void setS1Netmask(String s1Netmask){
  	this.s1Netmask = s1Netmask;
  }
  
 public String getS2Netmask(){
 	return s2Netmask;
  }
 
  public void setS2Netmask(String s2Netmask){
  	this.s2Netmask = s2Netmask;
  }
  
  public String getS3Netmask(){
  	return s3Netmask;
  }
  
  public void setS3Netmask(String s3Netmask){
  	this.s3Netmask = s3Netmask;
  }
  
  public String getS4Netmask(){
  	return s4Netmask;
  }
  
  public void setS4Netmask(String s4Netmask){
  	this.s4Netmask = s4Netmask;
  }
  
  public String getS1Name(){
  	return s1Name;
  }
  
  public void setS1Name(String s1Name){
  	this.s1Name = s1Name;
  }
  
  public String getS2Name(){
  	return s2Name;
  }
 
  public void setS2Name(String s2Name){
  	this.s2Name = s2Name;
  }
  
  public String getS3Name(){
  	return s3Name;
  }
  
  public void setS3Name(String s3Name){
  	this.s3Name = s3Name;
  }
  
  public String getS4Name(){
  	return s4Name;
  }
  
  public void setS4Name(String s4Name){
  	this.s4Name = s4Name;
  }
  
  public String getS1IpAddress(){
  	return s1IpAddress;
  }
  
  public void setS1IpAddress(String s1IpAddress){
  	this.s1IpAddress = s1IpAddress;
  }
  
  public String getS2IpAddress(){
  	return s2IpAddress;
  }
  
  public void setS2IpAddress(String s2IpAddress){
  	this.s2IpAddress = s2IpAddress;
  }
  
  public String getS3IpAddress(){
  	return s3IpAddress;
  }
  
  public void setS3IpAddress(String s3IpAddress){
  	this.s3IpAddress = s3IpAddress;
  }
  
  public String getS4IpAddress(){
  	return s4IpAddress;
  }
  
  public void setS4IpAddress(String s4IpAddress){
  	this.s4IpAddress = s4IpAddress;
  }
  
  /**
   * These accessors read and write the protected log rotation fields declared above;
   * logRotateFreq, logRotateOption and logRotateCompress return null until set.
   */
  public String getLogRotateFreq() {
	return logRotateFreq;
  }
  
  public void setLogRotateFreq(String logRotateFreq){
  	this.logRotateFreq = logRotateFreq;
  }

  public String getLogRotateOption() {
	return logRotateOption;
  }
  
  public void setLogRotateOption(String logRotateOption){
  	this.logRotateOption = logRotateOption;
  }  

  public String getLogRotateCompress() {
	return logRotateCompress;
  }
  
  public void setLogRotateCompress(String logRotateCompress){
  	this.logRotateCompress = logRotateCompress;
  }
	  
  public int getLogRotateSize() {
	return logRotateSize;
  }
	  
  /**
   * Stores the size unchanged; zero or negative values are not rejected here.
   */
  public void setLogRotateSize(int logSize){
  	this.logRotateSize = logSize;
  }  

}
