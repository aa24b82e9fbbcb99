/*
 * Plain property holder for the control page of a KVM connection, with no validation or reset of
 * its own.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import org.apache.struts.action.ActionForm;

/**
 * Control window of an open KVM connection: the console and port, who is connected, the video
 * settings, the connection option chosen and what the user may do (permission, power).
 */
public class KvmConsoleControlForm extends ActionForm
{
	private String consoleId;
	private String consoleName;
	private String port;
	private String userName;
	private String station;
	/**
	 * An int, so it reads 0 until set.
	 */
	private int deviceType;
	/**
	 * status and permission start as empty strings, while the other String fields start as null.
	 */
	private String status = "";
	/**
	 * Brightness and contrast are held as text, with no range or format check here.
	 */
	private String brightness;
	private String contrast;
	private String connectOption;
	private String permission = "";
	/**
	 * Held as text with no default, so it is null until set.
	 */
	private String powerStatus;

	public String getConsoleId() { return consoleId; }
	public void setConsoleId( String consoleId ) { this.consoleId = consoleId; }

	public String getConsoleName() { return consoleName; }
	public void setConsoleName( String consoleName ) { this.consoleName = consoleName; }

	public String getPort() { return port; }
	public void setPort( String port ) { this.port = port; }

	public String getUserName() { return userName; }
	public void setUserName( String userName ) { this.userName = userName; }

	public String getStation() { return station; }
	public void setStation( String station ) { this.station = station; }

	public int getDeviceType() { return deviceType; }
	public void setDeviceType( int deviceType ) { this.deviceType = deviceType; }

	public String getStatus() { return status; }
	public void setStatus( String status ) { this.status = status; }

	public String getBrightness() { return brightness; }
	public void setBrightness( String brightness ) { this.brightness = brightness; }

	public String getContrast() { return contrast; }
	public void setContrast( String contrast ) { this.contrast = contrast; }

	public String getConnectOption() { return connectOption; }
	public void setConnectOption( String connectOption ) { this.connectOption = connectOption; }

	public String getPermission() { return permission; }
	public void setPermission( String permission ) { this.permission = permission; }

	public String getPowerStatus() { return powerStatus; }
	public void setPowerStatus( String powerStatus ) { this.powerStatus = powerStatus; }
}
