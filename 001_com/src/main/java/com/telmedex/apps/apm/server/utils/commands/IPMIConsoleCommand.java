package com.telmedex.apps.apm.server.utils.commands;

import com.telmedex.apps.apm.server.beans.IPMIManager;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityNotFoundException;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.PrintWriter;

import org.apache.log4j.Logger;

/**
 * 	Class that prints the shell parameters
 *  for the ipmi console connection of a device.
 *
 *  The two parameters are given to this command 
 *  		device=8
 *  		type=console
 *
 *  The first one is the device id and the second one
 *  		defines whether to open the console port
 *  		alone ("console") or not.
 *
 */
public class IPMIConsoleCommand implements Command {
    
    /**
     * Replies go to out as shell assignments; the log gets the stack traces.
     */
    private Logger log = Logger.getLogger(this.getClass());
    

    /**
     * Creates a new instance of IPMIConsoleCommand
     */
    public IPMIConsoleCommand() {
    	
    }
    
	/**
	 * Prints the shell parameters or an error assignment.
	 *  
	 */
	public void execute(String path, StringMap parameters, PrintWriter out) {
        
        int deviceId = -1;
        String deviceIdStr = parameters.getString("device");
        
        try
        {
		   // A missing device value also throws NumberFormatException here, so it gets the same
		   // error reply as a non-numeric one.
		   deviceId = Integer.parseInt(deviceIdStr);
        }
        catch(NumberFormatException ex)
        {
        	// Errors are printed as an error="..." assignment, so the caller can read them the
        	// same way as the shell parameters of the success case.
        	log.error("error parsing device id",ex);

        	// error document
        	out.print("error=\"invalid device id number '"+Utils.shellEscape(deviceIdStr)+"'\"");
        	return;
        }
		
		// invoke operation
		IPMIManager manager = IPMIManager.getInstance();
        try
        {
			// Only the exact value "console" passes true; any other type, or none, passes false.
			String params = manager.prepareShellParameters(deviceId,("console".equals(parameters.getString("type"))));
        	
        	out.print(params);
        }
        catch(EntityNotFoundException ex)
        {
        	log.error("no such console for this device "+deviceId,ex);
        	out.print("error=\"no such console for this device '"+deviceId+"'\"");
        	return;
        }
        catch(EntityRemovedException ex)
        {
        	log.error("no such device "+deviceId,ex);
        	out.print("error=\"no such device '"+deviceId+"'\"");
        	return;
        }
        catch(DAORuntimeException ex)
        {
        	log.error("database access error",ex);
        	// The exception text is shell-escaped because it is quoted into the reply; the numeric
        	// id in the other replies needs no escaping.
        	out.print("error=\"database access error - '"+Utils.shellEscape(ex.getMessage())+"'\"");
        	return;
        }
	}

}
