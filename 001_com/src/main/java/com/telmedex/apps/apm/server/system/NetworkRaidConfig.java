package com.telmedex.apps.apm.server.system;

import java.util.Properties;

/**
 * The network RAID (disk mirroring between the nodes) settings, kept under the keys
 * "networkRaid.*" of the system property file.
 */
public class NetworkRaidConfig {

	/**
	 * Both fields start as "", but the setters accept null. Save and compare therefore still go
	 * through nonNull.
	 */
	private String syncSpeed = "";
	private String portNum = "";

	/**
	 * A missing key reads as "", never null, so a fresh file compares equal to a new default
	 * instance.
	 */
	public static NetworkRaidConfig retrieveNodeConfig(Properties file) {
		NetworkRaidConfig config = new NetworkRaidConfig();
		config.setSyncSpeed(file.getProperty("networkRaid.syncSpeed", ""));
		config.setPortNum(file.getProperty("networkRaid.port", ""));
		return config;
	}

	/**
	 * Writes the settings into the properties (the caller saves the file).
	 */
	public void save(Properties file) {
		file.setProperty("networkRaid.syncSpeed", HeartbeatConfig.nonNull(syncSpeed));
		file.setProperty("networkRaid.port", HeartbeatConfig.nonNull(portNum));
	}

	public boolean isNetworkRaidConfigChanged(Properties file) {
		NetworkRaidConfig saved = retrieveNodeConfig(file);
		// A null field compares as "", so it matches a missing or empty key.
		return !HeartbeatConfig.nonNull(syncSpeed).equals(saved.syncSpeed)
			|| !HeartbeatConfig.nonNull(portNum).equals(saved.portNum);
	}

	public String getSyncSpeed() {
		return syncSpeed;
	}

	public void setSyncSpeed(String syncSpeed) {
		this.syncSpeed = syncSpeed;
	}

	public String getPortNum() {
		return portNum;
	}

	public void setPortNum(String portNum) {
		this.portNum = portNum;
	}
}
