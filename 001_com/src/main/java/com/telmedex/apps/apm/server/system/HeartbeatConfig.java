/*
 * Moves the heartbeat settings between a Properties object and this bean. retrieveHeartbeatConfig
 * reads them with defaults, save writes every field back, saveDisableStatus writes only the
 * status, and isHeartbeatConfigChanged compares the bean with what the properties hold. Loading
 * and storing the file itself happen outside this class. Null strings are written and compared as
 * empty strings through nonNull, so a null field and a missing key count as equal.
 */
package com.telmedex.apps.apm.server.system;

import com.telmedex.apps.apm.server.common.APMConstants;

import java.util.Properties;

/**
 * The heartbeat settings of the cluster, kept under the keys "heartbeat.*" of the system
 * property file (/var/apm/.system.properties).
 */
public class HeartbeatConfig {

	/** 1 when heartbeat is enabled, 0 when disabled */
	private int configStatus;
	/** index into APMConstants.HEARTBEAT_AUTHTYPE */
	private int authType = APMConstants.SHA1_VALUE.intValue();
	private String sharedSecretKey;
	private String serviceIP;
	/** comma separated addresses */
	private String pingNodeList;
	private String failOverTime;
	private String messagePeriod;
	private String deadPingTimeout;

	public static HeartbeatConfig retrieveHeartbeatConfig(Properties file) {
		HeartbeatConfig config = new HeartbeatConfig();
		// Missing or non-numeric values fall back: the status to 0 and the auth type to
		// SHA1_VALUE. For example, " 1 " parses to 1 after trim, while "on" gives 0.
		config.setConfigStatus(parseInt(file.getProperty("heartbeat.configStatus"), 0));
		config.setAuthType(parseInt(file.getProperty("heartbeat.authTypeNum"), APMConstants.SHA1_VALUE.intValue()));
		config.setSharedSecretKey(file.getProperty("heartbeat.secretKey", ""));
		config.setServiceIP(file.getProperty("heartbeat.serviceip", ""));
		config.setPingNodeList(file.getProperty("heartbeat.pingNodeList", ""));
		config.setFailOverTime(file.getProperty("heartbeat.failovertime", ""));
		config.setMessagePeriod(file.getProperty("heartbeat.messagePeriod", ""));
		config.setDeadPingTimeout(file.getProperty("heartbeat.deadPingTimeOut", ""));
		return config;
	}

	/**
	 * Writes the settings into the properties (the caller saves the file).
	 */
	public void save(Properties file) {
		file.setProperty("heartbeat.configStatus", String.valueOf(configStatus));
		file.setProperty("heartbeat.authTypeNum", String.valueOf(authType));
		// authType indexes HEARTBEAT_AUTHTYPE directly, so a value outside that array throws
		// ArrayIndexOutOfBoundsException here. By then the two keys above have already been set.
		file.setProperty("heartbeat.authMethod", APMConstants.HEARTBEAT_AUTHTYPE[authType].getLabel());
		file.setProperty("heartbeat.secretKey", nonNull(sharedSecretKey));
		file.setProperty("heartbeat.serviceip", nonNull(serviceIP));
		file.setProperty("heartbeat.pingNodeList", nonNull(pingNodeList));
		file.setProperty("heartbeat.failovertime", nonNull(failOverTime));
		file.setProperty("heartbeat.messagePeriod", nonNull(messagePeriod));
		file.setProperty("heartbeat.deadPingTimeOut", nonNull(deadPingTimeout));
	}

	/**
	 * Writes only the status (heartbeat being disabled).
	 */
	public void saveDisableStatus(Properties file) {
		// The other heartbeat keys stay as they were in the properties.
		file.setProperty("heartbeat.configStatus", String.valueOf(configStatus));
	}

	public boolean isHeartbeatConfigChanged(Properties file) {
		HeartbeatConfig saved = retrieveHeartbeatConfig(file);
		// A difference in any single field returns true. Strings compare exactly, so "10" and "10
		// " differ, while the two ints compare by their parsed values.
		return configStatus != saved.configStatus
			|| authType != saved.authType
			|| !nonNull(sharedSecretKey).equals(saved.sharedSecretKey)
			|| !nonNull(serviceIP).equals(saved.serviceIP)
			|| !nonNull(pingNodeList).equals(saved.pingNodeList)
			|| !nonNull(failOverTime).equals(saved.failOverTime)
			|| !nonNull(messagePeriod).equals(saved.messagePeriod)
			|| !nonNull(deadPingTimeout).equals(saved.deadPingTimeout);
	}

	static int parseInt(String value, int def) {
		try {
			// This catches every exception, so a null value (NullPointerException on trim) and
			// unparsable text (NumberFormatException) both return def.
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return def;
		}
	}

	/**
	 * Used by save and isHeartbeatConfigChanged, and by NetworkRaidConfig, to turn null into an
	 * empty string. Properties.setProperty rejects null, because Hashtable holds no null values.
	 */
	static String nonNull(String value) {
		return value == null ? "" : value;
	}

	public int getConfigStatus() {
		return configStatus;
	}

	public void setConfigStatus(int configStatus) {
		this.configStatus = configStatus;
	}

	public int getAuthType() {
		return authType;
	}

	public void setAuthType(int authType) {
		this.authType = authType;
	}

	public String getSharedSecretKey() {
		return sharedSecretKey;
	}

	public void setSharedSecretKey(String sharedSecretKey) {
		this.sharedSecretKey = sharedSecretKey;
	}

	public String getServiceIP() {
		return serviceIP;
	}

	public void setServiceIP(String serviceIP) {
		this.serviceIP = serviceIP;
	}

	public String getPingNodeList() {
		return pingNodeList;
	}

	public void setPingNodeList(String pingNodeList) {
		this.pingNodeList = pingNodeList;
	}

	public String getFailOverTime() {
		return failOverTime;
	}

	public void setFailOverTime(String failOverTime) {
		this.failOverTime = failOverTime;
	}

	public String getMessagePeriod() {
		return messagePeriod;
	}

	public void setMessagePeriod(String messagePeriod) {
		this.messagePeriod = messagePeriod;
	}

	public String getDeadPingTimeout() {
		return deadPingTimeout;
	}

	public void setDeadPingTimeout(String deadPingTimeout) {
		this.deadPingTimeout = deadPingTimeout;
	}
}
