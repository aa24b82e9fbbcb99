/*
 * Reads and writes IPMI console rows in the CONSOLE table through JDBC, using connections and
 * statements from the DataSourceBaseDAO base class. Each public method opens its own connection,
 * binds parameters by position, maps result columns onto an IPMIConsole by index and closes
 * everything in a finally block, turning SQLException into DAORuntimeException. Removal is a
 * status change to 'Deleted', and every read query skips such rows. Updates use the ts column as
 * an optimistic lock: load copies ts into lastUpdate, and update only matches a row whose ts still
 * equals that value.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.exceptions.application.EntityNotFoundException;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.application.StaleEntityException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.IPMIConsole;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
 * Allows to Create, Read(Retrieve), Update and check if a device have a console (delete is not implemented because is changed by a flag)
 */
public class IPMIConsoleDAO extends DataSourceBaseDAO {

    /**
     * Static holder for the DAO; getInstance overwrites it on each call.
     */
    private static IPMIConsoleDAO instance = null;

    /**
     * Handed to every DAORuntimeException built here and returned by getLogger for the base class.
     */
    private static Logger log = Logger.getLogger(IPMIConsoleDAO.class);

    /**
     * The 19 placeholders are bound by position in create; consoleid is not listed, so the
     * database assigns it and create reads it back.
     */
    private static final String CONSOLE_INSERT = "insert into CONSOLE (consolename, csid, location, description, machinename, machinetype, ostype, osversion, authentication, connection, logrotatefreq, logrotatesize, logrotatecompress, logrotateoption, status, profileid, ipmi_authType, ipmi_encryptionType, consoletypeid ) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * count(*) always yields one row, so callers can read column 1 without checking for an empty
     * result.
     */
    private static final String CONSOLE_DOES_DEVICE_HAVE_CONSOLE = "select count(*) from CONSOLE where csid = ? and status != 'Deleted'";

    /**
     * Column order here fixes the indexes read in loadByDeviceId: consoleid is 2 and ts is 14.
     */
    private static final String CONSOLE_LOAD_BY_DEVICE_ID = "select consolename,consoleid,location,description,machinename,machinetype,ostype,osversion, logrotatefreq, logrotatesize, logrotatecompress, logrotateoption, status, ts, ipmi_authType, ipmi_encryptionType from CONSOLE where csid = ? and status != 'Deleted'";

    private static final String CONSOLE_LOAD_BY_NAME = "select consolename,consoleid,location,description,machinename,machinetype,ostype,osversion, logrotatefreq, logrotatesize, logrotatecompress, logrotateoption, status, ts, ipmi_authType, ipmi_encryptionType,csid from CONSOLE where consolename = ? and status != 'Deleted'";

    /**
     * Unlike the other loads, this one selects nnmselectionname at 14, which moves ts to 15 and
     * the IPMI types to 16 and 17.
     */
    private static final String CONSOLE_LOAD = "select consolename,csid,location,description,machinename,machinetype,ostype,osversion, logrotatefreq, logrotatesize, logrotatecompress, logrotateoption, status, nnmselectionname, ts, ipmi_authType, ipmi_encryptionType from CONSOLE where consoleid = ? and status != 'Deleted'";

    /**
     * The ts = ? condition makes the update hit zero rows when the stored timestamp differs from
     * the one the caller loaded.
     */
    private static final String CONSOLE_UPDATE = "update CONSOLE set consolename = ?,csid = ?,location = ?,description = ?,machinename = ?,machinetype = ?,ostype = ?,osversion = ?,logrotatefreq = ?, logrotatesize = ?, logrotatecompress = ?, logrotateoption = ?,status = ?, nnmselectionname=?, ipmi_authType = ?, ipmi_encryptionType = ? where consoleid = ? and ts = ?";

    /**
     * Has no status filter, so a soft-deleted row still counts as present.
     */
    private static final String CONSOLE_CHECK_OPTMISTIC_LOCK = "select count(consoleid) from CONSOLE where consoleid = ?";
    
    /**
     * The status guard leaves rows that are already 'Deleted' untouched.
     */
    private static final String REMOVE_CONSOLE_BY_DEVICE_ID = "update CONSOLE set status = 'Deleted' where csid = ? and status != 'Deleted'";

    /**
     * Protected so instances come from getInstance or subclasses.
     */
    protected IPMIConsoleDAO() {}

    /**
     * Each call constructs a new DAO, stores it in the static field and returns it.
     */
    public static  synchronized IPMIConsoleDAO getInstance() {
            instance = new IPMIConsoleDAO();
        return instance;
    }

    /**
     * Adds a console and assigns a console id
     * @param console - console parameters
     */
    public void create(IPMIConsole console) throws DAORuntimeException {
        Connection conn = getDBConnection();
        PreparedStatement pstmt = null;
        // Records which way the new id must be read, depending on whether the statement could be
        // prepared with RETURN_GENERATED_KEYS.
        boolean readNewId = false;
        try {
            // driver returns the generated keys
            pstmt = prepareStatement(conn, CONSOLE_INSERT,Statement.RETURN_GENERATED_KEYS);
        } catch (UnsupportedOperationException ex) {
            // driver can't return generated keys, read the new id afterwards
            pstmt = prepareStatement(conn, CONSOLE_INSERT);
            readNewId = true;
        }
        ResultSet rs = null;
        try {
            // Indexes follow the column list of CONSOLE_INSERT exactly; adding a column means
            // renumbering every later binding.
            pstmt.setString(1,console.getName());
            pstmt.setInt(2,console.getDeviceId());
            pstmt.setString(3,console.getLocation());
            pstmt.setString(4,console.getDescription());
            pstmt.setString(5,console.getMachineName());
            pstmt.setString(6,console.getMachineType());
            pstmt.setString(7,console.getOsType());
            pstmt.setString(8,console.getOsVersion());
            // Authentication and connection are written as fixed strings, not taken from the
            // console object.
            pstmt.setString(9,"none");
            pstmt.setString(10,"ipmi");
            pstmt.setString(11,console.getLogRotateFreq());
            pstmt.setInt(12,console.getLogRotateSize());
            pstmt.setString(13,console.getLogRotateCompress());
            pstmt.setString(14,console.getLogRotateOption());
            pstmt.setString(15,console.getStatus());
            // profileid is always stored as SQL NULL; consoletypeid is always bound to the fixed
            // value 3 below.
            pstmt.setNull(16,java.sql.Types.INTEGER);
            pstmt.setByte(17,console.getAuthenticationType());
            pstmt.setByte(18,console.getEncryptionType());
            pstmt.setInt(19,3);
            int rowCount = pstmt.executeUpdate();
            // Anything but exactly one inserted row is treated as a failure, so the id is never
            // read for a failed insert.
            if (rowCount != 1) {
                throw new DAORuntimeException("no IPMI console created",log);
            }
            // The fallback path lets the base class work out the new key; the normal path reads
            // column 1 of the generated-keys result set.
            if (readNewId) {
                console.setId(getGeneratedKey(pstmt));
            } else {
                rs = pstmt.getGeneratedKeys();
                rs.next();
                console.setId(rs.getInt(1));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("error inserting ipmi console",ex,log);
        } finally {
            // rs stays null when the fallback path was taken, so close must accept a null result
            // set.
            close(conn,pstmt,rs);
        }
    }

    /**
     * Asks for if an device have a console
     * @param deviceId - device id
     * @return true if the device have a console
     */
    public boolean doesDeviceHaveConsole(int deviceId) throws DAORuntimeException {
        Connection conn = getDBConnection();
        PreparedStatement pstmt = prepareStatement(conn,CONSOLE_DOES_DEVICE_HAVE_CONSOLE);
        ResultSet rs = null;
        try {
            pstmt.setInt(1,deviceId);
            rs = pstmt.executeQuery();
            // Safe without a check because the count query always returns one row; any non-deleted
            // console for the device gives true.
            rs.next();
            return rs.getInt(1) > 0;
        } catch (SQLException ex) {
            throw new DAORuntimeException("error finding if a device have a console",ex,log);
        } finally {
            close(conn,pstmt,rs);
        }
    }
    /**
     * Remove the console for de device (we use the remove flag, not actual delete)
     * @param deviceId - then id of the device
     * @throws com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException
     */
    public void removeConsoleByDeviceId(int deviceId) throws DAORuntimeException {
        Connection conn = getDBConnection();
        PreparedStatement pstmt = prepareStatement(conn,REMOVE_CONSOLE_BY_DEVICE_ID);
        try {
            pstmt.setInt(1,deviceId);
            // The affected-row count is ignored, so removing a device with no live console is not
            // an error.
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            throw new DAORuntimeException("error finding if a device have a console",ex,log);
        } finally {
            // No result set was opened, hence null.
            close(conn,pstmt,null);
        }
    }
    /**
     * Gets the console for this device
     * @param deviceId - device id
     * @return the console
     * @throws EntityNotFoundException - the device has no console
     * @throws DAORuntimeException - DB (generic) error
     */
    public IPMIConsole loadByDeviceId(int deviceId) throws EntityNotFoundException, DAORuntimeException {
        Connection conn = getDBConnection();
        PreparedStatement pstmt = prepareStatement(conn,CONSOLE_LOAD_BY_DEVICE_ID);
        ResultSet rs = null;
        IPMIConsole console = null;
        try {
            pstmt.setInt(1,deviceId);
            rs = pstmt.executeQuery();
            // An empty result covers both a device with no console and one whose console is
            // flagged 'Deleted'.
            if (!rs.next()) {
                throw new EntityNotFoundException("console");
            }
            console = new IPMIConsole();
            // Only the first matching row is mapped; further live consoles for the same device are
            // ignored.
            console.setId(rs.getInt(2));
            console.setName(rs.getString(1));
            // Device id comes from the argument, since this query does not select csid.
            console.setDeviceId(deviceId);
            console.setLocation(rs.getString(3));
            console.setDescription(rs.getString(4));
            console.setMachineName(rs.getString(5));
            console.setMachineType(rs.getString(6));
            console.setOsType(rs.getString(7));
            console.setOsVersion(rs.getString(8));
            console.setLogRotateFreq(rs.getString(9));
            console.setLogRotateSize(rs.getInt(10));
            console.setLogRotateCompress(rs.getString(11));
            console.setLogRotateOption(rs.getString(12));
            console.setStatus(rs.getString(13));
            // ts becomes lastUpdate in milliseconds; update later sends it back as the lock value.
            console.setLastUpdate(rs.getTimestamp(14).getTime());
            console.setAuthenticationType(rs.getByte(15));
            console.setEncryptionType(rs.getByte(16));
        } catch (SQLException ex) {
            throw new DAORuntimeException("error loading console by device id",ex,log);
        } finally {
            close(conn,pstmt,rs);
        }
        return console;
    }

    /**
     * Load an ipmi console by its name
     * @param consoleName - name
     * @return the console
     */
    public IPMIConsole loadByName(String consoleName) throws EntityNotFoundException, DAORuntimeException {
        Connection conn = getDBConnection();
        PreparedStatement pstmt = prepareStatement(conn,CONSOLE_LOAD_BY_NAME);
        ResultSet rs = null;
        IPMIConsole console = null;
        try {
            pstmt.setString(1,consoleName);
            rs = pstmt.executeQuery();
            // An empty result means no live console has this exact name; with several matches only
            // the first row is used.
            if (!rs.next()) {
                throw new EntityNotFoundException("console");
            }
            console = new IPMIConsole();
            console.setName(rs.getString(1));
            console.setId(rs.getInt(2));
            console.setLocation(rs.getString(3));
            console.setDescription(rs.getString(4));
            console.setMachineName(rs.getString(5));
            console.setMachineType(rs.getString(6));
            console.setOsType(rs.getString(7));
            console.setOsVersion(rs.getString(8));
            console.setLogRotateFreq(rs.getString(9));
            console.setLogRotateSize(rs.getInt(10));
            console.setLogRotateCompress(rs.getString(11));
            console.setLogRotateOption(rs.getString(12));
            console.setStatus(rs.getString(13));
            console.setLastUpdate(rs.getTimestamp(14).getTime());
            console.setAuthenticationType(rs.getByte(15));
            console.setEncryptionType(rs.getByte(16));
            // csid is the last selected column here, so it is read at index 17.
            console.setDeviceId(rs.getInt(17));
        } catch (SQLException ex) {
            throw new DAORuntimeException("error loading console by device id",ex,log);
        } finally {
            close(conn,pstmt,rs);
        }
        return console;
    }
    /**
     * Loads an IPMI console
     * @param consoleId - the console id
     * @return the console parameters
     * @throws EntityRemovedException - if the console are flagged due delet
     * @throws DAORuntimeException - Generic DB error
     */
    public IPMIConsole load(int consoleId) throws EntityRemovedException, DAORuntimeException {
        Connection conn = getDBConnection();
        PreparedStatement pstmt = prepareStatement(conn,CONSOLE_LOAD);
        ResultSet rs = null;
        IPMIConsole console = null;
        try {
            pstmt.setInt(1,consoleId);
            rs = pstmt.executeQuery();
            // A missing id and a soft-deleted row both yield no rows, and both are reported as
            // EntityRemovedException rather than not-found.
            if (!rs.next()) {
                throw new EntityRemovedException("console");
            }
            console = new IPMIConsole();
            // Id comes from the argument because CONSOLE_LOAD does not select consoleid.
            console.setId(consoleId);
            console.setName(rs.getString(1));
            console.setDeviceId(rs.getInt(2));
            console.setLocation(rs.getString(3));
            console.setDescription(rs.getString(4));
            console.setMachineName(rs.getString(5));
            console.setMachineType(rs.getString(6));
            console.setOsType(rs.getString(7));
            console.setOsVersion(rs.getString(8));
            console.setLogRotateFreq(rs.getString(9));
            console.setLogRotateSize(rs.getInt(10));
            console.setLogRotateCompress(rs.getString(11));
            console.setLogRotateOption(rs.getString(12));
            console.setStatus(rs.getString(13));
            console.setNnmSelectionName(rs.getString(14));
            console.setLastUpdate(rs.getTimestamp(15).getTime());
            console.setAuthenticationType(rs.getByte(16));
            console.setEncryptionType(rs.getByte(17));
        } catch (SQLException ex) {
            throw new DAORuntimeException("error loading ipmi console",ex,log);
        } finally {
            close(conn,pstmt,rs);
        }
        return console;
    }
    /**
     * Updates an console
     * @param console - the console
     * @throws StaleEntityException - the console changed from other point of the system since it was load
     * @throws EntityRemovedException - the console was removed from other point of the system
     * @throws DAORuntimeException - DB (generic) error
     */
    public void update(IPMIConsole console) throws StaleEntityException, EntityRemovedException, DAORuntimeException {
         // Writes every column except ts, matching on consoleid and the loaded timestamp; console
         // must have come from a load call so lastUpdate holds the stored ts.
         Connection conn = getDBConnection();
        PreparedStatement pstmt = prepareStatement(conn,CONSOLE_UPDATE);
        ResultSet rs = null;
        try {
            pstmt.setString(1,console.getName());
            pstmt.setInt(2,console.getDeviceId());
            pstmt.setString(3,console.getLocation());
            pstmt.setString(4,console.getDescription());
            pstmt.setString(5,console.getMachineName());
            pstmt.setString(6,console.getMachineType());
            pstmt.setString(7,console.getOsType());
            pstmt.setString(8,console.getOsVersion());
            pstmt.setString(9,console.getLogRotateFreq());
            pstmt.setInt(10,console.getLogRotateSize());
            pstmt.setString(11,console.getLogRotateCompress());
            pstmt.setString(12,console.getLogRotateOption());
            pstmt.setString(13,console.getStatus());
            pstmt.setString(14,console.getNnmSelectionName());
            pstmt.setByte(15,console.getAuthenticationType());
            pstmt.setByte(16,console.getEncryptionType());
            pstmt.setInt(17,console.getId());
            // Example: a console loaded with lastUpdate t1 is updated elsewhere so ts becomes t2;
            // this binding still sends t1, the where clause matches nothing and rowCount is 0.
            pstmt.setTimestamp(18,new Timestamp(console.getLastUpdate()));
            int rowCount = pstmt.executeUpdate();
            // Zero matched rows is resolved into a more specific exception by a second query on
            // the same connection.
            if (rowCount != 1) {
                // This call never returns normally: it always throws StaleEntityException,
                // EntityRemovedException or DAORuntimeException.
                checkOptimisticLockingStatus(conn,console.getId());
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("error updating a console",ex,log);
        } finally {
            // rs is never assigned in update; the connection is closed here after the lock check
            // has used it.
            close(conn,pstmt,rs);
        }
    }
    /**
     * Asks the database if the console are stale entity or the console are removed
     * @param conn - database connection
     * @param consoleId - console id
     * @throws StaleEntityException - the console are stale
     * @throws EntityRemovedException - the console are removed
     */
    private void checkOptimisticLockingStatus(Connection conn, int consoleId) throws StaleEntityException {
        // Runs on the caller's connection, which update still owns and closes.
        PreparedStatement pstmt = prepareStatement(conn,CONSOLE_CHECK_OPTMISTIC_LOCK);
        ResultSet rs = null;
        try {
            pstmt.setInt(1,consoleId);
            rs = pstmt.executeQuery();
            rs.next();
            // Example: if the row with this id still exists (even with status 'Deleted') the count
            // is 1 and the entity is stale; a count of 0 means the row is gone.
            if (rs.getInt(1) > 0) {
                throw new StaleEntityException("console");
            } else {
                throw new EntityRemovedException("console");
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("error checking optimistic locking",ex,log);
        } finally {
            // Only the statement and result set are closed here; closing conn is left to update's
            // finally block.
            close(pstmt,rs);
        }
    }
    /**
     * Lets the base class log through this DAO's logger.
     */
    @Override
    protected Logger getLogger() {
        return log;
    }
}
