/*
 * Reads user records through the inherited session, as a lazily created singleton.
 * getAclUsersByLoggedInUserId applies the filterByUser filter with the user's id and returns the
 * first match or an empty AclUserUCTO. findAllUser runs an unfiltered query over every UserUCTO.
 */
package com.telmedex.apps.apm.powermanagement.resource;

import com.telmedex.apps.apm.powermanagement.to.UserUCTO;
import com.telmedex.apps.apm.powermanagement.to.acl.AclUserUCTO;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.resource.BaseDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.resource.ResourceException;

@Deprecated
public class UserDAO extends BaseDAO {
    private static UserDAO singleton = null;

    public static UserDAO getInstance() throws ApplicationException {
        if (singleton == null) {
            singleton = new UserDAO();
        }
        return singleton;
    }

    private UserDAO() throws ApplicationException {
        super();
    }

    /**
     * loggedInUserTO must not be null. When several rows match, only the first one returned is
     * kept, and no match gives a new empty AclUserUCTO.
     */
    public AclUserUCTO getAclUsersByLoggedInUserId(UserUCTO loggedInUserTO) throws ApplicationException {
        AclUserUCTO aclUserTO = null;
        Collection users = null;

        try {
            Map<String, Object> parameters = new HashMap<String, Object>();
            Map<String, Object> filters = new HashMap<String, Object>();

            parameters.put("pUserId", loggedInUserTO.getUserId());
            filters.put("filterByUser", parameters);

            String query = "from AclUserUCTO";

            users = session.findFilter(query, filters);
            if (!users.isEmpty()) {
                aclUserTO = (AclUserUCTO) users.iterator().next();
            }
        } catch (ApplicationException ae) {
            throw ae;
        }

        return (aclUserTO == null ? new AclUserUCTO() : aclUserTO);
    }

    /**
     * The ResourceException declared here is the javax.resource type imported by this file.
     * Failures other than ApplicationException are wrapped in it, keeping only the message.
     */
    public Collection findAllUser() throws ResourceException, ApplicationException {
        Collection allUsers = new ArrayList();

        try {
            // Whatever collection find returns replaces the initial empty list.
            allUsers = session.find("from UserUCTO");
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            throw new ResourceException(e.getMessage());
        }

        return allUsers;
    }
}
