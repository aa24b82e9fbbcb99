/*
 * Stores and reads console-server device records in the CONSOLESERVER table as Kvmnet objects. It
 * inserts them, loads them by id or name, lists them by type or by user access, runs small column
 * lookups, updates them under a timestamp check and deletes them, either by marking or by removing
 * the row. Each method that runs SQL itself takes a pooled connection, runs prepared statements,
 * and releases connection, statement and result set in a finally block through the inherited
 * close. Database failures come back as DAORuntimeException. List methods first query device ids
 * and then call load once per id. save and removeById also rename or remove the device's autogroup
 * through DeviceGroupDAO and GroupDAO.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.InvalidStateException;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.Kvmnet;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.utils.database.SQLBuilder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Database access object for Kvmnet
 * 
 */
public class KvmnetDAO extends DataSourceBaseDAO {
	
	/**
	 * Shared by every call on the singleton; getLogger hands the same logger to the base class.
	 */
	private static final Logger log = Logger.getLogger(KvmnetDAO.class);
	/**
	 * Created on the first getInstance call and reused for every later one.
	 */
	private static KvmnetDAO instance = null;

	/**
	 * create binds 3 for the type, so only devices of that type hold an index. Deleted rows and
	 * rows with a NULL index are skipped, which makes their indexes free to hand out again.
	 */
	private static final String CONSOLESERVER_SELECT_KVMINDEX = "select kvmindex from CONSOLESERVER where status != 'Deleted' and type = ? and kvmindex is not NULL";
	/**
	 * The column list has 45 names and 45 markers. create binds them by position in exactly this
	 * order, so adding a column means adding a marker and renumbering every bind after it.
	 */
	private static final String CONSOLESERVER_INSERT = "insert into CONSOLESERVER (csname, adminusername, adminpassword, type, ip_mode, macaddress, ipaddress, netmask, dns, defaultgateway,"
			+"firmwareid, location, connection, autoUpload, modemMode, pppPhone, pppDeviceIP, pppLocalIP, healthMonFreq, escapeseq, idletimeout, screensavertime, cycletime, kbdtype, quitseq," 
			+" powerseq, srvsyncseq, videoconfseq,switchnextseq, switchprevseq, portinfoseq, kvmproxy, webproxy, uploadStatus, status, pppAuth, pppUsername, pppPassword, model, kvmindex, domain," 
			+ "logrotatefreq, logrotatesize, logrotatecompress, logrotateoption) values (?,?,?,?,?,?,?,?,?,?,"
			+ "?,?,?,?,?,?,?,?,?,?,"
			+ "?,?,?,?,?,?,?,?,?,?,"
			+ "?,?,?,?,?,?,?,?,?,?,"
			+ "?,?,?,?,?)";
	/**
	 * No status condition, so rows marked Deleted are returned as well.
	 */
	private static final String LOAD_KVMNET_SQL = "SELECT * FROM CONSOLESERVER WHERE csId = ? ";
	/**
	 * The second marker takes a status to exclude; every caller in this class passes "Deleted".
	 * The same holds for the name and id lookups below.
	 */
	private static final String FIND_VALID_KVMNET_SQL = "SELECT * FROM CONSOLESERVER WHERE csId = ? and status != ? ";
	private static final String LOAD_BY_NAME_SQL = "SELECT * FROM CONSOLESERVER WHERE csname = ? and status != ? ";
	private static final String GET_CSID_SQL = "SELECT csid from CONSOLESERVER where csname = ? and status != ? ";
	private static final String GET_CSNAME_SQL = "SELECT csname from CONSOLESERVER where csid = ? and status != ? ";
	/**
	 * Looks up the port count by model id alone, without needing a device row.
	 */
	private static final String GET_MAXPORT_BY_MODEL_SQL = "SELECT maxport from MODELTYPEPORTS where cstypeid = ? ";
	/**
	 * Joins the device's model column to CSTYPE. A device whose model is NULL, has no CSTYPE row
	 * or is marked Deleted yields no row.
	 */
	private static final String GET_CSMAXPORT_SQL = "SELECT maxport from CSTYPE,CONSOLESERVER where cstypeid=model and csid = ? and CONSOLESERVER.status != ? ";
	private static final String SET_UPLOADSTATUS_SQL = "UPDATE CONSOLESERVER set uploadStatus = ?  WHERE csid = ?";
	private static final String DELETE_BY_ID_SQL = "DELETE FROM CONSOLESERVER WHERE csid = ?";
	/**
	 * Soft delete: the row stays and only its status changes.
	 */
	private static final String REMOVE_BY_ID_SQL = "UPDATE CONSOLESERVER SET status = ? WHERE csid = ?";
	/**
	 * Removes every row with that name, whatever its status.
	 */
	private static final String REMOVE_BY_CSNAME_SQL = "DELETE FROM CONSOLESERVER WHERE csname = ?";
	private static final String REMOVE_BY_CSID_SQL = "DELETE FROM CONSOLESERVER WHERE csid = ?";
	/**
	 * The WHERE clause also matches ts, so the update only applies while the row still carries the
	 * timestamp read by a load. The marker order differs from the insert (domain is 10th here),
	 * and save binds in this order.
	 */
	private static final String UPDATE_KVM_SQL = "UPDATE CONSOLESERVER set csname = ?, adminusername = ?, adminpassword = ?, type = ?, ip_mode = ?, macaddress = ?, ipaddress = ?, "
		+"netmask = ?, dns = ?, domain = ?, defaultgateway = ?, model = ?, firmwareid = ?, location = ?, connection = ?, kvmindex = ?, autoUpload = ?, "
		+"uploadStatus = ?, modemMode = ?, pppPhone = ?, pppDeviceIP = ?, pppLocalIP = ?, healthMonFreq = ?, escapeseq = ?, idletimeout= ?," 
		+" screensavertime = ?,cycletime = ?,kbdtype = ?,quitseq = ?,srvsyncseq = ?,powerseq = ?,videoconfseq = ?,switchnextseq = ?,"   
		+" switchprevseq = ?,portinfoseq = ?,kvmproxy = ?,webproxy = ?,status = ?,pppAuth = ?, pppUsername = ?, pppPassword = ?,"
		+ " logrotatefreq=?, logrotatesize=?, logrotatecompress=?, logrotateoption=? WHERE csid = ? and ts = ?";
	
	/**
	 * Private, so instances come only from getInstance.
	 */
	private KvmnetDAO()
	{
	}
	
	/**
	 * Returns the one shared instance, creating it when none exists yet.
	 */
	public static KvmnetDAO getInstance()
	{
		if (instance == null)
		{
			instance = new KvmnetDAO();
		}
		return instance;
	}
	
	/**
	 * Delegates with isMaster true, so an index is always allocated and model and domain are
	 * stored.
	 */
	public int create(Kvmnet kvm)
	{
	    return create(kvm, true);
	}
    
	/**
	 * Inserts one device row. When isMaster is true, it first picks the lowest kvm index not held
	 * by a live type-3 device. When isMaster is false, it stores NULL for model and index and an
	 * empty domain. Empty log-rotation settings are filled with defaults on the caller's object.
	 */
	public int create(Kvmnet kvm, boolean isMaster)
	{
		// Collects every kvm index currently in use.
		Vector v = new Vector();
        PreparedStatement pstmt = null;
        int res = -1;
		Connection dbconn = null;
        ResultSet rs = null;
		try 
		{
		    int kvmIndex = -1;
		    
			dbconn = ConnectionPool.getDBConnection();
			
			//If this application set to be master of the network, calculate kvm index
			if (isMaster)
			{
				pstmt = dbconn.prepareStatement(CONSOLESERVER_SELECT_KVMINDEX );
				// Only type 3 devices are considered, so devices of other types never block an
				// index.
				pstmt.setInt(1, 3);
				
                rs = pstmt.executeQuery();
                while (rs.next())
                {
            		kvmIndex = rs.getInt("kvmindex");
                    v.addElement(new Integer(kvmIndex));
                }
                // Copied to an array so the inner loop below can scan it once per candidate.
                Integer indexArray[] = new Integer[v.size()];
                v.copyInto(indexArray);
                // Reset so that kvmIndex reflects only the search result, not the last index read
                // from the query.
                kvmIndex = -1;
				
				int i=0;
				// first free index to save in kvmIndex of database
				Outer:
				for ( i=0; i < Environment.maxDevices; i++){
					for (int j=0; j<indexArray.length; j++){
						if (i == indexArray[j].intValue()){
							// The candidate is taken, so the search jumps straight to the next
							// candidate.
							continue Outer;
						 }
					}
					// If every slot is taken the loop ends without this assignment. kvmIndex then
					// stays -1, so the check below throws.
					kvmIndex = i;
					break Outer;
				}
			}
			

			// Only a master needs an index. A non-master keeps -1 and never reaches this
			// exception.
			if (isMaster && kvmIndex == -1){
				// create declares no checked exception, so this propagates unchecked, and the
				// finally block still releases the connection.
				throw new InvalidStateException("Unable to get available index for kvm " + kvm.getCsName());
			}
			// Written back to the caller's object: the chosen index for a master, -1 otherwise.
			kvm.setKvmIndex(kvmIndex);
			
			pstmt = dbconn.prepareStatement(CONSOLESERVER_INSERT);
			pstmt.setString(1, kvm.getCsName());
			pstmt.setString(2, kvm.getAdminUserName());
			pstmt.setString(3, kvm.getAdminPassword());
			pstmt.setInt(4, kvm.getType());
			pstmt.setInt(5, kvm.getIp_Mode());
			pstmt.setString(6, kvm.getMacAddress());
			pstmt.setString(7, kvm.getIpAddress());
			pstmt.setString(8, kvm.getNetmask());
			pstmt.setString(9, kvm.getDns());
			pstmt.setString(10, kvm.getDefaultGateway());
			pstmt.setInt(11, kvm.getFirmwareId());
			pstmt.setString(12, kvm.getLocation());
			pstmt.setString(13, kvm.getConnection());
			pstmt.setString(14, kvm.getAutoUpload());
			pstmt.setString(15, kvm.getModemMode());
			pstmt.setString(16, kvm.getPppPhone());
			pstmt.setString(17, kvm.getPppDeviceIP());
			pstmt.setString(18, kvm.getPppLocalIP());
			pstmt.setString(19, kvm.getHealthMonFreq());
			pstmt.setString(20, kvm.getEscapeSeq());
			pstmt.setInt(21, kvm.getIdleTimeout());
			pstmt.setInt(22, kvm.getScreenSaverTime());
			pstmt.setInt(23, kvm.getCycleTime());
			pstmt.setString(24, kvm.getKbdType());
			pstmt.setString(25, kvm.getQuitSeq());
			pstmt.setString(26, kvm.getPowerSeq());
			pstmt.setString(27, kvm.getSrvSyncSeq());
			pstmt.setString(28, kvm.getVideoConfSeq());
			pstmt.setString(29, kvm.getSwitchNextSeq());
			pstmt.setString(30, kvm.getSwitchPrevSeq());
			pstmt.setString(31, kvm.getPortInfoSeq());
			pstmt.setString(32, kvm.getKvmProxy());
			pstmt.setInt(33, kvm.getWebProxy());
			pstmt.setInt(34, kvm.getUploadStatus());
			pstmt.setString(35, kvm.getStatus());
			pstmt.setString(36, kvm.getPppAuth());
			pstmt.setString(37, kvm.getPppUsername());
			pstmt.setString(38, kvm.getPppPassword());
			
			// A master stores the object's model, index and domain. Otherwise model and index go
			// in as NULL and domain as an empty string, whatever the object holds.
			if(isMaster)
			{
			    pstmt.setInt(39, kvm.getModel());
			    pstmt.setInt(40, kvm.getKvmIndex());
			    pstmt.setString(41, kvm.getDomain());
			}
			else
			{
			    pstmt.setNull(39, java.sql.Types.INTEGER);
			    pstmt.setNull(40, java.sql.Types.INTEGER);
			    pstmt.setString(41, "");
			}
			
			// Null or empty values are replaced on the Kvmnet itself, so after the call the caller
			// sees "never" rather than an empty value. The same is done below for compress ("off")
			// and option ("frequency").
			if( kvm.getLogRotateFreq() == null || kvm.getLogRotateFreq().length() == 0 ){
				kvm.setLogRotateFreq("never");
			}
			pstmt.setString(42, kvm.getLogRotateFreq());
			
			pstmt.setInt(43, kvm.getLogRotateSize());
			
			if( kvm.getLogRotateCompress() == null  || kvm.getLogRotateCompress().length() == 0 ){
				kvm.setLogRotateCompress("off");
			}
			pstmt.setString(44, kvm.getLogRotateCompress());
			
			if( kvm.getLogRotateOption() == null  || kvm.getLogRotateOption().length() == 0 ){
				kvm.setLogRotateOption("frequency");
			}
			pstmt.setString(45, kvm.getLogRotateOption());
			
			// res is never assigned, so a successful insert returns -1. Failures reach the caller
			// only as exceptions.
			pstmt.execute();
		} 
		catch (SQLException ex) 
		{
		    // The trace is printed to standard error as well as wrapped into the exception.
		    ex.printStackTrace();
			throw new DAORuntimeException(
			    "problem inserting Cs to database Csname= " + kvm.getCsName(), ex
			);
		} 
		finally
		{
			// Runs on every exit, including the InvalidStateException path.
			close(dbconn, pstmt, rs);
		}
		// Reached only on success, because any exception leaves the method before this line.
		log.info( "created Cs " + kvm.getCsName());
        return res;
	}
    
	/**
	 * Loads a device by id, including devices marked as deleted.
	 * @param csId
	 * @return the device, or null if none was found
	 */
	public Kvmnet load(String csId)
	{
		Kvmnet kvm = null;
		Connection dbconn = null;
        ResultSet rs = null;
        
        PreparedStatement pstmt = null;
        
        try 
		{
        	
			dbconn = ConnectionPool.getDBConnection();
			
			pstmt = dbconn.prepareStatement(LOAD_KVMNET_SQL);
            // The id is bound as a string, while the returned object gets it back as an int.
            pstmt.setString(1, csId);
            rs = pstmt.executeQuery();
            
			// Only the first matching row is read; with no match, kvm stays null.
			if(rs.next()) 
			{
				kvm = new Kvmnet();
				// A non-numeric csId that still matches a row makes parseInt throw
				// NumberFormatException. That exception is not a SQLException, so it is not
				// wrapped.
				kvm.setCsId(Integer.parseInt(csId));
				kvm.setCsName(rs.getString("csname"));
				kvm.setAdminUserName(rs.getString("adminusername"));
				kvm.setAdminPassword(rs.getString("adminpassword"));
				kvm.setType(rs.getInt("type"));
				// The display text is derived from the same type column through the CS_FAMILYS
				// table; ip_mode uses CS_IP_MODES the same way.
				kvm.setTypeStr(Utils.intToString(rs.getInt("type"), APMConstants.CS_FAMILYS));
				kvm.setIp_Mode(rs.getInt("ip_mode"));
				kvm.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
				kvm.setMacAddress(rs.getString("macaddress"));
				kvm.setIpAddress(rs.getString("ipaddress"));
				kvm.setNetmask(rs.getString("netmask"));
				kvm.setDns(rs.getString("dns"));
				kvm.setDomain(rs.getString("domain"));
				kvm.setDefaultGateway(rs.getString("defaultgateway"));
				kvm.setModel(rs.getInt("model"));
				kvm.setFirmwareId(rs.getInt("firmwareid"));
				kvm.setLocation(rs.getString("location"));
				kvm.setConnection(rs.getString("connection"));
				kvm.setKvmIndex(rs.getInt("kvmindex"));
				kvm.setAutoUpload(rs.getString("autoUpload"));
				kvm.setUploadStatus(rs.getInt("uploadStatus"));
				kvm.setModemMode(rs.getString("modemMode"));
				kvm.setPppPhone(rs.getString("pppPhone"));
				kvm.setPppDeviceIP(rs.getString("pppDeviceIP"));
				kvm.setPppLocalIP(rs.getString("pppLocalIP"));
				kvm.setPppAuth(rs.getString("pppAuth"));
				kvm.setPppUsername(rs.getString("pppUsername"));
				kvm.setPppPassword(rs.getString("pppPassword"));
				kvm.setHealthMonFreq(rs.getString("healthMonFreq"));
				kvm.setEscapeSeq(rs.getString("escapeseq"));
				kvm.setIdleTimeout(rs.getInt("idletimeout"));
				kvm.setScreenSaverTime(rs.getInt("screensavertime"));
				kvm.setCycleTime(rs.getInt("cycletime"));
				kvm.setKbdType(rs.getString("kbdtype"));
				kvm.setQuitSeq(rs.getString("quitseq"));
				kvm.setPowerSeq(rs.getString("powerseq"));
				kvm.setSrvSyncSeq(rs.getString("srvsyncseq"));
				kvm.setPowerSeq(rs.getString("powerseq"));
				kvm.setVideoConfSeq(rs.getString("videoconfseq"));
				kvm.setSwitchNextSeq(rs.getString("switchnextseq"));
				kvm.setSwitchPrevSeq(rs.getString("switchprevseq"));
				kvm.setPortInfoSeq(rs.getString("portinfoseq"));              
				kvm.setKvmProxy(rs.getString("kvmproxy"));
				kvm.setWebProxy(rs.getInt("webproxy"));
				kvm.setStatus(rs.getString("status"));
				// The row timestamp is kept so that save can run its optimistic check against it.
				kvm.setTimestamp(rs.getTimestamp("ts"));
				kvm.setLogRotateFreq(rs.getString("logrotatefreq"));
				kvm.setLogRotateSize(rs.getInt("logrotatesize"));
				kvm.setLogRotateCompress(rs.getString("logrotatecompress"));
				kvm.setLogRotateOption(rs.getString("logrotateoption"));
			}
		}
		catch (SQLException ex) 
		{
			throw new DAORuntimeException(
			    "problem loading Cs from database Csname= " + csId, ex
			);
		} 
		finally 
		{
			close(dbconn, pstmt, rs);
		}
		return kvm;
	}

	/**
	 * Returns the first live device with this name, or null. If several live rows share a name,
	 * the query has no ORDER BY, so which one is returned is not fixed.
	 */
	public Kvmnet loadByName(String csname)
	{
		Kvmnet kvm = null;
		Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try 
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_BY_NAME_SQL);
            pstmt.setString(1, csname);
            pstmt.setString(2, "Deleted");
            
            rs = pstmt.executeQuery();
			
			if(rs.next()) 
			{
				kvm = new Kvmnet();
				// The id comes from the row here, since only the name was supplied.
				kvm.setCsId(rs.getInt("csid"));
				kvm.setCsName(rs.getString("csname"));
				kvm.setAdminUserName(rs.getString("adminusername"));
				kvm.setAdminPassword(rs.getString("adminpassword"));
				kvm.setType(rs.getInt("type"));
				kvm.setTypeStr(Utils.intToString(rs.getInt("type"), APMConstants.CS_FAMILYS));
				kvm.setIp_Mode(rs.getInt("ip_mode"));
				kvm.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
				kvm.setMacAddress(rs.getString("macaddress"));
				kvm.setIpAddress(rs.getString("ipaddress"));
				kvm.setNetmask(rs.getString("netmask"));
				kvm.setDns(rs.getString("dns"));
				kvm.setDomain(rs.getString("domain"));
				kvm.setDefaultGateway(rs.getString("defaultgateway"));
				kvm.setModel(rs.getInt("model"));
				kvm.setFirmwareId(rs.getInt("firmwareid"));
				kvm.setLocation(rs.getString("location"));
				kvm.setConnection(rs.getString("connection"));
				kvm.setKvmIndex(rs.getInt("kvmindex"));
				kvm.setAutoUpload(rs.getString("autoUpload"));
				kvm.setUploadStatus(rs.getInt("uploadStatus"));
				kvm.setModemMode(rs.getString("modemMode"));
				kvm.setPppPhone(rs.getString("pppPhone"));
				kvm.setPppDeviceIP(rs.getString("pppDeviceIP"));
				kvm.setPppLocalIP(rs.getString("pppLocalIP"));
				kvm.setPppAuth(rs.getString("pppAuth"));
				kvm.setPppUsername(rs.getString("pppUsername"));
				kvm.setPppPassword(rs.getString("pppPassword"));
				kvm.setHealthMonFreq(rs.getString("healthMonFreq"));
				kvm.setEscapeSeq(rs.getString("escapeseq"));
				kvm.setIdleTimeout(rs.getInt("idletimeout"));
				kvm.setScreenSaverTime(rs.getInt("screensavertime"));
				kvm.setCycleTime(rs.getInt("cycletime"));
				kvm.setKbdType(rs.getString("kbdtype"));
				kvm.setQuitSeq(rs.getString("quitseq"));
				kvm.setPowerSeq(rs.getString("powerseq"));
				kvm.setSrvSyncSeq(rs.getString("srvsyncseq"));
				kvm.setPowerSeq(rs.getString("powerseq"));
				kvm.setVideoConfSeq(rs.getString("videoconfseq"));
				kvm.setSwitchNextSeq(rs.getString("switchnextseq"));
				kvm.setSwitchPrevSeq(rs.getString("switchprevseq"));
				kvm.setPortInfoSeq(rs.getString("portinfoseq"));
				kvm.setKvmProxy(rs.getString("kvmproxy"));
				kvm.setWebProxy(rs.getInt("webproxy"));
				kvm.setStatus(rs.getString("status"));
				kvm.setTimestamp(rs.getTimestamp("ts"));
				kvm.setLogRotateFreq(rs.getString("logrotatefreq"));
				kvm.setLogRotateSize(rs.getInt("logrotatesize"));
				kvm.setLogRotateCompress(rs.getString("logrotatecompress"));
				kvm.setLogRotateOption(rs.getString("logrotateoption"));
			}
		}
		catch (SQLException ex) 
		{
			throw new DAORuntimeException(
			    "problem loading Cs from database csname= " + csname, ex
			);
		} 
		finally 
		{
			close(dbconn, pstmt, rs);
		}
		return kvm;
	}
	
	/**
	 * Lists devices of types 3 and 5 only. The parentheses keep the OR as one unit once
	 * internalFindKvmnet appends it after AND.
	 */
	public Kvmnet[] findAllKvmnet()
	{
	    return internalFindKvmnet(
	        " ( type=3"
            + " or type=5"
            + ")"
	    );
	}
	
	/**
	 * Lists the devices of types 3, 5 and 7 that a user may see, ordered by name. The admin user
	 * id sees every live device of those types. Any other user sees devices reachable through
	 * their groups' ACLs, plus the devices behind the given console.
	 */
	public Kvmnet[] findKvmnet(int userId, int consoleId)
	{
	    List<Kvmnet> css = new ArrayList<Kvmnet>();
	    // One list of types serves every IN placeholder in both queries.
	    int[] deviceTypes = new int[3];
	    
	    deviceTypes[0] = 3;
        deviceTypes[1] = 5;
        deviceTypes[2] = 7;

	    Connection dbconn = null;
	    PreparedStatement pstmt = null;
		ResultSet rs = null;
		Kvmnet c = null;
		try 
		{
			dbconn = ConnectionPool.getDBConnection();
			// The admin branch ignores consoleId and every group or ACL table.
			if( userId == APMConstants.ADMIN_USERID )
			{
			    SQLBuilder sqlBuilder = new SQLBuilder(
		            "SELECT cs.csid FROM CONSOLESERVER cs"
		            + " WHERE cs.status != 'Deleted' AND cs.type in ({0})"
                    + " ORDER BY cs.csname"
		        );
			    
			    sqlBuilder.addInClauseParameter(deviceTypes);
               
			    pstmt = dbconn.prepareStatement( sqlBuilder.getStatement() );
			}
			else
			{
			    // The inner query follows user, user group, group, ACL, target group, device group
			    // and device, requiring every group and device to be live. It drops cascaded
			    // children unless the child's type is 6. The UNION then adds the device of console
			    // consoleId and removes duplicate rows. The outer select orders everything by
			    // name.
			    SQLBuilder sqlBuilder = new SQLBuilder(
		            "SELECT vw2.csid "
	                + "FROM (SELECT vw.csid, vw.csname FROM "
                    + "(SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.* FROM USERS,"
                    + " USERGROUP, GROUPS gu, ACL, GROUPS gd, DEVICEGROUP, CONSOLESERVER"
                    + " WHERE USERS.status != 'Deleted'"
                    + " AND USERGROUP.userid = USERS.userid"
                    + " AND gu.groupid = USERGROUP.groupid AND gu.status != 'Deleted'"
                    + " AND ACL.usergroupid = gu.groupid"
                    + " AND gd.groupid = ACL.targetgroupid AND gd.status != 'Deleted'"
                    + " AND DEVICEGROUP.groupid = gd.groupid"
                    + " AND CONSOLESERVER.csid = DEVICEGROUP.csid AND CONSOLESERVER.status != 'Deleted'"
                    + " AND CONSOLESERVER.csid NOT IN"
		    + " ( SELECT childid as csid FROM CASCADES AS c"
		    + " JOIN CONSOLESERVER AS cs ON c.childid = cs.csid"
		    + " WHERE cs.type != 6 " // cascaded children are skipped unless of type 6
		    + " )) vw"
		    + " WHERE vw.userid"
					+ " = ? AND vw.type in ({0})"
			 + " UNION"
			 + " SELECT cs.csid, cs.csname"
			 + " FROM CONSOLE c, CONSOLESERVER cs"
			 + " WHERE c.consoleid = ? AND c.status != 'Deleted'"
			 + " AND cs.csid = c.csid"
			 + " AND cs.type in ({1})"
			 + " AND cs.status != 'Deleted') vw2"
			 + " ORDER BY vw2.csname"
		        );
			    
			    // Called twice with the same list, once for {0} and once for {1}.
			    sqlBuilder.addInClauseParameter(deviceTypes);
			    sqlBuilder.addInClauseParameter(deviceTypes);
			    
			    pstmt = dbconn.prepareStatement( sqlBuilder.getStatement() );
				// The two ? markers are bound in text order: the user id first, then the console
				// id.
				pstmt.setInt(1, userId);
				pstmt.setInt(2, consoleId);
			}
			
			rs = pstmt.executeQuery();
			while(rs.next()) 
			{
				String csid = rs.getString("csid");
				// Each id is loaded in full by a separate query. Rows come in name order, and a
				// null from load is skipped.
				c = load(csid);
				if(c != null)
				{
					css.add(c);
				}
			}
		} 
		catch (SQLException ex) 
		{
			throw new DAORuntimeException(
			    "problem finding Css from database for loggedinuser = "
			    + userId + " and consoleid = " + consoleId, ex
			);
		} 
		finally 
		{
			close(dbconn, pstmt, rs);
		}
		log.info("done with findCss, size= " + css.size());
		// An empty result gives an empty array, never null.
		return css.toArray(new Kvmnet[0]);
	}

	/**
	 * Loads each id in input order and skips ids with no row, so the result can be shorter than
	 * csIds and its positions need not match. Because load is used, devices marked Deleted are
	 * included. An empty input gives an empty array.
	 */
	public Kvmnet[] findByIds(int[] csIds)
	{
		Vector v = new Vector();
		Kvmnet c = null;
		for (int i = 0; i < csIds.length; i++) 
		{
			c = load(Integer.toString(csIds[i]));
			if(c != null) 
			{
				v.addElement(c);
			}
		}
		
		Kvmnet[] res = new Kvmnet[v.size()];
		v.copyInto(res);
		return res;
	}
	
	/**
	 * condition is raw SQL appended after AND, so it must be a complete boolean expression. The
	 * left join with childid IS NULL keeps only devices that are not a child in CASCADES. No
	 * status filter is applied here, and load applies none either.
	 */
	protected Kvmnet[] internalFindKvmnet(String condition)
	{
		Vector kvms = new Vector();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
        
		try 
		{
			dbconn = ConnectionPool.getDBConnection();
			
			// The logged text shows only the caller's condition, not the cascade join that is
			// actually run.
			log.info("findCss, select * FROM CONSOLESERVER "  + condition);
			
			String cmd = "SELECT * FROM CONSOLESERVER a"
			             +" LEFT JOIN CASCADES b "
				         +" on a.csid = b.childid"
				         +" WHERE b.childid IS NULL"
				         +" AND " + condition;
			
			pstmt = dbconn.prepareStatement(cmd);
			rs = pstmt.executeQuery();
			while(rs.next()) 
			{
				// Only csid is used from the wide row; each device is then reloaded through load,
				// which costs one extra query per device.
				String csid = rs.getString("csid");
				Kvmnet k = load(csid);
				if(k != null) 
				{
					kvms.addElement(k);
				}
			}
		} 
		catch (SQLException ex) 
		{
			throw new DAORuntimeException(
			    "problem finding Css from database", ex
			);
		} 
		finally 
		{
			close(dbconn, pstmt, rs);
		}
		log.info("done with findKvmnet, size= " + kvms.size());
		Kvmnet[] kvm = new Kvmnet[kvms.size()];
		kvms.copyInto(kvm);
		return kvm;
	}
	
	/**
	 * Returns the id of a live device with this name, or 0 when there is none.
	 */
	public int getCsId(String csName)
	{
		int csid = 0;
		Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try 
		{
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement(GET_CSID_SQL);
        	pstmt.setString(1, csName);
        	pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
			
            
			if(rs.next()) 
			{
				csid = rs.getInt("csid");
			}
        }
        catch (SQLException ex) 
		{
			throw new DAORuntimeException(
			    "problem finding consoleserver from database", ex
			);
		} 
		finally 
		{
			close(dbconn, pstmt, rs);
		}
        
		return csid;
	}
	
	
	/**
	 * Returns the name of the live device with this id, or null. It catches Exception rather than
	 * only SQLException, so any failure in the lookup comes back wrapped.
	 */
	public String getCsName(String csid)
	{
		String csname = null;
		Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try 
		{
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement(GET_CSNAME_SQL);
        	pstmt.setString(1, csid);
        	pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
			
            
			if(rs.next()) 
			{
				csname = rs.getString("csname");
			}
        }
        catch (Exception ex) 
		{
			throw new DAORuntimeException(
			    "problem finding consoleserver from database", ex
			);
		} 
		finally 
		{
			close(dbconn, pstmt, rs);
		}
        
		return csname;
	}
	
	/**
	 * Returns the port count for a model id, or 0 when MODELTYPEPORTS has no row for it.
	 */
	public int getCsMaxportByModel(int model)
	{
		int maxport = 0;
		Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try 
		{
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement(GET_MAXPORT_BY_MODEL_SQL);
        	pstmt.setInt(1, model);
            rs = pstmt.executeQuery();
			
            
			if(rs.next()) 
			{
				maxport = rs.getInt("maxport");
			}
        }
        catch (Exception ex) 
		{
			throw new DAORuntimeException(
			    "problem finding consoleserver from database", ex
			);
		} 
		finally 
		{
			close(dbconn, pstmt, rs);
		}
        
		return maxport;
	}
	
	/**
	 * Returns the port count of the device's model, or 0 in any of the no-row cases of
	 * GET_CSMAXPORT_SQL.
	 */
	public int getCsMaxport(int csid)
	{
		int maxport = 0;
		Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try 
		{
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement(GET_CSMAXPORT_SQL);
        	pstmt.setInt(1, csid);
        	pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
			
            
			if(rs.next()) 
			{
				maxport = rs.getInt("maxport");
			}
        }
        catch (Exception ex) 
		{
			throw new DAORuntimeException(
			    "problem finding consoleserver from database", ex
			);
		} 
		finally 
		{
			close(dbconn, pstmt, rs);
		}
        
		return maxport;
	}
	
	/**
	 * Updates the status without the timestamp check that save uses, and ignores the row count, so
	 * an unknown csId changes nothing and raises nothing.
	 */
	public void setUploadStatus(int csId,int uploadStatus)
	{
        Connection dbconn = null;
        PreparedStatement pstmt = null;
		
        try
        {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(SET_UPLOADSTATUS_SQL);
			pstmt.setInt(1, uploadStatus);
            pstmt.setInt(2, csId);
            pstmt.executeUpdate();
            
        }catch (SQLException ex) {
            throw new DAORuntimeException(
                "problem changing uploadStatus from csid=" + csId, ex
            );
        }
        finally 
		{
			close(dbconn, pstmt, null);
		}
	}
	
	/**
	 * Writes every field of kvm over the row with the same id and timestamp. When a model is set,
	 * it then renames the device's autogroup after the device. A stale timestamp raises
	 * NoDataUpdatedException instead of overwriting newer data.
	 */
	public void save(Kvmnet kvm)
	throws NoDataUpdatedException
	{
	    log.info("updating kvm " + kvm.getCsName());
		Connection dbconn = null;
        PreparedStatement pstmt = null;

        try {
	        dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(UPDATE_KVM_SQL);

            pstmt.setString(1, kvm.getCsName());
            pstmt.setString(2, kvm.getAdminUserName());
            pstmt.setString(3, kvm.getAdminPassword());
            pstmt.setInt(4, kvm.getType());
            pstmt.setInt(5, kvm.getIp_Mode());
            pstmt.setString(6, kvm.getMacAddress());
            pstmt.setString(7, kvm.getIpAddress());
            pstmt.setString(8, kvm.getNetmask());
            pstmt.setString(9, kvm.getDns());
            pstmt.setString(10, kvm.getDomain());
            pstmt.setString(11, kvm.getDefaultGateway());
            
            // A model of 0 is stored as NULL, matching what create stores for a non-master insert.
            if( kvm.getModel() == 0 )
            {
                pstmt.setNull(12, java.sql.Types.INTEGER);
            }
            else
            {
                pstmt.setInt(12, kvm.getModel());
            }
            
            pstmt.setInt(13, kvm.getFirmwareId());
            pstmt.setString(14, kvm.getLocation());
            pstmt.setString(15, kvm.getConnection());
            pstmt.setInt(16, kvm.getKvmIndex());
            pstmt.setString(17, kvm.getAutoUpload());
            pstmt.setInt(18, kvm.getUploadStatus());
            pstmt.setString(19, kvm.getModemMode());
            pstmt.setString(20, kvm.getPppPhone());
            pstmt.setString(21, kvm.getPppDeviceIP());
            pstmt.setString(22, kvm.getPppLocalIP());
            pstmt.setString(23, kvm.getHealthMonFreq());
            pstmt.setString(24, kvm.getEscapeSeq());
            pstmt.setInt(25, kvm.getIdleTimeout());
            pstmt.setInt(26, kvm.getScreenSaverTime());
            pstmt.setInt(27, kvm.getCycleTime());
            pstmt.setString(28, kvm.getKbdType());
            pstmt.setString(29, kvm.getQuitSeq());
            pstmt.setString(30, kvm.getSrvSyncSeq());
            pstmt.setString(31, kvm.getPowerSeq());
            pstmt.setString(32, kvm.getVideoConfSeq());
            pstmt.setString(33, kvm.getSwitchNextSeq());
            pstmt.setString(34, kvm.getSwitchPrevSeq());
            pstmt.setString(35, kvm.getPortInfoSeq());
            pstmt.setString(36, kvm.getKvmProxy());
            pstmt.setInt(37, kvm.getWebProxy());
            pstmt.setString(38, kvm.getStatus());
            pstmt.setString(39, kvm.getPppAuth());
            pstmt.setString(40, kvm.getPppUsername());
            pstmt.setString(41, kvm.getPppPassword());
            pstmt.setString(42, kvm.getLogRotateFreq());
            pstmt.setInt(43, kvm.getLogRotateSize());
            pstmt.setString(44, kvm.getLogRotateCompress());
            pstmt.setString(45, kvm.getLogRotateOption());
            // Id and timestamp together select the row; both come from an earlier load.
            pstmt.setInt(46, kvm.getCsId());
            pstmt.setTimestamp(47, kvm.getTimestamp());
            
            int rows = pstmt.executeUpdate();
            // Zero rows means that either the id no longer exists or the row has changed since it
            // was loaded. The caller must reload to get the current ts before saving again.
            if (rows == 0)
            {
                throw new NoDataUpdatedException(
                    "No KVM saved for csId = " + kvm.getCsId()
                    + " and ts = " + kvm.getTimestamp()
                );
            }
            
            // Devices without a model (0) have their autogroup left untouched.
            if(kvm.getModel() != 0)
            {
                //We save Groups of the updated Device
                com.telmedex.apps.apm.server.database.Group group = new com.telmedex.apps.apm.server.database.Group();
                
                //We select the autogroup from which we need to change the name
                DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
                // Fetches the device's autogroup so that its name and description follow the
                // device name.
                group = deviceGroupDAO.findAutoGroupByCsId(kvm.getCsId());
                
                group.setName(kvm.getCsName());
                group.setDescription("Default group for device " + kvm.getCsName());
                
                //We update the DB
                GroupDAO groupDAO = GroupDAO.getInstance();
                // The device row is already updated when the group is saved, and this method does
                // no rollback of its own if the group save fails.
                groupDAO.save(group);
            }
        }
		catch (SQLException ex)
		{
			throw new DAORuntimeException(
			    "problem saving Cs in database eventid= " + kvm.getCsName(), ex
			);
		} 
		finally
		{
			close(dbconn, pstmt, null);
		}
        
		log.info("updated kvm " + kvm.getCsName());        
	}
    /**
     * Physically deletes the row by id and leaves groups untouched, unlike removeById.
     */
    public void deleteById(String csid)
    {
      Connection dbconn = null;
      PreparedStatement pstmt = null;
      try {
      	dbconn = ConnectionPool.getDBConnection();
        pstmt = dbconn.prepareStatement(DELETE_BY_ID_SQL);
        pstmt.setString(1, csid);
        pstmt.execute();
      }catch (SQLException ex) 
	  {
			throw new DAORuntimeException(
			    "problem deleting cs from database csid= " + csid, ex
			);
      }
      finally 
	  {
			close(dbconn, pstmt, null);
	  }
      log.info("deleted id=" + csid);
  }

    
/**    
 *Marks the device as deleted instead of removing its row,
 *and removes its autogroup.
 */
    public void removeById(String csid)
    {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_BY_ID_SQL);
			pstmt.setString(1,"Deleted");
			pstmt.setString(2, csid);
			pstmt.execute();
			
			
			/*
			 * Since the device has been removed we delete its 
			 * autogroup also.
			 */

			DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
			com.telmedex.apps.apm.server.database.
				Group group = new com.telmedex.apps.apm.server.database.Group();
			// The id is parsed only after the status update has run, so a non-numeric id fails at
			// this point.
			group = deviceGroupDAO.findAutoGroupByRemovedCsId(Integer.parseInt(csid));
			
			GroupDAO groupDAO = GroupDAO.getInstance();
			groupDAO.remove(group);
          
		} catch (SQLException ex) {
			throw new DAORuntimeException(
			    "problem removing cs from database csid= " + csid, ex
			);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("removed id=" + csid);
}
   
    /**
     * Deletes all rows with this name, including rows already marked Deleted, and leaves groups
     * untouched.
     */
    public void remove(String csName)
    {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_BY_CSNAME_SQL);
			pstmt.setString(1, csName);
			pstmt.execute();
		} catch (SQLException ex) {
			throw new DAORuntimeException(
			    "problem deleting cs from database csname= " + csName, ex
			);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("deleted name=" + csName);
}
    /**
     * Only the object's id is used; every other field is ignored.
     */
    public void remove(Kvmnet kvm)
    {
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(REMOVE_BY_CSID_SQL);
			pstmt.setInt(1, kvm.getCsId());
			pstmt.execute();
		} catch (SQLException ex) {
			throw new DAORuntimeException(
			    "problem deleting kvm from database csid= " + kvm.getCsId(), ex
			);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("deleted kvm.id=" + kvm.getCsId());
	}


    /**
     * Same mapping as load, but rows marked Deleted give null. As in load, a non-numeric id fails
     * in parseInt unwrapped.
     */
    public Kvmnet findValidKvmnet(String csId) {
		Kvmnet kvm = null;
		Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try 
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_VALID_KVMNET_SQL);
            pstmt.setString(1, csId);
            pstmt.setString(2, "Deleted");
            rs = pstmt.executeQuery();
			
            
			if(rs.next()) 
			{
				kvm = new Kvmnet();
				kvm.setCsId(Integer.parseInt(csId));
				kvm.setCsName(rs.getString("csname"));
				kvm.setAdminUserName(rs.getString("adminusername"));
				kvm.setAdminPassword(rs.getString("adminpassword"));
				kvm.setType(rs.getInt("type"));
				kvm.setTypeStr(Utils.intToString(rs.getInt("type"), APMConstants.CS_FAMILYS));
				kvm.setIp_Mode(rs.getInt("ip_mode"));
				kvm.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
				kvm.setMacAddress(rs.getString("macaddress"));
				kvm.setIpAddress(rs.getString("ipaddress"));
				kvm.setNetmask(rs.getString("netmask"));
				kvm.setDns(rs.getString("dns"));
				kvm.setDomain(rs.getString("domain"));
				kvm.setDefaultGateway(rs.getString("defaultgateway"));
				kvm.setModel(rs.getInt("model"));
				kvm.setFirmwareId(rs.getInt("firmwareid"));
				kvm.setLocation(rs.getString("location"));
				kvm.setConnection(rs.getString("connection"));
				kvm.setKvmIndex(rs.getInt("kvmindex"));
				kvm.setAutoUpload(rs.getString("autoUpload"));
				kvm.setUploadStatus(rs.getInt("uploadStatus"));
				kvm.setModemMode(rs.getString("modemMode"));
				kvm.setPppPhone(rs.getString("pppPhone"));
				kvm.setPppDeviceIP(rs.getString("pppDeviceIP"));
				kvm.setPppLocalIP(rs.getString("pppLocalIP"));
				kvm.setPppAuth(rs.getString("pppAuth"));
				kvm.setPppUsername(rs.getString("pppUsername"));
				kvm.setPppPassword(rs.getString("pppPassword"));
				kvm.setHealthMonFreq(rs.getString("healthMonFreq"));
				kvm.setEscapeSeq(rs.getString("escapeseq"));
				kvm.setIdleTimeout(rs.getInt("idletimeout"));
				kvm.setScreenSaverTime(rs.getInt("screensavertime"));
				kvm.setCycleTime(rs.getInt("cycletime"));
				kvm.setKbdType(rs.getString("kbdtype"));
				kvm.setQuitSeq(rs.getString("quitseq"));
				kvm.setPowerSeq(rs.getString("powerseq"));
				kvm.setSrvSyncSeq(rs.getString("srvsyncseq"));
				kvm.setPowerSeq(rs.getString("powerseq"));
				kvm.setVideoConfSeq(rs.getString("videoconfseq"));
				kvm.setSwitchNextSeq(rs.getString("switchnextseq"));
				kvm.setSwitchPrevSeq(rs.getString("switchprevseq"));
				kvm.setPortInfoSeq(rs.getString("portinfoseq"));              
				kvm.setKvmProxy(rs.getString("kvmproxy"));
				kvm.setWebProxy(rs.getInt("webproxy"));
				kvm.setStatus(rs.getString("status"));
				kvm.setTimestamp(rs.getTimestamp("ts"));
				kvm.setLogRotateFreq(rs.getString("logrotatefreq"));
				kvm.setLogRotateSize(rs.getInt("logrotatesize"));
				kvm.setLogRotateCompress(rs.getString("logrotatecompress"));
				kvm.setLogRotateOption(rs.getString("logrotateoption"));
			}
		}
		catch (SQLException ex) 
		{
			throw new DAORuntimeException(
			    "problem loading Cs from database Csname= " + csId, ex
			);
		} 
		finally 
		{
			close(dbconn, pstmt, rs);
		}
		return kvm;
    }

    /**
     * Supplies this class's logger to the base class.
     */
    @Override
    protected Logger getLogger()
    {
        return log;
    }
}
