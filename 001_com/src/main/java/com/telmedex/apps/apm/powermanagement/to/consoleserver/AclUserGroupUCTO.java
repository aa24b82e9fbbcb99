package com.telmedex.apps.apm.powermanagement.to.consoleserver;

import com.telmedex.apps.apm.powermanagement.to.base.UserGroupTO;

import java.util.HashSet;
import java.util.Set;

/**
 * User group carrying the groups that become indirect groups of a console server ACL group.
 */
public class AclUserGroupUCTO extends UserGroupTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty set; duplicates are judged by the elements' equals and hashCode.
	 */
	private Set<ConsoleServerIndirectGroupUCTO> groups = new HashSet<ConsoleServerIndirectGroupUCTO>();

	/**
	 * Returns the live set, so a caller's changes alter this object.
	 */
	public Set<ConsoleServerIndirectGroupUCTO> getGroups() {
		return groups;
	}

	public void setGroups(Set<ConsoleServerIndirectGroupUCTO> groups) {
		this.groups = groups;
	}

}
