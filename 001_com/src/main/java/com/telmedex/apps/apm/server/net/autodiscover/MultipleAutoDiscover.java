/*
 * Runs automatic discovery of console servers, KVM switches and power units as tracked background
 * jobs. createAutoDiscoverJobs stores an AutoDiscoverTO in the servlet-context list
 * "AutoDiscoverTos" and creates one job row per device; later steps find a device's job by device
 * id plus transaction id and post a message and a percentage to it. The discovery methods read the
 * device configuration through DeviceComm, build console, profile and IPDU forms, and leave data
 * in request attributes that the matching save method reads, so both need the same request. Saving
 * happens inside one UserTransaction, rolled back when errors were collected, and
 * updateTransaction then marks the transaction's jobs complete.
 */
package com.telmedex.apps.apm.server.net.autodiscover;

import com.telmedex.apps.apm.powermanagement.business.OutletFacade;
import com.telmedex.apps.apm.powermanagement.business.PowerManagementFacade;
import com.telmedex.apps.apm.powermanagement.to.ApmLogUCTO;
import com.telmedex.apps.apm.powermanagement.to.AutoDiscoverTO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.base.ConsoleServerTO;
import com.telmedex.apps.apm.powermanagement.to.base.IpduCascadeTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.JobService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.ProfileInfo;
import com.telmedex.apps.apm.server.common.exceptions.application.NoDataUpdatedException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.Cascade;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.IpduModel;
import com.telmedex.apps.apm.server.database.Kvmnet;
import com.telmedex.apps.apm.server.database.ModelTypePorts;
import com.telmedex.apps.apm.server.database.Profile;
import com.telmedex.apps.apm.server.database.ProfileAttributes;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.CascadeDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleTypeDAO;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.IpduModelDAO;
import com.telmedex.apps.apm.server.database.dao.KvmConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetDAO;
import com.telmedex.apps.apm.server.database.dao.ModelTypePortsDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileAttributesDAO;
import com.telmedex.apps.apm.server.database.dao.ProfileDAO;
import com.telmedex.apps.apm.server.database.dao.UserGroupDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.ManageConsolesAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.acsts.ManageAcsTsConsoleAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.EditAllActionIpduHelper;
import com.telmedex.apps.apm.server.ui.struts.actions.application.kvm.ManageKvmConsoleAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.BaseAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.powermanagement.OutletEditAllAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.EditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.KvmEditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ListsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ShowInUseForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ShowInUseForms;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.Conserver;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.core.exception.ApplicationException;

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
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Used as a single shared instance obtained from getInstance; saveErrors, which puts ActionErrors
 * on a request, is not defined in this class and comes through BaseAction.
 */
public class MultipleAutoDiscover extends BaseAction {
    private static final Logger log = Logger.getLogger(MultipleAutoDiscover.class);


    /**
     * Ids of profiles that saveProfile had to create, mapped to empty strings. saveProfiles
     * replaces the table at the start of each run, so it holds only the ids from the latest run on
     * the shared instance.
     */
    Hashtable<Integer, String> newProfs;
    /**
     * Created lazily by getInstance; because the instance is shared, the user, device type and
     * transaction list below are shared by every caller.
     */
    private static MultipleAutoDiscover singleton = null;

    /**
     * Device type kept for callers through getDeviceType and setDeviceType; no method in this
     * class reads it.
     */
    private int autoDiscoverDevicetype = 0;
    /**
     * Logged-in user whose id feeds job creation, audit log lookups and the IPDU access group. It
     * must be set before createAutoDiscoverJobs runs: with no user, getUser().getUserId() throws,
     * the exception is caught there and the method returns false.
     */
    private User user;
    /**
     * Kept for callers through the accessors below; the methods in this class take the servlet
     * context as a parameter instead.
     */
    private ServletContext servletContext = null;
    /**
     * Growing list of transaction objects. createAutoDiscoverJobs stores this same list object
     * under the context attribute "AutoDiscoverTos", so a removal that updateTransaction makes on
     * the context list also shrinks this field.
     */
    ArrayList transactionObjects = new ArrayList();
    /**
     * Messages below are paired with percentages from 10 (connecting) up to 90 (finished saving)
     * when they are posted to a device's job row.
     */
    private static String DEVICE_CONNECTION = "Connecting to the Device ";
    //message template to indicate each step in autodiscovery process
    private static String PORTSLAVE_MESSAGE = "Downloading the portslave.conf file";
    private static String KVMD_MESSAGE = "Downloading Kvmd.conf file ";
    private static String CONF_PROCESSING = "Processing conf file into properties";
    private static String CONSOLE_SETTING = "setting up consoles ";
    private static String CHECK_MAX_CONSOLES = "Checking Maximum Consoles";
    private static String CHECK_MAX_CONNECTIONS = "Checking Maximum Connections";
    private static String PREPARE_DB_CHANGES = "Preparing to save changes in DB";
    private static String FINISH_DB_CHANGES = "Finished saving changes in DB";
    private static String IPDU_DISCOVERY = "Starting IPDUS AutoDiscovery";
 
    /**
     * Private so the instance is obtained only through getInstance.
     */
    private MultipleAutoDiscover() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MultipleAutoDiscover getInstance() {
        if (singleton == null) {
            singleton = new MultipleAutoDiscover();
        }
        return singleton;
    }

    public int getDeviceType() {
        return autoDiscoverDevicetype;
    }

    public void setDeviceType(int devicetype) {
        this.autoDiscoverDevicetype = devicetype;
    }

    public ServletContext getServletConext() {
        return servletContext;
    }

    public void setServletConext(ServletContext servletContext) {
        this.servletContext = servletContext;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Resets every job the job service reports as in progress back to the status "New". Each list
     * element is turned into an id through toString and Integer.parseInt, so elements must print
     * as decimal numbers; a non-numeric element throws NumberFormatException and stops the loop,
     * leaving the later jobs unchanged.
     */
    public void cleanUpIncompleteJobs() {
        //set incomplete jobs to "new"
        JobService jservice = JobService.getInstance();
        List incompleteJobs=jservice.findInProgressJobs();

        for (int cnt=0;cnt<incompleteJobs.size();cnt++) {
            //reset to New
            jservice.updateStatusByJobId(Integer.parseInt(incompleteJobs.get(cnt).toString()),"New");

        }
    }

    /**
     * method to check for existence of an AutoDiscoverTO object
     * transactionId uniquely identifies the AutoDiscoverTO object in an application
     * returns an empty AutoDiscoverTO if object cannot be found
     * @param transactionId
     * @param sContext
     * @return
     */

    public AutoDiscoverTO checkTransactionObject(int transactionId, ServletContext sContext) {
        // Default result: this method does not return null, so a caller gets this fresh, empty
        // AutoDiscoverTO both when the attribute is missing and when no entry matches.
        AutoDiscoverTO objectExists=new AutoDiscoverTO();
        AutoDiscoverTO tObj;

        // The list placed here by createAutoDiscoverJobs; the cast assumes the attribute holds an
        // ArrayList of AutoDiscoverTO.
        ArrayList toList=(ArrayList)sContext.getAttribute("AutoDiscoverTos");
        if (toList != null) {
            for (int itr=0;itr<toList.size();itr++) {
                tObj=(AutoDiscoverTO)toList.get(itr);
                // Linear search on the transaction id; if two entries share an id, the first one
                // in list order is returned.
                if (tObj.getTransactionId()== transactionId) {
                     objectExists=tObj;
                     break;
                }
            }
        } else {
            return objectExists;
        }
        return objectExists;

    }

    /**
     * method to update job queue and remove transaction object from servlet context
     * to be called when autodiscovery of all selected consolerservers is completed
     * @param transactionId
     * @param sContext
     */
    public void updateTransaction(int transactionId, ServletContext sContext) {
        JobService jservice = JobService.getInstance();
        ArrayList toList=(ArrayList)sContext.getAttribute("AutoDiscoverTos");
        AutoDiscoverTO tObj=checkTransactionObject(transactionId, sContext);

        // checkTransactionObject does not return null, so the removal is decided by the inner
        // test: only an object with a positive id that is really in the context list is taken out.
        if (tObj != null) {
            if (tObj.getTransactionId() > 0 && toList.contains(tObj)) {
                toList.remove(tObj);
            }
        }

        // The job status becomes "Complete" whether or not a transaction object was found and
        // removed.
        jservice.updateStatusByTransactionId(transactionId,"Complete");
    }

    /**
     * Builds a new, empty APMDummyRequest without reading the incoming request; the result is
     * stored on the transaction object in place of the live HTTP request.
     */
    public APMDummyRequest createDummyRequest(HttpServletRequest req) {
        APMDummyRequest dummyRequest=new APMDummyRequest();
        return dummyRequest;
    }

    /**
     * called from the command processor. creates the job queue and transaction object and
     * saves them in servletContext. Transaction object is uniquely identified by transactionId
     * which is also used to access the transaction object. Each element of String[] css is the csid(consoleserverid) of
     * a consoleserver that has been selected to be autodiscovered. css must contain atleast
     * one csid
     * 
     * @param css
     * @param listsForm
     * @param sContext
     * @param session
     * @param request
     * @param mapping
     * @return
     */
    public boolean createAutoDiscoverJobs(String[] css, ListsForm listsForm, ServletContext sContext,HttpSession session, HttpServletRequest request, ActionMapping mapping) {

        // Cleared only by the catch below; any exception during setup makes the method return
        // false.
        boolean jobsCreated=true;
        try {

            //create job
            int userId=this.getUser().getUserId();
            JobService jservice = JobService.getInstance();
            // Creates the user's job row first; the next call reads back the newest transaction id
            // for that user, so the two calls must stay in this order.
            jservice.create(userId);

            //get latest transactionId from db for reference
            String newTransId=jservice.findNewTransactionIdByUserId(userId);

            //create transaction object
            AutoDiscoverTO autodiscoverTo= new AutoDiscoverTO();
            autodiscoverTo.setListsForm(listsForm);
            // The id arrives as a string; a non-numeric value throws NumberFormatException, which
            // is caught below and turns into a false result.
            autodiscoverTo.setTransactionId(Integer.parseInt(newTransId));
            autodiscoverTo.setUser(this.getUser());
            autodiscoverTo.setTransactionSession(session);
            APMDummyRequest dummyRequest=this.createDummyRequest(request);
            autodiscoverTo.setAutoDiscoverRequest(dummyRequest);
            autodiscoverTo.setAutoDiscoverMapping(mapping);

            // Added before the per-device jobs are created, so if the loop below throws, this
            // object stays in the list while the method returns false.
            transactionObjects.add(autodiscoverTo);


            //create jobs
            for (int ctr=0;ctr<css.length;ctr++) {
                int csid = Integer.parseInt(css[ctr]);
                jservice.create(csid,Integer.parseInt(newTransId));
            }

            //save transaction objects in the servlet context
            sContext.setAttribute("AutoDiscoverTos",transactionObjects);


        }catch(Exception ex) {
            log.error(ex);
            jobsCreated=false;
        }
        return jobsCreated;
    }

    /**
     * generate forms from autodiscovered data for a consoleserver
     * @param request
     * @param cs
     * @param tObj
     * @param editAllForm
     * @param errors
     * @return
     */
    public boolean setAcsTsEditAllForm(HttpServletRequest request, Cs cs, AutoDiscoverTO tObj, EditAllForm editAllForm, ActionErrors errors) {
        // Not changed below: failure paths return false directly, and reaching the end returns
        // true.
        boolean resultOk = true;

        tObj.getTransactionSession();

        editAllForm.setEditable(true);
        log.debug("autodiscovery...");
        ListsForm listsForm = tObj.getListsForm();
        int transId=tObj.getTransactionId();

        JobService jservice = JobService.getInstance();
        // Job row for this server in this transaction. Every progress update parses this string,
        // so a missing job makes Integer.parseInt throw NumberFormatException.
        String jobid=jservice.findJobIdByObjmapId(cs.getCsId(),transId);

        String ip = cs.getIpAddress();
        String userid = cs.getAdminUserName();
        // The stored admin password goes through AES.getPassword before being handed to
        // DeviceComm.
        String passwd = AES.getPassword(cs.getAdminPassword());

        jservice.updateMessageByJobId(Integer.parseInt(jobid), this.DEVICE_CONNECTION);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 10);

        // The connection also carries modem mode, server name and PPP device address from the
        // server record; the same object is reused later for IPDU discovery.
        DeviceComm comms = new DeviceComm(ip,
                userid,
                passwd, cs.getModemMode(),cs.getCsName(),cs.getPppDeviceIP());

        log.debug("starting download timeout= 200secs....");

        log.debug("edit all thd= " + Thread.currentThread());
        jservice.updateMessageByJobId(Integer.parseInt(jobid), this.PORTSLAVE_MESSAGE);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 20);
        // Timeout of 200000 milliseconds, matching the 200-second log message. On failure the
        // method returns false and the job keeps its 20 percent progress.
        if (!comms.download(200000, errors)) {
            return false;
        }
        log.debug("downloading portslave.conf done...");
        Properties props = comms.getDeviceProps();
        CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
        CsDAO csDao = CsDAO.getInstance();
        int modelid = cs.getModel();
        int boardid = csTypeDao.getBoardId(modelid);
        // The board id reported by the device must equal the board of the configured model; a
        // mismatch is logged with the detected type name and returns false without adding to
        // errors.
        if (comms.getDeviceBoardId() != boardid) {
            log.error("error.detection.model returning from setAcsTsEditAllForm"
                    + csTypeDao.findCsTypeNameByBoardId(comms.getDeviceBoardId()));
            return false;
        }
        int maxPorts = csDao.getCsMaxportByModel(modelid);

        // The port count must match exactly. Example: a device reporting 16 ports for a model with
        // 32 adds the error "Number of ports mismatch. Found 16 port(s) and selected model has 32
        // port(s)." and returns false.
        if (comms.getDeviceMaxPort() != maxPorts) {
            errors.add("org.apache.struts.action.GLOBAL_ERROR",
                    new ActionError("download.error",
                    "Number of ports mismatch. Found " +
                    comms.getDeviceMaxPort() +
                    " port(s) and selected model has " + maxPorts +
                    " port(s)."));

            return false;
        }

        // ports lists port numbers as strings, ht maps each port number to its ProfileInfo, and
        // enabledPorts holds the ports that have a ".tty" key.
        Vector<String> ports = new Vector<String>();
        Enumeration e = props.keys();
        ProfileInfo mainProfile = new ProfileInfo();
        Hashtable<String, ProfileInfo> ht = new Hashtable<String, ProfileInfo>();
        Vector<String> enabledPorts = new Vector<String>();
        // First pass: only "all.*" serial settings are copied into mainProfile. Doing this before
        // the port pass means mainProfile is complete before any port clones it, since the
        // enumeration order of Properties keys is not defined.
        while (e.hasMoreElements()) {
            String name = (String) e.nextElement();
            String val = props.getProperty(name);
            if (isProfile("all", name)) {
                setProfile(mainProfile, "all", name, val);
            }
        }

        jservice.updateMessageByJobId(Integer.parseInt(jobid), this.CONF_PROCESSING);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 30);

        // Second pass: each key is split at its first dot, so "s5.tty" yields prefix "s5", postfix
        // "tty" and, after dropping the first character, port "5".
        Enumeration f = props.keys();
        while (f.hasMoreElements()) {
            String name = (String) f.nextElement();
            String val = props.getProperty(name);
            String prefix = split(name, true);
            String postfix = split(name, false);
            String port = null;
            // A port seen for the first time gets its own clone of mainProfile; enabledPorts
            // records that the port has a tty entry.
            if (postfix.equals("tty")) {
                port = prefix.substring(1);
                if (ht.get(port) == null) {
                    ports.add(port);
                    ProfileInfo p = (ProfileInfo) mainProfile.clone();
                    ht.put(port, p);
                }
                enabledPorts.add(port);
            }
            // Port-level serial settings such as "s5.speed" override that value in the port's
            // clone; "all" is excluded because its values are already in mainProfile.
            if (isProfile(prefix, name) && !prefix.equals("all")) {
                port = prefix.substring(1);
                ProfileInfo prof = ht.get(port);
                if (prof == null) {
                    ports.add(port);
                    prof = (ProfileInfo) mainProfile.clone();
                    ht.put(port, prof);
                }
                setProfile(prof, prefix, name, val);
            }
        }
        // Keeps a port only if its number is at most maxPorts and it had a tty key. With maxPorts
        // 8, a port built from "s9.speed" is dropped, and so is port 3 when there is "s3.speed"
        // but no "s3.tty". A non-numeric port text makes Integer.parseInt throw out of this
        // method.
        Enumeration gg = ht.keys();
        while (gg.hasMoreElements()) {
            String name = (String) gg.nextElement();
            int pp = Integer.parseInt(name);
            if (pp <= maxPorts && enabledPorts.contains(name)) {

            } else {
                // drop ports without a tty or beyond the model's port count
                ht.remove(name);
                ports.remove(name);
            }
        }
        log.debug("maxPorts= " + maxPorts + " found ports= " + ports.size());
        // Returns false with no entry in errors when more ports remain than the model allows.
        if (ports.size() > maxPorts) {
            return false;
        }
        // Distinct profile names offered to every console, starting with the main profile's name.
        Vector<String> profs = new Vector<String>();
        profs.add(mainProfile.getName());
        Enumeration ee = ht.keys();
        // Suffix letter for renamed port profiles, advanced after each rename so renamed profiles
        // get distinct names.
        char b = 'a';
        while (ee.hasMoreElements()) {
            String name = (String) ee.nextElement();
            ProfileInfo portProfile = ht.get(name);
            // A port without its own protocol falls back to "all.protocol"; ports whose protocol
            // is set to anything other than socket_ssh, socket_server or raw_data are dropped,
            // while a port with no protocol anywhere is kept.
            String proto = props.getProperty("s" + name +
                    ".protocol");
            if (proto == null) {
                proto = props.getProperty("all.protocol");
            }
            if (proto != null && (
                    !proto.equals("socket_ssh") &&
                    !proto.equals("socket_server") &&
                    !proto.equals("raw_data"))) {
                ht.remove(name);
                ports.remove(name);
                log.debug("removing port: " + name +
                        " due to protocol mismatch");
                continue;
            }
            log.debug("name compare: portProfile= " + portProfile.getName() +
                    " mainProfile= " + mainProfile.getName());
            log.debug("name compare: portProfile break= " +
                    portProfile.getBreakSequence() + " mainProfile break= " +
                    mainProfile.getBreakSequence());
            // A port profile still named like the main profile but with a different break sequence
            // is renamed to baud-databits-parity-stopbits plus the current letter, e.g.
            // 9600-8-none-1a and then 9600-8-none-1b, so it is saved as a separate profile.
            if (portProfile.getName().equals(mainProfile.getName())) {
                if (!portProfile.getBreakSequence().equals(mainProfile.getBreakSequence())) {
                    portProfile.setName(portProfile.getBaud() + "-" +
                            portProfile.getDataBits() + "-" +
                            portProfile.getParity() + "-" +
                            portProfile.getStopBits() + b);
                    if (!profs.contains(portProfile.getName())) {
                        profs.add(portProfile.getName());
                    }
                    b++;
                }

            } else {
                // A port profile with a name of its own is offered once, even when several ports
                // share it.
                if (!profs.contains(portProfile.getName())) {
                    profs.add(portProfile.getName());
                }
            }
        }

        // Snapshot of the names, shared by every console form built below.
        String[] profilesArr = new String[profs.size()];
        profs.copyInto(profilesArr);
        // The main profile is stored under the key "mainProfile" only after the port loop, so it
        // is not treated as a port; saveProfiles reads this request attribute, saves that entry
        // first and takes the key out while saving port profiles.
        ht.put("mainProfile", mainProfile);
        request.setAttribute("profiles", ht);

        // Sorts the port strings as text, so "10" comes before "2"; the console array is sorted
        // again with Arrays.sort after it is filled.
        Collections.sort(ports);

        jservice.updateMessageByJobId(Integer.parseInt(jobid), this.CONSOLE_SETTING);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 35);

        ConsoleForm[] consoles = new ConsoleForm[ports.size()];
        log.debug("setting up consoles for form ....");
        for (int i = 0; i < ports.size(); i++) {
            String port = ports.elementAt(i);
            log.debug("port= " + port);
            consoles[i] = new ConsoleForm();
            consoles[i].init();
            // "0" marks a new console: checkMaxConsoles counts a form as new when its id matches
            // no console already stored for the server.
            consoles[i].setConsoleId("0");
            // The console name comes from the port's serverfarm value, then its alias, then the
            // server name plus a zero-padded port. Example: server "acs1", port 3 with neither key
            // gives "acs1_03"; port 12 gives "acs1_12".
            String cname = props.getProperty("s" + port + ".serverfarm");
            if (cname == null) {
                cname = props.getProperty("s" + port + ".alias");
            }
            String align = "";
            if (cname == null) {
                if (Integer.parseInt(port) < 10) {
                    align = "0";
                }
                consoles[i].setConsoleName(cs.getCsName() + "_" + align + port);
            } else {
                consoles[i].setConsoleName(cname);
            }

            log.debug("consoleName= " + consoles[i].getConsoleName());
            consoles[i].setPort(port);
            consoles[i].setProfiles(profilesArr);

            // Selects the port's own profile name; the else branch uses mainProfile.toString()
            // when the port has no entry.
            if (ht.get(port) != null) {
                ProfileInfo t = ht.get(port);
                consoles[i].setSelectedProfileName(t.getName());
            } else {
                consoles[i].setSelectedProfileName(mainProfile.toString());
            }

            log.debug("sel profile = " + consoles[i].getSelectedProfileName());
            consoles[i].setAuthOptions(APMConstants.ConsoleAuthOptions);
            // Authentication comes from the port key, then "all.authtype"; when neither exists the
            // form keeps the value set by init().
            String auth = props.getProperty("s" + port + ".authtype");
            if (auth != null) {
                consoles[i].setAuthentication(auth);
            }
            else {
                if (props.getProperty("all.authtype") != null) {
                    consoles[i].setAuthentication(props.getProperty("all.authtype"));
                }
            }
            log.debug("sel auth = " + consoles[i].getAuthentication());
            consoles[i].setConnectionOptions(APMConstants.
                    ConsoleConnectionOptions);
            // Protocol to connection mapping: socket_ssh becomes "ssh", socket_server "telnet",
            // raw_data "raw data"; any other value leaves the form's default.
            String conn=null;
                conn=props.getProperty("s"+port+".protocol");
                if (conn==null) {
                    conn=props.getProperty("all.protocol");
                }
            if (conn != null) {
                if (conn.equals("socket_ssh"))
                    consoles[i].setConnection("ssh");
                else if (conn.equals("socket_server")) {
                    consoles[i].setConnection("telnet");
                }
                else if (conn.equals("raw_data")) {
                        consoles[i].setConnection("raw data");

            }
           }

            // Data buffering follows the same port-then-all fallback and is copied as written.
            String d_buff=props.getProperty("s"+port+".data_buffering");
            if (d_buff==null) {
                d_buff=props.getProperty("all.data_buffering");
            }
            if (d_buff != null) {
                consoles[i].setRemoteDataBuffer(d_buff);
            }

            consoles[i].setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
            // Notify users, ACL users and groups come from the wizard's ListsForm, so every
            // discovered console starts with the same selections.
            consoles[i].setAllNotifyUsers(listsForm.getNotifyUsers());
            consoles[i].setMyNotifyUsers(listsForm.getSelectedNotifyUsers());

            consoles[i].setAllAclUsers(listsForm.getAclUsers());
            consoles[i].setMyAclUsers(listsForm.getSelectedAclUsers());

            consoles[i].setMyGroups(listsForm.getMyGroups());
            consoles[i].setStatuss(APMConstants.StatusOptions);
            consoles[i].setSelectedCs(cs.getCsName());
            // Single-element array naming this server as the console's only choice.
            String[] wizardCss = new String[1];
            wizardCss[0] = cs.getCsName();
            consoles[i].setCss(wizardCss);

        }
        // Uses ConsoleForm's natural ordering, which requires ConsoleForm to be Comparable.
        Arrays.sort(consoles);

        jservice.updateMessageByJobId(Integer.parseInt(jobid), "Discovering IPDUS");
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 40);

        try {
            ConsoleServerTO parentConsoleServerTO = new ConsoleServerTO();

            parentConsoleServerTO.setBasePort(1);
            parentConsoleServerTO.setCsName(cs.getCsName());
            PowerManagementFacade powerFacade = PowerManagementFacade.getInstance();
            // IPDU discovery reuses the DeviceComm connection opened for the configuration
            // download.
            Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection = powerFacade.
                    autoDiscoverIPDUs(cs,comms);
            Integer outletsCount = 0, ipdusCount = 0;
            if (ipduConsoleServerUCTOsCollection != null) {
                ipdusCount = ipduConsoleServerUCTOsCollection.size();
            }
            for (IpduConsoleServerUCTO ipdu : ipduConsoleServerUCTOsCollection) {
                outletsCount = outletsCount.intValue() + ipdu.getOutletList().size();
            }
            // The discovered IPDUs and the consoles are stored on the form together;
            // saveToDbAndrunUpload later reads the IPDU collection back from it.
            editAllForm.setIpduConsoleServerUCTOsCollection(ipduConsoleServerUCTOsCollection);
            editAllForm.setConsolesForms(consoles);
            log.debug("set Consoles...ok");
            log.debug("done...");

        } catch (ApplicationException exp) {
            log.debug("IPDUs Autodiscovery exception.....");
        }

        return resultOk;
    }

/**
 * process autodiscovered data for a kvmnet server to generate forms
 * @param request
 * @param kvmnet
 * @param tObj transaction object
 * @param editAllForm
 * @param errors
 * @return
 */
    public boolean setKVMEditAllForm(HttpServletRequest request, Kvmnet kvmnet, AutoDiscoverTO tObj, KvmEditAllForm editAllForm,
            ActionErrors errors) {

        boolean resultOk = true;

        editAllForm.setEditable(true);
        log.debug("Method setKVMEditAllForm:      autodiscovery...");
        ListsForm listsForm = tObj.getListsForm();

        int transId=tObj.getTransactionId();
        JobService jservice = JobService.getInstance();
        // Job row for this switch in this transaction, keyed by its csId.
        String jobid = jservice.findJobIdByObjmapId(kvmnet.getCsId(),transId);
        String ip = kvmnet.getIpAddress();
        String userid = kvmnet.getAdminUserName();
        String passwd = AES.getPassword(kvmnet.getAdminPassword());

        //update job status with discovery started message
        jservice.updateMessageByJobId(Integer.parseInt(jobid), this.DEVICE_CONNECTION);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 10);


        DeviceComm comms = null;
            // Same connection data as for serial servers plus the "KVMnet" argument; the object is
            // reused later for IPDU discovery.
            comms = new DeviceComm(ip,
                    userid,
                    passwd, kvmnet.getModemMode(),kvmnet.getCsName(),kvmnet.getPppDeviceIP(),"KVMnet");

        log.debug("starting download timeout= 200secs....");
            jservice.updateMessageByJobId(Integer.parseInt(jobid), this.KVMD_MESSAGE);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 20);

               // 200000-millisecond timeout; a failed download returns false and leaves the job at
               // 20 percent.
               if (!comms.download(200000,errors)) {
                   log.error("DOWNLOAD ERROR returning from Method setKVMEditAllForm");
                    return false;

               }
        log.debug("done...");
        {
            // Board check as for serial servers: a model whose board differs from the one the
            // device reports is logged and returns false without an ActionError.
            CsTypeDAO csTypeDao = CsTypeDAO.getInstance();
            CsDAO csDao = CsDAO.getInstance();
            int modelid = kvmnet.getModel();
            int boardid = csTypeDao.getBoardId(modelid);
            //no matching board ID
            if (comms.getDeviceBoardId() != boardid) {
               log.error("error.detection.model returning from setKVMEditAllForm "+ csTypeDao.findCsTypeNameByBoardId(comms.getDeviceBoardId()));
                return false;
            }
        }
        Properties props = comms.getDeviceProps();

        // Stored for saveCascades, which reads "cascadeprops" in the save step; the save must
        // therefore get this same request.
        request.setAttribute("cascadeprops", props);

        // ports and ht collect "X.port" entries (port number to value); linkHt collects numeric
        // keys mapped to slave names; rdpOnlyHt holds RDP entries whose kvmport is "None";
        // rdpKvmHt maps a kvmport value to "ipaddr,serverport"; portStatus holds ports with
        // active=yes.
        Vector<String> ports = new Vector<String>();
        Hashtable<String, String> ht = new Hashtable<String, String>();
        Hashtable<String, String> linkHt = new Hashtable<String, String>();
        Hashtable<String,String> rdpOnlyHt = new Hashtable<String,String>();
        Hashtable<String,String> rdpKvmHt = new Hashtable<String,String>();
        Hashtable<String, String> portStatus = new Hashtable<String, String>();
        Enumeration f = props.keys();
        jservice.updateMessageByJobId(Integer.parseInt(jobid), this.CONF_PROCESSING);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 30);

        while (f.hasMoreElements()) {
            String name = (String) f.nextElement();
            String val = props.getProperty(name);
            // Keys accepted by Utils.isNumber, such as "3", are link entries whose value becomes a
            // slave name; they skip the dotted-key handling below.
            if (Utils.isNumber(name)) {
                linkHt.put(name, val);
                continue;
            }

            log.debug("(nave, val)= " + name + "," + val);
            String prefix = split(name, true);
            String postfix = split(name, false);
            String port = null;
            // For "p4.port" the prefix is "p4" and the port is "4"; only the first value seen for
            // a port is kept.
            if (postfix.equals("port")) {
                port = prefix.substring(1);
                if (ht.get(port) == null) {
                    ports.add(port);
                    ht.put(port, val);
                }
            }
            // "p4.active" equal to "yes" marks port 4 so its console starts as OnDemand.
            if ("active".equals(postfix) && "yes".equals(val)){
            	 portStatus.put(prefix.substring(1),"Enable");
            }

            // For "r2.kvmport": the value "None" makes RDP entry 2 an RDP-only console; any other
            // value is a console name mapped to "<r2.ipaddr>,<r2.serverport>". A missing address
            // or port key appears as the text "null" in that pair.
            if (postfix.equals("kvmport")) {
             port = prefix.substring(1);
             if(val.equals("None")) {
                 rdpOnlyHt.put(port,val);
             }
             else {
                String rdpIpPort = props.getProperty("r"+port+".ipaddr")+","+props.getProperty("r"+port+".serverport");
                rdpKvmHt.put(val,rdpIpPort);
             }

            }
        }

       // Orders port numbers by value, so "9" precedes "10".
       NumberComparator numComp = new NumberComparator();
       Collections.sort(ports,numComp);

       // One slot per local port and per link, plus room after them for RDP-only consoles.
       // Example: 8 ports, 2 links and 1 RDP-only entry give max 10 and an array of 11;
       // setRDPPorts fills index 10.
       int max=ht.size() + linkHt.size();
       KvmConsoleForm[] consoles = new KvmConsoleForm[max+rdpOnlyHt.size()];
       log.debug("setting up consoles for form ....");

       jservice.updateMessageByJobId(Integer.parseInt(jobid), this.CONSOLE_SETTING);
       jservice.updatePercentageByJobId(Integer.parseInt(jobid), 40);

       // lp counts local ports separately from slots: slot i is port i+1, which is a link when
       // linkHt has that number and otherwise takes the next local port. Example: with link "3",
       // slots 1 and 2 get local ports 1 and 2, slot 3 is the link, slot 4 gets local port 3.
       int lp = 1;
       String[] statuss = {
           "OnDemand",
           "Disable"};
       for (int i = 0; i < max; i++) {
           log.debug("variable MAX len(MAX)=" + max);
           String portStr=Integer.toString(i+1);
           consoles[i] = new KvmConsoleForm();
           consoles[i].init();
           consoles[i].setConsoleId("0");
            String lpStr="";
           String kvmPort="";
           if(linkHt .get(portStr) !=null){
              String slaveName = linkHt.get(portStr);

              consoles[i].setSlaveName(slaveName);
              // Link slots are named "link"; saveConsolesKVM skips forms with that name.
              consoles[i].setConsoleName("link");
              log.debug("linkHT.get(portStr) is NOT NULL");

           } else{
             log.debug("linkHT.get(portStr) is NULL");
             lpStr= Integer.toString(lp++);
             // kvmPort is the value recorded from "p<lp>.port".
             kvmPort=ht.get(lpStr);
             consoles[i].setKvmPort(kvmPort);
             consoles[i].setSlaveName("");
             String cname = props.getProperty("p"+lpStr+".alias");
             if (cname == null){
              // Without an alias the name is "Port_" plus that same port value.
              cname="Port_" + props.getProperty("p" +lpStr + ".port");
             }
             consoles[i].setConsoleName(cname);
             log.debug("setting consoleNmae="+ cname);
           } // end else

           consoles[i].setPort(portStr);
           log.debug(">portStr= "+portStr+" kvmPort= "+consoles[i].getKvmPort()+" lpStr= "+lpStr);
           consoles[i].setNotifyUsers(listsForm.getNotifyUsers());
           consoles[i].setSelectedNotifyUsers(listsForm.getSelectedNotifyUsers());

           consoles[i].setAclUsers(listsForm.getAclUsers());
           consoles[i].setSelectedAclUsers(listsForm.getSelectedAclUsers());
           // active ports default to OnDemand, the others to Disable
          if (portStatus.containsKey(lpStr)) {
           consoles[i].setStatus("OnDemand");
          }
          else {
           consoles[i].setStatus("Disable");
          }
           consoles[i].setStatuss(statuss);
           consoles[i].setSelectedCs(kvmnet.getCsName());
           consoles[i].setMyGroups(listsForm.getMyGroups());
           consoles[i].setMyGroupsVector(listsForm.getMyGroupsVector());
           consoles[i].setMyAclUsersVector(listsForm.getMyAclUsersVector());
           consoles[i].setMyNotifyUsersVector(listsForm.getMyNotifyUsersVector());
           consoles[i].setMyGroups(listsForm.getMyGroups());
           consoles[i].setMyAclUsers(listsForm.getSelectedAclUsers());
           consoles[i].setMyNotifyUsers(listsForm.getSelectedNotifyUsers());
           String[] wizardCss = new String[1];
           wizardCss[0] = kvmnet.getCsName();
           consoles[i].setCss(wizardCss);

       } // end for

       // Fills the RDP-only slots and attaches RDP data to named consoles before sorting, while
       // index max still marks the first RDP-only slot.
       setRDPPorts(consoles,listsForm,props,rdpOnlyHt,kvmnet,max,rdpKvmHt);

       log.debug("setting up consoles disable on form ....");

       // Sorting runs after every slot is filled; KvmConsoleForm must be Comparable.
       Arrays.sort(consoles);


       editAllForm.setConsolesForms(consoles);

        /**discover ipdus */

       jservice.updateMessageByJobId(Integer.parseInt(jobid), "Discovering IPDUS");
       jservice.updatePercentageByJobId(Integer.parseInt(jobid), 40);

    try {

        Cs cs = new Cs();
        CsDAO csDao = CsDAO.getInstance();
        // autoDiscoverIPDUs takes a Cs, so the server record is loaded by the switch's csId.
        cs = csDao.load("" +kvmnet.getCsId());

            ConsoleServerTO parentConsoleServerTO = new ConsoleServerTO();

            parentConsoleServerTO.setBasePort(1);
            parentConsoleServerTO.setCsName(kvmnet.getCsName());
            PowerManagementFacade powerFacade = PowerManagementFacade.getInstance();
             Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection = powerFacade.
                 autoDiscoverIPDUs(cs,comms);

                Integer outletsCount = 0, ipdusCount = 0;
                if (ipduConsoleServerUCTOsCollection != null) {
                    ipdusCount = ipduConsoleServerUCTOsCollection.size();
                }
                for (IpduConsoleServerUCTO ipdu : ipduConsoleServerUCTOsCollection) {
                    outletsCount = outletsCount.intValue() + ipdu.getOutletList().size();
                }

                editAllForm.setIpduConsoleServerUCTOsCollection(ipduConsoleServerUCTOsCollection);
                editAllForm.setConsolesForms(consoles);
              log.debug("set Consoles...ok");
              log.debug("done...");

        }
        catch(ApplicationException exp ) {
              log.debug("IPDUs Autodiscovery exception.....");

        }

       log.debug("set KvmConsoles...ok");
        log.debug("done...");
    return resultOk; 
 }  // end KVM method

 /**
  * Completes the KVM console array in two passes: RDP-only consoles go into indexes max onward,
  * then consoles among the first max whose name is a kvmport value receive the RDP server address
  * and viewer port from rdpKvmHt.
  */
 public void setRDPPorts(KvmConsoleForm[] consoles,ListsForm listsForm,Properties props,Hashtable rdpOnlyHt,Kvmnet cs,int max,Hashtable rdpKvmHt) {

  if(rdpOnlyHt.size() >0){
        String[] statuss = {
        "OnDemand",
        "Disable"};
        Enumeration rdpKeys = rdpOnlyHt.keys();
        for (int i = 0; i < rdpOnlyHt.size(); i++) {
           // RDP-only consoles fill indexes max..max+n-1, which the array was sized for. Their
           // alias, IP and port are read from the port keys collected in rdpOnlyHt.
           String rdpPort = (String) rdpKeys.nextElement();
           consoles[i + max] = new KvmConsoleForm();
           consoles[i + max].setKvmPort("RDP Only");
           consoles[i + max].setSlaveName("");

           // Named by the RDP alias plus "_rdponly"; a missing alias gives "null_rdponly".
           String rname = props.getProperty("r"+rdpPort+".alias")+"_rdponly";
           consoles[i + max].setConsoleName(rname);

           consoles[i + max].setRdpServerIp(props.getProperty("r"+rdpPort+".ipaddr"));
           consoles[i + max].setRdpViewerPort(props.getProperty("r"+rdpPort+".serverport"));
           // RDP-only consoles are enabled for RDP and start as OnDemand, while local ports take
           // their status from the active flag.
           consoles[i + max].setRdpStatus("Enable");
           consoles[i + max].setPort("RDP Only");
           consoles[i + max].setNotifyUsers(listsForm.getNotifyUsers());
           consoles[i + max].setSelectedNotifyUsers(listsForm.getSelectedNotifyUsers());

           consoles[i + max].setAclUsers(listsForm.getAclUsers());
           consoles[i + max].setSelectedAclUsers(listsForm.getSelectedAclUsers());
           consoles[i + max].setStatus("OnDemand");
           consoles[i + max].setStatuss(statuss);
           consoles[i + max].setSelectedCs(cs.getCsName());
           consoles[i + max].setMyGroups(listsForm.getMyGroups());
           consoles[i + max].setMyGroupsVector(listsForm.getMyGroupsVector());
           consoles[i + max].setMyAclUsersVector(listsForm.getMyAclUsersVector());
           consoles[i + max].setMyNotifyUsersVector(listsForm.getMyNotifyUsersVector());
           consoles[i + max].setMyGroups(listsForm.getMyGroups());
           consoles[i + max].setMyAclUsers(listsForm.getSelectedAclUsers());
           consoles[i + max].setMyNotifyUsers(listsForm.getSelectedNotifyUsers());
           String[] wizardCss = new String[1];
           wizardCss[0] = cs.getCsName();
           consoles[i  + max].setCss(wizardCss);
          }
   }
  // Matches by exact console name; the stored pair is split at the comma into address (s[0]) and
  // viewer port (s[1]).
  if(rdpKvmHt.size() > 0){

       for (int i = 0; i < rdpKvmHt.size(); i++) {
           for (int j = 0; j < max; j++) {

           String consoleName = consoles[j].getConsoleName();
           if(rdpKvmHt.containsKey(consoleName)){
            String[] s = rdpKvmHt.get(consoleName).toString().split(",");
            consoles[j].setRdpServerIp(s[0]);
            consoles[j].setRdpViewerPort(s[1]);
            consoles[j].setRdpStatus("Enable");
           }
         }
       }
 }
 }
  /**
   * goAutoDiscover
   *
   * @return boolean
   */
  public boolean goAutoDiscover(HttpServletRequest request, AutoDiscoverTO tObj, int csid) {
      // Discovers the outlets of the power unit with this csid, decides whether its model changed
      // and leaves the results in request attributes for saveChangesIPDUS.
      log.debug("********** - goAutoDiscover ***********");
      boolean resultOk = true;
      ListsForm ipduWizardForm = tObj.getListsForm();
      tObj.getTransactionSession();

      int transId=tObj.getTransactionId();
      JobService jservice = JobService.getInstance();

      // Job row for this device in this transaction; its string id is parsed for every progress
      // update.
      String jobid = jservice.findJobIdByObjmapId(csid,transId);
      //initiate discovery

      jservice.updateMessageByJobId(Integer.parseInt(jobid), this.DEVICE_CONNECTION);
      jservice.updatePercentageByJobId(Integer.parseInt(jobid), 10);

      IpduUCTO ipduUCTO = new IpduUCTO();
      IpduConsoleServerUCTO ipduConsoleServerUCTO = new IpduConsoleServerUCTO();
      PowerManagementFacade powerManagementFacade = PowerManagementFacade.getInstance();
      ipduUCTO.setCsId(csid);
      try {

          // A lookup failure prints the stack trace and returns false with the job still at 10
          // percent.
          ipduConsoleServerUCTO = powerManagementFacade.getIpdu(ipduUCTO);
      }catch (ApplicationException ae) {
          ae.printStackTrace();
          return false;
      }

      OutletFacade outletFacade = OutletFacade.getInstance();
      try {
          jservice.updateMessageByJobId(Integer.parseInt(jobid), this.IPDU_DISCOVERY);
          jservice.updatePercentageByJobId(Integer.parseInt(jobid), 20);
          // Reads the outlets and the cascade of power units connected at this device.
          IpduUCTO ipdu = outletFacade.getOutletsAutodiscoverAndIpdu(ipduConsoleServerUCTO.getCsId());
          CsTypeDAO.getInstance();

          // No cascade means nothing was found; the method returns false without adding an error.
          if (ipdu.getIpduCascadeList() == null || ipdu.getIpduCascadeList().size() == 0) {
              log.debug("powerManagement.error.autodiscovery");

              return false;

          } else if (ipdu.getIpduCascadeList() != null && ipdu.getIpduCascadeList().size() > 1) {


              // Several cascaded units: the replacement model is the next model with enough ports
              // for the total outlet count, asked for with the literal first argument 6; it is put
              // on the wizard form only when its type differs from the stored one.
              ModelTypePorts OldmodelInfo = ModelTypePortsDAO.getInstance().loadByCsId(ipduConsoleServerUCTO.getCsId());
              ModelTypePorts model = ModelTypePortsDAO.getInstance().getNextHiggerPortModel(
                      6, ipdu.getOutletList().size());

              if (OldmodelInfo.getCsTypeId() != model.getCsTypeId()) {
                  IpduModel ipduModel = new IpduModel();
                  ipduModel.setCsTypeId(model.getCsTypeId());
                  ipduWizardForm.setNewIpduModel(ipduModel);
              }

          } else if (ipdu.getIpduCascadeList() != null && ipdu.getIpduCascadeList().size() == 1) {

              // Single unit: the model is looked up by outlet count and the unit's maximum current
              // as a float; no match (null) or the same type leaves the model unchanged.
              ModelTypePorts OldmodelInfo = ModelTypePortsDAO.getInstance().loadByCsId(ipduConsoleServerUCTO.getCsId());
              IpduCascadeTO firstIpdu = ipdu.getIpduCascadeList().get(0);
              IpduModel realIpduModel = IpduModelDAO.getInstance().load(ipdu.getOutletList().size(), (float) firstIpdu.getCurrentMax());

              if (realIpduModel != null && realIpduModel.getCsTypeId() != OldmodelInfo.getCsTypeId()) {
                  ipduWizardForm.setNewIpduModel(realIpduModel);
              }
          }

          // A null outlet list gives the wizard form an empty list and leaves the UCTO without
          // outlets; otherwise the outlets are copied into an array, and the wizard's ACL users
          // and groups, when present, are copied onto the UCTO.
          if (ipdu.getOutletList() == null) {
              ipduWizardForm.setOutletsList(new ArrayList());
          } else {
              OutletUCTO[] outlets = new OutletUCTO[ipdu.getOutletList().size()];
              ipdu.getOutletList().toArray(outlets);
              String[] myAclUsers = ipduWizardForm.getSelectedAclUsers();
              String[] myGroups = ipduWizardForm.getMyGroups();

              if (myAclUsers != null) {
                  ipduConsoleServerUCTO.setMyAclUsers(myAclUsers);
              }

              if (myGroups != null) {
                  ipduConsoleServerUCTO.setMyGroups(myGroups);
              }

              ipduConsoleServerUCTO.setOutletsList(outlets);
          }
         } catch (Exception e) {
           log.debug(e.getMessage());
           return false;
          }
         // saveChangesIPDUS reads these two attributes, so it must be given this request.
         request.removeAttribute("ipduConsoleServerUCTO");
         request.setAttribute("ipduConsoleServerUCTO", ipduConsoleServerUCTO);
         request.setAttribute("ipduWizardForm", ipduWizardForm);
      return resultOk;

  }

/**
 * saves the autodiscovered ipdu outlets to the database
 * @param request
 * @param tObj
 * @param csid : int
 *
 * @return boolean :
 */
public boolean saveChangesIPDUS(HttpServletRequest request, AutoDiscoverTO tObj, int csid) {
    log.debug("********** saveChangesIPDUS *************");
    ActionErrors errors = new ActionErrors();
    HttpSession session = tObj.getTransactionSession();
    boolean resultOk = true;
    javax.transaction.UserTransaction ut = null;
    int transId=tObj.getTransactionId();
    JobService jservice = JobService.getInstance();
    String jobid = jservice.findJobIdByObjmapId(csid,transId);


    jservice.updateMessageByJobId(Integer.parseInt(jobid),  this.PREPARE_DB_CHANGES);
    jservice.updatePercentageByJobId(Integer.parseInt(jobid), 60);


    // Set by goAutoDiscover; if the attributes are missing the casts give null and the next line
    // throws NullPointerException.
    IpduConsoleServerUCTO ipduConsoleServerUCTO = (IpduConsoleServerUCTO) request.getAttribute("ipduConsoleServerUCTO");
    ListsForm ipduWizardForm = (ListsForm) request.getAttribute("ipduWizardForm");
    OutletEditAllAction outletAction = new OutletEditAllAction();
    // Counts outlets not yet stored for this device. When there are some and isMaxConsolesReached
    // returns a message, the error is saved and false is returned before a transaction is opened,
    // so the job keeps its 60 percent mark.
    int countNewOutlets = outletAction.countNewOutlet(ipduConsoleServerUCTO.getOutletsList(), ipduConsoleServerUCTO.getCsId());
    if (countNewOutlets != 0 && ConsoleDAO.getInstance().isMaxConsolesReached(countNewOutlets) != null) {
        errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError(
                "errors.fatal.max.consoles"));
        saveErrors(request, errors);
        log.debug("********** Max Consoles limit Reached *************");
        return false;

    }
    else {


        OutletFacade outletFacade = OutletFacade.getInstance();
         try {
            // Everything below, including the model change and the outlet save, runs in this one
            // transaction.
            ut = DbTransactionManager.getUserTransaction();

            ut.begin();

            User user = this.getUser();
            String sessionid = session.getId();
            ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
            // Audit log id for this session and user, carried to the facade in ApmLogUCTO.
            apmLogUCTO.setLogId(APMLogDAO.getInstance().getLogId(sessionid, user.getUserId()));
            // A non-zero type id, set by goAutoDiscover when the detected model differs, updates
            // the device's model and the port count of the cascade from its parent to this device,
            // using the new model's maxport.
            if (ipduWizardForm.getNewIpduModel().getCsTypeId() != 0) {
                    ModelTypePorts model = ModelTypePortsDAO.getInstance().loadByCsTypeId(ipduWizardForm.getNewIpduModel().getCsTypeId() + "");

                    CsDAO.getInstance().updateModelByCsId(ipduWizardForm.getNewIpduModel().getCsTypeId(), ipduConsoleServerUCTO.getCsId());
                    CascadeDAO.getInstance().updateNumberPortsByParentandChildID(ipduConsoleServerUCTO.getParent().getCsId(), ipduConsoleServerUCTO.getCsId(), model.getMaxPort());
            }

            jservice.updateMessageByJobId(Integer.parseInt(jobid), "Saving IPDUS outlets to DB");
            jservice.updatePercentageByJobId(Integer.parseInt(jobid), 70);
            Collection outletUCTOsList = outletFacade.saveOutletsAutodiscover(ipduConsoleServerUCTO,
                    ipduConsoleServerUCTO.getOutletsList(), apmLogUCTO);
            // An empty result records an error, which sends the code to the rollback branch below.
            if(outletUCTOsList.size() == 0) {
                errors.add("csName",new ActionError("outletUCTOsList is empty"));
                log.debug("********** outletUCTOsList is empty *************");
                saveErrors(request,errors);
            }
            // The saved outlets replace the UCTO's outlet list.
            ipduConsoleServerUCTO.setOutletList((ArrayList)outletUCTOsList);

        } catch (Exception e) {
           // Any exception becomes an error carrying its message, which also leads to rollback.
           errors.add("csName", new ActionError("message.power.status", e.getMessage()));
           saveErrors(request, errors);
           resultOk = false;

        }
        // Rollback when any error was collected, commit otherwise; a failure of either adds an
        // error and makes the result false.
        if (errors.size() > 0) {
            try {
                ut.rollback();

        } catch (Exception ex) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                        new ActionError("database.error", "database rollback failed "));
            ex.printStackTrace();
            resultOk = false;
        }
      } else {
            try {
                ut.commit();
        } catch (Exception ex) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                        new ActionError("database.error", "database commit failed "));
            ex.printStackTrace();
            resultOk = false;
        }
        }
    }

    // Reached after commit or rollback; only the early return for the console limit skips it.
    jservice.updateMessageByJobId(Integer.parseInt(jobid), this.FINISH_DB_CHANGES);
    jservice.updatePercentageByJobId(Integer.parseInt(jobid), 90);
    return resultOk;
}



/**
 * This function is the last step in the autodiscovery process
 * perform the following
 * 1. check for max consoles and max connections
 * 2. save profiles, consoles and ipdus to the db in one transaction
 * @param editAllForm
 * @param tObj
 * @param request
 * @param cs
 * @return boolean
 */
public boolean saveChanges(EditAllForm editAllForm, AutoDiscoverTO tObj, HttpServletRequest request, Cs cs) {
        boolean saveSuccessful=true;
        javax.transaction.UserTransaction ut = null;
        ActionErrors errors = new ActionErrors();

        // Stays false unless saveToDbAndrunUpload completes, so an exception while opening the
        // transaction also forces the rollback branch.
        boolean saveResultOk=false;
        int success=0;

        int transId=tObj.getTransactionId();
        JobService jservice = JobService.getInstance();
        String jobid = jservice.findJobIdByObjmapId(cs.getCsId(),transId);
        jservice.updateMessageByJobId(Integer.parseInt(jobid), this.CHECK_MAX_CONSOLES);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 55);
        // Any limit message is only logged inside checkMaxConsoles; the test below saves errors on
        // the request when it already holds entries.
        checkMaxConsoles(cs, editAllForm, errors);
        if (!errors.isEmpty()) {
            request.setAttribute("org.apache.struts.action.ERROR", errors);
            saveErrors(request, errors);
            log.error("saveChanges failed ");
        }

        jservice.updateMessageByJobId(Integer.parseInt(jobid), this.CHECK_MAX_CONNECTIONS);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 60);
        checkMaxConnections(cs, editAllForm, errors);
        if (!errors.isEmpty()) {
            request.setAttribute("org.apache.struts.action.ERROR", errors);
            saveErrors(request, errors);
            log.error("saveChanges failed ");
        }


        jservice.updateMessageByJobId(Integer.parseInt(jobid), this.PREPARE_DB_CHANGES);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 70);
        try {
            ut = DbTransactionManager.getUserTransaction();
            ut.begin();
            log.debug("savetodbandrunupload");
            // Profiles, consoles and IPDUs are written in this call, so they share one commit or
            // rollback.
            saveResultOk=saveToDbAndrunUpload(request, cs, editAllForm, errors, tObj);
        } catch (Exception ex) {
            errors.add("org.apache.struts.action.GLOBAL_ERROR",
                    new ActionError("database.error", "database transaction begin failed "));
            ex.printStackTrace();
        }

            
        log.debug("saveResultOk is " + saveResultOk);
        // Any collected error or a false save result rolls back everything written since begin().
        if (!errors.isEmpty() || !saveResultOk) {
            log.error("Save to db failed ");
            saveSuccessful=false;
            try {
                ut.rollback();
            } catch (Exception ex) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                        new ActionError("database.error", "database rollback failed "));
                ex.printStackTrace();
            }
        } else {
            try {
                ut.commit();
        } catch (Exception ex) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                        new ActionError("database.error", "database commit failed "));
            ex.printStackTrace();
        }
        }

         jservice.updateMessageByJobId(Integer.parseInt(jobid), this.FINISH_DB_CHANGES);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 90);

        // Checked again because a failed commit or rollback adds to errors after the first
        // decision.
        if (!errors.isEmpty() || !saveResultOk) {
           log.error("Save to db failed ");
           saveSuccessful=false;
       }
        return saveSuccessful;
  }


/*
 * saves cascades, consoles and ipdus of a kvmnet server to the db in one transaction
 * @param editAllForm
 * @param tObj
 * @param request
 * @param cs
 * @return boolean
 */
public boolean saveChangesKVM(KvmEditAllForm editAllForm, AutoDiscoverTO tObj, HttpServletRequest request, Kvmnet cs) {
        boolean saveSuccessful=true;
        HttpSession session = tObj.getTransactionSession();
        javax.transaction.UserTransaction ut = null;
        ActionErrors errors = new ActionErrors();
        boolean saveResultOk=false;
        int success=0;

        int transId=tObj.getTransactionId();
        JobService jservice = JobService.getInstance();
        String jobid = jservice.findJobIdByObjmapId(cs.getCsId(),transId);
        jservice.updateMessageByJobId(Integer.parseInt(jobid), this.PREPARE_DB_CHANGES);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 60);

        try {
            ut = DbTransactionManager.getUserTransaction();
            ut.begin();
            // Cascades are saved first; consoles are written only if that succeeded.
            saveResultOk = saveCascadesToDb(request, cs, editAllForm, errors, tObj);

            if (saveResultOk){
                saveResultOk = saveConsolesToDb(request, cs, editAllForm, errors, tObj);
            }
            String sessionid = session.getId();
            // The collection is read before IpduCollectionToArray works on the form, and this
            // captured collection is what saveIpduKVM saves.
            Collection<IpduConsoleServerUCTO> ipdus = editAllForm.
            getIpduConsoleServerUCTOsCollection();
            EditAllActionIpduHelper.getInstance().IpduCollectionToArray(editAllForm);

            try {
                // Runs even when the cascade or console save failed; the decision below then rolls
                // it back with the rest.
                saveIpduKVM(ipdus, sessionid, this.user.getUserId(), cs, tObj);
            } catch (ApplicationException ae) {
                saveResultOk = false;
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                           new ActionError("error.saveUnsuccessful", "IPDU device"));
                ae.printStackTrace();

            } catch (Exception e) {
                saveResultOk = false;
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                           new ActionError("error.saveUnsuccessful", "IPDU device"));
                e.printStackTrace();

            }

        } catch (Exception ex) {
            // Any other exception in the try block, including failing to get or begin the
            // transaction, forces a false result.
            saveResultOk=false;
            errors.add("org.apache.struts.action.GLOBAL_ERROR",
                    new ActionError("database.error", "database transaction begin failed "));
            saveErrors(request, errors);
            ex.printStackTrace();
        }

        log.debug("saveResultOk is " + saveResultOk);
        // Commit or rollback follows the same rule as in saveChanges.
        if (!errors.isEmpty() || !saveResultOk) {
            log.error("Save to db failed ");
            saveSuccessful=false;
            try {
                ut.rollback();
            } catch (Exception ex) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                        new ActionError("database.error", "database rollback failed "));
                ex.printStackTrace();
            }
        } else {
            try {
                ut.commit();

        } catch (Exception ex) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                        new ActionError("database.error", "database commit failed "));
            ex.printStackTrace();
        }
        }

        jservice.updateMessageByJobId(Integer.parseInt(jobid), this.FINISH_DB_CHANGES);
        jservice.updatePercentageByJobId(Integer.parseInt(jobid), 90);

        // A failed commit or rollback added an error, so the result is checked again.
        if (!errors.isEmpty() || !saveResultOk) {
           log.error("Save to db failed ");
           saveSuccessful=false;
       }
        return saveSuccessful;
  }

    private boolean saveCascadesToDb(HttpServletRequest request, Kvmnet cs,
                                     KvmEditAllForm editAllForm,
                                     ActionErrors errors, AutoDiscoverTO tObj) {
        HttpSession session = tObj.getTransactionSession();
        User user = this.getUser();
        String sessionid = session.getId();
        APMLogDAO apmdao = APMLogDAO.getInstance();
        // Audit log id for the transaction's session and user, passed on to saveCascades.
        int logId = apmdao.getLogId(sessionid, user.getUserId());


            // Only KVM switches have cascades; other device types return true without saving
            // anything.
            if (cs.getType() == APMConstants.DEV_TYPE_KVMNET) {
               boolean okj =
                    saveCascades(request, cs, editAllForm, logId, errors);
            log.debug("saveCascades result= " + okj);
            log.debug("saveCascades done...");
            if (!okj) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                           new ActionError("database.error",
                                           "unable to save cascades "));
                return false;
            }

        }
            return true;
    }
        
        private boolean saveConsolesToDb(HttpServletRequest request, Kvmnet cs, KvmEditAllForm editAllForm, ActionErrors errors,
            AutoDiscoverTO tObj) {
        // Wraps saveConsolesKVM, which can throw ApplicationException; any exception is printed
        // and becomes false.
        try {
            HttpSession session = tObj.getTransactionSession();
            User user = this.getUser();
            String sessionid = session.getId();
            APMLogDAO apmdao = APMLogDAO.getInstance();
            int logId = apmdao.getLogId(sessionid, user.getUserId());
            boolean ok =
                saveConsolesKVM(request, cs, editAllForm, logId, errors);
            log.debug("saveConsoles result= " + ok);
            log.debug("saveConsoles done...");
            if (ok){
                return true;
            }
            return false;
        }catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        }
        

  private boolean saveConsoles(HttpServletRequest request, Cs cs,
                               EditAllForm editAllForm,
                               int logId, ActionErrors errors) {

      CsConsoleDAO dao = CsConsoleDAO.getInstance();
      CsDAO csdao = CsDAO.getInstance();
      ConsoleForm[] cfs = editAllForm.getConsolesForms();
      boolean wizardFlag = true;
      log.debug("removing consoles by csid = " + Integer.toString(cs.getCsId()));

      ConsoleGroupDAO gdao = ConsoleGroupDAO.getInstance();
      ConsoleDAO cdao = ConsoleDAO.getInstance();
      
      // Replaces the server's consoles: the auto groups of its current consoles are removed, then
      // every console row of the server, and the forms below are saved again.
      String[] cIds = cdao.findConsoleIdsByCsId(Integer.toString(cs.getCsId()));
      String[] gIds = gdao.findAutoGroupsByConsoleIds(cIds);
      GroupsService groupsService=GroupsService.getInstance();
      groupsService.removeGroups(gIds);
      
      dao.removeByCsId(Integer.toString(cs.getCsId()));

      for (ConsoleForm consoleForm : cfs) {
          // Forms whose connection is "ipdu" are skipped here; IPDU outlets are saved through
          // saveIpdu.
          if (!"ipdu".equals(consoleForm.getConnection())) {

				// Forms not marked "Deleted" are saved through
				// ManageAcsTsConsoleAction.saveConsole with the wizard flag; the first failure
				// returns false and saveChanges then rolls back.
				if (!consoleForm.getStatus().equals("Deleted")) {
					if (!ManageAcsTsConsoleAction.saveConsole(request,
							consoleForm, cs, csdao, dao, logId, errors,
							wizardFlag)) {
						return false;
					}
				} else {
					User user = this.getUser();
					String username = user.getUserName();
					if (ManageConsolesAction.deleteConsole(consoleForm
							.getConsoleId(), username, logId)) {
						return false;
					}

				}

			}
      }
      // The server record is saved again when its upload status is one of the two upload-required
      // values; NoDataUpdatedException returns false.
      if (cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED
                 || cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT) {
              try {
                  csdao.save(cs);
              } catch (NoDataUpdatedException e) {
                  e.printStackTrace();
                  return false;
              }
          }
      return true;
  }
        
        private boolean saveConsolesKVM(HttpServletRequest request, Kvmnet cs,
            KvmEditAllForm editAllForm,
            int logId, ActionErrors errors) throws ApplicationException {

        KvmConsoleDAO dao = KvmConsoleDAO.getInstance();
        KvmnetDAO csdao = KvmnetDAO.getInstance();
        KvmConsoleForm[] cfs = editAllForm.getConsolesForms();

        boolean wizardFlag = true;
        log.debug("removing consoles by csid = " + cs.getCsId());

        ConsoleGroupDAO gdao = ConsoleGroupDAO.getInstance();
        ConsoleDAO cdao = ConsoleDAO.getInstance();
        
        // Same replacement as for serial servers: auto groups of existing consoles, then the
        // switch's KVM console rows, are removed before saving.
        String[] cIds = cdao.findConsoleIdsByCsId(Integer.toString(cs.getCsId()));
        String[] gIds = gdao.findAutoGroupsByConsoleIds(cIds);
        GroupsService groupsService=GroupsService.getInstance();
        groupsService.removeGroups(gIds);
        
        
        
        KvmConsoleDAO kdao = KvmConsoleDAO.getInstance();
        kdao.removeByCsId(Integer.toString(cs.getCsId()));

        for (int j = 0; j < cfs.length; j++) {
            KvmConsoleForm kvmConsoleForm = cfs[j];

                // Disabled ports and link slots (named "link") are not saved; the rest are saved
                // or, when marked "Deleted", deleted.
                if (!kvmConsoleForm.getStatus().equals("Disable") && !"link".equals(kvmConsoleForm.getConsoleName()) ){
                    if(!kvmConsoleForm.getStatus().equals("Deleted")) {
                        if (!ManageKvmConsoleAction.saveConsole(request, kvmConsoleForm, cs,
                                csdao, dao, logId, errors, wizardFlag,
                                log)) {
                            return false;
                        }
                    }
                    else {
                        //remove the single console
                       User user = this.getUser();
                                           String username = user.getUserName();
                                           if (ManageConsolesAction.deleteConsole(kvmConsoleForm.getConsoleId(),username,logId))
                                       {
                                          return false;
                                       }

                      }

                }

            }
          // Upload-status handling matches saveConsoles.
          if (cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED || cs.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT) {
                   try {
                     csdao.save(cs);
                   } catch (NoDataUpdatedException e) {
                    e.printStackTrace();
                     return false;
                    }
           }
    return true;
    }


  private void saveIpdu(Collection<IpduConsoleServerUCTO> ipdus,
                             String sessionid, int userId, Cs parentCs, AutoDiscoverTO tObj) throws
          ApplicationException {

        PowerManagementFacade powerManagementFacade = PowerManagementFacade.
                getInstance();
        // Log id first, then ACL defaults on the IPDUs and outlets, then one facade call saves
        // them under parentCs.
        ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
        apmLogUCTO.setLogId(APMLogDAO.getInstance().getLogId(sessionid,
                userId));
        setUpIpdusBeforeSaving(tObj.getListsForm(), ipdus, userId);
        powerManagementFacade.saveAutoDiscoveredipdus(ipdus, parentCs, apmLogUCTO);

    }
        
        
        /**
         * Makes sure the user's auto group is among the wizard's selected ACL users, then gives
         * each IPDU that group as its ACL and gives each IPDU's first outlet the wizard's ACL
         * users and groups.
         */
        public void setUpIpdusBeforeSaving(ListsForm listsForm, Collection<IpduConsoleServerUCTO> ipdus, int userId){
         UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
         // Auto group of the user; its id is compared as text with the selected ACL user ids.
         Group userAutoGroup=userGroupDAO.findAutoGroupByUserId(userId);
         
         //we should check is logged user is in my groups
         if(listsForm!=null ){
             boolean foundLoogedInUserId=false;
             String[] myAclUser=listsForm.getSelectedAclUsers();
             String groupIdOfUser= String.valueOf(userAutoGroup.getGroupId());
             if (myAclUser != null) {
             for(String id: myAclUser){
               if(id.equals(groupIdOfUser)){
                 foundLoogedInUserId=true;
                 break;
               } 
             }
             }
             //in case is no in the list, aggregates to array
             if(!foundLoogedInUserId){
               // Appends the group id. Example: selected {"5","9"} with auto group 12 gives
               // {"5","9","12"}; a null selection gives {"12"}, and an empty array also gives a
               // length-1 array {"12"}.
               String[] data = new String[myAclUser==null?1:myAclUser.length + 1];
               if (myAclUser != null && myAclUser.length != 0) {
                System.arraycopy(myAclUser, 0, data, 0, myAclUser.length);
                data[myAclUser.length] = groupIdOfUser;   
               } else {
                data[0] = groupIdOfUser;   
               }
               listsForm.setSelectedAclUsers(data);
               // When the group had to be added and no groups are selected, groups default to
               // {"1"}.
               if( listsForm.getMyGroups()==null || listsForm.getMyGroups().length==0){
                listsForm.setMyGroups(new String[]{"1"}); 
               }
             }
         } else {
           // Without a wizard form a local one is built with the auto group and groups {"1"}; it
           // supplies the outlet settings below.
           listsForm=new ListsForm();
           listsForm.setSelectedAclUsers(new String[]{""+userAutoGroup.getGroupId()});
           listsForm.setMyGroups(new String[]{"1"});
         }
         
           if (userAutoGroup != null) {                                               
            for (IpduConsoleServerUCTO ipdu : ipdus) {                            
              ipdu.setMyAclUsers(new String[]{""+userAutoGroup.getGroupId()});   
              OutletUCTO[] outlets=ipdu.getOutletsList();                        
              if(outlets.length>0){                                              
                  
                  outlets[0].setMyAclUsers(listsForm.getSelectedAclUsers());   
                  outlets[0].setMyGroups(listsForm.getMyGroups());             
                  
                  
              }
             }
            }
        }

   private void saveIpduKVM(Collection<IpduConsoleServerUCTO> ipdus,
                             String sessionid, int userId, Kvmnet parentCs, AutoDiscoverTO tObj) throws
        ApplicationException {

      // The facade takes a Cs, so a minimal one is built carrying only the switch's id and type.
      Cs cs = new Cs();
      cs.setCsId(parentCs.getCsId());
      cs.setType(parentCs.getType());

       PowerManagementFacade powerManagementFacade = PowerManagementFacade.
              getInstance();
      ApmLogUCTO apmLogUCTO = new ApmLogUCTO();
      apmLogUCTO.setLogId(APMLogDAO.getInstance().getLogId(sessionid,
              userId));

      setUpIpdusBeforeSaving(tObj.getListsForm(), ipdus, userId);
      powerManagementFacade.saveAutoDiscoveredipdus(ipdus, cs, apmLogUCTO);

}

   private boolean saveCascades(HttpServletRequest request, Kvmnet cs,
                                KvmEditAllForm editAllForm,
                                int logId, ActionErrors errors) {
       Properties properties = null;
       // Device properties stored by setKVMEditAllForm; the save must run with that same request.
       if (request.getAttribute("cascadeprops") != null) {
           properties = (Properties) request.getAttribute("cascadeprops");
       }
       Cascade cas = new Cascade();
       CascadeDAO cd = CascadeDAO.getInstance();
       KvmnetDAO sd = KvmnetDAO.getInstance();

       int csid = cs.getCsId();
       // Existing cascades of this switch and their child device records are removed before the
       // cascade entries are recreated from the properties.
       Cascade[] casd = cd.findCascadesByParentId(csid);
       for (Cascade cascade : casd) {
           int chid = cascade.getChild();
           String cascadeId = Integer.toString(cascade.getCascadeId());
           cd.removeById(cascadeId);
           sd.removeById(Integer.toString(chid));
       }

       Enumeration e = properties.keys();
       while (e.hasMoreElements()) {
           cas=new Cascade();
           String slave = (String) e.nextElement();
           String meta = properties.getProperty(slave);
           // Only bare keys are cascade entries: numeric keys (links) and dotted keys (port
           // settings) are skipped.
           if (Utils.isNumber(slave) || slave.indexOf(".")!= -1){
               continue;
           }
               // Value layout: a comma list of one or two ports, a space, then the port-count
               // text. Example: "3,4 16" gives port1 3, port2 4 and the count from
               // Utils.parseNumber("16"). A value without a space makes substring(0, -1) throw
               // StringIndexOutOfBoundsException.
               int last=meta.indexOf(' ');

               String ss = meta.substring(0, last);
               StringTokenizer st = new StringTokenizer(ss, ",");
               String port1 = "";
               String port2 = "";
               if (st.hasMoreElements()) {
                   port1 = (String) st.nextElement();
                   cas.setPort1(Integer.parseInt(port1));
               }
               if (st.hasMoreElements()) {
                   port2 = (String) st.nextElement();
                   cas.setPort2(Integer.parseInt(port2));
               }

               cas.setStatus("Enable");
               String numPortsStr=Utils.parseNumber(meta.substring(last+1));
               int numPorts=Integer.parseInt(numPortsStr);
               cas.setParent(cs.getCsId());
               // Each slave becomes an enabled KVMnet device with health monitoring "never" and ip
               // mode 2, saved before its cascade row.
               Kvmnet csn = new Kvmnet();
               csn.setCsName(slave);
               csn.setType((Utils.stringToInt("KVMnet",APMConstants.CS_FAMILYS)));
               csn.setStatus("Enable");
               csn.setHealthMonFreq("never");
               csn.setIp_Mode(2);
               cas.setNumPorts(numPorts);

               int ii=0;

               sd.create(csn,false);
               // The new device's id is read back by name, so slave names must be unique for the
               // child id to be right.
               Kvmnet ts=sd.loadByName(slave);
               ii=ts.getCsId();
               cas.setChild(ii);
               cd.create(cas);


              }
               return true;

       }




  private boolean saveToDbAndrunUpload(HttpServletRequest request, Cs cs, EditAllForm editAllForm,
			ActionErrors errors, AutoDiscoverTO tObj) {

      HttpSession session = tObj.getTransactionSession();
      User user = this.getUser();
      String sessionid = session.getId();
      APMLogDAO apmdao = APMLogDAO.getInstance();
      // Audit log id shared by the three save steps below.
      int logId = apmdao.getLogId(sessionid, user.getUserId());
      // Order is profiles, consoles, IPDUs; the first failure returns false so that saveChanges
      // rolls back all of them.
      boolean pok = saveProfiles(request, cs, editAllForm, logId, log, errors,tObj);
      log.debug("saveProfiles result= " + pok);
      log.debug("saveProfiles done...");
      if (!pok) {
            log.debug("removeProfiles...");
            return false;
        }

      boolean ok = saveConsoles(request, cs, editAllForm, logId, errors);
	log.debug("saveConsoles result= " + ok);
	log.debug("saveConsoles done...");
	if (!ok) {
	  return false;
	}
	 // Collection captured before IpduCollectionToArray works on the form; this collection is what
	 // saveIpdu receives.
	 Collection<IpduConsoleServerUCTO> ipdus = (ArrayList) editAllForm.
			 getIpduConsoleServerUCTOsCollection();
         EditAllActionIpduHelper.getInstance().IpduCollectionToArray(editAllForm);
         try {
			saveIpdu(ipdus, sessionid, user.getUserId(),cs,tObj);
		} catch (ApplicationException ae) {
			ae.printStackTrace();
			return false;

		} catch (Exception e) {
			e.printStackTrace();
			return false;

		}
		return true;
}

    /**
     * generateInUseForm
     *
     * @param cs Cs
     * @param showInUseForms ShowInUseForms to fill with the started consoles
     * @param editAllForm EditAllForm
     * @param errors ActionErrors
     */
    public void generateInUseForm(Cs cs, ShowInUseForms showInUseForms,EditAllForm editAllForm, ActionErrors errors) {

        // Collects the forms whose console Conserver reports as started, reading each port from
        // the stored console loaded by the form's id.
        Vector<ShowInUseForm> inUse = new Vector<ShowInUseForm> ();
        Conserver cServer = Conserver.getInstance();
        ConsoleForm[] cf = editAllForm.getConsolesForms();

        for (int j = 0; j < cf.length; j++) {
            String consoleName = cf[j].getConsoleName();
            String consoleId = cf[j].getConsoleId();
            if (cServer.isConsoleStarted(consoleName)) {
                ShowInUseForm f = new ShowInUseForm();
                f.setConsoleName(consoleName);
                Console cons=ConsoleDAO.getInstance().loadById(consoleId);
                f.setPort(cons.getPort());

                inUse.add(f);
            }
        }
        ShowInUseForm[] arr=new ShowInUseForm[inUse.size()];
        inUse.copyInto(arr);
        showInUseForms.setShowInUseForms(arr);
    }


/**
             * copyIpduData
             *
             */
    private void copyIpduData(EditAllForm editallForm) {
        // Copies the form's IPDU array into a new ArrayList and stores it as the form's
        // collection; a null array would throw in the loop.
        Collection<IpduConsoleServerUCTO> ipduConsoleServerUCTOsCollection = new ArrayList<IpduConsoleServerUCTO>();
        IpduConsoleServerUCTO[] ipduConsoleServerUCTOs = editallForm.getIpduConsoleServerUCTOs();
        for (IpduConsoleServerUCTO i : ipduConsoleServerUCTOs) {
            ipduConsoleServerUCTOsCollection.add(i);
        }
        editallForm.setIpduConsoleServerUCTOsCollection(ipduConsoleServerUCTOsCollection);
    }

    /**
     * checkMaxConsoles
     *
     * @param cs Cs
     * @param editAllForm EditAllForm
     * @param errors ActionErrors
     */
    private void checkMaxConsoles(Cs cs, EditAllForm editAllForm,
                                  ActionErrors errors) {
        ConsoleForm[] consolesForm = editAllForm.getConsolesForms();
        ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
        Console[] existingCons = consoleDAO.findConsolesByCsId(cs.getCsId());

        Vector<String> v = new Vector<String>();
        // A form counts as new when its numeric id matches no console already stored for this
        // server; forms matching a stored console are not counted.
        for (ConsoleForm consoleForm : consolesForm) {
            boolean consoleExist = false;
            // new consoles are only included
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
        String[] newConsoles = new String[v.size()];
        v.copyInto(newConsoles);
        if (newConsoles.length != 0) {
         // Asks with the count of new consoles; a non-null message is logged at debug level and
         // errors is not changed here.
         String errMsg = consoleDAO.isMaxConsolesReached(newConsoles.length);
         if(errMsg!=null) {
             log.debug(errMsg);
         }
        }

    }

    /**
     * checkMaxConnections
     *
     * @param cs Cs
     * @param editAllForm EditAllForm
     * @param errors ActionErrors
     */
    private void checkMaxConnections(Cs cs, EditAllForm editAllForm,
                                     ActionErrors errors) {
        int countEnable = 0;
        ConsoleForm[] consolesForm = editAllForm.getConsolesForms();
        Vector<String> v = new Vector<String>();

        // Only forms with status "Enable" are counted; their names go to
        // Conserver.isMaxConnectionsReached, and a returned message is logged at debug level.
        for (ConsoleForm consoleForm : consolesForm) {
            if (consoleForm.getStatus().equals("Enable")) {
                v.addElement(consoleForm.getConsoleName());
                countEnable++;
            }
        }

        String[] wizConsoles = new String[v.size()];
        v.copyInto(wizConsoles);
        if (countEnable > 0) {
            Conserver conserver = Conserver.getInstance();
            String errMsg = conserver.isMaxConnectionsReached(wizConsoles);
            if(errMsg!=null) {
                log.debug(errMsg);
            }

        }

    }

     /**
      * Fixed attribute-list ids used by saveProfile: baud 1, databits 2, stopbits 3, parity 4,
      * flow 5, dcd 6, breaksequence 7. Anything else logs a fatal message and returns -1.
      */
     public int getAttributeListMapping(String item) {
        if (item.equals("baud")) {
            return 1;
        }
        if (item.equals("databits")) {
            return 2;
        }
        if (item.equals("stopbits")) {
            return 3;
        }
        if (item.equals("parity")) {
            return 4;
        }
        if (item.equals("flow")) {
            return 5;
        }
        if (item.equals("dcd")) {
            return 6;
        }
        if (item.equals("breaksequence")) {
            return 7;
        }
        log.fatal("panic: dont know how to deal with attribute mapping for " + item);
        return -1;
    }



  private boolean saveProfiles(HttpServletRequest request, Cs cs,
			       EditAllForm editAllForm,
			       int logId, org.apache.log4j.Logger log,
			       ActionErrors errors,AutoDiscoverTO tObj) {
    // Fresh table for the profile ids this run creates.
    newProfs = new Hashtable<Integer, String>();
    editAllForm.getConsolesForms();
    // The profile table left by setAcsTsEditAllForm; without it there is nothing to save and the
    // method succeeds.
    Hashtable<String, ProfileInfo> ht = (Hashtable) request.getAttribute("profiles");
    if (ht == null) {
      log.debug("no profiles");
      return true;
    }
    ProfileInfo mainProfile = ht.get("mainProfile");
    // The main profile is saved first; its id is reused for ports that kept the main name.
    int mainPid = saveProfile(mainProfile, errors);
    if (!errors.isEmpty()) {
      return false;
    }
    // Removed so the loop sees only port keys; it is put back on each exit below so the request
    // attribute ends as it started.
    ht.remove("mainProfile");
    for (String port : ht.keySet()) {
        ProfileInfo pInfo = ht.get(port);
        log.debug("save: compare: pInfoname= " + pInfo.getName() +
                  " maininfo= " + mainProfile.getName());
        int pid=-1;
        // A port profile with its own name is saved separately; saveProfile looks profiles up by
        // name, so ports sharing a name update one row.
        if (!pInfo.getName().equals(mainProfile.getName())) {
          pid = saveProfile(pInfo, errors);
        }
        else {
          pid = mainPid;
        }
        if (!errors.isEmpty()) {
          ht.put("mainProfile", mainProfile);

          return false;
        }
    }
    ht.put("mainProfile", mainProfile);

    return true;
  }


/**
 * save the interim profile object to the profiles table
 * @param pInfo
 * @param errors corresponding to the save form object
 * @return
 */
private int saveProfile(ProfileInfo pInfo,ActionErrors errors) {
            int pid = -1;
            Profile p = null;
            ProfileDAO dao = null;
            ProfileAttributesDAO pd = null;
            try {
                dao = ProfileDAO.getInstance();
                p=new Profile();
                ConsoleTypeDAO cd = ConsoleTypeDAO.getInstance();
                // Profiles are created with the console type named "Serial".
                int cid=cd.findConsoleTypeIdFromName("Serial");
                p.setConsoleTypeId(cid);
                p.setProfileName(pInfo.getName());
                p.setDescription("autogenerated profile");
                p.setStatus("Enable");
                boolean error = false;
                try {
                    // Lookup by name: 0 means absent, so the profile is created and its id
                    // recorded in newProfs; otherwise the stored timestamp is copied onto the new
                    // object before it is saved over the existing row.
                    pid = dao.findProfileId(pInfo.getName());
                    if (pid == 0) {
                        pid = dao.create(p);
                        newProfs.put(new Integer(pid),"");
                    } else {
                      p.setProfileId(pid);
                      Profile tempProfile = dao.load(pid +"");
                      p.setTimestamp(tempProfile.getTimestamp());
                      dao.save(p);
                    }
                } catch (DAORuntimeException e) {
                    error = true;
                    e.printStackTrace();
                }
                p.setProfileId(pid);

               // If the create or lookup failed, the profile row is removed, the failure is
               // reported and no attributes are written.
               if (error) {
                  dao.removeById(Integer.toString(p.getProfileId()));
                  errors.add("org.apache.struts.action.GLOBAL_ERROR",
                          new ActionError("database.error", "unable to save profiles "));
                  return pid;
                  }

                // Each of the seven attributes is upserted: its row is looked up by profile id and
                // attribute-list id, created when the lookup returns 0 and saved otherwise. The
                // same atts object is reused, with its id and value reset each time.
                pd = ProfileAttributesDAO.getInstance();
                ProfileAttributes atts = new ProfileAttributes();
                atts.setProfileId(pid);
                int profAttrId = 0;
                profAttrId = pd.findAttributeByProfileIdAndAttributeListId(
                    pid, getAttributeListMapping("baud"));
                atts.setAttributeListId(getAttributeListMapping("baud"));
                atts.setValue(pInfo.getBaud());
                atts.setProfileAttributesId(profAttrId);
                if (profAttrId == 0) {
                    pd.create(atts);
                } else {
                    pd.save(atts);
                }

                profAttrId = pd.findAttributeByProfileIdAndAttributeListId(
                    pid, getAttributeListMapping("databits"));
                atts.setAttributeListId(getAttributeListMapping("databits"));
                atts.setValue(pInfo.getDataBits());
                atts.setProfileAttributesId(profAttrId);
                if (profAttrId == 0) {
                    pd.create(atts);
                } else {
                    pd.save(atts);
                }
                profAttrId = pd.findAttributeByProfileIdAndAttributeListId(
                    pid, getAttributeListMapping("stopbits"));
                atts.setAttributeListId(getAttributeListMapping("stopbits"));
                atts.setValue(pInfo.getStopBits());
                atts.setProfileAttributesId(profAttrId);
                if (profAttrId == 0) {
                    pd.create(atts);
                } else {
                    pd.save(atts);
                }
                profAttrId = pd.findAttributeByProfileIdAndAttributeListId(
                    pid, getAttributeListMapping("parity"));
                atts.setAttributeListId(getAttributeListMapping("parity"));
                atts.setValue(pInfo.getParity());
                atts.setProfileAttributesId(profAttrId);
                if (profAttrId == 0) {
                    pd.create(atts);
                } else {
                    pd.save(atts);
                }
                profAttrId = pd.findAttributeByProfileIdAndAttributeListId(
                    pid, getAttributeListMapping("dcd"));
                atts.setAttributeListId(getAttributeListMapping("dcd"));
                atts.setValue(pInfo.getDcd());
                atts.setProfileAttributesId(profAttrId);
                if (profAttrId == 0) {
                    pd.create(atts);
                } else {
                    pd.save(atts);
                }
                profAttrId = pd.findAttributeByProfileIdAndAttributeListId(
                    pid, getAttributeListMapping("flow"));
                atts.setAttributeListId(getAttributeListMapping("flow"));
                atts.setValue(pInfo.getFlow());
                atts.setProfileAttributesId(profAttrId);
                if (profAttrId == 0) {
                    pd.create(atts);
                } else {
                    pd.save(atts);
                }
                profAttrId = pd.findAttributeByProfileIdAndAttributeListId(
                    pid, getAttributeListMapping("breaksequence"));
                atts.setAttributeListId(getAttributeListMapping("breaksequence"));
                atts.setValue(pInfo.getBreakSequence());
                atts.setProfileAttributesId(profAttrId);
                if (profAttrId == 0) {
                    pd.create(atts);
                } else {
                    pd.save(atts);
                }

            } catch (Exception e) {
                // Any other failure reports an error and removes the profile and its attributes;
                // exceptions during this cleanup are only printed.
                log.error("Exception saving profile ", e);
                errors.add("org.apache.struts.action.GLOBAL_ERROR",
                        new ActionError("database.error", "unable to save profiles "));
                e.printStackTrace();
                try {
                   dao.removeById(Integer.toString(p.getProfileId()));
                   pd.deleteByProfileId(Integer.toString(p.getProfileId()));
                } catch(Exception f) {
                  f.printStackTrace();

                }

            }
            // Returns the profile id, or -1 when a failure came before an id was known.
            return pid;
        }

    public static void prepareUsersVectors(HttpServletRequest request, EditAllForm editAllForm, AutoDiscoverTO tObj) {
        // Puts, for each console form by position, the Group objects of its selected notify and
        // ACL users into request attributes named like "myAclUsersVector[0]".
        AclService aclService = AclService.getInstance();
        Vector<Group> v = aclService.findAllUsers();
        Hashtable<String, Group> map = GroupsService.
                                       convertGroupsVectorToHashtable(v);

        ConsoleForm[] cf = editAllForm.getConsolesForms();
        for (int i = 0; i < cf.length; i++) {
            request.setAttribute("myNotifyUsersVector[" + i + "]",
                                 buildSelectedVector(map, cf[i].getMyNotifyUsers()));
            request.setAttribute("myAclUsersVector[" + i + "]",
                                 buildSelectedVector(map, cf[i].getMyAclUsers()));
        }
    }


    /**
     * Maps each id to its Group in the given order; an id missing from the map adds a null entry.
     */
    private static List<Group> buildSelectedVector(Map map, String[] ids) {
        List<Group> e = new ArrayList<Group>();
        for (int j = 0; j < ids.length; j++) {
            Group g = (Group) map.get(ids[j]);
            e.add(g);
        }
        return e;
    }


    /**
     * True when name is prefix plus one of seven serial-setting suffixes. Example: ("s5",
     * "s5.speed") is true, ("s5", "s5.protocol") is false.
     */
    public boolean isProfile(String prefix, String name) {
        return (name.equals(prefix + ".speed") ||
                name.equals(prefix + ".datasize") ||
                name.equals(prefix + ".stopbits") ||
                name.equals(prefix + ".parity") ||
                name.equals(prefix + ".break_sequence") ||
                name.equals(prefix + ".dcd") ||
                name.equals(prefix + ".flow"));
    }

    /**
     * Copies one setting: speed to baud and datasize to data bits; dcd "1" becomes "on" and
     * anything else "off"; flow "soft" and "hard" become "software" and "hardware", other values
     * are kept. At most one branch matches a given name.
     */
    public void setProfile(ProfileInfo p, String prefix, String name, String val) {
        if (name.equals(prefix + ".speed")) {
            p.setBaud(val);
        }
        if (name.equals(prefix + ".datasize")) {
            p.setDataBits(val);
        }
        if (name.equals(prefix + ".stopbits")) {
            p.setStopBits(val);
        }
        if (name.equals(prefix + ".parity")) {
            p.setParity(val);
        }
        if (name.equals(prefix + ".dcd")) {
            if (val.equals("1")) {
                p.setDcd("on");
            } else {
                p.setDcd("off");
            }

        }
        if (name.equals(prefix + ".flow")) {
            if (val.equals("soft")) {
                p.setFlow("software");
            } else if (val.equals("hard")) {
                p.setFlow("hardware");
            } else {
                p.setFlow(val);
            }
        }
        if (name.equals(prefix + ".break_sequence")) {
            p.setBreakSequence(val);
        }
    }

    /**
     * Splits at the first dot: "s5.tty" gives "s5" or "tty", "r2.ipaddr" gives "r2" or "ipaddr". A
     * name without a dot is returned whole for both parts.
     */
    public String split(String str, boolean firstPart) {
        int i = str.indexOf(".");
        if (i != -1) {
            if (firstPart) {
                return str.substring(0, i);
            }

            return str.substring(i + 1);
        }

        return str;
    }

/**
 * Orders decimal strings by value, e.g. "9" before "10". Non-string arguments compare as equal,
 * and a non-numeric string throws NumberFormatException. It is an inner class, so it is created
 * from an instance method.
 */
public class NumberComparator implements Comparator
{
  public final int compare(Object a, Object b)
  {
    if((a instanceof String) && (b instanceof String))
    {
      int ai = Integer.parseInt((String) a);
      int bi = Integer.parseInt((String) b);
      if(ai == bi)
      return 0;
      else if(ai > bi)
      return 1;
      else
      return -1;
    }
    return 0;
  }
 }

 }
