/*
 * Holds one attribute as a name and value pair, plus an optional collection name and an array of
 * allowed values; nothing here checks that the value is one of the options.
 */
package com.telmedex.apps.apm.server.database;

/**
 * One named attribute of a profile, with its value and the options it may take.
 */
public class Attribute {
  protected String name;
  protected String value;
  protected String collectionName;
  protected String[] valueOptions;

  public Attribute() {
  }

  /**
   * Leaves collectionName and valueOptions null, as the no-argument constructor leaves every
   * field.
   */
  public Attribute(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getCollectionName() {
    return collectionName;
  }

  public void setCollectionName(String collectionName) {
    this.collectionName = collectionName;
  }

  public String[] getValueOptions() {
    return valueOptions;
  }

  public void setValueOptions(String[] valueOptions) {
    this.valueOptions = valueOptions;
  }
}
