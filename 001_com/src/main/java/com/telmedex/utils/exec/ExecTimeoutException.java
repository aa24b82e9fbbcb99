/*
 * Raised when a command outlives its timeout and is killed; carries whatever response was
 * collected, possibly null.
 */
package com.telmedex.utils.exec;

public class ExecTimeoutException extends ExecException {

    private ExecResponse response;

    ExecTimeoutException(final String[] cmd, final ExecResponse response) {
        super(cmd);
        this.response = response;
    }

    public ExecResponse getResponse() {
        return response;
    }
}
