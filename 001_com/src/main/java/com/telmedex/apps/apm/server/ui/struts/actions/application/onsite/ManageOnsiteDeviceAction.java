/*
 * Struts action that shows, saves and refreshes one onsite device record. editDevice copies the
 * stored device, or defaults for a new one, into OnsiteDeviceForm, fills the option and firmware
 * lists, and keeps the form in the session attribute "device" for the console wizard. saveDevice
 * validates the form and hands it to saveCs. saveCs runs the remaining checks and writes the
 * device, its auto group, ACL and notify lists and change-log rows in one user transaction, then
 * rewrites proxy, PPP, conserver and DHCP settings. Which page comes next depends on the text of
 * the pressed button, the "act" parameter and the device's upload status; rotateLog rotates the
 * device log and then redisplays through editDevice.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.onsite;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.FirmwareModelService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.beans.ProxyManager;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.CsConsole;
import com.telmedex.apps.apm.server.database.CsType;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.apps.apm.server.database.FirmwareModel;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.OnsiteDevice;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceGroupDAO;
import com.telmedex.apps.apm.server.database.dao.FirmwareDAO;
import com.telmedex.apps.apm.server.database.dao.FirmwareModelDAO;
import com.telmedex.apps.apm.server.database.dao.OnsiteDeviceDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.OnsiteDeviceForm;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.DHCP;
import com.telmedex.apps.apm.server.utils.DeleteSSHKey;
import com.telmedex.apps.apm.server.utils.Logrotate;
import com.telmedex.apps.apm.server.utils.PPP;
import com.telmedex.apps.apm.server.utils.Text;
import com.telmedex.apps.apm.server.utils.UploadManager;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * LookupDispatchAction calls the handler named in getKeyMethodMap for the button label that was
 * submitted, so each public handler here takes the standard Struts four-argument signature.
 */
public class ManageOnsiteDeviceAction extends LookupDispatchAction {

	/**
	 * Shared by all instances; saveDevice passes this same logger into saveCs as a parameter.
	 */
	private static Logger log = Logger.getLogger(ManageOnsiteDeviceAction.class);
  
	 /**
	  * 
	  * key - message bundle string for button label
	  * value - handler method name
	  */  
	 protected java.util.Map getKeyMethodMap() {
	 	// Each key is a message-bundle key whose resolved text is matched against the submitted
	 	// button value. Four keys lead to saveDevice, which then tells them apart by the exact
	 	// text of the "act" parameter, such as "Save & Create Consoles" or "Save & Auto Discover".
	 	java.util.Map map = new HashMap();
        map.put("application.device.button.createConsoles", "saveDevice");
        map.put("application.device.button.autoDiscover", "saveDevice");
        map.put("global.button.save", "saveDevice");
        map.put("global.button.saving", "saveDevice");
        map.put("global.button.edit", "editDevice"); //click edit
        map.put("global.button.back", "goBack"); 
        map.put("global.button.rotateLog", "rotateLog"); 
        return map;
	 }
	 
	 /**
	  * Fills the form for display, either from the stored device whose id is in the form or from
	  * defaults when the id is empty or "0". A connection is opened through ConnectionTable, and
	  * every return after it is opened releases it.
	  */
	 public ActionForward editDevice(ActionMapping mapping,
                                           ActionForm form,
                                           HttpServletRequest request,
                                           HttpServletResponse response)
     throws IOException, ServletException {
		 
    	System.out.println("********** SETUP CS ACTION *************");

        ActionErrors errors = new ActionErrors();

        HttpSession session = request.getSession();
        // The mapping may supply no form bean, in which case a fresh empty form is used and the
        // device is treated as new.
        OnsiteDeviceForm onsiteForm = (OnsiteDeviceForm) form;

        //if creating a new Device
        if (onsiteForm == null) onsiteForm = new OnsiteDeviceForm();
       
        OnsiteDeviceDAO dao = OnsiteDeviceDAO.getInstance();
        
        // The id is turned into null when blank, so both null and "0" below mean "new device".
        String objectName = Text.emptyToNull(Text.toStringOrEmpty(onsiteForm.getCsId()));
        String mode = onsiteForm.getMode();
        // When returning from auto discovery, the form kept in the session by initWizardSession
        // supplies the id, unless that stored form is still a new device with id "0".
        if (mode.equals("autodiscover") && session.getAttribute("device") != null) {
        	OnsiteDeviceForm sessionCsForm = (OnsiteDeviceForm) session.getAttribute("device");
        	if (!sessionCsForm.getCsId().equals("0")) {
        	   	objectName = sessionCsForm.getCsId();	
        	}
        }else if(mode.equals("add")){
        	// The device limit is checked before any connection is opened, so this error return
        	// has nothing to release; the ForwardForm lets the error page link back to the device
        	// list.
        	DeviceDAO deviceDAO = DeviceDAO.getInstance();
    		if (deviceDAO.isMaxDevicesReached()) {
    			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.devices"));
    			saveErrors(request, errors);
    			request.setAttribute("ForwardForm", createDeviceListForwardForm(mapping));
            	return (mapping.findForward("errorPage"));
    		}   	
        }
        
        // The connection opened here must be released by removeConnection on each later return.
        try {
        	ConnectionTable.getInstance().createConnection();
        } catch (SQLException ex) {
        	ex.printStackTrace();
       		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Internal error, unable to get connection, see your admin"));
            saveErrors(request, errors);
            log.error("Setup Cs failed ");
            return mapping.findForward("editDevice");
        }
		
        String act = "";
		// The act parameter is optional; a missing one is treated as an empty string.
		if (request.getParameter("act") != null) {
			act = request.getParameter("act").trim();
		}        
		// Only a "<Back" request keeps the wizard's session attributes, so stepping back into this
		// page keeps the wizard state, while any other entry starts clean.
		if (!act.equals("<Back")) {
			clearWizardSession(session);
		}
		CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
		
		// Defaults for a new device: KVM proxy on and device type 5. The type chosen here decides
		// which models are offered below.
		if (objectName == null || objectName.equals("0")) {
            onsiteForm.setKvmProxy("on");
            onsiteForm.setType(5);
		} else {
			// A null result means the id no longer exists, so the user gets the delete warning
			// page and the connection is released first.
			OnsiteDevice cs = dao.load(objectName);
			if (cs == null) {
				ActionMessages messages = new ActionMessages();
				messages.add("statusMessage", new ActionMessage("database.delete.warning"));
				saveMessages(request, messages);
				request.setAttribute("navigationType", "device");
				ConnectionTable.getInstance().removeConnection();
				return mapping.findForward("deleteWarning");
				
			}
			
			onsiteForm.setCsId(Integer.toString(cs.getCsId()));
			onsiteForm.setCsName(cs.getCsName());
			onsiteForm.setAdminUserName(cs.getAdminUserName());
			// The stored password is never sent back to the page; saveCs keeps the old encrypted
			// value unless the form flags a password change.
			onsiteForm.setAdminPassword(""); //clear out value
			onsiteForm.setType(cs.getType());
			// The stored IP mode is an int; it is turned into its label through the CS_IP_MODES
			// table, and saveCs turns it back with Utils.stringToInt.
			onsiteForm.setIp_Mode(Utils.intToString(cs.getIp_Mode(),APMConstants.CS_IP_MODES));
			
			// The stored MAC is split on colons into up to six fields, e.g. "00:1a:2b:3c:4d:5e"
			// fills fields 1 to 6. An empty MAC yields no tokens and leaves the fields as they
			// were. saveCs joins them back with colons.
			StringTokenizer st = new StringTokenizer(cs.getMacAddress(),":");
			if (st.hasMoreTokens()) onsiteForm.setMacAddress1(st.nextToken());
			if (st.hasMoreTokens()) onsiteForm.setMacAddress2(st.nextToken());
			if (st.hasMoreTokens()) onsiteForm.setMacAddress3(st.nextToken());
			if (st.hasMoreTokens()) onsiteForm.setMacAddress4(st.nextToken());
			if (st.hasMoreTokens()) onsiteForm.setMacAddress5(st.nextToken());
			if (st.hasMoreTokens()) onsiteForm.setMacAddress6(st.nextToken());

			onsiteForm.setIpAddress(cs.getIpAddress());
			onsiteForm.setNetmask(cs.getNetmask());
			onsiteForm.setDns(cs.getDns());
			onsiteForm.setDomain(cs.getDomain());
			onsiteForm.setDefaultGateway(cs.getDefaultGateway());
			onsiteForm.setBasePort(Integer.toString(cs.getBasePort()));
			// The device row stores a model id, but the form and the model drop-down work with
			// type names.
			onsiteForm.setModel(csTypeDao.findCsTypeName(cs.getModel())); //map id to plain text
			onsiteForm.setFirmwareId(Integer.toString(cs.getFirmwareId()));
	        onsiteForm.setLocation(cs.getLocation());
	        onsiteForm.setConnection(cs.getConnection());
	        onsiteForm.setAutoUpload(cs.getAutoUpload());
	        onsiteForm.setStatus(cs.getStatus());
	        onsiteForm.setModemMode(cs.getModemMode());
	        onsiteForm.setHealthMonFreq(cs.getHealthMonFreq());
	        onsiteForm.setTimestamp(cs.getTimestamp());
	        onsiteForm.setSelectedProxy("" + cs.getWebProxy());
	        onsiteForm.setLogRotateFreq(cs.getLogRotateFreq());
	        onsiteForm.setLogRotateSize(cs.getLogRotateSize());
	        onsiteForm.setLogRotateCompress(cs.getLogRotateCompress());
	        onsiteForm.setLogRotateOption(cs.getLogRotateOption());
	        onsiteForm.setIdleTimeout(new Integer(cs.getIdleTimeout()).toString());
	        onsiteForm.setEscapeSeq(cs.getEscapeSeq());
	        onsiteForm.setQuitSeq(cs.getQuitSeq());
	        onsiteForm.setPowerSeq(cs.getPowerSeq());
	        onsiteForm.setSrcSyncSeq(cs.getSrvSyncSeq());
	        onsiteForm.setVideoConfSeq(cs.getVideoConfSeq());
	        onsiteForm.setSwitchNextSeq(cs.getSwitchNextSeq());
	        onsiteForm.setSwitchPrevSeq(cs.getSwitchPrevSeq());
	        onsiteForm.setPortInfoSeq(cs.getPortInfoSeq());
	        onsiteForm.setKvmProxy(cs.getKvmProxy());
	        
			System.out.println("SetUpCsAction.execute():ts="+onsiteForm.getTimestamp());
			
		}
	
		// originalModel is what saveCs compares with the submitted model to find a model change
		// and delete consoles on ports the new model lacks; an empty value skips that check.
		if (mode.equals("Add")) {
			onsiteForm.setOriginalModel("");
		}else{
			onsiteForm.setOriginalModel(onsiteForm.getModel());
		}
		
		int type = onsiteForm.getType(); 
		// Only the models belonging to the form's device type are offered.
		String[] mods = csTypeDao.findModelsByDeviceType(type);
		onsiteForm.setModels(mods);
		onsiteForm.setIp_Modes(APMConstants.CS_IP_MODES);
		onsiteForm.setConnectionOptions(APMConstants.CsConnectionOptions);
		onsiteForm.setModemModeOptions(APMConstants.CsModemModeOptions);
		onsiteForm.setHealthMonOptions(APMConstants.CsHealthMonOptions);
		onsiteForm.setProxyOptions(APMConstants.PROXY_OPTIONS);
		onsiteForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
		
		FirmwareModelService firmwareModelService = FirmwareModelService.getInstance(); 
		
		//For displaying the firmware that its type is "none" when creating a new device
		if (Text.emptyToNull(Text.toStringOrEmpty(onsiteForm.getModel())) == null) {
			// A new device has no model yet, so the first model of its type is chosen. This needs
			// findModelsByDeviceType to return at least one entry for the type.
			onsiteForm.setModel(mods[ 0 ]);
		}
		 
		 //Get records by Console Type
		 Vector vectorFirmwareModels = firmwareModelService.getAllRecordsByCsTypeName(onsiteForm.getModel());
		 // The firmware list always starts with a placeholder whose id is 0 and whose names are
		 // "none"; saveCs accepts firmware id 0 for any model. The loop then adds the firmware of
		 // each FirmwareModel row for this model, skipping ids that no longer load.
		 Firmware firmware;
		 Vector firmwares = new Vector();
		 FirmwareDAO firmwareDAO = FirmwareDAO.getInstance(); 
		 firmware = new Firmware();
		 firmware.setFirmwareId(0);
		 firmware.setBootCodeName("none");
		 firmware.setFirmwareName("none");
		 firmware.setTypeStr("None");
		 firmwares.add(firmware);		 
		 FirmwareModel firmwareModel = new FirmwareModel();
		 for (int i = 0; i < vectorFirmwareModels.size(); i++) {
			 firmwareModel = (FirmwareModel) vectorFirmwareModels.get(i);
			 firmware = firmwareDAO.load(String.valueOf( firmwareModel.getFirmwareId() ));
			 if(firmware != null){
				 firmwares.add( firmware );				 
			 }
		 }
		 onsiteForm.setFirmwares(firmwares);	    
	    
		// Placed on the request under the name the edit page reads, in addition to Struts' own
		// form binding.
		request.setAttribute("onsiteDeviceForm", onsiteForm);

		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			log.error("cs  failed ");
			ConnectionTable.getInstance().removeConnection();
			return (mapping.findForward("editDevice"));
		}

		// Keeping the form in the session lets the wizard, and a later auto-discover return to
		// this method, read the device id and type.
		initWizardSession(session, onsiteForm);
		log.info("csId="+objectName);
		GroupsService groupService = GroupsService.getInstance();
		
		int id = 0;
		if (objectName != null) {
			id = Integer.parseInt(objectName);
		}
		
		// The helpers put the group, ACL and notify tab lists on the request from the form's
		// state.
		ManageDevicesHelper.setupGroupTab(request, onsiteForm);
		ManageDevicesHelper.setupAclTab(request, onsiteForm);
		ManageDevicesHelper.setupNotifyTab(request, onsiteForm);
		
		log.info("SetupCsAction --->>> forward= editDevice");
		ConnectionTable.getInstance().removeConnection();
		
		return mapping.findForward("editDevice");
     
	}
		 
	/**
	 * Forwards to the configured "previousPage" without touching the form or the session.
	 */
	public ActionForward goBack(ActionMapping mapping,
								  ActionForm form,
								  HttpServletRequest request,
								  HttpServletResponse response)
	throws IOException, ServletException {
		return (mapping.findForward("previousPage"));
	}
	
	/**
	 * Rotates the log of the device named by the form's id. On failure it shows the error page
	 * with reload enabled; on success it rebuilds the group lists and redisplays through
	 * editDevice.
	 */
	public ActionForward rotateLog(ActionMapping mapping,
								  ActionForm form,
								  HttpServletRequest request,
								  HttpServletResponse response)
	throws IOException, ServletException {

		// Runs before any lookup here; editDevice, called at the end, opens and releases its own
		// connection.
		ConnectionTable.getInstance().removeConnection();
		CsDAO dao = CsDAO.getInstance();
	  
		OnsiteDeviceForm onsiteForm = (OnsiteDeviceForm) form;

		String csName = dao.getCsName(onsiteForm.getCsId());
		Logrotate logrotate = Logrotate.getInstance();
		// rotateNow returns null on success and an error text otherwise.
		String errmsg = logrotate.rotateNow(csName);
		if (errmsg != null) {
			request.setAttribute("savedmessage", errmsg);
			request.setAttribute("navigationType", "device");
			// saveDevice also checks this attribute when choosing between the "saveUnsuccessful"
			// page and the input page.
			request.setAttribute("reloadEnabled", "true");
			return mapping.findForward("saveUnsuccessful");
		}
		

		
		// refresh all and my groups lists
		Vector allGroups = new Vector();
		// The group lists come from the form's current selection rather than the stored
		// memberships, so unsaved group choices survive the rotation.
		Vector myGroups = new Vector();
		Hashtable allGroupsHash = new Hashtable();
		Group defaultGroup = new Group();
		
		GroupsService groupsService =GroupsService.getInstance();
		// The table is keyed by the group id as a string. The device-type default group is added
		// by hand, and grepOtherGroups then leaves out the groups already in myGroups to form the
		// "all groups" list.
		allGroupsHash = groupsService.convertGroupsVectorToHashtable(groupsService.findAllGroupsByGroupType("Device"));
		defaultGroup = groupsService.findDefaultGroupByGroupType("Device") ;
		allGroupsHash.put(""+ defaultGroup.getGroupId(),defaultGroup);
		myGroups = groupsService.findGroupsByGroupIds(onsiteForm.getMyGroups());
		allGroups = groupsService.grepOtherGroups(allGroupsHash, myGroups);
		
		request.setAttribute("myGroups", myGroups);
		request.setAttribute("allGroups", allGroups);

		// Re-running editDevice reloads the device fields from the database into the same form
		// before the page is shown.
		return editDevice(mapping, form, request, response);
	}


    /**
     * Handle the save button clicks for an onsite device.
     *  
     * @param mapping  The action mapping for this request 
     * @param form  The (optional) form bean for this request 
     * @param request  The HTTP request we are processing 
     * @param response  The HTTP response we are creating 
     */ 
    public ActionForward saveDevice(ActionMapping mapping,
                                      ActionForm form,
                                      HttpServletRequest request,
                                      HttpServletResponse response)
    throws IOException, ServletException, Exception {
		
    	// Validates and saves the form, then picks the next page from the pressed button and the
    	// saved upload status. saveCs may throw on bad numeric input outside its transaction
    	// block, and such exceptions pass out of this method.
    	log.debug("********** onsite/ManageDeviceAction : saveDevice *************");

        HttpSession session = request.getSession();
            
        OnsiteDeviceForm onsiteForm = (OnsiteDeviceForm) form;	
              
        CsDAO dao = CsDAO.getInstance();

		request.setAttribute("navigationType", "device");
		
		String act = "";
		// act carries the text of the pressed button; the branches below compare against that
		// exact text.
		act = Text.toStringOrEmpty(request.getParameter("act")).trim();
		
		// *** Handle undefined act ********////
		if (act.equals("")) {
		   // A request without button text is shown again without saving.
		   return goBackToInputPage(mapping, request, onsiteForm);
		}
				 
		ActionErrors errors = onsiteForm.validate(mapping, request);
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
		    return goBackToInputPage(mapping, request, onsiteForm);
		} else {
			   OnsiteDevice cs = new OnsiteDevice();
			   
		       User user = (User) session.getAttribute("loggedinuser");
		       String sessionid = session.getId();
		       APMLogDAO apmdao= APMLogDAO.getInstance();
		       // The log id ties change-log rows and uploads to this session and user; a logged-in
		       // user must be in the session or this line throws.
		       int logId = apmdao.getLogId(sessionid,user.getUserId());

		       //DHCP Client Interface Validation...
		       if (onsiteForm.getIp_Mode().equals("int_dhcp")) {
		            // In internal DHCP mode the device's IP must not sit on an interface that is
		            // itself a DHCP client; any non-zero result from checkDhcpClientItf rejects
		            // the save.
		            DHCP dhcpc = new DHCP();
		            int isDHCPClient = dhcpc.checkDhcpClientItf(onsiteForm.getIpAddress());
		            if (isDHCPClient != 0) {
		                errors.add(ActionErrors.GLOBAL_ERROR, 
		                        new ActionError("error.dhcpError", "trying to use DHCP server on DHCP client interface"));
		                saveErrorsReq(request, errors);
		                request.setAttribute("savemessage", "DHCP config error");
		                return goBackToInputPage(mapping, request, onsiteForm);
		            }
		        }

		       
		       	// This name check covers only new devices (id "0"); saveCs repeats it for edits,
		       	// excluding the device's own id.
		       	CsDAO cd= CsDAO.getInstance();
			    Cs testCs=cd.loadByName(onsiteForm.getCsName());
			    if (testCs != null && onsiteForm.getCsId().equals("0")) {
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Device name already exists - " + onsiteForm.getCsName()));
					saveErrorsReq(request, errors);
					request.setAttribute("savemessage", "Device name exists");
					return goBackToInputPage(mapping, request, onsiteForm);
			    }
		       
				// saveCs fills cs from the form and, for a new device, writes the new id back into
				// the form. Every false return leaves at least one entry in errors.
				boolean saveCsStatus = saveCs(request, cs, onsiteForm, logId, log, errors, mapping);
				log.info("saveCs result= "+saveCsStatus+" for csid= "+cs.getCsId());
				
				log.info("saveCs done..."); // note that saveCs will return true if done as well as error. 

		       if (!saveCsStatus) { 
						GroupsService groupsService = GroupsService.getInstance();
						Vector allGroups = new Vector();
						Vector myGroups = new Vector();
						// The group lists are read from stored memberships for the form's id; for
						// a failed new device that id is still 0.
						myGroups = groupsService.findMyGroupsByMemberIdGroupType(Integer.parseInt(onsiteForm.getCsId()),"Device");
						allGroups = groupsService.findOtherGroupsByMemberIdGroupType(Integer.parseInt(onsiteForm.getCsId()),"Device");
								 
						request.setAttribute("myGroupsVector" ,myGroups );
						request.setAttribute("allGroupsVector" ,allGroups);
					
					if (!errors.isEmpty()) {
							saveErrors(request, errors);
							// The "saveUnsuccessful" page is used only when some earlier step set
							// reloadEnabled to "true"; otherwise the input page shows the errors.
							if ((Text.emptyToNull(Text.toStringOrEmpty(request.getAttribute("reloadEnabled"))) != null) && request.getAttribute("reloadEnabled").equals("true")) {
								return mapping.findForward("saveUnsuccessful");
							}
							return (mapping.getInputForward());
						}
				}
				
				CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
				csTypeDao.findCsTypeName(cs.getModel());
					
				// By now the form holds the saved id, including a newly created one, so the wizard
				// URL carries mode, type and the real csId. errors can be non-empty here when a
				// step after the commit failed, and then the input page is shown instead.
				if (act.equals("Save & Create Consoles")) {
                    initWizardSession(session, onsiteForm);
					if (!errors.isEmpty()) {
						return (mapping.getInputForward());
					}
					String stringForward = mapping.findForwardConfig("wizard").getPath()+"?mode="+onsiteForm.getMode()+"&type="+onsiteForm.getType()+"&csId="+onsiteForm.getCsId();
					ActionForward actionForward = new ActionForward();
					actionForward.setPath(stringForward);
					return actionForward;	
			}else if(act.equals("Save & Auto Discover")) {
                    // Same as the button above, but the wizard is started in autoDiscovery mode.
                    initWizardSession(session, onsiteForm);
					if (!errors.isEmpty()) {
						return (mapping.getInputForward());
					}
					String stringForward = mapping.findForwardConfig("wizard").getPath()+"?mode=autoDiscovery&type="+onsiteForm.getType()+"&csId="+onsiteForm.getCsId();
					ActionForward actionForward = new ActionForward();
					actionForward.setPath(stringForward);
					return actionForward;		
			} else if ( (cs.getUploadStatus()==APMConstants.CS_UPLOAD_REQUIRED || cs.getUploadStatus()==APMConstants.CS_UPLOAD_REQUIRED2CONNECT) 
					&& cs.getAutoUpload().equals("on")) {
				// The upload branch runs only when the saved status asks for an upload and auto
				// upload is "on". The device is reloaded through CsDAO, marked "Requested", and
				// passed as a one-element array; errors from startUpload send the user to the
				// upload page.
				UploadManager uploadMgr = new UploadManager();
				Cs[] css = new Cs[1];
				css[0]=CsDAO.getInstance().load(Integer.toString(cs.getCsId()));
				css[0].setConfUploadResult("Requested");
				uploadMgr.startUpload(css, logId,user.getUserName(),session,errors);
				if (errors.isEmpty()) {
					return mapping.findForward("status");
				} else {
					saveErrors(request, errors);
					request.setAttribute("result", "OK");
					return mapping.findForward("csUpload");	
				}
			} else {
				// Any other save returns to the device list.
				return mapping.findForward("cssList");
			}						
              
        }
	}
	
/**
 * Writes one info line per element as "description=value"; the array must not be null.
 */
public static void logStringList(Logger log, String description, String[] a)  {
		for (int i=0; i<a.length; i++) {
			log.info(description+"="+ a[i]);
		}
}

	
/**
 * Rebuilds what the input page needs after a failed save: the firmware list built the same way as
 * in editDevice, both group lists from the ids still held in the form, and the proxy options. Then
 * it returns the mapping's input forward.
 */
public ActionForward goBackToInputPage(ActionMapping mapping,
                                             HttpServletRequest request,
                                             OnsiteDeviceForm onsiteForm) {

    FirmwareModelService firmwareModelService = FirmwareModelService.getInstance(); 
    
	//Get records by Console Type
	 Vector vectorFirmwareModels = firmwareModelService.getAllRecordsByCsTypeName(onsiteForm.getModel());
	 Firmware firmware;
	 Vector firmwares = new Vector();
	 FirmwareDAO firmwareDAO = FirmwareDAO.getInstance(); 
	 firmware = new Firmware();
	 firmware.setFirmwareId(0);
	 firmware.setBootCodeName("none");
	 firmware.setFirmwareName("none");
	 firmware.setTypeStr("None");
	 firmwares.add( firmware );	 
	 FirmwareModel firmwareModel = new FirmwareModel();
	 for (int i = 0; i < vectorFirmwareModels.size(); i++) {
		 firmwareModel = (FirmwareModel) vectorFirmwareModels.get(i);
		 firmware = firmwareDAO.load(String.valueOf( firmwareModel.getFirmwareId() ));
		 if(firmware != null){
			 firmwares.add( firmware );				 
		 }
	 }
	 onsiteForm.setFirmwares(firmwares);
	 

     GroupsService groupsService = GroupsService.getInstance();
     
     // Both lists come from the form's submitted ids, so the user's unsaved group moves are shown
     // again as they were.
     Vector myGroups = groupsService.findGroupsByGroupIds(onsiteForm.getMyGroups());
     Vector allGroups = groupsService.findGroupsByGroupIds(onsiteForm.getAllGroups());

	request.setAttribute("myGroups", myGroups);
	request.setAttribute("allGroups", allGroups);

    // Refill the list for input page
    onsiteForm.setProxyOptions(APMConstants.PROXY_OPTIONS);	
    
    
   
    return mapping.getInputForward();
}


/**
 * Saves the form into cs in three stages: checks that may stop the save, copying fields into cs,
 * then one transaction for the database writes followed by the config-file updates. It returns
 * true only when every stage succeeds. Each false return adds to errors, and most also store them
 * on the request.
 */
public boolean saveCs(HttpServletRequest request, 
		OnsiteDevice cs, OnsiteDeviceForm onsiteForm, int logId, Logger log, ActionErrors errors, ActionMapping mapping) {
	HttpSession session = request.getSession();
    	
	String actionForward = null;
	
	CsTypeDAO am = CsTypeDAO.getInstance();
	CsType vmods[] = am.findAllCsTypes();
	String mods[] = new String[vmods.length];
	for (int i=0; i<mods.length; i++) {
		String key = vmods[i].getCsTypeName();
				mods[i] = key;
	}
		
    ChangeLogDAO chgDao = ChangeLogDAO.getInstance();
	ChangeLog changelog = new ChangeLog();
	ConsoleDAO consoleDao = ConsoleDAO.getInstance();
	
	CsDAO csDao = CsDAO.getInstance();
	log.info("saving cs");

	// Get original cs object if desired to make a change;
	// oldCs stays null when a new device is created
	OnsiteDeviceDAO dao = new OnsiteDeviceDAO();
	OnsiteDevice oldCs = null;
	// csId 0 means a new device; oldCs then stays null.
	int csId = Integer.parseInt(onsiteForm.getCsId());
	// getCsId returns 0 when no device has the name. For example, editing id 4 with a name already
	// held by id 9 gives anotherId 9 and rejects the save, while keeping its own name gives
	// anotherId 4 and passes.
	int anotherId = dao.getCsId(onsiteForm.getCsName());
	// A device may not share its name with any console, whether new or edited.
	int consoleId = consoleDao.getConsoleId(onsiteForm.getCsName());
	if (csId != anotherId && anotherId != 0) {
		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Device name already exists - " + onsiteForm.getCsName()));
		saveErrorsReq(request, errors);
		return false;
	}
	if (consoleId != 0) {
		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Device name already exists as console name - " + onsiteForm.getCsName()));
		saveErrorsReq(request, errors);
		return false;
	}
	
	if (csId != 0) {		
	    // The stored upload status is copied so the in-progress and queued checks below see the
	    // current state; isUploadRequired replaces it later.
	    oldCs = dao.load(onsiteForm.getCsId());
		//keep the original upload status
		cs.setUploadStatus(oldCs.getUploadStatus());
	}
	

	
    // need to check for duplicated IP address
    if (onsiteForm.getIpAddress().length()>0 ) {
	    // An empty IP skips the check. Otherwise findOtherCsWithSameIpAddress excludes this
	    // device's id and returns the name of another device using the address, or null.
	    String otherCsName = csDao.findOtherCsWithSameIpAddress(csId, onsiteForm.getIpAddress());
	    if (otherCsName != null) {
			errors.add(ActionErrors.GLOBAL_ERROR, 
					new ActionError("error.ipaddress.used",onsiteForm.getIpAddress(), otherCsName));
		    saveErrorsReq(request, errors);
		    return false;
	    }
    }

    //Verify duplicated PPP IP address
    if (onsiteForm.getPppDeviceIP().length()>1 && !onsiteForm.getPppDeviceIP().equals(onsiteForm.getIpAddress()) ) {
	    // The PPP device IP is checked only when it is longer than one character and differs from
	    // the main IP, which the previous block already covered.
	    String otherCsName = csDao.findOtherCsWithSameIpAddress(csId, onsiteForm.getPppDeviceIP());
	    if (otherCsName != null) {
			errors.add(ActionErrors.GLOBAL_ERROR, 
					new ActionError("error.ipaddress.used",onsiteForm.getPppDeviceIP(), otherCsName));
		    saveErrorsReq(request, errors);
		    return false;
	    }
    }
    
    //Verify maximum number of devices
    String errMsg = null;
	
	// The device limit applies only to creation, since edits do not add a device.
	if(oldCs == null){	//Creating a new Device
		DeviceDAO deviceDAO = DeviceDAO.getInstance();
		if (deviceDAO.isMaxDevicesReached()) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.devices"));
			request.setAttribute("ForwardForm", createDeviceListForwardForm(mapping));
			return false;
		}
	}
	
    //Create logrotate config file
    Logrotate logRotate = Logrotate.getInstance();
    // The logrotate config file is written before any database change, so a later failure can
    // leave the file in its new form.
    String errmsg = logRotate.createLogrotateConfFile(onsiteForm.getCsName(), onsiteForm.getLogRotateFreq(), onsiteForm.getLogRotateSize(), onsiteForm.getLogRotateCompress(), onsiteForm.getLogRotateOption(), true);
    
    if (errmsg != null) {
        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("logrotate.error", errmsg));
        return false;
    }
    Conserver conserver = Conserver.getInstance();
    String oldStatus = oldCs == null ? null : oldCs.getStatus();
    String newOrOldCsName = oldCs == null ? onsiteForm.getCsName(): oldCs.getCsName();
    	
    // The limit check is given the new status, the old status (null for a new device), the stored
    // name on edits or the new name on creation, and the id. A non-null result is an error text.
    errMsg = conserver.checkNumberOfConnections(onsiteForm.getStatus(), oldStatus, newOrOldCsName, csId);
    if (errMsg != null) {
        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", errMsg));
        saveErrorsReq(request, errors);
        return false;
    }	
	
	// Replace changed fields in the cs object
	cs.setCsId(csId);
	cs.setCsName(onsiteForm.getCsName());
	
    // set the encryptedPassword, if password is changed
    if(onsiteForm.getAdminPasswordChange()) {
        // The password is encrypted only when the form flags a change. Otherwise an edit keeps the
        // stored encrypted value, and a new device without the flag gets no password set.
        cs.setAdminPassword(AES.encryptPassword(onsiteForm.getAdminPassword()));
    } else if (oldCs != null) {
        cs.setAdminPassword(oldCs.getAdminPassword());
    }

	cs.setAdminUserName(onsiteForm.getAdminUserName());
    cs.setType(onsiteForm.getType());
	cs.setIp_Mode(Utils.stringToInt(onsiteForm.getIp_Mode(), APMConstants.CS_IP_MODES));
	 cs.setIp_ModeStr(onsiteForm.getIp_Mode());
	String macAddress;
	// Only the first field decides whether a MAC is given. For example, fields
	// "00","1a","2b","3c","4d","5e" become "00:1a:2b:3c:4d:5e", and an empty first field stores
	// "".
	if (onsiteForm.getMacAddress1().length() > 0) {
		macAddress = onsiteForm.getMacAddress1() + ":" +  
			onsiteForm.getMacAddress2() + ":" +  
			onsiteForm.getMacAddress3() + ":" +
			onsiteForm.getMacAddress4() + ":" +  
			onsiteForm.getMacAddress5() + ":" + 
			onsiteForm.getMacAddress6();  
	} else {
		macAddress = "";	
	}
	cs.setMacAddress(macAddress);
	cs.setIpAddress(onsiteForm.getIpAddress());
	cs.setNetmask(onsiteForm.getNetmask());
	cs.setDns(onsiteForm.getDns());
	cs.setDomain(onsiteForm.getDomain());
	cs.setDefaultGateway(onsiteForm.getDefaultGateway());
	// A non-numeric base port throws here, outside the transaction block, and the exception leaves
	// saveDevice.
	cs.setBasePort(Integer.parseInt(onsiteForm.getBasePort()));

	cs.setHealthMonFreq(onsiteForm.getHealthMonFreq());
	cs.setTimestamp(onsiteForm.getTimestamp());
	
	int modelid =  CsTypeDAO.getInstance().findCsTypeId(onsiteForm.getModel());
    
    // each device type only accepts its own range of model ids
    if ((cs.getType()== APMConstants.DEV_TYPE_TS) && (modelid < 7 || modelid > 13) || 
    	(cs.getType() == APMConstants.DEV_TYPE_ACS) && (modelid < 1 || modelid > 6) ||
        (cs.getType() == APMConstants.DEV_TYPE_KVMNET) && (modelid < 16 || modelid > 17) ||
        (Environment.bladeModuleSupport && (cs.getType() == APMConstants.DEV_TYPE_IBM_BLADE) && (modelid < 14 || modelid > 15))) {
    	// A mismatch is collected rather than returned at once. For example, ACS with model id 9
    	// falls outside 1 to 6 and adds the error. The blade range applies only when
    	// bladeModuleSupport is set.
    	errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Type: " + onsiteForm.getType() + " does not match Model: "+ onsiteForm.getModel()));
    }    
	cs.setModel(modelid);
	
	cs.setNumOfSerialPorts(onsiteForm.getNumOfSerialPorts());	
	cs.setNumOfKvmPorts(onsiteForm.getNumOfKvmPorts());

	// An empty firmware id leaves cs's firmware unset. Firmware 0, the "none" entry, is always
	// accepted, while any other id needs a FirmwareModel row linking it to this model, otherwise
	// findFwModelId gives 0 and the save is refused.
	if ((onsiteForm.getFirmwareId()).length() != 0) {		
		cs.setFirmwareId(Integer.parseInt(onsiteForm.getFirmwareId()));
		int firmwareid = cs.getFirmwareId();	
		int fwmodelid = FirmwareModelDAO.getInstance().findFwModelId(onsiteForm.getFirmwareId(),Integer.toString(modelid));
		
		if (firmwareid != 0 && fwmodelid == 0) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Firmware/Boot does not match Model."));
		}		
	}
	
	// The model and firmware errors gathered above are reported together here.
	if(!errors.isEmpty()) {
		saveErrorsReq(request, errors);
		return false;
	}
	
	//check if upload is in progress or queued, then cannot save
	if (cs.getUploadStatus()==APMConstants.CS_UPLOAD_INPROGRESS) {
		// The status tested here is the one copied from oldCs; for a new device it is whatever
		// default cs holds.
		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.uploadInProgressCannotSave","Device",cs.getCsName(),cs.getCsName()));
		return false;
	}
	
	if (cs.getUploadStatus()==APMConstants.CS_UPLOAD_QUEUED) {
		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.uploadQueuedCannotSave","Device",cs.getCsName(),cs.getCsName()));
		return false;
	}

	cs.setLocation(onsiteForm.getLocation());	
	cs.setConnection(onsiteForm.getConnection());
	// Modem mode is always stored as "Disable", whatever the form holds.
	cs.setModemMode("Disable");
	cs.setPppPhone(onsiteForm.getPppPhone());
	cs.setPppDeviceIP(onsiteForm.getPppDeviceIP());
	cs.setPppLocalIP(onsiteForm.getPppLocalIP());
	cs.setPppAuth(onsiteForm.getPppAuth());
	cs.setStatus(onsiteForm.getStatus());
	cs.setAutoUpload(onsiteForm.getAutoUpload());
	
	// Replaces the carried-over status with one derived from what changed between the form and the
	// stored device.
	cs.setUploadStatus(isUploadRequired(onsiteForm, oldCs));
	
	// Proxy type 0 means no proxy, which the proxy step after the commit relies on.
	cs.setWebProxy(Integer.parseInt(onsiteForm.getSelectedProxy()));

	cs.setLogRotateFreq(onsiteForm.getLogRotateFreq());
	cs.setLogRotateSize(onsiteForm.getLogRotateSize());
	cs.setLogRotateCompress(onsiteForm.getLogRotateCompress());
	cs.setLogRotateOption(onsiteForm.getLogRotateOption());
	cs.setIdleTimeout(Integer.parseInt(onsiteForm.getIdleTimeout()));
	cs.setEscapeSeq(onsiteForm.getEscapeSeq());
	cs.setQuitSeq(onsiteForm.getQuitSeq());
	cs.setPowerSeq(onsiteForm.getPowerSeq());
	cs.setSrvSyncSeq(onsiteForm.getSrvSyncSeq());
	cs.setVideoConfSeq(onsiteForm.getVideoConfSeq());
	cs.setSwitchNextSeq(onsiteForm.getSwitchNextSeq());
	cs.setSwitchPrevSeq(onsiteForm.getSwitchPrevSeq());
	cs.setPortInfoSeq(onsiteForm.getPortInfoSeq());
	cs.setKvmProxy(onsiteForm.getKvmProxy());
	
	// Only ACS devices keep the submitted dial-back mode; every other type stores "Disable".
	if (cs.getType() == APMConstants.DEV_TYPE_ACS) {
		cs.setDialBackMode(onsiteForm.getDialBackMode());
	} else {
		cs.setDialBackMode("Disable");
	}
	cs.setPppUsername(onsiteForm.getPppUsername());
	cs.setPppPassword(onsiteForm.getPppPassword());
	
	PPP ppp  = new PPP();
	// The disconnect uses the stored name and runs before any database write, so a failure here
	// leaves the stored record untouched. Setting the status to "Disable" also triggers it.
	if (oldCs != null) { //for existing device, send PPP d command if any of ind fld changed
		if (!cs.getCsName().equals(oldCs.getCsName()) ||
			!cs.getIpAddress().equals(oldCs.getIpAddress()) ||
			!cs.getPppDeviceIP().equals(oldCs.getPppDeviceIP()) ||
			cs.getStatus().equals("Disable")) {
				errMsg = ppp.forcedDisconnect(oldCs.getCsName());
				if (errMsg != null) {
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.saveUnsuccessful", errMsg));
		    	  	request.setAttribute("errortext", errMsg); 
				    return false;
				}
		}
	}
	
	// tmpCsId becomes non-zero only on creation; committed tells the catch block whether a
	// rollback is still possible.
	int tmpCsId = 0;
	UserTransaction ut = null;
	boolean committed = false;
	try {
		ut = DbTransactionManager.getUserTransaction();
		
		// An already active transaction is joined instead of starting a nested one.
		if (ut.getStatus() == Status.STATUS_NO_TRANSACTION) {
			ut.begin();
		}
	
		// for groups....
	    ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
	    ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
		GroupsService groupsService = GroupsService.getInstance();
	    AclService aclService = AclService.getInstance();
	    NotifyListService notifyListService = NotifyListService.getInstance();
	    
		// Each device has an auto group named after it; the member id is filled in below once the
		// device id is known.
		Group group = new Group();
		group.setName(cs.getCsName());
		group.setDescription("Default group for device "+cs.getCsName());
	    group.setRank("Auto"); //default group
	    group.setGroupType("Device");
		group.setStatus("Enable"); 
		group.setTimestamp(onsiteForm.getTimestamp());
		String[] myGroups = onsiteForm.getMyGroups();		
	    for (int i=0; i<myGroups.length; i++) {
	    	log.info("Mygroups ="+myGroups[i]);
	    }
		if (csId == 0) {
			// The new row's id is looked up by name, which the checks above made unique among
			// devices. The id is then used for the auto group, the default ACL users and the ACL
			// and notify lists.
			dao.create(cs);
			tmpCsId= dao.getCsId(cs.getCsName());
			group.setMemberId(tmpCsId);
			groupsService.createAutoGroup(group,myGroups);
			
			ManageDevicesHelper.setUpMyAclUsersWhenCreatingDevice(onsiteForm, request);			
			aclService.saveDeviceAclUsers(tmpCsId, onsiteForm.getMyAclUsers());
			notifyListService.saveDeviceNotifyUsers(tmpCsId, onsiteForm.getMyNotifyUsers()) ;
		} else { //update cs here
		    // When the status changes to REQUIRED2CONNECT, all consoles of this device are marked
		    // the same way.
		    if (cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT && cs.getUploadStatus() != oldCs.getUploadStatus()) {
		    	consoleDao.setUploadStatusByCsId(cs.getCsId(), APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
		    }
		    // When an edit changes the model to one with fewer ports, consoles on ports above the new
		    // maximum are deleted. For example, an original maximum of 32 and a new maximum of 16 removes
		    // a console on port 20 and keeps one on port 16. This runs after the checks and inside
		    // this transaction, so the deletions are undone if the save then stops.
		    if (Text.emptyToNull(Text.toStringOrEmpty(onsiteForm.getOriginalModel())) != null && !(onsiteForm.getOriginalModel().equals(onsiteForm.getModel())) ) {
		    	//Deleting invalid consoles when they are editing
		    	CsTypeDAO csTypeDaoTemp = CsTypeDAO.getInstance();
		    	int maxPortOriginal = csTypeDaoTemp.getMaxportByCsTypeName(onsiteForm.getOriginalModel());
		        int maxPortNewModel = csTypeDaoTemp.getMaxportByCsTypeName(onsiteForm.getModel());

		        if(maxPortOriginal > maxPortNewModel){
		        	//the new model has less consoles than the previous one
		        	CsConsoleDAO csConsoleDao = CsConsoleDAO.getInstance();
		        	CsConsole[] csConsoleTemp = csConsoleDao.findConsolesByCsId(Integer.parseInt(onsiteForm.getCsId()));
		        	for (int y = 0; y < csConsoleTemp.length; y++) {
						// Console ports are stored as strings and parsed here. A non-numeric port
						// throws, which is caught below and rolls back the deletions.
						if(Integer.parseInt(csConsoleTemp[y].getPort()) > maxPortNewModel){
							//That console is invalid
							csConsoleDao.removeById(String.valueOf(csConsoleTemp[y].getConsoleId()));
						}
					}
		        }
		    }
		    dao.save(cs);

		    
		    // for groups, update group
	    	String status=cs.getStatus();
	    	// The group status accepts only the plain values, so "OnDemand" is stored on the group
	    	// as "Enable"; other statuses pass through unchanged.
	    	if (status.equals("OnDemand")) //Has it been set to ON_DEMAND?
		   		status = "Enable";
	    	
    		group.setMemberId(csId);
    		group.setStatus(status);
			// The group's timestamp is taken from the stored auto group rather than from the form.
			group.setTimestamp(deviceGroupDAO.findAutoGroupByCsId(Integer.parseInt(onsiteForm.getCsId())).getTimestamp());
			log.info("group.getTimestamp()="+group.getTimestamp());
			log.info("group.getStatus()="+group.getStatus());
			groupsService.save(group,myGroups);
			
			//Saving acl user groups
			aclService.saveDeviceAclUsers(csId, onsiteForm.getMyAclUsers());
			notifyListService.saveDeviceNotifyUsers(csId, onsiteForm.getMyNotifyUsers());
		}
		
		// Only on creation: the new id goes into cs and into the form, so saveDevice's wizard URL
		// and the proxy calls after the commit use the real id.
		if(tmpCsId != 0) {
			// saving the change
			cs.setCsId(tmpCsId);
			onsiteForm.setCsId(Integer.toString(tmpCsId));
			saveCsChangeLog(changelog, cs, csId, logId);
		}

		//When IP address, PPP IP address changes, SSH key might point to the old IP; need to be removed
		Vector listOfIPToDeleteSSHKey = new Vector(2);
		
		if (oldCs != null) {
			
			// One ChangeLog object is reused for every row below, so a field not set for one row
			// keeps the value from the previous row.
			changelog.setLogId(logId);
			changelog.setCsId(csId);
			changelog.setStatus("Success"); // No error message.

				if (!cs.getCsName().equals(oldCs.getCsName())) {
					changelog.setDescription("Device name change.");
					changelog.setOldValue(oldCs.getCsName());
					changelog.setNewValue(cs.getCsName());
					chgDao.create(changelog);
				}

				if (!cs.getAdminUserName().equals(oldCs.getAdminUserName())) {
					changelog.setDescription("Device admin username change.");
					changelog.setOldValue(oldCs.getAdminUserName());
					changelog.setNewValue(cs.getAdminUserName());
					chgDao.create(changelog);
				}

				if (oldCs.getAdminPassword() != null && !oldCs.getAdminPassword().equals(cs.getAdminPassword())) {
					changelog.setDescription("Device admin password change.");
					chgDao.create(changelog);
				}

				if (cs.getIp_Mode() != oldCs.getIp_Mode()) {
					changelog.setDescription("Device IP mode change.");
					changelog.setOldValue(oldCs.getIp_ModeStr());
					changelog.setNewValue(cs.getIp_ModeStr());
					chgDao.create(changelog);
				}

				if (!cs.getMacAddress().equals(oldCs.getMacAddress())) {
					changelog.setDescription("Device MAC address change.");
					changelog.setOldValue(oldCs.getMacAddress());
					changelog.setNewValue(cs.getMacAddress());
					chgDao.create(changelog);
				}
				
				if (!cs.getIpAddress().equals(oldCs.getIpAddress())) {
					changelog.setDescription("Device IP address change.");
					changelog.setOldValue(oldCs.getIpAddress());
					changelog.setNewValue(cs.getIpAddress());
					chgDao.create(changelog);
					try {
					// Old addresses are queued as integers for SSH key removal after the commit;
					// an address that fails to convert is only logged and its key is not queued.
					if (oldCs.getIpAddress() != null && oldCs.getIpAddress().length() > 0)
						listOfIPToDeleteSSHKey.add(""+DeleteSSHKey.ipToInt(oldCs.getIpAddress()));
					} catch (NumberFormatException exp) {
						log.debug("IP to Int failed...", exp);
					}
				}

				if (!cs.getNetmask().equals(oldCs.getNetmask())) {
					changelog.setDescription("Device netmask change.");
					changelog.setOldValue(oldCs.getNetmask());
					changelog.setNewValue(cs.getNetmask());
					chgDao.create(changelog);
				}
				
				if (!cs.getDefaultGateway().equals(oldCs.getDefaultGateway())) {
					changelog.setDescription("Device default gateway change.");
					changelog.setOldValue(oldCs.getDefaultGateway());
					changelog.setNewValue(cs.getDefaultGateway());
					chgDao.create(changelog);
				}

				if (!cs.getDns().equals(oldCs.getDns())) {
					changelog.setDescription("Device DNS change.");
					changelog.setOldValue(oldCs.getDns());
					changelog.setNewValue(cs.getDns());
					chgDao.create(changelog);
				}

				if (cs.getBasePort() != oldCs.getBasePort()) {
					changelog.setDescription("Device baseport change.");
					changelog.setOldValue(Integer.toString(oldCs.getBasePort()));
					changelog.setNewValue(Integer.toString(cs.getBasePort()));
					chgDao.create(changelog);
				}

				if (!cs.getConnection().equals(oldCs.getConnection())) {
					changelog.setDescription("Device connection change.");
					changelog.setOldValue(oldCs.getConnection());
					changelog.setNewValue(cs.getConnection());
					chgDao.create(changelog);
				}

				if (!cs.getPppPhone().equals(oldCs.getPppPhone())) {
					changelog.setDescription("Device PPP phone change.");
					changelog.setOldValue(oldCs.getPppPhone());
					changelog.setNewValue(cs.getPppPhone());
					chgDao.create(changelog);
				}

				if (!cs.getPppDeviceIP().equals(oldCs.getPppDeviceIP())) {
					changelog.setDescription("Device PPP IP change.");
					changelog.setOldValue(oldCs.getPppDeviceIP());
					changelog.setNewValue(cs.getPppDeviceIP());
					chgDao.create(changelog);
					try {
					if (oldCs.getPppDeviceIP() != null && oldCs.getPppDeviceIP().length() > 0)
						listOfIPToDeleteSSHKey.add(""+DeleteSSHKey.ipToInt(oldCs.getPppDeviceIP()));
					} catch (NumberFormatException exp) {
						log.debug("IP to Int failed...", exp);
					}
				}

				if (!cs.getPppLocalIP().equals(oldCs.getPppLocalIP())) {
					changelog.setDescription("Device PPP local IP (E2000 side) change.");
					changelog.setOldValue(oldCs.getPppLocalIP());
					changelog.setNewValue(cs.getPppLocalIP());
					chgDao.create(changelog);
				}
				
				if (cs.getType() == APMConstants.DEV_TYPE_ACS && 
					!cs.getDialBackMode().equals(oldCs.getDialBackMode())) {
					changelog.setDescription("Device dialback mode change.");
					changelog.setOldValue(oldCs.getDialBackMode());
					changelog.setNewValue(cs.getDialBackMode());
					chgDao.create(changelog);
				}

				if (!cs.getPppUsername().equals(oldCs.getPppUsername())) {
					changelog.setDescription("Device PPP username change.");
					changelog.setOldValue(oldCs.getPppUsername());
					changelog.setNewValue(cs.getPppUsername());
					chgDao.create(changelog);
				}

				// Old and new PPP passwords are recorded as empty strings, so only the fact of the
				// change reaches the log.
				if (!cs.getPppPassword().equals(oldCs.getPppPassword())) {
					changelog.setDescription("Device PPP password change.");
					changelog.setOldValue("");
					changelog.setNewValue("");
					chgDao.create(changelog);
				}

				if (!cs.getStatus().equals(oldCs.getStatus())) {
					changelog.setDescription("Device status change.");
					changelog.setOldValue(oldCs.getStatus());
					changelog.setNewValue(cs.getStatus());
					chgDao.create(changelog);
				}
	    } 
	    
		// From here on, failures are no longer rolled back: the catch block adds an error but lets
		// the config updates below run, so saveCs can return true with errors non-empty.
		ut.commit();
		committed = true;
		// Known host keys for the old addresses are removed only after the commit, so a
		// rolled-back save keeps them.
		DeleteSSHKey.removeEntries(listOfIPToDeleteSSHKey);
		
		if (oldCs != null) {
			// The old proxy is removed when a non-zero proxy type changes or when the IP changes;
			// the stored IP is used because that is the address the existing proxy was set up
			// with.
			int oldProxyType = oldCs.getWebProxy();
			if ( (oldProxyType != Integer.parseInt(onsiteForm.getSelectedProxy()) && oldProxyType != 0)
			  || !(oldCs.getIpAddress().equals(onsiteForm.getIpAddress())) ) {
				
				User uBean=(User)request.getSession().getAttribute("loggedinuser");
						ProxyManager.getInstance().remove( oldProxyType, oldCs.getCsId(), null, uBean,oldCs.getIpAddress());
					}
			}
		
		// For a non-zero type, an existing proxy for the same IP and type is updated, otherwise
		// one is created.
		if (Integer.parseInt(onsiteForm.getSelectedProxy()) != 0) {      
			//there is a proxy type selected for this device
					boolean bProxyExists = proxyExists(onsiteForm,request);  

				if (bProxyExists){            
				    updateProxy(onsiteForm,request);        
				}else{
				    createProxy(onsiteForm,request);
				     }
			}
		
	} catch (Exception ex) {
	    // Any exception in the transaction block lands here, including failures of ProxyManager
	    // and SSH key removal after the commit.
	    ex.printStackTrace();
	    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", "Database transaction error"));
	    if (!committed) {
	    	try {
	    		// Rollback is attempted only when a transaction is active; a failed rollback is
	    		// printed and the method still returns false.
	    		if (ut != null && ut.getStatus() != Status.STATUS_NO_TRANSACTION) {
	    			ut.rollback();
	    		}
	    	} catch (Exception rbEx) {
	    		rbEx.printStackTrace();
	    	}
	    	saveErrorsReq(request, errors);
	    	return false;
	    }
	}
	
	//Update the PPP PAP/CHAP secrets
	errMsg = ppp.updatePAPCHAPSecret();
	// The PPP secrets, conserver and DHCP configs are regenerated in that order after the commit;
	// a failure stops the chain and returns false, but the database changes stay.
	if (errMsg != null) {
		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pppError", errMsg));
		saveErrorsReq(request, errors);
	    return false;
	}

	//Update the conserver configuration
	errMsg = conserver.updateConserverCf(true);
	if (errMsg != null) {
		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.conserverError", errMsg));
		saveErrorsReq(request, errors);
	    return false;
	}

	//Update the DHCP server configuration
	DHCP dhcpd = new DHCP();
	// updateDhcpdCf returns null on success and an error text otherwise.
	errMsg = dhcpd.updateDhcpdCf();
	if (errMsg != null) {
		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.dhcpError", errMsg));
		saveErrorsReq(request, errors);
	    return false;
	}
	return true;
}
/**
 * The wizard and the auto-discover path of editDevice read the form back from the session
 * attribute "device".
 */
public void initWizardSession(HttpSession session, OnsiteDeviceForm form) {
	log.info("saveCs: set form= "+form);
 	session.setAttribute("device", form);
}

/**
 * Only fills the fields of changeLog. The consoleId parameter receives the csId that saveCs
 * passes, which is 0 for a new device, so for example a new device with id 12 gets consoleId 0 and
 * csId 12.
 */
public static void saveCsChangeLog(ChangeLog changeLog, OnsiteDevice cs, int consoleId, int logId) {
	changeLog.setLogId(logId);
	changeLog.setConsoleId(consoleId);
	changeLog.setCsId(cs.getCsId());
	changeLog.setDescription("created console");
	changeLog.setStatus("Success");
}

/**
 * Store the errors in the request, or remove them when there are none.
 */
public static void saveErrorsReq(HttpServletRequest request, ActionErrors errors) {
	if ((errors == null) || errors.isEmpty()) {
		request.removeAttribute("org.apache.struts.action.ERROR");
	} else {  
		// This is the request key Struts' own saveErrors uses, so the page's error tags find the
		// errors stored here.
		request.setAttribute("org.apache.struts.action.ERROR", errors);
	}
}

/**
 * Decides the upload status after a save, checking in this order. No stored device, a pending
 * REQUIRED2CONNECT, a base-port change or any PPP or dial-back change give REQUIRED2CONNECT.
 * Otherwise an old REQUIRED stays REQUIRED, and any network field change gives REQUIRED. With
 * nothing changed the result is OK; for example, an edit that changes only the location of a
 * device whose status was OK returns CS_UPLOAD_OK.
 */
int isUploadRequired(OnsiteDeviceForm newCs, OnsiteDevice oldCs) {
	
	//does Cs exist (new Cs will not exist prior to save of add)
	if (oldCs == null)  return APMConstants.CS_UPLOAD_REQUIRED2CONNECT; // needs upload
		
	//new Cs's upload status is pending
	if (oldCs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT)  return APMConstants.CS_UPLOAD_REQUIRED2CONNECT; // is pending
	
	//console conf changed
	if (Integer.parseInt(newCs.getBasePort()) != oldCs.getBasePort()) return APMConstants.CS_UPLOAD_REQUIRED2CONNECT; 
	
	//PPP change
	if (newCs.getDialBackMode().equals(oldCs.getDialBackMode()) 
			&& newCs.getPppUsername().equals(oldCs.getPppUsername())
			&& newCs.getPppPassword().equals(oldCs.getPppPassword())
			&& newCs.getPppAuth().equals(oldCs.getPppAuth())) { 

		//previous upload status marked as failure
		if (oldCs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED) return APMConstants.CS_UPLOAD_REQUIRED;

		// The form's IP mode is a label, so it is compared with the stored label rather than the
		// int mode.
		if (newCs.getIp_Mode().equals(oldCs.getIp_ModeStr())
				&& newCs.getIpAddress().equals(oldCs.getIpAddress())
				&& newCs.getNetmask().equals(oldCs.getNetmask())
				&& newCs.getDefaultGateway().equals(oldCs.getDefaultGateway())
				&& newCs.getDns().equals(oldCs.getDns()) ) 
			return APMConstants.CS_UPLOAD_OK;
		
		// Reached when some network field differs, e.g. only the netmask changed.
		return APMConstants.CS_UPLOAD_REQUIRED;
	}
	
	// Reached when a dial-back, PPP user, PPP password or PPP auth value differs.
	return APMConstants.CS_UPLOAD_REQUIRED2CONNECT; 
}

/**
 * Removes the seven session attributes the device wizard works with, so a new edit starts without
 * state from an earlier wizard run.
 */
public void clearWizardSession(HttpSession session) {
	System.out.println("clearing session...");
	if (session.getAttribute("device") != null) 
		session.removeAttribute("device");
	if (session.getAttribute("editall") != null) 
		session.removeAttribute("editall");
	if (session.getAttribute("showinuse") != null) 
		session.removeAttribute("showinuse");
	if (session.getAttribute("selectedconsoles") != null) 
		session.removeAttribute("selectedconsoles");
	if (session.getAttribute("defaults") != null) 
		session.removeAttribute("defaults");
	if (session.getAttribute("lists") != null) 
		session.removeAttribute("lists");
	if (session.getAttribute("consoleschanged") != null) 
		session.removeAttribute("consoleschanged");
}

     
/**
 * Return true if a proxy of the selected type exists for the device's IP address.
 */
private static boolean proxyExists(OnsiteDeviceForm cs, HttpServletRequest request) {
                    
        // The session is fetched but not used further in this method.
        request.getSession();
        
        // The selected proxy type must be numeric; the lookup pairs it with the form's IP address.
        int proxyType=Integer.parseInt(cs.getSelectedProxy());
        String destinationIp=cs.getIpAddress();
        
            //check proxy 
        return ProxyManager.getInstance().getConfig().proxyExists(destinationIp, proxyType);
        
}


private void createProxy(OnsiteDeviceForm cs, HttpServletRequest request) {
    // Delegates to the three-argument updateProxy with create set to true.
    updateProxy(cs, request, true);
    }

    
private void updateProxy(OnsiteDeviceForm cs, HttpServletRequest request) {
    // Delegates to the three-argument updateProxy with create set to false.
    updateProxy(cs, request, false);
    }

    
/**
 * Calls ProxyManager for the form's device id and the logged-in user; on creation saveCs has
 * already written the new id into the form, so the proxy is tied to the saved device.
 */
private void updateProxy(OnsiteDeviceForm cs, HttpServletRequest request, boolean create) {
    
    request.getSession();
    
    int proxyType=Integer.parseInt(cs.getSelectedProxy());
    String destinationIp=cs.getIpAddress();
    
    
    User uBean=(User)request.getSession().getAttribute("loggedinuser");
	
	String remoteIp =uBean.getRemoteIpAddress();
    
    // The flag alone picks create or update; both calls pass false as the last argument.
    if (create) {
        	ProxyManager.getInstance().create(proxyType, Integer.parseInt(cs.getCsId()), uBean,false);       
        }else{
        ProxyManager.getInstance().update(proxyType, Integer.parseInt(cs.getCsId()), uBean,false);     
        }
    
}

/**
 * Builds the form the error page uses to send the user to the device list, with this mapping's
 * path recorded as the caller.
 */
private ForwardForm createDeviceListForwardForm(ActionMapping caller) {
	ForwardForm ff = new ForwardForm();
	ff.setDestination("cssList");
	ff.setCaller(caller.getPath());
	return ff;
}

}
