/*
 * Struts action for the step where all consoles of a KVMnet device are edited together. It picks a
 * forward from the pressed button, and when no edit-all form is stored in the session it builds
 * one from a live download of the device setup. In autodiscovery mode every device port, cascade
 * link and RDP-only entry becomes a console row, and attached IPDUs are discovered afterwards;
 * otherwise rows are copied from the consoles the user selected earlier. The session carries state
 * between requests: "device", "lists" and "selectedconsoles" are read as inputs, and "editall"
 * holds the built form so later submits skip the rebuild. Errors send the user back to the input
 * page without storing the form, while an IPDU discovery failure stores it and returns with a
 * message.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.powermanagement.business.PowerManagementFacade;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.ProfileInfo;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.KvmConsole;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.net.autodiscover.DeviceComm;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.EditAllActionIpduHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmConsoleSelectForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmEditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmListsForm;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.core.exception.ApplicationException;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * This action is called by edit&configure for KVMnet device and wizard
 * mode
 */

public class KvmEditAllAction extends BaseAction {
    /**
     * Named after the runtime class, so a subclass logs under its own name.
     */
    private Logger log = Logger.getLogger(this.getClass().getName());

    /**
     * Routes one request: "advanced" parks the form and jumps to the single-console editor, Back
     * and Cancel leave at once, and any other action builds the form if the session has none,
     * validates it and forwards to the target chosen by getForward.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {
        log.debug("********** KVMEditAll ACTION *************");
        String stringForward = "";
        ActionForward actionForward;
        HttpSession session = request.getSession();
        ActionErrors errors = new ActionErrors();
        ActionMessages messages = new ActionMessages();
        KvmEditAllForm kvmEditAllForm = (KvmEditAllForm) form;

        // Done before any branch, so the IPDU connection choices and the IPDU collection are ready
        // even on the early returns below.
        kvmEditAllForm.setIpduConnectionOptions(APMConstants.IpduDeviceConnectionTypes); // ipdu connection params combo populate
        EditAllActionIpduHelper.getInstance().IpduArrayToCollection(kvmEditAllForm);

        // Defaults to an empty string so the equals checks below never meet null; an empty action
        // maps to the "current" forward.
        String action = "";
        if (request.getParameter("action") != null) {
            action = (request.getParameter("action")).trim();
        }
        log.info("action: editalls " + action);

        // These session forms may be absent; both builders dereference csForm and listsForm
        // without checks, so those two must be in the session whenever "editall" is missing.
        KvmnetForm csForm = null;
        if (session.getAttribute("device") != null) {
            csForm = (KvmnetForm) session.getAttribute("device");
        }

        KvmListsForm listsForm = null;
        if (session.getAttribute("lists") != null) {
            listsForm = (KvmListsForm) session.getAttribute("lists");
        }
        /** Get the list of consoles that the user selected * */
        KvmConsoleSelectForm consoleSelectForm = null;
        if (session.getAttribute("selectedconsoles") != null) {
            consoleSelectForm = (KvmConsoleSelectForm) session.getAttribute("selectedconsoles");
        }

        // Storing the form under "editall" makes the check further down skip the rebuild when the
        // user comes back, so edits made so far survive the detour.
        if (action.equals("advanced")) {

            session.setAttribute("editall", form); // Get back to current.

            stringForward = mapping.findForwardConfig("editConsole").getPath() + "&mode=wizardmode";
            actionForward = new ActionForward();
            actionForward.setPath(stringForward);
            return actionForward;
        }

        // Called before the Back/Cancel check; it also marks the request with the "do" attribute.
        String forward = getForward(request, action);
        // The stored form is dropped only when leaving the step, so re-entering it downloads the
        // device setup again; a "current" forward keeps it.
        if (action.equals("<Back") || action.equals("Cancel")) {
            if (!forward.equals("current"))
                session.removeAttribute("editall");
            return mapping.findForward(forward);

        }

        // The expensive device download runs only while no form is stored; later submits validate
        // the posted form as is.
        if (session.getAttribute("editall") == null) {

            String mode = request.getParameter("mode");
            // Autodiscovery builds rows from every port the device reports; any other mode builds
            // rows only from the user's earlier selection.
            if (mode != null && mode.equals("autodiscovery")) {
                setEditAllForm(request, csForm, listsForm, kvmEditAllForm, errors, messages);
            } else {
                setEditAllForm(request, csForm, consoleSelectForm, listsForm, kvmEditAllForm, errors);
            }
        }

        // Validation runs only if building added no errors, so download or model-mismatch errors
        // are not replaced by field errors.
        if (errors.isEmpty()) {
            errors = kvmEditAllForm.validate(mapping, request);
        }
        // The form is not stored on this path, so the next submit rebuilds it from the device.
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
            log.error("EditAll failed ");

            request.setAttribute("editAllForm", kvmEditAllForm);
            request.setAttribute("topmsg", "Edit consoles");
            return mapping.getInputForward();
        }

        // Messages come only from a failed IPDU autodiscovery; the consoles were already built, so
        // the form is kept in the session and the page is shown again with the message.
        if (messages.size() > 0) {
            saveMessages(request, messages);
            session.setAttribute("editall", kvmEditAllForm);// IPDU auto discovery failed

            request.setAttribute("editAllForm", kvmEditAllForm);
            request.setAttribute("topmsg", "Edit consoles");
            return mapping.getInputForward();
        }
        // Success path: the form is kept for later steps and the request goes to the forward
        // picked above, for example "next" for "Next>".
        session.setAttribute("editall", kvmEditAllForm);
        request.setAttribute("editAllForm", kvmEditAllForm);
        request.setAttribute("topmsg", "Edit consoles");
        return mapping.findForward(forward);
    }

    /**
     * Autodiscovery builder: downloads the device setup, checks the reported board against the
     * chosen model, turns the properties into console rows (ports and cascade links by position,
     * then RDP-only entries), adds RDP settings and finally discovers IPDUs.
     */
    private void setEditAllForm(HttpServletRequest request, KvmnetForm kvmnetForm, KvmListsForm listsForm,
            KvmEditAllForm kvmEditAllForm, ActionErrors errors, ActionMessages messages) {

        HttpSession session = request.getSession();
        kvmEditAllForm.setEditable(true);

        log.info("Method setEditAllForm:      autodiscovery...");
        // physically download device setup
        String ip = kvmnetForm.getIpAddress();
        String userid = kvmnetForm.getAdminUserName();
        // The password comes from the stored device record and is decrypted with the AES helper;
        // the form supplies only address and user name.
        Cs cs = CsDAO.getInstance().load(kvmnetForm.getCsId());
        String passwd = AES.getPassword(cs.getAdminPassword());

        DeviceComm comms = null;

        comms = new DeviceComm(ip, userid, passwd, kvmnetForm.getModemMode(), kvmnetForm.getCsName(), kvmnetForm
                .getPppDeviceIP(), "KVMnet");
        log.debug("starting download timeout= 200secs....");
        log.debug("edit all thd= " + Thread.currentThread());

        // On a failed download the method returns before any row is built, so the form keeps no
        // console rows.
        if (!comms.download(200000, errors)) {
            log.error("DOWNLOAD ERROR returning from Method setEditAllForm");
            return;
        }

        log.debug("done...");

        CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
        CsDAO.getInstance();

        // Model name to type id to board id; a device whose reported board differs gets a global
        // error naming the chosen model and the detected one, and nothing further is built.
        int modelid = csTypeDao.findCsTypeId(kvmnetForm.getModel());
        int boardid = csTypeDao.getBoardId(modelid);

        if (comms.getDeviceBoardId() != boardid) {
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.detection.model", kvmnetForm.getModel(),
                    csTypeDao.findCsTypeNameByBoardId(comms.getDeviceBoardId())));
            return;
        }

        Properties props = comms.getDeviceProps();
        // Saved before parsing, so the raw properties stay in the session for later requests even
        // though they are also consumed here.
        session.setAttribute("cascadeprops", props);
        // ht maps port number to its ".port" value, linkHt maps position to slave name, rdpOnlyHt
        // holds ports whose kvmport is "None", rdpKvmHt maps a kvmport value to
        // "ipaddr,serverport", and portStatus holds ports reported active.
        Vector<String> ports = new Vector<String>();
        Hashtable<String, String> ht = new Hashtable<String, String>();
        Hashtable<String, String> linkHt = new Hashtable<String, String>();
        Hashtable<String, String> rdpOnlyHt = new Hashtable<String, String>();
        Hashtable<String, String> rdpKvmHt = new Hashtable<String, String>();
        Hashtable<String, String> portStatus = new Hashtable<String, String>();
        String port = null;

        for (Enumeration propKeys = props.keys(); propKeys.hasMoreElements();) {
            String name = (String) propKeys.nextElement();
            String val = props.getProperty(name);

            if (Utils.isNumber(name)) {
                // numeric keys describe cascade links
                linkHt.put(name, val);
            } else {
                log.debug("(nave, val)= " + name + "," + val);
                // Splits at the first dot, for example "p3.port" gives prefix "p3" and postfix
                // "port"; substring(1) then drops the leading letter to leave port "3".
                String prefix = split(name, true);
                String postfix = split(name, false);
                if (postfix.equals("port")) {
                    port = prefix.substring(1);
                    // Only the first value seen for a port number is kept, so a duplicate number
                    // yields one row.
                    if (ht.get(port) == null) {
                        ports.add(port);
                        ht.put(port, val);//port;kvmport
                    }
                }
                if ("active".equals(postfix) && "yes".equals(val)) {
                    portStatus.put(prefix.substring(1), "Enable");
                }
                // The port number is taken from any one-letter prefix, but the address and viewer
                // port are always read from the "r" keys of that number; a missing key becomes the
                // text "null" inside the pair.
                if (postfix.equals("kvmport")) {
                    port = prefix.substring(1);
                    if (val.equals("None"))
                        rdpOnlyHt.put(port, val);
                    else {
                        String rdpIpPort = props.getProperty("r" + port + ".ipaddr") + ","
                                + props.getProperty("r" + port + ".serverport");
                        rdpKvmHt.put(val, rdpIpPort);
                    }
                }
            }
        }
        log.info("ht=" + ht);
        log.info("linkht=" + linkHt);

        NumberComparator numComp = new NumberComparator();
        Collections.sort(ports, numComp);

        // Rows are numbered 1..MAX, for example 8 ports plus 2 links give 10 positions; the array
        // has extra room after them for RDP-only rows.
        int MAX = ht.size() + linkHt.size();

        KvmConsoleForm consoles[] = new KvmConsoleForm[MAX + rdpOnlyHt.size()];
        String portStr = "";

        log.info("setting up consoles for form ....");
        // lp hands out port numbers only to non-link positions: with a link at position 3,
        // positions 1 and 2 get ports 1 and 2, position 3 is the link, and position 4 gets port 3.
        int lp = 1;
        String statuss[] = { "OnDemand", "Disable" };
        int rdpLp = 1;
        for (int i = 0; i < MAX; i++) {
            log.info("variable MAX len(MAX)=" + MAX);
            portStr = Integer.toString(i + 1);
            consoles[i] = new KvmConsoleForm();
            consoles[i].init();
            consoles[i].setConsoleId("0");
            String lpStr = "";
            String kvmPort = "";

            if (linkHt.get(portStr) != null) {

                String slaveName = linkHt.get(portStr);
                consoles[i].setSlaveName(slaveName);
                consoles[i].setConsoleName("link");
                log.info("linkHT.get(portStr) is NOT NULL");
            } else {
                log.info("linkHT.get(portStr) is NULL");
                lpStr = Integer.toString(lp++);
                kvmPort = ht.get(lpStr);
                consoles[i].setKvmPort(kvmPort);//port
                consoles[i].setSlaveName("");

                // With no alias the name falls back to "Port_" plus the ".port" value, or
                // "Port_null" if that is missing too.
                String cname = props.getProperty("p" + lpStr + ".alias");
                if (cname == null)
                    cname = "Port_" + props.getProperty("p" + lpStr + ".port");
                consoles[i].setConsoleName(cname);
                log.info("setting consoleNmae=" + cname);
            }
            consoles[i].setPort(portStr);// position
            log.debug(">portStr= " + portStr + " kvmPort= " + consoles[i].getKvmPort() + " lpStr= " + lpStr);
            // Every row gets the same user and group lists from the lists form.
            consoles[i].setNotifyUsers(listsForm.getNotifyUsers());
            consoles[i].setSelectedNotifyUsers(listsForm.getSelectedNotifyUsers());
            consoles[i].setAclUsers(listsForm.getAclUsers());
            consoles[i].setSelectedAclUsers(listsForm.getSelectedAclUsers());
            // Only ports the device reports as "active=yes" start as OnDemand; all others, links
            // included, start Disabled.
            if (portStatus.containsKey(lpStr))
                consoles[i].setStatus("OnDemand");
            else
                consoles[i].setStatus("Disable");

            consoles[i].setStatuss(statuss);// console status keys
            consoles[i].setSelectedCs(kvmnetForm.getCsName());
            consoles[i].setMyGroups(listsForm.getMyGroups()); // key selection
            consoles[i].setMyGroupsVector(listsForm.getMyGroupsVector());
            consoles[i].setMyAclUsersVector(listsForm.getMyAclUsersVector());
            consoles[i].setMyNotifyUsersVector(listsForm.getMyNotifyUsersVector());

            consoles[i].setMyGroups(listsForm.getMyGroups());
            consoles[i].setMyAclUsers(listsForm.getSelectedAclUsers());
            consoles[i].setMyNotifyUsers(listsForm.getSelectedNotifyUsers());

            // Each row names only the device being configured as its console server.
            String[] wizardCss = new String[1];
            wizardCss[0] = kvmnetForm.getCsName();
            consoles[i].setCss(wizardCss);

        } //for each console

        // Must follow the loop: RDP-only rows fill indices MAX onward and the RDP matching reads
        // console names set above.
        setRDPPorts(consoles, listsForm, props, rdpOnlyHt, kvmnetForm, MAX, rdpKvmHt);

        log.info("setting up consoles disable on form ....");
        // Stored before IPDU discovery, so a discovery failure still leaves the console rows on
        // the form.
        kvmEditAllForm.setConsolesForms(consoles);
        
        // IPDUs Auto discovery
        try {
            PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();
            Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection = null;
        	// Reuses the device record and the connection that already holds the downloaded setup.
        	ipduConsoleServerUCTOsCollection = powerManagementFacade.autoDiscoverIPDUs(cs, comms);

            kvmEditAllForm.setIpduConsoleServerUCTOsCollection(ipduConsoleServerUCTOsCollection);

            // A null collection leaves both counts at 0; outletsCount is the largest outlet list,
            // for example IPDUs with 8 and 20 outlets give 20.
            Integer outletsCount = 0;
            Integer ipdusCount = 0;

            if(ipduConsoleServerUCTOsCollection != null) {
                ipdusCount = ipduConsoleServerUCTOsCollection.size();
                for(IpduConsoleServerUCTO ipdu: ipduConsoleServerUCTOsCollection) {
                    outletsCount = Math.max(outletsCount,ipdu.getOutletList().size());
                }
            }

            session.setAttribute("outletsCount", outletsCount);
            session.setAttribute("ipdusCount", ipdusCount);
            
            // Converts the discovered collection back to the array form, the reverse of the
            // conversion at the start of execute.
            EditAllActionIpduHelper.getInstance().IpduCollectionToArray(kvmEditAllForm);

        } catch (ApplicationException ae) {
            // The failure becomes a message, which execute treats as "store form and show input
            // page again" instead of an error.
            ae.printStackTrace();
            messages.add("msg", new ActionMessage("powerManagement.error.multipeAutodiscovery.exception", ae.getMessage()));
        }
        
        log.info("set KvmConsoles...ok");
        log.info("done...");

    }

    /**
     * Inner class; a non-numeric string makes Integer.parseInt throw NumberFormatException, and
     * any pair that is not two strings counts as equal.
     */
    public class NumberComparator implements Comparator {
        // compares numeric strings by their integer value
        public final int compare(Object f, Object s) {
            if ((f instanceof String) && (s instanceof String)) {
                // convert strings into integer numbers:
                int ai = Integer.parseInt((String) f), bi = Integer.parseInt((String) s);
                if (ai == bi) // return 0 if they are equal
                    return 0;
                return (ai > bi ? 1 : -1);
            }
            // if they are not strings, return 0:
            else
                return 0;
        }
    }

    /**
     * True when name is one of seven serial settings under the prefix, for example prefix "p1" and
     * name "p1.flow".
     */
    public boolean isProfile(String prefix, String name) {
        return (name.equals(prefix + ".speed") || name.equals(prefix + ".datasize")
                || name.equals(prefix + ".stopbits") || name.equals(prefix + ".parity")
                || name.equals(prefix + ".break_sequence") || name.equals(prefix + ".dcd") || name.equals(prefix
                + ".flow"));
    }

    /**
     * Copies val into the matching ProfileInfo field; the seven names differ, so at most one
     * setter runs, and an unknown name leaves p unchanged.
     */
    public void setProfile(ProfileInfo p, String prefix, String name, String val) {
        if (name.equals(prefix + ".speed"))
            p.setBaud(val);
        if (name.equals(prefix + ".datasize"))
            p.setDataBits(val);
        if (name.equals(prefix + ".stopbits"))
            p.setStopBits(val);
        if (name.equals(prefix + ".parity"))
            p.setParity(val);
        if (name.equals(prefix + ".dcd"))
            p.setDcd(val);
        if (name.equals(prefix + ".flow"))
            p.setFlow(val);
        if (name.equals(prefix + ".break_sequence"))
            p.setBreakSequence(val);
    }

    /**
     * Builds the edit-all form from the consoles the user selected; used when
     * no edit-all form is stored in the session and not in autodiscovery mode.
     */

    private void setEditAllForm(HttpServletRequest request, KvmnetForm csForm,
            KvmConsoleSelectForm consoleSelectForm, KvmListsForm listsForm, KvmEditAllForm editAllForm,
            ActionErrors errors) {

        log.info("Method setEditAllForm");
        request.getSession();
        editAllForm.setEditable(true);

        // physically download device setup
        Cs cs = CsDAO.getInstance().load(csForm.getCsId());
        String ip = csForm.getIpAddress();
        String userid = csForm.getAdminUserName();
        String passwd = AES.getPassword(cs.getAdminPassword());
        DeviceComm comms = new DeviceComm(ip, userid, passwd, csForm.getModemMode(), csForm.getCsName(), csForm
                .getPppDeviceIP(), "KVMnet");

        log.debug("starting download timeout= 200secs....");
        log.debug("edit all thd= " + Thread.currentThread());
        if (!comms.download(200000, errors)) {
            return;
        }
        log.debug("done...");

        comms.getDeviceProps();

        String[] configurePorts;
        configurePorts = new String[0];
        // With no selection form both arrays stay empty and the edit-all form gets zero rows.
        if (consoleSelectForm != null)
            configurePorts = consoleSelectForm.getSelectedConsoles();
        KvmConsole[] actualCons;
        actualCons = new KvmConsole[0];
        if (consoleSelectForm != null)
            actualCons = consoleSelectForm.getSelectedConsolesObjs();

        // Rows copy the stored console's real id, name, position, machine details and timestamp,
        // unlike autodiscovery rows, which start with id "0".
        KvmConsoleForm consoles[] = new KvmConsoleForm[actualCons.length];
        for (int i = 0; i < actualCons.length; i++) {
            consoles[i] = new KvmConsoleForm();
            consoles[i].init();
            consoles[i].setConsoleId(Integer.toString(actualCons[i].getConsoleId()));
            consoles[i].setConsoleName(actualCons[i].getConsoleName());
            consoles[i].setKvmPort(actualCons[i].getKvmPort());
            consoles[i].setSlaveName(actualCons[i].getSlaveName());
            consoles[i].setPort(actualCons[i].getPort());
            consoles[i].setNotifyUsers(listsForm.getNotifyUsers());
            consoles[i].setSelectedNotifyUsers(listsForm.getSelectedNotifyUsers());
            consoles[i].setAclUsers(listsForm.getAclUsers());
            consoles[i].setSelectedAclUsers(listsForm.getSelectedAclUsers());
            consoles[i].setLocation(actualCons[i].getLocation());
            consoles[i].setDescription(actualCons[i].getDescription());
            consoles[i].setMachineName(actualCons[i].getMachineName());
            consoles[i].setMachineType(actualCons[i].getMachineType());
            consoles[i].setOsType(actualCons[i].getOsType());
            consoles[i].setOsVersion(actualCons[i].getOsVersion());
            String statuss[] = { "OnDemand", "Disable" };
            consoles[i].setStatuss(statuss);// console status keys
            consoles[i].setSelectedCs(csForm.getCsName());
            consoles[i].setTimestamp(actualCons[i].getTimestamp());

            String[] wizardCss = new String[1];
            wizardCss[0] = csForm.getCsName();
            consoles[i].setCss(wizardCss);
            consoles[i].setMyGroups(listsForm.getMyGroups()); // key selection
            consoles[i].setMyAclUsers(listsForm.getSelectedAclUsers());
            consoles[i].setMyNotifyUsers(listsForm.getSelectedNotifyUsers());

        }

        editAllForm.setConsolesForms(consoles);

    }

    /**
     * Splits at the first dot only: "r1.a.b" gives "r1" or "a.b"; with no dot the whole string is
     * returned for either part.
     */
    private String split(String str, boolean first) {
        int i = str.indexOf(".");
        if (i != -1) {
            if (first)
                return str.substring(0, i);
            else
                return str.substring(i + 1);
        } else {
            return str;
        }
    }

    /**
     * Once "do" is set on the request, any later call in that request returns "current" instead of
     * mapping the button again.
     */
    @Override
    public String getForward(HttpServletRequest request, String action) {

        String forward = "current";

        if (request.getAttribute("do") != null) {
            forward = "current";
        } else {
            String mode = request.getParameter("mode");
            // Back in autodiscovery mode goes to its own target instead of the plain "back"
            // forward.
            if (mode != null && mode.equals("autodiscovery") && action.equals("<Back")) {
                forward = "discoveryBack";
                // mark the request as already handled
                request.setAttribute("do", "true");
                return forward;
            }

            // Maps button labels to forwards; any other label, including an empty one, leaves
            // "current".
            if (action.equals("<Back")) {
                forward = "back";
            } else if (action.equals("Next>")) {
                forward = "next";
            } else if (action.equals("Finish")) {
                forward = "finish";
            } else if (action.equals("Cancel")) {
                forward = "cancel";
            }
            // mark the request as already handled
            request.setAttribute("do", "true");
        }

        return forward;
    }

    /**
     * Fills rows MAX onward with RDP-only entries, then gives RDP settings to KVM rows whose
     * console name matches a kvmport value in rdpKvmHt.
     */
    public void setRDPPorts(KvmConsoleForm consoles[], KvmListsForm listsForm, Properties props, Hashtable rdpOnlyHt,
            KvmnetForm kvmnetForm, int MAX, Hashtable rdpKvmHt) {

        if (rdpOnlyHt.size() > 0) {
            String statuss[] = { "OnDemand", "Disable" };

            // Sorted numerically so RDP-only rows follow port order: keys "5" and "2" put port 2
            // at index MAX and port 5 at index MAX+1.
            Vector<String> rdpPorts = new Vector<String>(rdpOnlyHt.keySet());
            Collections.sort(rdpPorts, new NumberComparator());
            for (int i = 0; i < rdpOnlyHt.size(); i++) {
                String rdpPort = rdpPorts.get(i);
                consoles[i + MAX] = new KvmConsoleForm();
                consoles[i + MAX].setKvmPort("RDP Only");
                consoles[i + MAX].setSlaveName("");
                // RDP-only rows read the "rN" properties of the port numbers recorded in
                // rdpOnlyHt, in port order. A missing alias yields "null_rdponly".
                String rname = props.getProperty("r" + rdpPort + ".alias");
                rname += "_rdponly";
                consoles[i + MAX].setConsoleName(rname);

                consoles[i + MAX].setRdpServerIp(props.getProperty("r" + rdpPort + ".ipaddr"));
                consoles[i + MAX].setRdpViewerPort(props.getProperty("r" + rdpPort + ".serverport"));
                consoles[i + MAX].setRdpStatus("Enable");

                consoles[i + MAX].setPort("RDP Only");//position
                consoles[i + MAX].setNotifyUsers(listsForm.getNotifyUsers());
                consoles[i + MAX].setSelectedNotifyUsers(listsForm.getSelectedNotifyUsers());
                consoles[i + MAX].setAclUsers(listsForm.getAclUsers());
                consoles[i + MAX].setSelectedAclUsers(listsForm.getSelectedAclUsers());
                consoles[i + MAX].setStatus("OnDemand");

                consoles[i + MAX].setStatuss(statuss);// console status keys
                consoles[i + MAX].setSelectedCs(kvmnetForm.getCsName());
                consoles[i + MAX].setMyGroups(listsForm.getMyGroups());
                consoles[i + MAX].setMyGroupsVector(listsForm.getMyGroupsVector());
                consoles[i + MAX].setMyAclUsersVector(listsForm.getMyAclUsersVector());
                consoles[i + MAX].setMyNotifyUsersVector(listsForm.getMyNotifyUsersVector());

                consoles[i + MAX].setMyGroups(listsForm.getMyGroups());
                consoles[i + MAX].setMyAclUsers(listsForm.getSelectedAclUsers());
                consoles[i + MAX].setMyNotifyUsers(listsForm.getSelectedNotifyUsers());

                String[] wizardCss = new String[1];
                wizardCss[0] = kvmnetForm.getCsName();
                consoles[i + MAX].setCss(wizardCss);

            }
        }
        // Only rows below MAX are checked, so RDP-only rows are never matched here.
        if (rdpKvmHt.size() > 0) { //Existing RDP ports
            for (int i = 0; i < rdpKvmHt.size(); i++) {
                for (int j = 0; j < MAX; j++) {
                    String consoleName = consoles[j].getConsoleName();
                    if (rdpKvmHt.containsKey(consoleName)) {
                        // The stored pair is split back into address (s[0]) and viewer port
                        // (s[1]).
                        String s[] = rdpKvmHt.get(consoleName).toString().split(",");
                        consoles[j].setRdpServerIp(s[0]);
                        consoles[j].setRdpViewerPort(s[1]);
                        consoles[j].setRdpStatus("Enable");
                    }
                }
            }
        }
    }

}
