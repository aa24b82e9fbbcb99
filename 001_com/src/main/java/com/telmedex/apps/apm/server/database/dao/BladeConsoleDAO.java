/*
 * Stores and reads blade and switch consoles as rows of the CONSOLE table, joined to CONSOLESERVER
 * by csid, and reports which blade and switch ports on a device are still free. Each method
 * borrows a connection from ConnectionPool, prepares one of the SQL strings below, binds its
 * parameters and releases everything through the inherited close in finally, turning any
 * SQLException into a DAORuntimeException. A console whose port starts with "SW" is stored with
 * blade_switch 1 and handled as a switch console; other ports are blade slots "1" to "14". Most
 * queries skip rows whose status is 'Deleted', and update uses the ts column to detect a row
 * changed since it was read.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.BladeConsole;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Group;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Inherits getGeneratedKey and close from DataSourceBaseDAO; getLogger hands that base class the
 * logger declared here.
 */
public class BladeConsoleDAO extends DataSourceBaseDAO {

	private static final Logger log = Logger.getLogger(BladeConsoleDAO.class);

	/**
	 * Built on the first getInstance call and then reused for every later call.
	 */
	private static BladeConsoleDAO instance = null;
	
	/**
	 * DEFAULT_ORDER and ORDER_NAME_ASCENDING share the value 0; each sort column takes an even
	 * code for ascending and the next odd code for descending.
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
	 * Server status and console status come first so callers read them by index 1 and 2, because
	 * CONSOLE.* also holds a status column and the label alone would not say which one.
	 */
	static final String LOAD_SQL =
		"SELECT CONSOLESERVER.status, " +
		"CONSOLE.status, CONSOLE.uploadStatus, "+
		"CONSOLE.*, csname " +
		"FROM CONSOLE, CONSOLESERVER " +
		"WHERE consolename= ? " +
		" AND CONSOLE.csid = CONSOLESERVER.csid " +
		"AND CONSOLE.status != 'Deleted' ";
	
	/**
	 * The WHERE on both ts and consoleid means the update matches only while the stored timestamp
	 * equals the one bound, so zero rows means the row is gone or changed. The order here
	 * (authentication, connection, remoteDataBuffer) differs from the insert and must match the
	 * bind indexes in update.
	 */
	private static String SAVE_SQL =
		"UPDATE CONSOLE " +
		"set csid=?," +
		"consolename=?, " +
		"port=?, " +
		"location=?," +
		"description=?," +
		"machinename=?," +
		"machinetype=?," +
		"ostype=?," +
		"osversion=?," +
		"profileid=?," +
		"authentication=?,"+
		"connection=?,"+
		"remoteDataBuffer=?," +
		"logrotatefreq=?," +
		"logrotatesize=?," +
		"logrotatecompress=?," + 
		"logrotateoption=?," +
		"status=?," +
		"uploadStatus=?, " +
		"nnmselectionname=? " +
		" WHERE ts = ? AND consoleid = ?";
		
	/**
	 * Twenty-one columns and twenty-one placeholders; create binds them in exactly this order, and
	 * authentication is not among them.
	 */
	private static String INSERT_CONSOLE_SQL = 
		"INSERT INTO CONSOLE " +
		"(consolename, csid, consoletypeid, port, location, description, machinename, " +
		"machinetype, ostype, osversion, profileid, " +
		"connection," +
		"logrotatefreq, logrotatesize, logrotatecompress, " +
		"logrotateoption, status, uploadStatus, remoteDataBuffer, blade_switch, nnmselectionname)" +
		" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	private static String INSERT_CONSOLECHILDDEVICE_SQL = 
		"INSERT INTO CONSOLECHILDDEVICE (consoleid, childcsid) VALUES (?,?)";
	
	/**
	 * Shorter insert for switch consoles; createS1Console to createS4Console bind these seven
	 * columns by position.
	 */
	private static final String INSERT_SWITCHCONSOLE = 
		"insert into CONSOLE (consolename,connection,status,csid,location,port,blade_switch ) values " +
		"(?,?,?,?,?,?,?)";
	
	/**
	 * Excludes switch ports (those starting with "SW"). The port column holds text such as "SW1",
	 * so ORDER BY sorts as text: "1", "10", "11", ... "14", "2".
	 */
	private static String FIND_BLADECONSOLEID_BY_CSID_SQL =
		"SELECT CONSOLE.consoleid " +
		"FROM CONSOLE where csid= ? AND status != ? and port not like 'SW%' ORDER BY port  ";

	/**
	 * Same as the query above but keeps switch ports, so switch consoles are listed too.
	 */
	private static String FIND_ALLCONSOLES_BY_CSID_SQL =
		"SELECT CONSOLE.consoleid " +
		"FROM CONSOLE where csid= ? AND status != ?  ORDER BY port  ";
	
	private static String GET_CONSOLENAME_SQL =
		"SELECT consolename " +
		"FROM CONSOLE where  consoleid = ? "; 
	
	/**
	 * If more than one non-deleted console has the name, getConsoleId takes whichever row the
	 * database returns first.
	 */
	private static String GET_CONSOLEID_SQL =
		"SELECT consoleid from CONSOLE where consolename = ?  and status != ? ";
	
	/**
	 * Physical delete of every row with this name, including rows already marked 'Deleted'.
	 */
	private static String REMOVE_BY_CONSOLENAME_SQL =
		"DELETE FROM CONSOLE WHERE consolename = ?";
	
	/**
	 * No status filter, so loadById also returns deleted consoles; CONSOLE.ts is selected
	 * explicitly and read back by that qualified label.
	 */
	private static String LOAD_BY_ID_SQL =
		"SELECT CONSOLESERVER.status," +
		"CONSOLE.status, CONSOLE.*, csname, CONSOLE.ts " +
		"FROM CONSOLE, CONSOLESERVER " +
		"WHERE consoleid= ? " +
		"AND  CONSOLE.csid = CONSOLESERVER.csid ";
	
	/**
	 * LEFT JOIN keeps consoles without a profile, whose profilename then comes back as SQL NULL;
	 * CONSOLESERVER is joined through the WHERE clause.
	 */
	private static String FIND_VALID_BLADECONSOLE_SQL =
		"SELECT CONSOLESERVER.status," +
		"CONSOLE.status, CONSOLE.uploadStatus, " +
		"CONSOLE.*, csname, PROFILE.profilename, PROFILE.profileid,CONSOLE.ts " +
		"FROM CONSOLE LEFT JOIN PROFILE ON CONSOLE.profileid = PROFILE.profileid, CONSOLESERVER " +
		"WHERE consoleid= ? " +
		"AND CONSOLE.status != ? " +
		"AND CONSOLE.csid = CONSOLESERVER.csid";

	private static String IS_CONSOLE_A_SWITCH = 
		"select blade_switch from CONSOLE where consoleid = ?";
	
	/**
	 * The third placeholder is the blade_switch value; findBladeConsoleByCsIdAndPort binds 1 so
	 * only switch consoles match.
	 */
	private static String FIND_SWITCHCONSOLE_BY_CSID_PORT =
			" select consoleid, consolename from CONSOLE where csid= ? and port = ? "
			+ " and blade_switch = ?  and status != ?";

	/**
	 * port1 is compared with the number that findChildCsIdByCsIdAndPort parses out of a switch
	 * port such as "SW3".
	 */
	private static String FIND_CHILDCSID_BY_CSID_PORT =
			" select childid from CASCADES where parentid = ? and port1 = ? "
				+ " and status != ?";	

	protected PreparedStatement loadByIdpStmt;
	protected PreparedStatement loadStmt;
	
	/**
	 * Private so that instances come only from getInstance.
	 */
	private BladeConsoleDAO() {
	}
	
	public static BladeConsoleDAO getInstance() {
		if (instance == null) {
			instance = new BladeConsoleDAO();
		}
		return instance;
	}
	
	/**
	 * Create: inserts console in the database
	 * @param console
	 * @return returns the id of the console
	 */
	public int create(BladeConsole console) {
		// Each create path has its own connection and statement; nothing is shared between calls.
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int res = -1;
		
		// 1) insert the console into the CONSOLE table
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_CONSOLE_SQL);
			pstmt.setString(1, console.getConsoleName());
			pstmt.setInt(2, console.getCsId());
			pstmt.setInt(3, console.getConsoleTypeId());
			pstmt.setString(4, console.getPort());
			pstmt.setString(5, console.getLocation());
			pstmt.setString(6, console.getDescription());
			pstmt.setString(7, console.getMachineName());
			pstmt.setString(8, console.getMachineType());
			pstmt.setString(9, console.getOsType());
			pstmt.setString(10, console.getOsVersion());
			// profileid is always written as SQL NULL, whatever profile the console object holds.
			pstmt.setNull(11, Types.INTEGER);
			pstmt.setString(12, console.getConnection());
			pstmt.setString(13, console.getLogRotateFreq());
			pstmt.setInt(14, console.getLogRotateSize());
			pstmt.setString(15, console.getLogRotateCompress());
			pstmt.setString(16, console.getLogRotateOption());
			pstmt.setString(17, console.getStatus());
			pstmt.setInt(18, console.getUploadStatus());
			pstmt.setInt(19, console.getRemoteDataBuffer());
			//Blade switch ports start with "SW"
			if(console.getPort().startsWith("SW")){
				pstmt.setInt(20,1);
			}else{
				pstmt.setInt(20,0);
			}
			pstmt.setString(21, console.getNnmSelectionName());
			
			pstmt.executeUpdate();
			
			// Reads the key from the same statement, so it must run before close in finally; this
			// id is what create returns.
			res = getGeneratedKey(pstmt);
			
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem inserting console to database consolename= " + console.getConsoleName(), ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		
		// Reached only on success, because a failed insert has already thrown.
		log.info("created console " + console.getConsoleName());
		return res;
	}

	/**
	 * Runs S1 to S4 in order and each result overwrites res, so only S4's outcome is returned: its
	 * new id, or -1 when S4 was skipped even if S1 to S3 inserted rows. Each step uses its own
	 * connection, so a failure in S3 leaves the S1 and S2 rows in place.
	 */
	public int createSwitchConsoles(BladeDevice cs) {
		int res = createS1Console(cs);
		res = createS2Console(cs);
		res = createS3Console(cs);
		res = createS4Console(cs);
		return res;
	}
	
	/**
	 * Inserts only when the switch has no csid yet (0) and a non-empty IP address; when skipped it
	 * returns 0, whereas S2 to S4 return -1.
	 */
	public int createS1Console(BladeDevice cs) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int res = 0;
		GroupsService groupsService = GroupsService.getInstance();
		try {
			if(cs.getS1CsId() == 0 && cs.getS1IpAddress() != null && cs.getS1IpAddress().length() > 0){
			// The connection is opened only inside the if, so a skipped call passes nulls to
			// close.
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_SWITCHCONSOLE);
			pstmt.setString(1, cs.getS1Name());
			pstmt.setString(2, cs.getS1Connection());
			pstmt.setString(3, cs.getS1Status());
			pstmt.setInt(4, cs.getCsId());
			pstmt.setString(5, cs.getLocation());
			// Stores port "SW1" and, in column 7, blade_switch 1, which marks the row as a switch
			// console for isItSwitch and the SW queries.
			pstmt.setString(6, "SW"+Integer.toString(1));
			pstmt.setInt(7, 1);
			pstmt.executeUpdate();
			res = getGeneratedKey(pstmt);
			
			//Default group
			Group group= new Group();
			// The group's member is the consoleid just generated, so this must follow
			// getGeneratedKey. createAutoGroup runs outside this statement; if it throws, the
			// console row stays.
			group.setMemberId(res);
			group.setName(cs.getS1Name());
			group.setDescription("Default group for console " + cs.getS1Name());
			group.setRank("Auto");
			group.setGroupType("Console");
			group.setStatus("Enable");
			String[] myGroups = new String[1];
			myGroups[0] = "1";
			groupsService.createAutoGroup(group, myGroups);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(ex);
		} finally {
			close(dbconn,pstmt,null);
		}
		return res;
	}

	/**
	 * Same steps as createS1Console for the second switch, stored under port "SW2".
	 */
	public int createS2Console(BladeDevice cs) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int res = -1;
		GroupsService groupsService = GroupsService.getInstance();
		
		try {
			if(cs.getS2CsId() == 0 && (cs.getS2IpAddress() != null && cs.getS2IpAddress().length() > 0)){
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_SWITCHCONSOLE);
			pstmt.setString(1, cs.getS2Name());
			pstmt.setString(2, cs.getS2Connection());
			pstmt.setString(3, cs.getS2Status());
			pstmt.setInt(4, cs.getCsId());
			pstmt.setString(5, cs.getLocation());
			pstmt.setString(6, "SW"+Integer.toString(2));
			pstmt.setInt(7, 1);
			pstmt.executeUpdate();
			res = getGeneratedKey(pstmt);

			//Default group
			Group group= new Group();
			group.setMemberId(res);
			group.setName(cs.getS2Name());
			group.setDescription("Default group for console " + cs.getS2Name());
			group.setRank("Auto");
			group.setGroupType("Console");
			group.setStatus("Enable");
			String[] myGroups = new String[1];
			myGroups[0] = "1";
			groupsService.createAutoGroup(group, myGroups);
			}

		} catch (SQLException ex) {
			throw new DAORuntimeException(ex);
		} finally {
			close(dbconn,pstmt,null);
		}
		return res;
	}

	/**
	 * Same steps as createS1Console for the third switch, stored under port "SW3".
	 */
	public int createS3Console(BladeDevice cs) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int res = -1;
		GroupsService groupsService = GroupsService.getInstance();
		try {
			if(cs.getS3CsId() == 0 && (cs.getS3IpAddress() != null && cs.getS3IpAddress().length() > 0)){
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_SWITCHCONSOLE);
			pstmt.setString(1, cs.getS3Name());
			pstmt.setString(2, cs.getS3Connection());
			pstmt.setString(3, cs.getS3Status());
			pstmt.setInt(4, cs.getCsId());
			pstmt.setString(5, cs.getLocation());
			pstmt.setString(6, "SW"+Integer.toString(3));
			pstmt.setInt(7, 1);
			pstmt.executeUpdate();
			
			res = getGeneratedKey(pstmt);
			//Default group
			Group group= new Group();
			group.setMemberId(res);
			group.setName(cs.getS3Name());
			group.setDescription("Default group for console " + cs.getS3Name());
			group.setRank("Auto");
			group.setGroupType("Console");
			group.setStatus("Enable");
			String[] myGroups = new String[1];
			myGroups[0] = "1";
			groupsService.createAutoGroup(group, myGroups);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(ex);
		} finally {
			close(dbconn,pstmt,null);
		}
		return res;
	}
	
	/**
	 * Same steps as createS1Console for the fourth switch, stored under port "SW4".
	 */
	public int createS4Console(BladeDevice cs) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int res = -1;
		GroupsService groupsService = GroupsService.getInstance();
		try {
			if(cs.getS4CsId() == 0 && (cs.getS4IpAddress() != null && cs.getS4IpAddress().length() > 0)){
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_SWITCHCONSOLE);
			pstmt.setString(1, cs.getS4Name());
			pstmt.setString(2, cs.getS4Connection());
			pstmt.setString(3, cs.getS4Status());
			pstmt.setInt(4, cs.getCsId());
			pstmt.setString(5, cs.getLocation());
			pstmt.setString(6, "SW"+Integer.toString(4));
			pstmt.setInt(7, 1);
			
			pstmt.executeUpdate();
			res = getGeneratedKey(pstmt);
			//Default group
			Group group= new Group();
			group.setMemberId(res);
			group.setName(cs.getS4Name());
			group.setDescription("Default group for console " + cs.getS4Name());
			group.setRank("Auto");
			group.setGroupType("Console");
			group.setStatus("Enable");
			String[] myGroups = new String[1];
			myGroups[0] = "1";
			groupsService.createAutoGroup(group, myGroups);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(ex);
		} finally {
			close(dbconn,pstmt,null);
		}
		return res;
	}
	
	/**
	 * Save: saves the current object back to the database.
	 * @throws NoDataUpdatedException 
	 */
	public void update(BladeConsole console) throws NoDataUpdatedException {
		log.info("updating console " + console.getConsoleName());
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			// The console should come from findValidBladeConsole: that method fills every column
			// bound below plus ts, while loadById and load leave several fields unset, and update
			// would write those unset values.
			dbconn = ConnectionPool.getDBConnection();

			pstmt = dbconn.prepareStatement(SAVE_SQL);
			pstmt.setInt(1, console.getCsId());
			pstmt.setString(2, console.getConsoleName());
			pstmt.setString(3, console.getPort());
			pstmt.setString(4, console.getLocation());
			pstmt.setString(5, console.getDescription());
			pstmt.setString(6, console.getMachineName());
			pstmt.setString(7, console.getMachineType());
			pstmt.setString(8, console.getOsType());
			pstmt.setString(9, console.getOsVersion());
			// profileid is set to SQL NULL on every update, clearing any stored profile.
			pstmt.setNull(10, Types.INTEGER);
			pstmt.setString(11, console.getAuthentication());
			pstmt.setString(12, console.getConnection());
			pstmt.setInt(13, console.getRemoteDataBuffer());
			pstmt.setString(14, console.getLogRotateFreq());
			pstmt.setInt(15, console.getLogRotateSize());
			pstmt.setString(16, console.getLogRotateCompress());
			pstmt.setString(17, console.getLogRotateOption());
			pstmt.setString(18, console.getStatus());
			pstmt.setInt(19, console.getUploadStatus());
			pstmt.setString(20, console.getNnmSelectionName());
			// Binds the ts placeholder of the WHERE clause; if the row's ts no longer equals this
			// value, no row matches and rows is 0.
			pstmt.setTimestamp(21, console.getTimestamp());

			pstmt.setInt(22, console.getConsoleId());

			int rows = pstmt.executeUpdate();

			log.info("CsConsoleDAO.save():rows updated=" + rows + console.getTimestamp() + "status=" + console.getStatus()) ;
			// NoDataUpdatedException is not an SQLException, so the catch below lets it through to
			// the caller while finally still closes the resources.
			if (rows == 0) {
			     throw new NoDataUpdatedException("No console was updated for consoleid = " + console.getConsoleId() + " and timestamp = "+console.getTimestamp());
			}
			
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem saving console in database eventid= " + console.getConsoleName(), ex);
		} finally {
			close(dbconn, pstmt, null);
		}

		log.info("updated console id=" + console.getConsoleId());
	}
	
	/**
	 * Finds and loads a console that is not deleted from the database
	 * @param consoleId
	 * @return the console or null if not found
	 */
	public BladeConsole 
	findValidBladeConsole(String consoleId) {
		// The id is bound as a string; returns null when no row matches or the console is marked
		// 'Deleted'.
		BladeConsole console = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_VALID_BLADECONSOLE_SQL);
			pstmt.setString(1, consoleId);
			pstmt.setString(2, "Deleted");
			
			rs = pstmt.executeQuery();
			if (rs.next()) {
				console = new BladeConsole();
				// Columns 1 to 3 are read by index because status appears both as
				// CONSOLESERVER.status and CONSOLE.status.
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
				// Null when the console has no profile, because of the LEFT JOIN.
				console.setProfileName(rs.getString("PROFILE.profilename"));
				// getInt returns 0 when the value is SQL NULL.
				console.setProfileId(rs.getInt("profileid"));
				console.setAuthentication(rs.getString("authentication"));
				console.setConnection(rs.getString("connection"));
				console.setRemoteDataBuffer(rs.getInt("remoteDataBuffer"));
				console.setBladeSwitch(rs.getInt("blade_switch"));
				console.setNnmSelectionName(rs.getString("nnmselectionname"));
				console.setLogRotateFreq(rs.getString("logrotatefreq"));
				console.setLogRotateSize(rs.getInt("logrotatesize"));
				console.setLogRotateCompress(rs.getString("logrotatecompress"));
				console.setLogRotateOption(rs.getString("logrotateoption"));
				// This timestamp is the one update needs to match the row.
				console.setTimestamp(rs.getTimestamp("ts"));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem loading console from database consoleid= " + consoleId, ex);
		} finally {
			close(dbconn,pstmt,rs);
		}
		return console;
	}
	
	
	public String[] 
	findAvailableBlades(int csId, int consoleid) {
		// Ports held by other non-deleted consoles on the same device; consoleid != leaves out the
		// console being edited, so its own port counts as free.
		final String FIND_PORTS_TAKEN_BY_CSID =
			"SELECT port FROM CONSOLE WHERE csid=?  AND consoleid != ? "+
			"and status != 'Deleted' ORDER BY port";
		 
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Vector blades = new Vector();
		String[] bladesAvailable = null;

		try {
			//add 14 numbers to the vector
			for(int i=0; i<14; i++)
				blades.add(i, new Integer(i+1).toString());
			
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_PORTS_TAKEN_BY_CSID);
			pstmt.setInt(1, csId);
			pstmt.setInt(2, consoleid);
			rs=pstmt.executeQuery();
			while(rs.next()) {
				String blade = rs.getString("port");
				// Taken ports outside the candidates, such as "SW1", are ignored. Example: taken
				// "3", "SW1" and "14" leave twelve entries "1", "2", "4" ... "13".
				if(blades.contains(blade))
					blades.removeElement(blade);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding available ports in the database", ex);
		} finally {
			close(dbconn,pstmt,rs);
		}

		//populate the ports array
		bladesAvailable = new String[blades.size()];
		blades.copyInto(bladesAvailable);

		return bladesAvailable;
	}

	public String[] 
	findAvailableBlades(int csId, int consoleid, String port) {
		// Also skips rows whose port equals the given port, so that port stays available even when
		// another console holds it; e.g. port "5" held by another console still returns "5".
		final String FIND_PORTS_TAKEN_BY_CSID =
			"SELECT port FROM CONSOLE WHERE csid=?  AND consoleid != ? "+
			"and port != ? and status != 'Deleted' ORDER BY port";

		Vector portsTaken = new Vector();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Vector blades = new Vector();
		String[] bladesAvailable = null;

		try {
			//add 14 numbers to the vector
			for(int i=0; i<14; i++)
				blades.add(i, new Integer(i+1).toString());
			
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_PORTS_TAKEN_BY_CSID);
			pstmt.setInt(1, csId);
			pstmt.setInt(2, consoleid);
			pstmt.setString(3, port);
			rs=pstmt.executeQuery();
			while(rs.next()) {
				String blade = rs.getString("port");
				if(blades.contains(blade))
					blades.removeElement(blade);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding available ports in the database", ex);
		} finally {
			close(dbconn,pstmt,rs);
		}

		//populate the ports array
		bladesAvailable = new String[blades.size()];
		blades.copyInto(bladesAvailable);

		return bladesAvailable;
	}

	/**
	 * Blade consoles only (no "SW" ports), in the text order of port; empty array when the device
	 * has none.
	 */
	public BladeConsole[] findConsolesByCsId(int csid) {
		Vector v = new Vector();
		BladeConsole[] consoles = null;

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			
			pstmt = dbconn.prepareStatement(FIND_BLADECONSOLEID_BY_CSID_SQL);
			pstmt.setInt(1, csid);
			pstmt.setString(2, "Deleted");
			
			rs = pstmt.executeQuery();
			
			while (rs.next()) {
				String consoleid = rs.getString("consoleid");
				// loadById opens its own pooled connection, so two connections are held while this
				// loop runs; the consoles carry only the fields loadById reads.
				Console c = loadById(consoleid, true);
				// A null result is skipped, so the array holds only consoles that loadById found.
				if (c != null) {
					v.addElement(c);
				}
			}
			consoles = new BladeConsole[v.size()];
			v.copyInto(consoles);
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding blade consoles from database", ex);
		} finally {
			close(dbconn,pstmt,rs);
		}
		return consoles;
	}
	
	
	/**
	 * Like findConsolesByCsId but includes switch consoles, since the query has no port filter.
	 */
	public BladeConsole[] findAllConsolesByCsId(int csid) {
		Vector v = new Vector();
		BladeConsole[] consoles = null;

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			
			pstmt = dbconn.prepareStatement(FIND_ALLCONSOLES_BY_CSID_SQL);
			pstmt.setInt(1, csid);
			pstmt.setString(2, "Deleted");
			
			rs = pstmt.executeQuery();
			
			while (rs.next()) {
				String consoleid = rs.getString("consoleid");
				Console c = loadById(consoleid, true);
				if (c != null) {
					v.addElement(c);
				}
			}
			consoles = new BladeConsole[v.size()];
			v.copyInto(consoles);
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding blade consoles from database", ex);
		} finally {
			close(dbconn,pstmt,rs);
		}
		return consoles;
	}
	/**
	 * Finds and loads a console from the database
	 * @param consoleId
	 * @return the new BladeConsole object or null if not found
	 */
	public BladeConsole loadById(String consoleId, boolean haveConnection) {
		// Returns null when no row has this id; deleted consoles are returned too. Upload status,
		// connection, authentication, profile and log rotation fields are not read.
		BladeConsole console = null;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_BY_ID_SQL);			
			pstmt.setString(1, consoleId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				console = new BladeConsole();
				// Index 1 is the server status and index 2 the console status, since both columns
				// are labelled status.
				console.setCsStatus(rs.getString(1));
				console.setStatus(rs.getString(2));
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
				console.setNnmSelectionName(rs.getString("nnmselectionname"));
				console.setTimestamp(rs.getTimestamp("CONSOLE.ts"));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem loading console from database consolename= " + consoleId, ex);
		} finally {
			close(dbconn,pstmt,rs);
		}

		return console;
	}

	
	/**
	 * Finds the name of a consoleid
	 * @param consoleid
	 * @return consolename
	 */
	public String getConsoleName(String consoleid) {
		// Null when no row matches; deleted consoles still return their name.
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
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding consoles from database", ex);
		} finally {
			close(dbconn,pstmt,rs);
		}
		
		log.info("done with getConsoleName, consolename= " + consolename);
		return consolename;
	}

	/**
	 * Queries the database to find a console name that is not deleted and
	 * returns its consoleid if found. Returns 0 if not found.
	 * @param consoleName name of the console to look for
	 * @param notFromThisDeviceId not used by the query
	 * @return consoleid of the console, otherwise 0
	 */
	public int getConsoleId(String consoleName, int notFromThisDeviceId) {
		// Stays 0 when no non-deleted console has the name.
		int consoleid = 0;
		
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(GET_CONSOLEID_SQL);
			
			pstmt.setString(1, consoleName);
			pstmt.setString(2, "Deleted");
			
			rs = pstmt.executeQuery();
			if (rs.next()) {
				consoleid = rs.getInt("consoleid");
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding consoles from database", ex);
		} finally {
			close(dbconn,pstmt,rs);
		}
		
		
		log.info("done with queryConsoleId, consoleid= " + consoleid);
		return consoleid;
	}
	
	/**
	 * Finds and loads a console from the database
	 * @param consolename
	 * @return the new console object or null if not found
	 */
	public Console load(String consolename) {
		// Same as load(consolename, false).
		return load(consolename, false);
	}
	
	/**
	 * Finds and loads a console from the database
	 * @param consolename
	 * @return the new console object or null if not found
	 */
	public Console load(String consolename, boolean haveConnection) {
		// Returns null when no non-deleted row matches; the object is a BladeConsole filled with a
		// subset of fields only, without csid or ts.
		Console console = null;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_SQL);
			
			pstmt.setString(1, consolename);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				console = new BladeConsole();
				// Read by index because both tables have a status column.
				console.setCsStatus(rs.getString(1));
				console.setStatus(rs.getString(2));
				console.setConsoleId(rs.getInt("consoleid"));
				console.setConsoleName(rs.getString("consolename"));
				console.setCsName(rs.getString("csname"));
				console.setPort(rs.getString("port"));
				console.setLocation(rs.getString("location"));
				console.setDescription(rs.getString("description"));
				console.setNnmSelectionName(rs.getString("nnmselectionname"));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem loading console from database consolename= " + consolename, ex);
		} finally {
			close(dbconn,pstmt,rs);
		}

		return console;
	}
	
	public void remove(String consoleName) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			// Rows are removed outright, unlike the 'Deleted' status the queries filter on.
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_BY_CONSOLENAME_SQL);
			pstmt.setString(1, consoleName);
			pstmt.execute();
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem deleting console from database consolename= " + consoleName, ex);
		} finally {
			close(dbconn,pstmt,null);
		}
		log.info("deleted consolename=" + consoleName);
	}

	public Vector
	getSwitchPortsTaken(int csId, int consoleId) {
		// Switch ports ("SW" prefix) held by non-deleted consoles on this device, other than
		// consoleId.
		final String FIND_PORTS_TAKEN_BY_CSID =
			"SELECT port FROM CONSOLE WHERE csid=?  AND consoleid !=? AND status != 'Deleted' and port like 'SW%' ORDER BY port";
		Vector portsTaken = new Vector();
		
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_PORTS_TAKEN_BY_CSID);
			pstmt.setInt(1, csId);
			pstmt.setInt(2, consoleId);
			rs=pstmt.executeQuery();
			while(rs.next()) {
				portsTaken.add(rs.getString("port"));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding available ports in the database", ex);
		} finally {
			close(dbconn,pstmt,rs);
		}
		return portsTaken;
	}
	
	
	public String[] 
	findAvailableSwitchPorts(int csId,int consoleId) {

		Vector portsAvailableTemp = new Vector();
		Vector portsTaken = getSwitchPortsTaken(csId, consoleId);
		Vector availableSwitchDevices = 
			BladeDeviceDAO.getInstance().getSwitchNameByDevice(csId);
		// Only "SW1" to "SWn" are tried, n being the number of switch names the device reports.
		// Example: names "SW1", "SW2", "SW3" with "SW2" taken give "SW1", "SW3"; a name such as
		// "SW4" in a list of size 2 is never offered.
		for(int i=1; i <= availableSwitchDevices.size(); i++){
			String port = "SW"+ Integer.toString(i);
			if(!portsTaken.contains(port) && availableSwitchDevices.contains(port))
			portsAvailableTemp.addElement(port);
		}
		
		//populate the ports array
		String[] portsAvailable = new String[portsAvailableTemp.size()];
		portsAvailableTemp.copyInto(portsAvailable);

		return portsAvailable;
	}

	public boolean isItSwitch(int consoleid) {
		
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		boolean status = false;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(IS_CONSOLE_A_SWITCH);
			pstmt.setInt(1, consoleid);
			rs=pstmt.executeQuery();
			if(rs.next()) {
				// blade_switch above 0 counts as a switch; no row, 0 or SQL NULL (read as 0) give
				// false.
				status = (rs.getInt(1) > 0)? true: false;
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(ex);
		} finally {
			close(dbconn,pstmt,null);
		}
		return status;
	}
	
	public BladeConsole findBladeConsoleByCsIdAndPort(int csid, String port) {
		// Returns null when no non-deleted switch console sits on that port; only id and name are
		// filled.
		BladeConsole console = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			
			pstmt = dbconn.prepareStatement(FIND_SWITCHCONSOLE_BY_CSID_PORT);
			pstmt.setInt(1, csid);
			pstmt.setString(2, port);
			pstmt.setInt(3, 1);
			pstmt.setString(4,  "Deleted");
			rs = pstmt.executeQuery();
			
			if (rs.next()) {
				console = new BladeConsole();
				console.setConsoleId(rs.getInt("consoleid"));
				console.setConsoleName(rs.getString("consolename"));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return console;	
	}

	public int findChildCsIdByCsIdAndPort(int csid, String port) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		int childCsId = 0;
		try {
			dbconn = ConnectionPool.getDBConnection();
			
			pstmt = dbconn.prepareStatement(FIND_CHILDCSID_BY_CSID_PORT);
			pstmt.setInt(1, csid);
			// substring(2) drops the two-character prefix: "SW3" becomes 3. A port like "SW",
			// "SWx" or null throws a runtime exception that the SQLException catch does not
			// handle.
			pstmt.setInt(2, Integer.parseInt(port.substring(2)));
			pstmt.setString(3, "Deleted");
			rs = pstmt.executeQuery();
			
			if (rs.next()) {
				// Stays 0 when no non-deleted cascade links that port.
				childCsId = rs.getInt("childid");
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return childCsId;
	}

	
	public int createConsoleChildDevice(int consoleId, int childCsId) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int res = -1;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_CONSOLECHILDDEVICE_SQL);
			pstmt.setInt(1, consoleId);
			pstmt.setInt(2, childCsId);
			
			pstmt.executeUpdate();
			// Returns whatever key the insert generated for the new link row.
			res = getGeneratedKey(pstmt);

		} catch (SQLException ex) {
			throw new DAORuntimeException(ex);
		} finally {
			close(dbconn, pstmt, null );
		}
		return res;
	}

	@Override
	protected Logger getLogger() {
		// Lets the base class log under this class's logger.
		return log;
	}

}
