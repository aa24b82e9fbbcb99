/*
 * Adds nothing to GroupTO beyond a fixed serialization version, giving the type its own name.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;

public class GroupUCTO extends GroupTO {
    private static final long serialVersionUID = 1L;
}
