/*
 * Holds one alarm event: its pattern, assigned user, alarm message, group and group type, status,
 * notes, priority, the console or device it concerns, and when it was created and closed. Creation
 * and closing are each stored as a separate date and time plus a lazily built Timestamp. Every
 * setter of a date or time part nulls that Timestamp, and getCreationDateTime or getClosedDateTime
 * rebuilds it from the current parts through DateUtil.getTimestamp on the next call. The ts field
 * has two accessor pairs, getTimestamp/setTimestamp and getTs/setTs, and both read and write the
 * same value.
 */
package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.utils.DateUtil;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public class Event
{
    protected int eventId;

    protected int patternId;
    protected String patternName;
    protected String userAssigned;
    protected int userId;

    protected Date creationDate;
    protected Time creationTime;
    /**
     * Cache derived from creationDate and creationTime; null means it must be rebuilt, and both
     * setters reset it so a value built from the old parts is not returned after either one
     * changes.
     */
    private Timestamp creationDateTime;

	protected String alarmMessage;

	protected int ticketNum;

    protected int groupId;
    protected String groupStatus;
    protected String groupName;

    protected int groupTypeId;
    protected String groupTypeName;

    protected String status;

    protected String notes;
    
    protected Date closedDate;
    protected Time closedTime;
    /**
     * Cache for the closing moment, kept in step with closedDate and closedTime in the same way as
     * creationDateTime.
     */
    private Timestamp closedDateTime;
    
    protected String priority;

    protected int consoleOrDeviceId;
    protected boolean device; // device ? or console ?

    protected Timestamp ts;
        
    
	public int getEventId() {
		return eventId;
	}
	
	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	
	public int getPatternId() {
		return patternId;
	}
	
	public void setPatternId(int patternId) {
		this.patternId = patternId;
	}
	
	public String getPatternName() {
		return patternName;
	} 
	
	public void setPatternName(String patternName) {
		this.patternName = patternName;
	}

	public String getUserAssigned() {
		return userAssigned;
	}
	
	public void setUserAssigned(String userAssigned) {
		this.userAssigned = userAssigned;
	}
	
	public Date getCreationDate() {
		return creationDate;
	}
	
	public void setCreationDate(Date date) {
		this.creationDate = date;
        // Dropping the cache means that after setCreationDate followed by setCreationTime, the
        // next getCreationDateTime combines both new values.
        this.creationDateTime = null;
	}
	
	public Time getCreationTime() {
		return creationTime;
	}
	
	public void setCreationTime(Time time) {
		this.creationTime = time;
        this.creationDateTime = null;
	}
	
	public String getAlarmMessage() {
		return alarmMessage;
	}
	
	public void setAlarmMessage(String alarmMessage) {
		this.alarmMessage = alarmMessage;
	}
	
	public int getTicketNum() {
		return ticketNum;
	}
	
	public void setTicketNum(int ticketNum) {
		this.ticketNum = ticketNum;
	}
	
    public int getGroupId()
    {
        return groupId;
    }

    public void setGroupId(int consoleId)
    {
        this.groupId = consoleId;
    }

    public String getGroupStatus()
    {
        return groupStatus;
    }

    public void setGroupStatus(String consoleStatus)
    {
        this.groupStatus = consoleStatus;
    }

    public String getGroupName()
    {
        return groupName;
    }

    public void setGroupName(String consoleName)
    {
        this.groupName = consoleName;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public void setGroupTypeName(String consoleTypeName) {
        this.groupTypeName = consoleTypeName;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getNotes()
    {
        return notes;
    }

    public void setNotes(String notes)
    {
        this.notes = notes;
    }

    public java.sql.Date getClosedDate() {
        return closedDate;
    }

    public void setClosedDate(java.sql.Date closedDate) {
        this.closedDate = closedDate;
        this.closedDateTime = null;
    }

    public Time getClosedTime() {
        return closedTime;
    }

    public void setClosedTime(Time closedTime) {
        this.closedTime = closedTime;
        this.closedDateTime = null;
    }

    public String getPriority()
    {
        return priority;
    }

    public void setPriority(String priority)
    {
        this.priority = priority;
    }

    public void setTimestamp(Timestamp ts)
    {
        this.ts = ts;
    }
    public Timestamp getTimestamp()
    {
        return this.ts;
    }

    public boolean isDevice()
    {
        return device;
    }

    public void setDevice(boolean device)
    {
        this.device = device;
    }

    public int getConsoleOrDeviceId()
    {
        return consoleOrDeviceId;
    }

    public void setConsoleOrDeviceId(int consoleOrDeviceId)
    {
        this.consoleOrDeviceId = consoleOrDeviceId;
    }

    public int getGroupTypeId() {
        return groupTypeId;
    }

    public void setGroupTypeId(int consoleTypeId) {
        this.groupTypeId = consoleTypeId;
    }

    public java.sql.Timestamp getCreationDateTime()
    {
        // If DateUtil.getTimestamp yields null, the cache stays null and the conversion is
        // repeated on every call.
        if (creationDateTime == null) {
            creationDateTime = DateUtil.getTimestamp(getCreationDate(), getCreationTime());
        }
        return creationDateTime;
    }

    public Timestamp getClosedDateTime() {
        // Same lazy build as getCreationDateTime, using the closed date and time.
        if (closedDateTime == null) {
            closedDateTime = DateUtil.getTimestamp(getClosedDate(), getClosedTime());
        }
        return closedDateTime;
    }

    public Timestamp getTs()
    {
        return ts;
    }

    /**
     * Writes the same ts field as setTimestamp, so each accessor pair sees the other's value.
     */
    public void setTs(Timestamp time)
    {
        this.ts = time;
    }

    public void setUserId(int id)
    {
        this.userId = id;
    }

    public int getUserId()
    {
        return userId;
    }

}
