package br.com.zenmero.cycon.usershell.shellcommands;

import br.com.zenmero.cycon.accesscontrol.AccessControl;
import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.mtreu.StringUtils;
import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;

import java.util.Arrays;
import java.util.Vector;

/**
 * Handles the commands for managing AlterPath Manager users
 */
public class UserManagementCommandHandler implements CommandHandler {
    protected static CommandHandler singleton = null;

    private String[] acceptedCommands = { 
        "useradd", "userlist", "userdel",
        "userport", "userprofile" };

    /**
     * Created lazily on first call and shared afterwards. The check and the assignment are not
     * synchronized.
     */
    public static CommandHandler getInstance() {
        if (singleton == null) {
            singleton = new UserManagementCommandHandler();
        }
        return singleton;
    }

    /* (non-Javadoc)
     * @see br.com.zenmero.mtreu.cli.javashell.CommandHandler#isAllowed(br.com.zenmero.mtreu.cli.javashell.Command, java.lang.String)
     */
    public boolean isAllowed(Command cmd, String userName)
    throws InvalidArgumentsException {
        return true;
    }
    
    /** Get a String array with the accepted commands. 
     * See {@link br.com.zenmero.mtreu.cli.javashell.CommandHandler CommandHandler} (java.lang.String[])
     */
    public String[] getCommands() {
        return acceptedCommands;
    }

    /** Get the short description of a command
     */
    public String getShortHelp(String command) {
        if (command.equals("useradd")) {
            return "adds a new regular AlterPath Manager user";
        }
        if (command.equals("userlist")) {
            return "lists all AlterPath Manager users";
        }
        if (command.equals("userdel")) {
            return "deletes a AlterPath Manager user";
        }
        if (command.equals("userport")) {
            return "manages user access to consoles";
        }
        if (command.equals("userapply")) {
            return "applies changes made with useradd command";
        }
        if (command.equals("userprofile")) {
            return "changes a users profiles";
        }
        return "help message not found";
    }

    /** Get the full help page of a command */
    public String getHelp(String command) {
        return CMSConfig.getManPage("manpage.user");
    }

    /** Handle a command */
    public void handleCommand(Command cmd) throws InvalidArgumentsException {
        String command = cmd.getCommandName();
        String[] args = cmd.getCommandArgs();
        if (command.equals("useradd")) {
            // Try to create a new user
            if (args.length != 1) {
                throw new InvalidArgumentsException(CMSConfig.getMessage("command.useradd.arg.error"));
            }
            // Check for the argument as an Alterpath Manager User
            Vector users = AccessControl.getInstance().getOSUserList(true);
            if (users.contains(args[0])) {
                System.out.println("User \"" + args[0] + "\" already exists as a AlterPath Manager User");
                return;
            }
            // Check for the argument as a System User
            users = AccessControl.getInstance().getOSUserList(false);
            if (users.contains(args[0])) {
                System.out.println("User \"" + args[0] + "\" already exists but it's not a AlterPath Manager User");
                return;
            }
            AccessControl acntrl = AccessControl.getInstance();
            // Create system user
            boolean createOk = AccessControl.getInstance().createCMSUser(args[0]);
            if (createOk) {
                //Create user profile as a regular
                if (!acntrl.setCMSUserProfile(args[0], "regular", true)) {
                    acntrl.deleteCMSUser(args[0]);
                    System.out.println("AlterPathMgr message: ERROR: unable to add user " + args[0] + "\nno user or profile created");
                } else {
                    // Changes are applied only after both the user and its profile exist.
                    AccessControl.getInstance().applyAccessControl();
                }
            } else {
                System.err.println("[AlterPathMgr message: ERROR creating user: " + args[0]);
            }
            
        } else if (command.equals("userlist")) {
            // List all the AlterPath Manager users
            if (args.length != 0) {
                throw new InvalidArgumentsException(CMSConfig.getMessage("command.userlist.arg.error"));
            }
            // Show warning
            if (AccessControl.getInstance().isPending()) {
                System.out.println("AlterPathMgr message: WARNING: there are pending user data to be saved. " + "See userapply command.");
            }
            // Get the user list
            Object[] userList = AccessControl.getInstance().getCMSUserList().toArray();
            // Sort the list
            Arrays.sort(userList);
            // Print the list
            for (int i = 0; i < userList.length; i++) {
                Object[] consoles = AccessControl.getInstance().getCMSUserConsoles((String)userList[i],false);
                // One line per user: status marker, name padded to 10, profile padded to 10, then
                // the consoles. For example "alice     regular    => [c1,c2]". Longer names are
                // not cut, so the columns shift.
                System.out.print(AccessControl.getInstance().userStatus((String)userList[i]) + 
                StringUtils.spacePad((String)userList[i], 10)+
                StringUtils.spacePad(AccessControl.getInstance().getCMSUserProfile((String)userList[i]),10) + " => [");
                for (int j = 0; j < consoles.length; j++) {
                    if (j != 0) {
                        System.out.print(",");
                    }
                    System.out.print(consoles[j]);
                }
                System.out.println("]");
            }
        } else if (command.equals("userdel")) {
            // Delete a user from the list
            if (args.length != 1) {
                throw new InvalidArgumentsException(CMSConfig.getMessage("command.userdel.arg.error"));
            }
            // Check if they are trying to delete root
            if (args[0].equals("cmsroot")) {
                throw new InvalidArgumentsException(CMSConfig.getMessage("command.userdel.arg.cmsroot"));
            }
            // Check if there is the user to delete
            Vector userList = AccessControl.getInstance().getCMSUserList();
            // If not there, return an error message
            if (!userList.contains(args[0])) {
                System.out.println("\"" + args[0] + "\" is not registered as an AlterPath Manager User");
            } else {
                // The user is removed first, then its profile, and only then are the changes
                // applied.
                AccessControl.getInstance().deleteCMSUser(args[0]);
                AccessControl.getInstance().deleteCMSUserProfile(args[0]);
                AccessControl.getInstance().applyAccessControl();
            }
        } else if (command.equals("userport")) {
            // Add or remove consoles of a user
            if (args.length < 3) {
                throw new InvalidArgumentsException(CMSConfig.getMessage("command.userport.arg.error"));
            }
            // Get the user name and the list of consoles
            String userName = args[1];
            // Consoles are everything after the flag and user name. For example "-a bob c1 c2"
            // gives {"c1","c2"}.
            String[] consoles = new String[args.length - 2];
            for (int i = 0; i < consoles.length; i++) {
                consoles[i] = args[i + 2];
            }
            // If the user was added but not applied yet
            if (AccessControl.getInstance().userStatus(userName).equals("+")) {
                throw new InvalidArgumentsException(CMSConfig.getMessage("command.userport.arg.added"));
            }
            // If the user was already deleted
            if (AccessControl.getInstance().userStatus(userName).equals("-")) {
                throw new InvalidArgumentsException(CMSConfig.getMessage("command.userport.arg.deleted"));
            }
            // Get if it's trying to add or delete consoles
            if (args[0].equals("-d")) {
                // args[1] is the same value as userName.
                AccessControl.getInstance().deleteConsoleFromUser(args[1], consoles);
            } else if (args[0].equals("-a")) {
                AccessControl.getInstance().addConsolesToUser(args[1], consoles);
            } else {
                throw new InvalidArgumentsException(CMSConfig.getMessage("command.userport.arg.error"));
            }
            // Reached only after a successful add or delete, because a bad flag throws above.
            AccessControl.getInstance().applyAccessControl();
        }  else if (command.equals("userapply")) {
            /* Really change the users' info up to now made */
            if (args.length != 0) {
                throw new InvalidArgumentsException(CMSConfig.getMessage("command.applyusers.arg.error"));
            }
            AccessControl.getInstance().applyAccessControl();
        } else if (command.equals("userprofile")) {
            /* Changes a user profile*/
            if (args.length != 2) {
                throw new InvalidArgumentsException(CMSConfig.getMessage("command.userprofile.arg.error"));
            }
            // Check for the argument as an AlterPath Manager User
            Vector users = AccessControl.getInstance().getCMSUserList();
            if (!users.contains(args[0])) {
                System.out.println("User \"" + args[0] + "\" not an AlterPath Manager User");
                return;
            }
            // admins profile cannot be changed
            if (args[0].equals("cmsroot")) {
                System.out.println("admin's profile cannot be changed");
                return;
            }
            // Only "regular" and "admin" are accepted, and the match is case-sensitive.
            if (!args[1].equals("regular") && !args[1].equals("admin")) {
                System.out.println("Profile \"" + args[1] + "\" not an AlterPath Manager Profile,\nuse " + "admin" +
                    " or " + "regular");
                return;
            }
            AccessControl.getInstance().setCMSUserProfile(args[0], args[1], false);
            AccessControl.getInstance().applyAccessControl();
        } else {
            // Unknown names are reported rather than thrown, so the caller sees no exception.
            CMSConfig.internalErrorMessage("Unknown command:" + command);
        }
    }
}
