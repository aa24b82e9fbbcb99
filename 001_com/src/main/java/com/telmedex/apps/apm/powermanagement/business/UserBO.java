/*
 * Business object that loads a user's ACL entry, including visible console servers, through a
 * UserDAO, and is shared as one lazily created instance.
 */
package com.telmedex.apps.apm.powermanagement.business;

import com.telmedex.apps.apm.powermanagement.resource.UserDAO;
import com.telmedex.apps.apm.powermanagement.to.UserUCTO;
import com.telmedex.apps.apm.powermanagement.to.acl.AclUserUCTO;
import com.telmedex.core.business.AbstractBusiness;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.BusinessException;

public class UserBO extends AbstractBusiness
{
  /**
   * The DAO is fetched once, when the single instance is built.
   */
  protected UserDAO userDAO = UserDAO.getInstance();

  private static UserBO singleton = null;

  public static UserBO getInstance() throws ApplicationException
  {
    if ( singleton == null )
    {
      singleton = new UserBO();
    }
    return singleton;
  }

  private UserBO() throws ApplicationException
  {

  }

  /* returns ACL - user's available console servers */
  @Deprecated
  public AclUserUCTO getAclUser( UserUCTO userUCTO ) throws ApplicationException
  {
    AclUserUCTO aclUserTO = null;
    try
    {
      // Returns whatever the DAO returns, including null. ApplicationException passes through, and
      // any other exception becomes BusinessException with its message;
      // PowerManagementFacade.getConsoleServers relies on this method despite its deprecation.
      aclUserTO = userDAO.getAclUsersByLoggedInUserId( userUCTO );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e.getMessage() );
    }

    return aclUserTO;

  }
}
