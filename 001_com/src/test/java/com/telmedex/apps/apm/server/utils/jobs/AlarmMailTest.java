package com.telmedex.apps.apm.server.utils.jobs;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.telmedex.apps.apm.testsupport.TestDatabase;
import com.telmedex.utils.exec.JobControllerServlet;

/**
 * An alarm line written into the FIFO /dev/apm, as syslog-ng does for a matching pattern, is read
 * by the alarm receiver, handed on by the dispatcher and mailed by AlarmSender through
 * /bin/sendmail, whose stand-in delivers into /var/mail/<address> (stubs/install.sh).
 * The health monitor pattern (id 1, a system pattern that notifies) goes to the members of the
 * admin's own group; the user made here is one of them.
 */
public class AlarmMailTest {

	/**
	 * Marks this run's user, mailbox and events, so cleanup removes only them.
	 */
	private static final String SUFFIX = "" + (System.currentTimeMillis() % 100000);
	private static final String EMAIL = "svcalarm" + SUFFIX + "@example.org";
	private static final String TEXT = "svc-alarm-" + SUFFIX + " disk full";

	private static int userId, userGroupId;

	@BeforeClass
	public static void addRecipient() throws Exception {
		TestDatabase.ensure();
		Connection c = TestDatabase.connect();
		try {
			userId = TestDatabase.insert(c, "INSERT INTO USERS (username, fullname, email, status, password) VALUES (?,?,?,'Enable','N')",
				"svcalarm" + SUFFIX, "alarm recipient", EMAIL);
			// The admin (user 1) is expected to have a group of rank 'Auto'; rs.next() assumes the
			// row exists.
			ResultSet rs = c.createStatement().executeQuery(
				"SELECT g.groupid FROM GROUPS g, USERGROUP ug WHERE ug.userid = 1 AND ug.groupid = g.groupid AND g.rank = 'Auto'");
			rs.next();
			userGroupId = TestDatabase.insert(c, "INSERT INTO USERGROUP (userid, groupid) VALUES (?,?)", "" + userId, "" + rs.getInt(1));
		} finally {
			c.close();
		}
	}

	@AfterClass
	public static void removeRecipient() throws Exception {
		Connection c = TestDatabase.connect();
		try {
			Statement st = c.createStatement();
			// Deleted by its own key, so the admin group's other memberships stay.
			st.executeUpdate("DELETE FROM USERGROUP WHERE usergroupid = " + userGroupId);
			st.executeUpdate("DELETE FROM USERS WHERE userid = " + userId);
			// The events the alarm made are found by the suffix in their message.
			st.executeUpdate("DELETE FROM EVENTLOG WHERE alarmmessage LIKE '%svc-alarm-" + SUFFIX + "%'");
			st.executeUpdate("DELETE FROM EVENTS WHERE alarmmessage LIKE '%svc-alarm-" + SUFFIX + "%'");
		} finally {
			c.close();
		}
		// Without this a later run could find an old mail in the mailbox.
		new File("/var/mail/" + EMAIL).delete();
	}

	@Test
	public void alarmLineOnTheFifoIsMailed() throws Exception {
		// As InitServlet and JobControllerServlet start them, unless the web application already
		// runs in this JVM.
		if (!DispatcherThread.getInstance().isAlive()) {
			new JobControllerServlet().init(servletConfig());
			DispatcherThread.getInstance().start();
			AlarmReceiver.start();
		}

		// Opening a FIFO for writing blocks until a reader has it open, so the receiver must be
		// started first.
		FileOutputStream fifo = new FileOutputStream("/dev/apm");
		// ';1' selects pattern id 1, the health monitor pattern; the mailed message drops the ';'.
		fifo.write((";1 2024-05-01 10:00:00 apmhost healthmon: HeaLth_ " + TEXT + "\n").getBytes());
		fifo.close();

		File mailbox = new File("/var/mail/" + EMAIL);
		String mail = "";
		// Polls up to 60 times, one second apart.
		for (int i = 0; i < 60 && !mail.contains(TEXT); i++) {
			Thread.sleep(1000);
			if (mailbox.exists())
				mail = new String(Files.readAllBytes(mailbox.toPath()), "ISO-8859-1");
		}
		assertTrue(mail, mail.contains("To: " + EMAIL + "\n"));
		assertTrue(mail, mail.contains("Subject: APM Alarm - "));
		assertTrue(mail, mail.contains("Message: 1 2024-05-01 10:00:00 apmhost healthmon: HeaLth_ " + TEXT));
	}

	/** A servlet configuration whose context keeps attributes, as the JobController needs. */
	private static ServletConfig servletConfig() {
		// Concurrent map, since the threads started here share the context.
		final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(AlarmMailTest.class.getClassLoader(),
			new Class[] { ServletContext.class }, new InvocationHandler() {
				public Object invoke(Object proxy, Method m, Object[] args) {
					if (m.getName().equals("getAttribute"))
						return attributes.get(args[0]);
					if (m.getName().equals("setAttribute"))
						attributes.put((String) args[0], args[1]);
					if (m.getName().equals("removeAttribute"))
						attributes.remove(args[0]);
					// Every other context method returns null; one returning a primitive would
					// throw NullPointerException on unboxing.
					return null;
				}
			});
		return (ServletConfig) Proxy.newProxyInstance(AlarmMailTest.class.getClassLoader(),
			new Class[] { ServletConfig.class }, new InvocationHandler() {
				public Object invoke(Object proxy, Method m, Object[] args) {
					// All init parameters come back null.
					return m.getName().equals("getServletContext") ? context : null;
				}
			});
	}
}
