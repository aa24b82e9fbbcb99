/*
 * Carries one type record: its own id and name, the linked device type id and console type id, the
 * console type name and a maximum port count, all stored exactly as given.
 */
package com.telmedex.apps.apm.server.database;

public class CsType 
{
    protected int csTypeId;

    protected String cstypeName;

    protected int deviceTypeId;

    protected int consoleTypeId;

    protected String consoleTypeName;

    /**
     * Private, unlike the other fields, so subclasses must go through getMaxPort and setMaxPort.
     */
    private int maxPort;

    public int getCsTypeId() {
        return csTypeId;
    }

    public void setCsTypeId(int csTypeId) {
        this.csTypeId = csTypeId;
    }

    /**
     * The field is spelled cstypeName while its accessors use CsTypeName.
     */
    public String getCsTypeName() {
        return cstypeName;
    }

    public void setCsTypeName(String cstypeName) {
        this.cstypeName = cstypeName;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setMaxPort(int maxPort) {
        this.maxPort = maxPort;
    }

    public int getMaxPort() {
        return maxPort;
    }

    public void setConsoleTypeName(String consoleTypeName) {
        this.consoleTypeName = consoleTypeName;
    }

    public String getConsoleTypeName() {
        return consoleTypeName;
    }

    public void setConsoleTypeId(int consoleTypeId) {
        this.consoleTypeId = consoleTypeId;
    }

    public int getConsoleTypeId() {
        return consoleTypeId;
    }
}
