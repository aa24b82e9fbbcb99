/*
 * Struts form for creating or editing an IPMI console, wrapping one IPMIConsole plus group,
 * ACL-user and notify-user choices and power-control flags. reset installs a fresh console with
 * default log-rotation settings and empties the choice lists. Unless shouldValidate is false,
 * validate checks the console's text fields, normalizes the name and rejects an empty or reserved
 * name.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.IPMIConsole;
import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class IPMIConsoleForm extends ActionForm {
	private IPMIConsole console = new IPMIConsole();
	
	private String mode;
	
	/**
	 * When false, validate returns an empty error list at once, so the submit passes without any
	 * checks.
	 */
	private boolean shouldValidate = true;
	
	private String[] myGroups;
	private String[] allGroups;
	
	private String[] allNotifyUsers = new String[0];
	private String[] myNotifyUsers = new String[0];
	
	private String [] allAclUsers = new String[0];
	private String [] myAclUsers = new String[0];
	
	private boolean canControlPower;
	private boolean powerControlEnabled;
	
	/**
	 * Not cleared by reset, and neither are the two power flags.
	 */
	private String[] indirectUsers;

	public String[] getMyGroups() {
		return this.myGroups;
	}
	public void setMyGroups(String[] value) {
		this.myGroups = value;
	}
	
	public String getMode() {
		return this.mode;
	}
	public void setMode(String value) {
		this.mode = value;
	}

	public void setConsole(IPMIConsole value) {
		this.console = value;
	}
	public IPMIConsole getConsole() {
		return this.console;
	}
	public boolean getShouldValidate(){
		return shouldValidate;
	}
	public void setShouldValidate(boolean validate){
		this.shouldValidate = validate;
	}
	@Override
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		if(!this.shouldValidate)return errors;
				
		// Quote and reserved-character errors are collected without returning, and the
		// reserved-character test sees the name before trimming. Only the invalid-string check
		// stops validation before the name is normalized.
		if (Utils.fieldContainsDoubleQuotes(console)) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.fieldformat.invalid"));
		}
		if(Utils.reservedCharExists(console.getName())){
			errors.add("console.name", new ActionError("error.consolename.invalid"));
		}
		// Check str contains invalid characters
		if (Utils.fieldContainsStringInvalid(console)) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.fieldstring.invalid"));
			return errors;
		}
		if (console.getName() != null) {
			// The name is trimmed at both ends first, and then Utils.trimMiddleSpace works on the
			// result. The normalized name is written back into the console, so it is what gets
			// saved.
			console.setName(Utils.trimMiddleSpace(console.getName().trim()));
		}
		if (console.getName() == null || console.getName().length() == 0) {
			errors.add("console.name", new ActionError("error.consolename.required"));
		}
		// The comparison is exact and case-sensitive against the normalized name, so "CONSOLE" is
		// rejected and "console" is not. IPMIDeviceForm reserves the same three words.
		if("CONSOLE".equals(console.getName()) || "USER".equals(console.getName()) || "DEVICE".equals(console.getName())){
			errors.add("console.name", new ActionError("errors.duplicate.console.name", console.getName()));
		}
		return errors;
	}
	public String[] getAllGroups() {
		return this.allGroups;
	}
	public void setAllGroups(String[] allGroups) {
		this.allGroups = allGroups;
	}
	
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		allGroups = new String[0];
		myGroups = new String[0];
		// Replaces the console rather than clearing it, so no values from a previous request
		// remain in it.
		console = new IPMIConsole();
		mode = "";
		// Log-rotation defaults are no compression, daily, and rotate by size with a size of 2000.
		// IPMIDeviceForm uses the same defaults and caps the size at 2000.
		console.setLogRotateCompress("off");
		console.setLogRotateFreq("daily");
		console.setLogRotateOption("size");
		console.setLogRotateSize(2000);
		
		allAclUsers = new String[0];
		myAclUsers = new String[0];
		
		allNotifyUsers = new String[0];
		myNotifyUsers = new String[0];
	}

	public boolean getCanControlPower() {
		return this.canControlPower;
	}	
	public void setCanControlPower(boolean value) {
		this.canControlPower = value;
	}
	public boolean getPowerControlEnabled() {
		return this.powerControlEnabled;
	}	
	public void setPowerControlEnabled(boolean value) {
		this.powerControlEnabled = value;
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
	public String[] getIndirectUsers() {
		return this.indirectUsers;
	}
	public void setIndirectUsers(String[] value) {
		this.indirectUsers = value;
	}
}
