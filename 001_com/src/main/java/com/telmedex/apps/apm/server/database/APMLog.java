/*
 * Holds one session log record: user, login state, session id, creation, start and end dates and
 * times, reason and connection details. Start and end moments are stored as separate Date and Time
 * fields, and a combined Timestamp for each is built lazily through DateUtil.getTimestamp and
 * cached. Every setter for a start or end date or time clears the matching cache, so the next read
 * of the combined value rebuilds it from the current parts.
 */
package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.utils.DateUtil;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public class APMLog {

    protected int logId;
    protected int userId;
    protected String userName;
    protected String loginState;
    protected String sessionId;
    /**
     * Creation date and time have no combined Timestamp accessor in this class and no cache to
     * clear.
     */
    protected Date  sessionCreationDate;
    protected Time  sessionCreationTime;
    protected Date  sessionStartDate;
    protected Time  sessionStartTime;
    /**
     * Cached merge of sessionStartDate and sessionStartTime; null means not computed yet or
     * invalidated by a setter.
     */
    private   Timestamp  sessionStartDateTime;
    protected Date  sessionEndDate;
    protected Time  sessionEndTime;
    /**
     * Cached merge of sessionEndDate and sessionEndTime, kept the same way as the start cache.
     */
    private   Timestamp  sessionEndDateTime;
    protected String reason;

    /**
     * The numeric and text connection types are set separately; neither setter updates the other.
     */
    protected int connectionType;
    protected String connectionTypeStr;
    protected String sourceIP;

    public int getLogId(){
        return this.logId;
    }
    public void setLogId(int logId){
        this.logId = logId;
    }
    public int getUserId(){
        return this.userId;
    }
    public void setUserId(int userId){
        this.userId = userId;
    }
    public String getUserName(){
        return this.userName;
    }
    public void setUserName(String userName){
        this.userName = userName;
    }
    public String getLoginState(){
        return this.loginState;
    }
    public void setLoginState(String loginState){
        this.loginState = loginState;
    }
    public String getSessionId(){
        return this.sessionId;
    }
    public void setSessionId(String sessionId){
        this.sessionId = sessionId;
    }
    public Date getSessionCreationDate(){
        return this.sessionCreationDate;
    }
    public void setSessionCreationDate(Date sessionCreationDate){
        this.sessionCreationDate = sessionCreationDate;
    }
    public Time getSessionCreationTime(){
        return this.sessionCreationTime;
    }
    public void setSessionCreationTime(Time sessionCreationTime){
        this.sessionCreationTime = sessionCreationTime;
    }
    public Date getSessionStartDate(){
        return this.sessionStartDate;
    }
    public void setSessionStartDate(Date sessionStartDate){
        this.sessionStartDate = sessionStartDate;
        // Dropping the cache forces getSessionStartDateTime to recombine with the new date instead
        // of returning the old value.
        this.sessionStartDateTime = null;
    }
    public Time getSessionStartTime(){
        return this.sessionStartTime;
    }
    public void setSessionStartTime(Time sessionStartTime){
        this.sessionStartTime = sessionStartTime;
        // Same invalidation as the date setter, because the Timestamp depends on both parts.
        this.sessionStartDateTime = null;
    }
    public Date getSessionEndDate(){
        return this.sessionEndDate;
    }
    public Time getSessionEndTime(){
        return this.sessionEndTime;
    }
    public void setSessionEndTime(Time sessionEndTime){
        this.sessionEndTime = sessionEndTime;
        // Clears the end cache so a later getSessionEndDateTime reflects this time.
        this.sessionEndDateTime = null;

    }
    public void setSessionEndDate(Date sessionEndDate){
        this.sessionEndDate = sessionEndDate;
        this.sessionEndDateTime = null;

    }
    public String getReason(){
        return this.reason;
    }
    public void setReason(String reason){
        this.reason = reason;
    }
    public int getConnectionType(){
        return this.connectionType;
    }
    public void setConnectionType(int connectionType){
        this.connectionType = connectionType;
    }
    public String getConnectionTypeStr(){
        return this.connectionTypeStr;
    }
    public void setConnectionTypeStr(String connectionTypeStr){
        this.connectionTypeStr = connectionTypeStr;
    }
    public String getSourceIP(){
        return this.sourceIP;
    }
    public void setSourceIP(String sourceIP){
        this.sourceIP = sourceIP;
    }
    /**
     * Computes only when the cache is null; if DateUtil.getTimestamp itself returns null, the
     * cache stays null and the merge is retried on every call.
     */
    public Timestamp getSessionEndDateTime(){
        if(sessionEndDateTime == null){
            sessionEndDateTime = DateUtil.getTimestamp(getSessionEndDate(),getSessionEndTime());
        }
        return this.sessionEndDateTime;
    }
    /**
     * Reads the parts through the getters, so setting date then time (or the reverse) before the
     * first read yields one merge of both new values.
     */
    public Timestamp getSessionStartDateTime(){
        if(sessionStartDateTime == null){
            sessionStartDateTime = DateUtil.getTimestamp(getSessionStartDate(),getSessionStartTime());
        }
        return this.sessionStartDateTime;
    }
}
