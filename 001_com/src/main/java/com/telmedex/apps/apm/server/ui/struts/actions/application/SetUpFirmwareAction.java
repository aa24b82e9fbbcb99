/*
 * Prepares the firmware page. When an objectName is given, the firmware is loaded and its fields
 * are copied into a FirmwareForm, and its two stored documents are written to disk so the page can
 * link to them. A firmware that no longer exists sends the user to the delete warning page
 * instead. With no id, an empty form goes to the "firmware" forward.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.apps.apm.server.database.dao.FirmwareDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.FirmwareForm;
import com.telmedex.apps.apm.server.utils.CreateTmpFile;

import java.io.File;
import java.io.IOException;
import java.sql.Blob;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * <p>Description: This class handles loading of the Firmware
 * form. The release notes and user manual of the firmware are written
 * out as temporary files so they can be viewed.
 *
 */
public class SetUpFirmwareAction extends Action {

    private Logger log = Logger.getLogger(this.getClass().getName());


    public ActionForward execute(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        System.out.println("********** FIRMWARE EVENT ACTION *************");

        // Creates a session if none exists; the returned session is not used.
        request.getSession();
        String objectName = request.getParameter("objectName");
        FirmwareForm firmwareForm = new FirmwareForm();
        log.info("will load a firmware");
        //first of all - the target temporary directory must exist on tomcat server
        File cacheDir = new File("/opt/tomcat/apm/fw");
        if (!cacheDir.exists())
            cacheDir.mkdirs();

        FirmwareDAO dao = FirmwareDAO.getInstance();

        // look up the Firmware and populate the form
        if (objectName != null) {
            Firmware firmware = dao.load(objectName);
            // A missing record, such as one deleted since the list was shown, leads to the warning
            // page with a status message.
            if (firmware == null) {
                ActionMessages messages = new ActionMessages();
                messages.add("statusMessage",
                        new ActionMessage("database.delete.warning"));
                saveMessages(request, messages);
                // Tells the warning page which section the user came from.
                request.setAttribute("navigationType", "firmware");
                return mapping.findForward("deleteWarning");
            }
            firmwareForm.setFirmwareId(Integer.toString(firmware.getFirmwareId()));
            firmwareForm.setFirmwareName(firmware.getFirmwareName());
            firmwareForm.setReleaseDate(firmware.getReleaseDate().toString());
            //transform blobs to files
            CreateTmpFile tmpfile = new CreateTmpFile();
            Blob blob = null;
            // The files go into an fw folder under the web application's real path, not into the
            // fixed directory created above.
            String path = getServlet().getServletContext().getRealPath(".");
            log.info("home.path: " + path);

            blob = dao.getBlob(objectName, "releasenotes");
            // Names are built from the firmware id: with id 12 this gives path +
            // "/fw/releasenotes12.html", and the manual below becomes manual12.pdf.
            tmpfile.createTmpFile(blob, path + "/fw/" + "releasenotes" + Integer.toString(firmware.getFirmwareId()) + ".html", false);

            blob = dao.getBlob(objectName, "usermanualimage");
            tmpfile.createTmpFile(blob, path + "/fw/" + "manual" + Integer.toString(firmware.getFirmwareId()) + ".pdf", false);

            blob = null;

            firmwareForm.setBootCodeName(firmware.getBootCodeName());
            firmwareForm.setUserManualName(firmware.getUserManualName());
            firmwareForm.setCsType(firmware.getTypeStr());
            firmwareForm.setHwRevision(firmware.getHwRevision());
            firmwareForm.setTimestamp(firmware.getTimestamp());
            Firmware dependencyfw = null;
            // If the dependency id does not match a stored firmware, ObjectNotFoundException is
            // caught and the dependency name is simply left unset.
            try {
                dependencyfw = dao.load(Integer.toString(firmware.getDependencyFwId()));
            } catch (ObjectNotFoundException e) {
                dependencyfw = null;
            }
            if (dependencyfw != null)
                firmwareForm.setDependencyFwName(dependencyfw.getFirmwareName());
            firmwareForm.setComments(firmware.getComments());
            firmwareForm.setStatus(firmware.getStatus());

        }
        // The form is set as a request attribute both when editing and when creating.
        request.setAttribute("firmwareForm", firmwareForm);

        return mapping.findForward("firmware");

    }
}
