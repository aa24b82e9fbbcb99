package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade;

import com.telmedex.apps.apm.server.utils.Utils;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form of name/value pairs shown in Lists page.
 */
public class BladeListsForm extends ActionForm {
    protected String csId;

    /** list of notification users */
    protected String[] selectedNotifyUsers = new String[0];
    protected String[] notifyUsers = new String[0];
  
    /** list of acl users */
    protected String[]  selectedAclUsers = new String[0];
    protected String[]  aclUsers = new String[0];

    /* these are vectors of group names */
    protected Vector myGroupsVector;
    protected Vector allGroupsVector;
    /* myGroups and allGroups are arrays for representation in the jsp files*/
    protected String[] myGroups;
    protected String[] allGroups;
    public String type;
    private String mode;

    /** 
     * Default constructor.
     */
    public BladeListsForm() { 
        super();
    }
    public String getMode() {
        return mode;
    }
    public void setMode(String mode) {
        this.mode=mode;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type=type;
    }

    /**
     * Returns csid.
     * @return String csId
     */
    public String getCsId() {
        return this.csId;
    }

    /**
     * Sets csid.
     * @param csId String containing csid 
     */
    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String[] getSelectedAclUsers() {
        return selectedAclUsers;
    }

    /**
     * @param selectedAclUsers
     */
    public void setSelectedAclUsers(String[] selectedAclUsers) {
        this.selectedAclUsers = selectedAclUsers;
    }

    public String[] getAclUsers() {
        return aclUsers;
    }

    /**
     * @param aclUsers
     */
    public void setAclUsers(String[] aclUsers) {
        this.aclUsers = aclUsers;
    }

    public String[] getSelectedNotifyUsers() {
        return selectedNotifyUsers;
    }

    /**
     * @param selectedNotifyUsers
     */
    public void setSelectedNotifyUsers(String[] selectedNotifyUsers) {
        this.selectedNotifyUsers = selectedNotifyUsers;
    }

    public String[] getNotifyUsers() {
        return notifyUsers;
    }

    /**
     * @param notifyUsers
     */
    public void setNotifyUsers(String[] notifyUsers) {
        this.notifyUsers = notifyUsers;
    }

    /**
     * Resets form fields from the session, or to default values.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // csId is set to "0" here and then overwritten by the session copy or the else branch
        // below.
        setCsId("0");
        setType("");
        setMode("");
        super.reset(mapping, request);
        String action = "";
        if (request.getParameter("action")!=null)
            action =(request.getParameter("action")).trim(); 

        //set current node attribute values into form
        HttpSession session = request.getSession();
        BladeListsForm form =null;
        // When a session copy exists, its arrays and Vector are shared by reference. allGroups and
        // allGroupsVector are restored in neither branch, so they keep whatever they held before.
        if (session.getAttribute("lists")!=null) {
            form =(BladeListsForm)session.getAttribute("lists");
            csId = form.csId;
            selectedNotifyUsers = form.getSelectedNotifyUsers();
            notifyUsers = form.getNotifyUsers();
            selectedAclUsers = form.getSelectedAclUsers();
            aclUsers = form.getAclUsers();
            myGroups = form.getMyGroups();
            myGroupsVector= form.getMyGroupsVector();
        } else {
            // With no session copy, every list field is set to an empty value instead of null, so
            // pages can iterate over them safely.
            csId = "0";
            selectedNotifyUsers = new String[0];
            notifyUsers = new String[0];
            selectedAclUsers = new String[0];
            aclUsers = new String[0];
            myGroups = new String[0];
            myGroupsVector= new Vector();
        }
    } 


    /** 
     * Method validate
     * Validates form input and returns results
     * @param mapping mapping    
     * @param request request
     * @return ActionErrors reports of error
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors  = new ActionErrors();

        if (Utils.fieldContainsDoubleQuotes(this)) {
            errors.add("defaults", new ActionError("error.fieldformat.invalid"));
            return errors;
        }

        if (Utils.fieldContainsStringInvalid(this)) {
            errors.add("defaults", new ActionError("error.fieldstring.invalid"));
            return errors;
        }

        //set message in request scope
        request.setAttribute("savemessage", "Save unsuccessful");
        // Only the two string-format checks run in this method; the user and group selections
        // themselves are not validated here.
        return errors;
    }


    /**
     * Gets all groups available in jsp as string array.
     * @return String[] containing all groups in jsp
     */
    public String[] getAllGroups() {
        return this.allGroups;
    }

    public void setAllGroups(String[] allGroups) {
        this.allGroups = allGroups;
    }

    /**
     * Gets all the group names.
     * @return  Vector
     */
    public Vector getAllGroupsVector() {
        return this.allGroupsVector;
    }

    public void setAllGroupsVector(Vector allGroupsVector) {
        this.allGroupsVector = allGroupsVector;
    }

    /**
     * Gets group names the logged in user belongs to
     * @return  String[]
     */
    public String[] getMyGroups() {
        return this.myGroups;
    }

    /**
     * Sets group names the logged in user belongs to
     * @param myGroups  the group names
     */
    public void setMyGroups(String[] myGroups) {
        this.myGroups = myGroups;
    }
    
    public Vector getMyGroupsVector() {
        return myGroupsVector;
    }
    public void setMyGroupsVector(Vector myGroupsVector) {
        this.myGroupsVector=myGroupsVector;
    }
}
