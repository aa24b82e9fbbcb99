/*
 * Switches, locks and queries outlets on ipdus over an IpduSession, and turns the devices' text
 * replies into transfer objects. Each command or query method gets a session from
 * IpduSessionFactory, opens it on an IpduUCTO, sends strings built by getCommand and closes it in
 * a finally block; the two-argument getIpduInformation instead works on a session its caller owns.
 * Reads start with the ver query, which creates one IpduCascadeTO per unit, and the alarm,
 * temperature, current, buzzer, current-protection and syslog queries then fill those entries by
 * position. Failures reach callers as ApplicationException; any other exception is rewrapped as a
 * ResourceException carrying only its message.
 */
package com.telmedex.apps.apm.powermanagement.resource;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.base.CsTypeTO;
import com.telmedex.apps.apm.powermanagement.to.base.IpduCascadeTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.IpduModel;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.IpduModelDAO;
import com.telmedex.apps.apm.server.database.dao.OutletDAO;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.ResourceException;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IpduOperationDAO
{
  /**
   * Created by the first getInstance call and shared by every caller after that; the only state it
   * holds is cmdSyntax.
   */
  private static IpduOperationDAO singleton = null;
  
  // ipdu command syntax
  private MessageFormat cmdSyntax = new MessageFormat( "pmCommand {0} {1}" );
  
  /**
   * Returns the shared instance, building it on the first call.
   */
  public static IpduOperationDAO getInstance()
  {
    if( singleton == null )
    {
      singleton = new IpduOperationDAO();
    }
    
    return singleton;
  }
  
  private IpduOperationDAO()
  {
    // singleton
  }
  
  /**
   * Sends the action with each ipdu's outlet list, one command per ipdu. Every outlet list is
   * checked before any session is opened, so one empty list aborts the call with nothing sent.
   */
  public void outletCommand( Collection ipduCollection, String action )
    throws ApplicationException
  {
    IpduSession session = null;
    try
    {
      if( ipduCollection.isEmpty() )
      {
        throw new ResourceException( "Ipdu list empty." );
      }
      else
      {
        Iterator iter = ipduCollection.iterator();
        while( iter.hasNext() )
        {
          IpduUCTO ipduUCTO = (IpduUCTO) iter.next();
          if( ipduUCTO.getOutletList().isEmpty() )
          {
            throw new ResourceException( "Outlet list empty." );
          }
        }
      }
      
      // Second pass over the same collection: by now every ipdu is known to have at least one
      // outlet.
      Iterator iter = ipduCollection.iterator();
      while( iter.hasNext() )
      {
        IpduUCTO ipduUCTO = (IpduUCTO) iter.next();
        
        StringBuffer buffer = new StringBuffer( "" );
        
        Iterator iterator = ipduUCTO.getOutletList().iterator();
        while( iterator.hasNext() )
        {
          OutletUCTO outlet = (OutletUCTO) iterator.next();
          // Every number is followed by a comma, so outlets 1 and 3 give '1,3,' and the trailing
          // comma is sent as is.
          buffer.append( outlet.getOutletNumber() ).append( "," );
        }
        
        // A new session is opened for each ipdu; the one of the previous ipdu is closed first and
        // the last one is closed in the finally block.
        if( session != null )
        {
          session.close();
        }
        session = IpduSessionFactory.createIpduSession();
        session.open( ipduUCTO );
        
        // With action 'on', base port '7001' and outlets 1 and 3 this sends 'pmCommand 7001 on
        // 1,3,'.
        session.command( getCommand( ipduUCTO, action + " " + buffer.toString() ) );
      }
    }
    catch( ApplicationException e )
    {
      // Application errors pass through unchanged; any other exception is rewrapped below with
      // only its message kept.
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
    finally
    {
      // Closes the last session opened, also when a command failed part way; ipdus earlier in the
      // collection have already been sent their command by then.
      if( session != null )
      {
        session.close();
      }
    }
  }
  
  /**
   * Sends the bare action to every ipdu, one session per ipdu. An empty collection throws.
   */
  public void ipduCommand( Collection ipduCollection, String action )
    throws ApplicationException
  {
    IpduSession session = null;
    try
    {
      if( ipduCollection.isEmpty() )
      {
        throw new ResourceException( "Ipdu list empty." );
      }
      
      Iterator iter = ipduCollection.iterator();
      while( iter.hasNext() )
      {
        IpduUCTO ipduUCTO = (IpduUCTO) iter.next();
        
        if( session != null )
        {
          session.close();
        }
        session = IpduSessionFactory.createIpduSession();
        session.open( ipduUCTO );
        
        // No outlet list is appended, so the string is just 'pmCommand <port> <action>'.
        session.command( getCommand( ipduUCTO, action ) );
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
    finally
    {
      if( session != null )
      {
        session.close();
      }
    }
  }
  
  /**
   * Sends one alarm command carrying ipduID and current over its own session; the ipdu's outlet
   * list is not read. The option starts with a space, so ipduID 2, current 5.5 and port '7001'
   * give 'pmCommand 7001  alarm 2 5.5' with two spaces after the port.
   */
  public void setAlarm( IpduUCTO ipdu, int ipduID, double current )
    throws ApplicationException
  {
    IpduSession session = null;
    try
    {
      session = IpduSessionFactory.createIpduSession();
      session.open( ipdu );
      
      session.command( getCommand( ipdu, " alarm " + ipduID + " " + current ) );
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
    finally
    {
      if( session != null )
      {
        session.close();
      }
    }
  }
  
  /**
   * Sends one interval command per outlet, all over a single session that is opened only after the
   * empty-list check passes.
   */
  public void setInterval( IpduUCTO ipdu, double value )
    throws ApplicationException
  {
    IpduSession session = null;
    try
    {
      if( ipdu.getOutletList().isEmpty() )
      {
        throw new ResourceException( "Outlet list empty." );
      }
      
      StringBuffer buffer = null;
      String command = "";
      
      session = IpduSessionFactory.createIpduSession();
      session.open( ipdu );
      
      Iterator iterator = ipdu.getOutletList().iterator();
      while( iterator.hasNext() )
      {
        OutletUCTO outlet = (OutletUCTO) iterator.next();
        buffer = new StringBuffer( "" );
        buffer.append( outlet.getOutletNumber() ).append( "," );
        // For outlet 4 and value 2.0 the option is 'interval 4, 2.0': the outlet's trailing comma
        // is followed by a space and then the value.
        command = getCommand( ipdu, "interval " + buffer.toString() + " " + value );
        
        // A failure stops the loop, so outlets earlier in the list have already been sent their
        // command.
        session.command( command );
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
    finally
    {
      if( session != null )
      {
        session.close();
      }
    }
  }
  
  /**
   * Wraps the two-argument overload in its own session; the empty map created first is replaced by
   * that overload's result.
   */
  public Map getIpduInformation( IpduUCTO ipdu )
    throws ApplicationException
  {
    Map<String, Object> map = new HashMap<String, Object>();
    IpduSession session = null;
    
    try
    {
      session = IpduSessionFactory.createIpduSession();
      session.open( ipdu );
      map = getIpduInformation( ipdu, session );
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
    finally
    {
      if( session != null )
      {
        session.close();
      }
    }
    
    return map;
  }
  
  /**
   * Works on a session the caller has opened and still owns, so it never closes it. The map holds
   * 'cascade' with the IpduCascadeTO list, 'outlet' with the status of every outlet, and one
   * 'cstype_<unit number>' entry per unit.
   */
  public Map<String, Object> getIpduInformation( IpduUCTO ipdu, IpduSession session )
    throws ApplicationException
  {
    Map<String, Object> map = new HashMap<String, Object>();
    List<IpduCascadeTO> ipduList = new ArrayList<IpduCascadeTO>();
    CsTypeDAO cstypeDAO = CsTypeDAO.getInstance();
    NumberFormat numberFormat = NumberFormat.getInstance();
    // With no fraction digits the formatter turns a current of 16 into '16' for Integer.decode;
    // fractions are rounded half-even, so 15.5 would also become 16.
    numberFormat.setMaximumFractionDigits( 0 );
    
    try
    {
      // Must run before the loop below, which reads the units it puts into ipduList.
      ipduCascade( ipdu, session, ipduList );
      map.put( "cascade", ipduList );
      map.put( "outlet", ipduOutlet( ipdu, session ) );
      
      for( IpduCascadeTO ipduCascadeTO : ipduList )
      {
        // The lookup uses the rated maximum current, as ipduCascadeVer does.
        int maxCurrent = Integer.decode( numberFormat.format( ipduCascadeTO.getCurrentMax() ) ).intValue();
        CsTypeTO cstypeTO = cstypeDAO.getCSTypeByIPDUOutletandMaxCurrent( ipduCascadeTO.getOutlets(), maxCurrent );
        // Entries are keyed by unit number, so two units reporting the same number leave only the
        // later CsTypeTO in the map.
        map.put( "cstype_" + ipduCascadeTO.getIpduNumber(), cstypeTO );
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
    
    return map;
  }
  
  /**
   * Same reads as the two-argument overload, but it owns its session and reports status only for
   * the given outlets, which must not be empty.
   */
  public Map getIpduInformation( IpduUCTO ipdu, Collection outlets )
    throws ApplicationException
  {
    Map<String, Object> map = new HashMap<String, Object>();
    IpduSession session = null;
    List<IpduCascadeTO> ipduList = new ArrayList<IpduCascadeTO>();
    CsTypeDAO cstypeDAO = CsTypeDAO.getInstance();
    NumberFormat numberFormat = NumberFormat.getInstance();
    numberFormat.setMaximumFractionDigits( 0 );
    
    try
    {
      session = IpduSessionFactory.createIpduSession();
      session.open( ipdu );
      
      ipduCascade( ipdu, session, ipduList );
      map.put( "cascade", ipduList );
      map.put( "outlet", ipduOutlet( ipdu, session, outlets ) );
      
      for( IpduCascadeTO ipduCascadeTO : ipduList )
      {
        int maxCurrent = Integer.decode( numberFormat.format( ipduCascadeTO.getCurrentMax() ) ).intValue();
        CsTypeTO cstypeTO = cstypeDAO.getCSTypeByIPDUOutletandMaxCurrent( ipduCascadeTO.getOutlets(), maxCurrent );
        map.put( "cstype_" + ipduCascadeTO.getIpduNumber(), cstypeTO );
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
    finally
    {
      if( session != null )
      {
        session.close();
      }
    }
    
    return map;
  }
  
  /**
   * Resolves connection data from the CsId, opens one session and sends up to five command groups
   * in a fixed order: unlock, off, on, cycle, lock. A group is skipped when its array is null or
   * empty.
   */
  public void executeCommands( IpduConsoleServerUCTO ipdu )
    throws ApplicationException
  {
    IpduSession session = null;
    CsDAO csDAO = CsDAO.getInstance();
    OutletDAO outletDAO = OutletDAO.getInstance();
    Cs cs = new Cs();
    try
    {
      IpduUCTO ipduUCTO = new IpduUCTO();
      ipduUCTO.setCsId( ipdu.getCsId() );
      
      cs = csDAO.findValidCsDevice( "" + ipduUCTO.getCsId() );
      
      // The session is opened on the object OutletDAO returns, not on the bare one holding only
      // the CsId.
      ipduUCTO = outletDAO.getIpduInformationToConnection( ipduUCTO );
      
      session = IpduSessionFactory.createIpduSession();
      session.open( ipduUCTO );
      
      if( ( ipdu.getLockOff() != null ) && ( ipdu.getLockOff().length > 0 ) )
      {
        // The option keeps its spaces, so the prefix ends in ' unlock ' and prepareCommand appends
        // the outlet numbers directly after it.
        String cmd = getCommand( ipduUCTO, " unlock " );
        String command = prepareCommand( ipdu.getLockOff(), cmd ).toString();
        session.command( command );
      }
      
      if( ( ipdu.getTurnOff() != null ) && ( ipdu.getTurnOff().length > 0 ) )
      {
        String cmd = getCommand( ipduUCTO, " off " );
        String command = prepareCommand( ipdu.getTurnOff(), cmd ).toString();
        session.command( command );
      }
      
      if( ( ipdu.getTurnOn() != null ) && ( ipdu.getTurnOn().length > 0 ) )
      {
        String cmd = getCommand( ipduUCTO, " on " );
        String command = prepareCommand( ipdu.getTurnOn(), cmd ).toString();
        session.command( command );
      }
      
      if( ( ipdu.getCycle() != null ) && ( ipdu.getCycle().length > 0 ) )
      {
        String cmd = getCommand( ipduUCTO, " cycle " );
        String command = prepareCommand( ipdu.getCycle(), cmd ).toString();
        session.command( command );
      }
      
      if( ( ipdu.getLockOn() != null ) && ( ipdu.getLockOn().length > 0 ) )
      {
        String cmd = getCommand( ipduUCTO, " lock " );
        String command = prepareCommand( ipdu.getLockOn(), cmd ).toString();
        session.command( command );
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
    finally
    {
      if( session != null )
      {
        session.close();
      }
    }
  }
  
  // builds the command in groups of at most 10 outlets, each entry formatted as "<prefix>_<outlet>"
  private static StringBuffer prepareCommand( String[] data, String cmd )
  {
    StringBuffer buffer = new StringBuffer();
    // Rounds are ceil(length / 10): 12 entries give 2 rounds, 10 give 1, and none give 0 rounds
    // and an empty buffer.
    int totalRounds = (int) Math.ceil( data.length / 10.0 );
    String[] outletNumber = null;
    
    for( int round = 0; round < totalRounds; round++ )
    {
      int offset = round * 10;
      
      // Each round repeats the whole command prefix P, so entries for outlets 1 to 12 give
      // 'P1,2,...,10,; P11,12,; ' and the session receives every round in one string.
      buffer.append( cmd );
      
      for( int i = offset; ( i < data.length ) && ( i < ( ( round + 1 ) * 10 ) ); i++ )
      {
        // Entries are trimmed and split on '_', and only the second piece is parsed, so ' a_05 '
        // gives 5. An entry with no '_' or a non-numeric second piece throws, and executeCommands
        // rewraps that as a ResourceException.
        outletNumber = data[i].trim().split( "_" );
        buffer.append( Integer.parseInt( outletNumber[1] ) ).append( "," );
      }
      buffer.append( "; " );
    }
    return buffer;
  }
  
  /**
   * Asks for the status of the given outlets only and maps each reply row to an OutletUCTO.
   */
  private List ipduOutlet( IpduUCTO ipdu, IpduSession session, Collection outlets )
    throws ApplicationException
  {
    List result = new ArrayList();
    
    try
    {
      if( outlets.isEmpty() )
      {
        throw new ResourceException( "Outlet list empty." );
      }
      
      StringBuffer buffer = new StringBuffer( "" );
      
      Iterator iterator = outlets.iterator();
      while( iterator.hasNext() )
      {
        OutletUCTO outlet = (OutletUCTO) iterator.next();
        buffer.append( outlet.getOutletNumber() ).append( "," );
      }
      
      // Uses the command overload with the result flag set; each returned row is cast to String[]
      // with the outlet number in column 0.
      List list = session.command( getCommand( ipdu, "status " + buffer.toString() ), true );
      
      Iterator iterator1 = list.iterator();
      while( iterator1.hasNext() )
      {
        String[] col = (String[]) iterator1.next();
        OutletUCTO outlet = new OutletUCTO();
        
        outlet.setOutletNumber( Integer.parseInt( col[0] ) );
        
        // Columns after the number are classified by content, not position: 'Locked' or 'Unlocked'
        // sets state, 'ON' or 'OFF' sets turn, any other value in column 1 is the name, and any
        // later value is parsed as a number that goes to interval when zero or more and to user
        // when negative. Row '3','srv','ON','Unlocked','15' gives outlet 3, name srv, ON,
        // Unlocked, interval 15.0; a later non-numeric column fails the whole call.
        for( int i = 1; i < col.length; i++ )
        {
          if( ( "Locked".equals( col[i] ) ) || ( "Unlocked".equals( col[i] ) ) )
          {
            outlet.setState( col[i] );
          }
          else
          {
            if( ( "ON".equals( col[i] ) ) || ( "OFF".equals( col[i] ) ) )
            {
              outlet.setTurn( col[i] );
            }
            else
            {
              if( i == 1 )
              {
                outlet.setName( col[i] );
              }
              else
              {
                if( Double.parseDouble( col[i] ) >= 0 )
                {
                  outlet.setInterval( Double.parseDouble( col[i] ) );
                }
                else
                {
                  outlet.setUser( col[i] );
                }
              }
            }
          }
        }
        result.add( outlet );
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
    
    return result;
  }
  
  /**
   * Same row mapping as the other overload, applied to the reply for every outlet.
   */
  private List ipduOutlet( IpduUCTO ipdu, IpduSession session )
    throws ApplicationException
  {
    List result = new ArrayList();
    
    try
    {
      List list = session.command( getCommand( ipdu, "status all" ), true );
      
      Iterator iterator = list.iterator();
      while( iterator.hasNext() )
      {
        String[] col = (String[]) iterator.next();
        OutletUCTO outlet = new OutletUCTO();
        
        outlet.setOutletNumber( Integer.parseInt( col[0] ) );
        
        // Because content is tested before position, a name that reads exactly 'ON' or 'Locked' is
        // stored as turn or state and no name is set.
        for( int i = 1; i < col.length; i++ )
        {
          if( ( "Locked".equals( col[i] ) ) || ( "Unlocked".equals( col[i] ) ) )
          {
            outlet.setState( col[i] );
          }
          else
          {
            if( ( "ON".equals( col[i] ) ) || ( "OFF".equals( col[i] ) ) )
            {
              outlet.setTurn( col[i] );
            }
            else
            {
              if( i == 1 )
              {
                outlet.setName( col[i] );
              }
              else
              {
                if( Double.parseDouble( col[i] ) >= 0 )
                {
                  outlet.setInterval( Double.parseDouble( col[i] ) );
                }
                else
                {
                  outlet.setUser( col[i] );
                }
              }
            }
          }
        }
        result.add( outlet );
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
    
    return result;
  }
  
  /**
   * ver must run first because it creates the entries every later query fills; when it finds no
   * unit, the other queries are skipped.
   */
  private void ipduCascade( IpduUCTO ipdu, IpduSession session, List ipduList )
    throws ApplicationException
  {
    ipduCascadeVer( ipdu, session, ipduList );
    
    if( !ipduList.isEmpty() )
    {
      // Each of these pairs its n-th matching reply row with the n-th unit from ver; more matching
      // rows than units throws IndexOutOfBoundsException, which is rewrapped as a
      // ResourceException.
      ipduCascadeAlarm( ipdu, session, ipduList );
      ipduCascadeTemperature( ipdu, session, ipduList );
      ipduCascadeCurrent( ipdu, session, ipduList );
      ipduCascadeBuzzer( ipdu, session, ipduList );
      ipduCascadeCurrentProtection( ipdu, session, ipduList );
      ipduCascadeSyslog( ipdu, session, ipduList );
    }
  }
  
  /**
   * Appends one IpduCascadeTO per reply row whose first column is 'IPDU', in reply order, each
   * with a CsTypeTO looked up from outlet count and rated current and an IpduModel loaded by that
   * cstype's id.
   */
  private void ipduCascadeVer( IpduUCTO ipdu, IpduSession session, List ipduList )
    throws ApplicationException
  {
    List list = new ArrayList();
    CsTypeDAO csTypeDAO = CsTypeDAO.getInstance();
    IpduModelDAO modelDAO = IpduModelDAO.getInstance();
    IpduModel model = null;
    
    NumberFormat numberFormat = NumberFormat.getInstance();
    numberFormat.setMaximumFractionDigits( 0 );
    
    try
    {
      list = session.command( getCommand( ipdu, "ver" ) );
      
      Iterator iterator = list.iterator();
      while( iterator.hasNext() )
      {
        String[] col = (String[]) iterator.next();
        if( "IPDU".equals( col[0] ) )
        {
          IpduCascadeTO ipduCascade = new IpduCascadeTO();
          // Only the character at index 1 of column 1 is read, so unit numbers are single digits.
          ipduCascade.setIpduNumber( Integer.parseInt( col[1].substring( 1, 2 ) ) );
          // Columns 4, 6 and 11 hold outlet count, rated current and software version; a shorter
          // row throws and fails the whole read.
          ipduCascade.setOutlets( Integer.parseInt( col[4] ) );
          ipduCascade.setCurrentMax( Integer.parseInt( col[6] ) );
          ipduCascade.setSoftwareVer( col[11] );
          
          int maxCurrent = Integer.decode( numberFormat.format( ipduCascade.getCurrentMax() ) ).intValue();
          CsTypeTO cstypeTO = csTypeDAO.getCSTypeByIPDUOutletandMaxCurrent( ipduCascade.getOutlets(), maxCurrent );
          ipduCascade.setCstypeTO( cstypeTO );
          
          model = modelDAO.load( cstypeTO.getCstypeId() );
          ipduCascade.setIpduModel( model );
          
          ipduList.add( ipduCascade );
        }
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
  }
  
  private void ipduCascadeBuzzer( IpduUCTO ipdu, IpduSession session, List ipduList )
    throws ApplicationException
  {
    List list = new ArrayList();
    
    try
    {
      list = session.command( getCommand( ipdu, "buzzer status" ) );
      
      String[] col;
      int i = 0;
      
      for( Iterator iterator = list.iterator(); iterator.hasNext(); )
      {
        col = (String[]) iterator.next();
        
        // Rows starting with 'Buzzer' carry the setting in column 2.
        if( "Buzzer".equals( col[0] ) )
        {
          ( (IpduCascadeTO) ipduList.get( i++ ) ).setBuzzer( col[2] );
        }
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
  }
  
  private void ipduCascadeSyslog( IpduUCTO ipdu, IpduSession session, List ipduList )
    throws ApplicationException
  {
    List list = new ArrayList();
    try
    {
      list = session.command( getCommand( ipdu, "syslog status" ) );
      
      String[] col;
      int i = 0;
      Iterator iter = list.iterator();
      while( iter.hasNext() )
      {
        col = (String[]) iter.next();
        // Rows starting with 'Syslog' carry the setting in column 2.
        if( "Syslog".equals( col[0] ) )
        {
          ( (IpduCascadeTO) ipduList.get( i++ ) ).setSyslog( col[2] );
        }
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
  }
  
  private void ipduCascadeAlarm( IpduUCTO ipdu, IpduSession session, List ipduList )
    throws ApplicationException
  {
    List list = new ArrayList();
    try
    {
      list = session.command( getCommand( ipdu, "alarm status" ) );
      
      String[] col;
      int i = 0;
      Iterator iter = list.iterator();
      while( iter.hasNext() )
      {
        col = (String[]) iter.next();
        // Only the first three characters of column 6 are parsed: '5.5A' gives 5.5, '10.5' gives
        // 10.0, and a value shorter than three characters throws.
        if( "Alarm".equals( col[0] ) )
        {
          ( (IpduCascadeTO) ipduList.get( i++ ) ).setCurrentAlarm( Double.parseDouble( col[6].substring( 0, 3 ) ) );
        }
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
  }
  
  private void ipduCascadeTemperature( IpduUCTO ipdu, IpduSession session, List ipduList )
    throws ApplicationException
  {
    List list = new ArrayList();
    try
    {
      list = session.command( getCommand( ipdu, "temperature status" ) );
      
      String[] col;
      int i = 0;
      Iterator iter = list.iterator();
      while( iter.hasNext() )
      {
        col = (String[]) iter.next();
        // Column 3 is cut to three characters before parsing, as for alarms, so '23.4' gives 23.0.
        if( "IPDU".equals( col[0] ) )
        {
          ( (IpduCascadeTO) ipduList.get( i++ ) ).setTemperature( Double.parseDouble( col[3].substring( 0, 3 ) ) );
        }
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
  }
  
  private void ipduCascadeCurrent( IpduUCTO ipdu, IpduSession session, List ipduList )
    throws ApplicationException
  {
    List list = new ArrayList();
    try
    {
      list = session.command( getCommand( ipdu, "current status" ) );
      
      String[] col;
      int i = 0;
      Iterator iter = list.iterator();
      while( iter.hasNext() )
      {
        col = (String[]) iter.next();
        // Column 5 is cut to three characters before parsing, so '12.7' gives 12.0.
        if( "IPDU".equals( col[0] ) )
        {
          ( (IpduCascadeTO) ipduList.get( i++ ) ).setCurrent( Double.parseDouble( col[5].substring( 0, 3 ) ) );
        }
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
  }
  
  private void ipduCascadeCurrentProtection( IpduUCTO ipdu, IpduSession session, List ipduList )
    throws ApplicationException
  {
    List list = new ArrayList();
    try
    {
      list = session.command( getCommand( ipdu, "currentprotection status" ) );
      
      String[] col;
      int i = 0;
      Iterator iter = list.iterator();
      while( iter.hasNext() )
      {
        col = (String[]) iter.next();
        // Column 5 is cut to three characters and any dot is removed, so '1.5' becomes the string
        // '15'.
        if( "IPDU".equals( col[0] ) )
        {
          ( (IpduCascadeTO) ipduList.get( i++ ) ).setCurrentProtection( col[5].substring( 0, 3 ).replace( ".", "" ) );
        }
      }
    }
    catch( ApplicationException e )
    {
      throw e;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
  }
  
  private String getCommand( IpduUCTO ipdu, String option )
    throws ApplicationException
  {
    try
    {
      // A non-null getBasePortStr is used as is; otherwise the port is turned into a String first,
      // so MessageFormat inserts its digits unchanged instead of formatting a number with locale
      // grouping, and 7001 stays '7001' rather than becoming '7,001'.
      Object[] parameters = new Object[] { ( ipdu.getBasePortStr() == null ? ( ipdu.getBasePort() + "" ) : ipdu
        .getBasePortStr() ), option };
      String cmd = cmdSyntax.format( parameters );
      return cmd;
    }
    catch( Exception e )
    {
      throw new ResourceException( e.getMessage() );
    }
  }
  
}
