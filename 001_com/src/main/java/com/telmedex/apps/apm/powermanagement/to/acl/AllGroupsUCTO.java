/*
 * Subclass of GroupTO that adds no state besides its serialVersionUID.
 */
package com.telmedex.apps.apm.powermanagement.to.acl;

import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;

public class AllGroupsUCTO extends GroupTO {
	private static final long serialVersionUID = 1L;
}
