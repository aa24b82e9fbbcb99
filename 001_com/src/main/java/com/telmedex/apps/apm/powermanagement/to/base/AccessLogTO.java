/*
 * Plain holder for one access log entry: its own id, a timestamp, a log id, a group id, the action
 * attempted and its result, each with a getter and setter and no validation.
 */
package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

import java.sql.Timestamp;

public class AccessLogTO extends AbstractTransferObject{

	private static final long serialVersionUID = 1L;

	private int accessLogId;
    
    /**
     * A java.sql.Timestamp that stays null until set, whereas the int ids default to zero.
     */
    private Timestamp timestamp; 

    private int logId;
    
    private int groupId;
    
    /**
     * Free text; nothing here fixes its format or allowed values.
     */
    private String actionAttempted;
    
    private String result;

	public int getAccessLogId() {
		return accessLogId;
	}

	public void setAccessLogId(int accesslogid) {
		this.accessLogId = accesslogid;
	}
	
	public Timestamp getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Timestamp timestamp) {
		this.timestamp = timestamp;
	}
	
	public int getLogId() {
		return logId;
	}

	public void setLogId(int logid) {
		this.logId = logid;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupid) {
		this.groupId = groupid;
	}

	public String getActionAttempted() {
		return actionAttempted;
	}

	public void setActionAttempted(String actionattempted) {
		this.actionAttempted = actionattempted;
	}
	
	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
