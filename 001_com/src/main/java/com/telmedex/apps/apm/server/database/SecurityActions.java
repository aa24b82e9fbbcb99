package com.telmedex.apps.apm.server.database;

import java.util.Comparator;

/**
 * Natural order is by actionname, so a TreeSet drops actions that share a name; IdComparator
 * orders by actionsId.
 */
public class SecurityActions implements Comparable 
{
    private int secProfId;
    private int actionsId;
    private String actionname;
    
    public static class IdComparator implements Comparator {

		public int compare(Object o1, Object o2) {
			SecurityActions sa1 = (SecurityActions) o1;
			SecurityActions sa2 = (SecurityActions) o2;
			// Subtraction can overflow for ids of opposite sign and large size.
			return sa1.actionsId - sa2.actionsId;
		}
    	
    }
    /**
     * @return the secProfId
     */
    public int getSecProfId() {
        return secProfId;
    }

    
    /**
     * @param secProfId the secProfId to set
     */
    public void setSecProfId(int secProfId) {
        this.secProfId = secProfId;
    }

    
    /**
     * @return the actionsId
     */
    public int getActionsId() {
        return actionsId;
    }

    
    /**
     * @param actionsId the actionsId to set
     */
    public void setActionsId(int actionsId) {
        this.actionsId = actionsId;
    }

    
    /**
     * @return the actionname
     */
    public String getActionname() {
        return actionname;
    }

    
    /**
     * @param actionname the actionname to set
     */
    public void setActionname(String actionname) {
        this.actionname = actionname;
    }

    public int compareTo(Object other) {
        int result = 0;
        SecurityActions sa = (SecurityActions) other;
        
        //do name comparison
        return actionname.compareTo(sa.actionname);
        
    }
}
