/*
 * Reads and writes IPMI device rows in the CONSOLESERVER table through one shared instance,
 * mapping each row to an IPMIDevice by column position. Inserts tag rows with the IPMI device-type
 * id, and the listing, loading and counting queries check or filter on it; getIPMIFamily looks
 * that id up once in DEVICETYPE and caches it in a static field. Rows whose status is 'Deleted'
 * are treated as absent by the load and count queries. Updates use optimistic locking: load copies
 * the row's ts column into the device's last-update time, and update only matches a row whose ts
 * still equals that value, using a second query to tell a stale copy from a removed row.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityNotFoundException;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.application.StaleEntityException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.IPMIDevice;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Vector;

import org.apache.log4j.Logger;

public class IPMIDeviceDAO extends DataSourceBaseDAO {

	private static IPMIDeviceDAO instance = null;
	private static final Logger log = Logger.getLogger(IPMIDeviceDAO.class);
	/**
	 * Matches by name and skips rows whose status equals the second parameter; getCsId passes
	 * 'Deleted'.
	 */
	static final String GET_DEVICEID_SQL="SELECT csid from CONSOLESERVER WHERE csname=? AND STATUS!=?";
	
    private static final String CONSOLESERVER_INSERT =  "insert into CONSOLESERVER " +
														"(csname,location,ipmi_authType,ipmi_encryptionType,adminusername,adminpassword,ipaddress," +
														"ipmi_powerControl,type,model,ip_mode, netmask, connection, macaddress, dns, defaultgateway, status, logrotatefreq, logrotatesize, logrotatecompress, logrotateoption) " +
														"values (?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,?, ?,?, ?,?,?,?)";

    /**
     * The LEFT JOIN only attaches consoles that are not deleted, so c.status is NULL only for
     * servers with no live console; the OR clause adds the row whose csid is the third parameter
     * regardless of its type, status, model or consoles.
     */
    private static final String CONSOLESERVER_LOAD_ALL_WITHOUT_CONSOLE  = "select distinct cs.csid, cs.csname, cs.model from CONSOLESERVER as cs LEFT JOIN CONSOLE as c ON (cs.csid = c.csid and c.status !='Deleted') " +
																		  "where (cs.type = ? and cs.status != 'Deleted' and cs.model != ? and c.status is NULL) or (cs.csid = ?) order by cs.csname";
																		  
    //OUT: CONSOLESERVER table fields
    private static final String CONSOLESERVER_LOAD =    "select csname,location,ipmi_authType,ipmi_encryptionType,adminusername,adminpassword,ipaddress," +
														"ipmi_powerControl,ts, type,model,ip_mode, macaddress, netmask, dns, defaultgateway, status, logrotatefreq, logrotatesize, " +
														"logrotatecompress, logrotateoption  from CONSOLESERVER where csid = ? and status != 'Deleted'"; //csid
	
    /**
     * Same columns as CONSOLESERVER_LOAD except csid is selected at position 18, which shifts the
     * four log-rotation columns to positions 19 to 22.
     */
    private static final String CONSOLESERVER_LOAD_BY_NAME  = "select csname,location,ipmi_authType,ipmi_encryptionType,adminusername,adminpassword,ipaddress," +
    														  "ipmi_powerControl,ts, type,model,ip_mode, macaddress, netmask, dns, defaultgateway, status, csid, logrotatefreq, logrotatesize, " +
    														  "logrotatecompress, logrotateoption from CONSOLESERVER where csname = ? and status != 'Deleted'"; //csname

    /**
     * type and connection are not in the SET list, so they keep the values written by create; the
     * ts condition makes the statement match nothing when the row changed after it was loaded.
     */
    private static final String CONSOLESERVER_UPDATE = "update CONSOLESERVER set csname = ?,location = ?,ipmi_authType = ?,ipmi_encryptionType = ?," +
														"adminusername = ?,adminpassword = ?,ipaddress = ?,ipmi_powerControl = ?, " +
														"ip_mode = ?, macaddress = ?, netmask = ?, dns = ?, defaultgateway = ?, status = ?, " +
														"model = ?, logrotatefreq = ?, logrotatesize = ?, logrotatecompress = ?, logrotateoption=?  " +
														"where csid = ? and ts = ?";
	
    private static final String CONSOLESERVER_TOTAL_NUMBER_OF_DEVICES = "select count(csid) from CONSOLESERVER where status != 'Deleted' and type = ? and model != ? ";

    /**
     * The distinct count counts each server once even when it has several live consoles.
     */
    private static final String CONSOLESERVER_DEVICES_WITH_CONSOLES =   "select count(distinct cs.csid) from CONSOLESERVER as cs, CONSOLE as c " +
    																	"where cs.status != 'Deleted' and cs.type = ? and c.status != 'Deleted' and c.csid = cs.csid and cs.model != ? ";
    
    /**
     * Yields 1 or 0 for a csid, ignoring deleted rows; used only after an update matched no row.
     */
    private static final String CONSOLESERVER_CHECK_OPTMISTIC_LOCK =    "select count(csid) from CONSOLESERVER where csid = ? and status != 'Deleted'"; //csid
   
    /**
     * -1 means not yet looked up; getIPMIFamily replaces it with the DEVICETYPE id on the first
     * successful lookup.
     */
    private static int IPMI_FAMILY = -1;
    
	/**
	 * Singleton constructor
	 *
	 */
	private IPMIDeviceDAO(){
	}
	
	/**
	 * Returns the IPMIDeviceDAO instance
	 * @return
	 */
	public static IPMIDeviceDAO getInstance(){
		if (instance==null){
			instance = new IPMIDeviceDAO();
		}
		return instance;
	}
	
	public static int getIPMIFamily() {
		synchronized(IPMIDeviceDAO.class) {
			if (IPMI_FAMILY != -1) {
				return IPMI_FAMILY;
			}
		}
		// The DEVICETYPE lookup runs outside the lock, so the class monitor is not held during a
		// database call; two threads may both look up, and the second synchronized block keeps
		// whichever value was stored first.
		DeviceTypeDAO typeDao = DeviceTypeDAO.getInstance();
		int ipmiFamily;
		try {
			ipmiFamily = typeDao.findDeviceTypeId("IPMI");
		} catch (ObjectNotFoundException e) {
			String msg = "there is no entry named 'IPMI' in DEVICETYPE table";
			log.fatal(msg);
			throw new IllegalStateException(msg);
		}
		synchronized(IPMIDeviceDAO.class) {
			if (IPMI_FAMILY == -1) {
				IPMI_FAMILY = ipmiFamily;
			}
			return IPMI_FAMILY;
		}
	}
	
	/**
	 * Creates an IPMIDevice in the corresponding database entity. Also populates
	 * the IPMIDevice.id field if succesfull.
	 * @param device IPMIDevice to be created.
	 * @throws DAORuntimeException if there is problem creating the entity. (Runtime)
	 */
	public void create(IPMIDevice device) throws DAORuntimeException {
		Connection c = getDBConnection();
		PreparedStatement pstmt = null;
		boolean readNewId = false;
		try {
			// Asks the driver to return the new csid; if this form throws
			// UnsupportedOperationException, a plain statement is prepared and readNewId routes
			// the id lookup through the inherited getGeneratedKey instead.
			pstmt = prepareStatement(c, CONSOLESERVER_INSERT, Statement.RETURN_GENERATED_KEYS);
		} catch (UnsupportedOperationException ex) {
			pstmt = prepareStatement(c, CONSOLESERVER_INSERT);
			readNewId = true;
		}
		ResultSet rs = null;
		try {

			pstmt.setString(1,device.getName());
			pstmt.setString(2,device.getLocation());
			pstmt.setByte(3,device.getAuthenticationType());
			pstmt.setByte(4,device.getEncryptionType());
			pstmt.setString(5,device.getAdminUserName());
			pstmt.setString(6,device.getAdminPassword());
			pstmt.setString(7,device.getIpAddress());
			pstmt.setBoolean(8,device.isPowerControl());
			// The type column gets the IPMI device-type id, which load, loadByName and the count
			// and listing queries later compare against.
			pstmt.setInt(9,getIPMIFamily());
			pstmt.setInt(10,device.getModel());
			pstmt.setByte(11,device.getIpMode());
			pstmt.setString(12,device.getNetmask());
			// The connection column is set to 'ipmi' for every row created here.
			pstmt.setString(13, "ipmi");
			pstmt.setString(14, device.getMacAddressAsString());
			pstmt.setString(15, device.getDns());
			pstmt.setString(16, device.getDefaultGateway());
			pstmt.setString(17, device.getStatus());
			pstmt.setString(18, device.getLogRotateFreq());
			pstmt.setInt(19, device.getLogRotateSize());
			pstmt.setString(20, device.getLogRotateCompress());
			pstmt.setString(21, device.getLogRotateOption());
			int n=pstmt.executeUpdate();
			// Exactly one row must be inserted; any other count fails before an id is read.
			if (n != 1){
				throw new DAORuntimeException("no IPMI device created",log);
			}
			if (readNewId) {
				device.setId(getGeneratedKey(pstmt));
			} else {
				// The single generated-key column holds the new csid, which is copied into the
				// device so the caller can use it for later updates.
				rs=pstmt.getGeneratedKeys();
				rs.next();
				device.setId(rs.getInt(1));
			}
		} catch (SQLException ex){
			throw new DAORuntimeException("error creating ipmi device",ex,log);
		} finally {
			close(c,pstmt,rs);
		}
	}
	
	 /**
     * get the csid for a device name
     * 
     * @param deviceName
     * @return the csid
     */
    public int getCsId(String deviceName) throws SQLException{
        // Stays 0 when no row with this name has a status other than 'Deleted', so 0 is the
        // not-found result.
        int csid = 0;
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement ppstmt = null;

        try {
            // Takes a connection from ConnectionPool directly instead of the inherited
            // getDBConnection, and passes SQLException on to the caller after printing it.
            dbconn = ConnectionPool.getDBConnection();
           
            ppstmt = dbconn.prepareStatement(GET_DEVICEID_SQL);
            ppstmt.setString(1,deviceName);
            ppstmt.setString(2,"Deleted");
            rs = ppstmt.executeQuery();
            if (rs.next()){
                csid = rs.getInt("csid");
            }
        } catch (SQLException ex){
        	ex.printStackTrace();
            throw ex;
        } finally {
            close(dbconn,ppstmt,rs);
        }
        return csid;
    }

	public IPMIDevice[] loadAllWithoutConsole(int deviceId, int excludedModel) throws DAORuntimeException {
		Connection c = getDBConnection();
		PreparedStatement pstmt = prepareStatement(c, CONSOLESERVER_LOAD_ALL_WITHOUT_CONSOLE);
		ResultSet rs = null;
		IPMIDevice device=null;
		try {
			// Binds the type filter, the excluded model and the csid that is always included; for
			// example, if csid 7 has a live console it is returned when deviceId is 7 but not for
			// any other deviceId.
			pstmt.setInt(1,getIPMIFamily());
			pstmt.setInt(2,excludedModel);
            pstmt.setInt(3,deviceId);
			rs=pstmt.executeQuery();
			Vector list = new Vector();
			while(rs.next()){
                // Only id, name and model are filled; the other fields keep their IPMIDevice
                // defaults.
                device = new IPMIDevice();
                device.setId(rs.getInt(1));
                device.setName(rs.getString(2));
                device.setModel(rs.getInt(3));
                
                list.add(device);
			}
			// No matching rows gives a zero-length array.
			IPMIDevice[] devices = new IPMIDevice[list.size()];
			list.copyInto(devices);
			return devices;
		} catch (SQLException ex){
			throw new DAORuntimeException("error finding ipmi devices with no consoles",log);
		} finally {
			close(c,pstmt,rs);
		}

	}

	/**
	 * Loads the IPMIDevice data into it's Value Object
	 * @param deviceId
	 * @return the loaded IPMIDevice
	 * @exception DAORuntimeException when could not load devide
	 * @exception EntityRemovedException when device not found 
	 */
	public IPMIDevice load(int deviceId) throws EntityRemovedException, DAORuntimeException {
		Connection c = getDBConnection();
		PreparedStatement pstmt = prepareStatement(c, CONSOLESERVER_LOAD);
		ResultSet rs = null;
		IPMIDevice device = null;
        
		try {
			pstmt.setInt(1,deviceId);
			rs = pstmt.executeQuery();
            if(rs.next()){
                // Column 10 is type; a row of another device type fails with IllegalStateException
                // instead of being returned as an IPMI device.
                if (rs.getInt(10) != getIPMIFamily()) {
                    String msg = "the device with id '" + deviceId + "' is not an IPMI device";
                    log.error(msg);
                    throw new IllegalStateException(msg);
                }
                device = new IPMIDevice();
                device.setId(deviceId);
                device.setName(rs.getString(1));
                device.setLocation(rs.getString(2));
                device.setAuthenticationType(rs.getByte(3));
                device.setEncryptionType(rs.getByte(4));
                device.setAdminUserName(rs.getString(5));
                device.setAdminPassword(rs.getString(6));
                device.setIpAddress(rs.getString(7));
                device.setPowerControl(rs.getBoolean(8));
                // ts becomes the last-update time in milliseconds; update sends it back as the
                // optimistic-lock value, so it has to reach update unchanged.
                device.setLastUpdate(rs.getTimestamp(9).getTime());
                device.setModel(rs.getInt(11));
                device.setIpMode(rs.getByte(12));
                device.setMacAddress(rs.getString(13));
                device.setNetmask(rs.getString(14));
                device.setDns(rs.getString(15));
                device.setDefaultGateway(rs.getString(16));
                device.setStatus(rs.getString(17));
                device.setLogRotateFreq(rs.getString(18));
                device.setLogRotateSize(rs.getInt(19));
                device.setLogRotateCompress(rs.getString(20));
                device.setLogRotateOption(rs.getString(21));
            } else {
                // Deleted rows also land here, because the query excludes them.
                throw new EntityRemovedException("device");
            }
		} catch (SQLException ex){
			throw new DAORuntimeException("error loading ipmi device",ex,log);
		} finally {
			close(c,pstmt,rs);
		}
		return device;
	}


	
	public IPMIDevice loadByName(String name) throws EntityNotFoundException, DAORuntimeException {
		Connection c = getDBConnection();
		PreparedStatement pstmt = prepareStatement(c, CONSOLESERVER_LOAD_BY_NAME);
		ResultSet rs = null;
		IPMIDevice device = null;
        
		try {
			pstmt.setString(1,name);
			rs = pstmt.executeQuery();
            if(rs.next()){
                // Differs from load by reading csid from column 18 and by reporting a missing name
                // as EntityNotFoundException.
                if (rs.getInt(10) != getIPMIFamily()) {
                    String msg = "the device with name '" + name + "' is not an IPMI device";
                    log.error(msg);
                    throw new IllegalStateException(msg);
                }
                device = new IPMIDevice();
                device.setName(rs.getString(1));
                device.setLocation(rs.getString(2));
                device.setAuthenticationType(rs.getByte(3));
                device.setEncryptionType(rs.getByte(4));
                device.setAdminUserName(rs.getString(5));
                device.setAdminPassword(rs.getString(6));
                device.setIpAddress(rs.getString(7));
                device.setPowerControl(rs.getBoolean(8));
                device.setLastUpdate(rs.getTimestamp(9).getTime());
                device.setModel(rs.getInt(11));
                device.setIpMode(rs.getByte(12));
                device.setMacAddress(rs.getString(13));
                device.setNetmask(rs.getString(14));
                device.setDns(rs.getString(15));
                device.setDefaultGateway(rs.getString(16));
                device.setStatus(rs.getString(17));
                device.setId(rs.getInt(18));
                device.setLogRotateFreq(rs.getString(19));
                device.setLogRotateSize(rs.getInt(20));
                device.setLogRotateCompress(rs.getString(21));
                device.setLogRotateOption(rs.getString(22));
            } else {
                throw new EntityNotFoundException("device");
            }
		} catch (SQLException ex){
			throw new DAORuntimeException("error loading ipmi device",ex,log);
		} finally {
			close(c,pstmt,rs);
		}
		return device;
	}

	/*
	 * UPDATES
	 */
	public void update(IPMIDevice device, IPMIDevice oldDevice)  throws StaleEntityException, DAORuntimeException {
		Connection c = getDBConnection();
		PreparedStatement pstmt = prepareStatement(c, CONSOLESERVER_UPDATE);
		ResultSet rs = null;
		try {
			pstmt.setString(1,device.getName());
			pstmt.setString(2,device.getLocation());
			pstmt.setByte(3,device.getAuthenticationType());
			pstmt.setByte(4,device.getEncryptionType());
			pstmt.setString(5,device.getAdminUserName());
			pstmt.setString(6,device.getAdminPassword());
			
			pstmt.setString(7,device.getIpAddress());
			pstmt.setBoolean(8,device.isPowerControl());
			pstmt.setByte(9,device.getIpMode());
			pstmt.setString(10,device.getMacAddressAsString());
			pstmt.setString(11,device.getNetmask());
			pstmt.setString(12,device.getDns());
			pstmt.setString(13,device.getDefaultGateway());
			pstmt.setString(14, device.getStatus());
			pstmt.setInt(15, device.getModel());
			pstmt.setString(16, device.getLogRotateFreq());
			pstmt.setInt(17, device.getLogRotateSize());
			pstmt.setString(18, device.getLogRotateCompress());
			pstmt.setString(19, device.getLogRotateOption());
			
			pstmt.setInt(20,device.getId());
			// The last-update time from load is turned back into a Timestamp; for example, if load
			// read ts T and another writer has since changed ts to T2, this update affects 0 rows.
			pstmt.setTimestamp(21,new java.sql.Timestamp(device.getLastUpdate()));
			int n=pstmt.executeUpdate();
			if (n!=1) {
				// The check always throws: StaleEntityException if the row still exists,
				// EntityRemovedException if it is missing or deleted.
				checkOptimisticLockingAndRemoveStatus(device,c);
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("error updating a device",ex,log);
		} finally {
			close(c,pstmt,rs);
		}
	}

	public int [] numberOfIPMIDevices(int excludedModel) throws DAORuntimeException {
		Connection c = getDBConnection();
		PreparedStatement pstmt = prepareStatement(c, CONSOLESERVER_TOTAL_NUMBER_OF_DEVICES);
		PreparedStatement pstmt2 = prepareStatement(c, CONSOLESERVER_DEVICES_WITH_CONSOLES);
		// n[0] counts live IPMI servers whose model is not excludedModel and n[1] the subset with
		// at least one live console; for example 10 and 4 mean 6 servers have no console.
		int [] n = new int[2];
		ResultSet rs = null;
		ResultSet rs2 = null;
		try {
			pstmt.setInt(1, getIPMIFamily());
			pstmt.setInt(2, excludedModel);
			
			rs = pstmt.executeQuery();
			// A COUNT query returns one row, so the result of next() is not checked.
			rs.next();
			
			n[0] = rs.getInt(1);
			
			pstmt2.setInt(1, getIPMIFamily());
			pstmt2.setInt(2, excludedModel);
			rs2 = pstmt2.executeQuery();
			rs2.next();
			
			n[1] = rs2.getInt(1);
		} catch (SQLException ex) {
			throw new DAORuntimeException("error counting number of ipmi devices",ex,log);
		} finally {
			// Both statements share one connection, so they are closed before it.
			close(pstmt,rs);
			close(pstmt2,rs2);
			close(c);
		}
		return n;
	}
	
	/**
	 * Checks for Optimistic Locking failed exception
	 * @param device
	 * @return void
	 * @exception StaleEntityException when the device still exists
	 * @exception EntityRemovedException when the device was removed
	 */
	private void checkOptimisticLockingAndRemoveStatus(IPMIDevice device, Connection c) throws StaleEntityException {
		// Runs on the caller's connection and closes only its own statement and result set; update
		// closes the connection afterwards.
		PreparedStatement pstmt = prepareStatement(c, CONSOLESERVER_CHECK_OPTMISTIC_LOCK);
		ResultSet rs = null;
		try {
			pstmt.setInt(1,device.getId());
			rs = pstmt.executeQuery();
			rs.next();
			// A live row means only ts differed, so the caller's copy is stale.
			if (rs.getInt(1)>0) {
				throw new StaleEntityException("device");
			} else {
				throw new EntityRemovedException("device");
			}
		} catch (SQLException ex) {
			throw new DAORuntimeException("error checking optimistic locking",ex,log);
		} finally {
			close(pstmt,rs);
		}
	}
	
    /**
     * Supplies this class's logger through the base-class hook.
     */
    @Override
    protected Logger getLogger() {
        return log;
    }
}
