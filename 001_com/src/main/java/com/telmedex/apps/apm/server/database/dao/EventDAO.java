/*
 * Reads and writes rows of the EVENTS table, and each public method takes its own connection from
 * ConnectionPool and releases it in a finally block. create draws a ticket number from the
 * TICKETNUM counter before inserting. load joins one event to its pattern, its assigned user and
 * either a console group or a device group. Most finders select matching event ids first and then
 * call load once per id, so each found event costs a further query and connection. save and
 * updateSystemEvent change a row only while the caller's ts value still matches it, and they throw
 * NoDataUpdatedException when nothing changes.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.DuplicatedObjectException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Event;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Singleton DAO; the private constructor leaves getInstance as the only way to obtain it, and the
 * inherited close and getGeneratedKey helpers do the JDBC cleanup and key lookup.
 */
public class EventDAO extends DataSourceBaseDAO {

   /**
    * Passed to every DAORuntimeException so the base exception can log with this class's logger,
    * and returned by getLogger.
    */
   private static final Logger log = Logger.getLogger(EventDAO.class);

   /**
    * Created on the first getInstance call and reused after that.
    */
   private static EventDAO instance = null;

   /**
    * userid, closeddate, eventid and ts are not listed, so the insert leaves them to the table's
    * defaults; create reads eventid back as the generated key.
    */
   private static String INSERT_EVENT_SQL = "INSERT INTO EVENTS"
         + " (patternid, creationdate, alarmmessage, ticketnum, groupid, status, notes, priority )"
         + " VALUES (?,?, ?,?,?,?, ?,?)";

   /**
    * The notes parameter is appended, not stored as is: the stored notes (or '' when NULL), then
    * the server's current time as year/month/day hour:minute, then the new text, then CRLF.
    * Because the WHERE clause also matches ts, an update built from an older copy of the row
    * changes zero rows.
    */
   private static String UPDATE_EVENT_SQL = "UPDATE EVENTS"
         + " set patternid=?, userid=?,creationdate=?,alarmmessage=?, ticketnum=?,groupid=?,status=?,"
         + "notes= CONCAT(if(notes IS  NULL,'',EVENTS.notes),DATE_FORMAT(NOW(),'%Y/%m/%d %H:%i '),?,'\r\n'),"
         + "closeddate=?,priority=?" + " where eventid=? and ts=?";

   /**
    * Two branches joined by UNION: the first resolves EVENTS.groupid through a console group, the
    * second through a device group. Each branch drops rows whose console or console server has the
    * status bound in its second parameter, and the literal isdevice column records which branch
    * matched. The LEFT JOIN keeps events that have no user. Parameter order is eventid, excluded
    * status, eventid, excluded status.
    */
   private static String LOAD_EVENT_SQL = "SELECT EVENTS.*, CONSOLE.status groupstatus, CONSOLE.consolename groupname, CONSOLE.consoleid consoleordeviceid, USERS.username, PATTERN.patternname, CONSOLETYPE.consoletypeid grouptypeid, CONSOLETYPE.consoletypename typename, 'false' isdevice"
         + " FROM EVENTS"
         + " LEFT JOIN USERS on (EVENTS.userid = USERS.userid)"
         + ", PATTERN, CONSOLEGROUP, CONSOLE, CSTYPE, CONSOLETYPE, CONSOLESERVER,MODELTYPEPORTS mp"
         + " WHERE eventid = ?"
         + " AND PATTERN.patternid = EVENTS.patternid"
         + " AND CONSOLEGROUP.groupid = EVENTS.groupid"
         + " AND CONSOLE.consoleid = CONSOLEGROUP.consoleid"
         + " AND CONSOLE.status != ?"
         + " AND CONSOLESERVER.csid = CONSOLE.csid"
         + " AND CSTYPE.cstypeid = CONSOLESERVER.model"
         + " AND CONSOLETYPE.consoletypeid = mp.consoletypeid"
         + " AND mp.cstypeid = CSTYPE.cstypeid "
         + " and CONSOLE.consoletypeid=CONSOLETYPE.consoletypeid"
         + " UNION"
         + " SELECT EVENTS.*, CONSOLESERVER.status groupstatus, CONSOLESERVER.csname groupname, CONSOLESERVER.csid consoleordeviceid, USERS.username, PATTERN.patternname, DEVICETYPE.devicetypeid grouptypeid, DEVICETYPE.devicetypename typename, 'true' isdevice"
         + " FROM EVENTS"
         + " LEFT JOIN USERS on (EVENTS.userid = USERS.userid)"
         + ", PATTERN, DEVICEGROUP, CONSOLESERVER, DEVICETYPE"
         + " WHERE eventid = ?"
         + " AND PATTERN.patternid = EVENTS.patternid"
         + " AND DEVICEGROUP.groupid = EVENTS.groupid"
         + " AND CONSOLESERVER.csid = DEVICEGROUP.csid"
         + " AND CONSOLESERVER.status != ?"
         + " AND DEVICETYPE.devicetypeid = CONSOLESERVER.type";

   /**
    * Only the eventid column of this result is read; each event is then rebuilt through load.
    */
   private static String FIND_EVENT_SQL = "SELECT * FROM EVENTS";

   /**
    * The placeholder is the status value to exclude; callers bind "Close".
    */
   private static String FIND_EVENT_NOT_CLOSED = "SELECT * FROM EVENTS WHERE status != ?";

   /**
    * Parameters in order are the GROUPS rank, the status to exclude and the console id.
    */
   private static String FIND_EVENT_NOT_CLOSED_BY_CID = "SELECT EVENTS.*"
         + " FROM EVENTS, CONSOLEGROUP, GROUPS"
         + " WHERE CONSOLEGROUP.groupid = EVENTS.groupid"
         + " and GROUPS.groupid = CONSOLEGROUP.groupid"
         + " and GROUPS.rank = ?"
         + " and EVENTS.status != ?"
         + " and CONSOLEGROUP.consoleid = ? ";

   /**
    * Sets only the status and the closed time; ts is not checked, so there is no stale-copy
    * detection here.
    */
   private static String CLOSE_BY_ID = "UPDATE EVENTS SET status=?,closeddate=? where eventid=? LIMIT 1";

   /**
    * Maps the assigned user name to a userid, skipping users whose status equals the bound value.
    */
   private static String FIND_UID_BY_UNAME_AND_UASSIGN = "SELECT userid from USERS where username = ? AND USERS.status != ? LIMIT 1";

   private static String REMOVE_EVENT_SQL = "DELETE FROM EVENTS WHERE eventid= ? ";
   
   /**
    * Returns ids of events that are not closed and belong to any group sharing a console (or a
    * console server) with a group that one of the user's user groups reaches through ACL. Both
    * placeholders take the same username. ORDER BY eventid keeps the order stable, so a LIMIT
    * appended by a paging caller returns consistent pages.
    */
   private static final String FIND_EVENTS_NOT_CLOSED_BY_USER_NAME = "SELECT EVENTS.eventid FROM EVENTS "
   		+ "WHERE EVENTS.status != 'Close' AND EVENTS.groupid in ("
   		+ "SELECT tcg.groupid FROM USERS, USERGROUP, ACL, CONSOLEGROUP cg, CONSOLEGROUP tcg "
   		+ "WHERE USERS.username = ? AND USERGROUP.userid = USERS.userid "
   		+ "AND ACL.usergroupid = USERGROUP.groupid AND cg.groupid = ACL.targetgroupid AND tcg.consoleid = cg.consoleid UNION "
   		+ "SELECT tdg.groupid FROM USERS, USERGROUP, ACL, DEVICEGROUP dg, DEVICEGROUP tdg "
   		+ "WHERE USERS.username = ? AND USERGROUP.userid = USERS.userid "
   		+ "AND ACL.usergroupid = USERGROUP.groupid AND dg.groupid = ACL.targetgroupid AND tdg.csid = dg.csid) ORDER BY EVENTS.eventid";

   private static final String FIND_USER_ID_BY_USER_NAME = "SELECT userid FROM USERS WHERE username = ? AND USERS.status != 'Deleted' LIMIT 1"; 
   
   
   /**
    * Uses the same filter as FIND_EVENTS_NOT_CLOSED_BY_USER_NAME without the ordering, so it gives
    * the row total behind that query's pages; the two must be changed together.
    */
   private static final String COUNT_FIND_EVENTS_NOT_CLOSED_BY_USER_NAME = "SELECT COUNT(*) FROM EVENTS "
   		+ "WHERE EVENTS.status != 'Close' AND EVENTS.groupid in ("
   		+ "SELECT tcg.groupid FROM USERS, USERGROUP, ACL, CONSOLEGROUP cg, CONSOLEGROUP tcg "
   		+ "WHERE USERS.username = ? AND USERGROUP.userid = USERS.userid "
   		+ "AND ACL.usergroupid = USERGROUP.groupid AND cg.groupid = ACL.targetgroupid AND tcg.consoleid = cg.consoleid UNION "
   		+ "SELECT tdg.groupid FROM USERS, USERGROUP, ACL, DEVICEGROUP dg, DEVICEGROUP tdg "
   		+ "WHERE USERS.username = ? AND USERGROUP.userid = USERS.userid "
   		+ "AND ACL.usergroupid = USERGROUP.groupid AND dg.groupid = ACL.targetgroupid AND tdg.csid = dg.csid) ";

   /**
    * Selects only the columns the system-admin listing fills in; user, group, notes and closed
    * date are not read. Rows are ordered by ticketnum so an appended LIMIT pages consistently.
    */
   private static String LOAD_ALL_EVENTS_NOT_CLOSED_BY_GROUPID = "SELECT patternname, EVENTS.eventid , EVENTS.patternid, EVENTS.ticketnum, EVENTS.ts, EVENTS.status, EVENTS.creationdate, EVENTS.ts,"+
		" EVENTS.alarmmessage, EVENTS.priority FROM EVENTS, PATTERN  WHERE groupid=?  AND EVENTS.status !=? AND EVENTS.patternid = PATTERN.patternid ORDER BY ticketnum";
   
   /**
    * Counts the same rows that LOAD_ALL_EVENTS_NOT_CLOSED_BY_GROUPID pages through.
    */
   private static String COUNT_ALL_EVENTS_NOT_CLOSED_BY_GROUPID = "SELECT COUNT(*) FROM EVENTS WHERE groupid=?  AND EVENTS.status !=?";
   
   /**
    * Matches the row by ticketnum and ts instead of eventid, and appends the notes parameter with
    * a timestamp prefix in the same way as UPDATE_EVENT_SQL.
    */
   private static String UPDATE_SYSTEM_EVENT = "UPDATE EVENTS SET userid=?, status=? ,notes= CONCAT(if(notes IS  NULL,'',EVENTS.notes),"+
   "DATE_FORMAT(NOW(),'%Y/%m/%d %H:%i '),?,'\r\n'),closeddate=? WHERE ticketnum=? AND ts=?";
   
   /**
    * The caller reads only the first row this returns.
    */
   private static String LOAD_EVENT_BY_TICKETNUM = "SELECT EVENTS.* FROM EVENTS WHERE ticketnum=? ";

   private EventDAO() {
   }

   public static EventDAO getInstance() {
      // The first call creates the instance, and later calls return that same object.
      if (instance == null) {
         instance = new EventDAO();
      }
      return instance;
   }

   // Increments the ticket counter and reads the new value back through LAST_INSERT_ID().
   private int getNextTicket(Connection c) throws SQLException {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try {
         // LAST_INSERT_ID(expr) stores the new counter value for this connection only, so the
         // SELECT below must run on the same connection c. For example, a counter at 41 becomes
         // 42, and 42 is returned.
         stmt = c.prepareStatement("UPDATE TICKETNUM SET ticketnum=LAST_INSERT_ID(ticketnum+1)");
         stmt.executeUpdate();
         stmt = c.prepareStatement("select LAST_INSERT_ID()");
         rs = stmt.executeQuery();
         rs.next();
         return rs.getInt(1);
      } finally {
         close(stmt, rs);
      }
   }

   /**
    * Fills the ticket number and then the generated eventid into the caller's Event object. The
    * ticket is drawn before the insert runs.
    */
   public void create(Event event) {
      Connection dbconn = null;
      PreparedStatement pstmt = null;
      try {
         dbconn = ConnectionPool.getDBConnection();
         event.setTicketNum(getNextTicket(dbconn));
         pstmt = dbconn.prepareStatement(INSERT_EVENT_SQL);
         pstmt.setInt(1, event.getPatternId());
         // The creation date and time are sent as one string, the two values joined by a single
         // space, and the database parses it into the column.
         pstmt.setString(2, event.getCreationDate() + " " + event.getCreationTime());
         pstmt.setString(3, event.getAlarmMessage());
         pstmt.setInt(4, event.getTicketNum());
         pstmt.setInt(5, event.getGroupId());
         pstmt.setString(6, event.getStatus());
         pstmt.setString(7, event.getNotes());
         pstmt.setString(8, event.getPriority());
         pstmt.executeUpdate();
         event.setEventId(getGeneratedKey(pstmt));
      } catch (SQLException ex) {
         throw new DAORuntimeException("problem inserting event to database", ex, log);
      } finally {
         close(dbconn, pstmt, null);
      }
   }

   /**
    * Returns null when no branch of the union matches, for example when the event's console or
    * console server has status Deleted.
    */
   public Event load(String eventId) throws ObjectNotFoundException, DuplicatedObjectException {
      Event event = null;
      Connection dbconn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try {
         dbconn = ConnectionPool.getDBConnection();
         pstmt = dbconn.prepareStatement(LOAD_EVENT_SQL);
         pstmt.setString(1, eventId);
         pstmt.setString(2, "Deleted");
         pstmt.setString(3, eventId);
         pstmt.setString(4, "Deleted");
         rs = pstmt.executeQuery();
         if (rs.next()) {
            event = new Event();
            event.setEventId(rs.getInt("eventid"));
            event.setPatternId(rs.getInt("patternid"));
            event.setPatternName(rs.getString("patternname"));
            // getInt returns 0 for SQL NULL, so an event with no user gets an empty assigned name
            // instead of the null username that the LEFT JOIN yields.
            if (rs.getInt("userid") != 0) {
               event.setUserAssigned(rs.getString("username"));
            } else {
               event.setUserAssigned("");
            }
            // The date and the time are read separately from the one creationdate column, and
            // closeddate is read the same way below.
            event.setCreationDate(rs.getDate("creationdate"));
            event.setCreationTime(rs.getTime("creationdate"));
            event.setAlarmMessage(rs.getString("alarmmessage"));
            event.setTicketNum(rs.getInt("ticketnum"));
            event.setGroupId(rs.getInt("groupid"));
            event.setGroupTypeId(rs.getInt("grouptypeid"));
            event.setGroupTypeName(rs.getString("typename"));
            event.setGroupStatus(rs.getString("groupstatus"));
            event.setGroupName(rs.getString("groupname"));
            event.setConsoleOrDeviceId(rs.getInt("consoleordeviceid"));
            event.setStatus(rs.getString("status"));
            event.setNotes(rs.getString("notes"));
            event.setClosedDate(rs.getDate("closeddate"));
            event.setClosedTime(rs.getTime("closeddate"));
            event.setPriority(rs.getString("priority"));
            // Turns the 'true' or 'false' literal from the matching union branch into the device
            // flag.
            event.setDevice(Boolean.parseBoolean(rs.getString("isdevice")));
            event.setTimestamp(rs.getTimestamp("ts"));
            // A second row means the group id matched both the console branch and the device
            // branch, or several rows in one branch.
            if (rs.next()) {
               throw new DuplicatedObjectException("More than one event was found for eventid = " + eventId);
            }
         }
      } catch (SQLException ex) {
         throw new DAORuntimeException("problem loading event from database eventid= " + eventId, ex, log);
      } finally {
         close(dbconn, pstmt, rs);
      }
      return event;
   }

   /**
    * Runs one query for all ids and then load for each id. Events that load returns as null are
    * left out, so the array can be shorter than the table.
    */
   public Event[] findEvents() {

      Vector events = new Vector();

      log.info("findEvents()");

      Connection dbconn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;

      try {
         dbconn = ConnectionPool.getDBConnection();
         pstmt = dbconn.prepareStatement(FIND_EVENT_SQL);

         rs = pstmt.executeQuery();
         while (rs.next()) {
            String eventid = rs.getString("eventid");
            // findEvents declares no checked exceptions, so the exceptions that load declares must
            // be unchecked; a DuplicatedObjectException from any one event ends the whole call.
            Event event = load(eventid);
            if (event != null) {
               events.addElement(event);
            }
         }

      } catch (SQLException ex) {
         throw new DAORuntimeException("problem finding events in database", ex, log);
      } finally {
         close(dbconn, pstmt, rs);
      }
      log.info("finished with findEvents, size= " + events.size());
      Event[] ev = new Event[events.size()];
      events.copyInto(ev);
      return ev;
   }

   /**
    * Uses the same select-ids-then-load pattern as findEvents, limited to events whose status is
    * not "Close".
    */
   public Event[] findEventsNotClosed() {

      Vector events = new Vector();

      log.info("findEventsNotClosed()");

      Connection dbconn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;

      try {
         dbconn = ConnectionPool.getDBConnection();
         pstmt = dbconn.prepareStatement(FIND_EVENT_NOT_CLOSED);
         pstmt.setString(1, "Close");

         rs = pstmt.executeQuery();
         while (rs.next()) {
            String eventid = rs.getString("eventid");
            Event event = load(eventid);
            if (event != null) {
               events.addElement(event);
            }
         }

      } catch (SQLException ex) {
         throw new DAORuntimeException("problem finding events in database", ex, log);
      } finally {
         close(dbconn, pstmt, rs);
      }
      Event[] ev = new Event[events.size()];
      events.copyInto(ev);
      return ev;
   }

   /**
    * Returns every matching event, loaded one by one, in eventid order.
    */
   public Event[] findEventsNotClosedByUserName(String username) {
      List<Event> events = new ArrayList<Event>();

      log.info("findEventsNotClosedByUserName()");

      Connection dbconn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;

      try {
         dbconn = ConnectionPool.getDBConnection();
         pstmt = dbconn.prepareStatement(FIND_EVENTS_NOT_CLOSED_BY_USER_NAME);
         pstmt.setString(1, username);
         pstmt.setString(2, username);

         rs = pstmt.executeQuery();
         while (rs.next()) {
            String eventid = rs.getString(1);
            Event event = load(eventid);
            if (event != null) {
               events.add(event);
            }
         }

      } catch (SQLException ex) {
         throw new DAORuntimeException("problem finding events in database", ex, log);
      } finally {
         close(dbconn, pstmt, rs);
      }
      log.info("finished with findEventsNotClosedByUserName, size= " + events.size() );
      return events.toArray(new Event[0]);
   }
   /**
    * currpage counts from 1. For example, currpage 3 with 20 rows per page gives " LIMIT 40,20",
    * which comes after the ORDER BY of the base query.
    */
   public Event[] findEventsNotClosedByUserName(String username, int currpage, int numOfRowsPerPage) {
	      List<Event> events = new ArrayList<Event>();

	      log.info("findEventsNotClosedByUserName()");

	      Connection dbconn = null;
	      PreparedStatement pstmt = null;
	      ResultSet rs = null;

	      try {
	         dbconn = ConnectionPool.getDBConnection();
	         String limit = " LIMIT " + (currpage - 1) * numOfRowsPerPage + ","
						+ numOfRowsPerPage;
	         pstmt = dbconn.prepareStatement(FIND_EVENTS_NOT_CLOSED_BY_USER_NAME+limit);
	         pstmt.setString(1, username);
	         pstmt.setString(2, username);

	         rs = pstmt.executeQuery();
	         while (rs.next()) {
	            String eventid = rs.getString(1);
	            Event event = load(eventid);
	            if (event != null) {
	               events.add(event);
	            }
	         }

	      } catch (SQLException ex) {
	         throw new DAORuntimeException("problem finding events in database", ex, log);
	      } finally {
	         close(dbconn, pstmt, rs);
	      }
	      log.info("finished with findEventsNotClosedByUserName, size= " + events.size() );
	      return events.toArray(new Event[0]);
	   }
   
   /**
    * Gives the total for the paged findEventsNotClosedByUserName, or 0 when the query returns no
    * row.
    */
   public int countTotalEventNotClosedByUserName(String username) {
		int res = 0;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(COUNT_FIND_EVENTS_NOT_CLOSED_BY_USER_NAME);
			pstmt.setString(1, username);
	         pstmt.setString(2, username);
			rs = pstmt.executeQuery();
			// The count is read by its column label, which is the literal expression count(*) in
			// the SQL.
			if (rs.next())
				res = rs.getInt("count(*)");
		} catch (SQLException ex) {
			log.error("problem counting Events from database", ex);
			throw new DAORuntimeException("problem counting Events from database", ex, log);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return res;
	}

   /**
    * The id is a console id. Only groups whose rank is "Auto" are searched, and events whose
    * status is "Close" are skipped.
    */
   public Event[] findEventsNotClosedByConsoleId(String id) {

      Vector events = new Vector();

      log.info("findEventsNotClosedByConsoleId()");

      Connection dbconn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;

      try {
         dbconn = ConnectionPool.getDBConnection();
         pstmt = dbconn.prepareStatement(FIND_EVENT_NOT_CLOSED_BY_CID);
         pstmt.setString(1, "Auto");
         pstmt.setString(2, "Close");
         pstmt.setString(3, id);

         rs = pstmt.executeQuery();
         while (rs.next()) {
            String eventid = rs.getString("eventid");
            Event event = load(eventid);
            if (event != null) {
               events.addElement(event);
            }
         }

      } catch (SQLException ex) {
         throw new DAORuntimeException("problem finding events in database", ex, log);
      } finally {
         close(dbconn, pstmt, rs);
      }
      Event[] ev = new Event[events.size()];
      events.copyInto(ev);
      return ev;
   }

   public void closeById(int eventid) {
      log.info("close event");
      // The closed time comes from the application's clock, not the database's.
      long currenttime = System.currentTimeMillis();

      Connection dbconn = null;
      PreparedStatement pstmt = null;

      try {
         dbconn = ConnectionPool.getDBConnection();
         pstmt = dbconn.prepareStatement(CLOSE_BY_ID);
         pstmt.setString(1, "Close");
         pstmt.setTimestamp(2, new Timestamp(currenttime));
         pstmt.setInt(3, eventid);
         // The affected row count is not checked, so an unknown eventid passes without any error.
         pstmt.executeUpdate();

      } catch (SQLException ex) {
         throw new DAORuntimeException("problem updating events in database", ex, log);
      } finally {
         close(dbconn, pstmt, null);
      }
   }

   /**
    * Resolves the assigned user name to a userid, then overwrites every updatable column of the
    * row that has the same eventid and ts.
    */
   public void save(Event event) throws NoDataUpdatedException {
      log.info("updating event " + event.getEventId());
      Connection dbconn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try {
         dbconn = ConnectionPool.getDBConnection();
         pstmt = dbconn.prepareStatement(FIND_UID_BY_UNAME_AND_UASSIGN);
         pstmt.setString(1, event.getUserAssigned());
         pstmt.setString(2, "Deleted");
         rs = pstmt.executeQuery();
         // When the assigned name matches a USERS row that is not Deleted, the first matching
         // userid is written into the event; otherwise the event is left unassigned.
         int userid = 0;
         if (rs.next()) {
            userid = rs.getInt("userid");
         }

         // Binding order follows the placeholders in UPDATE_EVENT_SQL; the last two, eventid and
         // ts, form the WHERE clause.
         pstmt = dbconn.prepareStatement(UPDATE_EVENT_SQL);
         pstmt.setInt(1, event.getPatternId());
         // A userid of 0 means no user that is not Deleted had that name, so the column is set to
         // NULL.
         if (userid == 0) {
            pstmt.setNull(2, Types.INTEGER);
         } else {
            pstmt.setInt(2, userid);
         }
         // A missing creation date-time becomes NULL in the column instead of failing.
         if (event.getCreationDateTime() != null) {
            pstmt.setTimestamp(3, event.getCreationDateTime());
         } else {
            pstmt.setNull(3, Types.TIMESTAMP);
         }
         pstmt.setString(4, event.getAlarmMessage());
         pstmt.setInt(5, event.getTicketNum());
         pstmt.setInt(6, event.getGroupId());
         pstmt.setString(7, event.getStatus());
         // This text is appended to the stored notes with a timestamp prefix, so it should hold
         // only the new entry; passing the full notes from load would store them twice.
         pstmt.setString(8, event.getNotes());
         if (event.getClosedDateTime() != null) {
            pstmt.setTimestamp(9, event.getClosedDateTime());
         } else {
            pstmt.setNull(9, Types.TIMESTAMP);
         }
         pstmt.setString(10, event.getPriority());
         pstmt.setInt(11, event.getEventId());
         // This is the ts value read by load; if the row has changed since then, the WHERE clause
         // matches nothing.
         pstmt.setTimestamp(12, event.getTimestamp());

         int rows = pstmt.executeUpdate();

         // Zero rows means the eventid no longer exists or the row's ts has changed since the
         // caller loaded it.
         if (rows == 0) {
            throw new NoDataUpdatedException();
         }
      } catch (SQLException ex) {
         throw new DAORuntimeException("problem saving event in database eventid= " + event.getEventId(), ex, log);
      } finally {
         close(dbconn, pstmt, rs);
      }
      log.info("updated event " + event.getEventId());
   }

   /**
    * Deletes by eventid only; the row count is not checked, so a missing event is not reported.
    */
   public void remove(Event event) {
      Connection dbconn = null;
      PreparedStatement pstmt = null;
      try {
         dbconn = ConnectionPool.getDBConnection();
         pstmt = dbconn.prepareStatement(REMOVE_EVENT_SQL);
         pstmt.setInt(1, event.getEventId());
         pstmt.executeUpdate();
      } catch (SQLException ex) {
         throw new DAORuntimeException("problem deleting event from database eventid= " + event.getEventId(), ex, log);
      } finally {
         close(dbconn, pstmt, null);
      }
   }

   /**
    * Gives the base class this DAO's logger.
    */
   @Override
   protected Logger getLogger() {
      return log;
   }

   /**
    * Builds each Event straight from the row instead of calling load, so user, group, notes and
    * closed date stay unset. Paging works as in the paged user-name finder: page 2 with 10 rows
    * gives LIMIT 10,10.
    */
   public List<Event> findEventsNotClosedBySystemAdmin(int groupid, int currPage, int numOfRowsPerPage) {
	   List <Event> events = new Vector <Event>();
	   log.info("findEventsNotClosedBySystemAdmin()");
	   Connection dbconn = null;
	   PreparedStatement pstmt = null;
	   ResultSet rs = null;
	   Event event = null;
	   String limit = " LIMIT " + (currPage - 1) * numOfRowsPerPage + ","
						+ numOfRowsPerPage;
	   try {
		  dbconn = ConnectionPool.getDBConnection();
	      pstmt = dbconn.prepareStatement(LOAD_ALL_EVENTS_NOT_CLOSED_BY_GROUPID + limit);
		  pstmt.setInt(1, groupid);
		  pstmt.setString(2, "Close");
		  rs = pstmt.executeQuery();
		  while (rs.next()) {
			  event = new Event();
			  event.setEventId(rs.getInt("eventid"));
			  event.setPatternId(rs.getInt("patternid"));
			  event.setPatternName(rs.getString("patternname"));
			  event.setCreationDate(rs.getDate("creationdate"));
			  event.setCreationTime(rs.getTime("creationdate"));
			  event.setAlarmMessage(rs.getString("alarmmessage"));
			  event.setTicketNum(rs.getInt("ticketnum"));
			  event.setStatus(rs.getString("status"));
			  event.setPriority(rs.getString("priority"));
			  event.setTimestamp(rs.getTimestamp("ts"));
			  events.add(event);
		   }
	   } catch (SQLException ex) {
	         throw new DAORuntimeException("problem finding events in database", ex, log);
	      } finally {
	         close(dbconn, pstmt, rs);
	      }
	   log.info("finished with findEvents, size= " + events.size());
	   return events;
   }
   
   /**
    * Gives the total behind findEventsNotClosedBySystemAdmin for the same group; returns 0 when
    * there is no row.
    */
   public int countEventsNotClosedBySystemAdmin(int groupid){
	   int result = 0;
	   Connection dbconn = null;
	   PreparedStatement pstmt = null;
	   ResultSet rs = null;
	   try{
		   dbconn = ConnectionPool.getDBConnection();
		   pstmt = dbconn.prepareStatement(COUNT_ALL_EVENTS_NOT_CLOSED_BY_GROUPID);
		   pstmt.setInt(1, groupid);
		   pstmt.setString(2, "Close");
		   rs = pstmt.executeQuery();
		   if (rs.next()){
			   result = rs.getInt(1);
		   }
	   }catch (SQLException ex) {
		   throw new DAORuntimeException("problem counting events in database", ex, log);
	   } finally {
		   close(dbconn, pstmt, rs);
	   }
	   return result;
   }

/**
 * Returns null when no event has this ticket number. The raw userid (0 for NULL) and the ts value
 * go into the fields that updateSystemEvent reads later. Pattern and group names are not loaded.
 */
public Event loadSystemEvent(int ticketNum) {
	log.info("findEventsNotClosedBySystemAdmin()");
	Connection dbconn = null;
	PreparedStatement pstmt = null;
	ResultSet rs = null;
	Event event = null;
	try {
		dbconn = ConnectionPool.getDBConnection();
		pstmt = dbconn.prepareStatement(LOAD_EVENT_BY_TICKETNUM);
		pstmt.setInt(1, ticketNum);
		rs = pstmt.executeQuery();
		if (rs.next()) {
			event = new Event();
			event.setEventId(rs.getInt("eventid"));
			event.setPatternId(rs.getInt("patternid"));
			event.setUserId(rs.getInt("userid"));
			event.setCreationDate(rs.getDate("creationdate"));
			event.setCreationTime(rs.getTime("creationdate"));
			event.setAlarmMessage(rs.getString("alarmmessage"));
			event.setTicketNum(rs.getInt("ticketnum"));
			event.setGroupId(rs.getInt("groupid"));
			event.setStatus(rs.getString("status"));
			event.setNotes(rs.getString("notes"));
			event.setClosedDate(rs.getDate("closeddate"));
			event.setClosedTime(rs.getTime("closeddate"));
			event.setPriority(rs.getString("priority"));
			// setTs here pairs with getTs in updateSystemEvent; load uses setTimestamp instead.
			event.setTs(rs.getTimestamp("ts"));
		}
	} catch (SQLException ex) {
		throw new DAORuntimeException("problem loading event from database", ex, log);
	} finally {
		close(dbconn, pstmt, rs);
	}
	return event;
}

/**
 * When close is true, the closed time is set to the application's current time. When close is
 * false, closeddate is cleared to NULL. A userId of 0 is written as a NULL user.
 */
public void updateSystemEvent(Event event, boolean close) throws NoDataUpdatedException{
	Connection dbconn = null;
	PreparedStatement pstmt = null;
	ResultSet rs = null;
	try {
		dbconn = ConnectionPool.getDBConnection();
		pstmt = dbconn.prepareStatement(UPDATE_SYSTEM_EVENT);
		if (event.getUserId() == 0){
			pstmt.setNull(1, Types.INTEGER);
		}else{
			pstmt.setInt(1, event.getUserId());
		}
		pstmt.setString(2, event.getStatus());
		pstmt.setString(3, event.getNotes());
		if (close){
			pstmt.setTimestamp(4, new Timestamp(System.currentTimeMillis()));
		}else{
			pstmt.setNull(4, Types.DATE);
		}
		pstmt.setInt(5, event.getTicketNum());
		pstmt.setTimestamp(6, event.getTs());
		// Zero rows means no row has this ticket number together with this ts, which is the case
		// after another update has changed ts.
		int rowsChanged = pstmt.executeUpdate();
		if (rowsChanged == 0)
			throw new NoDataUpdatedException();
	}catch (SQLException ex) {
		throw new DAORuntimeException("problem updateing event from database", ex, log);
	} finally {
		close(dbconn, pstmt, null);
	}
}

}
