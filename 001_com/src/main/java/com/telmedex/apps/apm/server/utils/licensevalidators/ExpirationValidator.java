/*
 * Checks each license record's expiry against the current system time. Expired or undated records
 * are marked invalid, and a warning for each goes to the caller's buffer. checkLicenseCriteriaMet
 * runs this loop, then throws LicenseCriteriaException unless at least one record has an expiry
 * not earlier than now. On success it returns an empty list, so it adds no attributes.
 */
package com.telmedex.apps.apm.server.utils.licensevalidators;

import com.telmedex.apps.apm.server.common.exceptions.application.LicenseCriteriaException;
import com.telmedex.apps.apm.server.database.LicenseRecord;
import com.telmedex.apps.apm.server.intf.LicenseComparitor;
import com.telmedex.apps.apm.server.intf.LicenseValidator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * class ExpirationValidator. Verifies that the date on the licenses is not expired. 
 * 
 * Expired licenses are marked invalid; at least one license must not be expired.
 */
public class ExpirationValidator implements LicenseValidator {
    private Logger log = Logger.getLogger(getClass());
    /**
     * Set by validateDate once any record passes; it is never reset, so it stays true for later
     * calls on the same instance.
     */
    private boolean foundValid = false;
    private StringBuffer warnings = new StringBuffer();
    /*
     * check for DATE VALIDITY loop on all keys
     */
    @SuppressWarnings("unchecked")
	public List checkLicenseCriteriaMet(LicenseRecord[] licenses, 
            LicenseComparitor comparitor, StringBuffer warnings) 
    throws LicenseCriteriaException {
        log.info("ExpirationValidator checking licenses...");
        // Replaces the field's own buffer so warnings land in the caller's buffer; it must precede
        // validateDates, which appends to it.
        this.warnings = warnings;
        validateDates(licenses);
        if (!foundValid){
            throw new  LicenseCriteriaException("Expired license detected.");
        }
        return new ArrayList(0);
    }
    /*
     * iterate through the list of licenses and check them for validity, date
     */
    private void validateDates(LicenseRecord[] recs) {
        for (int i = 0; i < recs.length; i++) {
            // A record already marked invalid stays invalid here, but its date is still checked
            // below.
            setValid(recs[i], true);
            validateDate(recs[i]);
        }
    }
    private void validateDate(LicenseRecord rec) {
        Date dt = rec.getExpiry();
        // A null expiry invalidates the record without setting foundValid, so a set of only
        // undated licenses fails.
        if (dt == null
                ){
            warnings.append(" License named " + rec.getLicenseName() + " has no expiry date.");
            rec.setValid(false);
            return;
        }
        Date sysDate = Calendar.getInstance().getTime();
        
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        log.info("License name " + rec.getLicenseName() 
                + ": comparing licenseDate= " + formatter.format(dt) 
                + " systemDate= " + formatter.format(sysDate));
        // Only a date strictly before now counts as expired, so an expiry equal to the current
        // instant still passes.
        if (dt.compareTo(sysDate) < 0){
            log.error("license " + rec.getLicenseName() + " is expired");
            warnings.append(" License named " + rec.getLicenseName() + 
                    " expiry date " + formatter.format(dt) + " is older " +
                    "than today's date " + formatter.format(sysDate) + ".\n");
            rec.setValid(false);
            return;
        }
        else{
            foundValid = true;
        }
    }
    
    private void setValid(LicenseRecord rec, boolean state){
        if (!rec.getValid()){
            return;
        }
        rec.setValid(state);
    }
    
}
