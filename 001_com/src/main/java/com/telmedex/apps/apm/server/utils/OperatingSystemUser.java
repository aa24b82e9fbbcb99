package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import org.apache.log4j.Logger;

/**
 * Add and delete users in operating system level through the linux commands: deluser and adduser.
 *
 */
public class OperatingSystemUser {

    /**
     * All methods are static; this class keeps no state.
     */
    private static Logger log = Logger.getLogger(OperatingSystemUser.class);

    /**
     * Add user by commanding adduser utility
     * @param userName account name
     * @param password password
     * @param isSuperUser whether the user is added as an administrator
     * @return Null if successful. Otherwise the error message generated.
     */
    public static String add(String userName, String password, boolean isSuperUser) {
    	// Checked first so a null name fails at once instead of building a command around it.
    	if (userName == null){
            throw new NullPointerException("null userName");
    	}
        try {
            String[] shellCommand = null;

            if (isSuperUser) {

                shellCommand = new String[APMConstants.ADD_ADMIN_USER.length + 3];
                System.arraycopy(APMConstants.ADD_ADMIN_USER, 0, shellCommand, 0, APMConstants.ADD_ADMIN_USER.length);
                shellCommand[APMConstants.ADD_ADMIN_USER.length + 0] = "-P";
                // A placeholder is put in only for the debug log so the real password never
                // reaches the log; it is replaced right after logging.
                shellCommand[APMConstants.ADD_ADMIN_USER.length + 1] = "'password'";
                shellCommand[APMConstants.ADD_ADMIN_USER.length + 2] = userName;
                log.debug("command: " + ExecUtil.generateMessage(shellCommand));
                // The real password goes in just before execution and must stay after the
                // log.debug call.
                shellCommand[APMConstants.ADD_ADMIN_USER.length + 1] = password;

            } else {

                shellCommand = new String[APMConstants.ADD_OS_USER.length + 3];
                System.arraycopy(APMConstants.ADD_OS_USER, 0, shellCommand, 0, APMConstants.ADD_OS_USER.length);
                shellCommand[APMConstants.ADD_OS_USER.length + 0] = "-P";
                shellCommand[APMConstants.ADD_OS_USER.length + 1] = "'password'";
                shellCommand[APMConstants.ADD_OS_USER.length + 2] = userName;
                log.debug("command: " + ExecUtil.generateMessage(shellCommand));
                shellCommand[APMConstants.ADD_OS_USER.length + 1] = password;
            }

            ExecResponse r = ExecUtil.exec(shellCommand);
            if (r.getCode() == 0) { return null; }

            //Output some log messages and return error
            log.error("adduser command returned ERROR. errorcode=" + r.getCode());
            log.error("adduser output: " + r.getErr() + " - " + r.getOut());
            return "Adding local user failed. Details: " + r.getErr();

        } catch (ExecException ex) {
            String msg = ex.getMessage();
            // Masks the password in the logged and returned message; a null password throws here.
            int i = msg.indexOf(password);
            if (i >= 0){
                msg = msg.substring(0, i) + "password" + msg.substring(i + password.length());
            }
            log.error("ERROR adding new OS user: " + msg);
            return msg;
        }
    }

    /**
     * Delete user by commanding deluser utility
     * @param userName account name
     * @return null if successful. Otherwise the error message generated.
     */
    public static String delete(String userName) {
    	if (userName == null){
            throw new NullPointerException("null userName");
    	}
        if (userName.isEmpty() || userName.contains("/") || userName.equals(".") || userName.equals("..")){
            return "Removing local user failed. Details: invalid user name";
        }
        int errorCode = -1;
        try {
            String[] shellCommand = { "/bin/deluser", userName };
            log.debug("command: "+ExecUtil.generateMessage(shellCommand));
            ExecResponse r = ExecUtil.exec(shellCommand);
            // A deluser failure that leaves the account in place is reported at once; otherwise the
            // home directory removal decides success.
            errorCode = r.getCode();
            if (errorCode != 0 && ExecUtil.exec(new String[]{"id", userName}).getCode() == 0){
                log.error("deluser "+userName+" returned ERROR. errorcode="+errorCode);
                return "Removing local user failed. Details: /bin/deluser failed. Error Code " + errorCode;
            }

            // Runs only if the account is gone.
            shellCommand = new String[]{"rm", "-rf", "/home/" + userName};
            r = ExecUtil.exec(shellCommand);
            errorCode = r.getCode();
            if (errorCode == 0){ return null; }

            //Output some log messages and return error
            log.error("rm -rf /home/"+userName+ " returned ERROR. errorcode="+errorCode);
            log.error("stdout: "+r.getOut());
            log.error("stderr: "+r.getErr());
            return "Removing local user failed. Details: " + String.join(" ", shellCommand) + " failed. Error Code " + errorCode;
        } catch (ExecException ioe) {
            log.error("ERROR deleting OS user", ioe);
            return ioe.getMessage();
        }

    }
}
