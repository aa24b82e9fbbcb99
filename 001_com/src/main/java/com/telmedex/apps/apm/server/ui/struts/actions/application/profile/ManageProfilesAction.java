/*
 * Handles the profile management screens as a Struts action whose handler is chosen by the label
 * of the button that was pressed. addProfile builds a blank ProfileForm with default values and
 * the attributes from ProfileFacade, and puts each attribute's value options into the request.
 * listProfiles loads the profiles, sorted as the request asks, into the submitted ProfilesForm.
 * deleteProfiles removes the selected profiles inside one UserTransaction and refuses the whole
 * batch if any profile still has a console; on success it hands off to listProfiles to rebuild the
 * page.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.profile;

import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.database.Attribute;
import com.telmedex.apps.apm.server.database.Attributes;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Profile;
import com.telmedex.apps.apm.server.database.ProfileFacade;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleTypeDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.profile.ProfileForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.profile.ProfilesForm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.LookupDispatchAction;

public class ManageProfilesAction extends LookupDispatchAction {
    private Logger log = Logger.getLogger(this.getClass().getName());
    
    public ManageProfilesAction() {
    }

    /**
     * LookupDispatchAction turns the submitted button label back into one of these message keys
     * and calls the method named by its value, so a new button needs both an entry here and a
     * public method with the same signature.
     */
    protected Map<String, String> getKeyMethodMap() {
        Map<String, String> map = new HashMap<>();
        map.put("global.button.add", "addProfile");
        map.put("global.button.delete", "deleteProfiles");
        map.put("global.button.list", "listProfiles");
        return map;
    }

    /**
     * Prepares the form for adding a new profile.
     * 
     * @throws IOException
     * @throws ServletException
     */
    public ActionForward addProfile(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws IOException,
            ServletException {

        log.debug("********** ADD PROFILE ACTION *************");
        ActionErrors errors = new ActionErrors();

        // A new form is used instead of the submitted one so the page starts empty, and it reaches
        // the view through the request attribute "profileForm" set at the end.
        ProfileForm profileForm = new ProfileForm();

        ProfileDAO.getInstance();
        
        ConsoleTypeDAO.getInstance();
        // "Serial" is the only console type offered, and it is also preselected below.
        String[] cons = {"Serial"};

        ProfileFacade pr_facade = ProfileFacade.getInstance();
        
        Attribute[] attrs = new Attribute[0];
        new Attributes();


        profileForm.setConsoleTypes(cons);
        profileForm.setSelectedConsoleType(cons[0]);
        profileForm.setProfileId("0");
        attrs = pr_facade.findAttributes(1);
        profileForm.setAttributes(attrs);

        // An attribute whose collection name is non-null has its value options stored in the
        // request under that name, so the page can build choice lists from them; attributes
        // without a collection name are skipped.
        for (Attribute attr : attrs) {
            if (attr.getCollectionName() != null) {
                request.setAttribute(attr.getCollectionName(), attr.getValueOptions());
            }
        }
        
        profileForm.setProfileId("0");
        profileForm.setMode("addProfile");

        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("profile  failed ");
            return mapping.findForward("addProfile");
        }

        request.setAttribute("profileForm", profileForm);
        return mapping.findForward("addProfile");
    }
        
    public ActionForward listProfiles(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws IOException,
            ServletException {

        log.debug("********** LIST Profiles ACTION v4*************");

        ActionErrors errors = new ActionErrors();
        ProfilesForm profilesForm = (ProfilesForm) form;

        // A form that arrives in "usermode" is switched to "view"; any other mode, including null,
        // is left as it is.
        if(profilesForm.getMode() != null && profilesForm.getMode().equals("usermode")) {
        	profilesForm.setMode("view");
        }
        
        // get parameters
        String orderBy = request.getParameter("orderby");
        // Only "true", in any case, parses as true, so a missing or different value sorts
        // descending; for example "TRUE" gives true and "yes" gives false. orderBy may be null and
        // is passed on unchanged.
        boolean ascending = (new Boolean(request.getParameter("ascending")))
                .booleanValue();
        
        ProfileFacade prFacade = ProfileFacade.getInstance();

        Profile[] pr = prFacade.findProfiles(orderBy, ascending);
        // Failure shows up as a null result, not an empty array; in that case an error is queued
        // and the page is shown without setting profiles.
        if (pr == null) {
            log.debug("adding error");
            errors.add(ActionErrors.GLOBAL_ERROR,
                    new ActionError("error.groups.missing"));
        }

        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("Profiles list failed ");
            return mapping.findForward("listProfiles");
        }
        
        // Put the list of Profiles retrieved from
        // the database into the form.
        profilesForm.setProfiles(pr);
        // The sort direction is kept on the form and the sort column in request attribute
        // "currsel", so the page can show the ordering in use.
        profilesForm.setListAscending(ascending);
        request.setAttribute("currsel", orderBy);
        return mapping.findForward("listProfiles");
    }

    /**
     * Deletes selected profiles from database.
     * 
     * @throws IOException -
     * @throws ServletException -
     */
    public ActionForward deleteProfiles(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws IOException,
            ServletException {

        log.debug("********** DELETE PROFILE ACTION *************");
        ActionErrors errors = new ActionErrors();
        ProfilesForm profilesForm = (ProfilesForm) form;
        ProfileDAO pdao = ProfileDAO.getInstance();
  
        // A null selection counts as empty, so the transaction begins and commits with nothing
        // deleted and the list is shown again.
        String[] profiles = profilesForm.getSelectedProfiles();
        if (profiles == null) {
            profiles = new String[0];
        }
       
        // Every removal in this request shares this transaction. It is ended only in the finally
        // block, which rolls back when the transaction is marked rollback-only and commits
        // otherwise, and this also covers the early returns inside the try.
        UserTransaction ut = DbTransactionManager.getUserTransaction();

        try {
        	ut.begin();
	        for (String profile : profiles) {
	            // Null ids and the id "1" are skipped and never deleted.
	            if (profile != null && !profile.equals("1")) {
	            	ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		            Console[] consoles = consoleDAO.findConsolesByProfileId(profile);
		            // The first profile that a console still uses stops the whole batch. Marking
		            // the transaction rollback-only undoes removals made earlier in the loop, and
		            // the message names that profile and its first console.
		            if (consoles.length > 0) {
		                ut.setRollbackOnly();
		                errors.add(ActionErrors.GLOBAL_ERROR,
		                        new ActionError("error.profile.delete.consoleExists", 
		                        		pdao.findProfileName(profile),
		                        		consoles[0].getConsoleName()));
		                saveErrors(request, errors);
		                request.setAttribute("navigationType", "profile");
		                request.setAttribute("backButtonEnabled", "true");
		                return mapping.findForward("saveUnsuccessful");	            	
		            }
	                pdao.removeById(profile);
	            }
	        }
	
	        if (!errors.isEmpty()) {
	            ut.setRollbackOnly();
	            log.error("profile deletion failed ");
	            saveErrors(request, errors);
	            request.setAttribute("navigationType", "profile");
	            request.setAttribute("backButtonEnabled", "true");
	            return mapping.findForward("saveUnsuccessful");
	        }
        } catch(Exception ex) {
        	ex.printStackTrace();
        	log.error("profile deletion failed ", ex);
        	try {
        		ut.setRollbackOnly();
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        	errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.warning", "Database transaction error"));
        	saveErrors(request, errors);
        	request.setAttribute("navigationType", "profile");
        	request.setAttribute("backButtonEnabled", "true");
        	return mapping.findForward("saveUnsuccessful");
        } finally {
        	// Errors from commit or rollback are only printed and are not turned into a user
        	// message, so control goes on to the pending return or to the list.
        	if(ut != null) {
        		try {
        			if(ut.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
        				ut.rollback();
        			} else {
        				ut.commit();
        			}
        		} catch (Exception ex) {
        			ex.printStackTrace();
        		}
        	}
        }

        // The list is rebuilt with the same form and request, so this request's "orderby" and
        // "ascending" parameters decide the sort.
        return listProfiles(mapping, form, request, response);
    }
}
