/*
 * Runs text commands on an IPDU over SSH and turns the reply into rows of whitespace-separated
 * columns. A caller opens the session with the device address and admin credentials, issues
 * commands, then closes it; every method uses the same SSHSession held in the field. Failures
 * other than ApplicationException are wrapped in the core ResourceException.
 */
package com.telmedex.apps.apm.powermanagement.resource;

import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.ResourceException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TelmedexIpduSession implements IpduSession {
	private SSHSession sshSession = new SSHSession();

	public void open(IpduUCTO ipdu) throws ApplicationException {
		try {
			sshSession.createSSHSession(ipdu.getIpAddress(), ipdu
					.getAdminUserName(), ipdu.getAdminPassword());
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			throw new ResourceException(e);
		}
	}

	public List<String[]> command(final String cmd, boolean hasHead)
			throws ApplicationException {
		List<String[]> result = new ArrayList<String[]>();
		boolean hasLine = false;
		try {
			List<String> lines = sshSession.executeCommand(cmd);
			for (String line : lines) {
				line = line.trim();
				if (line.length() == 0) {
					continue;
				}

				// Blank lines do not count here, so a reply made only of blank lines fails with
				// Invalid Outlet below.
				hasLine = true;
				// A line reporting a device error aborts the command
				if ((line.toLowerCase().contains("[error]")) ||
					(line.toLowerCase().contains("not possible, outlet locked")) ||
					(line.toLowerCase().contains("ipdu is not ready")) ||
					(line.toLowerCase().contains("ipdu is not set")))
				{
					// Error markers are checked before the header is skipped, so even a header
					// line carrying one aborts, and the exception message is the trimmed device
					// line itself.
					throw new ApplicationException(line);
				}

				// hasHead is cleared at the first non-blank line, so only that one line is dropped
				// as a header.
				if (hasHead) {
					hasHead = false;
					continue;
				}

				// For example, the line "  A1   On  " becomes the two columns A1 and On.
				String[] columns = stringParse(line);
				result.add(columns);
			}

			if (!hasLine) {
				throw new ApplicationException("Invalid Outlet");
			}
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			throw new ResourceException(e);
		}
		return result;
	}

	public List command(final String cmd) throws ApplicationException {
		try {
			return command(cmd, false);
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			throw new ResourceException(e);
		}
	}

	public void close() throws ApplicationException {
		try {
			sshSession.disconnect();
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			throw new ResourceException(e);
		}
	}

	/**
	 * Splits a line into its whitespace-separated columns
	 * 
	 * @param string
	 * @return the column values
	 */
	private String[] stringParse(String string) throws ResourceException {
		Pattern p = null;
		String[] columnsValues = null;

		p = Pattern.compile("[\\s]+");
		columnsValues = p.split(string.trim());

		return columnsValues;
	}

}
