/*
 * Guards the user list setup behind an admin check. It takes the current user from the request,
 * asks SecurityProfileService whether that user has an admin profile given the remote and local
 * addresses, and either forwards to "logoff" or passes the request to the shared ManageUserAction
 * instance.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.user;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SetUpListUsersAction extends Action {
	
	public SetUpListUsersAction() {
	}

	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
		User user = Utils.getCurrentUser(request);
		SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
		boolean isAdminUser = securityProfileService.hasAdminProfile(user.getUserName(), 
				request.getRemoteAddr(), Utils.getLocalAddr(request));
		// A user without an admin profile is sent to the "logoff" forward instead of an error
		// page; the check runs on every request because nothing is cached.
		if(!isAdminUser) {
			return mapping.findForward("logoff");
		}
		return ManageUserAction.getInstance().setUpListUsers(mapping, form, request, response);
	}

}
