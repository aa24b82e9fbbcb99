/*
 * Reads and writes the USERGROUP link table, which ties users to groups, and maps the joined USERS
 * and GROUPS rows to Group, User and GroupMember objects. Every method borrows a connection from
 * ConnectionPool, runs one prepared statement (or one statement per array element), and releases
 * the connection, statement and result set through the inherited close in a finally block. Any
 * SQLException is rethrown as DAORuntimeException with a message naming the query's purpose.
 * Higher-level calls such as save and saveGroup chain these methods: they remove membership rows
 * first and then re-insert them.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.GroupMember;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.utils.database.SQLBuilder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Callers get the single shared object through getInstance, because the constructor is private;
 * the object holds no per-call state, only the SQL constants and the logger.
 */
public class UserGroupDAO extends DataSourceBaseDAO {

	private static final Logger log = Logger
			.getLogger(UserGroupDAO.class);

	/**
	 * Lazily filled by getInstance; null until the first call.
	 */
	private static UserGroupDAO instance = null;
	/**
	 * Returns the user-defined user groups of one user, skipping rows where either the group or
	 * the user has status 'Deleted'.
	 */
	private final static String SELECT_GROUP_BY_USERID = "SELECT GROUPS.groupid,name,GROUPS.description,GROUPS.status, level,rank,grouptype "
			+ " FROM GROUPS, USERS, USERGROUP WHERE GROUPS.STATUS != 'Deleted' AND USERS.STATUS !='Deleted' AND "
			+ " GROUPS.groupid=USERGROUP.groupid AND USERGROUP.userid = USERS.userid AND "
			+ " GROUPS.rank='UserDefined' AND GROUPS.grouptype='User' AND USERS.userid=? ";

	/**
	 * Unlike the query above, this has no status filter, so deleted auto groups and deleted users
	 * still match; it also returns the ts column, which findAutoGroupByUserId stores as the group
	 * timestamp.
	 */
	private final static String SELECT_AUTOGROUP_BY_USER_ID = "SELECT GROUPS.groupid,GROUPS.name,GROUPS.description,GROUPS.status,GROUPS.level,GROUPS.rank,GROUPS.grouptype,GROUPS.ts "
			+ " FROM GROUPS, USERS, USERGROUP "
			+ " WHERE  GROUPS.groupid=USERGROUP.groupid AND USERGROUP.userid = USERS.userid AND "
			+ " GROUPS.rank='Auto' AND GROUPS.grouptype='User' AND  USERS.userid=? ";

	/**
	 * The {0} token is an in-list placeholder that SQLBuilder fills from an int array; results are
	 * sorted by rank first, then by name within each rank.
	 */
	private final String FIND_OTHER_USER_GROUPS_SQL = "SELECT DISTINCT GROUPS.groupid, GROUPS.name, GROUPS.rank FROM GROUPS "
			+ "WHERE GROUPS.grouptype = 'User' AND GROUPS.groupid NOT IN ({0}) AND GROUPS.status != 'Deleted' ORDER BY GROUPS.rank, GROUPS.name";
	
	/**
	 * Takes no status filters and no ordering, so with several members the caller's single
	 * rs.next() picks whichever row the database returns first.
	 */
	private final static String FIND_USER_BY_GROUPID_SQL ="SELECT USERS.userid,USERS.username "
			+ " FROM USERS, GROUPS,USERGROUP "
			+ " WHERE USERS.userid=USERGROUP.userid AND "
			+ " USERGROUP.groupid=GROUPS.groupid AND "
			+ " GROUPS.groupid=?";
	
	/**
	 * Shared by all three create overloads; parameter 1 is the user id and parameter 2 is the
	 * group id.
	 */
	private final static String INSERT_USERGROUP_SQL = "INSERT INTO USERGROUP (userid,groupid) VALUES (?,?)";
	
	/**
	 * The inner join with USERGROUP means a user with no membership row is not found, and a user
	 * in several groups produces several identical user rows.
	 */
	private final static String LOAD_BY_NAME = "SELECT USERS.userid, username, fullname, department, location, phone, mobile, pager, email, status, password "

			+ "FROM USERS , USERGROUP "
			+ "WHERE USERS.userid = USERGROUP.userid and USERS.username=?";
	
	/**
	 * The rank is bound as a parameter; findUsers always passes 'Auto'.
	 */
	private final static String FIND_USERS = "SELECT USERGROUP.usergroupid , USERS.username,  USERGROUP.groupid " 
			
			+ " FROM USERGROUP ,USERS ,GROUPS  WHERE USERS.userid=USERGROUP.userid AND " 
			
			+ " USERGROUP.groupid = GROUPS.groupid AND GROUPS.rank=?  AND GROUPS.grouptype='User' ORDER BY USERS.username";

	/**
	 * The subquery selects everyone already in the given group, so the result is its complement;
	 * it has no status filter.
	 */
	private final static String FIND_OTHER_USERS_SQL = "SELECT USERS.userid , USERS.username "
			+" FROM USERS  WHERE USERS.userid NOT IN "
			+" (SELECT USERGROUP.userid FROM USERGROUP WHERE USERGROUP.groupid=?)  ORDER BY USERS.username";

	/**
	 * Same text as DELETE_USERGROUPS_BY_USERID_SQL; the remove overloads use this copy and
	 * removeByUserId uses the other.
	 */
	private final static String DELETE_USERGROUP_SQL="DELETE FROM USERGROUP WHERE userid=?";
	
	private final static String DELETE_USERGROUPS_BY_GROUPID_SQL="DELETE FROM USERGROUP WHERE groupid=?";
	
	private final static String DELETE_USERGROUPS_BY_USERID_SQL="DELETE FROM USERGROUP WHERE userid=?";
	
	/**
	 * This is a multi-table delete in which only rows of alias u are removed. A membership of the
	 * target user is deleted only if its group is a live, user-defined user group (g) that the
	 * logged-in user also belongs to (joined through lg and lu). Parameter 1 is the target user
	 * and parameter 2 is the logged-in user.
	 */
	private final static String DELETE_USERGROUPS_BY_USERID_AND_LOGGEDUSER_SQL="DELETE FROM u USING USERGROUP u, GROUPS g, GROUPS lg, USERGROUP lu"

			+ " WHERE u.userid=? and u.groupid=g.groupid and g.rank='UserDefined' and g.status != 'Deleted' and g.grouptype='User'"

			+ " and g.groupid=lg.groupid"

			+ " and lg.groupid=lu.groupid and lu.userid=?";
	
	/**
	 * The query is filtered to one group id and grouped by that id, so it yields at most one row,
	 * whose userid comes from one of the group's member rows.
	 */
	private final static String FIND_MYGROUPS_SQL = "SELECT GROUPS.groupid, USERS.userid, GROUPS.name  "
			+ " FROM USERS, USERGROUP,GROUPS  WHERE USERS.userid=USERGROUP.userid AND "
			+ " USERGROUP.groupid=GROUPS.groupid AND  GROUPS.rank='UserDefined' AND GROUPS.status!='Deleted'"
			+ " AND  GROUPS.groupid=? GROUP BY GROUPS.groupid";
	
	/**
	 * GROUP BY USERS.userid collapses duplicate membership rows so that each live member appears
	 * once.
	 */
	private final static String FIND_MYUSERS_SQL = "SELECT USERS.userid, USERS.username, USERS.email "
			+ " FROM USERS, USERGROUP,GROUPS  WHERE USERS.userid=USERGROUP.userid AND "
			+ " USERGROUP.groupid=GROUPS.groupid AND " 
			+ " GROUPS.status != 'Deleted' and USERS.status != 'Deleted' "
			+ " AND GROUPS.groupid=? GROUP BY USERS.userid";
	
	/**
	 * Same shape as FIND_MYGROUPS_SQL but keyed by user, giving one row per user-defined live
	 * group the user belongs to, sorted by group name.
	 */
	private final static String FIND_MYGROUPS_BY_USERID_SQL = "SELECT GROUPS.groupid, USERS.userid, GROUPS.name  "
			+ " FROM USERS, USERGROUP,GROUPS  WHERE USERS.userid=USERGROUP.userid AND "
			+ " USERGROUP.groupid=GROUPS.groupid AND  GROUPS.rank='UserDefined' AND GROUPS.status!='Deleted'"
			+ " AND  USERS.userid=? GROUP BY GROUPS.groupid"
			+ " ORDER BY GROUPS.name";

	// return the groups where the loggedInUserId is a member

	private final static String FIND_MYGROUPS_BY_USERID_LOGGEINUSERID_SQL = "SELECT g.groupid, u.userid, g.name  "
			+ " FROM USERS u, USERGROUP ug ,GROUPS g, GROUPS lg, USERGROUP lug"

			+ " WHERE u.userid=? "

			+ " AND u.userid = ug.userid "

			+ " AND ug.groupid = g.groupid"

			+ " AND g.rank = 'UserDefined' "

			+ " AND g.status != 'Deleted' "

			+ " AND g.grouptype = 'User' "

			+ " AND g.groupid = lg.groupid "

			+ " AND lug.groupid = lg.groupid "

			+ " AND lug.userid = ?"

			+ " GROUP BY g.groupid"

			+ " ORDER BY g.name";
	
	/**
	 * Unlike the UserDefined queries, this one has no rank or grouptype filter; it drops only
	 * groups whose status is 'Deleted' or 'Disable'.
	 */
	private final static String FIND_ALL_MYGROUPS_BY_USERID_SQL = "SELECT GROUPS.groupid, USERS.userid, GROUPS.name "
			+ "FROM USERS, USERGROUP,GROUPS "
			+ "WHERE USERS.userid = USERGROUP.userid "
			+ "AND USERGROUP.groupid = GROUPS.groupid "
			+ "AND GROUPS.status != 'Deleted' AND GROUPS.status != 'Disable' "
			+ "AND USERS.userid = ? "
			+ "GROUP BY GROUPS.groupid";

	/**
	 * COUNT(*) without GROUP BY always returns exactly one row, which lets isUserInGroups read it
	 * without checking rs.next(); parameter 1 is the user id and {0} is the group id list.
	 */
	private final static String FIND_IS_USER_IN_GROUPS = 
		"SELECT COUNT(*) FROM USERGROUP "
			+ "WHERE USERGROUP.userid = ? "
			+ "AND USERGROUP.groupid IN ({0}) ";

	private UserGroupDAO() {

	}

	/**
	 * The instance is created on the first call and the same one is returned afterwards.
	 */
	public static UserGroupDAO getInstance() {
		if (instance == null) {
			instance = new UserGroupDAO();
		}
		return instance;
	}
	
	/**
	 * Inserts one USERGROUP row per element by reusing a single prepared statement, and returns
	 * the sum of the update counts; for example, three members give 3, and an empty array gives 0.
	 * A failure midway leaves the earlier rows inserted.
	 */
	public int create(GroupMember[] groupMember) {
		log.info("Method create groupMember[]:");
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int result = 0;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_USERGROUP_SQL);
			// Each element's getMemberId is bound as the user id, so each GroupMember carries its
			// own group id and the array may span several groups.
			for (int i = 0; i < groupMember.length; i++) {
				log.info(INSERT_USERGROUP_SQL);
				log.info(String.valueOf(groupMember[i].getMemberId()));
				log.info(String.valueOf(groupMember[i].getGroupId()));
				pstmt.setInt(1, groupMember[i].getMemberId());
				pstmt.setInt(2, groupMember[i].getGroupId());
				result += pstmt.executeUpdate();
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem adding userid to database usergroup", ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("Method create groupMember[]: finished");
		return result;
	}
	
	/**
	 * Binds each string as the user id and the same groupid for every row.
	 */
	public int create(int groupid, String[] groupMember) {
		log.info("Method create groupMember[]:");
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		// The count starts at -1 rather than 0, so inserting two rows returns 1 and an empty array
		// returns -1.
		int result = -1;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_USERGROUP_SQL);
			for (int i = 0; i < groupMember.length; i++) {
				log.info(INSERT_USERGROUP_SQL);
				log.info("groupMember=" + groupMember[i]);
				log.info("groupid="+groupid);
				pstmt.setString(1, groupMember[i]);
				pstmt.setInt(2, groupid);
				result += pstmt.executeUpdate();
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem adding userid to database usergroup", ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("Method create groupMember[]: finished");
		return result;
	}

	/**
	 * result is never assigned after its initial value, so a successful insert returns -1;
	 * failures surface only as DAORuntimeException.
	 */
	public int create(GroupMember groupMember) {
		log.info("Method create():");
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int result = -1;
		try {
			dbconn = ConnectionPool.getDBConnection();
			log.info(INSERT_USERGROUP_SQL);
			log.info(String.valueOf(groupMember.getMemberId()));
			log.info(String.valueOf(groupMember.getGroupId()));
			pstmt = dbconn.prepareStatement(INSERT_USERGROUP_SQL);
			pstmt.setInt(1, groupMember.getMemberId());
			pstmt.setInt(2, groupMember.getGroupId());
			pstmt.executeUpdate();
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem adding userid to database usergroup "
							+ groupMember.getMemberId(), ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		return result;
	}
	
	/**
	 * Returns null when the user has no live user-defined user group; when there are several, only
	 * the first row returned is mapped.
	 */
	public Group loadByUserId(int userId) {
		Group group = null;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_USERID);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem finding group from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return group;
	}
	
	/**
	 * Throws ObjectNotFoundException when the group has no members. The User built before the
	 * query is replaced by the one read from the first row.
	 */
	public User findUserByGroupId(int groupId) throws ObjectNotFoundException {
		User user = new User();
		log.info("Method: findUserByGroupId:");
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			log.info("FIND_USER_BY_GROUPID_SQL"+FIND_USER_BY_GROUPID_SQL);
			log.info("groupid="+groupId);
			pstmt = dbconn.prepareStatement(FIND_USER_BY_GROUPID_SQL);
			pstmt.setInt(1, groupId);
			rs = pstmt.executeQuery();
			// Only the first member row is read, even if the group has more members.
			if (rs.next()) {
				user = new User();
				user.setUserId(rs.getInt("userid"));
				user.setUserName(rs.getString("username"));
			} else {
				throw new ObjectNotFoundException(
						"No User found for groupid = " + groupId);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem finding groupnames from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return user;
	}
	
	/**
	 * Unlike loadByUserId, a missing auto group yields an empty Group created up front rather than
	 * null, so callers cannot test for null to detect absence.
	 */
	public Group findAutoGroupByUserId(int userId) {
		Group group = new Group();
		log.info("Method: findAutoGroupByUserId(): userid=" + userId);
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			log.info("SELECT_AUTOGROUP_BY_USER_ID=\n"+SELECT_AUTOGROUP_BY_USER_ID);
			log.info("userId="+userId);
			pstmt = dbconn.prepareStatement(SELECT_AUTOGROUP_BY_USER_ID);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				group.setTimestamp(rs.getTimestamp("ts"));
				// The member id is taken from the argument, since the query does not select
				// USERS.userid.
				group.setMemberId(userId);
			} 
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem finding auto group from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return group;
	}
	
	/**
	 * Each entry of users is bound as a string user id, and all matching auto-group ids are
	 * collected in input order; two users sharing an auto group yield that id twice.
	 */
	public String[] findAutoGroupsByUserIds(String[] users) {
		Vector<String> v = new Vector<String>();
		log.info("Method: findAutoGroupsByUserIds(String[] users)");
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(SELECT_AUTOGROUP_BY_USER_ID);
			for (int i = 0; i < users.length; i++) {
				log.info("SELECT_AUTOGROUP_BY_USER_ID=\n"+SELECT_AUTOGROUP_BY_USER_ID);
				log.info("users[i]="+users[i]);
				pstmt.setString(1, users[i]);
				// Re-executing the same statement closes the previous ResultSet under JDBC rules,
				// so only the last one is left for the finally block to close.
				rs = pstmt.executeQuery();
                while (rs.next()) {
	                v.add(rs.getString("groupid"));
                }
				
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem finding auto group from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		// Vector.copyInto needs a target array at least as long as the vector, hence the array is
		// sized from v.size().
		String[] groupids = new String[v.size()];
        v.copyInto(groupids);
        return groupids;
	}
	
	/**
	 * The argument is matched against USERS.username; ObjectNotFoundException is thrown when no
	 * row joins USERGROUP.
	 */
	public User loadByName(String userGroupName) throws ObjectNotFoundException {
		User user = null;
		log.info(getClass().getName());
		log.info(".loadByName()");
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_BY_NAME);
			pstmt.setString(1, userGroupName);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				user = new User();
				// The id is read as text and parsed, so a non-numeric userid value would throw
				// NumberFormatException, which is not caught here.
				user.setUserId(Integer.parseInt(rs.getString("userid")));
				user.setUserName(rs.getString("username"));
				user.setFullName(rs.getString("fullname"));
				user.setDepartment(rs.getString("department"));
				user.setLocation(rs.getString("location"));
				user.setPhone(rs.getString("phone"));
				user.setMobile(rs.getString("mobile"));
				user.setPager(rs.getString("pager"));

				user.setEmail(rs.getString("email"));
				user.setStatus(rs.getString("status"));
				// The raw password column is handed to setIsLocalPassword.
				user.setIsLocalPassword(rs.getString("password"));
			} else {
				throw new ObjectNotFoundException(
						"problem loading user userName= " + userGroupName);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem finding groupnames from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return user;
	}

	/**
	 * Lists every membership in groups of rank 'Auto' as one GroupMember per row, sorted by
	 * username, carrying the group id and the username as name.
	 */
	public GroupMember[] findUsers() {
		Vector<GroupMember> v = new Vector<GroupMember>();
		GroupMember groupMember = null;
		log.info(getClass().getName());
		log.info(".findUsers()");
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_USERS);
			pstmt.setString(1, "Auto");
			rs = pstmt.executeQuery();
			while (rs.next()) {
				groupMember = new GroupMember();
				groupMember.setGroupId(rs.getInt("groupid"));
				groupMember.setName(rs.getString("username"));
				v.addElement(groupMember);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem selecting users from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		log.info("done with findUsers, size= " + v.size());
		GroupMember[] groupMembers = new GroupMember[v.size()];
		v.copyInto(groupMembers);
		return groupMembers;
	}

	/**
	 * Returns the users who are not members of groupId, as id and name pairs sorted by username;
	 * an empty array means that every user is already in the group.
	 */
	public User[] findOtherUsers(int groupId) {
		Vector<User> v = new Vector<User>();
		User user = null;
		log.info("Method findOtherUsers:");
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			log.info(FIND_OTHER_USERS_SQL);
			log.info(String.valueOf(groupId));

			pstmt = dbconn.prepareStatement(FIND_OTHER_USERS_SQL);
			pstmt.setInt(1, groupId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				user = new User();
				user.setUserId(rs.getInt("userid"));
				user.setUserName(rs.getString("username"));
				v.addElement(user);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem selecting users from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		log.info("done with findUsers, size= " + v.size());
		User[] users = new User[v.size()];
		v.copyInto(users);
		return users;
	}
	
	/**
	 * Because FIND_MYGROUPS_SQL groups by the single requested id, the vector holds zero or one
	 * Group, each carrying some member's id in memberId.
	 */
	public Vector<Group> findMyGroupsByGroupId(int groupId) {
		log.info("Method findMyGroups:");
		log.info("groupid="+groupId);
		Vector<Group> v = new Vector<Group>();
		Group group = new Group();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			log.info(FIND_MYGROUPS_SQL);
			log.info("groupId = "+groupId);
			pstmt = dbconn.prepareStatement(FIND_MYGROUPS_SQL);
			pstmt.setInt(1, groupId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setMemberId(rs.getInt("userid"));
				group.setName(rs.getString("name"));
				v.add(group);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem selecting my groups from database for groupId=" + groupId, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		log.info("done with findMyGroups, size= " + v.size());
		return v;
	}

	/**
	 * Merges the members of several groups by querying each group separately and keying the
	 * results by user id string, so a user found in two groups appears once, as the object from
	 * the later group. The returned values view has no defined order.
	 */
	public Collection<User> findMyMembersByGroupIds(Integer[] groupIds) {
		HashMap<String, User> map = new HashMap<String, User>();
		for (Integer groupId: groupIds){
			Vector<User> v = findMyMembersByGroupId(groupId);
			for (User user:v){
				map.put(""+user.getUserId(), user);
			}
		}
		return map.values();
	}
	
	/**
	 * The Hashtable is keyed by the user id as a string, for example "42"; duplicates cannot
	 * arise, because the underlying query already groups by userid.
	 */
	public Hashtable<String, User> findMyMembersByGroupIdHash(int groupId) {
		Vector<User> v = findMyMembersByGroupId(groupId);
		Hashtable<String, User> h = new Hashtable<String, User>();
		for (User user: v){
			h.put(""+user.getUserId(), user);
		}
		return h;
	}
	
	/**
	 * The raw Vector return type lets the callers above assign the result to Vector<User> without
	 * a cast.
	 */
	public Vector findMyMembersByGroupId(int groupId) {
		log.info("Method findMyMembersByGroupId:");
		log.info("groupid=" + groupId);
		Vector<User> v = new Vector<User>();
		User user = new User();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			log.info("FIND_MYUSERS_SQL=" + FIND_MYUSERS_SQL);
			log.info("groupId = " + groupId);
			pstmt = dbconn.prepareStatement(FIND_MYUSERS_SQL);
			pstmt.setInt(1, groupId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				user = new User();
				// The columns are read by position, so they must stay in the SELECT order of
				// FIND_MYUSERS_SQL: userid, username, email.
				user.setUserId(rs.getInt(1));
				user.setUserName(rs.getString(2));
				user.setEmail(rs.getString(3));
				v.add(user);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem selecting my groups from database for groupId="
							+ groupId, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		log.info("done with findMyMembersByGroupId, size= " + v.size());
		return v;
	}
	
	/**
	 * Returns every non-deleted, non-disabled group of any rank or type that the user belongs to,
	 * in database order; memberId is set to userId on each one.
	 */
	public List<Group> findAllMyGroupsByUserId(int userId) {
		List<Group> v = new LinkedList<Group>();
		Group group = new Group();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_ALL_MYGROUPS_BY_USERID_SQL);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setMemberId(rs.getInt("userid"));
				group.setName(rs.getString("name"));
				v.add(group);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem selecting my groups from database for userId="
							+ userId, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return v;
	}
	
	/**
	 * The groups come back sorted by name because FIND_MYGROUPS_BY_USERID_SQL ends with ORDER BY
	 * GROUPS.name.
	 */
	public Vector<Group> findMyGroupsByUserId(int userId) {
		Vector<Group> v = new Vector<Group>();
		Group group = new Group();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_MYGROUPS_BY_USERID_SQL);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setMemberId(rs.getInt("userid"));
				group.setName(rs.getString("name"));
				v.add(group);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem selecting my groups from database for userId="
							+ userId, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		log.info("done with findMyGroupsByUserId, size= " + v.size());
		return v;
	}


	/**
	 * Returns only the live user-defined user groups that contain both userId and loggedInUserId,
	 * because the query joins the group back to the logged-in user's memberships. Parameter 1 is
	 * the target user and parameter 2 is the logged-in user.
	 */
	public Vector<Group> findMyGroupsByUserIdLoggedInUserId(int userId, int loggedInUserId) {
		Vector<Group> v = new Vector<Group>();
		Group group = new Group();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_MYGROUPS_BY_USERID_LOGGEINUSERID_SQL);
			pstmt.setInt(1, userId);
			pstmt.setInt(2, loggedInUserId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setMemberId(rs.getInt("userid"));
				group.setName(rs.getString("name"));
				v.add(group);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem selecting my groups from database for userId="
							+ userId, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		log.info("done with findMyGroupsByUserId, size= " + v.size());
		return v;
	}

	/**
	 * Each name is resolved through loadByName, so one unknown name aborts the whole call with
	 * ObjectNotFoundException.
	 */
	public GroupMember[] findUsersByNames(String[] userNames) {
		log.info(getClass().getName());
		log.info(".findUsersByNames()");
		Vector<User> v = new Vector<User>();
		for (String username : userNames) {
			User user = loadByName(username);
			v.addElement(user);
		}
		GroupMember[] res = new GroupMember[v.size()];
		v.copyInto(res);
		return res;
	}
	
	/**
	 * Looks up one member of the given group, deletes every USERGROUP row of that user (in all
	 * groups, not only this one), then inserts groupMember. Each step opens its own connection.
	 */
	public void save(Group group, GroupMember[] groupMember) {
		log.info("Method save:");
		User user = findUserByGroupId(group.getGroupId());
		// The removal must run before create, otherwise the DELETE by user id would also remove
		// the rows just inserted for that user.
		removeByUserId(user.getUserId());
		create(groupMember);
		log.info("updated GroupMember ");
	}
	
	/**
	 * Replaces a group's membership by clearing every row for group.getGroupId and then inserting
	 * the given members; the group ids inserted come from each GroupMember, not from group.
	 */
	public void saveGroup(Group group, GroupMember[] groupMember) {
		log.info("Method saveGroup:");
		removeByGroupId(group.getGroupId());
		create(groupMember);
		log.info("Method saveGroup-> updated GroupMembers");
	}

	/**
	 * Each string is bound as a user id, and all of that user's memberships in every group are
	 * deleted; an empty array deletes nothing but still opens a connection.
	 */
	public void remove(String[] users) {
		log.info("Method remove(String[] users):");
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			log.info(DELETE_USERGROUP_SQL);
			pstmt = dbconn.prepareStatement(DELETE_USERGROUP_SQL);
			for (int i = 0; i < users.length; i++) {
				pstmt.setString(1, users[i]);
				pstmt.executeUpdate();
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem deleting GroupMember from database", ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("removed users " + users.length);
	}
	
	/**
	 * Only the member id is used, so the GroupMember's group id is ignored and the user leaves all
	 * groups.
	 */
	public void remove(GroupMember user) {
		log.info(getClass().getName());
		log.info(".remove()");
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			log.info(DELETE_USERGROUP_SQL);
			log.info(String.valueOf(user.getMemberId()));
			pstmt = dbconn.prepareStatement(DELETE_USERGROUP_SQL);
			pstmt.setInt(1, user.getMemberId());
			pstmt.executeUpdate();
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem deleting GroupMember from database", ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("removed GroupMember id= " + user.getMemberId());
	}
	
	/**
	 * The number of deleted rows is kept in result only so that it can be logged.
	 */
	public void removeByGroupId(int groupId) {
		log.info("Method removeByGroupId:");
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int result=0;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn
					.prepareStatement(DELETE_USERGROUPS_BY_GROUPID_SQL);
			log.info(DELETE_USERGROUPS_BY_GROUPID_SQL);
			log.info(String.valueOf(groupId));
			pstmt.setInt(1, groupId);
			result = pstmt.executeUpdate();
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem deleting GroupMember from database", ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("removed GroupMembers by groupid= " + groupId);
		log.info("removed groupmembers: "+result);
	}
	
	/**
	 * Deletes every membership of the user regardless of group rank or status.
	 */
	public void removeByUserId(int userId) {
		log.info("Method removeByUserId(), userId="+userId);
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int result=0;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn
					.prepareStatement(DELETE_USERGROUPS_BY_USERID_SQL);
			log.info("DELETE_USERGROUPS_BY_USERID_SQL="+DELETE_USERGROUPS_BY_USERID_SQL);
			log.info("userId="+userId);
			pstmt.setInt(1, userId);
			pstmt.executeUpdate();
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem deleting GroupMember from database", ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("removed GroupMembers by userId= " + userId);
		log.info("removed groupmembers: "+result);
	}

	/**
	 * Narrower than removeByUserId: it removes only those memberships that
	 * DELETE_USERGROUPS_BY_USERID_AND_LOGGEDUSER_SQL ties to groups the logged-in user shares,
	 * leaving the target's other groups intact.
	 */
	public void removeByUserIdAndLoggedInUserId(int userId, int loggedInUserId) {
		log.info("Method removeByUserIdAndLoggedInUserId(), userId="+userId+", loggedInUserId="+loggedInUserId);
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int result=0;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn
					.prepareStatement(DELETE_USERGROUPS_BY_USERID_AND_LOGGEDUSER_SQL);
			log.info(DELETE_USERGROUP_SQL);
			log.info("userId="+userId);
			pstmt.setInt(1, userId);
			pstmt.setInt(2, loggedInUserId);
			pstmt.executeUpdate();
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem deleting GroupMember from database", ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("removed GroupMembers by userId="+userId+",loggedInUserId="+loggedInUserId);
		log.info("removed groupmembers: "+result);
	}

	/**
	 * Produces one User per group id, in input order, each being the first member found by
	 * findUserByGroupId; a group with no members aborts the call with ObjectNotFoundException.
	 */
	public User[] findUsersByGroupIds(int[] groupids) {
		User user = new User();
		User[] users = new User[0];
		Vector<User> v = new Vector<User>();
		UserGroupDAO userGroupDAO = new UserGroupDAO();
		for(int groupid : groupids) {
			user = userGroupDAO.findUserByGroupId(groupid);
			v.add(user);
		}
		users = new User[v.size()];
		v.copyInto(users);
		return users;
	}
	
	/**
	 * Same as the int[] overload, but the ids are read from Group objects and the result is
	 * returned as a Vector.
	 */
	public Vector<User> findUsersByGroupIds(Vector<Group> groupIds) {
		User user = new User();
		Vector<User> usersList = new Vector<User>();
		UserGroupDAO userGroupDAO = new UserGroupDAO();
		int groupId = 0;
		for(int i=0; i < groupIds.size();i++) {
			groupId = groupIds.get(i).getGroupId();
			user = userGroupDAO.findUserByGroupId(groupId);
			usersList.add(user);
		}
		return usersList;
	}
	/**
	 * Returns the UserGroups to which the logged in user does not have
	 * permit to see.
	 * @param groupIds The array of groupIds which the logged in user has permission
	 * to see.
	 * @return the list of user groups whose ids are not in groupIds
	 */
	public Vector<Group> findOtherUserGroups(int[] groupIds) {
		Vector<Group> v = new Vector<Group>();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Group group = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			// The builder takes the template and the id array, and prepareStatement receives the
			// finished text, which has no positional parameters to bind.
			SQLBuilder builder = new SQLBuilder(FIND_OTHER_USER_GROUPS_SQL);
			builder.addInClauseParameter(groupIds);
			pstmt = dbconn.prepareStatement(builder.getStatement());
			rs = pstmt.executeQuery();
			while ( rs.next() ) {
				group = new Group();
				group.setGroupId(rs.getInt(1));
				group.setName(rs.getString(2));
				group.setRank( rs.getString(3) );
				v.add(group);
			}
		} catch (SQLException ex){
			// Concatenating an int array prints its identity-based text rather than the ids
			// themselves.
			throw new DAORuntimeException("problem finding Acls from database for groupids = "+groupIds, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return v;
	}
	
	/**
	 * Each list element is cast to Group to collect its id, so any other element type throws
	 * ClassCastException. The method returns true when at least one USERGROUP row links userId to
	 * any of those groups.
	 */
	public boolean isUserInGroups(int userId, List groups){
		int[] groupIds = new int[groups.size()];
		for (int i = 0; i < groups.size(); i++) {
			groupIds[i] = ((Group)groups.get(i)).getGroupId();
		}
		
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			SQLBuilder builder = new SQLBuilder(FIND_IS_USER_IN_GROUPS);
			builder.addInClauseParameter(groupIds);
			pstmt = dbconn.prepareStatement(builder.getStatement());
			// The user id is bound after the builder has expanded the in-list, which works because
			// ? is the only positional marker in the template.
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			// The result is not checked, because COUNT(*) always produces one row.
			rs.next();
			int count = rs.getInt(1);
			return count > 0;
		} catch (SQLException ex){
			throw new DAORuntimeException("problem finding Acls from database for groupids = "+groupIds, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}		
	}

	@Override
	protected Logger getLogger() {
		return log;
	}
	
	/**
	 * The first branch lists every live auto user group whether or not the user belongs to it. The
	 * second lists the user's live UserDefined or Default user-group memberships. UNION ALL keeps
	 * duplicates, and ORDER BY name sorts the combined rows.
	 */
	private String LIST_ALL_USER_AND_MEMBER_GROUPS_ONLY = "(SELECT g.name,g.groupid,g.grouptype,g.rank  "
		+ " FROM GROUPS g  "
		+ " WHERE  "
		+ " g.rank = 'Auto' AND g.status !='Deleted' AND g.grouptype = 'User') UNION ALL (SELECT distinct g.name, g.groupid,g.grouptype,g.rank  "
		+ " FROM GROUPS g, USERGROUP ug, USERS u  "
		+ "  WHERE "
		+ "    u.userid = ? AND u.userid = ug.userid AND ug.groupid = g.groupid   "
		+ "   AND g.grouptype = 'User'    "
		+ "  AND g.rank in ('UserDefined','Default')    "
		+ "  AND g.status != 'Deleted' ) ORDER BY name  ";
	
	/**
	 * The single parameter is bound into the second branch of the union, since the first branch
	 * takes none; each row becomes a Group with id, name, type and rank.
	 */
	public  Vector<Group> listUserAutoGroupAndMemberUserGroup(int userid) {
		Vector<Group> userGroups = new Vector<Group>();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Group userGroup = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LIST_ALL_USER_AND_MEMBER_GROUPS_ONLY);
			pstmt.setInt(1, userid);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				userGroup = new Group();
				userGroup.setGroupId(rs.getInt("groupid"));
				userGroup.setName(rs.getString("name"));
				userGroup.setGroupType(rs.getString("grouptype"));
				userGroup.setRank(rs.getString("rank"));
				userGroups.add(userGroup);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem finding Acls User group from database for userid = "
							+ userid, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return userGroups;
	}
}
