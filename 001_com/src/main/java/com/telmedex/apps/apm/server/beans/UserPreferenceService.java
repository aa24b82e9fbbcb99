package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.exceptions.system.InvalidStateException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.dao.UserPreferencesDAO;

import org.apache.log4j.Logger;

public class UserPreferenceService {

    private static final Logger log = Logger.getLogger(UserPreferenceService.class);

    private static UserPreferenceService singleton = null;

    private UserPreferenceService() {
        // no-op
    }

    /**
     * Not synchronized; concurrent first calls may create more than one instance, which is
     * harmless because it holds no state.
     */
    public static UserPreferenceService getInstance() {
        if (singleton == null) {
            singleton = new UserPreferenceService();
        }

        return singleton;
    }

    /**
     * Retrieves the orderby field from the database.
     * If no user preference is found, a default orderByField
     * is returned.
     */
    public String getOrderByField(int userId, String scope) {
        UserPreferencesDAO upDao = UserPreferencesDAO.getInstance();
        String orderByField;
        try {
            orderByField = upDao.findValue(userId, scope, "orderby");
        } catch (ObjectNotFoundException e) {
            // Falls back to ordering by the first column when no preference was saved.
            orderByField = "1";
        }
        return orderByField;
    }

    public boolean getListAscending(int userId, String scope) {
        UserPreferencesDAO userPreferencesDAO = UserPreferencesDAO.getInstance();
        boolean ascending;
        try {
            String value = userPreferencesDAO.findValue(userId, scope, "listAscending");
            // Any stored value other than exactly "false", including null, means ascending.
            ascending = !"false".equals(value);
        } catch (ObjectNotFoundException e) {
            ascending = true;
        }
        return ascending;

    }

    /**
     * Retrieves the group_id filter saved in the user preferences for a given
     * scope and user id.
     */
    public int getGroupIdFilter(int userId, String scope) {
        UserPreferencesDAO upDao = UserPreferencesDAO.getInstance();
        int groupIdFilter;
        try {
            String value = upDao.findValue(userId, scope, "groupId");
            // A stored non-numeric value throws NumberFormatException, which is not caught here.
            groupIdFilter = Integer.parseInt(value);
        } catch (ObjectNotFoundException e) {
            // No filter value for that user. Returns the default filter value
            // Asserts that the scope is known
            if ("ConsoleList".equals(scope)) {
                groupIdFilter = 1;
            } else if ("DeviceList".equals(scope)) {
                groupIdFilter = 2;
            } else if ("UserList".equals(scope)) {
                groupIdFilter = 3;
            } else {
                throw new InvalidStateException("Invalid scope for getting group id filter. Scope: " + scope);
            }
        }
        return groupIdFilter;
    }

    /**
     * Returns true is the userId has any user preferences for the given scope
     */
    public boolean hasUserPreference(int userId, String scope) {
        UserPreferencesDAO userPreferencesDAO = UserPreferencesDAO.getInstance();
        Boolean result = userPreferencesDAO.hasUserPreference(userId, scope);
        // Auto-unboxing throws NullPointerException if the DAO returns null.
        return result;
    }

}
