/*
 * Adds nothing to ConsoleTO beyond a fixed serialization version, giving the type its own name.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleTO;

public class ConsoleUCTO extends ConsoleTO {
    private static final long serialVersionUID = 1L;
}
