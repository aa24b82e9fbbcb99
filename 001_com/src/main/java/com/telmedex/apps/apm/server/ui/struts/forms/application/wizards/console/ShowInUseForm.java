package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console;

import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form for console show in use form.
 */
public class ShowInUseForm extends ActionForm {
	
		/**
		 * Plain bean for one in-use console row; ShowInUseForms holds an array of these.
		 */
		public String userId;
	    public String consoleName;
	    public String userName;
	    public String port;
	    
	    public void setUserId(String userId) {
	    	this.userId = userId;
		}
		public String getUserId() {
			return userId;
		}
		public void setConsoleName(String consoleName) {
			this.consoleName = consoleName;
		}
		public String getConsoleName() {
			return consoleName;
		}
		public void setUserName(String userName) {
			this.userName = userName;
		}
		public String getUserName() {
			return userName;
		}
		public void setPort(String port) {
			this.port = port;
		}
		public String getPort() {
			return port;
		}
    
    /**
	 * Reset bean properties to their default state, as needed.
	 * This method is called before the properties are repopulated.
	 * @param mapping The mapping used to select this instance
	 * @param request The servlet request we are processing
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
		// Defaults are applied after super.reset: userId "0", userName empty, port "1".
		// consoleName is not reset and keeps its previous value.
		super.reset(mapping, request); 
		
		// default values
		userId = "0";
		userName = "";
		port = "1";	
	}
	
	/**
	 * Validate the properties that have been populated from this HTTP request,
	 * and return an ActionErrors object that encapsulates any
	 * validation errors that have been found.  If no errors are found, return
	 * null or an ActionErrors object with no recorded error messages.
	 *
	 * @param mapping The mapping used to select this instance
	 * @param request The servlet request we are processing
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		// The quote check runs first; the invalid-string check only runs when no double quotes
		// were found.
		if (Utils.fieldContainsDoubleQuotes(this)) {
			errors.add("defaults", new ActionError("error.fieldformat.invalid"));
			return errors;
		}
		
		if (Utils.fieldContainsStringInvalid(this) ){
			errors.add("defaults", new ActionError("error.fieldstring.invalid"));
			return errors;
		}
		return errors;
	}

}
