/*
 * Passes every request unchanged to setUpUser on the shared ManageUserAction instance and returns
 * the forward it picks.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.user;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SetUpUserAction extends Action {

	public SetUpUserAction() {
	}

	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
		// No admin profile check runs before delegating here, unlike the user list setup action.
		return ManageUserAction.getInstance().setUpUser(mapping, form, request, response);
	}

}
