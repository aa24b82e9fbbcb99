package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade;

import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form for the blade "show in use" wizard step; reset copies its rows from the copy kept in
 * the session under "showinuse".
 */
public class BladeShowInUseForms extends ActionForm {

	
	/**
	 * Starts empty, not null, so a page that iterates it before anything is set sees no rows.
	 */
	public BladeShowInUseForm[] showInUseForms = new BladeShowInUseForm[0];
	
	
	public BladeShowInUseForms() { }
	
	public void setShowInUseForms(BladeShowInUseForm[] f) {
		this.showInUseForms = f;
	}
	
	public BladeShowInUseForm[] getShowInUseForms() {
		return this.showInUseForms;
	}
	
	  public void reset(ActionMapping mapping, HttpServletRequest request) {

		  
		  super.reset(mapping, request);
		  
		 
		  // The trimmed action is read but never used below; reset behaves the same for every
		  // action.
		  String action = "";
		  if (request.getParameter("action") != null) {
			  action = (request.getParameter("action")).trim();
		  }
		  
		  HttpSession session = request.getSession();

		  BladeShowInUseForms form = null;
		  if (session.getAttribute("showinuse") != null) {
			  form = (BladeShowInUseForms) (session.getAttribute("showinuse"));
			  // Shares the session form's array instead of copying it, so indexed edits made in
			  // this request change the session copy too.
			  showInUseForms = form.showInUseForms;
		  }
		

		  
		  
	  } // END reset
	
	
	  /**
	   * Validate the properties that have been set from this HTTP request, and
	   * return an <code>ActionErrors</code> object that encapsulates any
	   * validation errors that have been found.  If no errors are found, return
	   * <code>null</code> or an <code>ActionErrors</code> object with no
	   * recorded error messages.
	   *
	   * @param mapping The mapping used to select this instance
	   * @param request The servlet request we are processing
	   */	
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
			
	    ActionErrors errors = new ActionErrors();
	    
	    
	    
	    // The first failing check returns at once, so only one of the two field errors is ever
	    // reported.
	    if ( Utils.fieldContainsDoubleQuotes(this) ) {
	    	errors.add("defaults", new ActionError("error.fieldformat.invalid"));
	    	return errors;
	    }	
	    if ( Utils.fieldContainsStringInvalid(this) ) {
	    	errors.add("defaults", new ActionError("error.fieldstring.invalid"));
	    	return errors;
	    }		    
	    
	    
	    
	    return errors;
	    
	} // END validate

	
	
	
	
}
