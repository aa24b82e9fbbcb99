/*
 * Carries the default connection, authentication, profile, log rotation, status and remote data
 * buffer settings for consoles in a wizard step, persisted between requests as a form stored in
 * the session under "defaults". reset copies those values from the session form when one is
 * present, and otherwise restores the scalar defaults while leaving the option arrays as they are.
 * validate rejects quote or invalid characters across the form and a log rotate size outside 1 to
 * 2000. Unless the action is "<Back", it then checks raw data against authentication, checks that
 * the remote data buffer is a number, and applies blade-specific limits for the device held in the
 * session under "device".
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class DefaultsForm extends ActionForm {

	protected String csId;
	protected String authentication;
	protected String [] authOptions;
	protected String connection;
	protected String [] connectionOptions;
	protected String selectedProfileName;
	protected String [] profiles;
	protected String logRotateFreq;
	protected int logRotateSize;
	protected String logRotateCompress;
	protected String logRotateOption;
	protected String [] logRotateOptions;
	protected String status;
	protected String [] statusOptions;
	protected String remoteDataBuffer;
	public String type;
	private String mode;

	

	/**
	 * Option arrays start empty so the view gets non-null arrays; log rotation starts as daily,
	 * size 2000, compression off, rotate by size, which matches the fallback in reset and the
	 * upper limit in validate.
	 */
	public DefaultsForm() {
		authOptions = new String [0];
		connectionOptions = new String [0];
		profiles = new String [0];
		logRotateFreq = "daily";
		logRotateSize = 2000; // default
		logRotateCompress = "off";
		logRotateOption = "size";
		logRotateOptions = new String[0];
		statusOptions = new String [0];
		remoteDataBuffer = "0";
	} // END DefaultsForm
	
	
	/**
	 * @return String
	 */
	public String getMode() {
		return mode;
	}

	/**
	 * @param mode The mode to set.
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}


	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}


	public String getCsId() {
	  	 return csId;
 	}
 	
 	public void setCsId(String csId) {
  	 	this.csId = csId;
 	}	

	public String getAuthentication() {
		return authentication;
	}

	/**
	 * @param authentication The authentication to set.
	 */
	public void setAuthentication(String authentication) {
		this.authentication = authentication;
	}

	/**
	 * @return String
	 */
	public String getConnection() {
		return connection;
	}

	/**
	 * @param connection The connection to set.
	 */
	public void setConnection(String connection) {
		this.connection = connection;
	}

	/**
	 * @return String
	 */
	public String getSelectedProfileName() {
		return selectedProfileName;
	}


	/**
	 * @param selectedProfileName The selectedProfileName to set.
	 */
	public void setSelectedProfileName(String selectedProfileName) {
		this.selectedProfileName = selectedProfileName;
	}

	/**
	 * @return String[]
	 */
	public String[] getProfiles() {
		return profiles;
	}


	/**
	 * @param profiles The profiles to set.
	 */
	public void setProfiles(String[] profiles) {
		this.profiles = profiles;
	}
	
	/**
	 * @return String[]
	 */
	public String[] getAuthOptions() {
		return authOptions;
	}

	/**
	 * @param authOptions The authOptions to set.
	 */
	public void setAuthOptions(String[] authOptions) {
		this.authOptions = authOptions;
	}
	
	/**
	 * @return String[]
	 */
	public String[] getConnectionOptions() {
		return connectionOptions;
	}

	/**
	 * @param connectionOptions The connectionOptions to set.
	 */
	public void setConnectionOptions(String[] connectionOptions) {
		this.connectionOptions = connectionOptions;
	}	
	
	
	/**
	 * @return String
	 */
	public String getLogRotateFreq() {
		return logRotateFreq;
	}

	/**
	 * @param logRotateFreq The logRotateFreq to set.
	 */
	public void setLogRotateFreq(String logRotateFreq) {
		this.logRotateFreq = logRotateFreq;
	}
	
	/**
	 * @return String
	 */
	public String getLogRotateOption() {
		return logRotateOption;
	}

	/**
	 * @param logRotateOption The logRotateOption to set.
	 */
	public void setLogRotateOption(String logRotateOption) {
		this.logRotateOption = logRotateOption;
	}	
	
	/**
	 * @return String
	 */
	public String getLogRotateCompress() {
		return logRotateCompress;
	}

	/**
	 * @param logRotateCompress The logRotateCompress to set.
	 */
	public void setLogRotateCompress(String logRotateCompress) {
		this.logRotateCompress = logRotateCompress;
	}	
		
	/**
	 * @return int
	 */
	public int getLogRotateSize() {
		return logRotateSize;
	}

	/**
	 * @param logRotateSize The logRotateSize to set.
	 */
	public void setLogRotateSize(int logRotateSize) {
		this.logRotateSize = logRotateSize;
	}
	
	/**
	 * @return String[]
	 */
	public String[] getLogRotateOptions() {
		return logRotateOptions;
	}

	/**
	 * @param logRotateOptions The logRotateOptions to set.
	 */
	public void setLogRotateOptions(String[] logRotateOptions) {
		this.logRotateOptions = logRotateOptions;
	}		
	
	/**
	 * @return String
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}	
	
	/**
	 * @return String[]
	 */
	public String[] getStatusOptions() {
		return statusOptions;
	}

	/**
	 * @param statusOptions The statusOptions to set.
	 */
	public void setStatusOptions(String[] statusOptions) {
		this.statusOptions = statusOptions;
	}	
    
    /**
     * @return String
     */
    public String getRemoteDataBuffer() {
        return remoteDataBuffer;
    }
    
    /**
     *
     * @param remoteDataBuffer The remoteDataBuffer to set.
     */
    public void setRemoteDataBuffer(String remoteDataBuffer) {
    	 this.remoteDataBuffer = remoteDataBuffer;
    }
	
	  public void reset(ActionMapping mapping, HttpServletRequest request) {
		  
		  // csId, type and mode are cleared on every reset and are not restored from the session
		  // form, so they hold only what the current request sets.
		  setCsId("0");
		  setType("");
		  setMode("");
		  
		  super.reset(mapping, request);

		  String action = "";
		  if (request.getParameter("action") != null) {
			  action = (request.getParameter("action")).trim();
		  }
		  
		  HttpSession session = request.getSession();

		  DefaultsForm form = null;
		  // Copies the stored settings and their option lists; remoteDataBuffer, csId, type and
		  // mode are not copied, and the array fields are shared by reference with the session
		  // form.
		  if (session.getAttribute("defaults") != null) {
			  form = (DefaultsForm) (session.getAttribute("defaults"));
			  selectedProfileName = form.getSelectedProfileName();
			  profiles = form.getProfiles();
			  connection = form.getConnection();
			  connectionOptions = form.getConnectionOptions();
			  authentication = form.getAuthentication();
			  authOptions = form.getAuthOptions();
			  logRotateFreq = form.getLogRotateFreq();
			  logRotateSize = form.getLogRotateSize();
			  logRotateCompress = form.getLogRotateCompress();
			  logRotateOption = form.getLogRotateOption();
			  logRotateOptions = form.getLogRotateOptions();
			  status = form.getStatus();
			  statusOptions = form.getStatusOptions();
			  
		  }
		  else {
		      // Without a session form only the scalar settings are reset; profiles, the option
		      // arrays, status and remoteDataBuffer keep their current values, and authentication
		      // takes the second entry of APMConstants.ConsoleAuthOptions.
		      selectedProfileName = "";
			  connection = "";
			  authentication = APMConstants.ConsoleAuthOptions[1];
			  logRotateFreq = "daily";
			  logRotateSize = 2000;
			  logRotateCompress = "off";
			  logRotateOption = "size";
		  }

		  
	  } // END reset
	  
	  
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {		
		
		
	    ActionErrors errors = new ActionErrors();
	    
	    
	    
	    // The first two checks run over the whole form and each returns at once with a single
	    // error, so no later check runs when either one fails.
	    if ( Utils.fieldContainsDoubleQuotes(this) ) {
	    	errors.add("defaults", new ActionError("error.fieldformat.invalid"));
	    	return errors;
	    }	
	    if ( Utils.fieldContainsStringInvalid(this) ) {
	    	errors.add("defaults", new ActionError("error.fieldstring.invalid"));
	    	return errors;
	    }	    
	    
	    
	    // logrotate
	    if (logRotateSize > 0 && logRotateSize <= 2000) {
	    }
	    else {
	    	// Sizes 1 through 2000 inclusive pass: 2000 is accepted, while 0, negative values and
	    	// 2001 reach this error and stop any further checks.
	    	errors.add("defaults", new ActionError("error.logrotatesize.invalid"));
	    	return errors;
	    }
	    
	    // checks if action is <Back
	    String action = "";
	    if (request.getParameter("action") != null) {
	        action = (request.getParameter("action")).trim();
	    }
	    
	    // Going back skips the remaining checks, but only after the character checks and the log
	    // rotate size check above have passed.
	    if (action.equals("<Back")) {
	    	return errors;
	    }
	   

	    
	    
	    // Raw data requires authentication "none"; any other value adds an error under the
	    // authentication property and checking continues. connection and authentication must be
	    // non-null here or equals throws NullPointerException.
	    if (connection.equals("raw data")) {
	    	if (!authentication.equals("none")) {
	    		errors.add("authentication", new ActionError("error.connectionrawdata.authnotnone"));
	    	}
	    }	    
	    
	    // The trimmed text is written back into the field, so the trimmed value is what later code
	    // sees; when Utils.isNumber returns false, an error is added with the label "Remote Data
	    // Buffer".
	    remoteDataBuffer = remoteDataBuffer.trim();
		if (!Utils.isNumber(remoteDataBuffer)) {
			errors.add("remoteDataBuffer", new ActionError("error.number.invalid", "Remote Data Buffer"));		
		}	    
		
		
	    Cs cs = null;
	    CsDAO csDAO = CsDAO.getInstance();
	    HttpSession session = request.getSession();
	    // Blade checks apply only when a CsForm is stored under "device": the console server is
	    // loaded by that form's name, and if blade module support is on and its type is the IBM
	    // BladeCenter constant, a raw data connection and "none" authentication each add a global
	    // error.
	    if (session.getAttribute("device") != null) {
		    CsForm csForm = (CsForm) session.getAttribute("device");
		    String csName = csForm.getCsName();
			cs = csDAO.loadByName(csName);			    	
		    if (Environment.bladeModuleSupport && cs.getType() == APMConstants.DEV_TYPE_IBM_BLADE) {
			    if (getConnection().equals("raw data")) {
			    	errors.add("org.apache.struts.action.GLOBAL_ERROR", 
			    			new ActionError("error.connection.notsupported", 
			    					"raw data", "IBM BladeCenter supports either \"telnet\" or \"ssh\"."));		
			    }
			    if (getAuthentication().equals("none")) {
			    	errors.add("org.apache.struts.action.GLOBAL_ERROR",
			    			new ActionError("error.authentication.notsupported", "none", "IBM BladeCenter"));
			    }	    	
		    }	
	    }
	    // Set on every path that reaches this point, whether or not errors were added; the earlier
	    // returns leave it unset.
	    request.setAttribute("savemessage", "Save unsuccessful");	    
	    
	    
	    
	    return errors;
	    
	} // END validate
	
}
