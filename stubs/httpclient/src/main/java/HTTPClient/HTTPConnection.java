// Stand-in for the HTTPClient library's HTTPConnection (stubs/httpclient), not part of the product:
// only the members the web application calls, handing the work on to the JDK's HttpURLConnection
// and HttpsURLConnection.
package HTTPClient;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.security.cert.X509Certificate;

/**
 * A connection to one HTTP or HTTPS server (protocol, host, port). Each Get/Post is one request;
 * redirects are followed. Credentials given with addBasicAuthorization are sent when the server
 * asks for them with a Basic challenge of that realm. Over HTTPS the server's certificate goes to
 * checkCert (by default: the host name must be the certificate's common name); a subclass may
 * override it, and setSSLSocketFactory may give a factory that checks the chain differently.
 */
public class HTTPConnection {

	private static final Pattern REALM = Pattern.compile("realm=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

	private final String protocol;
	private final String host;
	private final int port;
	private String realm;
	private String credentials;
	private SSLSocketFactory sslSocketFactory;
	private int timeout;

	/** A connection to host on port 80 with HTTP. */
	public HTTPConnection(String host) {
		this("http", host, 80);
	}

	/** A connection to the protocol (http or https), host and port of the URL. */
	public HTTPConnection(URL url) {
		this(url.getProtocol().toLowerCase(), url.getHost(),
				url.getPort() != -1 ? url.getPort() : url.getDefaultPort());
	}

	private HTTPConnection(String protocol, String host, int port) {
		this.protocol = protocol;
		this.host = host;
		this.port = port;
	}

	/** Credentials for the Basic challenges of realm on this server. */
	public void addBasicAuthorization(String realm, String user, String passwd) {
		this.realm = realm;
		this.credentials = Base64.getEncoder().encodeToString((user + ":" + passwd).getBytes());
	}

	public void setSSLSocketFactory(SSLSocketFactory factory) {
		this.sslSocketFactory = factory;
	}

	/** Connect and read timeout in milliseconds; 0 waits without limit. */
	public void setTimeout(int time) {
		this.timeout = time;
	}

	public HTTPResponse Get(String file) throws IOException, ModuleException {
		return request("GET", file, null);
	}

	public HTTPResponse Post(String file, NVPair[] form_data) throws IOException, ModuleException {
		StringBuilder form = new StringBuilder();
		for (int i = 0; form_data != null && i < form_data.length; i++) {
			if (i > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(form_data[i].name, "ISO-8859-1")).append('=')
					.append(URLEncoder.encode(form_data[i].value, "ISO-8859-1"));
		}
		return request("POST", file, form.toString().getBytes("ISO-8859-1"));
	}

	/**
	 * Checks the certificate an HTTPS server presents.
	 * @throws SSLPeerUnverifiedException when host is not the certificate's common name
	 */
	protected void checkCert(X509Certificate cert, String host) throws IOException {
		Matcher cn = Pattern.compile("(?:^|,)\\s*CN=([^,]*)").matcher(cert.getSubjectDN().getName());
		if (!cn.find() || !cn.group(1).trim().equalsIgnoreCase(host)) {
			throw new SSLPeerUnverifiedException("certificate of " + cert.getSubjectDN() + " presented by " + host);
		}
	}

	private HTTPResponse request(String method, String file, byte[] body) throws IOException, ModuleException {
		HttpURLConnection con = open(method, file, body, false);
		if (con.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED && credentials != null
				&& challengesRealm(con.getHeaderField("WWW-Authenticate"))) {
			con.disconnect();
			con = open(method, file, body, true);
			if (con.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
				throw new ModuleException("authorization for realm \"" + realm + "\" on " + host + " refused");
			}
		}
		return new HTTPResponse(con);
	}

	private boolean challengesRealm(String challenge) {
		if (challenge == null || !challenge.trim().toLowerCase().startsWith("basic")) {
			return false;
		}
		Matcher m = REALM.matcher(challenge);
		return m.find() && m.group(1).equals(realm);
	}

	private HttpURLConnection open(String method, String file, byte[] body, boolean authorize) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(protocol, host, port, file).openConnection();
		con.setRequestMethod(method);
		con.setConnectTimeout(timeout);
		con.setReadTimeout(timeout);
		if (authorize) {
			con.setRequestProperty("Authorization", "Basic " + credentials);
		}
		if (con instanceof HttpsURLConnection) {
			HttpsURLConnection https = (HttpsURLConnection) con;
			if (sslSocketFactory != null) {
				https.setSSLSocketFactory(sslSocketFactory);
			}
			// the host is checked by checkCert once connected
			https.setHostnameVerifier(new HostnameVerifier() {
				public boolean verify(String hostname, SSLSession session) {
					return true;
				}
			});
		}
		if (body != null) {
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		}
		con.connect();
		if (con instanceof HttpsURLConnection) {
			Certificate[] chain = ((HttpsURLConnection) con).getServerCertificates();
			try {
				checkCert(new ServerCertificate((java.security.cert.X509Certificate) chain[0]), host);
			} catch (IOException e) {
				con.disconnect();
				throw e;
			}
		}
		if (body != null) {
			OutputStream out = con.getOutputStream();
			out.write(body);
			out.close();
		}
		return con;
	}
}
