/*
 * Shell handler for searchlog and page, which print lines from console log files. handleCommand
 * parses the leading options and collects console names. For each name it finds the log file with
 * exactly that name in the conserver.logdir directory. It passes that file, the dates and the
 * match expression to ConsoleDAO.search, together with standard input and output. The command name
 * is not checked, so page goes through the same parsing as searchlog.
 */
package br.com.zenmero.cycon.usershell.shellcommands;

import br.com.zenmero.cycon.pattern.PatternNotFoundException;
import br.com.zenmero.cycon.pattern.UserPatterns;
import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;

import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Enumeration;
import java.util.Vector;

/**
 * handler for commands that search console log files
 */
public class SearchLogsCommandHandler implements CommandHandler {

    protected static CommandHandler singleton = null;
    
    private String[] acceptedCommands = {"searchlog", "page"};

    /**
     * Accepts only a file whose name equals the console name, so each console matches at most one
     * file.
     */
    private class ConsoleFilter implements FilenameFilter {
	private String consoleName = null;

	public ConsoleFilter(String consoleName) {
	    this.consoleName = consoleName;
	}

	public boolean accept(File dir, String name) {
	    return name.equals(consoleName);
	}
    }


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
	    singleton = new SearchLogsCommandHandler();
	}
	return singleton;
    }
    
    public String getShortHelp(String command) {
        if (command.equals("searchlog")) {
	    return "prints lines in a console's logfile that match a pattern";
        } else if (command.equals("page")) {
	    return "prints all lines in a console's logfile";
	} else {
	    return "help message not found";
	}
        
    }

    public String getHelp(String command) {
        return CMSConfig.getManPage("manpage.searchlog");
    }

    public void handleCommand(Command cmd)
	throws InvalidArgumentsException {
	String[] origArgs = cmd.getCommandArgs();
	boolean finishedProcessingOptions = false;
	Vector consoleNames = new Vector();
	String matchPattern = null;
	String beginDate = null;
	String endDate = null;

	// Options must come first: after the first non-option argument, any argument starting with "-"
	// is rejected. Each option is two characters followed by its value. For example, "-r err c1
	// c2" sets the pattern to err and the consoles to c1 and c2.
	for (int i = 0; i < origArgs.length; i++) {
	    if (origArgs[i].startsWith("-")) {
		if (finishedProcessingOptions) {
		    throw new InvalidArgumentsException(CMSConfig.getMessage("command.searchlog.arg.error"));
		}
		if (origArgs[i].length() != 2) {
		    throw new InvalidArgumentsException(CMSConfig.getMessage("command.searchlog.arg.error"));
		}
		// every option needs a value after it
		if (i + 1 >= origArgs.length) {
		    throw new InvalidArgumentsException(CMSConfig.getMessage("command.searchlog.arg.error"));
		}
		switch(origArgs[i].charAt(1)) {
		case 's': // start date
		    // The date value gets a leading "[" before it is passed to search; -e does the same
		    // for the end date.
		    beginDate = "[" + origArgs[i + 1];
		    break;
		case 'e': // end date
		    endDate = "[" + origArgs[i + 1];
		    break;
		case 'p': // pattern name
		    try {
			// -p looks up the expression of a named pattern. When both -p and -r are given,
			// whichever comes last wins.
			matchPattern = UserPatterns.getInstance().getPatternExpressionByName(origArgs[i + 1]);
		    } catch (PatternNotFoundException pnfe) {
			throw new InvalidArgumentsException("[AlterPathMgr message: searchlog: error: " + pnfe.getMessage() + "]");
		    }
		    break;
		case 'r': // regular expression
		    matchPattern = origArgs[i + 1];
		    break;
		default:
		    throw new InvalidArgumentsException(CMSConfig.getMessage("command.searchlog.arg.error"));
		}
		// Skips the value just consumed, so a value that starts with "-" is not read as an option.
		i++;
	    } else {
		finishedProcessingOptions = true;
		consoleNames.add(origArgs[i]);
	    }
	}

	// now do the actual search
	// check if there is at least one filename
	if (consoleNames.size() < 1) {
	    // At least one console name is required, even when options were given.
	    throw new InvalidArgumentsException(CMSConfig.getMessage("command.searchlog.arg.error"));
	}

	// replace null matchPattern with a pattern that matches everything
	if (matchPattern == null) {
	    // With no -p or -r, every line matches; page with only console names therefore passes ".*"
	    // to search.
	    matchPattern = ".*";
	}

	ConsoleDAO dao = ConsoleDAO.getInstance();

	Enumeration consoles = consoleNames.elements();
	while (consoles.hasMoreElements()) {
	    String cname = (String) consoles.nextElement();
	    File consolesDir = new File(CMSConfig.get("conserver.logdir"));
	    String[] consoleLogFilenames = consolesDir.list(new ConsoleFilter(cname));
	    for (int i=0; i<consoleLogFilenames.length; i++) {
		File consoleFile = new File(CMSConfig.get("conserver.logdir") + 
				    File.separatorChar + consoleLogFilenames[i]);
		// Empty log files are skipped.
		if (consoleFile.length() != 0) {
		    dao.search(cname, consoleFile, System.in, System.out,
		           beginDate, endDate, matchPattern);
		}
	    }
	}
    }
}
