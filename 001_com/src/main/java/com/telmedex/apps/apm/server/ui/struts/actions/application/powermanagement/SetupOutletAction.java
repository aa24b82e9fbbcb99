/*
 * Prepares the outlet edit page in one of two ways. When an objectName parameter is present and
 * the request holds no validation errors, it loads the outlet by console id and fills the form and
 * request with the parent power devices, the free ports, and the group and ACL user lists. If no
 * parent device is found, it forwards to "error" with a form that leads back to the console list.
 * In all other cases (a button press or a failed validation), it rebuilds the lists from the ids
 * posted in the form, refreshes the parent device data and ports from the database, and merges its
 * own errors with those already in the request. Every other path ends at the "edit" forward.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.powermanagement;

import com.telmedex.apps.apm.powermanagement.business.OutletFacade;
import com.telmedex.apps.apm.powermanagement.business.PowerManagementFacade;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.powermanagement.OutletForm;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.core.exception.ApplicationException;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SetupOutletAction extends Action {

	//----------------------------------------------------------------------------
	// Class Methods
	
	private static SetupOutletAction editSetup = new SetupOutletAction();
	
	/**
	 * Returns the instance built once when the class is loaded.
	 */
	public static SetupOutletAction getInstance() {
		return editSetup;
	}		
	
	//----------------------------------------------------------------------------
	// other Methods

   public ActionForward execute(ActionMapping mapping, ActionForm form, 
		                        HttpServletRequest request, HttpServletResponse response)
	   throws IOException, ServletException {
   	

      ActionErrors errors = new ActionErrors();
        
        OutletForm outletForm = (OutletForm) form;
    	
    	PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();
    	OutletFacade outletFacade = OutletFacade.getInstance();
    	GroupsService groupsService = GroupsService.getInstance();
    	AclService aclService = AclService.getInstance();

    	OutletUCTO outletUCTO = new OutletUCTO(); 
    	
    	User loggedInUser = Utils.getCurrentUser(request); 
    	int	aclMode = Utils.getACLMode(request);

    	//----------------------------------------------------------------------------
    	// Prepare Edit Screen
		//----------------------------------------------------------------------------
    	// first time into Edit Screen or validation problems
    	
        // according Struts documentation :
        // "...errors exist if [this attribute] is present in the request and it doesn't have the value null."
        String objectName = request.getParameter("objectName");
        // Struts keeps validation errors under this request attribute key, so a null value means
        // the submitted form passed validation.
        boolean noError = request.getAttribute("org.apache.struts.action.ERROR") == null;
    	
    	// The first-entry branch needs both a console id in the URL and no validation errors. A
    	// redisplay after failed validation takes the else branch, so the user's posted values are
    	// kept.
    	if ( (objectName != null) && (noError) ) {
    		
    		// objectName must parse as an integer; otherwise new Integer throws
    		// NumberFormatException, which is not caught here.
    		outletUCTO.setConsoleid(new Integer(objectName)); 		
    		outletUCTO.setLoggedInUser(loggedInUser);
    		outletUCTO.setAclMode(aclMode);
    		
            // Recover outletUCTO from DB
    		try {
        		// If the lookup fails, only an error is queued and the transfer object built above
        		// stays in use, so the calls below run with its console id and default csid.
        		outletUCTO = outletFacade.getOutlet(outletUCTO);	
            } catch (ApplicationException ae) {
            	errors.add( ActionErrors.GLOBAL_ERROR,
    	        		new ActionError("errors.cannotfind.outlet"));	
            }
            
        	outletForm.setOutletUCTO(outletUCTO);
        	
        	// Filling list of ParentDevices only when entering edit screen for the first time
        	outletForm.setAvailableports(outletUCTO.getAvailablePorts());

        	Collection<Cs> parentDeviceList = null;
        	try {
            	// A failed lookup leaves the list null, which the check below handles the same way
            	// as an empty list.
            	parentDeviceList = powerManagementFacade.getParentIpduDeviceList(aclMode, 2, loggedInUser);
        	} catch (ApplicationException ae) {
        		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.cannot.find.parentdevice"));
        	}
        	
        	// The page cannot be shown without a parent device. The errors are saved and a
        	// ForwardForm aimed at the console list is put in the request before forwarding to
        	// "error".
        	if ((parentDeviceList == null) || (parentDeviceList.size() == 0)) {
        		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.cannot.find.parentdevice"));
        		saveErrors(request, errors );
        		//Redirecting to consoleList
        		request.setAttribute("ForwardForm", createForwardFormToConsoleList(mapping));
        		return mapping.findForward("error");
            } else {
            	
            	outletForm.setParentDeviceList(parentDeviceList);
            }
            
        	
            // Starts as an empty array, so a failed lookup gives the form no ports instead of
            // null. It replaces the ports copied from the transfer object a few lines above.
            String[] availableports = new String[0];
        	try {
        		availableports = outletFacade.findAvailablePorts(outletUCTO.getCsid(), outletUCTO.getConsoleid());
            } catch (ApplicationException ae) {
            	errors.add( ActionErrors.GLOBAL_ERROR,
    	        		new ActionError("powerManagement.error.cannotFindAvailablePorts"));	
            }
            outletForm.setAvailableports(availableports);   
            
            // The returned map holds two Vectors, under "myGroups" and "allGroups", for groups of
            // type "Console" as seen by the logged-in user.
            Map groupsMap = groupsService.buildGroupsDropdownList( outletUCTO.getConsoleid(),
					                                               loggedInUser.getUserId(),
					                                               "Console" );
		
            Vector myGroups = (Vector) groupsMap.get( "myGroups" );
            Vector allGroups = (Vector) groupsMap.get( "allGroups" );

            Vector myAclUsers = aclService.findMyAclUsersByConsoleId( outletUCTO.getConsoleid() );
            Vector allAclUsers = aclService.findOtherAclUsersByConsoleId( outletUCTO.getConsoleid() );

            // Indirect users combine those allowed through the console's groups and those reaching
            // the console through a device. The returned list must therefore accept addAll.
            List indirectUsers = aclService.findAllowedUsersViaConsoleGroups( outletUCTO.getConsoleid() );
            indirectUsers.addAll( aclService.findIndirectAccessToConsoleViaDevice( outletUCTO.getConsoleid() ) );

            request.setAttribute("myGroupsVector", myGroups );
            request.setAttribute("allGroupsVector", allGroups );
	
            request.setAttribute("myAclUsersVector", myAclUsers );
            request.setAttribute("allAclUsersVector", allAclUsers );
	
            // The attribute is set only when the list is non-empty, so the page can test whether
            // it is present.
            if (indirectUsers.size() > 0) {
            	request.setAttribute("indirectUsers",indirectUsers);
            }			

            saveErrors(request, errors);

    	// After pressing some button
    	} else {

            // The selected groups and ACL users come from the ids posted in the form, not from the
            // database, so choices the user has not yet saved survive the redisplay.
            Vector<Group> myGroups = groupsService.findGroupsByGroupIds( outletForm.getMyGroups() );
            Vector allGroups = groupsService.findOtherGroupsByMemberIdGroupTypeLoggedInUserId( myGroups, "Console", loggedInUser.getUserId() );

            Vector<Group> myAclUsers = groupsService.findGroupsByGroupIds( outletForm.getMyAclUsers() );
            Vector<Group> allAclUsers = aclService.findOtherAclUsers( myAclUsers );

            // The console id is taken from the form's outlet, as outletUCTO here is the freshly
            // built empty object.
            List indirectUsers = aclService.findAllowedUsersViaConsoleGroups( outletForm.getOutletUCTO().getConsoleid() );

            request.setAttribute("myGroupsVector", myGroups );
            request.setAttribute("allGroupsVector", allGroups );
	
            request.setAttribute("myAclUsersVector", myAclUsers );
            request.setAttribute("allAclUsersVector", allAclUsers );
	
            if (indirectUsers.size() > 0) {
            	request.setAttribute("indirectUsers",indirectUsers);
            }	

        	try {
        		outletForm.getOutletUCTO().setLoggedInUser( loggedInUser );
        		outletForm.getOutletUCTO().setAclMode( aclMode );
        		// getOutlet puts the id of the power strip's own parent device into the form's
        		// transfer object: the power strip posted is set back.
        		int csid = outletForm.getOutletUCTO().getCsid();
        		// outletFromDB supplies the current parent device and the list of candidate
        		// parents. Only these two values and the restored csid are copied into the form's
        		// object; the other posted values stay as typed.
        		OutletUCTO outletFromDB = outletFacade.getOutlet(outletForm.getOutletUCTO());
        		outletForm.getOutletUCTO().setCsid(csid);
            	outletForm.getOutletUCTO().setCurrentParentDevice(outletFromDB.getCurrentParentDevice());
            	outletForm.getOutletUCTO().setParentDevicesList(outletFromDB.getParentDevicesList());
            	// The free ports are looked up again for the posted power strip and console.
            	outletForm.setAvailableports(outletFacade.findAvailablePorts(csid, outletForm.getOutletUCTO().getConsoleid()));

            } catch (ApplicationException ae) {
            	// The exception message is used directly as the resource key of the error.
            	errors.add( ActionErrors.GLOBAL_ERROR,
		                    new ActionError( ae.getMessage() ) );
            }
            
        	// Errors from this branch are merged with the validation errors already in the
        	// request, and the merged collection is saved back to the request.
        	if (errors.size() > 0){
        		// Validation errors from the request are appended to this branch's errors, and
        		// saveErrors then replaces the request attribute with the merged list.
        		if (request.getAttribute("org.apache.struts.action.ERROR") != null) {
          			errors.add( (ActionErrors)request.getAttribute("org.apache.struts.action.ERROR") );
        		}
        		saveErrors(request, errors);
        	} else {
        		errors = (ActionErrors)request.getAttribute("org.apache.struts.action.ERROR");
        	}
    	}

        return mapping.findForward("edit");
        
   } // end of execute method



   /**
	 * Forward ConsoleList Page.
    *
    * @param caller the ActionMapping of the calling Action
    * @return ForwardForm the form pointing to the console list
    */
    
    private ForwardForm createForwardFormToConsoleList(ActionMapping caller) {
		// The destination and the calling action's path let the error page send the user back to
		// the console list.
		ForwardForm ff = new ForwardForm();
		ff.setDestination("listConsoles");
		ff.setCaller(caller.getPath());
		return ff;
	}
} // end of class
