/*
 * Holds one cluster node's settings, read from and written to a Properties object under keys
 * prefixed "node<number>.". retrieveNodeConfig builds a node from those keys, save writes the
 * editable ones back, and isNodeConfigChanged reloads the stored copy to compare against it; the
 * caller loads and saves the file itself. getStatusString turns a state number into display text.
 */
package com.telmedex.apps.apm.server.system;

import com.telmedex.apps.apm.server.common.APMConstants;

import java.util.Properties;

/**
 * One node of the cluster (node 1 is this system), kept under the keys "node1.*" and "node2.*"
 * of the system property file.
 */
public class NodeConfig {

	/**
	 * Selects the key prefix: node 2 reads and writes "node2.name", "node2.ip" and so on.
	 */
	private int nodeNum;
	private String nodeName = "";
	private String nodeIp = "";
	private String nodeUpTime = "";
	/** APMConstants.CONFIG_STATE_PRIMARY or CONFIG_STATE_REDUNDANT, or STATE_NONE */
	private int configState = APMConstants.STATE_NONE.intValue();
	/** the state heartbeat reports: a config state, STATE_TRANSITION or STATE_OFFLINE */
	private int currState = APMConstants.STATE_NONE.intValue();

	/**
	 * Absent name, ip or uptime keys give empty strings, while the two state keys go through
	 * HeartbeatConfig.parseInt with STATE_NONE passed as the fallback.
	 */
	public static NodeConfig retrieveNodeConfig(Properties file, int nodeNo) {
		String prefix = "node" + nodeNo + ".";
		NodeConfig node = new NodeConfig();
		node.setNodeNum(nodeNo);
		node.setNodeName(file.getProperty(prefix + "name", ""));
		node.setNodeIp(file.getProperty(prefix + "ip", ""));
		node.setNodeUpTime(file.getProperty(prefix + "uptime", ""));
		node.setConfigState(HeartbeatConfig.parseInt(file.getProperty(prefix + "configState"), APMConstants.STATE_NONE.intValue()));
		node.setCurrState(HeartbeatConfig.parseInt(file.getProperty(prefix + "currState"), APMConstants.STATE_NONE.intValue()));
		return node;
	}

	/**
	 * Writes the settings of the node into the properties (the caller saves the file).
	 */
	public void save(Properties file) {
		// Only name, ip and configState are written; uptime and currState are left as they already
		// are in the properties.
		String prefix = "node" + nodeNum + ".";
		file.setProperty(prefix + "name", HeartbeatConfig.nonNull(nodeName));
		file.setProperty(prefix + "ip", HeartbeatConfig.nonNull(nodeIp));
		file.setProperty(prefix + "configState", String.valueOf(configState));
	}

	/**
	 * Compares against a fresh read of the same node number, covering just the three values save
	 * writes, so uptime or currState differences do not count as a change.
	 */
	public boolean isNodeConfigChanged(Properties file) {
		NodeConfig saved = retrieveNodeConfig(file, nodeNum);
		return configState != saved.configState
			|| !HeartbeatConfig.nonNull(nodeName).equals(saved.nodeName)
			|| !HeartbeatConfig.nonNull(nodeIp).equals(saved.nodeIp);
	}

	/**
	 * The display text of a state.
	 */
	public String getStatusString(int state) {
		// Uses only the argument, not this node's state; any number other than the four tested
		// gives "None".
		if (state == APMConstants.CONFIG_STATE_PRIMARY.intValue())
			return "Primary";
		if (state == APMConstants.CONFIG_STATE_REDUNDANT.intValue())
			return "Redundant";
		if (state == APMConstants.STATE_TRANSITION.intValue())
			return "Transition";
		if (state == APMConstants.STATE_OFFLINE.intValue())
			return "Offline";
		return "None";
	}

	public int getNodeNum() {
		return nodeNum;
	}

	public void setNodeNum(int nodeNum) {
		this.nodeNum = nodeNum;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeIp() {
		return nodeIp;
	}

	public void setNodeIp(String nodeIp) {
		this.nodeIp = nodeIp;
	}

	public String getNodeUpTime() {
		return nodeUpTime;
	}

	public void setNodeUpTime(String nodeUpTime) {
		this.nodeUpTime = nodeUpTime;
	}

	public int getConfigState() {
		return configState;
	}

	public void setConfigState(int configState) {
		this.configState = configState;
	}

	public int getCurrState() {
		return currState;
	}

	public void setCurrState(int currState) {
		this.currState = currState;
	}
}
