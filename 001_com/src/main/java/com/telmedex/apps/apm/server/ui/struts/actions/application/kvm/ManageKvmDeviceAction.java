/*
 * Struts dispatch action that shows a KVM device in its edit form, saves it, and sends the user on
 * to the next page. The label key of the pressed button picks editDevice, saveDevice, goBack or
 * rotateLog. editDevice copies a stored Kvmnet record into KvmnetForm and fills its option lists.
 * saveDevice validates the form and hands the work to the static saveCs, which checks names, IPs
 * and limits, writes the device, its group, ACL and notify users in one transaction, then logs
 * changes and rewrites PPP, conserver and DHCP configuration. The form is kept in the session as
 * "device" for the console wizard, and editDevice clears the wizard attributes unless act is
 * "<Back".
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.kvm;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.FirmwareModelService;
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
import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.apps.apm.server.database.FirmwareModel;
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
import com.telmedex.apps.apm.server.database.dao.FirmwareDAO;
import com.telmedex.apps.apm.server.database.dao.FirmwareModelDAO;
import com.telmedex.apps.apm.server.database.dao.KvmConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;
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
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;

public class ManageKvmDeviceAction extends LookupDispatchAction {
	/**
	 * Class logger; saveDevice passes this same logger into the static saveCs through its Logger
	 * parameter.
	 */
	private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(ManageKvmDeviceAction.class);

	/**
	 * Maps resource keys of the submit button labels to method names; LookupDispatchAction turns
	 * the pressed button's label back into its key and calls the mapped method. Five keys lead to
	 * saveDevice, which then tells them apart by the "act" request parameter.
	 */
	@SuppressWarnings("unchecked")
	protected Map getKeyMethodMap() {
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
	 * Prepares the edit page. An id other than null or "0" loads that record and copies its fields
	 * into the form; otherwise proxy defaults to "on" and type to 3. Model list, option lists,
	 * firmware choices and the group, ACL and notify tabs are then filled, and the form is stored
	 * in the session before forwarding to editKvmDevice.
	 */
	public ActionForward editDevice(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		System.out.println("********** ManageKvmDeviceAction - editDevice() *************");
		HttpSession session = request.getSession();
		Locale locale = (Locale)session.getAttribute(org.apache.struts.Globals.LOCALE_KEY);
		ActionErrors errors = new ActionErrors();
		KvmnetDAO dao = KvmnetDAO.getInstance();

		KvmnetForm kvmnetForm = (KvmnetForm) form;
		// objectName is null when csId is missing or empty; otherwise it is the csId text, which
		// is "0" for a device not yet stored.
		String objectName = Text.emptyToNull(Text.toStringOrEmpty(kvmnetForm.getCsId()));
		String mode = kvmnetForm.getMode();
		if (mode.equals("autodiscovery")) {
			if (!((kvmnetForm.getCsId()).equals("0"))) objectName=kvmnetForm.getCsId();
		} else if (mode.equals("add")) {
			DeviceDAO deviceDAO = DeviceDAO.getInstance();
			if (deviceDAO.isMaxDevicesReached()) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.devices"));
				saveErrors(request, errors);
				request.setAttribute("ForwardForm", createDeviceListForwardForm(mapping));
				return mapping.findForward("errorPage");
			}
		}
		
		if (kvmnetForm == null) {                 	
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.kvmnet.create"));
		}	  
		// act holds the visible text of the submitting control; "<Back" means the user is
		// returning from the wizard, so its session state is kept, while any other value clears it
		// so a new edit starts without stale wizard selections.
		String act = "";
		if (request.getParameter("act") != null) act = request.getParameter("act").trim();

		if (!act.equals("<Back")) { 
			clearWizardSession(session);
		}
	
		CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
		if (objectName != null && !objectName.equals("0")) {
			Kvmnet kvmnet = dao.findValidKvmnet(objectName);
			// A missing or no longer valid record is treated as deleted by someone else, and the
			// user gets the deleteWarning page instead of an empty form.
			if (kvmnet == null){
				ActionMessages messages = new ActionMessages();			
				messages.add("statusMessage", new ActionMessage("database.delete.warning"));
				saveMessages(request, messages);
				request.setAttribute("navigationType", "device");
				return mapping.findForward("deleteWarning");
			}				
			kvmnetForm.setCsId(Integer.toString(kvmnet.getCsId()));
			kvmnetForm.setCsName(kvmnet.getCsName());
			kvmnetForm.setAdminUserName(kvmnet.getAdminUserName());
			// The stored password is never sent to the page; saveCs keeps the stored encrypted
			// value unless the form reports a password change.
			kvmnetForm.setAdminPassword("");
			kvmnetForm.setType(kvmnet.getType());

			// split mac address

			kvmnetForm.setIp_Mode(Utils.intToString(kvmnet.getIp_Mode(), APMConstants.CS_IP_MODES));
			// Splits the colon-separated MAC into the six form fields, so "00:60:2E:01:02:03"
			// fills fields one to six in order. An empty stored MAC gives no tokens and leaves all
			// six fields untouched, and a shorter value leaves the trailing fields untouched.
			StringTokenizer st = new StringTokenizer(kvmnet.getMacAddress(), ":");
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
			//set model
			try {
				// The model is stored as a type id and shown by name; an unknown id leaves the
				// model null, which later falls back to the first model for the type.
				kvmnetForm.setModel(csTypeDao.findCsTypeName(kvmnet.getModel()));
			} catch (ObjectNotFoundException e){
				kvmnetForm.setModel(null);
			}
			kvmnetForm.setFirmwareId(Integer.toString(kvmnet.getFirmwareId()));			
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

			kvmnetForm.setTimestamp(kvmnet.getTimestamp());
			
			// The web proxy type is stored as an int and kept in the form as text; saveCs parses
			// it back with Integer.parseInt, so it must stay numeric.
			kvmnetForm.setSelectedProxy(""+kvmnet.getWebProxy());
			
			//log rotate
			kvmnetForm.setLogRotateFreq(kvmnet.getLogRotateFreq());
			kvmnetForm.setLogRotateSize(kvmnet.getLogRotateSize());
			kvmnetForm.setLogRotateCompress(kvmnet.getLogRotateCompress());
			kvmnetForm.setLogRotateOption(kvmnet.getLogRotateOption());
			log.info("kvmnetForm.getTimestamp()=" + kvmnetForm.getTimestamp());			
		} else {
			// Defaults for a new device; type 3 also decides which models are offered below.
			kvmnetForm.setKvmProxy("on");
			kvmnetForm.setType(3);
		}
		
		// originalModel lets saveCs detect a model change and remove ports the new model lacks; it
		// is empty in add mode, so no pruning can happen for a new device.
		if (mode.equals("add")) {
			kvmnetForm.setOriginalModel("");
		} else {
			kvmnetForm.setOriginalModel(kvmnetForm.getModel());
		}
		//set CsType
		int type = kvmnetForm.getType();
		// The models offered depend only on the device type, and this list also supplies the
		// default model below.
		String[] mods = csTypeDao.findModelsByDeviceType (type);
		kvmnetForm.setModels(mods);
		String[] statusOptions = {"OnDemand", "Disable"};
		kvmnetForm.setStatusOptions(statusOptions);
		
		kvmnetForm.setIp_Modes(APMConstants.CS_IP_MODES);
		kvmnetForm.setConnectionOptions(APMConstants.CsConnectionOptions);
		kvmnetForm.setModemModeOptions(APMConstants.CsModemModeOptions);
		kvmnetForm.setHealthMonOptions(APMConstants.CsHealthMonOptions);
		kvmnetForm.setProxyOptions(APMConstants.PROXY_OPTIONS);
		//log
		kvmnetForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
		//set firmware
		FirmwareModelService firmwareModelService = FirmwareModelService.getInstance();
		//default to the first model when none is set
		if (Text.emptyToNull(Text.toStringOrEmpty(kvmnetForm.getModel())) == null) kvmnetForm.setModel(mods[0]);									
		Vector<FirmwareModel> vectorFirmwareModels = firmwareModelService.getAllRecordsByCsTypeName(kvmnetForm.getModel());			
		Vector<Firmware> firmwares = new Vector<Firmware>();
		FirmwareDAO firmwareDAO = FirmwareDAO.getInstance();
		// so that user can uncheck all firmware
		//set none
		Firmware firmware = new Firmware();
		// Firmware id 0 named "none" is always the first choice; saveCs accepts id 0 for any
		// model.
		firmware.setFirmwareId(0);
		firmware.setBootCodeName("none");
		firmware.setFirmwareName("none");
		firmware.setTypeStr("None");
		firmwares.add(firmware);
		FirmwareModel firmwareModel = new FirmwareModel();
		// Each FirmwareModel row links a firmware to the model; firmware ids that no longer load
		// are skipped rather than shown.
		for (int i = 0; i < vectorFirmwareModels.size(); i++) {
			firmwareModel = vectorFirmwareModels.get(i);
			firmware = firmwareDAO.load(String.valueOf(firmwareModel.getFirmwareId()));
			if (firmware != null ) firmwares.add(firmware);
		}
		kvmnetForm.setFirmwares(firmwares);
		request.setAttribute("kvmnetForm", kvmnetForm);
 		
		// Collected errors keep the user on the edit page with the form already filled.
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			log.error("kvmnet  failed ");
			return mapping.findForward("editKvmDevice");
		}
	
		int id = 0;
		if (objectName != null) id = Integer.parseInt(objectName);
		
		// The tabs are rebuilt here because their contents are not kept in the form between
		// requests.
		ManageDevicesHelper.setupGroupTab(request, kvmnetForm);
		ManageDevicesHelper.setupAclTab(request, kvmnetForm);
		ManageDevicesHelper.setupNotifyTab(request, kvmnetForm);
		
		// The session copy of the form is what the wizard reads when saveDevice later forwards to
		// it.
		initWizardSession(session, kvmnetForm);
		return mapping.findForward("editKvmDevice");
	}	
	
	
/**
 * Called when the "Back" button is pressed in the manageKvmDevice.jsp page. Redirects to the
 * devices list, or in access mode to the consoles list (or the events list when coming from an alarm).
 * 
 * @return - Redirection to the previous list page.
 */
	public ActionForward goBack(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		String from = request.getParameter("from");
		String forward;
		// The "from" parameter only matters in access mode; outside it the devices list is always
		// the target.
		if (Utils.isAccessMode(request)) {
			if (from != null && "alarm".equals(from)) {
				forward = "eventsList";
			} else {
				forward = "consolesList";
			}
		} else {
			forward = "devicesList";
		}
		return mapping.findForward(forward);
	}

	
	/**
	 * Rotates the device's console log now and then shows the edit page again through editDevice.
	 * Logrotate works by device name, so the name is looked up from the form's csId; a message
	 * from rotateNow shows saveUnsuccessful with reload enabled and the edit page is not shown.
	 */
	public ActionForward rotateLog(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		ConnectionTable.getInstance().removeConnection();
		KvmnetDAO dao = KvmnetDAO.getInstance();
		KvmnetForm kvmnetForm = (KvmnetForm)form;
		String csName = dao.getCsName(kvmnetForm.getCsId());

		Logrotate logrotate = Logrotate.getInstance();
		String errmsg = logrotate.rotateNow(csName);
		if (errmsg != null) {
			request.setAttribute("savemessage", errmsg);
			request.setAttribute("navigationType", "device");
			request.setAttribute("reloadEnabled", "true");
			return mapping.findForward("saveUnsuccessful");
		}
		ManageDevicesHelper.setupGroupTab(request, kvmnetForm);
		ManageDevicesHelper.setupAclTab(request, kvmnetForm);
		ManageDevicesHelper.setupNotifyTab(request, kvmnetForm);
		return editDevice(mapping, form, request, response);
	}

	
	/**
	 * Handles every save button. After form validation, a DHCP-server mode conflict and a
	 * duplicate name for new devices are checked, saveCs stores the device, and the act text picks
	 * the next page: the console wizard, autodiscovery, the cascade list, or by default a
	 * configuration upload when one is due and auto upload is on.
	 */
	public ActionForward saveDevice(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {
		log.debug("********** ManageKvmDeviceAction - saveDevice() *************");       
		
		HttpSession session = request.getSession();
		ActionErrors errors = new ActionErrors();
		KvmnetForm kvmnetForm = (KvmnetForm) form;
	    
	    // validate replaces the empty errors object; validation failures go back to the input page
	    // with firmware list and tabs rebuilt, since those are not posted.
	    errors = kvmnetForm.validate(mapping, request);	    		
		
		if (!errors.isEmpty()) {
			saveErrors(request, errors);
			return goBackToInputPage(mapping, request, kvmnetForm);
		}		

		String act = request.getParameter("act").trim(); 
		Kvmnet kvmnet = new Kvmnet();
		KvmnetDAO.getInstance();
		// The logged-in user from the session, with the session id, gives the log id that change
		// log entries and uploads are filed under.
		User user = (User) session.getAttribute("loggedinuser");
		
		String sessionid = session.getId();
		APMLogDAO apmdao = APMLogDAO.getInstance();						
		int logId = apmdao.getLogId(sessionid, user.getUserId());
		boolean ok;
	    
		// a DHCP server cannot be used on a DHCP client interface
		if (kvmnetForm.getIp_Mode().equals("int_dhcp")){
          	DHCP dhcpc = new DHCP();
          	int isCLient = dhcpc.checkDhcpClientItf(kvmnetForm.getIpAddress());
          	// Any nonzero result from checkDhcpClientItf is treated as a conflict with the chosen
          	// internal DHCP mode.
          	if (isCLient != 0) {
          		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.dhcpError", "trying to use DHCP server on DHCP client interface"));
          		saveErrorsReq(request, errors);
          		request.setAttribute("savemessage", "DHCP config error");		
          		return goBackToInputPage(mapping, request, kvmnetForm);
          	}
       }
		
		KvmnetDAO cd = KvmnetDAO.getInstance();
	    Kvmnet testCs = cd.loadByName(kvmnetForm.getCsName());
		
		// Only a new device (csId "0") is stopped here when the name exists; edits are checked
		// inside saveCs, which compares ids so a device may keep its own name.
		if ((testCs != null) && (kvmnetForm.getCsId()).equals("0")) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Device name already exists - "+kvmnetForm.getCsName()));
			saveErrorsReq(request, errors);
			request.setAttribute("savemessage", "Device name exists");
			return editDevice(mapping, form, request, response);
		}
		
		// saveCs fills kvmnet in place, so after success it holds the final csId and upload status
		// used by the upload branch below.
		ok = saveCs (request, kvmnet, kvmnetForm, logId, log, errors, mapping);
		log.info("saveCs result= "+ok+" for csid= "+kvmnet.getCsId());
		log.info("saveCs done...");
		if (!ok) {
			ManageDevicesHelper.setupGroupTab(request, kvmnetForm);
			ManageDevicesHelper.setupAclTab(request, kvmnetForm);
			ManageDevicesHelper.setupNotifyTab(request, kvmnetForm);

			// When saveCs fails without adding errors (the PPP, conserver and DHCP steps only set
			// savemessage), the unsuccessful save page shows that message.
			if (!errors.isEmpty()) {
				saveErrors(request, errors);
				// saveCs sets ForwardForm only when the device limit is reached, and reloadEnabled
				// only when another user updated the record first; each gets its own page.
				if (request.getAttribute("ForwardForm") != null) {
					return mapping.findForward("errorPage");
				}
				if (Text.emptyToNull(Text.toStringOrNull(request.getAttribute("reloadEnabled"))) != null && "true".equals(request.getAttribute("reloadEnabled"))) {
					return mapping.findForward("unsuccessfulSave");
				}
				return mapping.getInputForward();
			}
			request.setAttribute("navigationType", "device");
			return mapping.findForward("saveUnsuccessful");
		}
			
		// act carries the button's visible text, so these literals must match the rendered labels;
		// any other text, including plain Save, takes the final branch.
		if (act.equals("Save & Create Consoles")) {
			initWizardSession(session, kvmnetForm);
			if (!errors.isEmpty()) {
				return mapping.getInputForward();
			}		
		
			// For example, a wizard path "/w.do" becomes "/w.do?mode=add&type=3&csId=17"; for a
			// new device csId is already the new id because saveCs writes it back into the form.
			String stringForward = mapping.findForwardConfig("wizard").getPath() +
				"?mode="+kvmnetForm.getMode()+
				"&type="+kvmnetForm.getType()+
				"&csId="+kvmnetForm.getCsId();			
  
			ActionForward actionForward = new ActionForward();
			actionForward.setPath(stringForward);
			return actionForward;
		} else if (act.equals("Save & Auto Discover")) {
			initWizardSession(session, kvmnetForm);
			// Check for any errors, but don't clutter the forward string with error messages
			if (!errors.isEmpty()) {
				return mapping.findForward("errorPage");
			}
			String stringForward = mapping.findForwardConfig("wizard").getPath() +
				"?mode=autodiscovery&type="+kvmnetForm.getType()+"&csId="+kvmnetForm.getCsId();			
			ActionForward actionForward = new ActionForward();
			actionForward.setPath(stringForward);
			return actionForward;
		} else if (act.equals("Save & List Cascade")) {
			initWizardSession(session, kvmnetForm);
			// Check for any errors, but don't clutter the forward string with error messages
			if (!errors.isEmpty()) {
				return mapping.findForward("errorPage");
			}
			return mapping.findForward("cascadesList");
		} else {
			// isUploadRequired decided the status inside saveCs; only REQUIRED or REQUIRED2CONNECT
			// with autoUpload "on" starts an upload, using the device reloaded as a Cs record with
			// its result marked "Requested".
			if ((kvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED || kvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT)
				&& kvmnet.getAutoUpload().equals("on")) { 
				UploadManager uploadMgr = new UploadManager();
				Cs[] css = new Cs[1];
				Cs csConv = CsDAO.getInstance().load(Integer.toString(kvmnet.getCsId()));
				css[0] = csConv;
				css[0].setConfUploadResult("Requested");
				uploadMgr.startUpload(css,logId,user.getUserName(),session,errors);
				// UploadManager reports problems through the shared errors object, so an empty
				// list means the upload started and the status page follows.
				if (errors.isEmpty()) {
					return mapping.findForward("status");
				} else {
					saveErrors(request, errors);
					request.setAttribute("result", "OK");
					return mapping.findForward("csUpload");
				}
			} else {
				return mapping.findForward("devicesList");
			}
		}
	}
	
	/**
	 * Refills the firmware list and the group, ACL and notify tabs, which are not posted back, so
	 * the input page shows the values typed again.
	 */
	private ActionForward goBackToInputPage(ActionMapping mapping, HttpServletRequest request, KvmnetForm kvmnetForm) {
		// Builds the same "none" plus model firmware list as editDevice, using the model posted in
		// the form rather than a stored one.
		Vector<Firmware> firmwares = new Vector<Firmware>();
		Firmware firmware = new Firmware();
		firmware.setFirmwareId(0);
		firmware.setBootCodeName("none");
		firmware.setFirmwareName("none");
		firmware.setTypeStr("None");
		firmwares.add(firmware);
		Vector<FirmwareModel> vectorFirmwareModels = FirmwareModelService.getInstance().getAllRecordsByCsTypeName(kvmnetForm.getModel());
		for (int i = 0; i < vectorFirmwareModels.size(); i++) {
			firmware = FirmwareDAO.getInstance().load(String.valueOf(vectorFirmwareModels.get(i).getFirmwareId()));
			if (firmware != null) firmwares.add(firmware);
		}
		kvmnetForm.setFirmwares(firmwares);
		ManageDevicesHelper.setupGroupTab(request, kvmnetForm);
		ManageDevicesHelper.setupAclTab(request, kvmnetForm);
		ManageDevicesHelper.setupNotifyTab(request, kvmnetForm);
		return mapping.getInputForward();
	}

	/**
	 * Checks and stores the device; returns false with errors or a "savemessage" request attribute
	 * for saveDevice to display. Checks run before any write: name against devices and consoles,
	 * IP and PPP IP against other devices, device limit, logrotate file, connection count,
	 * firmware match and upload state. Writes then run in one transaction, followed by change log
	 * rows, SSH key removal and PPP, conserver and DHCP file updates.
	 */
	public static boolean saveCs(HttpServletRequest request, Kvmnet kvmnet, KvmnetForm kvmnetForm, int logId, Logger log, ActionErrors errors, ActionMapping mapping) { 

		HttpSession session = request.getSession();
		CsTypeDAO am = CsTypeDAO.getInstance();
		CsType [] vmods = am.findAllCsTypes();		
		String [] mods = new String[vmods.length];
		for (int i=0; i< mods.length; i++) { 
			mods[i] = vmods[i].getCsTypeName();
		}
		
		ChangeLogDAO chgDao= ChangeLogDAO.getInstance();
		ChangeLog changelog = new ChangeLog();
		ConsoleDAO consoleDao = ConsoleDAO.getInstance();

		log.info("saving kvmnet");
		KvmnetDAO dao = KvmnetDAO.getInstance();
		Kvmnet oldCs = null;	
		int csId = Integer.parseInt(kvmnetForm.getCsId());
		
		// getCsId gives the id of the device already using the name, 0 when none. Editing id 5 to
		// a name held by id 8 gives 5 != 8 and 8 != 0, so it is refused; keeping its own name
		// gives 5 == 5 and passes.
		int anotherId = dao.getCsId(kvmnetForm.getCsName());
		int consoleId = consoleDao.getConsoleId(kvmnetForm.getCsName());
				
		if (csId != anotherId && anotherId != 0) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Device name already exists - "+kvmnetForm.getCsName()));
			saveErrorsReq(request, errors);
			request.setAttribute("savemessage", "Save unsuccessful");
			return false;
		}
		
		// A device may not take any console's name, whatever its csId.
		if (consoleId != 0) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Device name already exists as console name - "+kvmnetForm.getCsName()));
			saveErrorsReq(request, errors);
			request.setAttribute("savemessage", "Save unsuccessful");
			return false;
		}

		// For edits the stored record supplies upload status and kvm index, which the form does
		// not carry; the copied upload status is what the in-progress check below tests before
		// isUploadRequired replaces it.
		if (csId != 0) {
			oldCs = dao.load(kvmnetForm.getCsId());
			kvmnet.setUploadStatus(oldCs.getUploadStatus());
			kvmnet.setKvmIndex(oldCs.getKvmIndex());
		}
		
		DeviceDAO devDao = DeviceDAO.getInstance();
		int otherCsId;   String otherCsName;
		// findOtherDevWithSameIpAddress returns the name of another device with this IP and throws
		// ObjectNotFoundException when there is none, so the exception is the normal path and the
		// line after the call only runs on a conflict.
		if (kvmnetForm.getIpAddress().length() > 0) {
			otherCsId = csId;
			try {
				otherCsName = devDao.findOtherDevWithSameIpAddress(otherCsId, kvmnetForm.getIpAddress());
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.ipaddress.used", kvmnetForm.getIpAddress(), otherCsName));
				saveErrorsReq(request, errors);
				request.setAttribute("savemessage", "Save unsuccessful");
				return false;
			} catch (ObjectNotFoundException ignore) {
			}
		}
		// The PPP device IP is checked only when longer than one character and different from the
		// main IP, which was already checked above.
		if (kvmnetForm.getPppDeviceIP().length() > 1 && !kvmnetForm.getPppDeviceIP().equals(kvmnetForm.getIpAddress())) {	
			otherCsId = csId;
			try {
				otherCsName = devDao.findOtherDevWithSameIpAddress(otherCsId, kvmnetForm.getPppDeviceIP());
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.ipaddress.used", kvmnetForm.getPppDeviceIP(), otherCsName));
				saveErrorsReq(request, errors);
				request.setAttribute("savemessage", "Save unsuccessful");
				return false;
			} catch (ObjectNotFoundException ignore) {
			}
		}

		// The limit applies only to new devices; the ForwardForm makes saveDevice send the user to
		// errorPage.
		if (oldCs == null) {
			DeviceDAO deviceDAO = DeviceDAO.getInstance();
			if (deviceDAO.isMaxDevicesReached()) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.devices"));
				request.setAttribute("ForwardForm", createDeviceListForwardForm(mapping));
				return false;
			}
		}

		Logrotate logRotate = Logrotate.getInstance();
		String errmsg = logRotate.createLogrotateConfFile(kvmnetForm.getCsName(),
				kvmnetForm.getLogRotateFreq(), kvmnetForm.getLogRotateSize(), kvmnetForm.getLogRotateCompress(), kvmnetForm.getLogRotateOption(), true);
		if (errmsg != null) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("logrotate.error", errmsg));
			return false;
		}
		// check if number of devices in enabled will exceed number of available connections of ports 
		Conserver conserver = Conserver.getInstance();
		// New devices pass a null old status and the new name; edits pass the stored status and
		// the stored name with the current id.
		String oldStatus = oldCs == null ? null : oldCs.getStatus();
		String newOrOldCsName = oldCs == null ? kvmnetForm.getCsName() : oldCs.getCsName();
		String errMsg = conserver.checkNumberOfConnections(kvmnetForm.getStatus(),oldStatus, newOrOldCsName , csId);
		if (errMsg != null) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", errMsg));
			saveErrorsReq(request, errors);				
			request.setAttribute("savemessage", "Save unsuccessful");
			return false;
		} 
			
		kvmnet.setCsId(csId);
		kvmnet.setCsName(kvmnetForm.getCsName());
		
		// The password is encrypted only when the form marks it changed; otherwise an edit keeps
		// the stored encrypted value and a new device leaves it unset.
		if (kvmnetForm.getAdminPasswordChange()) {
			kvmnet.setAdminPassword(AES.encryptPassword(kvmnetForm.getAdminPassword()));
		} else {
			if (oldCs != null) kvmnet.setAdminPassword(oldCs.getAdminPassword());
		}

		kvmnet.setAdminUserName(kvmnetForm.getAdminUserName());
		kvmnet.setType(kvmnetForm.getType());
		kvmnet.setIp_Mode(Utils.stringToInt(kvmnetForm.getIp_Mode(), APMConstants.CS_IP_MODES));
		kvmnet.setIp_ModeStr(kvmnetForm.getIp_Mode());

		String macAddress;
		// The six parts are joined with colons, so "00","60","2E","01","02","03" becomes
		// "00:60:2E:01:02:03"; an empty first part stores "" whatever the other parts hold.
		if (kvmnetForm.getMacAddress1().length() > 0) {
			macAddress = kvmnetForm.getMacAddress1()+":"+kvmnetForm.getMacAddress2()+":"+kvmnetForm.getMacAddress3()+":"+kvmnetForm.getMacAddress4()+":"+kvmnetForm.getMacAddress5()+":"+kvmnetForm.getMacAddress6();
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
		// The model name is stored as its type id. A FirmwareModel id of 0 means the firmware is
		// not linked to that model, which is refused unless the firmware is "none" (id 0).
		int modelid = (CsTypeDAO.getInstance()).findCsTypeId(kvmnetForm.getModel());
		kvmnet.setModel(modelid);
		if (kvmnetForm.getFirmwareId().length() != 0) {
			kvmnet.setFirmwareId(Integer.parseInt(kvmnetForm.getFirmwareId()));
			int firmwareid = kvmnet.getFirmwareId();
			int fwmodelid = (FirmwareModelDAO.getInstance()).findFwModelId(kvmnetForm.getFirmwareId(), Integer.toString(modelid));
			if (firmwareid != 0 && fwmodelid == 0) {			
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Firmware/Boot does not match Model."));
			}
		}
			

		// The firmware check is the only one above that adds an error without returning at once;
		// this stops before anything is written.
		if (!errors.isEmpty()){ 
			saveErrorsReq(request, errors);
			request.setAttribute("savemessage", "Save unsuccessful");		
			saveErrorsReq(request, errors); 
			return false;
		}
		// For edits this is still the status copied from the stored record, so a device with an
		// upload in progress or queued cannot be saved.
		if (kvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_INPROGRESS) {
			errors.add(
				ActionErrors.GLOBAL_ERROR,
				new ActionError("error.uploadInProgressCannotSave", "Device", kvmnet.getCsName(), kvmnet.getCsName()));
			return false;
		} else if (kvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_QUEUED) {
			errors.add(
				ActionErrors.GLOBAL_ERROR,
				new ActionError("error.uploadQueuedCannotSave", "Device", kvmnet.getCsName(), kvmnet.getCsName()));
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
		// Must run after every field it compares has been copied from the form, or it would
		// compare stale values.
		kvmnet.setUploadStatus(isUploadRequired(kvmnet, oldCs));
		kvmnet.setWebProxy(Integer.parseInt(kvmnetForm.getSelectedProxy()));
		//log
		kvmnet.setLogRotateFreq(kvmnetForm.getLogRotateFreq());
		kvmnet.setLogRotateSize(kvmnetForm.getLogRotateSize());
		kvmnet.setLogRotateCompress(kvmnetForm.getLogRotateCompress());
		kvmnet.setLogRotateOption(kvmnetForm.getLogRotateOption());
		// An existing PPP link is closed by the stored name when the name, IP or PPP IP changes or
		// the device is disabled; a failure here stops the save before the transaction opens.
		PPP ppp = new PPP();
		if (oldCs != null && (
			!kvmnet.getCsName().equals(oldCs.getCsName()) ||
			!kvmnet.getIpAddress().equals(oldCs.getIpAddress()) ||
			!kvmnet.getPppDeviceIP().equals(oldCs.getPppDeviceIP()) ||
			kvmnet.getStatus().equals("Disable"))) {
			errMsg = ppp.forcedDisconnect(oldCs.getCsName());
			if (errMsg != null) {
				request.setAttribute("savemessage", "Save unsuccessful");
				request.setAttribute("errortext", errMsg);
				return false;
			}

		}
		
		GroupsService groupsService = GroupsService.getInstance();
		AclService aclService = AclService.getInstance();
		NotifyListService notifyListService = NotifyListService.getInstance();

		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
		// The device's auto group takes the device name; it is created for a new device and
		// rewritten for an edit so a rename reaches the group.
		Group group = new Group();
		
		group.setName(kvmnet.getCsName());
		group.setDescription("Default group for device " + kvmnet.getCsName());
		group.setRank("Auto");
		group.setGroupType("Device");
		group.setStatus("Enable");
		int tmpCsId = 0;
		
		// The finally block commits only when commit is true, so any exception or early return
		// before it, including the locking failure below, rolls back every write in this block.
		boolean commit = false;
		UserTransaction ut = null;
		try {
			ut = Utils.openTransaction();
			// The new id is read back by name after create and then used as the group member and
			// as the owner of the ACL and notify users.
			if (csId == 0) {
				dao.create(kvmnet);
				tmpCsId = dao.getCsId(kvmnet.getCsName());
				group.setMemberId(tmpCsId);

				// create default group
				groupsService.createAutoGroup(group, kvmnetForm.getMyGroups());
			
				// save ACL Users
				ManageDevicesHelper.setUpMyAclUsersWhenCreatingDevice(kvmnetForm, request);

				aclService.saveDeviceAclUsers(tmpCsId,kvmnetForm.getMyAclUsers());
				notifyListService.saveDeviceNotifyUsers(tmpCsId,kvmnetForm.getMyNotifyUsers());
									
		
			} else {
				// check for console upload status
				if (kvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT && kvmnet.getUploadStatus() != oldCs.getUploadStatus()) {
					consoleDao.setUploadStatusByCsId(kvmnet.getCsId(), APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
				}

				// NoDataUpdatedException means the row did not match the form's timestamp, i.e.
				// another user saved first; the attributes set here make saveDevice show
				// unsuccessfulSave with a reload offer.
				try {
					dao.save(kvmnet);
				} catch (NoDataUpdatedException e) {
					errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.updateLockingError"));
					request.setAttribute("savemessage", "This record has been updated by another user."
								+ "The changes you made will not be saved. Please reload and edit again.");
					request.setAttribute("objectName", new Integer(kvmnet.getCsId()));
					request.setAttribute("reloadEnabled", "true");
					request.setAttribute("type", new Integer(kvmnet.getType()));
					saveErrorsReq(request, errors);
					return false;
				}		

				// check for deleting the ports over the actual max port of the model when model is changed
				if (Text.emptyToNull(Text.toStringOrEmpty(kvmnetForm.getOriginalModel())) != null &&
						!kvmnetForm.getOriginalModel().equals(kvmnetForm.getModel())) {
					CsTypeDAO csTypeDaoTemp = CsTypeDAO.getInstance();
					int maxPortOriginal = csTypeDaoTemp.getMaxportByCsTypeName(kvmnetForm.getOriginalModel());
					int maxPortNewModel = csTypeDaoTemp.getMaxportByCsTypeName(kvmnetForm.getModel());
					int x, y;
					if (maxPortOriginal > maxPortNewModel) {
						KvmConsoleDAO kvmConsoleDaoTemp = KvmConsoleDAO.getInstance();
						KvmConsole[] kvmConsoleTemp = kvmConsoleDaoTemp.findConsolesByCsId(Integer.parseInt(kvmnetForm.getCsId()));
						kvmConsoleDaoTemp.findKvmRdpsByCsId(Integer.parseInt(kvmnetForm.getCsId()));
						for (y=0;y<kvmConsoleTemp.length;y++) {

							if ((!kvmConsoleTemp[y].getPort().trim().equals("RDP Only")) && 
										(Integer.parseInt(kvmConsoleTemp[y].getPort().trim()) > maxPortNewModel)) {
								kvmConsoleDaoTemp.removeById(String.valueOf(kvmConsoleTemp[y].getConsoleId()));

							}

							if ((kvmConsoleTemp[y].getPort().trim().equals("RDP Only")) &&
										(y > (maxPortNewModel*2))) {
								kvmConsoleDaoTemp.removeById(String.valueOf(kvmConsoleTemp[y].getConsoleId()));
							}
						}

						// Remove cascades using ports beyond the new model's maximum, together with their child device.
						CascadeDAO cascadeDaoTemp = CascadeDAO.getInstance();
						Cascade[] cascadesTemp = cascadeDaoTemp.findCascadesByParentId(Integer.parseInt(kvmnetForm.getCsId().trim()));
						for (x=0;x<cascadesTemp.length;x++) {
							if ((cascadesTemp[x].getPort1() > maxPortNewModel) || (cascadesTemp[x].getPort2() > maxPortNewModel)) {
								cascadeDaoTemp.removeById(String.valueOf(cascadesTemp[x].getCascadeId()));
								dao.removeById(String.valueOf(cascadesTemp[x].getChild()));
							}
						}
					}
				}

        // if device status is changed update consoleGroup for default group
        // if dev status is on demand change it to Enabled for group
				String status = kvmnet.getStatus();
				// A device set to OnDemand leaves its auto group Enabled; Disable is passed
				// through unchanged.
				if (status.equals("OnDemand")) status = "Enable";      
				
				// The group object is freshly built, so the stored auto group's timestamp is
				// copied onto it before saving.
				group.setTimestamp(deviceGroupDAO.findAutoGroupByCsId(Integer.parseInt(kvmnetForm.getCsId())).getTimestamp());		
				group.setMemberId(kvmnet.getCsId());
				group.setStatus(status);
				// save the groups with updated device name
				groupsService.save(group, kvmnetForm.getMyGroups());
						
				aclService.saveDeviceAclUsers(csId,kvmnetForm.getMyAclUsers());
				notifyListService.saveDeviceNotifyUsers(csId,kvmnetForm.getMyNotifyUsers());

			}
			// tmpCsId is nonzero only for a new device; writing the id back into the record and
			// the form lets saveDevice build wizard links with the real id.
			if (tmpCsId != 0) {
				kvmnet.setCsId(tmpCsId);
				kvmnetForm.setCsId(Integer.toString(tmpCsId));
				saveCsChangeLog(changelog, kvmnet, csId, logId);
			}
			commit = true;

			// The old proxy is removed, using the old IP, when the stored proxy type was nonzero
			// and differs from the selected one, or when the IP changed.
			if (oldCs != null) {
				int proxyType = oldCs.getWebProxy();
				if ((proxyType != Integer.parseInt(kvmnetForm.getSelectedProxy()) && proxyType != 0) ||
							!(oldCs.getIpAddress().equals(kvmnetForm.getIpAddress()))) {
					User uBean = (User) request.getSession().getAttribute("loggedinuser");
					ProxyManager.getInstance().remove(proxyType, oldCs.getCsId(), null, uBean, oldCs.getIpAddress());
				}
			}

			// Proxy type 0 means no proxy; otherwise the config is looked up by the new IP and
			// type to choose between update and create.
			if (Integer.parseInt(kvmnetForm.getSelectedProxy()) != 0) {
				if (proxyExists(kvmnetForm, request)) {
					updateProxy(kvmnetForm, request);
				} else {
					createProxy(kvmnetForm, request);
				}
			}
			// This is done to rollback the transaction incase of any proxy errors
			if(!errors.isEmpty())
			{
				commit = false;				 
				saveErrorsReq(request, errors);
				log.error("kvmnet save failed ");
				request.setAttribute("savemessage", "Save unsuccessful");
				return false;
			}
		} finally {
			Utils.closeTransaction(ut, commit);
		}

		// Old IPs replaced by this save are collected as integers for SSH key removal after the
		// commit; an IP that fails conversion is only logged.
		Vector<String> listOfIPToDeleteSSHkey = new Vector<String>(2);
		if (oldCs != null) {
			// One ChangeLog object is reused, and each create stores the description and values
			// set just before it, one row per changed field.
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
			// Admin passwords are compared in their stored encrypted form, and only when a stored
			// password exists.
			if ((oldCs.getAdminPassword() != null) && (!kvmnet.getAdminPassword().equals(oldCs.getAdminPassword()))) {
				changelog.setDescription("Device admin password change.");
				// do not save password in change log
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
				try {
					if ((oldCs.getIpAddress() != null) && (oldCs.getIpAddress().length() > 0)) {
						listOfIPToDeleteSSHkey.add("" + DeleteSSHKey.ipToInt("" + oldCs.getIpAddress()));
						}
		            } catch (NumberFormatException exp) {
		                log.debug("IP to Int failed...", exp);
		            }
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
				try {
					if ((oldCs.getPppDeviceIP() != null) && (oldCs.getPppDeviceIP().length() > 0)) {
						listOfIPToDeleteSSHkey.add("" + DeleteSSHKey.ipToInt("" + oldCs.getPppDeviceIP()));
						}
		            } catch (NumberFormatException exp) {
		                log.debug("IP to Int failed...", exp);
		            }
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
				// Old and new values are blanked so PPP passwords never reach the change log.
				changelog.setDescription("Device PPP password change.");
				// do not save password in change log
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

		// Runs for new devices too, with an empty list.
		DeleteSSHKey.removeEntries(listOfIPToDeleteSSHkey);
		
		// These files are rewritten after the commit, so a failure here returns false with a
		// savemessage while the device record stays stored.
		errMsg = ppp.updatePAPCHAPSecret();
		if (errMsg != null) {
			request.setAttribute("savemessage", "PPP error: "+errMsg);
			saveErrorsReq(request, errors);     
			return false;
		}

		errMsg = conserver.updateConserverCf(true);
		if (errMsg != null) {
			request.setAttribute("savemessage", "Conserver error: "+errMsg);
			saveErrorsReq(request, errors);     
			return false;
		}
		
		DHCP dhcpd = new DHCP();
		errMsg = dhcpd.updateDhcpdCf();
		if (errMsg != null) {
			request.setAttribute("savemessage", "DHCPD error: "+errMsg);
			saveErrorsReq(request, errors);     
			return false;
		}
	    return true;        
	}
	/**
	 * Stores the form as the session attribute "device" that the wizard pages read and
	 * clearWizardSession removes.
	 */
	public void initWizardSession (HttpSession session, KvmnetForm form) {
		log.info("saveCs: set form= "+form);
		session.setAttribute("device", form);
	}

	/**
	 * Fills the given ChangeLog with log id, console id, device id, the "created console"
	 * description and Success status; saveCs passes the form's csId, which is 0 for a new device,
	 * as the console id.
	 */
	public static void saveCsChangeLog(ChangeLog changeLog, Kvmnet kvmnet, int consoleId, int logId) {
	    changeLog.setLogId(logId);   
	    changeLog.setConsoleId(consoleId);
	    changeLog.setCsId(kvmnet.getCsId());
	    changeLog.setDescription("created console");
	    changeLog.setStatus("Success");
	}
	

	/**
	 * Puts the errors under the Struts error key in the request, or removes that attribute when
	 * errors is null or empty, so a later empty call clears errors set earlier.
	 */
	public static void saveErrorsReq(HttpServletRequest request, ActionErrors errors) {
		if (errors != null && !errors.isEmpty()) {
			request.setAttribute(org.apache.struts.Globals.ERROR_KEY, errors);
		} else {
			request.removeAttribute(org.apache.struts.Globals.ERROR_KEY);
		}
	}

	/**
	 * Works out the upload status to store for the device by comparing the new settings
	 * with the stored ones.
	 *
	 * Returns 3 for a new device, 1 when the stored status is already 1 or the default
	 * gateway or PPP credentials changed, 3 when the stored status is 3 or other network
	 * or KVM settings changed, and 0 when nothing relevant changed.
	 */
	static int isUploadRequired(Kvmnet newKvmnet, Kvmnet oldKvmnet) {

		if (oldKvmnet == null) return APMConstants.CS_UPLOAD_REQUIRED; // Was a new kvmnet

		// Checks are ordered so REQUIRED2CONNECT wins: a stored REQUIRED2CONNECT, a gateway change
		// or a PPP credential change returns it before a stored REQUIRED is considered.
		if (oldKvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT) return APMConstants.CS_UPLOAD_REQUIRED2CONNECT;
		if (!newKvmnet.getDefaultGateway().equals(oldKvmnet.getDefaultGateway())) return APMConstants.CS_UPLOAD_REQUIRED2CONNECT;
		if (!newKvmnet.getPppUsername().equals(oldKvmnet.getPppUsername())
				|| !newKvmnet.getPppPassword().equals(oldKvmnet.getPppPassword())
				|| !newKvmnet.getPppAuth().equals(oldKvmnet.getPppAuth()) ) return APMConstants.CS_UPLOAD_REQUIRED2CONNECT;

		if (oldKvmnet.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED) return APMConstants.CS_UPLOAD_REQUIRED;

		// Only these fields trigger CS_UPLOAD_REQUIRED; changes to location, status, port info
		// sequence or proxy settings alone give CS_UPLOAD_OK. The gateway test here can no longer
		// match, since a gateway change already returned above.
		if (newKvmnet.getIp_Mode() != oldKvmnet.getIp_Mode()
			|| !newKvmnet.getIpAddress().equals(oldKvmnet.getIpAddress())
			|| !newKvmnet.getNetmask().equals(oldKvmnet.getNetmask())
			|| !newKvmnet.getDefaultGateway().equals(oldKvmnet.getDefaultGateway())
			|| !newKvmnet.getDns().equals(oldKvmnet.getDns())
			|| !newKvmnet.getEscapeSeq().equals(oldKvmnet.getEscapeSeq())
			|| newKvmnet.getIdleTimeout() != oldKvmnet.getIdleTimeout()
			|| newKvmnet.getScreenSaverTime() != oldKvmnet.getScreenSaverTime()
			|| newKvmnet.getCycleTime() != oldKvmnet.getCycleTime()
			|| !newKvmnet.getKbdType().equals(oldKvmnet.getKbdType())
			|| !newKvmnet.getQuitSeq().equals(oldKvmnet.getQuitSeq())
			|| !newKvmnet.getPowerSeq().equals(oldKvmnet.getPowerSeq())
			|| !newKvmnet.getVideoConfSeq().equals(oldKvmnet.getVideoConfSeq())
			|| !newKvmnet.getSwitchNextSeq().equals(oldKvmnet.getSwitchNextSeq())
			|| !newKvmnet.getSwitchPrevSeq().equals(oldKvmnet.getSwitchPrevSeq()) )
			return APMConstants.CS_UPLOAD_REQUIRED;

		return APMConstants.CS_UPLOAD_OK;
	}

	/**
	 * Removes the nine wizard attributes, including the "device" form that initWizardSession
	 * stores, so a fresh edit starts without earlier wizard state.
	 */
	public  void clearWizardSession(HttpSession session) { 

		System.out.println("clearing session...");
		if (session.getAttribute("device") != null) 		session.removeAttribute("device");
		if (session.getAttribute("editall") != null) 		session.removeAttribute("editall");
		if (session.getAttribute("showinuse") != null) session.removeAttribute("showinuse");
		if (session.getAttribute("selectedconsoles") != null) 		session.removeAttribute("selectedconsoles");
		if (session.getAttribute("defaults") != null) session.removeAttribute("defaults");
		if (session.getAttribute("lists") != null) session.removeAttribute("lists");
		if (session.getAttribute("consoleschanged") != null) session.removeAttribute("consoleschanged");
		if (session.getAttribute("ipdusCount") != null) session.removeAttribute("ipdusCount");
		if (session.getAttribute("outletsCount") != null) session.removeAttribute("outletsCount");
	}
	
	private static void createProxy(KvmnetForm kvm, HttpServletRequest request) {	
		updateProxy(kvm, request,true);
	}
	
	private static void updateProxy(KvmnetForm kvm, HttpServletRequest request) {		
		updateProxy(kvm, request,false);		
	}
	
	/**
	 * Looks in the ProxyManager configuration for an entry with the form's IP as destination and
	 * the selected proxy type.
	 */
	private static boolean proxyExists(KvmnetForm kvm, HttpServletRequest request) {
		request.getSession();
		int proxyType = Integer.parseInt(kvm.getSelectedProxy());
		String destinationIp = kvm.getIpAddress();
		return ProxyManager.getInstance().getConfig().proxyExists(destinationIp,proxyType);		
	}
	
	/**
	 * Creates or updates the proxy of the selected type for the form's csId on behalf of the
	 * logged-in user; the form's csId must already be the stored id, which saveCs ensures for new
	 * devices before calling.
	 */
	private static void updateProxy(KvmnetForm kvm, HttpServletRequest request, boolean create) {
		request.getSession();
		int proxyType = Integer.parseInt(kvm.getSelectedProxy());
		String destinationIp = kvm.getIpAddress();
		User uBean = (User) request.getSession().getAttribute("loggedinuser");
		String remoteHost = uBean.getRemoteIpAddress();
		
		if (create) {
			ProxyManager.getInstance().create(proxyType, Integer.parseInt(kvm.getCsId()), uBean, false);			
		} else {
			ProxyManager.getInstance().update(proxyType, Integer.parseInt(kvm.getCsId()), uBean, false);
		}		
	}
	
	/**
	 * Tells the error page to lead back to the devices list and records the calling action path;
	 * used by both device-limit checks.
	 */
	private static ForwardForm createDeviceListForwardForm (ActionMapping caller) {
		ForwardForm ff = new ForwardForm();
		ff.setDestination("devicesList");
		ff.setCaller(caller.getPath());		
		return ff;
	}
	
}
