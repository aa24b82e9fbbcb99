/*
 * Runs the console wizard's lists step: it filters the submitted user lists, fills request
 * attributes with the selected and still-available users and console groups for the page, keeps
 * the form in the session under "lists", and picks a named forward. setListsForm builds the lists,
 * and the "lists" session attribute it tests is only set by execute after it returns, so the first
 * pass shows defaults and later passes rebuild from the form. getForward maps the wizard button,
 * or the autodiscovery mode, to a forward name and marks the request with "do".
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.UserService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmListsForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class KvmListsAction extends BaseAction {

	/** Struts execute method.
	 *
	 * @param  mapping Struts ActionMapping object
	 * @param  form Struts ActionForm
	 * @param  request Request object
	 * @param  response Response object
	 * @return ActionForward object
	 * @throws IOException on i/o errors
	 * @throws ServletException
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		log.debug("********** KVM Lists ACTION *************");
		HttpSession session = request.getSession();
		Locale locale = (Locale) session
				.getAttribute("org.apache.struts.action.LOCALE");

		ActionErrors errors = new ActionErrors();
		String action = "";
		if (request.getParameter("action") != null) {
			// A missing action parameter becomes the empty string, so getForward is never given
			// null.
			action = request.getParameter("action").trim();
		}

		KvmnetForm csForm = null;
		if (session.getAttribute("device") != null)
			csForm = (KvmnetForm) session.getAttribute("device");

		KvmListsForm listsForm = (KvmListsForm) form;
		log.info("lens sel= "+listsForm.getSelectedAclUsers().length+"\nall= "+listsForm.getAclUsers().length);
		// When every entry of the available ACL list is also in the selected list, the available
		// list is emptied; the notify lists get the same treatment below.
		if(isListsSame(listsForm.getSelectedAclUsers(),listsForm.getAclUsers())){
			listsForm.setAclUsers(new String[] {});
		}
		if(isListsSame(listsForm.getSelectedNotifyUsers(),listsForm.getNotifyUsers())){
			listsForm.setNotifyUsers(new String[] {});
		}
		// Runs before the form is stored under "lists" below, so on the first visit setListsForm
		// still sees no "lists" attribute and builds the default selection.
		setListsForm(listsForm, errors, request, session);

		// Computed before the error check so both return paths use the same forward name.
		String forward = getForward(request, action);
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			log.error("Lists failed ");
			return mapping.findForward(forward);
		}

		// Stored only when no errors were saved; its presence sends later setListsForm calls into
		// the branch that rebuilds the lists from the form.
		session.setAttribute("lists", listsForm);

		request.setAttribute("topmsg", "Lists edit");

		log.info("forward is " + forward);
		return mapping.findForward(forward);
	}
	
	/**
	 * Puts six lists on the request (available and selected ACL users, notify users and groups)
	 * and the console group table on the session; errors is not written here.
	 */
	public void setListsForm(KvmListsForm listsForm,ActionErrors errors,HttpServletRequest request,HttpSession session){
		log.info(" ---- Inside setListsForm -----");
		AclService aclService = AclService.getInstance();
		GroupsService groupsService = GroupsService.getInstance();
		UserService.getInstance();
		User loggedInUser = Utils.getCurrentUser(request);
		
		Vector<Group> allUsersVector;
		// The admin user id gets every user from the ACL service; any other user gets the list the
		// groups service returns for that user's id.
		if (loggedInUser.getUserId() == APMConstants.ADMIN_USERID)
			allUsersVector = (Vector) aclService.findAllUsers();
		else
			allUsersVector = (Vector) groupsService.listAllUserAndMemberUserGroups(loggedInUser.getUserId());
		Vector allGroupsVector = groupsService
		.findAllGroupsByGroupType("Console");
		Vector myGroupsVector = new Vector();

		Hashtable allGroupsHash = GroupsService
		.convertGroupsVectorToHashtable(allGroupsVector);
		// Kept in the session so the rebuild branch, in this or a later request, looks groups up
		// in the same table.
		session.setAttribute("allGroupsHash", allGroupsHash);

		// First visit: no users are selected, every user is available for both lists, and the
		// group named CONSOLE with id 1 is preselected while all other console groups stay
		// available.
		if (session.getAttribute("lists") == null) {
			Group group = new Group();
			group.setName("CONSOLE");
			group.setGroupId(1);
			myGroupsVector.add(group);

			allGroupsVector = GroupsService.grepOtherGroups(allGroupsHash,
					myGroupsVector);

			request.setAttribute("allAclUsersVector", allUsersVector);
			request.setAttribute("allNotifyUsersVector", allUsersVector);
			request.setAttribute("myAclUsersVector", new ArrayList());
			request.setAttribute("myNotifyUsersVector", new ArrayList());
			request.setAttribute("allGroupsVector", allGroupsVector);
			request.setAttribute("myGroupsVector", myGroupsVector);
		} else {
			// Expand the users in the groupslist
			// from listsForm.getSelectedAclUsers()
			Hashtable map = GroupsService.convertGroupsVectorToHashtable(allUsersVector);
			// Selected users come from the ids posted in the form; the available list is what
			// remains of the map once they are removed.
			Vector myAclUsers = GroupsService.buildSelectedUserList(map, listsForm.getSelectedAclUsers());
			Vector allAclUsers = GroupsService.grepOtherGroups(map, myAclUsers);
			map = GroupsService.convertGroupsVectorToHashtable(allUsersVector);
			Vector myNotifyUsers = GroupsService.buildSelectedUserList(map, listsForm.getSelectedNotifyUsers());
			Vector allNotifyUsers = GroupsService.grepOtherGroups(map, myNotifyUsers);
			request.setAttribute("allAclUsersVector", allAclUsers);
			request.setAttribute("allNotifyUsersVector", allNotifyUsers);
			request.setAttribute("myAclUsersVector", myAclUsers);
			request.setAttribute("myNotifyUsersVector", myNotifyUsers);

			// Selected groups are looked up by the group ids posted in the form and removed from
			// the session's group table to give the available ones.
			myGroupsVector = groupsService.findGroupsByGroupIds(listsForm
					.getMyGroups());
			allGroupsVector = GroupsService
					.grepOtherGroups((Hashtable) session
							.getAttribute("allGroupsHash"), myGroupsVector);
			request.setAttribute("allGroupsVector", allGroupsVector);
			request.setAttribute("myGroupsVector", myGroupsVector);

		}
		log.info("listsForm.getMygroups().length=" + listsForm.getMyGroups().length);
	}

	/**
	 * This method will return the current mapping for lists page
	 * 
	 * 
	 * 
	 * @param request
	 *            Request object
	 * 
	 */

	@Override
	public String getForward(HttpServletRequest request, String action) {
		// Example: with no "do" attribute, no mode and action "Finish", the result is "finish"; an
		// action matching no case, including an empty one, leaves "current".
		String forward = "current";
		// A request already marked with "do" stays on the current page whatever button was
		// pressed.
		if (request.getAttribute("do") != null) {
			forward = "current";
		}

		else {

			String mode = request.getParameter("mode");
			// In autodiscovery mode only Next> and <Back are mapped, to discoveryNext and
			// discoveryBack; Finish and Cancel stay "current".
			if(null != mode && mode.equals("autodiscovery")){
				if (action.equals("Next>")) {
					forward = "discoveryNext";

				} else if (action.equals("<Back")) {
					forward = "discoveryBack";
				}
				// Marks the request so any later getForward call on it returns "current".
				request.setAttribute("do", "true");
				return forward;
			}else{
				if (action.equals("<Back")) {
					forward = "back";
	
	
				} else if (action.equals("Next>")) {
					forward = "next";
	
				} else if (action.equals("Finish")) {
					forward = "finish";
	
				} else if (action.equals("Cancel")) {
					forward = "cancel";
				}
	
				request.setAttribute("do", "true");
			}
		}

		return forward;
	}

	/**
	 * Checks whether every value of all is also in selected.
	 * 
	 * @param selected
	 * @param all
	 * @return boolean
	 */
	protected boolean isListsSame(String[] selected, String[] all) {
		// Selected values go into a table so each value of all is found with one lookup;
		// duplicates in either array make no difference.
		Hashtable table = new Hashtable();
		for (int i = 0; i < selected.length; i++) {
			table.put(selected[i], "");
		}

		// Returns false at the first value missing from selected, and an empty all gives true;
		// e.g. selected {a,b} with all {b} gives true, with all {c} gives false.
		for (int i = 0; i < all.length; i++) {
			if (table.get(all[i]) == null) {
				return false;
			}
		}
		return true;
	}
}
