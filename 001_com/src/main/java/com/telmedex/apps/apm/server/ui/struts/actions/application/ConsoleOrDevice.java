/*
 * Gives a console and a device one read-only shape, so a single list view can show both. Each
 * constructor copies fields from its source, and fields with no counterpart in that source keep
 * their defaults. isDevice tells which constructor built the row. Only the IPDU transfer object
 * and the related-outlets flag can change afterwards.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Device;

public class ConsoleOrDevice {
  private int    id;
  private int    csId;
  private String name;
  private String csName;
  private String proxyURL;
  private String status;
  private String csStatus;
  private int    uploadStatus;
  private String type;
  private int    typeId;
  private String port;
  private String location;
  private int    webProxy;
  private int    ipmiPowerControl;
  private boolean device;
  private int deviceTypeId;
  private boolean relatedOutlets;
  /**
   * Starts as an empty IpduUCTO, so getIpduUCTO returns an object even before setIpduUCTO is
   * called.
   */
  private IpduUCTO ipduUCTO = new IpduUCTO();

  public ConsoleOrDevice(Console console) {
    this.id           = console.getId();
    this.csId         = console.getCsId();
    this.name         = console.getConsoleName();
    this.csName       = console.getCsName();
    this.proxyURL     = console.getProxyURL();
    this.status       = console.getStatus();
    this.csStatus     = console.getCsStatus();
    this.uploadStatus = console.getUploadStatus();
    this.type         = console.getConsoleType();
    // -1 marks that a console has no device type id here. For consoles, ipmiPowerControl is left
    // at 0 and device at false.
    this.typeId       = -1;
    this.port         = console.getPort();
    this.location     = console.getLocation();
    this.webProxy     = console.getWebProxy();
    this.deviceTypeId   = console.getDeviceTypeId();
    this.device = false;
  }

  public ConsoleOrDevice(Device device) {
    // A device has no separate id, so id and csId both take its cs id. Likewise, name and csName
    // hold the same value, as do status and csStatus.
    this.id     = device.getCsId();
    this.csId   = device.getCsId();
    this.name   = device.getCsName();
    this.csName = device.getCsName();
    this.proxyURL = device.getProxyUrl();
    this.status   = device.getStatus();
    this.csStatus     = device.getStatus();
    this.uploadStatus = device.getUploadStatus();
    this.type         = device.getDeviceType().getName();
    this.typeId       = device.getDeviceType().getId();
    // Devices have no port, so it is the empty string rather than null.
    this.port         = "";
    this.location     = device.getLocation();
    this.webProxy     = device.getWebProxy();
    this.ipmiPowerControl   = device.getIpmiPowerControl();
    // For devices, deviceTypeId is left at 0; the device type id is held in typeId instead.
    this.device = true;
  }

  public int getId() {
    return this.id;
  }

  public int getCsId() {
    return this.csId;
  }

  public String getName() {
    return this.name;
  }

  public String getCsName() {
    return this.csName;
  }

  public String getProxyURL() {
    return this.proxyURL;
  }

  public String getStatus() {
    return this.status;
  }

  public String getCsStatus() {
    return this.csStatus;
  }


  public int getUploadStatus() {
    return this.uploadStatus;
  }

  public String getType() {
    return this.type;
  }

  public int getTypeId() {
    return this.typeId;
  }

  public String getPort() {
    return this.port;
  }

  public String getLocation() {
    return this.location;
  }
  
  public int getWebProxy(){
  	return this.webProxy;
  }
  
  public int getIpmiPowerControl(){
  	return this.ipmiPowerControl;
  }

  public int getDeviceTypeId(){
  	return this.deviceTypeId;
  }
  
  /**
   * True only for rows built from a Device.
   */
  public boolean isDevice(){
  	return this.device;
  }	

  public IpduUCTO getIpduUCTO(){
  	return ipduUCTO;
  }	

  public void setIpduUCTO(IpduUCTO ipduUCTO){
  	this.ipduUCTO = ipduUCTO;
  }	
	
  /**
   * False until setRelatedOutlets is called.
   */
  public boolean isRelatedOutlets() {
    return relatedOutlets;
  }

  public void setRelatedOutlets(boolean relatedOutlets) {
    this.relatedOutlets = relatedOutlets;
  }
}
