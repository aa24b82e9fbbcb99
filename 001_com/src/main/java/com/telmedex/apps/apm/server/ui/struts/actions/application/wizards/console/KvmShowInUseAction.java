/*
 * Handles the console wizard's show-in-use step: it reads the pressed button from the "action"
 * request parameter, asks the inherited getForward for a forward name, sets the page title
 * "Consoles in Use" on the request and forwards there. If errors were collected they are saved on
 * the request first, and the forward goes to that same name.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmShowInUseForms;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class KvmShowInUseAction extends BaseAction {

	/** Struts execute method.
	 *
	 * @param  mapping Struts ActionMapping object
	 * @param  form Struts ActionForm
	 * @param  request Request object
	 * @param  response Response object
	 * @return ActionForward object
	 * @throws IOException on i/o errors
	 * @throws ServletException
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		log.debug("********** ShowInUse ACTION *************");
		HttpSession session = request.getSession();
		ActionErrors errors = new ActionErrors();
		// A missing action parameter becomes the empty string, so getForward is never given null.
		String action = "";
		if (request.getParameter("action") != null)
			action = request.getParameter("action").trim();

		KvmnetForm csForm = null;
		if (session.getAttribute("device") != null)
			csForm = (KvmnetForm) session.getAttribute("device");

		KvmShowInUseForms showInUseForms = (KvmShowInUseForms) form;
		if (session.getAttribute("showinuse") == null) {
			showInUseForms = (KvmShowInUseForms) session
					.getAttribute("showinuse");
		}

		// The same forward name serves both return paths; only the saving of errors differs
		// between them.
		String forward = getForward(request, action);
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			log.error("Default failed ");
			return mapping.findForward(forward);
		}

		// Only set on the path without errors, so an error page gets no title from this action.
		request.setAttribute("topmsg", "Consoles in Use");
		return mapping.findForward(forward);
	}
}
