/*
 * Shows the log entries for the log whose id arrives in the "objectName" request parameter, and
 * keeps the paging and sort state of the log list on the form. The request may return to the list
 * without a lookup ("<Back"), or look the entries up through the LogService singleton. When the
 * lookup finds entries, they are put on the form; otherwise a global error is saved. Both outcomes
 * use the same "logsList" forward.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.LogService;
import com.telmedex.apps.apm.server.database.Log;
import com.telmedex.apps.apm.server.ui.struts.forms.application.LogsForm;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Lists the logs for the given log id
 * 
 */
public class ListLogsAction extends Action 
{
	private Logger log = Logger.getLogger(this.getClass().getName());

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException
	{
		log.debug("********** LIST Logs ACTION *************");
		HttpSession session = request.getSession();
		Locale locale = (Locale) session.getAttribute(Globals.LOCALE_KEY);
		ActionErrors errors = new ActionErrors();
		LogsForm logsForm = (LogsForm) form;

		// The cursor, sort field and sort type are stored only when a cursor parameter is present,
		// so a request without one keeps the form's earlier paging state.
		if(request.getParameter("cursor")!=null) {
			logsForm.setApmLogsCursor(Integer.parseInt(request.getParameter("cursor")));
			logsForm.setApmLogsOrderByField(request.getParameter("orderByField"));
			logsForm.setApmLogsOrderType(request.getParameter("orderType"));
		}
		// This check runs after the paging values are stored, so going back to the log list keeps
		// the cursor and sort order that came with this request.
		if ("<Back".equals(request.getParameter("mode"))) {
			return (mapping.findForward("listAPMLogs"));
		}
		
		LogService dao = LogService.getInstance();
		Log[] logs = null;
		String logId = request.getParameter("objectName");
		logs = dao.findByLogId(logId);
		// A null result records "error.groups.missing". The branch below then saves that error and
		// forwards without setting logs on the form.
		if(logs == null) {
			log.debug("adding error");
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.groups.missing"));
		}
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			log.error("Logs list failed ");
			return mapping.findForward("logsList");
		}

		logsForm.setLogs(logs);
		return mapping.findForward("logsList");
	}
}
