/*
 * Carries only the user id, which stays 0 until set; no other column of the record is held here.
 */
package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

/**
 * Transfer object for one USERS record.
 */
public class UserTO extends AbstractTransferObject {
	private static final long serialVersionUID = 1L;

	private int userId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
