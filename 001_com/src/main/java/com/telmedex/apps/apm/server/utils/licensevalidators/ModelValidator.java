package com.telmedex.apps.apm.server.utils.licensevalidators;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.application.LicenseCriteriaException;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.LicenseRecord;
import com.telmedex.apps.apm.server.intf.LicenseComparitor;
import com.telmedex.apps.apm.server.intf.LicenseValidator;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Passes if at least one license's model is the one mapped from the system model. Records that
 * fail are marked invalid.
 */
public class ModelValidator implements LicenseValidator
{
   private Logger log = Logger.getLogger(this.getClass());
   private boolean foundValid = false;
   private StringBuffer warnings = new StringBuffer();
   
   
   public ModelValidator()
   {

   }
   
   /** 
    * check the model of all licenses against the system model
    * 
    *@param availableLicenses - the licenses that we have that are available to be checked 
    *@param comparitor  - the criteria that we are comparing against to see if it can be activated/deactivated
    *@param errorLevel buffer that receives the warnings found while checking
    *@return an empty list of attributes
    */
   public List checkLicenseCriteriaMet(LicenseRecord [] availableLicenses, LicenseComparitor comparitor, 
   StringBuffer errorLevel)
   throws LicenseCriteriaException
   {      
      // List of attributes to return
      List attributes = new ArrayList(0);
      log.info("ModelValidator checking licenses..."); 
      
      this.warnings = errorLevel;
      
      validateModels(availableLicenses);
      
      // foundValid is never reset, so a reused instance can pass on the strength of an earlier
      // call.
      if(!foundValid)
         throw new LicenseCriteriaException("Model validator, invalid model detected.");
      
      return attributes;
      
   }
   
   private void validateModels(LicenseRecord [] recs)
   {
      
      for(int i=0;i<recs.length;i++)
      {
         setValid(recs[i], true);
         validateModel(recs[i]);
      }
   }
   
   private void validateModel(LicenseRecord rec)
   {
      String licModel = rec.getModel();
      String sysModel = Environment.systemModel;
      
      // A null model on either side marks the record invalid and never throws.
      if(licModel == null || sysModel == null)
      {
         rec.setValid(false);
         return;
      }
      
      if(! isInMap(sysModel, licModel) )
      {
         rec.setValid(false);
         return;
      }      
      foundValid = true;
            
   }

   /**
    * The lookup is by system model. An unmapped system model gives null, which never equals
    * licModel, so it returns false.
    */
   private boolean isInMap(String sysModel, String licModel)
   {
      String foundModel = APMConstants.licenseModelMap.get(sysModel);
      if(licModel.equals(foundModel))
         return true;
         
      return false;
   }
   
   /**
    * Can only clear the valid flag. A record that is already invalid stays invalid.
    */
   private void setValid(LicenseRecord rec, boolean state)
   {
      if(  !rec.getValid() ) {
       return;
      }
      
      rec.setValid(state);
   }

}/*end class*/
