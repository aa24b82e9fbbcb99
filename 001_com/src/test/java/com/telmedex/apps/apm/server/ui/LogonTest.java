/*
 * Drives the running web application through WebClient sessions, and each test makes its own
 * client, so cookies and sessions never carry over between tests. The admin test keeps one session
 * through the login, three pages and the logoff, then checks that a protected page falls back to
 * the login form. The other tests check three things: a login posted after a favicon request still
 * lands on the user list, a wrong password shows its message, and a refused unknown name is
 * written to the log file.
 */
package com.telmedex.apps.apm.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

import com.telmedex.apps.apm.testsupport.WebApp;
import com.telmedex.apps.apm.testsupport.WebClient;
import com.telmedex.apps.apm.testsupport.WebClient.Response;

/**
 * Log on and log off through the container's FORM login, APMRealm and AuthenticationFilter, in
 * Tomcat 6 against MariaDB.
 */
public class LogonTest {

	private static String url;

	@BeforeClass
	public static void start() {
		// WebApp.ensure starts the server only on its first call and returns the same base URL
		// afterwards, so every test class shares one server.
		url = WebApp.ensure();
	}

	@Test
	public void adminLogsInOpensPagesAndLogsOff() throws Exception {
		WebClient browser = new WebClient(url);
		// the welcome page sends a user with the admin profile to the user list
		Response r = browser.login("admin", WebApp.ADMIN_PASSWORD);
		// r.path is the path of the last request after all redirects, so this checks where the
		// login landed rather than where the form was posted.
		assertEquals(r.toString(), "/application/setUpListUsers.do", r.path);
		assertEquals(r.toString(), 200, r.status);
		assertTrue(r.toString(), r.body.contains("action=\"/manageUser.do\""));
		assertTrue(r.toString(), r.body.contains("/application/setUpUser.do?userId=1&mode=edit"));

		r = browser.get("/about.jsp");
		assertEquals(r.toString(), 200, r.status);
		assertTrue(r.toString(), r.body.contains("HostName: "));

		r = browser.get("/system/status.do");
		assertEquals(r.toString(), 200, r.status);
		assertTrue(r.toString(), r.body.contains("action=\"/system/status.do"));

		r = browser.get("/logoff.do");
		// Logoff ends on the login form, and the next request shows that the old session cookie no
		// longer opens a protected page.
		assertTrue(r.toString(), r.isLoginPage());
		r = browser.get("/application/setUpListUsers.do");
		assertTrue(r.toString(), r.isLoginPage());
	}

	@Test
	public void iconAskedForByTheLoginPageIsNotWhereTheLoginLands() throws Exception {
		WebClient browser = new WebClient(url);
		browser.get("/");
		// This request comes between showing the form and posting it, and the login must still
		// land on the user list instead of on the icon.
		browser.get("/favicon.ico");
		Response r = browser.post("/j_security_check", "j_username", "admin", "j_password", WebApp.ADMIN_PASSWORD);
		assertEquals(r.toString(), "/application/setUpListUsers.do", r.path);
	}

	@Test
	public void wrongPasswordReturnsToLoginPageWithMessage() throws Exception {
		Response r = new WebClient(url).login("admin", WebApp.ADMIN_PASSWORD + "-wrong");
		assertTrue(r.toString(), r.isLoginPage());
		assertTrue(r.toString(), r.body.contains("Invalid user name or password."));
	}

	@Test
	public void refusedLoginIsLoggedInTheLogFile() throws Exception {
		// The time suffix gives a name no earlier run used, so the log check below can only match
		// this run's refusal.
		String name = "nolog" + System.currentTimeMillis();
		assertTrue(new WebClient(url).login(name, "x").isLoginPage());
		// Reads the whole log file directly, so the test must run on the host whose server writes
		// /var/log/apm.log.
		assertTrue(new String(Files.readAllBytes(Paths.get("/var/log/apm.log"))).contains("system authentication refused " + name));
	}
}
