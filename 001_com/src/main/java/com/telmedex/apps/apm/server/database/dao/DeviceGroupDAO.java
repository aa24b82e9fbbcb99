/*
 * Reads and writes the DEVICEGROUP table, which links consoles (csid) to groups (groupid), and
 * runs joined queries over GROUPS, CONSOLESERVER, USERS, ACL, CASCADES and DEVICETYPE. Callers get
 * the one instance from getInstance. Each method borrows a pooled connection, runs prepared
 * statements, maps rows into Device or Group objects and releases the resources in finally; an
 * SQLException becomes a DAORuntimeException. Several methods first map a groupId to a console
 * through that console's 'Auto' device group (findCsIdByGroupId) and then query by csid. The ACL
 * filter and count methods share one inner query, to which an optional name search, a checked
 * ORDER BY text and a page limit are appended.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.DeviceType;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.GroupMember;
import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class DeviceGroupDAO extends DataSourceBaseDAO {

    private static final Logger log = Logger.getLogger(DeviceGroupDAO.class);
    /**
     * Accepts either blank text or "order by" followed by a comma-separated list of column names,
     * each with an optional asc or desc, in any letter case and with optional surrounding
     * whitespace. Column names may hold only word characters, dots and backticks. For example, "
     * ORDER BY csname desc, ipaddress " matches, while "order by csname; x" and "order by
     * lower(csname)" do not.
     */
    private static final Pattern ORDER_BY_CLAUSE = Pattern.compile(
            "(?i)\\s*(order\\s+by\\s+[\\w.`]+(\\s+(asc|desc))?(\\s*,\\s*[\\w.`]+(\\s+(asc|desc))?)*)?\\s*");
    /**
     * Created by getInstance on its first call and returned by every later call; the private
     * constructor keeps other classes from making more.
     */
    private static DeviceGroupDAO instance = null;
    /**
     * Column list selected by the ACL filter query and read back by name in newDevice and
     * newDeviceType, so a column read there must also be listed here. The trailing space is needed
     * because the filter query appends "FROM (" directly after this text.
     */
    static final String FIELDS = "devicetypeid,devicetypename,csid,csname,adminusername,adminpassword,type,ip_mode,macaddress,ipaddress,"
            + "netmask,dns,domain,defaultgateway,model,"
            + "firmwareid,bootcodeversion,location,status,uploadStatus,previousUploadStatus,ipmi_powerControl,webproxy ";
    /**
     * LIMIT 1 makes this return at most one auto device group, and then only for a console that is
     * not marked Deleted.
     */
    static final String SELECT_AUTOGROUP_BY_CSID = "SELECT CONSOLESERVER.csid, GROUPS.groupid,name,GROUPS.description, "
            + "GROUPS.status,level,rank,grouptype "
            + " FROM GROUPS,DEVICEGROUP, CONSOLESERVER"
            + " WHERE GROUPS.STATUS != 'Deleted' "
            + " AND  GROUPS.rank='Auto'"
            + " AND GROUPS.grouptype='Device'"
            + " AND  GROUPS.groupid = DEVICEGROUP.groupid"
            + " AND DEVICEGROUP.csid=CONSOLESERVER.csid"
            + " AND  CONSOLESERVER.csid=?"
            + " AND CONSOLESERVER.STATUS !='Deleted'"
            + " LIMIT 1";
    static final String INSERT_DEVICEGROUP_SQL = "INSERT INTO DEVICEGROUP (csid,groupid) VALUES (?,?)";
    static final String LOAD = "SELECT devicegroupid,csid,groupid "
            + " FROM DEVICEGROUP WHERE devicegroupid=? ";
    static final String LOAD_BY_NAME_SQL = "SELECT csid, csname, adminusername, adminpassword, type, "
            + " ip_mode, macaddress, ipaddress, netmask, dns, defaultgateway, baseport, model, "
            + " firmwareid, bootcodeversion, location, connection, webconnection, status, autoUpload, uploadStatus, modemMode, pppPhone,"
            + " pppDeviceIP, pppLocalIP, healthMonFreq "
            + " FROM CONSOLESERVER WHERE CONSOLESERVER.csname=?";
    static final String FIND_USERS = "SELECT DEVICEGROUP.devicegroupid , USERS.username, DEVICEGROUP.groupid"
            + " FROM DEVICEGROUP ,USERS ,GROUPS "
            + " WHERE USERS.csid=DEVICEGROUP.csid "
            + "AND DEVICEGROUP.groupid = GROUPS.groupid "
            + "AND GROUPS.rank='Auto'"
            + " AND GROUPS.type='User' ORDER BY USERS.username";
    static final String SAVE = "UPDATE DEVICEGROUP set csid=?, groupid=? WHERE devicegroupid=?";
    static final String REMOVE = "DELETE FROM DEVICEGROUP WHERE csid=?";
    static final String DELETE_DEVICEGROUP_BY_CSID_SQL = "DELETE FROM DEVICEGROUP "
            + " WHERE DEVICEGROUP.csid=?";
    static final String DELETE_DEVICEGROUP_BY_CSID_GROUPID_SQL = "DELETE FROM DEVICEGROUP "
            + " WHERE DEVICEGROUP.csid=? AND DEVICEGROUP.groupid=?";
    static final String SELECT_GROUP_BY_CSID = "SELECT GROUPS.groupid,name,description,GROUPS.status,"
            + " level,rank,grouptype "
            + " FROM GROUPS, CONSOLESERVER, DEVICEGROUP "
            + " WHERE GROUPS.STATUS != 'Deleted' AND "
            + " CONSOLESERVER.STATUS !='Deleted' AND "
            + " GROUPS.groupid=DEVICEGROUP.groupid AND "
            + " DEVICEGROUP.csid = CONSOLESERVER.csid AND "
            + " GROUPS.rank='UserDefined' AND "
            + " GROUPS.grouptype='Device' AND "
            + " CONSOLESERVER.csid=? ";
    /**
     * Finds the console that belongs to a non-deleted 'Auto' device group. findCsIdByGroupId reads
     * only the first row, so the auto group serves as a handle for its console.
     */
    static final String SELECT_CSID_BY_GROUPID_SQL = "SELECT CONSOLESERVER.csid FROM GROUPS,DEVICEGROUP,CONSOLESERVER"
            + " WHERE  CONSOLESERVER.csid=DEVICEGROUP.csid AND "
            + " DEVICEGROUP.groupid=GROUPS.groupid AND "
            + " GROUPS.grouptype='Device' AND "
            + " GROUPS.rank='Auto' AND "
            + " GROUPS.status!='Deleted' AND GROUPS.groupid=? ";
    /**
     * Uses the same join as SELECT_CSID_BY_GROUPID_SQL but returns the console's own columns, so
     * findDeviceByGroupId can build a Device from one auto group id.
     */
    static final String SELECT_DEVICE_BY_GROUPID_SQL = "SELECT CONSOLESERVER.csid, CONSOLESERVER.csname, CONSOLESERVER.adminusername, CONSOLESERVER.adminpassword, CONSOLESERVER.type, "
            + "CONSOLESERVER.ip_mode, CONSOLESERVER.macaddress, CONSOLESERVER.ipaddress, CONSOLESERVER.netmask, CONSOLESERVER.dns, CONSOLESERVER.defaultgateway, CONSOLESERVER.baseport, CONSOLESERVER.model, "
            + "CONSOLESERVER.firmwareid, CONSOLESERVER.bootcodeversion, CONSOLESERVER.location, CONSOLESERVER.connection, CONSOLESERVER.webconnection, CONSOLESERVER.status, CONSOLESERVER.autoUpload, CONSOLESERVER.uploadStatus, CONSOLESERVER.modemMode, CONSOLESERVER.pppPhone,"
            + " CONSOLESERVER.pppDeviceIP, CONSOLESERVER.pppLocalIP, CONSOLESERVER.healthMonFreq, CONSOLESERVER.ipmi_authType, "
            + "CONSOLESERVER.ipmi_encryptionType, CONSOLESERVER.ipmi_powerControl, CONSOLESERVER.ts, CONSOLESERVER.kvmindex"
            + " FROM GROUPS,DEVICEGROUP,CONSOLESERVER"
            + " WHERE  CONSOLESERVER.csid=DEVICEGROUP.csid AND "
            + " DEVICEGROUP.groupid=GROUPS.groupid AND "
            + " GROUPS.grouptype='Device' AND "
            + " GROUPS.rank='Auto' AND "
            + " GROUPS.status!='Deleted' AND GROUPS.groupid=? ";
    static final String FIND_BY_CSID_SQL = "SELECT DEVICEGROUP.devicegroupid,DEVICEGROUP.csid, DEVICEGROUP.groupid,GROUPS.name "
            + "  FROM DEVICEGROUP ,GROUPS WHERE DEVICEGROUP.csid=? "
            + "AND GROUPS.groupid=DEVICEGROUP.groupid  and GROUPS.rank='Auto' AND grouptype='Device' ";
    /**
     * The groupid and status columns are aliased so that findAutoGroupByCsId can read them by
     * plain names. Unlike SELECT_AUTOGROUP_BY_CSID, this does not check the console's status, so a
     * console marked Deleted still resolves.
     */
    static final String SELECT_AUTOGROUP_BY_CSID_SQL = "SELECT GROUPS.groupid as groupid,name,description, GROUPS.status as status,level,rank,grouptype,GROUPS.ts "
            + " FROM GROUPS, CONSOLESERVER, DEVICEGROUP"
            + " WHERE GROUPS.STATUS != 'Deleted' "
            + " AND  GROUPS.groupid=DEVICEGROUP.groupid"
            + " AND DEVICEGROUP.csid = CONSOLESERVER.csid"
            + " AND  GROUPS.rank='Auto'"
            + " AND GROUPS.grouptype='Device' "
            + " AND CONSOLESERVER.csid=? ";
    static final String SELECT_AUTOGROUP_BY_CSID_STATUS = "SELECT GROUPS.groupid,name,description, GROUPS.status,level,rank,grouptype "
            + " FROM GROUPS, CONSOLESERVER, DEVICEGROUP"
            + " WHERE GROUPS.STATUS != 'Deleted' "
            + " AND  GROUPS.groupid=DEVICEGROUP.groupid"
            + " AND DEVICEGROUP.csid = CONSOLESERVER.csid"
            + " AND  GROUPS.rank='Auto'"
            + " AND GROUPS.grouptype='Device' "
            + " AND CONSOLESERVER.csid=?"
            + " AND CONSOLESERVER.STATUS =? ";
    /**
     * Same join as SELECT_AUTOGROUP_BY_CSID_SQL, but it matches only consoles whose status is
     * 'Deleted'. This lets findAutoGroupByRemovedCsId look up the group of a console that has been
     * removed.
     */
    static final String SELECT_AUTOGROUP_BY_REMOVED_CSID_SQL = "SELECT GROUPS.groupid,name,description, GROUPS.status,level,rank,grouptype "
            + " FROM GROUPS, CONSOLESERVER, DEVICEGROUP"
            + " WHERE GROUPS.STATUS != 'Deleted' "
            + " AND  GROUPS.groupid=DEVICEGROUP.groupid"
            + " AND DEVICEGROUP.csid = CONSOLESERVER.csid"
            + " AND  GROUPS.rank='Auto'"
            + " AND GROUPS.grouptype='Device' "
            + " AND CONSOLESERVER.csid=?"
            + " AND CONSOLESERVER.STATUS='Deleted' ";
    static final String FIND_MYGROUPS_SQL = "SELECT GROUPS.groupid, GROUPS.name "
            + " FROM CONSOLESERVER, DEVICEGROUP,GROUPS "
            + " WHERE CONSOLESERVER.csid=DEVICEGROUP.csid "
            + "AND DEVICEGROUP.groupid=GROUPS.groupid AND "
            + " GROUPS.rank='UserDefined'"
            + " AND GROUPS.status!='Deleted' "
            + "AND GROUPS.groupid=?"
            + " GROUP BY GROUPS.groupid";
    /**
     * The rank is a parameter, so one query serves any group rank. GROUP BY csid gives one row per
     * console, and only consoles and groups that are not marked Deleted count.
     */
    static final String FIND_MYDEVICES_SQL = "SELECT CONSOLESERVER.csid, CONSOLESERVER.csname "
            + " FROM CONSOLESERVER, DEVICEGROUP,GROUPS "
            + " WHERE CONSOLESERVER.csid=DEVICEGROUP.csid AND "
            + " DEVICEGROUP.groupid=GROUPS.groupid AND "
            + " GROUPS.rank=? AND "
            + " GROUPS.status!='Deleted' AND "
            + " GROUPS.groupid=? "
            + " AND CONSOLESERVER.status!='Deleted' "
            + " GROUP BY CONSOLESERVER.csid ORDER BY CONSOLESERVER.csname";
    static final String FIND_MYDEVICES_FOR_DEFAULTGROUP_SQL = "SELECT CONSOLESERVER.csid, CONSOLESERVER.csname "
            + " FROM CONSOLESERVER, DEVICEGROUP,GROUPS "
            + " WHERE CONSOLESERVER.csid=DEVICEGROUP.csid AND"
            + " DEVICEGROUP.groupid=GROUPS.groupid AND "
            + " GROUPS.rank='Default'"
            + " AND GROUPS.status!='Deleted' AND GROUPS.groupid=?"
            + " GROUP BY CONSOLESERVER.csid";
    /**
     * Lists the non-deleted 'UserDefined' groups of any grouptype that contain the console, one
     * row per group, sorted by name. The console's own status is not checked.
     */
    static final String FIND_MYGROUPS_BY_CSID_SQL = "SELECT GROUPS.groupid, GROUPS.name "
            + " FROM CONSOLESERVER, DEVICEGROUP,GROUPS "
            + " WHERE CONSOLESERVER.csid=DEVICEGROUP.csid "
            + " AND DEVICEGROUP.groupid=GROUPS.groupid "
            + " AND GROUPS.rank='UserDefined' "
            + " AND GROUPS.status!='Deleted' "
            + " AND CONSOLESERVER.csid=? "
            + " GROUP BY GROUPS.groupid ORDER BY GROUPS.name";
    static final String FIND_OTHER_DEVICES_SQL = "SELECT CONSOLESERVER.csid , CONSOLESERVER.csname, DEVICEGROUP.groupid "
            + " FROM DEVICEGROUP ,CONSOLESERVER ,GROUPS "
            + " WHERE CONSOLESERVER.csid!=DEVICEGROUP.csid"
            + " AND DEVICEGROUP.groupid = GROUPS.groupid"
            + " AND GROUPS.rank='UserDefined'"
            + " AND GROUPS.grouptype='Device'"
            + " AND GROUPS.groupid=?"
            + " GROUP BY CONSOLESERVER.csname"
            + " ORDER BY CONSOLESERVER.csname";
    /**
     * Multi-table UPDATE that sets the status on each 'Auto' device group linked to the given
     * console. Only GROUPS is changed; CONSOLESERVER and DEVICEGROUP serve only for the join.
     * Parameters: 1 is the new status, 2 is the csid.
     */
    static final String SAVE_STATUS_SQL = "UPDATE CONSOLESERVER,GROUPS,DEVICEGROUP"
            + " SET GROUPS.status=?"
            + " WHERE CONSOLESERVER.csid=DEVICEGROUP.csid AND "
            + " DEVICEGROUP.groupid = GROUPS.groupid"
            + " AND GROUPS.rank='Auto' "
            + " AND GROUPS.grouptype='Device'"
            + " AND CONSOLESERVER.csid=?";
    /**
     * The innermost query lists the non-deleted consoles a user can reach: from the user, through
     * USERGROUP to user groups, through ACL to target device groups, then through DEVICEGROUP to
     * consoles. Consoles that appear as a CASCADES child whose own type is not 6 are left out. The
     * middle query adds the DEVICETYPE row and, through tdg, every group the console is a member
     * of. The outer query keeps the rows for one user (parameter 1) whose console is also in one
     * group (parameter 2). Callers append further "AND", ORDER BY and LIMIT text after the final
     * WHERE.
     */
    private static final String FILTER_DEVICE_BY_ACL_AND_GROUP_SQL =
            "SELECT distinct " + FIELDS
            + "FROM ("
            + "SELECT DISTINCT tdg.groupid as 'targetgroupid', vw.*, DEVICETYPE.* "
            + "FROM ("
            + "SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.* "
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
            + "AND CONSOLESERVER.csid NOT IN ( "
            + "SELECT childid as csid "
            + "FROM CASCADES AS c "
            + "JOIN CONSOLESERVER AS cs ON c.childid = cs.csid "
            + "WHERE cs.type != 6  "
            + ")) vw, DEVICETYPE, DEVICEGROUP tdg "
            + "WHERE DEVICETYPE.devicetypeid = vw.type "
            + "AND tdg.csid = vw.csid) vw "
            + "where vw.userid = ? AND vw.targetgroupid = ?";
    /**
     * Wraps the same inner query as FILTER_DEVICE_BY_ACL_AND_GROUP_SQL in count(*), so the count
     * follows the same access, deletion and cascade rules. Its parameters are also userid then
     * groupid, and an "AND csname like ?" can be appended in the same way.
     */
    private static final String COUNT_DEVICES_BY_ACL_AND_GROUP_SQL =
                    "SELECT count(*) "
                    + "FROM ("
                    + "SELECT DISTINCT tdg.groupid as 'targetgroupid', vw.*, DEVICETYPE.* "
                    + "FROM ("
                    + "SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.* "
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
                    + "AND CONSOLESERVER.csid NOT IN ( "
                    + "SELECT childid as csid "
                    + "FROM CASCADES AS c "
                    + "JOIN CONSOLESERVER AS cs ON c.childid = cs.csid "
                    + "WHERE cs.type != 6  "
                    + ")) vw, DEVICETYPE, DEVICEGROUP tdg "
                    + "WHERE DEVICETYPE.devicetypeid = vw.type "
                    + "AND tdg.csid = vw.csid) vw "
                    + "where vw.userid = ? AND vw.targetgroupid = ?";
    /**
     * Unlike the other group lookups, this one does not filter on rank or grouptype. It returns
     * every group linked to the console whose status equals the parameter exactly, which can
     * include the console's own auto group.
     */
    static final String FIND_ALL_MYGROUPS = "SELECT distinct g.groupid, g.name, g.description, g.status,"
            + " g.level, g.rank, g.grouptype, g.ts"
            + " FROM DEVICEGROUP dgs, GROUPS g"
            + " WHERE dgs.csid = ?"
            + " AND g.groupid=dgs.groupid "
            + " AND g.status=?"
            + " ORDER BY g.groupid";
    static final String DELETE_BY_CSID_GROUPID = "DELETE FROM DEVICEGROUP WHERE csid=? AND groupid=?";
    /**
     * Counts distinct consoles, so duplicate DEVICEGROUP rows for the same console count once.
     * Consoles marked Deleted and groups marked Deleted add nothing, and the rank parameter must
     * match the group's rank for any row to count.
     */
    private static final String COUNT_MY_MEMBERS =
                    " SELECT count(DISTINCT DEVICEGROUP.csid) "
            + " FROM CONSOLESERVER, DEVICEGROUP,GROUPS "
            + "  WHERE GROUPS.groupid=? AND "
            + " CONSOLESERVER.csid=DEVICEGROUP.csid AND   "
            + " DEVICEGROUP.groupid=GROUPS.groupid AND  "
            + " GROUPS.rank=? AND   "
            + " GROUPS.status!='Deleted' AND   "
            + " CONSOLESERVER.status != 'Deleted'";

    private DeviceGroupDAO() {
    }

    /**
     * Lazily creates the single DAO instance on the first call and returns the same object
     * afterwards.
     */
    public static DeviceGroupDAO getInstance() {
        if (instance == null) {
            instance = new DeviceGroupDAO();
        }
        return instance;
    }

    /**
     * Inserts one DEVICEGROUP row per element, each taking its csid from getMemberId and its group
     * from getGroupId. The statement is prepared once and rebound for each member. The return
     * value is the sum of the update counts, so two members normally give 2, and an empty array
     * inserts nothing and returns 0. If an insert fails, the loop stops, rows already inserted are
     * not removed here, and the exception is rethrown as DAORuntimeException.
     */
    public int create(GroupMember[] groupMember) {

        log.info("Method create: groupMembers");
        int result = 0;
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_DEVICEGROUP_SQL);
            log.info(INSERT_DEVICEGROUP_SQL);
            for (int i = 0; i < groupMember.length; i++) {
                log.info(INSERT_DEVICEGROUP_SQL);
                log.info("csid = " + groupMember[i].getMemberId());
                log.info("groupId = " + groupMember[i].getGroupId());
                pstmt.setInt(1, groupMember[i].getMemberId());
                pstmt.setInt(2, groupMember[i].getGroupId());
                result += pstmt.executeUpdate();
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem adding csid to database devicegroup", ex);
        } finally {
            this.close(dbconn, pstmt, null);
        }
        return result;
    }

    /**
     * Deletes only the links between this one console and this one group; the console's other
     * memberships stay. The SQLException text goes into the message of the DAORuntimeException
     * after the stack trace is printed.
     */
    public void removeByCsIdAndGroupId(int csId, int groupId) {
        log.info("Method removeByCsIdAndGroupId=" + csId);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_BY_CSID_GROUPID);
            pstmt.setInt(1, csId);
            pstmt.setInt(2, groupId);
            int result = pstmt.executeUpdate();
            log.info("Deleted lines=" + result);
        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem deleting records by csid and groupid from DEVICEGROUP table. " + ex);
        } finally {
            this.close(dbconn, pstmt, null);
        }
        log.info("removed records with csid= " + csId + " and groupid=" + groupId);
    }

    /**
     * Returns -1 when no non-deleted 'Auto' device group with this id is linked to a console.
     * Callers pass that value on unchanged as a csid.
     */
    public int findCsIdByGroupId(int groupId) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;

        // -1 is the "not found" result, returned when the query yields no row.
        int result = -1;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info("SELECT_CSID_BY_GROUPID_SQL=" + SELECT_CSID_BY_GROUPID_SQL);
            log.info("groupID=" + groupId);
            pstmt = dbconn.prepareStatement(SELECT_CSID_BY_GROUPID_SQL);
            pstmt.setInt(1, groupId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                result = rs.getInt("csid");
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding group from database", ex);
        } finally {
            this.close(dbconn, pstmt, rs);
        }
        return result;
    }

    /**
     * Never returns null. When the group matches no console, the result is the blank Device
     * created first, so callers must tell a real device from it by its fields. Only the first
     * matching row is used.
     */
    public Device findDeviceByGroupId(int groupId) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Device device = new Device();
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info("SELECT_DEVICE_BY_GROUPID_SQL=" + SELECT_DEVICE_BY_GROUPID_SQL);
            log.info("groupID=" + groupId);
            pstmt = dbconn.prepareStatement(SELECT_DEVICE_BY_GROUPID_SQL);
            pstmt.setInt(1, groupId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                device = new Device();
                device.setCsId(rs.getInt("csid"));
                device.setCsName(rs.getString("csname"));
                device.setAdminUserName(rs.getString("adminusername"));
                device.setAdminPassword(rs.getString("adminpassword"));
                device.setType(rs.getInt("type"));
                // The numeric type and ip_mode are also turned into display text through
                // Utils.intToString with lookup tables from APMConstants.
                device.setTypeStr(Utils.intToString(rs.getInt("type"), APMConstants.CS_FAMILYS));
                device.setIp_Mode(rs.getInt("ip_mode"));
                device.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
                device.setMacAddress(rs.getString("macaddress"));
                device.setIpAddress(rs.getString("ipaddress"));
                device.setNetmask(rs.getString("netmask"));
                device.setDns(rs.getString("dns"));
                device.setDefaultGateway(rs.getString("defaultgateway"));
                device.setModel(rs.getInt("model"));
                device.setFirmwareId(rs.getInt("firmwareid"));
                device.setLocation(rs.getString("location"));
                device.setUploadStatus(rs.getInt("uploadStatus"));
                device.setStatus(rs.getString("status"));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding device from database", ex);
        } finally {
            this.close(dbconn, pstmt, rs);
        }
        return device;
    }

    /**
     * Works in two steps: it finds the console behind the auto group, then lists that console's
     * 'UserDefined' groups. If no console is found, -1 is passed to findMyGroupsByCsId as the
     * csid.
     */
    public Vector<Group> findMyGroupsByGroupId(int groupId) {
        log.info("Method findMyGroupsByGroupId: groupId=" + groupId);

        Vector<Group> v = new Vector<Group>();
        int csId = findCsIdByGroupId(groupId);
        v = findMyGroupsByCsId(csId);

        log.info("done with findMyGroupsByGroupId, size= " + v.size());
        return v;
    }

    /**
     * Returns Device objects with only csid and csname set, one per console, sorted by name. The
     * rank argument must match the group's rank exactly, or nothing is returned.
     */
    public Vector findMyMembersByGroupId(int groupId, String rank) {

        log.info("Method findMyMembersByGroupId: groupId=" + groupId);
        log.info("rank=" + rank);
        Vector<Device> v = new Vector<Device>();
        Device device = new Device();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info("FIND_MYDEVICES_SQL=\n" + FIND_MYDEVICES_SQL);
            pstmt = dbconn.prepareStatement(FIND_MYDEVICES_SQL);
            pstmt.setString(1, rank);
            pstmt.setInt(2, groupId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                device = new Device();
                device.setCsId(rs.getInt("csid"));
                device.setCsName(rs.getString("csname"));
                v.add(device);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem selecting devices from database", ex);
        } finally {
            this.close(dbconn, pstmt, rs);
        }
        log.info("done with findMyMembersByGroupId, size= " + v.size());
        return v;
    }

    /**
     * Each Group in the result carries only its id and name. An empty Vector means the console has
     * no non-deleted user-defined groups.
     */
    public Vector<Group> findMyGroupsByCsId(int csId) {

        log.info("Method findMyGroupsByCsId: csId=" + csId);

        Vector<Group> v = new Vector<Group>();
        Group group = new Group();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info(FIND_MYGROUPS_BY_CSID_SQL);
            log.info("csId = " + csId);
            pstmt = dbconn.prepareStatement(FIND_MYGROUPS_BY_CSID_SQL);
            pstmt.setInt(1, csId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                group = new Group();
                group.setGroupId(rs.getInt("groupid"));
                group.setName(rs.getString("name"));
                v.add(group);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem selecting devices from database", ex);
        } finally {
            this.close(dbconn, pstmt, rs);
        }
        log.info("done with findMyGroupsByCsId, size= " + v.size());
        return v;
    }

    /**
     * Unlike findAutoGroupByRemovedCsId, this throws ObjectNotFoundException when no auto group
     * exists, so callers never get a blank Group. If several rows match, only the first is used.
     * memberId is set to the csid that was asked for, which ties the group back to its console.
     */
    public Group findAutoGroupByCsId(int csId) throws ObjectNotFoundException {
        Group group = new Group();
        log.info("Method findAutoGroupByCsId(): csid=" + csId);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            log.info("SELECT_AUTOGROUP_BY_CSID_SQL=" + SELECT_AUTOGROUP_BY_CSID_SQL);
            log.info("csId=" + csId);
            pstmt = dbconn.prepareStatement(SELECT_AUTOGROUP_BY_CSID_SQL);
            pstmt.setInt(1, csId);
            rs = pstmt.executeQuery();
            if (!rs.next()) {
                throw new ObjectNotFoundException("Auto group not found for csId = " + csId);
            }
            group.setGroupId(rs.getInt("groupid"));
            group.setName(rs.getString("name"));
            group.setDescription(rs.getString("description"));
            group.setStatus(rs.getString("status"));
            group.setLevel(rs.getInt("level"));
            group.setRank(rs.getString("rank"));
            group.setGroupType(rs.getString("grouptype"));
            group.setTimestamp(rs.getTimestamp("ts"));
            group.setMemberId(csId);
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding groupnames from database", ex);
        } finally {
            this.close(dbconn, pstmt, rs);
        }
        log.info("Method: findAutoGroupBycsid(); groupid=" + group.getGroupId());
        return group;
    }

    /**
     * Finds the auto group of a console marked Deleted. When none exists, it returns a blank Group
     * instead of throwing, so callers must check the fields. Group columns are read by their
     * table-qualified labels.
     */
    public Group findAutoGroupByRemovedCsId(int csId) {
        Group group = new Group();
        log.info(this.getClass().getName());
        log.info("Method: findAutoGroupBycsid(): csid=" + csId);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SELECT_AUTOGROUP_BY_REMOVED_CSID_SQL);
            pstmt.setInt(1, csId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                group.setGroupId(rs.getInt("GROUPS.groupid"));
                group.setName(rs.getString("name"));
                group.setDescription(rs.getString("description"));
                group.setStatus(rs.getString("GROUPS.status"));
                group.setLevel(rs.getInt("level"));
                group.setRank(rs.getString("rank"));
                group.setGroupType(rs.getString("grouptype"));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding groupnames from database", ex);
        } finally {
            this.close(dbconn, pstmt, rs);
        }
        log.info("Method: findAutoGroupBycsid()" + group.getGroupId());
        return group;
    }

    /**
     * Replaces all group links of the console given by group.getMemberId(): it first deletes every
     * DEVICEGROUP row for that csid, then inserts the given members. The delete must come first,
     * or new rows that repeat old pairs would be removed too. The two steps are separate calls,
     * each taking its own connection.
     */
    public void save(Group group, GroupMember[] groupMember) {
        log.info("Method save");
        removeByCsId(group.getMemberId());
        create(groupMember);

        log.info("updated GroupMember ");
    }

    /**
     * Same replace pattern as save, keyed by group: every row for group.getGroupId() is deleted,
     * then the given members are inserted. This sets the group's full console list in one call.
     */
    public void saveGroup(Group group, GroupMember[] groupMember) {
        log.info("Method saveGroup");
        removeByGroupId(group.getGroupId());
        create(groupMember);

        log.info("Method saveGroup -> updated GroupMembers");
    }

    /**
     * Removes every group link of the console, whatever the group's rank or type, so its auto
     * group link is removed as well.
     */
    public void removeByCsId(int csId) {
        log.info("Method removeByCsId csId=" + csId);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement("delete from DEVICEGROUP WHERE csid=?");
            pstmt.setInt(1, csId);
            int result = pstmt.executeUpdate();
            log.info("Deleted lines=" + result);
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting GroupMember from database", ex);
        } finally {
            this.close(dbconn, pstmt, null);
        }
        log.info("removed consoleMembers with csId= " + csId);
    }

    /**
     * Removes every console link of the group. The group row in GROUPS itself is left untouched.
     */
    public void removeByGroupId(int groupId) {
        log.info("Method removeByGroupId groupId=" + groupId);
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();

            pstmt = dbconn.prepareStatement("delete from DEVICEGROUP WHERE groupid=?");
            pstmt.setInt(1, groupId);
            int result = pstmt.executeUpdate();
            log.info("Deleted lines=" + result);
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem deleting GroupMember from database", ex);
        } finally {
            this.close(dbconn, pstmt, null);
        }
        log.info("removed consoleMembers with csId= " + groupId);
    }

    /**
     * The number of changed rows is not checked, so a csid with no auto group updates nothing and
     * returns without error.
     */
    public void saveAutoGroupStatus(int csId, String status) {
        log.info("Method saveAutoGroupStatus:csId=" + csId);

        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SAVE_STATUS_SQL);
            pstmt.setString(1, status);
            pstmt.setInt(2, csId);
            pstmt.executeUpdate();

        } catch (SQLException ex) {
            throw new DAORuntimeException("problem saving status for csId=" + csId, ex);
        } finally {
            this.close(dbconn, pstmt, null);
        }
    }

    /**
     * Returns this class's logger to the base-class hook that asks for it.
     */
    @Override
    protected Logger getLogger() {
        return log;
    }

    /**
     * Rejects any orderBy text that is not empty or a plain "order by col [asc|desc], ..." list,
     * because the result is pasted straight into the SQL. Null is returned as an empty string,
     * so no ordering is added.
     */
    private static String checkOrderBy(String orderBy) {
        // A null orderBy skips the pattern check; any other text must match ORDER_BY_CLAUSE
        // completely, not just as a prefix.
        if (orderBy != null && !ORDER_BY_CLAUSE.matcher(orderBy).matches()) {
            throw new IllegalArgumentException("invalid order by clause: " + orderBy);
        }
        return orderBy == null ? "" : orderBy;
    }

    /**
     * Returns one page of the devices the user can reach through ACLs that are also members of
     * groupId. Pages start at 1: with consolesPerPage 20, pageIndex 3 gives startIndex (3-1)*20 =
     * 40, so "limit 40,20" returns rows 41 to 60. searchName only counts when it holds a non-blank
     * character; it is then used untrimmed as "%name%", so "ab" matches any csname containing
     * "ab".
     */
    public List<Device> filterDevicesByACLAndGroupSearchNamePage(int userId, int groupId, String orderBy, int pageIndex,
            String searchName) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Device> list = new ArrayList<Device>();
        int startIndex = (pageIndex - 1) * Environment.consolesPerPage;
        String searchCondition = " ";
        boolean searchByName = searchName != null && searchName.trim().length() != 0;

        if (searchByName) {
            searchCondition = " "
                    + " AND csname like ?  ";
        }

        try {
            dbconn = ConnectionPool.getDBConnection();
            // The pieces must stay in SQL order: the extra WHERE condition first, then ORDER BY,
            // then LIMIT. The LIMIT numbers are ints computed here, so concatenating them cannot
            // add other SQL text.
            pstmt = dbconn.prepareStatement(FILTER_DEVICE_BY_ACL_AND_GROUP_SQL + " "
                    + searchCondition
                    + checkOrderBy(orderBy)
                    + " limit " + startIndex + "," + Environment.consolesPerPage);
            pstmt.setInt(1, userId);
            pstmt.setInt(2, groupId);
            if (searchByName) {
                // This is parameter 3 only when the search clause was appended; otherwise the
                // statement has just two placeholders.
                pstmt.setString(3, "%" + searchName + "%");
            }

            rs = pstmt.executeQuery();

            while (rs.next()) {
                Device device = newDevice(rs);
                list.add(device);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding devices from database for userId = " + userId + " and groupId = " + groupId, ex);
        } finally {
            this.close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Same query as the paged version, but without the name search or a limit, so it returns every
     * matching device. The orderBy text is checked before it is appended.
     */
    public List<Device> filterDevicesByACLAndGroup(int userId, int groupId, String orderBy) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List<Device> list = new ArrayList<Device>();

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FILTER_DEVICE_BY_ACL_AND_GROUP_SQL + " "
                    + checkOrderBy(orderBy));
            pstmt.setInt(1, userId);
            pstmt.setInt(2, groupId);

            rs = pstmt.executeQuery();

            while (rs.next()) {
                Device device = newDevice(rs);
                list.add(device);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding devices from database for userId = " + userId + " and groupId = " + groupId, ex);
        } finally {
            this.close(dbconn, pstmt, rs);
        }

        return list;
    }

    /**
     * Counts the rows the unpaged filter works on, using the same user and group parameters. The
     * orderBy argument is not used in the query.
     */
    public int countDevicesByACLAndGroup(int userId, int groupId, String orderBy) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        int count = 0;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(COUNT_DEVICES_BY_ACL_AND_GROUP_SQL);
            pstmt.setInt(1, userId);
            pstmt.setInt(2, groupId);

            rs = pstmt.executeQuery();

            if (rs.next()) {
                count = rs.getInt(1);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding devices from database for userId = " + userId + " and groupId = " + groupId, ex);
        } finally {
            this.close(dbconn, pstmt, rs);
        }
        return count;
    }

    /**
     * Counts with the same search rule as filterDevicesByACLAndGroupSearchNamePage, so the two
     * methods agree on the total used for paging. For example, 45 matches with 20 per page means 3
     * pages.
     */
    public int countDevicesByACLAndGroupSearchNamePage(int userId, int groupId, String searchName) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        int count = 0;
        String searchCondition = " ";
        boolean searchByName = searchName != null && searchName.trim().length() != 0;

        if (searchByName) {
            searchCondition = "  AND csname like ?  ";
        }

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(COUNT_DEVICES_BY_ACL_AND_GROUP_SQL + searchCondition);
            pstmt.setInt(1, userId);
            pstmt.setInt(2, groupId);
            if (searchByName) {
                pstmt.setString(3, "%" + searchName + "%");
            }

            rs = pstmt.executeQuery();

            if (rs.next()) {
                count = rs.getInt(1);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding devices from database for userId = " + userId + " and groupId = " + groupId, ex);
        } finally {
            this.close(dbconn, pstmt, rs);
        }

        return count;
    }

    /**
     * Resolves the console through the group's auto group first, then lists all of that console's
     * groups with exactly the given status, ordered by groupid.
     */
    public Vector<Group> findAllMyGroupsByGroupId(int groupId, String status) {
        int csId = findCsIdByGroupId(groupId);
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
            pstmt.setInt(1, csId);
            pstmt.setString(2, status);

            rs = pstmt.executeQuery();

            while (rs.next()) {
                group = new Group();
                // Columns are read by position, 1 to 8, in the order of the FIND_ALL_MYGROUPS
                // select list; reordering that list would assign values to the wrong fields.
                group.setGroupId(rs.getInt(1));
                group.setName(rs.getString(2));
                group.setDescription(rs.getString(3));
                group.setStatus(rs.getString(4));
                group.setLevel(rs.getInt(5));
                group.setRank(rs.getString(6));
                group.setGroupType(rs.getString(7));
                group.setTimestamp(rs.getTimestamp(8));
                v.add(group);
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            throw new DAORuntimeException(
                    "problem selecting all groups of consoles for a given console id from database", ex, log);
        } finally {
            this.close(dbconn, pstmt, rs);
        }
        log.info("done with findMyGroupsByConsoleId, size= " + v.size());
        return v;
    }

    /**
     * Builds a Device from one row of the ACL filter query, reading each column by the label
     * listed in FIELDS. For type 6 it makes an extra lookup through CascadeDAO for each row.
     */
    private Device newDevice(ResultSet rs) throws SQLException {
        Device device = new Device();
        device.setCsId(rs.getInt("csid"));
        device.setAdminUserName(rs.getString("adminusername"));
        device.setAdminPassword(rs.getString("adminpassword"));
        device.setType(rs.getInt("type"));
        // cascaded devices are shown together with their top-most parent
        if (device.getType() == 6) {
            CascadeDAO cascadeDAO = CascadeDAO.getInstance();
            CsDAO.getInstance();
            Cascade parentCascade = cascadeDAO.getTopMostParent(device.getCsId());
            if (parentCascade != null) {
                // For example, csname "node7" whose top-most parent is named "rack1" becomes
                // "node7(via rack1)". When no parent is found, the name becomes "node7(not
                // attached)".
                device.setCsName(rs.getString("csname") + "(via " + parentCascade.getParentName() + ")");
            } else {
                device.setCsName(rs.getString("csname") + "(not attached)");
            }
        } else {
            device.setCsName(rs.getString("csname"));
        }
        device.setIp_Mode(rs.getInt("ip_mode"));
        device.setMacAddress(rs.getString("macaddress"));
        device.setIpAddress(rs.getString("ipaddress"));
        device.setNetmask(rs.getString("netmask"));
        device.setDns(rs.getString("dns"));
        device.setDomain(rs.getString("domain"));
        device.setDefaultGateway(rs.getString("defaultgateway"));
        device.setModel(rs.getInt("model"));
        device.setFirmwareId(rs.getInt("firmwareid"));
        device.setBootCodeVersion(rs.getString("bootcodeversion"));
        device.setLocation(rs.getString("location"));
        device.setStatus(rs.getString("status"));
        device.setUploadStatus(rs.getInt("uploadStatus"));
        device.setPreviousUploadStatus(rs.getInt("previousUploadStatus"));
        device.setIpmiPowerControl(rs.getInt("ipmi_powerControl"));
        device.setWebProxy(rs.getInt("webproxy"));
        // The DeviceType is filled from the DEVICETYPE columns of the same row, which the query
        // joins on CONSOLESERVER.type.
        device.setDeviceType(newDeviceType(rs));
        return device;
    }

    private DeviceType newDeviceType(ResultSet rs) throws SQLException {
        DeviceType deviceType = new DeviceType();
        deviceType.setId(rs.getInt("devicetypeid"));
        deviceType.setName(rs.getString("devicetypename"));
        return deviceType;
    }

    /**
     * A null group returns 0 without touching the database. Otherwise it counts the distinct
     * non-deleted consoles in the group, and only if the group's rank matches the stored rank.
     */
    public int countMembersOfDeviceGroup(Group deviceGroup) {
        int count = 0;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        if (deviceGroup != null) {
            try {
                dbconn = ConnectionPool.getDBConnection();
                pstmt = dbconn.prepareStatement(COUNT_MY_MEMBERS);
                pstmt.setInt(1, deviceGroup.getGroupId());
                pstmt.setString(2, deviceGroup.getRank());

                rs = pstmt.executeQuery();
                if (rs.next()) {
                    count = rs.getInt(1);
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
                throw new DAORuntimeException("problem counting group member", ex, log);
            } finally {
                this.close(dbconn, pstmt, rs);
            }
        }
        return count;
    }
}
