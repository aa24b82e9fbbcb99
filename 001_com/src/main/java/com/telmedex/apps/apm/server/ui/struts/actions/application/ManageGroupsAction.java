/*
 * Handles the group administration screens of a Struts web application, where a
 * LookupDispatchAction maps the label of the submitted button to one of the public methods that
 * list, search, filter, create, edit, save, delete or page through groups. Listing chooses a sort
 * order from the request or the user's stored preferences, queries GroupsService and puts the
 * groups and the type and group choice lists into the request before forwarding to the list view.
 * Saving validates the GroupsForm, then creates the group when its id is 0 or updates it
 * otherwise, each inside a UserTransaction that closeTransaction commits or rolls back, and ends
 * at the list or edit view. Editing fills the request attributes "myGroups" and "allGroups" with
 * current members and remaining candidates, and puts the selected and available security profile
 * sets on the form. Methods often call one another with the same form object, so changes one makes
 * to the form are seen by the next.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.DeviceListService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.beans.UserPreferenceService;
import com.telmedex.apps.apm.server.beans.UserService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedNameException;
import com.telmedex.apps.apm.server.common.exceptions.system.ActionRuntimeException;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.GroupMember;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.UserPreference;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.GroupsForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * One instance serves every request, so all per-request data lives in locals, the form or the
 * request, never in fields.
 */
public class ManageGroupsAction extends LookupDispatchAction
{
    /**
     * Logger named after the runtime class, so a subclass logs under its own name.
     */
    private Logger log = Logger.getLogger(getClass().getName());

    /**
     * Forward names below are resolved through ActionMapping.findForward, except FW_SELF, which is
     * handed to a ForwardForm as its destination.
     */
    private static final String FW_GROUPS_LIST = "groupsList";

    private static final String FW_ERROR = "error";
    
    private static final String FW_NEW_GROUP_TYPE = "newGroupType";

    private static final String FW_GROUP = "group";
    
    private static final String FW_SELF = "self";

    /**
     * Keys are message resource keys; LookupDispatchAction finds the key whose localized text
     * equals the submitted button label and calls the method named beside it. Cancel, list and
     * back all lead to listGroups, and a new group takes two steps: add shows the type chooser,
     * then select opens the empty edit form.
     */
    protected Map getKeyMethodMap()
    {
        Map map = new HashMap();
        map.put("global.button.save", "saveGroup");
        map.put("global.button.delete", "deleteGroup");
        map.put("global.button.search", "searchGroup");
        map.put("global.button.filter", "filterGroupType");
        map.put("global.button.add", "selectGroupType");
        map.put("global.button.select", "newGroup");
        map.put("global.button.cancel", "listGroups");
        map.put("global.button.edit", "editGroup");
        map.put("global.button.list", "listGroups");
        map.put("global.button.back", "listGroups");
        map.put("global.button.changeIndexPage","changeIndexPage");
        return map;
    }

    public ActionForward listGroups(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                    HttpServletResponse response)
    {
        log.debug("********** LIST GROUPS ACTION v4*************");
        ActionErrors errors = new ActionErrors();
        GroupsForm groupsForm = (GroupsForm) form;
        User user = Utils.getCurrentUser(request);

        String act = request.getParameter("act"); // parameter form
        GroupsService groupsService = GroupsService.getInstance();
        String orderByStr = request.getParameter("orderby");
        int userId = user.getUserId();
        // Boolean(String) is true only for "true" in any letter case, so a missing or odd
        // parameter gives descending order unless a later branch replaces it.
        boolean ascending = new Boolean(request.getParameter("ascending")).booleanValue();        
        List selectGroupType = groupsService.loadSelectGroupType();
        List selectGroup = groupsService.loadSelectGroup();
        UserPreferenceService userPreferenceService = UserPreferenceService.getInstance();
        // -1 is written into the form's group filter when stored preferences are restored in the
        // second branch below.
        int groupIdFilter = -1;
        DeviceListService.getInstance();
        
        /*
         * Discover a new ordering criteria
         */
        if (act != null && act.equals("Filter")) {
            /*
             * First time the user access the list or a new order was
             * requested. We store it and reset it to be used later at
             * deviceList stuff.
             */
            orderByStr = userPreferenceService.getOrderByField(user.getUserId(), "GroupList");
            // On a "Filter" request the order comes from the stored GroupList preference rather
            // than the request, while the direction keeps the request value read above.
            groupsForm.setOrderby(orderByStr);

            // Three preference rows all keyed "DeviceList" store the group filter, the order field
            // and the direction; numbers and booleans become strings by concatenation with "".
            UserPreference[] userPreferences = new UserPreference[3];
            userPreferences[0] = new UserPreference(user.getUserId(), "DeviceList", "groupId", "" + groupsForm
                    .getGroupIdFilter());
            userPreferences[1] = new UserPreference(user.getUserId(), "DeviceList", "orderby", groupsForm
                    .getOrderby());
            userPreferences[2] = new UserPreference(user.getUserId(), "DeviceList",
                    "listAscending", "" + groupsForm.getListAscending());

            groupsService.saveGroupsUserPreferences(userPreferences, user);
        }
        else if (userPreferenceService.hasUserPreference(user.getUserId(), "GroupList") && request.getParameter("orderby") == null) {
            // Reached when a GroupList preference exists and the request names no order; both
            // order and direction are restored and copied into the form so the view shows them.
            orderByStr = userPreferenceService.getOrderByField(user.getUserId(), "GroupList");
            ascending = userPreferenceService.getListAscending(user.getUserId(), "GroupList");
            groupsForm.setGroupIdFilter(groupIdFilter);
            groupsForm.setListAscending(ascending);
            groupsForm.setOrderby(orderByStr);
        }
        else if (request.getParameter("orderby") != null) {
            // An explicit order request wins here and is stored the same way as in the Filter
            // branch; if none of the three branches runs, orderByStr stays null.
            orderByStr = request.getParameter("orderby");
            groupsForm.setOrderby(orderByStr);

            UserPreference[] userPreferences = new UserPreference[3];
            userPreferences[0] = new UserPreference(user.getUserId(), "DeviceList", "groupId", "" + groupsForm
                    .getGroupIdFilter());
            userPreferences[1] = new UserPreference(user.getUserId(), "DeviceList", "orderby", groupsForm
                    .getOrderby());
            userPreferences[2] = new UserPreference(user.getUserId(), "DeviceList",
                    "listAscending", "" + groupsForm.getListAscending());

            groupsService.saveGroupsUserPreferences(userPreferences, user);
        }     
        
        // The list is scoped to the current user and sorted by the chosen field and direction.
        Group[] grps = groupsService.findAllGroups(userId, orderByStr, ascending);

        //Set the current list sort order
        request.setAttribute("currsel", orderByStr);

        // Only a null result counts as a failure; an empty array is shown as an empty list.
        if (grps == null) {
            log.debug("adding error");
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.groups.missing"));
        }

        // On failure the list view is still used, but the form and request carry no groups.
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("groups list failed ");
            return mapping.findForward(FW_GROUPS_LIST);
        }

        groupsForm.setGroups(grps);

        // Writes back the direction actually used, so the view can flip it on the next click.
        groupsForm.setListAscending(ascending);
        request.setAttribute("selectGroup",selectGroup);
        request.setAttribute("selectGroupType",selectGroupType);
        request.setAttribute("groups", grps);

        return mapping.findForward(FW_GROUPS_LIST);
    }


    /**
     * Validation failures go to editGroup with the errors already saved; editGroup spots the error
     * attribute and rebuilds the member lists from the submitted ids instead of reloading from the
     * database.
     */
    public ActionForward saveGroup(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                   HttpServletResponse response)
    {       
        ActionErrors errors = form.validate(mapping, request);

        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            return editGroup(mapping, form, request, response);
        }

        GroupsForm groupsForm = (GroupsForm) form;

        // An id of 0 marks a group not yet stored, as newGroup sets it; any other id is treated as
        // an update.
        if (groupsForm.getGroup().getGroupId() == 0) {
            return createImpl(mapping, form, request, response);
        }
        return saveImpl(mapping, form, request, response);
    }

    /**
     * Only groups whose rank is "UserDefined" are written; for other ranks the transaction commits
     * with nothing done and the list is shown again.
     */
    public ActionForward saveImpl(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                  HttpServletResponse response)
    {
        log.info("SaveGroupAction");
        GroupDAO groupDAO = GroupDAO.getInstance();
        
        Group group = new Group();
        GroupsForm groupsForm = (GroupsForm) form;
        ActionErrors errors = new ActionErrors();        
        log.info("field action(button submit)=" + request.getParameter("action"));
        boolean commit = false;
        UserTransaction ut = null;
        try {
            ut = DbTransactionManager.getUserTransaction();
            ut.begin();
            if("UserDefined".equals(groupsForm.getGroup().getRank())){
                GroupMember groupMember[] = new GroupMember[groupsForm.getMyGroups().length];
                GroupMember gm = new GroupMember();
                Vector v = new Vector();                
                String[] myGroups = groupsForm.getMyGroups();
                log.info("before groupMember loop");
                // Each submitted member id must parse as an int; a NumberFormatException is caught
                // below, which rolls the whole save back.
                for (int i = 0; i < myGroups.length; i++) {
                     gm  = new GroupMember();
                     gm.setMemberId(Integer.parseInt(myGroups[i]));
                     gm.setGroupId(groupsForm.getGroup().getGroupId());
                     v.add(gm);
               }
               v.copyInto(groupMember);
               log.info("after v.copyInto.");
               log.info("v.size()=" + v.size());
               group = groupsForm.getGroup();
               GroupsService groupsService = GroupsService.getInstance();
               User user = Utils.getCurrentUser(request);
               // The relations are rebuilt from both the full candidate list and the chosen
               // members before the group row itself is saved.
               groupsService.createRelationsByLoggedInUser(group, groupsForm.getAllGroups(), groupsForm.getMyGroups(),
                       user.getUserId());             
               groupDAO.save(group);
               request.setAttribute("msg", "Group saved.");
               SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
               // Security profile links are rewritten in the same transaction, so they stay in
               // step with the group data.
               securityProfileService.saveGroupRelations(group.getGroupId(), groupsForm.getSelectedSecurityProfiles());
            }

            request.setAttribute("navigationType", "group");                      

            // Set only after every step succeeds; any exception leaves it false so
            // closeTransaction rolls back.
            commit = true;
        }
        catch (Exception ex) {
            // Every failure type ends here with the same generic message, so the cause appears
            // only in the stack trace.
            ex.printStackTrace();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", "Database transaction error"));
        }
        finally {
            // Runs on success and failure alike; closeTransaction can itself throw
            // ActionRuntimeException, which then replaces the normal return.
            closeTransaction(ut, commit);
        }

        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("groups list failed ");
            // Both outcomes end in listGroups, which reloads the groups from the database; on
            // failure the saved errors travel with the request.
            return listGroups(mapping, form, request, response);
        }

        return listGroups(mapping, form, request, response);
    }


    /**
     * Members are built with a member id only, because the group id does not exist until
     * GroupDAO.create returns it.
     */
    private ActionForward createImpl(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                     HttpServletResponse response)
    {
        log.info(this.getClass().getName());
        log.info("Method create:");
        GroupDAO groupDAO = GroupDAO.getInstance();
        UserService userService = UserService.getInstance();
        AclService aclService = AclService.getInstance();
        Group group = new Group();
        User user = Utils.getCurrentUser(request);
        GroupsForm groupsForm = (GroupsForm) form;
        ActionErrors errors = new ActionErrors();
        request.setAttribute("navigationType", "group");                       
        GroupMember groupMember[] = new GroupMember[groupsForm.getMyGroups().length];
        GroupMember gm = new GroupMember();
        Vector v = new Vector();
        String[] myGroups = groupsForm.getMyGroups();
        log.info("before groupMember loop");
        for (int i = 0; i < myGroups.length; i++) {
            gm = new GroupMember();
            // A non-numeric member id throws NumberFormatException here, before any transaction
            // has begun.
            gm.setMemberId(Integer.parseInt(myGroups[i]));            
            v.add(gm);
        }
        v.copyInto(groupMember);
        log.info("after v.copyInto.");
        log.info("v.size()=" + v.size());
        group = groupsForm.getGroup();
        // New groups created here are always user defined at level 0, whatever the form held.
        group.setRank("UserDefined");
        group.setStatus(group.getStatus());
        group.setLevel(0);

        log.info("before calling create");
        boolean commit = false;
        UserTransaction ut = null;
        try {
            ut = DbTransactionManager.getUserTransaction();
            ut.begin();
            int groupid = -1;
            // The returned id feeds both the ACL step and the security profile step below; -1
            // stays only if create throws.
            groupid = groupDAO.create(group, groupMember);

            // For anyone but the admin user, a new group that is not of user type and got a
            // positive id is added to the creator's automatic group, so the creator keeps access
            // to it.
            if( (user.getUserId()!=APMConstants.ADMIN_USERID) 
                    && ( !(group.isTypeUser())) 
                    && (groupid > 0) ){

                int userAutoGroup = userService.findUserAutoGroup(user.getUserId());
                // A result of 0 is taken as "no automatic group", and the ACL step is skipped.
                if (userAutoGroup != 0) 
                    aclService.create(userAutoGroup, new String[]{String.valueOf(groupid)});
            }

            log.info("after calling create");
            SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
            securityProfileService.saveGroupRelations(groupid, groupsForm.getSelectedSecurityProfiles());
            commit = true;
        }
        catch (DuplicatedNameException e) {
            // A duplicate name is reported on the form rather than thrown; commit stays false, so
            // the transaction is rolled back.
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "This group name already exists"));
        }
        catch (NotSupportedException e) {
            // Failures to start the transaction are rethrown unchecked after the finally block has
            // closed whatever was opened.
            throw new ActionRuntimeException(e);
        }
        catch (SystemException e) {
            throw new ActionRuntimeException(e);
        }
        finally {
            closeTransaction(ut, commit);
        }

        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("group creation failed ");
            // editGroup sees the saved errors and redraws the form from the submitted data,
            // keeping what the user entered.
            return editGroup(mapping, form, request, response);
        }
        return listGroups(mapping, form, request, response);
    }
    
    
    

    public ActionForward deleteGroup(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                     HttpServletResponse response)
    {
        log.info("Method delete:");
        HttpSession session = request.getSession();
        Locale locale = (Locale) session.getAttribute(Globals.LOCALE_KEY);
        ActionErrors errors = new ActionErrors();
        GroupsService service = GroupsService.getInstance();
        GroupsForm groupsForm = (GroupsForm) form;
        GroupsService groupsService = GroupsService.getInstance();
        // Holds the checkbox values of the rows the user ticked for deletion.
        String[] selectedGroups = groupsForm.getDeleteGroup();
        List<String> filteredGroups = new Vector<String>();
        User user = Utils.getCurrentUser(request);
       
        //Filter only the grups that the user can remove
        for ( String groupID : selectedGroups ){
            // Only non-empty strings of digits pass, so values such as "12a" or "-3" are dropped
            // before parseInt can fail.
            if ( (groupID != null) && (groupID.matches("\\d+")) ){
                // Each id is checked against the current user's rights; ids failing the check are
                // silently left out.
                if ( groupsService.isLoggedInUserAllowedToDleteGroup( Integer.parseInt(groupID), user.getUserId()) )
                    filteredGroups.add(groupID);
            }
        }
        // Copies the filtered ids into an array of exact size for removeGroups.
        String[] groupForDeletion = new String[filteredGroups.size()];
        filteredGroups.toArray(groupForDeletion);

        UserTransaction ut = null;
        boolean commit = false;

        try {     
            ut = DbTransactionManager.getUserTransaction();
            ut.begin();
            // Removal and the reload of the list share one transaction, so a failure in either
            // rolls back the removal.
            groupsService.removeGroups( groupForDeletion );
           
            Group grps[] = new Group[0];
            int userId = user.getUserId();
            // This overload takes no sort arguments, unlike the one used in listGroups.
            grps = service.findAllGroups(userId);
            List selectGroupType = service.loadSelectGroupType();
            List selectGroup = service.loadSelectGroup();

            ((GroupsForm) form).setGroups(grps);
            request.setAttribute("selectGroup",selectGroup);
            request.setAttribute("selectGroupType",selectGroupType);
            request.setAttribute("groups", grps);
            // Reached only when removal and reload both succeed.
            commit = true;
        }
        catch (Exception ex) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", "Database transaction error"));
            ex.printStackTrace();

        }
        finally {
            closeTransaction(ut, commit);
        }
        
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("groups list failed ");
            // On failure the form still holds the groups from before the delete.
            return mapping.findForward(FW_GROUPS_LIST);      
        }
        return mapping.findForward(FW_GROUPS_LIST);
    }

    public ActionForward searchGroup(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                     HttpServletResponse response)
    {
        log.info(this.getClass().getName());
        log.info("Method searchGroup:");
        HttpSession session = request.getSession();
        Locale locale = (Locale) session.getAttribute(Globals.LOCALE_KEY);
        ActionErrors errors = new ActionErrors();
        GroupsService service = GroupsService.getInstance();
        GroupsForm groupsForm = (GroupsForm) form;
        Group groups[] = new Group[1];
        log.info(String.valueOf(groupsForm.getGroup().getGroupId()));
        User user = Utils.getCurrentUser(request);
        int userId = user.getUserId();
        // Matches on the group type and search value from the form; results go only into the
        // request, not into the form's group array.
        groups = service.findGroupsByGroupTypeAndSearch(groupsForm.getSelectGroupType(), groupsForm.getSelectGroup(), userId);
        List selectGroupType = service.loadSelectGroupType();
        List selectGroup = service.loadSelectGroup();
        
        request.setAttribute("groups", groups);
        request.setAttribute("selectGroup",selectGroup);
        request.setAttribute("selectGroupType",selectGroupType);        
        log.info("selectGroupType:"+selectGroupType.size());
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("groups list failed ");
            return mapping.findForward(FW_GROUPS_LIST);
        }
        return mapping.findForward(FW_GROUPS_LIST);
    }
    public ActionForward filterGroupType(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                         HttpServletResponse response)
    {
        log.info(this.getClass().getName());
        log.info("Method searchGroupType:");
        HttpSession session = request.getSession();
        Locale locale = (Locale) session.getAttribute(Globals.LOCALE_KEY);
        ActionErrors errors = new ActionErrors();
        GroupsService service = GroupsService.getInstance();
        GroupsForm groupsForm = (GroupsForm) form;
        Group grps[] = null;
        Vector<Group> groups = new Vector<Group>();
        log.info(groupsForm.getSelectGroupType());
        User user = Utils.getCurrentUser(request);
        int userId = user.getUserId();
        // "-1" in the type selector means all types, which skips the search and returns every
        // group of the user.
        if("-1".equals(groupsForm.getSelectGroupType()))
            grps = service.findAllGroups(userId);
        else
            grps = service.findGroupsByGroupTypeAndSearch(groupsForm.getSelectGroupType(), groupsForm.getSelectGroup(), userId);            
        
        for (int i=0; i<grps.length; i++)
        {             
            // Here the request attribute "groups" is a Vector, whereas listGroups and searchGroup
            // store an array under the same name.
            groups.add(grps[i]);            
        }
        
        List selectGroupType = service.loadSelectGroupType();
        List selectGroup = service.loadSelectGroup();
        
        log.info("selectGroupType:"+selectGroupType.size());
        log.info("selectGroup:"+selectGroup.size());
        
        request.setAttribute("selectGroup",selectGroup);
        request.setAttribute("selectGroupType",selectGroupType);
        request.setAttribute("groups", groups);
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("groups list failed ");
            return mapping.findForward(FW_GROUPS_LIST);
        }
        return mapping.findForward(FW_GROUPS_LIST);
    }
    
    public ActionForward selectGroupType(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                         HttpServletResponse response)
    {
        log.info(this.getClass().getName());
        log.info("Method newGroupType:");
        ActionErrors errors = new ActionErrors();
        GroupsService service = GroupsService.getInstance();
        
        // A fresh form is used instead of the submitted one, so no earlier group data reaches the
        // type chooser; it is exposed as "groupsForm" in the request.
        GroupsForm groupsForm = new GroupsForm();
        // The chosen type is read straight from the request parameter, not from the submitted
        // form.
        groupsForm.getGroup().setGroupType(request.getParameter("selectGroupType"));
        
        List arrayGroupType = service.loadSelectGroupType();
        log.info("selectGroupType.size()="+arrayGroupType.size());
        
        request.setAttribute("selectGroupType", arrayGroupType);        
        request.setAttribute("groupsForm", groupsForm);
        
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("groups list failed ");
            return mapping.findForward(FW_NEW_GROUP_TYPE);
        }
        return mapping.findForward(FW_NEW_GROUP_TYPE);
    }

    public ActionForward newGroup(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                  HttpServletResponse response)
    {
        GroupsForm groupsForm = (GroupsForm) form;
        // Copies the type chosen on the type chooser into the group that will be created.
        groupsForm.getGroup().setGroupType(groupsForm.getSelectGroupType());
        groupsForm.getGroup().setRank("UserDefined");
        // Id 0 sends editGroup down its new-group branch and later makes saveGroup call
        // createImpl.
        groupsForm.getGroup().setGroupId(0);
        return editGroup(mapping, form, request, response);
    }
    
    public ActionForward editGroup(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                   HttpServletResponse response)
    {
        log.info("Edit Group");
        ActionErrors errors = new ActionErrors();
        GroupsForm groupsForm = (GroupsForm) form;
        GroupsService groupsService = GroupsService.getInstance();
       
        Vector allGroups = null;
        Vector myGroups = null;

        Set selectedSecurityProfiles = new TreeSet();
        TreeSet availableSecurityProfiles = new TreeSet();
        
        SecurityProfileService securityProfileService = SecurityProfileService.getInstance();

        Utils.isAdminMode(request);
        User user = Utils.getCurrentUser(request);
        int userId = user.getUserId();
        
        /**
         * The error should only be set whether an object was being saved
         * Let's rule out any refresh page that might view this code
         * keeping the existence of this exception attribute in request
         */
        boolean hasErrors = ( request.getAttribute("org.apache.struts.action.ERROR") != null );
                                                    
        securityProfileService.hasAdminProfile(user.getUserName(),request.getRemoteAddr(),
               Utils.getLocalAddr(request));

        /*
         * Populate group master details for rendering
         */

        /**
         * If is in error mode, the form has all necessary data to render
         * without accessing the address group.
         */
        if (!hasErrors && (groupsForm.getGroup().getGroupId() != 0))
        {
            // The group is reloaded by id, replacing whatever the form carried for it.
            groupsForm.setGroup(groupsService.findGroup(groupsForm.getGroup().getGroupId()));
            /*
             * Handle scenarios where the selected group does not exist anymore
             */
            if ( groupsForm.getGroup().getGroupId() == 0 ){
                // A lookup that gives back id 0 is read as "group removed"; the error page then
                // receives a ForwardForm that leads back to the list.
                errors.add(ActionErrors.GLOBAL_ERROR, 
                        new ActionError("errors.fatal.removed.entity", "group"));
                saveErrors(request, errors);

                createListForwardForm(mapping.getPath(), request);
                return mapping.findForward(FW_ERROR);
            }            
            /**
             * Rebuild myGroups again either if we are in console mode or not
             */
            if( !"Console".equals(groupsForm.getSelectGroupType()) && !"Console".equals(groupsForm.getGroup().getGroupType()) ){
                // Non-console groups take their candidates from the other members of the group for
                // this user.
                allGroups = groupsService.findOtherMembersByGroupId(groupsForm.getGroup().getGroupId(),userId);
            }            
            else{
                // A console group of rank "Default" has every accessible console as a member, so
                // the candidate list is left empty and myGroups is filled here, which keeps the
                // later reload from running.
                if( groupsForm.getGroup().getRank().equals("Default") ){
                    allGroups = new Vector();
                    myGroups =  groupsService.findAllAclMembersByUserIdAndGroupType(user.getUserId(), 
                            groupsForm.getGroup().getGroupType(),groupsForm.getCurrIndexPage());
                }
                else{
                    allGroups = groupsService.findAllAclMembersByUserIdAndGroupType(user.getUserId(), 
                            groupsForm.getGroup().getGroupType(),groupsForm.getCurrIndexPage());
                }
                // The double cast avoids integer division; for 45 consoles and 20 per page, 45 /
                // 20.0 = 2.25 and ceil gives 3 pages, where int division would give 2.
                int totalPages = (int) Math.ceil((double)groupsService.countACLConsolesByUserID(user.getUserId() ) 
                         / Environment.consolesPerPage );
                
                groupsForm.setTotalPages(totalPages);
            }
        }else{
            // Taken for new groups and for redraws after errors; candidates are the user's
            // accessible members of the group's type, on the current page.
            allGroups = groupsService.findAllAclMembersByUserIdAndGroupType(userId, 
                    groupsForm.getGroup().getGroupType(),groupsForm.getCurrIndexPage());
            
            if(groupsForm.getGroup().isTypeConsole()){
                int totalPages = (int) Math.ceil((double)groupsService.countACLConsolesByUserID(user.getUserId() ) 
                         / Environment.consolesPerPage );
            
                groupsForm.setTotalPages(totalPages);
            }    
        }
            
        // For a new group id 0 is passed, which is expected to yield no selected profiles.
        selectedSecurityProfiles = securityProfileService.findSecurityProfilesByGroupId(groupsForm.getGroup().getGroupId());
        availableSecurityProfiles = (TreeSet) securityProfileService.listAll(true,null);
        // Leaves only profiles not yet linked; this relies on the profile objects' equality.
        availableSecurityProfiles.removeAll(selectedSecurityProfiles);
            
        groupsForm.setAvailableSecurityProfilesSet(availableSecurityProfiles);
        groupsForm.setSelectedSecurityProfilesSet(selectedSecurityProfiles);
                               
        if(!hasErrors){
            /*
             * 
             * In case of a brand new group or in case of console selection
             */
            int groupId = groupsForm.getGroup().getGroupId();
            // Existing groups whose members were not already set above load them through the
            // user's ACL.
            if (   groupId != 0 && myGroups==null ) {
                
                myGroups = groupsService.getACLConsolesDevicesUsersByGroupId( userId,groupsForm.getGroup());
            
            }
            /*
             * this is a hook to make sures it is not allowed to select
             * the autogroup consoles for an autogroup itself.
             * Should be replaced when removing autogroups from
             * database
             */
            else if ("User".equals(groupsForm.getGroup().getGroupType()) ){
                // A non-admin creating a user-type group gets himself preset as the only member
                // and removed from the candidates.
                if(user.getUserId()!=APMConstants.ADMIN_USERID){
                    UserDAO userDAO = UserDAO.getInstance();
                    String userName = user.getUserName();
                    User u = userDAO.loadByName(userName);
                    myGroups = new Vector();
                    myGroups.add(u);
                    int size = allGroups.size();
                    for (int i = 0; i < size; i++) {
                        // Assumes every candidate of a user-type group is a User; any other
                        // element type would fail the cast.
                        User userElement = (User)allGroups.get(i);
                        if(userName.equals(userElement.getUserName())){
                            // The loop breaks right after the removal, so the shifted indexes are
                            // never read.
                            allGroups.remove(i);
                            break;
                        }
                    }
                }else{
                    // The admin user gets no preset member.
                    myGroups = new Vector();
                }
            }
            else{
                if(myGroups == null)
                    myGroups = new Vector();
            }       
            
        }        
        /**
         * In case of an aborted new group submission, this code rebuilds myGroups
         */
        else{
            if( !"Console".equals(groupsForm.getSelectGroupType()) && !"Console".equals(groupsForm.getGroup().getGroupType()) ){
                // After a failed save, members are rebuilt from the submitted ids, using the
                // candidates to find the matching objects.
                myGroups = groupsService.rebuildMyMembers(groupsForm.getMyGroups(),allGroups, groupsForm.getGroup().getGroupType());
            }            
            else{
                // Console ids are loaded directly, since console candidates are paged and may not
                // contain them.
                myGroups = (Vector) groupsService.loadConsolesByConsoleIds( groupsForm.getMyGroups() );
            }
        }

        /*
         * If no members are found due to a wrong request, myGroups will appear
         * as null, adjust to avoid null pointer exception
         */
        if (allGroups == null) {
            // Null lists are replaced so the removeAll and the view never meet null.
            allGroups = new Vector();
        }
        if(myGroups == null){
            myGroups = new Vector();
        }
        // Drops every current member from the candidates so no entry is listed on both sides; this
        // depends on equals of the element classes.
        allGroups.removeAll(myGroups);
     
        request.setAttribute("myGroups", myGroups);
        request.setAttribute("allGroups", allGroups);

        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            return mapping.findForward(FW_GROUP);
        }
        return mapping.findForward(FW_GROUP);
    }
    

    /**
     * The ForwardForm is stored under "ForwardForm" with destination "self", parameter
     * mode=listGroups and the calling path, for the view behind FW_ERROR to read.
     */
    private void createListForwardForm(String caller, HttpServletRequest request)
    {
        ForwardForm ff = new ForwardForm();
        ff.setDestination(FW_SELF);

        ForwardForm.Parameter[] params = new ForwardForm.Parameter[1];
        params[0] = new ForwardForm.Parameter();
        params[0].setName("mode");
        params[0].setValue("listGroups");

        ff.setParameters(params);
        ff.setCaller(caller);
        request.setAttribute("ForwardForm", ff);
    }

    /**
     * Ends the transaction opened by a caller; a null handle means it was never obtained, so there
     * is nothing to end.
     */
    private void closeTransaction(UserTransaction ut, boolean commit)
    {
        if (ut != null) {
            try {
                // Commits only when the caller reached the end of its work; every other path rolls
                // back.
                if (commit) {
                    ut.commit();
                }
                else {
                    ut.rollback();
                }
            }
            catch (SecurityException e) {
                // Each checked or runtime failure of commit or rollback is wrapped in
                // ActionRuntimeException, so a commit that fails with RollbackException reaches
                // the caller as an unchecked exception.
                throw new ActionRuntimeException(e);
            }
            catch (IllegalStateException e) {
                throw new ActionRuntimeException(e);
            }
            catch (RollbackException e) {
                throw new ActionRuntimeException(e);
            }
            catch (HeuristicMixedException e) {
                throw new ActionRuntimeException(e);
            }
            catch (HeuristicRollbackException e) {
                throw new ActionRuntimeException(e);
            }
            catch (SystemException e) {
                throw new ActionRuntimeException(e);
            }
        }
    }
    public ActionForward changeIndexPage(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                         HttpServletResponse response){
        GroupsForm groupsForm = (GroupsForm) form;
        GroupsService groupsService = GroupsService.getInstance();
        List myGroups = new Vector();
        List allGroups = new Vector();        
        User user = Utils.getCurrentUser(request);
        // Uses the same ceil of consoles divided by consoles per page as editGroup; 41 consoles at
        // 20 per page gives 3.
        int totalPages = (int) Math.ceil((double)groupsService.countACLConsolesByUserID(user.getUserId() ) 
                / Environment.consolesPerPage );
        groupsForm.setTotalPages(totalPages);
        
        // A page number of 0 or less is treated as page 1 before any paged lookup.
        if(groupsForm.getCurrIndexPage()<=0)
            groupsForm.setCurrIndexPage(1);
        
        // When the group id is exactly 1, the group is reloaded and its members come from the
        // paged ACL lookup, with no candidates left.
        if(groupsForm.getGroup().getGroupId() == 1){
            groupsForm.setGroup(groupsService.findGroup(groupsForm.getGroup().getGroupId()));            
            allGroups = new Vector();
            myGroups = groupsService.findAllAclMembersByUserIdAndGroupType(user.getUserId(),groupsForm.getGroup().getGroupType(),groupsForm.getCurrIndexPage());   
        }else{
           // A missing selection becomes an empty array, so the submitted members are kept across
           // page changes.
           myGroups = groupsService.loadConsolesByConsoleIds(groupsForm.getMyGroups() == null ? new String[0]:groupsForm.getMyGroups()  );
           allGroups = groupsService.findAllAclMembersByUserIdAndGroupType(user.getUserId(),groupsForm.getGroup().getGroupType(),groupsForm.getCurrIndexPage());  
           // The type is set to "Console" only after the lookup above, which used the type the
           // form already held.
           groupsForm.getGroup().setGroupType("Console");
        }                                         
        groupsForm.setTotalPages(totalPages);        
   
        if (allGroups == null) {
            allGroups = new Vector();
        }
        if(myGroups == null){
            myGroups = new Vector();
        }
        // Candidates already chosen are hidden, as in editGroup.
        allGroups.removeAll(myGroups);
     
        request.setAttribute("myGroups", myGroups);
        request.setAttribute("allGroups", allGroups);
        
        return mapping.findForward(FW_GROUP);
    }
}
