/*
 * Struts form for creating or editing an IPMI device, wrapping one IPMIDevice plus group, ACL-user
 * and notify-user choices, log-rotation options and a has-console flag. reset installs a fresh
 * device with default log-rotation settings and turns validation back on. validate then checks the
 * text fields, rotation size, name, IP address and MAC address in that order, and writes the
 * trimmed name and address back into the device.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.IPMIDevice;
import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class IPMIDeviceForm extends ActionForm {

	private IPMIDevice device = new IPMIDevice();
	
	private String action;

	private String mode;
	
	private boolean shouldValidate = true;
	
	private String[] myGroups = new String[0];

	private String[] allGroups = new String[0];
	
	private boolean hasConsole;

	private String[] logRotateOptions = new String[0];
	
	private String[] myAclUsers = new String[0];
	private String[] allAclUsers = new String[0];
	
	private String[] myNotifyUsers = new String[0];
	private String[] allNotifyUsers = new String[0];

	public String[] getLogRotateOptions() {
		return this.logRotateOptions;
	}
	public void setLogRotateOptions(String[] value) {
		this.logRotateOptions = value;
	}
	
	public IPMIDevice getDevice() {
		return this.device;
	}
	public void setDevice(IPMIDevice value) {
		this.device = value;
	}

	public String getAction() {
		return this.action;
	}
	public void setAction(String value) {
		this.action = value;
	}

	public String getMode() {
		return this.mode;
	}
	public void setMode(String value) {
		this.mode = value;
	}
	
	/*
	 * Methods defined in the superclass
	 */
	@Override
	public void reset(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		this.action = null;
		this.mode = null;
		this.device = new IPMIDevice();
		// Turned back on at every reset, so validation runs unless setShouldValidate(false) is
		// called again afterwards.
		this.shouldValidate = true;
		this.device.setLogRotateFreq("daily");
		this.device.setLogRotateCompress("off");
		this.device.setLogRotateOption("size");
		// 2000 is also the largest size validate accepts.
		this.device.setLogRotateSize(2000);
		this.allAclUsers = new String[0];
		this.myAclUsers = new String[0];
		this.allNotifyUsers = new String[0];
		this.myNotifyUsers = new String[0];
	}

	public boolean getShouldValidate(){
		return shouldValidate;
	}
	public void setShouldValidate(boolean shouldValidate){
		this.shouldValidate = shouldValidate;
	}
	@Override
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		if (!shouldValidate) {
			return errors;
		}
		// Quote and reserved-character errors fall through. The invalid-string and rotation-size
		// checks return early, so later name, IP and MAC errors are not reported alongside them.
		if (Utils.fieldContainsDoubleQuotes(device)) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.fieldformat.invalid"));
		}
		if(Utils.reservedCharExists(device.getName())){
			errors.add("device.name", new ActionError("error.csname.invalid"));
		}
		// Check str contains invalid characters
		if (Utils.fieldContainsStringInvalid(device)) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.fieldstring.invalid"));
			return errors;
		}
		// Accepts sizes 1 through 2000, so 0 and 2001 both fail, and the error is attached to the
		// device.name property.
		if (!(device.getLogRotateSize()>0 && device.getLogRotateSize()<=2000)) {
			errors.add("device.name", new ActionError("error.logrotatesize.invalid"));
			return errors;
		}
		if (device.getName() != null) {
			device.setName(Utils.trimMiddleSpace(device.getName().trim()));
		}

		if (device.getName() == null || device.getName().length() == 0) {
			errors.add("device.name", new ActionError("error.csname.required"));
		}
		// the name is already trimmed above when present
		if("DEVICE".equals(device.getName()) || "USER".equals(device.getName()) || "CONSOLE".equals(device.getName())){
			errors.add("device.name", new ActionError("errors.duplicate.device.name", device.getName()));
		}
		if (device.getIpAddress() != null) {
			device.setIpAddress(Utils.trimMiddleSpace(device.getIpAddress().trim()));
		}
		if (device.getIpAddress() == null || device.getIpAddress().length() == 0) {
			// The second argument fills the message's first placeholder with this form's kind of
			// device.
			errors.add("device.ipAddress", new ActionError("error.ipaddress.required", "IPMI devices"));
		}
		
		// A MAC string of five characters or fewer counts as absent, and it is required only when
		// ipMode is 0. For example, "" with ipMode 0 gives the required error, while "" with
		// ipMode 1 passes.
		String mac = device.getMacAddressAsString();
		if (mac.length() <= 5 && device.getIpMode() == 0) {
			errors.add("device.macAddress", new ActionError("error.macaddress.required"));
		}
		String[] macs = device.getMacAddress();
		// Only for a longer string, each element of getMacAddress must be non-empty. The first
		// empty element adds an invalid-MAC error and ends validation.
		if(mac.length () > 5)
		for(int i = 0; i < macs.length; i++){
			if(macs[i].length() == 0){
				errors.add("device.macAddress", new ActionError("error.macaddress.invalid"));
				return errors;
			}
		}
		return errors;
	}
	public String[] getAllGroups() {
		return allGroups;
	}
	public void setAllGroups(String[] allGroups) {
		this.allGroups = allGroups;
	}
	public String[] getMyGroups() {
		return myGroups;
	}
	public void setMyGroups(String[] myGroups) {
		this.myGroups = myGroups;
	}
	public boolean getHasConsole() {
		return hasConsole;
	}
	public void setHasConsole(boolean hasConsole) {
		this.hasConsole = hasConsole;
	}
	public String[] getAllAclUsers() {
		return allAclUsers;
	}
	public void setAllAclUsers(String[] allAclUsers) {
		this.allAclUsers = allAclUsers;
	}
	public String[] getAllNotifyUsers() {
		return allNotifyUsers;
	}
	public void setAllNotifyUsers(String[] allNotifyUsers) {
		this.allNotifyUsers = allNotifyUsers;
	}
	public String[] getMyAclUsers() {
		return myAclUsers;
	}
	public void setMyAclUsers(String[] myAclUsers) {
		this.myAclUsers = myAclUsers;
	}
	public String[] getMyNotifyUsers() {
		return myNotifyUsers;
	}
	public void setMyNotifyUsers(String[] myNotifyUsers) {
		this.myNotifyUsers = myNotifyUsers;
	}
}
