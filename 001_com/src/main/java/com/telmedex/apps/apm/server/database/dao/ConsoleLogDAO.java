/*
 * Stores and reads console log entries, each tied to an APMLOG entry and a console. create inserts
 * one row, load reads one row joined with its APMLOG, USERS and CONSOLE rows, findByLogId gathers
 * a log's console entries by calling load for each id, and findByConsoleId reads a console's
 * entries in a time range with one joined query. Each method takes its own pooled connection and
 * releases it in finally through the inherited close. SQL errors are printed rather than thrown,
 * so callers get null, an empty array or a partial array.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.database.ConsoleLog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class ConsoleLogDAO extends BaseDAO
{

	private static String INSERT_CONSOLELOG_SQL = "INSERT INTO CONSOLELOG (logid, consoleid," + "actionattempted, result) VALUES (?,?,?,?)";

	/**
	 * The joins are inner, so an entry whose APMLOG, user or console row is missing matches
	 * nothing, and LIMIT 1 keeps at most one row.
	 */
	private static String LOAD_CONSOLELOG_SQL = "SELECT *, CONSOLE.consoleid, "
			+ "CONSOLE.consolename FROM CONSOLELOG, USERS, CONSOLE," + " APMLOG WHERE consolelogid=?  AND APMLOG.logid = CONSOLELOG.logid "
			+ " AND APMLOG.userid = USERS.userid " + " AND CONSOLELOG.consoleid = CONSOLE.consoleid"
			+ " LIMIT 1";

	private static String FIND_BY_LOGID_SQL = "SELECT * FROM CONSOLELOG where logid=? order by "
			+ "timestamp DESC";

	/**
	 * Left joins keep entries that lack an APMLOG or user row; those rows read username and
	 * sourceip as null, and connectiontype as 0 from getInt.
	 */
	private static String FIND_BY_CONSOLEID_SQL = " SELECT " +
			"CONSOLELOG.timestamp,CONSOLELOG.actionattempted, CONSOLELOG.result," +
			"USERS.username, APMLOG.connectiontype,APMLOG.sourceip " +
			"FROM CONSOLELOG left join APMLOG on " +
			"CONSOLELOG.logid=APMLOG.logid left join USERS on " +
			"APMLOG.userid=USERS.userid WHERE CONSOLELOG.consoleid=?" +
			" AND CONSOLELOG.timestamp between ? AND ? " +
			" ORDER BY consolelogid DESC";
	
	/**
	 * On an SQL error no row is added, and an error naming the console id is recorded through
	 * addError instead of being thrown.
	 */
	public void create(ConsoleLog clog)
	{
		

		Connection dbconn = null;
		PreparedStatement pstmt = null;

		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_CONSOLELOG_SQL);
			pstmt.setInt(1, clog.getLogId());
			pstmt.setInt(2, clog.getConsoleId());
			pstmt.setString(3, clog.getActionAttempted());
			pstmt.setString(4, clog.getResult());
			pstmt.execute();
		}
		catch (SQLException ex)
		{
			ex.printStackTrace();
			addError("problem adding consolelog to database, consoleid= " + clog.getConsoleId());
			return;
		}
		finally
		{
			close(dbconn, pstmt, null, log);
		}
	}

	/**
	 * Returns null when no joined row matches the id or the query fails.
	 */
	public ConsoleLog load(String consoleLogId)
	{
		ConsoleLog consolelog = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_CONSOLELOG_SQL);
			pstmt.setString(1, consoleLogId);
			rs = pstmt.executeQuery();

			if (rs.next())
			{
				consolelog = new ConsoleLog();
				consolelog.setDate(rs.getTimestamp("CONSOLELOG.timestamp"));
				consolelog.setUser(rs.getString("username"));
				consolelog.setConsoleName(rs.getString("consolename"));
				consolelog.setConsoleId(rs.getInt("consoleid"));
				StringBuffer connectionType = new StringBuffer();

				// Only the value 1 gives WEB; any other value, including 0 read from a null
				// column, gives CLI, and a null sourceip yields "CLI from null".
				if (rs.getInt("connectiontype") == 1) 
				{
					connectionType = new StringBuffer("WEB from " + rs.getString("sourceip"));
				}
				else
				{
					connectionType = new StringBuffer("CLI from " + rs.getString("sourceip"));
				}
				consolelog.setConnectionType(connectionType.toString());
				consolelog.setActionAttempted(rs.getString("actionattempted"));
				consolelog.setResult(rs.getString("result"));
			}
		}
		catch (SQLException ex)
		{
			ex.printStackTrace();
			addError("problem finding groupnames from database");
		}
		finally
		{
			close(dbconn, pstmt, rs, log);
		}
		return consolelog;
	}

	/**
	 * Returns an empty array when the log has no console entries or the query fails, never null.
	 */
	public ConsoleLog[] findByLogId(String logId)
	{
		Vector consoleLogs = new Vector();

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_BY_LOGID_SQL);
			pstmt.setString(1, logId);
			rs = pstmt.executeQuery();

			while (rs.next())
			{
				String consoleLogId = rs.getString("consolelogid");
				// Each call to load opens a second connection while this one is still held, so a
				// log with n entries runs n+1 queries; rows that load cannot join come back null
				// and are skipped.
				ConsoleLog consoleLog = load(consoleLogId);
				log.info("loaded ConsoleLog consoleid= " + consoleLogId);

				if (consoleLog != null)
					consoleLogs.addElement(consoleLog);
			}
		}
		catch (SQLException ex)
		{
			ex.printStackTrace();
			addError("problem finding consoleTypes from database");
		}
		finally
		{
			close(dbconn, pstmt, rs, log);
		}
		log.info("done with findConsoleTypes, size= " + consoleLogs.size());
		ConsoleLog[] result = new ConsoleLog[consoleLogs.size()];
		consoleLogs.copyInto(result);
		return result;
	}

public ConsoleLog[] findByConsoleId(String consoleid,Date dateFrom,Date dateTo)
	{
		Vector logs = new Vector();
		ConsoleLog consolelog = null;
		// Both bounds become fourteen-digit strings such as a time of 14:07:09 ending in "140709",
		// and BETWEEN includes both ends.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String timestampfrom=formatter.format(dateFrom);
		String timestamp=formatter.format(dateTo);
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		StringBuffer connectiontype = new StringBuffer();
		try
		{
			log.info("Accessing CONSOLELOG,CONSOLE,APMLOG,USERS,ACL from DB ");
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_BY_CONSOLEID_SQL);
			pstmt.setString(1,consoleid);
			pstmt.setString(2,timestampfrom);
			pstmt.setString(3,timestamp);
			rs = pstmt.executeQuery();
			while (rs.next())
			{
				 consolelog = new ConsoleLog();
				// Column 1 is CONSOLELOG.timestamp, the first selected column.
				consolelog.setDate(rs.getTimestamp(1));
				consolelog.setUser(rs.getString("username"));
				
				if (rs.getInt("connectiontype") == 1) 
				{
					connectiontype = new StringBuffer("WEB from " + rs.getString("sourceip"));
				}
				else
				{
					connectiontype = new StringBuffer("CLI from " + rs.getString("sourceip"));
				}
				consolelog.setConnectionType(connectiontype.toString());
				consolelog.setActionAttempted(rs.getString("actionattempted"));
				consolelog.setResult(rs.getString("result"));
				logs.addElement(consolelog);
			}
		}
		
		
		catch (SQLException ex)
		{
			// Unlike the other methods, no error is recorded here, so a failure looks like an
			// empty or shortened result.
			ex.printStackTrace();
			
		}
		finally
		{
			close(dbconn, pstmt, rs, log);
		}
		// Copies the collected entries into a typed array sized to the count, in descending
		// consolelogid order.
		ConsoleLog[] cl = new ConsoleLog[logs.size()];
		logs.copyInto(cl);
		return cl;
	}

}
