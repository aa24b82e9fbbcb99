/*
 * Holds one attribute value of a profile: the profile's id and name, the attribute list entry it
 * belongs to, the value text, and its own id. ProfileFacade.saveAttributes fills only profileId,
 * attributeListId and value before handing it to the DAO, which leaves the own id at zero and the
 * name null.
 */
package com.telmedex.apps.apm.server.database;

public class ProfileAttributes {
       
	    /**
	     * The int ids read as zero until set.
	     */
	    protected int profileAttributesId;
	    protected int profileId;
	    protected String profileName;
	    protected int attributeListId;
	    protected String value;
	    
	    public ProfileAttributes() {	       
	       }
	   
	   public int getProfileAttributesId() {
	        return this.profileAttributesId;
	    }
	   
	    public void setProfileAttributesId(int profileAttributesId) {
	        this.profileAttributesId=profileAttributesId;
	    }
	    
	   public void setProfileId(int profileId) {
	        this.profileId=profileId;
	    }
	    
	   public int getProfileId() {
	        return this.profileId;
	    }
	   
	   public void setProfileName(String profileName) {
	        this.profileName=profileName;
	    }
	    
	   public String getProfileName() {
	        return this.profileName;
	    }
	    
	    public void setAttributeListId(int attributeListId) {
	        this.attributeListId=attributeListId;
	    }
	    
	   public int getAttributeListId() {
	        return this.attributeListId;
	    }
	   
	   public void setValue(String value) {
	        this.value=value;
	    }
	    
	   public String getValue() {
	        return this.value;
	    }
	}
