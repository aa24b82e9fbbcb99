/*
 * Handles the "edit all consoles" step of a console wizard as a Struts action. It picks a forward
 * from the submitted action, then redirects to the single-console editor, goes back or cancels, or
 * moves to the next step. Otherwise it fills the form's array of ConsoleForm objects and returns
 * to the input page or forwards on. That array comes either from autodiscovery (reading the
 * device's properties over DeviceComm and parsing per-port "sN.*" and shared "all.*" keys into
 * serial profiles) or from the consoles and defaults chosen in earlier wizard steps. Wizard state
 * moves through session attributes ("device", "lists", "defaults", "selectedconsoles", "editall",
 * "profiles", "outletsCount", "ipdusCount"). Database work runs between createConnection and
 * removeConnection on ConnectionTable.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.powermanagement.business.PowerManagementFacade;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ConnectionTable;
import com.telmedex.apps.apm.server.common.ProfileInfo;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.CsConsole;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.net.autodiscover.DeviceComm;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.EditAllActionIpduHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ConsoleSelectForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.DefaultsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.EditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ListsForm;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.core.exception.ApplicationException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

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

/**
 * Wizard action that keeps no per-request state in fields; everything it builds is held in the
 * form, the request and the session.
 */
public class EditAllAction extends BaseAction {
    
    private Logger log = Logger.getLogger(this.getClass().getName());
    
    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        log.debug("********** EditAll ACTION *************");
        HttpSession session = request.getSession();
        ActionErrors errors = new ActionErrors();
        
        String action = "";
        if(request.getParameter("action") != null){
            action = request.getParameter("action").trim();
        }
        
        // getForward is called once, before any branching, and sets the "do" request attribute;
        // any later call in the same request returns "current".
        String forward = getForward(request, action);
        EditAllForm editAllForm = (EditAllForm) form;
        
        // Converts the IPDU array posted with the form back into the form's collection;
        // IpduCollectionToArray at the end of autodiscovery does the reverse for display.
        EditAllActionIpduHelper.getInstance().IpduArrayToCollection(editAllForm);
        
        editAllForm.setAuthOptions(APMConstants.ConsoleAuthOptions);
        
        editAllForm.setIpduConnectionOptions(APMConstants.IpduDeviceConnectionTypes);
        
        // If the connection cannot be opened, the error is saved and processing carries on; the
        // default branch below then skips validation because errors is no longer empty.
        try{
            ConnectionTable.getInstance().createConnection();
        }catch(SQLException ex){
            ex.printStackTrace();
            errors.add(
                    ActionErrors.GLOBAL_ERROR,
                    new ActionError("database.error",
                            "Internal error, unable to get connection, see your admin"));
            this.saveErrors(request, errors);
            log.error("Editall failed ");
        }
        log.info("action: editalls " + action);
        
        CsForm csForm = null;
        
        // Each earlier wizard step stored its form in the session; a step that has not run leaves
        // its local here as null.
        if(session.getAttribute("device") != null){
            csForm = (CsForm) session.getAttribute("device");
        }
        
        ListsForm listsForm = null;
        if(session.getAttribute("lists") != null){
            listsForm = (ListsForm) session.getAttribute("lists");
        }
        
        DefaultsForm defaultsForm = null;
        if(session.getAttribute("defaults") != null){
            defaultsForm = (DefaultsForm) session.getAttribute("defaults");
        }
        
        ConsoleSelectForm consoleSelectForm = null;
        if(session.getAttribute("selectedconsoles") != null){
            consoleSelectForm = (ConsoleSelectForm) session
                    .getAttribute("selectedconsoles");
        }
        
        // The connection opened above is released before branching; only the default branch opens
        // a new one for its database work.
        ConnectionTable.getInstance().removeConnection();
        
        // Saves the raw form so the wizard can resume, then builds a forward by appending mode,
        // csId and type to the configured "editConsole" path; the parameters are joined with '&',
        // not '?'.
        if("advanced".equals(action)){
            session.setAttribute("editall", form);
            String stringForward = mapping.findForwardConfig("editConsole").getPath()
                    + "&mode=wizardmode" + "&csId=" + editAllForm.getCsId() + "&type="
                    + editAllForm.getType();
            
            ActionForward actionForward = new ActionForward();
            actionForward.setPath(stringForward);
            
            return actionForward;
        }else if(action.equals("<Back") || action.equals("Cancel")){
            // forward is "current" only when "do" had already been set in this request before
            // getForward ran; then the saved "editall" form is kept, otherwise it is dropped.
            if(!forward.equals("current")){
                session.removeAttribute("editall");
            }
            return mapping.findForward(forward);
        }else if(action.equals("Next>") && "next".equals(forward)){
            session.setAttribute("editall", editAllForm);
            return mapping.findForward(forward);
        }else{
            // Default branch handles Finish, an empty action and any other value by building the
            // console forms, validating and returning.
            try{
                ConnectionTable.getInstance().createConnection();
            }catch(SQLException ex){
                ex.printStackTrace();
                errors.add(
                        ActionErrors.GLOBAL_ERROR,
                        new ActionError("database.error",
                                "Internal error, unable to get connection, see your admin"));
                this.saveErrors(request, errors);
                log.error("Defaults failed ");
            }
            
            String mode = request.getParameter("mode");
            // Discovery mode reads ports from the device itself; any other mode copies the
            // consoles picked in the select step and applies the wizard defaults to them.
            if((mode != null) && mode.equals("autoDiscovery")){
                setEditAllForm(request, csForm, listsForm, editAllForm, errors);
            }else{
                setEditAllForm(request, csForm, consoleSelectForm, defaultsForm, listsForm,
                        editAllForm, errors);
            }
            
            // Form validation runs only when building added no errors, so the returned errors
            // object replaces an empty one and drops nothing.
            if(errors.isEmpty()){
                errors = editAllForm.validate(mapping, request);
            }
            
            ConnectionTable.getInstance().removeConnection();
            session.setAttribute("editall", editAllForm);
            request.setAttribute("editAllForm", editAllForm);
            
            // Runs before the error check, so the input page also gets the per-console user lists
            // when it is redisplayed.
            prepareUsersVectors(request, editAllForm);
            
            if(!errors.isEmpty()){
                this.saveErrors(request, errors);
                log.error("EditAll failed ");
                return mapping.getInputForward();
            }
            
            request.setAttribute("topmsg", "Edit consoles");
            return mapping.findForward(forward);
        }
    }
    
    // builds, per console, the group lists of the selected notify and ACL users
    static void prepareUsersVectors(HttpServletRequest request, EditAllForm editAllForm) {
        AclService aclService = AclService.getInstance();
        
        // Maps every group by key so the selected id arrays of each console can be turned into
        // Group lists.
        Vector<Group> v = aclService.findAllUsers();
        Hashtable<String, Group> map = GroupsService.convertGroupsVectorToHashtable(v);
        
        ConsoleForm[] cf = editAllForm.getConsolesForms();
        for(int i = 0; i < cf.length; i++){
            // Attribute names carry the console index, e.g. "myNotifyUsersVector[2]" for the third
            // console, matching the order of getConsolesForms.
            request.setAttribute("myNotifyUsersVector[" + i + "]",
                    buildSelectedVector(map, cf[i].getMyNotifyUsers()));
            request.setAttribute("myAclUsersVector[" + i + "]",
                    buildSelectedVector(map, cf[i].getMyAclUsers()));
        }
    }
    
    /**
     * Looks each id up in the map, keeping the order of ids; for ids {"3","7"} the result is
     * [group 3, group 7]. An id with no map entry adds a null element, so the list always has
     * ids.length entries.
     */
    private static List<Group> buildSelectedVector(Map map, String[] ids) {
        List<Group> selected = new ArrayList<Group>();
        for(int i = 0; i < ids.length; i++){
            Group g = (Group) map.get(ids[i]);
            selected.add(g);
        }
        return selected;
    }
    
    /**
     * Autodiscovery variant: downloads the device configuration, checks it against the selected
     * model and builds one ConsoleForm per usable serial port. Each failure adds to errors and
     * returns early, before any console array is stored on the form.
     */
    private void setEditAllForm(HttpServletRequest request, CsForm csForm,
            ListsForm listsForm, EditAllForm editAllForm, ActionErrors errors) {
        HttpSession session = request.getSession();
        
        editAllForm.setEditable(true);
        // get ports info from the device (pslave file)
        log.info("autodiscovery...");
        String ip = csForm.getIpAddress();
        String userid = csForm.getAdminUserName();
        Cs cs = CsDAO.getInstance().load(csForm.getCsId());
        // The stored admin password is kept encrypted; AES.getPassword turns it into the form
        // DeviceComm logs in with.
        String passwd = AES.getPassword(cs.getAdminPassword());
        
        DeviceComm comms = new DeviceComm(ip, userid, passwd, csForm.getModemMode(),
                csForm.getCsName(), csForm.getPppDeviceIP());
        
        log.debug("starting download timeout= 200secs....");
        log.debug("edit all thd= " + Thread.currentThread());
        // The timeout is 200 * 1000 = 200000 ms; when download returns false the method stops,
        // leaving the error handling to whatever download put into errors.
        if(!comms.download(200 * 1000, errors)){
            return;
        }
        
        log.debug("done...");
        
        Properties props = comms.getDeviceProps();
        
        // get device max ports from db
        CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
        CsDAO csDao = CsDAO.getInstance();
        
        int modelid = csTypeDao.findCsTypeId(csForm.getModel());
        int boardid = csTypeDao.getBoardId(modelid);
        
        // compare db boardid with device boardid
        if(comms.getDeviceBoardId() != boardid){
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.detection.model",
                    csForm.getModel(),
                    csTypeDao.findCsTypeNameByBoardId(comms.getDeviceBoardId())));
            return;
        }
        
        int maxPorts = csDao.getCsMaxportByModel(modelid);
        // compare db maxports with device maxports
        if(comms.getDeviceMaxPort() != maxPorts){
            errors
                    .add(
                            ActionErrors.GLOBAL_ERROR,
                            new ActionError(
                                    "download.error",
                                    "Number of ports mismatch. Found "
                                            + comms.getDeviceMaxPort()
                                            + " port(s) and selected model has "
                                            + maxPorts + " port(s)."));
            return;
        }
        
        Vector<String> ports = new Vector<String>();// use vector for easy sort
        // parse pslave file to discover default values
        Enumeration keys = props.keys();
        
        ProfileInfo mainProfile = new ProfileInfo();
        Hashtable<String, ProfileInfo> ht = new Hashtable<String, ProfileInfo>();
        
        Vector<String> enabledPorts = new Vector<String>();
        
        // first tokenize main profile
        while(keys.hasMoreElements()){
            String name = (String) keys.nextElement();
            String val = props.getProperty(name);
            
            if(isProfile("all", name)){
                // main profile
                setProfile(mainProfile, "all", name, val);
            }
        }
        
        // then get others
        Enumeration keys2 = props.keys();
        while(keys2.hasMoreElements()){
            String name = (String) keys2.nextElement();
            String val = props.getProperty(name);
            
            // Keys split at the first dot: "s12.speed" gives prefix "s12" and postfix "speed", and
            // the port is the prefix without its first character, "12".
            String prefix = split(name, true);
            String postfix = split(name, false);
            
            String port = null;
            
            // An "sN.tty" key marks port N as enabled and makes sure it has a profile, even when
            // the port has no serial keys of its own.
            if(postfix.equals("tty")){
                port = prefix.substring(1);
                if(ht.get(port) == null){
                    ports.add(port);
                    ProfileInfo p = (ProfileInfo) mainProfile.clone();
                    ht.put(port, p);
                }
                enabledPorts.add(port);
            }
            
            // Serial keys for a port override that port's clone of the main profile; "all." keys
            // are skipped because the first pass already applied them.
            if(isProfile(prefix, name) && (!prefix.equals("all"))){
                port = prefix.substring(1);
                
                ProfileInfo prof = ht.get(port);
                if(prof == null){
                    ports.add(port);
                    prof = (ProfileInfo) mainProfile.clone();
                    ht.put(port, prof);
                }
                
                setProfile(prof, prefix, name, val);
            }
        }
        
        // remove ports that are disabled or beyond the model's port count
        Enumeration htKeys = ht.keys();
        while(htKeys.hasMoreElements()){
            String name = (String) htKeys.nextElement();
            int portNumber = Integer.parseInt(name);
            if((portNumber > maxPorts) || !enabledPorts.contains(name)){
                ht.remove(name);
                ports.remove(name);
            }
        }
        
        log.info("maxPorts= " + maxPorts + " found ports= " + ports.size());
        // Guards the console count against the model limit after filtering; exceeding it stops the
        // build with the count found.
        if(ports.size() > maxPorts){
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "download.error",
                    "Number of ports in pslave file > allowed number for model."
                            + "Check your device pslave file, #ports found="
                            + ports.size()));
            return;
        }
        
        // profs collects the distinct profile names offered to every console, with the main
        // profile first.
        Vector<String> profs = new Vector<String>();
        profs.add(mainProfile.getName());
        
        // and compare main profile with others;
        Enumeration htKeys2 = ht.keys();
        char suffix = 'a';
        while(htKeys2.hasMoreElements()){
            String name = (String) htKeys2.nextElement();
            ProfileInfo portProfile = ht.get(name);
            // A port's protocol is its own "sN.protocol", falling back to "all.protocol".
            String proto = props.getProperty("s" + name + ".protocol");
            if(proto == null){
                proto = props.getProperty("all.protocol");
            }
            // IPDU ports skip profile naming but stay in ports and ht. Ports with no protocol or
            // with socket_ssh, socket_server, raw_data or socket_server_ssh go on to the name
            // comparison, and any other protocol removes the port.
            if("ipdu".equals(proto)){
                continue;// ipdu ports are not processed here
            }else if((proto == null) || proto.equals("socket_ssh")
                    || proto.equals("socket_server")
                    || proto.equals("raw_data")
                    || proto.equals("socket_server_ssh")){
                
            }else{
                ht.remove(name);
                ports.remove(name);
                log.info("removing port: " + name + " due to protocol mismatch");
                continue;
            }
            
            log.debug("name compare: portProfile= " + portProfile.getName()
                    + " mainProfile= " + mainProfile.getName());
            log.debug("name compare: portProfile break= "
                    + portProfile.getBreakSequence() + " mainProfile break= "
                    + mainProfile.getBreakSequence());
            // A port whose profile keeps the main name but has its own break sequence gets a new
            // name made from its serial settings plus a letter. For example, baud "9600", data
            // bits "8", parity "none" and stop bits "1" become "9600-8-none-1a", and the next such
            // port gets "…b".
            if(portProfile.getName().equals(mainProfile.getName())){
                // compare break sequences
                if(!portProfile.getBreakSequence().equals(
                        mainProfile.getBreakSequence())){
                    portProfile.setName(portProfile.getBaud() + "-"
                            + portProfile.getDataBits() + "-"
                            + portProfile.getParity() + "-"
                            + portProfile.getStopBits() + suffix);
                    if(!profs.contains(portProfile.getName())){
                        profs.add(portProfile.getName());
                    }
                    // The suffix advances on every rename. Hashtable enumeration order is
                    // unspecified, so which port gets 'a' and which 'b' follows that order, not
                    // the port numbers.
                    suffix++;
                }
            }else if(!profs.contains(portProfile.getName())){
                profs.add(portProfile.getName());
            }
        }
        
        String profilesArr[] = new String[profs.size()];
        profs.copyInto(profilesArr);
        
        // The main profile is added under the key "mainProfile" only after the port loops, so it
        // is never handled as a port; the session "profiles" table then holds each port's profile
        // plus the main one.
        ht.put("mainProfile", mainProfile);
        session.setAttribute("profiles", ht);
        
        // This is a string sort, so "10" comes before "2"; the consoles array is sorted again by
        // number further down.
        Collections.sort(ports);
        ConsoleForm[] consoles = new ConsoleForm[ports.size()];
        
        log.info("setting up consoles for form ....");
        
        for(int i = 0; i < ports.size(); i++){
            String port = ports.elementAt(i);
            log.info("port= " + port);
            consoles[i] = new ConsoleForm();
            consoles[i].init();
            consoles[i].setConsoleId("0");
            consoles[i].setPort(port);
            // The console name comes from "sN.serverfarm", else "sN.alias". With neither, it is
            // the server name plus an underscore and the port, zero-padded below 10: server "cs1"
            // and port "3" give "cs1_03", port "12" gives "cs1_12".
            String cname = props.getProperty("s" + port + ".serverfarm");
            if(cname == null){
                cname = props.getProperty("s" + port + ".alias");
            }
            String conn = props.getProperty("s" + port + ".protocol");
            if(conn == null){
                conn = props.getProperty("all.protocol");
            }
            // Device protocols map to form connection values: socket_ssh to "ssh", socket_server
            // to "telnet", raw_data to "raw data" and ipdu to "ipdu". socket_server_ssh or no
            // protocol at all leaves whatever init set.
            if(conn != null){
                if(conn.equals("socket_ssh")){
                    consoles[i].setConnection("ssh");
                }else if(conn.equals("socket_server")){
                    consoles[i].setConnection("telnet");
                }else if(conn.equals("raw_data")){
                    consoles[i].setConnection("raw data");
                }else if("ipdu".equals(conn)){
                    consoles[i].setConnection("ipdu");
                }
            }
            
            String align = "";
            if(cname == null){
                // no console name given
                if(Integer.parseInt(port) < 10){
                    align = "0";
                }
                consoles[i].setConsoleName(csForm.getCsName() + "_" + align + port);
            }else{
                consoles[i].setConsoleName(cname);
            }
            log.info("consoleName= " + consoles[i].getConsoleName());
            
            consoles[i].setProfiles(profilesArr);
            // Every port left in ports has an entry in ht, because the removals above always take
            // the port out of both; the else branch falls back to the main profile's string form.
            if(ht.get(port) != null){
                ProfileInfo t = ht.get(port);
                consoles[i].setSelectedProfileName(t.getName());
            }else{
                consoles[i].setSelectedProfileName(mainProfile.toString());
            }
            log.info("sel profile = " + consoles[i].getSelectedProfileName());
            consoles[i].setAuthOptions(APMConstants.ConsoleAuthOptions);
            // Authentication follows the same lookup as the other keys: port-specific
            // "sN.authtype", then "all.authtype", else the value from init is kept.
            String auth = props.getProperty("s" + port + ".authtype");
            if(auth != null){
                consoles[i].setAuthentication(auth);
            }else if(props.getProperty("all.authtype") != null){
                consoles[i].setAuthentication(props.getProperty("all.authtype"));
            }
            log.info("sel auth = " + consoles[i].getAuthentication());
            consoles[i].setConnectionOptions(APMConstants.SerialConsoleConnectionOptions);
            
            // Remote data buffering also prefers "sN.data_buffering" over "all.data_buffering" and
            // is left unset when neither exists.
            String remoteBuffer = props.getProperty("s" + port + ".data_buffering");
            if(remoteBuffer == null){
                remoteBuffer = props.getProperty("all.data_buffering");
            }
            if(remoteBuffer != null){
                consoles[i].setRemoteDataBuffer(remoteBuffer);
            }
            
            consoles[i].setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
            // Every discovered console starts with the same notify and ACL users and groups chosen
            // in the lists step, and belongs to this one console server.
            consoles[i].setAllNotifyUsers(listsForm.getNotifyUsers());
            consoles[i].setMyNotifyUsers(listsForm.getSelectedNotifyUsers());
            consoles[i].setAllAclUsers(listsForm.getAclUsers());
            consoles[i].setMyAclUsers(listsForm.getSelectedAclUsers());
            consoles[i].setMyGroups(listsForm.getMyGroups());
            consoles[i].setStatuss(APMConstants.StatusOptions);
            consoles[i].setSelectedCs(csForm.getCsName());
            String[] wizardCss = new String[1];
            wizardCss[0] = csForm.getCsName();
            consoles[i].setCss(wizardCss);
        }
        
        // sort by port number
        java.util.Arrays.sort(consoles, new Comparator<ConsoleForm>() {
            public int compare(ConsoleForm obj1, ConsoleForm obj2) {
                if(obj1.getPort().matches("\\d+") && obj2.getPort().matches("\\d+")){
                    return (Integer.parseInt(obj1.getPort()) - Integer.parseInt(obj2
                            .getPort()));
                }else{
                    return obj1.getConsoleName().compareToIgnoreCase(
                            obj2.getConsoleName());
                }
            }
            
            public boolean equals(Object obj) {
                return false;
            }
        });
        
        // discover the IPDUs attached to the console server
        try{
            PowerManagementFacade powerFacade = PowerManagementFacade.getInstance();
            // Asks the power management layer for the IPDUs reachable through this console server,
            // using the same logged-in DeviceComm session.
            Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection = powerFacade.autoDiscoverIPDUs(cs, comms);
            
            Integer outletsCount = 0;
            Integer ipdusCount = 0;
            
            if(ipduConsoleServerUCTOsCollection != null){
                ipdusCount = ipduConsoleServerUCTOsCollection.size();
                
                for(IpduConsoleServerUCTO ipdu : ipduConsoleServerUCTOsCollection){
                    // outletsCount ends as the largest outlet count among the IPDUs, not their
                    // sum; two IPDUs with 8 and 20 outlets give ipdusCount 2 and outletsCount 20.
                    outletsCount = Math.max(outletsCount, ipdu.getOutletList().size());
                }
            }
            
            session.setAttribute("outletsCount", outletsCount);
            session.setAttribute("ipdusCount", ipdusCount);
            
            // The consoles are stored on the form only on this success path, followed by
            // converting the IPDU collection into the array the page binds to.
            editAllForm.setIpduConsoleServerUCTOsCollection(ipduConsoleServerUCTOsCollection);
            editAllForm.setConsolesForms(consoles);
            
            EditAllActionIpduHelper.getInstance().IpduCollectionToArray(editAllForm);
            
            log.info("set Consoles...ok");
            
            log.info("done...");
        }catch(ApplicationException exp){
            log.debug("Autodiscovery exception.....", exp);
            exp.printStackTrace();
            
            // On an IPDU discovery failure the IPDU collection and array are emptied and both
            // counts set to 0. The console array built above is not stored on the form on this
            // path, and the error message carries the exception text.
            editAllForm
                    .setIpduConsoleServerUCTOsCollection(new ArrayList<IpduConsoleServerUCTO>());
            editAllForm.setIpduConsoleServerUCTOs(new IpduConsoleServerUCTO[0]);
            
            Integer outletsCount = 0;
            Integer ipdusCount = 0;
            
            session.setAttribute("outletsCount", outletsCount);
            session.setAttribute("ipdusCount", ipdusCount);
            
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "powerManagement.error.multipeAutodiscovery.exception",
                    exp.getMessage()));
        }
    }
    
    /**
     * True only for the seven serial-profile keys under the given prefix; for example, "s4.flow"
     * matches prefix "s4", but "s4.protocol" does not.
     */
    private boolean isProfile(String prefix, String name) {
        return (name.equals(prefix + ".speed")
                || name.equals(prefix + ".datasize")
                || name.equals(prefix + ".stopbits")
                || name.equals(prefix + ".parity")
                || name.equals(prefix + ".break_sequence")
                || name.equals(prefix + ".dcd") || name.equals(prefix + ".flow"));
    }
    
    /**
     * Copies a single property into the profile. dcd "1" becomes "on" and any other value "off";
     * flow "soft" and "hard" become "software" and "hardware", and other flow values are stored as
     * given.
     */
    private void setProfile(ProfileInfo p, String prefix, String name, String val) {
        if(name.equals(prefix + ".speed")){
            p.setBaud(val);
        }
        if(name.equals(prefix + ".datasize")){
            p.setDataBits(val);
        }
        if(name.equals(prefix + ".stopbits")){
            p.setStopBits(val);
        }
        if(name.equals(prefix + ".parity")){
            p.setParity(val);
        }
        if(name.equals(prefix + ".dcd")){
            if(val.equals("1")){
                p.setDcd("on");
            }else{
                p.setDcd("off");
            }
        }
        if(name.equals(prefix + ".flow")){
            if(val.equals("soft")){
                p.setFlow("software");
            }else if(val.equals("hard")){
                p.setFlow("hardware");
            }else{
                p.setFlow(val);
            }
        }
        if(name.equals(prefix + ".break_sequence")){
            p.setBreakSequence(val);
        }
    }
    
    /**
     * Wizard variant: builds one ConsoleForm per selected port. Identity and machine fields come
     * from the stored CsConsole objects, and the profile, authentication, connection, status and
     * buffering values come from the shared defaults form. It expects getSelectedConsoles and
     * getSelectedConsolesObjs to line up by index and the second array to be at least as long as
     * the first.
     */
    private void setEditAllForm(HttpServletRequest request, CsForm csForm,
            ConsoleSelectForm consoleSelectForm, DefaultsForm defaultsForm,
            ListsForm listsForm, EditAllForm editAllForm, ActionErrors errors) {
        editAllForm.setEditable(true);
        
        String[] configurePorts = consoleSelectForm.getSelectedConsoles();
        ConsoleForm[] consoles = new ConsoleForm[configurePorts.length];
        CsConsole[] actualCons = consoleSelectForm.getSelectedConsolesObjs();
        
        for(int i = 0; i < configurePorts.length; i++){
            consoles[i] = new ConsoleForm();
            consoles[i].init();
            
            consoles[i].setConsoleId(Integer.toString(actualCons[i].getConsoleId()));
            consoles[i].setConsoleName(actualCons[i].getConsoleName());
            // The port comes from the selected-ports list while the id and name come from the
            // console object at the same index, so the two arrays must stay in the same order.
            consoles[i].setPort(configurePorts[i]);
            
            consoles[i].setLocation(actualCons[i].getLocation());
            consoles[i].setDescription(actualCons[i].getDescription());
            
            consoles[i].setMachineName(actualCons[i].getMachineName());
            consoles[i].setMachineType(actualCons[i].getMachineType());
            consoles[i].setOsType(actualCons[i].getOsType());
            consoles[i].setOsVersion(actualCons[i].getOsVersion());
            
            consoles[i].setProfiles(defaultsForm.getProfiles());
            consoles[i].setSelectedProfileName(defaultsForm.getSelectedProfileName());
            
            consoles[i].setAuthOptions(defaultsForm.getAuthOptions());
            consoles[i].setAuthentication(defaultsForm.getAuthentication());
            
            consoles[i].setConnectionOptions(defaultsForm.getConnectionOptions());
            consoles[i].setConnection(defaultsForm.getConnection());
            consoles[i].setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
            
            consoles[i].setAllNotifyUsers(listsForm.getNotifyUsers());
            consoles[i].setMyNotifyUsers(listsForm.getSelectedNotifyUsers());
            consoles[i].setAllAclUsers(listsForm.getAclUsers());
            consoles[i].setMyAclUsers(listsForm.getSelectedAclUsers());
            
            consoles[i].setStatus(defaultsForm.getStatus());
            consoles[i].setStatuss(defaultsForm.getStatusOptions());
            consoles[i].setRemoteDataBuffer(defaultsForm.getRemoteDataBuffer());
            consoles[i].setSelectedCs(csForm.getCsName());
            // Carries the stored timestamp of each existing console into its form alongside its
            // id.
            consoles[i].setTimestamp(actualCons[i].getTimestamp());
            
            String[] wizardCss = new String[1];
            wizardCss[0] = csForm.getCsName();
            consoles[i].setCss(wizardCss);
            
            consoles[i].setMyGroups(listsForm.getMyGroups());
        }
        editAllForm.setConsolesForms(consoles);
    }
    
    /**
     * Fills a console's "all users" lists from every user in UserDAO. A name already in the
     * current list would be left out, but both current lists start as null and are never assigned
     * here, so both arrays get every user name in the order findUsers returns them.
     */
    private void setConsoleLists(ConsoleForm consoleForm) {
        String[] notifyUsers = null;
        String[] currNotifyUsers = null;
        String[] aclUsers = null;
        String[] currAclUsers = null;
        
        UserDAO userDao = UserDAO.getInstance();
        User[] users = userDao.findUsers();
        
        Vector<String> v = new Vector<String>();
        for(int k = 0; k < users.length; k++){
            if(currNotifyUsers != null){
                int i = 0;
                for(i = 0; i < currNotifyUsers.length; i++){
                    if(users[k].getUserName().equals(currNotifyUsers[i])){
                        break;
                    }
                }
                if(i >= currNotifyUsers.length){
                    v.addElement(users[k].getUserName());
                }
            }else{
                v.addElement(users[k].getUserName());
            }
        }
        notifyUsers = new String[v.size()];
        v.copyInto(notifyUsers);
        
        v.clear();
        for(int k = 0; k < users.length; k++){
            if(currAclUsers != null){
                int i = 0;
                for(i = 0; i < currAclUsers.length; i++){
                    if(users[k].getUserName().equals(currAclUsers[i])){
                        break;
                    }
                }
                if(i >= currAclUsers.length){
                    v.addElement(users[k].getUserName());
                }
            }else{
                v.addElement(users[k].getUserName());
            }
        }
        aclUsers = new String[v.size()];
        v.copyInto(aclUsers);
        
        consoleForm.setAllAclUsers(aclUsers);
        consoleForm.setAllNotifyUsers(notifyUsers);
    }
    
    /**
     * Splits at the first dot only: "s12.speed" gives "s12" or "speed", and "a.b.c" gives "a" or
     * "b.c". A string with no dot is returned whole for either part.
     */
    private String split(String str, boolean firstPart) {
        int i = str.indexOf(".");
        if(i != -1){
            if(firstPart){
                return str.substring(0, i);
            }
            return str.substring(i + 1);
        }else{
            return str;
        }
    }
    
    @Override
    public String getForward(HttpServletRequest request, String action) {
        String forward = "current";
        
        // The "do" request attribute records that a forward was already resolved for this request,
        // so a repeat call returns "current" instead of moving the wizard again.
        if(request.getAttribute("do") != null){
            forward = "current";
        }else{
            String mode = request.getParameter("mode");
            if((mode != null) && mode.equals("autoDiscovery")
                    && action.equals("<Back")){
                forward = "discoveryBack";
                request.setAttribute("do", "true");
                return forward;
            }else if(action.equals("<Back")){
                forward = "back";
            }else if(action.equals("Next>")){
                forward = "next";
            }else if(action.equals("Finish")){
                forward = "finish";
            }else if(action.equals("Cancel")){
                forward = "cancel";
            }
            
            request.setAttribute("do", "true");
        }
        
        return forward;
    }
}
