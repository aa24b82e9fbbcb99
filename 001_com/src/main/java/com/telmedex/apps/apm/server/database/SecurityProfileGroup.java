/*
 * Holds a security profile id together with a raw, untyped Set of target groups; the setter keeps
 * the caller's Set reference as given, with no check or copy.
 */
package com.telmedex.apps.apm.server.database;

import java.util.Set;

/**
 * This class holds information on security profile
 */
public class SecurityProfileGroup {
	private int secProfId;

	private Set targetGroups;

	public int getSecProfId() {
		return secProfId;
	}

	public void setSecProfId(int secProfId) {
		this.secProfId = secProfId;
	}

	public Set getTargetGroups() {
		return targetGroups;
	}

	public void setTargetGroups(Set targetGroups) {
		this.targetGroups = targetGroups;
	}

}
