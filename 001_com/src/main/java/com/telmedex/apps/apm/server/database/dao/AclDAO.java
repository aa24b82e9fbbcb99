/*
 * Stores and queries the ACL table, where each row grants a user group access to a target group,
 * and answers access questions by joining that table with users, groups, consoles and console
 * servers. Each data method takes a connection from ConnectionPool, prepares one of the SQL
 * constants below, binds its parameters, turns the rows into Strings, Group, User, Acl or integer
 * ids, and releases the result set, statement and connection through the inherited close in a
 * finally block. SQLExceptions are wrapped in the unchecked DAORuntimeException, so callers catch
 * no checked exceptions. Callers get the single instance through getInstance, and the only mutable
 * field is that instance. Two queries carry a {0} placeholder that SQLBuilder turns into an IN
 * list before the statement is prepared.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.InvalidStateException;
import com.telmedex.apps.apm.server.database.Acl;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.utils.database.SQLBuilder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Single DAO for ACL rows; the base class supplies the close(connection, statement, resultSet)
 * helper used by every data method, and getLogger below overrides the base class's logger hook.
 */
public class AclDAO extends DataSourceBaseDAO {

    /**
     * Logger for this class
     */
    private static final Logger logger = Logger.getLogger(AclDAO.class);

    /**
     * Stays null until the first getInstance call and then holds the one object handed to all
     * callers.
     */
    private static AclDAO instance = null;




    /**
     * The column order fixes the bind order: parameter 1 is the user group receiving access and
     * parameter 2 is the group being accessed, which is how create and saveAclGroups fill it.
     */
    private final String INSERT_ACL_SQL = "INSERT INTO ACL (usergroupid, targetgroupid ) VALUES (?,?)";
    private final String DELETE_ACL_BY_TARGETGROUPID_SQL = "DELETE FROM ACL WHERE targetgroupid=?";
    private final String DELETE_ACL_BY_USERGROUPID_SQL = "DELETE FROM ACL WHERE usergroupid=?";
    /**
     * {0} is replaced by SQLBuilder with the ranks list, so only the single ? for targetgroupid is
     * left to bind; DISTINCT collapses a user group that holds several ACL rows to the same
     * target, and rows come out ordered by rank and then by name.
     */
    private final String FIND_GROUPS_BY_TARGETGROUPID_RANK_SQL = "SELECT DISTINCT GROUPS.groupid, GROUPS.name, GROUPS.rank FROM ACL, GROUPS WHERE ACL.usergroupid = GROUPS.groupid AND ACL.targetgroupid = ? AND GROUPS.grouptype = 'User' AND GROUPS.rank in ({0}) AND GROUPS.status != 'Deleted' ORDER BY GROUPS.rank, GROUPS.name";
    /**
     * Admin console check with two paths joined by UNION: access through an ACL on a console group
     * that contains the console, or through an ACL on a device group that contains the console's
     * server. Both branches need an enabled user and enabled groups, and a console and server
     * whose status is Enable or OnDemand; the outer count filters on username then consolename.
     */
    private final String FIND_ACL_BY_ADMINNAME_CONSOLENAME_WITH_NO_DISABLED_GROUPS_SQL = "SELECT count(*) FROM ( SELECT c.consolename, u.username FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERS u, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLESERVER d WHERE u.status = 'Enable' AND ug.userid = u.userid AND gu.groupid = ug.groupid  AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status in ('Enable', 'OnDemand') AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.csid = d.csid  AND d.status in ('Enable', 'OnDemand') UNION SELECT c.consolename,  u.username FROM USERS u, USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, DEVICEGROUP dg, CONSOLESERVER d, CONSOLE c WHERE u.status = 'Enable'  AND ug.userid = u.userid  AND gu.groupid = ug.groupid  AND gu.status = 'Enable'  AND acl.usergroupid = gu.groupid  AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable'  AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status in ('Enable', 'OnDemand') AND c.csid = d.csid AND c.status in ('Enable', 'OnDemand')  ) vw  WHERE vw.username = ? AND vw.consolename = ? ";
    /**
     * Console check for non-admins: only the console-group path of the admin query above, with no
     * device-group branch, so a user reaching a console only through a device group counts 0 here.
     */
    private final String FIND_ACL_BY_USERNAME_CONSOLENAME_WITH_NO_DISABLED_GROUPS_SQL = "SELECT COUNT(*) FROM CONSOLE c,  CONSOLEGROUP cg,  ACL acl,  USERS u,  USERGROUP ug,  GROUPS gc,  GROUPS gu,  CONSOLESERVER d WHERE u.status = 'Enable'   AND ug.userid = u.userid  AND gu.groupid = ug.groupid  AND gu.status = 'Enable'  AND ug.groupid = acl.usergroupid  AND acl.targetgroupid = cg.groupid  AND cg.consoleid = c.consoleid  AND c.status in ('Enable', 'OnDemand') AND cg.groupid = gc.groupid  AND gc.status = 'Enable'  AND c.csid = d.csid   AND d.status in  ('Enable', 'OnDemand') AND u.username = ?  AND c.consolename = ?  ";
    /**
     * Device check that needs the user and both groups in Enable status, then drops servers in
     * Deleted status inside the view and servers in Disable status outside it; the second
     * parameter is matched against the server's csname.
     */
    private final String FIND_ACL_BY_USERNAME_DEVICENAME_WITH_NO_DISABLED_GROUPS_SQL = "SELECT count(*) FROM  (SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.* FROM USERS, USERGROUP, GROUPS gu, ACL, GROUPS gd, DEVICEGROUP, CONSOLESERVER WHERE USERS.status = 'Enable' AND USERGROUP.userid = USERS.userid AND gu.groupid = USERGROUP.groupid AND gu.status = 'Enable' AND ACL.usergroupid = gu.groupid AND gd.groupid = ACL.targetgroupid AND gd.status = 'Enable' AND DEVICEGROUP.groupid = gd.groupid AND CONSOLESERVER.csid = DEVICEGROUP.csid AND CONSOLESERVER.status != 'Deleted' AND CONSOLESERVER.csid NOT IN ( SELECT childid as csid FROM CASCADES AS c JOIN CONSOLESERVER AS cs ON c.childid = cs.csid WHERE cs.type != 6  )) vw WHERE vw.status != 'Disable' AND vw.username = ? AND vw.csname = ?";
    /**
     * Admin console check that only excludes Deleted rows, so Disable users, consoles and servers
     * still count. The first branch walks console-group ACLs and also needs the console to sit in
     * a group of rank Auto (agc); the second branch walks device-group ACLs to consoles in an
     * enabled Auto group and joins each to its non-Auto console groups. Only whether the count is
     * above zero is used.
     */
    private final String FIND_ACL_BY_ADMINNAME_CONSOLENAME_SQL = "SELECT count(*) FROM  ( SELECT DISTINCT CONSOLETYPE.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts, d.ipmi_powerControl, agc.groupid, u.userid, u.username, tcg.groupid as 'targetgroupid', d.type as 'cs.type' FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERS u, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLESERVER d, CONSOLETYPE, CONSOLEGROUP tcg, GROUPS tgc, CONSOLEGROUP atcg, GROUPS agc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status != 'Deleted' AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.csid = d.csid AND c.consoletypeid = CONSOLETYPE.consoletypeid AND d.status != 'Deleted' AND c.consoleid = tcg.consoleid AND tgc.groupid = tcg.groupid AND atcg.consoleid = c.consoleid AND agc.groupid = atcg.groupid AND agc.rank = 'Auto'  UNION SELECT vw.consoletypename, vw.csstatus, vw.csname, vw.consoleid, vw.status, vw.uploadStatus, vw.consolename, vw.csid, vw.port, vw.location, vw.description, vw.machinename, vw.machinetype, vw.ostype, vw.osversion, vw.blade_switch, vw.nnmselectionname, vw.ts, vw.ipmi_powerControl, vw.groupid, vw.userid, vw.username, tcg.groupid as 'targetgroupid',vw.type FROM (SELECT DISTINCT ct.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts,  d.ipmi_powerControl, gc.groupid, u.userid, u.username, gd.groupid as 'targetgroupid', d.type FROM USERS u, USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, DEVICEGROUP dg, CONSOLESERVER d, CONSOLETYPE ct, CONSOLE c, CONSOLEGROUP cg, GROUPS gc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = gu.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND c.csid = d.csid AND c.status != 'Deleted' AND c.consoletypeid = ct.consoletypeid AND cg.consoleid = c.consoleid AND gc.groupid = cg.groupid AND gc.status = 'Enable' AND gc.rank = 'Auto' ) vw, CONSOLEGROUP tcg, GROUPS tgc WHERE tcg.consoleid = vw.consoleid AND tgc.groupid = tcg.groupid AND tgc.rank != 'Auto' ) vw WHERE vw.username = ? AND vw.consolename = ?";
    /**
     * Non-admin counterpart of the query above: only the console-group branch, with the same
     * Auto-rank membership requirement and the same Deleted-only status filters.
     */
    private final String FIND_ACL_BY_USERNAME_CONSOLENAME_SQL = "SELECT count(*) FROM  ( SELECT DISTINCT CONSOLETYPE.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts, d.ipmi_powerControl, agc.groupid, u.userid, u.username, tcg.groupid as 'targetgroupid', d.type as 'cs.type' FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERS u, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLESERVER d, CONSOLETYPE, CONSOLEGROUP tcg, GROUPS tgc, CONSOLEGROUP atcg, GROUPS agc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status != 'Deleted' AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.csid = d.csid AND c.consoletypeid = CONSOLETYPE.consoletypeid AND d.status != 'Deleted' AND c.consoleid = tcg.consoleid AND tgc.groupid = tcg.groupid AND atcg.consoleid = c.consoleid AND agc.groupid = atcg.groupid AND agc.rank = 'Auto'  ) vw WHERE vw.username = ? AND vw.consolename = ?";
    /**
     * Device check like the one with no disabled groups, except that users, groups and servers are
     * excluded only when Deleted, so Disable entries still grant access.
     */
    private final String FIND_ACL_BY_USERNAME_DEVICENAME_SQL = "SELECT count(*) FROM  (SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.* FROM USERS, USERGROUP, GROUPS gu, ACL, GROUPS gd, DEVICEGROUP, CONSOLESERVER WHERE USERS.status != 'Deleted' AND USERGROUP.userid = USERS.userid AND gu.groupid = USERGROUP.groupid AND gu.status != 'Deleted' AND ACL.usergroupid = gu.groupid AND gd.groupid = ACL.targetgroupid AND gd.status != 'Deleted' AND DEVICEGROUP.groupid = gd.groupid AND CONSOLESERVER.csid = DEVICEGROUP.csid AND CONSOLESERVER.status != 'Deleted' AND CONSOLESERVER.csid NOT IN ( SELECT childid as csid FROM CASCADES AS c JOIN CONSOLESERVER AS cs ON c.childid = cs.csid WHERE cs.type != 6  )) vw WHERE vw.username = ? AND vw.csname = ?";
    /**
     * Despite the constant's name, it binds one parameter, a user id, and deletes every ACL row
     * whose user group is a User-type group of rank Auto that the user belongs to; it uses the
     * multi-table DELETE ... USING form.
     */
    private final String DELETE_ACL_BY_USERNAME_CONSOLENAME_ACTIONNAME_SQL = "DELETE FROM ACL  USING ACL, USERS, USERGROUP, GROUPS  WHERE  ACL.usergroupid = USERGROUP.groupid  AND USERS.userid = USERGROUP.userid  AND USERGROUP.groupid = GROUPS.groupid  AND GROUPS.rank = 'Auto'  AND GROUPS.grouptype = 'User'  AND USERS.userid = ?";
    /**
     * Deletes the rows for one exact pairing; the target is bound first and the user group second.
     */
    private final static String DELETE_ACL_BY_TARGETGROUPID_USERGROUPID_ACTIONID_SQL = " DELETE FROM ACL  WHERE ACL.targetgroupid = ?  AND ACL.usergroupid = ? ";
    /**
     * GROUP BY groupid yields one row per target group even when several ACL rows point at it;
     * results are sorted by name.
     */
    private static String FIND_TARGETGROUPS_BY_USERGROUPID_RANK_TYPE = " SELECT  GROUPS.groupid, GROUPS.name, GROUPS.rank, GROUPS.grouptype  FROM ACL, GROUPS  WHERE  ACL.usergroupid = ?  AND ACL.targetgroupid=GROUPS.groupid  AND GROUPS.rank = ?  AND GROUPS.grouptype = ?  AND GROUPS.status!='Deleted'  GROUP BY GROUPS.groupid  ORDER BY GROUPS.name ";
    /**
     * No DISTINCT, so a user group is listed once for each enabled group of the console that
     * grants it access.
     */
    private static String FIND_ACL_USERGROUP_BY_CONSOLEID = "SELECT ACL.usergroupid FROM GROUPS, ACL, CONSOLEGROUP WHERE CONSOLEGROUP.consoleid=? AND CONSOLEGROUP.groupid=GROUPS.groupid AND GROUPS.groupid=ACL.targetgroupid AND GROUPS.status='Enable'";
    /**
     * Grouping on both ids collapses duplicate ACL rows for the same pair into one target id.
     */
    private static String FIND_TARGETGROUPID_BY_USERGROUPID_SQL = "SELECT targetgroupid FROM ACL WHERE usergroupid=? GROUP BY targetgroupid,usergroupid";
    /**
     * Mirror of the query above: distinct user group ids granted the given target.
     */
    private static String FIND_USERGROUPIDS_BY_TARGETGROUPID_SQL = "SELECT usergroupid FROM ACL WHERE targetgroupid=? GROUP BY targetgroupid,usergroupid";

    /**
     * Column 1 is the name of a non-Auto console group holding the console and column 2 the name
     * of a user group granted it; rows are sorted by both.
     */
    private static final String FIND_ALLOWED_USERS_VIA_CONSOLE_GROUPS = "SELECT distinct g.name, tg.name  FROM CONSOLEGROUP cg, GROUPS g, ACL acl, GROUPS tg WHERE cg.consoleid = ?  AND cg.groupid = g.groupid  AND g.rank != 'Auto'  AND acl.targetgroupid = g.groupid  AND g.status != 'Deleted'  AND tg.status != 'Deleted'  AND acl.usergroupid = tg.groupid  ORDER BY 1,2";
    /**
     * {0} becomes the device group id list, so the statement has no ? parameters; column 1 is the
     * device group name and column 2 the user group name.
     */
    private static final String FIND_ALLOWED_USERS_VIA_DEVICE_GROUPS = "SELECT distinct g.name, tg.name FROM GROUPS g, ACL acl, GROUPS tg WHERE g.groupid in ({0}) AND g.rank != 'Auto' AND g.status != 'Deleted' AND acl.targetgroupid = g.groupid AND tg.groupid = acl.usergroupid AND tg.status != 'Deleted' ORDER BY 1,2";
    /**
     * Here column 1 is the user's own non-Auto group and column 2 the target group of the
     * requested type, the reverse of the two queries above.
     */
    private static final String FIND_ACCESSIBLE_CONSOLES_VIA_USER_GROUPS = "SELECT DISTINCT g.name, tg.name FROM USERGROUP ug, GROUPS g, ACL acl, GROUPS tg WHERE ug.userid = ? AND ug.groupid = g.groupid AND g.status != 'Deleted' AND tg.status != 'Deleted' AND g.rank != 'Auto' AND acl.usergroupid = g.groupid AND acl.targetgroupid = tg.groupid AND tg.grouptype = ? ORDER BY 1,2";
    /**
     * Finds users who reach any console group sharing a console with the given group, or any
     * device group sharing a server with it, through an ACL on one of those sibling groups. The
     * groupid column carries the group being asked about, UNION removes identical rows, and
     * USERS.* provides the column names read in findUsersAndIndirectUsersByGroupId.
     */
    private final String FIND_USERS_AND_INDIRECT_USERS_BY_GROUP_ID_SQL ="SELECT * FROM ( SELECT USERS.*, cg.groupid groupid FROM CONSOLEGROUP cg, CONSOLEGROUP tcg, GROUPS tg, ACL, USERGROUP, USERS WHERE tcg.consoleid = cg.consoleid AND tg.groupid = tcg.groupid AND tg.status != 'Deleted' AND ACL.targetgroupid = tg.groupid AND USERGROUP.groupid = ACL.usergroupid AND USERS.userid = USERGROUP.userid AND USERS.status != 'Deleted' UNION SELECT USERS.*, dg.groupid groupid FROM DEVICEGROUP dg, DEVICEGROUP tdg, GROUPS tg, ACL, USERGROUP, USERS WHERE tdg.csid = dg.csid AND tg.groupid = tdg.groupid AND tg.status != 'Deleted' AND ACL.targetgroupid = tg.groupid AND USERGROUP.groupid = ACL.usergroupid AND USERS.userid = USERGROUP.userid AND USERS.status != 'Deleted' ) vw WHERE vw.groupid = ? ORDER BY vw.username";


    /**
     * Selects every column so the caller can read aclid along with the user group id.
     */
    private static final String GET_USERGROUPID_BY_TARGETGROUPID_SQL = "SELECT * FROM ACL WHERE targetgroupid=?";
    private static final String GET_TARGETGROUPID_BY_USERGROUPID_SQL = "SELECT * FROM ACL WHERE usergroupid=?";
    /**
     * Matches a direct ACL row only, with no status or rank checks.
     */
    private static final String  LOAD_BY_USERGROUPID_AND_TARGETGROUPID = "SELECT * FROM ACL WHERE usergroupid=? AND targetgroupid=?";

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private AclDAO() {
    }

    /**
     * Get the only instance for this class.
     *
     */
    public static AclDAO getInstance() {
        // Creates the object on the first call; later calls return that same object.
        if (instance == null)
            instance = new AclDAO();

        return instance;
    }

    /**
     * Lists who may reach a console through its console groups, one string per distinct pair,
     * formatted as user group then console group. Example: a row ("Lab Consoles", "Operators")
     * becomes "Operators via Lab Consoles". No matching rows give an empty list.
     */
    public List<String> findAllowedUsersViaConsoleGroups(int consoleId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List<String> l = new LinkedList<String>();

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_ALLOWED_USERS_VIA_CONSOLE_GROUPS);
            pstmt.setInt(1, consoleId);

            rs = pstmt.executeQuery();
            while (rs.next()) {
                String cgName = rs.getString(1);
                String ugName = rs.getString(2);
                l.add(ugName + " via " + cgName);
            }
        } catch (SQLException e) {
            // Wrapping turns the checked SQLException into the unchecked DAORuntimeException used
            // throughout this class.
            throw new DAORuntimeException(e, logger);
        } finally {
            // Runs on success and on failure alike, so the pooled connection is handed back even
            // when the query throws.
            close(dbconn, pstmt, rs);
        }

        return l;
    }

    /**
     * Same output format as the console variant, but the device group ids go into the SQL text as
     * an IN list instead of being bound as parameters.
     */
    public List<String> findAllowedUsersViaDeviceGroups(final int[] deviceGroupIds) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List<String> l = new LinkedList<String>();

        try {
            final SQLBuilder builder = new SQLBuilder(FIND_ALLOWED_USERS_VIA_DEVICE_GROUPS);
            builder.addInClauseParameter(deviceGroupIds);

            dbconn = ConnectionPool.getDBConnection();
            // The ids are already part of the built statement, so nothing is bound before
            // executing.
            pstmt = dbconn.prepareStatement(builder.getStatement());

            rs = pstmt.executeQuery();
            while (rs.next()) {
                String cgName = rs.getString(1);
                String ugName = rs.getString(2);
                l.add(ugName + " via " + cgName);
            }
        } catch (SQLException e) {
            throw new DAORuntimeException(e, logger);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return l;
    }

    /**
     * Lists the target groups of the given type that the user reaches through any of their
     * non-Auto groups. Column 1 is the user's group, so the string reads target then user group
     * despite the local names. Example: a user in "Operators" with an ACL to console group "Lab"
     * gives "Lab via Operators".
     */
    public List<String> findAccessibleTargetGroupsViaUserGroupsType(int userId, final String groupType) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List<String> l = new LinkedList<String>();

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_ACCESSIBLE_CONSOLES_VIA_USER_GROUPS);
            pstmt.setInt(1, userId);
            pstmt.setString(2, groupType);

            rs = pstmt.executeQuery();
            while (rs.next()) {
                String cgName = rs.getString(1);
                String ugName = rs.getString(2);
                l.add(ugName + " via " + cgName);
            }
        } catch (SQLException e) {
            // The error is logged here and the logger is also handed to the exception, so the
            // failure can show up twice in the log.
            logger.error("problem reading acl", e);
            throw new DAORuntimeException(e, logger);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return l;
    }


    /**
     * Inserts one ACL row; the user group id is always bound as an int, and only the target id has
     * the NULL special case.
     */
    public void create(Acl acl) throws DAORuntimeException {
        if (logger.isInfoEnabled())
            logger.info("Method create()");
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_ACL_SQL);
            pstmt.setInt(1, acl.getUserGroupId());
            if (logger.isInfoEnabled())
                logger.info("acl.getUserGroupId()=" + acl.getUserGroupId());

            // A target group id of 0 is stored as NULL
            if (acl.getTargetGroupId() == 0) {
                pstmt.setNull(2, java.sql.Types.INTEGER);
                if (logger.isInfoEnabled())
                    logger.info("targetgroupid=Null");
            }
            else {
                pstmt.setInt(2, acl.getTargetGroupId());
                if (logger.isInfoEnabled())
                    logger.info("acl.getTargetGroupId()=" + acl.getTargetGroupId());
            }
            // Runs a single insert; no generated key is read back, so acl gets no aclid from this
            // call.
            pstmt.executeUpdate();
        }
        catch (SQLException ex) {
            logger.error("problem inserting Acl to database", ex);
            // The SQLException is recorded only in the log line above, because this constructor
            // call is given the message and logger but not the cause.
            throw new DAORuntimeException("problem inserting Acl to database", logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
    }

    /**
     * Reuses one prepared statement for all rows and runs each insert as its own update. A failure
     * stops the loop, and rows already inserted are not removed by this method.
     */
    public void create(Acl[] acls) throws DAORuntimeException {
        if (logger.isInfoEnabled())
            logger.info("Method create(acl[] acls)");
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_ACL_SQL);

            for (Acl acl : acls) {
                if (logger.isInfoEnabled())
                    logger.info("acl.getUserGroupId()=" + acl.getUserGroupId());
                pstmt.setInt(1, acl.getUserGroupId());

                // A target group id of 0 is stored as NULL
                if (acl.getTargetGroupId() == 0) {
                    pstmt.setNull(2, java.sql.Types.INTEGER);
                    if (logger.isInfoEnabled())
                        logger.info("targetgroupid=Null");
                }
                else {
                    pstmt.setInt(2, acl.getTargetGroupId());
                    if (logger.isInfoEnabled())
                        logger.info("acl.getTargetGroupId()=" + acl.getTargetGroupId());
                }
                pstmt.executeUpdate();
            }
        }
        catch (SQLException ex) {
            logger.error("problem inserting Acl to database", ex);
            throw new DAORuntimeException("problem inserting Acl to database", logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
    }

    /**
     * Deletes the pairing between the target group and each listed user group. The returned value
     * is the row count of the last delete only, or -1 when groups is empty. Example: three groups
     * deleting 1, 0 and 1 rows return 1.
     */
    public int removeByTargetGroupIdAndGroups(String targetgroupid,
                                              Group[] groups) {
        if (logger.isInfoEnabled()) {
            logger.info("Method removeByTargetGroupIdAndGroups");
            logger.info("targetgroupid=" + targetgroupid);
        }
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        int result = -1;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_ACL_BY_TARGETGROUPID_USERGROUPID_ACTIONID_SQL);

            for (int i = 0; i < groups.length; i++) {
                Group group = groups[i];

                // The target id is rebound on each pass together with the current group's id
                // before the update runs.
                pstmt.setString(1, targetgroupid);
                pstmt.setInt(2, group.getGroupId());

                result = pstmt.executeUpdate();
            }

        }
        catch (SQLException ex) {
            throw new DAORuntimeException(ex, logger);
        }
        finally {
            close(dbconn, pstmt, null);
        }

        if (logger.isInfoEnabled())
            logger.info("removeByTargetGroupIdAndGroups acl result=" +
                        result);
        return result;
    }

    /**
     * Grants the target group to each user group id in the array, given as strings. Each entry is
     * parsed with Integer.parseInt, and only values above 0 are inserted; a non-numeric entry
     * throws NumberFormatException, which the SQLException handler does not catch. Returns the
     * total rows inserted. Example: ["3","0","-1","7"] inserts two rows and returns 2.
     */
    public int saveAclGroups(int targetgroupid, String[] groups) {
        if (logger.isInfoEnabled()) {
            logger.info(" Method saveAclGroups()");
            logger.info("targetgroupid=" + targetgroupid);
            logger.info("groups.length=" + groups.length);
        }
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        int result = 0;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_ACL_SQL);

            for (int i = 0; i < groups.length; i++) {
                // only want to save groups that are greater than 0
                if (Integer.parseInt(groups[i]) > 0) {

                    if (logger.isInfoEnabled()) {
                        logger.info("INSERT_ACL=" + INSERT_ACL_SQL);
                        logger.info("groups[i]=" + groups[i]);
                        logger.info("targetgroupid=" + targetgroupid);
                    }

                    // The original string, not the parsed int, is bound as the user group column;
                    // the parsed value is used only for the filter above.
                    pstmt.setString(1, groups[i]);
                    pstmt.setInt(2, targetgroupid);
                    result += pstmt.executeUpdate();
                }

            }

        }
        catch (SQLException ex) {
            logger.error("saveAclGroups-problem adding Acls from database",
                         ex);
            throw new DAORuntimeException("saveAclGroups-problem adding Acls from database",
                                          ex, logger);
        }
        finally {
            close(dbconn, pstmt, null);
        }

        if (logger.isInfoEnabled())
            logger.info("saveAclGroups acl targetgroupid=" + targetgroupid);
        return result;
    }

    /**
     * Removes every grant on the target group, whatever user group holds it; the id is bound as a
     * string.
     */
    public void removeByTargetGroupId(String targetgroupid) {
        if (logger.isInfoEnabled())
            logger.info("Method removeByTargetGroupId()");
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_ACL_BY_TARGETGROUPID_SQL);
            pstmt.setString(1, targetgroupid);
            pstmt.executeUpdate();

        }
        catch (SQLException ex) {
            logger.error("removeByTargetGroupId-problem deleting Acls from database",
                         ex);
            throw new DAORuntimeException("removeByTargetGroupId-problem deleting Acls from database",
                                          ex, logger);
        }
        finally {
            close(dbconn, pstmt, null);
        }

        if (logger.isInfoEnabled())
            logger.info("removeByTargetGroupId acl targetgroupid=" +
                        targetgroupid);
    }

    /**
     * Removes every grant held by the user group, across all target groups.
     */
    public void removeByUserGroupId(String usergroupid) {
        if (logger.isInfoEnabled())
            logger.info("Method removeByUserGroupId(), usergroupid=" +
                        usergroupid);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_ACL_BY_USERGROUPID_SQL);
            pstmt.setString(1, usergroupid);
            pstmt.executeUpdate();

        }
        catch (SQLException ex) {
            logger.error("removedByUserId-problem deleting Acls from database",
                         ex);
            throw new DAORuntimeException("removedByUserId-problem deleting Acls from database",
                                          ex, logger);
        }
        finally {
            close(dbconn, pstmt, null);
        }

        if (logger.isInfoEnabled())
            logger.info("removeByUserGroupId acl usergroupid=" + usergroupid);
    }

    /**
     * Looks up the user's name by id through UserDAO and the group's name by id through GroupDAO
     * before running a count query, because the queries match on names. Those lookups happen
     * outside the try, so their failures are not wrapped here. A group that is neither Console nor
     * Device type is rejected with InvalidStateException before any SQL runs.
     */
    public boolean doesUserHaveAccessToTargetGroup(boolean isAdmin, int userId, int targetId) {
        if (logger.isInfoEnabled())
            logger.info("Method doesUserHaveAclsForAction(String userName, String consoleName, String actionName)");
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        // The queries match on user and group names rather than ids
        final User user = UserDAO.getInstance().load(userId+"");
        final String userName = user.getUserName();
        final Group group = GroupDAO.getInstance().findById(targetId);
        final String groupName = group.getName();


        if (!group.isTypeConsole() && !group.isTypeDevice()) {
            throw new InvalidStateException("The group must be of type Device or Console for consulting ACL. " +
                    "Group type found = " + group.getGroupType());
        }

        // The initial value is never returned: it is either overwritten by the count or an
        // exception is thrown.
        boolean ok = true;
        final String statement;
        // Only console groups get a different query for admins, the one that adds the device-group
        // path and the second Auto-rank branch; device groups use the same query whether or not
        // the caller is an admin.
        if (isAdmin) {
            statement = group.isTypeConsole() ? FIND_ACL_BY_ADMINNAME_CONSOLENAME_SQL : FIND_ACL_BY_USERNAME_DEVICENAME_SQL;
        } else {
            statement = group.isTypeConsole() ? FIND_ACL_BY_USERNAME_CONSOLENAME_SQL : FIND_ACL_BY_USERNAME_DEVICENAME_SQL;
        }
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(statement);
            pstmt.setString(1, userName);
            pstmt.setString(2, groupName);
            rs = pstmt.executeQuery();
            // A COUNT(*) with no GROUP BY always returns exactly one row, so the result of next()
            // is not checked before reading column 1.
            rs.next();
            // Any positive count means at least one path grants access; for example, a count of 2
            // from two ACL routes still gives true.
            ok = rs.getInt(1) > 0;
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem finding Acls from database", ex,
                                          logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }

        return ok;
    }


    /**
     * Name-based variant that uses the stricter queries, where disabled users, groups, consoles or
     * servers do not grant access. The group is loaded by name only to learn its type; there is no
     * type check here, so any group that is not of Console type takes the device query.
     */
    public boolean doesUserHaveAclsForActionWithNoDisabledGroups(boolean isAdmin, String userName,
                                                                 String groupName) {
        if (logger.isInfoEnabled())
            logger.info("Method doesUserHaveAclsForAction(String userName, String consoleName, String actionName)");

        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        final Group group = GroupDAO.getInstance().loadDeviceOrConsoleByName(groupName);

        final String statement;
        if (isAdmin) {
            // For admins on a console, access may also come through a device group holding the
            // console's server, as long as the console and server are Enable or OnDemand.
            statement = group.isTypeConsole() ? FIND_ACL_BY_ADMINNAME_CONSOLENAME_WITH_NO_DISABLED_GROUPS_SQL : FIND_ACL_BY_USERNAME_DEVICENAME_WITH_NO_DISABLED_GROUPS_SQL;
        } else {
            // The device query here counts only enabled users and groups, filters servers on
            // Deleted status and then excludes a server whose status is Disable. It also leaves
            // out cascaded child servers unless the child is of
            // type 6.
            statement = group.isTypeConsole() ? FIND_ACL_BY_USERNAME_CONSOLENAME_WITH_NO_DISABLED_GROUPS_SQL : FIND_ACL_BY_USERNAME_DEVICENAME_WITH_NO_DISABLED_GROUPS_SQL;
        }

        boolean ok = true;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(statement);
            pstmt.setString(1, userName);
            pstmt.setString(2, groupName);
            rs = pstmt.executeQuery();
            // As in the id-based check, the count query always yields one row.
            rs.next();
            ok = rs.getInt(1) > 0;
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem finding Acls from database", ex,
                                          logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }

        return ok;
    }

    /**
     * Revokes the ACL rows held by the user's Auto-rank User groups; the user id is bound as a
     * string against the numeric userid column.
     */
    public void removeAclsByUserId(String userId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_ACL_BY_USERNAME_CONSOLENAME_ACTIONNAME_SQL);
            pstmt.setString(1, userId);
            pstmt.executeUpdate();
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting Acls from database", ex,
                                          logger);
        }
        finally {
            close(dbconn, pstmt, null);
        }
        if (logger.isInfoEnabled())
            logger.info("done with removeAclsByUserId");
    }


    /**
     * Find all the group of type User which has access to a given targetgroupid where the rank is the array given
     * @return Vector - list of Groups of type User
     */
    public Vector<Group> findUserGroupsByTargetGroupRanks(int targetgroupid, String[] ranks) {
        Vector<Group> v = new Vector<Group>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            // The {0} placeholder has to be filled before prepareStatement, since the number of
            // ranks decides how many values end up in the IN list.
            SQLBuilder builder = new SQLBuilder(FIND_GROUPS_BY_TARGETGROUPID_RANK_SQL);
            builder.addInClauseParameter(ranks);
            pstmt = dbconn.prepareStatement(builder.getStatement());
            pstmt.setInt(1, targetgroupid);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Group group = new Group();
                group.setGroupId(rs.getInt(1));
                group.setName(rs.getString(2));
                group.setRank(rs.getString(3));
                // The type is set from a literal instead of read from a column, because the query
                // only returns groups whose grouptype is User.
                group.setGroupType("User");

                v.add(group);
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem finding Acls from database for targetgrouid = " + targetgroupid + ", ranks = " + ranks, ex,
                                          logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
        return v;
    }

    /**
     * Find Target Groups given user group identifier, rank and type
     * @param userGroupId User's Group identifier
     * @param rank Target Group Rank
     * @param groupType Target Group Type
     * @return groups Vector<Group> contains found Target Groups
     */
    public Vector<Group> findTargetGroupsByUserGroupIdRankType(int userGroupId, String rank, String groupType) {
        if (logger.isInfoEnabled())
            logger.info("Method findTargetGroupsByUserGroupIdRankType");
        Vector<Group> groups = new Vector<Group>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();

            if (logger.isInfoEnabled()) {
                logger.info("Query = " + FIND_TARGETGROUPS_BY_USERGROUPID_RANK_TYPE);
                logger.info("userGroupId = " + userGroupId);
                logger.info("rank = " + rank);
                logger.info("groupType = " + groupType);
            }

            // The three parameters follow the query's ? order: user group id, rank, then group
            // type.
            pstmt = dbconn.prepareStatement(FIND_TARGETGROUPS_BY_USERGROUPID_RANK_TYPE);
            pstmt.setInt(1, userGroupId);
            pstmt.setString(2, rank);
            pstmt.setString(3, groupType);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Group group = new Group();
                // Columns are read by name here, unlike the positional reads in the other Group
                // mapping above.
                group.setGroupId(rs.getInt("groupid"));
                group.setName(rs.getString("name"));
                group.setRank(rs.getString("rank"));
                group.setGroupType(rs.getString("grouptype"));
                groups.add(group);
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem finding console groups from database", ex, logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }

        if (logger.isInfoEnabled())
            logger.info("findTargetGroupsByUserGroupIdRankType -> groups.size()=" + groups.size());

        return groups;
    }


    /**
     * Find all user groups that have access to a Console given certain Console identifier
     * @param consoleId Console identifier
     * @return groups contains the found user groups, with only the groupid set
     */
    public Vector<Group> findAclUsersByConsoleId(int consoleId) {
        if (logger.isInfoEnabled())
            logger.info("Method findAclUsersByConsoleId");
        Vector<Group> groups = new Vector<Group>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_ACL_USERGROUP_BY_CONSOLEID);
            pstmt.setInt(1, consoleId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Group group = new Group();
                // Only the id is filled in; name, rank and type stay at whatever a new Group
                // holds.
                group.setGroupId(rs.getInt("usergroupid"));
                groups.add(group);
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem finding console groups from database", ex, logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }

        if (logger.isInfoEnabled())
            logger.info("findTargetGroupsByUserGroupIdRankType -> groups.size()=" + groups.size());

        return groups;
    }


    /**
     * Returns the distinct target group ids granted to the user group, as an array that is empty
     * when there are none.
     */
    public Integer[] findTargetGroupIdsByUserGroupId(int userGroupId) {
        Vector<Integer> v = new Vector<Integer>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        Integer[] targetIds = new Integer[0];
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_TARGETGROUPID_BY_USERGROUPID_SQL);
            pstmt.setInt(1, userGroupId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                v.add(new Integer(rs.getInt("targetgroupid")));
            }
        }
        catch (SQLException ex) {
            logger.error("problem finding targetgroupids from database", ex);
            throw new DAORuntimeException("problem finding targetgroupids from database",
                                          ex, logger);
        }
        finally {
            if (logger.isInfoEnabled())
                logger.info("findTargetGroupIdsByUserGroupId -> ids.size()=" + v.size());

            close(dbconn, pstmt, rs);

            // The array is built in finally, after the connection is closed, from whatever the
            // loop collected; when an exception was thrown, it still propagates and the array is
            // not returned.
            targetIds = new Integer[v.size()];
            v.copyInto(targetIds);

        }

        return targetIds;
    }

    /**
     * Reverse lookup of the method above: the distinct user group ids that hold a grant on the
     * target.
     */
    public Integer[] findUserGroupIdsByTargetGroupId(int targetGroupId) {
        Vector<Integer> v = new Vector<Integer>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        Integer[] userGroupIds = new Integer[0];
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_USERGROUPIDS_BY_TARGETGROUPID_SQL);
            pstmt.setInt(1, targetGroupId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                v.add(new Integer(rs.getInt("usergroupid")));
            }
        }
        catch (SQLException ex) {
            logger.error("problem finding targetgroupids from database", ex);
            throw new DAORuntimeException("problem finding targetgroupids from database", ex, logger);
        }
        finally {
            if (logger.isInfoEnabled())
                logger.info("findTargetIdsByUserGroupId -> ids.size()=" + v.size());

            close(dbconn, pstmt, rs);

            // Same pattern as above: the collected ids are copied into a sized array after
            // resources are closed.
            userGroupIds = new Integer[v.size()];
            v.copyInto(userGroupIds);

        }

        return userGroupIds;
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

    /**
     * Builds full User objects for everyone who reaches the given group directly or through a
     * sibling group sharing a console or server, sorted by username. Each field is read by column
     * name from the USERS.* part of the view; a user reached through several routes appears once
     * per distinct row that UNION leaves.
     */
    public List<User> findUsersAndIndirectUsersByGroupId(int groupId) {
        List<User> list = new ArrayList<User>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_USERS_AND_INDIRECT_USERS_BY_GROUP_ID_SQL);
            pstmt.setInt(1, groupId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                User user = new User();
                user.setUserId(rs.getInt("userid"));
                user.setUserName(rs.getString("username"));
                user.setFullName(rs.getString("fullname"));
                user.setDepartment(rs.getString("department"));
                user.setLocation(rs.getString("location"));
                user.setPhone(rs.getString("phone"));
                user.setMobile(rs.getString("mobile"));
                user.setPager(rs.getString("pager"));
                user.setEmail(rs.getString("email"));
                user.setStatus(rs.getString("status"));
                user.setAdminValidateSecurityProfile(rs.
                        getString("adminvalidatesecurityprofile"));
                user.setIsLocalPassword(rs.getString("password"));
                user.setTimestamp(rs.getTimestamp("ts"));
                list.add(user);
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem finding Acls from database for groupId = " + groupId, ex,
                                          logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
        return list;
    }

    /**
     * Returns Acl objects rather than bare ids. Each one takes its target id from the parameter
     * and its aclid and user group id from the row.
     */
    public List getUserGroupIdByTargetGroupId(int targetGroupId) {
        List<Acl> acls = new ArrayList<Acl>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_USERGROUPID_BY_TARGETGROUPID_SQL);
            pstmt.setInt(1, targetGroupId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Acl acl =  new Acl();
                acl.setAclId(rs.getInt("aclid"));
                acl.setTargetGroupId(targetGroupId);
                // Column labels passed to JDBC getters are matched without regard to case, so
                // "userGroupId" reads the usergroupid column.
                acl.setUserGroupId(rs.getInt("userGroupId"));
                acls.add(acl);
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem finding Acls from database for targetGroupId = " + targetGroupId, ex,
                                          logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
        return acls;
    }

    /**
     * Mirror of the method above: Acl objects for every grant held by the user group, with the
     * user group id taken from the parameter.
     */
    public List getTargetGroupIdByUserGroupId(int userGroupId){
        List<Acl> acls = new ArrayList<Acl>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_TARGETGROUPID_BY_USERGROUPID_SQL);
            pstmt.setInt(1, userGroupId);
            rs = pstmt.executeQuery();

            while (rs.next()) {
                Acl acl =  new Acl();
                acl.setAclId(rs.getInt("aclid"));
                acl.setTargetGroupId(rs.getInt("targetGroupId"));
                acl.setUserGroupId(userGroupId);
                acls.add(acl);
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem finding Acls from database for userGroupId = " + userGroupId, ex,
                                          logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
        return acls;
    }

    /**
     * Checks only for a direct ACL row pairing the two ids; unlike the name-based checks it
     * ignores group, user and status rules. One matching row is enough for true.
     */
    public boolean isUserAllowedToAccessTargetGroup(final int userGroupid, final int targetGroupId)  {

        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        boolean hasAccess = false;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_BY_USERGROUPID_AND_TARGETGROUPID);
            pstmt.setInt(1,userGroupid);
            pstmt.setInt(2,targetGroupId);
            rs = pstmt.executeQuery();

            // Reading a single row is enough; any further duplicate rows are not consulted.
            if (rs.next()) {
                hasAccess = true;
            }
        }
        catch (SQLException ex) {
            throw new DAORuntimeException("problem finding  acl entry for userGroupId " + userGroupid + " and  targetGroupId " + targetGroupId, ex,
                                          logger);
        }
        finally {
            close(dbconn, pstmt, rs);
        }
        return hasAccess;
    }

}
