package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.Pattern;
import com.telmedex.apps.apm.server.database.dao.PatternDAO;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;

public class Syslog {
	 private static Logger log = Logger.getLogger(Syslog.class);  
	 

	 private String patternConfHeader = "###### DO NOT EDIT THIS SECTION - AUTOMATICALY BUILT BY APM ############\n";
	 private String patternConfBottom = "#############################  END OF SECTION  #########################\n";

	 /**
	  * Keeps an expression inside its double-quoted syslog-ng string:
	  * unescaped quotes and a dangling final backslash are escaped,
	  * existing escape sequences are left as they are.
	  */
	 private static String quoteExpression(String expression) {
		 if (expression == null) {
			 return expression;
		 }
		 StringBuilder sb = new StringBuilder(expression.length() + 8);
		 int backslashes = 0;
		 for (char c : expression.toCharArray()) {
			 if (c == '\\') {
				 backslashes++;
			 } else {
				 if (c == '"' && backslashes % 2 == 0) {
					 sb.append('\\');
				 }
				 backslashes = 0;
			 }
			 sb.append(c);
		 }
		 if (backslashes % 2 != 0) {
			 sb.append('\\');
		 }
		 return sb.toString();
	 }
	 public String updatePatternCf(){
		 log.info("Updating patterns.cf");
		String errMsg = null;
		List<String> confLines = new Vector<String>();
		APMConfig APMconfig=new APMConfig();
		ActionErrors actionerrors = new ActionErrors();
	    PatternDAO dao = PatternDAO.getInstance();
	    List<Pattern> patterns = dao.listAllEnablePatternInConfingOrder();
	    List<String> systemFilePattern = new Vector<String>();
	    long currenttime = System.currentTimeMillis();            
	    String expression = null;
	    int i=0, sysCount=0;
	    for(Pattern pattern: patterns){
	    	expression = quoteExpression(pattern.getPatternExpression());
	    	confLines.add("filter apm" + i + " { match(\"" + expression + "\") ; };\n");
	    	if (pattern.isPatternTypeSystem()){
	    		systemFilePattern.add("filter apm" + sysCount + " { match(\"" + expression + "\") ; };\n");	
	    		sysCount++;
	    	}
	    	i++;
	    }
	    confLines.add("\n");
	    
	    systemFilePattern.add("\n");
	    
	    i=0;sysCount=0;
	    for(Pattern pattern: patterns){
	    	int patternid = pattern.getPatternId();
	    	if (pattern.isPatternTypeSystem()) {
	    		confLines.add("destination apm_pipe" + i + " { pipe(\"/dev/apm\" template(\";" + 
	    				patternid + " $YEAR-$MONTH-$DAY $HOUR:$MIN:$SEC $HOST $MSG \\n\\r\"));};\n");
	    		systemFilePattern.add("destination apm_pipe" + sysCount + " { pipe(\"/dev/apm\" template(\";" + 
	    				patternid + " $YEAR-$MONTH-$DAY $HOUR:$MIN:$SEC $HOST $MSG \\n\\r\"));};\n");
	    		sysCount++;
	    	}
	    	else {
	    		confLines.add("destination apm_pipe" + i + " { pipe(\"/dev/apm\" template(\";" + 
	    				patternid + " $FULLDATE $HOST $MSG \\n\\r\"));};\n");
	    	}
	    	i++;
	    }
	    confLines.add("\n");
	    
	    systemFilePattern.add("\n");
	    
	    
	    i=0;sysCount=0;
	    int patternid;
	    for(Pattern pattern: patterns){
	    	patternid = pattern.getPatternId();
	    	if (pattern.isPatternTypeSystem()){
	    		systemFilePattern.add("log { source(s_local) ; filter(apm" + sysCount + "); destination(apm_pipe" + sysCount +
	    				"); flags(final); };\n");
	    		sysCount++;
	    	}
	    	confLines.add("log { source(s_local) ; filter(apm" + i + "); destination(apm_pipe" + i + "); flags(final); };\n");
	    	i++;
	    }
		try {
			FileOutputStream fos = null, sys_fos=null;
			try{
				fos = new FileOutputStream("/var/lib/mysql/cf/patterns.cf." + currenttime);
				sys_fos = new FileOutputStream("/etc/syslog-ng/patterns.cf." + currenttime);
			}
			catch (FileNotFoundException fnfe) {
				log.error("/var/lib/mysql/cf/patterns.cf." + currenttime + " file not found.");
				return fnfe.getMessage();
			}
			
			fos.write(patternConfHeader.getBytes());
			sys_fos.write(patternConfHeader.getBytes());
			
			for(String line: confLines) {
				fos.write(line.getBytes());
			}
			for(String line: systemFilePattern) {
				sys_fos.write(line.getBytes());
			}
			fos.write(patternConfBottom.getBytes());
			sys_fos.write(patternConfBottom.getBytes());
			fos.flush(); fos.close();
			sys_fos.flush(); sys_fos.close();
			log.debug("Done.");
		}
		catch (IOException ioe) {
			log.error("ERROR writing pattern.cf." + currenttime, ioe);
			return ioe.getMessage();
		}

		/**
		 * move the temporary files into place
		 */
		log.info("Replacing patterns.cf. ");
		int errorCode = -1, errorCode2;
		try{
			ExecResponse r = ExecUtil.exec(
					new String[]{"mv", 
					"/var/lib/mysql/cf/patterns.cf." + currenttime,
						"/var/lib/mysql/cf/patterns.cf"});
			errorCode = r.getCode();
		
			log.debug("Done.");
		}
		catch (ExecException ioe) {
			log.error("ERROR updating patterns.cf", ioe);
			return ioe.getMessage();
		}
		try{
			ExecResponse r = ExecUtil.exec(
					new String[]{"mv", 
					"/etc/syslog-ng/patterns.cf." + currenttime,
						"/etc/syslog-ng/patterns.cf"});
			errorCode2 = r.getCode();
			
			log.debug("System pattern Done.");
		}
		catch (ExecException ioe) {
			log.error("ERROR updating /etc/syslog-ng/patterns.cf", ioe);
			return ioe.getMessage();
		}
		
		if ((errorCode != 0) || (errorCode2 != 0)) {
			errMsg = "mv command returned ERROR. errorcode=" + errorCode;
			log.error(errMsg);
			log.error("errorCode =  " + errorCode + "    errorCode2 = " + errorCode2);
			return errMsg;
		}
		log.info("OK.");
		
		/*****
		 * restart syslog
		 */
		log.info("Restarting syslog... ");
		errorCode = -1;
		try{
			log.debug(ExecUtil.generateMessage(APMConstants.RESTART_SYSLOG));
			ExecResponse r = ExecUtil.exec(APMConstants.RESTART_SYSLOG, 30000L);
			errorCode = r.getCode();
			log.info("Done.");
		}
		catch (ExecException ioe) {
			log.error("ERROR running syslog restart", ioe);
			return ioe.getMessage();
		}
		if (errorCode != 0) {
			errMsg = "Restart command returned ERROR. errorcode=" + errorCode;
			log.error(errMsg);
			return errMsg;
		}
		log.info("OK.");
		errMsg = APMconfig.saveconf();
		return errMsg;
	}
	 
}
