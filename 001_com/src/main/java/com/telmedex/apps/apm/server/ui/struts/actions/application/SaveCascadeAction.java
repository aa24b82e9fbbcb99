/*
 * Struts action that saves a cascade, which links a parent device to a child KVMnet device, from a
 * submitted CascadeForm. execute rejects a new cascade whose child name is already taken, then
 * hands off to the static saveCascade. saveCascade builds a Cascade and a Kvmnet from the form.
 * For a new cascade it creates both rows and a change log entry; for an existing one it saves
 * both. On failure execute may remove a newly named child device and returns to the input page; on
 * success it forwards to a list page. Messages reach the page through request attributes
 * ("savemessage", "errortext") and the Struts error key set by saveErrorsReq.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.ActionRuntimeException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.CsType;
import com.telmedex.apps.apm.server.database.Kvmnet;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CascadeForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SaveCascadeAction extends Action {
	protected static boolean DEBUG = true;

	private Logger log = Logger.getLogger(this.getClass().getName());

	/**
	 * Saves the cascade described by the submitted form.
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param form
	 *            The optional ActionForm bean for this request (if any)
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are creating
	 * @return the list forward if saved, otherwise the input forward
	 */
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		System.out.println("********** SAVE CASCADE ACTION *************");

		HttpSession session = request.getSession();
		ActionErrors errors = new ActionErrors();
		// A missing "action" parameter makes trim() throw NullPointerException before anything is
		// saved.
		String action = request.getParameter("action").trim();

		log.info("action: saveCascade " + action);

		CascadeForm cascadeForm = (CascadeForm) form;
		CascadeDAO.getInstance();
		Integer.parseInt(cascadeForm.getParentId());
		KvmnetDAO csdao = KvmnetDAO.getInstance();
		csdao.load(cascadeForm.getParentId());

		Cascade cas = new Cascade();

		// The user must already be in the session under "loggedinuser", otherwise getUserId
		// throws; logId ties the change log entry to this session's log record.
		User user = (User) session.getAttribute("loggedinuser");
		String sessionid = session.getId();
		APMLogDAO apmdao = APMLogDAO.getInstance();
		int logId = apmdao.getLogId(sessionid, user.getUserId());
		KvmnetDAO cd = KvmnetDAO.getInstance();
		Kvmnet testCs = cd.loadByName(cascadeForm.getChildName());

		// The name check here covers only new cascades (cascade id "0"); edits get the id-based
		// check inside saveCascade instead.
		if (testCs != null && cascadeForm.getCascadeId().equals("0")) {

			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("database.error",
							"Device name already exists - " + cascadeForm.getChildName()));
			saveErrorsReq(request, errors);
			request.setAttribute("savemessage", "Device name exists");
			return mapping.getInputForward();
		}

		boolean ok = saveCascade(request, cas, cascadeForm, logId, log, errors);
		log.info("saveCascade result= " + ok);

		log.info("saveCascade done...");
		// The cleanup is best effort: a parse or removal exception is printed and swallowed so the
		// input page is still returned.
		if (!ok) { // onfailure, remove device from db if it's new, and show error
			try {
				int csid = Integer.parseInt(cascadeForm.getChildId());
				if (csid == 0) { // remove it
					removeCascade(cascadeForm);
				}
			} catch (Exception ee) {
				System.out.println("Error: problem removing cs " + ee);
			}
			log.info("forward to unsuccessful");
			return mapping.getInputForward();
		}
		// Defaults to "cascadesList" unless the request names another forward, which must exist in
		// the mapping.
		String forward = "cascadesList";
		if (request.getParameter("forward") != null)
			forward = request.getParameter("forward");
		return mapping.findForward(forward); // if saved
	}

	/**
	 * Deletes the child device by name, and only when the form's cascade id is 0, so an existing
	 * cascade's device is never removed here; removal exceptions are ignored.
	 */
	public void removeCascade(CascadeForm fs) {
		KvmnetDAO cdao = KvmnetDAO.getInstance();
		String cid = fs.getCascadeId();
		String name = fs.getChildName();
		int intCid = Integer.parseInt(cid);
		if (intCid == 0) {
			try {
				log.info("removing cascade id= " + cid + " name= " + name);
				cdao.remove(name);
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Returns true when both rows are written; on a rule failure it sets request attributes and
	 * returns false, and execute passes it an empty error list.
	 */
	public static boolean saveCascade(HttpServletRequest request, Cascade cas, CascadeForm cascadeForm, int logId,
			Logger log, ActionErrors errors) {
		request.getSession();
		KvmnetDAO csdao = KvmnetDAO.getInstance();
		CascadeDAO dao = CascadeDAO.getInstance();

		CsTypeDAO am = CsTypeDAO.getInstance();
		CsType[] vmods = am.findAllCsTypes();
		String[] mods = new String[vmods.length];
		for (int i = 0; i < mods.length; i++) {
			mods[i] = vmods[i].getCsTypeName();
		}
		ChangeLogDAO chgDao = ChangeLogDAO.getInstance();
		ChangeLog changelog = new ChangeLog();
		ConsoleDAO.getInstance();

		log.info("saving cs");
		Cascade oldCascade = null;
		Kvmnet oldCascadeCs = null;

		// Name clash example: form child id 5 and getCsId returning 7 for the name means another
		// device owns it, so the save fails; a result of 0 (no such device) or 5 (the same device)
		// passes.
		int csId = Integer.parseInt(cascadeForm.getChildId());
		int cascadeId = Integer.parseInt(cascadeForm.getCascadeId());
		int anotherId = csdao.getCsId(cascadeForm.getChildName());
		if (csId != anotherId && anotherId != 0) {
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("database.error",
							"Device name already exists - " + cascadeForm.getChildName()));
			saveErrorsReq(request, errors);
			request.setAttribute("savemessage", "Save unsuccessful");

			return false;
		}

		Kvmnet cs = new Kvmnet();
		// For an edit, the stored cascade's current child name is used to load its device, so an
		// upload in progress on that device can block the save.
		if (cascadeId != 0) {
			oldCascade = dao.loadById(cascadeForm.getCascadeId());
			if (oldCascade != null) {
				oldCascadeCs = csdao.loadByName(oldCascade.getChildName());
			}
		}
		CascadeDAO.getInstance();
		Integer.parseInt(cascadeForm.getParentId());

		cas.setCascadeId(cascadeId);
		cas.setParent(Integer.parseInt(cascadeForm.getParentId()));
		cas.setParentName(cascadeForm.getParentName());
		cas.setChild(csId);
		cas.setChildName(cascadeForm.getChildName());
		// An empty port string leaves that port unset on the Cascade; any other non-numeric value
		// throws NumberFormatException.
		if (!cascadeForm.getPort1().equals(""))
			cas.setPort1(Integer.parseInt(cascadeForm.getPort1()));
		if (!cascadeForm.getPort2().equals(""))
			cas.setPort2(Integer.parseInt(cascadeForm.getPort2()));
		cas.setStatus(cascadeForm.getStatus());
		cas.setNumPorts(Integer.parseInt(cascadeForm.getNumPorts()));

		cs.setCsId(Integer.parseInt(cascadeForm.getChildId()));
		cs.setCsName(cascadeForm.getChildName());
		// The child is always stored with the KVMnet family type, enabled, with health monitoring
		// "never" and ip mode 2, whatever the form says.
		cs.setType(Utils.stringToInt("KVMnet", APMConstants.CS_FAMILYS));
		System.out.println("type= " + cs.getType());
		cs.setStatus("Enable");
		cs.setHealthMonFreq("never");
		cs.setIp_Mode(2);
		cs.setTimestamp(cascadeForm.getTs());

		if (!errors.isEmpty()) {
			saveErrorsReq(request, errors);
			request.setAttribute("savemessage", "Save unsuccessful");

			return false;
		}
		// This failure sets only "errortext" and "savemessage"; no ActionError is added.
		if (oldCascadeCs != null && oldCascadeCs.getUploadStatus() == APMConstants.CS_UPLOAD_INPROGRESS) { // can't edit cs, upl in progress
			request.setAttribute("savemessage", "Save unsuccessful");
			request.setAttribute("errortext",
					      "Device " + cas.getChildName() + " cannot be saved now because there is an upload to "
							  + cas.getChildName() + " in progress.");
			return false;
		}

		int tmpCascadeId = 0, tmpCsId = 0;
		// Create order matters: the device row is written first and reloaded by name to learn its
		// id, which becomes the cascade's child; the cascade is then reloaded by parent and child
		// id to learn its own id.
		if (cascadeId == 0) {
			csdao.create(cs, false);
			Kvmnet k = csdao.loadByName(cs.getCsName());
			tmpCsId = k.getCsId();
			cas.setChild(tmpCsId);
			dao.create(cas);
			Cascade c = dao.findByParentIdAndChildId(Integer.toString(cas.getParent()),
					Integer.toString(cas.getChild()));
			tmpCascadeId = c.getCascadeId();
			System.out.println("saved new cascade id=0  " + cas.getCascadeId());
			System.out.println("saved new cs id=0  " + cs.getCsId());

		} else {
			// A save that updates no device row is rethrown unchecked, so it escapes execute
			// instead of returning false and skips the cleanup there.
			try {
				csdao.save(cs);
			} catch (NoDataUpdatedException e) {
				throw new ActionRuntimeException(e);
			}
			dao.save(cas);
			System.out.println("saved old cascade id!=0  " + cas.getCascadeId());
			System.out.println("saved old cs id!=0  " + cs.getCsId());
		}

		// Only the create path sets tmpCascadeId, so only new cascades copy the generated ids back
		// onto cas and cs and get a change log row.
		if (tmpCascadeId != 0) {
			cas.setCascadeId(tmpCascadeId);
			cs.setCsId(tmpCsId);
			cas.setChild(tmpCsId);
			saveCascadeChangeLog(changelog, cs, tmpCsId, logId);
			chgDao.create(changelog);
		}
		if (!errors.isEmpty()) {
			saveErrorsReq(request, errors);
			log.error("cs save failed ");
			request.setAttribute("savemessage", "Save unsuccessful");

			return false;
		}

		return true;
	}

	/**
	 * Stores the CsForm in the session under "device" for later requests to read.
	 */
	public void initWizardSession(HttpSession session, CsForm form) {
		log.info("saveCs: set form= " + form);
		session.setAttribute("device", form);

	}

	// fills in the change log entry for a created console
	public static void saveCsChangeLog(ChangeLog changeLog, Cs cs, int consoleId, int logId) {
		// Only fills the entry; the caller must persist it, as saveCascade does with
		// ChangeLogDAO.create.
		changeLog.setLogId(logId);
		changeLog.setConsoleId(consoleId);
		changeLog.setCsId(cs.getCsId());
		changeLog.setDescription("created console");
		changeLog.setStatus("Success");

	}

	// fills in the change log entry for a created cascade server
	public static void saveCascadeChangeLog(ChangeLog changeLog, Kvmnet cs, int csId, int logId) {
		// Unlike saveCsChangeLog, no console id is set on the entry.
		changeLog.setLogId(logId);
		changeLog.setCsId(csId);
		changeLog.setDescription("created cascade server");
		changeLog.setStatus("Success");

	}

	public static void saveErrorsReq(HttpServletRequest request, ActionErrors errors) {

		// Null or empty errors clear the request's error key, so errors stored earlier in the same
		// request are not shown; otherwise they are stored where the Struts tags read them.
		if ((errors == null) || errors.isEmpty()) {
			request.removeAttribute(Globals.ERROR_KEY);
			return;
		}
		// Save the errors we need
		request.setAttribute(Globals.ERROR_KEY, errors);
	}

}
