/*
 * Normalises the start and end dates from the device log form before the data buffer page reads
 * them. Each date is parsed by DateUtil.toDate with a time of day, 00:00:00 for the start and
 * 23:59:59 for the end. Each is then formatted back into the same form as yyyy-MM-dd before
 * forwarding to showDataBuffer.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.deviceLog;

import com.telmedex.apps.apm.server.ui.struts.forms.application.deviceLog.DeviceLogForm;
import com.telmedex.apps.apm.server.utils.DateUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class normalises the selected date range of the device log
 * and forwards to the data buffer display.
 * 
 */
public class ManageDeviceLogAction extends Action {
  /*
   * <p>Initialize Logging.</p>
   */
  private Logger log = Logger.getLogger(this.getClass().getName());

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException {
    log.debug("********** SELECT LOG ACTION *************");

    DeviceLogForm deviceLogForm = (DeviceLogForm) form;

    String dateFromStr = deviceLogForm.getStartDate();
    String dateToStr = deviceLogForm.getEndDate();

    /** Converts date from */
    Date dateFrom = DateUtil.toDate(dateFromStr, "00:00:00");

    /** Converts date to */
    Date dateTo = DateUtil.toDate(dateToStr, "23:59:59");

    // Formatting keeps only the day, so the times passed to toDate above do not reach the form;
    // the data buffer compares these yyyy-MM-dd strings.
    deviceLogForm.setStartDate((new SimpleDateFormat("yyyy-MM-dd").format(dateFrom)));
    deviceLogForm.setEndDate((new SimpleDateFormat("yyyy-MM-dd").format(dateTo)));

    /** One and only one Action */
    return (mapping.findForward("showDataBuffer"));
  }
}
