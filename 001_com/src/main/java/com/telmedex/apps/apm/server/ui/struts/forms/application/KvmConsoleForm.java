/*
 * Backs the page that creates or edits a KVM console; Struts calls reset, which runs init, then
 * fills the fields and calls validate. validate checks the name and, while loadLists is true,
 * fetches the console's groups, ACL users and notify users from the service singletons and places
 * them in the request for the page. The wizard turns that fetch off through shouldLoadLists.
 * compareTo orders consoles by port, or by name when a port is not numeric.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Timestamp;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form for creating or editing a KVM console (a port of a KVM switch or of a cascaded slave,
 * or an RDP-only entry), alone or as one entry of the KVM wizard, with its group, ACL and
 * notification user lists, its RDP/VNC routing and its outlets.
 */
public class KvmConsoleForm extends BaseForm implements Comparable
{
	/**
	 * Logger
	 */
	private Logger log = Logger.getLogger(this.getClass().getName());

	/**
	 * validate parses this when it is neither empty nor "0"; those two mean id 0 for the look-ups.
	 */
	protected String consoleId = "0";
	protected String consoleName = "";
	protected String port = "0";
	/**
	 * Reset to empty by init and not checked by validate, like slaveName.
	 */
	protected String kvmPort = "";
	protected String slaveName = "";
	protected String location = "";
	protected String description = "";
	protected String machineName = "";
	protected String machineType = "";
	protected String osType = "";
	protected String osVersion = "";
	protected String status = "OnDemand";
	protected String nnmSelectionName = "";
	protected String[] statuss = new String[0];
	/**
	 * Cleared by init along with statuss.
	 */
	protected String[] css = new String[0];
	protected String selectedCs = "";
	protected Timestamp timestamp;

	/**
	 * RDP server name and address, reset to empty by init and not checked by validate.
	 */
	private String rdpServerName = "";
	private String rdpServerIp = "";
	/**
	 * Defaults to "Disable", which init also restores.
	 */
	private String rdpStatus = "Disable";
	private String rdpViewerPort = "";

	private String[] myGroups = new String[0];
	private String[] allGroups = new String[0];
	private String[] myAclUsers = new String[0];
	private String[] allAclUsers = new String[0];
	private String[] myNotifyUsers = new String[0];
	private String[] allNotifyUsers = new String[0];
	/**
	 * These four lists and the three vectors below are not touched by init, so they keep earlier
	 * values across reset.
	 */
	private String[] aclUsers = new String[0];
	private String[] selectedAclUsers = new String[0];
	private String[] notifyUsers = new String[0];
	private String[] selectedNotifyUsers = new String[0];
	/**
	 * validate never fills these fields; its look-ups go into request attributes instead.
	 */
	private Vector myGroupsVector;
	private Vector myAclUsersVector;
	private Vector myNotifyUsersVector;

	private String originalDevice = "";
	private String originalPort = "";
	private String[] availPorts = new String[0];
	private String csId = "0";
	private String type = "";

	/**
	 * The outlet objects survive init; only selectedOutletGroupId is cleared.
	 */
	private IpduUCTO availableOutletIpduUCTO = new IpduUCTO();
	private IpduUCTO selectedOutletIpduUCTO = new IpduUCTO();
	private String[] selectedOutletGroupId = new String[0];

	// whether validate places the group and user lists in the request for the page
	private boolean loadLists = true;

	public String getConsoleId() { return consoleId; }
	public void setConsoleId(String consoleId) { this.consoleId = consoleId; }

	public String getConsoleName() { return consoleName; }
	public void setConsoleName(String consoleName) { this.consoleName = consoleName; }

	public String getPort() { return port; }
	public void setPort(String port) { this.port = port; }

	public String getKvmPort() { return kvmPort; }
	public void setKvmPort(String kvmPort) { this.kvmPort = kvmPort; }

	public String getSlaveName() { return slaveName; }
	public void setSlaveName(String slaveName) { this.slaveName = slaveName; }

	public String getLocation() { return location; }
	public void setLocation(String location) { this.location = location; }

	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }

	public String getMachineName() { return machineName; }
	public void setMachineName(String machineName) { this.machineName = machineName; }

	public String getMachineType() { return machineType; }
	public void setMachineType(String machineType) { this.machineType = machineType; }

	public String getOsType() { return osType; }
	public void setOsType(String osType) { this.osType = osType; }

	public String getOsVersion() { return osVersion; }
	public void setOsVersion(String osVersion) { this.osVersion = osVersion; }

	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }

	public String getNnmSelectionName() { return nnmSelectionName; }
	public void setNnmSelectionName(String nnmSelectionName) { this.nnmSelectionName = nnmSelectionName; }

	public String[] getStatuss() { return statuss; }
	public void setStatuss(String[] statuss) { this.statuss = statuss; }

	public String[] getCss() { return css; }
	public void setCss(String[] css) { this.css = css; }

	public String getSelectedCs() { return selectedCs; }
	public void setSelectedCs(String selectedCs) { this.selectedCs = selectedCs; }

	public Timestamp getTimestamp()
	{
		// The first call stamps the current time; later calls return that same value until
		// setTimestamp replaces it.
		if (timestamp == null)
		{
			timestamp = new Timestamp(System.currentTimeMillis());
		}
		return timestamp;
	}

	public void setTimestamp(Timestamp timestamp) { this.timestamp = timestamp; }

	public String getRdpServerName() { return rdpServerName; }
	public void setRdpServerName(String rdpServerName) { this.rdpServerName = rdpServerName; }

	public String getRdpServerIp() { return rdpServerIp; }
	public void setRdpServerIp(String rdpServerIp) { this.rdpServerIp = rdpServerIp; }

	public String getRdpStatus() { return rdpStatus; }
	public void setRdpStatus(String rdpStatus) { this.rdpStatus = rdpStatus; }

	public String getRdpViewerPort() { return rdpViewerPort; }
	public void setRdpViewerPort(String rdpViewerPort) { this.rdpViewerPort = rdpViewerPort; }

	public String[] getMyGroups() { return myGroups; }
	public void setMyGroups(String[] myGroups) { this.myGroups = myGroups; }

	public String[] getAllGroups() { return allGroups; }
	public void setAllGroups(String[] allGroups) { this.allGroups = allGroups; }

	public String[] getMyAclUsers() { return myAclUsers; }
	public void setMyAclUsers(String[] myAclUsers) { this.myAclUsers = myAclUsers; }

	public String[] getAllAclUsers() { return allAclUsers; }
	public void setAllAclUsers(String[] allAclUsers) { this.allAclUsers = allAclUsers; }

	public String[] getMyNotifyUsers() { return myNotifyUsers; }
	public void setMyNotifyUsers(String[] myNotifyUsers) { this.myNotifyUsers = myNotifyUsers; }

	public String[] getAllNotifyUsers() { return allNotifyUsers; }
	public void setAllNotifyUsers(String[] allNotifyUsers) { this.allNotifyUsers = allNotifyUsers; }

	public String[] getAclUsers() { return aclUsers; }
	public void setAclUsers(String[] aclUsers) { this.aclUsers = aclUsers; }

	public String[] getSelectedAclUsers() { return selectedAclUsers; }
	public void setSelectedAclUsers(String[] selectedAclUsers) { this.selectedAclUsers = selectedAclUsers; }

	public String[] getNotifyUsers() { return notifyUsers; }
	public void setNotifyUsers(String[] notifyUsers) { this.notifyUsers = notifyUsers; }

	public String[] getSelectedNotifyUsers() { return selectedNotifyUsers; }
	public void setSelectedNotifyUsers(String[] selectedNotifyUsers) { this.selectedNotifyUsers = selectedNotifyUsers; }

	public Vector getMyGroupsVector() { return myGroupsVector; }
	public void setMyGroupsVector(Vector myGroupsVector) { this.myGroupsVector = myGroupsVector; }

	public Vector getMyAclUsersVector() { return myAclUsersVector; }
	public void setMyAclUsersVector(Vector myAclUsersVector) { this.myAclUsersVector = myAclUsersVector; }

	public Vector getMyNotifyUsersVector() { return myNotifyUsersVector; }
	public void setMyNotifyUsersVector(Vector myNotifyUsersVector) { this.myNotifyUsersVector = myNotifyUsersVector; }

	public String getOriginalDevice() { return originalDevice; }
	public void setOriginalDevice(String originalDevice) { this.originalDevice = originalDevice; }

	public String getOriginalPort() { return originalPort; }
	public void setOriginalPort(String originalPort) { this.originalPort = originalPort; }

	public String[] getAvailPorts() { return availPorts; }
	public void setAvailPorts(String[] availPorts) { this.availPorts = availPorts; }

	public String getCsId() { return csId; }
	public void setCsId(String csId) { this.csId = csId; }

	public String getType() { return type; }
	public void setType(String type) { this.type = type; }

	public IpduUCTO getAvailableOutletIpduUCTO() { return availableOutletIpduUCTO; }
	public void setAvailableOutletIpduUCTO(IpduUCTO availableOutletIpduUCTO) { this.availableOutletIpduUCTO = availableOutletIpduUCTO; }

	public IpduUCTO getSelectedOutletIpduUCTO() { return selectedOutletIpduUCTO; }
	public void setSelectedOutletIpduUCTO(IpduUCTO selectedOutletIpduUCTO) { this.selectedOutletIpduUCTO = selectedOutletIpduUCTO; }

	public String[] getSelectedOutletGroupId() { return selectedOutletGroupId; }
	public void setSelectedOutletGroupId(String[] selectedOutletGroupId) { this.selectedOutletGroupId = selectedOutletGroupId; }

	/**
	 * Turns off (false) or on (true) the loading of the group and user lists in validate; the
	 * wizard validates many consoles at once and shows no lists.
	 */
	public void shouldLoadLists(boolean loadLists)
	{
		// Neither reset nor init restores this flag, so a false set by the wizard stays until it
		// is set back to true.
		this.loadLists = loadLists;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		super.reset(mapping, request);
		// Runs init after the superclass reset, so the defaults are in place before the posted
		// values are copied in.
		init();
	}

	/**
	 * Restores the defaults of a new console.
	 */
	public void init()
	{
		// statuss and css are cleared along with the values, while the outlet objects and
		// timestamp are kept.
		originalDevice = "";
		originalPort = "";
		csId = "0";
		consoleId = "0";
		consoleName = "";
		port = "0";
		kvmPort = "";
		slaveName = "";
		type = "";
		location = "";
		description = "";
		machineName = "";
		machineType = "";
		osType = "";
		osVersion = "";
		status = "OnDemand";
		nnmSelectionName = "";
		statuss = new String[0];
		css = new String[0];
		selectedCs = "";
		rdpServerName = "";
		rdpServerIp = "";
		rdpStatus = "Disable";
		rdpViewerPort = "";
		allGroups = new String[0];
		myGroups = new String[0];
		allAclUsers = new String[0];
		myAclUsers = new String[0];
		allNotifyUsers = new String[0];
		myNotifyUsers = new String[0];
		availPorts = new String[0];
		selectedOutletGroupId = new String[0];
	}

	/**
	 * Validates the console and, unless turned off, places the group, ACL and notify user vectors
	 * in the request, so the page can be redisplayed when validation fails.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		log.info("validating kvm console, name= " + consoleName);
		ActionErrors errors = new ActionErrors();

		// The early returns at the double-quote and invalid-string checks skip the list loading
		// too, so such a failure leaves no lists in the request from this call.
		if (Utils.fieldContainsDoubleQuotes(this)) {
			errors.add("consolename", new ActionError("error.fieldformat.invalid"));
			return errors;
		}
		// Only adds an error; checking goes on.
		if (Utils.reservedCharExists(consoleName)) {
			errors.add("consolename", new ActionError("error.consolename.invalid"));
		}
		if (Utils.fieldContainsStringInvalid(this)) {
			errors.add("consolename", new ActionError("error.fieldstring.invalid"));
			return errors;
		}

		// The trimmed name is stored back into the form.
		consoleName = Utils.trimMiddleSpace(consoleName.trim());
		if (consoleName.length() < 1) {
			errors.add("consolename", new ActionError("error.consolename.required"));
		}
		// These three words are names of the special groups.
		if ("CONSOLE".equals(consoleName) || "USER".equals(consoleName) || "DEVICE".equals(consoleName)) {
			// The match is exact and case-sensitive, so "console" passes.
			errors.add("consolename", new ActionError("errors.duplicate.console.name", consoleName));
		}

		// No port, RDP or status checks happen here; beyond the name rules this method only loads
		// the lists.
		if (loadLists) {
			// Empty or "0" means id 0; any other non-numeric id makes parseInt throw
			// NumberFormatException.
			int id = 0;
			if (!consoleId.equals("") && !consoleId.equals("0"))
				id = Integer.parseInt(consoleId);

			GroupsService groupsService = GroupsService.getInstance();
			AclService aclService = AclService.getInstance();
			NotifyListService notifyListService = NotifyListService.getInstance();
			// These locals shadow the fields of the same names, which stay unchanged; both group
			// look-ups use the group type "Console".
			Vector myGroups = groupsService.findMyGroupsByMemberIdGroupType(id, "Console");
			Vector allGroups = groupsService.findOtherGroupsByMemberIdGroupType(id, "Console");
			Vector myNotifyUsers = notifyListService.findMyNotifyUsersByConsoleId(id);
			Vector allNotifyUsers = notifyListService.findOtherNotifyUsersByConsoleId(id);
			Vector myAclUsers = aclService.findMyAclUsersByConsoleId(id);
			Vector allAclUsers = aclService.findOtherAclUsersByConsoleId(id);
			List indirectUsers = aclService.findAllowedUsersViaConsoleGroups(id);

			// These names match the attributes ConsoleForm.setFieldDefaults reads for groups, ACL
			// users and notify users.
			request.setAttribute("myGroupsVector", myGroups);
			request.setAttribute("allGroupsVector", allGroups);
			request.setAttribute("myAclUsersVector", myAclUsers);
			request.setAttribute("allAclUsersVector", allAclUsers);
			// Stored only when the list has entries, so a missing attribute stands for an empty
			// list.
			if (indirectUsers.size() > 0)
				request.setAttribute("indirectUsers", indirectUsers);
			request.setAttribute("myNotifyUsersVector", myNotifyUsers);
			request.setAttribute("allNotifyUsersVector", allNotifyUsers);
		}

		// Set on every call, whether or not errors were found.
		request.setAttribute("savemessage", "Save unsuccessful");
		log.info("done...ok= " + errors.isEmpty() + " name= " + consoleName);
		return errors;
	}

	/**
	 * Orders consoles by port number; consoles without a numeric port are ordered by name.
	 */
	public int compareTo(Object x)
	{
		KvmConsoleForm c = (KvmConsoleForm) x;
		// Ports "2" and "10" give 2 - 10 = -8, so port 2 sorts first; if either port is not all
		// digits, for example "", the names are compared instead.
		if (port.matches("\\d+") && c.port.matches("\\d+")) {
			// A digit string beyond the int range makes parseInt throw NumberFormatException.
			return Integer.parseInt(port) - Integer.parseInt(c.port);
		}
		// Case-insensitive, so "Web" and "web" compare as equal.
		return consoleName.compareToIgnoreCase(c.consoleName);
	}
}
