/*
 * Serializable snapshot of one job's status sent by the status servlet. The one-argument form
 * carries only an error text for missing or failing jobs, leaving progress 0, alive false and the
 * other texts null. The four-argument form carries full status with no error text.
 */
package com.telmedex.utils.exec;

import java.io.Serializable;

public class JobInfo implements Serializable {

    private int progress;
    private String message;

    private String errorMessage;
    private String title;

    private boolean isAlive;

    JobInfo(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    JobInfo(final String message, final String title, final int progress, final boolean isAlive) {
        this.progress = progress;
        this.message = message;
        this.isAlive = isAlive;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getProgress() {
        return progress;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isAlive() {
        return isAlive;
    }
}
