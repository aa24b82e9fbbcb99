/*
 * A single daemon thread that wakes every 10 seconds and runs each registered runnable in turn,
 * logging any that throws and moving on. An interrupt during the sleep ends the thread.
 */
package com.telmedex.apps.apm.server.utils.jobs;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

class DispatcherThread extends Thread {

   private static Logger log = Logger.getLogger(DispatcherThread.class);

   private static DispatcherThread thread = new DispatcherThread();

   private static final long DISPATCH_INTERVAL = 10 * 1000;

   private List runnables = new LinkedList();

   private DispatcherThread(){
   }

   /**
    * Shares its lock with dispatch, so a runnable added during a pass waits until the pass ends
    * and never disturbs the iteration.
    */
   synchronized void addRunnable(Runnable r){
      runnables.add(r);
   }

   static DispatcherThread getInstance(){
      return thread;
   }

   public void start() {
      setName("APMDispatcher");
      setDaemon(true);
      super.start();
   }
   private synchronized void dispatch(){
      for(Iterator i = runnables.iterator(); i.hasNext();){
         Runnable r = (Runnable)i.next();
         try{
            r.run();
         } catch (Throwable ex){
            log.error("dispatcher error", ex);
         }
      }
   }
   public void run(){
      for(;;){
         try {
            Thread.sleep(DISPATCH_INTERVAL);
         } catch (InterruptedException ex) {
            log.error("dispatcher thread interrupted", ex);
            return;
         }
         dispatch();
      }
   }
}
