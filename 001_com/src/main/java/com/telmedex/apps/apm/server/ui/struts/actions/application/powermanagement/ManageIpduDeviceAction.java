/*
 * Handles the browser actions for one kind of power unit and its outlets: creating and editing the
 * unit record, resetting its current and temperature readings, and switching or locking outlets.
 * Struts calls getKeyMethodMap to turn the label of the pressed button into the name of a handler
 * method, and each handler reads the IpduDeviceForm and hands the work to the power-management
 * facades. The create and save handlers share the ut field: each fetches a transaction into it and
 * begins it before calling the facade, and then commits it or rolls it back, directly or through
 * rollbackTransaction. When a create or save fails, goBackToInputPage refills the form and shows
 * the input page again. The wizard paths leave the saved transfer object in the session under
 * ipduConsoleServerUCTO.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.powermanagement;

import com.telmedex.apps.apm.powermanagement.business.IpduOperationFacade;
import com.telmedex.apps.apm.powermanagement.business.OutletFacade;
import com.telmedex.apps.apm.powermanagement.business.PowerManagementFacade;
import com.telmedex.apps.apm.powermanagement.to.ApmLogUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.VendorUCTO;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.IpduConfig;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.powermanagement.IpduDeviceForm;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.BusinessException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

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

/**
 * ManageDevicesAction for IPDU
 */

public class ManageIpduDeviceAction extends LookupDispatchAction {

    private static Logger log = Logger.getLogger(ManageIpduDeviceAction.class);
    /**
     * One shared object returned by the package-private getInstance; any calls made through it
     * share the one ut field below.
     */
    private final static ManageIpduDeviceAction instance = new ManageIpduDeviceAction();//singleton

    static ManageIpduDeviceAction getInstance() {
        return instance;
    }

    private static final String FW_ADD_DEVICE = "addDevice";
    /**
     * Forward names looked up through the action mapping. FW_WIZARD is also stored as the mode
     * value on the transfer object before the wizard forward.
     */
    private static final String FW_DEVICES_LIST = "devicesList";
    private static final String FW_WIZARD = "wizard";

    /**
     * Holds the transaction of the most recent create or save call. Each such handler sets it just
     * before begin, and rollbackTransaction reads it, so it always refers to whichever transaction
     * was fetched last.
     */
    private UserTransaction ut;

    /**
     * LookupDispatchAction turns the submitted button label back into one of these resource keys
     * and then calls the method named by the value. For example, a button whose label matches the
     * resource "global.button.save" runs saveDevice. Public handlers that are not listed here,
     * such as ipduInformation and editDevice, are not reached through this button dispatch.
     */
    protected Map getKeyMethodMap() {
        Map map = new HashMap();
        map.put("powerManagement.button.saveDeviceAndCreateOutlets", "saveDeviceAndCreateOutlets");
        map.put("powerManagement.button.createDeviceAndOutlets", "createDeviceAndOutlets");
        map.put("powerManagement.button.createDeviceAndAutodiscover", "createDeviceAndAutodiscover");
        map.put("powerManagement.button.resetCurrent", "resetCurrent");
        map.put("powerManagement.button.resetTemperature", "resetTemperature");
        map.put("application.device.button.autoDiscover", "saveDeviceAndAutoDiscover");
        map.put("global.button.save", "saveDevice");
        map.put("global.button.create", "createDevice");
        map.put("global.button.edit", "editDevice");
        map.put("global.button.back", "goBack");
        map.put("global.button.add", "addDevice");
        map.put("powerManagement.button.changeStatus", "changeStatus");
        map.put("powerManagement.button.changeLock", "changeLock");
        map.put("powerManagement.button.executeOperations", "executeOperations");
        map.put("global.button.changePort", "updateFormOnParentChange");
        return map;
    }

    /**
     * Asks the facade to reset the current readings of the unit named by the form's csId. A facade
     * ApplicationException becomes a global "cannot find device" error. Either way the request
     * returns to setupIpdu.
     */
    public ActionForward resetCurrent(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException, ApplicationException, Exception {


        ActionErrors errors = new ActionErrors();
        IpduOperationFacade ipduOperationFacade = IpduOperationFacade.getInstance();
	    IpduDeviceForm ipduDeviceForm = (IpduDeviceForm) form;

        // Only csId is set. The facade takes a collection, and here it always holds this single
        // entry.
        IpduUCTO ipduUCTO = new IpduUCTO();
        ipduUCTO.setCsId(ipduDeviceForm.getIpduTO().getCsId());
        Collection<IpduUCTO> ipduCollection = new ArrayList<IpduUCTO>();
        ipduCollection.add(ipduUCTO);
        try {
            ipduOperationFacade.resetCurrent(ipduCollection);
        } catch (ApplicationException ae) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.cannotfind.device"));
            this.saveErrors(request, errors);
        }


        // csId is put on the request after both success and failure, so the setupIpdu target can
        // show the same unit again.
        request.setAttribute("csId", ipduUCTO.getCsId());
        return mapping.findForward("setupIpdu");
    }

    /**
     * Same flow as resetCurrent, but calls the facade's temperature reset. Failures appear as the
     * same "cannot find device" global error.
     */
    public ActionForward resetTemperature(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException, ApplicationException, Exception {

        ActionErrors errors = new ActionErrors();

        IpduOperationFacade ipduOperationFacade = IpduOperationFacade.getInstance();
	    IpduDeviceForm ipduDeviceForm = (IpduDeviceForm) form;

        IpduUCTO ipduUCTO = new IpduUCTO();
        ipduUCTO.setCsId(ipduDeviceForm.getIpduTO().getCsId());
        Collection<IpduUCTO> ipduCollection = new ArrayList<IpduUCTO>();
        ipduCollection.add(ipduUCTO);
        try {
            ipduOperationFacade.resetTemperature(ipduCollection);
        } catch (ApplicationException ae) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.cannotfind.device"));
            this.saveErrors(request, errors);
        }


        request.setAttribute("csId", ipduUCTO.getCsId());
        return mapping.findForward("setupIpdu");
    }


    /**
     * Runs the outlet operations selected on the form against one unit. It copies the five
     * operation fields onto a new transfer object keyed by csId and loads the unit record to get
     * its name. It checks the PowerControl permission for that name and then calls
     * executeCommands. A refused permission produces a message rather than an error.
     */
    public ActionForward executeOperations(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException, ApplicationException, Exception {


            ActionErrors errors = new ActionErrors();
            ActionMessages  messages = new ActionMessages();

            IpduOperationFacade ipduOperationFacade = IpduOperationFacade.getInstance();
            IpduDeviceForm ipduDeviceForm = (IpduDeviceForm) form;
            IpduConsoleServerUCTO ipduUCTO = new IpduConsoleServerUCTO();
            ipduUCTO.setCsId(ipduDeviceForm.getIpduTO().getCsId());

            // The turn-off, turn-on, lock-off, lock-on and cycle values go over as the form holds
            // them; the facade decides what each one means.
            ipduUCTO.setTurnOff(ipduDeviceForm.getTurnOff());
            ipduUCTO.setTurnOn(ipduDeviceForm.getTurnOn());
            ipduUCTO.setLockOff(ipduDeviceForm.getLockOff());
            ipduUCTO.setLockOn(ipduDeviceForm.getLockOn());
            ipduUCTO.setCycle(ipduDeviceForm.getCycle());


            SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
            User user = Utils.getCurrentUser(request);

            //Getting Cs Object (IPDU)
            CsDAO csDAO = CsDAO.getInstance();
            // findValidCsDevice takes the id as a String, hence the concatenation with an empty
            // string. The returned name is used both in the permission check and as the argument
            // of the failure messages.
            Cs cs = csDAO.findValidCsDevice("" + ipduUCTO.getCsId());


            try {

                // The permission is checked against the user together with the request's remote
                // and local addresses, for the "PowerControl" action on this unit's name.
                if (securityProfileService.isAllowed(user, user.getRemoteIpAddress(), user.getLocalIpAddress(), "PowerControl", cs.getCsName())) {
                    ipduOperationFacade.executeCommands(ipduUCTO);
                } else {
                    messages.add("msg", new ActionMessage("securityProfile.error.invalidSecurityProfile"));
                    saveMessages(request, messages);
                }

            } catch (ApplicationException ae) {
                // Facade failures are sorted by substrings of the trimmed, lower-cased message,
                // and a null message becomes empty and so falls to the generic branch. For
                // example, "Not possible, outlet locked" lower-cases to a match with the first
                // test and yields the outlet-locked message with the unit name.
                String aeMessage = ae.getMessage() == null ? "" : ae.getMessage().trim().toLowerCase();
                if(aeMessage.contains("not possible, outlet locked")) {
                    messages.add("msg", new ActionMessage("powerManagement.error.notPossibleOutletLocked", cs.getCsName()));
                    saveMessages(request, messages);
                } else if(aeMessage.contains("ipdu is not ready")) {
                    messages.add("msg", new ActionMessage("powerManagement.error.ipduisnotready", cs.getCsName()));
                    saveMessages(request, messages);
                } else if(aeMessage.contains("ipdu is not set")) {
                    messages.add("msg", new ActionMessage("powerManagement.error.ipduisnotset", cs.getCsName()));
                    saveMessages(request, messages);
                } else {
                    // An unrecognised failure goes into errors, not messages, and carries the raw
                    // exception text as its argument.
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("message.power.status", ae.getMessage()));
                    saveErrors(request, errors);
                }
            }

            request.setAttribute("csId", ipduUCTO.getCsId());
            return mapping.findForward("setupIpdu");
        }


    /**
     * Prepares the form for a new unit. It returns to the error page when the device limit is
     * reached. Otherwise it asks the facade for a new transfer object for the chosen vendor, then
     * fills the connection options and the group and ACL tabs before showing addDevice.
     */
    public ActionForward addDevice(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException, ApplicationException, Exception {

        // The device limit is checked first. When it is reached, a ForwardForm pointing back to
        // the devices list is placed on the request for the error page to use.
        if (DeviceDAO.getInstance().isMaxDevicesReached()) {
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.devices"));
            this.saveErrors(request, errors);
            request.setAttribute("ForwardForm", createForwardFormToDeviceList(mapping));
            return mapping.findForward("error");
        }

        IpduDeviceForm ipduDeviceForm = (IpduDeviceForm) form;
        IpduConsoleServerUCTO ipduUCTO = new IpduConsoleServerUCTO();
        //Get IPDU bean from the PowerManagementFacade
        try {
            PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();

            VendorUCTO vendorUCTO = new VendorUCTO();
            // parseInt throws NumberFormatException for a null or non-numeric vendorId. That is
            // not an ApplicationException, so it leaves the method uncaught.
            vendorUCTO.setVendorId(Integer.parseInt(ipduDeviceForm.getVendorId()));
            ipduUCTO.setVendorUCTO(vendorUCTO);
            // The type value 6 is passed unchanged to getNewIpdu together with the vendor.
            ipduUCTO.setType(6);
            ipduDeviceForm.setIpduTO(powerManagementFacade.getNewIpdu(ipduUCTO));
        } catch (ApplicationException e) {
            // The catch only rethrows, so facade failures reach Struts exception handling
            // unchanged.
            throw e;
        }
        ipduDeviceForm.setConnectionOptions(APMConstants.CsConnectionOptions);

        // Tab data is filled after the new transfer object is on the form, so the page has both
        // when addDevice renders.
        ManageDevicesHelper.setupGroupTab(request, ipduDeviceForm);
        ManageDevicesHelper.setupAclTab(request, ipduDeviceForm);
        return mapping.findForward("addDevice");
    }
    
    /**
     * Creates the unit record. It checks the device limit, validates the form, collects the log id
     * and the group and ACL lists, and begins a transaction around addIPDUDevice. It commits and
     * shows the devices list on success; any failure rolls back and rebuilds the input page.
     */
    public ActionForward createDevice(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

        HttpSession session = request.getSession();
        
        if (DeviceDAO.getInstance().isMaxDevicesReached()) {
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.devices"));
            this.saveErrors(request, errors);
            request.setAttribute("ForwardForm", createForwardFormToDeviceList(mapping));
            return mapping.findForward("error");
        }


        IpduDeviceForm ipduDeviceForm = (IpduDeviceForm) form;
        // Validation is called here directly. On any error the input page is rebuilt through
        // goBackToInputPage so the tabs and transfer object are refreshed, rather than the bare
        // input forward being returned.
        ActionErrors errors = ipduDeviceForm.validate(mapping, request);
        if (!errors.isEmpty()) {
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);
        }

        IpduConsoleServerUCTO ipduUCTO = ipduDeviceForm.getIpduTO();


        try {

            //Get user name
            User user = Utils.getCurrentUser(request);

            //Get session id
            String sessionid = session.getId();

            //Get log id
            ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
            // The log id is looked up from the session id and the user id, and is passed to
            // addIPDUDevice with the unit.
            apmLogUCTO.setLogId(APMLogDAO.getInstance().getLogId(sessionid, user.getUserId()));

            PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();

            // This helper runs before the form's ACL users are read below, so whatever it puts on
            // the form is what gets copied.
            ManageDevicesHelper.setUpMyAclUsersWhenCreatingDevice(form, request);

            // Null selections become empty arrays, so the facade always receives an array. For
            // example, a form with no groups chosen gives String[0].
            if (ipduDeviceForm.getMyGroups() == null) {
                ipduUCTO.setMyGroups(new String[0]);
            } else {
                ipduUCTO.setMyGroups(ipduDeviceForm.getMyGroups());
            }

            if (ipduDeviceForm.getMyAclUsers() == null) {
                ipduUCTO.setMyAclUsers(new String[0]);
            } else {
                ipduUCTO.setMyAclUsers(ipduDeviceForm.getMyAclUsers());
            }


            // The transaction is fetched and begun only after the reads above, so the log id
            // lookup runs outside it.
            ut = DbTransactionManager.getUserTransaction();
            ut.begin();

            ipduUCTO = powerManagementFacade.addIPDUDevice(ipduUCTO, apmLogUCTO, false);

            if (errors.size() > 0) {
                try {
                    ut.rollback();
                } catch (Exception ex) {
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "database rollback failed "));
                    ex.printStackTrace();
                }
            } else {
                // A commit failure adds a database error and returns to the input page. A rollback
                // failure only adds an error and goes on to the devices list.
                try {
                    ut.commit();
                } catch ( Exception ex) {
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "database commit failed "));
                    ex.printStackTrace();
                    this.saveErrors(request, errors);
                    return goBackToInputPage(mapping, ipduDeviceForm, request, response);
                }
            }

        } catch (BusinessException be) {

            // Every failure type takes the same path: roll back through rollbackTransaction,
            // attach the message to the csName field, and rebuild the input page.
            rollbackTransaction();
            errors.add("csName", new ActionError("message.power.status", be.getMessage()));
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);

        } catch (ApplicationException ae) {

            rollbackTransaction();
            errors.add("csName", new ActionError("message.power.status", ae.getMessage()));
            this.saveErrors(request, errors);            
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);

        } catch (Exception e) {

            rollbackTransaction();
            errors.add("csName", new ActionError("message.power.status", e.getMessage()));
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);

        }

        return mapping.findForward("devicesList");
    }

    /**
     * Same creation steps as createDevice, with the same failure handling. On success it stores
     * the saved transfer object in the session and goes to the wizard instead of the devices list.
     */
    public ActionForward createDeviceAndOutlets(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

        HttpSession session = request.getSession();

        if (DeviceDAO.getInstance().isMaxDevicesReached()) {
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.devices"));
            this.saveErrors(request, errors);
            request.setAttribute("ForwardForm", createForwardFormToDeviceList(mapping));
            return mapping.findForward("error");
        }


        IpduDeviceForm ipduDeviceForm = (IpduDeviceForm) form;
        ActionErrors errors = ipduDeviceForm.validate(mapping, request);
        if (!errors.isEmpty()) {
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);
        }

        IpduConsoleServerUCTO ipduUCTO = ipduDeviceForm.getIpduTO();

        try {
            //Get user name
            User user = Utils.getCurrentUser(request);

            //Get session id
            String sessionid = session.getId();

            //Get log id
            ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
            apmLogUCTO.setLogId(APMLogDAO.getInstance().getLogId(sessionid, user.getUserId()));

            PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();

            ManageDevicesHelper.setUpMyAclUsersWhenCreatingDevice(form, request);

            if (ipduDeviceForm.getMyGroups() == null) {
                ipduUCTO.setMyGroups(new String[0]);
            } else {
                ipduUCTO.setMyGroups(ipduDeviceForm.getMyGroups());
            }

            if (ipduDeviceForm.getMyAclUsers() == null) {
                ipduUCTO.setMyAclUsers(new String[0]);
            } else {
                ipduUCTO.setMyAclUsers(ipduDeviceForm.getMyAclUsers());
            }


            ut = DbTransactionManager.getUserTransaction();
            ut.begin();

            ipduUCTO = powerManagementFacade.addIPDUDevice(ipduUCTO, apmLogUCTO, false);

            if (errors.size() > 0) {
                try {
                    ut.rollback();
                } catch (Exception ex) {
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "database rollback failed "));
                    ex.printStackTrace();
                }
            } else {
                try {
                    ut.commit();
                } catch ( Exception ex) {
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "database commit failed "));
                    ex.printStackTrace();
                    this.saveErrors(request, errors);
                    return goBackToInputPage(mapping, ipduDeviceForm, request, response);
                }
            }

        } catch (BusinessException be) {

            rollbackTransaction();
            errors.add("csName", new ActionError("message.power.status", be.getMessage()));
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);

        } catch (ApplicationException ae) {

            rollbackTransaction();
            errors.add("csName", new ActionError("message.power.status", ae.getMessage()));
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);

        } catch (Exception e) {

            rollbackTransaction();
            errors.add("csName", new ActionError("message.power.status", e.getMessage()));
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);

        }

        // The object returned by addIPDUDevice is stored under ipduConsoleServerUCTO with its mode
        // set to the FW_WIZARD value, and is then available to the wizard on later requests.
        ipduUCTO.setMode(FW_WIZARD);
        session.setAttribute("ipduConsoleServerUCTO", ipduUCTO);
        return mapping.findForward(FW_WIZARD);

    }

    /**
     * Creates the unit like createDevice and then sends the wizard into "autoDiscover" mode.
     * Unlike createDevice, only business failures roll back and return at once. Other failures are
     * recorded and handled by the shared commit-or-rollback block after the try.
     */
    public ActionForward createDeviceAndAutodiscover(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

        HttpSession session = request.getSession();

        if (DeviceDAO.getInstance().isMaxDevicesReached()) {
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.devices"));
            this.saveErrors(request, errors);
            request.setAttribute("ForwardForm", createForwardFormToDeviceList(mapping));
            return mapping.findForward("error");
        }


        IpduDeviceForm ipduDeviceForm = (IpduDeviceForm) form;
        ActionErrors errors = ipduDeviceForm.validate(mapping, request);
        if (!errors.isEmpty()) {
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);
        }

        IpduConsoleServerUCTO ipduUCTO = ipduDeviceForm.getIpduTO();

        try {
            //Get user name
            User user = Utils.getCurrentUser(request);

            //Get session id
            String sessionid = session.getId();

            //Get log id
            ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
            apmLogUCTO.setLogId(APMLogDAO.getInstance().getLogId(sessionid, user.getUserId()));

            PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();

            ManageDevicesHelper.setUpMyAclUsersWhenCreatingDevice(form, request);

            if (ipduDeviceForm.getMyGroups() == null) {
                ipduUCTO.setMyGroups(new String[0]);
            } else {
                ipduUCTO.setMyGroups(ipduDeviceForm.getMyGroups());
            }

            if (ipduDeviceForm.getMyAclUsers() == null) {
                ipduUCTO.setMyAclUsers(new String[0]);
            } else {
                ipduUCTO.setMyAclUsers(ipduDeviceForm.getMyAclUsers());
            }


            // ut is assigned before begin, so the rollback below acts on this request's
            // transaction once this line has run.
            ut = DbTransactionManager.getUserTransaction();

            ut.begin();

            ipduUCTO = powerManagementFacade.addIPDUDevice(ipduUCTO, apmLogUCTO, false);

            
        } catch (BusinessException be) {

            // A business failure rolls back immediately and leaves, so the shared block below
            // never sees it.
            rollbackTransaction();
            errors.add("csName", new ActionError("message.power.status", be.getMessage()));
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);

        } catch (ApplicationException ae) {

            // Recorded but not returned here; control continues to the block below, which rolls
            // back ut and rebuilds the input page.
            errors.add("csName", new ActionError("message.power.status", ae.getMessage()));
            this.saveErrors(request, errors);

        } catch (Exception e) {

            errors.add("csName", new ActionError("message.power.status", e.getMessage()));
            this.saveErrors(request, errors);

        }

        // Since validation passed, errors is non-empty only when one of the two catches above
        // added to it. Then ut rolls back and the input page is rebuilt; otherwise ut commits.
        if (errors.size() > 0) {
            try {
                ut.rollback();
            } catch (Exception ex) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "database rollback failed "));
                ex.printStackTrace();
            }
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);
        } else {
            try {
                ut.commit();
            } catch ( Exception ex) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "database commit failed "));
                ex.printStackTrace();
                this.saveErrors(request, errors);
                return goBackToInputPage(mapping, ipduDeviceForm, request, response);
            }
        }



        // "autoDiscover" is the mode the wizard receives here, in place of the FW_WIZARD value
        // used by createDeviceAndOutlets.
        ipduUCTO.setMode("autoDiscover");
        session.setAttribute("ipduConsoleServerUCTO", ipduUCTO);
        return mapping.findForward(FW_WIZARD);

    }

    /**
     * Switches one outlet on or off. It reads the outlet id and the wanted state, checks the
     * PowerControl permission for the outlet's console name, and calls turnOnOutlets. It then
     * reports "ok" or "error" through the ipduOperation forward.
     */
    public ActionForward changeStatus(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException, Exception {


        ActionErrors errors = new ActionErrors();
        ActionMessages  messages = new ActionMessages();

        // Both values are read from the request parameters first and fall back to request
        // attributes when no parameter is present.
        String objectName = request.getParameter("objectName");
        if (objectName == null) {
            objectName = (String) request.getAttribute("objectName");
        }

        String state = request.getParameter("state");
        if (state == null) {
            state = (String) request.getAttribute("state");
        }

        int consoleId = 0;
        try {
            // A non-numeric or missing objectName forwards to setupIpdu without loading the
            // console or calling the outlet facade.
            consoleId = Integer.parseInt(objectName);
        } catch (NumberFormatException ex) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("Cannot find outlet."));
            return mapping.findForward("setupIpdu");
        }

        // Any state other than exactly "off", including null, means turn on. For example, "OFF"
        // turns the outlet on, because equals is case-sensitive.
        boolean turnOnOutlet = true;
        if ("off".equals(state)) {
            turnOnOutlet = false;
        }

        OutletFacade outletFacade = OutletFacade.getInstance();

        SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
        User user = Utils.getCurrentUser(request);

        //Getting Cs Object (Console)
        ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
        // The console is loaded by the same string id that was parsed above, and its name is the
        // target of the permission check.
        Console console = consoleDAO.loadById(objectName);


        try {
            //Changing outlet status
            if ( securityProfileService.isAllowed(user, user.getRemoteIpAddress(), user.getLocalIpAddress(), "PowerControl", console.getConsoleName())) {
                outletFacade.turnOnOutlets(consoleId, turnOnOutlet);
            } else {
                messages.add("msg", new ActionMessage("securityProfile.error.invalidSecurityProfile"));
                saveMessages(request, messages);
            }
        } catch (ApplicationException ae) {
            // The exception message itself is used as the error's resource key.
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(ae.getMessage()));
            this.saveErrors(request, errors);
        }

        // The code is "ok" unless the facade threw. A refused permission adds only a message, so
        // it still reports "ok". For example, an ApplicationException from turnOnOutlets gives
        // "error".
        String returnCode = "ok";
        if (errors.size() > 0) {
            returnCode = "error";
        }
        request.setAttribute("ipduOperationErrorCode", returnCode);
        return mapping.findForward("ipduOperation");
    }

    /**
     * Locks or unlocks one outlet. It follows the same steps as changeStatus but calls
     * lockOutlets, and reports through the same ipduOperationErrorCode attribute and forward.
     */
    public ActionForward changeLock(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException, Exception {


        ActionErrors errors = new ActionErrors();
        ActionMessages  messages = new ActionMessages();

        String objectName = request.getParameter("objectName");
        if (objectName == null) {
            objectName = (String) request.getAttribute("objectName");
        }

        String state = request.getParameter("state");
        if (state == null) {
            state = (String) request.getAttribute("state");
        }

        int consoleId = 0;
        try {
            consoleId = Integer.parseInt(objectName);
        } catch (NumberFormatException ex) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("Cannot find outlet."));
            return mapping.findForward("setupIpdu");
        }

        // Only the exact state "off" unlocks. Null or any other value, such as "OFF", locks the
        // outlet.
        boolean lockOutlet = true;
        if ("off".equals(state)) {
            lockOutlet = false;
        }

        OutletFacade outletFacade = OutletFacade.getInstance();


        SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
        User user = Utils.getCurrentUser(request);

        //Getting Cs Object (Console)
        ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
        Console console = consoleDAO.loadById(objectName);


        try {
            //Changing outlet lock
            if ( securityProfileService.isAllowed(user, user.getRemoteIpAddress(), user.getLocalIpAddress(), "PowerControl", console.getConsoleName())) {
                // The permission checked is the same "PowerControl" action used for switching,
                // applied to the console's name.
                outletFacade.lockOutlets(consoleId, lockOutlet);
            } else {
                messages.add("msg", new ActionMessage("securityProfile.error.invalidSecurityProfile"));
                saveMessages(request, messages);
            }

        } catch (ApplicationException ae) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(ae.getMessage()));
            this.saveErrors(request, errors);
        }

        String returnCode = "ok";
        if (errors.size() > 0) {
            returnCode = "error";
        }
        request.setAttribute("ipduOperationErrorCode", returnCode);
        return mapping.findForward("ipduOperation");


    }

    /**
     * Asks the facade for the information of the unit named by the form's csId, then shows
     * editDevice. The value returned by getIpduInformation is kept only in a local variable and is
     * not put on the form or the request.
     */
    public ActionForward ipduInformation(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException, ApplicationException, Exception {

        ActionErrors errors = new ActionErrors();
        IpduDeviceForm ipduDeviceForm = (IpduDeviceForm) form;

        try {

            IpduOperationFacade ipduOperationFacade = IpduOperationFacade.getInstance();
            IpduConsoleServerUCTO ipduConsoleServerUCTO = ipduDeviceForm.getIpduTO();
            IpduUCTO ipduUCTO = new IpduUCTO();
            ipduUCTO.setCsId(ipduConsoleServerUCTO.getCsId());
            ipduUCTO = ipduOperationFacade.getIpduInformation(ipduUCTO);
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {

            // A failure other than ApplicationException is rethrown as a plain Exception carrying
            // only the message, so its original type and cause are not kept.
            throw new Exception(e.getMessage());
        }
        return mapping.findForward("editDevice");
    }

    /**
     * Only forwards; the edit page is shown with whatever the form already holds.
     */
    public ActionForward editDevice(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        return mapping.findForward("editDevice");
    }

    /**
     * Saves changes to an existing unit. After validation it puts the configuration and operation
     * fields onto the transfer object and begins a transaction. Inside it, it collects the log id
     * and the group and ACL lists and calls updateIPDUDevice, then commits or rolls back. Except
     * after a validation or business failure, it always ends on the devices list.
     */
    public ActionForward saveDevice(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

        IpduDeviceForm ipduDeviceForm = (IpduDeviceForm) form;
        ActionErrors errors = ipduDeviceForm.validate(mapping, request);
        if (!errors.isEmpty()) {
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);
        }

        HttpSession session = request.getSession();

        IpduConfig ipduConfig;
        // The configuration comes from the form's transfer object and is set back on that same
        // object below.
        ipduConfig = setupIpduConfiguration(ipduDeviceForm);

        IpduConsoleServerUCTO ipduUCTO = ipduDeviceForm.getIpduTO();
        ipduUCTO.setIpduConfig(ipduConfig);
        // Copies the five operation fields from the form so that updateIPDUDevice receives them
        // with the unit.
        setupOperationsMatrix(ipduDeviceForm, ipduUCTO);

        try {
            // Here the transaction begins before the log id lookup, so that lookup runs inside it.
            ut = DbTransactionManager.getUserTransaction();
            ut.begin();

            PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();

            //Get user name
            User user = Utils.getCurrentUser(request);

            //Get session id
            String sessionid = session.getId();

            //Get log id
            ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
            apmLogUCTO.setLogId(APMLogDAO.getInstance().getLogId(sessionid, user.getUserId()));

            if (ipduDeviceForm.getMyGroups() == null) {
                ipduUCTO.setMyGroups(new String[0]);
            } else {
                ipduUCTO.setMyGroups(ipduDeviceForm.getMyGroups());
            }

            if (ipduDeviceForm.getMyAclUsers() == null) {
                ipduUCTO.setMyAclUsers(new String[0]);
            } else {
                ipduUCTO.setMyAclUsers(ipduDeviceForm.getMyAclUsers());
            }

            powerManagementFacade.updateIPDUDevice(ipduUCTO, apmLogUCTO);
        } catch (BusinessException be) {

            // A business failure rolls back at once and rebuilds the input page. The two catches
            // below only record the error and fall through.
            rollbackTransaction();
            errors.add("csName", new ActionError("message.power.status", be.getMessage()));
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);

        } catch (ApplicationException ae) {

            errors.add("csName", new ActionError("message.power.status", ae.getMessage()));
            this.saveErrors(request, errors);

        } catch (Exception e) {

            errors.add("csName", new ActionError("message.power.status", e.getMessage()));
            this.saveErrors(request, errors);
        }

        // A recorded failure rolls ut back; otherwise ut commits. In every case, including a
        // failed commit, the method then goes to the devices list with the errors saved on the
        // request.
        if (errors.size() > 0) {
            try {
                ut.rollback();
            } catch (Exception ex) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "database rollback failed "));
                ex.printStackTrace();
            }
        } else {
            try {
                ut.commit();
            } catch ( Exception ex) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "database commit failed "));
                ex.printStackTrace();
            }
        }

        return mapping.findForward(FW_DEVICES_LIST);

    }


    /**
     * Same save steps as saveDevice, but the flow ends in the wizard with the transfer object
     * stored in the session and its mode set to the FW_WIZARD value.
     */
    public ActionForward saveDeviceAndCreateOutlets(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException, ApplicationException, Exception {

        IpduDeviceForm ipduDeviceForm = (IpduDeviceForm) form;
        ActionErrors errors = ipduDeviceForm.validate(mapping, request);
        if (!errors.isEmpty()) {
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);
        }

        HttpSession session = request.getSession();

        IpduConfig ipduConfig;
        ipduConfig = setupIpduConfiguration(ipduDeviceForm);

        IpduConsoleServerUCTO ipduUCTO = ipduDeviceForm.getIpduTO();
        ipduUCTO.setIpduConfig(ipduConfig);
        setupOperationsMatrix(ipduDeviceForm, ipduUCTO);

        try {
            ut = DbTransactionManager.getUserTransaction();
            ut.begin();

            PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();

            //Get user name
            User user = Utils.getCurrentUser(request);

            //Get session id
            String sessionid = session.getId();

            //Get log id
            ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
            apmLogUCTO.setLogId(APMLogDAO.getInstance().getLogId(sessionid, user.getUserId()));

            if (ipduDeviceForm.getMyGroups() == null) {
                ipduUCTO.setMyGroups(new String[0]);
            } else {
                ipduUCTO.setMyGroups(ipduDeviceForm.getMyGroups());
            }

            if (ipduDeviceForm.getMyAclUsers() == null) {
                ipduUCTO.setMyAclUsers(new String[0]);
            } else {
                ipduUCTO.setMyAclUsers(ipduDeviceForm.getMyAclUsers());
            }


            powerManagementFacade.updateIPDUDevice(ipduUCTO, apmLogUCTO);
        } catch (BusinessException be) {

            rollbackTransaction();
            errors.add("csName", new ActionError("message.power.status", be.getMessage()));
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);

        } catch (ApplicationException ae) {

            errors.add("csName", new ActionError("message.power.status", ae.getMessage()));
            this.saveErrors(request, errors);

        } catch (Exception e) {

            errors.add("csName", new ActionError("message.power.status", e.getMessage()));
            this.saveErrors(request, errors);
        }

        if (errors.size() > 0) {
            try {
                ut.rollback();
            } catch (Exception ex) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "database rollback failed "));
                ex.printStackTrace();
            }
        } else {
            try {
                ut.commit();
            } catch ( Exception ex) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "database commit failed "));
                ex.printStackTrace();
            }
        }

        // This runs even after a rollback or a failed commit, so the wizard receives the form's
        // transfer object whatever the outcome of the save.
        ipduUCTO.setMode(FW_WIZARD);
        session.setAttribute("ipduConsoleServerUCTO", ipduUCTO);
        return mapping.findForward(FW_WIZARD);

    }

    /**
     * Same save steps as saveDevice, then opens the wizard with the mode set to "autoDiscover".
     */
    public ActionForward saveDeviceAndAutoDiscover(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException, ApplicationException, Exception {

         IpduDeviceForm ipduDeviceForm = (IpduDeviceForm) form;
        ActionErrors errors = ipduDeviceForm.validate(mapping, request);
        if (!errors.isEmpty()) {
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);
        }

        HttpSession session = request.getSession();

        IpduConfig ipduConfig;
        ipduConfig = setupIpduConfiguration(ipduDeviceForm);

        IpduConsoleServerUCTO ipduUCTO = ipduDeviceForm.getIpduTO();
        ipduUCTO.setIpduConfig(ipduConfig);
        setupOperationsMatrix(ipduDeviceForm, ipduUCTO);

        try {
            ut = DbTransactionManager.getUserTransaction();
            ut.begin();

            PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();

            //Get user name
            User user = Utils.getCurrentUser(request);

            //Get session id
            String sessionid = session.getId();

            //Get log id
            ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
            apmLogUCTO.setLogId(APMLogDAO.getInstance().getLogId(sessionid, user.getUserId()));

            if (ipduDeviceForm.getMyGroups() == null) {
                ipduUCTO.setMyGroups(new String[0]);
            } else {
                ipduUCTO.setMyGroups(ipduDeviceForm.getMyGroups());
            }

            if (ipduDeviceForm.getMyAclUsers() == null) {
                ipduUCTO.setMyAclUsers(new String[0]);
            } else {
                ipduUCTO.setMyAclUsers(ipduDeviceForm.getMyAclUsers());
            }


            powerManagementFacade.updateIPDUDevice(ipduUCTO, apmLogUCTO);
        } catch (BusinessException be) {

            rollbackTransaction();
            errors.add("csName", new ActionError("message.power.status", be.getMessage()));
            this.saveErrors(request, errors);
            return goBackToInputPage(mapping, ipduDeviceForm, request, response);

        } catch (ApplicationException ae) {

            errors.add("csName", new ActionError("message.power.status", ae.getMessage()));
            this.saveErrors(request, errors);

        } catch (Exception e) {

            errors.add("csName", new ActionError("message.power.status", e.getMessage()));
            this.saveErrors(request, errors);
        }

        if (errors.size() > 0) {
            try {
                ut.rollback();
            } catch (Exception ex) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "database rollback failed "));
                ex.printStackTrace();
            }
        } else {
            try {
                ut.commit();
            } catch ( Exception ex) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "database commit failed "));
                ex.printStackTrace();
            }
        }

        // As with saveDeviceAndCreateOutlets, this runs after both commit and rollback.
        ipduUCTO.setMode("autoDiscover");
        session.setAttribute("ipduConsoleServerUCTO", ipduUCTO);
        return mapping.findForward(FW_WIZARD);

    }


    /**
     * Returns the previousPage forward and does nothing else.
     */
    public ActionForward goBack( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        return mapping.findForward("previousPage");
    }

    /**
     * Rebuilds the input page after a failure or a parent change. It refills the group and ACL
     * tabs, asks the facade to rePopulate the transfer object and puts the result back on the
     * form, then returns the mapping's input forward.
     */
    public ActionForward goBackToInputPage( ActionMapping mapping, IpduDeviceForm ipduDeviceForm, HttpServletRequest request, HttpServletResponse response) {


        IpduConsoleServerUCTO ipduUCTO = ipduDeviceForm.getIpduTO();

        PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();
        try {
            ManageDevicesHelper.setupGroupTab(request, ipduDeviceForm);
            ManageDevicesHelper.setupAclTab(request, ipduDeviceForm);
            // If either tab setup throws, rePopulate is skipped and the form keeps its current
            // transfer object.
            ipduUCTO = powerManagementFacade.rePopulate(ipduUCTO);
            ipduDeviceForm.setIpduTO(ipduUCTO);
        } catch (Exception e) {
            // failures while refilling the form are ignored; the input page is shown anyway
        }

        // The input forward is returned whether or not the refill succeeded.
        return mapping.getInputForward();
    }

	/**
	 * Returns the IpduConfig currently held by the form's transfer object; callers then set it
	 * back on that same object.
	 */
	private IpduConfig setupIpduConfiguration(final IpduDeviceForm ipduDeviceForm) {
        IpduConfig ipduConfig = new IpduConfig();
        
        final IpduConsoleServerUCTO ipduUCTO = ipduDeviceForm.getIpduTO();

	    ipduConfig = ipduUCTO.getIpduConfig();

        return ipduConfig;
    }

	/**
	 * Copies the same five operation fields that executeOperations reads, from the form onto the
	 * given transfer object.
	 */
	private void setupOperationsMatrix(IpduDeviceForm ipduDeviceForm, IpduConsoleServerUCTO ipduUCTO) {
	    
        ipduUCTO.setTurnOn(ipduDeviceForm.getTurnOn());
        ipduUCTO.setTurnOff(ipduDeviceForm.getTurnOff());
        ipduUCTO.setLockOn(ipduDeviceForm.getLockOn());
        ipduUCTO.setLockOff(ipduDeviceForm.getLockOff());        
        ipduUCTO.setCycle(ipduDeviceForm.getCycle());
	}

    //Rolls back the current transaction, ignoring rollback failures
    private void rollbackTransaction() {
        // ut is null only while no create or save call has fetched a transaction yet; in that case
        // there is nothing to roll back.
        if (ut == null) {
            return;
        }
        try {
            // Rollback failures are printed and swallowed, so the caller still goes on to record
            // its error and rebuild the page.
            ut.rollback();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //Builds the forward to the devices list used on MaxDevices errors
    private ForwardForm createForwardFormToDeviceList(ActionMapping caller) {
        // The destination is the devicesList forward name and the caller is the current mapping's
        // path. Each max-devices branch puts the result on the request as the ForwardForm
        // attribute.
        ForwardForm ff = new ForwardForm();
        ff.setDestination("devicesList");
        ff.setCaller(caller.getPath());

        return ff;
    }

    /**
     * Updates the form values but does not save anything in the database
     *
     */
    public ActionForward updateFormOnParentChange(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException, ApplicationException, Exception {

        // Reuses goBackToInputPage, so the page is rebuilt through rePopulate with no validation
        // and no transaction.
        IpduDeviceForm ipduDeviceForm = (IpduDeviceForm) form;
        return goBackToInputPage(mapping, ipduDeviceForm, request, response);
    }
}
