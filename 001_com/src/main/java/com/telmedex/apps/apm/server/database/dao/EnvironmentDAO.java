/*
 * Reads and writes named integer settings in the ENVIRONMENT table, where each row pairs a
 * variable name with a value. Each method takes its own pooled connection, runs one lookup or
 * change keyed by variable name, and releases its resources in finally. The capacity and blade
 * getters start from a built-in default and keep it when the row is missing or the query fails.
 * getValue instead reports a missing row as EnvironmentNotFoundException and wraps SQL errors in
 * DAORuntimeException. The password-encryption flag is read through getValue and can be deleted
 * outright.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.EnvironmentNotFoundException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Data Access Object for the Environment information.
 */
public class EnvironmentDAO extends DataSourceBaseDAO {

    private static final Logger log
         = Logger.getLogger(EnvironmentDAO.class);

    /**
     * Holds the single instance; the private constructor leaves getInstance as the only way to
     * obtain one.
     */
    private static EnvironmentDAO instance = null;

    /**
     * All four lookup strings have the same text. Each caller binds the variable name as the only
     * parameter.
     */
    private static String GET_MAXDEVICES_SQL = "SELECT value from ENVIRONMENT where variable=?";
    private static String GET_MAXCONSOLES_SQL = "SELECT value from ENVIRONMENT where variable=?";
    private static String GET_MAXCONNECTIONS_SQL = "SELECT value from ENVIRONMENT where variable=?";
    private static String ENVIRONMENT_SQL = "SELECT value from ENVIRONMENT where variable=?";
    /**
     * The value is the first parameter and the variable the second, which is the reverse of the
     * insert's order.
     */
    private static String UPDATE_ENVIRONMENT_SQL = "update ENVIRONMENT set value = ? where variable = ?";
    private static String INSERT_ENVIRONMENT_SQL = "insert into ENVIRONMENT (variable, value) values (?,?)";

    private EnvironmentDAO() {
    }

    public static EnvironmentDAO getInstance() {
        if (instance == null) {
            instance = new EnvironmentDAO();
        }
        return instance;
    }

    /**
     * Deletes every ENVIRONMENT row named encryptPasswords, after which shouldEncryptPasswords
     * returns false. The name is written into the SQL, so no parameter is bound.
     */
    public void disableEncryptPasswords() {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement("delete from ENVIRONMENT where variable = 'encryptPasswords'");
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            throw new DAORuntimeException("error removing variable 'encryptPasswords'", ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }
    }

    public boolean shouldEncryptPasswords() {
        try {
            int val = getValue("encryptPasswords");
            // Any positive stored value turns encryption on, for example 1 gives true. Zero or a
            // negative value gives false, and a missing variable also gives false through the
            // catch below.
            return (val > 0);
        } catch (EnvironmentNotFoundException ex) {
            return false;
        }
    }

    /**
     * Returns the value from the first matching row as an int. If several rows share the name, the
     * first one the database returns wins.
     */
    private int getValue(String variable)
        throws EnvironmentNotFoundException
    {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(ENVIRONMENT_SQL);
            pstmt.setString(1, variable);
            rs = pstmt.executeQuery();
            if (!rs.next()) {
                throw new EnvironmentNotFoundException("variable '" + variable + "' not found");
            }
            // By JDBC getInt rules, a NULL value comes back as 0.
            return rs.getInt(1);

        } catch (SQLException ex) {
            throw new DAORuntimeException("error loading variable '" + variable + "'", ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }
    }

    /**
     * Acts as an upsert. It tries an UPDATE first and only INSERTs a new row if no row was
     * changed, so an existing variable is overwritten and an absent one is created.
     */
    private void setValue(String variable, int value) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UPDATE_ENVIRONMENT_SQL);
            // Indexes follow UPDATE_ENVIRONMENT_SQL; the insert below binds them the other way
            // round to match its column list.
            pstmt.setString(2, variable);
            pstmt.setInt(1, value);
            int rows = pstmt.executeUpdate();
            if (rows == 0) {
                // The update statement is closed before pstmt is reassigned, because finally only
                // sees the last statement.
                close(pstmt, null);
                pstmt = dbconn.prepareStatement(INSERT_ENVIRONMENT_SQL);
                pstmt.setString(1, variable);
                pstmt.setInt(2, value);
                rows = pstmt.executeUpdate();
                if (rows == 0) {
                    throw new DAORuntimeException("error creating configuration entry", log);
                }
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("error loading variable '" + variable + "'", ex, log);
        } finally {
            // Null is passed for the result set because neither statement here produces one.
            close(dbconn, pstmt, null);
        }
    }
    
    /**
     * Returns 256 when the maxDevices row is absent or the query fails; errors are logged, not
     * thrown. A NULL stored value reads as 0.
     */
    public int getMaxDevices() {
    	
    	//default
    	int maxDevices = 256;
    	
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {

            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement(GET_MAXDEVICES_SQL);
            pstmt.setString(1, "maxDevices");
            rs = pstmt.executeQuery();
            if (rs.next()) {
            	maxDevices = rs.getInt("value");
            	
            }
        } catch (SQLException ex) {
        	log.error("",ex);
        	// Returning from inside catch still runs finally, so the connection is released on
        	// this path too.
        	return maxDevices;
        } finally {
            close(dbconn, pstmt, rs);
        }
        return maxDevices;
            
    }
    
    /**
     * Follows the same pattern as getMaxDevices for the maxConsoles variable, with a default of
     * 1024.
     */
    public int getMaxConsoles() {
    	
    	//default
    	int maxConsoles = 1024;
    	
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {

            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement(GET_MAXCONSOLES_SQL);
            pstmt.setString(1, "maxConsoles");
            rs = pstmt.executeQuery();
            if (rs.next()) {
            	maxConsoles = rs.getInt("value");
            	
            }
        } catch (SQLException ex) {
        	log.error("",ex);
        	return maxConsoles;
        } finally {
            close(dbconn, pstmt, rs);
        }
        return maxConsoles;
    }    

    /**
     * Follows the same pattern for maxConnections, with a default of 256.
     */
    public int getMaxConnections() {
    	
    	//default
    	int maxConnections = 256;
    	
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {

            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement(GET_MAXCONNECTIONS_SQL);
            pstmt.setString(1, "maxConnections");
            rs = pstmt.executeQuery();
            if (rs.next()) {
            	maxConnections = rs.getInt("value");            	
            }
        } catch (SQLException ex) {
        	log.error("",ex);
        	return maxConnections;
        } finally {
            close(dbconn, pstmt, rs);
        }
        return maxConnections;
    }
    
    
   /*
    * Blade Chassis management additions
    */

    public int getMaxBladeChassis() {
    	
    	//default
    	int maxBladeChassis = 0;
    	
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {

            dbconn = ConnectionPool.getDBConnection();

            // Reuses the maxDevices query string. Since every lookup string is identical, only the
            // bound name maxBladeChassis matters. The default here is 0.
            pstmt = dbconn.prepareStatement(GET_MAXDEVICES_SQL);
            pstmt.setString(1, "maxBladeChassis");
            rs = pstmt.executeQuery();
            if (rs.next()) {
            	maxBladeChassis= rs.getInt("value");
            	
            }
        } catch (SQLException ex) {
        	log.error("",ex);
        	return maxBladeChassis;
        } finally {
            close(dbconn, pstmt, rs);
        }
        return maxBladeChassis;
            
    }
    
    /**
     * Returns true only when the bladeManager value is exactly 1. Any other value, a missing row
     * or an SQL error gives false.
     */
    public boolean getBladeManagerSupport() {
    	Connection dbconn = null;
    	PreparedStatement pstmt = null;
    	ResultSet rs = null;
    	boolean bladeManagerSupport = false;
    	try {
    		dbconn = ConnectionPool.getDBConnection();

    		//load blademanager data.
    		pstmt = dbconn.prepareStatement(ENVIRONMENT_SQL);
    		pstmt.setString(1, "bladeManager");
    		rs = pstmt.executeQuery();
    		if (rs.next()) {
    			bladeManagerSupport = rs.getInt(1) == 1 ? true : false;
    		}
    	} catch (SQLException ex) {
    		// Unlike the capacity getters, this path writes the error to standard error rather
    		// than to the logger.
    		ex.printStackTrace();
    		return bladeManagerSupport;
    	} finally {
    		close(dbconn, pstmt, null);
    	}
    	
    	return bladeManagerSupport;
    }

    /**
     * Uses the same rule as getBladeManagerSupport for the bladeModule variable: only a stored 1
     * gives true.
     */
    public boolean getBladeModuleSupport() {
    	Connection dbconn = null;
    	PreparedStatement pstmt = null;
    	ResultSet rs = null;
    	boolean bladeModuleSupport = false;
    	try {
    		dbconn = ConnectionPool.getDBConnection();

    		//get bladeModule data.
    		pstmt = dbconn.prepareStatement(ENVIRONMENT_SQL);
    		pstmt.setString(1, "bladeModule");
    		rs = pstmt.executeQuery();
    		if (rs.next()) {
    			// A stored value of 2, for example, yields false just as 0 does.
    			bladeModuleSupport = rs.getInt(1) == 1 ? true : false;
    		}
    	} catch (SQLException ex) {
    		ex.printStackTrace();
    		return bladeModuleSupport;
    	} finally {
    		close(dbconn, pstmt, null);
    	}
    	return bladeModuleSupport;
    }

    protected Logger getLogger() {
        return log;
    }

}
