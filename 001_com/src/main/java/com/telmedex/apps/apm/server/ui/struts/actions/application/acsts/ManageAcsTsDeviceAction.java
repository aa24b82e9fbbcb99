/*
 * Serves the create and edit screens for a console-server device. editDevice loads a stored device
 * into the form and supplies its model and firmware choices. saveDevice validates the submitted
 * form and calls saveCs, which runs every pre-save check before opening one transaction for the
 * device row, its auto group, ACL and notify lists and the change-log rows. After the commit,
 * saveCs rebuilds the PPP secret, conserver and DHCP configuration. The button text in "act" then
 * picks the console wizard, the auto-discovery wizard, a profile upload or the device list. The
 * form is shared with the wizard through the session key "device", and XML import runs the same
 * path: populateFromXmlContent prepares the form through editDevice, and importObject saves it
 * through saveDevice.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.acsts;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.FirmwareModelService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.beans.ProxyManager;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.APMDummyActionMapping;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.APMDummyResponse;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.exceptions.application.FormValidationException;
import com.telmedex.apps.apm.server.common.exceptions.application.IPv4AddressException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.InvalidStateException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.CsConsole;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.apps.apm.server.database.FirmwareModel;
import com.telmedex.apps.apm.server.database.Group;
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
import com.telmedex.apps.apm.server.database.dao.DeviceTypeDAO;
import com.telmedex.apps.apm.server.database.dao.FirmwareDAO;
import com.telmedex.apps.apm.server.database.dao.FirmwareModelDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.utils.FormUtils;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.DHCP;
import com.telmedex.apps.apm.server.utils.DeleteSSHKey;
import com.telmedex.apps.apm.server.utils.IPv4Address;
import com.telmedex.apps.apm.server.utils.Logrotate;
import com.telmedex.apps.apm.server.utils.PPP;
import com.telmedex.apps.apm.server.utils.Text;
import com.telmedex.apps.apm.server.utils.UploadManager;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.apps.apm.server.xml.intf.XMLImporter;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Also implements XMLImporter, so the import reader can drive the same edit and save handlers with
 * dummy request, response and mapping objects.
 */
public class ManageAcsTsDeviceAction extends LookupDispatchAction  implements XMLImporter{

    private static final Logger log = Logger.getLogger(ManageAcsTsDeviceAction.class);
    
    /* (non-Javadoc)
     * @see org.apache.struts.actions.LookupDispatchAction#getKeyMethodMap()
     */
    protected Map getKeyMethodMap() {        
        // The keys are message-resource keys, not labels. LookupDispatchAction turns the pressed
        // button's label back into its key and calls the named method. Four keys lead to
        // saveDevice, which tells them apart afterwards by the raw "act" text.
        Map map = new HashMap();                
        map.put("application.device.button.createConsoles", "saveDevice");     
        map.put("application.device.button.autoDiscover", "saveDevice");
        map.put("global.button.save", "saveDevice");
        map.put("global.button.saving", "saveDevice");
        map.put("global.button.edit", "editDevice");
        map.put("global.button.back", "goBack");
        map.put("global.button.rotateLog", "rotateLog");
        return map;
    }
    
    /**
     * Edit Device
     */
    public ActionForward editDevice(ActionMapping mapping, ActionForm form,
                                    HttpServletRequest request,
                                    HttpServletResponse response) throws IOException,
                    ServletException {        
        // Fills the form from the stored device, or keeps the blank form for a new one, and
        // attaches the model, firmware, IP mode, connection, modem, health, proxy and log-rotate
        // option lists. It then parks the form in the session for the wizard and builds the group,
        // ACL and notify tabs before forwarding to "editDevice".
        System.out.println("********** SETUP CS ACTION *************");
                
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        CsForm csForm = (CsForm)form;
        // A missing form is replaced by an empty one, so the steps below can always read and write
        // form fields.
        if ( csForm == null ) csForm = new CsForm();
        CsDAO dao = CsDAO.getInstance();
        
        // An empty or missing id becomes null. A new device carries the id "0", which is not null,
        // so only a form with no id at all reaches the InvalidStateException further down.
        String objectName = Text.emptyToNull(Text.toStringOrEmpty(csForm.getCsId()));        
        String mode = csForm.getMode();
        
        /*
         * The device setup page has an extra button Save & Auto-discover.
         * Once the sequence is complete, it shall then display the Edit Device
         * page with the device name set properly, but without guarantee of a 
         * valid ID (eg., the device name already exists). For this to work in
         * the Edit Device page, we set the following:
         */
        if (mode.equals("autodiscover") && (session.getAttribute("device") != null))
        {
        	// Coming back from auto-discovery, the request form may not carry the saved id. The
        	// session copy left by initWizardSession is used instead, unless it still holds "0",
        	// meaning the device was never stored.
        	CsForm sessionCsForm = (CsForm)session.getAttribute("device");
        	if (!sessionCsForm.getCsId().equals("0"))
        	{
        		objectName = sessionCsForm.getCsId();
        	}
        }    
        else if (mode.equals("add"))
        {
            DeviceDAO deviceDAO = DeviceDAO.getInstance();
            // The device limit is checked before any connection is opened. The error page receives
            // a ForwardForm that points back to the device list.
            if(deviceDAO.isMaxDevicesReached()) { // after reaching the max device, show the error page
                errors.add(ActionErrors.GLOBAL_ERROR,
                        new ActionError("errors.fatal.max.devices"));
                saveErrors(request, errors);
                request.setAttribute("ForwardForm", createDeviceListForwardForm(mapping));
                return mapping.findForward("errorPage");
            }
        }
        
        try {
            // Opens the connection used by the DAO calls below. The deleteWarning exit, the error
            // exit and the normal exit each release it with removeConnection.
            ConnectionTable.getInstance().createConnection();
        }
        catch (SQLException ex) {
            // A connection failure returns to the edit page with a global database error and loads
            // nothing.
            ex.printStackTrace();
            errors.add(ActionErrors.GLOBAL_ERROR,
                    new ActionError("database.error",
                                    "Internal error, unable to get connection, see your admin"));
            saveErrors(request, errors);
            log.error("Setup Cs failed ");
            return mapping.findForward("editDevice");
        }
        
        /*
         * DO NOT CLEAR SESSION IF BACK BUTTON SELECTED.
         */
        String act = "";        
        // The wizard's "<Back" button returns here with its session state still needed. Every
        // other entry clears the wizard keys first, so no earlier wizard run leaks into this one.
        if (request.getParameter("act") != null)
        {        
	        act = request.getParameter("act").trim();
        }
        // Keeping the keys on "<Back" lets the wizard resume where the user left it.
        if (!act.equals("<Back")) 
        {        
        	clearWizardSession(session);
        }
        
        // Get the list of types and models
        CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
        // "0" marks a device that was never saved, so only a real id is looked up in the database.
        if ((objectName != null) && (!objectName.equals("0")))
        {
	        // A null result means the device no longer exists as a valid device, for example
	        // because another user deleted it while this screen was open.
	        Cs cs = dao.findValidCsDevice(objectName);
	        /*        	
			 * While this user is still in the edit device screen, another user could have deleted
			 * this device. Warn accordingly.
			 */
			if (cs == null)
			{
				ActionMessages messages = new ActionMessages();
				messages.add("statusMessage", new ActionMessage(
						"database.delete.warning"));
				saveMessages(request, messages);
				request.setAttribute("navigationType",
						"device");
				// The connection is released before this early forward, just as on the normal
				// exit.
				ConnectionTable.getInstance().removeConnection();
				return mapping.findForward("deleteWarning");
			}

	        // The stored values overwrite whatever the request form held, so an edit always starts
	        // from the database copy.
	        csForm.setCsId(Integer.toString(cs.getCsId()));
	        csForm.setCsName(cs.getCsName());
	        csForm.setAdminUserName(cs.getAdminUserName());
	//        As password is encrypted, the console to be created ( in case of setup cs wizard contains encrpyted password) , authentication
	//		   will never work. In order to fix this the password will be reset and not shown in the html page.                
            csForm.setAdminPassword("");
            
	        csForm.setType(cs.getType());
	        // The stored integer IP mode becomes its label from CS_IP_MODES. saveCs turns the
	        // label back with stringToInt and keeps the label for the change log.
	        csForm.setIp_Mode(Utils.intToString(cs.getIp_Mode(), APMConstants.CS_IP_MODES));
	
	        // The stored MAC is split on ":" into six form fields. For example,
	        // "00:1a:2b:3c:4d:5e" fills fields 1 to 6 in order. A shorter value fills only the
	        // leading fields, and an empty value sets none of them.
	        StringTokenizer st = new StringTokenizer(cs.getMacAddress(),":");
	        
	        if ( st.hasMoreTokens() )
	            csForm.setMacAddress1(st.nextToken());
	
	        if ( st.hasMoreTokens() )
	            csForm.setMacAddress2(st.nextToken());
	
	        if ( st.hasMoreTokens() )
	            csForm.setMacAddress3(st.nextToken());

	        if ( st.hasMoreTokens() )
	            csForm.setMacAddress4(st.nextToken());
	
	        if ( st.hasMoreTokens() )
	            csForm.setMacAddress5(st.nextToken());
	
	        if ( st.hasMoreTokens() )
	            csForm.setMacAddress6(st.nextToken());
	        
	        csForm.setIpAddress(cs.getIpAddress());
	        csForm.setNetmask(cs.getNetmask());
	        csForm.setDns(cs.getDns());
	        csForm.setDomain(cs.getDomain());
	
	        csForm.setDefaultGateway(cs.getDefaultGateway());
	
	        csForm.setBasePort(Integer.toString(cs.getBasePort()));
	
	         
	        try{
	        	 // The numeric model id becomes the model name. If no type matches, the model is
	        	 // cleared, and the default step below then selects the first model of the device
	        	 // type.
	        	 csForm.setModel(csTypeDao.findCsTypeName(cs.getModel()));
	        }
	        catch(ObjectNotFoundException e){
	        	 csForm.setModel(null);
	        }
	
	
	        // Firmware ids round-trip as strings. saveCs parses this value back and checks it
	        // against the selected model.
	        csForm.setFirmwareId(Integer.toString(cs.getFirmwareId()));
	
	        csForm.setLocation(cs.getLocation());
	
	        csForm.setConnection(cs.getConnection());
	        csForm.setAutoUpload(cs.getAutoUpload());
	
	        csForm.setStatus(cs.getStatus());
	
	        csForm.setModemMode(cs.getModemMode());
	        csForm.setPppDeviceIP(cs.getPppDeviceIP());
	        csForm.setPppLocalIP(cs.getPppLocalIP());
	        csForm.setPppPhone(cs.getPppPhone());
	        csForm.setPppAuth(cs.getPppAuth());
	        csForm.setDialBackMode(cs.getDialBackMode());
	        csForm.setPppUsername(cs.getPppUsername());
	        // The PPP password is copied back as stored. isUploadRequired and the change log
	        // compare the submitted value against this stored copy.
	        csForm.setPppPassword(cs.getPppPassword());
	        
	        csForm.setOtpEnabled(cs.getOtpEnabled());
	        csForm.setOtpUser(cs.getOtpUser());
	        // The OTP password is not sent to the page. When one is stored, the placeholder
	        // "prevOtpPwd" shows its presence; otherwise the field is empty. saveCs keeps the
	        // stored value unless the random or change flag asks for a new one.
	        csForm.setOtpPwd(cs.getOtpPwd() == null ? "" : "prevOtpPwd");
	        csForm.setOtpAutoRefresh(cs.getOtpAutoRefresh());
	        csForm.setOtpPendingRefresh(cs.getOtpPendingRefresh());
	
	        csForm.setHealthMonFreq(cs.getHealthMonFreq());
	        // The timestamp travels with the form so the later save can notice a concurrent edit:
	        // when the DAO update fails, saveCs reports a locking error.
	        csForm.setTimestamp(cs.getTs());
	
	        // The proxy type is kept as a string. saveCs parses it back with Integer.parseInt, and
	        // 0 means no proxy.
	        csForm.setSelectedProxy(""+cs.getWebProxy());
	        
	        csForm.setLogRotateFreq(cs.getLogRotateFreq());
	        csForm.setLogRotateSize(cs.getLogRotateSize());
	        csForm.setLogRotateCompress(cs.getLogRotateCompress());
	        csForm.setLogRotateOption(cs.getLogRotateOption());
	        
	        System.out.println("SetUpCsAction.execute():ts=" + csForm.getTimestamp());
        }	        
        
        /*
         * If we are in Add Mode, there will be no default original model.
         * Default to none and compare later against currently assigned 
         * model. Look for the condition in the following version of the
         * saveCs method.
         */
        if (mode.equals("Add"))
        {
        	// An empty original model tells saveCs to skip the console port trimming, since a new
        	// device has no consoles. Any other mode records the current model as the baseline.
        	// Only the exact string "Add" takes this branch.
        	csForm.setOriginalModel("");
        }
        else
        {
        	csForm.setOriginalModel(csForm.getModel());
        }
        
        int type = csForm.getType();
        // These are the model names allowed for the device type; the page offers them as choices.
        String[] mods = csTypeDao.findModelsByDeviceType(type);
        csForm.setModels(mods);  
        csForm.setIp_Modes(APMConstants.CS_IP_MODES);
        
        csForm.setConnectionOptions(APMConstants.CsConnectionOptions);
        csForm.setModemModeOptions(APMConstants.CsModemModeOptions);
        csForm.setHealthMonOptions(APMConstants.CsHealthMonOptions);
        csForm.setProxyOptions(APMConstants.PROXY_OPTIONS);
        csForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);

        FirmwareModelService firmwareModelService = FirmwareModelService.getInstance();
        
        if (Text.emptyToNull(Text.toStringOrEmpty(csForm.getModel())) == null)
        {
            // With no model chosen, the first model of the type becomes the default. This lets the
            // firmware list below be built for a concrete model.
            csForm.setModel(mods[0]);
        }

        // The firmware choices are built in the same way here and in goBackToInputPage: a
        // synthetic "none" entry first, then every firmware linked to the model.
        Vector vectorFirmwareModels = firmwareModelService.getAllRecordsByCsTypeName(csForm.getModel());
	        
        Vector firmwares = new Vector();       
        FirmwareDAO firmwareDAO = FirmwareDAO.getInstance();        
        Firmware firmware = new Firmware();
        // Id 0 stands for "no firmware". saveCs accepts id 0 without checking it against the
        // model.
        firmware.setFirmwareId(0);
        firmware.setBootCodeName("none");
        firmware.setFirmwareName("none");
        firmware.setTypeStr("None");
        firmwares.add(firmware);
        
        FirmwareModel firmwareModel = new FirmwareModel();
        
		for(int i=0;i<vectorFirmwareModels.size();i++){
			firmwareModel = (FirmwareModel)vectorFirmwareModels.get(i);
			// Each link yields one firmware id, which is loaded as a full Firmware record for
			// display.
			firmware = firmwareDAO.load(String.valueOf(firmwareModel.getFirmwareId()));
			// If the firmware is not found in the Firmware table,
			// don't add it to the list, so we don't get a NullPointerException:
            if (firmware != null)
			    firmwares.add(firmware);
		}
		
		csForm.setFirmwares(firmwares);

		request.setAttribute("csForm", csForm);
        if ( ! errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("cs  failed ");
            ConnectionTable.getInstance().removeConnection();
            return mapping.findForward("editDevice");
        }
								
        // The form is stored under the session key "device", where the console wizard and the
        // auto-discovery return path read it.
        initWizardSession(session, csForm);
        
        log.info("csId=" + objectName);
        
        int id=0;
        // The parsed id is only validated here. An id that is not numeric makes Integer.parseInt
        // throw before the tabs are built.
        if (objectName != null) 
        {
        	id = Integer.parseInt(objectName); 
        }
        else
        {
            throw new InvalidStateException("objectName is null");  
        }
        
        // The three tabs are filled into the request for the page. rotateLog, saveDevice and
        // goBackToInputPage call the same helpers.
        ManageDevicesHelper.setupGroupTab(request, csForm);
	    ManageDevicesHelper.setupAclTab(request, csForm);
		ManageDevicesHelper.setupNotifyTab(request, csForm);
        
        System.out.println("*********CSEE = " + csForm + " form= " + form);
        log.info("SetupCsAction --->>> forward= editDevice");
        // Normal exit. The connection opened above is released before forwarding.
        ConnectionTable.getInstance().removeConnection();
        return mapping.findForward("editDevice");
    }
    
    public ActionForward goBack (ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws IOException,
                    ServletException {
    	// "from" is only consulted in access mode. There, coming from an alarm returns to the
    	// events list and anything else to the consoles list, while outside access mode Back
    	// always goes to the device list.
    	final String from = request.getParameter("from");
    	String forward;
    	
        if(Utils.isAccessMode(request)) {
        	if (from != null && "alarm".equals(from)) {
        		forward = "eventsList";
        	} else {        		
        		forward = "consolesList";
        	}
        } else {
	        forward = "listdevice";
        }
        
        return mapping.findForward(forward);
    }

    public ActionForward rotateLog(ActionMapping mapping,
            									  ActionForm form,
            									  HttpServletRequest request,
            									  HttpServletResponse response)	throws IOException, ServletException
	{
		/*
		 * The Logrotate class is called to perform the log rotation and to check for errors.
		 */
    	ConnectionTable.getInstance().removeConnection();
    	// The current connection is released first. editDevice, called at the end on success,
    	// opens its own connection.
    	CsDAO dao = CsDAO.getInstance();
    	CsForm csForm = (CsForm)form;
    	// The rotation works by device name, so the id in the form is turned into a name first.
    	String csName = dao.getCsName(csForm.getCsId()); 
		Logrotate logrotate = Logrotate.getInstance();
		String errmsg = logrotate.rotateNow(csName);
		// A non-null message means the rotation failed. The failure page is shown with reload
		// enabled and the device navigation.
		if (errmsg != null)
		{
			request.setAttribute("savemessage", errmsg);
			request.setAttribute("navigationType", "device");
			request.setAttribute("reloadEnabled", "true");
			return mapping.findForward("saveUnsuccessful");
		}
		/*
		 * IF NO ERROR - Reloads the edit page.
		 */
    	ManageDevicesHelper.setupGroupTab(request, csForm);
	    ManageDevicesHelper.setupAclTab(request, csForm);
		ManageDevicesHelper.setupNotifyTab(request, csForm);			
		// On success the edit page is rebuilt from the database through editDevice, which clears
		// the wizard session unless act is "<Back".
		return editDevice(mapping, form, request, response);
	}


    public ActionForward saveDevice(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws IOException,
                    ServletException, Exception {
        // Validates the form, runs the save checks through saveCs, then branches on the button
        // text in "act". "Save & Create Consoles" starts the console wizard, "Save & Auto
        // Discover" starts auto-discovery, and any other text finishes the save, with a profile
        // upload when one is needed.
        log.debug("********** acsts/ManageDeviceAction : saveDevice *************");        
        HttpSession session = request.getSession();
        CsForm       csForm = (CsForm)form;	//cast form to CsForm 
        
        request.setAttribute("navigationType", "device");
        
        // act is the raw button text, trimmed. importObject sets it to "saveDevice", which matches
        // neither wizard label, so imports take the plain save branch.
        String act = Text.toStringOrEmpty(request.getParameter("act")).trim();
        if ( act.equals("")) {
            throw new InvalidStateException ( "Invalid state for ManageAcsTsDeviceAction.saveDevice() method. act is empty." );
        }                           
        
        // Form validation runs first. On failure, the input page is rebuilt with its firmware list
        // and tabs.
        ActionErrors errors = csForm.validate(mapping, request);
        if(!errors.isEmpty())
        {
            saveErrors(request, errors);
            return goBackToInputPage(mapping, request, csForm);
        }
        
        User user = Utils.getCurrentUser(request);
        String sessionid = session.getId();        
        
		// logId links the change-log rows and the upload to this session's audit entry.
		int logId = APMLogDAO.getInstance().getLogId(sessionid, user.getUserId());             
        
        /*
         * making new constraint DHCP can only use Internal interface
         */
        if (csForm.getIp_Mode().equals("int_dhcp"))
        {
			// A non-zero result from checkDhcpClientItf means the address sits on a DHCP-client
			// interface. The internal DHCP mode cannot serve there, so the save is refused.
			DHCP dhcpc = new DHCP();
			int isDHCPClient = dhcpc.checkDhcpClientItf(csForm.getIpAddress());
			if (isDHCPClient != 0) {
                errors.add(ActionErrors.GLOBAL_ERROR,
                        new ActionError("error.dhcpError",
                                        "trying to use DHCP server on DHCP client interface"));
				saveErrorsReq(request, errors);
				request.setAttribute("savemessage", "DHCP config error");
				return goBackToInputPage(mapping, request, csForm);
			}
        }

		/*
		 * check for duplicate on name
		 */
		Cs testCs = CsDAO.getInstance().loadByName(csForm.getCsName());
		// This name check covers new devices only, those with id "0". For edits, saveCs compares
		// the owning id instead, so a device may keep its own name.
		if (testCs != null && csForm.getCsId().equals("0"))
		{
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"database.error", "Device name already exists - " +csForm.getCsName()));
			saveErrorsReq(request, errors);
			request.setAttribute("savemessage", "Device name exists");
			return goBackToInputPage(mapping, request, csForm);
		}

        // An empty device object that saveCs fills. After a successful save it holds the new id
        // and the recomputed upload status read below.
        Cs cs = new Cs();
        boolean saveCsStatus = saveCs(request, cs, csForm, logId, log, errors, mapping );
        
        log.info("saveCs result= " +saveCsStatus +" for csid= " +cs.getCsId());
        
		log.info("saveCs done...");
		
		// A failed save rebuilds the tabs before choosing the error page.
		if (saveCsStatus == false)
		{
			ManageDevicesHelper.setupGroupTab(request, csForm);
			ManageDevicesHelper.setupAclTab(request, csForm);
			ManageDevicesHelper.setupNotifyTab(request, csForm);			
		    
			if (!errors.isEmpty()) 
		    {
		        saveErrors(request, errors);
		
		        // Forward control to the appropriate 'failure' URI
				if(request.getAttribute("ForwardForm") != null) {
					// saveCs sets ForwardForm only when the device limit is reached, so that case
					// goes to the generic error page with a link back to the device list.
					return mapping.findForward("errorPage"); 
				}
				else if (Text.emptyToNull(Text.toStringOrEmpty(request.getAttribute("reloadEnabled"))) != null &&
						(request.getAttribute("reloadEnabled").equals("true")))
					return mapping.findForward("saveUnsuccessful");
				else
		        	return mapping.getInputForward();
		    }		
		}
		
		
		/**********************************************************************
		 * The setup cs wizard starts when a user clicks on the Create Consoles
		 * button 
		 */
        if (act.equals("Save & Create Consoles"))
        {        	        	
			// The saved form goes back into the session for the wizard. For a new device, saveCs
			// has already written the generated id into the form.
			initWizardSession(session, csForm);
			if (!errors.isEmpty()) 
		    {
		        return mapping.getInputForward();
		    }
        	
	        // The wizard URL carries mode, type and id as query parameters. For example, mode Add,
	        // type 2 and id 42 give "<wizard path>?mode=Add&type=2&csId=42".
	        String stringForward = mapping.findForwardConfig("wizard").getPath() + "?" +
	        "mode="    + csForm.getMode() + 
	        "&type="   + csForm.getType() +
	        "&csId="   + csForm.getCsId();
 	         
	        ActionForward actionForward = new ActionForward(); 
	        actionForward.setPath(stringForward);
	        return actionForward; 
        }
        /*
         * Call the auto-discovery wizard
         */
        else if (act.equals("Save & Auto Discover"))
        {      
			initWizardSession(session, csForm);
			if (!errors.isEmpty())
			{
				return mapping.getInputForward();
			}

	        // Same as the console wizard, except that mode is fixed to "autoDiscovery".
	        String stringForward = mapping.findForwardConfig("wizard").getPath() + "?" +
	        "mode="    + "autoDiscovery" +
	        "&type="   + csForm.getType() +
	        "&csId="   + csForm.getCsId();
 	         
	        ActionForward actionForward = new ActionForward();
	        actionForward.setPath(stringForward);
	        return actionForward;
        }
        /**********************************************************************
         * If sequence did not entered then the create/edit device screen 
         * saving has completed. Display the Device list.
         */
        else
        {
			/*
			 * Depending upon the Upload Status and Auto Upload selection, connect 
			 * and upload the profile file.
			 */
			if ((cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED || 
					 cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT ) && 
				cs.getAutoUpload().equals("on"))
			{		        
				// An upload starts only when the recomputed status asks for one and auto upload is
				// "on". The single device is wrapped in an array because startUpload takes a
				// batch. Upload errors lead to the upload result page; otherwise the status page
				// is shown. Without an upload, the device list is shown.
				UploadManager uploadMgr = new UploadManager();
				Cs[] css = new Cs[1];
				css[0] = cs;
				css[0].setConfUploadResult("Requested");	
				
				uploadMgr.startUpload(css, logId, user.getUserName(), session, errors);
				if (!errors.isEmpty())
				{
					saveErrors(request, errors);
					request.setAttribute("result", "OK");
					return mapping.findForward("csUpload");
				}
				else
				{
			        return mapping.findForward("status");
				}
			}
			else	
				return mapping.findForward("cssList");			
		}
    }
    
    public ActionForward goBackToInputPage(ActionMapping mapping,
                                  HttpServletRequest request,
                                  CsForm csForm) {

		// Rebuilds the firmware choices, tabs and proxy options for the redisplayed input page,
		// using the same list building as editDevice. Every validation or pre-save failure in
		// saveDevice leaves through here.
		FirmwareModelService firmwareModelService = FirmwareModelService.getInstance();
        Vector vectorFirmwareModels = firmwareModelService.getAllRecordsByCsTypeName(csForm.getModel());
        
        Vector firmwares = new Vector();       
        FirmwareDAO firmwareDAO = FirmwareDAO.getInstance();        
        Firmware firmware = new Firmware();
        firmware.setFirmwareId(0);
        firmware.setBootCodeName("none");
        firmware.setFirmwareName("none");
        firmware.setTypeStr("None");
        // The synthetic "none" entry with id 0 comes first, as in editDevice.
        firmwares.add(firmware);
        
        FirmwareModel firmwareModel = new FirmwareModel();
		for(int i=0;i<vectorFirmwareModels.size();i++){
			firmwareModel = (FirmwareModel)vectorFirmwareModels.get(i);
			firmware = firmwareDAO.load(String.valueOf(firmwareModel.getFirmwareId()));
                        // If the firmware is not found in the Firmware table,
                        // don't add it to the list, so we don't get a NullPointerException:
                        if (firmware != null)
			    firmwares.add(firmware);
		}
        csForm.setFirmwares(firmwares);
        
        // The tabs are rebuilt so the returned page shows groups, ACL and notify users.
        ManageDevicesHelper.setupGroupTab(request, csForm);
        ManageDevicesHelper.setupAclTab(request, csForm);
        ManageDevicesHelper.setupNotifyTab(request, csForm);
        csForm.setProxyOptions(APMConstants.PROXY_OPTIONS);

		return mapping.getInputForward();    
    }

	/**
	 * Save Device into Devads can SYSTEM including
	 * 1. Device Devad
	 * 2. ChangeLog for devad
	 * 2. PPP
	 * 3. DHCP
	 * 
	 * @param request
	 * @param cs
	 * @param csForm
	 * @param logId
	 * @param log
	 * @param errors
	 * @param mapping
	 * @return boolean 
	 */      
    private boolean saveCs(HttpServletRequest request, Cs cs, CsForm csForm,
            int logId, Logger log, ActionErrors errors, ActionMapping mapping) 
    {
        // Every check runs before the transaction opens, and each failing check returns false with
        // its error added. The later steps follow in order: build the device from the form,
        // disconnect PPP if needed, write everything in one transaction, and finally rebuild the
        // configuration files.
        ConsoleDAO consoleDao = ConsoleDAO.getInstance();
    	ChangeLogDAO chgDao = ChangeLogDAO.getInstance();
    	ChangeLog changelog = new ChangeLog();
        CsDAO dao = null;
		
		log.info("saving cs");
        
		dao = CsDAO.getInstance();
		/*********************************************************
		 * First we check the name of the device is unique
		 */
		int csId = Integer.parseInt(csForm.getCsId());
		// getCsId gives 0 for an unused name. Example: editing id 5 and renaming it to the name
		// held by id 7 gives 7, which differs from 5, so the save is refused. Keeping its own name
		// gives 5, which passes.
		int anotherId = dao.getCsId(csForm.getCsName());
		if (csId != anotherId && anotherId != 0)
		{
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"database.error", "Device name already exists - " +csForm.getCsName()));
			saveErrorsReq(request, errors);
			return false;
		}
		/*
		 * Also check that it's unique for consoles.
		 */
		int consoleId = consoleDao.getConsoleId(csForm.getCsName());
		if (consoleId != 0)
		{
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"database.error", "Device name already exists as console name - " +csForm.getCsName()));
			saveErrorsReq(request, errors);
			return false;
		}
				
		/*
		 * If we change the model of the device, we should delete those consoles associated to the old model
		 * that have an exceed port number after the change.
		 */
		 Vector consoleIdsToRemove = new Vector();
		 // Switching to a model with fewer ports queues removal of the consoles whose port exceeds
		 // the new maximum. Example: original maximum 32, new maximum 16, so consoles on ports 17
		 // to 32 are queued. The removals happen later, inside the transaction, and only after the
		 // device row was saved.
		 if (Text.emptyToNull(Text.toStringOrEmpty(csForm.getOriginalModel())) != null &&
			 !(csForm.getOriginalModel().equals(csForm.getModel())))
			{
				 CsTypeDAO csTypeDaoTemp = CsTypeDAO.getInstance();
				 int maxportOriginal, maxportNewModel;
				 maxportOriginal = csTypeDaoTemp.getMaxportByCsTypeName(csForm.getOriginalModel());
				 maxportNewModel = csTypeDaoTemp.getMaxportByCsTypeName(csForm.getModel());
				 if (maxportOriginal > maxportNewModel)
				 {
					CsConsoleDAO csConsoleDao = CsConsoleDAO.getInstance();
					 CsConsole[] csConsoleTemp = csConsoleDao.findConsolesByCsId(Integer.parseInt(csForm.getCsId()));
					 for (int y= 0; y<csConsoleTemp.length;y++)
					 {
						 if (Integer.parseInt(csConsoleTemp[y].getPort())>maxportNewModel)
							 consoleIdsToRemove.add(String.valueOf(csConsoleTemp[y].getConsoleId()));
					 }
				 }
			}
        /*
         * Retrieve the original copy of the device.
         */
		Cs oldCs = null;
        if (csId != 0)
        {
        	// The stored copy drives the change log, PPP disconnect, upload-status diff and OTP
        	// history. Its upload status is copied at once so the in-progress and queued checks
        	// see it.
        	oldCs = dao.load(csForm.getCsId());
        	cs.setUploadStatus(oldCs.getUploadStatus());        	
        }

		/*
		 * Check the IP address is not used by another device.
		 */
        if(csForm.getIpAddress().length()>0){
			String otherCsName = dao.findOtherCsWithSameIpAddress(csId, csForm.getIpAddress());
			if (otherCsName != null)
			{
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"error.ipaddress.used", csForm.getIpAddress(), otherCsName));
				saveErrorsReq(request, errors);
				return false;
			}
        }
		if (csForm.getAutoPppIp() == true)
		{
			DeviceDAO devdao = DeviceDAO.getInstance();
			try{
				String startIP = "10.0.0.1";
				csForm.setPppLocalIP(devdao.findUnusedPppIpAddress(csForm.getCsId(), startIP, true, true)); //we want ppp local IP
				IPv4Address ip = new IPv4Address(csForm.getPppLocalIP());				
				ip.increment(true, true);
				csForm.setPppDeviceIP(devdao.findUnusedPppIpAddress(csForm.getCsId(), ip.toString(), true, true));
			}
	        catch(IPv4AddressException e)
	        {
	          // do nothing
	        }
		}
		// A manually typed PPP device IP that differs from the main IP must not belong to another
		// device.
		if (csForm.getPppDeviceIP().length() > 1 &&
			csForm.getAutoPppIp() == false &&         			
			csForm.getPppDeviceIP().equals(csForm.getIpAddress()) == false)
		{
			String otherCsName = dao.findOtherCsWithSameIpAddress(csId, csForm.getPppDeviceIP());
			if (otherCsName != null)
			{
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"error.ipaddress.used", csForm.getPppDeviceIP(), otherCsName));
				saveErrorsReq(request, errors);
				return false;
			}
		}
        String errMsg = null;
		// Only a new device, with no stored copy, counts against the limit. The ForwardForm sends
		// saveDevice to the error page.
		if(oldCs == null && DeviceDAO.getInstance().isMaxDevicesReached()) {
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("errors.fatal.max.devices"));
			request.setAttribute("ForwardForm", createDeviceListForwardForm(mapping));
			return false;
	}

		/*
		 * Save Logrotate entries in APM conserver
		 */
		Logrotate logRotate = Logrotate.getInstance();
		// The log-rotate configuration is written before the database work. Its error is only
		// added here, and saveDevice later saves the error list into the request.
		String errmsg = logRotate.createLogrotateConfFile(csForm.getCsName(),
				csForm.getLogRotateFreq(), csForm.getLogRotateSize(), csForm
						.getLogRotateCompress(),
				csForm.getLogRotateOption(), true);
		if (errmsg != null) 
		{
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"logrotate.error", errmsg));
			return false;
		}
		/*
		 * Check whether the number of connections are exceeded.
		 */
		Conserver conserver = Conserver.getInstance();	
		// Old status and old name let the connection count treat an edited or renamed device as
		// the same entry instead of an extra one.
		String oldStatus = (oldCs == null) ? null : oldCs.getStatus();
		String newOrOldCsName = (oldCs == null) ? csForm.getCsName() : oldCs.getCsName();
		errMsg = conserver.checkNumberOfConnections(csForm.getStatus(), oldStatus, newOrOldCsName, csId);
		if (errMsg != null)
		{
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.errMsg", errMsg));
			saveErrorsReq(request, errors);
			return false;
		}
		/*
		 * Now we can prepare the CS for display (or save). Note the model, firmwareId and location
		 * have already been set in the form.
		 */
		cs.setCsId(csId);
		cs.setCsName(csForm.getCsName());
		// Only a password marked as changed is encrypted and stored. Otherwise the stored
		// encrypted value is kept, and a new device without the flag gets no password set here.
		if (csForm.getAdminPasswordChange())
		{
			// Only encrypt a new password when it was changed, otherwise keep the stored one
			cs.setAdminPassword(AES.encryptPassword(csForm.getAdminPassword()));
		}
		else if(oldCs != null)
			cs.setAdminPassword(oldCs.getAdminPassword());
		cs.setAdminUserName(csForm.getAdminUserName());
		cs.setType(csForm.getType());
		
		// The int goes to the database and the label to the change log.
		cs.setIp_Mode(Utils.stringToInt(csForm.getIp_Mode(), APMConstants.CS_IP_MODES));
		cs.setIp_ModeStr(csForm.getIp_Mode());

		String macAddress = "";
		// The six fields are joined with ":" only when the first is non-empty. Example:
		// "00","1a","2b","3c","4d","5e" becomes "00:1a:2b:3c:4d:5e". An empty first field stores
		// "" whatever the other fields hold.
		if (csForm.getMacAddress1().length() > 0)
		{
			macAddress = csForm.getMacAddress1() + ":" + 
						 csForm.getMacAddress2() + ":" + 
						 csForm.getMacAddress3() + ":" +
						 csForm.getMacAddress4() + ":" +
						 csForm.getMacAddress5() + ":" +
						 csForm.getMacAddress6();
		}
		cs.setMacAddress(macAddress);		
		cs.setIpAddress(csForm.getIpAddress());
		cs.setNetmask(csForm.getNetmask());
		cs.setDns(csForm.getDns());
		cs.setDomain(csForm.getDomain());
		cs.setDefaultGateway(csForm.getDefaultGateway());
		cs.setBasePort(Integer.parseInt(csForm.getBasePort()));
		cs.setHealthMonFreq(csForm.getHealthMonFreq());
		cs.setTs(csForm.getTimestamp());
	
		CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
		// Each device type accepts only its own band of model ids: TS 7 to 13, ACS 1 to 6, KVM 16
		// to 17, and blades 14 to 15 when blade support is on. Example: TS with model id 5 is
		// refused, while ACS with 5 passes. Errors are collected rather than returned so the
		// firmware check can add its own.
		int modelid = csTypeDao.findCsTypeId(csForm.getModel());
		// Each device type only accepts its own range of model ids
		if( ((cs.getType() == APMConstants.DEV_TYPE_TS) && 
             ((modelid < 7) || (modelid > 13)))
           ||
			((cs.getType() == APMConstants.DEV_TYPE_ACS) && 
			 ((modelid < 1) || (modelid > 6))) ||
			((cs.getType() == APMConstants.DEV_TYPE_KVMNET) &&
			 ((modelid < 16) || (modelid > 17)))	||
		    (Environment.bladeModuleSupport &&
			(cs.getType() == APMConstants.DEV_TYPE_IBM_BLADE) &&
			((modelid < 14) || (modelid > 15))))
		{
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"database.error", "Type: " +csForm.getType()+" does not match Model: " +csForm.getModel()));
		}
		cs.setModel(modelid);
			
		// An empty firmware id skips the check. Id 0, the "none" entry, needs no match. Any other
		// id must be linked to the model id, or the save is refused.
		if (csForm.getFirmwareId().length() != 0)
		{
			cs.setFirmwareId(Integer.parseInt(csForm.getFirmwareId()));
			int firmwareid = cs.getFirmwareId();
			int fwmodelid = FirmwareModelDAO.getInstance().findFwModelId(
					csForm.getFirmwareId(), Integer.toString(modelid));
			if ((firmwareid != 0) && (fwmodelid == 0))
			{
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"database.error", "Firmware/Boot does not match Model."));
			}
		}			

		// Both the model and firmware errors are reported together here.
		if (!errors.isEmpty())
		{
			saveErrorsReq(request, errors);
			return false;
		}

		// A device whose profile upload is running or queued cannot be saved. For a new device the
		// status is still the default of a fresh Cs, so these checks apply only to stored copies.
		if (cs.getUploadStatus() == APMConstants.CS_UPLOAD_INPROGRESS)
		{		
	        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
	                "error.uploadInProgressCannotSave", 
	                "Device",
	                cs.getCsName(),
	                cs.getCsName()));	        
	        return false;
		}
		else if (cs.getUploadStatus() == APMConstants.CS_UPLOAD_QUEUED)
		{		        		
	        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
	                "error.uploadQueuedCannotSave", 
	                "Device",
	                cs.getCsName(),
	                cs.getCsName()));	        
	        return false;
		}
		

		cs.setLocation(csForm.getLocation());
		
		cs.setConnection(csForm.getConnection());
		cs.setModemMode(csForm.getModemMode());
		cs.setPppPhone(csForm.getPppPhone());			
		cs.setPppDeviceIP(csForm.getPppDeviceIP());        
		cs.setPppLocalIP(csForm.getPppLocalIP());        
		cs.setPppAuth(csForm.getPppAuth());
		cs.setStatus(csForm.getStatus());
		cs.setAutoUpload(csForm.getAutoUpload());			
		// The upload status is derived from the difference between the form and the stored copy.
		cs.setUploadStatus(isUploadRequired(csForm, oldCs));
		cs.setWebProxy(Integer.parseInt(csForm.getSelectedProxy()));
		cs.setLogRotateFreq(csForm.getLogRotateFreq());
		cs.setLogRotateSize(csForm.getLogRotateSize());
		cs.setLogRotateCompress(csForm.getLogRotateCompress());
		cs.setLogRotateOption(csForm.getLogRotateOption());
		
		/*
		 * Set dial back mode to disable if not dialup mode
		 */		
		if (cs.getType() == APMConstants.DEV_TYPE_ACS)
		{        
			cs.setDialBackMode(csForm.getDialBackMode());
		}
		else
		{
			cs.setDialBackMode("Disable");        	                		        
		}

		cs.setPppUsername(csForm.getPppUsername());
		cs.setPppPassword(csForm.getPppPassword());      
		cs.setOtpEnabled(csForm.getOtpEnabled());      
		cs.setOtpUser(csForm.getOtpUser());
		// With OTP on, a random password wins, then a changed password, and otherwise the stored
		// one is kept. With OTP off, no OTP password is set on the new object. The else chain
		// belongs to the inner if.
		if (csForm.getOtpEnabled())
			if (csForm.getOtpRandomPwd())
				cs.setOtpPwd(AES.encryptPassword(Utils.generateRandomPassword(10, 32), 127));
			else if (csForm.getOtpPwdChange())
				cs.setOtpPwd(AES.encryptPassword(csForm.getOtpPwd(), 127));
			else if(oldCs != null)
				cs.setOtpPwd(oldCs.getOtpPwd());
		cs.setOtpAutoRefresh(csForm.getOtpAutoRefresh());
		cs.setOtpPendingRefresh(csForm.getOtpPendingRefresh());
		
		// The prev OTP fields keep the values currently on the device. When the last upload
		// succeeded, the old live values become the previous ones; otherwise the earlier previous
		// values stay, because the device has not yet received the old live ones. A pending
		// refresh survives while OTP stays on, and turning OTP off records the old values as
		// previous.
		if (oldCs == null)
			cs.setIsNew(true);
		else {
			cs.setIsNew(oldCs.getIsNew());
			if (!cs.getIsNew()) {
				if (cs.getOtpEnabled()) {
					cs.setOtpPendingRefresh(cs.getOtpPendingRefresh() || (oldCs.getOtpEnabled() && oldCs.getOtpPendingRefresh()));
					if (oldCs.getUploadStatus() == APMConstants.CS_UPLOAD_OK) {
						cs.setPrevOtpEnabled(oldCs.getOtpEnabled());
						cs.setPrevOtpUser(oldCs.getOtpUser());
						cs.setPrevOtpPwd(oldCs.getOtpPwd());
					}
					else {
						cs.setPrevOtpEnabled(oldCs.getPrevOtpEnabled());
						cs.setPrevOtpUser(oldCs.getPrevOtpUser());
						cs.setPrevOtpPwd(oldCs.getPrevOtpPwd());
					}
				}
				else if (oldCs.getOtpEnabled()) {
					cs.setPrevOtpEnabled(oldCs.getOtpEnabled());
					cs.setOtpUser(oldCs.getOtpUser());
					cs.setPrevOtpUser(oldCs.getOtpUser());
					cs.setPrevOtpPwd(oldCs.getOtpPwd());
				}
			}
		}
		
		// Any change of name, IP or PPP device IP, or a switch to "Disable", drops the existing
		// PPP link under the old name before the database is touched. A failure aborts the save
		// and puts the message in "errortext".
		PPP ppp = new PPP();
		if (oldCs != null)
		{
			if (!cs.getCsName().equals(oldCs.getCsName()) ||
			    !cs.getIpAddress().equals(oldCs.getIpAddress()) ||
			    !cs.getPppDeviceIP().equals(oldCs.getPppDeviceIP()) ||
			    cs.getStatus().equals("Disable"))
		        {
		        errMsg = ppp.forcedDisconnect(oldCs.getCsName());
		        if (errMsg != null)
		        {
		            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
		                    "error.saveUnsuccessful", errMsg));
					request.setAttribute("errortext", errMsg);
		            return false;
		        }
		      }
		}
		/*
		 * Do the database write as a transaction. 
		 */
		int tmpCsId = 0;
		boolean commit = false;
		UserTransaction ut = null;
		Vector listOfIPToDeleteSSHKeys = new Vector(2);

        // One transaction covers the device, group, ACL, notify and change-log writes. The finally
        // block closes it with the commit flag, which becomes true only after all those writes
        // succeed, so early returns and exceptions close it with false.
        try {
            /*****************************************************************
             * Delay the opening of transaction until
             * we need to start updating/writing to the database.
             */
			ut = Utils.openTransaction();	

			ConsoleGroupDAO.getInstance();
			ConsoleDAO.getInstance();
			DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
			AclService aclService = AclService.getInstance();
			NotifyListService notifyListService = NotifyListService.getInstance();
			GroupsService groupsService = GroupsService.getInstance();
			// Each device owns an automatic "Device" group named after it. On a rename, the group
			// follows the new name.
			Group group = new Group();
			
			group.setName(cs.getCsName());
			group.setDescription("Default group for device " +cs.getCsName());
			group.setRank("Auto");
			group.setGroupType("Device");
			group.setStatus("Enable");
			group.setTimestamp(csForm.getTimestamp());
			String[] myGroups = csForm.getMyGroups();
			
			boolean noDeviceUpdated = false;			
			
			/*********************************************************
            * Insert the new record, generating a new device id	 
            */
			if (csId == 0)
			{        			        		
				// The new id is found by name after the insert; name uniqueness was checked above.
				// The auto group, default ACL users and notify users are then created for that id.
				dao.create(cs);
				tmpCsId = dao.getCsId(cs.getCsName());
				group.setMemberId(tmpCsId);
				groupsService.createAutoGroup(group, myGroups);
				
				ManageDevicesHelper.setUpMyAclUsersWhenCreatingDevice (csForm, request);
				aclService.saveDeviceAclUsers(tmpCsId, csForm.getMyAclUsers());
			    notifyListService.saveDeviceNotifyUsers(tmpCsId, csForm.getMyNotifyUsers());
			}  
			else
			{
				/*
				 * UPDATE THE AUTO UPLOAD FLAG FOR DEFAULT GROUP CONSOLE
				 */
				if ((cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT) &&
					(cs.getUploadStatus() != oldCs.getUploadStatus()))
				{
				    // When the device newly enters the upload-before-connect state, its consoles
				    // are marked the same way.
				    consoleDao.setUploadStatusByCsId(cs.getCsId(), APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
				}
				// A failed update means the row changed since the form's timestamp was read. The
				// flag makes the method return false below, so the commit flag stays false.
				try{
					dao.save(cs);					
				}catch(NoDataUpdatedException e1){
					noDeviceUpdated = true;	
				}
		        String status = cs.getStatus();
		        // The group has no "OnDemand" state, so such devices are stored with an enabled
		        // group.
		        if (status.equals("OnDemand")) {
		            status = "Enable";
		        }				
				group.setMemberId(csId);
				group.setStatus(status);
				// The group timestamp comes from the stored auto group rather than the form, so
				// the group save compares against the group's own version.
				group.setTimestamp(deviceGroupDAO.findAutoGroupByCsId(Integer.parseInt(csForm.getCsId())).getTimestamp());
				  log.info("group.getTimestamp()=" +group.getTimestamp());
				  log.info("group.getStatus()=" +group.getStatus());				
				groupsService.save(group, myGroups);
				aclService.saveDeviceAclUsers(csId, csForm.getMyAclUsers());
				notifyListService.saveDeviceNotifyUsers(csId, csForm.getMyNotifyUsers());
			}    
	        
			// Only a new device gets a tmpCsId. The id is written back to the object and the form,
			// where saveDevice reads it for the wizard URL. saveCsChangeLog only fills the shared
			// changelog object, and the create calls below run only for existing devices.
			if (tmpCsId != 0)
			{
				cs.setCsId(tmpCsId);
				csForm.setCsId(Integer.toString(tmpCsId));
				saveCsChangeLog(changelog, cs, csId, logId);		
			}
			
		    if (noDeviceUpdated)
		    {
		    	errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.updateLockingError"));
				request.setAttribute("savemessage", "This record has been updated by another user." +
						"The changes you made will not be saved. Please reload and edit again.");
				request.setAttribute("reloadEnabled", "true");
		    }
		    
		    // Any error, including the locking conflict, leaves before the commit flag is set.
		    if(!errors.isEmpty() || noDeviceUpdated)
		    {
		    	saveErrorsReq(request, errors);			 
		        log.error("cs save failed ");
		        return false;
		    }			
	
		    /*
		     * Since we are going to update the database records anyway, let's 
		     * check and populate the corresponding logs. 
		     */
			if (oldCs != null)
			{			
				// The port-trimmed consoles are removed only now, after the device row was saved.
				for (int y = 0; y < consoleIdsToRemove.size(); y++)
					CsConsoleDAO.getInstance().removeById((String)consoleIdsToRemove.get(y));
				// One ChangeLog object is reused. Each create writes its current fields, and every
				// block overwrites the description and values for its own change.
				changelog.setLogId(logId);
				changelog.setCsId(csId);
				changelog.setStatus("Success");
				
				/* Device name */
				if (!cs.getCsName().equals(oldCs.getCsName()))
				{
					changelog.setDescription("Device name change.");
					changelog.setOldValue(oldCs.getCsName());
					changelog.setNewValue(cs.getCsName());
					chgDao.create(changelog);
				}
				
				/* Admin User Name */
				if (!cs.getAdminUserName().equals(oldCs.getAdminUserName()))
				{
					changelog.setDescription("Device admin username change.");
					changelog.setOldValue(oldCs.getAdminUserName());
					changelog.setNewValue(cs.getAdminUserName());
					chgDao.create(changelog);
				}	
				
				/* Admin Password */	  
				if (oldCs.getAdminPassword() != null &&
    			    !oldCs.getAdminPassword().equals(cs.getAdminPassword()))
				{
					changelog.setDescription("Device admin password change.");
					chgDao.create(changelog);
				}
				
				/* IP Mode */
				if (cs.getIp_Mode() != oldCs.getIp_Mode())
				{
					changelog.setDescription("Device IP mode change.");
					changelog.setOldValue(oldCs.getIp_ModeStr());
					changelog.setNewValue(cs.getIp_ModeStr());
					chgDao.create(changelog);
				}
				
				/* MAC Address */
				if (!cs.getMacAddress().equals(oldCs.getMacAddress()))
				{
					changelog.setDescription("Device MAC address change.");
					changelog.setOldValue(oldCs.getMacAddress());
					changelog.setNewValue(cs.getMacAddress());
					chgDao.create(changelog);
				}
				
				/* IP Address */
				if (!cs.getIpAddress().equals(oldCs.getIpAddress()))
				{
					changelog.setDescription("Device IP address change.");
					changelog.setOldValue(oldCs.getIpAddress());
					changelog.setNewValue(cs.getIpAddress());
					chgDao.create(changelog);
					try{
						// The old address is queued for SSH key removal after the commit. A
						// conversion failure is only logged, so the save itself goes on.
						if(oldCs.getIpAddress()!=null && oldCs.getIpAddress().length()>0){
							listOfIPToDeleteSSHKeys.add(""+DeleteSSHKey.ipToInt(oldCs.getIpAddress()));
						}
					}catch(java.lang.NumberFormatException exp){
						log.debug("IP to Int failed...",exp);
					}
                    
				}
				
				/* Netmask */
				if (!cs.getNetmask().equals(oldCs.getNetmask()))
				{
					changelog.setDescription("Device netmask change.");
					changelog.setOldValue(oldCs.getNetmask());
					changelog.setNewValue(cs.getNetmask());
					chgDao.create(changelog);
				}
				
				/* Default Gateway */
				if (!cs.getDefaultGateway().equals(oldCs.getDefaultGateway()))
				{
					changelog.setDescription("Device default gateway change.");
					changelog.setOldValue(oldCs.getDefaultGateway());
					changelog.setNewValue(cs.getDefaultGateway());
					chgDao.create(changelog);
				}
				
				/* DNS */
				if (!cs.getDns().equals(oldCs.getDns()))
				{
					changelog.setDescription("Device DNS change.");
					changelog.setOldValue(oldCs.getDns());
					changelog.setNewValue(cs.getDns());
					chgDao.create(changelog);
				}
				
				/* Base Port */
				if (cs.getBasePort() != oldCs.getBasePort())
				{
					changelog.setDescription("Device baseport change.");
					changelog.setOldValue(Integer.toString(oldCs.getBasePort()));
					changelog.setNewValue(Integer.toString(cs.getBasePort()));
					chgDao.create(changelog);
				}
				
				/* Connection */
				if (!cs.getConnection().equals(oldCs.getConnection()))
				{
					changelog.setDescription("Device connection change.");
					changelog.setOldValue(oldCs.getConnection());
					changelog.setNewValue(cs.getConnection());
					chgDao.create(changelog);
				}
				
				/* PPP Phone */
				if (!cs.getPppPhone().equals(oldCs.getPppPhone()))
				{
					changelog.setDescription("Device PPP phone change.");
					changelog.setOldValue(oldCs.getPppPhone());
					changelog.setNewValue(cs.getPppPhone());
					chgDao.create(changelog);
				}
				
				/* PPP Device IP */
				if (!cs.getPppDeviceIP().equals(oldCs.getPppDeviceIP()))
				{
					changelog.setDescription("Device PPP IP change.");
					changelog.setOldValue(oldCs.getPppDeviceIP());
					changelog.setNewValue(cs.getPppDeviceIP());
					chgDao.create(changelog);
					try{
						if(oldCs.getPppDeviceIP()!=null && oldCs.getPppDeviceIP().length()>0){
							// As with the main IP, the old PPP device address is queued for SSH
							// key removal.
							listOfIPToDeleteSSHKeys.add(""+DeleteSSHKey.ipToInt(oldCs.getPppDeviceIP()));
						}
					}catch(java.lang.NumberFormatException exp){
						log.debug("IP to Int failed...",exp);
					}
                    
				}
						
				/* PPP Local IP */
				if (!cs.getPppLocalIP().equals(oldCs.getPppLocalIP()))
				{
					changelog.setDescription("Device PPP local IP (E2000 side) change.");
					changelog.setOldValue(oldCs.getPppLocalIP());
					changelog.setNewValue(cs.getPppLocalIP());
					chgDao.create(changelog);
				}
				
				/* Dial-Back Mode */
				if (cs.getType() == APMConstants.DEV_TYPE_ACS)
				{ 
					// Only ACS devices are compared, since every other type is always stored as
					// "Disable".
					if (!cs.getDialBackMode().equals(oldCs.getDialBackMode()))
					{
						changelog.setDescription("Device dialback mode change.");
						changelog.setOldValue(oldCs.getDialBackMode());
						changelog.setNewValue(cs.getDialBackMode());
						chgDao.create(changelog);
					}
				}
				/* PPP Username */
				if (!cs.getPppUsername().equals(oldCs.getPppUsername()))
				{
					changelog.setDescription("Device PPP username change.");
					changelog.setOldValue(oldCs.getPppUsername());
					changelog.setNewValue(cs.getPppUsername());
					chgDao.create(changelog);
				}
				
				/* PPP Password */
				if (!cs.getPppPassword().equals(oldCs.getPppPassword()))
				{
					changelog.setDescription("Device PPP password change.");
					chgDao.create(changelog);
				}
				
				/* Device Status */
				if (!cs.getStatus().equals(oldCs.getStatus()))
				{
					changelog.setDescription("Device status change.");
					changelog.setOldValue(oldCs.getStatus());
					changelog.setNewValue(cs.getStatus());
					chgDao.create(changelog);
				}
				
				/* OTP */
				if (cs.getOtpEnabled() != oldCs.getOtpEnabled()) {
					changelog.setDescription("Device OTP option change.");
					changelog.setOldValue(oldCs.getOtpEnabled() ? "True" : "False");
					changelog.setNewValue(cs.getOtpEnabled() ? "True" : "False");
					chgDao.create(changelog);
				}
				
				// The detail rows are written only when OTP was on both before and after. Turning
				// OTP on or off is covered by the option row above.
				if (oldCs.getOtpEnabled() && cs.getOtpEnabled()) {
					/* OTP Username */
					if (!cs.getOtpUser().equals(oldCs.getOtpUser()))
					{
						changelog.setDescription("Device OTP User name change.");
						changelog.setOldValue(oldCs.getOtpUser());
						changelog.setNewValue(cs.getOtpUser());
						chgDao.create(changelog);
					}
					
					/* OTP Passphrase */
					if (!cs.getOtpPwd().equals(oldCs.getOtpPwd()))
					{
						changelog.setDescription("Device OTP Passphrase change.");
						chgDao.create(changelog);
					}
					
					/* OTP Sequence automatic refresh */
					if (cs.getOtpAutoRefresh() != oldCs.getOtpAutoRefresh())
					{
						changelog.setDescription("Device OTP Sequence automatic refresh option change.");
						changelog.setOldValue(oldCs.getOtpAutoRefresh() ? "True" : "False");
						changelog.setNewValue(cs.getOtpAutoRefresh() ? "True" : "False");
						chgDao.create(changelog);
					}
					
					/* OTP Next Sequence */
					if (!cs.getOtpAutoRefresh() && cs.getOtpPendingRefresh()) 
					{
						changelog.setDescription("Device OTP Sequence refresh requested.");
						changelog.setOldValue("False");
						changelog.setNewValue("True");
						chgDao.create(changelog);
					}
				}
			}
			
			// Set once every database write has succeeded. The proxy changes below run with the
			// flag already true.
			commit = true;
			
			if (oldCs != null)
			{
				int oldProxyType = oldCs.getWebProxy();
				
				// The old proxy is removed when its non-zero type changed or the device IP
				// changed. Example: old type 2, new type 0, so it is removed. Old type 0, new type
				// 2 removes nothing, and the proxy is created below.
				if ((oldProxyType != Integer.parseInt(csForm.getSelectedProxy()) && oldProxyType != 0) ||
						!oldCs.getIpAddress().equals(csForm.getIpAddress()))
				{
					User uBean = (User)request.getSession().getAttribute("loggedinuser");
					
					ProxyManager.getInstance().remove(oldProxyType, oldCs.getCsId(), null, uBean, oldCs.getIpAddress());
				}
			}
			// A non-zero proxy type is updated when a proxy already exists for this IP and type,
			// and created otherwise.
			if (Integer.parseInt(csForm.getSelectedProxy()) != 0)
			{
				if ( proxyExists(csForm, request) )  
				{
					updateProxy(csForm, request);
				}
				else
				{
					createProxy(csForm, request);
				}
			}
		    
	    }
	    finally
	    {
	        // Runs on every exit from the block above, whether it returns normally, returns early
	        // or throws.
	        Utils.closeTransaction(ut, commit);
	    } // EO finally
    
        /*
         * Now we have committed the changes to the database, update the config
         * files as required.
         */

        /*
         * If we have modified the IP address, we need to
         * delete the SSH keys of the old addresses. This is only done once the
         * transaction block has completed.
         */        
		DeleteSSHKey.removeEntries(listOfIPToDeleteSSHKeys);
		
		// After the commit, the PPP secret, conserver and DHCP files are rebuilt in that order.
		// The first failure returns false even though the database changes are already committed.
		errMsg = ppp.updatePAPCHAPSecret();
		if( errMsg != null )
        {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
									"error.pppError", errMsg));
			saveErrorsReq(request, errors);
            return false;
        }

		// The conserver configuration is rebuilt only after the PPP secret update succeeds.
		errMsg = conserver.updateConserverCf(true);
		if(errMsg != null)
        {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
									"error.conserverError", errMsg));
			saveErrorsReq(request, errors);
            return false;
        }	

		DHCP dhcpd = new DHCP();
        // DHCP is last, so its error is reported only when the earlier two steps succeeded.
        errMsg = dhcpd.updateDhcpdCf();
		if(errMsg != null)
        {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
									"error.dhcpError", errMsg));
			saveErrorsReq(request, errors);
            return false;
        }
        
		return true;
   }

	
	/**
	 * Put the cs form into the current user's session (just like the
	 * EasyWizard does, so that if we jump to the EasyWizard by clicking on
	 * the Create Consoles button, we get to see the ACS TS profile
	 * 
	 * @param session
	 * @param form
	 */
    
    public void initWizardSession(HttpSession session, CsForm form)
    {
    	// Stores the form under "device", the key that editDevice reads on return from
    	// auto-discovery and clearWizardSession removes.
    	log.info("saveCs: set form= " +form);
    	session.setAttribute("device", form);    	
    }
    
    /**
     * Console Change Log
     *     
     * @param changeLog
     * @param cs
     * @param consoleId
     * @param logId
     */
    public static void saveCsChangeLog(ChangeLog changeLog, Cs cs, int consoleId, int logId) 
    {
    	// Only fills the given object; nothing is written here. saveCs passes its csId, which is 0
    	// on the new-device path, as consoleId.
    	changeLog.setLogId(logId);
    	changeLog.setConsoleId(consoleId);
    	changeLog.setCsId(cs.getCsId());
    	changeLog.setDescription("created console");
    	changeLog.setStatus("Success");
    }
    
    /*
     * Set the error in the http request for the profile
     */
    public static void saveErrorsReq(HttpServletRequest request, ActionErrors errors) {
        // Remove any error messages attribute if none are required
        if ((errors == null) || errors.isEmpty()) {
            // An empty or null error list removes any earlier errors from the request, so stale
            // messages do not show.
            request.removeAttribute(Globals.ERROR_KEY);
            return;
        }
        // Save the error messages we need
        request.setAttribute(Globals.ERROR_KEY, errors);
    }


	public static void logStringList(Logger log, String description, String[] a)
	{
		// Writes one info line per element in the form "description=value".
		for(int i=0; i<a.length; i++)
		{      				
			log.info(description+ "="+a[i]);
		}				
	}
	
	/**
	 * Returns the first matching rule, from strongest to weakest. Blade devices never upload, new
	 * devices need an upload before connecting, and an already pending REQUIRED2CONNECT stays.
	 * After that come base port or PPP changes (REQUIRED2CONNECT), an already pending REQUIRED,
	 * network changes (REQUIRED), an OTP toggle and OTP detail changes; otherwise OK. Example: a
	 * netmask change alone gives REQUIRED, but with a base-port change too it gives
	 * REQUIRED2CONNECT, because the base port is checked first.
	 */
	int isUploadRequired(CsForm newCs, Cs oldCs)
	{	   
		/*
		 * DO NOT UPLOAD HELBINE DEVICE.
		 */
		if (Environment.bladeModuleSupport && (newCs.getType() == APMConstants.DEV_TYPE_IBM_BLADE))
		{
			// Blade devices get no profile upload, so their status is always reported as OK.
			return APMConstants.CS_UPLOAD_OK;
		}
		
		if (oldCs == null)
		{
			return APMConstants.CS_UPLOAD_REQUIRED2CONNECT;
		}
			
		/* Group update - if the device is still pending an update it must
		 * have something associated with grouping. 
		 *
		 * NOTE: We may need to rethink this with the OnDemand connection mode.
		 */
		if (oldCs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT)
			return APMConstants.CS_UPLOAD_REQUIRED2CONNECT;

		// Base Port
		if (Integer.parseInt(newCs.getBasePort()) != oldCs.getBasePort())
			return APMConstants.CS_UPLOAD_REQUIRED2CONNECT;

		// PPP
		if (!newCs.getDialBackMode().equals(oldCs.getDialBackMode())
                || !newCs.getPppDeviceIP().equals(oldCs.getPppDeviceIP())
                || (newCs.getPppLocalIP().length() > 0)
                && (oldCs.getPppLocalIP().length() == 0)
                || (newCs.getPppLocalIP().length() == 0)
                && (oldCs.getPppLocalIP().length() > 0)
                || (newCs.getPppLocalIP().length() > 0)
                && (oldCs.getPppLocalIP().length() > 0)
                && !newCs.getPppLocalIP().equals(oldCs.getPppLocalIP())
                || !newCs.getPppUsername().equals(oldCs.getPppUsername())
                || !newCs.getPppPassword().equals(oldCs.getPppPassword())
                || !newCs.getPppAuth().equals(oldCs.getPppAuth()))
			return APMConstants.CS_UPLOAD_REQUIRED2CONNECT;
		
		// A pending plain upload can still be raised to REQUIRED2CONNECT by the checks above, but
		// never lowered by the ones below.
		if (oldCs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED)
			return APMConstants.CS_UPLOAD_REQUIRED;

		/*
		 * Any IP_MODE, IP_ADDRESS, NETMASK, GATEWAY or DNS change.
		 */
		if (!newCs.getIp_Mode().equals(oldCs.getIp_ModeStr()) || 
			!newCs.getIpAddress().equals(oldCs.getIpAddress()) ||
			!newCs.getNetmask().equals(oldCs.getNetmask()) ||
			!newCs.getDefaultGateway().equals(oldCs.getDefaultGateway()) ||
			!newCs.getDns().equals(oldCs.getDns()))
		{
			// The IP mode is compared label to label, because the form holds the label and the
			// stored copy keeps both forms.
			return APMConstants.CS_UPLOAD_REQUIRED;
		}

		// Turning OTP on or off needs an upload before connecting.
		if (oldCs.getOtpEnabled() != newCs.getOtpEnabled())
			return APMConstants.CS_UPLOAD_REQUIRED2CONNECT;

		// With OTP on both before and after, a new user, a pending refresh, a random password or a
		// changed static password each need an upload before connecting.
		if (oldCs.getOtpEnabled() && newCs.getOtpEnabled())
            if (!newCs.getOtpUser().equals(oldCs.getOtpUser())
                            || newCs.getOtpPendingRefresh()
                            || newCs.getOtpRandomPwd()
                            // Change static password
                            || newCs.getOtpPwdChange() && (!newCs.getOtpPwd().equals(oldCs.getOtpPwd())))
			return APMConstants.CS_UPLOAD_REQUIRED2CONNECT;
		
		return APMConstants.CS_UPLOAD_OK;
	}
	
    public void clearWizardSession(HttpSession session)
    {
    	// Removes each wizard session key that is present. editDevice calls it on every entry
    	// except "<Back".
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
        			        	
        if (session.getAttribute("ipdusCount") != null)
        	session.removeAttribute("ipdusCount");
        	
        if (session.getAttribute("outletsCount") != null)
        	session.removeAttribute("outletsCount");      	
    }        
	  
	
	
	private static boolean proxyExists(CsForm cs, HttpServletRequest request
) {
        // The proxy lookup uses the device IP and proxy type from the form.
        request.getSession();
        int proxyType = Integer.parseInt(cs.getSelectedProxy());
           String destinationIp = cs.getIpAddress();
           
        return ProxyManager.getInstance().getConfig().proxyExists(destinationIp, proxyType);
    }
    
    private void createProxy(CsForm cs, HttpServletRequest request) {
        updateProxy(cs, request, true);
    }
    
    private void updateProxy(CsForm cs, HttpServletRequest request) {
        updateProxy(cs, request, false);
    }
    
    /**
     * The create flag chooses between ProxyManager create and update. The device id and the
     * logged-in user are passed the same way in both cases.
     */
    private void updateProxy(CsForm cs, HttpServletRequest request, boolean create) {
        request.getSession();
        int proxyType = Integer.parseInt(cs.getSelectedProxy());
        cs.getIpAddress();
        User uBean = (User)request.getSession().getAttribute("loggedinuser");
        uBean.getRemoteIpAddress();
        
        if (create) {        
            ProxyManager.getInstance().create(proxyType, Integer.parseInt(cs.getCsId()), uBean, false);
        } else {
            ProxyManager.getInstance().update(proxyType, Integer.parseInt(cs.getCsId()), uBean, false);
        }
    }
    
	private ForwardForm createDeviceListForwardForm(ActionMapping caller) {
		// Points the error page's continue link to the device list, with the calling action as the
		// source.
		ForwardForm ff = new ForwardForm();
		ff.setDestination("cssList");
		ff.setCaller(caller.getPath());
		return ff;
	}		
	
	public void populateFromXmlContent(Attributes attr,
			APMDummyRequest request, APMDummyResponse response,
			APMDummyActionMapping mapping, Object object) throws SAXException {
		
	    // Struts reads the locale from this session key, so the dummy session gets US English
	    // before the form is set up.
	    HttpSession session = request.getSession();
		session.setAttribute(Globals.LOCALE_KEY, Locale.US);
		
		CsForm cForm = (CsForm)object;
		
		String action = attr.getValue("action");
		
		int csType = -1;
		CsDAO cdao = CsDAO.getInstance();
		
		String csName = attr.getValue("csName");
		
		// "*" keeps the name already in the form instead of a name from the XML.
		if ( "*".equals(csName) )
		{
		    // ENT_WORKAROUND, non existant name is valid
		    csName = cForm.getCsName();
		}
			
		String csTypeStr = attr.getValue("type");
		// Name and type are required; the name check comes after the "*" substitution.
		if (csName == null || csTypeStr == null)
			throw new SAXException("device name or type attribute missing"+
					" name= "+csName + " type= "+csTypeStr);

		DeviceTypeDAO ctdao = DeviceTypeDAO.getInstance();

		csType = ctdao.findDeviceTypeId(csTypeStr);
		
		// "edit" requires an existing device and takes its id. "add" sets mode "Add" and leaves
		// the form's id as it is. Any other action fails the import.
		if ("edit".equals(action))
		{
			 Cs cs = cdao.loadByName(csName);
			 if ( cs == null )
				 throw new SAXException("device "+action+", device not found"+
						 " name= "+csName);

			 cForm.setCsId("" +cs.getCsId() );
			 cForm.setMode( "edit" );
			 cForm.setType( csType );	
	        
		}
		else if ("add".equals(action))
		{
			cForm.setMode( "Add" );	
			cForm.setType( csType );
		}
		else
		{
			throw new SAXException("action "+action+" not known for device" );									
		}
		
		try
		{					
			// editDevice fills the form and lists just as the web page would. Any exception is
			// wrapped so the XML parser sees a SAXException.
			editDevice(mapping, cForm, request, response);
		}
		catch (Exception e)
		{
			throw new SAXException( e );
		}
		
		// Field defaults are applied after editDevice, and the XML name is set last so it is what
		// the save uses.
		cForm.setFieldDefaults(request);
		cForm.setCsName(csName);
		
		// editDevice reports problems as request errors rather than exceptions, so they are read
		// back here and turned into a SAXException.
		ActionErrors setupErrors = 
			    (ActionErrors)request.getAttribute(Globals.ERROR_KEY);
		
		if (setupErrors != null && !setupErrors.isEmpty())
		{
			System.out.println("FormCreatorHandler: error setting up device" +
					"setupErrors = " + setupErrors);
			throw new SAXException("FormCreatorHandler: error setting up device" +
					"setupErrors = " + setupErrors);
		}
	}
	
	public void importObject(String action, Object object,
			APMDummyRequest request, APMDummyResponse response,
			ActionMapping mapping) throws SAXException {

			// Both actions save through saveDevice with act "saveDevice", which takes the plain
			// save branch. Any exception is wrapped as a SAXException.
			CsForm cs = (CsForm)object;
			try
			{
				if ("edit".equals(action))
				{
					request.setParameter("act", "saveDevice");
					saveDevice(mapping, cs, request, response);
				}
				else if ("add".equals(action))
				{
					request.setParameter("act", "saveDevice");
					saveDevice(mapping, cs, request, response);
				}
				else 
				{
					throw new SAXException("action "+action+" not known for console" );									
				}
			}
			catch (Exception e)
			{
				throw new SAXException( e );
			}
			
			try
			{
				// Errors left in the request by saveDevice are raised as a
				// FormValidationException, whose message becomes the SAXException.
				FormUtils.checkForErrors((ActionErrors)
							  request.getAttribute(Globals.ERROR_KEY));
			}catch (FormValidationException v)
			{
			    throw new SAXException(v.getMessage());
			}
	}


}
