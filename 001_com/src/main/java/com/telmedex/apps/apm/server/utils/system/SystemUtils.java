package com.telmedex.apps.apm.server.utils.system;

import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import org.apache.log4j.Logger;

/**
 * The Class is used to get general information of system such as node name, uptime of system,
 * reboot command on the system and run commands on system.
 *
 */
public class SystemUtils {

	private static final SystemUtils sysStats = new SystemUtils();
	private static final Logger log = Logger.getLogger(SystemUtils.class);

	private SystemUtils() {
	}

	public static SystemUtils getInstance() {
		return sysStats;
	}

	/**
	 * The method is used to get the node name of machine.
	 * @return String, name of node
	 */
	public String getCurrentSystemNodeName() {
		String[] cmd = new String[] { "uname", "-n" };
		try {
			ExecResponse response = internalRunCommand(cmd);
			// A nonzero exit or a failed exec returns an empty string rather than throwing.
			if (response != null && response.getCode() == 0) {
				return response.getOut().trim();
			}
		} catch (ExecException ioe) {
			log.debug("Erorr while running the uname -n command", ioe);
		}
		return "";
	}

	/**
	 * The method is used to get the uptime of the system.
	 * @return String, uptime of system
	 */
	public String getUptimeForSystem() {
		String[] cmd = new String[] { "uptime" };
		String uptime = "";
		try {
			String[] split = null;
			ExecResponse response = internalRunCommand(cmd);
			if (response != null && response.getCode() == 0) {
				String output = response.getOut();
				if (output != null) {
					split = output.split(",");
				}

				// Fewer than two comma-separated fields leaves the uptime empty. For " 10:01:02 up
				// 3 days,  4:05,  2 users" the first field holds "day", so the result is "3 days,
				// 4:05".
				if (split != null && split.length >= 2) {
					if (split[0].indexOf("day") > 0) {
						// The index of "up" is taken on the untrimmed field but applied to the
						// trimmed one. Leading spaces shift the cut, so later characters are used
						// than the position of "up" alone would give.
						uptime = split[0].trim().substring(split[0].indexOf("up") + 2) + ","
								+ split[1];
					} else {
						uptime = split[0].trim().substring(split[0].indexOf("up") + 2);
					}
				}
			}

		} catch (ExecException ioe) {
			log.error("Error While running the uptime command..", ioe);
		} catch (ArrayIndexOutOfBoundsException e) {
			log.error("Error While parsing the uptime output", e);
		}
		return uptime.trim();
	}

	private ExecResponse internalRunCommand(String[] cmd) throws ExecException {
		try {
			ExecResponse r = ExecUtil.exec(cmd);
			log.debug("Done....");
			return r;
		} catch (ExecException ioe) {
			log.error("ERROR while executing  command ", ioe);
			// Logged here and rethrown, so callers see the same exception and may log it again.
			throw ioe;

		}

	}

	/**
	 * The method is used to rebooting the system .
	 */
	public void rebootSystem() {
		String[] cmd = new String[] { "reboot" };
		try {

			// The exit code is ignored; only an exec failure is logged, and nothing is thrown to
			// the caller.
			internalRunCommand(cmd);

		} catch (ExecException ioe) {
			log.error("Rebooting of system failed ", ioe);
		}

	}

}
