/*
 * Handles the blade device edit page, where each submitted button label is routed to one of the
 * save, save-and-create, back or rotate-log handlers. Both save handlers validate the form and
 * refill its option lists and its group, ACL and notify tabs. They then check the device name for
 * uniqueness, and call save. save writes the logrotate configuration and builds a BladeDevice from
 * the form for the blade and its four switch slots. It creates or updates that device through
 * BladeManager, then refreshes proxy entries, the conserver configuration and the DHCP
 * configuration. Stored records are kept in a five-slot array indexed 0 for the blade and 1 to 4
 * for switches, and applyPasswordChanges, updateProxy and getBladeDevices all rely on that same
 * index order. editBladeDevice reloads the stored device into the form, and saveAndCreate leaves
 * the form on the session under "device" for the following wizard screen.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.BladeManager;
import com.telmedex.apps.apm.server.beans.ProxyManager;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.BladeConsole;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleTypeDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.DHCP;
import com.telmedex.apps.apm.server.utils.Logrotate;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * Struts action for a blade and its four switch slots; the form arrives as a BladeDeviceForm and
 * every handler casts it to that type.
 */
public class ManageBladeDeviceAction extends LookupDispatchAction {

    /**
     * Static logger shared by all instances; in this class only editBladeDevice writes to it, at
     * debug level.
     */
    private static Logger log = Logger.getLogger( ManageBladeConsoleAction.class);

    /**
     * LookupDispatchAction finds the resource key whose message text matches the label of the
     * pressed button, then calls the method named here by reflection. A new button therefore needs
     * both a key here and a public method with the standard execute-style signature.
     */
    protected Map getKeyMethodMap() {
        Map map = new HashMap();
        map.put("global.button.save", "saveDevice");
        map.put("bladeDevice.button.saveAndCreate", "saveAndCreate");
        map.put("global.button.back", "back");
        map.put("global.button.rotateLog", "rotateLog");
        return map;
    }

    /**
     * Rotates the device's console log now and then re-enters the normal edit view; on a rotation
     * error it shows the saveUnsuccessful page instead.
     */
    public ActionForward rotateLog( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        // The connection is removed before any other work, so it is gone even when the rotation
        // below later fails.
        ConnectionTable connections = ConnectionTable.getInstance();
        connections.removeConnection();

        CsDAO     dao= CsDAO.getInstance();;
        BladeDeviceForm bdf = ( BladeDeviceForm ) form;
        // set console log Combo options
        bdf.setIp_Modes( APMConstants.BLADE_IP_MODES);
        bdf.setConnectionOptions( APMConstants.CsConnectionOptions);
        bdf.setProxyOptions( APMConstants.PROXY_OPTIONS);
        bdf.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);

        // The name is read from the database by the form's id, so the rotation targets the stored
        // device name rather than a name the user may have just typed.
        String csName = dao.getCsName( bdf.getCsId() );
        Logrotate lr = Logrotate.getInstance();
        // A null result from rotateNow is treated as success; any other value is an error text
        // shown to the user.
        String errmsg = lr.rotateNow( csName );

        if ( errmsg != null) {
            // savemessage, navigationType and reloadEnabled are request attributes read by the
            // page behind the saveUnsuccessful forward.
            request.setAttribute( "savemessage", errmsg);
            request.setAttribute( "navigationType", "device");
            request.setAttribute( "reloadEnabled", "true");
            return mapping.findForward( "saveUnsuccessful");
        }

        // setup the groups tab for viewing
        ManageDevicesHelper.setupGroupTab( request, bdf);

        // setup the ACL tab for viewing
        ManageDevicesHelper.setupAclTab( request, bdf);

        // setup the users to notify tab for viewing
        ManageDevicesHelper.setupNotifyTab( request, bdf);

        // after rotating the log we return to the regular edit mode for the device
        return editBladeDevice( mapping, form, request, response);
    }

    /**
     * Chooses the list page to return to without saving anything.
     */
    public ActionForward back(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {

        // Extract attributes we will need
        String from = request.getParameter("from");
        // Example: in access mode with from=alarm the result is eventsList; in access mode with no
        // from parameter it is consolesList; outside access mode it is always devicesList.
        String forward = "";

        // check which mode we are in
        if ( Utils.isAccessMode(request)) {

            // if we are coming from the alarms view, props are different
            if (from != null && "alarm" .equals(from) == true) {
                forward = "eventsList";
            } else {
                forward = "consolesList";
            }
        } else {
            forward = "devicesList";
        }

        return mapping.findForward(forward);
    }

    /**
     * Validates and saves the device, then forwards by the form's mode through getDestination.
     */
    public ActionForward saveDevice(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        // Extract attributes we will need
        ActionErrors errors = new ActionErrors();
        BladeDeviceForm bdf = ( BladeDeviceForm ) form;
        // The empty ActionErrors created above is replaced by the form's own validation result.
        errors  = bdf.validate(mapping, request);

        // set console log Combo options
        bdf.setIp_Modes( APMConstants.BLADE_IP_MODES);
        bdf.setConnectionOptions( APMConstants.CsConnectionOptions);
        bdf.setProxyOptions( APMConstants.PROXY_OPTIONS);
        bdf.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);

        bdf.getCsId();

        // setup the groups tab for viewing
        ManageDevicesHelper.setupGroupTab( request, bdf);

        // setup the ACL tab for viewing
        ManageDevicesHelper.setupAclTab( request, bdf);

        // setup the users to notify tab for viewing
        ManageDevicesHelper.setupNotifyTab( request, bdf);

        // This check comes after the option lists and tabs are filled, so the redisplayed input
        // page still has its combos and tabs when it shows the errors.
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            return mapping.getInputForward();
        }

        //Check for IP address configuration errors (using DHCP client)
        if ( bdf.getIp_Mode().equals("int_dhcp") ){
            // Only for the "int_dhcp" mode: any non-zero result from checkDhcpClientItf for the
            // blade's IP rejects the save before anything is written.
            DHCP dhcpc = new DHCP();
            int isDHCPClient = dhcpc.checkDhcpClientItf( bdf.getIpAddress() );
            if ( isDHCPClient != 0 ) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.dhcpError", "trying to use DHCP server on DHCP client interface" ));
                // saveErrorsReq puts the errors object straight under Globals.ERROR_KEY on the
                // request.
                saveErrorsReq(request, errors);
                return mapping.getInputForward();
            }
        }

        // Check to see if the device name is unique ( in case the user changed name )
        CsDAO     dao= CsDAO.getInstance();
        // The form id is 0 for a new device, and a lookup result of 0 is treated as no device
        // having that name.
        int csId = Integer.parseInt( bdf.getCsId() );
        int anotherId= dao.getCsId( bdf.getCsName() );
        // Example: editing id 12 and renaming it to a name held by id 7 gives 12 != 7 and 7 != 0,
        // so the save is rejected. Keeping its own name returns 12 and passes, and a new device
        // (0) with an unused name gets 0 and passes.
        if ( csId != anotherId && anotherId != 0) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Device name already exists - " + bdf.getCsName()));
            saveErrors(request, errors);
            return mapping.getInputForward();
        }

        // save button has been pressed and no errors so create/update the device
        save( mapping, bdf, request, response, errors );

        ActionForward okForward = this.getDestination(mapping, ( BladeDeviceForm ) form);

        return okForward;
    }

    /**
     * Creates or updates the blade device and its switches, then refreshes
     * the proxy, conserver and DHCP configuration.
     */
    private void save( ActionMapping mapping, BladeDeviceForm bdf, HttpServletRequest request, HttpServletResponse response, ActionErrors errors )
        throws IOException, ServletException {

        // The logrotate configuration is written from the form values before the database save,
        // keyed by the name as typed.
        Logrotate logRotate = Logrotate.getInstance();
        logRotate.createLogrotateConfFile( bdf.getCsName(), bdf.getLogRotateFreq(), bdf.getLogRotateSize(),
                                           bdf.getLogRotateCompress(), bdf.getLogRotateOption(), true);

        CsDAO dao=CsDAO.getInstance();
        // Copy some fields from previous device record ( before updated )
        // if not set by the user on that page
        Cs[] oldDevices = new Cs[5];
        // For a new device (id 0) all five slots stay null. Downstream that means no prior record:
        // no old passwords are carried over, and updateProxy removes no old proxy entries.
        if (Integer.parseInt( bdf.getCsId() ) != 0) {
            // Slot 0 is the blade's own record and slots 1 to 4 are the switch records, in the
            // same order getBladeDevices later uses.
            oldDevices[0] = dao.load(bdf.getCsId());
            oldDevices[1] = dao.load(bdf.getS1CsId());
            oldDevices[2] = dao.load(bdf.getS2CsId());
            oldDevices[3] = dao.load(bdf.getS3CsId());
            oldDevices[4] = dao.load(bdf.getS4CsId());
        }

        BladeManager manager= BladeManager.getInstance();
        // A fresh object is built, so any field not set below keeps the value a new BladeDevice
        // has when it is passed to the manager.
        BladeDevice   bd = new BladeDevice();
        bd.setCsId(new Integer( bdf.getCsId() ));
        bd.setCsName(bdf.getCsName());
        bd.setType(2);
        bd.setNetmask(bdf.getNetmask());
        // Must run after oldDevices is filled, because unchanged passwords are copied from those
        // stored records.
        applyPasswordChanges(bdf, bd, oldDevices);
        bd.setAdminUserName(bdf.getAdminUserName());
        // The IP mode is kept twice: as an int converted through Utils.stringToInt against
        // BLADE_IP_MODES, and as the raw form string.
        bd.setIp_Mode( Utils.stringToInt(bdf.getIp_Mode(), APMConstants.BLADE_IP_MODES));
        bd.setIp_ModeStr( bdf.getIp_Mode() );
        bd.setDefaultGateway(bdf.getDefaultGateway());
        bd.setDns(bdf.getDns());
        // build the MAC address separator chars:
        String macAddress;
        // Only the first of the six parts decides emptiness. Parts "00","1A","2B","3C","4D","5E"
        // give "00:1A:2B:3C:4D:5E", while an empty first part yields "" whatever the other five
        // hold.
        if (bdf.getMacAddress1().length() > 0) {
            macAddress = bdf.getMacAddress1() + ":"  +
                         bdf.getMacAddress2() + ":"  +
                         bdf.getMacAddress3() + ":"  +
                         bdf.getMacAddress4() + ":"  +
                         bdf.getMacAddress5() + ":"  +
                         bdf.getMacAddress6();
        }
        else {
            macAddress = "";
        }
        bd.setMacAddress( macAddress );
        bd.setLogRotateFreq( bdf.getLogRotateFreq() );
        bd.setLogRotateSize( bdf.getLogRotateSize() );
        bd.setLogRotateCompress( bdf.getLogRotateCompress() );
        bd.setLogRotateOption( bdf.getLogRotateOption() );

        // build the MAC address separator chars:
        String s1MacAddress;
        // Same joining rule for switch 1; the blocks for switches 2 to 4 repeat it with their own
        // six fields.
        if (bdf.getS1MacAddress1().length() > 0) {
            s1MacAddress = bdf.getS1MacAddress1() + ":"  +
                           bdf.getS1MacAddress2() + ":"  +
                           bdf.getS1MacAddress3() + ":"  +
                           bdf.getS1MacAddress4() + ":"  +
                           bdf.getS1MacAddress5() + ":"  +
                           bdf.getS1MacAddress6();
        }
        else {
            s1MacAddress = "";
        }
        bd.setS1MacAddress( s1MacAddress );

        // build the MAC address separator chars:
        String s2MacAddress;
        if (bdf.getS2MacAddress1().length() > 0) {
            s2MacAddress = bdf.getS2MacAddress1() + ":"  +
                           bdf.getS2MacAddress2() + ":"  +
                           bdf.getS2MacAddress3() + ":"  +
                           bdf.getS2MacAddress4() + ":"  +
                           bdf.getS2MacAddress5() + ":"  +
                           bdf.getS2MacAddress6();
        }
        else {
            s2MacAddress = "";
        }
        bd.setS2MacAddress( s2MacAddress );

        // build the MAC address separator chars:
        String s3MacAddress;
        if (bdf.getS3MacAddress1().length() > 0) {
            s3MacAddress = bdf.getS3MacAddress1() + ":"  +
                           bdf.getS3MacAddress2() + ":"  +
                           bdf.getS3MacAddress3() + ":"  +
                           bdf.getS3MacAddress4() + ":"  +
                           bdf.getS3MacAddress5() + ":"  +
                           bdf.getS3MacAddress6();
        }
        else {
            s3MacAddress = "";
        }
        bd.setS3MacAddress( s3MacAddress );

        // build the MAC address separator chars:
        String s4MacAddress;
        if (bdf.getS4MacAddress1().length() > 0) {
            s4MacAddress = bdf.getS4MacAddress1() + ":"  +
                           bdf.getS4MacAddress2() + ":"  +
                           bdf.getS4MacAddress3() + ":"  +
                           bdf.getS4MacAddress4() + ":"  +
                           bdf.getS4MacAddress5() + ":"  +
                           bdf.getS4MacAddress6();
        }
        else {
            s4MacAddress = "";
        }
        bd.setS4MacAddress( s4MacAddress );
        bd.setIpAddress(bdf.getIpAddress());
        bd.setTimestamp(bdf.getTimestamp());
        // The model name chosen on the form is mapped to its type id through CsTypeDAO.
        int modelid= CsTypeDAO.getInstance().findCsTypeId(bdf.getModel());
        bd.setModel( modelid );
        bd.setLocation(bdf.getLocation());
        bd.setConnection(bdf.getConnection());
        bd.setStatus(bdf.getStatus());
        // The switch ids come from the form as strings; a non-numeric value makes Integer.parseInt
        // throw NumberFormatException here, after the logrotate file has already been written.
        bd.setS1CsId( Integer.parseInt( bdf.getS1CsId() ));
        bd.setS2CsId( Integer.parseInt( bdf.getS2CsId() ));
        bd.setS3CsId( Integer.parseInt( bdf.getS3CsId() ));
        bd.setS4CsId( Integer.parseInt( bdf.getS4CsId() ));
        // Switch names are derived from the blade id: id 12 gives DEV_12_SW1 to DEV_12_SW4. For a
        // new blade the form id is still "0" at this point, so these names read DEV_0_SW1 and so
        // on.
        bd.setS1Name("DEV_" + bdf.getCsId() + "_SW1");
        bd.setS2Name("DEV_" + bdf.getCsId() + "_SW2");
        bd.setS3Name("DEV_" + bdf.getCsId() + "_SW3");
        bd.setS4Name("DEV_" + bdf.getCsId() + "_SW4");
        bd.setS1Status( bdf.getS1Status() );
        bd.setS2Status( bdf.getS2Status() );
        bd.setS3Status( bdf.getS3Status() );
        bd.setS4Status( bdf.getS4Status() );
        bd.setS1Connection( bdf.getS1Connection() );
        bd.setS2Connection( bdf.getS2Connection() );
        bd.setS3Connection( bdf.getS3Connection() );
        bd.setS4Connection( bdf.getS4Connection() );
        bd.setS1IpAddress(bdf.getS1IpAddress());
        bd.setS2IpAddress(bdf.getS2IpAddress());
        bd.setS3IpAddress(bdf.getS3IpAddress());
        bd.setS4IpAddress(bdf.getS4IpAddress());
        bd.setS1Ip_Mode(Utils.stringToInt(bdf.getS1Ip_Mode(), APMConstants.BLADE_IP_MODES));
        bd.setS2Ip_Mode(Utils.stringToInt(bdf.getS2Ip_Mode(), APMConstants.BLADE_IP_MODES));
        bd.setS3Ip_Mode(Utils.stringToInt(bdf.getS3Ip_Mode(), APMConstants.BLADE_IP_MODES));
        bd.setS4Ip_Mode(Utils.stringToInt(bdf.getS4Ip_Mode(), APMConstants.BLADE_IP_MODES));
        bd.setS1Ip_ModeStr( Utils.intToString(bd.getS1Ip_Mode(), APMConstants.CS_IP_MODES) );
        bd.setS2Ip_ModeStr( Utils.intToString(bd.getS2Ip_Mode(), APMConstants.CS_IP_MODES) );
        bd.setS3Ip_ModeStr( Utils.intToString(bd.getS3Ip_Mode(), APMConstants.CS_IP_MODES) );
        bd.setS4Ip_ModeStr( Utils.intToString(bd.getS4Ip_Mode(), APMConstants.CS_IP_MODES) );
        bd.setS1Netmask(bdf.getS1Netmask());
        bd.setS2Netmask(bdf.getS2Netmask());
        bd.setS3Netmask(bdf.getS3Netmask());
        bd.setS4Netmask(bdf.getS4Netmask());
        bd.setS1AdminUserName(bdf.getS1AdminUserName());
        bd.setS2AdminUserName(bdf.getS2AdminUserName());
        bd.setS3AdminUserName(bdf.getS3AdminUserName());
        bd.setS4AdminUserName(bdf.getS4AdminUserName());
        bd.setS1Connection(bdf.getS1Connection());
        bd.setS2Connection(bdf.getS2Connection());
        bd.setS3Connection(bdf.getS3Connection());
        bd.setS4Connection(bdf.getS4Connection());
        bd.setS1DefaultGateway(bdf.getS1DefaultGateway());
        bd.setS2DefaultGateway(bdf.getS2DefaultGateway());
        bd.setS3DefaultGateway(bdf.getS3DefaultGateway());
        bd.setS4DefaultGateway(bdf.getS4DefaultGateway());
        bd.setS1Dns(bdf.getS1Dns());
        bd.setS2Dns(bdf.getS2Dns());
        bd.setS3Dns(bdf.getS3Dns());
        bd.setS4Dns(bdf.getS4Dns());
        bd.setMyGroups(bdf.getMyGroups());

        // when adding a new device set up the default ACL users
        if (bd.getCsId() == 0) {
            // Must run before myAclUsers is copied onto bd below, because the helper fills the
            // default ACL users into the form.
            ManageDevicesHelper.setUpMyAclUsersWhenCreatingDevice( bdf, request);
        }

        bd.setMyAclUsers(bdf.getMyAclUsers());
        bd.setMyNotifyUsers(bdf.getMyNotifyUsers());
        // A selected proxy of 0 makes updateProxy skip proxy creation and update.
        bd.setWebProxy(Integer.parseInt( bdf.getSelectedProxy() ));

        BladeDeviceDAO bdao= BladeDeviceDAO.getInstance();
        BladeDevice    savedBd= null;
        if (bd.getCsId() == 0) {
            // The create call hands back no id here, so the new row is found by name and reloaded
            // by id. The name-uniqueness check in both callers keeps that lookup to a single
            // match.
            manager.create( bd );
            // After the reload the real id is written back to the form, so getDestination, the
            // wizard URL and later screens see it instead of 0.
            String tmpCsId= "" + bdao.loadByName(bd.getCsName()).getCsId();
            savedBd= bdao.load( tmpCsId);
            // we need to set the id of the device we just created
            bdf.setCsId("" + savedBd.getCsId() );
        }
        else {
            manager.update( bd );
            // On update the built object itself serves as the saved record for the proxy step.
            savedBd= bd;
        }

        // update the proxy
        updateProxy( request, oldDevices, bdf, savedBd);

        // update Conserver configuration
        String errMsg = null;
        Conserver conserver = Conserver.getInstance();
        // A conserver failure does not stop the save: its message joins errors and is stored on
        // the request, and the DHCP update below still runs.
        errMsg = conserver.updateConserverCf( true );
        if ( errMsg != null ){
            errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "error.conserverError", errMsg ) );
            saveErrorsReq( request, errors );
        }

        // update DHCP configuration
        DHCP dhcpd = new DHCP();
        // A DHCP configuration failure is recorded the same way, and all earlier steps stay done.
        errMsg     = dhcpd.updateDhcpdCf();
        if (errMsg != null) {
            errors.add( ActionErrors.GLOBAL_ERROR, new ActionError( "error.dhcpError", errMsg ) );
            saveErrorsReq( request, errors );
        }
    }

    /**
     * Index i of oldDevices matches the blade (0) or switch i. A flagged change stores the
     * AES-encrypted new password. Otherwise the stored value from the matching old record is
     * copied, and for a new device with no records the password stays unset.
     */
    private void applyPasswordChanges(BladeDeviceForm bdf, BladeDevice bd, Cs[] oldDevices) {
        if (bdf.isAdminPasswordChange()) {
            bd.setAdminPassword(AES.encryptPassword(bdf.getAdminPassword()));
        }
        else if (oldDevices[0] != null) {
            bd.setAdminPassword(oldDevices[0].getAdminPassword());
        }

        if (bdf.isS1AdminPasswordChange()) {
            bd.setS1AdminPassword(AES.encryptPassword(bdf.getS1AdminPassword()));
        }
        else if (oldDevices[1] != null) {
            // Each switch's kept password comes from that switch's own Cs record, through its
            // plain admin password field.
            bd.setS1AdminPassword(oldDevices[1].getAdminPassword());
        }

        if (bdf.isS2AdminPasswordChange()) {
            bd.setS2AdminPassword(AES.encryptPassword(bdf.getS2AdminPassword()));
        }
        else if (oldDevices[2] != null) {
            bd.setS2AdminPassword(oldDevices[2].getAdminPassword());
        }

        if (bdf.isS3AdminPasswordChange()) {
            bd.setS3AdminPassword(AES.encryptPassword(bdf.getS3AdminPassword()));
        }
        else if (oldDevices[3] != null) {
            bd.setS3AdminPassword(oldDevices[3].getAdminPassword());
        }

        if (bdf.isS4AdminPasswordChange()) {
            bd.setS4AdminPassword(AES.encryptPassword(bdf.getS4AdminPassword()));
        }
        else if (oldDevices[4] != null) {
            bd.setS4AdminPassword(oldDevices[4].getAdminPassword());
        }
    }

    /**
     * Save and Create button has been pressed
     */
    public ActionForward saveAndCreate( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        // Extract attributes we will need
        ActionErrors errors = new ActionErrors();
        // Same validation and tab setup as saveDevice; the wizard session keys are cleared only
        // once validation has passed.
        HttpSession session = request.getSession();
        BladeDeviceForm bdf = ( BladeDeviceForm ) form;
        errors  = bdf.validate(mapping, request);

        // set console log Combo options
        bdf.setIp_Modes( APMConstants.BLADE_IP_MODES);
        bdf.setConnectionOptions( APMConstants.CsConnectionOptions);
        bdf.setProxyOptions( APMConstants.PROXY_OPTIONS);
        bdf.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
        String csId = bdf.getCsId();

        // setup the groups tab for viewing
        ManageDevicesHelper.setupGroupTab( request, bdf);

        // setup the ACL tab for viewing
        ManageDevicesHelper.setupAclTab( request, bdf);

        // setup the users to notify tab for viewing
        ManageDevicesHelper.setupNotifyTab( request, bdf);

        // As in saveDevice, errors are reported only after the option lists and tabs are filled.
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            return mapping.getInputForward();
        }

        // make sure there is nothing left on session
        clearWizardSession( session );

        // Check to see if the device name is unique ( in case the user changed name )
        CsDAO     dao=CsDAO.getInstance();
        // Same uniqueness rule as saveDevice, but a clash goes to the saveUnsuccessful page with
        // navigation attributes rather than back to the input page.
        int csId2 = Integer.parseInt( bdf.getCsId() );
        int anotherId= dao.getCsId( bdf.getCsName() );
        if ( csId2 != anotherId && anotherId != 0) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("database.error", "Device name already exists - " + bdf.getCsName()));
            saveErrorsReq(request, errors);
            request.setAttribute( "navigationType", "device");
            request.setAttribute( "reloadEnabled", "true");
            return mapping.findForward("saveUnsuccessful");
        }

        // no errors so create/update the device
        save( mapping, bdf, request, response, errors );

        // Save to session
        this.initWizardSession( request.getSession(), bdf);

        // forward to NEXT screen from here:
        String stringForward = mapping.findForward("bladeWizardWarning").getPath()
            + "?mode=" + bdf.getMode()
            + "&type=" + bdf.getType()
            + "&csId=" + bdf.getCsId();

        // The forward is built as a raw path with a query string, for example "<bladeWizardWarning
        // path>?mode=M&type=T&csId=12". Because save updated the form, csId is the real id even
        // for a newly created device.
        ActionForward actionForward = new ActionForward();
        actionForward.setPath(stringForward);

        return actionForward;
    }

    /**
     * Looks up the log id for the current session id and the logged-in user; it requires a User
     * under "loggedinuser" on the session.
     */
    private int getLogId( HttpServletRequest request ) {
        // Bring in request data needed first
        HttpSession session = request.getSession();
        User user = ( User ) session.getAttribute("loggedinuser");

        String sessionid = session.getId();
        APMLogDAO apmdao = APMLogDAO.getInstance();

        int logId = apmdao.getLogId(sessionid, user.getUserId() );
        return logId;
    }

    /**
     * Builds a ForwardForm for the given destination with one parameter, objectName set to the
     * console's csId, and one attribute, objectName set to its consoleId. It also records the
     * calling mapping's path.
     */
    private ForwardForm createForwardForm( ActionMapping caller, BladeConsole console, String destination) {
        ForwardForm ff = new ForwardForm();
        ff.setDestination( destination );
        ForwardForm.Parameter[] params= new ForwardForm.Parameter[1];
        params[0]= new ForwardForm.Parameter();
        params[0].setName("objectName");
        params[0].setValue( "" + console.getCsId() );
        ff.setParameters( params );

        ForwardForm.Parameter[] attrs= new ForwardForm.Parameter[1];
        attrs[0]= new ForwardForm.Parameter();
        attrs[0].setName("objectName");
        attrs[0].setValue( "" + console.getConsoleId() );
        ff.setAttributes( attrs );

        ff.setCaller( caller.getPath() );
        return ff;
    }

    /**
     * Redisplays the input page with no other work.
     */
    public ActionForward ok(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {

            return mapping.getInputForward();
    }

    /**
     * Leaves without saving, to the same destination a successful saveDevice would reach.
     */
    public ActionForward cancel(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {

        return this.getDestination(mapping, ( BladeDeviceForm ) form);
    }

    /**
     * Mode decides the page: "returnToDevice" goes to bladeDevice, "view" to consolesListView and
     * "viewFromAlarm" to eventsList. Any other mode, including null, goes to devicesList.
     */
    private ActionForward getDestination(ActionMapping mapping, BladeDeviceForm cf) {
        ActionForward okForward = null;

        if ( "returnToDevice" .equals(cf.getMode()) == true) {
            // return to the blade device screen
            okForward = mapping.findForward("bladeDevice");
        }
        else if ("view" .equals(cf.getMode()) == true) {
            okForward = mapping.findForward("consolesListView");
        }
        else if ("viewFromAlarm" .equals(cf.getMode()) == true) {
            okForward = mapping.findForward("eventsList");
        }
        else {
            okForward = mapping.findForward("devicesList");
        }

        return okForward;
    }

    /**
     * Reloads the stored blade device into the form and shows the bladeDevice page; rotateLog also
     * ends here.
     */
    public ActionForward editBladeDevice(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {

        log.debug("********** EDIT BLADE DEVICE ACTION *************" );

        // Load the blade device into the form
        BladeDeviceForm bdf = ( BladeDeviceForm ) form;
        ActionErrors errors= new ActionErrors();

        // Check to see if the reset button has been pressed
        if (bdf.getResetForm()) {
            errors.clear();
        }

        if (!errors.isEmpty()) {
            return mapping.getInputForward();
        }

        BladeDeviceDAO bdDAO = BladeDeviceDAO.getInstance();
        ConsoleTypeDAO.getInstance();
        BladeDevice bladeDevice;
        // A missing record means the device no longer exists, so a status message is saved and the
        // deleteWarning page is shown instead.
        try {
            bladeDevice= bdDAO.load( bdf.getCsId() );
        } catch (ObjectNotFoundException nfe) {
            ActionMessages messages= new ActionMessages();
            messages.add( "statusMessage", new ActionMessage("database.delete.warning"));
            saveMessages( request, messages);
            request.setAttribute( "navigationType", "blade");
            return mapping.findForward("deleteWarning");
        }

        // Only these fields are refreshed from the database; other form fields keep whatever
        // values the request carried.
        bdf.setCsId( Integer.toString(bladeDevice.getCsId() ));
        bdf.setCsName( bladeDevice.getCsName() );
        bdf.setStatus(bladeDevice.getStatus());
        bdf.setIpAddress(bladeDevice.getIpAddress());
        bdf.setConnection(bladeDevice.getConnection());
        bdf.setSelectedProxy("" + bladeDevice.getWebProxy());

        bdf.setLogRotateFreq( bladeDevice.getLogRotateFreq() );
        bdf.setLogRotateSize( bladeDevice.getLogRotateSize() );
        bdf.setLogRotateCompress( bladeDevice.getLogRotateCompress() );
        bdf.setLogRotateOption( bladeDevice.getLogRotateOption() );

        bdf.setProxyOptions( APMConstants.PROXY_OPTIONS );
        // getDestination does not match "editBladeDevice", so a save submitted with this mode
        // unchanged returns to devicesList.
        bdf.setMode("editBladeDevice");

        // Put the form on request so the page fields get populated
        request.setAttribute("device", bdf);

        // add set up options for groups to select
        ManageDevicesHelper.setupGroupTab( request, bdf);

        // setup the ACL tab for editing/view
        ManageDevicesHelper.setupAclTab( request, bdf);

        // setup the users to notify tab for viewing
        ManageDevicesHelper.setupNotifyTab( request, bdf);

        return mapping.findForward("bladeDevice");
    }

    /**
     * Stores the form under "device", one of the keys clearWizardSession removes.
     */
    public void initWizardSession(HttpSession session, BladeDeviceForm form) {
        session.setAttribute("device", form);
        return;
    }

    /**
     * Static, so other actions can use it. Null or empty errors remove the attribute, so stale
     * errors from earlier in the request are not displayed.
     */
    public static void saveErrorsReq( HttpServletRequest req, ActionErrors errors ) {
        if ( errors == null || errors.isEmpty() ){
            req.removeAttribute( Globals.ERROR_KEY );
            return;
        }
        req.setAttribute( Globals.ERROR_KEY, errors );
    }

    /**
     * Phase one applies only to a previously stored blade whose non-zero proxy type differs from
     * the new selection. It removes the old-type entries for every slot that had a stored record.
     * Phase two runs only for a non-zero selection and picks update or create. Example: stored
     * type 1 and new selection 0 means removals only, with nothing created.
     */
    private void updateProxy( HttpServletRequest request, Cs oldDevices[], BladeDeviceForm bdf, BladeDevice bd) {
        if (oldDevices[0] != null) {
            int oldProxyType = oldDevices[0].getWebProxy();
            if (oldProxyType != Integer.parseInt( bdf.getSelectedProxy()) && oldProxyType != 0) {
                // proxy type changed: remove the old proxy entries of all devices
                User uBean = ( User ) request.getSession().getAttribute("loggedinuser");
                for (int i = 0; i < oldDevices.length; i++) {
                    if (oldDevices[i] != null) {
                        ProxyManager.getInstance().remove(oldProxyType, oldDevices[i].getCsId(), null, uBean, null );
                    }
                }
            }
        }

        if (Integer.parseInt( bdf.getSelectedProxy()) != 0) {
            // Existence is checked for the blade's own IP only, and the result becomes the
            // starting create flag for all five slots.
            if (ManageBladeDeviceAction.proxyExists( bdf, request)) {
                updateProxy( bdf, bd, request, oldDevices);
            }
            else {
                createProxy( bdf, bd, request, oldDevices);
            }
        }
    }

    /**
     * Looks up the proxy configuration for the blade's IP address and the selected proxy type.
     */
    private static boolean proxyExists( BladeDeviceForm  cs, HttpServletRequest request) {
        request.getSession();
        int proxyType = Integer.parseInt( cs.getSelectedProxy() );
        String destinationIp = cs.getIpAddress();

        return ProxyManager.getInstance().getConfig().proxyExists(destinationIp, proxyType);
    }

    private void createProxy( BladeDeviceForm  cs, BladeDevice bd, HttpServletRequest request, Cs oldDevices[] ) {
        updateProxy(cs, bd, request, true, oldDevices);
    }

    private void updateProxy( BladeDeviceForm cs, BladeDevice bd, HttpServletRequest request, Cs oldDevices[]) {
        updateProxy( cs, bd, request, false, oldDevices);
    }

    /**
     * Walks the five slots built by getBladeDevices in step with oldDevices, so both arrays must
     * keep the same index order.
     */
    private void updateProxy( BladeDeviceForm  cs, BladeDevice bd, HttpServletRequest request, boolean create, Cs oldDevices[] ) {

        request.getSession();
        int proxyType= Integer.parseInt( cs.getSelectedProxy() );
        User uBean = ( User ) request.getSession().getAttribute("loggedinuser");
        // The logged-in user's remote IP address is passed as the acl argument of the remove
        // calls; the session must hold a User under "loggedinuser".
        String acl = uBean.getRemoteIpAddress();

        Cs[] devices    = getBladeDevices(bd);

        for (int i = 0; i < devices.length; i++) {
            boolean doCreate= create;

            // skip slots that neither exist now nor existed before
            if (devices[i].getCsId() == 0 && oldDevices[i] == null) {
                continue;
            }

            // When a stored, non-empty IP differs from the new one, the entry for the old IP is
            // removed. Processing then continues, and the IP change forces a create below.
            if (oldDevices[i] != null
                && oldDevices[i].getIpAddress().equals(devices[i].getIpAddress()) == false
                && oldDevices[i].getIpAddress().length() > 0) {

                ProxyManager.getInstance().remove(proxyType, devices[i].getCsId(), acl, uBean, oldDevices[i].getIpAddress());
            }
            else if ( "Disable".equals(devices[i].getStatus()) ) {
                ProxyManager.getInstance().remove(proxyType, devices[i].getCsId(), acl, uBean, null);
                continue;
            }

            // && binds tighter than ||, so this adds "new id with no stored record" to the flag.
            doCreate= doCreate || (devices[i].getCsId() != 0) && (oldDevices[i] == null);
            // A slot that had no record or was "Disable" and is now "Enable" is also created
            // rather than updated.
            doCreate= doCreate || ((oldDevices[i] == null || "Disable".equals(oldDevices[i].getStatus())) && "Enable".equals(devices[i].getStatus()));
            if (oldDevices[i]!= null)
                doCreate= doCreate || (oldDevices[i].getIpAddress().equals(devices[i].getIpAddress()) == false);

            if (doCreate) {
                ProxyManager.getInstance().create( proxyType, devices[i].getCsId(), uBean, false );
            }
            else {
                ProxyManager.getInstance().update( proxyType, devices[i].getCsId(), uBean, false );
            }
        }
    }

    /**
     * Projects the saved blade into five Cs objects that carry only id, status and IP, indexed 0
     * for the blade and 1 to 4 for switches, matching oldDevices.
     */
    private Cs[] getBladeDevices(BladeDevice bd) {

        Cs[] css = new Cs[5];

        //Blade
        Cs cs = null;
        cs = new Cs();
        cs.setCsId(bd.getCsId());
        cs.setStatus(bd.getStatus());
        cs.setIpAddress(bd.getIpAddress());
        css[0] = cs;

        //S1
        cs = new Cs();
        cs.setCsId(bd.getS1CsId());
        cs.setStatus(bd.getS1Status());
        cs.setIpAddress(bd.getS1IpAddress());
        css[1] = cs;

        //S2
        cs = new Cs();
        cs.setCsId(bd.getS2CsId());
        cs.setStatus(bd.getS2Status());
        cs.setIpAddress(bd.getS2IpAddress());
        css[2] = cs;

        //S3
        cs = new Cs();
        cs.setCsId(bd.getS3CsId());
        cs.setStatus(bd.getS3Status());
        cs.setIpAddress(bd.getS3IpAddress());
        css[3] = cs;

        //S4
        cs = new Cs();
        cs.setCsId(bd.getS4CsId());
        cs.setStatus(bd.getS4Status());
        cs.setIpAddress(bd.getS4IpAddress());
        css[4] = cs;

        return css;
    }

    /**
     * Removes every wizard key that is present, so the next wizard run starts from an empty
     * session; it also prints a line to standard output.
     */
    public void clearWizardSession(HttpSession session) {
        System.out.println("clearing session...");
        if (session.getAttribute("device") != null) { session.removeAttribute("device"); }
        if (session.getAttribute("editall") != null) { session.removeAttribute("editall"); }
        if (session.getAttribute("showinuse") != null) { session.removeAttribute("showinuse"); }
        if (session.getAttribute("selectedconsoles") != null) { session.removeAttribute("selectedconsoles"); }
        if (session.getAttribute("defaults") != null) { session.removeAttribute("defaults"); }
        if (session.getAttribute("lists") != null) { session.removeAttribute("lists"); }
        if (session.getAttribute("consoleschanged") != null) { session.removeAttribute("consoleschanged"); }
        return;
    }

}
