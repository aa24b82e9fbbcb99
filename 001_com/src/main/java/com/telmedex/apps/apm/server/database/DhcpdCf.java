/*
 * Flattens the network settings of one device into a plain bean for one DHCP host entry; the
 * setters store each string unchanged, with no format check on the addresses.
 */
package com.telmedex.apps.apm.server.database;

/**
 * One host entry of the DHCP server configuration, built from a device.
 */
public class DhcpdCf {
  protected String csName;
  protected String ipAddress;
  protected String macAddress;
  protected String netMask;
  protected String dg;
  protected String dns;
  protected String domain;

  public String getCsName() {
    return csName;
  }

  public void setCsName(String csName) {
    this.csName = csName;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public void setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
  }

  public String getMacAddress() {
    return macAddress;
  }

  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }

  public String getNetMask() {
    return netMask;
  }

  public void setNetMask(String netMask) {
    this.netMask = netMask;
  }

  /**
   * Under JavaBeans naming, this getter and getDNS give the property names DG and DNS, not dg and
   * dns, because a name that starts with two capitals keeps its case.
   */
  public String getDG() {
    return dg;
  }

  public void setDG(String dg) {
    this.dg = dg;
  }

  public String getDNS() {
    return dns;
  }

  public void setDNS(String dns) {
    this.dns = dns;
  }

  public String getDomain() {
    return domain;
  }

  public void setDomain(String domain) {
    this.domain = domain;
  }
}
