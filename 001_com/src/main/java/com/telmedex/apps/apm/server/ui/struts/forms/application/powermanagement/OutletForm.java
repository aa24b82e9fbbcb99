/*
 * Backs the outlet edit page. It holds an OutletUCTO for the outlet, its parent device and the
 * candidate parents, an OutletConfig, and available and selected lists of groups, ACL users and
 * notify users. The constructor gives every reference field a non-null starting value except
 * outletNumber and nnmSelectionName. The class overrides neither reset nor validate. getMaxPorts
 * is the only derived property: it maps each parent device in the transfer object to its highest
 * port.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.powermanagement;

import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.OutletConfig;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BaseForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OutletForm extends BaseForm {

	private OutletUCTO outletUCTO;
	private Collection<Cs> parentDeviceList;
	private Cs parent;
	private String mode;
	/**
	 * The arrays start empty rather than null, here and again in the constructor, so a page can
	 * iterate them before anything is loaded.
	 */
	private String[] myGroups = new String[0];
	private String[] allGroups = new String[0];
	private String[] myAclUsers = new String[0];
	private String[] allAclUsers = new String[0];
	private String[] myNotifyUsers = new String[0];
	private String[] allNotifyUsers = new String[0];
	private OutletConfig outletConfig;
	private boolean ipduInfo;
	private String outletNumber;
	private String nnmSelectionName;

	private String[] availableports = new String[0];

	/**
	 * parent, outletUCTO, parentDeviceList and outletConfig get new objects, so their nested
	 * properties can be read or set before the action loads real data.
	 */
	public OutletForm() {
		super();
		this.parent = new Cs();
		this.mode = "";
		this.outletUCTO = new OutletUCTO();
		this.parentDeviceList = new ArrayList<Cs>();
		this.myGroups = new String[0];
		this.allGroups = new String[0];
		this.myAclUsers = new String[0];
		this.allAclUsers = new String[0];
		this.myNotifyUsers = new String[0];
		this.allNotifyUsers = new String[0];
		this.setOutletConfig(new OutletConfig());
	}

	public Collection<Cs> getParentDeviceList() {
		return this.parentDeviceList;
	}

	public void setParentDeviceList(Collection<Cs> parentDeviceList) {
		this.parentDeviceList = parentDeviceList;
	}

	public Cs getParent() {
		return this.parent;
	}

	public void setParent(Cs parent) {
		this.parent = parent;
	}

	/**
	 * These accessors replace BaseForm's, so mode lives in this class's own field, which starts as
	 * an empty string.
	 */
	@Override
	public String getMode() {
		return this.mode;
	}

	@Override
	public void setMode(String mode) {
		this.mode = mode;
	}

	public OutletUCTO getOutletUCTO() {
		return this.outletUCTO;
	}

	public void setOutletUCTO(OutletUCTO outletUCTO) {
		this.outletUCTO = outletUCTO;
	}

	public String[] getMyGroups() {
		return this.myGroups;
	}

	public void setMyGroups(String[] myGroups) {
		this.myGroups = myGroups;
	}

	public String[] getAllGroups() {
		return this.allGroups;
	}

	public void setAllGroups(String[] allGroups) {
		this.allGroups = allGroups;
	}

	public String[] getMyAclUsers() {
		return this.myAclUsers;
	}

	public void setMyAclUsers(String[] myAclUsers) {
		this.myAclUsers = myAclUsers;
	}

	public String[] getAllAclUsers() {
		return this.allAclUsers;
	}

	public void setAllAclUsers(String[] allAclUsers) {
		this.allAclUsers = allAclUsers;
	}

	public String[] getMyNotifyUsers() {
		return this.myNotifyUsers;
	}

	public void setMyNotifyUsers(String[] myNotifyUsers) {
		this.myNotifyUsers = myNotifyUsers;
	}

	public String[] getAllNotifyUsers() {
		return this.allNotifyUsers;
	}

	public void setAllNotifyUsers(String[] allNotifyUsers) {
		this.allNotifyUsers = allNotifyUsers;
	}

	public String getNnmSelectionName() {
		return nnmSelectionName;
	}

	public void setNnmSelectionName(String nnmSelectionName) {
		this.nnmSelectionName = nnmSelectionName;
	}

	/**
	 * Builds a new map on each call from outletUCTO's parent device list, not from
	 * parentDeviceList. The key is the device csId as text and the value is its model's max port
	 * as text, so csId 12 with max port 8 gives "12" -> "8". A repeated csId keeps its last entry.
	 * The list must be a non-null ArrayList of Cs, and each Cs must have model-type ports, or the
	 * cast or a call fails.
	 */
	public Map<String, String> getMaxPorts() {
		Map<String, String> resultMap = new HashMap<String, String>();
		@SuppressWarnings("unchecked")
		Collection<Cs> devices = (ArrayList<Cs>) this.getOutletUCTO()
				.getParentDevicesList();
		for (Iterator<Cs> iterator = devices.iterator(); iterator.hasNext();) {
			Cs cs = iterator.next();
			resultMap.put("" + cs.getCsId(), ""
					+ cs.getModelTypePorts().getMaxPort());
		}
		return resultMap;
	}

	public OutletConfig getOutletConfig() {
		return this.outletConfig;
	}

	public void setOutletConfig(OutletConfig outletConfig) {
		this.outletConfig = outletConfig;
	}

	public boolean getIpduInfo() {
		return ipduInfo;
	}

	public void setIpduInfo(boolean ipduInfo) {
		this.ipduInfo = ipduInfo;
	}

	public String getOutletNumber() {
		return outletNumber;
	}

	public void setOutletNumber(String outletNumber) {
		this.outletNumber = outletNumber;
	}

	public void setAvailableports(String[] ports) {
		this.availableports = ports;
	}

	public String[] getAvailableports() {
		return this.availableports;
	}

}
