/*
 * Checked exception pairing a message with a kind string, which getKind returns exactly as passed.
 */
package com.telmedex.apps.apm.server.beans;

public class DuplicateNameException extends java.lang.Exception {

    private String kind;

    public DuplicateNameException(String msg, String kind) {
        super(msg);
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }

}
