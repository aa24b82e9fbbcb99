package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

/**
 * Bean holding one row of the USERS table, plus the addresses of the session the user
 * logged in from and the password given at login (neither is stored in the table).
 * The password column of the table holds only the "Y"/"N" flag isLocalPassword.
 */
public class User {
  protected int userId;
  protected String userName;
  protected String fullName;
  protected String department;
  protected String location;
  protected String phone;
  protected String mobile;
  protected String pager;
  protected String email;
  protected String status;
  /**
   * "Y" when the user has a local password, "N" otherwise (column password).
   */
  protected String isLocalPassword;
  protected String adminValidateSecurityProfile;
  protected Timestamp timestamp;
  /**
   * Password the user logged in with; not a column of USERS.
   */
  protected String password;
  /**
   * This address and localIpAddress describe the login session, not the stored user. Nothing is
   * read from or written to USERS for them.
   */
  protected String remoteIpAddress;
  protected String localIpAddress;

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getDepartment() {
    return department;
  }

  public void setDepartment(String department) {
    this.department = department;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getPager() {
    return pager;
  }

  public void setPager(String pager) {
    this.pager = pager;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * A String flag, not a boolean. Test it with "Y".equals(...), so a null value reads as no local
   * password instead of throwing.
   */
  public String getIsLocalPassword() {
    return isLocalPassword;
  }

  public void setIsLocalPassword(String isLocalPassword) {
    this.isLocalPassword = isLocalPassword;
  }

  public String getAdminValidateSecurityProfile() {
    return adminValidateSecurityProfile;
  }

  public void setAdminValidateSecurityProfile(String adminValidateSecurityProfile) {
    this.adminValidateSecurityProfile = adminValidateSecurityProfile;
  }

  public Timestamp getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Timestamp timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Returns the password given at login, not the password column. That column's "Y"/"N" value is
   * in getIsLocalPassword.
   */
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getRemoteIpAddress() {
    return remoteIpAddress;
  }

  public void setRemoteIpAddress(String remoteIpAddress) {
    this.remoteIpAddress = remoteIpAddress;
  }

  public String getLocalIpAddress() {
    return localIpAddress;
  }

  public void setLocalIpAddress(String localIpAddress) {
    this.localIpAddress = localIpAddress;
  }
}
