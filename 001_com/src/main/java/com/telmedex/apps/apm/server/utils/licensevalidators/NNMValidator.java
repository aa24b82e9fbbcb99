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
 * Has the same two-pass logic as IPMIValidator: expiry first, then the IP/MAC check. It throws
 * when a pass leaves no valid license.
 */
public class NNMValidator implements LicenseValidator
{
   private Logger log = Logger.getLogger(this.getClass());
   private boolean foundValid = false;
   private StringBuffer warnings = new StringBuffer();

   public NNMValidator()
   {

   }

   /** 
    * check expiry dates, then the IP/MAC addresses of all licenses
    * 
    *@param availableLicenses - the licenses that we have that are available to be checked 
    *@param comparitor  - the criteria that we are comparing against to see if it can be activated/deactivated
    *@param errorLevel buffer that receives the warnings found while checking
    *@return a list holding an "enable" attribute
    */
   public List checkLicenseCriteriaMet(LicenseRecord [] availableLicenses, LicenseComparitor comparitor, 
                             StringBuffer errorLevel)
     throws LicenseCriteriaException
   {      
      log.info("NNMLicenseValidator checking licenses ..."); 

      // Warnings go into the caller's buffer so that they are reported after the call.
      this.warnings = errorLevel;

      // Dates are checked first so that expired records are already invalid before the address
      // pass.
      validateDates(availableLicenses);

      // foundValid is set by any unexpired record and never reset on this instance.
      if(!foundValid)
         throw new LicenseCriteriaException("Expiration validator, no licenses are valid");

      // need to check the ipandmac address on each license and keep checking 

      IPandMacAddressValidator ipMacAddressValidator = new IPandMacAddressValidator();
      // A LicenseCriteriaException from the address check propagates. "enable" is returned only
      // when both checks pass.
      ipMacAddressValidator.checkLicenseCriteriaMet(availableLicenses, comparitor, errorLevel);
      Attribute attsRet[]  = new Attribute[1];
      attsRet[0] = new Attribute("enable", "true");     
      return Arrays.asList(attsRet);

    
    }

   private void validateDates(LicenseRecord [] recs)
   {
      
      for(int i=0;i<recs.length;i++)
      {
         // Calling with true cannot revive a record that is already invalid. It only keeps the
         // current state.
         setValid(recs[i], true);
         validateDate(recs[i]);
      }
   }
   

   private void validateDate(LicenseRecord rec)
   {

      // do not let any license with no exiration date pass
      Date dt = rec.getExpiry();      
      // A missing expiry date fails the record with a warning instead of throwing.
      if(dt == null)
      {         
         warnings.append(" license named "+rec.getLicenseName()+" has no expiry date"); 
         rec.setValid(false);
         return;
      }
      // it must have an expiration date so compare only if not null
      Date sysDate = Calendar.getInstance().getTime();
      SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");         
      System.out.println("license name "+rec.getLicenseName()+"comparing licenseDate= "+formatter.format(dt)+" systemDate= "+formatter.format(sysDate));
      log.info("license name "+rec.getLicenseName()+"comparing licenseDate= "+formatter.format(dt)+" systemDate= "+formatter.format(sysDate));
      // A license whose expiry instant is already past fails, even if it expires earlier the same
      // day.
      if(dt.compareTo(sysDate) < 0)
      {
         log.error("license expired "+rec.getLicenseName());         
         warnings.append(" Expired license named "+rec.getLicenseName()+
         "expiry date "+formatter.format(dt)+" is older than todays date "+formatter.format(sysDate));
         rec.setValid(false);
         return;
      }      
      foundValid = true;
  
      
   }
   
   /**
    * Clears the valid flag when asked, and never sets an invalid record back to valid.
    */
   private void setValid(LicenseRecord rec, boolean state)
   {
      if(  !rec.getValid() ) {
       return;
      }
      
      rec.setValid(state);
   }

}/*end class*/
