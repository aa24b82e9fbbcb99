/*
 * Stores and reads per-user preference strings in the USERPREFERENCES table, where a row is
 * identified by the triple (userid, scope, keyname) and carries one value. Callers insert rows
 * with create, change their value with update, read one value with findValue, and test whether a
 * scope holds any non-null value with hasUserPreference. create does not look for an existing row
 * and update never inserts one, so the caller must pick the right call for each preference. Each
 * method takes its own connection from ConnectionPool, releases it through the inherited close in
 * a finally block, and wraps any SQLException in DAORuntimeException.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.DuplicatedObjectException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.UserPreference;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * <p>DAO to handle {@link UserPreference} persistence to database.</p>
 * 
 */
public class UserPreferencesDAO extends DataSourceBaseDAO {

    /**
     * <p>Log instance.</p>
     */
    private static final Logger log = Logger.getLogger(UserPreferencesDAO.class);
    
    /**
     * Shared instance filled in by getInstance; the constructor is private, so getInstance is the
     * only place an instance is created.
     */
    private static UserPreferencesDAO instance = null;

    private UserPreferencesDAO() {
    }

    /**
     * The first call finds the field null and creates the object; each later call returns that
     * same object.
     */
    public static UserPreferencesDAO getInstance() {
        if (instance == null)
            instance = new UserPreferencesDAO();
        return instance;
    }

    // USERPREFERENCES table SQL constants.
    static final String SELECT_USERPREFERENCES_SQL = 
        "SELECT value " +
        "FROM USERPREFERENCES " +
        "WHERE userid = ? AND scope = ? AND keyname = ?";

    /**
     * Placeholder order (userid, scope, keyname, value) matches the four bind calls in both create
     * methods.
     */
    private static final String INSERT_USERPREFERENCES_SQL = 
        "INSERT INTO USERPREFERENCES (userid, scope, keyname, value) " +
        "VALUES (?, ?, ?, ?)";

    /**
     * The new value is bound as parameter 1 and the three key columns after it, so the bind order
     * in update differs from the order in create.
     */
    private static final String UPDATE_USERPREFERENCES_SQL = 
        "UPDATE USERPREFERENCES " +
        "SET value = ? " +
        "WHERE userid = ? AND scope = ? AND keyname = ?";

    /**
     * Rows whose value is NULL are not counted, so a preference stored with a null value does not
     * make hasUserPreference return true.
     */
    static final String COUNT_USERPREFERENCES_SQL = 
        "SELECT count(*) as count " +
        "FROM USERPREFERENCES " +
        "WHERE value IS NOT NULL AND userid = ? AND scope = ?";
    
    
    /**
     * <p>Creates new user preferences.</p>
     * 
     * @param userPreferences Preferences to be created.
     */    
    public void create(UserPreference[] userPreferences) {
        log.info("Method create:");
        
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            // One statement is prepared and then rebound for each element, and the whole loop runs
            // on this one connection.
            pstmt = dbconn.prepareStatement(INSERT_USERPREFERENCES_SQL);
            // A null array counts as empty: nothing is inserted, but a connection is still taken
            // and the statement still prepared. A null element fails with NullPointerException at
            // getUserId, and the SQLException handler does not catch that.
            int size = userPreferences == null ? 0 : userPreferences.length;
            for (int i = 0; i < size; i++) {
                UserPreference userPreference = userPreferences[i];
                pstmt.setInt(1, userPreference.getUserId());
                pstmt.setString(2, userPreference.getScope());
                pstmt.setString(3, userPreference.getKey());
                pstmt.setString(4, userPreference.getValue());
                // Rows go out one executeUpdate at a time; if element 3 of 5 fails, the exception
                // ends the loop, elements 4 and 5 are never sent, and this method does nothing to
                // undo elements 1 and 2.
                pstmt.executeUpdate();
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException(ex);
        }
        finally {
            // Runs on both normal and exceptional exit; no ResultSet was opened, hence the null.
            close(dbconn, pstmt, null);
        }
    }

    /**
     * <p>Creates a new user preference.</p>
     * 
     * @param userPreference Preference to be created.
     */    
    public void create(UserPreference userPreference) {
        log.info("Method create:");
        
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_USERPREFERENCES_SQL);
            // No existence check is made, so inserting a key triple that is already stored is left
            // to the database; any SQLException it raises reaches the caller as
            // DAORuntimeException.
            pstmt.setInt(1, userPreference.getUserId());
            pstmt.setString(2, userPreference.getScope());
            pstmt.setString(3, userPreference.getKey());
            pstmt.setString(4, userPreference.getValue());
            pstmt.executeUpdate();
        }
        catch (SQLException ex) {
            throw new DAORuntimeException(ex);
        }
        finally {
            close(dbconn, pstmt, null);
        }
    }
    
    /**
     * <p>Updates the values of the given UserPreferences.</p>
     * 
     * @param userPreferences
     */
    public void update(UserPreference[] userPreferences) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UPDATE_USERPREFERENCES_SQL);
            // A null array is treated as empty in the same way as in create.
            int size = userPreferences == null ? 0 : userPreferences.length;
            for (int i = 0; i < size; i++) {
                UserPreference userPreference = userPreferences[i];
                pstmt.setString(1, userPreference.getValue());
                pstmt.setInt(2, userPreference.getUserId());
                pstmt.setString(3, userPreference.getScope());
                pstmt.setString(4, userPreference.getKey());
                // A key triple with no row matches zero rows; the count returned by executeUpdate
                // is ignored, so a missing preference is neither created nor reported.
                pstmt.executeUpdate();
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException(ex);
        }
        finally {
            close(dbconn, pstmt, null);
        }
        // Logged only when no exception left the try block.
        log.info("Finished UserPreferencesDAO.update()!");
    }

    /**
     * <p>Updates a given UserPreference value.</p>
     * 
     * @param userPreference
     */
    public void update(UserPreference userPreference) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UPDATE_USERPREFERENCES_SQL);
            pstmt.setString(1, userPreference.getValue());
            pstmt.setInt(2, userPreference.getUserId());
            pstmt.setString(3, userPreference.getScope());
            pstmt.setString(4, userPreference.getKey());
            // As in the array version, an absent key triple updates nothing and no error is
            // raised.
            pstmt.executeUpdate();
        }
        catch (SQLException ex) {
            throw new DAORuntimeException(ex);
        }
        finally {
            close(dbconn, pstmt, null);
        }
        log.info("Finished UserPreferencesDAO.update()!");
    }
    
    /**
     * <p>Finds a String value from UserPreferences table.</p>
     * 
     * @return String value of a {@link UserPreference}.
     * @throws ObjectNotFoundException
     * @throws DuplicatedObjectException
     */
    public String findValue(int userId, String scope, String key) 
        throws ObjectNotFoundException, DuplicatedObjectException 
    {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        String value;
        
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SELECT_USERPREFERENCES_SQL);
            pstmt.setInt(1, userId);
            pstmt.setString(2, scope);
            pstmt.setString(3, key);
            rs = pstmt.executeQuery();
            // An empty result means no row for this key triple, reported with all three key values
            // in the message.
            if (!rs.next()) {
                throw new ObjectNotFoundException(
                    "No user preference was found for userid = " + userId + 
                    ", scope = " + scope + " and keyname = " + key);
            } else {
                // A SQL NULL column comes back from JDBC as Java null, so a stored null value is
                // returned as null rather than treated as not found.
                value = rs.getString("value");
            }
            
            // A second row for the same triple discards the value already read and raises
            // DuplicatedObjectException, so a returned value is always the only row for that key.
            if (rs.next()) {
                throw new DuplicatedObjectException(
                    "Duplicated user preference for userid = " + userId + 
                    ", scope = " + scope + " and keyname = " + key);
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException(ex);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
        
        // value is assigned on every path that reaches here, because the other two paths throw.
        return value;
    }
    
    /**
     * <p>Searches the UserPreferences table to check if the user has at least
     * one preference of a given scope. If number of preferences of that scope
     * is higher than 0, the method returns true.</p> 
     * 
     * @param userId ID for the user.
     * @param scope Scope.
     * @return True, if the user has at least one preferences of the given scope.
     */
    public boolean hasUserPreference(int userId, String scope) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        
        int count;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(COUNT_USERPREFERENCES_SQL);
            pstmt.setInt(1, userId);
            pstmt.setString(2, scope);
            rs = pstmt.executeQuery();
            // An aggregate COUNT query yields exactly one row, so this throw covers a result that
            // should not occur.
            if (!rs.next()) {
                throw new DAORuntimeException("A SELECT COUNT(*) must always return a value.");
            } else {
                // Read by the column alias count given in COUNT_USERPREFERENCES_SQL.
                count = rs.getInt("count");
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException(ex);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
        
        // Example: user 7 has two rows in scope "grid", one with a NULL value, so count is 1 and
        // the result is true; if both values were NULL, count would be 0 and the result false.
        return count > 0;
    }
    
    /**
     * Overrides the base class hook so it returns this DAO's own logger.
     */
    @Override
    protected Logger getLogger() {
        return log;
    }
}
