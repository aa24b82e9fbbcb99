/*
 * Reads and writes rows of the SECURITYPROFILE table and maps each row onto a SecurityProfile bean
 * through JDBC prepared statements. Each method takes a connection from ConnectionPool and runs
 * one fixed SQL string, sometimes with an ORDER BY, direction or LIKE clause appended. It then
 * copies columns into fresh beans and passes connection, statement and result set to the inherited
 * close in a finally block. Removing a profile only rewrites its secstatus, and the listing
 * queries skip rows whose status is 'Deleted'. Most SQL failures surface as DAORuntimeException,
 * while findSecurityProfileByName and load turn them into checked exceptions instead.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.SecurityProfile;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class SecurityProfileDAO extends DataSourceBaseDAO {

    /**
     * One class-level logger, also handed to the base class through getLogger and to each
     * DAORuntimeException built here.
     */
    private static final Logger log = Logger.getLogger(SecurityProfileDAO.class);

    /**
     * Overwrites all four editable columns of a single row keyed by secprofid; the placeholder
     * order (description, name, status, policy, id) must match the setter indexes in save.
     */
    private static String SAVE = "UPDATE SECURITYPROFILE set secdescription = ?, secprofname = ?,"
            + " secstatus = ?, policy = ?" + " where secprofid = ?";

    /**
     * Has no status filter, so a profile already marked 'Deleted' still loads through load.
     */
    private static String LOAD = "SELECT secprofname,secdescription,secstatus, secprofid, policy from"
            + " SECURITYPROFILE" + " where secprofid=?";

    /**
     * Carries no ORDER BY of its own and ends in a space, so callers can append either an ORDER BY
     * clause or an extra AND condition directly.
     */
    private static String LISTALL = "SELECT secdescription,secprofid, secprofname,secstatus, policy " +
            " from SECURITYPROFILE " +
            " WHERE secstatus!='Deleted' ";

    /**
     * Joins through SECURITYPROFILEGROUP to get the profiles linked to one user group; secprofid
     * is table-qualified because both tables carry that column.
     */
    private static String LIST_BY_GROUPID = "SELECT secdescription, SECURITYPROFILE.secprofid, secprofname, secstatus, policy " +
            "FROM SECURITYPROFILE, SECURITYPROFILEGROUP " +
            "WHERE usergroupid=? " +
            "AND SECURITYPROFILE.secprofid = SECURITYPROFILEGROUP.secprofid " +
            "AND secstatus!='Deleted' order by secprofname ";

    /**
     * Adds an exact status match to the group query; passing 'Deleted' as the status returns
     * nothing, because it conflicts with the secstatus!='Deleted' condition.
     */
    private static String LIST_BY_GROUPID_STATUS = "SELECT secdescription, SECURITYPROFILE.secprofid, secprofname, secstatus, policy " +
            "FROM SECURITYPROFILE, SECURITYPROFILEGROUP " +
            "WHERE usergroupid=? " +
            "AND secstatus=? " +
            "AND SECURITYPROFILE.secprofid = SECURITYPROFILEGROUP.secprofid " +
            "AND secstatus!='Deleted' order by secprofname ";

    /**
     * secprofid is not supplied, so the database assigns it and create reads it back afterwards.
     */
    private static String CREATE = "INSERT INTO" + " SECURITYPROFILE(secprofname,"
            + " secdescription, secstatus, policy) values(?,?,?,?)";

    private static String FIND_SECURITY_PROFILES_BY_NAME = "SELECT * FROM SECURITYPROFILE where secprofname=? AND secstatus !='Deleted'";

    /**
     * Used by remove: it updates the status column in place and never deletes the row.
     */
    private static String DELETE = "UPDATE SECURITYPROFILE SET secstatus=?"
            + " WHERE secprofid=?";

    /**
     * lower() on both sides makes the LIKE match ignore case; the query already ends in ORDER BY
     * secprofname, so listAllNames can append only a direction word.
     */
    private static String LISTALLNAMES =
            "SELECT secdescription, secprofid, secprofname,  secstatus, policy "
                    + " FROM SECURITYPROFILE"
                    + " WHERE secstatus!='Deleted' AND  lower(secprofname) like lower(?) " +
                    " ORDER BY secprofname ";

    /**
     * Returns only id and name, and no row at all for a deleted or unknown id, which
     * loadSecurityProfileByIds relies on to skip such ids.
     */
    private static String LOAD_NAME_BY_ID =
            "SELECT secprofid, secprofname FROM SECURITYPROFILE"
                    + " WHERE secstatus !='Deleted' AND secprofid = ? ";

    private static String LOAD_ALL_NAMES =
            "SELECT secprofid, secprofname FROM SECURITYPROFILE"
                    + " WHERE secstatus !='Deleted' ORDER BY secprofname ";

    /**
     * Shared instance, created on the first getInstance call and returned by every call after
     * that.
     */
    private static SecurityProfileDAO singleton = null;

    /**
     * Private, so getInstance is the only way to obtain the DAO.
     */
    private SecurityProfileDAO() {
        super();
    }

    public static SecurityProfileDAO getInstance() {

        if (singleton == null) {
            singleton = new SecurityProfileDAO();
        }
        return singleton;
    }

    /**
     * @param securityProfileName
     * @return a security profile object
     */
    public com.telmedex.apps.apm.server.database.SecurityProfile findSecurityProfileByName(String securityProfileName) throws Exception {
        // Created up front, so a name with no live match yields an empty bean rather than null; if
        // several live rows share the name, only the first one returned is copied.
        com.telmedex.apps.apm.server.database.SecurityProfile resultSecurityProfile = new com.telmedex.apps.apm.server.database.SecurityProfile();

        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_SECURITY_PROFILES_BY_NAME);

            pstmt.setString(1, securityProfileName);
            rs = pstmt.executeQuery();

            if (rs.next()) {
                resultSecurityProfile.setSecProfileName(rs.getString("secprofname"));
                resultSecurityProfile.setSecDescription(rs.getString("secdescription"));
                resultSecurityProfile.setSecStatus(rs.getString("secstatus"));
                resultSecurityProfile.setSecProfId(rs.getInt("secprofid"));
                resultSecurityProfile.setPolicy(rs.getString("policy"));
            }
        } catch (SQLException e) {
            // Only the SQLException message is carried into the plain Exception the caller sees.
            throw new Exception(e.getMessage());
        } finally {
            close(dbconn, pstmt, rs);
        }
        return resultSecurityProfile;
    }


    /**
     * The update is keyed on getSecProfId; if no row has that id, zero rows change and no error is
     * raised, because the update count is not checked.
     */
    public void save(SecurityProfile securityProfile) {
        log.info("method save:");
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement(SAVE);
            pstmt.setString(1, securityProfile.getSecDescription());
            pstmt.setString(2, securityProfile.getSecProfileName());
            pstmt.setString(3, securityProfile.getSecStatus());
            pstmt.setString(4, securityProfile.getPolicy());
            pstmt.setInt(5, securityProfile.getSecProfId());
            pstmt.executeUpdate();
        } catch (SQLException e) {
            log.error("SecurityProfile DAO error", e);
            // Converts the checked SQLException into an unchecked one, so callers of save need no
            // throws clause.
            throw new DAORuntimeException(e,log);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    public SecurityProfile load(int secProfId)
            throws EntityRemovedException {
        // Returned as is when no row matches, so an unknown id gives a bean with default fields
        // instead of an exception.
        SecurityProfile resultSecurityProfile = new SecurityProfile();

        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement(LOAD);

            pstmt.setInt(1, secProfId);

            rs = pstmt.executeQuery();

            // The loop copies every returned row into the same bean, so if more than one row came
            // back, the last one would win.
            while (rs.next()) {
                resultSecurityProfile.setSecProfileName(rs.getString("secprofname"));
                resultSecurityProfile.setSecDescription(rs.getString("secdescription"));
                resultSecurityProfile.setSecStatus(rs.getString("secstatus"));
                resultSecurityProfile.setSecProfId(rs.getInt("secprofid"));
                resultSecurityProfile.setPolicy(rs.getString("policy"));
            }
        } catch (SQLException e) {
            // Any SQL failure is reported as EntityRemovedException and keeps only the message.
            throw new EntityRemovedException(e.getMessage());
        } finally {
            close(dbconn, pstmt, rs);
        }
        return resultSecurityProfile;
    }

    public int create(SecurityProfile securityProfile) {

        Connection dbconn = null;
        PreparedStatement pstmt = null;
        // Starting value of the result; it is replaced by the generated key after a successful
        // insert.
        int secProfId = -1;
        try {
            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement(CREATE);

            pstmt.setString(1, securityProfile.getSecProfileName());
            pstmt.setString(2, securityProfile.getSecDescription());
            pstmt.setString(3, securityProfile.getSecStatus());
            pstmt.setString(4, securityProfile.getPolicy());
            pstmt.executeUpdate();

            // The inherited getGeneratedKey reads the id the database assigned to the inserted row
            // from this statement.
            secProfId = getGeneratedKey(pstmt);

        } catch (SQLException e) {
            throw new DAORuntimeException(e,log);
        } finally {
            close(dbconn, pstmt, null);
        }
        return secProfId;
    }

    // removing security profiles only changes their status to the given one
    public void remove(String[] secProfIds,String secStatus) throws DAORuntimeException {
        // Marks each listed profile with secStatus; an empty array issues no updates.
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {

            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE);
            // One prepared statement is reused and both parameters are rebound for each id, so
            // every id runs as its own UPDATE; ids are bound as strings even though secprofid is
            // read elsewhere as an int.
            for(int i=0; i<secProfIds.length; i++){
                pstmt.setString(1,secStatus);
                pstmt.setString(2, secProfIds[i]);
                pstmt.executeUpdate();
            }
        } catch (SQLException e) {
            throw new DAORuntimeException(e,log);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    public Set<SecurityProfile> listAll(boolean ascend, String orderBy) {

        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        // The TreeSet comparator decides the final order, not the SQL ORDER BY, and profiles it
        // judges equal collapse into one entry.
        Set<SecurityProfile> result = new TreeSet<SecurityProfile>(SecurityProfile.getComparator(ascend, orderBy));
        SecurityProfile securityProfile = null;

        // The SQL sort is always by secprofname; orderBy affects only the comparator.
        String order = " order by secprofname ASC";
        if (!ascend)
            order = " order by secprofname DESC";

        try {
            dbconn = ConnectionPool.getDBConnection();
            String query = LISTALL + order;

            pstmt = dbconn.prepareStatement(query);
            rs = pstmt.executeQuery();

            while (rs.next()) {
                securityProfile = new SecurityProfile();
                securityProfile.setSecProfId(rs.getInt("secprofid"));
                securityProfile.setSecProfileName(rs.getString("secprofname"));
                securityProfile.setSecDescription(rs.getString("secdescription"));
                securityProfile.setSecStatus(rs.getString("secstatus"));
                securityProfile.setPolicy(rs.getString("policy"));
                result.add(securityProfile);

            }

        } catch (SQLException e) {
            throw new DAORuntimeException(e,log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return result;
    }



    /**
     * Case-insensitive substring search over live profiles, returned in the order set by the
     * comparator for ascend and orderBy.
     */
    public Set<SecurityProfile> listAllNames(String searchName, boolean ascend, String orderBy) {

        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Set<SecurityProfile> result = new TreeSet<SecurityProfile>(SecurityProfile.getComparator(ascend, orderBy));
        SecurityProfile securityProfile = null;
        // Appended after the query's trailing ORDER BY secprofname, so " ASC" gives an explicit
        // ascending sort and the empty string leaves the database default direction.
        String order = " ASC";
        if (!ascend)
            order = "";

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LISTALLNAMES + order);
            log.info("searchName is " + searchName);
            // The search term is wrapped in wildcards, so "adm" becomes "%adm%" and, through the
            // lower() calls, matches "Admin"; a null term becomes the literal "%null%" through
            // string concatenation.
            pstmt.setString(1, "%" +  searchName + "%");
            rs = pstmt.executeQuery();
            log.info(LISTALLNAMES + order);

            while (rs.next()) {
                securityProfile = new SecurityProfile();
                securityProfile.setSecProfId(rs.getInt("secprofid"));
                securityProfile.setSecProfileName(rs.getString("secprofname"));
                securityProfile.setSecDescription(rs.getString("secdescription"));
                securityProfile.setSecStatus(rs.getString("secstatus"));
                securityProfile.setPolicy(rs.getString("policy"));
                result.add(securityProfile);
            }


        } catch (SQLException e) {
            throw new DAORuntimeException(e,log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return result;
    }

    /**
     * Returns every live profile keyed by its id as a string.
     */
    public Map<String, SecurityProfile> listAllProfilesMap(boolean ascend) {

        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        // HashMap iteration order ignores insertion order, so ascend changes only the SQL sort,
        // not the order a caller sees when walking the map.
        Map<String, SecurityProfile> result = new HashMap<String, SecurityProfile>();
        SecurityProfile securityProfile = null;

        String order = " order by secprofname ASC";
        if (!ascend)
            order = " order by secprofname DESC";

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LISTALL + order);
            rs = pstmt.executeQuery();

            while (rs.next()) {
                securityProfile = new SecurityProfile();
                securityProfile.setSecProfId(rs.getInt("secprofid"));
                securityProfile.setSecProfileName(rs.getString("secprofname"));
                securityProfile.setSecDescription(rs.getString("secdescription"));
                securityProfile.setSecStatus(rs.getString("secstatus"));
                securityProfile.setPolicy(rs.getString("policy"));
                // For example, a profile with secprofid 7 is stored under the key "7"; lookups
                // must use the string form of the id.
                result.put(String.valueOf(securityProfile.getSecProfId()), securityProfile);

            }

        } catch (SQLException e) {
            throw new DAORuntimeException(e,log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return result;
    }

    public Set<SecurityProfile> listAll(int userGroupId) throws DAORuntimeException {

        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        // No comparator is given, so ordering uses SecurityProfile's natural ordering; adding
        // would throw ClassCastException if it were not Comparable.
        Set<SecurityProfile> result = new TreeSet<SecurityProfile>();
        SecurityProfile securityProfile = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LIST_BY_GROUPID);
            pstmt.setInt(1, userGroupId);
            rs = pstmt.executeQuery();

            while (rs.next()) {
                securityProfile = new SecurityProfile();
                securityProfile.setSecProfId(rs.getInt("secprofid"));
                securityProfile.setSecProfileName(rs.getString("secprofname"));
                securityProfile.setSecDescription(rs.getString("secdescription"));
                securityProfile.setSecStatus(rs.getString("secstatus"));
                securityProfile.setPolicy(rs.getString("policy"));
                result.add(securityProfile);
            }
        } catch (SQLException e) {
            // This message-only constructor passes no SQLException, so the original cause is not
            // handed to the exception.
            throw new DAORuntimeException("problem listing security profiles",log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return result;
    }

    public Set<SecurityProfile> listAll(int userGroupId,String secstatus) throws DAORuntimeException {

        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Set<SecurityProfile> result = new TreeSet<SecurityProfile>();
        SecurityProfile securityProfile = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LIST_BY_GROUPID_STATUS);
            pstmt.setInt(1, userGroupId);
            // A status of 'Deleted' yields an empty set, because the query also excludes that
            // status.
            pstmt.setString(2,secstatus);
            rs = pstmt.executeQuery();

            while (rs.next()) {
                securityProfile = new SecurityProfile();
                securityProfile.setSecProfId(rs.getInt("secprofid"));
                securityProfile.setSecProfileName(rs.getString("secprofname"));
                securityProfile.setSecDescription(rs.getString("secdescription"));
                securityProfile.setSecStatus(rs.getString("secstatus"));
                securityProfile.setPolicy(rs.getString("policy"));
                result.add(securityProfile);
            }
        } catch (SQLException e) {
            throw new DAORuntimeException("problem listing security profiles", log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return result;
    }

    public Vector<SecurityProfile> listAll() {

        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        // Vector keeps rows in the order the database returns them; LISTALL has no ORDER BY here,
        // so that order is up to the database.
        Vector<SecurityProfile> result = new Vector<SecurityProfile>();
        SecurityProfile securityProfile = null;
        String searchCondition = " and SECURITYPROFILE.secprofname like ? ";

        try {

            dbconn = ConnectionPool.getDBConnection();
            String query = LISTALL;
            pstmt = dbconn.prepareStatement(query);

            rs = pstmt.executeQuery();
            while (rs.next()) {
                securityProfile = new SecurityProfile();
                securityProfile.setSecProfId(rs.getInt("secprofid"));
                securityProfile.setSecProfileName(rs.getString("secprofname"));
                securityProfile.setSecDescription(rs.getString("secdescription"));
                securityProfile.setSecStatus(rs.getString("secstatus"));
                securityProfile.setPolicy(rs.getString("policy"));
                result.add(securityProfile);
            }

        } catch (SQLException e) {
            throw new DAORuntimeException(e,log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return result;
    }

    public Vector<SecurityProfile> listAll(String searchSPName) {

        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Vector<SecurityProfile> result = new Vector<SecurityProfile>();
        SecurityProfile securityProfile = null;
        String searchCondition = " and SECURITYPROFILE.secprofname like ? ";

        try {

            dbconn = ConnectionPool.getDBConnection();
            // The appended AND ... like condition has no lower(), so whether the match ignores
            // case depends on the database collation, unlike listAllNames.
            String query = LISTALL + searchCondition;
            pstmt = dbconn.prepareStatement(query);

            // Same wildcard wrapping as listAllNames: "ops" becomes "%ops%".
            pstmt.setString(1, "%" +  searchSPName + "%");

            rs = pstmt.executeQuery();
            while (rs.next()) {
                securityProfile = new SecurityProfile();
                securityProfile.setSecProfId(rs.getInt("secprofid"));
                securityProfile.setSecProfileName(rs.getString("secprofname"));
                securityProfile.setSecDescription(rs.getString("secdescription"));
                securityProfile.setSecStatus(rs.getString("secstatus"));
                securityProfile.setPolicy(rs.getString("policy"));
                result.add(securityProfile);
            }

        } catch (SQLException e) {
            throw new DAORuntimeException(e,log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return result;
    }




    /**
     * Looks up each id on its own and returns the live profiles among them, with only id and name
     * filled in.
     */
    public Set<SecurityProfile> loadSecurityProfileByIds(String[] ids) {
        Set<SecurityProfile> result = new TreeSet<SecurityProfile>();

        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        SecurityProfile securityProfile = null;

        try {
            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement(LOAD_NAME_BY_ID);
            // One query runs per id on the same statement; an empty array returns an empty set
            // without running a query.
            for (int i = 0; i < ids.length; i++) {

                pstmt.setString(1, ids[i]);
                rs = pstmt.executeQuery();

                // A deleted or unknown id produces no row; it is logged at debug level and left
                // out of the result instead of raising an error.
                if (rs.next()){
                    securityProfile = new SecurityProfile();
                    securityProfile.setSecProfId(rs.getInt("secprofid"));
                    securityProfile.setSecProfileName(rs.getString("secprofname"));
                    result.add(securityProfile);
                }
                else
                    log.debug("Trying to access the deleted profile id = " + ids[i]);
                // Each result set is closed before the next execution reassigns rs; the finally
                // block then closes the last one again, which JDBC treats as a no-op on a closed
                // ResultSet.
                try {
                    rs.close();
                } catch (SQLException e) {
                    log.debug("Can not close the result set",e);
                }
            }
        } catch (SQLException e) {
            log.debug("problem loading Security Profile name from database",e);
            throw new DAORuntimeException(e,log);
        } finally {
            close(dbconn, pstmt, rs);

        }
        return result;
    }


    /**
     * Returns all live profiles with only id and name set, using natural ordering, so description,
     * status and policy stay at their defaults.
     */
    public Set<SecurityProfile> listAllNames() {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Set<SecurityProfile> result = new TreeSet<SecurityProfile>();
        SecurityProfile securityProfile = null;
        try {
            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement(LOAD_ALL_NAMES);
            rs = pstmt.executeQuery();

            while (rs.next()) {
                securityProfile = new SecurityProfile();
                securityProfile.setSecProfId(rs.getInt("secprofid"));
                securityProfile.setSecProfileName(rs.getString("secprofname"));
                result.add(securityProfile);
            }

        } catch (SQLException e) {
            throw new DAORuntimeException(e,log);
        } finally {
            close(dbconn, pstmt, rs);

        }
        return result;
    }

    /**
     * Supplies this class's logger to DataSourceBaseDAO.
     */
    @Override
    protected Logger getLogger() {
        return log;
    }

}
