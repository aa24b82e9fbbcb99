package com.telmedex.apps.apm.server.utils;

import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import org.apache.log4j.Logger;

public class APMConfig {
	private static Logger log = Logger.getLogger(APMConfig.class);

	/**
	 * Runs saveconf command to save configurations
	 * Returns null if the command succeeded.
	 * If some error happens returns the cause.
	 */
	public String saveconf() {
		// Returns null on success. Otherwise it returns a message with the nonzero exit code, or
		// the ExecException message. "done" is printed only on success.
		int errorCode = -1;
		try {
			System.out.print("Runnig saveconf... ");
			String[] shellCommand = new String[] {
					"saveconf"
			};
			ExecResponse r = ExecUtil.exec(shellCommand);
			errorCode = r.getCode();
			if ( errorCode != 0 ){
				log.error("saveconf command returned ERROR. errorcode=" + errorCode);
				return "saveconf command returned error code " + errorCode;
			}
		} catch (ExecException ex) {
			log.error("ERROR saving config",ex);
			return ex.getMessage();
		}
		System.out.println("done");
		return null;
	}
}
