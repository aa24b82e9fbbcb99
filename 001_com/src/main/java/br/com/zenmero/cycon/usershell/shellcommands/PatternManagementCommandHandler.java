/*
 * Shell command handler that lets a user add, delete, list and apply named patterns and view or
 * set the alarm e-mail address. handleCommand picks a branch by command name, checks the argument
 * count and calls the shared UserPatterns instance. Each branch that changes state then calls
 * applyPatterns, and it turns any PatternErrorException into an InvalidArgumentsException, so the
 * shell reports a pattern failure the same way as bad arguments. Messages and help texts come from
 * CMSConfig keys.
 */
package br.com.zenmero.cycon.usershell.shellcommands;

import br.com.zenmero.cycon.pattern.PatternErrorException;
import br.com.zenmero.cycon.pattern.PatternNotFoundException;
import br.com.zenmero.cycon.pattern.UserPatterns;
import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;

/**
 * handler for pattern management commands
 */
public class PatternManagementCommandHandler implements CommandHandler {

    /**
     * Created lazily by getInstance; once it is set, every later call returns this same handler.
     */
    protected static CommandHandler singleton = null;

    private static final String PATTERNADD = "patternadd";
    private static final String PATTERNAPPLY = "patternapply";
    private static final String PATTERNLIST = "patternlist";
    private static final String PATTERNDEL = "patterndel";
    private static final String ALARMMAIL = "alarmmail";
    
    
    
    
    /**
     * getCommands returns this array itself, not a copy, so a caller that changes its elements
     * changes this handler's list.
     */
    private String[] acceptedCommands = {
	    PATTERNADD, PATTERNLIST, PATTERNDEL,
	    ALARMMAIL
	};


    PatternManagementCommandHandler() {
        CMSConfig.get("patterns.cf");
    }

    public static CommandHandler getInstance() {
	if (singleton == null) {
	    singleton = new PatternManagementCommandHandler();
	}
	return singleton;
    }
    
    /**
     * Returns true for every command and user name.
     */
    public boolean isAllowed(Command cmd, String userName)
	throws InvalidArgumentsException {
	boolean res = true;

	return res;
    }

    public String[] getCommands() {
	return acceptedCommands;
    }
    
    /**
     * The same man page is returned whatever command name is passed.
     */
    public String getHelp(String command) {
        return CMSConfig.getManPage("manpage.pattern");
    }

    public void handleCommand(Command cmd)
	throws InvalidArgumentsException {
        String[] args = cmd.getCommandArgs();

	
	
	// alarmmail takes zero or one argument: with none it prints the current address, and with one
	// it stores that value through CMSConfig and reapplies the patterns. Two or more arguments are
	// rejected.
	if ( cmd.getCommandName().equals(ALARMMAIL) ) {
	    if (cmd.getCommandArgs().length > 1) {
		throw new InvalidArgumentsException(CMSConfig.getMessage("command.alarmmail.arg.error"));
	    } else if (cmd.getCommandArgs().length == 0) {
		System.out.println("Current e-mail for alarms is " + CMSConfig.getAlarmMail());
	    } else {
		CMSConfig.setAlarmMail(cmd.getCommandArgs()[0]);
		try {
		    // Patterns are reapplied after the address changes, and a failure to apply them
		    // reaches the user as an InvalidArgumentsException.
		    UserPatterns.getInstance().applyPatterns();
		} catch (PatternErrorException pee) {
		    throw new InvalidArgumentsException(pee.getMessage());
		}

	    } 
	} else if ( cmd.getCommandName().equals(PATTERNADD) ) {
	    // patternadd needs exactly two arguments, which are passed to addPattern in the order
	    // typed, so 'patternadd a b' calls addPattern("a", "b").
	    if (args.length != 2) {
		throw new InvalidArgumentsException(CMSConfig.getMessage("command.patternadd.arg.error"));
	    }
	    UserPatterns.getInstance().addPattern(args[0], args[1]);
	    try {
		// The new pattern is applied at once, in the same call that added it.
		UserPatterns.getInstance().applyPatterns();
	    } catch (PatternErrorException pee) {
		throw new InvalidArgumentsException(pee.getMessage());
	    }
	    System.out.println("");
	} else if ( cmd.getCommandName().equals(PATTERNAPPLY) ) {
	    if (args.length != 0) {
		throw new InvalidArgumentsException(CMSConfig.getMessage("command.patternapply.arg.error"));
	    }
	    try {
		UserPatterns.getInstance().applyPatterns();
	    } catch (PatternErrorException pee) {
		throw new InvalidArgumentsException(pee.getMessage());
	    }
	    System.out.println("");
	    
	} else if ( cmd.getCommandName().equals(PATTERNLIST) ) {
	    if (args.length != 0) {
		throw new InvalidArgumentsException(CMSConfig.getMessage("command.patternlist.arg.error"));
	    }
	    showPatterns(cmd);
	    
	} else if ( cmd.getCommandName().equals(PATTERNDEL) ) {
	    // patterndel accepts one or more names, deletes each in turn and applies the patterns once
	    // afterwards. So 'patterndel a b' makes two deletePattern calls and one applyPatterns
	    // call.
	    if ( args.length < 1 ) {
		throw new InvalidArgumentsException(CMSConfig.getMessage("command.patterndel.arg.error"));
	    }
	    for (int i = 0; i < args.length; i++) {
		UserPatterns.getInstance().deletePattern(args[i]);
	    }
	    try {
		UserPatterns.getInstance().applyPatterns();
	    } catch (PatternErrorException pee) {
		throw new InvalidArgumentsException(pee.getMessage());
	    }
	    System.out.println("");
	}
    }

    /**
     * Prints one line per pattern: the name, a tab, then the expression in parentheses. With no
     * arguments it lists every name from getPatternList. With arguments it prints only those
     * names, reports each unknown name on stderr and goes on to the next.
     */
    private void showPatterns(Command cmd) {
        String[] args = cmd.getCommandArgs();
        
        // The pending warning is printed before any listing whenever UserPatterns reports pending
        // changes.
        if (UserPatterns.getInstance().isPending()) {
	    System.out.println("AlterPathMgr message: WARNING: there are pending patterns to be saved. See patternapply command.");
        }
        if (args.length == 0) {
	    try {
	    	String[] patternList = UserPatterns.getInstance().getPatternList();
		for (int i=0; i < patternList.length; i++) {
		    try {
		        System.out.println(patternList[i] + "\t(" +
		            UserPatterns.getInstance().getPatternExpressionByName(patternList[i]) + ")");
		    } catch (PatternNotFoundException pnfe) {
			// Each name here comes straight from getPatternList, so a failed lookup is raised as
			// an unchecked error rather than reported to the user.
			throw new RuntimeException("PatternNotFoundexception should not occur");
		    }
		}
	    } catch (PatternErrorException pee) {
		// A PatternErrorException from getPatternList stops the listing; it is printed on stderr
		// instead of being thrown to the shell.
		System.err.println("[AlterPathMgr message: error in patterns configuration file:" +
					pee.getMessage() + "]");
	    }
        } else {
	    for (int i=0; i < args.length; i++) {
		try {
		    System.out.println(args[i] + "\t(" + UserPatterns.getInstance().getPatternExpressionByName(args[i]) + ")");
		} catch (PatternNotFoundException pnfe) {
		    System.err.println("[AlterPathMgr message: pattern not found:" + args[i]);
		}
	    }
	}
    }

    /**
     * Maps each command name to its short-help message key; any other name yields the literal
     * "Help not found".
     */
    public String getShortHelp(String command) {
	if (command.equals(ALARMMAIL)) {
	    return CMSConfig.getMessage("command.alarmmail.shorthelp");
	} else if (command.equals(PATTERNADD)) {
	    return CMSConfig.getMessage("command.patternadd.shorthelp");
	} else if (command.equals(PATTERNAPPLY)) {
	    return CMSConfig.getMessage("command.patternapply.shorthelp");
	} else if (command.equals(PATTERNLIST)) {
	    return CMSConfig.getMessage("command.patternlist.shorthelp");
	} else if (command.equals(PATTERNDEL)) {
	    return CMSConfig.getMessage("command.patterndel.shorthelp");
	} else {
	    return "Help not found";
	}
    }
}
