package com.telmedex.apps.apm.server.common.exceptions.application;

/**
 * This exception is throwm when any problemn is detected during a validation 
 * of a IP address type.
 *
 */

public class IsBroadcastAddressException extends AbstractApplicationException 
{}
