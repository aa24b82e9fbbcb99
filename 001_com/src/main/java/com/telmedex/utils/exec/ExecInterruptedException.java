/*
 * Command wait ended by thread interruption; the InterruptedException is kept as cause.
 */
package com.telmedex.utils.exec;

public class ExecInterruptedException extends ExecException {

    ExecInterruptedException(final String[] cmd, final InterruptedException ex) {
        super(cmd, "thread interrupted", ex);
    }
}
