/*
 * Shell command handler for log rotation. rotatelog runs an external rotation command and reports
 * its exit status. rotateconfig either reports the rotation frequency found in
 * /etc/logrotate.d/cms, or rebuilds that file from the template /var/apm/cms_logrotate with a new
 * frequency. Both files are read byte by byte into a line buffer. I/O errors are printed on stderr
 * rather than thrown, while bad arguments raise InvalidArgumentsException.
 */
package br.com.zenmero.cycon.usershell.shellcommands;

import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.cycon.usershell.CMSConfigurationException;
import br.com.zenmero.mtreu.cli.javashell.Command;
import br.com.zenmero.mtreu.cli.javashell.CommandHandler;
import br.com.zenmero.mtreu.cli.javashell.InvalidArgumentsException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * handler for log rotation commands
 */
public class RotateLogCommandHandler implements CommandHandler {

    /**
     * Created lazily by getInstance and reused on every later call.
     */
    protected static CommandHandler singleton = null;
    
    private String[] acceptedCommands = {"rotateconfig", "rotatelog"};

    public static CommandHandler getInstance() {
	if (singleton == null) {
	    singleton = new RotateLogCommandHandler();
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
     * Any name other than the two handled commands yields "Help not found".
     */
    public String getShortHelp(String command) {
	if (command.equals("rotateconfig")) {
	    return CMSConfig.getMessage("command.rotateconfig.shorthelp");
	} else if (command.equals("rotatelog")) {
	    return CMSConfig.getMessage("command.rotatelog.shorthelp");
	} else {
	    return "Help not found";
	}
    }
    
    public String getHelp(String command) {
        return CMSConfig.getManPage("manpage.rotate");
    }

    public void handleCommand(Command cmd)
	throws InvalidArgumentsException {
	String cmdName = null;
	String[] args = null;
	cmdName = cmd.getCommandName();
	args = cmd.getCommandArgs();
	
	if (cmdName.equals("rotateconfig")) {
	    // rotateconfig does its own argument checks inside rotateConfig.
	    rotateConfig(args);
	} else if ( cmdName.equals("rotatelog") ) {
	    // rotatelog accepts no arguments.
	    if (args.length != 0) {
		throw new InvalidArgumentsException(CMSConfig.getMessage("command.rotatelog.arg.error"));
	    }
	    rotateLog(); 
	}
    }


    private void rotateLog() {
	// Starts at -1 so that if exec throws or the wait is interrupted, the check below still
	// reports an error and prints errorcode=-1.
	int errorCode = -1;
	try {
	    // The command line is read from the externalcommand.logrotate config key, and waitFor
	    // blocks until the process exits, then returns its exit status.
	    Process p = Runtime.getRuntime().exec(CMSConfig.get("externalcommand.logrotate"));
	    errorCode = p.waitFor();
	} catch (IOException ioe) {
	    System.err.println("[AlterPathMgr message: ERROR running log rotation:" + ioe.getMessage());
	} catch (InterruptedException ie) {
	    System.err.println("[AlterPathMgr message: ERROR log rotation was aborted:" + ie.getMessage());
	}
	// Only exit status 0 counts as success.
	if (errorCode != 0) {
	    System.err.println("Log rotation command returned ERROR. errorcode=" + errorCode);
	} else {
	    System.out.println("OK.");
	}
    }
    
    
    private void rotateConfig(String[] args)
        throws  InvalidArgumentsException
    {
        /* 
        - /var/apm/cms_logrotate eh o arquivo template para o rotate
        - /etc/logrotate.d/cms eh o arquivo de configuracao que eh ajustado.
        A linha do template que contem a frequencia (daily, weekly ou
        monthly) eh substituida pela frequencia escolhida.
        
        parametro recebido: -iX
        onde:
            m --> monthly
            d --> daily
            w --> weekly
            
        sem parametros informa a frequencia atual
        */
        if (args.length == 0) {
        //Read /etc/logrotate.d/cms to check the current Frequency
            try {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream("/etc/logrotate.d/cms");
                } catch (FileNotFoundException fnfe) {
                    throw new CMSConfigurationException("/etc/logrotate.d/cms file not found]");
                }
                String frequency;
                StringBuffer line = new StringBuffer();
                int c;
                // Reads one line at a time and stops at the first line that contains monthly,
                // weekly or daily, tested in that order. frequency is reset before each line, so a
                // file with none of these words ends as "Not known". For example, a line "
                // weekly" gives "Weekly".
                do {
                    line.delete(0, line.length());
                    frequency = "Not known";
                    // Reads until a newline or the end of the file; each byte becomes one char.
                    while (((c = fis.read()) != -1) && (c != (int) '\n') ) {
                    	line.append((char) c);
                    }//while (read line)
                    if (line.indexOf("monthly") != (-1)) {
                        frequency = "Monthly";
                        break;
                    }
                    else
                    if (line.indexOf("weekly") != (-1)) {
                        frequency = "Weekly";
                        break;
                    }
                    else
                    if (line.indexOf("daily") != (-1)) {
                        frequency = "Daily";
                        break;
                    }
                } while (c != -1);//do (read lines)
                System.out.println("Current Frequency is: " + frequency);
            } catch (IOException ioe) {
                System.err.println("[AlterPathMgr message: ERROR reading file: /etc/logrotate.d/cms]");
            } //inner try catch
	    
        } 
        else {
            // Only the first argument is read. It must be exactly three characters long and start
            // with -i, such as -im, -iw or -id.
            if ((args[0].length() != 3) || (!args[0].startsWith("-i"))) {
                throw new InvalidArgumentsException(CMSConfig.getMessage("command.rotateconfig.arg.error"));
            }
            //apenas para evitar muita realocacao de espacos
            StringBuffer logRotate= new StringBuffer(512); 
            StringBuffer interval = new StringBuffer(10);
            // The third character picks the frequency in either case, so -iW gives "weekly\n". Any
            // other letter is rejected before any file is opened.
            switch(args[0].charAt(2)) {
                case 'm':
                case 'M':
                    interval.append("monthly");
                    interval.append("\n");
                    break;        
                case 'w':
                case 'W':
                    interval.append("weekly");
                    interval.append("\n");
                    break;
                case 'd':
                case 'D':
                    interval.append("daily");
                    interval.append("\n");
                    break;
                default:
                    throw new InvalidArgumentsException(CMSConfig.getMessage("command.rotateconfig.arg.error")); 
            }
            try {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream("/var/apm/cms_logrotate"); //template file with a sample logrotate config
                } catch (FileNotFoundException fnfe) {
                    throw new CMSConfigurationException("/var/apm/cms_logrotate file not found]");
                } 
                StringBuffer line = new StringBuffer();
                int c;
                // Copies the template into logRotate one line at a time and replaces each line
                // that holds a frequency.
                do {
                    line.delete(0, line.length());
                    while (((c = fis.read()) != -1) && (c != (int) '\n') ) {
                    	line.append((char) c);
                    }//while (read line)
                    // Stops when the end of the file leaves an empty line, so a template that ends
                    // in a newline adds no extra blank line. A last line without a newline still
                    // gets one appended.
                    if ((c == -1) && (line.length() == 0))
                        break;
                    //replace current interval if it's in the current line
                    int index;
                    // daily is tested before weekly, and weekly before monthly. index is where the
                    // first matching word starts, and that many spaces are written before the new
                    // interval; any other text on the line is dropped. For "\tmonthly" index is 1,
                    // so with -id the line becomes " daily\n".
                    if (((index = line.indexOf("daily")) != -1) ||
                        ((index = line.indexOf("weekly")) != -1) ||
                        ((index = line.indexOf("monthly")) != -1)) { //current config found - changes it
                        for (int i = 0; i < index; i++) {
                            logRotate.append(" ");
                        }
                        logRotate.append(interval);
                    } 
                    else { //not currently set, simply append the current line
                        logRotate.append(line);
                        logRotate.append("\n");
                    }
                } while (c != -1);//do (read lines)
            } catch (IOException ioe) {
                System.err.println("[AlterPathMgr message: ERROR reading file: /var/apm/cms_logrotate]");
            } //inner try catch

            //now writes the new config in the logrotate definition file
            try {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream("/etc/logrotate.d/cms");
                } catch (FileNotFoundException fnfe) {
                    throw new CMSConfigurationException("/etc/logrotate.d/cms file not found]");
                } 
                // The rebuilt text replaces the whole contents of the file; getBytes encodes it in
                // the platform default charset.
                fos.write(logRotate.toString().getBytes());
                fos.close();
                } 
            catch (IOException ioe) {
                System.err.println("[AlterPathMgr message: ERROR writing file: /etc/logrotate.d/cms]");
                } //inner try catch
            System.out.println("Rotation has been saved and will be active next time logrotate runs.\nOK.");
        } //else if (args.length == 0)
    } //rotateConfig();
} //public class RotateLogCommandHandler implements CommandHandler
