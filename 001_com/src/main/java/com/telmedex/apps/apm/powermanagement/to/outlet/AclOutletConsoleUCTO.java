/*
 * Typed form of the console-server walk for outlet consoles: it goes from console groups to ACL
 * groups, then to user groups and their groups.
 */
package com.telmedex.apps.apm.powermanagement.to.outlet;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleTO;
import com.telmedex.core.exception.ApplicationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AclOutletConsoleUCTO extends ConsoleTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Has no default value, so both walks throw NullPointerException until setConsoleGroup is
	 * called.
	 */
	private Set<AclOutletConsoleGroupUCTO> consoleGroup;

	public Set getConsoleGroup() {
		return consoleGroup;
	}

	public void setConsoleGroup(Set<AclOutletConsoleGroupUCTO> consoleGroup) {
		this.consoleGroup = consoleGroup;
	}

	/**
	 * Returns a list, so an ACL group held by two console groups appears twice.
	 */
	public Collection<AclOutletAclGroupsUCTO> getDirectGroups()
			throws ApplicationException {

		List<AclOutletAclGroupsUCTO> list = new ArrayList<AclOutletAclGroupsUCTO>();

		for (AclOutletConsoleGroupUCTO oConsoleGroup : consoleGroup) {
			for (AclOutletAclGroupsUCTO oAclGroup : oConsoleGroup
					.getUserGroups()) {
				list.add(oAclGroup);
			}
		}

		return list;
	}

	public Collection<IndirectGroupUCTO> getIndirectGroups()
			throws ApplicationException {

		Set<IndirectGroupUCTO> set = new HashSet<IndirectGroupUCTO>();
		for (AclOutletConsoleGroupUCTO oConsoleGroup : consoleGroup) {
			for (AclOutletAclGroupsUCTO oAclGroup : oConsoleGroup
					.getUserGroups()) {
				for (AclOutletUserGroupUCTO oUserGroup : oAclGroup
						.getUserGroups()) {
					for (IndirectGroupUCTO oGroup : oUserGroup.getGroups()) {
						// Keeps only groups whose id differs from the ACL group they were reached
						// through, and records that ACL group on each. A group reached through
						// several ACL groups keeps the last link, and the HashSet drops repeats.
						if (oGroup.getGroupId() != oAclGroup.getGroupId()) {
							oGroup.setIndirectGroup(oAclGroup);
							set.add(oGroup);
						}
					}
				}
			}
		}

		return set;
	}

}
