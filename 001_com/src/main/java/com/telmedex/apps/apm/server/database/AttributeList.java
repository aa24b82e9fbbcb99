/*
 * Plain holder pairing an attribute string with a console type given both as an id and a name,
 * plus its own list id; the id and name are set independently and nothing here keeps them
 * consistent.
 */
package com.telmedex.apps.apm.server.database;

public class AttributeList {

    /**
     * Numeric fields stay 0 until set.
     */
    protected int attributeListId;
    protected int consoleTypeId;
    protected String consoleTypeName;
    protected String attribute;

    public int getAttributeListId(){
        return this.attributeListId;
    }
    public void setAttributeListId(int attributeListId){
        this.attributeListId = attributeListId;
    }
    public void setConsoleTypeId(int consoleTypeId){
        this.consoleTypeId = consoleTypeId;
    }
    public int getConsoleTypeId(){
        return this.consoleTypeId;
    }
    public void setConsoleTypeName(String consoleTypeName){
        this.consoleTypeName = consoleTypeName;
    }
    public String getConsoleTypeName(){
        return this.consoleTypeName;
    }
    public void setAttribute(String attribute){
        this.attribute = attribute;
    }
    public String getAttribute(){
        return this.attribute;
    }

}
