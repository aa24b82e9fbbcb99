/*
 * Builds the access-control, notification and group pick lists for the console wizard's lists
 * page, and picks the next page from the button pressed. execute first resolves the forward with
 * getForward. It then opens a database connection, fills the lists through setListsForm and
 * removes the connection before storing the form in the session as "lists". That session entry
 * decides, on the next pass through setListsForm, whether the page starts from defaults or from
 * the user's earlier choices. The request attribute "do" makes getForward act on a button only
 * once per request.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ListsForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Handles the array list comming from ListsForm.java
 * Based on hidden field on Lists.jsp, it handles the Finsh,Back,NExt,Cancel.
 * Depending on either button was
 * pressed goes to a specifc page
 */
public class ListsAction extends BaseAction {

	public ListsAction(){
		
	}


	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
								 HttpServletResponse response) throws IOException, ServletException {
		log.debug("********** Lists ACTION *************");
		HttpSession session = request.getSession();
		Locale locale = (Locale) session.getAttribute(Globals.LOCALE_KEY);

		ActionErrors errors = new ActionErrors();
		String action = "";
		if (request.getParameter("action") != null) {
			action = request.getParameter("action").trim();
		}
		// determine the forward from the pressed button.
		String forward = getForward(request, action);

		// Opened before setListsForm, which reads users and groups. The forward was chosen above,
		// so on failure the error is shown on whichever page the button leads to.
		try {
			ConnectionTable.getInstance().createConnection();
		} catch (SQLException ex) {
			ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Internal error, unable to get connection, see your admin"));
			saveErrors(request, errors);
			log.error("Lists failed ");
			return (mapping.findForward(forward));
		}

		ListsForm listsForm = (ListsForm) form;
		CsForm csForm = null;

		if (session.getAttribute("device") != null) {
			csForm = (CsForm) session.getAttribute("device");
		}

		setListsForm(listsForm, errors, request);

		// Removed before the error check, so both the error return and the normal return run after
		// the connection is gone.
		ConnectionTable.getInstance().removeConnection();
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			log.error("Lists failed ");
			return (mapping.findForward(forward));
		}
		// Storing the form here switches setListsForm to its second branch on the next request,
		// which rebuilds the lists from the form's selected ids.
		session.setAttribute("lists", listsForm);
		request.setAttribute("topmsg", "Lists edit");

		return (mapping.findForward(forward));

	}

	/**
	 * Sets request attributes for two pairs of user lists (ACL and notify, each an "all" list and
	 * a "my" list) and one pair of group lists. A user whose id equals APMConstants.ADMIN_USERID
	 * is offered every user from findAllUsers; any other user gets listAllUserAndMemberUserGroups
	 * for their own id.
	 */
	public void setListsForm(ListsForm listsForm, ActionErrors errors, HttpServletRequest request) {
		AclService aclService = AclService.getInstance();
		GroupsService groupsService = GroupsService.getInstance();
		Vector<Group> allUsersVector ;
		//get the current logged in user.
		User user = Utils.getCurrentUser(request);
		//check whether the user is admin
		//or a member of groups.
		//call accordingly for additing users.
		if(user.getUserId() == APMConstants.ADMIN_USERID){
			allUsersVector = aclService.findAllUsers();
		}else{
			//call the method for creating the users vector.
			allUsersVector  =(Vector<Group>)groupsService.listAllUserAndMemberUserGroups(user.getUserId());
			
			
		}

		
		HttpSession session = request.getSession();
		Vector allGroupsVector = groupsService.findAllGroupsByGroupType("Console");
		
		Vector myGroupsVector = new Vector();
		// The console groups, keyed for lookup, are saved in the session and read back below when
		// the selected groups are taken out of the available list.
		Hashtable allGroupsHash = GroupsService.convertGroupsVectorToHashtable(allGroupsVector);

		session.setAttribute("allGroupsHash", allGroupsHash);
		// First visit: only a default group named CONSOLE with id 1 is selected, and it is removed
		// from the available groups. Both user lists offer every user and both selected lists
		// start empty.
		if (session.getAttribute("lists") == null) {
			Group group = new Group();
			group.setName("CONSOLE");
			group.setGroupId(1);
			myGroupsVector.add(group);
			
			allGroupsVector = GroupsService.grepOtherGroups(allGroupsHash, myGroupsVector);
			
			request.setAttribute("allAclUsersVector", allUsersVector);
			request.setAttribute("allNotifyUsersVector", allUsersVector);

			request.setAttribute("myAclUsersVector", new ArrayList());
			request.setAttribute("myNotifyUsersVector", new ArrayList());
			
			request.setAttribute("allGroupsVector", allGroupsVector);
			request.setAttribute("myGroupsVector", myGroupsVector);

		} else {
			Hashtable map = GroupsService.convertGroupsVectorToHashtable(allUsersVector);
			Vector myAclUsers = GroupsService.buildSelectedUserList(map, listsForm.getSelectedAclUsers());
			Vector allAclUsers = GroupsService.grepOtherGroups(map, myAclUsers);

			map = GroupsService.convertGroupsVectorToHashtable(allUsersVector);
			Vector myNotifyUsers = GroupsService.buildSelectedUserList(map, listsForm.getSelectedNotifyUsers());
			Vector allNotifyUsers = GroupsService.grepOtherGroups(map, myNotifyUsers);

			request.setAttribute("allAclUsersVector", allAclUsers);
			request.setAttribute("allNotifyUsersVector", allNotifyUsers);
			request.setAttribute("myAclUsersVector", myAclUsers);
			request.setAttribute("myNotifyUsersVector", myNotifyUsers);

			// Selected groups come from the form's group ids, and the available groups are derived
			// from the session table stored earlier in this same call.
			myGroupsVector = groupsService.findGroupsByGroupIds(listsForm.getMyGroups());

			allGroupsVector = GroupsService.grepOtherGroups((Hashtable) session.getAttribute("allGroupsHash"), myGroupsVector);
			request.setAttribute("allGroupsVector", allGroupsVector);
			request.setAttribute("myGroupsVector", myGroupsVector);
		}
		log.info("listsForm.getMygroups().length=" + listsForm.getMyGroups().length);
	}

	/**
	 * depending on the action that button pressed, branches to the
	 * desired page.
	 *
	 * @param request used to get reference to the parameter send through the ButtonNamve or OtherDeviceType etc.
	 * @param action parameter used to branch using String value. theis string value taken from HIDDEN field on Lists.jsp
	 * @return forward.
	 */
	public String getForward(HttpServletRequest request, String action) {
		String forward = "current";

		// A set "do" attribute means the button was already handled in this request, so the page
		// stays on "current" instead of acting again.
		if (request.getAttribute("do") != null) {
			forward = "current";
		} else {
			String mode = request.getParameter("mode");
			// In autoDiscovery mode only Next> and <Back are diverted, to discoveryNext and
			// discoveryBack; Finish and Cancel fall through to the normal mapping below.
			if (mode != null && mode.equals("autoDiscovery")) {
				if (action.equals("Next>")) {
					forward = "discoveryNext";
					request.setAttribute("do", "true");
					return forward;
				} else if (action.equals("<Back")) {

					forward = "discoveryBack";
					request.setAttribute("do", "true");
					return forward;
				}

			}

			if (action.equals("<Back")) {
				forward = "back";

			} else if (action.equals("Next>")) {

				forward = "next";
			} else if (action.equals("Finish")) {
				forward = "finish";
			} else if (action.equals("Cancel")) {
				forward = "cancel";
			}

			// Set for every action, including an empty or unknown one that leaves "current". For
			// example, with no mode and action Finish the result is "finish", and a repeat call in
			// the same request gives "current".
			request.setAttribute("do", "true");

		}

		return forward;
	}

	/**
	 * Returns true when every entry of b also appears in a, with a loaded into a lookup table;
	 * entries found only in a are not checked. For example, a = {1, 2} with b = {2} gives true, b
	 * = {3} gives false, and an empty b gives true.
	 */
	protected boolean isListsSame(String a[], String b[]) {
		Hashtable h = new Hashtable();
		for (int i = 0; i < a.length; i++) {
			h.put(a[i], "");
		}
		for (int j = 0; j < b.length; j++) {
			if (h.get(b[j]) == null) {
				return false; // must have been added
			}
		}
		return true;
	}
}
