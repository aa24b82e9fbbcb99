/*
 * Checked exception with no message or fields; only its type conveys the condition.
 */
package com.telmedex.apps.apm.server.beans;

public class ModifyDefaultValuesException extends java.lang.Exception {

    public ModifyDefaultValuesException() {
    }

}
