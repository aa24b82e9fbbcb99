/*
 * Runs the DAO singletons against a live test database: each test creates rows through a DAO,
 * reads them back, changes and checks them, and then removes them or leaves them for cleanUp.
 * Every row name begins with NAME, so cleanUp, which runs after each test, finds everything a test
 * left by one prefix match. The transaction test expects DbTransactionManager to put the DAO calls
 * made between begin and commit or rollback on one shared connection, so that the commit or
 * rollback covers them.
 */
package com.telmedex.apps.apm.server.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.transaction.UserTransaction;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.database.Acl;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.CsConsole;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.Profile;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.testsupport.TestDatabase;

/**
 * The database layer against MariaDB through the real DAOs: users, groups, a console server with
 * a console, the ACL device list of a user, and DbTransactionManager transactions.
 */
public class DatabaseLayerTest {

	/**
	 * The millisecond clock modulo 100000 makes a prefix that changes from run to run, so rows
	 * left by an earlier run do not collide. For example, a clock ending in 12345 gives
	 * "dbinfra12345", and the tests append suffixes such as "u", "g", "cs" or "acl".
	 */
	private static final String NAME = "dbinfra" + System.currentTimeMillis() % 100000;

	@BeforeClass
	public static void setUpDatabase() {
		// Runs once before any test, so the DAOs below find the database ready.
		TestDatabase.ensure();
	}

	@After
	public void cleanUp() throws Exception {
		Connection c = TestDatabase.connect();
		try {
			// A single pattern such as " LIKE 'dbinfra12345%'" matches every suffix the tests
			// append to NAME.
			String like = " LIKE '" + NAME + "%'";
			// The order is children before parents: consoles and profiles first, then device group
			// links before their console servers, then user group links and ACL rows before the
			// users and groups. The subselects look up the parent rows by name, so they must run
			// while those parents still exist; otherwise they would match nothing and leave the
			// link rows behind.
			c.createStatement().executeUpdate("DELETE FROM CONSOLE WHERE consolename" + like);
			c.createStatement().executeUpdate("DELETE FROM PROFILE WHERE profilename" + like);
			c.createStatement().executeUpdate("DELETE FROM DEVICEGROUP WHERE csid IN (SELECT csid FROM CONSOLESERVER WHERE csname" + like + ")");
			c.createStatement().executeUpdate("DELETE FROM CONSOLESERVER WHERE csname" + like);
			c.createStatement().executeUpdate("DELETE FROM USERGROUP WHERE userid IN (SELECT userid FROM USERS WHERE username" + like + ")");
			c.createStatement().executeUpdate("DELETE FROM ACL WHERE usergroupid IN (SELECT groupid FROM GROUPS WHERE name" + like + ")");
			c.createStatement().executeUpdate("DELETE FROM USERS WHERE username" + like);
			c.createStatement().executeUpdate("DELETE FROM GROUPS WHERE name" + like);
		} finally {
			c.close();
		}
	}

	@Test
	public void userIsCreatedLoadedChangedListedAndDeleted() throws Exception {
		// This is the full round trip on one user: create, look up the id by name, load by id,
		// change the email, save, find it in the full list, remove.
		UserDAO dao = UserDAO.getInstance();
		dao.create(user(NAME + "u"));
		int id = dao.getUserId(NAME + "u");
		assertTrue(id > 1);

		// load takes the id as a String, hence Integer.toString here and below.
		User loaded = dao.load(Integer.toString(id));
		assertEquals("Full Name", loaded.getFullName());
		loaded.setEmail("someone@example.org");
		dao.save(loaded);
		assertEquals("someone@example.org", dao.load(Integer.toString(id)).getEmail());
		boolean listed = false;
		// The OR accumulates across all users, so the check passes as soon as any listed user
		// carries the name.
		for (Object u : dao.findAllUsers())
			listed |= ((User) u).getUserName().equals(NAME + "u");
		assertTrue(listed);

		dao.remove(loaded);
		// After remove, load of the same id returns null instead of a user.
		assertNull(dao.load(Integer.toString(id)));
	}

	@Test
	public void groupIsCreatedLoadedChangedListedAndDeleted() {
		GroupDAO dao = GroupDAO.getInstance();
		Group group = new Group();
		group.setName(NAME + "g");
		group.setDescription("test group");
		group.setStatus("Enable");
		group.setRank("UserDefined");
		group.setGroupType("Device");
		// createNewGroup returns the new group's id, which findById, save and delete then use.
		int id = dao.createNewGroup(group);
		assertTrue(id > 4);

		Group loaded = dao.findById(id);
		assertEquals(NAME + "g", loaded.getName());
		loaded.setDescription("changed");
		// save and delete return a row count; 1 means exactly the group row was touched.
		assertEquals(1, dao.save(loaded));
		assertEquals("changed", dao.findById(id).getDescription());
		// names joins the names with spaces, so this is a substring check on the joined text.
		assertTrue(names(dao.findGroupsByGroupType("Device")).contains(NAME + "g"));

		assertEquals(1, dao.delete(loaded));
		assertNull(dao.findById(id));
	}

	@Test
	public void consoleServerWithConsoleIsCreatedLoadedChangedListedAndDeleted() throws Exception {
		CsDAO csDao = CsDAO.getInstance();
		Cs cs = new Cs();
		cs.setCsName(NAME + "cs");
		cs.setType(1);
		cs.setModel(2);
		cs.setIpAddress("127.0.0.5");
		cs.setStatus("Enable");
		// create returns 1 here, and the new id is then found by name through getCsId.
		assertEquals(1, csDao.create(cs));
		int csId = csDao.getCsId(NAME + "cs");
		Cs loaded = csDao.load(Integer.toString(csId));
		assertEquals("127.0.0.5", loaded.getIpAddress());
		loaded.setLocation("rack 7");
		csDao.save(loaded);
		assertEquals("rack 7", csDao.load(Integer.toString(csId)).getLocation());

		Profile profile = new Profile();
		profile.setProfileName(NAME + "p");
		profile.setConsoleTypeId(1);
		profile.setStatus("Enable");
		// The profile id returned here is required by the console below.
		int profileId = ProfileDAO.getInstance().create(profile);

		CsConsoleDAO consoleDao = CsConsoleDAO.getInstance();
		CsConsole console = new CsConsole();
		console.setConsoleName(NAME + "c");
		console.setCsId(csId);
		console.setPort("1");
		console.setProfileId(profileId);
		console.setConsoleTypeId(1);
		console.setStatus("Enable");
		int consoleId = consoleDao.create(console);
		CsConsole loadedConsole = consoleDao.loadById(Integer.toString(consoleId));
		// The loaded console carries its console server's name, resolved from the csId it was
		// saved with.
		assertEquals(NAME + "cs", loadedConsole.getCsName());
		loadedConsole.setDescription("first console");
		consoleDao.save(loadedConsole);
		CsConsole[] consoles = consoleDao.findConsolesByCsId(csId);
		assertEquals(1, consoles.length);
		assertEquals("first console", consoles[0].getDescription());

		// The console is removed before its server. Afterwards findValidCsDevice no longer returns
		// the server.
		consoleDao.removeById(Integer.toString(consoleId));
		assertEquals(0, consoleDao.findConsolesByCsId(csId).length);
		csDao.removeById(Integer.toString(csId));
		assertNull(csDao.findValidCsDevice(Integer.toString(csId)));
	}

	@Test
	public void userSeesTheDevicesOfTheDeviceGroupsItsUserGroupMayReach() {
		// This builds the chain user → user group (USERGROUP row) → ACL → device group → device.
		// findACLDevicesByUser must follow every link to return the one device.
		UserDAO.getInstance().create(user(NAME + "acl"));
		int userId = UserDAO.getInstance().getUserId(NAME + "acl");
		int csId = device(NAME + "acl");
		GroupDAO groups = GroupDAO.getInstance();
		int userGroup = groups.createNewGroup(group(NAME + "aclu", "User"));
		int deviceGroup = groups.createNewGroup(group(NAME + "acld", "Device"));
		groups.addDeviceMember(deviceGroup, csId);
		Connection c = null;
		try {
			c = TestDatabase.connect();
			// The user's membership in the user group is written with plain SQL, since no DAO call
			// here adds it.
			c.createStatement().executeUpdate("INSERT INTO USERGROUP (userid, groupid) VALUES (" + userId + "," + userGroup + ")");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		} finally {
			try { c.close(); } catch (Exception e) { }
		}
		Acl acl = new Acl();
		acl.setUserGroupId(userGroup);
		acl.setTargetGroupId(deviceGroup);
		AclDAO.getInstance().create(acl);

		Device[] devices = DeviceDAO.getInstance().findACLDevicesByUser(userId);
		assertEquals(1, devices.length);
		assertEquals(NAME + "acl", devices[0].getCsName());
		assertEquals("Enable", devices[0].getStatus());
	}

	@Test
	public void usersOfAGroupComeBackSortedByTheChosenColumn() throws Exception {
		// The users are created with department "zeta" first and "alpha" second. Ascending order
		// by department must therefore return sb before sa, the reverse of insertion order, which
		// shows the sort really applies.
		UserDAO dao = UserDAO.getInstance();
		User first = user(NAME + "sa");
		first.setDepartment("zeta");
		dao.create(first);
		User second = user(NAME + "sb");
		second.setDepartment("alpha");
		dao.create(second);
		int group = GroupDAO.getInstance().createNewGroup(group(NAME + "sort", "User"));
		Connection c = TestDatabase.connect();
		try {
			c.createStatement().executeUpdate("INSERT INTO USERGROUP (userid, groupid) VALUES ("
					+ dao.getUserId(NAME + "sa") + "," + group + "),(" + dao.getUserId(NAME + "sb") + "," + group + ")");
		} finally {
			c.close();
		}
		// The order field and direction are set on the shared DAO instance before findUsers, which
		// then sorts by them.
		dao.setOrderByField("department");
		dao.setOrderType("ASC");
		User[] users = dao.findUsers(group);
		assertEquals(2, users.length);
		assertEquals(NAME + "sb", users[0].getUserName());
		assertEquals(NAME + "sa", users[1].getUserName());
	}

	@Test
	public void deviceAutoGroupLinksItsDeviceOnceToItselfAndOnceToTheDefaultGroup() throws Exception {
		int csId = device(NAME + "ag");
		GroupDAO.getInstance().createDeviceAutoGroupAndAddToDefaultGroup(csId, NAME + "ag");
		Connection c = TestDatabase.connect();
		try {
			// This counts the device's links to the group named after the device, expecting
			// exactly one.
			ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM DEVICEGROUP dg, GROUPS g WHERE dg.csid = " + csId
				+ " AND dg.groupid = g.groupid AND g.name = '" + NAME + "ag'");
			assertTrue(rs.next());
			assertEquals(1, rs.getInt(1));
			// This counts all of the device's links, expecting two: the auto group and the default
			// group.
			rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM DEVICEGROUP WHERE csid = " + csId);
			assertTrue(rs.next());
			assertEquals(2, rs.getInt(1));
		} finally {
			c.close();
		}
	}

	@Test
	public void transactionRollsBackAndCommitsTheWorkOfTheDaos() throws Exception {
		UserDAO dao = UserDAO.getInstance();
		UserTransaction ut = DbTransactionManager.getUserTransaction();
		ut.begin();
		dao.create(user(NAME + "rb"));
		// the second DAO call of the transaction finds the row on the shared connection
		assertTrue(dao.getUserId(NAME + "rb") > 0);
		// Once rolled back, the user created inside the transaction must be gone, so loadByName
		// returns null.
		ut.rollback();
		assertNull(dao.loadByName(NAME + "rb"));

		// A new UserTransaction is fetched for the second run; the commit must keep the row.
		ut = DbTransactionManager.getUserTransaction();
		ut.begin();
		dao.create(user(NAME + "cm"));
		assertTrue(dao.getUserId(NAME + "cm") > 0);
		ut.commit();
		assertNotNull(dao.loadByName(NAME + "cm"));
	}

	/**
	 * Builds a user with only the fields the tests set; the caller saves it.
	 */
	private static User user(String name) {
		User user = new User();
		user.setUserName(name);
		user.setFullName("Full Name");
		user.setStatus("Enable");
		user.setIsLocalPassword("N");
		return user;
	}

	/**
	 * Creates a console server without an IP address and returns its id by looking the name up
	 * again.
	 */
	private static int device(String name) {
		Cs cs = new Cs();
		cs.setCsName(name);
		cs.setType(1);
		cs.setModel(2);
		cs.setStatus("Enable");
		CsDAO.getInstance().create(cs);
		return CsDAO.getInstance().getCsId(name);
	}

	/**
	 * Builds an enabled, user-defined group of the given type; the caller creates it.
	 */
	private static Group group(String name, String type) {
		Group group = new Group();
		group.setName(name);
		group.setStatus("Enable");
		group.setRank("UserDefined");
		group.setGroupType(type);
		return group;
	}

	/**
	 * Joins the names with one space after each, e.g. {a, b} gives "a b ".
	 */
	private static String names(Group[] groups) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < groups.length; i++)
			sb.append(groups[i].getName()).append(' ');
		return sb.toString();
	}
}
