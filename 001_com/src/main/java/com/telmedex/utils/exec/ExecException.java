/*
 * Checked exception naming the command; e.g. {"ls","-l"} with msg "x" reads "['ls'] ['-l']  - x".
 */
package com.telmedex.utils.exec;

public class ExecException extends Exception {

    ExecException(final String[] cmd) {
        super(ExecUtil.generateMessage(cmd));
    }

    ExecException(final String[] cmd, final String msg, final Throwable cause) {
        super(ExecUtil.generateMessage(cmd) + " - " + msg, cause);
    }
}
