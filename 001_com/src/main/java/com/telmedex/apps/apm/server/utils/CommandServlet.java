/*
 * Runs local commands over HTTP. init fills a map from path info to Command objects. service
 * rejects non-local callers with 403, optionally logs the request parameters, and looks up the
 * command for the path. It runs that command with the parameters wrapped in a StringMap and with
 * the response writer, and unknown paths get 404. The map is written only in init, which the
 * container calls before any request, and is only read afterwards.
 */
package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.utils.commands.Command;
import com.telmedex.apps.apm.server.utils.commands.IPMIConsoleCommand;
import com.telmedex.apps.apm.server.utils.commands.PowerCommand;
import com.telmedex.apps.apm.server.utils.commands.SecurityProfilesCommand;
import com.telmedex.apps.apm.server.utils.commands.StringMap;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Implements a servlet which can execute multiple types of commands, chosen by the request path info.
 * All requests to this servlet must come from 127.0.0.1 (only locally).<br>
 * The following commands are provided:
 * <ul>
 * <li>/power</li>
 * <li>/ipmiConsole</li>
 * <li>/securityProfiles</li>
 * </ul>
 *
 */
public class CommandServlet extends HttpServlet {
	private Logger log = Logger.getLogger(getClass());

	private Map commands;

	/**
	 * Dispatches each incoming request to the command registered for its path info.
	 */
	public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		if (!"127.0.0.1".equals(request.getRemoteAddr())) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN, "local access only");
			return;
		}

		final PrintWriter out = response.getWriter();

		final String pathInfo = request.getPathInfo();
		if (log.isDebugEnabled()) {
			log.debug("path info: " + pathInfo);
			Enumeration e = request.getParameterNames();
			
			StringBuffer sb = new StringBuffer();
			
			while (e.hasMoreElements()) {
				String name = (String) e.nextElement();
				String[] v = request.getParameterValues(name);
				sb.append(name + "=");
				// Each parameter becomes one line; for example, name with values x and y gives
				// name='x' 'y' .
				for (int i = 0; i < v.length; i++) {
					sb.append("'");
					sb.append(v[i]);
					sb.append("' ");
				}
				sb.append('\n');
			}
			
			log.debug(sb);
		}

		// A missing path info is a null key, which HashMap accepts and finds nothing for, so it
		// ends in 404.
		final Command command = (Command) commands.get(pathInfo);
		if (command == null) {
			log.error("no command registered for path " + pathInfo);
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "command not found");
		} else {
			try {
				command.execute(pathInfo, new StringMap(request.getParameterMap()), out);
			} catch (Throwable ex) {
				// Any Throwable from a command is only logged. The client gets whatever the
				// command already wrote, and the servlet keeps serving.
				log.error("error executing command " + command.getClass().getName(), ex);
			}
		}
	}

	/**
	 * Initialize the commands
	 */
	public void init() throws ServletException {
		commands = new HashMap();
		commands.put("/power", new PowerCommand());
		commands.put("/ipmiConsole", new IPMIConsoleCommand());
		commands.put("/securityProfiles", new SecurityProfilesCommand());
	}
}
