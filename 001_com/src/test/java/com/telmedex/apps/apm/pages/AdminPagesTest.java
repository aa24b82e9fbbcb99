/*
 * Drives the admin pages through WebClient sessions logged in as admin, then checks the returned
 * HTML and, where the page cannot show it, the database rows read through TestDatabase. start()
 * has to run first: it sets url and the message bundle from which msg() reads the button labels
 * that most tests post as their act or mode value. A test either saves the rows it needs through
 * the pages or inserts them by SQL. It names them with TAG or numbers them from the clock, so
 * removeRows and the tests' finally blocks can find and delete them. The helpers post, find and
 * the save methods build the forms and pull ids out of the answers.
 */
package com.telmedex.apps.apm.pages;

import static com.telmedex.apps.apm.testsupport.TestDatabase.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.telmedex.apps.apm.server.beans.JobService;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.database.Kvmnet;
import com.telmedex.apps.apm.server.database.dao.KvmnetDAO;
import com.telmedex.apps.apm.testsupport.TestDatabase;
import com.telmedex.apps.apm.testsupport.WebApp;
import com.telmedex.apps.apm.testsupport.WebClient;
import com.telmedex.apps.apm.testsupport.WebClient.Response;

/**
 * The admin's jobs on the pages of users, groups, alarm triggers, security rules (and their effect
 * at the next login), the profile view, alarms, jobs, audit log, KVM cascades, firmware and the
 * cluster settings, as a browser does them over HTTP against the web application in Tomcat 6 and
 * MariaDB: each from its menu entry to its result, once with a mistake the code refuses. Button
 * texts come from the message resources, as the dispatch reads them back.
 */
public class AdminPagesTest {

	/**
	 * Run marker: "pg" plus the clock's milliseconds modulo 100000, so 1234567 ms gives "pg34567".
	 * Rows get TAG plus a short suffix, and cleanup matches them with LIKE TAG%.
	 */
	private static final String TAG = "pg" + (System.currentTimeMillis() % 100000);

	/**
	 * Base address from WebApp.ensure(). A test opens a fresh WebClient on it when it needs a
	 * session of its own, such as a second user or no login at all.
	 */
	private static String url;
	/**
	 * The bundle that the Struts configuration names as its default message resources. msg() reads
	 * labels from it, so a posted act or mode value equals the text the dispatch compares against.
	 */
	private static ResourceBundle messages;

	@BeforeClass
	public static void start() throws Exception {
		url = WebApp.ensure();
		// The module's own directory when the tests run inside it, otherwise the same path seen
		// from the parent directory.
		File config = new File("src/main/webapp/WEB-INF/struts-config.xml");
		if (!config.isFile())
			config = new File("001_com/src/main/webapp/WEB-INF/struts-config.xml");
		// Captures the parameter of the first self-closing message-resources element. The file is
		// decoded as ISO-8859-1, so every byte reads as one char.
		Matcher m = Pattern.compile("<message-resources\\s+parameter=\"([^\"]+)\"\\s*/>")
			.matcher(new String(Files.readAllBytes(config.toPath()), "ISO-8859-1"));
		// Without a match no label can be looked up, so setup stops here.
		assertTrue("default message resources in " + config, m.find());
		messages = ResourceBundle.getBundle(m.group(1));
	}

	/** The pages delete by marking rows "Deleted": the rows of this run go for good. */
	@AfterClass
	public static void removeRows() throws Exception {
		// One clause for every statement below, such as " LIKE 'pg34567%'", matching every name
		// this run gave.
		String like = " LIKE '" + TAG + "%'";
		String users = "SELECT userid FROM USERS WHERE username" + like;
		String groups = "SELECT groupid FROM GROUPS WHERE name" + like;
		String rules = "SELECT secprofid FROM SECURITYPROFILE WHERE secprofname" + like;
		// Dependent tables go first, and SECURITYPROFILE, GROUPS and USERS go last. The subqueries
		// above find the ids by name in those very tables, so deleting them earlier would leave
		// the link rows unmatched.
		sql("DELETE FROM USERPREFERENCES WHERE userid IN (" + users + ")",
			"DELETE FROM USERGROUP WHERE userid IN (" + users + ") OR groupid IN (" + groups + ")",
			"DELETE FROM ACL WHERE usergroupid IN (" + groups + ") OR targetgroupid IN (" + groups + ")",
			"DELETE FROM SECURITYPROFILEGROUP WHERE secprofid IN (" + rules + ") OR usergroupid IN (" + groups + ")",
			"DELETE FROM SECURITYIP WHERE secprofid IN (" + rules + ")",
			"DELETE FROM SECURITYDATE WHERE secprofid IN (" + rules + ")",
			"DELETE FROM SECURITYPROFILEACTIONS WHERE secprofid IN (" + rules + ")",
			"DELETE FROM SECURITYPROFILE WHERE secprofname" + like, "DELETE FROM GROUPS WHERE name" + like,
			"DELETE FROM USERS WHERE username" + like, "DELETE FROM PATTERN WHERE patternname" + like);
	}

	@Test
	public void usersAreAddedSearchedEditedAndDeleted() throws Exception {
		WebClient b = admin();
		// The list's Add button answers with the empty user form.
		Response r = b.post("/manageUser.do", "act", msg("application.listUsers.button.add"));
		assertTrue(r.toString(), r.body.contains("Add a user"));
		// Empty name: post drops the empty timestamp, and the refusal names the field through
		// error.fieldRequired filled with "User Name".
		r = saveUser(b, "0", "", "", "");
		assertTrue(r.toString(), r.body.contains(MessageFormat.format(msg("error.fieldRequired"), "User Name")));

		saveUser(b, "0", TAG + "ua", "", "");
		// A save answers with the user list, so the page after the second save shows both users
		// and their edit links.
		r = saveUser(b, "0", TAG + "ub", "", "");
		assertTrue(r.toString(), r.body.contains(TAG + "ua") && r.body.contains(TAG + "ub"));
		// Each user's id comes from its edit link, matched up to the user's name so the two links
		// are not mixed up.
		String a = find(r.body, "userId=(\\d+)&mode=edit'>\\s*" + TAG + "ua");
		String bb = find(r.body, "userId=(\\d+)&mode=edit'>\\s*" + TAG + "ub");

		// The search by the first name, sent with group filter 3, must list ua and leave ub out.
		r = b.post("/manageUser.do", "act", msg("application.listUsers.button.search"), "groupIdFilter", "3", "searchUserId", TAG + "ua");
		assertTrue(r.toString(), r.body.contains(TAG + "ua") && !r.body.contains(TAG + "ub"));

		r = b.get("/application/setUpUser.do?userId=" + a + "&mode=edit");
		assertTrue(r.toString(), r.body.contains("Edit user " + TAG + "ua"));
		// An edit has to carry the timestamp its form holds; the new department then appears in
		// the list the save answers with.
		r = saveUser(b, a, TAG + "ua", "dept" + TAG, find(r.body, "name=\"timestamp\" value=\"([^\"]*)\""));
		assertTrue(r.toString(), r.body.contains("dept" + TAG));

		// selectedUsers is repeated once per id, so one post deletes both and the list afterwards
		// shows neither.
		r = b.post("/manageUser.do", "act", msg("application.listUsers.button.delete"), "selectedUsers", a, "selectedUsers", bb);
		assertFalse(r.toString(), r.body.contains(TAG + "ua") || r.body.contains(TAG + "ub"));
	}

	@Test
	public void userPageRefusedSaveKeepsItsLists() throws Exception {
		WebClient b = admin();
		String id = find(saveUser(b, "0", TAG + "uk", "", "").body, "userId=(\\d+)&mode=edit'>\\s*" + TAG + "uk");
		// localPassword true but no password: the save is refused, and the form must come back
		// with the department as typed.
		Response r = post(b, "/manageUser.do", "act", msg("application.user.button.save"), "userId", id, "mode", "edit",
			"userName", TAG + "uk", "localPassword", "true", "department", "typed" + TAG, "theme", "Orange", "status", "Enable");
		assertTrue(r.toString(), r.body.contains(msg("error.password.required")) && r.body.contains("typed" + TAG));
		// The refused page still fills its lists: option 3 selected and the Orange theme offered.
		assertTrue(r.toString(), r.body.contains("<option value=\"3\" selected>") && r.body.contains("<option value=\"Orange\""));
	}

	@Test
	public void groupsAreAddedGetMembersAndAreDeleted() throws Exception {
		WebClient b = admin();
		// The list opens through its link label sent as act.
		Response r = b.get("/application/manageGroups.do?act=" + msg("global.button.list"));
		assertTrue(r.toString(), r.body.contains("action=\"/application/manageGroups"));
		r = b.post("/application/manageGroups.do", "act", msg("global.button.add"));
		// Add shows a type choice first; Select with User opens the form for that type.
		r = b.post("/application/manageGroups.do", "act", msg("global.button.select"), "selectGroupType", "User");
		assertTrue(r.toString(), r.body.contains("Add a group of type User"));
		// Empty name and no member: post drops myGroups, and the refusal carries
		// error.groupname.required.
		r = saveGroup(b, "0", "", "User", "");
		assertTrue(r.toString(), r.body.contains(msg("error.groupname.required")));

		saveGroup(b, "0", TAG + "ga", "User", "");
		r = saveGroup(b, "0", TAG + "gb", "Console", "");
		// The group ids come from the edit links in the list that the second save answered with.
		String ga = find(r.body, "group.groupId=(\\d+)\">" + TAG + "ga<");
		String gb = find(r.body, "group.groupId=(\\d+)\">" + TAG + "gb<");

		// Type -1 with the name prefix TAG+"g": the search has to return both groups, though one
		// is a User and one a Console group.
		r = b.post("/application/manageGroups.do", "act", msg("global.button.search"), "selectGroupType", "-1", "selectGroup", TAG + "g");
		assertTrue(r.toString(), r.body.contains(TAG + "ga") && r.body.contains(TAG + "gb"));

		r = b.get("/application/manageGroups.do?act=" + msg("global.button.edit") + "&group.groupId=" + ga);
		// The User group's edit form offers users as members, and admin has value 1.
		assertTrue(r.toString(), r.body.contains("Edit group of type User") && r.body.contains("<option value=\"1\">admin</option>"));
		// Saving with member 1 adds admin, which the members page then lists.
		saveGroup(b, ga, TAG + "ga", "User", "1");
		r = b.get("/application/groupMembers.do?group.groupId=" + ga);
		assertTrue(r.toString(), r.body.contains("Members of the User group " + TAG + "ga") && r.body.contains("admin"));

		// deleteGroup is repeated once per id.
		r = b.post("/application/manageGroups.do", "act", msg("global.button.delete"), "deleteGroup", ga, "deleteGroup", gb);
		assertFalse(r.toString(), r.body.contains(TAG + "ga") || r.body.contains(TAG + "gb"));
	}

	@Test
	public void consoleGroupSavedWithAConsoleDeselectedDropsItAndKeepsTheOtherOnce() throws Exception {
		WebClient b = admin();
		// Both consoles of this test, found by name prefix for the queries and for the cleanup.
		String consoles = "SELECT consoleid FROM CONSOLE WHERE consolename LIKE '" + TAG + "gc%'";
		// A console server with two consoles, inserted directly because no page is needed to make
		// them.
		sql("INSERT INTO CONSOLESERVER (csname, type, status, model, ipaddress, healthMonFreq) VALUES ('" + TAG + "gcs', 1, 'Enable', 2, '127.0.0.76', 'never')",
			"INSERT INTO CONSOLE (consolename, csid, port, status) SELECT '" + TAG + "gc1', csid, '1', 'Enable' FROM CONSOLESERVER WHERE csname = '" + TAG + "gcs'",
			"INSERT INTO CONSOLE (consolename, csid, port, status) SELECT '" + TAG + "gc2', csid, '2', 'Enable' FROM CONSOLESERVER WHERE csname = '" + TAG + "gcs'");
		try (Connection c = TestDatabase.connect(); Statement s = c.createStatement()) {
			// Ordered by name, so kept is gc1 and dropped is gc2.
			ResultSet rs = s.executeQuery(consoles + " ORDER BY consolename");
			assertTrue(rs.next());
			String kept = rs.getString(1);
			assertTrue(rs.next());
			String dropped = rs.getString(1);
			// A new Console group saved with both consoles as members; its id is then read from
			// the list.
			Response r = post(b, "/application/manageGroups.do", "act", msg("global.button.save"), "group.groupId", "0", "group.name", TAG + "gcg",
				"group.description", "page test", "group.status", "Enable", "group.groupType", "Console", "group.rank", "UserDefined",
				"group.level", "0", "selectGroupType", "Console", "currIndexPage", "1", "myGroups", kept, "myGroups", dropped);
			String g = find(r.body, "group.groupId=(\\d+)\">" + TAG + "gcg<");

			// as a browser: the page's hidden fields go back with only the first console still selected
			r = b.get("/application/manageGroups.do?act=" + msg("global.button.edit") + "&group.groupId=" + g);
			// The kept console's option appears only once on the edit page, because its first and
			// last index are equal.
			assertEquals(r.body, r.body.indexOf("<option value=\"" + kept + "\""), r.body.lastIndexOf("<option value=\"" + kept + "\""));
			// The save a browser sends after deselecting the second console: only kept stays in
			// myGroups, and every allGroups hidden value of the page goes back as well.
			java.util.List<String> fields = new java.util.ArrayList<String>(java.util.Arrays.asList("act", msg("global.button.save"),
				"group.groupId", g, "group.name", TAG + "gcg", "group.description", "page test", "group.status", "Enable",
				"group.groupType", "Console", "group.rank", "UserDefined", "group.level", "0", "currIndexPage", "1", "myGroups", kept));
			// Each hidden allGroups field the edit page wrote, in page order.
			Matcher m = Pattern.compile("name=\"allGroups\" value=\"(\\d+)\"").matcher(r.body);
			while (m.find()) {
				fields.add("allGroups");
				fields.add(m.group(1));
			}
			post(b, "/application/manageGroups.do", fields.toArray(new String[0]));

			// Grouping by console exposes duplicates: exactly one row, for kept, with count 1, and
			// no row for dropped.
			rs = s.executeQuery("SELECT consoleid, COUNT(*) FROM CONSOLEGROUP WHERE groupid = " + g + " GROUP BY consoleid");
			assertTrue(rs.next());
			assertEquals(kept, rs.getString(1));
			assertEquals(1, rs.getInt(2));
			assertFalse(rs.next());
		} finally {
			// The group itself goes in removeRows, since its name shares the TAG prefix. Its
			// CONSOLEGROUP rows go here, before the consoles.
			sql("DELETE FROM CONSOLEGROUP WHERE consoleid IN (" + consoles + ")", "DELETE FROM CONSOLE WHERE consolename LIKE '" + TAG + "gc%'",
				"DELETE FROM CONSOLESERVER WHERE csname = '" + TAG + "gcs'");
		}
	}

	@Test
	public void alarmTriggersAreAddedEditedAndDeleted() throws Exception {
		WebClient b = admin();
		// The list is opened first, as from the menu, before its Add button is posted.
		Response r = b.get("/application/setUpPatterns.do");
		r = b.post("/managePatterns.do", "act", msg("global.button.add"));
		assertTrue(r.toString(), r.body.contains("Add an alarm trigger"));
		// Empty name is refused with error.fieldRequired filled with "Alarm Trigger Name".
		r = savePattern(b, "0", "", "Severe", "");
		assertTrue(r.toString(), r.body.contains(MessageFormat.format(msg("error.fieldRequired"), "Alarm Trigger Name")));

		savePattern(b, "0", TAG + "pa", "Severe", "");
		r = savePattern(b, "0", TAG + "pb", "Warning", "");
		// Trigger ids come from the objectName links of the list the second save answered with.
		String pa = find(r.body, "objectName=(\\d+)\">\\s*" + TAG + "pa");
		String pb = find(r.body, "objectName=(\\d+)\">\\s*" + TAG + "pb");

		r = b.get("/managePatterns.do?act=" + msg("global.button.edit") + "&objectName=" + pa);
		assertTrue(r.toString(), r.body.contains("Edit alarm trigger " + TAG + "pa"));
		// Priority changed to Info with the form's timestamp; reopening the edit form must show
		// Info selected.
		savePattern(b, pa, TAG + "pa", "Info", find(r.body, "name=\"timestamp\" value=\"([^\"]*)\""));
		r = b.get("/managePatterns.do?act=" + msg("global.button.edit") + "&objectName=" + pa);
		assertTrue(r.toString(), r.body.contains("<option value=\"Info\" selected=\"selected\">"));

		r = b.post("/managePatterns.do", "act", msg("global.button.delete"), "selectedPatternsIds", pa, "selectedPatternsIds", pb);
		assertFalse(r.toString(), r.body.contains(TAG + "pa") || r.body.contains(TAG + "pb"));
	}

	@Test
	public void alarmTriggerSavedTwiceFromOneFormIsRefused() throws Exception {
		WebClient b = admin();
		b.get("/application/setUpPatterns.do");
		String id = find(savePattern(b, "0", TAG + "ps", "Severe", "").body, "objectName=(\\d+)\">\\s*" + TAG + "ps");
		// The stored ts is moved a minute back before the edit form reads it.
		sql("UPDATE PATTERN SET ts = ts - INTERVAL 1 MINUTE WHERE patternid = " + id);
		String ts = find(b.get("/managePatterns.do?act=" + msg("global.button.edit") + "&objectName=" + id).body, "name=\"timestamp\" value=\"([^\"]*)\"");
		// The first save with that timestamp is accepted and answers with the list holding the
		// trigger.
		Response r = savePattern(b, id, TAG + "ps", "Info", ts);
		assertTrue(r.toString(), r.body.contains(TAG + "ps"));
		// A second save with the same, now outdated, timestamp gets errors.fatal.stale.entity
		// filled with "pattern".
		r = savePattern(b, id, TAG + "ps", "Warning", ts);
		assertTrue(r.toString(), r.body.contains(MessageFormat.format(msg("errors.fatal.stale.entity"), "pattern")));
	}

	@Test
	public void securityRulesAreAddedSearchedEditedAndDeleted() throws Exception {
		WebClient b = admin();
		// The list opens with the link label sent as mode, the dispatch field of these pages.
		Response r = b.get("/application/manageSecurityProfile.do?mode=" + msg("securityProfile.link.setUpList"));
		r = b.post("/application/manageSecurityProfile.do", "mode", msg("securityProfile.button.add"));
		assertTrue(r.toString(), r.body.contains("Add a security rule"));
		// saveRule posts through the client directly, so the empty name is sent as it is. It is
		// refused with error.fieldRequired for "Profile Name".
		r = saveRule(b, "0", "", "Deny");
		assertTrue(r.toString(), r.body.contains(MessageFormat.format(msg("error.fieldRequired"), "Profile Name")));

		saveRule(b, "0", TAG + "ra", "Deny");
		r = saveRule(b, "0", TAG + "rb", "Allow");
		// The list shows the ip range as address / mask and the date rule as it was written.
		assertTrue(r.toString(), r.body.contains("10.9.8.0 / 255.255.255.0") && r.body.contains("Mon - 08:00 - 17:00"));
		String ra = find(r.body, "secProfId=(\\d+)'>\\s*" + TAG + "ra<");
		String rb = find(r.body, "secProfId=(\\d+)'>\\s*" + TAG + "rb<");
		// Each header link sorts the list; ra denies and rb allows. For Rule Name and Status, ra
		// has to come first exactly when the link says ascend=true; Permission reverses this,
		// since Allow sorts before Deny. Java evaluates == and != left to right. Permission with
		// ascend=true: rb first, so (ia < ib) is false, false == true is false, and false != true
		// passes.
		for (String header : new String[] { "Rule Name", "Status", "Permission" }) { // rb allows, ra denies
			// The link is read from the page the previous step answered with, so its direction is
			// whatever that page offers.
			String link = find(r.body, "href=\"([^\"]*)\" >" + header + "<");
			r = b.get(link);
			int ia = r.body.indexOf(TAG + "ra<"), ib = r.body.indexOf(TAG + "rb<");
			assertTrue(link + r, ia > 0 && ib > 0 && (ia < ib) == link.contains("ascend=true") != header.equals("Permission"));
		}

		// A search for ra's name must leave rb out.
		r = b.post("/application/manageSecurityProfile.do", "mode", msg("securityProfile.button.search"), "searchSPName", TAG + "ra");
		assertTrue(r.toString(), r.body.contains(TAG + "ra") && !r.body.contains(TAG + "rb"));

		r = b.get("/application/manageSecurityProfile.do?mode=" + msg("securityProfile.link.setUp") + "&securityProfile.secProfId=" + rb);
		assertTrue(r.toString(), r.body.contains("Edit security rule " + TAG + "rb"));
		// rb saved again as Deny; a search for it then shows Deny and no Allow.
		saveRule(b, rb, TAG + "rb", "Deny");
		r = b.post("/application/manageSecurityProfile.do", "mode", msg("securityProfile.button.search"), "searchSPName", TAG + "rb");
		assertTrue(r.toString(), r.body.contains("Deny") && !r.body.contains("Allow"));

		// deleteSecurityProfiles is repeated once per id.
		r = b.post("/application/manageSecurityProfile.do", "mode", msg("securityProfile.button.delete"), "deleteSecurityProfiles", ra, "deleteSecurityProfiles", rb);
		assertFalse(r.toString(), r.body.contains(TAG + "ra") || r.body.contains(TAG + "rb"));
	}

	@Test
	public void securityRuleIsAppliedAtTheNextLogin() throws Exception {
		WebClient b = admin();
		String user = TAG + "ul";
		// A system account with no home or shell. The page login below succeeds with this
		// account's password, which the user form never sets.
		run("useradd", "--no-create-home", "--shell", "/usr/sbin/nologin", user);
		try {
			// chpasswd reads "name:password" from its input.
			run("sh", "-c", "echo '" + user + ":pw-" + TAG + "' | chpasswd");
			// The manager's user record for the same name, saved without a password.
			String id = find(saveUser(b, "0", user, "", "").body, "userId=(\\d+)&mode=edit'>\\s*" + user);
			// No rule names the user yet, so the login is refused.
			assertTrue("no rule allows it yet", new WebClient(url).login(user, "pw-" + TAG).isLoginPage());

			String rule = find(post(b, "/application/manageSecurityProfile.do", "mode", msg("securityProfile.button.save"),
				"securityProfile.secProfId", "0", "securityProfile.secProfileName", TAG + "rl", "securityProfile.secStatus", "Enabled",
				"securityProfile.policy", "Allow", "securityProfile.ips", "127.0.0.1/255.255.255.255", "actions", "3").body,
				"secProfId=(\\d+)'>\\s*" + TAG + "rl<");
			Response r = b.get("/application/setUpUser.do?userId=" + id + "&mode=edit");
			// The rule is attached through selectedSecurityProfiles, sent with the form's
			// timestamp and group 3.
			post(b, "/manageUser.do", "act", msg("application.user.button.save"), "userId", id, "mode", "edit", "userName", user,
				"timestamp", find(r.body, "name=\"timestamp\" value=\"([^\"]*)\""), "status", "Enable", "theme", "Orange",
				"adminValidateSecurityProfile", "N", "myGroups", "3", "selectedSecurityProfiles", rule);
			WebClient u = new WebClient(url);
			// The login refused before now passes, and the service grants ConsoleReadWrite.
			r = u.login(user, "pw-" + TAG);
			assertFalse(r.toString(), r.isLoginPage());
			assertTrue(SecurityProfileService.getInstance().doesUserHavePermissionForAction(user, "ConsoleReadWrite"));

			// the user deletes none of the system administrator's jobs
			JobService jobs = JobService.getInstance();
			// create(1) opens a transaction for user 1, whose id is read back to hold the job for
			// the KVM switch.
			jobs.create(1);
			String transaction = jobs.findNewTransactionIdByUserId(1);
			try {
				jobs.create(kvm(TAG + "jobus", "127.0.0.74"), Integer.parseInt(transaction));
				r = b.get("/application/jobs.do?act=" + msg("global.button.list"));
				// The checkbox value of the job's row. The tempered part (?:(?!line_o).)* cannot
				// run past the text line_o, so the value and the name come from the same row.
				String job = find(r.body, "(?s)value=\"(\\d+)\"[^>]*>\\s*</div>(?:(?!line_o).)*" + TAG + "jobus<");
				// The user's own session asks to delete the admin's job; the admin's list must
				// still show it afterwards.
				u.post("/application/jobs.do", "act", msg("global.button.delete"), "selectedJobs", job, "refreshListAll", "false");
				r = b.get("/application/jobs.do?act=" + msg("global.button.list"));
				assertTrue(r.toString(), r.body.contains(TAG + "jobus"));
			} finally {
				// Jobs before their transaction, and then the server they pointed at.
				sql("DELETE FROM JOBS WHERE transactionid = " + transaction, "DELETE FROM TRANSACTIONS WHERE transactionid = " + transaction,
					"DELETE FROM CONSOLESERVER WHERE csname = '" + TAG + "jobus'");
			}

			// The same rule switched to Deny.
			post(b, "/application/manageSecurityProfile.do", "mode", msg("securityProfile.button.save"), "securityProfile.secProfId", rule,
				"securityProfile.secProfileName", TAG + "rl", "securityProfile.secStatus", "Enabled", "securityProfile.policy", "Deny",
				"securityProfile.ips", "127.0.0.1/255.255.255.255", "actions", "3");
			// A new session's login is refused again, and the service now denies the action.
			r = new WebClient(url).login(user, "pw-" + TAG);
			assertTrue(r.toString(), r.isLoginPage());
			assertFalse(SecurityProfileService.getInstance().doesUserHavePermissionForAction(user, "ConsoleReadWrite"));

			// The user and the rule go through their pages; removeRows removes the marked rows.
			b.post("/manageUser.do", "act", msg("application.listUsers.button.delete"), "selectedUsers", id);
			b.post("/application/manageSecurityProfile.do", "mode", msg("securityProfile.button.delete"), "deleteSecurityProfiles", rule);
		} finally {
			// || true lets the shell exit with 0 even when the account is already gone, so run's
			// exit check holds.
			run("sh", "-c", "userdel " + user + " || true");
		}
	}

	@Test
	public void securityRulesGoWithTheListsDeleteButton() throws Exception {
		WebClient b = admin();
		saveRule(b, "0", TAG + "rc", "Deny");
		Response r = saveRule(b, "0", TAG + "rd", "Deny");
		// The name of the delete checkboxes is taken from the delete4me call of the page's button,
		// and it has to appear as a field name.
		String boxes = find(r.body, "return delete4me\\(document.forms\\[0\\]\\.(\\w+)\\)");
		assertTrue(r.toString(), r.body.contains("name=\"" + boxes + "\""));
		// Both rules are posted under that name, one pair per id.
		r = b.post("/application/manageSecurityProfile.do", "mode", msg("securityProfile.button.delete"),
			boxes, find(r.body, "secProfId=(\\d+)'>\\s*" + TAG + "rc<"), boxes, find(r.body, "secProfId=(\\d+)'>\\s*" + TAG + "rd<"));
		assertFalse(r.toString(), r.body.contains(TAG + "rc") || r.body.contains(TAG + "rd"));
	}

	@Test
	public void profileOpensReadOnlyFromTheViewLink() throws Exception {
		WebClient b = admin();
		// Add answers with the new profile form, whose timestamp the save sends back.
		Response r = b.post("/application/profile/manageProfiles.do", "act", msg("global.button.add"));
		r = b.post("/application/profile/manageProfile.do", "act", msg("global.button.save"), "profileId", "0",
			"timestamp", find(r.body, "name=\"timestamp\" value=\"([^\"]*)\""), "mode", "addProfile", "profileName", TAG + "pf",
			"selectedConsoleType", "Serial", "consoleTypes", "Serial", "description", "page test", "status", "Enable");
		// The new profile's id comes from its Edit link in the list the save answered with.
		String id = find(r.body, "profileId=(\\d+)&act=Edit\">" + TAG + "pf<");
		try {
			// The usermode list has to link the profile in view mode.
			r = b.get("/application/profile/manageProfiles.do?act=" + msg("global.button.list") + "&mode=usermode");
			assertTrue(r.toString(), r.body.contains("/application/profile/setUpProfile.do?objectName=" + id + "&mode=view"));
			r = b.get("/application/profile/setUpProfile.do?objectName=" + id + "&mode=view");
			// View mode shows the title but no profileName input to edit.
			assertTrue(r.toString(), r.body.contains("View profile " + TAG + "pf") && !r.body.contains("name=\"profileName\""));
		} finally {
			// The page's delete only marks the row, so the SQL then removes it along with its
			// attributes.
			b.post("/application/profile/manageProfiles.do", "act", msg("global.button.delete"), "selectedProfiles", id);
			sql("DELETE FROM PROFILEATTRIBUTES WHERE profileid = " + id, "DELETE FROM PROFILE WHERE profileid = " + id);
		}
	}

	@Test
	public void profileRefusedSaveKeepsItsLists() throws Exception {
		// Empty name: the refused page must keep the attribute value sent, with 9600 selected in
		// its list.
		Response r = admin().post("/application/profile/manageProfile.do", "act", msg("global.button.save"), "profileId", "0",
			"mode", "addProfile", "profileName", "", "selectedConsoleType", "Serial", "status", "Enable", "attribute[0].value", "9600");
		// The refusal shows error.profilename.required and keeps option 9600 selected.
		assertTrue(r.toString(), r.body.contains(msg("error.profilename.required")) && r.body.contains("<option value=\"9600\" selected=\"selected\">"));
	}

	@Test
	public void alarmsAreListedAndSystemAlarmEdited() throws Exception {
		WebClient b = admin();
		// Tickets start between 900000 and 989999, taken from the clock. This test uses four in a
		// row, 912345 to 912348 for a start of 912345.
		int ticket = 900000 + (int) (System.currentTimeMillis() % 90000);
		// The automatic group of user 1, the admin. It owns the ACL entry and also holds the
		// system alarms.
		String adminGroup = "SELECT g.groupid FROM USERGROUP ug, GROUPS g WHERE ug.userid = 1 AND g.groupid = ug.groupid AND g.rank = 'Auto'";
		// two alarms of a device the admin may see (its automatic group in the admin's ACL), two system alarms
		sql("INSERT INTO CONSOLESERVER (csname, type, status, model, ipaddress, healthMonFreq) VALUES ('" + TAG + "dev', 1, 'Enable', 2, '127.0.0.75', 'never')",
			"INSERT INTO GROUPS (name, description, status, level, rank, grouptype) VALUES ('" + TAG + "dev', '', 'Enable', 0, 'Auto', 'Device')",
			"INSERT INTO DEVICEGROUP (csid, groupid) SELECT c.csid, g.groupid FROM CONSOLESERVER c, GROUPS g WHERE c.csname = '" + TAG + "dev' AND g.name = '" + TAG + "dev'",
			"INSERT INTO ACL (usergroupid, targetgroupid) SELECT (" + adminGroup + "), groupid FROM GROUPS WHERE name = '" + TAG + "dev'");
		try {
			// ticket and ticket+1 go to the device's group, and ticket+2 and ticket+3 to the
			// admin's group.
			for (int t = ticket; t < ticket + 4; t++)
				sql("INSERT INTO EVENTS (alarmmessage, creationdate, groupid, patternid, priority, status, ticketnum) SELECT 'HeaLth_ " + TAG
					+ " " + t + "', NOW(), groupid, 1, 'Severe', 'Open', " + t + " FROM GROUPS WHERE groupid = "
					+ (t < ticket + 2 ? "(SELECT groupid FROM GROUPS WHERE name = '" + TAG + "dev')" : "(" + adminGroup + ")"));
			// The user-mode alarm list shows the device's two alarms along with the device name.
			Response r = b.get("/usermode/listEvents.do");
			assertTrue(r.toString(), r.body.contains(TAG + " " + ticket) && r.body.contains(TAG + " " + (ticket + 1)) && r.body.contains(TAG + "dev"));
			// The system alarm list shows the two alarms of the admin's group.
			r = b.get("/system/events.do?act=" + msg("global.button.list"));
			assertTrue(r.toString(), r.body.contains(TAG + " " + (ticket + 2)) && r.body.contains(TAG + " " + (ticket + 3)));

			String system = "" + (ticket + 2);
			r = b.get("/system/events.do?act=" + msg("global.link.setUp") + "&event.ticketNum=" + system);
			assertTrue(r.toString(), r.body.contains("Edit info about ticket #" + system));
			String ts = find(r.body, "name=\"event.ts\" value=\"([^\"]*)\"");
			// A save with a timestamp older than the row's is refused as updated by another user.
			r = b.post("/system/events.do", "act", msg("global.button.save"), "event.ticketNum", system, "event.ts", "2001-01-01 00:00:00.0",
				"event.userId", "1", "event.status", "Open", "event.notes", "stale");
			assertTrue(r.toString(), r.body.contains("This record has been updated by another user."));
			// The save with the form's timestamp and status Close answers with a list that drops
			// the closed ticket and keeps ticket+3.
			r = b.post("/system/events.do", "act", msg("global.button.save"), "event.ticketNum", system, "event.ts", ts,
				"event.userId", "1", "event.status", "Close", "event.notes", "closed by " + TAG);
			assertTrue(r.toString(), !r.body.contains(TAG + " " + system) && r.body.contains(TAG + " " + (ticket + 3)));
			// The row holds the new status, and its notes include the text sent.
			try (Connection c = TestDatabase.connect(); Statement s = c.createStatement();
					ResultSet rs = s.executeQuery("SELECT status, notes FROM EVENTS WHERE ticketnum = " + system)) {
				assertTrue(rs.next());
				assertEquals("Close", rs.getString(1));
				assertTrue(rs.getString(2), rs.getString(2).contains("closed by " + TAG));
			}
		} finally {
			// Event log rows and events first, then the ACL and device links, then the group and
			// server they refer to.
			sql("DELETE FROM EVENTLOG WHERE ticketnum BETWEEN " + ticket + " AND " + (ticket + 3),
				"DELETE FROM EVENTS WHERE ticketnum BETWEEN " + ticket + " AND " + (ticket + 3),
				"DELETE FROM ACL WHERE targetgroupid IN (SELECT groupid FROM GROUPS WHERE name = '" + TAG + "dev')",
				"DELETE FROM DEVICEGROUP WHERE groupid IN (SELECT groupid FROM GROUPS WHERE name = '" + TAG + "dev')",
				"DELETE FROM GROUPS WHERE name = '" + TAG + "dev'", "DELETE FROM CONSOLESERVER WHERE csname = '" + TAG + "dev'");
		}
	}

	@Test
	public void systemAlarmSavedTwiceFromOneFormIsRefused() throws Exception {
		WebClient b = admin();
		// 800000 to 889999 lies below the other alarm test's range, so the two tests never share a
		// ticket.
		String ticket = "" + (800000 + (int) (System.currentTimeMillis() % 90000));
		// One system alarm in the admin's automatic group, whose ts is already a minute old.
		sql("INSERT INTO EVENTS (alarmmessage, creationdate, groupid, patternid, priority, status, ticketnum, ts) SELECT 'stale " + TAG
			+ "', NOW(), g.groupid, 1, 'Severe', 'Open', " + ticket + ", NOW() - INTERVAL 1 MINUTE FROM USERGROUP ug, GROUPS g"
			+ " WHERE ug.userid = 1 AND g.groupid = ug.groupid AND g.rank = 'Auto'");
		try {
			Response r = b.get("/system/events.do?act=" + msg("global.link.setUp") + "&event.ticketNum=" + ticket);
			// The edit form comes filled, with no empty field div.
			assertFalse(r.toString(), r.body.contains("<div class=\"field\"></div>"));
			String ts = find(r.body, "name=\"event.ts\" value=\"([^\"]*)\"");
			// Two saves from one reading of the form, with the same ts and notes "one" then "two".
			for (String note : new String[] { "one", "two" })
				r = b.post("/system/events.do", "act", msg("global.button.save"), "event.ticketNum", ticket, "event.ts", ts,
					"event.userId", "1", "event.status", "Open", "event.notes", note + " " + TAG);
			assertTrue(r.toString(), r.body.contains("This record has been updated by another user."));
			try (Connection c = TestDatabase.connect(); Statement s = c.createStatement();
					ResultSet rs = s.executeQuery("SELECT notes FROM EVENTS WHERE ticketnum = " + ticket)) {
				assertTrue(rs.next());
				// Only the first note was stored.
				assertTrue(rs.getString(1), rs.getString(1).contains("one " + TAG) && !rs.getString(1).contains("two " + TAG));
			}
		} finally {
			sql("DELETE FROM EVENTLOG WHERE ticketnum = " + ticket, "DELETE FROM EVENTS WHERE ticketnum = " + ticket);
		}
	}

	@Test
	public void firmwaresAreEditedAndDeleted() throws Exception {
		WebClient b = admin();
		String[] ids = new String[2];
		try (Connection c = TestDatabase.connect()) {
			for (int i = 0; i < 2; i++) {
				// TestDatabase.insert returns the new id, kept as a string for the URLs and forms.
				ids[i] = "" + TestDatabase.insert(c, "INSERT INTO FIRMWARE (firmwarename, releasedate, comments, status) VALUES (?, '2024-01-02', '', 'Enable')", TAG + "fw" + i);
				// Each firmware is linked to model 2.
				TestDatabase.insert(c, "INSERT INTO FWMODEL (cstypeid, firmwareid) VALUES (2, ?)", ids[i]);
			}
		}
		try {
			Response r = b.get("/application/listFirmwares.do");
			assertTrue(r.toString(), r.body.contains(TAG + "fw0") && r.body.contains(TAG + "fw1"));
			for (String id : ids) {
				r = b.get("/application/setUpFirmware.do?objectName=" + id + "&edit=true");
				String ts = find(r.body, "name=\"timestamp\" value=\"([^\"]*)\"");
				// A comment holding double quotes is refused with error.fieldformat.invalid.
				r = b.post("/application/saveFirmware.do", "firmwareId", id, "timestamp", ts, "comments", "a \"quote\"", "status", "Enable", "action", "Save");
				assertTrue(r.toString(), r.body.contains(msg("error.fieldformat.invalid")));
				// A valid save with Disable answers with a page linking the firmware's edit page.
				r = b.post("/application/saveFirmware.do", "firmwareId", id, "timestamp", ts, "comments", "page test", "status", "Disable", "action", "Save");
				assertTrue(r.toString(), r.body.contains("objectName=" + id + "&edit=true"));
			}
			// Delete with both ids: the answered list still has its checkboxes but no firmware
			// from this run.
			r = b.post("/application/UpdateFirmwares.do", "listAscending", "true", "orderby", "", "selectedFirmwaresIds", ids[0],
				"selectedFirmwaresIds", ids[1], "action", "Delete");
			assertTrue(r.toString(), r.body.contains("selectedFirmwaresIds") && !r.body.contains(TAG + "fw"));
		} finally {
			sql("DELETE FROM FWMODEL WHERE firmwareid IN (" + ids[0] + ", " + ids[1] + ")", "DELETE FROM FIRMWARE WHERE firmwarename LIKE '" + TAG + "fw%'");
		}
	}

	@Test
	public void clusterLimitMessageReadsAsItsCheck() throws Exception {
		// Fail over 5 against message period 10 has to be refused, with a message stating that the
		// first must be at least the second.
		Response r = admin().post("/system/manageClusterSetting.do", "act", msg("global.button.save"), "heartbeatConfig.configStatus", "1",
			"heartbeatConfig.failOverTime", "5", "heartbeatConfig.messagePeriod", "10");
		assertTrue(r.toString(), r.body.contains("The value of Fail Over Time must be at least Message-Period."));
	}

	@Test
	public void cascadesAreAddedEditedAndDeleted() throws Exception {
		WebClient b = admin();
		// The parent KVM switch, saved through its DAO.
		int parent = kvm(TAG + "kvm", "127.0.0.71");
		try {
			Response r = b.get("/application/setUpCascade.do?mode=new&csId=" + parent);
			assertTrue(r.toString(), r.body.contains("Add a cascade to " + TAG + "kvm"));
			// A cascade with an empty child name is refused with the message of
			// error.parentName.required.
			r = saveCascade(b, "0", parent, "", "1", "2", "0", "");
			assertTrue(r.toString(), r.body.contains(msg("error.parentName.required")));

			// Two cascades, on ports 1/2 and on 3/4.
			saveCascade(b, "0", parent, TAG + "ca", "1", "2", "0", "");
			r = saveCascade(b, "0", parent, TAG + "cb", "3", "4", "0", "");
			// Exactly one change log row "created cascade server" belongs to the child server of
			// ca.
			try (Connection c = TestDatabase.connect(); Statement s = c.createStatement();
					ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM CHANGELOG l, CONSOLESERVER cs WHERE l.csid = cs.csid AND cs.csname = '"
						+ TAG + "ca' AND l.description = 'created cascade server'")) {
				assertTrue(rs.next());
				assertEquals(1, rs.getInt(1));
			}
			// A cascade's id is the checkbox value of the row whose second column is the parent
			// and third column the child.
			String ca = find(r.body, "value=\"(\\d+)\"[^>]*>\\s*</div>\\s*<div class=\"column_2\">" + TAG + "kvm</div>\\s*<div class=\"column_3\"[^>]*>" + TAG + "ca<");
			String cb = find(r.body, "value=\"(\\d+)\"[^>]*>\\s*</div>\\s*<div class=\"column_2\">" + TAG + "kvm</div>\\s*<div class=\"column_3\"[^>]*>" + TAG + "cb<");

			r = b.get("/application/setUpCascade.do?objectName=" + ca + "&mode=edit");
			assertTrue(r.toString(), r.body.contains("Edit cascade of " + TAG + "kvm"));
			// The edit changes port2 to 5 and sends back the childId and ts the form holds; the
			// list then shows 5.
			r = saveCascade(b, ca, parent, TAG + "ca", "1", "5", find(r.body, "name=\"childId\" value=\"(\\d+)\""),
				find(r.body, "name=\"ts\" value=\"([^\"]*)\""));
			assertTrue(r.toString(), r.body.contains(">5</div>"));

			// Both cascades are deleted in one post, one selectedCascades pair per id.
			r = b.post("/application/UpdateCascades.do", "action", "Delete", "selectedCascades", ca, "selectedCascades", cb);
			assertFalse(r.toString(), r.body.contains(TAG + "ca") || r.body.contains(TAG + "cb"));
		} finally {
			// CASCADES first, then the change log, then every server of this run: the parent and
			// any child server the cascades created.
			sql("DELETE FROM CASCADES WHERE parentid = " + parent,
				"DELETE FROM CHANGELOG WHERE csid IN (SELECT csid FROM CONSOLESERVER WHERE csname LIKE '" + TAG + "%')",
				"DELETE FROM CONSOLESERVER WHERE csname LIKE '" + TAG + "%'");
		}
	}

	@Test
	public void jobsAreListedAndDeleted() throws Exception {
		WebClient b = admin();
		// Two KVM switches, each to be the device of one job.
		int one = kvm(TAG + "jobone", "127.0.0.72");
		int two = kvm(TAG + "jobtwo", "127.0.0.73");
		JobService jobs = JobService.getInstance();
		// create(1) opens a transaction for user 1, and its id is read back to hold both jobs.
		jobs.create(1);
		String transaction = jobs.findNewTransactionIdByUserId(1);
		try {
			jobs.create(one, Integer.parseInt(transaction));
			jobs.create(two, Integer.parseInt(transaction));
			Response r = b.get("/application/jobs.do?act=" + msg("global.button.list"));
			assertTrue(r.toString(), r.body.contains(TAG + "jobone") && r.body.contains(TAG + "jobtwo"));
			// The checkbox value of jobone's row, kept within that row by the line_o guard.
			String job = find(r.body, "(?s)value=\"(\\d+)\"[^>]*>\\s*</div>(?:(?!line_o).)*" + TAG + "jobone<");
			r = b.post("/application/jobs.do", "act", msg("global.button.delete"), "selectedJobs", job, "refreshListAll", "false");
			// Only the selected job goes; the other one stays listed.
			assertTrue(r.toString(), !r.body.contains(TAG + "jobone") && r.body.contains(TAG + "jobtwo"));
		} finally {
			// Jobs before their transaction, then both servers of this test.
			sql("DELETE FROM JOBS WHERE transactionid = " + transaction, "DELETE FROM TRANSACTIONS WHERE transactionid = " + transaction,
				"DELETE FROM CONSOLESERVER WHERE csname LIKE '" + TAG + "job%'");
		}
	}

	@Test
	public void auditLogListsTheLoginAndItsLines() throws Exception {
		WebClient b = admin();
		Response r = b.get("/application/listAPMLogs.do");
		// The id of an admin session log, taken from its link in the log list.
		String log = find(r.body, "listLogs.do\\?objectName=(\\d+)[^\"]*\">admin<");
		r = b.get("/application/listLogs.do?objectName=" + log + "&cursor=0&orderByField=SESSIONSTART&orderType=DESC");
		assertTrue(r.toString(), r.body.contains("action=\"/application/listLogs.do"));
		// Back posts the list's cursor and order, and it has to return the log list with admin in
		// it.
		r = b.post("/application/listLogs.do", "mode", msg("global.button.back"), "apmLogsCursor", "0",
			"apmLogsOrderByField", "SESSIONSTART", "apmLogsOrderType", "DESC");
		assertTrue(r.toString(), r.body.contains("action=\"/application/listAPMLogs.do") && r.body.contains(">admin<"));
	}

	@Test
	public void firmwareImportAddsTheFirmwareOfTheImportFolder() throws Exception {
		WebClient b = admin();
		// An image in the ACS16 folder under the import folder.
		File image = new File("/var/apm/firmware/ACS16/" + TAG + "fw");
		image.getParentFile().mkdirs();
		// past the database's default packet limit as the import sends it, with release notes and manual beside it
		Files.write(image.toPath(), new byte[9 << 20]);
		Files.write(new File(image + ".html").toPath(), ("notes " + TAG).getBytes("ISO-8859-1"));
		Files.write(new File(image + ".pdf").toPath(), ("manual " + TAG).getBytes("ISO-8859-1"));
		try {
			Response r = b.get("/application/UpdateFirmwares.do?action=Import");
			assertTrue(r.toString(), r.body.contains("/application/UpdateFirmwares.do?action=ImportResult"));
			// Polls the result page up to 100 times, 300 ms apart, which is about 30 seconds,
			// until the firmware is listed.
			for (int i = 0; i < 100 && !r.body.contains(">" + TAG + "fw<"); i++) {
				Thread.sleep(300);
				r = b.get("/application/UpdateFirmwares.do?action=ImportResult");
			}
			// The firmware is listed with its model, and the .html and .pdf files beside it are
			// not imported as firmwares of their own.
			assertTrue(r.toString(), r.body.contains(">" + TAG + "fw<") && r.body.contains(">ACS16<") && !r.body.contains(TAG + "fw."));
			String id = find(r.body, "objectName=(\\d+)&edit=true\">" + TAG + "fw<");
			// Its edit page is opened first; the notes and the manual are then fetched under /fw/
			// with the id in their names.
			b.get("/application/setUpFirmware.do?objectName=" + id + "&edit=true");
			assertEquals("notes " + TAG, b.get("/fw/releasenotes" + id + ".html").body);
			assertEquals("manual " + TAG, b.get("/fw/manual" + id + ".pdf").body);
			// Without a login the manual is not served, and the login page comes instead.
			assertTrue(new WebClient(url).get("/fw/manual" + id + ".pdf").isLoginPage());
		} finally {
			// The three files go whether or not the import ran.
			image.delete();
			new File(image + ".html").delete();
			new File(image + ".pdf").delete();
			sql("DELETE FROM FWMODEL WHERE firmwareid IN (SELECT firmwareid FROM FIRMWARE WHERE firmwarename = '" + TAG + "fw')",
				"DELETE FROM FIRMWARE WHERE firmwarename = '" + TAG + "fw'");
		}
	}

	@Test
	public void clusterSettingsAreSavedAsPrimaryAndAsRedundant() throws Exception {
		WebClient b = admin();
		File settings = new File("/var/apm/.system.properties");
		// The settings file is saved whole and written back in finally, whatever the saves did to
		// it.
		byte[] saved = Files.readAllBytes(settings.toPath());
		try {
			// Saved once as state 1 and once as 2. With currentAPM.nodeNum 1, the file must then
			// hold node1.configState with that state.
			for (String state : new String[] { "1", "2" }) {
				Response r = b.post("/system/manageClusterSetting.do", "act", msg("global.button.save"),
					"heartbeatConfig.configStatus", "1", "heartbeatConfig.failOverTime", "30", "heartbeatConfig.messagePeriod", "2",
					"heartbeatConfig.deadPingTimeout", "10", "heartbeatConfig.authType", "0", "heartbeatConfig.sharedSecretKey", TAG,
					"heartbeatConfig.serviceIP", "10.9.8.10", "heartbeatConfig.pingNodeList", "10.9.8.1", "currentAPM.configState", state,
					"currentAPM.nodeName", java.net.InetAddress.getLocalHost().getHostName(), "currentAPM.nodeIp", "10.9.8.11",
					"otherAPM.nodeName", TAG + "b", "otherAPM.nodeIp", "10.9.8.12", "currentAPM.nodeNum", "1", "otherAPM.nodeNum", "2",
					"netRaidConfig.syncSpeed", "10", "netRaidConfig.portNum", "7791");
				assertTrue(r.toString(), r.body.contains(msg("system.reboot.mesg")));
				// No error.clustersetting for "save", the pattern filled with "save" and an empty
				// detail.
				assertFalse(r.toString(), r.body.contains(MessageFormat.format(msg("error.clustersetting"), "save", "")));
				assertTrue(new String(Files.readAllBytes(settings.toPath())).contains("node1.configState=" + state));
			}
		} finally {
			Files.write(settings.toPath(), saved);
		}
	}

	@Test
	public void userAndDeviceDataBufferShowTheConsolesLog() throws Exception {
		WebClient b = admin();
		// Today as yyyy-MM-dd, the form the log lines and the date range use.
		String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		// The console log file, named like the group and the device queried below.
		File log = new File("/var/log/consoles/" + TAG + "buf");
		// the first line in range has a space after the bracket; a short console up line has no date to read
		Files.write(log.toPath(), ("[ " + day + " 07:00:00] " + TAG + " spaced\n[" + day + " 08:00:00] " + TAG + " one\n[-- Console up -- Mon Aug]\n[OK]\n["
			+ day + " 09:00:00] " + TAG + " two\n").getBytes("ISO-8859-1"));
		try (Connection c = TestDatabase.connect()) {
			// An automatic Console group of the same name, whose id opens the user-mode data
			// buffer; removeRows deletes it with the other TAG rows.
			int group = TestDatabase.insert(c, "INSERT INTO GROUPS (name, status, level, rank, grouptype) VALUES (?, 'Enable', 0, 'Auto', 'Console')", TAG + "buf");
			// Every line has to appear, including the one with a space after the bracket and the
			// [OK] line that has no date.
			Response r = b.get("/usermode/logs/manageLogs.do?act=" + msg("usermode.logs.link.showDatabufferLog") + "&groupId=" + group + "&refresh=true");
			assertTrue(r.toString(), r.body.contains("] " + TAG + " spaced") && r.body.contains("] " + TAG + " one") && r.body.contains(">[OK]")
				&& r.body.contains("] " + TAG + " two"));
			// The device data buffer for today's date range must show the same lines.
			r = b.get("/application/deviceLog/dataBuffer.do?csName=" + TAG + "buf&refresh=true&startDate=" + day + "&endDate=" + day);
			assertTrue(r.toString(), r.body.contains("] " + TAG + " spaced") && r.body.contains("] " + TAG + " one") && r.body.contains(">[OK]")
				&& r.body.contains("] " + TAG + " two"));
			// csName with an apostrophe (%27): the page has to write it as &#39;, never raw.
			r = b.get("/application/deviceLog/dataBuffer.do?csName=" + TAG + "o%27buf&refresh=true&startDate=" + day + "&endDate=" + day);
			assertTrue(r.toString(), r.body.contains(TAG + "o&#39;buf") && !r.body.contains(TAG + "o'buf"));
		} finally {
			log.delete();
		}
	}

	private static void run(String... command) throws Exception {
		// A command that exits with anything other than 0 fails the test, with the command line as
		// the message.
		assertEquals(String.join(" ", command), 0, new ProcessBuilder(command).inheritIO().start().waitFor());
	}

	private static WebClient admin() throws Exception {
		// A new session for each call, so no test shares login state with another.
		WebClient b = new WebClient(url);
		assertFalse(b.login("admin", WebApp.ADMIN_PASSWORD).isLoginPage());
		return b;
	}

	private static String msg(String key) {
		return messages.getString(key);
	}

	private static String find(String body, String regex) {
		Matcher m = Pattern.compile(regex).matcher(body);
		// The first capture group of the first match. When nothing matches, the failure shows the
		// regex and the whole body.
		assertTrue(regex + " in " + body, m.find());
		return m.group(1);
	}

	/** Posts the fields that have a value: a new record has no timestamp nor objectName yet, a group no member. */
	private static Response post(WebClient b, String path, String... nameValues) throws Exception {
		// A pair is kept unless its value is empty and its name is exactly timestamp, ts, myGroups
		// or objectName. ("timestamp", "") is dropped, while ("department", "") is sent empty.
		java.util.List<String> fields = new java.util.ArrayList<String>();
		for (int i = 0; i < nameValues.length; i += 2) {
			if (nameValues[i + 1].length() > 0 || !nameValues[i].matches("timestamp|ts|myGroups|objectName")) {
				fields.add(nameValues[i]);
				fields.add(nameValues[i + 1]);
			}
		}
		return b.post(path, fields.toArray(new String[0]));
	}

	private static Response saveUser(WebClient b, String id, String name, String department, String ts) throws Exception {
		// mode is edit for a new user too, where id 0 marks the record as new; post drops an empty
		// timestamp.
		return post(b, "/manageUser.do", "act", msg("application.user.button.save"), "userId", id, "timestamp", ts, "mode", "edit",
			"userName", name, "fullName", "Page Test", "department", department, "status", "Enable", "theme", "Orange",
			"adminValidateSecurityProfile", "N", "currIndexPage", "1");
	}

	private static Response saveGroup(WebClient b, String id, String name, String type, String member) throws Exception {
		// An empty member drops myGroups, so the group is saved with no member.
		return post(b, "/application/manageGroups.do", "act", msg("global.button.save"), "group.groupId", id, "group.name", name,
			"group.description", "page test", "group.status", "Enable", "group.groupType", type, "group.rank", "UserDefined",
			"group.level", "0", "selectGroupType", type, "currIndexPage", "1", "myGroups", member);
	}

	private static Response savePattern(WebClient b, String id, String name, String priority, String ts) throws Exception {
		// The expression includes TAG and the name, so each trigger of this run has its own.
		return post(b, "/managePatterns.do", "act", msg("global.button.save"), "patternId", id, "timestamp", ts,
			"patternName", name, "patternType", "Console/Device", "patternExpression", TAG + "expr" + name,
			"notify", "N", "event", "Y", "priority", priority, "status", "Enable");
	}

	private static Response saveRule(WebClient b, String id, String name, String policy) throws Exception {
		// Posts through the client directly, so every field goes as given, empty ones included,
		// with a fixed ip range and date rule.
		return b.post("/application/manageSecurityProfile.do", "mode", msg("securityProfile.button.save"),
			"securityProfile.secProfId", id, "securityProfile.secProfileName", name, "securityProfile.secDescription", "page test",
			"securityProfile.secStatus", "Enabled", "securityProfile.policy", policy,
			"securityProfile.ips", "10.9.8.0/255.255.255.0", "securityProfile.dates", "Mon - 08:00 - 17:00");
	}

	private static Response saveCascade(WebClient b, String id, int parent, String name, String port1, String port2, String child,
			String ts) throws Exception {
		// For a new cascade (id "0"), objectName is empty and post drops it, as it drops an empty
		// ts; childId "0" is still sent.
		return post(b, "/application/saveCascade.do", "action", "Save", "cascadeId", id, "parentId", "" + parent,
			"parentName", TAG + "kvm", "childId", child, "status", "Enable", "csId", "" + parent, "ts", ts,
			"objectName", "0".equals(id) ? "" : id, "childName", name, "port1", port1, "port2", port2, "numPorts", "16");
	}

	/** A KVM switch with 16 ports, as the KVM device page saves it. */
	private static int kvm(String name, String ip) {
		Kvmnet k = new Kvmnet();
		k.setCsName(name);
		k.setType(3);
		k.setModel(5);
		k.setIpAddress(ip);
		k.setStatus("Enable");
		k.setHealthMonFreq("never");
		// Saved through the DAO, then loaded back by name to get the generated csId.
		KvmnetDAO.getInstance().create(k, true);
		return KvmnetDAO.getInstance().loadByName(name).getCsId();
	}
}
