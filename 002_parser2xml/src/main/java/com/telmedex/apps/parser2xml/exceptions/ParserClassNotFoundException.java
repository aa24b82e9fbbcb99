package com.telmedex.apps.parser2xml.exceptions;

/**
 * Throws if the class was configured but can't be found
 * in the {@code java.class.path}.
 *
 * @see com.telmedex.apps.parser2xml.core.Parser
 */
public class ParserClassNotFoundException extends Exception {
    /**
     * The message should name the configured class, since the cause is not attached.
     */
    public ParserClassNotFoundException(String msg) {
        super(msg);
    }
}
