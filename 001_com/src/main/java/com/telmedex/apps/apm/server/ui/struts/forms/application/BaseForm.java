package com.telmedex.apps.apm.server.ui.struts.forms.application;

import org.apache.struts.action.ActionForm;

/**
 * Common superclass of the application forms: the mode a page is in (add, edit, ...) and the page
 * to go back to from an unsuccessful save.
 */
public class BaseForm extends ActionForm
{
	private String mode;
	/**
	 * previousPage starts empty but mode starts null, so check mode for null before comparing it.
	 */
	private String previousPage = "";

	public String getMode()
	{
		return mode;
	}

	public void setMode( String mode )
	{
		this.mode = mode;
	}

	public String getPreviousPage()
	{
		return previousPage;
	}

	public void setPreviousPage( String previousPage )
	{
		this.previousPage = previousPage;
	}
}
