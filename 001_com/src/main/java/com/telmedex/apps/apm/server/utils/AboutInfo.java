/*
 * Gathers system information by running a script that writes into a temporary file named after the
 * current time in milliseconds. It then reads the file line by line into a list and deletes the
 * file. Failures in either step are only logged, so callers get whatever lines were read, possibly
 * none.
 */
package com.telmedex.apps.apm.server.utils;

import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;

/**
 * Provides the host name and system information used by about.
 */
public class AboutInfo {
	private static final Logger log = Logger.getLogger(AboutInfo.class);

	public static String getHostName(ServletContext context) {
		// Returns whatever string was stored under the "about.hostname" context attribute, or null
		// if it was never set.
		return (String)context.getAttribute("about.hostname");
	}

	public static List getSysInfo() {
		List sysInfo = new ArrayList();

		new CreateTmpFile();
		long currenttime = System.currentTimeMillis();

		String tmpFile = "/tmp/.about." + currenttime;
		
		int errorCode = -1;

		// A nonzero exit code or an exec failure does not stop the method; the read below then
		// usually fails and yields an empty list.
		try {
			ExecResponse r = ExecUtil.exec(new String[] { "/var/apm/bin/apm_sysinfo.sh", tmpFile });
			errorCode = r.getCode();
			if (errorCode != 0) {
				log.error("'sysinfo' command returned ERROR. errorcode=" + errorCode);
				log.error("stdout: " + r.getOut());
				log.error("stderr: " + r.getErr());
			}
		} catch (ExecException e) {
			log.error("ERROR getting sysinfo", e);
		}

		File tmpf = null;
		BufferedReader br = null;
		try {
			tmpf = new File(tmpFile);
			FileReader fr = new FileReader(tmpf);
			br = new BufferedReader(fr);
			
			String s = null;
			while ((s = br.readLine()) != null)
				sysInfo.add(s);

		} catch (IOException e) {
			log.error("ERROR loading sysinfo", e);
			// The early return still passes through the finally block, so the reader is closed and
			// the temporary file is deleted on errors too.
			return sysInfo;
		} finally {

			if (br != null)
				try {
					br.close();
				} catch (IOException e) {
					log.error("ERROR closing file", e);
				}

			if (tmpf != null)
				tmpf.delete();
		}

		return sysInfo;
	}

}
