/*
 * Answers access-control checks: the admin user id passes immediately, otherwise the user's
 * admin-profile status for the incoming and interface IPs is looked up and AclDAO decides with
 * that flag. One lazily created instance is shared through getInstance.
 */
package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.dao.AclDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;

import org.apache.log4j.Logger;

public class AclFacade {
    private static final Logger logger = Logger.getLogger(AclFacade.class);
    private static AclFacade singleton = null;
    private AclFacade(){ }
    
    public static AclFacade getInstance(){
        if(singleton == null){
            singleton = new AclFacade();
        }
        return singleton;
    }
    
    /**
     * Resolves the name to an id first; only if it is not the admin id are SecurityProfileService
     * and AclDAO consulted for the named group.
     */
    public boolean isAllowedWithNoDisabledGroups(String userName,String groupName,String incomingIP,String intfIp){
        // user id 1 is always allowed
        if(UserDAO.getInstance().getUserId(userName) == APMConstants.ADMIN_USERID){ return true ; }
        SecurityProfileService sps = SecurityProfileService.getInstance();
        boolean isAdmin = sps.hasAdminProfile(userName, incomingIP, intfIp);
        AclDAO dao = AclDAO.getInstance();
        return dao.doesUserHaveAclsForActionWithNoDisabledGroups(isAdmin, userName, groupName);
        
        
    }

    
    /**
     * The admin id returns true before any database lookup; other ids are loaded through UserDAO,
     * as a string, to get the name SecurityProfileService needs, then AclDAO checks access to the
     * target.
     */
    public boolean isAllowed(int userId,int targetId,String incomingIP,String intfIp){
        if(userId == APMConstants.ADMIN_USERID){ return true; }
        User user = UserDAO.getInstance().load(userId+"");
        String userName = user.getUserName();
        SecurityProfileService sps = SecurityProfileService.getInstance();
        boolean isAdmin = sps.hasAdminProfile(userName, incomingIP, intfIp);
        AclDAO dao = AclDAO.getInstance();
        return dao.doesUserHaveAccessToTargetGroup(isAdmin, userId, targetId);
        
        
    }

}
