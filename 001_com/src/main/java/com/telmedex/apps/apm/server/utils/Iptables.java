package com.telmedex.apps.apm.server.utils;

import br.com.zenmero.cycon.usershell.CMSConfig;

import com.telmedex.apps.apm.server.database.KvmConsoleConnection;
import com.telmedex.apps.apm.server.database.dao.KvmnetPlusDAO;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Class used for ip tables configuration. The most important method is add() which creates iptables rules.
 * 
 */
public class Iptables {

	private Logger log;
	private String sniffPortDir;
	private long sniffPortTimeout;
	private String consoleName = "";

	public Iptables() {
		this.log = Logger.getLogger(this.getClass().getName());
		sniffPortDir = CMSConfig.get("sniff_port.dir", "/var/apm/sniff_port");
		sniffPortTimeout = Long.parseLong(CMSConfig.get("sniff_port.timeout", "15"));
	}

	/**
	 * The parameter consoleName contains the name of the console for which iptables rules will be
	 * created.
	 * 
	 * @param consoleName
	 */
	public Iptables(String consoleName) {
		this();
		this.consoleName = consoleName;
	}

	/**
	 * Clear the iptables rules.
	 * 
	 * @return
	 */
	public String flush() {
		String errMsg = null;
		int errorCode = -1;
		
		try {

			String[] cmd = { "/var/apm/bin/apm_iptables.sh", "-F" };

			ExecResponse r = ExecUtil.exec(cmd);

			errorCode = r.getCode();

			if (errorCode != 0) {
				errMsg = ExecUtil.generateMessage(cmd) + " returned error code " + errorCode;
				log.error(errMsg);
				log.error("stdout: " + r.getOut());
				log.error("stderr: " + r.getErr());
			}

		} catch (ExecException ioe) {
			errMsg = "Iptables error: " + ioe.getMessage();
			log.error(errMsg, ioe);
		}
		
		return errMsg;
	}
	
	/**
	 * Add a new iptables rule. This method adds a syn rule for each device port, so the connection from user to the device must be done before the
	 * configured timeout. After the syn rules are added, the method creates a thread (delSynAfterTimeoutThread) that will delete the syn rule after the timeout.
	 * 
	 * @param userIp     ip of the machine which is requesting the console session.
	 * @param userNetApmIp ip of the logical interface of the machine which is requesting the console session.
	 * @param devNetApmIp ip of the logical interface of the device.
	 * @param deviceIp   device ip.
	 * @param devicePorts device ports.
	 *                    
	 * @return error message or null if no error.
	 */
	public synchronized String add(String userIp, String userNetApmIp, String devNetApmIp, String deviceIp, int devicePorts[]) {
		String errMsg = null;
		String sniffPortFileName = null;
		File sniffPortFile = null;

		//current time is needed in order to check if a syn rule must be deleted or not by the timeout thread.
		long curTime = System.currentTimeMillis() / 1000L;
		
		//checks if there is a process to add iptables rules for this user/port pair.
		sniffPortFileName = sniffPortDir + "/" + devicePorts[0] + "_" + userIp;
		// The marker file name uses only the first port, so a second request for the same user and
		// first port is refused while a previous one is still pending; other ports in the array
		// are not checked here.
		sniffPortFile = new File(sniffPortFileName);
		if (sniffPortFile.exists()) {
			errMsg = "Processing another request.";
			return errMsg;
		}

		//create a syn file with deviceport_userip name for side by side requests.
		if (errMsg == null) {
			for (int i = 0; i < devicePorts.length; i++) {
				sniffPortFileName = sniffPortDir + "/" + devicePorts[i] + "_" + userIp;

				sniffPortFile = new File(sniffPortFileName);
			
				try {
					FileOutputStream fos = null;

					try {
						fos = new FileOutputStream(sniffPortFile);
					} catch (FileNotFoundException ex) {
						errMsg = "Error to create " + sniffPortFileName + ". " + ex.getMessage();
						// A failure stops the loop, so marker files already written for earlier
						// ports stay on disk and no syn rules are added for any port.
						break;
					}

					//port 1044 is written with timeout 0, so the timeout thread does not delete it on its own.
					String line;
					// Port 1044 gets a timeout field of 0, and the timeout thread skips entries
					// whose last field is "0", so its syn rule and marker file are removed only
					// through the port 5900 branch of that thread.
					if (devicePorts[i] == 1044) {
						line = userIp + " " + userNetApmIp + " " + devNetApmIp + " " + deviceIp + " " + devicePorts[i] + " " + curTime + " 0\n";
					}
					else {
						line = userIp + " " + userNetApmIp + " " + devNetApmIp + " " + deviceIp + " " + devicePorts[i] + " " + curTime + " " + sniffPortTimeout + "\n";
					}
					fos.write(line.getBytes());
					fos.flush();
					fos.close();

				} catch (IOException ex) {
					errMsg = "Error writing " + sniffPortFileName + ". " + ex.getMessage();
					break;
				}
			}
		}
		
		//add syn rule.
		if (errMsg == null) {
			for (int i = 0; i < devicePorts.length; i++) {
				// Errors returned by add_syn are not collected, so add() can return null even when
				// a rule script call failed.
				add_syn(userIp, userNetApmIp, devNetApmIp, deviceIp, devicePorts[i]);
			}
			//this thread will delete syn rule after a timeout.
			new delSynAfterTimeoutThread(userIp, userNetApmIp, devNetApmIp, deviceIp, devicePorts, curTime);

		}

		if (errMsg != null) {
			log.error(errMsg);
		}

		return errMsg;
	}
	
	/**
	 * Delete the regular iptables rule, which will be deleted after console session is closed.
	 *
	 * @param userIp
	 * @param deviceIp
	 * @param devicePort
	 * @return
	 */
	public String del(String userIp, String deviceIp, int devicePort) {
		String errMsg = null;

		File file = new File("/var/run/iptables_sniff_port");

		// Entries in this directory are named userIp_userPort_apmUserIp_apmDevIp_devIp_devPort;
		// names that do not split into exactly six fields are skipped.
		String dir_entries[] = file.list();
		if (dir_entries != null) {
			for (int i = 0; i < dir_entries.length; i++) {

				String result[] = (dir_entries[i].split("_"));

				String usrIp = null, usrPort = null, devIp = null, devPort = null, apmDevIp = null, apmUsrIp = null;

				if (result.length == 6) {
					usrIp = result[0];
					usrPort = result[1];
					apmUsrIp = result[2];
					apmDevIp = result[3];
					devIp = result[4];
					devPort = result[5];

					if (devIp != null && devPort != null && apmDevIp != null && apmUsrIp != null && usrIp != null && usrPort != null) {
						if (usrIp.equals(userIp) && devIp.equals(deviceIp) && devPort.equals(Integer.toString(devicePort))) {
							int errorCode = -1;

							try {

								// The script receives apmDevIp before apmUsrIp, while the file
								// name keeps apmUsrIp first; the file path below is rebuilt in
								// file-name order.
								String[] cmd = { "/var/apm/bin/apm_iptables_sniff_port.sh", "-D", usrIp, usrPort, apmDevIp, apmUsrIp, devIp, devPort };

								ExecResponse r = ExecUtil.exec(cmd);

								errorCode = r.getCode();

								if (errorCode != 0) {
									// Only the last error is returned when several matching
									// entries fail; earlier ones are only logged.
									errMsg = ExecUtil.generateMessage(cmd) + " returned error code " + errorCode;
									log.error(errMsg);
									log.error("stdout: " + r.getOut());
									log.error("stderr: " + r.getErr());
								}

								//remove the rule file.
								File delFile = new File("/var/run/iptables_sniff_port/" + usrIp + "_" + usrPort + "_" + apmUsrIp + "_" + apmDevIp + "_" + devIp + "_" + devPort);
								// The rule file is removed even when the script returned a nonzero
								// code, but not when exec threw.
								delFile.delete();

							} 
							catch (ExecException ioe) {
								errMsg = "Iptables error: " + ioe.getMessage();
								log.error(errMsg, ioe);
							}
						}
					}
				}
			}
		}
		
		return errMsg;
	}

	/**
	 * Delete all iptables rules by an ip address.
	 *
	 * @param userIp
	 * @param deviceIp
	 * @return
	 */
	public String delAllPorts(String userIp, String deviceIp) {
		String errMsg = null;

		File file = new File("/var/run/iptables_sniff_port");

		String dir_entries[] = file.list();
		if (dir_entries != null) {
			for (int i = 0; i < dir_entries.length; i++) {

				String result[] = (dir_entries[i].split("_"));
				
				String usrIp = null, usrPort = null, devIp = null, devPort = null, apmDevIp = null, apmUsrIp = null;
				
				if (result.length == 6) {
					usrIp = result[0];
					usrPort = result[1];
					apmUsrIp = result[2];
					apmDevIp = result[3];
					devIp = result[4];
					devPort = result[5];
					
					if (devIp != null && devPort != null && apmDevIp != null && apmUsrIp != null && usrIp != null && usrPort != null) {
						// Unlike del(), every device port for this user and device is matched.
						if (usrIp.equals(userIp) && devIp.equals(deviceIp)) {
							int errorCode = -1;

							try {
								
								String[] cmd = { "/var/apm/bin/apm_iptables_sniff_port.sh", "-D", usrIp, usrPort, apmDevIp, apmUsrIp, devIp, devPort };
								
								ExecResponse r = ExecUtil.exec(cmd);

								errorCode = r.getCode();

								if(errorCode != 0) {
									errMsg = ExecUtil.generateMessage(cmd) + " returned error code " + errorCode;
									log.error(errMsg);
									log.error("stdout: " + r.getOut());
									log.error("stderr: " + r.getErr());
								}
								
								//remove the rule file.
								File delFile = new File("/var/run/iptables_sniff_port/" + usrIp + "_" + usrPort + "_" + apmUsrIp + "_" + apmDevIp + "_" + devIp + "_" + devPort);
								delFile.delete();
								
							} 
							catch(ExecException ioe) {
								errMsg = "Iptables error: " + ioe.getMessage();
								log.error(errMsg, ioe);
							}
						}
					}
				}
			}
		}
		
		return errMsg;
	}

	/**
	 * This method creates/deletes the iptables rule.
	 *
	 * @param arg
	 * @param externalIp
	 * @param extApmIp
	 * @param intApmIp
	 * @param internalIp
	 * @param internalPort
	 * @return
	 */
	public String change_rule(String arg, String externalIp, String extApmIp, String intApmIp, String internalIp, int internalPort) {
		String errMsg = null;
		int errorCode = -1;

		try {
			// The user port argument is always "0" here, unlike the entries deleted by del().
			String[] cmd = { "/var/apm/bin/apm_iptables_sniff_port.sh", arg, externalIp, "0", extApmIp, intApmIp, internalIp, "" + internalPort };

			ExecResponse r = ExecUtil.exec(cmd);

			errorCode = r.getCode();

			if (errorCode != 0) {
				errMsg = ExecUtil.generateMessage(cmd) + " returned error code " + errorCode;
				log.error(errMsg);
				log.error("stdout: " + r.getOut());
				log.error("stderr: " + r.getErr());
			}
		} 
		catch (ExecException ioe) {
			errMsg = "Iptables error: " + ioe.getMessage();
			log.error(errMsg, ioe);
		}

		return errMsg;
	}

	public String add_syn(String externalIp, String extApmIp, String intApmIp, String internalIp, int internalPort) {
		return change_rule("-As", externalIp, extApmIp, intApmIp, internalIp, internalPort);
	}

	public String del_syn(String externalIp, String extApmIp, String intApmIp, String internalIp, int internalPort) {
		return change_rule("-Ds", externalIp, extApmIp, intApmIp, internalIp, internalPort);
	}

	public String add_any(String externalIp, String extApmIp, String intApmIp, String internalIp, int internalPort) {
		return change_rule("-Aa", externalIp, extApmIp, intApmIp, internalIp, internalPort);
	}

	public String del_any(String externalIp, String extApmIp, String intApmIp, String internalIp, int internalPort) {
		return change_rule("-Da", externalIp, extApmIp, intApmIp, internalIp, internalPort);
	}

	/**
	 * Checks if a connection on the port is being established or is already established.
	 * 
	 * @param userIp
	 * @param devicePort
	 * @return
	 */
	public boolean check_rule(String userIp, int devicePort) {
		// Reads the directory from configuration again instead of using the field, with the same
		// default.
		String sniffPortDir = CMSConfig.get("sniff_port.dir", "/var/apm/sniff_port");
		String sniffPortFileName = sniffPortDir + "/" + devicePort + "_" + userIp;

		File sniffPortFile = new File(sniffPortFileName);

		// A pending marker file counts as a connection in progress and wins over the
		// established-rule scan.
		if (sniffPortFile.exists()) {
			return true;
		}

		//request an established connection, check on /var/run/iptables_sniff_port if "devPort" is in use.
		boolean found = false;

		File file = new File("/var/run/iptables_sniff_port");

		String dir_entries[] = file.list();
		if (dir_entries != null) {
			for (int i = 0; i < dir_entries.length; i++) {

				String result[] = (dir_entries[i].split("_"));

				String usrIp = null, devPort = null;

				if (result.length == 6) {
					usrIp = result[0];
					devPort = result[5];

					// Any device IP matches; only user IP and device port are compared.
					if (usrIp.equals(userIp) && devPort.equals(Integer.toString(devicePort))) {
						found = true;
						break;
					}
				}
			}
		}
		return found;
	}

	/**
	 * Checks if the connection is being established and returns true if the connection is being established or already established.
	 *
	 * @param userIp
	 * @param deviceIp
	 * @param devicePort
	 * @return
	 */
	public boolean check_kvmplus_rule(String userIp, String deviceIp, int devicePort) {
		boolean found = false;
		String sniffPortDir = CMSConfig.get("sniff_port.dir", "/var/apm/sniff_port");
		String sniffPortFileName = sniffPortDir + "/" + devicePort + "_" + userIp;

		File sniffPortFile = new File(sniffPortFileName);

		if (sniffPortFile.exists()) {
			return true;
		}

		//request with established connection, check on /var/run/iptables_sniff_port if "userIp", "deviceIp" and "devicePort" are in use.

		File file = new File("/var/run/iptables_sniff_port");

		String dir_entries[] = file.list();
		if (dir_entries != null) {
			for (int i = 0; i < dir_entries.length; i++) {

				String result[] = (dir_entries[i].split("_"));

				String usrIp = null, usrPort=null, devIp = null, devPort = null, apmDevIp = null, apmUsrIp = null;

				if (result.length == 6) {
					usrIp = result[0];
					usrPort = result[1];
					apmUsrIp = result[2];
					apmDevIp = result[3];
					devIp = result[4];
					devPort = result[5];

					if (usrIp.equals(userIp) && devIp.equals(deviceIp) && devPort.equals(Integer.toString(devicePort))) {
						found = true;
						break;
					}
				}
			}
		}

		return found;
	}

	/**
	 * Returns an array of connections being created. The connections are created from the files found in the sniff port directory.
	 * 
	 * @return
	 */
	public KvmConsoleConnection[] getConnectionsBeingEstablished() {
		String sniffPortDir = CMSConfig.get("sniff_port.dir", "/var/apm/sniff_port");
		File file = new File(sniffPortDir);
		String[] dir_entries = file.list();
		Vector<KvmConsoleConnection> synRules = new Vector<KvmConsoleConnection>();

		if (dir_entries != null) {
			for (int i = 0; i < dir_entries.length; i++) {

				String result[] = (dir_entries[i].split("_"));

				String devPort = null, usrIp = null;

				// Marker files are named devicePort_userIp, so exactly two fields are expected;
				// names whose first field is not a number are skipped.
				if (result.length == 2) {
					devPort = result[0];
					usrIp = result[1];

					if (Utils.isNumber(devPort)) {
						KvmConsoleConnection synRule = new KvmConsoleConnection();
						synRule.setUserIp(usrIp);
						synRule.setTcpport(Integer.parseInt(devPort));
						synRules.add(synRule);
					}
				}
			}
		}

		KvmConsoleConnection[] connections = new KvmConsoleConnection[synRules.size()];
		synRules.copyInto(connections);
		return connections;
	}

	/**
	 * Returns an array of established connections. The connections are created from the files found in /var/run/iptables_sniff_port
	 * @return
	 */
	public KvmConsoleConnection[] getEstablishedConnections() {
		File file = new File("/var/run/iptables_sniff_port");
		String dir_entries[] = file.list();
		Vector<KvmConsoleConnection> rules = new Vector<KvmConsoleConnection>();

		if (dir_entries != null) {
			for (int i = 0; i < dir_entries.length; i++) {

				String result[] = (dir_entries[i].split("_"));

				String usrIp = null, usrPort = null, devIp = null, devPort = null, apmDevIp = null, apmUsrIp = null;

				if (result.length == 6) {
					usrIp = result[0];
					usrPort = result[1];
					apmUsrIp = result[2];
					apmDevIp = result[3];
					devIp = result[4];
					devPort = result[5];

					// The user port is checked as a number but not stored in the returned
					// connection.
					if (Utils.isNumber(devPort) && Utils.isNumber(usrPort)) {
						KvmConsoleConnection rule = new KvmConsoleConnection();
						rule.setUserIp(usrIp);
						rule.setDeviceIp(devIp);
						rule.setTcpport(Integer.parseInt(devPort));
						rules.add(rule);
					}
				}
			}
		}

		KvmConsoleConnection[] connections = new KvmConsoleConnection[rules.size()];
		rules.copyInto(connections);
		return connections;
	}
	
	/**
	 * This thread is created after the syn rules are added and its function is to delete the syn rule after timeout seconds.
	 */
	class delSynAfterTimeoutThread implements Runnable {
		private Thread t;
		private String userIp, userNetApmIp, devNetApmIp, deviceIp;
		private int[] devicePorts;
		private long curTime;
		
		public delSynAfterTimeoutThread(String userIp, String userNetApmIp, String devNetApmIp, String deviceIp, int[] devicePorts, long curTime) {
			this.userIp = userIp;
			this.userNetApmIp = userNetApmIp;
			this.devNetApmIp = devNetApmIp;
			this.deviceIp = deviceIp;
			this.devicePorts = devicePorts;
			this.curTime = curTime;
			t = new Thread(this);
			t.setDaemon(true);
			t.start();
		}
		
		public void run() { 
			long millis = System.currentTimeMillis();
			try { 
				// The sleep uses the sniff_port.timeout value read by the constructor.
				Thread.sleep(sniffPortTimeout * 1000);
			} 
			catch (InterruptedException e) { 
				// On interruption the thread goes on and removes rules at once instead of waiting
				// the full timeout.
				e.printStackTrace(); 
			}
			
			String sniffPortDir = CMSConfig.get("sniff_port.dir", "/var/apm/sniff_port"); 
			
			for (int i = 0; i < devicePorts.length; i++) {
				String sniffPortFileName = sniffPortDir + "/" + devicePorts[i] + "_" + userIp;
				File sniffPortFile = new File(sniffPortFileName);
				
				if (sniffPortFile.exists()) {
					boolean found = false;
					
					try {
						FileReader fr = new FileReader(sniffPortFile);
						BufferedReader br1 = new BufferedReader(fr);
						String s;
						
						while ((s = br1.readLine()) != null) {
							String[] values = s.split(" ");
    
							if (values.length >= 7) {
								if (values[0].equals(userIp) && values[1].equals(userNetApmIp) && values[2].equals(devNetApmIp) && values[3].equals(deviceIp) 
										&& values[4].equals(Integer.toString(devicePorts[i])) && values[5].equals(Long.toString(curTime)) 
										&& values[6].equals("0") == false) {
									found = true;
									break;
								}
							}    
						}
						
						br1.close();
	    
	        		}
					catch (FileNotFoundException ex) { 
	        			log.error(ex.getMessage());
	        		}
	        		catch (IOException ex) { 
	        			log.error(ex.getMessage());
	        		}
					
					if (found) {
						//for port 5900 the 1044 syn rule for this client ip is deleted too.
						if (devicePorts[i] == 5900) {
							del_syn(userIp, userNetApmIp, devNetApmIp, deviceIp, 1044);

							File sniff1044File = new File(sniffPortDir + "/1044_" + userIp);
							sniff1044File.delete();
						}
						del_syn(userIp, userNetApmIp, devNetApmIp, deviceIp, devicePorts[i]);
						
						sniffPortFile.delete();
						
						log.debug("syn packet for " + devicePorts[i] + " deleted from ip tables: " + Thread.currentThread());

						// consoleName is empty unless the one-argument constructor was used; the
						// DAO entry is removed once per expired port.
						if (consoleName.length() > 0) {
							KvmnetPlusDAO kpDao = KvmnetPlusDAO.getInstance(); 
							kpDao.removeByConsoleName(consoleName);
						}
					}
				}
			}
		}
	}

}
