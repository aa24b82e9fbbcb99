/*
 * Subclass of UserTO with no added state beyond a serialVersionUID.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.apps.apm.powermanagement.to.base.UserTO;

public class UserUCTO extends UserTO {
	private static final long serialVersionUID = 1L;

}
