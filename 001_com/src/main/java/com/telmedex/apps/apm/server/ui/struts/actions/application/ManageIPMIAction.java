/*
 * Handles the buttons of the IPMI device page. Struts maps each pressed button's message key to
 * one of the handler methods. Each handler takes the device from the IPMIDeviceForm, calls the
 * IPMIManager singleton or the Logrotate singleton, and collects ActionErrors or ActionMessages.
 * Failures that leave the page go to the "error" forward. Before that, they store a ForwardForm
 * under the "ForwardForm" request attribute, giving the destination and device id to go to next.
 * Saving copies the form's group, ACL and notify selections onto the device, checks DHCP use,
 * creates or updates it, and then rewrites its logrotate configuration.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.IPMIManager;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.exceptions.application.ConserverException;
import com.telmedex.apps.apm.server.common.exceptions.application.DHCPException;
import com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedDeviceIPException;
import com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedNameException;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.application.IPMIException;
import com.telmedex.apps.apm.server.common.exceptions.application.MaxElementsReachedException;
import com.telmedex.apps.apm.server.common.exceptions.application.StaleEntityException;
import com.telmedex.apps.apm.server.database.IPMIDevice;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.IPMIDeviceForm;
import com.telmedex.apps.apm.server.utils.DHCP;
import com.telmedex.apps.apm.server.utils.Logrotate;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * Dispatches the buttons of the IPMI device page.
 */
public class ManageIPMIAction extends LookupDispatchAction
{
	private static final Logger log = Logger.getLogger(ManageIPMIAction.class);

	public ManageIPMIAction()
	{
		super();
	}

	/**
	 * LookupDispatchAction looks up the submitted button label's key in this map and calls the
	 * method of that name. Both "saveAndCreate" and "saveAndEdit" reach saveAndCreate, and "back"
	 * reaches cancel.
	 */
	protected Map getKeyMethodMap()
	{
		Map map = new HashMap();
		map.put("ipmiDevice.button.powerOn", "powerOn");
		map.put("ipmiDevice.button.powerOff", "powerOff");
		map.put("ipmiDevice.button.save", "save");
		map.put("ipmiDevice.button.saveAndCreate", "saveAndCreate");
		map.put("ipmiDevice.button.saveAndEdit", "saveAndCreate");
		map.put("ipmiDevice.button.identify", "identify");
		map.put("ipmiDevice.button.displaySensorsAndLogs", "display");
		map.put("ipmiDevice.button.back", "cancel");
		map.put("ipmiDevice.button.reload", "reload");
		map.put("global.button.rotateLog", "rotateLog");
		return map;
	}

	/**
	 * Rotates the console log named after the device. A non-null message from rotateNow means
	 * failure: the message and navigation attributes are set for the "saveUnsuccessful" page. On
	 * success the device page is reloaded.
	 */
	public ActionForward rotateLog(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException 
	{
		ConnectionTable.getInstance().removeConnection();
		IPMIDeviceForm df = (IPMIDeviceForm)form;
		df.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
		String csName=df.getDevice().getName();
		Logrotate logrotate=Logrotate.getInstance();
		String errmsg=logrotate.rotateNow(csName);
		if (errmsg!=null) {
			request.setAttribute("savedmessage",errmsg);
			request.setAttribute("navigationType","device");
			request.setAttribute("reloadEnabled","true");
			return mapping.findForward("saveUnsuccessful");
		}
		return reload(mapping,form,request,response);
	}

	/**
	 * Writes the logrotate configuration from the device's name, frequency, size, compress flag
	 * and option. It returns null on success or an error message, as saveImpl tests it.
	 */
	private String creatLogRotateFile(IPMIDevice device)
	{
		Logrotate logRotate=Logrotate.getInstance();
		String errmsg=logRotate.createLogrotateConfFile(device.getName(),device.getLogRotateFreq(),device.getLogRotateSize(),device.getLogRotateCompress(),device.getLogRotateOption(),true);
		return errmsg;
	}

	/**
	 * Method applied by the server to show the IPMI device as it was read from the server.
	 */
	public ActionForward reload(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException 
	{
		IPMIDeviceForm df = (IPMIDeviceForm) form;
		IPMIDevice device = df.getDevice();
		// The device id is passed as a string, so id 42 becomes "42". The "ipmiSetup" forward then
		// reads the device again from the server.
		request.setAttribute("objectName", "" + device.getId());
		return mapping.findForward("ipmiSetup");
	}
	
	/**
	 * Method called when the user presses the identify button on the IPMI page
	 */
	public ActionForward identify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException 
	{
		IPMIDeviceForm df = (IPMIDeviceForm) form;
		IPMIDevice device = df.getDevice();
		ActionErrors errors = new ActionErrors();
		boolean fatalError=false;
		IPMIManager manager = IPMIManager.getInstance();
		try {
			manager.identify(device.getId());
		}
		catch (IPMIException ex) {
			fatalError=true;
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.ipmi.identify", ex.getMessage()));
			request.setAttribute("ForwardForm", createForwardForm(mapping.getPath(), device.getId(), "ipmiSetup"));
		}
		catch (EntityRemovedException ex) {
			fatalError=true;
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.removed.entity", ex.getKind()));
			request.setAttribute("ForwardForm", createForwardForm(mapping.getPath(), 0, "devicesList"));
		}
		saveErrors(request, errors);
		// fatalError is set only together with an added error here, so any caught exception leads
		// to the error page.
		if (!errors.isEmpty() && fatalError) {
			return mapping.findForward("error");
		}
		request.setAttribute("objectName", "" + device.getId());
		return mapping.findForward("ipmiSetup");
	}
	
	/**
	 * Method for powering off the device
	 */
	public ActionForward powerOff(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException 
	{
		return setPowerOn(false, mapping, form, request, response);
	}

	/**
	 * Common method for powering off and for powering on.
	 */
	private ActionForward setPowerOn(boolean powerOn, ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException 
	{
		IPMIDeviceForm df = (IPMIDeviceForm) form;
		IPMIDevice device = df.getDevice();
		ActionErrors errors = new ActionErrors();
		ActionMessages actionMessages=new ActionMessages();
		boolean fatalError=false;
		// The desired status is 1 for on and 0 for off, compared with getPowerStatus. statusStr
		// goes into the messages and the error key, so powering off builds
		// "errors.fatal.ipmi.power.off".
		int desiredStatus=(powerOn)?1:0;
		String statusStr=(powerOn)?"on":"off";
		IPMIManager manager = IPMIManager.getInstance();
		try {

			if (manager.isIPMIEnabled()) {
				int status = manager.getPowerStatus(device.getId(), 10000L);
				if (status == desiredStatus) {
					actionMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.power.status","Device '"+device.getName()+"' is ALREADY "+statusStr));
					// In "power" mode the request came from the devices list. A ForwardForm back
					// to that list is stored, but with only a message added the normal forward
					// below is still used.
					if ("power".equals(df.getMode())) {
						fatalError=true;
						request.setAttribute("ForwardForm",createDevicesListForwardForm(mapping));
					}
				}
				else {
				    // When setPower returns false, no message or error is added, and the normal
				    // forward redisplays the page.
				    boolean powerStatus=manager.setPower(device.getId(),powerOn);
				    if(powerStatus){
				        fatalError=true;
				        actionMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.power.status","Device '"+device.getName()+"' is BEING powered "+statusStr));
				        request.setAttribute("ForwardForm",createDevicesListForwardForm(mapping));
				    }
				}
			}
			else {
				// With IPMI disabled, a license error is recorded and the error page leads back to
				// the devices list.
				fatalError=true;
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.ipmi.license.invalid"));
				request.setAttribute("ForwardForm",createDevicesListForwardForm(mapping));
			}

		}
		catch (IPMIException ex) {
			fatalError=true;
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.ipmi.power."+statusStr, ex.getMessage()));
			// Outside "power" mode the error page returns to this device's setup page; in "power"
			// mode it returns to the devices list.
			if (!"power".equals(df.getMode())) {
				request.setAttribute("ForwardForm", createForwardForm(mapping.getPath(), device.getId(), "ipmiSetup"));
			}
			else
				request.setAttribute("ForwardForm",createDevicesListForwardForm(mapping));
		}
		catch (EntityRemovedException ex) {
			fatalError=true;
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.removed.entity", ex.getKind()));
			request.setAttribute("ForwardForm", createForwardForm(mapping.getPath(), 0, "devicesList"));
		}
		// Errors and messages are both saved before the forward is chosen, so whichever page
		// follows can show them.
		saveErrors(request, errors);
		saveMessages(request,actionMessages);
		// The error page is used only when an error was recorded. fatalError paired with a message
		// alone ("ALREADY" or "BEING powered") falls through to the mode-based forward.
		if (!errors.isEmpty() && fatalError) {
			return mapping.findForward("error");
		}
		request.setAttribute("objectName", "" + device.getId());
		if (!"power".equals(df.getMode()))
			return mapping.findForward("ipmiSetup");
		else
			return mapping.findForward("devicesList");
	}

	/**
	 * Method for powering on the device
	 */
	public ActionForward powerOn(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException 
	{
		return setPowerOn(true, mapping, form, request, response);
	}

	/**
	 * @param request
	 * @return The log id associated with the session id
	 */
	private int getLogId(HttpServletRequest request)
	{
		// The session must hold a "loggedinuser" User. The session id and user id together select
		// the log id passed to create and update.
		HttpSession session = request.getSession();
		User user = (User) session.getAttribute("loggedinuser");
		String sessionid = session.getId();
		APMLogDAO apmdao = APMLogDAO.getInstance();
		int logId = apmdao.getLogId(sessionid, user.getUserId());
		return logId;
	}

	/**
	 * Common method for save and save and create
	 */
	private ActionForward saveImpl(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response, boolean saveOnly)
				throws IOException, ServletException 
	{
		ActionErrors errors = new ActionErrors();
		IPMIManager manager = IPMIManager.getInstance();
		IPMIDeviceForm df = (IPMIDeviceForm) form;
		IPMIDevice device = df.getDevice();
		// For a new device (id 0), the helper first adjusts the ACL users on the form. It must run
		// before the line below copies them onto the device.
		device.setMyGroups(df.getMyGroups());
		if (device.getId() == 0) {// creating new ipmi device
			ManageDevicesHelper.setUpMyAclUsersWhenCreatingDevice(df, request);
		}
		device.setMyAclUsers(df.getMyAclUsers());
		device.setMyNotifyUsers(df.getMyNotifyUsers());
		// the return can be overridden
		ActionForward okForward = null;
		// Save alone returns to the devices list. Save-and-create sets mode "returnToDevice" and
		// goes to the "ipmiConsole" forward instead.
		if (saveOnly)
			okForward = mapping.findForward("devicesList");
		else {
			request.setAttribute("mode", "returnToDevice");
			okForward = mapping.findForward("ipmiConsole");
		}
		boolean fatalError=false;
		int logId = getLogId(request);
		// verify the IP address is not a dhcp client interface
		if (device.getIpMode() == 0) {
			DHCP dhcpc = new DHCP();
			int isDHCPClient = dhcpc.checkDhcpClientItf(device.getIpAddress());
			if (isDHCPClient != 0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.dhcpError", "trying to use DHCP server on DHCP client interface"));
			}
		}
		// end of the ip address verification
		if (errors.isEmpty()) {
			try {
				// Id 0 means the device is new. Despite the indentation, only the update call is
				// in the else branch, so the logrotate file is written after both create and
				// update.
				if (device.getId() == 0)
					manager.create(device, logId);
				else
					manager.update(device, logId);
					String errmsg=creatLogRotateFile(device);
					if (errmsg!=null) {
						fatalError=true;
						errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.logrotate", errmsg));
					}
			}
			catch (DuplicatedNameException ex) {
				// The key is built from the exception's kind, so a kind of "device" gives
				// "errors.duplicate.device.name". Name and IP duplicates are bound to the form
				// fields and are not fatal, so the input page shows them.
				String key = "errors.duplicate." + ex.getKind() + ".name";
				errors.add("name", new ActionError(key, device.getName()));
			}
			catch (DuplicatedDeviceIPException ex) {
				errors.add("IpAddress", new ActionError("error.ipaddress.used", device.getIpAddress(), ex.getDeviceName()));
			}
			catch (EntityRemovedException ex) {
				fatalError=true;
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.removed.entity", ex.getKind()));
				request.setAttribute("ForwardForm", createForwardForm(mapping.getPath(), 0, "devicesList"));
			}
			catch (StaleEntityException ex) {
				// A stale device returns to its own setup page to be read again. The other fatal
				// cases go to the devices list with id 0.
				fatalError=true;
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.stale.entity", "device"));
				request.setAttribute("ForwardForm", createForwardForm(mapping.getPath(), device.getId(), "ipmiSetup"));
			}
			catch (ConserverException ex) {
				fatalError=true;
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.conserver.update", ex.getMessage()));
				request.setAttribute("ForwardForm", createForwardForm(mapping.getPath(), 0, "devicesList"));
			}
			catch (DHCPException ex) {
				fatalError=true;
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.dhcp.update", ex.getMessage()));
				request.setAttribute("ForwardForm", createForwardForm(mapping.getPath(), 0, "devicesList"));
			}
			catch (MaxElementsReachedException ex) {
				fatalError=true;
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.devices"));
				request.setAttribute("ForwardForm", createForwardForm(mapping.getPath(), 0, "devicesList"));
			}
		}
		// No errors gives the chosen success forward. Errors without fatalError (DHCP check,
		// duplicates) return to the input page, and fatal ones go to the error page.
		saveErrors(request, errors);
		if (errors.isEmpty())
			return okForward;
		else if (!fatalError)
			return mapping.getInputForward();
		else
			return mapping.findForward("error");
	}

	/**
	 * Creates Forward
	 * @param caller 
	 * @param deviceId
	 */
	private ForwardForm createForwardForm(String caller, int deviceId, String destination)
	{
		// Builds the ForwardForm stored for the error page. It holds the destination, the calling
		// action's path, and one "objectName" parameter with the device id as text (0 when the
		// device is gone).
		ForwardForm ff = new ForwardForm();
		ff.setDestination(destination);
		ForwardForm.Parameter[] params = new ForwardForm.Parameter[1];
		params[0] = new ForwardForm.Parameter();
		params[0].setName("objectName");
		params[0].setValue("" + deviceId);
		ff.setParameters(params);
		ff.setCaller(caller);
		return ff;
	}

	private ForwardForm createDevicesListForwardForm(ActionMapping caller)
	{
		// Unlike createForwardForm, this sets no parameters, only the "devicesList" destination
		// and the caller's path.
		ForwardForm ff = new ForwardForm();
		ff.setDestination("devicesList");
		ff.setCaller(caller.getPath());
		return ff;
	}

	public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException
	{
		// Passing true selects the devices list as the success forward in saveImpl.
		return saveImpl(mapping, form, request, response, true);
	}

	public ActionForward saveAndCreate(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException 
	{
		// Reached from both the save-and-create and save-and-edit buttons; false makes saveImpl go
		// to the device console.
		return saveImpl(mapping, form, request, response, false);
	}

	public ActionForward display(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException
	{
		return mapping.findForward("ipmiSensors");
	}

	public ActionForward cancel(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException
	{
		// In access mode, coming from an alarm goes back to the events list, and any other origin
		// goes to the consoles list. Outside access mode, cancel always returns to the devices
		// list.
		String from=request.getParameter("from");
		String forward;
		if (Utils.isAccessMode(request)) {
			if (from != null && "alarm".equals(from))
				forward="eventsList";
			else // The device is being accessed or managed
				forward="consolesList";
		}
		else // Configuring or creating
			forward = "devicesList";
		return mapping.findForward(forward);
	}
}
