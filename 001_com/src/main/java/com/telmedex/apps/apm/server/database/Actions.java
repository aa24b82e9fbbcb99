/*
 * Carries one action row between the database code and its callers as a plain bean; each setter
 * stores its argument unchanged and each getter returns it, with no checks on id or text.
 */
package com.telmedex.apps.apm.server.database;

/**
 * Bean holding one row of the ACTIONS table.
 */
public class Actions {
  /**
   * Column actionsid.
   */
  protected int actionId;
  protected String actionName;
  protected String description;

  public int getActionId() {
    return actionId;
  }

  public void setActionId(int actionId) {
    this.actionId = actionId;
  }

  public String getActionName() {
    return actionName;
  }

  public void setActionName(String actionName) {
    this.actionName = actionName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
