/*
 * Reads and writes rows of the PROFILEATTRIBUTES table, which link a profile and an attribute-list
 * entry to a string value. Every method takes its own connection from ConnectionPool, runs one or
 * more prepared statements, and hands the connection, statement and result set to the inherited
 * close in a finally block. Any SQLException is rethrown as a DAORuntimeException. Two kinds of
 * removal exist side by side: the delete methods drop rows, while removeById only marks a row by
 * setting its value to "Deleted", which the filtered finders then skip.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.ProfileAttributes;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ProfileAttributesDAO extends DataSourceBaseDAO { 
    
    private static final Logger log = Logger.getLogger(ProfileAttributesDAO.class);
    
    private static String INSERT_PROFILEATTRIBUTES_SQL = 
        "INSERT INTO PROFILEATTRIBUTES (profileid, attributelistid, value) VALUES (?,?,?)";
    /**
     * Joins ATTRIBUTELIST only to pick up profilename; a row whose attributelistid has no match in
     * ATTRIBUTELIST returns nothing here, so load yields null for it.
     */
    private static String LOAD_PROFILEATTRIBUTES_SQL = 
        "SELECT PROFILEATTRIBUTES.*, profilename, attribute, value FROM PROFILEATTRIBUTES, ATTRIBUTELIST WHERE profileattributesid=? AND PROFILEATTRIBUTES.attributelistid = ATTRIBUTELIST.attributelistid ";
    /**
     * This count and FIND_BY_CONSOLEID_SQL share the same join and filters, so the count can size
     * the array that the second query fills.
     */
    private static String GET_COUNT_BY_CONSOLEID_SQL = 
        "SELECT COUNT(*) FROM PROFILEATTRIBUTES,CONSOLE WHERE PROFILEATTRIBUTES.profileid=CONSOLE.profileid AND consoleid=? and status != ?";
    private static String FIND_BY_CONSOLEID_SQL = 
        "SELECT value FROM PROFILEATTRIBUTES,CONSOLE WHERE PROFILEATTRIBUTES.profileid=CONSOLE.profileid AND consoleid=? AND status != ? ORDER BY attributelistid";
    /**
     * Both this query and the next bind attributelistid as the first placeholder and profileid as
     * the second, so callers must set them in that order.
     */
    private static String FIND_ATTRIBUTEVALUE_SQL =
        "SELECT * FROM PROFILEATTRIBUTES WHERE attributelistid=? AND profileid=? ";
    private static String FIND_BY_PROFILEID_ATTRIBUTELISTID_SQL = 
        "SELECT * FROM PROFILEATTRIBUTES WHERE attributelistid= ? AND profileid=?" ;
    private static String UPDATE_PROFILEATTRIBUTES_SQL = 
        "UPDATE PROFILEATTRIBUTES set profileid=?,attributelistid=?,value=? WHERE profileattributesid=?";
    private static String REMOVE_PROFILEATTRIBUTES_SQL = 
        "DELETE FROM PROFILEATTRIBUTES WHERE profileattributesid=?";
    private static String DELETE_BY_PROFILEID_SQL = 
        "DELETE FROM PROFILEATTRIBUTES WHERE profileid=?";
    /**
     * Soft removal: keeps the row and only overwrites its value, which the "Deleted" filters
     * elsewhere in this class test for.
     */
    private static String REMOVE_BY_ID_SQL = 
        "UPDATE PROFILEATTRIBUTES SET value = ? WHERE profileattributesid=?";

    /**
     * Created lazily by getInstance on its first call and reused afterwards; the private
     * constructor leaves getInstance as the only way to get an instance.
     */
    private static ProfileAttributesDAO singleton = null;
    
    private ProfileAttributesDAO() {
    }
    
    public static ProfileAttributesDAO getInstance() {
        if (singleton == null)
            singleton = new ProfileAttributesDAO();
        return singleton;
    }
    
    /**
     * Inserts one row from the object's profile id, attribute-list id and value; the row's own
     * profileattributesid is not read back or set on the object.
     */
    public void create(ProfileAttributes profileAttribute) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_PROFILEATTRIBUTES_SQL);
            pstmt.setInt(1, profileAttribute.getProfileId());
            pstmt.setInt(2, profileAttribute.getAttributeListId());
            pstmt.setString(3, profileAttribute.getValue());      
            
            pstmt.execute();            
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem inserting profileAttribute to database profileid= " + profileAttribute.getProfileId(),
                                             ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        
        log.info("created profileAttribute " + profileAttribute.getProfileId());
    }

    /**
     * Returns null when no row has the given id. Otherwise it fills every field, including
     * profilename from the joined ATTRIBUTELIST row. Only the first row is read.
     */
    public ProfileAttributes load(String profileAttributesId) {
        ProfileAttributes profileAttribute = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_PROFILEATTRIBUTES_SQL);
            pstmt.setString(1, profileAttributesId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                profileAttribute = new ProfileAttributes();
                profileAttribute.setProfileAttributesId(rs.getInt("profileattributesid"));
                profileAttribute.setProfileId(rs.getInt("profileid"));
                profileAttribute.setProfileName(rs.getString("profilename"));
                profileAttribute.setAttributeListId(rs.getInt("attributelistid"));
                profileAttribute.setValue(rs.getString("value"));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem loading profileAttribute from database profileAttributesid= " + profileAttributesId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return profileAttribute;
    }
    
    /**
     * Returns every row, including those whose value was set to "Deleted" by removeById.
     */
    public ProfileAttributes[] findAllProfileAttributess() {
        return internalFindProfileAttributess("");
    }
    
    /**
     * Returns only rows whose value is not "Deleted", so rows soft-removed by removeById are left
     * out.
     */
    public ProfileAttributes[] findProfileAttributess() {
        return internalFindProfileAttributess("WHERE value != \"Deleted\"");
    }
    
    /**
     * Delegates with disabled set to false, so values come back as stored.
     */
    protected ProfileAttributes[] internalFindProfileAttributess(String condition) {
        return internalFindProfileAttributess(condition, false);
    }

    // when disabled is set, every found attribute gets the value "Disable"
    protected ProfileAttributes[] internalFindProfileAttributess(String condition, boolean disabled) {
        // A Vector collects the results because the final count is not known until the loop ends.
        Vector profileAttributes = new Vector();
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        ProfileAttributes c = null;
        
        try {
            dbconn = ConnectionPool.getDBConnection();
            // The condition text is appended verbatim after the table name, so it must be a
            // complete SQL clause such as a WHERE clause, or empty.
            pstmt = dbconn.prepareStatement("SELECT * FROM PROFILEATTRIBUTES " + condition );
            log.info("findProfileAttributess, select * FROM PROFILEATTRIBUTES " + condition);

            rs = pstmt.executeQuery();
            
            while (rs.next()) {
                String profileAttributesId = rs.getString("profileattributesid");
                /* Load the full details of each attribute */
                c = load(profileAttributesId);
                if ((disabled) && (c != null)){
                    c.setValue("Disable");
                }
                if (c != null)
                    profileAttributes.addElement(c);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding profileAttributes from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        log.info("done with findProfileAttributess, size= " + profileAttributes.size());
        // copyInto turns the Vector into a typed array of exactly the collected size, which is
        // zero when nothing matched.
        ProfileAttributes[] cs = new ProfileAttributes[profileAttributes.size()];
        profileAttributes.copyInto(cs);
        return cs;
    }
    
    /**
     * Loads each id in turn and keeps the input order. Ids that are not found are dropped, so the
     * result can be shorter than the input. An id given twice yields two separate objects, and an
     * empty input gives an empty array.
     */
    public ProfileAttributes[] findByIds(int[] profileAttributesIds) {

        Vector v = new Vector();
        for (int i = 0; i < profileAttributesIds.length; i++) {
            ProfileAttributes c = load(Integer.toString(profileAttributesIds[i]));
            if (c != null)
                v.addElement(c);                
        }
        
        ProfileAttributes[] res = new ProfileAttributes[v.size()];
        v.copyInto(res);
        return res;
    }
    
    public String[] findAttributesByConsoleId(int consoleId) {
        // Starts as an empty array so the method still has a value to return if the first query
        // finds no row.
        String[] attributes = new String[0];
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        int maxattrib = 0;
        try {
            dbconn = ConnectionPool.getDBConnection();
            /* First, get the maximum that will be returned */
            pstmt = dbconn.prepareStatement(GET_COUNT_BY_CONSOLEID_SQL);
            pstmt.setInt(1, consoleId);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                // Reads the count by its column label "COUNT(*)"; it stays 0 when no row comes
                // back.
                maxattrib = rs.getInt("COUNT(*)");
            }
            // Closed here because pstmt and rs are reassigned below, and the finally block only
            // closes the last objects they refer to.
            rs.close();
            pstmt.close();
            /* Then fetch the attribute values for the console */
            attributes = new String[maxattrib];
            pstmt = dbconn.prepareStatement(FIND_BY_CONSOLEID_SQL);
            pstmt.setInt(1, consoleId);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            int j = 0;
        
            while (rs.next()) {
                attributes[j++] = rs.getString("value");
            }
           } catch (SQLException ex) {
            throw new DAORuntimeException("problem getting profileAttributes from database consoleid= " + consoleId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return attributes;
    }
    
    /**
     * Converts both ints to strings and delegates, e.g. (5, 12) becomes ("5", "12").
     */
    public int findAttributeByProfileIdAndAttributeListId(int profileId, int attributeListId) {
        return findAttributeByProfileIdAndAttributeListId(Integer.toString(profileId), Integer.toString(attributeListId));
    }
    
    public int findAttributeByProfileIdAndAttributeListId(String profileId, String attributeListId) {
        // Stays 0 when no row matches, so callers get 0 instead of an exception for a missing
        // pair. When several rows match, the id of the first row returned is used.
        int id = 0;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_BY_PROFILEID_ATTRIBUTELISTID_SQL);
            pstmt.setString(1, attributeListId);
            pstmt.setString(2, profileId);

            rs = pstmt.executeQuery();
            if (rs.next()) {
                id = rs.getInt("profileattributesid");
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding profileAttribute from database attributelistid= " + attributeListId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        log.info("found profileAttributeid=" + attributeListId);
        return id;
    }
    
    public String findAttributeValue(String profileId, String attributeListId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Stays null when no row matches the profile and attribute-list pair.
        String res = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_ATTRIBUTEVALUE_SQL);
            pstmt.setString(1, attributeListId);
            pstmt.setString(2, profileId);

            rs = pstmt.executeQuery();
            if (rs.next()) {
                res = rs.getString("value");
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding attribute value from database attributelistid= " + attributeListId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return res;       
    }
    
    /**
     * Overwrites profileid, attributelistid and value of the row chosen by profileAttributesId. If
     * no row has that id, the update changes nothing and no exception is raised.
     */
    public void save(ProfileAttributes profileAttribute) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UPDATE_PROFILEATTRIBUTES_SQL);
            pstmt.setInt(1, profileAttribute.getProfileId());
            pstmt.setInt(2, profileAttribute.getAttributeListId());
            pstmt.setString(3, profileAttribute.getValue());
            pstmt.setInt(4, profileAttribute.getProfileAttributesId());

            pstmt.execute();            
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem saving profileAttribute in database profileattributesid= " + profileAttribute.getProfileAttributesId(),
                                            ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        
        log.info("updated profileAttribute id=" + profileAttribute.getProfileAttributesId());
    }

    /**
     * Deletes the row outright by the object's profileAttributesId; only that id is read from the
     * object.
     */
    public void remove(ProfileAttributes profileAttribute) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_PROFILEATTRIBUTES_SQL);
            pstmt.setInt(1, profileAttribute.getProfileAttributesId());
            
            pstmt.execute();            
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting profileAttribute from database profileattributesid= " + profileAttribute.getProfileAttributesId(), ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        
        log.info("deleted id=" + profileAttribute.getProfileAttributesId());
    }
    /**
     * Same hard delete as remove, but takes the id as a string, so no object needs to be loaded
     * first.
     */
    public void deleteById(String profileAttributesId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_PROFILEATTRIBUTES_SQL);
            pstmt.setString(1, profileAttributesId);
            
            pstmt.execute();            
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting profileAttribute from database profileattributesid= " + profileAttributesId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
       
        log.info("deleted profileAttributeid=" + profileAttributesId);
    }
    /**
     * Deletes every row of the given profile in one statement, whether or not they were
     * soft-removed before.
     */
    public void deleteByProfileId(String profileId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_BY_PROFILEID_SQL);
            pstmt.setString(1, profileId);
            
            pstmt.execute();            
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting profileAttribute from database profileid= " + profileId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        
        log.info("deleted profileAttributeid=" + profileId);
    }
    /**
     * Soft removal: sets the value to "Deleted" instead of deleting the row, so
     * findAllProfileAttributess still returns the row while findProfileAttributess skips it.
     */
    public void removeById(String profileAttributesId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_BY_ID_SQL);
            pstmt.setString(1, "Deleted");
            pstmt.setString(2, profileAttributesId);
        
            pstmt.execute();            
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem removing profileAttribute from database profileattributesid= " + profileAttributesId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        
        log.info("removed profileAttributeid=" + profileAttributesId);
    }
    /**
     * Returns the same static logger that every method in this class writes to, for the base class
     * to use.
     */
    @Override
    protected Logger getLogger() { return log; }
}
