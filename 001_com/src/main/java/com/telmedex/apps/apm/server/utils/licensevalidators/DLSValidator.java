package com.telmedex.apps.apm.server.utils.licensevalidators;

import com.telmedex.apps.apm.server.common.exceptions.application.LicenseCriteriaException;
import com.telmedex.apps.apm.server.database.Attribute;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.LicenseRecord;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.intf.LicenseComparitor;
import com.telmedex.apps.apm.server.intf.LicenseValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * class DLSValidator. Verifies that the groups of licenses have a range of minDLS, maxDLS that is continuous (no gap) and 
 * overlapping.
 * For each window of size maxDLS-minDLS look for the beginning minDLS and take the largest maxDLS.
 * Total coverage should start at zero and run continuously to the largest maxDLS. 
 */
public class DLSValidator implements LicenseValidator {
    private Logger log = Logger.getLogger(getClass());
    /**
     * Fallback console limit; it is written into Environment.maxConsoles before any license is
     * read and replaced by the chosen range's maxManagedConsoles once a range is established.
     */
    private static int MAX_CONSOLES = 1024;
    /**
     * Never reset to false, so once any run finds a valid license, later calls on the same
     * instance skip the "no licenses are valid" check.
     */
    private boolean foundValid = false;
    @SuppressWarnings("unused")
	private int invalidCnt= 0;
    private StringBuffer warnings = new StringBuffer();
    private int maxDLS; 
    /**
     * Static and shared across instances; every call that reaches the end of the checks sets it
     * back to false.
     */
    public static boolean disableDLS = false;
    public static String exceptionMsg = null;
    
    /*
     * check for valid DLS licenses, and also check for gaps within the license keys
     */
    @SuppressWarnings("unchecked")
	public List checkLicenseCriteriaMet(LicenseRecord[] licenses, 
            LicenseComparitor comparitor, StringBuffer warnings) 
    throws LicenseCriteriaException {
        log.info("DLSValidator checking licenses ...");
        // Replaces the instance buffer with the caller's, so warnings from this validator and the
        // delegated expiry and model checks all land in one buffer.
        this.warnings = warnings;
        List atts = checkDLSLicenses(licenses);
        if (comparitor != null){
            comparitor.checkLicenseCriteriaMet(atts);
            
        }
        // Checked after the comparitor runs, so a comparitor failure is reported before the "no
        // valid licenses" error.
        if (!foundValid){
            throw new LicenseCriteriaException("DLS validator, no licenses are valid.");
        }
        // The shared message is cleared only when the whole run produced no warnings; otherwise
        // the previous value stays.
        if (warnings.length() == 0){
            exceptionMsg = null;
        }
        disableDLS = false;
        return atts;
    }
    /*
     * iterate through the list of licenses and check them for validity, date, model, version
     * collect the ranges of licenses and make sure there are no gaps
     * total coverage should start at zero and range continuously to the highest max DLS
     */
    @SuppressWarnings("unchecked")
	private synchronized List checkDLSLicenses(LicenseRecord[] recs) 
    throws LicenseCriteriaException {
        HashMap ranges = new HashMap();
        Integer start = new Integer(0);
        Integer end = new Integer(0);
        // Reset on every call, so a failed run leaves the default of 1024 rather than the value
        // from an earlier successful run.
        Environment.maxConsoles = new Integer(MAX_CONSOLES);
        int firstRangeEnd = 0;
        for (int i = 0; i < recs.length; i++) {
            // Passing true never turns an invalid record valid; it only keeps a record's existing
            // state, so records already marked invalid are skipped here.
            setValid(recs[i], true);
            if (!recs[i].getValid()) {
                invalidCnt++;
                continue;
            }
            //check date and model
            try{
                checkExpiration(recs[i]);
                checkModel(recs[i]);
            } catch(LicenseCriteriaException e){
                log.error(e);
                warnings.append(" ").append(e.getMessage() + "\n");
                // A record that fails expiry or model is marked invalid and takes no part in the
                // range map, but the loop continues with the other licenses.
                recs[i].setValid(false);
                continue;
            }
            
            //ensure its version is supported
            if ("1.0.1".equals(recs[i].getLicenseVersion())){
            	//ok
            }
            else {
                log.error("License version " + recs[i].getLicenseVersion() 
                        + " for license named " 
                        + recs[i].getLicenseName() 
                        + " not supported");
                warnings.append(" License version " + recs[i].getLicenseVersion() 
                        + " for license named " + recs[i].getLicenseName() 
                        + " not supported" + "\n");
                recs[i].setValid(false);
                continue;
            }
            //get the start and end of the range, must not be null
            StartEnd startEnd = null;
            try{
                startEnd = getStartAndEnd(recs[i]);
            } catch(IllegalArgumentException e){
            	// The exception message already names the license; unlike the other failures, this
            	// one is not logged.
            	warnings.append(" " + e.getMessage());
            	recs[i].setValid(false);
                continue;
            }
            start = new Integer(startEnd.start);
            end = new Integer(startEnd.end);
            startEnd.licIndex = i;
            
            //add it to the range map
            //choose the largest maxDLS
            if (ranges.get(start) != null){
                StartEnd old = (StartEnd)ranges.get(start);
                //match found, mark them
                old.found = true;
                startEnd.found = true;
                // With equal starts, the wider range wins, e.g. 0..50 and 0..100 keep 0..100 under
                // key 0; a tie keeps the first.
                if (old.end < startEnd.end){
                    //new range has larger maxDLS
                    ranges.put(start, startEnd);
                }
            }
            else{
                //new, there is no match yet
                startEnd.found = false;
                ranges.put(start, startEnd);
            }
            
            //same as above but for the end of the range
            if (ranges.get(end) != null){
                /*  could be a match already yes or no
                 *  if there is but the current range is smaller, then put this into the hashtable OVERWRITING THE OLD
                 *  if there is but the current start,end is larger then leave the current in
                 *  if there is NO match, post it
                 */
                StartEnd old = (StartEnd)ranges.get(end);
                // Only the stored entry is marked as found, not the current one.
                old.found = true;
                //now the case where the new starting point is lower but the same end as the old
                if (startEnd.start < old.start && startEnd.end == old.end){
                    //keep this one
                    ranges.put(end, startEnd);
                }
            }
            else{
                // A copy is stored so that marking the end entry used or found does not change the
                // start entry, and the reverse.
                StartEnd nSe = startEnd.clone();
                nSe.found = false;
                ranges.put(end, nSe);
            }
            // Only a range starting at 0 sets the base; if several do, the last one processed
            // wins, even if it is not the widest.
            if (start.intValue() == 0){
                //this is the first range
                firstRangeEnd = end.intValue();
            }
            foundValid = true;
        }
        // Without a valid range starting at 0 there is no base to chain from, and the whole check
        // fails.
        if (firstRangeEnd == 0){
            log.error("Base DLS license missing or invalid.");
            throw new LicenseCriteriaException("Base DLS license missing or invalid.");
        }
        // The walk needs entries for both starts and ends; it follows ends from key 0 until the
        // chain stops.
        List list = getCompleteRange(ranges, recs);
        //check whether the configured DLS exceeds the maximum allowed
        checkEnabledConsolesAndDevices();
        return list;
    }
    private void setValid(LicenseRecord rec, boolean state){
        if (!rec.getValid()){
            return;
        }
        rec.setValid(state);
    }
    /**
     * A license range: start and end are minDLS and maxDLS, and max is maxManagedConsoles. found
     * means another range shares this key. licIndex points back into the records array, and used
     * means the walk visited the entry.
     */
    static class StartEnd{
        int start;
        int end;
        int max;
        boolean found = false;
        int licIndex = -1;
        boolean used = false;
        @Override
        public StartEnd clone(){
            StartEnd e = new StartEnd();
            e.start = start;
            e.end = end;
            e.max = max;
            e.found = found;
            e.licIndex = licIndex;
            e.used = used;
            return e;
        }
    }
    private void checkExpiration(LicenseRecord rec) 
    throws LicenseCriteriaException{
        //validate the date
        //delegate to the Expiry validator
        ExpirationValidator validator = new ExpirationValidator();
        LicenseRecord[] validateRec = {rec};
        validator.checkLicenseCriteriaMet(validateRec, null, warnings);
        
    }
    
    private void checkModel(LicenseRecord rec) 
    throws LicenseCriteriaException{
        //validate the model
        //delegate to the Model validator
        ModelValidator validator = new ModelValidator();
        LicenseRecord[] validateRec = {rec};
        validator.checkLicenseCriteriaMet(validateRec, null, warnings);
        
    }
    
    private StartEnd getStartAndEnd(LicenseRecord rec) throws IllegalArgumentException {
        //read minDLS, maxDLS and maxManagedConsoles
        //throw exception if not the right format
        //should have three attributes and maxDLS and maxManagedConsoles must not be zero
        Attribute[] attributes = rec.getAttributes();
        // Requires exactly three attributes; extra or missing ones both reject the license.
        if (attributes.length != 3){
            throw new IllegalArgumentException("Missing attributes for DLS validation for license named" + rec.getLicenseName() + ".");
        }
        int start = 0;
        int end = 0;
        int max = 0;
        try{
            start = getAttribute("minDLS", attributes);
            end = getAttribute("maxDLS", attributes);
            max = getAttribute("maxManagedConsoles", attributes);
        }
        catch(NumberFormatException e){
            throw new IllegalArgumentException("License invalid. Min/max DLS, maxConsoles have an invalid format for " 
                    + rec.getLicenseName() + ".");
        }
        // minDLS may be 0 or absent, since getAttribute returns 0 for a missing name, but maxDLS
        // and maxManagedConsoles must be non-zero.
        if ( (end  == 0) || (max  == 0) ){
            throw new IllegalArgumentException("License invalid. maxDLS and maxConsoles attributes are required for license named " + rec.getLicenseName() + ".");
        }
        StartEnd ret = new StartEnd();
        ret.start = start;
        ret.end = end;
        ret.max = max;        
        return ret;
    }
    private int getAttribute(String name, Attribute[] attributes){
        for (int i = 0; i < attributes.length; i++){
            if (name.equals(attributes[i].getName())){
                // A non-numeric value throws NumberFormatException, which the caller turns into
                // IllegalArgumentException.
                return Integer.parseInt(attributes[i].getValue());
            }
        }
        return new Integer(0);
    }
    private List getCompleteRange(HashMap ranges, LicenseRecord[] recs) 
    throws LicenseCriteriaException {
        boolean finished = false;
        int ii = 0;
        // Counts down as entries are used but is never read afterward.
        int rangesCovered = ranges.size();
        StartEnd se = null;
        Integer test;
        while (! finished ){
            test = new Integer(ii);
            // Example: ranges 0..50 and 50..100 give keys 0, 50 and 100. The walk goes 0, then 50,
            // then 100. Key 100 is unmatched and not 0, so the range ends at 100.
            if (ranges.get(test) != null){
                se = (StartEnd)ranges.get(test);
                if (se.found){
                    //a match exists, mark it as used
                    se.used = true;
                    rangesCovered--;
                }
                else{
                    // An unmatched key other than 0 marks a gap or the last end, so coverage stops
                    // here at ii.
                    if (ii != 0){
                        //range has ended and no overlap found
                        //match the end
                    	return endRange(ranges,recs, se, ii);
                    }
                    else{
                       //this is the beginning
                        se.used = true;
                        rangesCovered--;
                    }
                }
            }
            // If the current range does not reach past ii, the walk cannot advance. This stops the
            // loop from spinning when a key is missing and se is still the previous entry.
            if (se.end <= ii) {
                return endRange(ranges,recs, se, ii);
            }
            //advance to the end of the current range
            ii = se.end;
        }
        //coding error
        log.error("DLS Validator unable to find a range of valid sessions from licenses.");
        throw new LicenseCriteriaException("DLS Validator unable to find a range of valid sessions from licenses.");
    }
    
    private List endRange(HashMap ranges, LicenseRecord[] recs, StartEnd se, int ii) 
    throws LicenseCriteriaException{
        se.used = true;
        log.info("Established range 0.." + ii);
        log.info("license criteria met for DLS sessions 0.." + ii);
        boolean finished = true;
        // The console limit comes from whichever entry ended the walk, not from the largest value
        // across all licenses.
        Environment.maxConsoles = se.max;
        Attribute[] attsRet = new Attribute[3];
        attsRet[0] = new Attribute("minDLS", "" + 0);
        attsRet[1] = new Attribute("maxDLS", "" + ii);
        attsRet[2] = new Attribute("maxConsoles", "" + se.max);
        // ii becomes maxDLS, the limit that checkEnabledConsolesAndDevices compares against.
        maxDLS = ii;
        Iterator e = ranges.values().iterator();
        StartEnd ste = null;
        while (e.hasNext()){
            ste = (StartEnd)e.next();
            // Any entry the walk never visited lies outside the continuous range or was
            // superseded, so it produces a warning but not a failure.
            if (!ste.used){
                warnings.append("license warning: DLS licenses may be redundant or non-contiguous, " 
                        + "license named " + recs[ste.licIndex].getLicenseName() 
                        + " minDLS= " + ste.start + 
                        " maxDLS= " + ste.end + "\n");
            }
        }
        return Arrays.asList(attsRet);
    }
    
    @SuppressWarnings("unused")
	private List[] collectAttributes(LicenseRecord[] recs) {
        Vector atts = new Vector();
        List list = null;
        for (int i = 0; i < recs.length; i++){
            Attribute[] ats = recs[i].getAttributes();
            list = Arrays.asList(ats);
            atts.add(list);
        }
        return (List[])atts.toArray(new List[0]);
        
    }
    
    /*
     * check that the enabled devices and consoles do not exceed the maximum DLS
     */
    private void checkEnabledConsolesAndDevices() throws LicenseCriteriaException{
        CsDAO csdao = CsDAO.getInstance();
        CsConsoleDAO consoleDao = CsConsoleDAO.getInstance();
    	// Devices and consoles are counted together against the single DLS limit.
    	int countEnabled = csdao.countEnabledCs() + consoleDao.countEnabledConsoles();
        if (countEnabled > maxDLS){
            log.error("Maximum DLS exceeded. There are " + countEnabled + " enabled devices or consoles but " + 
                    "maximum DLS allowed in this system is " + maxDLS + ".");
            throw new LicenseCriteriaException("Maximum DLS exceeded. There are " + countEnabled + " enabled devices and consoles but " + 
                    "maximum DLS allowed in this system is " + maxDLS + ".");
        }
    }
}
