/*
 * Dispatches a firmware page button, read from the request parameter "action", to a Struts
 * forward. Import starts a background ImportFiles job through the shared JobController singleton,
 * keyed by ImportFiles.JOB_ID, unless a job under that id is still alive, and then shows the
 * status page. Back removes a finished job from the controller so that a later Import starts a new
 * one, then returns to the list. Delete and ImportResult only forward, and any other value yields
 * no forward.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.ui.struts.forms.application.FirmwaresForm;
import com.telmedex.apps.apm.server.utils.ImportFiles;
import com.telmedex.utils.exec.Job;
import com.telmedex.utils.exec.JobController;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class handles the import/back/delete operations on firmwares.
 * 
 */

public class UpdateFirmwaresAction extends Action {

  private Log  log = LogFactory.getLog(this.getClass().getName());

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException {
    System.out.println("********** UPDATE FIRMWARES ACTION *************");

    ActionErrors errors = new ActionErrors();

    if (form == null) {
      System.out.println("Firmwares Form null");
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.firmware.save"));
    }

    FirmwaresForm firmwaresForm = (FirmwaresForm) form;
    String action = request.getParameter("action");
    // A missing parameter becomes the empty string so the equals calls below cannot throw; that
    // value then falls through to the unknown-action branch.
    if (action == null) {
      action = "";
    }
    System.out.println("value:" + action);

    if (action.equals("Import")) {
      JobController jc = JobController.getInstance();
      Job j = jc.getJob(ImportFiles.JOB_ID);

      // only start a new import if none is running
      if (j == null || !j.isAlive()) {
        ImportFiles impfile = new ImportFiles();
        jc.startJob(impfile);
      }
      return mapping.findForward("firmwaresStatus");

    }

    else if (action.equals("Back")) {
      JobController jc = JobController.getInstance();
      Job j = jc.getJob(ImportFiles.JOB_ID);

      // A job that is still running stays registered, so an Import pressed later still finds it
      // alive and does not start a second one.
      if (j != null && !j.isAlive()) {
        jc.removeJob(ImportFiles.JOB_ID);
      }

      return mapping.findForward("firmwaresList");
    }

    else if ("Delete".equals(action)) {
      return mapping.findForward("deleteFirmware");
    }

    else if (action.equals("ImportResult")) {
      return mapping.findForward("firmwaresList");
    }

    else {
      System.out.println("unknown action: " + action);
      // Returning null gives Struts no forward to follow for this request.
      return null;
    }
  }
}
