package com.telmedex.apps.apm.server.ui.struts.forms;

import org.apache.struts.action.ActionForm;

/**
 * Form posted to the logon action: the name the user logged in with.
 */
public class LogonForm extends ActionForm
{
	/**
	 * Stays null until the logon page posts a value.
	 */
	private String username;

	public String getUsername()
	{
		return username;
	}

	public void setUsername( String username )
	{
		this.username = username;
	}
}
