/*
 * Handles the buttons on an IPMI console's setup page as a Struts LookupDispatchAction:
 * getKeyMethodMap turns each button's label key into a method name, and that method runs. save
 * copies the form's selections onto the console, creates or updates it through IPMIManager, keeps
 * NNM in step and writes a logrotate config. The power buttons all go through setPowerOn, which
 * checks device capability, current power status and the user's security profile before switching.
 * Errors go back to the input page or to an error page, together with a ForwardForm that says
 * where to return; getDestination picks the success page from the form mode.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.IPMIManager;
import com.telmedex.apps.apm.server.beans.NNMService;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.exceptions.application.ConserverException;
import com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedNameException;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.application.IPMIException;
import com.telmedex.apps.apm.server.common.exceptions.application.MaxElementsReachedException;
import com.telmedex.apps.apm.server.common.exceptions.application.StaleEntityException;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.IPMIConsole;
import com.telmedex.apps.apm.server.database.IPMIDevice;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.IPMIConsoleDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.IPMIConsoleForm;
import com.telmedex.apps.apm.server.utils.Logrotate;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;

public class ManageIPMIConsoleAction extends LookupDispatchAction {

    /**
     * Shared logger, used by save and by the permission and console-loading helpers.
     */
    private static Logger log = Logger.getLogger (ManageIPMIConsoleAction.class);

    // Forwards
    private static final String FW_ERROR  = "error";
    /**
     * Forward names looked up with mapping.findForward; the first three below are the success
     * targets chosen by getDestination, and FW_IPMI_CONSOLE_SETUP leads back to the setup page
     * itself.
     */
    private static final String FW_IPMI_DEVICE = "ipmiDevice";
    private static final String FW_EVENTS_LIST = "eventsList";
    private static final String FW_CONSOLES_LIST = "consolesList";
    private static final String FW_IPMI_SENSORS = "ipmiSensors";
    private static final String FW_IPMI_CONSOLE_SETUP = "ipmiConsoleSetup";

    /**
     * Persists the console edited in the form: validates the NNM name, creates or updates, then
     * writes the logrotate config, turning each failure into an ActionError and choosing the next
     * page from the outcome.
     */
    public ActionForward save(ActionMapping mapping,
                              ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response)
      throws IOException, ServletException {

        ActionErrors errors = new ActionErrors ();
        IPMIManager manager = IPMIManager.getInstance ();
        IPMIConsoleForm cf = (IPMIConsoleForm) form;
        IPMIConsole console = cf.getConsole ();
        // The form's group, ACL-user and notify-user selections are copied onto the console so
        // that create or update below stores them with it.
        console.setMyGroups(cf.getMyGroups());

        console.setMyAclUsers (cf.getMyAclUsers());
        console.setMyNotifyUsers (cf.getMyNotifyUsers());
        log.info("console.getMyGroups()=" + console.getMyGroups());
        log.info("console.getMyGroups().length=" + console.getMyGroups().length);
        boolean fatalError = false;
        // The success forward is resolved before any work, so every error path can put its name
        // into the ForwardForm as the page to return to.
        ActionForward okForward = getDestination (mapping, (IPMIConsoleForm) form);
        // The audit log id for this session and user is passed to create and update.
        int logId = getLogId (request);

        NNMService nnmService = new NNMService();

        // The NNM lookup runs only when NNM support is on; it gets the console id along with the
        // name, and a duplicate returns to the input page before anything is stored.
        if (Environment.nnmSupport &&
              nnmService.hasNNMSelectionNameExists(console.getNnmSelectionName(), console.getId())) {
            errors.add (ActionErrors.GLOBAL_ERROR,
                        new ActionError ("errors.nnm.duplicatename", console.getNnmSelectionName()));

            request.setAttribute ("ForwardForm",
                                  createForwardForm (mapping, console, okForward.getName()));
            saveErrors (request, errors);
            return mapping.getInputForward();
        }

        try {
             // An id of 0 marks a new console; addConsole reads console.getId() after create has
             // run, so for a new console the two calls must stay in this order.
             if(console.getId() == 0)
            {
                manager.create (console, logId);

                if(Environment.nnmSupport) {
                    nnmService.addConsole(console.getId());
                }
            }
            else //edit
            {
                // The old selection name is fetched before update, even when NNM support is off,
                // and handed to updateConsole together with the id.
                String oldNnmSelectName = nnmService.findNnmSelectionNameByConsoleId(console.getId());
                
                manager.update (console, logId);

                if(Environment.nnmSupport) {
                    nnmService.updateConsole(console.getId(), oldNnmSelectName);
                }
            }

            // The logrotate config is written only after create or update succeeded; a non-null
            // return is error text and is treated as fatal even though the console is already
            // stored.
            String errmsg = creatLogRotateFile(console);
            if(errmsg != null) {
                fatalError = true;
                errors.add(ActionErrors.GLOBAL_ERROR,
                        new ActionError("errors.fatal.logrotate", errmsg));

                request.setAttribute("ForwardForm",
                                  createForwardForm (mapping, console, okForward.getName()));
            }

        }
        catch (DuplicatedNameException ex) {
            // The message key is built from the exception kind; a kind of "console" gives
            // "errors.duplicate.console.name". The error is tied to the "name" field and is not
            // fatal, so the user is sent back to the form to choose another name.
            String key = "errors.duplicate." + ex.getKind() + ".name";
            errors.add ("name", new ActionError (key, console.getName ()));
        }
        catch (MaxElementsReachedException ex) {
            fatalError = true;
            errors.add (ActionErrors.GLOBAL_ERROR,
                        new ActionError ("errors.fatal.max.consoles"));

            request.setAttribute ("ForwardForm",
                                  createForwardForm (mapping, console, okForward.getName()));
        }
        catch (EntityRemovedException ex) {
            fatalError = true;
            errors.add (ActionErrors.GLOBAL_ERROR,
                        new ActionError ("errors.fatal.removed.entity",
                                         ex.getKind()));

            request.setAttribute ("ForwardForm",
                                  createForwardForm (mapping, console, okForward.getName()));
        }
        catch (ConserverException ex) {
            fatalError = true;
            errors.add (ActionErrors.GLOBAL_ERROR,
                        new ActionError ("errors.fatal.conserver.update",
                                         ex.getMessage()));

            request.setAttribute ("ForwardForm",
                                  createForwardForm (mapping, console, okForward.getName()));
        }
        catch (StaleEntityException ex) {
            // Unlike the other fatal cases, a stale entity sends the user back to the setup page
            // instead of the success page, so the console can be reopened with current data.
            fatalError = true;
            errors.add (ActionErrors.GLOBAL_ERROR,
                        new ActionError ("errors.fatal.stale.entity",
                                         "console"));

            request.setAttribute ("ForwardForm",
                                  createForwardForm (mapping, console, FW_IPMI_CONSOLE_SETUP));
        }

        saveErrors (request, errors);

        // Any error returns the input form when it is not fatal (only the duplicate-name case) and
        // the error page otherwise; the error page uses the ForwardForm attribute set above.
        if (errors.isEmpty ()) return okForward;

        if (!fatalError) return mapping.getInputForward ();

        return mapping.findForward (FW_ERROR);
    }

    /**
     * Looks up the audit log id from the session id and the user id of the "loggedinuser" session
     * attribute.
     */
    private int getLogId(HttpServletRequest request)
    {
       HttpSession session = request.getSession();
       User user = (User)session.getAttribute ("loggedinuser");
       String sessionid = session.getId();
       APMLogDAO apmdao = APMLogDAO.getInstance();
       int logId = apmdao.getLogId ( sessionid, user.getUserId());
       return logId;
    }

    /**
     * Builds a ForwardForm with only a destination and a caller, no parameters; setPowerOn uses it
     * in "power" mode to return to the console list.
     */
    private ForwardForm createConsoleListForwardForm (ActionMapping caller)
    {
        ForwardForm ff = new ForwardForm ();
        ff.setDestination (FW_CONSOLES_LIST);
        ff.setCaller (caller.getPath ());
        return ff;
    }

    /**
     * Both entries are named "objectName" but carry different ids: the parameter holds the device
     * id and the attribute the console id. For device 7 and console 42 the parameter value is "7"
     * and the attribute value is "42".
     */
    private ForwardForm createForwardForm (ActionMapping caller,
                                           IPMIConsole console,
                                           String destination)
    {
        ForwardForm ff = new ForwardForm ();
        ff.setDestination (destination);
        ForwardForm.Parameter[] params = new ForwardForm.Parameter[1];
        params[0] = new ForwardForm.Parameter ();
        params[0].setName ("objectName");
        params[0].setValue (""+console.getDeviceId ());
        ff.setParameters (params);

        ForwardForm.Parameter[] attrs = new ForwardForm.Parameter[1];
        attrs[0] = new ForwardForm.Parameter ();
        attrs[0].setName ("objectName");
        attrs[0].setValue (""+console.getId ());
        ff.setAttributes (attrs);

        ff.setCaller (caller.getPath ());        
        return ff;
    }

    /**
     * Passes the console name and its rotation frequency, size, compression and option to
     * Logrotate; it returns null on success and an error message otherwise.
     */
    private String creatLogRotateFile(IPMIConsole console) {
        Logrotate logRotate = Logrotate.getInstance();
        String errmsg = logRotate.createLogrotateConfFile(
                            console.getName(), console.getLogRotateFreq(),
                            console.getLogRotateSize(), console.getLogRotateCompress(),
                            console.getLogRotateOption(), true);

        return errmsg;
    }

    /**
     * Rotates the console's log at once and redisplays the input page, or goes to the error page
     * with a way back to the setup page.
     */
    public ActionForward rotateLog (ActionMapping mapping,
                                    ActionForm form,
                                    HttpServletRequest request,
                                    HttpServletResponse response)
      throws IOException, ServletException {

        IPMIConsoleForm consoleForm = (IPMIConsoleForm) form;
        Logrotate logrotate = Logrotate.getInstance();
        CsConsoleDAO dao = CsConsoleDAO.getInstance();
        // The name comes from CsConsoleDAO by the console id in string form, not from the form's
        // name field, so the stored name is used.
        String consoleName = dao.getConsoleName("" + consoleForm.getConsole().getId());
        ActionErrors errors = new ActionErrors();
        
        String errmsg = logrotate.rotateNow(consoleName);
        if(errmsg != null) {
          errors.add (ActionErrors.GLOBAL_ERROR,
                        new ActionError ("errors.fatal.logrotate",
                                         errmsg));
            saveErrors (request, errors);

            request.setAttribute ("ForwardForm",
                               createForwardForm (mapping, consoleForm.getConsole (),
                                                  FW_IPMI_CONSOLE_SETUP));

           return mapping.findForward(FW_ERROR);
        }

        return mapping.getInputForward();
    }

    /**
     * Only redisplays the input page; nothing is saved.
     */
    public ActionForward ok (ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response)
      throws IOException, ServletException {

        return mapping.getInputForward();
    }

    /**
     * Maps the form mode to the success page: "returnToDevice" gives FW_IPMI_DEVICE,
     * "viewFromAlarm" gives FW_EVENTS_LIST, and any other value, null included, gives
     * FW_CONSOLES_LIST. Calling equals on the literal keeps a null mode from throwing.
     */
    private ActionForward getDestination (ActionMapping mapping, IPMIConsoleForm cf)
    {
        ActionForward okForward = null;

        if ("returnToDevice".equals (cf.getMode())) {
            okForward = mapping.findForward (FW_IPMI_DEVICE);
        }
        else if ("viewFromAlarm".equals (cf.getMode())) {
            okForward = mapping.findForward (FW_EVENTS_LIST);
        }
        else {
            okForward = mapping.findForward (FW_CONSOLES_LIST);
        }

        return okForward;
    }

    /**
     * Leaves without saving, going to the same page a successful save would.
     */
    public ActionForward cancel (ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
      throws IOException, ServletException {

        return getDestination (mapping, (IPMIConsoleForm) form);
    }

    /**
     * Keys are the message-resource keys of the button labels; LookupDispatchAction looks up the
     * submitted label's key here, and each value has to name a public method of this class with
     * the action signature.
     */
    protected Map getKeyMethodMap() {
        Map map = new HashMap ();
        map.put("ipmiConsole.button.save", "save");
        map.put("global.button.rotateLog", "rotateLog");
        map.put("ipmiConsole.button.ok", "ok");
        map.put("ipmiConsole.button.back", "cancel");
        map.put("ipmiConsole.button.powerOn", "powerOn");
        map.put("ipmiConsole.button.powerOff", "powerOff");
        map.put("ipmiDevice.button.displaySensors", "sensors");
        map.put("global.button.powerCycle", "powerCycle");
        return map;
    }

    /**
     * Only forwards to the sensors page; the form is not read.
     */
    public ActionForward sensors (ActionMapping mapping, 
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response)
      throws IOException, ServletException {

        return mapping.findForward (FW_IPMI_SENSORS);
    }

    /**
     * Returns true only when a user is in the session and the security profile allows
     * "PowerControl" on this console's name for the client's remote address and the local address.
     * A missing user or any exception, including a failed console load, gives false.
     */
    private boolean isPowerControlAllowed(int consoleId, HttpServletRequest request)
    {
        boolean allowed = false;
        HttpSession session = request.getSession();
        User user = (User) session.getAttribute("loggedinuser");
        if(user == null)
            return false;

        SecurityProfileService sps = SecurityProfileService.getInstance();

        try
        {
            IPMIConsoleDAO dao = IPMIConsoleDAO.getInstance();
            IPMIConsole console = dao.load(consoleId);
            allowed = sps.isAllowed(user.getUserName(), request.getRemoteAddr(),
                                    Utils.getLocalAddr(request), "PowerControl",
                                    console.getName());
        }
        catch(Exception ex)
        {
            log.error("error checking sec. profile", ex);
            return false;
        }

        return allowed;

    }

    /**
     * Prefers the stored console over the one in the form, falling back to the form's console when
     * the load returns null or throws, so the power flow always has an object to work with.
     */
    private IPMIConsole loadStoredConsole (IPMIConsole console)
    {
        try
        {
            IPMIConsole stored = IPMIConsoleDAO.getInstance().load(console.getId());
            if (stored != null)
                return stored;
        }
        catch(Exception ex)
        {
            log.error("error loading console", ex);
        }
        return console;
    }

    /**
     * Powers the device off through the shared setPowerOn path.
     */
    public ActionForward powerOff (ActionMapping mapping,
                                   ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response)
      throws IOException, ServletException {

        return setPowerOn (false, mapping, form, request, response);
    }

    /**
     * Shared on/off logic. With no power capability, with the device already in the desired state,
     * or with access denied, a message is added, and in "power" mode the request is marked fatal
     * and returns to the console list. Otherwise setPower is called. When the device can do power
     * control, the attempt is logged to the console's auto group with "Success" or "Fail".
     */
    private ActionForward setPowerOn (boolean powerOn,
                                      ActionMapping mapping,
                                      ActionForm form,
                                      HttpServletRequest request,
                                      HttpServletResponse response)
      throws IOException, ServletException {

        IPMIConsoleForm cf = (IPMIConsoleForm) form;
        // The stored console supplies the name and device id, not fields the user may have edited
        // in the form.
        IPMIConsole console = loadStoredConsole (cf.getConsole ());
        request.setAttribute ("mode", cf.getMode());
        ActionMessages actionMessages = new ActionMessages ();
        ActionErrors errors = new ActionErrors ();
        boolean fatalError = false;
        ActionForward nextPageForward = getDestination (mapping, (IPMIConsoleForm) form);

        // The desired status is 1 for on and 0 for off and is compared with the value from
        // getPowerStatus; for a power-on request, a status of 1 means the device is already on.
        int desiredStatus = powerOn ? 1 : 0;
        String statusStr = powerOn ? "on" : "off";
        String result = "Success";

        IPMIManager manager = IPMIManager.getInstance ();

        try {
            IPMIDevice device = manager.load (console.getDeviceId());
            if(!device.isPowerControl ()) {
                actionMessages.add (ActionMessages.GLOBAL_MESSAGE,
                        new ActionMessage ("message.power.no.capability", device.getName ()));

                if ("power".equals (cf.getMode ())) {
                    fatalError = true;

                    request.setAttribute ("ForwardForm",
                                          createConsoleListForwardForm (mapping));
                }

            }
            else {

                int status = manager.getPowerStatus (console.getDeviceId(), 10000);
                if(status == desiredStatus) {
                    actionMessages.add (ActionMessages.GLOBAL_MESSAGE,
                            new ActionMessage ("message.power.status",
                                               "Console '"+console.getName ()+"' is ALREADY "+statusStr));
                    result = "Fail";
                    if ("power".equals (cf.getMode ())) {
                        fatalError = true;

                        request.setAttribute ("ForwardForm",
                                              createConsoleListForwardForm (mapping));
                    }
                }
                else {
                    // Permission is checked only once the status differs from the desired one, so
                    // a user without access still sees the "ALREADY" message.
                    if (!isPowerControlAllowed (console.getId(), request)) {
                        actionMessages.add (ActionMessages.GLOBAL_MESSAGE,
                                new ActionMessage ("message.power.status",
                                                   "Power management access is DENIED to Console '"+console.getName ()+"'."));
                        result = "Fail";

                        if ("power".equals (cf.getMode ())) {
                            fatalError = true;

                            request.setAttribute ("ForwardForm",
                                                  createConsoleListForwardForm (mapping));
                        }
                    }
                    else {
                        // A false return from setPower only sets the result to "Fail"; no message
                        // is added for it.
                        boolean powerStatus = manager.setPower (device.getId(), powerOn);
                        if(powerStatus) {
                            actionMessages.add (ActionMessages.GLOBAL_MESSAGE,
                                    new ActionMessage ("message.power.status",
                                                       "Console '"+console.getName ()+"' is BEING powered "+statusStr));
                        } else {
                            result = "Fail";
                        }
                    }

                }
                // The group log is written in the capable branch for all three outcomes (already
                // in state, denied, attempted), but not when the device lacks power control.
                GroupsService groupsService = GroupsService.getInstance();
                int groupId = groupsService.getAutoGroupIdForConsole(console.getId());

                manager.createGroupLog(request, groupId, statusStr, result);
            }
        }
        catch (IPMIException ex) {
            fatalError = true;
            errors.add (ActionErrors.GLOBAL_ERROR,
                        new ActionError ("error.power.failure."+statusStr,
                                         ex.getMessage()));

            // After an IPMI failure, setup-page users return to the setup page and users in
            // "power" mode return to the console list.
            if (!"power".equals (cf.getMode ())) {
                request.setAttribute ("ForwardForm",
                                      createForwardForm (mapping, console, FW_IPMI_CONSOLE_SETUP));
            }
            else {
                request.setAttribute ("ForwardForm",
                                      createForwardForm (mapping, console, FW_CONSOLES_LIST));
            }
        }
        catch (EntityRemovedException ex) {
            fatalError = true;
            errors.add (ActionErrors.GLOBAL_ERROR,
                        new ActionError ("errors.fatal.removed.entity",
                                         ex.getKind()));

            request.setAttribute ("ForwardForm",
                                  createForwardForm (mapping, console, nextPageForward.getName()));
        }

        saveErrors (request, errors);
        saveMessages (request, actionMessages);

        // Outside "power" mode, fatalError is set only by the catch blocks, which also add an
        // error, so the setup page is shown unless an exception occurred. In "power" mode every
        // path ends at the console list.
        if (errors.isEmpty() || !fatalError) {
            // The console id is exposed as the "objectName" request attribute for the page that
            // follows.
            request.setAttribute ("objectName", ""+console.getId());

            if (!"power".equals (cf.getMode ())) {
                return mapping.findForward (FW_IPMI_CONSOLE_SETUP);
            }
        }

        return mapping.findForward (FW_CONSOLES_LIST);
    }

    /**
     * Powers the device on through the shared setPowerOn path.
     */
    public ActionForward powerOn (ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response)
      throws IOException, ServletException {
        return setPowerOn (true, mapping, form, request, response);
    }

    /**
     * Runs power-off, waits, then power-on, returning only the second forward. The result of the
     * first call is discarded and the second runs even if power-off failed. Because saveErrors and
     * saveMessages replace the request attributes, the page shows the power-on outcome.
     */
    public ActionForward powerCycle (ActionMapping mapping,
                                     ActionForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
      throws IOException, ServletException {
        setPowerOn (false, mapping, form, request, response);

        // busy-wait 30 seconds between powering off and powering on
        Date presentTime = new Date();
        // The wait compares elapsed milliseconds against 30000: starting at time 1000, the loop
        // exits once the clock reads 31000 or later.
        long requestTimestamp = presentTime.getTime();
        while (new Date().getTime() - requestTimestamp < 30000) {}

        return setPowerOn (true, mapping, form, request, response);
    }
}
