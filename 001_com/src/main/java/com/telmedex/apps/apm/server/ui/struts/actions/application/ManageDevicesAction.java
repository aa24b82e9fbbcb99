package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.powermanagement.business.PowerManagementFacade;
import com.telmedex.apps.apm.powermanagement.to.VendorUCTO;
import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.DeviceListService;
import com.telmedex.apps.apm.server.beans.NNMService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.beans.ProxyManager;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.beans.UserPreferenceService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.APMDummyActionMapping;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.APMDummyResponse;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.system.ActionRuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.ChangeLog;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Event;
import com.telmedex.apps.apm.server.database.EventLog;
import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.UserPreference;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.ChangeLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceGroupDAO;
import com.telmedex.apps.apm.server.database.dao.EventDAO;
import com.telmedex.apps.apm.server.database.dao.EventLogDAO;
import com.telmedex.apps.apm.server.database.dao.FirmwareDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.database.dao.KvmConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.UserPreferencesDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CssForm;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.DHCP;
import com.telmedex.apps.apm.server.utils.DeleteSSHKey;
import com.telmedex.apps.apm.server.utils.PPP;
import com.telmedex.apps.apm.server.utils.Upload;
import com.telmedex.apps.apm.server.utils.UploadManager;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.apps.apm.server.xml.intf.XMLImporter;
import com.telmedex.core.exception.ApplicationException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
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
import org.apache.struts.util.LabelValueBean;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <strong>Action </strong> that acts as a Controller for Managing Devices (Console Servers)
 *
 */
public class ManageDevicesAction extends LookupDispatchAction implements XMLImporter {

    private Logger log = Logger.getLogger(this.getClass().getName());


    /**
     *		This method is called by the super() class to map all the  methods
     *
     **/
    protected Map getKeyMethodMap() {

        // Keys are message-resource keys of button labels. LookupDispatchAction maps the submitted
        // label back to a key and calls the named method. List, filter, search, order and OK all
        // redisplay the list.
        Map map = new HashMap();
        map.put("global.button.list", "listDevices");
        map.put("global.button.delete", "deleteDevices");
        map.put("global.button.add", "addDevice");
        map.put("global.button.filter", "listDevices");
        map.put("global.button.search", "listDevices");
        map.put("global.button.order", "listDevices");
        map.put("global.button.edit", "editDevice");
        map.put("global.button.select", "selectDeviceType");
        map.put("global.button.upload", "selectDeviceUpload");
        map.put("global.button.submit", "uploadDevice");
        map.put("global.button.autoDiscover", "autoDiscover");
        map.put("global.button.ok", "listDevices");
        map.put("application.device.button.uploadResult", "uploadResult");
        return map;
    }

    /**
       *	Implementation of the <code>addDevice</code> Action.
       *	@param mapping The ActionMapping used to select this instance.
       *	@param form The FormBean.
       *	@param request The HTTP Request we are processing.
       *	@param response The HTTP Response we are processing.
       *	@exception IOException, if an input/output error occurs.
       *	@exception ServletException, if a servlet exception occurs.
       *	@exception ApplicationException, if an application exception occurs.
       */

    public ActionForward addDevice(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException, ApplicationException {
        log.debug("********** ManageDevicesAction - addDevice *************");
        log.debug("*******Check Max Devices before adding ");
        // The device limit is checked before the form is prepared. The error page gets a
        // ForwardForm that leads back to the device list.
        if (DeviceDAO.getInstance().isMaxDevicesReached()) {
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.devices"));
            saveErrors(request, errors);
            request.setAttribute("ForwardForm", createForwardFormToDeviceList(mapping));
            return (mapping.findForward("error"));
        }

        CssForm cssForm = (CssForm) form;
        ArrayList<LabelValueBean> deviceTypes = new ArrayList<LabelValueBean>();
        // The index i is both the position in CS_FAMILYS and the type value that selectDeviceType
        // switches on. With neither blade flag set, every family except 2 is offered. With
        // bladeModuleSupport alone, all are offered. With bladeManagerSupport, only family 2 is
        // offered.
        for (int i = 0; i < APMConstants.CS_FAMILYS.length; i++) {
            if (Environment.bladeModuleSupport || Environment.bladeManagerSupport || i != 2) {
                if (!Environment.bladeManagerSupport) {
                    deviceTypes.add(new LabelValueBean(APMConstants.CS_FAMILYS[i], String.valueOf(i)));
                } else {
                    if (i == 2) {
                        deviceTypes.add(new LabelValueBean(APMConstants.CS_FAMILYS[i], String.valueOf(i)));
                    }
                }
            }
        }
        request.getSession();
        cssForm.setMode("add");
        cssForm.setDeviceTypes(deviceTypes);
        // The cast holds because getVendors builds an ArrayList.
        cssForm.setVendorTypes((ArrayList<LabelValueBean>) getVendors());
        return (mapping.findForward("selectDeviceType"));
    }

    /**
     * Retrieves the PDU vendors  in a label value bean
     * @return a list of label value beans
     */
    private List<LabelValueBean> getVendors() throws ApplicationException {
        List<LabelValueBean> vendors = new ArrayList<LabelValueBean>();
        PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();
        // An ApplicationException from the facade is rethrown unchanged, so adding a device fails
        // instead of showing an empty vendor list.
        try {
        	Collection<VendorUCTO> ipduVendors = powerManagementFacade.getVendors();
        	for(VendorUCTO vendorUCTO : ipduVendors){
        		vendors.add(new LabelValueBean(vendorUCTO.getVendorName(), ""+vendorUCTO.getVendorId()));
        	}
        }catch(ApplicationException e){
        	throw e;
        }
        return vendors;
    }

    /**
	 *	Implementation of the <code>deleteDevices</code> Action.
	 *	@param mapping The ActionMapping used to select this instance.
	 *	@param form The FormBean.
	 *	@param request The HTTP Request we are processing.
	 *	@param response The HTTP Response we are processing.
	 *	@exception IOException, if an input/output error occurs.
	 *	@exception ServletException, if a servlet exception occurs.
	 */

    public ActionForward deleteDevices(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        // Extract attributes we will need
        HttpSession session = request.getSession();

        User user = Utils.getCurrentUser(request);
        String username = user.getUserName();

        String sessionid = session.getId();
        APMLogDAO apmdao = APMLogDAO.getInstance();
        int logId = apmdao.getLogId(sessionid, user.getUserId());
        ChangeLogDAO chgDao = ChangeLogDAO.getInstance();
        // One ChangeLog object is reused for every console row and device row. Fields from the
        // previous row stay set, so each create must set every field it relies on; this is why the
        // device entry resets the console id to 0.
        ChangeLog changelog = new ChangeLog();

        ActionErrors errors = new ActionErrors();

        CssForm cssForm = (CssForm) form;
        CsDAO csdao = CsDAO.getInstance();
        ConsoleDAO consoledao = ConsoleDAO.getInstance();
        AclService aclService = AclService.getInstance();
        NotifyListService notifyListService = NotifyListService.getInstance();
        GroupDAO groupDAO = GroupDAO.getInstance();
        ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
        EventDAO evdao = EventDAO.getInstance();
        EventLogDAO logdao = EventLogDAO.getInstance();

        // Session data
        String[] cs = null;
        cs = cssForm.getSelectedCss();
        String[] con = null;
        Event[] ev = null;
        // The EventLog is reused for every closed event, so every field written is set again for
        // each event.
        EventLog evlog = new EventLog();
        PPP ppp = new PPP();

        // Current request data
        Cs oldCs = null;

        // SSH key entries are gathered during the transaction but removed only after commit, so a
        // rollback leaves the keys in place.
        ArrayList<String> listOfIPToDeleteSSHKeys = new ArrayList<String>();

        UserTransaction ut = null;
        try {
            // All database work for every selected device runs in one user transaction, so a
            // failure on any device undoes all of them. The 300-second timeout allows for deleting
            // many devices and their consoles in one go.
            ut = DbTransactionManager.getUserTransaction();
            ut.setTransactionTimeout(300);
            ut.begin();
            // First, delete all consoles according the console server that is
            // been selected
            for (int i = 0; i < cs.length; i++) {
                oldCs = csdao.load(cs[i]);
                // Each selected device is first force-disconnected from PPP. On failure the device
                // is skipped and an error is recorded, but the loop goes on so errors for all
                // devices are gathered. Any error then rolls back the whole transaction, including
                // devices that were deleted cleanly.
                String errMsg = ppp.forcedDisconnect(oldCs.getCsName());
                if (errMsg != null) {
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.cs.delete", oldCs.getCsName(), errMsg));
                } else {
                    con = consoledao.findConsoleIdsByCsId(cs[i]);

                    // delete the Auto Groups for each of the consoles
                    String[] autoGroups = consoleGroupDAO.findAutoGroupsByConsoleIds(con);
                    groupDAO.remove(autoGroups);

                    for (int j = 0; j < con.length; j++) {
                        // Close any events associated with a console being deleted
                        ev = evdao.findEventsNotClosedByConsoleId(con[j]);
                        for (int k = 0; k < ev.length; k++) {
                            String action = "Event closed during device deletion (" + csdao.getCsName(cs[i]) + ") by " + username + ".";
                            evdao.closeById(ev[k].getEventId());

                            evlog.setEventId(ev[k].getEventId());
                            evlog.setGroupId(ev[k].getGroupId());
                            evlog.setPatternId(ev[k].getPatternId());
                            evlog.setTicketNum(ev[k].getTicketNum());
                            evlog.setAlarmMessage(ev[k].getAlarmMessage());

                            evlog.setAction(action);
                            logdao.save(evlog);
                        }

                        // The console is loaded before removeById so the change log can still
                        // record its device id, console id and prior status.
                        Console console = consoledao.loadById(con[j]);
                        // Delete ACL for the console
                        aclService.removeByConsoleId(Integer.parseInt(con[j]));

                        // Delete notifications for the console
                        notifyListService.removeByConsoleId(con[j]);

                        NNMService nnmService = new NNMService();
                        // get the multi console name
                        String oldNnmSelectName = nnmService.findNnmSelectionNameByConsoleId(Integer.parseInt(con[j]));
                        consoledao.removeById(con[j]);

                        if (Environment.nnmSupport) {
                            nnmService.deleteConsole(Integer.parseInt(con[j]), oldNnmSelectName);
                        }

                        // record the change log
                        changelog.setLogId(logId);
                        changelog.setCsId(console.getCsId());
                        changelog.setConsoleId(console.getConsoleId());
                        changelog.setStatus("Success");
                        changelog.setDescription("Console status change.");
                        changelog.setOldValue(console.getStatus());
                        changelog.setNewValue("Deleted");
                        chgDao.create(changelog);
                    }

                    //relationship will be deleted
                    Cs currCs = csdao.load(cs[i]);
                    CascadeDAO cascadeDAO = CascadeDAO.getInstance();
                    int type = Utils.stringToInt("KVMnet", APMConstants.CS_FAMILYS);
                    KvmConsoleDAO kvmConsoleDAO = KvmConsoleDAO.getInstance();

                    // Cascades where this device is the parent are read before the device row is
                    // removed below.
                    Cascade[] cas = cascadeDAO.findCascadesByParentId(currCs.getCsId());
                    //update status of devices attached to the device (such as pdus)
                    csdao.setStatusToChildrenDevices(cs[i], "Disable");

                    //remove each of the Cas's found and delete devices according
                    if (currCs.getType() == type) {
                        for (int jj = 0; jj < cas.length; jj++) {
                            cascadeDAO.remove(cas[jj]);
                            //if the cascade isn't of type 6 also remove the child device.
                            if (cas[jj].getType() != 6) {
                                kvmConsoleDAO.removeByChildId(Integer.toString(cas[jj].getChild()));
                                csdao.removeById(Integer.toString(cas[jj].getChild()));
                            }
                        }
                        kvmConsoleDAO.removeByCsId(cs[i]);
                    }
                    //delete the relationship with the power devices.
                    else if (currCs.getType() == 6) {
                        //for IP-PDU, we have to remove entries matching the child
                        Vector ipduCas = cascadeDAO.findCascadesByChildId(currCs.getCsId());
                        for (int jj = 0; jj < ipduCas.size(); jj++) {
                            if ((ipduCas.get(jj) != null) && (currCs.getType() == 6)) {
                                cascadeDAO.remove((Cascade) ipduCas.get(jj));
                            }
                        }
                    }
                    //for any other type except blade, delete
                    //all the cascades which have as parent the current cs.
                    else {
                        // For blade devices the cascades where the device is the parent are left
                        // in place.
                        if (currCs.getType() != APMConstants.DEV_TYPE_IBM_BLADE) {
                            for (int jj = 0; jj < cas.length; jj++) {
                                cascadeDAO.remove(cas[jj]);
                            }
                        }
                    }

                    //we now need to delete the web proxies associated with this device
                    deleteWebProxys(currCs, cs[i], request);
                    csdao.removeById(cs[i]);

                    //remove auto groups related to the device
                    DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
                    // Auto groups of the device are marked "Deleted" by status rather than
                    // removed.
                    deviceGroupDAO.saveAutoGroupStatus(Integer.parseInt(cs[i]), "Deleted");

                    changelog.setLogId(logId);
                    // oldCs, loaded at the top of the loop, gives the device's status before
                    // deletion. Console id 0 marks this as a device-level entry.
                    changelog.setCsId(oldCs.getCsId());
                    changelog.setStatus("Success");
                    changelog.setConsoleId(0);
                    changelog.setDescription("Device status change.");
                    changelog.setOldValue(oldCs.getStatus());
                    changelog.setNewValue("Deleted");
                    chgDao.create(changelog);

                    // Type 6 devices add no SSH key entry. An address that cannot be turned into
                    // an int is logged at debug level and skipped, so the deletion still goes
                    // through.
                    if (oldCs.getType() != 6) {
                        try {
                            listOfIPToDeleteSSHKeys.add(DeleteSSHKey.ipToInt(oldCs.getIpAddress()) + "");
                        } catch (NumberFormatException exp) {
                            log.debug("IP to Int failed...", exp);
                        }
                    }
                }

            }

            // Any per-device error rolls back every device, and the user goes to the
            // unsuccessful-save page with a reload of the device navigation.
            if (!errors.isEmpty()) {
                ut.rollback();
                saveErrors(request, errors);
                // Return failure
                log.error("cs deletion failed ");
                
                request.setAttribute("savemessage", "Save unsuccessful");
                request.setAttribute("navigationType", "device");
                request.setAttribute("reloadEnabled", "true");
                return (mapping.findForward("saveUnsuccessful"));
            }

            //	update conserver.cf
            Conserver conserver = Conserver.getInstance();
            // The conserver configuration is regenerated while the transaction is still open. An
            // error message rolls back the database deletions.
            String errMsg = conserver.updateConserverCf(true);
            if (errMsg != null) {
                ut.rollback();
                request.setAttribute("savemessage", "Conserver error: " + errMsg);
                request.setAttribute("navigationType", "device");
                request.setAttribute("reloadEnabled", "true");
                return mapping.findForward("saveUnsuccessful");
            }

            //       update dhcpd.conf
            DHCP dhcpd = new DHCP();
            // Same as conserver: a DHCPD error message rolls back the database deletions.
            errMsg = dhcpd.updateDhcpdCf();
            if (errMsg != null) {
                ut.rollback();
                request.setAttribute("savemessage", "DHCPD error: " + errMsg);
                request.setAttribute("navigationType", "device");
                request.setAttribute("reloadEnabled", "true");
                return mapping.findForward("saveUnsuccessful");
            }
            ut.commit();
           
            // Runs only after a successful commit.
            DeleteSSHKey.removeEntries(listOfIPToDeleteSSHKeys);

        } catch (Exception ex) {
            ex.printStackTrace();
            // A failed rollback is only logged, so the exception wrapped in the ServletException
            // is always the original one.
            if (ut != null) {
                try {
                    ut.rollback();
                } catch (Exception rbEx) {
                    log.error("cs deletion rollback failed", rbEx);
                }
            }
            throw new ServletException(ex);
        }

        // Forward to list console
        return listDevices(mapping, cssForm, request, response);
    }

    /**
	 *	Implementation of the <code>editDevice</code> Action.
	 *	@param mapping The ActionMapping used to select this instance.
	 *	@param form The FormBean.
	 *	@param request The HTTP Request we are processing.
	 *	@param response The HTTP Response we are processing.
	 *	@exception IOException, if an input/output error occurs.
	 *	@exception ServletException, if a servlet exception occurs.
	 */
    public ActionForward editDevice(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        log.debug("********** SETUP DEVICE ACTION *************");
        // Extract attributes we will need
        HttpSession session = request.getSession();
        User loggedInUser = (User) session.getAttribute("loggedinuser");
        // Check the admin profile of the user
        SecurityProfileService sps = SecurityProfileService.getInstance();
        sps.hasAdminProfile(loggedInUser.getUserName(), request.getRemoteAddr(), Utils.getLocalAddr(request));
        String objectName = request.getParameter("csId");
        // A missing or non-numeric type parameter makes parseInt throw NumberFormatException.
        int type = Integer.parseInt(request.getParameter("type"));

        String forwardTo = null;

        // Type codes follow the CS_FAMILYS index. Types 3 and 7 share the KVM editor, and any
        // other value leaves forwardTo null.
        switch (type) {
            case 0:
            case 1:
                forwardTo = "editAcsTs";
                break;
            case 3:
            case 7:
                forwardTo = "editKvm";
                break;
            case 5:
                forwardTo = "editOnsite";
                break;
            case 2:
                forwardTo = "setupBladeDevice";
                break;
            case 4:
                forwardTo = "setupIPMI";
                break;
            case 6:
                forwardTo = "editIpdu";
                break;
            default:
                break;
        }

        request.setAttribute("objectName", objectName);
        log.info("SetupDeviceAction forwardTo=" + forwardTo);
        return (mapping.findForward(forwardTo));

    }

    /**
	 *	Implementation of the <code>listDevices</code> Action.
	 *	@param mapping The ActionMapping used to select this instance.
	 *	@param form The FormBean.
	 *	@param request The HTTP Request we are processing.
	 *	@param response The HTTP Response we are processing.
	 *	@exception IOException, if an input/output error occurs.
	 *	@exception ServletException, if a servlet exception occurs.
	 */
    public ActionForward listDevices(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        try {
            log.debug("********** LIST Css ACTION v4*************");
            try {
                // A connection is registered here, and the finally block removes it on every exit
                // path, including the early SQL failure. That failure is rethrown unchecked.
                ConnectionTable.getInstance().createConnection();
            } catch (SQLException ex) {
                throw new ActionRuntimeException(ex);
            }
            HttpSession session = request.getSession();
            User user = Utils.getCurrentUser(request);

            String act = request.getParameter("act");
            // Extract attributes we will need
            String forward = "listDevices";
            DeviceListService deviceListService = DeviceListService.getInstance();

            CssForm cssForm = (CssForm) form;
            int aclMode = Utils.getACLMode(request);

            Vector<Group> listDefault = deviceListService.populateListOfGroups(aclMode, user.getUserId());
            request.setAttribute("groups", listDefault);

            //Default value for groupIdFilter
            int groupIdFilter = 2;
            //Use the filter from the form if it is
            //one of the filters available for this user
            if (deviceListService.isFilterValid(listDefault, cssForm.getGroupIdFilter())) {
                groupIdFilter = cssForm.getGroupIdFilter();
            }

            cssForm.setGroupIdFilter(groupIdFilter);
            String orderByStr = "name";
            UserPreferencesDAO userPreferencesDAO = UserPreferencesDAO.getInstance();
            boolean ascending = cssForm.getListAscending();
            int orderBy = getOrder(cssForm.getOrderby(), ascending);
            //set the sort order of the current sort field
            if (request.getParameter("ascending") != null) {
                ascending = new Boolean(request.getParameter("ascending")).booleanValue();
            }
            //switch the order to use on the next display
            ascending = !ascending;
            cssForm.setListAscending(ascending);

            UserPreferenceService userPreferenceService = UserPreferenceService.getInstance();
            // Three cases. Filter resets the sort field to the saved one and saves the current
            // settings. A saved preference with no orderby parameter restores field, direction and
            // filter. An explicit orderby parameter saves the new field.
            if (act != null && act.equals("Filter")) {
                //when filter is selected, reset the default field to display by
                orderByStr = userPreferenceService.getOrderByField(user.getUserId(), "DeviceList");
                cssForm.setOrderby(orderByStr);
                saveDeviceUserPreferences(session, cssForm, user);

            } else if (userPreferencesDAO.hasUserPreference(user.getUserId(), "DeviceList") && request.getParameter("orderby") == null) {
                orderByStr = userPreferenceService.getOrderByField(user.getUserId(), "DeviceList");
                ascending = userPreferenceService.getListAscending(user.getUserId(), "DeviceList");
                int savedFilter = userPreferenceService.getGroupIdFilter(user.getUserId(), "DeviceList");
                // A saved filter is used only if it is still among the user's groups; otherwise
                // the value chosen above stays.
                if (deviceListService.isFilterValid(listDefault, savedFilter)) {
                    groupIdFilter = savedFilter;
                }
                cssForm.setGroupIdFilter(groupIdFilter);
                cssForm.setListAscending(ascending);
                orderBy = getOrder(orderByStr, ascending);
                cssForm.setOrderby(orderByStr);

            } else if (request.getParameter("orderby") != null) {
                orderByStr = request.getParameter("orderby");
                cssForm.setOrderby(orderByStr);
                saveDeviceUserPreferences(session, cssForm, user);
            }

            request.setAttribute("currsel", orderByStr);

            Device[] devices;

            try {
            	//act parameter is for search by a group or by device
            	
                cssForm.getGroupIdFilter();
                
                // ObjectNotFoundException is read as "no devices", so the page shows an empty list
                // instead of an error.
                devices = deviceListService.listDevices(act, aclMode, cssForm.getGroupIdFilter(), 
                		user, cssForm.getOrderby(), ascending, cssForm.getSearchGroupId());
            } catch (ObjectNotFoundException e) {
                devices = new Device[0];
            }

            cssForm.setDevices(devices);
            // The selection is cleared so a redisplayed list never carries earlier checkbox
            // choices.
            cssForm.setSelectedCss(new String[]{});
            return (mapping.findForward(forward));
        } finally {
            ConnectionTable.getInstance().removeConnection();
        }
    }

    /**
     *	Implementation of the <code>selectDeviceType</code> Action.
     *	@param mapping The ActionMapping used to select this instance.
     *	@param form The FormBean.
     *	@param request The HTTP Request we are processing.
     *	@param response The HTTP Response we are processing.
     *	@exception IOException, if an input/output error occurs.
     *	@exception ServletException, if a servlet exception occurs.
     */
    public ActionForward selectDeviceType(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        log.debug("********** MANAGEDEVICESACTION - selectDeviceType *************");
        CssForm cssForm = (CssForm) form;
        int deviceType = Integer.parseInt(request.getParameter("type"));
        String forwardTo = null;

        // Same type codes as offered by addDevice. Types 3 and 7 go to separate add pages, and an
        // unknown type leaves forwardTo null.
        switch (deviceType) {
            case 0:
            case 1:
                forwardTo = "addCs";
                break;
            case 3:
                forwardTo = "addKvmnet";
                break;
            case 7:
                forwardTo = "addKvmnetPlus";
                break;
            case 4:
                forwardTo = "addIPMI";
                break;
            case 5:
                forwardTo = "addOnsiteDevice";
                break;
            case 2:
                forwardTo = "addBladeDevice";
                break;
            case 6:
                forwardTo = "addIpduDevice";
                break;
            default:
                break;
        }
        cssForm.setMode("add");

        return (mapping.findForward(forwardTo));
    }

    /**
     *	Implementation of the <code>selectDeviceUpload</code> Action.
     *	@param mapping The ActionMapping used to select this instance.
     *	@param form The FormBean.
     *	@param request The HTTP Request we are processing.
     *	@param response The HTTP Response we are processing.
     *	@exception IOException, if an input/output error occurs.
     *	@exception ServletException, if a servlet exception occurs.
     */
    public ActionForward selectDeviceUpload(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        ActionErrors errors = new ActionErrors();
        CssForm cssForm = (CssForm) form;
        String[] selcss = cssForm.getSelectedCss();
        String selcssConfg[] = null;
        List<String> selcssConfig = new ArrayList<String>();
        List<String> attachedToInfo = new ArrayList<String>();
        CsDAO dao = CsDAO.getInstance();
        Cs parentCs = null;
        Cs[] css = null;
        // A null selection skips the loop, and the page gets null devices and config ids. An empty
        // selection goes straight back to the list.
        if (selcss != null) {
            if (selcss.length == 0) {
                return listDevices(mapping, cssForm, request, response);
            }

            // v holds each device once, compared with Cs.equals. An IPDU's parent is inserted
            // before the IPDU itself.
            Vector<Cs> v = new Vector<Cs>();
            FirmwareDAO fwdao = FirmwareDAO.getInstance();
            Firmware fw = null;
             CascadeDAO cascadeDAO = CascadeDAO.getInstance();
            boolean uploadRecord = false;
            for (int i = 0; i < selcss.length; i++) {
                Cs cs = dao.load(selcss[i]);

                fw = fwdao.load(Integer.toString(cs.getFirmwareId()));
                if (fw != null) {
                    cs.setFirmwareVersion(fw.getFirmwareName());
                    cs.setBootCodeVersion(fw.getBootCodeName());
                }
                //find the parent of the Cs
                if (cs.getType() == 6) {
                    Cascade cascade = cascadeDAO.findByChildId(cs.getCsId());
                    if (cascade == null) {
                        attachedToInfo.add("<font color='red'>No Attached Device Found !</font >");
                        cs.setConfUploadResult("<font color='red'>No Attached Device Found !</font >");
                    } else {
                        parentCs = dao.load(cascade.getParent() + "");
                        //an IPDU can't be a parent, even if the database says so
                        if (parentCs != null && parentCs.getType() == 6) {
                            attachedToInfo.add("<font color='red'>No Attached Device Found !</font >");
                            cs.setConfUploadResult("<font color='red'>No Attached Device Found !</font >");
                        } else if (parentCs != null && !v.contains(parentCs)) {
                            v.addElement(parentCs);
                            attachedToInfo.add(" via " + parentCs.getCsName());
                            // The parent's id is queued for configuration only in the two
                            // upload-required states. An empty string marks an entry with nothing
                            // to upload.
                            if (parentCs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED
                                    || parentCs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT) {
                                selcssConfig.add(parentCs.getCsId() + "");
                            } else {
                                selcssConfig.add("");
                            }
                            uploadRecord = true;
                        }
                    }

                }

               
                if (!v.contains(cs)) {
                    v.addElement(cs);
                
                }

                //the configuration can only be uploaded for upload status 3 or 1
                if (cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED
                        || cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT) {
                    selcssConfig.add(cs.getCsId() + "");
                    // When an eligible IPDU has a parent, the parent's id is queued as well, so
                    // the parent's configuration goes out with it.
                    if (parentCs != null) {
                        selcssConfig.add(parentCs.getCsId() + "");
                    }
                } else {
                    selcssConfig.add("");
                }

                if ((cs.getType() == APMConstants.DEV_TYPE_ACS
                        || cs.getType() == APMConstants.DEV_TYPE_TS
                        || cs.getType() == APMConstants.DEV_TYPE_KVMNET
                        || cs.getType() == 5
                        || cs.getType() == 7)
                        || cs.getType() == APMConstants.DEV_TYPE_KVMNET
                        || cs.getType() == 5) {
                    if (!uploadRecord) {
                        uploadRecord = true;
                    }
                }
                // Reset so the next device does not pick up this IPDU's parent at the check above.
                parentCs = null;
            }

            // With nothing to upload, result OK is set on the page.
            if (!uploadRecord) {
                request.setAttribute("result", "OK");
            }
            
            css = new Cs[v.size()];
            v.copyInto(css);
            selcssConfg = new String[selcssConfig.size()];
            selcssConfig.toArray(selcssConfg);
        }
        saveErrors(request, errors);
        cssForm.setCss(css);
        cssForm.setSelectedCssConfig(selcssConfg);
        cssForm.setIpduAttachedToInfo(attachedToInfo);
        return (mapping.findForward("uploadDevices"));
    }

    /**
     *	Implementation of the <code>finishUploadDevice</code> Action.
     *	@param mapping The ActionMapping used to select this instance.
     *	@param form The FormBean.
     *	@param request The HTTP Request we are processing.
     *	@param response The HTTP Response we are processing.
     *	@exception IOException, if an input/output error occurs.
     *	@exception ServletException, if a servlet exception occurs.
     */
    public ActionForward finishUploadDevice(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        return (mapping.findForward("listDevices"));

    }

    /**
     *	Implementation of the <code>uploadDevice</code> Action.
     *	@param mapping The ActionMapping used to select this instance.
     *	@param form The FormBean.
     *	@param request The HTTP Request we are processing.
     *	@param response The HTTP Response we are processing.
     *	@exception IOException, if an input/output error occurs.
     *	@exception ServletException, if a servlet exception occurs.
     */

    public ActionForward uploadDevice(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        log.debug("********** UPLOAD CSS ACTION *************");
        HttpSession session = request.getSession();
        ActionErrors errors = new ActionErrors();
        CssForm cssForm = (CssForm) form;
        String[] selcss = cssForm.getSelectedCss();
        String[] selfw = cssForm.getSelectedCssFw();
        String[] selcfg = cssForm.getSelectedCssConfig();
        List<Cs> css = new LinkedList<Cs>();
        CsDAO csdao = CsDAO.getInstance();
        Cs parentCs=null;

        FirmwareDAO fwdao = FirmwareDAO.getInstance();
        CascadeDAO cascadeDAO = CascadeDAO.getInstance();
        // Nothing ticked for either firmware or configuration returns straight to the device list.
        if (selcfg.length == 0 && selfw.length == 0) {
            return listDevices(mapping, form, request, response);
        }

        for (int i = 0; i < selcss.length; i++) {
            Cs cs = csdao.load(selcss[i]);
            Firmware fw = fwdao.load(Integer.toString(cs.getFirmwareId()));

            if (fw != null) {
                cs.setFirmwareVersion(fw.getFirmwareName());
                cs.setBootCodeVersion(fw.getBootCodeName());
            }

            cs.setConfUploadResult("(not selected)");
            // Firmware upload is not offered for types 6 and 5, so they start as "(not
            // supported)".
            if (cs.getType() == 6 || 5 == cs.getType()) {
                cs.setFwUploadResult("(not supported)");
            } else {
                cs.setFwUploadResult("(not selected)");
            }
            cs.setConfUploadResult("(not selected)");

            for (int j = 0; j < selfw.length; j++) {
                if (selcss[i].equals(selfw[j])) {
                    cs.setFwUploadResult("Requested");

                    // Choosing firmware for a device also requests a configuration upload unless
                    // its status is CS_UPLOAD_OK or CS_UPLOAD_REQUIRED.
                    if (cs.getUploadStatus() != APMConstants.CS_UPLOAD_OK && cs.getUploadStatus() != APMConstants.CS_UPLOAD_REQUIRED) {
                        cs.setConfUploadResult("Requested");
                    }
                    break;
                }
            }

            // For an IPDU the configuration goes through its parent. The parent is added to the
            // list once, found by indexOf and therefore by Cs.equals, and is marked Requested. The
            // IPDU's result then copies the parent's.
            for (int j = 0; j < selcfg.length; j++) {
                if (selcss[i].equals(selcfg[j])) {
                    cs.setConfUploadResult("Requested");
                    if (cs.getType() == 6) {
                        Cascade cascade = cascadeDAO.findByChildId(cs.getCsId());
                        if (cascade == null) {
                            cs.setConfUploadResult("<font color='red'>No Attached Device Found !</font >");
                        } else {
                            parentCs = csdao.load(cascade.getParent() + "");
                            // A parent that is itself type 6 is treated as no parent at all.
                            if (parentCs != null && parentCs.getType() == 6) {
                                cs.setConfUploadResult("<font color='red'>No Attached Device Found !</font >");
                            } else if (parentCs != null) {
                               
                                int index = css.indexOf(parentCs);
                                //the parent is not in the list yet
                                if (index < 0) {
                                    css.add(parentCs);
                                    parentCs.setConfUploadResult("Requested");
                                    cs.setConfUploadResult(parentCs.getConfUploadResult());
                                } else {
                                    //reuse the parent already in the list
                                    parentCs = css.get(index);
                                    if (parentCs != null) {
                                        parentCs.setConfUploadResult("Requested");
                                        cs.setConfUploadResult(parentCs.getConfUploadResult());
                                    }
                                }

                            }

                        }
                        // Reset so a later IPDU never sees this one's parent.
                        parentCs=null;
                    }                    
                    break;
                }
            }
            // A parent added above always comes before its IPDU in the upload list.
            if (!css.contains(cs)) {
                css.add(cs);
            }
        }

        User user = (User) session.getAttribute("loggedinuser");
        String sessionid = session.getId();
        APMLogDAO apmdao = APMLogDAO.getInstance();
        int logid = apmdao.getLogId(sessionid, user.getUserId());
        UploadManager uploadMgr = new UploadManager();
        Cs[] cssv = new Cs[css.size()];
        css.toArray(cssv);
        // startUpload reports problems through errors. In that case the upload page is shown again
        // with result OK instead of the status page.
        uploadMgr.startUpload(cssv, logid, user.getUserName(), session, errors);
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            request.setAttribute("result", "OK");
            return (mapping.findForward("uploadDevices"));
        }
        return (mapping.findForward("status"));
    }

    /**
	 *	Implementation of the <code>uploadResult</code> Action.
	 *	@param mapping The ActionMapping used to select this instance.
	 *	@param form The FormBean.
	 *	@param request The HTTP Request we are processing.
	 *	@param response The HTTP Response we are processing.
	 *	@exception IOException, if an input/output error occurs.
	 *	@exception ServletException, if a servlet exception occurs.
	 */

    public ActionForward uploadResult(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        log.debug("********** UPLOAD RESULTS ACTION *************");
        HttpSession session = request.getSession();
        ActionErrors errors = new ActionErrors();
        CssForm cssForm = (CssForm) form;
        String mode = cssForm.getMode();
        log.debug("mode = " + mode);
        Upload upload = null;
        // The running upload is kept in the session under "task". A missing task, or a task
        // without devices, is reported as an expired session.
        upload = (Upload) session.getAttribute("task");
        log.debug("upload = " + upload);

        if (upload != null) {
            Cs[] css = upload.getCss();
            log.debug("css = " + css);
            if (css != null) {
                log.debug("count of css's is " + css.length);
                cssForm.setCss(css);
            } else {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.session.expired"));
                saveErrors(request, errors);
            }
        } else {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.session.expired"));
            saveErrors(request, errors);
        }
        request.setAttribute("result", "OK");
        return (mapping.findForward("uploadDevices"));
    }

    /*
    * Gives the number corresponding to the order field and direction
    * of the devices.
    * @param dao data access object to gain access to Devices table
    * @param order A descriptor/name of any data field of Devices.
    */
    public int getOrder(DeviceDAO dao, String order, boolean ascending) {
        // The dao argument is not read. Only "name" and "type" are matched, case-sensitively, and
        // "type" gives 2 or 3 here, not the 10 or 11 of the other getOrder.
        int orderBy = 0;// 0 is the default order

        if (order != null) {
            if (order.equals("name")) {
                if (ascending) {
                    orderBy = 0;
                } else {
                    orderBy = 1;
                }
            } else if (order.equals("type")) {
                if (ascending) {
                    orderBy = 2;
                } else {
                    orderBy = 3;
                }
            }
        }
        return orderBy;
    }

    private void deleteWebProxys(Cs currCs, String csId,
            HttpServletRequest request) {
        // Check and set proxy if needed
        int proxyType = currCs.getWebProxy();
        User uBean = (User) request.getSession().getAttribute("loggedinuser");

        // For a blade device a proxy is removed for each id returned by getBladeDevices. Any other
        // device removes the proxy held under its own id. Both use the proxy type stored on the
        // device.
        if (currCs.getType() == APMConstants.DEV_TYPE_IBM_BLADE) {
            BladeDeviceDAO bdao = BladeDeviceDAO.getInstance();
            BladeDevice bd = bdao.load(csId);
            String[] devices = getBladeDevices(bd);
            for (int ii = 0; ii < devices.length; ii++) {
                ProxyManager.getInstance().remove(proxyType,
                        Integer.parseInt(devices[ii]), null, uBean, null);
            }
        } else {
            //deleting webproxy holding device
            ProxyManager.getInstance().remove(proxyType,
                    Integer.parseInt(csId), null, uBean, null);

        }
    }

    /**
     * Collects the blade device's own id and its four slot ids. Ids of 0 are skipped, and an id is
     * kept only when the status reads "Enable".
     */
    private String[] getBladeDevices(BladeDevice bd) {
        Vector<String> v = new Vector<String>();

        int csi = bd.getCsId();
        boolean e = bd.getStatus().equals("Enable");
        int cs1 = bd.getS1CsId();
        boolean e1 = bd.getStatus().equals("Enable");
        int cs2 = bd.getS2CsId();
        boolean e2 = bd.getStatus().equals("Enable");
        int cs3 = bd.getS3CsId();
        boolean e3 = bd.getStatus().equals("Enable");
        int cs4 = bd.getS4CsId();
        boolean e4 = bd.getStatus().equals("Enable");

        System.out.println("getBlades: csid= " + csi + " enabled = " + e);
        System.out.println("getBlades: csid= " + cs1 + " enabled = " + e1);
        System.out.println("getBlades: csid= " + cs2 + " enabled = " + e2);
        System.out.println("getBlades: csid= " + cs3 + " enabled = " + e3);
        System.out.println("getBlades: csid= " + cs4 + " enabled = " + e4);

        if (csi != 0 && e) {
            v.addElement("" + csi);
        }

        if (cs1 != 0 && e1) {
            v.addElement("" + cs1);
        }

        if (cs2 != 0 && e2) {
            v.addElement("" + cs2);
        }
        if (cs3 != 0 && e3) {
            v.addElement("" + cs3);
        }
        if (cs4 != 0 && e4) {
            v.addElement("" + cs4);
        }

        String[] res = new String[v.size()];
        v.copyInto(res);
        return res;
    }

    /**
	 * Saves current user preferences of Group ID filter, order by field,
	 * ascending.
	 *
	 * ascending node can be true(up) or false(down)
	 *
	 * @param session This parameter is the one session.
	 * @param cssForm information for device List page
	 * @param user information of the User
	 *
	 */
    public void saveDeviceUserPreferences(HttpSession session, CssForm cssForm, User user) {
        log.info("Method saveUserPreferences:");
        UserPreferencesDAO userPreferencesDAO = UserPreferencesDAO.getInstance();
        GroupDAO groupDAO = GroupDAO.getInstance();
        groupDAO.findDefaultGroupId("Device");
        UserPreference[] userPreferences = new UserPreference[3];

        //First, save the groupIDFilter
        userPreferences[0] = new UserPreference(
                user.getUserId(),
                "DeviceList",
                "groupId",
                cssForm.getGroupIdFilter() + "");
        //Second, save the sort field
        userPreferences[1] = new UserPreference(
                user.getUserId(),
                "DeviceList",
                "orderby",
                cssForm.getOrderby());
        //Third, save the listAscending
        userPreferences[2] = new UserPreference(
                user.getUserId(),
                "DeviceList",
                "listAscending",
                cssForm.getListAscending() + "");

        // All three preferences are stored under "DeviceList". If any preference exists for that
        // list they are updated, otherwise all three are created.
        if (userPreferencesDAO.hasUserPreference(user.getUserId(), 
        		"DeviceList")) {
            userPreferencesDAO.update(userPreferences);
        } else {
            userPreferencesDAO.create(userPreferences);
        }
        
    }

    /**
     * Gives the number corresponding to the order field and direction.
     *
     * @param order The order by value.
     * @param ascending True if ascending order.
     */
    public int getOrder(String order, boolean ascending) {
        // Codes come in pairs per field, even for ascending and odd for descending, and field
        // names are matched case-insensitively. Null or an unknown field gives 0, name ascending.
        // Example: "Status" descending gives 9.
        int orderBy = 0;// 0 is the default order

        if (order != null) {
            if (order.toLowerCase().equals("name")) {
                if (ascending) {
                    orderBy = 0;
                } else {
                    orderBy = 1;
                }
            } else if (order.toLowerCase().equals("device")) {
                if (ascending) {
                    orderBy = 2;
                } else {
                    orderBy = 3;
                }
            } else if (order.toLowerCase().equals("location")) {
                if (ascending) {
                    orderBy = 4;
                } else {
                    orderBy = 5;
                }
            } else if (order.toLowerCase().equals("description")) {
                if (ascending) {
                    orderBy = 6;
                } else {
                    orderBy = 7;
                }
            } else if (order.toLowerCase().equals("status")) {
                if (ascending) {
                    orderBy = 8;
                } else {
                    orderBy = 9;
                }
            } else if (order.toLowerCase().equals("type")) {
                if (ascending) {
                    orderBy = 10;
                } else {
                    orderBy = 11;
                }
            }
        }

        return orderBy;
    }

    /**
     * Creates an forward Form with the current Action as Caller.
     * @param caller
     * @return anewly created forwardForm
     */
    private ForwardForm createForwardFormToDeviceList(ActionMapping caller) {
        ForwardForm ff = new ForwardForm();
        ff.setDestination("devicesList");
        // The caller path lets the error page lead back to the action that raised the error.
        ff.setCaller(caller.getPath());
        return ff;
    }

    /**
     * Save the devices name to the session
     *
     * @param mapping the ActionMapping used to save the session
     * @param form the devices form
     * @param request the http servlet request
     * @param response the http servlet response
     *
     * @return the ActionForward object to forward the action
     *
     * @throws IOException
     * @throws ServletException
     * @throws Exception
     */
    public ActionForward autoDiscover(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException, Exception {
        log.debug("********** ManageDevicesAction : autoDiscover *************");

        HttpSession session = request.getSession();
        CssForm cssForm = (CssForm) form;
        ActionMessages messages = new ActionMessages();
        cssForm.validate(mapping, request);
        String forward = "wizard";
        String[] css = null;

        css = cssForm.getSelectedCss();

        DeviceListService deviceListService = DeviceListService.getInstance();
        // Auto discovery is not allowed for devices types: Onsite, Blade, IPMI
        if (deviceListService.checkDevicetype(css, 5)) {
            forward = "devicesList";
            messages.add("msg", new ActionMessage("error.onsite.autodiscover.notAllowed"));
            saveMessages(request, messages);
        } else if (deviceListService.checkDevicetype(css, 2)) {
            forward = "devicesList";
            messages.add("msg", new ActionMessage("error.blade.autodiscover.notAllowed"));
            saveMessages(request, messages);
        } else if (deviceListService.checkDevicetype(css, 4)) {
            forward = "devicesList";
            messages.add("msg", new ActionMessage("error.ipmi.autodiscover.notAllowed"));
            saveMessages(request, messages);
        } else {
            //Remove the wizard session (if there is one)
            clearWizardSession(session);
            initWizardSession(session, cssForm, css);
        }

        return (mapping.findForward(forward));
    }

    /**
     * Set session variables needed by the wizard action
     * @param session
     * @param cssForm
     * @param css
     */
    public void initWizardSession(HttpSession session, CssForm cssForm, String[] css) {
        // The form object itself is stored, so later changes to it show in the session.
        session.setAttribute("deviceslist", cssForm);
        session.setAttribute("csdevices", css);
    }

    /**
     * Remove session variables related to the wizard action
     * @param session
     */
    public void clearWizardSession(HttpSession session) {
        if (session.getAttribute("csdevices") != null) {
            session.removeAttribute("csdevices");
        }

        if (session.getAttribute("deviceslist") != null) {
            session.removeAttribute("deviceslist");
        }

        if (session.getAttribute("lists") != null) {
            session.removeAttribute("lists");
        }
    }

    /**
     * Populates a CssForm with a list of devices to delete based on the input
     * @param attr
     * @param request
     * @param response
     * @param mapping
     * @param object
     * @throws SAXException
     */
    public void populateFromXmlContent(Attributes attr,
            APMDummyRequest request,
            APMDummyResponse response,
            APMDummyActionMapping mapping,
            Object object)
            throws SAXException {


        HttpSession session = request.getSession();
        // Struts reads this session attribute for message lookup, so API-driven deletions resolve
        // messages in US English.
        session.setAttribute("org.apache.struts.action.LOCALE", Locale.US);

        CssForm cssForm = (CssForm) object;
        String action = attr.getValue("action");
        int consoleType = -1;

        CsDAO cdao = CsDAO.getInstance();
        String csName = attr.getValue("csName");
        String csTypeStr = attr.getValue("type");

        // Both attributes are required even though type is only checked for presence.
        if (csName == null || csTypeStr == null) {
            throw new SAXException("device name or type attribute missing");
        }

        Cs cs = null;

        if ("delete".equals(action)) {
            String[] sel = null;
            // "*" selects every device. Any other name must match exactly one device, or the
            // import fails.
            if ("*".equals(csName)) {
                Cs[] css = cdao.findCss();
                sel = new String[css.length];
                for (int j = 0; j < css.length; j++) {
                    sel[j] = css[j].getCsId() + "";
                }
            } else {
                cs = cdao.loadByName(csName);
                if (cs == null) {
                    throw new SAXException("action " + action + " device not found name = " + csName);
                }
                sel = new String[1];
                sel[0] = cs.getCsId() + "";
            }
            cssForm.setSelectedCss(sel);
            return;
        } else {
            throw new SAXException("action " + action + " not known for console");
        }
    }

    /**
     * This function will import the devices being deleted by API.
     */
    public void importObject(String action, Object object, APMDummyRequest request, APMDummyResponse response, ActionMapping mapping) throws SAXException {
        CssForm obj = (CssForm) object;
        try {
            // API imports always go through deleteDevices, and any failure surfaces as a
            // SAXException.
            request.setParameter("mode", "delete");
            deleteDevices(mapping, obj, request, response);
        } catch (Exception e) {
            throw new SAXException(e);
        }
    }
}
