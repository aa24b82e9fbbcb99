/*
 * Reads and changes console records in the CONSOLE table, and the server, type, group and ACL
 * tables joined to it, through JDBC; it also scans console log files for matching lines. Each
 * database method takes its own connection from ConnectionPool, prepares one SQL string (a static
 * constant or one built from fragments), binds parameters, maps rows to Console or Group objects,
 * and releases connection, statement and result set through the inherited close in a finally
 * block. SQL failures are wrapped in DAORuntimeException. Many queries skip rows whose status is
 * 'Deleted'. Removal is either a hard DELETE or a soft update that sets status to 'Deleted'. Sort
 * codes pass through getOrder, and paged methods turn a 1-based page number into a LIMIT offset.
 */
package com.telmedex.apps.apm.server.database.dao;

import br.com.zenmero.cycon.usershell.CMSConfig;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.utils.database.SQLBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.log4j.Logger;

/**
 * DAO for console rows, normally reached through the lazily created singleton from getInstance. No
 * method keeps a connection or result set between calls, so calls do not depend on each other's
 * order; each one opens and closes its own JDBC resources.
 */
public class ConsoleDAO extends DataSourceBaseDAO {
	/**
	 * Created on first use inside the synchronized getInstance and reused after that.
	 */
	private static ConsoleDAO instance = null;

	private static final Logger logger = org.apache.log4j.Logger
			.getLogger(ConsoleDAO.class);

	/**
	 * Equals ORDER_NAME_ASCENDING, so the default sort is by consolename.
	 */
	public static final int DEFAULT_ORDER = 0;

	/**
	 * The sort codes run from 0 to 11 in ascending/descending pairs: even codes sort ascending and
	 * odd codes descending. getOrder maps each one to an ORDER BY clause.
	 */
	public static final int ORDER_NAME_ASCENDING = 0;

	public static final int ORDER_NAME_DESCENDING = 1;

	public static final int ORDER_DEVICE_ASCENDING = 2;

	public static final int ORDER_DEVICE_DESCENDING = 3;

	public static final int ORDER_LOCATION_ASCENDING = 4;

	public static final int ORDER_LOCATION_DESCENDING = 5;

	public static final int ORDER_DESCRIPTION_ASCENDING = 6;

	public static final int ORDER_DESCRIPTION_DESCENDING = 7;

	public static final int ORDER_STATUS_ASCENDING = 8;

	public static final int ORDER_STATUS_DESCENDING = 9;

	public static final int ORDER_TYPE_ASCENDING = 10;

	public static final int ORDER_TYPE_DESCENDING = 11;

	
	/* Creates a DAO bound to the given page index. */
	ConsoleDAO(int index)
	{
		this.pageIndex = index;
	}
	
	/**
	 * Set only by the package-private constructor; the instance made by getInstance uses the
	 * no-argument constructor, so its pageIndex stays 0. getPageIndex returns it.
	 */
	private int pageIndex;
	
	/**
	 * Used by getInstance; being protected, it is also open to subclasses.
	 */
	protected ConsoleDAO() {
	}

	/**
	 * Synchronized so that two threads cannot both see null and each build an instance; later
	 * calls return the same object.
	 */
	public static synchronized ConsoleDAO getInstance() {
		if (instance == null) {
			instance = new ConsoleDAO();
		}

		return instance;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	/**
	 * The first three columns are listed explicitly so callers can read them by position 1 to 3:
	 * CONSOLESERVER.status and CONSOLE.status share the label "status", and a read by name could
	 * not tell them apart. Deleted consoles are excluded, and LIMIT 1 keeps just the first match
	 * for a name.
	 */
	static final String LOAD_SQL = "SELECT CONSOLESERVER.status, CONSOLE.status, CONSOLE.uploadStatus, CONSOLE.*, csname, CONSOLETYPE.consoletypename FROM CONSOLE, CONSOLESERVER, CONSOLETYPE WHERE consolename= ?  AND CONSOLE.csid = CONSOLESERVER.csid AND CONSOLE.consoletypeid = CONSOLETYPE.consoletypeid AND CONSOLE.status != 'Deleted' LIMIT 1";

	/**
	 * Unlike LOAD_SQL this has no status filter, so a console marked 'Deleted' is still returned
	 * by its id. The inner joins mean a console without a matching server or type row is not
	 * found.
	 */
	static final String LOAD_BY_ID_SQL = "SELECT CONSOLESERVER.status,CONSOLE.status, CONSOLE.uploadStatus, CONSOLE.*, csname, CONSOLETYPE.consoletypename FROM CONSOLE, CONSOLESERVER, CONSOLETYPE WHERE consoleid= ? AND CONSOLE.csid = CONSOLESERVER.csid AND CONSOLE.consoletypeid = CONSOLETYPE.consoletypeid LIMIT 1";

	/**
	 * Callers bind "Deleted" as the second parameter; rows come back in port order.
	 */
	private static String FIND_CONSOLEID_BY_CSID_SQL = "SELECT CONSOLE.consoleid FROM CONSOLE "
			+ "where csid =?  AND status !=  ? ORDER BY port";

	/**
	 * Walks from each console A on the device to its groups C, from C through CONSOLEOUTLETS to
	 * linked groups E, and from E to the consoles G in them. Because the WHERE clause also tests
	 * the status of C, E and G, a console appears only when every join found a match.
	 */
	private static String FIND_CONSOLEID_CONSOLENAMEFROMOUTLET_BY_CSID_SQL = "SELECT DISTINCT A.consoleid AS outletConsoleId, A.port AS outletPort, "
			+ "G.consolename AS consoleFromOutlet FROM ((((((CONSOLE AS A "
			+ "LEFT JOIN CONSOLEGROUP AS B ON A.consoleid = B.consoleid) "
			+ "LEFT JOIN GROUPS AS C ON B.groupid = C.groupid) "
			+ "LEFT JOIN CONSOLEOUTLETS AS D ON C.groupid = D.outletgroupid) "
			+ "LEFT JOIN GROUPS AS E ON D.consolegroupid = E.groupid) "
			+ "LEFT JOIN CONSOLEGROUP AS F ON E.groupid = F.groupid) "
			+ "LEFT JOIN CONSOLE AS G ON F.consoleid = G.consoleid) WHERE A.csid = ? "
			+ "AND A.status !='Deleted' AND C.status !='Deleted' AND E.status !='Deleted' "
            + "AND G.status !='Deleted' ORDER BY A.port; ";

	/**
	 * Callers bind the console name and then "Deleted".
	 */
	private static String GET_CONSOLEID_SQL = "SELECT consoleid "
			+ "from CONSOLE where consolename = ? AND  status != ? ";

	/**
	 * Returns the device id (csid) of the named console; callers bind "Deleted" as the second
	 * parameter.
	 */
	private static String GET_DEVICE_BY_CONSOLE_SQL = "SELECT csid from CONSOLE "
			+ "where consolename = ? AND status != ? ";
	
	/**
	 * The join with CONSOLESERVER only requires that the console's server row exists. No status is
	 * tested, so deleted consoles still yield their type id.
	 */
	private static String GET_CONSOLETYPE_SQL = "SELECT consoletypeid from CONSOLE,CONSOLESERVER "
			+ "where CONSOLESERVER.csid=CONSOLE.csid AND CONSOLE.consoleid=? ";

	/**
	 * Hard delete: the row is physically removed, unlike REMOVE_BY_ID_SQL, which only marks it.
	 */
	private static String REMOVE_BY_CONSOLEID_SQL = "DELETE FROM CONSOLE "
			+ "WHERE consoleid = ?";

	/**
	 * Hard delete by name; it removes every row with that name, including rows already marked
	 * 'Deleted'.
	 */
	private static String REMOVE_BY_CONSOLENAME_SQL = "DELETE FROM CONSOLE "
			+ "WHERE consolename=?";

	/**
	 * Same statement as REMOVE_BY_CONSOLEID_SQL; deleteById binds the id as a string.
	 */
	private static String DELETE_BY_ID_SQL = "DELETE FROM CONSOLE WHERE "
			+ "consoleid=?";

	/**
	 * Soft delete: the row stays and only its status changes to the bound value, so LOAD_BY_ID_SQL
	 * can still read it.
	 */
	private static String REMOVE_BY_ID_SQL = "UPDATE CONSOLE SET status = ?"
			+ " WHERE consoleid=?";

	/**
	 * No status filter, so the name of a console marked deleted is returned too.
	 */
	private static String GET_CONSOLENAME_SQL = "SELECT consolename FROM CONSOLE "
			+ "where  consoleid = ? ";

	/**
	 * The second parameter is bound to "Deleted", so a soft-deleted console yields no row.
	 */
	static final String GET_CSID_BY_CONSOLEID_SQL = "SELECT csid from CONSOLE where consoleid=? AND status !=?";

	/**
	 * Query that finds the names of the consoles reachable by the given user
	 * name through the ACLs of the user's auto user group.
	 */
	private static String FIND_CONSOLES_BY_USERNAME_SQL = "SELECT consolename "
			+ "FROM USERS, CONSOLE, ACL, CONSOLESERVER, "
			+ " USERGROUP,GROUPS,CONSOLEGROUP "
			+ "where  CONSOLE.consoleid = CONSOLEGROUP.consoleid  "
			+ "AND CONSOLEGROUP.groupid=ACL.targetgroupid  "
			+ "AND ACL.usergroupid=USERGROUP.groupid  "
			+ "AND USERS.userid=USERGROUP.userid  "
			+ "AND USERGROUP.groupid = GROUPS.groupid  "
			+ "AND GROUPS.rank='Auto'  "
			+ "AND GROUPS.grouptype='User'  " + "AND USERS.username=?  "
			+ "AND USERS.status != 'Deleted'  "
			+ "AND CONSOLE.status !='Deleted'  "
			+ "AND CONSOLE.csid = CONSOLESERVER.csid ";

	/**
	 * Sets the status of every console on one device, but leaves consoles already marked 'Deleted'
	 * as they are, so a device-wide status change cannot revive them.
	 */
	private static String SAVE_STATUS_SQL = "UPDATE CONSOLE SET status = ?"
			+ " WHERE csid=? AND status !='Deleted'";
	
	/**
	 * Counts distinct console names, so two rows with the same name in one group count once. The
	 * status parameter is bound to "Deleted", and countConsolesByGroupFilterAndSearch appends a
	 * LIKE condition after it.
	 */
	private static String CONSOLE_COUNT_BY_GROUPID = "SELECT count(distinct CONSOLE.consolename) as count "
			+ " from CONSOLEGROUP,CONSOLE"
			+ " where groupid = ? AND CONSOLEGROUP.consoleid=CONSOLE.consoleid AND CONSOLE.status != ?";
	

	/**
	 * Lists the groups that contain at least one non-deleted console. The join yields one row per
	 * console in a group, and GROUP BY gc.groupid folds these into one row per group.
	 */
	private static String FINDALL_CONSOLES_AS_CONSOLEGROUPS_SQL =
		"SELECT gc.groupid, gc.name, gc.rank "
		+ "FROM CONSOLE c, CONSOLEGROUP cg , GROUPS gc "
		+ "WHERE cg.groupid = gc.groupid AND "
		+ "  gc.status != 'Deleted' AND "
		+ "  cg.consoleid = c.consoleid AND "
		+ "  c.status != 'Deleted' "
		+ "GROUP BY gc.groupid "
		+ "ORDER BY gc.name  "; 
	
	/**
	 * Count that pairs with FINDALL_CONSOLES_AS_CONSOLEGROUPS_SQL, using the same group condition
	 * through an IN subquery. The ORDER BY does not change the single count row.
	 */
	private static String COUNT_ALL_CONSOLEGROUP =
		"SELECT count(*) "
		+ "FROM GROUPS gc WHERE gc.status != 'Deleted' AND "
		+ "gc.groupid in (SELECT cg.groupid "
		+ "FROM CONSOLEGROUP cg, CONSOLE c WHERE c.consoleid = cg.consoleid AND c.status != 'Deleted') "
		+ "ORDER BY gc.name";


	/**
	 * Follows the user's groups through ACL entries to non-Default device groups, then to the
	 * consoles on those devices and the non-Default console groups they belong to. There is no
	 * DISTINCT, so a group appears once for every console and ACL path that reaches it. The select
	 * list puts gc.* before c.*, which matters when rows are read by shared labels such as status.
	 */
	private static String FIND_ACL_CONSOLES_BY_USER =
		"SELECT  gc.*, c.*"
		+ " FROM USERS u, USERGROUP ug, GROUPS gu, CONSOLE c, CONSOLEGROUP cg, GROUPS gc, DEVICEGROUP dg, ACL ad, GROUPS tg"
		+ " WHERE u.userid=?  AND u.userid = ug.userid AND ug.groupid = gu.groupid AND ad.usergroupid = gu.groupid"
		+ " AND ad.targetgroupid = tg.groupid AND tg.grouptype = 'Device' AND tg.rank != 'Default' AND tg.groupid = dg.groupid AND dg.csid = c.csid"
		+ " AND c.consoleid = cg.consoleid AND cg.groupid = gc.groupid AND gc.rank !='Default'"
		+ " AND c.status != 'Deleted' AND tg.status != 'Deleted' ORDER BY c.consolename";

	
	// Shared body of the admin profile queries; the user id is bound three times.
	private static final StringBuilder FIND_ACL_CONSOLES_BY_ADMINPROFILE_USER_BODY = new StringBuilder();

	/**
	 * Wraps the shared body in a derived table named view, so that ORDER BY name and any LIMIT
	 * appended by callers apply to the whole union and not to its last branch.
	 */
	private static final String FIND_ACL_CONSOLES_BY_ADMINPROFILE_USER;
	static {
		// The body has three UNION branches: Auto console groups of consoles on devices in enabled
		// device groups the user's enabled groups hold ACLs for; Console-type groups named
		// directly in those ACLs; and Auto groups of consoles that belong to non-Auto console
		// groups in those ACLs. UNION drops rows repeated across branches. The user id placeholder
		// appears once per branch.
		FIND_ACL_CONSOLES_BY_ADMINPROFILE_USER_BODY.append(
				"SELECT g.*  ")
		.append( "FROM USERGROUP ug, GROUPS gu, ACL acl, DEVICEGROUP tdg, GROUPS tg, " )
		.append(	"    CONSOLESERVER d, CONSOLE c, GROUPS g, CONSOLEGROUP cg  ")
		.append( "WHERE ug.userid=? AND ug.groupid = gu.groupid  " )
		.append(	"    AND gu.status = \"Enable\"  ")
		.append(	"    AND gu.groupid = acl.usergroupid  ")
		.append(	"    AND acl.targetgroupid = tdg.groupid AND tdg.groupid = tg.groupid ")
		.append(	"    AND tg.grouptype=\"Device\" AND tg.status = \"Enable\"  ")
		.append(	"    AND tdg.csid=d.csid AND d.status !=\"Deleted\"  ")
		.append(	"    AND d.csid = c.csid AND c.status !=\"Deleted\"  ")
		.append(	"    AND c.consoleid = cg.consoleid AND cg.groupid = g.groupid  ")
		.append(	"    AND g.rank = \"Auto\" AND g.status != \"Deleted\" ")
		.append("GROUP BY g.groupid  ").append(
				"UNION ").append(
						"SELECT g.*  ")
		.append(	"FROM USERGROUP ug, GROUPS gu, ACL acl, GROUPS g ")
		.append(	"WHERE ug.userid=? AND ug.groupid = gu.groupid  " )
		.append(	"    AND gu.status = \"Enable\"  ")
		.append(	"    AND gu.groupid = acl.usergroupid  ")
		.append(	"    AND acl.targetgroupid = g.groupid   ")
		.append(	"    AND g.status != \"Deleted\" AND g.grouptype = \"Console\" ")
		.append("    GROUP BY g.groupid ").append(
				"UNION ").append(
						"SELECT g.* " )
		.append(	"FROM USERGROUP ug,GROUPS gu, ACL acl, CONSOLEGROUP cg, GROUPS tg, ")
		.append(	"CONSOLE c, CONSOLEGROUP ccg, GROUPS g ")
		.append(	"WHERE ug.userid=? " )
		.append(	"  AND ug.groupid = gu.groupid ")
		.append(	"  AND gu.status = \"Enable\" ")
		.append(	"  AND gu.groupid = acl.usergroupid ")
		.append(	"  AND acl.targetgroupid = tg.groupid " )
		.append(	"  AND tg.status != \"Deleted\" AND tg.grouptype = \"Console\" " )
		.append(	"  AND cg.groupid = tg.groupid ")
		.append(	"  AND tg.rank != \"Auto\" ")
		.append(	"  AND cg.consoleid = c.consoleid ")
		.append(	"  AND c.status != \"Deleted\" ")
		.append(	"  AND c.consoleid = ccg.consoleid ")
		.append(	"  AND ccg.groupid = g.groupid ")
		.append(	"  AND g.rank = \"Auto\" ");

		// Java runs static initializers in textual order, and the body above is filled earlier in
		// this same block, so toString sees the complete text.
		FIND_ACL_CONSOLES_BY_ADMINPROFILE_USER = 
			new StringBuilder()
				.append("SELECT * FROM (  ")
				.append(FIND_ACL_CONSOLES_BY_ADMINPROFILE_USER_BODY.toString())
				.append(" ) ")
				.append("as view ")
				.append("ORDER BY name ").toString();
	}

	private static final String COUNT_FIND_ACL_CONSOLES_BY_ADMINPROFILE_USER;
	static {
		// Runs after the first static block, so the body is already complete here. This count
		// needs the same three user-id parameters and must change whenever the list query body
		// changes.
		COUNT_FIND_ACL_CONSOLES_BY_ADMINPROFILE_USER = 
			new StringBuilder()
				.append("SELECT COUNT( groupid)  FROM (  ")
				.append(	FIND_ACL_CONSOLES_BY_ADMINPROFILE_USER_BODY.toString() )
				.append(" ) ")
				.append("as view ").toString();
	}
	
	/**
	 * Uses the same joins as FIND_ACL_CONSOLES_BY_USER but has no status filters or ordering.
	 * count(*) counts joined rows, not distinct groups.
	 */
	private static String COUNT_ACL_CONSOLES_BY_USER = 
		"SELECT  count(*)"
		+ " FROM USERS u, USERGROUP ug, GROUPS gu, CONSOLE c, CONSOLEGROUP cg, GROUPS gc, DEVICEGROUP dg, ACL ad, GROUPS tg"
		+ " WHERE u.userid=?  AND u.userid = ug.userid AND ug.groupid = gu.groupid AND ad.usergroupid = gu.groupid"
		+ " AND ad.targetgroupid = tg.groupid AND tg.grouptype = 'Device' AND tg.rank != 'Default' AND tg.groupid = dg.groupid AND dg.csid = c.csid"
		+ " AND c.consoleid = cg.consoleid AND cg.groupid = gc.groupid AND gc.rank !='Default' ";

	/**
	 * Consoles on devices in Device-type groups that any of the user's groups hold an ACL for.
	 * DISTINCT removes repeats when several ACLs reach the same device. Group status is not
	 * tested; server and console status are.
	 */
	private static String FIND_ACL_CONSOLES_VIA_DEVICE_BY_USERID = "select DISTINCT" +
	" c.* FROM GROUPS g, DEVICEGROUP dg, CONSOLESERVER cs, CONSOLE c, ACL acl, USERGROUP ug" +
	" where g.grouptype='Device' AND g.groupid=dg.groupid" +
	" AND acl.targetgroupid=dg.groupid AND acl.usergroupid=ug.groupid" +
	" AND ug.userid=? AND dg.csid=cs.csid" +
	" AND c.csid=cs.csid" +
	" AND cs.status != 'Deleted'" +
	" AND c.status!= 'Deleted'" +
	" ORDER BY c.consolename";
	
	
	/**
	 * Consoles reached through ACLs that target a console group directly. DISTINCT folds consoles
	 * reached through several groups into one row, and c.* supplies the columns
	 * getConsoleFromResultSet reads.
	 */
	private static String FIND_ALL_ACL_CONSOLES_BY_USERID = "select DISTINCT" +
	" c.*, c.consolename, c.status from ACL acl, CONSOLEGROUP cg, CONSOLE c, USERGROUP ug" +
	" where acl.targetgroupid=cg.groupid" +
	" AND acl.usergroupid=ug.groupid AND ug.userid=?" +
	" AND cg.consoleid=c.consoleid" +
	" AND c.status !='Deleted'";
	
	private static String CHECK_IF_PORT_IS_OCCUPIED_BY_CSID_AND_PORT = 
		"Select consoleid FROM CONSOLE WHERE csid=? AND port =? AND status!= 'Deleted' ";
	
	private static String UPDATE_PORT_STATUS_SQL = "UPDATE CONSOLE SET status=? WHERE consoleid=? AND status!='Deleted'";

	/**
	 * Union of two access paths, filtered to one user by the outer WHERE: ACLs on enabled console
	 * groups of consoles that also sit in an Auto group; and ACLs on enabled device groups,
	 * reaching consoles in enabled Auto groups that also belong to some non-Auto group. The outer
	 * DISTINCT lists console, server and type columns but no group ids, so rows that differ only
	 * in group collapse. The columns include csstatus and consoletypename for findAllConsolesHash.
	 */
	private static final String FIND_CONSOLES_BY_USERID_SQL = "SELECT DISTINCT consoletypename, csname, csstatus, consoleid, status, uploadStatus, consolename, csid, port, location, description, machinename, machinetype, ostype, osversion, blade_switch, nnmselectionname, ts FROM ( SELECT DISTINCT CONSOLETYPE.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts, d.ipmi_powerControl, agc.groupid, u.userid, u.username, tcg.groupid as 'targetgroupid', d.type as 'cs.type' FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERS u, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLESERVER d, CONSOLETYPE, CONSOLEGROUP tcg, GROUPS tgc, CONSOLEGROUP atcg, GROUPS agc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status != 'Deleted' AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.csid = d.csid AND c.consoletypeid = CONSOLETYPE.consoletypeid AND d.status != 'Deleted' AND c.consoleid = tcg.consoleid AND tgc.groupid = tcg.groupid AND atcg.consoleid = c.consoleid AND agc.groupid = atcg.groupid AND agc.rank = 'Auto'  UNION SELECT vw.consoletypename, vw.csstatus, vw.csname, vw.consoleid, vw.status, vw.uploadStatus, vw.consolename, vw.csid, vw.port, vw.location, vw.description, vw.machinename, vw.machinetype, vw.ostype, vw.osversion, vw.blade_switch, vw.nnmselectionname, vw.ts, vw.ipmi_powerControl, vw.groupid, vw.userid, vw.username, tcg.groupid as 'targetgroupid',vw.type FROM (SELECT DISTINCT ct.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts,  d.ipmi_powerControl, gc.groupid, u.userid, u.username, gd.groupid as 'targetgroupid', d.type FROM USERS u, USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, DEVICEGROUP dg, CONSOLESERVER d, CONSOLETYPE ct, CONSOLE c, CONSOLEGROUP cg, GROUPS gc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = gu.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND c.csid = d.csid AND c.status != 'Deleted' AND c.consoletypeid = ct.consoletypeid AND cg.consoleid = c.consoleid AND gc.groupid = cg.groupid AND gc.status = 'Enable' AND gc.rank = 'Auto' ) vw, CONSOLEGROUP tcg, GROUPS tgc WHERE tcg.consoleid = vw.consoleid AND tgc.groupid = tcg.groupid AND tgc.rank != 'Auto' ) vw WHERE vw.userid = ? ORDER BY vw.consolename";

	/**
	 * Same union as FIND_CONSOLES_BY_USERID_SQL, grouped by consoleid so each console yields one
	 * id and name row. findallACLConsolesByUserID carries an inline copy of this text plus a
	 * LIMIT, so the two must change together.
	 */
	private static final String FIND_CONSOLES_BY_USERID = "SELECT vw.consoleid , vw.consolename FROM ( SELECT DISTINCT CONSOLETYPE.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts, d.ipmi_powerControl, agc.groupid, u.userid, u.username, tcg.groupid as 'targetgroupid', d.type as 'cs.type' FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERS u, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLESERVER d, CONSOLETYPE, CONSOLEGROUP tcg, GROUPS tgc, CONSOLEGROUP atcg, GROUPS agc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status != 'Deleted' AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.csid = d.csid AND c.consoletypeid = CONSOLETYPE.consoletypeid AND d.status != 'Deleted' AND c.consoleid = tcg.consoleid AND tgc.groupid = tcg.groupid AND atcg.consoleid = c.consoleid AND agc.groupid = atcg.groupid AND agc.rank = 'Auto'  UNION SELECT vw.consoletypename, vw.csstatus, vw.csname, vw.consoleid, vw.status, vw.uploadStatus, vw.consolename, vw.csid, vw.port, vw.location, vw.description, vw.machinename, vw.machinetype, vw.ostype, vw.osversion, vw.blade_switch, vw.nnmselectionname, vw.ts, vw.ipmi_powerControl, vw.groupid, vw.userid, vw.username, tcg.groupid as 'targetgroupid',vw.type FROM (SELECT DISTINCT ct.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts,  d.ipmi_powerControl, gc.groupid, u.userid, u.username, gd.groupid as 'targetgroupid', d.type FROM USERS u, USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, DEVICEGROUP dg, CONSOLESERVER d, CONSOLETYPE ct, CONSOLE c, CONSOLEGROUP cg, GROUPS gc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = gu.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND c.csid = d.csid AND c.status != 'Deleted' AND c.consoletypeid = ct.consoletypeid AND cg.consoleid = c.consoleid AND gc.groupid = cg.groupid AND gc.status = 'Enable' AND gc.rank = 'Auto' ) vw, CONSOLEGROUP tcg, GROUPS tgc WHERE tcg.consoleid = vw.consoleid AND tgc.groupid = tcg.groupid AND tgc.rank != 'Auto' ) vw WHERE vw.userid = ? GROUP BY vw.consoleid ORDER BY vw.consolename ";

	/**
	 * Because of GROUP BY vw.consoleid, this returns one row per console, and each count is that
	 * console's row count, not the total. countACLConsolesByUserId therefore counts result rows
	 * rather than reading a single value.
	 */
	private static final String COUNT_ACL_CONSOLES_BY_USERID = "SELECT count(vw.consoleid) FROM ( SELECT DISTINCT CONSOLETYPE.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts, d.ipmi_powerControl, agc.groupid, u.userid, u.username, tcg.groupid as 'targetgroupid', d.type as 'cs.type' FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERS u, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLESERVER d, CONSOLETYPE, CONSOLEGROUP tcg, GROUPS tgc, CONSOLEGROUP atcg, GROUPS agc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status != 'Deleted' AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.csid = d.csid AND c.consoletypeid = CONSOLETYPE.consoletypeid AND d.status != 'Deleted' AND c.consoleid = tcg.consoleid AND tgc.groupid = tcg.groupid AND atcg.consoleid = c.consoleid AND agc.groupid = atcg.groupid AND agc.rank = 'Auto'  UNION SELECT vw.consoletypename, vw.csstatus, vw.csname, vw.consoleid, vw.status, vw.uploadStatus, vw.consolename, vw.csid, vw.port, vw.location, vw.description, vw.machinename, vw.machinetype, vw.ostype, vw.osversion, vw.blade_switch, vw.nnmselectionname, vw.ts, vw.ipmi_powerControl, vw.groupid, vw.userid, vw.username, tcg.groupid as 'targetgroupid',vw.type FROM (SELECT DISTINCT ct.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts,  d.ipmi_powerControl, gc.groupid, u.userid, u.username, gd.groupid as 'targetgroupid', d.type FROM USERS u, USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, DEVICEGROUP dg, CONSOLESERVER d, CONSOLETYPE ct, CONSOLE c, CONSOLEGROUP cg, GROUPS gc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = gu.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND c.csid = d.csid AND c.status != 'Deleted' AND c.consoletypeid = ct.consoletypeid AND cg.consoleid = c.consoleid AND gc.groupid = cg.groupid AND gc.status = 'Enable' AND gc.rank = 'Auto' ) vw, CONSOLEGROUP tcg, GROUPS tgc WHERE tcg.consoleid = vw.consoleid AND tgc.groupid = tcg.groupid AND tgc.rank != 'Auto' ) vw WHERE vw.userid = ? GROUP BY vw.consoleid ";

	/**
	 * The {0} marker is replaced with the id list through SQLBuilder in loadConoslesByIDs. Deleted
	 * consoles are skipped even if their ids are listed.
	 */
	private static final String LOAD_BY_IDS = "SELECT * FROM CONSOLE WHERE status != 'Deleted' AND consoleid IN ({0})";

	private static final String LOAD_ALL_CONSOLES = "SELECT * FROM CONSOLE WHERE status != 'Deleted' ";

	protected PreparedStatement loadByIdpStmt;

	protected PreparedStatement loadStmt;
			
	
	/**
	 * Rows go through getConsoleFromResultSet, so only CONSOLE columns are set; server name,
	 * server status and type name stay unset. Returns an empty vector when the user reaches no
	 * console.
	 */
	public Vector findAclConsolesViaDeviceByUserId(int userId) {
		Vector<Console> consoles = new Vector<Console>();
		Connection c = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;		
		try {
			c = ConnectionPool.getDBConnection();
			pstmt = c.prepareStatement(FIND_ACL_CONSOLES_VIA_DEVICE_BY_USERID);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				consoles.add(getConsoleFromResultSet(rs));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"Problem finding ACL Consoles from database for userId = "
							+ userId, ex);
		} finally {
			close(c, pstmt, rs);
		}
		logger.info("done with findAclConsolesViaDeviceByUserId, size= "
				+ consoles.size());
		return consoles;
	}
	
	/**
	 * Same mapping as findAclConsolesViaDeviceByUserId, but access comes from ACLs on console
	 * groups rather than on device groups.
	 */
	public Vector findAllAclConsolesByUserId(int userId) {
		Vector<Console> consoles = new Vector<Console>();
		Connection c = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;		
		try {
			c = ConnectionPool.getDBConnection();
			pstmt = c.prepareStatement(FIND_ALL_ACL_CONSOLES_BY_USERID);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				consoles.add(getConsoleFromResultSet(rs));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"Problem finding ACL Consoles from database for userId = "
							+ userId, ex);
		} finally {
			close(c, pstmt, rs);
		}
		logger.info("done with findAllAclConsolesByUserId, size= "
				+ consoles.size());
		return consoles;
	}

	/**
	 * Delegates with the flag set to false; the result is the same as calling the two-argument
	 * form.
	 */
	public Console load(String consolename) {
		return load(consolename, false);
	}
	
	/**
	 * The LEFT JOIN keeps a console whose server row is missing; position 1 then reads as null.
	 * There is no status filter and no ORDER BY, so a deleted console on that port can be
	 * returned, and with several rows the database picks which comes first.
	 */
	private static final String FIND_CONSOLE_BY_CSID_PORT = "SELECT CONSOLESERVER.status, CONSOLE.status, CONSOLE.uploadStatus, CONSOLE.* from CONSOLE LEFT JOIN CONSOLESERVER ON CONSOLE.csid = CONSOLESERVER.csid WHERE CONSOLE.csid=? AND CONSOLE.port=?";
	
	/**
	 * Returns null when no console sits on that device and port. Any exception, not just
	 * SQLException, is logged and rethrown as DAORuntimeException.
	 */
	public Console findConsoleByCsIdAndPort(int csId, int port) {
		Console console = null;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CONSOLE_BY_CSID_PORT);
			pstmt.setInt(1, csId);
			pstmt.setInt(2, port);
			rs = pstmt.executeQuery();
			// Only the first row is used. Positions 1 to 3 hold server status, console status and
			// upload status, as in the other joined queries.
			if (rs.next()) {
				console = new Console();
				console.setCsStatus(rs.getString(1));
				console.setStatus(rs.getString(2));
				console.setUploadStatus(rs.getInt(3));
				console.setConsoleId(rs.getInt("consoleid"));
				console.setConsoleName(rs.getString("consolename"));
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
				
			}
		} catch (Exception ex) {
			logger.error("problem loading console from database csId= "
					+ csId, ex);
			throw new DAORuntimeException(
					"problem loading console from database csId= " + csId, ex,
					logger);
		}finally {
			close(dbconn, pstmt, rs);
		}

		return console;
	}

	/**
	 * Returns null when no non-deleted console has this name or when its server or type row is
	 * missing. The flag does not change what is queried.
	 */
	public Console load(String consolename, boolean haveConnection) {
		Console console = null;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_SQL);
			pstmt.setString(1, consolename);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				console = new Console();
				// Position 1 is the server status and position 2 the console status, following the
				// column order of LOAD_SQL.
				console.setCsStatus(rs.getString(1));
				console.setStatus(rs.getString(2));
				console.setUploadStatus(rs.getInt(3));
				console.setConsoleId(rs.getInt("consoleid"));
				console.setConsoleName(rs.getString("consolename"));
				console.setCsName(rs.getString("csname"));
				console.setPort(rs.getString("port"));
				console.setLocation(rs.getString("location"));
				console.setDescription(rs.getString("description"));
				console.setMachineName(rs.getString("machinename"));
				console.setMachineType(rs.getString("machinetype"));
				console.setOsType(rs.getString("ostype"));
				console.setOsVersion(rs.getString("osversion"));
				console.setBladeSwitch(rs.getInt("blade_switch"));
				console.setNnmSelectionName(rs.getString("nnmselectionname"));
				
				// consoletype.consoletypename
				console.setConsoleType(rs.getString("consoletypename"));
			}
		} catch (Exception ex) {
			logger.error("problem loading console from database consolename= "
					+ consolename, ex);
			throw new DAORuntimeException(
					"problem loading console from database consolename= "
							+ consolename, ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}

		return console;
	}

	/**
	 * Delegates to the two-argument form; the flag has no effect on the query.
	 */
	public Console loadById(String consoleId) {
		return loadById(consoleId, false);
	}

	/**
	 * Not static, unlike the other SQL constants, so each DAO instance holds its own copy of the
	 * string.
	 */
	private final String FIND_CONSOLES_BY_PROFILEID_SQL = 
			"SELECT * FROM CONSOLE where profileid =? AND status != 'Deleted' ORDER BY consolename";

	/**
	 * Binds the profile id as a string, skips deleted consoles and sorts by name. The array is
	 * sized from the collected vector, so it is empty, not null, when nothing matches;
	 * bladeSwitch, type and server fields are not set.
	 */
	public Console[] findConsolesByProfileId(String profileID) {
        Vector<Console> v = new Vector<Console>();
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_CONSOLES_BY_PROFILEID_SQL);
            pstmt.setString(1, profileID);
            rs = pstmt.executeQuery();
            Console console = null;
            while(rs.next()){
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
                console.setUploadStatus(rs.getInt("uploadStatus"));
                v.add(console);
            }
        } catch (SQLException ex) {
            logger.error("problem finding console by profileID from database "  , ex);
            throw new DAORuntimeException("problem finding console by profileID from database "  , ex,
                    logger);
        } finally {
           close(dbconn, pstmt, rs);
        }
        Console[] consoles = new Console[v.size()];
        v.copyInto(consoles);
        return consoles;
	}
	
	/**
	 * Also returns consoles marked 'Deleted', because LOAD_BY_ID_SQL does not filter on status. It
	 * sets csId, consoleTypeId and the timestamp, which load(String) leaves unset; returns null
	 * when the id has no row.
	 */
	public Console loadById(String consoleId, boolean haveConnection) {
		Console console = null;
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_BY_ID_SQL);
			// The id is bound as a string, and the database compares it with the consoleid column.
			pstmt.setString(1, consoleId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				console = new Console();
				console.setCsStatus(rs.getString(1));
				console.setStatus(rs.getString(2));
				console.setUploadStatus(rs.getInt(3));
				console.setConsoleId(rs.getInt("consoleid"));
				console.setConsoleName(rs.getString("consolename"));
				console.setCsName(rs.getString("csname"));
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
				// consoletype.consoletypename
				console.setConsoleType(rs.getString("consoletypename"));
				console.setConsoleTypeId(rs.getInt("consoletypeid"));
				console.setTimestamp(rs.getTimestamp("ts"));
				
			}
		} catch (Exception ex) {
			logger.error("problem loading console from database consolename= "
					+ consoleId, ex);
			throw new DAORuntimeException(
					"problem loading console from database consolename= "
							+ consoleId, ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}

		return console;
	}

	/**
	 * Same query shape as loadById with an int parameter, but bladeSwitch and consoleTypeId are
	 * not set on the result. It also returns deleted consoles, and null when none is found.
	 */
	public Console loadByIdWithType(int consoleId) {
		Console console = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			String sel = "SELECT CONSOLESERVER.status, CONSOLE.status, CONSOLE.uploadStatus, CONSOLE.*, csname, consoletypename FROM CONSOLE, CONSOLESERVER, CONSOLETYPE WHERE consoleid= ? AND CONSOLE.csid = CONSOLESERVER.csid AND CONSOLE.consoletypeid = CONSOLETYPE.consoletypeid LIMIT 1";
			pstmt = dbconn.prepareStatement(sel);
			pstmt.setInt(1, consoleId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				console = new Console();
				console.setCsStatus(rs.getString(1));
				console.setStatus(rs.getString(2));
				console.setUploadStatus(rs.getInt(3));
				console.setConsoleId(rs.getInt("consoleid"));
				console.setConsoleName(rs.getString("consolename"));
				console.setCsName(rs.getString("csname"));
				console.setCsId(rs.getInt("csid"));
				console.setPort(rs.getString("port"));
				console.setLocation(rs.getString("location"));
				console.setDescription(rs.getString("description"));
				console.setMachineName(rs.getString("machinename"));
				console.setMachineType(rs.getString("machinetype"));
				console.setOsType(rs.getString("ostype"));
				console.setOsVersion(rs.getString("osversion"));
				console.setNnmSelectionName(rs.getString("nnmselectionname"));
				// consoletype.consoletypename
				console.setConsoleType(rs.getString("consoletypename"));
				console.setTimestamp(rs.getTimestamp("ts"));
				
			}
		} catch (Exception ex) {
			logger.error("problem loading console from database consolename= "
					+ consoleId, ex);
			throw new DAORuntimeException(
					"problem loading console from database consolename= "
							+ consoleId, ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}

		return console;
	}

	/**
	 * Uses the internal Deleted filter and name ordering.
	 */
	public Console[] findConsoles() {
		return internalFindConsoles("CONSOLE.status != \"Deleted\"",
				DEFAULT_ORDER);
	}
	
	/**
	 * An unknown sort code makes getOrder return an empty clause, so rows come back unsorted.
	 */
	public Console[] findConsoles(int orderBy) {
		return internalFindConsoles("CONSOLE.status != \"Deleted\"",
				orderBy);
	}

	/**
	 * The condition is pasted into the SQL text, not bound, so it must be a fixed SQL fragment;
	 * only literal conditions are passed from this class. The three tables are joined, so codes
	 * that sort by csname or consoletypename work here.
	 */
	private Console[] internalFindConsoles(String condition, int orderBy) {
		Vector<Console> consoles = new Vector<Console>();
		Console console = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();

			if (logger.isInfoEnabled()) {
				logger.info("findConsoles, select * FROM CONSOLE where "
						+ condition);
			}

			//****** CONSOLE JOIN *********/
			String ex = 
				"SELECT * "
				+ "FROM CONSOLE,CONSOLESERVER,CONSOLETYPE "
				+ "WHERE "
				+ condition
				+ " AND CONSOLE.csid = CONSOLESERVER.csid AND"
				+ " CONSOLE.consoletypeid = CONSOLETYPE.consoletypeid "
				+ getOrder(orderBy);
			pstmt = dbconn.prepareStatement(ex);
			rs = pstmt.executeQuery();
            while (rs.next()) {
				console = new Console();
				// SELECT * over three tables returns two status columns, so each is read by its
				// table-qualified label.
				console.setCsStatus(rs.getString("CONSOLESERVER.status"));
				console.setStatus(rs.getString("CONSOLE.status"));
				console.setUploadStatus(rs.getInt("uploadStatus"));
				console.setConsoleId(rs.getInt("consoleid"));
				console.setConsoleName(rs.getString("consolename"));
				console.setCsName(rs.getString("csname"));
				console.setCsId(rs.getInt("csid"));
				console.setPort(rs.getString("port"));
				console.setLocation(rs.getString("location"));
				console.setDescription(rs.getString("description"));
				console.setMachineName(rs.getString("machinename"));
				console.setMachineType(rs.getString("machinetype"));
				console.setOsType(rs.getString("ostype"));
				console.setOsVersion(rs.getString("osversion"));
				// consoletype.consoletypename
				console.setConsoleType(rs.getString("consoletypename"));
				consoles.addElement(console);
			}
		} catch (Exception ex) {
			logger.error("problem finding consoles from database", ex);
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}
		if (logger.isInfoEnabled()) {
			logger.info("done with findConsoles, size= " + consoles.size());
		}

		// The array is sized from the vector, so it is empty, not null, when nothing matched.
		Console[] cs = new Console[consoles.size()];
		consoles.copyInto(cs);

		return cs;
	}

	/**
	 * Copies the array into a Vector in the same name order.
	 */
	public Vector<Console> findAllConsoles() {
		Console[] consoles = internalFindConsoles("CONSOLE.status != \"Deleted\"",
				DEFAULT_ORDER);
		Vector<Console> v = new Vector<Console>();
		for (Console console : consoles)
			v.add(console);
		
		return v;
	}
	
	/**
	 * Pages start at 1; values below 1 are treated as page 1.
	 */
	public Vector<Console> findAllConsolesPagination(int currentIndex) {
		if(currentIndex <1)
		  currentIndex = 1;
		// Offset is (page-1) times consolesPerPage; with 20 per page, page 3 gives " LIMIT 40,20"
		// and page 1 gives " LIMIT 0,20".
		String limit = " LIMIT " + (currentIndex-1)*Environment.consolesPerPage+","+Environment.consolesPerPage;
		// Only the CONSOLE table is queried, so the rows fit getConsoleFromResultSet and server or
		// type fields stay unset; getOrder(0) sorts by consolename.
		String sql = "SELECT * FROM CONSOLE WHERE status != 'Deleted' "+getOrder(0)+limit;
		Vector<Console> consoles = new Vector<Console>();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while(rs.next()){
				consoles.add(getConsoleFromResultSet(rs));
			}
		} catch (Exception ex) {
			logger.error("problem finding consoles from database for index ="+currentIndex, ex);
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}
		if (logger.isInfoEnabled()) {
			logger.info("done with findConsoles, size= " + consoles.size());
		}
		return consoles;
	}

	/**
	 * Keys are the console id as a decimal string, for example 42 becomes "42". A Hashtable does
	 * not keep the name order of findAllConsoles.
	 */
	public Hashtable findAllConsolesHash() {
		Hashtable<String, Console> h = new Hashtable<String, Console>();
		Vector<Console> v = findAllConsoles();
		for (Console console : v)
			h.put(String.valueOf(console.getConsoleId()), console);

		return h;
	}

	/**
	 * Holds only the consoles the user can reach through FIND_CONSOLES_BY_USERID_SQL. If the query
	 * returns the same consoleid twice, the later row replaces the earlier one under the same key.
	 */
	public Hashtable findAllConsolesHash(int userId) {
		Hashtable<String, Console> h = new Hashtable<String, Console>();
		Vector<Console> consoles = new Vector<Console>();
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Console console = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CONSOLES_BY_USERID_SQL);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				console = new Console();
				console.setCsStatus(rs.getString("csstatus"));
				console.setStatus(rs.getString("status"));
				console.setUploadStatus(rs.getInt("uploadStatus"));
				console.setConsoleId(rs.getInt("consoleid"));
				console.setConsoleName(rs.getString("consolename"));
				console.setCsName(rs.getString("csname"));
				console.setCsId(rs.getInt("csid"));
				console.setPort(rs.getString("port"));
				console.setLocation(rs.getString("location"));
				console.setDescription(rs.getString("description"));
				console.setMachineName(rs.getString("machinename"));
				console.setMachineType(rs.getString("machinetype"));
				console.setOsType(rs.getString("ostype"));
				console.setOsVersion(rs.getString("osversion"));
				// consoletype.consoletypename
				console.setConsoleType(rs.getString("consoletypename"));
				console.setTimestamp(rs.getTimestamp("ts"));
				consoles.addElement(console);
			}
		} catch (Exception ex) {
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}
		for (Console c : consoles) {
			h.put(String.valueOf(c.getConsoleId()), c); 
		}
		return h;
	}

	/**
	 * Each clause starts with a space so it can be appended straight after a WHERE clause. Codes
	 * 2, 3, 10 and 11 name csname or consoletypename, so they only fit queries that join
	 * CONSOLESERVER or CONSOLETYPE. Most clauses add consolename as a tie-breaker.
	 */
	public String getOrder(int orderBy) {
		String order = "";

		switch (orderBy) {
		case ORDER_NAME_ASCENDING:
			order = " order by consolename";
			break;
		case ORDER_NAME_DESCENDING:
			order = " order by consolename DESC";
			break;
		case ORDER_DEVICE_ASCENDING:
			order = " order by csname, port, consolename";
			break;
		case ORDER_DEVICE_DESCENDING:
			order = " order by csname DESC, port, consolename";
			break;
		case ORDER_LOCATION_ASCENDING:
			order = " order by CONSOLE.location, consolename";
			break;
		case ORDER_LOCATION_DESCENDING:
			order = " order by CONSOLE.location DESC, consolename";
			break;
		case ORDER_DESCRIPTION_ASCENDING:
			order = " order by CONSOLE.description, consolename";
			break;
		case ORDER_DESCRIPTION_DESCENDING:
			order = " order by CONSOLE.description DESC, consolename";
			break;
		case ORDER_STATUS_ASCENDING:
			order = " order by CONSOLE.status, consolename";
			break;
		case ORDER_STATUS_DESCENDING:
			order = " order by CONSOLE.status DESC, consolename";
			break;
		case ORDER_TYPE_ASCENDING:
			order = " order by consoletypename, consolename";
			break;
		case ORDER_TYPE_DESCENDING:
			order = " order by consoletypename DESC, consolename";
			break;

		default:
			// An unknown code prints to standard output and falls through to the empty string, so
			// the query runs without ORDER BY.
			System.out.println("Error: dont know order " + orderBy);
			break;
		}

		return order;

	}

	/**
	 * Counts non-deleted consoles; the count is read by the label "count(*)".
	 */
	public int countConsoles() {
		int res = 0;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement("SELECT count(*) from CONSOLE where status!='Deleted'");
			rs = pstmt.executeQuery();
			if(rs.next())
			  res = rs.getInt("count(*)");
		} catch (Exception ex) {
			logger.error("problem counting consoles from database", ex);
			throw new DAORuntimeException(
					"problem counting consoles from database", ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}
		return res;
	}
	
	/*Counts all filtered consoles which have 'searchname' in its consolename*/
	public int countConsolesByGroupFilterAndSearch(int groupId, String searchName) {
		int res = 0;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// Appended after the status placeholder, so the search text is parameter 3.
		String searchCondition = " AND CONSOLE.consolename like ?";
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(CONSOLE_COUNT_BY_GROUPID + searchCondition);
			pstmt.setInt(1, groupId);
			pstmt.setString(2, "Deleted");
			// The text is wrapped in % on both sides; % or _ inside searchName still act as LIKE
			// wildcards, and a null searchName becomes the text "%null%".
			pstmt.setString(3, "%" + searchName + "%");			
			rs = pstmt.executeQuery();
			if(rs.next())
			  res = rs.getInt("count");
		} catch (Exception ex) {
			logger.error("problem counting consoles from database", ex);
			throw new DAORuntimeException(
					"problem counting consoles from database", ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}
		return res;
	}
	
	/**
	 * Counts all console which have 'searchname' in its consolename 
	 */
 public int countConsoles(String searchName) {
  // Unlike the other counts, failures are printed and not rethrown, so an error gives back 0.
  int res = 0;
  Connection dbconn = null;
  PreparedStatement pstmt = null;
  ResultSet rs = null;
  try {
      dbconn = ConnectionPool.getDBConnection();
      String sel = "SELECT count(*) from CONSOLE where status!='Deleted' AND consolename like ?";
      pstmt = dbconn.prepareStatement(sel);
      pstmt.setString(1, "%" + searchName + "%");
      rs = pstmt.executeQuery();
      if(rs.next())
       res = rs.getInt("count(*)");
  } catch (Exception ex) {
   ex.printStackTrace();
  }finally {
   close(dbconn, pstmt, rs);
  }
  return res;
}

	/**
	 * Checks whether adding the given number of consoles would exceed the
	 * allowed maximum. Returns an error message if so, otherwise null.
	 */
	public String isMaxConsolesReached(int countNewConsoles) {
		String errMsg = null;
		// Example with a maximum of 100: 98 existing plus 3 new is 101, above the limit, and 98 is
		// not 100, so the second message is returned. At exactly 100, adding 1 gives the first
		// message; adding 0 gives 101 > 100 false and returns null.
		int numConsoles = countConsoles();
		if (numConsoles + countNewConsoles > Environment.maxConsoles) {
			if (numConsoles == Environment.maxConsoles) {
				errMsg = "Console(s) cannot be added, the maximum number of consoles are already configured. "
						+ "Please contact Examplecorp for more information. "
						+ "Examplecorp Sales +1 555 010-0100, Examplecorp Support +1 555 010-0157.";
			} else {
				errMsg = "Console(s) cannot be added, otherwise the maximum number of consoles will be exceeded. "
						+ "Please contact Examplecorp for more information. "
						+ "Examplecorp Sales +1 555 010-0100, Examplecorp Support +1 555 010-0157.";
			}

		}
		return errMsg;
	}

	/**
	 * Loads each id through loadById, so consoles marked 'Deleted' are included, and unknown ids
	 * are skipped. Results keep the order of the input array, and each id costs one query.
	 */
	public Console[] findByIds(int[] consoleIds) {
		Vector<Console> v = new Vector<Console>();
		Console c = null;
		for (int consoleId : consoleIds) {
			c = loadById(Integer.toString(consoleId), true);
			if (c != null) {
				v.addElement(c);
			}
		}
		Console[] res = new Console[v.size()];
		v.copyInto(res);
		return res;
	}

	/**
	 * Goes through load, so deleted or unknown names are skipped and the results keep input order.
	 */
	public Console[] findConsolesByNames(String[] consoleNames) {
		Vector<Console> v = new Vector<Console>();
		Console c = null;
		for (String consoleName : consoleNames) {
			c = load(consoleName);
			if (c != null) {
				v.addElement(c);
			}
		}
		Console[] res = new Console[v.size()];
		v.copyInto(res);
		return res;
	}

	/**
	 * Sorts by consolename through DEFAULT_ORDER.
	 */
	public Console[] findConsolesByUserName(String userName) {
		return findConsolesByUserName(userName, DEFAULT_ORDER);
	}

	/**
	 * First collects names the user reaches through Auto user group ACLs, then loads each one.
	 * Each load asks the pool for another connection while this one still holds an open result
	 * set, so the pool must be able to supply a second connection. A console reached through
	 * several groups is loaded and added once for each row.
	 */
	private Console[] findConsolesByUserName(String userName, int orderBy) {

		Vector<Console> v = new Vector<Console>();

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String consolename = null;
		Console c = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CONSOLES_BY_USERNAME_SQL+ getOrder(orderBy));
			pstmt.setString(1, userName);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				consolename = rs.getString("consolename");
				c = load(consolename, true);
				if (c != null)
					v.addElement(c);

			}
		} catch (Exception ex) {
			logger.error("problem finding consoles from database", ex);
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}

		if (logger.isInfoEnabled()) {
			logger.info("done with findConsolesByUserName, size= " + v.size());
		}

		Console[] consoles = new Console[v.size()];
		v.copyInto(consoles);
		return consoles;

	}

	/*
	 * Finds all consoles in DB that have consolename like 'consoleName'
	 */
	public Vector<Console> findConsolesBySearchName(String consoleName, int currPage) {
		Vector<Console> consoles = new Vector<Console>();
		Console console = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		// Pages below 1 are clamped to 1, as in findAllConsolesPagination, so the offset is never
		// negative.
		if (currPage < 1)
			currPage = 1;
		// With 20 per page, page 2 gives startIndex 20 and " limit 20,20".
		int startIndex = (currPage-1)*Environment.consolesPerPage;
		
		String condition = "CONSOLE.status != 'Deleted' AND CONSOLE.consolename like ?";
		try {
			dbconn = ConnectionPool.getDBConnection();			
			String ex = "SELECT * "
				+ "FROM CONSOLE,CONSOLESERVER,CONSOLETYPE "
				+ "WHERE " + condition + " AND CONSOLE.csid = CONSOLESERVER.csid AND "
				+ " CONSOLE.consoletypeid = CONSOLETYPE.consoletypeid "
				+ getOrder(0);
			// The page window is added after the ORDER BY so that paging follows name order.
			ex = ex +" "+"limit "+startIndex+","+Environment.consolesPerPage;
			// Prints the full SQL to standard output on every call.
			System.out.println("internalFindConsoles:ex=" + ex);
			pstmt = dbconn.prepareStatement(ex);
			pstmt.setString(1, "%" + consoleName + "%");
			rs = pstmt.executeQuery();
			
			while (rs.next()) {
				console = new Console();
				console.setCsStatus(rs.getString("CONSOLESERVER.status"));
				console.setStatus(rs.getString("CONSOLE.status"));
				console.setUploadStatus(rs.getInt("uploadStatus"));
				console.setConsoleId(rs.getInt("consoleid"));
				console.setConsoleName(rs.getString("consolename"));
				console.setCsName(rs.getString("csname"));
				console.setCsId(rs.getInt("csid"));
				console.setPort(rs.getString("port"));
				console.setLocation(rs.getString("location"));
				console.setDescription(rs.getString("description"));
				console.setMachineName(rs.getString("machinename"));
				console.setMachineType(rs.getString("machinetype"));
				console.setOsType(rs.getString("ostype"));
				console.setOsVersion(rs.getString("osversion"));
				console.setConsoleType(rs.getString("consoletypename"));
				if(console != null)
				  consoles.addElement(console);
			}
		} catch (Exception ex) {
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
			} finally {
			close(dbconn, pstmt, rs);
		}

		return consoles;

	}

	/**
	 * Ids come in port order and each is loaded through loadById on a second pooled connection
	 * while the first stays open. The array is built inside the try, and any failure throws, so a
	 * normal return is never null.
	 */
	public Console[] findConsolesByCsId(int csid) {

		Vector<Console> v = new Vector<Console>();
		Console[] consoles = null;

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String consoleid = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CONSOLEID_BY_CSID_SQL);
			pstmt.setInt(1, csid);
			pstmt.setString(2, "Deleted");
			rs = pstmt.executeQuery();
			while (rs.next()) {
				consoleid = rs.getString("consoleid");
				Console c = loadById(consoleid, true);
				if (c != null)
					v.addElement(c);
			}

			consoles = new Console[v.size()];
			v.copyInto(consoles);

		} catch (Exception ex) {
			logger.error("problem finding consoles from database", ex);
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}

		return consoles;

	}
	
	/**
	 * Returns one Console for each pairing of a console on the device with a console linked to it
	 * through outlet groups. Only the id and port of the console on the device are set;
	 * consoleName holds the name of the linked console, not of the console itself.
	 */
	public List<Console> findConsoleFromOutletByCsId(int csid)
	{
		List<Console> consoles = new ArrayList<Console>();
		Console console = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CONSOLEID_CONSOLENAMEFROMOUTLET_BY_CSID_SQL);
			//set values in order of SQL
			pstmt.setInt(1, csid);
			rs = pstmt.executeQuery();
			//use results
			while(rs.next()){ 
				console = new Console();
				console.setConsoleId(rs.getInt("outletConsoleId"));
				console.setPort(rs.getString("outletPort"));
				console.setConsoleName(rs.getString("consoleFromOutlet"));
				
				if(console != null)
					  consoles.add(console);
			}
		}catch(Exception ex)
		{
			logger.error("problem finding consoles from database", ex);
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}
		
		return consoles;
	}

	/**
	 * Matches status 'Enable' exactly, so disabled consoles are left out as well as deleted ones.
	 */
	public String[] findEnabledConsolesByCsId(int csid) {

		Vector<String> v = new Vector<String>();
		String[] consoleNames = null;

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String consoleName = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			String cmd = "SELECT consolename FROM CONSOLE where csid=? AND status ='Enable'";

			if (logger.isInfoEnabled()) {
				logger.info("findEnabledConsolesByCsId, " + cmd);
			}
			pstmt = dbconn.prepareStatement(cmd);
			pstmt.setInt(1, csid);
			rs = pstmt.executeQuery();

			while (rs.next()) {
				consoleName = rs.getString("consolename");
				v.addElement(consoleName);
			}

			consoleNames = new String[v.size()];
			v.copyInto(consoleNames);

		} catch (Exception ex) {
			logger.error("problem finding consoles from database", ex);
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}

		return consoleNames;

	}

	/**
	 * The csid arrives as text; a value that is not a number makes parseInt throw, and that is
	 * wrapped in DAORuntimeException like a database error.
	 */
	public String[] findConsoleIdsByCsId(String csid) {

		Vector<String> v = new Vector<String>();
		String[] consoleIds = null;

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String consoleid = null;

		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_CONSOLEID_BY_CSID_SQL);

			pstmt.setInt(1, Integer.parseInt(csid));
			pstmt.setString(2, "Deleted");
			rs = pstmt.executeQuery();

			while (rs.next()) {
				consoleid = rs.getString("consoleid");
				v.addElement(consoleid);
			}

			consoleIds = new String[v.size()];
			v.copyInto(consoleIds);

		} catch (Exception ex) {
			logger.error("problem finding consoles from database", ex);
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}

		return consoleIds;
	}

	/**
	 * Returns null when the id has no row; deleted consoles still return their name.
	 */
	public String getConsoleName(String consoleid) {
		String consolename = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(GET_CONSOLENAME_SQL);
			pstmt.setString(1, consoleid);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				consolename = rs.getString("consolename");
			}
		} catch (Exception ex) {
			logger.error("problem finding consoles from database", ex);
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}
		if (logger.isInfoEnabled()) {
			logger.info("done with getConsoleName, consolename= " + consolename);
		}

		return consolename;
	}

	/**
	 * Returns 0 when no non-deleted console has this name; if several match, the first row
	 * returned wins.
	 */
	public int getConsoleId(String consoleName) {
		int consoleid = 0;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(GET_CONSOLEID_SQL);
			pstmt.setString(1, consoleName);
			pstmt.setString(2, "Deleted");
			rs = pstmt.executeQuery();
			if (rs.next()) {
				consoleid = rs.getInt("consoleid");
			}
		} catch (Exception ex) {
			logger.error("problem finding consoles from database", ex);
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}
		if (logger.isInfoEnabled()) {
			logger.info("done with queryConsoleId, consoleid= " + consoleid);
		}

		return consoleid;
	}

	/**
	 * Returns 0 when no non-deleted console has this name.
	 */
	public int getDeviceIdByConsole(String consoleName) {
		int deviceId = 0;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(GET_DEVICE_BY_CONSOLE_SQL);
			pstmt.setString(1, consoleName);
			pstmt.setString(2, "Deleted");
			rs = pstmt.executeQuery();
			if (rs.next()) {
				deviceId = rs.getInt("csid");
			}
		} catch (Exception ex) {
			logger.error("problem finding consoles from database", ex);
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}
		if (logger.isInfoEnabled()) {
			logger.info("done with getDeviceIdByConsole, deviceId= " + deviceId);
		}

		return deviceId;
	}

	/**
	 * Returns 0 when the console is missing or marked 'Deleted'.
	 */
	public int getDeviceIdByConsoleId(int consoleId) {
		int deviceId = 0;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(GET_CSID_BY_CONSOLEID_SQL);
			pstmt.setInt(1, consoleId);
			pstmt.setString(2, "Deleted");
			rs = pstmt.executeQuery();
			if (rs.next()) {
				deviceId = rs.getInt("csid");
			}
		} catch (Exception ex) {
			logger.error("problem finding consoles from database", ex);
			throw new DAORuntimeException(
					"problem finding consoles from database", ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}
		if (logger.isInfoEnabled()) {
			logger.info("done with getDeviceIdByConsoleId, deviceId= "
					+ deviceId);
		}
		return deviceId;
	}

	public void setUploadStatus(int consoleId, int uploadStatus) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			// LIMIT 1 caps the update at one row; the console's status is not checked.
			String updateStr = "UPDATE CONSOLE set uploadStatus=? WHERE consoleid=? LIMIT 1";
			pstmt = dbconn.prepareStatement(updateStr);
			pstmt.setInt(1, uploadStatus);
			pstmt.setInt(2, consoleId);
			pstmt.executeUpdate();
		} catch (Exception ex) {
			logger.error(
					"problem changing console uploadStatus for consoleId="
							+ consoleId, ex);
			throw new DAORuntimeException(
					"problem changing console uploadStatus for consoleId="
							+ consoleId, ex, logger);
		} finally {
			close(dbconn, pstmt, null);
		}
	}

	/**
	 * Returns -1 when the console has no row, so a missing console can be told apart from any
	 * stored status.
	 */
	public int getUploadStatus(int consoleId) {
		int status = -1;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement("SELECT uploadStatus FROM CONSOLE where consoleid=? LIMIT 1");
			pstmt.setInt(1, consoleId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				status = rs.getInt("uploadStatus");
			}
		} catch (Exception ex) {
			logger.error(
					"problem changing console uploadStatus for consoleId="
							+ consoleId, ex);
			throw new DAORuntimeException(
					"problem changing console uploadStatus for consoleId="
							+ consoleId, ex, logger);
		} finally {
			close(dbconn, pstmt, rs);
		}
		return status;
	}

	public void setUploadStatusByCsId(int csId, int uploadStatus) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			// Changes all non-deleted consoles of one device in one statement.
			String updateStr = "UPDATE CONSOLE set uploadStatus=? WHERE csid=? "
					+ "AND status != 'Deleted'";
			pstmt = dbconn.prepareStatement(updateStr);
			pstmt.setInt(1, uploadStatus);
			pstmt.setInt(2, csId);

			pstmt.executeUpdate();
		} catch (Exception ex) {
			logger.error("problem changing console uploadStatus for csId="
					+ csId, ex);
			throw new DAORuntimeException(
					"problem changing console uploadStatus for csId=" + csId,
					ex, logger);
		} finally {
			close(dbconn, pstmt, null);
		}
	}

	/**
	 * Returns the consoletypeid, or -1 when the console or its server row is missing.
	 */
	public int getConsoleType(int consoleId) {
		int status = -1;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(GET_CONSOLETYPE_SQL);
			pstmt.setInt(1, consoleId);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				status = rs.getInt("consoletypeid");
			}
		} catch (Exception ex) {
			logger.error("problem retrieving consoletype for consoleId="
					+ consoleId, ex);
			throw new DAORuntimeException(
					"problem retrieving consoletype for consoleId=" + consoleId,
					ex, logger);
		}finally {
			close(dbconn, pstmt, rs);
		}
		return status;
	}

	/**
	 * Physically deletes the row for this console's id; use removeById to keep the row and mark it
	 * 'Deleted'.
	 */
	public void remove(Console console) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_BY_CONSOLEID_SQL);
			pstmt.setInt(1, console.getConsoleId());
			pstmt.executeUpdate();
		} catch (Exception ex) {
			logger.error(
					"problem deleting console from database consolename= "
							+ console.getConsoleId(), ex);
			throw new DAORuntimeException(
					"problem deleting console from database consolename= "
							+ console.getConsoleId(), ex, logger);
		}finally {
			close(dbconn, pstmt, null);
		}
		if (logger.isInfoEnabled()) {
			logger.info("deleted id=" + console.getConsoleId());
		}
	}

	/**
	 * Deletes every row with this name, whatever its status.
	 */
	public void remove(String consoleName) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_BY_CONSOLENAME_SQL);
			pstmt.setString(1, consoleName);
			pstmt.execute();
		} catch (Exception ex) {
			logger.error(
					"problem deleting console from database consolename= "
							+ consoleName, ex);
			throw new DAORuntimeException(
					"problem deleting console from database consolename= "
							+ consoleName, ex, logger);
		}finally {
			close(dbconn, pstmt, null);
		}
		if (logger.isInfoEnabled()) {
			logger.info("deleted consolename=" + consoleName);
		}
	}

	/**
	 * Hard delete by id, in contrast to removeById.
	 */
	public void deleteById(String consoleId) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(DELETE_BY_ID_SQL);
			pstmt.setString(1, consoleId);
			pstmt.execute();
		} catch (Exception ex) {

			logger.error(
					"problem deleting console from database consoleid= "
							+ consoleId, ex);
			throw new DAORuntimeException(
					"problem deleting console from database consoleid= "
							+ consoleId, ex, logger);
		} finally {
			close(dbconn, pstmt, null);
		}
		if (logger.isInfoEnabled()) {
			logger.info("deleted consoleid=" + consoleId);
		}
	}

	/**
	 * Soft delete: the row stays with status 'Deleted', so most lookups skip it but loadById still
	 * finds it.
	 */
	public void removeById(String consoleId) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_BY_ID_SQL);
			pstmt.setString(1, "Deleted");
			pstmt.setString(2, consoleId);
			pstmt.execute();
		} catch (Exception ex) {

			logger.error(
					"problem remove console from database consoleid= "
							+ consoleId, ex);
			throw new DAORuntimeException(
					"problem remove console from database consoleid= "
							+ consoleId, ex, logger);
		} finally {
			close(dbconn, pstmt, null);
		}
		if (logger.isInfoEnabled()) {
			logger.info("removed consoleid=" + consoleId);
		}
	}

	/**
	 * Reuses one prepared statement and runs it once per id. If one execute fails, the ids before
	 * it have already run and the rest are skipped; an empty list runs nothing.
	 */
	public void removeByIds(List<String> consoleIds) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_BY_ID_SQL);
			for (String consoleId : consoleIds) {
				pstmt.setString(1, "Deleted");
				pstmt.setString(2, consoleId);
				pstmt.execute();
			}
		} catch (Exception ex) {

			logger.error(
					"problem remove console from database ", ex);
			throw new DAORuntimeException(
					"problem remove console from database", ex, logger);
		} finally {
			close(dbconn, pstmt, null);
		}	
	}

	/**
	 * Scans consoleFile line by line and writes each matching line to out in caret notation. The
	 * in and cname parameters are not read.
	 */
	public void search(String cname, File consoleFile, InputStream in,
			OutputStream out, String beginDate, String endDate,
			String matchPattern) {
		// Reads with the platform default charset. The do-while stops once readLine returns null;
		// match returns false for null, so the last pass writes nothing.
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(consoleFile);

			BufferedReader buffReader = new BufferedReader(
					new InputStreamReader(fis));
			String line = null;
			int lineCount = 0;
			do {
				line = buffReader.readLine();
				if (match(line, beginDate, endDate, matchPattern)) {
					int len = line.length();
					// estimate 32 extra bytes for ^A and ^E chars
					StringBuffer chgline = new StringBuffer(len + 32);
					for (int j = 0; j < len; j++) {
						char readchar = line.charAt(j);
						// Characters above 27 pass through unchanged, and so does character 0, the
						// only char value that is at most 0.
						if ((readchar > (char) 27) || (readchar <= (char) 0)) {
							chgline.append(line.charAt(j));
						} else if (readchar == (char) 27) {// if escape
							// Escape, character 27, is written as the two characters ^[.
							chgline.append('^');
							chgline.append('[');
						} else {
							chgline.append('^');
							// Control characters 1 to 26 become ^ plus a letter: 1 gives 1+'A'-1 =
							// 'A', so ^A, and 3 gives ^C.
							readchar += 'A' - 1;
							chgline.append(readchar);
						}
					}
					// Encodes with the platform default charset and flushes after each line, so
					// output appears as it is found.
					out.write(chgline.append('\n').toString().getBytes());
					out.flush();
					lineCount++;
					// wait for a key after each screen; 'q' stops the search
					if (lineCount % CMSConfig.getTerminalRows() == 0) {
						// Reads from System.in, not from the in parameter. End of input returns
						// -1, which is not 'q', so the scan goes on; returning early still closes
						// the file in finally.
						int c = System.in.read();
						if ((c == 'q') || (c == 'Q'))
							return;
					}

				}
			} while (line != null);

		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (PatternSyntaxException syntaxError) {
			// An invalid matchPattern throws on the first matching call; it is printed, and the
			// scan ends without output for that line.
			syntaxError.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
		}
	}

	/* Checks that the line lies within the date range and matches the given REGEX. */
	private boolean match(String line, String startDate, String endDate,
			String regex) {
		// Null or empty lines never match, which also ends the read loop quietly at end of file.
		if ((line == null) || (line.equals("")))
			return false;

		if ((startDate == null) || (startDate.equals("")))
			startDate = "[0000-00-00 00:00:00]";

		if ((endDate == null) || (endDate.equals("")))
			endDate = "[9999-99-99 99:99:99]";

		// The comparison is plain string order, so dates only filter correctly when lines start
		// with a timestamp in the same bracketed form.
		if (line.compareTo(startDate) < 0)
			return false;
		// Because compareTo is lexicographic, a line that starts with exactly endDate and has more
		// text compares greater and is rejected.
		if (line.compareTo(endDate) > 0)
			return false;
		if ((regex == null) || (regex.equals("")))
			return true;

		// check if match is for beginning or end
		if (!regex.startsWith("^"))
			regex = ".*" + regex;

		if (!regex.endsWith("$"))
			regex = regex + ".*";

		return Pattern.matches(regex, line);
	}

	/**
	 * Sets the status of all non-deleted consoles on one device; the logs record how many rows
	 * changed.
	 */
	public void saveStatus(int csId, String status) {

		if (logger.isInfoEnabled()) {
			logger.info("Method saveStatus=" + csId);
		}

		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(SAVE_STATUS_SQL);
			pstmt.setString(1, status);
			pstmt.setInt(2, csId);
			int result = pstmt.executeUpdate();
			if (logger.isInfoEnabled()) {
				logger.info("updated lines=" + result);
			}
		} catch (SQLException ex) {
			logger.error("problem updating console status", ex);
			throw new DAORuntimeException("problem updating console status", ex,
					logger);
		}finally {
			close(dbconn, pstmt, null);
		}

		if (logger.isInfoEnabled()) {
			logger.info("updated console status for csid= " + csId);
		}

	}

	/**
	 * Runs one update per id with the same status. Rows marked 'Deleted' are not touched, so this
	 * cannot undelete a console.
	 */
	public void updatePortStatus(List<String> consoleIds, String status) {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(UPDATE_PORT_STATUS_SQL);
			
			for(String consoleid: consoleIds){
				pstmt.setString(1, status);
				pstmt.setString(2, consoleid);
				pstmt.executeUpdate();
			}
			
		} catch (SQLException ex) {
			logger.error("problem updating console status", ex);
			throw new DAORuntimeException("problem updating console status", ex,
					logger);
		}finally {
			close(dbconn, pstmt, null);
		}
		
	}
	
	/**
	 * Hands this class's logger to the DataSourceBaseDAO base class.
	 */
	@Override
	protected Logger getLogger() {
		return logger;
	}

	/**
	 * Returns 0 when the count query gives no row.
	 */
	public int countAllConsolesAsConsoleGroups() {
		int count = 0;

		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			conn = ConnectionPool.getDBConnection();
			pstmt = conn.prepareStatement(COUNT_ALL_CONSOLEGROUP);

			rs = pstmt.executeQuery();

			if (rs.next()) {
				count = rs.getInt(1);
			}

		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem counting consolegroups from database", ex);
		} finally {
			close(conn, pstmt, rs);
		}
		return count;
	}

	/*
	 * Finds all Console Groups in database and simulates its as a console.
	 */
	public Vector<Group> findAllConsolesAsConsoleGroups() {
		Connection c = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Vector<Group> v = new Vector<Group>();
		try {
			c = ConnectionPool.getDBConnection();
			pstmt = c.prepareStatement(FINDALL_CONSOLES_AS_CONSOLEGROUPS_SQL);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				Group group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setRank(rs.getString("rank"));
				group.setName(rs.getString("name"));
				
				v.add(group);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem finding console from database", ex);
		} finally {
			close(c, pstmt, rs);
		}

		return v;
	}

	public Vector<Group> findAllConsolesAsConsoleGroups(int currentIndexPage, int consolePerPage) {
		Connection c = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		Vector<Group> v = new Vector<Group>();
		
		String limit = "";
		// A LIMIT is added only when both values are positive; otherwise every row is returned.
		// Page 2 with 10 per page gives " LIMIT 10,10".
		if (!((currentIndexPage <= 0) || (consolePerPage <= 0))) {
			limit = " LIMIT " + (((currentIndexPage-1)*consolePerPage)) + ","
					 + consolePerPage ;
		} 
		
		
		try {
			c = ConnectionPool.getDBConnection();
			
			pstmt = c.prepareStatement(FINDALL_CONSOLES_AS_CONSOLEGROUPS_SQL + limit);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				Group group = new Group();
				group.setGroupId(rs.getInt("groupid"));
				group.setRank(rs.getString("rank"));
				group.setName(rs.getString("name"));
				
				v.add(group);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"problem finding console from database", ex);
		} finally {
			close(c, pstmt, rs);
		}

		return v;
	}
	
	/**
	 * Counts what findACLConsolesByAdminProfileUser lists, using the same body, so the three
	 * user-id parameters must match its three branches.
	 */
	public int countACLConsolesByUserList(int userId) {
		int count = 0;
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try {
			conn = ConnectionPool.getDBConnection();
			pstmt = conn.prepareStatement(COUNT_FIND_ACL_CONSOLES_BY_ADMINPROFILE_USER);
			pstmt.setInt(1, userId);
			pstmt.setInt(2, userId);
			pstmt.setInt(3, userId);
			
			rs = pstmt.executeQuery();
			
			if (rs.next()) {
				count = rs.getInt(1);
			}
			
		} catch (SQLException ex) {
			throw new DAORuntimeException("Problem finding counting acl consoles from database for userid = " + userId,
					ex);
		} finally {
			close(conn, pstmt, rs);
		}
		return count;
	}
	
	/**
	 * Uses FIND_ACL_CONSOLES_BY_USER with no paging, so a group repeats for every console and ACL
	 * path that reaches it.
	 */
	public List<Group> findACLConsolesByUserList(int userId) {
		List<Group> consoleList = new ArrayList<Group>();
		Connection c = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			c = ConnectionPool.getDBConnection();
			pstmt = c.prepareStatement(FIND_ACL_CONSOLES_BY_USER);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				consoleList.add(getConsoleGroupFromResultSet(rs));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"Problem finding Console from database for userid = "
							+ userId, ex);
		} finally {
			close(c, pstmt, rs);
		}
		return consoleList;
	}

	public List<Group> findACLConsolesByUserList(int userId,
			int currentIndexPage, int consolePerPage) {
		List<Group> consoleList = new ArrayList<Group>();
		Connection c = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String limit = "";
		// Without a positive page and page size the full list is returned.
		if (!((currentIndexPage <= 0) || (consolePerPage <= 0)))
			limit = " LIMIT " + (((currentIndexPage-1)*consolePerPage)) + ","
					 + consolePerPage ;

		try {
			c = ConnectionPool.getDBConnection();
			pstmt = c.prepareStatement(FIND_ACL_CONSOLES_BY_USER + limit);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				consoleList.add(getConsoleGroupFromResultSet(rs));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"Problem finding Console from database for userid = "
							+ userId, ex);
		} finally {
			close(c, pstmt, rs);
		}
		return consoleList;
	}

	/**
	 * The LIMIT lands after the derived table's ORDER BY name, so pages follow group name order;
	 * all three branches need the same user id.
	 */
	public List<Group> findACLConsolesByAdminProfileUser(int userId,
			int currentIndexPage, int consolePerPage) {
		List<Group> consoleList = new ArrayList<Group>();
		Connection c = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String limit = "";
		if (!((currentIndexPage <= 0) || (consolePerPage <= 0))) {
			limit = " LIMIT " + (((currentIndexPage-1)*consolePerPage)) + ","
					 + consolePerPage ;
		}

		try {
			c = ConnectionPool.getDBConnection();
			pstmt = c
					.prepareStatement(FIND_ACL_CONSOLES_BY_ADMINPROFILE_USER
							+ limit);
			pstmt.setInt(1, userId);
			pstmt.setInt(2, userId);
			pstmt.setInt(3, userId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				consoleList.add(getConsoleGroupFromResultSet(rs));
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException(
					"Problem finding Console from database for userid = "
							+ userId, ex);
		} finally {
			close(c, pstmt, rs);
		}
		return consoleList;
	}
	
	/**
	 * Reads only CONSOLE columns by label, so the result set must include blade_switch and
	 * nnmselectionname. JDBC matches labels without regard to case, so "uploadstatus" finds the
	 * uploadStatus column.
	 */
	private Console getConsoleFromResultSet(ResultSet rs) throws SQLException {
		Console console = new Console();

		console.setStatus(rs.getString("status"));
		console.setUploadStatus(rs.getInt("uploadstatus"));
		console.setConsoleId(rs.getInt("consoleid"));
		console.setConsoleName(rs.getString("consolename"));
		console.setPort(rs.getString("port"));
		console.setLocation(rs.getString("location"));
		console.setDescription(rs.getString("description"));
		console.setMachineName(rs.getString("machinename"));
		console.setMachineType(rs.getString("machinetype"));
		console.setOsType(rs.getString("ostype"));
		console.setOsVersion(rs.getString("osversion"));
		console.setBladeSwitch(rs.getInt("blade_switch"));
		console.setNnmSelectionName(rs.getString("nnmselectionname"));

		return console;
	}
	
	/**
	 * When the result set also carries console columns with the same labels, such as status,
	 * description or ts, JDBC returns the first matching column. The queries here list the group
	 * columns first, so the group's values are read.
	 */
	private Group getConsoleGroupFromResultSet(ResultSet rs) throws SQLException {
		Group group = new Group();
		
		group.setGroupId(rs.getInt("groupid"));
		group.setName(rs.getString("name"));
		group.setDescription(rs.getString("description"));
		group.setStatus(rs.getString("status"));
		group.setLevel(rs.getInt("level"));
		group.setRank(rs.getString("rank"));
		group.setGroupType(rs.getString("grouptype"));
		group.setTimestamp(rs.getTimestamp("ts"));
		return group;
	}


	public boolean checkIfThePortIsOccupied(int csid, int portnumber) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		int resultConsoleid = 0;
		try {
			conn = ConnectionPool.getDBConnection();
			pstmt = conn.prepareStatement(CHECK_IF_PORT_IS_OCCUPIED_BY_CSID_AND_PORT); 
			pstmt.setInt(1, csid);
			// The port is bound as text, so port 5 is compared as "5".
			pstmt.setString(2, ""+portnumber);
			
			rs = pstmt.executeQuery();
			
			if (rs.next()) {
				resultConsoleid = rs.getInt("consoleid");
			}
			
		} catch (SQLException ex) {
			throw new DAORuntimeException("Problem finding Console from database for csid = "+ csid, ex);
		} finally {
			close(conn, pstmt, rs);
		}
		// True when some non-deleted console on that device has this port and a non-zero id; with
		// several rows only the first is checked.
		return (resultConsoleid != 0) ? true : false; 
		
	}
	
	
	public Vector<Console> findallACLConsolesByUserID( int userId, int indexPage) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Console c = null;
		Vector<Console> consoles = new Vector<Console>();
		try {
			if(indexPage < 1)
			  indexPage = 1;
			// Page numbers below 1 become page 1; with 20 per page, page 4 gives " LIMIT 60,20".
			String limit = " LIMIT " + (indexPage-1)*Environment.consolesPerPage+","+Environment.consolesPerPage;
			// Inline copy of FIND_CONSOLES_BY_USERID with the page window added; only consoleid
			// and consolename are read.
			String sql = "SELECT vw.consoleid , vw.consolename FROM ( SELECT DISTINCT CONSOLETYPE.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts, d.ipmi_powerControl, agc.groupid, u.userid, u.username, tcg.groupid as 'targetgroupid', d.type as 'cs.type' FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERS u, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLESERVER d, CONSOLETYPE, CONSOLEGROUP tcg, GROUPS tgc, CONSOLEGROUP atcg, GROUPS agc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status != 'Deleted' AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.csid = d.csid AND c.consoletypeid = CONSOLETYPE.consoletypeid AND d.status != 'Deleted' AND c.consoleid = tcg.consoleid AND tgc.groupid = tcg.groupid AND atcg.consoleid = c.consoleid AND agc.groupid = atcg.groupid AND agc.rank = 'Auto'  UNION SELECT vw.consoletypename, vw.csstatus, vw.csname, vw.consoleid, vw.status, vw.uploadStatus, vw.consolename, vw.csid, vw.port, vw.location, vw.description, vw.machinename, vw.machinetype, vw.ostype, vw.osversion, vw.blade_switch, vw.nnmselectionname, vw.ts, vw.ipmi_powerControl, vw.groupid, vw.userid, vw.username, tcg.groupid as 'targetgroupid',vw.type FROM (SELECT DISTINCT ct.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts,  d.ipmi_powerControl, gc.groupid, u.userid, u.username, gd.groupid as 'targetgroupid', d.type FROM USERS u, USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, DEVICEGROUP dg, CONSOLESERVER d, CONSOLETYPE ct, CONSOLE c, CONSOLEGROUP cg, GROUPS gc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = gu.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND c.csid = d.csid AND c.status != 'Deleted' AND c.consoletypeid = ct.consoletypeid AND cg.consoleid = c.consoleid AND gc.groupid = cg.groupid AND gc.status = 'Enable' AND gc.rank = 'Auto' ) vw, CONSOLEGROUP tcg, GROUPS tgc WHERE tcg.consoleid = vw.consoleid AND tgc.groupid = tcg.groupid AND tgc.rank != 'Auto' ) vw WHERE vw.userid = ? GROUP BY vw.consoleid ORDER BY vw.consolename "+limit;
			conn = ConnectionPool.getDBConnection();
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				c = new Console();
				c.setConsoleId(rs.getInt("consoleid"));
				c.setConsoleName(rs.getString("consolename"));
				consoles.add(c);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("Problem finding Consoles from database for userid = " + userId,
					ex);
		} finally {
			close(conn, pstmt, rs);
		}
		return consoles;
	}
	
	public Vector<Console> loadConoslesByIDs(String[] ids){
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Console console = null;
		Vector<Console> consoles = new Vector<Console>();
		// Null or empty input returns an empty vector without touching the database.
		if(ids == null || ids.length == 0 ){
			return consoles;
		}
		try {
			SQLBuilder sql = new SQLBuilder(LOAD_BY_IDS);
			sql.addInClauseParameter(ids);
		
			conn = ConnectionPool.getDBConnection();
			pstmt = conn.prepareStatement(sql.toString());					
			rs = pstmt.executeQuery();
			while(rs.next()){
				// Server status, server name and type name are not in this query, so those fields
				// stay unset.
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
				console.setBladeSwitch(rs.getInt("blade_switch"));
				console.setNnmSelectionName(rs.getString("nnmselectionname"));
				console.setConsoleTypeId(rs.getInt("consoletypeid"));
				console.setTimestamp(rs.getTimestamp("ts"));
				consoles.add(console);
			}
		}catch (SQLException ex) {
			throw new DAORuntimeException("Problem loading Consoles from database"  , ex);
		} finally {
			close(conn, pstmt, rs);
		}
		return consoles;	
	}

	/**
	 * Each grouped row is one console, so the rows are counted, and 0 is returned when there are no rows. The SQL is an
	 * inline copy of COUNT_ACL_CONSOLES_BY_USERID, so the two copies must be kept in step.
	 */
	public int countACLConsolesByUserId(int userId) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		int count = 0; 
		try {
			conn = ConnectionPool.getDBConnection();
			pstmt = conn.prepareStatement("SELECT count(vw.consoleid) FROM ( SELECT DISTINCT CONSOLETYPE.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts, d.ipmi_powerControl, agc.groupid, u.userid, u.username, tcg.groupid as 'targetgroupid', d.type as 'cs.type' FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERS u, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLESERVER d, CONSOLETYPE, CONSOLEGROUP tcg, GROUPS tgc, CONSOLEGROUP atcg, GROUPS agc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status != 'Deleted' AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.csid = d.csid AND c.consoletypeid = CONSOLETYPE.consoletypeid AND d.status != 'Deleted' AND c.consoleid = tcg.consoleid AND tgc.groupid = tcg.groupid AND atcg.consoleid = c.consoleid AND agc.groupid = atcg.groupid AND agc.rank = 'Auto'  UNION SELECT vw.consoletypename, vw.csstatus, vw.csname, vw.consoleid, vw.status, vw.uploadStatus, vw.consolename, vw.csid, vw.port, vw.location, vw.description, vw.machinename, vw.machinetype, vw.ostype, vw.osversion, vw.blade_switch, vw.nnmselectionname, vw.ts, vw.ipmi_powerControl, vw.groupid, vw.userid, vw.username, tcg.groupid as 'targetgroupid',vw.type FROM (SELECT DISTINCT ct.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts,  d.ipmi_powerControl, gc.groupid, u.userid, u.username, gd.groupid as 'targetgroupid', d.type FROM USERS u, USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, DEVICEGROUP dg, CONSOLESERVER d, CONSOLETYPE ct, CONSOLE c, CONSOLEGROUP cg, GROUPS gc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = gu.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND c.csid = d.csid AND c.status != 'Deleted' AND c.consoletypeid = ct.consoletypeid AND cg.consoleid = c.consoleid AND gc.groupid = cg.groupid AND gc.status = 'Enable' AND gc.rank = 'Auto' ) vw, CONSOLEGROUP tcg, GROUPS tgc WHERE tcg.consoleid = vw.consoleid AND tgc.groupid = tcg.groupid AND tgc.rank != 'Auto' ) vw WHERE vw.userid = ? GROUP BY vw.consoleid ");
			pstmt.setInt(1, userId);
			rs = pstmt.executeQuery();
			// With three reachable consoles the grouped query yields three rows, giving a count of
			// 3.
			while(rs.next()){
			 count++;
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("Problem counting ACL Consoles from database for userid = " + userId,
					ex);
		} finally {
			close(conn, pstmt, rs);
		}
		return count;
	}
}
