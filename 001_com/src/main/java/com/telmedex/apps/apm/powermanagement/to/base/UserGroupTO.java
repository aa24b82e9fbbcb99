package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

/**
 * Transfer object for one USERGROUP record: a user's membership in a group.
 */
public class UserGroupTO extends AbstractTransferObject {
	/**
	 * Carries no fields of its own; subclasses add what they need.
	 */
	private static final long serialVersionUID = 1L;
}
