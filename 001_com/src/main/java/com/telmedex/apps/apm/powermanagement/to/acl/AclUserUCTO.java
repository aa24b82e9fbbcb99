package com.telmedex.apps.apm.powermanagement.to.acl;

import com.telmedex.apps.apm.powermanagement.to.base.UserTO;
import com.telmedex.core.exception.ApplicationException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * User in the ACL view, holding the user groups whose device groups decide which console servers
 * the user reaches.
 */
public class AclUserUCTO extends UserTO {
	private static final long serialVersionUID = 1L;

	/**
	 * @uml.property  name="usergroups"
	 */
	private Set usergroups;

	/**
	 * Collects the console servers of all device groups reachable through the user's groups.
	 * @return  Returns the console servers.
	 */
	public Set getConsoleServers() throws ApplicationException {
		// A HashSet removes duplicates, so a server reached through two groups appears once, as
		// far as its equals allows.
		Set consoleServers = new HashSet();
		AclUserUserGroupUCTO usrgrp;
		AclUserConsoleServerUCTO csrv;
		AclUserDeviceGroupUCTO dvcgrp;
		
		// Throws NullPointerException if usergroups, a group's device groups or a device group's
		// server set is null. An element of the wrong type causes a ClassCastException.
		for (Iterator itgrp1 = usergroups.iterator();itgrp1.hasNext();) {
			usrgrp = (AclUserUserGroupUCTO)itgrp1.next();
			for (Iterator itgrp2 = usrgrp.getDevicegroups().iterator();itgrp2.hasNext();) {
				dvcgrp = (AclUserDeviceGroupUCTO) itgrp2.next();
				for (Iterator cs = dvcgrp.getConsoleservers().iterator();cs.hasNext();) {
					csrv = (AclUserConsoleServerUCTO) cs.next();
					consoleServers.add(csrv);
				}
			}
		}
		return consoleServers;
	}

	/**
	 * Getter of the property <tt>usergroups</tt>
	 * @return  Returns the usergroups.
	 * @uml.property  name="usergroups"
	 */
	public Set getUsergroups() {
		return usergroups;
	}

	/**
	 * Setter of the property <tt>usergroups</tt>
	 * @param usergroups  The usergroups to set.
	 * @uml.property  name="usergroups"
	 */
	public void setUsergroups(Set usergroups) {
		this.usergroups = usergroups;
	}

}
