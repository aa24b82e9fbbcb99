/*
 * Confirm step of the console wizard. It opens a database connection through ConnectionTable and
 * takes the device CsForm and the "editall" EditAllForm from the session. It locks that form for
 * display and puts it on the request with its user vectors. On Finish it lists every wizard
 * console that Conserver reports as started; if any are found, the forward becomes "nextfail" and
 * the list is stored in the session under "showinuse". The connection is released in a finally
 * block before errors are checked.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.EditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ShowInUseForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ShowInUseForms;
import com.telmedex.apps.apm.server.utils.Conserver;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ConfirmAction extends BaseAction
{
  /**
   * The forward name comes from the button label and can only change, to "nextfail", when Finish
   * finds started consoles.
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException
  {

    log.debug("********** Confirm ACTION *************");

    HttpSession session = request.getSession();

    // Extract attributes we will need
    EditAllForm editAllForm = (EditAllForm) form;
    ActionErrors errors = new ActionErrors();
    String action = "";
    if (request.getParameter("action") != null)
    {
      action = request.getParameter("action").trim();
    }

    // Resolved before the connection is opened, so even a connection failure routes to the page
    // the button asked for.
    String forward = getForward(request, action);

    try
    {
      // Opened before any DAO call here, including ConsoleDAO.loadById in generateInUseForm; the
      // finally block below pairs with it.
      ConnectionTable.getInstance().createConnection();
    }
    catch (SQLException ex)
    {
      ex.printStackTrace();
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error",
          "Internal error, unable to get connection, see your admin"));
      saveErrors(request, errors);
      log.error("Confirm failed ");

      // No connection was opened, so nothing needs releasing on this path.
      return mapping.findForward(forward);
    }

    try
    {
    CsForm csForm = null; // get from session, previous value
    if (session.getAttribute("device") != null)
    {
      csForm = (CsForm) session.getAttribute("device");
    }

    // Replaces the submitted form with the one the edit-all step left in the session; the
    // following lines dereference it, so it has to be present.
    editAllForm = (EditAllForm) session.getAttribute("editall");
    // Set read-only because this page only shows the values for confirmation.
    editAllForm.setEditable(false);
    request.setAttribute("editAllForm", editAllForm);

    // In jsp file, should be set correctly but, depends on editAllAction
    // has been called previously, if csForm not changed appearantly not
    // ok if user comes from confirm to editAll, so set it here, always
    EditAllAction.prepareUsersVectors(request, editAllForm);

    ShowInUseForms showInUseForms = null;

    // Only Finish checks whether consoles are running; Back, Next and Cancel skip it.
    if (forward.equals("finish"))
    {

      showInUseForms = new ShowInUseForms();
      generateInUseForm(csForm, showInUseForms, editAllForm, errors);

      // Example: three console forms with one of them started give an array of length 1, so the
      // wizard goes to "nextfail" instead of "finish".
      if (showInUseForms != null && (showInUseForms.getShowInUseForms()).length > 0)
      {
        forward = "nextfail";
        session.setAttribute("showinuse", showInUseForms);
      }
    }

    }
    finally
    {
      // Released before the error check, so the connection is freed on every outcome.
      ConnectionTable.getInstance().removeConnection();
    }

    // Errors are reported with the same forward; on success the page title is set instead.
    if (!errors.isEmpty())
    {
      saveErrors(request, errors);
      log.error("Confirm failed ");

      return mapping.findForward(forward);

    }

    request.setAttribute("topmsg", "Confirmation");

    return mapping.findForward(forward);

  }

  /**
   * Checks each console form in editAllForm, in order, by name against Conserver. For each started
   * console it loads the Console by id to get its port. With no started consoles the array is
   * empty, which the caller treats as success.
   */
  private void generateInUseForm(CsForm csForm, ShowInUseForms showInUseForms,
      EditAllForm editAllForm, ActionErrors errors)
  {

    Vector<ShowInUseForm> inUse = new Vector<ShowInUseForm>();

    Conserver cServer = Conserver.getInstance();

    ConsoleForm[] cf = editAllForm.getConsolesForms();
    for (int j = 0; j < cf.length; j++)
    {
      String consoleName = cf[j].getConsoleName();
      String consoleId = cf[j].getConsoleId();
      if (cServer.isConsoleStarted(consoleName))
      {
        ShowInUseForm f = new ShowInUseForm();
        f.setConsoleName(consoleName);
        Console cons = ConsoleDAO.getInstance().loadById(consoleId);
        f.setPort(cons.getPort());
        inUse.add(f);
      }
    }
    ShowInUseForm[] arr = new ShowInUseForm[inUse.size()];
    inUse.copyInto(arr);
    showInUseForms.setShowInUseForms(arr);
  }

  /**
   * The key must be an Integer for a match; a value stored under another numeric type would not be
   * found.
   */
  public boolean consoleInUse(Hashtable ht, int consoleId)
  {
    return ht.get(new Integer(consoleId)) != null;
  }
  
  /**
   * Copies the IPDU transfer objects from the array into a list in the same order and sets that
   * list on the form.
   */
  private void copyIpduData(EditAllForm editallForm) {

    Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection = new ArrayList<IpduConsoleServerUCTO>();

    IpduConsoleServerUCTO[] ipduConsoleServerUCTOs = editallForm
        .getIpduConsoleServerUCTOs();

    for (IpduConsoleServerUCTO i : ipduConsoleServerUCTOs) {

      ipduConsoleServerUCTOsCollection.add(i);
    }

    editallForm.setIpduConsoleServerUCTOsCollection(ipduConsoleServerUCTOsCollection);
  }
}
