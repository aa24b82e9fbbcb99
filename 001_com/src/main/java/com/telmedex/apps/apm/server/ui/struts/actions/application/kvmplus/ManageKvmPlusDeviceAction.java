/*
 * Serves the Struts pages that create and edit one KVM device record, dispatching each submit
 * button to editDevice, saveDevice, goBack or rotateLog through the key map. editDevice copies a
 * stored Kvmnet into the KvmnetPlusForm, fills the option lists and tabs, and parks the form in
 * the session under "device" for the console wizard. saveDevice validates the form and calls the
 * static saveCs. saveCs checks name, IP and capacity rules, writes the logrotate file, and builds
 * a Kvmnet from the form. In one UserTransaction it then creates or saves the device with its auto
 * group, ACL, notify lists and proxy, and afterwards writes change-log rows and regenerates the
 * PPP, conserver and DHCP configuration. The session must hold the logged-in User under
 * "loggedinuser", and saveDevice uses the "act" request parameter to pick the next page: the
 * wizard, the cascade list, a config upload or the device list.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.kvmplus;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.beans.ProxyManager;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.CsType;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.KvmConsole;
import com.telmedex.apps.apm.server.database.Kvmnet;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceGroupDAO;
import com.telmedex.apps.apm.server.database.dao.FirmwareModelDAO;
import com.telmedex.apps.apm.server.database.dao.KvmConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetPlusForm;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.DHCP;
import com.telmedex.apps.apm.server.utils.Iptables;
import com.telmedex.apps.apm.server.utils.Logrotate;
import com.telmedex.apps.apm.server.utils.PPP;
import com.telmedex.apps.apm.server.utils.Text;
import com.telmedex.apps.apm.server.utils.UploadManager;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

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

/**
 * ManageKvmPlusDeviceAction class.
 * ManageKvmPlusDeviceAction is a Struts Action class that defines the action methods
 * necessary to create a new kvmplus device and edit the kvmplus device.
 *
 */
public class ManageKvmPlusDeviceAction extends LookupDispatchAction {

	/**
	 * Used by the instance methods; the static saveCs cannot reach it and is handed a logger as a
	 * parameter instead.
	 */
	private static final Logger log = Logger.getLogger(ManageKvmPlusDeviceAction.class);

	/**
	 * returns the key method map
	 * @return Map
	 */
    protected Map getKeyMethodMap() {
        // Keys are message-resource keys: LookupDispatchAction looks up the key whose label
        // matches the pressed button and calls the named method. Five keys lead to saveDevice, so
        // saving, auto discovery, console creation and cascade listing all save first; saveDevice
        // then tells them apart by the "act" parameter.
        Map map = new HashMap();
        				
        map.put("global.button.edit", "editDevice");
        map.put("global.button.save", "saveDevice");
        map.put("global.button.saving", "saveDevice");
        map.put("application.device.button.autoDiscover", "saveDevice");
        map.put("application.device.button.createConsoles", "saveDevice");
        map.put("application.kvm.button.cascade", "saveDevice");
        map.put("global.button.back", "goBack");        
        map.put("global.button.rotateLog", "rotateLog");
        return map;
    }
    /**
     * sets form data with the values from dataabase
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return ActionForward
     */
    public ActionForward editDevice(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response) {
        System.out.println("********** ManageKvmDeviceAction - editDevice() *************");
        int csId = 0;
        String mode;
        
        HttpSession session = request.getSession();
        Locale locale =
            (Locale) session.getAttribute(Globals.LOCALE_KEY);
        ActionErrors errors = new ActionErrors();

        KvmnetDAO dao = KvmnetDAO.getInstance();
        KvmnetPlusForm kvmnetForm = (KvmnetPlusForm) form;
        // A null or empty csId becomes null here; null and "0" both mean a new device further
        // down.
        String objectName =
            Text.emptyToNull(Text.toStringOrEmpty(kvmnetForm.getCsId()));
        mode = kvmnetForm.getMode();
        // getMode must not return null, as equals is called on it directly.
        if (mode.equals("autodiscovery")) {			
            // In autodiscovery mode any csId other than "0" is taken as the object name as it
            // stands.
            if (!(kvmnetForm.getCsId()).equals("0")) {
                objectName = kvmnetForm.getCsId();
            }
        } else if (mode.equals("add")) {
            // A new device is refused before the blank form is shown when the device limit is
            // already reached, with the capacityReached error and a reloadable unsuccessful-save
            // page.
            DeviceDAO deviceDAO = DeviceDAO.getInstance();
            if (deviceDAO.isMaxDevicesReached()) {
                errors.add(
                    ActionErrors.GLOBAL_ERROR,
                    new ActionError(
                        "error.capacityReached",
                        "devices"));
                saveErrors(request, errors);
                request.setAttribute("navigationType", "device");
                request.setAttribute("reloadEnabled", "true");
                return (mapping.findForward("saveUnsuccessful"));
            }
        }
        if (kvmnetForm == null) {
            errors.add(
                ActionErrors.GLOBAL_ERROR,
                new ActionError("error.kvmnet.create"));
        }
        
		// A missing "act" parameter is treated as an empty string; the value is trimmed before
		// comparing.
		String act = "";
		if ( request.getParameter("act") != null ) {
			act =  request.getParameter("act").trim();
		}
		// Returning from the wizard with "<Back" keeps its session state, so the wizard pages can
		// show what was chosen; any other entry starts the wizard afresh.
		if ( ! act.equals("<Back")) {
			clearWizardSession(session); 
		}
        
        CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
        // Only an existing device id loads data; otherwise the defaults in the else branch apply.
        if (objectName != null && !objectName.equals("0")) {    
            Kvmnet kvmnet = dao.findValidKvmnet(objectName);
            // No valid record for the id sends the user to the deleteWarning page with the
            // database.delete.warning status message instead of an edit form.
            if (kvmnet == null) {
                ActionMessages messages = new ActionMessages();
                messages.add("statusMessage",
                        new ActionMessage("database.delete.warning"));
                saveMessages(request,messages);
                request.setAttribute("navigationType", "device");
                return mapping.findForward("deleteWarning");
            }
            kvmnetForm.setCsId(Integer.toString(kvmnet.getCsId()));
            kvmnetForm.setCsName(kvmnet.getCsName()); 
            kvmnetForm.setAdminUserName(kvmnet.getAdminUserName());
            if (kvmnet != null && kvmnet.getAdminPassword() != null) {
                // The stored admin password is decrypted with AES.getPassword before it goes into
                // the form; saveCs encrypts it again on a password change.
                kvmnetForm.setAdminPassword(AES.getPassword(kvmnet.getAdminPassword()));
            }
            kvmnetForm.setType(kvmnet.getType());
            // The stored integer IP mode is turned into its text entry from CS_IP_MODES; saveCs
            // does the reverse with Utils.stringToInt.
            kvmnetForm.setIp_Mode(Utils.intToString(kvmnet.getIp_Mode(),APMConstants.CS_IP_MODES));
            
            // The stored MAC is split on colons into the six form fields, e.g. "00:1A:2B:3C:4D:5E"
            // gives 00, 1A, 2B, 3C, 4D and 5E. With fewer than six groups the later fields keep
            // what the form held, and an empty string sets none. getMacAddress must not be null,
            // since StringTokenizer rejects null.
            StringTokenizer st = new StringTokenizer(kvmnet.getMacAddress(),":");
            if (st.hasMoreTokens()) {
            	kvmnetForm.setMacAddress1(st.nextToken());
            }
            if (st.hasMoreTokens()) {
            	kvmnetForm.setMacAddress2(st.nextToken());
            }
            if (st.hasMoreTokens()) {
            	kvmnetForm.setMacAddress3(st.nextToken());
            }
            if (st.hasMoreTokens()) {
            	kvmnetForm.setMacAddress4(st.nextToken());
            }
            if (st.hasMoreTokens()) {
            	kvmnetForm.setMacAddress5(st.nextToken());
            }
            if (st.hasMoreTokens()) {
            	kvmnetForm.setMacAddress6(st.nextToken());
            }
            
            kvmnetForm.setIpAddress(kvmnet.getIpAddress());
            kvmnetForm.setNetmask(kvmnet.getNetmask());
            kvmnetForm.setDns(kvmnet.getDns());
            kvmnetForm.setDomain(kvmnet.getDomain());
            kvmnetForm.setDefaultGateway(kvmnet.getDefaultGateway());
            try {
                // The record stores the model as a type id; the form shows the type name, which
                // saveCs maps back with findCsTypeId.
                kvmnetForm.setModel(csTypeDao.findCsTypeName(kvmnet.getModel()));
            }
            catch (ObjectNotFoundException e) {
            	// No matching model: leave the field blank rather than fail.
            	kvmnetForm.setModel(null);
            }
            kvmnetForm.setLocation(kvmnet.getLocation());
            kvmnetForm.setConnection(kvmnet.getConnection());
            kvmnetForm.setAutoUpload(kvmnet.getAutoUpload());
            kvmnetForm.setStatus(kvmnet.getStatus());
            kvmnetForm.setModemMode(kvmnet.getModemMode());
            kvmnetForm.setPppDeviceIP(kvmnet.getPppDeviceIP());
            kvmnetForm.setPppLocalIP(kvmnet.getPppLocalIP());
            kvmnetForm.setPppPhone(kvmnet.getPppPhone());
            kvmnetForm.setPppAuth(kvmnet.getPppAuth());
            kvmnetForm.setPppUsername(kvmnet.getPppUsername());
            kvmnetForm.setPppPassword(kvmnet.getPppPassword());
            kvmnetForm.setHealthMonFreq(kvmnet.getHealthMonFreq());
            kvmnetForm.setEscapeSeq(kvmnet.getEscapeSeq());
            // Numeric settings travel as strings in the form; saveCs parses them back with
            // Integer.parseInt, so they must stay numeric.
            kvmnetForm.setIdleTimeout(Integer.toString(kvmnet.getIdleTimeout()));
            kvmnetForm.setScreenSaverTime(Integer.toString(kvmnet.getScreenSaverTime()));
            kvmnetForm.setCycleTime(Integer.toString(kvmnet.getCycleTime()));
            kvmnetForm.setKbdType(kvmnet.getKbdType());
            kvmnetForm.setQuitSeq(kvmnet.getQuitSeq());
            kvmnetForm.setPowerSeq(kvmnet.getPowerSeq());
            kvmnetForm.setVideoConfSeq(kvmnet.getVideoConfSeq());
            kvmnetForm.setSwitchNextSeq(kvmnet.getSwitchNextSeq());
            kvmnetForm.setSwitchPrevSeq(kvmnet.getSwitchPrevSeq());
            kvmnetForm.setPortInfoSeq(kvmnet.getPortInfoSeq());
            kvmnetForm.setKvmProxy(kvmnet.getKvmProxy());
            // The record's timestamp rides along in the form so that saveCs can hand it back to
            // the DAO save, which signals a concurrent change with NoDataUpdatedException.
            kvmnetForm.setTimestamp(kvmnet.getTimestamp());
            // The web proxy type becomes a string, e.g. 3 gives "3"; saveCs treats "0" as no
            // proxy.
            kvmnetForm.setSelectedProxy(""+kvmnet.getWebProxy());
            kvmnetForm.setLogRotateFreq(kvmnet.getLogRotateFreq());
            kvmnetForm.setLogRotateSize(kvmnet.getLogRotateSize());
            kvmnetForm.setLogRotateCompress(kvmnet.getLogRotateCompress());
            kvmnetForm.setLogRotateOption(kvmnet.getLogRotateOption());
            
            log.info("kvmnetForm.getTimestamp()=" + kvmnetForm.getTimestamp());           
        } else {
            // Defaults for a new device: the proxy flag is on and type 7 is set, which also
            // selects the model list loaded below.
            kvmnetForm.setKvmProxy("on");
            kvmnetForm.setType(7);
        }


        //If adding new device, originalModel is set to blank. 
        if(mode.equals("add")){
        	kvmnetForm.setOriginalModel("");
        } else {
        	kvmnetForm.setOriginalModel(kvmnetForm.getModel());
        }
        
        int type = kvmnetForm.getType();
        // Only the models of the device's type are offered in the model list.
        String models[] = csTypeDao.findModelsByDeviceType(type);
        kvmnetForm.setModels(models);
        

        // The status list offers only "OnDemand" and "Disable"; saveCs maps "OnDemand" to "Enable"
        // for the device's auto group.
        String statusOptions[] = { "OnDemand", "Disable" };
        kvmnetForm.setStatusOptions(statusOptions);

        kvmnetForm.setIp_Modes(APMConstants.CS_IP_MODES);
        kvmnetForm.setConnectionOptions(
            APMConstants.CsConnectionOptions);
        kvmnetForm.setModemModeOptions(APMConstants.CsModemModeOptions);
        kvmnetForm.setHealthMonOptions(APMConstants.CsHealthMonOptions);
        kvmnetForm.setProxyOptions(APMConstants.PROXY_OPTIONS);
        kvmnetForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);

        // The form is also placed on the request under "kvmnetForm" for the page to read.
        request.setAttribute("kvmnetForm",kvmnetForm);
        
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("kvmnet  failed ");
            return mapping.findForward("editKvmDevice");
        }
        
        // Integer.parseInt throws NumberFormatException if the object name is not numeric.
        csId = objectName != null ? Integer.parseInt(objectName) : 0;
        
        // The group, ACL and notify tabs are filled from the form before the page renders; each
        // forward to the edit or input page in this class is preceded by these three calls.
        ManageDevicesHelper.setupGroupTab(request, kvmnetForm);
        ManageDevicesHelper.setupAclTab(request, kvmnetForm);
        ManageDevicesHelper.setupNotifyTab(request, kvmnetForm);
        
        // From here the session attribute "device" holds this form for the console wizard.
        initWizardSession(session,kvmnetForm);
        	
        return mapping.findForward("editKvmPlusDevice");
    }
    /**
     * It is called when "back" button clicked
     * @param mapping
     * @param form 
     * @param request
     * @param response
     * @return forward (eventsList, consolesList or devicesList)
     */
    public ActionForward goBack(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response) {
        	
        // "from" is only read in access mode; the value "alarm" sends the user back to the events
        // list.
        String from = request.getParameter("from");
        
        String forward;
        // Access-mode users return to the events or consoles list, all others to the devices list.
        if (Utils.isAccessMode(request)) {
            if (from != null && "alarm".equals(from)) {
            	forward = "eventsList";
            }
            else {
                forward = "consolesList"; 
            }
        }        
        else {
        	forward = "devicesList";
        }        
    	
        return mapping.findForward(forward); 
    }
    
    /**
     * It is called when "rotateLog" button clicked
     * @param mapping
     * @param form 
     * @param request
     * @param response
     * @return ActionForward
     */
    public ActionForward rotateLog(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response) 
    		throws IOException, ServletException {
        ConnectionTable.getInstance().removeConnection();
        
        KvmnetDAO dao = KvmnetDAO.getInstance();
        
        KvmnetPlusForm kvmnetForm = (KvmnetPlusForm) form;
        
        // The device name is looked up from the form's csId because log rotation works by device
        // name.
        String csName = dao.getCsName(kvmnetForm.getCsId());
        
        Logrotate logrotate = Logrotate.getInstance();
        // A non-null result is an error text, shown as "savemessage" on the reloadable
        // unsuccessful-save page.
        String errmsg = logrotate.rotateNow(csName);
        if (errmsg != null) {
        	request.setAttribute("savemessage", errmsg);
            request.setAttribute("navigationType", "device");
            request.setAttribute("reloadEnabled", "true");
            return (mapping.findForward("saveUnsuccessful"));	
        }
        
        ManageDevicesHelper.setupGroupTab(request, kvmnetForm);
        ManageDevicesHelper.setupAclTab(request, kvmnetForm);      
        ManageDevicesHelper.setupNotifyTab(request, kvmnetForm);
        
        // editDevice reloads the form from the database, so the page shows the stored values after
        // rotation; it also clears the wizard session unless "act" is "<Back".
        return editDevice(mapping, form, request, response);
    }           
    
    /**
     * saves the form data into the database
     * @param mapping
     * @param form 
     * @param request
     * @param response
     * @return ActionForward
     */
    public ActionForward saveDevice(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response) {
        log.debug("********** ManageKvmDeviceAction - saveDevice() *************");
        HttpSession session = request.getSession();

        ActionErrors errors = new ActionErrors();
        KvmnetPlusForm kvmnetForm = (KvmnetPlusForm) form;
        // The result of validate replaces the errors list created just above. On failure the edit
        // page is shown again with the values typed and the errors.
        errors = kvmnetForm.validate(mapping,request);
        // Validation failure returns to the input page with the typed values kept; the tabs are
        // rebuilt because the input page needs them.
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            ManageDevicesHelper.setupGroupTab(request, kvmnetForm);
            ManageDevicesHelper.setupAclTab(request, kvmnetForm);
            ManageDevicesHelper.setupNotifyTab(request, kvmnetForm);
            return mapping.getInputForward();
        }
		// The "act" parameter must be present here, as trim is called on it directly; its value is
		// the label of the pressed button.
		String act =  request.getParameter("act").trim();
        Kvmnet kvmnet = new Kvmnet();
        
        KvmnetDAO dao = KvmnetDAO.getInstance();
        
        // The session must hold the logged-in user; logId links every change-log row written by
        // saveCs to this session's audit log entry.
        User user = 
            (User) session.getAttribute("loggedinuser");
        String sessionid = session.getId();
        APMLogDAO apmdao =APMLogDAO.getInstance();
        int logId =
            apmdao.getLogId(
                sessionid,
                user.getUserId());
        
        KvmnetDAO cd = KvmnetDAO.getInstance();  
        // A new device (csId "0") whose name is already taken goes straight to the error page; for
        // edits saveCs runs its own name check, which allows the device to keep its own name.
        Kvmnet testCs = cd.loadByName(kvmnetForm.getCsName());
        if (testCs != null && kvmnetForm.getCsId().equals("0"))
        {   errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Device name already exists - " + kvmnetForm.getCsName()));
            saveErrorsReq(request, errors);
            request.setAttribute("savemessage", "Device name exists");
            return mapping.findForward("errorPage");			
        }

        // saveCs fills kvmnet in place, adds to errors and sets request attributes such as
        // "savemessage"; for a new device it also writes the new id back into the form.
        boolean ok = saveCs(request, kvmnet, kvmnetForm, logId, log, errors);
        log.info("saveCs result= " + ok + " for csid= " + kvmnet.getCsId());
        log.info("saveCs done...");
        // If saveCs failed without adding errors, the unsuccessful save page shows its message.
        if ( ok == false ) {
            	
            ManageDevicesHelper.setupGroupTab(request, kvmnetForm);
            ManageDevicesHelper.setupAclTab(request, kvmnetForm);
            ManageDevicesHelper.setupNotifyTab(request, kvmnetForm);
        
        	
            if (!errors.isEmpty()) {
    	        saveErrors(request, errors);

    	        String reload = Text.emptyToNull(
    	        		Text.toStringOrNull(request.getAttribute("reloadEnabled")));
    	        // saveCs sets reloadEnabled to "true" only when the record was changed by another
    	        // user; that case goes to a page that offers a reload instead of back to the input
    	        // form.
    	        if ( reload != null && "true".equals(request.getAttribute("reloadEnabled")) ) {
    		        return (mapping.findForward("unsuccessfulSave"));		    	
    	        } else {
    	            return mapping.getInputForward();
    	        }
            }          
            request.setAttribute("navigationType", "device");
            return mapping.findForward("saveUnsuccessful");
        }
		    		
		// Launch wizard
		if ( act.equals("Save & Create Consoles") ) {
			initWizardSession(session, kvmnetForm);
			
            if (!errors.isEmpty()) {
                return mapping.getInputForward();
            }				
			// form a URI for the wizard, to get to show first page.
			String mypath = mapping.findForwardConfig("wizard").getPath() +
			"?mode=" + kvmnetForm.getMode() + "&type=" + kvmnetForm.getType() + "&csId=" + kvmnetForm.getCsId();
			ActionForward fwd = new ActionForward();
			fwd.setPath(mypath);
			return fwd;
		} else if ( act.equals("Save & Auto Discover") ) {
			initWizardSession(session, kvmnetForm);

            if (!errors.isEmpty()) {
                return mapping.findForward("errorPage");
            }			
			
			String mypath = mapping.findForwardConfig("wizard").getPath() +
			"?mode=autodiscovery" + "&type=" + kvmnetForm.getType() + "&csId=" + kvmnetForm.getCsId();
			ActionForward fwd = new ActionForward();
			fwd.setPath(mypath);
			return fwd;
		} else if ( act.equals("Save & List Cascade") ) {
			initWizardSession(session, kvmnetForm);

            if (!errors.isEmpty()) {
                return mapping.findForward("errorPage");
            }				
			return mapping.findForward("cascadesList");
		}
        
        // For a plain save, a configuration upload starts at once when isUploadRequired marked one
        // as needed and auto upload is "on"; getAutoUpload must not be null here.
        if ((kvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED ||
             kvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT) &&
            kvmnet.getAutoUpload().equals("on")
            ) {
            UploadManager uploadMgr = new UploadManager();
            Cs[] css = new Cs[1];
            // UploadManager works on Cs records, so the same device is loaded again by id as a Cs
            // and marked "Requested" before the upload starts.
            Cs csConv = CsDAO.getInstance().load(Integer.toString(kvmnet.getCsId()));                        
            css[0] = csConv;
            css[0].setConfUploadResult("Requested");
            uploadMgr.startUpload(css, logId, user.getUserName(), session, errors);
            // With no upload errors the status page follows; otherwise the errors go to the upload
            // page together with result "OK".
            if ( errors.isEmpty() ) {
            	return (mapping.findForward("status"));
            } else {
                saveErrors(request,errors);
                request.setAttribute("result", "OK");
                return (mapping.findForward("csUpload"));
            }
        } else {                  
            return (mapping.findForward("devicesList"));
        }
    }    


    /**
     * Saves the device
     * @param request the HTTP request
     * @param kvmnet kvmnet
     * @param kvmnetForm kvmnetForm
     * @param logId logId
     * @param log Logger
     * @param errors ActionErrors
     * @return true if the device was saved. 
     */

    public static boolean saveCs(
            HttpServletRequest request,
            Kvmnet kvmnet,
            KvmnetPlusForm kvmnetForm,
            int logId,
            Logger log,
            ActionErrors errors) {
    	HttpSession session = request.getSession();

        CsTypeDAO am = CsTypeDAO.getInstance();        
        CsType [] vmods = am.findAllCsTypes();
        String[] mods = new String[vmods.length];
        for (int i=0; i < mods.length; i++) {
            mods[i] = vmods[i].getCsTypeName();
        }
        
        ChangeLogDAO chgDao = ChangeLogDAO.getInstance();
        ChangeLog changelog = new ChangeLog();
        ConsoleDAO consoleDao = ConsoleDAO.getInstance();
        log.info("saving kvmnet");
        KvmnetDAO dao = KvmnetDAO.getInstance();
                
        Kvmnet oldCs = null;
        // A csId of 0 means create, any other value means edit; the form's csId must be numeric.
        int csId = Integer.parseInt(kvmnetForm.getCsId());
        // A result of 0 is taken as no device with this name. Names must be unique among devices
        // apart from the device itself: editing device 5 under a name owned by device 5 passes,
        // while a name owned by device 9 fails.
        int anotherId = dao.getCsId(kvmnetForm.getCsName());
        int consoleId = consoleDao.getConsoleId(kvmnetForm.getCsName());
        if (csId != anotherId  && anotherId != 0) {
    	    //device names must be unique
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Device name already exists - " + kvmnetForm.getCsName()));
            saveErrorsReq(request, errors);
            request.setAttribute("savemessage", "Save unsuccessful");
            return false;            
        } 	
        // Device names must also differ from every console name; a nonzero console id for the name
        // rejects the save.
        if (consoleId != 0)
    	{	//Device cannot have the same name as a console
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Device name already exists as console name - " + kvmnetForm.getCsName() ));
            saveErrorsReq(request, errors);
            request.setAttribute("savemessage", "Save unsuccessful");
            return false;
    	}
        

        
        // For an edit the old record is loaded first; its upload status and KVM index are not in
        // the form and are carried over. The upload status is needed for the in-progress and
        // queued checks below, before isUploadRequired replaces it.
        if (csId != 0) {  
            oldCs = dao.load(kvmnetForm.getCsId());
            kvmnet.setUploadStatus(oldCs.getUploadStatus());
            kvmnet.setKvmIndex(oldCs.getKvmIndex());
        }
        //verify that other devices don't have this IP address
        DeviceDAO devDao = DeviceDAO.getInstance();
        // findOtherDevWithSameIpAddress throws ObjectNotFoundException when no other device uses
        // the address, so the catch block is the success path and a normal return means a clash.
        // An empty IP address skips the check.
        if (kvmnetForm.getIpAddress().length() > 0) {
            try {
                String otherCsName =
                    devDao.findOtherDevWithSameIpAddress(csId, kvmnetForm.getIpAddress());
                errors.add(
                	ActionErrors.GLOBAL_ERROR,
                    new ActionError(
                        "error.ipaddress.used",
                        kvmnetForm.getIpAddress(),
                        otherCsName));
                saveErrorsReq(request, errors);
                request.setAttribute("savemessage", "Save unsuccessful");
    	        return false;            	
            }
            catch (ObjectNotFoundException e) {
            	//no other devices with this IP address
            }
        }
        // The PPP device IP is checked only when it is longer than one character and differs from
        // the main IP, which was checked already.
        if (kvmnetForm.getPppDeviceIP().length() > 1 && !kvmnetForm.getPppDeviceIP().equals(kvmnetForm.getIpAddress()) ) {
            try {
                String otherCsName =
                    devDao.findOtherDevWithSameIpAddress(csId, kvmnetForm.getPppDeviceIP());
                errors.add(
                	ActionErrors.GLOBAL_ERROR,
                    new ActionError(
                        "error.ipaddress.used",
                        kvmnetForm.getPppDeviceIP(),
                        otherCsName));
                saveErrorsReq(request, errors);
                request.setAttribute("savemessage", "Save unsuccessful");
    	        return false;            	
            }
            catch (ObjectNotFoundException e) {
            	//no other devices with this IP address
            }
        }
        	        
        //Check console/device capacity if we are trying to create a new device
        if (oldCs == null) {
            DeviceDAO deviceDAO = DeviceDAO.getInstance();
            if (deviceDAO.isMaxDevicesReached()) {
                errors.add(
                    ActionErrors.GLOBAL_ERROR,
                    new ActionError(
                        "error.capacityReached",
                        "devices"));
                saveErrorsReq(request, errors);
                return false;
            }
        }              
        //Create the logrotate file for CS hosted consoles.
        Logrotate logRotate = Logrotate.getInstance();
        // The logrotate configuration for the device name is written before any database change,
        // from the form's rotation settings; a non-null result is an error text.
        String errmsg = logRotate.createLogrotateConfFile(
        		kvmnetForm.getCsName(), kvmnetForm.getLogRotateFreq(), 
        		kvmnetForm.getLogRotateSize(), 
        		kvmnetForm.getLogRotateCompress(), kvmnetForm.getLogRotateOption(), true);
        if (errmsg != null) {
        	errors.add(ActionErrors.GLOBAL_ERROR,
                    new ActionError("logrotate.error", errmsg));
        	return false;
        }        
        
        Conserver conserver = Conserver.getInstance();
        String oldStatus = (oldCs == null)?null:oldCs.getStatus(); 
        String newOrOldCsName = (oldCs == null)?kvmnetForm.getCsName():oldCs.getCsName();
        // The conserver connection check compares the new status with the old one and uses the
        // stored name on edits, so renaming does not confuse the count.
        String errMsg = conserver.checkNumberOfConnections(kvmnetForm.getStatus(), oldStatus, newOrOldCsName,
              csId);
        if ( errMsg != null ) {
            errors.add(ActionErrors.GLOBAL_ERROR,
                    new ActionError("error.errMsg", errMsg));    	
            saveErrorsReq(request, errors);
            request.setAttribute("savemessage", "Save unsuccessful");
            return false;        	
        }
        kvmnet.setCsId(csId);
        kvmnet.setCsName(kvmnetForm.getCsName());
        // The admin password is stored encrypted, as the KVMnet action stores it and as the
        // device sessions (AES.getPassword) read it; without a change the stored value is kept.
        if ( kvmnetForm.getAdminPasswordChange() == true ) {
            kvmnet.setAdminPassword(AES.encryptPassword(kvmnetForm.getAdminPassword()));
        } else if (oldCs != null && oldCs.getAdminPassword() != null) {
            kvmnet.setAdminPassword(oldCs.getAdminPassword());
        }
        kvmnet.setAdminUserName(kvmnetForm.getAdminUserName());
        kvmnet.setType(kvmnetForm.getType());
        // The integer IP mode and its text are both kept; the text is what the change log records.
        kvmnet.setIp_Mode(Utils.stringToInt(kvmnetForm.getIp_Mode(),APMConstants.CS_IP_MODES));
        kvmnet.setIp_ModeStr(kvmnetForm.getIp_Mode());
        
        String macAddress;
    	// The six MAC parts are joined only when the first is non-empty, e.g. 00, 1A, 2B, 3C, 4D
    	// and 5E give "00:1A:2B:3C:4D:5E". An empty first part stores "" and ignores the other
    	// five.
    	if (kvmnetForm.getMacAddress1().length() > 0) {
    		macAddress = kvmnetForm.getMacAddress1() + ":" + kvmnetForm.getMacAddress2() 
    		+ ":" + kvmnetForm.getMacAddress3() + ":" + kvmnetForm.getMacAddress4()
    		+ ":" + kvmnetForm.getMacAddress5() + ":" + kvmnetForm.getMacAddress6();    		
    	} else {
    		macAddress = "";
    	}
        kvmnet.setMacAddress(macAddress);
        kvmnet.setIpAddress(kvmnetForm.getIpAddress());
        kvmnet.setNetmask(kvmnetForm.getNetmask());
        kvmnet.setDns(kvmnetForm.getDns());
        kvmnet.setDomain(kvmnetForm.getDomain());
        kvmnet.setDefaultGateway(kvmnetForm.getDefaultGateway());
        kvmnet.setHealthMonFreq(kvmnetForm.getHealthMonFreq());
                
        int modelid = CsTypeDAO.getInstance().findCsTypeId(kvmnetForm.getModel());
        kvmnet.setModel(modelid);
        // An empty firmware id skips the check. A nonzero firmware id must have a firmware-model
        // row for the chosen model; findFwModelId returning 0 adds a mismatch error.
        if(kvmnetForm.getFirmwareId().length() !=0) {        	
        	kvmnet.setFirmwareId(Integer.parseInt(kvmnetForm.getFirmwareId()));
	        int firmwareid = kvmnet.getFirmwareId();
	        int fwmodelid = FirmwareModelDAO.getInstance().findFwModelId(kvmnetForm.getFirmwareId(), Integer.toString(modelid));
	        if (firmwareid != 0 && fwmodelid == 0) {
	            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Firmware/Boot does not match Model."));
	        }
        }

        // At this point only the firmware check can have added errors.
        if (!errors.isEmpty()) {
            saveErrorsReq(request, errors);
            request.setAttribute("savemessage", "Save unsuccessful");
            saveErrorsReq(request, errors);
            return false;
        }
        // A device whose upload is in progress or queued cannot be saved; the status tested here
        // is the one copied from the old record.
        if (kvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_INPROGRESS) {
            errors.add(
                ActionErrors.GLOBAL_ERROR,
                new ActionError(
                    "error.uploadInProgressCannotSave",
                    "Device",
                    kvmnet.getCsName(),
                    kvmnet.getCsName()));
            return false;
        }
        if (kvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_QUEUED) {
            errors.add(
                ActionErrors.GLOBAL_ERROR,
                new ActionError(
                    "error.uploadQueuedCannotSave",
                    "Device",
                    kvmnet.getCsName(),
                    kvmnet.getCsName()));
            return false;
        }  	

        kvmnet.setLocation(kvmnetForm.getLocation());
        kvmnet.setConnection(kvmnetForm.getConnection());                 
        kvmnet.setModemMode(kvmnetForm.getModemMode());
        kvmnet.setPppPhone(kvmnetForm.getPppPhone());
        kvmnet.setPppDeviceIP(kvmnetForm.getPppDeviceIP());
        kvmnet.setPppLocalIP(kvmnetForm.getPppLocalIP());
        
        kvmnet.setPppAuth(kvmnetForm.getPppAuth());
        kvmnet.setPppUsername(kvmnetForm.getPppUsername());
        kvmnet.setPppPassword(kvmnetForm.getPppPassword());       
        kvmnet.setEscapeSeq(kvmnetForm.getEscapeSeq());
        // parseInt throws NumberFormatException on non-numeric idle, screen saver or cycle times.
        kvmnet.setIdleTimeout(Integer.parseInt(kvmnetForm.getIdleTimeout()));
        kvmnet.setScreenSaverTime(Integer.parseInt(kvmnetForm.getScreenSaverTime()));
        kvmnet.setCycleTime(Integer.parseInt(kvmnetForm.getCycleTime()));
        kvmnet.setKbdType(kvmnetForm.getKbdType());
        kvmnet.setQuitSeq(kvmnetForm.getQuitSeq());
        kvmnet.setPowerSeq(kvmnetForm.getPowerSeq());
        kvmnet.setVideoConfSeq(kvmnetForm.getVideoConfSeq());
        kvmnet.setSwitchNextSeq(kvmnetForm.getSwitchNextSeq());
        kvmnet.setSwitchPrevSeq(kvmnetForm.getSwitchPrevSeq());
        kvmnet.setPortInfoSeq(kvmnetForm.getPortInfoSeq());
        kvmnet.setKvmProxy(kvmnetForm.getKvmProxy()); 
        kvmnet.setStatus(kvmnetForm.getStatus());
        kvmnet.setAutoUpload(kvmnetForm.getAutoUpload());
        kvmnet.setTimestamp(kvmnetForm.getTimestamp());
        // isUploadRequired compares this record with the old one, so it must run after all the
        // fields it reads (gateway, PPP, escape and switch sequences) have been copied from the
        // form.
        kvmnet.setUploadStatus(isUploadRequired(kvmnet, oldCs));
        kvmnet.setWebProxy(Integer.parseInt(kvmnetForm.getSelectedProxy()));
        kvmnet.setLogRotateFreq(kvmnetForm.getLogRotateFreq());
        kvmnet.setLogRotateSize(kvmnetForm.getLogRotateSize());
        kvmnet.setLogRotateCompress(kvmnetForm.getLogRotateCompress());
        kvmnet.setLogRotateOption(kvmnetForm.getLogRotateOption());
        
        PPP ppp = new PPP();
        
        // On an edit, a change of name, IP address or PPP device IP, or a status of "Disable",
        // forces a PPP disconnect under the old name before the database is touched; a failure
        // stops the save with "errortext" set.
        if (oldCs != null && 
            (!kvmnet.getCsName().equals(oldCs.getCsName()) ||
             !kvmnet.getIpAddress().equals(oldCs.getIpAddress())  || 
             !kvmnet.getPppDeviceIP().equals(oldCs.getPppDeviceIP()) || 
             kvmnet.getStatus().equals("Disable")) ) {
            errMsg = ppp.forcedDisconnect(oldCs.getCsName());
            if ( errMsg != null ) {   	
        		request.setAttribute("savemessage", "Save unsuccessful");
                request.setAttribute("errortext", errMsg);
                return false;
            }
        }               
        GroupsService groupsService = GroupsService.getInstance();
        AclService aclService = AclService.getInstance();
        NotifyListService notifyListService = NotifyListService.getInstance();
        ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
        ConsoleDAO cdao = ConsoleDAO.getInstance();
        DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
        
        // Each device has an auto group named after it; it is created with the device and updated
        // on each save.
        Group group = new Group();
        group.setName(kvmnet.getCsName());
        group.setDescription("Default group for device " + kvmnet.getCsName());
        group.setRank("Auto");
        group.setGroupType("Device");
        group.setStatus("Enable");
        
        
        // commit stays false on any early return or exception, and the finally block passes it to
        // closeTransaction; only a run that reaches the end of the try with no errors passes true.
        int tmpCsId = 0; 
        boolean commit = false;
        UserTransaction ut = null;
        try {
            ut = Utils.openTransaction();                    
            if (csId == 0) {
                // The DAO create gives no id back, so the new id is read back by name and used for
                // the auto group, ACL users and notify users. The helper fills the form's ACL list
                // before it is saved.
                dao.create(kvmnet);
                tmpCsId = dao.getCsId(kvmnet.getCsName());
                group.setMemberId(tmpCsId);
                groupsService.createAutoGroup(group, kvmnetForm.getMyGroups());
                ManageDevicesHelper.setUpMyAclUsersWhenCreatingDevice(kvmnetForm,request);
                aclService.saveDeviceAclUsers(tmpCsId, kvmnetForm.getMyAclUsers());
                notifyListService.saveDeviceNotifyUsers(tmpCsId, kvmnetForm.getMyNotifyUsers());
            } else {
                // When the device newly needs an upload before it can connect, its consoles get
                // the same upload status.
                if (kvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT &&
                        kvmnet.getUploadStatus() != oldCs.getUploadStatus()) {
                    consoleDao.setUploadStatusByCsId(kvmnet.getCsId(),APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
                }
                try {
                    dao.save(kvmnet);
                } catch (NoDataUpdatedException e){
                    errors.add(ActionErrors.GLOBAL_ERROR,
                            new ActionError("error.updateLockingError"));
                    request.setAttribute("savemessage", "This record has been updated by another user." + 
                    "The changes you made will not be saved. Please reload and edit again.");
                    request.setAttribute("objectName", new Integer(kvmnet.getCsId()));
                    request.setAttribute("reloadEnabled", "true");
                    request.setAttribute("type", new Integer(kvmnet.getType()));
                    saveErrorsReq(request, errors);
                    return false;               	
                }

                //Check if model of the device is changed.
                if(Text.emptyToNull(Text.toStringOrEmpty(kvmnetForm.getOriginalModel()))!= null){
                	if( !kvmnetForm.getOriginalModel().equals(kvmnetForm.getModel())){
                		CsTypeDAO csTypeDaoTemp = CsTypeDAO.getInstance();
                		int maxPortOriginal = csTypeDaoTemp.getMaxportByCsTypeName(kvmnetForm.getOriginalModel());
                		int maxPortNewModel = csTypeDaoTemp.getMaxportByCsTypeName(kvmnetForm.getModel());

                		if (maxPortOriginal > maxPortNewModel){
                			KvmConsoleDAO kvmConsoleDaoTemp = KvmConsoleDAO.getInstance();
                			KvmConsole[] kvmConsoleTemp = kvmConsoleDaoTemp.findConsolesByCsId(Integer.parseInt(kvmnetForm.getCsId()));
                			for(int y = 0; y < kvmConsoleTemp.length; ++y){
                				if(Integer.parseInt(kvmConsoleTemp[y].getPort().trim()) > maxPortNewModel){
                					kvmConsoleDaoTemp.removeById(String.valueOf(kvmConsoleTemp[y].getConsoleId()));
                				}
                			}

                			CascadeDAO cascadeDaoTemp = CascadeDAO.getInstance();
                			Cascade[] cascadesTemp = cascadeDaoTemp.findCascadesByParentId(Integer.parseInt(kvmnetForm.getCsId().trim()));

                			for (int x = 0; x < cascadesTemp.length; ++x) {
                				if (cascadesTemp[x].getPort1() > maxPortNewModel || cascadesTemp[x].getPort2() > maxPortNewModel) {
                					cascadeDaoTemp.removeById(String.valueOf(cascadesTemp[x].getCascadeId()));
                					dao.removeById(String.valueOf(cascadesTemp[x].getChild()));
                				}
                			}
                		}
                	}
                }

                // The auto group is enabled for "OnDemand" and takes any other device status, such
                // as "Disable", as it stands.
                String status = kvmnet.getStatus();
                if ( status.equals("OnDemand") ) {
                    status = "Enable";
                }
                
                // The group timestamp is copied from the device's existing auto group row before
                // groupsService.save; a device without one would fail here.
                group.setTimestamp(deviceGroupDAO.findAutoGroupByCsId(Integer.parseInt(kvmnetForm.getCsId())).getTimestamp());
                group.setMemberId(kvmnet.getCsId());
                group.setStatus(status);
                groupsService.save(group, kvmnetForm.getMyGroups());
                aclService.saveDeviceAclUsers(csId, kvmnetForm.getMyAclUsers());
                notifyListService.saveDeviceNotifyUsers(csId, kvmnetForm.getMyNotifyUsers());
            }
            // tmpCsId is nonzero only after a create. The new id is written into both the record
            // and the form, so the proxy calls below and saveDevice's wizard URL see it.
            if (tmpCsId !=0) {
                kvmnet.setCsId(tmpCsId);
                kvmnetForm.setCsId(Integer.toString(tmpCsId));
                // csId is 0 on this path, so the change-log entry gets console id 0.
                saveCsChangeLog(changelog, kvmnet, csId, logId);
            }
            // commit is set before the proxy work; the errors check below can still set it back to
            // false.
            commit = true;
            
            if (oldCs != null) {        	
                // A change of proxy type removes the old proxy; an old type of 0 means there was
                // none to remove.
                int oldProxyType = oldCs.getWebProxy();
                if ( oldProxyType != Integer.parseInt(kvmnetForm.getSelectedProxy()) && oldProxyType != 0 ) {
            		// proxy changed, remove old proxy
                    User uBean = (User) request.getSession().getAttribute("loggedinuser");
            		ProxyManager.getInstance().remove(oldProxyType, oldCs.getCsId(), null, uBean, null);
            	}
            }
            
            // A selected type other than 0 updates the proxy when one of that type already exists
            // for the device IP, and creates it otherwise.
            if( Integer.parseInt(kvmnetForm.getSelectedProxy())!=0){
            	if (proxyExists(kvmnetForm,request)) {
            		updateProxy(kvmnetForm,request);
            	} else {
            		createProxy(kvmnetForm,request);
            	}
            }

            if (!errors.isEmpty()) {
            	commit = false;
                saveErrorsReq(request, errors);
                log.error("kvmnet save failed ");
                request.setAttribute("savemessage", "Save unsuccessful");
                return false;
            } 
        } finally {
            Utils.closeTransaction(ut, commit);
        }
        
        // After an IP change, the iptables rules from this host's address to the old device IP on
        // ports 5900 and 5901 are deleted. A failure to resolve the local host is only logged and
        // does not fail the save.
        if (oldCs != null && !kvmnet.getIpAddress().equals(oldCs.getIpAddress())) {
        	// IP Address changed - clean-up iptables rules for the old address
            try {
                Iptables iptables = new Iptables();
                InetAddress addr = InetAddress.getLocalHost();
            	iptables.del(addr.getHostAddress(), oldCs.getIpAddress(), 5900);
            	iptables.del(addr.getHostAddress(), oldCs.getIpAddress(), 5901);
            } catch (UnknownHostException ex) {
                log.error("UnknownHostException when saving kvmnet configuration.");
                ex.printStackTrace();
            }
    	}
        
        // Edits only: one ChangeLog object is reused, and each field that differs rewrites its
        // description and values and then inserts a row, so a save that changes three fields
        // writes three rows.
        if (oldCs != null ) { 
	        changelog.setLogId(logId);
	        changelog.setCsId(csId);	        
	        changelog.setStatus("Success");
	        if (!kvmnet.getCsName().equals(oldCs.getCsName())) {
	            changelog.setDescription("Device name change.");
	            changelog.setOldValue(oldCs.getCsName());
	            changelog.setNewValue(kvmnet.getCsName());
	            chgDao.create(changelog);
	        }
	        if (!kvmnet.getAdminUserName().equals(oldCs.getAdminUserName())) {
	            changelog.setDescription("Device admin username change.");
	            changelog.setOldValue(oldCs.getAdminUserName());
	            changelog.setNewValue(kvmnet.getAdminUserName());
	            chgDao.create(changelog);
	        }            
	        // Both passwords are decrypted before comparing; this row records only that the
	        // password changed.
	        if (oldCs != null && oldCs.getAdminPassword() != null &&
	                !AES.getPassword(kvmnet.getAdminPassword()).equals(AES.getPassword(oldCs.getAdminPassword()))) {
	            changelog.setDescription("Device admin password change.");
	            chgDao.create(changelog);
	        }    
	        if (kvmnet.getIp_Mode() != oldCs.getIp_Mode()) {
	            changelog.setDescription("Device IP mode change.");
	            changelog.setOldValue(oldCs.getIp_ModeStr());
	            changelog.setNewValue(kvmnet.getIp_ModeStr());
	            chgDao.create(changelog);
	        }
	        if (!kvmnet.getMacAddress().equals(oldCs.getMacAddress())) {
	            changelog.setDescription("Device MAC address change.");
	            changelog.setOldValue(oldCs.getMacAddress());
	            changelog.setNewValue(kvmnet.getMacAddress());
	            chgDao.create(changelog);
	        }			        
	        if (!kvmnet.getIpAddress().equals(oldCs.getIpAddress())) {
	            changelog.setDescription("Device IP address change.");
	            changelog.setOldValue(oldCs.getIpAddress());
	            changelog.setNewValue(kvmnet.getIpAddress());
	            chgDao.create(changelog);
	        }
	        if (!kvmnet.getNetmask().equals(oldCs.getNetmask())) {
	            changelog.setDescription("Device netmask change.");
	            changelog.setOldValue(oldCs.getNetmask());
	            changelog.setNewValue(kvmnet.getNetmask());
	            chgDao.create(changelog);
	        }
	        if (!kvmnet.getDefaultGateway().equals(oldCs.getDefaultGateway())) {
	            changelog.setDescription("Device default gateway change.");
	            changelog.setOldValue(oldCs.getDefaultGateway());
	            changelog.setNewValue(kvmnet.getDefaultGateway());
	            chgDao.create(changelog);
	        }
	        if (!kvmnet.getDns().equals(oldCs.getDns())) {
	            changelog.setDescription("Device DNS change.");
	            changelog.setOldValue(oldCs.getDns());
	            changelog.setNewValue(kvmnet.getDns());
	            chgDao.create(changelog);
	        }
	        if (!kvmnet.getConnection().equals(oldCs.getConnection())) {
	            changelog.setDescription("Device connection change.");
	            changelog.setOldValue(oldCs.getConnection());
	            changelog.setNewValue(kvmnet.getConnection());
	            chgDao.create(changelog);
	        }
	        if (!kvmnet.getPppPhone().equals(oldCs.getPppPhone())) {
	            changelog.setDescription("Device PPP phone change.");
	            changelog.setOldValue(oldCs.getPppPhone());
	            changelog.setNewValue(kvmnet.getPppPhone());
	            chgDao.create(changelog);
	        }
	        if (!kvmnet.getPppDeviceIP().equals(oldCs.getPppDeviceIP())) {
	            changelog.setDescription("Device PPP IP change.");
	            changelog.setOldValue(oldCs.getPppDeviceIP());
	            changelog.setNewValue(kvmnet.getPppDeviceIP());
	            chgDao.create(changelog);
	        }
	        if (!kvmnet.getPppLocalIP().equals(oldCs.getPppLocalIP())) {
	            changelog.setDescription("Device PPP local IP (E2000 side) change.");
	            changelog.setOldValue(oldCs.getPppLocalIP());
	            changelog.setNewValue(kvmnet.getPppLocalIP());
	            chgDao.create(changelog);
	        }					        
	        if (!kvmnet.getPppUsername().equals(oldCs.getPppUsername())) {
	            changelog.setDescription("Device PPP username change.");
	            changelog.setOldValue(oldCs.getPppUsername());
	            changelog.setNewValue(kvmnet.getPppUsername());
	            chgDao.create(changelog);
	        }
	        if (!kvmnet.getPppPassword().equals(oldCs.getPppPassword())) {
	            changelog.setDescription("Device PPP password change.");
	            // Old and new values are left empty so the PPP password is not written to the
	            // change log.
	            changelog.setOldValue("");
	            changelog.setNewValue("");
	            chgDao.create(changelog);
	        }        
	        if (!kvmnet.getStatus().equals(oldCs.getStatus())) {
	            changelog.setDescription("Device status change.");
	            changelog.setOldValue(oldCs.getStatus());
	            changelog.setNewValue(kvmnet.getStatus());
	            chgDao.create(changelog);
	        }
        }
        
        // The PPP secrets, conserver configuration and DHCP configuration are regenerated in that
        // order after the commit. The first failure sets "savemessage" and returns false, while
        // the database changes made above stay saved.
        errMsg = ppp.updatePAPCHAPSecret();
        if ( errMsg != null ) {  
    		request.setAttribute("savemessage", "PPP error: " + errMsg);
            saveErrorsReq(request, errors);
            return false;
        }
        
        errMsg = conserver.updateConserverCf(true);
        if ( errMsg != null ) {          	
    		request.setAttribute("savemessage", "Conserver error: " + errMsg);
            saveErrorsReq(request, errors);
            return false;
        }

        DHCP dhcpd = new DHCP();
        errMsg = dhcpd.updateDhcpdCf();
        if ( errMsg != null ) {  
    		request.setAttribute("savemessage", "DHCPD error: " + errMsg);
            saveErrorsReq(request, errors);
            return false;
        }
        
        return true;
    }	

    /**
     * The form stored under "device" is what the wizard and cascade pages read; clearWizardSession
     * removes it again.
     */
    public void initWizardSession(HttpSession session,
		KvmnetPlusForm form) {
		log.info("saveCs: set form= " + form);
		session.setAttribute("device", form);
		return;
	}
				
    /** 
     * Fills the change log entry for a newly created device.
     * @param changeLog           the change log entry to fill.
     * @param kvmnet              the Device. 
     * @param consoleId           the console id.
     * @param logId               the log id.
     */
    
    public static void saveCsChangeLog(ChangeLog changeLog, Kvmnet kvmnet, 
            int consoleId, int logId) { 

        // Only fills the entry; the caller decides whether to store it with ChangeLogDAO.
        changeLog.setLogId(logId);
        changeLog.setConsoleId(consoleId);
        changeLog.setCsId(kvmnet.getCsId());		
        changeLog.setDescription("created console");             				
        changeLog.setStatus("Success");
        return;
    }
    
	/** 
	 * Save errors from within an Action class to the request.
	 * Struts' saveErrors is protected, hence it cannot be called
	 * outside an Action.
	 * (errors=empty list-> clear existing error list.)
	 * 
	 * @param request                 the HTTP request. 
	 * @param errors                    the erros in struts 
	 */
	public static void saveErrorsReq(
									HttpServletRequest request,
									ActionErrors errors) {
		// Works like the protected Struts saveErrors: non-empty errors go under Globals.ERROR_KEY,
		// while null or empty errors remove any errors already there.
		if ((errors != null) && !errors.isEmpty()) {
			request.setAttribute(Globals.ERROR_KEY, errors);	
		} else {
			request.removeAttribute(Globals.ERROR_KEY);
		}
		return;
	}
	/**
	 * Picks the new upload status in a fixed order: a new device needs an upload; a pending
	 * REQUIRED2CONNECT stays; a change of gateway or of PPP user, password or auth needs
	 * REQUIRED2CONNECT; a pending REQUIRED stays; a change to network or KVM key settings needs
	 * REQUIRED; otherwise OK. For example, from status OK a change of idle timeout from 10 to 20
	 * gives REQUIRED, while a pending REQUIRED plus a new gateway gives REQUIRED2CONNECT because
	 * the gateway test comes first.
	 */
	static int isUploadRequired(Kvmnet newKvmnet, Kvmnet oldKvmnet) {
		if ( oldKvmnet == null ) return APMConstants.CS_UPLOAD_REQUIRED;
		if ( oldKvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT ) return APMConstants.CS_UPLOAD_REQUIRED2CONNECT;
		if (!newKvmnet.getDefaultGateway().equals(oldKvmnet.getDefaultGateway())) return APMConstants.CS_UPLOAD_REQUIRED2CONNECT;		
		if (!newKvmnet.getPppUsername().equals(oldKvmnet.getPppUsername()) ||
			!newKvmnet.getPppPassword().equals(oldKvmnet.getPppPassword()) ||
			!newKvmnet.getPppAuth().equals(oldKvmnet.getPppAuth()) ) return APMConstants.CS_UPLOAD_REQUIRED2CONNECT;
		if ( oldKvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED ) return APMConstants.CS_UPLOAD_REQUIRED;
			
        if ((newKvmnet.getIp_Mode() != (oldKvmnet.getIp_Mode()))
                || (!newKvmnet
                        .getIpAddress()
                        .equals(oldKvmnet.getIpAddress()))
                || (!newKvmnet
                        .getNetmask()
                        .equals(oldKvmnet.getNetmask()))
                || (!newKvmnet
                        .getDefaultGateway()
                        .equals(oldKvmnet.getDefaultGateway()))
                || (!newKvmnet
                        .getDns()
                        .equals(oldKvmnet.getDns()))
                ||
			!newKvmnet.getEscapeSeq().equals(oldKvmnet.getEscapeSeq()) ||
			newKvmnet.getIdleTimeout() != oldKvmnet.getIdleTimeout() ||
			newKvmnet.getScreenSaverTime() != oldKvmnet.getScreenSaverTime() ||
			newKvmnet.getCycleTime() != oldKvmnet.getCycleTime() ||
			!newKvmnet.getKbdType().equals(oldKvmnet.getKbdType()) ||
			!newKvmnet.getQuitSeq().equals(oldKvmnet.getQuitSeq()) ||
			!newKvmnet.getPowerSeq().equals(oldKvmnet.getPowerSeq()) ||
			!newKvmnet.getVideoConfSeq().equals(oldKvmnet.getVideoConfSeq()) ||
			!newKvmnet.getSwitchNextSeq().equals(oldKvmnet.getSwitchNextSeq()) ||
			!newKvmnet.getSwitchPrevSeq().equals(oldKvmnet.getSwitchPrevSeq()) 
			) return APMConstants.CS_UPLOAD_REQUIRED;
		return APMConstants.CS_UPLOAD_OK;
	}
	
	
	/** 
	 * clears wizard parameters from the HttpSession
	 *  
	 * @param session                 the HTTP Session. 
	 */
		public void clearWizardSession(HttpSession session) {
			// Removes each of the seven wizard attributes that is present; missing ones are
			// skipped.
			System.out.println("clearing session...");
			if ( session.getAttribute("device") != null ) {
				session.removeAttribute("device");
			}
			if ( session.getAttribute("editall") != null ) {
				session.removeAttribute("editall");
			}
			if ( session.getAttribute("showinuse") != null ) {
				session.removeAttribute("showinuse");
			}
			if ( session.getAttribute("selectedconsoles") != null ) {
				session.removeAttribute("selectedconsoles");
			}
			if ( session.getAttribute("defaults") != null ) {
				session.removeAttribute("defaults");
			}
			if ( session.getAttribute("lists") != null ) {
				session.removeAttribute("lists");
			}
			if ( session.getAttribute("consoleschanged") != null ) {
				session.removeAttribute("consoleschanged");
			}
			return;
		}			
    
    
    /**
         * Create a proxy (VNC proxy, HTTP proxy, RDP proxy)
         * 
         * @param kvm
         *                Configuration information
         * @param request
         * 
         */
        private static void createProxy(KvmnetPlusForm kvm, HttpServletRequest request) {
                // Shares the three-argument updateProxy with create set to true.
                updateProxy(kvm, request, true);
        }

        /**
         * Update a proxy (VNC proxy, HTTP proxy, RDP proxy)
         * 
         * @param kvm
         *                Configuration information
         * @param request
         * 
         */
        private static void updateProxy(KvmnetPlusForm kvm, HttpServletRequest request) {
                // Shares the three-argument updateProxy with create set to false.
                updateProxy(kvm, request, false);
        }

        /**
         * Check if proxy already exists.
         * 
         * @param kvm
         *                Configuration information
         * @param request
         * @return true if a proxy of the selected type exists for the device IP
         */
        private static boolean proxyExists(KvmnetPlusForm kvm, HttpServletRequest request) {
                HttpSession session = request.getSession();

                // The lookup is keyed by the device IP from the form and the selected proxy type,
                // which must be numeric.
                int proxyType = Integer.parseInt(kvm.getSelectedProxy());
                String destinationIp = kvm.getIpAddress();

                return ProxyManager.getInstance().getConfig().proxyExists(destinationIp, proxyType);
        }
    
        /**
         * Create or update a proxy (VNC proxy, HTTP proxy, RDP proxy)
         * 
         * @param kvm
         *                Configuration information
         * @param request
         * @param create
         *                If true, create the proxy. If false, update the proxy.
         * 
         */
        private static void updateProxy(KvmnetPlusForm kvm, HttpServletRequest request, boolean create) {
                HttpSession session = request.getSession();

                // The proxy is created or updated by type and device id; for a new device the
                // form's csId already holds the id written back by saveCs. The logged-in user from
                // the session is passed to ProxyManager.
                int proxyType = Integer.parseInt(kvm.getSelectedProxy());
                kvm.getIpAddress(); 
                User uBean = (User) request.getSession().getAttribute("loggedinuser");                
                String remoteIp = uBean.getRemoteIpAddress();
                
                if (create) {
                        ProxyManager.getInstance().create(proxyType, Integer.parseInt(kvm.getCsId() ), uBean, false);
                } else {
                        ProxyManager.getInstance().update(proxyType, Integer.parseInt(kvm.getCsId() ), uBean, false);
                }
        }

    
}
