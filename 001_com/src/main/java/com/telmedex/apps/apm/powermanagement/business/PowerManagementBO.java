/*
 * Business object that inserts IPDU records through a PowerManagementDAO it holds, and is shared
 * as one lazily created instance.
 */
package com.telmedex.apps.apm.powermanagement.business;

import com.telmedex.apps.apm.powermanagement.resource.PowerManagementDAO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.core.business.AbstractBusiness;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.BusinessException;

public class PowerManagementBO extends AbstractBusiness
{
  /**
   * The DAO is obtained once, when the field initializer runs for the single instance.
   */
  protected PowerManagementDAO dao = PowerManagementDAO.getInstance();

  private static PowerManagementBO singleton = null;

  public static PowerManagementBO getInstance() throws ApplicationException
  {
    if ( singleton == null )
    {
      singleton = new PowerManagementBO();
    }
    return singleton;
  }

  private PowerManagementBO() throws ApplicationException
  {

  }

  public void insertIPDU( IpduConsoleServerUCTO ipduTO ) throws ApplicationException
  {

    // ApplicationException from the DAO passes through; any other exception becomes
    // BusinessException with its message.
    try
    {
      dao.insert( ipduTO );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e.getMessage() );
    }

  }

}
