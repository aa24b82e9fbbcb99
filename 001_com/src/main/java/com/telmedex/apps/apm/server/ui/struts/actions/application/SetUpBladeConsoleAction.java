/*
 * Builds the blade console page for both creating and editing a console. A console id, when given,
 * pre-fills the form from the stored console. The form then receives option lists, profile names,
 * blade device names and the ports still free, and the request receives the group, ACL and
 * notify-user vectors. A connection is registered with ConnectionTable before any lookup and is
 * removed before each later return, and a RuntimeException also removes it before being rethrown.
 * The result is a forward to the console page, to console type selection when no blade device is
 * free, or to the input page when a new console would exceed the console limit.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.database.BladeConsole;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.Profile;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.BladeConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.BladeSwitchDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.sql.SQLException;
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

/** 
 * Prepares the blade console form together with its groups, users
 * and available ports.
 */
public class SetUpBladeConsoleAction extends Action {

	private Logger log = Logger.getLogger(this.getClass().getName());

    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

    	log.debug("********** SETUP BLADE CONSOLE ACTION *************");
    	ActionErrors errors = new ActionErrors();
        try{
            ConnectionTable.getInstance().createConnection();
        }catch(SQLException ex) {
            // If no connection can be made, nothing else is looked up and the error is shown on
            // the console page; removeConnection is not called because no connection was
            // registered.
            ex.printStackTrace();
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("database.error", "Internal error, unable to get connection, see your admin"));
            saveErrors(request, errors);
            log.error("List Consoles failed " );
            return mapping.findForward("bladeConsole");
        }
        try {
        /*  if action passes an parameter objectName it is used to find the consoleform
         and populate it with data.  This happens when we are doing show or update action*/
    	String objectName = request.getParameter("objectName");
        // Falls back to a request attribute so that a forwarding action can pass the id without a
        // parameter.
        if (objectName == null){
            objectName = (String)request.getAttribute("objectName");
        }
        BladeConsoleForm consoleForm  = (BladeConsoleForm) form;
        
        if(consoleForm==null) {
            errors.add("org.apache.struts.action.GLOBAL_ERROR",new ActionError("error.console.create"));
        }
    	BladeConsoleDAO dao = BladeConsoleDAO.getInstance();

        //get all profile names
        ProfileDAO pdao = ProfileDAO.getInstance();
        // Profile names are copied in the order the DAO returns them.
        Profile[] ps = pdao.findAllProfiles();
        String[] pss = new String[ps.length];
        for(int i=0;i<ps.length;i++)
            pss[i]=ps[i].getProfileName();

        consoleForm.setProfiles(pss);        
       
        /*if there is an objectname parameter in the request
        * means we have to populate a consoleform with that values.
        */        
        if (objectName != null) {
            // Only a console found by findValidBladeConsole fills the form; an unknown id leaves
            // the form as submitted, while the later lookups still use that id.
            BladeConsole console = dao.findValidBladeConsole(objectName);	    
            if (console != null) {	
                consoleForm.setConsoleId(objectName);               
                consoleForm.setStatuss(APMConstants.StatusOptions);          
                consoleForm.setConsoleName(console.getConsoleName());                                
                consoleForm.setSelectedCs(console.getCsName());                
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
		// The loaded device and port are kept apart from the editable selected device and port
		// fields.
		consoleForm.setOriginalDevice(console.getCsName());
		consoleForm.setOriginalPort(console.getPort());
                consoleForm.setStatus(console.getStatus());
                consoleForm.setNnmSelectionName(console.getNnmSelectionName());
                consoleForm.setRemoteDataBuffer(String.valueOf(console.getRemoteDataBuffer()));
                consoleForm.setCsId(String.valueOf(console.getCsId()));
                consoleForm.setSelectedCs(console.getCsName());
                consoleForm.setLogRotateFreq(console.getLogRotateFreq());
                consoleForm.setLogRotateSize(console.getLogRotateSize());
                consoleForm.setLogRotateCompress(console.getLogRotateCompress());
                consoleForm.setLogRotateOption(console.getLogRotateOption());
                consoleForm.setTimestamp(console.getTimestamp());
        	}
	log.info("after setting the consoleForm");
            } else {
                // With no id, a new console defaults to a telnet connection.
                consoleForm.setConnection("telnet");
            }
	  
        //Will always set this in either case for select options
        consoleForm.setStatuss(APMConstants.StatusOptions);
        consoleForm.setAuthOptions(APMConstants.ConsoleAuthOptions);
        consoleForm.setConnectionOptions(APMConstants.CsConnectionOptions);
        consoleForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);

    	String[] csy =null;
    	CsDAO.getInstance();        

            //blade devices without a switch
    	BladeDeviceDAO bladeDeviceDao = BladeDeviceDAO.getInstance();
        BladeDevice  bd[]= bladeDeviceDao.findBladeDevicesWithoutSwitch();
    	Vector vv = new Vector();
    	
            //groups and users
            GroupsService groupsService = GroupsService.getInstance();
            AclService aclService = AclService.getInstance();
            NotifyListService notifyListService = NotifyListService.getInstance();

            log.info("Setting groups");

            // Zero stands for a console not yet saved and is passed to every group, notify, ACL
            // and port lookup. A non-numeric id makes parseInt throw, and the outer catch then
            // removes the connection.
            int consoleid = 0;
            if(objectName != null){
                consoleid = Integer.parseInt(objectName);
            }

            User loggedInUser = Utils.getCurrentUser(request);
            // The map is read for Vectors under myGroups and allGroups, which become the page's
            // two group lists.
            Map groupsMap = groupsService.buildGroupsDropdownList(consoleid,loggedInUser.getUserId(), "Console");
            Vector myGroups = (Vector)groupsMap.get("myGroups");
            Vector allGroups = (Vector)groupsMap.get("allGroups");

            //now we need the acl and notify list information
            Vector myNotifyUsers  = notifyListService.findMyNotifyUsersByConsoleId(consoleid);
            Vector allNotifyUsers = notifyListService.findOtherNotifyUsersByConsoleId(consoleid);
            User user = Utils.getCurrentUser(request);
            // True when the current user appears among the console's notify users.
            boolean isUserInNotifyList = groupsService.isUserInGroups(user.getUserId(),myNotifyUsers);

            Vector myAclUsers  = aclService.findMyAclUsersByConsoleId(consoleid);
            Vector allAclUsers = aclService.findOtherAclUsersByConsoleId(consoleid);
            List indirectUsers = aclService.findAllowedUsersViaConsoleGroups(consoleid);

            request.setAttribute("myGroupsVector",myGroups);
            request.setAttribute("allGroupsVector",allGroups);
            request.setAttribute("myAclUsersVector", myAclUsers);
            request.setAttribute("allAclUsersVector", allAclUsers);
            // The attribute stays unset when there are no indirect users, so the page sees it as
            // absent rather than empty.
            if (indirectUsers.size() > 0) {
            	request.setAttribute("indirectUsers", indirectUsers);
            }
            request.setAttribute("myNotifyUsersVector",myNotifyUsers);
            request.setAttribute("allNotifyUsersVector",allNotifyUsers);
            request.setAttribute("isUserInNotifyList",new Boolean(isUserInNotifyList));
    	 
    	// An empty list means no blade device without a switch exists. The group and user
    	// attributes are already set, but the user is sent to choose another console type.
    	if(bd.length==0) {
    		//no blade devices available
    		errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.add.console"));
    		saveErrors(request, errors);
                ConnectionTable.getInstance().removeConnection();
    		return mapping.findForward("selectConsoleType");
    	}
    	// Device names keep the DAO's order, so the first name belongs to bd[0].
    	for(int k=0;k<bd.length;k++)
                vv.addElement(bd[k].getCsName());
	    	
    	csy = new String[vv.size()];
    	vv.copyInto(csy);
    	log.info("Consoles:"+vv.size());
      	consoleForm.setCss(csy);

    	// A blank or zero device id, as for a new console, defaults to the first blade device; for
    	// example, csId "0" becomes bd[0]'s id.
    	if(consoleForm.getCsId()!=null && (consoleForm.getCsId().equals("") || consoleForm.getCsId().equals("0")))
        consoleForm.setCsId(String.valueOf(bd[0].getCsId()));
    	
    	BladeConsoleDAO.getInstance();
        BladeSwitchDeviceDAO bsdDao = BladeSwitchDeviceDAO.getInstance();
    	//Get the available ports for the terminal server assigned
    	String [] bladesAvailable;
            
        // A port beginning with SW, such as "SW2", is a switch port, so free ports come from the
        // switch lookup; any other port uses the blade lookup for the selected device.
        if(consoleForm.getPort().trim().startsWith("SW")){
            bladesAvailable = bsdDao.findAvailableSwitchPortsByCsId(consoleid, Integer.parseInt(consoleForm.getCsId()));
        }else{
            bladesAvailable = dao.findAvailableBlades(new Integer(consoleForm.getCsId()).intValue(), consoleid);
        }

        // An empty result becomes one placeholder entry so the port list always shows something.
        if (bladesAvailable.length == 0) {
            bladesAvailable = new String[1];
            bladesAvailable[0]="No available ports";
        }
    	//Populate the available ports
    	consoleForm.setAvailPorts(bladesAvailable);

        String mode = request.getParameter("mode");
        consoleForm.setAuthOptions(APMConstants.ConsoleAuthOptions);
        request.setAttribute("bladeConsoleForm",consoleForm);
        // The connection is released here; the remaining paths only forward, apart from the
        // console limit check.
        ConnectionTable.getInstance().removeConnection();

        // Errors collected earlier, such as a missing form, are shown on the console page.
        if (!errors.isEmpty() ) {
            saveErrors(request, errors);
            log.error("console create failed ");
            return mapping.findForward("bladeConsole");
        }
        //check max console and size of vector for groups
        if (mode != null && mode.equals("new")) {
            // Only creation checks the limit, asking whether one more console is allowed; a
            // non-null message returns the user to the input page with that message.
            String errMsg = ConsoleDAO.getInstance().isMaxConsolesReached(1);
            log.info("objectname=" + objectName);
           	log.info("SetUpCsConsoleAction ---> Vector sizes:");
    		log.info("myGroups size=" + myGroups.size());
    		log.info("allGroups size=" + allGroups.size());
    		log.info("myAclUsers size=" + myAclUsers.size());
    		log.info("allAclUsers size=" + allAclUsers.size());
    		log.info("myNotifyUsers size=" + myNotifyUsers.size());
    		log.info("allNotifyUsers size=" + allNotifyUsers.size());
            if (errMsg != null) {
                request.setAttribute("savemessage", errMsg);
                log.info("mapping.findforward= Save Unsuccessful");
                return mapping.getInputForward();
            }
        }
        log.info("mapping.findforward= console");
        return mapping.findForward("bladeConsole");
        } catch (RuntimeException e) {
            ConnectionTable.getInstance().removeConnection();
            throw e;
        }
    }
    
   
}
