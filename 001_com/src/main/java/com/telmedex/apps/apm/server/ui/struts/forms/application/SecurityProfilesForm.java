/*
 * Holds the list-page and edit-page state for security profiles in one Struts form bean. Struts
 * fills it by matching request parameter names to setters. setActions and setHosts turn posted
 * text arrays into SecurityActions objects and host-domain pairs and write them into the profile
 * held in securityProfile. validate then checks that same profile before the action runs.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.HostDomainNamePair;
import com.telmedex.apps.apm.server.database.SecurityActions;
import com.telmedex.apps.apm.server.database.SecurityProfile;
import com.telmedex.apps.apm.server.utils.Utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Security profiles: the list with its order and name search, the dispatch mode, the profiles checked for
 * deletion, and the profile being edited with the interfaces and actions still available to it.
 */
public class SecurityProfilesForm extends BaseForm
{
	/**
	 * Starts as a fresh profile, so setActions, setHosts and validate never meet null. A later
	 * setSecurityProfile replaces the object and drops whatever those setters had already written.
	 */
	private SecurityProfile securityProfile = new SecurityProfile();
	private Set list = new TreeSet();
	private boolean ascend = true;
	private String orderByField = "";
	private String searchSPName = "";
	private String[] deleteSecurityProfiles = new String[0];
	private Set availableActions = new TreeSet();
	private Set availableSecurityInterface = new TreeSet();

	public SecurityProfile getSecurityProfile() { return securityProfile; }
	public void setSecurityProfile( SecurityProfile securityProfile ) { this.securityProfile = securityProfile; }

	public Set getList() { return list; }
	public void setList( Set list ) { this.list = list; }

	public boolean getAscend() { return ascend; }
	public void setAscend( boolean ascend ) { this.ascend = ascend; }

	public String getOrderByField() { return orderByField; }
	public void setOrderByField( String orderByField ) { this.orderByField = orderByField; }

	public String getSearchSPName() { return searchSPName; }
	public void setSearchSPName( String searchSPName ) { this.searchSPName = searchSPName; }

	public String[] getDeleteSecurityProfiles() { return deleteSecurityProfiles; }
	public void setDeleteSecurityProfiles( String[] deleteSecurityProfiles ) { this.deleteSecurityProfiles = deleteSecurityProfiles; }

	/** The edit page posts the ids of the profile's actions. */
	public void setActions( String[] ids ) {
		// Elements the comparator ranks equal are stored once, and the set replaces all of the
		// profile's actions, so an empty ids array clears them. Example: ids {"3", "7"} give two
		// actions with ids 3 and 7, while "x" throws NumberFormatException before the profile
		// changes.
		Set actions = new TreeSet(new SecurityActions.IdComparator());
		for (int i = 0; i < ids.length; i++) {
			SecurityActions action = new SecurityActions();
			action.setActionsId(Integer.parseInt(ids[i]));
			actions.add(action);
		}
		securityProfile.setSecurityActions(actions);
	}

	/** The edit page posts the profile's host:domain entries. */
	public void setHosts( String[] hosts ) throws ParseException {
		// A list keeps the posted order and any duplicates. The first entry that parse rejects
		// throws ParseException out of this setter and leaves the profile's previous hosts in
		// place.
		List pairs = new ArrayList();
		for (int i = 0; i < hosts.length; i++) {
			pairs.add(HostDomainNamePair.parse(hosts[i]));
		}
		securityProfile.setHostAndDomain(pairs);
	}

	public Set getAvailableActions() { return availableActions; }
	public void setAvailableActions( Set availableActions ) { this.availableActions = availableActions; }

	public Set getAvailableSecurityInterface() { return availableSecurityInterface; }
	public void setAvailableSecurityInterface( Set availableSecurityInterface ) { this.availableSecurityInterface = availableSecurityInterface; }

	/**
	 * The profile being saved needs a name free of double quotes.
	 */
	public ActionErrors validate( ActionMapping mapping, HttpServletRequest request )
	{
		ActionErrors errors = new ActionErrors();
		if (Utils.fieldContainsDoubleQuotes(securityProfile)) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.fieldformat.invalid"));
		}
		String name = securityProfile.getSecProfileName();
		// Trimming makes a name of only spaces count as missing. Both checks run, so one request
		// can return two errors.
		if (name == null || name.trim().length() == 0) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.fieldRequired", "Profile Name"));
		}
		return errors;
	}
}
