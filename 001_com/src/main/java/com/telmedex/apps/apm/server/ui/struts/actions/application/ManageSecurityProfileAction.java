/*
 * Struts dispatch action behind the security profile administration screens: LookupDispatchAction
 * turns the submitted button or link label into a message key, and getKeyMethodMap maps that key
 * to one of the handler methods. Editing goes through setUp, which fills the edit form, and save,
 * which validates and stores the profile and then returns to the list or, on any error, back to
 * setUp. Listing goes through setUpList, which resolves the sort order from the form or from
 * stored user preferences and writes that order back as preferences each time. setUpList and
 * delete first check that the current user holds the admin profile for this client and server
 * address, and forward to "logoff" if not.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.beans.UserPreferenceService;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedNameException;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.SecurityProfile;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.UserPreference;
import com.telmedex.apps.apm.server.database.dao.SecurityProfileDAO;
import com.telmedex.apps.apm.server.database.dao.UserPreferencesDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.SecurityProfilesForm;
import com.telmedex.apps.apm.server.utils.NetInterface;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * This Action class is to allow user to create, delete, search and modify
 * security profile.
 */
@SuppressWarnings("unchecked")
public class ManageSecurityProfileAction extends LookupDispatchAction {

	private static Logger log = Logger.getLogger(Utils.getClassName());

	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		ActionErrors errors = null;
		errors = form.validate(mapping, request);

		if (!errors.isEmpty()) {
			saveErrors(request, errors);

			// saveErrors has just put the errors under Globals.ERROR_KEY, which tells setUp not to
			// reload the profile, so the user's submitted values are redisplayed.
			return setUp(mapping, form, request, response);
		}

		SecurityProfilesForm securityProfilesForm = (SecurityProfilesForm) form;

		SecurityProfile securityProfile = securityProfilesForm
				.getSecurityProfile();

		SecurityProfileService securityProfileService = SecurityProfileService
				.getInstance();
		try {
			// The service save runs only after a connection has been created through
			// ConnectionTable; if that fails, the request is sent to "saveUnsuccessful" instead of
			// the edit screen.
			ConnectionTable.getInstance().createConnection();
		} catch (SQLException ex) {
			ex.printStackTrace();
			errors
					.add("org.apache.struts.action.GLOBAL_ERROR",
							new ActionError("database.error",
									"Internal error, unable to get connection, see your admin"));
			saveErrors(request, errors);

			log.error("Save security profile failed ");
			request.setAttribute("reloadEnabled", "true");
			return (mapping.findForward("saveUnsuccessful"));
		}

		try {
			// A duplicate name is reported with the profile's name, and any other exception
			// becomes a generic database error; in both cases errors becomes non-empty and the
			// checks below take the failure path.
			securityProfileService.save(securityProfile);
		} catch (DuplicatedNameException de) {
			log.error("exception", de);
			errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError(
					"error.duplicateName", securityProfile.getSecProfileName()));
		} catch (Exception e) {
			log.error("exception", e);
			errors
					.add("org.apache.struts.action.GLOBAL_ERROR",
							new ActionError("database.error",
									"Internal error, cannot save security profile, see your admin"));
		}
		if (!errors.isEmpty()) {
			log.error("Security profile save failed ");
			// On the failure path the connection created above is removed before the edit screen
			// is shown again.
			ConnectionTable.getInstance().removeConnection();
			// have to redirect to setUp
			saveErrors(request, errors);
			return (setUp(mapping, form, request, response));
		}
		
		return setUpList(mapping, form, request, response);
	}

	public ActionForward back(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		return setUpList(mapping, form, request, response);
	}

	public ActionForward setUpList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		SecurityProfilesForm secForm = ((SecurityProfilesForm) form);
		User user = Utils.getCurrentUser(request);
		UserPreferencesDAO userPrefdao = UserPreferencesDAO.getInstance();
		SecurityProfileService securityProfileService = SecurityProfileService
				.getInstance();
		boolean isAdminUser = securityProfileService.hasAdminProfile(user
				.getUserName(), request.getRemoteAddr(), Utils
				.getLocalAddr(request));

		if (!isAdminUser) {
			return mapping.findForward("logoff");
		}

		boolean hasUserPreference = userPrefdao.hasUserPreference(user
				.getUserId(), "SecurityProfileList");
		// Sort order precedence: an order field already on the form wins; otherwise the stored
		// "SecurityProfileList" preference supplies both field and direction; with neither, the
		// field defaults to "PROFILE NAME" and the direction stays as the form has it. For
		// example, a first visit with an empty field and no preference sorts by "PROFILE NAME".
		if ((secForm.getOrderByField().length() == 0) && hasUserPreference) {
			UserPreferenceService userPreferenceService = UserPreferenceService
					.getInstance();
			secForm.setOrderByField(userPreferenceService.getOrderByField(user
					.getUserId(), "SecurityProfileList"));
			secForm.setAscend(userPreferenceService.getListAscending(user
					.getUserId(), "SecurityProfileList"));
		} else {
			if ((secForm.getOrderByField().length() == 0)
					&& !hasUserPreference) {
				secForm.setOrderByField("PROFILE NAME");
			}
		}
		List<SecurityProfile> sps = new ArrayList<SecurityProfile>();
		boolean ascend = secForm.getAscend();
		// Profiles are filtered by the search name and ordered by the resolved field and
		// direction; the set goes on the form and a copy as a List goes into the request for the
		// page.
		TreeSet<SecurityProfile> profilesSet = (TreeSet<SecurityProfile>) securityProfileService
				.listAllNames(secForm.getSearchSPName(), ascend, secForm
						.getOrderByField());
		secForm.setList(profilesSet);
		sps.addAll(profilesSet);
		request.setAttribute("searchSecurityProfileList", sps);
		// Preferences are written on every list display: updated when they already existed,
		// created otherwise, so a second visit updates the rows the first one created.
		saveUserPreferences(user, secForm, hasUserPreference);
		return mapping.findForward("listSecurityProfiles");
	}
	
	public ActionForward setUp(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		ActionErrors errors = new ActionErrors();
		SecurityProfileService securityProfileService = SecurityProfileService
				.getInstance();

		SecurityProfilesForm securityProfilesForm = (SecurityProfilesForm) form;

		SecurityProfile securityProfile = securityProfilesForm
				.getSecurityProfile();

		// The id comes from the profile bound to the form; for add it is whatever id the form
		// holds.
		int id = securityProfilesForm.getSecurityProfile().getSecProfId();

		boolean hasErrors = (request
				.getAttribute(org.apache.struts.Globals.ERROR_KEY) != null);

		// Without pending errors the stored profile replaces the submitted values; if it has been
		// removed, the load fails and the form's own profile is used instead.
		if (!hasErrors) {
			try {
				securityProfile = securityProfileService.load(id);
			} catch (EntityRemovedException ere) {
				errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError(
						"errors.fatal.removed.entity"));
			}
		}

		securityProfilesForm.setSecurityProfile(securityProfile);
		// Offered interfaces are all network interfaces minus those already on the profile, sorted
		// and without duplicates by the TreeSet; for example all {A, B, C} with the profile
		// holding {B} leaves {A, C}.
		Set availableSecurityInterfaces = new TreeSet(Arrays.asList(NetInterface
				.getInstance().getInterfaces()));
		availableSecurityInterfaces.removeAll(Arrays.asList(securityProfile
				.getInterfaces()));
		securityProfilesForm.setAvailableSecurityInterface(availableSecurityInterfaces);

		// The profile's current actions are passed in so the service can build the action set
		// offered on the edit screen.
		Set availableActions = securityProfileService
				.loadAllSecurityActions(securityProfile.getSecurityActions());
		securityProfilesForm.setAvailableActions(availableActions);
		return mapping.findForward("editSecurityProfile");
	}

	public ActionForward list(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		log.info("method list");
		ActionErrors errors = new ActionErrors();
		String forward = "securityProfilesList";

		SecurityProfileService securityProfileService = SecurityProfileService
				.getInstance();
		TreeSet list = new TreeSet();
		SecurityProfilesForm securityProfilesForm = (SecurityProfilesForm) form;

		// If loading fails with DAORuntimeException, the empty TreeSet created above is what goes
		// on the form.
		try {
			list = (TreeSet) securityProfileService.listAll(securityProfilesForm
					.getAscend(), securityProfilesForm.getOrderByField());
		} catch (DAORuntimeException dre) {
			errors.add("org.apache.struts.action.GLOBAL_ERROR",
					new ActionError("Problem loading list of Security Profiles."));
		}

		securityProfilesForm.setList(list);
		return mapping.findForward(forward);
	}

	public ActionForward add(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		// Adding just opens the edit screen through setUp, with the same load-or-keep rule for the
		// form's profile.
		return setUp(mapping, form, request, response);
	}

	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		SecurityProfileService securityProfileService = SecurityProfileService
				.getInstance();
		SecurityProfilesForm secForm = (SecurityProfilesForm) form;
		User user = Utils.getCurrentUser(request);
		if (!securityProfileService.hasAdminProfile(user.getUserName(),
				request.getRemoteAddr(), Utils.getLocalAddr(request))) {
			return mapping.findForward("logoff");
		}

		List<String> filteredSecurityProfile = new ArrayList<String>();
		String deletedSecurityprofile[] = secForm.getDeleteSecurityProfiles();

		// Only non-null, all-digit ids greater than SecurityProfile.ADMIN_PROFILE_ID are kept, so
		// the admin profile and any lower id are never passed on; values such as "abc", "-1" or
		// null are dropped without an error.
		for (String secid : deletedSecurityprofile) {
			if (secid != null && secid.matches("\\d+")) {
				if (Integer.parseInt(secid) > SecurityProfile.ADMIN_PROFILE_ID) {
					filteredSecurityProfile.add(secid);
				}
			}
		}
		String[] secProfileToDelete = new String[filteredSecurityProfile.size()];
		filteredSecurityProfile.toArray(secProfileToDelete);
		// The filtered ids are removed with the "Deleted" marker, and the list is rebuilt through
		// setUpList, which repeats the admin check and saves preferences.
		securityProfileService.remove(secProfileToDelete, "Deleted");
		return setUpList(mapping, form, request, response);
	}

	public ActionForward search(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		SecurityProfilesForm secForm = (SecurityProfilesForm) form;
		ActionErrors errors = new ActionErrors();
		boolean ascend = secForm.getAscend();
		String searchSPName = secForm.getSearchSPName();

		SecurityProfileService securityProfileService = SecurityProfileService
				.getInstance();
		TreeSet profilesSet = new TreeSet();

		List sps = new ArrayList();
		// Unlike setUpList, the request attribute here holds the full list from
		// populateListOfSecurityProfiles, while only the form's list is filtered by the search
		// name.
		sps = securityProfileService.populateListOfSecurityProfiles();
		request.setAttribute("searchSecurityProfileList", sps);

		try {
			profilesSet = (TreeSet) securityProfileService.listAllNames(searchSPName,
					ascend, secForm.getOrderByField());
		} catch (DAORuntimeException dre) {
			errors.add("org.apache.struts.action.GLOBAL_ERROR",
					new ActionError("Problem loading list of Security Profiles."));
		}
		secForm.setList(profilesSet);

		return mapping.findForward("searchSecurityProfile");
	}

	/**
	 * Keys are message resource keys for the button and link labels; each must match a label the
	 * pages submit, and the value must name a public method of this class with the dispatch
	 * signature.
	 */
	protected Map getKeyMethodMap() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("securityProfile.button.save", "save");
		map.put("securityProfile.button.back", "back");
		map.put("securityProfile.button.add", "add");
		map.put("securityProfile.button.delete", "delete");
		map.put("securityProfile.button.list", "list");
		map.put("securityProfile.button.search", "search");
		map.put("securityProfile.link.setUpList", "setUpList");
		map.put("securityProfile.link.setUp", "setUp");

		return map;
	}

	/**
	 * Loads every profile through the DAO and exposes the same Vector under
	 * "searchSecurityProfileVector" in the request as well as returning it.
	 */
	public Vector populateListOfSecurityProfiles(HttpServletRequest request) {
		SecurityProfileDAO spDAO = SecurityProfileDAO.getInstance();
		Vector sp = spDAO.listAll();
		request.setAttribute("searchSecurityProfileVector", sp);
		return sp;
	}

	/**
	 * Stores two preferences under the "SecurityProfileList" list: "orderby" holding the field
	 * name and "listAscending" holding the boolean as the text "true" or "false", which setUpList
	 * reads back on a later visit.
	 */
	private void saveUserPreferences(User user,
			SecurityProfilesForm secForm, boolean updateUserProfile) {
		log.info("Method saveUserPreferences in ManageSecurityProfile.java:");
		UserPreferencesDAO userPreferencesDAO = UserPreferencesDAO.getInstance();
		UserPreference[] userPreferences = new UserPreference[2];
		userPreferences[0] = new UserPreference(user.getUserId(),
				"SecurityProfileList", "orderby", secForm.getOrderByField());
		userPreferences[1] = new UserPreference(user.getUserId(),
				"SecurityProfileList", "listAscending", secForm.getAscend()
						+ "");

		if (updateUserProfile) {
			userPreferencesDAO.update(userPreferences);
		} else {
			userPreferencesDAO.create(userPreferences);
		}
	}
}
