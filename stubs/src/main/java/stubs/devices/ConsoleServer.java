// Stand-in (stubs/devices.sh), not part of the product: a console server or KVM switch.
package stubs.devices;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import stubs.ipdu.IpduConsoleServer;

/**
 * A STAND-IN for a serial console server (ACS/TS family) or a KVM switch (KVMnet, KVMnet Plus) as
 * the manager reaches it over SSH; not part of the product. Its files live in its device root
 * (pslave.conf, bdinfo, kvmd.conf, kvmd.slaves, the kvm access files, ...) and its commands (kvm,
 * proxy, monitor, signal_ras, saveconf, ...) are the device programs in that root, run by a
 * chrooted busybox sh (see ChrootCommand). The power strips (IPDUs) on its serial ports answer
 * "pmCommand PORT ..." exec requests through the IPDU stand-in (stubs.ipdu.IpduConsoleServer),
 * which keeps the outlets' state. Its web interface (ADDRESS:80, HTTP basic authentication with the
 * admin user) shows the device's board information and its port configuration.
 */
public class ConsoleServer extends DeviceSshServer {

	private final IpduConsoleServer ipdus;
	private HttpServer http;

	/**
	 * @param ipduChains one entry per serial port with IPDUs, "PORT=OUTLETS/AMPS[+OUTLETS/AMPS...]"
	 */
	public ConsoleServer(String address, int port, String user, String password, Path root, String... ipduChains) {
		super(address, port, user, password, root);
		this.ipdus = new IpduConsoleServer(ipduChains);
	}

	public void start(int httpPort) throws IOException {
		start((channel, commandLine) -> commandLine.trim().startsWith("pmCommand")
				? ipdus.command(commandLine)
				: new ChrootCommand(root, channel.getSession().getUsername(), commandLine),
				channel -> new ChrootCommand(root, channel.getSession().getUsername(), null));
		http = HttpServer.create(new InetSocketAddress(address, httpPort), 0);
		http.createContext("/", this::page).setAuthenticator(new BasicAuthenticator(address) {
			public boolean checkCredentials(String u, String p) {
				return user.equals(u) && password.equals(p);
			}
		});
		http.start();
	}

	public void stop() throws IOException {
		if (http != null) {
			http.stop(0);
		}
		super.stop();
	}

	/** The device's home page: its board information and the configuration of its ports. */
	private void page(HttpExchange ex) throws IOException {
		// Every path and method gets this same page with status 200, where a real web server
		// answers an unknown path with 404.
		try {
			StringBuilder html = new StringBuilder("<HTML><HEAD><TITLE>").append(address).append("</TITLE></HEAD><BODY>\n");
			for (String file : new String[] {"proc/bdinfo", "etc/portslave/pslave.conf", "etc/kvmd.conf"}) {
				Path f = root.resolve(file);
				if (Files.isRegularFile(f)) {
					html.append("<H3>/").append(file).append("</H3>\n<PRE>")
							.append(new String(Files.readAllBytes(f), StandardCharsets.ISO_8859_1)
									.replace("&", "&amp;").replace("<", "&lt;"))
							.append("</PRE>\n");
				}
			}
			byte[] body = html.append("</BODY></HTML>\n").toString().getBytes(StandardCharsets.ISO_8859_1);
			ex.getResponseHeaders().set("Content-Type", "text/html");
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
		} finally {
			ex.close();
		}
	}
}
