/*
 * Holds what a page needs to show an IPMI device's sensor or event data: device and console ids, a
 * mode and title, the chosen type and sensor name, the data as one string and as a list, and a
 * running flag with a reload timeout. There is no validation or reset logic; every field is a
 * plain property.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import java.util.ArrayList;
import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * Sensors and event logs of an IPMI device, reached from the device or from one of its
 * consoles (mode), with the data read so far and whether the reading is still running.
 */
public class IPMISensorsForm extends ActionForm
{
	/**
	 * Both ids are ints, so they read 0 until set.
	 */
	private int deviceId;
	private int consoleId;
	private String mode;
	private String title;
	private String type;
	private String sensorName;
	private String data;
	/**
	 * Starts as an empty ArrayList, so a fresh form returns a list here, never null, unless null
	 * is set.
	 */
	private List listOfdata = new ArrayList();
	private boolean stillRuning;
	private int reloadTimeout;

	public int getDeviceId() { return deviceId; }
	public void setDeviceId( int deviceId ) { this.deviceId = deviceId; }

	public int getConsoleId() { return consoleId; }
	public void setConsoleId( int consoleId ) { this.consoleId = consoleId; }

	public String getMode() { return mode; }
	public void setMode( String mode ) { this.mode = mode; }

	public String getTitle() { return title; }
	public void setTitle( String title ) { this.title = title; }

	public String getType() { return type; }
	public void setType( String type ) { this.type = type; }

	public String getSensorName() { return sensorName; }
	public void setSensorName( String sensorName ) { this.sensorName = sensorName; }

	public String getData() { return data; }
	public void setData( String data ) { this.data = data; }

	public List getListOfdata() { return listOfdata; }
	public void setListOfdata( List listOfdata ) { this.listOfdata = listOfdata; }

	public boolean isStillRuning() { return stillRuning; }
	public void setStillRuning( boolean stillRuning ) { this.stillRuning = stillRuning; }

	public int getReloadTimeout() { return reloadTimeout; }
	public void setReloadTimeout( int reloadTimeout ) { this.reloadTimeout = reloadTimeout; }
}
