package com.telmedex.apps.apm.powermanagement.to.base;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Login session log record. It does not extend AbstractTransferObject.
 */
public class ApmLogTO {

    /**
	 * @uml.property  name="logId"
	 */
    private int logId;
    /**
     * Getter of the property <tt>logId</tt>
     * @return  Returns the logId.
     * @uml.property  name="logId"
     */
    public int getLogId() {
        return logId;
    }
    /**
     * Setter of the property <tt>logId</tt>
     * @param logid  The logId to set.
     * @uml.property  name="logId"
     */
    public void setLogId(int logid) {
        this.logId = logid;
    }

    /**
	 * @uml.property  name="userId"
	 */
    private int userId;
    /**
     * Getter of the property <tt>userId</tt>
     * @return  Returns the userId.
     * @uml.property  name="userId"
     */
    public int getUserId() {
        return userId;
    }
    /**
     * Setter of the property <tt>userId</tt>
     * @param userid  The userId to set.
     * @uml.property  name="userId"
     */
    public void setUserId(int userid) {
        this.userId = userid;
    }

    /**
	 * @uml.property  name="loginState"
	 */
    private String loginState;
    /**
     * Getter of the property <tt>loginState</tt>
     * @return  Returns the loginState.
     * @uml.property  name="loginState"
     */
    public String getLoginState() {
        return loginState;
    }
    /**
     * Setter of the property <tt>loginState</tt>
     * @param loginstate  The loginState to set.
     * @uml.property  name="loginState"
     */
    public void setLoginState(String loginstate) {
        this.loginState = loginstate;
    }

 /**
	 * @uml.property  name="timestamp"
	 */
    private Timestamp timestamp;
    /**
     * Getter of the property <tt>timestamp</tt>
     * @return  Returns the timestamp.
     * @uml.property  name="timestamp"
     */
    public Timestamp getTimestamp() {
        return timestamp;
    }
    /**
     * Setter of the property <tt>timestamp</tt>
     * @param timestamp  The timestamp to set.
     * @uml.property  name="timestamp"
     */
    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    /**
	 * @uml.property  name="sessionId"
	 */
    private String sessionId;
    /**
     * Getter of the property <tt>sessionId</tt>
     * @return  Returns the sessionId.
     * @uml.property  name="sessionId"
     */
    public String getSessionId() {
        return sessionId;
    }
    /**
     * Setter of the property <tt>sessionId</tt>
     * @param sessionid  The sessionId to set.
     * @uml.property  name="sessionId"
     */
    public void setSessionId(String sessionid) {
        this.sessionId = sessionid;
    }    

    /**
	 * @uml.property  name="sessionStart"
	 */
    private Date sessionStart;
    /**
     * Getter of the property <tt>sessionStart</tt>
     * @return  Returns the sessionStart.
     * @uml.property  name="sessionStart"
     */
    public Date getSessionStart() {
        return sessionStart;
    }
    /**
     * Setter of the property <tt>sessionStart</tt>
     * @param sessionstart  The sessionStart to set.
     * @uml.property  name="sessionStart"
     */
    public void setSessionStart(Date sessionstart) {
        this.sessionStart = sessionstart;
    }   

    /**
	 * @uml.property  name="sessionEnd"
	 */
    private Date sessionEnd;
    /**
     * Getter of the property <tt>sessionEnd</tt>
     * @return  Returns the sessionEnd.
     * @uml.property  name="sessionEnd"
     */
    public Date getSessionEnd() {
        return sessionEnd;
    }
    /**
     * Setter of the property <tt>sessionEnd</tt>
     * @param sessionend  The sessionEnd to set.
     * @uml.property  name="sessionEnd"
     */
    public void setSessionEnd(Date sessionend) {
        this.sessionEnd = sessionend;
    }   

    /**
	 * @uml.property  name="reason"
	 */
    private String reason;
    /**
     * Getter of the property <tt>reason</tt>
     * @return  Returns the reason.
     * @uml.property  name="reason"
     */
    public String getReason() {
        return reason;
    }
    /**
     * Setter of the property <tt>reason</tt>
     * @param reason  The reason to set.
     * @uml.property  name="reason"
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
	 * @uml.property  name="connectionType"
	 */
    private int connectionType;
    /**
     * Getter of the property <tt>connectionType</tt>
     * @return  Returns the connectionType.
     * @uml.property  name="connectionType"
     */
    public int getConnectionType() {
        return connectionType;
    }
    /**
     * Setter of the property <tt>connectionType</tt>
     * @param connectiontype  The connectionType to set.
     * @uml.property  name="connectionType"
     */
    public void setConnectionType(int connectiontype) {
        this.connectionType = connectiontype;
    }

    /**
	 * @uml.property  name="sourceIp"
	 */
    private String sourceIp;
    /**
     * Getter of the property <tt>sourceIp</tt>
     * @return  Returns the sourceIp.
     * @uml.property  name="sourceIp"
     */
    public String getSourceIp() {
        return sourceIp;
    }
 
    /**
     * Setter of the property <tt>sourceIp</tt>
     * @param sourceip  The sourceIp to set.
     * @uml.property  name="sourceIp"
     */
    public void setSourceIp(String sourceip) {
        this.sourceIp = sourceip;
    }
}
