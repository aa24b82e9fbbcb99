/*
 * Tests the device, console and outlet pages over HTTP. Each test fetches a page with the shared
 * WebClient, posts its form back through submit, and checks the stored result straight in the
 * database with id and value. logIn starts the device stubs, logs in once and creates the console
 * profile RUN, which console saves select by name; every test shares that login and profile. Names
 * start with RUN and addresses with NET, so removeRows marks a whole run by prefix. The tests that
 * add blade chassis also clear their own rows at once in finally.
 */
package com.telmedex.apps.apm.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.telmedex.apps.apm.testsupport.TestDatabase;
import com.telmedex.apps.apm.testsupport.WebApp;
import com.telmedex.apps.apm.testsupport.WebClient;
import com.telmedex.apps.apm.testsupport.WebClient.Response;

/**
 * The device, console and outlet pages and the wizard steps, driven over HTTP in the
 * web application as a browser does: each page is fetched and its form posted back with what it
 * holds, a few fields typed in and one button pressed. Rows are named after this run and marked
 * deleted at the end. The KVM wizard reads the switch's port table from the KVMnet stand-in of
 * stubs/devices.sh on 127.0.0.13; the other devices are rows on addresses nothing answers.
 */
public class DevicePagesTest {

	/**
	 * RUN works like a per-run prefix: the clock modulo 100000 appended to "dp", with suffixes
	 * such as "cs", "pdu" or "wz" added per test.
	 */
	private static final String RUN = "dp" + System.currentTimeMillis() % 100000;
	/**
	 * NET is completed with a last octet, e.g. NET + "1" gives 127.0.4.1. Each test uses its own
	 * octets so that saves do not hit the "already used" check by accident.
	 */
	private static final String NET = "127.0.4.";
	/**
	 * Logged in once in logIn and used by every test and helper.
	 */
	private static WebClient browser;

	@BeforeClass
	public static void logIn() throws Exception {
		browser = new WebClient(WebApp.ensure());
		// The module directory is the working directory when src/main/webapp is found there;
		// otherwise the working directory is taken to be one level up and the module is 001_com.
		// The script path is resolved from the module's parent.
		File module = new File("src/main/webapp").isDirectory() ? new File(".") : new File("001_com");
		// inheritIO passes the script's output to the test output. waitFor blocks until "start"
		// ends, and any exit code but 0 fails the class.
		Process devices = new ProcessBuilder("bash", new File(module, "../stubs/devices.sh").getCanonicalPath(), "start")
				.inheritIO().start();
		assertEquals("stubs/devices.sh start", 0, devices.waitFor());
		browser.login("admin", WebApp.ADMIN_PASSWORD);
		// consoles need a console profile: made on the profile page
		Response r = browser.post("/application/profile/manageProfiles.do", "act", "Add");
		submit(r, "act=Save", "profileName", RUN);
	}

	@AfterClass
	public static void removeRows() throws Exception {
		removeRows(RUN);
	}

	/**
	 * Marks the devices (with the switches of such blade chassis), consoles and groups named
	 * name... deleted and removes such profiles.
	 */
	private static void removeRows(String name) throws Exception {
		// Deletes are soft for devices, consoles and groups (status set to 'Deleted'), but
		// profiles are removed.
		Connection c = TestDatabase.connect();
		try {
			// The second statement marks the children of type 2 parents through CASCADES, matching
			// on the parent's name. The switch rows are named DEV_<parent id>_SW1 and so do not
			// carry the prefix themselves.
			for (String sql : new String[] { "UPDATE CONSOLE SET status='Deleted' WHERE consolename LIKE ?",
					"UPDATE CONSOLESERVER s JOIN CASCADES k ON k.childid = s.csid JOIN CONSOLESERVER p ON p.csid = k.parentid"
							+ " SET s.status='Deleted' WHERE p.type = 2 AND p.csname LIKE ?",
					"UPDATE CONSOLESERVER SET status='Deleted' WHERE csname LIKE ?",
					"UPDATE GROUPS SET status='Deleted' WHERE name LIKE ?", "DELETE FROM PROFILE WHERE profilename LIKE ?" }) {
				PreparedStatement ps = c.prepareStatement(sql);
				// Each statement has one placeholder, bound to the prefix plus "%" so that every
				// suffix matches.
				ps.setString(1, name + "%");
				ps.executeUpdate();
			}
		} finally {
			c.close();
		}
	}

	@Test
	public void consoleServerAndItsConsoleAreAddedEditedAndDeleted() throws Exception {
		// Select with type 1 in add mode must answer with the console server form; later asserts
		// depend on that form's action.
		Response r = browser.post("/manageDevices.do", "act", "Select", "type", "1", "mode", "add", "vendorId", "1");
		assertTrue(r.toString(), r.body.contains("action=\"/application/acsts/manageDevice.do\""));
		// The first address ends in octet 300, beyond 255, so the first save is refused with the
		// format message. The retry types only the corrected address and posts every other field
		// as the refused page holds it.
		String[] typed = { "csName", RUN + "cs", "adminUserName", "root", "adminPassword", "tslinux", "adminPasswordChange", "on",
				"ip_Mode", "static", "ipAddress", NET + "300", "netmask", "255.0.0.0", "model", "ACS48" };
		r = submit(r, "act=Save", typed);
		assertTrue(r.toString(), r.body.contains("The IP address is not in a valid format."));
		r = submit(r, "act=Save", "ipAddress", NET + "1");
		assertTrue(r.toString(), r.body.contains(RUN + "cs"));
		int cs = id("CONSOLESERVER", "csid", "csname", RUN + "cs");

		// Change Port reloads the console form for the chosen server, so the Save after it posts
		// the port and profile lists of that server.
		r = browser.post("/manageConsoles.do", "act", "Select", "selectedConsoleType", "1");
		r = submit(r, "act=Change Port", "selectedCs", RUN + "cs");
		r = submit(r, "act=Save", "consoleName", RUN + "con", "selectedProfileName", RUN, "port", "20");
		int console = id("CONSOLE", "consoleid", "consolename", RUN + "con");
		r = browser.get("/application/manageConsoles.do?act=Edit&objectName=" + console + "&mode=edit");
		r = submit(r, "act=Save", "description", "edited");
		assertEquals(r.toString(), "edited", value("CONSOLE", "description", "consoleid", console));
		// a refused save of a smaller model (16 ports) keeps the console on port 20
		String status = value("CONSOLE", "status", "consoleid", console);
		// A second server takes NET + "2", so the edit below both shrinks the model and asks for
		// an address already in use.
		consoleServer(RUN + "ip", NET + "2");
		r = browser.get("/manageDevices.do?act=Edit&csId=" + cs + "&mode=edit&type=1");
		r = submit(r, "act=Save", "model", "ACS16", "ipAddress", NET + "2");
		assertTrue(r.toString(), r.body.contains("The IP address " + NET + "2 is already used by " + RUN + "ip."));
		assertEquals("20", value("CONSOLE", "port", "consoleid", console));
		assertEquals(status, value("CONSOLE", "status", "consoleid", console));
		// Delete only marks the console: the row stays, with status 'Deleted'.
		browser.post("/application/manageConsoles.do", "act", "Delete", "selectedConsoles", "" + console);
		assertEquals("Deleted", value("CONSOLE", "status", "consoleid", console));

		r = browser.get("/manageDevices.do?act=Edit&csId=" + cs + "&mode=edit&type=1");
		r = submit(r, "act=Save", "location", "rack 2");
		assertEquals(r.toString(), "rack 2", value("CONSOLESERVER", "location", "csid", cs));
		browser.post("/manageDevices.do", "act", "Delete", "selectedCss", "" + cs);
		assertEquals("Deleted", value("CONSOLESERVER", "status", "csid", cs));
	}

	@Test
	public void consolePageRefusedSaveKeepsItsLists() throws Exception {
		// The console is named exactly like the server RUN + "rs", so the save is refused. The
		// assertion then checks that the returned page still lists the ports and the ACL users.
		consoleServer(RUN + "rs", NET + "60");
		Response r = browser.post("/manageConsoles.do", "act", "Select", "selectedConsoleType", "1");
		r = submit(submit(r, "act=Change Port", "selectedCs", RUN + "rs"), "act=Save", "consoleName", RUN + "rs");
		assertTrue(r.toString(), r.body.contains("already exists as device name") && options(r, "port").contains("<option value=\"1\"")
				&& options(r, "myAclUsers").contains(">admin</option>"));
	}

	@Test
	public void kvmOnSiteAndKvmPlusDevicesAreAddedEditedAndDeleted() throws Exception {
		// These are device types 3, 5 and 7, on addresses NET + 10, 11 and 12; each gets the same
		// add, edit and delete round.
		String[] types = { "3", "5", "7" };
		for (int t = 0; t < types.length; t++) {
			String name = RUN + "t" + types[t];
			Response r = browser.post("/manageDevices.do", "act", "Select", "type", types[t], "mode", "add", "vendorId", "1");
			r = submit(r, "act=Save", "csName", name, "adminUserName", "admin", "ip_Mode", "static", "ipAddress", NET + (10 + t),
					"netmask", "255.0.0.0");
			int cs = id("CONSOLESERVER", "csid", "csname", name);
			r = browser.get("/manageDevices.do?act=Edit&csId=" + cs + "&mode=edit&type=" + types[t]);
			r = submit(r, "act=Save", "location", "row " + t);
			assertEquals(r.toString(), "row " + t, value("CONSOLESERVER", "location", "csid", cs));
			browser.post("/manageDevices.do", "act", "Delete", "selectedCss", "" + cs);
			// The name leads the assertion message, so a failure shows which device type broke.
			assertEquals(name, "Deleted", value("CONSOLESERVER", "status", "csid", cs));
		}
	}

	@Test
	public void kvmConsoleIsAddedEditedAndDeleted() throws Exception {
		// This adds a type 3 device, on which the type 2 console below is created.
		Response r = browser.post("/manageDevices.do", "act", "Select", "type", "3", "mode", "add", "vendorId", "1");
		submit(r, "act=Save", "csName", RUN + "kc", "adminUserName", "root", "ip_Mode", "static", "ipAddress", NET + "15",
				"netmask", "255.0.0.0");
		r = browser.post("/manageConsoles.do", "act", "Select", "selectedConsoleType", "2");
		assertTrue(r.toString(), r.body.contains("action=\"/application/kvm/manageConsole.do\""));
		r = submit(r, "act=Change Port", "selectedCs", RUN + "kc");
		r = submit(r, "act=Save", "consoleName", RUN + "kcon");
		int console = id("CONSOLE", "consoleid", "consolename", RUN + "kcon");
		// The stored console type must be the one selected on the form, 2.
		assertEquals("2", value("CONSOLE", "consoletypeid", "consoleid", console));
		r = browser.get("/application/manageConsoles.do?act=Edit&objectName=" + console + "&mode=edit");
		r = submit(r, "act=Save", "description", "screen");
		assertEquals(r.toString(), "screen", value("CONSOLE", "description", "consoleid", console));
		browser.post("/application/manageConsoles.do", "act", "Delete", "selectedConsoles", "" + console);
		assertEquals("Deleted", value("CONSOLE", "status", "consoleid", console));
	}

	@Test
	public void bladeChassisWithItsSwitchAndConsolesIsAddedEditedAndDeleted() throws Exception {
		try {
			// The s1 fields enable switch 1 of the chassis with its own address. Saving stores the
			// switch as a separate server row named DEV_<chassis id>_SW1, which the next lines
			// read.
			Response r = browser.post("/manageDevices.do", "act", "Select", "type", "2", "mode", "add", "vendorId", "1");
			r = submit(r, "act=Save", "csName", RUN + "bl", "adminUserName", "USERID", "ip_Mode", "static", "ipAddress", NET + "20",
					"netmask", "255.0.0.0", "s1Status", "Enable", "s1Ip_Mode", "static", "s1IpAddress", NET + "21",
					"s1Netmask", "255.0.0.0", "s1AdminUserName", "USERID");
			int cs = id("CONSOLESERVER", "csid", "csname", RUN + "bl");
			assertEquals(NET + "21", value("CONSOLESERVER", "ipaddress", "csname", "DEV_" + cs + "_SW1"));
			r = browser.get("/manageDevices.do?act=Edit&csId=" + cs + "&mode=edit&type=2");
			r = submit(r, "act=Save", "location", "bay");
			assertEquals(r.toString(), "bay", value("CONSOLESERVER", "location", "csid", cs));

			// a blade's console and the switch's console
			String[][] consoles = { { "4", RUN + "blc", "1" }, { "5", RUN + "bls", "SW1" } };
			// Each row holds the console type, the console name and the port Change Port is
			// expected to preselect: "1" for a blade console, "SW1" for the switch console.
			for (String[] c : consoles) {
				r = browser.post("/manageConsoles.do", "act", "Select", "selectedConsoleType", c[0]);
				r = submit(r, "act=Change Port", "selectedCs", RUN + "bl");
				r = submit(r, "act=Save", "consoleName", c[1]);
				int console = id("CONSOLE", "consoleid", "consolename", c[1]);
				assertEquals(c[1], c[2], value("CONSOLE", "port", "consoleid", console));
				r = browser.get("/application/manageConsoles.do?act=Edit&objectName=" + console + "&mode=edit");
				r = submit(r, "act=Save", "description", "blade");
				assertEquals(r.toString(), "blade", value("CONSOLE", "description", "consoleid", console));
				browser.post("/application/manageConsoles.do", "act", "Delete", "selectedConsoles", "" + console);
				assertEquals(c[1], "Deleted", value("CONSOLE", "status", "consoleid", console));
			}

			browser.post("/manageDevices.do", "act", "Delete", "selectedCss", "" + cs);
			assertEquals("Deleted", value("CONSOLESERVER", "status", "csid", cs));
		} finally {
			// The comment on this line gives the reason: the other tests' saves rewrite every
			// device's configuration.
			removeRows(RUN + "bl"); // at once: the other tests' saves rewrite the configuration of every device
		}
	}

	@Test
	public void switchConsoleEditPageOffersSwitchPortsAndSaveKeepsTheOsType() throws Exception {
		try {
			Response r = browser.post("/manageDevices.do", "act", "Select", "type", "2", "mode", "add", "vendorId", "1");
			// This sets up a chassis with switch 1 enabled, so that a switch console can be added
			// on it.
			submit(r, "act=Save", "csName", RUN + "be", "adminUserName", "USERID", "ip_Mode", "static", "ipAddress", NET + "25",
					"netmask", "255.0.0.0", "s1Status", "Enable", "s1Ip_Mode", "static", "s1IpAddress", NET + "26",
					"s1Netmask", "255.0.0.0", "s1AdminUserName", "USERID");
			r = browser.post("/manageConsoles.do", "act", "Select", "selectedConsoleType", "5");
			r = submit(r, "act=Change Port", "selectedCs", RUN + "be");
			submit(r, "act=Save", "consoleName", RUN + "bes");
			int console = id("CONSOLE", "consoleid", "consolename", RUN + "bes");
			// the edit page of the blade console action: free switch ports, not free blades
			r = browser.post("/application/manageBladeConsole.do", "act", "Edit", "objectName", "" + console, "mode", "edit");
			// The edit page must offer SW1 among its ports and no blade slot "1".
			assertTrue(r.toString(), options(r, "port").contains("<option value=\"SW1\"") && !options(r, "port").contains("<option value=\"1\""));
			submit(r, "act=Save", "osType", "linux", "osVersion", "6");
			// Saving only the OS fields keeps the port SW1, and the type and version are checked
			// as one joined string.
			assertEquals("SW1", value("CONSOLE", "port", "consoleid", console));
			assertEquals("linux 6", value("CONSOLE", "ostype", "consoleid", console) + " " + value("CONSOLE", "osversion", "consoleid", console));
		} finally {
			removeRows(RUN + "be");
		}
	}

	@Test
	public void powerStripAndItsOutletAreAddedEditedAndDeleted() throws Exception {
		// A power strip (type 6) needs a parent console server; Change Port reloads the form for
		// it.
		int parent = consoleServer(RUN + "pp", NET + "30");
		Response r = browser.post("/manageDevices.do", "act", "Select", "type", "6", "mode", "add", "vendorId", "1");
		r = submit(r, "act=Change Port", "ipduTO.parent.csId", "" + parent);
		// An empty name is refused with the required-name message, and the same page is then
		// resubmitted with a name.
		r = submit(r, "act=Create", "ipduTO.csName", "");
		assertTrue(r.toString(), r.body.contains("The device name is required."));
		r = submit(r, "act=Create", "ipduTO.csName", RUN + "pdu", "ipduTO.status", "OnDemand", "ipduTO.adminUserName", "root");
		int pdu = id("CONSOLESERVER", "csid", "csname", RUN + "pdu");
		r = browser.get("/manageDevices.do?act=Edit&csId=" + pdu + "&mode=edit&type=6");
		r = submit(r, "act=Save", "ipduTO.location", "shelf");
		assertEquals(r.toString(), "shelf", value("CONSOLESERVER", "location", "csid", pdu));

		r = browser.post("/manageConsoles.do", "act", "Select", "selectedConsoleType", "6");
		r = submit(r, "act=Change Port", "outletUCTO.csid", "" + pdu);
		r = submit(r, "act=Save", "outletUCTO.consolename", RUN + "out");
		int outlet = id("CONSOLE", "consoleid", "consolename", RUN + "out");
		r = browser.get("/application/manageConsoles.do?act=Edit&objectName=" + outlet + "&mode=edit");
		// Saving an empty outlet name is refused and leaves the stored name unchanged.
		r = submit(r, "act=Save", "outletUCTO.consolename", "");
		assertTrue(r.toString(), r.body.contains("The outlet name is required."));
		assertEquals(RUN + "out", value("CONSOLE", "consolename", "consoleid", outlet));
		r = browser.get("/application/manageConsoles.do?act=Edit&objectName=" + outlet + "&mode=edit");
		r = submit(r, "act=Save", "outletUCTO.description", "lamp");
		assertEquals(r.toString(), "lamp", value("CONSOLE", "description", "consoleid", outlet));
		// View mode must show the outlet heading and offer no Save button.
		r = browser.get("/application/manageConsoles.do?act=Edit&objectName=" + outlet + "&mode=view");
		assertTrue(r.toString(), r.body.contains(">Outlet " + RUN + "out<") && !r.body.contains("value=\"Save\""));
		browser.post("/application/manageConsoles.do", "act", "Delete", "selectedConsoles", "" + outlet);
		assertEquals("Deleted", value("CONSOLE", "status", "consoleid", outlet));
		browser.post("/manageDevices.do", "act", "Delete", "selectedCss", "" + pdu);
		assertEquals("Deleted", value("CONSOLESERVER", "status", "csid", pdu));
	}

	@Test
	public void consoleAndOutletWizardsRunToTheirFinishPage() throws Exception {
		Response r = browser.post("/manageDevices.do", "act", "Select", "type", "1", "mode", "add", "vendorId", "1");
		// This button saves the server and enters the console wizard. Its steps post "action",
		// while the outlet wizard below posts "act".
		r = submit(r, "act=Save & Create Consoles", "csName", RUN + "wz", "adminUserName", "root", "ip_Mode", "static",
				"ipAddress", NET + "40", "netmask", "255.0.0.0");
		for (int step = 0; step < 5; step++) // warning, defaults, console select, lists, edit all
			r = submit(r, "action=Next>");
		// The edit-all page must list the generated console RUN + "wz_16".
		assertTrue(r.toString(), r.path.startsWith("/application/wizards/console/editall.do") && r.body.contains(RUN + "wz_16"));
		r = submit(r, "action=Finish");
		assertTrue(r.toString(), r.body.contains("Warning: configuration not uploaded."));
		// Consoles generated by the wizard are stored with status OnDemand.
		assertEquals("OnDemand", value("CONSOLE", "status", "consolename", RUN + "wz_16"));

		int parent = consoleServer(RUN + "wzpp", NET + "41");
		r = browser.post("/manageDevices.do", "act", "Select", "type", "6", "mode", "add", "vendorId", "1");
		// basePort 2 together with the parent server sets up the strip that this button leads into
		// the outlet wizard.
		r = submit(r, "act=Create & Create Outlets", "ipduTO.csName", RUN + "wzp", "ipduTO.status", "OnDemand",
				"ipduTO.parent.csId", "" + parent, "ipduTO.basePort", "2");
		for (int step = 0; step < 3; step++) // warning, profile, outlet select
			r = submit(r, "act=Next");
		r = submit(r, "act=Finish");
		assertTrue(r.toString(), r.path.startsWith("/application/wizards/powermanagement/outletEditAll.do")
				&& r.body.contains("Warning: configuration not uploaded."));
	}

	@Test
	public void outletWizardOfAPowerStripSavesTheChosenOutlet() throws Exception {
		// This wizard is entered from the setup page of an existing strip and not from the add
		// page.
		int pdu = powerStrip(RUN + "ow", NET + "50");
		Response r = browser.get("/application/powermanagement/setupIpduDevice.do?csId=" + pdu);
		r = submit(r, "act=Save & Create Outlets");
		for (int step = 0; step < 2; step++) // warning, profile
			r = submit(r, "act=Next");
		// The outlet select step must offer outlet 2 before it is chosen.
		assertTrue(r.toString(), r.body.contains("name=\"selectedOutlets\" value=\"2\""));
		r = submit(r, "act=Next", "selectedOutlets", "2");
		r = submit(r, "act=Finish");
		assertTrue(r.toString(), r.body.contains("Warning: configuration not uploaded."));
		// This reads the port of the strip's outlet row; value returns the highest when several
		// rows match.
		assertEquals("2", value("CONSOLE", "port", "csid", pdu));
	}

	@Test
	public void outletOnATakenPortIsRefusedWithAReadableMessage() throws Exception {
		int pdu = powerStrip(RUN + "tp", NET + "51");
		Response r = null;
		// Both outlets ask for port 1, so the second save is refused. r keeps the last page, which
		// carries the message.
		for (String name : new String[] { RUN + "tp1", RUN + "tp2" }) {
			r = browser.post("/manageConsoles.do", "act", "Select", "selectedConsoleType", "6");
			r = submit(r, "act=Change Port", "outletUCTO.csid", "" + pdu);
			r = submit(r, "act=Save", "outletUCTO.consolename", name, "outletUCTO.port", "1");
		}
		assertTrue(r.toString(), r.body.contains("The outlet port is already used."));
	}

	@Test
	public void kvmAndBladeWizardsRunToTheirFinishPage() throws Exception {
		Response r = browser.post("/manageDevices.do", "act", "Select", "type", "3", "mode", "add", "vendorId", "1");
		r = submit(r, "act=Save & Create Consoles", "csName", RUN + "kw", "adminUserName", "root", "adminPassword", "device13",
				"adminPasswordChange", "on", "ip_Mode", "static", "ipAddress", "127.0.0.13", "netmask", "255.0.0.0");
		for (int step = 0; step < 3; step++) // warning, console select, lists
			r = submit(r, "action=Next>");
		// Finish on the lists step leads to the KVM edit-all page and not to the end of the
		// wizard.
		r = submit(r, "action=Finish"); // edit all: the port table read from the switch
		assertTrue(r.toString(), r.path.startsWith("/application/wizards/console/kvmeditall.do") && r.body.contains(RUN + "kw_16"));
		r = submit(r, "action=Finish");
		assertTrue(r.toString(), r.body.contains("Warning: configuration not uploaded."));
		// Wizard consoles of a KVM device are stored with console type 2.
		assertEquals("2", value("CONSOLE", "consoletypeid", "consolename", RUN + "kw_16"));

		try {
			r = browser.post("/manageDevices.do", "act", "Select", "type", "2", "mode", "add", "vendorId", "1");
			r = submit(r, "act=Save & Create Consoles", "csName", RUN + "bw", "adminUserName", "USERID", "ip_Mode", "static",
					"ipAddress", NET + "22", "netmask", "255.0.0.0");
			for (int step = 0; step < 4; step++) // warning, defaults, console select, lists
				r = submit(r, "action=Next>");
			r = submit(r, "action=Finish"); // edit all
			// The blade wizard's edit-all page must list the generated console RUN + "bw_14".
			assertTrue(r.toString(), r.path.startsWith("/application/wizards/blade/bladeEditAll.do") && r.body.contains(RUN + "bw_14"));
			r = submit(r, "action=Finish");
			assertTrue(r.toString(), r.body.contains("You have successfully configured IBM Blades, finish completed."));
			assertEquals("OnDemand", value("CONSOLE", "status", "consolename", RUN + "bw_14"));
		} finally {
			removeRows(RUN + "bw");
		}
	}

	@Test
	public void bladeWizardConsolesShowTheirLinksInTheConsoleAndAccessLists() throws Exception {
		try {
			Response r = browser.post("/manageDevices.do", "act", "Select", "type", "2", "mode", "add", "vendorId", "1");
			// Switch 1 is enabled so that the wizard generates a console for the switch (_SW1)
			// next to the blade consoles (_01 ...).
			r = submit(r, "act=Save & Create Consoles", "csName", RUN + "ba", "adminUserName", "USERID", "ip_Mode", "static",
					"ipAddress", NET + "23", "netmask", "255.0.0.0", "s1Status", "Enable", "s1Ip_Mode", "static",
					"s1IpAddress", NET + "24", "s1Netmask", "255.0.0.0", "s1AdminUserName", "USERID");
			for (int step = 0; step < 4; step++) // warning, defaults, console select, lists
				r = submit(r, "action=Next>");
			r = submit(r, "action=Finish");
			r = submit(r, "action=Finish");
			// the blade's and the switch's power and command line links, in the Admin and the Access list
			for (String list : new String[] { "/application/setupConsoleList.do", "/usermode/setupConsoleList.do" }) {
				// The same links must appear in the admin console list and in the user-mode access
				// list.
				r = browser.get(list);
				for (String console : new String[] { RUN + "ba_01", RUN + "ba_SW1" }) {
					int id = id("CONSOLE", "consoleid", "consolename", console);
					// The doubled backslash matches a backslash before each quote in the page
					// body, i.e. the id inside an escaped script string.
					assertTrue(list + " " + console + "\n" + r, r.body.contains("/usermode/setBladePower.do?consoleid=" + id + "&action=on")
							&& r.body.contains("newWindowSerial(\\'" + id + "\\')"));
				}
			}
		} finally {
			removeRows(RUN + "ba");
		}
	}

	@Test
	public void ipmiPagesAnswerWithTheLicenceRefusal() throws Exception {
		// Both the type 4 device form and the type 3 console form must answer with the refusal
		// text.
		Response r = browser.post("/manageDevices.do", "act", "Select", "type", "4", "mode", "add", "vendorId", "1");
		assertTrue(r.toString(), r.body.contains("IPMI is not enabled."));
		r = browser.post("/manageConsoles.do", "act", "Select", "selectedConsoleType", "3");
		assertTrue(r.toString(), r.body.contains("IPMI is not enabled."));
	}

	/** Adds a power strip on a new console server with the device pages; returns its id. */
	private static int powerStrip(String name, String address) throws Exception {
		// The strip gets its own parent server, named name + "cs" at the given address; the strip
		// itself has no address of its own.
		int parent = consoleServer(name + "cs", address);
		Response r = browser.post("/manageDevices.do", "act", "Select", "type", "6", "mode", "add", "vendorId", "1");
		r = submit(r, "act=Change Port", "ipduTO.parent.csId", "" + parent);
		submit(r, "act=Create", "ipduTO.csName", name, "ipduTO.status", "OnDemand", "ipduTO.adminUserName", "root");
		return id("CONSOLESERVER", "csid", "csname", name);
	}

	/** Adds a console server with the device page; returns its id. */
	private static int consoleServer(String name, String address) throws Exception {
		// Only the name, the admin user and a static address with a netmask are typed; every other
		// field keeps the form's defaults.
		Response r = browser.post("/manageDevices.do", "act", "Select", "type", "1", "mode", "add", "vendorId", "1");
		submit(r, "act=Save", "csName", name, "adminUserName", "root", "ip_Mode", "static", "ipAddress", address, "netmask", "255.0.0.0");
		return id("CONSOLESERVER", "csid", "csname", name);
	}

	/**
	 * Posts the page's form as a browser does: its fields as the page fills them (checked boxes,
	 * selected options, the first option of a plain select), the typed name/value pairs in their
	 * place, and the pressed button ("name=value").
	 */
	private static Response submit(Response page, String button, String... typed) throws Exception {
		// Only the first form of the page is read, from its first "<form" to the first "</form>".
		String form = page.body.substring(page.body.indexOf("<form"), page.body.indexOf("</form>"));
		Matcher action = Pattern.compile("action=\"([^\"]*)\"").matcher(form);
		assertTrue(page.toString(), action.find());
		List<String> post = new ArrayList<String>();
		// DOTALL lets a select and its options span lines. An input matches into group 1 and a
		// select into groups 2 and 3.
		Matcher field = Pattern.compile("<input\\b([^>]*)>|<select\\b([^>]*)>(.*?)</select>", Pattern.DOTALL).matcher(form);
		while (field.find()) {
			String a = field.group(1) != null ? field.group(1) : field.group(2), name = attr(a, "name"), type = attr(a, "type");
			// Unnamed, disabled, submit and button fields are left out. So are typed names, which
			// are posted later with their typed values.
			if (name == null || a.contains("disabled") || "submit".equals(type) || "button".equals(type) || typedIndex(typed, name) >= 0)
				continue;
			// Plain inputs always post their value (empty if they have none); checkboxes and
			// radios post only when checked.
			if (field.group(1) != null && (!("checkbox".equals(type) || "radio".equals(type)) || a.contains("checked"))) {
				post.add(name);
				post.add(unescape(attr(a, "value") == null ? "" : attr(a, "value")));
			} else if (field.group(2) != null) {
				// A select posts each selected option. With nothing selected and no multiple
				// attribute it posts its first option, as a browser does.
				Matcher o = Pattern.compile("<option\\b([^>]*)>").matcher(field.group(3));
				for (boolean first = true; o.find(); first = false)
					if (o.group(1).contains("selected") || (first && !a.contains("multiple") && !field.group(3).contains("selected"))) {
						post.add(name);
						post.add(unescape(attr(o.group(1), "value")));
					}
			}
		}
		// Typed pairs go after the page's fields, as name, value, name, value.
		for (String t : typed)
			post.add(t);
		// The button is split at its first '=', e.g. "act=Save & Create Consoles" posts act with
		// the value "Save & Create Consoles".
		post.add(button.substring(0, button.indexOf('=')));
		post.add(button.substring(button.indexOf('=') + 1));
		// The action is unescaped because it comes from an HTML attribute, where & is written
		// &amp;.
		return browser.post(unescape(action.group(1)), post.toArray(new String[0]));
	}

	/** The options of the page's select of that name. */
	private static String options(Response page, String name) {
		// This needs the exact opening text <select name="..."; if it is absent, indexOf returns
		// -1 and substring throws, failing the test.
		String select = page.body.substring(page.body.indexOf("<select name=\"" + name + "\""));
		return select.substring(0, select.indexOf("</select>"));
	}

	private static int typedIndex(String[] typed, String name) {
		// Only even indexes are names, so a typed value equal to a field name is never taken for a
		// name.
		for (int i = 0; i < typed.length; i += 2)
			if (typed[i].equals(name))
				return i;
		return -1;
	}

	private static String attr(String tag, String name) {
		// The \b keeps, for example, "name" from matching inside a longer attribute name. Values
		// may be in double or single quotes, and unquoted values give null.
		Matcher m = Pattern.compile("\\b" + name + "=(\"([^\"]*)\"|'([^']*)')").matcher(tag);
		return m.find() ? (m.group(2) != null ? m.group(2) : m.group(3)) : null;
	}

	private static String unescape(String s) {
		// &amp; is replaced last so that each entity is decoded once: "&amp;lt;" becomes "&lt;",
		// not "<".
		return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
	}

	private static int id(String table, String idColumn, String nameColumn, String name) throws Exception {
		// The row must exist; the assert names the table and name when it does not.
		String v = value(table, idColumn, nameColumn, name);
		assertTrue(table + " has no " + name, v != null);
		return Integer.parseInt(v);
	}

	private static String value(String table, String column, String keyColumn, Object key) throws Exception {
		Connection c = TestDatabase.connect();
		try {
			// Table and column names are placed into the text and only the key is bound. ORDER BY
			// 1 DESC returns the largest value first, so a lookup matching several rows gets, for
			// ids, the newest.
			PreparedStatement ps = c.prepareStatement("SELECT " + column + " FROM " + table + " WHERE " + keyColumn + "=? ORDER BY 1 DESC");
			ps.setObject(1, key);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		} finally {
			c.close();
		}
	}
}
