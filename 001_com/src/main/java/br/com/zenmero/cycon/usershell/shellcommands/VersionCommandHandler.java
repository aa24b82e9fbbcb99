package br.com.zenmero.cycon.usershell.shellcommands;

import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;

/**
 * Command handler specific to the AlterPath Manager version command
 */
public class VersionCommandHandler implements CommandHandler {
    protected static CommandHandler singleton = null;
    private String[] acceptedCommands = { "version" };
    private String version;

    /**
     * Private, so instances are obtained only through getInstance.
     */
    private VersionCommandHandler(String version) {
        this.version = version;
    }

    /** Get a String array with the accepted commands. 
     * @see br.com.zenmero.mtreu.cli.javashell.CommandHandler CommandHandler
     * @see java.lang.String
     */
    public String[] getCommands() {
        return acceptedCommands;
    }
    
    /* (non-Javadoc)
     * @see br.com.zenmero.mtreu.cli.javashell.CommandHandler#isAllowed(br.com.zenmero.mtreu.cli.javashell.Command, java.lang.String)
     */
    public boolean isAllowed(Command cmd, String userName)
    throws InvalidArgumentsException {
        return true;
    }

    /**
     * Singleton implementation
     */
    public static CommandHandler getInstance(String version) {
        if (singleton == null) {
            singleton = new VersionCommandHandler(version);
        }
        return singleton;
    }

    /** Get the short description of a command 
     * @see br.com.zenmero.mtreu.cli.javashell.CommandHandler CommandHandler
     * @see java.lang.String
     */
    public String getShortHelp(String command) {
        // The same text is returned whatever command name is passed.
        return "shows AlterPath Manager version.";
    }

    /** Get the full help page of a command
     * @see br.com.zenmero.mtreu.cli.javashell.CommandHandler CommandHandler
     * @see java.lang.String
     */
    public String getHelp(String command) {
        return CMSConfig.getManPage("manpage.version");
    }

    /** Handle a command
     * @see br.com.zenmero.mtreu.cli.javashell.CommandHandler CommandHandler
     * @see java.lang.String
     */
    public void handleCommand(Command cmd) throws InvalidArgumentsException {
        System.out.println("AlterPath Manager v." + version);
    }
}
