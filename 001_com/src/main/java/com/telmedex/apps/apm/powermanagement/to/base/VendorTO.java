/*
 * Carries the vendor id and name with plain accessors; the id stays 0 and the name null until the
 * setters run, and nothing checks their values.
 */
package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

/**
 * Transfer object for one VENDOR record.
 */
public class VendorTO extends AbstractTransferObject {
	private static final long serialVersionUID = 1L;

	private int vendorId;
	private String vendorName;

	public int getVendorId() {
		return vendorId;
	}

	public void setVendorId(int vendorId) {
		this.vendorId = vendorId;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
}
