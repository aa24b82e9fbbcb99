// Stand-in (stubs/devices.sh), not part of the product: a blade chassis management module.
package stubs.devices;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * A STAND-IN for a blade chassis (BladeCenter family) management module; not part of the product.
 * <ul>
 * <li>Web interface on ADDRESS:80, HTTP basic authentication in realm " Local System" with the
 * admin user and password: the remote control pages under /private/ that the manager's
 * BladeConnection reads (welcome, remote_graphics2/3/4, saa_diff_client, terminate_and_start_new,
 * save_remote_owner, kvm_mt_owner, remote_disk, vnc_only and the viewer archives). The module keeps
 * who holds the remote control session and which bay owns the KVM and the media tray.</li>
 * <li>Command line on ADDRESS:22 (SSH, see DeviceSshServer; prompt "system> ", or one command per
 * exec request): "power -on|-off|-cycle|-state -T system:blade[N]" switches and reports the power
 * of the blade in bay N, "list" lists the bays, "exit" ends the session.</li>
 * <li>The same command line on ADDRESS:23 (telnet): "username: " and "password: " of the admin
 * user, then the prompt; the client's option negotiation is ignored, nothing is echoed.</li>
 * </ul>
 * Bays, their blades and their power state are kept for as long as the process runs.
 */
public class BladeChassis extends DeviceSshServer {

	private static final String REALM = " Local System";
	private static final Pattern TARGET = Pattern.compile("(?:system:)?blade\\[(\\d+)\\]");

	/** Bay number to "on"/"off" for the bays that hold a blade. */
	private final Map<Integer, String> power = new TreeMap<Integer, String>();
	private final int bays;
	/** Who holds the remote control session ("user@client"), or null. */
	private String remoteOwner;
	private int kvmOwner;
	private int mediaTrayOwner;
	private HttpServer http;
	private ServerSocket telnet;

	/**
	 * @param bays number of bays of the chassis
	 * @param installed the bays that hold a blade (all powered on at start)
	 */
	public BladeChassis(String address, int sshPort, String user, String password, Path root, int bays, int[] installed) {
		super(address, sshPort, user, password, root);
		this.bays = bays;
		for (int bay : installed) {
			power.put(bay, "on");
		}
		kvmOwner = installed.length > 0 ? installed[0] : 0;
		mediaTrayOwner = kvmOwner;
	}

	public void start(int httpPort) throws IOException {
		start((channel, commandLine) -> new Cli(commandLine), channel -> new Cli(null));
		http = HttpServer.create(new InetSocketAddress(address, httpPort), 0);
		HttpContext context = http.createContext("/", this::handle);
		context.setAuthenticator(new BasicAuthenticator(REALM) {
			public boolean checkCredentials(String u, String p) {
				return user.equals(u) && password.equals(p);
			}
		});
		http.setExecutor(Executors.newCachedThreadPool());
		http.start();
		telnet = new ServerSocket();
		telnet.bind(new InetSocketAddress(address, 23));
		Thread t = new Thread(() -> {
			try {
				while (true) {
					Socket s = telnet.accept();
					new Thread(() -> telnetSession(s), "blade telnet " + address).start();
				}
			} catch (IOException e) {
				// stopped
			}
		}, "blade telnet " + address);
		t.setDaemon(true);
		t.start();
	}

	public void stop() throws IOException {
		if (http != null) {
			http.stop(0);
		}
		if (telnet != null) {
			telnet.close();
		}
		super.stop();
	}

	// ---------------------------------------------------------------- command line

	/** Runs one command line of the management module and returns its output. */
	synchronized String command(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length == 0 || words[0].length() == 0) {
			return "";
		}
		if ("list".equals(words[0])) {
			StringBuilder out = new StringBuilder("system\n");
			for (Map.Entry<Integer, String> bay : power.entrySet()) {
				out.append("        blade[").append(bay.getKey()).append("]  power ").append(bay.getValue()).append('\n');
			}
			return out.toString();
		}
		if (!"power".equals(words[0])) {
			return "Command not recognized: " + words[0] + "\n";
		}
		String option = null;
		String target = null;
		for (int i = 1; i < words.length; i++) {
			if ("-T".equals(words[i]) && i + 1 < words.length) {
				target = words[++i];
			} else if (words[i].startsWith("-")) {
				option = words[i].substring(1);
			}
		}
		Matcher m = target == null ? null : TARGET.matcher(target);
		if (m == null || !m.matches()) {
			return "Invalid target path\n";
		}
		int bay = Integer.parseInt(m.group(1));
		if (bay < 1 || bay > bays) {
			return "Invalid target path\n";
		}
		if (!power.containsKey(bay)) {
			return "blade[" + bay + "] is not installed\n";
		}
		if ("state".equals(option)) {
			return ("on".equals(power.get(bay)) ? "On" : "Off") + "\n";
		} else if ("on".equals(option) || "off".equals(option)) {
			power.put(bay, option);
			return "OK\n";
		} else if ("cycle".equals(option)) {
			// The bay goes straight to on with no time off, unlike a real power cycle, which turns
			// the blade off and then on again.
			power.put(bay, "on");
			return "OK\n";
		}
		return "Syntax error: power -on|-off|-cycle|-state -T system:blade[N]\n";
	}

	/** One SSH request to the command line: one command (exec), or a prompted session (shell). */
	private class Cli implements Command, Runnable {
		private final String commandLine;
		private InputStream in;
		private OutputStream out;
		private ExitCallback exitCallback;

		Cli(String commandLine) {
			this.commandLine = commandLine;
		}

		public void setInputStream(InputStream in) {
			this.in = in;
		}

		public void setOutputStream(OutputStream out) {
			this.out = out;
		}

		public void setErrorStream(OutputStream err) {
		}

		public void setExitCallback(ExitCallback callback) {
			this.exitCallback = callback;
		}

		public void start(ChannelSession channel, Environment env) {
			Thread t = new Thread(this, "blade cli " + address);
			t.setDaemon(true);
			t.start();
		}

		private void write(String text) throws IOException {
			out.write(text.replace("\n", "\r\n").getBytes(StandardCharsets.US_ASCII));
			out.flush();
		}

		public void run() {
			try {
				if (commandLine != null) {
					write(command(commandLine));
					Thread.sleep(ChrootCommand.CLOSE_DELAY_MS);
				} else {
					BufferedReader lines = new BufferedReader(new InputStreamReader(in, StandardCharsets.US_ASCII));
					write("system> ");
					String line;
					while ((line = lines.readLine()) != null) {
						if ("exit".equals(line.trim())) {
							break;
						}
						write(command(line));
						write("system> ");
					}
				}
			} catch (Exception e) {
				// the session has gone
			}
			exitCallback.onExit(0);
		}

		public void destroy(ChannelSession channel) {
		}
	}

	/** One telnet connection to the command line: login, then one command a line until "exit". */
	private void telnetSession(Socket socket) {
		try (Socket s = socket) {
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			out.write("username: ".getBytes(StandardCharsets.US_ASCII));
			String u = telnetLine(in);
			out.write("password: ".getBytes(StandardCharsets.US_ASCII));
			if (!user.equals(u) || !password.equals(telnetLine(in))) {
				out.write("\r\nLogin failed\r\n".getBytes(StandardCharsets.US_ASCII));
				return;
			}
			out.write("\r\nsystem> ".getBytes(StandardCharsets.US_ASCII));
			for (String line; (line = telnetLine(in)) != null && !"exit".equals(line.trim());) {
				out.write((command(line) + "system> ").replace("\n", "\r\n").getBytes(StandardCharsets.US_ASCII));
			}
		} catch (IOException e) {
			// the client has gone
		}
	}

	/** The next line the telnet client sends, without its commands (IAC ...); null at the end. */
	private static String telnetLine(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		for (int b; (b = in.read()) >= 0;) {
			if (b == 255) {
				b = in.read();
				if (b >= 251 && b <= 254) {
					in.read();
				} else if (b == 250) {
					while ((b = in.read()) >= 0 && b != 240) {
					}
				}
			} else if (b == '\r' || b == '\n') {
				if (line.length() > 0) {
					return line.toString();
				}
			} else if (b != 0) {
				line.append((char) b);
			}
		}
		return null;
	}

	// ---------------------------------------------------------------- web interface

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			String requester = ex.getPrincipal().getUsername() + "@" + ex.getRemoteAddress().getAddress().getHostAddress();
			Map<String, String> form = "POST".equals(ex.getRequestMethod()) ? form(ex.getRequestBody()) : new LinkedHashMap<String, String>();
			byte[] body;
			String type = "text/html";
			synchronized (this) {
				if (path.endsWith(".jar")) {
					body = jar(path.substring(path.lastIndexOf('/') + 1));
					type = "application/java-archive";
				} else {
					String page = page(path, requester, form);
					body = page == null ? null : page.getBytes(StandardCharsets.ISO_8859_1);
				}
			}
			if (body == null) {
				body = ("<HTML><BODY>404 Not Found: " + path + "</BODY></HTML>\n").getBytes(StandardCharsets.ISO_8859_1);
				ex.getResponseHeaders().set("Content-Type", "text/html");
				ex.sendResponseHeaders(404, body.length);
			} else {
				ex.getResponseHeaders().set("Content-Type", type);
				ex.sendResponseHeaders(200, body.length);
			}
			ex.getResponseBody().write(body);
		} finally {
			ex.close();
		}
	}

	private String page(String path, String requester, Map<String, String> form) {
		boolean otherClient = remoteOwner != null && !remoteOwner.equals(requester);
		if ("/private/welcome.ssi".equals(path)) {
			return html("Welcome", "<P>Management module " + address + ", " + power.size() + " blade(s) in " + bays + " bays.</P>\n"
					+ (otherClient ? "<P>Remote control is in use by " + remoteOwner
							+ ". <A HREF=\"/private/saa_diff_client.ssi\">Take over</A></P>\n" : ""));
		} else if ("/private/saa_diff_client.ssi".equals(path)) {
			return html("Remote control in use", "<P>The remote control session is in use by " + remoteOwner + ".</P>\n"
					+ "<FORM NAME=\"saa_diff_client\" METHOD=\"POST\" ACTION=\"/private/terminate_and_start_new\">\n"
					+ "<INPUT TYPE=\"hidden\" NAME=\"TIMEOUT\" VALUE=\"0\"><INPUT TYPE=\"hidden\" NAME=\"JUNK\" VALUE=\"1\">\n"
					+ "<INPUT TYPE=\"submit\" VALUE=\"Terminate and start new session\"></FORM>\n");
		} else if ("/private/terminate_and_start_new".equals(path)) {
			String previous = remoteOwner;
			remoteOwner = requester;
			return html("Remote control", "<P>Session of " + previous + " terminated (timeout " + form.get("TIMEOUT")
					+ "); the remote control session now belongs to " + requester + ".</P>\n");
		} else if ("/private/remote_graphics2.ssi".equals(path)) {
			return html("Remote control", (otherClient ? "<P>Remote control is in use by " + remoteOwner
					+ ". <A HREF=\"/private/saa_diff_client.ssi\">Take over</A></P>\n" : "")
					+ "<P><A HREF=\"/private/remote_graphics3.ssi\">Start remote control</A></P>\n"
					+ "<SCRIPT>function done() { location.href = \"/private/remote_graphics.ssi\"; }</SCRIPT>\n");
		} else if ("/private/remote_graphics3.ssi".equals(path)) {
			remoteOwner = requester;
			return html("Remote control", "<P>Remote control session started for " + requester + ".</P>\n");
		} else if ("/private/remote_graphics4.ssi".equals(path)) {
			return "<HTML><HEAD><TITLE>Remote Control</TITLE></HEAD>\n"
					+ "<FRAMESET name=\"first\" rows=\"60,*\" border=\"0\">\n"
					+ "<FRAME name=\"owner\" src=\"/private/kvm_mt_owner.ssi\">\n"
					+ "<FRAMESET name=\"second\" rows=\"120,*\" border=\"0\">\n"
					+ "<FRAME name=\"disk\" src=\"/private/remote_disk.ssi\">\n"
					+ "<FRAME name=\"video\" src=\"/private/vnc_only.ssi\">\n"
					+ "</FRAMESET>\n"
					+ "</FRAMESET>\n"
					+ "</HTML>\n";
		} else if ("/private/save_remote_owner".equals(path)) {
			StringBuilder text = new StringBuilder();
			if ("kvm".equals(form.get("WHICH"))) {
				kvmOwner = owner(form.get("L22_1_1"), kvmOwner, "KVM", text);
				mediaTrayOwner = owner(form.get("L22_1_2"), mediaTrayOwner, "media tray", text);
			}
			return html("Remote control", "<P>" + text + "</P>\n");
		} else if ("/private/kvm_mt_owner.ssi".equals(path)) {
			return html("KVM and media tray owner", "<FORM NAME=\"owner\" METHOD=\"POST\" ACTION=\"/private/save_remote_owner\">\n"
					+ "KVM owner <SELECT NAME=\"L22_1_1\">\n" + options(kvmOwner) + "</SELECT>\n"
					+ "Media tray owner <SELECT NAME=\"L22_1_2\">\n" + options(mediaTrayOwner) + "</SELECT>\n"
					+ "<INPUT TYPE=\"hidden\" NAME=\"WHICH\" VALUE=\"kvm\"></FORM>\n");
		} else if ("/private/remote_disk.ssi".equals(path)) {
			return html("Remote disk", "<APPLET CODE=\"RemoteDisk.class\" ARCHIVE=\"/private/remotedisk.jar\" WIDTH=\"600\" HEIGHT=\"100\">\n"
					+ "<PARAM NAME=\"HOST\" VALUE=\"" + address + "\"><PARAM NAME=\"PORT\" VALUE=\"1044\"></APPLET>\n");
		} else if ("/private/vnc_only.ssi".equals(path)) {
			return html("Remote video", "<APPLET CODE=\"VncViewer.class\" ARCHIVE=\"/private/vnc.jar\" WIDTH=\"800\" HEIGHT=\"600\">\n"
					+ "<PARAM NAME=\"HOST\" VALUE=\"" + address + "\"><PARAM NAME=\"PORT\" VALUE=\"5900\"></APPLET>\n");
		}
		return null;
	}

	/** Takes the bay "NN" as new owner when it holds a blade; reports what was done. */
	private int owner(String value, int current, String what, StringBuilder text) {
		try {
			int bay = Integer.parseInt(value.trim());
			if (power.containsKey(bay)) {
				text.append("The ").append(what).append(" now belongs to blade ").append(bay).append(". ");
				return bay;
			}
		} catch (RuntimeException e) {
			// reported below
		}
		text.append("Bay ").append(value).append(" holds no blade; the ").append(what).append(" stays with blade ").append(current).append(". ");
		return current;
	}

	private String options(int selected) {
		StringBuilder s = new StringBuilder();
		for (int bay : power.keySet()) {
			String nn = String.format(Locale.ROOT, "%02d", bay);
			s.append(bay == selected ? "<OPTION SELECTED VALUE=\"" : "<OPTION VALUE=\"").append(nn).append("\">Blade ").append(bay).append('\n');
		}
		return s.toString();
	}

	private static String html(String title, String body) {
		return "<HTML><HEAD><TITLE>" + title + "</TITLE></HEAD>\n<BODY>\n" + body + "</BODY></HTML>\n";
	}

	/** A viewer archive as the module serves it: a jar naming the applet it holds. */
	private static byte[] jar(String name) throws IOException {
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(new Attributes.Name("Implementation-Title"), name + " (blade chassis stand-in)");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The archive holds only this manifest and no applet classes, so a browser cannot run a
		// viewer from it, unlike the module's real archives.
		new JarOutputStream(bytes, manifest).close();
		return bytes.toByteArray();
	}

	private static Map<String, String> form(InputStream body) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = body.read(buf)) >= 0) {
			bytes.write(buf, 0, n);
		}
		Map<String, String> form = new LinkedHashMap<String, String>();
		for (String pair : new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "ISO-8859-1"), URLDecoder.decode(pair.substring(eq + 1), "ISO-8859-1"));
			}
		}
		return form;
	}
}
