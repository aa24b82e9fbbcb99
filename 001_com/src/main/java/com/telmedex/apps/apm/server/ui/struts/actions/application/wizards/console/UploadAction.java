/*
 * Finishes a console-server wizard: it checks that adding the edited consoles stays within the
 * console and connection limits, then saves serial profiles, consoles and, in autoDiscovery mode,
 * discovered IPDUs for one console server, and finally starts a configuration upload or forwards
 * to a finish page. execute reads the session attributes "device" and "editall", runs
 * checkMaxConsoles and checkMaxConnections, each with its own ConnectionTable connection, and then
 * calls saveToDbAndrunUpload inside a UserTransaction. saveToDbAndrunUpload calls saveProfiles,
 * saveConsoles and saveIpdu in that order and stops at the first failure. The transaction is
 * committed only when errors is empty and saving returned true; otherwise it is rolled back. The
 * newProfs field is rebuilt on each saveProfiles call and filled by saveProfile, and it keeps that
 * state between calls on the same action object.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.powermanagement.business.PowerManagementFacade;
import com.telmedex.apps.apm.powermanagement.to.ApmLogUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.ProfileInfo;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.Profile;
import com.telmedex.apps.apm.server.database.ProfileAttributes;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleTypeDAO;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileAttributesDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileDAO;
import com.telmedex.apps.apm.server.database.dao.UserGroupDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.ManageConsolesAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.acsts.ManageAcsTsConsoleAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.EditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ListsForm;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.UploadManager;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.core.exception.ApplicationException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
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

/***
 * <p><code>Upload Action</code> depending on value of action field in the form
 * save to db and run upload.</p>
 *
 */
public class UploadAction extends BaseAction {
    
    // this contains new profiles the keys are the profileids
    Hashtable<Integer, String> newProfs;

    /**
     * Process an HTTP request.
     *
     * @param mapping - the ActionMapping instance for this request.
     * @param form - the ActionForm for this request.
     * @param request - the HttpServletRequest representing this request.
     * @param response - the HttpServletResponse representing this request.
     * @return ActionForward, destination forward, or null if the response
     *         has been completed.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
                                  throws IOException, ServletException {
        // Each failure on the way out picks its own forward: a connection failure goes to the
        // button's forward, a console-limit error to "consoleselect", a connection-limit error to
        // "editall", and a failed save back to the button's forward with a finish message.
        log.debug("********** Upload ACTION *************");
        HttpSession session = request.getSession();

        UserTransaction ut = null;

        ActionErrors errors = new ActionErrors();
        // The action defaults to an empty string when the parameter is absent, and getForward then
        // maps it to "current".
        String action = ""; //general action (Next or Back)
        
        // Request parameters
        if (request.getParameter("action") != null) {
            // The value is trimmed so that a label sent with surrounding spaces still matches the
            // exact button labels in getForward.
            action = request.getParameter("action").trim();
        }

        // The resulting forward name decides the early "back" return below, and it is also the
        // page used for connection and save failures.
        String forward = getForward(request, action);

        // attempt to get connection to db
        try {
            // A connection must be registered before the DAO calls below; if that fails, the
            // request returns to the button's forward with a global database error and nothing is
            // checked or saved.
            ConnectionTable.getInstance()
                           .createConnection();
        } catch (SQLException ex) {
            ex.printStackTrace();
            errors.add("org.apache.struts.action.GLOBAL_ERROR",
                new ActionError("database.error",
                    "Internal error, unable to get connection, see your admin"));
            saveErrors(request, errors);
            log.error("Upload failed ");
            return (mapping.findForward(forward));
        }

        // csForm and editAllForm stay null when their session attributes are missing; the code
        // below dereferences both without further checks.
        CsForm csForm = null;
        if (session.getAttribute("device") != null) {
            csForm = (CsForm) session.getAttribute("device");
        }

        EditAllForm editAllForm = null;
        if (session.getAttribute("editall") != null) {
            editAllForm = (EditAllForm) session.getAttribute("editall");
        }

        // Stays false unless saveToDbAndrunUpload runs to its end and returns true; together with
        // errors it decides between commit and rollback.
        boolean saveResultOk = false;
        Cs cs = new Cs();
        CsDAO csdao = CsDAO.getInstance();
        try {
        // The Cs is loaded by the name held in the session form; this same object is later saved
        // by saveConsoles and passed to the upload.
        cs = csdao.loadByName(csForm.getCsName());

        int success = 0;

        // Pressing "<Back" saves nothing: this branch only logs, releases the connection and
        // forwards to "back".
        if (forward.equals("back")) {
            try {
                log.debug("removeProfiles...");
                success++;
                
            } catch (Exception e) {
                log.error("Error: problem removing profiles", e);
            }

            try {
                log.debug("removing consoles...");
                success++;
            } catch (Exception ee) {
                log.error("Warning: problem removing consoles", ee);
            }

            log.debug("cs and consoles removal done... " +
                ((success == 3) ? "successful" : "unsuccessful"));

            ConnectionTable.getInstance().removeConnection();
            return (mapping.findForward("back"));
        }

        log.debug("checkmaxconsoles");
        // Reports an exceeded console limit by adding an entry to errors; the caller inspects
        // errors once the connection is released.
        checkMaxConsoles(cs, editAllForm, errors);
        } finally {
        // The finally releases the connection even when loadByName or the limit check throws.
        ConnectionTable.getInstance().removeConnection();
        }

        if (!errors.isEmpty()) {
            request.setAttribute("org.apache.struts.action.ERROR", errors);
            saveErrors(request, errors);
            log.error("UploadAction failed ");

            // A console-limit error sends the user back to console selection rather than to the
            // edit page.
            return (mapping.findForward("consoleselect"));
        }

        log.debug("checkmaxconnections");

        // attempt to get connection to db
        try {
            // A fresh connection is opened because the previous one was removed in the finally
            // block above.
            ConnectionTable.getInstance()
                           .createConnection();
        } catch (SQLException ex) {
            ex.printStackTrace();
            errors.add("org.apache.struts.action.GLOBAL_ERROR",
                new ActionError("database.error",
                    "Internal error, unable to get connection, see your admin"));
            saveErrors(request, errors);
            log.error("Upload failed ");
            return (mapping.findForward(forward));
        }

        // Unlike the first check, this connection is removed right after the call, not in a
        // finally block.
        checkMaxConnections(cs, editAllForm, errors);
        ConnectionTable.getInstance().removeConnection();

        if (!errors.isEmpty()) {
            request.setAttribute("org.apache.struts.action.ERROR", errors);
            saveErrors(request, errors);
            log.error("UploadAction failed ");

            return (mapping.findForward("editall"));
        }

        try {
            // The transaction begins before any profile, console or IPDU write, so all three
            // phases commit or roll back together; an exception while beginning or saving is
            // reported as a generic "begin failed" error.
            ut = DbTransactionManager.getUserTransaction();
            ut.begin();

            log.debug("savetodbandrunupload");
            saveResultOk = saveToDbAndrunUpload(request,
                    cs,
                    csForm,
                    editAllForm,
                    errors);
        } catch (Exception ex) {
            errors.add("org.apache.struts.action.GLOBAL_ERROR",
                new ActionError("database.error",
                    "database transaction begin failed "));
            ex.printStackTrace();
        }

        log.debug("saveResultOk is " + saveResultOk);

        // Both conditions are needed: a save can return false without adding to errors, for
        // example when saveIpdu throws.
        if (errors.isEmpty() && saveResultOk) {
            try {
                ut.commit();
            } catch (Exception ex) {
                // A commit failure adds an error, so the repeated check further down takes the
                // failure branch even though saving succeeded.
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                    new ActionError("database.error",
                        "database commit failed "));
                ex.printStackTrace();
            }
        } else {
            //roll back
            saveErrors(request, errors);
            log.error("Save to db failed ");

            try {
                ut.rollback();
            } catch (Exception ex) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                    new ActionError("database.error",
                        "database rollback failed "));
                ex.printStackTrace();
            }
        }

        // The condition is tested again because a failed commit or rollback may have added errors
        // after the first test.
        if (errors.isEmpty() && saveResultOk) {
            ConsoleForm[] consoles = editAllForm.getConsolesForms();

            // With no consoles in the wizard there is nothing to upload, so the flow ends at "ok".
            if (consoles.length == 0) {
                return (mapping.findForward("ok"));
            }

            // Only servers whose auto-upload flag equals "on" are uploaded now; any other value
            // forwards to the finish page.
            if (cs.getAutoUpload()
                      .equals("on")) {
                User user = (User) session.getAttribute("loggedinuser");
                String sessionid = session.getId();
                APMLogDAO apmdao = APMLogDAO.getInstance();
                // The log id is looked up from the session id and the logged-in user, the same
                // pair used by the save methods.
                int logId = apmdao.getLogId(sessionid, user.getUserId());

                Cs[] css = new Cs[1];
                css[0] = cs;
                // The result is set to "Requested" on the loaded Cs before it is handed to
                // UploadManager as a one-element array.
                css[0].setConfUploadResult("Requested");

                UploadManager uploadMgr = new UploadManager();
                uploadMgr.startUpload(css,
                    logId,
                    user.getUserName(),
                    session,
                    errors);

                // startUpload reports problems through errors: an empty list goes to the status
                // page, otherwise the user is told the configuration was saved but not uploaded.
                if (errors.isEmpty()) {
                    return (mapping.findForward("status"));
                } else {
                    saveErrors(request, errors);
                    request.setAttribute("finishmsg",
                        "Warning: Configuration saved but not uploaded.");

                    return (mapping.findForward(forward));
                }
            } else {
                request.setAttribute("topmsg", "Upload");
                log.debug("UPLOADACTION: forward to finish");
                return (mapping.findForward("finish"));
            }
        } else {
            // The save failed or was rolled back, so the user returns to the button's forward with
            // a "not saved" message.
            saveErrors(request, errors);
            log.error("Save to db failed ");
            request.setAttribute("finishmsg", "Error: Configuration not saved.");

            return (mapping.findForward(forward));
        }
    }

    /**
     * Maps the exact, case-sensitive button label to a forward name; for example "Next>" yields
     * "next", and any other label, including the empty string, yields "current".
     */
    @Override
    public String getForward(HttpServletRequest request, String action) {
        // Determine which button the user selected

        String forward = "current"; //default is to remain on the same page

        if (action.equals("<Back")) {
            forward = "back";
        } else if (action.equals("Next>")) {
            forward = "next";
        } else if (action.equals("Finish")) {
            forward = "finish";
        } else if (action.equals("Cancel")) {
            forward = "cancel";
        }

        return (forward);
    }

    /**
     * Performs the database interaction.
     */
    private boolean saveToDbAndrunUpload(HttpServletRequest request,
        Cs cs,
        CsForm csForm,
        EditAllForm editAllForm,
        ActionErrors errors) {
        // Resolves the log id for this session and user once and passes it to the profile and
        // console saves so their changes are logged under the same entry.
        HttpSession session = request.getSession();
        User user = Utils.getCurrentUser(request);
        String sessionid = session.getId();

        APMLogDAO apmdao = APMLogDAO.getInstance();
        int logId = apmdao.getLogId(sessionid, user.getUserId());

        // Profiles are saved before consoles, and any failure returns false at once; undoing
        // earlier writes is left to the rollback in execute.
        boolean pok = saveProfiles(request,
                cs,
                csForm,
                editAllForm,
                logId,
                log,
                errors);
        log.debug("saveProfiles result= " + pok);

        log.debug("saveProfiles done...");

        // A failed profile save adds a generic error here on top of any detailed error that
        // saveProfile already recorded.
        if (!pok) {
            errors.add("org.apache.struts.action.GLOBAL_ERROR",
                new ActionError("database.error",
                    "unable to saveProfiles "));
            log.debug("removeProfiles...");

            return (false);
        }

        boolean ok = saveConsoles(request,
                cs,
                csForm,
                editAllForm,
                logId,
                errors);
        log.debug("saveConsoles result= " + ok);

        log.debug("saveConsoles done...");

        if (!ok) {
            errors.add("org.apache.struts.action.GLOBAL_ERROR",
                new ActionError("database.error",
                    "unable to save consoles "));

            return (false);
        }
        
        // The "mode" request parameter equal to "autoDiscovery" both makes saveConsoles clear the
        // server's existing consoles and enables the IPDU save here.
        String mode = request.getParameter("mode");
        log.debug("mode= " + mode);
        if(mode!=null && "autoDiscovery".equals(mode)) { //means execute to handle saving IPDUs.
            // The collection is cast to ArrayList outside the try block, so a failure of that cast
            // reaches execute's catch rather than the handlers below.
            Collection<IpduConsoleServerUCTO> ipdus = (ArrayList<IpduConsoleServerUCTO>) editAllForm.getIpduConsoleServerUCTOsCollection();
            try{
                // The "lists" form may be absent from the session; saveIpdu then builds default
                // access lists.
                ListsForm listsForm = (ListsForm) session.getAttribute("lists");
                saveIpdu(ipdus,sessionid,user.getUserId(),cs, listsForm);
            }catch(ApplicationException ae){
                ae.printStackTrace();
                return false;
            }catch(Exception e){
                e.printStackTrace();
                return false;
            }
        }
        return (true);
    }

    /**
     * Deletes each profile id recorded in newProfs, first the profile row and then its attributes.
     * It needs saveProfiles to have run so newProfs is not null, and the first exception ends the
     * loop, logging the id being handled.
     */
    public void removeProfiles() {
        Enumeration e = newProfs.keys();
        Integer pid = null;
        ProfileAttributesDAO pd = ProfileAttributesDAO.getInstance();
        ProfileDAO pdao = ProfileDAO.getInstance();

        try {
            while (e.hasMoreElements()) {
                pid = (Integer) e.nextElement();
                log.info("removing prof pid= " + pid);
                pdao.deleteById(pid.toString());
                pd.deleteByProfileId(pid.toString());
            }
        } catch (Exception f) {
            log.error("error: removing profile pid= " + pid + " exception ", f);
        }
    }

    /**
     * The session "profiles" map holds one ProfileInfo per port key plus a "mainProfile" entry.
     * The main profile is saved first; each port profile with a different name is saved
     * separately, while one with the same name reuses the main profile's id. A missing map counts
     * as success with nothing saved.
     */
    private boolean saveProfiles(HttpServletRequest request, Cs cs,
        CsForm csForm, EditAllForm editAllForm,
        int logId, Logger log,
        ActionErrors errors) {
        HttpSession session = request.getSession();

        // Reset on every call so that newProfs lists only the profiles created by this save.
        newProfs = new Hashtable<Integer,String>();

        editAllForm.getConsolesForms();

        Hashtable<String,ProfileInfo> ht = (Hashtable<String,ProfileInfo>) session.getAttribute("profiles");
        if (ht == null) {
            log.info("no profiles");
            return (true);
        }

        ProfileInfo mainProfile = ht.get("mainProfile");

        //save the main profile first
        int mainPid = saveProfile(mainProfile, errors);

        if (!errors.isEmpty()) {
            log.warn("Error: saving main Profile");
            return (false);
        }

        //remove mainProfile
        ht.remove("mainProfile");

        for (String port : ht.keySet()) {
            ProfileInfo pInfo = ht.get(port);

            //if pinfo is the same as main profile dont re-save
            log.info("save: compare: pInfoname= " + pInfo.getName() +
                " maininfo= " + mainProfile.getName()
            );

            int pid = -1;

            // Comparison is by name only; for example, with a main profile named "A", a port whose
            // profile is also "A" is not written again even if its settings differ.
            if (!pInfo.getName().equals(mainProfile.getName())) {
                pid = saveProfile(pInfo, errors);
            } else {
                pid = mainPid;
            }

            // errors was empty when saving started, so any entry here comes from a saveProfile
            // call; the loop stops at the first one.
            if (!errors.isEmpty()) {
                ht.put("mainProfile", mainProfile);

                return (false);
            }
        }

        ht.put("mainProfile", mainProfile);

        return (true);
    }

    /**
     * Maps an attribute name to its attribute-list id, from 1 for baud to 7 for breaksequence, as
     * used in ProfileAttributes rows. An unknown name is logged as fatal and yields -1.
     */
    private int getAttributeListMapping(String item) {
        if (item.equals("baud")) {
            return (1);
        } else if (item.equals("databits")) {
            return (2);
        } else if (item.equals("stopbits")) {
            return (3);
        } else if (item.equals("parity")) {
            return (4);
        } else if (item.equals("flow")) {
            return (5);
        } else if (item.equals("dcd")) {
            return (6);
        } else if (item.equals("breaksequence")) {
            return (7);
        } else {
            log.fatal(
                "panic: dont know how to deal with attribute mapping for " + item);

            return (-1);
        }
    }

    /**
     * Creates or updates a "Serial" profile named after pInfo and writes its seven serial
     * attributes. findProfileId returning 0 means no such profile exists, so a new one is created
     * and its id recorded in newProfs; otherwise the existing row is updated. The id is returned,
     * or -1 if it was never found or created; callers detect failure through errors, not through
     * the id.
     */
    private int saveProfile(ProfileInfo pInfo,
        ActionErrors errors) {
        int pid = -1;
        Profile p = null;
        ProfileDAO dao = null;
        ProfileAttributesDAO pd = null;

        try {
            dao = ProfileDAO.getInstance();

            p = new Profile();

            ConsoleTypeDAO cd = ConsoleTypeDAO.getInstance();
            int cid = cd.findConsoleTypeIdFromName("Serial");
            p.setConsoleTypeId(cid);
            p.setProfileName(pInfo.getName());
            p.setDescription("autogenerated profile");
            p.setStatus("Enable");


            boolean error = false;

            try {
                pid = dao.findProfileId(pInfo.getName());

                if (pid == 0) { //doesnt exist add new

                    pid = dao.create(p);

                    newProfs.put((Integer) pid,
                        "");
                } else {
                    p.setProfileId(pid);

                    // The stored row's timestamp is copied onto the new Profile object before
                    // save, since that object was built fresh and carries no timestamp of its own.
                    Profile tempProfile = dao.load("" + pid);
                    p.setTimestamp(tempProfile.getTimestamp());

                    dao.save(p);
                }
            } catch (DAORuntimeException e) {
                error = true;
            }

            p.setProfileId(pid);

            if (error) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                    new ActionError("database.error",
                        "unable to saveProfile " + p));
                dao.removeById(Integer.toString(p.getProfileId()));
            }

            pd = ProfileAttributesDAO.getInstance();

            // One ProfileAttributes object is reused for all seven attributes; its list id, value
            // and row id are reset before each write, so none carry over from the previous
            // attribute.
            ProfileAttributes atts = new ProfileAttributes();
            atts.setProfileId(pid);

            int profAttrId = 0;
            // Each attribute follows the same pattern: look up an existing row for this profile
            // and list id, then create it when the lookup returns 0 or update it otherwise. For
            // example, a new profile gets seven create calls, and a re-saved one gets seven save
            // calls.
            profAttrId = pd.findAttributeByProfileIdAndAttributeListId(pid,
                    getAttributeListMapping("baud"));
            atts.setAttributeListId(getAttributeListMapping("baud"));
            atts.setValue(pInfo.getBaud());
            atts.setProfileAttributesId(profAttrId);

            if (profAttrId == 0) {
                pd.create(atts);
            } else {
                pd.save(atts);
            }

            profAttrId = pd.findAttributeByProfileIdAndAttributeListId(pid,
                    getAttributeListMapping("databits"));
            atts.setAttributeListId(getAttributeListMapping("databits"));
            atts.setValue(pInfo.getDataBits());
            atts.setProfileAttributesId(profAttrId);

            if (profAttrId == 0) {
                pd.create(atts);
            } else {
                pd.save(atts);
            }

            profAttrId = pd.findAttributeByProfileIdAndAttributeListId(pid,
                    getAttributeListMapping("stopbits"));
            atts.setAttributeListId(getAttributeListMapping("stopbits"));
            atts.setValue(pInfo.getStopBits());
            atts.setProfileAttributesId(profAttrId);

            if (profAttrId == 0) {
                pd.create(atts);
            } else {
                pd.save(atts);
            }

            profAttrId = pd.findAttributeByProfileIdAndAttributeListId(pid,
                    getAttributeListMapping("parity"));
            atts.setAttributeListId(getAttributeListMapping("parity"));
            atts.setValue(pInfo.getParity());
            atts.setProfileAttributesId(profAttrId);

            if (profAttrId == 0) {
                pd.create(atts);
            } else {
                pd.save(atts);
            }

            profAttrId = pd.findAttributeByProfileIdAndAttributeListId(pid,
                    getAttributeListMapping("dcd"));
            atts.setAttributeListId(getAttributeListMapping("dcd"));
            atts.setValue(pInfo.getDcd());
            atts.setProfileAttributesId(profAttrId);

            if (profAttrId == 0) {
                pd.create(atts);
            } else {
                pd.save(atts);
            }


            profAttrId = pd.findAttributeByProfileIdAndAttributeListId(pid,
                    getAttributeListMapping("flow"));
            atts.setAttributeListId(getAttributeListMapping("flow"));
            atts.setValue(pInfo.getFlow());
            atts.setProfileAttributesId(profAttrId);

            if (profAttrId == 0) {
                pd.create(atts);
            } else {
                pd.save(atts);
            }
            

            profAttrId = pd.findAttributeByProfileIdAndAttributeListId(pid,
                    getAttributeListMapping("breaksequence"));
            atts.setAttributeListId(getAttributeListMapping("breaksequence"));
            atts.setValue(pInfo.getBreakSequence());
            atts.setProfileAttributesId(profAttrId);

            if (profAttrId == 0) {
                pd.create(atts);
            } else {
                pd.save(atts);
            }
           
        } catch (Exception e) {
            log.error( "Exception saving profile ", e );
            errors.add("org.apache.struts.action.GLOBAL_ERROR",
                new ActionError("database.error",
                    "unable to save profile " + p.getProfileName()));
            try {
                dao.removeById(Integer.toString(p.getProfileId()));
                pd.deleteByProfileId(Integer.toString(p.getProfileId()));
            } catch (Exception f) {
            }
        }

        return (pid);
    }
    

    /**
     * In autoDiscovery mode, the auto-created groups of the server's current consoles are removed
     * first, and then all of the server's console links, so saving the discovered list does not
     * duplicate them. Each console form whose connection is not "ipdu" is then saved or deleted,
     * and the Cs row is saved when its upload status requires it.
     */
    private boolean saveConsoles(HttpServletRequest request, Cs cs,
        CsForm csForm, EditAllForm editAllForm,
        int logId,
        ActionErrors errors) {
        HttpSession session = request.getSession();
        CsConsoleDAO dao = CsConsoleDAO.getInstance();
        CsDAO csdao = CsDAO.getInstance();

        ConsoleForm[] cfs = editAllForm.getConsolesForms();
        // Always true here; it is passed through to the shared console-save routine of the console
        // management action.
        boolean wizardFlag = true;
        
        String mode = request.getParameter("mode");
        log.debug("mode= " + mode);
        if(mode!=null && "autoDiscovery".equals(mode)) {
            //removes the existing groups that was automatically created with an
            //autoDiscovery inorder to avoid duplicates.
            log.debug("removing consoles by csid = " + csForm.getCsId());
            ConsoleGroupDAO gdao = ConsoleGroupDAO.getInstance();
            ConsoleDAO cdao = ConsoleDAO.getInstance();
            // Console ids are read before the links are removed because the group lookup needs
            // them.
            String[] cIds = cdao.findConsoleIdsByCsId(csForm.getCsId());
            String[] gIds = gdao.findAutoGroupsByConsoleIds(cIds);
            GroupsService groupsService = GroupsService.getInstance();
            groupsService.removeGroups(gIds);
            
            dao.removeByCsId(csForm.getCsId());
        }
        

        for (ConsoleForm consoleForm : cfs) {
        
            // IPDU entries are skipped here; saveIpdu handles them in autoDiscovery mode.
            if(!"ipdu".equals(consoleForm.getConnection())) {
                // The status string "Deleted" selects deletion; every other status, including
                // disabled, is saved.
                if (!consoleForm.getStatus().equals("Deleted")) {
                    if (!ManageAcsTsConsoleAction.saveConsole(request, consoleForm,
                                cs, csdao, dao, logId, errors,wizardFlag)) {
                        return (false);
                    }
                } else { //if deleted
                
                    User user = (User) session.getAttribute("loggedinuser");
                    String username = user.getUserName();

                    if (ManageConsolesAction.deleteConsole(
                                consoleForm.getConsoleId(), username, logId)) {
                        return (false);
                    }
                }
            }
        }

        // The Cs is written only when its upload status is one of the two upload-required
        // constants; a NoDataUpdatedException from that save is reported as a locking error and
        // makes the whole save fail.
        if ((cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED) ||
                (cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT)) {
            try {
                csdao.save(cs);
            } catch (NoDataUpdatedException e) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                    new ActionError("error.updateLockingError"));

                return (false);
            }
        }

        return (true);
    }

    /**
     * Passes every console form of the wizard to removeConsole.
     */
    public void removeConsoles(EditAllForm editAllForm) {
        ConsoleDAO cdao = ConsoleDAO.getInstance();

        ConsoleForm[] fs = editAllForm.getConsolesForms();

        for (ConsoleForm consoleForm : fs) {
            removeConsole(consoleForm, cdao);
        }
    }

    /**
     * Only forms whose console id parses to 0 are acted on, and any exception from the DAO calls
     * is ignored; Integer.parseInt throws for an id that is not numeric, and that exception is not
     * caught here.
     */
    private void removeConsole(ConsoleForm fs, ConsoleDAO cdao) {
        String cid = fs.getConsoleId();
        String name = fs.getConsoleName();
        int intCid = Integer.parseInt(cid);

        if (intCid == 0) {
            try {
                if (cdao.load(name) == null) {
                    log.info("removing console id= " + cid + " name= " +
                        name);

                    cdao.remove(name);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Counts the wizard's consoles whose numeric id matches none of this server's stored consoles
     * and asks ConsoleDAO whether adding that many would pass the limit. For example, with form
     * ids 0, 12 and 0 and stored console 12, two names are collected and isMaxConsolesReached(2)
     * is called. A non-null message becomes an error, and no check runs when nothing is new.
     */
    private void checkMaxConsoles(Cs cs, EditAllForm editAllForm, ActionErrors errors) {
        ConsoleForm[] consolesForm = editAllForm.getConsolesForms();

        // check maximum number of consoles
        ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
        Console[] existingCons = consoleDAO.findConsolesByCsId(cs.getCsId());
        Vector<String> v = new Vector<String>();

        // get list of consoles to add - exclude consoles already exist in the database
        for (ConsoleForm consoleForm : consolesForm) {
            boolean consoleExist = false;

            for (Console exConsole : existingCons) {
                if (exConsole.getConsoleId() == 
                        Integer.parseInt(consoleForm.getConsoleId())) {
                    consoleExist = true;
                    break;
                }
            }

            if (!consoleExist) {
                v.addElement(consoleForm.getConsoleName());
            }
        }

        // The names are copied into an array only so that its length can be passed on.
        String[] newConsoles = new String[v.size()];
        v.copyInto(newConsoles);

        if (newConsoles.length != 0) {
            String errMsg = consoleDAO.isMaxConsolesReached(newConsoles.length);

            if (errMsg != null) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                    new ActionError("error.errMsg",errMsg));
            }
        }
    }

    /**
     * Collects the names of consoles whose status is exactly "Enable" and asks Conserver whether
     * connecting them would pass its limit; for statuses Enable, Disable and Enable, two names are
     * sent. A non-null message becomes an error, and nothing is checked when no console is
     * enabled.
     */
    private void checkMaxConnections(Cs cs, EditAllForm editAllForm,
        ActionErrors errors) {
        int countEnable = 0;
        ConsoleForm[] consolesForm = editAllForm.getConsolesForms();

        // get list of enabled consoles
        Vector<String> v = new Vector<String>();

        for (ConsoleForm consoleForm : consolesForm) {
            if (consoleForm.getStatus()
                               .equals("Enable")) {
                v.addElement(consoleForm.getConsoleName());
                ++countEnable;
            }
        }

        String[] wizConsoles = new String[v.size()];
        v.copyInto(wizConsoles);

        if (countEnable > 0) {
            Conserver conserver = Conserver.getInstance();
            String errMsg = conserver.isMaxConnectionsReached(wizConsoles);

            if (errMsg != null) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                    new ActionError("error.errMsg", errMsg));
            }
        }
    }
    
    /**
     * Save ipdus
     * @param ipdus
     * @param sessionid
     * @param userId
     * @param parentCs
     * @param listsForm
     */
    private void saveIpdu(Collection<IpduConsoleServerUCTO> ipdus, 
                        String sessionid,
                        int userId, 
                        Cs parentCs,
                        ListsForm listsForm)
    throws ApplicationException {
        // Builds a log entry from this session's log id and resolves the user's auto group, makes
        // sure that group is in the access list, and then hands all IPDUs to the power-management
        // facade under the parent Cs. ApplicationException from the facade propagates to the
        // caller.
        final PowerManagementFacade powerManagementFacade = 
                PowerManagementFacade.getInstance();
        ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
        APMLogDAO apmLogDAO = APMLogDAO.getInstance();
        apmLogUCTO.setLogId(apmLogDAO.getLogId(sessionid,userId));
        
        //if listsForm is null then set the default values for groups and users
        //access
        UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
        Group userAutoGroup = userGroupDAO.findAutoGroupByUserId(userId);
        if(listsForm!=null){//check if the loggedin user id exists in the
                            //user access rights or not.
            //if not add the logged in user by default in the user's list
            //also if the group list is empty then add default
            //value in group list.
            boolean foundLoogedInUserId = false;
            String[] myAclUser = listsForm.getMyAclUsers();
            // When the user's auto-group id is missing from the ACL users, it is appended; for
            // example, ["4","7"] with group 9 becomes ["4","7","9"], and a null or empty list
            // becomes ["9"].
            String groupIdOfUser = String.valueOf(userAutoGroup.getGroupId());
            if (myAclUser != null) {
                for (String id : myAclUser) {
                    if(id.equals(groupIdOfUser)) {
                        foundLoogedInUserId = true;
                        break;
                    }
                }
            }

            if(!foundLoogedInUserId){
                String[] data = (myAclUser == null) ?
                                        (new String[1]) :
                                        (new String[myAclUser.length + 1]);

                if ((myAclUser == null) || (myAclUser.length == 0)) {
                    data[0] = groupIdOfUser;
                } else {
                    System.arraycopy(myAclUser, 0, data, 0, myAclUser.length);
                    data[myAclUser.length] = groupIdOfUser;
                }
                listsForm.setMyAclUsers(data);
                
                // The default group list of "1" is applied only in this branch, when the user had
                // to be added and no groups were chosen.
                if(listsForm.getMyGroups()==null || listsForm.getMyGroups().length==0) {
                    listsForm.setMyGroups(new String[]{"1"});
                }
            }
            
        } else {//initialise the list with default values.
            // The defaults go into a new local ListsForm; the session attribute is not replaced.
            listsForm = new ListsForm();
            listsForm.setMyAclUsers(new String[]{userAutoGroup.getGroupId()+""});
            listsForm.setMyGroups(new String[]{"1"});
        }
            
        
        // Each IPDU's own ACL is limited to the user's auto group, while only the first outlet
        // receives the chosen ACL users and groups; IPDUs without outlets skip that step.
        if(userAutoGroup!=null) {
            for (IpduConsoleServerUCTO ipdu : ipdus) {
                ipdu.setMyAclUsers(new String[]{userAutoGroup.getGroupId()+""});
                OutletUCTO[] outlets = ipdu.getOutletsList();
                if(outlets.length>0) {
                    outlets[0].setMyAclUsers(listsForm.getMyAclUsers());
                    outlets[0].setMyGroups(listsForm.getMyGroups());
                }
            }
        }

        // All IPDUs are saved in one facade call, inside the transaction started in execute.
        powerManagementFacade.saveAutoDiscoveredipdus(ipdus,
                parentCs,
                apmLogUCTO);
    }
}
