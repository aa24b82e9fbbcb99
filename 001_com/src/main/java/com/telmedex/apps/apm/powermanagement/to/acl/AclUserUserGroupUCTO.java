package com.telmedex.apps.apm.powermanagement.to.acl;

import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;

import java.util.Set;

/**
 * User group in the ACL view. AclUserUCTO casts each element of its set to AclUserDeviceGroupUCTO.
 */
public class AclUserUserGroupUCTO extends GroupTO {
	private static final long serialVersionUID = 1L;
	
	/**
	 * @uml.property  name="devicegroups"
	 */
	private Set devicegroups;

	/**
	 * Getter of the property <tt>devicegroups</tt>
	 * @return  Returns the devicegroups.
	 * @uml.property  name="devicegroups"
	 */
	public Set getDevicegroups() {
		// Not set by any constructor, so it stays null until the setter is called.
		return devicegroups;
	}

	/**
	 * Setter of the property <tt>devicegroups</tt>
	 * @param devicegroups  The devicegroups to set.
	 * @uml.property  name="devicegroups"
	 */
	public void setDevicegroups(Set devicegroups) {
		this.devicegroups = devicegroups;
	}

}
