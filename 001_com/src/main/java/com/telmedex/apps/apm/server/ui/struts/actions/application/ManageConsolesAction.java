/*
 * Serves the console list page and its buttons as a Struts dispatch action. A submitted button
 * label picks one handler through the key map, and most handlers end by calling listConsoles so
 * the page is rebuilt with fresh data and any saved messages. The power buttons resolve the IPDU
 * outlets tied to one console, check the user's "PowerControl" security profile, run the outlet
 * operation and turn facade exception texts into message keys. Deletion runs inside one user
 * transaction, removes each console's events, ACL entries, notify lists, auto group and NNM
 * selection, writes a change log, and regenerates the conserver configuration before committing.
 * XML import first fills the form's selected console ids in populateFromXmlContent, then
 * importObject runs the normal delete path with them.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.powermanagement.business.IpduOperationFacade;
import com.telmedex.apps.apm.powermanagement.business.OutletFacade;
import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.ConsoleListService;
import com.telmedex.apps.apm.server.beans.DeviceListService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NNMService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.beans.ProxyManager;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.beans.UserPreferenceService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.APMDummyActionMapping;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.APMDummyResponse;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.IsBroadcastAddressException;
import com.telmedex.apps.apm.server.common.exceptions.application.IsNetworkAddressException;
import com.telmedex.apps.apm.server.common.exceptions.system.ActionRuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.InvalidStateException;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Event;
import com.telmedex.apps.apm.server.database.EventLog;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.UserPreference;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.BladeConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.EventDAO;
import com.telmedex.apps.apm.server.database.dao.EventLogDAO;
import com.telmedex.apps.apm.server.database.dao.UserPreferencesDAO;
import com.telmedex.apps.apm.server.database.intf.ProxyIntf;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsolesForm;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.Logrotate;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.apps.apm.server.xml.intf.XMLImporter;
import com.telmedex.core.exception.ApplicationException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;
import org.apache.struts.util.LabelValueBean;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Besides the web handlers, implementing XMLImporter lets an XML file drive deletions: the
 * importer hands attributes to populateFromXmlContent to fill a ConsolesForm, then passes the same
 * form to importObject.
 */
public class ManageConsolesAction  extends LookupDispatchAction implements XMLImporter {

	/**
	 * Named after the runtime class, so a subclass would log under its own name rather than this
	 * one.
	 */
	private Logger log = Logger.getLogger(this.getClass().getName());

	/**
	 * LookupDispatchAction turns the clicked button's label back into its resource key and uses
	 * this map to choose the method to invoke, so each key must match a label in the message
	 * resources. Both "global.button.list" and "global.button.back" lead to listConsoles.
	 */
	protected Map getKeyMethodMap() {
        Map<String, String>map = new HashMap<String, String>();
        
        map.put("global.button.list", "listConsoles");
        map.put("global.button.filter", "filterConsoles");
        map.put("global.button.search", "searchConsole");
        map.put("global.button.order", "orderConsoles");
        map.put("global.button.edit", "editConsole");
        map.put("global.button.add", "addConsole");
        map.put("global.button.delete", "deleteConsoles");
        map.put("global.button.select", "selectConsoleType");
        map.put("global.button.back", "listConsoles");
        map.put("powerManagement.button.turnOnOutlet", "turnOnOutlet");
        map.put("powerManagement.button.turnOffOutlet", "turnOffOutlet");
        map.put("powerManagement.button.lockOutlet", "lockOutlet");
        map.put("powerManagement.button.unlockOutlet", "unlockOutlet");
        map.put("powerManagement.button.cycle", "cycle");
        
        return map;
    }
	
	/**
	 * Switches on every outlet related to the console named by the "objectName" parameter,
	 * provided the user's security profile allows power control on that console. The outcome goes
	 * to the request as errors or one success message, and control returns either to the NNM
	 * status page or to a rebuilt console list.
	 */
	public ActionForward turnOnOutlet(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, ApplicationException {
		log.debug("********** ManageConsolesAction - turnOnOutlet *************");
		ActionErrors errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();

		String id = request.getParameter("objectName");
		ConsolesForm consolesForm = (ConsolesForm) form;
		int consoleId = 0;

		// Convert object ID to integer
		try {
			// A missing or non-numeric objectName leaves consoleId at 0 for the outlet lookup,
			// while the console row below is still loaded with the raw string.
			consoleId = Integer.parseInt(id);
		} catch (NumberFormatException nfe) {
		}

		OutletFacade outletFacade = OutletFacade.getInstance();
		// The facade's result is cast to ArrayList, so any other Collection type would raise
		// ClassCastException here.
		Collection ipduCollection = (ArrayList) outletFacade.getIpduUCTOCollectionByConsoleId(consoleId);

		IpduOperationFacade operationFacade = IpduOperationFacade.getInstance();
		SecurityProfileService securityProfileService = SecurityProfileService.getInstance();

		User user = Utils.getCurrentUser(request);

		//Need to hit the database to get console's name
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		// The console row supplies the name used both for the security profile check and as the
		// argument of every message shown to the user.
		Console console = consoleDAO.loadById(id);
		
		try {
			// Permission is judged on the user, both of the user's recorded addresses, the
			// "PowerControl" right and the console name; a denial records an error and leaves the
			// outlets untouched.
			if (securityProfileService.isAllowed(user, user.getRemoteIpAddress(),
					user.getLocalIpAddress(), "PowerControl", console.getConsoleName())) {
				operationFacade.turnOnOutlet(ipduCollection);
			} else {
				errors.add("msg", new ActionError("securityProfile.error.invalidSecurityProfile"));
			}
		} catch (ApplicationException ae) {
			// Facade failures are told apart only by substrings of the trimmed, lowercased
			// message, tested in this order. For example "Not possible, outlet locked" becomes
			// powerManagement.error.notPossibleOutletLocked, while a text containing "turned on"
			// is stored under the global message property of the errors collection.
			if (ae.getMessage().trim().toLowerCase().contains("not possible, outlet locked")) {
				errors.add("msg", new ActionError("powerManagement.error.notPossibleOutletLocked", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("turned on")) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionError("powerManagement.error.turnedOn", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("ipdu is not ready")) {
				errors.add("msg", new ActionError("powerManagement.error.ipduisnotready", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("ipdu is not set")) {
				errors.add("msg", new ActionError("powerManagement.error.ipduisnotset", console.getConsoleName()));
			} else {
				// Any text that matches none of the known phrases is shown verbatim through the
				// generic power status key.
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", ae.getMessage()));
			}
		} catch (IsBroadcastAddressException ibae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", ibae.getMessage()));
		} catch (IsNetworkAddressException inae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", inae.getMessage()));
		}

		// Nothing adds to messages earlier in this method, so in practice the success message is
		// added exactly when no error was recorded.
		if (errors.size() == 0 && messages.size() == 0) {
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("powerManagement.error.turnedOn", console.getConsoleName()));
		}
		// Both collections are stored in the request before forwarding so that whichever page
		// renders next can display them.
		saveMessages(request, messages);
		saveErrors(request, errors);
				
		// A request tagged requestSource=nnm returns to the "nnmStatus" forward instead of
		// rebuilding the console list.
		if(request.getParameter("requestSource") != null && request.getParameter("requestSource").equals("nnm")) {
			return mapping.findForward("nnmStatus");
		}
		
		// Calling listConsoles directly, with the same form and request, rebuilds the list so it
		// shows the outcome alongside the messages just saved.
		return listConsoles(mapping, form, request, response);
	}
	
	/**
	 * Same flow as turnOnOutlet but switches the outlets off; a facade message containing "turned
	 * off" maps to powerManagement.error.turnedOff.
	 */
	public ActionForward turnOffOutlet(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, ApplicationException {
		log.debug("********** ManageConsolesAction - turnOnOutlet *************");
		ActionErrors errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();

		String id = request.getParameter("objectName");
		ConsolesForm consolesForm = (ConsolesForm) form;
		int consoleId = 0;

		// Convert object ID to integer
		try {
			consoleId = Integer.parseInt(id);
		} catch (NumberFormatException nfe) {
		}

		OutletFacade outletFacade = OutletFacade.getInstance();
		Collection ipduCollection = (ArrayList) outletFacade.getIpduUCTOCollectionByConsoleId(consoleId);

		IpduOperationFacade operationFacade = IpduOperationFacade.getInstance();
		SecurityProfileService securityProfileService = SecurityProfileService.getInstance();

		User user = Utils.getCurrentUser(request);

		//Need to hit the database to get console's name
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		Console console = consoleDAO.loadById(id);
		
		try {
			if (securityProfileService.isAllowed(user, user.getRemoteIpAddress(),
					user.getLocalIpAddress(), "PowerControl", console.getConsoleName())) {
				operationFacade.turnOffOutlet(ipduCollection);
			} else {
				errors.add("msg", new ActionError("securityProfile.error.invalidSecurityProfile"));
			}
		} catch (ApplicationException ae) {
			// "not possible, outlet locked" is tested before "turned off", so a locked outlet is
			// reported as locked even if the text also mentions the power state.
			if (ae.getMessage().trim().toLowerCase().contains("not possible, outlet locked")) {
				errors.add("msg", new ActionError("powerManagement.error.notPossibleOutletLocked", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("turned off")) {
				errors.add("msg", new ActionError("powerManagement.error.turnedOff", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("ipdu is not ready")) {
				errors.add("msg", new ActionError("powerManagement.error.ipduisnotready", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("ipdu is not set")) {
				errors.add("msg", new ActionError("powerManagement.error.ipduisnotset", console.getConsoleName()));
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", ae.getMessage()));
			}
		} catch (IsBroadcastAddressException ibae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", ibae.getMessage()));
		} catch (IsNetworkAddressException inae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", inae.getMessage()));
		}

		if (errors.size() == 0 && messages.size() == 0) {
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("powerManagement.error.turnedOff", console.getConsoleName()));
		}
		saveMessages(request, messages);
		saveErrors(request, errors);
		
		if(request.getParameter("requestSource") != null && request.getParameter("requestSource").equals("nnm")) {
			return mapping.findForward("nnmStatus");
		}
		
		return listConsoles(mapping, form, request, response);
	}
	
	/**
	 * Locks the console's related outlets after the same security profile check; success reuses
	 * the powerManagement.error.outletLocked key as its confirmation message.
	 */
	public ActionForward lockOutlet(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, ApplicationException {
		log.debug("********** ManageConsolesAction - turnOnOutlet *************");
		ActionErrors errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();

		String id = request.getParameter("objectName");
		ConsolesForm consolesForm = (ConsolesForm) form;
		int consoleId = 0;

		// Convert object ID to integer
		try {
			consoleId = Integer.parseInt(id);
		} catch (NumberFormatException nfe) {
		}

		OutletFacade outletFacade = OutletFacade.getInstance();
		Collection ipduCollection = (ArrayList) outletFacade.getIpduUCTOCollectionByConsoleId(consoleId);

		IpduOperationFacade operationFacade = IpduOperationFacade.getInstance();
		SecurityProfileService securityProfileService = SecurityProfileService.getInstance();

		User user = Utils.getCurrentUser(request);

		//Need to hit the database to get console's name
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		Console console = consoleDAO.loadById(id);
		
		try {
			if (securityProfileService.isAllowed(user, user.getRemoteIpAddress(),
					user.getLocalIpAddress(), "PowerControl", console.getConsoleName())) {
				operationFacade.lockOutlet(ipduCollection);
			} else {
				errors.add("msg", new ActionError("securityProfile.error.invalidSecurityProfile"));
			}
		} catch (ApplicationException ae) {
			// Only the broader phrase "outlet locked" is tested here, so a text such as "not
			// possible, outlet locked" also maps to the outletLocked key.
			if (ae.getMessage().trim().toLowerCase().contains("outlet locked")) {
				errors.add("msg", new ActionError("powerManagement.error.outletLocked", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("ipdu is not ready")) {
				errors.add("msg", new ActionError("powerManagement.error.ipduisnotready", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("ipdu is not set")) {
				errors.add("msg", new ActionError("powerManagement.error.ipduisnotset", console.getConsoleName()));
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", ae.getMessage()));
			}
		} catch (IsBroadcastAddressException ibae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", ibae.getMessage()));
		} catch (IsNetworkAddressException inae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", inae.getMessage()));
		}

		if (errors.size() == 0 && messages.size() == 0) {
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("powerManagement.error.outletLocked", console.getConsoleName()));
		}
		saveMessages(request, messages);
		saveErrors(request, errors);
		
		if(request.getParameter("requestSource") != null && request.getParameter("requestSource").equals("nnm")) {
			return mapping.findForward("nnmStatus");
		}
		
		return listConsoles(mapping, form, request, response);
	}
	
	/**
	 * Unlocks the console's related outlets after the same security profile check; success and an
	 * "outlet unlocked" facade message share the outletUnlocked key.
	 */
	public ActionForward unlockOutlet(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, ApplicationException {
		log.debug("********** ManageConsolesAction - turnOnOutlet *************");
		ActionErrors errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();

		String id = request.getParameter("objectName");
		ConsolesForm consolesForm = (ConsolesForm) form;
		int consoleId = 0;

		// Convert object ID to integer
		try {
			consoleId = Integer.parseInt(id);
		} catch (NumberFormatException nfe) {
		}

		OutletFacade outletFacade = OutletFacade.getInstance();
		Collection ipduCollection = (ArrayList) outletFacade.getIpduUCTOCollectionByConsoleId(consoleId);

		IpduOperationFacade operationFacade = IpduOperationFacade.getInstance();
		SecurityProfileService securityProfileService = SecurityProfileService.getInstance();

		User user = Utils.getCurrentUser(request);

		//Need to hit the database to get console's name
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		Console console = consoleDAO.loadById(id);
		
		try {
			if (securityProfileService.isAllowed(user, user.getRemoteIpAddress(),
					user.getLocalIpAddress(), "PowerControl", console.getConsoleName())) {
				operationFacade.unlockOutlet(ipduCollection);
			} else {
				errors.add("msg", new ActionError("securityProfile.error.invalidSecurityProfile"));
			}
		} catch (ApplicationException ae) {
			if (ae.getMessage().trim().toLowerCase().contains("outlet unlocked")) {
				errors.add("msg", new ActionError("powerManagement.error.outletUnlocked", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("ipdu is not ready")) {
				errors.add("msg", new ActionError("powerManagement.error.ipduisnotready", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("ipdu is not set")) {
				errors.add("msg", new ActionError("powerManagement.error.ipduisnotset", console.getConsoleName()));
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", ae.getMessage()));
			}
		} catch (IsBroadcastAddressException ibae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", ibae.getMessage()));
		} catch (IsNetworkAddressException inae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", inae.getMessage()));
		}

		if (errors.size() == 0 && messages.size() == 0) {
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("powerManagement.error.outletUnlocked", console.getConsoleName()));
		}
		saveMessages(request, messages);
		saveErrors(request, errors);
		
		if(request.getParameter("requestSource") != null && request.getParameter("requestSource").equals("nnm")) {
			return mapping.findForward("nnmStatus");
		}
		
		return listConsoles(mapping, form, request, response);
	}
	
	/**
	 * Power-cycles the console's related outlets after the same security profile check and error
	 * mapping as turnOffOutlet.
	 */
	public ActionForward cycle(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, ApplicationException {
		log.debug("********** ManageConsolesAction - turnOnOutlet *************");
		ActionErrors errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();

		String id = request.getParameter("objectName");
		ConsolesForm consolesForm = (ConsolesForm) form;
		int consoleId = 0;

		// Convert object ID to integer
		try {
			consoleId = Integer.parseInt(id);
		} catch (NumberFormatException nfe) {
		}

		OutletFacade outletFacade = OutletFacade.getInstance();
		Collection ipduCollection = (ArrayList) outletFacade.getIpduUCTOCollectionByConsoleId(consoleId);

		IpduOperationFacade operationFacade = IpduOperationFacade.getInstance();
		SecurityProfileService securityProfileService = SecurityProfileService.getInstance();

		User user = Utils.getCurrentUser(request);

		//Need to hit the database to get console's name
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		Console console = consoleDAO.loadById(id);
		
		try {
			if (securityProfileService.isAllowed(user, user.getRemoteIpAddress(),
					user.getLocalIpAddress(), "PowerControl", console.getConsoleName())) {
				operationFacade.cycleOutlet(ipduCollection);
			} else {
				errors.add("msg", new ActionError("securityProfile.error.invalidSecurityProfile"));
			}
		} catch (ApplicationException ae) {
			if (ae.getMessage().trim().toLowerCase().contains("not possible, outlet locked")) {
				errors.add("msg", new ActionError("powerManagement.error.notPossibleOutletLocked", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("turned off")) {
				// A facade message containing "turned off" is reported with
				// powerManagement.error.cycle, the same key used below for the success message.
				errors.add("msg", new ActionError("powerManagement.error.cycle", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("ipdu is not ready")) {
				errors.add("msg", new ActionError("powerManagement.error.ipduisnotready", console.getConsoleName()));
			} else if (ae.getMessage().trim().toLowerCase().contains("ipdu is not set")) {
				errors.add("msg", new ActionError("powerManagement.error.ipduisnotset", console.getConsoleName()));
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", ae.getMessage()));
			}
		} catch (IsBroadcastAddressException ibae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", ibae.getMessage()));
		} catch (IsNetworkAddressException inae) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", inae.getMessage()));
		}

		if (errors.size() == 0 && messages.size() == 0) {
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("powerManagement.error.cycle", console.getConsoleName()));
		}
		saveMessages(request, messages);
		saveErrors(request, errors);
		
		if(request.getParameter("requestSource") != null && request.getParameter("requestSource").equals("nnm")) {
			return mapping.findForward("nnmStatus");
		}
		return listConsoles(mapping, form, request, response);
	}

	/**
	 * Works out which setup page edits the console named by "objectName", checks that the user may
	 * reach it, and forwards there with the id kept as a request attribute.
	 */
	public ActionForward editConsole(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		
		log.debug("********** ManageConsolesAction - editConsole *************");
		
		ActionErrors errors = new ActionErrors();
		String objectName = request.getParameter("objectName");
		ConsolesForm consolesForm = (ConsolesForm) form;
		
		String mode = consolesForm.getMode();		
		
		ConsoleDAO dao = ConsoleDAO.getInstance();
		int consoleType = -1;
		int id = 0;

		try {
			// When objectName is not a number, id stays 0 and the DAO's answer for id 0 decides
			// whether the invalid id error page follows.
			id = Integer.parseInt(objectName);
		} catch (NumberFormatException ex) {
		}

		consoleType = dao.getConsoleType(id);												
		// Blade consoles that the blade DAO reports as switches are remapped from type 4 to type
		// 5, so they open the blade switch setup page rather than the blade console page.
		if (consoleType == 4) {
				// Blade consoles that are switches are edited as blade switches
				boolean isItASwitch = BladeConsoleDAO.getInstance().isItSwitch(id);
				if (isItASwitch) {
					consoleType = 5;
				}
		}
		// A type of -1 from the DAO is reported as an invalid id, echoing the raw objectName in
		// the message.
		if (consoleType == -1) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.invalid.id", objectName));
			saveErrors(request, errors);
			return mapping.findForward("error");
		}
		
		
		// CHECK ACL: 
		User loggedInUser = Utils.getCurrentUser(request);
		// Console access is checked against the console's automatic group. The request's remote
		// and local addresses are used here rather than the addresses stored on the user object,
		// as the power methods use.
		int groupId = GroupsService.getInstance().getAutoGroupIdForConsole(id);
		
		AclFacade aclFacade = AclFacade.getInstance();
		boolean ok = aclFacade.isAllowed(loggedInUser.getUserId(), groupId, request.getRemoteAddr(), Utils.getLocalAddr(request));
		
		SecurityProfileService sps = SecurityProfileService.getInstance();
		boolean isAdminUser = sps.hasAdminProfile(loggedInUser.getUserName(), request.getRemoteAddr(), Utils.getLocalAddr(request));
		
		
		// Either a passing ACL check or an admin security profile is enough; only when both fail
		// is the access error page shown.
		if (!ok && !isAdminUser) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.console.access"));
			saveErrors(request, errors);
			return mapping.findForward("error");
		}
		
		// Users without an admin profile may only proceed in "view" mode. For any other mode null
		// is returned, which in Struts means no forward is performed.
		if (!"view".equals(mode) && (!isAdminUser)) {
			return null;
		}
		
		// ACL CHECK OK - follow.
		String forwardTo = null;
		
        // Each console type selects its own setup forward; the names come straight from the cases
        // below.
        switch (consoleType) {
            case 1: {
                forwardTo = "editConsole";
                break;
            }
            case 2: {
                forwardTo = "setupKvmConsole";
                break;
            }
            case 3: {
                forwardTo = "setupIpmiConsole";
                // For type 3 only, arriving from an alarm appends "FromAlarm" to the mode, so
                // "view" becomes "viewFromAlarm", and the mode is exposed as a request attribute.
                if ("alarm".equals(request.getParameter("from"))) {
                	mode += "FromAlarm";
                }
                request.setAttribute("mode", mode);
                break;
            }
            case 4: {
                forwardTo = "setupBladeConsole";                                          
                break;
            }
            case 5: {
                forwardTo = "setupBladeSwitch";
                break;
            }
            case 6: {
                forwardTo = "setupOutlet";
                break;
            }
            // Any other type leaves forwardTo null, and that null is what reaches findForward.
            default:
                break;
        }

        // The target setup page reads the console id from this request attribute.
        request.setAttribute("objectName", objectName);
        log.info("forward to=" + forwardTo);

        return mapping.findForward(forwardTo);
	}

	/**
	 * Offers the console type choices for a new console, unless the console limit is already
	 * reached.
	 */
	public ActionForward addConsole(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		log.debug("********** ManageConsolesAction - addConsole *************");
		log.debug("********** Check max Console Limit *************");
		// A non-null message from the DAO means that adding one more console would pass the limit;
		// the error page then receives a ForwardForm that leads back to the console list.
		String errMsg = ConsoleDAO.getInstance().isMaxConsolesReached(1);
		if (errMsg != null) {
			ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.consoles"));
            saveErrors(request, errors);
            request.setAttribute("ForwardForm", createForwardFormToConsoleList(mapping));
            log.debug("********** Max Consoles limit Reached *************");
            return mapping.findForward("error");		
		}
		log.debug("********** /END max Console Limit *************");
		
		ConsolesForm consolesForm = (ConsolesForm) form;
		
		ArrayList consoleTypes = new ArrayList();
		Map<String, String> consolesMap = APMConstants.getConsolesMap();

		// The environment flags are tested in this order, so blade manager support takes
		// precedence over blade module support, and only one family list is shown.
		if (Environment.bladeManagerSupport) {
			for (int i = 0; i < APMConstants.BLADE_FAMILY.length; i++) {
				// Each bean's label is the family entry itself and its value is that entry's
				// lookup in the consoles map; an entry missing from the map yields a null value.
				consoleTypes.add(new LabelValueBean(APMConstants.BLADE_FAMILY[i], consolesMap.get(APMConstants.BLADE_FAMILY[i])));
			}
		} else if (Environment.bladeModuleSupport) {
			for (int i = 0; i < APMConstants.CONSOLE_BLADE_FAMILY.length; i++) {
				consoleTypes.add(new LabelValueBean(APMConstants.CONSOLE_BLADE_FAMILY[i], consolesMap.get(APMConstants.CONSOLE_BLADE_FAMILY[i])));
			}
		} else {
			for (int i = 0; i < APMConstants.CONSOLE_FAMILY.length; i++) {
				consoleTypes.add(new LabelValueBean(APMConstants.CONSOLE_FAMILY[i], consolesMap.get(APMConstants.CONSOLE_FAMILY[i])));
			}
		}
		consolesForm.setConsoleTypes(consoleTypes);

		// The value the user picks from these beans is parsed as a number later by
		// selectConsoleType.
		return mapping.findForward("selectConsoleType");
	}

	/**
	 * Deletes every console id in the form's selected list inside one user transaction, then
	 * either commits and lists the remaining consoles or rolls back and shows the
	 * "saveUnsuccessful" page.
	 */
	public ActionForward deleteConsoles(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, ApplicationException {
		
		log.debug("********** ManageConsolesAction - deleteConsoles *************");

		/**
		 * Change Log Details 
		 */
		HttpSession session = request.getSession();
		// The user is read from the "loggedinuser" session attribute, and together with the
		// session id it locates the log id that every change log row from this deletion will
		// carry.
		User user = (User) session.getAttribute("loggedinuser");
		String username = user.getUserName();
		String sessionid = session.getId();

		APMLogDAO apmdao = APMLogDAO.getInstance();
		int logId = apmdao.getLogId(sessionid, user.getUserId());

		ActionErrors errors = new ActionErrors();

		// A null form is recorded as an error, and that error forces the rollback branch after the
		// loop.
		if (form == null) {
			log.debug("Consoles Form null");
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.console.save"));
		}

		// gets all selected Consoles

		ConsolesForm consolesForm = (ConsolesForm) form;
		boolean status = false;
		String[] con = null;

		con = consolesForm.getSelectedConsoles();

		Logrotate logrotate = Logrotate.getInstance();
		UserTransaction ut = null;
		try {
			// Begin transaction
			ut = DbTransactionManager.getUserTransaction();
			// All deletions, event closures and change log writes in the loop run between this
			// begin and the final commit or rollback, so one failure undoes every selected
			// console.
			ut.begin();
			for (int j = 0; j < con.length; j++) {
				// status turns true when deleting any console reports a log rotation error, and
				// stays true for the rest of the loop.
				status = status || deleteConsole(con[j], username, logId);
				logrotate.rotateNow(con[j]);
			}

			// On any recorded error the whole transaction is rolled back, and the page is told
			// through request attributes to show "Save unsuccessful" and allow a reload.
			if (!errors.isEmpty() || status) {
				ut.rollback();
				saveErrors(request, errors);
				log.error("console deletion failed ");
				request.setAttribute("savemessage", "Save unsuccessful");
				request.setAttribute("reloadEnabled", "true");
				return mapping.findForward("saveUnsuccessful");
			} else {
				Conserver conserver = Conserver.getInstance();
				// The conserver configuration is regenerated before the commit; a non-null error
				// text rolls the database back so it does not drop consoles the configuration
				// still lists.
				String errMsg = conserver.updateConserverCf(true);
				if (errMsg != null) {
					ut.rollback();
					request.setAttribute("savemessage", "Conserver error: " + errMsg);
	                request.setAttribute("reloadEnabled", "true");
	                return mapping.findForward("saveUnsuccessful");
				} else {	                				
					ut.commit();
				}	
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			try {
				if (ut != null) {
					ut.rollback();
				}
			} catch (Exception rex) {
				log.error("transaction rollback failed", rex);
			}
			saveErrors(request, errors);
			log.error("console deletion failed ");
			request.setAttribute("savemessage", "Save unsuccessful");
			request.setAttribute("reloadEnabled", "true");
			return mapping.findForward("saveUnsuccessful");
		}

		// After a successful commit the list is rebuilt from the database, so the removed consoles
		// no longer appear.
		return listConsoles(mapping, form, request, response);
	}

	/**
	 * Forwards to the add page for the console type chosen in the form. A non-numeric choice
	 * throws NumberFormatException from the parse.
	 */
	public ActionForward selectConsoleType(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		
		log.debug("********** ManageConsolesAction - selectConsoleType *************");

		ConsolesForm consolesForm = (ConsolesForm) form;
		int consoleType = Integer.parseInt(consolesForm.getSelectedConsoleType());
		
		// With blade manager support, choices 1 and 2 go to the blade add pages; any other value
		// falls through to the general mapping below.
		if (Environment.bladeManagerSupport) {
			if (consoleType == 1) {
				return mapping.findForward("addBladeConsole");
			} else if (consoleType == 2) {
				return mapping.findForward("addBladeSwitch");
			}
		}
		
		if (consoleType == 1) {
			return mapping.findForward("addConsole");
		} else if (consoleType == 2) {
			return mapping.findForward("addKvmConsole");
		} else if (3 == consoleType) {
			return mapping.findForward("addIpmiConsole");
		} else if (6 == consoleType) {
			return mapping.findForward("addIpduConsole");
		} else if (4 == consoleType) {
			return mapping.findForward("addBladeConsole");
		} else {
			return mapping.findForward("addBladeSwitch");
		}
	}

	// Return true if an error occurs
	public static boolean deleteConsole(String consoleId, String username, int logId) {
		ConsoleDAO consoledao = ConsoleDAO.getInstance();
		Event[] ev = null;
		AclService aclService = AclService.getInstance();
		NotifyListService notifyListService = NotifyListService.getInstance();

		EventDAO evdao = EventDAO.getInstance();
		EventLogDAO logdao = EventLogDAO.getInstance();
		EventLog evlog = new EventLog();
		ChangeLog changelog = new ChangeLog();
		ChangeLogDAO chgDao = ChangeLogDAO.getInstance();

		// The event log text is built first because it needs the console's name while the console
		// row still exists.
		String action = "Event closed during console deletion (" + consoledao.getConsoleName(consoleId) + ") by " + username + ".";

		// Close events still open for this console

		ev = evdao.findEventsNotClosedByConsoleId(consoleId);

		// Every open event for the console is closed, and one EventLog instance is refilled with
		// that event's fields and saved once per event.
		for (int k = 0; k < ev.length; k++) {
			evdao.closeById(ev[k].getEventId());

			evlog.setEventId(ev[k].getEventId());
			evlog.setGroupId(ev[k].getGroupId());
			evlog.setPatternId(ev[k].getPatternId());
			evlog.setTicketNum(ev[k].getTicketNum());
			evlog.setAlarmMessage(ev[k].getAlarmMessage());
			evlog.setAction(action);

			logdao.save(evlog);

		}

		// The console is loaded before removal so that its id, server id, status and name remain
		// available for the change log and the log rotation after the row is gone.
		Console console = consoledao.loadById(consoleId);

		// DELETE Console ACL entries
		aclService.removeByConsoleId(console.getConsoleId());

		//DELETE NotifyLists
		notifyListService.removeByConsoleId(consoleId);
		
		//Remove associated autoGroup
		GroupsService groupsService = GroupsService.getInstance();
		// The console's automatic group is removed through the generic group removal, which takes
		// group ids as strings.
		int gid = groupsService.getAutoGroupIdForConsole(Integer.parseInt(consoleId));
		groupsService.removeGroups(new String[]{""+gid});

		//DELETE Consoles
		consoledao.removeById(consoleId);
		
		//DELETE Console from Nnm Selections
		NNMService nnmService = new NNMService();
		// The NNM selection name has to be looked up before the removal call, which needs both the
		// console id and that name; without NNM support this step is skipped.
		if (Environment.nnmSupport) {
			String oldNnmSelectName = nnmService.findNnmSelectionNameByConsoleId(Integer.parseInt(consoleId));
			nnmService.deleteConsole(Integer.parseInt(consoleId), oldNnmSelectName);
		}

		/**
		 * Change Log Writing
		 */

		changelog.setLogId(logId);
		changelog.setCsId(console.getCsId());
		changelog.setConsoleId(console.getConsoleId());
		changelog.setStatus("Success");
		changelog.setDescription("Console status change.");
		changelog.setOldValue(console.getStatus());
		changelog.setNewValue("Deleted");

		chgDao.create(changelog);

		Logrotate logrotate = Logrotate.getInstance();
		// Log rotation is keyed by console name, and its non-null result is the only error this
		// method reports.
		String errmsg = logrotate.rotateNow(console.getConsoleName());

		return (errmsg != null);
	}

	/**
	 * Builds the console list page: it chooses the groups the user may see, settles the group
	 * filter and sort order from the form, request parameters or saved preferences, fetches the
	 * consoles and devices, and wraps each one for display.
	 */
	public ActionForward listConsoles(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, ApplicationException {
		log.debug("********** ManageConsolesAction - listConsoles *************");

        HttpSession session = request.getSession();
        User user = Utils.getCurrentUser(request);
        String act = request.getParameter("act");
        

        try {
            // The connection opened here is released again after the listing queries, before the
            // wrapping loop; an SQLException is rethrown unchecked as ActionRuntimeException.
            ConnectionTable.getInstance().createConnection();
        } catch (SQLException e) {
            throw new ActionRuntimeException(e);
        }
        
        ConsoleDAO.getInstance();
        ConsolesForm consolesForm = (ConsolesForm) form;

        int orderBy;
        String orderByStr;

        consolesForm.getSearchGroupId();
        boolean ascending = consolesForm.getListAscending();
        // The first sort code comes from the form; the preference branches below may replace it.
        orderBy = getOrder(consolesForm.getOrderby(), ascending);
        orderByStr = "";
        ConsoleListService listService = ConsoleListService.getInstance();
        GroupsService groupsService = GroupsService.getInstance();

        int userId =  user.getUserId();
        List groups;
        int aclMode = Utils.getACLMode(request);
        
        // The ACL mode chooses where the visible groups come from: mode 1 uses every enabled
        // console group, mode 2 the user's own groups, and any other value the hierarchical ACL
        // lookup.
        if (1 == aclMode) {
        	groups = populateListOfGroups();
        } else if (2 == aclMode) {
        	groups = groupsService.findGroupsByUserId(userId);
        } else {
        	groups = listService.listOfGroupsByHierarchicalACL(userId);
        }
        
        request.setAttribute("groups", groups);

        int groupIdFilter;
        // A filter from the form counts only if it names one of the visible groups; otherwise the
        // default from getDefaultFilter is used.
        if (isFilterValid(groups, consolesForm.getGroupIdFilter())) {
            groupIdFilter = consolesForm.getGroupIdFilter();
        } else {
            groupIdFilter = getDefaultFilter(groups);
        }
        
        UserPreferencesDAO userPreferencesDAO = UserPreferencesDAO.getInstance();

        /********** Get User Preferences *************/
        if (act != null && act.equals("Filter")) {
            ascending = consolesForm.getListAscending();
            request.setAttribute("currsel", orderByStr);
            
            consolesForm.setListAscending(ascending);
            saveUserPreferences(session, consolesForm, user);
        } else if (userPreferencesDAO.hasUserPreference(user.getUserId(), "ConsoleList") && request.getParameter("orderby") == null) {
            UserPreferenceService userPreferenceService = UserPreferenceService.getInstance();
            orderByStr = userPreferenceService.getOrderByField(user.getUserId(), "ConsoleList");
            ascending = userPreferenceService.getListAscending(user.getUserId(), "ConsoleList");
            int savedFilter = userPreferenceService.getGroupIdFilter(user.getUserId(), "ConsoleList");
           
            if (isFilterValid(groups, savedFilter)) {
                groupIdFilter = savedFilter;
            }

            consolesForm.setGroupIdFilter(groupIdFilter);
            consolesForm.setListAscending(ascending);
            orderBy = getOrder(orderByStr, ascending);
            consolesForm.setOrderby(orderByStr);
        } else if (request.getParameter("orderby") != null) {
            saveUserPreferences(session, consolesForm, user);
        } else {
            consolesForm.setOrderby("name");
            consolesForm.setListAscending(false);
            consolesForm.setGroupIdFilter(groupIdFilter);

            orderBy = getOrder("name", ascending);
        }
        // The current sort field is exposed to the page under "currsel".
        request.setAttribute("currsel", consolesForm.getOrderby());
    
        // The list service returns Console and Device objects mixed together and also sets the
        // form's page count.
        List consoles = listService.getListOfConsoles(act, orderBy, consolesForm, aclMode, groupIdFilter, userId);

        /**
         * Check for console(s) having related IPDUs
         */
        OutletFacade outletFacade = OutletFacade.getInstance();
        // The ids in this list are strings, so matches below test the console id converted to a
        // string.
        List consolesWithOutlets = outletFacade.getConsolesWithRelatedOutlets();

        // getListOfConsoles has set the form's page count
        String pageIndex = request.getParameter("currPage");

        if (pageIndex == null) {
            consolesForm.setCurrPage(1);
        } else {
            // A non-numeric currPage parameter throws NumberFormatException here.
            consolesForm.setCurrPage(Integer.parseInt(request.getParameter("currPage")));
        }
        log.info("Consoles.length=" + consoles.size());

        ConnectionTable.getInstance().removeConnection();

        /**
         * Populate consolesOrDevices list
         */
        Map devicesMap = DeviceListService.getInstance().listDevicesAsMap();
        ConsoleOrDevice consoleOrDevice;
        List consolesOrDevices = new ArrayList();
        List consolesOnly = new ArrayList();
        Object o;
        // Consoles are also collected on their own for the search field. Any element that is
        // neither a Console nor a Device stops the request with InvalidStateException.
        for (Iterator it = consoles.iterator(); it.hasNext(); ) {
            o = it.next();
            if (o instanceof Console) {
                consoleOrDevice = new ConsoleOrDevice(prepareConsole((Console)o, devicesMap));
                consolesOnly.add(o);
                consoleOrDevice.setRelatedOutlets(consolesWithOutlets.contains(""+ consoleOrDevice.getId()));
                consolesOrDevices.add(consoleOrDevice);
            } else if (o instanceof Device) {
                consoleOrDevice = new ConsoleOrDevice(prepareDevice((Device)o));
                consolesOrDevices.add(consoleOrDevice);
            } else {
                throw new InvalidStateException("Only consoles and devices must be in consolesOrDevices list. " +
                	"Class found: " + o.getClass());
            }
        }

        /* Sort -> Status in different manner*/
        if(orderByStr.equals("status")) {
        	if(orderBy == 8) { //ascending
        		Collections.sort(consolesOrDevices, new Comparator() {
                    public int compare(Object o1, Object o2) {
                    	ConsoleOrDevice cda = (ConsoleOrDevice)o1;
                    	ConsoleOrDevice cdb = (ConsoleOrDevice)o2;
                        // Statuses are compared as plain strings, so in ascending order "Disable"
                        // comes before "Enable".
                        return (cda.getStatus().compareTo(cdb.getStatus()));
                    }
                });
        	} else { //descending
        		Collections.sort(consolesOrDevices, new Comparator() {
                    public int compare(Object o1, Object o2) {
                    	ConsoleOrDevice cda = (ConsoleOrDevice)o1;
                    	ConsoleOrDevice cdb = (ConsoleOrDevice)o2;
                        return (cdb.getStatus().compareTo(cda.getStatus()));
                    }
                });
        	}
        }
        consolesForm.setConsolesOrDevices(consolesOrDevices);
        // the list page shows the consoles, and offers them to its search field
        consolesForm.setConsoles(consolesOnly);
        // The search field's choices are built from the consoles alone, excluding devices.
        consolesForm.setSearchGroupIdVector(consolesOnly);
        request.setAttribute("searchGroupId", consolesForm.getSearchGroupIdVector());
        /**
    	 * consolesOrDevices list populated
    	 */
        
        consolesForm.setListAscending(ascending);

        return mapping.findForward("listConsoles");
    }

    /**
     * Returns a console with populated cs_status property
     * Cs_status property equals 'Disable' if Console or Console Server are disabled.
     */
    private Console prepareConsole(Console c, Map devicesMap) {
    	if (c.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED 
    		|| c.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT) {
    		c.setStatus("Upload Required");
    	} 

		c.setProxyURL("none");
		c.setWebProxy(0);

		if ("Blade".equals(c.getConsoleType())) {
			
			// For blade consoles the related switch device supplies the proxy: a non-zero proxy
			// type is resolved through the proxy manager configuration by the device's address,
			// and a missing proxy is only logged.
			BladeDevice bladeDevice = BladeDeviceDAO.getInstance().findSwitchByConsoleId(c.getConsoleId());
			if (bladeDevice != null) {
				int type = bladeDevice.getWebProxy();			
				String deviceIPAddress = bladeDevice.getIpAddress();
				if (type != 0) {
					ProxyIntf proxy = ProxyManager.getInstance().getConfig().getProxy(deviceIPAddress, type);
					if (proxy != null) {
						c.setProxyURL(proxy.getUrl());
					} else {
						log.error("Error either access to proxy denied or proxy doesnt exist ip= " + deviceIPAddress + " type= " + type);
					}
				}
			}
			// For blade switches, a disabled switch device marks the console server status
			// "Disable"; when neither side is disabled the device's status is copied; if only the
			// console is disabled the server status is left as loaded.
			if (c.getBladeSwitch() == 1) {
				if (bladeDevice.getStatus().equals("Disable")) {
					c.setCsStatus("Disable");
				} else if (!c.getStatus().equals("Disable") && !bladeDevice.getStatus().equals("Disable")) {
					c.setCsStatus(bladeDevice.getStatus());
				}
				c.setConsoleType("Switch");
				// The displayed type becomes "Switch", and the web proxy value is taken from the
				// matching device in the map when the console server id is present there.
				if (devicesMap.containsKey(Integer.toString(c.getCsId()))) {
					c.setWebProxy(((Device)devicesMap.get(Integer.toString(c.getCsId()))).getWebProxy());
				}
			}
		} 
		return c;
    }
    
    /**
     * Applies the device helper's field adjustments and the same "Upload Required" status rule as
     * for consoles, modifying the device in place.
     */
    private Device prepareDevice(Device device) {
    	ManageDevicesHelper.adjustFields(device);
    	if (device.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED 
        		|| device.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT) {
    		device.setStatus("Upload Required");
    	} 
    	return device;
    }
    
    
    /**
     * Filtering, ordering and searching all rebuild the same list; what differs between them is
     * only the form fields and request parameters that listConsoles reads.
     */
    public ActionForward filterConsoles(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, ApplicationException {
        log.debug("********** ManageConsolesAction - filterConsoles *************");
        return listConsoles(mapping, form, request, response);
    }

    public ActionForward orderConsoles(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, ApplicationException {
        log.debug("********** ManageConsolesAction - orderConsoles *************");
        return listConsoles(mapping, form, request, response);
    }

    public ActionForward searchConsole(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, ApplicationException {
    	log.debug("********** ManageConsolesAction - searchConsole *************");
    	return listConsoles(mapping, form, request, response);
    }

    /**
     * Copies the status of each console in mergeFrom onto the console with the same id in
     * mergeInto, changing mergeInto in place and returning that same array. Ids found only in
     * mergeFrom are ignored, and when mergeInto holds an id twice only the later entry is kept in
     * the table and updated.
     */
    public Console[] mergeConsoles(Console[] mergeInto, Console[] mergeFrom) {
    	Hashtable<String, Console> h = new Hashtable<String, Console>();

    	for (int i = 0; i < mergeInto.length; i++) {
    		String id = Integer.toString(mergeInto[i].getConsoleId());
    		h.put(id, mergeInto[i]);
    	}
    	for (int j = 0; j < mergeFrom.length; j++) {
    		String idm = Integer.toString(mergeFrom[j].getConsoleId());
    		if (h.get(idm) != null) {
    			Console c = h.get(idm);
    			c.setStatus(mergeFrom[j].getStatus());
    		}
    	}

    	return mergeInto;
    }

	/**
	 * Converts a sort field and direction into the numeric code used for listing: each field takes
	 * a pair, with the even code for ascending. For example "location" descending gives 5, and a
	 * null or unknown field gives 0, the same code as name ascending.
	 */
	public int getOrder(String order, boolean ascending) {
		int orderBy = 0;

		if (order != null) {
			if (order.equals("name")) {
				if (ascending) {
					orderBy = 0;
				} else {
					orderBy = 1;
				}
			} else if (order.equals("device")) {
				if (ascending) {
					orderBy = 2;
				} else {
					orderBy = 3;
				}
			} else if (order.equals("location")) {
				if (ascending) {
					orderBy = 4;
				} else {
					orderBy = 5;
				}
			} else if (order.equals("description")) {
				if (ascending) {
					orderBy = 6;
				} else {
					orderBy = 7;
				}
			} else if (order.equals("status")) {
				if (ascending) {
					orderBy = 8;
				} else {
					orderBy = 9;
				}
			} else if (order.equals("type")) {
				if (ascending) {
					orderBy = 10;
				} else {
					orderBy = 11;
				}
			}
		}
		return orderBy;
	}
	
	/**
	 * Picks the group filter used when none is valid: a default console group first, then a
	 * default device group, then any other group, and finally 1 when none was found. Within each
	 * kind the last matching group in the list wins, so the choice depends on list order; an empty
	 * list gives 1.
	 */
	private int getDefaultFilter(List listOfGroups) {
		int defaultConsoleFilter = 0;
        int defaultDeviceFilter = 0;
        int defaultOther = 0;
        int defaultFilter = 0;

        // get groups
        Group group;
        for (Iterator it = listOfGroups.iterator(); it.hasNext(); ) {
        	group = (Group)it.next();
        	if (group.isTypeConsole() && group.isRankDefault()) {
        		defaultConsoleFilter = group.getGroupId();
        	} else if (group.isTypeDevice() && group.isRankDefault()) {
        		defaultDeviceFilter = group.getGroupId();
        	} else {
        		defaultOther = group.getGroupId();
        	}
        }
        if (defaultConsoleFilter != 0) {
            defaultFilter = defaultConsoleFilter;
        } else if (defaultDeviceFilter != 0) {
            defaultFilter = defaultDeviceFilter;
        } else if (defaultOther != 0) {
        	defaultFilter = defaultOther;
        } else {
            defaultFilter = 1;
        }

        return defaultFilter;
	}

	/**
	 * A linear search by id, so a group id of 0 or one from a hidden group is reported as invalid.
	 */
	private boolean isFilterValid(List listOfGroups, int groupId) {
		boolean valid = false;
		
		Group group;
		for (Iterator it = listOfGroups.iterator(); it.hasNext(); ) {
			group = (Group)it.next();
			if (group.getGroupId() == groupId) {
				valid = true;
				break;
			}
		}
		return valid;
	}

	/**
	 * Loads console groups that are default or user defined and enabled or on demand. Any result
	 * that is a default device group is removed through the iterator, so the service must return a
	 * list that allows removal.
	 */
	private List<Group> populateListOfGroups() {
		String[] typesConsole = {"Console"};
        String[] ranks = {"Default", "UserDefined"};
        String[] statuses = {"Enable", "OnDemand"};

        List<Group> listOfGroups = GroupsService.getInstance().findGroupsByGroupTypeRankStatus(typesConsole, ranks, statuses);
        Group grp;
        for (Iterator it = listOfGroups.iterator(); it.hasNext(); ) {
        	grp = (Group)it.next();
        	if (grp.isTypeDevice() && grp.isRankDefault()) {
        		it.remove();
        	}
        }
        return listOfGroups;
    }

    private List populateListOfSearchGroups() {
    	return ConsoleGroupDAO.getInstance().findAll();
    }

	/**
	 * Stores three "ConsoleList" preferences for the user as strings: the group filter, the sort
	 * field and the ascending flag. The rows are updated when the user already has preferences for
	 * that list and created otherwise.
	 */
	public void saveUserPreferences(HttpSession session, ConsolesForm consolesForm, User user) {
		if (log.isInfoEnabled()) {
			log.info("Method saveUserPreferences:");
		}

		UserPreferencesDAO userPreferencesDAO = UserPreferencesDAO.getInstance();
		UserPreference[] userPreferences = new UserPreference[3];

		userPreferences[0] = new UserPreference(user.getUserId(), "ConsoleList", "groupId", consolesForm.getGroupIdFilter() + "");
		userPreferences[1] = new UserPreference(user.getUserId(), "ConsoleList", "orderby", consolesForm.getOrderby());
		userPreferences[2] = new UserPreference(user.getUserId(), "ConsoleList", "listAscending", consolesForm.getListAscending() + "");

		if (userPreferencesDAO.hasUserPreference(user.getUserId(), "ConsoleList"))
			userPreferencesDAO.update(userPreferences);
		else
			userPreferencesDAO.create(userPreferences);
	}
	
	/**
	 * The error page uses this form to offer a way back: the destination is "consoleList" and the
	 * caller is the current action path.
	 */
	private ForwardForm createForwardFormToConsoleList(ActionMapping caller) {
        ForwardForm ff = new ForwardForm(); 
        ff.setDestination("consoleList");
        ff.setCaller(caller.getPath());
        return ff;
    }
	
	
	
	
	/** import consoles from xml file */
	
	public void populateFromXmlContent(Attributes attr, APMDummyRequest request, APMDummyResponse response, APMDummyActionMapping mapping, Object object) throws SAXException {
		HttpSession session = request.getSession();
		session.setAttribute("org.apache.struts.action.LOCALE",Locale.US);
		ConsolesForm consolesForm = (ConsolesForm) object;
		String action = attr.getValue("action");
		
		int consoleType = -1;
		ConsoleDAO cdao = ConsoleDAO.getInstance();
		
		String consoleName = attr.getValue("consoleName");
		
		String consoleTypeStr = attr.getValue("consoleType");
			// Both consoleName and consoleType must be present, although only the presence of
			// consoleType is checked; a missing attribute, an unknown action or an unknown name
			// raises SAXException.
			if (consoleName != null && consoleTypeStr != null) {
				Console cons = null;
				if ("delete".equals(action)) {
					String [] sel = null;
					
					// A name of "*" selects every console the DAO returns; any other name must
					// match exactly one console by name.
					if ("*".equals(consoleName)) {
						Console[] consoles = cdao.findConsoles();
						sel = new String[consoles.length];
						for (int j=0;j<consoles.length;j++) {
							sel[j] = "" + consoles[j].getConsoleId();
						}
						
					} else {
						cons = cdao.load(consoleName);
						if (cons == null) {
							throw new SAXException("action " + action + " device not found name = " + consoleName);
						}
						sel = new String[1];
						sel[0] = "" + cons.getConsoleId();
					}
					
					
					// The selected ids stay on the form until importObject runs the deletion with
					// them.
					consolesForm.setSelectedConsoles(sel);
					return;
				} 

				throw new SAXException("action " + action + " not known for console");
			} else {
				throw new SAXException("console name or type attribute missing");
			}
	}

	/**
	 * Runs the normal delete path for the ids placed on the form by populateFromXmlContent, after
	 * setting the mode parameter to "delete". deleteConsoles reads the "loggedinuser" session
	 * attribute, so the request's session must carry a user. Any exception, including the ones
	 * deleteConsoles declares, is wrapped in SAXException for the importer.
	 */
	public void importObject(String action, Object object, APMDummyRequest request, APMDummyResponse response, ActionMapping mapping) throws SAXException {			
		ConsolesForm obj = (ConsolesForm) object;
		
		try {	
			request.setParameter("mode", "delete");
			deleteConsoles(mapping, obj, request, response);
		} catch (Exception e) {
			throw new SAXException(e);
		}
	}	
}
