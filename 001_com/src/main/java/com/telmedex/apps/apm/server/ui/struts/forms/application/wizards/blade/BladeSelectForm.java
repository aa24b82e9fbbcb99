package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade;

import com.telmedex.apps.apm.server.database.BladeConsole;
import com.telmedex.apps.apm.server.database.Console;

import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form for selecting blade consoles.
 */
public class BladeSelectForm extends ActionForm {
    private Logger log = Logger.getLogger(this.getClass().getName());
    /** 
     * selected consoles, represented by their ports
     */
    public String[] selectedConsoles = new String[0];

    /** all consoles for blade server presented in names/value pair */
    public BladeConsole[] bladeConsoles = new BladeConsole[0];

    /** indicator of the sequence order by, to be passed to jsp file */
    public boolean listAscending=false;

    public String csId;
    public String type;
    private String mode;
    private String[] myGroups;

    /** 
     * Default constructor.
     */
    public BladeSelectForm() { 
        super();
    }
    public String[] getMyGroups() {
        return myGroups;
    }
    public void setMyGroups(String[] myGroups) {
        this.myGroups = myGroups;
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
     * Gets the bladeConsoles as array.
     * @return the blade consoles 
     */
    public BladeConsole[] getBladeConsoles() {
        return this.bladeConsoles;
    }

    /**
     * Sets the bladeConsoles as array.
     * @param items 
     */
    public void setBladeConsoles(BladeConsole[] items) {
        this.bladeConsoles = items;
    }

    public String[] getSelectedConsoles() {
        return this.selectedConsoles;
    }
    public void setSelectedConsoles(String[] selectedConsoles) {
        this.selectedConsoles = selectedConsoles;
    }

    /**
     * Gets selected consoles as BladeConsole objects.
     */
    public BladeConsole[] getSelectedConsolesObjs() {
        //put all console objects in a hashtable with key=port
        Hashtable ht= new Hashtable();
        // The ports are used as hashtable keys, so when two consoles share a port the later one
        // replaces the earlier. A null port would throw a NullPointerException.
        for (int k=0;k<bladeConsoles.length;k++) {
            ht.put(bladeConsoles[k].getPort(), bladeConsoles[k]);
        }

        Vector v = new Vector();
        //loop thru all selected consoles, find out their port and look up hashtable
        for (int j =0; j< selectedConsoles.length; j++) {
            //selected console is represented by its port only, consolename null
            //then find matching console object in all consoles
            String port = selectedConsoles[j];
            // A selected port with no matching console is silently dropped. For example, selecting
            // ports "1" and "9" when only port 1 exists returns one console.
            if (ht.get(port)!=null) {
                Console c =(Console)ht.get(port);
                // The result keeps the order of selectedConsoles, not the order of bladeConsoles,
                // and a port selected twice appears twice.
                v.add(c);
            } 
        }

        //convert console vector into array of consoles
        BladeConsole[] res;
        res = new BladeConsole[v.size()];
        v.copyInto(res);
        return res;  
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
     * Method reset
     * Resets form fields to default values 
     * @param mapping mapping    
     * @param request request
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        setCsId("0");
        setType("");
        setMode("");
        super.reset(mapping, request);
        String action = "";
        if (request.getParameter("action")!=null)
            action =(request.getParameter("action")).trim(); 

        //reset selected consoles
        HttpSession session = request.getSession();
        BladeSelectForm form =null;
        // The session copy's arrays are shared by reference. When there is no session copy, every
        // field goes back to its empty default and sort order returns to descending.
        if (session.getAttribute("selectedconsoles")!=null) {
            form =(BladeSelectForm)session.getAttribute("selectedconsoles");
            bladeConsoles = form.getBladeConsoles();
            selectedConsoles = form.getSelectedConsoles();
            listAscending = form.getListAscending(); 
            myGroups = form.getMyGroups();
        } else {
            bladeConsoles = new BladeConsole[0];
            selectedConsoles = new String[0];
            listAscending = false;
            myGroups = new String[0];
        }
    } 

}
