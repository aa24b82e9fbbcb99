package com.telmedex.apps.apm.powermanagement.to.base;

import java.sql.Timestamp;

/**
 * One change log row with old and new values and ids for the related log, console, action, console
 * server and firmware. It does not extend AbstractTransferObject.
 */
public class ChangeLogTO {
	
    /**
	 * @uml.property  name="changelogid"
	 */
    private int changelogid;
    /**
     * Getter of the property <tt>changelogid</tt>
     * @return  Returns the changelogid.
     * @uml.property  name="changelogid"
     */
    public int getChangelogid() {
        return changelogid;
    }
    /**
     * Setter of the property <tt>changelogid</tt>
     * @param changelogid  The changelogid to set.
     * @uml.property  name="changelogid"
     */
    public void setChangelogid(int changelogid) {
        this.changelogid = changelogid;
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
	 * @uml.property  name="logid"
	 */
    private int logid;
    
    /**
     * Getter of the property <tt>logid</tt>
     * @return  Returns the logid.
     * @uml.property  name="logid"
     */
    public int getLogid() {
        return logid;
    }
    /**
     * Setter of the property <tt>logid</tt>
     * @param logid  The logid to set.
     * @uml.property  name="logid"
     */
    public void setLogid(int logid) {
        this.logid = logid;
    }

    /**
	 * @uml.property  name="consoleid"
	 */
    private int consoleid;
    /**
     * Getter of the property <tt>consoleid</tt>
     * @return  Returns the consoleid.
     * @uml.property  name="consoleid"
     */
    public int getConsoleid() {
        return consoleid;
    }
    /**
     * Setter of the property <tt>consoleid</tt>
     * @param consoleid  The consoleid to set.
     * @uml.property  name="consoleid"
     */
    public void setConsoleid(int consoleid) {
        this.consoleid = consoleid;
    }

    /**
	 * @uml.property  name="actionsid"
	 */
    private int actionsid;
    /**
     * Getter of the property <tt>actionsid</tt>
     * @return  Returns the actionsid.
     * @uml.property  name="actionsid"
     */
    public int getActionsid() {
        return actionsid;
    }
    /**
     * Setter of the property <tt>actionsid</tt>
     * @param actionsid  The actionsid to set.
     * @uml.property  name="actionsid"
     */
    public void setActionsid(int actionsid) {
        this.actionsid = actionsid;
    }

    /**
	 * @uml.property  name="csid"
	 */
    private int csid;
    /**
     * Getter of the property <tt>csid</tt>
     * @return  Returns the csid.
     * @uml.property  name="csid"
     */
    public int getCsid() {
        return csid;
    }
    /**
     * Setter of the property <tt>csid</tt>
     * @param csid  The csid to set.
     * @uml.property  name="csid"
     */
    public void setCsid(int csid) {
        this.csid = csid;
    }

    /**
	 * @uml.property  name="firmwareid"
	 */
    private int firmwareid;
    /**
     * Getter of the property <tt>firmwareid</tt>
     * @return  Returns the firmwareid.
     * @uml.property  name="firmwareid"
     */
    public int getFirmwareid() {
        return firmwareid;
    }
    /**
     * Setter of the property <tt>firmwareid</tt>
     * @param firmwareid  The firmwareid to set.
     * @uml.property  name="firmwareid"
     */
    public void setFirmwareid(int firmwareid) {
        this.firmwareid = firmwareid;
    }

    /**
	 * @uml.property  name="description"
	 */
    private String description;
    /**
     * Getter of the property <tt>description</tt>
     * @return  Returns the description.
     * @uml.property  name="description"
     */
    public String getDescription() {
        return description;
    }
    /**
     * Setter of the property <tt>description</tt>
     * @param description  The description to set.
     * @uml.property  name="description"
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
	 * @uml.property  name="oldvalue"
	 */
    private String oldvalue;
    /**
     * Getter of the property <tt>oldvalue</tt>
     * @return  Returns the oldvalue.
     * @uml.property  name="oldvalue"
     */
    public String getOldvalue() {
        return oldvalue;
    }
    /**
     * Setter of the property <tt>oldvalue</tt>
     * @param oldvalue  The oldvalue to set.
     * @uml.property  name="oldvalue"
     */
    public void setOldvalue(String oldvalue) {
        this.oldvalue = oldvalue;
    }

    /**
	 * @uml.property  name="newvalue"
	 */
    private String newvalue;
    /**
     * Getter of the property <tt>newvalue</tt>
     * @return  Returns the newvalue.
     * @uml.property  name="newvalue"
     */
    public String getNewvalue() {
        return newvalue;
    }
    /**
     * Setter of the property <tt>newvalue</tt>
     * @param newvalue  The newvalue to set.
     * @uml.property  name="newvalue"
     */
    public void setNewvalue(String newvalue) {
        this.newvalue = newvalue;
    }

    
    /**
	 * @uml.property  name="status"
	 */
    private String status;
    /**
     * Getter of the property <tt>status</tt>
     * @return  Returns the status.
     * @uml.property  name="status"
     */
    public String getStatus() {
        return status;
    }
    /**
     * Setter of the property <tt>status</tt>
     * @param status  The status to set.
     * @uml.property  name="status"
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
