package com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console;

import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.database.IpduModel;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.ArrayList;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form for console lists.
 */
public class ListsForm extends ActionForm {
	
	protected String csId;
	protected String[] selectedNotifyUsers=new String[0];
	protected String[] notifyUsers=new String[0];
	protected String[] selectedAclUsers=new String[0];
	protected String[] aclUsers=new String[0];
	protected Vector myGroupsVector;
	protected Vector allGroupsVector;
	protected Vector myAclUsersVector;
	protected Vector myNotifyUsersVector;
	protected String[] myAclUsers=new String[0];
	protected String[] myGroups;
	protected String[] allGroups;
	protected ArrayList<OutletUCTO> outletsList;
	/**
	 * Starts empty, not null, so getOutletUCTOs() never returns null until a caller sets null.
	 */
	private OutletUCTO[] outletUCTOs= new OutletUCTO[0];
	private IpduModel newIpduModel = new IpduModel();
	protected String profileName;
	
	protected String status;
	
	public String type;
	
	private String mode;
	
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Get the csId field
	 * @return String csId
	 */
	public String getCsId() {
		return csId;
	}
	/**
	 * Set the csId field
	 * @param csId
	 */
	public void setCsId(String csId) {
		this.csId = csId;
	}
	
	/**
	 * Get the selected aclUsers field
	 */
	public String[] getSelectedAclUsers() {
		return selectedAclUsers;
	}
	/**
	 * Set the selected aclUsers field
	 */
	public void setSelectedAclUsers(String[] selectedAclUsers) {
		this.selectedAclUsers = selectedAclUsers;
	}
	
	/**
	 * Get the aclUsers field
	 */
	public String[] getAclUsers() {
		return aclUsers;
	}
	/**
	 * Set the aclUsers field
	 */
	public void setAclUsers(String[] aclUsers) {
		this.aclUsers = aclUsers;
	}
	
	/**
	 * Get the selected notifyUsers field
	 */
	public String[] getSelectedNotifyUsers() {
		return selectedNotifyUsers;
	}
	/**
	 * Set the selected notifyUsers field
	 */
	public void setSelectedNotifyUsers(String[] selectedNotifyUsers) {
		this.selectedNotifyUsers = selectedNotifyUsers;
	}
	
	/**
	 * Get the all notifyUsers field
	 */
	public String[] getNotifyUsers() {
		return notifyUsers;
	}
	/**
	 * Set the all notifyUsers field
	 */
	public void setNotifyUsers(String[] notifyUsers) {
		this.notifyUsers = notifyUsers;
	}
	
	/**
	 * Reset bean properties to their default state, as needed.
	 * This method is called before the properties are repopulated.
	 * @param mapping The mapping used to select this instance
	 * @param request The servlet request we are processing
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
		// csId, type and mode are cleared before super.reset; csId is then set again from the
		// session form or the default branch below.
		this.setCsId("0");
		this.setType("");
		this.setMode("");
		super.reset(mapping, request); 
		
		// action is read and trimmed but not used in this method.
		String action = "";
		if (request.getParameter("action") != null) {
			action = request.getParameter("action").trim();
		}
		
		HttpSession session = request.getSession();
		ListsForm retrieve = null;
		
		
		// A ListsForm stored in the session under "lists" carries the user, group and csId
		// selections across wizard requests. Without it every list falls back to an empty array.
		if (session.getAttribute("lists") != null) {
		
			retrieve = (ListsForm) session.getAttribute("lists");
			//get the data from the form
			this.csId=retrieve.csId;
			// Arrays and the vector are shared by reference with the session form, not copied, so
			// changing them in place also changes the session copy.
			this.selectedNotifyUsers=retrieve.getSelectedNotifyUsers();
			this.notifyUsers=retrieve.getNotifyUsers();
			this.selectedAclUsers=retrieve.getSelectedAclUsers();
			this.aclUsers=retrieve.getAclUsers();
			this.myGroups=retrieve.getMyGroups();
			this.myGroupsVector=retrieve.getMyGroupsVector();
			
		}else{
			
			// default values
			this.csId="0";
			this.selectedNotifyUsers=new String[0];
			this.notifyUsers=new String[0];
			this.selectedAclUsers=new String[0];
			this.aclUsers=new String[0];
			this.myGroups=new String[0];
			this.myGroupsVector=new Vector();
		}
		
	}

	/**
	 * Validate the properties that have been populated from this HTTP request,
	 * and return an ActionErrors object that encapsulates any
	 * validation errors that have been found.  If no errors are found, return
	 * null or an ActionErrors object with no recorded error messages.
	 *
	 * @param mapping The mapping used to select this instance
	 * @param request The servlet request we are processing
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		// The checks stop at the first failure, so at most one error is reported under the
		// "defaults" key.
		if (Utils.fieldContainsDoubleQuotes(this)) {
			errors.add("defaults", new ActionError("error.fieldformat.invalid"));
			return errors;
		}
		
		if (Utils.fieldContainsStringInvalid(this) ){
			errors.add("defaults", new ActionError("error.fieldstring.invalid"));
			return errors;
		}
		
		// This attribute is set on every request that passes both checks, even though the returned
		// errors are empty.
		request.setAttribute("savemessage", "Save unsuccessful");
		
		return errors;
	}

	
	
	
	/**
	 * @return the allGroups
	 */
	public String[] getAllGroups() {
		return allGroups;
	}

	/**
	 * @param allGroups the allGroups to set
	 */
	public void setAllGroups(String[] allGroups) {
		this.allGroups = allGroups;
	}

	/**
	 * @return the allGroupsVector
	 */
	public Vector getAllGroupsVector() {
		return allGroupsVector;
	}

	/**
	 * @param allGroupsVector the allGroupsVector to set
	 */
	public void setAllGroupsVector(Vector allGroupsVector) {
		this.allGroupsVector = allGroupsVector;
	}

	/**
	 * @return the myGroups
	 */
	public String[] getMyGroups() {
		return myGroups;
	}

	/**
	 * @param myGroups the myGroups to set
	 */
	public void setMyGroups(String[] myGroups) {
		this.myGroups = myGroups;
	}

	/**
	 * @return the myGroupsVector
	 */
	public Vector getMyGroupsVector() {
		return myGroupsVector;
	}

	/**
	 * @param myGroupsVector the myGroupsVector to set
	 */
	public void setMyGroupsVector(Vector myGroupsVector) {
		this.myGroupsVector = myGroupsVector;
	}

	/**
	 * @return the myAclUsersVector
	 */
	public Vector getMyAclUsersVector() {
		return myAclUsersVector;
	}

	/**
	 * @param myAclUsersVector the myAclUsersVector to set
	 */
	public void setMyAclUsersVector(Vector myAclUsersVector) {
		this.myAclUsersVector = myAclUsersVector;
	}

	/**
	 * @return the myNotifyUsersVector
	 */
	public Vector getMyNotifyUsersVector() {
		return myNotifyUsersVector;
	}

	/**
	 * @param myNotifyUsersVector the myNotifyUsersVector to set
	 */
	public void setMyNotifyUsersVector(Vector myNotifyUsersVector) {
		this.myNotifyUsersVector = myNotifyUsersVector;
	}

	/**
	 * @return the outletsList
	 */
	public ArrayList<OutletUCTO> getOutletsList() {
		return outletsList;
	}

	/**
	 * @param outletsList the outletsList to set
	 */
	public void setOutletsList(ArrayList<OutletUCTO> outletsList) {
		this.outletsList = outletsList;
	}
	

	/**
	 * @return the newIpduModel
	 */
	public IpduModel getNewIpduModel() {
		return newIpduModel;
	}

	/**
	 * @param newIpduModel the newIpduModel to set
	 */
	public void setNewIpduModel(IpduModel newIpduModel) {
		this.newIpduModel = newIpduModel;
	}

	/**
	 * @return the profileName
	 */
	public String getProfileName() {
		return profileName;
	}

	/**
	 * @param profileName the profileName to set
	 */
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}


	/**
	 * @return the myAclUsers
	 */
	public String[] getMyAclUsers() {
		return myAclUsers;
	}


	/**
	 * @param myAclUsers the myAclUsers to set
	 */
	public void setMyAclUsers(String[] myAclUsers) {
		this.myAclUsers = myAclUsers;
	}


	/**
	 * @return the outletUCTOs
	 */
	public OutletUCTO[] getOutletUCTOs() {
		return outletUCTOs;
	}


	/**
	 * @param index
	 * @return the outletUCTOs
	 */
	public OutletUCTO getOutletUCTOs(int index) {
		// Indexed accessor for request parameters of the form outletUCTOs[i]. Any index outside
		// the current array throws ArrayIndexOutOfBoundsException; with the default empty array
		// every index fails.
		return outletUCTOs[index];
	}


	/**
	 * @param index
	 * @param outletUCTOs the outletUCTOs to set
	 */
	public void setOutletUCTOs(int index, OutletUCTO outletUCTOs) {
		// Writes into the existing array and never grows it, so the array must already be at least
		// index+1 long before the request is populated.
		this.outletUCTOs[index] = outletUCTOs;
	}


	/**
	 * @param outletUCTOs the outletUCTOs to set
	 */
	public void setOutletUCTOs(OutletUCTO[] outletUCTOs) {
		this.outletUCTOs = outletUCTOs;
	}
	

}
