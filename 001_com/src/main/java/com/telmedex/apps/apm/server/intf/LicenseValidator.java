/*
 * Declares a check over an array of license records that also takes a LicenseComparitor and a
 * StringBuffer, returns a raw List, and may throw LicenseCriteriaException.
 */
package com.telmedex.apps.apm.server.intf;

import com.telmedex.apps.apm.server.common.exceptions.application.LicenseCriteriaException;
import com.telmedex.apps.apm.server.database.LicenseRecord;

import java.util.List;

public interface LicenseValidator {

	public abstract List checkLicenseCriteriaMet(
			LicenseRecord[] licenseRecordList, LicenseComparitor distinctTypeTester,
			StringBuffer invalidLicenses) throws LicenseCriteriaException;
}
