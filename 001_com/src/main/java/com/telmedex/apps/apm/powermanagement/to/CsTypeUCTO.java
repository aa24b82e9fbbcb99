/*
 * Adds nothing to CsTypeTO beyond a fixed serialization version, giving the type its own name.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.apps.apm.powermanagement.to.base.CsTypeTO;

public class CsTypeUCTO extends CsTypeTO {
    private static final long serialVersionUID = 1L;
}
