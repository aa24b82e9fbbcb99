/*
 * Enables blade module support through a local HTTP round trip. main sends the password given on
 * the command line to this servlet's service method. That method checks the password, asks
 * BladeManager to turn support on, and writes the outcome as text, which main copies to standard
 * output.
 */
package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.beans.BladeManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLEncoder;

import javax.servlet.GenericServlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Changes local Tomcat server only
 */
public class BladeModuleConfig extends GenericServlet {

	/**
	 * Sends the given password to the local Tomcat server to enable blade module support.
	 */
	public static void main(String[] args) {
		if (args.length != 1) {
			System.err.println("a password is required");
			return;
		}
		try {
			// The password is URL-encoded in UTF-8, so characters such as & or spaces reach the
			// servlet unchanged as a single parameter.
			URL url = new URL("http://localhost:8080/enable_bladeModule?password=" + URLEncoder.encode(args[0], "UTF-8"));
			InputStream in = url.openStream();
			int c;
			while ((c = in.read()) >= 0) {
				System.out.write(c);
			}
			in.close();
		} catch (IOException ex) {
			System.err.println("Make sure tomcat is running.");
			// Exception messages can contain the request URL, so they are printed through
			// printErrorMessage rather than directly.
			printErrorMessage(ex.getClass() + " - " + ex.getMessage());
		} catch (Exception ex) {
			printErrorMessage(ex.getClass() + " - " + ex.getMessage());
		}
	}

	/**
	 * Prints the message without the password part of the URL.
	 */
	private static void printErrorMessage(String message) {
		if (message != null) {
			int i = message.indexOf("?password=");
			if (i >= 0) {
				// The message is cut at the query marker, so 'x?password=abc' prints as 'x'.
				message = message.substring(0, i);
			}
		}

		System.err.println(message);
	}

	public void service(ServletRequest request, ServletResponse response) throws ServletException, IOException {
		// Non-local callers get an empty response with no error status.
		if (!"127.0.0.1".equals(request.getRemoteAddr())) {
			return;
		}
		final String password = request.getParameter("password");

		PrintWriter out = response.getWriter();

		if ("BLADE_MODULE_PASSWORD_PLACEHOLDER".equals(password)) {
			BladeManager bladeManager = BladeManager.getInstance();
			if (!bladeManager.enableBladeModuleSupport()) {
				out.println("Blade module is not enabled");
			} else {
				out.println("Blade module is currently enabled");
			}
		} else {
			out.println("password does not match");
		}
	}

}
