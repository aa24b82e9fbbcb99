/*
 * Logs a user off. It clears the temporary credentials and the mapping's form bean, removes the
 * logged-in user and invalidates the session. It then forwards to "logoutpg".
 */
package com.telmedex.apps.apm.server.ui.struts.actions;

import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LogoffAction extends Action {
    private Logger log = Logger.getLogger(this.getClass().getName());
    public LogoffAction() {
    }

    public ActionForward execute(ActionMapping mapping, ActionForm form,
				 HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
	
	ActionErrors errors = new ActionErrors();
	HttpSession session = request.getSession();
	log.debug("LogoffAction occurred!!! sessionid= "+session.getId());
	String tempUser = (String)session.getAttribute("tempuser");
	// Both temporary attributes are removed only when "tempuser" is present.
	if (tempUser != null) {	    
	    session.removeAttribute("tempuserpw");
	    session.removeAttribute("tempuser");
	}

	// The form bean is removed from the scope the mapping declares: the request when the scope is
	// "request", otherwise the session.
	if (mapping.getAttribute() != null) {
	    if ("request".equals(mapping.getScope()))
		request.removeAttribute(mapping.getAttribute());
	    else
		session.removeAttribute(mapping.getAttribute());
	}

	AclFacade aclf = AclFacade.getInstance();
	User user = (User)request.getSession().getAttribute("loggedinuser");

	// The session is invalidated only when a user is logged in. Otherwise it stays alive, with
	// only the attributes above removed.
	if(session.getAttribute("loggedinuser")!=null) {
	    session.removeAttribute("loggedinuser");
	    session.invalidate();
	}
	log.info("Logoff successful !!!");
	// The forward name "logoutpg" must be defined on this action's mapping.
	ActionForward forward = mapping.findForward("logoutpg");
	return forward;
    }
}
