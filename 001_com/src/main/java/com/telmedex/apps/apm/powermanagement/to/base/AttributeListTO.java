package com.telmedex.apps.apm.powermanagement.to.base;

/**
 * One attribute string belonging to a console type, linked by consoleTypeId. It does not extend
 * AbstractTransferObject.
 */
public class AttributeListTO {
    
    /**
	 * @uml.property  name="attributeListId"
	 */
    private int attributeListId;
    /**
     * Getter of the property <tt>attributeListId</tt>
     * @return  Returns the attributeListId.
     * @uml.property  name="attributeListId"
     */
    public int getAttributeListId() {
        return attributeListId;
    }
    /**
     * Setter of the property <tt>attributeListId</tt>
     * @param attributelistid  The attributeListId to set.
     * @uml.property  name="attributeListId"
     */
    public void setAttributeListId(int attributelistid) {
        this.attributeListId = attributelistid;
    }

    /**
	 * @uml.property  name="consoleTypeId"
	 */
    private int consoleTypeId;
    /**
     * Getter of the property <tt>consoleTypeId</tt>
     * @return  Returns the consoleTypeId.
     * @uml.property  name="consoleTypeId"
     */
    public int getConsoleTypeId() {
        return consoleTypeId;
    }
    /**
     * Setter of the property <tt>consoleTypeId</tt>
     * @param consoletypeid  The consoleTypeId to set.
     * @uml.property  name="consoleTypeId"
     */
    public void setConsoleTypeId(int consoletypeid) {
        this.consoleTypeId = consoletypeid;
    }

    /**
	 * @uml.property  name="attribute"
	 */
    private String attribute;
    /**
     * Getter of the property <tt>attribute</tt>
     * @return  Returns the attribute.
     * @uml.property  name="attribute"
     */
    public String getAttribute() {
        return attribute;
    }
    /**
     * Setter of the property <tt>attribute</tt>
     * @param attribute  The attribute to set.
     * @uml.property  name="attribute"
     */
    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

}
