package stubs.devices;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;

import stubs.ipdu.IpduConsoleServer;

/**
 * A STAND-IN for a serial console server (ACS/TS family) or a KVM switch (KVMnet, KVMnet Plus) as
 * the manager reaches it over SSH; not part of the product. Its files live in its device root
 * (pslave.conf, bdinfo, kvmd.conf, kvmd.slaves, the kvm access files, ...) and its commands (kvm,
 * proxy, monitor, signal_ras, saveconf, ...) are the device programs in that root, run by a
 * chrooted busybox sh (see ChrootCommand). The power strips (IPDUs) on its serial ports answer
 * "pmCommand PORT ..." exec requests through the IPDU stand-in (stubs.ipdu.IpduConsoleServer),
 * which keeps the outlets' state.
 */
public class ConsoleServer extends DeviceSshServer {

	private final IpduConsoleServer ipdus;
	private final Method ipduExecute;

	/**
	 * @param ipduChains one entry per serial port with IPDUs, "PORT=OUTLETS/AMPS[+OUTLETS/AMPS...]"
	 */
	public ConsoleServer(String address, int port, String user, String password, Path root, String... ipduChains) {
		super(address, port, user, password, root);
		this.ipdus = new IpduConsoleServer(ipduChains);
		try {
			ipduExecute = IpduConsoleServer.class.getDeclaredMethod("execute", String.class);
			ipduExecute.setAccessible(true);
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException("the IPDU stand-in has no execute(String)", e);
		}
	}

	public void start() throws IOException {
		start((channel, commandLine) -> commandLine.trim().startsWith("pmCommand")
				? new PmCommand(commandLine)
				: new ChrootCommand(root, channel.getSession().getUsername(), commandLine),
				channel -> new ChrootCommand(root, channel.getSession().getUsername(), null));
	}

	/** One exec request of pmCommand lines (";"-separated), answered by the IPDUs on the ports. */
	private class PmCommand implements Command, Runnable {
		private final String commandLine;
		private OutputStream out;
		private ExitCallback exitCallback;

		PmCommand(String commandLine) {
			this.commandLine = commandLine;
		}

		public void setInputStream(InputStream in) {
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
			new Thread(this, "pmCommand " + address).start();
		}

		public void run() {
			int status = 0;
			try {
				String output = (String) ipduExecute.invoke(ipdus, commandLine);
				status = output.contains("[Error]") ? 1 : 0;
				out.write(output.replace("\n", "\r\n").getBytes(StandardCharsets.US_ASCII));
				out.flush();
				Thread.sleep(ChrootCommand.CLOSE_DELAY_MS);
			} catch (Exception e) {
				status = 1;
			}
			exitCallback.onExit(status);
		}

		public void destroy(ChannelSession channel) {
		}
	}
}
