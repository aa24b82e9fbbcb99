/*
 * Carries one notification entry linking a user name, console name and group name, plus its own
 * id, a user group id and a target group id. All values are set and read through plain accessors
 * with no checks; the int ids read 0 until set.
 */
package com.telmedex.apps.apm.server.database;

public class Notify {

   protected int notifyId;
   protected String userName;
   protected String consoleName;
   protected String groupName;
   protected int userGroupId;
   // Holds value of target group id if the notify record is against a group
   protected int targetGroupId;
   
   public int getTargetGroupId() {
      return targetGroupId;
   }

   public void setTargetGroupId( int targetGroupId ) {
      this.targetGroupId = targetGroupId;
   }

   public int getUserGroupId() {
      return userGroupId;
   }

   public void setUserGroupId( int userGroupId ) {
      this.userGroupId = userGroupId;
   }

   public String getGroupName() {
      return groupName;
   }

   public void setGroupName( String groupName ) {
      this.groupName = groupName;
   }

   public int getNotifyId() {
      return notifyId;
   }

   public void setNotifyId( int notifyId ) {
      this.notifyId = notifyId;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName( String userName ) {
      this.userName = userName;
   }

   public String getConsoleName() {
      return consoleName;
   }

   public void setConsoleName( String consoleName ) {
      this.consoleName = consoleName;
   }


}
