package com.telmedex.apps.apm.server.ui.struts.actions.usermode;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.net.BladeConnection;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class is action class that verifies Security Profile, to check if the requested action is allowed to proceed,
 * inthe consoleName (port) specified. It interacts with the nodes and return the kvm binary data to the jsp page to
 * display the bladeconsole.
 * 
 */
public class ConnectBladeConsoleAction1 extends Action {
	// logger
	private Logger log = Logger.getLogger(this.getClass().getName());

	/**
	 * The "execute()" method is default method of Struts Framework. In this method "request" is used to get the
	 * parameter which is sent from the JSP page .This method is mainly used to get parameters from the JSP page and
	 * calls connectBladeKvm1().
	 * 
	 * @param mapping -
	 *            used for forwarding the response
	 * @param form -
	 *            used for submitting the form values
	 * @param request -
	 *            used to request the parameter from the client
	 * @param response -
	 *            used for the action class.
	 * @throws IOException
	 * @throws ServletException
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		log.debug("********** BLADE CONNECTION 1 ACTION *************");
		HttpSession session = request.getSession();
		// Assumes a logged-in user in the session. If "loggedinuser" is missing,
		// user.getUserName() fails.
		User user = (User) session.getAttribute("loggedinuser");
		// get the error object and set the value in request object.
		ActionErrors errors = new ActionErrors();
		// gets the details from jsp page
		String consoleId = request.getParameter("consoleid");
		String action = request.getParameter("action");
		String terminateAndStartNew = request.getParameter("terminateAndStartNew");
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		// An unknown console id skips every check and forwards to "bladeKvm" with no error and no
		// data.
		Console console = consoleDAO.loadById(consoleId);
		String forward = "bladeKvm";
		boolean ok = true;

		byte[] data = null; // object data
		if (console != null) {
			try {
				SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
				// The check uses the action named by the request, the client address and the local
				// address. Any exception counts as a denial.
				ok = securityProfileService.isAllowed(user.getUserName(), request.getRemoteAddr(),
						Utils.getLocalAddr(request), action, console.getConsoleName());
				if (!ok) {
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg",
							"Security profile violation"));
					forward = "error";
				}
			} catch (Exception ex) {
				log.error("security profile validation error", ex);
				ok = false;
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg",
						"Security profile violation"));
				forward = "error";
			}

			// ok is also false when isAllowed threw, so the connection path is skipped then.
			// Any change to the catch block has to keep the two in step.
			if (ok) {
				String formTimeout = null;
				String formJunk = null;
				// when the existing session is to be terminated and a new one
				// started, pass on the form values
				if ("true".equals(terminateAndStartNew)) {
					formTimeout = request.getParameter("TIMEOUT");
					formJunk = request.getParameter("JUNK");
				}
				BladeConnection blade = new BladeConnection();
				// connectBladeKvm1 can add to the same errors object, so its failures are saved
				// below even though the forward stays "bladeKvm".
				data = blade.connectBladeKvm1(request, console.getConsoleName(), action,
						terminateAndStartNew, formTimeout, formJunk, errors);
				if (data != null) {// on error this is not set; the jsp checks whether the object is present or not
					request.setAttribute("object", data);
				}
			}
		}
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
		}
		return mapping.findForward(forward);
	}
}
