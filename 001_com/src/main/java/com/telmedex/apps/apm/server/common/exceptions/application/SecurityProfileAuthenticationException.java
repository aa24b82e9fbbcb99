/*
 * Narrower AuthenticationException that passes its required message straight to the parent.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class SecurityProfileAuthenticationException extends AuthenticationException {
	public SecurityProfileAuthenticationException(String message) {
		super(message);
	}
}
