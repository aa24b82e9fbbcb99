/*
 * Extends Console with profile, authentication, connection, remote buffer and log-rotation
 * settings, plus arrays of group, ACL-user and notify-user names. It overrides the timestamp
 * accessors so both read and write this class's own ts field. The array setters and getters store
 * and return the caller's array reference without copying, so changes made through either side are
 * shared.
 */
package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

public class BladeConsole  extends Console { 
	protected String profileName;
	protected int profileId;
	protected String authentication;
	protected String connection;
	protected int remoteDataBuffer;
	protected String logRotateFreq;
	protected int logRotateSize;
	protected String logRotateCompress;
	protected String logRotateOption;
	/**
	 * Backs the overridden timestamp accessors; null until setTimestamp is called.
	 */
	protected Timestamp ts;
	private String[] myGroups;
	private String[] myAclUsers;
	private String[] myNotifyUsers;
	/**
	 * Defaults to 0 when never set.
	 */
	private int childCsId;
	/**
	 * Starts false and changes only through setIsSwitchConsoleType.
	 */
	private boolean isSwitchConsoleType = false;

	public BladeConsole(){}

	public String getProfileName(){
		return this.profileName;
	}

	public void setProfileName(String profileName){
		this.profileName = profileName;
	}

	public int getProfileId(){
		return this.profileId;
	}

	public void setProfileId(int profileId){
		this.profileId = profileId;
	}

	public String getAuthentication(){
		return this.authentication;
	}

	public void setAuthentication(String authentication){
		this.authentication = authentication;
	}

	public String getConnection(){
		return this.connection;
	}

	public void setConnection(String connection){
		this.connection = connection;
	}

	public int getRemoteDataBuffer(){
		return this.remoteDataBuffer;
	}

	public void setRemoteDataBuffer(int remoteDataBuffer){
		this.remoteDataBuffer = remoteDataBuffer;
	}

	public String getLogRotateFreq(){
		return this.logRotateFreq;
	}

	public void setLogRotateFreq(String logRotateFreq){
		this.logRotateFreq = logRotateFreq;
	}

	public String getLogRotateOption(){
		return this.logRotateOption;
	}

	public void setLogRotateOption(String logRotateOption){
		this.logRotateOption = logRotateOption;
	}

	public String getLogRotateCompress(){
		return this.logRotateCompress;
	}

	public void setLogRotateCompress(String logRotateCompress){
		this.logRotateCompress = logRotateCompress;
	}

	public int getLogRotateSize(){
		return this.logRotateSize;
	}

	public void setLogRotateSize(int logRotateSize){
		this.logRotateSize = logRotateSize;
	}

	/**
	 * Writes to this class's ts field, which getTimestamp below reads back.
	 */
	@Override
	public void setTimestamp(Timestamp ts) {
		this.ts = ts;
	}
	@Override
	public Timestamp getTimestamp() {
		return ts;
	}
	
    /**
     * Returns the stored array itself, or null if never set.
     */
    public String[] getMyGroups() {
        return myGroups;
    }
    public void setMyGroups(String[] myGroups) {
        this.myGroups = myGroups;
    }
    public void setMyAclUsers(String[] myAclUsers) {
        this.myAclUsers = myAclUsers;
    }

    public String[] getMyAclUsers() {
        return myAclUsers;
    }

    public String[] getMyNotifyUsers() {
        return myNotifyUsers;
    }

    public void setMyNotifyUsers(String[] myNotifyUsers) {
        this.myNotifyUsers = myNotifyUsers;
    }
    
    public boolean getIsSwitchConsoleType(){
        return isSwitchConsoleType;
    }
    public void setIsSwitchConsoleType(boolean isSwitchConsoleType){
        this.isSwitchConsoleType = isSwitchConsoleType;
    }

    public int getChildCsId() {
        return childCsId;
    }

    public void setChildCsId(int childCsId) {
        this.childCsId = childCsId;
    }

}
