/*
 * Handles the confirm step of the KVM console wizard. It takes the edit-all form kept in the
 * session under "editall", marks it read-only and exposes it to the page as "editAllForm". When
 * the step resolves to "finish", it asks the console server which of that form's consoles are
 * started. If any are, it switches the forward to "nextfail" and stores the list in the session as
 * "showinuse".
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmEditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmShowInUseForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmShowInUseForms;
import com.telmedex.apps.apm.server.utils.Conserver;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Kvm Wizard Confirm Action
 * 
 */
public class KvmConfirmAction extends BaseAction {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		log.debug("********** Confirm ACTION *************");

		HttpSession session = request.getSession();

		ActionErrors errors = new ActionErrors();

		String action = "";
		if (request.getParameter("action") != null) {
			action = request.getParameter("action").trim();
		}

		KvmnetForm csForm = null;
		if (session.getAttribute("device") != null) {
			csForm = (KvmnetForm) session.getAttribute("device");
		}

		KvmEditAllForm kvmEditAllForm = (KvmEditAllForm) form;
		// The form Struts passes in is replaced by the session copy, so "editall" must already be
		// in the session; a null here throws on setEditable.
		kvmEditAllForm = (KvmEditAllForm) session.getAttribute("editall");
		kvmEditAllForm.setEditable(false);
		request.setAttribute("editAllForm", kvmEditAllForm);

		KvmShowInUseForms showInUseForms = null;

		String forward = getForward(request, action);
		if (forward.equals("finish")) {
			// A fresh KvmShowInUseForms is filled with the started consoles of the edit-all form,
			// and "nextfail" is taken when any are listed.
			showInUseForms = new KvmShowInUseForms();
			generateInUseForm(csForm, showInUseForms, kvmEditAllForm, errors);
			if (showInUseForms != null
					&& showInUseForms.getShowInUseForms().length > 0) {
				forward = "nextfail";
				session.setAttribute("showinuse", showInUseForms);
			}
		}

		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			log.error("EditAll failed ");
			// Both branches forward to the same step; only the success path sets the "topmsg"
			// header.
			return (mapping.findForward(forward));
		} else {

			request.setAttribute("topmsg", "Confirmation");

			return (mapping.findForward(forward));
		}
	}

	public void generateInUseForm(KvmnetForm csForm,
			KvmShowInUseForms showInUseForms, KvmEditAllForm editAllForm,
			ActionErrors errors) {
		Vector inUse = new Vector();
		Conserver cServer = Conserver.getInstance();
		KvmConsoleForm[] cf = editAllForm.getConsolesForms();
		// Only consoles the console server reports as started are listed, so an empty array means
		// none are in use.
		for (int j = 0; j < cf.length; j++) {
			String consoleName = cf[j].getConsoleName();
			String consoleId = cf[j].getConsoleId();
			if (cServer.isConsoleStarted(consoleName)) {
				KvmShowInUseForm f = new KvmShowInUseForm();
				f.setConsoleName(consoleName);
				// The port comes from the stored console row looked up by the form's console id,
				// not from the form itself.
				Console cons = ConsoleDAO.getInstance().loadById(consoleId);
				f.setPort(cons.getPort());
				inUse.add(f);
			}
		}
		KvmShowInUseForm[] arr = new KvmShowInUseForm[inUse.size()];
		inUse.copyInto(arr);
		// The array replaces the holder's contents; execute reads its length to choose "nextfail".
		showInUseForms.setShowInUseForms(arr);
	}

	public boolean consoleInUse(Hashtable ht, int consoleId) {
		// Builds an Integer key from consoleId, so a table keyed by String ids never matches; any
		// non-null value counts as in use.
		return (ht.get(new Integer(consoleId)) != null);
	}
}
