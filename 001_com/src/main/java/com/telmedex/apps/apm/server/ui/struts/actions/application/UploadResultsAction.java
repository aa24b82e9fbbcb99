/*
 * Fills the upload results page from the Upload object that an earlier step stored in the session
 * under "task". The Cs array it holds is set on the CssForm for display. If the session has no
 * upload, or the upload has no array, a session-expired error is saved instead. On every path the
 * request is marked with result OK and forwarded to csUpload.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CssForm;
import com.telmedex.apps.apm.server.utils.Upload;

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
 * This class creates the results of the file upload.
 *
 */
public class UploadResultsAction extends Action {
  /*
   * <p>Initialize Logging.</p>
   */
  private Logger             log = Logger.getLogger(this.getClass().getName());

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException {
  	  log.debug("********** UPLOAD RESULTS ACTION *************");
      HttpSession session = request.getSession();

      ActionErrors errors = new ActionErrors();

      CssForm cssForm = (CssForm) form;

      // The mode is only logged here and does not change what this action does.
      String mode = cssForm.getMode();
      log.debug("mode = " + mode);

      Upload upload = null;
      upload = (Upload) session.getAttribute("task");
      log.debug("upload = " + upload);
      // A missing session attribute and a null array both produce the same error key, so the page
      // cannot tell them apart.
      if (upload != null) {
          Cs[] css = upload.getCss();
    	  log.debug("css = " + css);
          if (css != null) {
              log.debug("count of css's is " + css.length);
              cssForm.setCss(css);
          } else {
              errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                      "error.session.expired"));
              saveErrors(request, errors);
          }
      } else {
          errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.session.expired"));
          saveErrors(request, errors);
      }

      // The result attribute is OK on both the success and the error paths, so only the saved
      // errors show that something went wrong.
      request.setAttribute("result", "OK");
      return (mapping.findForward("csUpload"));

  }
}
