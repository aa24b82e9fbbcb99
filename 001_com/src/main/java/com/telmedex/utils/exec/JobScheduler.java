package com.telmedex.utils.exec;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Singleton that queues jobs by due time and hands due ones to JobController from one daemon
 * thread.
 */
public class JobScheduler {
    private static Logger log = Logger.getLogger(JobScheduler.class);	
    
    private static JobScheduler jobScheduler;

    /**
     * Keys sort ascending; jobs with an equal Date share one list in insertion order.
     */
    private TreeMap/*Date, List<Job>*/ jobs;

    /**
     * Date(0) sorts before any real time, so runASAP jobs come first and are always due.
     */
    private static final Date NOW = new Date(0);
    
    /*
     *  the default amount of time to wait before checking which jobs must be run
     */
    private static final long DEFAULT_INTERVAL = 60 * 1000;

    /*
     *  the minimum time that must elapse between consecutive calls to {@link #runJobs()}
     */
    private static final long MIN_INTERVAL = 5 * 1000;

    private JobController controller;
    
    private JobScheduler() {
	controller = JobController.getInstance();
	jobs = new TreeMap();
	
	/* start thread */
	Thread t = new Thread(new Runnable() {
	    public void run() {
		waitForJobs();
	    }
	});
	t.setDaemon(true);
	t.start();
    }
    
    public static JobScheduler getInstance() {
	if (jobScheduler == null) {
	    jobScheduler = new JobScheduler();
	}
	return jobScheduler;
    }

    public synchronized void runASAP(Job job) {
	schedule(NOW, job);
    }
    
    public synchronized void schedule(Date time, Job job) {
	if (time == null) {
	    time = NOW;
	}
	List list = (List)jobs.get(time);
	if (list == null) {
	    list = new LinkedList();
	    jobs.put(time, list);
	}
	list.add(job);
	// Only the NOW instance wakes the thread at once; later dates are picked up at the next poll,
	// up to DEFAULT_INTERVAL away.
	if (time == NOW) {
	    notify();
	}
    }
    
    /**
     * The delay is in milliseconds from the current time.
     */
    public synchronized void schedule(long delay, Job job) {
	schedule(new Date(System.currentTimeMillis() + delay), job);
    }
    
    private synchronized boolean runJobs() {
	Iterator i = jobs.entrySet().iterator();
	long currTime = System.currentTimeMillis();
	/* Stops as soon as the controller refuses to start a job; the remaining jobs
	 * stay queued and are retried on the next attempt. */
	while (i.hasNext()) {
	    Map.Entry e = (Map.Entry)i.next();
	    Date d = (Date)e.getKey();
	    if (d.getTime() <= currTime) {
		List l = (List)e.getValue();
		for (Iterator j = l.iterator(); j.hasNext(); ) {
		    boolean started;
		    try {
			started = controller.startScheduledJob((Job)j.next());
		    }
		    catch (IllegalStateException ex) {
			log.warn("scheduled job could not be started yet", ex);
			started = false;
		    }
		    // Returning true makes the loop retry after MIN_INTERVAL instead of DEFAULT_INTERVAL.
		    if (!started) {
			return true;
		    }
		    j.remove();
		}
		// Empty buckets are dropped so the map holds only pending jobs.
		if (l.size() == 0) {
		    i.remove();
		} 
	    } 
	    else {
		// Keys are ascending, so the first key not yet due ends the scan.
		break;
	    }
	}
	return false;
    }
    
    private synchronized void waitForJobs() {
	try {
	    while (true) {
		boolean moreToGo = runJobs();
		long wait = moreToGo ? MIN_INTERVAL : DEFAULT_INTERVAL; 
		long startWaitingTime = System.currentTimeMillis();
		long delta = 0;
		/* sleep for MIN_INTERVAL at least, even if notified earlier */
		while (delta < MIN_INTERVAL) {
		    wait(wait);
		    delta = System.currentTimeMillis() - startWaitingTime;
		    wait = MIN_INTERVAL - delta;
		}
	    }
	}
	catch (InterruptedException ex) {
	    // An interrupt ends the loop, and no job is started after that.
	    log.error("timer thread interrupted", ex);
	}
    }

}
