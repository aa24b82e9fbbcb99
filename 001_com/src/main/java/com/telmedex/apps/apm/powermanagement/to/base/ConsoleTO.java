/*
 * Holds one console record as a plain mutable bean: its own id and name, a csid value, port and
 * KVM port, machine and OS description, log rotation settings, status, upload state, a
 * blade_switch value and IPMI authentication and encryption codes. Accessors only read or
 * overwrite fields, with no checks. The constructor sets ts to the same early default that
 * ConsoleServerTO uses. OutletTO extends this class.
 */
package com.telmedex.apps.apm.powermanagement.to.base;

import com.telmedex.core.to.AbstractTransferObject;

import java.sql.Timestamp;
import java.util.Calendar;

public class ConsoleTO extends AbstractTransferObject {
    private static final long serialVersionUID = 1L;

    /**
     * Names here are all lower case (csid, logrotatefreq), unlike ConsoleServerTO's csId and
     * logrotateFreq. Copying between the two by bean property name will therefore not match those
     * fields.
     */
    private int consoleid;
    private String consolename;
    private int csid;
    private int consoletypeid;
    /**
     * The port and the KVM port are Strings, not ints, so they can hold any text, including null.
     */
    private String port;
    private String kvmport;
    private String slavename;
    private String location;
    private String description;
    private String machinename;
    private String machinetype;
    private String ostype;
    private String osversion;
    private int profileid;
    private String authentication;
    private String connection;
    private int remoteDataBuffer;
    private String nnmSelectionName;
    /**
     * Log rotation mirrors ConsoleServerTO's types: the size is an int, and the other three
     * settings are Strings.
     */
    private String logrotatefreq;
    private int logrotatesize;
    private String logrotatecompress;
    private String logrotateoption;
    private String status;
    private Timestamp ts;
    /**
     * Unlike ConsoleServerTO, this class keeps no previous upload status, so an earlier value is
     * lost once setUploadStatus overwrites it.
     */
    private int uploadStatus;
    /**
     * The getter getBlade_switch yields the bean property name blade_switch, underscore included.
     */
    private int blade_switch;
    private int ipmi_authType;
    private int ipmi_encryptionType;

    /**
     * Produces 1 February 1970, 00:00:00 local time, plus the current millisecond. The month index
     * 1 is February, and this set call does not reset MILLISECOND.
     */
    public ConsoleTO() {
        Calendar cal = Calendar.getInstance();
        cal.set(1970, 1, 1, 0, 0, 0);
        // Assignment goes through setTs, so OutletTO or any subclass that overrides it has its
        // override run during construction.
        setTs(new java.sql.Timestamp(cal.getTimeInMillis()));
    }

    public int getConsoleid() {
        return consoleid;
    }

    public void setConsoleid(int consoleid) {
        this.consoleid = consoleid;
    }

    public String getConsolename() {
        return consolename;
    }

    public void setConsolename(String consolename) {
        this.consolename = consolename;
    }

    public int getCsid() {
        return csid;
    }

    public void setCsid(int csid) {
        this.csid = csid;
    }

    public int getConsoletypeid() {
        return consoletypeid;
    }

    public void setConsoletypeid(int consoletypeid) {
        this.consoletypeid = consoletypeid;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getKvmport() {
        return kvmport;
    }

    public void setKvmport(String kvmport) {
        this.kvmport = kvmport;
    }

    public String getSlavename() {
        return slavename;
    }

    public void setSlavename(String slavename) {
        this.slavename = slavename;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMachinename() {
        return machinename;
    }

    public void setMachinename(String machinename) {
        this.machinename = machinename;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public String getOstype() {
        return ostype;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public int getProfileid() {
        return profileid;
    }

    public void setProfileid(int profileid) {
        this.profileid = profileid;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getConnection() {
        return connection;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public int getRemoteDataBuffer() {
        return remoteDataBuffer;
    }

    public void setRemoteDataBuffer(int remoteDataBuffer) {
        this.remoteDataBuffer = remoteDataBuffer;
    }

    public String getNnmSelectionName() {
        return nnmSelectionName;
    }

    public void setNnmSelectionName(String nnmSelectionName) {
        this.nnmSelectionName = nnmSelectionName;
    }

    public String getLogrotatefreq() {
        return logrotatefreq;
    }

    public void setLogrotatefreq(String logrotatefreq) {
        this.logrotatefreq = logrotatefreq;
    }

    public int getLogrotatesize() {
        return logrotatesize;
    }

    public void setLogrotatesize(int logrotatesize) {
        this.logrotatesize = logrotatesize;
    }

    public String getLogrotatecompress() {
        return logrotatecompress;
    }

    public void setLogrotatecompress(String logrotatecompress) {
        this.logrotatecompress = logrotatecompress;
    }

    public String getLogrotateoption() {
        return logrotateoption;
    }

    public void setLogrotateoption(String logrotateoption) {
        this.logrotateoption = logrotateoption;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns and stores the same Timestamp reference without copying. Mutating it afterwards
     * changes this object, and setTs(null) leaves ts null.
     */
    public Timestamp getTs() {
        return ts;
    }

    public void setTs(Timestamp ts) {
        this.ts = ts;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getBlade_switch() {
        return blade_switch;
    }

    public void setBlade_switch(int blade_switch) {
        this.blade_switch = blade_switch;
    }

    public int getIpmi_authType() {
        return ipmi_authType;
    }

    public void setIpmi_authType(int ipmi_authType) {
        this.ipmi_authType = ipmi_authType;
    }

    public int getIpmi_encryptionType() {
        return ipmi_encryptionType;
    }

    public void setIpmi_encryptionType(int ipmi_encryptionType) {
        this.ipmi_encryptionType = ipmi_encryptionType;
    }
}
