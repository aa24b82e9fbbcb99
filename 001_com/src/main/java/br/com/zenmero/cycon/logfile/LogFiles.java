/*
 * Gives callers the fixed directory path where log files are kept.
 */
package br.com.zenmero.cycon.logfile;

public class LogFiles
{
    
    public static String getLogFilesDirectory() 
    {
        return "/var/apm/logs";
    }
    
    public static void rotateLogFile(String consoleName)
    {
    }
}
