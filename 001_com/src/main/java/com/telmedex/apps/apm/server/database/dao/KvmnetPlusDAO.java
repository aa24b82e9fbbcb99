/*
 * Records and queries rows of CONSOLECONNECTIONS, each tying a console, a session and a user to a
 * user IP, an APM IP, a device IP, a TCP port, a connection type and a kvmproxy flag. It also
 * reads console-server details from CONSOLESERVER, either per console or by server name. Every
 * data method follows the same pattern: borrow a connection from ConnectionPool, prepare one of
 * the static SQL strings below, bind parameters by position, execute, map rows onto
 * KvmConsoleConnection, User, Device or KvmnetPlus objects, and pass the JDBC objects to the
 * inherited close in a finally block. SQL failures become DAORuntimeException, except in the two
 * count methods, which return a count instead. The update, the IP-and-port delete and
 * count_connections all key on the same three columns (userip, deviceip, tcpport), so a count of
 * zero means the update would change nothing.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.KvmConsoleConnection;
import com.telmedex.apps.apm.server.database.KvmnetPlus;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class implements the Data Access Object for the kvmnet-plus console server.
 */
public class KvmnetPlusDAO extends DataSourceBaseDAO{

    /**
     * A Logger object is used to log messages for this class
     */
    private static final Logger log = Logger.getLogger(KvmnetDAO.class);

    /**
     * This is the instance of this singleton
     */    
    private static KvmnetPlusDAO instance = null;
   
    /**
     * Private constructor to avoid default public constructor
     */
    private KvmnetPlusDAO() {
    }

    /**
     * Returns the singleton KvmnetPlusDAO instance, creating it on first use
     */
    public static KvmnetPlusDAO getInstance(){
        // The instance is built on the first call and the same object is returned on every later
        // call; the class holds no other state, so each method works only through its own local
        // JDBC objects.
        if ( instance == null) {
            instance = new KvmnetPlusDAO();
        }
        return instance;
    }

    /**
     * inserts a new KvmConsole to the database.
     */    
    private static final String CONSOLECONNECTIONS_INSERT = 
        "insert into CONSOLECONNECTIONS (consoleid, sessionid, userid, station, userip, apmip, deviceip, tcpport, connectiontype,kvmproxy ) values (?,?,?,?,?,?,?,?,?,?)";

    /**
     * updates a new KvmConsole to the database.
     */    
    private static final String CONSOLECONNECTIONS_UPDATE = 
        "update CONSOLECONNECTIONS set consoleid=?, sessionid=?, userid=?, station=?, apmip=?, connectiontype =?, kvmproxy=? where userip=? and deviceip=? and tcpport=?";

    /**
     * searches the database for a certain kvmConsole by id.
     */    
    private static final String LOAD_KVMPLUS_CONSOLE_CONNECTION =    
        "SELECT cc.consoleid, cc.userid, sessionid, consolename, port, station, " +
        "username, userip, apmip, deviceip, tcpport, type, cc.kvmproxy, connectiontype " + 
        "FROM CONSOLECONNECTIONS cc, CONSOLE c, USERS u, CONSOLESERVER cs " +
        "WHERE cc.consoleid = ? and c.consoleid = cc.consoleid and cc.userid = u.userid and c.csid = cs.csid";


    /**
     * searches the database for a certain kvmConsole by name.
     */    
    private static final String LOAD_BY_NAME =    
        "SELECT cc.consoleid, cc.userid, sessionid, consolename, port, station, username,cc.kvmproxy  " +
        "FROM CONSOLECONNECTIONS cc, CONSOLE c, USERS u WHERE c.consolename = ?  and c.consoleid = cc.consoleid and cc.userid = u.userid";

    /**
     * searches the database for a certain count of connections for an user ip and device ip.
     */    
    private static final String COUNT_BY_USERIP_DEVICEIP_PORT =    
        "SELECT count(*) FROM CONSOLECONNECTIONS WHERE userip = ?  and deviceip =? and tcpport = ?";

    /**
     * searches the database for a certain count of connections for a sessionid.
     */    
    private static final String COUNT_BY_SESSIONID =    
        "SELECT count(*) FROM CONSOLECONNECTIONS WHERE sessionid = ?";

    /**
     * searches the database for the connections of a certain sessionid and userid.
     */    
    private static final String FIND_VALID_KVMPLUS_CONSOLE_CONNECTIONS =    
        "SELECT cc.consoleid, cc.userid, sessionid, consolename, port, station, userip, "+
            "apmip, deviceip, tcpport, cc.kvmproxy, connectiontype, type " +
    "FROM CONSOLECONNECTIONS cc, CONSOLE c, CONSOLESERVER cs where cc.sessionid = ? and cc.userid = ? and "+
        "c.consoleid = cc.consoleid and c.csid = cs.csid";

    /**
     * search the database for the connections of a certain userid.
     */    
    private static final String FIND_VALID_CONNECTIONS_BY_USER =    
        "SELECT cc.consoleid, cc.userid, sessionid, consolename, port, station, userip, "+
            "apmip, deviceip, tcpport, cc.kvmproxy, connectiontype, type "+
            "FROM CONSOLECONNECTIONS cc, CONSOLE c, CONSOLESERVER cs  WHERE cc.userid = ? "+
    " and c.consoleid = cc.consoleid and c.csid = cs.csid";

    /**
     * searches the database for a certain kvmconsole connections.
     */    
    private static final String FIND_KVM_PROXY_CONSOLE_CONNECTIONS =    
        "SELECT consoleid, userid, station, userip, apmip, deviceip, tcpport, kvmproxy, "+
            "connectiontype FROM CONSOLECONNECTIONS "+
        " WHERE kvmproxy='on'";

    /**
     * searches the database for all KVM and RDP console connections.
     */    
    private static final String FIND_ALL_KVM_CONSOLE_CONNECTIONS =    
        "SELECT cc.consoleid, cc.userid, consolename, station, userip, apmip, deviceip, "+
            "tcpport, cc.kvmproxy, connectiontype, username "+
            "FROM CONSOLECONNECTIONS cc, CONSOLE c, USERS u "+
            " where c.consoleid = cc.consoleid and cc.userid=u.userid and  (connectiontype='KVM ' or connectiontype='RDP')";

    /**
     * deletes an certain kvmconsole connections.
     */    
    private static final String REMOVE_CONSOLE_CONNECTION = 
        "DELETE FROM CONSOLECONNECTIONS WHERE consoleid = ?  and sessionid= ? and userid = ?";

    /**
     * deletes all kvmconsole connections.
     */    
    private static final String REMOVE_ALL = 
        "DELETE FROM CONSOLECONNECTIONS ";

    /**
     * deletes all kvmconsole connections for a certain sessionid/
     */    
    private static final String REMOVE_BY_SESSIONID = 
        "DELETE FROM CONSOLECONNECTIONS where sessionid = ? ";

    /**
     * deletes all kvmconsole connections for certain userip/deviceip and port
     */    
    private static final String REMOVE_BY_IP_PORT = 
        "DELETE FROM CONSOLECONNECTIONS where userip = ? and deviceip = ? and tcpport = ?";

    /**
     * deletes all kvmconsole connections for a certain target name.
     */    
    private static final String REMOVE_BY_CONSOLENAME = 
        "DELETE FROM CONSOLECONNECTIONS where consoleid =  (select consoleid from CONSOLE where consolename = ?) ";

    /**
     * deletes all kvmconsole connections for a certain userid.
     */    
    private static final String REMOVE_BY_USERID = 
        "DELETE FROM CONSOLECONNECTIONS where userid = ? ";

    /**
     * searches the database for the device of a certain consoleid.
     */    
    private static final String FIND_DEVICE_BY_CONSOLEID =    
        "select cs.csid, ipaddress, adminusername, adminpassword, type from CONSOLESERVER cs, CONSOLE c where c.csid = cs.csid and consoleid = ?  and c.status != ? ";

    /**
     * searches the database for the users having console connections.
     */    
    private static final String FIND_CONNECTED_USERS = 
        "select username, u.userid from CONSOLECONNECTIONS cc, USERS u where cc.userid = u.userid";

    /**
     * UPDATEs STATION for a certain KVM connection.
     */    
    private static final String UPDATE_STATION = 
        "update CONSOLECONNECTIONS set station = ?  where consoleid = ? and sessionid = ? ";

    /**
     * COUNTs the number of existing rdp types.
     */    
    private static final String COUNT_RDP_BY_CSID = 
        " select count(*) from CONSOLETYPEPROTOCOL where csid =?";

    /**
     * Searches the database for a certain kvmnetPlus name
     */
    private static final String LOAD_BY_NAME_SQL = 
        "SELECT * FROM CONSOLESERVER WHERE csname = ? and status != ? ";
   
    /**
     * Create a new KvmConsole
     */
    public void createKvmConsoleConnection(KvmConsoleConnection kvmc) {
        // Both handles start as null and are declared outside the try, so the finally block can
        // hand them to close whichever step threw first.
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(CONSOLECONNECTIONS_INSERT);
            // The bind order follows the column list of CONSOLECONNECTIONS_INSERT: consoleid,
            // sessionid, userid, station, userip, apmip (from getUserNetApmIp), deviceip, tcpport,
            // connectiontype, kvmproxy. Reordering either side shifts every later value into the
            // wrong column.
            pstmt.setInt(1, kvmc.getConsoleId());
            pstmt.setString(2, kvmc.getSessionId());
            pstmt.setInt(3, kvmc.getUserId());
            pstmt.setInt(4, kvmc.getStation());
            pstmt.setString(5, kvmc.getUserIp());
            pstmt.setString(6, kvmc.getUserNetApmIp());
            pstmt.setString(7, kvmc.getDeviceIp());
            pstmt.setInt(8, kvmc.getTcpport());
            pstmt.setString(9, kvmc.getConnectionType());
            pstmt.setString(10, kvmc.getKvmProxy());
            // The affected-row count is not checked. A constraint violation, such as a duplicate
            // key, reaches the caller only as the SQLException wrapped below.
            pstmt.executeUpdate();
        } 
        catch (SQLException ex) {
            ex.printStackTrace();
            // The wrapped exception keeps the original SQLException as its cause and names the
            // console id. No rollback is attempted, since a single insert is the only statement.
            throw new DAORuntimeException("Problem creating entry in CONSOLECONNECTIONS for " + kvmc.getConsoleId() + ". ", ex);
        } finally {
            // An insert yields no result set, so null is passed as the third argument.
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Update a new KvmConsole
     */
    public void updateKvmConsoleConnection(KvmConsoleConnection kvmc) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            // Parameters 1 to 7 fill the SET list in its written order. Parameters 8 to 10 fill
            // the WHERE clause, so a row is found by its user IP, device IP and port and not by
            // its console id.
            pstmt = dbconn.prepareStatement(CONSOLECONNECTIONS_UPDATE);
            // Because consoleid is among the SET columns, this update can move an existing
            // endpoint row from one console and session to another.
            pstmt.setInt(1, kvmc.getConsoleId());
            pstmt.setString(2, kvmc.getSessionId());
            pstmt.setInt(3, kvmc.getUserId());
            pstmt.setInt(4, kvmc.getStation());
            pstmt.setString(5, kvmc.getUserNetApmIp());
            pstmt.setString(6, kvmc.getConnectionType());
            pstmt.setString(7, kvmc.getKvmProxy());
            /* where consoleid different */
            pstmt.setString(8, kvmc.getUserIp());
            pstmt.setString(9, kvmc.getDeviceIp());
            pstmt.setInt(10, kvmc.getTcpport());
            // The returned row count is ignored: if no row matches the three key columns, nothing
            // changes and no exception is raised. updateStation behaves differently and reports
            // zero rows.
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("Problem updating entry in CONSOLECONNECTIONS for " + kvmc.getConsoleId() + ". ", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Delele all kvmconsole connections
     */    
    public void removeAll() {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            // REMOVE_ALL has no WHERE clause, so every console connection row is deleted, whatever
            // its session, user or connection type.
            pstmt = dbconn.prepareStatement(REMOVE_ALL);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem removing all kmc connection ", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Delele all kvmconsole connections for a certain sessionId.
     */    
    public void removeBySessionId(String sessionId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_BY_SESSIONID);
            // A session id that matches no rows deletes nothing and completes without error.
            pstmt.setString(1, sessionId);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem removing all kmc connection ", ex);
        }
            finally {
                close(dbconn, pstmt, null);
            }
    }

    /**
     * Delele all kvmconsole connections for a certain IPs and port
     */    
    public void removeByIPsAndPort(String userIp, String deviceIp, int tcpPort) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_BY_IP_PORT);
            // These three values form the same key that updateKvmConsoleConnection and
            // count_connections use. Deleting by them removes every row for that user-to-device
            // endpoint.
            pstmt.setString(1, userIp);
            pstmt.setString(2, deviceIp);
            pstmt.setInt(3, tcpPort);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem removing all kmc connection ", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Delele all kvmconsole connections for a certain consolename.
     */    
    public void removeByConsoleName(String consoleName) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_BY_CONSOLENAME);
            // The name is resolved to a consoleid through a subquery compared with "=". If no
            // CONSOLE row has the name, the subquery yields null, no row matches, and nothing is
            // deleted.
            pstmt.setString(1, consoleName);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem removing by consolename ", ex);
        }
            finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Delele all kvmconsole connections for a certain userid.
     */    
    public void removeByUserId(int userid) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_BY_USERID);
            // Removes every connection the user holds, across all sessions and consoles.
            pstmt.setInt(1, userid);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem removing by userid ", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /** 
     * Load a KmConsole entry 
     */
    public KvmConsoleConnection load(String consoleId) {
        KvmConsoleConnection kvmc = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_KVMPLUS_CONSOLE_CONNECTION);
            // The id arrives as a String and is bound with setString. The join through CONSOLE,
            // USERS and CONSOLESERVER means a connection row with no matching console, user or
            // server is not found.
            pstmt.setString(1, consoleId);
            rs = pstmt.executeQuery();
            // Only the first matching row is mapped. When there are none, kvmc stays null and null
            // is returned.
            if (rs.next()) {
                kvmc = new KvmConsoleConnection();
                // The console id is parsed from the argument rather than read from the row.
                // Integer.parseInt can throw NumberFormatException, and that escapes, because only
                // SQLException is caught.
                kvmc.setConsoleId(Integer.parseInt(consoleId));
                kvmc.setSessionId(rs.getString("sessionid"));
                kvmc.setUserId(rs.getInt("cc.userid"));
                kvmc.setPort(rs.getString("port"));
                kvmc.setConsoleName(rs.getString("consolename"));
                kvmc.setStation(rs.getInt("station"));
                kvmc.setUserName(rs.getString("username"));
                kvmc.setUserIp(rs.getString("userip"));
                kvmc.setUserNetApmIp(rs.getString("apmip"));
                kvmc.setDeviceIp(rs.getString("deviceip"));
                kvmc.setTcpport(rs.getInt("tcpport"));
                // The device type comes from CONSOLESERVER.type through the console's csid. The
                // port comes from the CONSOLE row, and tcpport comes from the connection row.
                kvmc.setDeviceType(rs.getInt("type"));
                kvmc.setKvmProxy(rs.getString("cc.kvmproxy"));
                kvmc.setConnectionType(rs.getString("connectiontype"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem loading kvmconsoleconnection from database Csname= " + consoleId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return kvmc;
    }

    /** 
     * Load a KmConsole entry by its name.
     */
    public KvmConsoleConnection load_by_consolename(String consoleName) {
        // The by-name query selects no address, port-number, type or connection-type columns. The
        // returned object carries only ids, session, console port, name, station, user name and
        // kvmproxy, and its other fields keep whatever KvmConsoleConnection starts with.
        KvmConsoleConnection kvmc = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_BY_NAME);
            pstmt.setString(1, consoleName);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                kvmc = new KvmConsoleConnection();
                // If several connection rows share the console name, only the first one the
                // database returns is mapped.
                kvmc.setConsoleId(rs.getInt("cc.consoleid"));
                kvmc.setSessionId(rs.getString("sessionid"));
                kvmc.setUserId(rs.getInt("cc.userid"));
                kvmc.setPort(rs.getString("port"));
                kvmc.setConsoleName(rs.getString("consolename"));
                kvmc.setStation(rs.getInt("station"));
                kvmc.setUserName(rs.getString("username"));
                kvmc.setKvmProxy(rs.getString("cc.kvmproxy"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem loading kvmconsoleconnection from database consolename= " + consoleName, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return kvmc;
    }

    /**
     * counts the kvm connections to a KVM-net-plus
     */    
    public int count_connections(KvmConsoleConnection kvmc) {
        // The count starts at 0 and stays 0 if the query fails.
        int cnt = 0;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(COUNT_BY_USERIP_DEVICEIP_PORT);
            pstmt.setString(1, kvmc.getUserIp());
            pstmt.setString(2, kvmc.getDeviceIp());
            pstmt.setInt(3, kvmc.getTcpport());
            rs = pstmt.executeQuery();
            // count(*) always returns exactly one row, so this branch is taken on success and cnt
            // is the number of matching rows, for example 0 when the endpoint is unused.
            if (rs.next()) {
                cnt = rs.getInt(1);
            }
        } catch (SQLException ex) {
            // A failure here is printed and swallowed, and 0 is returned. The finally block still
            // runs close before the method returns.
            ex.printStackTrace();
            /* non fatal error */
            return cnt;   
        } finally {
            close(dbconn, pstmt, rs);
        }
        return cnt;
    }

    /**
     * counts the kvm connections to a KVM-net-plus by sessionid.
     */    
    public int count_connections_by_sessionid(String sessionId) {
        // Same scheme as count_connections, but keyed only on the session id. The result is the
        // number of connection rows the session currently owns.
        int cnt = 0;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(COUNT_BY_SESSIONID);
            pstmt.setString(1, sessionId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                cnt = rs.getInt(1);
            }
        } catch (SQLException ex) {
            // As in count_connections, an SQL failure yields 0 instead of an exception. A caller
            // cannot tell "no connections" apart from "query failed".
            ex.printStackTrace();
            /* non fatal error */
            return cnt;   
        } finally {
            close(dbconn, pstmt, rs);
        }
        return cnt;
    }

    /**
     * Returns one User per connection row whose userid matches a USERS row, holding only the id
     * and name. The query has no DISTINCT, so a user with three open connections appears three
     * times, and an empty table gives a zero-length array.
     */
    public User[] findConnectedUsers() {
        Device        device = null;
        Connection    dbconn = null;
        ResultSet     rs     = null;
        PreparedStatement pstmt  = null;
        Vector        usersV = new Vector();
        User[]        users;
		
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_CONNECTED_USERS);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                User user = new User();
                user.setUserId(rs.getInt("u.userid"));
                user.setUserName(rs.getString("username"));
                usersV.addElement(user);
            }
            // The array is sized after the loop, once the number of rows is known, and the Vector
            // contents are copied into it in row order.
            users = new User[usersV.size()];
            usersV.copyInto(users);
        }
        catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding connected users", ex);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
        // users is always assigned when this line is reached, because the only other path out of
        // the try is the catch, which always throws.
        return users;
    }

    /**
     * returns the device for a certain kvmconsolid.
     */    
    public Device findDeviceByConsoleId(String consoleId) {
        // Looks up the console server that hosts the given console and returns its address, admin
        // credentials and type. The result is null if the console is unknown or its status matches
        // the excluded value.
        Device        device = null;
        Connection    dbconn = null;
        ResultSet     rs     = null;
        PreparedStatement pstmt  = null;
		
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_DEVICE_BY_CONSOLEID);
            pstmt.setString(1, consoleId);
            // The second parameter excludes CONSOLE rows whose status equals this literal. The
            // comparison is an exact string match in SQL.
            pstmt.setString(2, "deleted");
            rs = pstmt.executeQuery();
            // Only the first row is used. A console id maps to one CONSOLE row, which names one
            // csid.
            if (rs.next()) {
                device = new Device();
                device.setIpAddress(rs.getString("ipaddress"));
                device.setAdminUserName(rs.getString("adminusername"));
                device.setAdminPassword(rs.getString("adminpassword"));
                device.setType(rs.getInt("type"));
            }
        }
        catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem findding device by consoleid " + consoleId, ex);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
        return device;
    }

    /**
     * Returns the kvmConsole connections whose kvmProxy is 'on'
     */
    public KvmConsoleConnection[] findKvmProxyConsoleConnections() {
        Vector kvmConsoleConnections = new Vector();
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_KVM_PROXY_CONSOLE_CONNECTIONS);
            rs = pstmt.executeQuery();
            // Each row whose kvmproxy column is exactly 'on' becomes one connection object. These
            // rows are not joined to CONSOLE, so the console name, port and type fields are not
            // filled.
            while ( rs.next()) {
                KvmConsoleConnection kvmc = new KvmConsoleConnection();
                // the query selects from CONSOLECONNECTIONS without a table alias
                kvmc.setConsoleId(rs.getInt("consoleid"));
                kvmc.setUserId(rs.getInt("userid"));
                kvmc.setStation(rs.getInt("station"));
                kvmc.setUserIp(rs.getString("userip"));
                kvmc.setUserNetApmIp(rs.getString("apmip"));
                kvmc.setDeviceIp(rs.getString("deviceip"));
                kvmc.setTcpport(rs.getInt("tcpport"));
                kvmc.setKvmProxy(rs.getString("kvmproxy"));
                // The raw Vector accumulates KvmConsoleConnection objects. The typed array is
                // built only after close has run in the finally block.
                kvmConsoleConnections.add(kvmc);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding kvm console connections from database");
        } finally {
            close(dbconn, pstmt, rs);
        }
        // A query that matches nothing gives a zero-length array, never null.
        KvmConsoleConnection[] kcs =new KvmConsoleConnection[kvmConsoleConnections.size()];
        kvmConsoleConnections.copyInto(kcs);
        return kcs;
    }
    
    /**
     * Returns all KVM and RDP console connections
     */
    public KvmConsoleConnection[] findAllKvmConsoleConnections() {
        // Returns connections whose connectiontype equals one of the two literals in
        // FIND_ALL_KVM_CONSOLE_CONNECTIONS, joined to CONSOLE for the name and to USERS for the
        // user name. Session id and device type are not mapped.
        Vector kvmConsoleConnections = new Vector();
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_ALL_KVM_CONSOLE_CONNECTIONS);
            rs = pstmt.executeQuery();
            while ( rs.next()) {
                KvmConsoleConnection kvmc = new KvmConsoleConnection();
                // These column labels carry the cc prefix, as written in the SELECT list, where
                // consoleid, userid and kvmproxy are qualified because CONSOLE also has a
                // consoleid column.
                kvmc.setConsoleId(rs.getInt("cc.consoleid"));
                kvmc.setConsoleName(rs.getString("consolename"));
                kvmc.setUserId(rs.getInt("cc.userid"));
                kvmc.setStation(rs.getInt("station"));
                kvmc.setUserIp(rs.getString("userip"));
                kvmc.setUserNetApmIp(rs.getString("apmip"));
                kvmc.setDeviceIp(rs.getString("deviceip"));
                kvmc.setTcpport(rs.getInt("tcpport"));
                kvmc.setKvmProxy(rs.getString("cc.kvmproxy"));
                kvmc.setConnectionType(rs.getString("connectiontype"));
                kvmc.setUserName(rs.getString("username"));
                kvmConsoleConnections.add(kvmc);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding kvm console connections from database");
        } finally {
            close(dbconn, pstmt, rs);
        }
        KvmConsoleConnection[] kcs =new KvmConsoleConnection[kvmConsoleConnections.size()];
        kvmConsoleConnections.copyInto(kcs);
        return kcs;
    }

    /**
     * Returns the all kvmConsoleentry valid for a user and a session
     */
    public KvmConsoleConnection[] findAllKvmConsoleConnections(String sid, int uid) {
        // Delegates to findAllKvmConsoleConnectionsVector and copies its result into a typed array
        // of the same size and order. An empty result gives a zero-length array.
        Vector kvmConsoleConnections = new Vector();
        kvmConsoleConnections = findAllKvmConsoleConnectionsVector(sid,uid);
        KvmConsoleConnection[] kcs =new KvmConsoleConnection[kvmConsoleConnections.size()];
        kvmConsoleConnections.copyInto(kcs);
        return kcs;
    }
    
    /**
     * Returns the all kvmConsoleentry valid for a user and a session
     */
    public Vector findAllKvmConsoleConnectionsVector(String sid, int uid) {
        // Returns a raw Vector of KvmConsoleConnection for rows matching both the session id and
        // the user id. A connection opened by the same user in a different session is left out.
        Vector kvmConsoleConnections = new Vector();
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_VALID_KVMPLUS_CONSOLE_CONNECTIONS);
	    // Parameter 1 is the session id and parameter 2 is the user id, following the order of the
	    // conditions in FIND_VALID_KVMPLUS_CONSOLE_CONNECTIONS.
	    pstmt.setString(1, sid);
	    pstmt.setInt(2, uid);
            rs = pstmt.executeQuery();
            while ( rs.next()) {
                KvmConsoleConnection kvmc = new KvmConsoleConnection();
                kvmc.setSessionId(rs.getString("sessionid"));	
                kvmc.setConsoleId(rs.getInt("cc.consoleid"));
                kvmc.setConsoleName(rs.getString("consolename"));
                kvmc.setPort(rs.getString("port"));
                kvmc.setUserId(rs.getInt("cc.userid"));
                kvmc.setStation(rs.getInt("station"));
                kvmc.setUserIp(rs.getString("userip"));
                kvmc.setUserNetApmIp(rs.getString("apmip"));
                kvmc.setDeviceIp(rs.getString("deviceip"));
                kvmc.setTcpport(rs.getInt("tcpport"));
                kvmc.setKvmProxy(rs.getString("cc.kvmproxy"));
                kvmc.setConnectionType(rs.getString("connectiontype"));
                // Device type comes from CONSOLESERVER through the console's csid. A connection
                // whose console has no server row is dropped by the join.
                kvmc.setDeviceType(rs.getInt("type"));
                kvmConsoleConnections.add(kvmc);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding kvm console connections from database");
        } finally {
            close(dbconn, pstmt, rs);
        }
        return kvmConsoleConnections;
    }

    /**
     * Returns the all kvmConsoleentry valid for a user
     */
    public Vector findAllKvmConsoleConnectionsByUser(int userid) {
        // Like the session-scoped variant, but it filters only on userid, so connections from
        // every session of the user are returned. The columns and the mapping are the same.
        Vector kvmConsoleConnections = new Vector();
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_VALID_CONNECTIONS_BY_USER);
	    pstmt.setInt(1, userid);
            rs = pstmt.executeQuery();
            while ( rs.next()) {
                KvmConsoleConnection kvmc = new KvmConsoleConnection();
                kvmc.setSessionId(rs.getString("sessionid"));	
                kvmc.setConsoleId(rs.getInt("cc.consoleid"));
                kvmc.setConsoleName(rs.getString("consolename"));
                kvmc.setPort(rs.getString("port"));
                kvmc.setUserId(rs.getInt("cc.userid"));
                kvmc.setStation(rs.getInt("station"));
                kvmc.setUserIp(rs.getString("userip"));
                kvmc.setUserNetApmIp(rs.getString("apmip"));
                kvmc.setDeviceIp(rs.getString("deviceip"));
                kvmc.setTcpport(rs.getInt("tcpport"));
                kvmc.setKvmProxy(rs.getString("cc.kvmproxy"));
                kvmc.setConnectionType(rs.getString("connectiontype"));
                kvmc.setDeviceType(rs.getInt("type"));
                kvmConsoleConnections.add(kvmc);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding kvm console connections from database");
        } finally {
            close(dbconn, pstmt, rs);
        }
        // An empty Vector is returned when the user has no connections. On SQL failure the method
        // throws instead of returning a partial list.
        return kvmConsoleConnections;
    }
    
    /** 
     * UPDATES a station for a certain KVMconnection entry 
     */
    public void updateStation(int consoleId, String sessionId, int station) throws NoDataUpdatedException {
        // Changes the station number of the rows matching both console id and session id. A
        // checked NoDataUpdatedException signals that no row matched.
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt  = dbconn.prepareStatement(UPDATE_STATION);
            // The station value is bound first because it fills the SET clause. Console id and
            // session id follow, in the order of the WHERE conditions.
            pstmt.setInt(1, station);
            pstmt.setInt(2, consoleId);
            pstmt.setString(3, sessionId);
            int rows = pstmt.executeUpdate();
            // Zero affected rows means no connection exists for that console and session pair. The
            // checked exception is thrown inside the try but is not an SQLException, so it passes
            // the catch and reaches the caller after the finally block has closed the resources.
            if (rows == 0){
                throw new NoDataUpdatedException("can not update station for consoleid = " + consoleId);
            }
        } catch (SQLException ex) {
            // Unlike the other methods, this one does not print the stack trace first; the
            // SQLException travels only as the cause.
            throw new DAORuntimeException("problem saving station in database consoleid= " + consoleId, ex);
        }
        finally {
            close(dbconn, pstmt, null);
        }
    }

    /** 
     * Load a console server entry by its name
     */
    public KvmnetPlus loadByName(String csname) {
        // Returns the console-server row with the given name and a status other than the excluded
        // literal, or null if there is none. Because the query is SELECT *, every column read
        // below must exist in CONSOLESERVER, or getString or getInt throws SQLException.
        KvmnetPlus kvm = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_BY_NAME_SQL);
            pstmt.setString(1, csname);
            // Rows whose status equals this literal are skipped, as an exact string comparison in
            // SQL.
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                kvm = new KvmnetPlus();
                kvm.setCsId(rs.getInt("csid"));
                kvm.setCsName(rs.getString("csname"));
                kvm.setAdminUserName(rs.getString("adminusername"));
                kvm.setAdminPassword(rs.getString("adminpassword"));
                kvm.setType(rs.getInt("type"));
                // Both the numeric type and a display string are stored. Utils.intToString turns
                // the number into text using the APMConstants.CS_FAMILYS table, and the ip_mode
                // value is handled the same way with CS_IP_MODES.
                kvm.setTypeStr(Utils.intToString(rs.getInt("type"), APMConstants.CS_FAMILYS));
                kvm.setIp_Mode(rs.getInt("ip_mode"));
                kvm.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
                kvm.setMacAddress(rs.getString("macaddress"));
                kvm.setIpAddress(rs.getString("ipaddress"));
                kvm.setNetmask(rs.getString("netmask"));
                kvm.setDns(rs.getString("dns"));
                kvm.setDomain(rs.getString("domain"));
                kvm.setDefaultGateway(rs.getString("defaultgateway"));
                kvm.setModel(rs.getInt("model"));
                kvm.setFirmwareId(rs.getInt("firmwareid"));
                kvm.setLocation(rs.getString("location"));
                kvm.setConnection(rs.getString("connection"));
                kvm.setKvmIndex(rs.getInt("kvmindex"));
                kvm.setAutoUpload(rs.getString("autoUpload"));
                kvm.setUploadStatus(rs.getInt("uploadStatus"));
                kvm.setModemMode(rs.getString("modemMode"));
                kvm.setPppPhone(rs.getString("pppPhone"));
                kvm.setPppDeviceIP(rs.getString("pppDeviceIP"));
                kvm.setPppLocalIP(rs.getString("pppLocalIP"));
                kvm.setPppAuth(rs.getString("pppAuth"));
                kvm.setPppUsername(rs.getString("pppUsername"));
                kvm.setPppPassword(rs.getString("pppPassword"));
                kvm.setHealthMonFreq(rs.getString("healthMonFreq"));
                kvm.setEscapeSeq(rs.getString("escapeseq"));
                kvm.setIdleTimeout(rs.getInt("idletimeout"));
                kvm.setScreenSaverTime(rs.getInt("screensavertime"));
                kvm.setCycleTime(rs.getInt("cycletime"));
                kvm.setKbdType(rs.getString("kbdtype"));
                kvm.setQuitSeq(rs.getString("quitseq"));
                kvm.setPowerSeq(rs.getString("powerseq"));
                kvm.setSrvSyncSeq(rs.getString("srvsyncseq"));
                kvm.setPowerSeq(rs.getString("powerseq"));
                kvm.setVideoConfSeq(rs.getString("videoconfseq"));
                kvm.setSwitchNextSeq(rs.getString("switchnextseq"));
                kvm.setSwitchPrevSeq(rs.getString("switchprevseq"));
                kvm.setPortInfoSeq(rs.getString("portinfoseq"));
                kvm.setKvmProxy(rs.getString("kvmproxy"));
                kvm.setWebProxy(rs.getInt("webproxy"));
                kvm.setStatus(rs.getString("status"));
                // The ts column is read as a JDBC Timestamp and stored unchanged.
                kvm.setTimestamp(rs.getTimestamp("ts"));
                kvm.setLogRotateFreq(rs.getString("logrotatefreq"));
                kvm.setLogRotateSize(rs.getInt("logrotatesize"));
                kvm.setLogRotateCompress(rs.getString("logrotatecompress"));
                kvm.setLogRotateOption(rs.getString("logrotateoption"));
            }
        } catch (SQLException ex) {
            // The name of the server that failed to load is added to the message, and the
            // SQLException is kept as the cause.
            throw new DAORuntimeException("problem loading Cs from database csname= " + csname , ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return kvm;
    }

    /**
     * Overrides the base-class hook so it returns this class's static logger.
     */
    @Override
    protected Logger getLogger() {
        return log;
    }
}
