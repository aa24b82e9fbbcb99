/*
 * Stores and reads APMNode rows in the NNM table, keyed by transfer id and a status code, and also
 * reads console ids and selection names from CONSOLE and an 'nnm' on/off row in ENVIRONMENT. Every
 * public method follows one pattern: borrow a connection from ConnectionPool, run a single
 * prepared statement, map any rows, and hand connection, statement and result set to the inherited
 * close in a finally block. SQL failures are rethrown as the unchecked DAORuntimeException. No
 * state is shared between calls except the lazily created singleton. Each method runs its own
 * statement, so a sequence of calls is not made atomic by this class.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.nnm.APMNode;
import com.telmedex.apps.apm.server.utils.Text;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Callers reach it only through getInstance, and it relies on DataSourceBaseDAO for
 * close(connection, statement, resultSet), which accepts null for parts that were never created.
 */
public class NNMDAO extends DataSourceBaseDAO {

	/**
	 * This same logger is handed to the base class through getLogger, so its messages also appear
	 * under this class.
	 */
	private static final Logger log = Logger.getLogger(NNMDAO.class);
	/**
	 * Stays null until the first getInstance call creates the one object every later caller
	 * shares.
	 */
	private static NNMDAO instance = null;

    // SQL statements used by this DAO
	private static final String INSERT_NNM_SQL = 
		"INSERT INTO NNM(transferid, status, name, mode, consoletype, devicetype, consoleid, transfertype, ts) VALUES (?,?,?,?,?,?,?,?, NOW())";

	/**
	 * Reads the NNM selection name kept on a console row; it serves findNodeNameByConsoleId.
	 */
	private static final String FIND_NODE_NAME_BY_CONSOLEID_SQL = 
			"SELECT nnmselectionname from CONSOLE where consoleid=?";
	
	/**
	 * Rows come back in recordid order and the caller reads only the first, so the id from the
	 * lowest recordid of that transfer type is the one returned.
	 */
	private static final String FIND_DISTINCT_TRANSFERID_BY_FILETYPE_SQL = 
			"SELECT transferid FROM NNM WHERE transfertype=? ORDER BY recordid";
	
	private static final String DELETE_BY_TRANSFER_ID_SQL = 
		"DELETE FROM NNM WHERE transferid=?";
	
	/**
	 * Has no WHERE clause, so it removes every NNM row whatever its status or transfer id.
	 */
	private static final String CLEAN_TABLE_SQL = "DELETE FROM NNM";
	
	private static final String SELECT_BY_TRANSFER_ID_SQL = 
		"SELECT * FROM NNM WHERE transferid=? ORDER BY recordid";
	
	/**
	 * Used by load, which always binds the status to "I".
	 */
	private static final String SELECT_BY_TRANSFERID_BY_STATUS_SQL = 
		"SELECT * FROM NNM WHERE transferid=? AND STATUS=? ORDER BY recordid";
	
	private static final String SELECT_BY_STATUS_SQL = 
		"SELECT * FROM NNM WHERE status=?  ORDER BY recordid";
	
	private static final String FIND_CONSOLETYPE_BY_CONSOLE_NAME_SQL = 
		"SELECT * FROM NNM WHERE name=?  ORDER BY recordid";
	
	private static final String FIND_STATUS_BY_TRANSFERID_SQL = 
		"SELECT status FROM NNM WHERE transferid=? ORDER BY recordid";

	/**
	 * DISTINCT covers all nine selected columns, so one transfer id appears once per different
	 * combination of name, mode, ts and so on. For example, two nodes sharing transfer id X with
	 * different names give two entries for X.
	 */
	private static final String FIND_DISTINCT_TRANSFERID_BY_STATUS_SQL = 
		"SELECT DISTINCT transferid, status, name, mode, consoletype, devicetype, consoleid, transfertype, ts FROM NNM WHERE status=? ORDER BY recordid";
	
	/**
	 * findTransferId only checks whether a first row exists, so the columns and ordering here do
	 * not change its result.
	 */
	private static final String FIND_TRANSFERID_EXISTS_SQL = 
			"SELECT transferid, status FROM NNM WHERE transferid=? ORDER BY recordid";

	/**
	 * The status 'R' is fixed in the SQL, so findAvailableTransferId takes no argument.
	 */
	private static final String FIND_AVAILABLE_TRANSFERID_SQL = 
	"SELECT DISTINCT transferid from NNM WHERE status='R' ORDER BY recordid";
	
	private static final String FIND_RECORD_COUNT_SQL =
		"SELECT count(*) FROM NNM";
	
	private static final String UPDATE_STATUS_BY_TRANSFERID_SQL = 
		"UPDATE NNM SET status=? WHERE transferid=?";
	
	/**
	 * Has no WHERE clause, so updateStatusToAllRecords rewrites the status of every row in NNM.
	 */
	private static final String UPDATE_STATUS_SQL = 
		"UPDATE NNM SET status=?";
	
	/**
	 * Picks rows by their current status and gives all of them the same transfer id.
	 */
	private static final String UPDATE_TRANSFERID_BY_STATUS_SQL = 
		"UPDATE NNM SET transferid=? WHERE status=?";
	
	/**
	 * Consoles marked 'Deleted' are skipped. The caller compares the returned ids with its own
	 * console id.
	 */
	private static final String FIND_EXISTING_SELECTIONNAME_SQL = 
		"SELECT consoleid FROM CONSOLE WHERE nnmselectionname = ? AND status != 'Deleted'";
	
	/** Table : Environment */
	private static final String IS_NNM_ENABLED_SQL = "SELECT value FROM ENVIRONMENT WHERE variable = ?";
	/**
	 * enableNNMModule runs this without first checking for an existing 'nnm' row, so a repeat
	 * call's outcome depends on the ENVIRONMENT table's keys.
	 */
	private static final String ENABLE_NNM_MODULE_SQL = "INSERT INTO ENVIRONMENT(variable, value) VALUES('nnm', 1)";
	/**
	 * Removes every 'nnm' row, so after this isNNMLicenseValid finds no row and returns false.
	 */
	private static final String DISABLE_NNM_MODULE_SQL = "DELETE FROM ENVIRONMENT WHERE variable='nnm'";
	
	// Disables the NNM module.
	public void disableNNMModule() {

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
		try {			
			// The connection is taken inside the try, so the finally block closes whatever was
			// obtained, even if preparing the statement fails.
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(DISABLE_NNM_MODULE_SQL);
			pstmt.executeUpdate();			
		}catch (SQLException ex) {
			throw new DAORuntimeException("problem disabling NNM Module in db= ", ex);
		}finally {
			close(dbconn,pstmt,null);
		}		
		// Reached only when the delete succeeded, because any SQLException leaves the method as
		// DAORuntimeException first.
		log.info("NNM module is DISABLED.");
	}
	
	// Enables the NNM module.
	public void enableNNMModule() {

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
		try {	
			dbconn = ConnectionPool.getDBConnection();			
			pstmt = dbconn.prepareStatement(ENABLE_NNM_MODULE_SQL);
			pstmt.executeUpdate();			
		}catch (SQLException ex) {
			throw new DAORuntimeException("problem enabling NNM Module in db= ", ex);
		}finally {
			close(dbconn,pstmt,null);
		}		
		log.info("NNM module is ENABLED.");
	}
	
    // Checks whether the 'nnm' environment variable is set to 1.
	public boolean isNNMLicenseValid() {

		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		
		// Stays false when ENVIRONMENT has no 'nnm' row.
		boolean isEnabled = false;
		
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(IS_NNM_ENABLED_SQL);			
			pstmt.setString(1, "nnm");			
			rs = pstmt.executeQuery();
			
			// Only the first matching row is read. A value of 1 gives true; 0, 2 or SQL NULL
			// (which getInt returns as 0) gives false.
			if (rs.next()) {
				int val = rs.getInt("value");
				isEnabled = (val == 1);
				// Returning from inside the try still runs the finally block, so the connection is
				// released on this path too.
				return isEnabled;
			}
		}catch (SQLException ex) {
			throw new DAORuntimeException("problem finding license from ENVIRONMENT table ", ex);
		}finally {
			close(dbconn,pstmt,rs);
		}
		return isEnabled;
	}
	
	public String findNodeNameByConsoleId(int consoleId){

		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		String nodeName = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_NODE_NAME_BY_CONSOLEID_SQL);			
			pstmt.setInt(1, consoleId);			
			rs = pstmt.executeQuery();

			// nodeName stays null when no console has this id, and also when the column itself is
			// NULL.
			if (rs.next())
				nodeName = rs.getString("nnmselectionname");
		}catch (SQLException ex) {
			throw new DAORuntimeException("problem finding nodeName by consoleId ", ex);
		}finally {
			close(dbconn,pstmt,rs);
		}
		return nodeName;
	}
	
	
	// Gets the status of the first record with the given transfer id
	
	public String findDistinctStatusByTransferId(String transferId) {

		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		// A null or empty id returns null without touching the database, the same result as an id
		// with no rows.
		if(transferId == null || transferId.equals(""))
			return null;
		String status = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_STATUS_BY_TRANSFERID_SQL);			
			pstmt.setString(1, transferId);			
			rs = pstmt.executeQuery();

			// Rows are ordered by recordid, so if one transfer's rows have mixed statuses, the
			// status of its earliest row is returned.
			if (rs.next())
				status = rs.getString("status");
		}catch (SQLException ex) {
			throw new DAORuntimeException("problem finding status by transferId ", ex);
		}finally {
			close(dbconn,pstmt,rs);
		}
		return status;
	}
	
	public String findDistinctTransferIdByFileType(String transferType) {
		
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		String transferId = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_DISTINCT_TRANSFERID_BY_FILETYPE_SQL);			
			pstmt.setString(1, transferType);			
			rs = pstmt.executeQuery();

			// Only the first row is read, and the result is null when no row has this transfer
			// type.
			if (rs.next())
				transferId = rs.getString("transferid");
		}
		catch (SQLException ex) {
			throw new DAORuntimeException("problem finding transferid by transferType ", ex);
		}
		finally {			
			close(dbconn,pstmt,rs);
		}
		return transferId;
	}
	
	/**
	 * Gets the id of a non-deleted console with the given name.
	 * @return the console id, or 0 if none is found
	 */
	public int getConsoleId(String consolename){

		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		// 0 is the not-found result, so a caller cannot tell it apart from a real console id of 0.
		int consoleid = 0;
		
		try {
			dbconn = ConnectionPool.getDBConnection();
			// LIMIT 1 with no ORDER BY means that when several live consoles share the name, the
			// database decides which id is returned.
			String cmd = "SELECT consoleid from CONSOLE where consolename = ?" 
				+ " and status != \"Deleted\"" + " LIMIT 1"; 

			pstmt = dbconn.prepareStatement(cmd);
			pstmt.setString(1, consolename);
			rs = pstmt.executeQuery();

			if (rs.next())
				consoleid = rs.getInt("consoleid");
		}catch (SQLException ex) {
			throw new DAORuntimeException("problem finding consoles from database", ex);
		}finally {
			close(dbconn,pstmt,rs);
		}
		log.info("done with queryConsoleId, consoleid= " + consoleid);
		return consoleid;
	}
	
	/**
	 * Finds if another non-deleted console already uses the given NNM selection name. 
	 * @return true if a console with a different id has this selection name
	 */
	public boolean hasNNMSelectionNameExists(String nnmSelectionName, int consoleId){
		
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		boolean hasRecord = false;
		
		// Returns false without a query whenever Text.emptyToNull turns the name into null.
		if(Text.emptyToNull(nnmSelectionName) == null)
			return hasRecord;
		try {			
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_EXISTING_SELECTIONNAME_SQL);			
			pstmt.setString(1, nnmSelectionName);			
			rs = pstmt.executeQuery();
			// Every matching row is checked, and any id other than consoleId sets the flag. For
			// example, rows 5 and 7 with consoleId 5 give true, a lone row 5 gives false, and
			// consoleId 0 for a console not yet saved gives true on any match.
			while(rs.next()){
				if(rs.getInt("consoleid") != consoleId)
					hasRecord = true;
			}
		}catch (SQLException ex) {
			throw new DAORuntimeException("problem finding transferid by filetype ", ex);
		}finally {
			close(dbconn,pstmt,rs);
		}
		return hasRecord;	
	}
	
	/**
	 * Finds the total record count in the table. 
	 * @return the number of records
	 */
	public int findRecordCount(){
		
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		int count = 0;
		
		try{			
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_RECORD_COUNT_SQL);
			rs = pstmt.executeQuery();
			// count(*) with no GROUP BY always returns exactly one row, so the result of next() is
			// not checked.
			rs.next();
			count = rs.getInt(1);
		}
		catch(SQLException ex){
			// The SQLException is joined to the message text rather than passed as the cause.
			throw new DAORuntimeException(
					"problem getting the record count" + ex);
		}
		finally{
			close(dbconn, pstmt, rs);
		}
		return count;	
	}
	
	/** Get a list of APMNodes by status */
	public ArrayList findDistinctTransferIdsByStatus(String status){

		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		// Created before the try so the catch message can call getName. On failure it holds the
		// last node mapped, or this empty one if no row was read.
		APMNode apmNode = new APMNode();
		ArrayList apmNodesList = new ArrayList();

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_DISTINCT_TRANSFERID_BY_STATUS_SQL);			
			pstmt.setString(1, status);			
			rs = pstmt.executeQuery();

			// Each row gets a new APMNode, and the list keeps recordid order.
			while(rs.next()){
				apmNode = new APMNode();
				apmNode.setTransferId(rs.getString("transferid"));
				apmNode.setStatus(rs.getString("status"));
				apmNode.setName(rs.getString("name"));
				apmNode.setMode(rs.getString("mode"));
				apmNode.setConsoleType(rs.getInt("consoletype"));
				apmNode.setDeviceType(rs.getInt("devicetype"));
				apmNode.setConsoleId(rs.getInt("consoleid"));
				apmNode.setTransferType(rs.getString("transfertype"));
				apmNode.setTimestamp(rs.getTimestamp("ts"));
				apmNodesList.add(apmNode);
			}
		}catch (SQLException ex) {
			// The message mentions inserting, but it is thrown for a failed read by status.
			throw new DAORuntimeException("problem inserting apm node to database apm name= " + apmNode.getName(), ex);
		}finally {
			close(dbconn,pstmt,rs);
		}
		return apmNodesList;
	}
	
	/** Update status of all the existing records to the input status */
	public void updateStatusToAllRecords(String status){
		
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(UPDATE_STATUS_SQL);
			pstmt.setString(1, status);
			// The catch below takes any Exception, not only SQLException, and wraps it the same
			// way.
			pstmt.execute();
		}
		catch (Exception ex) {
			throw new DAORuntimeException("problem updating openview table in db ", ex);
		}
		finally {			
			close(dbconn,pstmt,null);
		}

	}
	
	/** Clean all the records in the table */
	public void cleanDB(){

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(CLEAN_TABLE_SQL);
			// execute() is used even though no rows are returned; the deleted-row count is not
			// read.
			pstmt.execute();
		}catch (SQLException ex) {
			throw new DAORuntimeException("problem cleaning database. " + ex);
		}finally {
			close(dbconn,pstmt,null);
		}
		log.info("Cleaned database");
	}
	
	/** Inserts an APMNode object into the table. */
	public void add(APMNode apmNode) {

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
		try {
			dbconn = ConnectionPool.getDBConnection();

			// ts is filled by NOW() in the SQL, so any timestamp set on the APMNode is not stored.
			pstmt = dbconn.prepareStatement(INSERT_NNM_SQL);

			pstmt.setString(1, apmNode.getTransferId());
			pstmt.setString(2, apmNode.getStatus());
			pstmt.setString(3, apmNode.getName());
			pstmt.setString(4, apmNode.getMode());
			pstmt.setInt(5, apmNode.getConsoleType());
			pstmt.setInt(6, apmNode.getDeviceType());
			pstmt.setInt(7, apmNode.getConsoleId());
			pstmt.setString(8, apmNode.getTransferType());
			pstmt.executeUpdate();

		} catch (SQLException ex) {
			// The node's name is put in the message so a failed insert can be traced to its node.
			throw new DAORuntimeException("problem inserting apm node to database apm name= " + apmNode.getName(), ex);
		} finally {			
			close(dbconn,pstmt,null);
		}
		log.info("created apm node for " + apmNode.getName());
	}
	
	/** Finds if the transferid exists in the table. 
	 * @return true if transfer ID exists in record. */
	public boolean findTransferId(String transferId){
		
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		boolean hasRecord = false;
		
		try{			
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_TRANSFERID_EXISTS_SQL);			
			pstmt.setString(1, transferId);			
			rs = pstmt.executeQuery();
			
			// A single row is enough; how many rows share the transfer id does not matter.
			if(rs.next())
				hasRecord = true;
			
		}
		catch(SQLException ex){			
			throw new DAORuntimeException(
					"problem finding transferId in database: transferId= " + transferId, ex);  			
		}
		finally{
			close(dbconn, pstmt, rs);
		}
		return hasRecord;		
	}
	

	/** updates a transfer status by id */
	public void updateStatusByTransferId(String status, String transferId){

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
		try{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(UPDATE_STATUS_BY_TRANSFERID_SQL);
			pstmt.setString(1, status);
			pstmt.setString(2, transferId);
			// Every row with this transfer id takes the new status. An id with no rows is not an
			// error and changes nothing.
			pstmt.execute();
		}catch (Exception ex) {
			throw new DAORuntimeException("problem updating openview table in db: transferId= " + transferId, ex);
		}finally {			
			close(dbconn,pstmt,null);
		}
		log.info("updated status: transferId" + transferId);
	}
	
	/** sets the transfer id of all records with the given status */
	public void updateTransferIdsByStatus(String transferId, String status){

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
		try{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(UPDATE_TRANSFERID_BY_STATUS_SQL);
			pstmt.setString(1, transferId);
			pstmt.setString(2, status);
			// For example, with transferId "X" and status "R", every row currently marked R gets
			// transfer id X, while rows with other statuses keep theirs.
			pstmt.execute();
		}catch (Exception ex) {
			throw new DAORuntimeException("problem updating openview table in db: transferId= " + transferId, ex);
		}finally {			
			close(dbconn,pstmt,null);
		}
		log.info("updated status: transferId" + transferId);
	}
	
	/**
	 * Finds the available transfer ids. 
	 * @return the distinct transfer ids of records with status 'R'
	 */
	public ArrayList findAvailableTransferId(){
		
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		ArrayList transferIds = new ArrayList();
		
		try{			
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_AVAILABLE_TRANSFERID_SQL);			
			rs = pstmt.executeQuery();
			
			// Ids are added in the order the database returns them, and the list is empty when no
			// row has status 'R'.
			while(rs.next())
			{
			transferIds.add(rs.getString("transferid"));
			}
			
		}
		catch(SQLException ex){			
			throw new DAORuntimeException(
			"problem finding available transferId in database", ex);  			
		}
		finally{
			close(dbconn, pstmt, rs);
		}
		return transferIds;		
	}
	
	/** Loads a list of apmnodes by status */
	public ArrayList loadByStatus(String status){

		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		// An empty list, not null, is returned when no row has the status.
		ArrayList apmNodesList = new ArrayList();
		
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(SELECT_BY_STATUS_SQL);			
			pstmt.setString(1, status);			
			rs = pstmt.executeQuery();
			
			while(rs.next()) {
				APMNode apmNode = new APMNode();
				apmNode.setTransferId(rs.getString("transferid"));
				apmNode.setStatus(rs.getString("status"));
				apmNode.setName(rs.getString("name"));
				apmNode.setMode(rs.getString("mode"));
				apmNode.setConsoleType(rs.getInt("consoletype"));
				apmNode.setDeviceType(rs.getInt("devicetype"));
				apmNode.setConsoleId(rs.getInt("consoleid"));
				apmNode.setTransferType(rs.getString("transfertype"));
				apmNode.setTimestamp(rs.getTimestamp("ts"));
				apmNodesList.add(apmNode);
			}
		}catch (SQLException ex) {
			throw new DAORuntimeException("problem inserting apm node to database", ex);
		}finally {			
			close(dbconn,pstmt,rs);
		}
		return apmNodesList;
	}
	
	/** Loads a list of apmnodes with status 'I' for a transfer id */
	public ArrayList load(String transferId){

		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		// Created before the try for the same reason as in findDistinctTransferIdsByStatus: the
		// catch message reads its name.
		APMNode apmNode = new APMNode();
		ArrayList apmNodesList = new ArrayList();
		
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(SELECT_BY_TRANSFERID_BY_STATUS_SQL);			
			pstmt.setString(1, transferId);
			// Only rows with status "I" for this transfer are loaded. Rows of the same transfer
			// with other statuses are left out.
			pstmt.setString(2, "I");			
			rs = pstmt.executeQuery();
		
			while(rs.next()) {
				apmNode = new APMNode();
				apmNode.setTransferId(rs.getString("transferid"));
				apmNode.setStatus(rs.getString("status"));
				apmNode.setName(rs.getString("name"));
				apmNode.setMode(rs.getString("mode"));
				apmNode.setConsoleType(rs.getInt("consoletype"));
				apmNode.setDeviceType(rs.getInt("devicetype"));
				apmNode.setConsoleId(rs.getInt("consoleid"));
				apmNode.setTransferType(rs.getString("transfertype"));
				apmNode.setTimestamp(rs.getTimestamp("ts"));
				apmNodesList.add(apmNode);
			}
		}catch (SQLException ex) {
			throw new DAORuntimeException("problem inserting apm node to database apm name= " + apmNode.getName(), ex);
		}finally {			
			close(dbconn,pstmt,rs);
		}
		return apmNodesList;
	}
	
	/** Deletes the apm nodes with the given transfer id */
	public void deleteById(String transferId){

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(DELETE_BY_TRANSFER_ID_SQL);
			pstmt.setString(1, transferId);
			// Removes rows of any status with this transfer id. Matching no rows is not an error.
			pstmt.execute();
		}catch (SQLException ex) {
			throw new DAORuntimeException("problem deleting apm node from database transferId= " + transferId, ex);
		}finally {			
			close(dbconn,pstmt,null);
		}
		log.info("deleted transferId=" + transferId);
	}
	
	/**
	 * Private so the only way to get an instance is getInstance.
	 */
	private NNMDAO() {}
	
	/** Gets a single instance of this class */
	public static NNMDAO getInstance(){
		
		// The first call creates the object and later calls get that same one back.
		if (instance == null)
			instance = new NNMDAO();
		
		return instance;
	}

	/**
	 * Gives DataSourceBaseDAO this class's logger.
	 */
	@Override
	protected Logger getLogger() {return log;}
}
