/*
 * Reads and updates device rows of the CONSOLESERVER table over pooled JDBC connections. The
 * private row-mapping helpers turn each result row into a Device, and for some queries into a
 * DeviceType or Group. The queries cover lookups by id, name or IP address, listings of a device
 * group, and ACL listings that walk from a user through user groups and ACL entries to target
 * device groups and their member devices. Many listings hide devices that are a cascade child
 * unless the child's type is 6. Each method takes its own connection from ConnectionPool, releases
 * it with the inherited close in a finally block, and mostly rethrows SQL errors as
 * DAORuntimeException.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.IPv4AddressException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.DuplicatedObjectException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.DeviceType;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.utils.IPv4Address;
import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Singleton DAO built on DataSourceBaseDAO, which supplies close(connection, statement, resultSet)
 * and asks getLogger for the logger to use; callers obtain the object through getInstance only,
 * since the constructor is private.
 */
public class DeviceDAO extends DataSourceBaseDAO  {

    private static final Logger log = Logger.getLogger(DeviceDAO.class);

    /**
     * Stays null until the first getInstance call creates the single DeviceDAO.
     */
    private static DeviceDAO instance = null;

    /**
     * DEFAULT_ORDER has the same value as ORDER_NAME_ASCENDING, so default listings sort by csname
     * ascending; these four ORDER_ values are the only ones getOrder turns into an ORDER BY
     * clause.
     */
    public static final int DEFAULT_ORDER = 0;

    public static final int ORDER_NAME_ASCENDING = 0;

    public static final int ORDER_NAME_DESCENDING = 1;

    public static final int ORDER_TYPE_ASCENDING = 2;

    public static final int ORDER_TYPE_DESCENDING = 3;

    /**
     * A value of -1 means the default device group id has not been looked up yet; findDevices(int)
     * and findDevicesBySearchName fetch it once from GroupDAO and keep it in this static field, so
     * later changes to the default group in the database are not seen by this class.
     */
    private static int DEFAULT_DEVICE_GROUP = -1;

    /**
     * Exactly the 19 columns getDeviceFromResultSet reads by name, so any query whose rows pass
     * through that helper must expose every one of them under these names.
     */
    private static final String DEVICE_COLUMNS =
            "csid, csname, adminusername, adminpassword, type, ip_mode, "
            + "macaddress, ipaddress, netmask, dns, domain, defaultgateway, "
            + "model, firmwareid, location, uploadStatus, webproxy, status, "
            + "ipmi_powerControl";

    /**
     * Prefixed with vw because the outer query that uses it aliases its derived table as vw;
     * getDeviceGroupFromResultSet reads groupid, name, rank and grouptype from such rows.
     */
    private static final String GROUP_COLUMNS =
            "vw.groupid, vw.name, vw.grouptype, vw.status , vw.rank ";

    /**
     * Has no status condition, so a device marked Deleted still loads by id; load relies on this
     * query returning at most one row per csid.
     */
    private static final String FIND_BY_ID =
        "SELECT DISTINCT "+DEVICE_COLUMNS +" "
        + "FROM CONSOLESERVER WHERE csId = ?";

    /**
     * The inner derived table walks user, USERGROUP, user group gu, ACL, target group gd,
     * DEVICEGROUP, CONSOLESERVER, skipping anything Deleted and any cascade child whose type is
     * not 6; the outer select adds devicetypeid and devicetypename for getDeviceTypeFromResultSet.
     * Because the group columns are not selected, DISTINCT collapses a device reachable through
     * several groups into one row, so a row exists only when the user has access to that csid.
     */
    private static final String FIND_BY_ID_ACL =
            "SELECT DISTINCT " + DEVICE_COLUMNS + ", "
                    + "vw.devicetypeid, vw.devicetypename "
                    + "FROM (SELECT DISTINCT tdg.groupid as 'targetgroupid', vw.*, DEVICETYPE.* FROM "
                    + "(SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.* "
                    + "FROM USERS, USERGROUP, GROUPS gu, ACL, GROUPS gd, DEVICEGROUP, CONSOLESERVER "
                    + "WHERE USERS.status != 'Deleted' AND USERGROUP.userid = USERS.userid AND "
                    + "gu.groupid = USERGROUP.groupid AND gu.status != 'Deleted' AND ACL.usergroupid = "
                    + "gu.groupid AND gd.groupid = ACL.targetgroupid AND gd.status != 'Deleted' AND "
                    + "DEVICEGROUP.groupid = gd.groupid AND CONSOLESERVER.csid = DEVICEGROUP.csid "
                    + "AND CONSOLESERVER.status != 'Deleted' "
                    + "AND CONSOLESERVER.csid NOT IN ( SELECT childid as csid FROM CASCADES AS c"
                    + " JOIN CONSOLESERVER AS cs ON c.childid = cs.csid"
                    + " WHERE cs.type != 6  )) vw, "
                    + "DEVICETYPE, DEVICEGROUP tdg WHERE DEVICETYPE.devicetypeid = vw.type AND "
                    + "tdg.csid = vw.csid) vw "
                    + "WHERE userid = ? AND csid = ? ";

    /**
     * Takes one parameter, the group id; NOT EXISTS drops a device that appears as a cascade child
     * unless its type is 6, and the DEVICETYPE join supplies devicetypename for the type orders of
     * getOrder. The text ends with a space so callers can append further conditions or an ORDER BY
     * directly.
     */
    private static final String FIND_DEVICES =
        "SELECT DISTINCT CONSOLESERVER.*, DEVICETYPE.* "
        + "FROM DEVICEGROUP, CONSOLESERVER, DEVICETYPE "
        + "WHERE DEVICEGROUP.groupid = ? AND CONSOLESERVER.csid = DEVICEGROUP.csid "
        + "AND CONSOLESERVER.status NOT IN ('Deleted') "
        + "AND NOT EXISTS (SELECT cascadeid FROM CASCADES WHERE CASCADES.childid = CONSOLESERVER.csid "
        + "AND CONSOLESERVER.type !=6) "
        + "AND DEVICETYPE.devicetypeid = CONSOLESERVER.type ";

    /**
     * Same filters as FIND_DEVICES but with no group parameter, so it covers devices in any group;
     * all selected columns come from CONSOLESERVER and DEVICETYPE, so DISTINCT merges a device
     * that belongs to several groups into a single row.
     */
    private static final String FIND_DEVICES_BY_ACTIVE_STATUS =
          "SELECT DISTINCT CONSOLESERVER.*, DEVICETYPE.*" +
          " FROM DEVICEGROUP, CONSOLESERVER, DEVICETYPE" +
          " WHERE CONSOLESERVER.csid = DEVICEGROUP.csid AND CONSOLESERVER.status NOT IN ('Deleted')" +
          " AND NOT EXISTS (SELECT cascadeid  FROM CASCADES  WHERE CASCADES.childid = CONSOLESERVER.csid  AND CONSOLESERVER.type !=6)  AND DEVICETYPE.devicetypeid = CONSOLESERVER.type  ORDER BY CONSOLESERVER.csname";

    /**
     * The tdg join re-expands each accessible device into one row per group it belongs to, exposed
     * as targetgroupid, and the outer filter keeps the given group. Example: a user granted group
     * A, with a device in both A and B, finds that device when asking for group B, because access
     * is checked through A while membership is checked through B. Parameters are user id then
     * group id.
     */
    private static final String FIND_ACL_DEVICES =
            "SELECT DISTINCT " + DEVICE_COLUMNS + " FROM "
                    + "(SELECT DISTINCT tdg.groupid as 'targetgroupid', vw.*, DEVICETYPE.* FROM "
                    + "(SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.* "
                    + "FROM USERS, USERGROUP, GROUPS gu, ACL, GROUPS gd, DEVICEGROUP, CONSOLESERVER "
                    + "WHERE USERS.status != 'Deleted' AND USERGROUP.userid = USERS.userid AND "
                    + "gu.groupid = USERGROUP.groupid AND gu.status != 'Deleted' AND ACL.usergroupid = "
                    + "gu.groupid AND gd.groupid = ACL.targetgroupid AND gd.status != 'Deleted' AND "
                    + "DEVICEGROUP.groupid = gd.groupid AND CONSOLESERVER.csid = DEVICEGROUP.csid "
                    + "AND CONSOLESERVER.status != 'Deleted' " +
                    "AND CONSOLESERVER.csid NOT IN " +
                    "( SELECT childid as csid FROM CASCADES AS c" +
                    " JOIN CONSOLESERVER AS cs ON c.childid = cs.csid" +
                    " WHERE cs.type != 6  )) vw, "
                    + "DEVICETYPE, DEVICEGROUP tdg WHERE DEVICETYPE.devicetypeid = vw.type AND "
                    + "tdg.csid = vw.csid) vw "
                    + "WHERE vw.userid = ? AND vw.targetgroupid = ?";

    /**
     * Same shape and parameters as FIND_ACL_DEVICES, but the user group and the target group must
     * have status 'Enable' instead of merely not 'Deleted', so a disabled group grants nothing
     * here; the text ends right after the last placeholder so findACLDevicesSearchNameList can
     * append a name condition before the order clause.
     */
    private static final String FIND_ACL_DEVICES_BY_SEARCH =
            "SELECT DISTINCT " + DEVICE_COLUMNS + " FROM " + "(SELECT DISTINCT tdg.groupid as 'targetgroupid', vw.*, "
                    + "DEVICETYPE.* FROM (SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.* "
                    + "FROM USERS, USERGROUP, GROUPS gu, ACL, GROUPS gd, DEVICEGROUP, CONSOLESERVER "
                    + "WHERE USERS.status != 'Deleted' AND USERGROUP.userid = USERS.userid AND "
                    + "gu.groupid = USERGROUP.groupid AND gu.status = 'Enable' "
                    + "AND ACL.usergroupid = gu.groupid AND gd.groupid = ACL.targetgroupid "
                    + "AND gd.status = 'Enable' AND DEVICEGROUP.groupid = gd.groupid AND "
                    + "CONSOLESERVER.csid = DEVICEGROUP.csid AND CONSOLESERVER.status != 'Deleted' "
                    + "AND CONSOLESERVER.csid NOT IN ( SELECT childid as csid FROM CASCADES AS c"
                    + " JOIN CONSOLESERVER AS cs ON c.childid = cs.csid"
                    + " WHERE cs.type != 6  )) vw, DEVICETYPE, DEVICEGROUP tdg "
                    + "WHERE DEVICETYPE.devicetypeid = vw.type AND tdg.csid = vw.csid) vw "
                    + "WHERE vw.userid = ? AND vw.targetgroupid = ?";

    /**
     * Carries the granting group's id, name, type and rank next to the device columns, giving one
     * row per device and granting group, ordered by device name; findACLDevicesByUser maps these
     * rows as devices and findACLDevicesByUserList maps the same rows as groups.
     */
    private static final String FIND_ACL_DEVICES_BY_USER =
            "SELECT DISTINCT vw.groupid, vw.name, vw.grouptype, vw.status , vw.rank , " + DEVICE_COLUMNS +
                    " FROM (SELECT DISTINCT tdg.groupid as 'targetgroupid', vw.*, DEVICETYPE.* FROM (SELECT DISTINCT USERS.userid, "
                    + "USERS.username, CONSOLESERVER.*, gd.groupid, gd.name, gd.grouptype, gd.rank FROM USERS, USERGROUP, GROUPS gu, ACL, GROUPS gd, DEVICEGROUP, CONSOLESERVER "
                    + "WHERE USERS.status != 'Deleted' AND USERGROUP.userid = USERS.userid AND gu.groupid = USERGROUP.groupid AND "
                    + "gu.status != 'Deleted' AND ACL.usergroupid = gu.groupid AND gd.groupid = ACL.targetgroupid AND "
                    + "gd.status != 'Deleted' AND DEVICEGROUP.groupid = gd.groupid AND CONSOLESERVER.csid = DEVICEGROUP.csid "
                    + "AND CONSOLESERVER.status != 'Deleted' "
                    + "AND CONSOLESERVER.csid NOT IN ( SELECT childid as csid FROM CASCADES AS c"
                    + " JOIN CONSOLESERVER AS cs ON c.childid = cs.csid"
                    + " WHERE cs.type != 6  )) vw, "
                    + "DEVICETYPE, DEVICEGROUP tdg WHERE DEVICETYPE.devicetypeid = vw.type AND "
                    + "tdg.csid = vw.csid) vw " + "WHERE vw.userid = ? ORDER BY vw.csname";

    /**
     * Runs the same ACL walk as FIND_ACL_DEVICES_BY_USER but keeps only the group columns of
     * GROUP_COLUMNS, so DISTINCT yields each granted device group once per distinct value set,
     * with the user id as the single parameter.
     */
    private static final String FIND_ACL_DEVICE_GROUPS_BY_USER =
            "SELECT DISTINCT " + GROUP_COLUMNS +
                    " FROM (SELECT DISTINCT tdg.groupid as 'targetgroupid', vw.*, DEVICETYPE.* FROM (SELECT DISTINCT USERS.userid, "
                    + "USERS.username, CONSOLESERVER.*, gd.* FROM USERS, USERGROUP, GROUPS gu, ACL, GROUPS gd, DEVICEGROUP, CONSOLESERVER "
                    + "WHERE USERS.status != 'Deleted' AND USERGROUP.userid = USERS.userid AND gu.groupid = USERGROUP.groupid AND "
                    + "gu.status != 'Deleted' AND ACL.usergroupid = gu.groupid AND gd.groupid = ACL.targetgroupid AND "
                    + "gd.status != 'Deleted' AND DEVICEGROUP.groupid = gd.groupid AND CONSOLESERVER.csid = DEVICEGROUP.csid "
                    + "AND CONSOLESERVER.status != 'Deleted' "
                    + "AND CONSOLESERVER.csid NOT IN ( SELECT childid as csid FROM CASCADES AS c"
                    + " JOIN CONSOLESERVER AS cs ON c.childid = cs.csid"
                    + " WHERE cs.type != 6 " + " )) vw, "
                    + "DEVICETYPE, DEVICEGROUP tdg WHERE DEVICETYPE.devicetypeid = vw.type AND "
                    + "tdg.csid = vw.csid) vw " + "WHERE vw.userid = ? ORDER BY vw.csname";

    /**
     * The first branch returns Device-type groups granted to the user through enabled user groups;
     * the UNION adds groups ranked "Auto" that contain any device found in a granted, non-Auto
     * Device group. Both placeholders take the user id, and g.* supplies every column
     * findACLDeviceGroupsByUserList reads, including description, level and ts.
     */
    private static final String FIND_ALL_DEVICES_AND_DEVICE_GROUPS_AS_DEVICE_GROUP_BY_USER =
            "SELECT g.* FROM USERGROUP ug, GROUPS gu, ACL acl, GROUPS g "
                    + "WHERE ug.userid = ? AND ug.groupid = gu.groupid "
                    + "    AND gu.status = \"Enable\" "
                    + "    AND gu.groupid = acl.usergroupid "
                    + "     AND acl.targetgroupid = g.groupid "
                    + "     AND g.status != \"Deleted\" AND g.grouptype = \"Device\" "
                    + "     GROUP BY g.groupid "
                    + " UNION SELECT g.* "
                    + " FROM DEVICEGROUP dg, GROUPS g "
                    + " WHERE g.status != \"Deleted\" AND rank = \"Auto\" "
                    + "       AND dg.groupid = g.groupid AND "
                    + "        dg.csid IN "
                    + "        (SELECT csid "
                    + "         FROM USERGROUP ug,GROUPS gu, ACL acl,DEVICEGROUP ddg, GROUPS tg "
                    + "         WHERE ug.userid = ? AND ug.groupid = gu.groupid "
                    + "         AND gu.status = \"Enable\" "
                    + "          AND gu.groupid = acl.usergroupid "
                    + "         AND acl.targetgroupid = tg.groupid "
                    + "           AND tg.status != \"Deleted\" AND tg.grouptype = \"Device\" "
                    + "         AND tg.rank != \"Auto\" "
                    + "         AND ddg.groupid = tg.groupid "
                    + "         GROUP BY csid "
                    + "         ) ";

    /**
     * Spells out the same 19 columns as DEVICE_COLUMNS with the cs prefix so the rows can pass
     * through getDeviceFromResultSet; the single parameter is the user id and results are ordered
     * by device name.
     */
    private static final String FIND_OTHER_ACL_DEVICES_BY_USER =
            "SELECT DISTINCT cs.csid, cs.csname, cs.adminusername, cs.adminpassword, cs.type, cs.ip_mode, cs.macaddress, cs.ipaddress, cs.netmask, "
                    + " cs.dns, cs.domain, cs.defaultgateway, cs.model, cs.firmwareid, cs.location, cs.uploadStatus, cs.webproxy, cs.status, cs.ipmi_powerControl "
                    + "FROM CONSOLESERVER cs, DEVICEGROUP dg, GROUPS gu, GROUPS gd, ACL a, USERS u, USERGROUP ug "
                    + "WHERE u.userid = ? AND u.userid = ug.userid AND ug.usergroupid = gu.groupid "
                    + "AND gu.groupid = a.usergroupid AND dg.devicegroupid = gd.groupid "
                    + "AND ((gd.groupid != a.targetgroupid AND cs.csid = dg.csid) OR "
                    + "(gd.groupid = a.targetgroupid AND cs.csid != dg.csid )) ORDER BY csname";

    /**
     * Returns only id, name and rank of Device-type groups that are neither Deleted nor Disable,
     * ordered by name; findAllDevicesAsDeviceGroups fills only those three Group fields.
     */
    private static String FINDALL_DEVICES_AS_DEVICEGROUPS_SQL =
            "SELECT g.groupid, g.name , g.rank "
                    + "FROM GROUPS g "
                    + "WHERE g.status !='Deleted' AND g.status != 'Disable' AND g.grouptype='Device' "
                    + "ORDER BY g.name";

    /**
     * Unlike the other ACL queries this one checks only the device status: group status,
     * user-group status and cascade membership are not filtered, and cs.* supplies the columns
     * getDeviceFromResultSet needs.
     */
    private static String FIND_ACL_DEVICES_BY_LOGGEDINUSER = "select DISTINCT cs.* FROM " +
            "GROUPS g, DEVICEGROUP dg, CONSOLESERVER cs, ACL acl, USERGROUP ug, " +
            "USERS u where g.grouptype='Device' AND g.groupid=dg.groupid AND " +
            "acl.targetgroupid=dg.groupid AND acl.usergroupid=ug.groupid " +
            "AND ug.userid=? AND dg.csid=cs.csid AND cs.status != 'Deleted' " +
            "ORDER BY cs.csname";

    /**
     * Default constructor.
     *
     */
    private DeviceDAO() {
        super();
    }

    /**
     * Returns the instance of this class.
     * @return the DeviceDAO instance
     */
    public static DeviceDAO getInstance() {
        // The object is created on the first call and every later call returns that same object.
        if (DeviceDAO.instance == null)
            DeviceDAO.instance = new DeviceDAO();
        return DeviceDAO.instance;
    }

    /**
     * Returns a raw Vector of Device, one per distinct device row of
     * FIND_ACL_DEVICES_BY_LOGGEDINUSER, ordered by device name; an SQL failure surfaces as
     * DAORuntimeException carrying the user id.
     */
    public Vector findAclDevicesByLoggedInUser(int loggedInUser) {
        Vector<Device> devices = new Vector<Device>();
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            String sql = FIND_ACL_DEVICES_BY_LOGGEDINUSER;

            pstmt = c.prepareStatement(sql);
            pstmt.setInt(1, loggedInUser);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                devices.add(getDeviceFromResultSet(rs));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "Problem finding ACL Device from database for loggedInUser = "
                            + loggedInUser, ex);
        } finally {
            close(c, pstmt, rs);
        }
        log.info("done with findAclDevicesByLoggedInUser, size= " +
                devices.size());
        return devices;
    }

    /**
     * Loads a Device object from database.
     * @param csId is the Device unique identifier.
     * @return the Device
     * @throws ObjectNotFoundException if the Device is not found.
     * @throws DuplicatedObjectException if the Device is duplicated.
     */
    public Device load(String csId) throws ObjectNotFoundException, DuplicatedObjectException {
        // load Device from database
        Device dev = null;
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            pstmt = c.prepareStatement(FIND_BY_ID);
            // csId must be a decimal integer string: it is parsed before the query runs, so a
            // non-numeric value fails with NumberFormatException instead of
            // ObjectNotFoundException.
            pstmt.setInt(1, new Integer(csId));
            rs = pstmt.executeQuery();
            // The first next() proves the device exists; the row is mapped before the second
            // next() so the cursor is still on it.
            if (!rs.next()) {
                throw new ObjectNotFoundException("Device not found for csid = "
                                + csId);
            }
            dev = getDeviceFromResultSet(rs);
            // A second row for the same csid is reported as DuplicatedObjectException instead of
            // silently returning the first match.
            if (rs.next()) {
                throw new DuplicatedObjectException(
                        "The Device is duplicated for csid = " + csId);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "problem loading Cs from database Csname= "
                            + csId, ex);
        } finally {
            close(c, pstmt, rs);
        }
        return dev;
    }

    /**
     * Loads one device only if the user reaches it through the ACL chain of FIND_BY_ID_ACL, so a
     * device the user cannot access gives ObjectNotFoundException just like a missing one;
     * parameters bind user id first, then the parsed csId.
     */
    public Device loadACLDevice(int userId, final String csId)
            throws ObjectNotFoundException, DuplicatedObjectException {
        // load Device from database
        Device dev = null;
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            pstmt = c.prepareStatement(FIND_BY_ID_ACL);
            pstmt.setInt(1, userId);
            pstmt.setInt(2, new Integer(csId));
            rs = pstmt.executeQuery();
            if (!rs.next()) {
                throw new ObjectNotFoundException("Device not found for csid = "
                                + csId);
            }
            dev = getDeviceFromResultSet(rs);
            // The device type comes from the same row because FIND_BY_ID_ACL selects devicetypeid
            // and devicetypename; load does not attach a DeviceType since FIND_BY_ID lacks these
            // columns.
            final DeviceType deviceType = getDeviceTypeFromResultSet(rs);
            dev.setDeviceType(deviceType);
            if (rs.next()) {
                throw new DuplicatedObjectException(
                        "The Device is duplicated for userid = " + userId
                                + " and csid = " + csId);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "problem loading Cs from database Csname= "
                            + csId, ex);
        } finally {
            close(c, pstmt, rs);
        }
        return dev;
    }

    /**
     * Creates a new Device from a resulset, but does not advance the cursor
     * @param rs is the Resultset
     * @throws SQLException an exceptio if error accessing database
     * @return Device instance with current data of current row
     */
    private Device getDeviceFromResultSet(ResultSet rs) throws SQLException {
        // Reads every column by name from the current row only; the caller owns the cursor and
        // decides when to call next().
        Device dev = new Device();
        dev.setCsId(rs.getInt("csid"));
        dev.setAdminUserName(rs.getString("adminusername"));
        dev.setAdminPassword(rs.getString("adminpassword"));
        dev.setType(rs.getInt("type"));
        // The readable type text is looked up from the numeric type in APMConstants.CS_FAMILYS
        // through Utils.intToString.
        dev.setTypeStr(Utils.intToString(rs.getInt("type"), APMConstants.CS_FAMILYS));
        // devices of type 6 are shown with the name of their top-most parent
        if (dev.getType() == 6) {
            CascadeDAO cascadeDAO = CascadeDAO.getInstance();
            CsDAO.getInstance();
            // Each type-6 row costs a call to CascadeDAO. Example: csname "blade1" whose top-most
            // parent is named "chassis" becomes "blade1(via chassis)", and with no parent cascade
            // it becomes "blade1(not attached)"; every caller that maps rows here, including load,
            // gets the decorated name.
            Cascade parentCascade = cascadeDAO.getTopMostParent(dev.getCsId());
            if(parentCascade != null)
                dev.setCsName(rs.getString("csname") + "(via " +parentCascade.getParentName()  + ")");
            else
                dev.setCsName(rs.getString("csname") + "(not attached)");
        } else {
            dev.setCsName(rs.getString("csname"));
        }
        dev.setIp_Mode(rs.getInt("ip_mode"));
        // The readable IP mode is looked up from the numeric ip_mode in APMConstants.CS_IP_MODES,
        // as for the type text.
        dev.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
        dev.setMacAddress(rs.getString("macaddress"));
        dev.setIpAddress(rs.getString("ipaddress"));
        dev.setNetmask(rs.getString("netmask"));
        dev.setDns(rs.getString("dns"));
        dev.setDomain(rs.getString("domain"));
        dev.setDefaultGateway(rs.getString("defaultgateway"));
        dev.setModel(rs.getInt("model"));
        dev.setFirmwareId(rs.getInt("firmwareid"));
        dev.setLocation(rs.getString("location"));
        dev.setUploadStatus(rs.getInt("uploadStatus"));
        dev.setWebProxy(rs.getInt("webproxy"));
        dev.setStatus(rs.getString("status"));
        dev.setIpmiPowerControl(rs.getInt("ipmi_powerControl"));
        return dev;
    }

    /**
     * Creates a new Group from a resulset, but does not advance the cursor
     * @param rs is the Resultset
     * @throws SQLException an exceptio if error accessing database
     * @return Group instance with current data of current row
     */
    private Group getDeviceGroupFromResultSet(ResultSet rs) throws SQLException {
        // Fills only id, name, rank and type from the current row; status and the other Group
        // fields stay at their defaults, and the cursor is not moved.
        Group g = new Group();
        g.setGroupId(rs.getInt("groupid"));
        g.setName(rs.getString("name"));
        g.setRank(rs.getString("rank"));
        g.setGroupType(rs.getString("grouptype"));

        return g;
    }

    private DeviceType getDeviceTypeFromResultSet(ResultSet rs) throws SQLException {
        DeviceType deviceType = new DeviceType();
        // Works only on rows that expose devicetypeid and devicetypename, as FIND_BY_ID_ACL's
        // outer select does.
        deviceType.setId(rs.getInt("devicetypeid"));
        deviceType.setName(rs.getString("devicetypename"));
        return deviceType;
    }

    /**
     * Finds the devices of the default group using default order.
     * @return the array of devices
     */
    public Device[] findDevices() {
        // Passing 0 selects ORDER_NAME_ASCENDING and, through findDevices(int), the cached default
        // device group.
        return findDevices(0);
    }

    /**
     * Finds the devices accessible by the user whose ID is provided.
     *
     * @param userId The ID of the user to check against
     * @return The devices accessible by the user.
     */
    public Device[] findACLDevicesByUser(int userId) {

        // Because FIND_ACL_DEVICES_BY_USER yields one row per device and granting group, a device
        // reachable through two groups appears twice in the returned array; results follow the
        // query's csname order.
        List<Device> devs = new ArrayList<Device>();
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            String sql = FIND_ACL_DEVICES_BY_USER;
            pstmt = c.prepareStatement(sql);
            pstmt.setInt(1, userId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                devs.add(getDeviceFromResultSet(rs));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "Problem finding Device from database for userid = "
                            + userId, ex);
        } finally {
            close(c, pstmt, rs);
        }
        log.info("done with findDevices, size= " +
                devs.size());

        return devs.toArray(new Device[]{});
    }

    @Deprecated
    public List<Group> findACLDevicesByUserList(int userId) {
        // Maps each row of FIND_ACL_DEVICES_BY_USER to a Group, so a granting group with n
        // accessible devices appears n times in the list.
        List<Group> deviceList = new ArrayList<Group>();
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            String sql = FIND_ACL_DEVICES_BY_USER;
            pstmt = c.prepareStatement(sql);
            pstmt.setInt(1, userId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                deviceList.add(getDeviceGroupFromResultSet(rs));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "Problem finding Device from database for userid = "
                            + userId, ex);
        } finally {
            close(c, pstmt, rs);
        }
        return deviceList;

    }

    /**
     * Returns the groups of FIND_ALL_DEVICES_AND_DEVICE_GROUPS_AS_DEVICE_GROUP_BY_USER, filling
     * all the Group fields the query's g.* provides.
     */
    public List<Group> findACLDeviceGroupsByUserList(int userId) {
        List<Group> deviceList = new ArrayList<Group>();
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            String sql = FIND_ALL_DEVICES_AND_DEVICE_GROUPS_AS_DEVICE_GROUP_BY_USER;
            pstmt = c.prepareStatement(sql);
            // Both placeholders take the same user id: one for the directly granted groups, one
            // inside the subquery for the Auto-group branch.
            pstmt.setInt(1, userId);
            pstmt.setInt(2, userId);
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
                group.setTimestamp(rs.getTimestamp("ts"));
                deviceList.add(group);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "Problem finding Device from database for userid = "
                            + userId, ex);
        } finally {
            close(c, pstmt, rs);
        }
        return deviceList;

    }

    /**
     * Maps every row of FIND_OTHER_ACL_DEVICES_BY_USER to a Device and returns them as a Vector in
     * csname order; SQL failures become DAORuntimeException naming the user id.
     */
    public Vector<Device> findOtherACLDevicesByUser(int userId) {
        Vector<Device> devs = new Vector<Device>();
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            String sql = FIND_OTHER_ACL_DEVICES_BY_USER;
            pstmt = c.prepareStatement(sql);
            pstmt.setInt(1, userId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                devs.add(getDeviceFromResultSet(rs));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "Problem finding Device from database for userid = "
                            + userId, ex);
        } finally {
            close(c, pstmt, rs);
        }
        log.info("done with findDevices, size= " +
                devs.size());
        return devs;
    }

    public Vector<Device> findAllDevices() {
        // Copies the default group's devices, in name-ascending order, into a Vector; the group id
        // is the one cached in DEFAULT_DEVICE_GROUP.
        Device[] devices = findDevices(DEFAULT_ORDER);
        Vector<Device> v = new Vector<Device>();
        for (int i = 0; i < devices.length; i++) {
            v.add(devices[i]);
        }

        return v;
    }

    /**
     * Finds all devices that are not deleted from the database
     * @return Vector of devices found in database
     */
    public Vector<Device> findAllDevicesByActiveStatus() {
        // Covers devices of any group, ordered by csname inside the SQL, so orderBy choices from
        // getOrder do not apply here.
        Vector<Device> devices = new Vector<Device>();
        Connection connection = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            connection = ConnectionPool.getDBConnection();
            pstmt = connection.prepareStatement(FIND_DEVICES_BY_ACTIVE_STATUS);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Device device = getDeviceFromResultSet(rs);
                devices.add(device);
            }

        } catch (SQLException ex) {
            throw new DAORuntimeException("Problem finding Device from database", ex);
        } finally {
            close(connection, pstmt, rs);
        }
        log.info("done with findDevices, size= " + devices.size());
        return devices;
    }

    /**
     * Returns an empty Vector when no enabled Device group exists; each Group carries only id,
     * rank and name.
     */
    public Vector<Group> findAllDevicesAsDeviceGroups() {
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        Vector<Group> v = new Vector<Group>();
        try {
            c = ConnectionPool.getDBConnection();
            pstmt = c.prepareStatement(FINDALL_DEVICES_AS_DEVICEGROUPS_SQL);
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
                    "problem finding consoleserver from database", ex);
        } finally {
            close(c, pstmt, rs);
        }
        return v;

    }

    /**
     * Same as findAllDevices but returns a hashtable with key=csid and
     *      value=Device
     */
    public Hashtable findAllDevicesHash() {
        // Keys are the csid in decimal text, so device 42 is stored under "42"; the values come
        // from findAllDevices, meaning only the default group.
        Hashtable<String, Device> h = new Hashtable<String, Device>();
        Vector v = findAllDevices();
        for (int i = 0; i < v.size(); i++) {
            Device device = (Device) v.get(i);
            h.put(String.valueOf(device.getCsId()), device);
        }
        return h;
    }

    /**
     * Built from findACLDevicesByUser; a device listed once per granting group is put under the
     * same csid key again, so the table keeps one entry per device.
     */
    public Hashtable findAllDevicesHash(int userId) {
        Hashtable<String, Device> h = new Hashtable<String, Device>();
        Device[] devices = findACLDevicesByUser(userId);
        for (int i = 0; i < devices.length; i++) {
            Device device = devices[i];
            h.put(String.valueOf(device.getCsId()), device);
        }
        return h;
    }

    /**
     * Returns all devices of the "default group" with ordering
     * @param orderBy is the specified order
     * @return array of devices of the default group
     */
    public Device[] findDevices(int orderBy) {
        // The first call looks the group id up through GroupDAO and stores it; later calls reuse
        // the stored value.
        if (DEFAULT_DEVICE_GROUP == -1)
            DEFAULT_DEVICE_GROUP = GroupDAO.getInstance().getDefaultGroupId("Device");
        return internalFindDevices(DEFAULT_DEVICE_GROUP, orderBy);
    }

    /**
     * Returns array of devices on specified device group whose name contains
     * the search name, with ordering.
     *
     * @param groupId
     *            is the device group id used to filter the devices
     * @param orderBy
     *            is order identifier
     * @param searchName
     *            is the text the device name must contain
     * @return zer or more array of devices
     */
    public Device[] findDevices(int groupId, int orderBy, String searchName) {
        return internalFindDevices(groupId, orderBy, searchName);
    }

    public Device[] findACLDevices(int userId, int groupId, int orderBy) {
        return internalFindACLDevices(userId, groupId, orderBy);
    }

    /**
     * Returns a group devices using specified groupid and ordering
     *
     * @param groupId is the groupid
     * @param orderBy is the specified order
     * @return array of devices in the specified group
     */
    private Device[] internalFindDevices(int groupId, int orderBy) {

        List<Device> devs = new ArrayList<Device>();
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            // An orderBy outside the four known values adds an empty clause, so the rows come back
            // in whatever order the database returns.
            String sql = FIND_DEVICES + " " + getOrder(orderBy);
            pstmt = c.prepareStatement(sql);
            pstmt.setInt(1, groupId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Device d = getDeviceFromResultSet(rs);
                devs.add(d);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "Problem finding Device from database for groupid = "
                            + groupId, ex);
        } finally {
            close(c, pstmt, rs);
        }
        log.info("done with findDevices, size= " +
                devs.size());

        return devs.toArray(new Device[] {});
    }


    /**
     * Returns a group devices whose name contains the search name using
     * specified groupid and ordering
     *
     * @param groupId is the groupid
     * @param orderBy is the specified order
     * @param searchName is the text the device name must contain
     * @return array of devices in the specified group
     */
    private Device[] internalFindDevices(int groupId, int orderBy, String searchName) {

        List<Device> devs = new ArrayList<Device>();
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            // FIND_DEVICES ends with a space, so the appended "and" joins cleanly; wrapping the
            // text in % matches it anywhere in the name, so "sw" finds "core-sw-1", and % or _
            // typed inside searchName also act as wildcards.
            String sql = FIND_DEVICES + "and CONSOLESERVER.csname like ? " + getOrder(orderBy);
            pstmt = c.prepareStatement(sql);
            pstmt.setInt(1, groupId);
            pstmt.setString(2, "%" + searchName + "%");
            rs = pstmt.executeQuery();
            while (rs.next()) {
                Device d = getDeviceFromResultSet(rs);
                devs.add(d);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "Problem finding Device from database for groupid = "
                            + groupId, ex);
        } finally {
            close(c, pstmt, rs);
        }
        log.info("done with findDevices, size= " +
                devs.size());

        return devs.toArray(new Device[] {});
    }

    /**
     * Returns a group devices using specified groupid and ordering
     *
     * @param groupId
     *            is the groupid
     * @param orderBy
     *            is the specified order
     * @return array of devices in the specified group
     */
    private Device[] internalFindACLDevices(int userId, int groupId, int orderBy) {
        List<Device> devs = new ArrayList<Device>();
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            String sql = FIND_ACL_DEVICES + " " + getOrder(orderBy);
            pstmt = c.prepareStatement(sql);
            // Binding order must match FIND_ACL_DEVICES: user id fills the ACL walk, group id
            // fills the targetgroupid filter.
            pstmt.setInt(1, userId);
            pstmt.setInt(2, groupId);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                devs.add(getDeviceFromResultSet(rs));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "Problem finding Device from database for userid = "
                            + userId + " and groupid = " + groupId, ex);
        } finally {
            close(c, pstmt, rs);
        }
        log.info("done with findDevices, size= " +
                devs.size());

        return devs.toArray(new Device[]{});
    }

    public Device[] findACLDevicesSearchName(int userId, int groupId, int orderBy, String searchText) {
        // Delegates to the list variant and copies the result into an array, keeping its order.
        final List<Device> devs = findACLDevicesSearchNameList(userId, groupId, orderBy, searchText);
        return devs.toArray(new Device[] {});
    }

    public List<Device> findACLDevicesSearchNameList(int userId, int groupId, int orderBy, String searchText) {
        List<Device> devs = new Vector<Device>();
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String searchCondition = " ";
        String searchPattern = null;
        // Only non-blank text adds a name filter; the text is trimmed first, so "  rack " becomes
        // the pattern "%rack%", while null or blank text lists the whole group.
        if (searchText != null && searchText.trim().length() != 0) {
            searchCondition = " AND csname like ?  ";
            searchPattern = "%" + searchText.trim() + "%";
        }
        try {
            c = ConnectionPool.getDBConnection();
            // The pieces must come in this order: base query ending in its WHERE, the optional AND
            // csname condition, then the ORDER BY clause.
            String sql = FIND_ACL_DEVICES_BY_SEARCH + searchCondition + " " + getOrder(orderBy);
            pstmt = c.prepareStatement(sql);
            pstmt.setInt(1, userId);
            pstmt.setInt(2, groupId);
            // The third parameter is bound only when the condition added its placeholder, keeping
            // parameter count and placeholders in step.
            if (searchPattern != null)
                pstmt.setString(3, searchPattern);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                devs.add(getDeviceFromResultSet(rs));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "Problem finding Device from database for userid = "
                            + userId + " and groupid = " + groupId, ex);
        } finally {
            close(c, pstmt, rs);
        }
        log.info("done with findDevices, size= " +
                devs.size());

        return devs;
    }

    /**
     * Gets array of Devices (currently Device) that belongs to a group.
     * Returns all devices of a group that do NOT have a parent, this
     * assumes parents relationship is correctly managed.
     * @param groupId is the Group identifier
     * @return array of Devices who belongs to the group and have no parent
     */
    protected Device[] internalFindDevices(int groupId, String condition, int orderBy) {
        // Unlike FIND_DEVICES, the LEFT JOIN with "b.childid IS NULL" drops every cascade child
        // whatever its type; group id and condition are pasted into the SQL text, so condition
        // must be non-null, already valid SQL and quoted by the caller, and an empty string means
        // no extra filter.
        Vector<Device> devs = new Vector<Device>();
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String sql = "";
        try {
            c = ConnectionPool.getDBConnection();

            if (!condition.equals("")) {
                sql = "SELECT CONSOLESERVER.csid FROM CONSOLESERVER, DEVICETYPE, "
                        + "DEVICEGROUP g LEFT JOIN CASCADES b on "
                        + "CONSOLESERVER.csid = b.childid "
                        + "WHERE b.childid IS NULL and g.csid = CONSOLESERVER.csid "
                        + "AND g.groupid = " + groupId
                        + " and CONSOLESERVER.type = DEVICETYPE.devicetypeid and "
                        + condition
                        + " group by CONSOLESERVER.csid "
                        + getOrder(orderBy);
            } else {
                sql = "SELECT CONSOLESERVER.csid FROM CONSOLESERVER, DEVICETYPE, "
                        + "DEVICEGROUP g LEFT JOIN CASCADES b on "
                        + "CONSOLESERVER.csid = b.childid "
                        + "WHERE b.childid IS NULL and g.csid = CONSOLESERVER.csid "
                        + "AND g.groupid = " + groupId
                        + " and CONSOLESERVER.type = DEVICETYPE.devicetypeid "
                        + " group by CONSOLESERVER.csid "
                        + getOrder(orderBy);
            }
            pstmt = c.prepareStatement(sql);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                // Each listed csid is loaded again through load, costing one more query and
                // connection per device, and gets the type-6 naming of getDeviceFromResultSet;
                // exceptions thrown by load propagate out of this method.
                String csid = rs.getString(1);
                Device d = load(csid);
                if (d != null) {
                	
                    devs.addElement(d);
                }
            }
        } catch(SQLException ex){
            // An SQLException is printed to standard output and not rethrown, so the caller
            // receives whatever devices were collected before the failure, possibly none.
            System.out.println("SQLException: " + ex.getMessage());
            System.out.println("SQLState: " + ex.getSQLState());
            System.out.println("VendorError: " + ex.getErrorCode());
        } finally {
            close(c, pstmt, rs);
        }
        log.info("done with findDevices, size= " +  devs.size());

        // The Vector is copied into an array of exactly its size.
        Device[] dev = new Device[devs.size()];
        devs.copyInto(dev);
        return dev;

    }

    /**
     * Builds order clause (including the "order by" part).
     *
     * @param orderBy is the order identifier.
     * @return part of sql for beeing used in a prepare statement.
     */
    private String getOrder(int orderBy) {
        // Maps an order identifier to a clause starting with a space so it can be appended after a
        // WHERE. Example: 2 gives " order by devicetypename, csname", which needs devicetypename
        // to be available to the query; any unknown value prints a message and returns an empty
        // string.
        String order = "";
        switch (orderBy) {
        case ORDER_NAME_ASCENDING:
            order = " order by csname";
            break;
        case ORDER_NAME_DESCENDING:
            order = " order by csname DESC";
            break;
        case ORDER_TYPE_ASCENDING:
            order = " order by devicetypename, csname";
            break;
        case ORDER_TYPE_DESCENDING:
            order = " order by devicetypename DESC, csname";
            break;
        default:
            System.out.println("Error: dont know order " + orderBy);
        }
        return order;
    }

    /**
     * Returns the device name of the first other matching Device with ipaddress equal to specified ip address
     * @param myCsId The CSID number of "myself", which is not to be matched!
     * @param ipaddress The IP address to look for
     * @return The device name of the Device with the specified IP address
     * @throws ObjectNotFoundException if no matching device is found (except "myself" i.e. my csId
     */
    public String findOtherDevWithSameIpAddress(int myCsId, String ipaddress) throws ObjectNotFoundException {
        // Checks the main IP address and the PPP device IP, but not the PPP local IP.
        return findOtherDevWithSameIpAddress(myCsId, ipaddress, true, false);
    }

    /**
     * Returns the device name of the first other matching Device with ipaddress (or PPP Host IP address or PPP local IP address) and PPP Host IP address equal to specified ip or the PPP local IP address.
     * @param myCsId The CSID number of "myself", which is not to be matched
     * @param ipaddress IP address to search
     * @param checkPppDeviceIp flag indicates to search ppppDeviceIp address
     * @param checkPppLocalIp flag indicated to search pppLocalIp address
     * @return The device name of the Device with the specified IP address
     * @throws ObjectNotFoundException if no matching device is found (except "myself" i.e. my csId
     */
    public String findOtherDevWithSameIpAddress(int myCsId, String ipaddress, boolean checkPppDeviceIp, boolean checkPppLocalIp) throws ObjectNotFoundException {
        String csName = null;

        Connection c = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            // Each enabled flag adds one OR branch with its own placeholder. Example: both flags
            // true gives "(ipaddress=? or pppDeviceIP=? or pppLocalIP=?)" with three placeholders,
            // all bound below to the same address.
            final String pppDeviceIpClause = " or pppDeviceIP=?";
            final String pppLocalIpClause = " or pppLocalIP=?";
            String cmd = "SELECT csid FROM CONSOLESERVER WHERE ("
                    + "ipaddress=?"
                        + (checkPppDeviceIp ? pppDeviceIpClause : "")
                        + (checkPppLocalIp ? pppLocalIpClause : "") + ")"
                    + " and csid != " + myCsId + " and "
                    + "status != \"Deleted\" "
                    + "LIMIT 1";
            log.info(cmd);
            stmt = c.prepareStatement(cmd);
            // index advances once per bound value, so it always points at the next unfilled
            // placeholder whatever combination of flags is set.
            int index = 1;
            stmt.setString(index++, ipaddress);
            if (checkPppDeviceIp)
                stmt.setString(index++, ipaddress);
            if (checkPppLocalIp)
                stmt.setString(index++, ipaddress);
            rs = stmt.executeQuery();
            // No other non-deleted device using the address is signalled by
            // ObjectNotFoundException, not by a null result.
            if(!rs.next()){
                throw new ObjectNotFoundException("No device found for csid != " +
                        myCsId + " and ipaddress"
                        + (checkPppDeviceIp ? "/pppDeviceIP" : "")
                        + (checkPppLocalIp ? "/pppLocalIP" : "") + " = "
                    + ipaddress);
            }
            String csid = rs.getString("csid");
            // The name comes from load instead of this row, so a type-6 device is reported with
            // its "(via ...)" or "(not attached)" suffix.
            Device dev = load(csid);
            csName = dev.getCsName();
        } catch (SQLException ex){
            throw new DAORuntimeException("problem checking database any device using IP = " +
                    ipaddress, ex);
        } finally {
            close(c, stmt, rs);
        }
        return csName;
    }

    public String findUnusedPppIpAddress(String myCsId, String startIP, boolean noNetIP, boolean noBroadcastIP)
            throws IPv4AddressException, ObjectNotFoundException {
        IPv4Address newIP;
        ArrayList used_ip_list = new ArrayList();
        boolean done;

        // The UNION takes its column name from the first select, hence reading "ip" below; the
        // main IP of every non-deleted device counts as used, including myCsId's own, while PPP
        // addresses count only for other devices, and blank values are ignored.
        String cmd = "select ipaddress as ip from CONSOLESERVER where trim(ipaddress) != ''"
                + " and status != \"Deleted\" "
                + "union distinct select pppdeviceip from CONSOLESERVER where trim(pppdeviceip) != ''"
                + " and csid != ? and status != \"Deleted\" "
                + "union distinct select ppplocalip from CONSOLESERVER where trim(ppplocalip) != ''"
                + " and csid != ? and status != \"Deleted\";";

        Connection c = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            c = ConnectionPool.getDBConnection();
            log.info(cmd);
            stmt = c.prepareStatement(cmd);
            // Both placeholders take myCsId as text, excluding the caller's own PPP device and PPP
            // local addresses from the used set.
            stmt.setString(1, myCsId);
            stmt.setString(2, myCsId);
            rs = stmt.executeQuery();
            while(rs.next()){
                used_ip_list.add(rs.getString("ip"));
            }
        } catch (SQLException ex) {
            // A database failure here surfaces as ObjectNotFoundException, without the
            // SQLException attached.
            throw new ObjectNotFoundException("problem collecting ip/ppp addresses from devices.");
        } finally {
            close(c, stmt, rs);
        }

        try{
            // startIP is parsed only after the database query, so an invalid start address still
            // costs that query before IPv4AddressException is thrown.
            newIP = new IPv4Address(startIP);
        } catch(IPv4AddressException e){
            throw e;
        }

        done = false;
        while (!done) {
            int i = 0;
            boolean usedIP = false;

            // List through used IP addresses list checking if new IP is used yet
            while ((i < used_ip_list.size()) && (!usedIP)) {
                if (used_ip_list.get(i++).equals(newIP.toString()))
                    usedIP = true;
            }
            // If it is already used we must find another one
            if (usedIP) {
                newIP.increment(noNetIP, noBroadcastIP);
            } else // completely found a unused ip address
                done = true;
        }

        return newIP.toString();

    }

    /**
     * Returns the id of one non-deleted device with exactly this name; LIMIT 1 means only one id
     * comes back even if several devices share the name, and no match gives
     * ObjectNotFoundException.
     */
    public int getCsId(String csName) throws ObjectNotFoundException {

        int csid = 0;
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            String cmd = "SELECT csid from CONSOLESERVER where csname = ? and status != 'Deleted' LIMIT 1";

            log.info(cmd);
            pstmt = c.prepareStatement(cmd);
            pstmt.setString(1, csName);
            rs = pstmt.executeQuery();
            if (!rs.next()) {
                throw new ObjectNotFoundException("Device not found for csid = "
                        + csid);
            }
            csid = rs.getInt("csid");
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "problem finding consoleserver from database", ex);
        } finally {
            close(c, pstmt, rs);
        }
        return csid;
    }

    /**
     * Has no status filter, so a Deleted device still reports its type; the initial -1 is never
     * returned because a missing csid throws ObjectNotFoundException.
     */
    public int getDeviceType(int csid) throws ObjectNotFoundException {

        int deviceType = -1;
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            String cmd = "SELECT type from CONSOLESERVER where csid=? LIMIT 1";

            log.info(cmd);
            pstmt = c.prepareStatement(cmd);
            pstmt.setInt(1, csid);
            rs = pstmt.executeQuery();
            if (!rs.next()) {
                throw new ObjectNotFoundException("Device not found for csid = "
                        + csid);
            }
            deviceType = rs.getInt("type");
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "problem finding consoleserver from database", ex);
        } finally {
            close(c, pstmt, rs);
        }
        return deviceType;
    }

    /**
     * Counts the devices that are not deleted.
     *
     * @return integer number greater than or equal zero.
     */
    private int countCs() {
        // Counts every non-deleted device, cascade children included; the value is read through
        // the column label "count(*)" produced by the query.
        int res = 0;
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            String sel = "SELECT count(*) from CONSOLESERVER where "
                        + "status!=\"Deleted\"";
            log.info("countDevices, " + sel);
            pstmt = c.prepareStatement(sel);
            rs = pstmt.executeQuery();
            if (rs.next()){
                res = rs.getInt("count(*)");
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "problem counting devices from database", ex);
        } finally {
            close(c, pstmt, rs);
        }
        return res;
    }

    /**
     * Counts the devices that are not deleted and are not the child of a
     * cascade.
     *
     * @return integer number greater than or equal zero.
     */
    private int countCsWithoutChildDevice() {
        // The LEFT JOIN with "childid is null" keeps only devices that are not the child in any
        // cascade row, so blade-style children do not count against the limit.
        int res = 0;
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            String sel = "SELECT count(*) from CONSOLESERVER "
                        + "LEFT JOIN CASCADES on "
                        + " CONSOLESERVER.csid = CASCADES.childid "
                        + "where CASCADES.childid is null "
                        + " and CONSOLESERVER.status != 'Deleted' ";
            log.info("countDevices, " + sel);
            pstmt = c.prepareStatement(sel);
            rs = pstmt.executeQuery();
            if (rs.next()){
                res = rs.getInt("count(*)");
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException(
                    "problem counting devices from database", ex);
        } finally {
            close(c, pstmt, rs);
        }
        return res;
    }

    /**
     * Finds if Max devices are reached.
     *
     * @return true if the number of devices reached the maximum allowed.
     */
    /*
     * TODO: It seems that there could be some synchronisation issue with this
     * method (and the function used to actually create new devices) if user
     * firts count the devices and check if is possible to create new one and
     * then actually creates it. Theorically there could be happen that two
     * users call this method at the "same" time, checks that is possible to
     * devices and then while they choose the devices parameters another device
     * is added and then believe that there are space to add there device!!!
     */
    public boolean isMaxDevicesReached() {
        boolean maxNumDevicesReached = false;
        int numDevices = 0;
        
        // With blade manager or blade module support, cascade children are left out of the count;
        // otherwise every non-deleted device counts.
        if(Environment.bladeManagerSupport || Environment.bladeModuleSupport) {
            numDevices = countCsWithoutChildDevice();
        }
        else {
            numDevices = countCs();
        }
        System.out.println("Number of devices: " + numDevices);
        // The limit is reached at equality. Example: with Environment.maxDevices 64, a count of 64
        // already returns true.
        if (numDevices >= Environment.maxDevices)
            maxNumDevicesReached = true;
        return maxNumDevicesReached;
    }

    /**
     * Finds the switch device by IP, follows its cascade to the parent device, and picks the
     * parent's console whose port equals "SW" followed by the cascade's port1, so port1 3 matches
     * port "SW3"; devices and consoles must all be not Deleted, and -1 means no match.
     */
    public int getConsoleForSwitch(String ip) {
        String query =
            "select CONSOLE.consoleid from CONSOLESERVER ch, CONSOLESERVER pr, CASCADES, CONSOLE " +
            "where ch.ipaddress = ? and ch.status != 'Deleted' and childid = ch.csid and " +
            "pr.csid = parentid and pr.status != 'Deleted' and CONSOLE.csid = pr.csid and CONSOLE.status != 'Deleted' " +
            "and CONSOLE.port = concat('SW',CASCADES.port1)";
        Connection c = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            c = ConnectionPool.getDBConnection();

            stmt = c.prepareStatement(query);

            stmt.setString(1, ip);

            rs = stmt.executeQuery();

            if (!rs.next())
                return -1;

            // Only the first row is used; the return inside try still lets finally release the
            // connection.
            return rs.getInt(1);
        } catch (SQLException ex){
            throw new DAORuntimeException("problem getting console of a switch " +
                    ip, ex);
        } finally {
            close(c, stmt, rs);
        }
    }

    /**
     * Returns the type of the first non-deleted device with this IP address, or -1 when none
     * matches; the query has no LIMIT, so any further rows are ignored.
     */
    public int getCsType(String ip) {
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            c = ConnectionPool.getDBConnection();
            pstmt = c.prepareStatement("select type from CONSOLESERVER cs " +
            		"where ipaddress = ? and status != 'Deleted'");
            pstmt.setString(1, ip);

            rs = pstmt.executeQuery();

            if (!rs.next())
                return -1;

            return rs.getInt(1);
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem getting type of device "+ip , ex);
        } finally {
            close(c, pstmt, rs);
        }
    }

    /**
     * Covers every device row, Deleted ones too; each csid maps to a two-element array holding
     * adminpassword first and pppPassword second, the shape updateAllPasswords expects back.
     */
    public Map<Integer, String[]> getAllPasswords() {
        Connection c = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            Map<Integer, String[]> map = new HashMap<Integer, String[]>();
            c = ConnectionPool.getDBConnection();
            pstmt = c.prepareStatement("select csid, adminpassword, pppPassword" +
            		" from CONSOLESERVER");

            rs = pstmt.executeQuery();

            while (rs.next()) {
                map.put(rs.getInt(1),new String[]{rs.getString(2),rs.getString(3)});
            }
            return map;
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem loading passwords", ex);
        } finally {
            close(c, pstmt, rs);
        }
    }

    /**
     * Reuses one prepared statement for all entries and runs one executeUpdate per entry; each
     * value array needs at least two elements in the getAllPasswords order, and a null element is
     * written as SQL NULL.
     */
    public void updateAllPasswords(Map<Integer, String[]> map) {
        Connection c = null;
        PreparedStatement pstmt = null;
        try {
            c = ConnectionPool.getDBConnection();
            pstmt = c.prepareStatement("update CONSOLESERVER set " +
                               "adminpassword = ?, " +
                               "pppPassword = ? " +
                               "where csid = ?");

            Iterator<Map.Entry<Integer, String[]>> i = map.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry<Integer, String[]> e = i.next();
                if (e.getValue()[0] != null)
                    pstmt.setString(1, e.getValue()[0]);
                else
                    pstmt.setNull(1, Types.VARCHAR);
                if (e.getValue()[1] != null)
                    pstmt.setString(2, e.getValue()[1]);
                else
                    pstmt.setNull(2, Types.VARCHAR);
                // The map key selects the row; a csid with no row updates nothing, and the update
                // count is not checked.
                pstmt.setInt(3, e.getKey());

                pstmt.executeUpdate();
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem loading passwords", ex);
        } finally {
            close(c, pstmt, null);
        }
    }
    
    public Device[] findDevicesBySearchName(String searchName) {
        // quotes and backslashes are escaped because the condition is embedded in the SQL text
        final String escapedName = searchName == null ? null : searchName.replace("\\", "\\\\").replace("'", "''");
        // Keeps only non-deleted devices whose name contains the text. Example: "a'b" becomes like
        // '%a''b%'; % and _ are not escaped and so still act as wildcards.
        final String condition = " CONSOLESERVER.status != 'Deleted' and CONSOLESERVER.csname like '%" + escapedName + "%'";
        if (DEFAULT_DEVICE_GROUP == -1)
            DEFAULT_DEVICE_GROUP = GroupDAO.getInstance().getDefaultGroupId("Device");
        // Searches the cached default device group, ordered by name ascending, and like
        // internalFindDevices excludes every cascade child.
        return internalFindDevices(DEFAULT_DEVICE_GROUP, condition, DEFAULT_ORDER);
    }


    /**
     * Hands this class's logger to DataSourceBaseDAO so the inherited code logs under DeviceDAO.
     */
    @Override
    protected Logger getLogger() {
        return log;
    }

}
