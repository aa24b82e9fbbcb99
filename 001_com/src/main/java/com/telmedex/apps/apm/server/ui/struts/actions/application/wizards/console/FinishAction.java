/*
 * Last step of the console wizard. It builds a finish message from the device's autoUpload
 * setting, unless the request already carries a "finishmsg", and sets the page title. It returns
 * an ActionForward built from a path rather than a named forward. Its own getForward resolves
 * those paths: Upload adds the device id, Ok also removes the wizard's session attributes, and any
 * other label goes to cancel.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FinishAction extends BaseAction
{
  /**
   * Hides the inherited protected logger; both loggers are named after the runtime class.
   */
  private Logger log = Logger.getLogger(this.getClass().getName());

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException
  {

    log.debug("********** Finish ACTION *************");

    HttpSession session = request.getSession();

    // Extract attributes we will need
    ActionErrors errors = new ActionErrors();
    String action = "";
    if (request.getParameter("action") != null)
    {
      action = request.getParameter("action").trim();
    }

    CsForm csForm = null; // get from session, previous value
    if (session.getAttribute("device") != null)
    {
      csForm = (CsForm) session.getAttribute("device");
    }

    // With no device in the session csId is null, and an Upload path then ends with
    // "&selectedCss=null".
    String stringForward = getForward(request, mapping, csForm != null ? csForm.getCsId() : null,
        action);
    ActionForward actionForward = new ActionForward();

    if (!errors.isEmpty())
    {
      saveErrors(request, errors);
      log.error("Finish failed ");
      log.debug("mapping for finish = " + stringForward);
      actionForward.setPath(stringForward);
      return actionForward;
    }

    boolean autoUpload = false;
    String finiMsg = "";
    if (csForm != null)
    {
      // Only the exact value "on" counts as uploaded; anything else gives the warning message.
      autoUpload = csForm.getAutoUpload().equals("on");
      if (!autoUpload)
      {
        finiMsg = "Warning: configuration not uploaded. You must upload it for\nchanges to take effect";
      }
      else
        finiMsg = "Your configuration was uploaded, finish completed";
    }
    // A message already placed on the request wins over the one chosen above.
    if (request.getAttribute("finishmsg") != null)
    {
      finiMsg = (String) request.getAttribute("finishmsg");
    }
    request.setAttribute("finishmsg", finiMsg);
    request.setAttribute("topmsg", "Console Creation Finish");

    actionForward.setPath(stringForward);
    return actionForward;
  }

  /**
   * Returns a full path instead of a forward name. A repeat call within the same request returns
   * the "current" path, because the first call sets "do".
   */
  public String getForward(HttpServletRequest request, ActionMapping mapping, String csId,
      String action)
  {

    HttpSession session = request.getSession();

    String stringForward = "current";
    if (request.getAttribute("do") != null)
    {
      stringForward = mapping.findForwardConfig("current").getPath();
    }

    else
    {
      if (action.equals("Upload"))
      {
        // Example: a configured upload path "P" and csId "12" give "P&selectedCss=12".
        stringForward = mapping.findForwardConfig("upload").getPath()
            + "&selectedCss=" + csId;
      }

      else if (action.equals("Ok"))
      {
        stringForward = mapping.findForwardConfig("ok").getPath();
        // Only Ok ends the wizard, so Upload and cancel leave the session state in place.
        clearWizardSession(session);
      }

      else
      {
        // Any other label, including an empty one, resolves to the cancel path.
        stringForward = mapping
            .findForwardConfig("cancel").getPath();
      }

      request.setAttribute("do", "true");
    }

    return stringForward;

  }

  /**
   * Removes every session key the wizard uses; a key that is absent is skipped.
   */
  private void clearWizardSession(HttpSession session)
  {

    ArrayList list = new ArrayList();
    list.add("device");
    list.add("editall");
    list.add("showinuse");
    list.add("selectedconsoles");
    list.add("defaults");
    list.add("consoleschanged");
    list.add("profiles");
    list.add("selectedAclUsers");
    list.add("selectedNotifyUsers");
    list.add("myGroups");
    list.add("myAclUsersVector");
    list.add("myNotifyUsersVector");

    for (int i = 0; i < list.size(); i++)
      if (session.getAttribute((String) list.get(i)) != null)
        session.removeAttribute((String) list.get(i));

    return;
  }
}
