package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Job;
import com.telmedex.apps.apm.server.database.Transaction;
import com.telmedex.apps.apm.server.database.dao.JobDAO;
import com.telmedex.apps.apm.server.database.dao.TransactionDAO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The transactions (one per auto-discovery request of a user) and their jobs (one per device),
 * in the tables TRANSACTIONS and JOBS.
 */
public class JobService {

	private static final Logger log = Logger.getLogger(JobService.class);

	/** Type of the transactions made by the multiple device discovery. */
	private static final int TRANSACTION_TYPE_AUTODISCOVER = 1;

	private static JobService singleton = null;

	private JobService() {
	}

	public static JobService getInstance() {
		if (singleton == null) {
			singleton = new JobService();
		}
		return singleton;
	}

	/**
	 * Opens a new transaction of the user.
	 */
	public void create(int userId) {
		// The new transaction's id is not returned; findNewTransactionIdByUserId finds it.
		Transaction transaction = new Transaction();
		transaction.setUserId(userId);
		transaction.setDate(new Timestamp(System.currentTimeMillis()));
		transaction.setType(TRANSACTION_TYPE_AUTODISCOVER);
		transaction.setDescription("Auto Discovery");
		TransactionDAO.getInstance().create(transaction);
	}

	/**
	 * Adds the job of one device to a transaction.
	 */
	public void create(int csId, int transactionId) {
		Job job = new Job();
		job.setTransactionId(transactionId);
		// The job is tied to its device by storing the csId as the objmap id.
		job.setObjmapId(csId);
		job.setTs(new Timestamp(System.currentTimeMillis()));
		JobDAO.getInstance().create(job);
	}

	/**
	 * The newest transaction of the user still in status New, or null.
	 */
	public String findNewTransactionIdByUserId(int userId) {
		List ids = TransactionDAO.getInstance().getNewTransactionIdsByUserId(userId, true);
		// Element 0 is taken as the newest; an empty list gives null, not an exception.
		return ids.isEmpty() ? null : (String) ids.get(0);
	}

	public Job[] findNTransactionNewJobs(int transactionId) {
		// The condition is an SQL fragment with its own leading AND and surrounding spaces.
		return JobDAO.getInstance().getAllJobs(transactionId, " AND j.status = 'New' ");
	}

	public String findJobIdByObjmapId(int csId, int transactionId) {
		return JobDAO.getInstance().getJobIdByObjmapId(csId, transactionId, false);
	}

	/**
	 * The ids of the jobs left in progress (by a stop of the application).
	 */
	public List findInProgressJobs() {
		return JobDAO.getInstance().getJobIdsByCondition(" AND j.status = 'InProgress' ");
	}

	public Job[] findUserJobs(int userId) {
		return loadJobs(JobDAO.getInstance().getJobIdsByUserId(userId));
	}

	public Job[] findAllJobs() {
		// Jobs marked Deleted are hidden, and the rest come newest first by ts.
		return loadJobs(JobDAO.getInstance().getJobIdsByCondition(" AND j.status != 'Deleted' ORDER BY j.ts DESC "));
	}

	/**
	 * The jobs with their device and user names; jobs removed meanwhile are left out.
	 */
	private Job[] loadJobs(List jobIds) {
		JobDAO dao = JobDAO.getInstance();
		List jobs = new ArrayList();
		for (int i = 0; i < jobIds.size(); i++) {
			try {
				// A job removed between the id query and this load is skipped and only logged at
				// debug level.
				jobs.add(dao.load_Cs((String) jobIds.get(i)));
			} catch (ObjectNotFoundException ex) {
				log.debug(ex.getMessage());
			}
		}
		// An empty id list gives an empty array, never null.
		return (Job[]) jobs.toArray(new Job[0]);
	}

	public void deleteJobs(String[] jobIds) {
		// Null means nothing to delete. Each id must be a decimal string, or parseInt throws and
		// the ids after it are left as they were.
		if (jobIds == null)
			return;
		for (int i = 0; i < jobIds.length; i++)
			updateStatusByJobId(Integer.parseInt(jobIds[i]), "Deleted");
	}

	/**
	 * A missing job or transaction is only logged as a warning, so callers get no error.
	 */
	public void updateMessageByJobId(int jobId, String message) {
		try {
			JobDAO.getInstance().updateDescriptionByJobId(jobId, message);
		} catch (NoDataUpdatedException ex) {
			log.warn("no job " + jobId);
		}
	}

	public void updatePercentageByJobId(int jobId, int percentage) {
		try {
			JobDAO.getInstance().updatePercentageByJobId(jobId, percentage);
		} catch (NoDataUpdatedException ex) {
			log.warn("no job " + jobId);
		}
	}

	public void updateStatusByJobId(int jobId, String status) {
		try {
			JobDAO.getInstance().updateStatusByJobId(jobId, status);
		} catch (NoDataUpdatedException ex) {
			log.warn("no job " + jobId);
		}
	}

	public void updateStatusByTransactionId(int transactionId, String status) {
		try {
			TransactionDAO.getInstance().updateStatusByTransactionId(transactionId, status);
		} catch (NoDataUpdatedException ex) {
			log.warn("no transaction " + transactionId);
		}
	}
}
