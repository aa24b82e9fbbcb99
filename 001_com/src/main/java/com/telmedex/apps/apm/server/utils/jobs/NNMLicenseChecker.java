/*
 * Periodically checks the NNM license and records the result in Environment.nnmSupport, running at
 * once and then every given number of seconds.
 */
package com.telmedex.apps.apm.server.utils.jobs;

import com.telmedex.apps.apm.server.beans.LicenseService;
import com.telmedex.apps.apm.server.common.exceptions.application.LicenseCriteriaException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoLicenseFoundException;
import com.telmedex.apps.apm.server.common.exceptions.system.ServiceRuntimeException;
import com.telmedex.apps.apm.server.database.Environment;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class NNMLicenseChecker {

    private static Logger log = Logger.getLogger(NNMLicenseChecker.class);

    public void start(Timer timer, int seconds) {
        timer.schedule(new NNMLicenseCheckerTask(), 0, seconds * 1000);
    }

    class NNMLicenseCheckerTask extends TimerTask {

        public void run() {
            LicenseService licenseService = LicenseService.getInstance();
            // Cleared before each check so every failure leaves support off. The final catch of
            // Exception means no Exception escapes run; each one is only logged.
            Environment.nnmSupport = false;
            try {
                StringBuffer warnings = new StringBuffer();
                List[] tmpList=null;
                tmpList=licenseService.checkLicensed("NNM", null,
                        warnings);
                // Support needs more than a normal return: checkLicensed must also give back a
                // non-null, non-empty array. A null or zero-length result leaves the flag false
                // even though no exception was thrown.
                if (tmpList!=null && tmpList.length!=0) {
                    Environment.nnmSupport = true;
                }
            } catch (NoLicenseFoundException no) {
                log.error(no.getMessage());
            } catch (LicenseCriteriaException lc) {
                log.error(lc.getMessage());
            } catch (ServiceRuntimeException lv) {
                log.error(lv.getMessage());
            } catch (Exception e){
                log.error(e.getMessage());
            }
        } // run

    } // NNMLicenseCheckerTask

}
