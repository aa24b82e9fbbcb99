/*
 * Turns the "csedit" shell command into a vi call on one CS portslave file, for users with the
 * root CMS profile only. isAllowed checks the caller's profile through AccessControl.
 * prepareCommand checks that the single argument names a known CS and prefixes it with the
 * portslave path constant from ConsoleManagementCommandHandler.
 */
package br.com.zenmero.cycon.usershell.shellcommands;

import br.com.zenmero.cycon.accesscontrol.AccessControl;
import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;
import br.com.zenmero.mtreu.cli.javashell.basiccommands.AbstractExternalCommandHandler;

public class EditFileCommandHandler extends AbstractExternalCommandHandler {

	/**
	 * Created on the first getInstance call and shared after that.
	 */
	protected static CommandHandler singleton = null;
	private String execCommand = "vi";
	private String[] acceptedCommands = {"csedit"};
	
	public String[] getCommands() {
		return acceptedCommands;
	}

	public boolean isAllowed(Command cmd, String userName) throws InvalidArgumentsException {
		// The constant is on the left, so a null profile yields false instead of an exception.
		return CMSConfig.PROFILE_ROOT.equals(AccessControl.getInstance().getCMSUserProfile(userName));
	}

	/**
	 * Opens the portslave file of the given CS in the editor.
	 */
	protected Command prepareCommand(Command cmd)
		throws InvalidArgumentsException {
		String[] origArgs = cmd.getCommandArgs();
		// Sized from the original argument count, so after the check below it has exactly one
		// slot.
		String[] finalArgs = new String[cmd.getCommandArgs().length];

		if (origArgs.length != 1) {
			throw new InvalidArgumentsException(CMSConfig.getMessage(
				"command.editcs.arg.error"));
		}
		// A CS name for which AccessControl returns no info is rejected before any file path is
		// built.
		if (AccessControl.getInstance().getCSInfo(origArgs[0]) == null) {

			throw new InvalidArgumentsException(CMSConfig.getMessage(
				"command.editcs.arg.notfound"));
		}

		// For example, the argument cs1 becomes CS_PORTSLAVE_PREFIX followed by cs1.
		finalArgs[0] =
			ConsoleManagementCommandHandler.CS_PORTSLAVE_PREFIX + origArgs[0];
		
		return new Command(execCommand, finalArgs);
	}

	public static CommandHandler getInstance() {
		if (singleton == null) {
			singleton = new EditFileCommandHandler();
		}		
		return singleton;
	}
		
	public String getShortHelp(String command) {
		return "edits a CS portslave file";
	}

	public String getHelp(String command) {
		return CMSConfig.getManPage("manpage.csedit");
	}
}
