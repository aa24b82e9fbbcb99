/*
 * Prepares the defaults step of the blade wizard. On the first visit, when the session has no
 * "defaults" attribute, it fills the submitted form with the connection, log-rotate and status
 * option lists and preselects telnet and OnDemand. It then stores the form in the session under
 * "defaults". Later visits skip the prefill and store the submitted form as it is, so the user's
 * choices are kept. The forward comes from getForward applied to the trimmed "action" parameter.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.blade;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade.BladeDefaultsForm;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DefaultsAction extends BaseAction {
    
    public ActionForward execute(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws IOException, ServletException {

	
	log.debug("********** Default ACTION *************");
	
	
	//STEP 1. Get HTTP session
	HttpSession session = request.getSession();
	
	//STEP 3. Create errors list
	ActionErrors errors = new ActionErrors();
	
	
	String action = "";
	if (request.getParameter("action") != null)
	    action = (request.getParameter("action")).trim();

	//STEP 4. Get action form intuition
	String forward = getForward(request, action);
	
	//STEP 5. Create db connection
	try {
	    // If no connection can be opened, a global database error is saved and the form is not
	    // stored in the session.
	    ConnectionTable.getInstance().createConnection();
	} catch (SQLException ex) {
	    ex.printStackTrace();
	    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
		    "database.error",
	    "Internal error, unable to get connection, see your admin"));
	    saveErrors(request, errors);
	    log.error("Defaults failed ");
	    return (mapping.findForward(forward));
	}
	
	//STEP 6. Get CS form 
	BladeDeviceForm bdForm = null;
	if (session.getAttribute("device") != null)
	    bdForm = (BladeDeviceForm) session
		    .getAttribute("device");
	
	BladeDefaultsForm bladeDefaultsForm = (BladeDefaultsForm)form;
	// The prefill runs only while "defaults" is absent from the session, so it happens once per
	// session.
	if (session.getAttribute("defaults") == null){
	    setDefaultsForm(bdForm, bladeDefaultsForm, errors);
	}

	ConnectionTable.getInstance().removeConnection();

	// When errors are present, the form is not written to the session and the "Defaults" top
	// message is not set.
	if (!errors.isEmpty()) {
	            saveErrors(request, errors);
	            log.error("Default failed ");
	            return mapping.findForward(forward);
	} 
	
	session.setAttribute("defaults", bladeDefaultsForm);
 	request.setAttribute("topmsg","Defaults");
	
	return (mapping.findForward(forward));
    }    
    
    
    /**
     * Sets the option lists from APMConstants and preselects telnet and OnDemand. Log rotation
     * gets only its option list, with no preselected value.
     */
    public void setDefaultsForm(BladeDeviceForm bdForm,
	    BladeDefaultsForm defaultsForm, ActionErrors errors) {

	
	defaultsForm.setConnectionOptions(APMConstants.ConsoleConnectionOptions);
	defaultsForm.setConnection("telnet");

	defaultsForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);

	defaultsForm.setStatusOptions(APMConstants.StatusOptions);
	defaultsForm.setStatus("OnDemand");	
	
	
    }    

}
