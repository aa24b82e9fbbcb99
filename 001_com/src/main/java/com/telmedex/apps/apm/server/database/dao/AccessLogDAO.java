/*
 * Records access attempts in ACCESSLOG and reads them back joined with APMLOG, USERS and GROUPS to
 * show who tried what, from where and with what result. Each method takes its own connection from
 * ConnectionPool and passes connection, statement and result set to the inherited close in a
 * finally block. findByLogId only collects accesslogid values and calls load for each one, so
 * every row costs a second query on a second connection while the first is still open.
 * findByGroupId builds its entries from one joined query instead. Each SQLException is logged and
 * rethrown as DAORuntimeException.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.AccessLog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class AccessLogDAO extends DataSourceBaseDAO {

    private static final Logger logger = Logger.getLogger(AccessLogDAO.class);
    /**
     * Created on the first getInstance call and reused afterwards; getInstance is synchronized, so
     * concurrent first calls cannot each build their own instance.
     */
    private static AccessLogDAO instance = null;
    private static String INSERT_ACCESSLOG_SQL = "INSERT INTO ACCESSLOG "
            + "(logid, groupid, actionattempted, result) VALUES (?,?,?,?)";
    /**
     * GROUPS.name is aliased as groupname, the label load reads. LIMIT 1 keeps at most one row
     * even if the join repeats one.
     */
    private static String LOAD_ACCESSLOG_SQL = "SELECT *, GROUPS.groupid, GROUPS.name groupname "
            + "FROM ACCESSLOG, USERS, APMLOG, GROUPS WHERE accesslogid=? "
            + "AND APMLOG.logid = ACCESSLOG.logid AND APMLOG.userid = USERS.userid "
            + "AND ACCESSLOG.groupid = GROUPS.groupid LIMIT 1";
    private static String FIND_BY_LOGID_SQL = "SELECT * FROM ACCESSLOG where logid=? order by timestamp DESC";
    /**
     * Left joins keep access entries that have no APMLOG or USERS row; username and sourceip then
     * read as null, and connectiontype reads as 0, which produces "CLI from null".
     */
    private static String FIND_BY_GROUPID_SQL = "SELECT ACCESSLOG.timestamp,ACCESSLOG.actionattempted, ACCESSLOG.result,"
            + "USERS.username, APMLOG.connectiontype,APMLOG.sourceip FROM ACCESSLOG left join APMLOG on ACCESSLOG.logid=APMLOG.logid "
            + "left join USERS on APMLOG.userid=USERS.userid "
            + "WHERE ACCESSLOG.groupid=? AND ACCESSLOG.timestamp between ? AND ? "
            + "ORDER BY accesslogid DESC";

    protected AccessLogDAO() {
        super();
    }

    public static synchronized AccessLogDAO getInstance() {
        if (instance == null) {
            instance = new AccessLogDAO();
        }

        return instance;
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

    /**
     * accesslogid and timestamp are not in the column list, so the database supplies them, and the
     * id is not written back into clog.
     */
    public void create(AccessLog clog) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_ACCESSLOG_SQL);

            pstmt.setInt(1, clog.getLogId());
            pstmt.setInt(2, clog.getGroupId());
            pstmt.setString(3, clog.getActionAttempted());
            pstmt.setString(4, clog.getResult());

            pstmt.execute();
        } catch (SQLException e) {
            logger.error("problem adding accesslog to database, groupid= " + clog.getGroupId(), e);
            throw new DAORuntimeException("problem adding accesslog to database, groupid= "
                    + clog.getGroupId(), e, logger);
        } finally {
            // An insert yields no result set, so null is passed for it.
            close(dbconn, pstmt, null);
        }
    } // end of create()

    /**
     * Rows come newest first by timestamp. An id whose joined row load cannot find (no matching
     * USERS or GROUPS row) is skipped, so the result can be shorter than the match count. With no
     * match it returns an empty array, not null.
     */
    public AccessLog[] findByLogId(String logId) {
        List accessLogs = new ArrayList();

        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_BY_LOGID_SQL);
            pstmt.setString(1, logId);

            rs = pstmt.executeQuery();

            while (rs.next()) {
                String accessLogId = rs.getString("accesslogid");
                AccessLog accessLog = load(accessLogId);
                if (logger.isInfoEnabled()) {
                    logger.info("loaded AccessLog accesslogid= " + accessLogId);
                }

                if (accessLog != null) {
                    accessLogs.add(accessLog);
                }
            }
        } catch (SQLException e) {
            logger.error("problem finding AccessLog from database", e);
            throw new DAORuntimeException("problem finding AccessLog from database", e, logger);
        } finally {
            close(dbconn, pstmt, rs);
        }

        if (logger.isInfoEnabled()) {
            logger.info("done with findByLogId, size= " + accessLogs.size());
        }

        // Passing a zero-length AccessLog array makes toArray allocate a typed array of the right
        // size, so the cast succeeds.
        return (AccessLog[]) accessLogs.toArray(new AccessLog[0]);
    }

    /**
     * The bounds go to BETWEEN, so both ends are inclusive. A null date fails in format before any
     * connection is taken. Entries built here carry no group name or group id, unlike those from
     * load.
     */
    public AccessLog[] findByGroupId(int groupId, Date dateFrom, Date dateTo) {
        List logs = new ArrayList();
        // A new formatter per call keeps it off the shared instance, because SimpleDateFormat is
        // not thread-safe. For example, a moment at 14:05:09 yields a string ending in 140509.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String timestampfrom = formatter.format(dateFrom);
        String timestamp = formatter.format(dateTo);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {

            if (logger.isInfoEnabled()) {
                logger.info("Accessing ACCESSLOG,CONSOLE,APMLOG,USERS,ACL from DB ");
            }

            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement(FIND_BY_GROUPID_SQL);
            // Here we set the group id and time range and execute query.
            pstmt.setInt(1, groupId);
            pstmt.setString(2, timestampfrom);
            pstmt.setString(3, timestamp);

            rs = pstmt.executeQuery();

            // Rows arrive in descending accesslogid order, so the newest entries come first.
            while (rs.next()) {
                AccessLog accesslog = new AccessLog();
                // Column 1 is ACCESSLOG.timestamp, read by position.
                accesslog.setDate(rs.getTimestamp(1));
                accesslog.setUser(rs.getString("username"));
                String connectiontype;
                // Only connectiontype 1 counts as web; every other value, including 0 from a null,
                // becomes CLI. For example, type 1 with sourceip S gives "WEB from S".
                if (rs.getInt("connectiontype") == 1) {
                    connectiontype = "WEB from " + rs.getString("sourceip");
                } else {
                    connectiontype = "CLI from " + rs.getString("sourceip");
                }
                accesslog.setConnectionType(connectiontype);
                accesslog.setActionAttempted(rs.getString("actionattempted"));
                accesslog.setResult(rs.getString("result"));
                logs.add(accesslog);
            }
        } catch (SQLException e) {
            logger.error(e);
            throw new DAORuntimeException(e, logger);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return (AccessLog[]) logs.toArray(new AccessLog[0]);
    } // end of findByGroupId()

    /**
     * Returns null when the four-table join finds no row for accessLogId, for example when its
     * APMLOG, USERS or GROUPS row is missing.
     */
    private AccessLog load(String accessLogId) {
        AccessLog accessLog = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_ACCESSLOG_SQL);
            pstmt.setString(1, accessLogId);

            rs = pstmt.executeQuery();

            if (rs.next()) {
                accessLog = new AccessLog();
                accessLog.setDate(rs.getTimestamp("ACCESSLOG.timestamp"));
                accessLog.setUser(rs.getString("username"));
                accessLog.setGroupName(rs.getString("groupname"));
                // groupid comes back from both ACCESSLOG and GROUPS, but the join makes them
                // equal, so either column gives the same value.
                accessLog.setGroupId(rs.getInt("groupid"));

                String connectionType;
                if (rs.getInt("connectiontype") == 1) {
                    connectionType = "WEB from " + rs.getString("sourceip");
                } else {
                    connectionType = "CLI from " + rs.getString("sourceip");
                }

                accessLog.setConnectionType(connectionType);
                accessLog.setActionAttempted(rs.getString("actionattempted"));
                accessLog.setResult(rs.getString("result"));
            }
        } catch (SQLException e) {
            logger.error("problem finding groupnames from database", e);
            throw new DAORuntimeException("problem finding groupnames from database", e, logger);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return accessLog;
    }
}
