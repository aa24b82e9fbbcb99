package com.telmedex.apps.apm.powermanagement.business;

import com.telmedex.apps.apm.powermanagement.resource.IpduOperationDAO;
import com.telmedex.apps.apm.powermanagement.resource.IpduSession;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.base.IpduCascadeTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.database.dao.OutletDAO;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.BusinessException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The link between the pages and the IPDUs. The IPDUs handed in carry their csId (and the outlets
 * to act on, by port); before an operation each one is completed from the database with the
 * console server it hangs off (address, admin user and password), its base port and the absolute
 * outlet numbers, and the operation then runs through IpduOperationDAO.
 */
public class IpduOperationFacade
{

  private static IpduOperationFacade singleton = null;

  public static IpduOperationFacade getInstance()
  {
    if ( singleton == null )
    {
      singleton = new IpduOperationFacade();
    }
    return singleton;
  }

  private IpduOperationFacade()
  {
  }

  public void turnOnOutlet( Collection ipduCollection ) throws ApplicationException
  {
    // The action word goes to the DAO unchanged.
    outletCommand( ipduCollection, "on" );
  }

  public void turnOffOutlet( Collection ipduCollection ) throws ApplicationException
  {
    outletCommand( ipduCollection, "off" );
  }

  public void lockOutlet( Collection ipduCollection ) throws ApplicationException
  {
    outletCommand( ipduCollection, "lock" );
  }

  public void unlockOutlet( Collection ipduCollection ) throws ApplicationException
  {
    outletCommand( ipduCollection, "unlock" );
  }

  public void cycleOutlet( Collection ipduCollection ) throws ApplicationException
  {
    outletCommand( ipduCollection, "cycle" );
  }

  /**
   * Resets the maximum current each IPDU has detected.
   */
  public void resetCurrent( Collection ipduCollection ) throws ApplicationException
  {
    ipduCommand( ipduCollection, "current reset" );
  }

  /**
   * Resets the maximum temperature each IPDU has detected.
   */
  public void resetTemperature( Collection ipduCollection ) throws ApplicationException
  {
    ipduCommand( ipduCollection, "temperature reset" );
  }

  /**
   * Runs the unlock, off, on, cycle and lock lists of the IPDU; the DAO finds the connection itself.
   */
  public void executeCommands( IpduConsoleServerUCTO ipdu ) throws ApplicationException
  {
    // Application exceptions pass through as they are; any other exception is wrapped in a
    // BusinessException.
    try
    {
      IpduOperationDAO.getInstance().executeCommands( ipdu );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e );
    }
  }

  /**
   * Sets the power-up interval of the outlets of the IPDU.
   */
  public void setInterval( IpduUCTO ipdu, double interval ) throws ApplicationException
  {
    try
    {
      IpduOperationDAO.getInstance().setInterval( toConnection( ipdu ), interval );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e );
    }
  }

  /**
   * Reads the units of the IPDU chain and the state of every outlet.
   */
  public IpduUCTO getIpduInformation( IpduUCTO ipdu ) throws ApplicationException
  {
    try
    {
      // The completed IPDU, not the one passed in, is queried and returned.
      ipdu = toConnection( ipdu );
      return fill( ipdu, IpduOperationDAO.getInstance().getIpduInformation( ipdu ) );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e );
    }
  }

  /**
   * Reads the units of the IPDU chain and the state of the given outlets.
   */
  public IpduUCTO getIpduInformation( IpduUCTO ipdu, Collection outlets ) throws ApplicationException
  {
    try
    {
      ipdu = toConnection( ipdu );
      return fill( ipdu, IpduOperationDAO.getInstance().getIpduInformation( ipdu, outlets ) );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e );
    }
  }

  /**
   * Reads an IPDU found on a port of a console server during auto-discovery, over the session the
   * caller opened on that console server; the IPDU is not in the database yet.
   */
  public IpduUCTO getIpduAutoDiscoveryInformation( IpduUCTO ipdu, IpduSession session ) throws ApplicationException
  {
    try
    {
      // Not completed from the database, since the IPDU has no record yet; the caller's session
      // gives the connection.
      return fill( ipdu, IpduOperationDAO.getInstance().getIpduInformation( ipdu, session ) );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e );
    }
  }

  /**
   * Every IPDU is completed before anything is sent, so a failure on any one of them stops the
   * command for all. The results of toConnection are discarded and the DAO gets the original
   * collection, so the completion has to land on those same objects.
   */
  private void outletCommand( Collection ipduCollection, String action ) throws ApplicationException
  {
    try
    {
      for ( Iterator iterator = ipduCollection.iterator(); iterator.hasNext(); )
      {
        toConnection( (IpduUCTO) iterator.next() );
      }
      IpduOperationDAO.getInstance().outletCommand( ipduCollection, action );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e );
    }
  }

  /**
   * Same completion step as outletCommand, but the action goes to the DAO's ipduCommand.
   */
  private void ipduCommand( Collection ipduCollection, String action ) throws ApplicationException
  {
    try
    {
      for ( Iterator iterator = ipduCollection.iterator(); iterator.hasNext(); )
      {
        toConnection( (IpduUCTO) iterator.next() );
      }
      IpduOperationDAO.getInstance().ipduCommand( ipduCollection, action );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e );
    }
  }

  /**
   * Completes the IPDU with the head console server's address and credentials, its base port and
   * the absolute numbers of its outlets.
   */
  private IpduUCTO toConnection( IpduUCTO ipdu )
  {
    return OutletDAO.getInstance().getIpduInformationToConnection( ipdu );
  }

  /**
   * The DAO's map holds the outlet list under "outlet" and the cascade list under "cascade"; a
   * missing key sets that list to null. The casts are unchecked, so a wrong element type only
   * fails when the list is read.
   */
  @SuppressWarnings( "unchecked" )
  private IpduUCTO fill( IpduUCTO ipdu, Map map )
  {
    ipdu.setOutletList( (List<OutletUCTO>) map.get( "outlet" ) );
    ipdu.setIpduCascadeList( (List<IpduCascadeTO>) map.get( "cascade" ) );
    return ipdu;
  }
}
