/*
 * Prepares a new DeviceLogForm for the device log page, with a default range that runs from two
 * days before today up to today. The form is built here rather than taken from Struts, and it is
 * placed on the request as deviceLogForm for the view. The device id, and its name looked up
 * through CsDAO, are filled in only when SecurityProfileService reports an admin profile for the
 * logged-in user at this remote and local address. Refresh is switched on, and the data buffer
 * action reads that flag as a request to rebuild its temporary log file.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.deviceLog;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.deviceLog.DeviceLogForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class sets up the device log form with a default date range.
 * 
 */
public class SelectDeviceLogAction extends Action {
  /*
   * <p>Initialize Logging.</p>
   */
  private Logger log = Logger.getLogger(this.getClass().getName());

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException {
    System.out.println("********** SETUP DEVICE LOG ACTION *************");
    HttpSession session = request.getSession();
    SecurityProfileService sps = SecurityProfileService.getInstance();
    // The user comes from the session attribute loggedinuser; the admin check below calls
    // getUserName on it, so this action expects a logged-in session.
    User user = (User) session.getAttribute("loggedinuser");
    ActionErrors errors = new ActionErrors();
    CsDAO dao = CsDAO.getInstance();
    DeviceLogForm deviceLogForm = new DeviceLogForm();

    System.out.println("The deviceLog csName is 0: " + request.getParameter("csId"));
    // A user without an admin profile still gets the page and the default dates, but the form has
    // no device id or name set.
    if (sps.hasAdminProfile(user.getUserName(), request.getRemoteAddr(), Utils.getLocalAddr(request))) {

      deviceLogForm.setCsID(request.getParameter("csId"));
      deviceLogForm.setCsName(dao.getCsName(request.getParameter("csId")));
    }

    Date today = new Date();

    // Year, month and day are stored as separate fields next to the combined yyyy-MM-dd value, and
    // all of them are formatted from the same instant.
    deviceLogForm.setEndYear((new SimpleDateFormat("yyyy").format(today)));
    deviceLogForm.setEndMonth((new SimpleDateFormat("MM").format(today)));
    deviceLogForm.setEndDay((new SimpleDateFormat("dd").format(today)));
    deviceLogForm.setEndDate((new SimpleDateFormat("yyyy-MM-dd").format(today)));

    Calendar calendardate = Calendar.getInstance();
    calendardate.setTime(today);
    // Stepping back by DAY_OF_YEAR through Calendar crosses month and year boundaries, so two days
    // before the first of a month falls in the previous month.
    calendardate.add(Calendar.DAY_OF_YEAR, -2);
    Date startdate = calendardate.getTime();
    deviceLogForm.setStartYear((new SimpleDateFormat("yyyy").format(startdate)));
    deviceLogForm.setStartMonth((new SimpleDateFormat("MM").format(startdate)));
    deviceLogForm.setStartDay((new SimpleDateFormat("dd").format(startdate)));
    deviceLogForm.setStartDate((new SimpleDateFormat("yyyy-MM-dd").format(startdate)));
    deviceLogForm.setRefresh(true);

    request.setAttribute("deviceLogForm", deviceLogForm);

    return (mapping.findForward("show"));

  }
}
