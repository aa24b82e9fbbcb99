/*
 * Base for long-running tasks whose state is polled while they run. Subclasses implement execute
 * and prepareInfo and publish progress, message and title through the protected setters, while
 * only this package sets the alive flag and the recorded exception. JobController marks a job
 * alive when it starts its thread.
 */
package com.telmedex.utils.exec;

public abstract class Job {

    private String id;
    private int progress;
    private String message;
    private String title;
    private Throwable exception;
    private boolean isAlive;
    private boolean keepAfterFinished = false;

    protected Job(final String id) {
        this.id = id;
        isAlive = false;
    }

    boolean isKeepAfterFinished() {
        return keepAfterFinished;
    }

    protected void setKeepAfterFinished(final boolean keep) {
        keepAfterFinished = keep;
    }

    void setAlive(final boolean alive) {
        isAlive = alive;
    }

    public boolean isAlive() {
        return isAlive;
    }

    public String getId() {
        return id;
    }

    void setException(final Throwable ex) {
        this.exception = ex;
    }

    public Throwable getException() {
        return exception;
    }

    protected abstract void execute();

    /**
     * The status servlet calls this right before reading message, title, progress and alive, so it
     * should refresh those fields.
     */
    protected abstract void prepareInfo();

    protected void setMessage(final String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    protected void setProgress(final int val) {
        progress = val;
    }

    public int getProgress() {
        return progress;
    }

    protected void setTitle(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
