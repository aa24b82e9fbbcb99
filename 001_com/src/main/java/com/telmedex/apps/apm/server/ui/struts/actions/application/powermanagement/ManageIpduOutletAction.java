/*
 * Struts dispatch action behind the IPDU outlet add and edit screens, where the clicked button's
 * label key picks the handler method. addOutlet and changePort both build the "AddPage": they load
 * the parent IPDU devices the user may see under the current ACL mode, fill the form's available
 * ports, and set four request attributes holding selected and unselected groups and ACL users.
 * saveOutlet parses the port into an outlet number, saves through OutletFacade, and on failure
 * goes back through changePort or SetupOutletAction; on success it forwards to the console list.
 * When no parent device is found, both page builders save an error plus a ForwardForm aimed at the
 * console list and forward to "error".
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.powermanagement;

import com.telmedex.apps.apm.powermanagement.business.OutletFacade;
import com.telmedex.apps.apm.powermanagement.business.PowerManagementFacade;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.exceptions.application.InvalidOutletNumberException;
import com.telmedex.apps.apm.server.common.exceptions.application.NameSizeException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.powermanagement.OutletForm;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.core.exception.ApplicationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.LookupDispatchAction;

public class ManageIpduOutletAction extends LookupDispatchAction {

	/**
	 * LookupDispatchAction maps the submitted button text back to its resource key and calls the
	 * method named here, so "save", "saving" and "ok" all reach saveOutlet; renaming a key in the
	 * resources means changing it here too.
	 */
	protected Map getKeyMethodMap() {
		Map<String, String> map = new HashMap<String, String>();		
		map.put("global.button.edit", "editOutlet");		
		map.put("global.button.save", "saveOutlet");
		map.put("global.button.saving", "saveOutlet");
		map.put("global.button.back", "goBack");
		map.put("global.button.ok", "saveOutlet");
		map.put("global.button.add", "addOutlet");
		map.put("global.button.changePort", "changePort");
		return map;
	}
	
	/**
	 * Prepares an empty outlet for the add page, refusing early when another console is not
	 * allowed.
	 */
	public ActionForward addOutlet(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		ActionErrors errors = new ActionErrors();
		
		// Stop if one more console would exceed the maximum.
		String errMsg = ConsoleDAO.getInstance().isMaxConsolesReached(1);
		if (errMsg != null) {
		    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.consoles"));
            saveErrors(request, errors);
            request.setAttribute("ForwardForm", createForwardFormToConsoleList(mapping));
            return mapping.findForward("error");
		}
		
		OutletForm outletForm = (OutletForm) form;
		PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();
		Collection<Cs> parentDeviceList = null;
		int aclMode = Utils.getACLMode(request);
		User user = Utils.getCurrentUser(request);
		try {
			// A failed lookup only records an error and leaves the list null, so the check below
			// adds the same key again and takes the error forward.
			parentDeviceList = powerManagementFacade.getParentIpduDeviceList(aclMode, 2, user);
		}catch(ApplicationException ae){
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.cannot.find.parentdevice"));			
		}
		
		// Null covers a failed lookup; empty means the user can see no parent IPDU.
		if(parentDeviceList == null || parentDeviceList.size() == 0){
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.cannot.find.parentdevice"));
            saveErrors(request, errors);
            request.setAttribute("ForwardForm", createForwardFormToConsoleList(mapping));
            return mapping.findForward("error");
		}else{		
			// The cast requires the facade to return an ArrayList; any other Collection type
			// throws ClassCastException. Free ports are first offered for the first device in the
			// list.
			Cs firstIpdu =  ((ArrayList<Cs>)parentDeviceList).get(0);
			
			OutletUCTO outletUCTO = new OutletUCTO();
			OutletFacade outletFacade = OutletFacade.getInstance();
			String availableports[] = new String[0];
			try{
				// outletUCTO is freshly built, so the console id passed is whatever its
				// constructor leaves; on failure the empty array stays and the page still renders
				// with no ports.
				availableports = outletFacade.findAvailablePorts(firstIpdu.getCsId(), outletUCTO.getConsoleid());
			}catch(ApplicationException ae){
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("powerManagement.error.cannotFindAvailablePorts"));
			}
			
			outletForm.setAvailableports(availableports);
			
			outletUCTO.setParentDevicesList((ArrayList<Cs>)parentDeviceList);
					
			outletForm.setOutletUCTO(outletUCTO);
			
			GroupsService groupsService = GroupsService.getInstance();
			
			Utils.getCurrentUser( request ); 
			
			//Tab acl Users
			AclService aclService  = AclService.getInstance();
			Vector<Group> allUsersVector = aclService.findAllUsers();
			final Vector<Group> myGroupsVector = new Vector<Group>();
			Hashtable<String,Group> allUsers = GroupsService.convertGroupsVectorToHashtable(allUsersVector);
			Hashtable allConsoles = GroupsService.convertGroupsVectorToHashtable(groupsService.findAllGroupsByGroupType("Console"));
			String[] myGroups = new String[0];
			
			// A new outlet starts in a single placeholder group with id 1 and name "CONSOLE";
			// grepOtherGroups then gives the console groups not in that selection for the other
			// list box.
			final int CONSOLE_CONSTANT_GROUP_TYPE_ID = 1;
			Group defaultConsole = new Group();
			defaultConsole.setGroupId( CONSOLE_CONSTANT_GROUP_TYPE_ID ); 
			defaultConsole.setName("CONSOLE");
			myGroupsVector.add(defaultConsole);
            Vector allGroups = GroupsService.grepOtherGroups(allConsoles,myGroupsVector);

			Vector<Group> myAclUsers = new Vector<Group>();
			String[] selectedAclUsers = new String[0];
			
			for( int i=0; i < selectedAclUsers.length; i++ ){
				if( allUsers.containsKey( selectedAclUsers[i] )  ){
					myAclUsers.add( allUsers.get( selectedAclUsers[i] ) );
				}
			}
			
			// myAclUsers is empty here, so no ACL user starts selected.
			Vector allAclUsers = GroupsService.grepOtherGroups(allUsers,myAclUsers);
			allUsers = GroupsService.convertGroupsVectorToHashtable(aclService.findAllUsers() );
			
			//put the attributes
			request.setAttribute("myAclUsersVector", myAclUsers);
			request.setAttribute("allAclUsersVector", allAclUsers);		
			request.setAttribute("allGroupsVector", allGroups);
	        request.setAttribute("myGroupsVector", myGroupsVector);
			
			return mapping.findForward("AddPage");
		}
	
	}
	
	/**
	 * Passes only the objectName request parameter on as a request attribute to the "Outlet"
	 * forward; the submitted form is not used.
	 */
	public ActionForward editOutlet(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		
		OutletForm outletForm = new OutletForm();
		String objectName = request.getParameter("objectName");
		request.setAttribute("objectName", objectName);		
		return mapping.findForward("Outlet");
	}
	
		
	public ActionForward saveOutlet(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		ActionErrors errors = new ActionErrors();
		String forward = "listConsoles";
		OutletFacade outletFacade = OutletFacade.getInstance();
		OutletForm outletForm = (OutletForm) form;
		OutletUCTO outletUCTO = new OutletUCTO();	
		// The form's transfer object replaces the fresh one, so the settings below are written
		// into the form's own OutletUCTO.
		outletUCTO = outletForm.getOutletUCTO();
		
		// Copies the ids chosen in the group and ACL user boxes into the transfer object before
		// the save reads them.
		outletUCTO.setMyGroups(outletForm.getMyGroups());
		outletUCTO.setMyAclUsers(outletForm.getMyAclUsers());
		
		try {
			// new Integer throws NumberFormatException for null or non-numeric text; e.g. port "3"
			// gives outlet 3, while "A1" rebuilds the add page through changePort with the
			// submitted selections.
			outletUCTO.setOutletNumber(new Integer(outletUCTO.getPort()));
		} catch (NumberFormatException ne) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.invalid.outlet.port"));
			saveErrors(request, errors);
			request.setAttribute("objectName", "" + outletUCTO.getConsoleid());
			// changePort makes its own ActionErrors and saves them only on its no-parent-device
			// path, which would replace the errors saved here.
			return changePort(mapping,form,request,response);
		}
		try {
			outletFacade.saveOutlet(outletUCTO);
		} catch (NoDataUpdatedException e) {
			// The exception message is used directly as the message resource key.
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(e.getMessage()));
			// In "new" mode a no-update result is taken as a port clash, so the port text is shown
			// and the add page is rebuilt; otherwise the setup page is reloaded for the console
			// id.
			if ("new".equals(outletForm.getMode())) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status","Outlet already exists on port " + outletUCTO.getPort() + " . Please select the different port."));
				saveErrors(request, errors);
				
				return changePort(mapping, form, request, response);
			} else {
				saveErrors(request, errors);
				request.setAttribute("objectName", "" + outletUCTO.getConsoleid());
				// objectName is set first because the setup action needs the console id to reload
				// the outlet.
				return SetupOutletAction.getInstance().execute(mapping, form,request,response);
			}
		} 
		catch(NameSizeException e){
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.outletname.maxsize.exceeded"));
			saveErrors(request, errors);
			forward = "setupOutlet";
		}
		catch(InvalidOutletNumberException e){
			// As above, the exception message serves as the resource key.
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(e.getMessage()) );
			saveErrors(request, errors);
			forward = "setupOutlet";
		}
		catch (ApplicationException e) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(e.getMessage()));
			saveErrors(request, errors);
			forward = "setupOutlet";
		}
			
		// "listConsoles" on success, "setupOutlet" after any of the three failures caught just
		// above.
		return mapping.findForward(forward);
	}

	/**
	 * Rebuilds the add page after a port or device change or a failed save, keeping what the user
	 * already selected.
	 */
	public ActionForward changePort(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		OutletForm outletForm = (OutletForm) form;
		PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();
		GroupsService groupsService = GroupsService.getInstance();
		// The form must already carry an OutletUCTO; a null here fails when the parent list is set
		// on it below.
		OutletUCTO outletUCTO = outletForm.getOutletUCTO();
		Collection<Cs> parentDeviceList = null;
		ActionErrors errors = new ActionErrors();
		int aclMode = Utils.getACLMode(request);
		User user = Utils.getCurrentUser(request);
		try {
			parentDeviceList = powerManagementFacade.getParentIpduDeviceList(aclMode, 2, user);
		}catch(ApplicationException ae){
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.cannot.find.parentdevice"));			
		}
		
		if(parentDeviceList == null || parentDeviceList.size() == 0){
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.cannot.find.parentdevice"));
            saveErrors(request, errors);
            request.setAttribute("ForwardForm", createForwardFormToConsoleList(mapping));
            return mapping.findForward("error");
		}else{		
			outletUCTO.setParentDevicesList((ArrayList<Cs>)parentDeviceList);
			
			Utils.getCurrentUser( request ); 
			
			//Tab acl Users
			AclService aclService  = AclService.getInstance();
			Vector<Group> allUsersVector = aclService.findAllUsers();
			Hashtable<String,Group> allUsers = GroupsService.convertGroupsVectorToHashtable(allUsersVector);
			Hashtable allConsoles = GroupsService.convertGroupsVectorToHashtable(groupsService.findAllGroupsByGroupType("Console"));
			Vector<Group> myAclUsers = new Vector<Group>();	
			Vector myGroups = new Vector();
			
			OutletFacade outletFacade = OutletFacade.getInstance();
			String availableports[] = new String[0];
			try{
				// Unlike addOutlet, ports are looked up for the device and console currently
				// chosen in the form.
				availableports = outletFacade.findAvailablePorts(outletUCTO.getCsid(), outletUCTO.getConsoleid());
			}catch(ApplicationException ae){
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("powerManagement.error.cannotFindAvailablePorts"));
			}
			
			outletForm.setAvailableports(availableports);
			
			//Repopulate the select boxes from the submitted values.
			
			//Selected Acl users ==================================================================================
			String [] selectedAclUsers = null;
			// Submitted user ids missing from allUsers are dropped without any error.
			if(outletForm.getMyAclUsers() != null){
				selectedAclUsers = outletForm.getMyAclUsers();
				for( int i=0; i < selectedAclUsers.length; i++ ){
					if( allUsers.containsKey( selectedAclUsers[i] ) ){
						myAclUsers.add( allUsers.get( selectedAclUsers[i] ) );
					}
				}				
			} 
			
			//Selected groups =====================================================================================
			String [] selectedgroups = null;
			// A null or empty group selection falls back to the same default CONSOLE group that
			// addOutlet uses.
			if( (outletForm.getMyGroups() != null) && (outletForm.getMyGroups().length != 0) ){
				selectedgroups = outletForm.getMyGroups();
				for( int i=0; i < selectedgroups.length; i++ ){
					if( allConsoles.containsKey( selectedgroups[i] ) ){
						myGroups.add( allConsoles.get( selectedgroups[i] ) );
					}
				}				
			} else { 
				//always Console Default
				final int CONSOLE_CONSTANT_GROUP_TYPE_ID = 1;
				Group defaultConsole = new Group();
				defaultConsole.setGroupId( CONSOLE_CONSTANT_GROUP_TYPE_ID ); 
				defaultConsole.setName("CONSOLE");
				myGroups.add(defaultConsole);
			}
			
			//Groups and users not selected
			Vector allGroups = GroupsService.grepOtherGroups(allConsoles,myGroups);
			Vector allAclUsers = GroupsService.grepOtherGroups(allUsers,myAclUsers);
	      
			//put the attributes
			request.setAttribute("myAclUsersVector", myAclUsers);
			request.setAttribute("allAclUsersVector", allAclUsers);     
			request.setAttribute("allGroupsVector", allGroups);
	        request.setAttribute("myGroupsVector", myGroups);
			
			return mapping.findForward("AddPage");
		}
	
	}
	
	public ActionForward goBack(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		// Forwards to the mapping's "previousPage" without reading or saving the form.
		return mapping.findForward("previousPage");

	}
	
    /**
     * Packs the "listConsoles" destination and the calling action's path into the ForwardForm that
     * the error forward receives as a request attribute.
     */
    private ForwardForm createForwardFormToConsoleList(ActionMapping caller) {
        ForwardForm ff = new ForwardForm();
        ff.setDestination("listConsoles");
        ff.setCaller(caller.getPath());
        return ff;
    }
	
}
