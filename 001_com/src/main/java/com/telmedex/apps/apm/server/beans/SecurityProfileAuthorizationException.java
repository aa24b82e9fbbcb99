/*
 * Checked exception with only the default constructor, so it carries no message or cause.
 */
package com.telmedex.apps.apm.server.beans;

public class SecurityProfileAuthorizationException extends Exception {

}
