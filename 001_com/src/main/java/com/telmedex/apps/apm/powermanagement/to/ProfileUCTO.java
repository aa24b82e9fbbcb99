/*
 * Subclass of ProfileTO that adds no fields, only its own serialVersionUID.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.apps.apm.powermanagement.to.base.ProfileTO;

public class ProfileUCTO extends ProfileTO {
	private static final long serialVersionUID = 1L;

}
