/*
 * Shell handler for the su command; it supplies the command name, the help texts and a permission
 * check that returns true for any user. handleCommand is inherited from
 * AbstractExternalCommandHandler, and this class only rewrites the command through prepareCommand.
 */
package br.com.zenmero.cycon.usershell.shellcommands;

import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;
import br.com.zenmero.mtreu.cli.javashell.basiccommands.AbstractExternalCommandHandler;

/**
 * handler for the su command
 */
public class SUCommandHandler extends AbstractExternalCommandHandler {

    /**
     * Created lazily by getInstance and reused on every later call.
     */
    protected static CommandHandler singleton = null;
    
    private String[] acceptedCommands = {"su"};

    /**
     * returns the list of command names handled by this class
     * @return a String[] with command names
     */
    public String[] getCommands() {
	return acceptedCommands;
    }
    
    public boolean isAllowed(Command cmd, String userName)
	throws InvalidArgumentsException {
	boolean res = true;

	return res;
    }

    public static CommandHandler getInstance() {
	if (singleton == null) {
	    singleton = new SUCommandHandler();
	}
	return singleton;
    }
    
    public String getShortHelp(String command) {
        return CMSConfig.getMessage("command.su.shorthelp");
    }

    public String getHelp(String command) {
        return CMSConfig.getManPage("manpage.su");
    }

    /**
     * Ignores the command it is given and always returns "su - cmsroot", so any arguments the user
     * typed are dropped. The "-" asks su for a login shell for that account.
     */
    protected Command prepareCommand(Command cmd)
	throws InvalidArgumentsException {

        String[] args = null;
        args = new String[2];
        args[0] = "-";
        args[1] = "cmsroot";
        return new Command("su", args);
    }

}
