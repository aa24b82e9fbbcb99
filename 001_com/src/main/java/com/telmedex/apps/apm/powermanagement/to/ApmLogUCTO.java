/*
 * Adds nothing to ApmLogTO beyond a fixed serialization version, giving the type its own name.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.apps.apm.powermanagement.to.base.ApmLogTO;

public class ApmLogUCTO extends ApmLogTO {
    private static final long serialVersionUID = 1L;
}
