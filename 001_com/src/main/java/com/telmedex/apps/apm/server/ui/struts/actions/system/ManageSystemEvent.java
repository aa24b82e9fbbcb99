package com.telmedex.apps.apm.server.ui.struts.actions.system;

import com.telmedex.apps.apm.server.beans.EventService;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.ActionRuntimeException;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Event;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.EventLogDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.system.SystemEventsForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * Class is used as an Action class for struts frame work. It control the process which has the responsibility , which,
 * class are loaded where do you need to go .
 * 
 */
public class ManageSystemEvent extends LookupDispatchAction {
    /**
     * Shared by all requests, since a Struts action instance serves many requests at once.
     */
    private static Logger log = Logger.getLogger(ManageSystemEvent.class);

    private static final String FW_LIST = "List";

    private static final String FW_SETUPEVENT = "setUp";

    private static final String FW_SAVEUNSUCCESSFUL = "saveUnsuccessful";

    /**
     * 
     * @see org.apache.struts.actions.LookupDispatchAction#getKeyMethodMap()
     */
    protected Map getKeyMethodMap() {
        // LookupDispatchAction maps the label of the pressed button to the method run. The keys
        // are resource bundle keys, so a changed label text must keep the same key.
        Map map = new HashMap();
        map.put("global.button.list", "listSetup");
        map.put("global.button.back", "goBack");
        map.put("global.button.save", "saveEvent");
        map.put("global.link.setUp", "setUpEvent");
        return map;
    }
    
    /**
     * The method is used to display all the System events based on page numbers.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws IOException
     * @throws ServletException
     */
    public ActionForward listSetup(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {
        // Returns null for anyone but a system administrator, so Struts sends no forward and the
        // response stays empty.
        log.debug("****List System Events******");
        if (!Utils.isSystemAdminUser(request)) {
            log.debug("Other than System Administrator found");
            return null;
        }

        // Events are counted and listed for the current user's id only.
        User loggedinUser = Utils.getCurrentUser(request);
        SystemEventsForm sysform = (SystemEventsForm) form;
        EventService eventService = EventService.getInstance();
        // calculate total pages,
        int totalPages = (int) Math.ceil(1.0 * eventService.countSystemEvents(loggedinUser.getUserId())
                / Environment.eventsPerPage);
        // For example, 21 events at 10 per page gives ceil(2.1) = 3 pages. The 1.0 factor keeps
        // the division from truncating to 2. No events gives 0 pages.
        sysform.setTotalPages(totalPages);
        // get list of system events, pagination
        List listOfEvents = eventService.listSystemEvents(loggedinUser.getUserId(), sysform.getCurrPage(),
                Environment.eventsPerPage);
        // The current page comes from the form, so it is kept across list requests through the
        // form bean.
        log.debug("Found the list of events size=" + listOfEvents.size());
        sysform.setEventList(listOfEvents);
        return mapping.findForward(FW_LIST);
    }

    /**
     * The method is used to setup up the system event. This method will be called when click on Teckenuumber.This method
     * takes the Ticketnumber and set it in the SystemEventsForm and fives back to jsp page.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws IOException
     * @throws ServletException
     */
    public ActionForward setUpEvent(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {
        // check loggedin user is System user or not.
        if (!Utils.isSystemAdminUser(request)) {
            log.debug("Other than System Administrator user found");
            return null;
        }
        User loggedinUser = Utils.getCurrentUser(request);
        SystemEventsForm sysform = (SystemEventsForm) form;
        EventService eventService = EventService.getInstance();
        // The ticket number is the only input. It is posted in the form's nested event, and the
        // loaded event then replaces that nested event.
        int ticketNum=sysform.getEvent().getTicketNum();
        Event event = eventService.loadEventByTicketNum(ticketNum);
        // Move well filled previous notes to hidden field held in
        // sysEvForm.noteHistory and clean notes field for edit.
        sysform.setNoteHistory(event.getNotes() == null ? "" : event.getNotes());
        // Null notes become an empty string, so the page always gets a non-null history. The edit
        // field starts empty, so on save any text in it counts as a notes change unless the stored
        // notes are the same text.
        event.setNotes("");
        sysform.setEvent(event);
        sysform.setUser(loggedinUser);
        return mapping.findForward(FW_SETUPEVENT);
    }

    /**
     * This method method is used to save the system events which are updated from the JSP page.This method will be
     * called when click on Save button presnet in the JSp page.This method has the business logic responsible for saving
     * the event .If any other user has saved the event while you are edited it will give back the corresponding message.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws IOException
     * @throws ServletException
     */
    public ActionForward saveEvent(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {
        // Returns null with no logging for anyone but a system administrator, unlike the other
        // entry points.
        if (!Utils.isSystemAdminUser(request)) {
            return null;
        }
        User user = Utils.getCurrentUser(request);
        SystemEventsForm sysform = (SystemEventsForm) form;
        EventService eventService = EventService.getInstance();
        Event event = sysform.getEvent();
        int ticketNum = event.getTicketNum();
        // The stored event is read again here to compare against the posted values. If it no
        // longer exists, the list is shown and nothing is saved.
        Event originalEvent = eventService.loadEventByTicketNum(ticketNum);
        String action = null;
        boolean close = false;
        if (originalEvent == null) {
            return listSetup(mapping, form, request, response);
        }
        // The branch order matters. A notes change with an unchanged status is logged as a notes
        // change. A status set to "Close" is logged as a close even if the notes also changed. A
        // status change to anything other than "Close" sets no action, so nothing is saved. The
        // first test assumes the posted notes are non-null.
        if (((originalEvent.getNotes() == null && event.getNotes().length() != 0) || (originalEvent.getNotes() != null && !originalEvent
                .getNotes().equals(event.getNotes())))
                && event.getStatus().equals(originalEvent.getStatus())) {
            action = "Event notes changed by " + user.getUserName() + ".";
        } else if (event.getStatus().equals("Close")) {
            action = "Event closed by " + user.getUserName() + ".";
            close = true;
        } else if (event.getStatus().equals(originalEvent.getStatus())) {
            action = "Event notes or status not changed by " + user.getUserName() + ".";
        }
        // Only a non-null action leads to a write. The connection is registered before the
        // transaction, and the finally block removes it whatever the outcome.
        if (action != null) {
            EventLogDAO eventLogDAO = EventLogDAO.getInstance();
            // some action is going to occur , save it to database with
            // transaction.
            UserTransaction ut = null;
            boolean commit = false;
            try {
                ConnectionTable.getInstance().createConnection();
            } catch (SQLException ex) {
                throw new ActionRuntimeException(ex);
            }
            try {
                ut = DbTransactionManager.getUserTransaction();
                ut.begin();
                // The stored event is loaded with the posted values so the log row records the new
                // notes, status and editing user.
                originalEvent.setNotes(event.getNotes());
                originalEvent.setStatus(event.getStatus());
                originalEvent.setUserId(user.getUserId());
                // this will update Eventsequencenumber and update the log
                // table as well
                eventLogDAO.save(originalEvent, action);
                // update the event
                eventService.updateSystemEvent(event, close);
                // Set only after both writes succeed. Any exception leaves it false, so the
                // finally block rolls back.
                commit = true;
            } catch (NoDataUpdatedException e) {
                // Record is updated by another user...
                ActionErrors errors = new ActionErrors();
                // NoDataUpdatedException is taken to mean another user saved first. The request
                // attributes send the page back to setUp for the same ticket with a reload option,
                // and the finally block still rolls back.
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.updateLockingError"));
                request
                        .setAttribute(
                                "savemessage",
                                "This record has been updated by another user.The changes you made will not be saved. Please reload and edit again.");
                request.setAttribute("act", "setUp");
                request.setAttribute("event.ticketNum", new Integer(event.getTicketNum()));
                request.setAttribute("reloadEnabled", "true");
                saveErrors(request, errors);
                log.error("event save failed ");
                request.setAttribute("reloadEnabled", "true");
                return mapping.findForward(FW_SAVEUNSUCCESSFUL);
            } catch (NotSupportedException exp) {
                // Unexpected exception! So rethrow it
                throw new ActionRuntimeException(exp);
            } catch (SystemException exp) {
                // Unexpected exception! So rethrow it
                throw new ActionRuntimeException(exp);
            } finally {
                // Commit or rollback runs before the connection is removed, so the transaction
                // ends while its connection is still registered.
                closeTransaction(ut, commit);
                ConnectionTable.getInstance().removeConnection();
            }
        }
        // After a save, or when nothing changed, the list page is shown again.
        return listSetup(mapping, form, request, response);
    }

    /**
     * The method is used to go back to first page from JSP.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws IOException
     * @throws ServletException
     */

    public ActionForward goBack(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {
        return listSetup(mapping, form, request, response);
    }
    
    /**
     * This is txhe method is used for committing the updated or removing it from the database.
     * 
     * @param ut
     *            - instance of UserTransaction
     * @param commit
     */
    private void closeTransaction(UserTransaction ut, boolean commit) {
        // ut is null when getting the transaction failed. Then nothing was begun, so there is
        // nothing to end.
        if (ut != null) {
            try {
                if (commit) {
                    // A failed commit or rollback is wrapped as ActionRuntimeException. When
                    // thrown from the finally block, this replaces any exception already being
                    // thrown.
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
