/*
 * Drives the wizard page that picks access users, notify users and console groups for blade
 * consoles. execute opens a database connection through ConnectionTable, lets setListsForm fill
 * request attributes with the chosen and remaining users and groups, releases the connection, then
 * stores the form in the session as "lists". setListsForm uses the presence of "lists" in the
 * session to tell a first visit from a return visit, and getForward maps the wizard buttons to
 * Struts forward names.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.blade;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade.BladeListsForm;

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

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BladeListsAction extends BaseAction 
{
	/**
	 * This is the main action called from the Struts framework.
	 *
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form The optional ActionForm bean for this request.
	 * @param request The HTTP Request we are processing.
	 * @param response The HTTP Response we are processing.
	 */
	public ActionForward execute(ActionMapping mapping,
										ActionForm form,
										HttpServletRequest request,
										HttpServletResponse response)
		throws IOException, ServletException 
	{
		log.debug("********** Lists ACTION *************");
		HttpSession session = request.getSession();		
		Locale locale = (Locale)session.getAttribute(org.apache.struts.Globals.LOCALE_KEY);
		ActionErrors errors = new ActionErrors();
		
		String action = "";		
		if (request.getParameter("action")!= null)
		{
			action = request.getParameter("action").trim();
		}
							
		// The forward name is chosen before the connection is opened, so a connection failure
		// still goes to the page the button asked for.
		String forward = getForward(request, action);
		try
		{	ConnectionTable.getInstance().createConnection();
		}
		catch (SQLException ex)
		{	ex.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error","Internal error, unable to get connection, see your admin" ));
			saveErrors(request, errors);
			log.error("Lists failed ");
			return (mapping.findForward(forward));
		}				
		BladeListsForm bladeListsForm = (BladeListsForm)form;
		BladeDeviceForm bladeDeviceForm = null;		
		if (session.getAttribute("device") != null)
		{	bladeDeviceForm = (BladeDeviceForm)session.getAttribute("device");
		}
 		setListsForm(bladeListsForm, errors, request);
		// The connection stays open until setListsForm has finished its service lookups and is
		// removed right after.
		ConnectionTable.getInstance().removeConnection();
		if (!errors.isEmpty())
		{
			saveErrors(request, errors);
			log.error("Lists failed ");
			return (mapping.findForward(forward));
		}
		// Saving the form makes later calls to setListsForm take the return-visit branch.
		session.setAttribute("lists", bladeListsForm);			
		request.setAttribute("topmsg", "Lists edit");
		return (mapping.findForward(forward));
	}
	/**
	 * Each list pair splits a full set into the chosen entries (the "my" attributes) and the rest
	 * (the "all" attributes), which the page shows side by side.
	 */
	public void setListsForm(BladeListsForm listsForm, ActionErrors errors, HttpServletRequest request)
	{
	 	AclService aclService =  AclService.getInstance();
	 	Vector allUsersVector = aclService.findAllUsers();
		HttpSession session = request.getSession();
		GroupsService groupsService = GroupsService.getInstance();
	 	Vector allGroupsVector = groupsService.findAllGroupsByGroupType("Console");
	 	Vector myGroupsVector = new Vector();
	 	Hashtable allGroupsHash = GroupsService.convertGroupsVectorToHashtable(allGroupsVector);
		// Stored on every call; the return-visit branch reads it back from the session when
		// computing the unchosen groups.
		session.setAttribute("allGroupsHash", allGroupsHash);
		// First visit: the CONSOLE group with id 1 starts chosen, every user is offered for both
		// lists and both chosen user lists start empty.
		if (session.getAttribute("lists") == null)
		{	Group group = new com.telmedex.apps.apm.server.database.Group();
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
		}
		else
		{

			// Users are keyed with the same helper as groups; the chosen ids from the submitted
			// form are looked up in this map and grepOtherGroups yields the users not chosen.
			Hashtable map = GroupsService.convertGroupsVectorToHashtable(allUsersVector);
			Vector myAclUsers = GroupsService.buildSelectedUserList(map, listsForm.getSelectedAclUsers());
			Vector allAclUsers =  GroupsService.grepOtherGroups(map, myAclUsers);
			map = GroupsService.convertGroupsVectorToHashtable(allUsersVector);
			Vector myNotifyUsers = GroupsService.buildSelectedUserList(map, listsForm.getSelectedNotifyUsers());
			Vector allNotifyUsers = GroupsService.grepOtherGroups(map, myNotifyUsers);
			request.setAttribute("allAclUsersVector", allAclUsers);
			request.setAttribute("allNotifyUsersVector", allNotifyUsers);
			request.setAttribute("myAclUsersVector", myAclUsers);
			request.setAttribute("myNotifyUsersVector", myNotifyUsers);
			// Chosen groups come from the form's group ids; the rest are the console groups
			// missing from that selection.
			myGroupsVector = groupsService.findGroupsByGroupIds(listsForm.getMyGroups());
			allGroupsVector = GroupsService.grepOtherGroups((Hashtable)session.getAttribute("allGroupsHash"), myGroupsVector);
			request.setAttribute("allGroupsVector", allGroupsVector);
			request.setAttribute("myGroupsVector", myGroupsVector);
		}
	}
	/**
	 * Overrides the base mapping of buttons to forward names; an unrecognised action keeps
	 * "current".
	 */
	@Override
	public String getForward(HttpServletRequest request,   String action)
	{
		String forward = "current";					
		if (request.getAttribute("do") != null)
		{	forward = "current";
		}
		else
		{	String mode = request.getParameter("mode");
			// In autodiscover mode Next> and <Back go to the discovery pages and return at once;
			// Finish and Cancel fall through to the normal mapping.
			if (mode!= null && mode.equals("autodiscover"))
			{if (action.equals("Next>"))
			{	forward = "discoveryNext";
				request.setAttribute("do", "true");
				return forward;
			}
			else if (action.equals("<Back"))
			{	forward = "discoveryBack";
				request.setAttribute("do", "true");
				return forward;
			}
			}

			if (action.equals("<Back"))
			{ forward = "back";
			}
			else if (action.equals("Next>"))
			{ forward = "next";
			}
			else if (action.equals("Finish"))
			{ forward = "finish";
			}
			else if (action.equals("Cancel"))
			{  forward =  "cancel";
			}			
			// Marking the request makes any repeat call during the same request return "current".
			request.setAttribute("do", "true");
		}
		return forward;
	}
	/**
	 * Returns true when every entry of listB occurs in listA; entries only in listA and repeated
	 * entries do not change the result. Example: A={1,2,3} and B={3,1} give true, B={4} gives
	 * false, and an empty listB gives true.
	 */
	protected boolean isListsSame(String[] listA, String[] listB)
	{
		Hashtable hash = new Hashtable();
		for (int i=0; i<listA.length; i++)
		{	hash.put(listA[i], "");
		}
		for (int j=0; j<listB.length; j++)
		{
			if (hash.get(listB[j]) == null)
			{	return false;
			}
		}
		return true;
	}	
}
