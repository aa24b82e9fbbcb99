/*
 * Group holding a raw set that AclConsoleServerUCTO reads as AclGroupsUCTO items; it stays null
 * until setUserGroups is called.
 */
package com.telmedex.apps.apm.powermanagement.to.consoleserver;

import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;

import java.util.Set;

public class AclDeviceGroupUCTO extends GroupTO {

	private static final long serialVersionUID = 1L;

	private Set userGroups;

	public Set getUserGroups() {
		return userGroups;
	}

	public void setUserGroups(Set aclGroup) {
		this.userGroups = aclGroup;
	}

}
