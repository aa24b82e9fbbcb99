package com.telmedex.apps.apm.testsupport;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Test support: a small browser for the web application of WebApp. It keeps the cookies (the
 * session), follows redirects and logs in through the login page like a user does.
 */
public class WebClient {

	/** What a request ended with, after the redirects. */
	public static class Response {
		public final int status;
		/** The path (and query) of the last request, e.g. "/application/setUpListUsers.do". */
		public final String path;
		public final String body;

		Response(int status, String path, String body) {
			this.status = status;
			this.path = path;
			this.body = body;
		}

		/** True if this is the login page (the form that posts to j_security_check). */
		public boolean isLoginPage() {
			return body.contains("j_security_check");
		}

		public String toString() {
			return status + " " + path + "\n" + body;
		}
	}

	private final String base;
	private final Map<String, String> cookies = new LinkedHashMap<String, String>();

	/** @param base the URL WebApp.ensure() returned */
	public WebClient(String base) {
		this.base = base;
	}

	/**
	 * Logs in as a user does: asks for "/" (the container shows the login page), then posts the
	 * form to j_security_check.
	 * @return the page the login ends on: the welcome page's target, or the login page again
	 */
	public Response login(String user, String password) throws Exception {
		Response r = get("/");
		if (!r.isLoginPage())
			throw new IllegalStateException("no login page: " + r);
		return post("/j_security_check", "j_username", user, "j_password", password);
	}

	/**
	 * @param path the path with its query string, e.g. "/about.jsp"
	 */
	public Response get(String path) throws Exception {
		return request("GET", path, null);
	}

	/**
	 * Posts a form.
	 * @param nameValues name, value, name, value, ...; a name may repeat
	 */
	public Response post(String path, String... nameValues) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < nameValues.length; i += 2) {
			if (form.length() > 0)
				form.append('&');
			form.append(URLEncoder.encode(nameValues[i], "UTF-8")).append('=')
				.append(URLEncoder.encode(nameValues[i + 1], "UTF-8"));
		}
		return request("POST", path, form.toString());
	}

	private Response request(String method, String path, String form) throws Exception {
		for (int redirects = 0; redirects < 10; redirects++) {
			HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
			c.setInstanceFollowRedirects(false);
			c.setRequestMethod(method);
			if (!cookies.isEmpty()) {
				StringBuilder h = new StringBuilder();
				for (Map.Entry<String, String> e : cookies.entrySet()) {
					if (h.length() > 0)
						h.append("; ");
					h.append(e.getKey()).append('=').append(e.getValue());
				}
				c.setRequestProperty("Cookie", h.toString());
			}
			if (form != null) {
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = c.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			int status = c.getResponseCode();
			List<String> setCookies = c.getHeaderFields().get("Set-Cookie");
			if (setCookies != null) {
				for (String s : setCookies) {
					String pair = s.split(";", 2)[0];
					int eq = pair.indexOf('=');
					cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
				}
			}
			String body = read(status >= 400 ? c.getErrorStream() : c.getInputStream());
			String location = c.getHeaderField("Location");
			if (status / 100 != 3 || location == null)
				return new Response(status, path, body);
			URL next = new URL(new URL(base + path), location);
			path = next.getFile();
			method = "GET";
			form = null;
		}
		throw new IllegalStateException("too many redirects at " + path);
	}

	private static String read(InputStream in) throws Exception {
		if (in == null)
			return "";
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
		in.close();
		return out.toString("UTF-8");
	}
}
