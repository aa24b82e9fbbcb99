package com.telmedex.apps.apm.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.database.BladeConsole;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.dao.BladeConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.testsupport.TestDatabase;
import com.telmedex.apps.apm.testsupport.WebApp;
import com.telmedex.apps.apm.testsupport.WebClient;
import com.telmedex.apps.apm.testsupport.WebClient.Response;

/**
 * The jobs that reach past the manager to the devices, over HTTP as a browser does them, against
 * the device stand-ins of stubs/devices.sh (two console servers with an IPDU each on 127.0.0.11
 * and .12, a KVMnet Plus on .14, a blade chassis on .15): the multiple auto-discovery, the upload
 * of a configuration, the console, device and KVM connections with the KVM control page, blade
 * power and remote control, the network node manager's list, refused without its licence, and
 * the console and outlet wizards and outlet links of the IPDU on the second console server.
 * The jobs build on each other in the order of the method names.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DeviceJobsTest {

	private static final String TAG = "dv" + (System.currentTimeMillis() % 100000);
	private static final String DEVICES = "/var/lib/apm-devices/";
	private static final String KEY = "/etc/ssh/ssh_host_dsa_key";

	private static ResourceBundle messages;
	private static WebClient browser;
	private static int acs1;
	private static int acs2;
	private static int kvmPlus;
	private static int bladeConsole;

	@BeforeClass
	public static void start() throws Exception {
		String url = WebApp.ensure();
		File module = new File("src/main/webapp").isDirectory() ? new File(".") : new File("001_com");
		run("bash", new File(module, "../stubs/devices.sh").getCanonicalPath(), "start");
		messages = ResourceBundle.getBundle("com.telmedex.apps.apm.server.ui.struts.ApplicationResources");
		browser = new WebClient(url);
		browser.login("admin", WebApp.ADMIN_PASSWORD);
		acs1 = addDevice("/application/acsts/manageDevice.do?act=Edit&mode=add&type=1", TAG + "a", "127.0.0.11", "root", "device11");
		acs2 = addDevice("/application/acsts/manageDevice.do?act=Edit&mode=add&type=1", TAG + "b", "127.0.0.12", "root", "device12");
		kvmPlus = addDevice("/application/kvmplus/manageDevice.do?act=Edit&mode=add&type=7", TAG + "k", "127.0.0.14", "admin", "device14");
		bladeConsole = addBladeConsole();
	}

	/** The devices and consoles of this run are deleted as the pages delete; the stand-ins get back their files. */
	@AfterClass
	public static void cleanUp() throws Exception {
		sql("DELETE FROM CONSOLECONNECTIONS WHERE consoleid IN (SELECT consoleid FROM CONSOLE WHERE csid IN"
				+ " (SELECT csid FROM CONSOLESERVER WHERE csname LIKE ?))",
			"UPDATE CONSOLE SET status = 'Deleted' WHERE csid IN (SELECT csid FROM CONSOLESERVER WHERE csname LIKE ?)",
			"UPDATE CONSOLESERVER SET status = 'Deleted' WHERE csname LIKE ?");
		restore(DEVICES + "127.0.0.11/etc/portslave/pslave.conf");
		restore(DEVICES + "127.0.0.14/etc/kvmd.conf");
	}

	@Test
	public void a_multipleAutoDiscoveryFindsTheDevicesAndTheirIpdus() throws Exception {
		Response r = browser.post("/application/manageDevices.do", "act", msg("global.button.autoDiscover"),
			"selectedCss", "" + acs1, "selectedCss", "" + acs2, "selectedCss", "" + kvmPlus);
		assertTrue(r.toString(), r.body.contains("action=\"/application/wizards/multiplediscovery/warning.do\""));
		r = browser.post("/application/wizards/multiplediscovery/warning.do", "act", msg("global.button.next"));
		assertTrue(r.toString(), r.body.contains("action=\"/application/wizards/multiplediscovery/lists.do\""));
		r = browser.post("/application/wizards/multiplediscovery/lists.do", "act", msg("global.button.finish"));
		assertEquals(r.toString(), 200, r.status);

		// the jobs page reports each device's discovery
		for (String device : new String[] { TAG + "a", TAG + "b", TAG + "k" })
			assertEquals(device, "Succeed", waitForJob(device));
		assertEquals(15, count("SELECT COUNT(*) FROM CONSOLE WHERE csid = ? AND consoletypeid = 1", acs1));
		assertEquals(15, count("SELECT COUNT(*) FROM CONSOLE WHERE csid = ? AND consoletypeid = 1", acs2));
		assertEquals(4, count("SELECT COUNT(*) FROM CONSOLE WHERE csid = ? AND consoletypeid = 2", kvmPlus));
		// the IPDU on serial port 3 (5) is saved below its console server with its 8 outlets
		for (int cs : new int[] { acs1, acs2 })
			assertEquals(8, count("SELECT COUNT(*) FROM CONSOLE c, CASCADES k, CONSOLESERVER i WHERE k.parentid = ?"
				+ " AND k.childid = i.csid AND i.type = 6 AND c.csid = i.csid AND c.consoletypeid = 6", cs));
		r = browser.get("/application/manageDevices.do?act=List");
		assertTrue(r.toString(), r.body.contains(TAG + "a_IPDU03") && r.body.contains(TAG + "b_IPDU05"));
	}

	@Test
	public void b_uploadSendsTheConsolesToTheDevicesAndTheStatusPageReportsIt() throws Exception {
		Response r = browser.post("/application/manageDevices.do", "act", msg("global.button.upload"),
			"selectedCss", "" + acs1, "selectedCss", "" + kvmPlus);
		assertTrue(r.toString(), r.body.contains("name=\"selectedCssConfig\" value=\"" + acs1 + "\""));
		r = browser.post("/manageDevices.do", "act", msg("global.button.submit"), "selectedCss", "" + acs1,
			"selectedCss", "" + kvmPlus, "selectedCssConfig", "" + acs1, "selectedCssConfig", "" + kvmPlus);
		assertTrue(r.toString(), r.body.contains("Upload Progress"));
		for (int i = 0; i < 60 && !r.body.contains("act=UploadResult"); i++) {
			Thread.sleep(1000);
			r = browser.get("/status.jsp");
		}
		r = browser.get("/manageDevices.do?act=UploadResult");
		// the result of each device: OK
		assertEquals(r.toString(), 2, occurrences(r.body, ">\\s*OK\\s*<"));

		// the console server took the console settings (signal_ras hup) and saved them (saveconf)
		String pslave = read(DEVICES + "127.0.0.11/etc/portslave/pslave.conf");
		for (String console : names("SELECT port, consolename FROM CONSOLE WHERE csid = ? AND consoletypeid = 1", acs1))
			assertTrue(console + "\n" + pslave, pslave.contains("\ns" + console.replaceFirst(" ", ".alias ") + "\n"));
		assertEquals(pslave, read(DEVICES + "127.0.0.11/var/run/portslave/pslave.conf"));
		assertTrue(new File(DEVICES + "127.0.0.11/mnt/flash/config_files.tgz").length() > 0);
		assertTrue(read(DEVICES + "127.0.0.14/etc/kvmd.conf").contains(".alias kvm14_01\n"));
		assertEquals(0, count("SELECT COUNT(*) FROM CONSOLE WHERE csid = ? AND uploadStatus != 0", acs1));
		assertEquals(0, count("SELECT uploadStatus FROM CONSOLESERVER WHERE csid = ?", kvmPlus));
	}

	@Test
	public void c_consoleAndDeviceConnectionsReachTheirPages() throws Exception {
		int console = count("SELECT MIN(consoleid) FROM CONSOLE WHERE csid = ? AND consoletypeid = 1", acs1);
		Response r = browser.get("/usermode/connectConsole.do?consoleid=" + console);
		assertTrue(r.toString(), r.body.matches("(?s).*<param name=\"parmb\" value=\"[0-9a-f]{32,}\">.*"));
		assertTrue(r.toString(), r.body.contains("<param name=\"consolename\" value=\""));
		r = browser.get("/usermode/connectDevice.do?deviceid=" + acs1);
		assertTrue(r.toString(), r.body.contains("<param name=\"devicename\" value=\"" + TAG + "a\">"));

		// the device's web interface answers (HTTP, basic authentication): the proxy address is handed on
		r = browser.get("/usermode/connectDeviceProxy.do?deviceid=" + acs1 + "&url=http%3A%2F%2F127.0.0.1%2Fproxy%2F127.0.0.11");
		assertTrue(r.toString(), r.body.contains("proxy = \"http://127.0.0.1/proxy/127.0.0.11\""));
	}

	@Test
	public void d_kvmConnectionAndItsControlPageReachTheSwitch() throws Exception {
		int console = count("SELECT consoleid FROM CONSOLE WHERE csid = ? AND consolename = 'kvm14_01'", kvmPlus);
		// before the connection the control page says there is none
		Response r = browser.get("/application/setUpKvmControl.do?objectName=" + console);
		assertTrue(r.toString(), r.body.contains("There is no KVM connection to kvm14_01."));
		r = browser.get("/usermode/connectKvmConsole.do?consoleid=" + console);
		// the viewer object the switch gave for the station it took
		assertTrue(r.toString(), r.body.contains("<PARAM NAME=\"title\" VALUE=\"APM Console: kvm14_01 #"));
		r = browser.get("/application/setUpKvmControl.do?objectName=" + console);
		assertTrue(r.toString(), r.body.contains("connected apm"));
		assertTrue(r.toString(), r.body.contains("name=\"brightness\" maxlength=\"3\" size=\"5\" value=\""));
		r = browser.post("/application/kvmConsoleControl.do", "act", msg("kvmnetPlus.button.applySettings"),
			"consoleId", "" + console, "consoleName", "kvm14_01", "deviceType", "7", "brightness", "40", "contrast", "21");
		assertEquals(r.toString(), 200, r.status);
		r = browser.get("/application/setUpKvmControl.do?objectName=" + console);
		assertTrue(r.toString(), r.body.contains("name=\"brightness\" maxlength=\"3\" size=\"5\" value=\"40\""));
		assertTrue(r.toString(), r.body.contains("name=\"contrast\" maxlength=\"3\" size=\"5\" value=\"21\""));
		r = browser.get("/application/listKvmConsoleConnections.do");
		assertTrue(r.toString(), r.body.contains("/application/setUpKvmControl.do?objectName=" + console));
		// the connected user
		assertTrue(r.toString(), r.body.matches("(?s).*class=\"column_3\"[^>]*>1</div>.*"));
	}

	@Test
	public void d_kvmControlPageKeepsStationAndStatusAndAnswersTheOutletButtons() throws Exception {
		int console = count("SELECT consoleid FROM CONSOLE WHERE csid = ? AND consolename = 'kvm14_01'", kvmPlus);
		List<String> form = formFields(browser.get("/application/setUpKvmControl.do?objectName=" + console).body);
		String station = form.get(form.indexOf("station") + 1);
		for (String button : new String[] { "turnOnOutlet", "turnOffOutlet", "lockOutlet" }) {
			set(form, "act", msg("powerManagement.button." + button));
			Response r = browser.post("/application/kvmConsoleControl.do", form.toArray(new String[0]));
			// no outlet belongs to the console: the answer of the power strips' job
			assertTrue(r.toString(), r.body.contains("Ipdu list empty."));
			assertTrue(r.toString(), r.body.matches("(?s).*Station:</div>\\s*<div class=\"field\">" + station + "<.*"));
			assertTrue(r.toString(), r.body.matches("(?s).*Status:</div>\\s*<div class=\"field\">connected apm.*"));
		}
		// Save Settings installs the user's port access file on the switch
		Path access = Paths.get(DEVICES + "127.0.0.14/etc/kvm/kvm.admin");
		Files.deleteIfExists(access);
		set(form, "act", msg("kvmnetPlus.button.saveSettings"));
		Response r = browser.post("/application/kvmConsoleControl.do", form.toArray(new String[0]));
		assertEquals(r.toString(), 200, r.status);
		assertTrue(access + " missing", Files.isRegularFile(access));
		String installed = read(access.toString());
		assertTrue(installed, installed.startsWith("portaccess "));
		Files.delete(access);
	}

	@Test
	public void e_bladePowerAndRemoteControlReachTheChassis() throws Exception {
		// the console's connection as the blade pages default it: telnet, with the chassis' password
		Response r = browser.get("/usermode/setBladePower.do?consoleid=" + bladeConsole + "&action=off");
		assertTrue(r.toString(), r.body.contains(TAG + "c_01 has been powered off successfully"));
		assertEquals("Off", bladeCommand("power -state -T system:blade[1]"));
		sql("UPDATE CONSOLE SET connection = 'ssh' WHERE consolename LIKE CONCAT(?, 'c_01')");
		r = browser.get("/usermode/setBladePower.do?consoleid=" + bladeConsole + "&action=on");
		assertTrue(r.toString(), r.body.contains("powered on successfully"));
		assertEquals("On", bladeCommand("power -state -T system:blade[1]"));

		// a launch without its action fails on its own and leaves the chassis free for the next one
		browser.get("/usermode/connectBladeConsole1.do?consoleid=" + bladeConsole);

		// the chassis' remote control page, its link turned back to this manager
		r = browser.get("/usermode/connectBladeConsole1.do?consoleid=" + bladeConsole + "&action=KVMReadWrite");
		assertTrue(r.toString(), r.body.contains("/usermode/connectBladeConsole2.do?consolename=" + TAG + "c_01"));

		// the remote control frames, copied from the chassis into the appliance's web root
		r = browser.get("/usermode/connectBladeConsole2.do?consolename=" + TAG + "c_01&action=KVMReadWrite");
		Matcher frame = Pattern.compile("src=\"(/blade_cache/\\d+/vnc_only\\.html)\"").matcher(r.body);
		assertTrue(r.toString(), frame.find());
		r = browser.get(frame.group(1));
		assertEquals(r.toString(), 200, r.status);
		assertTrue(r.toString(), r.body.contains("VncViewer.class"));
		assertTrue(new WebClient(WebApp.ensure()).get(frame.group(1)).isLoginPage());
	}

	@Test
	public void f_nodeListOfTheNetworkNodeManagerIsRefusedWithoutLicence() throws Exception {
		Response r = browser.get("/application/manageNNM.do?act=" + msg("application.nnm.link.list") + "&fileTransferType=F");
		assertTrue(r.toString(), r.body.startsWith("<?xml"));
		assertTrue(r.toString(), r.body.contains("Integrator License</status>"));
	}

	/** The console wizard of the second console server: its consoles and the IPDU on its port 5. */
	@Test
	public void g_consoleWizardSavesTheConsolesAndTheIpduOfTheDevice() throws Exception {
		Response r = browser.get("/manageDevices.do?act=Edit&csId=" + acs2 + "&mode=edit&type=1");
		r = submit(r, "act", msg("application.device.button.autoDiscover"));
		for (int step = 0; step < 3; step++) // warning, lists, edit all
			r = submit(r, "action", "Next>");
		r = submit(r, "action", "Finish");
		assertTrue(r.toString(), r.body.contains("Warning: configuration not uploaded."));
		assertEquals(15, count("SELECT COUNT(*) FROM CONSOLE WHERE csid = ? AND status != 'Deleted'", acs2));
		assertEquals(8, count("SELECT COUNT(*) FROM CONSOLE WHERE csid = ? AND status != 'Deleted'", ipdu(acs2)));
	}

	/** The IPDU page's outlet wizard, auto-discover route: an outlet deleted on the console list comes back from the strip. */
	@Test
	public void h_outletWizardSavesTheOutletsReadFromThePowerStrip() throws Exception {
		int ipdu = ipdu(acs2);
		int outlet = count("SELECT MIN(consoleid) FROM CONSOLE WHERE csid = ? AND status != 'Deleted'", ipdu);
		browser.post("/application/manageConsoles.do", "act", msg("global.button.delete"), "selectedConsoles", "" + outlet);
		assertEquals(7, count("SELECT COUNT(*) FROM CONSOLE WHERE csid = ? AND status != 'Deleted'", ipdu));
		Response r = browser.get("/application/powermanagement/setupIpduDevice.do?csId=" + ipdu);
		r = submit(r, "act", msg("application.device.button.autoDiscover"));
		for (int step = 0; step < 2; step++) // warning, profile
			r = submit(r, "act", msg("global.button.next"));
		r = submit(r, "act", msg("global.button.finish")); // the outlets read from the strip
		assertTrue(r.toString(), r.body.contains("Warning: configuration not uploaded."));
		assertEquals(8, count("SELECT COUNT(*) FROM CONSOLE WHERE csid = ? AND status != 'Deleted'", ipdu));
	}

	/** The on/off and lock/unlock links of outlet 1 on the IPDU page reach the strip. */
	@Test
	public void i_ipduPageLinksSwitchAndLockAnOutlet() throws Exception {
		int ipdu = ipdu(acs2);
		int outlet = count("SELECT consoleid FROM CONSOLE WHERE csid = ? AND port = '1' AND status != 'Deleted'", ipdu);
		String page = browser.get("/application/powermanagement/setupIpduDevice.do?csId=" + ipdu).body;
		Matcher link = Pattern.compile("href=\"([^\"]*&objectName=" + outlet + "&state=\\w+)\"").matcher(page);
		List<String> links = new ArrayList<String>(); // on, off, lock, unlock
		while (link.find())
			links.add(link.group(1));
		assertEquals(page, 4, links.size());
		browser.get(links.get(1));
		assertEquals("Unlocked OFF", outletState(1));
		browser.get(links.get(2));
		assertEquals("Locked OFF", outletState(1));
		browser.get(links.get(3));
		browser.get(links.get(0));
		assertEquals("Unlocked ON", outletState(1));
	}

	/** The IPDU of the second console server is deleted after two of its outlets were deleted one by one. */
	@Test
	public void j_ipduIsDeletedAfterOutletsWereDeletedOneByOne() throws Exception {
		int ipdu = ipdu(acs2);
		for (int i = 0; i < 2; i++)
			browser.post("/application/manageConsoles.do", "act", msg("global.button.delete"), "selectedConsoles",
				"" + count("SELECT MIN(consoleid) FROM CONSOLE WHERE csid = ? AND status != 'Deleted'", ipdu));
		assertEquals(6, count("SELECT COUNT(*) FROM CONSOLE WHERE csid = ? AND status != 'Deleted'", ipdu));
		browser.post("/application/manageDevices.do", "act", msg("global.button.delete"), "selectedCss", "" + ipdu);
		assertEquals(0, count("SELECT COUNT(*) FROM CONSOLESERVER WHERE csid = ? AND status != 'Deleted'", ipdu));
	}

	/** Adds a device on its page as a user does; returns its id. */
	private static int addDevice(String page, String name, String address, String user, String password) throws Exception {
		List<String> form = formFields(browser.get(page).body);
		set(form, "csName", name, "adminUserName", user, "adminPassword", password, "adminPasswordChange", "on",
			"ip_Mode", "static", "ipAddress", address, "netmask", "255.0.0.0", "status", "Disable",
			"act", msg("global.button.save"));
		Response r = browser.post(page.substring(0, page.indexOf('?')), form.toArray(new String[0]));
		int id = count("SELECT csid FROM CONSOLESERVER WHERE csname = ? AND status != 'Deleted'", name);
		assertTrue(r.toString(), id > 0);
		return id;
	}

	/**
	 * A blade chassis with the console of the blade in bay 1, stored as its pages store them (the
	 * chassis disabled: the blade pages' own job is in DevicePagesTest).
	 */
	private static int addBladeConsole() {
		BladeDevice chassis = new BladeDevice();
		chassis.setCsName(TAG + "c");
		chassis.setType(2);
		chassis.setAdminUserName("USERID");
		chassis.setAdminPassword(AES.encryptPassword("device15"));
		chassis.setIpAddress("127.0.0.15");
		chassis.setNetmask("255.0.0.0");
		chassis.setConnection("ssh");
		chassis.setStatus("Disable");
		int csId = BladeDeviceDAO.getInstance().create(chassis);
		BladeConsole console = new BladeConsole();
		console.setConsoleName(TAG + "c_01");
		console.setCsId(csId);
		console.setConsoleTypeId(4);
		console.setPort("1");
		console.setConnection("telnet");
		console.setStatus("OnDemand");
		console.setLogRotateFreq("never");
		console.setLogRotateCompress("off");
		console.setLogRotateOption("frequency");
		int consoleId = BladeConsoleDAO.getInstance().create(console);
		Group group = new Group();
		group.setMemberId(consoleId);
		group.setName(console.getConsoleName());
		group.setDescription("Default group for console " + console.getConsoleName());
		group.setRank("Auto");
		group.setGroupType("Console");
		group.setStatus("Enable");
		GroupsService.getInstance().createAutoGroup(group, new String[] { "1" });
		return consoleId;
	}

	/** The status the jobs page shows for the device's job (device, progress, status), once it has ended. */
	private static String waitForJob(String device) throws Exception {
		Pattern p = Pattern.compile(">" + Pattern.quote(device) + "</div>\\s*<div[^>]*>[^<]*</div>\\s*<div[^>]*>(\\w+)<");
		for (int i = 0; i < 120; i++) {
			Matcher m = p.matcher(browser.get("/application/jobs.do?act=List").body);
			if (m.find() && !"InProgress".equals(m.group(1)) && !"New".equals(m.group(1)))
				return m.group(1);
			Thread.sleep(1000);
		}
		return "still running";
	}

	/** The fields of the first form of a page as a browser sends them. */
	private static List<String> formFields(String html) {
		List<String> fields = new ArrayList<String>();
		String form = html.substring(html.indexOf("<form"), html.indexOf("</form>"));
		Matcher m = Pattern.compile("<input([^>]*)>|<select[^>]*name=\"([^\"]*)\"[^>]*>(.*?)</select>", Pattern.DOTALL).matcher(form);
		while (m.find()) {
			if (m.group(1) != null) {
				String type = attribute(m.group(1), "type");
				String name = attribute(m.group(1), "name");
				if (name == null || "submit".equals(type) || "button".equals(type)
					|| ("checkbox".equals(type) && !m.group(1).contains("checked")))
					continue;
				fields.add(name);
				fields.add(attribute(m.group(1), "value") == null ? "" : attribute(m.group(1), "value"));
			} else {
				// the selected options, else (a plain list) the first one
				Matcher o = Pattern.compile("<option[^>]*value=\"([^\"]*)\"([^>]*)>").matcher(m.group(3));
				String first = null;
				boolean selected = false;
				while (o.find()) {
					if (first == null)
						first = o.group(1);
					if (o.group(2).contains("selected")) {
						fields.add(m.group(2));
						fields.add(o.group(1));
						selected = true;
					}
				}
				if (!selected && first != null && !m.group(0).substring(0, m.group(0).indexOf('>')).contains("multiple")) {
					fields.add(m.group(2));
					fields.add(first);
				}
			}
		}
		return fields;
	}

	private static String attribute(String tag, String name) {
		Matcher m = Pattern.compile("\\s" + name + "=(\"([^\"]*)\"|'([^']*)')").matcher(tag);
		return m.find() ? (m.group(2) != null ? m.group(2) : m.group(3)) : null;
	}

	/** Sets fields of a form (name, value, ...), replacing what it holds. */
	private static void set(List<String> form, String... nameValues) {
		for (int i = 0; i < nameValues.length; i += 2) {
			for (int f = form.size() - 2; f >= 0; f -= 2) {
				if (form.get(f).equals(nameValues[i])) {
					form.remove(f + 1);
					form.remove(f);
				}
			}
			form.add(nameValues[i]);
			form.add(nameValues[i + 1]);
		}
	}

	/** Posts the first form of a page as a browser does, with the given fields set (name, value, ...). */
	private static Response submit(Response page, String... nameValues) throws Exception {
		Matcher action = Pattern.compile("<form[^>]*action=\"([^\"]*)\"").matcher(page.body);
		assertTrue(page.toString(), action.find());
		List<String> form = formFields(page.body);
		set(form, nameValues);
		return browser.post(action.group(1).replace("&amp;", "&"), form.toArray(new String[0]));
	}

	/** The IPDU below a console server. */
	private static int ipdu(int cs) throws Exception {
		return count("SELECT i.csid FROM CASCADES k, CONSOLESERVER i WHERE k.parentid = ? AND k.childid = i.csid"
			+ " AND i.type = 6 AND i.status != 'Deleted'", cs);
	}

	/** Lock and power of an outlet of the IPDU on port 5 of the console server on 127.0.0.12, as the strip reports them. */
	private static String outletState(int outlet) throws Exception {
		Process p = new ProcessBuilder("ssh", "-i", KEY, "-l", "root", "127.0.0.12", "pmCommand 5 status " + outlet)
			.redirectErrorStream(true).start();
		String out = new String(readAll(p), StandardCharsets.ISO_8859_1).trim();
		p.waitFor();
		String[] line = out.substring(out.lastIndexOf('\n') + 1).trim().split("\\s+");
		return line[1] + " " + line[2];
	}

	/** A command on the blade chassis' command line, with the manager's key; its answer. */
	private static String bladeCommand(String command) throws Exception {
		Process p = new ProcessBuilder("ssh", "-i", KEY, "-l", "USERID", "127.0.0.15", command).redirectErrorStream(true).start();
		String out = new String(readAll(p), StandardCharsets.ISO_8859_1).trim();
		p.waitFor();
		return out.substring(out.lastIndexOf('\n') + 1).trim();
	}

	private static byte[] readAll(Process p) throws Exception {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = p.getInputStream().read(buf)) > 0)
			out.write(buf, 0, n);
		return out.toByteArray();
	}

	private static String msg(String key) {
		return messages.getString(key);
	}

	private static int occurrences(String text, String regex) {
		int n = 0;
		for (Matcher m = Pattern.compile(regex).matcher(text); m.find();)
			n++;
		return n;
	}

	private static String read(String file) throws Exception {
		return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.ISO_8859_1);
	}

	/** The device file as it was before the upload of this run (the upload keeps it as .bak). */
	private static void restore(String file) throws Exception {
		Path bak = Paths.get(file + ".bak");
		if (Files.isRegularFile(bak))
			Files.copy(bak, Paths.get(file), StandardCopyOption.REPLACE_EXISTING);
	}

	private static int count(String query, Object arg) throws Exception {
		Connection c = TestDatabase.connect();
		try {
			PreparedStatement ps = c.prepareStatement(query);
			ps.setObject(1, arg);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getInt(1) : 0;
		} finally {
			c.close();
		}
	}

	/** The rows of a two-column query as "first second". */
	private static List<String> names(String query, int arg) throws Exception {
		List<String> rows = new ArrayList<String>();
		Connection c = TestDatabase.connect();
		try {
			PreparedStatement ps = c.prepareStatement(query);
			ps.setInt(1, arg);
			ResultSet rs = ps.executeQuery();
			while (rs.next())
				rows.add(rs.getString(1).trim() + " " + rs.getString(2));
			return rows;
		} finally {
			c.close();
		}
	}

	/** Runs statements whose one parameter is the name pattern of this run's devices. */
	private static void sql(String... statements) throws Exception {
		Connection c = TestDatabase.connect();
		try {
			for (String s : statements) {
				PreparedStatement ps = c.prepareStatement(s);
				ps.setString(1, TAG + "%");
				ps.executeUpdate();
			}
		} finally {
			c.close();
		}
	}

	private static void run(String... cmd) throws Exception {
		Process p = new ProcessBuilder(cmd).inheritIO().start();
		if (p.waitFor() != 0)
			throw new IllegalStateException(String.join(" ", cmd) + " failed");
	}
}
