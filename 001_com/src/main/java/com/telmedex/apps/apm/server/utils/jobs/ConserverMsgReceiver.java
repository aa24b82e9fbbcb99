/*
 * Collects lines read from /dev/apm1 on a daemon thread. Each time the shared dispatcher thread
 * fires, it hands the batch gathered so far to a ConserverMsgSender job. The reader thread and the
 * dispatcher runnable share only the lines list, and both reach it through synchronized methods.
 */
package com.telmedex.apps.apm.server.utils.jobs;

import com.telmedex.utils.exec.JobScheduler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

class ConserverMsgReceiver {

   private static Logger log = Logger.getLogger(ConserverMsgReceiver.class);

   /**
    * Batch buffer. It is replaced, never cleared, once handed to a sender, so the sender alone
    * holds the old list.
    */
   private List lines = new LinkedList();

   public static void start() {
      ConserverMsgReceiver receiver = new ConserverMsgReceiver();
      receiver.receiverThread.setName("ConserverMsgReceiver");
      receiver.receiverThread.setDaemon(true);
      receiver.receiverThread.start();
      DispatcherThread.getInstance().addRunnable(receiver.dispatcherRunnable);
   }

   private synchronized void addLine(String line){
      lines.add(line);
   }

   private synchronized void dispatchMessages(){
      if(lines.size() > 0){
         ConserverMsgSender sender= new ConserverMsgSender(lines);
         JobScheduler.getInstance().runASAP(sender);
         // A fresh list keeps later lines from being appended to the batch that the scheduled
         // sender is iterating.
         lines = new LinkedList();
      }
   }

   private Runnable dispatcherRunnable = new Runnable(){
      public void run(){
         dispatchMessages();
      }
   };

   private Thread receiverThread = new Thread(new Runnable(){
      public void run() {
         File f = new File("/dev/apm1");

         // At end of file the readers are closed and the device is opened again, so reading
         // resumes without ending the thread.
         for(;;){
            FileReader fr = null;
            BufferedReader in = null;
            try {
               fr = new FileReader(f);
               in = new BufferedReader(fr);
            } catch (FileNotFoundException ex) {
               log.error("File not found. Aborting conserver msg receiver thread." , ex);
               // A missing device ends this thread for good; the dispatcher keeps running but
               // finds nothing to send.
               return;
            }
            String line;
            try{
               while ((line = in.readLine()) != null) {
                  addLine(line);
               }
            } catch (IOException ex){
               log.error("Error reading " + f.getAbsoluteFile(), ex);
            } finally {
               try{
                  in.close();
                  fr.close();
               } catch (IOException ex1) {
                  log.warn("error closing reader", ex1);
               }
            }
         } // for - infinite loop
      }
   });
}
