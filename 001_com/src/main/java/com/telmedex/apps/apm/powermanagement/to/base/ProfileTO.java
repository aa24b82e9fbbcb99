package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

/**
 * Transfer object for one PROFILE record: the security profile chosen for a device.
 */
public class ProfileTO extends AbstractTransferObject {
	private static final long serialVersionUID = 1L;

	/**
	 * The name is the only way this object identifies a profile; it carries no numeric key.
	 */
	private String profileName;
	private String status;

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
