/*
 * Drives the edit-all step of the blade console wizard, turning earlier wizard pages kept in the
 * session (device, lists, defaults, selected consoles) into one BladeConsoleForm per console
 * inside a BladeEditAllForm. execute resolves the button and handles the "advanced" redirect and
 * Back/Cancel first. It then builds the form only if the session has no "editall" copy yet,
 * picking the autodiscover or selected-console builder by the mode parameter. The result is
 * validated, stored under "editall" and published in the request with group lists from
 * prepareUsersVectors, which BladeConfirmAction also calls. Database work is bracketed by
 * createConnection and removeConnection on the shared ConnectionTable.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.blade;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.ProfileInfo;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.BladeConsole;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.NotifyDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade.BladeDefaultsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade.BladeEditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade.BladeListsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade.BladeSelectForm;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BladeEditAllAction extends BaseAction {

	/**
	 * Shadows the inherited protected log field; code in this class writes to this one, which uses
	 * the same logger name.
	 */
	private Logger log = Logger.getLogger(this.getClass().getName());

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		log.debug("********** EditAll ACTION *************");
		HttpSession session = request.getSession();

		ActionErrors errors = new ActionErrors();
		String action = "";
		if (request.getParameter("action") != null) {
			action = request.getParameter("action").trim();
		}
		// Uses the override below, so autodiscover mode can map "<Back" to "discoveryBack".
		String forward = getForward(request, action);

		BladeEditAllForm bladeEditAllForm = (BladeEditAllForm) form;

		try {
			ConnectionTable.getInstance().createConnection();
		} catch (SQLException ex) {
			ex.printStackTrace();
			errors
					.add(
							ActionErrors.GLOBAL_ERROR,
							new ActionError("database.error",
									"Internal error, unable to get connection, see your admin"));
			saveErrors(request, errors);
			log.error("Editall failed ");
		}

		log.info("action: editalls " + action);

		BladeDeviceForm bdForm = null;

		if (session.getAttribute("device") != null) {
			bdForm = (BladeDeviceForm) session.getAttribute("device");
		}
		BladeListsForm bladeListsForm = null;
		if (session.getAttribute("lists") != null) {
			bladeListsForm = (BladeListsForm) session.getAttribute("lists");
		}

		BladeDefaultsForm bladeDefaultsForm = null;
		if (session.getAttribute("defaults") != null) {
			bladeDefaultsForm = (BladeDefaultsForm) session
					.getAttribute("defaults");
		}

		BladeSelectForm bladeConsoleSelectForm = null;
		if (session.getAttribute("selectedconsoles") != null) {
			bladeConsoleSelectForm = (BladeSelectForm) session
					.getAttribute("selectedconsoles");
		}

		// The first connection is released before the early returns below, which do no database
		// work.
		ConnectionTable.getInstance().removeConnection();

		// Saves the posted form as "editall" and redirects to the editBladeConsole path with mode,
		// csId and type appended as extra query text.
		if (action.equals("advanced")) {
			session.setAttribute("editall", form);
			String stringForward = mapping.findForwardConfig(
					"editBladeConsole").getPath()
					+ "&mode=wizardmode"
					+ "&csId="
					+ bladeEditAllForm.getCsId()
					+ "&type="
					+ bladeEditAllForm.getType();
			ActionForward actionForward = new ActionForward();
			actionForward.setPath(stringForward);
			return actionForward;

		} else if (action.equals("<Back") || action.equals("Cancel")) {

			// The "editall" entry is dropped only when this call really moved the wizard; a
			// repeated handling within the same request resolves to "current" and keeps it.
			if (!forward.equals("current")) {
				session.removeAttribute("editall");
			}
			return (mapping.findForward(forward));
		}
		try {
			// A second connection brackets form building and validation, and is released before
			// any return.
			ConnectionTable.getInstance().createConnection();
		} catch (SQLException ex) {
			ex.printStackTrace();
			errors
					.add(
							ActionErrors.GLOBAL_ERROR,
							new ActionError("database.error",
									"Internal error, unable to get connection, see your admin"));
			saveErrors(request, errors);
			log.error("Defaults failed ");
		}

		// An existing session form means the user returned to this step; building only on the
		// first visit keeps the edits made earlier.
		if (session.getAttribute("editall") == null) {
			String mode = request.getParameter("mode");
			// Mode "autodiscover" selects the builder that ignores the select and defaults pages;
			// any other or missing mode uses the selected consoles and the defaults.
			if (mode != null && mode.equals("autodiscover")) {
				setEditAllForm(request, bdForm, bladeListsForm, bladeEditAllForm, errors);
			} else {
				setEditAllForm(request, bdForm, bladeConsoleSelectForm, bladeDefaultsForm,
						bladeListsForm, bladeEditAllForm, errors);
			}
		}

		// Form validation runs only when building produced no errors, and its result replaces the
		// collected errors.
		if (errors.isEmpty()) {
			errors = bladeEditAllForm.validate(mapping, request);
		}

		ConnectionTable.getInstance().removeConnection();

		// On failure the form is still stored in the session and request, so the input page can
		// redisplay it with its error messages.
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			log.error("EditAll failed ");
			session.setAttribute("editall", bladeEditAllForm);
			request.setAttribute("editAllForm", bladeEditAllForm);
			prepareUsersVectors(request, bladeEditAllForm);
			request.setAttribute("form", bladeEditAllForm);
			return (mapping.getInputForward());
		}

		session.setAttribute("editall", bladeEditAllForm);
		request.setAttribute("editAllForm", bladeEditAllForm);
		prepareUsersVectors(request, bladeEditAllForm);
		request.setAttribute("topmsg", "Edit consoles");
		return (mapping.findForward(forward));

	}

	/**
	 * For each console index i, sets request attributes "myNotifyUsersVector[i]" and
	 * "myAclUsersVector[i]", each a list of Group objects looked up in a table built from all
	 * users. For example, the console at index 2 with selected ACL ids {"a","b"} yields a
	 * two-element list under "myAclUsersVector[2]".
	 */
	static void prepareUsersVectors(HttpServletRequest request,
			BladeEditAllForm editAllForm) {
		HttpSession session = request.getSession();
		AclService aclService = AclService.getInstance();
		Vector users = aclService.findAllUsers();
		Hashtable map = GroupsService.convertGroupsVectorToHashtable(users);
		BladeConsoleForm[] cf = editAllForm.getBladeConsolesForms();
		for (int i = 0; i < cf.length; i++) {
			request.setAttribute("myNotifyUsersVector[" + i + "]",
					buildSelectedVector(map, cf[i].getMyNotifyUsers()));
			request.setAttribute("myAclUsersVector[" + i + "]",
					buildSelectedVector(map, cf[i].getMyAclUsers()));
		}
	}

	/**
	 * Returns one entry per id, in order; an id missing from the map adds null instead of being
	 * skipped, so the list length equals ids.length.
	 */
	private static List buildSelectedVector(Map map, String[] ids) {
		ArrayList selected = new ArrayList();
		for (int j = 0; j < ids.length; j++) {
			Group group = (Group) map.get(ids[j]);
			selected.add(group);
		}
		return selected;
	}

	/**
	 * Autodiscover builder. Each console is named from the device name, an underscore and the
	 * port, and gets default options and the selections from the lists page. Its profile name
	 * comes from the per-port table, or from the default profile. The array is then sorted and
	 * stored in the form.
	 */
	public void setEditAllForm(HttpServletRequest request,
			BladeDeviceForm bdForm, BladeListsForm bladeListsForm,
			BladeEditAllForm editAllForm, ActionErrors errors) {
		HttpSession session = request.getSession();
		editAllForm.setEditable(true);
		log.info("autodiscovery...");
		String conIpAddress = bdForm.getIpAddress();

		CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
		CsDAO csDao = CsDAO.getInstance();

		// The model id is resolved from the device's model name and then used for both the board
		// id and the maximum port count.
		int modelid = csTypeDao.findCsTypeId(bdForm.getModel());
		int factoryid = csTypeDao.getBoardId(modelid);

		int max_csSize = csDao.getCsMaxportByModel(modelid);

		Vector ports = new Vector();

		ProfileInfo mainProfile = new ProfileInfo();
		Hashtable ht = new Hashtable();
		CsConsoleDAO csConsDao = CsConsoleDAO.getInstance();

		Collections.sort(ports);
		BladeConsoleForm[] consoles = new BladeConsoleForm[ports.size()];

		log.info("setting up consoles for form ....");
		for (int i = 0; i < ports.size(); i++) {
			String port = (String) ports.elementAt(i);
			log.info("port= " + port);
			consoles[i] = new BladeConsoleForm();
			consoles[i].init(); // set default values;
			consoles[i].setConsoleId("0");
			String align = "";
			consoles[i].setConsoleName(bdForm.getCsName() + "_" + align + port);
			log.info("consoleName= " + consoles[i].getConsoleName());
			consoles[i].setPort(port);
			// A port with its own entry in ht takes that profile's name; every other port falls
			// back to the string form of the default ProfileInfo.
			if (ht.get(port) != null) {
				ProfileInfo profile = (ProfileInfo) ht.get(port);
				consoles[i].setSelectedProfileName(profile.getName());
			} else {
				consoles[i].setSelectedProfileName(mainProfile.toString());
			}
			log.info("sel profile = " + consoles[i].getSelectedProfileName());
			consoles[i].setConnectionOptions(APMConstants.ConsoleConnectionOptions);
			consoles[i].setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
			consoles[i].setAllNotifyUsers(bladeListsForm.getNotifyUsers());
			consoles[i].setMyNotifyUsers(bladeListsForm.getSelectedNotifyUsers());
			consoles[i].setAllAclUsers(bladeListsForm.getAclUsers());
			consoles[i].setMyAclUsers(bladeListsForm.getSelectedAclUsers());
			consoles[i].setMyGroups(bladeListsForm.getMyGroups());
			consoles[i].setStatuss(APMConstants.StatusOptions);
			consoles[i].setSelectedCs(bdForm.getCsName());
			String[] wizardCss = new String[1];
			wizardCss[0] = bdForm.getCsName();
			consoles[i].setCss(wizardCss);
		}
		// Arrays.sort relies on BladeConsoleForm's natural ordering, so the stored order follows
		// compareTo, not the port loop.
		Arrays.sort(consoles);
		editAllForm.setBladeConsolesForms(consoles);
		log.info("set Consoles...ok");
		log.info("done...");

	}

	/**
	 * Recognises the seven serial keys speed, datasize, stopbits, parity, break_sequence, dcd and
	 * flow under the given prefix; with prefix "p", "p.speed" matches, but "speed" and "p.baud" do
	 * not.
	 */
	public boolean isProfile(String prefix, String name) {
		return ((name.equals(prefix + ".speed"))
				|| (name.equals(prefix + ".datasize"))
				|| (name.equals(prefix + ".stopbits"))
				|| (name.equals(prefix + ".parity"))
				|| (name.equals(prefix + ".break_sequence"))
				|| (name.equals(prefix + ".dcd")) || (name.equals(prefix
				+ ".flow"))) ? true : false;
	}

	/**
	 * Copies one key/value pair onto the profile, translating values where formats differ: dcd "1"
	 * becomes "on" and anything else "off"; flow "soft" and "hard" become "software" and
	 * "hardware", and other flow values pass through. Keys outside the seven leave the profile
	 * unchanged.
	 */
	public void setProfile(ProfileInfo p, String prefix, String name,
			String val) {
		if (name.equals(prefix + ".speed")) {
			p.setBaud(val);
		}
		if (name.equals(prefix + ".datasize")) {
			p.setDataBits(val);
		}
		if (name.equals(prefix + ".stopbits")) {
			p.setStopBits(val);
		}
		if (name.equals(prefix + ".parity")) {
			p.setParity(val);
		}
		if (name.equals(prefix + ".dcd")) {
			if (val.equals("1")) {
				p.setDcd("on");
			} else {
				p.setDcd("off");
			}
		}
		if (name.equals(prefix + ".flow")) {
			if (val.equals("soft")) {
				p.setFlow("software");
			} else if (val.equals("hard")) {
				p.setFlow("hardware");
			} else {
				p.setFlow(val);
			}
		}
		if (name.equals(prefix + ".break_sequence")) {
			p.setBreakSequence(val);
		}
	}

	/**
	 * Selected-console builder. The i-th selected port name pairs with the i-th stored console
	 * object, so both arrays must match in length and order. Id, name, location, machine and OS
	 * fields and timestamp come from the stored object. Connection options and status come from
	 * the defaults page, and user and group lists from the lists page.
	 */
	public void setEditAllForm(HttpServletRequest request,
			BladeDeviceForm bdForm, BladeSelectForm consoleSelectForm,
			BladeDefaultsForm defaultsForm, BladeListsForm listsForm,
			BladeEditAllForm editAllForm, ActionErrors errors) {
		HttpSession session = request.getSession();
		editAllForm.setEditable(true);
		ConsoleDAO consDao = ConsoleDAO.getInstance();
		User user = (User) session.getAttribute("loggedinuser");
		AclFacade acl = (AclFacade) session.getAttribute("acl");
		CsDAO csDao = CsDAO.getInstance();
		String[] configurePorts = consoleSelectForm.getSelectedConsoles();
		BladeConsoleForm[] consoles = new BladeConsoleForm[configurePorts.length];
		BladeConsole[] actualCons = consoleSelectForm.getSelectedConsolesObjs();
		for (int i = 0; i < configurePorts.length; i++) {
			consoles[i] = new BladeConsoleForm();
			consoles[i].init(); // set default values;
			consoles[i].setConsoleId(Integer.toString(actualCons[i]
					.getConsoleId()));
			consoles[i].setConsoleName(actualCons[i].getConsoleName());
			consoles[i].setPort(configurePorts[i]);
			consoles[i].setLocation(actualCons[i].getLocation());
			consoles[i].setDescription(actualCons[i].getDescription());
			consoles[i].setMachineName(actualCons[i].getMachineName());
			consoles[i].setMachineType(actualCons[i].getMachineType());
			consoles[i].setOsType(actualCons[i].getOsType());
			consoles[i].setOsVersion(actualCons[i].getOsVersion());
			consoles[i].setConnectionOptions(defaultsForm
					.getConnectionOptions());
			consoles[i].setConnection(defaultsForm.getConnection());
			consoles[i].setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
			consoles[i].setAllNotifyUsers(listsForm.getNotifyUsers());
			consoles[i].setMyNotifyUsers(listsForm.getSelectedNotifyUsers());
			consoles[i].setAllAclUsers(listsForm.getAclUsers());
			consoles[i].setMyAclUsers(listsForm.getSelectedAclUsers());
			consoles[i].setStatus(defaultsForm.getStatus());
			consoles[i].setStatuss(defaultsForm.getStatusOptions());
			consoles[i].setSelectedCs(bdForm.getCsName());
			consoles[i].setTimestamp(actualCons[i].getTimestamp());
			String[] wizardCss = new String[1];
			wizardCss[0] = bdForm.getCsName();
			consoles[i].setCss(wizardCss);
			consoles[i].setMyGroups(listsForm.getMyGroups());
		}
		editAllForm.setBladeConsolesForms(consoles);
	}

	/**
	 * Fills a console form with user names from the user DAO for both the notify and ACL lists, in
	 * the DAO's order; the inner loops leave out names found in the current arrays when those are
	 * set.
	 */
	public void setConsoleLists(BladeConsoleForm consoleForm) {

		NotifyDAO notDao = NotifyDAO.getInstance();
		AclFacade acl = AclFacade.getInstance();
		String[] notifyUsers = null;
		String[] currNotifyUsers = null;
		String[] aclUsers = null;
		String[] currAclUsers = null;

		UserDAO udao = UserDAO.getInstance();
		User[] users = udao.findUsers();
		// get notification lists
		Vector names = new Vector();
		for (int k = 0; k < users.length; k++) {
			if (currNotifyUsers != null) {
				int i = 0;
				// The index stops early on a match; reaching the array length means the name was
				// not found, so it is added.
				for (i = 0; i < currNotifyUsers.length; i++) {
					if (users[k].getUserName().equals(currNotifyUsers[i])) {
						break;
					}
				}
				if (i == currNotifyUsers.length) {
					names.addElement(users[k].getUserName());
				}
			} else {
				names.addElement(users[k].getUserName());
			}
		}

		notifyUsers = new String[names.size()];
		names.copyInto(notifyUsers);

		// The same vector is reused for the ACL pass, so it is cleared only after the notify names
		// have been copied out.
		names.clear();
		for (int k = 0; k < users.length; k++) {
			if (currAclUsers != null) {
				int i = 0;
				for (i = 0; i < currAclUsers.length; i++) {
					if (users[k].getUserName().equals(currAclUsers[i])) {
						break;
					}
				}
				if (i == currAclUsers.length) {
					names.addElement(users[k].getUserName());
				}
			} else {
				names.addElement(users[k].getUserName());
			}
		}

		aclUsers = new String[names.size()];
		names.copyInto(aclUsers);

		consoleForm.setAllAclUsers(aclUsers);
		consoleForm.setAllNotifyUsers(notifyUsers);

	}

	/**
	 * Splits at the first dot: "port.speed" gives "port" as the first part and "speed" as the
	 * second, "a.b.c" gives "a" and "b.c", and a string without a dot is returned whole for either
	 * part.
	 */
	public String split(String str, boolean firstPart) {
		int i = str.indexOf(".");
		if (i != -1) {
			if (firstPart) {
				return str.substring(0, i);
			} else {
				return str.substring(i + 1);
			}
		} else {
			return str;
		}
	}

	/**
	 * Like the base mapping, but "<Back" in autodiscover mode goes to the
	 * "discoveryBack" forward.
	 * 
	 * @param request
	 * @param action
	 */
	public String getForward(HttpServletRequest request, String action) {
		String forward = "current";
		if (request.getAttribute("do") != null) {
			forward = "current";
		} else {
			String mode = request.getParameter("mode");
			// The autodiscover case is checked first and returns early, but it still sets "do", so
			// later calls in the same request return "current".
			if (mode != null && mode.equals("autodiscover")
					&& action.equals("<Back")) {
				forward = "discoveryBack";
				request.setAttribute("do", "true");
				return forward;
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
			request.setAttribute("do", "true");
		}
		return forward;
	}

}
