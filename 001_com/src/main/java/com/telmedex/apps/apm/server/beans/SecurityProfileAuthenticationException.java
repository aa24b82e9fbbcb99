package com.telmedex.apps.apm.server.beans;

/**
 * Thrown when authentication against a security profile fails.
 */
public class SecurityProfileAuthenticationException extends Exception {
    
    /**
     * Instantiates a new security profile authentication exception.
     * 
     * @param message
     *            the message
     */
    public SecurityProfileAuthenticationException(String message) {
        super(message);
    }

}
