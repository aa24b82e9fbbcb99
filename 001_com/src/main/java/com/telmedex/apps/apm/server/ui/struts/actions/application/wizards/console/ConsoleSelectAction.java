package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.CsConsole;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ConsoleSelectForm;
import com.telmedex.apps.apm.server.utils.Text;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.List;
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

/**
 * Retrieves data from db to show all possible port consoles of CS. Indicate which are unavailable
 * due automatic circular or IPDU port(sharing) if any.
 * 
 */
public class ConsoleSelectAction extends BaseAction
{

  /**
   * Fills the console selection step and drops the saved "editall" form when the selected consoles
   * differ from the ones saved earlier.
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException
  {
    log.debug("********** ConsoleSelect ACTION *************");

    HttpSession session = request.getSession();
    // Extract attributes we will need
    ActionErrors errors = new ActionErrors();
    String action = "";
    if (request.getParameter("action") != null)
    {
      action = request.getParameter("action").trim();
    }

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
      log.error("ConsoleSelect failed ");

      return mapping.findForward(forward);
    }

    CsForm csForm = null; // get from session, previous value
    if (session.getAttribute("device") != null)
    {
      csForm = (CsForm) session.getAttribute("device");
    }

    ConsoleSelectForm consoleSelectForm = (ConsoleSelectForm) form;

    // The list is built from the database only the first time; after that the saved form is left
    // as the user submitted it.
    if (session.getAttribute("selectedconsoles") == null)
    {
      // Look for shared IPDU connection ports. Disable console if conflicts.
      setConsoleSelectForm(request, csForm, consoleSelectForm, errors);
    }

    /*
     * Determine if consoles changed. A console change makes editall invalid, so editAll has to be
     * regenerated with a new one (delete old one!!!)
     */
    ConsoleSelectForm cf = (ConsoleSelectForm) session.getAttribute("selectedconsoles");

    // A change in the selected ports invalidates the "editall" form, so it is removed and built
    // again.
    if (consolesChanged(consoleSelectForm, cf))
    {

      if (session.getAttribute("editall") != null)
      {
        // remove old EditAll
        session.removeAttribute("editall");
      }
    }

    /* Fill in groups vectors */
    GroupsService groupsService = GroupsService.getInstance();
    // use group ids to fill in groups vectors
    Vector myGroupsVector = groupsService.findGroupsByGroupIds(consoleSelectForm.getMyGroups());
    session.setAttribute("myGroupsVector", myGroupsVector);
    session.setAttribute("myGroups", consoleSelectForm.getMyGroups());

    ConnectionTable.getInstance().removeConnection();

    if (!errors.isEmpty())
    {
      saveErrors(request, errors);
      log.error("ConsoleSelect failed ");

      return mapping.findForward(forward);
    }

    // Saved only when there are no errors, so the next request compares against the last good
    // selection.
    session.setAttribute("selectedconsoles", consoleSelectForm);
    request.setAttribute("topmsg", "Console selection");

    return mapping.findForward(forward);

  }

  /**
   * Returns true when a is null, false when only b is null, and otherwise true if the arrays
   * differ in length or in any entry at the same index. Order counts: ["1","2"] against ["2","1"]
   * is a change.
   */
  public boolean consolesChanged(ConsoleSelectForm a, ConsoleSelectForm b)
  {

    if (a == null)
      return true;
    if (b == null)
      return false;

    String[] ac = a.selectedConsoles;
    String[] bc = b.selectedConsoles;

    if (ac.length != bc.length)
      return true;
    for (int j = 0; j < ac.length; j++)
    {
      if (!ac[j].equals(bc[j]))
        return true;
    }
    return false;
  }

  /*
   * Sets right selected values and disable unavailable ports, as they might be in use, due to
   * automatic circular or IPDU alredy attached ports, this way user can select all ports def in the
   * model, annd not force a circular port on it.
   */
  public void setConsoleSelectForm(HttpServletRequest request, CsForm csForm,
      ConsoleSelectForm consoleSelectForm, ActionErrors errors)
  {

    log.info("Method setConsoleSelectForm:");

    request.getSession();
    String algn;

    CsDAO csDao = CsDAO.getInstance();
    CascadeDAO cascadeDAO = CascadeDAO.getInstance();
    // csForm must not be null here; when no "device" is in the session this call throws.
    int modelid = CsTypeDAO.getInstance().findCsTypeId(csForm.getModel());

    int maxPorts = csDao.getCsMaxportByModel(modelid);
    CsConsole[] allConsoles = new CsConsole[maxPorts]; // list of all possible consoles for this
                                                       // model, and set they for selectedForm in
                                                       // jsp as all
    CsConsoleDAO consoleDao = CsConsoleDAO.getInstance();
    CsConsole[] knownConsoles = new CsConsole[0]; // as we cant assume table CsConsoles are correct

    List<Cascade> attachedIpdus = new Vector<Cascade>();

    // check if is configuring existing already consoles we have
    if (Text.emptyToNull(Text.toStringOrEmpty(csForm.getCsId())) != null)
    {
      // A CS id exists only when editing a saved CS; for a new one both lists stay empty.
      knownConsoles = consoleDao.findConsolesByCsId(Integer.parseInt(csForm.getCsId()));
      attachedIpdus = cascadeDAO.getListOfCascadeByType(Integer.parseInt(csForm.getCsId()),
          6);
    }

    log.debug("consoleSelect, #allConsoles= " + allConsoles.length);
    log.debug("consoleSelect, #knownConsoles= " + knownConsoles.length);
    log.debug("IPDU attached list = " + attachedIpdus.size());

    // Sized for every port of the model; cut down to the number of free ports once they are
    // filled in below.
    String[] selectedConsoles = new String[allConsoles.length];

    log.debug("consoleSelect, #selectedConsoles= " + selectedConsoles.length);

    Hashtable ht = new Hashtable();
    for (int l = 0; l < knownConsoles.length; l++)
    {
      Integer port = new Integer(knownConsoles[l].getPort());
      ht.put(port, knownConsoles[l]);
    }

    // A cascade on a port that already holds a console replaces it in the table.
    for (Cascade ipdu : attachedIpdus)
    {
      if (ipdu.getPort1() != 0)
      {
        ht.put(new Integer(ipdu.getPort1()), ipdu);
      }
    }

    int k = 0;
    for (int i = 0; i < maxPorts; i++)
    {

      // Ports are numbered from 1 while the array index starts at 0.
      Object c = ht.get(new Integer(i + 1));

      algn = "";
      // Pads ports below 10 with a zero, so port 5 of CS "cs1" gets the default name "cs1_05".
      if (i + 1 < 10)
        algn = "0";
      allConsoles[i] = new CsConsole();
      if (c == null)
      {
        // get default console name and store it, verify valid thu jsp
        // errors
        allConsoles[i].setConsoleName(csForm.getCsName() + "_" + algn
            + Integer.toString(i + 1));
        allConsoles[i].setPort(Integer.toString(i + 1));
        allConsoles[i].setConsoleId(0);
        // Only free ports are pre-selected; ports taken by a console or a cascade are not.
        selectedConsoles[k++] = Integer.toString(i + 1);
      }
      else if (c instanceof CsConsole)
      {
        CsConsole console = (CsConsole) c;
        allConsoles[i].setConsoleName(console.getConsoleName());
        allConsoles[i].setPort(Integer.toString(i + 1));
        allConsoles[i].setConsoleId(console.getConsoleId());
        allConsoles[i].setTimestamp(console.getTimestamp());
      }
      else if (c instanceof Cascade)
      {
        Cascade ipdu = (Cascade) c;
        allConsoles[i].setConsoleName(ipdu.getChildName());
        allConsoles[i].setPort(Integer.toString(i + 1));
        allConsoles[i].setConnection("ipdu");
      }
    }

    consoleSelectForm.setConsoles(allConsoles);
    String[] freeConsoles = new String[k];
    System.arraycopy(selectedConsoles, 0, freeConsoles, 0, k);
    consoleSelectForm.setSelectedConsoles(freeConsoles);

  }

}
