package com.telmedex.apps.apm.server.ui.struts.forms.application.profile;

import com.telmedex.apps.apm.server.database.Profile;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BaseForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/** 
 * Form of name/value pairs shown in Profiles page.
 */
public class ProfilesForm extends BaseForm {

    /** holds profiles */
    public Profile[] profiles;

    /** holds selected profiles */
    public String[] selectedProfiles;

    /** name of the column whose sequence to order by) */
    private String orderby;

    /** indicator of the sequence order by, to be passed to jsp file */
    private Boolean listAscending=new Boolean(true);

    /** 
     * Default constructor.
     */
    public ProfilesForm() {
        // Both arrays start empty rather than null, so a page can iterate them before any data is
        // loaded.
        super();
        profiles = new Profile[0];
        selectedProfiles = new String[0];
    } 


    /**
     * Gets profiles as Profile array.
     * @return Profile[] containing a set of profiles
     */
    public Profile[] getProfiles() {
        return this.profiles;
    }

    /**
     * Sets profiles array.
     * @param profiles Profile[] containing a set of profiles
     */
    public void setProfiles(Profile[] profiles) {
        this.profiles = profiles;
    }

    /**
     * Gets selected profiles as string array.
     * @return String[] containing selected profiles
     */
    public String[] getSelectedProfiles() {
        return this.selectedProfiles;
    }

    /**
     * Sets selected profile.
     * @param selectedProfiles String[] containing selected profiles
     */
    public void setSelectedProfiles(String[] selectedProfiles) {
        this.selectedProfiles = selectedProfiles;
    }

    /** 
     * Method reset
     * Resets form field to default values 
     * @param mapping mapping    
     * @param request request
     */
    public void reset(ActionMapping mapping,
                      HttpServletRequest request) {
        super.reset(mapping,request);
        // Only the profile list is cleared here. Selected profiles, sort column and sort direction
        // keep their values across requests.
        profiles = new Profile[0];
    } 


    /**
     * Gets the name of the column to sort by.
     * @return  String.
     */
    public String getOrderby() {
        return orderby;
    }

    /**
     * Sets the name of the column to sort by.
     * @param orderby   A column name.
     */
    public void setOrderby(String orderby) {
        this.orderby=orderby;
    }

    /**
     * Gets the current boolean sequence ofthe display list.
     * @return  Boolean
     */
    public Boolean getListAscending() {
        return listAscending;
    }

    /**
     * Sets the boolean sequence (i.e. ascending) for this form.
     * @param listAscending  A boolean to set
     */
    public void setListAscending(Boolean listAscending) {
        this.listAscending=listAscending;
    }

}
