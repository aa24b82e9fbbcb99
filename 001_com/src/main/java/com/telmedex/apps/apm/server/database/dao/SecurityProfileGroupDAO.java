/*
 * Reads and writes the SECURITYPROFILEGROUP table, which links user groups to security profiles,
 * through one shared instance from getInstance. Each method takes its own connection from
 * ConnectionPool and runs one prepared statement, which the insert and delete loops run once per
 * entry. Any SQLException is wrapped in a DAORuntimeException, and close always releases the
 * connection, statement and result set in finally. Reads return sorted "profile via group" labels,
 * a sorted set of SecurityProfile objects, or a map keyed by profile id whose keys have the form
 * that remove(int, Map) parses. This class does no commit or rollback of its own.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.SecurityProfile;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * This class is a DAO for the SECURITYPROFILEGROUP table.
 */
public class SecurityProfileGroupDAO extends DataSourceBaseDAO{

    private static final Logger log = Logger.getLogger(SecurityProfileGroupDAO.class);

    /**
     * Returns the link rows for one group ordered by profile id; listAll reads only the secprofid
     * column.
     */
    private static String LISTALL = "SELECT secprofid,usergroupid "+
                                    " FROM SECURITYPROFILEGROUP"+
                                    " WHERE usergroupid=? ORDER BY secprofid";

    /**
     * The join keeps only groups present in GROUPS and profiles whose status is not 'Deleted',
     * sorted by profile name.
     */
    private static String LISTALLBYID = "SELECT  SECURITYPROFILE.secprofid, "+
    								 " SECURITYPROFILE.secprofname "+
                                    " FROM SECURITYPROFILEGROUP,GROUPS,SECURITYPROFILE "+
                                    " WHERE usergroupid=? AND "+
                                    " groupid=usergroupid AND"+
                                    " SECURITYPROFILE.secprofid=SECURITYPROFILEGROUP.secprofid AND "+
                                    " SECURITYPROFILE.secstatus != 'Deleted' "+
                                    " ORDER BY SECURITYPROFILE.secprofname";
                                    
    private static String INSERT = "INSERT INTO SECURITYPROFILEGROUP(usergroupid,secprofid) "+
                                   "VALUES(?,?)";

    private static String DELETE = "DELETE FROM SECURITYPROFILEGROUP "+
                                   "WHERE usergroupid=? and secprofid=?";

    private static String DELETE_BY_PROFILE = "DELETE FROM SECURITYPROFILEGROUP "+
                                   "WHERE secprofid=?";

	/**
	 * Starts from the user's USERGROUP memberships and keeps User-type groups whose rank is not
	 * 'Auto' and whose status is not 'Deleted', with linked profiles that are not 'Deleted'.
	 * DISTINCT drops repeated profile/group pairs.
	 */
	private static String INDIRECT_PROFILES 
		= "select distinct sp.secprofname, g.name "
		+ "from SECURITYPROFILE sp, SECURITYPROFILEGROUP spg, USERGROUP ug, GROUPS g "
		+ "where ug.userid = ? "
		+ "and g.rank != 'Auto' "
		+ "and ug.groupid = g.groupid "
		+ "and g.grouptype = 'User' " 
		+ "and spg.usergroupid = g.groupid "
		+ "and spg.secprofid = sp.secprofid "
		+ "and sp.secstatus != 'Deleted' "
		+ "and g.status != 'Deleted' "; 
		
	
    /**
     * Created on the first call to getInstance and reused after that.
     */
    private static SecurityProfileGroupDAO singleton = null;

    private SecurityProfileGroupDAO(){

    }

/**
 * Returns the shared instance and creates it on the first call.
 */
public static SecurityProfileGroupDAO getInstance(){

        if(singleton == null){
            singleton = new SecurityProfileGroupDAO();

        }

        return singleton;
    }


	/**
	 * Finds the indirect security profiles for a user. Indirect security profiles are those that are associated with groups
	 * to which users belong. 
	 * 
	 * @param userId
	 * @return
	 */
	public String[] findIndirectSecurityProfiles(int userId) {
		Connection dbconn=null;
		ResultSet rs=null;
        PreparedStatement pstmt =null;
		
        // The TreeSet keeps the labels in alphabetical order and drops duplicates, so the returned
        // array is sorted.
        Set<String> profiles = new TreeSet();
        
		try {
             dbconn = ConnectionPool.getDBConnection();
             
             pstmt = dbconn.prepareStatement(INDIRECT_PROFILES);
             pstmt.setInt(1,userId);
             
             rs = pstmt.executeQuery();
             
             while(rs.next()){
             	// A profile named A reached through a group named B gives the label "A via B". A
             	// null name would appear as the text "null".
             	profiles.add(rs.getString(1) + " via " + rs.getString(2));
             }
             
		} catch(SQLException e) {
			throw new DAORuntimeException(e, log);
		} finally{
			close(dbconn,pstmt,rs);
        }
		
        // The array is sized to the set so toArray fills it in place; an empty result gives an
        // empty array.
        String[] str= new String[profiles.size()];
		profiles.toArray(str);
		return str;
	}
	
    /**
     * Creates an new group security profile
     * @param groupId
     * @param selectedSecurityProfiles
     */  
    public void create(int groupId, String selectedSecurityProfiles[]) {

        Connection dbconn=null;
        
        PreparedStatement pstmt =null;

        try{
            dbconn = ConnectionPool.getDBConnection();
            // The statement is prepared once and reused for each row; both parameters are rebound
            // on every pass.
            pstmt = dbconn.prepareStatement(INSERT);

            for(int i=0;i<selectedSecurityProfiles.length;i++){
                pstmt.setInt(1,groupId);
                // Profile ids arrive as strings and are bound with setString. An empty array
                // inserts nothing, and a null array throws NullPointerException at length.
                pstmt.setString(2,selectedSecurityProfiles[i]);
                pstmt.executeUpdate();
            }
            
        } catch(SQLException e){
            throw new DAORuntimeException(e, log);
        } finally{
            close(dbconn, pstmt, null);
        }
    }

	/**
	 * Creates group security profiles from a Java Set.
	 * 
	 * @param groupId
	 * @param selectedSecurityProfiles
	 */  
	public void create(int groupId, Set selectedSecurityProfiles) {

	    Connection dbconn= null;
	    PreparedStatement pstmt =null;

	    try{
	        dbconn = ConnectionPool.getDBConnection();
	        pstmt = dbconn.prepareStatement(INSERT);

	        Iterator i = selectedSecurityProfiles.iterator();
	            while(i.hasNext()){
	                pstmt.setInt(1,groupId);
	                // Each element is cast to String, so a non-String entry throws
	                // ClassCastException after the rows before it have been inserted.
	                pstmt.setString(2, ((String)i.next()));
	                pstmt.executeUpdate();
	            }
	        
	    } catch(SQLException e){
	        throw new DAORuntimeException(e, log);
	    } finally{
	        close(dbconn, pstmt, null);
	    }
	}
    
    /**
     * Removes the group security profile
     * @param groupId
     * @param deleteOldProfiles
     */
    public void remove(int groupId, Map deleteOldProfiles){

        Connection dbconn=null;
        PreparedStatement pstmt =null;

        try{
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE);
            // Only the map's keys are used and the values are ignored, which matches the map from
            // listAll, where every value is "1".
            Iterator i = deleteOldProfiles.keySet().iterator();
            while(i.hasNext()){
                pstmt.setInt(1,groupId);
                // Each key must parse as a decimal integer. Otherwise a NumberFormatException
                // escapes, and because it is not an SQLException it is not wrapped.
                pstmt.setInt(2,Integer.parseInt((String)i.next()));
                pstmt.executeUpdate();
            }
        } catch(SQLException e) {
             throw new DAORuntimeException(e, log);
        } finally{
            close(dbconn,pstmt,null);
        }
    }


    /**
     *Remove group assigned to profile
     *@param secProfId
     */
    public void remove(int secProfId) {
        Connection dbconn= null;
        PreparedStatement pstmt =null;

        try{
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_BY_PROFILE);

            pstmt.setInt(1,secProfId);
            // Deletes every group link for the profile; zero affected rows is not treated as an
            // error.
            pstmt.executeUpdate();
        } catch(SQLException e){
            throw new DAORuntimeException(e, log);
        } finally{
            close(dbconn, pstmt, null);
        }
    }
    
    /**
     * Returns the non-deleted profiles linked to a group, each filled with only its id and name.
     * The TreeSet orders them by SecurityProfile's natural ordering, and profiles that compare as
     * equal are kept once.
     */
    public Set<SecurityProfile> findSecurityProfilesByGroupId(int groupid) {

        Connection dbconn=null;
        ResultSet rs=null;
        PreparedStatement pstmt =null;
        

        TreeSet<SecurityProfile> targetProfiles = new TreeSet<SecurityProfile>();
        SecurityProfile securityProfile=null;
        
        try {
             dbconn = ConnectionPool.getDBConnection();
             
             pstmt = dbconn.prepareStatement(LISTALLBYID);
             pstmt.setInt(1,groupid);
             
             rs = pstmt.executeQuery();
             while(rs.next()){
                securityProfile = new SecurityProfile();
                securityProfile.setSecProfId(rs.getInt("secprofid"));
                securityProfile.setSecProfileName(rs.getString("secprofname"));
                targetProfiles.add(securityProfile);
            }
        } catch(SQLException e) {
            throw new DAORuntimeException(e, log);
        } finally{
            close(dbconn,pstmt,rs);
        }
    return targetProfiles;
    }

    /**
     * Lists the ids of the security profiles assigned to a group
     * in the SECURITYPROFILEGROUP table.
     * @param groupId
     * @return a map keyed by security profile id
     */
     
    public Map<String, String> listAll(int groupId) {
        
        Connection dbconn=null;
        ResultSet rs=null;
        PreparedStatement pstmt =null;

        Map<String, String> h = new HashMap<String, String>();
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LISTALL);
            pstmt.setInt(1,groupId);
            rs = pstmt.executeQuery();
            while(rs.next()){                
                // The map acts as a set of profile ids held as strings. For example, ids 3 and 7
                // give {"3"="1", "7"="1"}.
                h.put(rs.getString("secprofid"),"1");
            }
        } catch(SQLException e) {
            throw new DAORuntimeException(e, log);
        } finally{
            close(dbconn,pstmt,rs);
        }
        return h;
    }

	/**
	 * Gives the base class this class's logger.
	 */
	@Override
	protected Logger getLogger() {
		return log;
	}

}
