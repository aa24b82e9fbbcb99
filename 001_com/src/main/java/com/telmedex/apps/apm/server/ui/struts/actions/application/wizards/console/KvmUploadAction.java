/*
 * Saves the final state of a KVM console-server wizard. It can undo consoles added during the
 * wizard and step back, or it can store the device's cascades, consoles and, in one mode,
 * discovered IPDUs in a single user transaction. execute opens the transaction and runs
 * saveCascadesToDb and then saveConsolesToDb. Each of these looks up the session's log id and
 * hands the work to saveCascades or saveConsoles, and every step adds to one ActionErrors that
 * decides between commit and rollback. After a commit, a device with auto upload "on" gets an
 * upload started through UploadManager. Input comes from the session attributes "device",
 * "editall", "lists" and "cascadeprops".
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.powermanagement.business.PowerManagementFacade;
import com.telmedex.apps.apm.powermanagement.to.ApmLogUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.Kvmnet;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.KvmConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetDAO;
import com.telmedex.apps.apm.server.database.dao.UserGroupDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.ManageConsolesAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.kvm.ManageKvmConsoleAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmEditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmListsForm;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.UploadManager;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.core.exception.ApplicationException;

import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.UserTransaction;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class KvmUploadAction extends BaseAction {

	Hashtable newProfs;




	/**
	 * Returns "back" after the console cleanup, "status" once an upload has started, "finish" when
	 * auto upload is off, and otherwise the mapping named by getForward with the errors saved on
	 * the request.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

        log.debug("********** Upload ACTION *************");

		HttpSession session = request.getSession();
		Locale locale = (Locale) session.getAttribute(Globals.LOCALE_KEY);
		User user = Utils.getCurrentUser(request);

		ActionErrors errors = new ActionErrors();

		String action = "";
        if (request.getParameter("action") != null) {
        	action = request.getParameter("action").trim();
        }

        KvmnetForm csForm = null;
		// The device form from an earlier wizard step supplies the name used below to load the
		// Kvmnet row that every later save works on.
		if (session.getAttribute("device") != null) {
			csForm = (KvmnetForm) session.getAttribute("device");
		}

        KvmEditAllForm editAllForm = null;
		if (session.getAttribute("editall") != null) {
			editAllForm = (KvmEditAllForm) session.getAttribute("editall");
		}


		String forward = getForward(request, action);

		boolean saveResultOk = false;

		UserTransaction ut = null;

		Kvmnet cs = new Kvmnet();

		KvmnetDAO csdao = KvmnetDAO.getInstance();

		cs = csdao.loadByName(csForm.getCsName());

//		Remove Consoles Created if there are problems

		int success = 0;
		// The back button skips all saving and opens no transaction; only removeConsoles runs, and
		// any exception from it is logged rather than shown to the user.
		if (forward.equals("back")) {
			try {
				log.debug("removing consoles...");
				removeConsoles(editAllForm);
				success++;
			}
			catch (Exception ee) {
				log.error("Warning: problem removing consoles", ee);
			}

			log.debug("cs and consoles removal done... " + (success == 3 ? "successful" : "unsuccessful"));

	        return mapping.findForward("back");
		}

		// Cascades and consoles share one transaction so that a failure in either is rolled back
		// together, and consoles are attempted only when the cascade step returned true.
		try {
//			Inicia a transacao
			ut = DbTransactionManager.getUserTransaction();
			ut.begin();

			log.info("Calling method saveToDbAndrunUpload...");
//			Salva cascades
			saveResultOk = saveCascadesToDb(request, cs, csForm, editAllForm, errors);

			if (saveResultOk) {
//				Salva consoles
				saveResultOk = saveConsolesToDb(request, cs, csForm, editAllForm, errors);
			}

			String mode = request.getParameter("mode");
			String sessionid = session.getId();
			log.debug("mode= " + mode);
			/**
			 * Save IPDUs
			 */
				if (mode != null && "autoDiscovery".equalsIgnoreCase(mode)){
					Collection<IpduConsoleServerUCTO> ipdus = editAllForm.getIpduConsoleServerUCTOsCollection();
					try {
						KvmListsForm listsForm = (KvmListsForm) session.getAttribute("lists");
						saveIpdu(ipdus,sessionid,user.getUserId(), cs, listsForm);
					} catch (ApplicationException ae){
						saveResultOk = false;
						errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.saveUnsuccessful", "IPDU device"));
						ae.printStackTrace();
					} catch (Exception e){
						saveResultOk = false;
						errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.saveUnsuccessful", "IPDU device"));
						e.printStackTrace();
					}
				}
		}
//		Problemas com a abertura da transacao
		catch (Exception ex) {
			saveResultOk = false;
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"database.error", "database transaction begin failed "));
			ex.printStackTrace();
		}

//		Fim da transacao
		if (errors.isEmpty() && saveResultOk) {
			try {
//				Commit na transacao
				ut.commit();
			}
			catch (Exception ex) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"database.error", "database commit failed "));
				ex.printStackTrace();
			}
		}
		else {
			try {
//				Rollback na transacao
				ut.rollback();
			}
			catch (Exception ex) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"database.error", "database rollback failed "));
				ex.printStackTrace();
			}
		}

		if (errors.isEmpty() && saveResultOk) {
			// The upload runs after the commit, so an upload problem leaves the configuration
			// stored and only produces the "saved but not uploaded" warning; autoUpload must read
			// exactly "on".
			if (cs.getAutoUpload().equals("on")) {

//				 call async upload to Cas
				String sessionid = session.getId();

				APMLogDAO apmdao = APMLogDAO.getInstance();
				int logId = apmdao.getLogId(sessionid, user.getUserId());

				// UploadManager works on an array of Cs, so the saved device is reloaded by id as
				// a Cs, wrapped in a one-element array and marked Requested before the upload
				// starts.
				Cs[] css = new Cs[1];
				Cs csConv = CsDAO.getInstance().load(Integer.toString(cs.getCsId()));

				css[0] = csConv;

				css[0].setConfUploadResult("Requested");

				UploadManager uploadMgr = new UploadManager();

				uploadMgr.startUpload(css, logId, user.getUserName(), session, errors);

				// startUpload reports through the same errors object, which was empty before the
				// call, so an empty list here means the upload was launched.
				if (errors.isEmpty()) {

					return mapping.findForward("status");
				}
				else {

					saveErrors(request, errors);
					request.setAttribute("finishmsg", "Warning: Configuration saved but not uploaded.");


					return mapping.findForward(forward);
				}
			}
			else {
				request.setAttribute("topmsg", "Upload");

				log.debug("UPLOADACTION: forward to finish");

				return mapping.findForward("finish");
			}
		}
		else {
			saveErrors(request, errors);
			log.error("Save to db failed ");
			request.setAttribute("finishmsg", "Error: Configuration not saved.");


			return mapping.findForward(forward);
		}
		}

	@Override
	public String getForward(HttpServletRequest request, String action) {
		String forward = "current";

		if (action.equals("<Back")) {
			forward = "back";
		}
		else if (action.equals("Next>")) {
			forward = "next";
		}
		else if (action.equals("Finish")) {
			forward = "finish";
		}
		else if (action.equals("Cancel")) {
			forward = "cancel";
		}

		return forward;
	}
	
	/**
	 * Rebuilds cascades only when mode is exactly "autodiscovery" and the device form's type is
	 * KVMnet; in every other case nothing is written and the result is true. A false result from
	 * saveCascades adds a database error.
	 */
	private boolean saveCascadesToDb(HttpServletRequest request, Kvmnet cs, KvmnetForm csForm, KvmEditAllForm editAllForm, ActionErrors errors) {

		HttpSession session = request.getSession();

		User user = (User) session.getAttribute("loggedinuser");

		String sessionid = session.getId();

		APMLogDAO apmdao = APMLogDAO.getInstance();
		int logId = apmdao.getLogId(sessionid, user.getUserId());

		String mode = request.getParameter("mode");

		if (mode != null && mode.equals("autodiscovery") && csForm.getType() == APMConstants.DEV_TYPE_KVMNET) {
			boolean okj = saveCascades(request, cs, csForm, editAllForm, logId, errors);

			log.debug("saveCascades result= " + okj);

			log.debug("saveCascades done...");


			if (!okj) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "unable to save cascades "));
				return false;
			}
		}	
		
		return true;
	}


	/**
	 * Wraps saveConsoles so that any exception, such as an ApplicationException from its delete
	 * steps, becomes a database.error entry and a false result instead of escaping to execute.
	 */
	private boolean saveConsolesToDb(HttpServletRequest request, Kvmnet cs, KvmnetForm csForm, KvmEditAllForm editAllForm, ActionErrors errors) {
		try {
			HttpSession session = request.getSession();

			User user = (User) session.getAttribute("loggedinuser");

			String sessionid = session.getId();

			APMLogDAO apmdao = APMLogDAO.getInstance();
			int logId = apmdao.getLogId(sessionid, user.getUserId());

			boolean ok = saveConsoles(request, cs, csForm, editAllForm, logId, errors);

			log.debug("saveConsoles result= " + ok);

			log.debug("saveConsoles done...");

			if (ok) {
				return true;
			}
			else {
				return false;
			}
		}
//		Problemas com a abertura da transacao
		catch (Exception ex) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"database.error", "database transaction begin failed "));
			ex.printStackTrace();

			return false;
		}
	}

	/**
	 * Replaces this device's cascade tree. It first deletes each cascade row whose parent is the
	 * device, together with that cascade's child Kvmnet. It then creates one new child device and
	 * one new Cascade for each usable entry in the session's cascadeprops.
	 */
	private boolean saveCascades(HttpServletRequest request, Kvmnet cs, KvmnetForm csForm, KvmEditAllForm editAllForm, int logId, ActionErrors errors) {

		HttpSession session = request.getSession();

		Properties properties = null;

		if (session.getAttribute("cascadeprops") != null) {
			properties = (Properties) session.getAttribute("cascadeprops");
		}

		Cascade cas = new Cascade();
		CascadeDAO cd = CascadeDAO.getInstance();
		KvmnetDAO sd = KvmnetDAO.getInstance();

		//Remove all slaves for current

		Cascade[] casd = cd.findCascadesByParentId(Integer.parseInt(csForm.getCsId()));

		// Each old link is removed by its own id, and the slave device it pointed to is removed by
		// the child id, so no orphaned slave device rows remain before the new set is created.
		for (Cascade cascade : casd) {
			int chid = cascade.getChild();

			String cascadeId = Integer.toString(cascade.getCascadeId());

			cd.removeById(cascadeId);

			sd.removeById(Integer.toString(chid));
		}

		Enumeration e = properties.keys();

		while (e.hasMoreElements()) {
			cas = new Cascade();

			String slave = (String) e.nextElement();
			String meta = properties.getProperty(slave);

			// Keys that are numbers or contain a dot are not slave names and are skipped; each
			// remaining key is a slave name whose value holds its port data.
			if (Utils.isNumber(slave)) {
				continue;
			}

			if (slave.indexOf(".") != -1) {
				continue;
			}

			// The part before the first space is a comma list of up to two port numbers, and the
			// rest gives the port count. For example, "3,5 16" sets port1 3 and port2 5 and passes
			// "16" to Utils.parseNumber. A value with no space makes substring throw, which
			// reaches execute's catch and causes a rollback.
			int last = meta.indexOf(' ');
			String ss = meta.substring(0, last);

			StringTokenizer st = new StringTokenizer(ss, ",");

			String port1 = "";
			String port2 = "";

			if (st.hasMoreElements()) {
				port1 = (String) st.nextElement();

				cas.setPort1(Integer.parseInt(port1));
			}

			if (st.hasMoreElements()) {
				port2 = (String) st.nextElement();

				cas.setPort2(Integer.parseInt(port2));
			}

			cas.setStatus("Enable");

			String numPortsStr = Utils.parseNumber(meta.substring(last + 1));

			int numPorts = Integer.parseInt(numPortsStr);

			cas.setParent(Integer.parseInt(csForm.getCsId()));

			// Each slave becomes a new enabled KVMnet device with health monitoring set to never.
			Kvmnet csn = new Kvmnet();
			csn.setCsName(slave);
			csn.setType(Utils.stringToInt("KVMnet", APMConstants.CS_FAMILYS));
			csn.setStatus("Enable");
			csn.setHealthMonFreq("never");
			csn.setIp_Mode(2);

			cas.setNumPorts(numPorts);

			int ii = 0;

			// The slave is created and then reloaded by name because its generated id is needed as
			// the cascade's child, so slave names must be unique.
			sd.create(csn, false);

			Kvmnet ts = sd.loadByName(slave);

			ii = ts.getCsId();

			cas.setChild(ii);

			cd.create(cas);


		}
		return true;
	}

	/**
	 * Saves the wizard's console forms against cs and stops at the first form that fails. The log
	 * id ties each change to the current log entry.
	 */
	private boolean saveConsoles(HttpServletRequest request, Kvmnet cs, KvmnetForm csForm, KvmEditAllForm editAllForm, int logId, ActionErrors errors) throws ApplicationException {

		HttpSession session = request.getSession();

		KvmConsoleDAO dao = KvmConsoleDAO.getInstance();

		KvmnetDAO csdao = KvmnetDAO.getInstance();
		KvmConsoleForm[] cfs = editAllForm.getConsolesForms();
		boolean wizardFlag = true;

		String mode = request.getParameter("mode");
		log.debug("mode= " + mode);

//		Remove consoles populated by current cs
		if (mode != null && mode.equals("autodiscovery")) {
			log.debug("removing consoles by csid = " + csForm.getCsId());

			ConsoleGroupDAO gdao = ConsoleGroupDAO.getInstance();
			ConsoleDAO cdao = ConsoleDAO.getInstance();
			String[] cIds = cdao.findConsoleIdsByCsId(csForm.getCsId());
			String[] gIds = gdao.findAutoGroupsByConsoleIds(cIds);
		    GroupsService groupsService = GroupsService.getInstance();
			groupsService.removeGroups(gIds);
			
			KvmConsoleDAO kdao = KvmConsoleDAO.getInstance();
			kdao.removeByCsId(csForm.getCsId());
		}

		// Disabled rows and cascade link rows named "link" are skipped. Rows marked "Deleted" go
		// to ManageConsolesAction.deleteConsole, and every other row is saved by
		// ManageKvmConsoleAction.saveConsole with the wizard flag set.
		for (int j = 0; j < cfs.length; j++) {
			KvmConsoleForm kvmConsoleForm = cfs[j];
			if (kvmConsoleForm.getStatus().equals("Disable")) {
				continue;
			}
			// skip consoles that are cascade links
			if ("link".equals(kvmConsoleForm.getConsoleName())) {
				continue;
			}
			if (j == cfs.length - 1) {
			}


			if (!kvmConsoleForm.getStatus().equals("Deleted")) {
				if (!ManageKvmConsoleAction.saveConsole(request, kvmConsoleForm, cs, csdao, dao, logId, errors, wizardFlag, log)) {
					return false;
				}
			}
			else {
				User user = (User) session.getAttribute("loggedinuser");

				String username = user.getUserName();

				if (ManageConsolesAction.deleteConsole(kvmConsoleForm.getConsoleId(), username, logId)) {

					return false;
				}
			}
		}

		// The device row is written back only when its upload status says an upload is required; a
		// NoDataUpdatedException means no row was updated and is reported as a locking error.
		if (cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED || cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT) {
			try {
				csdao.save(cs);
			}
			catch (NoDataUpdatedException e) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.updateLockingError"));
				return false;
			}
		}
		return true;

	}
	
/**
 * Used on the back path: every console form from the edit-all form is passed to removeConsole with
 * one shared DAO.
 */
public void removeConsoles(KvmEditAllForm editAllForm) {

		KvmConsoleDAO cdao = KvmConsoleDAO.getInstance();

		KvmConsoleForm[] fs = editAllForm.getConsolesForms();

		for (KvmConsoleForm kvmConsoleForm : fs) {
			removeConsole(kvmConsoleForm, cdao);

		}
	}

	/**
	 * Only forms whose console id parses to 0 are considered, and the name is removed only when
	 * cdao.load(name) returns null. Exceptions from load or remove are swallowed so that the
	 * remaining forms are still processed, but a non-numeric id throws before the try.
	 */
	private void removeConsole(KvmConsoleForm fs, KvmConsoleDAO cdao) {
		String cid = fs.getConsoleId();
		String name = fs.getConsoleName();
		int intCid = Integer.parseInt(cid);
		if (intCid == 0) {

			try {
				if (cdao.load(name) == null) {
					log.info("removing console id= " + cid + " name= " + name);

					cdao.remove(name);
				}
			}
			catch (Exception e) {

			}
		}


	}

    /**
     * Counts the forms whose console id matches no console already stored for this device and asks
     * ConsoleDAO whether adding that many would pass the limit. For example, 10 forms with 8
     * stored ids leads to isMaxConsolesReached(2). A non-null message becomes a global error.
     */
    void checkMaxConsoles(Kvmnet cs, KvmEditAllForm editAllForm, ActionErrors errors) {
    	KvmConsoleForm[] consolesForm = editAllForm.getConsolesForms();
    	ConsoleDAO condao = ConsoleDAO.getInstance();
    	Console[] existingCons = condao.findConsolesByCsId(cs.getCsId());
    	Vector<String> v = new Vector<String>();
    	for (int i = 0; i < consolesForm.length; i++) {
    		boolean consoleExist = false;
    		for (int j = 0; j < existingCons.length; j++) {
    			if (existingCons[j].getConsoleId() == Integer.parseInt(consolesForm[i].getConsoleId())) {
    				consoleExist = true;
    				break;
    			}
    		}
    		if (!consoleExist) {
    			v.addElement(consolesForm[i].getConsoleName());
    		}
    	}
    	String[] newConsoles = new String[v.size()];
    	v.copyInto(newConsoles);

    	if (newConsoles.length != 0) {
	    	String errMsg = condao.isMaxConsolesReached(newConsoles.length);
	    	if (errMsg != null) {
	    		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", errMsg));
	    	}
    	}
    }

    /**
     * Collects the names of forms whose status is exactly "Enable". If there is at least one,
     * Conserver judges whether they exceed its connection limit, and a non-null message is added
     * as a global error.
     */
    void checkMaxConnections(Kvmnet cs, KvmEditAllForm editAllForm, ActionErrors errors) {
    	int countEnable = 0;
    	KvmConsoleForm[] consolesForm = editAllForm.getConsolesForms();
    	   	
    	Vector<String> v = new Vector<String>();
    	for (int i = 0; i < consolesForm.length; i++) {
    		if (consolesForm[i].getStatus().equals("Enable")) {
    			v.addElement(consolesForm[i].getConsoleName());
    			countEnable++;
    		}
    	}
    	String[] wizConsoles = new String[v.size()];
    	v.copyInto(wizConsoles);

    	if (countEnable > 0) {
    		Conserver conserver = Conserver.getInstance();
    		
	    	String errMsg = conserver.isMaxConnectionsReached(wizConsoles);
	    	if (errMsg != null) {
	    		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", errMsg));
	    	}
    	}
    }
    
    /**
     * Builds a Cs holding only the parent's id and type, plus a log entry for this session and
     * user, and passes the discovered IPDUs to PowerManagementFacade. The user's auto group is
     * looked up first because it decides the ACLs set below.
     */
    private void saveIpdu(Collection<IpduConsoleServerUCTO> ipdus, String sessionid, int userId, Kvmnet parentCs, KvmListsForm listsForm) throws ApplicationException {
    	Cs cs = new Cs();
    	cs.setCsId(parentCs.getCsId());
    	cs.setType(parentCs.getType());

    	PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();
        ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
        apmLogUCTO.setLogId(APMLogDAO.getInstance().getLogId(sessionid, userId));
        
    	

    	UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
		Group userAutoGroup = userGroupDAO.findAutoGroupByUserId(userId);
		
		// With an existing lists form, the user's auto group id is appended to the selected ACL
		// users if absent, so ["4","7"] with group 9 becomes ["4","7","9"]. A null or empty
		// selection becomes just the group id, and empty My Groups default to "1".
		if (listsForm != null) {
			boolean foundLoogedInUserId = false;
			String[] myAclUser = listsForm.getSelectedAclUsers();
			String groupIdOfUser =  String.valueOf(userAutoGroup.getGroupId());
			// A null selection is treated as empty here and handled by the null check below.
			for(String id : myAclUser == null ? new String[0] : myAclUser){
				if(id.equals(groupIdOfUser)){
					foundLoogedInUserId = true;
					break;
				}
			}
			if (!foundLoogedInUserId){
				String[] data = new String[myAclUser == null?1: myAclUser.length+1];
				if ((myAclUser == null) || (myAclUser.length == 0)){
					data[0] = groupIdOfUser;
				}else{
					System.arraycopy(myAclUser, 0, data, 0, myAclUser.length);
					data[myAclUser.length] = groupIdOfUser;
				}
				listsForm.setSelectedAclUsers(data);
				
				if (listsForm.getMyGroups() == null || listsForm.getMyGroups().length == 0)
					listsForm.setMyGroups(new String[]{"1"});
	    	}
		} else {
			// Without a lists form from the session, a new one is made that holds only the user's
			// auto group and group "1".
			listsForm = new KvmListsForm();
	    	listsForm.setSelectedAclUsers(new String[]{""+userAutoGroup.getGroupId()});
	    	listsForm.setMyGroups(new String[]{"1"});
		}
    	// Each IPDU gets the user's auto group as its only ACL user, while only its first outlet
    	// gets the full ACL list and groups from listsForm; an IPDU with no outlets gets no outlet
    	// ACLs.
    	if (userAutoGroup != null) {
	    	for (IpduConsoleServerUCTO ipdu : ipdus) {
	    		ipdu.setMyAclUsers(new String[]{""+userAutoGroup.getGroupId()});
	    		OutletUCTO [] outlets =  ipdu.getOutletsList();
	    		if(outlets.length > 0) {
			    	outlets[0].setMyAclUsers(listsForm.getSelectedAclUsers());
			    	outlets[0].setMyGroups(listsForm.getMyGroups());
	    		}
	    	}
    	}
    	powerManagementFacade.saveAutoDiscoveredipdus(ipdus, cs, apmLogUCTO); 
    }

}
