/*
 * Prepares the edit and create pages for IPMI devices and IPMI consoles in a Struts web UI.
 * execute checks that IPMI is enabled, then picks the device or console preparer from the suffix
 * of the mapping parameter. Each preparer either loads an existing entity into its form or fills
 * defaults for a new one. It then puts the dropdown lists and the group, ACL and notify data into
 * request attributes. Every error path stores a ForwardForm and ActionErrors in the request and
 * forwards to "error", so the error page knows which list or device page to return to. The IPMI
 * model list is cached in a static field shared by all requests.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.IPMIManager;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.application.ACLException;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityNotFoundException;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.database.CsType;
import com.telmedex.apps.apm.server.database.IPMIConsole;
import com.telmedex.apps.apm.server.database.IPMIDevice;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.IPMIDeviceDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.IPMIConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.IPMIDeviceForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PrepareIPMIAction extends Action {
	
	private static Logger log = Logger.getLogger(ManageIPMIAction.class);
	/**
	 * Filled lazily by getIPMIModels on first use and shared across all instances and requests;
	 * nothing in this class resets it.
	 */
	private static CsType[] models;
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		// The mapping parameter selects the page, and only its ending matters: "...device" goes to
		// the device preparer and "...console" to the console preparer.
		String option = mapping.getParameter();
		IPMIManager manager = IPMIManager.getInstance();
		if (!manager.isIPMIEnabled()) {
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.ipmi.disabled"));
			// Any parameter not ending in "device" sends the user back to the consoles list.
			if (option.endsWith("device"))
				request.setAttribute("ForwardForm", createForwardForm(mapping, "devicesList"));
			else
				request.setAttribute("ForwardForm", createForwardForm(mapping, "consolesList"));
			saveErrors(request, errors);			
			return mapping.findForward("error");
		}
		if (option.endsWith("device"))
			return prepareIPMIDevice(mapping, form, request, response);
		else if (option.endsWith("console"))
			return prepareIPMIConsole(mapping, form, request, response);
		// A parameter ending in neither suffix yields a null forward.
		return null;
	}
	
	/**
	 * The request selects one of four cases. An "objectName" request attribute loads an existing
	 * console by name. A "device.id" parameter loads the console of that device, or prefills a new
	 * one for it. With neither of those and no "console.deviceId", a blank console gets defaults.
	 * Otherwise the submitted form is redisplayed as is. All cases then share the attribute setup
	 * at the end.
	 */
	public ActionForward prepareIPMIConsole(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		IPMIManager manager = IPMIManager.getInstance();
		String objectName = (String)request.getAttribute("objectName");
		String deviceId = request.getParameter("device.id");
		String consoleDeviceId = request.getParameter("console.deviceId");
		User user = Utils.getCurrentUser(request);
		IPMIConsoleForm console = (IPMIConsoleForm)form;
		ActionErrors errors = new ActionErrors();
		if (objectName != null) {
			try {
				console.setConsole(manager.loadConsole(objectName));
				console.setMode((String)request.getAttribute("mode"));
				// A status of 1 lets this user control power, and -1 means power control is off.
				// Any other value, such as 0, means power control is enabled but this user may not
				// use it.
				int powerControlStatus = manager.getControlPowerStatus(user.getUserName(), console.getConsole().getName(), request.getRemoteAddr(), Utils.getLocalAddr(request)); 
				console.setCanControlPower(powerControlStatus == 1);
				console.setPowerControlEnabled(powerControlStatus != -1);
			} catch (EntityRemovedException ex) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.removed.entity", ex.getKind()));
				request.setAttribute("ForwardForm", createForwardForm(mapping, "consolesList"));
				saveErrors(request, errors);
				return mapping.findForward("error");
			} catch (EntityNotFoundException ex){
				// A missing console is reported with the same removed-entity message, with
				// "console" as the kind.
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.removed.entity", "console"));
				request.setAttribute("ForwardForm", createForwardForm(mapping, "consolesList"));
				saveErrors(request, errors);
				return mapping.findForward("error");
			} catch (ACLException ex) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.acl.read", ex.getMessage()));				
				request.setAttribute("ForwardForm", createForwardForm(mapping, "consolesList"));
				saveErrors(request, errors);
				return mapping.findForward("error");
			}
		} else if (deviceId != null) {
			try {
				// The mode is set before loading, so the page returns to the device even when the
				// device has no console yet.
				console.setMode("returnToDevice");
				IPMIConsole c = manager.loadConsoleByDeviceId(deviceId);
				console.setConsole(c);
				int powerControlStatus = manager.getControlPowerStatus(user.getUserName(), console.getConsole().getName(), request.getRemoteAddr(), Utils.getLocalAddr(request)); 
				console.setCanControlPower(powerControlStatus == 1);
				console.setPowerControlEnabled(powerControlStatus != -1);
			} catch (EntityNotFoundException ex) {
				// Here the device has no console, so a new one is prefilled from the device's
				// request parameters. A device named "rack7" gets the console name "rack7_1". A
				// non-numeric "device.id" throws NumberFormatException from parseInt.
				console.getConsole().setDeviceId(Integer.parseInt(deviceId));
				console.getConsole().setName(request.getParameter("device.name")+"_1");
				console.getConsole().setStatus("OnDemand");
				// Power control is enabled only when "device.powerControl" is exactly "true".
				console.setPowerControlEnabled("true".equals(request.getParameter("device.powerControl")));
			} catch (EntityRemovedException ex) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.removed.entity", ex.getKind()));				
				// Errors in this branch return to that device's page, passing its id as the
				// "objectName" parameter.
				request.setAttribute("ForwardForm", createForwardForm(mapping, "ipmiDevice", deviceId));
				saveErrors(request, errors);
				return mapping.findForward("error");
			} catch (ACLException ex) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.acl.read", ex.getMessage()));				
				request.setAttribute("ForwardForm", createForwardForm(mapping, "ipmiDevice", deviceId));
				saveErrors(request, errors);
				return mapping.findForward("error");
			}
		} else if (consoleDeviceId == null) {
			//wants to create a new console
			int[] n = manager.numberOfIPMIDevices();
			String errorkey = null;
			// A new console is refused when n[0] is zero, or when n[0] equals n[1]. The error keys
			// name these cases as no devices and no devices without a console.
			if (n[0] == 0) errorkey = "errors.fatal.ipmi.noDevices";
			else if (n[0] == n[1]) errorkey = "errors.fatal.ipmi.noDevicesWithNoConsoles";
			if (errorkey != null) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(errorkey));
				request.setAttribute("ForwardForm", createForwardForm(mapping, "consolesList"));
				saveErrors(request, errors);
				return mapping.findForward("error");				
			}
			// Defaults for a new console: on-demand status, and uncompressed size-based log
			// rotation with a size of 2000 and a daily frequency.
			console.getConsole().setStatus("OnDemand");
			console.getConsole().setLogRotateCompress("off");
			console.getConsole().setLogRotateOption("size");
			console.getConsole().setLogRotateFreq("daily");
			console.getConsole().setLogRotateSize(2000);
			console.setPowerControlEnabled(true);
		}
		
		// The device dropdown is built from the current device id of the console, so it reflects
		// the device already chosen.
		prepareListOfDevices(manager, request, console.getConsole());
		request.setAttribute("logRotateOptions",APMConstants.ConsoleLogRotateOptions);
		request.setAttribute("statuses",APMConstants.StatusOptions);
		GroupsService groupsService = GroupsService.getInstance();
		AclService aclService = AclService.getInstance();
		NotifyListService notifyListService = NotifyListService.getInstance();
       	// For a console not yet saved, this is whatever id the form's console already holds. All
       	// group, notify and ACL lookups below are keyed by it.
       	int consoleid = console.getConsole().getId();
        User loggedInUser = Utils.getCurrentUser(request);
		Map groupsMap =	groupsService.buildGroupsDropdownList(consoleid, loggedInUser.getUserId(), "Console");
		Vector myGroups = (Vector) groupsMap.get("myGroups");
		Vector allGroups = (Vector) groupsMap.get("allGroups");
		Vector myNotifyUsers = notifyListService.findMyNotifyUsersByConsoleId(consoleid);
		Vector allNotifyUsers = notifyListService.findOtherNotifyUsersByConsoleId(consoleid);
		// The user counts as in the notify list when groupsService.isUserInGroups matches their id
		// against the notify users of this console.
		boolean isUserInNotifyList = groupsService.isUserInGroups(user.getUserId(), myNotifyUsers);						
		Vector myAclUsers = aclService.findMyAclUsersByConsoleId(consoleid);		
		Vector allAclUsers = aclService.findOtherAclUsersByConsoleId(consoleid);		
		List indirectUsers = aclService.findAllowedUsersViaConsoleGroups(consoleid); 				
		request.setAttribute("myGroupsVector",myGroups);
		request.setAttribute("allGroupsVector",allGroups);
		request.setAttribute("myAclUsersVector",myAclUsers);
		request.setAttribute("allAclUsersVector",allAclUsers);
		// The attribute is left unset rather than set to an empty list, so the page can test for
		// its presence.
		if (indirectUsers.size()>0)
			request.setAttribute("indirectUsers",indirectUsers);
		request.setAttribute("myNotifyUsersVector",myNotifyUsers);
		request.setAttribute("allNotifyUsersVector",allNotifyUsers);
		request.setAttribute("isUserInNotifyList",new Boolean(isUserInNotifyList));				
		return mapping.findForward("ipmiConsole");
	}

	
	private void prepareListOfDevices(IPMIManager manager, HttpServletRequest request, IPMIConsole console) {
		IPMIDevice[] list = manager.loadAllDevicesWithoutConsole(console.getDeviceId());
		request.setAttribute("devices", list);
	}
		
	/**
	 * The device id comes from the first non-null of three sources: the "objectName" parameter,
	 * the "console.deviceId" parameter, then the "objectName" attribute. An empty string stops the
	 * fallback and is then treated as no id. With no usable id, a missing "device.id" means a new
	 * device. Otherwise the submitted form is redisplayed unchanged.
	 */
	public ActionForward prepareIPMIDevice(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		String id = request.getParameter("objectName");
		if (id == null) id = request.getParameter("console.deviceId");
		if (id == null) id = (String)request.getAttribute("objectName");
		String deviceId = request.getParameter("device.id");
		IPMIDeviceForm deviceForm = (IPMIDeviceForm)form;
		if (id != null && id.length() > 0) {
			IPMIManager manager = IPMIManager.getInstance();
			IPMIDevice device = null;
			try {
				// A non-numeric id throws NumberFormatException, which is not caught here.
				device = manager.load(Integer.parseInt(id));
				// A fresh form replaces the submitted one, so leftover submitted values do not mix
				// with the loaded device.
				deviceForm = new IPMIDeviceForm();
				deviceForm.setDevice(device);
				// The admin password is cleared on the loaded device object itself, after it was
				// handed to the form.
				device.setAdminPassword("");
				deviceForm.setMode("edit");
				deviceForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);				
			}catch (EntityRemovedException ex) {
				ActionErrors errors = new ActionErrors();
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.removed.entity", ex.getKind()));
				request.setAttribute("ForwardForm", createForwardForm(mapping, "devicesList"));
				saveErrors(request, errors);
				return mapping.findForward("error");
			}
			// device is non-null here, because every load failure other than
			// EntityRemovedException propagates out of the method.
			deviceForm.setHasConsole(manager.doesDeviceHaveConsole(device.getId()));
			
		} else if (deviceId == null) {
			deviceForm = new IPMIDeviceForm();
			deviceForm.setMode("create");
			// Defaults for a new device match those of a new console: on-demand status, and
			// uncompressed size-based rotation of 2000, daily.
			deviceForm.getDevice().setIpMode((byte)2);
			deviceForm.getDevice().setStatus("OnDemand");
			deviceForm.getDevice().setLogRotateCompress("off");
			deviceForm.getDevice().setLogRotateFreq("daily");
			deviceForm.getDevice().setLogRotateSize(2000);
			deviceForm.getDevice().setLogRotateOption("size");			
		}
		// The log rotation options are set on every path, including a redisplayed form, so the
		// page always has them.
		deviceForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
		request.setAttribute("IPMIDeviceForm", deviceForm);
		request.setAttribute("models",getIPMIModels());
		// The three helpers fill the group, ACL and notify tabs from the final form, so they must
		// run after deviceForm is settled.
		ManageDevicesHelper.setupGroupTab(request, deviceForm);
		ManageDevicesHelper.setupAclTab(request, deviceForm);
		ManageDevicesHelper.setupNotifyTab(request, deviceForm);
		return mapping.findForward("ipmiDevice");
	}
	
	/**
	 * Only the first call with an empty cache queries the DAO; later calls return the same array.
	 * If the DAO returns null, the query repeats on the next call.
	 */
	private CsType[] getIPMIModels() {
		if (models == null) {
			CsTypeDAO dao = CsTypeDAO.getInstance();
			models = dao.findModelsAsObjectsByDeviceType(IPMIDeviceDAO.getIPMIFamily());
		}
		return models;
	}
	
	/**
	 * Builds a return target without parameters, used for the list pages.
	 */
	private ForwardForm createForwardForm(ActionMapping caller, String destination) {
		return createForwardForm(caller, destination, null);
	}

	/**
	 * Builds the return target for the error page from the destination name and the calling
	 * mapping's path. When deviceId is given, it adds a single "objectName" parameter, so
	 * ("ipmiDevice", "42") returns to the device page with objectName=42.
	 */
	private ForwardForm createForwardForm(ActionMapping caller, String destination, String deviceId) {
		ForwardForm ff = new ForwardForm();
		if (deviceId != null) {
			ForwardForm.Parameter[] params = new ForwardForm.Parameter[1];
			params[0] = new ForwardForm.Parameter();
			params[0].setName("objectName");
			params[0].setValue(deviceId);
			ff.setParameters(params);
		}
		ff.setDestination(destination);
		ff.setCaller(caller.getPath());
		return ff;
	}


}
