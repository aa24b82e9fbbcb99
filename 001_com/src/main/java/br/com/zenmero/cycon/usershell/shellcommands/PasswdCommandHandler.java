/*
 * Implements passwd, which changes a user's password through AccessControl. With no argument it
 * targets the user logged into the dispatcher; with one argument it targets the named user. The
 * name must appear in AccessControl's user list; otherwise a message is printed and no password
 * changes.
 */
package br.com.zenmero.cycon.usershell.shellcommands;

import br.com.zenmero.cycon.accesscontrol.AccessControl;
import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandDispatcher;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;

import java.util.Vector;

public class PasswdCommandHandler implements CommandHandler {

	protected static CommandHandler singleton = null;

	private String execCommand =
		CMSConfig.get("externalcommand.passwd");
	private String[] acceptedCommands = { "passwd" };

	public String[] getCommands() {
		return acceptedCommands;
	}

	public boolean isAllowed(Command cmd, String userName)
		throws InvalidArgumentsException {
		// Every user may run passwd; the target user is checked in handleCommand instead.
		return true;
	}

	public static CommandHandler getInstance() {
		if (singleton == null) {
			singleton = new PasswdCommandHandler();
		}
		return singleton;
	}

	public String getShortHelp(String command) {
		return "changes user password";
	}

	public String getHelp(String command) {
		return CMSConfig.getManPage("manpage.passwd");
	}

	/*
	 * Optional argument:
	 *     - manager user name
	 */
	public void handleCommand(Command cmd) throws InvalidArgumentsException {
		// Only zero or one argument is allowed.
		if (cmd.getCommandArgs().length > 1) {
			throw new InvalidArgumentsException(CMSConfig.getMessage(
			"command.passwd.arg.error"));
		}
		// Without an argument, the name comes from the static CommandDispatcher.userName field.
		String userName = cmd.getCommandArgs().length == 0 ? 
			CommandDispatcher.userName :
		cmd.getCommandArgs()[0];
		
		Vector userList = AccessControl.getInstance().getCMSUserList();
		// Vector.contains compares with equals, so the name must match a list entry exactly,
		// including case.
		if (!userList.contains(userName)) {
			System.out.println("\"" + userName + "\" is not registered as an AlterPath Manager User");
			return;
		}
		
		AccessControl.getInstance().changeUserPassword(
				userName);
	}
}
