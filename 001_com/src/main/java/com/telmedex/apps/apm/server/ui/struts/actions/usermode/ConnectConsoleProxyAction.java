/*
 * Handles a request to open a console through the web proxy. It loads the console named by
 * consoleid, rejects it when it is absent or marked Deleted, and asks SecurityProfileService
 * whether the logged-in user may use ConsoleGUI on that console. Each request then writes an
 * AccessLog row tied to the session's APM log id. Only when no error has been collected does it
 * publish url as proxyUrl and ask ProxyManager to open this session's access to the console's
 * switch address. The forward is "connect" on success and "error" otherwise, with the errors saved
 * on the request.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.usermode;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.ProxyManager;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.database.AccessLog;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.AccessLogDAO;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class is a proxy for console connections. Keeps track of the console and
 * the user.
 */
public class ConnectConsoleProxyAction extends Action {

    private Logger log = Logger.getLogger(this.getClass().getName());

    /**
     * This method forward the base address of the proxy server to the jsp page,
     * and enables session control for the destination address based on the user
     * making the request.
     *
     * Expected parameters: url (ex: http://127.0.0.1/proxy/543/)
     * consoleid
     */
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
            throws IOException, ServletException {
	
        log.debug("********** CONSOLE PROXY CONNECTION ACTION *************");
        HttpSession session = request.getSession();
        // The logged-in user is assumed present; its name and id are dereferenced on every path
        // below.
        User user = (User)session.getAttribute("loggedinuser");
        
        ActionErrors errors = new ActionErrors();
        // Security profile start
        String proxy = request.getParameter("url");
        String consoleId = request.getParameter("consoleid");
        String forward = "connect";

        int idx = proxy.lastIndexOf('/');
	String ip = null;
        if (idx >= 0) ip = proxy.substring(idx + 1);

        ConsoleDAO dao = ConsoleDAO.getInstance();
        Console console = dao.loadById(consoleId);
        // A missing console and one with status Deleted give the same notFound error, so the
        // security check and proxy setup never see a console that is not live.
        if (console == null || "Deleted".equals(console.getStatus())) {
            // If no console then it's not found, same as deleted
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "error.notFound", "Console", consoleId));
        } else {
            try {
                SecurityProfileService securityProfileService =
                    SecurityProfileService.getInstance();
                // The check is keyed on user name, client address, local server address, the
                // "ConsoleGUI" action and the console name; a false answer becomes a global error.
                boolean ok = securityProfileService.isAllowed(
                        user.getUserName(), request.getRemoteAddr(),
                        Utils.getLocalAddr(request), "ConsoleGUI",
                        console.getConsoleName());
                if (!ok) {
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                            "error.errMsg", "Security profile violation"));
                }
            } catch (Exception ex) {
                // Any exception from the profile service counts as a violation, so a failed check
                // blocks the connection instead of letting it through.
                log.error("security profile validation error", ex);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                        "error.errMsg", "Security profile violation"));
            }
        }

        String sessionid = session.getId();
        APMLogDAO apmdao = APMLogDAO.getInstance();
        // The access log row is linked to the APM log entry that belongs to this HTTP session and
        // user.
        int logid = apmdao.getLogId(sessionid, user.getUserId());

        GroupsService groupsService = GroupsService.getInstance();
        ConsoleDAO.getInstance();
        AccessLogDAO clDao = AccessLogDAO.getInstance();
        AccessLog consolelog = new AccessLog();
        consolelog.setLogId(logid);
        // When the console was not found, the group id is left at the AccessLog default.
        if (console != null) {
            int groupId = groupsService.getAutoGroupIdForConsole(console.getConsoleId());
            consolelog.setGroupId(groupId);
        }
        consolelog.setActionAttempted("Web");

        // The Success or Fail result reflects only the lookup and security checks. The proxy step
        // below runs after the row is created, so its failure does not change the logged result.
        if (errors.isEmpty()) {
            consolelog.setResult("Success");
        }
        else {
            consolelog.setResult("Fail");
        }
        // Create the access log
        clDao.create(consolelog);

        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            forward = "error";
        }

        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            forward = "error";
        }

        // consoles are proxied without https
        boolean useHttps = false;

        if (errors.isEmpty()) {
            //Forward the proxy's url to the user and enable the proxy connection
            request.setAttribute("proxyUrl", proxy);
            // Proxy access targets the IP of the switch that BladeDeviceDAO links to the console,
            // replacing the value parsed from url. A null address is passed on as an empty string.
            ip = BladeDeviceDAO.getInstance().findSwitchByConsoleId(console.getConsoleId()).getIpAddress();
            boolean ok = ProxyManager.getInstance().enableProxyAccess(
                    session.getId(), user, ip == null ? "" : ip, false, console.getConsoleName(), useHttps);
            // If ProxyManager refuses, the proxyUrl attribute is already set, but the forward
            // switches to "error" and the failure is logged with the user name.
            if (!ok) {
                String msg = "Error unable to enable proxy access for system "
                    + "user " + user.getUserName();
                errors.add(ActionErrors.GLOBAL_ERROR,
                        new ActionError("error.errMsg", msg));
                saveErrors(request, errors);
                forward = "error";
                log.error(msg);
            }
        }

        return mapping.findForward(forward);
    }
}
