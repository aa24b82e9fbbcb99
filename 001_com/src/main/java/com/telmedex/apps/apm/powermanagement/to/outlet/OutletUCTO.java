/*
 * Carries one outlet's data with its surroundings: numbering and naming fields, state and timing
 * values, the logged-in user and an ACL mode, candidate parent devices and the current one, and
 * string arrays of groups, ACL users and ports. Getters return the fields as stored, and setters
 * replace them without checks.
 */
package com.telmedex.apps.apm.powermanagement.to.outlet;

import com.telmedex.apps.apm.powermanagement.to.base.OutletTO;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.User;

import java.util.ArrayList;
import java.util.List;

public class OutletUCTO extends OutletTO {

	private static final long serialVersionUID = 1L;

	private int ipduNumber;

	private int outletNumber;

	private String name;

	private String state;

	private String turn;

	private String user;

	/**
	 * A double, so fractional values such as 1.5 are kept; it defaults to 0.0.
	 */
	private double interval;

	private boolean ipduInfo;

	/**
	 * Null until set, since the constructor does not create one, unlike currentParentDevice.
	 */
	private User loggedInUser;

	private int aclMode;

	/**
	 * Zero-length array from the constructor. The setter stores the caller's array itself, so
	 * later changes to it show here.
	 */
	private String[] availablePorts;

	/**
	 * The getter hands out the live list, so callers adding to it change this object.
	 */
	private List<Cs> parentDevicesList;

	private Cs currentParentDevice;

	private int consoleGroupId;

	private int outletGroupId;

	private String[] myGroups;

	private String[] myAclUsers;

	private String consoleFromOutlet;

	/**
	 * Gives both string arrays and availablePorts zero-length arrays, the list an empty ArrayList
	 * and the current parent device a new Cs, so those getters return non-null on a fresh object.
	 * Other fields keep Java defaults: 0, 0.0, false or null.
	 */
	public OutletUCTO() {
		this.setMyGroups(new String[0]);
		this.setMyAclUsers(new String[0]);
		this.parentDevicesList = new ArrayList<Cs>();
		this.setCurrentParentDevice(new Cs());
		this.setAvailablePorts(new String[0]);
	}

	public double getInterval() {
		return this.interval;
	}

	public void setInterval(double interval) {
		this.interval = interval;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getOutletNumber() {
		return this.outletNumber;
	}

	public void setOutletNumber(int outletNumber) {
		this.outletNumber = outletNumber;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	public String getTurn() {
		return this.turn;
	}

	public void setTurn(String turn) {
		this.turn = turn;
	}

	public String getUser() {
		return this.user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * @return the ipdu
	 */
	public int getIpduNumber() {
		return ipduNumber;
	}

	/**
	 * @param ipdu the ipdu to set
	 */
	public void setIpduNumber(int ipdu) {
		this.ipduNumber = ipdu;
	}

	public List<Cs> getParentDevicesList() {
		return parentDevicesList;
	}

	public void setParentDevicesList(List<Cs> parentDevicesList) {
		this.parentDevicesList = parentDevicesList;
	}

	public int getConsoleGroupId() {
		return consoleGroupId;
	}

	public void setConsoleGroupId(int consoleGroupId) {
		this.consoleGroupId = consoleGroupId;
	}

	public int getOutletGroupId() {
		return outletGroupId;
	}

	public void setOutletGroupId(int outletGroupId) {
		this.outletGroupId = outletGroupId;
	}

	public String[] getMyGroups() {
		return myGroups;
	}

	public void setMyGroups(String[] myGroups) {
		this.myGroups = myGroups;
	}

	public String[] getMyAclUsers() {
		return myAclUsers;
	}

	public void setMyAclUsers(String[] myAclUsers) {
		this.myAclUsers = myAclUsers;
	}

	public Cs getCurrentParentDevice() {
		return currentParentDevice;
	}

	public void setCurrentParentDevice(Cs currentParentDevice) {
		this.currentParentDevice = currentParentDevice;
	}

	public boolean getIpduInfo() {
		return ipduInfo;
	}

	public void setIpduInfo(boolean ipduInfo) {
		this.ipduInfo = ipduInfo;
	}

	/**
	 * @return the loggedInUser
	 */
	public User getLoggedInUser() {
		return loggedInUser;
	}

	/**
	 * @param loggedInUser the loggedInUser to set
	 */
	public void setLoggedInUser(User loggedInUser) {
		this.loggedInUser = loggedInUser;
	}

	public int getAclMode() {
		return aclMode;
	}

	public void setAclMode(int aclMode) {
		this.aclMode = aclMode;
	}

	public String[] getAvailablePorts() {
		return availablePorts;
	}

	public void setAvailablePorts(String[] availablePorts) {
		this.availablePorts = availablePorts;
	}

	public String getConsoleFromOutlet() {
		return consoleFromOutlet;
	}

	/**
	 * Stores the argument in consoleFromOutlet, which getConsoleFromOutlet returns, despite the
	 * differing parameter name.
	 */
	public void setConsoleFromOutlet(String outletToConsoleName) {
		this.consoleFromOutlet = outletToConsoleName;
	}

}
