package com.telmedex.apps.apm.server.database;

/**
 * A member (console, device or user) of a group, as listed by the group DAOs.
 */
public class GroupMember {
  protected int groupId;
  /**
   * memberId is a console, device or user id depending on the group's type, and the bean does not
   * record which.
   */
  protected int memberId;
  protected String name;

  public int getGroupId() {
    return groupId;
  }

  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }

  public int getMemberId() {
    return memberId;
  }

  public void setMemberId(int memberId) {
    this.memberId = memberId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
