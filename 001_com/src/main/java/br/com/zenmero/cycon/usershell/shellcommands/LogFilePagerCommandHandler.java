/*
 * Implements page, which shows a console's log file using the pager behaviour inherited from
 * FilePagerCommandHandler. prepareCommand turns the single console-name argument into a path under
 * the conserver.logdir setting, checks that the file exists, and then hands the command to the
 * superclass.
 */
package br.com.zenmero.cycon.usershell.shellcommands;

import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;
import br.com.zenmero.mtreu.cli.javashell.basiccommands.FilePagerCommandHandler;

import java.io.File;

public class LogFilePagerCommandHandler extends FilePagerCommandHandler {
	private String[] allowedCommands = {"page"};
	
	public String[] getCommands() {
		return allowedCommands;
	}

	/**
	 * The singleton field comes from the superclass; if it is already set, that instance is
	 * returned.
	 */
	public static CommandHandler getInstance() {
		if (singleton == null) {
			singleton = new LogFilePagerCommandHandler();
		}		
		
		return singleton;
	}

	public boolean isAllowed(Command cmd, String userName)
			throws InvalidArgumentsException {
		// Returns false for every command and user.
		return false;
	}

	/*
	 * Replaces the console name argument with the path of its log file.
	 */
	protected Command prepareCommand(Command cmd) 
		throws InvalidArgumentsException {
		if (cmd.getCommandArgs().length != 1) {
			throw new InvalidArgumentsException("Usage: page <console_name>");
		}

		String console = cmd.getCommandArgs()[0];
		// The argument array is changed in place, so the superclass sees the path: "ttyS1" becomes
		// the logdir value, a separator and "ttyS1".
		cmd.getCommandArgs()[0] = CMSConfig.get("conserver.logdir") + File.separatorChar + console ;

		File f = new File(cmd.getCommandArgs()[0]);
		if (!f.exists()) {
			// The error message names the console rather than the full path.
			throw new InvalidArgumentsException("Log not found for console " + console);
		}
		return super.prepareCommand(cmd);
	}

	public String getHelp(String command) {
		return CMSConfig.getManPage("manpage.page");
	}
	
	public String getShortHelp(String command) {
		return "shows the contents of a console log";
	}	

}
