/*
 * Keeps the full and selected lists of groups, ACL users and notify users for a console across the
 * steps of a wizard. reset takes these arrays from a session form stored under "lists" when one
 * exists, and empties them otherwise, so each request starts from the saved state. validate only
 * screens field text through Utils and, when that passes, leaves a "savemessage" attribute on the
 * request.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console;

import com.telmedex.apps.apm.server.ui.struts.forms.application.BaseForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class KvmListsForm extends BaseForm {
	protected String csId;
	protected String[] selectedNotifyUsers = new String[0];
	protected String[] notifyUsers = new String [0];
	protected String[] selectedAclUsers = new String[0];
	protected String[] aclUsers = new String[0];
	protected String[] myGroups = new String[0];
	protected String[] groups = new String[0];
	/**
	 * These Vectors are raw-typed. reset restores only myGroupsVector; the ACL and notify vectors
	 * start null and hold whatever a setter last gave them.
	 */
	protected Vector myGroupsVector;
	protected Vector myAclUsersVector;
	protected Vector myNotifyUsersVector;
	private String type;
	
	public String[] getMyGroups() {
		return myGroups;
	}

	public void setMyGroups(String[] myGroups) {
		this.myGroups = myGroups;
	}

	public void setType(String type)
	{
		this.type = type;
	}
	public String getType(){
		return this.type;
	}

	public String getCsId() {		
		return csId;
	}
	public void setCsId(String csId) {
		this.csId = csId;
	}
	public String[] getSelectedAclUsers() {		
		return selectedAclUsers;
	}
	public void setSelectedAclUsers(String[] selectedAclUsers) {
		this.selectedAclUsers = selectedAclUsers;
	}
	public String[] getAclUsers() {		
		return aclUsers;
	}
	public void setAclUsers(String[] aclUsers) {
		this.aclUsers = aclUsers;
	}
	public String[] getGroups() {		
		return groups;
	}
	public void setGroups(String[] groups) {
		this.groups = groups;
	}

	public String[] getSelectedNotifyUsers() {		
		return selectedNotifyUsers;
	}
	public void setSelectedNotifyUsers(String[] selectedNotifyUsers) {
		this.selectedNotifyUsers = selectedNotifyUsers;
	}
	public String[] getNotifyUsers() {		
		return notifyUsers;
	}
	public void setNotifyUsers(String[] notifyUsers) {
		this.notifyUsers = notifyUsers;
	}

	/**
	 * csId is set to "0" before super.reset and assigned again in both branches, so it ends as the
	 * session form's csId or "0". Arrays taken from the session form are shared by reference, not
	 * copied.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		this.csId = "0";
		super.reset(mapping, request);

		String action="";
		if(request.getParameter("action")!=null)
			action = request.getParameter("action").trim();
		HttpSession session = request.getSession();
		KvmListsForm form = null;
		// checks if a session object already exits
		if (session.getAttribute("lists") != null) 
		{
			form = (KvmListsForm) session.getAttribute("lists");
			this.csId = form.csId;
			this.selectedNotifyUsers = form.getSelectedNotifyUsers();  
			this.notifyUsers = form.getNotifyUsers();
			this.selectedAclUsers = form.getSelectedAclUsers();
			this.aclUsers = form.getAclUsers();
			this.groups = form.getGroups();
			this.myGroups = form.getMyGroups();
			this.myGroupsVector = form.getMyGroupsVector(); 
		}
		else
		{
			this.csId = "0";
			this.selectedNotifyUsers = new String[0]; 
			this.notifyUsers = new String[0];
			this.selectedAclUsers = new String[0];
			this.aclUsers = new String[0];
			this.groups = new String[0];
			this.myGroups = new String[0];
			this.myGroupsVector = new Vector();
		}
	}

	/**
	 * Each text check returns one error at once under "defaults"; the second check does not run if
	 * the first one fails.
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
		// Reached only when both text checks pass, so the message is on the request exactly when
		// this method returns an empty error list.
		request.setAttribute("savemessage","Save unsuccessful");
		return errors;
	}

	public Vector getMyGroupsVector() {
		return myGroupsVector;
	}
	public void setMyGroupsVector(Vector myGroupsVector) {
		this.myGroupsVector = myGroupsVector;
	}
	public Vector getMyAclUsersVector() {
		return myAclUsersVector;
	}
	public void setMyAclUsersVector(Vector myAclUsersVector) {
		this.myAclUsersVector = myAclUsersVector;
	}
	public Vector getMyNotifyUsersVector() {
		return myNotifyUsersVector;
	}
	public void setMyNotifyUsersVector(Vector myNotifyUsersVector) {
		this.myNotifyUsersVector = myNotifyUsersVector;
	}
}
