/*
 * Checked exception with an optional message; the no-argument form leaves it null.
 */
package com.telmedex.apps.apm.server.beans;

public class NotifyListException extends Exception {

    public NotifyListException() {
    }

    public NotifyListException(String msg) {
        super(msg);
    }

}
