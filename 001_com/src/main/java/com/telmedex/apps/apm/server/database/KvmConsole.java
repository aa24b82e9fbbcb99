package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;
import java.util.Vector;

/**
 * Console entry for one KVM port, holding its slave name, group, notification and ACL user lists,
 * and RDP/VNC routing settings. Getters hand out the stored references as they are, without
 * copying.
 */
public class KvmConsole extends Console {
   protected String kvmPort;
   protected String slaveName;
   /**
    * Holds the value behind the overridden timestamp accessors, so Console's own timestamp state
    * is not read or written through them.
    */
   protected Timestamp ts;

   /**
    * These three lists are raw Vectors with no element type, so callers must cast what they read
    * back; each stays null until its setter runs.
    */
   protected Vector myGroupsVector;
   protected Vector myNotifyUsersVector;
   protected Vector myAclUsersVector;

  /**
   *  Holds value of RDP/VNC Destination Name. 
   */
  private String rdpServerName;
    
  /**
   *  Holds value of RDP/VNC Proxy IP address.
   */
  private String rdpServerIp;
    
  
   /**
   *  Holds value of RDP/VNC Routing Status
   */
  private String rdpStatus = "Disable";

  /**
  * Holds value of Rdp Viewer Port
  */
   private String rdpViewerPort;

  /**
  * Holds value of Rdp routing type
  */
   private int selectedRdpRoutingType;
   
   public String getKvmPort() {
      return kvmPort;
   }

   /**
    * Stored as a String, so no range or number format is checked here.
    */
   public void setKvmPort( String kvmPort ) {
      this.kvmPort = kvmPort;
   }

   public String getSlaveName() {
      return slaveName;
   }

   public void setSlaveName( String slaveName ) {
      this.slaveName = slaveName;
   }


   // OVERRIDE Console BASE

   @Override
   public void setTimestamp ( Timestamp ts ) {
      // Keeps the reference passed in; a caller that later mutates the Timestamp changes this
      // console's value too.
      this.ts = ts;
   }

   @Override
   public Timestamp getTimestamp () {
      return ts;
   }

   /**
    * Get the value of myAclUsersVector.
    * @return value of myAclUsersVector.
    */
   public Vector getMyAclUsersVector(){
       return myAclUsersVector;
   }

    /**
     * Set the value of myAclUsersVector.
     * @param v  Value to assign to myAclUsersVector.
     */
    public void setMyAclUsersVector(Vector  v) {
         // Stores the caller's Vector reference directly, so later changes to it by either side
         // are shared.
         this.myAclUsersVector = v;
    }

    
   /**
    * Get the value of myGroupsVector.
    * @return Value of myGroupsVector.
    */
   public Vector getMyGroupsVector(){
       return myGroupsVector;
   }
    
    /**
     * Set the value of myGroupsVector.
     * @param v  Value to assign to myGroupsVector.
     */
    public void setMyGroupsVector(Vector  v) {
         this.myGroupsVector = v;
    }

    /**
     * Get the value of myNotifyUsersVector.
     *
     * @return value of myNotifyUsersVector.
     */
    public Vector getMyNotifyUsersVector(){
        return myNotifyUsersVector;
    }
    
    /**
     * Set the value of myNotifyUsersVector.
     *
     * @param v  Value to assign to myNotifyUsersVector.
     */
    public void setMyNotifyUsersVector(Vector  v) {
    this.myNotifyUsersVector = v;
    }
    
    public String getRdpServerName() {
        return rdpServerName;
    }

    public void setRdpServerName(String rdpServerName) {
        this.rdpServerName = rdpServerName;
    }

    public String getRdpServerIp() {
        return rdpServerIp;
    }

    public void setRdpServerIp(String rdpServerIp) {
        this.rdpServerIp = rdpServerIp;
    }

    /**
     * Starts as "Disable" until set; any String, including null, is accepted.
     */
    public String getRdpStatus() {
        return rdpStatus;
    }

    public void setRdpStatus(String rdpStatus) {
        this.rdpStatus = rdpStatus;
    }

  
    public String getRdpViewerPort() {
        return rdpViewerPort;
    }

    public void setRdpViewerPort(String rdpViewerPort) {
        this.rdpViewerPort = rdpViewerPort;
    }
    
    /**
     * Defaults to 0 when never set; the meaning of each value is decided by callers.
     */
    public int getSelectedRdpRoutingType()  {
        return selectedRdpRoutingType;
    }

    public void setSelectedRdpRoutingType(int selectedRdpRoutingType) {
        this.selectedRdpRoutingType = selectedRdpRoutingType;
    }

}
