/*
 * Shows one page of the current user's events that are not yet closed. It first counts them to set
 * the form's total pages, then loads the page named by the form's current page; both calls go
 * through EventDAO and use Environment.eventsPerPage as the page size. Both DAO calls run between
 * creating and removing a connection in ConnectionTable. An SQLException is rethrown as
 * ActionRuntimeException.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.exceptions.system.ActionRuntimeException;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Event;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.EventDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.EventsForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListEventsAction extends Action  
{

    private Logger log = Logger.getLogger( getClass().getName() );
    
    public ActionForward execute ( ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response )
                                   throws IOException, ServletException 
    {          
        log.debug("********** LIST Events ACTION v4*************");
        EventsForm eventsForm = (EventsForm) form;
        User user = Utils.getCurrentUser( request );
        EventDAO dao = EventDAO.getInstance();
        
        try
        {
            ConnectionTable.getInstance().createConnection();        
            // Dividing as a double and taking the ceiling rounds up, so a partial last page still
            // counts. For example, 25 open events at 10 per page give 3 pages, and 0 events give
            // 0.
            int numOfPages = (int) Math.ceil( (double) dao.countTotalEventNotClosedByUserName( user.getUserName() ) / Environment.eventsPerPage );
            eventsForm.setTotalPages( numOfPages );
            Event events[] = dao.findEventsNotClosedByUserName( user.getUserName(), eventsForm.getCurrPage(), Environment.eventsPerPage );        
            eventsForm.setEvents(events);
        }
        catch ( SQLException ex )
        {
            throw new ActionRuntimeException( ex );
        }
        finally
        {
        	// The removal sits in finally, so the connection is dropped on every path, including
        	// when a DAO call or the count throws.
        	ConnectionTable.getInstance().removeConnection();
        }
        return (mapping.findForward("eventsList"));    
    } 
}
