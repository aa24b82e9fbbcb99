/*
 * Adds nothing to ConsoleOutletTO beyond a fixed serialization version, giving the type its own
 * name.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleOutletTO;

public class ConsoleOutletUCTO extends ConsoleOutletTO {
    private static final long serialVersionUID = 1L;
}
