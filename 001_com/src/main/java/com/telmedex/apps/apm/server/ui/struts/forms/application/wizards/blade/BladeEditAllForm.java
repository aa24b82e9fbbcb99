package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade;

import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm;
import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form of name/value pairs shown in EditConsoles page.
 */
public class BladeEditAllForm extends ActionForm {
    /**
     * An instance logger, so one is looked up each time the form is built.
     */
    private Logger log = Logger.getLogger(this.getClass().getName());

    /** a copy of all console objects from selected blades */
    public BladeConsoleForm[] bladeConsolesForms;

    /** indicator of the sequence order by, to be passed to jsp file */
    public boolean listAscending=true;
    public boolean editable=true;
    public String currPort = "0";
  
    public String csId;
    public String type;
    private String mode;

    /** 
     * Default constructor.
     */
    public BladeEditAllForm() { 
        super();
        // An empty array rather than null, so the page can iterate the consoles before any are
        // loaded.
        this.bladeConsolesForms = new BladeConsoleForm[0];
    }
    public String getMode() {
        return mode;
    }
    public void setMode(String mode) {
        this.mode=mode;
    }
    public String getCsId() {
        return csId;
    }
    public void setCsId(String csId) {
        this.csId=csId;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type=type;
    }

    /**
     * Sets bladeConsolesForms as BladeConsoleForm[].
     * @param bladeConsolesForms 
     */
    public void setBladeConsolesForms(BladeConsoleForm[] bladeConsolesForms) {
        this.bladeConsolesForms=bladeConsolesForms;
    }

    /**
     * Gets bladeConsolesForms as BladeConsoleForm[].
     * @return 
     */
    public BladeConsoleForm[] getBladeConsolesForms() {
        return this.bladeConsolesForms;
    }

    /**
     * Gets bladeConsolesForms as BladeConsoleForm object.
     * @return 
     */
    public BladeConsoleForm getBladeConsolesForms(int index) {
        // Indexed accessors let the page bind fields of each console form, such as
        // bladeConsolesForms[i].name. The index must be within the current array.
        return this.bladeConsolesForms[index];
    }

    /**
     * Sets one element of bladeConsolesForms.
     * @param value 
     */
    public void setBladeConsolesForms(int index, BladeConsoleForm value) {
        this.bladeConsolesForms[index] = value;
    }

    /**
     * Gets the current boolean sequence of the display list.
     * @return  Boolean
     */
    public boolean getListAscending() {
        return listAscending;
    }

    /**
     * Sets the boolean sequence (i.e. ascending) for this form.
     * @param listAscending  A boolean to set
     */
    public void setListAscending(boolean listAscending) {
        this.listAscending=listAscending;
    }


    /**
     * Gets the current editable value of the consoles.
     * @return  Boolean
     */
    public boolean getEditable() {
        return editable;
    }

    /**
     * Sets the boolean to indicate if each console is editable or not.
     * @param editable  A boolean to set
     */
    public void setEditable(boolean editable) {
        this.editable=editable;
    }


    /**
     * Sets the currentport value which has been modified.
     * @param currPort  the string portvalue
     */
    public void setCurrPort(String currPort) {
        this.currPort=currPort;
    }
    public String getCurrPort() {
        return currPort;
    }

    /** 
     * Method reset
     * Resets form fields to default values 
     * @param mapping mapping    
     * @param request request
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Identity fields go back to their defaults on every reset, but editable, currPort and
        // listAscending keep their values.
        setCsId("0");
        setType("");
        setMode("");
        super.reset(mapping, request);

        HttpSession session = request.getSession();
        String action = "";
        if (request.getParameter("action")!=null)
            action =(request.getParameter("action")).trim(); 

        //restore the console forms kept in the session
        BladeEditAllForm form =null;
        // The console forms are taken from the session copy by reference, so edits bound to this
        // form also change the session object. With no session copy, the previous array is kept.
        if (session.getAttribute("editall") != null) {
            form =(BladeEditAllForm)session.getAttribute("editall");
            bladeConsolesForms = form.bladeConsolesForms;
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
        ActionErrors errors1 = new ActionErrors();

        if (Utils.fieldContainsDoubleQuotes(this)) {
            errors1.add("defaults", new ActionError("error.fieldformat.invalid"));
            return errors1;
        }

        if (Utils.fieldContainsStringInvalid(this)) {
            errors1.add("defaults", new ActionError("error.fieldstring.invalid"));
            return errors1;
        }

        request.getSession();
        log.info("validating editallform, mode= "+request.getParameter("mode"));
        //validate each console obj
        if (bladeConsolesForms != null) {
            // Every entry must be non-null, or getConsoleName throws a NullPointerException.
            // Entries with a null console name are skipped.
            for (int i=0;i<bladeConsolesForms.length;i++) {
                if (bladeConsolesForms[i].getConsoleName()!=null) {
                    // The "wizardmode" flag is set on the request before each console form
                    // validates, so each console is checked in wizard mode.
                    request.setAttribute("mode", "wizardmode");
                    ActionErrors err = bladeConsolesForms[i].validate(mapping,request);
                    if (!err.isEmpty()){
                        // Errors from all consoles are merged, so one submit reports every invalid
                        // console.
                        errors1.add(err);
                    }
                }
            }
        } 
        //set message in request scope
        request.setAttribute("savemessage", "Console(s) found to be invalid");

        return errors1;
    }
}
