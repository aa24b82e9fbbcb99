package com.telmedex.apps.parser2xml.exceptions;

/**
 * The exception is throws when a type marker is not found
 * and exists records imported to stage area not persisted.<br>
 * 
 * <p>If the configuration type marker field is
 * used in all files imported, it's obrigatory to have
 * one record for each type marker found. Otherwise
 * it's one record to a type of record. 
 *
 */
public class RecordTypeNotFoundException extends Exception {
    /**
     * Carries only a message, with no field for the type marker that failed.
     */
    public RecordTypeNotFoundException(String msg) {
        super(msg);
    }
}
