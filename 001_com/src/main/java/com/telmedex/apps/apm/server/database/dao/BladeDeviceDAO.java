/*
 * Reads and writes blade devices stored as CONSOLESERVER rows, together with up to four switches
 * that are also CONSOLESERVER rows and are tied to their parent by CASCADES rows whose port1 value
 * (1 to 4) picks the switch slot. create and update write the parent row first and then each
 * switch slot whose IP address is non-blank, using the parent id both to name new switches and to
 * add the cascade link. load reverses this: it reads the parent row and then spreads the cascade
 * rows over the four slots. The finder methods select matching ids and call load once per id, so
 * each result comes back with its switches filled in. A separate group of methods keeps a
 * bladeModule flag in the ENVIRONMENT table.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.BladeDevice;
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
 * Encapsulates data access for <code>Cs</code> objects.
 */
public class BladeDeviceDAO extends DataSourceBaseDAO{
	

    //****************  STATIC VARIABLES  ***************
    
    private static final Logger log  = Logger.getLogger(BladeDeviceDAO.class);
    /**
     * Lazily created shared instance returned by getInstance; it is built on the first call and
     * reused after that.
     */
    private static BladeDeviceDAO instance = null;
    
    //******************  CS SQL  *******************
    
    private static final String INSERT_CONSOLESERVER_SQL = "INSERT INTO CONSOLESERVER " +
                              "(csname, adminusername, adminpassword, type, ip_mode, " +
                              "macaddress, ipaddress, model, location, connection, status," +
                              "defaultgateway,dns,netmask, webproxy, baseport, logrotatefreq, logrotatesize, " +
                              "logrotatecompress, logrotateoption) " +
                              "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
    
    /**
     * Binds the same twenty columns in the same order as INSERT_CONSOLESERVER_SQL, with csid as
     * the 21st parameter. This lets update set parameters 1 to 20 exactly as create does.
     */
    private static final String UPDATE_CONSOLESERVER_SQL = "UPDATE CONSOLESERVER set " +
                              "csname = ?, adminusername = ?, adminpassword = ?, " +
                              "type = ?, ip_mode = ?, macaddress = ?, ipaddress = ?, " +
                              "model = ?, location = ?, connection = ?, status = ?," +
                              "defaultgateway = ?, dns = ?, netmask = ?, webproxy = ?, " +
                              "baseport = ?, logrotatefreq = ?, logrotatesize = ?, " +
                              "logrotatecompress = ?, logrotateoption= ? " +
                              "where csid = ? ";
    
    /**
     * Its first fifteen parameters follow the column order of INSERT_SWITCH_SQL, and csid is the
     * 16th. update relies on this match to fill either statement with one block of setter calls.
     */
    private static final String UPDATE_SWITCH_SQL = "UPDATE CONSOLESERVER set " + 
                              "csname = ?," +
                              "type = ?,"+
                              "model = ?,"+
                              "location = ?,"+
                              "connection = ?,"+
                              "status = ?,"+
                              "ip_mode = ?, "+
                              "ipaddress= ?,"+
                              "netmask = ?, " +
                              "adminusername = ?, " +
                              "adminpassword=?, "+
                              "defaultgateway = ?, "+
                              "dns = ?, "+
                              "macaddress = ?, "+
                              "webproxy = ? " +
                              "where csid = ?";
    
    /**
     * port1 records which of the parent's four switch slots (1 to 4) the child fills; load and
     * findBladeSwitchesByCsId read it back.
     */
    private static final String INSERT_CASCADE_SQL = 
                              "INSERT INTO CASCADES(parentid, childid, port1) " +
                              "values (?,?,?)";
    
    /**
     * Returns one row per switch cascaded under the given parent, with port1 telling load which
     * slot each row fills.
     */
    private static final String FIND_SWITCHES_SQL = 
                              "select cs.csid, csname,ipaddress,  netmask, location,ip_mode," +
                              "adminusername,connection, adminpassword, type, cs.status, cs.defaultgateway, cs.dns, " +
                              "cs.macaddress, port1 from CONSOLESERVER cs,CASCADES " +
                              "where CASCADES.parentid=? and CASCADES.childid = cs.csid";
    
    /**
     * Joins through CONSOLECHILDDEVICE to find the CONSOLESERVER row linked to a console id;
     * findSwitchByConsoleId reads only the first row.
     */
    private static final String FIND_SWITCH_BY_CONSOLEID = 
                              "select cs.csid, csname,ipaddress,  netmask, location,ip_mode," +
                              "adminusername, adminpassword," +
                              "connection,type, cs.status, cs.defaultgateway, cs.dns, cs.macaddress, " +
                              "cs.webproxy from CONSOLESERVER cs,CONSOLECHILDDEVICE cc " +
                              "where cc.consoleid = ? and cc.childcsid = cs.csid";
    
    //******************  BLADE MODULE SPT SQL  *******************
    
    private static final String FIND_BLADEMODULE_SUPPORT = "SELECT value from ENVIRONMENT where variable = ?";
    
    /**
     * The variable column is always bound to "bladeModule", and the value column holds the integer
     * passed to insertBladeModuleSupport.
     */
    private static final String INSERT_BLADEMODULE_SUPPORT = "INSERT INTO ENVIRONMENT(variable, value) VALUES (?,?)";
    
    /**
     * Removes every ENVIRONMENT row for the given variable name, so repeated inserts are all
     * cleared by one call.
     */
    private static final String DELETE_BLADEMANAGER_SUPPORT = "DELETE FROM ENVIRONMENT where variable=?";
    
    //******************  SWITCH SQL  *******************
    
    private static final String INSERT_SWITCH_SQL = 
                                "INSERT INTO CONSOLESERVER(csname,type,model,location,connection,status,ip_mode,ipaddress,netmask," +
                                "adminusername, adminpassword, defaultgateway, dns, macaddress, webproxy ) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    
    /**
     * Looks up an id by name while ignoring rows whose status equals the second parameter, which
     * getCsId sets to "Deleted".
     */
    private static final String GET_DEVICEID_SQL = "SELECT csid from CONSOLESERVER WHERE csname=? AND STATUS!=?";
    
    /**
     * Three filters are bound by loadAllWithoutConsole: a status that is excluded, a type that is
     * required, and a connection value that is excluded. Under SQL comparison rules, a NULL
     * connection also fails the != test.
     */
    private static final String FIND_VALID_BLADEDEVICE_SQL = "SELECT csid,csname FROM CONSOLESERVER WHERE CONSOLESERVER.status != ? and CONSOLESERVER.type = ? and connection != ?";
    
    //**************** CONSTRUCTORS ***************
    
    public BladeDeviceDAO() {
    	
    }
    
    /**
     * The public constructor is still available, so callers can create other instances besides
     * this shared one.
     */
    public static BladeDeviceDAO getInstance() {
    	if (instance == null) {
    		instance = new BladeDeviceDAO();
    	}
    	return instance;
    }
    
    //**************** PUBLIC METHODS ***************
    
    
    
    
    /**
	 * Creates a new device and assigns a unique ID.
	 * 
	 * <p>You are trusting the Id attribute of the object being passed into the method
	 * is not set and will be generated.  This person must also understand that validation
	 * should have been performed before calling this method.
	 * 
	 * @param cs The device to save.
	 * @return The created device's unique ID, or -1 if an insert did not occur.
	 */
	public int create(BladeDevice cs) throws DAORuntimeException {
		// Starts at -1, but it is overwritten by getGeneratedKey before any normal return. When an
		// SQLException occurs, the method throws instead of returning.
		int csId = -1;
		Connection dbconn = null;
        PreparedStatement pstmt = null;
        
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(INSERT_CONSOLESERVER_SQL);
            pstmt.setString(1, cs.getCsName());
            pstmt.setString(2, cs.getAdminUserName());
            pstmt.setString(3, cs.getAdminPassword());
            pstmt.setInt(4, cs.getType());
            pstmt.setInt(5, cs.getIp_Mode());
            pstmt.setString(6, cs.getMacAddress());
            pstmt.setString(7, cs.getIpAddress());
            // The model column is always written as 14 here, whatever model the BladeDevice holds.
            // update writes the same constant.
            pstmt.setInt(8, 14);
            pstmt.setString(9, cs.getLocation());
            pstmt.setString(10, cs.getConnection());
            pstmt.setString(11, cs.getStatus());
            pstmt.setString(12, cs.getDefaultGateway());
            pstmt.setString(13, cs.getDns());
            pstmt.setString(14, cs.getNetmask());
            pstmt.setInt(15, cs.getWebProxy());
            // The baseport column is always written as 1 for a blade device.
            pstmt.setInt(16, 1);
            pstmt.setString(17, cs.getLogRotateFreq());
            pstmt.setInt(18, cs.getLogRotateSize());
            pstmt.setString(19, cs.getLogRotateCompress());
            pstmt.setString(20, cs.getLogRotateOption());
            // The update count stored here is replaced on the next line.
            csId = pstmt.executeUpdate();
            
            // The key returned here becomes the parent id. The switch names and the CASCADES
            // parentid rows below both depend on it, so it must be read before any switch insert.
            csId = getGeneratedKey(pstmt);
            
            // Each of these holds a generated switch id only for the slot that was inserted; a
            // skipped slot stays 0.
            int sw1Id = 0, sw2Id=0, sw3Id=0, sw4Id=0;
            
            //add the switches to the database  
            if (cs.getS1IpAddress() != null && cs.getS1IpAddress().trim().length() != 0) {
            	// The switch name comes from the parent id and the slot. For example, a parent id
            	// of 42 gives DEV_42_SW1, and getSwitchNameByDevice later takes its last three
            	// characters, "SW1".
            	cs.setS1Name("DEV_" + Integer.toString(csId) + "_SW1");
            	// The statement from the previous insert is closed before the variable is pointed
            	// at a new one. The finally block only closes whatever statement is assigned last.
            	pstmt.close();
            	pstmt = dbconn.prepareStatement(INSERT_SWITCH_SQL);
            	pstmt.setString(1, cs.getS1Name());
            	pstmt.setInt(2, cs.getType());
            	// Switch rows are marked with CS_SWITCH_MODEL, and findAllCss uses that value to
            	// leave them out of its results.
            	pstmt.setInt(3, APMConstants.CS_SWITCH_MODEL);
            	pstmt.setString(4, cs.getLocation());
            	//usually none for a switch
            	pstmt.setString(5, "none");
            	pstmt.setString(6,cs.getS1Status());
            	// The IP mode is read here from the string form and converted through CS_IP_MODES.
            	// update binds the integer getS1Ip_Mode instead.
            	pstmt.setInt(7, Utils.stringToInt(cs.getS1Ip_ModeStr(), APMConstants.CS_IP_MODES));
            	pstmt.setString(8, cs.getS1IpAddress());
            	pstmt.setString(9, cs.getS1Netmask());
            	pstmt.setString(10, cs.getS1AdminUserName());
            	pstmt.setString(11, cs.getS1AdminPassword());
            	pstmt.setString(12, cs.getS1DefaultGateway());
            	pstmt.setString(13, cs.getS1Dns());
            	pstmt.setString(14, cs.getS1MacAddress());
            	pstmt.setInt(15, cs.getWebProxy());
            	// This runs the insert and then reads its generated key. The cascade row ties the
            	// new switch to the parent in slot 1 and uses the same connection.
            	pstmt.execute();
            	sw1Id = getGeneratedKey(pstmt);
            	addCascade(csId, sw1Id, 1, dbconn);
            	
            }
            
            // Slot 2 follows the same pattern as slot 1: it is inserted only when its IP address
            // is non-blank, it is named DEV_<id>_SW2, and it is cascaded on port 2.
            if (cs.getS2IpAddress() != null && cs.getS2IpAddress().trim().length() != 0) {
            	cs.setS2Name("DEV_" + Integer.toString(csId) + "_SW2");
            	pstmt.close();
            	pstmt = dbconn.prepareStatement(INSERT_SWITCH_SQL);
            	pstmt.setString(1, cs.getS2Name());
            	pstmt.setInt(2, cs.getType());
            	pstmt.setInt(3, APMConstants.CS_SWITCH_MODEL);
            	pstmt.setString(4, cs.getLocation());
            	pstmt.setString(5, "none");
            	pstmt.setString(6,cs.getS2Status());
            	pstmt.setInt(7, Utils.stringToInt(cs.getS2Ip_ModeStr(), APMConstants.CS_IP_MODES));
            	pstmt.setString(8, cs.getS2IpAddress());
            	pstmt.setString(9, cs.getS2Netmask());
            	pstmt.setString(10, cs.getS2AdminUserName());
            	pstmt.setString(11, cs.getS2AdminPassword());
            	pstmt.setString(12, cs.getS2DefaultGateway());
            	pstmt.setString(13, cs.getS2Dns());
            	pstmt.setString(14, cs.getS2MacAddress());
            	pstmt.setInt(15, cs.getWebProxy());
            	pstmt.execute();
            	sw2Id = getGeneratedKey(pstmt); 
            	addCascade(csId, sw2Id, 2, dbconn);

            }
            
            // Slot 3 is inserted and cascaded on port 3 under the same non-blank IP rule.
            if (cs.getS3IpAddress() != null && cs.getS3IpAddress().trim().length() != 0) {
            	cs.setS3Name("DEV_" + Integer.toString(csId) + "_SW3");
            	pstmt.close();
            	pstmt = dbconn.prepareStatement(INSERT_SWITCH_SQL);
            	pstmt.setString(1, cs.getS3Name());
            	pstmt.setInt(2, cs.getType());
            	pstmt.setInt(3, APMConstants.CS_SWITCH_MODEL);
            	pstmt.setString(4, cs.getLocation());
            	pstmt.setString(5, "none");
            	pstmt.setString(6,cs.getS3Status());
            	pstmt.setInt(7, Utils.stringToInt(cs.getS3Ip_ModeStr(), APMConstants.CS_IP_MODES));
            	pstmt.setString(8, cs.getS3IpAddress());
            	pstmt.setString(9, cs.getS3Netmask());
            	pstmt.setString(10, cs.getS3AdminUserName());
            	pstmt.setString(11, cs.getS3AdminPassword());
            	pstmt.setString(12, cs.getS3DefaultGateway());
            	pstmt.setString(13, cs.getS3Dns());
            	pstmt.setString(14, cs.getS3MacAddress());
            	pstmt.setInt(15, cs.getWebProxy());
            	pstmt.execute();
            	sw3Id = getGeneratedKey(pstmt); 
            	addCascade(csId, sw3Id, 3, dbconn);
            }
            
            // Slot 4 is inserted and cascaded on port 4 under the same non-blank IP rule.
            if (cs.getS4IpAddress() != null && cs.getS4IpAddress().trim().length() != 0) {
            	cs.setS4Name("DEV_" + Integer.toString(csId) + "_SW4");
            	pstmt.close();
            	pstmt = dbconn.prepareStatement(INSERT_SWITCH_SQL);
            	pstmt.setString(1, cs.getS4Name());
            	pstmt.setInt(2, cs.getType());
            	pstmt.setInt(3, APMConstants.CS_SWITCH_MODEL);
            	pstmt.setString(4, cs.getLocation());
            	pstmt.setString(5, "none");
            	pstmt.setString(6,cs.getS4Status());
            	pstmt.setInt(7, Utils.stringToInt(cs.getS4Ip_ModeStr(), APMConstants.CS_IP_MODES));
            	pstmt.setString(8, cs.getS4IpAddress());
            	pstmt.setString(9, cs.getS4Netmask());
            	pstmt.setString(10, cs.getS4AdminUserName());
            	pstmt.setString(11, cs.getS4AdminPassword());
            	pstmt.setString(12, cs.getS4DefaultGateway());
            	pstmt.setString(13, cs.getS4Dns());
            	pstmt.setString(14, cs.getS4MacAddress());
            	pstmt.setInt(15, cs.getWebProxy());
            	pstmt.execute();
            	sw4Id = getGeneratedKey(pstmt);  
            	addCascade(csId, sw4Id, 4, dbconn);
            }
            
            // The generated id is written back into the caller's object, together with the switch
            // names set above. The caller can then reuse the object for update, which needs
            // getCsId.
            cs.setCsId(csId);
            
        } catch (SQLException ex) {
        	// Any SQL failure ends creation at that point. This method issues no commit or
        	// rollback of its own, so it does nothing itself to undo rows written before the
        	// failure.
        	throw new DAORuntimeException("problem creating blade device", ex);
        } finally {
        	// The connection and the last statement are released whether the method succeeds or
        	// throws.
        	close(dbconn, pstmt, null);
        }
		return csId;
	}
	
	/**
	 * Finds an Cs object in the database and updates its attributes.
	 * 
	 * @param cs The Cs to update.
	 * @return Always -1.
	 */
	public int update(BladeDevice cs) throws DAORuntimeException {
		// No branch assigns this variable, so update returns -1.
		int csId = -1;
		Connection dbconn = null;
        PreparedStatement pstmt = null;
        
        try {
            dbconn = ConnectionPool.getDBConnection();
             
            //Blade server is checked first, then blade switches, blade switches
            //are updated if they already exist in the database
            
            pstmt = dbconn.prepareStatement(UPDATE_CONSOLESERVER_SQL);
            // The parent row is written first. Its parameter layout is the same as in create,
            // including the constant model 14 and baseport 1.
            pstmt.setString(1, cs.getCsName());
            pstmt.setString(2, cs.getAdminUserName());
            pstmt.setString(3, cs.getAdminPassword());
            pstmt.setInt(4, cs.getType());
            pstmt.setInt(5, cs.getIp_Mode());
            pstmt.setString(6, cs.getMacAddress());
            pstmt.setString(7, cs.getIpAddress());
            pstmt.setInt(8, 14);
            pstmt.setString(9, cs.getLocation());
            pstmt.setString(10, cs.getConnection());
            pstmt.setString(11, cs.getStatus());
            pstmt.setString(12, cs.getDefaultGateway());
            pstmt.setString(13, cs.getDns());
            pstmt.setString(14, cs.getNetmask());
            pstmt.setInt(15, cs.getWebProxy());
            pstmt.setInt(16, 1);
            pstmt.setString(17, cs.getLogRotateFreq());
            pstmt.setInt(18, cs.getLogRotateSize());
            pstmt.setString(19, cs.getLogRotateCompress());
            pstmt.setString(20, cs.getLogRotateOption());
            // The parent row is matched by the id already held in the object, so cs must carry a
            // valid csid from create or load.
            pstmt.setInt(21, cs.getCsId());
            // The affected-row count is not checked. If the id matches no row, the method goes on
            // to the switch slots anyway.
            pstmt.executeUpdate();
            
            
            
            // These are set only when a slot is newly inserted in this call.
            int sw1Id = 0, sw2Id=0, sw3Id=0, sw4Id=0;
            //check blade switches and update them
            if (cs.getS1IpAddress() != null && cs.getS1IpAddress().trim().length() != 0) {
            	
            	// This closes the statement from the previous step before preparing the next one,
            	// so the finally block closes only the latest statement.
            	pstmt.close();
            	// A switch id of 0 means the slot has no row yet, so it is inserted and named; any
            	// other id means an existing row is updated. A slot whose IP address is now blank
            	// is skipped, and its existing row is neither updated nor removed.
            	if(cs.getS1CsId() == 0){
            		//insert
            		cs.setS1Name("DEV_" + Integer.toString(cs.getCsId()) + "_SW1");
                	//if this switch does not have a csid then it is a new switch
                	pstmt = dbconn.prepareStatement(INSERT_SWITCH_SQL);
                	
            	}else{
            		//update
            		pstmt = dbconn.prepareStatement(UPDATE_SWITCH_SQL);
            	}
            	// Because both statements share the same first fifteen columns in the same order,
            	// one block of bindings serves either the insert or the update.
            	pstmt.setString(1, cs.getS1Name());
            	pstmt.setInt(2, cs.getType());
            	pstmt.setInt(3, APMConstants.CS_SWITCH_MODEL);
            	pstmt.setString(4, cs.getLocation());
            	//usually none for a switch
            	pstmt.setString(5, "none");
            	pstmt.setString(6,cs.getS1Status());
            	// The switch IP mode is bound from the integer field here, while create converts
            	// the string field.
            	pstmt.setInt(7, cs.getS1Ip_Mode());
            	pstmt.setString(8, cs.getS1IpAddress());
            	pstmt.setString(9, cs.getS1Netmask());
            	pstmt.setString(10, cs.getS1AdminUserName());
            	pstmt.setString(11, cs.getS1AdminPassword());
            	pstmt.setString(12, cs.getS1DefaultGateway());
            	pstmt.setString(13, cs.getS1Dns());
            	pstmt.setString(14, cs.getS1MacAddress());
            	pstmt.setInt(15, cs.getWebProxy());
            	
            	// Only the update statement has a 16th placeholder for the switch's own csid, so
            	// it is bound only in that branch.
            	if(cs.getS1CsId() != 0)
            		pstmt.setInt(16, cs.getS1CsId());
            	
            	// For an existing switch, this rewrites the row in place, and the cascade link is
            	// left as it was.
            	pstmt.executeUpdate();
            	// A newly inserted switch gets its generated id stored back on the object and is
            	// linked to the parent on port 1. A second call to update then takes the update
            	// branch for this slot instead of inserting it again.
            	if(cs.getS1CsId() == 0){
            		//switch could have just been added to an existing server
                	sw1Id = getGeneratedKey(pstmt);
                	cs.setS1CsId(sw1Id);
                	addCascade(cs.getCsId(), sw1Id, 1, dbconn);
            	}
            	
            }
            
            // Slot 2 uses the same insert-or-update decision as slot 1, keyed on getS2CsId and
            // cascaded on port 2 when it is new.
            if (cs.getS2IpAddress() != null && cs.getS2IpAddress().trim().length() != 0) {
            	
            	pstmt.close();
            	if(cs.getS2CsId() == 0){
            		//insert
            		cs.setS2Name("DEV_" + Integer.toString(cs.getCsId()) + "_SW2");
                	//if this switch does not have a csid then it is a new switch
                	pstmt = dbconn.prepareStatement(INSERT_SWITCH_SQL);
                	
            	}else{
            		//update
            		pstmt = dbconn.prepareStatement(UPDATE_SWITCH_SQL);
            	}
            	pstmt.setString(1, cs.getS2Name());
            	pstmt.setInt(2, cs.getType());
            	pstmt.setInt(3, APMConstants.CS_SWITCH_MODEL);
            	pstmt.setString(4, cs.getLocation());
            	//usually none for a switch
            	pstmt.setString(5, "none");
            	pstmt.setString(6,cs.getS2Status());
            	pstmt.setInt(7, cs.getS2Ip_Mode());
            	pstmt.setString(8, cs.getS2IpAddress());
            	pstmt.setString(9, cs.getS2Netmask());
            	pstmt.setString(10, cs.getS2AdminUserName());
            	pstmt.setString(11, cs.getS2AdminPassword());
            	pstmt.setString(12, cs.getS2DefaultGateway());
            	pstmt.setString(13, cs.getS2Dns());
            	pstmt.setString(14, cs.getS2MacAddress());
            	pstmt.setInt(15, cs.getWebProxy());
            	
            	if(cs.getS2CsId() != 0)
            		pstmt.setInt(16, cs.getS2CsId());
            	
            	pstmt.executeUpdate();
            	if(cs.getS2CsId() == 0){
            		//switch could have just been added to an existing server
                	sw2Id = getGeneratedKey(pstmt);
                	cs.setS2CsId(sw2Id);
                	addCascade(cs.getCsId(), sw2Id, 2, dbconn);
            	}
            	
            }
            
            // Slot 3 uses the same insert-or-update decision, keyed on getS3CsId and cascaded on
            // port 3 when it is new.
            if (cs.getS3IpAddress() != null && cs.getS3IpAddress().trim().length() != 0) {
            	
            	pstmt.close();
            	if(cs.getS3CsId() == 0){
            		//insert
            		cs.setS3Name("DEV_" + Integer.toString(cs.getCsId()) + "_SW3");
                	//if this switch does not have a csid then it is a new switch
                	pstmt = dbconn.prepareStatement(INSERT_SWITCH_SQL);
                	
            	}else{
            		//update
            		pstmt = dbconn.prepareStatement(UPDATE_SWITCH_SQL);
            	}
            	pstmt.setString(1, cs.getS3Name());
            	pstmt.setInt(2, cs.getType());
            	pstmt.setInt(3, APMConstants.CS_SWITCH_MODEL);
            	pstmt.setString(4, cs.getLocation());
            	//usually none for a switch
            	pstmt.setString(5, "none");
            	pstmt.setString(6,cs.getS3Status());
            	pstmt.setInt(7, cs.getS3Ip_Mode());
            	pstmt.setString(8, cs.getS3IpAddress());
            	pstmt.setString(9, cs.getS3Netmask());
            	pstmt.setString(10, cs.getS3AdminUserName());
            	pstmt.setString(11, cs.getS3AdminPassword());
            	pstmt.setString(12, cs.getS3DefaultGateway());
            	pstmt.setString(13, cs.getS3Dns());
            	pstmt.setString(14, cs.getS3MacAddress());
            	pstmt.setInt(15, cs.getWebProxy());
            	
            	if(cs.getS3CsId() != 0)
            		pstmt.setInt(16, cs.getS3CsId());
            	
            	pstmt.executeUpdate();
            	if(cs.getS3CsId() == 0){
            		//switch could have just been added to an existing server
                	sw3Id = getGeneratedKey(pstmt);
                	cs.setS3CsId(sw3Id);
                	addCascade(cs.getCsId(), sw3Id, 3, dbconn);
            	}
            	
            }
            
            // Slot 4 uses the same insert-or-update decision, keyed on getS4CsId and cascaded on
            // port 4 when it is new.
            if (cs.getS4IpAddress() != null && cs.getS4IpAddress().trim().length() != 0) {
            	
            	pstmt.close();
            	if(cs.getS4CsId() == 0){
            		//insert
            		cs.setS4Name("DEV_" + Integer.toString(cs.getCsId()) + "_SW4");
                	//if this switch does not have a csid then it is a new switch
                	pstmt = dbconn.prepareStatement(INSERT_SWITCH_SQL);
                	
            	}else{
            		//update
            		pstmt = dbconn.prepareStatement(UPDATE_SWITCH_SQL);
            	}
            	pstmt.setString(1, cs.getS4Name());
            	pstmt.setInt(2, cs.getType());
            	pstmt.setInt(3, APMConstants.CS_SWITCH_MODEL);
            	pstmt.setString(4, cs.getLocation());
            	//usually none for a switch
            	pstmt.setString(5, "none");
            	pstmt.setString(6,cs.getS4Status());
            	pstmt.setInt(7, cs.getS4Ip_Mode());
            	pstmt.setString(8, cs.getS4IpAddress());
            	pstmt.setString(9, cs.getS4Netmask());
            	pstmt.setString(10, cs.getS4AdminUserName());
            	pstmt.setString(11, cs.getS4AdminPassword());
            	pstmt.setString(12, cs.getS4DefaultGateway());
            	pstmt.setString(13, cs.getS4Dns());
            	pstmt.setString(14, cs.getS4MacAddress());
            	pstmt.setInt(15, cs.getWebProxy());
            	
            	if(cs.getS4CsId() != 0)
            		pstmt.setInt(16, cs.getS4CsId());
            	
            	pstmt.executeUpdate();
            	if(cs.getS4CsId() == 0){
            		//switch could have just been added to an existing server
                	sw4Id = getGeneratedKey(pstmt);
                	cs.setS4CsId(sw4Id);
                	addCascade(cs.getCsId(), sw4Id, 4, dbconn);
            	}
            	
            }
            
        } catch (SQLException ex) {
        	// An SQL failure part way through leaves the earlier statements as they were executed;
        	// this method issues no rollback.
        	throw new DAORuntimeException("problem updating blade device", ex);
        } finally {
        	// The connection and the latest statement are released here on every path.
        	close(dbconn, pstmt, null);
        }
		return csId;
	}
	
	
    
    
    
	/**
	 * Add a cascade to database
	 * @param csid the parent device id
	 * @param swid the switch id
	 * @param port the port of the switch on the parent
	 */
	public void addCascade(int csid, int swid, int port, Connection dbconn) {
		// This runs on the caller's connection so it can join that caller's work. It does not
		// close the connection, and an SQL failure is thrown as a DAORuntimeException.
		PreparedStatement pstmt = null;
		
		try {
			// The three parameters are bound in the column order of INSERT_CASCADE_SQL: parentid,
			// childid, port1.
			pstmt = dbconn.prepareStatement(INSERT_CASCADE_SQL);
			pstmt.setInt(1,csid);
			pstmt.setInt(2,swid);
			pstmt.setInt(3,port);
			pstmt.executeUpdate();
		} catch (SQLException ex) {
        	throw new DAORuntimeException("problem adding cascade", ex);
        } finally {
        	// Only the statement is closed here, because the connection belongs to the caller.
        	close(pstmt, null);
        }
	}
	
	/**
	 * This returns the id of the first row with this name whose status is not "Deleted". It
	 * returns 0 when no such row exists.
	 */
	public int getCsId(String deviceName) {
		int csid = 0;
		Connection dbconn = null;
		ResultSet rs = null;
        PreparedStatement pstmt = null;
        
        
         
        try {
            dbconn = ConnectionPool.getDBConnection();
            pstmt = dbconn.prepareStatement(GET_DEVICEID_SQL);
            pstmt.setString(1, deviceName);
            // This binds the status value that GET_DEVICEID_SQL excludes.
            pstmt.setString(2, "Deleted");
            
           
            rs = pstmt.executeQuery();
            
           
            // If several rows match, only the first row returned by the query is used.
            if(rs.next()) {
            	csid = rs.getInt("csid");
            }
            
            
        } catch (SQLException ex) {
            throw new DAORuntimeException("Problem in get cs id", ex);
        } finally {
            // The connection, statement and result set are released here even when the lookup
            // throws.
            close(dbconn, pstmt, rs);
        }
        return csid;
	}
	
	/**
	 * Loads a Device record from the database for the specified Id
	 * @param csId the primary key identifying the primary device record
	 * @return BladeDevice  BladeDevice contains Primary device/Switch details
	 * @throws ObjectNotFoundException Thrown if an object was not
	 *                                      found in the database.
	 */
	public BladeDevice load(String csId) throws ObjectNotFoundException {
		// This stays null only if an exception is thrown. A missing parent row raises
		// ObjectNotFoundException instead of returning null.
		BladeDevice bd = null;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		 
		//first get the details for BladeServer
		 try {
	            dbconn = ConnectionPool.getDBConnection();
	            pstmt = dbconn.prepareStatement("SELECT * FROM CONSOLESERVER WHERE csId=? LIMIT 1");
	            // csId arrives as a string and is parsed here, so text that is not a number throws
	            // NumberFormatException before any query runs.
	            pstmt.setInt(1, new Integer(csId));
	            rs = pstmt.executeQuery();
	            
	            // Only one row is read, because the query is limited to one.
	            boolean found = rs.next();
	            if (!found) {
	                throw new ObjectNotFoundException("A device was not found for csid = " + csId);
	            }
	            else {
	            	 bd = new BladeDevice();
	            	 // The id is taken from the argument instead of the row; both are the same
	            	 // because the query matched on it.
	            	 bd.setCsId(Integer.parseInt(csId));
	            	 bd.setCsName(rs.getString("csname"));
	            	 bd.setAdminUserName(rs.getString("adminusername"));
	            	 bd.setAdminPassword(rs.getString("adminpassword"));
	            	 bd.setType(rs.getInt("type"));
	            	 bd.setIp_Mode(rs.getInt("ip_mode"));
	            	 // Both the numeric IP mode and its text form are stored. The parent's text
	            	 // form uses CS_IP_MODES, while the switch slots below use BLADE_IP_MODES.
	            	 bd.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
	            	 bd.setMacAddress(rs.getString("macaddress"));
	            	 bd.setIpAddress(rs.getString("ipaddress"));
	            	 bd.setModel(rs.getInt("model"));
	            	 bd.setLocation(rs.getString("location"));
	            	 bd.setConnection(rs.getString("connection"));
	            	 bd.setDefaultGateway(rs.getString("defaultgateway"));
	            	 bd.setDns(rs.getString("dns"));
	            	 bd.setNetmask(rs.getString("netmask"));
	            	 bd.setWebProxy(rs.getInt("webproxy"));
	            	 bd.setStatus(rs.getString("status"));
	            	 // The ts column is copied into the object's timestamp field here.
	            	 bd.setTimestamp(rs.getTimestamp("ts"));
	            	 
	            	 bd.setLogRotateFreq(rs.getString("logrotatefreq"));
	            	 bd.setLogRotateSize(rs.getInt("logrotatesize"));
	            	 bd.setLogRotateCompress(rs.getString("logrotatecompress"));
	            	 bd.setLogRotateOption(rs.getString("logrotateoption"));
	
	            }
	            
	            //Get the details of the Blade Switches
	            pstmt = dbconn.prepareStatement(FIND_SWITCHES_SQL);
	            // The same parent id is reused to find the CASCADES children of this device.
	            pstmt.setInt(1, Integer.parseInt(csId));
	            rs = pstmt.executeQuery();
	            
	           
	            // The row count is found by moving to the last row and reading its row number.
	            // With no switches, getRow gives 0, the loop below does not run, and every switch
	            // slot keeps its default values.
	            rs.last();
	            int recordCount  = rs.getRow();
	            
	            // The cursor returns to the first row, and the loop calls next once per counted
	            // row, so each cascade row is visited exactly once.
	            rs.first();
	            for(int i = 1; i<=recordCount; i++){
	            	// port1 chooses which slot receives the row. A port outside 1 to 4 is ignored,
	            	// and if two rows share a port, the later row overwrites the earlier one.
	            	int port1 = rs.getInt("port1");
	            	if(port1 == 1){
	            		bd.setS1CsId(rs.getInt("cs.csid"));
	            		bd.setS1Name(rs.getString("csname"));
	            		bd.setS1Connection(rs.getString("connection"));
	            		bd.setS1IpAddress(rs.getString("ipaddress"));
	            		bd.setS1Netmask(rs.getString("netmask"));
	            		bd.setS1AdminUserName(rs.getString("adminusername"));
	            		bd.setS1AdminPassword(rs.getString("adminpassword"));
	            		bd.setS1Status(rs.getString("cs.status"));
	            		bd.setS1Ip_Mode(rs.getInt("ip_mode"));
	            		// Switch IP modes are turned into text with BLADE_IP_MODES, not the
	            		// CS_IP_MODES table used for the parent.
	            		bd.setS1Ip_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.BLADE_IP_MODES));
	            		bd.setS1DefaultGateway(rs.getString("defaultgateway"));
	            		bd.setS1Dns(rs.getString("dns"));
	            		bd.setS1MacAddress(rs.getString("cs.macaddress"));
	            	}else if(port1 == 2){
	            		bd.setS2CsId(rs.getInt("cs.csid"));
	            		bd.setS2Name(rs.getString("csname"));
	            		bd.setS2Connection(rs.getString("connection"));
	            		bd.setS2IpAddress(rs.getString("ipaddress"));
	            		bd.setS2Netmask(rs.getString("netmask"));
	            		bd.setS2AdminUserName(rs.getString("adminusername"));
	            		bd.setS2AdminPassword(rs.getString("adminpassword"));
	            		bd.setS2Status(rs.getString("cs.status"));
	            		bd.setS2Ip_Mode(rs.getInt("ip_mode"));
	            		bd.setS2Ip_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.BLADE_IP_MODES));
	            		bd.setS2DefaultGateway(rs.getString("defaultgateway"));
	            		bd.setS2Dns(rs.getString("dns"));
	            		bd.setS2MacAddress(rs.getString("cs.macaddress"));
	            	}else if(port1 == 3){
	            		bd.setS3CsId(rs.getInt("cs.csid"));
	            		bd.setS3Name(rs.getString("csname"));
	            		bd.setS3Connection(rs.getString("connection"));
	            		bd.setS3IpAddress(rs.getString("ipaddress"));
	            		bd.setS3Netmask(rs.getString("netmask"));
	            		bd.setS3AdminUserName(rs.getString("adminusername"));
	            		bd.setS3AdminPassword(rs.getString("adminpassword"));
	            		bd.setS3Status(rs.getString("cs.status"));
	            		bd.setS3Ip_Mode(rs.getInt("ip_mode"));
	            		bd.setS3Ip_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.BLADE_IP_MODES));
	            		bd.setS3DefaultGateway(rs.getString("defaultgateway"));
	            		bd.setS3Dns(rs.getString("dns"));
	            		bd.setS3MacAddress(rs.getString("cs.macaddress"));
	            	}else if(port1 == 4){
	            		bd.setS4CsId(rs.getInt("cs.csid"));
	            		bd.setS4Name(rs.getString("csname"));
	            		bd.setS4Connection(rs.getString("connection"));
	            		bd.setS4IpAddress(rs.getString("ipaddress"));
	            		bd.setS4Netmask(rs.getString("netmask"));
	            		bd.setS4AdminUserName(rs.getString("adminusername"));
	            		bd.setS4AdminPassword(rs.getString("adminpassword"));
	            		bd.setS4Status(rs.getString("cs.status"));
	            		bd.setS4Ip_Mode(rs.getInt("ip_mode"));
	            		bd.setS4Ip_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.BLADE_IP_MODES));
	            		bd.setS4DefaultGateway(rs.getString("defaultgateway"));
	            		bd.setS4Dns(rs.getString("dns"));
	            		bd.setS4MacAddress(rs.getString("cs.macaddress"));
	            	}
	            	// This advances to the next cascade row. After the last row it moves past the
	            	// end, and the loop stops because of the count.
	            	rs.next();
	            }
	           
	            
	        } catch (SQLException ex) {
	            // The message includes the id string the caller passed in.
	            throw new DAORuntimeException("problem loading Cs from database Csname= " + csId, ex);
	        } finally {
	            close(dbconn, pstmt, rs);
	           
	        }
	        // The device returned here has its parent fields set, plus the slots filled from
	        // whatever cascade rows were found.
	        return bd;
	    }
	 
	 /**
	     * Finds consoleserver object in the database based on the console id.
	     * 
	     * @param consoleId
	     * @return BladeDevice
	     * @throws DAORuntimeException  Thrown if a problem occurs while querying 
	     * 								the database.
	     */
	  public BladeDevice findSwitchByConsoleId(int consoleId) {
	    Connection dbconn = null;
	    PreparedStatement pstmt = null;
	    ResultSet rs = null;
	    
	    // This object is created before the query, so the method never returns null. When no row
	    // matches, the caller gets a BladeDevice with default values and csid 0.
	    BladeDevice bd = new BladeDevice();
	    
	    try {
	        dbconn = ConnectionPool.getDBConnection();
	        pstmt = dbconn.prepareStatement(FIND_SWITCH_BY_CONSOLEID);
	        pstmt.setInt(1, consoleId);
	        rs = pstmt.executeQuery();
	        
	        // Only the first matching row is copied. Name, type and model are not filled from the
	        // row even though FIND_SWITCH_BY_CONSOLEID selects csname and type.
	        if(rs.next()){
	        	bd.setCsId(rs.getInt("csid"));
	        	bd.setAdminUserName(rs.getString("adminusername"));
	        	bd.setAdminPassword(rs.getString("adminpassword"));
	        	bd.setIpAddress(rs.getString("ipaddress"));
	        	bd.setLocation(rs.getString("location"));
	        	bd.setNetmask(rs.getString("netmask"));
	        	bd.setStatus(rs.getString("status"));
	        	bd.setDefaultGateway(rs.getString("defaultgateway"));
	        	bd.setDns(rs.getString("dns"));
	        	bd.setConnection(rs.getString("connection"));
	        	bd.setIp_Mode(rs.getInt("ip_mode"));
	        	bd.setMacAddress(rs.getString("macaddress"));
	        	bd.setWebProxy(rs.getInt("webproxy"));
	        }
	        }catch (SQLException ex) {
	        	throw new DAORuntimeException("problem finding consoleserver from database", ex);
	        } finally {
	        	close(dbconn, pstmt, rs);
	        }
	        // The connection, statement and result set were closed in the finally block above, so
	        // only the filled object is returned.
	        return bd;
	    }
	  
	  
	   /**
	     * @return All Cs that are not associated with a Console
	     * @throws DAORuntimeException  Thrown if a problem occurs while querying 
	     * 								the database.
	     */
	    public BladeDevice[] loadAllWithoutConsole() throws DAORuntimeException {
	    	Connection c = null;
	    	PreparedStatement pstmt = null;
	        // Devices are collected in a Vector and copied into an array at the end, so an empty
	        // result gives an array of length 0.
	        Vector list = new Vector();
	        ResultSet rs = null;
	        BladeDevice device = null;
	        try {    
	        	
	            c = ConnectionPool.getDBConnection();
	            
	            pstmt = c.prepareStatement(FIND_VALID_BLADEDEVICE_SQL);
	            // These bind the three filters of FIND_VALID_BLADEDEVICE_SQL: exclude status
	            // "Deleted", require type 2, and exclude an empty connection string.
	            pstmt.setString(1, "Deleted");
	            pstmt.setInt(2, 2);
	            pstmt.setString(3, "");
	            rs = pstmt.executeQuery();
	        
	            while (rs.next()) {
	            	device = new BladeDevice();
	            	// Only the id and name are filled; other fields keep their defaults, and no
	            	// switches are loaded.
	            	device.setCsId(rs.getInt(1));
	            	device.setCsName(rs.getString(2));
	                list.add(device);
	            }
	        
	        } catch (SQLException ex) {
	            throw new DAORuntimeException(ex);
	        } finally {
	            close(c, pstmt, rs);
	        }
	        
	        // The array is sized from the Vector after the connection has been released.
	        BladeDevice[] devices = new BladeDevice[list.size()];
	        list.copyInto(devices);
	        return devices;
	    }
	    
//	  **************** CONSOLESERVER METHODS ************************
			
	    
	public BladeDevice loadByName(String csname) {
        // This returns null when no row with this name has a status other than "Deleted".
        BladeDevice cs = null;
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            // The status filter is written into the SQL text here and only the name is bound.
            // Because of LIMIT 1, only one row is read even if several share the name.
            pstmt = dbconn.prepareStatement("SELECT * FROM CONSOLESERVER WHERE csname=? and status != 'Deleted' LIMIT 1");
            pstmt.setString(1, csname);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                cs = new BladeDevice();
                cs.setCsId(rs.getInt("csid"));
                cs.setCsName(rs.getString("csname"));
                cs.setAdminUserName(rs.getString("adminusername"));
                cs.setAdminPassword(rs.getString("adminpassword"));
                cs.setType(rs.getInt("type"));
                // The type column is read a second time with the same result. The network gateway,
                // DNS, netmask, proxy and log rotation columns are not copied.
                cs.setType(rs.getInt("type"));
                cs.setIp_Mode(rs.getInt("ip_mode"));
                cs.setIp_ModeStr(Utils.intToString(rs.getInt("ip_mode"), APMConstants.CS_IP_MODES));
                cs.setMacAddress(rs.getString("macaddress"));
                cs.setIpAddress(rs.getString("ipaddress"));
                cs.setModel(rs.getInt("model"));
                cs.setLocation(rs.getString("location"));
                cs.setConnection(rs.getString("connection"));
                cs.setStatus(rs.getString("status"));
                cs.setTimestamp(rs.getTimestamp("ts"));
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem loading Cs from database csname= " + csname, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        return cs;
    }
	
	/**
     * @param userId
     * @param consoleId
     * @return All Cs devices for the specified user ID and console ID.
     * @throws DAORuntimeException  Thrown if a problem occurs while querying 
     * 								the database.
     */
    public BladeDevice[] findAllCss(int userId, int consoleId) {
        List<BladeDevice> css = new ArrayList<BladeDevice>();
        // The in-lists in both queries are built from this array, so only devices of type 2 are
        // selected.
        int[] deviceTypes = {2};
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        BladeDevice c = null;
        try {
            dbconn = ConnectionPool.getDBConnection();
            // The admin user sees every non-deleted device of the listed types. Any other user
            // gets the stricter query below.
            if (userId == APMConstants.ADMIN_USERID) { // admin
                SQLBuilder sqlBuilder = new SQLBuilder("SELECT cs.csid FROM CONSOLESERVER cs WHERE cs.status != 'Deleted' AND cs.type in ({0}) ORDER BY cs.csname");
                sqlBuilder.addInClauseParameter(deviceTypes);
                pstmt = dbconn.prepareStatement(sqlBuilder.getStatement());
            } else { // not admin
                // For other users, the result is the union of two sets. The first is devices the
                // user reaches through group ACLs, leaving out any device that is a cascade child
                // unless that child has type 6. The second is the device attached to the given
                // console.
                SQLBuilder sqlBuilder = new SQLBuilder("SELECT vw2.csid FROM (SELECT vw.csid, vw.csname FROM (SELECT DISTINCT USERS.userid, USERS.username, CONSOLESERVER.* FROM USERS, USERGROUP, GROUPS gu, ACL, GROUPS gd, DEVICEGROUP, CONSOLESERVER WHERE USERS.status != 'Deleted' AND USERGROUP.userid = USERS.userid AND gu.groupid = USERGROUP.groupid AND gu.status != 'Deleted' AND ACL.usergroupid = gu.groupid AND gd.groupid = ACL.targetgroupid AND gd.status != 'Deleted' AND DEVICEGROUP.groupid = gd.groupid AND CONSOLESERVER.csid = DEVICEGROUP.csid AND CONSOLESERVER.status != 'Deleted' AND CONSOLESERVER.csid NOT IN ( SELECT childid as csid FROM CASCADES AS c JOIN CONSOLESERVER AS cs ON c.childid = cs.csid WHERE cs.type != 6  )) vw WHERE vw.userid = ? AND vw.type in ({0}) UNION SELECT cs.csid, cs.csname FROM CONSOLE c, CONSOLESERVER cs WHERE c.consoleid = ? AND c.status != 'Deleted' AND cs.csid = c.csid AND cs.type in ({1}) AND cs.status != 'Deleted') vw2 ORDER BY vw2.csname");
                // The statement has two in-lists, {0} and {1}, so addInClauseParameter is called
                // once for each, both times with deviceTypes.
                sqlBuilder.addInClauseParameter(deviceTypes);
                sqlBuilder.addInClauseParameter(deviceTypes);
                pstmt = dbconn.prepareStatement(sqlBuilder.getStatement());
                // Placeholder 1 is the user id in the ACL branch, and placeholder 2 is the console
                // id in the console branch of the union.
                pstmt.setInt(1, userId);
                pstmt.setInt(2, consoleId);
            }
            rs = pstmt.executeQuery();
            while (rs.next()) {
                String csid = rs.getString("csid");
                // load runs on a separate pooled connection for each row while this method's
                // connection stays open, and it also reads that device's switches.
                c = load(csid);
                // Rows marked with CS_SWITCH_MODEL are dropped, so switches never appear as
                // top-level devices in this list.
                if (c != null && c.getModel() != APMConstants.CS_SWITCH_MODEL) {
                	css.add(c);
                }
            }
        } catch (SQLException ex) {
            // The message includes both inputs so a failure can be traced to a particular user and
            // console.
            throw new DAORuntimeException("problem finding Css from database"
                    + " for loggedinuser = " + userId + " and consoleid = " + consoleId, ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        // The count is logged after the connection has been released.
        log.info("done with findCss, size= " + css.size());
        return css.toArray(new BladeDevice[0]);
    }

    public BladeDevice[] findBladeDevices(){
    	// Selects from CONSOLESERVER joined to every CASCADES row, keeping devices even when
    	// CASCADES is empty. DISTINCT removes the duplicates the join creates.
    	return internalFindCss("WHERE CONSOLESERVER.status != \"Deleted\" AND  type = 2 and model != 15");
    }

    /**
     * The condition keeps only devices whose csid appears as a CASCADES parentid, so the results
     * are devices with at least one cascade row. DISTINCT in internalFindCss collapses a parent
     * with several switches to one id.
     */
    public BladeDevice[] findBladeDevicesWithoutSwitch(){
    	return internalFindCss("WHERE CONSOLESERVER.status != \"Deleted\" AND  type = 2 and csid = CASCADES.parentid");
    }
   
    /**
     * csId is an int and is joined straight into the SQL text. The children found under that
     * parent are limited to type 2 and ordered by port1.
     */
    public BladeDevice[] findBladeSwitchesByCsId(int csId){
    	return internalFindCss("WHERE CONSOLESERVER.status != 'Deleted' AND CONSOLESERVER.csid = CASCADES.childid AND CASCADES.parentid = " 
    						+csId+" and type = "+2+" order by port1");
    }
    
    /**
     * The condition is appended as-is after a LEFT JOIN of CONSOLESERVER to every CASCADES row, so
     * it may refer to CASCADES columns. Each distinct id is then fully loaded with load.
     */
    protected BladeDevice[] internalFindCss(String condition) {
        Vector css = new Vector();
        Connection dbconn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        BladeDevice c = null;
        String csid = "";
        try {
            dbconn = ConnectionPool.getDBConnection();
            // The join ON 1=1 pairs every device with every cascade row, and the condition narrows
            // that set. When CASCADES is empty, the LEFT JOIN still keeps the devices, with NULL
            // cascade columns.
            pstmt = dbconn.prepareStatement("SELECT distinct csid FROM CONSOLESERVER LEFT JOIN CASCADES ON 1=1 " + condition);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                csid = rs.getString("csid");
                // Each id is loaded in full through load, which opens its own connection for every
                // row.
                c = load(csid);
                if (c != null) {
                	css.addElement(c);
                }
            }
        } catch (SQLException ex) {
            throw new DAORuntimeException("problem finding Css from database",
                    ex);
        } finally {
            close(dbconn, pstmt, rs);
        }
        log.info("done with findCss, size= " + css.size());
        // The Vector is copied into a typed array, so an empty result gives a zero-length array,
        // never null.
        BladeDevice cs[] = new BladeDevice[css.size()];
        css.copyInto(cs);
        return cs;
    }
    
    /**
     * This adds one bladeModule row with the given value. It does not remove existing rows, so
     * deleteBladeModuleSupport is what clears earlier values.
     */
    public void insertBladeModuleSupport(int value){
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT_BLADEMODULE_SUPPORT);
			// The variable name written here must match the one used by deleteBladeModuleSupport
			// and findBladeModuleSupport.
			pstmt.setString(1, "bladeModule");
			pstmt.setInt(2, value);
			pstmt.executeUpdate();
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem inserting blade module support record into db", ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("created blade module support");
    }  
    
    /**
     * This removes every bladeModule row, after which findBladeModuleSupport returns false.
     */
    public void deleteBladeModuleSupport(){
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(DELETE_BLADEMANAGER_SUPPORT);
			pstmt.setString(1, "bladeModule");
			pstmt.execute();
		} catch (SQLException ex) {
			throw new DAORuntimeException("problem deleting blade module record", ex);
		} finally {
			close(dbconn, pstmt, null);
		}
		log.info("deleted blade module support");
    }  
    
    /**
     * This returns true only when the first bladeModule row holds 1. It returns false when there
     * is no row or the value is anything else, such as 0 or 2.
     */
    public  boolean findBladeModuleSupport(){
 		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		boolean bladeModuleSupport = false;
		int tmpValue;
		try {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_BLADEMODULE_SUPPORT);
			pstmt.setString(1, "bladeModule");
			rs = pstmt.executeQuery();
			// Only the first row returned is checked. If several bladeModule rows exist, the
			// result depends on which one the query returns first.
			if(rs.next()){
				tmpValue = rs.getInt(1);
				if(tmpValue == 1)
					bladeModuleSupport = true;
				else
					bladeModuleSupport = false;
			}
		} catch (SQLException ex) {
			// The SQLException is wrapped without a message.
			throw new DAORuntimeException(ex);
		} finally {
      // The result set is not passed to close here, unlike the other finder methods.
      close(dbconn, pstmt, null);
		}
    return bladeModuleSupport;
    }
    

    /**
     * This lists each switch cascaded under the device as the last three characters of its name.
     * For example, DEV_42_SW3 becomes SW3. A name shorter than three characters makes substring
     * throw.
     */
    public Vector getSwitchNameByDevice(int csid) {
    	// The parent id is joined into the condition, which keeps type 2 children of that parent.
    	// The rows come back in the order the database returns, since no ordering is applied.
    	BladeDevice bd[] = this.internalFindCss("WHERE CONSOLESERVER.status != \"Deleted\" AND CONSOLESERVER.csid = CASCADES.childid AND CASCADES.parentid = " 
				+csid+" and type="+2);
    	Vector switchNames = new Vector();
    	for(int i=0; i < bd.length; i++){
    		String csName = bd[i].getCsName();
    		// This relies on switch names ending in a three-character slot tag, as create and
    		// update build them.
    		switchNames.addElement(csName.substring(csName.length()-3));
    	}
    	return switchNames;
    }
    
    
    /**
     * Supplies this class's logger to DataSourceBaseDAO.
     */
    @Override
	protected Logger getLogger() {
		return log;
	}
}
