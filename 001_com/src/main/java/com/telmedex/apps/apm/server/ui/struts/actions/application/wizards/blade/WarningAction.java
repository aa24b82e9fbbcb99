/*
 * Shows the blade overwrite warning and chooses the next wizard step from the submitted button and
 * the device form's mode. The warning message and the "Warning" top message are set on every
 * request, and the device form is put back into the request under "device". The request attribute
 * "do" records that a step was already chosen in this request; once it is set, getForward keeps
 * "current" without looking at the mode or the button.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.blade;

import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * 
 *  WarningAction. Shows the blade overwrite warning and
 *  picks the next wizard step.
 * 
 */
public class WarningAction extends
    com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console.BaseAction {

    public WarningAction() {
    }

    public ActionForward execute(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws IOException, ServletException {

	request.getSession();

	//STEP 3. Create errors list
	ActionErrors errors = new ActionErrors();

	String action = "";
	if (request.getParameter("action") != null)
	    action = (request.getParameter("action")).trim();

	//STEP 4. Get action form intuition
	BladeDeviceForm bdForm = (BladeDeviceForm) form;
	String forward = getForward(mapping, request, action, bdForm);

	ActionMessages messages = new ActionMessages();
	// The warning is saved before the error check, so it is shown whichever branch follows.
	messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
	"message.warning.bladeOverwrite"));
	saveMessages(request, messages);
	//STEP 6. Set the message shown to the user
	request.setAttribute("topmsg", "Warning");

	if (!errors.isEmpty()) {
	    saveErrors(request, errors);
	    log.error("Warning failed ");
	    return (mapping.findForward(forward));
	} else {
        request.setAttribute("device", bdForm);
	    return (mapping.findForward(forward));
	}

    }

    /**
     * The "Save / Auto Discover" label always stays on "current" and sets "do". Otherwise, an
     * existing "do" attribute also keeps "current". Failing both, "Next>" in autodiscover mode
     * gives "discoverynext", and other labels map as usual: for example "Next>" in Edit mode gives
     * "next".
     */
    public String getForward(ActionMapping mapping, HttpServletRequest request,
	    String action, BladeDeviceForm bdForm) {
	String forward = "current";
	if (action.equals("Save / Auto Discover")) {
	    forward = "current";
	    request.setAttribute("do", "true");
	    return forward;
	} else if (request.getAttribute("do") != null) {
	    forward = "current";
	} else {
	    String mode = bdForm.getMode();
	    // The autodiscover case is tested before the ordinary labels, so "Next>" in that mode
	    // never reaches "next".
	    if (mode != null && mode.equals("autodiscover") && action.equals("Next>")) {
		forward = "discoverynext";
		request.setAttribute("do", "true");
		return forward;
	    }

	    if (action.equals("<Back")) {
		forward = "back";
		// Going back sets the device form's mode to "Edit", so a later "Next>" takes the ordinary
		// path.
		bdForm.setMode("Edit");
	    } else
		if (action.equals("Next>"))
		    forward = "next";
		else
		    if (action.equals("Finish"))
			forward = "finish";
		    else
			if (action.equals("Cancel"))
			    forward = "cancel";
	    // Every path through this branch sets "do", including labels that match nothing and stay
	    // on "current".
	    request.setAttribute("do", "true");
	}
	return forward;
    }

}
