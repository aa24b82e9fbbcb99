/*
 * Backs the edit page for an IPDU device. The device's own settings live in an
 * IpduConsoleServerUCTO, next to vendor and type transfer objects, an outlet list, ACL user and
 * group selections, and five string arrays (lockOn, lockOff, turnOn, turnOff, cycle). The
 * constructor empties those five arrays. reset empties the selection arrays, the state and the
 * parent id, and sets the base port to 1 before each request is copied in. validate then checks
 * the name held in ipduTO, not the form's own csName field, and checks the base port.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.powermanagement;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.VendorUCTO;
import com.telmedex.apps.apm.powermanagement.to.base.CsTypeTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BaseForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class IpduDeviceForm extends BaseForm {

	private static final long serialVersionUID = 1L;
	/**
	 * reset changes only the base port of this object; its other values stay as they were unless
	 * setIpduTO replaces it.
	 */
	private IpduConsoleServerUCTO ipduTO = new IpduConsoleServerUCTO();
	private String model;
	private String vendorId;
	private String vendor;
	private ArrayList<OutletUCTO> outletsList;

	private String[] outletNames;
	private String state;
	private VendorUCTO vendorTO = new VendorUCTO();
	private CsTypeTO csTypeTO = new CsTypeTO();
	private int parentDeviceCsId;
	private String[] myAclUsers;
	private String[] allAclUsers;
	private String[] allGroups;
	private String[] myGroups;
	private int type;
	private String typeStr;
	private String[] connectionOptions;
	private String csName;

	private String currentProtection;

	private String syslog;

	private String buzzer;

	private double currentAlarm;

	public String[] getMyAclUsers() {
		return myAclUsers;
	}

	public void setMyAclUsers(String[] myAclUsers) {
		this.myAclUsers = myAclUsers;
	}

	public String[] getAllAclUsers() {
		return allAclUsers;
	}

	public void setAllAclUsers(String[] allAclUsers) {
		this.allAclUsers = allAclUsers;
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

	public int getType() {
		return type;
	}

	/**
	 * type indexes APMConstants.CS_FAMILYS; typeStr is always set together with it. The IPDU
	 * type, 6, has no family name there (0 to 4): typeStr is then empty, as Utils.intToString
	 * gives it for the device lists.
	 */
	public void setType(int type) {
		this.type = type;
		typeStr = Utils.intToString(type, APMConstants.CS_FAMILYS);
	}

	public String getTypeStr() {
		return typeStr;
	}

	/**
	 * This setter always throws, so typeStr changes only through setType; a request parameter
	 * named typeStr would make Struts fail while populating the form.
	 */
	public void setTypeStr(String type) {
		throw new UnsupportedOperationException(
				"use setType(int) to set the type");
	}

	public String[] getConnectionOptions() {
		return connectionOptions;
	}

	public void setConnectionOptions(String[] connectionOptions) {
		this.connectionOptions = connectionOptions;
	}

	public int getParentDeviceCsId() {
		return parentDeviceCsId;
	}

	public void setParentDeviceCsId(int parentDeviceCsId) {
		this.parentDeviceCsId = parentDeviceCsId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String[] getOutletNames() {
		return outletNames;
	}

	public void setOutletNames(String[] outletNames) {
		this.outletNames = outletNames;
	}

	public ArrayList<OutletUCTO> getOutletsList() {
		return outletsList;
	}

	public void setOutletsList(ArrayList<OutletUCTO> outletsList) {
		this.outletsList = outletsList;
	}

	public String getCsName() {
		return csName;
	}

	public void setCsName(String csName) {
		this.csName = csName;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public IpduConsoleServerUCTO getIpduTO() {
		return ipduTO;
	}

	public void setIpduTO(IpduConsoleServerUCTO ipduTO) {
		this.ipduTO = ipduTO;
	}

	public VendorUCTO getVendorTO() {
		return vendorTO;
	}

	public void setVendorTO(VendorUCTO vendorTO) {
		this.vendorTO = vendorTO;
	}

	public CsTypeTO getCsTypeTO() {
		return csTypeTO;
	}

	public void setCsTypeTO(CsTypeTO csTypeTO) {
		this.csTypeTO = csTypeTO;
	}

	/**
	 * Only the constructor gives lockOn, lockOff, turnOn, turnOff and cycle their empty arrays.
	 * reset does not touch them, so they keep any values set earlier on the same form instance.
	 */
	public IpduDeviceForm() {
		super();
		setIpduInfo(false);
		turnOff = new String[0];
		turnOn = new String[0];
		lockOff = new String[0];
		lockOn = new String[0];
		cycle = new String[0];
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		outletNames = new String[0];
		state = "";
		parentDeviceCsId = 0;
		myAclUsers = new String[0];
		allAclUsers = new String[0];
		allGroups = new String[0];
		myGroups = new String[0];
		ipduTO.setBasePort(1);
	}

	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		// Upper-casing and trimming make the reserved-name test ignore case and padding, so "
		// console " becomes "CONSOLE" and is rejected. getCsName must not return null here, and
		// this local variable hides the csName field.
		String csName = ipduTO.getCsName().toUpperCase().trim();
		if ("DEVICE".equals(csName) || "USER".equals(csName)
				|| "CONSOLE".equals(csName)) {
			// The error keys ("devicename", "defaults", "csname", "csName", "basePort") are
			// case-sensitive, so a page must use the exact key of the check whose message it
			// shows.
			errors.add("devicename", new ActionError(
					"errors.reserved.system.name", csName));
		}

		if (Utils.fieldContainsDoubleQuotes(this)) {
			errors.add("defaults", new ActionError(
					"error.fieldformat.invalid"));
		}
		// The reserved-character test runs on the upper-cased, trimmed name, before
		// trimMiddleSpace is applied.
		if (Utils.reservedCharExists(csName)) {
			errors.add("csname", new ActionError("error.csname.invalid"));
		}
		if (Utils.fieldContainsStringInvalid(this)) {
			errors.add("defaults", new ActionError(
					"error.fieldstring.invalid"));
		}
		csName = Utils.trimMiddleSpace(csName);
		// The required-name check looks at the value that trimMiddleSpace returned, and treats a
		// null result as missing.
		if (csName == null || csName.length() < 1) {
			errors.add("csName", new ActionError("error.csname.required"));
		}
		// A base port of 0 is rejected only when the parent's csId is not 0; a device whose parent
		// csId is 0 may keep 0. getParent must not return null.
		if (ipduTO.getBasePort() == 0
				&& ipduTO.getParent().getCsId() != 0) {
			errors.add("basePort", new ActionError("error.baseport.required"));
		}
		// The attribute is set on every call, whether or not errors were added.
		request.setAttribute("savemessage", "Save unsuccessful");
		return errors;
	}

	public String getCurrentProtection() {
		return currentProtection;
	}

	public void setCurrentProtection(String currentProtection) {
		this.currentProtection = currentProtection;
	}

	public String getSyslog() {
		return syslog;
	}

	public void setSyslog(String syslog) {
		this.syslog = syslog;
	}

	public String getBuzzer() {
		return buzzer;
	}

	public void setBuzzer(String buzzer) {
		this.buzzer = buzzer;
	}

	public double getCurrentAlarm() {
		return currentAlarm;
	}

	public void setCurrentAlarm(double currentAlarm) {
		this.currentAlarm = currentAlarm;
	}

	private String softwareVer;

	public String getSoftwareVer() {
		return softwareVer;
	}

	public void setSoftwareVer(String softwareVer) {
		this.softwareVer = softwareVer;
	}

	private boolean ipduInfo;

	public boolean getIpduInfo() {
		return ipduInfo;
	}

	public void setIpduInfo(boolean ipduInfo) {
		this.ipduInfo = ipduInfo;
	}

	private String[] lockOn;

	private String[] lockOff;

	private String[] turnOn;

	private String[] turnOff;

	private String[] cycle;

	public String[] getLockOn() {
		return lockOn;
	}

	public void setLockOn(String[] lockOn) {
		this.lockOn = lockOn;
	}

	public String[] getLockOff() {
		return lockOff;
	}

	public void setLockOff(String[] lockOff) {
		this.lockOff = lockOff;
	}

	public String[] getTurnOn() {
		return turnOn;
	}

	public void setTurnOn(String[] turnOn) {
		this.turnOn = turnOn;
	}

	public String[] getTurnOff() {
		return turnOff;
	}

	public void setTurnOff(String[] turnOff) {
		this.turnOff = turnOff;
	}

	public String[] getCycle() {
		return cycle;
	}

	public void setCycle(String[] cycle) {
		this.cycle = cycle;
	}

	private String currentTab;

	public String getCurrentTab() {
		return currentTab;
	}

	public void setCurrentTab(String currentTab) {
		this.currentTab = currentTab;
	}
}
