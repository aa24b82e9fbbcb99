/*
 * Checked application exception with a required message; SecurityProfileAuthenticationException
 * extends it.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class AuthenticationException extends AbstractApplicationException {
	public AuthenticationException(String message) {
		super(message);
	}
}
