/*
 * Console group holding the ACL groups that AclOutletConsoleUCTO returns as its direct groups.
 */
package com.telmedex.apps.apm.powermanagement.to.outlet;

import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;

import java.util.HashSet;
import java.util.Set;

public class AclOutletConsoleGroupUCTO extends GroupTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty, so a console group with no ACL groups adds nothing to either walk in
	 * AclOutletConsoleUCTO.
	 */
	private Set<AclOutletAclGroupsUCTO> userGroups = new HashSet<AclOutletAclGroupsUCTO>();

	public Set<AclOutletAclGroupsUCTO> getUserGroups() {
		return userGroups;
	}

	public void setUserGroups(Set<AclOutletAclGroupsUCTO> aclGroup) {
		this.userGroups = aclGroup;
	}

}
