/*
 * User group holding the groups it belongs to, which AclOutletConsoleUCTO.getIndirectGroups reads
 * as candidates; the set starts empty, so a new user group contributes none.
 */
package com.telmedex.apps.apm.powermanagement.to.outlet;

import com.telmedex.apps.apm.powermanagement.to.base.UserGroupTO;

import java.util.HashSet;
import java.util.Set;

public class AclOutletUserGroupUCTO extends UserGroupTO {

	private static final long serialVersionUID = 1L;

	private Set<IndirectGroupUCTO> groups = new HashSet<IndirectGroupUCTO>();

	public Set<IndirectGroupUCTO> getGroups() {
		return groups;
	}

	public void setGroups(Set<IndirectGroupUCTO> groups) {
		this.groups = groups;
	}

}
