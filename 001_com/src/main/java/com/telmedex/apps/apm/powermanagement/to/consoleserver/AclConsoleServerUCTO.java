/*
 * Collects the groups that reach a console server through its device groups. getDirectGroups
 * gathers the ACL groups each device group holds. getIndirectGroups goes on through those ACL
 * groups' user groups and tags each group it finds with the ACL group it came through.
 */
package com.telmedex.apps.apm.powermanagement.to.consoleserver;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleServerTO;
import com.telmedex.core.exception.ApplicationException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class AclConsoleServerUCTO extends ConsoleServerTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Raw set read as AclDeviceGroupUCTO items. Both walks throw ClassCastException on other
	 * elements, and NullPointerException if setDeviceGroup was never called.
	 */
	private Set deviceGroup;

	public Set getDeviceGroup() {
		return deviceGroup;
	}

	public void setDeviceGroup(Set deviceGroup) {
		this.deviceGroup = deviceGroup;
	}

	public Collection getDirectGroups() throws ApplicationException {

		// A HashSet, so an ACL group held by several device groups is returned once, as judged by
		// its equals.
		Set set = new HashSet();
		Iterator oConsoles = deviceGroup.iterator();
		while (oConsoles.hasNext()) {
			AclDeviceGroupUCTO oDeviceGroup = (AclDeviceGroupUCTO) oConsoles
					.next();
			Iterator oAclGroups = oDeviceGroup.getUserGroups().iterator();
			while (oAclGroups.hasNext()) {
				AclGroupsUCTO oAclGroup = (AclGroupsUCTO) oAclGroups.next();
				set.add(oAclGroup);
			}
		}
		return set;
	}

	/**
	 * Mutates the groups it returns: a group reached through several ACL groups keeps the link to
	 * the last one visited.
	 */
	public Collection getIndirectGroups() throws ApplicationException {

		Set set = new HashSet();
		Iterator oConsoleServers = deviceGroup.iterator();
		while (oConsoleServers.hasNext()) {
			AclDeviceGroupUCTO oDeviceGroup = (AclDeviceGroupUCTO) oConsoleServers
					.next();
			Iterator oAclGroups = oDeviceGroup.getUserGroups().iterator();
			while (oAclGroups.hasNext()) {
				AclGroupsUCTO oAclGroup = (AclGroupsUCTO) oAclGroups.next();
				Iterator oUsers = oAclGroup.getUserGroups().iterator();
				while (oUsers.hasNext()) {
					AclUserGroupUCTO oUserGroup = (AclUserGroupUCTO) oUsers
							.next();
					Iterator oGroups = oUserGroup.getGroups().iterator();
					while (oGroups.hasNext()) {
						ConsoleServerIndirectGroupUCTO oGroup = (ConsoleServerIndirectGroupUCTO) oGroups
								.next();
						// Skips a group with the same id as the ACL group it came through. For
						// example, ACL group 5 yields group 7 but not group 5.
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
