/*
 * Runs auto-discovery jobs for devices: job creation goes through MultipleAutoDiscover inside one
 * user transaction, and start() launches a daemon thread that loads the newest transaction's jobs
 * for the current user and runs each through executeAutoDiscoverJob. Each job takes one of three
 * paths based on the device's stored type. It either fills and validates an edit form or calls the
 * discoverer directly, then saves the result and records status, message and percentage through
 * JobService. The thread reads shared state from the MultipleAutoDiscover singleton (servlet
 * context, user, transaction object), and the AutoDiscoverTO kept there supplies the request and
 * mapping the jobs use.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.powermanagement.to.AutoDiscoverTO;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Job;
import com.telmedex.apps.apm.server.database.Kvmnet;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetDAO;
import com.telmedex.apps.apm.server.net.autodiscover.MultipleAutoDiscover;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.EditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmEditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ListsForm;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class AutoDiscoverService {

	private static final Logger log = Logger
			.getLogger(AutoDiscoverService.class);

	private static AutoDiscoverService singleton = null;

	/**
	 * Job message texts written through JobService.updateMessageByJobId as a job moves from start
	 * to validation to success.
	 */
	private static String STARTING_MESSAGE = "Starting Auto Discovery Process "; 

	private static String VALIDATION_MESSAGE = "Validating generated values ";

	private static String SUCCESSSTATUS_MESSAGE = " Autodiscovery for device succeed";

	private static String FAILEDSTATUS_MESSAGE = " Autodiscovery for device failed";

	private AutoDiscoverService() {
	}

	public static AutoDiscoverService getInstance() {
		if (singleton == null) {
			singleton = new AutoDiscoverService();
		}
		return singleton;
	}

	/**
	 * Clears jobs the discoverer treats as incomplete; it neither returns a value nor throws, so
	 * the caller cannot tell whether anything was removed.
	 */
	public void cleanUpJobs() {
		MultipleAutoDiscover mDiscover = MultipleAutoDiscover.getInstance();
		try {
			mDiscover.cleanUpIncompleteJobs();
		} catch (Exception ex) {
			// cleanup failures are ignored
		}
	}

	/**
	 * Runs the job creation in one user transaction: it commits only when jobs were created and
	 * rolls back otherwise, also on an exception, which is logged; callers get no signal of failure.
	 */
	public void createAutoDiscoverJobs(String[] css, ListsForm listsForm,
			ServletContext sContext, HttpSession session,
			HttpServletRequest request, ActionMapping mapping) {

		MultipleAutoDiscover mDiscover = MultipleAutoDiscover.getInstance();

		UserTransaction ut = null;

		boolean jobsCreated = false;

		try {
			ut = DbTransactionManager.getUserTransaction();
			ut.begin();
			jobsCreated = mDiscover.createAutoDiscoverJobs(css, listsForm,
					sContext, session, request, mapping);
			if (jobsCreated) {
				ut.commit();
			} else {
				ut.rollback();
			}
		} catch (Exception ex) {
			log.error(ex);
			// ut is null when getUserTransaction itself failed, so there is nothing to roll back.
			if (ut != null) {
				try {
					ut.rollback();
				} catch (Exception rbEx) {
					log.error(rbEx);
				}
			}
		}
	}

	/**
	 * Returns the jobs of the user's newest transaction, or null when any lookup step throws; a
	 * null or non-numeric transaction id makes parseInt throw NumberFormatException, which is
	 * caught here, so null also covers that case.
	 */
	public Job[] findUserTransactionNewJobs(int userId) {

		JobService jservice = JobService.getInstance();

		String newTransId = null;

		Job[] jobs = null;

		try {

			newTransId = jservice.findNewTransactionIdByUserId(userId);
			jobs = jservice.findNTransactionNewJobs(Integer
					.parseInt(newTransId));

		} catch (Exception ex) {
			log.error(ex);
		}

		return jobs;
	}

	/**
	 * Returns false only when an exception escapes the try below; a job that fails form filling,
	 * validation or saving is marked Failed in the job table yet still returns true. Progress goes
	 * 5 at start, 50 once a form is filled, and 100 at the end in both outcomes.
	 */
	public boolean executeAutoDiscoverJob(HttpServletRequest request,
			AutoDiscoverTO tObj, Job job, MultipleAutoDiscover mDiscover,
			ActionMapping mapping) {

		boolean saveOk = false;

		boolean setEditOk = false;
		
		boolean discoverJobOk = true;

		CsDAO csdao = CsDAO.getInstance();

		Cs cs = new Cs();

		EditAllForm editAllForm = new EditAllForm();

		KvmnetDAO kvmdao = KvmnetDAO.getInstance();

		Kvmnet kvm = new Kvmnet();

		KvmEditAllForm kvmeditAllForm = new KvmEditAllForm();

		JobService jservice = JobService.getInstance();

		ActionErrors errors = new ActionErrors();
			
		// The job's object-map id serves as the device id for the type lookup and the loads below.
		int csid = job.getObjmapId();

		tObj.getTransactionId();
		
		String jobid = Integer.toString(job.getJobId());
		
		
		// These first updates run before the try, so an exception from them reaches the caller
		// instead of marking the job Failed.
		jservice.updateMessageByJobId(Integer.parseInt(jobid),STARTING_MESSAGE);
		
		jservice.updatePercentageByJobId(Integer.parseInt(jobid),5);
			
		try {

			// Maps the stored type to a discoverer mode: types 3 and 7 both take the Kvmnet path
			// (mode 3), type 6 the direct path (mode 6), and any other type, e.g. 1, mode 0 with
			// EditAllForm.
			if ((csdao.getTypeByCsid(csid) == 3)
					|| (csdao.getTypeByCsid(csid) == 7)) {
				mDiscover.setDeviceType(3);
			} else if (csdao.getTypeByCsid(csid) == 6) {
				mDiscover.setDeviceType(6);
			} else {
				mDiscover.setDeviceType(0);
			}

			// Status becomes InProgress only after the mode is chosen; if getTypeByCsid throws,
			// the catch marks the job Failed directly.
			jservice.updateStatusByJobId(Integer
					.parseInt(jobid), "InProgress");

			
			if (mDiscover.getDeviceType() == 0) {
				cs = csdao.load(Integer.toString(csid));

				// The loaded device stays on the request under selectedDiscoverDevice; run()
				// removes it after the last job.
				request.setAttribute("selectedDiscoverDevice", cs);

				setEditOk = mDiscover.setAcsTsEditAllForm(request, cs, tObj,
						editAllForm, errors);

				if (setEditOk) {
								
					jservice.updateMessageByJobId(Integer.parseInt(jobid),VALIDATION_MESSAGE);
					
					jservice.updatePercentageByJobId(Integer.parseInt(jobid),50);
					
					// Form validation runs only when filling the form added no errors, and its
					// result replaces errors, which may then be null; the check before saving
					// allows for that.
					if (errors.isEmpty()) {
						errors = editAllForm.validate(mapping, request);
					}
				}
				editAllForm.setEditable(false);
				
			} else if(mDiscover.getDeviceType() == 6){
				
				// Mode 6 skips the form and validation, so its progress jumps from 5 to 100.
				setEditOk = mDiscover.goAutoDiscover(request, tObj, csid);
				
			} else {
				kvm = kvmdao.load(Integer.toString(csid));

				request.setAttribute("selectedDiscoverDevice", kvm);

				setEditOk = mDiscover.setKVMEditAllForm(request, kvm, tObj,
						kvmeditAllForm, errors);

				if (setEditOk) {
					
					jservice.updateMessageByJobId(Integer.parseInt(jobid),VALIDATION_MESSAGE);
					
					jservice.updatePercentageByJobId(Integer.parseInt(jobid),50);
					
					if (errors.isEmpty()) {
						errors = kvmeditAllForm.validate(mapping, request);
					}
					
				}

				kvmeditAllForm.setEditable(false);
			}

			// Saving needs both a filled form and no errors; otherwise saveOk stays false and the
			// job is marked Failed.
			if (setEditOk && (errors == null || errors.isEmpty())) {

				// User vectors are prepared for modes 0 and 3 only.
				if (mDiscover.getDeviceType() != 6) {
					MultipleAutoDiscover.prepareUsersVectors(request,
							editAllForm, tObj);
				}

				if (mDiscover.getDeviceType() == 0) {
					saveOk = mDiscover.saveChanges(editAllForm, tObj,
							request, cs);
				} else if(mDiscover.getDeviceType() == 6) {
					saveOk = mDiscover.saveChangesIPDUS(request, tObj, csid);					
				}
					
				else {
					saveOk = mDiscover.saveChangesKVM(kvmeditAllForm, tObj,
							request, kvm);
				}
								
			}

			if (saveOk && setEditOk) {

				jservice.updateStatusByJobId(Integer.parseInt(jobid), "Succeed");
				jservice.updateMessageByJobId(Integer.parseInt(jobid),SUCCESSSTATUS_MESSAGE);
				jservice.updatePercentageByJobId(Integer.parseInt(jobid),100);

			} else {

				jservice.updateStatusByJobId(Integer.parseInt(jobid), "Failed");
				jservice.updatePercentageByJobId(Integer.parseInt(jobid),100);

			}

		} catch (Exception ex) {

			discoverJobOk = false;

			jservice.updateStatusByJobId(Integer.parseInt(jobid), "Failed");
			
			jservice.updatePercentageByJobId(Integer.parseInt(jobid),100);

		}
		
		return discoverJobOk;
	}

	/**
	 * Jobs run on a daemon thread, so the call returns at once and the thread does not keep the
	 * JVM alive on shutdown.
	 */
	public void start() {
		executeJobTask jobs = new executeJobTask();
		Thread t = new Thread(jobs);
		t.setDaemon(true);
		t.start();
	}

	class executeJobTask implements Runnable {

		public void run() {

			AutoDiscoverService svc = AutoDiscoverService.getInstance();

			MultipleAutoDiscover mDiscover = MultipleAutoDiscover.getInstance();

			int newTransId = 0;
			
			boolean jobDoneOk = true;
			
			ServletContext sContext = mDiscover.getServletConext();

			// The servlet context and user are read from the MultipleAutoDiscover singleton, so
			// they have to be set there before start() runs.
			int userId = mDiscover.getUser().getUserId();

			Job[] jobs = svc.findUserTransactionNewJobs(userId);

			// find current transaction id to load object saved on context
			// for getting request and mapping to start auto discover
			if (jobs != null) {
				// Jobs were fetched by one transaction id, so the first job's id stands for the
				// batch; with a null result newTransId stays 0.
				newTransId = jobs[0].getTransactionId();
			}

			AutoDiscoverTO tObj = mDiscover
					.checkTransactionObject(newTransId, sContext);

			HttpServletRequest request = tObj.getAutoDiscoverRequest();

			ActionMapping mapping = tObj.getAutoDiscoverMapping();

			// Jobs run only when the stored transaction object belongs to this batch; otherwise
			// nothing is executed or updated.
			if (tObj.getTransactionId() == newTransId) {

				for (int ctr = 0; ctr < jobs.length; ctr++) {

					// Each result overwrites jobDoneOk, and a failed job does not stop the later
					// ones.
					jobDoneOk = svc.executeAutoDiscoverJob(request, tObj,
							jobs[ctr], mDiscover, mapping);

				}

				//Update object on context
				mDiscover.updateTransaction(newTransId, sContext);

				// at last job remove cs object from request

				if (request.getAttribute("selectedDiscoverDevice") != null) {
					request.removeAttribute("selectedDiscoverDevice");
				}

			}

		}
	}

}
