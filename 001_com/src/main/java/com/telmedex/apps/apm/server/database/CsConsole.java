/*
 * Extends Console with a profile name and id, authentication and connection strings, a remote data
 * buffer size, log-rotation settings and a timestamp. Each has a plain getter and setter with no
 * checks or conversion. An unset int reads as 0 and an unset reference as null, so callers cannot
 * tell an unset size or id from an explicit zero.
 */
package com.telmedex.apps.apm.server.database;

import java.sql.Timestamp;

public class CsConsole extends Console 
{
    protected String profileName;

	protected int profileId;

    protected String authentication;

    protected String connection;

    protected int remoteDataBuffer;

    /**
     * The log-rotation settings are independent of each other: frequency, compression and option
     * are free strings, only the size is numeric, and no relation between them is enforced.
     */
    protected String logRotateFreq;

    protected String logRotateCompress;

    protected int logRotateSize;

    protected String logRotateOption;

	/**
	 * Reached through getTimestamp and setTimestamp rather than accessors named after the field.
	 */
	protected Timestamp ts;
	
	public String getProfileName() {
		return profileName;
	}
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
	public int getProfileId() {
		return profileId;
	}
	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}
	public String getAuthentication() {
		return authentication;
	}
	public void setAuthentication(String authentication) {
		this.authentication = authentication;
	}
	public String getConnection() {
		return connection;
	}
	public void setConnection(String connection) {
		this.connection = connection;
	}
	public int getRemoteDataBuffer() {
		return remoteDataBuffer;
	}
	public void setRemoteDataBuffer(int remoteDataBuffer) {
		this.remoteDataBuffer = remoteDataBuffer;
	}
	public String getLogRotateFreq() {
		return logRotateFreq;
	}
	public void setLogRotateFreq(String logRotateFreq) {
		this.logRotateFreq = logRotateFreq;
	}
	public String getLogRotateOption() {
		return logRotateOption;
	}
	public void setLogRotateOption(String logRotateOption) {
		this.logRotateOption = logRotateOption;
	}
	public int getLogRotateSize() {
		return logRotateSize;
	}
	public void setLogRotateSize(int logRotateSize) {
		this.logRotateSize = logRotateSize;
	}
	public String getLogRotateCompress() {
		return logRotateCompress;
	}
	public void setLogRotateCompress(String logRotateCompress) {
		this.logRotateCompress = logRotateCompress;
	}
	
	public void setTimestamp(Timestamp ts) {
		this.ts = ts;		
	}
	public Timestamp getTimestamp() {
		return ts;
	}	
}
