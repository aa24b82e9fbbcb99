// Stand-in (OutletPowerControlTest, stubs/devices.sh), not part of the product: a console server
// with power strips (IPDUs) on its serial ports.
package stubs.ipdu;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.cipher.BuiltinCiphers;
import org.apache.sshd.common.cipher.Cipher;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.mac.Mac;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.common.signature.Signature;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

/**
 * A STAND-IN for a serial console server with power strips (IPDUs) on its serial ports; it is not
 * part of the product. It listens for SSH-2 on a loopback address, speaking only what the manager's
 * SSH client (j2ssh 0.2.9) offers: diffie-hellman-group1-sha1, 3des-cbc, hmac-sha1 and an ssh-rsa
 * host key. It accepts password login for one admin user and answers one "exec" request per
 * channel: one or more "pmCommand <serial port> <command>" separated by ";". Each serial port holds
 * a chain of IPDU units whose outlets (numbered across the chain) keep their state (on/off,
 * locked, power-up interval) for as long as the process runs, so what was switched reads back.
 *
 * <pre>
 * java stubs.ipdu.IpduConsoleServer ADDRESS PORT USER PASSWORD SERIALPORT=OUTLETS/AMPS[+OUTLETS/AMPS...] ...
 * e.g. java stubs.ipdu.IpduConsoleServer 127.0.0.2 22 root tslinux 3=8/16 5=8/16+8/16
 * </pre>
 */
public class IpduConsoleServer {

	/** Current drawn by one outlet that is on, in amperes. */
	private static final double OUTLET_LOAD = 0.4;
	/** Temperature every unit reports, in degrees Celsius. */
	private static final double AMBIENT_TEMPERATURE = 25.5;
	/** j2ssh reads the output 200 ms after sending the command: keep the channel open longer. */
	private static final long CLOSE_DELAY_MS = 300;

	/** One IPDU unit of a chain. */
	static class Unit {
		final int outlets;
		final int ratedCurrent;
		double alarmThreshold;
		double maxCurrent;
		double maxTemperature = AMBIENT_TEMPERATURE;
		boolean buzzer = true;
		boolean syslog = true;
		boolean currentProtection = false;

		Unit(int outlets, int ratedCurrent) {
			this.outlets = outlets;
			this.ratedCurrent = ratedCurrent;
			this.alarmThreshold = ratedCurrent * 0.875;
		}
	}

	/** One outlet; outlets are numbered 1..n across the chain of a serial port. */
	static class Outlet {
		boolean on = true;
		boolean locked = false;
		double interval = 0.5;
	}

	/** The chain of IPDU units on one serial port. */
	static class Chain {
		final List<Unit> units = new ArrayList<Unit>();
		final List<Outlet> outlets = new ArrayList<Outlet>();

		double current(int unitIndex) {
			int first = 0;
			for (int i = 0; i < unitIndex; i++) {
				first += units.get(i).outlets;
			}
			double amps = 0;
			for (int n = first; n < first + units.get(unitIndex).outlets; n++) {
				if (outlets.get(n).on) {
					amps += OUTLET_LOAD;
				}
			}
			Unit unit = units.get(unitIndex);
			unit.maxCurrent = Math.max(unit.maxCurrent, amps);
			return amps;
		}
	}

	static {
		// slf4j-simple: keep the SSH server's notes on each connection (such as the refused
		// public-key attempt the manager makes first) out of the output.
		if (System.getProperty("org.slf4j.simpleLogger.log.org.apache.sshd") == null) {
			System.setProperty("org.slf4j.simpleLogger.log.org.apache.sshd", "error");
		}
	}

	private final Map<String, Chain> chains = new LinkedHashMap<String, Chain>();
	private SshServer sshd;

	/**
	 * @param ipdus one entry per serial port, "PORT=OUTLETS/AMPS[+OUTLETS/AMPS...]"
	 */
	public IpduConsoleServer(String... ipdus) {
		for (String spec : ipdus) {
			String[] portAndUnits = spec.split("=", 2);
			Chain chain = new Chain();
			for (String unitSpec : portAndUnits[1].split("\\+")) {
				String[] outletsAndAmps = unitSpec.split("/");
				Unit unit = new Unit(Integer.parseInt(outletsAndAmps[0]), Integer.parseInt(outletsAndAmps[1]));
				chain.units.add(unit);
				for (int i = 0; i < unit.outlets; i++) {
					chain.outlets.add(new Outlet());
				}
			}
			chains.put(portAndUnits[0], chain);
		}
	}

	/** Starts the SSH server on address:port for the given admin user and password. */
	public void start(String address, int port, final String user, final String password) throws IOException {
		sshd = SshServer.setUpDefaultServer();
		sshd.setHost(address);
		sshd.setPort(port);
		sshd.setKeyExchangeFactories(Collections.singletonList(ServerBuilder.DH2KEX.apply(BuiltinDHFactories.dhg1)));
		sshd.setCipherFactories(Collections.<NamedFactory<Cipher>>singletonList(BuiltinCiphers.tripledescbc));
		sshd.setMacFactories(Collections.<NamedFactory<Mac>>singletonList(BuiltinMacs.hmacsha1));
		sshd.setSignatureFactories(Collections.<NamedFactory<Signature>>singletonList(BuiltinSignatures.rsa));
		SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider();
		hostKey.setAlgorithm("RSA");
		hostKey.setKeySize(2048);
		sshd.setKeyPairProvider(hostKey);
		sshd.setPasswordAuthenticator((u, p, session) -> user.equals(u) && password.equals(p));
		sshd.setCommandFactory((channel, command) -> new PmCommand(command));
		sshd.start();
	}

	public void stop() throws IOException {
		if (sshd != null) {
			sshd.stop(true);
		}
	}

	/** Runs one command line as the console server's shell would and returns its output. */
	public synchronized String execute(String commandLine) {
		StringBuilder out = new StringBuilder();
		for (String one : commandLine.split(";")) {
			String[] words = one.trim().split("\\s+");
			if (words.length == 0 || words[0].length() == 0) {
				continue;
			}
			if (!"pmCommand".equals(words[0])) {
				out.append("sh: ").append(words[0]).append(": command not found\n");
			} else if (words.length < 3) {
				out.append("[Error] Usage: pmCommand <port> <command>\n");
			} else {
				Chain chain = chains.get(words[1]);
				if (chain == null) {
					out.append("[Error] IPDU is not set on port ").append(words[1]).append(".\n");
				} else {
					String[] args = new String[words.length - 2];
					System.arraycopy(words, 2, args, 0, args.length);
					pmCommand(chain, args, out);
				}
			}
		}
		return out.toString();
	}

	private void pmCommand(Chain chain, String[] args, StringBuilder out) {
		String cmd = args[0].toLowerCase(Locale.ROOT);
		String arg = args.length > 1 ? args[1] : "";
		if ("on".equals(cmd) || "off".equals(cmd) || "cycle".equals(cmd) || "lock".equals(cmd) || "unlock".equals(cmd)) {
			List<Integer> numbers = outletList(chain, arg, out);
			for (int n : numbers) {
				switchOutlet(n, chain.outlets.get(n - 1), cmd, out);
			}
		} else if ("status".equals(cmd)) {
			List<Integer> numbers = outletList(chain, arg, out);
			if (!numbers.isEmpty()) {
				out.append("Outlet  Status    Power  Interval(s)\n");
				for (int n : numbers) {
					Outlet o = chain.outlets.get(n - 1);
					out.append(String.format(Locale.US, "%d  %s  %s  %.1f%n", n, o.locked ? "Locked" : "Unlocked",
							o.on ? "ON" : "OFF", o.interval));
				}
			}
		} else if ("interval".equals(cmd) && args.length > 2) {
			double value = Double.parseDouble(args[2]);
			for (int n : outletList(chain, arg, out)) {
				chain.outlets.get(n - 1).interval = value;
				out.append(String.format(Locale.US, "Outlet %d: power-up interval set to %.1f seconds.%n", n, value));
			}
		} else if ("ver".equals(cmd)) {
			for (int u = 0; u < chain.units.size(); u++) {
				Unit unit = chain.units.get(u);
				out.append(String.format(Locale.US, "IPDU #%d: PM%d outlets: %d current: %d A, software version is 1.4.0%n",
						u + 1, unit.outlets, unit.outlets, unit.ratedCurrent));
			}
		} else if ("alarm".equals(cmd)) {
			if ("status".equals(arg)) {
				for (int u = 0; u < chain.units.size(); u++) {
					out.append(String.format(Locale.US, "Alarm threshold for IPDU #%d is %.1fA%n", u + 1,
							chain.units.get(u).alarmThreshold));
				}
			} else {
				Unit unit = unit(chain, arg, out);
				if (unit != null && args.length > 2) {
					unit.alarmThreshold = Double.parseDouble(args[2]);
					out.append(String.format(Locale.US, "Alarm threshold for IPDU #%s set to %.1fA%n", arg, unit.alarmThreshold));
				}
			}
		} else if ("current".equals(cmd) && ("status".equals(arg) || "reset".equals(arg))) {
			for (int u = 0; u < chain.units.size(); u++) {
				double amps = chain.current(u);
				if ("reset".equals(arg)) {
					chain.units.get(u).maxCurrent = amps;
					out.append(String.format(Locale.US, "IPDU #%d: Maximum detected current reset.%n", u + 1));
				} else {
					out.append(String.format(Locale.US, "IPDU #%d: True RMS current: %.1fA. Maximum detected: %.1fA.%n", u + 1,
							amps, chain.units.get(u).maxCurrent));
				}
			}
		} else if ("temperature".equals(cmd) && ("status".equals(arg) || "reset".equals(arg))) {
			for (int u = 0; u < chain.units.size(); u++) {
				Unit unit = chain.units.get(u);
				if ("reset".equals(arg)) {
					unit.maxTemperature = AMBIENT_TEMPERATURE;
					out.append(String.format(Locale.US, "IPDU #%d: Maximum detected temperature reset.%n", u + 1));
				} else {
					out.append(String.format(Locale.US, "IPDU #%d: Temperature: %.1fC. Maximum detected: %.1fC.%n", u + 1,
							AMBIENT_TEMPERATURE, unit.maxTemperature));
				}
			}
		} else if ("buzzer".equals(cmd) && "status".equals(arg)) {
			for (int u = 0; u < chain.units.size(); u++) {
				out.append("Buzzer is ").append(chain.units.get(u).buzzer ? "ON" : "OFF").append(" on IPDU #").append(u + 1).append(".\n");
			}
		} else if ("syslog".equals(cmd) && "status".equals(arg)) {
			for (int u = 0; u < chain.units.size(); u++) {
				out.append("Syslog is ").append(chain.units.get(u).syslog ? "ON" : "OFF").append(" on IPDU #").append(u + 1).append(".\n");
			}
		} else if ("currentprotection".equals(cmd) && "status".equals(arg)) {
			for (int u = 0; u < chain.units.size(); u++) {
				out.append("IPDU #").append(u + 1).append(": Overcurrent protection is ")
						.append(chain.units.get(u).currentProtection ? "ON" : "OFF").append(".\n");
			}
		} else {
			out.append("[Error] Invalid command: ").append(String.join(" ", args)).append("\n");
		}
	}

	private static void switchOutlet(int n, Outlet o, String cmd, StringBuilder out) {
		if ("lock".equals(cmd)) {
			o.locked = true;
			out.append("Outlet ").append(n).append(" locked.\n");
		} else if ("unlock".equals(cmd)) {
			o.locked = false;
			out.append("Outlet ").append(n).append(" unlocked.\n");
		} else if (o.locked) {
			out.append("Outlet ").append(n).append(": Not possible, outlet locked.\n");
		} else if ("on".equals(cmd)) {
			o.on = true;
			out.append("Outlet ").append(n).append(" turned on.\n");
		} else if ("off".equals(cmd)) {
			o.on = false;
			out.append("Outlet ").append(n).append(" turned off.\n");
		} else {
			// cycle: switched off, then on again after its power-up interval
			o.on = true;
			out.append("Outlet ").append(n).append(" cycled.\n");
		}
	}

	/** Parses "all" or "2,5," into outlet numbers; an unknown number is reported and skipped. */
	private static List<Integer> outletList(Chain chain, String arg, StringBuilder out) {
		List<Integer> numbers = new ArrayList<Integer>();
		boolean reported = false;
		if ("all".equalsIgnoreCase(arg)) {
			for (int n = 1; n <= chain.outlets.size(); n++) {
				numbers.add(n);
			}
			return numbers;
		}
		for (String item : arg.split(",")) {
			if (item.trim().length() == 0) {
				continue;
			}
			try {
				int n = Integer.parseInt(item.trim());
				if (n >= 1 && n <= chain.outlets.size()) {
					numbers.add(n);
					continue;
				}
			} catch (NumberFormatException e) {
				// reported below
			}
			out.append("[Error] Invalid outlet ").append(item.trim()).append(".\n");
			reported = true;
		}
		if (numbers.isEmpty() && !reported) {
			out.append("[Error] Invalid outlet list.\n");
		}
		return numbers;
	}

	private static Unit unit(Chain chain, String number, StringBuilder out) {
		try {
			int u = Integer.parseInt(number);
			if (u >= 1 && u <= chain.units.size()) {
				return chain.units.get(u - 1);
			}
		} catch (NumberFormatException e) {
			// reported below
		}
		out.append("[Error] Invalid IPDU ").append(number).append(".\n");
		return null;
	}

	/**
	 * The exec request of a command line (one or more pmCommand separated by ";"): it runs the
	 * line, writes its output, then closes the channel.
	 */
	public Command command(String commandLine) {
		return new PmCommand(commandLine);
	}

	/** One exec request: runs the command line, writes its output, then closes the channel. */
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
			new Thread(this, "pmCommand").start();
		}

		public void run() {
			int status = 0;
			try {
				String output = execute(commandLine);
				status = output.contains("[Error]") ? 1 : 0;
				out.write(output.replace("\n", "\r\n").getBytes(StandardCharsets.US_ASCII));
				out.flush();
				Thread.sleep(CLOSE_DELAY_MS);
			} catch (Exception e) {
				status = 1;
			}
			exitCallback.onExit(status);
		}

		public void destroy(ChannelSession channel) {
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 5) {
			System.err.println("usage: IpduConsoleServer ADDRESS PORT USER PASSWORD SERIALPORT=OUTLETS/AMPS[+OUTLETS/AMPS...] ...");
			System.exit(2);
		}
		String[] ipdus = new String[args.length - 4];
		System.arraycopy(args, 4, ipdus, 0, ipdus.length);
		IpduConsoleServer server = new IpduConsoleServer(ipdus);
		server.start(args[0], Integer.parseInt(args[1]), args[2], args[3]);
		System.out.println("IPDU console server stand-in listening on " + args[0] + ":" + args[1]);
		Thread.currentThread().join();
	}
}
