package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.database.IPMIDevice;
import com.telmedex.utils.exec.ExecException;

import java.io.StringWriter;

import org.apache.log4j.Logger;

/**
 * Lists the sensors ("sensors") or the event log ("logs") of an IPMI device with ipmitool in the
 * background; the page reads the output gathered so far until the thread ends.
 */
class ListSensorsThread extends Thread {

	private static final Logger log = Logger.getLogger(ListSensorsThread.class);

	private final IPMIDevice device;
	private final String type;
	private final StringWriter out = new StringWriter();
	private final StringWriter err = new StringWriter();

	ListSensorsThread(IPMIDevice device, String type) {
		super("ListSensorsThread-" + type);
		this.device = device;
		this.type = type;
	}

	public void run() {
		// Any type other than "logs" lists the sensors.
		String[] cmd = "logs".equals(type) ? new String[] { "sel", "list" } : new String[] { "sensor" };
		try {
			// Output is gathered in the StringWriters as it comes, so the page can read partial
			// output before the thread ends.
			IPMIManager.getInstance().execIpmitool(device, cmd, out, err);
		} catch (ExecException ex) {
			log.error("ipmitool " + type + " failed", ex);
			// Uses the exception's text when it has no message, so err is never left empty after a
			// failure.
			err.write(ex.getMessage() == null ? ex.toString() : ex.getMessage());
		}
	}

	public String getOut() {
		return out.toString();
	}

	public String getErr() {
		return err.toString();
	}
}
