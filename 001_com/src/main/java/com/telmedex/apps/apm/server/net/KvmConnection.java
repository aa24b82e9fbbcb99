/*
 * Launches a remote KVM viewer for a console. A request handler calls getActiveXObject or
 * getKvmPlusActiveXObject, which load the console and its device, start a daemon worker thread and
 * wait up to 60 seconds for it. The worker opens an SSH session to the device as its admin user,
 * grants temporary port access, gets a station and TCP port, fetches the viewer markup and any
 * needed cab file, and leaves its results in the shared fields object, tcpPort and station. Back
 * on the request thread, when kvmProxy is "on" the markup's device address is rewritten and an
 * iptables rule is added. Then an access log row and, on success, a connection record are written.
 * Errors collect in the caller's ActionErrors, and any error makes the returned markup null.
 */
package com.telmedex.apps.apm.server.net;

import br.com.zenmero.cycon.accesscontrol.CMSHostKeyVerifier;
import br.com.zenmero.mtreu.net.ssh2.SSHSession;

import com.telmedex.apps.apm.powermanagement.business.OutletFacade;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.AccessLog;
import com.telmedex.apps.apm.server.database.KvmConsole;
import com.telmedex.apps.apm.server.database.KvmConsoleConnection;
import com.telmedex.apps.apm.server.database.Kvmnet;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.AccessLogDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.KvmConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetPlusDAO;
import com.telmedex.apps.apm.server.utils.AES;
import com.telmedex.apps.apm.server.utils.Iptables;
import com.telmedex.apps.apm.server.utils.NetInterface;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;

/**
 * Each instance carries the state of one launch. The request methods fill the device, console and
 * client fields before starting the worker. The worker writes object, tcpPort and station, and the
 * request method reads them after join. Every launch writes the same fields, so two launches on
 * one instance would overwrite each other's values.
 */
public class KvmConnection {
    
    private static final int timeout = 50;
    private Logger log = Logger.getLogger(getClass().getName());
    /**
     * Last reply read from the device; each step of a launch overwrites it and then checks it.
     */
    private String inMsg=null;

    private String consoleName;
    private Kvmnet dev; 
    /**
     * Viewer markup handed back to the caller. The worker sets it from the launch-viewer reply;
     * the request method may rewrite its address, and sets it to null when any error was added.
     */
    private String object; 
    private String remoteIp; 
    /**
     * Address the device is told the viewer connects from. It is this server's own address toward
     * the device when kvmProxy is "on", otherwise the browser's remote address.
     */
    private String clientViewerIp; 
    private String kvmPort;
    private String sessionId="";
    /**
     * Read only on the device type 7 branch of connectConsole, where the value "ro" appends -P ro
     * to the ipconnect command; null or any other value adds nothing.
     */
    private String connectOption;
    private HttpServletRequest request;
    private User user;
    /**
     * tcpPort and station are parsed by connectConsole from the device's CONNECT USER reply, then
     * stored in the connection record.
     */
    int tcpPort; 
    int consoleId;
    int station;    
    private KvmnetPlusDAO kpDao = KvmnetPlusDAO.getInstance();

    public KvmConnection() {

    }

    public KvmConnection(String connectOption){
        this.connectOption = connectOption; 
    }

    /**
     * Launches a viewer for the named console and returns the viewer markup, or null once any
     * error was added. The SSH work runs on a SimpleThread built from the console's device type
     * only. This method waits for it, then handles the proxy rewrite, the iptables rule, access
     * logging and connection bookkeeping.
     */
    public String getActiveXObject(HttpServletRequest request, String consoleName, int logId, ActionErrors errors) {

        // The session id later tags the type 7 ipconnect command and keys the connection record.
        sessionId = request.getSession().getId();
        this.request = request;

        String errMsg=null;
        object=null;
        String host = request.getHeader("host");
        KvmConsoleConnection kc = new KvmConsoleConnection();
        User user = (User)request.getSession().getAttribute("loggedinuser");
        this.user = user;
        KvmnetDAO devDao = KvmnetDAO.getInstance();
        KvmConsoleDAO conDao = KvmConsoleDAO.getInstance();
        KvmConsole console = conDao.load(consoleName);
        KvmnetPlusDAO kpDao = KvmnetPlusDAO.getInstance();

        consoleId = console.getConsoleId();
        dev = devDao.loadByName(console.getCsName());
        this.consoleName = consoleName;
        kvmPort = console.getKvmPort();
        remoteIp = request.getRemoteAddr(); 


        // A console flagged as needing an upload stops here, before any SSH session is opened or
        // access log row is written.
        if (console.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT ) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.upload.required",dev.getCsName()));
            return null;
        } 

        // This server's address on the network that faces the device.
        String deviceLocalIp = NetInterface.getInstance().getApmIp(dev.getIpAddress());

        if(dev.getKvmProxy().equals("on"))
            clientViewerIp = deviceLocalIp; 
        else
            clientViewerIp = remoteIp; 

        SimpleThread r = null;
        r = new SimpleThread(errors, console.getDeviceTypeId());
        // As a daemon thread, a stuck worker does not keep the JVM from exiting.
        r.setDaemon(true); 
        r.start(); 
        try {
            // Waits at most 60 seconds (60000 ms). A worker still alive then is interrupted and
            // reported as a timeout. The fields the worker wrote are read only after this join
            // returns.
            r.join(60000);
            if (r.isAlive()) {
                r.interrupt(); 
                errMsg = "Timeout to launch the AlterPath Viewer.";
                log.error(errMsg);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
            }
        } catch (InterruptedException e) {
            errMsg = e.getMessage();
            log.error(errMsg, e);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
        }
        if (errors.isEmpty() && dev.getKvmProxy().equals("on")) {
            log.debug("object=" + object); 
            String searchString = dev.getIpAddress()+":"+tcpPort;
            Pattern pat = Pattern.compile(searchString);
            Matcher mat = pat.matcher(object);
            if (mat.find()) {
                object = mat.replaceFirst(host + ":" + tcpPort ); 
            }
            log.debug("object=" + object); 

            String clientLocalIp;
            Iptables iptables = new Iptables();
            clientLocalIp = Utils.getLocalAddr(request);
            // Only the viewer's TCP port is forwarded for this launch.
            int[] ports = {tcpPort};

            // retry once when iptables reports it is busy
            int i;
            try {
                // At most two tries, with a 2 second pause after each failed one. A non-null
                // result other than "Busy" adds a launch error immediately. If neither try returns
                // null, i ends at 2 and the busy error is added as well.
                for (i = 0; i<2; i++) {
                    errMsg = iptables.add(remoteIp, clientLocalIp, deviceLocalIp, dev.getIpAddress(), ports);
                    if (errMsg == null) 
                        break;
                    else if (!errMsg.equals("Busy"))
                        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                    Thread.sleep(2000);
                }
                if (i == 2)
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch.busy",consoleName));
            } catch (InterruptedException e) {
                log.error(e.getMessage());
            }
        }

        // Any error, whether from the worker, the timeout or iptables, makes the caller receive
        // null.
        if (!errors.isEmpty())
            object = null;

        ConsoleDAO.getInstance();
        AccessLogDAO dao = AccessLogDAO.getInstance();
        GroupsService groupsService = GroupsService.getInstance();
        // The access log row is filed under the console's automatic group.
        int groupId = groupsService.getAutoGroupIdForConsole(console.getConsoleId());
        AccessLog consolelog = new AccessLog();
        consolelog.setLogId(logId);
        consolelog.setGroupId(groupId);
        consolelog.setActionAttempted("KVM");

        // An empty result marks success. The row is written for failures too, with result "Fail".
        if (errors.isEmpty())
            consolelog.setResult("");
        else
            consolelog.setResult("Fail");

        dao.create(consolelog);

        // The connection record is written only for a launch with no errors.
        if (errors.isEmpty()) { 
            kc.setConsoleId(consoleId);  
            kc.setConsoleName(consoleName);
            kc.setSessionId(sessionId); 
            kc.setUserId(user.getUserId());  
            kc.setStation(station);  
            kc.setTcpport(tcpPort); 
            kc.setUserNetApmIp(clientViewerIp);
            kc.setConnectionType("KVM");
            kc.setDeviceIp(dev.getIpAddress());
            kc.setKvmProxy(dev.getKvmProxy());
            kc.setUserIp(remoteIp);
            // Creates the record when count_connections finds none matching kc, otherwise updates
            // it, so repeated launches reuse the existing record.
            if(kpDao.count_connections(kc) == 0)
                kpDao.createKvmConsoleConnection(kc); 
            else
                kpDao.updateKvmConsoleConnection(kc);
        }

        return object;
    } 

    /**
     * Worker that runs the SSH exchange off the request thread. The two-argument constructor, used
     * by getActiveXObject, leaves console and clientLocalIp null. The three-argument constructor,
     * used by getKvmPlusActiveXObject, takes the device type from the console.
     */
    class SimpleThread extends Thread {
        ActionErrors errors; 
        int deviceTypeId; 
        KvmConsole console;
        String clientLocalIp;

        public SimpleThread (ActionErrors errors, int deviceTypeId) {
            this.errors = errors; 
            this.deviceTypeId = deviceTypeId; 
        }

        public SimpleThread (ActionErrors errors, KvmConsole console, String clientLocalIp) {
            this.errors = errors; 
            this.console = console; 
            this.deviceTypeId = console.getDeviceTypeId(); 
            this.clientLocalIp = clientLocalIp;
        }



        /**
         * Device type 7 goes to connectKvmPlusConsole, which may itself fall back to
         * connectConsole; every other type goes straight to connectConsole.
         */
        public void run() {
            if (this.deviceTypeId == 7)
                connectKvmPlusConsole(errors, console, clientLocalIp); 
            else
                connectConsole(errors, this.deviceTypeId); 
        }
    }




    /**
     * Runs the KVM launch over SSH in five steps. It writes a temporary portaccess file for a
     * per-launch user, runs kvm ipconnect to get a station and port, and asks the device proxy to
     * launch the viewer. It then makes sure the viewer cab file is on this server and starts the
     * device-side monitor. After ipconnect succeeds, each failure sends kvm ipdisconnect and
     * removes the access file before adding an error. The method is synchronized on the instance,
     * so the fallback call from connectKvmPlusConsole reenters the lock it already holds.
     */
    private synchronized void connectConsole(ActionErrors errors, int deviceTypeId) {
        SSHSession csSession = null; 
        String errMsg; 
        // Reset first, so a failed run leaves no markup from an earlier launch.
        object = null;


        KvmnetPlusDAO.getInstance();
        new KvmConsoleConnection();

        // Logs in with the device's admin account, passing the stored password through
        // AES.getPassword; startSession returns null on success, otherwise an error text.
        csSession = new SSHSession(dev.getIpAddress(), dev.getAdminUserName(),AES.getPassword(dev.getAdminPassword()), 
                new CMSHostKeyVerifier()); 
        errMsg = csSession.startSession(false); 
        if (errMsg != null) {
            log.error(errMsg);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
            return;
        } 

        try {



            // Device commands get a sudo prefix unless the admin account is root.
            String sudo;
            if (dev.getAdminUserName().equals("root"))
                sudo = ""; 
            else
                sudo = "sudo "; 

            int kvmIpId=0;
            int kvmStation = 0; 

            inMsg = null; 
            String clientIp = remoteIp; 
            // A user name unique per launch ("apm" plus the current milliseconds) names both the
            // temp file and /etc/kvm/kvm.<usr>, so separate launches write separate access files.
            String usr="apm"+System.currentTimeMillis();
            // Cleanup command that revokes the temporary access granted by the command below.
            String removeAccess = sudo+"rm -rf /etc/kvm/kvm."+usr;
            String cmd;
            // Type 7: the access file always grants rw|pw, and ipconnect is tagged with
            // consoleId_sessionId, e.g. 12_ABC for console 12 and session ABC.
            if (deviceTypeId == 7) {
                cmd="echo 'portaccess "+kvmPort+" rw|pw' > /tmp/kvm.tmp"+usr+"; " +
                    sudo+"mv /tmp/kvm.tmp"+usr+" /etc/kvm/kvm."+usr+"; "+
                    sudo+"kvm ipconnect -u "+usr+" -d "+shellQuote(consoleName)+" -v "+clientViewerIp+
                    " -S " + consoleId + "_" + sessionId; 

                if (connectOption != null){
                    if (connectOption.equals("ro"))
                        cmd += " -P " + connectOption; 
                }
            } else {
                // Other types start from rw|pw and drop to rw when the console has no selected
                // outlets. They also drop to rw when the security profile does not allow
                // PowerControl for this user from this client and server address.
                String permission = " rw|pw"; 
                OutletFacade outletFacade = OutletFacade.getInstance();
                IpduUCTO ipduUCTO = outletFacade.getSelectedOutlets(consoleId);
                if (ipduUCTO.getOutletList().size() == 0 )
                    permission = " rw";
                else {
                    SecurityProfileService securityProfileService = SecurityProfileService.getInstance();

                    boolean ok = securityProfileService.isAllowed(user.getUserName(), 
                            request.getRemoteAddr(), Utils.getLocalAddr(request),
                            "PowerControl", consoleName); 
                    if (!ok)
                        permission = " rw";
                }
                // The access line is written to /tmp, then moved into /etc/kvm with sudo where
                // needed; the console name is shell-quoted.
                cmd="echo 'portaccess "+kvmPort+permission+"' > /tmp/kvm.tmp"+usr+"; " +
                    sudo+"mv /tmp/kvm.tmp"+usr+" /etc/kvm/kvm."+usr+"; "+
                    sudo+"kvm ipconnect -u "+usr+" -d "+shellQuote(consoleName) +" -v "+clientViewerIp; 

            }


            // A negative return means the command could not be sent; the access file is removed
            // before the error is reported.
            if (csSession.sendCommand(cmd, 50, 0, 0) < 0) { 
                errMsg = csSession.getErrMsg();
                csSession.sendCommand(removeAccess, 50, 0, 0);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                return;                    
            } 

            // wait up to 4 seconds for the device to answer; with no answer the read gives null
            csSession.isAvailable(4);

            // A null reply means the device did not answer within the wait; the access file is
            // removed and the command text becomes the error.
            inMsg=csSession.read(4);
            if (inMsg == null) {
                csSession.sendCommand(removeAccess, 50, 0, 0);
                errMsg = cmd+" failed."; 
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                return;
            } 


            // The device reports the port already in use; this is added as a global message rather
            // than an error.
            if (inMsg.startsWith("BUSY USER")) {
                errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionError("errors.fatal.kvm.launch.busy",consoleName));
                return;
            } 


            // The expected reply is CONNECT USER <station> <port>, e.g. CONNECT USER 5 7001. Any
            // reply not starting with CONNECT USER and a third token is returned as the error
            // text.
            String[] split=inMsg.split(" ");
            if (!(split.length >2 && "CONNECT".equals(split[0]) && "USER".equals(split[1]))) {
                errMsg = inMsg; 
                csSession.sendCommand(removeAccess, 50, 0, 0);
                errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                return;
            }

            // Exactly four tokens are required; any other count is reported as an unsupported
            // device version.
            if (split.length != 4) {
                csSession.sendCommand(removeAccess, 50, 0, 0);
                errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionError("errors.fatal.launch.kvmnet.version",consoleName));
                return; 
            }

            // Type 7 stations are offset by 2, so station 5 gives kvmIpId 3; other types use the
            // station unchanged. The port token goes through Utils.parseNumber before parsing. A
            // non-numeric value is reported as an unexpected viewer reply.
            try {
                if (deviceTypeId == 7) {
                    kvmStation = Integer.parseInt(split[2]);
                    kvmIpId = kvmStation - 2;
                    station = kvmIpId; 
                } else {
                    kvmStation = Integer.parseInt(split[2]);
                    kvmIpId = kvmStation;
                    station = kvmIpId; 
                }
                String tcpPortStr = Utils.parseNumber(split[3]); 
                tcpPort = Integer.parseInt(tcpPortStr);
            } catch (NumberFormatException ex) {
                log.error(ex.getMessage(), ex);
                csSession.sendCommand(removeAccess, 50, 0, 0);
                errors.add(ActionErrors.GLOBAL_MESSAGE,
                        new ActionError("errors.fatal.kvm.viewer.unexpected",consoleName,inMsg));
                return;
            }

            // The title is quoted for the shell, and only type 7 passes it to launch-viewer. Later
            // cleanup disconnects by kvmStation, while the proxy and monitor commands take
            // kvmIpId.
            String title = shellQuote("APM Console: " + consoleName+" #"+kvmIpId);
            if(deviceTypeId==7)
                cmd=sudo+"proxy launch-viewer "+dev.getIpAddress()+" "+kvmIpId+" "+tcpPort+" "+title;
            else
                cmd=sudo+"proxy launch-viewer "+dev.getIpAddress()+" "+kvmIpId+" " + tcpPort;

            if (csSession.sendCommand(cmd, 50, 0, 0) < 0) { 
                errMsg = csSession.getErrMsg();
                csSession.sendCommand(sudo+"kvm ipdisconnect -s "+kvmStation, 50, 0, 0);
                csSession.sendCommand(removeAccess, 50, 0, 0);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                return;                                   
            } 

            // The reply to launch-viewer is the viewer markup itself.
            csSession.isAvailable(5);

            inMsg=csSession.read(5);
            if (inMsg == null) {
                csSession.sendCommand(sudo+"kvm ipdisconnect -s "+kvmStation, 50, 0, 0);
                csSession.sendCommand(removeAccess, 50, 0, 0);
                errMsg = cmd+" failed."; 
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                return;
            } 
            else if (inMsg != null &&  inMsg.indexOf(consoleName)==-1 ) {
                if (deviceTypeId == APMConstants.DEV_TYPE_KVMNET) {
                    title = "APM Console: " + consoleName+" #"+kvmIpId ;
                    inMsg = inMsg.replaceFirst("AlterPath KVM/net Viewer", title);
                }

            }
            // From here on, object holds the markup that the request thread will read after join.
            object = inMsg; 

            // The markup must name a vpclient cab file. For example, text containing
            // vpclient_v2.cab yields the name vpclient_v2.cab. Without both markers, the viewer
            // version is reported as unsupported.
            int indexStart=object.indexOf("vpclient");
            int indexEnd=object.indexOf(".cab");
            if(indexStart == -1 || indexEnd == -1) {
                csSession.sendCommand(sudo+"kvm ipdisconnect -s "+kvmStation, 50, 0, 0);
                csSession.sendCommand(removeAccess, 50, 0, 0);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch.viewer.version",consoleName));
                return;
            }

            // The cab file is cached in this server's tmp directory; when it already exists, the
            // device-side fetch steps are skipped.
            String localCabFile =  "/opt/tomcat/apm/usermode/tmp" 
                + File.separatorChar + 
                object.substring(indexStart,indexEnd)+".cab";
            File file = new File(localCabFile);
            if (! file.exists()){

                // Checks whether the device already holds the cab. A null reply leads to proxy
                // download-vpclient, which is given 5000 where the other commands get 50.
                csSession.sendCommand("ls /new_web/normal/access/appl/tmp/"+
                        object.substring(indexStart,indexEnd)+".cab", 500, 0, 0);
                inMsg=csSession.getInMsg();
                log.debug(inMsg);
                if (inMsg == null) { 
                    cmd= sudo+"proxy download-vpclient "+kvmIpId;
                    if (csSession.sendCommand(cmd, 5000, 0, 0) < 0) {
                        errMsg = csSession.getErrMsg();
                        csSession.sendCommand("kvm ipdisconnect -s "+kvmStation, 50, 0, 0);
                        csSession.sendCommand(removeAccess, 50, 0, 0);
                        errors.add(ActionErrors.GLOBAL_ERROR, 
                                new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                        return;                                   
                    } 
                }

                // Creates the local directory before scp writes into it.
                File cabDir = new File("/opt/tomcat/apm/usermode/tmp"); 
                cabDir.mkdirs();

                // Copies the cab from the device's web tmp directory into the local cache path.
                errMsg = scpFromDevice(dev.getIpAddress(), dev.getAdminUserName(),
                        "/new_web/normal/access/appl/tmp/" + object.substring(indexStart,indexEnd)+".cab", 
                        localCabFile);
                if (errMsg != null) {
                    csSession.sendCommand(sudo+"kvm ipdisconnect -s "+kvmStation, 50, 0, 0);
                    csSession.sendCommand(removeAccess, 50, 0, 0);
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                    return;
                }

            }


            // Starts the monitor for this station and chains removeAccess after it in the same
            // command, so the access file is deleted once monitor returns.
            cmd=sudo+"/usr/bin/monitor "+kvmIpId+" " +dev.getAdminUserName() +" "+shellQuote(consoleName)+" " 
                + tcpPort+ "; "+removeAccess;
            if (csSession.sendCommand(cmd, 100, 0, 0) < 0) {
                errMsg = csSession.getErrMsg();
                csSession.sendCommand(sudo+"kvm ipdisconnect -s "+kvmStation, 50, 0, 0);
                csSession.sendCommand(removeAccess, 50, 0, 0);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                return; 
            } 

        } catch (Exception ex) { 
            // Any other exception becomes a launch error carrying its message.
            log.error(ex.getMessage(), ex);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,ex.getMessage()));
        } finally {
            // Runs on every return path, so the SSH session is closed however the launch ends.
            csSession.disconnect();
            if (errMsg != null)
                log.error(errMsg); 
        }

    }

    /**
     * Wraps the value in single quotes and turns each embedded quote into '\'', e.g. a'b becomes
     * 'a'\''b', so the shell reads it as one literal word.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * Copies one file from the device with the scp command, authenticating with the host DSA key
     * file. Returns null on success, otherwise an error text. errorCode starts at -1, so when exec
     * throws, the second check replaces the exception text with the error-code message showing -1.
     */
    private synchronized String scpFromDevice(String ip, String username,  
            String remoteFileName, String localFileName) {
        String errMsg = null; 
        ExecResponse r = null;
        int errorCode=-1;
        try {
            log.info("Downloading " + remoteFileName);
            r = ExecUtil.exec(new String[]{"scp", "-q", "-i", "/etc/ssh/ssh_host_dsa_key", 
                    username + "@" + ip + ":" + remoteFileName, localFileName});
            errorCode = r.getCode();
            // On a non-zero exit, the command line, stdout and stderr are logged.
            if (errorCode != 0) {
                log.error("scp "+ username + "@" + ip + ":" + remoteFileName + " " + localFileName);
                log.error("stdout: " + r.getOut());
                log.error("stderr: " + r.getErr());
            }
        } catch (ExecException ie) {
            log.error(ie.getMessage(), ie);
            errMsg = "Error to transfer " + remoteFileName + " from device. " + ie.getMessage();
        }
        if (errorCode != 0) {
            errMsg = "Error to transfer " + remoteFileName + " from device (error code " + errorCode + ").";
        }

        return errMsg;        

    }
    /**
     * Same flow as getActiveXObject, but the worker gets the console and this server's local
     * address. With those, the type 7 path can probe RDP and add its own iptables rule, and the
     * markup rewrite below is skipped when object stays null.
     */
    public String getKvmPlusActiveXObject(HttpServletRequest request, String consoleName, int logId, ActionErrors errors) {

        sessionId = request.getSession().getId();
        String errMsg=null;
        object=null;
        String host = request.getHeader("host");
        KvmConsoleConnection kc = new KvmConsoleConnection();
        User user = (User)request.getSession().getAttribute("loggedinuser");
        KvmnetDAO devDao = KvmnetDAO.getInstance();
        KvmConsoleDAO conDao = KvmConsoleDAO.getInstance();
        KvmConsole console = conDao.load(consoleName);
        KvmnetPlusDAO kpDao = KvmnetPlusDAO.getInstance();

        consoleId = console.getConsoleId();
        dev = devDao.loadByName(console.getCsName());
        this.consoleName = consoleName;
        kvmPort = console.getKvmPort();
        remoteIp = request.getRemoteAddr(); 


        // As in getActiveXObject, an upload-required console returns before any worker starts or
        // log row is written.
        if (console.getUploadStatus() == APMConstants.CS_UPLOAD_REQUIRED2CONNECT ) {
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.upload.required",dev.getCsName()));
            return null;
        } 

        NetInterface netItf = NetInterface.getInstance();
        String deviceLocalIp = netItf.getApmIp(dev.getIpAddress());

        if(dev.getKvmProxy().equals("on"))
            clientViewerIp = deviceLocalIp; 
        else
            clientViewerIp = remoteIp; 

        SimpleThread r = null;
        // The worker takes the device type from the console, so only type 7 consoles reach
        // connectKvmPlusConsole.
        r = new SimpleThread(errors, console, Utils.getLocalAddr(request));
        r.setDaemon(true); 
        r.start(); 
        try {
            // A 60 second limit, the same as in getActiveXObject; the worker's fields are read
            // only after this returns.
            r.join(60000);
            if (r.isAlive()) {
                r.interrupt(); 
                errMsg = "Timeout to launch the AlterPath Viewer.";
                log.error(errMsg);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
            }
        } catch (InterruptedException e) {
            errMsg = e.getMessage();
            log.error(errMsg, e);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
        }
        // After an RDP launch connectKvmPlusConsole leaves object null, which the caller takes
        // for the RDP viewer; that launch has already added its own iptables rule.
        if (errors.isEmpty() && object != null && dev.getKvmProxy().equals("on")) {
            String searchString = dev.getIpAddress()+":"+tcpPort;
            Pattern pat = Pattern.compile(searchString);
            Matcher mat = pat.matcher(object);
            if (mat.find()) {
                object = mat.replaceFirst(host + ":" + tcpPort ); 
            }
            log.debug("object=" + object); 

            String clientLocalIp;
            // Here the Iptables rule set is built with the console name.
            Iptables iptables = new Iptables(consoleName);
            clientLocalIp = Utils.getLocalAddr(request);
            int[] ports = {tcpPort};

            int i;
            try {
                // Two tries with a 2 second pause, handling "Busy" the same way as
                // getActiveXObject.
                for (i = 0; i<2; i++) {
                    errMsg = iptables.add(remoteIp, clientLocalIp, deviceLocalIp, dev.getIpAddress(), ports);
                    if (errMsg == null) 
                        break;
                    else if (!errMsg.equals("Busy"))
                        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                    Thread.sleep(2000);
                }
                if (i == 2)
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch.busy",consoleName));
            } catch (InterruptedException e) {
                log.error(e.getMessage());
            }
        }

        // Any collected error makes the caller receive null.
        if (!errors.isEmpty())
            object = null;

        ConsoleDAO.getInstance();
        AccessLogDAO dao = AccessLogDAO.getInstance();
        GroupsService groupsService = GroupsService.getInstance();
        int groupId = groupsService.getAutoGroupIdForConsole(console.getConsoleId());
        AccessLog consolelog = new AccessLog();
        consolelog.setLogId(logId);
        consolelog.setGroupId(groupId);
        consolelog.setActionAttempted("KVM");

        if (errors.isEmpty())
            consolelog.setResult("");
        else
            consolelog.setResult("Fail");

        // The access log row is written whether the launch succeeded or failed.
        dao.create(consolelog);

        if (errors.isEmpty()) { 
            kc.setConsoleId(consoleId);  
            kc.setConsoleName(consoleName);
            kc.setSessionId(sessionId); 
            kc.setUserId(user.getUserId());  
            kc.setStation(station);  
            kc.setTcpport(tcpPort); 
            kc.setUserNetApmIp(clientViewerIp);
            kc.setConnectionType("KVM");
            kc.setDeviceIp(dev.getIpAddress());
            kc.setKvmProxy(dev.getKvmProxy());
            kc.setUserIp(remoteIp);
            // One connection record per match of count_connections: created the first time,
            // updated afterwards.
            if(kpDao.count_connections(kc) == 0)
                kpDao.createKvmConsoleConnection(kc); 
            else
                kpDao.updateKvmConsoleConnection(kc);
        }

        return object;
    } 


    /**
     * Chooses between RDP and plain KVM for a type 7 console by the permission flags that kvm
     * getperms reports for it. With "rwpi" and a successful rdp_probe, it sends an rdp_conntrack
     * echo, copies msrdp.cab from the device and adds the RDP iptables rule, leaving object null.
     * With "rwp", a failed probe or a missing rdp_probe command, it closes this session and runs
     * connectConsole instead. The label connect lets failures break out to the shared disconnect
     * after the try.
     */
    private synchronized void connectKvmPlusConsole(ActionErrors errors, KvmConsole console, String clientLocalIp) {
        SSHSession csSession = null;
        String errMsg; 
        object = null;
        // Local path the RDP cab file is copied to.
        String localCabFile = "/opt/jakarta-tomcat-5.0.28/apm/usermode/msrdp.cab";

        int beginIndex;
        int endIndex;
        String kvmplusProtocol; 

        KvmnetPlusDAO.getInstance();
        new KvmConsoleConnection();

        csSession = new SSHSession(dev.getIpAddress(), dev.getAdminUserName(),AES.getPassword(dev.getAdminPassword()), new CMSHostKeyVerifier()); 
        errMsg = csSession.startSession(false); 
        if (errMsg != null) {
            log.error(errMsg);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
            return;
        } 

        connect:
        try {

            String sudo;
            if (dev.getAdminUserName().equals("root"))
                sudo = ""; 
            else
                sudo = "sudo "; 

            inMsg = null; 
            String clientIp = remoteIp; 
            // A unique temp user and its cleanup command, built as in connectConsole.
            String usr="apm"+System.currentTimeMillis();
            String removeAccess = sudo+"rm -rf /etc/kvm/kvm."+usr;
            // Lists the permissions the device holds for the admin user.
            String cmd = "kvm getperms -u " + dev.getAdminUserName();


            if (csSession.sendCommand(cmd, 50, 0, 0) < 0) { 
                errMsg = csSession.getErrMsg();
                csSession.sendCommand(removeAccess, 50, 0, 0);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                break connect;                    
            } 

            csSession.isAvailable(5);
            inMsg=csSession.read(5); 
            // the permission flags end the console's line
            beginIndex = inMsg.indexOf(console.getConsoleName()); 
            // The flags are the last four characters before the newline on the first line
            // mentioning the console. A line ending in "rwpi" gives rwpi; one ending in " rwp"
            // gives " rwp", which trims to rwp.
            endIndex = inMsg.indexOf("\n", beginIndex);
            kvmplusProtocol = inMsg.substring(endIndex - 4, endIndex);

            if (kvmplusProtocol.trim().equals("rwpi")) {
                boolean kvmProbeRdpOk = false;
                // Asks the device whether the RDP server answers on the viewer port; a reply
                // containing "probe OK" means it does.
                cmd = " rdp_probe " + console.getRdpServerIp() + " " + console.getRdpViewerPort();
                if (csSession.sendCommand(cmd, 50, 0, 0) < 0) { 
                    errMsg = csSession.getErrMsg();

                    // When the device has no rdp_probe ("command not found"), the launch falls
                    // back to plain KVM; any other send error is a launch error.
                    if (errMsg.indexOf("command not found") == -1 ) {
                        csSession.sendCommand(removeAccess, 50, 0, 0);
                        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                        break connect;                    
                    }else {
                        csSession.disconnect();
                        // connectConsole opens its own SSH session, so this one is closed first.
                        connectConsole(errors, console.getDeviceTypeId());
                        return;
                    }
                } 

                csSession.isAvailable(5);
                inMsg=csSession.read(5);
                if (inMsg.indexOf("probe OK") != -1)
                    kvmProbeRdpOk = true;                   



                if (kvmProbeRdpOk) {
                    cmd = "kvm getrdpsrv";
                    // Overwrites the getrdpsrv command. The echo carries the viewer port, the
                    // viewer address, the device address and the RDP server address.
                    cmd = "echo '/usr/bin/rdp_conntrack "+console.getRdpViewerPort()+" "+clientViewerIp+" "+
                        dev.getIpAddress()+" "+ console.getRdpServerIp() + " " + console.getRdpViewerPort();
                }else {
                    csSession.disconnect();
                    connectConsole(errors, console.getDeviceTypeId());
                    return;}


            }else if (kvmplusProtocol.trim().equals("rwp")) {

                csSession.disconnect();
                connectConsole(errors, console.getDeviceTypeId());
                return;


            }





            // For flag strings other than rwpi and rwp, cmd still holds the getperms command at
            // this point.
            if (csSession.sendCommand(cmd, 50, 0, 0) < 0) { 
                errMsg = csSession.getErrMsg();
                csSession.sendCommand(removeAccess, 50, 0, 0);
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                break connect;                    
            } 





            inMsg=csSession.read(5);
            new File(localCabFile); 


            // The RDP cab is copied on each RDP launch; only a successful copy leads to adding the
            // iptables rule for the RDP ports.
            errMsg = scpFromDevice(dev.getIpAddress(), dev.getAdminUserName(),
                    "/new_web/normal/applications/appl/msrdp.cab", localCabFile);

            if (errMsg != null) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));

            } else {
                errMsg = addRdpIpTableRule(errors, clientLocalIp, console);

            }


        } catch (Exception ex) {
            ex.printStackTrace();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,ex.getMessage()));
        }
        // Closing sits after the try, so it runs on the break connect paths and after exceptions;
        // the fallback paths return earlier, after their own disconnect.
        csSession.disconnect();
        if (errMsg != null)
            log.error(errMsg); 
    }

    /**
     * Forwards the RDP ports from Utils.getRdpPorts, using the same two-try busy loop as the
     * request methods. Returns the last iptables.add result, which is null on success. errMsg
     * starts empty but is always assigned on the first try, before any sleep can be interrupted.
     */
    private String addRdpIpTableRule(ActionErrors errors, String clientLocalIp,
            KvmConsole console) {

        Iptables iptables = new Iptables();
        NetInterface netItf = NetInterface.getInstance();       
        String deviceLocalIp = netItf.getApmIp(dev.getIpAddress());
        String errMsg ="";

        int[] ports = Utils.getRdpPorts(dev, console);
        int i;
        try {
            for (i = 0; i<2; i++) {
                errMsg = iptables.add(remoteIp, clientLocalIp, deviceLocalIp, dev.getIpAddress(), ports);
                if (errMsg == null) 
                    break;
                else if (!errMsg.equals("Busy"))
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch",consoleName,errMsg));
                Thread.sleep(2000);
            }
            // Both tries failed, so the busy error is added on top of any launch error the loop
            // already reported.
            if (i == 2)
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch.busy",consoleName));
            return errMsg;

        } catch (InterruptedException e) {
            log.error(e.getMessage());
        }
        return errMsg;
    }

}
