/*
 * Exposes outlet operations as one entry point, and most methods forward their arguments unchanged
 * to the shared OutletBO instance, fetched again on each call. Outlet lock and power changes work
 * differently: they first load a console's IPDU collection through
 * getIpduUCTOCollectionByConsoleId, then hand it to IpduOperationFacade, and a boolean flag picks
 * between the two opposite operations. findAvailablePorts and the test helper wrap non-application
 * failures as BusinessException with the message. A standalone main and two test helpers set up an
 * environment or build sample data. The class keeps no state of its own beyond its lazily created
 * instance.
 */
package com.telmedex.apps.apm.powermanagement.business;

import com.telmedex.apps.apm.powermanagement.to.ApmLogUCTO;
import com.telmedex.apps.apm.powermanagement.to.ConsoleUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.base.ConsoleTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.BusinessException;
import com.telmedex.core.resource.StandAloneTransactionManager;
import com.telmedex.core.resource.Transaction;
import com.telmedex.core.resource.TransactionFactory;

import java.util.Collection;
import java.util.List;

public class OutletFacade
{

  /**
   * Shared instance, left null until the first getInstance call creates it.
   */
  private static OutletFacade singleton = null;


  /**
   * The first call creates the instance, and every later call returns that same object.
   */
  public static OutletFacade getInstance()
  {
    if ( singleton == null )
    {
      singleton = new OutletFacade();
    }
    return singleton;
  }

  /**
   * Private, so instances can only come from getInstance.
   */
  private OutletFacade()
  {
  }

  /**
   * Forwards to OutletBO; callers must handle InterruptedException as well as
   * ApplicationException.
   */
  public void updateConsoleOutletRelationship( int ipduCsId )
      throws java.lang.InterruptedException, com.telmedex.core.exception.ApplicationException
  {

    OutletBO outletBO = OutletBO.getInstance();
    outletBO.updateConsoleOutletRelationship( ipduCsId );
  }

  public List<OutletUCTO> getOutletsAutoDiscover(int csId ) throws ApplicationException
  {
    OutletBO outletBO = OutletBO.getInstance();
    return outletBO.getOutletsAutodiscover( csId );
  }

  public IpduUCTO getOutletsAutodiscoverAndIpdu( int csId ) throws ApplicationException
  {   
    OutletBO outletBO = OutletBO.getInstance();
    return outletBO.getOutletsAutodiscoverAndIpdu( csId );
  }
  
  /**
   * A true flag locks every IPDU returned for the console, and false unlocks them.
   */
  public void lockOutlets( int consoleId, boolean lockOutlet ) throws ApplicationException
  {
    // The cast requires the returned collection to be an ArrayList or null; any other Collection
    // type throws ClassCastException here, before any lock call.
    Collection ipduCollection = (java.util.ArrayList) getIpduUCTOCollectionByConsoleId( consoleId );
    IpduOperationFacade ipduOperationFacade = IpduOperationFacade.getInstance();
    if ( lockOutlet )
    {
      ipduOperationFacade.lockOutlet( ipduCollection );
    }
    else
    {
      ipduOperationFacade.unlockOutlet( ipduCollection );
    }

  }

  /**
   * A true flag turns on the IPDUs loaded for the console, and false turns them off; the cast
   * below carries the same ArrayList requirement as in lockOutlets.
   */
  public void turnOnOutlets( int consoleId, boolean turnOnOutlet ) throws ApplicationException
  {

    Collection ipduCollection = (java.util.ArrayList) getIpduUCTOCollectionByConsoleId( consoleId );
    IpduOperationFacade ipduOperationFacade = IpduOperationFacade.getInstance();
    if ( turnOnOutlet )
    {
      ipduOperationFacade.turnOnOutlet( ipduCollection );
    }
    else
    {
      ipduOperationFacade.turnOffOutlet( ipduCollection );
    }

  }

  /**
   * The console id and outlet strings go to OutletBO unchanged, and OutletBO alone decides how the
   * strings are read.
   */
  public void saveConsoleOutlets( int consoleid, String[] outlets ) throws ApplicationException
  {

    OutletBO outletBO = OutletBO.getInstance();
    outletBO.saveConsoleOutlets( consoleid, outlets );
  }

  public IpduUCTO getAvailableAndExistingOutletsByCsId( int csid ) throws ApplicationException
  {
    OutletBO outletBO = OutletBO.getInstance();
    return outletBO.getAvailableAndExistingOutletsByCsId( csid );
  }

  public com.telmedex.apps.apm.powermanagement.to.IpduUCTO getAvailableOutlets() throws ApplicationException
  {
    OutletBO outletBO = OutletBO.getInstance();

    return outletBO.getAvailableOutlets();
  }

  public IpduUCTO getSelectedOutlets( int consoleid ) throws com.telmedex.core.exception.ApplicationException
  {
    OutletBO outletBO = OutletBO.getInstance();

    return outletBO.getSelectedOutlets( consoleid );
  }

  public List getConsolesWithRelatedOutlets() throws ApplicationException
  {

    OutletBO outletBO = OutletBO.getInstance();

    return outletBO.getConsolesWithRelatedOutlets();
  }

  /**
   * The declared exceptions come from OutletBO.saveOutlet and reach the caller unwrapped, so
   * callers can tell a name-size failure from an invalid outlet number.
   */
  public void saveOutlet( OutletUCTO outletUCTO ) throws com.telmedex.core.exception.ApplicationException,
      com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException, 
      com.telmedex.apps.apm.server.common.exceptions.application.NameSizeException,
      com.telmedex.apps.apm.server.common.exceptions.application.InvalidOutletNumberException
  {
    OutletBO outletBO = OutletBO.getInstance();
    outletBO.saveOutlet( outletUCTO );

  }

  public OutletUCTO getOutlet( OutletUCTO outletUCTO ) throws com.telmedex.core.exception.ApplicationException
  {
    OutletBO outletBO = OutletBO.getInstance();

    return outletBO.getOutlet( outletUCTO );
  }

  /**
   * Returns the collection from OutletBO.saveOutletsAutodiscover as is; because Exception is
   * declared, callers must catch the general type.
   */
  public Collection<OutletUCTO> saveOutletsAutodiscover( IpduConsoleServerUCTO ipduConsoleServerUCTO, 
      OutletUCTO[] outletUCTOsSelected, ApmLogUCTO apmLogUCTO ) throws NoDataUpdatedException,
    com.telmedex.core.exception.ApplicationException, com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedNameException, Exception
  {
    OutletBO outletBO = OutletBO.getInstance();

    return outletBO.saveOutletsAutodiscover( ipduConsoleServerUCTO, outletUCTOsSelected, apmLogUCTO );
  }

  /**
   * Same shape and exceptions as saveOutletsAutodiscover, but routed to
   * OutletBO.saveOutletsWizard.
   */
  public Collection<OutletUCTO> saveOutletsWizard( IpduConsoleServerUCTO ipduConsoleServerUCTO, 
      OutletUCTO[] outletUCTOsSelected, ApmLogUCTO apmLogUCTO ) throws NoDataUpdatedException,
    com.telmedex.core.exception.ApplicationException, com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedNameException, Exception
  {
    OutletBO outletBO = OutletBO.getInstance();

    return outletBO.saveOutletsWizard( ipduConsoleServerUCTO, outletUCTOsSelected, apmLogUCTO );
  }

  /*
   * get the Collection with all ipdu's of a console, used by the IPDU Operation
   * Facade
   */
  public Collection getIpduUCTOCollectionByConsoleId( int consoleId ) throws ApplicationException
  {
    OutletBO outletBO = OutletBO.getInstance();

    return outletBO.getIpduUCTOCollectionByConsoleId( consoleId );
  }

  // Just for testing

  public static void main( String[] args )
  {

    // Sets the standard JNDI initial context factory property before startup, so naming lookups
    // made while the environment starts use the datasource context factory.
    System.setProperty( "java.naming.factory.initial",
        "com.telmedex.core.resource.datasource.DatasourceContextFactory" );

    try
    {
      // Only starts the standalone environment and creates the facade; any failure is printed, and
      // the exit below runs either way.
      StandAloneTransactionManager.startEnvironment();
      getInstance();
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
    // Ends the JVM with status 0 even when startup threw.
    System.exit( 0 );
  }

  // just for testing
  public void testGetOutlet() throws ApplicationException
  {
    ConsoleUCTO console = new ConsoleUCTO();

    console.setConsoleid( 20 );
  }

  // just for testing
  public void testAddOutlet() throws ApplicationException
  {
    // Runs saveOutlet inside a transaction this method begins and commits. On failure it rolls
    // back first, rethrows ApplicationException as is, and turns anything else into
    // BusinessException carrying only the message.
    Transaction transaction = null;
    try
    {
      transaction = TransactionFactory.createTransaction();

      OutletUCTO outletUCTO = new OutletUCTO();
      ConsoleTO console = new ConsoleTO();

      outletUCTO.setConsolename( "Console01" );
      outletUCTO.setCsid( 1 );
      outletUCTO.setConsoletypeid( 1 );
      outletUCTO.setPort( "1" );
      outletUCTO.setStatus( "Enable" );

      transaction.beginTransaction();
      this.saveOutlet( outletUCTO );
      transaction.commit();
    }
    catch ( ApplicationException ae )
    {
      transaction.rollback();
      throw ae;
    }
    catch ( Exception e )
    {
      transaction.rollback();
      throw new BusinessException( e.getMessage() );
    }
  }

  /**
   * Returns OutletBO.getAllConfiguredOutletsByIPDUCSID unchanged for the given IPDU csid.
   */
  public Collection getAllOutletsByIPDUCsID( int csidOfIPDU ) throws ApplicationException
  {
    return OutletBO.getInstance().getAllConfiguredOutletsByIPDUCSID( csidOfIPDU );
  }

  /**
   * ApplicationException passes through unchanged; any other exception becomes BusinessException
   * built from its message alone.
   */
  public String[] findAvailablePorts( int firstIPDUcsId, int outletConsoleId ) throws ApplicationException
  {
    try
    {
      OutletBO outletBO = OutletBO.getInstance();

      return outletBO.findAvailablePorts( firstIPDUcsId, outletConsoleId );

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
