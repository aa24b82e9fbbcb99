package com.telmedex.apps.apm.server.ui.struts.forms.application.profile;

import com.telmedex.apps.apm.server.database.Attribute;
import com.telmedex.apps.apm.server.database.dao.ProfileDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BaseForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/** 
 * Form holding the values of a profile.
 */
public class ProfileForm extends BaseForm {

    /** holds assigned profile id */
    protected String profileId;

    /** holds profile name value */
    protected String profileName;

    /** holds profile description */
    protected String description;

    /** holds profile status value */
    protected String status = "Enable";

    /** holds selected console type */
    protected String selectedConsoleType;

    /** holds console type values */
    protected String[] consoleTypes = new String[0];

    /** holds Timestamp */
    protected Timestamp timestamp;

    /** holds attributes */
    private Attribute[] attributes; 

    /* Maximum attributes a profile can have */
    private static int MAX_ATTS = 100;

    //boolean to check form request
    boolean resetForm;

    /** 
     * Default constructor.
     */
    public ProfileForm() { 
        // Every slot is filled with an empty Attribute so that indexed form fields, up to MAX_ATTS
        // (100) of them, can be bound through setAttribute or getAttribute without a null entry.
        super();
        System.out.println("profile form init3");
        this.attributes = new Attribute[MAX_ATTS];
        for (int i=0; i < MAX_ATTS; i++) attributes[i] = new Attribute();
    }

    /**
     * Gets profile id value as a string.
     * @return String containing profile id
     */
    public String getProfileId() {
        return this.profileId;
    }

    /**
     * Sets profile id.
     * @param profileId String containing profile id
     */
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * Gets profilename value as a string.
     * @return String containing profile name
     */
    public String getProfileName() {
        return this.profileName;
    }

    /**
     * Sets profile name.
     * @param profileName String containing profile name
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * Sets the description.
     * @param description  A String to set.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the description.
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the status for this profile.
     * @param status  A String to set.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the status.
     * @return String
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets consolies types as an array of strings.
     * @return String[] containing console types
     */
    public String[] getConsoleTypes() {
        return this.consoleTypes;
    }

    /**
     * Sets console types as an array of strings.
     * @param consoleTypes String[] containing console types
     */
    public void setConsoleTypes(String[] consoleTypes) {
        this.consoleTypes = consoleTypes;
    }

    /**
     * Gets selected console type.
     * @return String containing selected console type
     */
    public String getSelectedConsoleType() {
        return this.selectedConsoleType;
    }

    /**
     * Sets selected console type.
     * @param selectedConsoleType String containing selected console type
     */
    public void setSelectedConsoleType(String selectedConsoleType) {
        this.selectedConsoleType = selectedConsoleType;
    }

    /**
     * Returns the attributes as an array.
     * @return Attributes[]
     */
    public Attribute[] getAttributes() {
        return attributes;
    }

    /**
     * Sets the attributes of this Profile as an array.
     * @param attributes Profile attributes
     */
    public void setAttributes(Attribute[] attributes) {
        this.attributes = attributes;
    }

    /**
     * Gets the attribute at the given location of the array.
     * @param i   the location of the selected attribute
     * @return  the attribute
     */
    public Attribute getAttribute(int i) {
        // Throws ArrayIndexOutOfBoundsException when i is negative or at least the current array
        // length, which is 100 unless setAttributes replaced the array.
        return attributes[i];
    }

    /**
     * Sets the attribute and stores it into the array.
     * @param i                 the location where attribute is to be stored
     * @param value           the attribute to store
     */
    public void setAttribute(int i, Attribute value) {
        this.attributes[i] = value;
    }

    /**
     * Returns the timestamp.
     * @return Timestamp
     */
    public Timestamp getTimestamp() {
        // Lazily stamps the current time on first read, so a form that never received a timestamp
        // reports the moment it was first asked for one.
        if (timestamp == null) {
            timestamp = new Timestamp(System.currentTimeMillis());
        }
        return timestamp;
    }

    /**
     * Sets the timestamp of a profile.
     */
    public void setTimestamp(Timestamp timestamp) {
        // A null argument is replaced by the current time, so this field never holds null after a
        // set.
        if (timestamp == null) {
            timestamp = new Timestamp(System.currentTimeMillis());
        }
        this.timestamp = timestamp;
    }

    /**
     * Indicates whether the form should be reset
     * after rendering the page with the current values.
     * @return boolean true if the form should be reset.
     */
    public boolean getResetForm() {
        return resetForm;
    }

    /**
     * Sets a flag to indicate whether the form should be cleared
     * after rendering the page with the current values.
     * 
     * @param resetForm
     */
    public void setResetForm(boolean resetForm) {
        this.resetForm = resetForm;
    }

    /** 
     * Method reset
     * Resets form fields to default values 
     * @param mapping mapping    
     * @param request request
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Attributes, console types and timestamp are left untouched here; only the scalar fields
        // go back to their defaults, with status returning to "Enable".
        super.reset(mapping, request);
        profileId = "";
        selectedConsoleType = "";
        profileName = "";
        description = "";
        status = "Enable";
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

        // Quote and invalid-string checks return at once with a single "defaults" error, so no
        // other message is shown alongside them.
        if (Utils.fieldContainsDoubleQuotes(this)) {
            errors.add("defaults", new ActionError("error.fieldformat.invalid"));
            return errors;
        }

        // This error does not stop validation; the later checks still run and may add further
        // messages.
        if (Utils.reservedCharExists(profileName))
            errors.add("profilename", new ActionError("error.profilename.invalid"));

        if (Utils.fieldContainsStringInvalid(this)) {
            errors.add("defaults", new ActionError("error.fieldstring.invalid"));
            return errors;
        }

        // Trimming before the required check means a name made only of spaces counts as empty.
        profileName = profileName.trim();
        profileName = Utils.trimMiddleSpace(profileName);
        if (profileName==null || profileName.length() < 1) {
            errors.add("profileName", new ActionError("error.profilename.required"));
        } else {
            ProfileDAO profdao = ProfileDAO.getInstance();
            int anotherId=profdao.findProfileId(profileName);
            // Integer.parseInt throws NumberFormatException when profileId is empty or not
            // numeric, for example after reset sets it to "".
            int profId=Integer.parseInt(profileId);
            // Here a found id of 0 means no profile uses the name. A match on this profile's own
            // id is allowed, so saving a profile without renaming it passes.
            if (profId!=anotherId && anotherId!=0)     // name used by another profile
                errors.add("profileName", new ActionError("database.error","Profile name already exists - " + profileName));
        }

        //set message in request scope
        request.setAttribute("savemessage", "Save unsuccessful");
        return errors;
    }
}
