package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

/**
 * Transfer object for one DEVICETYPE record (6 is an IPDU).
 */
public class DeviceTypeTO extends AbstractTransferObject {
	private static final long serialVersionUID = 1L;

	/**
	 * Key of the DEVICETYPE record, and the only field this object carries.
	 */
	private int devicetypeId;

	public int getDevicetypeId() {
		return devicetypeId;
	}

	public void setDevicetypeId(int devicetypeId) {
		this.devicetypeId = devicetypeId;
	}
}
