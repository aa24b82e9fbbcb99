/*
 * Reads and writes rows of the CONSOLE table; each method borrows its own connection from
 * ConnectionPool and passes it, with the statement and result set, to the base class's close in a
 * finally block. The list finders first select only consoleid values and then call loadById for
 * each one, so every returned CsConsole is built by the same join with CONSOLESERVER and PROFILE,
 * and rows that fail that join are dropped. Removal is normally a status change to "Deleted",
 * which many queries filter out. save() uses the timestamp set by the load methods as a version
 * check, so a console must be loaded before it is saved. findAvailablePorts combines getPortsTaken
 * with the device model's port count.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.CsConsole;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class CsConsoleDAO extends DataSourceBaseDAO {
	private static final Logger log = Logger.getLogger(CsConsoleDAO.class);
	/**
	 * Created lazily by getInstance and shared by every caller afterwards.
	 */
	private static CsConsoleDAO instance = null;

	private CsConsoleDAO() {}

	/**
	 * Returns the singleton instance of the CsConsoleDAO.
	 */
	public static CsConsoleDAO getInstance() {
		if (instance == null)
			instance = new CsConsoleDAO();
		return instance;
	}

	/**
	 * DEFAULT_ORDER shares the value 0 with ORDER_NAME_ASCENDING, so getOrder treats them alike:
	 * both give " order by consolename". Values 0 to 9 are the only ones getOrder maps; even
	 * values sort ascending and odd values descending.
	 */
	public static final int DEFAULT_ORDER             = 0;
	public static final int ORDER_NAME_ASCENDING      = 0;
	public static final int ORDER_NAME_DESCENDING     = 1;
	public static final int ORDER_DEVICE_ASCENDING    = 2;
	public static final int ORDER_DEVICE_DESCENDING   = 3;
	public static final int ORDER_LOCATION_ASCENDING  = 4;
	public static final int ORDER_LOCATION_DESCENDING = 5;
	public static final int ORDER_DESCRIPTION_ASCENDING  = 6;
	public static final int ORDER_DESCRIPTION_DESCENDING = 7;
	public static final int ORDER_STATUS_ASCENDING    = 8;
	public static final int ORDER_STATUS_DESCENDING   = 9;

	/**
	 * Placeholders 1 to 20 set columns, and 21 and 22 pick the row. Matching on ts as well as
	 * consoleid makes the update a version check: if the stored ts no longer equals the one read
	 * earlier, zero rows change. The column order differs from INSERT_CONSOLE_SQL
	 * (remoteDataBuffer is 13th here, 17th there), so the setter lists in save and create cannot
	 * be swapped.
	 */
	private static String SAVE_SQL =
		"UPDATE CONSOLE set csid=?,consolename=?, port=?, location=?,description=?,machinename=?,machinetype=?,ostype=?,osversion=?,profileid=?,authentication=?,connection=?,remoteDataBuffer=?,logrotatefreq=?,logrotatesize=?,status=?,uploadStatus=?, nnmselectionname=?, logrotatecompress=?,logrotateoption=? WHERE ts = ? AND consoleid = ?";

	/**
	 * Has 21 placeholders, the last being consoletypeid, which SAVE_SQL never changes; create
	 * binds them in exactly this column order.
	 */
	private static String INSERT_CONSOLE_SQL = 
				"INSERT INTO CONSOLE (consolename, csid, port, location, description,"+
				" machinename, machinetype, ostype, osversion, profileid, authentication, connection,"+
				"logrotatefreq, logrotatesize, status, uploadStatus, remoteDataBuffer, nnmselectionname,"+
				" logrotatecompress, logrotateoption, consoletypeid)"+
				"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, ?)";

	/**
	 * Callers bind parameter 2 to "Deleted", so soft-deleted consoles are left out; ordering by
	 * port keeps findConsolesByCsId results in port order.
	 */
	private static String FIND_CONSOLE_BY_CSID_SQL = 
				"SELECT CONSOLE.consoleid FROM CONSOLE where csid=? "+
				"AND status != ? "+
				"ORDER BY port";

	/**
	 * Requires status to equal the bound value instead of excluding deleted rows.
	 * findEnabledConsolesByCsIdOrderByPort appends its ORDER BY to this text, which works because
	 * the text ends with the last condition.
	 */
	private static String FIND_ENABLEDCONSOLE_BY_CSID_SQL = "SELECT consolename FROM CONSOLE where csid=?" + " AND status = ?";
	private static String FIND_CONSOLEID_BY_CSID_SQL = "SELECT CONSOLE.consoleid FROM CONSOLE where csid= ? "+
				   "AND status != ? ORDER BY port";

	private static String GET_CONSOLENAME_SQL = "SELECT consolename FROM CONSOLE where  consoleid = ? ";
	/**
	 * The csid != ? condition excludes the consoles of one device; getConsoleId(String) binds 0
	 * there.
	 */
	private static String GET_CONSOLEID_SQL = "SELECT consoleid from CONSOLE where consolename = ?"+
					" AND  status != ? and csid != ? ";

	/**
	 * This and REMOVE_BY_CSID_SQL soft-delete by setting status, keeping the row; the DELETE
	 * statements below remove rows physically instead.
	 */
	private static String REMOVE_BY_ID_SQL = "UPDATE CONSOLE SET status = ? WHERE consoleid=?";
	private static String DELETE_BY_ID_SQL = "DELETE FROM CONSOLE WHERE consoleid=?";
	private static String REMOVE_BY_CSID_SQL = "UPDATE CONSOLE SET CONSOLE.status = ? WHERE CONSOLE.csid = ?";
	private static String REMOVE_SQL = "DELETE FROM CONSOLE WHERE consolename=?";
	private static String REMOVE_BY_CONSOLENAME_SQL = "DELETE FROM CONSOLE WHERE consolename = ?";

	/**
	 * The inner joins mean that a console whose CONSOLESERVER or PROFILE row is missing yields no
	 * row, and the load returns null. No status filter is applied, so soft-deleted consoles load
	 * too.
	 */
	private static String LOAD_BY_ID_SQL = "SELECT CONSOLESERVER.status,CONSOLE.status, CONSOLE.uploadStatus, CONSOLE.*, csname, PROFILE.profilename, PROFILE.profileid,CONSOLE.ts FROM CONSOLE, CONSOLESERVER, PROFILE "+
						"WHERE consoleid= ? "+
						"AND CONSOLE.profileid = PROFILE.profileid AND CONSOLE.csid = CONSOLESERVER.csid ";

	/**
	 * Same columns and joins as LOAD_BY_ID_SQL; the second parameter is bound to "Deleted" so a
	 * soft-deleted console gives no row.
	 */
	private static String FIND_VALID_CSCONSOLE_SQL = "SELECT CONSOLESERVER.status,CONSOLE.status, CONSOLE.uploadStatus, CONSOLE.*, csname, PROFILE.profilename, PROFILE.profileid,CONSOLE.ts FROM CONSOLE, CONSOLESERVER, PROFILE "+
						"WHERE consoleid= ? "+
				                "AND CONSOLE.status != ? and CONSOLE.profileid = PROFILE.profileid AND CONSOLE.csid = CONSOLESERVER.csid "+
					         "LIMIT 1";

	/**
	 * The parameters are the console type name, the device name (csname), then "Deleted". Joining
	 * through CSTYPE and DEVICETYPE means a console appears only when its device's model and type
	 * rows both exist; DEVICETYPE adds a join condition but no selected column.
	 */
	private static String FIND_CONSOLE_BY_DEVICENAME_AND_TYPENAME_SQL =
						 "SELECT CONSOLE.consoleid "+
						 "FROM CONSOLE, DEVICETYPE, CONSOLESERVER, CSTYPE, CONSOLETYPE "+
						 "where CONSOLE.csid = CONSOLESERVER.csid "+
						 "AND CONSOLESERVER.model = CSTYPE.cstypeid "+
						 "AND CSTYPE.type = DEVICETYPE.devicetypeid "+
						 "AND CONSOLE.consoletypeid = CONSOLETYPE.consoletypeid AND CONSOLETYPE.consoletypename = ? "+
						 "AND CONSOLESERVER.csname = ? "+
				                 "AND CONSOLE.status != ? ORDER BY CONSOLE.port";


	/**
	 * Parameters: the console type name, then the status to exclude.
	 */
	private static String FIND_CONSOLE_BY_TYPENAME_SQL = 
						 "SELECT CONSOLE.consoleid FROM CONSOLE, DEVICETYPE, CONSOLESERVER, CSTYPE, CONSOLETYPE "+
				                 "where CONSOLE.csid = CONSOLESERVER.csid AND CONSOLESERVER.model = CSTYPE.cstypeid "+
						 "AND CSTYPE.type = DEVICETYPE.devicetypeid "+
						 "AND CONSOLE.consoletypeid = CONSOLETYPE.consoletypeid AND CONSOLETYPE.consoletypename = ? "+
				                 "AND CONSOLE.status != ? ORDER BY CONSOLE.port";

	/**
	 * Same joins as the type-name queries but without a type filter; its single parameter is the
	 * status to exclude.
	 */
	private static String FIND_CONSOLES_SQL = "SELECT CONSOLE.consoleid FROM CONSOLE, DEVICETYPE, CONSOLESERVER, CSTYPE, CONSOLETYPE where CONSOLE.csid = CONSOLESERVER.csid AND CONSOLESERVER.model = CSTYPE.cstypeid AND CSTYPE.type = DEVICETYPE.devicetypeid AND CONSOLE.consoletypeid = CONSOLETYPE.consoletypeid AND CONSOLE.status != ? ORDER BY CONSOLE.port";

	/**
	 * The first SELECT lists ports of the device's other non-deleted consoles; the second
	 * parameter excludes one console so that its own port is not counted. The second SELECT lists
	 * port1 of non-deleted cascade links where this device is the parent, the parent's type is 1
	 * or 0 and the child's type is '6'. The parameters are csid, consoleid, csid, csid. UNION
	 * drops duplicate ports before ordering.
	 */
	private static String FIND_PORTS_TAKEN_BY_CSID = "(SELECT port FROM CONSOLE WHERE csid=? AND consoleid !=? AND status != 'Deleted' ) UNION (SELECT c.port1 AS port FROM (CASCADES AS c  JOIN CONSOLESERVER AS cs ON (c.childid = cs.csid)) JOIN CONSOLESERVER AS pcs ON (c.parentid = pcs.csid) WHERE c.parentid =? AND pcs.csid = ? AND c.status != 'Deleted' AND pcs.status != 'Deleted' AND cs.status != 'Deleted' AND pcs.type IN (1,0) AND cs.type= '6') ORDER BY port"; 

	protected PreparedStatement loadByIdpStmt;
	protected PreparedStatement loadStmt;

	/**
	 * Creates a new row in the database that will have the same attributes
	 * as the information containd in the given {@link CsConsole} object.
	 * 
	 * @param console the value object
	 * @return the generated key of the newly created row, or -1 if none was returned
	 */
	public int create(CsConsole console) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int res = -1;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_CONSOLE_SQL);

			pstmt.setString(1, console.getConsoleName());
			pstmt.setInt(2, console.getCsId());
			pstmt.setString(3, console.getPort());
			pstmt.setString(4, console.getLocation());
			pstmt.setString(5, console.getDescription());
			pstmt.setString(6,  console.getMachineName());
			pstmt.setString(7,  console.getMachineType());
			pstmt.setString(8,  console.getOsType());
			pstmt.setString(9,  console.getOsVersion());
			pstmt.setInt(10, console.getProfileId());
			pstmt.setString(11, console.getAuthentication());
			pstmt.setString(12, console.getConnection());
			pstmt.setString(13, console.getLogRotateFreq());
			pstmt.setInt(14, console.getLogRotateSize());
			pstmt.setString(15, console.getStatus());
			pstmt.setInt(16, console.getUploadStatus());
			pstmt.setInt(17, console.getRemoteDataBuffer());
			pstmt.setString(18, console.getNnmSelectionName());
			pstmt.setString(19,  console.getLogRotateCompress());
			pstmt.setString(20,  console.getLogRotateOption());
			pstmt.setInt(21, console.getConsoleTypeId());

			// The key is read from the same statement after the insert; the log line after the
			// finally block is reached only when neither step threw.
			pstmt.executeUpdate();
			res = getGeneratedKey(pstmt);
		} catch (Exception ex) {
			// create declares no checked exceptions, so any failure, including a constraint
			// violation, leaves as DAORuntimeException carrying the console name and the cause.
			throw new DAORuntimeException("problem inserting console to database" + " consolename= " + console.getConsoleName(),
			ex);
		} finally {
			// Runs on every exit path, so the connection and statement reach close even when the
			// insert throws.
			close(dbconn, pstmt, null);
		}
		log.info("created console " + console.getConsoleName());
		return res;
	}

	public CsConsole load(String consolename) {
		return load(consolename, false);
	}

	/**
	 * Loads the first console with this name whose status is not "Deleted", joined with its device
	 * and profile; returns null when no such row exists or the device or profile row is missing.
	 * The timestamp it sets is what save() later matches against.
	 */
	public CsConsole load(String consolename, boolean haveConnection) {
		CsConsole console = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
            // Unlike LOAD_BY_ID_SQL, this inline query drops "Deleted" consoles and stops at one
            // row; with no ORDER BY, the database decides which of several same-named consoles is
            // returned. CONSOLE.* supplies the ts column read below.
            pstmt = dbconn.prepareStatement("SELECT CONSOLESERVER.status,CONSOLE.status, CONSOLE.uploadStatus, CONSOLE.*, csname, PROFILE.profilename, PROFILE.profileid FROM CONSOLE, CONSOLESERVER, PROFILE "+
                "WHERE consolename= ? "+
                " AND CONSOLE.csid = CONSOLESERVER.csid AND CONSOLE.profileid = PROFILE.profileid AND CONSOLE.status != \"Deleted\" LIMIT 1");

			pstmt.setString(1, consolename);

			rs = pstmt.executeQuery();
			if (rs.next()) {
				console = new CsConsole();
				// Columns 1 to 3 are read by position because two columns named status come back:
				// index 1 is CONSOLESERVER.status and index 2 is CONSOLE.status, following the
				// SELECT order.
				console.setCsStatus(rs.getString(1));
				console.setStatus(rs.getString(2));
				console.setUploadStatus(rs.getInt(3));
				console.setConsoleId(rs.getInt("consoleid"));
				console.setConsoleName(rs.getString("consolename"));
				console.setCsName(rs.getString("csname"));
				console.setCsId(rs.getInt("csid"));
				console.setPort(rs.getString("port"));
				console.setLocation(rs.getString("location"));
				console.setDescription(rs.getString("description"));
				console.setMachineName(rs.getString("machinename"));
				console.setMachineType(rs.getString("machinetype"));
				console.setOsType(rs.getString("ostype"));
				console.setOsVersion(rs.getString("osversion"));
				console.setProfileName(rs.getString("PROFILE.profilename"));
				console.setProfileId(rs.getInt("profileid"));
				console.setAuthentication(rs.getString("authentication"));
				console.setConnection(rs.getString("connection"));
				console.setRemoteDataBuffer(rs.getInt("remoteDataBuffer"));
				console.setLogRotateFreq(rs.getString("logrotatefreq"));
				console.setNnmSelectionName(rs.getString("nnmselectionname"));
				console.setLogRotateSize(rs.getInt("logrotatesize"));
				console.setLogRotateCompress(rs.getString("logrotatecompress"));
				console.setLogRotateOption(rs.getString("logrotateoption"));
				console.setTimestamp(rs.getTimestamp("ts"));
				System.out.println("load: ts=" + console.getTimestamp());
			}
		} catch (Exception ex) {
			throw new DAORuntimeException("problem loading console from database consolename= " + consolename, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return console;
	}

	public CsConsole loadById(String consoleId) {
		return loadById(consoleId, false);
	}

	/**
	 * Binds the id with setString, leaving the conversion to the database; returns null when no
	 * row matches, including when the device or profile join fails.
	 */
	public CsConsole loadById(String consoleId, boolean haveConnection) {
		CsConsole console = null;
		Connection dbconn = null;
        PreparedStatement pstmt = null;	
		ResultSet rs = null;

		try {
            dbconn = ConnectionPool.getDBConnection();
	        pstmt = dbconn.prepareStatement(LOAD_BY_ID_SQL);
			pstmt.setString(1, consoleId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				console = new CsConsole();
				console.setCsStatus(rs.getString(1));
				console.setStatus(rs.getString(2));
				console.setUploadStatus(rs.getInt(3));
				console.setConsoleId(rs.getInt("consoleid"));
				console.setConsoleName(rs.getString("consolename"));
				console.setCsName(rs.getString("csname"));
				console.setCsId(rs.getInt("csid"));
				console.setPort(rs.getString("port"));
				console.setLocation(rs.getString("location"));
				console.setDescription(rs.getString("description"));
				console.setMachineName(rs.getString("machinename"));
				console.setMachineType(rs.getString("machinetype"));
				console.setOsType(rs.getString("ostype"));
				console.setOsVersion(rs.getString("osversion"));
				console.setProfileName(rs.getString("PROFILE.profilename"));
				console.setProfileId(rs.getInt("profileid"));
				console.setAuthentication(rs.getString("authentication"));
				console.setConnection(rs.getString("connection"));
				console.setRemoteDataBuffer(rs.getInt("remoteDataBuffer"));
				console.setLogRotateFreq(rs.getString("logrotatefreq"));
				console.setNnmSelectionName(rs.getString("nnmselectionname"));
				console.setLogRotateSize(rs.getInt("logrotatesize"));
				console.setLogRotateCompress(rs.getString("logrotatecompress"));
				console.setLogRotateOption(rs.getString("logrotateoption"));
				console.setTimestamp(rs.getTimestamp("ts"));
			}
		} catch (Exception ex) {
			throw new DAORuntimeException("problem loading console from database consolename= " + consoleId, ex);
		} finally {
            close(dbconn, pstmt, rs);
		}
		return console;
	}

	/**
	 * Returns the non-deleted consoles on device csId that use this port. Each row is rebuilt
	 * through loadById, which takes its own pooled connection while this one is still open, so n
	 * matches cost n+1 queries.
	 */
	public CsConsole[] findConsolesWithPortAndCsid(int csId, String port) {
		// This local string shadows the field of the same name, so the UNION query in the field is
		// not the one that runs here.
		String FIND_PORTS_TAKEN_BY_CSID ="SELECT * FROM CONSOLE WHERE csid=?  AND port =? AND status != 'Deleted'";
		// Declared as Vector<Console>, but only CsConsole objects are added, which is what lets
		// copyInto fill a CsConsole[] without an ArrayStoreException.
		Vector<Console> v = new Vector<Console>();
		CsConsole[] consoles = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_PORTS_TAKEN_BY_CSID);
			pstmt.setInt(1, csId);
			pstmt.setString(2, port);
			rs = pstmt.executeQuery();

			while (rs.next()) {
                String consoleid = rs.getString("consoleid");
                CsConsole c = loadById(consoleid, true);
                // loadById returns null when its joins find nothing, so the array can be shorter
                // than the number of matching rows.
                if (c != null) {
                    v.addElement(c);
                }
			}
			// Sized from the vector, so no matches give an empty array rather than null.
			consoles = new CsConsole[v.size()];
			v.copyInto(consoles);
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding whether the device with port and csid in database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return consoles;
	}


	/**
	 * Returns non-deleted consoles whose console type name equals type, in port order, or an empty
	 * array when none match.
	 */
	public CsConsole[] findConsolesByConsoleType(String type) {
		Vector<CsConsole> v = new Vector<CsConsole> ();
		CsConsole[] consoles = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CONSOLE_BY_TYPENAME_SQL);
			pstmt.setString(1,type);
			pstmt.setString(2,"Deleted");
			rs = pstmt.executeQuery();

			int maxattrib = 0;
			while (rs.next()) {
                String consoleid = rs.getString("consoleid");
		        CsConsole c = loadById(consoleid,true);
		        if (c != null) 
		        	v.addElement(c);
			}
			consoles = new CsConsole[v.size()];
			v.copyInto(consoles);
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding consoles from database");
		} finally{
			close(dbconn,pstmt,rs);
		}
		return consoles;
	}

	public CsConsole[] findConsolesByDeviceNameAndConsoleType(String deviceName, String type) {
		Vector<CsConsole> v = new Vector<CsConsole> ();
		CsConsole[] consoles = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CONSOLE_BY_DEVICENAME_AND_TYPENAME_SQL);
			// Binding follows the order of the query text: type first, then device name, then the
			// excluded status.
			pstmt.setString(1,type);
			pstmt.setString(2,deviceName);
			pstmt.setString(3,"Deleted");
			rs = pstmt.executeQuery();

			int maxattrib = 0;
			while (rs.next()) {
	                String consoleid = rs.getString("consoleid");
			        CsConsole c = loadById(consoleid,true);
			        if (c != null)
		        		v.addElement(c);
			}
			consoles = new CsConsole[v.size()];
			v.copyInto(consoles);
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding consoles from database");
		} finally{
			close(dbconn,pstmt,rs);
		}
		return consoles;
	}

	/**
	 * Collects the port strings from FIND_PORTS_TAKEN_BY_CSID; csId is bound three times because
	 * the query names the device in three places.
	 */
	public Vector<String> getPortsTaken(int csId, int consoleId) {
		Vector<String> portsTaken = new Vector<String>();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_PORTS_TAKEN_BY_CSID);
			pstmt.setInt(1, csId);
			pstmt.setInt(2, consoleId);
			pstmt.setInt(3, csId);
			pstmt.setInt(4, csId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
                          portsTaken.add(rs.getString("port"));
			}
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding available ports in the database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return portsTaken ;
	}
	

	public CsConsole[] findConsoles() {
		Vector<CsConsole> v = new Vector<CsConsole> ();
		CsConsole[] consoles = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CONSOLES_SQL);
			pstmt.setString(1,"Deleted");
			rs = pstmt.executeQuery();

			while (rs.next()) {
                                String consoleid = rs.getString("consoleid");
                                CsConsole c = loadById(consoleid, true);
                                if (c != null) {
                                        v.addElement(c);
                                }
				
			}
			consoles = new CsConsole[v.size()];
			v.copyInto(consoles);
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding consoles from database");
		} finally{
			close(dbconn,pstmt,rs);
		}
		return consoles;
	}

	/**
	 * Gets the max port number of the device's ModelType port table and
	 * determines which of the ports 1..max are not taken.
	 *
	 *  For example if the max ports for the modeltype is 2, and port 1 is taken, the result is ["2"].
	 * @param csId is used to get the max ports from model type port
	 * @param consoleId console whose own port is not counted as taken
	 * @return the available ports, or an empty array if the max port cannot be found
	 */
	public String[] findAvailablePorts(int csId, int consoleId)
	{
		Vector<String> portsAvailableTemp = new Vector<String>();
		// Runs before the max-port lookup, so this query is issued even when the lookup then fails
		// and an empty array is returned.
		Vector portsTaken = getPortsTaken(csId, consoleId);

		//This will catch any configuration issues
		int maxPort = 0;
		try
		{
			// An ObjectNotFoundException from the lookup ends the method with an empty array, and
			// other exceptions propagate; a maxPort of 0 makes the loop run zero times, which also
			// gives an empty array.
			maxPort = ModelTypePortsDAO.getInstance().loadByCsId(csId).getMaxPort();
		}
		catch (ObjectNotFoundException exp)
		{
			log.debug("Enable to find the maxport of the device with csid = " +csId, exp);
			return new String[]{};
		}

		for (int i = 1; i <= maxPort; i++)
		{
			String port = Integer.toString(i);
			// contains compares strings, so a taken port counts only if it is stored in the plain
			// decimal form that Integer.toString produces. With maxPort 4 and taken ["1","3"], the
			// loop yields ["2","4"].
			if (!portsTaken.contains(port))
				portsAvailableTemp.addElement(port);
		}
		String[] portsAvailable = new String[portsAvailableTemp.size()];
		portsAvailableTemp.copyInto(portsAvailable);
		return portsAvailable;
	}

	/**
	 * Works like loadById, but returns null for a soft-deleted console as well as for a missing
	 * one; the id is bound as a string.
	 */
	public CsConsole findValidCsConsole(String consoleId) {
		CsConsole console = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_VALID_CSCONSOLE_SQL);

			pstmt.setString(1, consoleId);
			pstmt.setString(2, "Deleted");

			rs = pstmt.executeQuery();
			if (rs.next()) {
				console = new CsConsole();
				console.setCsStatus(rs.getString(1));
				console.setStatus(rs.getString(2));
				console.setUploadStatus(rs.getInt(3));
				console.setConsoleId(rs.getInt("consoleid"));
				console.setConsoleName(rs.getString("consolename"));
				console.setCsName(rs.getString("csname"));
				console.setCsId(rs.getInt("csid"));
				console.setPort(rs.getString("port"));
				console.setLocation(rs.getString("location"));
				console.setDescription(rs.getString("description"));
				console.setMachineName(rs.getString("machinename"));
				console.setMachineType(rs.getString("machinetype"));
				console.setOsType(rs.getString("ostype"));
				console.setOsVersion(rs.getString("osversion"));
				console.setProfileName(rs.getString("PROFILE.profilename"));
				console.setProfileId(rs.getInt("profileid"));
				console.setAuthentication(rs.getString("authentication"));
				console.setConnection(rs.getString("connection"));
				console.setRemoteDataBuffer(rs.getInt("remoteDataBuffer"));
				console.setNnmSelectionName(rs.getString("nnmselectionname"));
				console.setLogRotateFreq(rs.getString("logrotatefreq"));
				console.setLogRotateSize(rs.getInt("logrotatesize"));
				console.setLogRotateCompress(rs.getString("logrotatecompress"));
				console.setLogRotateOption(rs.getString("logrotateoption"));
				console.setTimestamp(rs.getTimestamp("ts"));
			}
		} catch (Exception ex) {
			throw new DAORuntimeException("problem loading console from database consolename= " + consoleId, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return console;
	}

	/**
	 * Returns a fragment that starts with a space so it can be appended directly to a query; for
	 * example, 5 gives " order by CONSOLE.location DESC, consolename". In the two-key orders, DESC
	 * applies only to the first key, so ties fall back to ascending consolename; the device orders
	 * also sort by port before name. An unknown value prints a message and returns the empty
	 * string, which leaves the query unordered.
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
			default:
				System.out.println("Error: dont know order " + orderBy);
		}
		return order;
	}

	/**
	 * Returns the device's non-deleted consoles in port order, each fully loaded, or an empty
	 * array if it has none.
	 */
	public CsConsole[] findConsolesByCsId(int csid) {
		Vector<CsConsole> v = new Vector<CsConsole>();
		CsConsole[] consoles = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CONSOLE_BY_CSID_SQL);
			pstmt.setInt(1, csid);
			pstmt.setString(2, "Deleted");
			rs = pstmt.executeQuery();

			while (rs.next()) {
			        String consoleid = rs.getString("consoleid");
		        	CsConsole c = loadById(consoleid, true);
		        	if (c != null) 
		        		v.addElement(c);
			}
			consoles = new CsConsole[v.size()];
			v.copyInto(consoles);
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding consoles from database", ex);
		} finally{
			close(dbconn,pstmt,rs);
		}
		return consoles;
	}

	/**
	 * Returns names only, for consoles whose status is exactly "Enable"; with no ORDER BY, the
	 * order is whatever the database gives.
	 */
	public String[] findEnabledConsolesByCsId(int csid) {
		Vector<String> v = new Vector<String>();
		String[] consoleNames = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_ENABLEDCONSOLE_BY_CSID_SQL);
			pstmt.setInt(1, csid);
			pstmt.setInt(1, csid);
			pstmt.setString(2, "Enable");
			rs = pstmt.executeQuery();

			while (rs.next()) {
				String consoleName = rs.getString("consolename");
				v.addElement(consoleName);
			}
			consoleNames = new String[v.size()];
			v.copyInto(consoleNames);
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding consoles from database", ex);
		} finally{
			close(dbconn,pstmt,rs);
		}
		return consoleNames;
	}

	public String[] findEnabledConsolesByCsIdOrderByPort(int csid) {
		Vector<String> v = new Vector<String>();
		String[] consoleNames = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			// The ORDER BY is appended after the status condition, so the names come back sorted
			// by port.
			pstmt = dbconn.prepareStatement(FIND_ENABLEDCONSOLE_BY_CSID_SQL + " ORDER BY port ");
			pstmt.setInt(1, csid);
			pstmt.setString(2, "Enable");
			rs = pstmt.executeQuery();

			while (rs.next()) {
				String consoleName = rs.getString("consolename");
				v.addElement(consoleName);
			}
			consoleNames = new String[v.size()];
			v.copyInto(consoleNames);
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding consoles from database", ex);
		} finally {
			close(dbconn,pstmt,rs);
		}
		return consoleNames;
	}

	public int countEnabledConsoles() {
		int res = 0;

		Connection dbconn = null;
        PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
            // Counts rows with status "Enable" and consoletypeid 1 across every device; the value
            // is read by the label count(*), which matches the SELECT expression.
            pstmt = dbconn.prepareStatement("SELECT count(*) from CONSOLE where status=? and consoletypeid=?");
			pstmt.setString(1, "Enable");
				pstmt.setInt(2,1);
            rs = pstmt.executeQuery();
			if (rs.next())
				res = rs.getInt("count(*)");
		} catch (Exception ex) {
			throw new DAORuntimeException("problem counting consoles from database", ex);
		} finally {
			close(dbconn,pstmt,rs);
		}
		return res;
	}

	/**
	 * Looks the row up by id without a status filter, so a soft-deleted console's name is still
	 * returned; returns null when the id does not exist.
	 */
	public String getConsoleName(String consoleid) {
		String consolename = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
        ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(GET_CONSOLENAME_SQL);
			pstmt.setString(1, consoleid);
            rs = pstmt.executeQuery();
			if (rs.next()) {
				consolename = rs.getString("consolename");
			}
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding consoles from database", ex);
		} finally{
			close(dbconn,pstmt,rs);
		}
		log.info("done with getConsoleName, consolename= " + consolename);
		return consolename;
	}

	/**
	 * Returns the id of a non-deleted console with this name whose csid differs from
	 * notFromThisDeviceId, or 0 when none matches; with several matches and no ORDER BY, the
	 * database decides which one comes first.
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
			pstmt.setInt(3,notFromThisDeviceId);
			rs = pstmt.executeQuery();

			if (rs.next()) {
				consoleid = rs.getInt("consoleid");
			}
		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding consoles from database", ex);
		} finally{
			close(dbconn,pstmt,rs);
		}
		log.info("done with queryConsoleId, consoleid= " + consoleid);
		return consoleid;
	}
	
	/**
	 * Passes 0 as the device to exclude, so only consoles with csid 0 are skipped.
	 */
	public int getConsoleId(String consolename) {
		return getConsoleId(consolename, 0);
	}

	public void setUploadStatus(int consoleId, int uploadStatus) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
	
		try {
			dbconn = ConnectionPool.getDBConnection();
			// LIMIT 1 caps the change at one row; an id that matches nothing updates nothing and
			// raises no error.
			String updateStr = "UPDATE CONSOLE set uploadStatus=? WHERE consoleid=? LIMIT 1";
			pstmt = dbconn.prepareStatement(updateStr);
			pstmt.setInt(1, uploadStatus);
			pstmt.setInt(2, consoleId);
			pstmt.executeUpdate();
		} catch (Exception ex) {
			throw new DAORuntimeException(
				"problem changing console uploadStatus for consoleId=" + consoleId, ex);
		} finally {
			close(dbconn, pstmt, null);
		}
	}

	public void setUploadStatusByCsId(int csId, int uploadStatus) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
	
		try {
			dbconn = ConnectionPool.getDBConnection();
			// Changes every non-deleted console of the device in one statement; an unknown csId
			// updates nothing and raises no error.
			String updateStr = "UPDATE CONSOLE set uploadStatus=? WHERE csid=? and status != \"Deleted\"";
			pstmt = dbconn.prepareStatement(updateStr);
			pstmt.setInt(1, uploadStatus);
			pstmt.setInt(2, csId);
			pstmt.executeUpdate();
		} catch (Exception ex) {
			throw new DAORuntimeException(
				"problem changing console uploadStatus for csId=" + csId, ex);
		} finally {
			close(dbconn, pstmt, null);
		}
	}

	/**
	 * Requires a console that carries its consoleid and the ts set by a load method. A null
	 * timestamp binds NULL, and ts = NULL matches no row in SQL, so such a save ends in
	 * NoDataUpdatedException.
	 */
	public void save(CsConsole console) throws NoDataUpdatedException {
		log.info("updating console " + console.getConsoleName());
		Connection dbconn = null;
		PreparedStatement pstmt = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(SAVE_SQL);
			pstmt.setInt(1, console.getCsId());
			pstmt.setString(2, console.getConsoleName());
			pstmt.setString(3, console.getPort());
			pstmt.setString(4, console.getLocation());
			pstmt.setString(5, console.getDescription());
			pstmt.setString(6,  console.getMachineName());
			pstmt.setString(7,  console.getMachineType());
			pstmt.setString(8,  console.getOsType());
			pstmt.setString(9,  console.getOsVersion());
			pstmt.setInt(10, console.getProfileId());
			pstmt.setString(11, console.getAuthentication());
			pstmt.setString(12, console.getConnection());
			pstmt.setInt(13, console.getRemoteDataBuffer());
			pstmt.setString(14, console.getLogRotateFreq());
			pstmt.setInt(15, console.getLogRotateSize());
			pstmt.setString(16, console.getStatus());
			pstmt.setInt(17, console.getUploadStatus());
			pstmt.setString(18,  console.getNnmSelectionName());
			pstmt.setString(19,  console.getLogRotateCompress());
			pstmt.setString(20,  console.getLogRotateOption());
			pstmt.setTimestamp(21, console.getTimestamp());
			pstmt.setInt(22, console.getConsoleId());

			int rows = pstmt.executeUpdate();
			log.info("CsConsoleDAO.save():rows updated=" + rows + console.getTimestamp() + "status=" + console.getStatus());

			// Zero rows means either that no console has this id or that its ts no longer matches;
			// both cases raise the same exception.
			if (rows == 0) {
				throw new NoDataUpdatedException("No console was updated for consoleid = " + console.getConsoleId());
			}
		}catch(NoDataUpdatedException ne) {
			throw ne;
		}catch (Exception ex) {
			throw new DAORuntimeException("problem saving console in database" + " eventid= " + console.getConsoleName(), ex);
		}finally{
			close(dbconn,pstmt,null);
		}
		log.info("updated console id=" + console.getConsoleId());
	}
  
	/**
	 * Soft-deletes by setting status to "Deleted"; the row stays, so loadById and getConsoleName
	 * still find it while finders that exclude "Deleted" do not. Nothing checks whether a row
	 * matched, so the log line is written either way.
	 */
	public void removeById(String consoleId) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
	
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_BY_ID_SQL);
			pstmt.setString(1, "Deleted");
			pstmt.setString(2, consoleId);
			pstmt.execute();
		} catch (Exception ex) {
			throw new DAORuntimeException("problem remove console from database" + " consoleid= " + consoleId, ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("removed consoleid=" + consoleId);
	}

	/**
	 * Marks every console of the device "Deleted" in one statement, whatever its current status;
	 * csId is bound as a string.
	 */
	public void removeByCsId(String csId)
	{
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_BY_CSID_SQL);
    	pstmt.setString(1, "Deleted");
			pstmt.setString(2, csId);
			pstmt.execute();
		}
		catch (Exception ex)
		{
			throw new DAORuntimeException("problem remove console from database" + " consoleid= " + csId, ex);
		}
		finally
		{
			close(dbconn, pstmt, null);
		}
		log.info("removed consoleid=" + csId);
	}

	/**
	 * Gives the base class this DAO's static logger through its getLogger hook.
	 */
	@Override
	protected Logger getLogger()
	{
		return log;
	}  
}
