/*
 * Keeps the proxy server's configuration in step with devices and user sessions. create, update
 * and remove load a device by id and build or load a proxy object of the requested type for its
 * IP. They write it through the shared ProxyConfigIntf and then rerun the external restart
 * command. proxyTable maps each session id to the proxy IPs opened for it: enabling adds the
 * user's remote IP to a proxy's allow list, and disabling removes it. A daemon thread started in
 * the constructor checks every minute that each registered session still passes its security
 * profile, and revokes access where it does not. Most methods synchronize on the one instance, and
 * that lock also guards proxyTable.
 */
package com.telmedex.apps.apm.server.beans;

import br.com.zenmero.cycon.usershell.CMSConfig;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.ForwardArpProxy;
import com.telmedex.apps.apm.server.database.ForwardNoArpProxy;
import com.telmedex.apps.apm.server.database.ForwardProxy;
import com.telmedex.apps.apm.server.database.ReverseProxy;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.intf.ProxyConfigIntf;
import com.telmedex.apps.apm.server.database.intf.ProxyIntf;
import com.telmedex.apps.apm.server.database.intf.ProxyManagerIntf;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecTimeoutException;
import com.telmedex.utils.exec.ExecUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.transaction.NotSupportedException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;

public class ProxyManager implements ProxyManagerIntf, Runnable {

    /**
     * The single instance, created lazily by getInstance.
     */
    private static ProxyManager manager;

    private static Logger log = Logger.getLogger(ProxyManager.class);

    /**
     * Timeout passed to restartProxy after create, update and remove; the access enable and
     * disable paths pass their own values.
     */
    private static int RESTART_TIMEOUT = 1000;

    /**
     * The store of proxy entries; it is written before each restart so the restarted server reads
     * the new state.
     */
    private ProxyConfigIntf config;

    /**
     * Maps session id to UserEntry. An entry is dropped when its session is disabled, or once it
     * holds no proxy IPs (removeAllProxies, or the private disableProxyAccess).
     */
    private Map<String, UserEntry> proxyTable;

    private DeviceDAO deviceDao;

    /**
     * This constructor is private in order to prevent this class to be
     * instantiated
     */
    private ProxyManager() {
        this.proxyTable = new HashMap<String, UserEntry>();
        this.deviceDao = DeviceDAO.getInstance();

        // The checker thread runs run() on this instance. As a daemon it does not keep the JVM
        // alive, and its priority is one below the creating thread's.
        Thread t = new Thread(this);
        t.setDaemon(true);
        t.setName("secProfileCheckerForProxies");
        t.setPriority(t.getPriority() - 1);
        t.start();
    }

    public static ProxyManager getInstance() {
        // The first call builds the manager and gives it a new ProxyConfig. config is set only
        // after the constructor has already started the checker thread.
        if (manager == null) {
            manager = new ProxyManager();
            ProxyConfigIntf config = new ProxyConfig();
            manager.setConfig(config);
        }
        return manager;
    }

    public synchronized void setConfig(ProxyConfigIntf config) {
        this.config = config;
    }

    public synchronized ProxyConfigIntf getConfig() {
        return this.config;
    }

    /**
     * Creates a proxy given the deviceId and the user
     */
    public synchronized void create(int proxyType, int deviceId, User user, boolean createTransaction) {
        try {
            UserTransaction ut = null;
            // When createTransaction is false, ut stays null and this method never begins, commits
            // or rolls back anything.
            if (createTransaction) {
                ut = DbTransactionManager.getUserTransaction();
                ut.begin();
            }
            try {
                createImpl(proxyType, deviceId, user, ut);
            } catch (Throwable t) {
                try {
                    if (createTransaction) {
                        if (ut.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
                            ut.rollback();
                        } else {
                            ut.commit();
                        }
                    }
                } catch (Exception ex) {
                    throw new RuntimeException("transaction error", ex);
                }
                throw t;
            }
            try {
                if (createTransaction) {
                    if (ut.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
                        ut.rollback();
                    } else {
                        ut.commit();
                    }
                }
            } catch (Exception ex) {
                throw new RuntimeException("transaction error", ex);
            }
        } catch (NotSupportedException ex) {
            throw new RuntimeException("transaction error", ex);
        } catch (SystemException ex) {
            throw new RuntimeException("transaction error", ex);
        }
    }

    /**
     * Updates the proxy with the new user
     */
    public synchronized void update(int proxyType, int deviceId, User user, boolean createTransaction) {
        try {
            UserTransaction ut = null;
            if (createTransaction) {
                ut = DbTransactionManager.getUserTransaction();
                ut.begin();
            }
            try {
                // Same transaction handling as create, wrapping updateImpl instead of createImpl.
                updateImpl(proxyType, deviceId, user, ut);
            } catch (Throwable t) {
                try {
                    if (createTransaction) {
                        if (ut.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
                            ut.rollback();
                        } else {
                            ut.commit();
                        }
                    }
                } catch (Exception ex) {
                    throw new RuntimeException("transaction error", ex);
                }
                throw t;
            }
            try {
                if (createTransaction) {
                    if (ut.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
                        ut.rollback();
                    } else {
                        ut.commit();
                    }
                }
            } catch (Exception ex) {
                throw new RuntimeException("transaction error", ex);
            }
        } catch (NotSupportedException ex) {
            throw new RuntimeException("transaction error", ex);
        } catch (SystemException ex) {
            throw new RuntimeException("transaction error", ex);
        }
    }

    public synchronized void remove(int proxyType, int deviceId, String acl, User user, String oldIp) {
        Device dev = deviceDao.load("" + deviceId);
        // A non-null oldIp replaces the loaded device's address, so the lookup, the config removal
        // and the session cleanup below all use oldIp.
        if (oldIp != null && dev != null) {
            dev.setIpAddress(oldIp);
        }
        if (dev != null) {
            // The proxy is fetched before removeProxy, so it can still be asked to remove itself
            // after its config entry is gone.
            ProxyIntf proxy = config.getProxy(dev.getIpAddress(), proxyType);
            boolean ok = config.removeProxy(dev.getIpAddress(), proxyType);
            if (!ok) {
                log.error("Error unable to remove config entry for proxy for dev " + dev.getIpAddress());
            }
            if (proxy != null) {
                proxy.remove(user);
            } else {
                log.error("tried to remove a proxy from the configuration, no config file though");
            }
            // Session registrations for this IP are dropped and the server is restarted even when
            // the config removal failed.
            removeAllProxies(dev.getIpAddress());
            restartProxy(RESTART_TIMEOUT);
        } else {
            log.error("Unable to remove proxy as device did not exist deviceid = " + deviceId);
        }
    }

    public synchronized boolean restartProxy(long timeout) {
        try {
            // An empty suffix gives exactly the configured command followed by its args.
            CommandAndEnvironment cae = prepareCommand(new String[0]);
            log.info("execing: " + getAsString(cae.cmd) + "...");
            ExecResponse r = this.exec(cae, timeout);
            // give the proxy server a moment before checking the response
            Thread.sleep(1000);
            String out = r.getOut().toLowerCase();
            // Failure needs both a nonzero exit code and output starting with an error keyword.
            // For example, code 1 with "error: bind" returns false, while code 1 with "starting"
            // returns true and is logged as a restart.
            if (r.getCode() != 0 && hasError(out) == true) {
                log.error("unable to start proxy server...");
            } else {
                log.info("restarting proxy server....");
                log.info(out);
                return true;
            }
        } catch (ExecTimeoutException ex) {
            log.warn("restart proxy timed out");
        } catch (Exception ex) {
            log.error("error restarting proxy", ex);
        }
        return false;
    }

    /**
     * Joins the parts with single spaces, and trim drops the trailing one: {"a","b"} becomes "a
     * b". Used only for logging.
     */
    private String getAsString(String[] parts) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < parts.length; i++) {
            buf.append(parts[i] + " ");
        }
        String res = buf.toString().trim();
        return res;
    }

    private void setRollbackOnly(UserTransaction ut) {
        try {
            if (ut != null) {
                ut.setRollbackOnly();
            }
        } catch (SystemException ex) {
            throw new RuntimeException("transaction error", ex);
        }
    }

    private void checkConstraints() {
    // TODO implement if needed
    }

    /**
     * Restarts only if createProxy reported success. A missing device is only logged, so create
     * finishes normally and its transaction commits.
     */
    private void createImpl(int proxyType, int deviceId, User user, UserTransaction ut) {
        Device dev = deviceDao.load("" + deviceId);
        boolean ok = true;
        if (dev != null) {
            ok = this.createProxy(proxyType, dev.getIpAddress(), user);
            if (ok) {
                restartProxy(RESTART_TIMEOUT);
            }
        } else {
            //This is a very very odd situation and should be logged cause there may be a major flaw 
            // ie. you just added a device to the database and all of the sudden the device does not exist.
            log.error("Unable to create proxy proxy for deviceId= " + deviceId);
        }

    }

    private boolean createProxy(int proxyType, String destinationIp, User user) {

        log.info("creating proxy typce= " + proxyType + " destinationIp= " + destinationIp);
        String[] aclArr = new String[0];
        boolean ok = true;
        if (proxyType == APMConstants.PROXY_FORWARD) {
            ProxyIntf fwd = new ForwardProxy();
            fwd.setIpAddress(destinationIp);
            fwd.setAllowed(aclArr);
            fwd.setDenied(new String[]{"all"});
            fwd.setUser(user);
            fwd.setOrder("deny,allow");
            ok = fwd.create();
            if (ok) {
                return config.addProxy(fwd);
            }
        } else if (proxyType == APMConstants.PROXY_REVERSE) {
            ProxyIntf rev = new ReverseProxy();
            // initialize the reverse proxy
            rev.setIpAddress(destinationIp);
            rev.setAllowed(aclArr);
            rev.setDenied(new String[]{"all"});
            rev.setUser(user);
            rev.setOrder("deny,allow");
            ok = rev.create();
            if (ok) {
                return config.addProxy(rev);
            }
        } else if (proxyType == APMConstants.PROXY_FORWARD_ARP) {
            ProxyIntf fwdp = new ForwardArpProxy();
            fwdp.setIpAddress(destinationIp);
            fwdp.setUrl("http://" + destinationIp);
            fwdp.setAllowed(aclArr);
            fwdp.setDenied(new String[]{"all"});
            fwdp.setUser(user);
            fwdp.setOrder("deny,allow");
            ok = fwdp.create();
            if (ok) {
                return config.addProxy(fwdp);
            }
        } else if (proxyType == APMConstants.PROXY_FORWARD_NO_ARP) {
            ProxyIntf fwdp = new ForwardNoArpProxy();
            fwdp.setIpAddress(destinationIp);
            fwdp.setUrl("http://" + destinationIp);
            fwdp.setAllowed(aclArr);
            fwdp.setDenied(new String[]{"all"});
            fwdp.setUser(user);
            fwdp.setOrder("deny,allow");
            ok = fwdp.create();
            if (ok) {
                return config.addProxy(fwdp);
            }
        }
        log.error("Error dont know how to create proxy of type " + proxyType);
        return false;
    }

    private void updateImpl(int proxyType, int deviceId, User user, UserTransaction ut) {
        Device dev = deviceDao.load("" + deviceId);
        boolean ok = true;
        if (dev != null) {
            ok = this.updateProxy(proxyType, dev.getIpAddress(), user);
            if (ok) {
                restartProxy(RESTART_TIMEOUT);
            }
        } else {
            //This is a very very odd situation and should be logged cause there may be a major flaw 
            // ie. you just added a device to the database and all of the sudden the device does not exist.
            log.error("Unable to create proxy proxy for deviceId= " + deviceId);
        }

    }

    /**
     * Loads the existing proxy of the given type by IP, replaces only its user and writes it back.
     * An unknown type is logged and returns false.
     */
    private boolean updateProxy(int proxyType, String destinationIp, User user) {

        log.info("update proxy type= " + proxyType + " destinationIp= " + destinationIp);
        if (proxyType == APMConstants.PROXY_FORWARD) {
            ProxyIntf fwd = new ForwardProxy();
            fwd.load(destinationIp);
            fwd.setUser(user);
            return config.updateProxy(fwd);
        } else if (proxyType == APMConstants.PROXY_REVERSE) {
            ProxyIntf rev = new ReverseProxy();
            rev.load(destinationIp);
            rev.setUser(user);
            return config.updateProxy(rev);
        } else if (proxyType == APMConstants.PROXY_FORWARD_ARP) {
            ProxyIntf fwdp = new ForwardArpProxy();
            fwdp.load(destinationIp);
            fwdp.setUser(user);
            return config.updateProxy(fwdp);
        } else if (proxyType == APMConstants.PROXY_FORWARD_NO_ARP) {
            ProxyIntf fwdp = new ForwardNoArpProxy();
            fwdp.load(destinationIp);
            fwdp.setUser(user);
            return config.updateProxy(fwdp);
        }
        log.error("Error dont know how to create proxy of type " + proxyType);
        return false;
    }

    /**
     * msg arrives lowercased from restartProxy, and only prefixes match: "unable to bind" is true,
     * while "server: error" is false.
     */
    private boolean hasError(String msg) {
        String[] errors = new String[]{
            "no supported",
            "error",
            "unable",
            "authtype"
        };
        for (int i = 0; i < errors.length; i++) {
            if (msg.startsWith(errors[i])) {
                return true;
            }
        }
        return false;
    }

    private ExecResponse exec(CommandAndEnvironment cae, long timeout) throws ExecException {
        return ExecUtil.exec(cae.cmd,cae.environment,timeout);
    }

    /**
     * prepareCommand never sets environment, so it is null when passed to ExecUtil.exec.
     */
    private static class CommandAndEnvironment {

        public String[] cmd;

        public String[] environment;
    }

    /**
     * Each config value becomes one array element and is not split on spaces; the suffix follows
     * it. With sufix {"x"}, cmd is [command, args, "x"], length 3.
     */
    private CommandAndEnvironment prepareCommand(String[] sufix) {

        CommandAndEnvironment cae = new CommandAndEnvironment();
        List<String> args = new LinkedList<String>();
        args.add(CMSConfig.get("externalcommand.restartproxyserver.command"));
        args.add(CMSConfig.get("externalcommand.restartproxyserver.args"));
        cae.cmd = new String[sufix.length + args.size()];
        args.toArray(cae.cmd);
        for (int i = 0; i < sufix.length; i++) {
            cae.cmd[i + args.size()] = sufix[i];
        }
        return cae;

    }

    /**
     * Disables the proxy access permission for a given session.
     */
    synchronized public boolean disableProxyAccess(String sessionId) {

        int count = 0;

        UserEntry userEntry = removeSessionUserEntry(sessionId);
        if(userEntry == null || userEntry.isEmpty()){
            // No restart needed
            return true;
        }

        ProxyIntf[] proxies = getConfig().listProxys();

        for (int i = 0; i < proxies.length; i++) {
            ProxyIntf proxy = proxies[i];

            // Only proxies registered for this session are affected
            if (userEntry.hasProxyFor(proxy.getIpAddress())) {

                // A failure on one proxy is logged and skipped, and that proxy is not counted.
                try {
                    User user = userEntry.getUser();
                    proxy.removeAllow(user.getRemoteIpAddress());
                    proxy.setUser(user);
                    getConfig().updateProxy(proxy);
                    log.info("disable proxy " + proxy.getIpAddress());
                    ++count;
                } catch (Exception e) {
                    log.error("Error: exec exception " + e);
                    continue;
                }
            }
        }

        // Restarts only if at least one proxy changed. For example, if a session has two IPs and
        // one update throws, count is 1 and the server still restarts.
        if(count > 0){
            return restartProxy(1000L);
        }else{
            return true;
        }
    }

    /**
     * Called from the checker thread through UserEntry. It removes one IP from the entry, drops
     * the entry once it is empty, and looks the proxy up by IP alone. It restarts with a 10000
     * timeout, and returns false without restarting when no proxy matches.
     */
    synchronized private boolean disableProxyAccess(UserEntry userEntry, String ip) {
        userEntry.removeProxyFor(ip);
        if (userEntry.isEmpty()) {
            proxyTable.remove(userEntry.getSessionId());
        }

        ProxyIntf proxy = getConfig().getProxy(ip);
        if (proxy != null) {

            User user = userEntry.getUser();
            proxy.removeAllow(user.getRemoteIpAddress());
            proxy.setUser(user);
            getConfig().updateProxy(proxy);
            log.info("disable proxy " + proxy.getIpAddress());
            return restartProxy(10000L);

        }

        return false;
    }

    /**
     * This method disables all proxy accesses.
     */
    synchronized public boolean disableAllProxyAccess() {

        // Clears the allow list of every proxy but leaves proxyTable untouched, so session entries
        // stay and later disable calls still find them. The restart runs even when there are no
        // proxies.
        ProxyIntf[] proxies = getConfig().listProxys();

        for (int i = 0; i < proxies.length; i++) {
            ProxyIntf proxy = proxies[i];
            proxy.setAllowed(new String[0]);
            getConfig().updateProxy(proxy);

            log.info("disable proxy " + proxy.getIpAddress());
        }

        return restartProxy(1000L);
    }

    /**
     * Enables all existing proxies access for the given user
     */

    synchronized public boolean enableProxyAccess(String sessionId, User user, String ip, boolean isDevice, String name, boolean useHttps) {

        // A null ip selects every proxy; otherwise only proxies whose IP equals ip are changed.
        // The restart runs even when nothing matched.
        ProxyIntf[] proxies = getConfig().listProxys();

        for (int i = 0; i < proxies.length; i++) {
            ProxyIntf proxy = proxies[i];

            //Skips this proxy if the proxy is not in the "ip" given
            if (ip != null && !ip.equals(proxy.getIpAddress())) {
                continue;
            }

            try {
                proxy.addAllow(user.getRemoteIpAddress());
                proxy.setUser(user);
                proxy.setUseHttps(useHttps);
                getConfig().updateProxy(proxy);

                //Registers the new proxy in the user's session
                registerProxyInSession(sessionId, proxy.getIpAddress(), user, isDevice, name);

                log.info("enable proxy " + proxy.getIpAddress());
            } catch (Exception e) {
                // A proxy that fails to update is logged and skipped, and is not registered in the
                // session.
                log.error("Error: exec exception " + e);
                continue;
            }
        }

        return restartProxy(1000L);
    }

    /**
     * Registers the proxy entry in the control structure that stores the
     * proxies registered for each session.
     */
    synchronized private void registerProxyInSession(String sessionId, String ip, User user, boolean isDevice,
            String name) {

        // Null, empty and "none" addresses are never registered.
        if (ip == null || ip.length() == 0 || "none".equals(ip)) {
            return;
        }

        // Look up or create the session's entry
        UserEntry userEntry = proxyTable.get(sessionId);
        // An existing entry keeps the User it was created with; a later call with a different user
        // does not replace it.
        if (userEntry == null) {
            userEntry = new UserEntry(user, sessionId);
            proxyTable.put(sessionId, userEntry);
        }

        // A duplicate IP keeps its first name and isDevice.
        if (!userEntry.hasProxyFor(ip)) {
            userEntry.addProxyFor(ip, name, isDevice);
        }
    }

    /**
     * Removes the entries for this IP address in all sessions, dropping
     * sessions that are left without proxies.
     */
    synchronized private void removeAllProxies(String ip) {
        // Empty entries are removed through the iterator, so the map is never changed behind the
        // loop.
        Iterator<Map.Entry<String, UserEntry>> i = proxyTable.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry<String, UserEntry> entry = i.next();

            String sessionId = entry.getKey();
            UserEntry userEntry = entry.getValue();

            userEntry.removeProxyFor(ip);

            if (userEntry.isEmpty()) {
                i.remove();
            }
        }
    }

    synchronized private UserEntry removeSessionUserEntry(String sessionId) {
        UserEntry userEntry = proxyTable.remove(sessionId);
        return userEntry;
    }

    /**
     * Store the list of proxies that were open by the users of a session.
     * 
     * This is used to store the proxy ids registered for each entry in order to
     * disable access to the port when the session is invalidated.
     */
    class UserEntry {

        private User user;

        private Map<String, ProxyEntry> devices;

        private String sessionId;

        UserEntry(User u, String sid) {
            this.user = u;
            this.sessionId = sid;
            this.devices = new HashMap<String, ProxyEntry>();
        }

        User getUser() {
            return this.user;
        }

        String getSessionId() {
            return this.sessionId;
        }

        boolean hasProxyFor(String ip) {
            return this.devices.containsKey(ip);
        }

        void addProxyFor(String ip, String name, boolean isDevice) {
            devices.put(ip, new ProxyEntry(name, ip, isDevice));
        }

        void removeProxyFor(String ip) {
            devices.remove(ip);
        }

        boolean isEmpty() {
            return devices.isEmpty();
        }

        /**
         * Runs on the checker thread without holding the manager lock; it iterates over a copy of
         * devices, since the synchronized disableProxyAccess call modifies devices.
         */
        void validateSecurityProfile() {

            SecurityProfileService sps = SecurityProfileService.getInstance();

            // The copy lets disableProxyAccess remove entries from devices while this loop runs.
            Iterator<ProxyEntry> proxyEntries = new LinkedList<ProxyEntry>(this.devices.values()).iterator();
            while (proxyEntries.hasNext()) {
                ProxyEntry entry = proxyEntries.next();

                // Device entries are checked against "ConnectToDeviceGUI" and others against
                // "ConsoleGUI". An exception leaves ok false, so a failed check also revokes
                // access: for example, a device entry whose check throws gets its IP disabled.
                String action = entry.isDevice() ? "ConnectToDeviceGUI" : "ConsoleGUI";
                boolean ok = false;
                try {
                    ok = sps.isAllowed(user, user.getRemoteIpAddress(), user.getLocalIpAddress(),
                            action, entry.getName());
                } catch (Exception ex) {
                    log.error("error checking sec. profile", ex);
                }

                if (ok) {
                } else {
                    disableProxyAccess(this, entry.getIpAddress());
                }
            }
        }
    }

    /**
     * Holds the name, IP and device flag of one proxy opened in a session; the fields are set only
     * by the constructor.
     */
    static class ProxyEntry {

        private String name;

        private boolean isDevice;

        private String ip;

        ProxyEntry(String name, String ip, boolean isDevice) {
            this.name = name;
            this.ip = ip;
            this.isDevice = isDevice;
        }

        boolean isDevice() {
            return this.isDevice;
        }

        String getName() {
            return this.name;
        }

        String getIpAddress() {
            return this.ip;
        }
    }

    /**
     * checkSecurityProfiles loops forever. Only an exception escaping its per-entry handling ends
     * this thread, and that exception is logged once.
     */
    public void run() {
        try {
            checkSecurityProfiles();
        } catch (Exception ex) {
            log.error("error in the security profile checker thread for proxies", ex);
        }
    }

    private void checkSecurityProfiles() {

        // An interrupted sleep is ignored, and the loop goes on.
        while (true) {
            try {
                Thread.sleep(60000);
            } catch (Exception ignore) {
            }

            /* take a copy of all entries under the lock */
            UserEntry[] ue = null;
            // The snapshot is taken under the lock so that validation runs without holding it;
            // each revocation then takes the lock again through the synchronized
            // disableProxyAccess.
            synchronized (this) {
                Collection<UserEntry> col = proxyTable.values();
                ue = new UserEntry[col.size()];
                col.toArray(ue);
            }

            for (UserEntry userEntry : ue) {
                try {
                    userEntry.validateSecurityProfile();
                } catch (Exception ex) {
                    log.error("error checking the security profile", ex);
                }
            }
        }
    }
}
