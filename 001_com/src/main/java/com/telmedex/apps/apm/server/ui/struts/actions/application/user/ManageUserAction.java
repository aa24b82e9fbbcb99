/*
 * Handles the Struts requests behind the user administration pages: creating and editing one user,
 * listing users by group with a remembered sort order, and deleting the selected users.
 * LookupDispatchAction sends each submit button to a method through the key map. setUpUser and
 * setUpListUsers fill the form and request attributes that the pages render. save, setUpUser and
 * setUpListUsers open a per-request connection through ConnectionTable and remove it in a finally
 * block. save and delete also put their database writes in one UserTransaction and then call
 * APMConfig.saveconf. save also keeps operating-system accounts in step with users whose password
 * is local, and stores the changed logged-in user back into the session.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.user;

import br.com.zenmero.cycon.usershell.CMSConfig;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.beans.UserPreferenceService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.ActionRuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.SecurityProfile;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.UserPreference;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.database.dao.UserGroupDAO;
import com.telmedex.apps.apm.server.database.dao.UserPreferencesDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.UserForm;
import com.telmedex.apps.apm.server.utils.APMConfig;
import com.telmedex.apps.apm.server.utils.OperatingSystemUser;
import com.telmedex.apps.apm.server.utils.ThemeUtils;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * Management of users: listing, filtering, searching, adding, saving and
 * deleting users, including their groups, ACLs and security profiles.
 */
public class ManageUserAction extends LookupDispatchAction {

    /**
     * Forward names looked up in the action mapping. Each must match a forward configured for this
     * action, because Struts findForward returns null for an unknown name. Some methods below pass
     * the same names as literals, so renaming a forward means searching for both forms.
     */
    private static final String FW_SET_UP_USERS_LIST = "setUpUsersList";
    private static final String FW_EVENTS_LIST = "eventsList";
    private static final String FW_SAVE_UNSUCCESSFUL = "saveUnsuccessful";
    private static final String FW_USER = "user";
    private static final String FW_DELETE_WARNING = "deleteWarning";
    private static final String FW_SET_UP_LIST_USERS = "setUpListUsers";
    private static final String FW_ADD_USER = "addUser";
    private static final String FW_SAVE_UNSUCCESSFUL_LIST = "saveUnsuccessfulList";
    /**
     * Built once when the class loads and handed out by getInstance. The class declares no
     * instance fields of its own, so requests share nothing through this object.
     */
    private static final ManageUserAction instance = new ManageUserAction();
    
    /**
     * Overridden method that returns the key method map for this action class
     */
    protected Map getKeyMethodMap() {
        // LookupDispatchAction uses this map in reverse: it finds the message-resource key whose
        // text equals the label of the submitted button, then calls the method named by the value.
        // A new button needs an entry here and a public method with the same four-argument
        // signature.
        Map map = new HashMap();
        
        map.put("application.user.button.back", "back");
        map.put("application.user.button.save", "save");
        map.put("application.listUsers.button.filter", "filter");
        map.put("application.listUsers.button.search", "search");
        map.put("application.listUsers.button.add", "add");
        map.put("application.listUsers.button.delete", "delete");
        map.put("global.button.changeIndexPage", "changeIndexPage");
        
        return map;
    }

    /**
     * Package-private accessor, so other classes in this package can reach the shared instance
     * without going through Struts.
     */
    static ManageUserAction getInstance() {
        return instance;
    }


    /**
     * Rebuilds the page lists from the ids the form already carries instead of reloading the user
     * from the database, so selections made but not yet saved survive a change of the console page
     * index.
     */
    public ActionForward changeIndexPage(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {
        UserForm userForm = (UserForm) form;
        updateFormOnChangeofIndex(userForm,request);
        return mapping.findForward("changeIndexPage");
        
    }
    
    /**
     * A null forward tells Struts that no page is to be forwarded to by this action.
     */
    public ActionForward back(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        return null;
    }

    /**
     * This method saves the data to the database. It also calls the saveconf
     * method.
     * 
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm containing the attributes
     * @param request object for the transaction
     * @param response object for the transaction
     * @return the forward to show next
     * @throws IOException
     * @throws ServletException
     */
    public ActionForward save(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        log.debug("********** SAVE USER ACTION *************");
            
        try {
            
            // Validation is called by hand here. On failure the group, ACL and profile lists are
            // rebuilt from the form before going back to the input page, because that page reads
            // them from request scope.
            ActionErrors errors = form.validate(mapping, request);
            if (!errors.isEmpty()) {
                saveErrors(request, errors);
                UserForm userForm = (UserForm) form;
                updateFormOnChangeofIndex(userForm,request);
                return mapping.getInputForward();
            }
    
            HttpSession session = request.getSession();
            boolean newuser = false;
            String errMsg = null;
            String errMsgDel = null;
            
            try {
                // Opens the connection ConnectionTable keeps for this request. The outer finally
                // block removes it again on every exit, including the early returns below.
                ConnectionTable.getInstance().createConnection();
            } catch (SQLException ex) {
                throw new ActionRuntimeException(ex);
            }
            
            UserForm userForm = (UserForm) form;
            // The super-user flag passed when adding an operating-system account depends on the id
            // of the user being saved ("1"), not on who is logged in.
            boolean isSuperUser = "1".equals(userForm.getUserId());        
            APMConfig APMconfig = new APMConfig();
    
            UserDAO dao = UserDAO.getInstance();
            
            // Code added for SecurityProfile project:
            UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
            GroupsService groupsService = GroupsService.getInstance();
            AclService aclService = AclService.getInstance();
            // This group is the user's auto group only when a new user is created, where it gets
            // the new id as member. For an existing user it is replaced by the stored auto group
            // before use.
            Group group = new Group();
            group.setName(userForm.getUserName());
            group.setDescription("Default group for user " + userForm.getUserName());
            group.setRank("Auto");
            group.setGroupType("User"); 
            group.setStatus("Enable");
    
            String[] myGroups = userForm.getMyGroups();
            
            SecurityProfileService securityProfileService = SecurityProfileService.getInstance();       
            // Tells the page which navigation section to show, whichever forward this request ends
            // on.
            request.setAttribute("navigationType", "user");      
            
            if (userForm != null && errors.isEmpty()) {
                log.debug("SaveUserAction: userForm!=null");
                int userId = Integer.parseInt(userForm.getUserId());
                // getUserId throws ObjectNotFoundException when no user has this name, which lets
                // the save go on. A found id that differs from the edited one means the name
                // belongs to someone else. When creating, the form id is 0, so any match at all
                // counts as a duplicate.
                try {
                	// To check duplication (not only in Login name!) while editing. 
                	int anotherId = dao.getUserId(userForm.getUserName());
					if (anotherId != userId) {
						//user already exists is a bad message. Anyway, using it.
		                errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("database.error","User name already exists: " + userForm.getUserName()));
		                saveErrors(request, errors);
						log.error("user save failed - duplicate user ");
						return mapping.getInputForward();
					}
				} catch (ObjectNotFoundException e) {
					// OK
				}
                
                // Looks for a space inside the password. Trimming first removes outer blanks, so "
                // abcd " is accepted as "abcd", while "ab cd" sets blankpresent and is rejected
                // wherever a password is used below.
                boolean blankpresent = false;
                String formUserName = userForm.getUserName();
                
                String formPassword = userForm.getPassword();
                formPassword = formPassword.trim();
                
                if (formPassword.length() > 0) {
                    for (int i = 0; i < formPassword.length(); i++) {
                        if (formPassword.charAt(i) == ' ') {
                            blankpresent = true;
                            break;
                        }
                    }
                }
                
                User loggedInUser = Utils.getCurrentUser(request);
                // Security Profile v2: check current logged in user
                User savedUser = null;
                SecurityProfileService sps = SecurityProfileService.getInstance();
                // Admin rights depend on the logged-in user's name and also on the remote and
                // local addresses of this request, so the same user can be admin from one address
                // and not from another.
                boolean isAdminUser = sps.hasAdminProfile(loggedInUser.getUserName(), request.getRemoteAddr(), Utils.getLocalAddr(request));
                
                log.debug("SaveUserAction:before userForm.getUserId");
                
                // A form id of "0" means a new user. Only an admin may create one; anyone else
                // gets access denied before anything is written.
                if (userForm.getUserId().equals("0")) {
                    // This must be admin user!
                    if (!isAdminUser) {
                        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.access.denied"));
                        saveErrors(request, errors);
                        
                        return mapping.findForward(FW_SAVE_UNSUCCESSFUL);
                    }
                    newuser = true;
                    
                    // With a local password, any operating-system account already using the name
                    // is deleted first, so the add starts from a fresh account. A non-null message
                    // from add counts as a failure and is reported below.
                    if (userForm.getLocalPassword().equals("true")) {
                        if (formPassword.length() == 0) {
                            errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.password.required"));
                        } else if (blankpresent) {
                            errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.password.blankpresent"));
                        } else {
                            OperatingSystemUser.delete(formUserName);
                            errMsg = OperatingSystemUser.add(formUserName,
                                    formPassword, isSuperUser);
                        }
                    }
                } else {    
                    // User is editing something. Must be admin OR changing its own settings.
                    if (!isAdminUser && !(loggedInUser.getUserId() + "").equals(userForm.getUserId())) {
                        // Reached when a user without an admin profile tries to edit a record
                        // other than its own. The id test compares the logged-in id as text with
                        // the form id.
                        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.access.denied"));
                        saveErrors(request, errors);
                        
                        return mapping.findForward("saveUnsuccessful");
                    }
                    
                    // Select user being saved.
                    savedUser = dao.load(userForm.getUserId());
                    
                    // For a non-admin, the fields it may not change are copied from the stored
                    // record onto the logged-in user. The User built later takes name, password
                    // mode and status from loggedInUser, so the form's values for these are
                    // ignored.
                    if (!isAdminUser) {
                        // Set field not editable to avoid changing them!
                        loggedInUser.setUserName(savedUser.getUserName());
                        loggedInUser.setIsLocalPassword(savedUser.getIsLocalPassword());
                        loggedInUser.setStatus(savedUser.getStatus());
                    }
                    
                    // Operating-system account cases. Local to non-local deletes the stored
                    // account. Non-local to local, or a local user renamed, needs a valid password
                    // and recreates the account under the form name. A local user keeping its name
                    // is recreated only when a new password is typed. For example, stored "Y",
                    // form "true", same name and blank password changes nothing.
                    if (APMConstants.ADMIN_USERID == loggedInUser.getUserId() || isAdminUser || 
                            loggedInUser.getUserId() == Integer.parseInt(userForm.getUserId())) {
                        if (userForm.getLocalPassword().equals("false") && savedUser.getIsLocalPassword().equals("Y")) {
                            errMsgDel = OperatingSystemUser.delete(savedUser.getUserName());
                        } else if (userForm.getLocalPassword().equals("true")) {
                            if (savedUser.getIsLocalPassword().equals("N")) {
                                if (formPassword.length() == 0) {
                                    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.password.required"));
                                } else if (blankpresent) {
                                    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.password.blankpresent"));
                                } else {
                                    OperatingSystemUser.delete(formUserName);
                                    errMsg = OperatingSystemUser.add(formUserName,formPassword, isSuperUser);
                                }
                            } else if (!formUserName.equals(savedUser.getUserName())) {
                                if (formPassword.length() == 0) {
                                    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.password.required"));
                                } else if (blankpresent) {
                                    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.password.blankpresent"));
                                } else {
                                    errMsgDel = OperatingSystemUser.delete(savedUser.getUserName());
                                    OperatingSystemUser.delete(formUserName);
                                    errMsg = OperatingSystemUser.add(formUserName,formPassword, isSuperUser);
                                }
                            } else {
                                if (formPassword.length() > 0) {
                                    if (blankpresent) {
                                        errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.password.blankpresent"));
                                    } else {
                                        errMsgDel = OperatingSystemUser.delete(savedUser.getUserName());
                                        OperatingSystemUser.delete(formUserName);
                                        errMsg = OperatingSystemUser.add(formUserName, formPassword, isSuperUser);
                                    }
                                }
                            }
                        }
                    } else {
                        errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.password.change.no.permission"));
                    }
                }

                // Password problems send the user back to the input page. Failures reported by the
                // account calls go to the unsuccessful page instead, and a failed delete is
                // reported before a failed add.
                if (!errors.isEmpty()) {
                    saveErrors(request, errors);
                    log.error("user save failed ");
                    return mapping.getInputForward();
                }
                if (errMsgDel != null) {
                    errors.clear();
                    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.saveUnsuccessful", errMsgDel));
                    saveErrors(request, errors);
                    
                    return mapping.findForward("saveUnsuccessful");
                }
                
                // When adding the account failed, whatever was created under the form name is
                // deleted again before reporting, so no half-made account is left behind.
                if (errMsg != null) {
                    OperatingSystemUser.delete(formUserName);
                    errors.clear();
                    errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.saveUnsuccessful", errMsg));
                    saveErrors(request, errors);
                    
                    return mapping.findForward("saveUnsuccessful");
                }

                log.info("saving user");
                // Built from the form and the checks above, not from the stored record, so any
                // column the form does not carry is not copied over from savedUser.
                User user = new User();
                user.setUserId(Integer.parseInt(userForm.getUserId()));
                // Only an admin can set name, password mode, status and the profile-validation
                // flag from the form.
                if (isAdminUser) {
                    user.setUserName(userForm.getUserName());
                    
                    if (userForm.getLocalPassword().equals("true")) {
                        user.setIsLocalPassword("Y");
                    } else {
                        user.setIsLocalPassword("N");
                    }
                    
                    // Changing the password mode of an existing user also needs the logged-in user
                    // to be ADMIN_USERID or the edited user itself. An admin profile alone is not
                    // enough here.
                    if (savedUser != null && !savedUser.getIsLocalPassword().equals(user.getIsLocalPassword())) {
	                    // Must verify if can change password!
	                    if (APMConstants.ADMIN_USERID != loggedInUser.getUserId() && loggedInUser.getUserId() != Integer.parseInt(userForm.getUserId())) {
	                        errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.password.change.no.permission"));
	                        saveErrors(request, errors);
	                        log.error("user save failed ");
	                        return mapping.getInputForward();
	                    }
                    }
                    // On this admin path the ADMIN_USERID account is stored as enabled, whatever
                    // status the form sends, so it cannot be disabled from this page.
                    if (user.getUserId() == APMConstants.ADMIN_USERID) {
                        user.setStatus("Enable");
                    } else {
                        user.setStatus(userForm.getStatus());
                    }
                    user.setAdminValidateSecurityProfile(userForm.getAdminValidateSecurityProfile());
                } else {
                    // A non-admin keeps the values copied from the stored record above, and can
                    // never turn on profile validation for itself.
                    user.setUserName(loggedInUser.getUserName());
                    user.setIsLocalPassword(loggedInUser.getIsLocalPassword());
                    user.setStatus(loggedInUser.getStatus());
                    user.setAdminValidateSecurityProfile("N");
                }
                
                user.setFullName(userForm.getFullName());
                user.setDepartment(userForm.getDepartment());
                user.setLocation(userForm.getLocation());
                user.setPhone(userForm.getPhone());
                user.setMobile(userForm.getMobile());
                user.setPager(userForm.getPager());
                user.setEmail(userForm.getEmail());
                // The form's timestamp travels with the record. The NoDataUpdatedException path
                // below reports a record that another user changed meanwhile.
                user.setTimestamp(userForm.getTimestamp());
                
                boolean profEdit = false; 
                // mode=edit_profile marks a user editing its own profile. Then groups, security
                // profiles and ACLs are left untouched, even when that user is an admin.
                if (request.getParameter("mode") != null) {
                    profEdit = request.getParameter("mode").equals("edit_profile");
                }
                // The per-request connection is removed before the transaction starts. The outer
                // finally block calls removeConnection again on the way out.
                ConnectionTable.getInstance().removeConnection();
                
                UserPreferencesDAO userPreferencesDAO = UserPreferencesDAO.getInstance();
                int groupId = -1;
                
                // everything will save until everything is ok   
                boolean commit = false; //false causes the default is to rollback
                UserTransaction ut = null;
                // set when the record was changed by another user meanwhile
                boolean updatedByAnother = false;
                ActionForward forward = null;
                try {
                    try {
                        // Every write from here until closeTransaction runs inside one
                        // transaction. Any Throwable rolls all of them back, and only a normal run
                        // sets commit and commits.
                        ut = DbTransactionManager.getUserTransaction();
                        ut.begin();
                        if (newuser) {
                            //if new user, we have to save it first
                            dao.create(user);
                            // The new id is read back by user name, which the duplicate check
                            // above showed to be free. Both the auto group and the theme
                            // preference are keyed by this id.
                            int tmpUserId = dao.getUserId(user.getUserName());
                            group.setMemberId(tmpUserId);
                            // for creation the return is a group id
                            groupId = groupsService.createAutoGroup(group, myGroups);
                        
                            // Store user theme. 
                            
                            UserPreference userPreference = new UserPreference(tmpUserId, 
                                    "UserTheme", 
                                    "theme", userForm.getTheme());
                            // A new user gets its theme row created directly, since no preference
                            // row can exist yet for a fresh id.
                            userPreferencesDAO.create(userPreference);
                            
                        } else {
                            // The stored auto group is reloaded here rather than using the one
                            // built earlier; its name is set to the possibly renamed user.
                            // ADMIN_USERID may save any group links, other admins go through
                            // saveByLoggedInUser with their own id.
                            dao.save(user);
                            
                            // Reload user with new values for session (if needed!).
                            if (user.getUserId() == loggedInUser.getUserId()) {
                                // Just in case it was not editable!
                                loggedInUser.setUserName(user.getUserName());
                            }
                            // Security profile v2. Allow administrator to save its role too. 
                            if (isAdminUser && !profEdit) {
                                //If user is editing its own profile won't save SecurityProfile items!
                                group = userGroupDAO.findAutoGroupByUserId(user.getUserId());
                                // groupId is set here so the profile and ACL saves below use this
                                // user's auto group.
                                group.setMemberId(user.getUserId());    
                                group.setName(user.getUserName());
                                if (loggedInUser.getUserId() == APMConstants.ADMIN_USERID) {
                                    groupsService.save(group, myGroups);
                                } else {
                                    groupsService.saveByLoggedInUser(group, myGroups, loggedInUser.getUserId());
                                }
                                // groupId used whe call aclService.save below 
                                groupId = group.getGroupId();     
                            }
                    
                            // Store theme revision value!
                            UserPreference userPreference = new UserPreference(user.getUserId(), 
                                    "UserTheme", 
                                    "theme", userForm.getTheme());
                            // Updates the theme row when one exists. findValue throwing
                            // ObjectNotFoundException selects the create branch, so users saved
                            // before themes existed get a row now.
                            try {
                                userPreferencesDAO.findValue(user.getUserId(),
                                       "UserTheme", 
                                       "theme");
                                userPreferencesDAO.update(userPreference);
                            } catch (ObjectNotFoundException e) {
                                userPreferencesDAO.create(userPreference);
                            }
                        }
                        // Only when a user saves itself does the session user pick up the new
                        // validation flag.
                        if (user.getUserId() == loggedInUser.getUserId()) {
                            loggedInUser.setAdminValidateSecurityProfile(user.getAdminValidateSecurityProfile());
                        }
                        // The session user is stored again because the code above may have changed
                        // it, including the locked fields copied for non-admins.
                        session.setAttribute("loggedinuser", loggedInUser);
                
                        log.debug("after aclfacade");
                        // groupId is set whenever this block runs: new users need an admin, so
                        // createAutoGroup set it, and the existing-user branch set it under the
                        // same isAdminUser and not-profEdit test.
                        if (isAdminUser && !profEdit) {
                            // Copies the selected profile ids through a Vector into a new array of
                            // the same length and order, puts it back on the form and saves it as
                            // the relations of groupId.
                            Collection<String> secList = new java.util.Vector<String>();
                            // security profile add
                            String secProfiles[] = userForm.getSelectedSecurityProfiles();
                            for (int i=0;i<secProfiles.length;i++) {
                                secList.add(secProfiles[i]);
                            }
                            secProfiles = new String[secList.size()];
                            secList.toArray(secProfiles);
                            userForm.setSelectedSecurityProfiles(secProfiles);                               
                            securityProfileService.saveGroupRelations(groupId, userForm.getSelectedSecurityProfiles());
                
                            // Save ACL: consoles and devices
                            String[] consolesAndDevices = 
                                com.telmedex.utils.strings.Utils.concatStringArrays(
                                        userForm.getMyAclConsoles(), userForm.getMyAclDevices()); 
                            
                            // Consoles and devices are joined into one array of ids. A new user
                            // gets its ACL created, an existing one has it saved over.
                            if (newuser && !profEdit) {
                                aclService.create(groupId, consolesAndDevices);
                            } else if (!profEdit) {
                                aclService.save(groupId, consolesAndDevices);
                            }
                        }
                    } catch (NoDataUpdatedException e) {
                        // Another user changed the record meanwhile. The message and the reload
                        // flag go to the page, and the rollback happens after the try, because
                        // commit is still false.
                        request.setAttribute("savemessage", 
                                "This record has been updated by another user." +
                                	"The changes you made will not be saved. " + 
                                     "Please reload and edit again.");
                        request.setAttribute("objectName", new Integer(user.getUserId()));
                        request.setAttribute("reloadEnabled", "true");
                        saveErrors(request, errors);
                        log.error("user save failed ");
                        forward = mapping.findForward(FW_SAVE_UNSUCCESSFUL);
                        updatedByAnother = true;
                    } catch (NotSupportedException e) {
                        throw new ActionRuntimeException(e);
                    } catch (SystemException e) {
                        throw new ActionRuntimeException(e);
                    }
                } catch (Throwable e) {
                    // Rolls back before letting any failure propagate, including the transaction
                    // exceptions wrapped just above.
                    closeTransaction(ut, commit);
                    throw e;
                }
                // A concurrent change ends here with everything rolled back and without running
                // the script or saveconf.
                if (updatedByAnother) {
                    closeTransaction(ut, commit);
                    return forward;
                }
                //this commit is using to finish the transaction and close it.
                commit = true;
                closeTransaction(ut, commit);
                
                // Changing one's own theme takes effect at once in this request; themes chosen for
                // other users apply only when they are loaded.
                if (user.getUserId() == loggedInUser.getUserId()) {
                    // Force theme selection!
                    ThemeUtils.changeCurrentTheme(request, userForm.getTheme());
                }
                
            }
            
            // The script runs after the database changes are committed. A non-zero exit code only
            // logs stdout and stderr, and an ExecException only prints its stack trace, so neither
            // stops the save.
            int errorCode = -1;
            
            try {
                ExecResponse execResponse = ExecUtil.exec(new String[] { "/var/apm/bin/apm_userinfo_backup.sh" });
                errorCode = execResponse.getCode();
                if (errorCode != 0) {
                    log.error("stdout: " + execResponse.getOut());
                    log.error("stderr: " + execResponse.getErr());
                }
            } catch (ExecException ee) {
                ee.printStackTrace();
            }            
            log.info("calling saveconf");
            // A non-null message from saveconf is shown as a warning on the unsuccessful page,
            // even though the database changes are already committed.
            errMsg = APMconfig.saveconf();
            if (errMsg != null) {
                errors.clear();
                errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.warning", errMsg));
                saveErrors(request, errors);
                
                return mapping.findForward(FW_SAVE_UNSUCCESSFUL);
            }
            
            log.debug("*********SAVEE = " + userForm + " form= " + form);
            // A user editing its own profile goes back to the events list; other edits return to
            // the user list.
            if ("edit_profile".equals(userForm.getMode())) {
                return mapping.findForward(FW_EVENTS_LIST);
            }
            return mapping.findForward(FW_SET_UP_USERS_LIST);
        }
        finally {
            // Pairs with createConnection above, so the connection is released even after
            // validation failures or exceptions.
            ConnectionTable.getInstance().removeConnection();
        }
    }
    
    /*
     * This method loads the data when the display user link is clicked
     * 
     * @param mapping
     *            The ActionMapping used to select this instance
     * @param form
     *            The ActionForm containing any attributes
     * @param request
     *            object for the transaction
     * @param response
     *            object for the transaction
     * @return Forward to user page, or null when the user may not see it
     */
    public ActionForward setUpUser(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        // Fills the edit form for one user and builds the lists of groups, consoles, devices and
        // security profiles that the edit page offers.
        log.debug("********** Setup USER ACTION *************");    
        try {
            try {
                // Opens the per-request connection that the finally block at the end removes.
                ConnectionTable.getInstance().createConnection();
            } catch (SQLException ex) {
                throw new ActionRuntimeException(ex);
            }                         
            User loggedInUser = Utils.getCurrentUser(request);
            UserForm userForm = (UserForm) form;
            String objectName = null;
                                    
            // On the profile page the logged-in user always loads itself, whatever id the form
            // holds. Elsewhere an empty or "0" id means a blank form for a new user.
            if ("edit_profile".equals(userForm.getMode())) {
                objectName = Integer.toString(loggedInUser.getUserId());
            } else {                       
                objectName = userForm.getUserId();
                if (objectName != null && (objectName.length() == 0 || "0".equals(objectName))) {
                    objectName = null;
                    userForm.setUserId("0");
                }                
            }
            
            log.debug("objectName=" + objectName);
            UserDAO dao = UserDAO.getInstance();
            // Security Profile - v2
            SecurityProfileService sps = SecurityProfileService.getInstance();
            boolean isAdminUser = sps.hasAdminProfile(loggedInUser.getUserName(), request.getRemoteAddr(), Utils.getLocalAddr(request));
            // Struts stores queued errors under this request key. When errors are present the
            // stored user is not reloaded, so a form sent back by a failed save keeps the values
            // that were typed.
            if (objectName != null && request.getAttribute("org.apache.struts.action.ERROR") == null) {
                User user = dao.findValidUser(objectName);
                
                log.debug("Loading user = " + user.getUserName());
                
                userForm.setUserId(Integer.toString(user.getUserId()));
                userForm.setUserName(user.getUserName());
                userForm.setFullName(user.getFullName());
                userForm.setDepartment(user.getDepartment());
                userForm.setLocation(user.getLocation());
                userForm.setPhone(user.getPhone());
                userForm.setMobile(user.getMobile());
                userForm.setPager(user.getPager());
                userForm.setEmail(user.getEmail());
                userForm.setStatus(user.getStatus());
                userForm.setAdminValidateSecurityProfile(user.getAdminValidateSecurityProfile());
                userForm.setTimestamp(user.getTimestamp());
                // The theme may be changed only when users load themselves;
                // updateFormOnChangeofIndex applies the same rule.
                userForm.setThemeOwner(user.getUserId() == loggedInUser.getUserId());
                
                // A null or any value other than "Y" shows as a non-local password.
                String pass = user.getIsLocalPassword();
                if (pass == null || !pass.equals("Y")) {
                    userForm.setLocalPassword("false");
                } else {
                    userForm.setLocalPassword("true");
                }
                
                // User is admin when editing himself, do not overload database.
                if (user.getUserId() == loggedInUser.getUserId()) {
                    // For users loading themselves the admin flag already worked out is reused.
                    // For others getUserType's code 0, 1 or 2 maps to "true", "conditional" or
                    // "false"; any other code leaves the form's previous value.
                    userForm.setAdminUser(isAdminUser + "");
                } else {    
                    int result = sps.getUserType(user);
                    
                    if (result == 0) {
                        userForm.setAdminUser("true");
                    } else if (result == 1) {
                        userForm.setAdminUser("conditional");
                    } else if (result == 2) {
                        userForm.setAdminUser("false");
                    }
                }
                
                //Loading user theme                
                UserPreferencesDAO userPreferencesDAO = UserPreferencesDAO.getInstance();
                // A user without a stored theme row, and a new user, get "Orange".
                try {
                    String theme = userPreferencesDAO.findValue(user.getUserId(),
                            "UserTheme", 
                            "theme");
                    userForm.setTheme(theme);
                } catch (ObjectNotFoundException e) {
                    userForm.setTheme("Orange");
                }                
                
            } else {
                userForm.setTheme("Orange");
            }            
            boolean force = false;
            // Themes are loaded with force set to false, and the loaded list is put on the form
            // for the theme choice.
            userForm.setThemes(ThemeUtils.loadThemes(request.getSession().getServletContext(), force));   
            
            // Code added for SecurityProfile project
            // - Loading groups associated with the selected user    
            // Retrieving all groups
            GroupsService groupsService = GroupsService.getInstance(); 
            
            SecurityProfileService securityProfileService = SecurityProfileService.getInstance();       
            UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
            
            // Stays 0 for a new user, so the lookups below run for user id 0.
            int userId = 0;	
            
            if (objectName != null) {
                userId = Integer.parseInt(objectName);
            }
            // Non-admins get a null forward unless they are loading themselves. A new-user form
            // (userId 0) also ends here for a non-admin, because no real user has id 0.
            if (!isAdminUser && userId != loggedInUser.getUserId()) {
                // Non-admin users may only load their own profile.
                return null;
            }
            // The auto group is needed below to gather the profiles linked directly to this user.
            Group autoGroup = userGroupDAO.findAutoGroupByUserId(userId);
            AclService aclService = AclService.getInstance();

            // Loading groups, consoles and devices associated with the selected user
            Vector myGroups ; 
            // ADMIN_USERID sees every group the user belongs to. Other logged-in users get a list
            // filtered by their own id.
            if (loggedInUser.getUserId() == APMConstants.ADMIN_USERID) {
                myGroups = groupsService.findMyGroupsByMemberIdGroupType(userId, "User");
            }else {
                 myGroups = groupsService.findMyGroupsByMemberIdGroupTypeLoggedInUserId(userId,
                    "User",loggedInUser.getUserId());
            }
            // Direct and indirect associations are kept apart: the indirect consoles and devices
            // come through the user's groups and are passed to the page separately.
            Vector myAclConsoles= aclService.findMyConsolesByUserId(userId);
            
            // indirect consoles
            List indirectConsoles = aclService.findAccessibleConsolesViaUserGroups(userId);
            
            // myDevices
            Vector myAclDevices = aclService.findMyDevicesByUserId(userId);
                     
            // indirect devices
            List indirectDevices = aclService.findAccessibleDevicesViaUserGroups(userId);
                
            // Retrieving and loading direct and indirect Security Profiles of the current user
            // Load groupId and user group ID, so that Security Profiles from default and from auto groups can be loaded
            Set<SecurityProfile> selectedSecurityProfiles = securityProfileService.findSecurityProfilesByGroupId(3);
            // Profiles of group 3 and of the user's auto group are merged into one set, so a
            // profile linked both ways shows once.
            selectedSecurityProfiles.addAll(securityProfileService.findSecurityProfilesByGroupId(autoGroup.getGroupId())); 
            // Indirect profiles are looked up by user id and passed to the form apart from the
            // selected set.
            String indirectProfiles[] = securityProfileService.findIndirectSecurityProfiles(userId);      
        
            Vector allGroups;
            Set<SecurityProfile>allSecurityProfiles;
            List allAclDevices, allAclConsoles;
            
            // Only admins are offered choices. Everyone else gets empty lists, so the page shows
            // current links but nothing to add.
            if (isAdminUser) {
                //Loading the other groups that the current login user created
                if (loggedInUser.getUserId() == APMConstants.ADMIN_USERID){
                allGroups = groupsService.findOtherGroupsByMemberIdGroupType(userId, "User");
                } else {
                //Loading the other groups that the current user type created
                    allGroups = groupsService.findOtherGroupsByMemberIdGroupTypeLoggedInUserId(myGroups,
                            "User",loggedInUser.getUserId());
                }   
                // Loading all security profiles except the ones already associated with the other user
                allSecurityProfiles = securityProfileService.listAll(true, null);
                // The available list is every profile minus the ones already selected, so no
                // profile appears on both sides.
                allSecurityProfiles.removeAll(selectedSecurityProfiles);            
                // Loading allDevices from the logged in user who has the management rights to it
                allAclDevices = aclService.findOtherDevicesByUserId(loggedInUser.getUserId(), myAclDevices);
                // The page count rounds up: for example 45 consoles at 20 per page give ceil(2.25)
                // = 3 pages. Only the consoles of the form's current page are loaded below.
                int totalPages = (int) Math.ceil(   (double)aclService.countConsolesByUserId(loggedInUser.getUserId()) / 
                                                    (double)Environment.consolesPerPage);
                userForm.setTotalPages(totalPages);
                // Loading allConsoles from the logged in user who has the management rights to it
                allAclConsoles = aclService.findOtherConsolesByUserId(loggedInUser.getUserId(), myAclConsoles, userForm.getCurrIndexPage(), Environment.consolesPerPage);
            } else {
            	allGroups = new Vector();
            	allAclConsoles = new Vector();
                allSecurityProfiles = new TreeSet<SecurityProfile>();    
                allAclDevices = new Vector();
            }
            // Attribute names shared with updateFormOnChangeofIndex, which sets the same keys when
            // only the page index changes.
            request.setAttribute("myGroups", myGroups);
            request.setAttribute("allGroups", allGroups);
            request.setAttribute("myAclConsolesVector", myAclConsoles);
            request.setAttribute("allAclConsolesVector", allAclConsoles);
            
            request.setAttribute("myAclDevicesVector", myAclDevices);
            request.setAttribute("allAclDevicesVector", allAclDevices);
            
            // Indirect lists are set only when not empty, so the page can test whether the
            // attribute exists.
            if(indirectConsoles.size()>0)
                request.setAttribute("indirectConsoles", indirectConsoles);
            if(indirectDevices.size()>0)
                request.setAttribute("indirectDevices", indirectDevices);
            
            // Selected and available profile sets are kept disjoint for admins by the removeAll
            // above.
            userForm.setAvailableSecurityProfilesSet(allSecurityProfiles);  
            userForm.setSelectedSecurityProfilesSet(selectedSecurityProfiles); 
            userForm.setIndirectSecurityProfiles(indirectProfiles);   
                            
            return mapping.findForward("user");
        } finally {
            ConnectionTable.getInstance().removeConnection();
        }
    }
    
    /**
     * This method loads the user list from the database and displays it to the
     * user
     * 
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm containing any attributes
     * @param request object for the transaction
     * @param response object for the transaction
     * @return Forward to User List page
     */
    public ActionForward setUpListUsers(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        // Lists users for one group filter and sort order, and remembers that choice as user
        // preferences under "UserList".
        log.debug("********** LISTs USERS ACTION v4*************");

        try {
            // Fetched up front because the group list, the preferences and the user type codes all
            // depend on the logged-in user.
            UserForm userForm = (UserForm) form;
            HttpSession session = request.getSession();
            User user = Utils.getCurrentUser(request);
            ActionErrors errors = new ActionErrors();
            UserPreferencesDAO userPreferences = 
                UserPreferencesDAO.getInstance();
            
            // Creating database connection
            try {
                ConnectionTable.getInstance().createConnection();
            } catch (SQLException ex) {
                throw new ActionRuntimeException(ex);
            }
            
            // The enabled groups both fill the filter drop-down and decide which filter values are
            // accepted.
            Vector groups = populateListOfGroups(request, errors);
            UserDAO dao = UserDAO.getInstance();
            User users[] = null;
            
            String act = request.getParameter("act");
            // Group id 3 is used whenever neither the form's filter nor the saved filter is one of
            // the listed groups.
            int groupIdFilter = 3;
                        
            // Set default values when filter is invalid
            
            if(isFilterValid(groups, userForm.getGroupIdFilter())) {
                groupIdFilter = userForm.getGroupIdFilter();
            }
            
            // The checked filter is written back, so the page shows the group that is actually
            // used.
            userForm.setGroupIdFilter(groupIdFilter);
          
            // The DAO takes the form's sort settings first; only the stored-preference branch
            // below replaces them.
            dao.setOrderByField(userForm.getOrderByField());
            dao.setOrderType(userForm.getOrderType());
            String orderByStr = "";
            
            UserPreferenceService userPreferenceService = UserPreferenceService.getInstance();
            // Any order type other than "DESC", including null, counts as ascending.
            boolean ascending = ! "DESC".equals(userForm.getOrderType());
            userForm.setListAscending( ascending);
           
            // A filter submit takes the sort column from the stored preferences before saving, so
            // changing the group keeps the saved sort column while storing the new filter.
            if ((act != null) && act.equals("Filter by")) {
                /* form filter submited     */
                orderByStr = userPreferenceService.getOrderByField(user.getUserId(),
                                    "UserList");    
                userForm.setOrderByField(orderByStr);        
                saveUserPreferences(session, user, userForm, errors);
                
                // Both the filter and the search submit pass the search value to the query.
                users = dao.findUsers(groupIdFilter, userForm.getSearchUserId());
            } else if ("Search".equals(act)) {
                // A search submit saves no preferences.
                users = dao.findUsers(groupIdFilter, userForm.getSearchUserId());
            } else if (userPreferences.hasUserPreference(user.getUserId(), 
                    "UserList")
                    && userForm.getOrderByField().length() == 0) {
                /* first time, or user has not asjusted the headers click. Get preferences */
                userForm.setOrderByField(userPreferenceService.getOrderByField(user.getUserId(),
                        "UserList"));
                
                // Reached on a first visit, when preferences exist and no sort column was clicked.
                // The stored column, direction and filter replace the form values, and the list is
                // fetched without the search value.
                ascending = userPreferenceService.getListAscending(user.getUserId(),
                                    "UserList");
                orderByStr = getOrderByStr(userForm.getOrderByField(), ascending);
                
                int savedFilter = userPreferenceService.getGroupIdFilter(user.getUserId(),
                                    "UserList");
                
                // A saved filter whose group is no longer listed is ignored in favour of the
                // fallback.
                if (isFilterValid(groups, savedFilter)) {
                    groupIdFilter = savedFilter;
                }
        
                dao.setOrderByField(userForm.getOrderByField());
               
                userForm.setGroupIdFilter(groupIdFilter);                
                userForm.setListAscending(ascending);
                // Keeps the form and the DAO on the same direction, so the page arrows match the
                // query.
                if (ascending) {
                    userForm.setOrderType("ASC");
                    dao.setOrderType("ASC");
                } else {
                    userForm.setOrderType("DESC");
                    dao.setOrderType("DESC");
                }
                // Saving again writes back the values just applied, including a filter corrected
                // to the fallback.
                saveUserPreferences(session, user, userForm, errors);
                users = dao.findUsers(groupIdFilter);
            } else if (userForm.getOrderByField().length() > 0) {
                // A sort column set by clicking a header becomes the new stored preference before
                // listing.
                saveUserPreferences(session, user, userForm, errors);
                users = dao.findUsers(groupIdFilter, userForm.getSearchUserId());
            } else {
                // Without a stored preference and a sort column, the list comes out in the DAO's
                // order with no preference written.
                users = dao.findUsers(groupIdFilter, userForm.getSearchUserId());
            }

            // A null result is reported as missing users and ends with the list page, without
            // setting any list on the form.
            if (users == null) {
                log.error("adding error");
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                        "error.users.missing"));
            }
            
            if (!errors.isEmpty()) {
                saveErrors(request, errors);
                log.error("users list failed ");
                return mapping.findForward("setUpListUsers");
            }
            
            userForm.setUsers(users);
      	    // The type codes come as an array parallel to users, one entry per listed user.
      	    userForm.setUserTypes(checkWhoIsAdmin(users,user));
            return mapping.findForward("setUpListUsers");
            
        } finally {
            ConnectionTable.getInstance().removeConnection();
        }
        
    }

    /**
     * Returns one code per user in the same order. The logged-in user gets 0 without a lookup;
     * others take getUserType's code, the same codes setUpUser maps to "true", "conditional" and
     * "false".
     */
    private int[] checkWhoIsAdmin(User[] users, User loggedInuser) {
    	int[] userTypes = new int[users.length];
        SecurityProfileService sps = SecurityProfileService.getInstance();
    	for (int i = 0; i < users.length; i++){
				if (users[i].getUserId() == loggedInuser.getUserId()) {
					userTypes[i] = 0;
				} else {
					userTypes[i] = sps.getUserType(users[i]);
				}
    	}
    	return userTypes;
    }

    /**
     * Linear search of the groups by id. An empty list makes every filter invalid. For groups with
     * ids 3 and 7, a filter of 7 gives true and 5 gives false.
     */
    public boolean isFilterValid(Vector listOfGroups, int groupId){
    	boolean valid = false;
    	for (int i=0; i < listOfGroups.size(); i++){
    		Group group = (Group) listOfGroups.get(i);
    		if (group.getGroupId() == groupId){
    			valid = true;
    			break;
    		}
    	}
    	return valid;
    }
    
	/**
	 * Loads groups of type "User" with rank "Default" or "UserDefined" and status "Enable". The
	 * same Vector is put on the request as "groups" and returned for filter checks.
	 */
	private Vector populateListOfGroups(HttpServletRequest request, ActionErrors errors) {
        GroupDAO dao = GroupDAO.getInstance();
        
		//populate group drop down filter in users form
        String[] types = new String[]{"User"};  
		String[] ranks = new String[]{"Default", "UserDefined"};  
		String[] statuses = new String[]{"Enable"};
		Vector listDefault  = dao.findGroupsByGroupTypeRankStatus(types, ranks, statuses);
		request.setAttribute("groups", listDefault);
		return listDefault;		
	}  
	
	/**
	 * Copies every user into a Vector, keeping the DAO's order, and puts it on the request as
	 * "searchUserId".
	 */
	private void populateListOfSearchGroups(HttpServletRequest request, 
                                            ActionErrors errors) {
        User[] users = new User[0];
	    UserDAO userDAO = UserDAO.getInstance();
        User user = new User();
        
        User[] auxUsers = userDAO.findUsers();
        Vector<User> searchUserId = new Vector<User>();
        
        for (int i = 0 ; i < auxUsers.length; i++) {
            user = auxUsers[i];
            searchUserId.add(user);
        }
        log.info("searchUserId.size()=" + searchUserId.size());
        request.setAttribute("searchUserId", searchUserId);
	}

    /**
     * This deletes the selected user/s, together with their access rights,
     * notify list associations, auto groups and operating system accounts.
     * 
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm containing any attributes
     * @param request object for the transaction
     * @param response object for the transaction
     * @return the forward to show next
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        // Deletes each selected user inside one transaction, then runs saveconf and shows the list
        // again, or logs off when users deleted themselves.
        log.debug("********** DELETE USER ACTION *************");

        HttpSession session = request.getSession();
        ActionErrors errors = new ActionErrors();

        // A missing form is recorded as an error; the error list is checked again before commit.
        if (form == null) {
            log.debug("Users Form null");
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
            "error.user.save"));
        }

        User loggedInUser = Utils.getCurrentUser(request);
        SecurityProfileService sps = SecurityProfileService.getInstance();
        // Only holders of an admin profile from this address may delete; others get the
        // unsuccessful list page and nothing is touched.
        if (!sps.hasAdminProfile(loggedInUser.getUserName(), request.getRemoteAddr(), Utils.getLocalAddr(request))) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.access.denied"));
            saveErrors(request, errors);
            return mapping.findForward(FW_SAVE_UNSUCCESSFUL_LIST);
        }
        UserForm userForm = (UserForm) form;
        UserDAO udao = UserDAO.getInstance();
        APMConfig APMconfig = new APMConfig();
        
        // Code added for SecurityProfile project:
        GroupDAO groupDAO = GroupDAO.getInstance();
        UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
        AclService aclService = AclService.getInstance();
        NotifyListService notifyListService = NotifyListService.getInstance();
        Group group = new Group();
        Vector<String> v = new Vector<String>();
        boolean status = false;
        boolean user_itself = false;
        String us[] = null;
        String del_users[] = null;
        log.info("users delete section");
        // The selected ids come as strings. An empty selection runs no loop and ends with an empty
        // list of groups to remove before commit.
        us = userForm.getSelectedUsers();
        log.info("size of selected users= " + us.length);
        //everything will saved until everything is ok   
        UserTransaction ut = null;
        try{
        // One transaction covers every selected user, so a failure for any of them rolls back the
        // database part for all.
        ut = DbTransactionManager.getUserTransaction();
        ut.begin();
        for (int i = 0; i < us.length; i++) {
            int userId = Integer.parseInt(us[i]);
            
            // With token authentication, the temporary accounts tied to this user's log entries
            // without a session end are deleted; their names are a fixed prefix plus the log id.
            // If one is the account held in this session, the session's temporary credentials are
            // dropped too.
            CMSConfig cmconfig = new CMSConfig();
            if (cmconfig.getTokenAuthentication()) {
                String tempuser = (String) session.getAttribute("tempuser");
                String[] logIds = APMLogDAO.getInstance().findLogIdsWithNoSessionEnd(userId);
                
                for (int j = 0; j < logIds.length; j++) {
                    String tempUser = "U53R_1D" + logIds[j];
                    OperatingSystemUser.delete(tempUser);
                    if (tempUser.equals(tempuser)) {
                        session.removeAttribute("tempuserpw");
                        session.removeAttribute("tempuser");
                    }
                }
            }
            // User id "1" is skipped, so for it only the temporary accounts above are removed.
            if (!us[i].equals("1")) {

                //to delete all access right of users
                aclService.removeByUserId(us[i]);

                //to delete all associations with notify lists for each user
                notifyListService.removeByUserId(us[i]);

                //id can never be 1!!!
                try {
                    // A failed removal only sets status, so the loop goes on and the whole
                    // transaction is rolled back after it.
                    udao.removeById(us[i]);
                } catch (Exception e) {
                    status = true;
                }

                // Auto group ids are collected and removed together after the loop.
                group = userGroupDAO.findAutoGroupByUserId(userId);
                v.add(String.valueOf(group.getGroupId()));
                
                // A user deleting itself is logged off once the deletion is committed.
                if (loggedInUser.getUserId() == userId) {
                    user_itself = true;
                }

                userGroupDAO.removeByUserId(Integer.parseInt(us[i]));
                OperatingSystemUser.delete(udao.getUserName(us[i]));
            }
            }	            		
            // An empty selection, or one holding only user "1", gives an empty id array here.
            String[] groupids = new String[v.size()];
            v.copyInto(groupids);            	
            //execute queries
            groupDAO.remove(groupids);
            // Any queued error or failed user removal rolls back every change made in the loop.
            if (!errors.isEmpty() || status) {
                // Issue rollback
                ut.rollback();
                saveErrors(request, errors);
                log.error("user deletion failed ");
                request.setAttribute("savemessage", "Save unsuccessful");
                return mapping.findForward("saveUnsuccessfulList");
            }
            // Committed only when every selected user was removed.
            ut.commit();
        }catch (Exception ex)
        {
            // Any exception, including one from begin or commit, rolls back where a transaction
            // exists and shows the unsuccessful list. A failing rollback is only logged.
            ex.printStackTrace();
            if (ut != null) {
                try {
                    ut.rollback();
                } catch (Exception e) {
                    log.error("rollback failed", e);
                }
            }
            request.setAttribute("savemessage", "Save unsuccessful");
            return mapping.findForward(FW_SAVE_UNSUCCESSFUL_LIST);
        }
        
        log.info("calling saveconf");
        // saveconf runs only after a successful commit. A non-null message is shown as a warning,
        // although the users are already deleted.
        String errMsg = APMconfig.saveconf();

        if (errMsg != null) {
            request.setAttribute("savemessage", "Warning: " + errMsg);
            return mapping.findForward("saveUnsuccessfulList");
        }
        
        // Logs off instead of showing the list when the logged-in user was among those deleted.
        if (user_itself) {
            return mapping.findForward("logoff");
        }

        // Shows the refreshed list through the normal listing code, which opens and releases its
        // own connection.
        return setUpListUsers(mapping, form, request, response);

    }
        
    /**
     * This method lists the users when the filter button is clicked
     * 
     * @param mapping
     *            The ActionMapping used to select this instance
     * @param form
     *            The ActionForm containing any attributes
     * @param request
     *            object for the transaction
     * @param response
     *            object for the transaction
     * @return Forward to User List page
     */
    public ActionForward filter(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        // Filter and search share the listing code; setUpListUsers tells them apart by the "act"
        // request parameter.
        return setUpListUsers(mapping, form, request, response);
    }

    /**
     * This method lists the users when the search button is clicked
     * 
     * @param mapping
     *            The ActionMapping used to select this instance
     * @param form
     *            The ActionForm containing any attributes
     * @param request
     *            object for the transaction
     * @param response
     *            object for the transaction
     * @return Forward to User List page
     */
    public ActionForward search(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        // Same listing code as filter. A "Search" act saves no preferences, so the stored sort and
        // filter stay as they were.
        return setUpListUsers(mapping, form, request, response);
    }

    public ActionForward add(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) 
            throws IOException, ServletException {
        // Only forwards to the add page; the blank new-user form is prepared by setUpUser.
        return mapping.findForward(FW_ADD_USER);
    }
    
	/**
	 * This method stores values selected by the user as user preferences, 
	 * one entry for each field
	 *
	 * @param session The HttpSession of the current user
	 * @param userForm The ActionForm containing current Users details page form values
	 * @param errors ActionErrors containing a list of errors details occurred during validation
	 */		
	public void saveUserPreferences(
    		HttpSession session, 
    		User user, 
    		UserForm userForm, 
    		ActionErrors errors){
		log.info("Method saveUserPreferences:");
		
		UserPreferencesDAO userPreferencesDAO = UserPreferencesDAO.getInstance();
		// Three rows under "UserList": group filter, sort column and direction, the last two
		// stored as text such as "7" and "true".
		UserPreference userPreferences[] = new UserPreference[3];		
		userPreferences[0] = new UserPreference(user.getUserId(), 
    			"UserList", 
    			"groupId",
    			userForm.getGroupIdFilter() + "");
    	userPreferences[1] = new UserPreference(user.getUserId(), 
    			"UserList", 
    			"orderby", 
    			userForm.getOrderByField());    	
    	userPreferences[2] = new UserPreference(user.getUserId(), 
    			"UserList", 
    			"listAscending", 
    			userForm.getListAscending() + "");
		    	
    	// If any "UserList" preference exists, all three rows go through update; otherwise all
    	// three are created.
    	if ( userPreferencesDAO.hasUserPreference(user.getUserId(),
    			"UserList")){
    		userPreferencesDAO.update(userPreferences);
    	} else {
    		userPreferencesDAO.create(userPreferences);
    	}
	}
		
	/**
	 * This method returns a 'order by' coluns string to build SQL query 
	 *
	* @param order - String containing ordenation column; handled values are: 
	* 			'username', 'location', 'status', 'department'
	 * @return String containing ordenation details to build SQL query
	 */	
	public String getOrderByStr(String order, boolean ascending){
		// Matching is case-insensitive. A null or unknown column gives "", for example
		// ("Location", false) gives " order by location DESC ".
		String orderByStr = "";
		
		if (order != null){
			if (order.toLowerCase().equals("username")) {
				if (ascending)
					orderByStr = " order by username ";
				else
					orderByStr = " order by username DESC ";
			} else if (order.toLowerCase().equals("location")) {
				if (ascending){
					orderByStr = " order by location ";
				} else {
					orderByStr = " order by location DESC ";
				}
			} else if (order.toLowerCase().equals("status")){
				if (ascending){
					orderByStr = " order by status ";
				} else {
					orderByStr = " order by status DESC";
				}
			} else if (order.toLowerCase().equals("department")){
				if (ascending){
					orderByStr = " order by department ";
				} else {
					orderByStr = " order by department DESC ";
				}
			} 										
		}
		return orderByStr;
	}	
    
	/**
	 * This method either rolls back a transaction if there
	 * is an error, or it commits the transaction
	 *
	 * @param commit - true to commit; false to rollback
	 */
    private void closeTransaction(UserTransaction ut, boolean commit) {
        // A null transaction, as left when getting it failed, does nothing. Every commit or
        // rollback failure is wrapped in ActionRuntimeException, so callers never get a checked
        // exception from here.
        if (ut != null) {
            try {
                if (commit) {
                    ut.commit();
                } else {
                    ut.rollback();
                }
            } catch (SecurityException e) {
                throw new ActionRuntimeException(e);
            } catch (IllegalStateException e) {
                throw new ActionRuntimeException(e);
            } catch (RollbackException e) {
                throw new ActionRuntimeException(e);
            } catch (HeuristicMixedException e) {
                throw new ActionRuntimeException(e);
            } catch (HeuristicRollbackException e) {
                throw new ActionRuntimeException(e);
            } catch (SystemException e) {
                throw new ActionRuntimeException(e);
            }
        }
    }
    /**
     * Rebuilds the edit-page lists from the ids posted in the form instead of the user's stored
     * links, so the current selections show again after a page change or a failed validation.
     */
    private void updateFormOnChangeofIndex(UserForm userForm, HttpServletRequest request)
    {
        Vector<Group> allGroups = new Vector<Group>();
        Vector<Group> myGroups = new Vector<Group>();
        List<Group> allAclConsoles = new Vector<Group>();
        Vector<Group> myAclConsoles= new Vector<Group>();
        Vector<Group> myAclDevices= new Vector<Group>();
        List<Group> allAclDevices = new Vector<Group>();
        Set<SecurityProfile> selectedSecurityProfiles = new TreeSet<SecurityProfile>();
        Set<SecurityProfile> availableSecurityProfiles = new TreeSet<SecurityProfile>();
        List indirectConsoles = new ArrayList();
        List indirectDevices = new ArrayList();
        String indirectProfiles[] = new String[0]; 
        GroupsService groupService = GroupsService.getInstance();
        AclService aclService = AclService.getInstance();
        User loggedInUser = Utils.getCurrentUser(request);
        
        // Compared as text, so the theme stays selectable only when users edit themselves.
        userForm.setThemeOwner(String.valueOf(loggedInUser.getUserId()).equals(userForm.getUserId()));
        boolean force = false;
        userForm.setThemes(ThemeUtils.loadThemes(request.getSession().getServletContext(), force));
        
        // Obtaining AclConsoles based on the logged in user id
        int totalPages = (int) Math.ceil(   (double)aclService.countConsolesByUserId(loggedInUser.getUserId()) /
                                            (double)Environment.consolesPerPage);    
        // Same page count rule as in setUpUser, based on the consoles of the logged-in user.
        userForm.setTotalPages(totalPages);
                                            
        // Loading my consoles
        myAclConsoles = groupService.findGroupsByGroupIds(userForm.getMyAclConsoles()); 
            
        // Loading all consoles user has the management rights to it
        allAclConsoles = aclService.findOtherConsolesByUserId(loggedInUser.getUserId(),
                            myAclConsoles, userForm.getCurrIndexPage(), Environment.consolesPerPage);
        
          
        // indirect consoles
        String indirectConsolesnames[] = userForm.getIndirectConsoles();
        // Indirect consoles come back as the strings the page posted and are shown as they are.
        for (int i = 0;i<indirectConsolesnames.length;i++) {
            indirectConsoles.add(indirectConsolesnames[i]);
        }
        
        // myDevices and allDevices
        myAclDevices = groupService.findGroupsByGroupIds(userForm.getMyAclDevices()); 
         // Loading all devices user has the management rights to it
        allAclDevices = aclService.findOtherDevicesByUserId(loggedInUser.getUserId(), myAclDevices);
         
        // indirect Devices
        String indirectDevicesdata[] = userForm.getIndirectDevices();
        // Indirect devices are handled like the consoles above: the posted strings go into a list
        // and are set only when not empty.
        for (int i = 0;i<indirectDevicesdata.length;i++) {
            indirectDevices.add(indirectDevicesdata[i]);
        }
        
        // Retrieving my groups
        myGroups = groupService.findGroupsByGroupIds(userForm.getMyGroups()); 
        
        // Retrieving all groups
        if (loggedInUser.getUserId() == APMConstants.ADMIN_USERID) {
            // ADMIN_USERID is offered every user group not already selected; others see groups
            // filtered by their own id.
            allGroups = groupService.listAllUserGroupExceptMyList(myGroups);
        } else {
            allGroups = groupService.findOtherGroupsByMemberIdGroupTypeLoggedInUserId(myGroups, 
                    "User",loggedInUser.getUserId());
        }
        
        // Retrieving and loading the selected Security Profiles
        SecurityProfileService secProfileService = SecurityProfileService.getInstance();                  
        // Selected profiles are loaded from the posted ids, and the available list leaves them
        // out, so no profile is offered twice.
        selectedSecurityProfiles = 
            secProfileService.loadSecurityProfilesByIds(userForm.getSelectedSecurityProfiles());
        
        // remove selected from the full list
        availableSecurityProfiles = 
            secProfileService.loadSecurityProfileExceptForMySecProfile(selectedSecurityProfiles);    
        
        userForm.setAvailableSecurityProfilesSet(availableSecurityProfiles);  
        userForm.setSelectedSecurityProfilesSet(selectedSecurityProfiles);
        
        request.setAttribute("myGroups", myGroups);
        request.setAttribute("allGroups", allGroups);
        request.setAttribute("myAclConsolesVector", myAclConsoles);
        request.setAttribute("allAclConsolesVector", allAclConsoles);
        
        request.setAttribute("myAclDevicesVector", myAclDevices);
        request.setAttribute("allAclDevicesVector", allAclDevices);
        
        if(indirectConsoles.size()>0)
            request.setAttribute("indirectConsoles", indirectConsoles);
        if(indirectDevices.size()>0)
            request.setAttribute("indirectDevices", indirectDevices);
    
        // Puts the form itself on the request as "userForm" as well, alongside the lists above.
        request.setAttribute("userForm", userForm);
    }
    
}// end of the action
