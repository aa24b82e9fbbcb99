/*
 * Exposes power-management operations: adding, updating, loading and auto-discovering IPDU
 * devices, vendor and model lookups, a user's console servers from their ACL, and parsing id
 * strings into transfer objects. Most methods fetch the shared ConsoleServerBO, VendorBO, UserBO
 * or GroupsService instance on each call and forward to it. They let ApplicationException through
 * and turn other exceptions into BusinessException carrying the message. The vendor name and model
 * lookups both reuse getVendors and scan the full list. updateIPDUDevice is the only method here
 * that begins and commits a transaction itself, and the class keeps no state besides its
 * singleton.
 */
package com.telmedex.apps.apm.powermanagement.business;

import com.telmedex.apps.apm.powermanagement.to.ApmLogUCTO;
import com.telmedex.apps.apm.powermanagement.to.CsTypeUCTO;
import com.telmedex.apps.apm.powermanagement.to.GroupUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.UserUCTO;
import com.telmedex.apps.apm.powermanagement.to.VendorUCTO;
import com.telmedex.apps.apm.powermanagement.to.acl.AclUserUCTO;
import com.telmedex.apps.apm.powermanagement.to.base.AclTO;
import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedNameException;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.net.autodiscover.DeviceComm;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.BusinessException;
import com.telmedex.core.resource.StandAloneTransactionManager;
import com.telmedex.core.resource.Transaction;
import com.telmedex.core.resource.TransactionFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * <li>getVendors() - returns a collection with the vendors and models information</li>
 * <li>getConsoleServers(userTO) - returns a collection with the console server list visible to the
 * user passed</li>
 * 
 */
public class PowerManagementFacade
{

  /**
   * Lazily created shared instance, null until getInstance first runs.
   */
  private static PowerManagementFacade singleton = null;

  public static PowerManagementFacade getInstance()
  {
    if ( singleton == null )
    {
      singleton = new PowerManagementFacade();
    }
    return singleton;
  }

  private PowerManagementFacade()
  {

  }

  /**
   * No transaction is opened here, so whether the insert is atomic depends on the caller;
   * deleteDevice is passed straight to ConsoleServerBO.insert. BusinessException and
   * ApplicationException leave unchanged, and any other exception becomes BusinessException with
   * its message.
   */
  public IpduConsoleServerUCTO addIPDUDevice( IpduConsoleServerUCTO ipduConsoleServerUCTO,
      ApmLogUCTO apmLogUCTO, boolean deleteDevice ) throws ApplicationException, DuplicatedNameException
  {
    try
    {
      ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();
      ipduConsoleServerUCTO = consoleServerBO.insert( ipduConsoleServerUCTO, apmLogUCTO, deleteDevice );
      return ipduConsoleServerUCTO;
    }
    catch ( BusinessException be )
    {
      throw be;
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new com.telmedex.core.exception.BusinessException( e.getMessage() );
    }
  }


  /**
   * Loads the full vendor list on every call and returns the name of the first vendor whose id
   * matches. If no vendor matches, the loop ends and null is returned; for example, an id absent
   * from the list yields null rather than an exception.
   */
  public String getVendorNameByVendorId( int vendorId ) throws ApplicationException
  {
    PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();

    try
    {
      Collection<VendorUCTO> ipduVendors = powerManagementFacade.getVendors();

      // A linear scan, so its cost grows with the number of vendors returned by VendorBO.
      for ( Iterator iterator = ipduVendors.iterator(); iterator.hasNext(); )
      {
        VendorUCTO vendorUCTO = (VendorUCTO) iterator.next();
        if ( vendorUCTO.getVendorId() == vendorId )
        {
          return vendorUCTO.getVendorName();
        }
      }
    }
    catch ( ApplicationException e )
    {
      throw e;
    }

    return null;
  }


  /**
   * Returns the model list of the first vendor whose id matches, or null when no vendor matches,
   * so callers must tell null (unknown vendor) from an empty list (vendor without models).
   */
  public List<CsTypeUCTO> getModels( int vendorId ) throws ApplicationException
  {
    PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();

    try
    {
      Collection<VendorUCTO> ipduVendors = powerManagementFacade.getVendors();

      for ( Iterator iterator = ipduVendors.iterator(); iterator.hasNext(); )
      {
        VendorUCTO vendorUCTO = (VendorUCTO) iterator.next();
        if ( vendorUCTO.getVendorId() == vendorId )
        {
          return vendorUCTO.getModels();
        }
      }
    }
    catch ( ApplicationException e )
    {
      throw e;
    }

    return null;
  }


  /**
   * Forwards the type name to ConsoleServerBO and returns its int result unchanged.
   */
  public int getCsidByCsTypeName( String CsTypeName ) throws ApplicationException
  {
    ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();

    return consoleServerBO.getCsidByCsTypeName( CsTypeName );
  }



  /**
   * Parses each string as a decimal int into the id of a new GroupTO; for example, {"2","5"} gives
   * two GroupTOs with ids 2 and 5. A non-numeric entry throws NumberFormatException, which is not
   * wrapped, and a null array throws NullPointerException. Whether duplicate ids collapse in the
   * HashSet depends on the equals and hashCode of GroupTO.
   */
  public Set parseGroupsIntoSet( String[] groups ) throws ApplicationException
  {
    Set<GroupTO> groupsList = new HashSet<GroupTO>();

    for ( int i = 0; i < groups.length; i++ )
    {
      GroupTO groupTO = new GroupTO();
      groupTO.setGroupId( Integer.parseInt( groups[i].toString() ) );
      groupsList.add( groupTO );
    }

    return groupsList;
  }


  /**
   * Works the same way as parseGroupsIntoSet but fills AclTO.userGroupId in a list, so input order
   * and duplicates are kept: {"7","7"} gives two entries with id 7.
   */
  public ArrayList<AclTO> parseAclListIntoArrayList( String[] aclListArray ) throws ApplicationException
  {
    ArrayList<AclTO> aclList = new ArrayList<AclTO>();

    for ( int i = 0; i < aclListArray.length; i++ )
    {
      AclTO aclTO = new AclTO();
      aclTO.setUserGroupId( Integer.parseInt( aclListArray[i].toString() ) );
      aclList.add( aclTO );
    }

    return aclList;
  }


  /**
   * Runs the update inside a transaction when one can be begun here. If beginTransaction throws,
   * hasTransaction is set and the method leaves the transaction alone: it neither commits nor
   * rolls back.
   */
  public IpduConsoleServerUCTO updateIPDUDevice( IpduConsoleServerUCTO ipduConsoleServerUCTO,
      ApmLogUCTO apmLogUCTO ) throws ApplicationException, DuplicatedNameException
  {
    Transaction transaction = null;
    boolean hasTransaction = false;
    try
    {
      transaction = TransactionFactory.createTransaction();
      try
      {
        transaction.beginTransaction();
      }
      catch ( Exception e )
      {
        // A failed begin is not treated as an error; the update still runs without this method
        // owning a transaction.
        hasTransaction = true;
      }
      ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();
      // The argument reference is replaced by the object that update returns, and that object is
      // what the caller gets back.
      ipduConsoleServerUCTO = consoleServerBO.update( ipduConsoleServerUCTO, apmLogUCTO );
      // Commits only when this method began the transaction itself.
      if ( !hasTransaction )
        transaction.commit();
      return ipduConsoleServerUCTO;
    }//end try
    catch ( ApplicationException ae )
    {
      // Every exception, BusinessException included, rolls back first if this method owns the
      // transaction, then is rethrown.
      if ( !hasTransaction )
        transaction.rollback();
      throw ae;
    }
    catch ( Exception e )
    {
      // Non-application exceptions follow the same rollback rule and are then converted to
      // BusinessException with their message.
      if ( !hasTransaction )
        transaction.rollback();
      throw new com.telmedex.core.exception.BusinessException( e.getMessage() );
    }
  }

  /**
   * Calls ConsoleServerBO.getIpdu with the same handling as getIpdu below, so for the same
   * argument both methods return the same result.
   */
  public IpduConsoleServerUCTO setupIPDUDevice( IpduUCTO ipduUCTO ) throws ApplicationException
  {
    IpduConsoleServerUCTO resultIpdu = null;
    try
    {
      ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();
      resultIpdu = consoleServerBO.getIpdu( ipduUCTO );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e.getMessage() );
    }

    return resultIpdu;

  }

  public IpduConsoleServerUCTO getIpdu( IpduUCTO ipduUCTO ) throws ApplicationException
  {
    IpduConsoleServerUCTO resultIpdu = null;
    try
    {
      ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();
      resultIpdu = consoleServerBO.getIpdu( ipduUCTO );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e.getMessage() );
    }
    return resultIpdu;
  }

  /**
   * Forwards to ConsoleServerBO.getNewIpdu and returns its result, which may be null.
   */
  public IpduConsoleServerUCTO getNewIpdu( IpduConsoleServerUCTO ipduUCTO ) throws ApplicationException
  {
    IpduConsoleServerUCTO resultIpdu = null;
    try
    {
      ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();
      resultIpdu = consoleServerBO.getNewIpdu( ipduUCTO );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e.getMessage() );
    }

    return resultIpdu;
  }


  /**
   * Forwards to ConsoleServerBO.rePopulate and returns its result unchanged.
   */
  public IpduConsoleServerUCTO rePopulate( IpduConsoleServerUCTO ipduUCTO ) throws ApplicationException
  {
    IpduConsoleServerUCTO resultIpdu = null;
    try
    {
      ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();
      resultIpdu = consoleServerBO.rePopulate( ipduUCTO );
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e.getMessage() );
    }

    return resultIpdu;
  }

  /**
   * Supplies the vendor data that getVendorNameByVendorId and getModels scan; VendorBO is queried
   * again on every call.
   */
  public Collection<VendorUCTO> getVendors() throws ApplicationException
  {
    try
    {
      VendorBO vendorBO = VendorBO.getInstance();
      Collection<VendorUCTO> allVendors = vendorBO.findAllVendors();
      return allVendors;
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

  /*
   * returns user's console server list using user's acl
   */
  public Collection getConsoleServers( UserUCTO userUCTO ) throws ApplicationException
  {
    try
    {
      UserBO userBO = UserBO.getInstance();
      AclUserUCTO aclUser = userBO.getAclUser( userUCTO );
      // If the user lookup returns null, this line throws NullPointerException, which the generic
      // catch turns into BusinessException.
      Collection allConsoleServers = aclUser.getConsoleServers();

      return allConsoleServers;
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
  
  public Collection<Cs> getParentDeviceList() throws ApplicationException
  {
    Collection<Cs> deviceList = null;
    try
    {
      ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();
      deviceList =  consoleServerBO.getParentDeviceList();
      
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e.getMessage() );
    }
    return deviceList;
  }
  
  /**
   * The ACL mode, group id and user go unchanged to ConsoleServerBO, which does the filtering.
   */
  public Collection<Cs> getParentIpduDeviceList(int aclMode, int groupId, User user ) throws ApplicationException
  {
    Collection<Cs> deviceList = null;
    try
    {
      ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();
      deviceList =  consoleServerBO.getParentIpduDeviceList(aclMode, groupId, user);
      
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e.getMessage() );
    }
    return deviceList;
  }


  public static void main( String[] args )
  {

    // Sets the standard JNDI factory property before startup, as in the other facade's main.
    System.setProperty( "java.naming.factory.initial",
        "com.telmedex.core.resource.datasource.DatasourceContextFactory" );

    try
    {
      StandAloneTransactionManager.startEnvironment();
      getInstance();
      // Fills a sample IPDU object and its nested device-type, cs-type, vendor and parent objects
      // through chained getters, which throw NullPointerException if any of them is null. Nothing
      // is passed to a business method.
      IpduConsoleServerUCTO ipduConsoleServerUCTO = new IpduConsoleServerUCTO();
      
      ipduConsoleServerUCTO.setCsName( "ipdu-001" );
      ipduConsoleServerUCTO.getDeviceTypeTO().setDevicetypeId( 6 );
      ipduConsoleServerUCTO.getCsTypeTO().setCstypeId( 38 );
      ipduConsoleServerUCTO.getCsTypeTO().setBoardId( -1 );
      ipduConsoleServerUCTO.getCsTypeTO().setStatus( "Enable" );
      ipduConsoleServerUCTO.getVendorUCTO().setVendorId(1);
      
      
      GroupUCTO groupTO = new GroupUCTO();
      groupTO.setGroupId( 2 );
      
      groupTO = new GroupUCTO();
      groupTO.setName( ipduConsoleServerUCTO.getCsName() );
      groupTO.setGroupType( "Device" );
      groupTO.setRank( "UserDefined" );
      
      //  fill parent device
      
      ipduConsoleServerUCTO.getParent().setCsId( 4 );
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
    System.exit( 0 );

  }

  /**
   * Unlike most methods here, it declares no checked exception and does no wrapping; the id
   * strings go to GroupsService as given.
   */
  public Vector<Group> findGroupsByGroupIds( String[] groupIds )
  {
    GroupsService groupsService = GroupsService.getInstance();
    Vector<Group> groups = groupsService.findGroupsByGroupIds(groupIds);

    return groups;
  }

  public void deleteIpduBeforeSavingAutoDiscovery( IpduConsoleServerUCTO ipduConsoleServerUCTO ) throws ApplicationException
  {
    try
    {
      ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();
      // ApplicationException passes through, and other exceptions become BusinessException with
      // their message.
      consoleServerBO.deleteIpduBeforeSavingAutoDiscovery( ipduConsoleServerUCTO );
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
  
  public Collection<IpduConsoleServerUCTO> autoDiscoverIPDUs( Cs parentCs, DeviceComm comm ) throws ApplicationException
  {
    Collection<IpduConsoleServerUCTO> ipdus = null;
    try
    {
      ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();
      // The parent device and DeviceComm go to ConsoleServerBO unchanged; its collection is
      // returned as is, including null.
      ipdus =  consoleServerBO.autoDiscoverIPDUs( parentCs, comm);
      
    }
    catch ( ApplicationException ae )
    {
      throw ae;
    }
    catch ( Exception e )
    {
      throw new BusinessException( e.getMessage() );
    }
    return ipdus;
  } 
  
  public void saveAutoDiscoveredipdus( Collection<IpduConsoleServerUCTO> ipdus, Cs parentCs, ApmLogUCTO apmLogUCTO ) throws ApplicationException
  {
    try
    {
      ConsoleServerBO consoleServerBO = ConsoleServerBO.getInstance();
      // Forwards the discovered IPDUs, parent device and log object to ConsoleServerBO with the
      // usual exception wrapping.
      consoleServerBO.saveAutoDiscoveredipdus(ipdus, parentCs, apmLogUCTO);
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
