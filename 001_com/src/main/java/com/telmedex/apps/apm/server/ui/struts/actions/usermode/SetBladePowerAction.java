/*
 * Runs a power command on the console named by the consoleid parameter, after a PowerControl
 * security-profile check. It calls BladeManager.setPower with the action parameter; for powerCycle
 * it turns the power off, waits five seconds and turns it on again. Outcomes go into
 * ActionMessages or ActionErrors, and an AccessLog entry records the attempt when the console
 * exists. The request always forwards to powerStatus.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.usermode;

import com.telmedex.apps.apm.server.beans.BladeManager;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.database.AccessLog;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.AccessLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.util.Date;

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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class SetBladePowerAction extends Action {

	//Initialize logger
	private Logger log = Logger.getLogger(this.getClass().getName()); 
	public ActionForward execute(  ActionMapping mapping,
			                       ActionForm form,
			                       HttpServletRequest request,
			                       HttpServletResponse response)
			                throws IOException,ServletException {
	    	
	    
		
		log.debug("********** SET BLADE POWER ACTION *************"); 
		HttpSession session = request.getSession();
		User user =  (User)session.getAttribute("loggedinuser"); 		
		String sessionid = session.getId();
		
	    //apm logging
	    APMLogDAO apmdao = APMLogDAO.getInstance();  
	    // Links the access log entry written below to this session's APM log.
	    int logid= apmdao.getLogId(sessionid, user.getUserId());
		 
		ActionErrors errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();
		
		/**
		 *  STEP 1: Get id of console from parameter and load instance of required console.
		 */ 
		
	  	 String consoleId = request.getParameter("consoleid");
	  	 String action =  request.getParameter("action");
	  	 String actionMsg = "";
	  	 log.debug("devdbg SET BLADE POWER ACTION FOR "+consoleId);
	  	 BladeManager manager = BladeManager.getInstance();
	  	 ConsoleDAO consoleDAO = ConsoleDAO.getInstance();	  	
	  	 Console console = consoleDAO.loadById(consoleId);
	  	
	  	
	//  check security profile
		if (console != null) {
	 		try {
	 			SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
	 			// Any exception from the check counts as a violation, reported under
	 			// GLOBAL_MESSAGE.
	 			boolean ok = securityProfileService.isAllowed(user.getUserName(), request.getRemoteAddr(), Utils.getLocalAddr(request), "PowerControl", console.getConsoleName());
	 			if (!ok) {
	 				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionError("error.errMsg", "Security profile violation"));
	 			}
	 		} catch (Exception ex) {
	 			log.error("security profile validation error", ex);
	 			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionError("error.errMsg", "Security profile violation"));
	 		}
	 		
	 		if (errors.isEmpty()) {
	 	  	// if the command is "powerCycle", turn off power first;
	 		// after being turned off for 5 seconds, turn on the power back.
	 	
	 			try{	
	 				// A missing action parameter throws here, inside the try, and is reported as a
	 				// power failure.
	 				if (action.equals("powerCycle")) {
			  			manager.setPower(user.getUserName(), console.getConsoleName(), "off");
			  	       
				  	   // the follow 'while' loop is specially designed to wait for 5 seconds.
			  	    	Date presentTime= new Date();
			  	    	long requestTimestamp = presentTime.getTime();
				  	    // Spins on the clock until 5000 ms have passed since the off command
				  	    // returned, holding the request thread.
				  	    while ((new Date().getTime() - requestTimestamp) < 5000 ){
				  	    	
				  	    }

			  			manager.setPower(user.getUserName(), console.getConsoleName(), "on");
			  			actionMsg=" powered cycled successfully";
			  		} else {	
			  			// Other actions pass through unchanged, e.g. on gives the message " has
			  			// been powered on successfully".
			  			manager.setPower(user.getUserName(), console.getConsoleName(), action);
			  			actionMsg=" has been powered "+action+" successfully";
			  		}
	 			
	 			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.power.status", console.getConsoleName()+actionMsg));	
		  			
	  		} 	catch (Exception ex) { 			
	  				// Failures name the fatalErrors bundle and carry the exception's message.
	  				request.setAttribute("apm.bundle", "fatalErrors");
	  				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionError("error.power.failure", ex.getMessage()));
	  		}					
	 	}
		}
		
		
		//Check if errors were found and set the appropriate parameters		
		if (!errors.isEmpty() || !messages.isEmpty()){
			// Saved only when there is something to show.
			saveMessages(request, messages);			
			saveErrors(request,errors);					
		}
		
		//log
		// Logging runs only when the console was found.
		if (console != null) {
		GroupsService groupsService = GroupsService.getInstance();
		// The entry is filed under the console's auto group.
		int groupId = groupsService.getAutoGroupIdForConsole(console.getConsoleId());	
		AccessLogDAO dao=  AccessLogDAO.getInstance();
		AccessLog consolelog = new AccessLog();
		consolelog.setLogId(logid);
		consolelog.setGroupId(groupId);
		// The action text is logged as given, e.g. "Power powerCycle".
		consolelog.setActionAttempted("Power "+action);
		// Success is judged by errors alone, so a denied check logs Fail.
		if (errors.isEmpty()){
			consolelog.setResult("Success");
		}else{
			consolelog.setResult("Fail");
		}
		dao.create(consolelog);
		}
		
		
		// Success and failure both end on the power status page.
		return mapping.findForward("powerStatus");
	 
	 }

	
}
