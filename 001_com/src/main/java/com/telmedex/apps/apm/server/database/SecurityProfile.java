/*
 * Holds one security profile: id, name, description, status, four policy strings, restriction
 * lists for IPs, IP ranges, host and domain entries, dates and interfaces, and a set of actions.
 * The arrays and lists start empty, so isEmpty and hasActionsOnly can test sizes without null
 * checks. Profiles sort naturally by exact name, while getComparator gives case-insensitive
 * orderings by name, status or rule. equals matches on id alone, so two profiles that sort apart
 * can still be equal.
 */
package com.telmedex.apps.apm.server.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class SecurityProfile implements Comparable 
{
    private int secProfId;
    private String secProfileName;
    private String secDescription;
    private String secStatus;
    private String policy;
    private String datePolicy;
    private String ipPolicy;
    private String interfacePolicy;
    /**
     * Setters store the given array as is; a null here makes isEmpty and hasActionsOnly throw
     * NullPointerException.
     */
    private String[] ips = new String[0];
    private String[] ipRanges = new String[0];
    private List hostAndDomain = new ArrayList();
    private String[] dates = new String[0];
    private String[] interfaces = new String[0];
    /**
     * As a TreeSet of SecurityActions it orders by action name, and two actions with the same name
     * count as one whatever their ids; setSecurityActions can replace it with any Set.
     */
    private Set securityActions = new TreeSet();
    public static int DEFAULT_PROFILE_ID = 1;
    public static int ADMIN_PROFILE_ID = 2;
    
    public String toString() {
		return "[" + secProfileName + ":" + secProfId + "]";
	}
    
    public void setHosts(String[] listhost) {
    }

    
    /**
     * @param interfaces the interfaces to set
     */
    public void setInterfaces(String[] interfaces) {
        this.interfaces = interfaces;
    }

    
    /**
     * @return the interfaces
     */
    public String[] getInterfaces() {
        return interfaces;
    }
    
    
    /**
     * @param ips the ips to set
     */
    public void setIps(String[] ips) {
        this.ips = ips;
    }

    
    /**
     * @return the ips
     */
    public String[] getIps() {
        return ips;
    }

    
    /**
     * @param dates the dates to set
     */
    public void setDates(String[] dates) {
        this.dates = dates;
    }

    
    /**
     * @return the dates
     */
    public String[] getDates() {
        return dates;
    }

    
    /**
     * @return the secDescription
     */
    public String getSecDescription() {
        return secDescription;
    }
    
    
    /**
     * @param secDescription the secDescription to set
     */
    public void setSecDescription(String secDescription) {
        this.secDescription = secDescription;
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
     * @return the secProfileName
     */
    public String getSecProfileName() {
        return secProfileName;
    }

    
    /**
     * @param secProfileName the secProfileName to set
     */
    public void setSecProfileName(String secProfileName) {
        this.secProfileName = secProfileName;
    }

    
    /**
     * @return the secStatus
     */
    public String getSecStatus() {
        return secStatus;
    }

    
    /**
     * @param secStatus the secStatus to set
     */
    public void setSecStatus(String secStatus) {
        this.secStatus = secStatus;
    }
    
    public String getPolicy() {
    	return policy;
    }
    
    public void setPolicy(String secPolicy) {
    	policy = secPolicy;
    }
    
    public String getInterfacePolicy() {
    	return interfacePolicy;
    }
    
    public void setInterfacePolicy(String secPolicy) {
    	interfacePolicy = secPolicy;
    }
    
    public String getIpPolicy() {
    	return ipPolicy;
    }
    
    public void setIpPolicy(String secPolicy) {
    	ipPolicy = secPolicy;
    }
    
    public String getDatePolicy() {
    	return datePolicy;
    }
    public void setDatePolicy(String secPolicy) {
    	datePolicy = secPolicy;
    }
    

    /**
     * Case-sensitive, unlike getComparator; a null name throws NullPointerException and a
     * non-profile argument throws ClassCastException.
     */
    public int compareTo(Object other) {
        SecurityProfile sp = (SecurityProfile) other;
        
        //do name comparison
        return secProfileName.compareTo(sp.secProfileName);
        
    }

    
    /**
     * @return the securityActions
     */
    public Set getSecurityActions() {
        return securityActions;
    }

    
    /**
     * @param securityActions the securityActions to set
     */
    public void setSecurityActions(Set securityActions) {
        this.securityActions = securityActions;
    }
    
    
    public void setIpRanges(String[] ranges) {
    	ipRanges = ranges;
    }
    
    public String[] getIpRanges() 
    {
    	return ipRanges;
    }
    
    public void setHostAndDomain(List list) 
    {
    	hostAndDomain = list;
    }
    
    public List getHostAndDomain() 
    {
    	return hostAndDomain;
    }
    
    /**
     * OrderBy null, empty or PROFILE NAME sorts by name, STATUS or RULE sorts by status or policy
     * with the name breaking ties, and any other value makes every pair compare equal; ascend
     * false flips the sign.
     */
    public static Comparator getComparator(final boolean ascend,final String OrderBy)
    {
        return new Comparator()
        {
            public int compare(Object objA, Object objB)
            {
             
                
                SecurityProfile s1 =  (SecurityProfile)objA;
                SecurityProfile s2 =  (SecurityProfile)objB;
                
                int result = 0;
                //compare by the name anyway
                int nameresult = 
                    s1.getSecProfileName().compareToIgnoreCase(s2.getSecProfileName());
              
                if (OrderBy == null ||  
                        OrderBy.length()==0 || 
                        OrderBy.equals("PROFILE NAME"))  
                    result = nameresult;
                else if (OrderBy.equals("STATUS")){
                    // A null status throws NullPointerException, as does a null policy under RULE.
                    result = s1.getSecStatus().compareToIgnoreCase(s2.getSecStatus());
                    // For statuses active and Active the compare gives 0, so names b and a decide:
                    // positive, then negated to negative when ascend is false.
                    result = (result ==0 ) ? nameresult : result;
                } else if (OrderBy.equals("RULE")) {
                    result = s1.getPolicy().compareToIgnoreCase(s2.getPolicy());
                    result = (result ==0 ) ? nameresult : result;
                }

                return ascend ? result : result * -1;
            }
        };
    }
    
    /**
     * True only when every restriction list and the action set are empty.
     */
    public boolean isEmpty() {
    	return (ips.length == 0) && (dates.length == 0) && (interfaces.length == 0) &&
    			(securityActions.size() == 0) && (ipRanges.length == 0) && (hostAndDomain.size() == 0);
    }
    
    /**
     * Ignores securityActions, so it is true for an empty profile as well as for one holding only
     * actions.
     */
    public boolean hasActionsOnly() {
    	return (ips.length == 0) && (dates.length == 0) && (interfaces.length == 0) &&
    			(ipRanges.length == 0) && (hostAndDomain.size() == 0);
    }
    
	/**
	 * Equality by id only, with no matching hashCode. A null argument is reported unequal.
	 */
	public boolean equals(Object obj) {
		try {
			if (obj == null)
				return false;
			// A non-profile argument fails this cast; the catch prints to standard output and
			// returns false.
			SecurityProfile otherSecProf = (SecurityProfile)obj;
			return otherSecProf.secProfId == secProfId;
		}
		catch (ClassCastException ex) {
			System.out.println("The Security Profile equals ClassCastException" + ex);
			return false;
		}
	}

}
