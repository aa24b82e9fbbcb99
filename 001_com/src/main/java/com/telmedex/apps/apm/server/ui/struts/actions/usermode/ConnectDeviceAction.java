/*
 * Prepares a direct CLI connection to a device for the logged-in user. It loads the device by
 * deviceid and rejects it when it is missing or Deleted. It then checks the security profile for
 * ConnectToDeviceCLI against the device name and puts an encrypted login bundle on the request as
 * parma and parmb, together with devicename. Any collected error turns the forward from "connect"
 * into "error".
 */
package com.telmedex.apps.apm.server.ui.struts.actions.usermode;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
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

public class ConnectDeviceAction extends Action {

    private Logger log = Logger.getLogger(this.getClass().getName());

    /**
     * Provides the encrypted login parameters to be used by the client
     * to connect to the device.
     *
     * This action is triggered when the user clicks on a device to connect in
     * the "Show Devices" page. It requires the deviceid parameter.
     */
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
            throws IOException, ServletException {
        log.debug("********** DEVICE CONNECTION ACTION *************");
        HttpSession session = request.getSession();
        User user = (User)session.getAttribute("loggedinuser");
        ActionErrors errors = new ActionErrors();

        String deviceId = request.getParameter("deviceid");
        String forward = "connect";

        Device d = null;
        SecurityProfileService securityProfileService =
            SecurityProfileService.getInstance();
        DeviceDAO dao = DeviceDAO.getInstance();
        try {
            // A lookup that throws ObjectNotFoundException is folded into a null device, so both
            // kinds of absence reach the same notFound error.
            d = dao.load(deviceId);
        } catch (ObjectNotFoundException e) {
            d = null;
        }

        if (d == null || "Deleted".equals(d.getStatus())) {
            // Device not found, or has been marked for deletion
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "error.notFound", "Device", deviceId));
        } else {
            // for type 6 devices the "(via ...)" suffix is stripped from the name
            String deviceName = (d.getType() != 6)
                    ? d.getCsName()
                    : d.getCsName().replaceAll("\\(via (.)*\\)$", "").trim();
            // deviceName is the name that both the profile check and the encryption use. For a
            // type 6 device named "Router (via Gate)" it becomes "Router"; other types keep the
            // name unchanged.
            try {
                boolean ok = securityProfileService.isAllowed(
                        user.getUserName(), request.getRemoteAddr(),
                        Utils.getLocalAddr(request), "ConnectToDeviceCLI",
                        deviceName);
                if (!ok) {
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                            "error.errMsg",
                            "Security profile violation"));
                }
            } catch (Exception ex) {
                // Any exception from the profile service is reported as a violation, so the
                // forward becomes "error".
                log.error("security profile validation error", ex);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                            "error.errMsg",
                            "Security profile violation"));
            }

            // Credentials stored in the session as tempuser and tempuserpw take precedence. The
            // logged-in user's own name and password are used only if either of them is missing.
            String userName = (String)session.getAttribute("tempuser");
            String password = (String)session.getAttribute("tempuserpw");
            if (userName==null  || password==null ) {
                userName = user.getUserName();
                password = user.getPassword();
            }

            // These values are used for passing the login parameters to the
            // remote server in encrypted form
            String parma = Utils.digest(session.getId());
            // parma, a digest of the session id, is passed to encryptLoginParms together with the
            // credentials and device name. The client receives both values, so each encrypted
            // bundle belongs to one session.
            String parmb = Utils.encryptLoginParms(
                    userName, password,
                    deviceName, parma);
            // These attributes are set even when the security check has just failed; only the
            // forward below decides whether the page that uses them is shown.
            request.setAttribute("parma", parma);
            request.setAttribute("parmb", parmb);


            // devicename carries the stored name, including any "(via ...)" suffix, not the
            // stripped deviceName.
            request.setAttribute("devicename", d.getCsName());
        }

        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            forward = "error";
        }

        return mapping.findForward(forward);
    }

}

/* vim: set ts=4 autoindent: */
