package com.telmedex.apps.apm.server.database;

/**
 * Bean holding one row of the DEVICETYPE table.
 */
public class DeviceType {
  /**
   * id is the DEVICETYPE key that Device.type stores for a device.
   */
  protected int id;
  protected String name;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
