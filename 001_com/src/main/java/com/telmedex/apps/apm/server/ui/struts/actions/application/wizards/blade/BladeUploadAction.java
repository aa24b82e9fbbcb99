/*
 * Carries out the last step of the blade wizard, which saves the edited consoles. It reads the
 * device form and the edit-all console forms from the session. It loads the blade device, checks
 * the console count limit and then the conserver connection limit. It then saves or deletes each
 * console and regenerates the conserver configuration inside one user transaction. Each limit
 * check runs between its own createConnection and removeConnection pair on ConnectionTable. A
 * failed console check goes to "consoleselect", a failed connection check to "editall", and a
 * committed save to "finish". Other failures go to the forward chosen from the submitted button.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.blade;

import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.ProfileInfo;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Profile;
import com.telmedex.apps.apm.server.database.ProfileAttributes;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.BladeConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleTypeDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileAttributesDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.ManageBladeConsoleAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.ManageConsolesAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade.BladeEditAllForm;
import com.telmedex.apps.apm.server.utils.Conserver;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.UserTransaction;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 *  BladeUploadAction. It takes care of the required
 *  save to db and removal of consoles.
 * 
 */
public class BladeUploadAction extends BaseAction {
    
    
    /**
     * Keys are the Integer ids of profiles that saveProfile created rather than updated, and each
     * value is an empty string. removeProfiles walks these keys to delete those profiles and their
     * attributes. The table is held on the action instance, not per request.
     */
    Hashtable newProfs = new Hashtable(); 
    
    /**
     * Runs in a fixed order: resolve the forward, load the device, check console limits, check
     * connection limits, then save inside a transaction. Each stage returns early with its own
     * forward when it records errors, so later stages only run on a clean error list.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
        
        
        log.debug("********** Upload ACTION *************");
        
        
        //STEP 1. Get HTTP session
        HttpSession session = request.getSession();
        
        UserTransaction ut = null;
        
        //STEP 2. Get locale
        Locale locale = (Locale) session
        .getAttribute(Globals.LOCALE_KEY);
        
        //STEP 3. Create errors list
        ActionErrors errors = new ActionErrors();
        
        
        // Defaults to an empty string, so a missing "action" parameter matches no button label and
        // getForward returns "current".
        String action = "";
        if (request.getParameter("action") != null)
            action = (request.getParameter("action")).trim();
        
        //STEP 4. Get action form intuition
        String forward = getForward(request, action);
        
        //STEP 5. Create db connection
        try {
            // This connection serves the device lookup and the console limit check. On
            // SQLException the user gets a global database error and is sent to the forward that
            // the button selected.
            ConnectionTable.getInstance().createConnection();
        } catch (SQLException ex) {
            ex.printStackTrace();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "database.error",
            "Internal error, unable to get connection, see your admin"));
            saveErrors(request, errors);
            log.error("Upload failed ");
            return (mapping.findForward(forward));
        }
        
        //STEP 6. Get CS form 
        BladeDeviceForm bdForm = null;
        // Both forms come from the session under "device" and "editall". Each stays null when its
        // attribute is absent.
        if (session.getAttribute("device") != null)
            bdForm = (BladeDeviceForm) session
            .getAttribute("device");
        BladeEditAllForm editAllForm = null;
        
        if (session.getAttribute("editall") != null)
            editAllForm = (BladeEditAllForm) session
            .getAttribute("editall");
        
        CsDAO.getInstance();
        
        
        
        
        // auto upload 
        boolean saveResultOk = false;
        boolean AUTO_DISCOVERY=false;  
        BladeDevice cs = new BladeDevice();
        BladeDeviceDAO csdao = BladeDeviceDAO.getInstance();
        //get data from device table
        try {
        // Loads the blade device row by the name held in the device form. The returned object
        // replaces the fresh BladeDevice and feeds both limit checks and the save.
        cs = csdao.loadByName(bdForm.getCsName());
        
        
        int success = 0;
        
        // The "back" button returns here without saving anything. The finally block below still
        // runs on this return.
        if (forward.equals("back")) {
            try {
                log.debug("removeProfiles...");
                success++;
            } catch (Exception e) {log.error("Error: problem removing profiles", e);}
            try {
                log.debug("removing consoles...");
                success++;
            } catch (Exception ee) {log.error("Warning: problem removing consoles",ee);}
            
            log.debug("cs and consoles removal done... " + (success == 3 ? "successful" : "unsuccessful"));
            
            
            
            
            ConnectionTable.getInstance().removeConnection();
            return (mapping.findForward("back"));
        }
        log.debug("checkmaxconsoles");
        // The check only adds to errors and does not stop the method. The finally block releases
        // the connection whether the check completes or throws.
        checkMaxConsoles(cs, editAllForm, errors);
        } finally {
        ConnectionTable.getInstance().removeConnection();
        }
        // Console limit errors send the user back to console selection. The errors are stored both
        // directly under the Struts error key and through saveErrors.
        if (!errors.isEmpty()) {
            request.setAttribute(Globals.ERROR_KEY, errors);
            saveErrors(request, errors);
            log.error("UploadAction failed ");
            return mapping.findForward("consoleselect");
        }
        log.debug("checkmaxconnections");
        //STEP 7.Create db connection
        try {
            // A second connection is opened just for the connection limit check and released right
            // after it.
            ConnectionTable.getInstance().createConnection();
        } catch (SQLException ex) {
            ex.printStackTrace();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "database.error",
            "Internal error, unable to get connection, see your admin"));
            saveErrors(request, errors);
            log.error("Upload failed ");
            return (mapping.findForward(forward));
        }
        checkMaxConnections(cs, editAllForm, errors);
        ConnectionTable.getInstance().removeConnection();
        // Connection limit errors return to the edit-all page instead of console selection.
        if (!errors.isEmpty()) {
            request.setAttribute(Globals.ERROR_KEY, errors);
            saveErrors(request, errors);
            log.error("UploadAction failed ");
            return mapping.findForward("editall");
        }
        
        
        try {
            // The console saves and the conserver update happen after begin. Whether they are
            // committed or rolled back is decided below from errors and saveResultOk together.
            ut = DbTransactionManager.getUserTransaction();
            ut.begin();
            log.debug("savetodb");
            //STEP 8. SaveToDb
            saveResultOk = saveToDb(request, cs, bdForm, editAllForm, errors);
            //STEP 10. UpdateConserve
                String errMsg = null;
                
                Conserver conserver = Conserver.getInstance();
                // updateConserverCf returns null on success or an error message. A message puts an
                // entry in errors, which makes the transaction roll back even when saveToDb
                // returned true.
                errMsg = conserver.updateConserverCf(true);
                if (errMsg != null) {
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.conserverError", errMsg));
                }
                
                
            
            
        } catch (Exception ex) {
            // Any exception from getting the transaction, beginning it, saving or updating
            // conserver is reported with the same "begin failed" text. If the exception came
            // before saveToDb returned, saveResultOk stays false.
            errors
            .add(
                    ActionErrors.GLOBAL_ERROR,
                    new ActionError("database.error",
            "database transaction begin failed "));
            ex.printStackTrace();
        }
        
        
        
        log.debug("saveResultOk is " + saveResultOk);
        // Commit needs both an empty error list and saveResultOk. For example, if saveToDb returns
        // true but the conserver update added a message, this takes the rollback branch.
        if (errors.isEmpty() && saveResultOk) {
            try {
                ut.commit();
                
            } catch (Exception ex) {
                errors.add(ActionErrors.GLOBAL_ERROR, 
                        new ActionError("database.error",
                "database commit failed "));
                ex.printStackTrace();
                
            }
        } else {
            // Errors are saved before rolling back. A failed rollback adds another error, which
            // the saveErrors call further down stores again.
            saveErrors(request, errors);
            log.error("Save to db failed ");
            
            try {
                ut.rollback();
            } catch (Exception ex) {
                errors.add(ActionErrors.GLOBAL_ERROR,
                        new ActionError("database.error",
                "database rollback failed "));
                ex.printStackTrace();
                
            }
        }
        
        // Checked again because a failed commit above can add an error after the first check
        // passed. In that case the user does not reach "finish".
        if (errors.isEmpty() && saveResultOk) {
            request.setAttribute("topmsg", "Upload");
            log.debug("UPLOADACTION: forward to finish");
            return (mapping.findForward("finish"));
        } else {
            saveErrors(request, errors);
            log.error("Save to db failed ");
            // This message is set only on the failure path.
            request.setAttribute("finishmsg","Error: Configuration not saved.");
            return (mapping.findForward(forward));
        }
    }
    
    /**
     * Maps the exact button label, already trimmed by execute, to a forward name. For example
     * "<Back" gives "back" and "Next>" gives "next", while any other label, including an empty
     * one, gives "current".
     */
    @Override
    public String getForward(HttpServletRequest request, String action) {
        String forward = "current";
        if (action.equals("<Back"))
            forward = "back";
        else if (action.equals("Next>"))
            forward = "next";
        else if (action.equals("Finish"))
            forward = "finish";
        else if (action.equals("Cancel"))
            forward = "cancel";
        return forward;
    }
    
    
    
    
    /**
     * Needs a User in the session under "loggedinuser". Its id and the session id give the log id
     * from APMLogDAO, which saveConsoles passes on to every console save and delete. It returns
     * true only when saveConsoles does, and otherwise adds a general "unable to save consoles"
     * error on top of any errors saveConsoles recorded.
     */
    public boolean saveToDb(HttpServletRequest request, 
            BladeDevice cs, BladeDeviceForm bdForm, 
            BladeEditAllForm editAllForm, ActionErrors errors) {
        
        boolean ok;
        
        HttpSession session = request.getSession();
        CsDAO.getInstance();
        
        
        User user = (User) session.getAttribute("loggedinuser");
        String sessionid = session.getId();
        APMLogDAO apmdao = APMLogDAO.getInstance();
        int logId = apmdao.getLogId(sessionid, user.getUserId());
        
        
         
        ok = saveConsoles(request, cs, bdForm, editAllForm, logId, errors);
        log.debug("saveConsoles result= " + ok);
        log.debug("saveConsoles done...");
        if (!ok) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "database.error",
            "unable to save consoles "));
            return false;
        }
        return true;
    }
    
    /**
     * Deletes each profile listed in newProfs, then its attribute rows. The whole loop sits in one
     * try, so the first exception is logged and the ids after it are left in place.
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
            log.error("error: removing profile " + "pid= " + pid + " exception ", f);
        }
    }
    
    /**
     * Returns the attribute list id for a serial setting name: baud 1, databits 2, stopbits 3,
     * parity 4, flow 5, dcd 6, breaksequence 7. Any other name is logged as fatal and returns -1.
     */
    public int getAttributeListMapping(String item) {
        if (item.equals("baud"))
            return 1;
        if (item.equals("databits"))
            return 2;
        
        if (item.equals("stopbits"))
            return 3;
        if (item.equals("parity"))
            return 4;
        if (item.equals("flow"))
            return 5;
        if (item.equals("dcd"))
            return 6;
        if (item.equals("breaksequence"))
            return 7;
        
        log.fatal("panic: dont know how to deal with attribute mapping for " + item);
        return -1;
    }
    
    /**
     * Creates or updates a serial profile named after pInfo, then inserts or updates its seven
     * attribute rows. It returns the profile id. The id stays -1 when findProfileId throws a
     * DAORuntimeException, and is the found or new id otherwise. Failures are reported through
     * errors, not thrown.
     */
    public int saveProfile(ProfileInfo pInfo, ActionErrors errors) {
        int pid = -1;
        Profile p = null;
        ProfileDAO dao = null;
        ProfileAttributes atts = null;
        ProfileAttributesDAO pd=null;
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
                // A result of 0 means no profile has this name, so one is created and its id is
                // recorded in newProfs. An existing profile is overwritten instead.
                if (pid == 0) {
                    pid = dao.create(p);
                    newProfs.put(new Integer(pid), "");
                } else {
                    p.setProfileId(pid);
                    // p is a new object, so the stored row's timestamp is loaded and copied onto
                    // it before save.
                    p.setTimestamp(dao.load("" + pid).getTimestamp());
                    dao.save(p);
                }
                
            } catch (DAORuntimeException e) { error = true; }
            // The id is set again after create or save, so a newly created id is kept as well.
            p.setProfileId(pid);
            
            // After a DAORuntimeException the profile is removed by id and an error is added. The
            // attribute writes below still run with the same pid.
            if (error) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                        "database.error", "unable to saveProfile " + p));
                dao.removeById(Integer.toString(p.getProfileId()));
            }
            
            
            pd=ProfileAttributesDAO.getInstance();
            // One ProfileAttributes object is reused for all seven settings. Each block sets the
            // list id, value and row id before writing, so nothing carries over from the previous
            // setting. When the lookup returns 0 a row is created; otherwise the found id is set
            // and that row is saved. For example, if baud already has row 12, the id is set to 12
            // and save is called.
            atts = new ProfileAttributes();
            atts.setProfileId(pid);
            
            int profAttrId=0;
            profAttrId = pd.findAttributeByProfileIdAndAttributeListId
            (pid,
                    getAttributeListMapping("baud"));
            atts.setAttributeListId
            (getAttributeListMapping("baud"));
            atts.setValue(pInfo.getBaud());
            atts.setProfileAttributesId(profAttrId);
            if (profAttrId == 0) pd.create(atts);
            else pd.save(atts);
            
            
            profAttrId = pd.findAttributeByProfileIdAndAttributeListId
            (pid,
                    getAttributeListMapping("databits"));
            atts.setAttributeListId
            (getAttributeListMapping("databits"));
            atts.setValue(pInfo.getDataBits());
            atts.setProfileAttributesId(profAttrId);
            if (profAttrId == 0) pd.create(atts);
            else pd.save(atts);
            
            profAttrId = pd.findAttributeByProfileIdAndAttributeListId
            (pid,
                    getAttributeListMapping("stopbits"));
            atts.setAttributeListId
            (getAttributeListMapping("stopbits"));
            atts.setValue(pInfo.getStopBits());
            atts.setProfileAttributesId(profAttrId);
            if (profAttrId == 0) pd.create(atts);
            else pd.save(atts);
            
            
            profAttrId = pd.findAttributeByProfileIdAndAttributeListId
            (pid,
                    getAttributeListMapping("parity"));
            atts.setAttributeListId
            (getAttributeListMapping("parity"));
            atts.setValue(pInfo.getParity());
            atts.setProfileAttributesId(profAttrId);
            if (profAttrId == 0) pd.create(atts);
            else pd.save(atts);
            
            profAttrId = pd.findAttributeByProfileIdAndAttributeListId
            (pid,
                    getAttributeListMapping("dcd"));
            atts.setAttributeListId
            (getAttributeListMapping("dcd"));
            atts.setValue(pInfo.getDcd());
            atts.setProfileAttributesId(profAttrId);
            if (profAttrId == 0) pd.create(atts);
            else pd.save(atts);
            
            profAttrId = pd.findAttributeByProfileIdAndAttributeListId
            (pid,
                    getAttributeListMapping("flow"));
            atts.setAttributeListId
            (getAttributeListMapping("flow"));
            atts.setValue(pInfo.getFlow());
            atts.setProfileAttributesId(profAttrId);
            if (profAttrId == 0) pd.create(atts);
            else pd.save(atts);
            
            profAttrId = pd.findAttributeByProfileIdAndAttributeListId
            (pid,
                    getAttributeListMapping("breaksequence"));
            atts.setAttributeListId
            (getAttributeListMapping("breaksequence"));
            atts.setValue(pInfo.getBreakSequence());
            atts.setProfileAttributesId(profAttrId);
            if (profAttrId == 0) pd.create(atts);
            else pd.save(atts);
            
            
            
            
        } catch (Exception e) {
            // Any other exception deletes the profile and its attributes by the current profile
            // id, and errors from that cleanup are ignored. The method still returns pid.
            log.error("Exception saving profile ", e);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "database.error", "unable to save profile "
                    + p.getProfileName()));
            try {
                dao.removeById(Integer.toString(p.getProfileId()));
                pd.deleteByProfileId(Integer.toString(p.getProfileId()));
            } catch (Exception f) {}
        }
        return pid;
    }
    /**
     * Walks the edit-all console forms in order. Forms not marked "Deleted" are saved through
     * ManageBladeConsoleAction with the wizard flag set, and the first failed save returns false,
     * leaving later forms untouched. Forms marked "Deleted" go through
     * ManageConsolesAction.deleteConsole with the logged-in user's name and the log id. The "mode"
     * parameter is only logged.
     */
    public boolean saveConsoles(HttpServletRequest request,BladeDevice cs, 
            BladeDeviceForm bdForm, BladeEditAllForm editAllForm,
            int logId, ActionErrors errors) {
        HttpSession session = request.getSession();

        BladeConsoleForm consoleForm;
        BladeConsoleDAO dao = BladeConsoleDAO.getInstance();
        BladeDeviceDAO csdao = BladeDeviceDAO.getInstance();
        BladeConsoleForm[] cfs = editAllForm.getBladeConsolesForms();
        
        boolean wizardFlag = true;
        String mode = request.getParameter("mode");
        log.debug("mode= "+mode);
        for (int j = 0; j < cfs.length; j++) {
            consoleForm = cfs[j];
            if (!((consoleForm.getStatus()).equals("Deleted"))) {
                // Enable, Disable, Editall(Edit)
                if (!(ManageBladeConsoleAction.saveBladeConsole
                        (request, consoleForm, cs, csdao, dao, logId, errors, 
                                wizardFlag))){
                    return false;
                }
                
            } else {
                
                User user = (User) session.getAttribute("loggedinuser");
                String username = user.getUserName();
                if (ManageConsolesAction.deleteConsole(
                                consoleForm.getConsoleId(), username, logId))
                    return false;
                
            }
        }
        return true;
    }
    /**
     * Applies removeConsole to every console form in the edit-all form.
     */
    public void removeConsoles(BladeEditAllForm editAllForm) {
        BladeConsoleDAO cdao = BladeConsoleDAO.getInstance();
        BladeConsoleForm[] fs = editAllForm.getBladeConsolesForms();
        for (int i=0; i<fs.length; i++) {
            removeConsole(fs[i], cdao);
        }
    }
    
    /**
     * Only forms whose console id parses to 0 reach the DAO. A non-numeric id throws
     * NumberFormatException before the try. Exceptions from the lookup or the removal are
     * swallowed.
     */
    public void removeConsole(BladeConsoleForm fs, BladeConsoleDAO cdao) {
        String cid = fs.getConsoleId();
        String name = fs.getConsoleName();
        int intCid = Integer.parseInt(cid);
        if (intCid == 0) {
            try {
                if ((cdao.load(name))== null){
                    log.info("removing console id= "+cid + " name= "+name);
                    cdao.remove(name);    
                }
                
            }catch (Exception e) {}
        }
        
    }
    /**
     * Counts the form consoles whose numeric id matches no console already stored for this device,
     * and asks ConsoleDAO whether adding that many exceeds the limit. For example, stored ids 4
     * and 5 with form ids 4, 0 and 0 give 2 new consoles and a call to isMaxConsolesReached(2).
     * With no new consoles nothing is asked. A non-numeric form id throws NumberFormatException.
     */
    void checkMaxConsoles(BladeDevice cs, BladeEditAllForm editAllForm, ActionErrors errors){
        
        BladeConsoleForm[] consolesForm = editAllForm.getBladeConsolesForms();
        ConsoleDAO condao = ConsoleDAO.getInstance();
        Console[] existingCons = condao.findConsolesByCsId(cs.getCsId());
        Vector v = new Vector();
        for (int i=0; i<consolesForm.length; i++){
            
            boolean consoleExist = false;
            for (int j=0; j<existingCons.length; j++){
                if(existingCons[j].getConsoleId() == Integer.parseInt(consolesForm[i].getConsoleId()))
                {
                    consoleExist = true;
                    break;
                }
            }
            if (consoleExist == false){
                v.addElement(consolesForm[i].getConsoleName());
            }
        }
        String[] newConsoles = new String[v.size()];
        v.copyInto(newConsoles);
        if (newConsoles.length != 0){
            //max consoles check
            String errMsg = condao.isMaxConsolesReached(newConsoles.length);
            if (errMsg != null){
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", errMsg));
            }
        }
    }
    
    /**
     * Collects the names of forms whose status is exactly "Enable" and asks Conserver whether
     * those connections exceed its limit. For example, statuses Enable, Disable and Enable pass
     * two names. With none enabled, Conserver is not asked.
     */
    void checkMaxConnections(BladeDevice cs, BladeEditAllForm editAllForm, ActionErrors errors){
        int countEnable = 0;
        BladeConsoleForm[] consolesForm = editAllForm.getBladeConsolesForms();
        Vector v = new Vector();
        for (int i=0; i<consolesForm.length; i++){
            if(consolesForm[i].getStatus().equals("Enable")){
                v.addElement(consolesForm[i].getConsoleName());
                countEnable++;
            }
        }
        String[] wizConsoles = new String[v.size()];
        v.copyInto(wizConsoles);
        if (countEnable > 0){
            Conserver conserver = Conserver.getInstance();
            String errMsg = conserver.isMaxConnectionsReached(wizConsoles);
            if (errMsg != null){
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.errMsg", errMsg));
            }
        }
        
    }
}
