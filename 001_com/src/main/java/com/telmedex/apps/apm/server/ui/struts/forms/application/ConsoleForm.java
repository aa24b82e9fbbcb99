/*
 * Backs the page that creates or edits a serial console on a console server, and is also the
 * record read from and written to the XML import/export. Struts calls reset, which restores init's
 * defaults, before filling the fields, then validate checks the name, the port length and the
 * raw-data/authentication pairing. For import, setFieldsFromContent receives each XML element in
 * turn, keeping the last groupaction so later group elements add or remove group ids, and
 * setFieldDefaults then fills empty fields from the option lists and the request. writeXml emits
 * console entities, one per selected group, and compareTo sorts consoles by port.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.exceptions.application.FormValidationException;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.dao.ConsoleTypeDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.utils.FormUtils;
import com.telmedex.apps.apm.server.utils.OrderedHashtable;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.apps.apm.server.xml.XmlWriter;
import com.telmedex.apps.apm.server.xml.XmlWritingException;
import com.telmedex.apps.apm.server.xml.intf.XMLPopulatable;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.xml.sax.SAXException;

/**
 * Form for creating or editing a serial console on a console server, alone or as one entry of
 * the console wizard, including its group, ACL and notification user lists and its outlets. It
 * is also read from and written to the XML import/export files.
 */
public class ConsoleForm extends BaseForm implements XMLPopulatable, Comparable
{
	/**
	 * Logger
	 */
	private Logger log = Logger.getLogger(this.getClass().getName());

	/**
	 * Id of the console as text; "0" is the default init restores.
	 */
	protected String consoleId = "0";
	protected String consoleName = "";
	/**
	 * Port as text; "0", the default, counts as unset in setFieldDefaults, which then takes the
	 * first available port.
	 */
	protected String port = "0";
	protected String location = "";
	protected String description = "";
	protected String machineName = "";
	protected String machineType = "";
	protected String osType = "";
	protected String osVersion = "";
	/**
	 * Restored by init and by setFieldDefaults when empty; validate demands this value whenever
	 * connection is the raw-data type.
	 */
	protected String authentication = APMConstants.CONSOLE_AUTH_NONE;
	protected String connection = "";
	protected String status = "OnDemand";
	protected String remoteDataBuffer = "0";
	protected String nnmSelectionName = "";
	/**
	 * Option lists for the page's choices; profiles and connectionOptions also supply the
	 * fallbacks setFieldDefaults picks.
	 */
	protected String[] statuss = new String[0];
	protected String[] profiles = new String[0];
	protected String[] css = new String[0];
	protected String[] authOptions = new String[0];
	protected String[] connectionOptions = new String[0];

	/**
	 * Name of the console server the console sits on; written as the deviceName attribute and used
	 * to look up the console type.
	 */
	protected String selectedCs = "";
	protected String selectedProfileName = "";
	protected String logRotateFreq = "never";
	/**
	 * Parsed with Integer.parseInt on import, so the XML value must be a decimal integer or import
	 * stops with NumberFormatException.
	 */
	protected int logRotateSize = 0;
	protected String logRotateCompress = "off";
	protected String logRotateOption = "frequency";
	protected String[] logRotateOptions = new String[0];

	/**
	 * Created lazily by getTimestamp and not cleared by init.
	 */
	protected Timestamp timestamp;

	private String[] myGroups = new String[0];		//groups which this console is part of
	private String[] allGroups = new String[0];		//all groups in the database
	protected String[] myAclUsers = new String[0];	//users allowed access to this console
	protected String[] allAclUsers = new String[0];	//all users in the database
	protected String[] myNotifyUsers = new String[0];//users to be notified for this console
	protected String[] allNotifyUsers = new String[0];//all users to be notified in the database

	/**
	 * Device and port kept from before editing; init clears both.
	 */
	private String originalDevice = "";
	private String originalPort = "";
	private String[] availPorts = new String[0];
	private String csId = "0";
	private String type = "";

	/**
	 * Outlet objects for the outlet selection; init does not replace them.
	 */
	private IpduUCTO availableOutletIpduUCTO = new IpduUCTO();
	private IpduUCTO selectedOutletIpduUCTO = new IpduUCTO();
	private String[] selectedOutletGroupId = new String[0];

	// Hold temporary values from SAX parsing
	private String groupAction = "";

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

	public String getConsoleId() { return consoleId; }
	public void setConsoleId(String consoleId) { this.consoleId = consoleId; }

	public String getConsoleName() { return consoleName; }
	public void setConsoleName(String consoleName) { this.consoleName = consoleName; }

	public String getPort() { return port; }
	public void setPort(String port) { this.port = port; }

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

	public String getAuthentication() { return authentication; }
	public void setAuthentication(String authentication) { this.authentication = authentication; }

	public String getConnection() { return connection; }
	public void setConnection(String connection) { this.connection = connection; }

	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }

	public String getRemoteDataBuffer() { return remoteDataBuffer; }
	public void setRemoteDataBuffer(String remoteDataBuffer) { this.remoteDataBuffer = remoteDataBuffer; }

	public String getNnmSelectionName() { return nnmSelectionName; }
	public void setNnmSelectionName(String nnmSelectionName) { this.nnmSelectionName = nnmSelectionName; }

	public String[] getStatuss() { return statuss; }
	public void setStatuss(String[] statuss) { this.statuss = statuss; }

	public String[] getProfiles() { return profiles; }
	public void setProfiles(String[] profiles) { this.profiles = profiles; }

	public String[] getCss() { return css; }
	public void setCss(String[] css) { this.css = css; }

	public String[] getAuthOptions() { return authOptions; }
	public void setAuthOptions(String[] authOptions) { this.authOptions = authOptions; }

	public String[] getConnectionOptions() { return connectionOptions; }
	public void setConnectionOptions(String[] connectionOptions) { this.connectionOptions = connectionOptions; }

	public String getSelectedCs() { return selectedCs; }
	public void setSelectedCs(String selectedCs) { this.selectedCs = selectedCs; }

	public String getSelectedProfileName() { return selectedProfileName; }
	public void setSelectedProfileName(String selectedProfileName) { this.selectedProfileName = selectedProfileName; }

	public String getLogRotateFreq() { return logRotateFreq; }
	public void setLogRotateFreq(String logRotateFreq) { this.logRotateFreq = logRotateFreq; }

	public int getLogRotateSize() { return logRotateSize; }
	public void setLogRotateSize(int logRotateSize) { this.logRotateSize = logRotateSize; }

	public String getLogRotateCompress() { return logRotateCompress; }
	public void setLogRotateCompress(String logRotateCompress) { this.logRotateCompress = logRotateCompress; }

	public String getLogRotateOption() { return logRotateOption; }
	public void setLogRotateOption(String logRotateOption) { this.logRotateOption = logRotateOption; }

	public String[] getLogRotateOptions() { return logRotateOptions; }
	public void setLogRotateOptions(String[] logRotateOptions) { this.logRotateOptions = logRotateOptions; }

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

	public IpduUCTO getAvailableOutletIpduUCTO() { return availableOutletIpduUCTO; }
	public void setAvailableOutletIpduUCTO(IpduUCTO availableOutletIpduUCTO) { this.availableOutletIpduUCTO = availableOutletIpduUCTO; }

	public IpduUCTO getSelectedOutletIpduUCTO() { return selectedOutletIpduUCTO; }
	public void setSelectedOutletIpduUCTO(IpduUCTO selectedOutletIpduUCTO) { this.selectedOutletIpduUCTO = selectedOutletIpduUCTO; }

	public String[] getSelectedOutletGroupId() { return selectedOutletGroupId; }
	public void setSelectedOutletGroupId(String[] selectedOutletGroupId) { this.selectedOutletGroupId = selectedOutletGroupId; }

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// Runs init after the superclass reset, so every field is back at its default before
		// Struts copies in the posted values.
		super.reset(mapping, request);
		init();
	}

	/**
	 * Restores the defaults of a new console; the option lists are left untouched.
	 */
	public void init()
	{
		// statuss and css are cleared here along with the values, while the two IpduUCTO objects
		// and timestamp are kept.
		originalDevice = "";
		originalPort = "";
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
		authentication = APMConstants.CONSOLE_AUTH_NONE;
		connection = "";
		status = "OnDemand";
		remoteDataBuffer = "0";
		nnmSelectionName = "";
		statuss = new String[0];
		css = new String[0];
		selectedCs = "";
		logRotateFreq = "never";
		logRotateSize = 0;
		logRotateCompress = "off";
		logRotateOption = "frequency";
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
	 * Checks the console's own fields. Duplicate names and ports are checked by the action that
	 * saves it, which also reloads the lists when the page is shown again.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		log.info("validating console, name= " + consoleName);
		ActionErrors errors = new ActionErrors();

		// A double quote in any field ends validation at once with this single error.
		if (Utils.fieldContainsDoubleQuotes(this)) {
			errors.add("consolename", new ActionError("error.fieldformat.invalid"));
			return errors;
		}
		// A reserved character only adds an error; checking goes on.
		if (Utils.reservedCharExists(consoleName)) {
			errors.add("consolename", new ActionError("error.consolename.invalid"));
		}
		// Returns with whatever errors are already collected, so a name with both a reserved
		// character and an invalid string reports both.
		if (Utils.fieldContainsStringInvalid(this)) {
			errors.add("consolename", new ActionError("error.fieldstring.invalid"));
			return errors;
		}

		// Stores the cleaned name back into the form, so the saved and redisplayed name is the
		// cleaned one; for example "  web01  " becomes "web01".
		consoleName = Utils.trimMiddleSpace(consoleName.trim());
		if (consoleName.length() < 1) {
			errors.add("consolename", new ActionError("error.consolename.required"));
		}
		// These three words are names of the special groups.
		if ("CONSOLE".equals(consoleName) || "USER".equals(consoleName) || "DEVICE".equals(consoleName)) {
			// The match is exact and case-sensitive, so "console" passes; the name is passed as
			// the message argument.
			errors.add("consolename", new ActionError("errors.duplicate.console.name", consoleName));
		}

		// Only the length is checked: an empty port or one longer than four characters fails, for
		// example "10001", while letters within four characters pass here.
		port = port.trim();
		if (port.length() < 1) {
			errors.add("port", new ActionError("error.port.required"));
		}
		else if (port.length() > 4) {
			errors.add("port", new ActionError("error.number.invalid", "Port"));
		}

		// A raw data connection has no login on the console server.
		if (APMConstants.CONSOLE_CONNECTION_RAWDATA.equals(connection)
				&& !APMConstants.CONSOLE_AUTH_NONE.equals(authentication)) {
			// Raw data requires authentication equal to CONSOLE_AUTH_NONE; any other connection
			// accepts any authentication.
			errors.add("authentication", new ActionError("error.connectionrawdata.authnotnone"));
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
		// Throws ClassCastException for anything but a ConsoleForm.
		ConsoleForm c = (ConsoleForm) x;
		// Both ports must be all digits: "3" against "12" gives 3 - 12 = -9, so port 3 sorts
		// first. If either is not numeric, for example "" or "A1", the names are compared ignoring
		// case.
		if (port.matches("\\d+") && c.port.matches("\\d+")) {
			// A digit string beyond the int range makes parseInt throw NumberFormatException.
			return Integer.parseInt(port) - Integer.parseInt(c.port);
		}
		return consoleName.compareToIgnoreCase(c.consoleName);
	}

	/**
	 * Sets defaults for fields the XML left empty and takes the groups, ACL and notify users the
	 * console setup placed in the request.
	 */
	public void setFieldDefaults(APMDummyRequest request)
	{
		// Each default applies only when the field is null or empty and the option list has
		// entries, so an empty list leaves the field blank.
		if ((selectedProfileName == null || selectedProfileName.equals("")) && profiles.length > 0)
			setSelectedProfileName(profiles[0]);
		if ((connection == null || connection.equals("")) && connectionOptions.length > 0)
			setConnection(connectionOptions[0]);
		if (authentication == null || authentication.equals(""))
			setAuthentication(APMConstants.CONSOLE_AUTH_NONE);
		// A port of "0", the init default, also counts as unset; with availPorts {"4","7"} the
		// console gets port "4".
		if ((port == null || port.equals("") || port.equals("0")) && availPorts.length > 0)
			setPort(availPorts[0]);

		// These attributes carry the same names KvmConsoleForm.validate sets; a missing attribute
		// leaves the list as it is, and a value that is not a Vector throws ClassCastException.
		Vector v = (Vector) request.getAttribute("myGroupsVector");
		if (v != null)
			myGroups = FormUtils.setIds(myGroups, v);
		v = (Vector) request.getAttribute("myAclUsersVector");
		if (v != null)
			myAclUsers = FormUtils.setIds(myAclUsers, v);
		v = (Vector) request.getAttribute("myNotifyUsersVector");
		if (v != null)
			myNotifyUsers = FormUtils.setIds(myNotifyUsers, v);
	}

	/**
	 * Set a value from a property/value pairing, for XML digestion
	 */
	public void setFieldsFromContent(String localName, String content, APMDummyRequest request)
		throws SAXException
	{
		try
		{
			// Every tag name is tested separately and matched exactly, so an unknown tag falls
			// through all tests and is ignored at the group check.
			if (localName.equals("port"))
				setPort(content);

			if (localName.equals("location"))
				setLocation(content);

			if (localName.equals("description"))
				setDescription(content);

			if (localName.equals("machineName"))
				setMachineName(content);

			if (localName.equals("machineType"))
				setMachineType(content);

			if (localName.equals("osType"))
				setOsType(content);

			if (localName.equals("osVersion"))
				setOsVersion(content);

			// The value is stored before checkValid runs, so when it is rejected the form keeps
			// the bad value and the FormValidationException becomes a SAXException that stops
			// parsing.
			if (localName.equals("selectedProfileName")) {
				setSelectedProfileName(content);
				// Checked against the profiles list, which therefore has to be filled before
				// parsing starts.
				FormUtils.checkValid(getProfiles(), content, "selectedProfileName");
			}

			if (localName.equals("authentication")) {
				setAuthentication(content);
				FormUtils.checkValid(APMConstants.ConsoleAuthOptions, content, "authentication");
			}

			if (localName.equals("connection")) {
				setConnection(content);
				FormUtils.checkValid(APMConstants.ConsoleConnectionOptions, content, "connection");
			}

			if (localName.equals("status")) {
				setStatus(content);
				FormUtils.checkValid(APMConstants.StatusOptions, content, "status");
			}

			if (localName.equals("remoteDataBuffer"))
				setRemoteDataBuffer(content);

			if (localName.equals("nnmSelectionName"))
				setNnmSelectionName(content);

			if (localName.equals("logRotateFreq")) {
				setLogRotateFreq(content);
				FormUtils.checkValid(APMConstants.ConsoleLogRotateOptions, content, "logRotateFreq");
			}

			// NumberFormatException is not a FormValidationException, so a non-numeric size
			// escapes the catch unchanged.
			if (localName.equals("logRotateSize"))
				setLogRotateSize(Integer.parseInt(content));

			if (localName.equals("logRotateCompress"))
				setLogRotateCompress(content);

			if (localName.equals("logRotateOption"))
				setLogRotateOption(content);

			// Kept across calls; it governs every later group tag until another groupaction
			// arrives.
			if (localName.equals("groupaction"))
				groupAction = content;

			// only group tags are handled below
			if (!localName.equals("group"))
				return;

			// With no groupaction seen yet, or a value other than "add" or "delete", the group is
			// ignored; DEVICE and CONSOLE are never added or removed.
			if ("add".equals(groupAction) && !isSpecialGroupName(content))
				myGroups = FormUtils.addId(myGroups, content);

			if ("delete".equals(groupAction) && !isSpecialGroupName(content))
				myGroups = FormUtils.removeId(myGroups, content);
		}
		catch (FormValidationException v)
		{
			// Only the message is carried over into the SAXException the parser sees.
			throw new SAXException(v.getMessage());
		}
	}

	/**
	 * CONSOLE and DEVICE are the default groups every console or device is in.
	 */
	private boolean isSpecialGroupName(String content)
	{
		// USER, which validate also rejects as a console name, is not in this set.
		return "DEVICE".equals(content) || "CONSOLE".equals(content);
	}

	/**
	 * Opens a "console" entity with its attributes and fields and does not close it; the caller
	 * must call endEntity.
	 */
	private void writeXmlFields(XmlWriter writer, String action)
		throws XmlWritingException
	{
		// Attributes are written right after writeEntity, before any child field.
		writer.writeEntity("console");
		writer.writeAttribute("action", action);
		writer.writeAttribute("consoleName", consoleName);
		writer.writeAttribute("consoleType", findConsoleTypeName());
		writer.writeAttribute("deviceName", selectedCs);

		// An "edit" entity carries only the identifying attributes; writeXml then adds its group
		// fields.
		if ("edit".equals(action))
			return;

		writeField(writer, "port", port);
		writeField(writer, "location", location);
		writeField(writer, "description", description);
		writeField(writer, "machineName", machineName);
		writeField(writer, "machineType", machineType);
		writeField(writer, "osType", osType);
		writeField(writer, "osVersion", osVersion);
		writeField(writer, "selectedProfileName", selectedProfileName);
		writeField(writer, "authentication", authentication);
		writeField(writer, "connection", connection);
		writeField(writer, "status", status);
		writeField(writer, "remoteDataBuffer", remoteDataBuffer);
		writeField(writer, "nnmSelectionName", nnmSelectionName);
		writeField(writer, "logRotateFreq", logRotateFreq);
		// The int becomes text by concatenation, so 0 is written as "0".
		writeField(writer, "logRotateSize", "" + logRotateSize);
		writeField(writer, "logRotateCompress", logRotateCompress);
		writeField(writer, "logRotateOption", logRotateOption);
	}

	private void writeField(XmlWriter writer, String name, String value)
		throws XmlWritingException
	{
		writer.writeEntity(name);
		// A null value is written as empty text, so every field tag still appears.
		writer.writeText(value == null ? "" : value);
		writer.endEntity();
	}

	/**
	 * The console type is that of the model of the console server the console is on.
	 */
	private String findConsoleTypeName()
	{
		// Three look-ups: the console server by name, the console type id of its model, then the
		// name of that id passed as text.
		Cs cs = CsDAO.getInstance().loadByName(selectedCs);
		int consoleTypeId = CsTypeDAO.getInstance().findConsoleTypeId(cs.getModel());
		return ConsoleTypeDAO.getInstance().findConsoleTypeName("" + consoleTypeId);
	}

	/**
	 * Writes one "console" entity per selected group, like CsForm: the first is an "add" with
	 * every field, each later one an "edit" with only its group.
	 */
	public void writeXml(XmlWriter wr)
		throws XmlWritingException
	{
		boolean first = true;

		// Example: myGroups {"5","9"} writes an add entity with every field and group 5, then an
		// edit entity with group 9. Each id must parse as an int.
		for (int k = 0; k < myGroups.length; k++)
		{
			if (first)
			{
				writeXmlFields(wr, "add");
				first = false;
			}
			else
			{
				writeXmlFields(wr, "edit");
			}

			Group grp = GroupDAO.getInstance().findById(Integer.parseInt(myGroups[k]));

			// A special group still yields its console entity, just without groupaction and group
			// tags.
			if (!isSpecialGroupName(grp.getName()))
			{
				writeField(wr, "groupaction", "add");
				writeField(wr, "group", grp.getName());
			}
			wr.endEntity();
		}

		// No groups selected - write just the console
		if (first)
		{
			// The loop wrote nothing, so a lone add entity carrying every field is written.
			writeXmlFields(wr, "add");
			wr.endEntity();
		}
	}

	/**
	 * Write XML fields from property list - used when we don't want to write the
	 * whole ConsoleForm
	 * @param writer	The XML writer
	 * @param currProps	Hashtable of key/value pairs to write as XML tags
	 */
	public void writeXml(XmlWriter writer, OrderedHashtable currProps)
		throws XmlWritingException
	{
		// The four attributes come from currProps, and the loop below then writes every key, these
		// four included, as a child field as well.
		writer.writeEntity("console");
		writer.writeAttribute("action", (String) currProps.get("action"));
		writer.writeAttribute("consoleName", (String) currProps.get("consoleName"));
		writer.writeAttribute("consoleType", (String) currProps.get("consoleType"));
		writer.writeAttribute("deviceName", (String) currProps.get("deviceName"));

		for (Enumeration e = currProps.keys(); e.hasMoreElements(); )
		{
			String key = (String) e.nextElement();
			// Each value is cast to String, so a non-String value in the table throws
			// ClassCastException; a null value is written as empty text.
			writeField(writer, key, (String) currProps.get(key));
		}
		writer.endEntity();
	}
}
