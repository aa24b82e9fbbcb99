package com.telmedex.apps.apm.server.ui.struts.actions.usermode;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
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
 * This class is action class that verifies Security Profile, to check if the requested action is allowed to
 * proceed,in the consoleName (port) specified. It interacts with the nodes and return the kvm binary data to the jsp
 * page to display the bladeconsole.
 * 
 */
public class ConnectBladeConsoleAction2 extends Action {
	// logger
	private Logger log = Logger.getLogger(this.getClass().getName());

	/**
	 * The "execute()" method is default method of Struts Framework. In this method "request" is used to get the
	 * parameter which is sent from the JSP page .This method is mainly used to get parameters from the JSP page and
	 * calls connectBladeKvm2().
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

		log.debug("********** BLADE CONNECTION 2 ACTION *************");
		// Retreiving the Session Id
		HttpSession session = request.getSession();
		// Assumes a logged-in user in the session. If "loggedinuser" is missing, a
		// NullPointerException is thrown.
		User user = (User) session.getAttribute("loggedinuser");
		String sessionid = session.getId();

		// Creating the instance of the APMLog DAO
		APMLogDAO apmdao = APMLogDAO.getInstance();

		// Getting the LogId, which was stored in the Database at the time of
		// Login
		apmdao.getLogId(sessionid, user.getUserId());

		// get the error object and set the value in request object.
		ActionErrors errors = new ActionErrors();
		// gets the details from jsp page
		String consoleName = request.getParameter("consolename");
		// The console is named directly by the request and is not looked up in the database,
		// unlike ConnectBladeConsoleAction1.
		String action = request.getParameter("action");
		String forward = "bladeKvm";
		boolean ok = true;
		try {
			SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
			// Any exception from the profile check counts as a violation.
			ok = securityProfileService.isAllowed(user.getUserName(), request.getRemoteAddr(),
					Utils.getLocalAddr(request), action, consoleName);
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
		// ok is false when isAllowed threw, so no connection is attempted and the forward
		// to "error" routes away.
		if (ok) {
			BladeConnection blade = new BladeConnection();
			// Failures inside connectBladeKvm2 are added to errors. The forward stays "bladeKvm"
			// and the page reports them from the saved errors.
			byte[] data = blade.connectBladeKvm2(request, consoleName, action, errors);
			if (data != null) {// on error this is not set; the jsp checks
				// whether the object is present or not
				request.setAttribute("object", data);
			}
		}
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
		}
		return mapping.findForward(forward);
	}
}
