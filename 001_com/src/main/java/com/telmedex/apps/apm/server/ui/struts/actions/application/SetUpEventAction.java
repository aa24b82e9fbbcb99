/*
 * Prepares the event page. If the request carries an event id, EventService loads the event
 * together with its user list; the event's fields are copied as strings into a new EventForm, and
 * the users go into a UserForm. Both forms are stored as request attributes for the "event"
 * forward, and only the EventForm is set when no id is given.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.EventService;
import com.telmedex.apps.apm.server.database.Event;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.struts.forms.application.EventForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.UserForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Description: This class handles loading of the Event
 * form
 *
 */
public class SetUpEventAction extends Action {

    private Logger log = Logger.getLogger(this.getClass().getName());

    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        if (this.log.isDebugEnabled()) {
            this.log.debug("********** LIST EVENT ACTION *************");
        }

        User[] users = null;

        // The event id, if one is given; when it is null an empty EventForm is shown and no
        // userForm attribute is set.
        String objectName = request.getParameter("objectName");
        EventForm eventForm = new EventForm();

        if (objectName != null) {
            EventService eventService = EventService.getInstance();
            // A non-numeric id throws NumberFormatException, which this method does not catch.
            int eventId = Integer.parseInt(objectName);

            // look up the Event and populate the form
            EventService.EventSetup eventSetup = eventService.loadEvents(eventId);
            Event event = eventSetup.getEvent();
            users = eventSetup.getUsers();

            eventForm.setEventId(Integer.toString(event.getEventId()));
            eventForm.setPatternId(Integer.toString(event.getPatternId()));
            eventForm.setPatternName(event.getPatternName());
            eventForm.setUserAssigned(event.getUserAssigned());
            // The creation and closed dates are always shown as empty strings, whatever the event
            // holds.
            eventForm.setCreationDate("");
            eventForm.setAlarmMessage(event.getAlarmMessage());
            eventForm.setTicketNum(Integer.toString(event.getTicketNum()));
            eventForm.setGroupId(Integer.toString(event.getGroupId()));
            eventForm.setGroupName(event.getGroupName());
            // Null notes become an empty string, so the page never receives null.
            eventForm.setNoteHistory((event.getNotes() == null) ? "" : event.getNotes());
            eventForm.setStatus(event.getStatus());
            eventForm.setClosedDate("");
            eventForm.setPriority(event.getPriority());
            eventForm.setTimestamp(event.getTimestamp());

            UserForm userForm = new UserForm();
            // The users are stored on a separate form that the page reads under the name
            // "userForm".
            userForm.setUsers(users);

            if (this.log.isDebugEnabled()) {
                this.log.debug("**********USERS2 = " + userForm + " size= " + userForm.getUsers().length);
            }
            request.setAttribute("userForm", userForm);
        }

        request.setAttribute("eventForm", eventForm);

        return mapping.findForward("event");

    }
}
