package com.telmedex.apps.apm.powermanagement.resource;

import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.core.exception.ApplicationException;

import java.util.List;

/**
 * Interface for implementations, that represent an executable interface to
 * execute Ipdu commands.
 */
public interface IpduSession {
	/**
	 * Open session to the ipdu
	 * 
	 * @param ipdu : Ipdu to access
	 * @throws ApplicationException : Application error;
	 */
	public void open(IpduUCTO ipdu) throws ApplicationException;

	/**
	 * Run the command
	 * 
	 * @param cmd : command for execute
	 * @return List : Result of command
	 * @throws ApplicationException : Application error;
	 */
	public List command(String cmd) throws ApplicationException;

	/**
	 * Run the command
	 * 
	 * @param cmd : command for execute
	 * @param result : result flag
	 * @return List : Result of command
	 * @throws ApplicationException : Application error;
	 */
	public List command(String cmd, boolean result) throws ApplicationException;

	/**
	 * Close the Session to the ipdu
	 * 
	 * @throws ApplicationException : Application error;
	 */
	public void close() throws ApplicationException;

}
