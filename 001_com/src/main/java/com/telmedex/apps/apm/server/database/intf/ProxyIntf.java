package com.telmedex.apps.apm.server.database.intf;

import com.telmedex.apps.apm.server.database.User;

/**
 * One proxy entry, with its URL, owning user and 'allow from' and 'deny from' access lists.
 */
public interface ProxyIntf {

	public boolean create();
	
	public String getConfigFileName();
	
	public void setUrl(String url);
	
	public String getUrl();
	
	/**
	 * Fills this entry from the named configuration file; false reports failure.
	 */
	public boolean load(String fileName);
	
	public boolean remove(User user);
	
	public int getType();
	
	public void setIpAddress(String ipAddress);
	
	public String getIpAddress();
	
	//The user who added this registry
	public void setUser(User user);
	
	public User getUser();
	
	//The order of 'deny' and 'allow'
	public void setOrder(String order);
	
	public String getOrder();
	
	//Methods to handle the 'allow from' and 'deny from' lists.
	public void addAllow(String from);
	
	public void removeAllow(String from);
	
	public void addDeny(String from);
	
	public void removeDeny(String from);
	
	//Returns the entries of the 'allow from' list
	public String[] getAllowed();
	
	//Given a ip it will check if it is allowed
	public boolean hasAllow(String from);
	
	public void setAllowed(String[] allowed);
	
	public String[] getDenied();
	
	public void setDenied(String[] denied);
	
	/**
	 * Switches the entry between HTTPS and plain HTTP.
	 */
	public void setUseHttps(boolean restore);

}
