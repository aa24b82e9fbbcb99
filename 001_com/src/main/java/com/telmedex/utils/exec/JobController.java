package com.telmedex.utils.exec;

import javax.servlet.ServletContext;

public class JobController {

    // context being used
    private ServletContext context;
    // prefix used in attribute names
    private String attrPrefix = getClass().getName() + ".";
    // singleton variable
    private static JobController jc;
    // treadGroup to garantee how many threads can run together
    private ThreadGroup threadGroup = new ThreadGroup("APM Jobs");
    // maximun number of threads allowed to run in parallel
    private static final int MAX_THREADS = 5;

    // private constructor to avoid creation of JobController directly
    private JobController() {
    }

   	/**
   	 * This method will retun the singleton varialbe
   	 * 
   	 * @return the singleton variable
   	 */
    public static JobController getInstance() {
    	
        // Lazy creation is unsynchronized, so concurrent first calls may create separate
        // instances.
        if (jc == null) {
            jc = new JobController();
        }
        
        return jc;
    }

    // this method will be called to set the context 
    void init(final ServletContext ctx) {
        context = ctx;
    }

    private boolean startJob(final Job job, final boolean scheduled) {
        final String id = job.getId();
        
        // Jobs are keyed by id in ServletContext attributes. init must have run first, or context
        // is null.
        final JobThread existingJob = (JobThread) context.getAttribute(attrPrefix + id);
        // A finished job with the same id may be replaced; only a live one blocks a restart.
        if (existingJob != null && existingJob.isAlive()) {
            throw new IllegalStateException("there is already a global job with this id");
        }

        // if it's a scheduled job, then we limit the amount of parallel jobs
        // and if the max number of threads is reached then we'll return
        // false marking as job not started
        // this is just to star new jobs and doesn't affect the one's still
        // running so no need to call the join()
        if (scheduled && threadGroup.activeCount() >= MAX_THREADS) {
            return false;
        }

        // create jobThread and set it to alive
        final JobThread jt = new JobThread(job, threadGroup);
        // Marked alive before start so status polls never see a not-yet-started job as finished.
        job.setAlive(true);

        // keep the thread in the context so it can be looked up by job id
        context.setAttribute(attrPrefix +job.getId(), jt);

        // starts the thread
        jt.start();

        // thread started, so the job started too
        return true;
    }

   	/**
   	 * This method starts a desired scheduled job
   	 * 
   	 * @param job job to be started
   	 * @return true or false depending if the thread was able to be started or not
   	 */
    boolean startScheduledJob(final Job job) {
        return startJob(job, true);
    }

   	/**
   	 * This method start a job
   	 * 
   	 * @param job job to be started
   	 */
    public void startJob(final Job job) {
        startJob(job, false);
    }

   	/**
   	 * This method will remove an running job if exists
   	 * 
   	 * @param id the id of a running job
   	 */
    public void removeJob(final String id) {

        final JobThread jt = (JobThread) context.getAttribute(attrPrefix +id);
        if (jt == null) {
            return;
        } 
        
        // if thread is running, try to stop it
        if (jt.isAlive()) {
            // Interrupting only asks the thread to stop; the job must react to the interrupt
            // itself.
            jt.interrupt();
        }
        
        // remove thread from attribute list
        context.removeAttribute(attrPrefix +id);

    }

   	/**
   	 * This method returns a running thread based on a given id.
   	 * 
   	 * @param id id of the thread to be searched
   	 * 
   	 * @return a running job
   	 */
    public Job getJob(final String id) {
        final JobThread jt = (JobThread) context.getAttribute(attrPrefix +id);
        if (jt == null) {
            return null;
        }

        return jt.getJob();
    }
}
