/*
 * Handles a request to reach a device's web interface through the proxy. After loading the device
 * by deviceid, it probes whether the device answers HTTP, first over https and then over plain
 * http; the probe's outcome also decides whether the proxy uses https. It checks the
 * ConnectToDeviceGUI security profile and, if no error has been collected, registers proxy access
 * with ProxyManager for this session. For the blade chassis type that registration covers each
 * enabled slot address as well as the device itself. Finally it writes an AccessLog row whose
 * Success or Fail result includes the proxy step, and it forwards to "connect" or "error".
 */
package com.telmedex.apps.apm.server.ui.struts.actions.usermode;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;

import com.telmedex.apps.apm.server.beans.ProxyManager;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.AccessLog;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.AccessLogDAO;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.security.cert.X509Certificate;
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
 * This class is a proxy for device connections. Keeps track of the device and the user.
 */
public class ConnectDeviceProxyAction extends Action {

    private Logger log = Logger.getLogger(this.getClass().getName());

    /**
     * This method forward the base address of the proxy server to the jsp page,
     * and enables session control for the destination address based on the user
     * making the request.
     *
     * Expected parameters:
     * url (ex: http://127.0.0.1/proxy/543/)
     * deviceid
     */
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
            throws IOException, ServletException {
        log.debug("********** DEVICE CONNECTION PROXY ACTION *************");
        HttpSession session = request.getSession();
        User user = (User)session.getAttribute("loggedinuser");
        ActionErrors errors = new ActionErrors();

        // Security profile start
	String proxy = request.getParameter("url");
        String deviceId = request.getParameter("deviceid");
        String forward = "connect";

        // Keeps the text after the last slash of url, which must be present. For the sample url
        // ending in "/" this is the empty string.
        int idx = proxy.lastIndexOf('/');
	String ip = null;
        if (idx >= 0) ip = proxy.substring(idx + 1);

        SecurityProfileService securityProfileService =
                SecurityProfileService.getInstance();

        // ObjectNotFoundException is mapped to null, so a missing device and a Deleted one produce
        // the same notFound error.
        DeviceDAO dao = DeviceDAO.getInstance();
        Device d = null;
        try {
            d = dao.load(deviceId);
        } catch (ObjectNotFoundException e) {
            d = null;
        }

        // Stays false unless the https probe succeeds. Blade chassis devices skip the probe, so
        // they are always proxied without https.
        boolean useHttps = false;

        if (d == null || "Deleted".equals(d.getStatus())) {
            // If no device then it's not found, same as deleted
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "error.notFound", "Device", deviceId));
        } else {
            if (!"IBM BladeCenter".equals(d.getTypeStr())) {
                // A device that answers neither https nor http adds an error here. The security
                // check below still runs and may add its own error.
                useHttps = checkDeviceUp(d.getIpAddress(), errors, proxy);
            }
            try {
                boolean ok = securityProfileService.isAllowed(
                        user.getUserName(), request.getRemoteAddr(),
                        Utils.getLocalAddr(request), "ConnectToDeviceGUI",
                        d.getCsName());
                if (!ok) {
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                            "error.errMsg", "Security profile violation"));
                }
            } catch (Exception ex) {
                // Any exception from the profile service is recorded as a violation, so a failed
                // check blocks the connection.
                log.error("security profile validation error", ex);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                        "error.errMsg", "Security profile violation"));
            }
        }

        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            forward = "error";
        }

        //Enable the proxy connection
        if (errors.isEmpty()) {
            //Forward the proxy's url to the user
            request.setAttribute("proxyUrl", proxy);
            boolean ok;

            // For the chassis type, each of the four slots S1 to S4 whose status is not "Disable"
            // gets its own proxy entry under the slot's address and name. A failing slot adds an
            // error and sets the forward to "error", but the remaining slots and the chassis
            // itself are still attempted.
            if ("IBM BladeCenter".equals(d.getTypeStr())) {
                BladeDeviceDAO bladeDeviceDAO = BladeDeviceDAO.getInstance();
                BladeDevice dev = bladeDeviceDAO.load("" + d.getCsId());

                if (!"Disable".equals(dev.getS1Status())) {
                    ok = ProxyManager.getInstance().enableProxyAccess(session.getId(),
                            user, dev.getS1IpAddress(), true, dev.getS1Name(), useHttps);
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
                if (!"Disable".equals(dev.getS2Status())) {
                    ok = ProxyManager.getInstance().enableProxyAccess(session.getId(),
                            user, dev.getS2IpAddress(), true, dev.getS2Name(), useHttps);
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
                if (!"Disable".equals(dev.getS3Status())) {
                    ok = ProxyManager.getInstance().enableProxyAccess(session.getId(),
                            user, dev.getS3IpAddress(), true, dev.getS3Name(), useHttps);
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
                if (!"Disable".equals(dev.getS4Status())) {
                    ok = ProxyManager.getInstance().enableProxyAccess(session.getId(),
                            user, dev.getS4IpAddress(), true, dev.getS4Name(), useHttps);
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
            }

            // The device's own address is always registered once the checks have passed. For a
            // chassis this happens after its slots, and ok is overwritten, so an earlier slot
            // failure is tracked only through errors and forward.
            ok = ProxyManager.getInstance().enableProxyAccess(session.getId(),
                    user, d.getIpAddress(), true, d.getCsName(), useHttps);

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

        String sessionid = session.getId();
        APMLogDAO apmdao = APMLogDAO.getInstance();
        // The access log is written on every path, after the proxy step, so a proxy registration
        // failure is recorded as Fail.
        int logid = apmdao.getLogId(sessionid, user.getUserId());

        GroupDAO groupDAO = GroupDAO.getInstance();
        // deviceid must parse as an int even when the device was not found, because this runs
        // before the final forward.
        int groupId = groupDAO.getAutoGroupIdForDevice(Integer.parseInt(deviceId));
        AccessLogDAO clDao = AccessLogDAO.getInstance();
        AccessLog devicelog = new AccessLog();
        devicelog.setLogId(logid);
        devicelog.setGroupId(groupId);
        devicelog.setActionAttempted("Web");

        if (errors.isEmpty()) {
            devicelog.setResult("Success");
        }
        else {
            devicelog.setResult("Fail");
        }
        // Create the access log
        clDao.create(devicelog);

        return mapping.findForward(forward);
    }

    /**
     * Probes over https with a throwaway error list; only the plain http retry reports into the
     * caller's errors. It returns true only when https answered. When https fails it returns false
     * whatever the http result is, so that outcome shows up only as added errors.
     */
    private boolean checkDeviceUp(String ip, ActionErrors errors, String proxy) {
        ActionErrors errorsHttps = new ActionErrors();

        // Errors from the https attempt are discarded, so a device that speaks only http produces
        // no message about https.
        checkDeviceUp(ip, errorsHttps, proxy, true);

        if (errorsHttps.isEmpty()) {
            // worked with https ok
            return true;
        }

        checkDeviceUp(ip, errors, proxy, false);

        return false;
    }

    /**
     * Sends GET / to the given address over the chosen scheme. A 200 or 401 reply counts as up,
     * since even a login challenge shows a web server is answering. Any other status, an I/O
     * failure or an HTTPClient ModuleException adds one global error and logs it.
     */
    private void checkDeviceUp(
            String ip, ActionErrors errors, String proxy, boolean useHttps) {
        StringBuilder sb = new StringBuilder();
        try {
            String protocol = useHttps ? "https" : "http";
            // The URL has no port or path, so the default port of the scheme is probed.
            URL url = new URL(protocol + "://" + ip);
            // the device certificate is not checked
            HTTPConnection con = new HTTPConnection(url) {
                @Override
                protected void checkCert(X509Certificate cert, String host) {}
            };
            // Together with the empty checkCert override, this socket factory keeps certificate
            // problems on the device from failing the https probe.
            con.setSSLSocketFactory(Utils.getNonCheckingSSLSocketFactory());
            // HTTPClient takes this timeout in milliseconds, so a silent device costs up to ten
            // seconds for each scheme tried.
            con.setTimeout(10000);
            HTTPResponse response = con.Get("/");
            if (response.getStatusCode() == 200 || response.getStatusCode() == 401) {
                // device is up
                return;
            }
            // For an unexpected status, the response body is read line by line and appended to the
            // error message, with the line breaks dropped.
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(response.getInputStream()));
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                sb.append(inputLine);
            }
            String responseStr = sb.toString();
            String msg = "device " + ip + " does not answer HTTP requests: "
                + responseStr;
            log.error(msg);
            errors.add(ActionErrors.GLOBAL_ERROR,
                    new ActionError("error.errMsg", msg));
        } catch (IOException ioe) {
            String msg = "device " + ip + " does not answer HTTP requests: "
                + ioe.getMessage();
            log.error(msg);
            errors.add(ActionErrors.GLOBAL_ERROR,
                    new ActionError("error.errMsg", msg));
        } catch (ModuleException ex) {
            String msg = "device " + ip + " does not answer HTTP requests: "
                + ex.getMessage();
            log.error(msg);
            errors.add(ActionErrors.GLOBAL_ERROR,
                    new ActionError("error.errMsg", msg));
        }
    }
}

/* vim: set ts=4 autoindent: */
