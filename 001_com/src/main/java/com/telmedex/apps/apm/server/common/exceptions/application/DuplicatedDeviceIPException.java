/*
 * Checked application exception that carries a message plus the name of the device involved, read
 * back through getDeviceName.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class DuplicatedDeviceIPException extends AbstractApplicationException
{
	private String deviceName;
	
	public DuplicatedDeviceIPException(String msg, String deviceName)
	{
		super(msg);
		this.deviceName = deviceName;
	}
	
	public String getDeviceName()
		{return deviceName;}
	
}
