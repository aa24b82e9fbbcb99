/*
 * Holds the console list and the ports chosen from it for a console selection wizard step, carried
 * across requests by a form kept in the session under "selectedconsoles". reset restores the list,
 * selection, sort order and groups from that session form, or empties them when none is stored.
 * getSelectedConsolesObjs then joins the selected port strings against the console list to return
 * the matching console objects.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console;

import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.CsConsole;

import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ConsoleSelectForm extends ActionForm {

	private Logger log;
	/**
	 * Port values of the chosen consoles, matched by getSelectedConsolesObjs against
	 * Console.getPort().
	 */
	public String[] selectedConsoles;
	public Console[] selectedConsolesObjs;
	public Console[] consoles;
	public boolean listAscending;
	public String csId;
	public String type;
	private String mode;
	private String [] myGroups;
	
	
	
	
	public String [] getMyGroups() {
		return myGroups;
	}

	public void setMyGroups(String [] groups) {
		this.myGroups = groups;
	}
	
	/**
	 * @return String
	 */
	public String getMode() {
		return mode;
	}

	/**
	 * @param mode The mode to set.
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}


	public String getCsId() {
	  	 return csId;
 	}
 	
 	public void setCsId(String csId) {
  	 	this.csId = csId;
 	}
 
  	public String getType() {
  		return type;
  	}
  	
  	public void setType(String type) {
   		this.type = type;
  	}

	 	
	public ConsoleSelectForm() {
		selectedConsoles = new String [0];
		selectedConsolesObjs = new Console[0];
		consoles = new Console[0];
		listAscending = false;
		log = Logger.getLogger(this.getClass().getName());
	}
	
	public Console[] getConsoles() {
		return consoles;
	}
	
	public void setConsoles(Console [] consoles) {
		this.consoles = consoles;
	}	
	
	public String [] getSelectedConsoles() {
		return selectedConsoles;
	}
	
	public void setSelectedConsoles(String [] selectedConsoles) {
		this.selectedConsoles = selectedConsoles;
	}	
    
    /**
     * Builds a port-to-console table, then walks selectedConsoles in order and keeps each port
     * that has a console, skipping unknown ports; a port listed twice yields its console twice,
     * and when two consoles share a port the later one wins. With consoles on ports 1, 2 and 3 and
     * a selection of [3, 9, 1], the result is [console 3, console 1]. Hashtable rejects null keys,
     * so a null port on either side throws NullPointerException.
     */
    public CsConsole[] getSelectedConsolesObjs() {

        Hashtable<String,Console> ht = new Hashtable<String, Console>();
        Console c;
        for ( Console console : consoles ) {
        	ht.put(console.getPort(), console);
        }
        
        Vector<Console> v = new Vector<Console>();
        for (int j = 0; j < selectedConsoles.length; j++) {
        	String port = selectedConsoles[j];
        	if (ht.get(port) != null) {
        		c = ht.get(port);
        		v.add(c);
        	}
        }
        
        // copyInto stores into a CsConsole array, so each matched console must be a CsConsole at
        // runtime or ArrayStoreException is thrown.
        CsConsole [] res = new CsConsole[v.size()];
        v.copyInto(res);
        
        return res;
    }

    public boolean getListAscending() {
    	return listAscending;
    }
    
    
    public void setListAscending(boolean listAscending) {
    	this.listAscending = listAscending;
    }    
	
	
	  public void reset(ActionMapping mapping, HttpServletRequest request) {
		  
		  // csId, type and mode are blanked on each reset and are not restored from the session
		  // form.
		  setCsId("0");
		  setType("");
		  setMode("");
		  
		  
		  super.reset(mapping, request);

		  String action = "";
		  if (request.getParameter("action") != null) {
			  action = (request.getParameter("action")).trim();
		  }
		  
		  HttpSession session = request.getSession();
		  
		  ConsoleSelectForm form = null;
		  
		  // The arrays from the session form are assigned by reference, not copied, so both forms
		  // share them.
		  if (session.getAttribute("selectedconsoles") != null) {
			  form = (ConsoleSelectForm) session.getAttribute("selectedconsoles");
			  consoles = form.getConsoles();
			  selectedConsoles = form.getSelectedConsoles();
			  listAscending = form.getListAscending();
			  myGroups = form.getMyGroups();
		  }
		  else {
			  consoles = new Console[0];
			  selectedConsoles = new String [0];
			  listAscending = false;
			  myGroups = new String [0];
		  }
		  

		  
	  } // END reset



	
}
