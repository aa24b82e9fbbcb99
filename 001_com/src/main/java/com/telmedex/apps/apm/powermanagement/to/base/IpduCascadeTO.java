/*
 * Holds values for one numbered IPDU entry: outlet count, maximum, alarm and present current,
 * temperature, software version, buzzer, protection and syslog settings, plus references to a
 * CsTypeTO and an IpduModel. There is no constructor, so numbers start at 0 or 0.0 and references
 * at null. Accessors only read or overwrite fields.
 */
package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.apps.apm.server.database.IpduModel;
import com.telmedex.core.to.AbstractTransferObject;

public class IpduCascadeTO extends AbstractTransferObject {
    private static final long serialVersionUID = 1L;

    private int ipduNumber;
    private int outlets;
    /**
     * These current and temperature doubles carry no unit or range in this class. Nothing here
     * compares currentAlarm or current against currentMax.
     */
    private double currentMax;

    private String softwareVer;
    private String buzzer;
    private double currentAlarm;
    private double temperature;
    private double current;
    /**
     * The buzzer, current protection and syslog settings are free-text Strings and are not
     * checked.
     */
    private String currentProtection;
    private String syslog;

    /**
     * Both references stay null until set, and their setters store the passed object itself. A
     * change to that object is therefore seen through this one.
     */
    private CsTypeTO cstypeTO;
    private IpduModel ipduModel;

    public String getBuzzer() {
        return buzzer;
    }

    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public double getCurrentAlarm() {
        return currentAlarm;
    }

    public void setCurrentAlarm(double currentAlarm) {
        this.currentAlarm = currentAlarm;
    }

    public double getCurrentMax() {
        return currentMax;
    }

    public void setCurrentMax(double currentMax) {
        this.currentMax = currentMax;
    }

    public String getCurrentProtection() {
        return currentProtection;
    }

    public void setCurrentProtection(String currentProtection) {
        this.currentProtection = currentProtection;
    }

    public int getIpduNumber() {
        return ipduNumber;
    }

    public void setIpduNumber(int ipduNumber) {
        this.ipduNumber = ipduNumber;
    }

    public int getOutlets() {
        return outlets;
    }

    public void setOutlets(int outlets) {
        this.outlets = outlets;
    }

    public String getSoftwareVer() {
        return softwareVer;
    }

    public void setSoftwareVer(String softwareVer) {
        this.softwareVer = softwareVer;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public String getSyslog() {
        return syslog;
    }

    public void setSyslog(String syslog) {
        this.syslog = syslog;
    }

    public CsTypeTO getCstypeTO() {
        return cstypeTO;
    }

    public void setCstypeTO(CsTypeTO cstypeTO) {
        this.cstypeTO = cstypeTO;
    }

    public IpduModel getIpduModel() {
        return ipduModel;
    }

    public void setIpduModel(IpduModel ipduModel) {
        this.ipduModel = ipduModel;
    }
}
