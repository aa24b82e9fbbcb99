package com.telmedex.apps.apm.server.database.intf;

import com.telmedex.apps.apm.server.database.User;

/**
 * Manages proxy aliases for appliances, the remote-address access rules and proxy restarts.
 */
public interface ProxyManagerIntf {
	public void setConfig(ProxyConfigIntf proxyConfig);
	
	public ProxyConfigIntf getConfig();
	
	//Create an alias to the appliance.
	public void create(int appliance, int port, User user, boolean restart);
	
	public void update(int appliance, int port, User user, boolean restart);
	
	/**
	 * Removing an alias also takes the remote address and URL whose access was granted for it.
	 */
	public void remove(int appliance, int port, String remoteIpAddress, User user, String url);
	
	//Enable and disable access for an entity given its remote ipAddr
	public boolean enableProxyAccess(String remoteIpAddress, User user, String url, boolean secured, String orderString, boolean restart);

	public boolean disableProxyAccess(String remoteIpAddress);

    /**
     * The argument is a time in milliseconds handed to the restart.
     */
    public boolean restartProxy(long millis);
}
