/*
 * Carries one profile row as plain fields with getters and setters that store values unchecked.
 * consoleTypeId and consoleTypeName describe the same console type, but the bean never keeps them
 * in step: setting one leaves the other as it was.
 */
package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

/**
 * Bean holding one row of the PROFILE table: a named profile for one console type.
 */
public class Profile {
  protected int profileId;
  protected String profileName;
  protected int consoleTypeId;
  protected String consoleTypeName;
  protected String description;
  protected String status;
  /**
   * The setter and getter share the same Timestamp object, so changing it afterwards also changes
   * this profile's value.
   */
  protected Timestamp timestamp;

  public int getProfileId() {
    return profileId;
  }

  public void setProfileId(int profileId) {
    this.profileId = profileId;
  }

  public String getProfileName() {
    return profileName;
  }

  public void setProfileName(String profileName) {
    this.profileName = profileName;
  }

  public int getConsoleTypeId() {
    return consoleTypeId;
  }

  public void setConsoleTypeId(int consoleTypeId) {
    this.consoleTypeId = consoleTypeId;
  }

  public String getConsoleTypeName() {
    return consoleTypeName;
  }

  public void setConsoleTypeName(String consoleTypeName) {
    this.consoleTypeName = consoleTypeName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Timestamp getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Timestamp timestamp) {
    this.timestamp = timestamp;
  }
}
