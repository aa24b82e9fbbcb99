package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

/**
 * Bean holding one row of the GROUPS table: a group of consoles, devices or users.
 * The group type is "Console", "Device" or "User"; the rank is "Default" (the built-in group of
 * each type), "Auto" (the group created for a single member) or "UserDefined".
 */
public class Group {
  protected int groupId;
  protected String name;
  protected String description;
  protected String status;
  protected int level;
  /**
   * rank and groupType are free text; only the exact strings tested below make the is methods
   * true.
   */
  protected String rank;
  protected String groupType;
  /**
   * Id of the member (console, device or user) a group was looked up for.
   */
  protected int memberId;
  protected Timestamp timestamp;

  public int getGroupId() {
    return groupId;
  }

  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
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

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public String getRank() {
    return rank;
  }

  public void setRank(String rank) {
    this.rank = rank;
  }

  public String getGroupType() {
    return groupType;
  }

  public void setGroupType(String groupType) {
    this.groupType = groupType;
  }

  /**
   * Reads 0, the int default, when the group was not looked up for a member.
   */
  public int getMemberId() {
    return memberId;
  }

  public void setMemberId(int memberId) {
    this.memberId = memberId;
  }

  public Timestamp getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Timestamp timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * The constant comes first, so a null groupType gives false instead of throwing. The match is
   * case-sensitive, so "console" gives false.
   */
  public boolean isTypeConsole() {
    return "Console".equals(groupType);
  }

  public boolean isTypeDevice() {
    return "Device".equals(groupType);
  }

  public boolean isTypeUser() {
    return "User".equals(groupType);
  }

  /**
   * Same null and case rules as the type tests above.
   */
  public boolean isRankDefault() {
    return "Default".equals(rank);
  }

  public boolean isRankAuto() {
    return "Auto".equals(rank);
  }
}
