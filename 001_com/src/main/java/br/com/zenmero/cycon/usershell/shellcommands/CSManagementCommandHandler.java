/*
 * Shell command handler for managing CS entries: adding, listing, deleting and sending
 * configuration, plus rebuilding the DHCP configuration. getInstance returns one shared instance,
 * created lazily. The shell gets command names from getCommands, help from getShortHelp and
 * getHelp, and runs a command through handleCommand, which dispatches on the command name. Each
 * branch checks its argument count and then delegates to the AccessControl singleton; add and
 * delete both regenerate DHCP configuration afterwards. The list branch can append a live status
 * per entry by running a configured script through InternalCommandHandler.
 */
package br.com.zenmero.cycon.usershell.shellcommands;

import br.com.zenmero.cycon.accesscontrol.AccessControl;
import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;
import br.com.zenmero.mtreu.cli.javashell.basiccommands.InternalCommandHandler;

import java.io.IOException;
import java.util.Arrays;

public class CSManagementCommandHandler implements CommandHandler {
	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	protected static CommandHandler singleton = null;	 
	private static final String CSADD = "csadd";
	private static final String CSLIST = "cslist";
	private static final String CSDEL = "csdel";
	private static final String CSAPPLY = "cssendconfig";	
	private static final String CSSAVE = "cssave";
	
	private String[] acceptedCommands = {CSADD, CSLIST, CSDEL, CSAPPLY};
		
	public static CommandHandler getInstance() {
		if (singleton == null) {
			singleton = new CSManagementCommandHandler();
		}
		return singleton;
	}
	
	/**
	 * Returns false for every command and user.
	 */
	public boolean isAllowed(Command cmd, String userName) throws InvalidArgumentsException {
		return false;
	}


	public String[] getCommands() {
		return acceptedCommands;
	}


	public String getShortHelp(String command) {
		if (command.equals(CSADD)) {
			return "adds a new CS";
		} else if (command.equals(CSLIST)) {
			return "lists all CS's";
		} else if (command.equals(CSDEL)) {
			return "removes a CS"; 
		} else if (command.equals(CSAPPLY)) {
			return "commits changes made to a CS";
		} else if (command.equals(CSSAVE)) {
			return "recreates the local DHCP configuration";
		}
		return "help message not found";
	}


	public String getHelp(String command) {
		return CMSConfig.getManPage("manpage.cs");
	}


	public void handleCommand(Command cmd) throws InvalidArgumentsException {
		String command = cmd.getCommandName();
		String[] args = cmd.getCommandArgs();

		// csadd takes exactly four arguments. The fourth is the base port, parsed as a decimal
		// integer that must lie between 0 and 65535 inclusive: "2000" passes, while "70000" and
		// "abc" both raise the same "not a valid base port" error.
		if (command.equals(CSADD)) {
			if (args.length != 4) {
				throw new InvalidArgumentsException(CMSConfig.getMessage("command.csadd.arg.error"));
			}
			int basePort = 0;
			try {
				basePort = Integer.parseInt(args[3]);
				if (basePort < 0 || basePort > 65535) {
					throw new InvalidArgumentsException("\"" + args[3] +
					"\" is not a valid base port");
				}
			} catch (NumberFormatException nfe) {
				throw new InvalidArgumentsException("\"" + args[3] +
				"\" is not a valid base port");
			}
			// After the entry is created, the DHCP configuration is rebuilt and access control is
			// reapplied; the CS itself gets nothing until cssendconfig runs, as the printed hint
			// says.
			AccessControl.getInstance().createCS(args[0], args[1], args[2], basePort);
			AccessControl.getInstance().doDHCPConf();	
			AccessControl.getInstance().applyAccessControl();
			System.out.println("Please execute \"" + CSAPPLY + "\" to send configuration to CS.");

		} else if (command.equals(CSLIST)) {
			// cslist accepts either no arguments or the single flag -s; anything else is rejected
			// before any output.
			if (args.length > 1) {
				throw new InvalidArgumentsException(CMSConfig.getMessage("command.cslist.arg.error"));
			}
			if (args.length == 1 && ! args[0].equals("-s")) {
				throw new InvalidArgumentsException(CMSConfig.getMessage("command.cslist.arg.error"));
			}
			if (AccessControl.getInstance().isPending()) {	
				System.out.println("AlterPathMgr message: " +
				"WARNING: there are pending CS data to be saved. See \"" +
				CSAPPLY +
				"\" command.");
			}
			// Entries are cast to String below, so the sort is alphabetical by name. Each line is
			// the status prefix, the name, " =>" and the info text.
			Object[] csList = AccessControl.getInstance().getCSList().toArray();
			Arrays.sort(csList);
			for (int i = 0; i < csList.length; i++) {
				String pout = AccessControl.getInstance().csStatus((String)csList[i]) +
				(String)csList[i] + " =>" +
				AccessControl.getInstance().getCSInfo((String)csList[i]);
				System.out.print(pout + " ");
				// With -s the line ends with the result of getCSStatus and no newline is printed
				// here; without it each entry ends with a newline.
				if (args.length == 1) {
					if (!args[0].equals("-s")) {
						throw new InvalidArgumentsException(CMSConfig.getMessage("command.cslist.arg.error"));
					} else {
						System.out.print(getCSStatus(csList[i]));
					}
				} else {
					System.out.println();
				}
			}

		} else if (command.equals(CSDEL)) {
			if (args.length != 1) {
				throw new InvalidArgumentsException(CMSConfig.getMessage("command.csdel.arg.error"));
			}
			// Unlike csadd, deletion only rebuilds the DHCP configuration and does not call
			// applyAccessControl.
			AccessControl.getInstance().deleteCS(args[0]);
			AccessControl.getInstance().doDHCPConf();
		} else if (command.equals(CSAPPLY)) {
			// Every argument is passed to applyCS, so one or more names can be given at once.
			if (args.length < 1) {
				throw new InvalidArgumentsException(CMSConfig.getMessage("command.applycs.arg.error"));
			}
			AccessControl.getInstance().applyCS(args);
		} else if (command.equals(CSSAVE)) {
			if (args.length > 0) {
				throw new InvalidArgumentsException(CMSConfig.getMessage("command.cssave.arg.error"));
			}
			AccessControl.getInstance().doDHCPConf();
		} else {
			CMSConfig.internalErrorMessage("Unknown command:" + command);
		}
	}

	/**
	 * Runs the script named by internalcommand.csalive.script with the entry's IP as its single
	 * argument and returns the text InternalCommandHandler captured. The result stays "status
	 * unknown" when the setting is empty, when nothing was captured, or when the run throws
	 * InvalidArgumentsException or IOException.
	 */
	public String getCSStatus(Object csListItem) {
		String status = "status unknown";
		if (! CMSConfig.get("internalcommand.csalive.script").equals("")) {
			String ip = AccessControl.getInstance().getCSIP((String)csListItem);
			Command cmd = new Command(CMSConfig.get("internalcommand.csalive.script") + " " + ip);
			try {
				InternalCommandHandler cmdHdlr = (InternalCommandHandler)InternalCommandHandler.getInstance();
				cmdHdlr.handleCommand(cmd);
				status = cmdHdlr.getCommandInputString();
				if (status == null) {
					status = "status unknown";
				}
			} catch (InvalidArgumentsException i) {
			} catch (IOException e) {
			}
		}
		return status;
	}
}
