/*
 * Reads and writes KVM console records. Each record is a CONSOLE row plus a matching
 * CONSOLETYPEPROTOCOL row that holds its RDP settings, and loads join both with the owning
 * CONSOLESERVER row. Each public method takes its own connection from ConnectionPool, runs
 * prepared SQL, closes its resources through the inherited close in a finally block and wraps
 * SQLException in DAORuntimeException. create writes the console row first and then the protocol
 * row, linked by the generated console id; save updates both rows, with a timestamp check on the
 * console row. Most removals only set status to "Deleted", which several queries filter out, and
 * list queries fetch ids first and then rebuild each console through loadById.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.KvmConsole;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import org.apache.log4j.Logger;

public class KvmConsoleDAO extends DataSourceBaseDAO {
    private static final Logger log = Logger.getLogger(KvmConsoleDAO.class);
    /**
     * Holds the most recent object handed out by getInstance; nothing else in this class reads it.
     */
    private static KvmConsoleDAO instance = null;

    /**
     * DEFAULT_ORDER has the same value as ORDER_NAME_ASCENDING, so the default listing sorts by
     * console name. The ten ORDER_* values are exactly the cases getOrder turns into ORDER BY
     * clauses.
     */
    public static final int DEFAULT_ORDER = 0;
    public static final int ORDER_NAME_ASCENDING = 0;
    public static final int ORDER_NAME_DESCENDING = 1;
    public static final int ORDER_DEVICE_ASCENDING = 2;
    public static final int ORDER_DEVICE_DESCENDING = 3;
    public static final int ORDER_LOCATION_ASCENDING = 4;
    public static final int ORDER_LOCATION_DESCENDING = 5;
    public static final int ORDER_DESCRIPTION_ASCENDING = 6;
    public static final int ORDER_DESCRIPTION_DESCENDING = 7;
    public static final int ORDER_STATUS_ASCENDING = 8;
    public static final int ORDER_STATUS_DESCENDING = 9;

    /**
     * The last two parameters form the WHERE clause: the row is changed only if its ts still
     * equals the timestamp the object carries, so a console loaded before another write to that
     * row updates nothing.
     */
    private static String UPDATE_KVMCONSOLE_SQL = "UPDATE CONSOLE set csid=?, consolename=?,port=?, kvmport=?, slavename=?, location=?, description=?, machinename=?, "
            + "machinetype=?, ostype=?, osversion=?, status=?, uploadStatus=?, nnmselectionname=? WHERE ts=? and consoleid=?";
    
    /**
     * Keyed by consoleid alone, so it changes every protocol row linked to the console.
     */
    private static String UPDATE_CONSOLETYPEPROTOCOL_SQL = "update CONSOLETYPEPROTOCOL set ipaddress = ?, viewerport = ?, status = ?,  rdproutingtype = ? , name = ? where consoleid = ?";
    
    /**
     * Counts protocol rows whose console sits on the given console server and is not marked
     * "Deleted", whatever the protocol row's own status is.
     */
    private static String COUNT_RDP_CONSOLES_SQL = "select count(*) from CONSOLETYPEPROTOCOL cp, CONSOLE c where cp.consoleid = c.consoleid and c.csid = ? and c.status != 'Deleted' ";

    private static String ADD_KVMCONSOLE_SQL = "INSERT INTO CONSOLE (consolename, csid, port, kvmport,  slavename, location, description, machinename, "
            + "machinetype, ostype, osversion, status, uploadStatus, nnmselectionname, consoletypeid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    private static String INSERT_CONSOLETYPEPROTOCOL_SQL = "INSERT INTO CONSOLETYPEPROTOCOL (ipaddress, viewerport, status, consoleid, rdproutingtype, name) VALUES (?,?,?,?,?, ?)";
    
    /**
     * Returns only ids, ordered by port. Callers rebuild each full console with loadById.
     */
    private static String FIND_CONSOLES_BY_CSID = "SELECT CONSOLE.consoleid FROM CONSOLE where csid=? AND consoletypeid = ? and status != ? ORDER BY port";
    /**
     * Joins consoles with protocol rows whose protocol status equals the second parameter, and it
     * does not filter on the console's own status.
     */
    private static String FIND_RDPS_BY_CSID = "SELECT cp.*, port, consolename FROM CONSOLE c, CONSOLETYPEPROTOCOL cp where csid=? AND c.consoleid = cp.consoleid  and cp.status = ? ";
    private static String REMOVE_BY_CONSOLENAME_SQL = "DELETE FROM CONSOLE WHERE consolename = ?";
    private static String REMOVE_BY_CSID_SQL = "UPDATE CONSOLE SET CONSOLE.status = ? WHERE CONSOLE.csid = ?";
    private static String REMOVE_BY_LIKE_CONSOLENAME_SQL = "UPDATE CONSOLE SET status = ? WHERE consolename like ?";
    private static String SELECT_BY_CSID_SQL = "SELECT csname from CONSOLESERVER WHERE csid = ?";
    private static String REMOVE_BY_ID_SQL = "UPDATE CONSOLE SET status = ? WHERE consoleid=?";
    /**
     * The result has three columns called status, so callers read the server status, console
     * status and upload status by position (1, 2, 3) rather than by name. The inner joins mean a
     * console without a protocol row or server row is never found.
     */
    private static String LOAD_SQL = "SELECT CONSOLESERVER.status,CONSOLE.status, CONSOLE.uploadStatus, CONSOLE.*, csname, CONSOLESERVER.type, CONSOLE.ts, CONSOLETYPEPROTOCOL.ipaddress,viewerport, CONSOLETYPEPROTOCOL.status, rdproutingtype, name FROM CONSOLE, CONSOLESERVER, CONSOLETYPEPROTOCOL  WHERE consolename= ?  AND CONSOLE.csid = CONSOLESERVER.csid AND CONSOLE.consoleid = CONSOLETYPEPROTOCOL.consoleid and CONSOLE.status != ? ";
    /**
     * Matches only consoles on servers whose type column is 3, 5 or 7 and whose status is not the
     * second parameter.
     */
    private static String FIND_VALID_KVMCONSOLE_SQL = "SELECT CONSOLESERVER.status,CONSOLE.status, CONSOLE.uploadStatus, CONSOLE.*, csname, CONSOLE.ts, CONSOLETYPEPROTOCOL.ipaddress,viewerport, CONSOLETYPEPROTOCOL.status, rdproutingtype, name  FROM CONSOLE, CONSOLESERVER, CONSOLETYPEPROTOCOL WHERE CONSOLE.consoleid= ? AND CONSOLETYPEPROTOCOL.consoleid = CONSOLE.consoleid and CONSOLE.csid = CONSOLESERVER.csid AND (CONSOLESERVER.type=3 or CONSOLESERVER.type=5 or CONSOLESERVER.type = 7) AND CONSOLE.status != ? ";
    /**
     * The third parameter excludes one console server, so the same name used on that server is
     * ignored.
     */
    private static String GET_CONSOLEID_SQL = "SELECT consoleid from CONSOLE where consolename = ? AND  status != ? and csid != ? ";

    protected PreparedStatement loadStmt;

    protected KvmConsoleDAO() {
    }

    /**
     * Each call builds a fresh KvmConsoleDAO and stores it in instance, replacing the one handed
     * out before. Callers therefore do not share one object.
     */
    public static synchronized KvmConsoleDAO getInstance() {
        instance = new KvmConsoleDAO();
        return instance;
    }

    /**
     * Inserts the console row, reads its generated id and inserts the protocol row with that id.
     * If the second insert fails, the console row written by the first statement stays in place
     * and the caller gets a DAORuntimeException.
     */
    public void create(KvmConsole console) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        int consoleId = 0;
        try {
            dbconn = ConnectionPool.getDBConnection();
            // first add the console, then use its id for the protocol data

            pstmt = dbconn.prepareStatement(ADD_KVMCONSOLE_SQL, Statement.RETURN_GENERATED_KEYS);

            pstmt.setString(1, console.getConsoleName());
            pstmt.setInt(2, console.getCsId());
            pstmt.setString(3, console.getPort());
            pstmt.setString(4, console.getKvmPort());
            pstmt.setString(5, console.getSlaveName());
            pstmt.setString(6, console.getLocation());
            pstmt.setString(7, console.getDescription());
            pstmt.setString(8, console.getMachineName());
            pstmt.setString(9, console.getMachineType());
            pstmt.setString(10, console.getOsType());
            pstmt.setString(11, console.getOsVersion());
            pstmt.setString(12, console.getStatus());
            pstmt.setInt(13, console.getUploadStatus());
            pstmt.setString(14, console.getNnmSelectionName());
            
            // console type id is always 2 here, no lookup needed
            pstmt.setInt(15, APMConstants.CONSOLE_TYPE_KVM);
            pstmt.executeUpdate();
            // The protocol row's consoleid comes from this key, so the console insert must run
            // first; a wrong key would link the RDP data to another console.
            consoleId = getGeneratedKey(pstmt);
            

            // now create the rdp data
            pstmt = dbconn.prepareStatement(INSERT_CONSOLETYPEPROTOCOL_SQL);
            pstmt.setString(1, console.getRdpServerIp());
            pstmt.setString(2, console.getRdpViewerPort());
            pstmt.setString(3, console.getRdpStatus());
            pstmt.setInt(4, consoleId);
            pstmt.setInt(5, console.getSelectedRdpRoutingType());
            pstmt.setString(6, console.getRdpServerName());
            pstmt.execute();

        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem inserting console to database consolename= " + console.getConsoleName(), ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("created console " + console.getConsoleName());
    }

    /**
     * Same as load(consolename, false).
     */
    public KvmConsole load(String consolename) {
        return load(consolename, false);
    }

    /**
     * Returns the first non-deleted console with this name, joined with its server and protocol
     * rows, or null when none matches. The boolean argument plays no part in the query.
     */
    public KvmConsole load(String consolename, boolean haveConnection) {
        KvmConsole console = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_SQL);
            pstmt.setString(1, consolename);
            // Binds the status value to exclude, so consoles marked "Deleted" yield null here.
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            // Only the first row is used; if several live consoles share the name, the one the
            // database returns first wins, since the query has no ORDER BY.
            if (rs.next()) {
                console = new KvmConsole();
                console.setCsStatus(rs.getString(1));
                console.setStatus(rs.getString(2));
                console.setUploadStatus(rs.getInt(3));
                console.setConsoleId(rs.getInt("consoleid"));
                console.setConsoleName(rs.getString("consolename"));
                console.setCsName(rs.getString("csname"));
                console.setPort(rs.getString("port"));
                console.setKvmPort(rs.getString("kvmport"));
                console.setSlaveName(rs.getString("slavename"));
                console.setLocation(rs.getString("location"));
                console.setDescription(rs.getString("description"));
                console.setMachineName(rs.getString("machinename"));
                console.setMachineType(rs.getString("machinetype"));
                console.setOsType(rs.getString("ostype"));
                console.setOsVersion(rs.getString("osversion"));
                // The unqualified "type" label is the only column of that name in the select, and
                // it comes from CONSOLESERVER.
                console.setDeviceTypeId(rs.getInt("type"));
                console.setNnmSelectionName(rs.getString("nnmselectionname"));
                console.setTimestamp(rs.getTimestamp("ts"));
                // now rdp data
                console.setRdpServerIp(rs.getString("CONSOLETYPEPROTOCOL.ipaddress"));
                console.setRdpViewerPort(rs.getString("viewerport"));
                console.setRdpStatus(rs.getString("CONSOLETYPEPROTOCOL.status"));
                console.setSelectedRdpRoutingType(rs.getInt("rdproutingtype"));
                console.setRdpServerName(rs.getString("name"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem loading console from database consolename= " + consolename, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return console;
    }

    /**
     * Loads a console by id without filtering on "Deleted", so soft-deleted consoles are still
     * returned. It requires the KVM console type, a server type of 3, 5 or 7 and an existing
     * protocol row, and returns null otherwise. Unlike load, it sets csid and consoletypeid but
     * leaves routing type and RDP server name unset.
     */
    public KvmConsole loadById(String consoleId) {
        KvmConsole console = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement loadByIdpStmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();

            loadByIdpStmt = dbconn.prepareStatement("SELECT CONSOLESERVER.status,CONSOLE.status, CONSOLE.uploadStatus, CONSOLE.*, csname, consoletypeid, CONSOLESERVER.type, CONSOLE.ts, CONSOLETYPEPROTOCOL.ipaddress, CONSOLETYPEPROTOCOL.status,viewerport FROM CONSOLE, CONSOLESERVER, CONSOLETYPEPROTOCOL WHERE (CONSOLE.consoleid= ? AND CONSOLE.csid = CONSOLESERVER.csid AND  CONSOLE.consoletypeid = ? and CONSOLETYPEPROTOCOL.consoleid = CONSOLE.consoleid) and (CONSOLESERVER.type=3 or CONSOLESERVER.type=5 or CONSOLESERVER.type = 7)");
            // The id is bound as a string, as it arrives from callers that read it with getString.
            loadByIdpStmt.setString(1, consoleId);
            loadByIdpStmt.setInt(2, APMConstants.CONSOLE_TYPE_KVM);

            rs = loadByIdpStmt.executeQuery();
            if (rs.next()) {
                console = new KvmConsole();
                console.setCsStatus(rs.getString(1));
                console.setStatus(rs.getString(2));
                console.setUploadStatus(rs.getInt(3));
                console.setConsoleId(rs.getInt("consoleid"));
                console.setConsoleName(rs.getString("consolename"));
                console.setCsName(rs.getString("csname"));
                console.setCsId(rs.getInt("csid"));
                console.setPort(rs.getString("port"));
                console.setKvmPort(rs.getString("kvmport"));
                console.setSlaveName(rs.getString("slavename"));
                console.setLocation(rs.getString("location"));
                console.setDescription(rs.getString("description"));
                console.setMachineName(rs.getString("machinename"));
                console.setMachineType(rs.getString("machinetype"));
                console.setOsType(rs.getString("ostype"));
                console.setOsVersion(rs.getString("osversion"));
                console.setNnmSelectionName(rs.getString("nnmselectionname"));
                
                console.setConsoleTypeId(rs.getInt("consoletypeid"));
                
                console.setDeviceTypeId(rs.getInt("CONSOLESERVER.type"));
                console.setTimestamp(rs.getTimestamp("ts"));
                //now rdp data
                console.setRdpServerIp(rs.getString("CONSOLETYPEPROTOCOL.ipaddress"));
                console.setRdpStatus(rs.getString("CONSOLETYPEPROTOCOL.status"));
                console.setRdpViewerPort(rs.getString("viewerport"));
                
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem loading console from database consolename= " + consoleId, ex);
        } finally {
            close(dbconn, loadByIdpStmt, rs);
        }
        return console;
    }

    /**
     * Like loadById, but it excludes consoles marked "Deleted", does not check consoletypeid, and
     * also fills routing type and RDP server name. It returns null when no row matches.
     */
    public KvmConsole findValidKvmConsole(String consoleId) {
        KvmConsole console = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement(FIND_VALID_KVMCONSOLE_SQL);
            pstmt.setString(1, consoleId);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                console = new KvmConsole();
                console.setCsStatus(rs.getString(1));
                console.setStatus(rs.getString(2));
                console.setUploadStatus(rs.getInt(3));
                console.setConsoleId(rs.getInt("consoleid"));
                console.setConsoleName(rs.getString("consolename"));
                console.setCsName(rs.getString("csname"));
                console.setCsId(rs.getInt("csid"));
                console.setPort(rs.getString("port"));
                console.setKvmPort(rs.getString("kvmport"));
                console.setSlaveName(rs.getString("slavename"));
                console.setLocation(rs.getString("location"));
                console.setDescription(rs.getString("description"));
                console.setMachineName(rs.getString("machinename"));
                console.setMachineType(rs.getString("machinetype"));
                console.setOsType(rs.getString("ostype"));
                console.setOsVersion(rs.getString("osversion"));
                console.setNnmSelectionName(rs.getString("nnmselectionname"));
                console.setTimestamp(rs.getTimestamp("ts"));

                // now rdp data
                console.setRdpServerIp(rs.getString("CONSOLETYPEPROTOCOL.ipaddress"));
                console.setRdpViewerPort(rs.getString("viewerport"));
                console.setRdpStatus(rs.getString("CONSOLETYPEPROTOCOL.status"));
                console.setSelectedRdpRoutingType(rs.getInt("rdproutingtype"));
                console.setRdpServerName(rs.getString("name"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem loading console from database consolename= " + consoleId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return console;
    }

    public KvmConsole[] findConsoles() {
        return findConsoles(DEFAULT_ORDER);
    }

    /**
     * The condition limits the list to non-deleted consoles on servers of type 3. For
     * ORDER_NAME_ASCENDING the final SQL is "SELECT * FROM CONSOLE, CONSOLESERVER WHERE
     * CONSOLE.status != "Deleted" AND CONSOLESERVER.type=3 and CONSOLE.csid = CONSOLESERVER.csid
     * order by consolename".
     */
    public KvmConsole[] findConsoles(int orderBy) {
        return internalFindConsoles("WHERE CONSOLE.status != \"Deleted\" AND CONSOLESERVER.type=3", orderBy);
    }

    protected KvmConsole[] internalFindConsoles(String condition, int orderBy) {
        return internalFindConsoles(condition, false, orderBy);
    }

    /**
     * Runs the joined query only to collect console ids in the chosen order, then rebuilds each
     * console with loadById on a separate connection. Rows that loadById rejects, such as non-KVM
     * types, are dropped, so the result can be shorter than the row count. It returns an empty
     * array when nothing matches.
     */
    protected KvmConsole[] internalFindConsoles(String condition, boolean disabled, int orderBy) {
        Vector<KvmConsole> consoles = new Vector<KvmConsole>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        KvmConsole c = null;
        String consoleid = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info("findConsoles, select * FROM CONSOLE " + condition);
            String ex = "";
            // A non-empty condition is placed directly after the table list and joined with " and
            // ", so it must start with WHERE. It is pasted into the SQL text as given rather than
            // bound as a parameter.
            if (condition.equals("")) {
                ex = "SELECT * FROM CONSOLE, CONSOLESERVER where CONSOLE.csid = CONSOLESERVER.csid " + getOrder(orderBy);
            } else {
                ex = new StringBuilder().append("SELECT * FROM CONSOLE, CONSOLESERVER ").append(condition).append(" and ").append("CONSOLE.csid = CONSOLESERVER.csid ").append(getOrder(orderBy)).toString();
            }
            pstmt = dbconn.prepareStatement(ex);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                consoleid = rs.getString("consoleid");
                // One extra query per row; the array keeps the ORDER BY sequence because elements
                // are appended in result order.
                c = loadById(consoleid);
                // The "Disable" status is set only on the returned objects; the database rows are
                // left as they are.
                if (disabled && c != null) {
                    c.setStatus("Disable");
                }
                if (c != null) {
                    consoles.addElement(c);
                }

            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        log.info("done with findConsoles, size= " + consoles.size());
        KvmConsole[] cs = new KvmConsole[consoles.size()];
        consoles.copyInto(cs);
        return cs;
    }

    /**
     * Maps an ORDER_* value to an ORDER BY clause with a leading space, since callers append it
     * directly after the join text. Secondary keys such as consolename make ties sort predictably.
     */
    public String getOrder(int orderBy) {
        String order = "";
        switch (orderBy) {
            case ORDER_NAME_ASCENDING:
                order = " order by consolename";
                break;
            case ORDER_NAME_DESCENDING:
                order = " order by consolename DESC";
                break;
            case ORDER_DEVICE_ASCENDING:
                order = " order by csname, port, consolename";
                break;
            case ORDER_DEVICE_DESCENDING:
                order = " order by csname DESC, port, consolename";
                break;
            case ORDER_LOCATION_ASCENDING:
                order = " order by CONSOLE.location, consolename";
                break;
            case ORDER_LOCATION_DESCENDING:
                order = " order by CONSOLE.location DESC, consolename";
                break;
            case ORDER_DESCRIPTION_ASCENDING:
                order = " order by CONSOLE.description, consolename";
                break;
            case ORDER_DESCRIPTION_DESCENDING:
                order = " order by CONSOLE.description DESC, consolename";
                break;
            case ORDER_STATUS_ASCENDING:
                order = " order by CONSOLE.status, consolename";
                break;
            case ORDER_STATUS_DESCENDING:
                order = " order by CONSOLE.status DESC, consolename";
                break;

            // An unknown value leaves order empty, so the query runs without sorting after
            // printing the message.
            default:
                System.out.println("Error: dont know order " + orderBy);
        }
        return order;
    }

    /**
     * Lists the non-deleted KVM consoles on one console server in port order, each rebuilt through
     * loadById. Ids that loadById rejects are skipped, and an empty array is returned when none
     * match.
     */
    public KvmConsole[] findConsolesByCsId(int csid) {
        Vector<KvmConsole> v = new Vector<KvmConsole>();
        KvmConsole[] consoles = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String consoleid = "";
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_CONSOLES_BY_CSID);
            pstmt.setInt(1, csid);
            pstmt.setInt(2, APMConstants.CONSOLE_TYPE_KVM);
            pstmt.setString(3, "Deleted");
            rs = pstmt.executeQuery();
            while (rs.next()) {
                consoleid = rs.getString("consoleid");
                KvmConsole c = loadById(consoleid);
                if (c != null) {
                    v.addElement(c);
                }
            }
            consoles = new KvmConsole[v.size()];
            v.copyInto(consoles);
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return consoles;
    }

    /**
     * Uses currPort -1, which never equals a real port number, and includes the slave ports of
     * cascaded servers.
     */
    public String[] findAvailablePortsByCsId(int csId, int currConsoleId) {
        return findAvailablePortsByCsId(csId, currConsoleId, -1, true);
    }

    /**
     * Builds the port choices for a console on server csId. It starts with ports 1..maxPort that
     * no live KVM console uses, removes ports taken by cascade links, optionally adds "child.n"
     * slave ports, and appends "RDP Only" while the RDP count stays below maxPort. currConsoleId
     * and currPort keep the ports already held by the console being edited in the list. The
     * cascades and maxPort come from other DAOs before any connection here is opened.
     */
    public String[] findAvailablePortsByCsId(int csId, int currConsoleId, int currPort, boolean includeSlaves) {

        Vector<String> v = new Vector<String>();

        Vector<String> avail = new Vector<String>();

        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // get existing cascades for this cs, the open slave ports are not avail
        Cascade[] cascades = CascadeDAO.getInstance().findCascadesByParentIdAndConsoleType(csId, APMConstants.CONSOLE_TYPE_KVM);

        // get max port for this cs
        int maxPort = CsDAO.getInstance().getCsMaxport(csId, APMConstants.CONSOLE_TYPE_KVM);

        // Set to the edited console's kvmport, to "-1" for a new console, or left null if that
        // console id has no KVM row. Ports equal to it stay offered even though they appear in v.
        String currentPort = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            // remove from the mix all ports opened on this cs
            String cmd = "SELECT kvmport FROM CONSOLE WHERE csid = ? AND consoletypeid=2 AND status != 'Deleted'";

            log.info("findAvailablePortsByCsId " + cmd);
            pstmt = dbconn.prepareStatement(cmd);
            pstmt.setInt(1, csId);
            rs = pstmt.executeQuery();
            // v collects the kvmport strings of every live KVM console on this server, including
            // slave ports written as "child.n".
            while (rs.next()) {
                v.addElement(rs.getString("kvmport"));
            }
            
            if (currConsoleId > 0){
              cmd = "SELECT kvmport FROM CONSOLE WHERE consoleid = ? AND consoletypeid=2 LIMIT 1";
              pstmt = dbconn.prepareStatement(cmd);
              pstmt.setInt(1, currConsoleId);
              rs = pstmt.executeQuery();
              if (rs.next()) {
                  currentPort = rs.getString("kvmport");
              }
            }
            else
              currentPort = "-1";


        } catch (Exception ex) {
            throw new DAORuntimeException("problem in findAvailablePortsByCsId(" + csId + ")", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        // get all ports 1-max
        int i;
        // Comparisons are on strings, so a stored kvmport counts as used only if it reads exactly
        // like Integer.toString(i). Example: maxPort 4, used {"1","3"}, editing the console on "3"
        // gives avail {"2","3","4"}.
        for (i = 1; i <= maxPort; i++) {
            String port = Integer.toString(i);
            // add only if it is not in v (in use)
            // the port of the current console is added no matter what
            if ((!v.contains(port)) || (port.equals(currentPort)) || (port.equals(Integer.toString(currPort)))) {
                avail.addElement(port);
            }
        }

        // for all cs slaves that are cascaded from this one, add the 1..n values
        // if not bought or open
        for (i = 0; i < cascades.length; i++) {
            // always add open port
            String currP = Integer.toString(currPort);
            // port1 and port2 are the ports a cascade link occupies. They are removed from the
            // choices unless they equal currPort, which keeps the edited console's own port
            // available.
            String p1 = Integer.toString(cascades[i].getPort1());
            String p2 = Integer.toString(cascades[i].getPort2());
            if (!p1.equals(currP) && avail.contains(p1)) {
                avail.remove(p1);

            }
            if (!p2.equals(currP) && avail.contains(p2)) {
                avail.remove(p2);
            }

            // if option is on (for add, not edit when nobody can be added), add the slave ports too
            if (includeSlaves){
                for (int j = 1; j <= cascades[i].getNumPorts(); j++) {
                    String port = cascades[i].getChildName() + "." + j;
                    // add only if not in use, or if it is the current console's port
                    if (!v.contains(port) || port.equals(currentPort)) {
                        avail.addElement(port);
                    }
                }
            }
        }

        // test to see if we have available RDP virtual ports to connect
        dbconn = null;
        pstmt = null;
        rs = null;
        boolean availabeRdpVirtualPorts = true;
        try {
            int count=0;
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(COUNT_RDP_CONSOLES_SQL);
            pstmt.setInt(1, csId);
            rs = pstmt.executeQuery();
            if (rs.next()){
                count = rs.getInt(1);
                // no more than the maxport of RDPs.
                availabeRdpVirtualPorts = (count < maxPort); 
            }
        } catch (Exception ex) {
            throw new DAORuntimeException("problem in findAvailablePortsByCsId(" + csId + ")", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        
        // If the count query returned no row, availabeRdpVirtualPorts keeps its true default and
        // "RDP Only" is still offered.
        if (availabeRdpVirtualPorts)
            avail.addElement("RDP Only");

        log.info("done with findAvailablePortsByCsId, size= " + avail.size());

        String[] availablePorts = new String[avail.size()];
        avail.copyInto(availablePorts);
        return availablePorts;

    }

    /**
     * Returns the id of a live console with this name that is not on server notFromThisDeviceId,
     * or 0 when there is none. With several matches, the first row the database returns is used.
     */
    public int getConsoleId(String consoleName, int notFromThisDeviceId) {
        int consoleid = 0;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_CONSOLEID_SQL);
            pstmt.setString(1, consoleName);
            pstmt.setString(2, "Deleted");
            pstmt.setInt(3, notFromThisDeviceId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                consoleid = rs.getInt("consoleid");

            }
        } catch (Exception ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        log.info("done with queryConsoleId, consoleid= " + consoleid);
        return consoleid;
    }

    /**
     * Passes 0 as the excluded server, so only consoles on a server with csid 0 are skipped.
     */
    public int getConsoleId(String consolename) {
        return getConsoleId(consolename, 0);
    }

    /**
     * Updates the console row and then its protocol row. Zero rows updated, caused by a wrong id
     * or a ts that no longer matches, throws NoDataUpdatedException before the protocol update
     * runs.
     */
    public void save(KvmConsole console) throws NoDataUpdatedException {
        log.info("updating console " + console.getConsoleName());
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UPDATE_KVMCONSOLE_SQL);
            pstmt.setInt(1, console.getCsId());
            pstmt.setString(2, console.getConsoleName());
            pstmt.setString(3, console.getPort());
            pstmt.setString(4, console.getKvmPort());
            pstmt.setString(5, console.getSlaveName());
            pstmt.setString(6, console.getLocation());
            pstmt.setString(7, console.getDescription());
            pstmt.setString(8, console.getMachineName());
            pstmt.setString(9, console.getMachineType());
            pstmt.setString(10, console.getOsType());
            pstmt.setString(11, console.getOsVersion());
            pstmt.setString(12, console.getStatus());
            pstmt.setInt(13, console.getUploadStatus());
            pstmt.setString(14, console.getNnmSelectionName());
            pstmt.setTimestamp(15, console.getTimestamp());
            pstmt.setInt(16, console.getConsoleId());
            int rows = pstmt.executeUpdate();
            // The protocol update runs on its own connection after this one has already executed,
            // so a failure there leaves the console row changed.
            if (rows == 0) {
                throw new NoDataUpdatedException("No console was saved for consoleid = " + console.getConsoleId() + " and ts = " + console.getTimestamp());
            }

            //save RDP data
            saveConsoleTypeProtocol(console);

        } catch (SQLException ex) {
            throw new DAORuntimeException("problem saving console in database eventid= " + console.getConsoleName(), ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("updated console id=" + console.getConsoleId());
    }

    /**
     * Updates the RDP fields by consoleid. A console with no protocol row updates nothing and
     * raises NoDataUpdatedException to save's caller.
     */
    private void saveConsoleTypeProtocol(KvmConsole console) throws NoDataUpdatedException {
        log.info("updating console " + console.getConsoleName());
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            
            pstmt = dbconn.prepareStatement(UPDATE_CONSOLETYPEPROTOCOL_SQL);
            pstmt.setString(1, console.getRdpServerIp());
            pstmt.setString(2, console.getRdpViewerPort());
            pstmt.setString(3, console.getRdpStatus());
            pstmt.setInt(4, console.getSelectedRdpRoutingType());
            pstmt.setString(5, console.getRdpServerName());
            pstmt.setInt(6, console.getConsoleId());
            int rows = pstmt.executeUpdate();
            if (rows == 0) {
                throw new NoDataUpdatedException("No console was saved for consoleid = " + console.getConsoleId() + " and ts = " + console.getTimestamp());
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem saving console in database eventid= " + console.getConsoleName(), ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("updated console id=" + console.getConsoleId());
    }

    /**
     * Deletes every CONSOLE row with this name outright, deleted-status rows included; the
     * protocol rows are not touched by this statement.
     */
    public void remove(String consoleName) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_BY_CONSOLENAME_SQL);
            pstmt.setString(1, consoleName);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting console from database consolename= " + consoleName, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("deleted consolename=" + consoleName);
    }

    /**
     * Marks every console on the server as "Deleted", whatever its console type; the rows
     * themselves stay.
     */
    public void removeByCsId(String csId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_BY_CSID_SQL);
            pstmt.setString(1, "Deleted");
            pstmt.setString(2, csId);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting console from database csid= " + csId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("deleted csid=" + csId);

    }

    /**
     * Finds the child server's csname and marks as "Deleted" every console whose name starts with
     * that name followed by a dot. Example: csname "sw2" gives the LIKE pattern "sw2.%", which
     * matches "sw2.1" and "sw2.12".
     */
    public void removeByChildId(String childId) throws NoDataRemovedException {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SELECT_BY_CSID_SQL);
            pstmt.setString(1, childId);
            rs = pstmt.executeQuery();
            String csname = null;
            if (rs.next()) {
                csname = rs.getString("csname");
            } else {
                // An unknown csid throws NoDataRemovedException. It is not an SQLException, so it
                // passes the catch unchanged while finally still closes the resources.
                throw new NoDataRemovedException("problem no csname found for csid= " + childId);
            }

            // A null csname column skips the update silently and the method still returns
            // normally.
            if (csname != null) {
                pstmt = dbconn.prepareStatement(REMOVE_BY_LIKE_CONSOLENAME_SQL);
                pstmt.setString(1, "Deleted");
                String pattern = csname + ".%";
                pstmt.setString(2, pattern);
                pstmt.executeUpdate();
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting console from database csid " + childId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("deleted csid=" + childId);
    }

    /**
     * Soft delete: the row stays with status "Deleted", so loadById can still load it while load
     * and findValidKvmConsole cannot.
     */
    public void removeById(String consoleId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_BY_ID_SQL);
            pstmt.setString(1, "Deleted");
            pstmt.setString(2, consoleId);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting console from database consoleid= " + consoleId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("removed consoleid=" + consoleId);
    }

    /**
     * Returns the same count the port finder compares with maxPort, or 0 if the query yields no
     * row. A failure is rethrown as DAORuntimeException.
     */
    public int countRdpByCsId(int csId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        int count = 0;
        try {
            dbconn = ConnectionPool.getDBConnection();
            
            pstmt = dbconn.prepareStatement(COUNT_RDP_CONSOLES_SQL);
            pstmt.setInt(1, csId);
            rs = pstmt.executeQuery();
            if (rs.next()){
                count = rs.getInt(1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem get rdp count by csid = " + csId);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return count;
    }

    /**
     * Builds lightweight consoles for the enabled RDP entries on a server, carrying only IP,
     * server name, viewer port and port. It returns an empty array when none exist.
     */
    public KvmConsole[] findKvmRdpsByCsId(int csid) {
        Vector v = new Vector();
        KvmConsole[] consoles = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String consoleid = "";
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_RDPS_BY_CSID);
            pstmt.setInt(1, csid);
            pstmt.setString(2, "Enable");
            rs = pstmt.executeQuery();
            while (rs.next()) {

                KvmConsole c = new KvmConsole();
                c.setRdpServerIp(rs.getString("cp.ipaddress"));
                // The RDP server name is filled with the IP address rather than the stored name
                // column.
                c.setRdpServerName(c.getRdpServerIp());
                c.setRdpViewerPort(rs.getString("cp.viewerport"));
                // For "RDP Only" consoles the port field keeps that marker; otherwise it carries
                // the console name, which for slave ports looks like "child.n".
                if (rs.getString("port").equals("RDP Only")){
                    c.setPort(rs.getString("port"));
                }
                else {
                    c.setPort(rs.getString("consolename"));
                }
                v.addElement(c);
            }
            consoles = new KvmConsole[v.size()];
            v.copyInto(consoles);
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return consoles;
    }
    
 
    /**
     * Gives the base DAO this class's logger, so its shared helpers log under KvmConsoleDAO.
     */
    @Override
    protected Logger getLogger() {
        return log;
    }
}
