/*
 * Handles the buttons of a KVM console control page as a Struts LookupDispatchAction. The pressed
 * button's label is resolved through getKeyMethodMap to one handler method. The power handlers
 * load the outlets tied to the console and check the user's "PowerControl" security profile for
 * that console before calling IpduOperationFacade. The video, keyboard and connect handlers open
 * an SSH session to the console's device with its decrypted admin credentials, send /bin/kvm
 * commands, collect failures as ActionErrors and then disconnect. Every handler except
 * listKvmConsoleConnections first calls setConsoleInfo, which refills the form's console name,
 * port, user and permission string before the page is forwarded.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import br.com.zenmero.cycon.accesscontrol.CMSHostKeyVerifier;
import br.com.zenmero.mtreu.net.ssh2.SSHSession;

import com.telmedex.apps.apm.powermanagement.business.IpduOperationFacade;
import com.telmedex.apps.apm.powermanagement.business.OutletFacade;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.exceptions.application.IsBroadcastAddressException;
import com.telmedex.apps.apm.server.common.exceptions.application.IsNetworkAddressException;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.KvmConsoleConnection;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetPlusDAO;
import com.telmedex.apps.apm.server.net.KvmConnection;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleControlForm;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.core.exception.ApplicationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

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
 * Struts 1 reuses one action instance across requests, so the fields below are shared by
 * concurrent requests and hold no per-request state.
 */
public class KvmConsoleControlAction extends LookupDispatchAction {

	/**
	 * The logger is named after the runtime class, so a subclass would log under its own name.
	 */
	private Logger log = Logger.getLogger(this.getClass().getName());
	// Timeout for communication with device

	private static final int timeout = 50;

	/**
	 * Shared DAO singleton used to load a console connection by console id or name and to find the
	 * device that serves a console.
	 */
	KvmnetPlusDAO dao = KvmnetPlusDAO.getInstance();

	/**
	 * LookupDispatchAction looks up the submitted button label among the localized texts of these
	 * message keys and then invokes the method named by the value. A new button needs both an
	 * entry here and a public method with the standard ActionForward signature.
	 */
	protected Map getKeyMethodMap() {
		Map map = new HashMap();
		map.put("global.button.save", "saveVideoConf");
		map.put("global.button.back", "listKvmConsoleConnections");
		map.put("global.button.ok", "selectConnectOption");
		map.put("global.button.edit", "editSettings");
		map.put("kvmnetPlus.button.applySettings", "applySettings");
		map.put("kvmnetPlus.button.resetKbdMse", "resetKeyboardMouse");
		map.put("kvmnetPlus.button.saveSettings", "saveSettings");

		map.put("powerManagement.button.turnOnOutlet", "turnOnOutlet");
		map.put("powerManagement.button.turnOffOutlet", "turnOffOutlet");
		map.put("powerManagement.button.lockOutlet", "lockOutlet");
		map.put("powerManagement.button.unlockOutlet", "unlockOutlet");
		map.put("powerManagement.button.cycle", "cycle");

		return map;
	}
    
	/**
	 * Turns on the outlets linked to the form's console if the current user's security profile
	 * allows "PowerControl" on that console, then redisplays the control page.
	 */
	public ActionForward turnOnOutlet(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException, ApplicationException {

		log.debug("********** KvmConsoleControl - turnOnOutlet *************");
		ActionErrors errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();
		KvmConsoleControlForm kcForm = (KvmConsoleControlForm) form;
		// The console id must be a numeric string, because Integer.parseInt below throws
		// NumberFormatException otherwise, and that exception is not caught here.
		String consoleId = kcForm.getConsoleId();
		KvmConsoleConnection connection = dao.load(consoleId);
		// Refills the form before any power call, so the page shows console data even when the
		// call later fails or is denied.
		setConsoleInfo(kcForm, request, connection);
		OutletFacade outletFacade = OutletFacade.getInstance();
		// The cast requires the facade to return an ArrayList; any other Collection type throws
		// ClassCastException before the permission check runs.
		Collection ipduCollection = (ArrayList) outletFacade.getIpduUCTOCollectionByConsoleId(Integer.parseInt(consoleId));
		IpduOperationFacade operationFacade = IpduOperationFacade.getInstance();
		SecurityProfileService securityProfileService = SecurityProfileService
				.getInstance();
		User user = Utils.getCurrentUser(request);
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		Console console = consoleDAO.loadById(consoleId);
		try {
			// The check uses the user, the user's remote and local IP addresses, the action name
			// "PowerControl" and the console's name; a refusal is reported as a message, not an
			// error.
			if (securityProfileService.isAllowed(user, user.getRemoteIpAddress(), user.getLocalIpAddress(),
			        "PowerControl", console.getConsoleName())) {
				operationFacade.turnOnOutlet(ipduCollection);
			} else {
				messages.add("msg", new ActionMessage(
						"securityProfile.error.invalidSecurityProfile"));
				saveMessages(request, messages);
			}

		} catch (ApplicationException ae) {
			// The exception's message is passed as a message resource key, so it shows as readable
			// text only when it names an entry in the resources.
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(ae
					.getMessage()));
			saveErrors(request, errors);
		} catch (IsBroadcastAddressException ibae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(ibae
					.getMessage()));
			saveErrors(request, errors);
		} catch (IsNetworkAddressException inae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(inae
					.getMessage()));
			saveErrors(request, errors);
		}

		// Every outcome, whether the call succeeded, was denied or failed, returns to the same
		// control page.
		return mapping.findForward("kvmConnectionControl");
	}
	
	/**
	 * Same flow as turnOnOutlet; the only difference is the facade call that switches the outlets
	 * off.
	 */
	public ActionForward turnOffOutlet(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException, ApplicationException {

		log.debug("********** KvmConsoleControl - turnOffOutlet *************");
		ActionErrors errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();
		KvmConsoleControlForm kcForm = (KvmConsoleControlForm) form;
		String consoleId = kcForm.getConsoleId();
		KvmConsoleConnection connection = dao.load(consoleId);
		setConsoleInfo(kcForm, request, connection);
		OutletFacade outletFacade = OutletFacade.getInstance();
		// Outlets are looked up by the numeric console id, so a non-numeric id ends the request
		// with NumberFormatException.
		Collection ipduCollection = (ArrayList) outletFacade.getIpduUCTOCollectionByConsoleId(Integer.parseInt(consoleId));
		IpduOperationFacade operationFacade = IpduOperationFacade.getInstance();
		SecurityProfileService securityProfileService = SecurityProfileService
				.getInstance();
		User user = Utils.getCurrentUser(request);
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		Console console = consoleDAO.loadById(consoleId);
		try {
			if (securityProfileService.isAllowed(user, user.getRemoteIpAddress(), user.getLocalIpAddress(),
			        "PowerControl", console.getConsoleName())) {
				operationFacade.turnOffOutlet(ipduCollection);
			} else {
				messages.add("msg", new ActionMessage(
						"securityProfile.error.invalidSecurityProfile"));
				saveMessages(request, messages);
			}

		} catch (ApplicationException ae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(ae
					.getMessage()));
			saveErrors(request, errors);
		} catch (IsBroadcastAddressException ibae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(ibae
					.getMessage()));
			saveErrors(request, errors);
		} catch (IsNetworkAddressException inae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(inae
					.getMessage()));
			saveErrors(request, errors);
		}

		return mapping.findForward("kvmConnectionControl");
	}
	
	/**
	 * Same flow as turnOnOutlet, but locks the console's outlets through the facade.
	 */
	public ActionForward lockOutlet(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException, ApplicationException {

		log.debug("********** KvmConsoleControl - lockOutlet *************");
		ActionErrors errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();
		KvmConsoleControlForm kcForm = (KvmConsoleControlForm) form;
		String consoleId = kcForm.getConsoleId();
		KvmConsoleConnection connection = dao.load(consoleId);
		setConsoleInfo(kcForm, request, connection);
		OutletFacade outletFacade = OutletFacade.getInstance();
		Collection ipduCollection = (ArrayList) outletFacade.getIpduUCTOCollectionByConsoleId(Integer.parseInt(consoleId));
		IpduOperationFacade operationFacade = IpduOperationFacade.getInstance();
		SecurityProfileService securityProfileService = SecurityProfileService
				.getInstance();
		User user = Utils.getCurrentUser(request);
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		Console console = consoleDAO.loadById(consoleId);
		try {
			if (securityProfileService.isAllowed(user, user.getRemoteIpAddress(), user.getLocalIpAddress(),
			        "PowerControl", console.getConsoleName())) {
				operationFacade.lockOutlet(ipduCollection);
			} else {
				messages.add("msg", new ActionMessage(
						"securityProfile.error.invalidSecurityProfile"));
				saveMessages(request, messages);
			}

		} catch (ApplicationException ae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(ae
					.getMessage()));
			saveErrors(request, errors);
		} catch (IsBroadcastAddressException ibae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(ibae
					.getMessage()));
			saveErrors(request, errors);
		} catch (IsNetworkAddressException inae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(inae
					.getMessage()));
			saveErrors(request, errors);
		}

		return mapping.findForward("kvmConnectionControl");
	}
	
	/**
	 * Same flow as turnOnOutlet, but unlocks the console's outlets through the facade.
	 */
	public ActionForward unlockOutlet(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException, ApplicationException {

		log.debug("********** KvmConsoleControl - unlockOutlet *************");
		ActionErrors errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();
		KvmConsoleControlForm kcForm = (KvmConsoleControlForm) form;
		String consoleId = kcForm.getConsoleId();
		KvmConsoleConnection connection = dao.load(consoleId);
		setConsoleInfo(kcForm, request, connection);
		OutletFacade outletFacade = OutletFacade.getInstance();
		Collection ipduCollection = (ArrayList) outletFacade.getIpduUCTOCollectionByConsoleId(Integer.parseInt(consoleId));
		IpduOperationFacade operationFacade = IpduOperationFacade.getInstance();
		SecurityProfileService securityProfileService = SecurityProfileService
				.getInstance();
		User user = Utils.getCurrentUser(request);
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		Console console = consoleDAO.loadById(consoleId);
		try {
			if (securityProfileService.isAllowed(user, user.getRemoteIpAddress(), user.getLocalIpAddress(),
			        "PowerControl", console.getConsoleName())) {
				operationFacade.unlockOutlet(ipduCollection);
			} else {
				messages.add("msg", new ActionMessage(
						"securityProfile.error.invalidSecurityProfile"));
				saveMessages(request, messages);
			}

		} catch (ApplicationException ae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(ae
					.getMessage()));
			saveErrors(request, errors);
		} catch (IsBroadcastAddressException ibae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(ibae
					.getMessage()));
			saveErrors(request, errors);
		} catch (IsNetworkAddressException inae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(inae
					.getMessage()));
			saveErrors(request, errors);
		}

		return mapping.findForward("kvmConnectionControl");
	}
	
	/**
	 * Power-cycles the console's outlets after the same "PowerControl" check used by the other
	 * power handlers.
	 */
	public ActionForward cycle(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException, ApplicationException {

		log.debug("********** KvmConsoleControl - cycle *************");

		ActionErrors errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();
		KvmConsoleControlForm kcForm = (KvmConsoleControlForm) form;
		String consoleId = kcForm.getConsoleId();
		KvmConsoleConnection connection = dao.load(consoleId);
		setConsoleInfo(kcForm, request, connection);
		OutletFacade outletFacade = OutletFacade.getInstance();
		Collection ipduCollection = (ArrayList) outletFacade.getIpduUCTOCollectionByConsoleId(Integer.parseInt(consoleId));
		IpduOperationFacade operationFacade = IpduOperationFacade.getInstance();
		SecurityProfileService securityProfileService = SecurityProfileService
		        .getInstance();
		User user = Utils.getCurrentUser(request);
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		Console console = consoleDAO.loadById(consoleId);
		try {
			if (securityProfileService.isAllowed(user, user.getRemoteIpAddress(), user.getLocalIpAddress(),
			        "PowerControl", console.getConsoleName())) {
				// The off and on calls run back to back with no wait between them; if turning off
				// throws, the on call is skipped and the outlets stay off.
				operationFacade.turnOffOutlet(ipduCollection);
				operationFacade.turnOnOutlet(ipduCollection);
			} else {
				messages.add("msg", new ActionMessage(
						"securityProfile.error.invalidSecurityProfile"));
				saveMessages(request, messages);
			}

		} catch (ApplicationException ae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(ae
					.getMessage()));
			saveErrors(request, errors);
		} catch (IsBroadcastAddressException ibae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(ibae
					.getMessage()));
			saveErrors(request, errors);
		} catch (IsNetworkAddressException inae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(inae
					.getMessage()));
			saveErrors(request, errors);
		}

		return mapping.findForward("kvmConnectionControl");
	}
	

	/**
	 * Applies the brightness and contrast from the form to the console's station.
	 */
	public ActionForward applySettings(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException {

		// Opens an SSH session to the console's device, sends one vidconf command for the
		// console's station and reports any failure on the control page.
		log.debug("********** Kvm Console Control applySettings v4*************");
		HttpSession session = request.getSession();
		java.util.Locale locale = (java.util.Locale) session.getAttribute(Globals.LOCALE_KEY);
		ActionErrors errors = new ActionErrors();
		KvmConsoleControlForm kcForm = (KvmConsoleControlForm) form;
		String consoleId = kcForm.getConsoleId();

		KvmConsoleConnection connection = dao.load(consoleId);
		setConsoleInfo(kcForm, request, connection);

		SSHSession csSession = null;
		String inMsg = null;
		String remoteIp = null;

		Device dev = dao.findDeviceByConsoleId(consoleId);

		// The device's stored admin password is decrypted with AES.getPassword, and host keys are
		// checked by CMSHostKeyVerifier.
		csSession = new SSHSession(dev.getIpAddress(),dev.getAdminUserName(),
				AES.getPassword(dev.getAdminPassword()),
				new CMSHostKeyVerifier());

		// startSession returns null on success or an error text; on failure the error is recorded
		// but the command below is still attempted.
		String errMsg = csSession.startSession(false);

		if (errMsg != null) {
			log.error(errMsg);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",kcForm.getConsoleName(), errMsg));
		}

		try {

			inMsg = null;
			int station;
			// Devices of type 7 address the station with an offset of 2
			if (dev.getType() == 7) {
				// For example, station 3 on a type 7 device is sent as station 5.
				station = connection.getStation() + 2;
			} else {
				station = connection.getStation();
			}

			// Video control command
			int brightness = Integer.parseInt(String.valueOf(kcForm.getBrightness()).trim());
			// String.valueOf and trim let the parse accept either a numeric or a string getter
			// value; non-numeric input throws NumberFormatException, which the catch below turns
			// into a launch error.
			int contrast = Integer.parseInt(String.valueOf(kcForm.getContrast()).trim());
			// With station 5, brightness 40 and contrast 55 the command is "/bin/kvm vidconf -s 5
			// -A manual -B 40 -C 55".
			String cmd = "/bin/kvm vidconf -s " + station + " -A manual "+ "-B " + brightness + " -C " + contrast;
			System.out.println("cmd is " + cmd);

			// A negative result from sendCommand means the command failed; the session's getErrMsg
			// supplies the text for the error.
			if (csSession.sendCommand(cmd, timeout) < 0) {
				errMsg = csSession.getErrMsg();
				System.out.println("errMsg is " + errMsg);
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch", connection.getConsoleName(), errMsg));
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			log.error(ex.getMessage(), ex);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch", kcForm.getConsoleName(), ex.getMessage()));
		}
		// Saved even when empty; Struts then removes any earlier error attribute from the request.
		saveErrors(request, errors);

		// Close ssh connection
		csSession.disconnect();

		// errMsg holds the most recent failure, which is either the session start error or the
		// command error.
		if (errMsg != null) {
			log.error(errMsg);
		}

		return mapping.findForward("kvmConnectionControl");
	}

	/**
	 * Resynchronizes keyboard and mouse of the console's station.
	 */
	public ActionForward resetKeyboardMouse(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			javax.servlet.ServletException {

		// Opens an SSH session to the console's device, sends a resync for the console's station
		// and reports any failure on the control page.
		log.debug("********** Kvm Console Control ACTION v4*************");
		HttpSession session = request.getSession();
		java.util.Locale locale = (java.util.Locale) session.getAttribute(Globals.LOCALE_KEY);
		ActionErrors errors = new ActionErrors();

		KvmConsoleControlForm kcForm = (KvmConsoleControlForm) form;
		String consoleId = kcForm.getConsoleId();
		User user = Utils.getCurrentUser(request);
		KvmConsoleConnection connection = dao.load(consoleId);
		setConsoleInfo(kcForm, request, connection);

		SSHSession csSession = null;
		String inMsg = null;

		Device dev = dao.findDeviceByConsoleId(consoleId);
		// Connecting to the CS
		csSession = new SSHSession(dev.getIpAddress(),
				dev.getAdminUserName(), AES
						.getPassword(dev.getAdminPassword()),
				new CMSHostKeyVerifier());
		// As in applySettings, a failed session start is recorded but the resync is still
		// attempted.
		String errMsg = csSession.startSession(false);

		if (errMsg != null) {
			log.error(errMsg);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"errors.fatal.kvm.launch", kcForm.getConsoleName(), errMsg));
		}

		try {

			inMsg = null;
			// Send kbd/mse reset
			int station;
			if (dev.getType() == 7)
			{
				station = connection.getStation() + 2;
			} else
			{
				station = connection.getStation();
			}
			// For example, station 1 on a device that is not type 7 gives "/bin/kvm resync -s 1".
			String cmd = "/bin/kvm resync -s " + station;

			// A negative result marks the command as failed, and its text is added under the
			// console name.
			if (csSession.sendCommand(cmd, timeout) < 0) {
				errMsg = csSession.getErrMsg();
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"errors.fatal.kvm.launch", connection.getConsoleName(),
						errMsg));
			}

		} catch (Exception ex) {
			log.error(ex.getMessage(), ex);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"errors.fatal.kvm.launch", kcForm.getConsoleName(), ex
							.getMessage()));
		}
		// The disconnect below runs after the catch, so it is reached after any exception from the
		// command step.
		saveErrors(request, errors);

		// Close ssh connection
		csSession.disconnect();

		if (errMsg != null) {
			log.error(errMsg);
		}

		return mapping.findForward("kvmConnectionControl");
	}

	/**
	 * Grants the user port access, starts an IP connection and sends the video configuration.
	 */
	public ActionForward saveSettings(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException {

		// Sends one shell line that grants the connection's user access to its port and starts an
		// IP connection, then sends vidconf for that session only if the first command succeeded.
		log.debug("********** Kvm Console Control saveSettings v4*************");
		HttpSession session = request.getSession();
		java.util.Locale locale = (java.util.Locale) session
				.getAttribute(Globals.LOCALE_KEY);
		ActionErrors errors = new ActionErrors();

		KvmConsoleControlForm kcForm = (KvmConsoleControlForm) form;
		String consoleId = kcForm.getConsoleId();
		User user = Utils.getCurrentUser(request);
		KvmConsoleConnection connection = dao.load(consoleId);
		setConsoleInfo(kcForm, request, connection);

		SSHSession csSession = null;
		String inMsg = null;
		String remoteIp = null;

		Device dev = dao.findDeviceByConsoleId(consoleId);

		// Connecting to the CS
		csSession = new SSHSession(dev.getIpAddress(),
				dev.getAdminUserName(), AES
						.getPassword(dev.getAdminPassword()),
				new CMSHostKeyVerifier());
		String errMsg = csSession.startSession(false);

		if (errMsg != null) {
			log.error(errMsg);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"errors.fatal.kvm.launch", kcForm.getConsoleName(), errMsg));
		}

		try {

			inMsg = null;
			// Address of this host, used as the viewer address

			String clientViewerIp = java.net.InetAddress.getLocalHost()
					.getHostAddress();

			// Three commands run in sequence, separated by semicolons: write a "portaccess <port>
			// rw|pw" line to a temporary file named after the user, move it over
			// /etc/kvm/kvm.<user>, then run ipconnect. For example, console id 12 and session id
			// abc give the session label "-S 12_abc".
			String cmd = "echo 'portaccess "
					+ connection.getPort()
					+ " rw|pw' > /tmp/kvm.tmp"
					+ connection.getUserName()
					+ "; "
					+ "mv /tmp/kvm.tmp"
					+ connection.getUserName()
					+ " /etc/kvm/kvm."
					+ connection.getUserName()
					+ "; "
					+ "kvm ipconnect -u "
					+ connection.getUserName()
					+ " -d "
					+ connection.getConsoleName()
					+ " -v "
					+ clientViewerIp
					+ " -S "
					+ connection.getConsoleId()
					+ "_" + connection.getSessionId();

			// A failed first command skips vidconf, because vidconf refers to the session that
			// ipconnect was meant to open.
			if (csSession.sendCommand(cmd, timeout) < 0) {
				errMsg = csSession.getErrMsg();
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"errors.fatal.kvm.launch", connection.getConsoleName(),
						errMsg));
			} else {

				// Video control command
				cmd = "/bin/kvm vidconf -S  " + consoleId + "_" +
						connection.getSessionId();

				if (csSession.sendCommand(cmd, timeout) < 0) {
					errMsg = csSession.getErrMsg();
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
							"errors.fatal.kvm.launch", connection
									.getConsoleName(), errMsg));
				}
			}

		} catch (Exception ex) {
			log.error(ex.getMessage(), ex);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"errors.fatal.kvm.launch", kcForm.getConsoleName(), ex
							.getMessage()));
		}
		// Errors from the session start, either command or an exception are all saved together
		// before the page is forwarded.
		saveErrors(request, errors);

		// Close ssh connection
		csSession.disconnect();

		if (errMsg != null) {
			log.error(errMsg);
		}

		return mapping.findForward("kvmConnectionControl");
	}

	public ActionForward selectConnectOption(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			javax.servlet.ServletException {

		// Optionally restricts the console station's permission over SSH according to the chosen
		// connect option, then builds the viewer object and forwards to the viewer launch page.
		log.debug("********** select connect options*************");
		HttpSession session = request.getSession();
		java.util.Locale locale = (java.util.Locale) session
				.getAttribute(Globals.LOCALE_KEY);
		ActionErrors errors = new ActionErrors();
		// The HTTP session id becomes part of the session label that userinfo queries when no
		// stored connection is found.
		String sessionId = request.getSession().getId();
		int consoleId = 0;

		APMLogDAO apmDao = APMLogDAO.getInstance();
		ConsoleDAO consoleDao = ConsoleDAO.getInstance();
		Console c = new Console();
		KvmConsoleControlForm kcForm = (KvmConsoleControlForm) form;
		User user = Utils.getCurrentUser(request);

		String object = null;

		// The connection is looked up by console name. Without one, the id comes from the Console
		// record with that name, and setConsoleInfo is not called, so the form keeps the submitted
		// name.
		KvmConsoleConnection connection = dao.load_by_consolename(kcForm
				.getConsoleName());

		if (connection == null) {
			c = consoleDao.load(kcForm.getConsoleName());
			consoleId = c.getConsoleId();
		} else {
			setConsoleInfo(kcForm, request, connection);
			consoleId = connection.getConsoleId();
		}

		SSHSession csSession = null;
		String cmd = "";

		String inMsg = null;
		int station = 0;
		String remoteIp = null;

		// The DAO takes the console id as a string, so the int is converted by concatenation.
		Device dev = dao.findDeviceByConsoleId("" + consoleId);

		// The log id for this HTTP session and user is passed later to the viewer object builder.
		int logid = apmDao.getLogId(session.getId(), user.getUserId());

		KvmConnection kvm = new KvmConnection(kcForm.getConnectOption());

		// Connecting to the CS
		csSession = new SSHSession(dev.getIpAddress(),
				dev.getAdminUserName(), AES
						.getPassword(dev.getAdminPassword()),
				new CMSHostKeyVerifier());
		// A failed session start is recorded, but the permission step and the viewer launch still
		// go ahead.
		String errMsg = csSession.startSession(false);

		if (errMsg != null) {
			log.error(errMsg);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"errors.fatal.kvm.launch", kcForm.getConsoleName(), errMsg));
		}

		// A failed command leaves this block right away and goes on to launch the viewer
		setPermission: if ((kcForm.getConnectOption() != null)
				&& (kcForm.getConnectOption().equals("rw")
						|| kcForm.getConnectOption().equals("ko"))) {
			// This block runs only for the "rw" and "ko" options; a null or any other option goes
			// straight to the viewer launch.
			try {

				inMsg = null;

				// A stored connection gives the station directly, with the type 7 offset applied;
				// otherwise the device is asked with userinfo for the station of this console and
				// HTTP session.
				if (connection != null) {
					if (dev.getType() == 7) {
						station = connection.getStation() + 2;
					} else {
						station = connection.getStation();
					}
				} else {

					cmd = "/bin/kvm userinfo -S " + consoleId + "_" + sessionId;

					if (csSession.sendCommand(cmd, timeout, 0, 0) < 0) {
						errMsg = csSession.getErrMsg();
						errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
								"errors.fatal.kvm.launch", kcForm
										.getConsoleName(), errMsg));
						break setPermission;
					}

					// Waiting up to 5 seconds for the device to answer
					csSession.isAvailable(5);

					inMsg = csSession.read(5);

					if (inMsg == null) {
						errMsg = cmd + " failed.";
						errors.add(ActionErrors.GLOBAL_MESSAGE,
								new ActionError("errors.fatal.kvm.launch",
										kcForm.getConsoleName(), errMsg));
						break setPermission;
					}

					// The reply line is split on single spaces and its third token is parsed as
					// the station. For example, a line "a b 4" gives station 4; a token that is
					// not numeric throws, and the catch below reports it.
					String line = Utils.getSettings(inMsg, 2);
					String[] split = line.split(" ");

					if (split.length > 1) {
						station = Integer.parseInt(split[2]);
					}

				}

				// "rw" sends setperm with "-P ro" and "ko" sends it with "-P none". For example,
				// station 5 with "ko" gives "/bin/kvm setperm -s 5 -P none".
				if (kcForm.getConnectOption().equals("rw")) {
					cmd = "/bin/kvm setperm -s " + station + " -P ro";
				} else if (kcForm.getConnectOption().equals("ko")) {
					cmd = "/bin/kvm setperm -s " + station + " -P none";
				}

				if (csSession.sendCommand(cmd, timeout, 0, 0) < 0) {
					errMsg = csSession.getErrMsg();
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
							"errors.fatal.kvm.launch",
							kcForm.getConsoleName(), errMsg));
					break setPermission;
				}

				// Waiting up to 5 seconds for the device to answer
				csSession.isAvailable(5);

				inMsg = csSession.read(5);

				// A missing reply is recorded under the GLOBAL_MESSAGE property rather than
				// GLOBAL_ERROR, and the block is left.
				if (inMsg == null) {
					errMsg = cmd + " failed.";
					errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionError(
							"errors.fatal.kvm.launch", kcForm
									.getConsoleName(), errMsg));
					break setPermission;
				}

			} catch (Exception ex) {
				log.error(ex.getMessage(), ex);
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"errors.fatal.kvm.launch", kcForm.getConsoleName(), ex
								.getMessage()));
			}

			// errMsg is logged again here even when it was already logged right after
			// startSession.
			if (errMsg != null) {
				log.error(errMsg);
			}
		}

		// Close ssh connection
		csSession.disconnect();

		// The viewer object is built whatever happened above; the collected errors are passed in
		// to the builder along with the console name and log id.
		object = kvm.getKvmPlusActiveXObject(request, kcForm.getConsoleName(),
				logid, errors);

		// The request attribute is set only when an object was built; the viewer page is forwarded
		// to in every case.
		if (object != null) {
			request.setAttribute("object", object);
		}

		return mapping.findForward("kvmPlusLaunchViewer");
	}

	/**
	 * Only forwards to the list page; the locale and errors read here are not used in the forward.
	 */
	public ActionForward listKvmConsoleConnections(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			javax.servlet.ServletException {

		log.debug("********** LIST Kvm Console Connections ACTION v4*************");
		HttpSession session = request.getSession();
		java.util.Locale locale = (java.util.Locale) session
				.getAttribute(Globals.LOCALE_KEY);
		ActionErrors errors = new ActionErrors();

		return mapping.findForward("kvmConsoleConnectionsList");

	}

	/**
	 * Checks "KVMReadWrite" and then "PowerControl", and joins the granted names with "/" after
	 * every name except the last. Both granted gives "KVMReadWrite/PowerControl"; only the first
	 * gives "KVMReadWrite/"; only the second gives "PowerControl"; none gives "".
	 */
	private String getPermission(User user) {

		String[] actions = { "KVMReadWrite", "PowerControl" };
		String permission = "";

		SecurityProfileService spService = SecurityProfileService.getInstance();
		for (int i = 0; i < actions.length; i++) {
			if (spService.doesUserHavePermissionForAction(user
					.getUserName(), actions[i])) {
				if (i == (actions.length - 1)) {
					permission += actions[i];
				} else {
					permission += actions[i] + "/";
				}
			}
		}
		return permission;
	}

	/**
	 * With no stored connection only the console name is set, from ConsoleDAO by the form's id,
	 * and the port and user name keep their submitted values. The permission string is recomputed
	 * on every call.
	 */
	private void setConsoleInfo(KvmConsoleControlForm kcForm, HttpServletRequest request,
			KvmConsoleConnection connection) {
		String consoleId = kcForm.getConsoleId();
		User user = Utils.getCurrentUser(request);
		if (connection == null) {
			String consoleName = ConsoleDAO.getInstance().getConsoleName(
					consoleId);
			kcForm.setConsoleName(consoleName);
		} else {
			kcForm.setConsoleName(connection.getConsoleName());
			kcForm.setPort(connection.getPort());
			kcForm.setUserName(connection.getUserName());
		}
		kcForm.setPermission(this.getPermission(user));

		// Power buttons
		if (kcForm.getPermission().indexOf("PowerControl") != -1) {
			kcForm.setPowerStatus("PowerControl");
		}
	}

}
