/*
 * Starts the background jobs once: the dispatcher thread, the two receivers, and a daemon timer
 * that runs license checks every 21600 seconds (6 hours) and connection checks every 60 seconds.
 */
package com.telmedex.apps.apm.server.utils.jobs;

import java.util.Timer;

public class JobsStarter {

   public static void startJobs() {
      DispatcherThread.getInstance().start();

      AlarmReceiver.start();

      ConserverMsgReceiver.start();

      Timer timer = new Timer("license timer", true);
      (new LicenseChecker()).start(timer, 21600);
      (new NNMLicenseChecker()).start(timer, 21600);
      (new IBMBladeModuleLicenseChecker()).start(timer, 21600);
      (new IPMILicenseChecker()).start(timer,21600);
      (new ConnectionsChecker()).start(timer,60);

   }
}
