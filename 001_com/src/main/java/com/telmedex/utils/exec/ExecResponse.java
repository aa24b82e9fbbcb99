/*
 * Holds a finished command's captured standard output, standard error and exit code; only this
 * package can construct one, and nothing changes them afterwards.
 */
package com.telmedex.utils.exec;

public class ExecResponse {

    private String out;
    private String err;
    private int code;

    ExecResponse(final String out, final String err, final int code) {
        this.out = out;
        this.err = err;
        this.code = code;
    }

    public String getOut() {
        return out;
    }

    public String getErr() {
        return err;
    }

    public int getCode() {
        return code;
    }
}
