/*
 * Holds one session's id, user name and client IP, with optional creation and expiry dates; after
 * construction only the expiry can be changed.
 */
package com.telmedex.apps.apm.server;

import java.sql.Date;

public class SessionToken {
    protected String id;
    protected String username;
	protected String ip;
    protected Date created;
    protected Date expiry;
	
	/**
	 * The shorter constructors call the full one and leave the dates they omit as null, so callers
	 * must allow for a null created or expiry.
	 */
	public SessionToken(String id, String userName, String ip) {
		this(id, userName, ip, null, null);
	}
	
	public SessionToken(String id, String userName, String ip, Date created) {
		this(id, userName, ip, created, null);
	}
	
	public SessionToken(String id, String userName, String ip, Date created, Date expiry) {
        this.id = id;
        this.username = userName;
        this.ip = ip;
		this.created = created;
		this.expiry = expiry;
	}
	
	public String getId() {
		return id;
	}
	
	public String getUserName() {
		return username;
	}
	
	public String getIp() {
		return ip;
	}

	public Date getCreated() {
		return created;
	}
	
	public void setExpiry(Date expiry) {
		this.expiry = expiry;
	}
	
	public Date getExpiry() {
		return expiry;
	}
}
