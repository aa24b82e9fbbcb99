package com.telmedex.apps.apm.server.database;

import br.com.zenmero.cycon.usershell.CMSConfig;

import com.telmedex.apps.apm.server.beans.ProxyConfig;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.intf.ProxyIntf;
import com.telmedex.apps.apm.server.utils.NetInterface;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecTimeoutException;
import com.telmedex.utils.exec.ExecUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ForwardArpProxy implements ProxyIntf
{
    private static Logger log = Logger.getLogger(ProxyConfig.class);

    /**
     * Pairs the argument array for ExecUtil with an environment; prepareCommand never assigns
     * environment, so it stays null.
     */
    private static class CommandAndEnvironment {
        public String[] cmd;
        public String[] environment;
    }

    private Properties props = new Properties();

    protected String ipAddr;

    /**
     * 3 here and 4 in ForwardNoArpProxy, set in setDefaults; within this class only getType reads
     * it.
     */
    protected int type;

    /**
     * Cached path, filled on the first getConfigFileName call from the ipAddr current at that
     * moment.
     */
    protected String configFile = null;

    protected String url;

    protected User user;

    /**
     * Mirrors the space-separated list stored under the URL key in props; setAllowed updates both.
     */
    protected String allow[];

    protected String optionAdd;

    protected String optionRemove;


    public ForwardArpProxy() {
        setDefaults();
    }

    /**
     * Called from the constructor; ForwardNoArpProxy overrides it to put in its own type and
     * option letters.
     */
    protected void setDefaults() {
        type = 3;
        allow = new String[0];
        optionAdd = "-a";
        optionRemove = "-r";
    }

    /**
     * A missing file is not an error: props stays empty and the method returns true, so hasAllow
     * then reports false for every address.
     */
    private boolean loadConfig() {

        props = new Properties();

        try {
			File conf = new File(getConfigFileName());
			if (conf.exists()) {
                props.load( new FileInputStream( conf ) );
            }
            return true;
        } catch (IOException ioe) {
            System.out.println("IOException: problem loading apm props file " + ioe);
            return false;
        }
    }

    private boolean saveConfig() {
        try {
            // The proxy IP address is written as the header comment of the properties file.
            props.store( new FileOutputStream(getConfigFileName()), getIpAddress() );
            return true;
        } catch (IOException ioe) {
            System.out.println("IOException: problem loading apm props file " + ioe);
            return false;
        }
    }

    public boolean create() {

		// The URL has to be set before saving and checking, because it is the key the allowed list
		// is stored under.
		setUrl("http://" + ipAddr);
        saveConfig();
        
        // create the iptable entry if the user's remote address is allowed
        if ((user != null) && hasAllow(user.getRemoteIpAddress())) {
            // Reached only when a user is given and their remote address is in the saved allow
            // list; otherwise create returns true without running any command.
            return createIpTable(ipAddr, user);
        } else {
            return true;
        }
    }

    /**
     * Update iptables to contain this ip address.
     */
    private boolean createIpTable(String ipAddr, User user)
    {
        // Operation 0 selects the add option; 4000 is passed through as the exec timeout.
        return updateIpTable(0, ipAddr, user, 4000);
    }

    /**
     * Update iptables to no longer contain this ip address.
     */
    private boolean removeIpTable(String ipAddr, User user) 
    {
        return updateIpTable(1, ipAddr, user, 4000);
    }

	/**
	 * operationType == 0 adds, operationType == 1 removes
	 */
    private boolean updateIpTable(int operationType, String ipAddr, User user, long timeout)
	{
		CommandAndEnvironment cae;
		try {
			// build command with user and ip
			String[] suffix = null; 
			if (user != null) {
				// With a user, the suffix is -s <client address> -d <proxy address> -i
				// <interface>: six items appended after the command and option.
				suffix = new String[6];
				suffix[0] = "-s";
				suffix[1] = user.getRemoteIpAddress();
				suffix[2] = "-d";
				suffix[3] = ipAddr;
				suffix[4] = "-i";
                // the interface is resolved from the user's local address
                try {
                    // The interface is looked up from the user's local address; a null result or a
                    // failed lookup returns false before any command runs.
                    String intf = NetInterface.getInstance().getItf(user.getLocalIpAddress());
                    if (intf == null) {
                        log.error("Error: no interface found for " + user.getLocalIpAddress());
                        return false;
                    }
                    suffix[5] = intf;
                } catch (Exception ee) {
                    log.error("Error: unable to load interfaces for Operating System");
                    return false;
                }
            } else {
                // Without a user, removal goes through removeAllIpTables, which runs the command
                // once per interface.
                if (operationType == 1) {
                    // without a user, removal covers the address on all interfaces
                    return removeAllIpTables(ipAddr, timeout);
                } else {
                    log.error("Error: user must be specificed to delete arp/iptable");
                }
            }
            // add command options and exec
            cae = prepareCommand(suffix, operationType);
            log.info("execing: " + getAsString(cae.cmd) + "...");
            ExecResponse r = exec(cae, timeout);
            // The output is lowercased so hasError's prefixes match whatever the case. False comes
            // back only when the exit code is nonzero and the output also starts with an error
            // prefix. For example, code 1 with "Error: ..." returns false, while code 1 with empty
            // output still returns true.
            String out = r.getOut().toLowerCase();
            // the return code alone is not relied on, the output is checked for errors too
            if (r.getCode() != 0 && hasError(out)) {
                log.error("unable to update arp/iptable " + getAsString(cae.cmd));
                return false;
            }
            log.info(out);
            return true;
        } catch (ExecTimeoutException ex) {
            log.warn("timeout updating forward arp proxy arp and iptables");
            return false;
        } catch (Exception ex) {
            log.error("error updating forward arp proxy arp and iptables", ex);
            return false;
        }
    }

    private boolean removeAllIpTables(String ipAddr, long timeout) {
        String[] suffix = null; 
        try {
            // The suffix is -d <ip> -i <interface>; the last slot is overwritten for each
            // interface and the same array is reused for each command.
            suffix = new String[4];
            suffix[0] = "-d";
            suffix[1] = ipAddr;
            suffix[2] = "-i";
            String[] interfaces = NetInterface.getInstance().getInterfaces();
            for (String intf : interfaces) {
                suffix[3] = intf;
                CommandAndEnvironment cae = prepareCommand(suffix, 1);
                log.info("execing: " + getAsString(cae.cmd) + "...");
                // The output is not checked, so the method returns true once the command has run
                // for every interface without an exception.
                ExecResponse r = exec(cae, timeout);
                String out = r.getOut().toLowerCase();
            }
            return true;
        } catch (ExecTimeoutException ex) {
            log.warn("timeout removing all arp entries", ex);
        } catch (Exception ex) {
            log.error("error removing all arp entries", ex);
        }
        return false;
        
    }

    /**
     * Matches only at the start of the text: "unable to find" counts as an error, but "cannot:
     * unable" does not. Callers pass lowercased output.
     */
    private boolean hasError(String msg) {
        String []errors = {"no supported", "error", "unable", "authtype"};
        for (int i = 0; i < errors.length; i++) {
            if (msg.startsWith(errors[i]) == true) {
                    return true;
            }
        }
        return false;
    }

    /**
     * Builds the command, then the option, then the suffix. An add with a user gives 8 items: the
     * configured command, -a, -s, client, -d, proxy, -i, interface. An operationType other than 0
     * or 1 adds no option.
     */
    private CommandAndEnvironment prepareCommand(String[] sufix, int operationType) {
        CommandAndEnvironment cae = new CommandAndEnvironment();
        List args = new LinkedList();
        args.add(CMSConfig.get("externalcommand.forwardarp.command"));
        if (operationType == 0) {
            args.add(optionAdd);
        } else if (operationType == 1) {
            args.add(optionRemove);
        }
		cae.cmd = new String[sufix.length + args.size()];
		args.toArray(cae.cmd);

		// add variable subfixes (user addr)
		for (int i = 0; i < sufix.length; i++) {
			// Suffix items start after the command and option that toArray has already copied in.
			cae.cmd[i+args.size()] = sufix[i];
		}

        return cae;
    }

    private ExecResponse exec(CommandAndEnvironment cae, long timeout) throws ExecException {
        return ExecUtil.exec(cae.cmd, cae.environment, timeout);
    }

    private ExecResponse exec(CommandAndEnvironment cae) throws ExecException {
        return ExecUtil.exec(cae.cmd, cae.environment);
    }

    /**
     * Joins with single spaces and trims the trailing one, so setAsString splits the result back;
     * "a b" round-trips to two items.
     */
    private String getAsString(String[] items) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < items.length; i++) {
            buf.append(items[i] + " ");
        }
        return buf.toString().trim();
    }
    
    /**
     * Splits on spaces only; an empty or all-space line yields an empty array.
     */
    private String[] setAsString(String line) {
        StringTokenizer st = new StringTokenizer(line, " ");
        String[] res = new String[st.countTokens()];
        int i = 0;
        while (st.hasMoreTokens()) {
            res[i++] = st.nextToken();
        }
        return res;
    }

    public void setUser(User user) {
		this.user = user;
	}

	public User getUser() {
		return user;
	}
	
    public String getIpAddress() {
        return ipAddr;
    }
    
    public void setIpAddress(String ipAddr) {
        this.ipAddr = ipAddr;
    }
    
    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

	/**
	 * Sets the address and URL, then reads the file. A saved entry replaces the allow array;
	 * without one, allow keeps its previous value.
	 */
	public boolean load(String ipAddr) {
        this.ipAddr = ipAddr;
        setUrl("http://" + ipAddr);
        boolean ok = loadConfig();
        if (ok) {
                String saved = props.getProperty(getUrl());
                if (saved != null) setAllowed(setAsString(saved));	
                log.info("loaded proxy ip= " + ipAddr + " type= forwardarp");
        }
        return ok;

	}
	
    /**
     * Reads the props entry rather than the allow field. ip must be non-null, because it is the
     * receiver of equals.
     */
    public boolean hasAllow(String ip) {
        String val = props.getProperty(getUrl());
        if (val == null) return false;

        String allow[] = setAsString(val);
        for (int i = 0; i < allow.length; i++) {
            if (ip.equals(allow[i])) {
                return true;
            }
        }
        return false;
    }

    public boolean remove(User user) {
		// The entries are removed before the file is deleted, a failed command does not stop the
		// deletion, and the result reflects only the deletion.
		File f = new File(getConfigFileName());
        removeIpTable(getIpAddress(), user);
		return f.delete();
	}

	public void addAllow(String ip) {

        // Adds nothing while no entry exists for the URL, so a list must first come from load or
        // setAllowed. Duplicates are not checked, so adding an existing address stores it twice.
        String ips = props.getProperty(getUrl());
        if (ips == null) return;

        String joined = "";
        String allow[] = setAsString(ips);

        String nallow[] = new String[allow.length + 1];
        System.arraycopy(allow, 0, nallow, 0, allow.length);
        nallow[allow.length] = ip;

        joined = getAsString(nallow);

        // save allow
        setAllowed(nallow);
    }

	public void removeAllow(String ip) {

        String ips = props.getProperty(getUrl());
        if (ips == null) return;
                           
        String joined = "";
        String allow[] = setAsString(ips);
        // Only the first match is removed: "a b a" minus "a" leaves "b a".
        Vector v = new Vector(Arrays.asList(allow));
        Iterator i = v.iterator();
        while (i.hasNext()) {
            if (ip.equals(i.next())) {
                i.remove();
                break;
            }                        
        }
        String[] res = new String[v.size()];
        v.copyInto(res);

        joined = getAsString(res);

        // save allow
        setAllowed(res);
	}
	
	/**
	 * Deny lists and ordering do nothing for this proxy type, and getDenied always returns an
	 * empty array.
	 */
	public void addDeny(String deny) { }
	public void removeDeny(String deny) { }
	public void setOrder(String order) { }
	public String getOrder() { return ""; }
	/**
	 * Keeps the allow field and the props entry in step; only create writes them to the file.
	 */
	public void setAllowed(String allow[]) {
        this.allow = allow;
        props.setProperty(getUrl(), getAsString(allow)); 
    }
	public String[] getAllowed() { return allow; }
	public String[] getDenied() { return new String[0]; }
    public void setDenied(String[] deny) { }

	/**
	 * Computed once from ipAddr and cached, so later changes to ipAddr keep the first path.
	 */
	public String getConfigFileName() {
        if (configFile == null) configFile = APMConstants.APACHE_DIR + "/conf/proxy.forwardarp.ip." + ipAddr;
		return configFile;
	}
    public void setUseHttps(boolean useHttps) { }
}
