package com.telmedex.apps.parser2xml.exceptions;

/**
 * Throws if the parser for a file data import is not found.
 *
 * @see com.telmedex.apps.parser2xml.core.Parser
 */
public class NotRegisteredParserTypeException extends Exception {
    /**
     * The message is the only detail carried, so it should name the parser type that was looked
     * up.
     */
    public NotRegisteredParserTypeException(String msg) {
        super(msg);
    }
}
