/*
 * Builds a per-console logrotate configuration from a template and can force an immediate rotation
 * for one console. createLogrotateConfFile reads /var/apm/template_logrotate line by line and
 * fills in placeholders for frequency or size, compression, a post-rotation move command and the
 * console name. It writes the result to a timestamped temporary file, moves that over the final
 * config with mv, and optionally calls saveconf. rotateNow runs the logrotate command on that
 * config. Both methods first reject console names that are not a single plain file name.
 */
package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

public class Logrotate {
	
    private static final Logger log = Logger.getLogger(Logrotate.class);   
	private static Logrotate singleton = null;
	
    private Logrotate() { 
   
    }
    
    public static Logrotate getInstance(){
    	if (singleton == null)
			singleton = new Logrotate();
        return singleton;
    }
 
    /**
     * Returns null on success, otherwise an error message; the temporary file is written
     * completely before the single mv replaces the live config, so readers never see it half
     * written.
     */
    public String createLogrotateConfFile(String consoleName, String frequency, int size, String comp, String option, boolean callSaveconf) {
		
		if (!isFileName(consoleName)) {
			return "Invalid console name: " + consoleName;
		}
		
		APMConfig APMconfig = new APMConfig();
		long currenttime = System.currentTimeMillis();
		String tmpConfFile = "/var/lib/mysql/logrotate.d/tmp_" + consoleName + "." + currenttime;
		String confFile = "/var/lib/mysql/logrotate.d/" + consoleName;
		FileInputStream fis = null;
		FileOutputStream fos = null;
		
		try {
	       
		    File cfgFile = new File(confFile);
		    fis = new FileInputStream("/var/apm/template_logrotate");
		    fos = new FileOutputStream(tmpConfFile);
	    
		}
		catch (FileNotFoundException fnfe) {
			if (fis != null)
				try {
			    fis.close();
				} 
				catch (IOException ieo) {}
			return fnfe.getMessage();
		}
		
		BufferedReader buffReader = new BufferedReader(new InputStreamReader(fis));
		
		log.info("Creating temporary conf file " + tmpConfFile);
	    
		String errmsg = null;

		try {
			
		String line = null;
			
			// Builds the replacement for the frequencyORsize placeholder: option "frequency" with
			// "daily" gives "dailyORsize=2000M", "never" gives "#Never", and any other option with
			// size 50 gives "size=50M".
			if (option.equals("frequency")) {
				if (frequency.equals("never")) {
				    frequency = "#Never";
				}
				else {
				    frequency += "ORsize=2000M";
				}
			}
			else {
			    frequency = "size=" + size + "M";
			}
		
		    while ((line = buffReader.readLine()) != null) {

				line = line.replaceAll("frequencyORsize", frequency);
				
				String rotateCmd;
				// With compression on, logrotate leaves the rotated file as .1.gz, so the move
				// command targets that name; $TSTAMP is expanded by the shell when logrotate runs
				// the command.
				if(comp.equals("on")) {
				    line = line.replaceAll("nocompress", "compress");
				    rotateCmd = "TSTAMP=`date +%Y-%m-%d_%H:%M:%S`; mv " + 
				    		shellQuote("/var/log/consoles/" + consoleName + ".1.gz") + " " +
				    		shellQuote("/var/log/consoles/rotated/" + consoleName + "-") + "$TSTAMP.gz;";
				}
				else {
				    rotateCmd = "TSTAMP=`date +%Y-%m-%d_%H:%M:%S`; mv " + 
				    		shellQuote("/var/log/consoles/" + consoleName + ".1") + " " +
				    		shellQuote("/var/log/consoles/rotated/" + consoleName + "-") + "$TSTAMP;";	
				}
				// The limit -1 keeps trailing empty parts, so "a fileNameFormat" splits into "a "
				// and "" and still gets rotateCmd appended. Replacing "name" only inside the parts
				// keeps a console name that contains "name" inside rotateCmd from being rewritten.
				String[] parts = line.split("fileNameFormat", -1);
				StringBuilder sb = new StringBuilder();
				for (int j = 0; j < parts.length; j++) {
				    if (j > 0) {
				        sb.append(rotateCmd);
				    }
				    sb.append(parts[j].replace("name", consoleName));
				}
			    line = sb.toString(); 
	
			    fos.write(line.getBytes());
			    fos.write('\n');
		    }
		    
		    fos.flush();
		    fos.close();
		    fis.close();
		    
		    int errorCode = -1;
			String[] cmd = { "mv", tmpConfFile, confFile };
	
			try {
				ExecResponse r = ExecUtil.exec(cmd);
				errorCode = r.getCode();
				
				//failure to execute
				if(errorCode != 0) {
					errmsg = ExecUtil.generateMessage(cmd) + " failed: " + r.getErr();
				}
			}
			catch (ExecException ex) {
				errmsg = ex.getMessage();
			}
		    
		}
		catch (IOException ioe) {
		   errmsg = ioe.getMessage();
		}
		
		//call saveconf
		if(errmsg == null && callSaveconf)
		    errmsg = APMconfig.saveconf();
		
		return errmsg;
    }

    public String rotateNow(String consoleName){
    	
		String errmsg = null;

		if (!isFileName(consoleName)) {
			return "Invalid console name: " + consoleName;
		}

		try {
			
			File logRotateFile = new File("/var/log/consoles/" + consoleName);
			
			// If the console has no log file, no command runs and null is returned.
			if(logRotateFile.exists()) {
				// The console's config path becomes the last argument of the LOGROTATE_NOW
				// command.
				String[] cmd = ExecUtil.concatenate(APMConstants.LOGROTATE_NOW, new String[] { "/var/lib/mysql/logrotate.d/" + consoleName } );
				ExecResponse r = ExecUtil.exec(cmd);
				int errorcode = r.getCode();
				//failure to execute
				if(errorcode != 0)
					errmsg = ExecUtil.generateMessage(cmd) + " failed: "+r.getErr();
			}
			
		}
		catch (ExecException ioe) {
			errmsg = ioe.getMessage();
		}
    	
    	return errmsg;
    }

    /**
     * Rejects null, empty, "." and "..", any path separator, and any name that File.getName would
     * change, so the name cannot point outside the config or log directories.
     */
    private static boolean isFileName(String name) {
    	return name != null && name.length() > 0 && !name.equals(".") && !name.equals("..")
    			&& name.indexOf('/') < 0 && name.indexOf(File.separatorChar) < 0
    			&& new File(name).getName().equals(name);
    }

    /**
     * Wraps s in single quotes and turns each embedded quote into '\'' so the shell reads it
     * literally; a'b becomes 'a'\''b'.
     */
    private static String shellQuote(String s) {
    	return "'" + s.replace("'", "'\\''") + "'";
    }
}
