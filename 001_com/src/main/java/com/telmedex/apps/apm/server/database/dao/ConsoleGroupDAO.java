/*
 * Reads and writes CONSOLEGROUP, which links consoles to groups, and works out which consoles and
 * groups a user can see through ACL rows. Each method that runs SQL takes a connection from
 * ConnectionPool and prepares one statement. It maps any rows onto Group, Console or User beans,
 * closes its resources in a finally block, and rethrows SQLException as the unchecked
 * DAORuntimeException. Visibility follows two routes: ACL rows that target console groups
 * directly, and ACL rows that target device groups whose console servers host the consoles. Paged
 * listings turn a 1-based page index into a LIMIT offset using Environment.consolesPerPage. save
 * and saveGroup delete old links before inserting new ones, and each step uses its own connection.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.GroupMember;
import com.telmedex.apps.apm.server.database.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Instances hold no fields. The private constructor sends callers through getInstance, and each
 * method gets its own connection and passes it to close instead of sharing one across calls.
 */
public class ConsoleGroupDAO extends DataSourceBaseDAO {

    /**
     * Used by every method here for its trace lines, and passed to DAORuntimeException in several
     * catch blocks. getLogger also returns it to the base class.
     */
    private static final Logger log = Logger.getLogger(ConsoleGroupDAO.class);

    /** The instance. */
    private static ConsoleGroupDAO instance = null;

    /** The REMOVE_BY_CSID_SQL. */
    final static String REMOVE_BY_CSID_SQL =
            "UPDATE  GROUPS,CONSOLEGROUP,CONSOLE "
                    + " SET GROUPS.status='Deleted' "
                    + " WHERE  GROUPS.groupid=CONSOLEGROUP.groupid "
                    + " AND CONSOLEGROUP.consoleid=CONSOLE.consoleid "
                    + " AND CONSOLE.csid=?";

    /** The SAVE_STATUS_SQL. */
    final static String SAVE_STATUS_SQL =
            "UPDATE  GROUPS,CONSOLEGROUP,CONSOLE "
                    + " SET GROUPS.status=? "
                    + " WHERE  GROUPS.groupid=CONSOLEGROUP.groupid "
                    + " AND CONSOLEGROUP.consoleid=CONSOLE.consoleid "
                    + " AND CONSOLE.csid=? ";

    /** The SELECT_AUTOGROUP_BY_CONSOLE_ID. */
    final static String SELECT_AUTOGROUP_BY_CONSOLE_ID =
            "SELECT  GROUPS.groupid,name,GROUPS.description, GROUPS.status,level,rank,grouptype "
                    + " FROM GROUPS, CONSOLE,CONSOLEGROUP "
                    + " WHERE GROUPS.STATUS != 'Deleted' "
                    + " AND  CONSOLEGROUP.groupid=GROUPS.groupid"
                    + " AND  CONSOLEGROUP.consoleid=CONSOLE.consoleid"
                    + " AND  GROUPS.rank='Auto'"
                    + " AND  GROUPS.grouptype='Console'"
                    + " AND  CONSOLE.consoleid=? ";

    /**
     * This is like the auto-group query but for any rank. The rank is the first placeholder and
     * the console id the second, and GROUPS.ts is selected too so that findGroupByConsoleIdAndRank
     * can set the timestamp. Only non-deleted Console-type groups match.
     */
    final static String SELECT_GROUP_BY_CONSOLE_ID_SQL =
            "SELECT GROUPS.groupid,name,GROUPS.description, GROUPS.status,level,rank,grouptype, GROUPS.ts "
                    + " FROM GROUPS, CONSOLE,CONSOLEGROUP "
                    + " WHERE GROUPS.STATUS != 'Deleted' "
                    + " AND CONSOLEGROUP.groupid=GROUPS.groupid "
                    + " AND CONSOLEGROUP.consoleid=CONSOLE.consoleid "
                    + " AND GROUPS.rank=? "
                    + " AND GROUPS.grouptype='Console' "
                    + " AND CONSOLE.consoleid=? ";

    /** The SELECT_GROUP_BY_CONSOLEID_SQL. */
    final static String SELECT_GROUP_BY_CONSOLEID_SQL =
            "SELECT GROUPS.groupid,name,GROUPS.description, GROUPS.status,level,rank,grouptype "
                    + " FROM GROUPS, CONSOLE, CONSOLEGROUP "
                    + " WHERE GROUPS.STATUS != 'Deleted'"
                    + " AND  CONSOLE.STATUS !='Deleted'"
                    + " AND  GROUPS.groupid=CONSOLEGROUP.groupid"
                    + " AND  CONSOLEGROUP.consoleid = CONSOLE.consoleid"
                    + " AND  GROUPS.grouptype='Console'"
                    + " AND  CONSOLE.consoleid=? ";

    /** The INSERT_CONSOLEGROUP_SQL. */
    final static String INSERT_CONSOLEGROUP_SQL = "INSERT INTO CONSOLEGROUP(consoleid,groupid) VALUES (?,?)";

    /** The LOAD_BY_NAME_SQL. */
    final static String LOAD_BY_NAME_SQL =
            "SELECT userid, username, fullname, "
                    + " department, location, phone, mobile, pager, email, status, password FROM USERS , CONSOLEGROUP "
                    + " WHERE USERS.userid = CONSOLEGROUP.userid "
                    + " AND USERS.username=?";

    /** The FIND_MYCONSOLES_BY_GROUPID_SQL. */
    final static String FIND_MYCONSOLES_BY_GROUPID_SQL =
            " SELECT CONSOLE.consoleid, "
                    + " CONSOLE.consolename "
                    + " FROM CONSOLE, CONSOLEGROUP,GROUPS "
                    + " WHERE CONSOLE.consoleid=CONSOLEGROUP.consoleid"
                    + " AND  CONSOLEGROUP.groupid=GROUPS.groupid"
                    + " AND  GROUPS.rank=?"
                    + " AND  GROUPS.status!='Deleted'"
                    + " AND  CONSOLE.status!='Deleted'"
                    + " AND  GROUPS.groupid=? "
                    + " GROUP BY CONSOLE.consoleid "
                    + " ORDER BY CONSOLE.consolename";

    /**
     * Lists the consoles a user reaches by the direct route: the user's enabled user groups have
     * ACL rows that target enabled groups holding the console. The console must also belong to the
     * group bound in the second placeholder (tcg) and to an auto-ranked group (agc), whose id
     * comes back as groupid. A console in two auto groups gives two rows. The text ends inside the
     * WHERE clause, so callers can append an AND search clause, ordering and a limit.
     */
    private static final String FILTER_CONSOLE_BY_ACL_AND_GROUP_SQL = "SELECT DISTINCT CONSOLETYPE.consoletypename, cs.status csstatus, cs.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.consoletypeid, cs.ipmi_powerControl, agc.groupid, cs.type FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLESERVER cs, CONSOLETYPE, GROUPS agc, CONSOLEGROUP atcg, CONSOLEGROUP tcg where ug.userid = ? AND ug.groupid = gu.groupid AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status != 'Deleted' AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.csid = cs.csid AND cs.status != 'Deleted' AND c.consoletypeid = CONSOLETYPE.consoletypeid AND c.consoleid = atcg.consoleid AND atcg.groupid = agc.groupid AND agc.rank = 'Auto' AND c.consoleid = tcg.consoleid AND tcg.groupid = ?";
    /**
     * Counts distinct console ids over the same user, ACL and target-group joins as the filter
     * above, without its console server, console type and auto group joins. Placeholders are the
     * user id, then the group id.
     */
    private static final String COUNT_CONSOLES_BY_ACL_AND_GROUP_SQL = "SELECT count(DISTINCT c.consoleid) FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLEGROUP tcg where ug.userid = ? AND ug.groupid = gu.groupid AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status != 'Deleted' AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.consoleid = tcg.consoleid AND tcg.groupid = ?";
    /**
     * Holds the same two-branch union as the next constant, without the outer derived table. The
     * first branch reaches consoles through ACL-targeted enabled Console groups. The second goes
     * through ACL-targeted enabled Device groups and their console servers. In both branches the
     * console must sit in the group bound after the user id and in an enabled auto group.
     */
    private static final String FILTER_CONSOLE_BY_HIERARCHICAL_ACL_AND_TARGET_GROUP_BODY = "SELECT DISTINCT consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.consoletypeid, c.ts, d.ipmi_powerControl, g.groupid, d.type as 'cs.type' from USERGROUP ug, GROUPS gu, ACL acl, CONSOLEGROUP tcg, GROUPS tg, CONSOLE c, CONSOLEGROUP fg, CONSOLESERVER d, CONSOLETYPE,  GROUPS g, CONSOLEGROUP cg where ug.userid = ? and ug.groupid = gu.groupid and gu.status = 'Enable' and gu.groupid = acl.usergroupid and acl.targetgroupid = tcg.groupid and tcg.groupid = tg.groupid and tg.grouptype = 'Console' and tg.status = 'Enable' and tcg.consoleid = c.consoleid and c.status != 'Deleted' and c.consoleid = fg.consoleid and fg.groupid = ? and c.csid = d.csid and c.consoletypeid = CONSOLETYPE.consoletypeid and c.consoleid = cg.consoleid and cg.groupid = g.groupid and g.rank = 'Auto' and g.status = 'Enable' UNION SELECT DISTINCT consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.consoletypeid, c.ts, d.ipmi_powerControl, g.groupid, d.type as 'cs.type' from USERGROUP ug, GROUPS gu, ACL acl, DEVICEGROUP tdg, GROUPS tg,CONSOLESERVER d, CONSOLE c, CONSOLEGROUP fg, GROUPS g, CONSOLEGROUP cg, CONSOLETYPE where ug.userid = ? and ug.groupid = gu.groupid and gu.status = 'Enable' and gu.groupid = acl.usergroupid and acl.targetgroupid = tdg.groupid and tdg.groupid = tg.groupid and tg.grouptype='Device' and tg.status = 'Enable' and tdg.csid = d.csid and d.status != 'Deleted' and d.csid = c.csid and c.status != 'Deleted' and c.consoleid = fg.consoleid and fg.groupid = ? and c.consoletypeid = CONSOLETYPE.consoletypeid and c.consoleid = cg.consoleid and cg.groupid = g.groupid and g.rank = 'Auto' and g.status = 'Enable' ";

    /**
     * Wraps the union as derived table vw, so appended text (a WHERE on consolename, ORDER BY,
     * LIMIT) applies to the merged rows and must use derived column names, such as consolename
     * rather than c.consolename. Placeholders are user id, group id, user id, group id. The
     * duplicate removal keeps one row per distinct column set, so a console in two auto groups
     * still gives two rows because groupid differs.
     */
    private static final String FILTER_CONSOLE_BY_HIERARCHICAL_ACL_AND_TARGET_GROUP_SQL = "SELECT DISTINCT * from (SELECT DISTINCT consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.consoletypeid, c.ts, d.ipmi_powerControl, g.groupid, d.type as 'cs.type' from USERGROUP ug, GROUPS gu, ACL acl, CONSOLEGROUP tcg, GROUPS tg, CONSOLE c, CONSOLEGROUP fg, CONSOLESERVER d, CONSOLETYPE,  GROUPS g, CONSOLEGROUP cg where ug.userid = ? and ug.groupid = gu.groupid and gu.status = 'Enable' and gu.groupid = acl.usergroupid and acl.targetgroupid = tcg.groupid and tcg.groupid = tg.groupid and tg.grouptype = 'Console' and tg.status = 'Enable' and tcg.consoleid = c.consoleid and c.status != 'Deleted' and c.consoleid = fg.consoleid and fg.groupid = ? and c.csid = d.csid and c.consoletypeid = CONSOLETYPE.consoletypeid and c.consoleid = cg.consoleid and cg.groupid = g.groupid and g.rank = 'Auto' and g.status = 'Enable' UNION SELECT DISTINCT consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.consoletypeid, c.ts, d.ipmi_powerControl, g.groupid, d.type as 'cs.type' from USERGROUP ug, GROUPS gu, ACL acl, DEVICEGROUP tdg, GROUPS tg,CONSOLESERVER d, CONSOLE c, CONSOLEGROUP fg, GROUPS g, CONSOLEGROUP cg, CONSOLETYPE where ug.userid = ? and ug.groupid = gu.groupid and gu.status = 'Enable' and gu.groupid = acl.usergroupid and acl.targetgroupid = tdg.groupid and tdg.groupid = tg.groupid and tg.grouptype='Device' and tg.status = 'Enable' and tdg.csid = d.csid and d.status != 'Deleted' and d.csid = c.csid and c.status != 'Deleted' and c.consoleid = fg.consoleid and fg.groupid = ? and c.consoletypeid = CONSOLETYPE.consoletypeid and c.consoleid = cg.consoleid and cg.groupid = g.groupid and g.rank = 'Auto' and g.status = 'Enable' ) vw ";

    /**
     * Count form of the two-route query, filled in with MessageFormat: {0} and {1} receive the
     * optional search clause right after each branch's group id placeholder. String literals use
     * double quotes because MessageFormat treats single quotes as quoting characters and would
     * strip them from the pattern. The first branch does not join an auto group; the second
     * requires an enabled one.
     */
    private static final String COUNT_CONSOLES_BY_HIERARCHICAL_ACL_AND_TARGET_GROUP_SQL = "SELECT count(DISTINCT consoleid) FROM ( SELECT c.consoleid FROM USERGROUP ug, GROUPS gu, ACL acl, CONSOLEGROUP cg, GROUPS gc, CONSOLE c, CONSOLEGROUP tcg where ug.userid = ? and ug.groupid = gu.groupid and gu.status =\"Enable\" and gu.groupid = acl.usergroupid and acl.targetgroupid = cg.groupid and cg.groupid = gc.groupid and gc.grouptype =\"Console\" and gc.status =\"Enable\" and cg.consoleid = c.consoleid and c.status != \"Deleted\" and c.consoleid = tcg.consoleid and tcg.groupid = ?  {0} UNION SELECT c.consoleid  FROM USERGROUP ug, GROUPS gu, ACL acl, DEVICEGROUP tdg, GROUPS tg,CONSOLESERVER d, CONSOLE c, CONSOLEGROUP fg, GROUPS g, CONSOLEGROUP cg, CONSOLETYPE where ug.userid = ? and ug.groupid = gu.groupid and gu.status = \"Enable\" and gu.groupid = acl.usergroupid and acl.targetgroupid = tdg.groupid and tdg.groupid = tg.groupid and tg.grouptype=\"Device\" and tg.status = \"Enable\" and tdg.csid = d.csid and d.status != \"Deleted\" and d.csid = c.csid and c.status != \"Deleted\" and c.consoleid = fg.consoleid and fg.groupid = ? and c.consoletypeid = CONSOLETYPE.consoletypeid and c.consoleid = cg.consoleid and cg.groupid = g.groupid and g.rank = \"Auto\" and g.status =\"Enable\"  {1} ) as view ";

    /**
     * The inner union is not restricted to one user. For every non-deleted user it lists consoles
     * reachable by direct console-group ACLs or by device-group ACLs, tagging each row with the
     * user, an auto group id and a target group; the second branch keeps only target groups whose
     * rank is not Auto. The outer WHERE then keeps one user (first placeholder) and one auto group
     * (second placeholder).
     */
    private static final String FILTER_CONSOLE_BY_HIERARCHICAL_ACL_AND_AUTO_GROUP_SQL = "SELECT DISTINCT vw.consoletypename, vw.csstatus, vw.csname, vw.consoleid, vw.status, vw.uploadStatus, vw.consolename, vw.csid, vw.port, vw.location, vw.description, vw.machinename, vw.machinetype, vw.ostype, vw.osversion, vw.blade_switch, vw.nnmselectionname, vw.consoletypeid,vw.ipmi_powerControl, vw.groupid, vw.userid, vw.`cs.type` FROM ( SELECT DISTINCT CONSOLETYPE.*, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts, d.ipmi_powerControl, agc.groupid, u.userid, u.username, tcg.groupid as 'targetgroupid', d.type as 'cs.type' FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERS u, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLESERVER d, CONSOLETYPE, CONSOLEGROUP tcg, GROUPS tgc, CONSOLEGROUP atcg, GROUPS agc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status != 'Deleted' AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.csid = d.csid AND c.consoletypeid = CONSOLETYPE.consoletypeid AND d.status != 'Deleted' AND c.consoleid = tcg.consoleid AND tgc.groupid = tcg.groupid AND atcg.consoleid = c.consoleid AND agc.groupid = atcg.groupid AND agc.rank = 'Auto'  UNION SELECT vw.consoletypeid, vw.consoletypename, vw.csstatus, vw.csname, vw.consoleid, vw.status, vw.uploadStatus, vw.consolename, vw.csid, vw.port, vw.location, vw.description, vw.machinename, vw.machinetype, vw.ostype, vw.osversion, vw.blade_switch, vw.nnmselectionname, vw.ts, vw.ipmi_powerControl, vw.groupid, vw.userid, vw.username, tcg.groupid as 'targetgroupid',vw.type FROM (SELECT DISTINCT ct.*, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts,  d.ipmi_powerControl, gc.groupid, u.userid, u.username, gd.groupid as 'targetgroupid', d.type FROM USERS u, USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, DEVICEGROUP dg, CONSOLESERVER d, CONSOLETYPE ct, CONSOLE c, CONSOLEGROUP cg, GROUPS gc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = gu.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND c.csid = d.csid AND c.status != 'Deleted' AND c.consoletypeid = ct.consoletypeid AND cg.consoleid = c.consoleid AND gc.groupid = cg.groupid AND gc.status = 'Enable' AND gc.rank = 'Auto' ) vw, CONSOLEGROUP tcg, GROUPS tgc WHERE tcg.consoleid = vw.consoleid AND tgc.groupid = tcg.groupid AND tgc.rank != 'Auto' ) vw where vw.userid = ? AND vw.groupid = ?";

    /**
     * Direct-route list for one user: consoles in enabled groups targeted by the ACL rows of the
     * user's enabled user groups, each paired with one of its auto group ids and ordered by
     * console name. There are no console server or console type joins, so only the name, id and
     * auto group id are selected.
     */
    private static final String LIST_OF_CONSOLES_BY_ACL_SQL = "select distinct c.consolename, c.consoleid, agc.groupid from CONSOLE c, CONSOLEGROUP cg, ACL acl, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLEGROUP acg, GROUPS agc where ug.groupid = acl.usergroupid and gu.groupid = ug.groupid and gu.status = 'Enable' and gc.groupid = acl.targetgroupid and gc.status = 'Enable' and cg.groupid = gc.groupid and c.consoleid = cg.consoleid and c.status != 'Deleted' and acg.consoleid = c.consoleid and agc.groupid = acg.groupid and agc.rank = 'Auto' and ug.userid = ? order by c.consolename ";

    /**
     * Repeats the per-user visibility union covering both ACL routes, then joins each visible
     * console to its non-deleted auto-ranked groups and returns g.* for each such group once,
     * ordered by group name. The only placeholder is the user id, which is tested on the outer
     * view.
     */
    private static final String LIST_OF_AUTO_GROUPS_OF_CONSOLES_BY_HIERARCHICAL_ACL_SQL = "select DISTINCT g.* from ( SELECT DISTINCT CONSOLETYPE.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts, d.ipmi_powerControl, agc.groupid, u.userid, u.username, tcg.groupid as 'targetgroupid', d.type as 'cs.type' FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERS u, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLESERVER d, CONSOLETYPE, CONSOLEGROUP tcg, GROUPS tgc, CONSOLEGROUP atcg, GROUPS agc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status != 'Deleted' AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.csid = d.csid AND c.consoletypeid = CONSOLETYPE.consoletypeid AND d.status != 'Deleted' AND c.consoleid = tcg.consoleid AND tgc.groupid = tcg.groupid AND atcg.consoleid = c.consoleid AND agc.groupid = atcg.groupid AND agc.rank = 'Auto'  UNION SELECT vw.consoletypename, vw.csstatus, vw.csname, vw.consoleid, vw.status, vw.uploadStatus, vw.consolename, vw.csid, vw.port, vw.location, vw.description, vw.machinename, vw.machinetype, vw.ostype, vw.osversion, vw.blade_switch, vw.nnmselectionname, vw.ts, vw.ipmi_powerControl, vw.groupid, vw.userid, vw.username, tcg.groupid as 'targetgroupid',vw.type FROM (SELECT DISTINCT ct.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts,  d.ipmi_powerControl, gc.groupid, u.userid, u.username, gd.groupid as 'targetgroupid', d.type FROM USERS u, USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, DEVICEGROUP dg, CONSOLESERVER d, CONSOLETYPE ct, CONSOLE c, CONSOLEGROUP cg, GROUPS gc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = gu.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND c.csid = d.csid AND c.status != 'Deleted' AND c.consoletypeid = ct.consoletypeid AND cg.consoleid = c.consoleid AND gc.groupid = cg.groupid AND gc.status = 'Enable' AND gc.rank = 'Auto' ) vw, CONSOLEGROUP tcg, GROUPS tgc WHERE tcg.consoleid = vw.consoleid AND tgc.groupid = tcg.groupid AND tgc.rank != 'Auto' ) vw, CONSOLEGROUP cg, GROUPS g where cg.consoleid = vw.consoleid and g.groupid = cg.groupid and g.status != 'Deleted' and g.rank = 'Auto' and vw.userid = ? order by g.name ";

    /**
     * Non-auto groups a user may see. One branch takes enabled Console groups targeted directly by
     * the user's ACL rows. The other takes enabled non-auto groups of non-deleted consoles whose
     * console servers are in ACL-targeted enabled Device groups. Each branch binds the user id.
     */
    private static final String LIST_NOT_AUTO_HIERARCHICAL_GROUPS_BY_SQL = "select distinct g.name, g.groupid, g.grouptype from USERGROUP ug, GROUPS gu, ACL acl, GROUPS g where ug.userid = ? and ug.groupid = gu.groupid and gu.status = 'Enable' and gu.groupid = acl.usergroupid and acl.targetgroupid = g.groupid and g.rank != 'Auto' and g.status = 'Enable' and g.grouptype = 'Console'  UNION select distinct gc.name, gc.groupid, gc.grouptype from USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, CONSOLESERVER cs, DEVICEGROUP dg, CONSOLE c, CONSOLEGROUP cg, GROUPS gc where ug.userid = ? and ug.groupid = gu.groupid and gu.status = 'Enable' and gu.groupid = acl.usergroupid and acl.targetgroupid = gd.groupid and gd.status = 'Enable' and gd.grouptype='Device' and gd.groupid = dg.groupid and dg.csid = cs.csid and cs.csid = c.csid and c.status != 'Deleted' and c.consoleid = cg.consoleid and cg.groupid = gc.groupid and gc.status = 'Enable' and gc.rank != 'Auto'";

    /**
     * The union of the previous constant wrapped as vw so the merged rows can be ordered by group
     * name. Both placeholders take the user id.
     */
    private static final String LIST_OF_GROUPS_BY_HIERARCHICAL_ACL_SQL = "select distinct vw.name, vw.groupid, vw.grouptype from (select distinct g.name, g.groupid, g.grouptype from USERGROUP ug, GROUPS gu, ACL acl, GROUPS g where ug.userid = ? and ug.groupid = gu.groupid and gu.status = 'Enable' and gu.groupid = acl.usergroupid and acl.targetgroupid = g.groupid and g.rank != 'Auto' and g.status = 'Enable' and g.grouptype = 'Console'  UNION select distinct gc.name, gc.groupid, gc.grouptype from USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, CONSOLESERVER cs, DEVICEGROUP dg, CONSOLE c, CONSOLEGROUP cg, GROUPS gc where ug.userid = ? and ug.groupid = gu.groupid and gu.status = 'Enable' and gu.groupid = acl.usergroupid and acl.targetgroupid = gd.groupid and gd.status = 'Enable' and gd.grouptype='Device' and gd.groupid = dg.groupid and dg.csid = cs.csid and cs.csid = c.csid and c.status != 'Deleted' and c.consoleid = cg.consoleid and cg.groupid = gc.groupid and gc.status = 'Enable' and gc.rank != 'Auto') vw order by vw.name";

    /**
     * Ends in 'tcg.groupid = ' with no placeholder of its own. Callers append the group id as a
     * number, then any search clause, ordering and limit, so an appended LIKE becomes parameter 1.
     * Each row is a non-deleted console on a non-deleted console server that also belongs to an
     * auto-ranked group, whose id is returned as groupid.
     */
    private static final String FILTER_CONSOLE_BY_GROUP_SQL = "select distinct CONSOLETYPE.consoletypename, cs.status csstatus, cs.csname, cs.type, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.consoletypeid, cs.ipmi_powerControl, agc.groupid from CONSOLE c, CONSOLESERVER cs, CONSOLETYPE, CONSOLEGROUP tcg, CONSOLEGROUP atcg, GROUPS agc where c.status != 'Deleted' and c.csid = cs.csid and c.consoletypeid = CONSOLETYPE.consoletypeid and cs.status != 'Deleted' and c.consoleid = tcg.consoleid and atcg.consoleid = c.consoleid and agc.groupid = atcg.groupid and agc.rank = 'Auto' and tcg.groupid = ";

    /**
     * Counts distinct non-deleted consoles of the appended group that also belong to an
     * auto-ranked group. As in the filter above, the group id is appended as text.
     */
    private static final String COUNT_CONSOLES_BY_GROUP_SQL = "select count(distinct c.consoleid) from CONSOLE c, CONSOLEGROUP tcg, CONSOLEGROUP atcg, GROUPS agc where c.status != 'Deleted' and c.consoleid = tcg.consoleid and atcg.consoleid = c.consoleid and agc.groupid = atcg.groupid and agc.rank = 'Auto' and tcg.groupid = ";

    /**
     * Consoles hosted on the non-deleted console servers of the device group in the single
     * placeholder. Each console is joined to an enabled auto group whose id comes back as groupid,
     * and the server type is aliased to 'cs.type', the label newConsole reads.
     */
    private static final String FILTER_DEVICE_BY_GROUP_SQL = "select DISTINCT CONSOLETYPE.consoletypename, cs.status csstatus, cs.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.consoletypeid, cs.ipmi_powerControl, cg.groupid, cs.type as 'cs.type' from DEVICEGROUP, CONSOLESERVER cs, CONSOLETYPE, CONSOLE c, CONSOLEGROUP cg, GROUPS g where cs.csid = DEVICEGROUP.csid and cs.status != 'Deleted' and CONSOLETYPE.consoletypeid = c.consoletypeid and c.csid = cs.csid and c.status != 'Deleted' and cg.consoleid = c.consoleid and g.groupid = cg.groupid and g.rank = 'Auto' and g.status = 'Enable' and DEVICEGROUP.groupid = ?";

    /**
     * Distinct console count over the device filter's joins without the console type table. The
     * one placeholder is the device group id.
     */
    private static final String COUNT_DEVICES_BY_GROUP_SQL = "select count(DISTINCT c.consoleid)from DEVICEGROUP, CONSOLESERVER cs, CONSOLE c, CONSOLEGROUP cg, GROUPS g where cs.csid = DEVICEGROUP.csid and cs.status != 'Deleted' and c.csid = cs.csid and c.status != 'Deleted' and cg.consoleid = c.consoleid and g.groupid = cg.groupid and g.rank = 'Auto' and g.status = 'Enable' and DEVICEGROUP.groupid = ?";

    /** The FIND_MYGROUPS. */
    final static String FIND_MYGROUPS =
            "SELECT GROUPS.groupid, "
                    + "GROUPS.name, "
                    + " GROUPS.description, "
                    + "GROUPS.status, "
                    + "GROUPS.level, "
                    + " GROUPS.rank, "
                    + "GROUPS.grouptype, "
                    + "GROUPS.ts "
                    + " FROM CONSOLEGROUP,GROUPS "
                    + " WHERE CONSOLEGROUP.consoleid=? "
                    + "AND GROUPS.groupid=CONSOLEGROUP.groupid "
                    + "AND GROUPS.rank IN (?, 'Default') "
                    + "AND GROUPS.status != 'Deleted' "
                    + " GROUP BY CONSOLEGROUP.groupid "
                    + "ORDER BY GROUPS.name";
    /**
     * Every group of the console in the first placeholder whose status equals the second exactly,
     * of any rank or type; GROUP BY g.groupid gives one row per group. findAllMyGroupsByGroupId
     * reads columns 1 to 8 by position, so reordering this select list changes which field gets
     * which value.
     */
    final static String FIND_ALL_MYGROUPS = "SELECT distinct g.groupid, g.name, g.description, g.status, g.level, g.rank, g.grouptype, g.ts FROM CONSOLEGROUP cgs, GROUPS g WHERE cgs.consoleid = ? AND g.groupid=cgs.groupid AND g.status=? GROUP BY g.groupid";

    /** The SELECT_CONSOLEID_BY_GROUPID_SQL. */
    final static String SELECT_CONSOLEID_BY_GROUPID_SQL = "SELECT CONSOLE.consoleid"
            + " FROM GROUPS,CONSOLEGROUP,CONSOLE"
            + " WHERE  CONSOLE.consoleid=CONSOLEGROUP.consoleid"
            + " AND  CONSOLEGROUP.groupid=GROUPS.groupid"
            + " AND  GROUPS.grouptype='Console'"
            + " AND  GROUPS.status!='Deleted'"
            + " AND GROUPS.groupid=? ";

    /** The SELECT_CONSOLE_BY_GROUPID_SQL. */
    final static String SELECT_CONSOLE_BY_GROUPID_SQL = "SELECT  CONSOLE.consoleid, "
            + " CONSOLE.consolename, CONSOLE.csid, CONSOLE.port, "
            + " CONSOLE.kvmport, CONSOLE.slavename, CONSOLE.location, "
            + " CONSOLE.description, CONSOLE.machinename, CONSOLE.machinetype, "
            + " CONSOLE.ostype, CONSOLE.osversion, CONSOLE.profileid, "
            + " CONSOLE.authentication, CONSOLE.connection, "
            + " CONSOLE.remoteDataBuffer, CONSOLE.logrotatefreq, "
            + " CONSOLE.logrotatesize, CONSOLE.status, CONSOLE.ts, "
            + " CONSOLE.uploadStatus, CONSOLE.ipmi_encryptionType, "
            + " CONSOLE.ipmi_authType"
            + " FROM GROUPS,CONSOLEGROUP,CONSOLE"
            + " WHERE  CONSOLE.consoleid=CONSOLEGROUP.consoleid"
            + " AND  CONSOLEGROUP.groupid=GROUPS.groupid"
            + " AND  GROUPS.grouptype='Console'"
            + " AND  GROUPS.status!='Deleted'"
            + " AND GROUPS.groupid=? LIMIT 1";

    /** The FIND_ALL. */
    private final static String FIND_ALL =
            "SELECT g.* FROM GROUPS g WHERE g.status != 'Deleted' AND g.grouptype = 'Console' AND g.rank != 'Auto' ORDER BY g.name";

    /** The DELETE_BY_CONSOLEID_GROUPID. */
    private static final String DELETE_BY_CONSOLEID_GROUPID = "DELETE FROM CONSOLEGROUP WHERE consoleid=? AND groupid=?";

    /**
     * The constructor (private).
     */
    private ConsoleGroupDAO() {
    }

    /**
     * Returns the single instance of ConsoleGroupDAO.
     */
    public static ConsoleGroupDAO getInstance() {
        // Creates the instance on the first call and returns that same object on every later call.
        // The constructor is private, so other classes reach the DAO only through here.
        if (instance == null) {
            instance = new ConsoleGroupDAO();
        }
        return instance;
    }

    /**
     * Creates the console group members.
     * 
     * @param groupMember
     *            the group members
     * 
     * @return the number of inserted rows
     */
    public int create(GroupMember[] groupMember) {
        // Inserts one CONSOLEGROUP row per array element, putting the member id in consoleid and
        // the group id in groupid. One prepared statement is reused for every insert. result adds
        // up the executeUpdate counts, so three members normally return 3, and an empty array runs
        // no insert and returns 0.
        log.info("Method create:");
        int result = 0;
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_CONSOLEGROUP_SQL);
            log.info(String.valueOf(groupMember.length));
            for (int i = 0; i < groupMember.length; i++) {
                log.info("INSERT_CONSOLEGROUP_SQL=" + INSERT_CONSOLEGROUP_SQL);
                log.info("memberid=" + String.valueOf(groupMember[i].getMemberId()));
                log.info("groupid=" + String.valueOf(groupMember[i].getGroupId()));
                // Both parameters are set again on each pass before execution, so every row gets
                // only the current element's values.
                pstmt.setInt(1, groupMember[i].getMemberId());
                pstmt.setInt(2, groupMember[i].getGroupId());
                // An SQLException on any insert leaves the loop for the catch and is rethrown as
                // DAORuntimeException. This method does not remove rows already inserted before
                // that point.
                result += pstmt.executeUpdate();
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem adding console to database consolegroup ", ex, log);
        } finally {
            // Runs after success and failure alike, so statement and connection go to close even
            // when an insert throws.
            close(dbconn, pstmt, null);
        }

        return result;
    }

    /**
     * Load.
     *
     * @param consoleId            the console id
     * @return the group
     * @throws ObjectNotFoundException the object not found exception
     */
    public Group loadByConsoleId(int consoleId) throws ObjectNotFoundException {
        // Returns the first non-deleted Console-type group of a non-deleted console, whatever its
        // rank. The query has no ORDER BY, so when the console is in several groups the database
        // decides which comes first. Timestamp and member id are not set on the result.
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Group group;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info("SELECT_GROUP_BY_CONSOLEID_SQL=" + SELECT_GROUP_BY_CONSOLEID_SQL);
            log.info("consoleid=" + consoleId);
            pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_CONSOLEID_SQL);
            pstmt.setInt(1, consoleId);
            rs = pstmt.executeQuery();
            // Only the first row is read. With no row an ObjectNotFoundException is thrown; it is
            // not an SQLException, so it passes the catch and reaches the caller after finally
            // closes the resources.
            if (rs.next()) {
                group = new Group();
                group.setGroupId(rs.getInt("groupid"));
                group.setName(rs.getString("name"));
                group.setDescription(rs.getString("description"));
                group.setStatus(rs.getString("status"));
                group.setLevel(rs.getInt("level"));
                group.setRank(rs.getString("rank"));
                group.setGroupType(rs.getString("grouptype"));
            } else {
                throw new ObjectNotFoundException("Console group not found for console id = " + consoleId);
            }

        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding groupnames from database", ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return group;
    }

    /**
     * Load by name.
     * 
     * @param userGroupName
     *            the user name
     * 
     * @return the user
     * 
     * @throws ObjectNotFoundException
     *             the object not found exception
     */
    public User loadByName(String userGroupName) throws ObjectNotFoundException {
        // Looks up a user by username through a join on CONSOLEGROUP.userid and maps the first
        // matching row. The password column goes to setIsLocalPassword. When nothing matches,
        // ObjectNotFoundException names the string that was searched for.
        User user = null;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LOAD_BY_NAME_SQL);
            pstmt.setString(1, userGroupName);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                user = new User();
                // userid is fetched as text and parsed with Integer.parseInt. A value that does
                // not parse surfaces as NumberFormatException, which the SQLException catch does
                // not wrap.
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
                user.setIsLocalPassword(rs.getString("password"));
            } else {
                throw new ObjectNotFoundException("User not found for group name = '" + userGroupName + "'");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding groupnames from database", ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return user;

    }

    /**
     * Find my groups by console id rank.
     * 
     * @param consoleId
     *            the console id
     * 
     * @return the vector
     */
    public Vector<Group> findMyGroupsByConsoleIdRank(int consoleId, String rank) {
        // FIND_MYGROUPS matches rank IN (given rank, 'Default'), so Default-ranked groups come
        // back along with the requested rank. Deleted groups are left out, GROUP BY
        // CONSOLEGROUP.groupid gives one row per group, and the list is ordered by group name.
        log.info("Method findMyGroupsByConsoleId:");
        Vector<Group> v = new Vector<Group>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info(FIND_MYGROUPS);
            log.info(String.valueOf(consoleId));
            pstmt = dbconn.prepareStatement(FIND_MYGROUPS);
            pstmt.setInt(1, consoleId);
            // Console id fills placeholder 1 and rank placeholder 2, following their order in the
            // SQL text.
            pstmt.setString(2, rank);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Group group = new Group();
                group.setGroupId(rs.getInt("groupid"));
                group.setName(rs.getString("name"));
                group.setDescription(rs.getString("description"));
                group.setStatus(rs.getString("status"));
                group.setLevel(rs.getInt("level"));
                group.setRank(rs.getString("rank"));
                group.setGroupType(rs.getString("grouptype"));
                // Each group gets the queried console id as its member id and the GROUPS.ts value
                // as its timestamp.
                group.setMemberId(consoleId);
                group.setTimestamp(rs.getTimestamp("ts"));
                v.add(group);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem selecting consoles from database", ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("done with findMyGroupsByConsoleId, size= " + v.size());
        // The vector is created before the query, so a console with no matching groups gives an
        // empty vector rather than null.
        return v;
    }

    /**
     * First resolves one console of the group with findConsoleIdByGroupId, then lists every group
     * of that console whose status equals the argument exactly, of any rank. Example: group 12
     * whose console is 7, with status 'Enable', returns all enabled groups of console 7. If the
     * group has no console, the ObjectNotFoundException from that lookup leaves this method even
     * though none is declared, so the exception type is unchecked.
     */
    public Vector<Group> findAllMyGroupsByGroupId(int groupId, String status) {
        final int consoleId = findConsoleIdByGroupId(groupId);
        log.info("Method findAllMyGroupsByGroupId");
        Vector<Group> v = new Vector<Group>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Group group = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info("FIND_ALL_MYGROUPS=\n" + FIND_ALL_MYGROUPS);
            log.info("groupid=" + groupId);
            pstmt = dbconn.prepareStatement(FIND_ALL_MYGROUPS);
            // The resolved console id, not the group id, fills placeholder 1; the group id only
            // appears in the log.
            pstmt.setInt(1, consoleId);
            pstmt.setString(2, status);
            rs = pstmt.executeQuery();

            while (rs.next()) {
                group = new Group();
                // Reads columns by position in the select order of FIND_ALL_MYGROUPS. Unlike the
                // rank variant, no member id is set.
                group.setGroupId(rs.getInt(1)); // groupid
                group.setName(rs.getString(2)); // name
                group.setDescription(rs.getString(3)); // description
                group.setStatus(rs.getString(4)); // status
                group.setLevel(rs.getInt(5)); // level
                group.setRank(rs.getString(6)); // rank
                group.setGroupType(rs.getString(7)); // grouptype
                group.setTimestamp(rs.getTimestamp(8)); // timestamp
                v.add(group);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem selecting all groups of consoles for a given console id from database", ex,
                    log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("done with findMyGroupsByConsoleId, size= " + v.size());
        return v;
    }

    /**
     * Find my groups by group id rank.
     * 
     * @param groupId
     *            the group id
     * 
     * @return the vector
     */
    public Vector<Group> findMyGroupsByGroupIdRank(int groupId, String rank) {
        // Two steps, each on its own connection: find a console of the group, then list that
        // console's groups of the given rank plus the Default ones. A group with no matching
        // console throws ObjectNotFoundException from the first step.
        log.info("Method findMyGroupsByGroupId, groupId=" + groupId);
        int consoleId = findConsoleIdByGroupId(groupId);
        return findMyGroupsByConsoleIdRank(consoleId, rank);
    }

    /**
     * Find my members by group id.
     * 
     * @param groupId
     *            the group id
     */
    public Vector findMyMembersByGroupId(int groupId, String rank) {
        // Lists the non-deleted consoles of a non-deleted group, but only when the group's rank
        // equals the argument; otherwise the result is empty. Each entry carries only id and name.
        // GROUP BY consoleid collapses repeats and rows are ordered by console name. Rank binds to
        // placeholder 1 and the group id to placeholder 2.
        log.info("Method findMyMembersByGroupId, groupId=" + groupId);
        log.info("rank=" + rank);
        Vector<Console> v = new Vector<Console>();
        Console console = new Console();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info("FIND_MYCONSOLES_BY_GROUPID_SQL" + FIND_MYCONSOLES_BY_GROUPID_SQL);
            log.info("groupId=" + groupId);
            log.info("rank=" + rank);
            pstmt = dbconn.prepareStatement(FIND_MYCONSOLES_BY_GROUPID_SQL);
            pstmt.setString(1, rank);
            pstmt.setInt(2, groupId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                console = new Console();
                console.setConsoleId(rs.getInt("consoleid"));
                console.setConsoleName(rs.getString("consolename"));
                v.add(console);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem selecting consoles from database", ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("done with findMyMembersByGroupId, size= " + v.size());
        return v;
    }

    /**
     * Replaces the group memberships of the group's member console with the
     * given members.
     * 
     * @param group
     *            Group
     * @param groupMember
     *            the new group members
     */
    public void save(Group group, GroupMember[] groupMember) {
        // Replaces the links of the console held in group.getMemberId(): every CONSOLEGROUP row of
        // that console is deleted, then the given members are inserted. The delete must run first,
        // or the old links would remain alongside the new ones.
        log.info("Method save");
        removeByConsoleId(group.getMemberId());
        create(groupMember);
        log.info("updated GroupMember ");
    }

    public void saveGroup(Group group, GroupMember[] groupMember) {
        // The same replace pattern keyed on the group. All rows for group.getGroupId() are
        // deleted, then the array is inserted, so consoles missing from the array lose their link
        // to this group.
        log.info("Method saveGroup");
        removeByGroupId(group);
        create(groupMember);
        log.info("Method saveGroup-> updated GroupMembers");
    }

    /**
     * remove by group id.
     * 
     * @param group
     *            Group
     * 
     * 
     */
    public void removeByGroupId(Group group) {
        // Deletes every CONSOLEGROUP row carrying this group's id and leaves the GROUPS row itself
        // in place. The log lines print the Group object rather than its id.
        log.info("Method remove by groupId=" + group);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            String cmd = "delete from CONSOLEGROUP WHERE groupid=?";
            pstmt = dbconn.prepareStatement(cmd);
            pstmt.setInt(1, group.getGroupId());
            int result = pstmt.executeUpdate();
            log.info("Deleted lines=" + result);
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem deleting GroupMember from database");
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("removed consoleMembers with groupId= " + group);
    }

    /**
     * remove by group id.
     * 
     * @param groupid
     *            int
     * 
     * 
     */
    public void removeByGroupId(int groupid) {
        // Same delete as the Group overload, taking the id directly. Here the DAORuntimeException
        // is built with the SQLException and the logger.
        log.info("Method remove by groupId=" + groupid);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            String cmd = "delete from CONSOLEGROUP WHERE groupid=?";
            pstmt = dbconn.prepareStatement(cmd);
            pstmt.setInt(1, groupid);
            int result = pstmt.executeUpdate();
            log.info("Deleted lines=" + result);
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem deleting GroupMember from database", ex, log);
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("removed consoleMembers with groupId= " + groupid);
    }

    /**
     * remove by console id.
     * 
     * @param consoleId
     *            int
     * 
     * 
     */
    public void removeByConsoleId(int consoleId) {
        // Deletes every group link of one console whatever the group's rank or type, so its auto
        // group link goes as well. save calls this to clear the old memberships before inserting
        // new ones.
        log.info("Method removeByConsoleId=" + consoleId);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            String cmd = "delete from CONSOLEGROUP WHERE consoleid=?";
            pstmt = dbconn.prepareStatement(cmd);
            pstmt.setInt(1, consoleId);
            int result = pstmt.executeUpdate();
            log.info("Deleted lines=" + result);
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem deleting GroupMember from database");
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("removed consoleMembers with consoleId= " + consoleId);
    }

    /**
     * Remove console by console id and group id.
     * 
     * @param consoleId
     *            int
     * @param groupId
     *            int
     * 
     */
    public void removeByConsoleIdAndGroupId(int consoleId, int groupId) {
        // Deletes the one link between the given console and group. If no such link exists, zero
        // rows are deleted and nothing is thrown. The log text reuses the removeByConsoleId
        // wording.
        log.info("Method removeByConsoleId=" + consoleId);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_BY_CONSOLEID_GROUPID);
            pstmt.setInt(1, consoleId);
            pstmt.setInt(2, groupId);
            int result = pstmt.executeUpdate();
            log.info("Deleted lines=" + result);
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem deleting records by consoleid and groupid "
                    + "from CONSOLEGROUP table");
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("removed records with consoleid= " + consoleId + " and groupid=" + groupId);
    }

    /**
     * Marks as deleted the groups of the consoles of a console server.
     * 
     * @param csId
     *            the cs id
     * 
     * 
     */
    public void removeByCsId(int csId) {
        // Marks groups as deleted rather than removing rows. It sets GROUPS.status to 'Deleted'
        // for every group linked to any console of the given console server, through a multi-table
        // UPDATE join. The CONSOLEGROUP rows and the consoles stay. A group that also holds
        // consoles of other servers is marked as well. The logged count is the number of rows
        // updated.
        log.info("Method removeByCsId=" + csId);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            String cmd = REMOVE_BY_CSID_SQL;
            pstmt = dbconn.prepareStatement(cmd);
            pstmt.setInt(1, csId);
            int result = pstmt.executeUpdate();
            log.info("Deleted lines=" + result);
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem deleting consoles from database", ex, log);
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("removed consoleMembers with csid= " + csId);
    }

    /**
     * Find the first auto group by using console's pk.
     * 
     * @param consoleId
     *            console pk
     * 
     * @return the auto group
     * 
     * @throws ObjectNotFoundException
     *             the object not found exception
     */
    public Group findAutoGroupByConsoleId(int consoleId) throws ObjectNotFoundException {
        // Returns the first non-deleted auto-ranked Console group of the console, with the console
        // id stored as its member id. A console without one raises ObjectNotFoundException, which
        // passes the SQLException catch unchanged.
        log.info("Method: findAutoGroupByConsoleId(): consoleId=" + consoleId);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Group group;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info(SELECT_AUTOGROUP_BY_CONSOLE_ID);
            log.info("consoleId=" + consoleId);
            pstmt = dbconn.prepareStatement(SELECT_AUTOGROUP_BY_CONSOLE_ID);
            pstmt.setInt(1, consoleId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                // should be only one
                group = new Group();
                group.setGroupId(rs.getInt("GROUPS.groupid"));
                group.setName(rs.getString("name"));
                group.setDescription(rs.getString("GROUPS.description"));
                group.setStatus(rs.getString("GROUPS.status"));
                group.setLevel(rs.getInt("level"));
                group.setRank(rs.getString("rank"));
                group.setGroupType(rs.getString("grouptype"));
                group.setMemberId(consoleId);
            } else {
                throw new ObjectNotFoundException("Console auto group not found for console id = " + consoleId);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding groupnames from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("Method: findAutoGroupByConsoleId() found groupId=" + group.getGroupId());
        return group;
    }

    /**
     * Find the auto group ids of the given consoles.
     * 
     * @param consoleIds
     *            console pks
     * 
     * @return the auto group ids
     * 
     * @throws ObjectNotFoundException
     *             the object not found exception
     */
    public String[] findAutoGroupsByConsoleIds(String[] consoleIds) throws ObjectNotFoundException {
        // Runs the auto-group query once per id on one prepared statement and collects each first
        // groupid as text, in input order. Example: ids {"4","9"} give two auto group ids. An
        // empty array returns an empty array. The first id with no auto group throws
        // ObjectNotFoundException, and the ids already gathered are not returned.
        log.info("Method: findAutoGroupsByConsoleIds():");
        Vector<String> resultVector = new Vector<String>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String[] result = new String[0];
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info(SELECT_AUTOGROUP_BY_CONSOLE_ID);
            pstmt = dbconn.prepareStatement(SELECT_AUTOGROUP_BY_CONSOLE_ID);
            for (int i = 0; i < consoleIds.length; i++) {
                // The console id is bound as a string to the query's integer placeholder, passing
                // the caller's text as it is.
                pstmt.setString(1, consoleIds[i]);
                rs = pstmt.executeQuery();
                if (rs.next()) {
                    // should be only one
                    resultVector.add(rs.getString("groupid"));
                } else {
                    throw new ObjectNotFoundException("Console auto group not found for console id = " + consoleIds[i]);
                }
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding groupnames from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
            // The result array is built in finally, so it is filled from whatever was collected.
            // It is returned only when the loop finished without an exception.
            result = new String[resultVector.size()];
            resultVector.copyInto(result);
        }
        log.info("Method: findAutoGroupsByConsoleIds() found autogroupIds.length=" + result.length);
        return result;
    }

    public Group findGroupByConsoleIdAndRank(int consoleId, String rank) throws ObjectNotFoundException {
        // Like findAutoGroupByConsoleId but for any rank: rank binds to placeholder 1 and console
        // id to placeholder 2, and the group's ts becomes its timestamp. No match raises
        // ObjectNotFoundException.
        log.info("Method: findGroupByConsoleId(): consoleId=" + consoleId);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Group group;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info(SELECT_GROUP_BY_CONSOLE_ID_SQL);
            log.info("consoleId=" + consoleId);
            log.info("rank=" + rank);
            pstmt = dbconn.prepareStatement(SELECT_GROUP_BY_CONSOLE_ID_SQL);
            pstmt.setString(1, rank);
            pstmt.setInt(2, consoleId);
            rs = pstmt.executeQuery();
            // Only the first row is used, even when the console has several groups of that rank.
            if (rs.next()) {
                // should be only one
                group = new Group();
                group.setGroupId(rs.getInt("GROUPS.groupid"));
                group.setName(rs.getString("name"));
                group.setDescription(rs.getString("GROUPS.description"));
                group.setStatus(rs.getString("GROUPS.status"));
                group.setLevel(rs.getInt("level"));
                group.setRank(rs.getString("rank"));
                group.setGroupType(rs.getString("grouptype"));
                group.setTimestamp(rs.getTimestamp("GROUPS.ts"));
                group.setMemberId(consoleId);
            } else {
                throw new ObjectNotFoundException("Console Group not found for consoleId = " + consoleId);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding groupnames from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("Method: findGroupByConsoleId() found groupId=" + group.getGroupId());
        return group;
    }

    /**
     * Returns the id of a console linked to a non-deleted Console-type group. The query has no
     * ORDER BY, so with several consoles in the group the database picks which one comes first.
     * The starting value -1 is never returned: either a row sets result or ObjectNotFoundException
     * is thrown. Console status is not checked here.
     */
    public int findConsoleIdByGroupId(int groupId) throws ObjectNotFoundException {
        log.info("Method findConsoleIdByGroupId: groupId=" + groupId);
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        int result = -1;
        try {
            dbconn = ConnectionPool.getDBConnection();

            log.info("SELECT_CONSOLEID_BY_GROUPID_SQL=" + SELECT_CONSOLEID_BY_GROUPID_SQL);
            log.info("groupId=" + groupId);
            pstmt = dbconn.prepareStatement(SELECT_CONSOLEID_BY_GROUPID_SQL);
            pstmt.setInt(1, groupId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                result = rs.getInt("CONSOLE.consoleid");
            } else {
                throw new ObjectNotFoundException("Console not found for group id = " + groupId);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding consoleid from database", ex, log);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("Method findConsoleIdByGroupId: found consoleId=" + result);
        return result;
    }

    /**
     * Find console by group id.
     * 
     * @param groupId
     *            the group id
     * 
     * @return the console
     * 
     * @throws ObjectNotFoundException
     *             the object not found exception
     */
    public Console findConsoleByGroupId(int groupId) throws ObjectNotFoundException {
        // Loads one console of a non-deleted Console-type group (the SQL ends in LIMIT 1). Only
        // id, name, server id, port, location, description, machine and OS fields, status and
        // upload status are copied into the bean. A group with no console raises
        // ObjectNotFoundException.
        log.info("Method findConsoleByGroupId: groupId=" + groupId);
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Console console;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info("SELECT_CONSOLE_BY_GROUPID_SQL=" + SELECT_CONSOLE_BY_GROUPID_SQL);
            log.info("groupId=" + groupId);
            pstmt = dbconn.prepareStatement(SELECT_CONSOLE_BY_GROUPID_SQL);
            pstmt.setInt(1, groupId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                console = new Console();
                console.setConsoleId(rs.getInt("consoleid"));
                console.setConsoleName(rs.getString("consolename"));
                console.setCsId(rs.getInt("csid"));
                console.setPort(rs.getString("port"));
                console.setLocation(rs.getString("location"));
                console.setDescription(rs.getString("description"));
                console.setMachineName(rs.getString("machinename"));
                console.setMachineType(rs.getString("machinetype"));
                console.setOsType(rs.getString("ostype"));
                console.setOsVersion(rs.getString("osversion"));
                console.setStatus(rs.getString("status"));
                console.setUploadStatus(rs.getInt("uploadstatus"));
            } else {
                throw new ObjectNotFoundException("Console not found for group id = " + groupId);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding console from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("Method findConsoleByGroupId: found consoleId=" + console.getConsoleId());
        return console;
    }

    /**
     * Returns one entry for each pair of console and auto group that the user reaches through
     * direct ACL targeting, ordered by console name. Only name, id and auto group id are filled,
     * and a console in two auto groups appears twice with different group ids.
     */
    public List<Console> listOfConsolesByACL(int userId) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Console> list = new ArrayList<Console>();

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LIST_OF_CONSOLES_BY_ACL_SQL);
            pstmt.setInt(1, userId);

            rs = pstmt.executeQuery();
            while (rs.next()) {
                Console console = new Console();
                // Columns are read by position in the select order: console name, console id, then
                // the auto group id.
                console.setConsoleName(rs.getString(1));
                console.setConsoleId(rs.getInt(2));
                console.setGroupId(rs.getInt(3));
                list.add(console);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Lists the auto-ranked, non-deleted groups of every console the user reaches by either ACL
     * route, each group once and ordered by name. Rows go through newGroup, which reads seven
     * GROUPS columns out of the g.* projection.
     */
    public List<Group> listOfAutoGroupsOfConsolesByHierarchicalACL(int userId) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Group> list = new ArrayList<Group>();

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LIST_OF_AUTO_GROUPS_OF_CONSOLES_BY_HIERARCHICAL_ACL_SQL);
            pstmt.setInt(1, userId);

            rs = pstmt.executeQuery();
            while (rs.next()) {
                list.add(newGroup(rs));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Returns the enabled non-auto groups the user reaches by either ACL route, ordered by name.
     * The user id fills both placeholders, one per union branch. Each Group gets only name, id and
     * type.
     */
    public List<Group> listOfGroupsByHierarchicalACL(int userId) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Group> list = new ArrayList<Group>();
        Group group = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(LIST_OF_GROUPS_BY_HIERARCHICAL_ACL_SQL);
            pstmt.setInt(1, userId);
            pstmt.setInt(2, userId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                group = new Group();
                group.setName(rs.getString("name"));
                group.setGroupId(rs.getInt("groupid"));
                group.setGroupType(rs.getString("grouptype"));
                list.add(group);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding groups from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Unpaged listing of a group's consoles. The group id is appended to the SQL as a number and
     * orderBy follows it with no space, so orderBy must start with whitespace, for example ' order
     * by c.consolename'.
     */
    public List<Console> filterConsolesByGroup(int consoleGroupId, String orderBy) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Console> list = new ArrayList<Console>();
        Console console = null;

        try {
            // No parameter is bound: the group id is already part of the text, so the statement
            // runs exactly as built.
            String cmd = FILTER_CONSOLE_BY_GROUP_SQL + consoleGroupId + orderBy;
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(cmd);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                console = newConsole(rs);
                list.add(console);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Paged form of the group listing. startIndex = (pageIndex - 1) * consolesPerPage, so pages
     * are 1-based: with 20 per page, page 3 appends 'limit 40,20', skipping 40 rows and returning
     * up to 20. This overload puts a space before orderBy.
     */
    public List<Console> filterConsolesByGroup(int consoleGroupId, String orderBy, int pageIndex) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Console> list = new ArrayList<Console>();
        Console console = null;

        try {
            int startIndex = (pageIndex - 1) * Environment.consolesPerPage;

            String cmd =
                    FILTER_CONSOLE_BY_GROUP_SQL + consoleGroupId + " " + orderBy + " limit " + startIndex + ","
                            + Environment.consolesPerPage;
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(cmd);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                console = newConsole(rs);
                list.add(console);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Counts distinct consoles of the group whose name matches the search text. The group id is
     * appended as text, so the LIKE clause is the only placeholder, and the search value is
     * wrapped in % on both sides: 'web' becomes '%web%' and matches any name containing it.
     */
    public int countConsolesByGroupAndSearchName(int consoleGroupId, String orderBy, String searchName) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        int count = 0;
        String searchStr = "and c.consolename like ? ";

        try {

            String cmd = COUNT_CONSOLES_BY_GROUP_SQL + consoleGroupId + " " + searchStr;
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(cmd);
            // The wildcards are added here rather than in the SQL, so callers pass only the
            // fragment they are looking for.
            pstmt.setString(1, "%" + searchName + "%");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                count = rs.getInt(1);
            }
        } catch (SQLException ex) {

            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return count;
    }

    /**
     * Combines the group listing with the name filter and paging. The search clause goes before
     * orderBy, so group 5 on page 1 with 20 per page reads '... tcg.groupid = 5 and c.consolename
     * like ? order by ... limit 0,20'. The LIKE is placeholder 1.
     */
    public List<Console> filterConsolesByGroupAndSearchName(int consoleGroupId, String orderBy, String searchName,
            int pageIndex) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Console> list = new ArrayList<Console>();
        Console console = null;
        String searchStr = "and c.consolename like ? ";
        try {
            int startIndex = (pageIndex - 1) * Environment.consolesPerPage;
            String cmd =
                    FILTER_CONSOLE_BY_GROUP_SQL + consoleGroupId + " " + searchStr + orderBy + " limit " + startIndex + ","
                            + Environment.consolesPerPage;
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(cmd);
            pstmt.setString(1, "%" + searchName + "%");
            rs = pstmt.executeQuery();
            while (rs.next()) {
                console = newConsole(rs);
                list.add(console);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Filter consoles by device group.
     * 
     * @param deviceGroupId
     *            the device group id
     * @param orderBy
     *            the order by clause
     * @param pageIndex
     *            the page index
     * 
     * @return List
     */
    public List<Console> filterConsolesByDeviceGroup(int deviceGroupId, String orderBy, int pageIndex) {
        // Pages the consoles on a device group's console servers. The SQL is assembled as base
        // query, space, orderBy, ' limit ', offset, ',', page size, and the device group id is the
        // only bound parameter. Page 2 at 20 per page appends ' limit 20,20'.
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Console> list = new ArrayList<Console>();
        Console console = null;

        try {
            int startIndex = (pageIndex - 1) * Environment.consolesPerPage;

            StringBuilder builder = new StringBuilder(FILTER_DEVICE_BY_GROUP_SQL);
            builder.append(" ");
            builder.append(orderBy);
            builder.append(" limit ");
            builder.append(startIndex);
            builder.append(",");
            builder.append(Environment.consolesPerPage);

            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(builder.toString());
            pstmt.setInt(1, deviceGroupId);
            rs = pstmt.executeQuery();

            while (rs.next()) {
                console = newConsole(rs);
                list.add(console);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Count consoles by device group.
     * 
     * @param deviceGroupId
     *            the device group id
     * @param orderBy
     *            the order by clause
     * 
     * @return int
     */
    public int countConsolesByDeviceGroup(int deviceGroupId, String orderBy) {
        // Counts distinct consoles for the device group through the single id placeholder. The
        // aggregate returns one row, whose first column becomes the count; 0 remains only if no
        // row comes back.
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        int count = 0;

        try {
            StringBuilder builder = new StringBuilder(COUNT_DEVICES_BY_GROUP_SQL);
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(builder.toString());
            pstmt.setInt(1, deviceGroupId);
            rs = pstmt.executeQuery();

            if (rs.next()) {
                count = rs.getInt(1);
            }
        } catch (SQLException ex) {

            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return count;
    }

    /**
     * Filter all the consoles available for a user target group. Considering the
     * users, user group, acl and console group
     * 
     * @param userId
     *            the user id
     * @param consoleGroupId
     *            the console group id
     * @param searchName
     *            the console name to search for
     * @param orderBy
     *            the order by clause
     * @param pageIndex
     *            the page index
     * @return the list
     */
    public List<Console> filterConsolesByHierarchicalACLAndTargetGroup(int userId, int consoleGroupId, String searchName,
            String orderBy, int pageIndex) {
        // Runs the wrapped two-route union, filters it by name if asked, then sorts and pages it.
        // The filter sits outside the union, so it binds after both user and group pairs, as
        // parameter 5. With no search, searchCriteria stays a single space, no WHERE is added and
        // parameter 5 is not set. The list is a Vector.
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Console> list = new Vector<Console>();
        Console console = null;
        int startIndex = (pageIndex - 1) * Environment.consolesPerPage;
        String searchCriteria = " ";
        // trim() makes a value of only spaces count as no search, while the LIKE pattern below is
        // built from the untrimmed text.
        boolean hasSearchName = searchName != null && searchName.trim().length() != 0;
        if (hasSearchName) {
            searchCriteria = " WHERE consolename like ? ";
        }

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt =
                    dbconn.prepareStatement(FILTER_CONSOLE_BY_HIERARCHICAL_ACL_AND_TARGET_GROUP_SQL + searchCriteria
                            + orderBy + " limit " + startIndex + "," + Environment.consolesPerPage);
            // The four integers follow the placeholder order of the two branches: user and group
            // in the first, user and group in the second.
            pstmt.setInt(1, userId);
            pstmt.setInt(2, consoleGroupId);
            pstmt.setInt(3, userId);
            pstmt.setInt(4, consoleGroupId);
            if (hasSearchName) {
                pstmt.setString(5, "%" + searchName + "%");
            }
            rs = pstmt.executeQuery();
            while (rs.next()) {
                console = newConsole(rs);
                list.add(console);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return list;
    }

    /**
     * Filter all the consoles available for a user target group. Considering the
     * users, user group, acl and console group
     * 
     * @param userId
     *            the user id
     * @param consoleGroupId
     *            the console group id
     * @return the list
     */
    public List<Console> filterConsolesByHierarchicalACLAndTargetGroup(int userId, int consoleGroupId) {
        // The same union with no search or paging, ordered by consolename, which the derived table
        // exposes. User id and group id are bound twice, once for each branch.
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Console> list = new Vector<Console>();
        Console console = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FILTER_CONSOLE_BY_HIERARCHICAL_ACL_AND_TARGET_GROUP_SQL + "  order by consolename");
            pstmt.setInt(1, userId);
            pstmt.setInt(2, consoleGroupId);
            pstmt.setInt(3, userId);
            pstmt.setInt(4, consoleGroupId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                console = newConsole(rs);
                list.add(console);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Counts distinct console ids across both routes. The search clause has to sit inside each
     * union branch, so MessageFormat puts the same criteria into {0} and {1}. With no search, both
     * slots become a single space and four parameters are bound; with a search, six are.
     */
    public int countConsolesByHierarchicalACLAndTargetGroup(int userId, int consoleGroupId, String searchName,
            String orderBy) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        int count = 0;
        String searchCriteria = " ";
        boolean hasSearchName = searchName != null && searchName.trim().length() != 0;
        if (hasSearchName) {
            searchCriteria = " AND consolename like ? ";
        }
        MessageFormat sql = new MessageFormat(COUNT_CONSOLES_BY_HIERARCHICAL_ACL_AND_TARGET_GROUP_SQL);
        // Both slots get the same text, ' AND consolename like ? ' or ' ', so the two branches are
        // filtered alike.
        Object[] args = { searchCriteria, searchCriteria };
        // format returns the finished SQL; with a search, the first branch reads '... tcg.groupid
        // = ?   AND consolename like ?  UNION ...'.
        String sqlWithSearchCondition = sql.format(args);
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(sqlWithSearchCondition);
            // the search condition follows the group id in both parts of the union
            int index = 1;
            pstmt.setInt(index++, userId);
            pstmt.setInt(index++, consoleGroupId);
            if (hasSearchName) {
                pstmt.setString(index++, "%" + searchName + "%");
            }
            pstmt.setInt(index++, userId);
            pstmt.setInt(index++, consoleGroupId);
            if (hasSearchName) {
                pstmt.setString(index++, "%" + searchName + "%");
            }
            rs = pstmt.executeQuery();
            // The count query yields one row, so the loop sets count once; with no row count stays
            // 0.
            while (rs.next()) {
                count = rs.getInt(1);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return count;
    }

    /**
     * Filter consoles by acl and group in mysql.
     * 
     * @param userId
     *            int
     * @param consoleGroupId
     *            int
     * 
     * @return List
     */
    public List<Console> filterConsolesByACLAndGroup(int userId, int consoleGroupId, String orderBy, int pageIndex) {
        // Direct-route listing for one user inside one target group, paged with the 1-based offset
        // rule. orderBy is appended after a space and binds nothing, so user id and group id are
        // the only parameters.
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Console> list = new ArrayList<Console>();
        Console console = null;
        int startIndex = (pageIndex - 1) * Environment.consolesPerPage;

        try {

            dbconn = ConnectionPool.getDBConnection();
            pstmt =
                    dbconn.prepareStatement(FILTER_CONSOLE_BY_ACL_AND_GROUP_SQL + " " + orderBy + " limit " + startIndex + ","
                            + Environment.consolesPerPage);
            pstmt.setInt(1, userId);
            pstmt.setInt(2, consoleGroupId);

            rs = pstmt.executeQuery();
            while (rs.next()) {
                console = newConsole(rs);
                list.add(console);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Filter consoles by acl and group in mysql.
     * 
     * @param userId
     *            int
     * @param consoleGroupId
     *            int
     * 
     * @return List
     */
    public List<Console> filterConsolesByACLAndGroupAndSearchName(int userId, int consoleGroupId, String orderBy,
            String searchName, int pageIndex) {
        // Adds an optional ' AND consolename like ? ' right after the target group placeholder,
        // extending the base query's WHERE; when present it is parameter 3. Both the blank
        // criteria ' ' and the search clause end in a space, so orderBy always follows whitespace.
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Console> list = new ArrayList<Console>();
        Console console = null;
        int startIndex = (pageIndex - 1) * Environment.consolesPerPage;
        String searchCriteria = " ";
        boolean hasSearchName = searchName != null && searchName.trim().length() != 0;
        if (hasSearchName) {
            searchCriteria = " AND consolename like ? ";
        }

        try {

            dbconn = ConnectionPool.getDBConnection();
            pstmt =
                    dbconn.prepareStatement(FILTER_CONSOLE_BY_ACL_AND_GROUP_SQL + searchCriteria + orderBy + " limit "
                            + startIndex + "," + Environment.consolesPerPage);
            pstmt.setInt(1, userId);
            pstmt.setInt(2, consoleGroupId);
            if (hasSearchName) {
                pstmt.setString(3, "%" + searchName + "%");
            }

            rs = pstmt.executeQuery();
            while (rs.next()) {
                console = newConsole(rs);
                list.add(console);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Count consoles by acl and group in mysql.
     * 
     * @param userId
     *            int
     * @param consoleGroupId
     *            int
     * 
     * @return int
     */
    public int countConsolesByACLAndGroup(int userId, int consoleGroupId, String orderBy) {
        // Distinct console count for the direct route within the target group, with user id then
        // group id as placeholders. This count query does not join the console server, console
        // type or auto group tables that the listing query joins.
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        int count = 0;
        try {

            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(COUNT_CONSOLES_BY_ACL_AND_GROUP_SQL);
            pstmt.setInt(1, userId);
            pstmt.setInt(2, consoleGroupId);

            rs = pstmt.executeQuery();
            if (rs.next()) {
                count = rs.getInt(1);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return count;
    }

    /**
     * Count consoles by acl and group in mysql.
     * 
     * @param userId
     *            int
     * @param consoleGroupId
     *            int
     * 
     * @return int
     */
    public int countConsolesByACLAndGroupAndSearchName(int userId, int consoleGroupId, String orderBy, String searchName) {
        // The same count with the optional name clause appended after the target group
        // placeholder. A null or blank searchName skips it, leaving two parameters.
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        int count = 0;
        String searchCriteria = " ";
        boolean hasSearchName = searchName != null && searchName.trim().length() != 0;
        if (hasSearchName) {
            searchCriteria = " AND consolename like ? ";
        }
        try {

            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(COUNT_CONSOLES_BY_ACL_AND_GROUP_SQL + searchCriteria);
            pstmt.setInt(1, userId);
            pstmt.setInt(2, consoleGroupId);
            if (hasSearchName) {
                pstmt.setString(3, "%" + searchName + "%");
            }

            rs = pstmt.executeQuery();
            if (rs.next()) {
                count = rs.getInt(1);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return count;
    }

    /**
     * Filter consoles by group and acl by users target group in mysql Console
     * implies that he can see but that operation he is entitled is not
     * validated here.
     * 
     * @param userId
     *            int
     * @param consoleGroupId
     *            int
     * 
     * @return List
     */
    public List<Console> filterConsolesByACLAndGroup(int userId, int consoleGroupId, String orderBy) {
        // Same joins as the paged overload but with no limit, so every matching row is returned.
        // The two placeholders are the user id, then the group id.
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Console> list = new ArrayList<Console>();
        Console console = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FILTER_CONSOLE_BY_ACL_AND_GROUP_SQL + " " + orderBy);
            pstmt.setInt(1, userId);
            pstmt.setInt(2, consoleGroupId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                console = newConsole(rs);
                list.add(console);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return list;
    }

    /**
     * Lists the consoles of one auto group that a user reaches by either ACL route. The SQL builds
     * the visibility union for all users, and its final WHERE keeps vw.userid = userId and
     * vw.groupid = consoleGroupId. orderBy comes after that WHERE and a space, so it must use the
     * outer column names.
     */
    public List<Console> filterConsolesByHierarchicalACLAndAutoGroup(int userId, int consoleGroupId, String orderBy) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Console> list = new ArrayList<Console>();
        Console console = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FILTER_CONSOLE_BY_HIERARCHICAL_ACL_AND_AUTO_GROUP_SQL + " " + orderBy);
            pstmt.setInt(1, userId);
            pstmt.setInt(2, consoleGroupId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                console = newConsole(rs);
                list.add(console);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding consoles from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Returns every non-deleted Console-type group whose rank is not Auto, ordered by name and
     * mapped through newGroup; an empty table gives an empty list.
     */
    public List<Group> findAll() {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Group> list = new ArrayList<Group>();

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_ALL);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                list.add(newGroup(rs));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding groups from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Maps one row of the console listing queries by column label, so every query passed here must
     * supply all these names. These include csstatus for the console server status, groupid, which
     * the listing queries here fill from an auto-ranked group, and cs.type for the device type id.
     * Under JDBC a label the row lacks raises SQLException, which the callers rethrow as
     * DAORuntimeException.
     */
    private Console newConsole(ResultSet rs) throws SQLException {
        Console console = new Console();
        console.setConsoleType(rs.getString("consoletypename"));
        console.setCsStatus(rs.getString("csstatus"));
        console.setCsName(rs.getString("csname"));
        console.setConsoleId(rs.getInt("consoleid"));
        console.setStatus(rs.getString("status"));
        console.setUploadStatus(rs.getInt("uploadStatus"));
        console.setConsoleName(rs.getString("consolename"));
        console.setCsId(rs.getInt("csid"));
        console.setPort(rs.getString("port"));
        console.setLocation(rs.getString("location"));
        console.setDescription(rs.getString("description"));
        console.setMachineName(rs.getString("machinename"));
        console.setMachineType(rs.getString("machinetype"));
        console.setOsType(rs.getString("ostype"));
        console.setOsVersion(rs.getString("osversion"));
        console.setBladeSwitch(rs.getInt("blade_switch"));
        console.setNnmSelectionName(rs.getString("nnmselectionname"));
        console.setConsoleTypeId(rs.getInt("consoletypeid"));
        // ipmi_powerControl is read with getBoolean, so the database value is converted by the
        // driver into true or false.
        console.setIpmiPowerControl(rs.getBoolean("ipmi_powerControl"));
        console.setGroupId(rs.getInt("groupid"));
        console.setDeviceTypeId(rs.getInt("cs.type"));

        return console;
    }

    /**
     * Maps the seven GROUPS columns name, groupid, grouptype, description, status, level and rank.
     * Timestamp and member id stay unset, so groups from findAll and the auto-group listing carry
     * neither.
     */
    private Group newGroup(ResultSet rs) throws SQLException {
        Group group;
        group = new Group();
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
     * Saves the status.
     * 
     * @param csId
     *            the cs id
     * @param status
     *            the group status
     */
    public void saveStatus(int csId, String status) {
        // Sets GROUPS.status to the given value on every group linked to any console of the
        // console server, through the same multi-table join as removeByCsId. Status binds first
        // and csid second. removeByCsId is this update with the status fixed to 'Deleted'.
        log.info("Method saveStatus=" + csId);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info("SAVE_STATUS_SQL=" + SAVE_STATUS_SQL);
            log.info("status=" + status);
            log.info("csid=" + csId);
            pstmt = dbconn.prepareStatement(SAVE_STATUS_SQL);
            pstmt.setString(1, status);
            pstmt.setInt(2, csId);
            int result = pstmt.executeUpdate();
            log.info("updated lines=" + result);
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem updating console status", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("updated console status for csid= " + csId);

    }

    /**
     * Returns this class's logger to the base class through the overridden hook.
     */
    @Override
    protected Logger getLogger() {
        return log;
    }

    /**
     * Count members of console group.
     * 
     * @param groupId
     *            the group id
     * 
     * @return the int
     */
    public int countMembersOfConsoleGroup(int groupId) {
        // Counts distinct non-deleted consoles in the group, but only when the group is
        // UserDefined and not deleted; any other rank, or a deleted group, gives 0. The group id
        // is the single placeholder.
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        int result = 0;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(COUNT_MEMBERS);
            pstmt.setInt(1, groupId);

            rs = pstmt.executeQuery();
            if (rs.next()) {
                result = rs.getInt(1);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem counting group members for groupid=" + groupId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        return result;
    }

    /**
     * Counts the non-deleted consoles of a UserDefined, non-deleted group that the user can also
     * see by either ACL route. Placeholders bind the group id, then the user id once for each
     * union branch inside the IN subquery. A group of 5 consoles of which the user reaches 3
     * returns 3.
     */
    public int countViewOfConsoleGroup(int groupId, int userId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        int result = 0;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(COUNT_VIEW_OF_CURRENT_USER_FROM_CONSOLE_GROUP);
            pstmt.setInt(1, groupId);
            pstmt.setInt(2, userId);
            pstmt.setInt(3, userId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                result = rs.getInt(1);
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem counting group members for groupid=" + groupId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        return result;
    }

    /** The COUNT_VIEW_OF_CURRENT_USER_FROM_CONSOLE_GROUP. */
    private static final String COUNT_VIEW_OF_CURRENT_USER_FROM_CONSOLE_GROUP = "SELECT count(DISTINCT CONSOLE.consoleid)"
            + "     FROM "
            + "      CONSOLE, CONSOLEGROUP,GROUPS "
            + "      WHERE GROUPS.groupid=? AND "
            + "    CONSOLE.consoleid=CONSOLEGROUP.consoleid AND "
            + "      CONSOLEGROUP.groupid=GROUPS.groupid AND "
            + "      GROUPS.rank='UserDefined' AND "
            + "       GROUPS.status !='Deleted' AND "
            + "       CONSOLE.status !='Deleted' AND "
            + "       CONSOLE.consoleid IN "
            + "  (SELECT DISTINCT "
            + "              (c.consoleid) "
            + "  FROM CONSOLE c, "
            + "             CONSOLEGROUP cg, "
            + "       ACL acl, "
            + "               USERS u, "
            + "               USERGROUP ug, "
            + "          GROUPS gc, "
            + "             GROUPS gu, "
            + "             CONSOLESERVER d, "
            + "       CONSOLEGROUP tcg, "
            + "      GROUPS tgc, "
            + "            CONSOLEGROUP atcg, "
            + "     GROUPS agc "
            + "        WHERE u.status != 'Deleted' "
            + "    AND u.userid = ? "
            + "             AND ug.userid = u.userid "
            + "     AND gu.groupid = ug.groupid "
            + "  AND gu.status = 'Enable' "
            + "     AND ug.groupid = acl.usergroupid "
            + "     AND acl.targetgroupid = cg.groupid "
            + "   AND cg.consoleid = c.consoleid "
            + "       AND c.status != 'Deleted' "
            + "            AND cg.groupid = gc.groupid "
            + "          AND gc.status = 'Enable' "
            + "             AND c.csid = d.csid "
            + "                  AND d.status != 'Deleted' "
            + "   AND c.consoleid = tcg.consoleid "
            + "   AND tgc.groupid = tcg.groupid "
            + "     AND atcg.consoleid = c.consoleid "
            + "  AND agc.groupid = atcg.groupid "
            + "    AND agc.rank = 'Auto' "
            + "   UNION "
            + "   SELECT DISTINCT "
            + "   (c.consoleid)  FROM USERS u, "
            + "      USERGROUP ug, "
            + "      GROUPS gu, "
            + "      ACL acl, "
            + "      GROUPS gd, "
            + "      DEVICEGROUP dg, "
            + "     CONSOLESERVER d, "
            + "    CONSOLE c, "
            + "      CONSOLEGROUP cg, "
            + "    GROUPS gc "
            + "  WHERE u.status != 'Deleted' "
            + "   AND u.userid = ? "
            + "    AND ug.userid = u.userid "
            + "   AND gu.groupid = ug.groupid "
            + "   AND gu.status = 'Enable' "
            + "    AND acl.usergroupid = gu.groupid "
            + "    AND gd.groupid = acl.targetgroupid "
            + "    AND gd.status = 'Enable' "
            + "    AND dg.groupid = gd.groupid "
            + "   AND d.csid = dg.csid "
            + "   AND d.status != 'Deleted' "
            + "   AND c.csid = d.csid "
            + "     AND c.status != 'Deleted' "
            + "   AND cg.consoleid = c.consoleid "
            + "   AND gc.groupid = cg.groupid "
            + "   AND gc.status = 'Enable' "
            + "    AND gc.rank = 'Auto' "
            + " ) ";

    /** The COUNT_MEMBERS. */
    public static String COUNT_MEMBERS = "  SELECT count(DISTINCT CONSOLE.consoleid)"
            + "     FROM "
            + "      CONSOLE, CONSOLEGROUP,GROUPS "
            + "      WHERE GROUPS.groupid=? AND "
            + "    CONSOLE.consoleid=CONSOLEGROUP.consoleid AND "
            + "      CONSOLEGROUP.groupid=GROUPS.groupid AND "
            + "      GROUPS.rank='UserDefined' AND "
            + "       GROUPS.status !='Deleted' AND "
            + "       CONSOLE.status !='Deleted'";

}
