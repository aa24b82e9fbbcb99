package com.telmedex.apps.apm.server.utils;

import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecResponse;
import com.telmedex.utils.exec.ExecUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Obtain through shell-script the interfaces that were involved in this system.
 *
 */
public class NetInterface {

    /**
     * Filled once by the constructor; stays an empty array when the listing script fails or prints
     * nothing.
     */
    private String[] interfaces;

    private String defaultGwItf;

    /**
     * Maps an IP address to its interface name, filled from the listing script's "name,ip" lines.
     */
    private Hashtable<String, String> itfTable;
    private Hashtable<String, String> ipTable;
    private Hashtable<String, String> maskTable;
    private Hashtable<String, String> netTable;

    private static final Logger log = Logger.getLogger(NetInterface.class);

    private static NetInterface netInterface;

    /**
     * Get the NetInterface.
     */
    public static NetInterface getInstance() {
        // Lazy creation without locking, so two threads arriving together may each build an
        // instance and each run the shell commands.
        if (netInterface == null){
            netInterface = new NetInterface();
        }
        return netInterface;
    }

    /**
     * Constructs a new NetInterface.
     */
    private NetInterface() {
        // The tables must exist before initTables runs, because it writes into them for each
        // interface.
        setIpTable(new Hashtable<String, String>());
        maskTable = new Hashtable<String, String>();
        netTable = new Hashtable<String, String>();
        // Interfaces must be listed before initDefaultGwItf, which falls back to interfaces[0].
        setInterfaces(listInterfaces());
        for (int i=0; i<getInterfaces().length; i++) {
            initTables(getInterfaces()[i]);
        }
        initDefaultGwItf();
    }

    /**
     * Search interface of the network.
     * The IP address and network mask of each interface can
     * be get with getItfIp(String itf) method and getItfMask(String itf).
     * @return A string array with the names of the interfaces available.
     */
    private String[] listInterfaces() {
        String errMsg = null;
        int errorCode = -1;
        String cmd = "/var/apm/bin/apm_get_itf.sh";

        //Clear the Itf - IP table.
        setItfTable(new Hashtable<String, String>());
        String[] itf_array = {};

        try {
            // Each output line is expected as "name,ip"; a line without a comma makes split[1]
            // throw ArrayIndexOutOfBoundsException, which is not caught here.
            ExecResponse r = ExecUtil.exec(new String[] {cmd});
            errorCode = r.getCode();
            if (errorCode != 0) { //Script did not run ok. Write the error.
                errMsg = "Error to detect network interfaces in this system. error code = "+errorCode;
                log.error(errMsg);
                log.error("stdout: " + r.getOut());
                log.error("stderr: " + r.getErr());
            } else {
                String line;
                BufferedReader in = new BufferedReader(new StringReader(r.getOut()));
                Vector<String> v = new Vector<String>();

                while ((line = in.readLine()) != null) {
                    String[] split = line.split(",");
                    //An interface whose IP is already listed is ignored, unless it is a bond.
                    if (!itfTable.containsKey(split[1]) || split[0].startsWith("bond")) {
                    getItfTable().put(split[1], split[0]);
                    v.add(split[0]);
                    }
                }
                in.close();

                itf_array = new String[v.size()];
                v.copyInto(itf_array);
            }
        } catch (IOException ioe) {
            errMsg = "Error to detect network interfaces in this system. "+ioe.getMessage();
            log.error(errMsg, ioe);
        } catch (ExecException ie) {
            errMsg = "Error to detect network interfaces in this system. "+ie.getMessage();
            log.error(errMsg, ie);
        }

        return itf_array;
    }

    private void initTables(String itf){
        String errMsg = null;
        int errorCode = -1;
        // The command is passed as separate arguments, so the interface name reaches ifconfig as
        // one word without shell parsing.
        String[] cmd = {"ifconfig", itf};

        try {
            ExecResponse r = ExecUtil.exec(cmd);
            errorCode = r.getCode();
            if (errorCode != 0) { //Script did not run ok. Write the error.
                StringBuilder sb = new StringBuilder();
                for(String str: cmd){
                        sb.append(str).append(' ');
                }
                errMsg = "Error to run "+sb+".";
                log.error(errMsg);
                log.error("stdout: " + r.getOut());
                log.error("stderr: " + r.getErr());
            } else {
                String line;
                BufferedReader in = new BufferedReader(new StringReader(r.getOut()));

                while ((line = in.readLine()) != null) {
                    line = line.trim();
                    if (line.startsWith("inet addr:")) {
                        // Fields are split on two spaces, the separator that format uses between
                        // "inet addr:", "Bcast:" and "Mask:".
                        String[] split = line.split("  ");
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].startsWith("inet addr:")) {
                                // The offsets 10 and 5 are the lengths of "inet addr:" and
                                // "Mask:", leaving only the dotted address.
                                getIpTable().put(itf, split[i].substring(10));
                            } else if (split[i].startsWith("Mask:")) {
                                maskTable.put(itf, split[i].substring(5));
                            }
                        }
                        // If the line had no Mask field, calculateNet receives a null mask.
                        netTable.put(itf, calculateNet(getIpTable().get(itf), maskTable.get(itf)));
                    }
                }
                in.close();
            }
        } catch (IOException ioe) {
            errMsg = "Error to run " + String.join(" ", cmd) + "." + ioe.getMessage();
            log.error(errMsg, ioe);
        } catch (ExecException ie) {
            errMsg = "Error to run " + String.join(" ", cmd) + "." + ie.getMessage();
            log.error(errMsg, ie);
        }
    }

    private void initDefaultGwItf() {
        String errMsg = null;
        int errorCode = -1;
        String cmd = "/var/apm/bin/apm_get_default_gw_itf.sh";

        try {
            ExecResponse r = ExecUtil.exec(new String[] {cmd});
            errorCode = r.getCode();
            if (errorCode != 0) { //Script did not run ok. Write the error.
                errMsg = "Error to detect network interfaces in this system. error code = "+errorCode;
                log.error(errMsg);
                log.error("stdout: " + r.getOut());
                log.error("stderr: " + r.getErr());
            } else {
                BufferedReader in = new BufferedReader(new StringReader(r.getOut()));
                // Only the first output line is read; empty output makes readLine return null, which
                // is treated as an empty name.
                defaultGwItf = in.readLine();
                defaultGwItf = (defaultGwItf == null) ? "" : defaultGwItf.trim();
                if (defaultGwItf.equals("")) {
                    // An empty name falls back to the first listed interface, which throws if no
                    // interfaces were found.
                    defaultGwItf = interfaces[0];
                }
                in.close();
            }
        } catch (IOException ioe) {
            errMsg = "Error to detect default gw interface in this system. " + ioe.getMessage();
            log.error(errMsg, ioe);
        } catch (ExecException ie) {
            errMsg = "Error to detect default gw interface in this system. "+ie.getMessage();
            log.error(errMsg, ie);
        }
        log.info("default gw interface = " + defaultGwItf);
    }

    /**
     * Calculate the network id.
     * @param ip The IP address.
     * @param mask The network mask.
     * @return The network address.
     */
    private String calculateNet(String ip, String mask) {
        String netIp = null;
        try {
            byte[] netBytes = new byte[4];
            InetAddress inet = InetAddress.getByName(ip);
            byte[] inetBytes = inet.getAddress();
            inet = InetAddress.getByName(mask);
            byte[] maskBytes = inet.getAddress();
            for (int i=0; i<netBytes.length; i++) {
                netBytes[i] = (byte)(inetBytes[i] & maskBytes[i]);
            }
            inet = InetAddress.getByAddress(netBytes);
            netIp = inet.getHostAddress();
        } catch (UnknownHostException ex) {
            log.error(ex.getMessage(), ex);
        }
        return netIp;
    }

    /**
     * Get the network interface from one specified ip.
     * @param ip The IP address.
     * @return The interface.
     */
    public String getItf(String ip) {
        return getItfTable().get(ip);
    }

    /**
     * Get the IP address of an interface.
     * @param itf The network interface.
     * @return The IP address.
     */
    public String getItfIp(String itf) {
        return getIpTable().get(itf);
    }

    public String getItfMask(String itf) {
        return maskTable.get(itf);
    }

    /**
     * Get the network id of an interface.
     * @param itf The network interface
     * @return The network address.
     */
    public String getItfNet(String itf) {
        return netTable.get(itf);
    }

    /**
     * Get the interfaces list.
     * @return A string array with the interfaces names.
     */
    public String[] getInterfaces() {
        return interfaces;
    }

    private void setInterfaces(String[] aInterfaces) {
        this.interfaces = aInterfaces;
    }

    /**
     * The ip address to interface table.
     * @return The hashtable
     */
    public Hashtable<String, String> getItfTable() {
        return itfTable;
    }

    private void setItfTable(Hashtable<String, String> aItfTable) {
        this.itfTable = aItfTable;
    }

    /**
     * The ip address table.
     * @return The table.
     */
    public Hashtable<String, String> getIpTable() {
        return ipTable;
    }

    private void setIpTable(Hashtable<String, String> aIpTable) {
        this.ipTable = aIpTable;
    }

    /**
     * Gets the local interface that is used to communicate with the
     * network gateway.
     * @param ip The gateway ip address.
     * @return The name of the interface.
     */
    protected String getLocalItf(String ip) {
        String net;
        for (int i=0; i<interfaces.length; i++) {
            String itfNet = getItfNet(interfaces[i]);
            if (itfNet != null) {
                net = calculateNet(ip, getItfMask(interfaces[i]));
                if (itfNet.equals(net)) {
                    return interfaces[i];
                }
            }
        }
        // Reached when no interface network contains the address; defaultGwItf may be null if its
        // script failed.
        log.debug("Using defaultGwItf " + defaultGwItf);
        return defaultGwItf;
    }

    /**
     * Gets the APM net that is used to communicate with the
     * network gateway.
     * @param ip The gateway ip address.
     * @return The ip address of the network.
     */
    public String getApmNet(String ip) {
        String itf = getLocalItf(ip);
        if (itf == null){ return null; }
        return getItfNet(itf);
    }

    /**
     * Gets the APM net mask that is used to communicate with the
     * network gateway.
     * @param ip The gateway ip address.
     * @return The ip address of the network mask.
     */
    public String getApmMask(String ip) {
        String itf = getLocalItf(ip);
        if (itf == null){ return null; }
        return getItfMask(itf);
    }

    /**
     * Gets the APM ip that is used to communicate with the
     * network gateway.
     * @param ip The gateway ip address.
     * @return The ip address of the APM.
     */
    public String getApmIp(String ip) {
        String itf = getLocalItf(ip);
        if (itf == null){ return null; }
        return getItfIp(itf);
    }
}
