/*
 * Handles the wizard step where the user picks outlets. show copies the console server object from
 * the "ipduConsoleServerUCTO" session attribute into the form so the page can list its outlets.
 * Back and Next are handed to the shared wizard base class. The positions chosen here are what
 * OutletEditAllAction.show later resolves.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.powermanagement;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.BaseAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.powermanagement.IpduWizardForm;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class OutletSelectAction extends BaseAction {

	private static Logger log = Logger.getLogger(OutletSelectAction.class);

	/**
	 * Forward name of this step's page.
	 */
	private static final String FW_SHOW = "show";

	/**
	 * Maps each button's resource key to the method that handles it.
	 */
	protected Map getKeyMethodMap() {
		Map map = new HashMap();
		map.put("global.button.show", "show");
		map.put("global.button.back", "goBack");
		map.put("global.button.next", "goNext");
		map.put("global.button.finish", "goFinish");
		map.put("global.button.cancel", "goCancel");
		return map;
	}

	public ActionForward show(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		log.debug("********** WarningAction - Warning *************");
		IpduWizardForm ipduWizardForm = (IpduWizardForm) form;

		ActionErrors errors = new ActionErrors();

		HttpSession session = request.getSession();

		IpduConsoleServerUCTO ipduConsoleServerUCTO = (IpduConsoleServerUCTO) session
				.getAttribute("ipduConsoleServerUCTO");
		// The form holds the same session object, so changes made through the form are visible in
		// the session. If the attribute is absent, the form gets null.
		ipduWizardForm.setIpduTO(ipduConsoleServerUCTO);

		return mapping.findForward(FW_SHOW);
	}

	// @TODO remove all IpduCascadeTOs in ipnsUCTO which are not being used in
	// one of its outlets
	public ActionForward goNext(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		IpduWizardForm ipduWizardForm = (IpduWizardForm) form;

		// Navigation forward is left entirely to BaseAction.
		return super.goNext(mapping, form, request, response);
	}

	// @TODO remove all IpduCascadeTOs in ipnsUCTO which are not being used in
	// one of its outlets
	public ActionForward goBack(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		IpduWizardForm ipduWizardForm = (IpduWizardForm) form;

		// Navigation back is left entirely to BaseAction.
		return super.goBack(mapping, form, request, response);
	}
}
