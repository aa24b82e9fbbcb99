/*
 * Reads console and console-server rows from the database and turns each row into a ConserverCf
 * value object for writing conserver.cf. The console readers keep only consoles of type 1, 3 or 4
 * whose own status and whose console server's status are both Enable or OnDemand. Every reader
 * picks the address the same way: pppDeviceIP when modemMode is "Primary Network" and pppDeviceIP
 * is non-empty, otherwise ipaddress. setPortValue fills in the port for console rows.
 * readCSfromDatabase also asks OutletDAO for parent and connection details of type-6 servers. Each
 * method uses its own pooled connection and wraps SQLException in DAORuntimeException.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.ConserverCf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * DAO to help generate the conserver.cf file
 */
public class ConserverCfDAO extends DataSourceBaseDAO
{
  private static final Logger log = Logger.getLogger(ConserverCfDAO.class);

  /**
   * Shared instance, created lazily by getInstance; the private constructor leaves getInstance as
   * the only way to get one.
   */
  private static ConserverCfDAO instance = null;

  /**
   * Its four status placeholders are bound to Enable and OnDemand twice, once for CONSOLE and once
   * for CONSOLESERVER. blade_switch = 0 leaves out the consoles that
   * loadSwitchConsoleByCsIdAndPort looks up.
   */
  private final static String READ_CONSOLE_FROM_DB_SQL = 
    "select consolename, CONSOLE.csid, authentication, type, CONSOLE.connection, " + 
    "adminusername, ipaddress, baseport, port, modemMode, pppDeviceIP, " + 
    "CONSOLE.status, CONSOLE.uploadStatus from CONSOLE, CONSOLESERVER where " + 
    "CONSOLE.csid=CONSOLESERVER.csid and " +
    "(CONSOLE.status=? or CONSOLE.status=?) and " + 
    "(CONSOLESERVER.status=? or CONSOLESERVER.status=?) " + 
    "and (consoletypeid = 1 or consoletypeid = 3 or consoletypeid = 4) and blade_switch = 0";

  /**
   * Same filters as READ_CONSOLE_FROM_DB_SQL plus a csname exclusion in the fifth placeholder. It
   * has no blade_switch condition, so blade-switch consoles are included.
   */
  private final static String READ_CONSOLE_EXCEPT_FROM_THIS_DEVICE_SQL =
    "select consolename, CONSOLE.csid, authentication, type, CONSOLE.connection, " +
    "adminusername, ipaddress, baseport, port, modemMode, pppDeviceIP, " +
    "CONSOLE.status, CONSOLE.uploadStatus from CONSOLE, CONSOLESERVER where " +
    "CONSOLE.csid=CONSOLESERVER.csid and " +
    "(CONSOLE.status=? or CONSOLE.status=?) and " +
    "(CONSOLESERVER.status=? or CONSOLESERVER.status=?) " + 
    "and CONSOLESERVER.csname!=? " +
    "and (consoletypeid = 1 or consoletypeid = 3 or consoletypeid = 4)";

  /**
   * The third placeholder is bound to 15, so servers of that model are left out here;
   * READ_BLADE_SWITCH_DEVICE_SQL selects them. Rows with a NULL connection are skipped.
   */
  private final static String READ_CS_FROM_DB_SQL = "select csid, csname, connection, " + 
    "adminusername, ipaddress, type, modemMode, pppDeviceIP, status from CONSOLESERVER where" +
    " (status=? or status=?) and connection is not NULL and CONSOLESERVER.model != ?";
  
  /**
   * Only servers listed as a childid in CASCADES are returned.
   */
  private final static String READ_BLADE_SWITCH_DEVICE_SQL = 
      "select cs.csid,cs.csname,cs.ipaddress,cs.adminusername from CONSOLESERVER cs," +
      "CASCADES cc where cs.status != 'Deleted' and cs.csid = cc.childid and " +
      "(cs.status = ? or cs.status = ?) and cs.model = ?";

 /**
  * DISTINCT removes duplicate rows; the port is compared as a string because the caller passes it
  * as a String.
  */
 private static final String  LOAD_SWITCH_CONSOLE_BY_CSID_PORT = 
     "select distinct consolename, CONSOLE.connection, CONSOLE.status from CONSOLE where CONSOLE.csid = ? " +
     "and port = ? and blade_switch = 1 and CONSOLE.status != 'Deleted' ";

  private ConserverCfDAO()
  {
  }

  public static ConserverCfDAO getInstance()
  {
    if (instance == null)
    {
      instance = new ConserverCfDAO();
    }
    return instance;
  }


  /**
   * Read the data from the database.
   */
  public ConserverCf[] readConsolefromDatabase()
  {
    // Builds one ConserverCf per qualifying console, in result-set order.
    log.debug("Get data from database for consoles in conserver.cf");

    Vector<ConserverCf> confLines = new Vector<ConserverCf>();
    ConserverCf conserverCf = null;
    
    Connection dbconn = null;
    ResultSet rs = null;
    PreparedStatement pstmt = null;

    try
    {
      dbconn = ConnectionPool.getDBConnection();
      pstmt = dbconn.prepareStatement(READ_CONSOLE_FROM_DB_SQL);
      pstmt.setString(1, "Enable");
      pstmt.setString(2, "OnDemand");
      pstmt.setString(3, "Enable");
      pstmt.setString(4, "OnDemand");

      rs = pstmt.executeQuery();

      while (rs.next())
      {
        conserverCf = new ConserverCf();

        conserverCf.setConsoleName(rs.getString("consolename"));
        // The labels csid, connection and status refer to the CONSOLE columns, because the SELECT
        // lists only the qualified CONSOLE versions of them.
        conserverCf.setCsId(rs.getString("csid"));
        conserverCf.setAuthentication(rs.getString("authentication"));
        conserverCf.setConnection(rs.getString("connection"));
        conserverCf.setAdminUsername(rs.getString("adminusername"));
        if (rs.getString("modemMode").equals("Primary Network") && !rs.getString("pppDeviceIP").equals(""))
        {
          conserverCf.setIp(rs.getString("pppDeviceIP"));
        }
        else
        {
          conserverCf.setIp(rs.getString("ipaddress"));
        }
        // Leaves port and portIndex unset when the port column is not a plain number.
        setPortValue(rs, conserverCf);
     
        conserverCf.setStatus(rs.getString("status"));
        conserverCf.setUploadStatus(rs.getInt("uploadStatus"));
        conserverCf.setCsType(rs.getInt("type"));
        
        confLines.addElement(conserverCf);
      }
    }
    catch (SQLException ex)
    {
      throw new DAORuntimeException("problem to get database data for conserver.cf.", ex);
    }
    finally
    {
      this.close(dbconn, pstmt, rs);
    }
    log.info("done with readConsolefromDatabase, size= " + confLines.size());
    // Returns an empty array, not null, when no console qualifies.
    ConserverCf[] cf = new ConserverCf[confLines.size()];
    confLines.copyInto(cf);
    return cf;
  }
  
  /**
   * Turns the console's port number into an absolute port: baseport plus the port number minus
   * one. For example, baseport 7000 and port "3" give port 7002 and portIndex 3.
   */
  private void setPortValue(ResultSet rs, ConserverCf conserverCf) throws SQLException
  {
    // Only a non-empty, all-digit port value is used.
    String portStr = rs.getString("port").trim();
    char[] c = portStr.toCharArray();
    boolean isNumber = true;
    // An empty string passes this loop unchanged because the loop never runs, which is why the
    // length check below is also needed.
    for (int i=0; i < c.length; i++)
    {
      isNumber &= Character.isDigit(c[i]);
    }
    if (isNumber && portStr.length() !=0)
    {
      // Both values are read again as ints from the row instead of being parsed from portStr.
      int port = rs.getInt("baseport") + rs.getInt("port") - 1;
      conserverCf.setPort(port);
      conserverCf.setPortIndex(rs.getInt("port"));
    }
  }

  /**
   * Same mapping as readConsolefromDatabase, except that consoles on the server whose csname
   * equals deviceName are left out.
   */
  public ConserverCf[] readConsoleFromDatabaseExceptFromThisDevice(String deviceName)
  {
    log.debug("Get consoles from database except from " + deviceName);
    Vector<ConserverCf> confLines = new Vector<ConserverCf>();
    ConserverCf conserverCf = null;
    Connection dbconn = null;
    ResultSet rs = null;
    PreparedStatement pstmt = null;
    try
    {
      dbconn = ConnectionPool.getDBConnection();
      pstmt = dbconn.prepareStatement(READ_CONSOLE_EXCEPT_FROM_THIS_DEVICE_SQL);
      pstmt.setString(1, "Enable");
      pstmt.setString(2, "OnDemand");
      pstmt.setString(3, "Enable");
      pstmt.setString(4, "OnDemand");
      pstmt.setString(5, deviceName);
      rs = pstmt.executeQuery();
      while (rs.next())
      {
        conserverCf = new ConserverCf();
        conserverCf.setConsoleName(rs.getString("consolename"));
        conserverCf.setCsId(rs.getString("csid"));
        conserverCf.setAuthentication(rs.getString("authentication"));
        conserverCf.setConnection(rs.getString("connection"));
        conserverCf.setAdminUsername(rs.getString("adminusername"));
        if (rs.getString("modemMode").equals("Primary Network") && !rs.getString("pppDeviceIP").equals(""))
        {
          conserverCf.setIp(rs.getString("pppDeviceIP"));
        }
        else
        {
          conserverCf.setIp(rs.getString("ipaddress"));
        }
        setPortValue(rs, conserverCf);
        conserverCf.setStatus(rs.getString("status"));
        // csType is not set here, so it keeps whatever value a new ConserverCf starts with.
        conserverCf.setUploadStatus(rs.getInt("uploadStatus"));
        confLines.addElement(conserverCf);
      }
    }
    catch (SQLException ex)
    {
      throw new DAORuntimeException("problem to get database data for conserver.cf.", ex);
    }
    finally
    {
      this.close(dbconn, pstmt, rs);
    }
    log.info("done with readConsolefromDatabaseExceptFromThisDevice, size= " + confLines.size());
    ConserverCf[] cf = new ConserverCf[confLines.size()];
    confLines.copyInto(cf);
    return cf;
  }

  /**
   * Lists console servers, not consoles, as conf lines, with the server name used as the console
   * name.
   */
  public ConserverCf[] readCSfromDatabase()
  {
    log.debug("Get data from database for CS's in conserver.cf");

    Vector<ConserverCf> confLines = new Vector<ConserverCf>();
    ConserverCf conserverCf = null;
    Connection dbconn = null;
    ResultSet rs = null;
    PreparedStatement pstmt = null;
    // Obtained once before the loop and reused for every type-6 row.
    OutletDAO outletDAO =  OutletDAO.getInstance();
    try
    {
      dbconn = ConnectionPool.getDBConnection();
      pstmt = dbconn.prepareStatement(READ_CS_FROM_DB_SQL);
      pstmt.setString(1, "Enable");
      pstmt.setString(2, "OnDemand");
      // Binds the model that READ_CS_FROM_DB_SQL excludes.
      pstmt.setInt(3, 15);

      rs = pstmt.executeQuery();

      while (rs.next())
      {
        conserverCf = new ConserverCf();
        conserverCf.setConsoleName(rs.getString("csname"));
        conserverCf.setCsId(rs.getString("csid"));
        conserverCf.setConnection(rs.getString("connection"));
        conserverCf.setAdminUsername(rs.getString("adminusername"));
        if (rs.getString("modemMode").equals("Primary Network") && !rs.getString("pppDeviceIP").equals(""))
        {
          conserverCf.setIp(rs.getString("pppDeviceIP"));
        }
        else
        {
          conserverCf.setIp(rs.getString("ipaddress"));
        }
        conserverCf.setCsType(rs.getInt("type"));
        conserverCf.setStatus(rs.getString("status"));
        
        // For type 6, OutletDAO fills ipduUCTO starting from the server's own csid. The line then
        // takes the parent's csid and the device's admin user. Its ip becomes a quoted string of
        // the form ip, "pmCommand", base port, separated by spaces, which overwrites the address
        // chosen above.
        if (conserverCf.getCsType() == 6)
        {
          IpduUCTO ipduUCTO = new IpduUCTO();
          // getCsId holds the csid column read as a string, so it is parsed back to an int here.
          ipduUCTO.setCsId(Integer.parseInt(conserverCf.getCsId()));
          outletDAO.getIpduInformationToConnection(ipduUCTO);
  
          conserverCf.setCsId(""+ ipduUCTO.getParent().getCsId());
          conserverCf.setAdminUsername(ipduUCTO.getAdminUserName());
          conserverCf.setIp("\"" + ipduUCTO.getIpAddress() + " pmCommand " + ipduUCTO.getBasePortStr() + "\"");
        }
        confLines.addElement(conserverCf);
      }
    }
    catch (SQLException ex)
    {
      throw new DAORuntimeException("problem to get database data for conserver.cf.", ex);
    }
    finally
    {
      this.close(dbconn, pstmt, rs);
    }
    log.info("done with readCSfromDatabase, size= " + confLines.size());
    ConserverCf[] cf = new ConserverCf[confLines.size()];
    confLines.copyInto(cf);
    return cf;
  }
  
  /**
   * Returns only the name, csid, address and admin user of each server; connection, status and
   * port are left unset.
   */
  public ConserverCf[] readBladeSwitchDevicefromDatabase()
  { 
    log.debug("Get data from database for CS's in conserver.cf");
    Vector<ConserverCf> confLines = new Vector<ConserverCf>();
    ConserverCf conserverCf = null;
    Connection dbconn = null;
    ResultSet rs = null;
    PreparedStatement pstmt = null;
    try
    {
      dbconn = ConnectionPool.getDBConnection();
      pstmt = dbconn.prepareStatement(READ_BLADE_SWITCH_DEVICE_SQL);
      pstmt.setString(1, "Enable");
      pstmt.setString(2, "OnDemand");
      // Binds the model that readCSfromDatabase excludes, so the two methods split the servers
      // between them.
      pstmt.setInt(3, 15);
      
      rs = pstmt.executeQuery();

      while (rs.next())
      {
        conserverCf = new ConserverCf();
        // These values go through setCsName, not setConsoleName as in the other readers.
        conserverCf.setCsName(rs.getString("cs.csname"));
        conserverCf.setCsId(rs.getString("cs.csid"));
        conserverCf.setIp(rs.getString("cs.ipaddress"));
        conserverCf.setAdminUsername(rs.getString("adminusername"));
        confLines.addElement(conserverCf);
      }
    }
    catch (SQLException ex)
    {
      throw new DAORuntimeException("problem to get database data for conserver.cf.", ex);
    }
    finally
    {
      this.close(dbconn, pstmt, rs);
    }
    log.info("done with readCSfromDatabase, size= " + confLines.size());
    ConserverCf[] cf = new ConserverCf[confLines.size()];
    confLines.copyInto(cf);
    return cf;
  }
  
  /**
   * Looks up the blade-switch console on one server port, skipping consoles whose status is
   * Deleted.
   */
  public ConserverCf loadSwitchConsoleByCsIdAndPort(int csid, String port)
  {
    Connection dbconn = null;
    PreparedStatement pstmt = null;
    // Created before the query, so a ConserverCf is returned even when no row matches; callers
    // must check its fields, since a miss is never signalled by null.
    ConserverCf cf = new ConserverCf();
    ResultSet rs = null;

    try
    {
      dbconn = ConnectionPool.getDBConnection();
      pstmt = dbconn.prepareStatement(LOAD_SWITCH_CONSOLE_BY_CSID_PORT);
     
      pstmt.setInt(1, csid);
      pstmt.setString(2, port);
     
      rs = pstmt.executeQuery();

      // If several distinct rows match, only the first is used.
      if (rs.next())
      {
        cf.setConsoleName(rs.getString("consolename"));
        cf.setConnection(rs.getString("CONSOLE.connection"));
        cf.setStatus(rs.getString("CONSOLE.status"));
      }
    }
    catch (SQLException ex)
    {
      throw new DAORuntimeException("problem finding consoles from database", ex);
    }
    finally
    {
      this.close(dbconn, pstmt, rs);
    }

    return cf;
  }

  @Override
  protected Logger getLogger()
  {
    // Supplies this class's logger to DataSourceBaseDAO.
    return log;
  }
}
