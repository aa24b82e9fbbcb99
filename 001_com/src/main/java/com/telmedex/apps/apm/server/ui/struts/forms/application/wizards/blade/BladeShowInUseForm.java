package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade;

import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Validator form for dialog window that shows which user is using a device.
 */
public class BladeShowInUseForm extends ActionForm {

    /** logged user id*/
    public String userId;

    /** console name*/
    public String consoleName;

    /** user name*/
    public String userName;

    /** port to view from*/
    public String port;

    /** 
     * Default constructor.
     */
    public BladeShowInUseForm() { 
        super();
    }


    /**
     * Sets the logged in userid.
     * @param userId that is using the device
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Sets the name of console in wizard.
     */
    public void setConsoleName(String consoleName) {
        this.consoleName = consoleName;
    }
    public String getConsoleName() {
        return this.consoleName;
    }

    /** 
     * Sets the name of user using a device.
     * @param userName user using the device
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    /** 
     * Sets the port to view from.
     * @param port to view from
     */
    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return this.port;
    }


    /** 
     * Method reset
     * Resets form fields to default values 
     * @param mapping mapping    
     * @param request request
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // consoleName is not reset here, so it keeps its value from the previous request.
        super.reset(mapping, request);
        userId = "0";
        userName = "";
        port = "1";
    } 


    /** 
     * Method validate
     * Validates form input and returns results
     * @param mapping mapping    
     * @param request request
     * @return ActionErrors reports of error
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();

        // Only the string-format checks run; an empty or non-numeric userId or port still passes
        // validation.
        if (Utils.fieldContainsDoubleQuotes(this)) {
            errors.add("defaults", new ActionError("error.fieldformat.invalid"));
            return errors;
        }

        if (Utils.fieldContainsStringInvalid(this)) {
            errors.add("defaults", new ActionError("error.fieldstring.invalid"));
            return errors;
        }
        return errors;
    }

}
