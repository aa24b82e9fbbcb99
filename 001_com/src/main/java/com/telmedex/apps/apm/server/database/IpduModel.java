/*
 * Holds an IPDU model's id, the id of its cs type and its maximum current as plain get/set
 * properties, with no validation, defaults beyond zero, or derived values.
 */
package com.telmedex.apps.apm.server.database;

public class IpduModel {
  
  private int ipduModelId;
  private int csTypeId;
  private double maximumCurrent;
  
  public int getIpduModelId() {
    return this.ipduModelId;
  }
  
  public void setIpduModelId(int ipduModelId) {
    this.ipduModelId = ipduModelId;
  }
  
  public int getCsTypeId() {
    return this.csTypeId;
  }
  
  public void setCsTypeId(int csTypeId) {
    this.csTypeId = csTypeId;
  }
  
  public double getMaximumCurrent() {
    return this.maximumCurrent;
  }
  
  public void setMaximumCurrent(double maximumCurrent) {
    this.maximumCurrent = maximumCurrent;
  }

}
