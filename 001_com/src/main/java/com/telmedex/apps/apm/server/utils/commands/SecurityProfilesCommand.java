/*
 * Answers whether a user may open a given console or device by printing true or false. Source and
 * target addresses come from their own parameters or, when both are missing, from the
 * colon-separated username string. The user is loaded through UserDAO and the target is classified
 * as device or console through DeviceDAO. SecurityProfileService then decides, using
 * ConnectToDeviceCLI for devices and ConsoleReadWrite otherwise.
 */
package com.telmedex.apps.apm.server.utils.commands;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.exceptions.application.IsBroadcastAddressException;
import com.telmedex.apps.apm.server.common.exceptions.application.IsNetworkAddressException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;

import java.io.PrintWriter;

import org.apache.log4j.Logger;

/**
 * Checks if the user can access some console
 */
public class SecurityProfilesCommand implements Command {

    private Logger log = Logger.getLogger(this.getClass());

    /**
     * Creates a new instance of SecurityProfilesCommand
     */
    public SecurityProfilesCommand() {
    }

    /*
     *  Executes console access check.
     */
    public void execute(String path, StringMap params, PrintWriter out) {
        String username = params.getString("username");
        String sourceip = params.getString("sourceip");
        String targetip = params.getString("targetip");
        String console = params.getString("console");

	// Handles alterative method of calling this command
	// username for example: user(192.168.55.90:192.168.55.90:1:1)		
	if ( targetip == null && sourceip == null ) {
	    // This runs only when both addresses are null; if just one is given, the other stays null
	    // and is passed on as it is. Fields 1 and 2 of the split become source and target.
	    String[] ips = username.split(":", 4);
    
	    if (ips.length < 3) {
	      log.error("invalid username string (should have ips) : '" + username + "'");
	      out.print(false);
	      return;
	    }
  
	    sourceip = ips[1];
	    targetip = ips[2];

	    // The user name is the text before '(' or, if there is none, the first colon field.
	    int idx = username.indexOf('(');
	    if ( idx >= 0 ) 
		username =  username.substring(0, idx);
	    else
		username =  ips[0];


	}

	if ( console != null ) {
		console = console.trim();
	}
	// Blank or whitespace-only console values are treated as no console.
	if ( "".equals(console) ) {
		console = null;
	}

        boolean result = true;

        UserDAO userDAO = UserDAO.getInstance();

        User user =userDAO.loadByName(username);

        // Unknown users are denied before any profile lookup.
        if ( user == null ) {
          log.error("unknown user: '" + username + "'");
          out.print(false);
          return;
        }

            SecurityProfileService securityProfileService = SecurityProfileService.getInstance();

	    DeviceDAO devDAO = DeviceDAO.getInstance();
	    boolean isDevice;
	    try {
		// A nonzero device id marks a device; an unknown name leaves isDevice false, so the
		// console action is checked.
		isDevice = (devDAO.getCsId(console) != 0);
	    } catch (ObjectNotFoundException e) {
		isDevice = false;
	    }


	    String action = "ConsoleReadWrite";
	    if ( isDevice ) action = "ConnectToDeviceCLI";
	    try {
	        // Broadcast or network addresses deny access; other exceptions from this call are not
	        // caught here.
	        result = securityProfileService.isAllowed(user, sourceip, targetip, action, console);

	    } catch (IsBroadcastAddressException ibcae){
		log.error("error: "+ibcae.getMessage());
		result = false;
	    } catch (IsNetworkAddressException inae){
		log.error("error: "+inae.getMessage());
		result = false;
	    }

	    log.info("SecurityProfilesCommand result=" + result);

        out.print(result);
    }
}
