/*
 * Outlet-side ACL group holding its user groups, which AclOutletConsoleUCTO walks to find indirect
 * groups.
 */
package com.telmedex.apps.apm.powermanagement.to.outlet;

import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;

import java.util.HashSet;
import java.util.Set;

public class AclOutletAclGroupsUCTO extends GroupTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty, so loops over it run zero times until user groups are added or set.
	 */
	private Set<AclOutletUserGroupUCTO> userGroups = new HashSet<AclOutletUserGroupUCTO>();

	public Set<AclOutletUserGroupUCTO> getUserGroups() {
		return this.userGroups;
	}

	public void setUserGroups(Set<AclOutletUserGroupUCTO> userGroup) {
		this.userGroups = userGroup;
	}

}
