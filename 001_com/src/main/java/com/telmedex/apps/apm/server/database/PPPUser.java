/*
 * Carries a csName with its admin username and password, plus the PPP dial-back mode, username,
 * password and authentication setting. Each getter and setter reads or replaces one field with no
 * checks.
 */
package com.telmedex.apps.apm.server.database;

public class PPPUser {
    protected String csName;
    protected String adminUsername; 
    protected String adminPassword; 
	private String dialBackMode; 
	private String pppPassword;
	private String pppUsername;
	/**
	 * Unlike in OnsiteDevice, pppAuth has no default here, so it stays null until setPppAuth is
	 * called.
	 */
	private String pppAuth;
		
	public PPPUser(){
	}

    public String getCsName() {
        return this.csName;
    }
    public void setCsName(String csName) {
        this.csName=csName;
    }
    public String getAdminUsername() {
        return this.adminUsername;
    }
    public void setAdminUsername(String adminUsername) {
        this.adminUsername=adminUsername;
    }
    public String getAdminPassword() {
        return this.adminPassword;
    }
    public void setAdminPassword(String adminPassword) {
        this.adminPassword=adminPassword;
    }
    public String getDialBackMode() {
        return this.dialBackMode;
    }
    public void setDialBackMode(String dialBackMode) {
        this.dialBackMode=dialBackMode;
    }
    public String getPppPassword() {
        return this.pppPassword;
    }
    public void setPppPassword(String pppPassword) {
        this.pppPassword=pppPassword;
    }
    public String getPppUsername() {
        return this.pppUsername;
    }
    public void setPppUsername(String pppUsername) {
        this.pppUsername=pppUsername;
    }
    public String getPppAuth() {
    	return pppAuth;
    }
    public void setPppAuth(String pppAuth) {
    	this.pppAuth=pppAuth;
    }
}
