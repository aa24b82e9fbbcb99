/*
 * Carries one firmware release: its name and release date; the boot code, user manual, release
 * notes and firmware image as JDBC Blob handles; a checksum; type and hardware revision strings;
 * comments; a dependency firmware id; a status; and a timestamp. Every accessor stores or returns
 * the value as given, with no validation, no copying and no reading of Blob contents.
 */
package com.telmedex.apps.apm.server.database;

import java.sql.Blob;
import java.sql.Date;
import java.sql.Timestamp;

public class Firmware
{
	protected int firmwareId;
	protected String firmwareName;
	/**
	 * A java.sql.Date carries only a calendar date, so no time of day is kept for the release.
	 */
	protected Date releaseDate;
	protected String bootCodeName;
	protected String userManualName;
	/**
	 * Each Blob field keeps the handle passed to its setter; reading the bytes is left to callers
	 * through the Blob API.
	 */
	protected Blob releaseNotes;
	protected Blob userManualImage;
	protected Blob firmwareImage;
	protected Blob bootCodeImage;
	/**
	 * Stored as given; nothing in this class computes it or compares it with firmwareImage.
	 */
	protected String checksum;
	
	protected String typeStr;
	
	protected String hwRevision;
	protected String comments;
    /**
     * An int, so an unset dependency reads as 0.
     */
    protected int dependencyFwId;
	
	protected String status;

	/**
	 * Exposed through getTimestamp and setTimestamp.
	 */
	protected Timestamp ts;
	
	public int getFirmwareId() {
		return firmwareId;
	}
	
	public void setFirmwareId(int firmwareId) {
		this.firmwareId = firmwareId;
	}
	
	public String getFirmwareName() {
		return firmwareName;
	}
	
	public void setFirmwareName(String firmwareName) {
		this.firmwareName = firmwareName;
	}
	
	public Date getReleaseDate() {
		return releaseDate;
	} 
	
	public void setReleaseDate(Date releaseDate) {
		this.releaseDate = releaseDate;
	}

	public String getBootCodeName() {
		return bootCodeName;
	}
	
	public void setBootCodeName(String bootCodeName) {
		this.bootCodeName = bootCodeName;
	}
	
	public String getUserManualName() {
		return userManualName;
	}
	
	public void setUserManualName(String userManualName) {
		this.userManualName = userManualName;
	}
	
	public Blob getReleaseNotes() {
		return releaseNotes;
	}
	
	public void setReleaseNotes(Blob releaseNotes) {
		this.releaseNotes = releaseNotes;
	}
	
	public Blob getUserManualImage() {
		return userManualImage;
	}
	
	public void setUserManualImage(Blob userManualImage) {
		this.userManualImage = userManualImage;
	}
	
	public Blob getFirmwareImage() {
		return firmwareImage;
	}
	
	public void setFirmwareImage(Blob firmwareImage) {
		this.firmwareImage = firmwareImage;
	}
	
	public Blob getBootCodeImage() {
		return bootCodeImage;
	}
	
	public void setBootCodeImage(Blob bootCodeImage) {
		this.bootCodeImage = bootCodeImage;
	}

	public String getChecksum() {
		return checksum;
	}
	
	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}
			
	public String getTypeStr() {
		return typeStr;
	}

	public void setTypeStr(String typeStr) {
		this.typeStr = typeStr;
	}

	public String getHwRevision() {
		return hwRevision;
	}

	public void setHwRevision(String hwRevision) {
		this.hwRevision = hwRevision;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public int getDependencyFwId() {
		return dependencyFwId;
	}

	public void setDependencyFwId(int dependencyFwId) {
		this.dependencyFwId = dependencyFwId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTimestamp(Timestamp ts)
	{
		this.ts = ts;
	}
	public Timestamp getTimestamp()
	{
		return ts;
	}
}
