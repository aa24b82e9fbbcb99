/*
 * Group holding a raw set that AclConsoleServerUCTO reads as AclUserGroupUCTO items when
 * collecting indirect groups; it stays null until set.
 */
package com.telmedex.apps.apm.powermanagement.to.consoleserver;

import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;

import java.util.Set;

public class AclGroupsUCTO extends GroupTO {

	private static final long serialVersionUID = 1L;

	private Set userGroups;

	public Set getUserGroups() {
		return this.userGroups;
	}

	public void setUserGroups(Set userGroup) {
		this.userGroups = userGroup;
	}

}
