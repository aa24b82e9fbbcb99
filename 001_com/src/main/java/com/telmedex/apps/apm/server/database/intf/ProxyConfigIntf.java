package com.telmedex.apps.apm.server.database.intf;

import java.util.Properties;

/**
 * Contract for the proxy configuration store; proxies are identified by host and port, and boolean
 * results report success.
 */
public interface ProxyConfigIntf {

	//Provide the ability to add or remove data to the configure.
	public boolean addProxy(ProxyIntf entry);
	public boolean removeProxy(ProxyIntf entry);
	public boolean removeProxy(String host, int port);
	
	//Verify if a specific proxy exists.
	public boolean proxyExists(String host, int port);
	
	//Looks up a single proxy entry.
	public ProxyIntf getProxy(String host, int port);
	/**
	 * Host-only lookup, for when the port is not part of the query.
	 */
	public ProxyIntf getProxy(String host);
	
	public boolean updateProxy(ProxyIntf entry);
	
	//returns an array containing all of the configured proxies.
	public ProxyIntf[] listProxys();
	
	public void setProperties(Properties properties);
	
	public Properties getProperties();
	
	/**
	 * Backup and restore of the whole configuration; false reports failure.
	 */
	public boolean backupConfig();
	
	public boolean restoreConfig();
	
}
