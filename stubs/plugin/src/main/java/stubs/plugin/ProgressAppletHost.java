// Stand-in for the Java browser plug-in (stubs/plugin), not part of the product: it runs the
// progress applet of the firmware import page as the plug-in did.
package stubs.plugin;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Loads the applet of /application/firmwareProgress.jsp (the page UpdateFirmwares.do shows on Import)
 * from the web application's progress.jar and runs it in a window, with the page's parameters, its
 * codebase ".." (the root) and size. The browser's session, which the plug-in shared, is a login of
 * its own. The page's script calls reach the stand-in JSObject. The JDK's jdk.jsobject is left out
 * so that the stand-in is the one loaded:
 * <pre>java --limit-modules java.desktop -cp stubs/plugin/target/classes stubs.plugin.ProgressAppletHost PORT USER PASSWORD</pre>
 */
public class ProgressAppletHost {

	public static void main(String[] args) throws Exception {
		final URL codeBase = new URL("http://127.0.0.1:" + args[0] + "/");
		final URL page = new URL(codeBase, "application/UpdateFirmwares.do");
		URL jar = new URL(codeBase, "progress.jar");
		CookieHandler.setDefault(new CookieManager());
		jar.openStream().close();
		HttpURLConnection login = (HttpURLConnection) new URL(codeBase, "j_security_check").openConnection();
		login.setDoOutput(true);
		login.getOutputStream().write(("j_username=" + URLEncoder.encode(args[1], "UTF-8")
				+ "&j_password=" + URLEncoder.encode(args[2], "UTF-8")).getBytes("UTF-8"));
		login.getInputStream().close();

		final Map<String, String> params = new HashMap<String, String>();
		String[] p = { "JOB_0", "firmware", "gap", "10", "background", "f5f5f5", "barBackground", "fff7cf",
				"barForeground", "cc5555" };
		for (int i = 0; i < p.length; i += 2)
			params.put(p[i], p[i + 1]);
		ClassLoader loader = new URLClassLoader(new URL[] { jar });
		Applet applet = (Applet) loader.loadClass("com.telmedex.utils.exec.JobProgressApplet").newInstance();
		applet.setStub(new AppletStub() {
			public boolean isActive() {
				return true;
			}

			public URL getDocumentBase() {
				return page;
			}

			public URL getCodeBase() {
				return codeBase;
			}

			public String getParameter(String name) {
				return params.get(name);
			}

			public AppletContext getAppletContext() {
				return null;
			}

			public void appletResize(int width, int height) {
			}
		});
		applet.init();
		applet.setPreferredSize(new Dimension(400, 60));
		JFrame frame = new JFrame("Firmware import");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(applet);
		frame.pack();
		frame.setVisible(true);
		applet.start();
	}
}
