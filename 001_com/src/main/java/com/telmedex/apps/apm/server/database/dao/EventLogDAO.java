/*
 * Writes event-log rows into EVENTLOG and reads them back by group. Both save methods bind the
 * same six-column insert: one takes its values from an EventLog, the other from an Event plus a
 * separate action string. Both store an event id of 0 as SQL NULL. findByGroupId joins EVENTLOG
 * with GROUPS and PATTERN, keeps only groups ranked Auto inside a timestamp window, and returns
 * EventLog objects with the highest eventlogid first. SQL errors are wrapped in
 * DAORuntimeException, and resources are released in finally.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Event;
import com.telmedex.apps.apm.server.database.EventLog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

public class EventLogDAO extends DataSourceBaseDAO {

    /**
     * Holds the single instance created by getInstance.
     */
    private static EventLogDAO instance = null;

    private static final Logger logger = Logger.getLogger(EventLogDAO.class);
    
	/**
	 * The parameters follow the column order: event id, group, pattern, ticket number, alarm
	 * message, action.
	 */
	private static final String INSERT_EVENTLOG_SQL =
		"INSERT INTO EVENTLOG (eventid, groupid, patternid, ticketnum, alarmmessage, action) " +
		"VALUES (?, ?, ?, ?, ?, ?)";
					
	/**
	 * The join to PATTERN supplies the pattern name, and the join to GROUPS applies the rank
	 * filter. A group whose rank is not 'Auto' returns no rows even if it has logs.
	 */
	private static final String FIND_BY_GROUPID_SQL =
		"SELECT EVENTLOG.*, PATTERN.* " +
		"FROM EVENTLOG, GROUPS, PATTERN " +
		"WHERE GROUPS.groupid = EVENTLOG.groupid " +
		"AND GROUPS.rank = 'Auto' " +
		"AND PATTERN.patternid=EVENTLOG.patternid " +
		"AND GROUPS.groupid = ? " +
		"AND EVENTLOG.timestamp between ? AND ? " +
		"ORDER BY eventlogid DESC";
	
    protected EventLogDAO() {
    }

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static EventLogDAO getInstance() {
        if (instance == null) {
            instance = new EventLogDAO();
        }
        return instance;
    }
    
	public void save(EventLog evlog) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_EVENTLOG_SQL);

			// An event id of 0 means no event and is stored as NULL; any other id is stored as
			// given.
			if (evlog.getEventId() != 0) {
				pstmt.setInt(1, evlog.getEventId());
			} else {
				pstmt.setNull(1, java.sql.Types.INTEGER);
			}
			

			pstmt.setInt(2, evlog.getGroupId());
			pstmt.setInt(3, evlog.getPatternId());
			pstmt.setInt(4, evlog.getTicketNum());
			pstmt.setString(5, evlog.getAlarmMessage());
			pstmt.setString(6, evlog.getAction());
			// Runs the insert; the returned result flag is ignored.
			pstmt.execute();
		} catch (SQLException ex) {
			String message = "problem inserting log to database eventid="
				+ evlog.getEventId();
			throw new DAORuntimeException(message, ex, logger);
		} finally {
			close(dbconn, pstmt, null);
		}
	}
	
	/**
	 * Runs the same insert as save(EventLog), but the action comes from the argument rather than
	 * from the event.
	 */
	public void save(Event event, String action) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_EVENTLOG_SQL);

			if (event.getEventId() != 0) {
				pstmt.setInt(1, event.getEventId());
			} else {
				pstmt.setNull(1, java.sql.Types.INTEGER);
			}
			logger.debug("Event id" + event.getEventId());
			

			pstmt.setInt(2, event.getGroupId());
			logger.debug("group id" + event.getGroupId());
			
			pstmt.setInt(3, event.getPatternId());
			logger.debug("group id" + event.getPatternId());
			
			pstmt.setInt(4, event.getTicketNum());
			logger.debug("group id" + event.getTicketNum());
			
			pstmt.setString(5, event.getAlarmMessage());
			logger.debug("group id" + event.getAlarmMessage());
			
			pstmt.setString(6, action);
			logger.debug("action=" + action);
			
			pstmt.execute();
		} catch (SQLException ex) {
			String message = "problem inserting log to database eventid="
				+ event.getEventId();
			throw new DAORuntimeException(message, ex, logger);
		} finally {
			close(dbconn, pstmt, null);
		}
	}
	
	
	/**
	 * Both dates are inclusive bounds, because SQL BETWEEN includes its ends.
	 */
	public EventLog [] findByGroupId(int groupId, Date dateFrom, Date dateTo) {
		
		Vector logs = new Vector();

		// Dates are bound as 14-digit strings of year, month, day, hour, minute and second, using
		// the default time zone. For example, a time of 14:07:09 gives a string ending in 140709.
		SimpleDateFormat formatter = 
			new SimpleDateFormat ("yyyyMMddHHmmss");
		
		String timestampfrom = formatter.format(dateFrom);
		String timestamp = formatter.format(dateTo);

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_BY_GROUPID_SQL);
			pstmt.setInt(1, groupId);
			pstmt.setString(2, timestampfrom);
			pstmt.setString(3, timestamp);
			rs = pstmt.executeQuery();
			// Each row's EventLog receives only the id, timestamp, ticket number, pattern name and
			// action. Group, pattern id and alarm message stay unset.
			while (rs.next()) {
				EventLog eventlog = new EventLog();
				eventlog.setEventLogId(rs.getInt("eventlogid"));
				eventlog.setDate(rs.getTimestamp("timestamp"));
				eventlog.setTicketNum(rs.getInt("ticketnum"));
				eventlog.setPattern(rs.getString("patternname"));
				eventlog.setAction(rs.getString("action"));
				logs.addElement(eventlog);
			}
		} catch (SQLException ex) {
			String message = "problem finding log by groupId = " + groupId + 
								" for dates from " + dateFrom + " date to " + dateTo;
			throw new DAORuntimeException(message, ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}
		
		// If nothing matches, the result is an empty array, not null.
		EventLog[] eventLogs = new EventLog[logs.size()];
		logs.copyInto(eventLogs);
		
		return eventLogs;
	}
	    
    
    /**
     * Supplies this class's logger to the base class.
     */
    protected Logger getLogger() {
        return logger;
    }

}
