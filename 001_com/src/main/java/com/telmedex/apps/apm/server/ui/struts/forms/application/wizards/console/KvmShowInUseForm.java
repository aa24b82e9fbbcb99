/*
 * Carries one in-use record for a console: a user id, user name, console name and port, all as
 * strings. reset restores defaults, and validate only screens field text through Utils.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console;

import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class KvmShowInUseForm extends ActionForm {

	public String userId;
	public String consoleName;
	public String userName;
	public String port;
	
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	public String getUserId()
	{
		return userId;
	}
	public void setConsoleName(String consoleName)
	{
		this.consoleName = consoleName;
	}
	public String getConsoleName()
	{
		return consoleName;
	}
	public void setUserName(String userName)
	{
		this.userName = userName;
	}
	public String getUserName()
	{
		return userName;
	}
	public void setPort(String port)
	{
		this.port = port;
	}
	public String getPort()
	{
		return port;
	}
	/**
	 * The defaults are userId "0", userName "" and port "1". consoleName is not reset and keeps
	 * its previous value.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		this.userId = "0";
		this.userName = "";
		this.port = "1";
	}

	/**
	 * Only the two Utils text checks run; the first one that fails returns a single error under
	 * "defaults".
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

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
