/*
 * Holds a console list and the ports chosen from it during a console wizard step, and turns those
 * choices back into console objects. reset seeds each new instance from a form kept in the HTTP
 * session under "selectedconsoles", so the choices carry across requests. The arrays are taken
 * over by reference, so this form and the session form share them. getSelectedConsolesObjs then
 * matches selectedConsoles against each console's KVM port to build the result.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console;

import com.telmedex.apps.apm.server.database.KvmConsole;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BaseForm;

import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionMapping;

public class KvmConsoleSelectForm extends BaseForm {
	private Logger log = Logger.getLogger(this.getClass().getName());
	/**
	 * Port strings, compared with KvmConsole.getKvmPort() in getSelectedConsolesObjs. Repeated
	 * entries do no harm because they collapse into one key there.
	 */
	public String[] selectedConsoles = new String[0];
	public KvmConsole[] selectedConsolesObjs = new KvmConsole[0];
	public KvmConsole[] consoles = new KvmConsole[0];
	public boolean listAscending = false;
	public String csId;
	public String type;
	
	//Atributes added to contain User info
	private String[] myGroups;
	private String[] selectedAclUsers;
	private String[] selectedNotifyUsers;
	private String[] myAclUsers;
	private String[] myNotifyUsers;
	
	public String[] getSelectedAclUsers() {
		return selectedAclUsers;
	}

	public void setSelectedAclUsers(String[] selectedAclUsers) {
		this.selectedAclUsers = selectedAclUsers;
	}

	public String[] getSelectedNotifyUsers() {
		return selectedNotifyUsers;
	}

	public void setSelectedNotifyUsers(String[] selectedNotifyUsers) {
		this.selectedNotifyUsers = selectedNotifyUsers;
	}

	/**
	 * myGroups and the user arrays have no initializer of their own, so this is what keeps them
	 * non-null on a fresh instance before any reset runs.
	 */
	public KvmConsoleSelectForm()
	{
		selectedConsoles = new String[0];
		selectedConsolesObjs = new KvmConsole[0];
		consoles = new KvmConsole[0];
		myGroups = new String[0];
		selectedAclUsers = new String[0];
		selectedNotifyUsers = new String[0];
		myAclUsers = new String[0];
		myNotifyUsers = new String[0];
	}

	public KvmConsole[] getConsoles() {
		return consoles;
	}

	public void setConsoles(KvmConsole[] consoles) {
		this.consoles = consoles;
	}

	public String[] getSelectedConsoles() {
		return selectedConsoles;
	}

	public void setSelectedConsoles(String[] selectedConsoles) {
		this.selectedConsoles = selectedConsoles;
	}

	/**
	 * Builds a set of the chosen ports, then walks consoles in order. It keeps a console whose
	 * name is exactly "link" (case-sensitive) whatever its port, and otherwise keeps it only if
	 * its port is in the set. Example: with selectedConsoles {"3","3"} and consoles at ports 1
	 * (named "link"), 2 and 3, the result holds the consoles at ports 1 and 3, in that order. Each
	 * console needs a non-null name. Hashtable accepts no null keys, so entries of
	 * selectedConsoles and ports of non-"link" consoles must be non-null.
	 */
	public KvmConsole[] getSelectedConsolesObjs() 
	{
		Hashtable<String, String> ht = new Hashtable<String, String>();
		for (String port: selectedConsoles)
		{
			ht.put(port, "");
		}
		Vector<KvmConsole> v = new Vector<KvmConsole>();
		String portStr = "";
		for (KvmConsole kvmConsole : consoles)
		{
			portStr = kvmConsole.getKvmPort();
			if (kvmConsole.getConsoleName().equals("link"))
			{
				v.add(kvmConsole);
			}
			else if (ht.get(portStr) != null)
			{
				v.add(kvmConsole);
			}
		}
		KvmConsole [] res = new KvmConsole[v.size()];
		v.copyInto(res);
		return res;
	}

	public String getCsId() {
		return csId;
	}

	public void setCsId(String csId) {
		this.csId = csId;
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean getListAscending() {
		return listAscending;
	}

	public void setListAscending(boolean listAscending) {
		this.listAscending = listAscending;
	}

	/**
	 * Clears type and csId first. It then takes the list fields from the session form when one
	 * exists, or empties them otherwise. myAclUsers and myNotifyUsers are not touched in either
	 * branch.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);

		String action = "";
		type = "";
		csId = "0";

		if (request.getParameter("action") != null)
			action = request.getParameter("action").trim();
		HttpSession session = request.getSession();
		KvmConsoleSelectForm form = null;
		// checks if a session object already exits

		if (session.getAttribute("selectedconsoles") != null) {
			form = (KvmConsoleSelectForm) session
					.getAttribute("selectedconsoles");
			this.consoles = form.getConsoles();
			this.selectedConsoles = form.getSelectedConsoles();
			this.listAscending = form.getListAscending();
			this.myGroups = form.getMyGroups();
			this.selectedAclUsers = form.getSelectedAclUsers();
			this.selectedNotifyUsers = form.getSelectedNotifyUsers();
		}
		else
		{
			this.consoles = new KvmConsole[0];
			this.selectedConsoles = new String[0];
			this.listAscending = false;
			this.myGroups = new String[0];
			this.selectedAclUsers = new String[0];
			this.selectedNotifyUsers = new String[0];
		}
	}

	public String[] getMyGroups() {
		return this.myGroups;
	}

	public void setMyGroups(String[] myGroups) {
		this.myGroups = myGroups;
	}

	public String[] getMyAclUsers() {
		return this.myAclUsers;
	}

	public void setMyAclUsers(String[] myAclUsers) {
		this.myAclUsers = myAclUsers;
	}

	public String[] getMyNotifyUsers() {
		return this.myNotifyUsers;
	}

	public void setMyNotifyUsers(String[] myNotifyUsers) {
		this.myNotifyUsers = myNotifyUsers;
	}

}
