/*
 * Inserts a console server, a console on its port 2 and an alarm pattern once for the class. Each
 * test then regenerates one configuration from the database and checks both the written file and
 * the files the services leave under /var/run. The row ids are static fields that insertRows sets
 * and deleteRows reads, so every test relies on the @BeforeClass step having run first. The
 * OnDemand test changes the shared console row and sets it back to 'Enable' in a finally block.
 * The proxy tests create Apache configuration files and delete them again even when an assertion
 * fails.
 */
package com.telmedex.apps.apm.server.utils;

import static com.telmedex.apps.apm.testsupport.TestDatabase.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.telmedex.apps.apm.server.beans.ProxyConfig;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.ReverseProxy;
import com.telmedex.apps.apm.testsupport.TestDatabase;
import com.telmedex.apps.apm.testsupport.WebApp;

/**
 * The appliance configuration written from the database and taken up by the stand-ins of the
 * services (stubs/install.sh): conserver.cf and conserver's reload, dhcpd.cf and the DHCP
 * server's restart, the syslog-ng alarm patterns and syslog's reload; an OnDemand console stopped
 * when conserver reports on /dev/apm1 that its last user left (read by the web application).
 */
public class ConfigurationFilesTest {

	/**
	 * The clock in milliseconds modulo 100000 keeps names apart between runs; for example, 1234567
	 * ms gives "34567", so DEVICE becomes "svccs34567".
	 */
	private static final String SUFFIX = "" + (System.currentTimeMillis() % 100000);
	private static final String DEVICE = "svccs" + SUFFIX;
	private static final String CONSOLE = "svccon" + SUFFIX;
	/**
	 * The fifth octet is the first two characters of SUFFIX, so "34567" gives 02:00:00:00:34:01.
	 */
	private static final String MAC = "02:00:00:00:" + SUFFIX.substring(0, 2) + ":01";
	private static final String EXPRESSION = "svc-alarm-" + SUFFIX;

	/**
	 * Set by insertRows from the generated keys, then used by the tests to build SQL and expected
	 * text, and by deleteRows.
	 */
	private static int csId, consoleId, patternId;

	@BeforeClass
	public static void insertRows() throws Exception {
		TestDatabase.ensure();
		Connection c = TestDatabase.connect();
		try {
			// The base port 7001 and the console's port '2' lead to the 7002 that the conserver
			// test expects.
			csId = TestDatabase.insert(c, "INSERT INTO CONSOLESERVER (csname, status, connection, adminusername, ipaddress, type, model, "
				+ "modemmode, pppdeviceip, ip_mode, macaddress, netmask, defaultgateway, dns, domain, baseport) "
				+ "VALUES (?,'Enable','telnet','root','127.0.0.21',1,2,'','',0,?,'255.255.255.0','','','',7001)", DEVICE, MAC);
			consoleId = TestDatabase.insert(c, "INSERT INTO CONSOLE (consolename, csid, port, consoletypeid, blade_switch, status, "
				+ "authentication, connection, uploadstatus) VALUES (?,?,'2',1,0,'Enable','none','telnet',0)", CONSOLE, "" + csId);
			// The expression doubles as the pattern name, so the syslog test can find its line by
			// this one string.
			patternId = TestDatabase.insert(c, "INSERT INTO PATTERN (patternname, patterntype, expression, notify, event, priority, status) "
				+ "VALUES (?,'Console/Device',?,'N','N','Low','Enable')", EXPRESSION, EXPRESSION);
		} finally {
			c.close();
		}
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		Connection c = TestDatabase.connect();
		try {
			Statement st = c.createStatement();
			// The console is deleted before the console server that its csid column points to.
			st.executeUpdate("DELETE FROM PATTERN WHERE patternid = " + patternId);
			st.executeUpdate("DELETE FROM CONSOLE WHERE consoleid = " + consoleId);
			st.executeUpdate("DELETE FROM CONSOLESERVER WHERE csid = " + csId);
		} finally {
			c.close();
		}
	}

	@Test
	public void conserverServesTheConsolesOfTheDatabase() throws Exception {
		// Each updater's result is asserted null, which these tests take as success.
		assertNull(Conserver.getInstance().updateConserverCf(false));
		String cf = read("/var/lib/mysql/cf/conserver.cf");
		assertTrue(cf, cf.contains("\n" + CONSOLE + ";|telnet -E 127.0.0.21 7002;;&;1l;\n"));
		assertTrue(cf, cf.contains("\n" + DEVICE + ";|expect -x /var/apm/connect.exp " + csId + " telnet 127.0.0.21;;&;1l;\n"));
		assertTrue(Files.readAllLines(new File("/var/run/conserver.consoles").toPath()).contains(CONSOLE));
		assertEquals(1, new ProcessBuilder("/var/apm/bin/apm_check_console.sh", CONSOLE).start().waitFor());
	}

	@Test
	public void onDemandConsoleStopsWhenConserverReportsItsLastUserGone() throws Exception {
		assertNull(Conserver.getInstance().updateConserverCf(false));
		try {
			sql("UPDATE CONSOLE SET status = 'OnDemand' WHERE consoleid = " + consoleId);
			assertNull(Conserver.getInstance().updateConserverCf(false));
			assertTrue(Conserver.getInstance().isConsoleStarted(CONSOLE));
			WebApp.ensure();
			// The disconnect word is written in mixed case, and the console is still expected to
			// stop.
			Files.write(new File("/dev/apm1").toPath(), ("2026 Feb 14 08:00:00 apm conserver[42]: " + CONSOLE + " diScOnnEctEd\n").getBytes());
			// Polls at most 300 times at 100 ms each, so the web application has about 30 seconds
			// to stop the console.
			for (int i = 0; i < 300 && Conserver.getInstance().isConsoleStarted(CONSOLE); i++)
				Thread.sleep(100);
			assertFalse(Conserver.getInstance().isConsoleStarted(CONSOLE));
			// A stopped OnDemand console stays in conserver.cf but with its line commented out by
			// '#'.
			assertTrue(read("/var/lib/mysql/cf/conserver.cf").contains("\n#" + CONSOLE + ";|telnet -E 127.0.0.21 7002;;&;1l;\n"));
		} finally {
			sql("UPDATE CONSOLE SET status = 'Enable' WHERE consoleid = " + consoleId);
		}
	}

	@Test
	public void dhcpServerServesTheDevicesOfTheDatabase() throws Exception {
		assertNull(new DHCP().updateDhcpdCf());
		String cf = read("/var/lib/mysql/cf/dhcpd.cf");
		assertTrue(cf, cf.contains("\thost " + DEVICE + "{\n\t\thardware ethernet           " + MAC + ";\n"));
		assertTrue(Files.readAllLines(new File("/var/run/dhcpd.hosts").toPath()).contains(DEVICE + " " + MAC + " 127.0.0.21"));
	}

	@Test
	public void syslogTakesTheAlarmPatternsOfTheDatabase() throws Exception {
		assertNull(new Syslog().updatePatternCf());
		String active = read("/var/run/syslog-ng.patterns");
		// Expects a tab, the expression, the /dev/apm destination, and a template that starts with
		// ';' and the pattern id.
		assertTrue(active, active.contains("\t" + EXPRESSION + "\t\"/dev/apm\" template(\";" + patternId + " $FULLDATE $HOST $MSG"));
	}

	@Test
	public void reverseProxyWritesAnOrderApacheAccepts() throws Exception {
		ReverseProxy proxy = new ReverseProxy();
		proxy.setIpAddress("127.0.0.21");
		try {
			assertTrue(proxy.create());
			String conf = read(proxy.getConfigFileName());
			assertTrue(conf, conf.contains("\nOrder deny,allow\n"));
		} finally {
			new File(proxy.getConfigFileName()).delete();
			new File(proxy.getSedFileName()).delete();
		}
	}

	@Test
	public void proxyIncludeLineOfAnAddressIsKeptApartFromOneItPrefixes() throws Exception {
		ProxyConfig config = new ProxyConfig();
		ReverseProxy longer = new ReverseProxy();
		longer.setIpAddress("127.0.0.31");
		ReverseProxy shorter = new ReverseProxy();
		shorter.setIpAddress("127.0.0.3");
		File httpd = new File(APMConstants.APACHE_DIR + "/conf/httpd.conf");
		try {
			// The longer address is added first, so its line is already there when the shorter one
			// is added and removed.
			assertTrue(config.addProxy(longer));
			assertTrue(config.addProxy(shorter));
			List<String> lines = Files.readAllLines(httpd.toPath());
			assertTrue(lines.toString(), lines.contains("Include " + shorter.getConfigFileName()));
			assertTrue(config.removeProxy(shorter));
			lines = Files.readAllLines(httpd.toPath());
			assertFalse(lines.toString(), lines.contains("Include " + shorter.getConfigFileName()));
			assertTrue(lines.toString(), lines.contains("Include " + longer.getConfigFileName()));
		} finally {
			// Both are removed even when an assertion failed, so httpd.conf is not left holding
			// test lines.
			config.removeProxy(longer);
			config.removeProxy(shorter);
		}
	}

	private static String read(String path) throws Exception {
		// ISO-8859-1 maps each byte to one char, so any file contents decode without error.
		return new String(Files.readAllBytes(new File(path).toPath()), "ISO-8859-1");
	}
}
