package com.telmedex.apps.apm.server.utils.jobs;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.exceptions.application.IsBroadcastAddressException;
import com.telmedex.apps.apm.server.common.exceptions.application.IsNetworkAddressException;
import com.telmedex.apps.apm.server.database.KvmConsoleConnection;
import com.telmedex.apps.apm.server.database.dao.KvmnetPlusDAO;
import com.telmedex.apps.apm.server.utils.Iptables;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

/**
 * The ConnectionsChecker job is responsible for
 * cleaning the iptables and kvmconsoleconnetions tables from the records after
 * the child closed its connection.
 * It compares the iptables rules to the kvmconsoleconnections. If the iptables
 * are not established, while kvmconsoleconnections exists, then means that
 * the connection was terminated by the child.
 *
 */

public class ConnectionsChecker {

   private static Logger log = Logger.getLogger(LicenseChecker.class);

   /**
    * Runs immediately, then every given number of seconds; for example, 60 gives a 60000 ms
    * period.
    */
   public void start(Timer timer, int seconds) {
      timer.schedule(new ConnectionsCheckerTask(), 0, seconds*1000);
   }

   class ConnectionsCheckerTask extends TimerTask {

      public void run() {
         SecurityProfileService svc = SecurityProfileService.getInstance();
         KvmnetPlusDAO kpDao=KvmnetPlusDAO.getInstance();
         KvmConsoleConnection all[]=kpDao.findAllKvmConsoleConnections();
         Iptables iptables = new Iptables();
         KvmConsoleConnection [] synRules=iptables.getConnectionsBeingEstablished();
         KvmConsoleConnection [] rules=iptables.getEstablishedConnections();

		// The label lets a match against a half-open rule skip both the rule lookup and the
		// permission check for this record.
		NEXT_CONNECTION:
         for(int i=0; i<all.length; i++) {
			//if the proxy is off, won't check the iptables
            if (all[i].getKvmProxy().equals("on")) {
				boolean found=false;
				//if connection is going to become, don't delete from the DB
				if (synRules.length>0) {
					for (int r=0; r<synRules.length; r++) {
						// A connection still being set up matches on user IP and port only, not on
						// device IP.
						if (all[i].getUserIp().equals(synRules[r].getUserIp())&&
							all[i].getTcpport()==synRules[r].getTcpport())
							continue NEXT_CONNECTION;
					}
				}
				//if connection is established, don't delete from the DB					
				if (!found&&rules.length>0) {
					for (int r=0; r<rules.length; r++) {
						if (all[i].getUserIp().equals(rules[r].getUserIp())&&
							all[i].getDeviceIp().equals(rules[r].getDeviceIp())&&
							all[i].getTcpport()==rules[r].getTcpport()) {
							found=true;
							break;
						}
					}
				}
				// With the proxy on and no matching rule, the record is removed and the permission
				// check is skipped.
				if (!found) {
					kpDao.removeByIPsAndPort(all[i].getUserIp(),
						all[i].getDeviceIp(), all[i].getTcpport());					
					continue;				
				}
			}   
   
			// Reached for every proxy-off record and for every proxy-on record that still has an
			// established rule.
			try {
				boolean ok=svc.isAllowed(all[i].getUserName(), all[i].getUserIp(), 
						all[i].getUserNetApmIp(), 
						"KVMReadWrite",
						all[i].getConsoleName());
	            
				// A denied user loses both the iptables rule and the database record, with the
				// rule removed first.
				if (!ok) {
					iptables.del(all[i].getUserIp(), all[i].getDeviceIp(),
						all[i].getTcpport());
					kpDao.removeByIPsAndPort(all[i].getUserIp(), all[i].getDeviceIp(),
						all[i].getTcpport());
				}
	   	 	} catch (IsBroadcastAddressException ex) {
				log.error("ConnectionsChecker: IsBroadcastAddressException ", ex);
	   	 	} catch (IsNetworkAddressException ex) {
				log.error("ConnectionsChecker: IsNetworkAddressException ", ex);
	   	 	}
   
   		}
      } // run      

   } // ConnectionsCheckerTask

} // ConnectionsChecker
