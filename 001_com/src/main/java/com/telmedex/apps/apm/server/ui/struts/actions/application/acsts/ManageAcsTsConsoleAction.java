/*
 * Loads, edits and saves one serial console attached to a console server device, and lets an XML
 * importer drive the same steps. Struts picks a handler from the pressed button through
 * getKeyMethodMap. editConsole fills a ConsoleForm and the request attributes for the group, ACL
 * and notify dropdowns. The saveConsole action checks the port and mode, then hands the real write
 * to the static saveConsole, which runs a UserTransaction, records change-log entries, sets the
 * device upload status, rewrites the conserver configuration and renames the log file. The
 * handlers share a database connection held by ConnectionTable, opened with createConnection and
 * released with removeConnection before returning. Wizard mode also relies on the session
 * attributes "editall" and "device". For XML import, populateFromXmlContent runs editConsole on a
 * dummy request, and importObject then runs saveConsole.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.acsts;

import com.telmedex.apps.apm.powermanagement.business.OutletFacade;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NNMService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.APMDummyActionMapping;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.APMDummyResponse;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.FormValidationException;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.ActionRuntimeException;
import com.telmedex.apps.apm.server.database.Attribute;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.CsConsole;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.Profile;
import com.telmedex.apps.apm.server.database.ProfileFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.EditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.utils.FormUtils;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.Logrotate;
import com.telmedex.apps.apm.server.utils.PPP;
import com.telmedex.apps.apm.server.utils.Text;
import com.telmedex.apps.apm.server.utils.UploadManager;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.apps.apm.server.xml.intf.XMLImporter;
import com.telmedex.core.exception.ApplicationException;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This implements a struts action to setup a Cs console.
 *
 */
public class ManageAcsTsConsoleAction extends LookupDispatchAction implements XMLImporter {
   /**
    * Shared logger. Debug and info messages trace the edit and save flows; fatal messages mark
    * wizard states that the code logs and then continues past.
    */
   private static Logger log = Logger.getLogger(ManageAcsTsConsoleAction.class);

   /**
    * LookupDispatchAction turns the label of the submitted button into one of these resource keys
    * and calls the method with the mapped name. The "save" and "ok" keys both reach saveConsole,
    * and the "edit" and "add" keys both reach editConsole, so each pair behaves the same.
    */
   protected Map getKeyMethodMap() {
	   	   
	   	Map<String, String> map = new HashMap<String, String>();
	    map.put("global.button.edit", "editConsole");
	    map.put("global.button.save", "saveConsole");
	    map.put("global.button.back", "goBack");
	    map.put("global.button.ok", "saveConsole");
	    map.put("global.button.add", "editConsole");
	    map.put("global.button.rotateLog", "rotateLog");
	    map.put("global.button.changePort", "changePort");
	    return map;
   }
   /**
    * Handles a change of device in the device dropdown. It rebuilds the port list and the group
    * and user vectors for the newly selected device, then redisplays the edit page without storing
    * anything.
    */
   public ActionForward changePort(ActionMapping mapping, ActionForm form,
                    HttpServletRequest  request, HttpServletResponse response)
	   throws IOException, ServletException, ApplicationException {
	   ConsoleForm consoleForm = (ConsoleForm)form;
	   updateFormOnChangeDevice(consoleForm, request);
	   return mapping.findForward("editConsole");
   }

/**
 * Setup/Edit a console.
 *
 * The set up action is invoked on the console list page when the user
 * selects the console action button. The request to edit ,create,ok
 * are handled here.
 *
 */
    public ActionForward editConsole(ActionMapping mapping, ActionForm form,
                    HttpServletRequest  request,
                    HttpServletResponse response)
        throws IOException, ServletException, ApplicationException {
            // Prepares the edit page either for a new console (no objectName) or for an existing
            // one. For an existing console the form is filled from the stored record. In both
            // cases the option lists, dropdown vectors, accessible devices and free ports are
            // added, and an optional "new" or "wizardmode" step runs at the end.
            log.debug("********** SETUP CS CONSOLE ACTION *************");
            // Extract attributes we will need
            ActionErrors errors = new ActionErrors();
	    /*
	     * if connection table didn't find connection, 
	     *  get it for them.
	     */
	    try {
		    // The DAO and service calls below need this connection. Each return that follows calls
		    // removeConnection before it forwards.
		    ConnectionTable.getInstance().createConnection();
	    } catch (SQLException ex) {
		    throw new ActionRuntimeException(ex);
	    }
            // objectName is the console id as text. It is read as a request parameter first; when
            // that is missing, a request attribute set by a forwarding caller is used instead.
            String objectName = request.getParameter("objectName");
            if ( objectName == null ){
                objectName = (String)request.getAttribute("objectName");
                }
                ConsoleForm consoleForm = (ConsoleForm)form;
                // Get persistent objects
                CsConsoleDAO dao =  CsConsoleDAO.getInstance();
                /*
                 * Default profiles: all known profiles
                 */
                Profile [] ps = ProfileDAO.getInstance().findAllProfiles();
                // The form starts with every known profile name as a choice. For an existing
                // console this list is replaced below by the profiles allowed on its device.
                String [] pss = new String[ps.length];
                for ( int i=0;i<ps.length;i++) {
                    pss[i] = ps[i].getProfileName();
                }
                consoleForm.setProfiles(pss);
                // A null objectName means a new console: the stored-value block is skipped, and
                // the form only receives option lists and defaults.
                if (objectName != null){
                    CsConsole console = dao.findValidCsConsole(objectName);
                    // findValidCsConsole returns null when the id no longer matches a console. The
                    // user then gets the delete warning page instead of an edit page.
                    if ( console == null) { /* console has been deleted */
                        ActionMessages messages = new ActionMessages();
                        messages.add("statusMessage", new ActionMessage("database.delete.warning"));
                        saveMessages(request, messages);
                        request.setAttribute("navigationType", "console");
			ConnectionTable.getInstance().removeConnection();
                        return mapping.findForward("deleteWarning");
                    }
                    // Pass values to the form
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
                    // The original device and port are kept in the form. The save action uses them
                    // to restore the port when the user reselects the original device, and to
                    // limit the duplicate-port check to real device moves.
                    consoleForm.setOriginalDevice(console.getCsName());
                    consoleForm.setOriginalPort(console.getPort());
                    consoleForm.setNnmSelectionName(console.getNnmSelectionName());
                    consoleForm.setStatus(console.getStatus());
                    // The form holds the remote data buffer size as text. The static saveConsole
                    // turns it back into a number with Integer.parseInt.
                    consoleForm.setRemoteDataBuffer(String.valueOf(console.getRemoteDataBuffer()));

		    /* get profiles that are allowed to be used with this cs */
		    ProfileFacade pFacade = ProfileFacade.getInstance();
		    // The allowed profiles depend on the console's device id, so they are looked up after
		    // the console is loaded.
		    String [] profiles = pFacade.findProfileNamesByCsId(console.getCsId());

                    consoleForm.setCsId(String.valueOf(console.getCsId()));
                    consoleForm.setProfiles(profiles);
                    consoleForm.setSelectedCs(console.getCsName());
		    /* Console log rotate options */
                    consoleForm.setLogRotateFreq(console.getLogRotateFreq());
                    consoleForm.setLogRotateCompress(
                        console.getLogRotateCompress());
                    consoleForm.setLogRotateSize(console.getLogRotateSize());
                    consoleForm.setLogRotateOption(
                        console.getLogRotateOption());
                    
                    // The stored timestamp travels through the form and is copied onto the
                    // CsConsole that the static saveConsole writes.
                    consoleForm.setTimestamp(console.getTimestamp());
                    log.info("after setting the consoleForm");

                }

                // Loads the outlets that can be chosen. When objectName is non-null, it also loads
                // the outlets already selected for this console.
                saveConsoleOutlets(objectName, consoleForm);

                consoleForm.setStatuss(APMConstants.StatusOptions);
		consoleForm.setAuthOptions(APMConstants.ConsoleAuthOptions);
		consoleForm.setConnectionOptions(APMConstants.SerialConsoleConnectionOptions);

		/* Console log rotate options */
                consoleForm.setLogRotateOptions(
                        APMConstants.ConsoleLogRotateOptions);

                String [] csNameArray = null;

                CsDAO csDAO = CsDAO.getInstance();
                DeviceDAO.getInstance();

                // A consoleid of 0 stands for "no console yet" in the group, ACL and notify
                // lookups. For example, objectName "17" gives 17, and a missing objectName gives
                // 0.
                int consoleid = 0;
                if ( objectName != null ) {
                        consoleid = Integer.parseInt(objectName);
                }
                // find ACL access
                User loggedInUser = Utils.getCurrentUser(request);

                // Only devices with these three type codes are offered in the device list.
                int deviceTypes[] = {1, 0, 5};
                // Finds the devices the logged-in user may attach this console to. If the result
                // is empty, setup stops at the check further down.
                Cs[] accessibleCss = csDAO.findACLCssByLoggedInUserIdAndCurrentConsoleId (
                	loggedInUser.getUserId(), consoleid, deviceTypes);

                Vector csNames = new Vector();
                Vector myGroups, myAclUsers, myNotifyUsers;
                Vector allGroups, allAclUsers, allNotifyUsers;

                GroupsService groupsService = GroupsService.getInstance();
                AclService aclService = AclService.getInstance();
                NotifyListService notifyListService = NotifyListService.getInstance();


                /*
                 * Get the console groups
                 */
                log.info("Setting groups");

		// The returned map holds two Vectors: "myGroups" (the console's groups) and "allGroups"
		// (the remaining candidates). The page shows them as the two sides of the group selector.
		Map groupsMap = groupsService.buildGroupsDropdownList (consoleid, loggedInUser.getUserId(), "Console");
		myGroups = (Vector)groupsMap.get("myGroups");
		allGroups = (Vector)groupsMap.get("allGroups");

		/*
		 * Get the notify users
		 */
                myNotifyUsers = notifyListService.findMyNotifyUsersByConsoleId (consoleid);
                allNotifyUsers = notifyListService.findOtherNotifyUsersByConsoleId (consoleid);
		/*
		 * Chk to see if current user is in the Notify List
		 */
		User user = Utils.getCurrentUser(request);
		// Tells the page whether the current user is among the console's notify entries. The
		// answer is exposed as the isUserInNotifyList attribute.
		boolean isUserInNotifyList = groupsService.isUserInGroups(user.getUserId(), myNotifyUsers);

                myAclUsers = aclService.findMyAclUsersByConsoleId (consoleid);
                allAclUsers = aclService.findOtherAclUsersByConsoleId (consoleid);

		// Indirect users are those who reach the console through console groups, plus those who
		// reach it through its device. The second list is appended to the first.
		List indirectUsers = aclService.findAllowedUsersViaConsoleGroups(consoleid);
		indirectUsers.addAll(aclService.findIndirectAccessToConsoleViaDevice(consoleid));

                // The same six attribute names are set by rotateLog, the saveConsole action,
                // prepareUsersVectors and updateFormOnChangeDevice, so the edit page reads them
                // the same way whichever path built them.
                request.setAttribute("myGroupsVector", myGroups);
                request.setAttribute("allGroupsVector", allGroups);
                request.setAttribute("myAclUsersVector", myAclUsers);
                request.setAttribute("allAclUsersVector", allAclUsers);
		// indirectUsers is set only when the list is non-empty, so the page must treat a missing
		// attribute as "no indirect users".
		if (indirectUsers.size() > 0 ) {
			request.setAttribute("indirectUsers", indirectUsers);
		}
                request.setAttribute("myNotifyUsersVector", myNotifyUsers);
                request.setAttribute("allNotifyUsersVector", allNotifyUsers);
		request.setAttribute("isUserInNotifyList", new Boolean (isUserInNotifyList));
                /*
                 * If no accessible device is passed,
                 * send an error message
                 */
                if (accessibleCss.length == 0) {
                    errors.add(ActionErrors.GLOBAL_ERROR,
                            new ActionError("error.add.console"));
                    saveErrors(request, errors);
	            ConnectionTable.getInstance().removeConnection();
                    return(mapping.findForward("selectConsoleType"));
                }
                for ( int k=0; k < accessibleCss.length; k++ ) {
                    csNames.addElement(accessibleCss[k].getCsName());
                }
                csNameArray = new String[csNames.size()];
                csNames.copyInto(csNameArray);
                log.info("Consoles:"+ csNames.size());
                consoleForm.setCss(csNameArray);
                // A csId of "" or "0" (as on a new console) is replaced by the first accessible
                // device, so the port lookup below has a real device. A null csId is left
                // unchanged.
                if ( (consoleForm.getCsId() != null ) &&
                        (consoleForm.getCsId().equals("") ||
                        consoleForm.getCsId().equals("0"))) {
                    consoleForm.setCsId(String.valueOf(
                        accessibleCss[0].getCsId()));
                }
                // Lists the ports still free on the chosen device for this console id.
                String [] portsAvailable = dao.findAvailablePorts(
                        Integer.parseInt(consoleForm.getCsId()),
                        Integer.parseInt(Text.toStringOrZero(objectName)));
                // For a new console with no free port, one placeholder entry is shown. For an
                // existing console an empty list is kept as it is.
                if ( portsAvailable.length == 0 && objectName == null ) {
			portsAvailable = new String[1];
			portsAvailable[0] = "No available ports";
                }
                consoleForm.setAvailPorts(portsAvailable);
                    // mode selects the extra step: "new" checks the console licence limit, and
                    // "wizardmode" copies values from the edit-all wizard kept in the session.
                    String mode = request.getParameter("mode");
                    request.setAttribute("consoleForm", consoleForm);
	    ConnectionTable.getInstance().removeConnection();
            if ( !errors.isEmpty() ) {
                    // Report errors to the previous screen
                saveErrors(request,errors);
                log.error("console create failed ");
                return(mapping.findForward("console"));
            }
            if ( mode != null ){
                if ( mode.equals("new")){
                    // Calculate number of things we may create
                    String errMsg = ConsoleDAO.getInstance().
			    isMaxConsolesReached(1);
                    log.info("objectname="+objectName);
                    log.info("SetUpCsConsoleAction ---> Vector sizes:");
                    log.info("myGroups size="+ myGroups.size());
                    log.info("allGroups size="+ allGroups.size());
                    log.info("myAclUsers size="+ myAclUsers.size());
                    log.info("allAclUsers size="+ allAclUsers.size());
                    log.info("myNotifyUsers size="+ myNotifyUsers.size());
                    log.info("allNotifyUsers size="+ allNotifyUsers.size());
                    if ( errMsg != null ) {
                        errors.add(ActionErrors.GLOBAL_ERROR,
                            new ActionError("errors.fatal.max.consoles"));
                        saveErrors(request, errors);
			request.setAttribute("ForwardForm",
                            createConsoleListForwardForm(mapping));
                        return mapping.findForward("error");
                    }
                }else {
                    /*
                     * Wizard mode.
                     */
                    if ( mode.equals("wizardmode")) {
                        // Overwrites the values loaded above with the wizard's copy for the
                        // current port.
                        setupWizard(request, consoleForm);
                    }
                }
            }
            log.info("mapping.findforward= console");
            return( mapping.findForward("editConsole"));
    }
    /**
     * Builds the path to go back to, based on where the user came from. Wizard mode returns to the
     * wizard page with mode, csId and type in the query. "new" returns to type selection.
     * from=alarm returns to the alarm list. Anything else returns to the console list with mode
     * and csId.
     */
    public ActionForward goBack(ActionMapping mapping, ActionForm form,
            HttpServletRequest  request,
            HttpServletResponse response)
        throws IOException, ServletException {
            ConsoleForm consoleForm = (ConsoleForm)form;
            String stringForward = null;
            String mode = consoleForm.getMode();
            // mode is read from the form, not from the request, so the form must carry it when the
            // back button is pressed.
            if (mode.equals("wizardmode")) {
                stringForward = mapping.findForwardConfig(
                    "wizardConsole").getPath() + "?mode=" +
                    consoleForm.getMode() + "&csId=" +
                    consoleForm.getCsId() + "&type=" +
                    consoleForm.getType();
            }
            else if (mode.equals("new")) {
                stringForward = mapping.findForwardConfig(
                    "selectConsoleType").getPath();
            } else if (request.getParameter("from") != null &&
                    request.getParameter("from").equals("alarm") ){
                stringForward = mapping.findForwardConfig(
                    "alarmsList").getPath();
            } else {
                stringForward = mapping.findForwardConfig(
                    "listConsoles").getPath() + "&mode=" +
                    consoleForm.getMode() +
                    "&csId=" + consoleForm.getCsId();
            }
            // A new ActionForward is built because the path contains query values computed for
            // this request, which a configured forward cannot hold.
            ActionForward actionForward = new ActionForward();
            actionForward.setPath(stringForward);
            return actionForward;
    }

/**
 * Rotate console log on demand
 */
    public ActionForward rotateLog(ActionMapping mapping, ActionForm form,
            HttpServletRequest  request,
            HttpServletResponse response)
        throws IOException, ServletException {
                // Rotates the console log right away, then redisplays the edit page. The group,
                // notify and ACL dropdowns are rebuilt from the ids the user submitted, so unsaved
                // selections remain on screen.
                ConnectionTable.getInstance().removeConnection();
                CsConsoleDAO dao =  CsConsoleDAO.getInstance();
                ConsoleForm consoleForm = (ConsoleForm)form;

                // Logrotate works by console name, so the name is looked up from the id held in
                // the form.
                String consoleName = dao.getConsoleName(
			consoleForm.getConsoleId());

                Logrotate logrotate = Logrotate.getInstance();
                String errmsg = logrotate.rotateNow(consoleName);

                // A non-null message from rotateNow means the rotation failed. The user gets the
                // unsuccessful page with reload enabled.
                if ( errmsg != null ){
                        request.setAttribute("savemessage", errmsg);
                        request.setAttribute("navigationType", "console");
                        request.setAttribute("reloadEnabled", "true");
                        return mapping.findForward("saveUnsuccessful");
                }
                /*
                 * Extract attributes we will need
                 */
                request.setAttribute("consoleForm", consoleForm);
                Vector allGroups = new Vector();
                Vector myGroups = new Vector();
                Vector allNotifyUsers = new Vector();
                Vector myNotifyUsers = new Vector();
                Vector allAclUsers = new Vector();
                Vector myAclUsers = new Vector();
		List indirectUsers = new ArrayList();
                Hashtable allGroupsHash = new Hashtable();
                GroupsService groupsService = GroupsService.getInstance();
                AclService aclService = AclService.getInstance();
		Group defaultGroup = new Group();

                int consoleid = Integer.parseInt(consoleForm.getConsoleId());

                /*
                 * Console Groups
                 */
                myGroups = groupsService.findGroupsByGroupIds(
			consoleForm.getMyGroups());
		// Candidate console groups are kept in a table keyed by group id as text, the same key
		// form used when the default group is added. A default group whose id is already present
		// simply replaces that entry.
		allGroupsHash = GroupsService.convertGroupsVectorToHashtable(
			groupsService.findAllGroupsByGroupType("Console"));
		/*
		 * Add the default group
		 */
		defaultGroup = groupsService.findDefaultGroupByGroupType("Console");
		allGroupsHash.put(""+defaultGroup.getGroupId(), defaultGroup);
                // The "all" side of the group selector is what grepOtherGroups derives from the
                // candidate table and the groups the user selected.
                allGroups = GroupsService.grepOtherGroups(allGroupsHash, myGroups);

                /*
                 * Notify users and groups
                 */
                myNotifyUsers = groupsService.findGroupsByGroupIds(
			consoleForm.getMyNotifyUsers());
		// Notify candidates are the auto groups of type "User" plus the default "User" group,
		// keyed the same way as the console groups.
		allGroupsHash = GroupsService.convertGroupsVectorToHashtable(
			groupsService.findAutoGroupsByGroupType("User"));
		/*
		 * Add the default group
		 */
		defaultGroup = groupsService.findDefaultGroupByGroupType("User");
		allGroupsHash.put(""+defaultGroup.getGroupId(), defaultGroup);
                allNotifyUsers = GroupsService.grepOtherGroups(
			allGroupsHash, myNotifyUsers);

                /*
                 * User Access
                 */
                myAclUsers = groupsService.findGroupsByGroupIds(
                		consoleForm.getMyAclUsers());
                /*
		 * Reuse allGroupsHash for users
		 */
                allAclUsers = GroupsService.grepOtherGroups(
			allGroupsHash, myAclUsers);

		// Indirect access is read from the stored console id, not from the form selections, so it
		// shows what is currently saved.
		indirectUsers = aclService.findAllowedUsersViaConsoleGroups(consoleid);
		indirectUsers.addAll(aclService.findIndirectAccessToConsoleViaDevice(consoleid));

                request.setAttribute("myGroupsVector", myGroups);
                request.setAttribute("allGroupsVector", allGroups);
                request.setAttribute("myAclUsersVector", myAclUsers);
                request.setAttribute("allAclUsersVector", allAclUsers);
		if (indirectUsers.size() > 0) {
			request.setAttribute("indirectUsers", indirectUsers);
		}
                request.setAttribute("myNotifyUsersVector", myNotifyUsers);
                request.setAttribute("allNotifyUsersVector", allNotifyUsers);

                return (mapping.findForward( "editConsole"));
    }

/**
 * Save console values
 *
 */

    public ActionForward saveConsole(ActionMapping mapping,
                    ActionForm form,
                    HttpServletRequest  request,
                    HttpServletResponse response)
        throws IOException, ServletException, ApplicationException {
            // Handles a form submit. It first decides between a dropdown refresh, a port conflict,
            // a wizard hand-off and a validation failure. Only after all of these does it check
            // the console limit, get a log id, call the static saveConsole, rebuild the dropdowns
            // and either start a configuration upload or go to the console list.
            log.debug("********** SAVE CONSOLE ACTION *************");
            // Extract attributes we will need
	    HttpSession session = request.getSession();
            ActionErrors errors = new ActionErrors();
            /*
	     * if connection table didn't find connection,
	     *  get it for them.
	     */
	    try {
		    ConnectionTable.getInstance().createConnection();
	    } catch (SQLException ex) {
		    throw new ActionRuntimeException(ex);
	    }
            ConsoleForm consoleForm = (ConsoleForm)form;
            // Get persistent objects
            CsConsoleDAO dao =  CsConsoleDAO.getInstance();
            CsDAO csdao =  CsDAO.getInstance();
            // The selected device is loaded by name. Its id drives the port-conflict lookup, and
            // the object itself is handed to the static save and the upload manager.
            Cs cs = csdao.loadByName(consoleForm.getSelectedCs());

            /*
             * Consoles already using the selected port on the selected device
             */
            CsConsole [] csConsole = dao.findConsolesWithPortAndCsid(cs.getCsId(), consoleForm.getPort());
            /*
             * if act is null then the page is being submitted simply as
             * a result of the user selecting an item in a drop down or a check box
             */
            String act = request.getParameter("act");
            if ( act == null ){
		    /*
		     * Readjust the port options based on the cs
		     * the user has selected.
		     *
		     * If the user selected the original cs, we restore the original
		     * port.
		     */
		    updateFormOnChangeDevice(consoleForm, request);
		    // Choosing the original device again restores the console's original port, so moving
		    // away and back does not leave a port from another device in the form.
		    if ( consoleForm.getSelectedCs().equals(consoleForm.getOriginalDevice()) ) {
			    consoleForm.setPort(consoleForm.getOriginalPort());
		    }
		    ConnectionTable.getInstance().removeConnection();
		    return(mapping.findForward("editConsole"));
            }

	    /*
             * duplicate port check
             */
            if ( (!consoleForm.getOriginalDevice().equals(consoleForm.getSelectedCs())) &&
                        (csConsole.length != 0) ) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                "error.detailed.port.used", consoleForm.getPort(),
                				csConsole[0].getConsoleName()));
                saveErrors(request, errors);
                updateFormOnChangeDevice(consoleForm, request);
		ConnectionTable.getInstance().removeConnection();
                // getInputForward returns to the input page configured for this mapping, carrying
                // the errors and the rebuilt dropdowns.
                return mapping.getInputForward();

            }

            if ( "wizardmode".equals(request.getParameter("mode")) ){
		    /*
		     * release the connection before leaving for wizard mode
		     */
		    ConnectionTable.getInstance().removeConnection();
                    // In wizard mode the form is only stored into the session's edit-all wizard.
                    // Nothing is validated or written to the database at this point.
                    return wizardMode(mapping, session,consoleForm);
            }

	    /*
	     * validate now that we are out of wizard mode
	     */
            errors = consoleForm.validate(mapping, request);
            if ( !errors.isEmpty() ) {
		updateFormOnChangeDevice(consoleForm, request);
		ConnectionTable.getInstance().removeConnection();
		saveErrors(request, errors);
                return mapping.getInputForward();
            }
            /*
             * Calculate how much things we may create
             * of this product
             */
            String errMsg = null;
            // A console id of "0" means a new console. Only new consoles are checked against the
            // console limit.
            if ( consoleForm.getConsoleId().equals("0") ) {
                errMsg = ConsoleDAO.getInstance().isMaxConsolesReached(1);
                if ( errMsg != null ){
			ConnectionTable.getInstance().removeConnection();
                        errors.add(ActionErrors.GLOBAL_ERROR,
                            new ActionError("errors.fatal.max.consoles"));
                        saveErrors(request, errors);
			request.setAttribute("ForwardForm",
                            createConsoleListForwardForm(mapping));
                        return mapping.findForward("error");
                }
            }
	    User user = Utils.getCurrentUser(request);
            // call transaction database method to get log_id
            String sessionid = session.getId();
            APMLogDAO apmdao = APMLogDAO.getInstance();

            // The log id ties the change-log entries and a later upload to this session and user.
            int logId = apmdao.getLogId(sessionid, user.getUserId());
	    // The connection is released before the static save, which begins its own UserTransaction
	    // when not in wizard mode.
	    ConnectionTable.getInstance().removeConnection();
            log.debug( "SaveConsoleAction.execute:ts="+consoleForm.getTimestamp());
            // wizardFlag false selects the full save: transaction, change log, device upload
            // status, device save and conserver update.
            boolean ok = saveConsole(request, consoleForm, cs, csdao, dao, logId, errors, false);

            log.info("saveConsoles result= " + ok);
            log.info("saveConsoles done...");

            if ( !ok ) {
                saveErrors(request, errors);
                request.setAttribute("navigationType", "console");  // get in my leftSideNavigationPanel.jsp
                updateFormOnChangeDevice(consoleForm, request);
                return(mapping.getInputForward());
            }
	    // A connection is opened again to read back the stored groups, notify users and ACL users
	    // for the redisplayed page.
	    try {
		    ConnectionTable.getInstance().createConnection();
	    } catch (SQLException ex) {
		    throw new ActionRuntimeException(ex);
	    }
            /*
             * Set console groups, notify users and user access
             */
            GroupsService groupsService = GroupsService.getInstance();
            AclService aclService = AclService.getInstance();
            NotifyListService notifyListService = NotifyListService.getInstance();

		// find ACL access
		User loggedInUser = Utils.getCurrentUser(request);

		Vector myGroups, myAclUsers, myNotifyUsers;
		Vector allGroups, allAclUsers, allNotifyUsers;
		
		Map groupsMap = groupsService.buildGroupsDropdownList (Integer.parseInt(consoleForm.getConsoleId()), loggedInUser.getUserId(), "Console");
		myGroups = (Vector)groupsMap.get("myGroups");
		allGroups = (Vector)groupsMap.get("allGroups");
                myNotifyUsers = notifyListService.findMyNotifyUsersByConsoleId (Integer.parseInt(consoleForm.getConsoleId()));
                allNotifyUsers = notifyListService.findOtherNotifyUsersByConsoleId (Integer.parseInt(consoleForm.getConsoleId()));
                myAclUsers = aclService.findMyAclUsersByConsoleId (Integer.parseInt(consoleForm.getConsoleId()));
                allAclUsers = aclService.findOtherAclUsersByConsoleId (Integer.parseInt(consoleForm.getConsoleId()));
		List indirectUsers = aclService.findAllowedUsersViaConsoleGroups(Integer.parseInt(consoleForm.getConsoleId()));
		indirectUsers.addAll(aclService.findIndirectAccessToConsoleViaDevice(Integer.parseInt(consoleForm.getConsoleId())));


                request.setAttribute("myGroupsVector", myGroups);
                request.setAttribute("allGroupsVector", allGroups);
                request.setAttribute("myAclUsersVector", myAclUsers);
                request.setAttribute("allAclUsersVector", allAclUsers);
		if (indirectUsers.size() > 0) {
			request.setAttribute("indirectUsers", indirectUsers);
		}
                request.setAttribute("myNotifyUsersVector", myNotifyUsers);
                request.setAttribute("allNotifyUsersVector", allNotifyUsers);

            // The static save may have raised the in-memory upload status of cs. When that status
            // needs an upload and auto-upload is "on", an upload of this one device starts and the
            // user goes to the status page. Upload errors lead to the "Cs Upload" page instead.
            if ( (cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED || cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT ) &&
                 cs.getAutoUpload().equals("on") ) {
                // Upload the configuration files now
                UploadManager uploadMgr = new UploadManager();
                // Manage one cs at a time
                Cs[] css = new  Cs[1];
                css[0] = cs;
                css[0].setConfUploadResult("Requested");
                uploadMgr.startUpload(css, logId, user.getUserName(), session,
                    errors);
                if ( ! errors.isEmpty()) {
			ConnectionTable.getInstance().removeConnection();
                        saveErrors(request, errors);
                        request.setAttribute("result", "OK");
                        return(mapping.findForward("Cs Upload"));
                }
		ConnectionTable.getInstance().removeConnection();
                return(mapping.findForward("status"));
            } else {
                // Proceed to the list page
                log.info("*********CONSOLEE = "+consoleForm+" form= " + form);
                // A "forward" request parameter can replace the default name, but the list forward
                // below is what is returned.
                String forward = "consolesList";
                if ( request.getParameter("forward") != null ) {
                        forward = request.getParameter("forward");
                }
                log.info("forward=" + forward);
		ConnectionTable.getInstance().removeConnection();
                return mapping.findForward("listConsoles");
            }
    }

    /**
     * Validates the form values and creates or updates the console,
     * recording the changes in the change log. Returns false and fills
     * errors when the console could not be saved.
     */
    public static boolean saveConsole(HttpServletRequest request,
            ConsoleForm consoleForm, Cs cs, CsDAO csdao,
            CsConsoleDAO dao, int logId, ActionErrors errors,
            boolean wizardFlag) {
	// Runs its checks in order, and each failure adds an error and returns false: earlier errors,
	// missing device or profile, name clashes, the logrotate file, the conserver connection limit,
	// a pending upload, and a forced disconnect when the console moves. Then it writes the
	// console, groups, outlets, ACL, notify list and NNM entry.
	ProfileDAO prdao = ProfileDAO.getInstance();
	// findProfileId gives -1 when no profile has the selected name; that value is checked below.
	int profileId = prdao.findProfileId(consoleForm.getSelectedProfileName());
        int consoleId = Integer.parseInt(consoleForm.getConsoleId());
	int anotherId = 0;

	if ( wizardFlag ) {
		/*
		 * notice only work with console on the current cs
		 * because we don't know which one it is
		 */
		anotherId = dao.getConsoleId(consoleForm.getConsoleName(), cs.getCsId());
	} else {
		/*
		 * find console with same name.
		 * notice we ignore csid.
		 */
        	anotherId = dao.getConsoleId(consoleForm.getConsoleName());
	}
        // A console name must not also be a device name. csId here is the id of a device with the
        // console's name, or 0 if there is none.
        int csId = csdao.getCsId(consoleForm.getConsoleName());
        CsConsole oldConsole = null;
        // The old console is loaded only for an existing console. The comparisons and the log
        // rename further down run only when the id is non-zero.
        if ( consoleId != 0 ) {
                oldConsole = dao.loadById(consoleForm.getConsoleId());
        }
        ChangeLogDAO chgDao = ChangeLogDAO.getInstance();
        ChangeLog changelog = new ChangeLog();
        // Make further checks depending on validate initial
	// checks. These checks assume that some of the inputs
	// are valid.

	if ( ! errors.isEmpty() ) {
		saveErrorsReq(request,errors);
		return false;
	}
	// These checks collect errors rather than returning at each one, so the user sees every
	// problem at once when the list is checked below.
	if ( cs == null ) {
		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                "database.error", "Device no longer exists."));
	}

	if ( profileId == -1 ) { /* should never occur */
		errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                "database.error", "Profile no longer exists."));
	}
        // Renaming console 12 to the name of console 15 gives anotherId 15, which differs from 12,
        // so a duplicate error is added. Keeping its own name gives 12, and 0 means the name is
        // unused.
        if ( anotherId != consoleId  && anotherId != 0 ) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                "errors.duplicate.console.name", consoleForm.getConsoleName()));
        }
        if ( csId != consoleId && csId != 0 ) {
             errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                "database.error", "Console name already exists as device name - "
				+ consoleForm.getConsoleName()));
        }

	if ( ! errors.isEmpty() ) {
		return false;
	}
	// The last argument of createLogrotateConfFile is true only outside wizard mode.
	boolean callSaveconf;
        if ( wizardFlag) {
	  callSaveconf = false;
	} else {
	  callSaveconf = true;
	}

        // Create the logrotate configuration file
        Logrotate logRotate = Logrotate.getInstance();
        // The logrotate file is written before any database change, so it is already in place if a
        // later check returns false.
        String errmsg = logRotate.createLogrotateConfFile(
                        consoleForm.getConsoleName(),
						consoleForm.getLogRotateFreq(),
                        consoleForm.getLogRotateSize(),
                        consoleForm.getLogRotateCompress(),
                        consoleForm.getLogRotateOption(),callSaveconf);

	/* if there was a problem storing the file - reportit */
        if ( errmsg != null ) {
	    errors.add(ActionErrors.GLOBAL_ERROR,
                                new ActionError("logrotate.error", errmsg));
            return false;
        }

        Conserver conserver = Conserver.getInstance();
        // Only a console being set to "Enable" is checked against the conserver connection limit.
        if (consoleForm.getStatus().equals("Enable")) {
                String errMsg = conserver.isMaxConnectionsReached(
                                        consoleForm.getConsoleName());
                if ( errMsg != null ){
                        errors.add(ActionErrors.GLOBAL_ERROR,
                                new ActionError("error.errMsg", errMsg));
                        return false;
                }
        }
        // upload in progress
        if ( cs.getUploadStatus() == APMConstants.CS_UPLOAD_INPROGRESS ) {
                errors.add(ActionErrors.GLOBAL_ERROR,
                new ActionError("error.uploadInProgressCannotSave",
                "Console", consoleForm.getConsoleName(),cs.getCsName()));
                return false;
        }
        // upload queued
        if ( cs.getUploadStatus() == APMConstants.CS_UPLOAD_QUEUED ) {
                errors.add(ActionErrors.GLOBAL_ERROR,
                new ActionError("error.uploadQueuedCannotSave",
                "Console", consoleForm.getConsoleName(),cs.getCsName()));
                return false;
        }
        /*
         * console is being moved or changed, disconnect any users
         */

        if ( oldConsole != null &&
            oldConsole.getCsId() != cs.getCsId() ) {
            PPP ppp = new PPP();
            String errMsg = ppp.forcedDisconnect(oldConsole.getConsoleName());
            if ( errMsg != null ) {
                errors.add(ActionErrors.GLOBAL_ERROR,
                new ActionError("error.errMsg",errMsg));
                return false;
            }
        }

        // A fresh CsConsole is built from the form. An id of 0 selects create, and any other id
        // selects update.
        CsConsole console = new CsConsole();

        console.setConsoleId(consoleId);
        console.setConsoleTypeId(1);

        console.setConsoleName(consoleForm.getConsoleName());
        console.setCsName(consoleForm.getSelectedCs());
        console.setCsId(cs.getCsId()); // used in the query below to provide csname info
        console.setPort(consoleForm.getPort());
        console.setLocation(consoleForm.getLocation());
        console.setDescription(consoleForm.getDescription());
        console.setMachineName(consoleForm.getMachineName());
        console.setMachineType(consoleForm.getMachineType());
        console.setOsType(consoleForm.getOsType());
        console.setOsVersion(consoleForm.getOsVersion());
	console.setProfileName(consoleForm.getSelectedProfileName());
	console.setProfileId(profileId);

        console.setAuthentication(consoleForm.getAuthentication());
        console.setConnection(consoleForm.getConnection());

	/* Console log rotate options */
        console.setLogRotateFreq(consoleForm.getLogRotateFreq());
        console.setLogRotateSize(consoleForm.getLogRotateSize());
        console.setLogRotateCompress(consoleForm.getLogRotateCompress());
        console.setLogRotateOption(consoleForm.getLogRotateOption());

        console.setStatus(consoleForm.getStatus()); /* Enable or Disable */
        console.setNnmSelectionName(consoleForm.getNnmSelectionName());
        console.setRemoteDataBuffer(Integer.parseInt(consoleForm.getRemoteDataBuffer()));
	console.setTimestamp(consoleForm.getTimestamp());

	int tmpConsoleId = 0;
        GroupsService groupsService = GroupsService.getInstance();
        Group group = new Group();
        AclService aclService = AclService.getInstance();
        NotifyListService notifyListService = NotifyListService.getInstance();

	UserTransaction ut = null;
	try {
        	/*
        	 * Save the console
         	*/
		// With wizardFlag, ut stays null. Every later ut call must stay behind the same check.
		if ( ! wizardFlag ) {
			ut = DbTransactionManager.getUserTransaction();
			ut.begin();
		}

		// uploadReqConFlag marks changes that need the reconnect upload status. uploadReqFlag
		// marks changes, here only the remote data buffer, that need a plain upload. Both are
		// resolved after the comparisons.
		boolean uploadReqConFlag = false;  // flag to indicate whether a upload re-configuration is reqired or not
        boolean uploadReqFlag = false;  // flag to indicate whether a upload re-configuration is reqired or not
		/*
		 * look to see what has changed in the console form
		 * and record it in the change log.
		 */
		if ( consoleId == 0 ){
		    // A new console always needs the device reconfigured with reconnect.
		    uploadReqConFlag = true;
		} else {
		    /*
		     * decide whether we need upload
		     */
		    changelog.setLogId(logId);
		    changelog.setConsoleId(consoleId);
		    changelog.setCsId(cs.getCsId());
		    changelog.setStatus("Success");
		    if ( ! console.getConsoleName().
			    equals(oldConsole.getConsoleName() ) ) {
			/* name changed */
			uploadReqConFlag = true;
			changelog.setDescription("Console name change.");
			changelog.setOldValue(oldConsole.getConsoleName() );
			changelog.setNewValue(console.getConsoleName() );
			chgDao.create(changelog);
		    }
		    if ( console.getCsId() != oldConsole.getCsId() ) {
			/* cs changed */
			uploadReqConFlag = true;
			changelog.setDescription("Console device change.");
			changelog.setOldValue(oldConsole.getCsName() );
			changelog.setNewValue( console.getCsName() );
			chgDao.create(changelog);
		    }
		    if ( ! console.getPort().equals(oldConsole.getPort()) ) {
			/* port changed */
			uploadReqConFlag = true;
			changelog.setDescription("Console port change.");
			changelog.setOldValue(oldConsole.getPort() );
			changelog.setNewValue( console.getPort() );
			chgDao.create(changelog);
		    }
		    // When the profile changes but the console type stays the same, attributes are
		    // compared by position. Each differing value is logged and requires an upload. A
		    // different console type requires an upload without per-attribute entries.
		    if ( profileId != oldConsole.getProfileId() ) {
			    /*
			     * profile changed, only changed attribute
			     * values require an upload.
			     */
			    Profile prof = prdao.load(Integer.toString(profileId));
			    Profile oldProf = prdao.load(Integer.toString(oldConsole.getProfileId()));  // get the object that corresponds to that ID

			    /*
			     * if the console type changed, the attributes are
			     * are not what we am looking for, so we will have to
			     * upload.
			     */
			    if ( prof.getConsoleTypeId() == oldProf.getConsoleTypeId() ) {
				ProfileFacade fac = ProfileFacade.getInstance();
				Attribute [] attrs = fac.findAttributes( profileId); // find values for new profile
				Attribute[] oldAttrs = fac.findAttributes(oldConsole.getProfileId()); // old profile Ids

				// Attributes are paired by array index, so both profiles must list them in the
				// same order. Null entries in the new profile are skipped.
				for ( int i=0; i < oldAttrs.length; i++ ) {
					if ( (attrs[i] != null) &&
						(! attrs[i].getValue().equals(oldAttrs[i].getValue()))) {
						uploadReqConFlag = true; // upload is required
						changelog.setDescription("Console profile change: "
						 	    + attrs[i].getName());
						changelog.setOldValue(oldAttrs[i].getValue() );
						changelog.setNewValue(attrs[i].getValue() );
						chgDao.create(changelog);
					}
				}
			    } else {
				uploadReqConFlag = true; // upload is required here
			    }
		    }

		    if ( ! console.getAuthentication().
			equals(oldConsole.getAuthentication()) ) {
			uploadReqConFlag = true;
			changelog.setDescription("Console authentication change.");
			changelog.setOldValue(oldConsole.getAuthentication() );
			changelog.setNewValue( console.getAuthentication() );
			chgDao.create(changelog);
		    }
		    if ( ! console.getConnection().
			equals(oldConsole.getConnection()) ) {
			uploadReqConFlag = true; // upload is required for this
			changelog.setDescription("Console connection change.");
			changelog.setOldValue(oldConsole.getConnection() );
			changelog.setNewValue( console.getConnection() );
			chgDao.create(changelog);
		    }
		    // A status change is logged but sets no upload flag.
		    if ( ! console.getStatus().equals(oldConsole.getStatus()) ) {
			changelog.setDescription("Console status change.");
			changelog.setOldValue(oldConsole.getStatus() );
			changelog.setNewValue( console.getStatus() );
			chgDao.create(changelog);
		    }
                    // A changed remote data buffer sets only the plain upload flag, unlike the
                    // connection-related fields above.
                    if (console.getRemoteDataBuffer() != oldConsole.getRemoteDataBuffer()) {
                        uploadReqFlag = true;  // flag to indicate the cs needs to be re-configure
                        changelog.setDescription("Remote Data Buffer change.");
                        changelog.setOldValue(Integer.toString(oldConsole.getRemoteDataBuffer()));
                        changelog.setNewValue(Integer.toString(console.getRemoteDataBuffer()));
                        chgDao.create(changelog);
                    }
		}  // if consoleId != 0
		/*
		 * -- decide what to do with the upload status now --
		 * Leave it as waiting (1) if it is waiting.
		 */
		if ( console.getUploadStatus() != APMConstants.CS_UPLOAD_REQUIRED2CONNECT ){
		    // Reconnect-level changes set both console and device to REQUIRED2CONNECT. A
		    // buffer-only change sets the console to REQUIRED and raises the device to REQUIRED
		    // unless it is already REQUIRED2CONNECT, so the device is never lowered. With no
		    // change, the old console status is kept.
		    if ( uploadReqConFlag ) {
			console.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
			cs.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED2CONNECT);
		    } else {
                        if ( uploadReqFlag ) {
                            console.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED);
                            if ( cs.getUploadStatus() != APMConstants.CS_UPLOAD_REQUIRED2CONNECT ) {
                                cs.setUploadStatus(APMConstants.CS_UPLOAD_REQUIRED);
                            }
                        } else {
			    /* leave console with old status */
                            console.setUploadStatus(oldConsole.getUploadStatus());
                        }
		    }
		}
		// if NNM enabled, reject a selection name already used by another console
		NNMService nnmService = new NNMService();
		// This returns before the commit. Outside wizard mode the open transaction is rolled back
		// first.
		if(Environment.nnmSupport && nnmService.hasNNMSelectionNameExists(console.getNnmSelectionName(), console.getConsoleId())) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.nnm.duplicatename", console.getNnmSelectionName()));
			if ( ! wizardFlag ) {
				ut.rollback();
			}
			return false;
		}

		/*
		 * Finally write out the updates
		 */
		boolean consoleNotSaved = false;
		boolean deviceNotSaved = false;
		// For a new console, dao.create returns the new id. That id keys the auto group, outlets,
		// ACL users, notify users and the NNM entry.
		if ( consoleId == 0 ){
		        // New console
			tmpConsoleId = dao.create(console);
			/* -- console create-- */
			group.setMemberId(tmpConsoleId);
			group.setName(consoleForm.getConsoleName());
			group.setDescription("Default group for console " + consoleForm.getConsoleName());
			group.setRank("Auto");
			group.setGroupType("Console");
			group.setStatus("Enable");
			// Every console gets an "Auto" group of type "Console" named after it, linked to the
			// console id and the groups selected in the form.
			groupsService.createAutoGroup(group,consoleForm.getMyGroups());
			/* -- Create outlets for new created console  -- */
            OutletFacade outletFacade = OutletFacade.getInstance();
            outletFacade.saveConsoleOutlets(tmpConsoleId,consoleForm.getSelectedOutletGroupId());
			/* -- Save console and user acl -- */
            aclService.saveConsoleAclUsers(tmpConsoleId,consoleForm.getMyAclUsers());
			/* -- Save console and notify list  -- */
            notifyListService.saveConsoleNotifyUsers(tmpConsoleId,consoleForm.getMyNotifyUsers());
            /* -- Create entry in nnm_entry table  -- */
            
            if(Environment.nnmSupport) {
            	nnmService.addConsole(tmpConsoleId);
            }
			log.debug("saved new console id=0  " + console.getConsoleName());
                } else {
			// Save an existing console
			String oldNnmSelectName = nnmService.findNnmSelectionNameByConsoleId(consoleId);
			
			try {
				dao.save(console);
			} catch (NoDataUpdatedException e) {
				// A save that updates no row is not an exception here. Groups, outlets, ACL and
				// notify lists are still written, and the rollback below undoes them outside
				// wizard mode.
				consoleNotSaved = true;
			}
			
			/* -- update console and groups changes --*/
		        group.setName(console.getConsoleName());
	        	group.setDescription("Default group for console " + console.getConsoleName());
		        group.setMemberId(Integer.parseInt(consoleForm.getConsoleId()));
	        	group.setGroupType("Console");
			group.setRank("Auto");
			group.setStatus("Enable");
			groupsService.save(group,consoleForm.getMyGroups());

	    	int consoleid = Integer.parseInt(consoleForm.getConsoleId());
			/* -- Update console outlet  -- */
	    	OutletFacade outletFacade = OutletFacade.getInstance();
	        outletFacade.saveConsoleOutlets(consoleid,consoleForm.getSelectedOutletGroupId());
			/* -- Save console and user acl -- */
			aclService.saveConsoleAclUsers (consoleid, consoleForm.getMyAclUsers());
			/* -- Save console and notify list  -- */
			notifyListService.saveConsoleNotifyUsers (consoleid, consoleForm.getMyNotifyUsers());
			
			if (Environment.nnmSupport){
				/* --Update entry in nnm_entry table -- */
				nnmService.updateConsole(consoleid, oldNnmSelectName);
			}
			
			log.debug("saved old console id!=0  " + console.getConsoleName());
		}
		// The device row is saved only when an upload flag is set and not in wizard mode. In
		// wizard mode only the in-memory cs status changes.
		if (  ( uploadReqFlag || uploadReqConFlag ) && ! wizardFlag ) {
                        try {
                                csdao.save(cs);
                        } catch (NoDataUpdatedException e) {
                                deviceNotSaved = true;
                        }
		}
		// Either missed update is reported as a concurrent edit. objectName is set to the console
		// id so a reload can open the record again.
		if ( consoleNotSaved || deviceNotSaved ) {
			if ( ! wizardFlag ) {
				ut.rollback();
			}
		    request.setAttribute("savemessage",
			"This record has been updated by another user." + 
			"The changes you made will not be saved. Please " +
			"reload and edit again.");
		    request.setAttribute("objectName",
			new Integer(console.getConsoleId()));
		    request.setAttribute("reloadEnabled", "true");
		    return false;
		}
		if ( ! wizardFlag ) {
			ut.commit();  // All set change the state.
		}
	} catch (Exception ex) {
		ex.printStackTrace();
		if ( ut != null ) {
			try {
				ut.rollback();
			} catch (Exception rbEx) {
				rbEx.printStackTrace();
			}
		}
		errors.add(ActionErrors.GLOBAL_ERROR,
		    new ActionError("error.errMsg", "Database transaction error"));
	}
	if ( ! errors.isEmpty() ) {
		return false;
	}
	if ( ! wizardFlag ) {
		// The conserver configuration is regenerated only after a committed save outside wizard
		// mode. Its failure returns false even though the database change is already committed.
		String errMsg = conserver.updateConserverCf(true);
		if ( errMsg != null ) {
		    errors.add(ActionErrors.GLOBAL_ERROR,
		    new ActionError("error.conserverError", errMsg));
		    return false;
		}
	}
	/*
	 * lastly rename the file in log
	 */
	if ( ! consoleForm.getConsoleId().equals("0") ) {
	    if ( ! consoleForm.getConsoleName().
		    equals(oldConsole.getConsoleName()) ) {
		/* name changed */
		String fromConsFilePath = "/var/log/consoles/" +
		    oldConsole.getConsoleName();
		String toConsFilePath = "/var/log/consoles/" +
		    consoleForm.getConsoleName();
		File fromConsFile = new File(fromConsFilePath);
		File toConsFile = new File(toConsFilePath);
		File consDir = new File("/var/log/consoles");
		if ( isInsideFolder(consDir, fromConsFile) &&
			isInsideFolder(consDir, toConsFile) ) {
		    fromConsFile.renameTo(toConsFile);
		}
	    }
	}
	return true;
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The trailing separator keeps a sibling such
     * as /var/log/consoles2 from matching the prefix /var/log/consoles. An IOException counts as
     * outside.
     */
    private static boolean isInsideFolder(File base, File file) {
	try {
	    String basePath = base.getCanonicalPath() + File.separator;
	    return file.getCanonicalPath().startsWith(basePath);
	} catch (IOException e) {
	    return false;
	}
    }
    /**
     * Copies one console's values from the EditAllForm in the session into this form. The entry
     * chosen is the one whose port equals the wizard's current port. The device comes from the
     * CsForm stored as "device".
     */
    public void setupWizard(HttpServletRequest  request,
		    ConsoleForm consoleForm ) {
	    log.info("Method setupWizard:");
	    HttpSession session = request.getSession();

	    // Missing wizard state is only logged; execution continues and reads the session
	    // attributes anyway.
	    if(request.getParameter("port") == null || session.getAttribute("editall") == null || session.getAttribute("device") == null) {
		    log.fatal("Panic: unable to setup up wizard, no port or editall found in session");
	    }
		    /*
		     * Get the device in the session
		     */
		    CsForm csForm = (CsForm)session.getAttribute("device");
		    EditAllForm editAllForm =
			(EditAllForm)session.getAttribute("editall");
		    /*
		     * get the form we are tying to match.
		     */
		    int portMatch = Integer.parseInt(editAllForm.getCurrPort());
                    ConsoleForm [] cons = editAllForm.getConsolesForms();
                    ConsoleForm form = null;
                    for(int i = 0; i < cons.length; ++i) {
                    	int port = Integer.parseInt(cons[i].getPort());
                    	if(port == portMatch) {
                    		form = cons[i];
                    		break;
                    	}
                    }
                    if(form != null) {				// found the form!
                    	consoleForm.setConsoleId(form.getConsoleId());
                    	consoleForm.setConsoleName(form.getConsoleName());
                    	consoleForm.setPort(form.getPort());
                    	consoleForm.setLocation(form.getLocation());
                    	consoleForm.setDescription(form.getDescription());
                    	consoleForm.setMachineName(form.getMachineName());
                    	consoleForm.setMachineType(form.getMachineType());
                    	consoleForm.setOsType(form.getOsType());
                    	consoleForm.setOsVersion(form.getOsVersion());
                    	consoleForm.setAuthentication(form.getAuthentication());
                    	consoleForm.setConnection(form.getConnection());
		    		consoleForm.setStatus(form.getStatus());
		    		consoleForm.setNnmSelectionName(form.getNnmSelectionName());
		    		consoleForm.setStatuss(form.getStatuss());
                    consoleForm.setRemoteDataBuffer(form.getRemoteDataBuffer());
		    		consoleForm.setProfiles(form.getProfiles());

		    		/* setup attributes vectors for acl, notify list, groups */
		    		prepareUsersVectors (form, request);

                    consoleForm.setAuthOptions(form.getAuthOptions());
                    consoleForm.setConnectionOptions(form.getConnectionOptions());

		    // Console is only allowed to be moved on its creation page
		    consoleForm.setSelectedCs(csForm.getCsName());
		    consoleForm.setOriginalDevice(csForm.getCsName());
		    consoleForm.setOriginalPort(form.getPort());
		    consoleForm.setTimestamp(form.getTimestamp());

		    /*
		     * since the cs can't be moved on wizard mode,
		     * the cs selected must be the same as the one in
		     * the cs.
		     */
		    String [] wizardCss = new String[1];
		    wizardCss[0] = csForm.getCsName();
		    consoleForm.setCss(wizardCss);
		    consoleForm.setSelectedProfileName(form.getSelectedProfileName());

		    /* Console log rotate options */
                    consoleForm.setLogRotateFreq(form.getLogRotateFreq());
                    consoleForm.setLogRotateSize(form.getLogRotateSize());
                    consoleForm.setLogRotateCompress(
                        form.getLogRotateCompress());
                    consoleForm.setLogRotateOption(
                        form.getLogRotateOption());

                    consoleForm.setLogRotateOptions(
                        form.getLogRotateOptions());

                    GroupsService groupsService = GroupsService.getInstance();
                    Vector myGroupsVector = groupsService.findGroupsByGroupIds(form.getMyGroups());
                    request.setAttribute("myGroupsVector", myGroupsVector);
                    } else {
                        log.fatal("Panic: no form found for advanced in wizard");
                    }
	}

	/**
	 * Turns the selected id arrays of a wizard form into dropdown vectors. Each id is looked up in
	 * a table of all console groups or all users, and ids not found are dropped. The unselected
	 * side comes from grepOtherGroups.
	 */
	private void prepareUsersVectors (ConsoleForm form, HttpServletRequest request) {
		AclService aclService = AclService.getInstance();
		GroupsService groupsService = GroupsService.getInstance();
		Vector allUsersVector = aclService.findAllUsers();
                Vector myGroupsVector = new Vector();
		Hashtable allUsers = GroupsService.convertGroupsVectorToHashtable (allUsersVector);

		Hashtable allConsoles = GroupsService.convertGroupsVectorToHashtable(
                        groupsService.findAllGroupsByGroupType("Console"));

		String[] myGroups = form.getMyGroups();
		
		log.info("MYGROUPS length IS " + myGroups.length);
		
		for (int i = 0; i < myGroups.length; ++i) {
			if(allConsoles.containsKey(myGroups[i])) {
				myGroupsVector.add(allConsoles.get(myGroups[i]));
			}
		}
		log.info("MYGROUPS VECTOR IS " + myGroupsVector.size());
		Vector otherGroups = GroupsService.grepOtherGroups (allConsoles, myGroupsVector);

		Vector myAclUsers = new Vector();
		String[] selectedAclUsers = form.getMyAclUsers();
		for (int i = 0; i < selectedAclUsers.length; ++i) {
			if(allUsers.containsKey(selectedAclUsers[i])) {
				myAclUsers.add(allUsers.get(selectedAclUsers[i]));
			}
		}

		Vector otherAclUsers = GroupsService.grepOtherGroups (allUsers, myAclUsers);

		String[] selectedNotifyUsers = form.getMyNotifyUsers();
        log.info("selectedNotifyUsers.length="+ selectedNotifyUsers.length);

		// The user table is built again from findAllUsers for the notify list. Both the ACL and
		// notify candidates here are all users, unlike rotateLog, which offers "User" auto groups.
		allUsers = GroupsService.convertGroupsVectorToHashtable (aclService.findAllUsers());

                Vector myNotifyUsers = new Vector();

		for (int i = 0; i < selectedNotifyUsers.length; ++i) {
			if(allUsers.containsKey(selectedNotifyUsers[i])) {
				myNotifyUsers.add(allUsers.get(selectedNotifyUsers[i]));
			}
		}

		Vector otherNotifyUsers = GroupsService.grepOtherGroups (allUsers, myNotifyUsers);

		request.setAttribute("myAclUsersVector", myAclUsers);
                request.setAttribute("allAclUsersVector", otherAclUsers);
                request.setAttribute("myNotifyUsersVector", myNotifyUsers);
                request.setAttribute("allNotifyUsersVector", otherNotifyUsers);
                request.setAttribute("allGroupsVector", otherGroups);
                request.setAttribute("myGroupsVector", myGroupsVector);
	}
    /**
     * Fills a ChangeLog with the log id, device id, a fixed description and "Success". It only
     * sets fields and does not store the entry.
     */
    public static void saveConsoleChangeLog(ChangeLog changeLog,
		    Cs cs, int csId, int logId ) {
	    changeLog.setLogId(logId);
	    changeLog.setCsId(csId);
	    changeLog.setDescription("created console server");
	    changeLog.setStatus("Success");
    }

    /**
     * Static counterpart of the Struts saveErrors, usable from the static saveConsole. Null or
     * empty errors remove the attribute, so an earlier error list does not reach the page.
     */
    public static void saveErrorsReq(HttpServletRequest request,ActionErrors errors) {
		if ( (errors == null) || errors.isEmpty() ) {
			request.removeAttribute("org.apache.struts.action.ERROR"); 
			return;
		}
		request.setAttribute("org.apache.struts.action.ERROR", errors); 
    }

    /**
     * Rebuilds the page after the device or a selection changed. The six dropdown vectors come
     * from the id arrays the browser submitted, the port list is recomputed for the selected
     * device, and the outlet lists are reloaded.
     */
    public void updateFormOnChangeDevice(ConsoleForm consoleForm, HttpServletRequest request)
	    throws ApplicationException {
            CsConsoleDAO dao =  CsConsoleDAO.getInstance();
            CsDAO csdao = CsDAO.getInstance();
            // loadByName can return null, and the object is used further down for the port lookup.
            Cs cs  = csdao.loadByName(consoleForm.getSelectedCs());
	    /*
	     * on change cs option, make new availPort
	     * list. Notice it could be null.
	     */
	    Vector allGroups = new Vector();
            Vector myGroups = new Vector();
            Vector allNotifyUsers = new Vector();
            Vector myNotifyUsers = new Vector();
            Vector allAclUsers = new Vector();
            Vector myAclUsers = new Vector();

            String[] allGroupsArray = consoleForm.getAllGroups();
            String[] myGroupsArray = consoleForm.getMyGroups();
            String[] allNotifyUsersArray = consoleForm.getAllNotifyUsers();
            String[] myNotifyUsersArray = consoleForm.getMyNotifyUsers();
            String[] allAclUsersArray = consoleForm.getAllAclUsers();
            String[] myAclUsersArray = consoleForm.getMyAclUsers();

            Group group=null;
            GroupDAO groupDao = GroupDAO.getInstance();

            // The group lists hold only real group ids, and each is loaded with findById in the
            // submitted order.
            for (int i=0; i<allGroupsArray.length; i++) {
                group = groupDao.findById(Integer.parseInt(allGroupsArray[i]));
                allGroups.addElement(group);
            }
            for (int i=0; i<myGroupsArray.length; i++) {
                group = groupDao.findById(Integer.parseInt(myGroupsArray[i]));
                myGroups.addElement(group);
            }
            for (int i=0; i<allNotifyUsersArray.length; i++) {
                // "-1" and "-2" are the "Users" and "Groups" divider rows of the user lists. They
                // are recreated as placeholder groups rather than looked up.
                if (allNotifyUsersArray[i].equals("-1")) {
                	group = new Group();
                	group.setName("---- Users ----");
                	group.setGroupId(-1);
                } else if (allNotifyUsersArray[i].equals("-2")) {
                	group = new Group();
                	group.setName("---- Groups ----");
                	group.setGroupId(-2);
                } else {
                	group = groupDao.findById(Integer.parseInt(allNotifyUsersArray[i]));
                }
                allNotifyUsers.addElement(group);
            }
            for (int i=0; i<myNotifyUsersArray.length; i++) {
                if (myNotifyUsersArray[i].equals("-1")) {
                	group = new Group();
                	group.setName("---- Users ----");
                	group.setGroupId(-1);
                } else if (myNotifyUsersArray[i].equals("-2")) {
                	group = new Group();
                	group.setName("---- Groups ----");
                	group.setGroupId(-2);
                } else {
                	group = groupDao.findById(Integer.parseInt(myNotifyUsersArray[i]));
                }
                myNotifyUsers.addElement(group);
            }
            for (int i=0; i<allAclUsersArray.length; i++) {
                if (allAclUsersArray[i].equals("-1")) {
                	group = new Group();
                	group.setName("---- Users ----");
                	group.setGroupId(-1);
                } else if (allAclUsersArray[i].equals("-2")) {
                	group = new Group();
                	group.setName("---- Groups ----");
                	group.setGroupId(-2);
                } else {
                	group = groupDao.findById(Integer.parseInt(allAclUsersArray[i]));
                }
                allAclUsers.addElement(group);
            }
            for (int i=0; i<myAclUsersArray.length; i++) {
                if (myAclUsersArray[i].equals("-1")) {
                	group = new Group();
                	group.setName("---- Users ----");
                	group.setGroupId(-1);
                } else if (myAclUsersArray[i].equals("-2")) {
                	group = new Group();
                	group.setName("---- Groups ----");
                	group.setGroupId(-2);
                } else {
                	group = groupDao.findById(Integer.parseInt(myAclUsersArray[i]));
                }
                myAclUsers.addElement(group);
            }

            request.setAttribute("myGroupsVector", myGroups);
            request.setAttribute("allGroupsVector", allGroups);
            request.setAttribute("myAclUsersVector", myAclUsers);
            request.setAttribute("allAclUsersVector", allAclUsers);
            request.setAttribute("myNotifyUsersVector", myNotifyUsers);
            request.setAttribute("allNotifyUsersVector", allNotifyUsers);

	    int consoleId = Integer.parseInt(consoleForm.getConsoleId());
	    // Unlike editConsole, the placeholder is shown whenever no port is free, for existing
	    // consoles too.
	    String [] availPorts = dao.findAvailablePorts(cs.getCsId(), consoleId);
	    if ( availPorts.length == 0) {
		availPorts = new String[1];
		availPorts[0] = "No available ports";
	    }
	    consoleForm.setAvailPorts(availPorts);
            // Selected outlets are loaded only for an existing console.
            saveConsoleOutlets(consoleId != 0 ? consoleForm.getConsoleId() : null, consoleForm);
	    /*
	     * place the form in request so changes on page will be
	     * properly displayed to user.
	     */
	    request.setAttribute("consoleForm", consoleForm);
    }

    /**
     * Stores the edited form into the session's EditAllForm, replacing each entry with the same
     * port number; the loop does not stop at the first match. Nothing is written to the database,
     * and the user returns to the wizard page with the form's mode.
     */
    private ActionForward wizardMode(ActionMapping mapping, HttpSession session,
		    ConsoleForm consoleForm) {

	    String portstring = consoleForm.getPort();
            int port = Integer.parseInt(portstring);
	    EditAllForm editAllForm = null;

            boolean foundPort = false;

	    String stringForward;

	    if (session.getAttribute("editall") != null) {
		/*
		 * If we came from edit all
		*/
		editAllForm =
		    (EditAllForm)session.getAttribute("editall");

		ConsoleForm [] consoles = editAllForm.getConsolesForms();
		int portt = -1;
		for(int j = 0; j < consoles.length; ++j) {
                	portt = Integer.parseInt(consoles[j].getPort());
                	if(port == portt) {
                		consoles[j] = consoleForm;
				foundPort = true;
                	}
                }
                // portt holds the last port examined, so the log shows the final entry's port when
                // nothing matched.
                if ( ! foundPort ) {
			log.fatal("Panic: port mismatch port= " + portt);
		}
	    } else {
		       log.fatal("Panic: inconsistent state, edit all should be available");
	    }
	    stringForward = mapping.findForwardConfig(
				    "wizardConsole").getPath() + "?mode=" +
				    consoleForm.getMode();
	    ActionForward actionForward = new ActionForward();
	    actionForward.setPath(stringForward);
	    return actionForward;
    }

    /**
     * Fills the form's available outlets, and for a non-null console id its selected outlets.
     * ApplicationException is passed on unchanged.
     */
    private void saveConsoleOutlets(String objectName, ConsoleForm consoleForm)
            throws ApplicationException {
        OutletFacade outletFacade = OutletFacade.getInstance();

        try {
            IpduUCTO ipduUCTO = outletFacade.getAvailableOutlets();
            consoleForm.setAvailableOutletIpduUCTO(ipduUCTO);

            if ( objectName != null ){
                ipduUCTO = outletFacade.getSelectedOutlets(Integer.parseInt(objectName));
                consoleForm.setSelectedOutletIpduUCTO(ipduUCTO);
            }
        } catch ( ApplicationException e ) {
            throw e;
        }
    }
    /**
     * The error page uses this ForwardForm to return to the console list and records the path of
     * the action that failed.
     */
    private ForwardForm createConsoleListForwardForm(ActionMapping caller) {
                ForwardForm ff = new ForwardForm();
                ff.setDestination("listConsoles");
                ff.setCaller(caller.getPath());
                return ff;
    }

    /**
     * First XML import step for one console element. It forces a US locale, prepares an edit of a
     * named console or an add, runs editConsole on the dummy request to fill the form, and fails
     * on any stored Struts errors before and after applying field defaults.
     */
    public void populateFromXmlContent(Attributes attr,
			    APMDummyRequest request, APMDummyResponse response,
			    APMDummyActionMapping mapping, Object object)
		    throws SAXException {
	    HttpSession session = request.getSession();
	    session.setAttribute("org.apache.struts.action.LOCALE", Locale.US);
	    ConsoleForm cForm = (ConsoleForm)object;
	    /*
	     * Add the name value arguments
	     */
	    String action = attr.getValue("action");
	    int consoleType = -1;
	    ConsoleDAO cdao = ConsoleDAO.getInstance();
	    String consoleName = attr.getValue("consoleName");
	    // A consoleName of "*" keeps the name already in the form.
	    if ( consoleName.equals("*") ) {
		    /*
		     * re-use the same name
		     */
		    consoleName = cForm.getConsoleName();
	    }
	    String consoleTypeStr = attr.getValue("consoleType");
	    if ( (consoleName == null) || (consoleTypeStr == null) ){
		    throw new SAXException("console name or type attribute missing"); 
	    }
	    
	    if ( "edit".equals(action) ) {
		    Console cons =  cdao.load (consoleName);
		    if ( cons == null ){
			    throw new SAXException("console " + action  +
					    			", console not found name = "
						+ consoleName);
		    }
		    // An edit passes the console id as objectName, the same parameter the list page uses.
		    String objectName = "" +cons.getConsoleId();
		    request.setParameter("objectName", objectName);
		    request.setParameter("mode", "edit"); 
	    } else if ( "add".equals(action) ) {
		    request.setAttribute("mode", "new");
	    } else {
		    throw new SAXException("action " + action  +
		    " not known for console");
	    }
	    try {
		    editConsole(mapping, cForm, request, response);
	    } catch ( Exception e ){
		    throw new SAXException(e);
	    }
	    // editConsole reports problems through saveErrors, so they are read back from the Struts
	    // error attribute of the dummy request.
	    ActionErrors setupErrors = (ActionErrors)request.getAttribute("org.apache.struts.action.ERROR");
	    if ( ! ((setupErrors == null) || setupErrors.isEmpty()) ){
		System.out.println( "FormCreatorHandler: error setting up " +
			    "console" + 
			    "\nsetupErrors = " + setupErrors);
		throw new SAXException( "FormCreatorHandler: error setting up " +
			    "console" + 
			    "\nsetupErrors = " + setupErrors);
	    }
            // update fields which have default values
            cForm.setFieldDefaults(request);
	    // The name is applied after setFieldDefaults, so the imported name is the value the form
	    // ends with.
	    cForm.setConsoleName(consoleName);
	    setupErrors = (ActionErrors)request.getAttribute("org.apache.struts.action.ERROR");
	    if ( ! ((setupErrors == null) || setupErrors.isEmpty()) ){
		System.out.println( "FormCreatorHandler: error setting up " +
			    "console" + 
			    "setupErrors = " + setupErrors);
		throw new SAXException( "FormCreatorHandler: error setting up " +
			    "console" + 
			    "setupErrors = " + setupErrors);
	    }
    }
    /**
     * Second XML import step. It runs the saveConsole action for an edit or an add and turns any
     * exception or stored Struts error into a SAXException.
     */
    public void importObject(String action, Object object,
	APMDummyRequest request, APMDummyResponse response,
	ActionMapping mapping) throws SAXException {

        ConsoleForm cons = (ConsoleForm) object;

	try {
	    	if ( "edit".equals(action) ) {
		        request.setParameter("objectName",  "" + cons.getConsoleId());
		        request.setParameter("mode", "edit");
		        // act must be non-null. Without it, saveConsole treats the submit as a dropdown
		        // refresh and returns without saving.
		        request.setParameter("act", "saveConsole");
			saveConsole(mapping, cons, request,
				response);
	    	} else if ( "add".equals(action) ) {
        		request.setParameter("mode", "add");
        		request.setParameter("act", "saveConsole");
			saveConsole(mapping, cons, request,
				response);
	    	} else {
		    throw new SAXException("action " + action  +
		    " not known for console");
	    	}
	} catch ( Exception e ){
		throw new SAXException(e);
	}

	try {
	    ActionErrors errors = (ActionErrors)request.getAttribute("org.apache.struts.action.ERROR");
	    // checkForErrors raises FormValidationException for stored errors, and its message becomes
	    // the SAXException message.
	    FormUtils.checkForErrors(errors);
	} catch (FormValidationException v) {
		throw new SAXException(v.getMessage());
	}
    }
}
