/*
 * Routes a cascade form submission by its "action" request parameter: "Add" goes to the
 * add-cascade path in new mode, "Delete" to the delete-cascade path, and any other value back to
 * the KVM setup path. Add and the fallback take type and csId from the device held in the "device"
 * session attribute.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.ui.struts.forms.application.CascadesForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;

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
 * This class forwards the add/delete operation on cascades.
 * 
 */

public class UpdateCascadesAction extends Action {
  /*
   * <p>Initialize Logging.</p>
   */
  private Logger            log = Logger.getLogger(this.getClass().getName());

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException {
    log.debug("********** Update Cascades ACTION v4*************");
    HttpSession session = request.getSession();

    ActionErrors errors = new ActionErrors();

    if (form == null) {
      log.debug("Cascades Form null");
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.console.save"));
    }

    CascadesForm cascadesForm = (CascadesForm) form;

    // The action parameter must be present, since trim on a missing one throws a
    // NullPointerException.
    log.debug("action: Cascade " + request.getParameter("action").trim());
    // The session attribute must be a KvmnetForm, or this cast fails.
    KvmnetForm kvmnetForm = (KvmnetForm) session.getAttribute("device");

    String action = request.getParameter("action").trim();
    // Add and the way back to the device need the device being edited; without it (session
    // expired or no device opened) the device list is shown.
    if (kvmnetForm == null && !action.equals("Delete")) {
      return mapping.findForward("devicesList");
    }

    String stringForward = null;
    if (action.equals("Add")) {

      // For example, a path /addCascade.do and csId 7 give /addCascade.do?mode=new&csId=7.
      stringForward = mapping.findForwardConfig("addCascade").getPath() + "?mode=new" + "&csId="
        + kvmnetForm.getCsId();

    }

    else if (action.equals("Delete")) {
      stringForward = mapping.findForwardConfig("deleteCascade").getPath();
    }

    else {
      // The values are joined with & rather than ?, so the setupKvm path must already carry a
      // query string.
      stringForward = mapping.findForwardConfig("setupKvm").getPath() + "&type=" + kvmnetForm.getType()
        + "&csId=" + kvmnetForm.getCsId();

    }

    // A new ActionForward carries the assembled path, because the configured forwards hold no
    // per-device values.
    ActionForward actionForward = new ActionForward();
    actionForward.setPath(stringForward);
    return actionForward;
  }

}
