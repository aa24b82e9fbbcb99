/*
 * Declares a single check over a raw list of keys; it returns nothing and reports failure only by
 * throwing LicenseCriteriaException.
 */
package com.telmedex.apps.apm.server.intf;

import com.telmedex.apps.apm.server.common.exceptions.application.LicenseCriteriaException;

import java.util.List;

public interface LicenseComparitor {
	public abstract void checkLicenseCriteriaMet(List keys)
			throws LicenseCriteriaException;
}
