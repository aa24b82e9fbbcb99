/*
 * Turns each buffered conserver message line into actions. It parses the line into fields, runs
 * two disconnect scripts for every console the line names, and closes the APM log session when the
 * line carries a session ID. execute walks the list it was built with, and a failure on one line
 * is logged without stopping the rest.
 */
package com.telmedex.apps.apm.server.utils.jobs;

import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecUtil;
import com.telmedex.utils.exec.Job;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class ConserverMsgSender extends Job {

   private static Logger log = Logger.getLogger(ConserverMsgSender.class);

   /**
    * Suffix for job names, raised on each construction, so jobs are named ConserverMsgSender.0,
    * ConserverMsgSender.1 and so on.
    */
   private static int jobId = 0;

   private List inputLines;

   public ConserverMsgSender(List lines){
      super("ConserverMsgSender." + jobId++);
      inputLines = lines;
   }

   protected void execute(){
      String line = null;
      for(Iterator i = inputLines.iterator(); i.hasNext();){
         // Catching Throwable per line means a malformed line skips only itself: for example, a
         // line with fewer than six fields throws ArrayIndexOutOfBoundsException in Fields.
         try{
            line = (String)i.next();
            processLine(line);
         } catch (Throwable ex){
            log.error("error processing line >>>" + line + "<<<", ex);
         }
      }
   }

   private void processLine(String line){

      log.debug("line: >>>" + line + "<<<");

      line = line.trim();
      if(line.length() == 0){
         return;
      }

      Fields f = new Fields(line);
      if(log.isDebugEnabled()){
         f.dump(log);
      }
      for (int i = 0; i < f.consoles.length; i++) {
         disconnectConsole(f.consoles[i]);
      }
      if(f.sessionId != null){
         logSessionEnd(f.sessionId);
      }
   }

   private void logSessionEnd(String sessionId){
      APMLogDAO dao = APMLogDAO.getInstance();
      dao.closeSession(sessionId, "logged out");
   }

   private void disconnectConsole(String console){
      try{
         ExecUtil.exec(new String[]{"/var/apm/bin/apm_check_ondemand.sh", "-d", console});
      } catch (ExecException ex){
         log.error("error disconnecting console", ex);
      }
      // Runs separately so that a failure of the on-demand script still lets the PPP script run.
      try{
         ExecUtil.exec(new String[]{"/var/apm/bin/apm_check_ppp.sh", "-d", console});
      } catch (ExecException ex){
         log.error("error disconnecting console", ex);
      }
   }

   protected void prepareInfo(){}

   private static class Fields {

      String date;
      String time;
      String host;
      String appl;
      String sessionId;
      String[] consoles;

      public Fields(String line){
         // Splits on runs of spaces into at most 11 parts; everything past the tenth split stays
         // in the last part.
         String[] parts = line.split(" ++", 11);

         date = parts[0] + " " + parts[1] + " " + parts[2];
         time = parts[3];
         host = parts[4];
         appl = parts[5];
         {
            // Keeps only the text between the first '[' and the next ']', so 'conserver[123]:'
            // becomes '123'.
            int i = appl.indexOf('[');
            if(i >= 0){
               appl = appl.substring(i + 1);
            }
            i = appl.indexOf(']');
            if(i >= 0){
               appl = appl.substring(0, i);
            }
         }


         // lastConsole is a negative count of trailing parts that are not consoles: -1 drops only
         // the diScOnnEctEd marker, and -2 drops the last part and the one before it. With 10
         // parts, the consoles are parts 6 to 8 in the first case and 6 to 7 in the second.
         int lastConsole = -1;
         if(!"diScOnnEctEd".equals(parts[parts.length - 1])){
            lastConsole = -2;
            String user = parts[parts.length - 1];
            {
                final String SESSION_ID = "(sessionID";
                int i = user.indexOf(SESSION_ID);
                if(i >= 0){
                   // The session ID is the text after '(sessionID' up to the next ')', or to the
                   // end of the part if there is none.
                   sessionId = user.substring(i + SESSION_ID.length());
                   i = sessionId.indexOf(')');
                   if(i >= 0){
                      sessionId = sessionId.substring(0, i);
                   }
                }
            }
         }

         ArrayList list = new ArrayList();
         for(int i = 6; i < parts.length + lastConsole; ++i){
            list.add(parts[i]);
         }
         consoles = new String[list.size()];
         list.toArray(consoles);
      }

      void dump(Logger log){
         log.debug("date: " + date);
         log.debug("time: " + time);
         log.debug("host: " + host);
         log.debug("appl: " + appl);
         log.debug("sessionId: " + sessionId);
         {
            StringBuffer sb = new StringBuffer();
            sb.append("consoles: ");
            for (int i = 0; i < consoles.length; i++) {
               sb.append(consoles[i]).append(" ");
            }
            log.debug(sb.toString());
         }
      }
   }
}
