/*
 * Builds the ACL, notification and group pick lists for the lists step of the multiple-discovery
 * wizard, and routes its Show, Finish, Back and Cancel buttons. getKeyMethodMap pairs each button
 * key with a handler. showLists and goFinish fill the lists through setListsForm, and showLists,
 * goFinish and goBack save the form in the session as "lists", where the finish step reads it.
 * Whether "lists" is already in the session decides if setListsForm starts from defaults or from
 * the user's earlier choices.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.multiplediscovery;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.BaseAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ListsForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public class ListsAction extends BaseAction {

    private Logger log = Logger.getLogger(this.getClass().getName());

    private static final String FW_SHOW_LISTING = "current";

    protected Map getKeyMethodMap() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("global.button.show", "showLists");
        map.put("global.button.finish", "goFinish");
        map.put("global.button.back", "goBack");
        map.put("global.button.cancel", "goCancel");

        return map;
    }

    public ActionForward showLists(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        log.debug("********** ListsAction - showLists *************");
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        ActionMessages messages = new ActionMessages();
        ListsForm listsForm = (ListsForm) form;

        // On any error the form is not stored and the wizard goes to the cancel forward.
        this.setListsForm(listsForm, errors, request);
        if (!errors.isEmpty()) {
            this.saveErrors(request, errors);
            log.error("Lists failed ");
            return mapping.findForward("cancel");
        }

        session.setAttribute("lists", listsForm);
        return mapping.findForward(FW_SHOW_LISTING);
    }

    /**
     * Builds the same lists as the console wizard's lists step, with two differences: every user
     * from findAllUsers is offered whatever the current user's id, and on later visits the
     * selected ACL and notify users are also kept in the form.
     */
    public void setListsForm(ListsForm listsForm, ActionErrors errors, HttpServletRequest request) {

        AclService aclService = AclService.getInstance();

        Vector allUsersVector = aclService.findAllUsers();

        HttpSession session = request.getSession();
        GroupsService groupsService = GroupsService.getInstance();
        Vector allGroupsVector = groupsService.findAllGroupsByGroupType("Console");
        Vector myGroupsVector = new Vector();
        Hashtable allGroupsHash = GroupsService.convertGroupsVectorToHashtable(allGroupsVector);

        session.setAttribute("allGroupsHash", allGroupsHash);

        // First visit: a default group named CONSOLE with id 1 is preselected and taken out of the
        // available groups. Both user lists offer every user, both selected lists start empty, and
        // the form's vectors are left unset.
        if (session.getAttribute("lists") == null) {
            Group group = new Group();
            group.setName("CONSOLE");
            group.setGroupId(1);
            myGroupsVector.add(group);
            allGroupsVector = GroupsService.grepOtherGroups(allGroupsHash, myGroupsVector);

            request.setAttribute("allAclUsersVector", allUsersVector);
            request.setAttribute("allNotifyUsersVector", allUsersVector);

            request.setAttribute("myAclUsersVector", new ArrayList());
            request.setAttribute("myNotifyUsersVector", new ArrayList());

            request.setAttribute("allGroupsVector", allGroupsVector);
            request.setAttribute("myGroupsVector", myGroupsVector);

        } else {
            // Later visits: the form's selected ACL and notify ids are passed with a table of all
            // users to buildSelectedUserList for each selected list, and grepOtherGroups gives the
            // users still available.
            Hashtable map = GroupsService.convertGroupsVectorToHashtable(allUsersVector);
            Vector myAclUsers = GroupsService.buildSelectedUserList(map, listsForm.getSelectedAclUsers());
            Vector allAclUsers = GroupsService.grepOtherGroups(map, myAclUsers);

            map = GroupsService.convertGroupsVectorToHashtable(allUsersVector);
            Vector myNotifyUsers = GroupsService.buildSelectedUserList(map, listsForm.getSelectedNotifyUsers());
            Vector allNotifyUsers = GroupsService.grepOtherGroups(map, myNotifyUsers);

            request.setAttribute("allAclUsersVector", allAclUsers);
            request.setAttribute("allNotifyUsersVector", allNotifyUsers);
            request.setAttribute("myAclUsersVector", myAclUsers);
            request.setAttribute("myNotifyUsersVector", myNotifyUsers);

            myGroupsVector = groupsService.findGroupsByGroupIds(listsForm.getMyGroups());

            allGroupsVector = GroupsService.grepOtherGroups((Hashtable) session.getAttribute("allGroupsHash"), myGroupsVector);
            request.setAttribute("allGroupsVector", allGroupsVector);
            request.setAttribute("myGroupsVector", myGroupsVector);

            // set and save the vectors in the form.
            listsForm.setMyAclUsersVector(myAclUsers);
            listsForm.setMyNotifyUsersVector(myNotifyUsers);
        }
        log.info("listsForm.getMygroups().length=" + listsForm.getMyGroups().length);
    }

    public ActionForward goFinish(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        HttpSession session = request.getSession();
        ListsForm listsForm = (ListsForm) form;
        ActionErrors errors = new ActionErrors();
        // Rebuilt before storing so that the form carries the selected ACL and notify vectors the
        // finish step reads. If "lists" is not yet in the session, the first-visit branch runs and
        // those vectors are not set.
        setListsForm(listsForm, errors, request);
        session.setAttribute("lists", listsForm);
        return mapping.findForward("finish");
    }

    public ActionForward goBack(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        HttpSession session = request.getSession();
        ListsForm listsForm = (ListsForm) form;
        // Stored without rebuilding the lists, so the choices made so far are kept for when the
        // user comes back to this step.
        session.setAttribute("lists", listsForm);
        return mapping.findForward("back");
    }

    public ActionForward goCancel(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        // Leaves the session untouched, so any "lists" form stored earlier stays there.
        return mapping.findForward("cancel");
    }

}
