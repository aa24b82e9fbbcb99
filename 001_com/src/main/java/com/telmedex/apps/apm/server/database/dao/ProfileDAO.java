/*
 * Reads and writes rows of the PROFILE table through JDBC and maps them to Profile objects. Each
 * public method borrows a connection from ConnectionPool, runs one prepared statement, and hands
 * the resources to close in a finally block, wrapping any failure in DAORuntimeException. A status
 * of "Deleted" marks a profile as removed: removeById sets it and the lookups skip such rows,
 * while deleteById drops the row outright. internalFindProfiles and findProfilesByConsoleId query
 * only ids and then call load for each one, so their results pass load's filters. save includes
 * the stored ts timestamp in its match so that a stale copy updates nothing.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Profile;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ProfileDAO extends DataSourceBaseDAO {
    /**
     * One log4j logger shared by all calls; getLogger also returns it.
     */
    private static final Logger log = Logger.getLogger(ProfileDAO.class);
    /**
     * The four placeholders are name, console type id, description and status, in the order create
     * binds them.
     */
    private static final String INSERT_PROFILE_SQL = "insert into PROFILE "
            + "(profilename, consoletypeid, description, status) values (?,?,?,?)";

    private static final String DELETE_PROFILE_SQL = "DELETE FROM PROFILE WHERE profileid=?";

    /**
     * The ts term in the WHERE clause makes the update match only when the caller still holds the
     * timestamp last read; otherwise zero rows change and save reports it.
     */
    private static final String UPDATE_PROFILE_SQL = "update PROFILE set "
            + "consoletypeid=?,profilename=?, description=?, status=? where profileid = ? and ts=?";

    /**
     * Soft delete: only the status column changes, so the row stays and can be seen again by
     * queries that do not filter on status.
     */
    private static final String REMOVE_BY_ID_SQL = "UPDATE PROFILE SET status = ? WHERE profileid=?";

    /**
     * Inner join with CONSOLETYPE, so a profile whose consoletypeid has no CONSOLETYPE row loads
     * as null, the same as a missing or "Deleted" one.
     */
    private static final String LOAD_SQL = "SELECT PROFILE.*, consoletypename"
                                                + " FROM PROFILE, CONSOLETYPE"
                                                + " WHERE profileid=?"
                                                + " AND PROFILE.consoletypeid = CONSOLETYPE.consoletypeid"
                                                + " AND PROFILE.status != ? ";

    /**
     * Returns only ids and has no status filter; findProfilesByConsoleId relies on load to drop
     * deleted profiles.
     */
    private static final String PROFILES_BY_CONSOLEID_SQL = "SELECT PROFILE.profileid"
           					+ " FROM CONSOLETYPE, PROFILE"
           					+ " where CONSOLETYPE.consoletypeid = PROFILE.consoletypeid"
           					+ " AND  CONSOLETYPE.consoletypeid = ?";



    private static final String FIND_PROFILE_NAME_SQL = "SELECT profilename FROM PROFILE "
            + "where profileid = ? and status != ? ";

    private static final String FIND_PROFILE_ID_SQL = "SELECT profileid from PROFILE where profilename = ? " +
    		" and status != ? ";

    /**
     * Ends with ORDER BY but no direction; findProfilesByConsoleType appends "ASC" or "DESC",
     * giving for example "... ORDER BY c.consoletypename DESC".
     */
    private static final String FIND_PROFILES_BY_CONSOLETYPE_SQL = "SELECT p.*, c.* " +
				" FROM PROFILE p, CONSOLETYPE c " +
    		" WHERE p.consoletypeid = c.consoletypeid " +
    		" AND p.status != ? " +
    		" ORDER BY c.consoletypename ";




    /**
     * Created lazily on the first getInstance call; the DAO holds no per-call state, so one
     * instance serves all callers.
     */
    private static ProfileDAO singleton = null;

    private ProfileDAO() {
    }

    public static ProfileDAO getInstance() {
        if (null == singleton) {
            singleton = new ProfileDAO();
        }

        return singleton;
    }

    /**
     * Returns the key from getGeneratedKey on the executed insert; res stays 0 only if an
     * exception is thrown, and that case propagates instead of returning.
     */
    public int create(Profile profile) {
        int res = 0;
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_PROFILE_SQL);
            pstmt.setString(1, profile.getProfileName());
            pstmt.setInt(2, profile.getConsoleTypeId());
            pstmt.setString(3, profile.getDescription());
            pstmt.setString(4, profile.getStatus());
            pstmt.executeUpdate();
            // Must follow executeUpdate, since the key exists only after the insert has run.
            res = getGeneratedKey(pstmt);
        } catch (Exception ex) {
            throw new DAORuntimeException(
                    "problem inserting profile to database profilename= "
                            + profile.getProfileName(), ex);
        } finally {
            close(dbconn, pstmt, null);
        }

        // Logged after finally, so it runs only when the insert and key lookup succeeded.
        log.info("created profile " + profile.getProfileName());
        return res;
    }

    /**
     * Returns null when no row has the id, the row's status is "Deleted", or its console type is
     * absent from CONSOLETYPE.
     */
    public Profile load(String profileId) {
        Profile profile = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_SQL);
            // A null or non-numeric id throws NumberFormatException here, which the catch below
            // rethrows as DAORuntimeException.
            pstmt.setInt(1, (new Integer(profileId)).intValue());
            pstmt.setString(2, "Deleted");

            rs = pstmt.executeQuery();

            // profileid is the key, so at most one row is expected and only the first is read.
            if (rs.next()) {
                profile = new Profile();

                profile.setProfileId(rs.getInt("profileid"));
                profile.setProfileName(rs.getString("profilename"));
                profile.setConsoleTypeId(rs.getInt("consoletypeid"));
                profile.setConsoleTypeName(rs.getString("consoletypename"));
                profile.setDescription(rs.getString("description"));
                profile.setStatus(rs.getString("status"));
                profile.setTimestamp(rs.getTimestamp("ts"));
            }
        } catch (Exception ex) {
            throw new DAORuntimeException(
                    "problem loading profile from database profilename= "
                            + profileId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return profile;
    }



    /**
     * The empty condition selects every row, yet load still filters each id, so deleted profiles
     * are left out here as well.
     */
    public Profile[] findAllProfiles() {
    	return internalFindProfiles("");
    }

    public Profile[] findProfiles() {
    	return internalFindProfiles("WHERE status != \"Deleted\"");
    }


    /**
     * The condition string goes straight into internalFindProfiles, e.g. "WHERE consoletypeid =
     * 3".
     */
    public Profile[] findProfiles(String condition) {
    	    	return internalFindProfiles( condition );
    }

    /**
     * Unlike the id-based finders, this maps each joined row directly without calling load, so a
     * single query builds the whole list.
     */
    public Profile[] findProfilesByConsoleType(boolean ascending) {
    	List<Profile> profiles = new ArrayList<Profile>();
        Connection dbconn = null;

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Defaults to descending; only ascending == true switches the sort to ASC.
        String orderby="DESC";

        try {
            dbconn = ConnectionPool.getDBConnection();


        	if(ascending)
            {
        		orderby="ASC";
            }
        	pstmt = dbconn.prepareStatement(FIND_PROFILES_BY_CONSOLETYPE_SQL + orderby);
        	pstmt.setString(1, "Deleted");

            rs = pstmt.executeQuery();

            while (rs.next() ) {
                Profile profile = new Profile();
                profile.setProfileId(rs.getInt("p.profileid"));
                profile.setProfileName(rs.getString("p.profilename"));
                profile.setConsoleTypeId(rs.getInt("p.consoletypeid"));
                profile.setConsoleTypeName(rs.getString("c.consoletypename"));
                profile.setDescription(rs.getString("p.description"));
                profile.setStatus(rs.getString("p.status"));
                profile.setTimestamp(rs.getTimestamp("p.ts"));

                profiles.add(profile);

            }
        } catch (Exception ex) {
            throw new DAORuntimeException(
                    "problem finding profiles from database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        // An empty result yields a zero-length array, never null.
        Profile[] cs = new Profile[profiles.size()];

        profiles.toArray(cs);
        return cs;

    }


    /**
     * Keeps the status each profile has in the database.
     */
    protected Profile[] internalFindProfiles(String condition) {
    	return internalFindProfiles(condition, false);
    }

    // condition is appended verbatim to the query as an SQL clause
    protected Profile[] internalFindProfiles( String condition, boolean disabled ) {
    	Vector<Profile> profiles = new Vector<Profile>();
        Connection dbconn = null;
    	PreparedStatement pstmt = null;
        ResultSet rs = null;

        String profileId = "";
        Profile c = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement("SELECT * FROM PROFILE " + condition);


            log.info("findProfiles, select * FROM PROFILE " + condition);
            rs = pstmt.executeQuery();

            while (rs.next()) {
            	profileId = rs.getString("profileid");
                c = load( profileId );
                // When disabled is true, the returned objects report "Disable" as their status;
                // the database row is left as it was.
                if ( disabled && c != null ) {
                	c.setStatus( "Disable" );
                }
                if ( c != null ) {
                	profiles.addElement( c );
                }
            }

        } catch (Exception ex) {
            throw new DAORuntimeException(
                    "problem finding profiles from database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }

        log.info("done with findProfiles, size= " + profiles.size());
        // copyInto fills the array in row order, so the result follows the order the query
        // returned.
        Profile[] cs = new Profile[profiles.size()];
        profiles.copyInto(cs);

        return cs;

    }




    /**
     * Works in two steps: one query collects the ids of profiles with the given console type, then
     * load is called per id and drops deleted profiles. A non-numeric consoleTypeId fails in the
     * conversion and is reported as DAORuntimeException.
     */
    public Profile[] findProfilesByConsoleId(String consoleTypeId) {
    	Vector<Profile> profiles = new Vector<Profile>();
        PreparedStatement pstmt = null;
        Connection dbconn = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement(PROFILES_BY_CONSOLEID_SQL);
      	    pstmt.setInt(1, new Integer(consoleTypeId).intValue());
        	rs = pstmt.executeQuery();

        	while(rs.next()) {
        		int profileId = rs.getInt("profileid");
        		Profile c = load(Integer.toString(profileId));
                if ( c != null )
                	profiles.addElement( c );
            }
        } catch (Exception ex) {
            throw new DAORuntimeException("problem finding profiles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("done with findProfiles, size= " + profiles.size());
        Profile[] cs = new Profile[profiles.size()];
        profiles.copyInto(cs);

        return cs;

    }



    /**
     * Returns null when no profile has this id or its status is "Deleted"; a non-numeric id ends
     * in DAORuntimeException.
     */
    public String findProfileName(String profileId) {
        String profilename = null;
        PreparedStatement pstmt = null;
        Connection dbconn = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_PROFILE_NAME_SQL);
            pstmt.setInt(1, new Integer(profileId).intValue());
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();

            if (rs.next()) {
                profilename = rs.getString("profilename");
            }
        } catch (Exception ex) {
            throw new DAORuntimeException(
                    "problem finding profiles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("done with getProfileName, profilename= " + profilename);

        return profilename;
    }

    /**
     * Returns 0 when no non-deleted profile has this name; if several do, the first row the
     * database returns wins.
     */
    public int findProfileId(String profilename) {
        int profileid = 0;
        PreparedStatement pstmt = null;
        Connection dbconn = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_PROFILE_ID_SQL);
            pstmt.setString(1, profilename);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();

            if (rs.next()) {
                profileid = rs.getInt("profileid");
            }
        } catch (Exception ex) {
            throw new DAORuntimeException(
                    "problem finding profiles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("done with queryProfileId, profileid= " + profileid);

        return profileid;
    }

    /**
     * Writes every editable column of the given profile; its profileId and timestamp pick the row
     * to change.
     */
    public void save(Profile profile) throws NoDataUpdatedException {
        log.info("updating profile " + profile.getProfileName());

        PreparedStatement pstmt = null;
        Connection dbconn = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UPDATE_PROFILE_SQL);
            pstmt.setInt(1, profile.getConsoleTypeId());
            pstmt.setString(2, profile.getProfileName());
            pstmt.setString(3, profile.getDescription());
            pstmt.setString(4, profile.getStatus());
            pstmt.setInt(5, profile.getProfileId());
            pstmt.setTimestamp(6, profile.getTimestamp());

            int rows = pstmt.executeUpdate();
            log.info("ProfileDAO.save():rows updated=" + rows + profile.getTimestamp() + "status=" +  profile.getStatus());

            // Zero rows means the id is unknown or ts has changed since the profile was read, so
            // the caller must reload before saving again.
            if (rows == 0) {
                throw new NoDataUpdatedException("No profile updated for profileid = " + profile.getProfileId() + " and ts = " + profile.getTimestamp());
            }
        } catch (NoDataUpdatedException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new DAORuntimeException(
                    "problem saving profile in database eventid= "
                            + profile.getProfileName(), ex);
        } finally {
            close(dbconn, pstmt, null);
        }

        log.info("updated profile id=" + profile.getProfileId());
    }

    /**
     * Removes the row for good, unlike removeById, which only marks it "Deleted".
     */
    public void deleteById(String profileId) {
        PreparedStatement pstmt = null;
        Connection dbconn = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_PROFILE_SQL);
            pstmt.setInt(1, (new Integer(profileId)).intValue());
            pstmt.execute();
        } catch (Exception ex) {
            throw new DAORuntimeException(
                    "problem deleting profile from database profileid= "
                            + profileId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }

        log.info("deleted profileid=" + profileId);
    }

    /**
     * After this call, load, findProfileName and findProfileId no longer find the profile, though
     * the row remains in PROFILE.
     */
    public void removeById(String profileId) {
        PreparedStatement pstmt = null;
        Connection dbconn = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_BY_ID_SQL);
            pstmt.setString(1, "Deleted");
            pstmt.setInt(2, (new Integer(profileId)).intValue());
            pstmt.executeUpdate();
        } catch (Exception ex) {
            throw new DAORuntimeException(
                    "problem remove profile from database profileid= "
                            + profileId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Returns the class-wide logger so messages are logged under ProfileDAO's category.
     */
    @Override
    protected Logger getLogger() {
        return log;
    }
}
