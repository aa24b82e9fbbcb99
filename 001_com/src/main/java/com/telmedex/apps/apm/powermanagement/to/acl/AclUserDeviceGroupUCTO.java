package com.telmedex.apps.apm.powermanagement.to.acl;

import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;

import java.util.Set;

/**
 * Device group in the ACL view. AclUserUCTO.getConsoleServers casts each element of its set to
 * AclUserConsoleServerUCTO.
 */
public class AclUserDeviceGroupUCTO extends GroupTO  {
	private static final long serialVersionUID = 1L;

	/**
	 * @uml.property  name="consoleservers"
	 */
	private Set consoleservers;

	/**
	 * Getter of the property <tt>consoleservers</tt>
	 * @return  Returns the consoleservers.
	 * @uml.property  name="consoleservers"
	 */
	public Set getConsoleservers() {
		// Not set by any constructor, so it stays null until the setter is called.
		return consoleservers;
	}

	/**
	 * Setter of the property <tt>consoleservers</tt>
	 * @param consoleservers  The consoleservers to set.
	 * @uml.property  name="consoleservers"
	 */
	public void setConsoleservers(Set consoleservers) {
		this.consoleservers = consoleservers;
	}

}
