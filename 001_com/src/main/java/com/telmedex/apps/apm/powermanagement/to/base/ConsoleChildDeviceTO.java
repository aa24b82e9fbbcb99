package com.telmedex.apps.apm.powermanagement.to.base;

/**
 * Links a console id to a child console server id. It does not extend AbstractTransferObject.
 */
public class ConsoleChildDeviceTO {
    
    /**
	 * @uml.property  name="consolechilddeviceid"
	 */
    private int consolechilddeviceid;
    /**
     * Getter of the property <tt>consolechilddeviceid</tt>
     * @return  Returns the consolechilddeviceid.
     * @uml.property  name="consolechilddeviceid"
     */
    public int getConsolechilddeviceid() {
        return consolechilddeviceid;
    }
    /**
     * Setter of the property <tt>consolechilddeviceid</tt>
     * @param consolechilddeviceid  The consolechilddeviceid to set.
     * @uml.property  name="consolechilddeviceid"
     */
    public void setConsolechilddeviceid(int consolechilddeviceid) {
        this.consolechilddeviceid = consolechilddeviceid;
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
	 * @uml.property  name="childcsid"
	 */
    private int childcsid;
    /**
     * Getter of the property <tt>childcsid</tt>
     * @return  Returns the childcsid.
     * @uml.property  name="childcsid"
     */
    public int getChildcsid() {
        return childcsid;
    }
    /**
     * Setter of the property <tt>childcsid</tt>
     * @param childcsid  The childcsid to set.
     * @uml.property  name="childcsid"
     */
    public void setChildcsid(int childcsid) {
        this.childcsid = childcsid;
    }

}
