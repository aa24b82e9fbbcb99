package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.blade;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;

/**
 * Base for the blade wizard actions. It turns the submitted button label into a forward name, and
 * only once per request.
 */
public class BaseAction extends Action {
	protected Logger log = Logger.getLogger(this.getClass().getName());

	/**
	 * Maps the wizard button label to a forward name. A request that was
	 * already handled (attribute "do" set) stays on the current page.
	 * 
	 * @param request
	 * @param action
	 */
	public String getForward(HttpServletRequest request, String action) {
		String forward = "current";
		// The "do" attribute lives for the length of the request, so a second action reached in
		// the same request gets "current" and does not step the wizard again.
		if (request.getAttribute("do") != null) {
			forward = "current";
		} else {
			if (action.equals("<Back")) {
				forward = "back";
			} else if (action.equals("Next>")) {
				forward = "next";
			} else if (action.equals("Finish")) {
				forward = "finish";
			} else if (action.equals("Cancel")) {
				forward = "cancel";
			}
			// The mark is set even when the label matches none of the buttons. Those requests also
			// stay on "current".
			request.setAttribute("do", "true");
		}
		return forward;
	}
}
