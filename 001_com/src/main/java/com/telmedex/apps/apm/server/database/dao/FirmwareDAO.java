/*
 * Stores and reads rows of the FIRMWARE table, opening one pooled JDBC connection per call and
 * handing it to the inherited close in a finally block. Deletion is soft: delete, deleteById and
 * removeById set status to Deleted, and the queries skip those rows. The list methods fetch only
 * ids and then call load for each one, and load joins FWMODEL and CSTYPE to collect the type
 * names. save uses the ts column as a version check, so the caller must pass back the timestamp
 * that load returned. Column names that are spliced into SQL text pass through checkColumn first.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Firmware;

import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public class FirmwareDAO extends DataSourceBaseDAO {
	
	private static final Logger log = Logger.getLogger(FirmwareDAO.class);
	
	/**
	 * Stays null until the first getInstance call creates the shared instance.
	 */
	private static FirmwareDAO instance = null;
	
	private static final String INSERT_FIRMWARE_SQL = 
		  "INSERT INTO FIRMWARE (firmwarename, releasedate, bootcodename, usermanualname, "
			+ "usermanualimage, firmwareimage, bootcodeimage, checksum, hwrevision, "
			+ "comments, dependencyfwid, status) "
			+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";

	private static final String FIND_FIRMWARE_SQL =
			"SELECT firmwareid FROM FIRMWARE WHERE status != 'Deleted' " +
			"ORDER BY firmwareid";
	/**
	 * Has no ORDER BY and ends with a space, so findFirmwares(String, boolean) can append its own
	 * ordering.
	 */
	private static final String FIND_ALL_FIRMWARES_SQL =
			"SELECT firmwareid FROM FIRMWARE WHERE status != 'Deleted' ";
	

	/**
	 * Inner joins give one row per linked model, so a firmware with several types returns several
	 * rows, and a firmware with no FWMODEL/CSTYPE match returns none. The second parameter is the
	 * status to exclude.
	 */
	private static final String FIND_FIRMWARE_BY_ID_SQL =
			"SELECT FIRMWARE.firmwareid, FIRMWARE.status, firmwarename, releasedate, bootcodename, usermanualname, " +
			"checksum, hwrevision, dependencyfwid, comments, cstypename,FIRMWARE.ts " +
			"FROM FIRMWARE, FWMODEL, CSTYPE WHERE " +
			"FIRMWARE.firmwareid=FWMODEL.firmwareid AND " +
			"FWMODEL.cstypeid = CSTYPE.cstypeid " +
			"AND FIRMWARE.firmwareid=? AND FIRMWARE.status != ?";

	/**
	 * The ts condition makes the update match only if the stored timestamp still equals the value
	 * the caller read; otherwise no row changes and executeUpdate returns 0.
	 */
	private static final String UPDATE_FIRMWARE_SQL =
			"UPDATE FIRMWARE SET comments=?, status=? "+
			"WHERE firmwareid=? and ts=?";
	
	private static final String UPDATE_FIRMWARE_ID_SQL =
		"UPDATE FIRMWARE SET status = \"Deleted\" "+
		"WHERE firmwareid=?";

	/**
	 * Matches by name, so every row sharing that name is marked Deleted at once.
	 */
	private static final String UPDATE_FIRMWARE_NAME_SQL =
		"UPDATE FIRMWARE SET status = \"Deleted\" "+
		"WHERE firmwarename=?";

	/**
	 * Lower-case whitelist used by checkColumn; the input is lower-cased before lookup.
	 */
	private static final Set<String> FIRMWARE_COLUMNS = new HashSet<String>(Arrays.asList(
			"firmwareid", "firmwarename", "releasedate", "releasenotes", "bootcodename", "usermanualname",
			"usermanualimage", "firmwareimage", "bootcodeimage", "checksum", "hwrevision",
			"comments", "dependencyfwid", "status", "ts"));

	/**
	 * Column names cannot be bound as JDBC parameters, so they are checked against
	 * FIRMWARE_COLUMNS instead. Example: " Firmware.FirmwareImage " is trimmed, the prefix is
	 * dropped for the lookup, "firmwareimage" is found, and "Firmware.FirmwareImage" is returned.
	 * A null turns into "", which is not in the set, so it throws IllegalArgumentException rather
	 * than DAORuntimeException.
	 */
	private static String checkColumn(String column) {
		String name = column == null ? "" : column.trim();
		// 9 is the length of "FIRMWARE."; the prefix matches in any letter case.
		String bare = name.regionMatches(true, 0, "FIRMWARE.", 0, 9) ? name.substring(9) : name;
		if (!FIRMWARE_COLUMNS.contains(bare.toLowerCase(Locale.ROOT))) {
			throw new IllegalArgumentException("unknown firmware column: " + column);
		}
		return name;
	}

	
	public static FirmwareDAO getInstance() {
		if(instance == null) {
			instance = new FirmwareDAO();
		}
		return instance;
	}
	
	/**
	 * Private, so instances come only from getInstance.
	 */
	private FirmwareDAO() {
	}
	
	@Override
	protected Logger getLogger() {
		return log;
	}
	
	/**
	 * Binds the twelve values in the column order of INSERT_FIRMWARE_SQL; firmwareid and ts are
	 * not supplied here. The info log runs only when the insert succeeds.
	 */
	public void create(Firmware firmware) {
		
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
		try {
			
			dbconn = ConnectionPool.getDBConnection();

			pstmt =	dbconn.prepareStatement(INSERT_FIRMWARE_SQL);

			pstmt.setString(1,firmware.getFirmwareName());
			pstmt.setDate(2,firmware.getReleaseDate());
			pstmt.setString(3,firmware.getBootCodeName());
			pstmt.setString(4,firmware.getUserManualName());
			pstmt.setBlob(5,firmware.getUserManualImage());
			pstmt.setBlob(6,firmware.getFirmwareImage());
			pstmt.setBlob(7,firmware.getBootCodeImage());
			pstmt.setString(8,firmware.getChecksum());
			pstmt.setString(9,firmware.getHwRevision());
			pstmt.setString(10,firmware.getComments());
			pstmt.setInt(11,firmware.getDependencyFwId());
			pstmt.setString(12,firmware.getStatus());
			pstmt.execute();

		} catch (SQLException ex) {
			throw new DAORuntimeException("problem inserting firmware into the database " +
					"firmwareName= "+firmware.getFirmwareName(),ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		
		log.info("created firmware "+firmware.getFirmwareName());
	}
	
	
	/**
	 * Returns null when no joined row matches, including Deleted firmware and firmware with no
	 * linked type.
	 */
	public Firmware load(String firmwareid) {
		
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Firmware firmware = null;

		log.info(FIND_FIRMWARE_BY_ID_SQL);
		try {

			dbconn = ConnectionPool.getDBConnection();
			pstmt =	dbconn.prepareStatement(FIND_FIRMWARE_BY_ID_SQL);

			pstmt.setString(1,firmwareid);
			pstmt.setString(2,"Deleted");
			rs = pstmt.executeQuery();
			if (rs.next()) {
				firmware = new Firmware();
				// Every field except cstypename is the same on each joined row, so the first row
				// fills them all.
				firmware.setFirmwareId(rs.getInt("firmwareid"));
				firmware.setFirmwareName(rs.getString("firmwarename"));
				firmware.setReleaseDate(rs.getDate("releasedate"));
				firmware.setBootCodeName(rs.getString("bootcodename"));
				firmware.setUserManualName(rs.getString("usermanualname"));
				firmware.setChecksum(rs.getString("checksum"));
				firmware.setHwRevision(rs.getString("hwrevision"));
				firmware.setDependencyFwId(rs.getInt("dependencyfwid"));
				firmware.setComments(rs.getString("comments"));
				firmware.setStatus(rs.getString("status"));
				firmware.setTypeStr(rs.getString("cstypename"));
				firmware.setTimestamp(rs.getTimestamp("ts"));
				
				//The rest of rs.next() are remaining models
				while(rs.next()){
					firmware.setTypeStr(firmware.getTypeStr()+" " +rs.getString("cstypename"));
				}
			}

		} catch (SQLException ex) {
			throw new DAORuntimeException("problem loading firmware from database, firmwareid="+firmwareid,ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		
		return firmware;
	}
	
	/**
	 * Returns the one requested column of the first non-Deleted row, or null when none matches.
	 * blobName goes through checkColumn before it is joined into the SQL.
	 */
	public Blob getBlob(String firmwareid, String blobName) {
		
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;

		String GET_BLOB_SQL ="SELECT " + checkColumn(blobName) + " FROM FIRMWARE " +
		"WHERE firmwareid=? AND status != 'Deleted' LIMIT 1";
		
		log.info(GET_BLOB_SQL);
		Blob blob = null;
		try {

			dbconn = ConnectionPool.getDBConnection();
			stmt =	dbconn.prepareStatement(GET_BLOB_SQL);
			stmt.setString(1, firmwareid);
			rs = stmt.executeQuery();
			// Logged before rs.next() is checked, so it also appears when no row matched.
			log.debug(blobName+" retrieved.");
				
			if (rs.next()) {
				blob = rs.getBlob(1);
			}

		} catch (SQLException ex) {
			ex.printStackTrace();
			throw new DAORuntimeException("problem loading firmware blob from database, firmwareid="+firmwareid,ex);
		} finally {
			close(dbconn, stmt, rs);
		}
		
		return blob;
	}
	
	
	/**
	 * Ids come back in ascending firmwareid order, and load opens its own connection for each
	 * while this one is still held. load returns null for a firmware with no linked type, and that
	 * null is added to the array.
	 */
	public Firmware[] findFirmwares() {

		Vector<Firmware> firmwares = new Vector<Firmware>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		log.info("findFirmwares() : "+FIND_FIRMWARE_SQL);
		try {

			dbconn = ConnectionPool.getDBConnection();
			pstmt =	dbconn.prepareStatement(FIND_FIRMWARE_SQL);
			rs = pstmt.executeQuery();
			Firmware firmware = null;
			while (rs.next()) {
				firmware = load(rs.getString("firmwareid"));
				firmwares.addElement(firmware);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		// Sized from the vector, so no matches give a zero-length array.
		Firmware fw[] = new Firmware[firmwares.size()];
		firmwares.copyInto(fw);
		log.info("findFirmwares(): finished with findFirmwares, size= "+firmwares.size());
		return fw;
	}

	/**
	 * Same as findFirmwares() but sorted by a checked column. Example: ("releasedate", false)
	 * appends " ORDER BY releasedate DESC ".
	 */
	public Firmware[] findFirmwares(String orderby,boolean ascending) {

		Vector<Firmware> firmwares = new Vector<Firmware>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		String order=" DESC ";
		try {

			dbconn = ConnectionPool.getDBConnection();
			if(ascending)
				order=" ASC ";
			pstmt =	dbconn.prepareStatement(FIND_ALL_FIRMWARES_SQL +" ORDER BY " +checkColumn(orderby) +order);
			rs = pstmt.executeQuery();
			Firmware firmware = null;
			while (rs.next()) {
				firmware = load(rs.getString("firmwareid"));
				firmwares.addElement(firmware);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		Firmware fw[] = new Firmware[firmwares.size()];
		firmwares.copyInto(fw);
		return fw;
	}


	/**
	 * Writes only comments and status; changes to any other field are not saved.
	 */
	public void save(Firmware firmware) throws NoDataUpdatedException {
		
		Connection dbconn = null;
		PreparedStatement pstmt = null;

		try {

			dbconn = ConnectionPool.getDBConnection();
			pstmt =	dbconn.prepareStatement(UPDATE_FIRMWARE_SQL);

			pstmt.setString(1,firmware.getComments());
			pstmt.setString(2,firmware.getStatus());
			pstmt.setInt(3,firmware.getFirmwareId());
			pstmt.setTimestamp(4,firmware.getTimestamp());
				
			int rows = pstmt.executeUpdate();
	    	System.out.println("save: rows="+rows+" timestamp="+firmware.getTimestamp());
			// Zero rows means either the id does not exist or ts no longer matches. The exception
			// is not a SQLException, so it leaves the method unwrapped after the finally block
			// closes.
			if (rows == 0) {
				throw new NoDataUpdatedException("No firmware updated for firmwareid = "+firmware.getFirmwareId()
						+" and timestamp = "+firmware.getTimestamp());
			}

		} catch (SQLException ex) {
			throw new DAORuntimeException("problem saving firmware into the database " +
					"firmwareName= "+firmware.getFirmwareName(),ex);
		} finally {
			close(dbconn, pstmt, null);
		}

		log.info("saved firmware "+firmware.getFirmwareName());
	
	}
	
	
	/**
	 * Works by firmware name, not id, and does not check how many rows changed.
	 */
	public void delete(Firmware firmware) {
			
		Connection dbconn = null;
		PreparedStatement pstmt = null;
			
		try {
		
			dbconn = ConnectionPool.getDBConnection();
			pstmt =	dbconn.prepareStatement(UPDATE_FIRMWARE_NAME_SQL);
			pstmt.setString(1,firmware.getFirmwareName());
			pstmt.execute();
		
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem deleting firmware from database",ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		
		log.info("deleted firmwarename="+firmware.getFirmwareName());
	}
	
	/**
	 * Silently does nothing when the id matches no row.
	 */
	public void deleteById(String firmwareid) {
				
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
		try {
			
			dbconn = ConnectionPool.getDBConnection();
			pstmt =	dbconn.prepareStatement(UPDATE_FIRMWARE_ID_SQL);
			pstmt.setString(1,firmwareid);
			pstmt.execute();
			
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem deleting firmwareid from database",ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		
		log.info("deleted firmwareid="+firmwareid);
	}
	
	/**
	 * Same update as deleteById, but a zero row count is reported as NoDataRemovedException.
	 */
	public void removeById(String firmwareid) throws NoDataRemovedException{
		
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
		try {
			
			dbconn = ConnectionPool.getDBConnection();
			pstmt =	dbconn.prepareStatement(UPDATE_FIRMWARE_ID_SQL);
			pstmt.setString(1, firmwareid);
			
			int rows =  pstmt.executeUpdate(); 							
	    	System.out.println("save: rows="+rows);
			if (rows == 0) {
				throw new NoDataRemovedException("No firmware was deleted for firmwareid = "+firmwareid);
			}
			
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem remove firmwareid from database",ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		
		log.info("removed firmwareid="+firmwareid);
	}
	
	
}
