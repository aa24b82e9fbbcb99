/*
 * Subclass of ConsoleServerTO that adds no state, only its own serialVersionUID.
 */
package com.telmedex.apps.apm.powermanagement.to.acl;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleServerTO;

public class AclUserConsoleServerUCTO extends ConsoleServerTO {
	private static final long serialVersionUID = 1L;


}
