/*
 * Creates, reads and removes rows of the CONSOLETYPE table, mapping them to ConsoleType objects,
 * through the single instance getInstance hands out. Each method opens its own pooled connection,
 * runs one prepared statement and releases it in finally, turning an SQLException into an
 * unchecked DAORuntimeException. The two list methods read every id first and then call load for
 * each, so every listed type costs one further query. Lookups that find no row return null or -1
 * instead of throwing.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.ConsoleType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * 
 * Consoletype DAO
 *
 */

public class ConsoleTypeDAO extends DataSourceBaseDAO
{
	private static final Logger log = Logger.getLogger(ConsoleTypeDAO.class);

	private static ConsoleTypeDAO instance = null;
		
	private static String INSERT_CONSOLETYPE_SQL = "INSERT INTO CONSOLETYPE (consoletypename) VALUES (?)";
	
	private static String LOAD_CONSOLETYPE_SQL = "SELECT * FROM CONSOLETYPE WHERE consoletypeid = ? ";

	private static String FIND_CONSOLETYPENAME_SQL = "SELECT consoletypename FROM CONSOLETYPE where consoletypeid = ?";
	
	private static String FIND_CONSOLETYPEID_BY_NAME_SQL = "SELECT consoletypeid FROM CONSOLETYPE where  consoletypename =  ? ";
	
	private static String REMOVE_SQL = "DELETE FROM CONSOLETYPE WHERE consoletypeid = ?";
	
	
	/**
	 * Private, so getInstance is the only way to get an object; the first call creates it and
	 * later ones return the same one.
	 */
	private ConsoleTypeDAO()
	{
		
	}
	
	public static ConsoleTypeDAO getInstance()
	{
		if (instance == null)
		{
			instance = new ConsoleTypeDAO();
		}
		
		return instance;
	}
	
	public void create(ConsoleType consoleType)
	{
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_CONSOLETYPE_SQL);
			// Only the name is inserted; consoleType's id is neither sent nor updated afterwards.
			// A null consoleType throws NullPointerException, which passes through because only
			// SQLException is caught.
			pstmt.setString(1, consoleType.getConsoleTypeName());
			
			pstmt.execute();
		}
		catch (SQLException ex)
		{
			throw new DAORuntimeException("problem inserting consoleType to database", ex);
		}
		finally {close(dbconn, pstmt, null);}
	}
	
	public ConsoleType load(String consoleTypeId)
	{
		ConsoleType consoleType = null;
		
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_CONSOLETYPE_SQL);			
			// The id is taken and bound as a String, matching the strings the list methods read
			// from the consoletypeid column.
			pstmt.setString(1, consoleTypeId);
			
			rs = pstmt.executeQuery();
			// No matching row leaves the result null.
			if (rs.next())
			{
				consoleType = new ConsoleType();
				consoleType.setConsoleTypeId(rs.getInt("consoletypeid"));
				consoleType.setConsoleTypeName(rs.getString("consoletypename"));
			}
		}
		catch (SQLException ex)
		{
			throw new DAORuntimeException("problem finding consoleType from database consoletypeid= " + consoleTypeId, ex);
		}
		finally {close(dbconn, pstmt, rs);}
		
		return consoleType;
	}
	
	public ConsoleType[] findConsoleTypes()
	{
		Vector<ConsoleType> consoleTypes = new Vector<ConsoleType>();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ConsoleType consoleType = null;
		
		String consoleTypeId = null;
		
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement("SELECT CONSOLETYPE.* FROM CONSOLETYPE");			
			rs = pstmt.executeQuery();
			while (rs.next())
			{
				consoleTypeId = rs.getString("consoletypeid");
				
				// load opens a second connection while this one and its result set are still open;
				// a row that load no longer finds, such as one deleted in between, is skipped.
				consoleType = this.load(consoleTypeId);
				if (consoleType != null) {consoleTypes.addElement(consoleType);}
			}
		}
		catch (SQLException ex)
		{
			throw new DAORuntimeException("problem finding consoleTypes from database", ex);
		}
		finally {close(dbconn, pstmt, null);}
		
		log.info("done with findConsoleTypes, size= " + consoleTypes.size());
		
		// The array is sized to the collected count, so an empty table gives a zero-length array,
		// never null.
		ConsoleType[] result = new ConsoleType[consoleTypes.size()];
		consoleTypes.copyInto(result);
		
		return result;
	}
	
	public String[] findConsoleTypesAsString()
	{
		Vector<String> names = new Vector<String>();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		String consoleTypeId = "";
		ConsoleType consoleType = null;
				
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement("SELECT * FROM CONSOLETYPE");
			rs = pstmt.executeQuery();
			while (rs.next())
			{
				consoleTypeId = rs.getString("consoletypeid");
				
				consoleType = this.load(consoleTypeId);
				// Only the name of each loaded type is kept; no id goes with it.
				if (consoleType != null) {names.addElement(consoleType.getConsoleTypeName());}
			}
		}
		catch (SQLException ex)
		{
			throw new DAORuntimeException("problem finding consoleTypes from database", ex);
		}
		finally {close(dbconn, pstmt, null);}
		
		log.info("done with findConsoleTypes, size= " + names.size());
		
		String[] result = new String[names.size()];
		names.copyInto(result);
		
		return result;
	}
	
	public String findConsoleTypeName(String consoleTypeId)
	{
		String consoleTypeName = null;;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CONSOLETYPENAME_SQL);
			pstmt.setString(1, consoleTypeId);
			
			rs = pstmt.executeQuery();
			// A missing id leaves consoleTypeName null; the log line below is written either way.
			if (rs.next())
			{
				consoleTypeName = rs.getString("consoletypename");
			}
		}
		catch (SQLException ex)
		{
			throw new DAORuntimeException("problem finding consoles from database", ex);
		}
		finally {close(dbconn, pstmt, rs);}
		
		log.info("done with getConsoleName, consoletypeid= " + consoleTypeId);
		
		return consoleTypeName;
	}
	
	public int findConsoleTypeIdFromName(String consoleTypeName)
	{
		int consoleTypeId = -1;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CONSOLETYPEID_BY_NAME_SQL);
			pstmt.setString(1, consoleTypeName);
			
			rs = pstmt.executeQuery();
			// -1 stays the result when no type has this name; if several share it, the first row
			// returned wins.
			if (rs.next())
			{
				consoleTypeId = rs.getInt("consoletypeid");
			}
		}
		catch (SQLException ex)
		{
			throw new DAORuntimeException("problem finding consoles from database", ex);
		}
		finally {close(dbconn, pstmt, rs);}
		
		log.info("done with getConsoleName, consoletypename= " + consoleTypeName);
		
		return consoleTypeId;
	}
	
	
	public void remove(ConsoleType consoleType)
	{
		Connection dbconn = null;
		PreparedStatement pstmt = null;		
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_SQL);
			
			// Only the id is used to delete; the name is read just for the log message, which is
			// written only after the delete succeeds.
			pstmt.setInt(1, consoleType.getConsoleTypeId());
			pstmt.execute();
		}
		catch (SQLException ex)
		{
			throw new DAORuntimeException("problem deleting consoleType from database", ex);
		}
		finally {close(dbconn, pstmt, null);}
		
		log.info("deleted consoleType " + consoleType.getConsoleTypeName());
	}	
	
	@Override
	protected Logger getLogger() {
		return log;
	}
}
