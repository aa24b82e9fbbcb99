/*
 * Stores and queries NOTIFYLIST rows, each of which pairs a target group (linked to consoles
 * through CONSOLEGROUP) with a user group that should be notified about it. Every data method
 * takes a connection from ConnectionPool, runs one prepared statement (repeatedly for array
 * inputs), maps the rows into Notify objects, Group objects or Integer ids, and releases
 * everything through the inherited close in a finally block. An SQLException is rethrown as
 * DAORuntimeException. findNotifiesByTargetGroupId feeds each id it finds into the private load,
 * which runs a wider join to fill in user and console names. One shared instance is handed out by
 * getInstance.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.Notify;
import com.telmedex.utils.database.SQLBuilder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class NotifyDAO extends DataSourceBaseDAO {
	
	private static final Logger log = Logger.getLogger(NotifyDAO.class);
	
	private static NotifyDAO instance = null;
	/**
	 * Inserts a single link; create binds the target group at index 1 and one user group id, as a
	 * string, at index 2.
	 */
	private static String INSERT_NOTIFYLIST_SQL ="INSERT INTO NOTIFYLIST (targetgroupid, usergroupid" +
		") VALUES (?,?)";

	/**
	 * Joins the notify row to a console of its target group and a member of its user group,
	 * keeping only groups of type 'User'; LIMIT 1 means load sees at most one such combination,
	 * and a notify row with no matching console or user yields no row at all.
	 */
	private static String LOAD_NOTIFYLIST_SQL = 
		"SELECT * FROM "+
		" CONSOLE, USERS, NOTIFYLIST,GROUPS,USERGROUP,CONSOLEGROUP "+
		" WHERE "+
		" notifylistid=?"+
		" AND CONSOLE.consoleid = CONSOLEGROUP.consoleid "+
		" AND CONSOLEGROUP.groupid=NOTIFYLIST.targetgroupid "+
		" AND USERS.userid = USERGROUP.userid "+
		" AND USERGROUP.groupid = NOTIFYLIST.usergroupid "+
		" AND GROUPS.groupid = USERGROUP.groupid "+
		" AND GROUPS.grouptype='User' "+
		" LIMIT 1";
	private static String REMOVE_BY_GROUP_ID_SQL = "DELETE FROM NOTIFYLIST" + " WHERE usergroupid=?";
	private static String REMOVE_BY_TARGETGROUPID_SQL = "DELETE FROM NOTIFYLIST" + " WHERE targetgroupid=?";
	private static String FIND_BY_TARGETGROUPID_SQL = "SELECT * FROM NOTIFYLIST" + " WHERE NOTIFYLIST.targetgroupid=?";
	/**
	 * The {0} slot is where the rank list goes. Groups marked 'Deleted' are dropped, GROUP BY
	 * leaves one row per user group, and results are ordered by rank and then name.
	 */
	private static String FIND_NOTIFYLIST_BY_TARGETGROUPID_SQL_RANKS  = 
			"SELECT NOTIFYLIST.usergroupid, GROUPS.name, GROUPS.rank FROM NOTIFYLIST, GROUPS WHERE NOTIFYLIST.usergroupid = GROUPS.groupid " +
			"AND NOTIFYLIST.targetgroupid= ? AND GROUPS.rank in ({0}) " +
			"AND GROUPS.status!='Deleted' GROUP BY NOTIFYLIST.usergroupid ORDER BY GROUPS.rank,GROUPS.name"; 

	
	/**
	 * Same listing as the rank version but with no rank or status filter.
	 */
	private static String FIND_NOTIFYLIST_BY_TARGETGROUPID_SQL  = 
			"SELECT  NOTIFYLIST.usergroupid, GROUPS.name  FROM NOTIFYLIST,GROUPS " +
			" WHERE  NOTIFYLIST.usergroupid = GROUPS.groupid " +
			"AND NOTIFYLIST.targetgroupid= ? " +
			" GROUP BY NOTIFYLIST.usergroupid " + 
			" ORDER BY GROUPS.rank,GROUPS.name "; 

	private static final String DELETE_NOTIFY_BY_TARGETGROUPID_GROUPS_SQL = 
	 "DELETE FROM NOTIFYLIST "+
    " WHERE "+
    " NOTIFYLIST.targetgroupid=?"+
    " AND "+
    " NOTIFYLIST.usergroupid=?";
	
	/**
	 * A user group qualifies only when both it and the target group have status 'Enable'.
	 */
	private static final String FIND_USER_GROUPS_TO_NOTIFY =
		"SELECT n.usergroupid " +
		"from NOTIFYLIST n, GROUPS cg, GROUPS ug " +
		"where cg.status = 'Enable' " +
		"and cg.groupid = n.targetgroupid " +
		"and ug.status = 'Enable' " +
		"and ug.groupid = n.usergroupid " +
		"and cg.groupid = ? ";
	
	/**
	 * Grouping on both columns collapses duplicate links, so each target group id appears once.
	 */
	private static String FIND_TARGETGROUPID_BY_USERGROUPID_SQL  = 
		"SELECT targetgroupid from NOTIFYLIST where usergroupid=? group by targetgroupid,usergroupid";
	private static String FIND_USERGROUPIDS_BY_TARGETGROUPID_SQL  = 
		"SELECT usergroupid from NOTIFYLIST where targetgroupid=? group by targetgroupid,usergroupid";	
		
	private NotifyDAO(){ 
		
	}

	/**
	 * Lazily creates the shared instance on the first call and returns that same object
	 * afterwards.
	 */
	public static NotifyDAO getInstance() {
		if (instance == null){
			instance = new NotifyDAO();
		}
		return instance;
	}
	
	/**
	 * 	 
	 * @throws DAORuntimeException
	 */
	public int create(int targetGroupId, String[] groups )  {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int result=0;
		log.info("groups.length="+groups.length);
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_NOTIFYLIST_SQL);
			// One prepared statement is reused for every entry; only its parameters change between
			// executions.
			for (int i=0;i<groups.length;i++){
				if(Integer.parseInt(groups[i])>0){
					log.info("INSERT_NOTIFYLIST_SQL=" + INSERT_NOTIFYLIST_SQL);
					log.info("targetGroupId="+targetGroupId);
					log.info("groups[i]="+groups[i]);
					pstmt.setInt(1,targetGroupId);
					pstmt.setString(2, groups[i]);
					result += pstmt.executeUpdate();
				}		
			}

		} catch (SQLException ex) {
			throw new DAORuntimeException("problem inserting Notify to database", ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		return result;		
	}
	
	/**
	 * Deletes the link between targetGroupId and each given group, one delete per group. result is
	 * overwritten on every pass, so it holds the count from the last group only, and it stays -1
	 * when groups is empty.
	 */
	public int removeByConsoleIdAndGroups(String targetGroupId, Group[] groups){
		log.info(" Method removeByConsoleIdAndGroupRank() ");
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		int result=-1;
		Group group=new Group();

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(DELETE_NOTIFY_BY_TARGETGROUPID_GROUPS_SQL);
			for(int i=0;i<groups.length;i++) {
				group=groups[i];
				pstmt.setString(1,targetGroupId);
				pstmt.setInt(2,group.getGroupId());
				log.info("DELETE_NOTIFY_BY_TARGETGROUPID_GROUPS_SQL=\n"+DELETE_NOTIFY_BY_TARGETGROUPID_GROUPS_SQL);
				log.info("targetGroupId="+targetGroupId);
				log.info("group.getGroupId()="+group.getGroupId());
				result= pstmt.executeUpdate();
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("removeByConsoleIdAndGroupRank-problem deleting Acls from database", ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("removeByConsoleIdAndGroupRank acl targetGroupId="+targetGroupId);
		return result;

	}	

	/**
	 * Returns null when the join finds no row. The id set on the Notify comes from parsing the
	 * notifyId argument, not from the result set.
	 */
	private Notify load(String notifyId) {
		Notify notify = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_NOTIFYLIST_SQL);
			pstmt.setString(1, notifyId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				notify = new Notify();
				notify.setNotifyId(Integer.parseInt(notifyId));
				notify.setUserGroupId(rs.getInt("usergroupid"));
				notify.setUserName(rs.getString("username"));
				System.out.println("notifyid = "+rs.getInt("notifylistid"));
				notify.setTargetGroupId(rs.getInt("targetGroupId"));
				notify.setConsoleName(rs.getString("consolename"));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding Notify from database Notifyname= " + notifyId, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return notify;
	}

	/**
	 * Removes every link in which the given group is the user group.
	 */
	public void removeByUserGroupId(String userGroupId) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_BY_GROUP_ID_SQL);
			pstmt.setString(1, userGroupId);
			pstmt.execute();			
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem deleting Notifys from database", ex);
		} finally {
			close(dbconn, pstmt, null);
		}		
	}
	
	/**
	 * Removes every link in which the given group is the target group.
	 */
	public void removeByTargetGroupId(String targetgroupid) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_BY_TARGETGROUPID_SQL);
			pstmt.setString(1, targetgroupid);
			pstmt.execute();			
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem deleting Notifys from database", ex);
		} finally {
			close(dbconn, pstmt, null);
		}		
	}	
	
	/**
	 * 
	 * finds the notify id and adds to the array 
	 *
	 */
	public Notify[] findNotifiesByTargetGroupId(int targetGroupId) {
		Vector notifys = new Vector();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			/* Find the listing of the notify list ids */
			pstmt = dbconn.prepareStatement(FIND_BY_TARGETGROUPID_SQL);
			pstmt.setInt(1, targetGroupId);
						
			rs = pstmt.executeQuery();
			while (rs.next()) {
				String notifyId = Integer.toString(rs.getInt("notifylistid"));
				// Each load call takes its own pooled connection while this method's connection
				// and result set are still open. Rows for which load returns null are left out of
				// the array.
				Notify notify = load(notifyId);
				if (notify != null) {
					notifys.addElement(notify);
				}
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding Notifys from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		Notify[] notifyArray = new Notify[notifys.size()];
		notifys.copyInto(notifyArray);
		return notifyArray;
	}
	
	/**
	 * Collects the distinct user group ids linked to any of the source groups. Duplicates across
	 * source groups collapse in the HashSet, so the array order is unspecified, and an empty input
	 * gives an empty array.
	 */
	public Integer[] findUserGroupsToNotify(Group[] sourceGroups) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		HashSet set = new HashSet();
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_USER_GROUPS_TO_NOTIFY);
			for (int i = 0; i < sourceGroups.length; i++) {
				pstmt.setInt(1, sourceGroups[i].getGroupId());
				// Each source group runs a fresh query on the same statement, and its result set
				// is closed before the next one is opened.
				rs = pstmt.executeQuery();
				while (rs.next()){
					set.add(new Integer(rs.getInt(1)));
				}
				rs.close();
			}
			return (Integer[])set.toArray(new Integer[set.size()]);
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding Notifys from database for a group of consoles", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
	}

	/**
	 * Returns a Vector of Group objects carrying only id and name, in the rank and name order set
	 * by the SQL.
	 */
	public Vector findMyNotifyListsByTargetGroupId( int targetgroupid) {
		Vector notifys = new Vector();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Group group=new Group();
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_NOTIFYLIST_BY_TARGETGROUPID_SQL);
			pstmt.setInt(1, targetgroupid);
			log.info("FIND_NOTIFYLIST_BY_TARGETGROUPID_SQL="+FIND_NOTIFYLIST_BY_TARGETGROUPID_SQL);
			log.info("targetgroupid="+targetgroupid)	;		
			rs = pstmt.executeQuery();
			while (rs.next()) {
				group=new Group();
				group.setGroupId(rs.getInt("usergroupid"));
				group.setName(rs.getString("name"));
					notifys.add(group);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding Notifys from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return notifys;
	}
	
	/**
	 * Reads the columns by position (id, name, rank) to match the select list of the rank query.
	 */
	public Vector findMyNotifyListsByTargetGroupIdRank( int targetgroupid, String[] ranks) {
		Vector notifys = new Vector();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Group group=new Group();
		try {
			SQLBuilder builder = new SQLBuilder(FIND_NOTIFYLIST_BY_TARGETGROUPID_SQL_RANKS);
			// The statement text is taken from the builder only after the rank list has been
			// added. Only the target group id is then bound, at index 1.
			builder.addInClauseParameter( ranks );
	
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(builder.getStatement());
			pstmt.setInt(1, targetgroupid);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				group=new Group();
				group.setGroupId(rs.getInt(1));
				group.setName(rs.getString(2));
				group.setRank(rs.getString(3));
				notifys.add(group);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding Notifys from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return notifys;
	}
	
	/**
	 * The array is built in the finally block after close, from whatever ids were collected. When
	 * the user group has no links the result is an empty array.
	 */
	public Integer[] findTargetIdsByUserGroupId(int userGroupId) {
		Vector ids = new Vector();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Integer[] targetIds = new Integer[0];
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(
						FIND_TARGETGROUPID_BY_USERGROUPID_SQL);
			pstmt.setInt(1, userGroupId);
			
			rs = pstmt.executeQuery();
			while (rs.next()) {
				ids.add(new Integer(rs.getInt("targetgroupid")));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding target_ids from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
			targetIds = new Integer[ids.size()];
			ids.copyInto(targetIds);
		}
		return targetIds;
	}
	
	/**
	 * Mirror of findTargetIdsByUserGroupId: lists the distinct user groups linked to a target
	 * group.
	 */
	public Integer[] findUserGroupIdsByTargetGroupId(int targetGroupId) {
		Vector ids = new Vector();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Integer[] userGroupIds = new Integer[0];
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(
						FIND_USERGROUPIDS_BY_TARGETGROUPID_SQL);
			pstmt.setInt(1, targetGroupId);
			
			rs = pstmt.executeQuery();
			while (rs.next()) {
				ids.add(new Integer(rs.getInt("usergroupid")));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem finding targetgroupids from database", ex);
		} finally {
			close(dbconn, pstmt, rs);
			userGroupIds = new Integer[ids.size()];
			ids.copyInto(userGroupIds);
		}
		return userGroupIds;
	}
	
	protected Logger getLogger(){
		return log;
	}	
}
