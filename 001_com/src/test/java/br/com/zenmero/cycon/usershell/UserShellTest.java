package br.com.zenmero.cycon.usershell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.telmedex.apps.apm.testsupport.TestDatabase;

/**
 * Drives the user shell as its start does: UserShell.main in its own JVM, apm_user naming the
 * user, /var/apm/apm.properties (laid out by stubs/install.sh) and the apmdb database. The user
 * may use one console (through an ACL and an Allow security profile) and not another.
 */
public class UserShellTest {

	private static final String SFX = Long.toString(System.currentTimeMillis() % 1000000L);
	private static final String USER = "shu" + SFX;
	private static final String ALLOWED = "shok" + SFX;
	private static final String DENIED = "shno" + SFX;
	private static final String PROMPT = USER + "@Mgr> ";
	private static final File LOG = new File("/var/log/consoles", ALLOWED);

	private static int userId, csId, allowedId, deniedId, allowedGroup, deniedGroup, listGroup, userGroup, profileId;
	private static int addedActionId;

	private Process shell;
	private OutputStream toShell;
	private final StringBuffer output = new StringBuffer();
	private int seen = 0;

	@BeforeClass
	public static void createUserConsolesAndAcl() throws Exception {
		TestDatabase.ensure();
		Connection c = TestDatabase.connect();
		try {
			csId = TestDatabase.insert(c, "INSERT INTO CONSOLESERVER (csname, status, type, uploadstatus) VALUES (?, 'Enable', 1, 0)", "shcs" + SFX);
			allowedId = TestDatabase.insert(c, "INSERT INTO CONSOLE (consolename, csid, consoletypeid, status, uploadstatus, port, description) VALUES (?, " + csId + ", 1, 'Enable', 0, '1', 'lab router')", ALLOWED);
			deniedId = TestDatabase.insert(c, "INSERT INTO CONSOLE (consolename, csid, consoletypeid, status, uploadstatus, port, description) VALUES (?, " + csId + ", 1, 'Enable', 0, '2', 'mail server')", DENIED);
			allowedGroup = TestDatabase.insert(c, "INSERT INTO GROUPS (name, status, level, rank, grouptype) VALUES (?, 'Enable', 0, 'Auto', 'Console')", ALLOWED);
			deniedGroup = TestDatabase.insert(c, "INSERT INTO GROUPS (name, status, level, rank, grouptype) VALUES (?, 'Enable', 0, 'Auto', 'Console')", DENIED);
			listGroup = TestDatabase.insert(c, "INSERT INTO GROUPS (name, status, level, rank, grouptype) VALUES (?, 'Enable', 0, 'Custom', 'Console')", "shlist" + SFX);
			userGroup = TestDatabase.insert(c, "INSERT INTO GROUPS (name, status, level, rank, grouptype) VALUES (?, 'Enable', 0, 'Auto', 'User')", USER);
			userId = TestDatabase.insert(c, "INSERT INTO USERS (username, fullname, status, adminvalidatesecurityprofile) VALUES (?, 'shell test', 'Enable', 'Y')", USER);
			update(c, "INSERT INTO CONSOLEGROUP (consoleid, groupid) VALUES (" + allowedId + ", " + allowedGroup + "), (" + allowedId + ", " + listGroup + "), (" + deniedId + ", " + deniedGroup + ")");
			update(c, "INSERT INTO USERGROUP (userid, groupid) VALUES (" + userId + ", " + userGroup + ")");
			update(c, "INSERT INTO ACL (usergroupid, targetgroupid) VALUES (" + userGroup + ", " + listGroup + ")");
			int actionId = queryInt(c, "SELECT actionsid FROM ACTIONS WHERE actionname = 'ConsoleReadWrite'");
			if (actionId == 0)
				actionId = addedActionId = TestDatabase.insert(c, "INSERT INTO ACTIONS (actionname, description) VALUES (?, 'console read/write')", "ConsoleReadWrite");
			profileId = TestDatabase.insert(c, "INSERT INTO SECURITYPROFILE (secprofname, secdescription, secstatus, policy) VALUES (?, 'shell test', 'Enabled', 'Allow')", "shsp" + SFX);
			update(c, "INSERT INTO SECURITYPROFILEACTIONS (secprofid, actionsid) VALUES (" + profileId + ", " + actionId + ")");
			update(c, "INSERT INTO SECURITYPROFILEGROUP (secprofid, usergroupid) VALUES (" + profileId + ", " + userGroup + ")");
		} finally {
			c.close();
		}
		FileWriter w = new FileWriter(LOG);
		w.write("[2006-02-14 08:00:00] boot ok\n"
			+ "[2006-02-15 09:30:00] link down eth0\n"
			+ "[2006-02-16 10:00:00] link up eth0\n"
			+ "[2006-02-17 11:00:00] link down eth1\n");
		w.close();
	}

	@AfterClass
	public static void removeThem() throws Exception {
		LOG.delete();
		Connection c = TestDatabase.connect();
		try {
			update(c, "DELETE FROM ACCESSLOG WHERE logid IN (SELECT logid FROM APMLOG WHERE userid = " + userId + ")");
			update(c, "DELETE FROM APMLOG WHERE userid = " + userId);
			update(c, "DELETE FROM SECURITYPROFILEGROUP WHERE secprofid = " + profileId);
			update(c, "DELETE FROM SECURITYPROFILEACTIONS WHERE secprofid = " + profileId);
			update(c, "DELETE FROM SECURITYPROFILE WHERE secprofid = " + profileId);
			if (addedActionId > 0)
				update(c, "DELETE FROM ACTIONS WHERE actionsid = " + addedActionId);
			update(c, "DELETE FROM ACL WHERE usergroupid = " + userGroup);
			update(c, "DELETE FROM USERGROUP WHERE userid = " + userId);
			update(c, "DELETE FROM CONSOLEGROUP WHERE consoleid IN (" + allowedId + ", " + deniedId + ")");
			update(c, "DELETE FROM GROUPS WHERE groupid IN (" + allowedGroup + ", " + deniedGroup + ", " + listGroup + ", " + userGroup + ")");
			update(c, "DELETE FROM USERS WHERE userid = " + userId);
			update(c, "DELETE FROM CONSOLE WHERE csid = " + csId);
			update(c, "DELETE FROM CONSOLESERVER WHERE csid = " + csId);
		} finally {
			c.close();
		}
	}

	@Before
	public void startShell() throws Exception {
		File home = Files.createTempDirectory("usershell").toFile();
		ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-Duser.home=" + home, "-cp", System.getProperty("java.class.path"), UserShell.class.getName());
		pb.environment().put("apm_user", USER);
		pb.redirectErrorStream(true);
		shell = pb.start();
		toShell = shell.getOutputStream();
		final InputStream in = shell.getInputStream();
		Thread reader = new Thread() {
			public void run() {
				try {
					int b;
					while ((b = in.read()) != -1)
						output.append((char) b);
				} catch (Exception e) {
				}
			}
		};
		reader.setDaemon(true);
		reader.start();
		await(PROMPT);
	}

	@After
	public void stopShell() throws Exception {
		run("exit");
		if (!shell.waitFor(10, TimeUnit.SECONDS))
			shell.destroyForcibly();
	}

	@Test
	public void consolelistListsExactlyTheAllowedConsoles() throws Exception {
		String out = run("consolelist -l");
		assertTrue(out, lines(out).contains(ALLOWED + " - port 1 - lab router"));
		for (String line : lines(out))
			assertFalse(out, line.startsWith(DENIED));
	}

	@Test
	public void consoleAttachesThroughTheClientAndRecordsTheAccess() throws Exception {
		send("console " + ALLOWED + "\r");
		await("[2006-02-17 11:00:00] link down eth1");
		send("hello " + SFX + "\r");
		await("] hello " + SFX);
		send("\u0005c.");
		await(PROMPT);
		assertTrue(new String(Files.readAllBytes(LOG.toPath())).contains("] hello " + SFX + "\n"));
		Connection c = TestDatabase.connect();
		try {
			assertEquals(1, queryInt(c, "SELECT COUNT(*) FROM ACCESSLOG a, APMLOG l WHERE a.logid = l.logid AND l.userid = "
				+ userId + " AND a.groupid = " + allowedGroup + " AND a.actionattempted = 'Connect'"));
		} finally {
			c.close();
		}
		// the log (ConsoleDAO, SecurityProfileService...) goes to its file, not to the terminal
		assertFalse(output.toString(), output.toString().matches("(?s).*\\d:\\d\\d,\\d{3} .*"));
	}

	@Test
	public void searchlogFindsLinesByDateRangeAndRegex() throws Exception {
		String out = run("searchlog -s 2006-02-15 -e \"2006-02-17 10:59:59\" -r \"link down\" " + ALLOWED);
		assertTrue(out, lines(out).contains("[2006-02-15 09:30:00] link down eth0"));
		assertFalse(out, out.contains("link up"));
		assertFalse(out, out.contains("eth1"));
	}

	@Test
	public void searchlogFindsLinesByAPatternOfThePatternsFile() throws Exception {
		String out = run("searchlog -p linkdown " + ALLOWED);
		assertTrue(out, lines(out).containsAll(Arrays.asList("[2006-02-15 09:30:00] link down eth0", "[2006-02-17 11:00:00] link down eth1")));
		assertFalse(out, out.contains("link up"));
		out = run("searchlog -p nosuch" + SFX + " " + ALLOWED);
		assertTrue(out, out.contains("Pattern not found: nosuch" + SFX));
	}

	@Test
	public void pageShowsTheLog() throws Exception {
		String out = run("page " + ALLOWED);
		assertTrue(out, out.contains("[2006-02-14 08:00:00] boot ok\n[2006-02-15 09:30:00] link down eth0\n"
			+ "[2006-02-16 10:00:00] link up eth0\n[2006-02-17 11:00:00] link down eth1\n"));
	}

	@Test
	public void unknownCommandAndForbiddenConsoleAreRefused() throws Exception {
		String out = run("bogus");
		assertTrue(out, out.contains("Command not found: bogus\nTry \"man list\" for a list of available commands."));
		out = run("console " + DENIED);
		assertTrue(out, out.contains("Access denied for user " + USER));
		assertFalse(out, out.contains("[Enter"));
	}

	@Test
	public void manShowsTheHelpOfACommand() throws Exception {
		String out = run("man searchlog");
		assertTrue(out, out.contains("searchlog - prints the lines of console logs that match a pattern"));
	}

	/** Types a command line, waits for the next prompt and returns what the shell printed. */
	private String run(String line) throws Exception {
		send(line + "\r");
		return line.equals("exit") ? "" : await(PROMPT);
	}

	private static List<String> lines(String out) {
		return Arrays.asList(out.split("\r?\n|\r"));
	}

	private void send(String text) throws Exception {
		toShell.write(text.getBytes("ISO-8859-1"));
		toShell.flush();
	}

	/** Waits until the output after what was seen so far holds marker; returns that part. */
	private String await(String marker) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			int at = output.indexOf(marker, seen);
			if (at >= 0) {
				String part = output.substring(seen, at + marker.length());
				seen = at + marker.length();
				return part;
			}
			if (!shell.isAlive() && output.indexOf(marker, seen) < 0)
				break;
			Thread.sleep(50);
		}
		fail("no \"" + marker + "\" in shell output:\n" + output.substring(seen));
		return null;
	}

	private static void update(Connection c, String sql) throws Exception {
		Statement s = c.createStatement();
		s.executeUpdate(sql);
		s.close();
	}

	private static int queryInt(Connection c, String sql) throws Exception {
		Statement s = c.createStatement();
		ResultSet rs = s.executeQuery(sql);
		int value = rs.next() ? rs.getInt(1) : 0;
		s.close();
		return value;
	}
}
