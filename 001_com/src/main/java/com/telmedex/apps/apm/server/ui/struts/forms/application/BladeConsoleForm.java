/*
 * Backs the console create and edit screen with string fields that Struts fills from the request.
 * reset calls init to restore defaults before each population. validate checks the name, port and
 * connection fields. It then finds the device either from the wizard's "device" session form or by
 * selectedCs, and reads the port limit for that device. Finally it loads group, ACL and notify
 * user lists into request attributes so the page can be shown again.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.BladeConsole;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.utils.Blade;
import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Timestamp;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class BladeConsoleForm extends BaseForm {

	private BladeConsole console;
    
	/**
	 * Logger
	 */
	private Logger log = Logger.getLogger(this.getClass().getName());
	  
	/**
	 * Field initializers give one set of defaults; init later writes different ones for some
	 * fields (port "0", connection ""), so a form that has been reset does not match a new one.
	 */
	protected String consoleId = "0";
	protected String consoleName = "";
	protected String consoleBreakName = "";
	protected String port = "1"; 
	protected String location;
    protected String description;
    protected String machineName;
	protected String machineType;
	protected String osType;
    protected String osVersion;
	protected String authentication = "none";
	protected String connection = "socket_server";
	protected String status = "OnDemand";
	protected String remoteDataBuffer = "0";
    /**
     * Option lists for the page's selectors start as empty arrays so they are never null before a
     * setter runs.
     */
    protected String[] statuss = new String[0];
	protected String[] profiles = new String[0];
	protected String[] css = new String[0];
	protected String[] authOptions = new String[0];
	protected String[] connectionOptions = new String[0];
	
	protected String selectedCs = "";
	protected String selectedProfileName;
	protected String logRotateFreq = "never";
	protected int logRotateSize = 0;
	protected String logRotateCompress = "off";
	protected String logRotateOption = "frequency";
	protected String[] logRotateOptions = new String[0];
	protected String nnmSelectionName;
	
	protected Timestamp timestamp;
	
	/**
	 * Unlike the fields below, these two have no initializer and are null until init or a setter
	 * assigns them.
	 */
	private String[] myGroups;		//groups which this console is part of
	private String[] allGroups;		//all groups in the database
	protected String[] myAclUsers = new String[0];	//users allowed access to this console
	protected String[] allAclUsers = new String[0];	//all users in the database
	protected String[] myNotifyUsers = new String[0];//users to be notified for this console
	protected String[] allNotifyUsers = new String[0];//all users to be notified in the database
	/**
	 * Has no initializer and is not touched by init, so it stays null unless setIndirectUsers is
	 * called.
	 */
	protected String[] indirectUsers;	//users allowed access to this console via groups
	
	//flag for indicating that the cs type needs to be switched.
	protected boolean isSwitchConsoleType;
	
	/**
	 * -1 marks that no group has been chosen; searchGroupId uses the same value to mean no group
	 * filter.
	 */
	private int groupId = -1;
	private int searchGroupId = -1;//Filter console's based on groupId
	
	private String originalDevice;
	private String originalPort;
	private String [] availPorts;
	private String csId;
	private String type;
	
	
    /**
	 * @return Returns the originalDevice.
	 */
	public String getOriginalDevice() {
		return originalDevice;
	}
	/**
	 * @param originalDevice The originalDevice to set.
	 */
	public void setOriginalDevice(String originalDevice) {
		this.originalDevice = originalDevice;
	}
	/**
	 * @return Returns the originalPort.
	 */
	public String getOriginalPort() {
		return originalPort;
	}
	/**
	 * @param originalPort The originalPort to set.
	 */
	public void setOriginalPort(String originalPort) {
		this.originalPort = originalPort;
	}
	/**
	 * @return Returns the availPorts.
	 */
	public String[] getAvailPorts() {
		return availPorts;
	}
	/**
	 * @param availPorts The availPorts to set.
	 */
	public void setAvailPorts(String [] availPorts) {
		this.availPorts = availPorts;
	}
	/**
	 * @return Returns the csId.
	 */
	public String getCsId() {
		return csId;
	}
	/**
	 * @param csId The csId to set.
	 */
	public void setCsId(String csId) {
		this.csId = csId;
	}
	/**
	 * @return Returns the type.
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type The type to set.
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return Returns the groupId.
	 */
	public int getGroupId() {
		return groupId;
	}
	/**
	 * @param groupId The groupId to set.
	 */
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	/**
	 * @return Returns the searchGroupId.
	 */
	public int getSearchGroupId() {
		return searchGroupId;
	}
	/**
	 * @param searchGroupId The searchGroupId to set.
	 */
	public void setSearchGroupId(int searchGroupId) {
		this.searchGroupId = searchGroupId;
	}
	
	public String getConsoleId() 
	{ 
		return consoleId; 
	}
	
	public void setConsoleId(String consoleId) 
	{ 
		this.consoleId = consoleId; 
	}
	
	public String getConsoleName() 
	{ 
		return consoleName; 
	}
	
	public void setConsoleName(String consoleName) 
	{ 
		this.consoleName = consoleName; 
	}
	
	public String getConsoleBreakName() 
	{ 
		return consoleBreakName; 
	}
	
	public void setConsoleBreakName(String consoleBreakName) 
	{ 
		this.consoleBreakName = consoleBreakName; 
	}
	
	public String getPort() 
	{ 
		return port; 
	}
	
	public void setPort(String port) 
	{
		this.port = port;
	}
	
	public String getLocation(){
		return location;
	}
	
	public void setLocation(String location){
		this.location = location;
	}
    
	public String getDescription(){
		return description;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
    
	public String getMachineType()
	{
		return machineType;
	}
	
	public void setMachineType(String machineType)
	{
		this.machineType = machineType;
	}
	
	public String getMachineName()
	{
		return machineName;
	}
	
	public void setMachineName(String machineName)
	{
		this.machineName = machineName;
	}
    
	public String getOsType()
	{
		return osType;
	}
	
	public void setOsType(String osType)
	{
		this.osType = osType;
	}
	
	public String getOsVersion()
	{
		return osVersion;
	}
	
	public void setOsVersion(String osVersion)
	{
		this.osVersion = osVersion;
	}
	
	public String getSelectedProfileName() 
	{ 
		return selectedProfileName; 
	}
	
	public void setSelectedProfileName(String selectedProfileName) 
	{ 
		this.selectedProfileName = selectedProfileName; 
	}
	
	public String getAuthentication() 
	{ 
		return authentication; 
	}
	
	public void setAuthentication(String authentication) 
	{ 
		this.authentication = authentication; 
	}
	
	public String getConnection() 
	{ 
		return connection; 
	}
	
	public void setConnection(String connection) 
	{ 
		this.connection = connection; 
	}
	
	public String getStatus() 
	{ 
		return status; 
	}
	
	public void setStatus(String status) 
	{ 
		this.status = status; 
	}
	
	public String getRemoteDataBuffer()
	{ 
		return remoteDataBuffer; 
	}
	
	public void setRemoteDataBuffer(String remoteDataBuffer) 
	{ 
		this.remoteDataBuffer = remoteDataBuffer; 
	}
	
	public String[] getStatuss()
	{ 
		return statuss; 
	}
	
	public void setStatuss(String[] statuss)
	{ 
		this.statuss = statuss; 
	}
	
	public String[] getProfiles() 
	{ 
		return profiles; 
	}
	
	public void setProfiles(String[] profiles) 
	{ 
		this.profiles = profiles; 
	}
	
	public String[] getCss() 
	{ 
		return css; 
	}
	
	public void setCss(String[] css) 
	{ 
		this.css = css; 
	}
	
	public String[] getAuthOptions() 
	{ 
		return authOptions; 
	}
	
	public void setAuthOptions(String[] authOptions) 
	{ 
		this.authOptions = authOptions; 
	}
	
	public String[] getConnectionOptions() 
	{ 
		return connectionOptions; 
	}
	
	public void setConnectionOptions(String[] connectionOptions) 
	{ 
		this.connectionOptions = connectionOptions; 
	}
	
	public String getSelectedCs()
	{ 
		return selectedCs; 
	}
	
	public void setSelectedCs(String selectedCs) 
	{ 
		this.selectedCs = selectedCs; 
	}
	
	public String getLogRotateFreq() 
	{ 
		return logRotateFreq; 
	}
	
	public void setLogRotateFreq(String logRotateFreq) 
	{ 
		this.logRotateFreq = logRotateFreq; 
	}
	
	public int getLogRotateSize() 
	{ 
		return logRotateSize; 
	}
	
	public void setLogRotateSize(int logRotateSize) 
	{ 
		this.logRotateSize = logRotateSize; 
	}
	
	public String getLogRotateCompress() 
	{ 
		return logRotateCompress; 
	}
	
	public void setLogRotateCompress(String logRotateCompress) 
	{ 
		this.logRotateCompress = logRotateCompress; 
	}
	
	public String getLogRotateOption() 
	{ 
		return logRotateOption; 
	}
	
	public void setLogRotateOption(String logRotateOption) 
	{ 
		this.logRotateOption = logRotateOption; 
	}
	
	public String getNnmSelectionName() 
	{ 
		return nnmSelectionName; 
	}
	
	public void setNnmSelectionName(String nnmSelectionName) 
	{ 
		this.nnmSelectionName = nnmSelectionName; 
	}
	
	public String[] getLogRotateOptions() 
	{ 
		return logRotateOptions; 
	}
	
	public void setLogRotateOptions(String[] logRotateOptions) 
	{ 
		this.logRotateOptions = logRotateOptions; 
	}

	/**
	 * Creates the timestamp from the current time on the first read and then returns the same
	 * value, so repeated reads within one form agree.
	 */
	public Timestamp getTimestamp() 
	{ 
		if (timestamp == null) 
		{
			timestamp = new Timestamp(System.currentTimeMillis());
		}
		return timestamp; 
	}

	/**
	 * A null argument is replaced with the current time, so once this has been called the field is
	 * never null.
	 */
	public void setTimestamp(Timestamp timestamp)
	{
		if (timestamp == null) 
		{
			timestamp = new Timestamp(System.currentTimeMillis());
		}
		this.timestamp = timestamp; 
	}
	
	public boolean getIsSwitchConsoleType()
	{
		return this.isSwitchConsoleType;
	}
	
	public void setIsSwitchConsoleType(boolean iscon){
		this.isSwitchConsoleType = iscon;
	}
	
	/**
	 * The BladeConsole created here is the object getConsole returns; init and reset do not
	 * replace it.
	 */
	public BladeConsoleForm(){
		console = new BladeConsole();
	}
	
	/**
	 * Struts calls reset before it copies request parameters into the form, so init's defaults
	 * apply only to fields the request does not set.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{ 
		super.reset(mapping, request); 
		init();
	}
	
	/**
	 * Leaves several fields as they were, including authentication, remoteDataBuffer,
	 * consoleBreakName, the log rotate compress and option fields, profiles, authOptions,
	 * connectionOptions, indirectUsers, timestamp, groupId and searchGroupId.
	 */
	public void init() 
	{ 
		originalDevice ="";
		originalPort ="";
		csId = "0";
		consoleId = "0";
		consoleName = ""; 
		port = "0"; 
		type = "";
		location = "";
	    description = "";
	    machineName = "";
		machineType = "";
		osType = "";
	    osVersion = "";
		selectedProfileName = "";
		connection = "";
		status = "OnDemand";
		statuss = new String[0];
		css = new String[0];
		selectedCs = "";
		logRotateFreq = "never";
		logRotateSize = 0;
		allGroups = new String[0];
		myGroups = new String[0];
		allAclUsers = new String[0];
		myAclUsers = new String[0];
		allNotifyUsers = new String[0];
		myNotifyUsers = new String[0];
		availPorts = new String[0];
	}

	/**
	 * Two checks return at once: a field containing double quotes, or a field with an invalid
	 * string. The other checks add errors and keep going, so one call can report several problems.
	 * The method also fills request attributes for the page before it returns.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		log.info("validating console, name= " + consoleName);
		ActionErrors errors = new ActionErrors();
		//check for special characters
		
		if(Utils.fieldContainsDoubleQuotes(this)){
			errors.add("consolename", new ActionError("error.fieldformat.invalid"));
			return errors;
		}
		//Get session which holds the logged in user information
		HttpSession session = request.getSession();
		// A reserved character only adds an error here, while the next check can return early with
		// this error still in the list.
		if(Utils.reservedCharExists(consoleName))
			errors.add("consolename", new ActionError("error.consolename.invalid"));
		
		if(Utils.fieldContainsStringInvalid(this)){
			errors.add("consolename", new ActionError("error.fieldstring.invalid"));
			return errors;
		}
		
		// Trimming happens before the empty check, so a name made only of spaces, such as "   ",
		// becomes "" and is reported as required.
		consoleName = consoleName.trim();
		consoleName = Utils.trimMiddleSpace(consoleName);
		if(consoleName == null || consoleName.length() < 1 || consoleName.equals("")) 
		{
			errors.add("consolename", new ActionError("error.consolename.required"));
		}
		
		// The match is exact and case-sensitive: "CONSOLE" is rejected as a duplicate, but
		// "console" passes this check.
		if("CONSOLE".equals(consoleName) || "USER".equals(consoleName) || "DEVICE".equals(consoleName)) {
			errors.add("consolename", new ActionError("errors.duplicate.console.name", consoleName));
		}
		
		
		
		// Only the trimmed length is checked here: "" reports port required (under the consolename
		// key) and "12345" reports an invalid number, while any value of one to four characters
		// passes.
		port = port.trim();
		port = Utils.trimMiddleSpace(port);
		if(port == null || port.length() < 1) 
		{
			errors.add("consolename", new ActionError("error.port.required"));
		}
		else if(port.length() > 4)
		{
			errors.add("port", new ActionError("error.number.invalid", "Port"));
		}
		
		//If the connection selected is raw data, authentication should be none.
	    
		String mode = "";
		// A request attribute takes precedence over a request parameter of the same name; when
		// neither is present, mode stays "".
		if(request.getAttribute("mode") != null) 
		{
			mode = (String)request.getAttribute("mode");
		}
		else if(request.getParameter("mode") != null)
		{
			mode = request.getParameter("mode");
		}
	    // Reads connection and authentication directly, so both must be non-null when validate
	    // runs.
	    if(connection.equals("raw data")&&!authentication.equals("none")){
	    	errors.add("authentication", new ActionError("error.connectionrawdata.authnotnone"));
	    }
		
		String type = "";
		Cs cs = null;
		CsDAO csDAO = new CsDAO();
		
		// In wizard mode the CS comes from the "device" session form, and its type is an index
		// into CS_FAMILYS. Otherwise the CS is looked up by selectedCs, and an empty or unknown
		// name is reported as an error.
		if(mode.equals("wizardmode"))
		{
			// In wizard mode the "device" session attribute must hold a BladeDeviceForm; its type
			// is used as an index into CS_FAMILYS.
			BladeDeviceForm f = (BladeDeviceForm)session.getAttribute("device");
			cs = csDAO.loadByName(f.getCsName());
			type = APMConstants.CS_FAMILYS[f.getType()];
		}
		else
		{
			cs = csDAO.loadByName(selectedCs);
			if(cs == null)
			{
				errors.add("selectedCs", new ActionError("error.notFound", "Device", selectedCs));
				// Returns early so the max-port lookup and the device type check below never run
				// without a device.
				return errors;
			}
			type = cs.getTypeStr();
		}
		
		// In wizard mode the limit is found through the model name, then its type id, then the max
		// port for that model; otherwise selectedCs is loaded again and its csId is used.
		int maxPort = 0;
		if(mode.equals("wizardmode"))
		{
			BladeDeviceForm f = (BladeDeviceForm)session.getAttribute("device");
			int modelid = new CsTypeDAO().findCsTypeId(f.getModel());
			maxPort = csDAO.getCsMaxportByModel(modelid);
		}
		else
		{
			log.info("selected cs= " + getSelectedCs());
			Cs csa = csDAO.loadByName(getSelectedCs());
			maxPort = csDAO.getCsMaxport(csa.getCsId());
		}
		
		// Applies only when Blade.getBladeIBM() is true, the device type is DEV_TYPE_IBM_BLADE and
		// the connection is "raw data"; the error is global rather than tied to one field.
		if (Blade.getBladeIBM() && (cs.getType() == APMConstants.DEV_TYPE_IBM_BLADE) && (getConnection().equals("raw data")))
		{
			errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.connection.notsupported", "console: " + getConsoleName() + " " + getConnection(), "IBM BladeCenter supports either \"telnet\" or \"ssh\"."));
		}

		// These locals share names with the form's String[] fields, so the fields stay unchanged;
		// the service results reach the page only through request attributes.
		Vector allGroups = new Vector();
		Vector myGroups = new Vector();
		Vector allNotifyUsers = new Vector();
		Vector myNotifyUsers = new Vector();
		Vector allAclUsers = new Vector();
		Vector myAclUsers = new Vector();
		List indirectUsers = new LinkedList();
		GroupsService groupsService = GroupsService.getInstance();
		AclService aclService = AclService.getInstance();
		NotifyListService notifyListService = NotifyListService.getInstance();
		int id;
		// An empty or "0" console id gives 0, which is the value used for a console not yet saved;
		// "42" gives 42, and text that is not a number throws NumberFormatException.
		if(!getConsoleId().equals("") && !getConsoleId().equals("0"))
			id = Integer.parseInt(getConsoleId());
		else
			id = 0;
		myGroups = groupsService.findMyGroupsByMemberIdGroupType(id,"Console");
		allGroups = groupsService.findOtherGroupsByMemberIdGroupType(id,"Console");
		myNotifyUsers = notifyListService.findMyNotifyUsersByConsoleId(id);
		allNotifyUsers = notifyListService.findOtherNotifyUsersByConsoleId(id);
		myAclUsers = aclService.findMyAclUsersByConsoleId(id);
		allAclUsers = aclService.findOtherAclUsersByConsoleId(id);
		indirectUsers = aclService.findAllowedUsersViaConsoleGroups(id);
		
		request.setAttribute("myGroupsVector", myGroups);
		request.setAttribute("allGroupsVector", allGroups);
		request.setAttribute("myAclUsersVector", myAclUsers);
		request.setAttribute("allAclUsersVector", allAclUsers);
		// The indirectUsers attribute is set only when at least one user is found, so the page
		// sees it as absent when the list is empty.
		if(indirectUsers.size()>0)request.setAttribute("indirectUsers", indirectUsers);
		request.setAttribute("myNotifyUsersVector", myNotifyUsers);
		request.setAttribute("allNotifyUsersVector", allNotifyUsers);
		
		// Set on every call that reaches this point, whether or not errors were collected.
		request.setAttribute("savemessage", "Save unsuccessful");
	    
		log.info("done...ok= " + errors.isEmpty() + " name= " + consoleName);
		return errors;
	}

	/**
	 * Orders forms by consoleName using case-sensitive String comparison; an argument that is not
	 * a BladeConsoleForm throws ClassCastException.
	 */
	public int compareTo(Object x)
	{
		BladeConsoleForm c = (BladeConsoleForm)x;
		return consoleName.compareTo(c.consoleName);
	}

	public String[] getMyGroups() {
		return myGroups;
	}

	public void setMyGroups(String[] myGroups) {
		this.myGroups = myGroups;
	}

	public String[] getAllGroups() {
		return allGroups;
	}

	public void setAllGroups(String[] allGroups) {
		this.allGroups = allGroups;
	}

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
	
	public String[] getAllNotifyUsers() {
		return allNotifyUsers;
	}
	
	public void setAllNotifyUsers(String[] allNotifyUsers) {
		this.allNotifyUsers = allNotifyUsers;
	}

	public String[] getMyNotifyUsers() {
		return myNotifyUsers;
	}

	public void setMyNotifyUsers(String[] myNotifyUsers) {
		this.myNotifyUsers = myNotifyUsers;
	}

	public String[] getIndirectUsers() {
		return indirectUsers;
	}

	public void setIndirectUsers(String[] indirectUsers) {
		this.indirectUsers = indirectUsers;
	}
	
	public BladeConsole getConsole()
	{ 
		return console; 
	}
}
