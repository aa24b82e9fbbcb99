package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleOutletTO;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.Actions;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.SecurityActions;
import com.telmedex.apps.apm.server.database.SecurityProfile;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.ActionsDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleOutletDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.NNMDAO;
import com.telmedex.apps.apm.server.database.dao.SecurityActionsDAO;
import com.telmedex.apps.apm.server.database.dao.SecurityProfileDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.database.nnm.APMNode;
import com.telmedex.apps.apm.server.database.nnm.APMNodesList;
import com.telmedex.apps.apm.server.ui.struts.forms.application.NNMForm;
import com.telmedex.apps.apm.server.utils.APMProperties;
import com.telmedex.apps.apm.server.utils.CreateTmpFile;
import org.apache.commons.lang.RandomStringUtils;
import com.telmedex.apps.apm.server.utils.Text;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.core.exception.ApplicationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.Vector;
import java.util.zip.Adler32;
import java.util.zip.CheckedInputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This class is the main service for the NNM (HP Network Node Manager).
 *
 */
public class NNMService {

    /** Logging definition. */
    private static Logger log = Logger.getLogger(NNMService.class);
    
    // APM nodes list object.
    private APMNodesList apmNodesList;
    
    /**
     * Return the APM nodes list object.
     * 
     * @return APM nodes list object.
     */
    public APMNodesList getAPMNodesList() {
        return apmNodesList;
    }

    /**
     * Set the APM nodes list object.
     * 
     * @param apmNodesList APM nodes list object.
     */
    public void setAPMNodesList(APMNodesList apmNodesList) {
        this.apmNodesList = apmNodesList;
    }
    
    /**
     * Checks if the current logged user has access
     * to NNM according to its security profiles.
     *
     * @param username Username of data user to be checked
     * @param action action in NNM to be checked
     * @return if user has access to NNM
     */
    public boolean hasNNMAccess(String username, String action) {
        SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
        boolean hasAccess = false;
        
        if (Environment.nnmSupport) {
            hasAccess = securityProfileService.doesUserHavePermissionForAction(username, action);
            
            if (hasAccess) {
                // get the user id
                UserDAO userDAO = UserDAO.getInstance();
                User user = userDAO.findByUserName(username);
                
                // get the user security profiles
                Set securityProfiles = securityProfileService.loadSecurityProfiles(user.getUserId());
                hasAccess = securityProfileService.isActionAllowed(securityProfiles, action);
            }
        }
        return hasAccess;
    }
    
    /**
     * Checks if the current logged user has an security profile enabled for NNM.
     *
     * @param username Username of data user to be checked
     * @param action action in NNM to be checked
     * @return if user has access to NNM
     */
    public boolean hasSecurityProfileEnabled(String username, String action) {
        SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
        
        // get the user id
        UserDAO userDAO = UserDAO.getInstance();
        User user = userDAO.findByUserName(username);
        
        // get the user security profiles
        Set securityProfiles = securityProfileService.loadSecurityProfiles(user.getUserId());
        
        // check if the NNM security profile is allowed/enabled
        return securityProfileService.isActionAllowed(securityProfiles, action); 
    }

	/**
	 * Returns the ConsoleName by its ConsoleId
	 * @param consoleId Console Id
	 * @return Console Name
	 */
	public String getConsoleNameByConsoleId(String consoleId) {
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
      return consoleDAO.getConsoleName(consoleId);
	}

    /**
     * Enable the NNM module.
     */
    public void enableNNMModule() {
        // setup the security profile.
        SecurityProfile securityProfile = new SecurityProfile();
        securityProfile.setSecProfileName("NNM RULE");
        securityProfile.setSecDescription("NNM");
        securityProfile.setSecStatus("Enabled");
        securityProfile.setPolicy("Allow");
        
        // check if a security profile with one with profile name "NNM RULE" exists.
        // if yes, don't create a new security profile, if no - create a security profile.
        SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
        Set existingSP = securityProfileService.loadSecurityProfiles(securityProfile.getSecProfileName());
        if (existingSP.size() == 0) {
            // create the security profile 
            SecurityProfileDAO securityProfileDAO = SecurityProfileDAO.getInstance();
            int secProfileId = securityProfileDAO.create(securityProfile);

            // create the actions
            Actions actions = new Actions();
            actions.setActionName("NNM");
            actions.setDescription("Allows NNM client to interact with APM");
            
            ActionsDAO actionsDAO = ActionsDAO.getInstance();
            actionsDAO.create(actions);
            
            actions = actionsDAO.findByActionName(actions.getActionName());
            int actionsId = actions.getActionId();
            
            // create the security actions
            SecurityActions securityActions = new SecurityActions();
            securityActions.setSecProfId(secProfileId);
            securityActions.setActionsId(actionsId);

            TreeSet securityActionsList = new TreeSet();
            securityActionsList.add(securityActions);
            
            SecurityActionsDAO securityActionsDAO = SecurityActionsDAO.getInstance();
            securityActionsDAO.create(secProfileId, securityActionsList);
        }	
    }
    
    /**
     * Disable the NNM module.
     */
    public void disableNNMModule(){
        SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
       
        Set profilesSet =
            securityProfileService.loadSecurityProfiles("NNM RULE");
        Object[] profilesObject = profilesSet.toArray();
        String[] profiles; 
        int securityProfileId = 0;
        profiles = new String[profilesObject.length];
        for (int i = 0; i < profilesObject.length; i++) {
            securityProfileId = ((SecurityProfile) profilesObject[i]).getSecProfId();
            profiles[i] = String.valueOf(securityProfileId);
        }
        securityProfileService.remove(profiles, "Deleted");    
        
        GroupsService groupsService = GroupsService.getInstance();
        String deviceTypeName = "NNM";
        Group group = groupsService.findGroupByName(deviceTypeName);
        Set spSet =
            securityProfileService.findSecurityProfilesByGroupId(group.getGroupId());
        profilesObject = spSet.toArray();
        
        profiles = new String[profilesObject.length];
        for (int i = 0; i < profiles.length; i++) {
            profiles[i] = String.valueOf(((SecurityProfile) profilesObject[i]).getSecProfId());
        } 
        securityProfileService.removeGroupRelations(group.getGroupId(), profiles);
                   
        SecurityActionsDAO securityActionsDAO = SecurityActionsDAO.getInstance();
        securityActionsDAO.remove(securityProfileId);
        
        ActionsDAO actionsDAO = ActionsDAO.getInstance();
        Actions actions = actionsDAO.findByActionName("NNM");
        actionsDAO.remove(actions);
    }
    
    /**
     * Changes the status of the records in the NNM table.
     * @param status Status of the records
     * @param transferId ID of the transfer
     * @return True if successful, false if not
     */
    public boolean changeStatusByTransferId(String status, String transferId) {
        NNMDAO nnmDAO = NNMDAO.getInstance();
        nnmDAO.updateStatusByTransferId(status, transferId);
        return true;
    }
    

    /**
     * Checks if a device is a switch device.
     * @param consoleId
     * @return Checks if the device is a switch device
     */
    public boolean isBladeASwitch(int consoleId) {
        boolean isSwitch = false;
        ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
        Console console = consoleDAO.loadById(String.valueOf(consoleId));
        if (console != null && console.getBladeSwitch() > 0) {
            isSwitch = true;
        }
        return isSwitch;
    }
    
    /**
     * Finds the network device type of a device based on its console id.
     * @param consoleId
     * @return Type of the device
     */
    public int findDeviceTypeByConsoleId(int consoleId) {
    	ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
     	int csid = consoleDAO.getDeviceIdByConsoleId(consoleId);
     	CsDAO csDAO = CsDAO.getInstance();
     	int deviceType = csDAO.getTypeByCsid(csid);
     	return deviceType;
    }
    
    /**
     * Finds the console type of a device based on its console id.
     * @param consoleId
     * @return Console type of the device
     */
    public int findConsoleTypeByConsoleId(int consoleId) {
        ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
        int consoleType = consoleDAO.getConsoleType(consoleId);
        return consoleType;
    }
   
    /**
     * Finds the devicename of a device based on its console id.
     * @param consoleId
     * @return Device name of the network device
     */
    public String findConsoleNameConsoleId(String consoleId) {
    	ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
    	String consoleName = consoleDAO.getConsoleName(consoleId);
    	return consoleName;
    }

    /**
     * Retrieves the delete action node name on APM
     * @param consoleId
     * @return The node name of the console being deleted.
     */
    public String findNnmSelectionNameByConsoleId(int consoleId) {
 	    NNMDAO nnmDAO = NNMDAO.getInstance();
 	    return nnmDAO.findNodeNameByConsoleId(consoleId);
    }
    
    /**
     * Checks if the table in the database has records.
     * @param status Status of the records
     * @return True if there is records and False if not
     */
    public boolean recordExistsByStatus(String status) {
   		boolean hasRecord = true;
         
        NNMDAO nnmDAO = NNMDAO.getInstance();
        ArrayList apmNodesList = nnmDAO.findDistinctTransferIdsByStatus(status);
       
        if (apmNodesList.size() <= 0) {
            hasRecord = false;
        }
        
        return hasRecord;
    }
    
    /**
     * Write to an xml status and node list file in XML format.
     * @param request Request information
     * @param nnmForm NNM request form
     * @return True if successful, false if not
     * @throws ApplicationException 
     */
    public boolean writeToFile(HttpServletRequest request, NNMForm nnmForm) throws ApplicationException {
    	
    	log.setLevel(Level.ALL);
    	
    	APMNodesList apmNodesList;
    	// Both output files live in this fixed directory. Deleting them first means a failed run
    	// leaves no stale status or node list from an earlier request.
    	String path = "/opt/tomcat/apm";
    	int i;
    	File f = new File(path + "/nnmStatus.xml");
    	f.delete();
    	
    	f = new File(path + "/nnmNodes.xml");
    	f.delete(); 
    	if (nnmForm.getStatus() != null) {
     	    // "completed" is the client confirming a transfer it already received, so no new node
     	    // list is read. Any other non-null status marks the whole transfer as in progress
     	    // ("I") and then rebuilds the list.
     	    if (nnmForm.getStatus().equals("completed")) {
     	        checkConfirmationReceipt(nnmForm.getTransferId(), nnmForm.getFileTransferType(), request);
     	    } else {
    	        changeStatusByTransferId("I", nnmForm.getTransferId());	    
    	        read(request, nnmForm.getTransferId(), nnmForm.getFileTransferType());
     	    }
    	    apmNodesList = getAPMNodesList();
    	} else {
    	    read(request, nnmForm.getTransferId(), nnmForm.getFileTransferType());
            apmNodesList = getAPMNodesList();
    	}
		
  	    CreateTmpFile statusFile = new CreateTmpFile();
  	    CreateTmpFile nodesFile = new CreateTmpFile();
    	// statusContent is used twice. Its prefix, up to and including transferId, is copied into
    	// nodesContent before any status tag is appended, so both files share the same header
    	// fields.
    	StringBuffer statusContent = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
    	StringBuffer nodesContent = new StringBuffer("");
    		   		
        if (apmNodesList != null) {
        	String hostIPAddress = Utils.getLocalHost();
		    APMNode apmNode;

		    statusContent.append("<apm>");
	        statusContent.append("<title>" + apmNodesList.getTitle() + "</title>"); 
	        statusContent.append("<version>" + apmNodesList.getVersion() + "</version>"); 
	        statusContent.append("<hostname>" + apmNodesList.getHostname() + "</hostname>");
			statusContent.append("<requestUrl>" + apmNodesList.getRequestUrl() + "</requestUrl>");
			statusContent.append("<fileTransferType>" + Text.toHtml(String.valueOf(nnmForm.getFileTransferType())) + "</fileTransferType>");
			statusContent.			
	        append("<transferId>" + Text.toHtml(String.valueOf(apmNodesList.getTransferId())) + "</transferId>");

	        // The node file reports "completed" where the status file keeps the raw "ready". The
	        // real status is appended to statusContent separately below.
	        if (apmNodesList.getStatus().equals("ready")) {
	              nodesContent.append(statusContent.toString() + "<status>completed</status>");
	        } else {
		          nodesContent.append(statusContent.toString() + "<status>" + apmNodesList.getStatus() + "</status>"); 	           	   
	        }
		    statusContent.			
	        append("<status>" + apmNodesList.getStatus() + "</status>");
				        	            
	        if (apmNodesList.getNodes() != null) {
	        	nodesContent.append("<nodes>");
	        	for(i = 0; i < apmNodesList.getNodes().size(); i++) {
	        		apmNode = (APMNode) apmNodesList.getNodes().get(i);
					nodesContent.append("<node>");
					nodesContent.append("<name>" + Text.toHtml(String.valueOf(apmNode.getName())) + "</name>");
					nodesContent.append("<mode>" + apmNode.getMode() + "</mode>");
	                 	        	               	        	            
					nodesContent.append("<actions>");
		            
					// Delete entries are written with an empty actions element, because a removed
					// node offers no remote interfaces.
					if(!apmNode.getMode().equals("delete")) {
						ArrayList interfaceTypes = null;
							
						// The device type selects the interface list. Serial is the fallback, and
						// an attached IPDU adds power actions only for KVM and the default branch.
						switch (apmNode.getDeviceType()) {
							// Switch
							case 2:
					            if (isBladeASwitch(apmNode.getConsoleId())) {
					            	interfaceTypes = APMConstants.getSwitchRemoteInterfaceTypes();
					            } else {	
					            	interfaceTypes = APMConstants.getBladeRemoteInterfaceTypes();
					            }
								break;
							// KVM
							case 3:
								interfaceTypes = APMConstants.getKvmRemoteInterfaceTypes();
								if (isIpduAttached(apmNode.getConsoleId(), apmNode.getDeviceType())) {
									// addAll changes the list returned by APMConstants. Whether
									// that list is shared between calls depends on the getter; if
									// it is shared, IPDU types would pile up across nodes and
									// requests.
									interfaceTypes.addAll(APMConstants.getIPDURemoteInterfaceTypes());
								}
								break;
							// IPMI
							case 4:
								interfaceTypes = APMConstants.getIPMIRemoteInterfaceTypes();
								break;
							// Host
							case 5:
					            // A host whose console type is 2 gets the KVM interface list;
					            // every other host gets the serial list.
					            if (apmNode.getConsoleType() == 2) {
                                    interfaceTypes = APMConstants.getKvmRemoteInterfaceTypes();
                                } else {
                                    interfaceTypes = APMConstants.getSerialRemoteInterfaceTypes();
                                }
					            break;
							// IPDU
							case 6:
					            interfaceTypes = APMConstants.getIPDURemoteInterfaceTypes();
								break;
							// For Management Console and Unknown serial port interface types are as follows.
							default: interfaceTypes = APMConstants.getSerialRemoteInterfaceTypes();
							     if (isIpduAttached(apmNode.getConsoleId(), apmNode.getDeviceType())) {
							    	 interfaceTypes.addAll(APMConstants.getIPDURemoteInterfaceTypes());
							     }
							    	break;
						}	            	
						
						for (int j = 0; j < interfaceTypes.size(); j++) {
							nodesContent.append("<action>");
							nodesContent.append("<type>" + (String) interfaceTypes.get(j) + "</type>");
							// Only the fixed query prefix passes through Text.toHtml, which
							// escapes its '&'. The second separator is written as "&amp;" by hand
							// so the URL stays well-formed XML.
							nodesContent.append("<url>https://" + hostIPAddress + Text.toHtml("/?requestSource=nnm&consoleId=")
								+ apmNode.getConsoleId() + "&amp;requestType=" + (String) interfaceTypes.get(j) + 
								"</url>"); 	
							nodesContent.append("</action>");
						}		             	            		         	    
					}	            	    
					nodesContent.append("</actions>");	        	            	        	        	            	        	
					nodesContent.append("</node>");
	        	}
					nodesContent.append("</nodes>");
	        	} 
		    }
		    // The calendar and date format set up here are never used in the output.
		    Calendar.getInstance(TimeZone.getDefault());
		  	String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
		  	SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		  	sdf.setTimeZone(TimeZone.getDefault());
			nodesContent.append("</apm>");			
		    // The checksum below is read back from this file on disk, so the file has to be fully
		    // written first. The status file then carries the Adler-32 value of the node file
		    // exactly as written.
		    nodesFile.createRegTmpFile(path + "/nnmNodes.xml", nodesContent.toString(), true);

        	String checksum = null;
        	
        	CheckedInputStream cis = null;
        	try {
              cis = new CheckedInputStream(new FileInputStream(path + "/nnmNodes.xml"), new Adler32());
              byte[] tempBuf = new byte[128];
              // The loop body is empty on purpose. Reading the stream to the end is what feeds
              // every byte into the Adler-32 checksum.
              while (cis.read(tempBuf) >= 0) {
              }
              // If reading fails, checksum stays null and the status file contains the literal
              // text "null".
              checksum = String.valueOf(cis.getChecksum().getValue());
        	} catch (IOException ex) {
              log.error("Error getting check sum", ex);
            } finally {
              if (cis != null) {
                  try {
                      cis.close();
                  } catch (IOException ex) {
                      log.error("Error closing check sum stream", ex);
                  }
              }
            }
        	statusContent.append("<checksum>" + checksum + "</checksum>");
			statusContent.append("</apm>");			
			statusFile.createRegTmpFile(path + "/nnmStatus.xml", statusContent.toString(), true);
			
        	System.out.println(statusContent);
        	
        	Date presentTime = new Date();
            
            //Set user info  
        	User user = (User) request.getSession().getAttribute("loggedinuser");
			log.info("User " + user.getUserName() + " has made a " +  
				nnmForm.getFileTransferType() + " HP NNM request from " + request.getRemoteAddr());
			log.info("User Status of HP NNM request: " + apmNodesList.getStatus());
			
			long requestTimestamp = presentTime.getTime();
			
			// Busy-wait until 10 seconds have passed since the request
			while (true) {
				if ((new Date().getTime() - requestTimestamp) < 10000) {
					//Doing nothing.
				} else {
					break;
				}
			}
	      	
        	return true;
    }
    
    /**
     * If the current user is authorized for the given console or not
     */
    public boolean isUserAuthorizedForConsole(int userId, int consoleId) {
    	boolean hasAccess = false;
    	AclService aclService = AclService.getInstance();
    	Vector<User> usersList = aclService.findAclUsersByConsoleId(consoleId);
    	// Access is granted only if the user appears in the ACL for this console. An empty ACL
    	// list denies access.
    	for(User user : usersList) {
    		if (user.getUserId() == userId) {
    			hasAccess = true;
    			break;
    		}
    	}
    	return hasAccess;
    }     
    
    /**
     * Checks if a device has an IPDU attached to it.
     * @param consoleId
     * @return True if the IPDU is attached, false if not
     * @throws ApplicationException An exception is thrown if an error occurs in the database access
     */
    public boolean isIpduAttached(int consoleId, int deviceTypeId) throws ApplicationException {
    	boolean isIpduAttached = false;

    	try {
            ConsoleOutletDAO consoleOutletDAO = ConsoleOutletDAO.getInstance();
            ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();

            ConsoleOutletTO consoleOutletTO;

            // For device type 6 (IPDU), consoleId is looked up as an outlet id. All other types
            // look it up as a console id.
            if (deviceTypeId == 6) { 
	            consoleOutletTO = consoleOutletDAO.getConsoleOutletByOutletId(consoleId);
            } else {
            	consoleOutletTO = consoleOutletDAO.getConsoleOutletByConsoleId(consoleId);
            }
    		
            if (consoleOutletTO != null) {
	            // An outlet counts as attached only if its console group resolves to a console.
	            // Finding the outlet alone is not enough.
	            Console console = consoleGroupDAO.findConsoleByGroupId(consoleOutletTO.getConsoleGroup().getGroupId());
    			if (console != null) {
    				isIpduAttached = true;
    			}
    		}

            return isIpduAttached;
            
    	} catch (ApplicationException ae) {
            throw ae;
    	}
    }
    
    /**
     * Obtains the NNM license from the database
     * @return The NNM license
     */
    public boolean isNNMLicenseValid() {
        NNMDAO nnmDAO = NNMDAO.getInstance();
        return nnmDAO.isNNMLicenseValid();
    }
    
    /**
     * Adds consoles that has HP NNM as the export application to the NNM table when the 
     * user enables or populates the NNM export application on APM.
     * @return True if succeed, false if not
     */
    public boolean populateNnmTable() {
    
    	List consoles = new LinkedList();
    	ConsoleListService consoleListService = ConsoleListService.getInstance();

        //Get all the consoles in the root of the console tree
    	consoles = consoleListService.loadByGroupId(0,0,1);
    	
    	NNMDAO nnmDAO = NNMDAO.getInstance();
        
        RandomStringUtils rs = new RandomStringUtils();
        
        // Every row added in one call shares this single 20-character transfer id, so the whole
        // full export is one transfer.
        String randomNumber = rs.randomAlphanumeric(20);
        int tmpCount = 0;
        APMNode apmNode;
        Console console;
        
        for (int i = 0; i < consoles.size(); i++) {
            console = (Console) consoles.get(i);
            
            //Save a record to the database only if the user has HP NNM as an export application
            if (console.getNnmSelectionName() != null && !console.getNnmSelectionName().trim().equals("")) {
                
            	// Existing rows are reset to "N" at most once, just before the first qualifying
            	// console is added. If no console has a selection name, the table is left
            	// untouched.
            	if (tmpCount == 0) {
                    nnmDAO.updateStatusToAllRecords("N");
            	}
                
                CsDAO csDAO = CsDAO.getInstance();
                // This assumes the console's device is found. A null result would throw a
                // NullPointerException at device.getType().
                Cs device = csDAO.findValidCsDevice(String.valueOf(console.getCsId()));
                
                apmNode = new APMNode();
                
                apmNode.setTransferId(randomNumber);
                apmNode.setStatus("R");
                apmNode.setName(String.valueOf(console.getNnmSelectionName()));
                apmNode.setMode("add");
                apmNode.setTransferType("F");
                apmNode.setConsoleType(console.getConsoleTypeId());
                apmNode.setDeviceType(device.getType());
                apmNode.setConsoleId(console.getConsoleId());
                
                nnmDAO.add(apmNode);
                
                tmpCount++;
            }
        }
        
        return true;
    }
    
    /**
     * Check if NNM received their transfer type requests
     * @param transferId ID of the transfer
     * @param fileTransferType Type of the file transfer
     * @param request Request information
     * @return true if successful, false if not
     */
     public boolean checkConfirmationReceipt(String transferId, String fileTransferType, HttpServletRequest request) {
    	boolean success = true;
        APMNodesList apmNodesList = new APMNodesList();
        NNMDAO nnmDAO = NNMDAO.getInstance();

        apmNodesList.setTitle("E2000");
    	
		User user = (User) request.getSession().getAttribute("loggedinuser");
    	HostInfo hostInfo = APMProperties.getHostInfo(user);
    	apmNodesList.setHostname(hostInfo.getHostName());

        apmNodesList.setVersion("1.0");
    	apmNodesList.setRequestUrl(Text.toHtml(request.getQueryString()));
        
        ArrayList nodesList;
            
        nodesList = nnmDAO.loadByStatus("C");
        
  	    Date presentTime = new Date();
        long requestTimestamp = presentTime.getTime();
        long transferTimestamp = 0;
 
        if (nodesList.size() == 0) {
            apmNodesList.setStatus("confirmation error");
        	apmNodesList.setTransferId(transferId);
        	success = false;
        } else {
            APMNode apmNode = (APMNode) nodesList.get(0);
            // Only the first confirming row is checked, both for its timestamp and for whether its
            // transfer id matches.
            transferTimestamp = apmNode.getTimestamp().getTime();
        
            if (apmNode.getTransferId().equals(transferId)) {
                
            	// 300000 ms is 5 minutes. A confirmation that arrives later is reported as a
            	// timeout, but the rows are still cleaned up below.
            	if (((requestTimestamp - transferTimestamp) > 300000L)) {
            	   apmNodesList.setStatus("confirmation timeout");
                } else {
                   apmNodesList.setStatus("confirmation accepted");
                }
                
                // A full transfer clears the whole table. A partial transfer deletes only its own
                // rows and returns every remaining row to ready ("R").
                if (fileTransferType.toLowerCase().equals("full")) {
                    nnmDAO.cleanDB();
                } else {         
                    nnmDAO.deleteById(transferId);
                    nnmDAO.updateStatusToAllRecords("R");
               }
               apmNodesList.setTransferId(transferId);
            } else {
               apmNodesList.setStatus("confirmation error");
               apmNodesList.setTransferId(transferId);
            }
        }           
        setAPMNodesList(apmNodesList);
        return success;
     }
     
     
    /**
     * Check if the user-entered NNM name exists
     * @param nnmSelectionName NNM name entered by the user
     * @return True if the name exists, false if not
     */
    public boolean hasNNMSelectionNameExists(String nnmSelectionName, int consoleId) {
        boolean hasRecord = false;
        
        NNMDAO nnmDAO = NNMDAO.getInstance();
        
        if (nnmDAO.hasNNMSelectionNameExists(nnmSelectionName, consoleId)) {
        	hasRecord = true;
        }
        
        return hasRecord;
    }
     
    /**
     * Adds a console to the NNM table 
     * @param consoleId Console to be added to the NNM table
     * @return True if succeed, false if not
     */
    public boolean addConsole(int consoleId) {
        APMNode apmNode = new APMNode();

        NNMDAO nnmDAO = NNMDAO.getInstance();
        // The node name comes from the stored selection for this console. A null or blank name
        // means NNM export is not selected, and nothing is added.
        apmNode.setName(nnmDAO.findNodeNameByConsoleId(consoleId));

        //Save the record only if HP NNM is selected as an export application
        if (apmNode.getName() == null || apmNode.getName().trim().equals("")) {
            return false;
        } 

        RandomStringUtils rs = new RandomStringUtils();
        //Create a random number to store
        String transferId = rs.randomAlphanumeric(20);
        
        int deviceType = findDeviceTypeByConsoleId(consoleId);
        apmNode.setDeviceType(deviceType);
        
        int consoleType = findConsoleTypeByConsoleId(consoleId);
        apmNode.setConsoleType(consoleType);
        
        apmNode.setConsoleId(consoleId);
        apmNode.setName(nnmDAO.findNodeNameByConsoleId(consoleId));
        apmNode.setTransferType("P");
        apmNode.setMode("add");

        // The status and transfer id chosen here decide which transfer the new row joins. The same
        // rule appears in deleteConsole, so the two must be changed together.
        if (nnmDAO.findRecordCount() == 0) {
        //If the table is empty
             apmNode.setTransferId(transferId);
             apmNode.setStatus("R");
        } else {            
             ArrayList transferIdsNotReady = nnmDAO.findDistinctTransferIdsByStatus("N");
             ArrayList transferIdsReady = nnmDAO.findDistinctTransferIdsByStatus("R");
        
             //If the table has a record of a partial
             if (nnmDAO.findDistinctTransferIdByFileType("P") != null) {
                 if (transferIdsNotReady.size() > 0) {
                     apmNode.setStatus("N");
                     transferId = ((APMNode) transferIdsNotReady.get(0)).getTransferId();
                 } else if (transferIdsReady.size() > 0) {
                     apmNode.setStatus("R");
                     transferId = ((APMNode) transferIdsReady.get(0)).getTransferId();
                 } else {
                     apmNode.setStatus("R");
                 }
             } else {
                 // With no partial transfer, the new row is held back as "N" if a full transfer
                 // exists, and is ready otherwise.
                 if (nnmDAO.findDistinctTransferIdByFileType("F") == null) {
                     apmNode.setStatus("R");
             	 }
                 else apmNode.setStatus("N");
             }
             apmNode.setTransferId(transferId);
        }
        
        nnmDAO.add(apmNode);
        
        return true;
     }
     
    /**
     * Updates a console in the NNM table 
     * @param consoleId Console to be updated to the NNM table
     * @return True if succeed, false if not
     */
    public boolean updateConsole(int consoleId, String oldNnmSelectionName) {
        // An update is recorded as a delete row under the old name followed by an add row under
        // the current name. If the old name is blank, only the add is recorded.
        deleteConsole(consoleId, oldNnmSelectionName);
        addConsole(consoleId);
        return true;
    }

    /**
     * Deletes a console the NNM table 
     * @param consoleId Console to be updated to the NNM table
     * @return True if succeed, false if not
     */
    public boolean deleteConsole(int consoleId, String oldNnmSelectionName) {
        // A blank old name means the console was never exported, so there is nothing to announce
        // as deleted.
        if (oldNnmSelectionName == null || oldNnmSelectionName.trim().equals("")) {
            return false;
        } 
        
        NNMDAO nnmDAO = NNMDAO.getInstance();
        APMNode apmNode = new APMNode();
        
        RandomStringUtils rs = new RandomStringUtils();
        //Create a random number for storing
        String transferId = rs.randomAlphanumeric(20);
        
        if (nnmDAO.findRecordCount() == 0) {
        //If the table is empty
             apmNode.setTransferId(transferId);
             apmNode.setStatus("R");
        } else {
            ArrayList transferIdsNotReady = nnmDAO.findDistinctTransferIdsByStatus("N");
            ArrayList transferIdsReady = nnmDAO.findDistinctTransferIdsByStatus("R");
            
            //If the table has a record of a partial
            if (nnmDAO.findDistinctTransferIdByFileType("P") != null) {
                if (transferIdsNotReady.size() > 0) {
                    apmNode.setStatus("N");
                    transferId = ((APMNode) transferIdsNotReady.get(0)).getTransferId();
                } else if (transferIdsReady.size() > 0) {
                    apmNode.setStatus("R");
                    transferId = ((APMNode) transferIdsReady.get(0)).getTransferId();
                } else {
                    apmNode.setStatus("R");
                }
            } else {
                if (nnmDAO.findDistinctTransferIdByFileType("F") == null) {
                    apmNode.setStatus("R");
                }
                else apmNode.setStatus("N");
            }
            apmNode.setTransferId(transferId);
        }
        
        int deviceType = findDeviceTypeByConsoleId(consoleId);
        apmNode.setDeviceType(deviceType);
        
        int consoleType = findConsoleTypeByConsoleId(consoleId);
        apmNode.setConsoleType(consoleType);
        apmNode.setConsoleType(consoleType);
        apmNode.setConsoleId(consoleId);
        apmNode.setName(oldNnmSelectionName);
        apmNode.setMode("delete");
        apmNode.setTransferType("P");
        
        nnmDAO.add(apmNode);
        return true;
    }
    
    /**
     * Reads and stores data in the database, creates the APMNodesList object which contents 
     * will be copied to the xml file.
     * @param request
     * @param transferId
     * @param fileTransferType
     * @return True 
     */
    public boolean read(HttpServletRequest request, String transferId, String fileTransferType) {
        boolean success = false;
        
        RandomStringUtils rs = new RandomStringUtils();
        // This id is used only when reassigning timed-out rows, or as the new transfer id when no
        // available id exists.
        String randomNumber = rs.randomAlphanumeric(20);
        
    	ArrayList nodesListReady;
        ArrayList nodesListInprogress;	
        ArrayList nodesListConfirming;
   	    
        APMNodesList apmNodesList = new APMNodesList();
    	HttpSession httpSession = request.getSession();
        NNMDAO nnmDAO = NNMDAO.getInstance();

        apmNodesList.setTitle("E2000");
        apmNodesList.setVersion("@(#)V_1.4.0-1 (02/17/2006)");
        apmNodesList.setRequestUrl(Text.toHtml(request.getQueryString()));
        
		User user = (User) httpSession.getAttribute("loggedinuser");
    	HostInfo hostInfo = APMProperties.getHostInfo(user);
    	apmNodesList.setHostname(hostInfo.getHostName());

		// The license check comes before the security-profile check. Both failures return false
		// with a status message and no database change.
		if (Environment.nnmSupport == false) {
			apmNodesList.setStatus("Invalid Alterpath Integrator License");
	  		apmNodesList.setFileTransferType(fileTransferType);
	   		apmNodesList.setTransferId(transferId);

		    setAPMNodesList(apmNodesList);
		   	return success;
		}
		
		if(hasSecurityProfileEnabled(user.getUserName(),"HPNNM") == false) {
			apmNodesList.setStatus("Invalid Security Rule for Alterpath Integrator user");
	    		apmNodesList.setFileTransferType(fileTransferType);
	    		apmNodesList.setTransferId(transferId);
		    setAPMNodesList(apmNodesList);
		    return success;
		}
		
        nodesListInprogress = nnmDAO.loadByStatus("I");
        nodesListConfirming = nnmDAO.loadByStatus("C");
        
        java.util.Date presentTime = new java.util.Date();
        long requestTimestamp = presentTime.getTime();
        long currentTransferTimestamp = 0;
		
        // In-progress rows take priority over confirming rows as the reference time. With neither,
        // the timestamp stays 0, so any current time counts as more than 5 minutes later.
        if (nodesListInprogress.size() > 0) {
            currentTransferTimestamp = ((APMNode) nodesListInprogress.get(0)).getTimestamp().getTime();
        } else if (nodesListConfirming.size() > 0) {
            currentTransferTimestamp = ((APMNode) nodesListConfirming.get(0)).getTimestamp().getTime();
        }
        
        //File transferType partial
        if (transferId != null && !transferId.equals("")) {
            //If the transferId is invalid
            if(!nnmDAO.findTransferId(transferId)) {
			 	apmNodesList.setTransferId(transferId);
          		apmNodesList.setStatus("Error: Invalid transferId");
          		success = false;
            } else if (requestTimestamp - currentTransferTimestamp > 300000L) {
            	//If it has been 5 minutes and APM has not received confirmation
            	//delete the record
            
                if ((nodesListInprogress.size() > 0) || (nodesListConfirming.size() > 0)) {            
                    String transferIdFull = nnmDAO.findDistinctTransferIdByFileType("F");
                    nnmDAO.deleteById(transferIdFull);            
                } else {
                    // With nothing in progress or confirming, rows in "I" and "C" are moved under
                    // the new id and reset to ready. Order matters: both updates must finish
                    // before the status change that looks up by that id.
                    nnmDAO.updateTransferIdsByStatus(randomNumber, "I");
                    nnmDAO.updateTransferIdsByStatus(randomNumber, "C");
                    nnmDAO.updateStatusByTransferId("R", randomNumber);
                }              
			    apmNodesList.setStatus("timeout");
			    apmNodesList.setTransferId(transferId);
            } else {
			    nodesListReady = nnmDAO.load(transferId);
			    
                apmNodesList.setStatus("completed");
                apmNodesList.setTransferId(transferId);

			    // Every row is first reset to ready, and then only this transfer's rows are marked
			    // confirming ("C"), awaiting the "completed" acknowledgement.
			    nnmDAO.updateStatusToAllRecords("R");
                nnmDAO.updateStatusByTransferId("C", transferId);     
			    if (nodesListReady.size() > 0) {
                    apmNodesList.setNodes(nodesListReady);
                }
            }
        } else {
        //If the transferId is null, no request for transfer of file has been made
        //the database is not empty or still in progress
            if ((nodesListInprogress.size() > 0) || (nodesListConfirming.size() > 0)) {
        	
            	// A transfer still in progress or confirming blocks a new one for 5 minutes. After
            	// that, it is either recycled or its full-export rows are deleted.
            	if (requestTimestamp - currentTransferTimestamp > 300000L) {
                    //if there is no record available fill the empty table up
                    String newTransferId;
                    // findAvailableTransferId is called a second time here, to read the first
                    // available id.
                    if (nnmDAO.findAvailableTransferId().size() == 0) {
                        newTransferId = randomNumber;
                    } else {
                        newTransferId = (String) nnmDAO.findAvailableTransferId().get(0);
                    }                        
                    
 					String transferIdFull = nnmDAO.findDistinctTransferIdByFileType("F");
					String statusFull = nnmDAO.findDistinctStatusByTransferId(transferIdFull);
					
					{
					   // A null status means no full transfer exists, so the stalled rows are
					   // recycled and the method stores the timeout list and returns at once.
					   if (statusFull == null) {
                           nnmDAO.updateTransferIdsByStatus(newTransferId, "I");
                             nnmDAO.updateTransferIdsByStatus(newTransferId, "C");
                        nnmDAO.updateStatusByTransferId("R", newTransferId);
                         apmNodesList.setStatus("timeout");
                         apmNodesList.setTransferId(transferId);
                         setAPMNodesList(apmNodesList);
				         success = true;
				         return success;					   	   	
					   } else {
					     nnmDAO.deleteById(transferIdFull);
					   }   
                    }
			    }  else {
            	    //The NNM export application has already made a previous request
            	    //If it has been less than 5 minutes since the first request
            	    if (nodesListConfirming.size() > 0) {
                        apmNodesList.setStatus("awaiting confirmation");
            	    } else {
                        apmNodesList.setStatus("in progress");
            	    }
            	    apmNodesList.setTransferId(transferId);
                    setAPMNodesList(apmNodesList);
                    success = true;
                    return success;
                }
            }
        
            // This string comparison is case-sensitive, unlike the "full" check in
            // checkConfirmationReceipt, which lowercases first.
            if (fileTransferType.equals("full")) {
                populateNnmTable();
            }
            
            nodesListReady = nnmDAO.loadByStatus("R");
        
            if (nodesListReady.size() == 0) {
                apmNodesList.setStatus("not ready");
                apmNodesList.setTransferId(transferId);
            } else {
                // All ready rows are returned, but only those sharing the first row's transfer id
                // are marked in progress ("I").
                String tmpTransferId = ((APMNode) nodesListReady.get(0)).getTransferId();
                apmNodesList.setTransferId(tmpTransferId);
                apmNodesList.setStatus("ready");
                apmNodesList.setNodes(nodesListReady);
                nnmDAO.updateStatusByTransferId("I", tmpTransferId);
            }        
        }
        setAPMNodesList(apmNodesList);

        success = true;
        return success;
        
    }
    
}
