/*
 * Holds SQL fragments as string constants. They resolve, per user, which consoles, console servers
 * and groups that user reaches through ACL rows linking a user group to a target group. Private
 * BODY strings are bare SELECTs. Public constants wrap them in parentheses so callers can drop
 * them into a FROM clause as a derived table, and some of them UNION two bodies. Soft-deleted rows
 * are filtered by status != 'Deleted', and group links mostly also require status = 'Enable'. Java
 * rejects a simple-name forward reference in a static initializer, so each constant must stay
 * declared below every constant it concatenates.
 */
package com.telmedex.apps.apm.server.database;

/**
 * Every public view string starts with "(" and ends with ")" so it can be aliased directly, as in
 * "FROM " + VIEW + " vw".
 */
public abstract class DatabaseViews {

    /**
     * Walks user, user group, ACL, console group and console, then fans out twice. tcg/tgc yield
     * one row per group the console belongs to, including its Auto group; that id is exposed as
     * targetgroupid. atcg/agc pick the console's Auto group, exposed as groupid, so a console with
     * no Auto group produces no rows. Example: a console in Auto group 5 and groups 7 and 9, with
     * an ACL granting 7, gives three rows (targetgroupid 5, 7, 9). DISTINCT collapses duplicates
     * from several granting ACL groups, because cg.groupid is not selected.
     */
    private static final String VIEW_ACL_CONSOLES_BY_USER_AND_CONSOLE_TARGET_GROUP_BODY = "SELECT DISTINCT CONSOLETYPE.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts, d.ipmi_powerControl, agc.groupid, u.userid, u.username, tcg.groupid as 'targetgroupid', d.type as 'cs.type' FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERS u, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLESERVER d, CONSOLETYPE, CONSOLEGROUP tcg, GROUPS tgc, CONSOLEGROUP atcg, GROUPS agc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND ug.groupid = acl.usergroupid AND acl.targetgroupid = cg.groupid AND cg.consoleid = c.consoleid AND c.status != 'Deleted' AND cg.groupid = gc.groupid AND gc.status = 'Enable' AND c.csid = d.csid AND c.consoletypeid = CONSOLETYPE.consoletypeid AND d.status != 'Deleted' AND c.consoleid = tcg.consoleid AND tgc.groupid = tcg.groupid AND atcg.consoleid = c.consoleid AND agc.groupid = atcg.groupid AND agc.rank = 'Auto' ";

    // View to return consoles the user has the access to.
    public static final String VIEW_ACL_CONSOLES_BY_USER_AND_CONSOLE_TARGET_GROUP = "( "
            + VIEW_ACL_CONSOLES_BY_USER_AND_CONSOLE_TARGET_GROUP_BODY + " )";

    /**
     * Here the ACL target gd is a device group. Every non-deleted console on a server in that
     * group is returned, with gd.groupid as targetgroupid and the console's Auto group as groupid.
     * Each row of this query pairs one reachable console with the granting device group, not with
     * the console's own groups.
     */
    public static final String VIEW_ACL_CONSOLES_BY_USER_AND_DEVICE_TARGET_GROUP = "(SELECT DISTINCT ct.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts,  d.ipmi_powerControl, gc.groupid, u.userid, u.username, gd.groupid as 'targetgroupid', d.type FROM USERS u, USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, DEVICEGROUP dg, CONSOLESERVER d, CONSOLETYPE ct, CONSOLE c, CONSOLEGROUP cg, GROUPS gc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = gu.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND c.csid = d.csid AND c.status != 'Deleted' AND c.consoletypeid = ct.consoletypeid AND cg.consoleid = c.consoleid AND gc.groupid = cg.groupid AND gc.status = 'Enable' AND gc.rank = 'Auto' )";

    /**
     * The inner vw is the device-group query. The outer join replaces its targetgroupid with each
     * non-Auto group the console itself belongs to. A console reached through a device grant and
     * sitting in groups 7 and 9 (plus its Auto group) therefore yields targetgroupid 7 and 9. The
     * 24 output columns line up by position with the console-target body so the two can be
     * UNIONed; any column added to one must be added to the other in the same place.
     */
    private static final String VIEW_ACL_CONSOLES_BY_USER_AND_CONSOLE_TARGET_GROUP_INHERITED_FROM_DEVICE_GROUP_BODY = "SELECT vw.consoletypename, vw.csstatus, vw.csname, vw.consoleid, vw.status, vw.uploadStatus, vw.consolename, vw.csid, vw.port, vw.location, vw.description, vw.machinename, vw.machinetype, vw.ostype, vw.osversion, vw.blade_switch, vw.nnmselectionname, vw.ts, vw.ipmi_powerControl, vw.groupid, vw.userid, vw.username, tcg.groupid as 'targetgroupid',vw.type FROM (SELECT DISTINCT ct.consoletypename, d.status csstatus, d.csname, c.consoleid, c.status, c.uploadStatus, c.consolename, c.csid, c.port, c.location, c.description, c.machinename, c.machinetype, c.ostype, c.osversion, c.blade_switch, c.nnmselectionname, c.ts,  d.ipmi_powerControl, gc.groupid, u.userid, u.username, gd.groupid as 'targetgroupid', d.type FROM USERS u, USERGROUP ug, GROUPS gu, ACL acl, GROUPS gd, DEVICEGROUP dg, CONSOLESERVER d, CONSOLETYPE ct, CONSOLE c, CONSOLEGROUP cg, GROUPS gc WHERE u.status != 'Deleted' AND ug.userid = u.userid AND gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = gu.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND c.csid = d.csid AND c.status != 'Deleted' AND c.consoletypeid = ct.consoletypeid AND cg.consoleid = c.consoleid AND gc.groupid = cg.groupid AND gc.status = 'Enable' AND gc.rank = 'Auto' ) vw, CONSOLEGROUP tcg, GROUPS tgc WHERE tcg.consoleid = vw.consoleid AND tgc.groupid = tcg.groupid AND tgc.rank != 'Auto'";

    // View to return hierarchical consoles at user's level.
    public static final String VIEW_HIERARCHICAL_ACL_CONSOLES_BY_USER_AND_TARGET_GROUP = "( "
            + VIEW_ACL_CONSOLES_BY_USER_AND_CONSOLE_TARGET_GROUP_BODY
            + " UNION "
            + VIEW_ACL_CONSOLES_BY_USER_AND_CONSOLE_TARGET_GROUP_INHERITED_FROM_DEVICE_GROUP_BODY
            + " )";

    /**
     * Parenthesized form of the inherited body alone, for callers that want only device-derived
     * console rows.
     */
    public static final String VIEW_ACL_CONSOLES_BY_USER_AND_CONSOLE_TARGET_GROUP_INHERITED_FROM_DEVICE_GROUP = "( "
            + VIEW_ACL_CONSOLES_BY_USER_AND_CONSOLE_TARGET_GROUP_INHERITED_FROM_DEVICE_GROUP_BODY
            + " )";

    // View to return the non-auto target groups of each console.
    public static final String VIEW_ACL_TARGET_GROUP_BY_CONSOLE = "(SELECT distinct tcg.consoleid, tg.name, tg.groupid, tg.grouptype FROM CONSOLE c, CONSOLEGROUP tcg, GROUPS tg WHERE c.status != 'Deleted' AND tcg.consoleid = c.consoleid AND tg.groupid = tcg.groupid AND tg.status = 'Enable'AND tg.rank != 'Auto')";

    // View to return devices the user has access to, excluding cascaded children.
    public static final String VIEW_ACL_DEVICES_BY_USER = "(SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.*, gd.* FROM USERS, USERGROUP, GROUPS gu, ACL, GROUPS gd, DEVICEGROUP, CONSOLESERVER WHERE USERS.status != 'Deleted' AND USERGROUP.userid = USERS.userid AND gu.groupid = USERGROUP.groupid AND gu.status != 'Deleted' AND ACL.usergroupid = gu.groupid AND gd.groupid = ACL.targetgroupid AND gd.status != 'Deleted' AND DEVICEGROUP.groupid = gd.groupid AND CONSOLESERVER.csid = DEVICEGROUP.csid AND CONSOLESERVER.status != 'Deleted' AND CONSOLESERVER.csid NOT IN ( SELECT childid as csid FROM CASCADES AS c JOIN CONSOLESERVER AS cs ON c.childid = cs.csid WHERE cs.type != 6  ))";
    
    // Same as VIEW_ACL_DEVICES_BY_USER, limited to enabled groups.
    public static final String VIEW_ACL_DEVICES_BY_USER_AND_SEARCH = "(SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.*, gd.* FROM USERS, USERGROUP, GROUPS gu, ACL, GROUPS gd, DEVICEGROUP, CONSOLESERVER WHERE USERS.status != 'Deleted' AND USERGROUP.userid = USERS.userid AND gu.groupid = USERGROUP.groupid AND gu.status = 'Enable' AND ACL.usergroupid = gu.groupid AND gd.groupid = ACL.targetgroupid AND gd.status = 'Enable' AND DEVICEGROUP.groupid = gd.groupid AND CONSOLESERVER.csid = DEVICEGROUP.csid AND CONSOLESERVER.status != 'Deleted' AND CONSOLESERVER.csid NOT IN ( SELECT childid as csid FROM CASCADES AS c JOIN CONSOLESERVER AS cs ON c.childid = cs.csid WHERE cs.type != 6  ))";

    // View to return target groups with devices the user has access.
    public static final String VIEW_ACL_DEVICES_BY_USER_AND_DEVICE_TARGET_GROUP = "(SELECT DISTINCT tdg.groupid as 'targetgroupid', vw.*, DEVICETYPE.* FROM "+VIEW_ACL_DEVICES_BY_USER+" vw, DEVICETYPE, DEVICEGROUP tdg WHERE DEVICETYPE.devicetypeid = vw.type AND tdg.csid = vw.csid)";
    
    // View to return target groups with devices the user has access.
    public static final String VIEW_ACL_DEVICES_BY_USER_AND_DEVICE_TARGET_GROUP_AND_SEARCH = "(SELECT DISTINCT tdg.groupid as 'targetgroupid', vw.*, DEVICETYPE.* FROM "+VIEW_ACL_DEVICES_BY_USER_AND_SEARCH+" vw, DEVICETYPE, DEVICEGROUP tdg WHERE DEVICETYPE.devicetypeid = vw.type AND tdg.csid = vw.csid)";

    // View to return the groups of the devices the user has access to.
    public static final String VIEW_GROUPS_OF_DEVICE_BY_USER = "(SELECT distinct ug.userid, tg.*  FROM CONSOLESERVER d, DEVICEGROUP dg, ACL acl, USERGROUP ug, GROUPS gd, GROUPS gu, DEVICEGROUP tdg, GROUPS tg WHERE gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND tdg.csid = d.csid AND tg.groupid = tdg.groupid AND tg.status = 'Enable')";

    /**
     * Reaches console servers through ACL grants on enabled device groups. It then lists every
     * enabled group each server belongs to (tdg/tg) and keeps only non-Auto ranks. Output is
     * ug.userid plus all GROUPS columns; USERS is not joined, so user status plays no part here. A
     * group whose rank is NULL fails both rank tests and appears in neither this view nor its Auto
     * counterpart.
     */
    private static final String VIEW_NOT_AUTO_GROUPS_OF_DEVICE_BY_USER_BODY = "SELECT * FROM (SELECT distinct ug.userid, tg.*  FROM CONSOLESERVER d, DEVICEGROUP dg, ACL acl, USERGROUP ug, GROUPS gd, GROUPS gu, DEVICEGROUP tdg, GROUPS tg WHERE gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND tdg.csid = d.csid AND tg.groupid = tdg.groupid AND tg.status = 'Enable') vw WHERE vw.rank != 'Auto'";

    /**
     * Parenthesized wrapper so the body can be used as a derived table.
     */
    public static final String VIEW_NOT_AUTO_GROUPS_OF_DEVICE_BY_USER = "( " + VIEW_NOT_AUTO_GROUPS_OF_DEVICE_BY_USER_BODY
            + " )";

    /**
     * Identical join to the non-Auto device body, with the rank test inverted to keep only Auto
     * groups.
     */
    private static final String VIEW_AUTO_GROUPS_OF_DEVICE_BY_USER_BODY = "SELECT * FROM (SELECT distinct ug.userid, tg.*  FROM CONSOLESERVER d, DEVICEGROUP dg, ACL acl, USERGROUP ug, GROUPS gd, GROUPS gu, DEVICEGROUP tdg, GROUPS tg WHERE gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid AND gd.groupid = acl.targetgroupid AND gd.status = 'Enable' AND dg.groupid = gd.groupid AND d.csid = dg.csid AND d.status != 'Deleted' AND tdg.csid = d.csid AND tg.groupid = tdg.groupid AND tg.status = 'Enable') vw WHERE vw.rank = 'Auto'";

    /**
     * Parenthesized wrapper for the Auto device-group body.
     */
    public static final String VIEW_AUTO_GROUPS_OF_DEVICE_BY_USER = "( " + VIEW_AUTO_GROUPS_OF_DEVICE_BY_USER_BODY
            + " )";

    /**
     * Console counterpart of the device group walk. The ACL target gc is a console group, and
     * tcg/tg list every enabled group of each reachable console, Auto and non-Auto alike. Unlike
     * the other bodies this one is public.
     */
    public static final String VIEW_GROUPS_OF_CONSOLE_BY_USER_BODY = "SELECT distinct ug.userid, tg.* FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLEGROUP tcg, GROUPS tg WHERE gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid  AND gc.groupid = acl.targetgroupid AND gc.status = 'Enable' AND cg.groupid = gc.groupid AND c.consoleid = cg.consoleid AND c.status != 'Deleted' AND tcg.consoleid = c.consoleid AND tg.groupid = tcg.groupid AND tg.status = 'Enable'";

    /**
     * Unlike the other wrappers, there is no space after "(" here.
     */
    public static final String VIEW_GROUPS_OF_CONSOLE_BY_USER = "(" + VIEW_GROUPS_OF_CONSOLE_BY_USER_BODY + ")";

    /**
     * Wraps the console group walk in vw and keeps only rows whose rank is not 'Auto'. It selects
     * the same columns as the device body, so the two can be UNIONed.
     */
    private static final String VIEW_NOT_AUTO_GROUPS_OF_CONSOLE_BY_USER_BODY = "SELECT * FROM (SELECT distinct ug.userid, tg.* FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLEGROUP tcg, GROUPS tg WHERE gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid  AND gc.groupid = acl.targetgroupid AND gc.status = 'Enable' AND cg.groupid = gc.groupid AND c.consoleid = cg.consoleid AND c.status != 'Deleted' AND tcg.consoleid = c.consoleid AND tg.groupid = tcg.groupid AND tg.status = 'Enable') vw WHERE vw.rank != 'Auto'";

    /**
     * Parenthesized wrapper for the non-Auto console-group body.
     */
    public static final String VIEW_NOT_AUTO_GROUPS_OF_CONSOLE_BY_USER = "( "
            + VIEW_NOT_AUTO_GROUPS_OF_CONSOLE_BY_USER_BODY + " )";

    /**
     * UNION of the device and console non-Auto bodies. Both select ug.userid followed by GROUPS.*,
     * so the columns match by position. UNION also drops duplicates: a group reached through both
     * a device grant and a console grant appears once per user.
     */
    public static final String VIEW_NOT_AUTO_GROUPS_BY_USER = "( "
            + VIEW_NOT_AUTO_GROUPS_OF_DEVICE_BY_USER_BODY + " UNION "
            + VIEW_NOT_AUTO_GROUPS_OF_CONSOLE_BY_USER_BODY + " )";

    /**
     * Same console group walk as the non-Auto body, filtered to rank = 'Auto'.
     */
    private static final String VIEW_AUTO_GROUPS_OF_CONSOLE_BY_USER_BODY = "SELECT * FROM (SELECT distinct ug.userid, tg.* FROM CONSOLE c, CONSOLEGROUP cg, ACL acl, USERGROUP ug, GROUPS gc, GROUPS gu, CONSOLEGROUP tcg, GROUPS tg WHERE gu.groupid = ug.groupid AND gu.status = 'Enable' AND acl.usergroupid = ug.groupid  AND gc.groupid = acl.targetgroupid AND gc.status = 'Enable' AND cg.groupid = gc.groupid AND c.consoleid = cg.consoleid AND c.status != 'Deleted' AND tcg.consoleid = c.consoleid AND tg.groupid = tcg.groupid AND tg.status = 'Enable') vw WHERE vw.rank = 'Auto'";

    /**
     * Parenthesized wrapper for the Auto console-group body.
     */
    public static final String VIEW_AUTO_GROUPS_OF_CONSOLE_BY_USER = "( "
            + VIEW_AUTO_GROUPS_OF_CONSOLE_BY_USER_BODY + " )";

    /**
     * UNION of the Auto device and Auto console bodies. Column alignment and duplicate removal
     * work as in the non-Auto union.
     */
    public static final String VIEW_AUTO_GROUPS_BY_USER = "( " + VIEW_AUTO_GROUPS_OF_DEVICE_BY_USER_BODY + " UNION "
            + VIEW_AUTO_GROUPS_OF_CONSOLE_BY_USER_BODY + ")";

    /**
     * Combined with the abstract modifier, the private constructor keeps the class from being
     * instantiated, since it only serves as a holder of constants.
     */
    private DatabaseViews() {
    }
}
