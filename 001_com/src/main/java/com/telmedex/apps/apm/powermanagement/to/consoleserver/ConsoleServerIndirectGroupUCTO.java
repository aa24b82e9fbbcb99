/*
 * Group reached through a user group, carrying the ACL group it came through.
 * AclConsoleServerUCTO.getIndirectGroups sets that link, overwriting any earlier one.
 */
package com.telmedex.apps.apm.powermanagement.to.consoleserver;

import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;

public class ConsoleServerIndirectGroupUCTO extends GroupTO {

	private static final long serialVersionUID = 1L;

	private AclGroupsUCTO indirectGroup;

	public AclGroupsUCTO getIndirectGroup() {
		return indirectGroup;
	}

	public void setIndirectGroup(AclGroupsUCTO indirectGroup) {
		this.indirectGroup = indirectGroup;
	}

}
