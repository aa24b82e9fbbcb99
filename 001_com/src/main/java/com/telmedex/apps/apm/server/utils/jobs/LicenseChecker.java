/*
 * Rereads the licenses on a timer and checks the DLS license, publishing its state through
 * DLSValidator.exceptionMsg and DLSValidator.disableDLS. A criteria failure on the first run
 * disables DLS at once; on later runs a counter allows a grace period of 432000 seconds' worth of
 * runs before disabling it. After the first run, and after any run where DLS is disabled, the
 * conserver configuration is rewritten.
 */
package com.telmedex.apps.apm.server.utils.jobs;

import com.telmedex.apps.apm.server.beans.LicenseService;
import com.telmedex.apps.apm.server.common.exceptions.application.LicenseCriteriaException;
import com.telmedex.apps.apm.server.common.exceptions.application.LicenseReadException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoLicenseFoundException;
import com.telmedex.apps.apm.server.common.exceptions.system.ServiceRuntimeException;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.licensevalidators.DLSValidator;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class LicenseChecker {

   private static Logger log = Logger.getLogger(LicenseChecker.class);

   /**
    * True until the first run reaches the conserver update at the end of run.
    */
   private static boolean fromTomcatStart=true;
   private static int seconds;
    //keep DLS for 5 days; five days = 432000
   private static int initialCounter;
   private static int remainingCounter;

   public void start(Timer timer,int seconds) {
      this.seconds=seconds;
      // Number of runs in the grace period: with 21600 seconds this is 432000/21600 = 20. seconds
      // must not be zero, or this divides by zero.
      initialCounter= (432000)/this.seconds;
      remainingCounter=initialCounter;
      timer.schedule(new LicenseCheckerTask(), 0, seconds*1000);
   }

   class LicenseCheckerTask extends TimerTask {

      public void run() {
         LicenseService svc = LicenseService.getInstance();

         try {
            StringBuffer warnings = new StringBuffer();

            /* reread from file */
            svc.refreshLicenses();

            svc.checkLicensed("DLS", null, warnings);

            if (warnings.length() != 0) {
                   log.error(warnings.toString());
                   DLSValidator.exceptionMsg=warnings.toString();
            }
            // A passing check restarts the full grace period.
            remainingCounter=initialCounter;
         } catch (LicenseReadException wr) {
			   /* keep the previous licensing status */
            log.error(wr.getMessage());
         } catch (NoLicenseFoundException no) {
            DLSValidator.exceptionMsg=no.getMessage()+ " The DLS is disabled until the problem is fixed.";
            log.error(DLSValidator.exceptionMsg);
         } catch (LicenseCriteriaException lc) {
		   	if(fromTomcatStart) {
			 	DLSValidator.exceptionMsg=lc.getMessage()+ " The DLS is disabled until the problem is fixed.";
                DLSValidator.disableDLS=true;
				log.error(DLSValidator.exceptionMsg);
		   	} else {
   			   //specifically for Maximum DLS exceeded.
               if(!("Maximum DLS exceeded.").startsWith(lc.getMessage())) {
                    if (remainingCounter>0) {
                        //to show in how many days the license will expire
                        int remainingDays=(remainingCounter*seconds)/86400;
                        // Days left are rounded up. For example, 20 runs x 21600 s = 432000 s,
                        // exactly 5 days. After one run, 19 x 21600 = 410400 s, which is 4 days
                        // plus 64800 s and is shown as 5.
                        int partialDay=(remainingCounter*seconds)%86400;//24h
                        if (partialDay>0)
                            remainingDays++;
                        DLSValidator.exceptionMsg=lc.getMessage()+" You have a grace period of "+remainingDays+" day(s) to fix "+
                   	        "this problem. After "+remainingDays+" day(s) or after rebooting, whichever comes first, the DLS will be disabled.";
                        remainingCounter--;
                   } else {
                   		DLSValidator.exceptionMsg=lc.getMessage()+ " The DLS is disabled until the problem is fixed.";
                        DLSValidator.disableDLS=true;
                   }
			       log.error(DLSValidator.exceptionMsg);
               } else {
   				   //Maximum DLS exceeded
                   log.error(lc.getMessage());
		       }
	   		}
         } catch (ServiceRuntimeException lv) {
            log.error(lv.getMessage());
         }

         // disableDLS is never reset in this class, so once it is set the conserver config is
         // rewritten on every later run.
         if (fromTomcatStart||DLSValidator.disableDLS) {
            com.telmedex.apps.apm.server.utils.Conserver conserver=Conserver.getInstance();
            conserver.updateConserverCf(false);
            fromTomcatStart=false;
         }
      } // run

   } // LicenseCheckerTask

} // LicenseChecker
