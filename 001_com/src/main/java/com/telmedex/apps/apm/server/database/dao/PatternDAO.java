/*
 * Reads and writes rows of the PATTERN table and maps each row to a Pattern object, through one
 * shared instance got from getInstance. Each public method takes a connection from ConnectionPool,
 * runs a prepared statement (two in the config-order list), and passes connection, statement and
 * result set to the inherited close in a finally block, so cleanup runs on success and on failure.
 * SQLException is wrapped in the unchecked DAORuntimeException, while save also throws the checked
 * NoDataUpdatedException when its timestamp-guarded update matches nothing. Removal only sets
 * status to "Deleted", which most reads filter out, while the delete methods drop rows from the
 * table.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Pattern;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class PatternDAO extends DataSourceBaseDAO {

	private static final Logger log = Logger.getLogger(PatternDAO.class);
    
	/**
	 * The two lowest pattern ids get special treatment: findBladePatterns leaves out id 2, and the
	 * config-order list puts ids of 2 or less ahead of the rest.
	 */
	private static final int HEALTH_MONITOR_ID=1;
	private static final int HEALTH_MODEM_ID=2;
	
	
    /**
     * Only the seven caller-supplied columns are listed; patternid, ts and deletable are left for
     * the database to fill.
     */
    private final static String INSERT_PATTERN_SQL =
        "INSERT INTO PATTERN (patterntype, patternname, expression, notify,event, priority, status) " +
        "VALUES (?,?,?,?,?,?,?)";

    /**
     * This and FIND_VALID_PATTERN_SQL bind the status parameter to "Deleted", so removed patterns
     * are not found, whereas LOAD_SQL has no status test and returns a row whatever its status.
     */
    private final static String LOAD_BY_NAME_SQL =
        "SELECT * FROM PATTERN " +
        "WHERE patternname = ? and status != ? ";
    private final static String LOAD_SQL =
        "SELECT * FROM PATTERN " +
        "WHERE patternid = ? ";
    private final static String FIND_VALID_PATTERN_SQL =
        "SELECT * FROM PATTERN " +
        "WHERE patternid = ? and status != ? ";
    private final static String FIND_PATTERNS_ENABLE_SQL =
            "SELECT * " +
            "FROM PATTERN " +
            "WHERE status = ? " +
            "ORDER BY patternid";


    /**
     * The ts test in the WHERE clause lets the update succeed only while the row still carries the
     * timestamp the caller read; see save.
     */
    private final static String UPDATE_PATTERN_SQL =
        "UPDATE PATTERN " +
        "SET patterntype=?, patternname = ?,expression= ?,notify=?,event=?,priority=?,status=? " +
        "WHERE patternid=? and ts=?";

    private final static String DELETE_BY_ID_SQL =
        "DELETE FROM PATTERN WHERE patternid = ?";

    /**
     * The row stays in the table, marked with the status that the filtered queries skip.
     */
    private final static String REMOVE_BY_ID_SQL =
        "UPDATE PATTERN SET status = ? WHERE patternid = ?";

    /**
     * An ORDER BY, and for the by-type variant an extra AND condition, are appended at run time,
     * so this text must end inside the WHERE clause with no ORDER BY of its own.
     */
    private final static String LOAD_LIST_OF_PATTERN =
        "SELECT * " +
        "FROM PATTERN " +
        "WHERE status !=? ";

    
    private final static String FIND_BLADE_PATTERNS =
        "SELECT * " +
        "FROM PATTERN " +
        "WHERE status !=  ? and patternid != ?";

    /**
     * Together these two queries split the enabled rows at patternid 2, so each enabled row falls
     * into exactly one of them; 'Enable' is written as a literal here rather than bound.
     */
    private final static String LIST_HEALTH_FIRST = 
    		"SELECT * FROM PATTERN " +
    		"WHERE patternid <= 2  AND status ='Enable'";
    
    private final static String LIST_ALL_EXCEPT_LIST_HEALTH_FIRST=
    		"SELECT * FROM PATTERN " +
    		"WHERE patternid > 2  AND status ='Enable' ORDER BY patterntype DESC,patternid ASC ";
            
            
   
    /**
     * Created on the first getInstance call and then returned to every later caller; the private
     * constructor leaves getInstance as the only way to get an instance.
     */
    private static PatternDAO singleton = null;
    private PatternDAO() {}
    public static PatternDAO getInstance() {
        if (PatternDAO.singleton == null) {
            PatternDAO.singleton = new PatternDAO();
        }
        return PatternDAO.singleton;
    }

    /**
     * Hands this class's logger to the base class.
     */
    @Override
    protected Logger getLogger() {
        return log;
    }

    /**
     * Inserts one row from the pattern's seven string fields in the order the INSERT names its
     * columns. The new id and timestamp are not read back into the object, so a caller that needs
     * them has to read the row again, for example with loadByName.
     */
    public void create(Pattern pattern) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_PATTERN_SQL);
            pstmt.setString(1, pattern.getPatternType());
            pstmt.setString(2, pattern.getPatternName());
            pstmt.setString(3, pattern.getPatternExpression());
            pstmt.setString(4, pattern.getNotify());
            pstmt.setString(5, pattern.getEvent());
            pstmt.setString(6, pattern.getPriority());
            pstmt.setString(7, pattern.getStatus());
            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                "problem inserting pattern into the database" +
                " patternname= " + pattern.getPatternName(),
                ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Returns the first non-removed row with that name, or null when there is none. If several
     * rows share the name, which comes first is up to the database, since the query has no ORDER
     * BY.
     */
    public Pattern loadByName(String patternname){
        Pattern pattern = null;
    	Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_BY_NAME_SQL);
            pstmt.setString(1, patternname);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                pattern = new Pattern();
                pattern.setPatternId(rs.getInt("patternid"));
                pattern.setPatternType(rs.getString("patternType"));
                pattern.setPatternName(rs.getString("patternname"));
                pattern.setPatternExpression(rs.getString("expression"));
                pattern.setNotify(rs.getString("notify"));
                pattern.setEvent(rs.getString("event"));
                pattern.setPriority(rs.getString("priority"));
                pattern.setStatus(rs.getString("status"));
                pattern.setTimestamp(rs.getTimestamp("ts"));
                pattern.setDeletable(rs.getInt("deletable"));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                "problem loading pattern from database" +
                " name= " + patternname,
                ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return pattern;
    }
    
    /**
     * Looks up by id with no status filter, so a removed pattern is still returned, with status
     * "Deleted", and null comes back only when no row has the id. Its timestamp is the one save
     * later checks against.
     */
    public Pattern load(String patternid){
        Pattern pattern = null;
    	Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_SQL);
            // The id string is parsed by new Integer, so a null or non-numeric value throws
            // NumberFormatException, which the SQLException handler does not catch and which
            // reaches the caller unwrapped.
            pstmt.setInt(1, new Integer(patternid));
            
            rs = pstmt.executeQuery();
            if (rs.next()) {
                pattern = new Pattern();
                pattern.setPatternId(rs.getInt("patternid"));
                pattern.setPatternType(rs.getString("patterntype"));
                pattern.setPatternName(rs.getString("patternname"));
                pattern.setPatternExpression(rs.getString("expression"));
                pattern.setNotify(rs.getString("notify"));
                pattern.setEvent(rs.getString("event"));
                pattern.setPriority(rs.getString("priority"));
                pattern.setStatus(rs.getString("status"));
                pattern.setTimestamp(rs.getTimestamp("ts"));
                pattern.setDeletable(rs.getInt("deletable"));
                System.out.println("load: timestamp="+pattern.getTimestamp());
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                "problem loading pattern from database" +
                " id= " + patternid,
                ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return pattern;
    }
    
    
    /**
     * Like load but skips removed rows; the returned Pattern has no deletable value set. The id
     * string is parsed the same way as in load.
     */
    public Pattern findValidPattern(String patternid){
        Pattern pattern = null;
    	Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_VALID_PATTERN_SQL);
            pstmt.setInt(1, new Integer(patternid));
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                pattern = new Pattern();
                pattern.setPatternId(rs.getInt("patternid"));
                pattern.setPatternType(rs.getString("patterntype"));
                pattern.setPatternName(rs.getString("patternname"));
                pattern.setPatternExpression(rs.getString("expression"));
                pattern.setNotify(rs.getString("notify"));
                pattern.setEvent(rs.getString("event"));
                pattern.setPriority(rs.getString("priority"));
                pattern.setStatus(rs.getString("status"));
                pattern.setTimestamp(rs.getTimestamp("ts"));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                "problem loading pattern1 from database" +
                " id= " + patternid,
                ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return pattern;
    }
    
    /**
     * Lists non-removed patterns except the one whose id is HEALTH_MODEM_ID, sorted by the column
     * getOrderBy picks; deletable is not read. Returns an empty list, never null, when nothing
     * matches.
     */
    public List<Pattern> findBladePatterns(int orderBy,boolean ascending) {
        List<Pattern> patterns = new Vector<Pattern>();
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Pattern pattern = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            
            // The column name goes into the SQL text because ORDER BY cannot take a bound
            // parameter for a column; getOrderBy only ever returns one of four fixed names.
            // Example: orderBy 1, ascending true gives "... ORDER BY patterntype ASC".
            String sql= "SELECT * " +
            "FROM PATTERN " +
            "WHERE status !=  ? and patternid != ? " +
            "ORDER BY " + getOrderBy(orderBy) + (ascending ? " ASC" : " DESC");
            
            pstmt = dbconn.prepareStatement(sql);
            
            pstmt.setString(1, "Deleted");
            pstmt.setInt(2,HEALTH_MODEM_ID);
            
            rs = pstmt.executeQuery();
            
            while (rs.next()) {
                pattern = new Pattern();
                pattern.setPatternId(rs.getInt("patternid"));
                pattern.setPatternType(rs.getString("patterntype"));
                pattern.setPatternName(rs.getString("patternname"));
                pattern.setPatternExpression(rs.getString("expression"));
                pattern.setNotify(rs.getString("notify"));
                pattern.setEvent(rs.getString("event"));
                pattern.setPriority(rs.getString("priority"));
                pattern.setStatus(rs.getString("status"));
                pattern.setTimestamp(rs.getTimestamp("ts"));
                patterns.add(pattern);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("Problem find patterns", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return patterns;
    }
    
    
    
    /**
     * Returns enabled patterns with only id, type and expression filled. Rows with patternid of 2
     * or less come first, in whatever order the database gives them, then all others by
     * patterntype descending and, within a type, by id ascending. Example: enabled ids 2, 5 (type
     * "B"), 6 (type "B") and 7 (type "A") come back as 2, 5, 6, 7.
     */
    public List<Pattern> listAllEnablePatternInConfingOrder() {
        List<Pattern> patterns = new Vector<Pattern>();
        
        Connection dbconn = null;
        PreparedStatement pstmt1  = null;
        PreparedStatement pstmt2  = null;
        ResultSet rs1=null;
        ResultSet rs2=null;
        
        try {
            dbconn = ConnectionPool.getDBConnection();
            // Both statements are prepared and executed on the one connection before either result
            // set is read, so both result sets are open at the same time.
            pstmt1 = dbconn.prepareStatement(LIST_HEALTH_FIRST);
            pstmt2 = dbconn.prepareStatement(LIST_ALL_EXCEPT_LIST_HEALTH_FIRST);
            rs1 = pstmt1.executeQuery();
            rs2 = pstmt2.executeQuery();
            
            // Loop order sets output order: every row of the first query is added before any row
            // of the second.
            while (rs1.next()) {
                Pattern pattern = new Pattern();
                pattern.setPatternId(rs1.getInt("patternid"));
                pattern.setPatternType(rs1.getString("patterntype"));
                pattern.setPatternExpression(rs1.getString("expression"));
                patterns.add(pattern);
            }
            while (rs2.next()) {
                Pattern pattern = new Pattern();
                pattern.setPatternId(rs2.getInt("patternid"));
                pattern.setPatternType(rs2.getString("patterntype"));
                pattern.setPatternExpression(rs2.getString("expression"));
                patterns.add(pattern);
            }
            
        } catch (SQLException ex) {
            throw new DAORuntimeException("Problems with find patterns by Enable", ex);
        } finally {
            // Each statement and its result set go to close separately.
            close(dbconn, pstmt1, rs1);
            close(dbconn, pstmt2, rs2);
        }
        return patterns;
    }

    /**
     * Writes all seven fields, matching the row on both id and the timestamp the pattern carries,
     * normally the one set by load. Example: load returns a pattern with id 5 and ts T1; if the
     * row's ts is T2 when save runs, "WHERE patternid=5 and ts=T1" matches no row and
     * NoDataUpdatedException is thrown. A wrong id gives the same exception.
     */
    public void save(Pattern pattern) throws NoDataUpdatedException {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UPDATE_PATTERN_SQL);
            pstmt.setString(1, pattern.getPatternType());
            pstmt.setString(2, pattern.getPatternName());
            pstmt.setString(3, pattern.getPatternExpression());
            pstmt.setString(4, pattern.getNotify());
            pstmt.setString(5, pattern.getEvent());
            pstmt.setString(6, pattern.getPriority());
            pstmt.setString(7, pattern.getStatus());
            pstmt.setInt(8,pattern.getPatternId());
            pstmt.setTimestamp(9, pattern.getTimestamp());
            
            int rows = pstmt.executeUpdate();
            System.out.println("save: rows="+rows+" timestamp="+pattern.getTimestamp());
                     
            // A zero update count is the only sign that the guard failed; the finally block still
            // closes the connection and statement after the throw.
            if (rows == 0) {
              throw new NoDataUpdatedException(
                "No PATTERN was updated for patternid = " + pattern.getPatternId() +
                " and ts = " + pattern.getTimestamp());
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                "problem saving pattern into the database" +
                " patternname= " + pattern.getPatternName(),
                ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Deletes by name, not id, and drops every row with that name whatever its status, removed
     * rows included; only the pattern's name is used.
     */
    public void delete(Pattern pattern) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement("DELETE FROM PATTERN WHERE patternname=?");
            pstmt.setString(1, pattern.getPatternName());
            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting pattern from database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }
    
    /**
     * Drops the row from the table, unlike removeById; the id string is parsed as in load. An
     * unknown id deletes nothing and raises no error, since the update count is ignored.
     */
    public void deleteById(String patternid) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_BY_ID_SQL);
            pstmt.setInt(1, new Integer(patternid));
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting patternid from database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }
    
    /**
     * Sets the row's status to "Deleted" but keeps it, so load can still read it while the
     * filtered queries skip it. An unknown id changes nothing and is not reported.
     */
    public void removeById(String patternid) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_BY_ID_SQL);
            pstmt.setString(1, "Deleted");
            pstmt.setInt(2, new Integer(patternid));
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem remove patternid from database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }
    
    public void removeByIdAndPatternType(String patternid, String patternType) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            // The appended condition becomes the third parameter; if the row's type differs from
            // patternType nothing changes, and, as the update count is ignored, no error is
            // raised.
            pstmt = dbconn.prepareStatement(REMOVE_BY_ID_SQL+" AND patterntype=?");
            pstmt.setString(1, "Deleted");
            pstmt.setInt(2, new Integer(patternid));
            pstmt.setString(3, patternType);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem remove patternid from database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Returns all non-removed patterns, deletable included, sorted by getOrderBy's column.
     * Example: orderBy 3, ascending false gives "... ORDER BY Status DESC". An empty list comes
     * back when nothing matches.
     */
    public List<Pattern> loadListOfPattern(int orderBy,boolean ascending) {
        List<Pattern> patterns = new Vector<Pattern>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Pattern pattern = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            
            String sql= LOAD_LIST_OF_PATTERN +
            " ORDER BY " + getOrderBy(orderBy) + (ascending ? " ASC" : " DESC");
            
            pstmt = dbconn.prepareStatement(sql);
            pstmt.setString(1, "Deleted");
            
            rs = pstmt.executeQuery();
            while (rs.next()) {
                pattern = new Pattern();
                pattern.setPatternId(rs.getInt("patternid"));
                pattern.setPatternType(rs.getString("patterntype"));
                pattern.setPatternName(rs.getString("patternname"));
                pattern.setPatternExpression(rs.getString("expression"));
                pattern.setNotify(rs.getString("notify"));
                pattern.setEvent(rs.getString("event"));
                pattern.setPriority(rs.getString("priority"));
                pattern.setStatus(rs.getString("status"));
                pattern.setTimestamp(rs.getTimestamp("ts"));
                pattern.setDeletable(rs.getInt("deletable"));

                patterns.add(pattern);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                "problem loading list of patters from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return patterns;
    }
    
    public List<Pattern> loadListOfPatternByPatternType(int orderBy,boolean ascending, String patternType) {
        List<Pattern> patterns = new Vector<Pattern>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Pattern pattern = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            
            // The type condition must come before ORDER BY, and parameters bind in text order:
            // first "Deleted", then patternType.
            String sql= LOAD_LIST_OF_PATTERN +
            " AND patterntype = ? " +
            " ORDER BY " + getOrderBy(orderBy) + (ascending ? " ASC" : " DESC");
            
            pstmt = dbconn.prepareStatement(sql);
            pstmt.setString(1, "Deleted");
            pstmt.setString(2, patternType);
            
            rs = pstmt.executeQuery();
            while (rs.next()) {
                pattern = new Pattern();
                pattern.setPatternId(rs.getInt("patternid"));
                pattern.setPatternType(rs.getString("patterntype"));
                pattern.setPatternName(rs.getString("patternname"));
                pattern.setPatternExpression(rs.getString("expression"));
                pattern.setNotify(rs.getString("notify"));
                pattern.setEvent(rs.getString("event"));
                pattern.setPriority(rs.getString("priority"));
                pattern.setStatus(rs.getString("status"));
                pattern.setTimestamp(rs.getTimestamp("ts"));
                pattern.setDeletable(rs.getInt("deletable"));

                patterns.add(pattern);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                "problem loading list of patters from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return patterns;
    }
    
    /**
     * Maps 0 to patternname, 1 to patterntype, 2 to priority and 3 to Status. Any other value,
     * negative ones included, falls back to patternname, so the built SQL always gets a column
     * name and never null.
     */
    private String getOrderBy(int OrderBy){
        String result=null;
        
        switch (OrderBy) {
        case 0:
        	result = "patternname";
        	break;
        case 1:  
            result = "patterntype";
        	break;
        case 2:
            result = "priority";
            break;
        case 3:
            result = "Status";
            break;
        default:
        	result = "patternname";
        	break;
        }
    	
    	return result;
    }        
}
