/*
 * Wraps an array of KvmShowInUseForm records shown as a list. reset restores the array from the
 * session form under "showinuse", sharing the same array object. validate applies the Utils text
 * checks to this wrapper only.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console;

import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class KvmShowInUseForms extends ActionForm {
	
	public KvmShowInUseForm[] showInUseForms = new KvmShowInUseForm[0];
	
	public void setShowInUseForms(KvmShowInUseForm[] showInUseForms)
	{
		this.showInUseForms = showInUseForms;
	}
	public KvmShowInUseForm[] getShowInUseForms()
	{
		return showInUseForms;
	}
	
	/**
	 * When no form is stored under "showinuse", showInUseForms is left untouched. A new instance
	 * keeps its empty array, and a reused one keeps what it held before.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		String action="";

		if(request.getParameter("action")!=null)
			action = request.getParameter("action").trim();

		HttpSession session = request.getSession();
		KvmShowInUseForms form = null;
		
		// checks if a session object already exits
		if (session.getAttribute("showinuse") != null)
		{
			form = (KvmShowInUseForms) session.getAttribute("showinuse");
			this.showInUseForms = form.showInUseForms;
		}		
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		// The nested forms' own validate methods are not called from here; only the checks on this
		// object run.
		if (Utils.fieldContainsDoubleQuotes(this)){
			errors.add("defaults",
					new ActionError("error.fieldformat.invalid"));
			return errors;
		}
		if (Utils.fieldContainsStringInvalid(this)){
			errors.add("defaults",
					new ActionError("error.fieldstring.invalid"));
			return errors;
		}

		return errors;
	}
}
