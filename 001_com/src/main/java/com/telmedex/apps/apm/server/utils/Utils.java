package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.AuthenticationException;
import com.telmedex.apps.apm.server.common.exceptions.application.SecurityProfileAuthenticationException;
import com.telmedex.apps.apm.server.common.exceptions.system.ServiceRuntimeException;
import com.telmedex.apps.apm.server.database.KvmConsole;
import com.telmedex.apps.apm.server.database.Kvmnet;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.UserDAO;

import br.com.zenmero.mtreu.io.FileUtils;

import gs.scribblin.sysauth.SysAuth;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;

/**
 * Static helpers of the web application: session and menu state, login, transactions, form
 * checks, parsing, shell quoting, host data and the crypto the licence and console client use.
 */
public final class Utils {

	private static final Logger log = Logger.getLogger(Utils.class);

	/** Session attribute holding the menu of the last page: "app", "usr" or "sys". */
	private static final String LAST_MENU = "com.telmedex.apps.apm.server.ui.lastMenu";

	/**
	 * The only values setLastMenu is expected to store; any other value matches none of the mode
	 * checks.
	 */
	private static final String MENU_ADMIN = "app";
	private static final String MENU_ACCESS = "usr";
	private static final String MENU_SYSTEM = "sys";

	/** ACL modes read by DeviceListService, ConsoleListService and ConsoleServerBO. */
	public static final int ACL_MODE_IGNORE = 1;
	public static final int ACL_MODE_NOT_HIERARCHICAL = 2;
	public static final int ACL_MODE_HIERARCHICAL = 3;

	/** The role the realm gives every user that passes the system check and is in the database. */
	public static final String ROLE_USER = "apmuser";

	/** Characters that end a name field of conserver.cf or a list entry. */
	private static final String RESERVED_CHARS = ";|";

	/** Strings no form field may hold: they would end up as markup in the pages. */
	private static final String[] INVALID_STRINGS = { "<", ">" };

	private static final String PASSWORD_CHARS =
		"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789!#%&()*+,-./:;=?@[]^_{}~";

	private static final SecureRandom random = new SecureRandom();

	private Utils() {
	}

	// ---------- session and menus ----------

	public static User getCurrentUser(HttpServletRequest request) {
		// getSession(false) so that reading the user never creates a session; without a session
		// the result is null.
		HttpSession session = request.getSession(false);
		if (session == null)
			return null;
		return (User) session.getAttribute("loggedinuser");
	}

	public static String getLastMenu(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null)
			return null;
		return (String) session.getAttribute(LAST_MENU);
	}

	/**
	 * Called by MenuHelperFilter with its "value" init parameter for every page of its menu.
	 */
	public static void setLastMenu(HttpServletRequest request, String value) {
		// getSession() creates the session when there is none yet.
		request.getSession().setAttribute(LAST_MENU, value);
	}

	public static Boolean isAdminMode(HttpServletRequest request) {
		return Boolean.valueOf(MENU_ADMIN.equals(getLastMenu(request)));
	}

	public static Boolean isSystemMode(HttpServletRequest request) {
		return Boolean.valueOf(MENU_SYSTEM.equals(getLastMenu(request)));
	}

	public static boolean isAccessMode(HttpServletRequest request) {
		return MENU_ACCESS.equals(getLastMenu(request));
	}

	/**
	 * The admin menu, and every menu of the system admin user (who is given no ACL on what he
	 * creates, ManageDevicesHelper), lists everything; the access menu lists what the user's ACL
	 * reaches, through device groups too.
	 */
	public static int getACLMode(HttpServletRequest request) {
		// ACL_MODE_NOT_HIERARCHICAL is never returned here.
		if (isAdminMode(request).booleanValue() || isSystemAdminUser(request))
			return ACL_MODE_IGNORE;
		return ACL_MODE_HIERARCHICAL;
	}

	/**
	 * The system admin user is the user with id 1.
	 */
	public static boolean isSystemAdminUser(HttpServletRequest request) {
		User user = getCurrentUser(request);
		return user != null && user.getUserId() == APMConstants.ADMIN_USERID;
	}

	public static String getLocalAddr(HttpServletRequest request) {
		return request.getLocalAddr();
	}

	// ---------- login ----------

	/**
	 * Used by APMRealm: the system checks the password and the user must be in the database.
	 * @return the roles of the user, empty when refused
	 */
	public static List authenticateUser(String userName, String password) {
		// Always returns a list, never null. An empty list is the refusal.
		List roles = new ArrayList();
		if (userName == null || password == null)
			return roles;
		if (!SysAuth.isAllowed(userName, password)) {
			log.info("system authentication refused " + userName);
			return roles;
		}
		if (UserDAO.getInstance().loadByName(userName) == null) {
			log.info("user not in the database: " + userName);
			return roles;
		}
		roles.add(ROLE_USER);
		return roles;
	}

	/**
	 * Logs a user in: the system checks the password, the user must be in the database and the
	 * user's security profiles must allow the access from remoteAddr to localAddr.
	 * @return the user, holding the password and the two addresses given
	 * @throws SecurityProfileAuthenticationException when the security profile refuses
	 * @throws AuthenticationException when the password or the user is refused
	 */
	public static User authenticateUser(String userName, String password, String localAddr, String remoteAddr)
		throws AuthenticationException {
		// The same message for a bad password and an unknown user, so the reply does not tell
		// which check failed.
		if (userName == null || password == null || !SysAuth.isAllowed(userName, password))
			throw new AuthenticationException("Invalid user name or password.");
		User user = UserDAO.getInstance().loadByName(userName);
		if (user == null)
			throw new AuthenticationException("Invalid user name or password.");
		boolean allowed;
		try {
			allowed = SecurityProfileService.getInstance().isAllowed(user, remoteAddr, localAddr, null, null);
		} catch (Exception ex) {
			log.error("error checking the security profile of " + userName, ex);
			allowed = false;
		}
		if (!allowed)
			throw new SecurityProfileAuthenticationException("Access denied by security profile.");
		// The password and addresses are set on the returned user only after every check has
		// passed.
		user.setPassword(password);
		user.setLocalIpAddress(localAddr);
		user.setRemoteIpAddress(remoteAddr);
		return user;
	}

	// ---------- transactions ----------

	public static UserTransaction openTransaction() {
		UserTransaction ut = DbTransactionManager.getUserTransaction();
		try {
			ut.begin();
		} catch (Exception ex) {
			// Wrapped unchecked, so callers need no catch. The transaction is not begun when this
			// throws.
			throw new ServiceRuntimeException("unable to begin the transaction", ex);
		}
		return ut;
	}

	public static void closeTransaction(UserTransaction ut, boolean commit) {
		// A null transaction is a no-op, so a finally block can close a transaction whose opening
		// failed.
		if (ut != null) {
			try {
				if (commit) {
					ut.commit();
				} else {
					ut.rollback();
				}
			} catch (Exception ex) {
				throw new ServiceRuntimeException("unable to end the transaction", ex);
			}
		}
	}

	// ---------- form checks ----------

	public static boolean fieldContainsDoubleQuotes(Object bean) {
		return fieldContains(bean, new String[] { "\"" });
	}

	public static boolean fieldContainsStringInvalid(Object bean) {
		return fieldContains(bean, INVALID_STRINGS);
	}

	/**
	 * True if a readable String property of the bean holds one of the strings.
	 */
	private static boolean fieldContains(Object bean, String[] strings) {
		if (bean == null)
			return false;
		try {
			BeanInfo info = Introspector.getBeanInfo(bean.getClass());
			PropertyDescriptor[] props = info.getPropertyDescriptors();
			for (int i = 0; i < props.length; i++) {
				Method read = props[i].getReadMethod();
				// Only no-argument getters returning String are read, so getClass and every
				// non-String property are skipped.
				if (read == null || read.getReturnType() != String.class || read.getParameterTypes().length != 0)
					continue;
				String value;
				try {
					value = (String) read.invoke(bean, new Object[0]);
				} catch (Exception ex) {
					continue;
				}
				if (value == null)
					continue;
				for (int j = 0; j < strings.length; j++) {
					if (value.indexOf(strings[j]) != -1)
						return true;
				}
			}
		} catch (java.beans.IntrospectionException ex) {
			// An introspection failure is logged and the bean counts as holding none of the
			// strings.
			log.error(ex.getMessage(), ex);
		}
		return false;
	}

	public static boolean reservedCharExists(String name) {
		if (name == null)
			return false;
		for (int i = 0; i < name.length(); i++) {
			if (RESERVED_CHARS.indexOf(name.charAt(i)) != -1)
				return true;
		}
		return false;
	}

	/**
	 * Removes the spaces inside a value: " 70 01 " gives "7001".
	 */
	public static String trimMiddleSpace(String value) {
		if (value == null)
			return null;
		return Text.removeWhiteSpace(value);
	}

	public static boolean isNumber(String value) {
		// An empty string is not a number. There is no sign or decimal point, and
		// Character.isDigit also accepts non-ASCII digits.
		if (value == null || value.length() == 0)
			return false;
		for (int i = 0; i < value.length(); i++) {
			if (!Character.isDigit(value.charAt(i)))
				return false;
		}
		return true;
	}

	public static boolean fieldContainsLetters(String value) {
		if (value == null)
			return false;
		for (int i = 0; i < value.length(); i++) {
			if (Character.isLetter(value.charAt(i)))
				return true;
		}
		return false;
	}

	/**
	 * OTP passphrases: printable characters without blanks.
	 */
	public static boolean isValidPassword(String password) {
		if (password == null)
			return false;
		for (int i = 0; i < password.length(); i++) {
			char c = password.charAt(i);
			// Only ASCII '!' through '~' pass, so space and control characters fail. An empty
			// password passes.
			if (c <= ' ' || c > '~')
				return false;
		}
		return true;
	}

	/**
	 * A random password of minLength to maxLength characters.
	 */
	public static String generateRandomPassword(int minLength, int maxLength) {
		// Needs minLength <= maxLength; otherwise the bound is zero or negative and nextInt throws
		// IllegalArgumentException. Example: (8, 12) gives 8 to 12 characters, both ends included.
		int length = minLength + random.nextInt(maxLength - minLength + 1);
		StringBuffer sb = new StringBuffer(length);
		for (int i = 0; i < length; i++)
			sb.append(PASSWORD_CHARS.charAt(random.nextInt(PASSWORD_CHARS.length())));
		return sb.toString();
	}

	// ---------- parsing ----------

	/**
	 * The digits of a token: "[7001]" gives "7001".
	 */
	public static String parseNumber(String token) {
		if (token == null)
			return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < token.length(); i++) {
			char c = token.charAt(i);
			if (Character.isDigit(c))
				sb.append(c);
		}
		// A token without digits gives "". Digits on both sides of other characters are joined:
		// "7a01" gives "701".
		return sb.toString();
	}

	/**
	 * The label at index value, or "" when the index is outside the labels.
	 */
	public static String intToString(int value, String[] labels) {
		if (value < 0 || value >= labels.length)
			return "";
		return labels[value];
	}

	/**
	 * The index of the label, or -1 when it is not one of the labels.
	 */
	public static int stringToInt(String value, String[] labels) {
		for (int i = 0; i < labels.length; i++) {
			// A null value matches no label and gives -1.
			if (labels[i].equals(value))
				return i;
		}
		return -1;
	}

	public static boolean isValidIP(String ip) {
		return IPv4Address.isValid(ip);
	}

	/**
	 * The address as an unsigned 32-bit number: "10.0.0.1" gives 167772161.
	 */
	public static long ipToInt(String ip) {
		// No check of the parts is made. A non-numeric part throws NumberFormatException, and
		// fewer parts give a smaller number: "10.1" gives 10 * 256 + 1 = 2561.
		StringTokenizer st = new StringTokenizer(ip, ".");
		long value = 0;
		while (st.hasMoreTokens())
			value = (value << 8) + Long.parseLong(st.nextToken().trim());
		return value;
	}

	/**
	 * Line lineNo (from 0) of a multi-line device reply, without its line end; "" when the reply
	 * is shorter.
	 */
	public static String getSettings(String reply, int lineNo) {
		if (reply == null)
			return "";
		String[] lines = reply.split("\n", -1);
		if (lineNo < 0 || lineNo >= lines.length)
			return "";
		String line = lines[lineNo];
		if (line.endsWith("\r"))
			line = line.substring(0, line.length() - 1);
		return line;
	}

	// ---------- shell ----------

	/**
	 * Escapes a value to be written between double quotes of a shell assignment.
	 */
	public static String shellEscape(String value) {
		if (value == null)
			return "";
		StringBuffer sb = new StringBuffer(value.length() + 8);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// Inside double quotes the shell still gives these four characters a meaning, so each
			// gets a backslash. A null value gives "".
			if (c == '\\' || c == '"' || c == '$' || c == '`')
				sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}

	public static String escapeBackQuote(String value) {
		if (value == null)
			return null;
		// Only backquotes are escaped; backslashes already in the value are left as they are.
		return value.replace("`", "\\`");
	}

	// ---------- host ----------

	public static String getLocalHost() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException ex) {
			log.error(ex.getMessage(), ex);
			return null;
		}
	}

	public static String getLocalHostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException ex) {
			log.error(ex.getMessage(), ex);
			return "unknown";
		}
	}

	/**
	 * The addresses of the SSH connection of this process, from SSH_CONNECTION
	 * ("client port server port"): [0] the client, [1] the local server; both null when the
	 * shell was not started over SSH.
	 */
	public static String[] getSSHAddresses() {
		String[] addresses = new String[2];
		String conn = System.getenv("SSH_CONNECTION");
		if (conn != null) {
			StringTokenizer st = new StringTokenizer(conn);
			// A value with fewer than three tokens also leaves both addresses null. The second
			// token, the client port, is skipped.
			if (st.countTokens() >= 3) {
				addresses[0] = st.nextToken();
				st.nextToken();
				addresses[1] = st.nextToken();
			}
		}
		return addresses;
	}

	/**
	 * The ports an RDP session through the KVM device uses: the RDP viewer port of the console.
	 */
	public static int[] getRdpPorts(Kvmnet dev, KvmConsole console) {
		// The port is trimmed first; a null or non-numeric viewer port throws.
		return new int[] { Integer.parseInt(console.getRdpViewerPort().trim()) };
	}

	public static void fileCopy(String from, String to) throws IOException {
		FileUtils.fileCopy(from, to);
	}

	/**
	 * The name of the calling class, for static loggers.
	 */
	public static String getClassName() {
		StackTraceElement[] trace = new Throwable().getStackTrace();
		// Element 0 is this method itself and element 1 its caller.
		return trace.length > 1 ? trace[1].getClassName() : Utils.class.getName();
	}

	// ---------- crypto ----------

	/**
	 * MD5 of the value in lower-case hex.
	 */
	public static String digest(String value) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// A null value throws NullPointerException. The result is always 32 hex characters.
			return toHex(md.digest(value.getBytes("UTF-8")));
		} catch (NoSuchAlgorithmException ex) {
			throw new ServiceRuntimeException("MD5 not available", ex);
		} catch (IOException ex) {
			throw new ServiceRuntimeException("UTF-8 not available", ex);
		}
	}

	/**
	 * Encrypts "user\npassword\nconsole" for the console client with AES, the key being the
	 * digest (hex) the client gets next to it; the result is hex.
	 */
	public static String encryptLoginParms(String userName, String password, String consoleName, String key) {
		try {
			// AES needs a key of 16, 24 or 32 bytes, so the hex key must be 32, 48 or 64
			// characters; any other length makes init throw. A hex MD5 digest gives 16 bytes.
			byte[] k = fromHex(key);
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
			// Newlines separate the fields, so a newline inside the user name or password shifts
			// the fields the client reads.
			String parms = userName + "\n" + password + "\n" + consoleName;
			return toHex(cipher.doFinal(parms.getBytes("UTF-8")));
		} catch (Exception ex) {
			throw new ServiceRuntimeException("unable to encrypt the login parameters", ex);
		}
	}

	public static PublicKey getPublicKeyFromCert(String path) throws IOException, GeneralSecurityException {
		InputStream in = new FileInputStream(path);
		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			X509Certificate cert = (X509Certificate) cf.generateCertificate(in);
			return cert.getPublicKey();
		} finally {
			// Closed even when the certificate cannot be parsed.
			in.close();
		}
	}

	/**
	 * Decrypts a file made of RSA blocks with the public key.
	 */
	public static InputStream decryptPkeFile(String path, PublicKey key, String transformation)
		throws IOException, GeneralSecurityException {
		File f = new File(path);
		// The whole file is read into memory; its length is cast to int.
		byte[] data = new byte[(int) f.length()];
		InputStream in = new FileInputStream(f);
		try {
			int pos = 0, n;
			// read may return fewer bytes than asked, so the loop repeats until the buffer is full
			// or the stream ends.
			while (pos < data.length && (n = in.read(data, pos, data.length - pos)) > 0)
				pos += n;
		} finally {
			in.close();
		}
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(Cipher.DECRYPT_MODE, key);
		// The block size is the modulus length in bytes: a 2048-bit key gives 256-byte blocks.
		// Each block is decrypted on its own and the outputs are joined; a shorter last block is
		// passed as it is.
		int block = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < data.length; i += block)
			out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
		return new ByteArrayInputStream(out.toByteArray());
	}

	/**
	 * An SSL socket factory that accepts any certificate (device web servers use their own).
	 */
	public static SSLSocketFactory getNonCheckingSSLSocketFactory() {
		TrustManager[] trustAll = new TrustManager[] { new X509TrustManager() {
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
			public void checkClientTrusted(X509Certificate[] certs, String authType) {
			}
			public void checkServerTrusted(X509Certificate[] certs, String authType) {
			}
		} };
		try {
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, trustAll, new SecureRandom());
			return sc.getSocketFactory();
		} catch (GeneralSecurityException ex) {
			throw new ServiceRuntimeException("unable to make the SSL socket factory", ex);
		}
	}

	private static String toHex(byte[] b) {
		StringBuffer sb = new StringBuffer(b.length * 2);
		for (int i = 0; i < b.length; i++) {
			// High nibble first. The & 0xf drops the sign extension of negative bytes, so byte -1
			// gives "ff".
			sb.append(Character.forDigit((b[i] >> 4) & 0xf, 16));
			sb.append(Character.forDigit(b[i] & 0xf, 16));
		}
		return sb.toString();
	}

	private static byte[] fromHex(String s) {
		// An odd-length string loses its last character, and a non-hex pair throws
		// NumberFormatException.
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		return b;
	}
}
