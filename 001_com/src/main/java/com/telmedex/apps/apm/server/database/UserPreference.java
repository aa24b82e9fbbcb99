/*
 * Holds one user preference, addressed by userId, scope and key. The four-argument constructor
 * fills every field at once. The empty constructor leaves userId at 0 and the strings null for the
 * setters to fill. No method checks or trims a value.
 */
package com.telmedex.apps.apm.server.database;

/**
 * One preference of a user (row of USERPREFERENCES), kept by scope and key.
 */
public class UserPreference {
  protected int userId;
  protected String scope;
  protected String key;
  protected String value;

  public UserPreference() {
  }

  public UserPreference(int userId, String scope, String key, String value) {
    this.userId = userId;
    this.scope = scope;
    this.key = key;
    this.value = value;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getScope() {
    return scope;
  }

  public void setScope(String scope) {
    this.scope = scope;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
