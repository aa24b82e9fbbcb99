/*
 * Reads and writes console-server device rows in the CONSOLESERVER table, with lookups that join
 * CASCADES, CONSOLE, CSTYPE, MODELTYPEPORTS, DEVICETYPE, VENDOR and the ACL group tables. Every
 * method borrows its own Connection from ConnectionPool and runs one or a few prepared statements.
 * It then hands the connection, statement and result set to the inherited close in a finally
 * block, so calls share no state apart from the cached singleton. SQLException is rewrapped as the
 * unchecked DAORuntimeException. Removal is normally a soft delete that sets status to 'Deleted',
 * which most lookups then filter out. Several finders first collect csid values and then call load
 * for each one, and save relies on the ts value that the loaders read back.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.utils.database.SQLBuilder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Apart from the static instance, keeps no per-call state: each method opens and closes its own
 * connection, and close and the getLogger contract come from DataSourceBaseDAO. The one ordering
 * need is that save expects a Cs whose ts was read from the row by one of the loaders.
 */
public class CsDAO extends DataSourceBaseDAO {

    private static final Logger log = Logger.getLogger(CsDAO.class);
    /**
     * Cached by getInstance on first call. The constructor is public, so separate instances can
     * also exist; they behave the same because no per-object data is kept.
     */
    private static CsDAO instance = null;
    /**
     * Binds 43 parameters in the order of the column list. csid, ts, previousUploadStatus and
     * ipmi_powerControl are not listed, so their values come from the table definition.
     * uploadStatus sits at position 25 here, after status, whereas SAVE_SQL places it at 18, so
     * binding code cannot be copied between create and save unchanged.
     */
    private final static String INSERT_CONSOLESERVER_SQL = "INSERT INTO CONSOLESERVER (csname, adminusername, adminpassword, type, "
            + "ip_mode, macaddress, ipaddress, netmask, dns, domain, "
            + "defaultgateway, baseport, model, firmwareid, "
            + "location, connection, autoUpload, modemMode, pppPhone, "
            + "pppDeviceIP, pppLocalIP, healthMonFreq, webproxy, status, "
            + "uploadStatus, dialBackMode, pppUsername, pppPassword, pppAuth, "
            + "otpEnabled, otpAutoRefresh, otpUser, otpPwd, isNew, otpPendingRefresh, "
            + "prevOtpEnabled, prevOtpUser, prevOtpPwd, logrotatefreq, logrotatesize, logrotatecompress, logrotateoption,authenticationType) "
            + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
    /**
     * Candidate parent devices are rows whose status is neither 'Deleted' nor 'Disabled' and whose
     * type code is 0, 1, 3, 5 or 7. Any csid that appears as a childid in CASCADES is left out, so
     * a device already cascaded under another never shows up. Results are sorted by csname.
     */
    private static final String FIND_PARENT_DEVICE_LIST_SQL = "SELECT * FROM CONSOLESERVER WHERE STATUS not in ('Deleted','Disabled') "
            + "AND TYPE in (0,1,3,7,5) AND csid NOT IN (SELECT childid AS csid FROM CASCADES) order by csname ";

    /**
     * Same status filter as the parent list, but only type 6 and with no CASCADES exclusion,
     * sorted by csname.
     */
    private static final String FIND_PARENT_IPDU_DEVICE_LIST_SQL = "SELECT * FROM CONSOLESERVER WHERE STATUS not in ('Deleted','Disabled') "
            + "AND TYPE in (6) order by csname";
    /**
     * The second parameter is the status to exclude; getCsId passes 'Deleted'.
     */
    private final static String GET_DEVICEID_SQL = "SELECT csid from CONSOLESERVER WHERE csname=? AND STATUS!=?";
    /**
     * Takes 46 parameters: 44 column values, then ts at 45 and csid at 46. Because ts is matched,
     * the update touches no row when the stored timestamp differs from the one the caller loaded,
     * and save turns that into NoDataUpdatedException.
     */
    private static final String SAVE_SQL = "UPDATE CONSOLESERVER set  csname =?, adminusername=?, adminpassword=?, type=?,"
            + " ip_mode=?, macaddress=?, ipaddress=?, netmask=?, dns=?,"
            + " domain=?, defaultgateway=?, baseport=?, model=?, firmwareid=?,"
            + " location=?, connection=?, autoUpload=?, uploadStatus=?, "
            + "previousUploadStatus=?, modemMode=?, pppPhone=?,"
            + " pppDeviceIP=?, pppLocalIP=?, healthMonFreq=?, webproxy=?,"
            + " status=?, dialBackMode=?, pppUsername=?,"
            + " pppPassword=?, pppAuth=?, otpEnabled=?, otpAutoRefresh=?, otpUser=?, otpPwd=?, "
            + "isNew=?, otpPendingRefresh=?,  prevOtpEnabled=?,  prevOtpUser=?,  prevOtpPwd=?"
            + ", logrotatefreq=?, logrotatesize=?, logrotatecompress=?, logrotateoption=? "
            + ", authenticationType = ? "
            + " WHERE ts=? AND csid=?";
    /**
     * Soft delete: the row stays in the table, and later lookups skip it through their status
     * filters.
     */
    private static final String REMOVE_BY_ID_SQL = "UPDATE CONSOLESERVER SET status ='Deleted' WHERE csid=?";
    /**
     * Physical deletes, unlike REMOVE_BY_ID_SQL. DELETE_BY_CSNAME_SQL removes every row with that
     * name, whatever its status.
     */
    private static final String DELETE_BY_ID_SQL = "DELETE FROM CONSOLESERVER WHERE csid=?";
    private static final String DELETE_BY_CSNAME_SQL = "DELETE FROM CONSOLESERVER WHERE csname=?";
    /**
     * Reads CONSOLE rather than CONSOLESERVER. It yields each device id that has at least one
     * console with the profile and a status other than the excluded one, and DISTINCT returns each
     * id once.
     */
    private static final String FIND_CSS_BY_PROFILEID_SQL = "SELECT DISTINCT csid FROM CONSOLE WHERE profileId = ? and status != ?";
    /**
     * A match on either the primary address or the PPP device address counts as a clash. The
     * caller's own csid and rows with the excluded status are skipped, and LIMIT 1 stops at the
     * first clash.
     */
    private static final String FIND_CSS_WITH_IP_SQL = "SELECT csid FROM CONSOLESERVER WHERE (ipaddress = ? or pppDeviceIP = ?) and csid != ? and status != ? LIMIT 1";
    private static final String GET_CSNAME_SQL = "SELECT csname from CONSOLESERVER where csid =? and status != ? LIMIT 1";
    private static final String GET_TYPE_BY_CSID_SQL = "SELECT type from CONSOLESERVER where csid =? and status != ? ";
    /**
     * Takes a model id (cstypeid) and returns maxport from the first joined MODELTYPEPORTS row the
     * database yields. No console type or ORDER BY narrows the rows before LIMIT 1.
     */
    private static final String GET_MAXPORT_BY_MODEL_SQL = "SELECT mtp.maxport from CSTYPE, MODELTYPEPORTS mtp where CSTYPE.cstypeid= ?  and CSTYPE.cstypeid = mtp.cstypeid LIMIT 1";
    /**
     * Follows the device's model to CSTYPE and then to the MODELTYPEPORTS row for the requested
     * console type. Parameters are csid, consoletypeid and the status to exclude, in that order.
     */
    private static final String GET_MAXPORT_SQL =
            " select MODELTYPEPORTS.maxport from MODELTYPEPORTS, CONSOLESERVER,CSTYPE "
            + " where CONSOLESERVER.model = CSTYPE.cstypeid and MODELTYPEPORTS.cstypeid=CSTYPE.cstypeid "
            + " and CONSOLESERVER.csid= ? and MODELTYPEPORTS.consoletypeid=? "
            + " and CONSOLESERVER.status != ? ";
    /**
     * Same joins, filters and parameter order as GET_MAXPORT_SQL, with the csid condition written
     * first.
     */
    private static final String GET_MAXPORT_SQL_ =
            " select MODELTYPEPORTS.maxport from MODELTYPEPORTS, CONSOLESERVER,CSTYPE "
            + " where CONSOLESERVER.csid= ? and CONSOLESERVER.model = CSTYPE.cstypeid and MODELTYPEPORTS.cstypeid=CSTYPE.cstypeid "
            + " and MODELTYPEPORTS.consoletypeid=? "
            + " and CONSOLESERVER.status != ? ";
    private static final String SET_STATUS_SQL = "UPDATE CONSOLESERVER set status = ? WHERE csid = ?";
    private static final String SET_UPLOADSTATUS_SQL = "UPDATE CONSOLESERVER set uploadStatus = ? WHERE csid = ?";
    private static final String SET_AUTOUPLOAD_SQL = "UPDATE CONSOLESERVER set autoUpload = ? WHERE csid = ?";
    private static final String SET_PREVIOUS_UPLOADSTATUS_SQL = "UPDATE CONSOLESERVER set previousUploadStatus = ? WHERE csid = ?";
    private static final String GET_PREVIOUS_UPLOADSTATUS_SQL = "SELECT previousUploadStatus from CONSOLESERVER where csid= ? ";
    private static final String SET_IS_NEW_DEVICE_SQL = " UPDATE CONSOLESERVER set isNew = ? WHERE csid = ?";
    private static final String SET_OTP_PENDING_REFRESH_SQL = " UPDATE CONSOLESERVER set otpPendingRefresh = ? WHERE csid = ?";
    private static final String SET_PREV_OTP_USER_SQL = " UPDATE CONSOLESERVER set prevOtpUser = ? WHERE csid = ?";
    private static final String SET_PREV_OTP_PWD_SQL = " UPDATE CONSOLESERVER set prevOtpPwd = ? WHERE csid = ?";
    private static final String SET_PREV_OTP_ENABLED_SQL = " UPDATE CONSOLESERVER set prevOtpEnabled = ? WHERE csid = ?";
    /**
     * The same row fetch as load, plus a status filter, so a device with the excluded status
     * yields no row.
     */
    private static final String FIND_VALID_CSDEVICE_SQL = "SELECT * FROM CONSOLESERVER WHERE csId=?"
            + " and status != ? ";
    private static final String FIND_TYPE_OF_CS = "SELECT type FROM CONSOLESERVER WHERE csId=?";
    /**
     * {0} is filled with the device type list before the statement is prepared. The template has
     * no ? markers, and the admin branch of findACLCssByLoggedInUserIdAndCurrentConsoleId binds
     * none.
     */
    protected static final String FIND_ALL = "SELECT cs.csid FROM CONSOLESERVER cs " + "WHERE cs.status != 'Deleted' AND cs.type in ({0}) ORDER BY cs.csname";
    /**
     * A union of two sets, ordered by name. The first set holds devices reachable from the user
     * through USERGROUP, a non-deleted user group, an ACL entry, a non-deleted target group and
     * DEVICEGROUP. Devices that are cascade children are excluded from it unless the child's type
     * is 6. The second set is the device that owns the given console. Both halves need non-deleted
     * rows and a type from the supplied list, and UNION drops a device that appears in both.
     */
    protected static final String FIND_ACL_CSS_BY_LOGGEDIN_USERID_AND_CURRENT_CONSOLEID = "SELECT vw2.csid FROM " + "(SELECT vw.csid, vw.csname FROM (SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.* FROM USERS, USERGROUP, GROUPS gu, ACL, "
            + "GROUPS gd, DEVICEGROUP, CONSOLESERVER WHERE USERS.status != 'Deleted' AND USERGROUP.userid = USERS.userid AND gu.groupid = USERGROUP.groupid "
            + "AND gu.status != 'Deleted' AND ACL.usergroupid = gu.groupid AND gd.groupid = ACL.targetgroupid AND gd.status != 'Deleted' AND DEVICEGROUP.groupid = "
            + "gd.groupid AND CONSOLESERVER.csid = DEVICEGROUP.csid AND CONSOLESERVER.status != 'Deleted' AND CONSOLESERVER.csid NOT IN ( SELECT childid "
            + "as csid FROM CASCADES AS c JOIN CONSOLESERVER AS cs ON c.childid = cs.csid WHERE cs.type != 6  )) vw WHERE vw.userid = ? AND vw.type in ({0}) "
            + "UNION SELECT cs.csid, cs.csname FROM CONSOLE c, CONSOLESERVER cs WHERE c.consoleid = ? AND c.status != 'Deleted' "
            + "AND cs.csid = c.csid AND cs.type in ({1}) AND cs.status != 'Deleted') vw2 ORDER BY vw2.csname";
    /**
     * Uses inner joins through VENDORMODELS on the device model, so a device whose model has no
     * vendor mapping returns no row. No status filter is applied.
     */
    private static final String GET_VENDOR_CSNAME_CONNECTIONTYPE = "SELECT v.vendorname, cs.csname, cs.connection , cs.authenticationType "
            + "FROM CONSOLESERVER cs, VENDOR v, VENDORMODELS vm "
            + "WHERE   cs.csid =?   AND vm.cstypeid=cs.model   AND vm.vendorid = v.vendorid  ";
    /**
     * Multi-table update that sets uploadStatus on every non-deleted child linked to the parent by
     * a non-deleted CASCADES row, limited to children of the given type. The parent row itself is
     * not touched.
     */
    private final static String UPDATE_UPLOAD_STATUS_OF_CHILD_DEVICE =
            " UPDATE CONSOLESERVER,CASCADES SET uploadStatus=?  WHERE parentid=?"
            + " AND childid=CONSOLESERVER.csid AND  CONSOLESERVER.type=? "
            + " AND CONSOLESERVER.status !='Deleted' AND CASCADES.status != 'Deleted' ";
    /**
     * Sets one status on the device and on all its CONSOLE rows in a single statement. Because of
     * the inner join on csid, a device with no console rows is not updated at all.
     */
    private final static String UPDATE_STATUS_OF_CHILD_DEVICE_CONSOLE =
            " UPDATE CONSOLESERVER AS A, CONSOLE AS B SET A.status=?, B.status=?  WHERE A.csid = ?"
            + " AND  A.csid = B.csid  AND A.status !='Deleted'";
    /**
     * Child version of the restore: uploadStatus takes the previousUploadStatus value, and
     * previousUploadStatus takes the supplied value. The copy is listed before the overwrite,
     * because the result depends on the copy reading the value from before the row changed.
     */
    private final static String RESTORE_UPLOAD_STATUS_OF_CHILD_DEVICE =
            " UPDATE CONSOLESERVER,CASCADES SET uploadStatus=previousUploadStatus, "
            + " previousUploadStatus=? "
            + "  WHERE parentid=? AND childid=CONSOLESERVER.csid AND  CONSOLESERVER.type=? "
            + " AND CONSOLESERVER.status !='Deleted' AND CASCADES.status != 'Deleted' ";
    /**
     * Single-row restore. Example: uploadStatus 3, previousUploadStatus 1 and a supplied 0 end as
     * uploadStatus 1 and previousUploadStatus 0.
     */
    private final static String RESTORE_UPLOAD_STATUS_BY_CSID =
            " UPDATE CONSOLESERVER SET uploadStatus=previousUploadStatus, "
            + "  previousUploadStatus=? "
            + " WHERE csid=? AND status !='Deleted'  ";
    /**
     * Inverse of the restore: saves the current uploadStatus into previousUploadStatus, then
     * writes the supplied value. Example: uploadStatus 1 with a supplied 3 ends as uploadStatus 3
     * and previousUploadStatus 1.
     */
    private final static String COPY_CURRENT_UPLOAD_STATUS_TO_PREVIOUS_AND_ASSIGN_NEW_UPLOAD_STATUS =
            " UPDATE CONSOLESERVER SET previousUploadStatus=uploadStatus, "
            + "  uploadStatus=? "
            + " WHERE csid=? AND status !='Deleted'  ";
    /**
     * Applies the same save-then-overwrite to every non-deleted child of the given type under the
     * parent, through non-deleted CASCADES links.
     */
    private final static String COPY_CURRENT_UPLOAD_STATUS_TO_PREVIOUS_AND_ASSIGN_NEW_UPLOAD_STATUS_TO_CHILD =
            " UPDATE CONSOLESERVER,CASCADES SET previousUploadStatus=uploadStatus,"
            + "uploadStatus=? "
            + " WHERE parentid=? AND childid=CONSOLESERVER.csid AND  CONSOLESERVER.type=? "
            + " AND CONSOLESERVER.status !='Deleted' AND CASCADES.status != 'Deleted' ";
    /**
     * Lists every cascade link below a parent; setStatusToChildrenDevices reads only the first row
     * returned.
     */
    private final String SELECT_CASCADES_SQL = "SELECT parentid, childid FROM CASCADES WHERE parentid = ? ;";
    /**
     * Resolves a device type by name through the device's model: CONSOLESERVER.model leads to
     * CSTYPE, and CSTYPE.type leads to DEVICETYPE.
     */
    private final static String FIND_CSS_BY_TYPE_SQL = "SELECT csid FROM CONSOLESERVER, CSTYPE, DEVICETYPE where CONSOLESERVER.model = CSTYPE.cstypeid AND " +
                                                       "CSTYPE.type = DEVICETYPE.devicetypeid AND " +
                                                       "DEVICETYPE.devicetypename = ? AND " +
                                                       "CONSOLESERVER.status != ?";
    /**
     * Only non-deleted rows can have their model changed. updateModelByCsId relies on the zero row
     * count to report a device that is missing or deleted.
     */
    private static final String UPDATE_MODEL_BY_CSID = "UPDATE CONSOLESERVER SET model=? WHERE csid = ? AND status !='Deleted' ";

    /**
     * Flags that create and save write to the boolean columns with setByte, 1 for true and 0 for
     * false. Each Byte is unboxed to a byte at the call.
     */
    private static Byte TRUE = Byte.valueOf((byte) 1);
    private static Byte FALSE = Byte.valueOf((byte) 0);

    public CsDAO() {
        
    }

    /**
     * Lazily creates the shared instance on the first call and returns that same object
     * afterwards.
     */
    public static CsDAO getInstance() {
        if (instance == null) {
            instance = new CsDAO();
        }
        return instance;
    }

    /**
     * Insert the given Cs into the datastore.
     *
     * @param cs
     * @return number of inserted rows
     * @throws DAORuntimeException
     */
    public int create(Cs cs) {
        PreparedStatement pstmt = null;
        Connection dbconn = null;
        int res = -1;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_CONSOLESERVER_SQL);

            // Bind indexes must follow the column order of INSERT_CONSOLESERVER_SQL one to one.
            // Adding a column means renumbering every later index here and adding a ? to the
            // VALUES list.
            pstmt.setString(1, cs.getCsName());
            pstmt.setString(2, cs.getAdminUserName());
            pstmt.setString(3, cs.getAdminPassword());
            pstmt.setInt(4, cs.getType());
            pstmt.setInt(5, cs.getIp_Mode());
            pstmt.setString(6, cs.getMacAddress());
            pstmt.setString(7, cs.getIpAddress());
            pstmt.setString(8, cs.getNetmask());
            pstmt.setString(9, cs.getDns());
            pstmt.setString(10, cs.getDomain());
            pstmt.setString(11, cs.getDefaultGateway());
            pstmt.setInt(12, cs.getBasePort());
            pstmt.setInt(13, cs.getModel());
            pstmt.setInt(14, cs.getFirmwareId());
            pstmt.setString(15, cs.getLocation());
            pstmt.setString(16, cs.getConnection());
            pstmt.setString(17, cs.getAutoUpload());
            pstmt.setString(18, cs.getModemMode());
            pstmt.setString(19, cs.getPppPhone());
            pstmt.setString(20, cs.getPppDeviceIP());
            pstmt.setString(21, cs.getPppLocalIP());
            pstmt.setString(22, cs.getHealthMonFreq());
            pstmt.setInt(23, cs.getWebProxy());
            pstmt.setString(24, cs.getStatus());
            pstmt.setInt(25, cs.getUploadStatus());
            pstmt.setString(26, cs.getDialBackMode());
            pstmt.setString(27, cs.getPppUsername());
            pstmt.setString(28, cs.getPppPassword());
            pstmt.setString(29, cs.getPppAuth());
            // Boolean fields are stored as 1 or 0 through the TRUE and FALSE constants; the
            // loaders read them back with getBoolean.
            pstmt.setByte(30, cs.getOtpEnabled() ? TRUE : FALSE);
            pstmt.setByte(31, cs.getOtpAutoRefresh() ? TRUE : FALSE);
            pstmt.setString(32, cs.getOtpUser());
            pstmt.setString(33, cs.getOtpPwd());

            pstmt.setByte(34, cs.getIsNew() ? TRUE : FALSE);
            pstmt.setByte(35, cs.getOtpPendingRefresh() ? TRUE : FALSE);

            pstmt.setByte(36, cs.getPrevOtpEnabled() ? TRUE : FALSE);
            pstmt.setString(37, cs.getPrevOtpUser());
            pstmt.setString(38, cs.getPrevOtpPwd());
            pstmt.setString(39, cs.getLogRotateFreq());
            pstmt.setInt(40,  cs.getLogRotateSize());
            pstmt.setString(41, cs.getLogRotateCompress());
            pstmt.setString(42, cs.getLogRotateOption());
            log.debug("*********CS CREATE AUTH ***********************");
            log.debug(" cs.getAuthType() is " + cs.getAuthType() + " for "+cs.getCsName());
            log.debug("********************************");
            // A missing auth type is written as SQL NULL rather than as text, and the loaders map
            // that back to null.
            if(cs.getAuthType()==null)
                pstmt.setNull(43, Types.VARCHAR);
            else
                pstmt.setString(43, cs.getAuthType());
            // Returns the affected row count. The initial -1 is never returned, because
            // executeUpdate either yields a count or throws, and the throw is wrapped below.
            res = pstmt.executeUpdate();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem inserting Cs to database Csname= "
                    + cs.getCsName(), ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("created Cs " + cs.getCsName());
        return res;
    }

    /**
     * Get csid using its name
     *
     * @param deviceName
     * @return int csid
     * @throws DAORuntimeException
     */
    public int getCsId(String deviceName) {
        // Stays 0 when no row has this name with a status other than 'Deleted'. If several rows
        // match, the first row the database returns wins.
        int csid = 0;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_DEVICEID_SQL);
            pstmt.setString(1, deviceName);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                csid = rs.getInt("csid");
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("Problem in get cs id", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return csid;
    }

    /**
     * Load the data of the Cs by using the csId.
     *
     * @param csId
     * @return Cs
     * @throws DAORuntimeException
     */
    public Cs load(String csId) {
        Cs cs = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            // Applies no status filter, so rows marked 'Deleted' are still returned;
            // findValidCsDevice is the filtered variant. The result is null when no row matches.
            pstmt = dbconn.prepareStatement("SELECT * FROM CONSOLESERVER WHERE csId=? LIMIT 1");
            // csId is converted before the query runs. A non-numeric id raises
            // NumberFormatException, which the SQLException handler below does not wrap.
            pstmt.setInt(1, new Integer(csId));
            rs = pstmt.executeQuery();
            if (rs.next()) {
                cs = new Cs();
                cs.setCsId(Integer.parseInt(csId));
                cs.setCsName(rs.getString("csname"));
                cs.setAdminUserName(rs.getString("adminusername"));
                cs.setAdminPassword(rs.getString("adminpassword"));
                cs.setType(rs.getInt("type"));
                // Keeps both the numeric type and a text form, looked up from the same column
                // value through Utils.intToString and APMConstants.CS_FAMILYS. The IP mode text
                // two lines down is built the same way from CS_IP_MODES.
                cs.setTypeStr(Utils.intToString(rs.getInt("type"), APMConstants.CS_FAMILYS));
                cs.setIp_Mode(rs.getInt("ip_mode"));
                cs.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
                cs.setMacAddress(rs.getString("macaddress"));
                cs.setIpAddress(rs.getString("ipaddress"));
                cs.setNetmask(rs.getString("netmask"));
                cs.setDns(rs.getString("dns"));
                cs.setDomain(rs.getString("domain"));
                cs.setDefaultGateway(rs.getString("defaultgateway"));
                cs.setBasePort(rs.getInt("baseport"));
                cs.setModel(rs.getInt("model"));
                cs.setFirmwareId(rs.getInt("firmwareid"));
                cs.setLocation(rs.getString("location"));
                cs.setConnection(rs.getString("connection"));
                cs.setAutoUpload(rs.getString("autoUpload"));
                cs.setUploadStatus(rs.getInt("uploadStatus"));
                // previousUploadStatus is read here, so a Cs from load can go to save without
                // losing it. findValidCsDevice and the two parent-list methods do not set this
                // field.
                cs.setPreviousUploadStatus(rs.getInt("previousUploadStatus"));
                cs.setModemMode(rs.getString("modemMode"));
                cs.setPppPhone(rs.getString("pppPhone"));
                cs.setPppDeviceIP(rs.getString("pppDeviceIP"));
                cs.setPppLocalIP(rs.getString("pppLocalIP"));
                cs.setPppAuth(rs.getString("pppAuth"));
                cs.setLogRotateFreq(rs.getString("logrotatefreq"));
                cs.setLogRotateSize(rs.getInt("logrotatesize"));
                cs.setLogRotateCompress(rs.getString("logrotatecompress"));
                cs.setLogRotateOption(rs.getString("logrotateoption"));
                cs.setDialBackMode(rs.getString("dialBackMode"));
                cs.setPppUsername(rs.getString("pppUsername"));
                cs.setPppPassword(rs.getString("pppPassword"));
                cs.setOtpEnabled(rs.getBoolean("otpEnabled"));
                cs.setOtpAutoRefresh(rs.getBoolean("otpAutoRefresh"));
                cs.setOtpUser(rs.getString("otpUser"));
                cs.setOtpPwd(rs.getString("otpPwd"));
                cs.setIsNew(rs.getBoolean("isNew"));
                cs.setOtpPendingRefresh(rs.getBoolean("otpPendingRefresh"));
                cs.setPrevOtpEnabled(rs.getBoolean("prevOtpEnabled"));
                cs.setPrevOtpUser(rs.getString("prevOtpUser"));
                cs.setPrevOtpPwd(rs.getString("prevOtpPwd"));
                cs.setHealthMonFreq(rs.getString("healthMonFreq"));
                cs.setWebProxy(rs.getInt("webproxy"));
                cs.setStatus(rs.getString("status"));
                // ts must be carried through unchanged, because save uses it in its WHERE clause.
                // A Cs whose ts is stale or unset updates nothing.
                cs.setTs(rs.getTimestamp("ts"));
                cs.setIpmiPowerControl(rs.getInt("ipmi_powerControl"));
                
                // Treats both SQL NULL and the literal text NULL, in any letter case, as no auth
                // type. The column is read again for each check and for the assignment.
                if (rs.getString("authenticationType") != null && !"NULL".equalsIgnoreCase(rs.getString("authenticationType")))
                    cs.setAuthType(rs.getString("authenticationType"));
                else
                    cs.setAuthType(null);
                log.debug("*********CS LOAD AUTH ***********************");
                log.debug(" cs.getAuthType() is " + cs.getAuthType() + " for "+cs.getCsName());
                log.debug("********************************");
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem loading Cs from database Csname= "
                    + csId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return cs;
    }

    /**
     * Load the data of the Cs by using the csname.
     *
     * @param csname
     * @return Cs
     * @throws DAORuntimeException
     */
    public Cs loadByName(String csname) {
        Cs cs = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            // Unlike load, this excludes 'Deleted' rows. The csid is taken from the row because
            // the caller supplies only the name, and LIMIT 1 returns a single device when several
            // rows share a name.
            pstmt = dbconn.prepareStatement("SELECT * FROM CONSOLESERVER WHERE csname=? and status != 'Deleted' LIMIT 1");
            pstmt.setString(1, csname);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                cs = new Cs();
                cs.setCsId(rs.getInt("csid"));
                cs.setCsName(rs.getString("csname"));
                cs.setAdminUserName(rs.getString("adminusername"));
                cs.setAdminPassword(rs.getString("adminpassword"));
                cs.setType(rs.getInt("type"));
                cs.setTypeStr(Utils.intToString(rs.getInt("type"), APMConstants.CS_FAMILYS));
                cs.setIp_Mode(rs.getInt("ip_mode"));
                cs.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
                cs.setMacAddress(rs.getString("macaddress"));
                cs.setIpAddress(rs.getString("ipaddress"));
                cs.setNetmask(rs.getString("netmask"));
                cs.setDns(rs.getString("dns"));
                cs.setDomain(rs.getString("domain"));
                cs.setDefaultGateway(rs.getString("defaultgateway"));
                cs.setBasePort(rs.getInt("baseport"));
                cs.setModel(rs.getInt("model"));
                cs.setFirmwareId(rs.getInt("firmwareid"));
                cs.setLocation(rs.getString("location"));
                cs.setConnection(rs.getString("connection"));
                cs.setAutoUpload(rs.getString("autoUpload"));
                cs.setUploadStatus(rs.getInt("uploadStatus"));
                cs.setPreviousUploadStatus(rs.getInt("previousUploadStatus"));
                cs.setModemMode(rs.getString("modemMode"));
                cs.setPppPhone(rs.getString("pppPhone"));
                cs.setPppDeviceIP(rs.getString("pppDeviceIP"));
                cs.setPppLocalIP(rs.getString("pppLocalIP"));
                cs.setPppAuth(rs.getString("pppAuth"));
                cs.setLogRotateFreq(rs.getString("logrotatefreq"));
                cs.setLogRotateSize(rs.getInt("logrotatesize"));
                cs.setLogRotateCompress(rs.getString("logrotatecompress"));
                cs.setLogRotateOption(rs.getString("logrotateoption"));
                cs.setDialBackMode(rs.getString("dialBackMode"));
                cs.setPppUsername(rs.getString("pppUsername"));
                cs.setPppPassword(rs.getString("pppPassword"));
                cs.setOtpEnabled(rs.getBoolean("otpEnabled"));
                cs.setOtpAutoRefresh(rs.getBoolean("otpAutoRefresh"));
                cs.setOtpUser(rs.getString("otpUser"));
                cs.setOtpPwd(rs.getString("otpPwd"));
                cs.setIsNew(rs.getBoolean("isNew"));
                cs.setOtpPendingRefresh(rs.getBoolean("otpPendingRefresh"));
                cs.setPrevOtpEnabled(rs.getBoolean("prevOtpEnabled"));
                cs.setPrevOtpUser(rs.getString("prevOtpUser"));
                cs.setPrevOtpPwd(rs.getString("prevOtpPwd"));
                cs.setHealthMonFreq(rs.getString("healthMonFreq"));
                cs.setWebProxy(rs.getInt("webproxy"));
                cs.setStatus(rs.getString("status"));
                cs.setTs(rs.getTimestamp("ts"));
                cs.setIpmiPowerControl(rs.getInt("ipmi_powerControl"));
                
                if (rs.getString("authenticationType") != null && !"NULL".equalsIgnoreCase(rs.getString("authenticationType")))
                    cs.setAuthType(rs.getString("authenticationType"));
                else
                    cs.setAuthType(null);
                log.debug("*********CS LOAD AUTH ***********************");
                log.debug(" cs.getAuthType() is " + cs.getAuthType() + " for "+cs.getCsName());
                log.debug("********************************");
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem loading Cs from database csname= "
                    + csname, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return cs;
    }

    /**
     * Find the Css whose consoles use the given profile.
     *
     * @param profileId
     * @return array of Cs
     * @throws DAORuntimeException
     */
    public Cs[] findCssByProfileId(int profileId) {
        // Builds the result from full loads. The outer query yields csids, and load runs once per
        // csid on its own connection while this result set stays open. Any exception is wrapped in
        // DAORuntimeException, including a NumberFormatException from load. No match gives a
        // zero-length array, never null.
        Vector<Cs> css = new Vector<Cs>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_CSS_BY_PROFILEID_SQL);
            pstmt.setInt(1, profileId);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            while (rs.next()) {
                String csid = rs.getString("csid");
                
                // load skips no status, so null appears only if the row is gone by the time it
                // runs; such ids are left out.
                Cs c = load(csid);
                if (c != null) {
                    css.addElement(c);
                }
            }
        } catch (Exception ex) {
            throw new DAORuntimeException("problem finding Css from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("done with findCssByProfileId, size= " + css.size());
        Cs[] cs = new Cs[css.size()];
        css.copyInto(cs);
        return cs;
    }

    /**
     * Check if there is any other cs with the given ip address. Return its
     * name, or null if there is none.
     *
     * @param ipaddress
     * @return String
     * @throws DAORuntimeException
     */
    public String findOtherCsWithSameIpAddress(int myCsId, String ipaddress) {
        // Returns null when there is no clash. That includes a null ipaddress, since an equality
        // test against a null parameter matches no row.
        String csName = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_CSS_WITH_IP_SQL);
            // The same address fills both placeholders so that it is compared with both ipaddress
            // and pppDeviceIP.
            pstmt.setString(1, ipaddress);
            pstmt.setString(2, ipaddress);
            pstmt.setInt(3, myCsId);
            pstmt.setString(4, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                String csid = rs.getString("csid");
                Cs cs = load(csid);
                // The row was just found, so cs is non-null unless it disappeared between the two
                // queries. In that case the NullPointerException is caught below and wrapped.
                csName = cs.getCsName();
            }
        } catch (Exception ex) {
            throw new DAORuntimeException("problem checking database to see if IP is already in use", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return csName;
    }

    public int getTypeByCsid(int csid) {
        // Stays -1 when no row with this csid has a status other than 'Deleted'.
        int type = -1;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_TYPE_BY_CSID_SQL);
            pstmt.setInt(1, csid);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                type = rs.getInt("type");
            }
        } catch (Exception ex) {
            throw new DAORuntimeException("problem finding consoleserver from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return type;
    }

    public String getCsName(String csid) {
        // null when the device is missing or marked 'Deleted'. The csid string is bound with
        // setString, and the database compares it with the key.
        String csname = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_CSNAME_SQL);
            pstmt.setString(1, csid);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                csname = rs.getString("csname");
            }
        } catch (Exception ex) {
            throw new DAORuntimeException("problem finding consoleserver from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return csname;
    }

    public int getCsMaxportByModel(int model) {
        // Stays 0 when the model has no MODELTYPEPORTS row, which callers cannot tell apart from a
        // stored maxport of 0.
        int maxport = 0;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_MAXPORT_BY_MODEL_SQL);
            pstmt.setInt(1, model);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                maxport = rs.getInt("maxport");
            }
        } catch (Exception ex) {
            throw new DAORuntimeException("problem finding consoleserver from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return maxport;
    }

    public int getCsMaxport(int csid, int consoletypeid) {
        // Maximum port count for one device and one console type. It is 0 when the device is
        // missing or deleted, or when its model has no entry for that console type.
        int maxport = 0;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_MAXPORT_SQL);
            pstmt.setInt(1, csid);
            pstmt.setInt(2, consoletypeid);
            pstmt.setString(3, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                maxport = rs.getInt("maxport");
            }
        } catch (Exception ex) {
            throw new DAORuntimeException("problem getCsMaxPort", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return maxport;
    }

       public int getCsMaxport(int csid) {
        // Shortcut for getCsMaxport(csid, 1): the same query with console type 1 fixed as the
        // second parameter.
        int maxport = 0;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_MAXPORT_SQL);
            pstmt.setInt(1, csid);
            pstmt.setInt(2, 1);
            pstmt.setString(3, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                maxport = rs.getInt("maxport");
            }
        } catch (Exception ex) {
            throw new DAORuntimeException("problem finding consoleserver from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return maxport;
    }


    /**
     * Change isNew to true or false.
     *
     * @param isNew
     */
    public void setIsNew(int csId, boolean isNew) {
        // Each single-column setter below follows the same pattern. It opens its own connection,
        // runs one UPDATE keyed only on csid, and ignores the row count. An unknown csid does
        // nothing and raises nothing, and rows marked 'Deleted' are updated too.
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SET_IS_NEW_DEVICE_SQL);
            // Uses setBoolean here, where create and save write the same kind of column with
            // setByte and the TRUE and FALSE constants.
            pstmt.setBoolean(1, isNew);
            pstmt.setInt(2, csId);

            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem changing isNew from csid="
                    + csId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Change prevOtpEnabled status.
     *
     * @param prevOtpEnabled
     */
    public void setPrevOtpEnabled(int csId, boolean prevOtpEnabled) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SET_PREV_OTP_ENABLED_SQL);
            pstmt.setBoolean(1, prevOtpEnabled);
            pstmt.setInt(2, csId);

            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem changing prevOtpEnabled from csid="
                    + csId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    public void setOtpPendingRefresh(int csId, boolean otpPendingRefresh) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SET_OTP_PENDING_REFRESH_SQL);
            pstmt.setBoolean(1, otpPendingRefresh);
            pstmt.setInt(2, csId);

            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem changing otpPendingRefresh status from csid="
                    + csId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Change prevOtpUser.
     *
     * @param prevOtpUser
     */
    public void setPrevOtpUser(int csId, String prevOtpUser) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SET_PREV_OTP_USER_SQL);
            pstmt.setString(1, prevOtpUser);
            pstmt.setInt(2, csId);

            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem changing prevOtpUser from csid="
                    + csId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Change prevOtpPwd.
     *
     * @param prevOtpPwd
     */
    public void setPrevOtpPwd(int csId, String prevOtpPwd) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SET_PREV_OTP_PWD_SQL);
            pstmt.setString(1, prevOtpPwd);
            pstmt.setInt(2, csId);

            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem changing prevOtpPwd from csid="
                    + csId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Overwrites only uploadStatus and leaves previousUploadStatus as it was. To keep the old
     * value, call setPreviousUploadStatus first or use the copy statement in
     * storeChildCurrentUploadStatusToPrevious.
     */
    public void setUploadStatus(int csId, int uploadStatus) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SET_UPLOADSTATUS_SQL);
            pstmt.setInt(1, uploadStatus);
            pstmt.setInt(2, csId);

            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem changing uploadStatus from csid="
                    + csId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    public void setAutoUpload(int csId, String autoUpload) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SET_AUTOUPLOAD_SQL);
            pstmt.setString(1, autoUpload);
            pstmt.setInt(2, csId);

            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem changing autoUpload from csid="
                    + csId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    public void setPreviousUploadStatus(int csId, int uploadStatus) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SET_PREVIOUS_UPLOADSTATUS_SQL);
            pstmt.setInt(1, uploadStatus);
            pstmt.setInt(2, csId);

            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem changing previousUploadStatus from csid="
                    + csId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Accepts any status text. Passing 'Deleted' has the same effect as removeById, and every
     * status-filtered lookup then skips the device.
     */
    public void setStatus(int csId, String status) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SET_STATUS_SQL);
            pstmt.setString(1, status);
            pstmt.setInt(2, csId);

            pstmt.execute();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem changing Status from csid="
                    + csId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    public int getPreviousUploadStatus(int csId) {
        // Stays 1 when no row has this csid. The query has no status filter, so deleted rows still
        // return their value.
        int uploadStatus = 1;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_PREVIOUS_UPLOADSTATUS_SQL);
            pstmt.setInt(1, csId);

            rs = pstmt.executeQuery();
            if (rs.next()) {
                uploadStatus = rs.getInt("previousUploadStatus");
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem retrieving previousUploadStatus for csid="
                    + csId, ex);
        } finally {
            close(dbconn, pstmt, null);
        }

        return uploadStatus;
    }

    /**
     * Save the Cs in the datastore, replacing the existing row with the same
     * csid and timestamp.
     *
     * @param cs
     * @exception NoDataUpdatedException if no row matched
     * @throws DAORuntimeException
     */
    public void save(Cs cs) throws NoDataUpdatedException {
        PreparedStatement pstmt = null;
        Connection dbconn = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SAVE_SQL);

            // Indexes follow the SET list of SAVE_SQL, whose order differs from the insert list:
            // uploadStatus and previousUploadStatus come right after autoUpload.
            pstmt.setString(1, cs.getCsName());
            pstmt.setString(2, cs.getAdminUserName());
            pstmt.setString(3, cs.getAdminPassword());
            pstmt.setInt(4, cs.getType());
            pstmt.setInt(5, cs.getIp_Mode());
            pstmt.setString(6, cs.getMacAddress());
            pstmt.setString(7, cs.getIpAddress());
            pstmt.setString(8, cs.getNetmask());
            pstmt.setString(9, cs.getDns());
            pstmt.setString(10, cs.getDomain());
            pstmt.setString(11, cs.getDefaultGateway());
            pstmt.setInt(12, cs.getBasePort());
            pstmt.setInt(13, cs.getModel());
            pstmt.setInt(14, cs.getFirmwareId());
            pstmt.setString(15, cs.getLocation());
            pstmt.setString(16, cs.getConnection());
            pstmt.setString(17, cs.getAutoUpload());
            pstmt.setInt(18, cs.getUploadStatus());
            // previousUploadStatus is written from the object. Saving a Cs that was built without
            // it, for example one from findValidCsDevice or the parent lists, replaces the stored
            // value with whatever the Cs holds.
            pstmt.setInt(19, cs.getPreviousUploadStatus());
            pstmt.setString(20, cs.getModemMode());
            pstmt.setString(21, cs.getPppPhone());
            pstmt.setString(22, cs.getPppDeviceIP());
            pstmt.setString(23, cs.getPppLocalIP());
            pstmt.setString(24, cs.getHealthMonFreq());
            pstmt.setInt(25, cs.getWebProxy());
            pstmt.setString(26, cs.getStatus());
            pstmt.setString(27, cs.getDialBackMode());
            pstmt.setString(28, cs.getPppUsername());
            pstmt.setString(29, cs.getPppPassword());
            pstmt.setString(30, cs.getPppAuth());
            pstmt.setByte(31, cs.getOtpEnabled() ? TRUE : FALSE);
            pstmt.setByte(32, cs.getOtpAutoRefresh() ? TRUE : FALSE);
            pstmt.setString(33, cs.getOtpUser());
            pstmt.setString(34, cs.getOtpPwd());

            pstmt.setByte(35, cs.getIsNew() ? TRUE : FALSE);
            pstmt.setByte(36, cs.getOtpPendingRefresh() ? TRUE : FALSE);

            pstmt.setByte(37, cs.getPrevOtpEnabled() ? TRUE : FALSE);
            pstmt.setString(38, cs.getPrevOtpUser());
            pstmt.setString(39, cs.getPrevOtpPwd());
            pstmt.setString(40, cs.getLogRotateFreq());
            pstmt.setInt(41,  cs.getLogRotateSize());
            pstmt.setString(42, cs.getLogRotateCompress());
            pstmt.setString(43, cs.getLogRotateOption());
            log.debug("*********CS SAVE AUTH ***********************");
            log.debug(" cs.getAuthType() is " + cs.getAuthType() + " for "+cs.getCsName());
            log.debug("********************************");

            // A missing auth type is again written as SQL NULL, here typed as Types.NULL where
            // create uses Types.VARCHAR.
            if(cs.getAuthType()==null)
                pstmt.setNull(44, Types.NULL);
            else
                pstmt.setString(44, cs.getAuthType());
            // ts and csid form the WHERE clause; ts must be the value read when this Cs was
            // loaded.
            pstmt.setTimestamp(45, cs.getTs());
            pstmt.setInt(46, cs.getCsId());

            int rows = pstmt.executeUpdate();
            // Zero rows means either csid is absent or the stored ts differs from cs.getTs(). The
            // exception is thrown inside the try, so the finally block still closes the statement
            // and connection.
            if (rows == 0) {
                throw new NoDataUpdatedException(
                        "No device updated for csid = " + cs.getCsId()
                        + " and timestamp = " + cs.getTs());
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem saving Cs in database eventid= "
                    + cs.getCsName(), ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("updated cs " + cs.getCsName());
    }

    /**
     * Remove the cs by setting the status to deleted.
     *
     * @param csid
     * @throws DAORuntimeException
     */
    public void removeById(String csid) {
        // Binds csid as a string and does not check the row count, so an unknown id passes
        // silently and is still logged as removed.
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_BY_ID_SQL);
            pstmt.setString(1, csid);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem removing cs from database csid= "
                    + csid, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
        log.info("removed id=" + csid);
    }

    /**
     * Delete the cs row with the given csid.
     *
     * @param csid
     * @throws DAORuntimeException
     */
    public void deleteById(int csid) {
        // Physical delete of one row, so nothing remains for status-filtered queries to skip. The
        // row count is not checked.
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_BY_ID_SQL);
            pstmt.setInt(1, csid);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem removing cs from database csid= "
                    + csid, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Delete the cs rows with the given name.
     *
     * @param csName
     * @throws DAORuntimeException
     */
    public void deleteByCsName(String csName) {
        // Deletes every row that carries this name, including rows already marked 'Deleted'.
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(DELETE_BY_CSNAME_SQL);
            pstmt.setString(1, csName);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem removing cs from database csname= "
                    + csName, ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * The type is matched by DEVICETYPE.devicetypename, not by the numeric type column. Each hit
     * is fully reloaded through load. Any exception is printed and then rewrapped without being
     * attached as the cause, so only the printed stack trace shows it.
     */
    public Cs[] findCssByCsType(String type) {
        Vector css = new Vector();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_CSS_BY_TYPE_SQL);
            pstmt.setString(1, type);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            while (rs.next()) {
                String csid = rs.getString("csid");
                Cs c = load(csid);
                if (c != null) {
                    css.addElement(c);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new DAORuntimeException("problem finding Css by type" + type
                    + " from database");
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("done with findCssByProfileId, size= " + css.size());
        Cs[] cs = new Cs[css.size()];
        css.copyInto(cs);
        return cs;
    }

    /**
     * Same mapping as load, but the query excludes 'Deleted' rows, so null also means the device
     * is deleted. previousUploadStatus is not read, so the returned Cs keeps its default for that
     * field.
     */
    public Cs findValidCsDevice(String csId) {
        Cs cs = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_VALID_CSDEVICE_SQL);
            pstmt.setString(1, csId);
            pstmt.setString(2, "Deleted");

            rs = pstmt.executeQuery();
            if (rs.next()) {
                cs = new Cs();
                cs.setCsId(Integer.parseInt(csId));
                cs.setCsName(rs.getString("csname"));
                cs.setAdminUserName(rs.getString("adminusername"));
                cs.setAdminPassword(rs.getString("adminpassword"));
                cs.setType(rs.getInt("type"));
                cs.setTypeStr(Utils.intToString(rs.getInt("type"), APMConstants.CS_FAMILYS));
                cs.setIp_Mode(rs.getInt("ip_mode"));
                cs.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
                cs.setMacAddress(rs.getString("macaddress"));
                cs.setIpAddress(rs.getString("ipaddress"));
                cs.setNetmask(rs.getString("netmask"));
                cs.setDns(rs.getString("dns"));
                cs.setDomain(rs.getString("domain"));
                cs.setDefaultGateway(rs.getString("defaultgateway"));
                cs.setBasePort(rs.getInt("baseport"));
                cs.setModel(rs.getInt("model"));
                cs.setFirmwareId(rs.getInt("firmwareid"));
                cs.setLocation(rs.getString("location"));
                cs.setConnection(rs.getString("connection"));
                cs.setAutoUpload(rs.getString("autoUpload"));
                cs.setUploadStatus(rs.getInt("uploadStatus"));
                cs.setModemMode(rs.getString("modemMode"));
                cs.setPppPhone(rs.getString("pppPhone"));
                cs.setPppDeviceIP(rs.getString("pppDeviceIP"));
                cs.setPppLocalIP(rs.getString("pppLocalIP"));
                cs.setPppAuth(rs.getString("pppAuth"));
                cs.setLogRotateFreq(rs.getString("logrotatefreq"));
                cs.setLogRotateSize(rs.getInt("logrotatesize"));
                cs.setLogRotateCompress(rs.getString("logrotatecompress"));
                cs.setLogRotateOption(rs.getString("logrotateoption"));
                cs.setDialBackMode(rs.getString("dialBackMode"));
                cs.setPppUsername(rs.getString("pppUsername"));
                cs.setPppPassword(rs.getString("pppPassword"));
                cs.setOtpEnabled(rs.getBoolean("otpEnabled"));
                cs.setOtpAutoRefresh(rs.getBoolean("otpAutoRefresh"));
                cs.setOtpUser(rs.getString("otpUser"));
                cs.setOtpPwd(rs.getString("otpPwd"));
                cs.setIsNew(rs.getBoolean("isNew"));
                cs.setOtpPendingRefresh(rs.getBoolean("otpPendingRefresh"));
                cs.setPrevOtpEnabled(rs.getBoolean("prevOtpEnabled"));
                cs.setPrevOtpUser(rs.getString("prevOtpUser"));
                cs.setPrevOtpPwd(rs.getString("prevOtpPwd"));
                cs.setHealthMonFreq(rs.getString("healthMonFreq"));
                cs.setWebProxy(rs.getInt("webproxy"));
                cs.setStatus(rs.getString("status"));
                cs.setTs(rs.getTimestamp("ts"));
                cs.setIpmiPowerControl(rs.getInt("ipmi_powerControl"));
                
                if (rs.getString("authenticationType") != null && !"NULL".equalsIgnoreCase(rs.getString("authenticationType")))
                    cs.setAuthType(rs.getString("authenticationType"));
                else
                    cs.setAuthType(null);
                log.debug("*********CS LOAD AUTH ***********************");
                log.debug(" cs.getAuthType() is " + cs.getAuthType() + " for "+cs.getCsName());
                log.debug("********************************");
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem loading Cs from database Csname= "
                    + csId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return cs;
    }

    /**
     * Builds each Cs straight from the row instead of calling load, so one connection serves the
     * whole list. previousUploadStatus is not mapped, and no match gives an empty collection.
     */
    public Collection<Cs> getParentDeviceList() {
        Collection<Cs> parentDevices = new ArrayList<Cs>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Cs cs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_PARENT_DEVICE_LIST_SQL);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                cs = new Cs();                
                cs.setCsId(rs.getInt("csid"));
                cs.setCsName(rs.getString("csname"));
                cs.setAdminUserName(rs.getString("adminusername"));
                cs.setAdminPassword(rs.getString("adminpassword"));
                cs.setType(rs.getInt("type"));
                cs.setTypeStr(Utils.intToString(rs.getInt("type"), APMConstants.CS_FAMILYS));
                cs.setIp_Mode(rs.getInt("ip_mode"));
                cs.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
                cs.setMacAddress(rs.getString("macaddress"));
                cs.setIpAddress(rs.getString("ipaddress"));
                cs.setNetmask(rs.getString("netmask"));
                cs.setDns(rs.getString("dns"));
                cs.setDomain(rs.getString("domain"));
                cs.setDefaultGateway(rs.getString("defaultgateway"));
                cs.setBasePort(rs.getInt("baseport"));
                cs.setModel(rs.getInt("model"));
                cs.setFirmwareId(rs.getInt("firmwareid"));
                cs.setLocation(rs.getString("location"));
                cs.setConnection(rs.getString("connection"));
                cs.setAutoUpload(rs.getString("autoUpload"));
                cs.setUploadStatus(rs.getInt("uploadStatus"));
                cs.setModemMode(rs.getString("modemMode"));
                cs.setPppPhone(rs.getString("pppPhone"));
                cs.setPppDeviceIP(rs.getString("pppDeviceIP"));
                cs.setPppLocalIP(rs.getString("pppLocalIP"));
                cs.setPppAuth(rs.getString("pppAuth"));
                cs.setLogRotateFreq(rs.getString("logrotatefreq"));
                cs.setLogRotateSize(rs.getInt("logrotatesize"));
                cs.setLogRotateCompress(rs.getString("logrotatecompress"));
                cs.setLogRotateOption(rs.getString("logrotateoption"));
                cs.setDialBackMode(rs.getString("dialBackMode"));
                cs.setPppUsername(rs.getString("pppUsername"));
                cs.setPppPassword(rs.getString("pppPassword"));
                cs.setOtpEnabled(rs.getBoolean("otpEnabled"));
                cs.setOtpAutoRefresh(rs.getBoolean("otpAutoRefresh"));
                cs.setOtpUser(rs.getString("otpUser"));
                cs.setOtpPwd(rs.getString("otpPwd"));
                cs.setIsNew(rs.getBoolean("isNew"));
                cs.setOtpPendingRefresh(rs.getBoolean("otpPendingRefresh"));
                cs.setPrevOtpEnabled(rs.getBoolean("prevOtpEnabled"));
                cs.setPrevOtpUser(rs.getString("prevOtpUser"));
                cs.setPrevOtpPwd(rs.getString("prevOtpPwd"));
                cs.setHealthMonFreq(rs.getString("healthMonFreq"));
                cs.setWebProxy(rs.getInt("webproxy"));
                cs.setStatus(rs.getString("status"));
                cs.setTs(rs.getTimestamp("ts"));
                cs.setIpmiPowerControl(rs.getInt("ipmi_powerControl"));
                
                if (rs.getString("authenticationType") != null && !"NULL".equalsIgnoreCase(rs.getString("authenticationType")))
                    cs.setAuthType(rs.getString("authenticationType"));
                else
                    cs.setAuthType(null);
                log.debug("*********CS LOAD AUTH ***********************");
                log.debug(" cs.getAuthType() is " + cs.getAuthType() + " for "+cs.getCsName());
                log.debug("********************************");
                parentDevices.add(cs);
            }
        } catch (SQLException ex) {
            // The SQLException appears only in the message text, not as the cause.
            throw new DAORuntimeException("problem loading parent devices list:" + ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return parentDevices;
    }

    /**
     * Same mapping as getParentDeviceList, run over FIND_PARENT_IPDU_DEVICE_LIST_SQL, which has no
     * cascade exclusion.
     */
    public Collection<Cs> getParentIpduDeviceList() {
        Collection<Cs> parentDevices = new ArrayList<Cs>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Cs cs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_PARENT_IPDU_DEVICE_LIST_SQL);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                cs = new Cs();                
                cs.setCsId(rs.getInt("csid"));
                cs.setCsName(rs.getString("csname"));
                cs.setAdminUserName(rs.getString("adminusername"));
                cs.setAdminPassword(rs.getString("adminpassword"));
                cs.setType(rs.getInt("type"));
                cs.setTypeStr(Utils.intToString(rs.getInt("type"), APMConstants.CS_FAMILYS));
                cs.setIp_Mode(rs.getInt("ip_mode"));
                cs.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
                cs.setMacAddress(rs.getString("macaddress"));
                cs.setIpAddress(rs.getString("ipaddress"));
                cs.setNetmask(rs.getString("netmask"));
                cs.setDns(rs.getString("dns"));
                cs.setDomain(rs.getString("domain"));
                cs.setDefaultGateway(rs.getString("defaultgateway"));
                cs.setBasePort(rs.getInt("baseport"));
                cs.setModel(rs.getInt("model"));
                cs.setFirmwareId(rs.getInt("firmwareid"));
                cs.setLocation(rs.getString("location"));
                cs.setConnection(rs.getString("connection"));
                cs.setAutoUpload(rs.getString("autoUpload"));
                cs.setUploadStatus(rs.getInt("uploadStatus"));
                cs.setModemMode(rs.getString("modemMode"));
                cs.setPppPhone(rs.getString("pppPhone"));
                cs.setPppDeviceIP(rs.getString("pppDeviceIP"));
                cs.setPppLocalIP(rs.getString("pppLocalIP"));
                cs.setPppAuth(rs.getString("pppAuth"));
                cs.setLogRotateFreq(rs.getString("logrotatefreq"));
                cs.setLogRotateSize(rs.getInt("logrotatesize"));
                cs.setLogRotateCompress(rs.getString("logrotatecompress"));
                cs.setLogRotateOption(rs.getString("logrotateoption"));
                cs.setDialBackMode(rs.getString("dialBackMode"));
                cs.setPppUsername(rs.getString("pppUsername"));
                cs.setPppPassword(rs.getString("pppPassword"));
                cs.setOtpEnabled(rs.getBoolean("otpEnabled"));
                cs.setOtpAutoRefresh(rs.getBoolean("otpAutoRefresh"));
                cs.setOtpUser(rs.getString("otpUser"));
                cs.setOtpPwd(rs.getString("otpPwd"));
                cs.setIsNew(rs.getBoolean("isNew"));
                cs.setOtpPendingRefresh(rs.getBoolean("otpPendingRefresh"));
                cs.setPrevOtpEnabled(rs.getBoolean("prevOtpEnabled"));
                cs.setPrevOtpUser(rs.getString("prevOtpUser"));
                cs.setPrevOtpPwd(rs.getString("prevOtpPwd"));
                cs.setHealthMonFreq(rs.getString("healthMonFreq"));
                cs.setWebProxy(rs.getInt("webproxy"));
                cs.setStatus(rs.getString("status"));
                cs.setTs(rs.getTimestamp("ts"));
                cs.setIpmiPowerControl(rs.getInt("ipmi_powerControl"));
                
                if (rs.getString("authenticationType") != null && !"NULL".equalsIgnoreCase(rs.getString("authenticationType")))
                    cs.setAuthType(rs.getString("authenticationType"));
                else
                    cs.setAuthType(null);
                log.debug("*********CS LOAD AUTH ***********************");
                log.debug(" cs.getAuthType() is " + cs.getAuthType() + " for "+cs.getCsName());
                log.debug("********************************");
                parentDevices.add(cs);
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem loading parent devices list:" + ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        
        return parentDevices;
    }
    
    /**
     * Supplies this class's logger to DataSourceBaseDAO.
     */
    @Override
    protected Logger getLogger() {
        return log;
    }

    /**
     * Returns non-deleted devices of types 0, 1 or 5 in whatever order the database returns them,
     * since the condition has no ORDER BY.
     */
    public Cs[] findCss() {
        return internalFindCss("WHERE status != \"Deleted\" AND (type=1 or type=0 or type=5)");
    }

    /**
     * condition is appended verbatim after the table name and run as a plain Statement. It must be
     * complete SQL text starting with WHERE, or be empty, because nothing in it is escaped or
     * bound. Each csid found is reloaded with load.
     */
    protected Cs[] internalFindCss(String condition) {
        Vector css = new Vector();
        Connection dbconn = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            stmt = dbconn.createStatement();
            log.info("findCss, select * FROM CONSOLESERVER " + condition);
            rs = stmt.executeQuery("SELECT * FROM CONSOLESERVER " + condition);
            while (rs.next()) {
                String csid = rs.getString("csid");
                
                Cs c = load(csid);
                if (c != null) {
                    css.addElement(c);
                }
            }
        } catch (Exception ex) {
            log.error("problem finding Css from database", ex);
            // The cause is logged just above instead of being attached to the exception.
            throw new DAORuntimeException("problem finding Css from database");
        } finally {
            close(dbconn, stmt, rs);
        }
        log.info("done with findCss, size= " + css.size());
        Cs[] cs = new Cs[css.size()];
        css.copyInto(cs);
        return cs;
    }

    /**
     * Chooses the query by caller. The admin user id sees every non-deleted device of the given
     * types; anyone else sees what ACL grants, plus the device that owns the current console.
     * Either way each csid is reloaded through load, and no match gives a zero-length array.
     */
    public Cs[] findACLCssByLoggedInUserIdAndCurrentConsoleId(int loggedinuserid, int consoleid, int[] deviceTypes) {
        List<Cs> css = new ArrayList<Cs>();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Cs c = null;
        
        try {
            dbconn = ConnectionPool.getDBConnection();
            // Compared with APMConstants.ADMIN_USERID; for that id, consoleid plays no part.
            if (loggedinuserid == APMConstants.ADMIN_USERID) { // superuser
                SQLBuilder sqlBuilder = new SQLBuilder(FIND_ALL);
                // FIND_ALL has one placeholder, {0}, so the type list is added once.
                sqlBuilder.addInClauseParameter(deviceTypes);
                
                pstmt = dbconn.prepareStatement(sqlBuilder.getStatement());
            } else {
                SQLBuilder sqlBuilder = new SQLBuilder(FIND_ACL_CSS_BY_LOGGEDIN_USERID_AND_CURRENT_CONSOLEID);
                // The ACL query has both {0} and {1}, so the same list is added twice, once for
                // each UNION half.
                sqlBuilder.addInClauseParameter(deviceTypes);
                sqlBuilder.addInClauseParameter(deviceTypes);
                
                pstmt = dbconn.prepareStatement(sqlBuilder.getStatement());
                // Bind indexes 1 and 2 assume the inserted type lists add no ? markers of their
                // own. The user id belongs to the first half of the union and consoleid to the
                // second.
                pstmt.setInt(1, loggedinuserid);
                pstmt.setInt(2, consoleid);
            }
            rs = pstmt.executeQuery();
            while (rs.next()) {
                String csid = rs.getString("csid");
                
                // load opens a second connection for each csid while this result set is still
                // open.
                c = load(csid);
                if (c != null) {
                    css.add(c);
                }
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding Css from database for loggedinuser = "
                    + loggedinuserid + " and consoleid = " + consoleid, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        
        log.info("done with findCss, size= " + css.size());
        return css.toArray(new Cs[0]);
    }

    /**
     * Returns four strings in query order: vendor name, device name, connection and authentication
     * type. The result is null when the device or its vendor mapping is missing.
     */
    public String[] getVendorNameCsNameConnectionTypeByCsId(int csId) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String[] result = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_VENDOR_CSNAME_CONNECTIONTYPE);
            pstmt.setInt(1, csId);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                result = new String[4];
                result[0] = rs.getString(1);
                result[1] = rs.getString(2);
                result[2] = rs.getString(3);
                result[3] = rs.getString(4);
                
            }
        } catch (SQLException ex) {
            log.debug("Unable to retrive getVendorNameCsNameConnectionTypeByCsId in CsDAO");
            throw new DAORuntimeException("problem finding  getVendorNameCsNameConnectionTypeByCsId for csId = " + csId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        
        return result;
    }

    /**
     * Sets uploadStatus on the parent and on its cascaded children of childDeviceType, using one
     * connection. Both updates run before the parent's row count is checked. Children are
     * therefore updated even when NoDataUpdatedException is then thrown for a missing parent.
     */
    public void setParentAndChildUploadStatus(int parentCsid,
            int childDeviceType, int uploadStatus)
            throws NoDataUpdatedException {
        Connection dbconn = null;
        PreparedStatement pstmt2 = null;
        PreparedStatement pstmt1 = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt1 = dbconn.prepareStatement(SET_UPLOADSTATUS_SQL);
            pstmt2 = dbconn.prepareStatement(UPDATE_UPLOAD_STATUS_OF_CHILD_DEVICE);

             pstmt1.setInt(1, uploadStatus);
             pstmt1.setInt(2, parentCsid);
             pstmt2.setInt(1, uploadStatus);
             pstmt2.setInt(2, parentCsid);
             pstmt2.setInt(3, childDeviceType);
             int parentRow = pstmt1.executeUpdate();
             pstmt2.executeUpdate();
            if (parentRow == 0) {
                throw new NoDataUpdatedException(
                        "No device updated for csid = " + parentCsid);
            }
        } catch (SQLException ex) {
            log.debug("Unable to set status of child devices in CsDAO");
            throw new DAORuntimeException("problem finding  setChildUploadStatus for parentCid = " + parentCsid, ex);
        } finally {
            close(dbconn, pstmt1, null);
            close(dbconn, pstmt2, null);
        }


    }

       /**
        * Follows a single cascade chain below parentCsid, setting status on each child device in
        * turn and on its consoles; the starting device itself is not changed. Only the first
        * CASCADES row is read at each level, so a parent with several children has only one of
        * them followed. The chain must not loop back on itself, or the loop never ends. The error
        * message reports the last child reached, not the starting id.
        */
       public void setStatusToChildrenDevices(String parentCsid,String status) throws DAORuntimeException
        {
            Connection dbconn = null;
            ResultSet rs = null;
            PreparedStatement pstmt1 = null;
            PreparedStatement pstmt2 = null;
            boolean head = false;
            int outlets = 0;
            try
            {
                
                dbconn = ConnectionPool.getDBConnection();
                
                // walk down the cascade chain, updating each child in turn
                while(!head)
                {
                    // Looks up the links below the current level; parentCsid is rebound on each
                    // pass.
                    pstmt1 = dbconn.prepareStatement(SELECT_CASCADES_SQL);
                    pstmt1.setString(1, parentCsid);
                    rs = pstmt1.executeQuery();
                    if (rs.next()){// has child
                           
                            // Moves one level down: this id is the row updated next and the parent
                            // looked up on the following pass. Example: links 10 to 11 and 11 to
                            // 12 update 11, then 12, then find no row under 12 and stop.
                            parentCsid = rs.getString("childid");
                            pstmt2 = dbconn.prepareStatement(UPDATE_STATUS_OF_CHILD_DEVICE_CONSOLE);
                            pstmt2.setString(1, status);
                            pstmt2.setString(2, status);
                            pstmt2.setString(3, parentCsid);
                            pstmt2.executeUpdate();
                   }else
                                    head=true;
                    
                }
           } catch (SQLException ex)
         {
            log.debug("Unable to set status setStatusDevicesAndConsoles");
            throw new DAORuntimeException("problem setStatusDevicesAndConsole for parentCsid = " + parentCsid, ex);
        } finally
        {
            close(dbconn, pstmt1, rs);
         close(dbconn, pstmt2, null);
        }
    }

    /**
     * Parent and child counterpart of the restore. Each matching row gets uploadStatus back from
     * previousUploadStatus and stores previousStatus as its new previous value. As in
     * setParentAndChildUploadStatus, the child update runs before a missing parent row is
     * reported.
     */
    public void restoreUploadStatusOfParentAndChild(int parentCsid,
            int childDeviceType, int previousStatus)
            throws NoDataUpdatedException {
        Connection dbconn = null;
        PreparedStatement pstmt1 = null;
        PreparedStatement pstmt2 = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt1 = dbconn.prepareStatement(RESTORE_UPLOAD_STATUS_BY_CSID);
            pstmt2 = dbconn.prepareStatement(RESTORE_UPLOAD_STATUS_OF_CHILD_DEVICE);
            
             pstmt1.setInt(1, previousStatus);
             pstmt1.setInt(2, parentCsid);
             pstmt2.setInt(1, previousStatus);
             pstmt2.setInt(2, parentCsid);
             pstmt2.setInt(3, childDeviceType);
             int parentRow = pstmt1.executeUpdate();
             pstmt2.executeUpdate();
            if (parentRow == 0) {
                throw new NoDataUpdatedException(
                        "No device updated for csid = " + parentCsid);
            }
        } catch (SQLException ex) {
            log.debug("Unable to set status restoreUploadParentAndChildStatus in CsDAO");
            throw new DAORuntimeException("problem  restoreUploadParentAndChildStatus for parentCsid = " + parentCsid, ex);
        } finally {
            close(dbconn, pstmt1, null);
            close(dbconn, pstmt2, null);
        }


    }
    /**
     * Applies the copy-then-overwrite only to the parent's cascaded children of childDeviceType.
     * The parent row is left as it is, and no row count is checked.
     */
    public void storeChildCurrentUploadStatusToPrevious(int parentCsId,
            int childDeviceType, int uploadstatus) {
        Connection dbconn = null;
        PreparedStatement pstmt1 = null;
        PreparedStatement pstmt2 = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt2 = dbconn.prepareStatement(COPY_CURRENT_UPLOAD_STATUS_TO_PREVIOUS_AND_ASSIGN_NEW_UPLOAD_STATUS_TO_CHILD);

            pstmt2.setInt(1, uploadstatus);
            pstmt2.setInt(2, parentCsId);
            pstmt2.setInt(3, childDeviceType);
            pstmt2.executeUpdate();
           
        } catch (SQLException ex) {
            log.debug("Unable to set status storeChildCurrentUploadStatusToPrevious in CsDAO");
            throw new DAORuntimeException("problem  storeChildCurrentUploadStatusToPrevious for parentCsid = " + parentCsId, ex);
        } finally {
            close(dbconn, pstmt1, null);
            close(dbconn, pstmt2, null);
        }


    }

    /**
     * Counts devices whose status is exactly 'Enable' and whose type is 1, 0 or 5, the same type
     * set as findCss.
     */
    public int countEnabledCs(){
        int res=0;
        Connection dbconn = null;
        PreparedStatement pstmt=null;
        ResultSet rs=null;
        try{
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement("SELECT count(*) from CONSOLESERVER where status=? and (type=? or type=? or type=?)");
            pstmt.setString(1, "Enable");
            pstmt.setInt(2, 1);
            pstmt.setInt(3, 0);
            pstmt.setInt(4, 5);
            rs=pstmt.executeQuery();
            if (rs.next()){
                // The count is read by the column label count(*), which has to match the select
                // text exactly.
                res = rs.getInt("count(*)");
            }
        }catch(Exception ex){
            throw new DAORuntimeException("problem counting devices from database", ex);
        }finally{
            close(dbconn, pstmt, rs);
        }

        return res;
    }


    /**
     * Changes only the model column of a non-deleted device, and it does not compare ts the way
     * save does.
     */
    public void updateModelByCsId(int newModel, int csid) throws NoDataUpdatedException {
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try{
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UPDATE_MODEL_BY_CSID);
            pstmt.setInt(1, newModel);
            pstmt.setInt(2, csid);
            int rows = pstmt.executeUpdate();

            // Zero rows means the device is missing or marked 'Deleted', and that case is reported
            // as NoDataUpdatedException.
            if (rows == 0)
            {
                throw new NoDataUpdatedException("No device updated for csid = " + csid);
            }
        } catch (SQLException ex)
         {
            log.debug("Problem updating the CS model for csid ="+csid);
            throw new DAORuntimeException("Problem updating the CS model for csid ="+csid, ex);
        } finally
         {
            close(dbconn, pstmt, null);            
        }


    }
    

}
