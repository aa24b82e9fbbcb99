/*
 * Reads and writes rows of the APMLOG table, which records user sessions with start and end times,
 * reason, connection type and source address. Each method borrows a pooled connection, runs one
 * prepared statement and hands the connection, statement and result set to the inherited close in
 * a finally block, turning SQLException into DAORuntimeException. The list finders first select
 * matching logid values and then call load for each, so load is the single place where a row is
 * mapped to an APMLog. A shared instance from getInstance carries the sort field and direction
 * that findAPMLogs reads, so setters called by one user affect every later page request.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.APMLog;
import com.telmedex.apps.apm.server.utils.Text;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Vector;

import org.apache.log4j.Logger;

public class APMLogDAO extends DataSourceBaseDAO {

	private static final Logger log = Logger.getLogger(APMLogDAO.class);

	/**
	 * Created lazily on the first getInstance call; the public constructor still allows separate
	 * instances with their own sort settings.
	 */
	private static APMLogDAO instance = null;

	/**
	 * Page size used as the row count of findAPMLogs; it is public and non-final, so changing it
	 * alters every later page.
	 */
	public static int NUM_DISPLAY_ROWS = 12;

	/**
	 * Column order here matches parameter positions 1 to 8 in create; logid is not listed and is
	 * read back after the insert.
	 */
	private static String INSERT_APMLOG_SQL = "INSERT INTO APMLOG (userid,"
			+ "loginstate, sessionid, sessionstart, sessionend, reason,"
			+ "connectiontype, sourceip) VALUES (?,?,?,?,?,?,?,?)";

	/**
	 * Joins USERS so load can return the username; a log whose userid has no USERS row yields no
	 * result and load returns null.
	 */
	private static String LOAD_APMLOG_SQL = "SELECT *, USERS.* FROM APMLOG,USERS WHERE "
			+ "logid=? AND USERS.userid = APMLOG.userid";

	/**
	 * Counts the distinct users that have an open session.
	 */
	private static String COUNT_ACTIVE_USERS_SQL = "SELECT count(DISTINCT userid) from APMLOG where sessionend is ?";

	/**
	 * Newest sessions first, used by findAllAPMLogs with no paging.
	 */
	private static String FIND_APM_LOGS_SQL = "SELECT logid FROM APMLOG order by sessionstart DESC, userid, sessionid";

	/**
	 * The ORDER BY column is filled in by findAPMLogs from a fixed list, since a placeholder
	 * cannot name a column; ties are ordered by a.userid and sessionid.
	 */
	static String FIND_APM_LOGS_CURSOR_ASC_SQL = "SELECT logid,reason,username,sessionstart, sessionid  FROM APMLOG a, USERS u  where u.userid = a.userid  order by %s ASC, a.userid, sessionid LIMIT ?,?";
	/**
	 * Same query as the ASC form with the primary sort reversed; ties still use a.userid and
	 * sessionid in ascending order.
	 */
	static String FIND_APM_LOGS_CURSOR_DESC_SQL = "SELECT logid,reason,username,sessionstart, sessionid  FROM APMLOG a, USERS u  where u.userid = a.userid  order by %s DESC, a.userid, sessionid LIMIT ?,?";

	/**
	 * Treats both NULL and a zero value in sessionend as an open session.
	 */
	private static String FIND_APM_LOGS_NO_SESSION_END_SQL = "SELECT logid FROM APMLOG WHERE sessionend is null || sessionend = 0";

	/**
	 * Per-user form of the open-session test, comparing with the zero datetime literal rather than
	 * with 0.
	 */
	private static String FIND_APM_LOGS_NO_SESSION_END_BY_USER_SQL = "SELECT "
			+ "logid from APMLOG where (sessionend = '0000-00-00 00:00:00' || "
			+ "sessionend is null) and userid = ?";

	/**
	 * LIMIT 1 with no ORDER BY, so which row is picked among several with the same sessionid is
	 * left to the database.
	 */
	private static String FIND_BY_SESSION_ID_SQL = "SELECT logid FROM " +
			"APMLOG where sessionid= ? LIMIT 1";

	private static String FIND_ALL_BY_SESSION_ID_SQL = "SELECT logid FROM " +
			"APMLOG where sessionid= ?";

	/**
	 * Highest logid wins, so the most recently created row for that session and user is returned.
	 */
	private static String GET_LOG_ID_SQL = "SELECT logid from APMLOG where " +
			"APMLOG.sessionid = ? AND APMLOG.userid = ? order by logid DESC LIMIT 1";

	private static String UPDATE_SESSION_TIMES_SQL = "UPDATE APMLOG set " +
			"sessionstart = ?, sessionend = ?, reason= ? where logid=?";
	
	/**
	 * Has no userid or logid condition, so every row with the given sessionid is closed together.
	 */
	private static String CLOSE_SESSION="update APMLOG set sessionend = ?, reason = ? where sessionid=? ";

	/**
	 * Used for sorting only in findAPMLogs; while it is null, before setOrderByField runs, the
	 * page sorts by sessionstart.
	 */
	private String orderByField;

	/**
	 * Holds the direction chosen through setOrderType; findAPMLogs compares it with "ASC"
	 * case-sensitively.
	 */
	private String orderType;

	public APMLogDAO() {
	}

	public static APMLogDAO getInstance() {
		if (instance == null) {
			instance = new APMLogDAO();
		}
		return instance;
	}

	public String getOrderByField() {
		return orderByField;
	}

	public void setOrderByField(String orderByField) {
		// A null or empty value is stored as "patternname", which findAPMLogs does not map, so the
		// page ends up sorted by sessionstart.
		if (Text.emptyToNull(Text.toStringOrEmpty(orderByField)) == null) {
			this.orderByField = "patternname";
		} else {
			this.orderByField = orderByField;
		}
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		// Blank input falls back to "ASC"; other values are stored unchanged, so their case
		// matters later.
		if (Text.emptyToNull(Text.toStringOrEmpty(orderType)) != null) {
			this.orderType = orderType;
		} else {
			this.orderType = "ASC";
		}
	}

	/**
	 * Add an APMLog to the database
	 */
	public void create(APMLog apmlog) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_APMLOG_SQL);
			pstmt.setInt(1, apmlog.getUserId());
			pstmt.setString(2, apmlog.getLoginState());
			pstmt.setString(3, apmlog.getSessionId());
			// Missing start or end times are written as SQL NULL rather than failing on a null
			// Timestamp.
			if (apmlog.getSessionStartDateTime() != null) {
				pstmt.setTimestamp(4, apmlog.getSessionStartDateTime());
			} else {
				pstmt.setNull(4, java.sql.Types.TIMESTAMP);
			}
			if (apmlog.getSessionEndDateTime() != null) {
				pstmt.setTimestamp(5, apmlog.getSessionEndDateTime());
			} else {
				pstmt.setNull(5, java.sql.Types.TIMESTAMP);
			}
			pstmt.setString(6, apmlog.getReason());
			pstmt.setInt(7, apmlog.getConnectionType());
			pstmt.setString(8, apmlog.getSourceIP());

			pstmt.execute();
			// The key from the insert is copied into the caller's object, so the same APMLog can
			// later be passed to updateSessionTimes, which matches on logId.
			apmlog.setLogId(getGeneratedKey(pstmt));
		} catch (SQLException ex) {
			log.error("problem adding apmlog to database, sessionid= " + apmlog.getSessionId(), ex);
			log.error("userid=" + apmlog.getUserId());
			throw new DAORuntimeException("problem adding apmlog to database, sessionid= " + apmlog.getSessionId(), ex);
		} finally {
			close(dbconn, pstmt, null);
		}
	}

	/**
	 * Get an APMLog from the database
	 */
	public APMLog load(String logId) {
		APMLog apmlog = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_APMLOG_SQL);
			// The string id is bound as given and is parsed with Integer.parseInt only after a
			// matching row is found.
			pstmt.setString(1, logId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				apmlog = new APMLog();
				apmlog.setLogId(Integer.parseInt(logId));
				// Read from USERS.userid, which the join makes equal to APMLOG.userid.
				apmlog.setUserId(rs.getInt("USERS.userid"));
				apmlog.setUserName(rs.getString("username"));
				apmlog.setLoginState(rs.getString("loginstate"));
				apmlog.setSessionId(rs.getString("sessionid"));
				Timestamp d = rs.getTimestamp("sessionstart");
				if (d != null) {
					// Both the Date and Time fields are built from the same millisecond value; a
					// null start leaves both unset.
					apmlog.setSessionStartDate(new java.sql.Date(d.getTime()));
					apmlog.setSessionStartTime(new Time(d.getTime()));
				}
				Timestamp de = null;
				// A failure reading sessionend is logged and treated as no end, so the rest of the
				// row is still loaded.
				try {
					de = rs.getTimestamp("sessionend");
				} catch (SQLException ex) {
					log
							.error(
									"error getting sessionend, will continue as if it was null",
									ex);
				}
				if (de != null) {
					apmlog.setSessionEndDate(new java.sql.Date(de.getTime()));
					apmlog.setSessionEndTime(new Time(de.getTime()));
				}
				apmlog.setReason(rs.getString("reason"));
				apmlog.setConnectionType(rs.getInt("connectiontype"));
				// The stored connectiontype integer is also used as an index into
				// APMConstants.CONNECTION_TYPE for the display string.
				apmlog
						.setConnectionTypeStr(APMConstants.CONNECTION_TYPE[rs
								.getInt("connectiontype")]);
				apmlog.setSourceIP(rs.getString("sourceip"));
			}
		} catch (SQLException ex) {
			log.error("problem loading apm from database logId= " + logId, ex);
			throw new DAORuntimeException("problem loading apm from database logId= " + logId, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return apmlog;
	}

	/**
	 * Returns the first column of the count row, or 0 when the query yields no row.
	 */
	public int countActiveUsers() {
		int res = 0;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(COUNT_ACTIVE_USERS_SQL);
			// The single placeholder, in the sessionend IS test, is filled with a null date.
			pstmt.setDate(1, null);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				res = rs.getInt(1);
			}
		} catch (SQLException ex) {
			log.error("problem counting consoles from database", ex);
			throw new DAORuntimeException("problem counting consoles from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return res;
	}

	/**
	 * Delegates to internalFindAPMLogs, which subclasses can override while callers keep this
	 * public entry point.
	 */
	public APMLog[] findAllAPMLogs() {
		return internalFindAPMLogs();
	}

	protected APMLog[] internalFindAPMLogs() {
		Vector<APMLog> APMLogs = new Vector<APMLog>();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_APM_LOGS_SQL);
			rs = pstmt.executeQuery();
			// Each logid triggers a separate load with its own pooled connection while this
			// query's connection stays open; ids whose load returns null are skipped.
			while (rs.next()) {
				String APMLogid = rs.getString("logid");
				APMLog c = load(APMLogid);
				if (c != null) {
					APMLogs.addElement(c);
				}
			}
		} catch (SQLException ex) {
			log.error("problem finding APMLogs from database", ex);
			throw new DAORuntimeException("problem finding APMLogs from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		log.info("done with findAPMLogs, size= " + APMLogs.size());
		// The Vector is copied into an array of exactly its size, so no matches give an empty
		// array, never null.
		APMLog[] APMLog1 = new APMLog[APMLogs.size()];
		APMLogs.copyInto(APMLog1);
		return APMLog1;
	}

	/**
	 * Get a batch of APMLogs from database, starting at the given cursor
	 */
	public APMLog[] findAPMLogs(int cursor) {
		Vector<APMLog> APMLogs = new Vector<APMLog>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try {
			// The UI labels "ACTION" and "USER" are mapped to column names; any other value sorts
			// by sessionstart.
			String orderColumn = "sessionstart";
			if ("ACTION".equalsIgnoreCase(orderByField)) {
				orderColumn = "reason";
			} else if ("USER".equalsIgnoreCase(orderByField)) {
				orderColumn = "username";
			}
			dbconn = ConnectionPool.getDBConnection();
			// A null or exactly "ASC" orderType picks the ascending form; anything else, including
			// lower-case "asc", picks descending.
			if (orderType != null && !orderType.equals("ASC")) {
				pstmt = dbconn.prepareStatement(String.format(FIND_APM_LOGS_CURSOR_DESC_SQL, orderColumn));
			} else {
				pstmt = dbconn.prepareStatement(String.format(FIND_APM_LOGS_CURSOR_ASC_SQL, orderColumn));
			}
			log.info("findAPMLogs, select logid FROM APMLOG ");

			// Offset then count: with cursor 24 and 12 display rows the query skips 24 rows and
			// returns up to the next 12, the third page.
			pstmt.setInt(1, cursor);
			pstmt.setInt(2, NUM_DISPLAY_ROWS);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				String APMLogid = rs.getString("logid");
				APMLog c = load(APMLogid);
				if (c != null) {
					APMLogs.addElement(c);
				}
			}
		} catch (SQLException ex) {
			log.error("problem finding APMLogs from database", ex);
			throw new DAORuntimeException("problem finding APMLogs from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		log.info("done with findAPMLogs, size= " + APMLogs.size());
		APMLog[] APMLog1 = new APMLog[APMLogs.size()];
		APMLogs.copyInto(APMLog1);
		return APMLog1;
	}

	/**
	 * This method gets all apmlogs with no session end.
	 */
	public APMLog[] findAPMLogsWithNoSessionEnd() {
		Vector<APMLog> APMLogs = new Vector<APMLog>();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection dbconn = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_APM_LOGS_NO_SESSION_END_SQL);
			log.info("findAPMLogs, select logid FROM APMLOG ");
			rs = pstmt.executeQuery();
			while (rs.next()) {
				String APMLogid = rs.getString("logid");
				APMLog c = load(APMLogid);
				if (c != null) {
					APMLogs.addElement(c);
				}
			}
		} catch (SQLException ex) {
			log.error("problem finding APMLogs from database", ex);
			throw new DAORuntimeException("problem finding APMLogs from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		log.info("done with findAPMLogs, size= " + APMLogs.size());
		APMLog[] APMLog1 = new APMLog[APMLogs.size()];
		APMLogs.copyInto(APMLog1);
		return APMLog1;
	}

	/**
	 * Find an APMLog of a certain session id
	 * This gets only one.
	 */
	public APMLog findBySessionId(String sessionId) throws ObjectNotFoundException {

		APMLog apmLog = null;

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_BY_SESSION_ID_SQL);
			log.info("findAPMLogs, select logid FROM APMLOG ");
			pstmt.setString(1, sessionId);
			rs = pstmt.executeQuery();
			// Only the first matching row is used; when none exists ObjectNotFoundException is
			// thrown instead of returning null.
			if (rs.next()) {
				String APMLogid = rs.getString("logid");
				// load can still return null if the log's userid has no USERS row, so callers may
				// get null despite a match.
				apmLog = load(APMLogid);
			} else {
				// This is not an SQLException, so it bypasses the catch below and reaches the
				// caller, with close still run by finally.
				throw new ObjectNotFoundException("No APMLOG found for sessionid = " + sessionId);
			}
		} catch (SQLException ex) {
			log.error("problem finding APMLogs from database", ex);
			throw new DAORuntimeException("problem finding APMLogs from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		log.info("done with findAPMLog, sessionid= " + sessionId);

		return apmLog;
	}

	/**
	 * Find the APMLogs of a certain session id. This gets all, there may be
	 * several apmlogs with the same session id.
	 */
	public APMLog[] findAllBySessionId(String sessionId) {
		Vector<APMLog> APMLogs = new Vector<APMLog>();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_ALL_BY_SESSION_ID_SQL);
			log.info("findAPMLogs, select logid FROM APMLOG ");
			pstmt.setString(1, sessionId);
			rs = pstmt.executeQuery();
			// Every row with the session id is loaded, in whatever order the database returns
			// them, since the query has no ORDER BY.
			while (rs.next()) {
				String APMLogid = rs.getString("logid");
				APMLog c = load(APMLogid);
				if (c != null) {
					APMLogs.addElement(c);
				}
			}
		} catch (SQLException ex) {
			log.error("problem finding APMLogs from database", ex);
			throw new DAORuntimeException("problem finding APMLogs from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		log.info("done with findAPMLogs, size= " + APMLogs.size());
		APMLog[] APMLog1 = new APMLog[APMLogs.size()];
		APMLogs.copyInto(APMLog1);
		return APMLog1;
	}

	public int getLogId(String sessionId, int userId) {
		// Stays 0 when no row matches, so callers get 0 rather than an exception for an unknown
		// session and user pair.
		int logId = 0;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(GET_LOG_ID_SQL);
			pstmt.setString(1, sessionId);
			pstmt.setInt(2, userId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				logId = rs.getInt("logid");
			}
		} catch (SQLException ex) {
			// Unlike most methods here, the SQLException is wrapped without being logged first.
			throw new DAORuntimeException("problem to get logid from APMLOG.", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}

		return logId;
	}

	/**
	 * Returns only the logid values as strings without calling load, so no USERS join is done and
	 * the array is empty when the user has no open session.
	 */
	public String[] findLogIdsWithNoSessionEnd(int userId) {
		Vector<String> v = new Vector<String>();

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection dbconn = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn
					.prepareStatement(FIND_APM_LOGS_NO_SESSION_END_BY_USER_SQL);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				String logId = rs.getString("logid");
				v.addElement(logId);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding APMLogs from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		log.info("done with getLogIdsWithNoSessionEnd, size= " + v.size());
		String[] logIds = new String[v.size()];
		v.copyInto(logIds);
		return logIds;
	}

	/**
	 * Overwrites start, end and reason of the row whose logid matches; getSessionId is used only
	 * in the error text.
	 */
	public void updateSessionTimes(APMLog apmlog) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(UPDATE_SESSION_TIMES_SQL);
			if (apmlog.getSessionStartDateTime() != null) {
				pstmt.setTimestamp(1, apmlog.getSessionStartDateTime());
			} else {
				// A null start or end clears the stored value to NULL rather than keeping the old
				// one.
				pstmt.setNull(1, java.sql.Types.TIMESTAMP);
			}
			if (apmlog.getSessionEndDateTime() != null) {
				pstmt.setTimestamp(2, apmlog.getSessionEndDateTime());
			} else {
				pstmt.setNull(2, java.sql.Types.TIMESTAMP);
			}
			pstmt.setString(3, apmlog.getReason());
			pstmt.setInt(4, apmlog.getLogId());
			// An update matching no row changes nothing and raises no error.
			pstmt.executeUpdate();
		} catch (SQLException ex) {
			log
					.error(
							"problem adding apmlog to database, sessionid= " + apmlog.getSessionId(),
							ex);
			throw new DAORuntimeException("problem adding apmlog to database, sessionid= " + apmlog.getSessionId(),
					ex);
		} finally {
			close(dbconn, pstmt, null);
		}
	}
	
	public void closeSession(String sessionId, String reason) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(CLOSE_SESSION);
			// The end time comes from this server's clock at the moment of the call, not from any
			// value passed in.
			pstmt.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
			pstmt.setString(2, reason);
			pstmt.setString(3,sessionId);
		
			pstmt.executeUpdate();
		} catch (SQLException ex) {
			log.error(
							"problem closing sessionid " + sessionId,
							ex);
			throw new DAORuntimeException("problem closing sessionid " + sessionId,
					ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		
	}

	/**
	 * Gives the inherited helpers this class's logger.
	 */
	@Override
	protected Logger getLogger() {
		return log;
	}

}
