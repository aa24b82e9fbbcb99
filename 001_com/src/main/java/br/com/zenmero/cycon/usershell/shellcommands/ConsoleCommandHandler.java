/*
 * Shell handler for the console command, which connects the user to a named console or device by
 * running the external program set in externalcommand.console. isAllowed first looks the name up
 * as a console, falls back to a device lookup, and asks SecurityProfileService whether the user
 * holds the matching permission. prepareCommand overrides the superclass method: it rejects
 * consoles that require an upload and builds the argument list for the external program.
 * handleCommand wraps the inherited run in session logging. It writes APMLog and AccessLog rows
 * beforehand when the name belongs to a group, and records the end time in a finally block.
 */
package br.com.zenmero.cycon.usershell.shellcommands;

import br.com.zenmero.cycon.usershell.CLISession;
import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;
import br.com.zenmero.mtreu.cli.javashell.basiccommands.AbstractExternalCommandHandler;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.APMLog;
import com.telmedex.apps.apm.server.database.AccessLog;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.AccessLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Date;
import java.sql.Time;

public class ConsoleCommandHandler extends AbstractExternalCommandHandler {
	protected static CommandHandler singleton = null;
	/**
	 * Read once when the instance is built; every prepared command runs this program.
	 */
	private String execCommand = CMSConfig.get("externalcommand.console");
	private String[] acceptedCommands = {"console"};
	
	public static CommandHandler getInstance() {
		if (singleton == null) {
			singleton = new ConsoleCommandHandler();
		}		
		return singleton;
	}
	
	public String[] getCommands() {
		return acceptedCommands;
	}

	public boolean isAllowed(Command cmd, String userName) throws InvalidArgumentsException {
		// Exactly one argument, the console or device name, is required.
		if (cmd.getCommandArgs() == null || cmd.getCommandArgs().length != 1) {
			throw new InvalidArgumentsException(CMSConfig.getMessage("command.console.arg.error"));
		}

        // The first two entries are forwarded to both security checks below.
        String[] ips = Utils.getSSHAddresses();
                                                                         
		SecurityProfileService sps = SecurityProfileService.getInstance();
        ConsoleDAO consdao = ConsoleDAO.getInstance();
		DeviceDAO deviceDao =  DeviceDAO.getInstance();
        // A console id of 0 means no console has this name, so the name is then looked up as a
        // device.
        int consoleid = consdao.getConsoleId(cmd.getCommandArgs()[0]);

		Device device = null;
		int csId = 0;
                                                                         
		if (consoleid ==0) {
			try {
				// A name unknown to both lookups ends in the "not found" message rather than a
				// denial.
				csId = deviceDao.getCsId(cmd.getCommandArgs()[0]);
			} catch (ObjectNotFoundException oex) {
				throw new InvalidArgumentsException(CMSConfig.getMessage("command.console.arg.notfound"));
			}
			device = deviceDao.load(""+csId);
			if (device == null) {
				throw new InvalidArgumentsException(CMSConfig.getMessage("command.console.arg.notfound"));
			}
			try {
				// Devices need the ConnectToDeviceCLI permission and consoles need
				// ConsoleReadWrite; any exception from the check is printed and counts as a
				// denial.
				return sps.isAllowed(userName, ips[0],ips[1], "ConnectToDeviceCLI", cmd.getCommandArgs()[0]);
			} catch (Exception ex) {
					System.out.println("error checking security profile");
                    return false;
			}	
		} else {
			try {
				return sps.isAllowed(userName, ips[0],ips[1], "ConsoleReadWrite", cmd.getCommandArgs()[0]);
			} catch (Exception ex) {
				System.out.println("error checking security profile");
                return false;
			}
		}
	}

	/**
	 * @see basiccommands.AbstractExternalCommandHandler#prepareCommand(javashell.Command)
	 * Extra arguments:
	 *      - dest_ip
	 */
	protected Command prepareCommand(Command cmd)
		throws InvalidArgumentsException {
		String[] origArgs = cmd.getCommandArgs();
		String[] finalArgs = new String[cmd.getCommandArgs().length + 2];
                                                                
		// One or two arguments are accepted here, although isAllowed only lets one through.
		if ((origArgs.length != 1) && (origArgs.length != 2)) {
			throw new InvalidArgumentsException(CMSConfig.getMessage("command.console.arg.error"));
		}
                                                                
		ConsoleDAO dao = ConsoleDAO.getInstance();
		DeviceDAO deviceDao =  DeviceDAO.getInstance();
		Console console = dao.load(origArgs[0]);
		Device device = null;
		// A name with no console record is resolved as a device, and the command fails if no
		// device loads for its id.
		if (console == null) {
             int csId =deviceDao.getCsId(cmd.getCommandArgs()[0]);
			device = deviceDao.load(""+csId);
			if (device == null) {
				throw new InvalidArgumentsException(CMSConfig.getMessage("command.console.arg.notfound"));
			}
		}
		
		// Only consoles, never devices, are blocked, and only when the upload status is
		// CS_UPLOAD_REQUIRED2CONNECT.
		if (device == null && console != null ) {
			if (console.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT) {
				throw new InvalidArgumentsException("Upload to " + console.getCsName() + " is required"); 
		 
			}
		}
                                                                
		int j = 0;
        String destIp ="127.0.0.1";
		finalArgs[j++] = destIp;
		for (int i = 0; i < cmd.getCommandArgs().length; i++) {
			finalArgs[j++] = origArgs[i];
		}
        
        // The trailing user name comes from the apm_user environment variable, not from the name
        // given to isAllowed.
        String userName = System.getenv("apm_user");
		finalArgs[j] = userName;
        
        String userid = CLISession.getUserId();
        String sessionid = CLISession.getSessionId();

		APMLogDAO apmdao = APMLogDAO.getInstance();
		// The session user id must parse as an integer, or NumberFormatException is thrown before
		// the command is built.
		apmdao.getLogId(sessionid, Integer.parseInt(userid));

		return new Command(execCommand, finalArgs);
	}

	public String getShortHelp(String command) {
		return CMSConfig.getMessage("command.console.shorthelp");
	}

	public String getHelp(String command) {
		return CMSConfig.getManPage("manpage.console");
	} 
	
	public void handleCommand(Command cmd) throws InvalidArgumentsException {
		APMLogDAO  apmdao =  APMLogDAO.getInstance();
		APMLog apmlog = new APMLog();
        
        apmlog.setUserId(Integer.parseInt(CLISession.getUserId()));
        long time = System.currentTimeMillis();
        // The current time in milliseconds, written as text, becomes the session id, and that same
        // instant supplies the start date and time.
        apmlog.setSessionId(""+time);
        apmlog.setSessionStartDate(new Date(time));
        apmlog.setSessionStartTime(new Time(time));
        apmlog.setConnectionType(APMConstants.CONNECTION_TYPE_CLI);
        apmlog.setLoginState("Success");
        apmlog.setReason("logged in");

        String[] ips = Utils.getSSHAddresses();
        String ip = ips[0];
        // When there is no first SSH address, the source is recorded as "local access".
        if (ip==null) ip = "local access";
        apmlog.setSourceIP(ip);
        CLISession.setConsoleSessionId(apmlog.getSessionId());
		
		GroupDAO groupDAO = GroupDAO.getInstance();
		Group group = groupDAO.loadDeviceOrConsoleByName(cmd.getCommandArgs()[0]);
		int groupId = group != null? group.getGroupId(): 0; //if no group, use 0 as group id (which means that console isn't in the database)
		                                                    //continue executing command anyway
		if (groupId > 0) {
			// Rows are written only for names found in a group; the AccessLog row takes its log id
			// from apmlog after apmdao.create.
			apmdao.create(apmlog);

	        AccessLogDAO cdao =  AccessLogDAO.getInstance();
	        AccessLog consolelog = new AccessLog();
	        consolelog.setLogId(apmlog.getLogId());
	        consolelog.setGroupId(groupId);
	        consolelog.setActionAttempted("Connect");
	        consolelog.setResult("");

	        cdao.create(consolelog);
		}
		
		try { 
			super.handleCommand(cmd);
		} finally {
            // This block runs even if the external command throws, so the end time is stamped and
            // the console session id cleared. The update is skipped for ungrouped names, matching
            // the create above.
            apmlog.setReason("logged out");
            time = System.currentTimeMillis();
            apmlog.setSessionEndDate(new Date(time));
            apmlog.setSessionEndTime(new Time(time));
    		if (groupId > 0) {
    			apmdao.updateSessionTimes(apmlog);
    		}
            CLISession.setConsoleSessionId(null);
        }
	}
}
