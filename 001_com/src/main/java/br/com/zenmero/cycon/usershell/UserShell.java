/*
 * Starts the command line shell for one user. It configures logging, the JDBC driver, a shutdown
 * hook and the configuration, then reads the user name from the apm_user environment variable and
 * checks it against the user table. A successful login writes an audit record whose id is kept in
 * CLISession. A daemon thread rechecks the security profile every minute, and commands run through
 * CommandDispatcher until it returns. logSessionEnd writes the session end times, and the shutdown
 * hook runs it too, so exits from the checker thread are also recorded.
 */
package br.com.zenmero.cycon.usershell;

import br.com.zenmero.cycon.usershell.shellcommands.ConsoleCommandHandler;
import br.com.zenmero.cycon.usershell.shellcommands.ConsoleManagementCommandHandler;
import br.com.zenmero.cycon.usershell.shellcommands.SearchLogsCommandHandler;
import br.com.zenmero.mtreu.cli.javashell.CommandDispatcher;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.application.IsBroadcastAddressException;
import com.telmedex.apps.apm.server.common.exceptions.application.IsNetworkAddressException;
import com.telmedex.apps.apm.server.database.APMLog;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Date;
import java.sql.Time;
import java.util.Properties;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class UserShell
{

	/**
	 * When true, stack traces of exceptions caught in the command loop are printed.
	 */
	public final static boolean DEBUG = false;

    private static boolean running = true;

	public final static String defaultVersion = "@(#)V_1.4.0-1 (02/17/2006)";

	private Logger log = Logger.getLogger( this.getClass().getName() );

	/**
	 * Runs at JVM shutdown, including System.exit calls from any thread; before login CLISession
	 * holds no ids, so nothing is written.
	 */
	private static Thread shutdownHook =
	            new Thread()
	            {
	                public void run()
	                {
	                    logSessionEnd();
	                }
	            };
    
	/**
	 * Started only after login, and marked as a daemon in main so it never keeps the JVM alive.
	 */
	private static Thread securityProfileChecker =
        new Thread()
        {
            public void run()
            {
                checkSecurityProfile();
            }
        };
    
    public static void main(String[] args)
    {
        initLogger();
        loadDb();
    	// The hook is registered before any session exists; logSessionEnd does nothing while the
    	// ids are null.
    	setupKillHandler();
    	try
    	{
    		CMSConfig.initialize();
    	}
    	catch (Exception e)
    	{
    		System.out.println ("Error: problem loading Configuration "+ e);
    		// Without configuration the shell stops here, before any login record is written.
    		return;
    	}
    	
    	
        CommandDispatcher cmdDispatcher = new CommandDispatcher();

        // Register all Command Handlers here in order
        // of preference.
        cmdDispatcher.registerHandlerClass(ConsoleCommandHandler.getInstance());
        cmdDispatcher.registerHandlerClass(ConsoleManagementCommandHandler.getInstance());
        cmdDispatcher.registerHandlerClass(SearchLogsCommandHandler.getInstance());
        String userName = System.getenv("apm_user");
        // A missing variable is treated as an empty name, which ends the process below with status
        // 0.
        if(userName == null) { userName  = ""; }
        
        System.out.println("User: " + userName );
        
        if ( userName.equals( "" ) ) {
            System.out.println("Error: no username specified");
                    System.exit(0);
        }
        
        
        UserDAO udao = UserDAO.getInstance();
        // A name that is not in the user table also exits with status 0 before any audit record is
        // created.
        User user = udao.loadByName(userName);
        
        if ( user == null ) {
            System.out.println("Error: This user is unknown by Telmedex AlterPath Manager.");
            System.exit(0);
        }        

        APMLogDAO dao = APMLogDAO.getInstance();

        APMLog apmlog = new APMLog();
        apmlog.setUserId( user.getUserId() );
        apmlog.setLoginState("Success");

        // One clock reading supplies the creation date, the start date and the session id, so all
        // three agree.
        long time = System.currentTimeMillis();
        apmlog.setSessionCreationDate( new Date( time ) );
        apmlog.setSessionCreationTime( new Time( time ) );
        
        // The session id is the decimal string of the millisecond clock value; logSessionEnd finds
        // the record again by this id.
        String userSessionId = Long.toString(time);
        apmlog.setSessionId( userSessionId );
        
        apmlog.setSessionStartDate( new Date( time ) );
        apmlog.setSessionStartTime( new Time( time ) );
        
        apmlog.setConnectionType( APMConstants.CONNECTION_TYPE_CLI );

        apmlog.setReason ("logged in");
        // The first address from Utils.getSSHAddresses is recorded as the source; a null entry is
        // stored as local access.
        String ip = Utils.getSSHAddresses()[0];
        if(ip == null) { ip = "local access"; }
        apmlog.setSourceIP( ip );
        
        dao.create(apmlog);
        
        // Set after the record is created; from here on, the shutdown hook can close that record.
        CLISession.setUserId( Integer.toString( user.getUserId() ) );
        CLISession.setSessionId( userSessionId );
        
        
        // The prompt ends in # for cmsroot and > for anyone else, for example ops@Mgr> .
        cmdDispatcher.registerPrompt(userName + "@Mgr" + (userName.equals("cmsroot") ? "# " : "> "));
        
        System.out.println("AlterPath Manager " + defaultVersion + " - CLI");

        securityProfileChecker.setDaemon(true);
        securityProfileChecker.start();

        boolean retry = true;
        // retry is cleared before each call, so a normal return from processCommands ends the
        // loop, while any exception starts a new command session for the same user.
        while ( retry ) {
        	try {
        		retry = false;
        		cmdDispatcher.processCommands(userName);
        	}
        	catch ( CMSConfigurationException ce )
        	{
        		System.err.println("[" + "AlterPathMgr message: " + "System configuration error:" + ce.getMessage() );
        		if ( DEBUG ) ce.printStackTrace();
        		retry = true;
        	}
        	catch ( Exception e )
        	{
        		System.err.println("[" + "AlterPathMgr message: " +
					"An unknown exception occurred, please contact Telmedex :" + e );
        		if ( DEBUG ) e.printStackTrace();
        		retry = true;
        	}
        }
        // Records the end time; System.exit then runs the shutdown hook, which calls logSessionEnd
        // again and rewrites the end time.
        logSessionEnd();
        System.exit(0);
    }
    
    /**
     * Configures log4j from the file named by log4j.properties.location in the application
     * properties, or with BasicConfigurator when that key is absent. If the properties file cannot
     * be read, only a message is printed and log4j stays unconfigured.
     */
    public static void initLogger()
    {
    	
    		String apmFile = APMConstants.PROPERTIES_FILE; 
    		
        Properties props = new Properties();
		
		try{
			
			
			props.load( new FileInputStream(apmFile) );
			
			// if exist a location for the log4j properties...
			String file = props.getProperty( "log4j.properties.location" );
			
			if( file != null ) {
				PropertyConfigurator.configure(file);
			}
			else {
				BasicConfigurator.configure();
			}
			
		}
		catch(IOException ioe) {
			System.out.println( "IOException: problem loading apm props file " + ioe );
		}
		
		
		
	}
    
    /**
     * Loading the MySQL driver class registers it with DriverManager; a failure is printed and
     * startup continues.
     */
    public static void loadDb()
    {
    	try
    	{
    		 // define the MYSQL Driver
          Class.forName("com.mysql.jdbc.Driver").newInstance();
          
    	} catch ( Exception e )
    	{
    		System.out.println( "Exception opening database " + e );
    	}
    }
    
    
    public static void setupKillHandler() {
        Runtime.getRuntime().addShutdownHook( shutdownHook );
    }
    
    /**
     * Closes up to two audit records, the CLI session and an optional console session, by setting
     * the reason to logged out and the current end date and time. An id with no matching record is
     * skipped.
     */
    public static void logSessionEnd()
    {
        if ( CLISession.getSessionId() != null ) {
            APMLogDAO dao = APMLogDAO.getInstance();
            APMLog apmLog = dao.findBySessionId( CLISession.getSessionId() );
            if ( apmLog != null ) {
                apmLog.setReason ("logged out");
                
                long time = System.currentTimeMillis();
                apmLog.setSessionEndDate( new Date( time ) );
                apmLog.setSessionEndTime( new Time( time ) );
                dao.updateSessionTimes( apmLog );
            }
        }
        
        if ( CLISession.getConsoleSessionId() != null )
        {
            APMLogDAO dao = APMLogDAO.getInstance();
            APMLog apmLog = dao.findBySessionId( CLISession.getConsoleSessionId() );
            if ( apmLog != null ) {
                apmLog.setReason ("logged out");
                
                long time = System.currentTimeMillis();
                apmLog.setSessionEndDate( new Date( time ) );
                apmLog.setSessionEndTime( new Time( time ) );
                dao.updateSessionTimes( apmLog );
            }
        }
    }
	
    
    /**
     * Runs forever on the daemon thread. Every minute it asks SecurityProfileService whether the
     * user may connect from the SSH addresses, which are read once when the thread starts. A
     * denial or an address exception ends the process with status 1, which fires the shutdown
     * hook.
     */
    public static void checkSecurityProfile() {
        String[] sshAddresses = Utils.getSSHAddresses();
        String userName = System.getenv("apm_user");
        SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
        
        // Starts as true and is overwritten by each check that completes.
        boolean hasAccess = true;
        
        while (true) {
            try {
                hasAccess = securityProfileService.isAllowed( userName, sshAddresses[0], sshAddresses[1], null, null );
            } catch (IsBroadcastAddressException ibae) {
                System.out.println("Cannot verify security rules.");
                System.exit(1);
            } catch (IsNetworkAddressException inae) {
                System.out.println("Cannot verify security rules.");
                System.exit(1);
            }
            
            if (!hasAccess) {
                System.out.println("Security rule denied access.");
                System.exit(1);
            }
            
            
            try {                    
                Thread.sleep(60000);        // re-check once a minute
            } catch (InterruptedException ie) {
                System.out.println("Problem checking security rules.");
                System.exit(1);
            }
        }
    }
}
