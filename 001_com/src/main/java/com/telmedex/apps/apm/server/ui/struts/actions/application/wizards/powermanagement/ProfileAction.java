/*
 * Runs the wizard step where a user picks ACL users and console groups for the outlets of the
 * console server held in the session attribute "ipduConsoleServerUCTO". show turns the user and
 * console-group lists into selected and unselected vectors for the page, reading the current
 * choices from the first outlet in that attribute. goNext copies the form's profile name, status
 * and selections onto every outlet that OutletFacade returns for that server's id. It then puts
 * the object back in the session and hands control to BaseAction.goNext, so an earlier step must
 * already have stored the attribute.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.powermanagement;

import com.telmedex.apps.apm.powermanagement.business.OutletFacade;
import com.telmedex.apps.apm.powermanagement.to.ApmLogUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.ProfileUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.BaseAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.powermanagement.IpduWizardForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public class ProfileAction extends BaseAction {

    private static Logger log = Logger.getLogger(ProfileAction.class);
    private static final String FW_SHOW = "show";

    @Override
    protected Map getKeyMethodMap() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("global.button.show", "show");
        map.put("global.button.back", "goBack");
        map.put("global.button.next", "goNext");
        map.put("global.button.finish", "goFinish");
        map.put("global.button.cancel", "goCancel");
        return map;
    }

    public ActionForward show(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) {

        log.debug("********** ProfileAction - Warning *************");

        IpduWizardForm ipduWizardForm = (IpduWizardForm) form;
        ActionErrors errors = new ActionErrors();
        ActionMessages messages = new ActionMessages();
        HttpSession session = request.getSession();

        GroupsService groupsService = GroupsService.getInstance();
        AclService aclService = AclService.getInstance();
        Vector<Group> allUsersVector;
        User loggedInUser = Utils.getCurrentUser(request);
        // The admin account gets every user from AclService. Any other user gets only the entries
        // that GroupsService lists for their own user id, so the page never shows users they
        // cannot see.
        if (loggedInUser.getUserId() == APMConstants.ADMIN_USERID) {
            allUsersVector = aclService.findAllUsers();
        } else {
            allUsersVector = (Vector) groupsService.listAllUserAndMemberUserGroups(loggedInUser.getUserId());
        }
        // Empty arrays stand for "nothing selected" when the session has no console server or the
        // server has no outlets, so the loops below do nothing.
        String[] selectedAclUsers = new String[0];
        String[] consoleGroup = new String[0];
        IpduConsoleServerUCTO ipduConsoleServerUCTO = (IpduConsoleServerUCTO) session.getAttribute("ipduConsoleServerUCTO");
        if (ipduConsoleServerUCTO != null) {
            List<OutletUCTO> outletsList = ipduConsoleServerUCTO.getOutletList();
            if (outletsList != null && outletsList.size() > 0) {
                // Only the first outlet is read, because goNext writes the same user and group
                // arrays onto every outlet of the server.
                selectedAclUsers = outletsList.get(0).getMyAclUsers();
                consoleGroup = outletsList.get(0).getMyGroups();
            }
        }
        Vector<Group> myGroupsVector = new Vector<Group>();

        // Ids from the outlet arrays are looked up as keys in these tables, so an id with no
        // matching entry is never shown.
        Hashtable<String, Group> allUsers = GroupsService.convertGroupsVectorToHashtable(allUsersVector);
        Hashtable<String, Group> allConsoles = GroupsService.convertGroupsVectorToHashtable(groupsService.findAllGroupsByGroupType("Console"));
        
        // The default console group is always selected
        Group defaultConsole = new Group();
		defaultConsole.setGroupId(1);
		defaultConsole.setName("CONSOLE");
		myGroupsVector.add(defaultConsole);

        Vector<Group> myAclUsers = new Vector<Group>();
        // Stored ids that no longer appear among the visible users are silently dropped. For
        // example, selections {"5","9"} with only "5" visible give one selected user.
        for (int i = 0; selectedAclUsers != null && i < selectedAclUsers.length; i++) {
            if (allUsers.containsKey(selectedAclUsers[i])) {
                myAclUsers.add(allUsers.get(selectedAclUsers[i]));
            }
        }
        
        // Key "1" is removed before the loop below so the default console added above cannot be
        // added a second time. That also keeps it out of the unselected list. If this step ran
        // after the loop, an outlet holding "1" would list the default console twice.
        allConsoles.remove("1");
        
        for (int i = 0; consoleGroup != null && i < consoleGroup.length; i++) {
            if (allConsoles.containsKey(consoleGroup[i])) {
                myGroupsVector.add(allConsoles.get(consoleGroup[i]));
            }
        }

        // The unselected lists come from the full tables checked against the selected vectors.
        // They are worked out after all selections are known.
        Vector<Group> otherAclUsers = GroupsService.grepOtherGroups(allUsers, myAclUsers);
        Vector<Group> otherGroups = GroupsService.grepOtherGroups(allConsoles, myGroupsVector);

        // The view reads these four request attributes by name, so renaming one breaks the page.
        request.setAttribute("myAclUsersVector", myAclUsers);
        request.setAttribute("allAclUsersVector", otherAclUsers);
        request.setAttribute("allGroupsVector", otherGroups);
        request.setAttribute("myGroupsVector", myGroupsVector);

        log.info("forward is show");
        return mapping.findForward(FW_SHOW);
    }

    @Override
    public ActionForward goNext(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        IpduWizardForm ipduWizardForm = (IpduWizardForm) form;
        HttpSession session = request.getSession();
        OutletUCTO outletUCTO = new OutletUCTO();

        try {
            User user = Utils.getCurrentUser(request);
            String sessionid = session.getId();
            ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
            apmLogUCTO.setLogId(APMLogDAO.getInstance().getLogId(sessionid, user.getUserId()));

            OutletFacade outletFacade = OutletFacade.getInstance();
            IpduConsoleServerUCTO ipduConsoleServerUCTO = (IpduConsoleServerUCTO) session.getAttribute("ipduConsoleServerUCTO");
            ProfileUCTO profileUCTO = new ProfileUCTO();
            profileUCTO.setProfileName(ipduWizardForm.getProfileName());
            profileUCTO.setStatus(ipduWizardForm.getStatus());
            // The profile is attached to the session object before the outlets are reloaded, so
            // the profile is kept even if the outlet lookup fails.
            ipduConsoleServerUCTO.setProfile(profileUCTO);
            // Outlets are fetched again by console server id rather than taken from the session.
            // The list therefore holds the available and existing outlets of that server.
            final IpduUCTO ipduUCTO = outletFacade.getAvailableAndExistingOutletsByCsId(ipduConsoleServerUCTO.getCsId());
            List outletsList = ipduUCTO.getOutletList();

            for (int i = 0; i < outletsList.size(); i++) {
                outletUCTO = (OutletUCTO) outletsList.get(i);
                // A null selection from the form becomes an empty array, so every outlet ends up
                // with non-null user and group arrays, for example String[0] when nothing was
                // picked.
                if (ipduWizardForm.getMyAclUsers() != null) {
                    outletUCTO.setMyAclUsers(ipduWizardForm.getMyAclUsers());
                } else {
                    outletUCTO.setMyAclUsers(new String[0]);
                }
                if (ipduWizardForm.getMyGroups() != null) {
                    outletUCTO.setMyGroups(ipduWizardForm.getMyGroups());
                } else {
                    outletUCTO.setMyGroups(new String[0]);
                }
                outletsList.set(i, outletUCTO);
            }
            ipduConsoleServerUCTO.setOutletList(outletsList);
            // The updated object is stored back so that later steps, and show, read the new outlet
            // selections.
            session.setAttribute("ipduConsoleServerUCTO", ipduConsoleServerUCTO);

        } catch (Exception e) {
            // Any exception, including a missing session attribute, is reported under "CsName"
            // with its message.
            errors.add("CsName", new ActionError("message.power.status", e.getMessage()));
            saveErrors(request, errors);
        }
        // The wizard advances whether or not an error was saved.
        return super.goNext(mapping, form, request, response);

    }
}
