/*
 * Implements consolelist, which prints the consoles and devices the current user may access.
 * isAllowed always returns true and stores the user name in a field that handleCommand later uses
 * to load the user, so isAllowed must run before handleCommand. Consoles come from
 * ConsoleListService and are reloaded one by one by id; devices come from DeviceGroupDAO, filtered
 * by ACL and the default group. Optional arguments select a single console by name, and a -l flag
 * adds descriptions.
 */
package br.com.zenmero.cycon.usershell.shellcommands;

import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;

import com.telmedex.apps.apm.server.beans.ConsoleListService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceGroupDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;

import java.util.List;

public class ConsoleManagementCommandHandler implements CommandHandler {
	protected static final String CS_PORTSLAVE_PREFIX = "/var/apm/cs_portslave_";
    
	protected static CommandHandler singleton = null;	 
	private String[] acceptedCommands = {"consolelist"};
    /**
     * Set by isAllowed and read by handleCommand; because the instance is shared, it holds the
     * user most recently checked.
     */
    String userName;

	public static CommandHandler getInstance() {
		if (singleton == null) {
			singleton = new ConsoleManagementCommandHandler();
		}
		return singleton;
	}
	
	public boolean isAllowed(Command cmd, String userName) throws InvalidArgumentsException {
		this.userName = userName;
		return true;
	}


	public String[] getCommands() {
		return acceptedCommands;
	}


	public String getShortHelp(String command) {
		if (command.equals("consolelist")) {
			return "lists all consoles you are allowed to access";
		}
		return "help message not found";
	}


	public String getHelp(String command) {
		return CMSConfig.getManPage("manpage.consolemgmt");
	}


	public void handleCommand(Command cmd) throws InvalidArgumentsException {
		String command = cmd.getCommandName();
		String[] args = cmd.getCommandArgs();

		if (command.equals("consolelist")) {
			// Accepted forms are no arguments, -l, a console name, or a console name followed by
			// -l; any other second argument is ignored.
			if (args.length > 2) {
				throw new InvalidArgumentsException(CMSConfig.getMessage("command.consolelist.arg.error"));
			}

			ConsoleListService cls = ConsoleListService.getInstance();
			DeviceGroupDAO deviceGroupDao = DeviceGroupDAO.getInstance();
			UserDAO udao = UserDAO.getInstance();
			User u = udao.loadByName(userName);
			List list = cls.listOfConsoles(u.getUserId());
			List devList = deviceGroupDao.filterDevicesByACLAndGroup(u.getUserId(), APMConstants.DEVICE_DEFAULT_GROUP, " order by csname");
			ConsoleDAO dao =  ConsoleDAO.getInstance();
                        
            // Each console returned by the service is reloaded by id through ConsoleDAO, so the
            // full records are printed.
            Console[] consoleList = new Console[list.size()];
			Device[] deviceList = new Device[devList.size()];                                                             
            for (int i = 0; i < consoleList.length; i++) {
                Console c =(Console)list.get(i);
                consoleList[i] = dao.loadById("" + c.getConsoleId());
            }

			Console cInfo=null;
			boolean loop=true;
			boolean detail=false;
			String cname="";
			// When the first argument is -l, every console is listed with descriptions; any other
			// first argument is a console name, and loop becomes false so only that console is
			// printed.
			if (args.length != 0) {
				if (args[0].equals("-l")) {
					detail = true;
				} else {
					cname = args[0];
					try {
						cInfo = dao.load(cname);
					} catch (DAORuntimeException e) {
						e.printStackTrace();
						System.out.println("Error: handle command had errors: " + e.getMessage());
						return;
					}
					if (cInfo == null) {
						throw new InvalidArgumentsException("\"" + cname + "\" is not a valid");
					} else {
						loop=false;
					}
					if (args.length == 2) {
						if (args[1].equals("-l")) {
							detail = true;
						}						
					}
				}
			}

			// Single-console output also happens inside the loop below, so it too needs at least
			// one entry in consoleList.
			if (consoleList.length == 0) { 
				System.out.println("No consoles found. You don't have access to any consoles");
            }
			
			for (int i = 0; i < consoleList.length; i++) {
				Console info=null;
				if (loop) {
					info=consoleList[i];
				} else {
					info=cInfo;
				}
				
    			// KVM consoles are skipped. For example, console "srv1" on port 7001 with an
    			// upload required prints "srv1 (Upload Required) - port 7001".
    			if (!"KVM".equals(info.getConsoleType())) {
                    String out;
                    out = info.getConsoleName();
                    if (info.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT || info.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED) { 
                        out = out + " (Upload Required)";
                    }	
                    if (info.getPort() != null && info.getPort().trim().length() > 0) {
                        out = out + " - port " + info.getPort();
                    }
                    if (detail && (info.getDescription() != null && info.getDescription().trim().length() > 0)) {
                        out = out + " - " + info.getDescription();
                    }
                    System.out.println(out);
					// In single-console mode the loop stops after the first printed line.
					if (!loop) {
						break;
					}
				}
			}
			// Devices are printed after the consoles whatever the arguments, in csname order as
			// the query suffix requests.
			for (int i = 0; i < devList.size(); i++) {
				Device d = (Device)devList.get(i);
				System.out.println(d.getCsName() + " - Device ");
			}
		} else {
			CMSConfig.internalErrorMessage("Unknown command:" + command);
			return;
		}
	}
}
