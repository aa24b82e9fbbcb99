/*
 * Holds the ids of the one CLI session in this JVM in static fields. UserShell sets the user and
 * session ids after login, and logSessionEnd reads the session and console session ids to close
 * their audit records.
 */
package br.com.zenmero.cycon.usershell;

public class CLISession
{
    public static String userId;
    public static String sessionId;
    public static String consoleSessionId;

    public static void setUserId(String userId_)
    {
        userId = userId_;
    }

    public static String getUserId()
    {
        return userId;
    }

    public static void setSessionId(String sessionId_)
    {
        sessionId = sessionId_;
    }

    public static String getSessionId()
    {
        return sessionId;
    }

    public static void setConsoleSessionId(String consoleSessionId_)
    {
        consoleSessionId = consoleSessionId_;
    }

    public static String getConsoleSessionId()
    {
        return consoleSessionId;
    }
}
