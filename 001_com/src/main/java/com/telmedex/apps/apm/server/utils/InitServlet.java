/*
 * Runs a fixed chain of startup steps when the container initializes this servlet, then answers
 * each request only with an id check against the session. The steps set up DNS, configuration, the
 * JNDI data source and logging, and load limits into static Environment fields. They then reset
 * leftover state: OS users, device upload status, open sessions, proxy rules and iptables. Last
 * come the help link, context attributes and password encryption. Steps pass values through
 * Environment, such as dataSource, systemModel and the paging limits, so their order in init
 * matters.
 */
package com.telmedex.apps.apm.server.utils;

import br.com.zenmero.cycon.usershell.CMSConfig;

import com.telmedex.apps.apm.server.beans.ProxyManager;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.database.APMLog;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.EnvironmentDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetPlusDAO;
import com.telmedex.apps.apm.server.utils.jobs.JobsStarter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Date;
import java.sql.Time;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;
import javax.transaction.UserTransaction;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.objectweb.transaction.jta.TMService;

/**
 * This class does the initial Servlet configuration. 
 */
public class InitServlet extends HttpServlet {

   private static final Logger log = Logger.getLogger(InitServlet.class);
    
   private TMService jotm;
   
   /**
    * The name in JNDI to which user transaction is bound
    */

   private String USER_TRANSACTION_JNDI_NAME = "java:comp/UserTransaction";
   
    /**
     * Each step has its own catch so that one failure is logged and the later steps still run.
     * CMSConfig.initialize comes before initVariables, which reads CMSConfig values.
     * setupDataSource sets Environment.dataSource before the DAO-based steps. initVariables fills
     * Environment.systemModel before createOnlineHelpLink, which reads the file itself only when
     * that field is still null.
     */
    public void init() {
        try {
            initDNS();
        } catch (java.lang.Throwable ex) {
            log.error( "initDNS", ex );
        }
        
        try{
        	// Only IOException is caught here and it is printed to stderr, not logged; any other
        	// exception thrown by initialize leaves init.
        	CMSConfig.initialize();
        }catch (IOException ex){
        	ex.printStackTrace();
        }

        try {
            setupDataSource();
        } catch (java.lang.Throwable ex) {
            log.error( "setupDataSource", ex );
        }

        try {
            initLog4j();
        } catch (java.lang.Throwable ex) {
            log.error( "initLog4j", ex );
        }
        
        try {
            initVariables();
        } catch (java.lang.Throwable ex) {
            log.error( "initVariables", ex );
        }

        try {
            cleanupPasswd();
        } catch (java.lang.Throwable ex) {
            log.error( "cleanupPasswd", ex );
        }
        
        try {
            cleanupDatabase();
        } catch (java.lang.Throwable ex) {
            log.error( "cleanupDatabase", ex );
        }

        try {
            createOnlineHelpLink();
        } catch (java.lang.Throwable ex) {
            log.error( "createOnlineHelpLink", ex );
        }
        
        try {
            JobsStarter.startJobs();
        } catch (java.lang.Throwable ex) {
            log.error( "startJobs", ex );
        }

        try {
            cleanupOldSessions();
        } catch (java.lang.Throwable ex) {
            log.error( "cleanupOldSessions", ex );
        }
        
        try {
            cleanupProxies();
        } catch (java.lang.Throwable ex) {
            log.error( "cleanupProxies", ex );
        }
        
        try {
            cleanupIptables();
        } catch (java.lang.Throwable ex) {
            log.error( "cleanupIptables", ex );
        }
        
        try {
            setAboutScreenInfo();
        } catch (java.lang.Throwable ex) {
            log.error( "setAboutScreenInfo", ex );
        }
        
        try {
        	 initThemes();
        } catch (java.lang.Throwable ex) {
            log.error( "initThemes", ex );
        }
        
        try {
            migratePasswords();
        } catch (java.lang.Throwable ex) {
            log.error( "migratePasswords", ex );
        }

    }
    
    public void initDNS() {
        DNSService dns = DNSService.getInstance();
        dns.init();
    }
    
    public void initLog4j() {
        String apmFile = APMConstants.PROPERTIES_FILE;
        Properties props = new Properties();

        // Configure log4j.  First look for a property log4j.properties.location in the APM properties file.
        // If not found, just configure log4j for console output using a basic configuration.  
        try {
           // The log4j.properties.location value is taken as a file path for PropertyConfigurator.
           // When the APM properties file cannot be read, this method leaves log4j as it was.
           props.load(new FileInputStream(apmFile));
           String file = props.getProperty("log4j.properties.location");
           if (file != null) {
              PropertyConfigurator.configure(file);
           } else {
              BasicConfigurator.configure();
           }
        } catch (IOException ioe) {
           System.out.println("IOException: problem loading apm props file " + ioe);
           ioe.printStackTrace();
        }
    }
    
    /**
     * Handles every HTTP method. A request gets a 404 unless its id parameter equals Utils.digest
     * of its session id; a missing id is null and never equals the digest string. A matching
     * request gets an empty response, since nothing is written.
     */
    public void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
        String id = req.getParameter("id");
        if (! Utils.digest(req.getSession().getId()).equals(id)) {
            res.sendError(HttpServletResponse.SC_NOT_FOUND);
        }
    }
    /**
     * Copies device, console, connection and blade limits from EnvironmentDAO into static
     * Environment fields, then reads the paging sizes from CMSConfig and checks their ranges.
     */
    public void initVariables() {
    	log.info("Enter InitServlet.initVariables():");
        String system_model = null;
        EnvironmentDAO envDAO = EnvironmentDAO.getInstance();
        
        Environment.maxDevices = envDAO.getMaxDevices();
        Environment.maxConsoles = envDAO.getMaxConsoles();
        Environment.maxConnections = envDAO.getMaxConnections();
        Environment.bladeManagerSupport = envDAO.getBladeManagerSupport();
        Environment.bladeModuleSupport = envDAO.getBladeModuleSupport();
        // TODO: set the bladeManagerBlades?
        
        log.info("MaxDevices " + Environment.maxDevices);
        log.info("MaxConsoles " +  Environment.maxConsoles);
        log.info("MaxConnections " +  Environment.maxConnections);
        
        try {
           // The steps in this try run in order, so a bad or missing consolesperpage value also
           // skips eventsPerPage and the system model. A null from CMSConfig.get fails on trim and
           // lands in the NullPointerException branch.
           Environment.consolesPerPage = Integer.parseInt(CMSConfig.get("apm.consolesperpage").trim());
           log.info("consolesPerPage " +  Environment.consolesPerPage);
           Environment.eventsPerPage = Integer.parseInt(CMSConfig.get("apm.eventsperpage").trim());
           log.info("eventsPerPage " + Environment.eventsPerPage);
           
           // Get proper system model
           system_model = getSystemModel();
           Environment.systemModel = system_model;
        } catch (NumberFormatException exp) {
            log.info("Invalid value for either apm.consolesPerPage or apm.eventsPerPage");
        } catch(NullPointerException exp) {
            log.info("Can not find either apm.consolesPerPage or apm.eventsPerPage");
        } catch (Exception exp) {
            log.error("Unexpected error occured while getting Model", exp);
        }
        
        // Only 0 and values above 1024 are replaced. For example, a configured 2000 becomes 512,
        // while 300 is kept. A value that failed to parse stays at whatever Environment held, so
        // it is reset here if that was 0.
        if (Environment.consolesPerPage == 0 || Environment.consolesPerPage > 1024){
            // default value is 512
            Environment.consolesPerPage = 512;
            log.info("setting default value for consolesPerPage to 512");
        }
        
        // Same rule with a cap of 500: a configured 800 becomes 100, and 0 becomes 100.
        if (Environment.eventsPerPage == 0 || Environment.eventsPerPage > 500){
            // default value is 100
            Environment.eventsPerPage = 100;
            log.info("setting default value for eventsPerPage to 100");
        }
    }
    
    public void setupDataSource() {
        try {
            InitialContext ctx = new InitialContext();
            //TODO: will this work outside of jboss?
            Environment.dataSource = (DataSource) ctx.lookup("java:comp/env/jdbc/apmdb");
        } catch (Exception ex) {
            System.err.println("Datasource problem.");
            ex.printStackTrace();
            // Ends the whole JVM rather than throwing, so the catch in init never sees a lookup
            // failure and no later step runs.
            System.exit(1);
        }
    }
    
    /**
     * Checks if the encryption flag is enabled and, if it is, encrypts the
     * stored device passwords in the database.
     *  TODO: persist all passwords in  memory and then persist the whole thing at once?
     */
    private void migratePasswords() {
        
        // All reads and updates below run between begin and commit on this user transaction. Any
        // Throwable is logged as fatal and triggers a rollback, and startup continues.
        UserTransaction tx = DbTransactionManager.getUserTransaction();
        try {
            tx.begin();
            boolean encryptEverything = EnvironmentDAO.getInstance().shouldEncryptPasswords();
            if(encryptEverything) {
                DeviceDAO dao = DeviceDAO.getInstance();
                Map<Integer, String[]> map = dao.getAllPasswords();
                
                //get all 'remote' passwords 
                for (Iterator<Map.Entry<Integer, String[]>> i = map.entrySet().iterator(); i.hasNext();) {
                    Map.Entry<Integer, String[]> entry = i.next();
                    // Only element 0 of each device's password array is encrypted; null entries
                    // are left null, and the other elements go back to updateAllPasswords
                    // unchanged.
                    if (entry.getValue()[0] != null) 
                        entry.getValue()[0] = AES.encryptPassword(entry.getValue()[0]);
                }
                
                //do the actual update in the db
                dao.updateAllPasswords(map);
                
                //mark that the passwords will be always encrypted now
                EnvironmentDAO.getInstance().disableEncryptPasswords();
            }
            tx.commit();
        } catch (Throwable ex) {
            log.fatal("error encrypting database passwords", ex);
            try {
                tx.rollback();
            } catch (Exception ex2) {
                log.fatal("error during rallback", ex2);
            }
        }
        
    }

    /**
     * Removes OS accounts whose /etc/passwd line starts with the fixed prefix below. The user name
     * is the text before the first colon: "U53R_1D7:x:1001:..." gives "U53R_1D7". Lines without a
     * colon are skipped. The reader is closed only when the loop reaches the end of the file.
     */
    public void cleanupPasswd() {
        String s;
     
        try {
            FileReader fr = new FileReader("/etc/passwd");
            BufferedReader br = new BufferedReader(fr);

            while ((s = br.readLine()) != null) {
                if (!s.startsWith("U53R_1D"))
                    continue;

                int endName = s.indexOf(":");
                if (endName == -1)
                    continue;

                String username = s.substring(0, endName);
                OperatingSystemUser.delete(username);
            }

            br.close();

        } catch (IOException ioe) {
            System.err.println("IOException when trying to cleanup passwd. " + ioe.getMessage());
            return;
        }
    }

    /**
     * Repairs upload states left over from the previous run. A queued device gets back its
     * previous status, and its previous status is then set to OK. A device that was mid-upload is
     * marked as needing a connection. Every other status is left alone. Afterwards
     * KvmnetPlusDAO.removeAll is called without condition.
     */
    public void cleanupDatabase() {
       CsDAO csdao = CsDAO.getInstance();
       KvmnetPlusDAO kpDao = KvmnetPlusDAO.getInstance();
       Device[] css = DeviceDAO.getInstance().findDevices();
	    for (int i = 0; i < css.length; i++) {
		    if (css[i].getUploadStatus() == APMConstants.CS_UPLOAD_QUEUED) {
		    	 // The previous status must be read before it is overwritten on the next line.
		    	 csdao.setUploadStatus(css[i].getCsId(), csdao.getPreviousUploadStatus(css[i].getCsId()));
		    	 csdao.setPreviousUploadStatus(css[i].getCsId(), APMConstants.CS_UPLOAD_OK);
		    } 
		    else if (css[i].getUploadStatus() == APMConstants.CS_UPLOAD_INPROGRESS) {
		        csdao.setUploadStatus(css[i].getCsId(), APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
		    } 
	    }
	    kpDao.removeAll();
    }
    
    public void cleanupOldSessions() {
        APMLogDAO dao = APMLogDAO.getInstance();
        // Every log entry without a session end is closed with reason "logged out" and the current
        // time.
        APMLog[] apmLogs = dao.findAPMLogsWithNoSessionEnd();
        
        for (int i = 0; i < apmLogs.length; i++){
            log.info("closing session id= " + apmLogs[i].getLogId() + " was " + apmLogs[i].getSessionCreationDate() + " end= " + apmLogs[i].getSessionEndDate() );
            apmLogs[i].setReason("logged out");
            // One timestamp feeds both the date and the time so the two columns describe the same
            // instant.
            long time = System.currentTimeMillis();   // session end = now 
            apmLogs[i].setSessionEndDate(new Date(time));
            apmLogs[i].setSessionEndTime(new Time(time));
            dao.updateSessionTimes(apmLogs[i]);
        }
    }
    
    public void cleanupProxies() {
        log.info("cleanup of proxy acls...");
        // The two proxy steps are independent: a failure in the first is only logged and the
        // restore still runs.
        if ( !ProxyManager.getInstance().disableAllProxyAccess() ) {
            log.error("Error while cleaning up proxies on start up");
        }
        
        log.info("restore of old proxy config...");
        if ( !ProxyManager.getInstance().getConfig().restoreConfig() ) {
            log.error("Error while restoring proxy config on start up");
        }
    }

    public void cleanupIptables() {
        String errMsg = null;
        Iptables iptables = new Iptables();
        // Calls flush on a new Iptables instance.
        iptables.flush();
   }

    /**
     * Fills the {$target} placeholder in the online_help_url line of the APM properties file with
     * "<system model>/<os version>/".
     */
    public void createOnlineHelpLink() {
        String s;
        String os_version = null;
        String system_target = null;
     
        try {
            FileReader fr = new FileReader("/etc/os_version");
            BufferedReader br = new BufferedReader(fr);
           
            while ( (s=br.readLine()) != null) {
                if (!s.startsWith("V_"))
                     continue;
                // Keeps the text before the first space, in lower case: "V_2.1 build7" gives
                // "v_2.1". A matching line with no space makes substring throw
                // StringIndexOutOfBoundsException. That is not an IOException, so it reaches the
                // catch in init.
                os_version = s.substring(0, s.indexOf(" ")).toLowerCase();
                
                if (os_version==null || os_version.trim().equals("")) {
                    log.error("Creating Online Help Link: File Error '/etc/os_version' ");
                }
                break;
            }
            
            if (Environment.systemModel != null ) {
                system_target = Environment.systemModel;
            } else {
                system_target = getSystemModel();
            }
            
            // if errors, skip help url construction
            if (system_target != null && os_version != null) {
               
                /* Put target info in online help link */
                // Open a new buffered reader for input file
                File inputFile = new File(APMConstants.PROPERTIES_FILE);
                fr = new FileReader(inputFile);
                br = new BufferedReader(fr);
                // Create a new output file
                File outputFile = new File("/var/apm/apm.properties.new");
                FileWriter fw = new FileWriter(outputFile);
                String LINE_SEP = System.getProperty("line.separator");
                
                while ((s = br.readLine()) != null) {
                    // The placeholder must appear after the first character. Example: with model
                    // "X" and version "v_2", "online_help_url=base/{$target}index.html" becomes
                    // "online_help_url=base/X/v_2/index.html". After the rewrite the placeholder
                    // is gone, so later startups copy the line unchanged.
                    if (s.startsWith("online_help_url") && s.indexOf("{$target}") > 0) {
                        s = s.replaceAll("\\{\\$target\\}", (system_target + "/" + os_version+ "/"));
                    }
                    fw.write(s);
                    fw.write(LINE_SEP);
                    fw.flush();
                }
                // Do cleanup on file reader and writer objects
                // rename new file over the old one
                fw.close();
                // The rewritten copy in /var/apm replaces the original file by rename; all other
                // lines are copied as they were, each with the platform line separator.
                outputFile.renameTo(inputFile);
            }
            fr.close();
            br.close();
         
        } catch (IOException ioe) {
           System.err.println("Getting the online manual url. " + ioe.getMessage());
           return;
        }
     }
    /**
     * Sets static info regarding the system such as the hostname
     */
   private void setAboutScreenInfo(){
	   ServletContext context = this.getServletContext();
	   // The host name is stored once at startup as the context attribute "about.hostname".
	   context.setAttribute("about.hostname", Utils.getLocalHostName());
   }
   
    /**
     * Loads the APM themes into the servlet context
     */
   private void initThemes(){
	   ServletContext context = this.getServletContext();
	
	   ThemeUtils.loadThemes( context , true ); 
      
   }
   
   /**
    * Returns the first line of /etc/system_target, trimmed. It returns null when the file is empty
    * or cannot be read; the IOException is only printed to stderr.
    */
   private String getSystemModel(){
	   String system_model = null;
	   try {
            FileReader fr = new FileReader("/etc/system_target");
            BufferedReader br = new BufferedReader(fr);
           
            system_model = br.readLine();
            br.close();
            fr.close();
           
        } catch (IOException ioe) {
            System.err.println("Error getting the system model. " + ioe.getMessage());
        }
        
        return system_model != null ? system_model.trim() : null;
   }
    /**
     * Stops the transaction manager service only when the jotm field holds one; otherwise shutdown
     * does nothing here.
     */
    public void destroy() {
    	if(jotm!=null){
    		log.debug("stopping JOTM...");
    		jotm.stop();
    	}
    	
    	
    }
    
}
