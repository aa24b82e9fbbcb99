package com.telmedex.apps.apm.server.common.exceptions.application;

/**
 * This exception is throwm when any problemn is detected during a validation 
 * of a IPv4 address type.
 */

public class IPv4AddressException extends Exception
{
	/**
	 * Extends Exception directly, not the application base; the default message says the address
	 * is invalid.
	 */
	public IPv4AddressException()
		{super("IP address invalid.");}
	
	public IPv4AddressException(String s)
		{super(s);}
}
