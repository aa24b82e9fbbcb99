package com.telmedex.apps.apm.server.database;

/**
 * Bean holding one row of the ACL table: a user group allowed on a target group.
 */
public class Acl {
  protected int aclId;
  /**
   * userGroupId is the group being granted and targetGroupId the group it is granted on; both read
   * 0 until set.
   */
  protected int userGroupId;
  protected int targetGroupId;

  public int getAclId() {
    return aclId;
  }

  public void setAclId(int aclId) {
    this.aclId = aclId;
  }

  public int getUserGroupId() {
    return userGroupId;
  }

  public void setUserGroupId(int userGroupId) {
    this.userGroupId = userGroupId;
  }

  public int getTargetGroupId() {
    return targetGroupId;
  }

  public void setTargetGroupId(int targetGroupId) {
    this.targetGroupId = targetGroupId;
  }
}
