/*
 * Holds a list of ShowInUseForm rows for a Struts page, along with IpduConsoleServerUCTO values
 * kept both as an array and as a collection. On reset it takes the rows array from a
 * ShowInUseForms stored in the session under "showinuse", if one is there, and always starts a
 * fresh empty collection. validate applies the two shared Utils field checks.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ShowInUseForms extends ActionForm
{
	/**
	 * Starts as an empty array so getShowInUseForms returns non-null before any session copy.
	 */
	public ShowInUseForm[] showInUseForms = new ShowInUseForm[0];
	
	private IpduConsoleServerUCTO[] ipduConsoleServerUCTOs;
	
	private Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection;
	
	/**
	 * @param ipduConsoleServerUCTOs the ipduConsoleServerUCTOs to set
	 */
	
	public void setIpduConsoleServerUCTOs(
			IpduConsoleServerUCTO[] ipduConsoleServerUCTOs) {
		this.ipduConsoleServerUCTOs = ipduConsoleServerUCTOs;
	}
	
	/**
	 * @return the ipduConsoleServerUCTOs
	 */
	
	public IpduConsoleServerUCTO[] getIpduConsoleServerUCTOs() {
		return ipduConsoleServerUCTOs;
	}
	
	/**
	 * @param showInUseForms the showInUseForms to set
	 */
	
	public void setShowInUseForms(
			ShowInUseForm[] showInUseForms) {
		this.showInUseForms = showInUseForms;
	}
	
	/**
	 * @return the showInUseForms
	 */
	
	public ShowInUseForm[] getShowInUseForms() {
		return showInUseForms;
	}
	
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		super.reset(mapping, request);

		String action = "";

		if (request.getParameter("action") != null)
		{
			action = request.getParameter("action").trim();
		}

		HttpSession session = request.getSession();
		ShowInUseForms retrieve = null;

		if (session.getAttribute("showinuse") != null)
		{
			retrieve = (ShowInUseForms) session.getAttribute("showinuse");
			// Takes the session form's array reference rather than copying its elements, so both
			// forms share one array; with no session attribute the field keeps its current value.
			this.showInUseForms = retrieve.showInUseForms;
		}
		
		// Every reset discards the earlier collection contents and leaves an empty ArrayList for
		// the request to fill.
		this.ipduConsoleServerUCTOsCollection = new ArrayList<IpduConsoleServerUCTO>();
	}
	
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();

		// The checks run in order and each returns at once, so the double-quote error takes
		// precedence and at most one error is reported; an empty ActionErrors means the form
		// passed.
		if (Utils.fieldContainsDoubleQuotes(this))
		{
			errors.add("defaults", new ActionError("error.fieldformat.invalid"));

			return errors;
		}

		if (Utils.fieldContainsStringInvalid(this))
		{
			errors.add("defaults", new ActionError("error.fieldstring.invalid"));

			return errors;
		}

		return errors;
	}

	/**
	 * @return the ipduConsoleServerUCTOsCollection
	 */
	public Collection<IpduConsoleServerUCTO> getIpduConsoleServerUCTOsCollection() {
		return ipduConsoleServerUCTOsCollection;
	}

	/**
	 * @param ipduConsoleServerUCTOsCollection the ipduConsoleServerUCTOsCollection to set
	 */
	public void setIpduConsoleServerUCTOsCollection(
			Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection) {
		this.ipduConsoleServerUCTOsCollection = ipduConsoleServerUCTOsCollection;
	}	
}
