package com.telmedex.apps.apm.server.ui.struts.actions.usermode;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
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
 * This class is action class that verifies Security Profile, to check if read/write access is allowed to the console
 * specified. If allowed, it prepares the encrypted login parameters for the jsp page that opens the console.
 * 
 */
public class ConnectConsoleAction extends Action {
	// logger
	private Logger log = Logger.getLogger(this.getClass().getName());

	/**
	 * The "execute()" method is default method of Struts Framework. In this method "request" is used to get the
	 * parameter which is sent from the JSP page .This method is mainly used to get parameters from the JSP page and
	 * set the connection parameters in the request.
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
	public ActionForward execute(ActionMapping mapping, ActionForm form,
								HttpServletRequest request, HttpServletResponse response)
							throws IOException, ServletException {
		log.debug("********** CONSOLE CONNECTION ACTION *************");

		HttpSession session = request.getSession();
		// Assumes a logged-in user in the session. If "loggedinuser" is missing, it fails at the
		// profile check.
		User user = (User) session.getAttribute("loggedinuser");
		ActionErrors errors = new ActionErrors();
		String consoleId = request.getParameter("consoleid");
		String forward = "connect";

		ConsoleDAO dao = ConsoleDAO.getInstance();
		Console console = dao.loadById(consoleId);

		// A console marked "Deleted" is treated the same as a missing one and reported as not
		// found.
		if (console != null && !"Deleted".equals(console.getStatus())) {
			try {
				SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
				// Always checks the "ConsoleReadWrite" action. An exception is reported as the
				// same denial.
				boolean ok = securityProfileService.isAllowed(
						user.getUserName(),
						request.getRemoteAddr(),
						Utils.getLocalAddr(request),
						"ConsoleReadWrite",
						console.getConsoleName() );
				if (!ok)
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", "Security rule violation. Access Denied."));
			} catch (Exception ex) {
				log.error("security profile validation error", ex);
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", "Security rule violation. Access Denied."));
			}
			// no errors
			if (errors.isEmpty()) {
				// the console might be launched in the context of another
				// user (user switching)
				String userName = (String)session.getAttribute("tempuser");
				String password = (String)session.getAttribute("tempuserpw");
				// if no user switching, use current user
				if (userName == null || password == null) {
					userName = user.getUserName();
					password = user.getPassword();
				}
				// digest of the session id, used together with the encrypted login parameters
				String parma=Utils.digest(session.getId());
				// The encrypted parameters are tied to the digest of this session's id, so they
				// match only this session.
				String parmb=Utils.encryptLoginParms(userName, password, console.getConsoleName(), parma);

				request.setAttribute("parma", parma );
				request.setAttribute("parmb", parmb );
				request.setAttribute("consolename", console.getConsoleName());

			}
		} else {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.notFound",
					"Console", consoleId));
		}
		// Any error, whether denial, missing console or exception, switches the forward to "error"
		// after the errors are saved.
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			forward = "error";
		}
		return mapping.findForward(forward);
	}
}
