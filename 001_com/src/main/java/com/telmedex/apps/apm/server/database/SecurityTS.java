/*
 * Plain holder for an integer id, start and end times kept as strings, and a policy string, each
 * stored and returned unchanged with no parsing.
 */
package com.telmedex.apps.apm.server.database;

public class SecurityTS {
	private int SecTSId;

	private String startTime;

	private String endTime;

	private String secPolicy;

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public int getSecTSId() {
		return SecTSId;
	}

	public void setSecTSId(int secTSId) {
		// The field name is capitalised, so this assignment sets the field without needing this.
		SecTSId = secTSId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getSecPolicy() {
		return secPolicy;
	}

	public void setSecPolicy(String secPolicy) {
		this.secPolicy = secPolicy;
	}
}
