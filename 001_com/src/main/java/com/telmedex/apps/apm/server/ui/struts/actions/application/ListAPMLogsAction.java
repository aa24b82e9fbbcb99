/*
 * Builds the page of APM session logs. Ordering and paging come from a LogsForm forwarded in the
 * request under "logsForm", or else from this request's own form. One page of APMLog rows is
 * fetched through APMLogDAO, and each row is joined with its first access-log group and first
 * change-log id into an APMLogAccessLog bean for the "apmLogsList" view. Ordering is set on the
 * DAO through setters, so it must be set before findAPMLogs runs. A null result from the DAO gives
 * a global error and the "logsList" forward instead.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.database.APMLog;
import com.telmedex.apps.apm.server.database.APMLogAccessLog;
import com.telmedex.apps.apm.server.database.AccessLog;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.AccessLogDAO;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.APMLogAccessLogsForm;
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

public class ListAPMLogsAction extends Action 
{

    private Logger log = Logger.getLogger( getClass().getName() );
	
	public ActionForward execute ( ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request, HttpServletResponse response )
                                   throws IOException, ServletException
    {       
	   	log.debug("********** LIST APMLogs ACTION v4*************");
	    
	   	HttpSession session = request.getSession();
    	Locale locale = (Locale) session.getAttribute(Globals.LOCALE_KEY);
    	ActionErrors errors = new ActionErrors();    	
		// A fresh LogsForm is used unless an earlier action left one in the request. In either
		// case it only supplies ordering and paging input, plus the mode on the error path.
		LogsForm logsForm = new LogsForm();
	   	
        APMLogAccessLogsForm apmLogConsoleLogsForm = (APMLogAccessLogsForm) form;
        APMLogDAO dao = APMLogDAO.getInstance();      
       
        //Ordering and paging are taken from the logs form when one is forwarded.
        if ( request.getAttribute( "logsForm" ) != null )
		{
			logsForm = (LogsForm) request.getAttribute("logsForm");
			//reset the ApmLogAccessLogsForm variables to populate the properties.
			apmLogConsoleLogsForm.setOrderByField(logsForm.getApmLogsOrderByField());
			apmLogConsoleLogsForm.setOrderType(logsForm.getApmLogsOrderType());
			apmLogConsoleLogsForm.setCursor(logsForm.getApmLogsCursor());
		}
		//No ordering set yet: default to the newest sessions first.
		else if ( apmLogConsoleLogsForm.getOrderByField().equals( "" ) )
		{
			apmLogConsoleLogsForm.setOrderByField("sessionstart");
			apmLogConsoleLogsForm.setOrderType("DESC");				
		}
		
		// The DAO takes its order through setters, not as fetch arguments, so these two calls must
		// come before findAPMLogs or the fetch uses whatever order the DAO last held.
		dao.setOrderByField( apmLogConsoleLogsForm.getOrderByField() );
		dao.setOrderType( apmLogConsoleLogsForm.getOrderType() );
     
	    int cursor = apmLogConsoleLogsForm.getCursor();
        APMLog[] logs = null;
        // The parameter value is the button label itself. Only the exact texts "Next>>" and
        // "<<Back" move the cursor; any other value, or no parameter, keeps the stored cursor.
        String button = request.getParameter("action");
        boolean forward = false;
        
        if ( button != null )
        {
	        if ( button.equals("Next>>") )
	        {
	            // A page step is one less than the row count. If NUM_DISPLAY_ROWS were 11, a
	            // cursor of 0 would become 10.
	            cursor = cursor + ( APMLogDAO.NUM_DISPLAY_ROWS - 1 );
	        }
	        else
	        if ( button.equals("<<Back") )
	        {
	            cursor = cursor - ( APMLogDAO.NUM_DISPLAY_ROWS - 1 );
	        }
        }
        
        // Going back from the first page can go negative, e.g. 5 - 10 = -5. The cursor is clamped
        // to 0, so the first page is shown again.
        if ( cursor < 0 )
        {
            cursor = 0;
        }
        
        logs = dao.findAPMLogs( cursor );
        
        // Only a null array counts as failure. An empty array passes and produces an empty list.
        if ( logs == null )
        {
            log.debug("adding error");
            errors.add( ActionErrors.GLOBAL_ERROR , new ActionError("error.groups.missing") );
        }
        
        if(!errors.isEmpty())
		{
			saveErrors( request, errors );
			log.error("Logs list failed ");
			
			logsForm.setMode( apmLogConsoleLogsForm.getMode() );
			return mapping.findForward( "logsList" );
		}
		
		// Holds one joined bean per log row, in the order the DAO returned the rows.
		APMLogAccessLog join[] = new APMLogAccessLog[logs.length];
		
		for ( int i = 0; i < logs.length; i++ )
		{
			join[i] = new APMLogAccessLog();
			join[i].setLogId ( logs[i].getLogId() );
	        join[i].setUserId ( logs[i].getUserId() );
	        join[i].setUserName( logs[i].getUserName() );
	        join[i].setLoginState ( logs[i].getLoginState() );
	        
	        // Rows with a failed login show "-" in place of the user name copied just above. The
	        // match is case-sensitive.
	        if ( join[i].getLoginState().equals( "Invalid" ) )
	        {
	        	join[i].setUserName( "-" );
	        }
	        
	        join[i].setSessionId ( logs[i].getSessionId() );
	        join[i].setSessionStartDate ( logs[i].getSessionStartDate() );
	        join[i].setSessionStartTime ( logs[i].getSessionStartTime() );
	        join[i].setSessionEndDate ( logs[i].getSessionEndDate() );
	        join[i].setSessionEndTime ( logs[i].getSessionEndTime() );
	        join[i].setReason ( logs[i].getReason() );
	        join[i].setConnectionType ( logs[i].getConnectionType() );
	        join[i].setConnectionTypeStr ( logs[i].getConnectionTypeStr() );
	        join[i].setSourceIP ( logs[i].getSourceIP() );
	        
	        AccessLogDAO cd = AccessLogDAO.getInstance();
	        ChangeLogDAO cld = ChangeLogDAO.getInstance();
	        // Both lookups take the log id as a string and run once per row, so each page adds two
	        // DAO calls per row shown.
	        AccessLog c[] = cd.findByLogId ( Integer.toString( logs[i].getLogId() ) );
	        ChangeLog cl[] = cld.findByLogId ( Integer.toString( logs[i].getLogId() ) );
	        
	        // Only the first entry of each lookup is used. When a lookup returns null or nothing,
	        // the group fields or the change-log id stay unset.
	        if ( c != null && c.length > 0 )
	        {
	            join[i].setGroupId ( c[0].getGroupId() );
	            join[i].setGroupName ( c[0].getGroupName() );
	        }
	        
	        if ( cl != null && cl.length > 0 )
	        {
	        	join[i].setChangeLogId ( Integer.toString( cl[0].getChangeLogId() ) );
	        }
		}
		
		apmLogConsoleLogsForm.setApmLogAccessLogs(join);			
		// The adjusted cursor is written back, so the next Next or Back starts from the page just
		// shown.
		apmLogConsoleLogsForm.setCursor(cursor);
		return mapping.findForward("apmLogsList");
    }
}
