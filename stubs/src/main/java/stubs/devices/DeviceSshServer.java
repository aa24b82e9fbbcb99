// Stand-in (stubs/devices.sh), not part of the product: the SSH service of a managed device.
package stubs.devices;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.sshd.common.BaseBuilder;
import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.NamedResource;
import org.apache.sshd.common.cipher.BuiltinCiphers;
import org.apache.sshd.common.cipher.Cipher;
import org.apache.sshd.common.config.keys.AuthorizedKeyEntry;
import org.apache.sshd.common.config.keys.KeyUtils;
import org.apache.sshd.common.config.keys.PublicKeyEntryResolver;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.kex.KeyExchangeFactory;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.mac.Mac;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.common.signature.Signature;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.command.CommandFactory;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.session.ServerSession;
import org.apache.sshd.server.shell.ShellFactory;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

/**
 * A STAND-IN for the SSH service of a managed device (console server, KVM switch, blade chassis
 * management module); not part of the product. One SSH-2 server on a loopback address whose file
 * system is the device's own directory (its "root", /var/lib/apm-devices/ADDRESS): SFTP (also what
 * scp uses) reads and writes there, and the host key is kept there (etc/ssh/ssh_host_rsa_key), so
 * a restarted device keeps its identity. It speaks what the manager's clients offer: j2ssh 0.2.9
 * (diffie-hellman-group1-sha1, 3des-cbc, hmac-sha1, ssh-rsa host key, ssh-dss user keys) and the
 * system's OpenSSH client (modern algorithms). Login: the device's admin user with its password, or
 * a public key listed in that user's authorized keys file inside the device root (the file the
 * device's etc/ssh/sshd_config names with AuthorizedKeysFile, else ~/.ssh/authorized_keys), which is
 * where the manager installs its own key.
 */
public class DeviceSshServer {

	protected final String address;
	protected final int port;
	protected final String user;
	protected final String password;
	protected final Path root;
	private SshServer sshd;

	public DeviceSshServer(String address, int port, String user, String password, Path root) {
		this.address = address;
		this.port = port;
		this.user = user;
		this.password = password;
		this.root = root;
	}

	/** The device's home directory of a user: /root for root, /home/USER otherwise. */
	public static String home(String userName) {
		// The passwd file in the device root is not read, unlike OpenSSH, which takes the home
		// directory from the user's passwd entry.
		return "root".equals(userName) ? "/root" : "/home/" + userName;
	}

	/** Starts the server with the given exec and shell handling. */
	public void start(CommandFactory commands, ShellFactory shell) throws IOException {
		sshd = SshServer.setUpDefaultServer();
		sshd.setHost(address);
		sshd.setPort(port);
		sshd.setKeyExchangeFactories(keyExchanges());
		sshd.setCipherFactories(ciphers());
		sshd.setMacFactories(macs());
		sshd.setSignatureFactories(signatures());
		Files.createDirectories(root.resolve("etc/ssh"));
		SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider(root.resolve("etc/ssh/ssh_host_rsa_key"));
		hostKey.setAlgorithm("RSA");
		hostKey.setKeySize(2048);
		sshd.setKeyPairProvider(hostKey);
		// Only this admin user and password log in; the device's own account files are not
		// consulted, unlike a real sshd.
		sshd.setPasswordAuthenticator((u, p, session) -> user.equals(u) && password.equals(p));
		sshd.setPublickeyAuthenticator(this::authorizedKey);
		sshd.setFileSystemFactory(new VirtualFileSystemFactory(root));
		sshd.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		sshd.setCommandFactory(commands);
		sshd.setShellFactory(shell);
		sshd.start();
	}

	public void stop() throws IOException {
		if (sshd != null) {
			sshd.stop(true);
		}
	}

	/** True when the key is listed in the user's authorized keys file in the device root. */
	boolean authorizedKey(String userName, PublicKey key, ServerSession session) {
		if (!user.equals(userName)) {
			return false;
		}
		Path file = root.resolve(authorizedKeysFile(userName).substring(1));
		if (!Files.isRegularFile(file)) {
			return false;
		}
		try {
			for (AuthorizedKeyEntry entry : AuthorizedKeyEntry.readAuthorizedKeys(file)) {
				PublicKey listed = entry.resolvePublicKey(session, PublicKeyEntryResolver.IGNORING);
				// Key options such as from= or command= are ignored here; OpenSSH enforces them.
				if (listed != null && KeyUtils.compareKeys(listed, key)) {
					return true;
				}
			}
		} catch (Exception e) {
			System.err.println(address + ": unreadable " + file + ": " + e);
		}
		return false;
	}

	/** The absolute device path of the user's authorized keys, as the device's sshd_config sets it. */
	String authorizedKeysFile(String userName) {
		String home = home(userName);
		String name = ".ssh/authorized_keys";
		Path config = root.resolve("etc/ssh/sshd_config");
		if (Files.isRegularFile(config)) {
			try (BufferedReader in = Files.newBufferedReader(config, StandardCharsets.ISO_8859_1)) {
				String line;
				while ((line = in.readLine()) != null) {
					String[] words = line.trim().split("\\s+");
					if (words.length > 1 && "AuthorizedKeysFile".equalsIgnoreCase(words[0])) {
						// Only the first path after the keyword counts; OpenSSH checks every path
						// listed on the line.
						name = words[1].replace("%h", home).replace("%u", userName).replace("%%", "%");
						break;
					}
				}
			} catch (IOException e) {
				System.err.println(address + ": unreadable " + config + ": " + e);
			}
		}
		return name.startsWith("/") ? name : home + "/" + name;
	}

	/** The server's defaults followed by diffie-hellman-group1-sha1, the only one j2ssh knows. */
	private static List<KeyExchangeFactory> keyExchanges() {
		List<BuiltinDHFactories> all = new ArrayList<BuiltinDHFactories>(BaseBuilder.DEFAULT_KEX_PREFERENCE);
		all.add(BuiltinDHFactories.dhg1);
		List<KeyExchangeFactory> kex = new ArrayList<KeyExchangeFactory>();
		for (BuiltinDHFactories f : byName(all).values()) {
			if (f.isSupported()) {
				kex.add(ServerBuilder.DH2KEX.apply(f));
			}
		}
		return kex;
	}

	private static List<NamedFactory<Cipher>> ciphers() {
		List<BuiltinCiphers> all = new ArrayList<BuiltinCiphers>(BaseBuilder.DEFAULT_CIPHERS_PREFERENCE);
		all.add(BuiltinCiphers.tripledescbc);
		all.add(BuiltinCiphers.blowfishcbc);
		List<NamedFactory<Cipher>> list = new ArrayList<NamedFactory<Cipher>>();
		for (BuiltinCiphers c : byName(all).values()) {
			if (c.isSupported()) {
				list.add(c);
			}
		}
		return list;
	}

	private static List<NamedFactory<Mac>> macs() {
		List<BuiltinMacs> all = new ArrayList<BuiltinMacs>(BaseBuilder.DEFAULT_MAC_PREFERENCE);
		all.add(BuiltinMacs.hmacsha1);
		all.add(BuiltinMacs.hmacmd5);
		List<NamedFactory<Mac>> list = new ArrayList<NamedFactory<Mac>>();
		for (BuiltinMacs m : byName(all).values()) {
			if (m.isSupported()) {
				list.add(m);
			}
		}
		return list;
	}

	/** Host key signatures (ssh-rsa for j2ssh) and user key signatures (ssh-dss for the manager's key). */
	private static List<NamedFactory<Signature>> signatures() {
		List<BuiltinSignatures> all = new ArrayList<BuiltinSignatures>(BaseBuilder.DEFAULT_SIGNATURE_PREFERENCE);
		all.add(BuiltinSignatures.rsa);
		all.add(BuiltinSignatures.dsa);
		List<NamedFactory<Signature>> list = new ArrayList<NamedFactory<Signature>>();
		for (BuiltinSignatures s : byName(all).values()) {
			if (s.isSupported()) {
				list.add(s);
			}
		}
		return list;
	}

	private static <T extends NamedResource> Map<String, T> byName(List<T> factories) {
		Map<String, T> map = new LinkedHashMap<String, T>();
		for (T f : factories) {
			if (!map.containsKey(f.getName())) {
				map.put(f.getName(), f);
			}
		}
		return map;
	}
}
