package com.telmedex.apps.apm.powermanagement.to.base;

/**
 * Plain action record. Unlike most TOs here it does not extend AbstractTransferObject, so it has
 * none of that class's behavior.
 */
public class ActionsTO {
	
    /**
	 * @uml.property  name="actionsId"
	 */
    private int actionsId;
    /**
     * Getter of the property <tt>actionsId</tt>
     * @return  Returns the actionsId.
     * @uml.property  name="actionsId"
     */
    public int getActionsId() {
        return actionsId;
    }
    /**
     * Setter of the property <tt>actionsId</tt>
     * @param actionsid  The actionsId to set.
     * @uml.property  name="actionsId"
     */
    public void setActionsId(int actionsid) {
        this.actionsId = actionsid;
    }

    /**
	 * @uml.property  name="actionName"
	 */
    private String actionName;
    /**
     * Getter of the property <tt>actionName</tt>
     * @return  Returns the actionName.
     * @uml.property  name="actionName"
     */
    public String getActionName() {
        return actionName;
    }
    /**
     * Setter of the property <tt>actionName</tt>
     * @param actionname  The actionName to set.
     * @uml.property  name="actionName"
     */
    public void setActionName(String actionname) {
        this.actionName = actionname;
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

}
