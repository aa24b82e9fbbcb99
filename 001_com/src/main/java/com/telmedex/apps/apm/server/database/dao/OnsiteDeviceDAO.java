/*
 * Reads and writes onsite device rows in the CONSOLESERVER table through JDBC prepared statements.
 * All callers share one lazily created instance. Each method takes its own pooled connection from
 * ConnectionPool, binds parameters, runs one statement and hands its resources to the base class
 * close in a finally block, so the singleton and logger are the only state kept between calls.
 * Rows are soft-deleted by setting status to Deleted, and most lookups skip such rows with a
 * status != ? test bound to "Deleted". SQL errors are rethrown as the unchecked
 * DAORuntimeException, and a lookup that finds no row returns a fixed default instead.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.OnsiteDevice;
import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * DAO class for the object {@link OnsiteDevice}
 */
public class OnsiteDeviceDAO extends DataSourceBaseDAO {
    /**
     * The one shared instance; getInstance creates it on first use and nothing here resets it.
     */
    private static OnsiteDeviceDAO instance = null;

    private static final Logger logger = Logger.getLogger(OnsiteDeviceDAO.class);

    /**
     * The 43 placeholders map one to one, in order, onto the column list, and create binds them by
     * index in that same order. A new column needs a matching placeholder and setter call at the
     * same position. previousUploadStatus and ts are not listed, so the insert leaves them to
     * whatever the table supplies for omitted columns.
     */
    private static final String INSERT_CONSOLESERVER_SQL = "INSERT INTO CONSOLESERVER "
            + "(csname, adminusername, adminpassword, type, ip_mode, macaddress, ipaddress, netmask, dns, domain, defaultgateway, baseport, model, firmwareid, location, connection, autoUpload, modemMode, pppPhone, pppDeviceIP, pppLocalIP, healthMonFreq, webproxy, status, uploadStatus, dialBackMode, pppUsername, pppPassword, pppAuth, logrotatefreq, logrotatesize,logrotatecompress, logrotateoption, idletimeout, escapeseq, quitseq, powerseq, srvsyncseq, videoconfseq,"
            + "switchnextseq, switchprevseq, portinfoseq, kvmproxy)"
            + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?, "
            + " ?,?,?,?,?,?,?,?,?, ?,?,?);";

    /**
     * Fetches at most one row by id unless it is soft-deleted; the text is identical to
     * FIND_VALID_ONSITEDEVICE_SQL.
     */
    private static final String FIND_VALID_CSDEVICE_SQL = "SELECT * FROM CONSOLESERVER WHERE csId=? and status != ? LIMIT 1";

    /**
     * Has no LIMIT, so if several live rows share a name, getCsId reads only the first row the
     * database returns.
     */
    private static final String GET_DEVICEID_SQL = "SELECT csid from CONSOLESERVER WHERE csname=? AND STATUS!=?";

    /**
     * Takes 46 parameters: the 44 SET values in the listed order, then ts and csid for the WHERE
     * clause. The order differs from the insert, because uploadStatus and previousUploadStatus sit
     * at 18 and 19 here. Matching on ts as well as csid means a row changes only if its stored
     * timestamp still equals the one on the object.
     */
    private static final String SAVE_SQL = "UPDATE CONSOLESERVER set  csname =?, adminusername=?, adminpassword=?, type=?, ip_mode=?, macaddress=?, ipaddress=?, netmask=?, dns=?, domain=?, "
            + "defaultgateway=?, baseport=?, model=?, firmwareid=?, location=?, connection=?, autoUpload=?, uploadStatus=?, previousUploadStatus=?, modemMode=?, pppPhone=?, pppDeviceIP=?, pppLocalIP=?, healthMonFreq=?, webproxy=?, "
            + "status=?, dialBackMode=?, pppUsername=?, pppPassword=?, pppAuth=?, logrotatefreq=?, logrotatesize=?, logrotatecompress=?,  logrotateoption=?,  idletimeout=?, escapeseq=?, quitseq=?, powerseq=?, srvsyncseq=?, videoconfseq=?, "
            + "switchnextseq=?, switchprevseq=?, portinfoseq=?, kvmproxy=?  WHERE ts=? AND csid=?";

    /**
     * The type lookup by id, excluding soft-deleted rows.
     */
    private static final String GET_TYPE_BY_CSID_SQL = "SELECT type from CONSOLESERVER where csid =? and status != ? LIMIT 1";

    /**
     * Soft delete: the row stays in the table. Queries with a status filter stop seeing it, but
     * load, which has no such filter, still returns it.
     */
    private static final String REMOVE_BY_ID_SQL = "UPDATE CONSOLESERVER SET status ='Deleted' WHERE csid=?";

    /**
     * Reads the CONSOLE table, not CONSOLESERVER, and returns each device id once for the given
     * profile, ignoring consoles whose own status is the bound value.
     */
    private static final String FIND_CSS_BY_PROFILEID_SQL = "SELECT DISTINCT csid FROM CONSOLE WHERE profileId = ? and status != ?";

    /**
     * Finds one live device that uses the given address as either its ipaddress or its
     * pppDeviceIP. The csid != ? term excludes the device being checked so it cannot match itself.
     */
    private static final String FIND_CSS_WITH_IP_SQL = "SELECT csid FROM CONSOLESERVER WHERE (ipaddress = ? or pppDeviceIP = ?) and csid != ? and status != ? LIMIT 1";

    private static final String GET_CSNAME_SQL = "SELECT csname from CONSOLESERVER where csid =? and status != ? LIMIT 1";

    /**
     * Reads CSTYPE directly by type id, so no device row or status check is involved.
     */
    private static final String GET_MAXPORT_BY_MODEL_SQL = "SELECT maxport from CSTYPE where cstypeid= ? LIMIT 1";

    /**
     * Resolves the device's model to its CSTYPE row through model = cstypeid in one query. A
     * device whose model has no CSTYPE row yields no result.
     */
    private static final String GET_MAXPORT_SQL = " SELECT maxport from CSTYPE,CONSOLESERVER where cstypeid=model and csid=? and CONSOLESERVER.status != ? LIMIT 1";

    /**
     * Has no status filter, so it also updates a soft-deleted row.
     */
    private static final String SET_UPLOADSTATUS_SQL = " UPDATE CONSOLESERVER set uploadStatus = ? WHERE csid = ?";

    private static final String SET_PREVIOUS_UPLOADSTATUS_SQL = " UPDATE CONSOLESERVER set previousUploadStatus = ? WHERE csid = ?";

    /**
     * Has no status filter, so it also reads a soft-deleted row.
     */
    private static final String GET_PREVIOUS_UPLOADSTATUS_SQL = " SELECT previousUploadStatus from CONSOLESERVER where csid= ? LIMIT 1";

    private static final String FIND_VALID_ONSITEDEVICE_SQL = "SELECT * FROM CONSOLESERVER WHERE csId=? and status != ? LIMIT 1";

    /**
     * Joins device to its model in CSTYPE, then to DEVICETYPE through CSTYPE.type. It lists ids of
     * live devices whose model belongs to the device type with the given name.
     */
    private static final String FIND_CSS_BY_TYPE_SQL = "SELECT csid FROM CONSOLESERVER, CSTYPE, DEVICETYPE where CONSOLESERVER.model = CSTYPE.cstypeid" +
        " AND CSTYPE.type = DEVICETYPE.devicetypeid AND DEVICETYPE.devicetypename = ? AND CONSOLESERVER.status != ?";

    /**
     * Being synchronized stops two threads that both see null from creating two instances, at the
     * cost of taking the lock on every call.
     */
    public static synchronized OnsiteDeviceDAO getInstance() {
        if (instance == null) {
            instance = new OnsiteDeviceDAO();
        }

        return instance;
    }

    /*
     * get the type from database
     */
    public int getTypeByCsid(final int csid) {
        // Stays -1 when no live row has this id, which is how callers see "not found".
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
        } catch (final Exception ex) {
            // Catches any Exception, not only SQLException, and wraps it without writing to the
            // logger.
            throw new DAORuntimeException("problem get the type from database", ex);
        } finally {
            // In finally, so resources are handed back whether the query succeeded or threw.
            close(dbconn, pstmt, rs);
        }

        return type;
    }

    /**
     * Create {@link OnsiteDevice} element on DB
     *
     * @param cs
     *            OnsiteDevice element
     * @return the number of inserted rows
     */
    public int create(final OnsiteDevice cs) {
        // executeUpdate either replaces this value or throws, so the method returns the update
        // count and never this initial -1.
        int res = -1;

        Connection dbconn = null;
        PreparedStatement pstmt = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_CONSOLESERVER_SQL);

            // Indexes follow INSERT_CONSOLESERVER_SQL column order. For example, 24 is status, 25
            // is uploadStatus and 43 is kvmproxy, so reordering the SQL columns requires
            // renumbering these calls.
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
            pstmt.setString(30, cs.getLogRotateFreq());
            pstmt.setInt(31, cs.getLogRotateSize());
            pstmt.setString(32, cs.getLogRotateCompress());
            pstmt.setString(33, cs.getLogRotateOption());
            pstmt.setInt(34, cs.getIdleTimeout());
            pstmt.setString(35, cs.getEscapeSeq());
            pstmt.setString(36, cs.getQuitSeq());
            pstmt.setString(37, cs.getPowerSeq());
            pstmt.setString(38, cs.getSrvSyncSeq());
            pstmt.setString(39, cs.getVideoConfSeq());
            pstmt.setString(40, cs.getSwitchNextSeq());
            pstmt.setString(41, cs.getSwitchPrevSeq());
            pstmt.setString(42, cs.getPortInfoSeq());
            pstmt.setString(43, cs.getKvmProxy());

            // For this single-row insert, the count is what create returns to its caller.
            res = pstmt.executeUpdate();

        } catch (final SQLException ex) {
           // Writes the trace to standard error in addition to wrapping the exception; the class
           // logger is not used here.
           ex.printStackTrace();
            throw new DAORuntimeException("problem create onsite device from database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }

        return res;
    }

    public int getCsId(final String deviceName) {
        // Returned as 0 when no live row has the given name.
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
        } catch (final SQLException ex) {
            logger.error("problem getCsId from database", ex);
            throw new DAORuntimeException("problem getCsId from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return csid;
    }

    public OnsiteDevice load(final String csId) {
        // Stays null when no row has this id.
        OnsiteDevice cs = null;

        Connection dbconn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            // This query has no status filter, so a soft-deleted device loads too, with status
            // "Deleted".
            stmt = dbconn.prepareStatement("SELECT * FROM CONSOLESERVER WHERE csId=? LIMIT 1");
            // The id is bound as a string, and the database compares it against csId.
            stmt.setString(1, csId);
            rs = stmt.executeQuery();
            if (rs.next()) {
                cs = new OnsiteDevice();
                // The id comes from the argument, not the row, so csId must be a decimal integer
                // string. Otherwise a matching row leads to a NumberFormatException, which the
                // SQLException handler does not catch.
                cs.setCsId(Integer.parseInt(csId));
                cs.setCsName(rs.getString("csname"));
                cs.setAdminUserName(rs.getString("adminusername"));
                cs.setAdminPassword(rs.getString("adminpassword"));
                cs.setType(rs.getInt("type"));
                // Keeps both the numeric type code and a text form derived from it through
                // Utils.intToString and the CS_FAMILYS table. The same pattern is used for ip_mode
                // with CS_IP_MODES.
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
                // JDBC getInt returns 0 for SQL NULL, so an unset uploadStatus reads as 0.
                cs.setUploadStatus(rs.getInt("uploadStatus"));
                cs.setPreviousUploadStatus(rs.getInt("previousUploadStatus"));
                cs.setModemMode(rs.getString("modemMode"));
                cs.setPppPhone(rs.getString("pppPhone"));
                cs.setPppDeviceIP(rs.getString("pppDeviceIP"));
                cs.setPppLocalIP(rs.getString("pppLocalIP"));
                cs.setPppAuth(rs.getString("pppAuth"));
                cs.setLogRotateFreq(rs.getString("logrotatefreq"));
                cs.setLogRotateSize(rs.getInt("logrotatesize"));
                cs.setLogRotateOption(rs.getString("logrotateoption"));
                cs.setLogRotateCompress(rs.getString("logrotatecompress"));
                cs.setDialBackMode(rs.getString("dialBackMode"));
                cs.setPppUsername(rs.getString("pppUsername"));
                cs.setPppPassword(rs.getString("pppPassword"));
                cs.setHealthMonFreq(rs.getString("healthMonFreq"));
                cs.setWebProxy(rs.getInt("webproxy"));
                cs.setStatus(rs.getString("status"));
                // Keeps the row's ts so that passing this object to save matches the WHERE ts=?
                // test.
                cs.setTimestamp(rs.getTimestamp("ts"));
                cs.setIpmiPowerControl(rs.getInt("ipmi_powerControl"));
                cs.setIdleTimeout(rs.getInt("idletimeout"));
                cs.setEscapeSeq(rs.getString("escapeseq"));
                cs.setQuitSeq(rs.getString("quitseq"));
                cs.setPowerSeq(rs.getString("powerseq"));
                cs.setSrvSyncSeq(rs.getString("srvsyncseq"));
                cs.setVideoConfSeq(rs.getString("videoconfseq"));
                cs.setSwitchNextSeq(rs.getString("switchnextseq"));
                cs.setSwitchPrevSeq(rs.getString("switchprevseq"));
                cs.setPortInfoSeq(rs.getString("portinfoseq"));
                cs.setKvmProxy(rs.getString("kvmproxy"));
            }
        } catch (final SQLException ex) {
            logger.error("problem load onsite device from database", ex);
            throw new DAORuntimeException("problem load onsite device from database", ex);
        } finally {
            close(dbconn, stmt, rs);
        }

        return cs;
    }

    public Cs loadByName(final String csname) {
        Cs cs = null;

        Connection dbconn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            // The Deleted filter is written inline in the SQL rather than bound as a parameter.
            stmt = dbconn.prepareStatement("SELECT * FROM CONSOLESERVER WHERE csname=? and " + "status != \"Deleted\" LIMIT 1");
            stmt.setString(1, csname);
            rs = stmt.executeQuery();
            if (rs.next()) {
                cs = new Cs();
                // Unlike load, the id is read from the row, since the caller supplies only the
                // name.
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
                cs.setDialBackMode(rs.getString("dialBackMode"));
                cs.setPppUsername(rs.getString("pppUsername"));
                cs.setPppPassword(rs.getString("pppPassword"));
                cs.setHealthMonFreq(rs.getString("healthMonFreq"));
                cs.setWebProxy(rs.getInt("webproxy"));
                cs.setStatus(rs.getString("status"));
                cs.setTs(rs.getTimestamp("ts"));
                // Fills fewer fields than load: the log-rotate option and compress values, idle
                // timeout, key sequences and kvmproxy are not set.
                cs.setIpmiPowerControl(rs.getInt("ipmi_powerControl"));
            }
        } catch (final SQLException ex) {
            logger.error("problem load onsite device by name from database", ex);
            throw new DAORuntimeException("problem load onsite device by name from database", ex);
        } finally {
            close(dbconn, stmt, rs);
        }

        return cs;
    }

    public String getCsName(final String csid) {
        // Stays null when no live row has this id.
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
        } catch (final Exception ex) {
            logger.error("problem getCsName from database", ex);
            throw new DAORuntimeException("problem getCsName from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return csname;
    }

    public int getCsMaxportByModel(final int model) {
        // Returned as 0 when no CSTYPE row has this id.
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
        } catch (final Exception ex) {
            logger.error("problem getCsMaxportByModel from database", ex);
            throw new DAORuntimeException("problem getCsMaxportByModel from database", ex);
        } finally {

            close(dbconn, pstmt, rs);
        }

        return maxport;
    }

    public int getCsMaxport(final int csid) {
        // Returned as 0 when the device is missing, soft-deleted or has a model with no CSTYPE
        // row, because the join then yields no row.
        int maxport = 0;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_MAXPORT_SQL);
            pstmt.setInt(1, csid);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                maxport = rs.getInt("maxport");
            }
        } catch (final Exception ex) {
            logger.error("problem getCsMaxport from database", ex);
            throw new DAORuntimeException("problem getCsMaxport from database", ex);
        } finally {
            close(dbconn, pstmt, rs);
        }

        return maxport;
    }

    public void setUploadStatus(final int csId, final int uploadStatus) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SET_UPLOADSTATUS_SQL);
            pstmt.setInt(1, uploadStatus);
            pstmt.setInt(2, csId);
            // Uses execute and discards the row count, so an unknown id changes nothing and raises
            // no error.
            pstmt.execute();
        } catch (final SQLException ex) {
            logger.error("problem setUploadStatus from database", ex);
            throw new DAORuntimeException("problem setUploadStatus from database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    /**
     * Same shape as setUploadStatus, but writes the previousUploadStatus column that
     * getPreviousUploadStatus reads.
     */
    public void setPreviousUploadStatus(final int csId, final int uploadStatus) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SET_PREVIOUS_UPLOADSTATUS_SQL);
            pstmt.setInt(1, uploadStatus);
            pstmt.setInt(2, csId);
            pstmt.execute();
        } catch (final SQLException ex) {
            logger.error("problem setPreviousUploadStatus from database", ex);
            throw new DAORuntimeException("problem setPreviousUploadStatus from database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    public int getPreviousUploadStatus(final int csId) {
        // Returned as 1 when no row has this id; soft-deleted rows still count as found.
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
        } catch (final SQLException ex) {
            logger.error("problem getPreviousUploadStatus from database", ex);
            throw new DAORuntimeException("problem getPreviousUploadStatus from database", ex);
        } finally {

            close(dbconn, pstmt, null);
        }

        return uploadStatus;
    }

    /**
     * save {@link OnsiteDevice} element
     *
     * @param cs
     *            OnsiteDevice element
     */
    public void save(final OnsiteDevice cs) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SAVE_SQL);

            // Indexes follow SAVE_SQL: 1 to 44 are the SET columns, with 18 uploadStatus and 19
            // previousUploadStatus, then 45 is ts and 46 is csid.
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
            pstmt.setString(31, cs.getLogRotateFreq());
            pstmt.setInt(32, cs.getLogRotateSize());
            pstmt.setString(33, cs.getLogRotateCompress());
            pstmt.setString(34, cs.getLogRotateOption());
            pstmt.setInt(35, cs.getIdleTimeout());
            pstmt.setString(36, cs.getEscapeSeq());
            pstmt.setString(37, cs.getQuitSeq());
            pstmt.setString(38, cs.getPowerSeq());
            pstmt.setString(39, cs.getSrvSyncSeq());
            pstmt.setString(40, cs.getVideoConfSeq());
            pstmt.setString(41, cs.getSwitchNextSeq());
            pstmt.setString(42, cs.getSwitchPrevSeq());
            pstmt.setString(43, cs.getPortInfoSeq());
            pstmt.setString(44, cs.getKvmProxy());
            // Must equal the row's current ts for the update to apply. An object from load or
            // findValidOnsiteDevice carries it. A null timestamp makes ts = NULL, which SQL never
            // treats as true, so no row is updated.
            pstmt.setTimestamp(45, cs.getTimestamp());
            // Every column in SAVE_SQL is overwritten from the object, including status. Saving a
            // device loaded by load after a soft delete therefore writes "Deleted" back.
            pstmt.setInt(46, cs.getCsId());

            // The row count is discarded, so a ts or csid that matches nothing raises no error.
            pstmt.executeUpdate();
        } catch (final SQLException ex) {
            logger.error("problem saving onsite device from database", ex);
            throw new DAORuntimeException("problem savig onsite device from database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }
    }

    public void removeById(final String csid) {
        Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(REMOVE_BY_ID_SQL);
            // Sets the status whatever its current value, so removing an already deleted or
            // unknown id is a no-op that raises no error.
            pstmt.setString(1, csid);

            pstmt.executeUpdate();
        } catch (final SQLException ex) {
            logger.error("problem removing onsite device from database", ex);
            throw new DAORuntimeException("problem removing onsite device from database", ex);
        } finally {
            close(dbconn, pstmt, null);
        }

    }

    /**
     * Same mapping as load, but it skips soft-deleted rows. It also fills previousUploadStatus,
     * the log-rotate option and compress values and the key sequences. Passing such an
     * object to save writes those fields as they stand on the object.
     */
    public OnsiteDevice findValidOnsiteDevice(final String csId) {
        // Stays null when the row is missing or soft-deleted.
        OnsiteDevice cs = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(FIND_VALID_ONSITEDEVICE_SQL);
            pstmt.setString(1, csId);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
            if (rs.next()) {
                cs = new OnsiteDevice();
                // As in load, the id is parsed from the argument, so a non-numeric csId that
                // matches a row throws NumberFormatException.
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
                cs.setDialBackMode(rs.getString("dialBackMode"));
                cs.setPppUsername(rs.getString("pppUsername"));
                cs.setPppPassword(rs.getString("pppPassword"));
                cs.setHealthMonFreq(rs.getString("healthMonFreq"));
                cs.setWebProxy(rs.getInt("webproxy"));
                cs.setStatus(rs.getString("status"));
                // Carries ts so that a later save can pass its WHERE ts=? test.
                cs.setTimestamp(rs.getTimestamp("ts"));
                cs.setIpmiPowerControl(rs.getInt("ipmi_powerControl"));
                cs.setPreviousUploadStatus(rs.getInt("previousUploadStatus"));
                cs.setLogRotateOption(rs.getString("logrotateoption"));
                cs.setLogRotateCompress(rs.getString("logrotatecompress"));
                cs.setIdleTimeout(rs.getInt("idletimeout"));
                cs.setEscapeSeq(rs.getString("escapeseq"));
                cs.setQuitSeq(rs.getString("quitseq"));
                cs.setPowerSeq(rs.getString("powerseq"));
                cs.setSrvSyncSeq(rs.getString("srvsyncseq"));
                cs.setVideoConfSeq(rs.getString("videoconfseq"));
                cs.setSwitchNextSeq(rs.getString("switchnextseq"));
                cs.setSwitchPrevSeq(rs.getString("switchprevseq"));
                cs.setPortInfoSeq(rs.getString("portinfoseq"));
                cs.setKvmProxy(rs.getString("kvmproxy"));
            }
        } catch (final SQLException ex) {
            logger.error("problem finding valid onsite device from database", ex);
            throw new DAORuntimeException("problem finding valid onsite device from database", ex);
        } finally {

            close(dbconn, pstmt, rs);
        }

        return cs;

    }


	/**
	 * Supplies the class-wide log4j logger for the getLogger method that DataSourceBaseDAO
	 * declares.
	 */
	@Override
	protected Logger getLogger() {
		return logger;
	}

}
