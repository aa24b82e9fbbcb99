/*
 * Backs a wizard step that edits many consoles at once, holding one ConsoleForm per console plus
 * per-IPDU outlet transfer objects indexed for request binding. reset reattaches the console forms
 * from a form stored in the session under "editall". When the session holds nonzero IPDU and
 * outlet counts, reset also builds a fresh grid of IPDU objects, each with its own outlet array.
 * validate screens the whole form for bad characters, then checks each non-IPDU console for a
 * duplicate name and hands that console's own checks to its ConsoleForm.validate.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class EditAllForm extends ActionForm {

	private Logger log;
	private ConsoleForm [] consolesForms;
	private boolean listAscending;
	private boolean editable;
	private String currPort;
	private String csId;
	private String type;
	private String mode;
	/**
	 * Kept separately from the array below; reset rebuilds only the array.
	 */
	private Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection;
	private IpduConsoleServerUCTO[] ipduConsoleServerUCTOs;
	private String [] ipduConnectionOptions;
	private String [] authOptions;
	
	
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
	
	 public Collection<IpduConsoleServerUCTO> getIpduConsoleServerUCTOsCollection() {
		 return this.ipduConsoleServerUCTOsCollection;
	 }
	 
	 public void setIpduConsoleServerUCTOsCollection(Collection<IpduConsoleServerUCTO> list) {
		 this.ipduConsoleServerUCTOsCollection = list;
	 }
	 
	 public IpduConsoleServerUCTO[] getIpduConsoleServerUCTOs() {
		 return this.ipduConsoleServerUCTOs;
	 }
	 
	 public IpduConsoleServerUCTO getIpduConsoleServerUCTO(int index) {
		 return this.ipduConsoleServerUCTOs[index];
	 }	 
	 	 
	 /**
	  * Indexed setters write into existing slots, so this array and consolesForms must already be
	  * sized, by reset or by the array setter, before indexed values arrive; an index past the end
	  * throws ArrayIndexOutOfBoundsException.
	  */
	 public void setIpduConsoleServerUCTOs(int index, IpduConsoleServerUCTO value) {
		 this.ipduConsoleServerUCTOs[index] = value;
	 }	 
	 
	 public void setIpduConsoleServerUCTOs(IpduConsoleServerUCTO[] ipduConsoleServerUCTOs) {
		 this.ipduConsoleServerUCTOs = ipduConsoleServerUCTOs;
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
	 
	/**
	 * Starts with empty arrays and list, ascending order, editable set and current port "0".
	 */
	public EditAllForm() {
		 ipduConsoleServerUCTOs = new IpduConsoleServerUCTO[0];
		 ipduConsoleServerUCTOsCollection = new ArrayList<IpduConsoleServerUCTO>();
		 listAscending = true;
		 editable = true;
		 currPort = "0";
		 ipduConnectionOptions = new String [0];
		 authOptions = new String [0];
		 log = Logger.getLogger(this.getClass().getName());
		 consolesForms = new ConsoleForm[0];

	}
	
	
	public void setConsolesForms(ConsoleForm [] consolesForms) {
		this.consolesForms = consolesForms;
	}
	
	public ConsoleForm [] getConsolesForms() {
		return consolesForms;
	}

	 public ConsoleForm getConsolesForms(int index) {
		 return this.consolesForms[index];
	 }	
	
	
	
	 public void setConsolesForms(int index, ConsoleForm value) {
	     this.consolesForms[index] = value;
	 }	
	 
	public boolean getListAscending() {
		return listAscending;
	}
	
	public void setListAscending(boolean listAscending) {
	    this.listAscending = listAscending;
	}
	 
	public boolean getEditable() {
		return editable;
	}
	
	public void setEditable(boolean editable) {
	    this.editable = editable;
	}
	 
	public void setCurrPort(String currPort) {
	  	 this.currPort = currPort;
	}
	 
	public String getCurrPort() {
	  	 return currPort;
	}	 	 
	 
	 
	  public void reset(ActionMapping mapping, HttpServletRequest request) {
		  
		  setCsId("0");
		  setType("");
		  setMode("");
		  
		  super.reset(mapping, request);		  
		  
		  HttpSession session = request.getSession();		  

		  String action = "";
		  if (request.getParameter("action") != null) {
			  action = (request.getParameter("action")).trim();
		  }

		  EditAllForm form = null;
		  if (session.getAttribute("editall") != null) {
			  form = (EditAllForm) session.getAttribute("editall");
			  // The array is shared with the session form, so indexed values bound into
			  // consolesForms land in the session form's ConsoleForm objects; without a session
			  // form the field keeps its current array.
			  consolesForms = form.consolesForms;
		  }	  

		  if (session.getAttribute("ipdusCount") != null &&
				  session.getAttribute("outletsCount") != null ) {
			  Integer ipdusCount = (Integer) session.getAttribute("ipdusCount");
			  Integer outletsCount = (Integer) session.getAttribute("outletsCount");
			  
			  // Creates outlets array
			  if (ipdusCount != null && ipdusCount.intValue() != 0 &&
					  outletsCount != null && outletsCount.intValue() != 0) {
				  // Builds ipdusCount objects, each constructed with ipdusCount and given
				  // outletsCount new OutletUCTO entries; counts of 2 and 8 give 2 objects with 8
				  // outlets each. A zero count leaves the previous array untouched.
				  ipduConsoleServerUCTOs = new IpduConsoleServerUCTO[ipdusCount.intValue()]; 
				  for (int i = 0; i < ipdusCount.intValue(); i++) {
					  ipduConsoleServerUCTOs[i] = new IpduConsoleServerUCTO(ipdusCount.intValue());
					  OutletUCTO[] newList = new OutletUCTO[outletsCount.intValue()];
					  for (int j = 0; j < outletsCount.intValue(); j++) {
						  newList[j] = new OutletUCTO();
					  }	
					  ipduConsoleServerUCTOs[i].setOutletsList(newList);
				  }	    
				  
			  }		
		    
		  }	   
		  
	  } // END reset
	  
	  
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {		
		
	    ActionErrors errors = new ActionErrors();
	    
	    
	    
	    if ( Utils.fieldContainsDoubleQuotes(this) ) {
	    	errors.add("defaults", new ActionError("error.fieldformat.invalid"));
	    	return errors;
	    }	
	    if ( Utils.fieldContainsStringInvalid(this) ) {
	    	errors.add("defaults", new ActionError("error.fieldstring.invalid"));
	    	return errors;
	    }		    
		
		HttpSession session = request.getSession();

	    log.info("validating editallform, mode= " + request.getParameter("mode"));

		if (consolesForms != null) {
			// Consoles whose connection is null are still validated, because "ipdu".equals returns
			// false for null.
			for (int i = 0; i < consolesForms.length; i++) {
				
				
			    // Consoles with connection "ipdu" (plugged IPDUs) are not validated.
				if ( !"ipdu".equals(consolesForms[i].getConnection())) {
			
		
				    // validates duplicate names
				    String pattern = consolesForms[i].getConsoleName();
				    // The name is counted across all consoles, including this one and IPDU ones,
				    // so a second match means a duplicate. For names a, b, a, the first pass
				    // reaches 2 at index 2 and returns with the error naming a, leaving later
				    // consoles unvalidated.
				    int counter = 0;
					for (int j = 0; j < consolesForms.length; j++) {
						// A console with no name is skipped here, as in the null test below.
						if (pattern != null && pattern.equals(consolesForms[j].getConsoleName())) {
							counter++;
							if (counter == 2) {
								errors.add("org.apache.struts.action.GLOBAL_ERROR",
										new ActionError("errors.duplicate.console.name", 
												consolesForms[j].getConsoleName()));
								return errors;
							}
						}
					}
				    
					if (consolesForms[i].getConsoleName() != null) {
			            // Each console form is validated with the request attribute mode set to
			            // "wizardmode", and its errors are merged into this form's result.
			            request.setAttribute("mode", "wizardmode");
			            ActionErrors err = consolesForms[i].validate(mapping, request);
			            if (!err.isEmpty()) {
			            	errors.add(err);
			            }   		
					}
				}
		
			}
		}

		// Set whenever the loop ends without a duplicate, even if no errors were found.
		request.setAttribute("savemessage", "Console(s) found to be invalid");
		
		return errors;
	    
	} // END validate

	 

	public void setIpduConnectionOptions(String [] list) {
		this.ipduConnectionOptions = list;
}
	
	public String [] getIpduConnectionOptions() {
		return this.ipduConnectionOptions;
	}	
	
	public String [] getAuthOptions() {
		return this.authOptions;
	}
	
	public void setAuthOptions(String [] list) {
		this.authOptions = list;
}	
}
