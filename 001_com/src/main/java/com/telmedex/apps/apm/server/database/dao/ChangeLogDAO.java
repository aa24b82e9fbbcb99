/*
 * Stores and reads change-log rows, each tied to a log entry and optionally to a console, action,
 * console server and firmware record. create binds nine values into one INSERT; load runs a joined
 * SELECT and copies one row into a ChangeLog, display names included; findByLogId selects the
 * change-log ids for a log id and calls load once per id. Every method takes its own pooled
 * connection, wraps SQLException in DAORuntimeException, and releases its connection, statement
 * and result set through close in a finally block.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.ChangeLog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ChangeLogDAO extends DataSourceBaseDAO
{
  private static final Logger log = Logger.getLogger(ChangeLogDAO.class);
  /**
   * Shared instance, created on the first getInstance call and returned on every later call.
   */
  private static ChangeLogDAO instance = null;
  /**
   * The nine placeholders are bound by create in this column order; changelogid is not among the
   * inserted columns.
   */
  private static String INSERT_CHANGE_LOG_SQL = "INSERT INTO CHANGELOG (logid, consoleid, actionsid,csid, firmwareid, description, oldvalue, newvalue, status) VALUES(?,?,?,?,?,?,?,?,?)";

  /**
   * APMLOG and USERS are inner-joined, so a change-log row with no matching log or user row
   * returns nothing. The four left joins keep the row even when a referenced console, action,
   * server or firmware is missing; that name column then comes back NULL.
   */
  private static String LOAD_SQL = "SELECT *, CONSOLE.consoleid, CONSOLE.consolename, "
    + " ACTIONS.actionsid, ACTIONS.actionname, "
    + " CONSOLESERVER.csid, CONSOLESERVER.csname, "
    + " FIRMWARE.firmwareid, FIRMWARE.firmwarename "
    + " FROM APMLOG, USERS, CHANGELOG left join CONSOLE on CHANGELOG.consoleid = CONSOLE.consoleid "
    + " left join ACTIONS on CHANGELOG.actionsid = ACTIONS.actionsid "
    + " left join CONSOLESERVER on CHANGELOG.csid = CONSOLESERVER.csid "
    + " left join FIRMWARE on CHANGELOG.firmwareid = FIRMWARE.firmwareid "
    + " WHERE changelogid=? "
    + " AND APMLOG.logid = CHANGELOG.logid "
    + " AND APMLOG.userid = USERS.userid LIMIT 1";


  /**
   * Only changelogid is read from each row; the full record is then fetched through load.
   */
  private static String FIND_BY_LOG_ID_SQL = "SELECT * FROM CHANGELOG where logid=?";

  public ChangeLogDAO()
  {
  }

  public static ChangeLogDAO getInstance()
  {
    if (instance == null)
    {
      instance = new ChangeLogDAO();
    }
    return instance;
  }

  public void create(ChangeLog changelog)
  {
    java.sql.Connection dbconn = null;
    PreparedStatement pstmt = null;
    try
    {
      dbconn = ConnectionPool.getDBConnection();
      pstmt = dbconn.prepareStatement(INSERT_CHANGE_LOG_SQL);

      // Bind positions 1 to 9 must match the column list in INSERT_CHANGE_LOG_SQL.
      pstmt.setInt(1, changelog.getLogId());
      pstmt.setInt(2, changelog.getConsoleId());
      pstmt.setInt(3, changelog.getActionsId());
      pstmt.setInt(4, changelog.getCsId());
      pstmt.setInt(5, changelog.getFirmwareId());
      pstmt.setString(6, changelog.getDescription());
      pstmt.setString(7, changelog.getOldValue());
      pstmt.setString(8, changelog.getNewValue());
      pstmt.setString(9, changelog.getStatus());
      pstmt.execute();
    }
    catch (SQLException ex)
    {
      throw new DAORuntimeException("problem inserting changelog in the database", ex);
    }
    finally
    {
      // Runs after a success or a failed insert, so the pooled connection is returned either way.
      this.close(dbconn, pstmt, null);
    }
  }

  public ChangeLog load(String changeLogId)
  {
    ChangeLog changeLog = null;

    java.sql.Connection dbconn = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      dbconn = ConnectionPool.getDBConnection();
      pstmt = dbconn.prepareStatement(LOAD_SQL);
      pstmt.setString(1, changeLogId);
      rs = pstmt.executeQuery();
      // At most one row, because of LIMIT 1; if nothing matches, changeLog stays null and null is
      // returned.
      if (rs.next())
      {
        changeLog = new ChangeLog();
        changeLog.setChangeLogId(rs.getInt("changelogid"));
        changeLog.setDate(rs.getTimestamp("timestamp"));
        changeLog.setLogId(rs.getInt("logid"));
        // Labels such as consoleid appear twice, once from * and once from the explicit list. JDBC
        // resolves a repeated label to its first matching column. getInt returns 0 for SQL NULL.
        changeLog.setConsoleId(rs.getInt("consoleid"));
        changeLog.setConsoleName(rs.getString("consolename"));
        changeLog.setActionsId(rs.getInt("actionsid"));
        changeLog.setActionName(rs.getString("actionname"));
        changeLog.setCsId(rs.getInt("csid"));
        changeLog.setCsName(rs.getString("csname"));
        changeLog.setFirmwareId(rs.getInt("firmwareid"));
        changeLog.setFirmwareName(rs.getString("firmwarename"));
        changeLog.setOldValue(rs.getString("oldvalue"));
        // The label is qualified with the table name so the value is taken from CHANGELOG's column
        // and not from a same-named column of another joined table.
        changeLog.setDescription(rs.getString("CHANGELOG.description"));
        changeLog.setNewValue(rs.getString("newvalue"));
        changeLog.setStatus(rs.getString("CHANGELOG.status"));
      }
    }
    catch (SQLException ex)
    {
      throw new DAORuntimeException("problem finding groupnames from database", ex);
    }
    finally
    {
      this.close(dbconn, pstmt, rs);
    }
    return changeLog;
  }

  public ChangeLog[] findByLogId(String logId)
  {
    Vector changeLogs = new Vector();

    java.sql.Connection dbconn = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      dbconn = ConnectionPool.getDBConnection();
      pstmt = dbconn.prepareStatement(FIND_BY_LOG_ID_SQL);

      pstmt.setString(1, logId);

      rs = pstmt.executeQuery();
      while (rs.next())
      {
        String changeLogId = rs.getString("changelogid");
        // load opens a second pooled connection while this result set is still open, so each
        // iteration holds two connections.
        ChangeLog changeLog = load(changeLogId);
        log.info("loaded ChangeLog consoleid= " + changeLogId);
        // A null from load, such as a row with no matching APMLOG or USERS entry, is dropped
        // rather than added.
        if (changeLog != null) { changeLogs.addElement(changeLog); }
      }
    }
    catch (SQLException ex)
    {
      throw new DAORuntimeException("problem finding consoleTypes from database", ex);
    }
    finally
    {
      this.close(dbconn, pstmt, rs);
    }

    log.info("done with findConsoleTypes, size= " + changeLogs.size());
    // With no matches the result is an empty array, not null.
    ChangeLog[] result = new ChangeLog[changeLogs.size()];
    changeLogs.copyInto(result);
    return result;
  }

  @Override
  protected Logger getLogger()
  {
    return log;
  }
}
