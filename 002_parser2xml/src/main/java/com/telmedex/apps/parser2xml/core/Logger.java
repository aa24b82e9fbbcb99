package com.telmedex.apps.parser2xml.core;

/**
 * The logger handed to the parsers. Info messages go to the standard output
 * and only when <code>isInfoEnabled</code> says so; errors always go to the
 * standard error.
 * 
 * @see com.telmedex.apps.parser2xml.commandline.CommandLogger
 */
public abstract class Logger {

    /**
     * Tells if the info messages must be shown. Callers test it before
     * calling <code>info</code>.
     */
    public abstract boolean isInfoEnabled();

    /**
     * Shows an info message.
     * 
     * @param message the message to show
     */
    public void info(String message) {
        System.out.println(message);
    }

    /**
     * Shows an error message.
     * 
     * @param message the message to show
     */
    public void error(String message) {
        System.err.println(message);
    }
}
