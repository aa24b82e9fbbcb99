package com.telmedex.apps.apm.server.ui.struts.forms.application;

import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form for viewing or editing one event. The status and priority defaults are restored on reset.
 */
public class EventForm extends ActionForm {

    /**
     * Holds value of property eventId.
     */
    protected String eventId;

    /**
     * Getter for property eventId.
     * 
     * @return Value of property eventId.
     */
    public String getEventId() {

	return this.eventId;
    }

    /**
     * Setter for property eventId.
     * 
     * @param eventId
     *            New value of property eventId.
     */
    public void setEventId(String eventId) {

	this.eventId = eventId;
    }

    /**
     * Holds value of property patternName.
     */
    protected String patternName;

    /**
     * Getter for property patternName.
     * 
     * @return Value of property patternName.
     */
    public String getPatternName() {

	return this.patternName;
    }

    /**
     * Setter for property patternName.
     * 
     * @param patternName
     *            New value of property patternName.
     */
    public void setPatternName(String patternName) {

	this.patternName = patternName;
    }

    /**
     * Holds value of property patternId.
     */
    protected String patternId;

    /**
     * Getter for property patternId.
     * 
     * @return Value of property patternId.
     */
    public String getPatternId() {

	return this.patternId;
    }

    /**
     * Setter for property patternId.
     * 
     * @param patternId
     *            New value of property patternId.
     */
    public void setPatternId(String patternId) {

	this.patternId = patternId;
    }

    /**
     * Holds value of property userAssigned.
     */
    protected String userAssigned;

    /**
     * Getter for property userAssigned.
     * 
     * @return Value of property userAssigned.
     */
    public String getUserAssigned() {

	return this.userAssigned;
    }

    /**
     * Setter for property userAssigned.
     * 
     * @param userAssigned
     *            New value of property userAssigned.
     */
    public void setUserAssigned(String userAssigned) {

	this.userAssigned = userAssigned;
    }

    /**
     * Holds value of property creationDate.
     */
    protected String creationDate;

    /**
     * Getter for property creationDate.
     * 
     * @return Value of property creationDate.
     */
    public String getCreationDate() {

	return this.creationDate;
    }

    /**
     * Setter for property creationDate.
     * 
     * @param creationDate
     *            New value of property creationDate.
     */
    public void setCreationDate(String creationDate) {

	this.creationDate = creationDate;
    }

    /**
     * Holds value of property alarmMessage.
     */
    protected String alarmMessage;

    /**
     * Getter for property alarmMessage.
     * 
     * @return Value of property alarmMessage.
     */
    public String getAlarmMessage() {

	return this.alarmMessage;
    }

    /**
     * Setter for property alarmMessage.
     * 
     * @param alarmMessage
     *            New value of property alarmMessage.
     */
    public void setAlarmMessage(String alarmMessage) {

	this.alarmMessage = alarmMessage;
    }

    /**
     * Holds value of property ticketNum.
     */
    protected String ticketNum = "0";

    /**
     * Getter for property ticketNum.
     * 
     * @return Value of property ticketNum.
     */
    public String getTicketNum() {

	return this.ticketNum;
    }

    /**
     * Setter for property ticketNum.
     * 
     * @param ticketNum
     *            New value of property ticketNum.
     */
    public void setTicketNum(String ticketNum) {

	this.ticketNum = ticketNum;
    }

    /**
     * Holds value of property groupId.
     */
    protected String groupId;

    /**
     * Getter for property groupId.
     * 
     * @return Value of property groupId.
     */
    public String getGroupId() {

	return this.groupId;
    }

    /**
     * Setter for property groupId.
     * 
     * @param consoleId
     *            New value of property groupId.
     */
    public void setGroupId(String consoleId) {

	this.groupId = consoleId;
    }

    protected String groupStatus;

    /**
     * Setter for property groupStatus
     */
    public void setGroupStatus(String consoleStatus) {

	this.groupStatus = consoleStatus;
    }

    /**
     * Getter for property groupStatus.
     * 
     * @return Value of property groupStatus.
     */
    public String getGroupStatus() {

	return this.groupStatus;
    }

    /**
     * Holds value of property groupName.
     */
    protected String groupName;

    /**
     * Getter for property groupName.
     * 
     * @return Value of property groupName.
     */
    public String getGroupName() {

	return this.groupName;
    }

    /**
     * Setter for property groupName.
     * 
     * @param consoleName
     *            New value of property groupName.
     */

    public void setGroupName(String consoleName) {

	this.groupName = consoleName;
    }

    /**
     * Holds value of property status.
     */
    protected String status = "Open"; // default: please always specify

    /**
     * Getter for property status.
     * 
     * @return Value of property status.
     */
    public String getStatus() {

	return this.status;
    }

    /**
     * Setter for property status.
     * 
     * @param status
     *            New value of property status.
     */
    public void setStatus(String status) {

	this.status = status;
    }

    /**
     * Holds value of property notes.
     */
    protected String notes;

    /**
     * Getter for property notes.
     * 
     * @return Value of property notes.
     */
    public String getNotes() {

	return this.notes;
    }

    /**
     * Setter for property notes.
     * 
     * @param notes
     *            New value of property notes.
     */
    public void setNotes(String notes) {

	this.notes = notes;
    }

    /**
     * Holds value of property closedDate.
     */
    protected String closedDate;

    /**
     * Getter for property closedDate.
     * 
     * @return Value of property closedDate.
     */
    public String getClosedDate() {

	return this.closedDate;
    }

    /**
     * Setter for property closedDate.
     * 
     * @param closedDate
     *            New value of property closedDate.
     */
    public void setClosedDate(String closedDate) {

	this.closedDate = closedDate;
    }

    /**
     * Holds value of property priority.
     */
    protected String priority = "Severe"; // default: please always specify

    /**
     * Setter for property priority.
     * 
     * @param priority
     *            New value of property priority.
     */
    public void setPriority(String priority) {

	this.priority = priority;
    }

    /**
     * Getter for property priority.
     * 
     * @return Value of property priority.
     */
    public String getPriority() {

	return this.priority;
    }

    /**
     * Holds value of property timestamp.
     */
    protected Timestamp timestamp; // need to have a setter for this property

    /**
     * Getter for property timestamp.
     * 
     * @return Value of property timestamp.
     */
    public Timestamp getTimestamp() {

	// Never returns null. The first read with no value stores the current time, so later reads
	// return that same instant.
	if (this.timestamp == null) {
	    this.timestamp = new Timestamp(System.currentTimeMillis());
	}
	return this.timestamp;
    }

    /**
     * Setter for property timestamp.
     * 
     * @param timestamp
     *            New value of property timestamp.
     */
    public void setTimestamp(Timestamp timestamp) {

	// Null is replaced with the current time, so the field is never set back to null through this
	// setter.
	if (timestamp == null) timestamp = new Timestamp(System.currentTimeMillis());
	this.timestamp = timestamp;
    }

    protected String noteHistory = "";

    public void setNoteHistory(String history) {

	this.noteHistory = history;
    }

    public String getNoteHistory() {

	return noteHistory;
    }

    /**
     * groupId and timestamp are left as they were. Every other field goes back to its default, "0"
     * for ticketNum, "Open" for status, "Severe" for priority, "" for the rest.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {

	super.reset(mapping, request);
	eventId = "";
	patternName = "";
	patternId = "";
	userAssigned = "";
	creationDate = "";
	alarmMessage = "";
	ticketNum = "0";
	groupName = "";
	groupStatus = "";
	status = "Open";
	notes = "";
	closedDate = "";
	priority = "Severe";
	noteHistory = "";
    }

    /**
     * Validate the user entry.
     */
    public ActionErrors validate(ActionMapping mapping,
	    HttpServletRequest request) {

	ActionErrors errors = new ActionErrors();

	// Only validate the form if the "Submit" button was clicked...
	String submit = request.getParameter("submit");
	// Without a "submit" parameter no check runs and the errors are always empty.
	if (submit == null) {
	    return errors;
	}

	// An empty eventId counts as missing, and after reset() it is empty.
	if (( eventId == null )
		|| ( eventId.length() < 1 )) {
	    errors.add("eventId", new ActionError(
		    "users.error.eventId.required"));
	}

	return errors;
    }

}
