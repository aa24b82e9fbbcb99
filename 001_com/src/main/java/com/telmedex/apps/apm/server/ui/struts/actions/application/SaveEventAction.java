/*
 * Handles a submitted event edit by loading the stored event and comparing the form against it,
 * which yields up to two action messages. The event is saved only when at least one message
 * exists. The event update and its log entries run in one user transaction, and a commit flag read
 * by closeTransaction in the finally block decides whether it commits or rolls back. A
 * no-data-updated result from the DAO sends the user to the unsuccessful page with reload hints;
 * every other normal outcome returns to the events list.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.ActionRuntimeException;
import com.telmedex.apps.apm.server.database.Event;
import com.telmedex.apps.apm.server.database.EventLog;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.EventDAO;
import com.telmedex.apps.apm.server.database.dao.EventLogDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.EventForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SaveEventAction extends Action {
	
    private Logger log = Logger.getLogger(this.getClass().getName());
	
	public ActionForward execute(ActionMapping mapping, 
			                     ActionForm form,
			                     HttpServletRequest request, 
			                     HttpServletResponse response) throws IOException, ServletException {
   	    log.debug("********** SAVE EVENT ACTION *************");
	    
        HttpSession session = request.getSession();		
      	// The session must hold the logged-in User under loggedinuser, and its name goes into
      	// every action message written to the event log.
      	User user = (User) session.getAttribute("loggedinuser");
      
        String username = user.getUserName();
	    
        ActionErrors errors = new ActionErrors();   

		EventForm eventForm = (EventForm) form;
		EventDAO dao = EventDAO.getInstance();
		
		if (eventForm != null) {
			log.info("saving event");
			log.debug("EVENTFORM eventId = " +eventForm.getEventId());	
			String actionNotes = null;
			String actionStatus = null;
			
			// The stored event is loaded first so the form can be compared with it; the form's
			// values are copied onto it only inside the transaction.
			Event event = dao.load(eventForm.getEventId());
			// Notes count as changed when the stored notes are null and the form has text, or when
			// stored notes exist and differ; stored null with an empty form field is not a change.
			if ((event.getNotes() == null && eventForm.getNotes().length() != 0) ||
			    (event.getNotes() != null && !eventForm.getNotes().equals(event.getNotes())) ) {
				actionNotes = "Event notes changed by " +username+ ".";
			}
			
			// Choosing Close always produces a status message, so closing an event is always
			// saved; the date and time come from one clock reading so they agree.
			if (eventForm.getStatus().equals("Close")) {
				actionStatus = "Event closed by " +username+ ".";
				long currenttime = System.currentTimeMillis();
				event.setClosedDate(new java.sql.Date(currenttime));
				event.setClosedTime(new java.sql.Time(currenttime));
			} else {
				// For any other status, a change of either the status or the assigned user yields
				// an assignment message, even when only the status differs.
				if (!eventForm.getStatus().equals(event.getStatus())  ||
				    !eventForm.getUserAssigned().equals(event.getUserAssigned()) ) {
					actionStatus = "Event assigned to " +eventForm.getUserAssigned()+ " by " +username+ ".";
				}
			}
			// The form's timestamp is set before the save; when nothing changed, the event is not
			// saved at all.
			event.setTimestamp(eventForm.getTimestamp());
			
			if (actionNotes != null || actionStatus != null) {
				UserTransaction ut = null;
				// Stays false until every save succeeds, so any exception, or the early return on
				// a no-data-updated result, makes closeTransaction roll back.
				boolean commit = false;
				try {
					ut = DbTransactionManager.getUserTransaction();
					ut.begin();
					event.setUserAssigned(eventForm.getUserAssigned());
					event.setStatus(eventForm.getStatus());
					event.setNotes(eventForm.getNotes());
					dao.save(event);	
				
					//Create log for the event action
					EventLogDAO logDAO = EventLogDAO.getInstance();	
					// One EventLog instance carries the event's identifying fields and is saved
					// once per message; only its action text changes between the two saves.
					EventLog log = new EventLog();
					log.setEventId(event.getEventId());
					log.setGroupId(event.getGroupId());
					log.setPatternId(event.getPatternId());
					log.setTicketNum(event.getTicketNum());
					log.setAlarmMessage(event.getAlarmMessage());
	
					if (actionNotes != null) {
						log.setAction(actionNotes);
						logDAO.save(log);
					}
					if (actionStatus != null) {
						log.setAction(actionStatus);
						logDAO.save(log);
					}
					commit = true;
				} catch (NoDataUpdatedException e) {
					// Reached when the DAO reports that no data was updated. The request
					// attributes tell the page which event to reload, and the finally block still
					// rolls the transaction back.
					errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.updateLockingError"));
					request.setAttribute("savemessage", "This record has been updated by another user.The changes you made will not be saved. Please reload and edit again.");
					request.setAttribute("objectName", new Integer(event.getEventId()));
					request.setAttribute("reloadEnabled", "true");
					saveErrors(request, errors);
					log.error("event save failed " );
					request.setAttribute("reloadEnabled", "true");
					return mapping.findForward("saveUnsuccessful");
				} catch (NotSupportedException e) {
					throw new ActionRuntimeException(e);
				} catch (SystemException e) {
					throw new ActionRuntimeException(e);
				} finally {
					closeTransaction(ut, commit);
				}								
			}
		}
		
		request.setAttribute("navigationType", "event");	
		return mapping.findForward("eventsListSetup");
			
	}
	
    /**
     * Commits or rolls back according to the flag and wraps any failure in ActionRuntimeException.
     * ut is null when obtaining the transaction threw. An exception thrown here replaces any
     * exception already leaving execute.
     */
    private void closeTransaction(UserTransaction ut, boolean commit) {
    	if (ut != null) {
    		try {
				if (commit) {
					ut.commit();
				} else {
					ut.rollback();
				}
			} catch (SecurityException e) {
				throw new ActionRuntimeException(e);
			} catch (IllegalStateException e) {
				throw new ActionRuntimeException(e);
			} catch (RollbackException e) {
				throw new ActionRuntimeException(e);
			} catch (HeuristicMixedException e) {
				throw new ActionRuntimeException(e);
			} catch (HeuristicRollbackException e) {
				throw new ActionRuntimeException(e); 
			} catch (SystemException e) {
				throw new ActionRuntimeException(e);
			}
    	}
    }

}
