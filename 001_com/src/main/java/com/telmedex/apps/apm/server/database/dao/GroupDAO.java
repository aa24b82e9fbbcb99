package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedNameException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.DuplicatedObjectException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.GroupMember;
import com.telmedex.utils.database.SQLBuilder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Data Access Object class for the GROUPS table.
 */

public class GroupDAO extends DataSourceBaseDAO {

    /**
     * Holds the one instance built lazily by getInstance; it stays null until the first call.
     */
    private static GroupDAO instance = null;
    private static final Logger logger = Logger.getLogger(GroupDAO.class);

    /**
     * Used by findDefaultGroupId; a group type is expected to have one Default group, and only the
     * first row read is used.
     */
    static final String SELECT_DEFAULT_GROUPID_SQL =
	"SELECT groupid FROM GROUPS WHERE rank='Default' AND grouptype=?";
	
    /**
     * Used by findAllDefaultGroups; it reads only groupid and name and has no status filter, so
     * Default groups marked Deleted are listed too.
     */
    static final String SELECT_ALL_DEFAULT_GROUPS_SQL =
	"SELECT groupid,name FROM GROUPS WHERE rank='Default' ORDER BY name";
	
	
    /**
     * The column order here is the order createNewGroup binds its six parameters in; groupid is
     * left out so the database assigns it and createNewGroup reads it back as a generated key, and
     * ts is not written here.
     */
    static final String INSERT_GROUP_SQL =
	"INSERT INTO GROUPS (name, description, status, level, rank, grouptype) VALUES (?,?,?,?,?,?)";
	
    static final String SELECT_GROUPID_SQL =
	"SELECT groupid from GROUPS where name=? and description=? and status=? and level=? and rank=? "
	+ "and grouptype=? ";
	
    /**
     * This statement will find a Group with a specified name and that is not deleted.
     */
    static final String SELECT_GROUP_BY_NAME_SQL =
	"SELECT groupid, name, description, status, level, rank, grouptype, ts FROM GROUPS "
	+ "WHERE status != 'Deleted' and name = ? ";
	
    /**
     * This statement will find a group by its id.
     */
    static final String SELECT_GROUP_BY_ID_SQL =
	"SELECT groupid, name, description, status, level, rank,grouptype, ts "
	+ "FROM GROUPS WHERE groupid=? ";
	
    /**
     * This statement will find the groups with the given ids ordered by rank and name.
     */
    static final String SELECT_GROUP_BY_IDS_SQL =
	"SELECT groupid, name, description, status, level, rank,grouptype, ts "
	+ "FROM GROUPS WHERE groupid in ({0}) GROUP BY groupid ORDER BY rank, name ";
	
   /**
    * Used by findByIdAndStatus; with groupid as the key at most one row can match.
    */
   static final String SELECT_GROUP_BY_ID_STATUS_SQL =
	"SELECT groupid, name, description, status, level, rank,grouptype, ts "
	+ "FROM GROUPS WHERE groupid=? and status=? ";
	
   /**
    * Used by findValidGroup; unlike SELECT_GROUP_BY_ID_SQL it skips rows whose status is Deleted.
    */
   static final String SELECT_ACTIVEGROUP_BY_ID_SQL =
	"SELECT groupid, name, description, status, level, rank,grouptype, ts "
	+ "FROM GROUPS WHERE status!='Deleted' and groupid=? ";
	
   /**
    * Used by findByIdAndRank; the rank must match exactly, so an Auto group asked for with rank
    * UserDefined yields no row.
    */
   static final String SELECT_GROUP_BY_ID_RANK_SQL =
	"SELECT groupid, name, description, status, level, rank,grouptype, ts "
	+ "FROM GROUPS WHERE groupid=? AND rank=? ";
	
		
    /**
     * This statement will find the active user-defined and default groups with a specified type.
     */
    static final String SELECT_GROUP_BY_GROUPTYPE_SQL =
	"SELECT groupid, name, description, status, level, rank,grouptype "
	+ "FROM GROUPS WHERE status != 'Deleted' "
	+ "AND (rank='UserDefined' OR rank='Default') "
	+ "AND  grouptype=? order by grouptype";

   /**
     * This statement will search the user-defined and default groups by name and type,
     * showing only the user groups the given user belongs to.
     */
    static final String SELECT_GROUP_BY_GROUPTYPE_AND_SEARCH =
			"SELECT groupid, name, description, status, level, rank, grouptype " 
			+ "FROM GROUPS WHERE status != 'Deleted' AND rank in ('UserDefined', 'Default') "
			+ "AND name LIKE ? AND grouptype LIKE ? AND "
			+ "( (grouptype in ('Console', 'Device')) OR (grouptype = 'User' AND groupid in "
			+ "(SELECT USERGROUP.groupid FROM USERGROUP WHERE USERGROUP.userid = ?) ) ) "
			+ "ORDER BY grouptype";

    /**
     * This statement will search the user-defined and default groups by name and type.
     */
    static final String SELECT_GROUP_BY_GROUPTYPE_AND_SEARCH_ADMIN =
		"SELECT groupid, name, description, status, level, rank, grouptype "
		+ "FROM GROUPS WHERE status != 'Deleted' AND rank in ('UserDefined', 'Default') "
		+ "AND name LIKE ? AND grouptype LIKE ? "
		+ "ORDER BY grouptype";

    /**
     * This statement will find the all the active groups with specified type and rank.
     */
    static final String SELECT_GROUP_BY_GROUPTYPE_RANK_SQL =
	"SELECT groupid, name,  description, status, level, rank,grouptype  "
	+ "FROM GROUPS WHERE status != 'Deleted'  "
	+ "AND grouptype=?  "
	+ "AND rank=?  order by name";
    
    /**
     * This statement will find the all the groups ordered by type and name
     * given some grouptypes, ranks and statuses.
     */
    static final String SELECT_GROUP_BY_GROUPTYPES_RANKS_STATUSES_SQL =
			"SELECT groupid, name, description, status, level, rank, grouptype " 
			+ "FROM GROUPS WHERE grouptype in ({0}) AND rank in ({1}) AND status in ({2}) "
			+ "order by grouptype,name";
			
	/**
	 * The inner view walks from each non-deleted user through USERGROUP to non-deleted user
	 * groups, through ACL to non-deleted target groups, and through DEVICEGROUP to non-deleted
	 * console servers, dropping any csid that appears as a child in CASCADES joined to a console
	 * server whose type is not 6. The outer query then keeps every non-deleted Default or
	 * UserDefined group holding one of those csids for the bound user, with DISTINCT removing
	 * repeats.
	 */
	private static final String FIND_DEVICE_GROUPS_BY_USER_ACL =
		"SELECT DISTINCT GROUPS.* FROM DEVICEGROUP, GROUPS "
		+ "WHERE DEVICEGROUP.csid in " 
		+ "(SELECT vw.csid FROM (SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.* "
		+ "FROM USERS, USERGROUP, GROUPS gu, ACL, GROUPS gd, DEVICEGROUP, CONSOLESERVER " 
		+ "WHERE USERS.status != 'Deleted' "
		+ "AND USERGROUP.userid = USERS.userid "
		+ "AND gu.groupid = USERGROUP.groupid "
		+ "AND gu.status != 'Deleted' "
		+ "AND ACL.usergroupid = gu.groupid "
        + "AND gd.groupid = ACL.targetgroupid "
		+ "AND gd.status != 'Deleted' "
		+ "AND DEVICEGROUP.groupid = gd.groupid "
		+ "AND CONSOLESERVER.csid = DEVICEGROUP.csid " 
		+ "AND CONSOLESERVER.status != 'Deleted' " 
		+ "AND CONSOLESERVER.csid NOT IN " 
		+ "( SELECT childid as csid FROM CASCADES AS c JOIN CONSOLESERVER AS cs "
		+ "ON c.childid = cs.csid WHERE cs.type != 6  )) vw " 
		+ "WHERE vw.userid = ?) "
		+ "AND GROUPS.groupid = DEVICEGROUP.groupid "
		+ "AND GROUPS.rank in ('Default', 'UserDefined') "
		+ "AND GROUPS.status != 'Deleted'";
		
	/**
	 * Despite the name it reads no ACL rows: it returns the non-deleted UserDefined groups of type
	 * User that the bound userid belongs to through USERGROUP, ordered by name; g.name is selected
	 * twice, once before g.*.
	 */
	private static final String FIND_USER_GROUPS_BY_USER_ACL =
			"SELECT distinct g.name, g.* FROM GROUPS g, USERGROUP ug, USERS u WHERE u.userid = ? "
			+ "AND u.userid = ug.userid "
            + "AND ug.groupid = g.groupid "
            + "AND g.grouptype = 'User' "
            + "AND g.rank = 'UserDefined' "
            + "AND g.status != 'Deleted' ORDER by g.name ";
			
	/**
	 * Two branches are joined with UNION. The first goes from the user's enabled user groups
	 * through ACL to enabled device target groups, to the non-deleted console servers in them, and
	 * then to every enabled group those servers also belong to; the second does the same with
	 * CONSOLE and CONSOLEGROUP. Each branch keeps only ranks other than Auto, UNION drops rows
	 * that both branches return alike, and the outer query filters on the bound userid and sorts
	 * by name.
	 */
	private static final String FIND_GROUPS_BY_USER_ACL =
			"SELECT * FROM ( SELECT * FROM (SELECT distinct ug.userid, tg.*  FROM CONSOLESERVER d, DEVICEGROUP dg, ACL acl, USERGROUP ug, GROUPS gd, GROUPS gu, DEVICEGROUP tdg, GROUPS tg WHERE gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND tdg.csid = d.csid AND tg.groupid = tdg.groupid AND tg.status = 'Enable') vw WHERE vw.rank != 'Auto' UNION SELECT * FROM (SELECT distinct ug.userid, tg.* FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLEGROUP tcg, GROUPS tg WHERE gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid  AND gc.groupid = acl.targetgroupid AND gc.status = 'Enable' AND cg.groupid = gc.groupid AND c.consoleid = cg.consoleid AND c.status != 'Deleted' AND tcg.consoleid = c.consoleid AND tg.groupid = tcg.groupid AND tg.status = 'Enable') vw WHERE vw.rank != 'Auto' ) vw WHERE vw.userid = ? ORDER BY vw.name";
			
	/**
	 * Same two-branch union as FIND_GROUPS_BY_USER_ACL; its second placeholder sits after ORDER BY
	 * vw. and receives the orderBy text bound by findGroupsByUserACL(int, String, boolean).
	 */
	private static final String FIND_GROUPS_BY_USER_ACL_ORDERBY_ASCENDING =
			"SELECT * FROM ( SELECT * FROM (SELECT distinct ug.userid, tg.*  FROM CONSOLESERVER d, DEVICEGROUP dg, "
			+ "ACL acl, USERGROUP ug, GROUPS gd, GROUPS gu, DEVICEGROUP tdg, GROUPS tg WHERE gu.groupid = "
			+ "ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid AND gd.groupid = "
			+ "acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = "
			+ "dg.csid AND d.status != 'Deleted' AND tdg.csid = d.csid AND tg.groupid = tdg.groupid "
			+ "AND tg.status = 'Enable') vw WHERE vw.rank != 'Auto' UNION SELECT * FROM "
			+ "(SELECT distinct ug.userid, tg.* FROM CONSOLE c, CONSOLEGROUP "
			+ "cg, ACL acl, USERGROUP ug, GROUPS gc, GROUPS gu, "
			+ "CONSOLEGROUP tcg, GROUPS tg WHERE gu.groupid = ug.groupid "
			+ "AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid  "
			+ "AND gc.groupid = acl.targetgroupid AND gc.status = 'Enable' "
			+ "AND cg.groupid = gc.groupid AND c.consoleid = cg.consoleid "
			+ "AND c.status != 'Deleted' AND tcg.consoleid = c.consoleid "
			+ "AND tg.groupid = tcg.groupid AND tg.status = 'Enable') vw "
			+ "WHERE vw.rank != 'Auto' ) vw WHERE vw.userid = ? ORDER BY vw.? ";
	
	/**
	 * Same union as FIND_GROUPS_BY_USER_ACL but each branch keeps only rows of rank Auto, so it
	 * lists the auto groups of the devices and consoles the user reaches through ACLs.
	 */
	private static final String FIND_AUTO_GROUPS_BY_USER_ACL =
			"SELECT * FROM ( SELECT * FROM (SELECT distinct ug.userid, tg.*  FROM CONSOLESERVER d, DEVICEGROUP dg, ACL acl, USERGROUP ug, GROUPS gd, GROUPS gu, DEVICEGROUP tdg, GROUPS tg WHERE gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND tdg.csid = d.csid AND tg.groupid = tdg.groupid AND tg.status = 'Enable') vw WHERE vw.rank = 'Auto' UNION SELECT * FROM (SELECT distinct ug.userid, tg.* FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLEGROUP tcg, GROUPS tg WHERE gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid  AND gc.groupid = acl.targetgroupid AND gc.status = 'Enable' AND cg.groupid = gc.groupid AND c.consoleid = cg.consoleid AND c.status != 'Deleted' AND tcg.consoleid = c.consoleid AND tg.groupid = tcg.groupid AND tg.status = 'Enable') vw WHERE vw.rank = 'Auto') vw WHERE vw.userid = ? ORDER BY vw.name";
	
	/**
	 * Auto-rank union filtered by both userid and groupid; findAutoGroupsByUserAndGroupACL expects
	 * exactly one row from it and raises an exception for none or more than one.
	 */
	private static final String FIND_AUTO_GROUPS_BY_USER_AND_GROUP_ACL =
			"SELECT * FROM ( SELECT * FROM (SELECT distinct ug.userid, tg.*  FROM CONSOLESERVER d, DEVICEGROUP dg, ACL acl, USERGROUP ug, GROUPS gd, GROUPS gu, DEVICEGROUP tdg, GROUPS tg WHERE gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND tdg.csid = d.csid AND tg.groupid = tdg.groupid AND tg.status = 'Enable') vw WHERE vw.rank = 'Auto' UNION SELECT * FROM (SELECT distinct ug.userid, tg.* FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLEGROUP tcg, GROUPS tg WHERE gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid  AND gc.groupid = acl.targetgroupid AND gc.status = 'Enable' AND cg.groupid = gc.groupid AND c.consoleid = cg.consoleid AND c.status != 'Deleted' AND tcg.consoleid = c.consoleid AND tg.groupid = tcg.groupid AND tg.status = 'Enable') vw WHERE vw.rank = 'Auto') vw WHERE vw.userid = ? AND vw.groupid = ?";
			
	/**
     * This statement will find the groups with a specified type and status
     * ordered by rank, type and name.
     */
    static final String SELECT_GROUP_BY_GROUPTYPE_STATUS_ENABLE_SQL =
	"SELECT groupid, name, description, status, level, rank, grouptype "
	+ "FROM GROUPS WHERE grouptype = ? AND status = ? order by rank,grouptype,name";

    /**
     * This statement will find the all the groups ordered by type and name
     * with a specified rank and status.
     */
    static final String SELECT_GROUP_BY_RANK_STATUS_SQL =
	"SELECT groupid, name, description, status, level, rank,grouptype "
	+ "FROM GROUPS WHERE rank=? AND status=? order by grouptype,name";

    /**
     * This statement will find the non-deleted, non-auto groups ordered by rank, type and name.
     */
    static final String SELECT_ALL_GROUPS_SQL =
	"SELECT groupid, name, description, status, level, rank,grouptype, ts "
	+ "FROM GROUPS WHERE status != 'Deleted' "
	+ "AND rank!='Auto'  order by rank,grouptype,name";

    /**
     * This statement will find the all the groups ordered by column name.
     */
    static final String SELECT_ALL_GROUPS_COLUMN_ORDER_SQL =
	"SELECT groupid, name, description, status, level, rank,grouptype, ts "
	+ " FROM GROUPS " 
	+ " WHERE status != 'Deleted' "
	+ "AND rank!='Auto'  order by ";

    /**
     * This statement will find all the groups visible to a given userid.
     */
    static final String SELECT_ALL_GROUPS_BY_USER_SQL =
	"SELECT groupid, name, description, status, level, rank, grouptype, ts FROM GROUPS "
	+ "WHERE status != 'Deleted' AND rank!='Auto' AND "
	+ "( (grouptype in ('Console', 'Device')) OR (grouptype = 'User' AND EXISTS "
	+ "(SELECT 'x' FROM USERGROUP WHERE USERGROUP.groupid = GROUPS.groupid AND USERGROUP.userid = ?) ) ) ORDER BY ?";

    /**
     * This statement will update a group in the database.
     */
    static final String UPDATE_GROUP_SQL =
	"UPDATE GROUPS SET name=?,description=?,status=?,level=?,rank=?,grouptype=?,ts = now() "
	+ "where groupid=? and ts = ?";
	
    static final String SELECT_BY_GROUPID_SQL =
	"SELECT groupid, name, description, status, level, rank,grouptype " 
	+ "FROM GROUPS WHERE status != 'Deleted' and groupid=? order by grouptype";

    /**
     * This statement will mark a group as deleted in the database.
     */
    static final String REMOVE_GROUP_SQL =
	"UPDATE GROUPS SET status='Deleted' WHERE groupid=?";
	
    /**
     * This statement will remove (delete) a group in the database.
     */
    static final String DELETE_GROUP_SQL =
	"DELETE FROM GROUPS WHERE groupid=?";
	
	/* The find group by group name sql */
	static final String FIND_GROUP_BY_NAME_SQL =
		"SELECT * FROM GROUPS WHERE NAME = ? limit 1";

    /**
     * This is used to load the group relations of a CONSOLE
     */
    static final String LOAD_CONSOLEMEMBER_SQL =
	"SELECT consolegroupid,groupid,consoleid from CONSOLEGROUP where consoleid=?";

    /**
     * This is used to associate a CONSOLE with a group
     */
    static final String ADD_CONSOLEMEMBER_SQL =
	"INSERT INTO CONSOLEGROUP(groupid, consoleid) VALUES (?,?)";
	
    /**
     * This is used to associate a DEVICE with a group
     */	
    static final String ADD_DEVICEMEMBER_SQL =
	"INSERT INTO DEVICEGROUP(groupid, csid) VALUES (?,?)";
	
    /**
     * This statement will load the select box for group maintenance.
     */
    static final String LOAD_SELECT_GROUP_SQL =
	"SELECT groupid,name, ts  FROM GROUPS WHERE status != 'Deleted' AND rank='UserDefined' ORDER BY name";

	/** Find all the group types **/
	static final String LOAD_ALL_GROUPTYPES = 
		"SELECT DISTINCT grouptype FROM GROUPS ORDER BY grouptype";

	/** The default group sql **/
	private static String FIND_DEFAULT_GROUP =
        "select groupid from GROUPS where rank = 'Default' and grouptype = ?";

	/** The auto group id for user sql **/
	private static String FIND_AUTO_GROUP_ID_FOR_USER =
        "select g.groupid from USERS u, GROUPS g, USERGROUP ug " +
        "where u.userid = ug.userid and " +
        "g.groupid = ug.groupid and " +
		"g.rank = 'Auto' and " +
		"u.status != 'Deleted' and " +
		"u.userid = ? and " +
		"g.status != 'Deleted'";

	/** The auto group id for console sql **/
	private static String FIND_AUTO_GROUP_ID_FOR_CONSOLE =
        "select g.groupid from CONSOLE c, GROUPS g, CONSOLEGROUP cg " +
        "where c.consoleid = cg.consoleid and " +
        "g.groupid = cg.groupid and " +
		"g.rank = 'Auto' and " +
		"c.status != 'Deleted' and " +
		"c.consoleid = ? and " +
		"g.status != 'Deleted'";

	/** The auto group id for device sql **/
	private static String FIND_AUTO_GROUP_ID_FOR_DEVICE =
        "select g.groupid from CONSOLESERVER cs, GROUPS g, DEVICEGROUP dg " +
        "where cs.csid = dg.csid and " +
        "g.groupid = dg.groupid and " +
		"g.rank = 'Auto' and " +
		"cs.status != 'Deleted' and " +
		"cs.csid = ? and " +
		"g.status != 'Deleted'";

	/**
	 * Used by countGroupsByName; TRIM on both sides makes " Lab " and "Lab" count as the same
	 * name, and Deleted groups are not counted.
	 */
	private static String COUNT_GROUPS_BY_NAME_SQL = 
		"SELECT COUNT(*) AS count " + 
		" FROM GROUPS" +
		" WHERE GROUPS.status!='Deleted'" +
		" AND TRIM(NAME)=TRIM(?)";
		
	/**
	 * Used by countGroupsByNameDiferentGroupIdRank; excluding the group's own id lets a rename
	 * check ignore the row being renamed, and the rank limits the clash check to groups of the
	 * same rank.
	 */
	private static String COUNT_GROUPS_BY_NAME_GROUPID_RANK_SQL = 
		"SELECT COUNT(*) AS count " + 
		" FROM GROUPS " + 
		" WHERE GROUPS.status!='Deleted' " + 
		" AND TRIM(NAME)=TRIM(?) " + 
		" AND GROUPS.groupid!=? " +
		" AND GROUPS.rank=?";

	/**
	 * Used by countGroupsByNameDiferentGroupId; the same trimmed name check as
	 * COUNT_GROUPS_BY_NAME_GROUPID_RANK_SQL but across all ranks.
	 */
	private static String COUNT_GROUPS_BY_NAME_GROUPID_SQL =
		"SELECT COUNT(*) AS count " + 
		" FROM GROUPS " + 
		" WHERE GROUPS.status!='Deleted' " + 
		" AND TRIM(NAME)=TRIM(?) " +  
		" AND GROUPS.groupid!=? ";	
	
	/**
	 * Lists the user groups of a given rank whose ACL targets any group containing the console;
	 * GROUP BY GROUPS.groupid folds the repeats that appear when one user group targets several
	 * groups of the same console.
	 */
	private final String FIND_ACL_BY_CONSOLEID_GROUP_RANK_SQL =
		" SELECT ACL.usergroupid , GROUPS.name as name " + 
		" FROM ACL, GROUPS, CONSOLEGROUP " + 
		" WHERE  ACL.usergroupid=GROUPS.groupid " +
		" AND ACL.targetgroupid=CONSOLEGROUP.groupid " +
		" AND CONSOLEGROUP.consoleId= ? " + 
		" AND GROUPS.rank=? " + 
		" GROUP BY GROUPS.groupid " + 
		" ORDER BY GROUPS.name";
		
	/**
	 * The status and rank to exclude are placeholders; findGroupsBySearchName binds Deleted and
	 * Auto, and the name placeholder gets the text wrapped in % signs.
	 */
	private static final String FIND_GROUPS_BY_SEARCHNAME =
		"SELECT groupid, name, description, status, grouptype, rank, ts  "
		+ "from GROUPS where GROUPS.status != ? and GROUPS.name like ? "
		+ " and rank != ? ";

	/**
	 * The member id comes first and the groupid second, which is the order createDefaultRelations
	 * binds; ADD_DEVICEMEMBER_SQL writes the same table with the columns the other way round.
	 */
	private static String DEVICE_DEFAULT_RELATIONS_SQL =
		"INSERT INTO DEVICEGROUP(csid,groupid) VALUES (?,?)";
	/**
	 * Console counterpart of DEVICE_DEFAULT_RELATIONS_SQL, bound in the same member-then-group
	 * order by createDefaultRelations.
	 */
	private static String CONSOLE_DEFAULT_RELATIONS_SQL =
		"INSERT INTO CONSOLEGROUP(consoleid,groupid) VALUES (?,?)";
	/**
	 * User counterpart of DEVICE_DEFAULT_RELATIONS_SQL, bound in the same member-then-group order
	 * by createDefaultRelations.
	 */
	private static String USER_DEFAULT_RELATIONS_SQL =
		"INSERT INTO USERGROUP(userid,groupid) VALUES (?,?)";

	
    /**
     * Private so that instances come only from getInstance.
     */
    private GroupDAO() { }

    
    /**
     * Return the singleton.
     */
    public static GroupDAO getInstance() {
		// The instance is built on the first call and the same object is returned afterwards; the
		// check and the assignment are not synchronized.
		if (instance == null) {
	    	instance = new GroupDAO();
		}
		return instance;
    }


    /**
     * Inserts one GROUPS row from the bean's name, description, status, level, rank and type and
     * returns the new groupid; it does no name check, which create does before calling it. The
     * SQLException is logged here with its stack trace because the DAORuntimeException thrown is
     * built from the message alone.
     */
    public int createNewGroup(Group group) throws DAORuntimeException {

		if (logger.isInfoEnabled()) {
	    	logger.info("Method createNewGroup:");
		} 
		// Stays -1 only if the value from getGeneratedKey is never assigned; a failed insert
		// throws instead of returning it.
		int result=-1;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		
		try {
			
			dbconn = ConnectionPool.getDBConnection();
			if (logger.isInfoEnabled()) {
		    	logger.info("INSERT_GROUP_SQL="+INSERT_GROUP_SQL);
		    	logger.info("group name = "+group.getName());
		    }
		    pstmt = dbconn.prepareStatement(INSERT_GROUP_SQL);
		    pstmt.setString(1, group.getName());
	            pstmt.setString(2, group.getDescription());
	            pstmt.setString(3, group.getStatus());
	            pstmt.setInt(4, group.getLevel());
	            pstmt.setString(5, group.getRank());
	            pstmt.setString(6, group.getGroupType());
		    pstmt.executeUpdate();
		    // The key is read from the same statement right after the insert, so this must happen
		    // before the finally block closes the statement.
		    result = getGeneratedKey(pstmt);
		    if (logger.isInfoEnabled()) {
				logger.info("Method createNewGroup: groupId="+result);
			}
		}
	    catch (SQLException ex) {
			logger.error("problem inserting group to database", ex);
			throw new DAORuntimeException("problem inserting group to database", logger);
		}		
		finally {
			// Runs on success and on failure; rs is never assigned in this method, so null is
			// passed for it.
			close(dbconn, pstmt, rs);		
		}
	    if (logger.isInfoEnabled()) {
			logger.info("new group groupid="+result);
		}
		return result;
    }

    /**
     * Creates a autogroup and add the new device into this autogroup.
     * Note: The relation between autogroup and defaultgroup is created on the create method.
     */
    public void createDeviceAutoGroupAndAddToDefaultGroup(int deviceId, String deviceName)
		throws DAORuntimeException, DuplicatedNameException {

		if (logger.isInfoEnabled()) {
	    	logger.info("Method createDeviceAutoGroupAndAddToDefaultGroup;");
	    	logger.info("DeviceId="+deviceId);
	    	logger.info("deviceName="+deviceName);
	    } 
	    // Builds an Auto-rank Device group named after the device; for device 12 named rack7 the
	    // group is called rack7 with the description "Default group for device rack7". A
	    // non-deleted group already called rack7 makes create throw DuplicatedNameException, which
	    // this method passes on.
	    Group group = new Group();
	    GroupMember gm = new GroupMember();
	    gm.setMemberId(deviceId);
	    // The group's memberId is what createDefaultRelations binds, since create empties the
	    // member array for Auto groups; the GroupMember built above is therefore not inserted.
	    group.setMemberId(deviceId);
	    group.setName(deviceName); //Group's name should be the same as device
	    group.setDescription("Default group for device " + deviceName);
	    group.setGroupType("Device");
	    group.setRank("Auto");
	    group.setStatus("Enable");
	    GroupMember [] groupMembers = new GroupMember [1];
	    groupMembers[0] = gm;
		// Now the group and the relations: AutoGroup/Default is created
	    // within the create method
	    create(group,groupMembers);	
    }


    /**
     * Create a group with specified group and group member beans.
     */
    public int create(Group group, GroupMember[] groupMember)
	throws DAORuntimeException, DuplicatedNameException {

		if (logger.isInfoEnabled()) {
	    	logger.info("Method create:");
		}
		
		// FIND_GROUP_BY_NAME_SQL returns at most one row of any status, or null when no row has
		// the name.
		Group auxGroup = findGroupByName(group.getName());

		// Placeholder only; each type branch below replaces it with the row read back by findById.
		Group autoGroup = new Group();

		// findGroupByName returned a row whose name the database judged equal to the given one.
		// The exception is thrown when that row is not a deleted group.
		if(auxGroup != null && !"Deleted".equals(auxGroup.getStatus())) { // A group with this name is already on database
			throw new DuplicatedNameException();
		}

		// 1. Create the group to obtain the groupid
	    try{
			// The generated key becomes the group's id, and every later step links rows to it; the
			// catch passes the same exception on unchanged.
			group.setGroupId(createNewGroup(group));
		} catch(DAORuntimeException dre) {
			throw dre;
		}

	    if (logger.isInfoEnabled()) {
			logger.info("created groupId = " + group.getGroupId());
		}

	    // 2. Create the default relations and the member relations of the group. The member of an
	    // auto group is linked to it by createDefaultRelations, so it is not added a second time.
	    if ("Auto".equals(group.getRank())) {
		// Example: for device 12 the auto group gets id 40 and the Device Default group has id 2;
		// createDefaultRelations inserts DEVICEGROUP rows (12,40) and (12,2), and the empty array
		// makes createDeviceGroup insert nothing more.
		groupMember = new GroupMember[0];
	    }
	    if ("Console".equals(group.getGroupType())) {
		// The row is re-read so rank and type come from the database, while memberId is not a
		// column and is copied from the caller's bean. For a UserDefined group
		// createDefaultRelations returns at once and only the listed members are linked.
		autoGroup = findById(group.getGroupId());
		autoGroup.setMemberId(group.getMemberId());
		createDefaultRelations(autoGroup);
		if (logger.isInfoEnabled()) {
		    logger.info("calling createConsoleGroup");
		}
		// Adds one CONSOLEGROUP row per listed member; a group type other than Console, User or
		// Device gets no relation rows at all and only its id is returned.
		createConsoleGroup(group, groupMember );
	    }
	    else if ("User".equals(group.getGroupType())) {
		autoGroup = findById(group.getGroupId());
		autoGroup.setMemberId(group.getMemberId());
		createDefaultRelations(autoGroup);
		if (logger.isInfoEnabled()) {
		    logger.info("calling createUserGroup");
		}
		// User members are written in one call through UserGroupDAO rather than row by row as for
		// consoles and devices.
		createUserGroup(group, groupMember );
	    }
	    else if ("Device".equals(group.getGroupType())) {
		autoGroup = findById(group.getGroupId());
		autoGroup.setMemberId(group.getMemberId());
		createDefaultRelations(autoGroup);
		if (logger.isInfoEnabled()) {
		    logger.info("calling createDeviceGroup");
		}
		// Adds one DEVICEGROUP row per listed member, each through addDeviceMember.
		createDeviceGroup(group, groupMember );
	    
	    }

	    // The id was set by createNewGroup, so the caller gets the generated key even when no
	    // member rows were added.
	    return (group.getGroupId());
    }


    /**
     * Create a Console Group with specified group and group member beans.
     */
    public void createConsoleGroup(Group group, GroupMember[] groupMember) 
	{
		if (logger.isInfoEnabled()) {
	    	logger.info("Method createConsoleGroup;");
		} 
		
		// Each addConsoleMember call borrows and closes its own connection; a DAORuntimeException
		// from one member stops the loop there. An empty array inserts nothing.
		for (int i=0; i<groupMember.length; i++) {
	    	// add a relationship between a console and a group for a console group
	    	addConsoleMember(group.getGroupId(), groupMember[i].getMemberId() );
		}

    }

    /**
     * Create a Device Group with specified group and group member beans.
     */
    public void createDeviceGroup(Group group, GroupMember[] groupMember) 
	{		
		if (logger.isInfoEnabled()) {
	    	logger.info("Method createDeviceGroup;");
		} 
		
		// Same loop as createConsoleGroup but through addDeviceMember; an empty array inserts
		// nothing.
		for (int i=0; i<groupMember.length; i++) {
	    	// add a relationship between a device and a group for a device group
	    	addDeviceMember(group.getGroupId(), groupMember[i].getMemberId() );
		}

    }

    /**
     * Create a User Group with specified group and group member beans.
     */
    public void createUserGroup(Group group, GroupMember[] groupMember) 
	{
		if (logger.isInfoEnabled()) {
	    	logger.info("Method createUserGroup;");
	    	logger.info("Groupid="+group.getGroupId());
		} 
		// The caller's GroupMember beans are changed in place so each carries the new groupid
		// before UserGroupDAO.create receives the whole array.
		for (int i=0; i<groupMember.length; i++) {
	    	// add a relationship between a user and a group for a user group
	    	groupMember[i].setGroupId(group.getGroupId());
		}
		UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
		userGroupDAO.create(groupMember);
    }
    
    /**
     * Matches a non-deleted group of type Device, Console or User with exactly this name.
     */
    public Group loadByName(String groupname) {
       return loadByName(groupname, " and grouptype in ('Device','Console','User')");
    }
    
    /**
     * Same lookup limited to Device and Console groups, so a User group of the same name is not
     * returned.
     */
    public Group loadDeviceOrConsoleByName(String groupname) {
       return loadByName(groupname, " and grouptype in ('Device','Console')");
    }
    
    /**
     * Same lookup limited to User groups.
     */
    public Group loadUserGroupByName(String groupname) {
       return loadByName(groupname, " and grouptype in ('User')");
    }
    
    /**
     * This method loads a group into its bean.
     */
    private Group loadByName(String groupname, String typeCondition) {
		
		// When no row matches, this bean is returned with none of its fields set from the
		// database, never null; callers have to check the id or name.
		Group group = new Group();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try{
		    dbconn = ConnectionPool.getDBConnection();
		    // The type condition is appended as SQL text after the name placeholder; only the
		    // fixed strings of the three public loadByName methods are passed in.
		    pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_NAME_SQL + typeCondition);
	
		    pstmt.setString(1,groupname);
		    rs = pstmt.executeQuery();

		    // Only the first row is used; if several non-deleted groups of the allowed types share
		    // the name, whichever the database returns first wins.
		    if(rs.next()) {
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				group.setTimestamp(rs.getTimestamp("ts"));
		    }
		}
		catch(SQLException ex){
		    throw new DAORuntimeException("problem finding group from database groupname= "
					  +groupname, ex, logger);	
		}
		finally{
		    close(dbconn,pstmt,rs);
		}
		return group;
    }



    /**
     * This method returns the id of the Default group for a group type, or -1 if none.
     */
    public int findDefaultGroupId(String groupType) {
		
		// Returned unchanged when the type has no Default group; for example, asking for a type
		// with no Default row gives -1.
		int result=-1;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(SELECT_DEFAULT_GROUPID_SQL);
			pstmt.setString(1,groupType);
			rs = pstmt.executeQuery();
			// Only the first row is read, so a second Default group of the same type would be
			// ignored.
			if(rs.next()) {
				result = rs.getInt("groupid");
			}
		}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding autogroupID from database ", ex, logger);	
		}
		finally{
		    close(dbconn,pstmt,rs);
		}
		return result;
    }
    
    /**
     * This method counts the non-deleted groups with the given name.
     */
    public int countGroupsByName(String name) {
	
		// COUNT(*) without GROUP BY returns one row even when nothing matches, so the result is
		// the count, 0 for no match; -1 would remain only if no row came back.
		int result=-1;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(COUNT_GROUPS_BY_NAME_SQL);
			pstmt.setString(1, name);
			rs = pstmt.executeQuery();
			// The loop reads the single count row; it would keep the last value if there were
			// more.
			while(rs.next()) {
				result = rs.getInt("count");
			}
    	}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding autogroupID from database ", ex, logger);	
		}
		finally{
		    close(dbconn,pstmt,rs);
		}
		return result;
    }
    
    /**
     * This method counts the non-deleted groups with the given name and rank
     * and a groupid different from the given one.
     */
    public int countGroupsByNameDiferentGroupIdRank(String name, int groupid, String rank) {
	
		// Example: renaming group 5 to "Lab" while a non-deleted UserDefined group 9 is called
		// "Lab " gives 1 for rank UserDefined, because both names are trimmed and group 5 itself
		// is excluded.
		int result=-1;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(COUNT_GROUPS_BY_NAME_GROUPID_RANK_SQL);
			pstmt.setString(1, name);
			pstmt.setInt(2, groupid);
			pstmt.setString(3, rank);
			rs = pstmt.executeQuery();
			while(rs.next()) {
				result = rs.getInt("count");
			}
    	}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding autogroupID from database ", ex, logger);	
		}
		finally{
		    close(dbconn,pstmt,rs);
		}
		return result;
    }
    
    /**
     * This method counts the non-deleted groups with the given name
     * and a groupid different from the given one.
     */
    public int countGroupsByNameDiferentGroupId(String name, int groupid) {
	
		// Same as countGroupsByNameDiferentGroupIdRank without the rank filter, so a clash with a
		// group of any rank is counted.
		int result=-1;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(COUNT_GROUPS_BY_NAME_GROUPID_SQL);
			pstmt.setString(1, name);
			pstmt.setInt(2, groupid);
			rs = pstmt.executeQuery();
			while(rs.next()) {
				result = rs.getInt("count");
			}
    	}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding autogroupID from database ", ex, logger);	
		}
		finally{
		    close(dbconn,pstmt,rs);
		}
		return result;
    }
    
    /**
     * This method returns a list with all the Default groups.
     */
    public List<Group> findAllDefaultGroups() {

		// Each bean has only its groupid and name filled; status, rank and type are not read.
		ArrayList<Group> a = new ArrayList<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		// This first bean is never added; each row gets its own new Group.
		Group group = new Group();
		
		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(SELECT_ALL_DEFAULT_GROUPS_SQL);
			rs = pstmt.executeQuery();
			while(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				a.add(group);
			}
		}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding autogroupID from database ", ex, logger);	
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		return a;
    }

    /**
     * This method returns a table with all the groups with a specified type, keyed by groupid.
     */
    public Hashtable<String, Group>  findGroupsByGroupTypeHashtable(String groupType) {
	
    	// Keys are the groupid as text, for example "42", which is the form findOtherGroups
    	// compares against; duplicate ids would overwrite one another.
    	Hashtable<String, Group> h = new Hashtable<String, Group> ();
    	Group[] groups = findGroupsByGroupType(groupType);	
		for (Group group : groups) {
			h.put(String.valueOf(group.getGroupId()), group);
		}
		return h;
    }
    
    /**
     * This method returns a list with all the groups with a specified type.
     */
    public Vector<Group>  findGroupsVector(String groupType) {
	
    	// Same groups as findGroupsByGroupType, in the same order, in a Vector.
    	Vector<Group> v = new Vector<Group> ();
    	Group[] groups = findGroupsByGroupType(groupType);	
		for (int i=0; i<groups.length; i++) {
			v.add(groups[i]);
		}
		return v;
    }
    
    /**
     * This method returns a list with all the groups with a specified type.
     */
    public Group[] findGroupsByGroupType(String groupType) {
	
		// Rows are non-deleted UserDefined or Default groups of the type; ts is not selected, so
		// the beans carry no timestamp.
		Vector<Group> groups = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Group group = null;
		
		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_GROUPTYPE_SQL);
			pstmt.setString(1, groupType);
			rs = pstmt.executeQuery();
			if (logger.isInfoEnabled()) {
				logger.info("SELECT_GROUP_BY_GROUPTYPE_SQL="+SELECT_GROUP_BY_GROUPTYPE_SQL);
				logger.info("groupType="+groupType);
			}
			while(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				groups.addElement(group);
			}
		}
	    catch(SQLException ex){
			logger.error("problem finding groups from database", ex);
			logger.error("SQLState: " + ex.getSQLState());
			logger.error ("VendorError: " + ex.getErrorCode());
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		
		if (logger.isInfoEnabled()) {
			logger.info("done with findGroups, size= "+groups.size());
		}
		
		// The array has exactly as many slots as rows; no match gives a zero-length array.
		Group[] gs= new Group[groups.size()];
		groups.copyInto(gs);
		return gs;
    }
    
    /**
     * This method returns a list with all the groups with a specified type
     * whose name contains the search text.
     */
    public Group[] findGroupsByGroupTypeAndSearch(String groupType, String searchName, int userId) {
	
		Vector<Group> groups = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Group group = null;
		
		// The text is wrapped in % signs, so "lab" finds "Main lab 2"; any % or _ inside
		// searchName keeps its LIKE meaning.
		String searchStr = "%" + searchName + "%";
		// The value "-1" stands for every type and becomes the LIKE pattern %, which matches any
		// grouptype.
		if(groupType.equals("-1"))
			groupType = "%";
		
		try{
			dbconn = ConnectionPool.getDBConnection();	
			// The admin user sees all matching groups; any other user sees all Console and Device
			// groups but only the User groups with a USERGROUP row for that userid, which is why
			// the third parameter is bound only in the else branch.
			if(userId == APMConstants.ADMIN_USERID) {
				pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_GROUPTYPE_AND_SEARCH_ADMIN);
				pstmt.setString(1, searchStr);
				pstmt.setString(2, groupType);
			} else {
				pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_GROUPTYPE_AND_SEARCH);
				pstmt.setString(1, searchStr);
				pstmt.setString(2, groupType);
				pstmt.setInt(3, userId);
			}
			rs = pstmt.executeQuery();
			while(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				groups.addElement(group);
			}
		}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		
		if (logger.isInfoEnabled()) {
			logger.info("done with findGroups, size= "+groups.size());
		}
		
		Group[] gs= new Group[groups.size()];
		groups.copyInto(gs);
		return gs;
    }
    
    
    /**
     * This method returns a list with all the auto groups with a specified type.
     */
    public Vector<Group> findAutoGroupsByType(String groupType) {
	
		// Lists non-deleted Auto groups of the type ordered by name; rank is fixed to Auto as the
		// second parameter.
		Vector<Group> groups = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Group group = null;
		
		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_GROUPTYPE_RANK_SQL);
			pstmt.setString(1, groupType);
			pstmt.setString(2, "Auto");
			rs = pstmt.executeQuery();
			if (logger.isInfoEnabled()) {
				logger.info("SELECT_GROUP_BY_GROUPTYPE_RANK_SQL="+SELECT_GROUP_BY_GROUPTYPE_RANK_SQL);
				logger.info("groupType="+groupType);
				logger.info("rank=Auto");
			}	
			while(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				groups.addElement(group);			
			}
		}
	    catch(SQLException ex){
			logger.error("problem finding groups from database", ex);
			logger.error("SQLState: " + ex.getSQLState());
			logger.error ("VendorError: " + ex.getErrorCode());
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		
		return groups;
    }
    
   /**
     * This method returns a list with all the groups with the specified types, ranks and statuses.
     */
    public Vector<Group> findGroupsByGroupTypeRankStatus(String [] groupTypes, String [] ranks, String [] statuses) {
    	logger.info("Method findGroupsByGroupTypeRankStatus():");
		// The three addInClauseParameter calls are made in the order of the {0}, {1} and {2}
		// placeholders in the template, and no parameter is bound on the prepared statement, so
		// the values reach the database in the statement text built by SQLBuilder.
		Vector<Group> groups = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Group group = null;
		try{
			SQLBuilder builder = new SQLBuilder(SELECT_GROUP_BY_GROUPTYPES_RANKS_STATUSES_SQL);
			builder.addInClauseParameter(groupTypes);
			builder.addInClauseParameter(ranks);
			builder.addInClauseParameter(statuses);
			
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(builder.getStatement());		
			rs = pstmt.executeQuery();
			while(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				groups.addElement(group);
			}
		}catch(SQLException ex){
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}finally{
		    close(dbconn,pstmt, rs);
		}
		
		logger.info("done with findGroupsByGroupTypeRankStatus, size= "+groups.size());
		
		return groups;
    }
    
    /**
     * This method returns a list with all the device groups
     * associated with a user account through the ACL objects.
     */
    public Vector<Group>  findDeviceGroupsByUserACL(int userId) {
	
		// Binds the user id into the ACL view of FIND_DEVICE_GROUPS_BY_USER_ACL and maps each row;
		// ts is not read.
		Vector<Group> groups = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(FIND_DEVICE_GROUPS_BY_USER_ACL);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while(rs.next()) {
				Group group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				groups.addElement(group);
			}
		}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		return groups;
    }
    
    /**
     * This method returns a list with all the user-defined user groups
     * the given user account belongs to.
     */
    public Vector<Group>  findUserGroupsByUserACL(int userId) {
	
		// Returns the UserDefined User groups the account belongs to, by name; an unknown user
		// gives an empty Vector.
		Vector<Group> groups = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(FIND_USER_GROUPS_BY_USER_ACL);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while(rs.next()) {
				Group group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				groups.addElement(group);
			}
		}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		return groups;
    }
    
    /**
     * This method returns a list with all the groups associated with a user account through the ACL objects.
     */
    public List<Group> findGroupsByUserACL(int userId) {
	
		// Returns the non-Auto groups reached through ACLs on devices and consoles, sorted by
		// name; ts is not read.
		List<Group> groups = new ArrayList<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(FIND_GROUPS_BY_USER_ACL);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while(rs.next()) {
				Group group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				groups.add(group);
			}
		}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		
		return groups;
    }
    
    /**
     * This method returns a list with all the auto groups associated with a user account through the ACL objects.
     */
    public Vector<Group>  findAutoGroupsByUserACL(int userId) {
	
		// Auto-rank counterpart of findGroupsByUserACL, returned as a Vector.
		Vector<Group> groups = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Group group = null;
		
		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(FIND_AUTO_GROUPS_BY_USER_ACL);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				groups.addElement(group);
			}
		}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		
		
		return groups;
    }
    

     /**
      * Returns the one auto group with this id that the user reaches through ACLs: no row throws
      * ObjectNotFoundException and a second row throws DuplicatedObjectException. Both are thrown
      * inside the try, so the finally block still closes the connection.
      */
     public Group findAutoGroupsByUserAndGroupACL(int userId, int groupId) 
		throws ObjectNotFoundException, DuplicatedObjectException {

		Group group;

		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(FIND_AUTO_GROUPS_BY_USER_AND_GROUP_ACL);
			pstmt.setInt(1, userId);
			pstmt.setInt(2, groupId);
			rs = pstmt.executeQuery();

			if(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
			} else {

				throw new ObjectNotFoundException("Could not find group according to ACL for userId = " 
												  + userId + " and groupId = " + groupId);
			}

			if(rs.next()){
				throw new DuplicatedObjectException("Found more than one group for userId = " 
													+ userId + " and groupId = " + groupId);
			}

		}catch(SQLException ex){
			throw new DAORuntimeException("problem finding group from database for userId = "
										  + userId + " and groupId = " 
										  + groupId, ex, logger);
		} finally{
		    close(dbconn,pstmt, rs);
		}
		return group;
    }


    
    /**
     * This method returns a list with all the groups with a specified rank and status.
     */
    public Vector<Group> findGroupsByRankStatus(String rank, String status) {
	
		// Lists groups of any type with the given rank and status, ordered by type then name; the
		// statement and both values are logged at info level on each call.
		Vector<Group> groups = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Group group = null;
	
		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_RANK_STATUS_SQL);
			pstmt.setString(1, rank);
			pstmt.setString(2,status);
			rs = pstmt.executeQuery();
			logger.info(SELECT_GROUP_BY_RANK_STATUS_SQL);
			logger.info(rank);
			logger.info(status);
			while(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				groups.addElement(group);
			
			}
		}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		
		logger.info("done with findGroupsByRankStatus, size= "+groups.size());
		
		return groups;
    }

    /**
     * This method returns a list with all the non-deleted, non-auto groups.
     */
    public Vector<Group> findAllGroupsVector() {

		// Unlike the type-based finders this one reads ts, so the beans carry the timestamp that
		// save needs in its WHERE clause.
		Vector<Group> groups = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Group group = null;
	
		try{
			dbconn = ConnectionPool.getDBConnection();	
		
			pstmt = dbconn.prepareStatement(SELECT_ALL_GROUPS_SQL);
		
			rs = pstmt.executeQuery();
		
			while(rs.next()) {
			
				group = new Group();
		
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				group.setTimestamp(rs.getTimestamp("ts"));
				groups.add(group);
			}
		}
	    catch(SQLException ex){
			logger.error("problem finding groups from database", ex);
			logger.error("SQLState: " + ex.getSQLState());
			logger.error ("VendorError: " + ex.getErrorCode());
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		logger.info("done with findGroups, size= "+groups.size());
		return groups;
    }



    /**
     * This method returns all the non-deleted, non-auto groups ordered by the given columns.
     */
    public Group[] findAllGroups(String orderBy, boolean ascending) {

		// The order text is checked against word characters, spaces, commas and dots: "rank,name"
		// passes while "name;x" throws DAORuntimeException before any connection is taken. A null
		// orderBy skips the check and is written as the word null.
		Vector<Group> groups = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Group group = null;
		// Ascending adds only a space because ascending is the SQL default; descending appends
		// DESC.
		String sort = (ascending) ? (" ") : (" DESC ");
		// orderBy is put into the SQL text, so only column lists are accepted
		if (orderBy != null && !orderBy.matches("[\\w ,.]*")) {
			throw new DAORuntimeException("invalid order by columns", logger);
		}
	
		try{
			dbconn = ConnectionPool.getDBConnection();	
		
			// The columns are wrapped in CONCAT, so rows sort by the joined text: "rank,name"
			// sorts by rank followed by name as one string, and numeric columns compare as text,
			// putting "10" before "9".
			pstmt = dbconn.prepareStatement(SELECT_ALL_GROUPS_COLUMN_ORDER_SQL+ "CONCAT(" + 
				orderBy + ")" + sort );
			rs = pstmt.executeQuery();
		
			while(rs.next()) {
			
				group = new Group();
		
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				group.setTimestamp(rs.getTimestamp("ts"));
				groups.add(group);
			}
		}
	    catch(SQLException ex){
			logger.error("problem finding groups from database", ex);
			logger.error("SQLState: " + ex.getSQLState());
			logger.error ("VendorError: " + ex.getErrorCode());
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		Group [] gs= new Group[groups.size()];
		groups.copyInto(gs);
		return gs;
    }



    /**
     * This method returns all the non-deleted, non-auto groups.
     */
    public Group[] findAllGroups() {
	
		// Same rows as findAllGroupsVector, copied into an array of exact size.
		Vector<Group> groups = findAllGroupsVector();

		Group [] gs= new Group[groups.size()];
		groups.copyInto(gs);
		return gs;
    }


    /**
     * This method returns all the non-deleted, non-auto groups visible to the given user:
     * every console and device group and the user groups the user belongs to.
     */
    public Group[] findAllGroups(int userId) {
	
		// Returns the non-deleted, non-Auto groups the user sees: every Console and Device group
		// and the User groups with a USERGROUP row for the user.
		Vector<Group> groups = new Vector<Group>();

		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Group group = null;
	
		try{
			dbconn = ConnectionPool.getDBConnection();	
		
			pstmt = dbconn.prepareStatement(SELECT_ALL_GROUPS_BY_USER_SQL);
			pstmt.setInt(1, userId);
			// The second placeholder follows ORDER BY in SELECT_ALL_GROUPS_BY_USER_SQL and is
			// bound to the text groupid.
			pstmt.setString(2, "groupid");
			rs = pstmt.executeQuery();
		
			while(rs.next()) {
			
				group = new Group();
		
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				group.setTimestamp(rs.getTimestamp("ts"));
				groups.add(group);
			}
		}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		
		return groups.toArray(new Group[0]);
    }

    
    
    /**
     *  This method will find the groups related to the given group.
     */
    public Vector<Group> findMyGroups(int autoGroupid) {

		// Reads the group's row, then asks the DAO for its type which groups it is related to; an
		// unknown id leaves the type unset, no branch runs and an empty Vector is returned. The
		// first connection stays open until the finally block, including while the other DAO runs.
		logger.info("Method findMyGroups: autoGroupid="+autoGroupid);
		Vector<Group> groups = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
	
		Group group = new Group();
	
		try{
			dbconn = ConnectionPool.getDBConnection();	

			logger.info(SELECT_GROUP_BY_ID_SQL);
			logger.info(String.valueOf(autoGroupid));
			pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_ID_SQL);		
			pstmt.setInt(1, autoGroupid);			
			rs = pstmt.executeQuery();

			// SELECT_GROUP_BY_ID_SQL has no status filter, so a Deleted group is still resolved;
			// if several rows came back the last one would be used.
			while(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				group.setTimestamp(rs.getTimestamp("ts"));
			}
			
			// Search the groups mentioned in the relation tables
			if ("User".equals(group.getGroupType())) {
				UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
				groups = userGroupDAO.findMyGroupsByGroupId(group.getGroupId());
			} 
			else if ("Console".equals(group.getGroupType())) {
				ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
				// Console lookups pass the fixed rank UserDefined, while the user and device
				// lookups take only the id.
				groups = consoleGroupDAO.findMyGroupsByGroupIdRank(group.getGroupId() ,"UserDefined");
			}
			else if ("Device".equals(group.getGroupType())) {
				DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
				groups = deviceGroupDAO.findMyGroupsByGroupId(group.getGroupId());
			}
		}
	    catch(SQLException ex){
			logger.error("problem finding groups from database", ex);
			logger.error("SQLState: " + ex.getSQLState());
			logger.error ("VendorError: " + ex.getErrorCode());
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		
		logger.info("done with findMyGroups, size= "+groups.size());
		return groups;
    }
	
    /**
     *  This method will find every group member of a group. 
     */
    public Vector<Group> findMyMembers(int groupid) {
	
		// Same resolution as findMyGroups, but asks the relation DAOs for the group's members;
		// console and device lookups receive the group's own rank read from the row.
		logger.info("Method findMyMembers: groupId="+groupid);
		Vector<Group> groups = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
	
		Group group = new Group();

		try{
			dbconn = ConnectionPool.getDBConnection();	

			logger.info(SELECT_GROUP_BY_ID_SQL);
			logger.info(String.valueOf(groupid));
			pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_ID_SQL);		
			pstmt.setInt(1, groupid);			
			rs = pstmt.executeQuery();

			while(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				group.setTimestamp(rs.getTimestamp("ts"));
			}
			
			// Search the members mentioned in the relation tables
			if ("User".equals(group.getGroupType())) {
				UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
				groups = userGroupDAO.findMyMembersByGroupId(group.getGroupId());
			} 
			else if ("Console".equals(group.getGroupType())) {
				ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
				groups = consoleGroupDAO.findMyMembersByGroupId(group.getGroupId(), group.getRank());
			}
			else if ("Device".equals(group.getGroupType())) {
				DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
				groups = deviceGroupDAO.findMyMembersByGroupId(group.getGroupId(), group.getRank());
			}
		}
	    catch(SQLException ex){
			logger.error("problem finding groups from database", ex);
			logger.error("SQLState: " + ex.getSQLState());
			logger.error ("VendorError: " + ex.getErrorCode());
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		
		logger.info("done with findMyMembers, size= "+groups.size());
		return groups;
    }
	

    /**
     *  This method will find other groups for a specified groupid. 
     */
    public Vector<Group> findOtherGroups(int groupid) {
	
		// Returns the groups of the same type that the given group is not related to: all
		// non-deleted UserDefined or Default groups of that type minus those its relation DAO
		// returns. An unknown id leaves both sets empty, so the result is empty.
		logger.info("Method findOtherGroups:");
		Vector<Group> myGroups = new Vector<Group>();
		Hashtable<String, Group> allGroups = new Hashtable<String, Group>();
		Vector<Group> otherGroups= new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
	
		// One bean is reused for every row read, so only the fields of the last row remain.
		Group group = new Group();

		try{
			dbconn = ConnectionPool.getDBConnection();	

			logger.info(SELECT_GROUP_BY_ID_SQL);
			logger.info(String.valueOf(groupid));
			pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_ID_SQL);		
			pstmt.setInt(1, groupid);			
			rs = pstmt.executeQuery();

			while(rs.next()) {
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
			}
			
			// Search the groups mentioned in the relation table
			if ("User".equals(group.getGroupType())) {
				UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
				myGroups = userGroupDAO.findMyGroupsByGroupId(group.getGroupId());
				allGroups = findGroupsByGroupTypeHashtable("User");
			} 
			else if ("Console".equals(group.getGroupType())) {
				ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
				myGroups = consoleGroupDAO.findMyGroupsByGroupIdRank(group.getGroupId() ,"UserDefined");
				allGroups = findGroupsByGroupTypeHashtable("Console");
			}
			else if ("Device".equals(group.getGroupType())) {
				DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
				myGroups = deviceGroupDAO.findMyGroupsByGroupId(group.getGroupId());
				allGroups = findGroupsByGroupTypeHashtable("Device");
			}

			
			// Select the groups of allGroups that are not in myGroups.
			Set<String> myGroupIds = new HashSet<String>();
			// Ids are turned into text so they compare with the string keys of the Hashtable built
			// by findGroupsByGroupTypeHashtable. Example: allGroups holds ids 3, 4 and 7 and
			// myGroups holds 4, so 3 and 7 are returned, in the Hashtable's iteration order.
			for (int i=0; i< myGroups.size(); i++) {
				myGroupIds.add(""+myGroups.get(i).getGroupId());
			}
			for (Group other : allGroups.values()) {
				if(!myGroupIds.contains(""+other.getGroupId())) {
					otherGroups.add(other);
				}
			}

		}
	    catch(SQLException ex){
			logger.error("problem finding groups from database", ex);
			logger.error("SQLState: " + ex.getSQLState());
			logger.error ("VendorError: " + ex.getErrorCode());
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		logger.info("done with findOtherGroups, size= "+otherGroups.size());
		return otherGroups;


	}
    

    /**
     * This method returns the group with the specified groupid, or null if there is none.
     */
    public Group findById(int groupId) {
	
		// Returns null when no row has the id, and the row whatever its status otherwise; create
		// depends on the row being found right after its insert.
		logger.info("Method findByID: groupId="+groupId);

		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Group group = null;
		
		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_ID_SQL);
			
			logger.info(SELECT_GROUP_BY_ID_SQL);
			logger.info(String.valueOf(groupId));
			pstmt.setInt(1, groupId);
			rs = pstmt.executeQuery();
			if(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				group.setTimestamp(rs.getTimestamp("ts"));			
			}
		}
	    catch(SQLException ex){
			logger.error("problem finding groups from database", ex);
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
	    	close(dbconn,pstmt, rs);
		}
		logger.info("findByID end");
		return group;
    }

    /**
     * This method returns a Vector with the groups indicad with groupids list.
     */
    public Vector<Group> findGroupsById(String[] groupids) {
    	// A null or empty array returns an empty Vector without touching the database; any entry
    	// that is not a whole number, such as "12a", makes Integer.parseInt throw
    	// NumberFormatException, which the SQLException handler does not catch.
    	Vector<Group> v = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		if (groupids != null && groupids.length != 0) {
			try{
				int[] ids= new int[groupids.length];
				for (int i=0;i<groupids.length;i++) {
					ids[i] = Integer.parseInt(groupids[i]);
				}
				// The parsed ids fill the {0} IN list; rows come back ordered by rank then name,
				// Deleted groups included, and GROUP BY groupid keeps one row per id.
				SQLBuilder builder = new SQLBuilder(SELECT_GROUP_BY_IDS_SQL);
				builder.addInClauseParameter(ids);
				dbconn = ConnectionPool.getDBConnection();	
				pstmt = dbconn.prepareStatement(builder.getStatement());
				rs = pstmt.executeQuery();
				while(rs.next()) {
				    Group group = new Group();
				    group.setGroupId(rs.getInt("groupid"));
				    group.setName(rs.getString("name"));
				    group.setDescription(rs.getString("description"));
				    group.setStatus(rs.getString("status"));
				    group.setLevel(rs.getInt("level"));
				    group.setRank(rs.getString("rank"));
				    group.setGroupType(rs.getString("grouptype"));
				    group.setTimestamp(rs.getTimestamp("ts"));
	    			v.addElement(group);
				}
			}
		    catch(SQLException ex){
				logger.error("problem finding groups from database", ex);
				throw new DAORuntimeException("problem finding groups from database", ex, logger);
			}
			finally{
		    	close(dbconn,pstmt, rs);
			}
		}
		logger.info("findByID end");
		return v;
    }




    /**
     * This method returns the group with a specified groupid and rank.
     */
    public Group findByIdAndRank(int groupId, String rank) {
	
		logger.info("Method findByIdAndRank: groupId="+groupId);
		logger.info("rank="+rank);
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		// Unlike findById, a miss returns an empty bean rather than null.
		Group group = new Group();
		
		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_ID_RANK_SQL);
			logger.info(SELECT_GROUP_BY_ID_RANK_SQL);
			logger.info("groupid="+groupId);
			logger.info("rank="+rank);
			pstmt.setInt(1, groupId);
			pstmt.setString(2, rank);
			rs = pstmt.executeQuery();
			while(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				group.setTimestamp(rs.getTimestamp("ts"));
	
			}
			logger.info("rank="+group.getRank());
			logger.info("grouptype="+group.getGroupType());
		}
	    catch(SQLException ex){
			logger.error("problem finding groups from database", ex);
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		logger.info("findByID end");
		return group;
    }



    /**
     * This method returns the group with a specified groupid and status.
     */
    public Group findByIdAndStatus(int groupId, String status) {
	
		logger.info("Method findByIdAndStatus: groupId="+groupId);
		logger.info("status="+status);
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		// A miss returns an empty bean rather than null; with groupid as key at most one row can
		// match.
		Group group = new Group();
		
		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_ID_STATUS_SQL);
			logger.info("SELECT_GROUP_BY_ID_STATUS_SQL=\n"+SELECT_GROUP_BY_ID_STATUS_SQL);
			logger.info("groupid="+groupId);
			logger.info("status="+status);
			pstmt.setInt(1, groupId);
			pstmt.setString(2, status);
			rs = pstmt.executeQuery();
			while(rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				group.setTimestamp(rs.getTimestamp("ts"));
	
			}
		}
	    catch(SQLException ex){
			logger.error("problem finding groups from database", ex);
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
	    	close(dbconn,pstmt, rs);
		}
		logger.info("findByIdAndStatus end");
		return group;
    }


	/**
	 * Finds a group that have the specified id and is not deleted
	 * 
	 * @param groupId the group id
	 * @return the group 
	 */
	public Group findValidGroup(int groupId) {

		logger.info("Method findValidGroup: groupId=" + groupId);
		
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		// A Deleted or unknown group returns an empty bean rather than null.
		Group group = new Group();

		try {
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(SELECT_ACTIVEGROUP_BY_ID_SQL);
			logger.info("SELECT_ACTIVEGROUP_BY_ID_SQL=\n" + SELECT_ACTIVEGROUP_BY_ID_SQL);
			logger.info("groupid=" + groupId);
			pstmt.setInt(1, groupId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				group.setTimestamp(rs.getTimestamp("ts"));
				
			}
		} catch (SQLException ex) {
			logger.error("problem finding groups from database", ex);
			throw new DAORuntimeException(
					"problem finding groups from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}

		logger.info("findByIdAndStatus end");
		return group;
	}

    /**
     * This method will update the Group database table with a group bean.
     */
    public int save(Group group) {

		logger.info("Method save");

		// The UPDATE matches only when groupid and ts both equal the bean's values, so the result
		// is 1 when the row is unchanged since it was read and 0 when another save has moved ts or
		// the id is absent. The statement also sets ts to now(), leaving the bean's timestamp
		// stale, so reload the group before saving the same bean again.
		int result=-1;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		
		logger.info("save group with groupipd="+group.getGroupId());

		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(UPDATE_GROUP_SQL);
			
			logger.info(UPDATE_GROUP_SQL);
			logger.info(group.getName()); 
			logger.info(group.getDescription());
			logger.info(group.getStatus());
			logger.info(String.valueOf(group.getLevel()));
			logger.info(group.getRank());
			logger.info(group.getGroupType());
			logger.info(String.valueOf(group.getGroupId()));
		
			logger.info("group.getTimestamp()="+group.getTimestamp());
			
			pstmt.setString(1, group.getName());
			pstmt.setString(2, group.getDescription());
			pstmt.setString(3, group.getStatus());
			pstmt.setInt(4, group.getLevel());
			pstmt.setString(5, group.getRank());
			pstmt.setString(6, group.getGroupType());
			pstmt.setInt(7, group.getGroupId());
			// The bean's timestamp is bound as the last parameter, in the WHERE clause; beans from
			// finders that do not read ts carry no timestamp here.
			pstmt.setTimestamp(8, group.getTimestamp());
			result = pstmt.executeUpdate();
			logger.debug("GroupDAO.save:result="+result);
	    }
	    catch(SQLException ex){
	            logger.error("problem saving groups from database", ex);
			throw new DAORuntimeException("problem saving groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		logger.info("saved group "+ group.getName()+" with result="+result);
		return result;
    }
    /*save update and insert to groupmembers*/
    public int save(Group group, GroupMember[] groupMember) {
    	// Membership is passed to the relation DAO of the group's type even when the GROUPS update
    	// matched no row; the returned value is only the count from save(Group).
    	logger.info("Method save");
    	int result=-1;
	 	logger.info("save group with groupipd="+group.getGroupId());
	 	// The row update runs first and uses its own connection; the relation DAO below is called
	 	// afterwards with the same bean and member array.
	 	result = save(group);

	 	logger.info("group type="+group.getGroupType());
	 	if ("Console".equals(group.getGroupType())) {
	 		logger.info("calling saveConsoleGroup");
	 		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
	 		consoleGroupDAO.save(group, groupMember);
		}
		else if ("User".equals(group.getGroupType())) {
			logger.info("calling saveUserGroup");
			UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
			userGroupDAO.save(group, groupMember);
		}
		else if ("Device".equals(group.getGroupType())) {
			logger.info("calling saveDeviceGroup");
			DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
			deviceGroupDAO.save(group, groupMember);
		}		    
		logger.info("saved group "+ group.getName()+" with result="+result);
	 	return result;
    }
    /*save update and insert to groupmembers*/
    public int saveGroup(Group group, GroupMember[] groupMember) {
    	// Same flow as save(Group, GroupMember[]), but calls saveGroup on the relation DAO instead
    	// of save.
    	logger.info("Method saveGroup");
    	int result=-1;
	 	logger.info("save group with groupipd="+group.getGroupId());
	 	result = save(group);

	 	logger.info("group type="+group.getGroupType());
	 	if ("Console".equals(group.getGroupType())) {
	 		logger.info("calling saveConsoleGroup");
	 		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
	 		consoleGroupDAO.saveGroup(group, groupMember);
		}
		else if ("User".equals(group.getGroupType())) {
			logger.info("calling saveUserGroup");
			UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
			userGroupDAO.saveGroup(group, groupMember);
		}
		else if ("Device".equals(group.getGroupType())) {
			logger.info("calling saveDeviceGroup");
			DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
			deviceGroupDAO.saveGroup(group, groupMember);
		}		    
		logger.info("saved group "+ group.getName()+" with result="+result);
	 	return result;
    }
 
    /**
     * This method remove (status='Deleted') a group from the Group database table.
     */
	public int remove(String [] selectedGroups) {
	
		// Marks each listed id Deleted with one prepared statement reused for every id; ids are
		// bound as strings.
		logger.info("Method remove(String[] selectedGroups):");
		int result=-1;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
	
		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(REMOVE_GROUP_SQL);
			
			
			
			for(int i=0; i< selectedGroups.length; i++){
				logger.info("REMOVE_GROUP_SQL=\n"+REMOVE_GROUP_SQL);
				logger.info("selectedGroups[i]="+selectedGroups[i]);
				
				pstmt.setString(1, selectedGroups[i] );
				// The count starts at -1 and each update count is added to it, so marking two
				// existing groups returns 1 and an empty array returns -1.
				result = result + pstmt.executeUpdate();
			}
		}
	    catch(SQLException ex){
			logger.error("problem deleting group from database", ex);
			throw new DAORuntimeException("problem deleting group from database", ex, logger);
		}
		finally {
    	    close(dbconn,pstmt,null);
		}
		logger.info("deleted selectedUsers ");
		return result;
    }

    /**
     * This method remove (status='Deleted') a group from the Group database table.
     */
    public int remove(Group group) {

		// A soft delete: only the status changes to Deleted, and no CONSOLEGROUP, DEVICEGROUP or
		// USERGROUP rows are touched here.
		int result=-1;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		
	
	try{
	    logger.info("GroupDAO.remove:" +group.getGroupId());
	    dbconn = ConnectionPool.getDBConnection();	
	    pstmt = dbconn.prepareStatement(REMOVE_GROUP_SQL);
	    pstmt.setInt(1, group.getGroupId() );
	    result = pstmt.executeUpdate();
	}
	    catch(SQLException ex){
		logger.error("problem deleting group from database", ex);
		throw new DAORuntimeException("problem deleting group from database", ex, logger);
	    }
	    finally {
    	    close(dbconn,pstmt,null);
	    }
	logger.info("deleted group "+ group.getName());
	return result;
    }


	/* Find the group by group name */
	public Group findGroupByName(String name) {
			
		// Finds a row of any status, Deleted included, with exactly this name; returns null on a
		// miss, and newGroup leaves the timestamp unset.
		Group group = null;

		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try {
			dbconn = ConnectionPool.getDBConnection();

			pstmt = dbconn.prepareStatement(FIND_GROUP_BY_NAME_SQL);

			pstmt.setString(1, name);

			rs = pstmt.executeQuery();

			if (rs.next()) {
				group = newGroup(rs);
			}
				
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding group from database groupname= "
						  + name, ex, logger);	
		} finally {
			close(dbconn, pstmt, rs);
		}

		return group;
	}



    /**
     * This method loads a CONSOLE from the ConsoleGroup database table.
     */
    public GroupMember loadConsoleMember(int consoleId) {

		// Reads the first CONSOLEGROUP row for the console, filling groupid and consoleid; a
		// console in several groups yields only whichever row comes first.
		GroupMember groupMember = new GroupMember();

		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
	
		try{
            		dbconn = ConnectionPool.getDBConnection();	
            		pstmt = dbconn.prepareStatement(LOAD_CONSOLEMEMBER_SQL);
            
			pstmt.setInt(1, consoleId);
           
	    		rs = pstmt.executeQuery();
	    		if(rs.next()) {
	    			groupMember.setGroupId(rs.getInt("groupid"));
	    			groupMember.setMemberId(rs.getInt("consoleid"));
	    		}
            
 	    	}
	    	catch(SQLException ex){
			logger.error("problem inserting consoleMember to database", ex);
            	logger.error("SQLState: " + ex.getSQLState());
            	logger.error ("VendorError: " + ex.getErrorCode());
            	throw new DAORuntimeException("problem inserting consoleMember to database", ex, logger);
          }
          finally{
                	close(dbconn,pstmt, rs);
		}
		// The returned bean holds the first relation read, or stays empty when there is none.
		return groupMember; 
        }


    /**
     * This method adds a CONSOLE to the ConsoleGroup database table.
     */
    public int addConsoleMember(int groupId, int consoleId) {

		// Inserts one CONSOLEGROUP row and returns the update count, 1 for a normal insert; any
		// SQLException becomes DAORuntimeException.
		int result=-1;	
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		
		try{
			dbconn = ConnectionPool.getDBConnection();	
			logger.info(ADD_CONSOLEMEMBER_SQL);
			logger.info(String.valueOf(groupId));
			logger.info(String.valueOf(consoleId));
			
			pstmt = dbconn.prepareStatement(ADD_CONSOLEMEMBER_SQL);
			pstmt.setInt(1, groupId);
			pstmt.setInt(2, consoleId);
			result = pstmt.executeUpdate();
			
			
		}
		catch(SQLException ex){
			logger.error("problem inserting consoleMember to database", ex);
			logger.error("SQLState: " + ex.getSQLState());
			logger.error ("VendorError: " + ex.getErrorCode());
			throw new DAORuntimeException("problem inserting consoleMember to database", ex, logger);	
          }
          finally {
		    	close(dbconn,pstmt, rs);
		}
		return result; 
        }

    /**
     * This method adds a DEVICE to the DeviceGroup database table.
     */
    public int addDeviceMember(int groupId, int csId) {

	   	// Inserts one DEVICEGROUP row; groupid is bound first here because ADD_DEVICEMEMBER_SQL
	   	// lists groupid before csid.
	   	int result=-1; 
	   	Connection dbconn = null;
	   	ResultSet rs = null;
	   	PreparedStatement pstmt = null;
	
	   	try{
			dbconn = ConnectionPool.getDBConnection();	
	    		logger.info("ADD_DEVICEMEMBER_SQL="+ADD_DEVICEMEMBER_SQL);
			logger.info("csid="+csId);
			logger.info("groupid="+groupId);
			pstmt = dbconn.prepareStatement(ADD_DEVICEMEMBER_SQL);
			pstmt.setInt(1, groupId);
			pstmt.setInt(2, csId);
			result = pstmt.executeUpdate();
	    	}
	    	catch(SQLException ex){
            	logger.error("problem inserting deviceMember to database", ex);
            	logger.error("SQLState: " + ex.getSQLState());
            	logger.error ("VendorError: " + ex.getErrorCode());
            	throw new DAORuntimeException("problem inserting deviceMember to database", ex, logger);
		}
          	finally {
            	close(dbconn,pstmt, rs);
		}
		return result;
	}

     /**
     * This method returns a list with all the group types (for group maintenance).
     */
    public List<String> loadSelectGroupType() {
		
		// Lists each distinct grouptype found in GROUPS, sorted, taking rows of any status into
		// account.
		ArrayList<String> arrayGroupTypes = new ArrayList<String>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(LOAD_ALL_GROUPTYPES);
			rs = pstmt.executeQuery();
		
			while(rs.next()) {
				arrayGroupTypes.add(rs.getString("grouptype"));
			}
		}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding groups type from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		return arrayGroupTypes;
    }


    /**
     * This method loads the select box for group maintenance.
     */
    public List<Group> loadSelectGroup() {

		// Fills id, name and timestamp of the non-deleted UserDefined groups, ordered by name.
		Group group = null;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		List<Group> arrayGroups = new ArrayList<Group>();
	
		try{
	    	dbconn = ConnectionPool.getDBConnection();	
	    	pstmt = dbconn.prepareStatement(LOAD_SELECT_GROUP_SQL);
	    	rs = pstmt.executeQuery();
    	
	    	while(rs.next()){
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setTimestamp(rs.getTimestamp("ts"));
	    		arrayGroups.add(group);
	    	}
		}
	    catch(SQLException ex){
			logger.error("problem finding groups with rank='UserDefined'", ex);
			throw new DAORuntimeException("problem finding groups with rank='UserDefined'", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		return arrayGroups;
    }

    /**
     * This method will find the id of the default group id for a given groupType.
     * @param groupType the group type
     * @return the default group id
     */
	public int getDefaultGroupId(String groupType) {
		
		// Does the same lookup as findDefaultGroupId but without the -1 fallback: when no row
		// exists, reading column 1 with the cursor past the end makes JDBC throw SQLException,
		// which becomes DAORuntimeException.
		Connection dbconn = null;
		ResultSet rs      = null;
		PreparedStatement pstmt = null;
		
		try{
		    dbconn = ConnectionPool.getDBConnection();	
		    pstmt = dbconn.prepareStatement(FIND_DEFAULT_GROUP);
		    pstmt.setString(1,groupType);
		    rs = pstmt.executeQuery();
		    rs.next();
		    // Returning inside the try still runs the finally block, so the connection is released
		    // after the value is read.
		    return rs.getInt(1);
		}
		catch(SQLException ex){
			logger.error("problem finding the default group for group type '"+groupType+" from database", ex);
			throw new DAORuntimeException("problem finding the default group for group type '"+groupType+" from database", ex, logger);	
		}
	    finally{
		close(dbconn,pstmt, rs);
	    }
	}

    /**
     * This method will create default group relations depending on the group type of the Autogroup parameter
     * @param autoGroup the auto group
     */
	public void createDefaultRelations(Group autoGroup)
	{
		// Only Auto-rank groups get default relations; any other rank returns before a connection
		// is taken, which is why create can call this for every group.
		logger.info("Method: createDefaultRelations "+
			"autoGroup.getGroupId()="+autoGroup.getGroupId());
		logger.info("Autogroup.rank()="+autoGroup.getRank());
		if (!("Auto".equals(autoGroup.getRank()))) {
			logger.info("Group with groupid=" + autoGroup.getGroupId() + " is not an AutoGroup!");
			return;
		}
		
		Connection dbconn = null;
		PreparedStatement pstmt = null;		
		// The device insert is the fallback for any type other than Console or User.
		String query = DEVICE_DEFAULT_RELATIONS_SQL;
		if ("Console".equals(autoGroup.getGroupType())) {
			query = CONSOLE_DEFAULT_RELATIONS_SQL;
		} else if ("User".equals(autoGroup.getGroupType())) {
			query = USER_DEFAULT_RELATIONS_SQL;
		}
		
		// Looked up before this method takes its own connection; a -1 from findDefaultGroupId is
		// bound as is in the second insert.
		int defaultGroupdId = findDefaultGroupId(autoGroup.getGroupType());
		
		try{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(query);
			
			logger.info("query="+query); 
			logger.info("memberId="+autoGroup.getMemberId());
			logger.info("groupid="+autoGroup.getGroupId());
			// The one prepared statement runs twice: first linking the member to its auto group,
			// then to the type's Default group. Example: member 12, auto group 40 and Default
			// group 2 give rows (12,40) and (12,2).
			pstmt.setInt(1,autoGroup.getMemberId());
			pstmt.setInt(2,autoGroup.getGroupId());
			pstmt.executeUpdate();
			
			logger.info("query="+query); 
			logger.info("memberId="+autoGroup.getMemberId());
			logger.info("groupid="+defaultGroupdId);
			pstmt.setInt(1,autoGroup.getMemberId());
			pstmt.setInt(2,defaultGroupdId);
			pstmt.executeUpdate();
			
		}
		catch(SQLException ex){
			logger.error("problem finding the default group for group type '"+
				autoGroup.getGroupType()+" from database", ex);
			throw new DAORuntimeException("problem finding the default group for group type '"+
				autoGroup.getGroupType()+" from database", ex, logger);	
		}
		finally{
		    close(dbconn,pstmt,null);
		}
		logger.info("Method: createDefaultRelations finished");
		
	}
	
	/**
     * This method finds out the auto group id for a given user
     * @param userId the id of the user
     * @return the id of the auto group
     */
	public int getAutoGroupIdForUser(int userId) {
		
		// Returns the first non-deleted Auto group linked to the non-deleted user; with no such
		// row, reading column 1 past the end throws SQLException, which becomes
		// DAORuntimeException.
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		
		try {
            
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(FIND_AUTO_GROUP_ID_FOR_USER);
            pstmt.setInt(1,userId);
            rs = pstmt.executeQuery();
            rs.next();
            return rs.getInt(1);
            
		} catch (SQLException ex) {
          logger.error("problem finding the auto group for user id '"+userId+
							" from database", ex);
          throw new DAORuntimeException("problem finding the auto group for user id '"+
        		  userId+" from database", ex, logger);	
		} finally {
            close(dbconn, pstmt, rs);
		}
	}

	/**
     * This method finds out the auto group id for a given console
     * @param consoleId the id of the console
     * @return the id of the auto group
     */
	public int getAutoGroupIdForConsole(int consoleId) {
		
		// Console counterpart of getAutoGroupIdForUser, joining CONSOLE and CONSOLEGROUP; a miss
		// ends in DAORuntimeException the same way.
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		
		try {
            
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(FIND_AUTO_GROUP_ID_FOR_CONSOLE);
            pstmt.setInt(1,consoleId);
            rs = pstmt.executeQuery();
            rs.next();
            return rs.getInt(1);
            
		} catch (SQLException ex) {
          logger.error("problem finding the auto group for console id '"+consoleId+
							" from database", ex);
          throw new DAORuntimeException("problem finding the auto group for console id '"+
        		  consoleId+" from database", ex, logger);	
		} finally {
            close(dbconn, pstmt, rs);
		}
	}
    
	/**
	 * Device counterpart of getAutoGroupIdForUser, joining CONSOLESERVER and DEVICEGROUP by csid;
	 * a miss ends in DAORuntimeException the same way.
	 */
	public int getAutoGroupIdForDevice(int csId) {
		
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		
		try {
            
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(FIND_AUTO_GROUP_ID_FOR_DEVICE);
            pstmt.setInt(1,csId);
            rs = pstmt.executeQuery();
            rs.next();
            return rs.getInt(1);
            
		} catch (SQLException ex) {
          logger.error("problem finding the auto group for cs id '"+csId+
							" from database", ex);
          throw new DAORuntimeException("problem finding the auto group for cs id '"+
        		  csId+" from database", ex, logger);	
		} finally {
            close(dbconn, pstmt, rs);
		}
	}
    
    /**
     * This method will find the user groups of a given rank that have ACLs
     * on the groups of a console.
     */
    public Vector<Group> findMyAclsByConsoleIdGroupRank(int consoleId, String groupRank) {
	
	// Each bean holds only the user group's id, taken from ACL.usergroupid, and its name; rows
	// come sorted by group name.
	Vector<Group> groups = new Vector<Group>();
		
	Connection dbconn = null;
	PreparedStatement pstmt = null;
	ResultSet rs = null;
		
	Group group = new Group();
		
	try{
            dbconn = ConnectionPool.getDBConnection();	
            pstmt = dbconn.prepareStatement(FIND_ACL_BY_CONSOLEID_GROUP_RANK_SQL);
            pstmt.setInt(1,consoleId);
            pstmt.setString(2,groupRank);
            logger.info("FIND_ACL_BY_CONSOLEID_GROUP_RANK_SQL="+FIND_ACL_BY_CONSOLEID_GROUP_RANK_SQL);
            logger.info("consoleId="+consoleId);
            logger.info("groupRank="+groupRank);
            rs = pstmt.executeQuery();
            while(rs.next()) {
                group = new Group();
                group.setGroupId(rs.getInt("usergroupid"));
                group.setName(rs.getString("name"));
                groups.add(group);
            }
	}
	catch(SQLException ex){
            logger.error("problem finding Acls from database", ex);
            throw new DAORuntimeException("problem finding Acls from database", ex, logger);
	}
	finally {
    	    close(dbconn,pstmt,rs);	
	}
	    
	logger.info("done with findAclsByUserIdAndConsoleId, size= "+groups.size());
	return groups;
    }
	


	   /**
	    * Maps name, id, type, description, status, level and rank from the current row; ts is not
	    * read, so the bean carries no timestamp.
	    */
	   private Group newGroup(ResultSet rs) throws SQLException {

			Group group = new Group();
			
			group.setName(rs.getString("name"));
			group.setGroupId(rs.getInt("groupid"));
			group.setGroupType(rs.getString("grouptype"));
			group.setDescription(rs.getString("description"));
			group.setStatus(rs.getString("status"));
			group.setLevel(rs.getInt("level"));
			group.setRank(rs.getString("rank"));
			
			return group;
	}

	/**
	 * Searches non-deleted, non-Auto groups whose name contains the text, with the same % wrapping
	 * as findGroupsByGroupTypeAndSearch. Level is not read. On SQLException the stack trace is
	 * printed and the rows gathered so far are returned instead of an exception.
	 */
	public Group[] findGroupsBySearchName(String searchName) {	
		Vector<Group> v = new Vector<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		Group group = new Group();
		String searchStr = "%"+searchName+"%";
		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(FIND_GROUPS_BY_SEARCHNAME);
			
			pstmt.setString(1, "Deleted");
			pstmt.setString(2, searchStr);
			pstmt.setString(3, "Auto");
			
			rs = pstmt.executeQuery();

			while(rs.next()){
				group = new Group();
				group.setGroupId(rs.getInt("groupid"));
	    		group.setName(rs.getString("name"));
	    		group.setDescription(rs.getString("description"));
	    		group.setStatus(rs.getString("status"));
	    		group.setGroupType(rs.getString("grouptype"));
	    		group.setRank(rs.getString("rank"));
	    		group.setTimestamp(rs.getTimestamp("ts"));
	    		v.add(group);
			}
			
		}catch(SQLException e){
			e.printStackTrace();
		}finally{
		    close(dbconn,pstmt, rs);	
		}
		Group[] groups = new Group[v.size()];
		v.copyInto(groups);
		return groups;	
	}
	
	/**
     * This method deletes a group from the Group database table.
     */
    public int delete(Group group) {

	// Removes the GROUPS row itself, unlike remove, which only sets status; link rows are not
	// touched here, and the returned count is 0 when the id does not exist.
	int result=-1;
	Connection dbconn = null;
	PreparedStatement pstmt = null;
		
	try{
		
	    dbconn = ConnectionPool.getDBConnection();
	    pstmt = dbconn.prepareStatement(DELETE_GROUP_SQL);
	    pstmt.setInt(1, group.getGroupId() );
	    result = pstmt.executeUpdate();
	}
	    catch(SQLException ex){
		logger.error("problem deleting group from database", ex);
		throw new DAORuntimeException("problem deleting group from database", ex, logger);
	    }
	    finally {
    	    close(dbconn,pstmt,null);
	    }
	logger.info("deleted group "+ group.getName());
	return result;
    }
    
	/**
	 * Supplies this class's logger to the base class through its protected hook.
	 */
	@Override
	protected Logger getLogger() {
		return logger;
	}
	
	 /**
	  * Builds the statement as plain text: userId is an int so only digits enter it, and orderBy
	  * passes the same word, space, comma and dot check used by findAllGroups(String, boolean)
	  * before being appended.
	  */
	 public Group[] findAllGroups(int userId, String orderBy, boolean ascending) {

	    Vector<Group> groups = new Vector<Group>();
	    Connection dbconn = null;
	    ResultSet rs = null;
	    Statement stmt = null;
	    Group group = null;
	    // orderBy is put into the SQL text, so only column lists are accepted
	    if (orderBy != null && !orderBy.matches("[\\w ,.]*")) {
		throw new DAORuntimeException("invalid order by columns", logger);
	    }
        // Sorting by grouptype is made byte-wise with MySQL's BINARY, so "grouptype" becomes
        // "ORDER BY  binary grouptype" and upper and lower case no longer compare equal.
        if(orderBy.equals("grouptype"))
            orderBy = " binary " + orderBy;
	    String sql = "SELECT groupid, name, description, status, level, rank, grouptype, ts FROM GROUPS "
                + "WHERE status != 'Deleted' AND rank!='Auto' AND "
                + "( (grouptype in ('Console', 'Device')) OR (grouptype = 'User' AND EXISTS "
                + "(SELECT 'x' FROM USERGROUP WHERE USERGROUP.groupid = GROUPS.groupid AND USERGROUP.userid = "
                + userId + ") ) ) ORDER BY " + orderBy;
	    // DESC is appended only for a descending sort; ascending relies on the SQL default.
	    if (!ascending) {
		sql = sql + " DESC";
	    }
                
	    try{
		dbconn = ConnectionPool.getDBConnection();
		stmt = dbconn.createStatement();
		rs = stmt.executeQuery(sql);
		while(rs.next()) {	    
			group = new Group();
		    group.setGroupId(rs.getInt("groupid"));
		    group.setName(rs.getString("name"));
		    group.setDescription(rs.getString("description"));
		    group.setStatus(rs.getString("status"));
		    group.setLevel(rs.getInt("level"));
		    group.setRank(rs.getString("rank"));
		    group.setGroupType(rs.getString("grouptype"));
		    group.setTimestamp(rs.getTimestamp("ts"));
		    groups.add(group);	    
		}
	    }
	    catch(SQLException ex){
		throw new DAORuntimeException("problem finding groups from database", ex, logger);
	    }
	    finally {
		close(dbconn,stmt,rs);
	    }
	    return groups.toArray(new Group[0]);
    }

    /**
     * This method returns a list with all the groups associated with a user account through the ACL objects.
     */
    public List<Group> findGroupsByUserACL(int userId, String orderBy, boolean ascending) {
	
		// Sorted variant of findGroupsByUserACL; the user id fills the first placeholder and the
		// order text fills the placeholder after ORDER BY vw.
		List<Group> groups = new ArrayList<Group>();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;

		try{
			dbconn = ConnectionPool.getDBConnection();	
			pstmt = dbconn.prepareStatement(FIND_GROUPS_BY_USER_ACL_ORDERBY_ASCENDING);
			pstmt.setInt(1, userId);
            // For an ascending sort " ASC" is appended before binding, so "name" becomes "name
            // ASC"; for a descending sort the text is bound as given.
            if(ascending) {
                orderBy = orderBy + " ASC";
            }
            pstmt.setString(2, orderBy);
			
			rs = pstmt.executeQuery();
			while(rs.next()) {
				Group group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setName(rs.getString("name"));
				group.setDescription(rs.getString("description"));
				group.setStatus(rs.getString("status"));
				group.setLevel(rs.getInt("level"));
				group.setRank(rs.getString("rank"));
				group.setGroupType(rs.getString("grouptype"));
				groups.add(group);
			}
		}
	    catch(SQLException ex){
			throw new DAORuntimeException("problem finding groups from database", ex, logger);
		}
		finally{
		    close(dbconn,pstmt, rs);
		}
		
		return groups;
    }
	
}
