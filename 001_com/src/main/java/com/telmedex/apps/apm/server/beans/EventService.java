/*
 * Reads and updates events through EventDAO, using one lazily created shared instance. loadEvents
 * loads an event by id, asks AclService for the direct and indirect users of that event's group,
 * and wraps both in an EventSetup. listSystemEvents and countSystemEvents both map the user to an
 * auto group through GroupDAO before querying events not closed by a system admin. Because both
 * use that same lookup, a count fits the pages it is meant to describe.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.database.Event;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.EventDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;

import java.util.List;

import org.apache.log4j.Logger;

public class EventService {
	private static final Logger log = Logger.getLogger(EventService.class);
    
    /**
     * Holds an event together with its users. Both getters return the stored references, so
     * changes to the returned array reach this holder.
     */
    public static class EventSetup {
        private Event event;
        private User[] users;
        public EventSetup(Event event, User[] users) {
            this.event = event;
            this.users = users;
        }
        public Event getEvent() {
            return this.event;
        }
        public User[] getUsers() {
            return this.users;
        }
    }
    
    private static EventService singleton = null;
    
    private EventService() {}
    
    public static EventService getInstance() {
        if (singleton == null) {
            singleton = new EventService();
        }
        return singleton;
    }
    
    public EventSetup loadEvents(int eventId) {
    	EventDAO edao = EventDAO.getInstance();
    	Event event = edao.load(eventId+"");
    	AclService aclService = AclService.getInstance();
        List<User> usersList = aclService.findAclUsersAndIndirectUsersByGroupId(event.getGroupId());
        // Converts the list to a typed User array of the same length. An empty list gives an empty
        // array.
        User[] users = usersList.toArray(new User[0]);
        return new EventSetup(event, users);
    }
    
    /**
     * currPage and numOfRowsPerPage pass straight to the DAO. Divide countSystemEvents by the same
     * row count to get the page total.
     */
    public List<Event> listSystemEvents(int userId, int currPage, int numOfRowsPerPage) {
    	EventDAO edao = EventDAO.getInstance();
    	GroupDAO groupDAO = GroupDAO.getInstance();
        int groupId = groupDAO.getAutoGroupIdForUser(userId);
        return edao.findEventsNotClosedBySystemAdmin(groupId, currPage, numOfRowsPerPage);
    }
    
    public int countSystemEvents(int userId) {
    	EventDAO edao = EventDAO.getInstance();
    	GroupDAO groupDAO = GroupDAO.getInstance();
        int groupId = groupDAO.getAutoGroupIdForUser(userId);
        return edao.countEventsNotClosedBySystemAdmin(groupId);
    }
    
    public Event loadEventByTicketNum(int ticketNum) {
       EventDAO edao = EventDAO.getInstance();
       return edao.loadSystemEvent(ticketNum);
    }
    
    /**
     * The close flag goes to the DAO unchanged. NoDataUpdatedException propagates to the caller.
     */
    public void updateSystemEvent(Event event, boolean close) throws NoDataUpdatedException {
       EventDAO edao = EventDAO.getInstance();
       edao.updateSystemEvent(event, close);
    }
}
