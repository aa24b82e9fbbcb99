/*
 * Prepares the form for creating or editing a switch console attached to a blade device. It opens
 * a connection through ConnectionTable and, when objectName names an existing BladeConsole, fills
 * BladeConsoleForm from it. It then adds option lists, the names of blade devices without a
 * switch, the free switch ports of the chosen device, and group, ACL and notify user vectors as
 * request attributes. Once the connection is open, it is removed before each return and in the
 * RuntimeException handler. The result is a forward to bladeConsole, to selectConsoleType when no
 * blade device qualifies, or back to the input page when a new console would exceed the limit.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.database.BladeConsole;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.BladeConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.BladeSwitchDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public	class SetUpBladeSwitchAction extends Action 
{  
    private Logger log = Logger.getLogger(this.getClass().getName());


    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws IOException, ServletException {
        log.debug("********** SETUP SWITCH CONSOLE ACTION *************");
        
        ActionErrors errors = new ActionErrors();

        // The connection must exist before any DAO or service call below. If opening it fails,
        // nothing else runs and the page is shown with a database error.
        try {    
	    	ConnectionTable.getInstance().createConnection();            
        } catch (SQLException ex) {
        	ex.printStackTrace();
        	errors.add(ActionErrors.GLOBAL_ERROR,
                new ActionError("database.error", 
                	"Internal error, unable to get connection, see your admin"));
        	saveErrors(request, errors);
			log.error("List Consoles failed ");
			return mapping.findForward("bladeConsole");
        }
        
		 String objectName = request.getParameter("objectName");		
		// The id falls back to a request attribute, so a value set earlier in the same request is
		// used when no parameter is present.
		if (objectName == null) objectName = (String)request.getAttribute("objectName");
		
        BladeConsoleForm consoleForm = (BladeConsoleForm) form;
        try {
	    if ( consoleForm == null ) {
	        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.console.create"));
	    }
	    
	    BladeConsoleDAO dao = BladeConsoleDAO.getInstance();
	    
	    if (objectName != null){
	    	// A null result leaves the form as bound, without the telnet default that new consoles
	    	// get.
	    	BladeConsole console = dao.findValidBladeConsole(objectName);
	    				
	    	if ( console != null){
	    			consoleForm.setConsoleId(objectName);
		    		consoleForm.setConsoleName(console.getConsoleName());
		    		consoleForm.setPort(console.getPort());
		    		consoleForm.setLocation(console.getLocation());
		    		consoleForm.setDescription(console.getDescription());
		    		consoleForm.setMachineName(console.getMachineName());
		    		consoleForm.setMachineType(console.getMachineType());
		    		consoleForm.setOsType(console.getOsType());
		    		consoleForm.setOsVersion(console.getOsVersion());
		    		consoleForm.setSelectedProfileName(console.getProfileName());
		    		consoleForm.setAuthentication(console.getAuthentication());
		    		consoleForm.setConnection(console.getConnection());
		    		// The current device and port are also stored as the original values, so the
		    		// saved form can tell whether the console was moved.
		    		consoleForm.setOriginalDevice(console.getCsName());
		    		consoleForm.setOriginalPort(console.getPort());
		    		consoleForm.setStatus(console.getStatus());
		    		consoleForm.setCsId(String.valueOf(console.getCsId()));
		    		consoleForm.setSelectedCs(console.getCsName());
		    		consoleForm.setLogRotateFreq(console.getLogRotateFreq());
	    			consoleForm.setLogRotateSize(console.getLogRotateSize());
	    			consoleForm.setLogRotateCompress(console.getLogRotateCompress());
	    			consoleForm.setLogRotateOption(console.getLogRotateOption());
	    			consoleForm.setTimestamp(console.getTimestamp());
		    	}
	    	} else { // insert new console
		    	consoleForm.setConnection("telnet");
		    }

			consoleForm.setStatuss(APMConstants.StatusOptions);
		    	consoleForm.setAuthOptions(APMConstants.ConsoleAuthOptions);
		    	consoleForm.setConnectionOptions(APMConstants.CsConnectionOptions);
				consoleForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
				consoleForm.setIsSwitchConsoleType(true);
		    	// build select to associate console to CS
		    String[] csy = null;
		    BladeDeviceDAO bladeDeviceDao = BladeDeviceDAO.getInstance();
			// Only blade devices that have no switch yet are offered, and an empty result ends the
			// action further down.
			BladeDevice[] bd = bladeDeviceDao.findBladeDevicesWithoutSwitch();
					
		    Vector vv = new Vector();
			Vector allGroups = new Vector();
			Vector myGroups = new Vector();
			Vector allNotifyUsers = new Vector();
			Vector myNotifyUsers = new Vector();
			Vector allAclUsers = new Vector();
			Vector myAclUsers = new Vector();
			List indirectUsers = new LinkedList();
			GroupsService groupsService = GroupsService.getInstance();
			AclService aclService = AclService.getInstance();
			NotifyListService notifyListService = NotifyListService.getInstance();
			log.info( "Setting groups" );
			int consoleid;
			// A new console uses id 0 for the group, notify and ACL lookups. A non-numeric
			// objectName makes parseInt throw, which the RuntimeException handler catches after
			// removing the connection.
			if ( objectName != null )
				consoleid = Integer.parseInt(objectName);
			else
				consoleid = 0;

			User loggedInUser = Utils.getCurrentUser(request);
			// The groups map is read by the keys myGroups and allGroups; each list is exposed to
			// the page under its own attribute.
			Map groupsMap = groupsService.buildGroupsDropdownList(consoleid, loggedInUser.getUserId(), "Console");
			myGroups = (Vector) groupsMap.get("myGroups");
			allGroups = (Vector) groupsMap.get("allGroups");
			myNotifyUsers = notifyListService.findMyNotifyUsersByConsoleId(consoleid);
		    allNotifyUsers = notifyListService.findOtherNotifyUsersByConsoleId(consoleid);
		    myAclUsers = aclService.findMyAclUsersByConsoleId(consoleid);
		    allAclUsers = aclService.findOtherAclUsersByConsoleId(consoleid);
		    indirectUsers = aclService.findAllowedUsersViaConsoleGroups(consoleid);
			log.info( "objectname=" + objectName );
			log.info( "SetUpCsConsoleAction ---> Vector sizes:" );
			log.info( "myGroups size=" + myGroups.size() );
			log.info( "allGroups size=" + allGroups.size() );
			log.info( "myAclUsers size=" + myAclUsers.size() );
			log.info( "myNotifyUsers size=" + myNotifyUsers.size() );
			log.info( "allNotifyUsers size=" + allNotifyUsers.size() );
			request.setAttribute( "myGroupsVector", myGroups );
			request.setAttribute( "allGroupsVector", allGroups );
			request.setAttribute( "myAclUsersVector", myAclUsers );
			request.setAttribute( "allAclUsersVector", allAclUsers );
			// indirectUsers is set only when non-empty, so the page can treat an absent attribute
			// as no indirect users.
			if ( indirectUsers.size() > 0 )
				request.setAttribute( "indirectUsers", indirectUsers );
			request.setAttribute( "myNotifyUsersVector", myNotifyUsers );
			request.setAttribute( "allNotifyUsersVector", allNotifyUsers );
			
			// With no eligible blade device the connection is released and the user is returned to
			// console type selection with error.add.console.
			if(bd.length == 0){
					errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.add.console"));
					saveErrors(request, errors);
					ConnectionTable.getInstance().removeConnection();
					return mapping.findForward("selectConsoleType");
			} else {
	 	   		for (int k = 0;k<bd.length;k++){
	    	  		 	vv.addElement(bd[k].getCsName());  
	    			}
	    	  csy = new String[vv.size()];	
	    	  vv.copyInto(csy);
	    	  log.info("Consoles:" + vv.size());
	    			
	    	  consoleForm.setCss(csy);
	    	  // default to the first available blade device
	    	  if (consoleForm.getCsId() != null){
	    	  	// A blank or "0" csId is replaced by the first eligible device's id; if that id
	    	  	// were 7, csId becomes "7". A null csId is left unchanged.
	    	  	if ( (consoleForm.getCsId().equals("")) || (consoleForm.getCsId().equals("0"))) 
	    	  	{	      	
	    	  		consoleForm.setCsId(String.valueOf(bd[0].getCsId()));
	    	  	}      		
	    	  }
			}
			
			BladeSwitchDeviceDAO bsdDao = BladeSwitchDeviceDAO.getInstance();
			// Free ports depend on both the console being edited and the selected device, so the
			// port list matches the default or chosen csId.
			String[] availSwitchPorts = bsdDao.findAvailableSwitchPortsByCsId(consoleid, Integer.parseInt(consoleForm.getCsId()));
			if (availSwitchPorts.length == 0) {
				// An empty port list is replaced by one placeholder entry so the dropdown is never
				// empty.
				availSwitchPorts = new String[1];
				availSwitchPorts[0] = "No available ports";
			} 
			consoleForm.setAvailPorts(availSwitchPorts);
        } catch (RuntimeException e) {
        	ConnectionTable.getInstance().removeConnection();
        	throw e;
        }
	
	
		    String mode = request.getParameter("mode");
			consoleForm.setAuthOptions(APMConstants.ConsoleAuthOptions);
			request.setAttribute("bladeConsoleForm", consoleForm);
				// From here on, all three returns rely on this single removal.
				ConnectionTable.getInstance().removeConnection();
				// Errors collected above, such as a missing form, are shown on the bladeConsole
				// page before the limit check runs.
				if ( !errors.isEmpty() ) {
			  		saveErrors(request, errors);   
			  		log.error("console create failed ");
					return mapping.findForward("bladeConsole");
				}
		
	    if ( mode != null && mode.equals("new") ) {
			// A non-null message means the limit check refused the new console; it is shown
			// through savemessage on the input page instead of opening the form.
			String errMsg = ConsoleDAO.getInstance().isMaxConsolesReached(1);
			if ( errMsg != null ) {
				request.setAttribute("savemessage", errMsg );
				log.info("mapping.findforward= Save Unsuccessful");
				return mapping.getInputForward();
			}
		}
			
		log.info("mapping.findforward= console");
	    return mapping.findForward("bladeConsole");
	}

}
