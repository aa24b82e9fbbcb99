package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.beans.IPMIManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLEncoder;

import javax.servlet.GenericServlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/*
 * Servlet that enables IPMI device support when given the right password.
 */
public class IPMIConfig extends GenericServlet {

    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("a password is required");
            return;
        }
        try {
	            // URL-encoding keeps characters such as & or spaces from splitting the query;
	            // "a&b" is sent as "a%26b".
	            URL url = new URL("http://localhost:8080/enable_ipmi?password="
	            		+ URLEncoder.encode(args[0], "UTF-8"));
	            InputStream in = url.openStream();
	            // read returns -1 at end of stream, which ends the byte-by-byte copy.
	            int c;
	            while ((c = in.read()) >= 0)
	                System.out.write(c);
	            in.close();
        } catch (IOException ex) {
            System.err.println("Make sure tomcat is running.");
            // Exception messages can contain the full URL with the password, so they are printed
            // through printErrorMessage.
            printErrorMessage(ex.getClass() + " - " + ex.getMessage());
        } catch (Exception ex) {
            printErrorMessage(ex.getClass() + " - " + ex.getMessage());
        }
    }

    // strips the password from the message before printing it
    private static void printErrorMessage(String str) {
        if (str != null) {
            // For example, "... enable_ipmi?password=x" prints as "... enable_ipmi".
            int i = str.indexOf("?password=");
            if (i >= 0)
                str = str.substring(0, i);
        }
        System.err.println(str);
    }

    public void service(ServletRequest request, ServletResponse response) throws ServletException, IOException {
    	// only local requests from 127.0.0.1 are accepted
    	if (! "127.0.0.1".equals(request.getRemoteAddr())) return;
    	
    	// A missing parameter gives null, which fails the equals check below and gets the mismatch
    	// reply.
    	String password = request.getParameter("password");
        PrintWriter out = response.getWriter();
        if ("IPMI_ENABLE_PASSWORD".equals(password)) {
	        IPMIManager manager = IPMIManager.getInstance();
	        manager.enableIPMIDevices();
	        out.println("ipmi device support enabled");
        } else out.println("password does not match");
    }

}
