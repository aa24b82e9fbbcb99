/*
 * Checked application exception with no message; its type alone is the signal.
 */
package com.telmedex.apps.apm.server.common.exceptions.application;

public class InvalidHostnameException extends AbstractApplicationException
{}
