/*
 * Periodically checks the IBMBLADEMODULE license through LicenseService and records the result in
 * the shared Environment.bladeModuleSupport flag. The timer task runs at once and then every given
 * number of seconds.
 */
package com.telmedex.apps.apm.server.utils.jobs;

import com.telmedex.apps.apm.server.beans.LicenseService;
import com.telmedex.apps.apm.server.common.exceptions.application.LicenseCriteriaException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoLicenseFoundException;
import com.telmedex.apps.apm.server.common.exceptions.system.ServiceRuntimeException;
import com.telmedex.apps.apm.server.database.Environment;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class IBMBladeModuleLicenseChecker {

   private static Logger log = Logger.getLogger(IBMBladeModuleLicenseChecker.class);

   public void start(Timer timer, int seconds) {
      // seconds is turned into milliseconds for the period; Timer rejects a period of zero or
      // less.
      timer.schedule(new LicenseCheckerTask(), 0, seconds*1000);
   }

   class LicenseCheckerTask extends TimerTask {

      public void run() {
         LicenseService svc = LicenseService.getInstance();

         try {
         	StringBuffer warnings = new StringBuffer();

         	svc.checkLicensed("IBMBLADEMODULE", null, warnings);
         	// Reached only when checkLicensed returns without throwing. Each of the three caught
         	// failures turns support off, while any other exception leaves the flag as it was.
         	Environment.bladeModuleSupport = true;
         } catch (NoLicenseFoundException no) {
         	Environment.bladeModuleSupport = false;
            log.error("IBM BLADE MODULE LICENSE: "
                      + no.getMessage());
         } catch (LicenseCriteriaException lc) {
         	Environment.bladeModuleSupport = false;
            log.error("IBM BLADE MODULE LICENSE: "
                      + lc.getMessage());
         } catch (ServiceRuntimeException lv) {
         	Environment.bladeModuleSupport = false;
            log.error("IBM BLADE MODULE LICENSE: "
                      + lv.getMessage());
         } 

      } 
   } 
}
