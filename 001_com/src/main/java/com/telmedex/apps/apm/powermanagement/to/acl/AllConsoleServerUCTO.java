package com.telmedex.apps.apm.powermanagement.to.acl;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleServerTO;

import java.util.Collection;

/**
 * Console server together with every device group it belongs to.
 */
public class AllConsoleServerUCTO extends ConsoleServerTO {
	private static final long serialVersionUID = 1L;

	/**
	 * @uml.property  name="devicegroups"
	 */
	private Collection devicegroups;
	
	/**
	 * Getter of the property <tt>devicegroups</tt>
	 * @return  Returns the devicegroups.
	 * @uml.property  name="devicegroups"
	 */
	public Collection getDevicegroups() {
		// Not set by any constructor, so it stays null until the setter is called. The element
		// type is not fixed here.
		return devicegroups;
	}

	/**
	 * Setter of the property <tt>devicegroups</tt>
	 * @param devicegroups  The devicegroups to set.
	 * @uml.property  name="devicegroups"
	 */
	public void setDevicegroups(Collection devicegroups) {
		this.devicegroups = devicegroups;
	}


}
