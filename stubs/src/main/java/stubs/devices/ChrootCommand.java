// Stand-in (stubs/devices.sh), not part of the product: a managed device's shell.
package stubs.devices;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;

/**
 * Part of the device STAND-IN (not part of the product): one SSH "exec" or "shell" request run by
 * the device's own shell, a busybox sh chrooted into the device root, so commands see the device's
 * files (/etc/portslave/pslave.conf, /proc/bdinfo, /etc/kvm, ...) and its programs (kvm, proxy,
 * saveconf, ...). The shell starts in the user's home directory with HOME, USER and PATH set, as a
 * login on the device would. The channel's input goes to the shell, its output and errors back,
 * and the shell's exit status ends the request. Closing the channel ends the shell and whatever it
 * started.
 */
public class ChrootCommand implements Command {

	/** The manager's j2ssh client reads the output some 200 ms after sending: close only after that. */
	static final long CLOSE_DELAY_MS = 300;

	/**
	 * In an interactive session a device's programs answer after a moment, and the manager reads
	 * each answer whole (KvmConnection sends a command, reads what came within 50 ms and then waits
	 * for the answer): the shell's output is passed on this long after it began, in one piece.
	 */
	static final long ANSWER_DELAY_MS = 200;

	private final Path root;
	private final String user;
	private final String command;
	private InputStream in;
	private OutputStream out;
	private OutputStream err;
	private ExitCallback exitCallback;
	private Process process;

	/**
	 * @param command the command line of an exec request, or null for an interactive shell
	 */
	public ChrootCommand(Path root, String user, String command) {
		this.root = root;
		this.user = user;
		this.command = command;
	}

	public void setInputStream(InputStream in) {
		this.in = in;
	}

	public void setOutputStream(OutputStream out) {
		this.out = out;
	}

	public void setErrorStream(OutputStream err) {
		this.err = err;
	}

	public void setExitCallback(ExitCallback callback) {
		this.exitCallback = callback;
	}

	public void start(ChannelSession channel, Environment env) throws IOException {
		List<String> argv = new ArrayList<String>();
		argv.add("chroot");
		argv.add(root.toString());
		argv.add("/bin/sh");
		argv.add("-c");
		if (command == null) {
			// The shell is not started as a login shell, so no profile in the device root is read,
			// unlike an interactive SSH login on a device.
			argv.add("cd \"$HOME\" 2>/dev/null; exec /bin/sh");
		} else {
			argv.add("cd \"$HOME\" 2>/dev/null; exec /bin/sh -c \"$1\"");
			argv.add("sh");
			argv.add(command);
		}
		ProcessBuilder pb = new ProcessBuilder(argv);
		Map<String, String> e = pb.environment();
		e.clear();
		e.put("PATH", "/bin:/sbin:/usr/bin:/usr/sbin");
		e.put("HOME", DeviceSshServer.home(user));
		e.put("USER", user);
		e.put("LOGNAME", user);
		e.put("SHELL", "/bin/sh");
		process = pb.start();
		final Thread toShell = pump(in, process.getOutputStream(), true, false, "stdin");
		final Thread fromShell = pump(process.getInputStream(), out, false, command == null, "stdout");
		final Thread errFromShell = pump(process.getErrorStream(), err, false, command == null, "stderr");
		Thread waiter = new Thread(new Runnable() {
			public void run() {
				int status = 1;
				try {
					status = process.waitFor();
					fromShell.join();
					errFromShell.join();
					Thread.sleep(CLOSE_DELAY_MS);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				toShell.interrupt();
				exitCallback.onExit(status);
			}
		}, "device-shell-wait");
		waiter.setDaemon(true);
		waiter.start();
	}

	/**
	 * Copies until the end of the input; closes the target at the end when asked. With answers,
	 * what arrives is held ANSWER_DELAY_MS and passed on together with what followed it.
	 */
	private static Thread pump(final InputStream from, final OutputStream to, final boolean closeAtEnd,
			final boolean answers, String name) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				byte[] buf = new byte[8192];
				try {
					int n;
					while ((n = from.read(buf)) >= 0) {
						if (answers) {
							ByteArrayOutputStream answer = new ByteArrayOutputStream();
							answer.write(buf, 0, n);
							long end = System.currentTimeMillis() + ANSWER_DELAY_MS;
							while (System.currentTimeMillis() < end) {
								if (from.available() > 0) {
									n = from.read(buf, 0, Math.min(from.available(), buf.length));
									answer.write(buf, 0, n);
								} else {
									Thread.sleep(10);
								}
							}
							to.write(answer.toByteArray());
						} else {
							to.write(buf, 0, n);
						}
						to.flush();
					}
				} catch (IOException e) {
					// the shell or the channel has gone
				} catch (InterruptedException e) {
					// the request has ended
				} finally {
					if (closeAtEnd) {
						try {
							to.close();
						} catch (IOException e) {
							// already closed
						}
					}
				}
			}
		}, "device-shell-" + name);
		t.setDaemon(true);
		t.start();
		return t;
	}

	public void destroy(ChannelSession channel) {
		if (process != null && process.isAlive()) {
			process.descendants().forEach(ProcessHandle::destroyForcibly);
			process.destroyForcibly();
		}
	}
}
