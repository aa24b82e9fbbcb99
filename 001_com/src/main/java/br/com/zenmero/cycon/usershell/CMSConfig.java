/*
 * Serves values from the application properties file through static lookups that load the file on
 * first use, and supplies text from two resource bundles for messages and manual pages. get and
 * getInt retry the load until it succeeds and fall back to the caller's default for absent or
 * unusable values. The alarm mail address is read from, and written back to, the same file on each
 * call.
 */
package br.com.zenmero.cycon.usershell;

import com.telmedex.apps.apm.server.common.APMConstants;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.ResourceBundle;

public class CMSConfig
{

    public static final String PROFILE_ROOT = "admin";
    public static final String PROFILE_REGULAR = "regular";
    public static final int TERMINAL_ROWS = 24;
    /**
     * Set by initialize; getAlarmMail and setAlarmMail rely on it having been set first.
     */
    private static String configFileName = null;
    private static Properties props = new Properties();
    /**
     * Stays false after a failed load, so each later get or getInt tries initialize again.
     */
    private static boolean loaded = false;
    
    /**
     * Both bundles load when the class is initialised; a missing bundle makes that initialisation
     * fail with MissingResourceException.
     */
    private final static ResourceBundle messages = ResourceBundle.getBundle("br/com/zenmero/cycon/usershell/messages");
    private final static ResourceBundle manPages = ResourceBundle.getBundle("br/com/zenmero/cycon/usershell/manpages");

    private static boolean debugActive = true;
	private static boolean tokenAuthentication = false;

    public static void initialize() throws FileNotFoundException, IOException
    {
		configFileName = APMConstants.PROPERTIES_FILE;
        props.load(new FileInputStream(configFileName));
        // The flag is set before the get below; otherwise get would call initialize again.
        loaded = true;
        
        String s = get("authentication.token");
        // Token authentication turns on only for the exact value yes; any other value, or none,
        // leaves it false.
        if( "yes".equals(s) ) {
        	tokenAuthentication = true;
        }
    }

    public static String get(String prop,  String valDefault)
    {
    String res = valDefault;

        // Load errors are printed and swallowed, leaving props empty so that the default is
        // returned.
        if ( ! loaded )
        {
            try
            {
                initialize();
            }
            catch ( Exception e )
            {
            	System.out.println("Error loading apm props");
            }
        }

        res = props.getProperty(prop);

        if ( res == null )
            res = valDefault;

        return res;
    }

    public static String get(String prop)
    {
        return get(prop, "");
    }

    /**
     * Parses the property as a decimal int. A missing key becomes an empty string, which fails to
     * parse, so an absent key or a value such as abc both yield valDefault.
     */
    public static int getInt(String prop, int valDefault)
    {
    int res = valDefault;
            
        if ( ! loaded )
        {
            try
            {
                initialize();
            }
            catch ( Exception e )
            {
            	System.out.println("Error loading apm props");
            }
        }
        
        try
        {
            res = new Integer (props.getProperty(prop, ""));
        }
        catch ( NumberFormatException n )
        {
        }

        return res;
    }

    public static int getInt(String prop)
    {
        return getInt(prop, -1);
    }
    
    /**
     * Rereads the file on every call so that an address changed outside this process is seen; on a
     * read failure it returns an empty string.
     */
    public static String getAlarmMail()
    {
        try
        {
            props.load(new FileInputStream(configFileName));
            return props.getProperty("syslog-ng.mailto", "");
        }
        catch (IOException ioe)
        {
            System.err.println("[AlterPathMgr Message: Error getting Alarm Mail: " + ioe.getMessage() + "]");
        }
        return "";
    }

    public static void setAlarmMail(String email)
    {
        try
        {
            props.setProperty("syslog-ng.mailto", email);
            // Writes the whole property set, including every other value already loaded, back over
            // the file.
            props.store(new FileOutputStream(configFileName), "");
        }
        catch (IOException ioe)
        {
            System.err.println("[AlterPathMgr Message: Error setting Alarm Mail: " + ioe.getMessage() + "]");
        }
    }

    public static int getTerminalRows()
    {
        return TERMINAL_ROWS;

    }

    public static String getMessage(String key)
    {
        return messages.getString(key);
    }
    
    public static void internalErrorMessage(String msg)
    {
        System.err.println("[" + getMessage("internal.error.prefix") + msg + "]");
    }

    public static void debugMessage(String msg)
    {
        if (isDebugActive())
        {
            System.err.println("[" + getMessage("internal.debug.prefix") + msg + "]");
        }
    }

    public static boolean isDebugActive()
    {
        return debugActive;
    }

    /**
     * getString throws MissingResourceException for a command absent from the bundle; only an
     * empty entry gets the fallback text.
     */
    public static String getManPage(String command)
    {
        String manPage = manPages.getString(command);
        
        if ((manPage == null) || (manPage.equals("")))
        {
            return "Man page not found";
        }
        return manPage;
    }
    
    /**
     * Reflects the authentication.token setting read by initialize, and is false until that has
     * run.
     */
    public boolean getTokenAuthentication()
	{
		return tokenAuthentication;
	}
	
}
