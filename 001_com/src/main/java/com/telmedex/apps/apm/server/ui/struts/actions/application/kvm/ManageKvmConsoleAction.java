/*
 * A Struts dispatch action that loads, edits and saves KVM consoles attached to a device (a
 * Kvmnet), and picks its handler from the key of the submitted button. editConsole fills a
 * KvmConsoleForm from the stored console and builds the device, port, outlet, group, ACL and
 * notify lists that the page reads from request attributes. changePort and the failure paths
 * rebuild those lists from the ids the form posted, through updateFormOnChangeDevice. saveConsole
 * validates the form, then either writes it back into the wizard form held in the session under
 * "editall" or calls the static saveConsole. That method checks for name clashes and upload state,
 * writes change-log rows, and stores the console with its group, ACL, outlet and notify links. The
 * upload status it sets on the device decides whether a configuration upload starts afterwards.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.kvm;

import com.telmedex.apps.apm.powermanagement.business.OutletFacade;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NNMService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.ActionRuntimeException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.KvmConsole;
import com.telmedex.apps.apm.server.database.Kvmnet;
import com.telmedex.apps.apm.server.database.Notify;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.database.dao.KvmConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmEditAllForm;
import com.telmedex.apps.apm.server.utils.PPP;
import com.telmedex.apps.apm.server.utils.Text;
import com.telmedex.apps.apm.server.utils.UploadManager;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.core.exception.ApplicationException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * Handles the console page's buttons through LookupDispatchAction, which maps the label of the
 * pressed button back to its resource key and then to a method name. In wizard mode it shares
 * state with other actions through the session attributes "editall" (a KvmEditAllForm) and
 * "device" (a KvmnetForm).
 */
public class ManageKvmConsoleAction extends LookupDispatchAction {
	private static Logger log = Logger
			.getLogger(ManageKvmConsoleAction.class);

	/*
	 * (non-Javadoc)
	 *
	 * @see org.apache.struts.actions.LookupDispatchAction#getKeyMethodMap()
	 */
	protected Map<String, String> getKeyMethodMap() {
		// Two keys lead to each of editConsole and saveConsole: add and edit open the same page,
		// and ok and save store it. Each key must match a button label's resource key, or the
		// dispatch finds no method.
		Map<String, String> map = new HashMap<String, String>();
		map.put("global.button.edit", "editConsole");
		map.put("global.button.save", "saveConsole");
		map.put("global.button.back", "goBack");
		map.put("global.button.ok", "saveConsole");
		map.put("global.button.add", "editConsole");
		map.put("global.button.changePort", "changePort");
		return map;
	}

	/**
	 * Runs when another device or port is chosen on the page. It saves nothing: it rebuilds the
	 * lists and the available ports for the device now selected and shows the console page again.
	 */
	public ActionForward changePort(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException, ApplicationException {
		KvmConsoleForm kvmConsoleForm = (KvmConsoleForm) form;
		updateFormOnChangeDevice(kvmConsoleForm, request);
		return mapping.findForward("kvmConsole");
	}
	

	/**
	 * Prepares the edit page for an existing console, when an objectName id is given, or for a new
	 * one when none is given. It copies the stored fields into the form and builds the device
	 * list, available ports and the group, ACL and notify listboxes. It forwards to deleteWarning
	 * if the console is gone, and to selectConsoleType if the user can see no device. For mode
	 * "new" it checks the console limit, and for "wizardmode" it loads the values from the wizard.
	 */
	public ActionForward editConsole(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException, ApplicationException {
		log.debug("********** SETUP KVM CONSOLE ACTION *************");
		ActionErrors errors = new ActionErrors();
		String objectName = request.getParameter("objectName");

		// A failed save puts the console id in the request attribute "objectName" rather than in a
		// parameter, so that reloading the page finds the console again.
		if (objectName == null) {
			objectName = (String) request.getAttribute("objectName");
		}

		KvmConsoleForm consoleForm = (KvmConsoleForm) form;

		if (consoleForm == null) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.console.create"));
		}
		KvmConsoleDAO dao = KvmConsoleDAO.getInstance();
		String[] notifyUsers = null;
		String[] currNotifyUsers = null;
		String[] aclUsers = null;
		String[] currAclUsers = null;
		// The status choices offered in the form's dropdown.
		String[] statuss = { "OnDemand", "Disable" };

		String consoleId = objectName;

		if (objectName != null) {
			KvmConsole console = dao
					.findValidKvmConsole(objectName);

			// The id points to no valid console, for example because it was deleted in the
			// meantime, so a warning page is shown instead of an empty form.
			if (console == null) {
				ActionMessages messages = new ActionMessages();
				messages.add("statusMessage", new ActionMessage(
						"database.delete.warning"));
				super.saveMessages(request, messages);

				// set navigation
				request.setAttribute("navigationType", "console");
				return mapping.findForward("deleteWarning");
			}
			consoleForm.setConsoleId(objectName);
			consoleForm.setConsoleName(console.getConsoleName());
			consoleForm.setPort(console.getPort());
			consoleForm.setKvmPort(console.getKvmPort());
			consoleForm.setSlaveName(console.getSlaveName());
			consoleForm.setLocation(console.getLocation());
			consoleForm.setDescription(console.getDescription());
			consoleForm.setMachineName(console.getMachineName());
			consoleForm.setMachineType(console.getMachineType());
			consoleForm.setOsType(console.getOsType());
			consoleForm.setOsVersion(console.getOsVersion());
			consoleForm.setStatus(console.getStatus());
			consoleForm.setNnmSelectionName(console.getNnmSelectionName());
			consoleForm.setTimestamp(console.getTimestamp());
			consoleForm.setRdpServerIp(console.getRdpServerIp());
			consoleForm.setRdpViewerPort(console.getRdpViewerPort());
			consoleForm.setRdpStatus(console.getRdpStatus());
			consoleForm.setRdpServerName(console.getRdpServerName());

			// Collects the user names already on this console's notify list. They become the
			// selected notify users and are left out of the offered list below.
			NotifyListService notifyService = NotifyListService.getInstance();
			Notify cn[] = notifyService.findNotifiesByConsoleId(consoleId);

			Vector<String> v = new Vector<String>();
			for (int j = 0; j < cn.length; j++) {
				v.addElement(cn[j].getUserName());
			}
			currNotifyUsers = new String[v.size()];
			v.copyInto(currNotifyUsers);
			consoleForm.setSelectedNotifyUsers(currNotifyUsers);

			consoleForm.setSelectedCs(console.getCsName());
			consoleForm.setCsId(String.valueOf(console.getCsId()));
		}

		// Loads the outlets on offer into the form; the selected ones are loaded only when
		// objectName is non-null, that is for an existing console.
		saveConsoleOutlets(objectName, consoleForm);

		consoleForm.setStatuss(statuss);

		/* Building ACL Users and Notify Users */
		int i = 0, k = 0;
		UserDAO udao = UserDAO.getInstance();
		User u[] = udao.findUsers();

		Vector<String> v = new Vector<String>();
		// Keeps only the users not already selected. The inner loop leaves i equal to the array
		// length only when no name matched. Example: users a, b, c with current notify user b
		// gives the list a, c. With no current list, all users are offered.
		for (k = 0; k < u.length; k++) {
			if (currNotifyUsers != null) {
				for (i = 0; i < currNotifyUsers.length; i++) {
					if (u[k].getUserName().equals(currNotifyUsers[i])) {
						break;
					}

				}
				if (i >= currNotifyUsers.length)
					v.addElement(u[k].getUserName());
			} else {
				v.addElement(u[k].getUserName());
			}
		}
		notifyUsers = new String[v.size()];
		v.copyInto(notifyUsers);

		v.clear();
		// currAclUsers is never given a value in this method, so this loop always takes the else
		// branch and every user name ends up in aclUsers.
		for (k = 0; k < u.length; k++) {
			if (currAclUsers != null) {
				for (i = 0; i < currAclUsers.length; i++) {
					if (u[k].getUserName().equals(currAclUsers[i]))
						break;
				}
				if (i >= currAclUsers.length)
					v.addElement(u[k].getUserName());
			} else {
				v.addElement(u[k].getUserName());
			}
		}
		aclUsers = new String[v.size()];
		v.copyInto(aclUsers);
		consoleForm.setAclUsers(aclUsers);

		consoleForm.setNotifyUsers(notifyUsers);
		KvmnetDAO cy = KvmnetDAO.getInstance();
		int consoleid;
		// A new console has no id, and 0 stands for it in the lookups below.
		if (objectName != null)
			consoleid = Integer.parseInt(objectName);
		else {
			consoleid = 0;
		}
		User loggedInUser = Utils.getCurrentUser(request);
		// The devices this user may place the console on. An empty result means there is nothing
		// to attach a console to, so the user is sent back to choose a console type with an error.
		Kvmnet y[] = cy.findKvmnet(loggedInUser.getUserId(),
				consoleid);
		Vector<String> vv = new Vector<String>();

		if (y.length == 0) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.add.console"));
			saveErrors(request, errors);
			ConnectionTable.getInstance().removeConnection();
			return mapping.findForward("selectConsoleType");
		}
		for (k = 0; k < y.length; k++) {
			vv.addElement(y[k].getCsName());
		}
		String[] csy = new String[vv.size()];
		vv.copyInto(csy);
		consoleForm.setCss(csy);
		// When the form holds no device id yet (the Text helpers turn null or empty into "0"), the
		// first device the user can see is taken as the default.
		if (Text.emptyToZero(Text.toStringOrEmpty(
				consoleForm.getCsId())).equals("0"))
			consoleForm.setCsId(String.valueOf(y[0].getCsId()));

		// Ports free on the chosen device. For a new console the console id passed is 0; for an
		// existing one it is its own id.
		String availPorts[] = dao.findAvailablePortsByCsId(
				Integer.parseInt(consoleForm.getCsId()), Integer.parseInt(Text
						.toStringOrZero(consoleForm
								.getConsoleId())));
		// A new console with no free port gets a single placeholder entry. The static saveConsole
		// refuses this exact text as a port.
		if (availPorts.length == 0 && objectName == null) {
			availPorts = new String[1];
			availPorts[0] = "No available ports";
		}
		consoleForm.setAvailPorts(availPorts);
		// Remembers the port and device as loaded. updateFormOnChangeDevice compares against them
		// to decide whether the console's own port counts as available and whether to restore it.
		consoleForm.setOriginalPort(consoleForm.getKvmPort());
		consoleForm.setOriginalDevice(consoleForm.getSelectedCs());

		GroupsService groupsService = GroupsService.getInstance();
		AclService aclService = AclService.getInstance();
		NotifyListService notifyListService = NotifyListService.getInstance();

		// Building consoles for the groups listBox
		Map groupsMap = groupsService.buildGroupsDropdownList(consoleid,
				loggedInUser.getUserId(), "Console");
		Vector myGroups = (Vector) groupsMap.get("myGroups");
		Vector allGroups = (Vector) groupsMap.get("allGroups");

		/* find the users which belong to this console */
		Vector myNotifyUsers = notifyListService
				.findMyNotifyUsersByConsoleId(consoleid);
		/* find the users which does not belong to this console */
		Vector allNotifyUsers = notifyListService
				.findOtherNotifyUsersByConsoleId(consoleid);

		// Users who reach the console indirectly, through its groups or through its device. The
		// page shows them only when the list has entries.
		List indirectUsers = aclService
				.findAllowedUsersViaConsoleGroups(consoleid);
		indirectUsers.addAll(aclService
				.findIndirectAccessToConsoleViaDevice(consoleid));

		User user = Utils.getCurrentUser(request);
		// Tells the page whether the logged-in user is among the console's notify entries.
		boolean isUserInNotifyList = groupsService.isUserInGroups(user
				.getUserId(), myNotifyUsers);

		/* find the users which belong to this console */
		Vector myAclUsers = aclService
				.findMyAclUsersByConsoleId(consoleid);
		/* find the users which does not belong to this console */
		Vector allAclUsers = aclService
				.findOtherAclUsersByConsoleId(consoleid);

		request.setAttribute("myGroupsVector", myGroups);
		request.setAttribute("allGroupsVector", allGroups);
		request.setAttribute("myAclUsersVector", myAclUsers);
		request.setAttribute("allAclUsersVector", allAclUsers);
		if (indirectUsers.size() > 0)
			request.setAttribute("indirectUsers", indirectUsers);
		request.setAttribute("myNotifyUsersVector", myNotifyUsers);
		request.setAttribute("allNotifyUsersVector", allNotifyUsers);
		request.setAttribute("isUserInNotifyList", new Boolean(
				isUserInNotifyList));

		// setup for wizard
		String mode = request.getParameter("mode");
		// The form is also put under its bean name so the page finds it even when the forward
		// leaves the action's scope.
		request.setAttribute("kvmConsoleForm", consoleForm);

		// The only error that can reach this point is the missing-form error added at the start.
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			log.error("console create failed ");
			return mapping.findForward("kvmConsole");
		} else {
			if (mode != null) {
				if (mode.equals("new")) {
					// Asks whether adding one more console would pass the limit; a non-null
					// message means it would, and the user is sent to the error page with a way
					// back to the console list.
					String errMsg = ConsoleDAO.getInstance()
							.isMaxConsolesReached(1);
					if (errMsg != null) {
						errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
								"errors.fatal.max.consoles"));
						saveErrors(request, errors);
						request.setAttribute("ForwardForm",
								createConsoleListForwardForm(mapping));
						return mapping.findForward("error");
					}
				} else if (mode.equals("wizardmode")) {
					// Replaces the values just loaded with those held in the wizard's session form
					// for the current port.
					log.info("--------- WIZARD MODE ----------");
					setupWizard(request, consoleForm);
				}
			}
		}
		return mapping.findForward("kvmConsole");
	}

	/**
	 * Builds the path back to where the user came from, based on the form's mode: the wizard for
	 * "wizardmode", type selection for "new", otherwise the console list. Each path carries the
	 * mode and device id along.
	 */
	public ActionForward goBack(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		KvmConsoleForm kvmConsoleForm = (KvmConsoleForm) form;
		KvmEditAllForm kvmEditAllForm = (KvmEditAllForm) request.getSession()
				.getAttribute("editall");
		String mode = kvmConsoleForm.getMode();
		String stringForward;
		if (mode.equals("wizardmode")) {
			stringForward = mapping.findForwardConfig("kvmWizard").getPath()
					+ "?mode=" + kvmEditAllForm.getMode() + "&csId="
					+ kvmConsoleForm.getCsId();
		} else if (mode.equals("new")) {
			stringForward = mapping.findForwardConfig("selectConsoleType").getPath()
					+ "&mode=" + kvmConsoleForm.getMode() + "&csId="
					+ kvmConsoleForm.getCsId();
		} else {
			stringForward = mapping.findForwardConfig("listConsoles").getPath()
					+ "&mode=" + kvmConsoleForm.getMode() + "&csId="
					+ kvmConsoleForm.getCsId();
		}
		ActionForward actionForward = new ActionForward();
		actionForward.setPath(stringForward);
		return (actionForward);
	}

	/**
	 * Handles save and ok. Without an "act" parameter it only refreshes the form after a device
	 * change. Otherwise it validates the form and then either hands the form to the wizard or
	 * stores it, reports failures on the input page, and on success starts a device upload when
	 * one is pending and auto upload is on.
	 */
	public ActionForward saveConsole(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException, ApplicationException {
		log.debug("********** SAVE KVM CONSOLE ACTION *************");
		HttpSession session = request.getSession();
		ActionErrors errors = new ActionErrors();

		KvmConsoleForm consoleForm = (KvmConsoleForm) form;
		KvmConsoleDAO dao = KvmConsoleDAO.getInstance();
		KvmnetDAO csdao = KvmnetDAO.getInstance();
		// The device is looked up by the selected name before anything else. The static
		// saveConsole and the upload check below both read it, and saveConsole reports an error
		// when it is null.
		Kvmnet cs = csdao.loadByName(consoleForm
				.getSelectedCs());

		String act = request.getParameter("act");

		// A submit without "act" comes from the page changing device, not from a real save, so
		// nothing is validated or stored.
		if (act == null) {
			updateFormOnChangeDevice(consoleForm, request);
			return mapping.findForward("editKvmConsole");
		}

		// Form validation errors send the user back to the input page with the lists rebuilt from
		// the posted values.
		errors = consoleForm.validate(mapping, request);
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			updateFormOnChangeDevice(consoleForm, request);
			return (mapping.getInputForward());
		}

		log.info("SaveKvmConsole: mode= " + request.getParameter("mode"));
		KvmConsoleForm kvmConsoleForm = (KvmConsoleForm) form;

		// In the wizard the console is not written to the database here; the form goes into the
		// wizard's session state and is stored later.
		if ("wizardmode".equals(request.getParameter("mode"))) {
			return wizardMode(mapping, session, kvmConsoleForm);
		}

		String errMsg = null;

		// A console id of "0" means a new console, so the limit is checked again at save time,
		// because the edit page may have been opened before other consoles were added.
		if (consoleForm.getConsoleId().equals("0")) {
			errMsg = ConsoleDAO.getInstance().isMaxConsolesReached(1);
			if (errMsg != null) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"errors.fatal.max.consoles"));
				saveErrors(request, errors);
				request.setAttribute("ForwardForm",
						createConsoleListForwardForm(mapping));
				return mapping.findForward("error");
			}
		}

		User user = (User) session.getAttribute("loggedinuser");

		String sessionid = session.getId();
		APMLogDAO apmdao = APMLogDAO.getInstance();
		// The log id of this session and user; change-log rows written during the save are tagged
		// with it.
		int logId = apmdao.getLogId(sessionid, user.getUserId());

		// wizardFlag false makes the static saveConsole open and close its own transaction and
		// also save the device's upload status.
		boolean ok = saveConsole(request, consoleForm, cs,
				csdao, dao, logId, errors, false, log);

		log.info("saveConsoles result= " + ok);

		log.info("saveConsoles done...");

		// On failure the ports, outlets and lists the form posted are rebuilt in the request, so the
		// input page shows them again. The stored group, notify and ACL lists still go to the
		// session, indirectUsers to the request.
		if (!ok) {
			saveErrors(request, errors);
			updateFormOnChangeDevice(consoleForm, request);
			// set navigation
			request.setAttribute("navigationType", "console");

			Vector allGroups = new Vector();
			Vector myGroups = new Vector();
			Vector allNotifyUsers = new Vector();
			Vector myNotifyUsers = new Vector();
			Vector allAclUsers = new Vector();
			Vector myAclUsers = new Vector();
			List indirectUsers = new LinkedList();
			GroupsService groupsService = GroupsService.getInstance();
			AclService aclService = AclService.getInstance();
			NotifyListService notifyListService = NotifyListService.getInstance();

			User loggedInUser = Utils.getCurrentUser(request);

			// Getting the groups for this console
			Map groupsMap = groupsService
					.buildGroupsDropdownList(
							Integer.parseInt(consoleForm.getConsoleId()),
							loggedInUser.getUserId(),
							"Console");
			myGroups = (Vector) groupsMap.get("myGroups");
			allGroups = (Vector) groupsMap.get("allGroups");

			myNotifyUsers = notifyListService
					.findMyNotifyUsersByConsoleId(Integer.parseInt(consoleForm
							.getConsoleId()));
			allNotifyUsers = notifyListService
					.findOtherNotifyUsersByConsoleId(Integer.parseInt(consoleForm
							.getConsoleId()));

			myAclUsers = aclService.findMyAclUsersByConsoleId(Integer
					.parseInt(consoleForm.getConsoleId()));
			allAclUsers = aclService.findOtherAclUsersByConsoleId(Integer
					.parseInt(consoleForm.getConsoleId()));
			indirectUsers = aclService.findAllowedUsersViaConsoleGroups(Integer
					.parseInt(consoleForm.getConsoleId()));
			indirectUsers.addAll(aclService.findIndirectAccessToConsoleViaDevice(Integer
					.parseInt(consoleForm.getConsoleId())));

			session.setAttribute("myGroupsVector", myGroups);
			session.setAttribute("allGroupsVector", allGroups);
			session.setAttribute("myAclUsersVector", myAclUsers);
			session.setAttribute("allAclUsersVector", allAclUsers);
			if (indirectUsers.size() > 0)
				request.setAttribute("indirectUsers", indirectUsers);

			session.setAttribute("myNotifyUsersVector", myNotifyUsers);
			session.setAttribute("allNotifyUsersVector", allNotifyUsers);

			log.info("forward to unsuccessful");

			String stringForward = mapping.getInputForward().getPath()
					+ "?mode=" + consoleForm.getMode() + "&csId="
					+ consoleForm.getCsId() + "&type="
					+ consoleForm.getType();

			ActionForward actionForward = new ActionForward();
			actionForward.setPath(stringForward);

			return actionForward;
		}
		// A save that changes the name, device or port marks the device as needing an upload. When
		// the device also has auto upload set to "on", the upload starts right away for that
		// single device.
		if ((cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED || cs
				.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT)
				&& cs.getAutoUpload().equals("on")) {
			UploadManager uploadMgr = new UploadManager();
			Cs[] css = new Cs[1];
			Cs csConv = CsDAO.getInstance()
					.load(Integer.toString(cs.getCsId()));
			css[0] = csConv;

			// The device record passed to the upload is marked as requested before the upload
			// starts.
			css[0].setConfUploadResult("Requested");
			uploadMgr.startUpload(css, logId, user.getUserName(), session,
					errors);

			// With no upload errors the user sees the upload status page; otherwise the errors are
			// shown on the upload page.
			if (errors.isEmpty())
				return (mapping.findForward("status"));
			else {
				saveErrors(request, errors);
				request.setAttribute("result", "OK");
				return mapping.findForward("csUpload");
			}
		} else
			return mapping.findForward("listConsoles");

	}

	/**
	 * Copies the values of the console being edited in the wizard into the page form. The wizard's
	 * KvmEditAllForm keeps one KvmConsoleForm per port, and its current port selects which one.
	 */
	private void setupWizard(HttpServletRequest request,
			KvmConsoleForm kvmConsoleForm) {
		log.info("Method setupWizard:");

		HttpSession session = request.getSession();

		// The missing state is only logged; the lines below still read the session attributes.
		if (request.getParameter("port") == null
				|| session.getAttribute("editall") == null
				|| session.getAttribute("device") == null) {
			log
					.fatal("Panic: unable to setup up wizard, no port or editall found in session");
		}

		KvmnetForm csForm = (KvmnetForm) session
				.getAttribute("device");
		KvmEditAllForm editAllForm = (KvmEditAllForm) session
				.getAttribute("editall");

		KvmConsoleForm[] cons = editAllForm.getConsolesForms();

		KvmConsoleForm form = null;

		// Picks the first wizard console form whose port equals the wizard's current port.
		for (int i = 0; i < cons.length; i++) {
			if (editAllForm.getCurrPort().equals(cons[i].getKvmPort())) {
				log.debug("PORT: found port = " + cons[i].getKvmPort());
				form = cons[i];
				break;
			}
		}

		if (form != null) {
			kvmConsoleForm.setConsoleId(form.getConsoleId());
			kvmConsoleForm.setConsoleName(form.getConsoleName());
			kvmConsoleForm.setKvmPort(form.getKvmPort());
			kvmConsoleForm.setLocation(form.getLocation());
			kvmConsoleForm.setDescription(form.getDescription());
			kvmConsoleForm.setMachineName(form.getMachineName());
			kvmConsoleForm.setMachineType(form.getMachineType());
			kvmConsoleForm.setOsType(form.getOsType());
			kvmConsoleForm.setOsVersion(form.getOsVersion());
			kvmConsoleForm.setStatus(form.getStatus());
			kvmConsoleForm.setStatuss(form.getStatuss());
			kvmConsoleForm.setRdpServerIp(form.getRdpServerIp());
			kvmConsoleForm.setRdpViewerPort(form.getRdpViewerPort());
			kvmConsoleForm.setRdpStatus(form.getRdpStatus());
			kvmConsoleForm.setTimestamp(form.getTimestamp());

			kvmConsoleForm.setSelectedAclUsers(form.getMyAclUsers());
			kvmConsoleForm.setSelectedNotifyUsers(form.getMyNotifyUsers());
			kvmConsoleForm.setMyAclUsers(form.getMyAclUsers());
			kvmConsoleForm.setMyNotifyUsers(form.getMyNotifyUsers());
			kvmConsoleForm.setNnmSelectionName(form.getNnmSelectionName());

			// The groups vector goes to the session. prepareUsersVectors then puts the group, ACL
			// and notify listboxes into the request, built from the wizard form's selections.
			session.setAttribute("myGroupsVector", form.getMyGroupsVector());
			prepareUsersVectors(form, request);

			kvmConsoleForm.setSelectedCs(csForm.getCsName());
			// In the wizard the console cannot move to another device, so the device list holds
			// only the wizard's device.
			String[] wizardCss = new String[1];
			wizardCss[0] = csForm.getCsName();
			kvmConsoleForm.setCss(wizardCss);

		} else {
			log.fatal("Panic: no form found for advanced in wizard");
		}

	}

	/**
	 * Turns the key arrays the wizard form holds into Group objects for the "selected" listboxes
	 * and works out the "other" listboxes as what is left. Keys missing from the lookup tables are
	 * skipped without notice.
	 */
	private void prepareUsersVectors(KvmConsoleForm kvmConsoleForm,
			HttpServletRequest request) {
		log.info("Method prepareUsersVectors:");

		Vector<Group> myAclUsers = new Vector<Group>();
		Vector<Group> myNotifyUsers = new Vector<Group>();
		Vector<Group> myGroupsVector = new Vector<Group>();

		GroupsService groupsService = GroupsService.getInstance();
		AclService aclService = AclService.getInstance();

		/* == init ===================== */
		Hashtable<String, Group> allUsers = GroupsService
				.convertGroupsVectorToHashtable(aclService
						.findAllUsers());
		Hashtable<String, Group> allConsoles = GroupsService
				.convertGroupsVectorToHashtable(groupsService
						.findAllGroupsByGroupType("Console"));

		log.info("Hastable allUsers.size()=" + allUsers.size());
		log.info("Hastable allConsoles.size()=" + allConsoles.size());
		/* ============================= */

		String[] myGroups = kvmConsoleForm.getMyGroups();

		for (int i = 0; i < myGroups.length; i++) {
			if (allConsoles.containsKey(myGroups[i])) {
				myGroupsVector.add(allConsoles.get(myGroups[i]));
			}
		}
		log.info("MYGROUPS VECTOR IS " + myGroupsVector.size());

		// build all groups for listbox
		Vector<Group> otherGroups = GroupsService
				.grepOtherGroups(allConsoles, myGroupsVector);

		// build users vector
		String[] selectedAclUsers = kvmConsoleForm
				.getMyAclUsers();
		for (int i = 0; i < selectedAclUsers.length; i++) {
			if (allUsers.containsKey(selectedAclUsers[i])) {
				myAclUsers.add(allUsers.get(selectedAclUsers[i]));
			}
		}
		// build all user vector for listbox
		Vector<Group> otherAclUsers = GroupsService
				.grepOtherGroups(allUsers, myAclUsers);

		String[] selectedNotifyUsers = kvmConsoleForm
				.getMyNotifyUsers();

		log.info("selectedNotifyUsers.length=" + selectedNotifyUsers.length);

		// The user table is built again before the notify lookups, so that the notify listboxes
		// are worked out from a fresh table separate from the one used for ACL users.
		allUsers = GroupsService
				.convertGroupsVectorToHashtable(aclService.findAllUsers());
		for (int i = 0; i < selectedNotifyUsers.length; i++) {
			if (allUsers.containsKey(selectedNotifyUsers[i])) {
				myNotifyUsers.add(allUsers.get(selectedNotifyUsers[i]));
			}
		}
		// build notify all vector for listbox
		Vector<Group> otherNotifyUsers = GroupsService
				.grepOtherGroups(allUsers, myNotifyUsers);

		log.info("myNotifyUsers.size()=" + myNotifyUsers.size());
		log.info("otherNotifyUsers.size()=" + otherNotifyUsers.size());

		request.setAttribute("myAclUsersVector", myAclUsers);
		request.setAttribute("allAclUsersVector", otherAclUsers);
		request.setAttribute("myNotifyUsersVector", myNotifyUsers);
		request.setAttribute("allNotifyUsersVector", otherNotifyUsers);
		request.setAttribute("allGroupsVector", otherGroups);
		request.setAttribute("myGroupsVector", myGroupsVector);

		log.info("allGroupsHash.size()=" + allConsoles.size());
		log.info("myGroupsVector.size()=" + myGroupsVector.size());
		// Indirect users are not shown in the wizard, so any list left from an earlier step is
		// removed.
		request.removeAttribute("indirectUsers");
	}

	/**
	 * Deletes a console by name, but only when the form's id is 0. Any exception from the removal
	 * is caught and ignored.
	 */
	public void removeConsole(KvmConsoleForm fs, ConsoleDAO cdao) {
		String cid = fs.getConsoleId();
		String name = fs.getConsoleName();

		int intCid = Integer.parseInt(cid);
		if (intCid == 0) {
			try {
				log.info("removing console id= " + cid + " name= " + name);
				cdao.remove(name);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Stores the submitted console form in the wizard's session state in place of the one with the
	 * same port, then forwards to the wizard in edit mode.
	 */
	private ActionForward wizardMode(ActionMapping mapping, HttpSession session,
			KvmConsoleForm consoleForm) {
		log.info("Method wizardMode:");

		String portString = consoleForm.getKvmPort();
		KvmEditAllForm editAllForm = null;
		boolean foundPort = false;
		if (session.getAttribute("editall") != null) {
			editAllForm = (KvmEditAllForm) session.getAttribute("editall");
			KvmConsoleForm[] consoles = editAllForm
					.getConsolesForms();
			String portt = "";

			// Every console form with a matching port is replaced, not just the first. The array
			// is set back on the wizard form afterwards.
			for (int j = 0; j < consoles.length; j++) {
				portt = consoles[j].getKvmPort();
				if (portString.equals(portt)) {
					log.debug("PORT: FOUND port = " + portString + " portt = "
							+ portt);
					log.debug("PORT: setting consoleForm");
					consoles[j] = consoleForm;
					foundPort = true;
				}
			}
			editAllForm.setConsolesForms(consoles);
			if (!foundPort) {
				// portt holds the last port compared, or is empty when the wizard had no consoles.
				log.fatal("Panic: port mismatch port= " + portt);
			}
		} else {
			log.fatal("Panic: inconsistent state, edit all should be available");
		}

		// The wizard is always reopened in "edit" mode, whatever mode it was in before.
		String stringForward = mapping.findForwardConfig("kvmWizard").getPath()
				+ "?mode=" + "edit";

		log.info("*** StringForward=" + stringForward);
		ActionForward actionForward = new ActionForward();
		actionForward.setPath(stringForward);

		return actionForward;
	}

	/**
	 * Checks and stores one console from the form and reports through errors and the return value.
	 * The order of checks is: errors passed in, a missing device, duplicate names, the device's
	 * upload state, a forced disconnect when the device changes, and the port placeholder. Only
	 * after all of these is anything written. When wizardFlag is set it opens no transaction and
	 * does not save the device; when it is false it wraps all writes in one transaction.
	 */
	public static boolean saveConsole(HttpServletRequest request,
			KvmConsoleForm consoleForm, Kvmnet cs,
			KvmnetDAO csdao, KvmConsoleDAO dao, int logId, ActionErrors errors,
			boolean wizardFlag, Logger log) throws ApplicationException {
		log.info("Method saveConsole:");

		int consoleId = Integer.parseInt(consoleForm.getConsoleId());
		int anotherId = 0;

		// In the wizard, name clashes are looked up within the given device only; otherwise across
		// all consoles.
		if (wizardFlag) {
			anotherId = dao.getConsoleId(consoleForm
					.getConsoleName(), cs.getCsId());
		} else {
			anotherId = dao
					.getConsoleId(consoleForm.getConsoleName());
		}

		// Looks for a device with the same name as the console, since the two kinds of names must
		// not clash.
		int csId = csdao.getCsId(consoleForm
				.getConsoleName());
		KvmConsole oldConsole = null;
		if (consoleId != 0) {
			oldConsole = dao.loadById(consoleForm.getConsoleId());
		}

		ChangeLogDAO chgDao = ChangeLogDAO.getInstance();
		ChangeLog changelog = new ChangeLog();

		// Errors already passed in end the save at once; they are put on the request here because
		// the caller may not do so.
		if (!errors.isEmpty()) {
			saveErrorsReq(request, errors);
			return false;
		}

		if (cs == null) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"database.error", "Device no longer exists."));
		}
		// A name match counts as a clash only when it belongs to a different console. Example:
		// when saving console 5, a match of 5 is the console itself, a match of 7 is a clash, and
		// a match of 0 means no match.
		if (anotherId != consoleId && anotherId != 0) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"errors.duplicate.console.name", consoleForm
							.getConsoleName()));
		}
		if (csId != consoleId && csId != 0) {
			errors
					.add(
							ActionErrors.GLOBAL_ERROR,
							new ActionError(
									"database.error",
									"Console name already exists as device name - "
											+ consoleForm
													.getConsoleName()));
		}
		// Returning here means that cs is non-null for everything below.
		if (!errors.isEmpty()) {
			return false;
		}

		// upload in progress
		if (cs.getUploadStatus() == APMConstants.CS_UPLOAD_INPROGRESS) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.uploadInProgressCannotSave", "Console",
					consoleForm.getConsoleName(), cs.getCsName()));
			return false;
		}
		// upload queued
		if (cs.getUploadStatus() == APMConstants.CS_UPLOAD_QUEUED) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.uploadQueuedCannotSave", "Console", consoleForm
							.getConsoleName(), cs.getCsName()));
			return false;
		}

		String errMsg = null;

		// A console moved to another device is first disconnected by name; any message returned
		// stops the save.
		if (oldConsole != null) {
			if (oldConsole.getCsId() != cs.getCsId()) {
				PPP ppp = new PPP();

				errMsg = ppp.forcedDisconnect(oldConsole.getConsoleName());
				if (errMsg != null) {
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
							"error.warning", errMsg));
					return false;
				}
			}
		}
		// The placeholder text that editConsole and updateFormOnChangeDevice insert is not a port.
		if ("No available ports".equals(consoleForm.getKvmPort())) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.warning", "port number invalid"));
			return false;
		}

		KvmConsole console = new KvmConsole();

		console.setConsoleId(consoleId);
		console.setConsoleName(consoleForm.getConsoleName());
		console.setCsName(consoleForm.getSelectedCs());
		console.setCsId(cs.getCsId());
		console.setRdpServerIp(consoleForm.getRdpServerIp());
		console.setRdpViewerPort(consoleForm.getRdpViewerPort());
		console.setRdpStatus(consoleForm.getRdpStatus());
		console.setRdpServerName(consoleForm.getRdpServerName());

		// A port like "name.n" lies on a cascaded device. The part before the dot is resolved to a
		// device id, and that device's cascade port takes its place. Example: "slave1.5" with
		// cascade port 3 gives " 3.5", and with port 12 gives "12.5".
		String[] split = consoleForm.getKvmPort().split("\\.");
		if (split.length >= 2) {
			int childId = csdao.getCsId(split[0]);
			log.debug("childid = " + childId);
			Cascade cascade = CascadeDAO.getInstance()
					.findByChildId(childId);

			if (cascade.getPort1() <= 9)
				console.setPort(" " + cascade.getPort1() + "." + split[1]);
			else
				console.setPort(cascade.getPort1() + "." + split[1]);
		} else {
			// "RDP Only" is kept as it is. Numeric ports up to 9 get a leading space, so "4" is
			// stored as " 4" and "10" stays "10".
			if (consoleForm.getKvmPort().equals("RDP Only"))
				console.setPort(consoleForm.getKvmPort());
			else {
				if (Integer.parseInt(consoleForm.getKvmPort()) <= 9)
					console.setPort(" " + consoleForm.getKvmPort());
				else
					console.setPort(consoleForm.getKvmPort());
			}
		}
		// kvmPort keeps the value as chosen, and port holds the formatted form; the comparison
		// with the old console below uses port.
		console.setKvmPort(consoleForm.getKvmPort());
		console.setSlaveName(consoleForm.getSlaveName());
		console.setLocation(consoleForm.getLocation());
		console.setDescription(consoleForm.getDescription());
		console.setMachineName(consoleForm.getMachineName());
		console.setMachineType(consoleForm.getMachineType());
		console.setOsType(consoleForm.getOsType());
		console.setOsVersion(consoleForm.getOsVersion());
		console.setStatus(consoleForm.getStatus());
		console.setNnmSelectionName(consoleForm.getNnmSelectionName());
		console.setTimestamp(consoleForm.getTimestamp());
		int tmpConsoleId = 0;

		GroupsService groupsService = GroupsService.getInstance();

		Group group = new Group();

		AclService aclService = AclService.getInstance();

		NotifyListService notifyListService = NotifyListService.getInstance();

		UserTransaction ut = null;
		boolean commit = false;
		try {
			if (!wizardFlag)
				ut = Utils.openTransaction();

			boolean uploadReqConFlag = false;
			boolean uploadReqFlag = false;

			// A new console always needs an upload with reconnect. An existing one needs it when
			// its name, device or port changes. Each change also writes a change-log row tagged
			// with logId.
			if (consoleId == 0) {
				uploadReqConFlag = true;
			} else {
				// One ChangeLog object is reused: each detected change overwrites the description
				// and values and creates another row.
				changelog.setLogId(logId);
				changelog.setConsoleId(consoleId);
				changelog.setCsId(cs.getCsId());
				changelog.setStatus("Success");

				if (!console.getConsoleName().equals(
						oldConsole.getConsoleName())) {
					uploadReqConFlag = true;
					changelog.setDescription("Console name change.");
					changelog.setOldValue(oldConsole.getConsoleName());
					changelog.setNewValue(console.getConsoleName());

					chgDao.create(changelog);
				}
				if (console.getCsId() != oldConsole.getCsId()) {
					uploadReqConFlag = true;
					changelog.setDescription("Console device change.");
					changelog.setOldValue(oldConsole.getCsName());
					changelog.setNewValue(console.getCsName());

					chgDao.create(changelog);
				}
				// A port change sets the flag afresh: moving to "RDP Only" clears it, even if a
				// name or device change set it above, and any other port sets it.
				if (!console.getPort().equals(oldConsole.getPort())) {
					if (console.getPort().equals("RDP Only"))
						uploadReqConFlag = false;
					else
						uploadReqConFlag = true;
					changelog.setDescription("Console port change.");
					changelog.setOldValue(oldConsole.getPort());
					changelog.setNewValue(console.getPort());

					chgDao.create(changelog);
				}

				if (!console.getStatus().equals(oldConsole.getStatus())) {
					changelog.setDescription("Console status change.");
					changelog.setOldValue(oldConsole.getStatus());
					changelog.setNewValue(console.getStatus());

					chgDao.create(changelog);
				}

			}

			// Unless the console's status is already REQUIRED2CONNECT, a required reconnect is
			// marked on both console and device. Otherwise the console keeps its old status. That
			// last branch is reached only for existing consoles, since a new one always sets
			// uploadReqConFlag.
			if (console.getUploadStatus() != APMConstants.CS_UPLOAD_REQUIRED2CONNECT) {
				if (uploadReqConFlag) {
					console.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
					cs.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
				} else if (uploadReqFlag) {
					console.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED);
					if (cs.getUploadStatus() != APMConstants.CS_UPLOAD_REQUIRED2CONNECT) {
						cs.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED);
					}
				} else {
					console.setUploadStatus(oldConsole.getUploadStatus());
				}
			}

			NNMService nnmService = new NNMService();

			// When NNM support is on, the selection name must be unique among consoles other than
			// this one. On a clash this returns inside the try, so the finally block closes the
			// transaction with commit still false.
			if (Environment.nnmSupport) {
				if (nnmService.hasNNMSelectionNameExists(console
						.getNnmSelectionName(), console.getConsoleId())) {
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
							"errors.nnm.duplicatename", console
									.getNnmSelectionName()));
					return false;
				}
			}

			boolean noConsoleSaved = false;
			if (consoleId == 0) {
				// After create, the new id is read back by console name. It links the console's
				// auto group, ACL users, outlets, notify users and NNM entry.
				dao.create(console);
				tmpConsoleId = dao.getConsoleId(console.getConsoleName());
				group.setMemberId(tmpConsoleId);

				group.setName(consoleForm.getConsoleName());
				group.setDescription("Default group for console "
						+ consoleForm.getConsoleName());

				group.setRank("Auto");
				group.setGroupType("Console");
				group.setStatus("Enable");
				// Each console gets its own "Auto" group named after it, joined to the groups
				// chosen in the form.
				groupsService.createAutoGroup(group, consoleForm
						.getMyGroups());

				aclService.saveConsoleAclUsers(tmpConsoleId, consoleForm
						.getMyAclUsers());

				OutletFacade outletFacade = OutletFacade.getInstance();
				outletFacade.saveConsoleOutlets(tmpConsoleId, consoleForm
						.getSelectedOutletGroupId());

				/*
				 * Save notify users
				 */
				notifyListService.saveConsoleNotifyUsers(tmpConsoleId,
						consoleForm.getMyNotifyUsers());

				if (Environment.nnmSupport) {
					nnmService.addConsole(tmpConsoleId);
				}
				log.debug("saved new console id=0  " + console.getConsoleName());
			} else {
				// The old NNM selection name is read before the save overwrites it, so the NNM
				// update can find the earlier entry.
				String oldNnmSelectName = nnmService
						.findNnmSelectionNameByConsoleId(consoleId);
				try {
					// NoDataUpdatedException means the update changed no row, and it is reported
					// below as a locking error. The group, ACL, outlet and notify links are still
					// saved before that report.
					dao.save(console);
				} catch (NoDataUpdatedException e) {
					noConsoleSaved = true;
				}
				group
						.setMemberId(Integer.parseInt(consoleForm
								.getConsoleId()));

				group.setName(consoleForm.getConsoleName());
				group.setDescription("Default group for console "
						+ consoleForm.getConsoleName());

				group.setRank("Auto");
				group.setGroupType("Console");
				group.setStatus("Enable");
				groupsService.save(group, consoleForm
						.getMyGroups());

				int consoleid = Integer.parseInt(consoleForm.getConsoleId());

				aclService.saveConsoleAclUsers(consoleid, consoleForm
						.getMyAclUsers());

				OutletFacade outletFacade = OutletFacade.getInstance();
				outletFacade.saveConsoleOutlets(consoleid, consoleForm
						.getSelectedOutletGroupId());

				notifyListService.saveConsoleNotifyUsers(consoleid,
						consoleForm.getMyNotifyUsers());

				if (Environment.nnmSupport) {
					nnmService.updateConsole(consoleid, oldNnmSelectName);
				}
				log.debug("saved old console id!=0  " + console.getConsoleName());
			}
			// The device's new upload status is saved only outside the wizard; a failure to update
			// it is rethrown unchecked.
			if (uploadReqFlag || uploadReqConFlag) {
				if (!wizardFlag) {
					try {
						csdao.save(cs);
					} catch (NoDataUpdatedException e) {
						throw new ActionRuntimeException(e);
					}
				}
			}
			// The request gets the console id and a reload flag, so the page can reload the
			// current data; editConsole takes the id from the "objectName" attribute.
			if (noConsoleSaved) {
				if (!wizardFlag)
					commit = false;
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"error.updateLockingError"));
				request.setAttribute("objectName", new Integer(console
						.getConsoleId()));
				request.setAttribute("reloadEnabled", "true");
				return false;
			}
			// commit becomes true only when no branch above returned early or threw.
			if (!wizardFlag)
				commit = true;
		} finally {
			// Runs on every exit from the try, including early returns and exceptions, and commits
			// only when commit was set.
			if (!wizardFlag)
				Utils.closeTransaction(ut, commit);
		}
		if (!errors.isEmpty())
			return false;

		return true;
	}

	/**
	 * Fills the given ChangeLog with the log id, device id, a description and a success status. It
	 * does not store the record; the caller must do that.
	 */
	public static void saveConsoleChangeLog(ChangeLog changeLog,
			Kvmnet cs, int csId, int logId) {
		changeLog.setLogId(logId);
		changeLog.setCsId(csId);
		changeLog.setDescription("created console server");

		changeLog.setStatus("Success");
	}

	/**
	 * A static form of the Action's saveErrors, so the static saveConsole can put errors on the
	 * request. A null or empty set removes any earlier errors instead.
	 */
	public static void saveErrorsReq(HttpServletRequest request,
			ActionErrors errors) {
		if ((errors == null) || errors.isEmpty()) {
			request.removeAttribute(Globals.ERROR_KEY);
			return;
		}
		// Save the messages we need
		request.setAttribute(Globals.ERROR_KEY, errors);
	}

	/**
	 * Rebuilds the page state from what the form posted: the six listboxes from their id arrays,
	 * the outlets, and the free ports of the device now selected. The page can then be shown again
	 * without loading the console.
	 */
	public void updateFormOnChangeDevice(KvmConsoleForm consoleForm,
			HttpServletRequest request) throws ApplicationException {
		KvmConsoleDAO dao = KvmConsoleDAO.getInstance();
		KvmnetDAO csdao = KvmnetDAO.getInstance();
		Kvmnet cs = csdao.loadByName(consoleForm
				.getSelectedCs());// currently selected device

		Vector<Group> allGroups = new Vector<Group>();
		Vector<Group> myGroups = new Vector<Group>();
		Vector allNotifyUsers = new Vector<Group>();
		Vector myNotifyUsers = new Vector<Group>();
		Vector allAclUsers = new Vector<Group>();
		Vector myAclUsers = new Vector<Group>();
		Group group;
		GroupDAO groupDao;
		int i;

		// stores the groups(names and ids) for the console
		// in the request attribute
		String[] allGroupsArray = consoleForm.getAllGroups();
		String[] myGroupsArray = consoleForm.getMyGroups();

		// stores the users(names and ids) that are allowed to be notified
		// of event for the console in the request attribute
		String[] allNotifyUsersArray = consoleForm.getAllNotifyUsers();
		String[] myNotifyUsersArray = consoleForm.getMyNotifyUsers();

		// stores the users(names and ids) that are allowed to view
		// the console in the request attribute
		String[] allAclUsersArray = consoleForm.getAllAclUsers();
		String[] myAclUsersArray = consoleForm.getMyAclUsers();

		groupDao = GroupDAO.getInstance();
		// Each posted id is loaded as a Group; the ids must be numeric or parseInt throws.
		for (i = 0; i < allGroupsArray.length; i++) {
			group = groupDao.findById(Integer.parseInt(
					allGroupsArray[i] ));

			allGroups.addElement(group);
		}
		for (i = 0; i < myGroupsArray.length; i++) {
			group = groupDao.findById(Integer.parseInt(
					myGroupsArray[i] ));

			myGroups.addElement(group);
		}
		// The ids -1 and -2 are header rows splitting users from groups in the listbox. They are
		// rebuilt as labelled Group objects rather than loaded. For example, posting -1, 7, -2, 3
		// gives the header "Users", group 7, the header "Groups", group 3.
		for (i = 0; i < allNotifyUsersArray.length; i++) {
			if (allNotifyUsersArray[i].equals("-1")) {
				group = new Group();
				group.setName("---- Users ----");
				group.setGroupId(-1);
			} else if (allNotifyUsersArray[i].equals("-2")) {
				group = new Group();
				group.setName("---- Groups ----");
				group.setGroupId(-2);
			} else {
				group = groupDao.findById(Integer.parseInt(
						allNotifyUsersArray[i] ));
			}
			allNotifyUsers.addElement(group);
		}
		for (i = 0; i < myNotifyUsersArray.length; i++) {
			if (myNotifyUsersArray[i].equals("-1")) {
				group = new Group();
				group.setName("---- Users ----");
				group.setGroupId(-1);
			} else if (myNotifyUsersArray[i].equals("-2")) {
				group = new Group();
				group.setName("---- Groups ----");
				group.setGroupId(-2);
			} else {
				group = groupDao.findById(Integer.parseInt(
						myNotifyUsersArray[i] ));
			}
			myNotifyUsers.addElement(group);
		}
		for (i = 0; i < allAclUsersArray.length; i++) {
			if (allAclUsersArray[i].equals("-1")) {
				group = new Group();
				group.setName("---- Users ----");
				group.setGroupId(-1);
			} else if (allAclUsersArray[i].equals("-2")) {
				group = new Group();
				group.setName("---- Groups ----");
				group.setGroupId(-2);
			} else {
				group = groupDao.findById(Integer.parseInt(allAclUsersArray[i]));
			}
			allAclUsers.addElement(group);
		}
		for (i = 0; i < myAclUsersArray.length; i++) {
			if (myAclUsersArray[i].equals("-1")) {
				group = new Group();
				group.setName("---- Users ----");
				group.setGroupId(-1);
			} else if (myAclUsersArray[i].equals("-2")) {
				group = new Group();
				group.setName("---- Groups ----");
				group.setGroupId(-2);
			} else {
				group = groupDao.findById( Integer.parseInt(myAclUsersArray[i] ));
			}
			myAclUsers.addElement(group);
		}
		// The console id is passed, so the selected outlets are looked up under it. A new console
		// (id 0) only gets the available outlets.
		saveConsoleOutlets("0".equals(consoleForm.getConsoleId()) ? null
				: consoleForm.getConsoleId(), consoleForm);

		request.setAttribute("myGroupsVector", myGroups);
		request.setAttribute("allGroupsVector", allGroups);
		request.setAttribute("myAclUsersVector", myAclUsers);
		request.setAttribute("allAclUsersVector", allAclUsers);
		request.setAttribute("myNotifyUsersVector", myNotifyUsers);
		request.setAttribute("allNotifyUsersVector", allNotifyUsers);

		// With the console's own id, the port it holds on its original device counts as available
		// to it.
		int consoleId = Integer.parseInt(consoleForm.getConsoleId());

		// on another device, no port is held by this console yet
		if (!consoleForm.getOriginalDevice().equals(
				consoleForm.getSelectedCs()))
			consoleId = 0;

		String availPorts[] = dao.findAvailablePortsByCsId(cs.getCsId(),
				consoleId);
		// Unlike editConsole, the placeholder is added for existing consoles too, since the newly
		// chosen device may have no free port.
		if (availPorts.length == 0) {
			availPorts = new String[1];
			availPorts[0] = "No available ports";
		}
		consoleForm.setAvailPorts(availPorts);
		// Back on its original device the console gets its original port again; on another device
		// the posted port stays.
		if (consoleForm.getOriginalDevice().equals(consoleForm.getSelectedCs()))
			consoleForm.setKvmPort(consoleForm.getOriginalPort());

		request.setAttribute("kvmConsoleForm", consoleForm);
	}
	/**
	 * Works out the same back path as goBack but from the request's "mode" parameter, and returns
	 * null when no mode is given.
	 */
	public String getForward(ActionMapping mapping,
			HttpServletRequest request, KvmConsoleForm kvmConsoleForm,
			KvmEditAllForm kvmEditAllForm) {
		String mode = request.getParameter("mode");
		String stringForward = null;
		
		if (mode != null) {
			if (mode.equals("wizardmode")) {
				stringForward = mapping.findForwardConfig("kvmWizard").getPath()
						+ "?mode=" + kvmEditAllForm.getMode() + "&csId="
						+ kvmConsoleForm.getCsId();
			} else if (mode.equals("new")) {
				stringForward = mapping.findForwardConfig("selectConsoleType").getPath()
						+ "&mode=" + kvmConsoleForm.getMode() + "&csId="
						+ kvmConsoleForm.getCsId();
			} else {
				stringForward = mapping.findForwardConfig("listConsoles").getPath()
						+ "&mode=" + kvmConsoleForm.getMode() + "&csId="
						+ kvmConsoleForm.getCsId();
			}
		}
		return stringForward;
	}
	/**
	 * Puts the available outlets into the form, and the outlets selected for the console when
	 * objectName is non-null. objectName must then be a numeric console id.
	 */
	private void saveConsoleOutlets(String objectName, KvmConsoleForm consoleForm) throws ApplicationException {
		OutletFacade outletFacade = OutletFacade.getInstance();
		try {
			IpduUCTO ipduUCTO = outletFacade.getAvailableOutlets();
			consoleForm.setAvailableOutletIpduUCTO(ipduUCTO);
			
			if(objectName != null) {
				ipduUCTO = outletFacade.getSelectedOutlets(Integer.parseInt(objectName));
				consoleForm.setSelectedOutletIpduUCTO(ipduUCTO);
			}
		} catch (ApplicationException e) {
			// The exception is rethrown unchanged, so the caller sees the facade's own error.
			throw e;
		}
	}
	/**
	 * The error page uses this form to send the user on to the console list and to name this
	 * action's path as the caller.
	 */
	private ForwardForm createConsoleListForwardForm(ActionMapping caller) {
		ForwardForm ff = new ForwardForm();
		ff.setDestination("listConsoles");
		ff.setCaller(caller.getPath());
		return ff;
	}	
}
