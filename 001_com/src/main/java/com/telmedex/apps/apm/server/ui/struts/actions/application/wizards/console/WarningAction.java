/*
 * Shows the console-overwrite warning and maps the wizard button pressed on it to a forward.
 * execute adds the message.warning.consoleOverwrite message on every path, then follows the
 * forward that getForward picks from the action parameter and the mode held in the CsForm.
 * getForward sets the request attribute "do" so that a button is handled only once per request.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Based on user selection form the ConsoloeType table. 
 * branches to a specific page.
 */
public class WarningAction extends BaseAction{

  public WarningAction(){
  }

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    log.debug("********** Warning ACTION *************");
    HttpSession session = request.getSession();

    ActionErrors errors = new ActionErrors();

    String action = "";
    if(request.getParameter("action") != null)
      action = request.getParameter("action").trim();

    CsForm csForm = (CsForm)form;
    
    String forward=getForward(mapping, request,action,csForm);

    ActionMessages messages = new ActionMessages();
	messages.add(ActionMessages.GLOBAL_MESSAGE,
			new ActionMessage("message.warning.consoleOverwrite"));
	saveMessages(request, messages);
    request.setAttribute("topmsg", "Warning");
    if(!errors.isEmpty()) {
      this.saveErrors(request, errors);
      log.error("Warning failed ");
      return(mapping.findForward(forward));
    }
    return(mapping.findForward(forward));
  }
  
  public String getForward(ActionMapping mapping, HttpServletRequest request,String action,CsForm csForm){
    String forward="current";
    // Save / Auto Discover is checked before the "do" guard, so it stays on "current" and marks
    // the request as handled.
    if(action.equals("Save / Auto Discover")){
    	
      forward="current";
      request.setAttribute("do", "true");
      return forward;
    } 
    
    if(request.getAttribute("do") != null){
      forward="current";
    }
    else {
    	// Mode is read from the form, not from a request parameter. In autoDiscovery mode only
    	// Next> is diverted, to "discoverynext"; <Back, Finish and Cancel use the normal mapping.
    	String mode=csForm.getMode();
		if ( mode!=null&&mode.equals("autoDiscovery")) {
			if(action.equals("Next>")){
				forward = "discoverynext";
				request.setAttribute("do", "true");
				return forward;
			}
        }
    	
      if(action.equals("<Back")){
    	// Going back resets the form's mode to Edit, so a later pass through here no longer takes
    	// the autoDiscovery branch.
    	csForm.setMode("Edit");
        forward="back";
        
      }
      else if(action.equals("Next>")){
        forward="next";
      }
      else if(action.equals("Finish")){
        forward = "finish";
      }
      else if("Cancel".equals(action)){
        forward = "cancel";
      }
      request.setAttribute("do", "true");
    }
    
    return forward;
  }
}
