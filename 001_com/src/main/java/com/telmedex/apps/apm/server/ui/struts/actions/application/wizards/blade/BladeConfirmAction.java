/*
 * Runs the confirmation step of the blade console wizard. It maps the pressed button to a forward,
 * takes the edit-all form stored in the session under "editall", marks it read-only, and exposes
 * it and the per-console user lists to the page. On Finish it asks the console server which of the
 * wizard's consoles are already started. If any are, it switches to the "nextfail" forward and
 * stores the list in the session as "showinuse". A database connection is opened first and removed
 * in a finally block, so the console lookups in generateInUseForm run while that connection is
 * open.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.blade;

import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.database.BladeConsole;
import com.telmedex.apps.apm.server.database.dao.BladeConsoleDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade.BladeEditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ShowInUseForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ShowInUseForms;
import com.telmedex.apps.apm.server.utils.Conserver;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BladeConfirmAction extends BaseAction {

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
		// getForward also sets the request attribute "do", so any further call within the same
		// request returns "current".
		String forward = getForward(request, action);
		ShowInUseForms showInUseForms = null;

		try {
			// If no connection can be opened, the request goes straight to the mapped forward with
			// a global error and skips the in-use check.
			ConnectionTable.getInstance().createConnection();
		} catch (SQLException ex) {
			ex.printStackTrace();
			errors
					.add(
							ActionErrors.GLOBAL_ERROR,
							new ActionError("database.error",
									"Internal error, unable to get connection, see your admin"));
			saveErrors(request, errors);
			log.error("Confirm failed ");
			return (mapping.findForward(forward));
		}

		try {
		BladeDeviceForm bdForm = null;
		if (session.getAttribute("device") != null) {
			bdForm = (BladeDeviceForm) session.getAttribute("device");
		}

		BladeEditAllForm editAllForm = (BladeEditAllForm) form;
		editAllForm.getBladeConsolesForms();
		// The submitted form is replaced by the session copy, so the page shows what the edit-all
		// step stored rather than fields posted here.
		editAllForm = (BladeEditAllForm) session.getAttribute("editall");

		editAllForm.setEditable(false);
		request.setAttribute("editAllForm", editAllForm);

		// Builds the per-index notify and ACL group lists that the confirmation page reads from
		// the request.
		BladeEditAllAction.prepareUsersVectors(request, editAllForm);

		// Only Finish triggers the in-use check; for example, three consoles of which two are
		// running give a two-entry list, and the forward becomes "nextfail".
		if (forward.equals("finish")) {
			showInUseForms = new ShowInUseForms();
			generateInUseForm(bdForm, showInUseForms, editAllForm, errors);
			if (showInUseForms != null
					&& showInUseForms.getShowInUseForms().length > 0) {
				forward = "nextfail";
				session.setAttribute("showinuse", showInUseForms);
			}
		}

		} finally {
			// Runs even when an exception escapes the block above, so the connection is released
			// on every path past the open.
			ConnectionTable.getInstance().removeConnection();
		}

		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			log.error("Confirm failed ");
			return (mapping.findForward(forward));
		}

		request.setAttribute("topmsg", "Confirmation");
		return (mapping.findForward(forward));
	}

	/**
	 * Collects one ShowInUseForm per wizard console whose name the console server reports as
	 * started. The port comes from the stored console record loaded by id. The resulting array,
	 * empty when none are running, is put into showInUseForms.
	 */
	public void generateInUseForm(BladeDeviceForm csForm,
			ShowInUseForms showInUseForms, BladeEditAllForm editAllForm,
			ActionErrors errors) {
		Vector inUse = new Vector();
		Conserver cServer = Conserver.getInstance();

		BladeConsoleForm[] consoleForms = editAllForm.getBladeConsolesForms();

		for (int j = 0; j < consoleForms.length; j++) {
			String consoleName = consoleForms[j].getConsoleName();
			String consoleId = consoleForms[j].getConsoleId();
			if (cServer.isConsoleStarted(consoleName)) {
				ShowInUseForm f = new ShowInUseForm();
				f.setConsoleName(consoleName);
				BladeConsole cons = BladeConsoleDAO.getInstance().loadById(
						consoleId, false);
				f.setPort(cons.getPort());
				inUse.add(f);
			}
		}
		ShowInUseForm[] arr = new ShowInUseForm[inUse.size()];
		inUse.copyInto(arr);
		showInUseForms.setShowInUseForms(arr);
	}

	/**
	 * True when the table holds an entry keyed by the boxed console id; a key stored as a String
	 * with the same digits is not found.
	 */
	public boolean consoleInUse(Hashtable ht, int consoleId) {
		return (ht.get(new Integer(consoleId)) != null);
	}

}
