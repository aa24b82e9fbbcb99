package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean for one firmware record. Every field is a String so that raw request text can
 * be bound and shown back on the page without conversion errors.
 */
public class FirmwareForm extends ActionForm {

	/*
	 * Fields
	 */
	
	// Firmware Id
	protected String firmwareId = "0";
	
	// Firmware Name
	protected String firmwareName;

	// Release date
	protected String releaseDate;

	// Boot Code Name
	protected String bootCodeName;
	
	// User Manual Name
	protected String userManualName;

	// CS Type
	protected String csType;
	
	// HW revision
	protected String hwRevision;
	
	// Comments
	protected String comments;
	
	// Dependency Firmware Id
	protected String dependencyFwId;
	
	// Dependency Firmware Name
	protected String dependencyFwName;
	
	// Status
	protected String status = "Enable";
	
	protected Timestamp timestamp;
	
	/*
	 * Getters and Setters
	 */

	/**
	 * @return the firmwareId
	 */
	public String getFirmwareId() {
		return firmwareId;
	}

	/**
	 * @param firmwareId the firmwareId to set
	 */
	public void setFirmwareId(String firmwareId) {
		this.firmwareId = firmwareId;
	}

	/**
	 * @return the firmwareName
	 */
	public String getFirmwareName() {
		return firmwareName;
	}

	/**
	 * @param firmwareName the firmwareName to set
	 */
	public void setFirmwareName(String firmwareName) {
		this.firmwareName = firmwareName;
	}

	/**
	 * @return the releaseDate
	 */
	public String getReleaseDate() {
		return releaseDate;
	}

	/**
	 * @param releaseDate the releaseDate to set
	 */
	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	/**
	 * @return the bootCodeName
	 */
	public String getBootCodeName() {
		return bootCodeName;
	}

	/**
	 * @param bootCodeName the bootCodeName to set
	 */
	public void setBootCodeName(String bootCodeName) {
		this.bootCodeName = bootCodeName;
	}

	/**
	 * @return the userManualName
	 */
	public String getUserManualName() {
		return userManualName;
	}

	/**
	 * @param userManualName the userManualName to set
	 */
	public void setUserManualName(String userManualName) {
		this.userManualName = userManualName;
	}

	/**
	 * @return the csType
	 */
	public String getCsType() {
		return csType;
	}

	/**
	 * @param csType the csType to set
	 */
	public void setCsType(String csType) {
		this.csType = csType;
	}

	/**
	 * @return the hwRevision
	 */
	public String getHwRevision() {
		return hwRevision;
	}

	/**
	 * @param hwRevision the hwRevision to set
	 */
	public void setHwRevision(String hwRevision) {
		this.hwRevision = hwRevision;
	}

	/**
	 * @return the comments
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * @param comments the comments to set
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * @return the dependencyFwId
	 */
	public String getDependencyFwId() {
		return dependencyFwId;
	}

	/**
	 * @param dependencyFwId the dependencyFwId to set
	 */
	public void setDependencyFwId(String dependencyFwId) {
		this.dependencyFwId = dependencyFwId;
	}

	/**
	 * @return the dependencyFwName
	 */
	public String getDependencyFwName() {
		return dependencyFwName;
	}

	/**
	 * @param dependencyFwName the dependencyFwName to set
	 */
	public void setDependencyFwName(String dependencyFwName) {
		this.dependencyFwName = dependencyFwName;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the timestamp
	 */
	public Timestamp getTimestamp() {
		// Lazily stamps the current time, so a caller never receives null even if no timestamp was
		// ever set.
		if(this.timestamp==null)
			this.timestamp = new Timestamp(System.currentTimeMillis());
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(Timestamp timestamp) {
		// A null argument is replaced with the current time, keeping the non-null rule that
		// getTimestamp also keeps.
		if(timestamp==null)
			timestamp = new Timestamp(System.currentTimeMillis());
		this.timestamp=timestamp;
	}

	/*
	 * Methods defined in the superclass
	 */
	
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Struts calls reset before populating from the request. The ids go back to "0" and status
		// to "Enable" so fields missing from the submission do not carry values from an earlier
		// request.
		super.reset(mapping, request);
		firmwareId = "0";
		firmwareName = "";
		releaseDate = "";
		bootCodeName = "";
		userManualName = "";
		csType = "";
		hwRevision = "";
		comments = "";
		dependencyFwId = "0";
		dependencyFwName = "";
		status = "Enable";
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		// The quote check runs first and returns at once, so at most one error, under the
		// "defaults" key, is ever reported.
		if (Utils.fieldContainsDoubleQuotes(this)) {
			errors.add("defaults", new ActionError("error.fieldformat.invalid"));
			return errors;
		}
		// Check str contains invalid characters
		if (Utils.fieldContainsStringInvalid(this)) {
			errors.add("defaults", new ActionError("error.fieldstring.invalid"));
			return errors;
		}
		// The return value is discarded; this call has no effect on the errors returned.
		request.getParameter("submit");
		return errors;
	}
}
