/*
 * Creates a throwaway OS account and matching database rows before the tests and deletes both
 * afterwards, so authenticateUser checks a real system password and a real profile. The rows chain
 * the user into a group through USERGROUP and the group into a profile through
 * SECURITYPROFILEGROUP, and the profile allows one address and one action. The four-argument form
 * is expected to return the User or throw, and the two-argument form to return a role list that is
 * empty on refusal.
 */
package com.telmedex.apps.apm.server.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.telmedex.apps.apm.server.common.exceptions.application.AuthenticationException;
import com.telmedex.apps.apm.server.common.exceptions.application.SecurityProfileAuthenticationException;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.testsupport.TestDatabase;

/**
 * Login through Utils.authenticateUser: the password checked by the system (SysAuth, PAM, a local
 * account made here), the user in the database and its security profile, which allows it from
 * 127.0.0.1 only. Needs root and libSysAuth on java.library.path (003_sysauth/target/native).
 */
public class UtilsAuthenticationTest {

	/**
	 * The modulo keeps the name at svcauth plus at most five digits.
	 */
	private static final String NAME = "svcauth" + (System.currentTimeMillis() % 100000);
	/**
	 * The hex of nanoTime gives a different password on each run.
	 */
	private static final String PASSWORD = "Pw-" + Long.toHexString(System.nanoTime());

	/**
	 * Generated keys from the inserts, kept for the deletes in removeUser.
	 */
	private static int userId, groupId, profileId;

	@BeforeClass
	public static void createUser() throws Exception {
		TestDatabase.ensure();
		// run fails the setup when useradd exits non-zero, for example when an account of this
		// name already exists.
		run("useradd", "--no-create-home", "--shell", "/usr/sbin/nologin", NAME);
		// chpasswd reads name:password lines from its standard input, and closing that stream ends
		// the input so that waitFor can return.
		Process p = new ProcessBuilder("chpasswd").start();
		p.getOutputStream().write((NAME + ":" + PASSWORD + "\n").getBytes());
		p.getOutputStream().close();
		assertEquals(0, p.waitFor());

		Connection c = TestDatabase.connect();
		try {
			userId = TestDatabase.insert(c, "INSERT INTO USERS (username, fullname, status, password, adminvalidatesecurityprofile) VALUES (?,?,?,?,?)",
				NAME, "services test", "Enable", "Y", "N");
			groupId = TestDatabase.insert(c, "INSERT INTO GROUPS (name, description, status, level, rank, grouptype) VALUES (?,?,?,?,?,?)",
				NAME, "", "Enable", "0", "Auto", "User");
			TestDatabase.insert(c, "INSERT INTO USERGROUP (userid, groupid) VALUES (?,?)", "" + userId, "" + groupId);
			profileId = TestDatabase.insert(c, "INSERT INTO SECURITYPROFILE (policy, secprofname, secdescription, secstatus) VALUES (?,?,?,?)",
				"Allow", NAME, "", "Enabled");
			TestDatabase.insert(c, "INSERT INTO SECURITYPROFILEGROUP (secprofid, usergroupid) VALUES (?,?)", "" + profileId, "" + groupId);
			TestDatabase.insert(c, "INSERT INTO SECURITYIP (secprofid, sourceip, netmask) VALUES (?,?,?)", "" + profileId, "127.0.0.1", "255.255.255.255");
			TestDatabase.insert(c, "INSERT INTO SECURITYPROFILEACTIONS (secprofid, actionsid) VALUES (?,?)", "" + profileId, "1");
		} finally {
			c.close();
		}
	}

	@AfterClass
	public static void removeUser() throws Exception {
		Connection c = TestDatabase.connect();
		try {
			Statement st = c.createStatement();
			// The deletes run in reverse order of the inserts, so no remaining row refers to one
			// already removed.
			st.executeUpdate("DELETE FROM SECURITYPROFILEACTIONS WHERE secprofid = " + profileId);
			st.executeUpdate("DELETE FROM SECURITYIP WHERE secprofid = " + profileId);
			st.executeUpdate("DELETE FROM SECURITYPROFILEGROUP WHERE secprofid = " + profileId);
			st.executeUpdate("DELETE FROM SECURITYPROFILE WHERE secprofid = " + profileId);
			st.executeUpdate("DELETE FROM USERGROUP WHERE userid = " + userId);
			st.executeUpdate("DELETE FROM GROUPS WHERE groupid = " + groupId);
			st.executeUpdate("DELETE FROM USERS WHERE userid = " + userId);
		} finally {
			c.close();
		}
		// The account is removed only after the rows, so userdel is not reached if a delete
		// throws.
		run("userdel", NAME);
	}

	@Test
	public void rightPasswordFromAnAllowedAddressLogsIn() throws Exception {
		User user = Utils.authenticateUser(NAME, PASSWORD, "127.0.0.1", "127.0.0.1");
		assertEquals(userId, user.getUserId());
		assertEquals(PASSWORD, user.getPassword());
		// The two-argument form returns the roles, which for this user is exactly ROLE_USER.
		assertEquals(Arrays.asList(Utils.ROLE_USER), Utils.authenticateUser(NAME, PASSWORD));
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		assertTrue(Utils.authenticateUser(NAME, PASSWORD + "x").isEmpty());
		try {
			Utils.authenticateUser(NAME, PASSWORD + "x", "127.0.0.1", "127.0.0.1");
			fail("wrong password accepted");
		} catch (AuthenticationException ex) {
			// A wrong password must throw a plain AuthenticationException and not the profile
			// subclass, which keeps the two kinds of refusal distinguishable.
			assertFalse(ex instanceof SecurityProfileAuthenticationException);
		}
	}

	@Test(expected = SecurityProfileAuthenticationException.class)
	public void securityProfileRefusesAnotherAddress() throws Exception {
		Utils.authenticateUser(NAME, PASSWORD, "127.0.0.1", "10.1.2.3");
	}

	private static void run(String... cmd) throws Exception {
		// inheritIO sends the command's output to the test console, and the joined command becomes
		// the assertion message.
		assertEquals(String.join(" ", cmd), 0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
	}
}
