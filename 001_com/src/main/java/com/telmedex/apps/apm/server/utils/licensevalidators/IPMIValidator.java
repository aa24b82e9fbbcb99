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
 * Validates licenses in two passes: expiry first, then the IP/MAC check. It throws when no license
 * passes a pass. The valid flag is set on each record, so later passes see what earlier passes
 * decided.
 */
public class IPMIValidator implements LicenseValidator
{
   private Logger log = Logger.getLogger(this.getClass());
   private boolean foundValid = false;
   private StringBuffer warnings = new StringBuffer();
   
   public IPMIValidator()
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
      log.info("IPMIValidator checking licenses ..."); 
      
      // Warnings are appended to the caller's buffer, not to a private copy, so the caller sees
      // them after the call.
      this.warnings = errorLevel;
      
      // Expiry is checked before addresses so that an expired license never reaches the address
      // check as valid.
      validateDates(availableLicenses);
      
      // foundValid is never reset, so a second call on the same instance passes this check if any
      // earlier call found a valid date.
      if(!foundValid)
         throw new LicenseCriteriaException("Expiration validator, no licenses are valid");
      
      // need to check the ipandmac address on each license and keep checking 
      
      IPandMacAddressValidator ipMacAddressValidator = new IPandMacAddressValidator();
      // A LicenseCriteriaException from the address pass propagates unchanged. The "enable"
      // attribute is returned only when both passes found at least one valid license.
      ipMacAddressValidator.checkLicenseCriteriaMet(availableLicenses, comparitor, errorLevel);
      Attribute [] attsRet = new Attribute[1];   
      attsRet[0] = new Attribute("enable", "true");
      return Arrays.asList(attsRet);


   }

   private void validateDates(LicenseRecord [] recs)
   {
      
      for(int i=0;i<recs.length;i++)
      {
         // setValid never turns a record from invalid back to valid. A record that earlier checks
         // marked invalid stays invalid even if its date is fine.
         setValid(recs[i], true);
         validateDate(recs[i]);
      }
   }
   

   private void validateDate(LicenseRecord rec)
   {

      // do not let any license with no exiration date pass
       Date dt = rec.getExpiry();
      
      // A missing expiry date marks the record invalid. It does not set foundValid.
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
      // The comparison is to the millisecond. A license expiring later today is still valid until
      // that exact instant.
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
    * Sets the flag only if the record is currently valid, so a true argument is a no-op and a
    * false one can only clear it.
    */
   private void setValid(LicenseRecord rec, boolean state)
   {
      if(! rec.getValid() ) {
        return;
      }
      
      rec.setValid(state);
   }

}/*end class*/
