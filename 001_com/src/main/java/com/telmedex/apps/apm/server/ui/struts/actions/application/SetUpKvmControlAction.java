package com.telmedex.apps.apm.server.ui.struts.actions.application;

import br.com.zenmero.cycon.accesscontrol.CMSHostKeyVerifier;
import br.com.zenmero.mtreu.net.ssh2.SSHSession;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.KvmConsoleConnection;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetPlusDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmConsoleControlForm;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.Iptables;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Description: This class handles loading of the
 * KvmConsoleControlForm form
 * 
 */
public class SetUpKvmControlAction extends Action {


    private Logger log = Logger.getLogger(this.getClass().getName());

    /**
     * Timeout passed to sendCommand when the userinfo query is sent.
     */
    private static final int timeout = 50;
    
    /**
     * Fills the KVM connection control form. KVM connections on device type 7 are queried live
     * over SSH for status, brightness and contrast. Other types show fixed text, then proxy rules
     * are checked in iptables.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        log.debug("********** Set Up Kvm Console Control ACTION v4*************");
        HttpSession session = request.getSession();
        Locale locale  = ( Locale ) session.getAttribute( "org.apache.struts.action.LOCALE" );

        ActionErrors errors = new ActionErrors();
        String consoleId = request.getParameter("objectName");
        Iptables iptables = new Iptables();
        SSHSession csSession = null;
        String brightness = "";
        String contrast = "";
        String permission = "";
        User user = (User) session.getAttribute("loggedinuser");
        
        // look up the list of attached konsole 
        KvmConsoleControlForm kcForm = (KvmConsoleControlForm) form;
        KvmnetPlusDAO dao = KvmnetPlusDAO.getInstance();
        SecurityProfileService spService = SecurityProfileService.getInstance();
        String actions[] = {"KVMReadWrite", "PowerControl"};
        // Builds a slash-separated list of the permissions the user holds. Both give
        // "KVMReadWrite/PowerControl", and only the first gives "KVMReadWrite/".
        for (int i = 0; i < actions.length; i++) {
            if (spService.doesUserHavePermissionForAction(user.getUserName(), actions[i])) {
                if (i == actions.length - 1) {
                    permission += (actions[i]);
                } else {
                    permission += (actions[i]+"/");
                }
            }
        }
        // get the device for that console
        Device dev = dao.findDeviceByConsoleId(consoleId);
        // get KvmConsoleConnection from DB
        KvmConsoleConnection connection = dao.load(consoleId);
        if (connection == null) {
            String consoleName = ConsoleDAO.getInstance().getConsoleName(consoleId);
            kcForm.setConsoleName(consoleName);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.kvm.connection", consoleName));
            saveErrors(request, errors);
            return mapping.findForward("kvmConnectionControl");
        }

        // only KVM connections on device type 7 are queried over SSH
        if ((connection.getDeviceType() == 7)
                && connection.getConnectionType().equals("KVM")) {
            // log to the kvmnet console
            csSession = new SSHSession(dev.getIpAddress(),
                    dev.getAdminUserName(),
                    AES.getPassword(dev.getAdminPassword()),
                    new CMSHostKeyVerifier());

            // connect
            String errMsg = csSession.startSession(false);
            // handle login failure
            if (errMsg != null) {
                log.error(errMsg);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch", connection.getConsoleName(), errMsg));
            }

            try {
                // Default IP id, kept if the reply has no device line to read.
                int kvmIpId = connection.getStation() + 2;
                String inMsg = null;
                String sudo = dev.getAdminUserName().equals("root") ? "" : "sudo ";
                // The session key is quoted for the shell, so quotes in consoleId cannot end the
                // argument.
                String cmd = "/bin/kvm userinfo -S " + shellQuote(consoleId + "_" + connection.getSessionId());

                if (csSession.sendCommand(cmd, timeout, 0, 0) < 0) {
                    errMsg = csSession.getErrMsg();
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch", connection.getConsoleName(), errMsg));
                } else {
                    // Waits up to 5 seconds for the device to answer; with no answer the read
                    // gives null.
                    csSession.isAvailable(5); //wait for the response
                    inMsg = csSession.read(5);
                    // handle restart without save or problem in the kvm console - exe. empty
                    if (inMsg == null) {
                        errMsg = cmd + " failed.";
                        errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionError("errors.fatal.kvm.launch", connection.getConsoleName(), errMsg));
                    } else { //inMsg format(tab separated)
                        //"[DEVICE] <sessionIP> <KVMIP#>",
                        //"[STATUS] <connected/disconnected> <departami/usr>"
                        //"[CONNECTION INFO] <kvm_version> <sessionid> <user#> <user#_display_addr> <remote_start> <remote_end> <videocards_maxlen>",
                        //"[VIDEO SETTINGS] <brightness> <coast> <video_options>",
                        //"[KEYBOARD SETTINGS] <language|mode|country|delay|repeat|translation>"

                        String line = Utils.getSettings(inMsg, 2);  // get the device
                        String split[] = line.split(" ");
                        // The device line splits into at least three fields, [DEVICE] then session
                        // IP then KVM IP number, so split[2] is the IP id.
                        if (split.length > 1) {
                            kvmIpId = Integer.parseInt(split[2]);   // get the ip id
                            line = Utils.getSettings(inMsg, 8);     // get the video settings
                            split = line.split(" ");
                            brightness = split[1];
                            contrast = split[2];
                            line = Utils.getSettings(inMsg, 6);     // get the status
                        }
                        // set the status
                        // [STATUS] connected/disconnected line#USER
                        if ((split.length > 1) && (line != null) && (line.length() > 0))
                            kcForm.setStatus(line.substring("[STATUS]".length()).trim());
                        else if(kcForm.getStatus().equals("")){
                            kcForm.setStatus("Not Connected");
                            dao.removeByConsoleName(connection.getConsoleName());
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch", connection.getConsoleName(), errMsg));
            }

            // end the session
            csSession.disconnect();
        } else if (connection.getConnectionType().equals("RDP")) {
            brightness = "RDP";
            contrast = "RDP";
        } else { // VSP CONNECTION
            brightness = "USE OSD for Kvmnet";
            contrast = "USE OSD for Kvmnet";
        }

        // put values in form to be displayed on the window
        kcForm.setConsoleName(connection.getConsoleName());
        kcForm.setPort(connection.getPort());
        kcForm.setConsoleId(consoleId);
        kcForm.setBrightness(brightness);   // only for KVM connections
        kcForm.setContrast(contrast);       // only for KVM connections;
        
        //put the username in the form
        kcForm.setUserName(connection.getUserName());
        
        //put the user permission en the form
        kcForm.setPermission(permission);
                
        //put the device type
        kcForm.setDeviceType(connection.getDeviceType());
        
        //put the station id
        kcForm.setStation(Integer.toString(connection.getStation()));
        
        //check the Power control permission - set the powerStatus
        if(permission.indexOf("PowerControl")!=-1)
            kcForm.setPowerStatus("PowerControl");
                
        
        // if the port is online and Proxy is enable, then check iptables
        if ((connection.getDeviceType() == 7)
                && connection.getConnectionType().equals("KVM")) {
            //check if the rule in iptables are set
            if(connection.getKvmProxy().equals("on")) {
                if (!(iptables.check_kvmplus_rule(connection.getUserIp(), connection.getDeviceIp(), connection.getTcpport()))) {
                    kcForm.setStatus("Not Connected");
                    dao.removeByIPsAndPort(connection.getUserIp(), connection.getDeviceIp(), connection.getTcpport());
                }
            }
        } else {
            // For non-SSH connections the iptables rule alone decides the status. With no proxy
            // the status is always "Connection Started".
            if(connection.getKvmProxy().equals("on")) {
                if(iptables.check_kvmplus_rule(connection.getUserIp(), connection.getDeviceIp(), connection.getTcpport()))
                    kcForm.setStatus("Connected");
                else{
                    // fix the iptables DB - inform to frontend - redirect to list
                    kcForm.setStatus("Not Connected");
                    dao.removeByIPsAndPort(connection.getUserIp(), connection.getDeviceIp(), connection.getTcpport());
                }
            } else {
                //Remote Session with no proxy
                kcForm.setStatus("Connection Started");
            }
        }

        saveErrors(request, errors);
        return mapping.findForward("kvmConnectionControl");

    }

    /**
     * Wraps the value in single quotes and rewrites each inner quote as '\'' so the shell reads it
     * as one literal word. For example a'b becomes 'a'\''b'.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }
}
