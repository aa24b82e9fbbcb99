/*
 * Keeps user-defined log-matching patterns in a properties file as key pairs regex.<name> and
 * action.<name>, and turns them into a syslog-ng configuration. A single shared instance loads the
 * file on first use. addPattern and deletePattern change only memory and raise the pending flag.
 * applyPatterns then writes the properties back, generates filter, destination and log statements
 * into the file named by syslog-ng.userpatternfile, and runs the configured restart command so
 * that syslog-ng loads them.
 */
package br.com.zenmero.cycon.pattern;

import br.com.zenmero.cycon.usershell.CMSConfig;
import br.com.zenmero.cycon.usershell.CMSConfigurationException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class UserPatterns
{

    /**
     * Shared instance, created and loaded by the first getInstance call.
     */
    private static UserPatterns me;
    private Properties patterns = new Properties();
    /**
     * Set by addPattern and deletePattern, cleared only at the end of applyPatterns, and reported
     * by isPending.
     */
    private boolean savePending = false;

    private final static String defaultUserPatternFileName = "/var/apm/patterns.properties";

    /**
     * Lazily creates the instance and loads the file; a load failure surfaces from this call as an
     * unchecked CMSConfigurationException.
     */
    public static UserPatterns getInstance()
    {
        if (me == null)
        {
            me = new UserPatterns();
            me.initialize();
        }

        return me;
    }

    private void initialize()
    {
        String userPatternFileName = CMSConfig.get("patterns.filename");
        
        // CMSConfig.get returns an empty string for a missing key, so both null and empty fall
        // back to the default path.
        if (userPatternFileName == null || userPatternFileName.length() == 0)
        {
            userPatternFileName = defaultUserPatternFileName;
        }
        
        try
        {
            patterns.load(new FileInputStream(userPatternFileName));
        }
        catch (FileNotFoundException fnfe)
        {
            // Checked I/O errors are rethrown as the unchecked configuration exception, so
            // getInstance declares nothing.
            throw new CMSConfigurationException("Pattern files not found:" + userPatternFileName );
        }
        catch (IOException ioe)
        {
            throw new CMSConfigurationException("Problem reading Pattern file (" + userPatternFileName + "):" + ioe.getMessage());
        }
    }

    public String getPatternExpressionByName(String patternName) throws PatternNotFoundException
    {
        // Only the regex. prefix is looked up, so a name that has just an action entry still
        // counts as missing.
        String ret = patterns.getProperty("regex." + patternName);

        if (ret == null)
        {
            throw new PatternNotFoundException("Pattern not found: " + patternName);
        }
        
        return ret;
    }

    /**
     * Collects the names of all regex entries; their order follows the Properties key enumeration,
     * not the order in the file.
     */
    public String [] getPatternList() throws PatternErrorException
    {
        Enumeration e = patterns.keys();
        Vector retVector = new Vector(10);

        while (e.hasMoreElements())
        {
            String key = (String)e.nextElement();
            // Each key must contain at least one dot, or the second nextToken throws
            // NoSuchElementException. Only the text between the first and second dots is taken as
            // the name.
            StringTokenizer stok = new StringTokenizer(key, ".");

            String scope = stok.nextToken();
            String name = stok.nextToken();

            if (scope.equals("regex"))
            {
                retVector.add(name);
            }
            else
            {
                // action entries are skipped silently; any other scope aborts the whole listing.
                if (!scope.equals("action"))
                {
                    throw new PatternErrorException("Error in patterns file. Scope not found:" + scope);
                }
            }
        }

        String [] ret = new String[retVector.size()];

        for (int i=0; i < retVector.size(); i++)
        {
            ret[i] = (String)retVector.get(i);
        }

        return ret;
    }

    /**
     * Stores the regex with an action of default, so applyPatterns routes it to the cms_default
     * destination. An existing pattern with the same name is overwritten, and nothing reaches disk
     * until applyPatterns runs.
     */
    public void addPattern(String patternName, String patternRegex)
    {
        patterns.put("regex." + patternName, patternRegex);
        patterns.put("action." + patternName, "default");
        savePending = true;
    }

    /**
     * Removes both halves of the pair; removing a name that is absent still marks the set as
     * pending.
     */
    public void deletePattern(String patternName)
    {
        patterns.remove("regex." + patternName);
        patterns.remove("action." + patternName);
        savePending = true;
    }

    /**
     * Persists the patterns, regenerates the syslog-ng include file and restarts syslog-ng, in
     * that order. Only a bad scope throws the checked exception. Problems with the patterns file
     * throw CMSConfigurationException, while write and restart failures are only printed.
     */
    public void applyPatterns() throws PatternErrorException
    {

        String userPatternFileName = CMSConfig.get("patterns.filename");

        if (userPatternFileName == null || userPatternFileName.length() == 0)
        {
            userPatternFileName = defaultUserPatternFileName;
        }

        try
        {
            // The patterns file is rewritten before generation, so the stored pairs match what
            // syslog-ng will load.
            patterns.store(new FileOutputStream(userPatternFileName), null);
        }
        catch (FileNotFoundException fnfe)
        {
            throw new CMSConfigurationException("Pattern configuration files not found:" + userPatternFileName );
        }
        catch (IOException ioe)
        {
            throw new CMSConfigurationException("Problem reading Pattern file (" + userPatternFileName + "):" + ioe.getMessage());
        }

        Vector filters = new Vector();
        Vector logs = new Vector();

        // Filters and log statements are gathered separately because every filter is written
        // before the log statements that name it.
        Enumeration keys = patterns.keys();

        while (keys.hasMoreElements())
        {
            String key = (String)keys.nextElement();
            StringTokenizer stok = new StringTokenizer(key, ".");

            String scope = stok.nextToken();
            String name = stok.nextToken();

            if (scope.equals("regex"))
            {
                String regex = patterns.getProperty("regex." + name);
                // For example, regex.disk=fail yields the line filter cms_disk { match("fail") ;
                // };
                String line = "filter cms_" + name + " { match(\"" + regex + "\")" + " ; };\n";
                filters.add(line);
            }
            else
            {
                if (!scope.equals("action"))
                {
                    throw new PatternErrorException("Error in patterns file. Scope not found:" + scope);
                }
                String action = patterns.getProperty("action." + name);
                // Each action entry becomes a log statement linking filter cms_<name> to
                // destination cms_<action>; with the default action set by addPattern, disk gives
                // destination(cms_default). flags(final) stops syslog-ng from passing a matched
                // message on to later log statements.
                String line = "log { source(s_local) ; filter(cms_" + name + "); destination(cms_" + action + "); flags(final); };\n";
                logs.add(line);
            }
        }

        try
        {
            FileOutputStream fos = null;
            
            try
            {
                // The target path comes from syslog-ng.userpatternfile, and its whole content is
                // replaced on every call.
                fos = new FileOutputStream(CMSConfig.get("syslog-ng.userpatternfile"));
            }
            catch (java.io.FileNotFoundException fnfe)
            {
                throw new CMSConfigurationException("pattern.cf file not found:" + userPatternFileName );
            }

            System.out.print("Saving filters... ");

            // Write filters to disk

            for (int i=0; i < filters.size(); i++)
            {
                String line = (String) filters.elementAt(i);
                fos.write(line.getBytes());
            }

            // Write all-matching filter which is not routed to default line

            String nullFilter = "filter cms_null {program(\".*cms.*\");};\n";
            // Catch-all filter on program names containing cms, used by the closing log statement
            // below.
            fos.write(nullFilter.getBytes());
            fos.write('\n');

            // Write default and null lines.

            String defaultDestination = "destination cms_default { program(\"" + CMSConfig.get("syslog-ng.alarmprocessor") + " \\\"AlterPathMgr Message\\\" "+  CMSConfig.getAlarmMail() + "\");};\n";
            // The default destination pipes messages to the alarm processor program with a quoted
            // title and the alarm mail address, which getAlarmMail rereads from the configuration
            // file.
            fos.write(defaultDestination.getBytes());

            // Messages that reach the null destination are appended to a scratch file.
            String nullDestination = "destination cms_null { file(\"/tmp/cmstrash\");};\n";
            fos.write(nullDestination.getBytes());
            fos.write('\n');


            // Write other actions
            for (int i=0; i < logs.size(); i++)
            {
                String line = (String) logs.elementAt(i);
                fos.write(line.getBytes());
            }

            // Write final log line to close off chain

            String nullLog = "log { source(s_local) ; filter(cms_null) ; destination(cms_null); flags(final) ;};\n";
            // Must follow every pattern log statement: syslog-ng evaluates log statements in
            // order, so cms messages that matched nothing reach this last one and go to the null
            // destination.
            fos.write(nullLog.getBytes());
            fos.write('\n');

            fos.flush();
            fos.close();

            System.out.println("Saved.");

        }
        catch (java.io.IOException e)
        {
            // A write failure is only reported; the restart below still runs.
            System.err.println("[AlterPathMgr message: ERROR writing file:" + CMSConfig.get("syslog-ng.userpatternfile"));
        }

        System.out.print("Restarting syslog-ng... ");
        
        // Stays -1 when exec or waitFor fails, so those cases also take the error branch below.
        int errorCode = -1;
        
        try
        {
            // The command string comes from externalcommand.restartsyslog-ng; waitFor blocks until
            // the command exits and returns its exit status.
            Process p = Runtime.getRuntime().exec(CMSConfig.get("externalcommand.restartsyslog-ng"));
            
            errorCode = p.waitFor();
            System.out.println("Restarted. ");
        }
        catch (java.io.IOException ioe)
        {
            System.err.println("[AlterPathMgr message: ERROR running syslog-ng restart:" + ioe.getMessage());
        }
        catch (InterruptedException ie)
        {
            System.err.println("[AlterPathMgr message: ERROR syslog-ng restart was aborted:" + ie.getMessage());
        }

        if (errorCode != 0)
        {
            System.err.println("Restart command returned ERROR. errorcode=" + errorCode);
        }
        else
        {
            System.out.println("OK.");
        }
        
        // Cleared even when writing or restarting failed, as long as no exception was thrown
        // earlier.
        savePending = false;
    }
    
    public boolean isPending()
    {
        return savePending;
    }
}
