/*
 * Checked exception pairing a message with the name of the device involved, which getDeviceName
 * returns unchanged.
 */
package com.telmedex.apps.apm.server.beans;

public class DuplicateDeviceIPException extends java.lang.Exception {

    private String deviceName;	

    public DuplicateDeviceIPException(String msg, String deviceName) {
        super(msg);
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

}
