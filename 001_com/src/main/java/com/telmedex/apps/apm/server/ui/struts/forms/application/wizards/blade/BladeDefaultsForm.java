package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Wizard step form for connection, log rotation and status defaults. It refills itself from the
 * session copy stored under "defaults".
 */
public class BladeDefaultsForm extends ActionForm {
    /** all other form attributes */
    protected String csId;
    protected String connection;
    protected String[] connectionOptions = new String[0];
    protected String logRotateFreq = "none";
    protected String logRotateSize =  "0";
    protected String[] logRotateOptions = new String[0];
    protected String status;
    protected String[] statusOptions = new String[0];
    public String type;
    private String mode;
  
    public BladeDefaultsForm() { 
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
     * Gets node id value as a string.
     * @return String containing node id
     */
    public String getCsId() {
        return this.csId;
    }

    /**
     * Sets node id.
     * @param csId String containing node id
     */
    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getConnection() {
        return connection;
    }

    /**
     * @param connection
     */
    public void setConnection(String connection) {
        this.connection = connection;
    }

    public String[] getConnectionOptions() {
        return connectionOptions;
    }

    /**
     * @param connectionOptions
     */
    public void setConnectionOptions(String[] connectionOptions) {
        this.connectionOptions = connectionOptions;
    }

    public String getLogRotateFreq() {
        return logRotateFreq;
    }

    /**
     * @param logRotateFreq
     */
    public void setLogRotateFreq(String logRotateFreq) {
        this.logRotateFreq = logRotateFreq;
    }

    public String getLogRotateSize() {
        return logRotateSize;
    }

    /**
     * @param logRotateSize
     */
    public void setLogRotateSize(String logRotateSize) {
        this.logRotateSize = logRotateSize;
    }

    public String[] getLogRotateOptions() {
        return logRotateOptions;
    }

    /**
     * @param logRotateOptions
     */
    public void setLogRotateOptions(String[] logRotateOptions) {
        this.logRotateOptions = logRotateOptions;
    }

    public String getStatus() {
        return status;
    }

    /**
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String[] getStatusOptions() {
        return statusOptions;
    }

    /**
     * @param statusOptions
     */
    public void setStatusOptions(String[] statusOptions) {
        this.statusOptions = statusOptions;
    }



    /** 
     * Method reset
     * Resets form fields to default values 
     * @param mapping mapping    
     * @param request request
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // These fields are reset before super.reset, and every reset puts them back to "0" and
        // empty strings, whatever the session holds.
        setCsId("0");
        setType("");
        setMode("");
        super.reset(mapping, request);
        // The trimmed action value is read here but is not used anywhere in this method.
        String action = "";
        if (request.getParameter("action")!=null)
            action =(request.getParameter("action")).trim(); 
         
        HttpSession session = request.getSession();
        //form assigned to session scope - access multiple times
        BladeDefaultsForm form = null;
        // When a session copy exists, its arrays are shared by reference and not copied. When none
        // exists, the option arrays keep their current values and status is not reset.
        if (session.getAttribute("defaults") != null) {
            form =(BladeDefaultsForm)session.getAttribute("defaults");
            connection = form.getConnection();
            connectionOptions = form.getConnectionOptions();
            logRotateFreq = form.getLogRotateFreq();
                        logRotateSize = form.getLogRotateSize();
                        logRotateOptions = form.getLogRotateOptions();
            status = form.getStatus();
            statusOptions = form.getStatusOptions();
        } else {
            connection = "";
            logRotateFreq = "none";
            logRotateSize =  "0";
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

        //check what button is clicked
        String action ="";
        // The action parameter is trimmed, so the button label "<Back" still matches when it is
        // padded with spaces.
        if(request.getParameter("action")!=null)
            action = (request.getParameter("action")).trim();

        //going back, no validation
        if (action.equals("<Back"))
            return errors;
            
        //getcs
        Cs cs=null;
        CsDAO csDAO = CsDAO.getInstance();
        HttpSession session = request.getSession();
        // This check runs only while a BladeDeviceForm is stored under "device". It calls methods
        // on the result of loadByName without a null check.
        if (session.getAttribute("device")!=null){
            BladeDeviceForm csForm = (BladeDeviceForm)session.getAttribute("device");
            String csName = csForm.getCsName();
            cs = csDAO.loadByName(csName);
        
            //check connections only for blade servers
            if (Environment.bladeModuleSupport && cs.getType()==APMConstants.DEV_TYPE_IBM_BLADE
                    && getConnection().equals("raw data")) {
                // The error is added only when blade support is on, the device type is 2 and the
                // connection is "raw data".
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.connection.notsupported","raw data", "IBM BladeCenter supports either \"telnet\" or \"ssh\"." ));
            }
        }    
        //set message in request scope
        request.setAttribute("savemessage", "Save unsuccessful");

        return errors;
    }
}
