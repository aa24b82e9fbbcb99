/*
 * Defaults step of the console wizard. It opens a connection, reads the device CsForm from the
 * session and, on the first visit only, fills the DefaultsForm with the model's profile names and
 * fixed option lists. It then releases the connection and stores the form in the session under
 * "defaults", which is what stops later visits from refilling it.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.database.ProfileFacade;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.DefaultsForm;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * First execution of this action is when coming from a forward, so, we prepare the jsp for first
 * processing. Get profile names from db and shows it to user.
 * 
 */

public class DefaultsAction extends BaseAction
{

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException
  {

    log.debug("********** Default ACTION *************");

    HttpSession session = request.getSession();

    // Extract attributes we will need
    ActionErrors errors = new ActionErrors();
    String action = "";
    if (request.getParameter("action") != null)
    {
      action = request.getParameter("action").trim();
    }

    // A connection failure still uses this forward, so the user stays on the page the button
    // chose, with an error shown.
    String forward = getForward(request, action);

    try
    {
      ConnectionTable.getInstance().createConnection();
    }
    catch (SQLException ex)
    {
      ex.printStackTrace();
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error",
          "Internal error, unable to get connection, see your admin"));
      saveErrors(request, errors);
      log.error("Defaults failed ");

      return mapping.findForward(forward);
    }

    // Stays null when there is no device; setDefaultsForm dereferences it, so the device step must
    // have run first.
    CsForm csForm = null; // get from session, previous value
    if (session.getAttribute("device") != null)
    {
      csForm = (CsForm) session.getAttribute("device");
    }

    DefaultsForm defaultsForm = (DefaultsForm) form;

    // Filled only while the session holds no defaults; returning to this step keeps what the user
    // already set.
    if (session.getAttribute("defaults") == null)
    {
      setDefaultsForm(csForm, defaultsForm, errors);
    }

    // Released before the error check, so the connection is freed whether or not errors were
    // found.
    ConnectionTable.getInstance().removeConnection();

    if (!errors.isEmpty())
    {
      saveErrors(request, errors);
      log.error("Default failed ");

      return mapping.findForward(forward);
    }

    // Stored only on success, so a failed first run refills the form next time.
    session.setAttribute("defaults", defaultsForm);
    request.setAttribute("topmsg", "Defaults");

    return mapping.findForward(forward);

  }

  /**
   * Looks up the model id from the device's model name and loads that model's profile names. It
   * sets the auth, connection, log-rotate and status option lists from APMConstants and preselects
   * status "OnDemand".
   */
  public void setDefaultsForm(CsForm csForm, DefaultsForm defaultsForm, ActionErrors errors)
  {
    ProfileFacade pFacade = ProfileFacade.getInstance();
    int modelid = CsTypeDAO.getInstance().findCsTypeId(csForm.getModel());
    String[] profiles = pFacade.findProfileNamesByModel(modelid);

    defaultsForm.setProfiles(profiles);
    defaultsForm.setAuthOptions(APMConstants.ConsoleAuthOptions);
    defaultsForm.setConnectionOptions(APMConstants.SerialConsoleConnectionOptions);
    defaultsForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
    defaultsForm.setStatusOptions(APMConstants.StatusOptions);
    defaultsForm.setStatus("OnDemand");
  }

}
