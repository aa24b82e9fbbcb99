package com.telmedex.apps.apm.server.ui.struts.actions.application.profile;

import com.telmedex.apps.apm.server.ui.struts.forms.application.profile.ProfileForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Shows a profile read-only: the view link of the profile list
 * (setUpProfile.do?objectName=id&mode=view) loads the profile like the edit does and keeps the
 * mode "view" for the profile page.
 */
public class SetUpProfileAction extends Action {

	public SetUpProfileAction() {
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
		ProfileForm profileForm = (ProfileForm) form;
		// objectName carries the profile id. It is placed on the form before the edit loading
		// runs.
		profileForm.setProfileId(request.getParameter("objectName"));
		ActionForward forward = new ManageProfileAction().editProfile(mapping, form, request, response);
		// The mode is set after editProfile returns, so the request's mode ("view") replaces any
		// mode that call leaves on the same form.
		profileForm.setMode(request.getParameter("mode"));
		return forward;
	}

}
