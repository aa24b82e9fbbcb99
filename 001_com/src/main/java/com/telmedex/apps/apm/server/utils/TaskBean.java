/*
 * Runs a background progress task: run marks the bean running and keeps calling work until running
 * turns false, while the synchronized accessors let other threads read the counter and status or
 * end the loop with setRunning(false).
 */
package com.telmedex.apps.apm.server.utils;

import java.io.Serializable;

public class TaskBean implements Runnable,  Serializable {

	  protected String resultStr = "";
	  protected int percent;
	  protected boolean running;
	  protected boolean stopped;
	  protected boolean critical; 
	  protected int sleep;  
	  protected String result="";
	  
	  public TaskBean() {
	    
	    resultStr = "starting...";
	    percent = 0;
	    running = false;
	    stopped = false;
	    critical = false;
	    sleep = 500;
	    
	  }
	  
	  /**
	   * Sleeps for sleep milliseconds (500 by default) and then adds one to percent; an interrupt
	   * skips the increment and clears running, which ends the loop in run.
	   */
	  protected void work() {
	    try {
	      Thread.sleep(sleep); 
	      percent++;
	    } catch (InterruptedException e) {
	      setRunning(false);
	    }
	  }
	  public synchronized void setCounter(int percent) {
	    this.percent = percent;
	  }

	  public synchronized int getCounter() {
	    return percent;
	  }
	  
	  public synchronized int getPercent() {
	    return getCounter();
	  }

	  public synchronized void setResultStr(String resultStr) {
	    this.resultStr = resultStr;
	  }

	  public synchronized String getResultStr() {
	    return resultStr;
	  }

	  public synchronized boolean isRunning() {
	    return running;
	  }

	  public synchronized void setRunning(boolean running) {
	    this.running = running;
	  }

	  public synchronized boolean isStopped() {
	    return stopped;
	  }

	  public synchronized void setStopped(boolean stopped) {
	    this.stopped = stopped;
	  }

	  public synchronized boolean isCritical() {
	    return critical;
	  }

	  public synchronized void setCritical(boolean critical) {
	    this.critical = critical;
	  }
	  

	  
	  /**
	   * The finally block clears running even if work throws, so isRunning reads false once the
	   * thread has left the loop.
	   */
	  public void run() {
	    try {
	      setRunning(true);
	      while (isRunning()) {
	        work();
	      }
	    } finally {
	      setRunning(false);
	    }
	  }
	}
