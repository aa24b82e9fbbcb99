/*
 * Adds nothing to ConsoleServerTO; it only gives that type a separate name.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleServerTO;

public class ParentDeviceUCTO extends ConsoleServerTO {

}
