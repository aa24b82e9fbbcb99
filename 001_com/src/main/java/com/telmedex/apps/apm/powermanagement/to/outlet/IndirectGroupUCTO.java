/*
 * Group found through a user group, with a link back to the ACL group it came through; the link is
 * null until getIndirectGroups sets it.
 */
package com.telmedex.apps.apm.powermanagement.to.outlet;

import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;

public class IndirectGroupUCTO extends GroupTO {

	private static final long serialVersionUID = 1L;

	private AclOutletAclGroupsUCTO indirectGroup;

	public AclOutletAclGroupsUCTO getIndirectGroup() {
		return indirectGroup;
	}

	public void setIndirectGroup(AclOutletAclGroupsUCTO indirectGroup) {
		this.indirectGroup = indirectGroup;
	}

}
