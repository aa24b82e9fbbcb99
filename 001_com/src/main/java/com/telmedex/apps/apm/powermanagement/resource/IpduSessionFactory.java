package com.telmedex.apps.apm.powermanagement.resource;

import com.telmedex.core.exception.ResourceException;

/**
 * Ipdu session factory
 */
public final class IpduSessionFactory {
	/**
	 * This is the only session type. An unknown type code falls through to it.
	 */
	public static final int TELMEDEX = 0;

	protected IpduSessionFactory() {
	}

	/**
	 * Create an Ipdu session
	 * 
	 * @return IpduSession : Executable interface to execute Ipdu command.
	 */
	public static IpduSession createIpduSession() throws ResourceException {
		return createIpduSession(TELMEDEX);
	}

	/**
	 * Create an Ipdu session
	 * 
	 * @param typeIpdu : Define the ipdu type
	 * @return IpduSession : Executable interface to execute Ipdu command.
	 */
	public static IpduSession createIpduSession(int typeIpdu) throws ResourceException {
		IpduSession ipdu = null;

		// The default case is placed before TELMEDEX, so any typeIpdu value builds a
		// TelmedexIpduSession, and the method never returns null.
		switch (typeIpdu) {
		default:
		case TELMEDEX:
			ipdu = new TelmedexIpduSession();
			break;
		}

		return ipdu;
	}
}
