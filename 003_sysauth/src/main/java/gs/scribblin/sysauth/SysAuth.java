package gs.scribblin.sysauth;

/*
  Native interface for system authentication and accounting sessions.
*/

public class SysAuth {
  static {
    // Runs once when the class is first initialized; if the native library cannot be found, that
    // first use fails with an UnsatisfiedLinkError.
    System.loadLibrary("SysAuth");
  }

  private static native boolean allowAccess(String user, String pass, String authtype);

  public static boolean isAllowed(String user, String pass, String authtype) {
    // Special case when no username is provided
    if (user == null) return false;

    // Use an empty password if none is given
    if (pass == null) pass = "";

    // authtype is not required to login, so
    // set it to system default if not provided.
    if (authtype == null) {
      // "." is the value passed down to the native check when no authtype is given.
      authtype = ".";
    }
    
    // Call native code.
    return allowAccess(user, pass, authtype);
  }

  public static boolean isAllowed(String user, String pass) {
    return isAllowed(user, pass, null);
  }

  public static boolean stopSession(String user, String tty, String host) {
    return stopAccountingSession(user, tty, host);
  }

  public static native boolean stopAccountingSession(String user, String tty, String host);

  public static boolean startSession(String user, String tty, String host) {
    return startAccountingSession(user, tty, host);
  }

  public static native boolean startAccountingSession(String user, String tty, String host);

  public static void main(String args[]) {
    if (args.length < 2) {
      System.out.println("Usage: SysAuth <user> <password> [<domain>]");
    } else {
      // A fourth or later argument makes the domain ignored, since only exactly three arguments
      // pass args[2].
      System.out.println("Access " + (isAllowed(args[0], args[1], args.length == 3 ? args[2] : null) ? "granted" : "denied") + "!");
    }
  }
}
