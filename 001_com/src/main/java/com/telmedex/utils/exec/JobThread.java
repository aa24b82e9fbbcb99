/*
 * Runs one job on its own daemon thread, stores any Throwable on the job, marks it dead, then
 * unregisters it unless it is kept.
 */
package com.telmedex.utils.exec;

class JobThread extends Thread {

	private Job job;

	JobThread(Job job, ThreadGroup group) {
		super(group, "job " + job.getId());
		this.job = job;
		setDaemon(true);
	}

	Job getJob() {
		return job;
	}

	@Override
	public void run() {
		try {
			job.execute();
		} catch (Throwable ex) {
			job.setException(ex);
		}
		job.setAlive(false);
		if (!job.isKeepAfterFinished()) {
			JobController.getInstance().removeJob(job.getId());
		}
	}

}
