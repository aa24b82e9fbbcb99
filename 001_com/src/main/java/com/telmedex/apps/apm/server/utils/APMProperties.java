/*
 * Builds host details for a user and serves configuration values from a properties file. The file
 * is read once and kept in a static field for all later lookups.
 */
package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.User;

import java.io.FileInputStream;
import java.util.Properties;

public class APMProperties {
	private static Properties properties;

	private APMProperties() {
	}

	public static HostInfo getHostInfo(User user) {
		HostInfo hInfo = new HostInfo();
		String localIP = user.getLocalIpAddress();
		// A loopback local address is reported as an unknown host and IP, while the user name is
		// set in both branches.
		if (!"127.0.0.1".equals(localIP)) {
			hInfo.setIpAddress(localIP);
			hInfo.setHostName(Utils.getLocalHostName());
			hInfo.setUserName(user.getUserName());
		} else {
			hInfo.setHostName("unknown");
			hInfo.setUserName(user.getUserName());
			hInfo.setIpAddress("unknown");
		}
		// Drops the first four characters of the marker string before storing it as the version.
		hInfo.setVersion("@(#)V_1.4.0-1 (02/17/2006)".substring(4));
		return hInfo;
	}

	public static String getProperty(String name, String def) {
		String val = getProperty(name);
		if (val == null)
			val = def;
		return val;
	}

	public static String getProperty(String name) {
		// If loading fails, the empty Properties object stays cached, so every later lookup
		// returns null and callers fall back to their defaults.
		if (properties == null)
		{
			properties = new Properties();
			try
			{
				properties.load( new FileInputStream(APMConstants.PROPERTIES_FILE));
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
		return properties.getProperty(name);
	}
}
