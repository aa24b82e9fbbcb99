/*
 * Reads, adds and deletes rows of CONSOLEOUTLETS, each linking a console group to an outlet group,
 * through the one instance getInstance hands out. Every method takes its own connection from
 * ConnectionPool, runs a single prepared statement and passes connection, statement and result set
 * to the inherited close in finally. Lookups map the first matching row into a ConsoleOutletTO
 * holding two GroupTO objects with only their ids set. Any failure reaches callers as an unchecked
 * DAORuntimeException.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleOutletTO;
import com.telmedex.apps.apm.powermanagement.to.base.GroupTO;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.core.exception.ApplicationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.log4j.Logger;

public class ConsoleOutletDAO extends DataSourceBaseDAO{
	private static final Logger log = Logger.getLogger(ConsoleOutletDAO.class);
	
	/**
	 * Created by the first getInstance call; later calls return the same object.
	 */
	private static ConsoleOutletDAO singleton = null;
	
	/**
	 * consoleoutletid is not given here, and add reads no generated key back.
	 */
	private static String ADD_CONSOLEOUTLET_SQL = "INSERT INTO CONSOLEOUTLETS(consolegroupid, outletgroupid) VALUES(?,?)";
	
	private static String DELETE_CONSOLEOUTLETS_SQL = "DELETE FROM CONSOLEOUTLETS WHERE consolegroupid=?";
	
	/**
	 * An outlet group is tied to its outlet console through CONSOLEGROUP, so the subquery gives
	 * the groups of every console on the ipdu. It reads only CONSOLEGROUP and CONSOLE, as MySQL
	 * does not allow a subquery on the table deleted from.
	 */
	private static String DELETE_CONSOLEOUTLETS_BY_IPDU_SQL = "DELETE FROM CONSOLEOUTLETS WHERE consolegroupid=? AND outletgroupid IN (SELECT CONSOLEGROUP.groupid FROM CONSOLEGROUP, CONSOLE WHERE CONSOLEGROUP.consoleid = CONSOLE.consoleid AND CONSOLE.csid=?)";
	
	/**
	 * Joins through CONSOLEGROUP so that a console id selects the links whose console group
	 * belongs to that console.
	 */
	private static String FIND_CONSOLEOUTLET_BY_CONSOLEID_SQL = "select CONSOLEOUTLETS.* from CONSOLEOUTLETS, CONSOLEGROUP WHERE CONSOLEGROUP.consoleid=? and CONSOLEOUTLETS.consolegroupid = CONSOLEGROUP.groupid";
	

	/**
	 * Same join as the console lookup, but the console's groups are matched against outletgroupid,
	 * so the bound value is a console id on the outlet side: 7 finds the link whose outlet group
	 * is one of console 7's groups.
	 */
	private static String FIND_CONSOLEOUTLET_BY_OUTLETID_SQL = "select CONSOLEOUTLETS.* from CONSOLEOUTLETS, CONSOLEGROUP WHERE CONSOLEGROUP.consoleid=? and CONSOLEOUTLETS.outletgroupid = CONSOLEGROUP.groupid";
	
	public static ConsoleOutletDAO getInstance() throws ApplicationException{
		if(singleton==null){
			singleton = new ConsoleOutletDAO();
		}
		return singleton;
		
	}
	
	
	/**
	 * 
	 * @param consoleId
	 * @return ConsoleOutletTO outlet from consoleid send as a parameter.
	 */
	public ConsoleOutletTO getConsoleOutletByConsoleId(int consoleId) {
		
		
		ConsoleOutletTO consoleOutletTO = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();

			pstmt = dbconn.prepareStatement(FIND_CONSOLEOUTLET_BY_CONSOLEID_SQL);
			pstmt.setInt(1, consoleId);
			rs = pstmt.executeQuery();
			
			// Only the first row is mapped, and which row comes first depends on the database's
			// row order; no matching row leaves the result null.
			if (rs.next()) {
				consoleOutletTO = new ConsoleOutletTO();
				consoleOutletTO.setConsoleOutletId(rs.getInt("consoleoutletid"));
				GroupTO groupTO = new GroupTO();
				groupTO.setGroupId(rs.getInt("consolegroupid"));
				// Two GroupTO objects are needed because the console group and the outlet group
				// carry different ids from the same row.
				consoleOutletTO.setConsoleGroup(groupTO);
				groupTO = new GroupTO();
				groupTO.setGroupId(rs.getInt("outletgroupid"));
				consoleOutletTO.setOutletGroup(groupTO);
			}

		} catch (Exception ex) {
			// Catching Exception also wraps a failing ConnectionPool call, so callers only ever
			// see the unchecked DAORuntimeException.
			throw new DAORuntimeException("problem finding consoleoutlet from database", ex);
		} finally {
			// Runs on both the return and the throw path, with rs or pstmt still null when the
			// failure came before they were set.
			close(dbconn, pstmt, rs);
		}

		return consoleOutletTO;
	
		
	
	}	
	
	
	/**
	 * 
	 * @param outletId
	 * @return ConsoleOutletTO found by outletId.
	 */
	public ConsoleOutletTO getConsoleOutletByOutletId(int outletId) {
		
		
		ConsoleOutletTO consoleOutletTO = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();

			pstmt = dbconn.prepareStatement(FIND_CONSOLEOUTLET_BY_OUTLETID_SQL);
			pstmt.setInt(1, outletId);
			rs = pstmt.executeQuery();
			
			// As in getConsoleOutletByConsoleId, a missing row gives null and only the first of
			// several is mapped.
			if (rs.next()) {
				consoleOutletTO = new ConsoleOutletTO();
				consoleOutletTO.setConsoleOutletId(rs.getInt("consoleoutletid"));
				GroupTO groupTO = new GroupTO();
				groupTO.setGroupId(rs.getInt("consolegroupid"));
				consoleOutletTO.setConsoleGroup(groupTO);
				groupTO = new GroupTO();
				groupTO.setGroupId(rs.getInt("outletgroupid"));
				consoleOutletTO.setOutletGroup(groupTO);
			}

		} catch (Exception ex) {
			throw new DAORuntimeException("problem finding consoleoutlet from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}

		return consoleOutletTO;
	
		
	
	}
	
	/*delete consoleOutlets*/
	
	public boolean delete(int consoleGroupId) {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		boolean success = false;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(DELETE_CONSOLEOUTLETS_SQL);
			pstmt.setInt(1, consoleGroupId);
			// Removes every link of this console group at once; a group with no links is not an
			// error.
			success = pstmt.execute();
		} catch (Exception ex) {
			log.error("problem deleting from ConsoleOutlet table consoleGroupId: " + consoleGroupId, ex);
			throw new DAORuntimeException("problem deleting from ConsoleOutlet table " + "consoleGroupId: " + consoleGroupId, log);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return success;
	}	

	/**
	 * Like delete, but drops only the console's links to outlets of the ipdu ipduCsId, so links to
	 * outlets of other ipdus stay.
	 */
	public boolean deleteByIpdu(int consoleGroupId, int ipduCsId) {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		boolean success = false;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(DELETE_CONSOLEOUTLETS_BY_IPDU_SQL);
			// Placeholder order follows the SQL: the console group first, then the ipdu's csid
			// used in the subquery.
			pstmt.setInt(1, consoleGroupId);
			pstmt.setInt(2, ipduCsId);
			success = pstmt.execute();
		} catch (Exception ex) {
			throw new DAORuntimeException("problem deleting from ConsoleOutlet table consoleGroupId: " + consoleGroupId + " ipduCsId: " + ipduCsId, ex, log);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return success;
	}

	public boolean add(ConsoleOutletTO consoleOutletTO) {
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		boolean success = false;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(ADD_CONSOLEOUTLET_SQL);
			// Both groups must be set on the TO; a null group throws NullPointerException here,
			// which the catch below turns into a DAORuntimeException like any SQL failure.
			pstmt.setInt(1, consoleOutletTO.getConsoleGroup().getGroupId());
			pstmt.setInt(2, consoleOutletTO.getOutletGroup().getGroupId());
			
			success = pstmt.execute();

		} catch (Exception ex) {
			log.error("problem adding ConsoleOutlet into DB :", ex);
			throw new DAORuntimeException("problem adding ConsoleOutlet into DB: ", ex, log);

		} finally {
			close(dbconn, pstmt, rs);
		}

		return success;
	}
	
	@Override
	protected Logger getLogger() {
		return log;
	}
	
}
