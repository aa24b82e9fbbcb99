/*
 * Gates a license set first on expiry, then on IP and MAC address checks, and returns one
 * attribute, enable=true, when both pass. Each record's expiry is compared with the current system
 * time. Expired or undated records are marked invalid and described in the caller's warnings
 * buffer. If none passes, a LicenseCriteriaException is thrown before the address check runs. The
 * same records, comparator and buffer then go to IPandMacAddressValidator; an exception from it
 * propagates, and its returned list is discarded.
 */
package com.telmedex.apps.apm.server.utils.licensevalidators;

import com.telmedex.apps.apm.server.common.exceptions.application.LicenseCriteriaException;
import com.telmedex.apps.apm.server.database.Attribute;
import com.telmedex.apps.apm.server.database.LicenseRecord;
import com.telmedex.apps.apm.server.intf.LicenseComparitor;
import com.telmedex.apps.apm.server.intf.LicenseValidator;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * class IBMBladeModuleValidator. Verifies that the date on the licenses is not expired,
 * then delegates to the IP and MAC address validator.
 * 
 * At least one license must not be expired.
 */
public class IBMBladeModuleValidator implements LicenseValidator {
    private Logger log = Logger.getLogger(getClass());
    private boolean foundValid = false;
    private StringBuffer warnings = new StringBuffer();
    /*
     * check for DATE VALIDITY loop on all keys
     */
    @SuppressWarnings("unchecked")
	public List checkLicenseCriteriaMet(LicenseRecord[] licenses, 
            LicenseComparitor comparitor, StringBuffer warnings) 
    throws LicenseCriteriaException {
        log.info("IBMBladeModuleValidator checking licenses ...");
        // Must come before validateDates so the date warnings reach the caller's buffer rather
        // than the field's initial one.
        this.warnings = warnings;
        validateDates(licenses);
        if (!foundValid){
            throw new  LicenseCriteriaException("Expiration validator, no licenses are valid");
        }
        
        
        
        IPandMacAddressValidator ipMacAddressValidator = new IPandMacAddressValidator();
        // Receives the records with the validity flags left by the date pass.
        ipMacAddressValidator.checkLicenseCriteriaMet(licenses, comparitor, warnings);  
        
        
        Attribute[] attsRet = new Attribute[1];
        // The returned attribute is fixed; no value is read from the licenses.
        attsRet[0] = new Attribute("enable", "true");
        return Arrays.asList(attsRet);
        
    }
    /*
     * iterate through the list of licenses and check them for validity, date
     */
    private void validateDates(LicenseRecord[] recs) {
        for (int i = 0; i < recs.length; i++) {
            setValid(recs[i], true);
            validateDate(recs[i]);
        }
    }
    private void validateDate(LicenseRecord rec) {
        Date dt = rec.getExpiry();
        if (dt == null
                ){
            // A missing expiry invalidates the record and does not count toward foundValid.
            warnings.append(" license named " + rec.getLicenseName() + " has no expiry date");
            rec.setValid(false);
            return;
        }
        Date sysDate = Calendar.getInstance().getTime();
        
        // Used only to format the printed and logged messages; the expiry test below compares the
        // Date values directly.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMddHHmmss");
        System.out.println("license name " + rec.getLicenseName()
                + "comparing licenseDate= " + formatter.format(dt) 
                + " systemDate= " + formatter.format(sysDate));
        log.info("license name " + rec.getLicenseName() 
                + "comparing licenseDate= " + formatter.format(dt) 
                + " systemDate= " + formatter.format(sysDate));
        // Strictly earlier than now means expired; an expiry equal to the current instant is
        // accepted and sets foundValid.
        if (dt.compareTo(sysDate) < 0){
            log.error("license expired " + rec.getLicenseName());
            warnings.append(" Expired license named " + rec.getLicenseName() + 
                    "expiry date " + formatter.format(dt) + " is older " +
                    "than todays date " + formatter.format(sysDate));
            rec.setValid(false);
            return;
        }
        else{
            foundValid = true;
        }
    }
    
    /**
     * Passing true never changes a record's state: a valid record stays valid and an invalid one
     * stays invalid.
     */
    private void setValid(LicenseRecord rec, boolean state){
        if (!rec.getValid()){
            return;
        }
        rec.setValid(state);
    }
    
}
