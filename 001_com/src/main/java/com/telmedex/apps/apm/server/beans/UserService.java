package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.SecurityActions;
import com.telmedex.apps.apm.server.database.SecurityProfile;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.SecurityActionsDAO;
import com.telmedex.apps.apm.server.database.dao.SecurityProfileDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.database.dao.UserGroupDAO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class UserService {
    
    /**
     * Created eagerly at class load, so getInstance needs no locking.
     */
    private static UserService userService = new UserService();
    
    private UserService(){
    }
    
    public static UserService getInstance(){
        return userService;
    }

    /**
     * Returns the default group associated with the user.
     */
    public int findUserAutoGroup(int userId) throws DAORuntimeException {
        UserDAO userDAO = UserDAO.getInstance();
        UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();

        User user = userDAO.load(Integer.toString(userId));
        // Looked up through the loaded user's id; a missing user or auto group leads to
        // NullPointerException rather than a DAO exception.
        Group autoGroup = userGroupDAO.findAutoGroupByUserId(user.getUserId());
        return autoGroup.getGroupId();
    }
    
    /**
     * Returns a list of all the possible actions for a group of users
     * @param userGroupId
     * @return a list of all the possible actions for a group of users
     * @throws DAORuntimeException
     */
    public Map listActions(int userGroupId) throws DAORuntimeException {
        SecurityProfileDAO securityProfileDAO = SecurityProfileDAO.getInstance();
        SecurityActionsDAO securityActionsDAO = SecurityActionsDAO.getInstance();
        SecurityActions securityActions = new SecurityActions();

        // Both initial values are replaced or only filled by the loop; an empty profile set yields
        // an empty map.
        Set profiles = new TreeSet();
        List actionsList = new LinkedList();
        int secProfId = 0;
        Map actionsMap = new HashMap();
        
        try {
            // List the security profiles for the group userId
            profiles = securityProfileDAO.listAll(userGroupId);

            // Collect the actions of every profile
            Iterator it = profiles.iterator();
            while (it.hasNext()) {
                secProfId = ((SecurityProfile) it.next()).getSecProfId();
                // Actions shared by several profiles are collected more than once; the map below
                // merges them.
                actionsList.addAll(securityActionsDAO.listAll(secProfId));
            }
        } catch (DAORuntimeException dre) {
            throw dre;
        }
        
        Iterator it = actionsList.iterator();
        while (it.hasNext()) {
            securityActions = (SecurityActions) it.next();
            // The map acts as a set of action names; the value is always "1", so callers only test
            // key presence.
            actionsMap.put(securityActions.getActionname(), "1");
        }
        
        return actionsMap;
    }

    /**
     * Returns all security actions as a map.
     */
    public Map listAllActions() throws DAORuntimeException {
        SecurityActionsDAO securityActionsDAO = SecurityActionsDAO.getInstance();
        Map actionsMap = new HashMap();

        try {
            // List all actions as a map
            actionsMap = securityActionsDAO.listAllAsMap();
        } catch (DAORuntimeException dre) {
            throw dre;
        }
        return actionsMap;
    }
    
    /**
     * Returns all users with a given group Id
     * @param groupId the id of the group used to find the users
     * @return the users of the group
     * @throws DAORuntimeException if an error happened while retrieving the data
     */
    public User[] findUsersByGroupId(int groupId) throws DAORuntimeException {
        UserDAO userDAO = UserDAO.getInstance();
        Logger log = Logger.getLogger(this.getClass().getName());
        
        User[] users = userDAO.findUsers(groupId);
        return users;
    }
    
    /**
     * Loads the user with the given id
     */
    public User load(int userId) throws DAORuntimeException {
        UserDAO userDAO = UserDAO.getInstance();
        Logger log = Logger.getLogger(this.getClass().getName());
        
        User user = userDAO.load(userId + "");
        return user;
    }
}
