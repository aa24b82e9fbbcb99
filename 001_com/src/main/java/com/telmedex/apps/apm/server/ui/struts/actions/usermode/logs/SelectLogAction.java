/*
 * Prepares the log-selection page for the current user. It loads the console and device groups
 * visible to that user into the form, narrowed by an optional groupId request parameter. It
 * presets the form's date range to end today and start two days earlier, both as yyyy-MM-dd text.
 * Finally it sets request attributes saying whether any groups were found, and forwards to
 * "logSelection".
 */
package com.telmedex.apps.apm.server.ui.struts.actions.usermode.logs;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.struts.forms.usermode.UserLogsForm;
import com.telmedex.apps.apm.server.utils.CalendarFactory;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SelectLogAction extends Action {
	private static final Logger log = Logger.getLogger(SelectLogAction.class);
    
    public ActionForward execute(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {
    	
        if (log.isInfoEnabled()) {
        	log.info("********** SETUP SELECT LOG ACTION *************");
        }
       	
    	UserLogsForm selectLogForm = (UserLogsForm) form;
    	// set the start date and last date to a range of 3 days.
    	User user = Utils.getCurrentUser(request);
    	Integer userId = new Integer(user.getUserId());
    	Integer groupId = null; 
		String groupIdStr = request.getParameter("groupId");
		// An absent or empty groupId leaves groupId null for the lookup; a non-numeric value makes
		// the Integer constructor throw NumberFormatException.
		if(groupIdStr != null && groupIdStr.length() > 0) {
		  groupId = new Integer(groupIdStr);
		}
    	GroupsService groupsService = GroupsService.getInstance();
    	List consoleAndDeviceGroups = groupsService.findConsoleAndDeviceGroups(userId, groupId);
    		
    	selectLogForm.setConsoleAndDeviceGroups(consoleAndDeviceGroups);
    	
    	Date today = new Date();
    	selectLogForm.setEndDate(new SimpleDateFormat("yyyy-MM-dd").format(today));
    	
    	Calendar calendar = CalendarFactory.getInstance().getCalendar();
    	calendar.setTime(today);
    	// Subtracting two days gives a three-day inclusive range: if today is the 10th, the start
    	// date is the 8th, and the add rolls back across month and year ends.
    	calendar.add(Calendar.DAY_OF_YEAR, -2);
    	Date startdate = calendar.getTime();
		selectLogForm.setStartDate(new SimpleDateFormat("yyyy-MM-dd").format(startdate));
		
		// The attributes are strings, not booleans; an empty group list shows the "nothing_found"
		// message instead of "default".
		if(consoleAndDeviceGroups.size() <= 0) {
			request.setAttribute("show_data", "false");
			request.setAttribute("message", "nothing_found");
		}else{
			request.setAttribute("show_data", "true");
			request.setAttribute("message", "default");
		}
    		
        return mapping.findForward("logSelection");
    }
}
