/*
 * Checked exception with no message that reports a count, kept exactly as passed and returned by
 * getNumberOfElements.
 */
package com.telmedex.apps.apm.server.beans;

public class MaxElementsReachedException extends java.lang.Exception {

    private int numberOfElements;

    public MaxElementsReachedException(int numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

}
