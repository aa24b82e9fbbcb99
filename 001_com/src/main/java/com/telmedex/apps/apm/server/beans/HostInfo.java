package com.telmedex.apps.apm.server.beans;

import java.io.Serializable;

/**
 * The host the user is connected to, kept in the session as "hostinfo" and shown by every page.
 */
public class HostInfo implements Serializable {

	/**
	 * Every field starts null until set.
	 */
	private String userName;
	private String ipAddress;
	private String hostName;
	private String version;

	public HostInfo() {
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
