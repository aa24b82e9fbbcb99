/*
 * Only forwards to the Manage Patterns page; it reads nothing from the request and fills no form.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Description: This class handles loading of the Manage Patterns
 * page.
 *
 */
public class SetUpPatternsAction extends Action {

	/**
	 * Logical forward name, looked up in the Struts mapping for this action.
	 */
	private static final String FW_MANAGE_PATTERNS = "managePatterns";

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
		return mapping.findForward(FW_MANAGE_PATTERNS);
	}
}
