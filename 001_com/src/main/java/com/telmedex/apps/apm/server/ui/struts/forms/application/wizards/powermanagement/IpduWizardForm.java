/*
 * Extends IpduDeviceForm with the wizard's profile name, status, ACL user and group selections,
 * outlet selections and per-outlet OutletUCTO entries. reset clears the selection arrays and sets
 * status to "Enabled". When the session holds an IpduConsoleServerUCTO with an outlet list, reset
 * sizes the outletUCTOs array to that list so the indexed accessors can address each outlet.
 * validate replaces the parent's check with a double-quote test alone.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.powermanagement;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.database.IpduModel;
import com.telmedex.apps.apm.server.ui.struts.forms.application.powermanagement.IpduDeviceForm;
import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class IpduWizardForm extends IpduDeviceForm 
{
	private String profileName;
	private String status;
	private String[] selectedAclUsers;
	private String[] aclUsers;
	private String[] myGroups;
	private String[] groups;
	private String[] selectedOutlets;
	private String[] outletNames;
	private String[] outletPorts;
	
	/**
	 * Empty by default so getOutletUCTOs() is non-null; indexed calls on it fail until reset sizes
	 * it.
	 */
	private OutletUCTO[] outletUCTOs = new OutletUCTO[0];
	private IpduModel newIpduModel = new IpduModel();
	
	/**
	 * @return the outletUCTOs
	 */
	public OutletUCTO[] getOutletUCTOs() {
		return outletUCTOs;
	}

	/**
	 * @param i
	 * @return the outletUCTOs
	 */
	public OutletUCTO getOutletUCTOs(int i) {
		return outletUCTOs[i];
	}

	/**
	 * @param i
	 * @param outletUCTOs the outletUCTOs to set
	 */
	public void setOutletUCTOs(int i, OutletUCTO outletUCTOs) {
		// Writes into the existing array and cannot grow it, so i must be below the length fixed
		// by reset or setOutletUCTOs(OutletUCTO[]), else ArrayIndexOutOfBoundsException.
		this.outletUCTOs[i] = outletUCTOs;
	}

	/**
	 * @param outletUCTOs the outletUCTOs to set
	 */
	public void setOutletUCTOs(OutletUCTO[] outletUCTOs) {
		this.outletUCTOs = outletUCTOs;
	}

	/**
	 * @return the outletNames
	 */
	public String[] getOutletNames() {
		return outletNames;
	}

	/**
	 * @param outletNames the outletNames to set
	 */
	public void setOutletNames(String[] outletNames) {
		this.outletNames = outletNames;
	}

	/**
	 * @return the selectedOutlets
	 */
	public String[] getSelectedOutlets() {
		return selectedOutlets;
	}

	/**
	 * @param selectedOutlets the selectedOutlets to set
	 */
	public void setSelectedOutlets(String[] selectedOutlets) {
		this.selectedOutlets = selectedOutlets;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}
	
	public String getStatus()
	{
		return status;
	}
	
	public void setSelectedAclUsers(String[] selectedUser)
	{
		this.selectedAclUsers = selectedUser;
	}
	
	public String[] getSelectedAclUsers()
	{
		return selectedAclUsers;
	}
	
	public void setAclUsers(String[] allusers)
	{
		this.aclUsers = allusers;
	}
	
	public String[] getAclUsers()
	{
		return aclUsers;
	}
	
	public void setGroups(String[] setGroups)
	{
		this.groups = setGroups;
	}
	
	public void setMyGroups(String[] selectedGroups)
	{
		this.myGroups = selectedGroups;
	}
	
	public String[] getGroups()
	{
		return groups;
	}
	
	public String[] getMyGroups()
	{
		return myGroups;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// Clearing these fields on every reset means a multi-select left empty in the request
		// yields an empty array rather than keeping the previous values.
		super.reset(mapping, request);
		
		this.groups = new String[0];
		this.myGroups = new String[0];
		this.aclUsers = new String[0];
		this.selectedAclUsers = new String[0];
		this.status = "Enabled";
		this.selectedOutlets = new String[0];
		
		HttpSession session = request.getSession();
		
		IpduConsoleServerUCTO ipduConsoleServerUCTO = (IpduConsoleServerUCTO) session.getAttribute("ipduConsoleServerUCTO"); 
		
		// With no session object or no outlet list, outletUCTOs keeps its current array, which for
		// a new form is empty.
		if (ipduConsoleServerUCTO != null)
		{
			if (ipduConsoleServerUCTO.getOutletList() != null)
			{
				// For example, an outlet list of 8 gives 8 blank OutletUCTO entries at indices 0
				// to 7, so indexed properties from the request can be set on them without a null
				// element or an out-of-bounds index.
				outletUCTOs = new OutletUCTO[ipduConsoleServerUCTO.getOutletList().size()];
				
				for (int i = 0; i < outletUCTOs.length; i++)
				{
					outletUCTOs[i] = new OutletUCTO();
				}
			}
		} 			
	}

	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();

		// There is no call to super.validate, so only this double-quote test applies; a failure
		// returns one error, and an empty ActionErrors means success.
		if (Utils.fieldContainsDoubleQuotes(this))
		{
			errors.add("defaults", new ActionError("error.fieldformat.invalid"));

			return errors;
		}

		return errors;
	}
	
	public void setProfileName(String profileName)
	{
		this.profileName = profileName;
	}
	
	public String getProfileName()
	{
		return this.profileName;
	}
	
	public void setNewIpduModel(IpduModel newIpduModel)
	{
		this.newIpduModel = newIpduModel;
	}
	
	public IpduModel getNewIpduModel()
	{
		return newIpduModel;
	}


}
