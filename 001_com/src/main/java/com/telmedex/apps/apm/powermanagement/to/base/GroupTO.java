package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

/**
 * Transfer object for one GROUPS record: a group of users or devices.
 */
public class GroupTO extends AbstractTransferObject {
	private static final long serialVersionUID = 1L;

	/**
	 * Key of the GROUPS record.
	 */
	private int groupId;
	private String name;
	/**
	 * "Device", "Console", "User"...
	 */
	private String groupType;
	/**
	 * "Auto" for the group created with its device or console, "UserDefined" otherwise.
	 */
	private String rank;

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}
}
