package com.telmedex.apps.apm.testsupport;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.catalina.core.StandardContext;
import org.apache.catalina.core.StandardServer;
import org.apache.catalina.startup.Catalina;

/**
 * Test support: starts the real web application once per JVM in Tomcat 6 on a loopback port,
 * against the MariaDB of TestDatabase, with the same host as 001_com/run.sh: Tomcat's Catalina
 * reading src/main/tomcat/conf/server.xml (APMRealm, the jdbc/apmdb resource) and conf/web.xml
 * (default servlet, JspServlet). The web application is src/main/webapp, copied into the appliance's
 * web root /opt/tomcat/apm and run from there as the start runs it; its classes and libraries come
 * from the test class path. Like the start, it lays out the appliance files and
 * stand-ins first (stubs/install.sh, as root); the OS account of the admin user gets the password
 * ADMIN_PASSWORD there (stubs/setup.d/30-admin-account.sh), since the login checks it through
 * SysAuth, which needs libSysAuth on java.library.path (003_sysauth/target/native).
 * Call ensure() from a @BeforeClass; log in with a WebClient on the URL it returns.
 */
public final class WebApp {

	/** The admin's OS password: $APM_ADMIN_PASSWORD, else "admin" as the start gives it. */
	public static final String ADMIN_PASSWORD = System.getenv("APM_ADMIN_PASSWORD") != null
		? System.getenv("APM_ADMIN_PASSWORD") : "admin";

	private static String url = null;

	private WebApp() {
	}

	/**
	 * Starts the web application when it is not running yet.
	 * @return its base URL, http://127.0.0.1:port
	 */
	public static synchronized String ensure() {
		if (url != null)
			return url;
		try {
			if (!sysAuthLibraryFound())
				throw new IllegalStateException("libSysAuth.so is not on java.library.path ("
					+ System.getProperty("java.library.path") + "): build 003_sysauth, run with"
					+ " -Djava.library.path=<checkout>/003_sysauth/target/native");
			TestDatabase.ensure();
			File module = moduleDir();
			run("bash", new File(module, "../stubs/install.sh").getCanonicalPath());

			int port = freePort();
			File base = new File(module, "src/main/tomcat");
			File work = new File(module, "target/tomcat-test");
			work.mkdirs();
			System.setProperty("catalina.base", base.getCanonicalPath());
			System.setProperty("catalina.home", base.getCanonicalPath());
			System.setProperty("apm.http.port", String.valueOf(port));
			run("bash", "-c", "rm -rf /opt/tomcat/apm/WEB-INF && cp -a \"$0\"/. /opt/tomcat/apm/", new File(module, "src/main/webapp").getCanonicalPath());
			System.setProperty("apm.docbase", "/opt/tomcat/apm");
			System.setProperty("apm.workdir", work.getCanonicalPath());

			Catalina catalina = new Catalina();
			catalina.setConfig(new File(base, "conf/server.xml").getCanonicalPath());
			catalina.start();
			if (catalina.getServer() == null || !listening(port))
				throw new IllegalStateException("Tomcat did not start");
			StandardContext context = (StandardContext) ((StandardServer) catalina.getServer())
				.findService("Catalina").getContainer().findChild("localhost").findChild("");
			if (!context.getAvailable())
				throw new IllegalStateException("the web application did not start (see Tomcat's log above and /var/log/apm.log)");
			url = "http://127.0.0.1:" + port;
			return url;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException("web application not started: " + e, e);
		}
	}

	private static File moduleDir() {
		for (String p : new String[] { ".", "001_com" }) {
			File f = new File(p);
			if (new File(f, "src/main/tomcat/conf/server.xml").isFile())
				return f.getAbsoluteFile();
		}
		throw new IllegalStateException("001_com not found from " + new File(".").getAbsolutePath());
	}

	private static boolean sysAuthLibraryFound() {
		for (String dir : System.getProperty("java.library.path", "").split(File.pathSeparator)) {
			if (new File(dir, System.mapLibraryName("SysAuth")).isFile())
				return true;
		}
		return false;
	}

	private static int freePort() throws Exception {
		ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = s.getLocalPort();
		s.close();
		return port;
	}

	private static boolean listening(int port) {
		try {
			new Socket("127.0.0.1", port).close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private static void run(String... cmd) throws Exception {
		ProcessBuilder pb = new ProcessBuilder(cmd).inheritIO();
		pb.environment().put("APM_ADMIN_PASSWORD", ADMIN_PASSWORD);
		Process p = pb.start();
		if (p.waitFor() != 0)
			throw new IllegalStateException(String.join(" ", cmd) + " failed");
	}
}
