/*
 * Creates, edits, loads and auto-discovers IPDU device records, storing each unit as a device row
 * linked to an optional parent device through a cascade row that records the parent port it hangs
 * on. insert and update check the name, the device limit, the model range for the type and the
 * parent port, then write the device, cascade, IPDU configuration, auto group, ACL users and
 * change-log rows, and finish by regenerating the Conserver configuration. getNewIpdu, rePopulate
 * and getIpdu fill one transfer object with parent choices, vendor models, free parent ports and
 * an outlet list numbered across the whole cascade chain. autoDiscoverIPDUs probes the parent's
 * ipdu-protocol ports through one shared IpduSession, and saveAutoDiscoveredipdus turns the
 * results into inserts, updates and deletions keyed by parent port. Persistent state lives behind
 * the DAO and service singletons; the class itself keeps only its own instance.
 */
package com.telmedex.apps.apm.powermanagement.business;

import com.telmedex.apps.apm.powermanagement.resource.IpduSession;
import com.telmedex.apps.apm.powermanagement.resource.IpduSessionFactory;
import com.telmedex.apps.apm.powermanagement.to.ApmLogUCTO;
import com.telmedex.apps.apm.powermanagement.to.CsTypeUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.VendorUCTO;
import com.telmedex.apps.apm.powermanagement.to.base.ConsoleServerTO;
import com.telmedex.apps.apm.powermanagement.to.base.CsTypeTO;
import com.telmedex.apps.apm.powermanagement.to.base.IpduCascadeTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.DeviceListService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NNMService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.application.ConserverException;
import com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedNameException;
import com.telmedex.apps.apm.server.common.exceptions.application.MaxElementsReachedException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.CsType;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.IpduConfig;
import com.telmedex.apps.apm.server.database.IpduModel;
import com.telmedex.apps.apm.server.database.ModelTypePorts;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceGroupDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.database.dao.IpduConfigDAO;
import com.telmedex.apps.apm.server.database.dao.IpduModelDAO;
import com.telmedex.apps.apm.server.database.dao.ModelTypePortsDAO;
import com.telmedex.apps.apm.server.database.dao.OutletDAO;
import com.telmedex.apps.apm.server.database.dao.VendorDAO;
import com.telmedex.apps.apm.server.net.autodiscover.DeviceComm;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.core.business.AbstractBusiness;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.BusinessException;
import com.telmedex.core.exception.ResourceException;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
 * Keeps no per-request fields, so one instance serves every caller; each method fetches the DAO
 * and service singletons it needs at call time.
 */
public class ConsoleServerBO extends AbstractBusiness {
    
    /**
     * Stays null until the first getInstance call creates the instance.
     */
    private static ConsoleServerBO singleton = null;
    
    /**
     * Builds the instance on the first call and hands back that same object on every later call.
     */
    public static ConsoleServerBO getInstance() throws ApplicationException {
        if (singleton == null) {
            singleton = new ConsoleServerBO();
        }
        return singleton;
    }
    /**
     * Private, so instances come only from getInstance.
     */
    private ConsoleServerBO() throws ApplicationException {        
    }
    
    /**
     * Insert a IPDU.
     * 
     * @param ipduUCTO
     * @param apmLogUCTO
     * @param deleteDevice
     * @return
     * @throws BusinessException
     * @throws ApplicationException
     */
    public IpduConsoleServerUCTO insert(final IpduConsoleServerUCTO ipduUCTO, final ApmLogUCTO apmLogUCTO, final boolean deleteDevice) throws BusinessException, ApplicationException, DuplicatedNameException, MaxElementsReachedException, Exception {        
        
        final CsDAO csDAO = CsDAO.getInstance();
        final ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
    	final DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
        // Starts as an empty Group and is replaced only in replace mode, where it holds the auto
        // group of the device about to be removed.
        Group deleteGroup = new Group(); 
    	final CsTypeDAO csTypeDAO = CsTypeDAO.getInstance();
        final ChangeLog changelog = new ChangeLog();    	
    	// Only used on the auto-discovery path, where the model's cs type has to be built from the
    	// CsType table.
    	CsTypeTO csTypeTO = new CsTypeTO();
    	
        // check if name is already taken
        final int anotherId = csDAO.getCsId(ipduUCTO.getCsName());
        // A name conflicts when it belongs to a different non-zero id. Example: request csId 0,
        // name held by id 12: with deleteDevice false this throws; with deleteDevice true the
        // check passes and id 12 is removed further down.
        if ( ipduUCTO.getCsId() != anotherId && anotherId != 0 && !deleteDevice) {
            // another board with the same name
            throw new DuplicatedNameException("Name has been taken by an existing device - " + ipduUCTO.getCsName());
        }
        
        if ( ipduUCTO.getCsId() != anotherId && anotherId != 0 && deleteDevice ) {
        	// Remembers the auto group of the device being replaced, so the group can be deleted
        	// with it just before the new row is created.
        	deleteGroup = deviceGroupDAO.findAutoGroupByCsId(anotherId);
        }
        
        // check if name is already taken
        final int consoleId = consoleDAO.getConsoleId(ipduUCTO.getCsName());
        // Device names must also differ from every console name; this check has no replace-mode
        // exception.
        if ( consoleId != 0 ) {
            // another console with the same name
            throw new DuplicatedNameException("Name has been taken by an existing console - " + ipduUCTO.getCsName());
        }

        // check if the max number of devices is reached.
        if (DeviceDAO.getInstance().isMaxDevicesReached()) {
            // The limit value from Environment travels in the exception so callers can report it.
            throw new MaxElementsReachedException(Environment.maxDevices);
        }
        
        // Check with Conserver whether the number of connections allowed has been reached. 
        final Conserver conserver = Conserver.getInstance();             
        // Conserver returns an error text when adding a connection with this status would exceed
        // its limit, and null otherwise; a text aborts before anything is written.
        final String errMsg = conserver.checkNumberOfConnections(ipduUCTO.getStatus(), null, ipduUCTO.getCsName(), ipduUCTO.getCsId());
        if (errMsg != null) {
            throw new Exception(errMsg);
        }        
        
        // The new device row takes its identity and connection fields from the request plus fixed
        // defaults for domain, health monitoring, IP mode, log rotation, modem, PPP and dial-back.
        final Cs cs = new Cs();
        
        cs.setCsId(ipduUCTO.getCsId());
        cs.setCsName(ipduUCTO.getCsName());
        // Stored encrypted through AES.encryptPassword; getIpdu and autoDiscoverIPDUs decrypt
        // parent passwords with AES.getPassword.
        cs.setAdminPassword(AES.encryptPassword(ipduUCTO.getAdminPassword()));
        cs.setAdminUserName(ipduUCTO.getAdminUserName());
        cs.setType(ipduUCTO.getType());
        cs.setBasePort(ipduUCTO.getBasePort());
        cs.setTs(ipduUCTO.getTs());
        cs.setLocation(ipduUCTO.getLocation());
        cs.setDomain("");
        cs.setHealthMonFreq("never");
        cs.setIp_Mode(1);
        cs.setLogRotateFreq("never");
        cs.setLogRotateCompress("off");
        cs.setLogRotateOption("frequency");
        cs.setConnection(ipduUCTO.getConnectionType());
        final int modelid = ipduUCTO.getModel();
        
        // Each type accepts only fixed model ranges: type 0 needs 7–13, type 1 needs 1–6, type 3
        // needs 16–17 or 46–47, type 6 needs 29–45, and type 2 needs 14–15 only while blade module
        // support is on. Example: type 6 with model 28 throws; type 5 passes with any model.
        if ( (cs.getType() == 0 && (modelid < 7 || modelid > 13)) ||
        	 (cs.getType() == 1 && (modelid < 1 || modelid > 6)) ||
        	 (cs.getType() == 3 && (modelid < 16 || modelid > 17) && (modelid < 46 || modelid > 47)) ||
        	 (cs.getType() == 6 && (modelid < 29 || modelid > 45)) ||
        	 (Environment.bladeModuleSupport && cs.getType() == 2 && (modelid < 14 || modelid > 15))) {
        			 throw new Exception("Type: " + cs.getType() + " does not match Model: " + ipduUCTO.getModel());
		}
        
        cs.setAuthType(ipduUCTO.getAuthType());
        cs.setModel(ipduUCTO.getModel());
        cs.setStatus(ipduUCTO.getStatus());
        cs.setAutoUpload( ipduUCTO.getAutoUpload() );
        // The device starts in the OK upload state and is raised to upload-required below when it
        // gets a parent.
        cs.setUploadStatus(APMConstants.CS_UPLOAD_OK);
        cs.setPreviousUploadStatus(APMConstants.CS_UPLOAD_OK);        
        
        cs.setModemMode("Disable");
        cs.setPppAuth("PAP");
        cs.setDialBackMode("Disable");
        // Holds the database id once the row exists; while it stays 0 no change-log entry is
        // written.
        int tmpCsId = 0;

        // The catch at the end rethrows whatever happens here unchanged.
        try {
        	final AclService aclService = AclService.getInstance();
        	final GroupsService groupsService = GroupsService.getInstance();
        	
            // create default acl
            final Group group = new Group();
            // The auto group takes the device name and timestamp; its member id is filled in only
            // after the device row exists.
            group.setName(cs.getCsName());
            group.setDescription("Default group for device " + cs.getCsName());
            group.setRank("Auto");
            group.setGroupType("Device");
            group.setStatus("Enable");

            group.setTimestamp(cs.getTs());
            // getParent is dereferenced without a null check, so every request carries a parent
            // object; the "None" parent choice has id 0.
            final String parentCsName = ipduUCTO.getParent().getCsName();

            // load the parent CS by name, or by id if the name is not found
            Cs parentCs = csDAO.loadByName(parentCsName);
            if (parentCs == null) {
                parentCs = csDAO.load("" + ipduUCTO.getParent().getCsId());
            }
            final int parentCsId = parentCs.getCsId();
              
            // A parent id of 0 means the unit hangs on no device, which skips the port checks, the
            // upload marking and the cascade row.
            if (parentCsId != 0) {
                /*									 
                               	EXCEPTION CONDITION - IF Base Port is taken by a connection OR by another IPDU set
                					then this IPDU cannot be saved.
                */
                if (isBasePortOfIpduOccupiedByOthers(ipduUCTO, parentCs)) {
                    // Thrown when another console already uses the port on an ACS or TS parent, or
                    // another type-6 cascade on the parent uses it.
                    throw new BusinessException("Base Port " + ipduUCTO.getBasePort() + " is taken by either console or device on " + parentCs.getCsName() + ".");
                }
                /*
				 * EXCEPTION CONDITION - If parent is of Type 3 and basePort is not 1 then throw error
				 */
				if ( (csDAO.getTypeByCsid(parentCsId) == 3 && ipduUCTO.getBasePort() != 1) ) {
					// Parents of type 3 take the unit only on port 1;
					// findAvailablePortsOnParentDeviceForIPDU and autoDiscoverIPDUs also give type
					// 3 a single port.
					throw new BusinessException("Device '" + ipduUCTO.getCsName() + "' can only be connected via PORT 1.");
				}
								
				/*
				 * EXCEPTION CONDITION - If parent is of Type 5 and basePort is not 1/2 then throw error
				 */
				if ( (csDAO.getTypeByCsid(parentCsId) == 5 && (ipduUCTO.getBasePort() != 1) && (ipduUCTO.getBasePort() != 2)) ) {
					// Parents of type 5 take the unit only on ports 1 or 2, matching the two ports
					// autoDiscoverIPDUs probes for that type.
					throw new BusinessException("Device '" + ipduUCTO.getCsName() + "' can only be connected via PORT 1 or PORT 2.");
				}
				
            	/*
            	 * EXCEPTION CONDITION - If parent has an upload in progress or queued, don't do anything.
            	 */
            	final String uploadStatusText = interpretUploadStatus(parentCs.getUploadStatus());
            	// A parent whose upload is in progress or queued cannot take a new child; the
            	// message text comes from interpretUploadStatus for the parent's current status.
            	if ((parentCs.getUploadStatus() == APMConstants.CS_UPLOAD_INPROGRESS)||(parentCs.getUploadStatus() == APMConstants.CS_UPLOAD_QUEUED)) 	
            		  throw new BusinessException(uploadStatusText + " for Device '" + 
            				  parentCs.getCsName() + "'.  Cannot assign an IPDU device to another device that requires a successful UPLOAD.");

            	
            	// mark the parent, its consoles and this device as requiring an upload.
            	csDAO.setUploadStatus(parentCsId, APMConstants.CS_UPLOAD_REQUIRED);
            	// With the parent just marked upload-required, its consoles become
            	// required-to-connect and the new device itself starts upload-required.
            	consoleDAO.setUploadStatusByCsId(parentCsId, APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
            	cs.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED);
            }
            // Replace mode removes the old device with this name and its remembered auto group
            // before creating the new row, so the name lookup after create finds only the new id.
            if(deleteDevice) {
            	final GroupDAO groupDAO = GroupDAO.getInstance();
            	csDAO.deleteByCsName(ipduUCTO.getCsName());
            	groupDAO.delete(deleteGroup);
            }
            csDAO.create(cs);          
            // The new id is read back by name, which is unambiguous because name uniqueness was
            // enforced above; the cascade, configuration, groups and change log all use it.
            ipduUCTO.setCsId(csDAO.getCsId(ipduUCTO.getCsName()));  
            
            if (parentCsId != 0) {

                final Cascade cascade = new Cascade();
                // The cascade links parent and child and stores the base port as port1.
                cascade.setParent(parentCsId); 
                cascade.setChild(ipduUCTO.getCsId()); 
                cascade.setPort1(ipduUCTO.getBasePort());
                // Only Enable, Disable and Deleted are copied to the cascade; null or any other
                // value, such as the OnDemand set by saveAutoDiscoveredipdus, is stored as Enable.
                if ( ipduUCTO.getStatus() != null && ipduUCTO.getStatus().matches("Enable|Disable|Deleted")){ 
                	cascade.setStatus(ipduUCTO.getStatus());
                } else {
                	cascade.setStatus("Enable");
                }
                
                // Get the number of ports for this IPDU cascade                     
                final ModelTypePortsDAO modelTypePortsDAO = ModelTypePortsDAO.getInstance();
                // The port count comes from ModelTypePorts for the new device id, so it relies on
                // the device row just created carrying the model.
                cascade.setNumPorts(modelTypePortsDAO.loadByCsId(ipduUCTO.getCsId()).getMaxPort());
                
                final CascadeDAO cascadeDAO = CascadeDAO.getInstance();
                cascadeDAO.create(cascade);
            }         
            tmpCsId = csDAO.getCsId(cs.getCsName());
            // Ties the configuration to the new device before saveIpduConfiguration checks and
            // stores it.
            ipduUCTO.getIpduConfig().setCsId(ipduUCTO.getCsId());
            try {
            	// A cs type id of 0 marks the auto-discovery path; the CsTypeTO is then built from
            	// the CsType row of the chosen model with board id -1 and status Enable.
            	if ( ipduUCTO.getCsTypeTO().getCstypeId() == 0 ) {
            		//AUTO-DISCOVERY FLOW
            		final CsType csType = csTypeDAO.load(""+ipduUCTO.getModel());
            		csTypeTO = new CsTypeTO();
            		csTypeTO.setBoardId(-1);
            		csTypeTO.setCstypeId(csType.getCsTypeId());
            		csTypeTO.setCstypeName(csType.getConsoleTypeName());
            		csTypeTO.setMaxPort(csType.getMaxPort());
            		csTypeTO.setStatus("Enable");
            		csTypeTO.setType(csType.getCsTypeId());
            		ipduUCTO.setCsTypeTO(csTypeTO);
            	}
            	saveIpduConfiguration(ipduUCTO.getIpduConfig(), ipduUCTO.getCsTypeTO());
            } catch (ApplicationException ae) {
            	// Configuration failures, such as an alarm threshold above the model's maximum
            	// current, reach callers as BusinessException with the same message.
            	throw new BusinessException(ae.getMessage());
            }
            group.setMemberId(tmpCsId);
            // Creates the device's auto group and adds it to the groups the request selected.
            groupsService.createAutoGroup(group, ipduUCTO.getMyGroups());
            aclService.saveDeviceAclUsers(tmpCsId, ipduUCTO.getMyAclUsers());     
                                 
            // fill the change log entry
            if (tmpCsId != 0) {
                cs.setCsId(tmpCsId);
                ipduUCTO.setCsId(tmpCsId);
                // Console id 0 because the entry records the device, not a console.
                ConsoleServerBO.saveCsChangeLog(changelog, cs, 0, apmLogUCTO.getLogId());
                ChangeLogDAO.getInstance().create(changelog);
            }
            
            // update the conserver configuration.
            updateConserver();   
            
            // The same request object is returned, now carrying the new device id.
            return ipduUCTO;           
        } catch (Exception e) {
        	throw e;
        }
        
    }
        /**
     * Description: Fills the change log entry for the newly created device/CS.
     * @param changeLog
     * @param cs
     * @param consoleId
     * @param logId
     */
       public static void saveCsChangeLog(final ChangeLog changeLog, final Cs cs, final int consoleId, final int logId) {

          // Only fills the entry; the caller persists it. The description and Success status are
          // fixed whatever the device is.
          changeLog.setLogId(logId); 
          changeLog.setConsoleId(consoleId); 
          changeLog.setCsId(cs.getCsId());                
          changeLog.setDescription("created console"); 
          changeLog.setStatus("Success");
       }
       /**
        * @param uploadStatus
        * @return
        */
       public String interpretUploadStatus(final int uploadStatus) {
       	// Maps a stored upload status to message text: 1 and 3 both read as required, and any
       	// value outside 0–4 gives null.
       	String uploadStatusText = null;
       	switch(uploadStatus) {
      		case 0:
      			uploadStatusText = "Upload is not required";
      			break;
      		case 1:
      			uploadStatusText ="Upload is REQUIRED";
      			break;
      		case 2:
      			uploadStatusText ="Upload is in PROGRESS";
      			break;
      		case 3:
      			uploadStatusText ="Upload is REQUIRED";
      			break;
      		case 4:
      			uploadStatusText ="Upload is in QUEUE";
      			break;
      		default:
      			uploadStatusText = null;
       	}
       	return uploadStatusText;
       }
    
    /**
     * Update a IPDU
     * 
     * @param ipduUCTO
     * @param apmLogUCTO
     * @return
     * @throws BusinessException
     * @throws ApplicationException
     */
    public IpduConsoleServerUCTO update(final IpduConsoleServerUCTO ipduUCTO, final ApmLogUCTO apmLogUCTO) throws BusinessException, ApplicationException, DuplicatedNameException, MaxElementsReachedException, Exception {
        
        final CsDAO csDAO = CsDAO.getInstance();
        final CsTypeDAO csTypeDAO = CsTypeDAO.getInstance();
        final ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
        final ChangeLogDAO changeLogDAO = ChangeLogDAO.getInstance();
        final ChangeLog changelog = new ChangeLog();
        
        
        // check if name is already taken
        final int anotherId = csDAO.getCsId(ipduUCTO.getCsName());
        // There is no replace mode here: any other device with this name aborts, while a request
        // keeping its own name passes because the id found is its own.
        if ( ipduUCTO.getCsId() != anotherId && anotherId != 0 ) {
            // another board with the same name
            throw new DuplicatedNameException("Name has been taken by an existing device - "+ipduUCTO.getCsName());
        }
        
        // check if name is already taken
        final int consoleId = consoleDAO.getConsoleId(ipduUCTO.getCsName());
        // The console-name check is the same as in insert.
        if ( consoleId != 0 ) {
            // another console with the same name
            throw new DuplicatedNameException("Name has been taken by an existing console - "+ipduUCTO.getCsName());
        }
        
        // if new, check if is not reached the max number of devices.
        if (ipduUCTO.getCsId() == 0 && DeviceDAO.getInstance().isMaxDevicesReached()) {
            // Only a request with csId 0 counts as new and is held against the device limit.
            throw new MaxElementsReachedException(Environment.maxDevices);
        }
        
        final Cs cs = new Cs();
        
        //Original CS object that is pulled from DB.
        Cs oldCs = null;
        // oldCs is the stored row before this update; the change-log comparisons at the end read
        // it.
        oldCs = csDAO.load(String.valueOf(ipduUCTO.getCsId()));
        
        if (oldCs != null) {
        	cs.setUploadStatus(oldCs.getUploadStatus());
        }
        
        
        // Check with Conserver whether the number of connections allowed has been reached. 
        final Conserver conserver = Conserver.getInstance();             
        // Same Conserver connection-limit check as insert, run before anything is written.
        final String errMsg = conserver.checkNumberOfConnections(ipduUCTO.getStatus(), null, ipduUCTO.getCsName(), ipduUCTO.getCsId());
        
        if (errMsg != null) {
            throw new Exception(errMsg);
        }        
        
        // A requested Enable is stored on the device as OnDemand; further down OnDemand is turned
        // back into Enable for the auto group status.
        if ("Enable".equals(ipduUCTO.getStatus())) {
        	ipduUCTO.setStatus("OnDemand");
        }  
        
        cs.setCsId(ipduUCTO.getCsId());
        cs.setCsName(ipduUCTO.getCsName());
        // The password is encrypted again on every update, from whatever the request carries.
        cs.setAdminPassword(AES.encryptPassword(ipduUCTO.getAdminPassword()));
        cs.setAdminUserName(ipduUCTO.getAdminUserName());
        cs.setType(ipduUCTO.getType());
        cs.setLocation(ipduUCTO.getLocation());
        cs.setTs(ipduUCTO.getTs());
        cs.setDomain("");
        cs.setHealthMonFreq("never");
        cs.setIp_Mode(1);
        cs.setLogRotateFreq("never");
        cs.setLogRotateCompress("off");
        cs.setLogRotateOption("frequency");
        cs.setConnection(ipduUCTO.getConnectionType());
        cs.setAutoUpload(ipduUCTO.getAutoUpload());
        cs.setAuthType(ipduUCTO.getAuthType());
        
        // The model is resolved through CsTypeDAO.findCsTypeId on its string form before the range
        // check, and here type 6 has no model range to meet.
        final int modelid = CsTypeDAO.getInstance().findCsTypeId(String.valueOf(ipduUCTO.getModel()));
        
        if ( (cs.getType() == 0 && (modelid < 7 || modelid > 13)) ||
        	 (cs.getType() == 1 && (modelid < 1 || modelid > 6)) ||
        	 (cs.getType() == 3 && (modelid < 16 || modelid > 17) && (modelid < 46 || modelid > 47)) ||
        	 (Environment.bladeModuleSupport && cs.getType() == 2 && (modelid < 14 || modelid > 15))) {
        	throw new Exception("Type: " + cs.getType() + " does not match Model: " + ipduUCTO.getModel());
		}

        cs.setModel(ipduUCTO.getModel());
        cs.setStatus(ipduUCTO.getStatus());
        cs.setAutoUpload( ipduUCTO.getAutoUpload() );
        // The upload status starts OK and is raised to required below when the device has a
        // parent.
        cs.setUploadStatus(APMConstants.CS_UPLOAD_OK);
        cs.setPreviousUploadStatus(APMConstants.CS_UPLOAD_OK);
        
        cs.setModemMode("Disable");
        cs.setPppAuth("PAP");
        cs.setDialBackMode("Disable");

        try {
        	final AclService aclService = AclService.getInstance();
        	final GroupsService groupsService = GroupsService.getInstance();
        	
            // create default acl
            final Group group = new Group();
            // The group's timestamp set here is replaced later by the stored auto group's
            // timestamp.
            group.setName(cs.getCsName());
            group.setDescription("Default group for device " + cs.getCsName());
            group.setRank("Auto");
            group.setGroupType("Device");
            group.setStatus("Enable");
            group.setTimestamp(ipduUCTO.getTs());
            
            // A fresh cascade for the same-parent case; a parent change or detach replaces it with
            // the stored row.
            Cascade cascade = new Cascade();
            final CascadeDAO cascadeDAO = CascadeDAO.getInstance();
        	// Unlike insert, the parent is taken only by id here.
        	final int parentCsId = ipduUCTO.getParent().getCsId();

        	// Three cases: a new or changed parent replaces the cascade row, the same parent
        	// updates port and port count in place, and parent id 0 detaches the device.
        	if (parentCsId != 0) {
				Cs parentCs = csDAO.load(String.valueOf(parentCsId));
				          
				/* EXCEPTION CONDITION - IF Base Port is taken by a connection OR by another IPDU then this IPDU cannot be saved.*/
                if (isBasePortOfIpduOccupiedByOthers(ipduUCTO, parentCs)) {
		   			throw new BusinessException("Base Port " + ipduUCTO.getBasePort() + " is taken by either console or device on " 
		   														+ parentCs.getCsName() + ".");
				}
                
                cascade.setParent(parentCsId);
                cascade.setChild(ipduUCTO.getCsId());
                cascade.setStatus("Enable");
                cascade.setPort1( ipduUCTO.getBasePort() );

                // Default port count from the request's CsTypeTO; replaced from ModelTypePorts
                // when the device already exists.
                cascade.setNumPorts(ipduUCTO.getCsTypeTO().getMaxPort());
                
                if(parentCsId != ipduUCTO.getOriginalParentCsId()) {
                	
                	// A move to a different parent repeats insert's port rules and upload-status
                	// check before the old link is dropped.
                	if (parentCs.getType() == 3 && ipduUCTO.getBasePort() != 1)
        				throw new BusinessException("Device '" + ipduUCTO.getCsName() + "' can only be connected via PORT 1.");
                		
    				if ((parentCs.getType() == 5) && ((ipduUCTO.getBasePort() != 1) && (ipduUCTO.getBasePort() != 2))) 
    						throw new BusinessException("Device '" + ipduUCTO.getCsName() + "' can only be connected via PORT 1 or PORT 2.");
    	            	/*
    	            	 * EXCEPTION CONDITION - If parent has an upload in progress or queued, don't do anything.
    	            	 */
    	            	final String uploadStatusText = interpretUploadStatus(parentCs.getUploadStatus());
    	            	// A parent with an upload in progress or queued refuses the move, with the
    	            	// text from interpretUploadStatus.
    	            	if ((parentCs.getUploadStatus() == APMConstants.CS_UPLOAD_INPROGRESS)||(parentCs.getUploadStatus() == APMConstants.CS_UPLOAD_QUEUED)) 	
    	            		  throw new BusinessException(uploadStatusText + " for Device '" + 
    	            				  parentCs.getCsName() + "'.  Cannot assign an IPDU device to another device that requires a successful UPLOAD.");
    				// Finds the link to the original parent; if it exists it is removed and reused
    				// as the new row, otherwise a blank cascade is filled so the new link is still
    				// created.
    				cascade = cascadeDAO.findByParentIdAndChildId(String.valueOf(ipduUCTO.getOriginalParentCsId()), String.valueOf(ipduUCTO.getCsId()));
    				if(cascade != null) cascadeDAO.remove(cascade);
    				else cascade = new Cascade();

                	cascade.setParent(parentCsId); 
                	cascade.setChild(ipduUCTO.getCsId()); 
                	cascade.setPort1(ipduUCTO.getBasePort());
                
                	// Same status rule as insert: only Enable, Disable or Deleted are copied,
                	// anything else becomes Enable.
                	if (ipduUCTO.getStatus() != null && ipduUCTO.getStatus().matches("Enable|Disable|Deleted")){ 
                		cascade.setStatus(ipduUCTO.getStatus());
                	} else {
                		cascade.setStatus("Enable");
                	}

    				// Get the number of ports for this IPDU cascade, only when the ModelTypePorts table has an entry. 
    				// If a new IPDU is being inserted then the ModelTypePorts table will not have an entry. 
                	if(ipduUCTO.getCsId() != 0) {
                		// A csId of 0 has no ModelTypePorts row yet, so the request's type max
                		// port is used instead.
                		final ModelTypePortsDAO modelTypePortsDAO = ModelTypePortsDAO.getInstance();
                		cascade.setNumPorts(modelTypePortsDAO.loadByCsId(ipduUCTO.getCsId()).getMaxPort());
                	}else {
                		// number of ports based on the cs type, not on ModelTypePorts
                		cascade.setNumPorts(ipduUCTO.getCsTypeTO().getMaxPort());
                	}
                	
                	cascadeDAO.create(cascade);
					
                } else { 

                	/*
                	 * Update the number of ports for this IPDU cascade, only when the ModelTypePorts table has an entry.
                	 * If a new IPDU is being inserted then the ModelTypePorts table will not have an entry. 
                	 */
                	if(ipduUCTO.getCsId() != 0) {
                		// Same parent: only port1 and the port count change, matched on parent and
                		// child id; for csId 0 the count from the request is kept.
                		final ModelTypePortsDAO modelTypePortsDAO = ModelTypePortsDAO.getInstance();
                		cascade.setNumPorts(modelTypePortsDAO.loadByCsId(ipduUCTO.getCsId()).getMaxPort());
                	} 
                	cascadeDAO.updatePort1AndNumPortsBasedOnParentAndChildID(cascade);
                } 
                // Any save under a parent marks that parent upload-required, its consoles
                // required-to-connect and this device upload-required.
                csDAO.setUploadStatus(parentCsId, APMConstants.CS_UPLOAD_REQUIRED);
                consoleDAO.setUploadStatusByCsId(parentCsId, APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
                cs.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED);
                cs.setBasePort(ipduUCTO.getBasePort());
            } else {
            	
            	// Detach: the link to the original parent is removed when present, and the
            	// original parent is marked upload-required because it lost a child.
            	cascade = cascadeDAO.findByParentIdAndChildId(String.valueOf(ipduUCTO.getOriginalParentCsId()), String.valueOf(ipduUCTO.getCsId()));
            	if(cascade != null) {
            		cascadeDAO.remove(cascade);
            		cs.setBasePort(1);
            	}
                csDAO.setUploadStatus(ipduUCTO.getOriginalParentCsId(), APMConstants.CS_UPLOAD_REQUIRED);
                cs.setBasePort(ipduUCTO.getBasePort());
            }

            // Update upload status for the consoles of this CS.
	        if (cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT && cs.getUploadStatus() != oldCs.getUploadStatus()) {
	        	consoleDAO.setUploadStatusByCsId(cs.getCsId(), APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
	        }  
            
            // Writes the device row; later status changes below go through separate DAO calls.
            csDAO.save(cs);
 
        	// status drives the console and group state: moving to no parent disables the device's
        	// consoles and its stored status whatever was requested, while a Disable request
        	// disables only the consoles.
        	String status = cs.getStatus();
            if (ipduUCTO.getParent().getCsId() == 0) {
            	// update the status of the consoles to disabled when we move a device to none
            	consoleDAO.saveStatus(ipduUCTO.getCsId(), "Disable");
            	// Overrides the status just saved with Disable directly in the table.
            	csDAO.setStatus(ipduUCTO.getCsId(), "Disable");
            	
            	status = "Disable";
            } else if ( "Disable".equals(status) ) {
            	consoleDAO.saveStatus(ipduUCTO.getCsId(), "Disable");
            }
            // OnDemand on the device maps back to Enable for the auto group.
            if ( status.equals( "OnDemand" ) ) 
            	status = "Enable";
            
            try {
            	saveIpduConfiguration(ipduUCTO.getIpduConfig(), ipduUCTO.getCsTypeTO());
            } catch (ApplicationException ae) {
            	throw new BusinessException(ae.getMessage());
            }
            
            group.setMemberId(cs.getCsId());
            group.setStatus(status);
            final DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
            // Keeps the stored auto group's timestamp; findAutoGroupByCsId must find a group for
            // this device or the update fails here.
            group.setTimestamp(deviceGroupDAO.findAutoGroupByCsId(cs.getCsId()).getTimestamp());
            groupsService.save(group, ipduUCTO.getMyGroups());
            aclService.saveDeviceAclUsers(cs.getCsId(), ipduUCTO.getMyAclUsers());     
            
            // create an entry in the change log table
            changelog.setLogId(apmLogUCTO.getLogId()); 
            // One ChangeLog object serves up to four entries: each create writes the description
            // and values set just before it, while log id, device id and status stay shared.
            changelog.setCsId(cs.getCsId());                
            changelog.setStatus("Success");      
            
            // if device was updated create an entry in the change log table
            if ( !cs.getCsName().equals(oldCs.getCsName()) ) {                
                // Name changes are logged with old and new names.
                changelog.setDescription("Device name change.");
                changelog.setOldValue(oldCs.getCsName());
                changelog.setNewValue(cs.getCsName());                
                changeLogDAO.create(changelog);
            }	
            // Both branches above set the base port from the request, so this compares the stored
            // port with the requested one.
            if ( cs.getBasePort() != oldCs.getBasePort() ) {                
                changelog.setDescription("Device baseport change.");
                changelog.setOldValue(Integer.toString(oldCs.getBasePort()));
                changelog.setNewValue(Integer.toString(cs.getBasePort()));                
                changeLogDAO.create(changelog);
            }
            // Connection type compared as strings between the stored and the saved row.
            if ( !cs.getConnection().equals(oldCs.getConnection()) ) {                
                changelog.setDescription("Device connection change.");
                changelog.setOldValue(oldCs.getConnection());
                changelog.setNewValue(cs.getConnection());                
                changeLogDAO.create(changelog);
            }  
            // Compares the stored status with the status as saved, so an Enable request shows up
            // here as OnDemand.
            if ( !cs.getStatus().equals(oldCs.getStatus()) ) {                
                changelog.setDescription("Device status change.");
                changelog.setOldValue(oldCs.getStatus());
                changelog.setNewValue(cs.getStatus());                
                changeLogDAO.create(changelog);
            }   
            // update the conserver configuration.
            updateConserver();
            
            // A model change adjusts console ports: shrinking disables consoles on ports beyond
            // the new model's port count, and growing or equal enables consoles on ports within
            // it.
            if (ipduUCTO.getOriginalModel() != ipduUCTO.getModel()){
            	final CsType csTypeOriginal = csTypeDAO.load("" + ipduUCTO.getOriginalModel());
            	final CsType chosenCsType = csTypeDAO.load("" + ipduUCTO.getModel());
            	final List<String> consoleIds = new ArrayList<String>();
            	final Map<String,String> mapConsoles = new HashMap<String,String>();
            	final Console[] csConsoles = consoleDAO.findConsolesByCsId(ipduUCTO.getCsId());
            	for (Console console: csConsoles) {
            		// Maps each console's port string to its console id.
            		mapConsoles.put(console.getPort(), "" + console.getConsoleId());
            	}
            	// Shrinking removes ports 1 to the new maximum from the map, leaving the higher
            	// ones to disable. Example: old model 16 ports, new 8, consoles on 1–16: consoles
            	// on 9–16 are disabled.
            	if(chosenCsType.getMaxPort() - csTypeOriginal.getMaxPort()<0) {
	            	for(int i=1;i<=chosenCsType.getMaxPort();i++){
	            		if(mapConsoles.containsKey("" + i))
	            			mapConsoles.remove("" + i);
	            	}
	            	for(final String consoleid: mapConsoles.values()){
	            		consoleIds.add(consoleid);
	            	}
            		consoleDAO.updatePortStatus(consoleIds, "Disable");
            	}else {
	            	// Growing or equal enables each console on port 1 to the new maximum; consoles
	            	// on higher ports are left as they are.
	            	for(int i=1;i<=chosenCsType.getMaxPort();i++){
	            		if(mapConsoles.containsKey("" + i))
	            			consoleIds.add("" + mapConsoles.get("" + i));
	            	}
            		consoleDAO.updatePortStatus(consoleIds, "Enable");
            	}
            			
            }
            // Returns the request object, whose status may now read OnDemand.
            return ipduUCTO;
        
        } catch (Exception e) {
        	throw e;
        }
    }
    
    
    /**
     * Get the IPDU's lists and generic information.
     * 
     * @param ipduUCTO
     * @return
     * @throws ResourceException 
     */
    public IpduConsoleServerUCTO getNewIpdu(final IpduConsoleServerUCTO ipduUCTO) throws ResourceException, ApplicationException {
      
        final CsDAO csDAO = CsDAO.getInstance();
        final VendorDAO vendorDAO = VendorDAO.getInstance();
        final VendorUCTO vendorUCTO = new VendorUCTO();
        
        try {

            // Clears id and name so the form starts as a new device.
            ipduUCTO.setCsId(0);
            ipduUCTO.setCsName("");
            
            // Vendor name and model list come from the vendor id the request carries.
            vendorUCTO.setVendorName(vendorDAO.getVendorNameByVendorId(ipduUCTO.getVendorUCTO().getVendorId())); 
            vendorUCTO.setVendorId(ipduUCTO.getVendorUCTO().getVendorId());
            vendorUCTO.setModels(vendorDAO.getModelsByVendorId(ipduUCTO.getVendorUCTO().getVendorId()));
            
            Collection<Cs> devicesList = null;
            final ArrayList<ConsoleServerTO> consoleServerTOsList = new ArrayList<ConsoleServerTO>();
            
            devicesList = csDAO.getParentDeviceList();
            
            // A "None" choice with id 0 always comes first; picking it means no parent.
            ConsoleServerTO consoleServerTO = new ConsoleServerTO();
            consoleServerTO.setCsName("None");
            consoleServerTO.setCsId(0);
            consoleServerTOsList.add(consoleServerTO);
            for (final Cs cs : devicesList) {
            	// Parents with an upload in progress or queued and parents of type 6 are left out
            	// of the choices.
            	if ( cs.getUploadStatus() != APMConstants.CS_UPLOAD_INPROGRESS && cs.getUploadStatus() != APMConstants.CS_UPLOAD_QUEUED &&
            			cs.getType() != 6 ) {
            		consoleServerTO = new ConsoleServerTO();
            		consoleServerTO.setCsName( cs.getCsName() );
            		consoleServerTO.setCsId( cs.getCsId() );
            		consoleServerTOsList.add(consoleServerTO);
            	}
            }
            ipduUCTO.setParentDevicesList(consoleServerTOsList);  
            ipduUCTO.setVendorUCTO(vendorUCTO);
            // New units default to base port 1.
            ipduUCTO.setBasePort(1);
            final ArrayList<String> connectionTypesList = new ArrayList<String>();
            for (int i = 0; i < APMConstants.IpduDeviceConnectionTypes.length; i++) {
            	connectionTypesList.add(APMConstants.IpduDeviceConnectionTypes[i]);
            }
            ipduUCTO.setConnectionTypesList(connectionTypesList);
            ipduUCTO.setVendorUCTO(vendorUCTO);
            // With a null parent the result is the single entry "No Available Ports", since no
            // parent is chosen yet.
            ipduUCTO.setAvailablePortsOnParent(findAvailablePortsOnParentDeviceForIPDU(ipduUCTO, null));
            return ipduUCTO;
            
        } catch (Exception e) {
            // Any failure becomes a ResourceException carrying only the message.
            throw new ResourceException(e.getMessage());
        }
        
    }
    
    /**
     * @param ipduConsoleServerUCTO
     * @return
     * @throws ResourceException
     */
    public IpduConsoleServerUCTO rePopulate(final IpduConsoleServerUCTO ipduConsoleServerUCTO) throws ResourceException, ApplicationException {
        
    	// Works on and returns the caller's own object, refilling its choice lists while keeping
    	// the values already set.
    	IpduConsoleServerUCTO resultIpdu = ipduConsoleServerUCTO;
    	
    	final CsDAO csDAO = CsDAO.getInstance();
    	final VendorDAO vendorDAO = VendorDAO.getInstance();
    	final VendorUCTO vendorUCTO = new VendorUCTO();
        
        try {
             
            vendorUCTO.setModels(vendorDAO.getModelsByVendorId(ipduConsoleServerUCTO.getVendorUCTO().getVendorId()));
            vendorUCTO.setVendorName(ipduConsoleServerUCTO.getVendorUCTO().getVendorName());
            vendorUCTO.setVendorId(ipduConsoleServerUCTO.getVendorUCTO().getVendorId());
            
            Collection<Cs> deviceList = null;
            final ArrayList<ConsoleServerTO> consoleServerTOsList = new ArrayList<ConsoleServerTO>();
            
            deviceList = csDAO.getParentDeviceList();           
            ConsoleServerTO consoleServerTO = new ConsoleServerTO();
            consoleServerTO.setCsName("None");
            consoleServerTO.setCsId(0);
            consoleServerTOsList.add(consoleServerTO);
            // Unlike getNewIpdu, parents with uploads in progress or queued stay in the list; only
            // type 6 is excluded.
            if (deviceList.size() > 0) {
            	for (final Cs cs : deviceList) {
            		if ( cs.getType() != 6 ) {
            			consoleServerTO = new ConsoleServerTO();
            			consoleServerTO.setCsName( cs.getCsName() );
            			consoleServerTO.setCsId( cs.getCsId() );
            			consoleServerTOsList.add(consoleServerTO);
            		}
            	}
            }
            resultIpdu.setParentDevicesList(consoleServerTOsList);
            
            final ArrayList<String> connectionTypesList = new ArrayList<String>();
            for (int i = 0; i < APMConstants.IpduDeviceConnectionTypes.length; i++) {
            	connectionTypesList.add(APMConstants.IpduDeviceConnectionTypes[i]);
            }
            resultIpdu.setConnectionTypesList(connectionTypesList);
            resultIpdu.setVendorUCTO(vendorUCTO);
            
            int cstypeId = 0;
			@SuppressWarnings("unused")
			CsType cstype = new CsType();
			@SuppressWarnings("unused")
			final CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
			// Picks the vendor model whose id equals the request's CsTypeTO id; when none matches,
			// the request's own CsTypeTO stays.
			cstypeId = ipduConsoleServerUCTO.getCsTypeTO().getCstypeId();
			for (final Iterator iterator = vendorUCTO.getModels().iterator(); iterator.hasNext();) { 
				CsTypeUCTO csTypeTO = null;
					csTypeTO = (CsTypeUCTO) iterator.next();
					if( csTypeTO.getCstypeId() == cstypeId){
						resultIpdu.setCsTypeTO(csTypeTO); 
					}
			}
            
            // An existing device gets the outlet list built across its cascade chain, seeded with
            // console ids and names; a new one gets an empty list.
            if (ipduConsoleServerUCTO.getCsId() != 0) {
            	final ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
            	final Console[] consoles = consoleDAO.findConsolesByCsId(resultIpdu.getCsId());
            	List<OutletUCTO> consolesList = new ArrayList<OutletUCTO>();

            	OutletUCTO outletUCTO = null;
            	for (final Console c : consoles) {
            		outletUCTO = new OutletUCTO();
            		outletUCTO.setConsoleid(c.getConsoleId());
            		outletUCTO.setConsolename(c.getConsoleName());
            		consolesList.add(outletUCTO);
            	}
            	consolesList = setupOutletsList(resultIpdu.getCsId(), consolesList);
                resultIpdu.setOutletList(consolesList);
            } else {
                resultIpdu.setOutletList(new ArrayList<OutletUCTO>());
            }
            resultIpdu.setIpduCascadeList(new ArrayList<IpduCascadeTO>());
            // findAvailablePortsOnParentDeviceForIPDU handles both a null parent and one with id
            // 0.
            final Cs selectedParent = csDAO.load(""+resultIpdu.getParent().getCsId());
            
            resultIpdu.setAvailablePortsOnParent(findAvailablePortsOnParentDeviceForIPDU(resultIpdu, selectedParent));
            
            // ACS and TS parents also offer the console authentication options.
            if (selectedParent != null && (selectedParent.getType() == APMConstants.DEV_TYPE_ACS || selectedParent.getType() == APMConstants.DEV_TYPE_TS)) {
            	resultIpdu.setAuthTypeOptions(APMConstants.ConsoleAuthOptions);
            }
            
            return resultIpdu;            
        } catch (Exception e) {
            throw new ResourceException(e.getMessage());
        }
    }
    
    /**
     * Consult the IPDU outlet.
     * @param ipduUCTO
     * @return
     * @throws ResourceException
     * @throws ApplicationException
     */
    public IpduConsoleServerUCTO getIpdu(final IpduUCTO ipduUCTO) throws ResourceException, ApplicationException {
        
    	final IpduConsoleServerUCTO resultIpdu = new IpduConsoleServerUCTO();
    	IpduUCTO installedIpdu = new IpduUCTO();
    	
    	final ArrayList<String> connectionTypesList = new ArrayList<String>();
    	final ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
    	final CsDAO csDAO = CsDAO.getInstance();
    	final VendorDAO vendorDAO = VendorDAO.getInstance();
    	VendorUCTO vendorUCTO = new VendorUCTO();
		final CsTypeDAO csTypeDAO = CsTypeDAO.getInstance();
        
        try {
        	// findValidCsDevice loads the device by its id; the copied fields seed the edit form.
        	final Cs ipduCs = csDAO.findValidCsDevice(new Integer(ipduUCTO.getCsId()).toString());
            resultIpdu.setCsId(ipduCs.getCsId());
            resultIpdu.setCsName(ipduCs.getCsName());
            resultIpdu.setAdminUserName(ipduCs.getAdminUserName());
            resultIpdu.setStatus(ipduCs.getStatus());
            resultIpdu.setBasePort(ipduCs.getBasePort());
            resultIpdu.setLocation(ipduCs.getLocation());
            resultIpdu.setConnectionType(ipduCs.getConnection());
            resultIpdu.setModel(ipduCs.getModel());
            // originalModel lets update notice a model change and adjust console ports.
            resultIpdu.setOriginalModel(ipduCs.getModel());
            resultIpdu.setTs(ipduCs.getTs());
            resultIpdu.setAutoUpload( ipduCs.getAutoUpload() );
            resultIpdu.setType(ipduCs.getType());
            resultIpdu.setAuthType( ipduCs.getAuthType() );
            for (int i = 0; i < APMConstants.IpduDeviceConnectionTypes.length; i++) {
            	connectionTypesList.add(APMConstants.IpduDeviceConnectionTypes[i]);
            }
            resultIpdu.setConnectionTypesList(connectionTypesList);
         
            // The vendor is found from the device's model, then given its full model list.
            vendorUCTO = vendorDAO.getVendorByCstypeId(ipduCs.getModel());
            vendorUCTO.setModels(vendorDAO.getModelsByVendorId(vendorUCTO.getVendorId()));
            
            int cstypeId = 0;
			CsType cstype = null;
			resultIpdu.setVendorUCTO(vendorUCTO);
			
            // This outlet list is replaced further down by the one built across the cascade chain.
            final Console[] consoles = consoleDAO.findConsolesByCsId(ipduUCTO.getCsId());
            final ArrayList<OutletUCTO> consolesList = new ArrayList<OutletUCTO>();
            OutletUCTO outletUCTO = null;
            for (final Console c : consoles) {
                outletUCTO = new OutletUCTO();
                outletUCTO.setConsoleid(c.getConsoleId());
                outletUCTO.setConsolename(c.getConsoleName());
                consolesList.add(outletUCTO);
            }
            resultIpdu.setOutletList(consolesList);
            
            final CascadeDAO cascadeDAO = CascadeDAO.getInstance();
            // The parent comes from the cascade where this device is the child; without one the
            // parent fields stay unset and the free-port list reads "No Available Ports".
            final Cascade parentCascade = cascadeDAO.findByChildId(ipduCs.getCsId());
            Cs parentCs = null;
            if(parentCascade != null && (parentCs = csDAO.load(""+parentCascade.getParent())) != null) {
            	final ConsoleServerTO parent = new ConsoleServerTO();
            	parent.setCsId(parentCs.getCsId());
            	parent.setCsName(parentCs.getCsName());
            	parent.setBasePort(parentCs.getBasePort());
            	// Shows the parent's user name and its decrypted password, replacing the device's
            	// own user name set above.
            	resultIpdu.setAdminPassword(AES.getPassword(parentCs.getAdminPassword()));
                resultIpdu.setAdminUserName(parentCs.getAdminUserName());
            	resultIpdu.setIpAddress(parentCs.getIpAddress());
            	// originalParentCsId lets update tell a move to a new parent from an unchanged
            	// one.
            	resultIpdu.setOriginalParentCsId(parentCs.getCsId());
            	resultIpdu.setParent(parent);
            	if (parentCs.getType() == APMConstants.DEV_TYPE_ACS || parentCs.getType() == APMConstants.DEV_TYPE_TS) {
            		resultIpdu.setAuthTypeOptions(APMConstants.ConsoleAuthOptions);
            	}
            	Cascade[] childCascades = null;
            	// Looks for a device cascaded below this one; a lookup failure is ignored and
            	// leaves the child empty.
            	try {
            		childCascades = cascadeDAO.findCascadesByParentId(parentCascade.getChild());
            	} catch (Exception e) {
            		// ignored; the child device is left empty.
            	}
            	final ConsoleServerTO childDevice = new ConsoleServerTO();
            	if(childCascades != null && childCascades.length > 0) {
            		// Only the first child cascade is reported.
            		final Cs childCs = csDAO.load("" + childCascades[0].getChild());
            		childDevice.setCsId(childCs.getCsId());
            		childDevice.setCsName(childCs.getCsName());
            		childDevice.setBasePort(childCs.getBasePort());
            	}
            	resultIpdu.setChild(childDevice);
            }
            resultIpdu.setAvailablePortsOnParent(findAvailablePortsOnParentDeviceForIPDU(resultIpdu, parentCs));
            
            final ModelTypePortsDAO modelTypePortsDAO = ModelTypePortsDAO.getInstance();
            // This device's port count from ModelTypePorts is written onto every vendor model, and
            // each model's name is reloaded from CsType.
            final int maxPort = modelTypePortsDAO.loadByCsId(ipduUCTO.getCsId()).getMaxPort();

            for (final Iterator iterator = vendorUCTO.getModels().iterator(); iterator.hasNext();) { 

                CsTypeUCTO c = null;
                c = (CsTypeUCTO) iterator.next();
                cstypeId = c.getCstypeId();
                
                cstype = csTypeDAO.load(new Integer(cstypeId).toString());
                c.setMaxPort(maxPort);
                c.setCstypeName(cstype.getCsTypeName());
                
                // The model matching the device's stored model becomes the selected CsTypeTO.
                if (cstypeId == ipduCs.getModel()) {
                	resultIpdu.setCsTypeTO(c);
                }
            }
            
            // Loads the stored configuration for the device id.
            final IpduConfig ipduConfig=loadIpduConfiguration(resultIpdu.getCsId());
			resultIpdu.setIpduConfig(ipduConfig);

            final IpduOperationFacade ipduOperationFacade = IpduOperationFacade.getInstance();
            
            try {
            	// When live information is asked for, the facade queries the unit; otherwise, or
            	// when that query throws ApplicationException, a list holding one blank
            	// IpduCascadeTO is used, and a failure also empties the outlet list.
            	if(ipduUCTO.getIpduInfo()) {
            		installedIpdu = ipduOperationFacade.getIpduInformation(ipduUCTO);
            	} else {
            		final List<IpduCascadeTO> oneElementList = new ArrayList<IpduCascadeTO>();
            		oneElementList.add(new IpduCascadeTO());
            		installedIpdu.setIpduCascadeList(oneElementList);
            	}
            } catch (ApplicationException re) {
            	installedIpdu.setOutletList( new ArrayList<OutletUCTO>() );
            	final List<IpduCascadeTO> oneElementList = new ArrayList<IpduCascadeTO>();
            	oneElementList.add(new IpduCascadeTO());
            	installedIpdu.setIpduCascadeList( oneElementList );
            }
            
            List<OutletUCTO> outletsList = new ArrayList<OutletUCTO>();
            // Merges live outlet state, by outlet number, into rows built from the stored cascade
            // chain.
            outletsList = setupOutletsList(ipduUCTO.getCsId(), installedIpdu.getOutletList());
            resultIpdu.setOutletList(outletsList);
            resultIpdu.setIpduCascadeList(installedIpdu.getIpduCascadeList());
            
            Collection<Cs> devicesList = null;
            final ArrayList<ConsoleServerTO> consoleServerTOsList = new ArrayList<ConsoleServerTO>();
            
            devicesList = csDAO.getParentDeviceList();
            ConsoleServerTO consoleServerTO = new ConsoleServerTO();
            consoleServerTO.setCsName("None");
            consoleServerTO.setCsId(0);
            consoleServerTOsList.add(consoleServerTO);
            // Besides busy parents and type 6, the device itself is left out of its own parent
            // choices.
            for (final Cs cs : devicesList) {
            	if (cs.getCsId() != ipduCs.getCsId() && 
            		cs.getUploadStatus() != APMConstants.CS_UPLOAD_INPROGRESS && cs.getUploadStatus() != APMConstants.CS_UPLOAD_QUEUED && 
            		cs.getType() != 6) {
            		consoleServerTO = new ConsoleServerTO();
            		consoleServerTO.setCsName( cs.getCsName() );
            		consoleServerTO.setCsId( cs.getCsId() );
            		consoleServerTOsList.add(consoleServerTO);
            	}
            }
            resultIpdu.setParentDevicesList(consoleServerTOsList);
            // Marks the form as editing an existing device.
            resultIpdu.setMode("edit");
            // ipduNumber is the device's depth in the cascade chain, counted by
            // calculateIpduNumber.
            final int ipduNumber = calculateIpduNumber(resultIpdu.getCsId());
			resultIpdu.setIpduNumber(ipduNumber);
  
            return resultIpdu;
            
        } catch (Exception e) {
            throw new ResourceException(e.getMessage());
        }
    }
    
    /**
     * Get the port's list from any device on the network.
     * @return
     * @throws ResourceException
     */
    public Collection<Cs> getParentDeviceList() throws ResourceException {
        
        Collection<Cs> deviceList = null;
        
        try {
            final CsDAO csDAO = CsDAO.getInstance();
            final ModelTypePortsDAO modelTypePortsDAO = ModelTypePortsDAO.getInstance();
            ModelTypePorts modelTypePorts = null;
            deviceList = csDAO.getParentDeviceList();
            // Attaches each device's ModelTypePorts row so callers get port counts without another
            // lookup.
            for (final Cs cs : deviceList) {
                modelTypePorts = modelTypePortsDAO.loadByCsId(cs.getCsId());
                cs.setModelTypePorts(modelTypePorts);
            }
            return deviceList;
        } catch (Exception e) {
            throw new ResourceException(e.getMessage());
        }
    }
    
    /**
     * Get the port's list from active devices on the network.
     * @return
     * @throws ResourceException
     */
    public Collection<Cs> getParentIpduDeviceList( final int aclMode, final int groupId, final User user ) throws ResourceException {
        
        Collection<Cs> deviceList = null; 
        final Collection<Cs> parentDevices = new ArrayList<Cs>();
        
        try {
            final CsDAO csDAO = CsDAO.getInstance();
            final ModelTypePortsDAO modelTypePortsDAO = ModelTypePortsDAO.getInstance();
            ModelTypePorts modelTypePorts = null;
            // Candidates are loaded first with their ModelTypePorts rows, then filtered by
            // visibility.
            deviceList = csDAO.getParentIpduDeviceList();
            for (final Cs cs : deviceList) {
                modelTypePorts = modelTypePortsDAO.loadByCsId(cs.getCsId());
                cs.setModelTypePorts(modelTypePorts);
            }
            
            final DeviceListService deviceListService = DeviceListService.getInstance();
            // The device list visible under this ACL mode, group and user, sorted by csname.
            final Device[] devices = deviceListService.listDevices("", aclMode, groupId, user, "csname", true, ""); 
            final Map<String, String> devicesMap = new HashMap<String, String>();
            
            for(final Device d : devices) {
                // The map serves as a set of visible device ids.
                devicesMap.put(""+d.getCsId(), "");
            }
            
            // Keeps only candidates whose id appears among the visible devices, in the candidates'
            // order.
            for (final Cs cs : deviceList) {
                if(devicesMap.containsKey(""+cs.getCsId())) {
                    parentDevices.add(cs);
                }
            }
            
            return parentDevices;
        } catch (Exception e) {
            throw new ResourceException(e.getMessage());
        }
    }
    
    /**
     * get Cs ID from cs type Name
     * 
     * @param CsTypeName
     * @return
     */
	public int getCsidByCsTypeName(final String CsTypeName) {

		// Hands the string to CsTypeDAO.findCsTypeId and returns its result.
		final CsTypeDAO csTypeDAO = CsTypeDAO.getInstance();

		return csTypeDAO.findCsTypeId(CsTypeName);
	}
    
    /**
     * 
     * @param ipduConsoleServerUCTO
     * @throws ApplicationException
     */
    public void deleteIpduBeforeSavingAutoDiscovery(final IpduConsoleServerUCTO ipduConsoleServerUCTO) throws ApplicationException  {
		// Removes only the device row matched by name; unlike deleteIPDUandOutlets it leaves
		// cascades, consoles and groups alone.
		final CsDAO csDAO = CsDAO.getInstance();
		csDAO.deleteByCsName(ipduConsoleServerUCTO.getCsName());
    }

    /**
     * Auto discover IPDU devices for given device .. it might be ACS5 or ACS6 or any device with serial ports.
     * Receives a list of encapsulated IPDU devices.<br>
     * Each IPDU has the following attributes:<br>
     * CS ID.<br>
     * CS Name<br>
     * Base port on the parent.<br>
     * Device parent properties<br>
     * Outlet Number<br>
     * Outlet Name<br> 		
     * @param parentCs Device on the network that has some serial ports with IPDUs attached to them.
     * @return a collection of IPDU encapsulated objects.
     * @throws ApplicationException
     */
    public Collection<IpduConsoleServerUCTO> autoDiscoverIPDUs( final Cs parentCs, final DeviceComm comm ) throws ApplicationException {
        final Collection<IpduConsoleServerUCTO> ipdus = new ArrayList<IpduConsoleServerUCTO>();
        final IpduOperationFacade ipduOperationFacade = IpduOperationFacade.getInstance(); 
        // Ports to probe: the model's max port for types 0 and 1, one for type 3, two for type 5,
        // and zero for any other type, so nothing is probed.
        int possibleIpduports = 0;
        final int deviceType = parentCs.getType();
        final CsDAO csdao = CsDAO.getInstance();
        final ModelTypePortsDAO modeltypePortsDAO = ModelTypePortsDAO.getInstance();
        final IpduModelDAO ipduModelDAO = IpduModelDAO.getInstance();
        
        // Builds keys such as s1.protocol for port 1, read from the parent's device properties.
        MessageFormat searchformater = new MessageFormat("s{0}.protocol");
        String searchKey = null; 
        String protocol = null;
        StringBuffer OutletNameBuffer = null;
        // Type 5 ports are passed to the unit as a1 and a2 through basePortStr; other types use
        // the bare number.
        String prefix = "";

        IpduSession multipleIpduSession = null;
        try {

            final Properties pslaveFile = comm.getDeviceProps();
            
            if ( deviceType == 1 || deviceType == 0) {
                possibleIpduports = csdao.getCsMaxportByModel(parentCs.getModel());
            }else if ( deviceType == 3 )  {
            	possibleIpduports = 1;
            	// Type 3 parents get port 1 forced to the ipdu protocol, so their single port is
            	// probed whatever the properties say.
            	pslaveFile.put("s1.protocol","ipdu");
            }else if ( deviceType == 5 )  {
            	possibleIpduports = 2;
            	prefix = "a";
            }
            
            if (pslaveFile != null) {
            	for (int basePort = 1; basePort <= possibleIpduports; basePort ++) {
                	searchKey = searchformater.format(new Object[]{new Integer(basePort)});
                	protocol = (String) pslaveFile.get(searchKey);
                	// Only ports whose protocol property equals ipdu, ignoring case, are probed.
                	if(protocol != null && "ipdu".equalsIgnoreCase(protocol)) {
                		
                        IpduUCTO ipduUCTO = new IpduUCTO();
                        // Obtain an IPDU session once and reuse it for every port.
                        if(multipleIpduSession == null) {
	                		// The session is opened once, on the first matching port, with the
	                		// parent's IP, user name and decrypted password; later ports reuse it
	                		// and the finally block closes it.
	                		multipleIpduSession = IpduSessionFactory.createIpduSession();
	                        ipduUCTO.setAdminPassword(AES.getPassword(parentCs.getAdminPassword()));
	                        ipduUCTO.setIpAddress(parentCs.getIpAddress());
	                        ipduUCTO.setAdminUserName(parentCs.getAdminUserName());

	                        // open the session with the parent's credentials.
	                        multipleIpduSession.open(ipduUCTO);
                        }
                        
                        // Each probe carries the numeric port and its string form with the type's
                        // prefix.
                        ipduUCTO.setBasePort(basePort);
                        ipduUCTO.setBasePortStr(prefix + basePort);
                		// one IpduConsoleServerUCTO object for each port
                		final IpduConsoleServerUCTO ipdu = new IpduConsoleServerUCTO();
            
	                    // Every discovered unit is given type 6.
	                    ipdu.setType(6);
	                    ipdu.setBasePort(basePort);
	                    
	                    try {
	                    	// Reads the unit's cascade and outlet data over the shared session.
	                    	ipduUCTO = ipduOperationFacade.getIpduAutoDiscoveryInformation(ipduUCTO, multipleIpduSession); 	
	                    } catch (ApplicationException exp) {
	                    	
	                    	// A message containing [error] means no unit on this port and one
	                    	// containing invalid outlet is logged; both move on to the next port,
	                    	// while any other ApplicationException ends discovery through the
	                    	// outer catch.
	                    	if(exp.getMessage().toLowerCase().contains("[error]")) {
	                			System.out.println("IPDU is not attached during the auto discovery.");
		                		//ignore the error
		                		continue;
	                    	}else if(exp.getMessage().toLowerCase().contains("invalid outlet")) {
	                			System.err.println("SSH class threw exception: " + exp.getMessage());
		                		exp.printStackTrace();
		                		System.err.println("continue");
		                		//ignore the error and try the next port
		                		continue;
	                    	} else {
	                    		throw exp;
	                    	}
	                    }
	                    
	                    // A port with no cascade entries or no outlets yields no result.
	                    if ( ipduUCTO.getIpduCascadeList() == null ||
	                            ipduUCTO.getIpduCascadeList().size() == 0 ||
	                            (ipduUCTO.getOutletList() == null || ipduUCTO.getOutletList().size() == 0))
	                        continue;
	                    
	                    
	                    // determine model and type
	                    if (ipduUCTO.getIpduCascadeList().size() > 1) {
	                        try {
	                             final ModelTypePorts model = modeltypePortsDAO.getNextHiggerPortModel(6, ipduUCTO.getOutletList().size());
	                             ipdu.setModel(model.getCsTypeId());
	                        } catch (ObjectNotFoundException exp) {
	                            // no matching model; skip this port
	                            continue;
	                        }
	                    } else if (ipduUCTO.getIpduCascadeList().size() == 1) {
	                        final IpduCascadeTO firstIpdu = ipduUCTO.getIpduCascadeList().get(0);
	                        // A single unit's model is looked up by outlet count and maximum
	                        // current; no match, or a model id of 0, skips the port.
	                        final IpduModel realIpduModel = ipduModelDAO.load(ipduUCTO.getOutletList().size(), (float )firstIpdu.getCurrentMax());
	                        if (realIpduModel != null && realIpduModel.getCsTypeId() != 0 ) {
	                            ipdu.setModel(realIpduModel.getCsTypeId());
	                        } else {
	                            continue;
	                        }
	                    }
	                    
	                    // Name order: the port's serverfarm property, then its alias, then parent
	                    // name plus _IPDU and the two-digit port. Example: parent rack1, port 3
	                    // gives rack1_IPDU03.
	                    String cname = pslaveFile.getProperty("s"+basePort+".serverfarm");
	                    if ( cname == null ) {
	                    	cname = pslaveFile.getProperty("s"+basePort+".alias", parentCs.getCsName()+"_IPDU"+(basePort<10?"0":"")+basePort);
	                    }
	                    // Names over 30 characters are rebuilt from the first three characters of
	                    // the parent name, the parent id padded to four digits and _IPDU with the
	                    // two-digit port. Example: parent westwing-power-room-row-b-rack-12, id
	                    // 57, port 3 gives wes0057_IPDU03.
	                    if ( cname.length() > 30 ) {
	                    	cname = "_IPDU"+(basePort<10?"0":"")+basePort;
	                    	cname = parentCs.getCsName().substring(0,3)+format(parentCs.getCsId(), 4)+cname;
	                    }
	                   
	                    ipdu.setCsName( cname ); 
	                    ipdu.setIpduCascadeList( ipduUCTO.getIpduCascadeList() );                
	                    // Alarm threshold, buzzer, syslog and overcurrent protection come from the
	                    // first unit in the cascade only.
	                    final IpduCascadeTO firstIpdu = ipduUCTO.getIpduCascadeList().get(0);
	                    final IpduConfig ipduConfig = new IpduConfig();
	                    ipduConfig.setAlarmThreshold(firstIpdu.getCurrentAlarm());
	                    ipduConfig.setBuzzer(firstIpdu.getBuzzer());
	                    ipduConfig.setSyslog(firstIpdu.getSyslog());
	                    ipduConfig.setOvercurrentProtection(firstIpdu.getCurrentProtection());

	                    ipdu.setIpduConfig(ipduConfig);
	                    // The parent id and name are copied so insert can find the parent.
	                    ipdu.getParent().setCsId(parentCs.getCsId());
	                    ipdu.getParent().setCsName(parentCs.getCsName());
	                    
	                    int outletCount = 1;
	                    // Four-digit parent id used when the outlet prefix has to be shortened.
	                    String formatedcsId = format(parentCs.getCsId(), 4);
	                    
	                    // Building the outlet name prefix here..
	                    OutletNameBuffer = new StringBuffer( parentCs.getCsName()+"_IPDU"+(basePort<10?"0":"")+basePort+"_" );
	
	                    // Past 13 characters the prefix becomes the first two characters of the
	                    // parent name, the four-digit id, IPDU, the port and an underscore.
	                    // Example: rack1_IPDU02_ is 13 and kept; rack10 with id 7 gives
	                    // ra0007IPDU02_.
	                    if(OutletNameBuffer.length() > 13) {
	                    	String parentDeviceName = parentCs.getCsName().length() > 2 ? parentCs.getCsName().substring(0,2) : parentCs.getCsName(); 
	                        OutletNameBuffer.delete(0,OutletNameBuffer.length());
	                        OutletNameBuffer.append(parentDeviceName).append(formatedcsId).append("IPDU").append((basePort<10?"0":"")+basePort).append("_");
	                    }

	                    for (final OutletUCTO outletUCTO : ipduUCTO.getOutletList()) {

	                    	// Outlets without a name get the prefix plus a three-digit running
	                    	// count, such as rack1_IPDU02_001; named outlets keep their name as
	                    	// console name. The count also advances for named outlets, so numbers
	                    	// follow list position.
	                    	if(outletUCTO.getName() == null || outletUCTO.getName().length() == 0) {
		                        final String formatedNumber = format(outletCount, 3);
		                        outletUCTO.setName(OutletNameBuffer.toString() + formatedNumber);
		                        outletUCTO.setConsolename(OutletNameBuffer.toString() + formatedNumber);
	                    	} else {
	                    		outletUCTO.setConsolename(outletUCTO.getName());
	                    	}
	                        outletUCTO.setStatus("Enable");
	                        // The console port is the outlet number as a string.
	                        outletUCTO.setPort(""+outletUCTO.getOutletNumber());
	                        outletCount++;
	                    }

	                    // Every discovered unit is numbered 1, with its parent port recorded on
	                    // the parent object.
	                    ipdu.setIpduNumber(1);
	                    ipdu.setOutletList(ipduUCTO.getOutletList());
	                    ipdu.setIpduCascadeList(ipduUCTO.getIpduCascadeList());
	                    ipdu.getParent().setCsName(parentCs.getCsName());
	                    ipdu.getParent().setBasePort(basePort);
	                    // Connection type and authentication come from the port's pmsessions and
	                    // authtype properties, each defaulting to none.
	                    ipdu.setConnectionType(pslaveFile.getProperty("s"+basePort+".pmsessions","none"));
	                    ipdu.setAuthType(pslaveFile.getProperty("s"+basePort+".authtype","none"));
	            		ipdus.add(ipdu);
                	}
                	
                }
            	
            }
        } catch (Exception exp) {
            // Every failure, including the ApplicationException rethrown above, becomes one
            // generic ApplicationException; the cause is only printed.
            exp.printStackTrace();
            throw new ApplicationException("Unexpected exception occured during IPDU Auto discovery");
        } finally {
        	// Closes the shared session whether discovery ended normally or by an exception.
        	if(multipleIpduSession != null) {
        		multipleIpduSession.close();
        	}
        }

        return ipdus;
    }
    
    /**
     * Save IPDU devices alarm threshold configuration.
     * @param ipduConfig
     * @param csTypeTO
     * @throws ApplicationException
     */
    private void saveIpduConfiguration(final IpduConfig ipduConfig, CsTypeTO csTypeTO) throws ApplicationException {

    	final IpduConfigDAO ipduConfigDAO = IpduConfigDAO.getInstance();
    	final IpduModelDAO ipduModelDAO = IpduModelDAO.getInstance();
    	IpduModel ipduModel = new IpduModel();
    	IpduConfig ipduConfigFromDB = new IpduConfig();
    	int count=-1;
    	
    		// Model and stored configuration are both loaded before any write, so the stored
    		// values can be compared with the new ones afterwards.
    		ipduModel = ipduModelDAO.load(csTypeTO.getCstypeId());
    		ipduConfigFromDB = ipduConfigDAO.load(ipduConfig.getCsId());

    		// A maximum current of 0.0 turns the threshold check off. Example: maximum 16.0 with
    		// threshold 20.0 throws; maximum 0.0 accepts any threshold.
    		if ( ipduModel.getMaximumCurrent() != 0.0 &&
    				(ipduConfig.getAlarmThreshold() > ipduModel.getMaximumCurrent()) ) {
    			throw new ApplicationException("Alarm threshold exceeds the maximum current supported by ipdu");
    		}
    		// An existing row is updated and marks the cascade chain only when the values differ
    		// from the stored ones; a missing row is created and always marks it; a negative count
    		// does neither.
    		count = ipduConfigDAO.count(ipduConfig.getCsId());
    		if(count > 0){
    			ipduConfigDAO.update(ipduConfig);
    			if ( !ipduConfigFromDB.equals(ipduConfig) ) {
	    			updateCascadeUploadStatus(ipduConfig.getCsId(), APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
    			}
    		}
    		else if(count == 0){
    			ipduConfigDAO.create(ipduConfig);
    			updateCascadeUploadStatus(ipduConfig.getCsId(), APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
    		}
    }
    
    /**
     * Loads the IPDU configuration.
     * @param csId
     */
    private IpduConfig loadIpduConfiguration(int csId) {
    	IpduConfig ipduConfig= new IpduConfig();
    	final IpduConfigDAO ipduConfigDAO = IpduConfigDAO.getInstance();
    	ipduConfig = ipduConfigDAO.load(csId); 
    	return ipduConfig;
    }
    
    /**
     * Marks a device and every device above it that is also some cascade's child as upload
     * REQUIRED2CONNECT, walking child to parent through all cascades keyed by child id. Example:
     * links 30 under 20 and 20 under 10: devices 30 and 20 are marked, 10 is not because it is
     * nobody's child. A device with no cascade as child marks nothing, and NoDataUpdatedException
     * from save lets the walk go on.
     */
    private void updateCascadeUploadStatus(final int csId, final int status) {
    	final CascadeDAO cascadeDAO = CascadeDAO.getInstance();
        final CsDAO csDAO = CsDAO.getInstance();
        Cascade[] cascades = null; 
        Cascade cascade = null;
        final Map<String,Cascade> cascadesMap = new HashMap<String,Cascade>();
        Cs cs = new Cs();
        cascades = cascadeDAO.findCascades();
        int currentCsId = csId;
       
        for(final Cascade c : cascades) {
        	cascadesMap.put(""+c.getChild(), c);
        }
        
        // walk up the cascade, marking each device as requiring an upload
        while(true) {
        	cascade = cascadesMap.get(""+currentCsId);
        	if(cascade == null)
        		break;
        	cs = csDAO.load(""+cascade.getChild());
        	cs.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
        	try {
        		csDAO.save(cs);
        	} catch (NoDataUpdatedException ndue) {
        		// nothing was updated; continue with the parent.
        	}
        	currentCsId = cascade.getParent();
        }
    }
    
    /**
     * Counts cascade links from the device upward: 0 for a device that is nobody's child, 1 for a
     * direct child of such a device, and so on. Example: links 30 under 20 and 20 under 10 give 2
     * for 30, 1 for 20 and 0 for 10. Links come from OutletDAO.getCascadesMaxPort, keyed by child
     * id.
     */
    private int calculateIpduNumber(final int csId) {
    	int ipduNumber = 0;
    	final Map<String,Cascade> map = new HashMap<String,Cascade>();
    	final OutletDAO outletDAO = OutletDAO.getInstance();
    	final List<Cascade> cascades = outletDAO.getCascadesMaxPort();
    	Cascade c;
    	for(final Cascade cascade : cascades) {
    		map.put(""+cascade.getChild(),cascade);
    	}
    	
    	c = map.get(""+csId);
    	
    	while(c!=null) {
    		ipduNumber++;
    		c = map.get(""+c.getParent());
    	}
    	return ipduNumber;
    }
    
    /**
     * Builds outlet rows for the cascade chain around csId: devices above and below it are
     * gathered, ordered by depth, and each type-6 device's outlets are numbered on from the
     * previous device, filled with stored console names and ids, the console-from-outlet name and
     * live state and turn looked up by that chained number. Example: a first unit with 8 outlets
     * and one below with 10 give 1–8 then 9–18.
     */
    private List<OutletUCTO> setupOutletsList(final int csId, final List<OutletUCTO> installedOutletsList) {
        
    	final List<OutletUCTO> outletsList = new ArrayList<OutletUCTO>();
    	
        Cascade[] cascades = null; 
        Cascade cascade = null;
        ModelTypePorts modelTypePorts = null;
        OutletUCTO outlet = null;
        
        final CascadeDAO cascadeDAO = CascadeDAO.getInstance();
        final CsConsoleDAO csConsoleDAO = CsConsoleDAO.getInstance();
        final ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
        final ModelTypePortsDAO modelTypePortsDAO = ModelTypePortsDAO.getInstance();
        final OutletDAO outletDAO = OutletDAO.getInstance();
        final CsDAO csDAO = CsDAO.getInstance();
        
        final Map<String,OutletUCTO> installedOutletsMap = new HashMap<String,OutletUCTO>();
        
        // Live outlets keyed by their outlet number, matched to rows by the chained number.
        for (final OutletUCTO o : installedOutletsList) {
        	installedOutletsMap.put(""+o.getOutletNumber(), o);
        }
        
        // All cascades are loaded once and serve both the upward and the downward walk.
        cascades = cascadeDAO.findCascades();
        Map<String,Cascade> cascadesMap = new HashMap<String,Cascade>(cascades.length);
        final Map<String,Cs> ipduMap = new HashMap<String,Cs>(cascades.length);
        
        /* map child -> cascade */
        for (final Cascade c : cascades) {
        	cascadesMap.put(""+c.getChild(),c);
        }
        
        // A device that is no cascade's child leaves cascade null; the NullPointerException from
        // getChild is caught and the upward walk does nothing.
        try {
        	cascade = cascadesMap.get(""+csId);
        	ipduMap.put(""+cascade.getChild(), csDAO.findValidCsDevice(""+cascade.getChild()));
        }catch(NullPointerException npe) {
        	cascade = null;
        }
        
        /* walk up to the parents */
        while(cascade != null) {
        	// Each step moves to the cascade whose child is the previous parent and adds that
        	// child; a device that is nobody's child is never added by this walk.
        	cascade = cascadesMap.get(""+cascade.getParent());
        	if(cascade != null) {
        		ipduMap.put(""+cascade.getChild(), csDAO.findValidCsDevice(""+cascade.getChild()));
        	}
        }
        
        // Re-keyed by parent: when a parent has several children only the last cascade in list
        // order is kept, so the downward walk follows one child path.
        cascadesMap = new HashMap<String,Cascade>();

        /* map parent -> cascade */
        for (final Cascade c : cascades) {
        	cascadesMap.put(""+c.getParent(),c);
        }
        
        try {
        cascade = cascadesMap.get(""+csId);
        } catch(NullPointerException npe) {
        	cascade = null;
        }
        
        /* walk down to the children */
        while(cascade != null) {
        	// Adds the child of the current link and moves down; when the next child has no
        	// children of its own it is added and the walk stops.
        	ipduMap.put(""+cascade.getChild(), csDAO.findValidCsDevice(""+cascade.getChild()));
        	cascade = cascadesMap.get(""+cascade.getChild());
        	if(cascade != null && cascadeDAO.countCascadesByParentId(cascade.getChild()) == 0) {
        		ipduMap.put(""+cascade.getChild(), csDAO.findValidCsDevice(""+cascade.getChild()));
        		break;
        	}
        }
        
        int tmpCsId = 0;
        Console[] consoles = null;
        List<Console> consoleFromOutlet = new ArrayList<Console>();
        final Map<String,Console> outletNumbersMap = new HashMap<String,Console>();
        final Map<String,Console> consoleFromOutletMap = new HashMap<String,Console>();
        Cs cs = null;
        StringBuilder sb = null;
        Console console = null;
        OutletUCTO installedOutlet = null;
        // Offset added to each device's outlet numbers so they run on from the device before it.
        int previousMaxPort = 0;
        
        // Devices are sorted by depth from calculateIpduNumber so numbering starts at the top of
        // the chain.
        final List<String> orderedCsIds = new ArrayList<String>(ipduMap.keySet());
        final Map<String,Integer> ipduNumbers = new HashMap<String,Integer>();
        for (final String id : orderedCsIds) {
        	ipduNumbers.put(id, calculateIpduNumber(Integer.parseInt(id)));
        }
        Collections.sort(orderedCsIds, new Comparator<String>() {
        	public int compare(final String a, final String b) {
        		return ipduNumbers.get(a).compareTo(ipduNumbers.get(b));
        	}
        });
        for (final String csid : orderedCsIds){
        	
        	tmpCsId = Integer.parseInt(csid);
        	cs = ipduMap.get(csid);
        	// Consoles attached to this device and consoles fed from its outlets.
        	consoles = csConsoleDAO.findConsolesByCsId(tmpCsId);
        	consoleFromOutlet = consoleDAO.findConsoleFromOutletByCsId(tmpCsId);
        	
        	// Both maps are keyed by the outlet number OutletDAO.calculateOutletNumber gives each
        	// console.
        	for (final Console c : consoles) {
        		outletNumbersMap.put(""+outletDAO.calculateOutletNumber(c), c);
        	}
        	
        	for (final Console d : consoleFromOutlet) {
        		consoleFromOutletMap.put(""+outletDAO.calculateOutletNumber(d), d);
        	}
        	
        	modelTypePorts = modelTypePortsDAO.loadByCsId(tmpCsId);
        	
        	// Only devices whose ModelTypePorts console type is 6 contribute rows; others add none
        	// and leave the offset unchanged.
        	if (modelTypePorts.getConsoleTypeId() == 6) {
            	final int maxPort = modelTypePorts.getMaxPort();
            	for (int i = 1; i <= maxPort; i++) {
            		outlet = new OutletUCTO();
            		// The default name is the device name plus _outlet and the outlet number
            		// within the device padded to two digits, such as pdu1_outlet03; a stored
            		// console on the chained number replaces it.
            		sb = new StringBuilder(cs.getCsName());
            		sb.append("_outlet");
            		sb.append(formatOutletNumber(i,2));
            		outlet.setConsolename(sb.toString());
            		outlet.setOutletNumber(i + previousMaxPort);
            		outlet.setIpduNumber(ipduNumbers.get(csid));
            		console = outletNumbersMap.get(""+(i + previousMaxPort));
            		if(console != null) {
            			outlet.setConsolename(console.getConsoleName());
            			outlet.setConsoleid(console.getConsoleId());
            		}
            		// The name of the console fed from this outlet, when one exists.
            		console = consoleFromOutletMap.get(""+(i + previousMaxPort));
            		if(console != null) {
            			outlet.setConsoleFromOutlet(console.getConsoleName());
            		}
            		// Live state and turn are copied only when the live list has this chained
            		// number.
            		installedOutlet = installedOutletsMap.get(""+(i + previousMaxPort));
            		if (installedOutlet != null) {
            			outlet.setState(installedOutlet.getState());
            			outlet.setTurn(installedOutlet.getTurn());
            		}
            		outletsList.add(outlet);
            	}
            	// Example: after a device with 8 ports the next device's outlet 1 becomes 9.
            	previousMaxPort += maxPort;
        	}
        }
        return outletsList;
    }
    
    /**
     * Pads with NumberFormat in the default locale to at least the given integer digits: 3 with 2
     * gives 03, and a larger value may gain grouping separators, such as 1,234 in an English
     * locale.
     */
    private String formatOutletNumber(final int outletNumber, final int digits) {
    	String result="";
    	final NumberFormat numberFormat = NumberFormat.getInstance();
    	numberFormat.setMinimumIntegerDigits(digits);	
    	result = numberFormat.format(outletNumber);
    	return result;
    }
    
    /**
     * Update the conserver configuration.
     */
    private void updateConserver() throws ConserverException {
    	// updateConserverCf returns an error text or null; a text becomes ConserverException,
    	// raised after insert or update has written its rows.
    	final Conserver conserver = Conserver.getInstance();
    	final String errMsg = conserver.updateConserverCf(true);
        if (errMsg != null) {
        	throw new ConserverException(errMsg);
        }
    }
    
    /**
     * checks whether the baseport user is selecting is already taken by a IPDU or using it for serial connection.
     * @param ipduUCTO
     * @param parentDevice
     * @return
     */
	private boolean isBasePortOfIpduOccupiedByOthers(final IpduConsoleServerUCTO ipduUCTO, Cs parentDevice) {
		
		// No parent, parent id 0 or base port 0 counts as free.
		if (parentDevice == null || parentDevice.getCsId() == 0 || ipduUCTO.getBasePort() == 0) {
			return false;
		}
		
		final ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		final CascadeDAO cascadeDAO = CascadeDAO.getInstance();
		//base port selected by the user 
		final int baseport = ipduUCTO.getBasePort();
		// the CsId is 0 when adding a new IPDU
		@SuppressWarnings("unused")
		final int userSelectedCsId = ipduUCTO.getCsId();
		
		// On ACS and TS parents a console already on that port makes it occupied.
		if (parentDevice.getType() == APMConstants.DEV_TYPE_ACS || parentDevice.getType() == APMConstants.DEV_TYPE_TS ) {
			if ( consoleDAO.checkIfThePortIsOccupied(parentDevice.getCsId(), baseport)) {
				return true;
			}
		}
        
		// Among the parent's type-6 cascades, one on the same port clashes unless it belongs to
		// this device, and a new device with csId 0 clashes with any. Example: cascades on port 1
		// for child 40 and port 2 for child 41: device 40 asking for port 1 is free, device 41
		// asking for port 1 is occupied.
		final List<Cascade> cascades = cascadeDAO.getListOfCascadeByType(parentDevice.getCsId(), 6);
		
		for (final Cascade c : cascades) {
			if (c.getPort1() == baseport && ipduUCTO.getCsId() == 0 ) {
				return true;
			} else if (c.getPort1() == baseport && ipduUCTO.getCsId() != c.getChild()) {
				return true;
			}
		}
		return false;
	}
    
	/**
	 * based on the parent device and the ipdu user has selected, determines
	 * which ports on the parent device could be available for the IPDU
	 * device
	 * 
	 * @param ipduUCTO
	 * @param parentDevice
	 * @return the available ports
	 */
	private List<String> findAvailablePortsOnParentDeviceForIPDU(final IpduConsoleServerUCTO ipduUCTO, final Cs parentDevice) {
		final List<String> result = new ArrayList<String>();
		// A null parent or parent id 0 yields only the "No Available Ports" entry.
		if ( parentDevice != null && parentDevice.getCsId() != 0 ) {
			int maxPortsForIpdu = 0;
			final CsDAO csDAO = CsDAO.getInstance();
			final CascadeDAO cascadeDAO = CascadeDAO.getInstance();
			final Vector<String> portsTaken = new Vector<String>();
	
			// ACS and TS parents offer their model's ports minus those consoles hold; types 3 and
			// 7 offer port 1, type 5 ports 1 and 2, and any other type none.
			if (parentDevice.getType() == APMConstants.DEV_TYPE_ACS || parentDevice.getType() == APMConstants.DEV_TYPE_TS) {
				final CsConsoleDAO csConsoleDAO = CsConsoleDAO.getInstance();
				maxPortsForIpdu = csDAO.getCsMaxportByModel(parentDevice.getModel());
				portsTaken.addAll(csConsoleDAO.getPortsTaken(parentDevice.getCsId(),0));
			} else if (parentDevice.getType() == 3 || parentDevice.getType() == 7) {
				maxPortsForIpdu = 1;
			} else if ( parentDevice.getType() == 5) {
				maxPortsForIpdu = 2;
			}
	
			// For an existing device, ports of the parent's other type-6 units are taken, while
			// this device's own port is removed from the taken list so it stays selectable.
			if ( ipduUCTO.getCsId() != 0 ) {
				// the port of this IPDU stays available; ports of the other IPDUs are taken
				final Cascade[] cascade = cascadeDAO.getCascadebyType(parentDevice.getCsId(), 6);
				if(cascade != null) {
					for(final Cascade ipdu : cascade) {
						if(ipdu.getParent() == parentDevice.getCsId() && ipdu.getChild() == ipduUCTO.getCsId() )
							portsTaken.remove(""+ipdu.getPort1());
						else
							portsTaken.add(""+ipdu.getPort1());
					}
				}
			}
			// Example: existing device on an 8-port ACS with consoles on 2 and 5 and another unit
			// on 3 gives 1, 4, 6, 7 and 8, including its own port.
			for (int availablePort = 1; availablePort <= maxPortsForIpdu; availablePort++) {
				if (!portsTaken.contains(String.valueOf(availablePort))) {
					result.add(String.valueOf(availablePort));
				}
			}
			// Callers get the "No Available Ports" entry instead of an empty list.
			if (result.size() == 0) {
				result.add("No Available Ports");
			}
		} else {
			result.add("No Available Ports");
		}
		return result;
	}
	
	/**
	 * Removes every type-6 device cascaded on the parent, each with its consoles, groups and
	 * cascade row, through deleteIPDUandOutlets.
	 */
	public void deleteAllAttachedIpduDevices(final int parentId) {

		final CascadeDAO cascadeDAO = CascadeDAO.getInstance();
		final List<Cascade> list = cascadeDAO.getListOfCascadeByType(parentId, 6);
		for ( final Cascade childCs : list ) {
			deleteIPDUandOutlets(childCs);
		}
	}
    
    /**
     * Save into the system all the auto discovered IPDUs. this method inserts or updates an IPDU depending
     * on whether it already exists in the system.<br>
     * The ipdus to delete are based on the basePort: if an IPDU exists on that base port of the parent, but it is not on the new list of discovered ipdus<br>
     * the method will delete the ipdu from the system.<br>
     * An IPDU is uniquely identified by the parent data and the base port on the parent device.<br>
     * @param ipdus List of IPDUs auto discovered.
     * @param parentDevice Parent Device that wll have on its serial ports the list of IPDUs
     * @param apmLogUCTO User Log
     * @throws ApplicationException
     */
    public void saveAutoDiscoveredipdus(final Collection<IpduConsoleServerUCTO> ipdus, final Cs parentDevice, final ApmLogUCTO apmLogUCTO) throws ApplicationException {
        
        // Units are keyed by their parent port, so a parent with an id is required.
        if ( parentDevice == null || parentDevice.getCsId() == 0 ) {
        	throw new ApplicationException("Parent device must be present in order to save auto discovered IPDUs");
        }
        
        final CascadeDAO cascadeDAO = CascadeDAO.getInstance();
        @SuppressWarnings("unused")
		final CsDAO csDAO = CsDAO.getInstance();
        @SuppressWarnings("unused")
		final ConsoleDAO consoledao = ConsoleDAO.getInstance();
    	@SuppressWarnings("unused")
		final DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
    	@SuppressWarnings("unused")
		final GroupDAO groupDAO = GroupDAO.getInstance();
    	@SuppressWarnings("unused")
		final IpduConfigDAO ipduConfigDAO = IpduConfigDAO.getInstance();
		final AclService aclService = AclService.getInstance();
    	
    	// Existing units keyed by parent port; each discovered unit on a known port updates that
    	// device and leaves the map, so whatever remains afterwards is deleted.
    	final List<Cascade> list = cascadeDAO.getListOfCascadeByType(parentDevice.getCsId(), 6);
    	final Map<Integer,Cascade> existingIPDUsMap = new HashMap<Integer,Cascade>();

    	for (final Cascade child : list) {
    		existingIPDUsMap.put(new Integer(child.getPort1()), child);
    	}

    	// OutletFacade saves each unit's outlets after the unit itself is saved.
    	OutletFacade outletFacade = OutletFacade.getInstance();
    	
    	boolean deleteRestOfIPDU = false;
    	// For each IPDU: insert it if its base port is new on the parent, otherwise update the existing one.
    	// Then save its outlets.
    		
    	try {
	        for (final IpduConsoleServerUCTO ipdu : ipdus) {
	        	final Cascade cascade = existingIPDUsMap.get(new Integer(ipdu.getBasePort()));
	        	// Any status other than Disable, Deleted or OnDemand, including null, is saved as
	        	// OnDemand.
	        	if (ipdu.getStatus() == null || !ipdu.getStatus().matches("Disable|Deleted|OnDemand")) {
	        		ipdu.setStatus("OnDemand");
	        	}
	        	ipdu.setType(6);
	        	// A unit without a parent id is put under this parent.
	        	if (ipdu.getParent().getCsId() == 0)
	        		ipdu.getParent().setCsId(parentDevice.getCsId());
	        	// A port with no existing unit inserts a new device in group "2" with an empty ACL
	        	// user list when none is given; insert runs without replace mode, so a name held
	        	// by another device aborts the whole save.
	        	if ( cascade == null ) {
	        		
	        		ipdu.setMyGroups(new String[] { "2" } );
		        	if (ipdu.getMyAclUsers() == null) {
		        		ipdu.setMyAclUsers(new String[] {});
		        	}
	        		
	        		insert(ipdu, apmLogUCTO, false);
	        	} else {
	        		// An existing unit is reloaded through getIpdu so update receives its full
	        		// stored state and original parent.
	        		final IpduUCTO ipduUCTO = new IpduUCTO();
	        		ipduUCTO.setCsId(cascade.getChild());
		    		final IpduConsoleServerUCTO existingIPDU = getIpdu(ipduUCTO);
		    		
		    		// The reloaded unit is flagged upload-required before update.
		    		existingIPDU.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED);
		    		
		    		final GroupsService groupsService = GroupsService.getInstance();
		    		// Keeps the unit's current device groups as its group selection.
		    		@SuppressWarnings("rawtypes")
					final Vector myGroupsVector = groupsService.findMyGroupsByMemberIdGroupType(existingIPDU.getCsId(),"Device");
		    		final String[] myGroups = new String[myGroupsVector.size()];
		    		for (int i=0; i<myGroups.length; i++) {
		    			myGroups[i] = String.valueOf(((Group)myGroupsVector.get(i)).getGroupId());
		    		}
		    		existingIPDU.setMyGroups(myGroups);
		    		
		    		// keep the IPDU's acl users and add the logged in user's auto group.
		            final Group loggedInUserAutoGroup = new Group();
		            // The first ACL user id of the discovered unit names the logged-in user's auto
		            // group; without it the update is refused.
		            if ( ipdu.getMyAclUsers() == null || ipdu.getMyAclUsers().length == 0 ) {
		            	throw new ApplicationException("Logged in user Auto Group ID was not found.");
		            }
		            
		            loggedInUserAutoGroup.setGroupId(Integer.parseInt(ipdu.getMyAclUsers()[0]));

		            
		    		@SuppressWarnings("rawtypes")
					final Vector myAclUsersVector = aclService.findMyAclUsersByDeviceId(existingIPDU.getCsId());
		    		// The logged-in user's auto group is added to the unit's ACL users when not
		    		// already among them.
		    		if ( !myAclUsersVector.contains(loggedInUserAutoGroup) ) {
		    			myAclUsersVector.add(loggedInUserAutoGroup);
		    		}
		    		final String[] myAclUsers = new String[myAclUsersVector.size()];
		    		for (int i=0; i<myAclUsers.length; i++) {
		    			myAclUsers[i] = String.valueOf(((Group)myAclUsersVector.get(i)).getGroupId());
		    		}
		    		existingIPDU.setMyAclUsers(myAclUsers);
		    		
		    		// Only auth type, name, model and configuration come from discovery;
		    		// everything else keeps its stored value.
		    		existingIPDU.setAuthType(ipdu.getAuthType());
		    		existingIPDU.setCsName(ipdu.getCsName());
		    		existingIPDU.setModel(ipdu.getModel());
		    		ipdu.getIpduConfig().setCsId(existingIPDU.getCsId());
		    		existingIPDU.setIpduConfig(ipdu.getIpduConfig());
		    		update(existingIPDU, apmLogUCTO);
	        		// Removing the port from the map keeps this unit from the deletion pass, and
	        		// the discovered object takes the existing id so its outlets are saved under
	        		// it.
	        		existingIPDUsMap.remove(new Integer(cascade.getPort1()));
	        		ipdu.setCsId(cascade.getChild());
	        	}
	        	
	        	// updating outlets.
        		for (final OutletUCTO outlet : ipdu.getOutletList()) {
        			// Each outlet's port is its outlet number, and any status other than Enable or
        			// Disable becomes Enable.
        			outlet.setPort(""+outlet.getOutletNumber());
        			if (outlet.getStatus() == null || !outlet.getStatus().matches("Enable|Disable")) {
        				outlet.setStatus("Enable");
        			}
        		}
        		final OutletUCTO[] outlets = new OutletUCTO[ipdu.getOutletList().size()];
        		ipdu.getOutletList().toArray(outlets);
        		// The outlets are saved under the unit's id, which insert or the branch above has
        		// set.
        		outletFacade.saveOutletsAutodiscover(ipdu, outlets, apmLogUCTO);
	        }
	    } catch ( Exception exp) {
	    	// Any failure stops the loop and becomes an ApplicationException; the deletion pass
	    	// below does not run.
	    	exp.printStackTrace();
	    	throw new ApplicationException("Save Ipdu failed due to : " + exp.getMessage());
	    }
	    deleteRestOfIPDU = true;
		// remove the IPDUs whose base port was not discovered, with their cascades and outlets.
        if(deleteRestOfIPDU) {
        	// Remaining entries are units on ports where discovery found nothing; each is removed
        	// with its consoles, groups and cascade.
        	if ( existingIPDUsMap.size() > 0 ) {
        		final Collection<Cascade> deleteIpdus = existingIPDUsMap.values();
        		for(final Cascade c : deleteIpdus) {
	    			deleteIPDUandOutlets(c);
	    		}
        	}
        }
    }
    
    /** 
     * method used to format digit 
     * @param value
     * @param maxlenth
     * @return
     */
    private String format(final int value, final int maxlenth) {
    	// Left-pads the decimal form with zeros to maxlenth, then keeps only the first maxlenth
    	// characters. Example: 57 with 4 gives 0057; 12345 with 4 gives 1234.
    	int i =0;
    	final StringBuffer buffer = new StringBuffer(String.valueOf(value));
    	while(buffer.length() < maxlenth) {
    		buffer.insert(0,0);
    		i++;
    	}
    	return buffer.substring(0,maxlenth);
    }
	
	/**
	 * in case we need to detele the ipdu and it is not used by the parent any
	 * more
	 * 
	 * @param childCs
	 */
	private void deleteIPDUandOutlets(final Cascade childCs) {
		// A null cascade is ignored.
		if ( childCs == null ) {
			return;
		}
		final CascadeDAO cascadeDAO = CascadeDAO.getInstance();
		final ConsoleDAO consoledao = ConsoleDAO.getInstance();
		final AclService aclService = AclService.getInstance();
		final CsDAO csDAO = CsDAO.getInstance();
    	final GroupDAO groupDAO = GroupDAO.getInstance();
    	final ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
    	final DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
    	final NNMService nnmService = new NNMService();
		
    	// The device's console ids drive the cleanup: their auto groups are removed first, then
    	// per console the ACL entries and the console row.
    	final String[] con = consoledao.findConsoleIdsByCsId(""+childCs.getChild());
		final String[] autoGroups = consoleGroupDAO.findAutoGroupsByConsoleIds(con);
		groupDAO.remove(autoGroups);
		// The NNM selection name is read before the console row is removed, and the NNM entry is
		// deleted only when NNM support is on.
		for (int j=0; j<con.length; j++) {
			aclService.removeByConsoleId(Integer.parseInt(con[j]));
			final String oldNnmSelectName = nnmService.findNnmSelectionNameByConsoleId(Integer.parseInt(con[j]));
    		consoledao.removeById(con[j]);
            if ( Environment.nnmSupport ) {
                nnmService.deleteConsole(Integer.parseInt(con[j]), oldNnmSelectName);
            }
			
		}
		// The device's auto group is marked Deleted rather than removed, then the cascade and the
		// device row are removed.
		deviceGroupDAO.saveAutoGroupStatus(childCs.getChild(), "Deleted" );
		cascadeDAO.remove(childCs);
		csDAO.removeById(""+childCs.getChild());
	}
}
