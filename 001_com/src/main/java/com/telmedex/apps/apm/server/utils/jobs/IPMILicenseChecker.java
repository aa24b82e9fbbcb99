/*
 * Periodically checks the IPMI license and records the result in Environment.ipmiSupport, running
 * at once and then every given number of seconds.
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

public class IPMILicenseChecker {

	private static Logger log = Logger.getLogger(IPMILicenseChecker.class);

	public void start(Timer timer, int seconds) {
		timer.schedule(new IPMILicenseCheckerTask(), 0, seconds * 1000);
	}

	class IPMILicenseCheckerTask extends TimerTask {

		public void run() {
			LicenseService svc = LicenseService.getInstance();
			// Cleared before the check so the flag stays false on any failure. This covers
			// NoLicenseFoundException, whose branch does not set it, and any exception that
			// escapes run. Only a successful checkLicensed sets it back to true.
			Environment.ipmiSupport = false;
			try {
				StringBuffer warnings = new StringBuffer();

				svc.checkLicensed("IPMI", null,
						warnings);
				Environment.ipmiSupport = true;
			} catch (NoLicenseFoundException no) {
				log.error("IPMI LICENSE: " + no.getMessage());
			} catch (LicenseCriteriaException lc) {
				Environment.ipmiSupport = false;
				log.error("IPMI LICENSE: " + lc.getMessage());
			} catch (ServiceRuntimeException lv) {
				Environment.ipmiSupport = false;
				log.error("IPMI LICENSE: " + lv.getMessage());
			}
		}
	}
}
