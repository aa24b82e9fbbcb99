/*
 * Checked exception with no message or fields; its type alone signals the condition.
 */
package com.telmedex.apps.apm.server.beans;

public class IsNetworkAddressException extends Exception {

    public IsNetworkAddressException() {
    }

}
