/*
 * Variant of ForwardArpProxy that sets type 4 and passes -A/-R instead of -a/-r to the external
 * command, keeping its allowed list in its own proxy.forwardarp_no_arp config file.
 */
package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.common.APMConstants;

public class ForwardNoArpProxy extends ForwardArpProxy
{
    protected void setDefaults() {
        type = 4;
        allow = new String[0];
        optionAdd = "-A";
        optionRemove = "-R";
    }
    
    public String getConfigFileName() {
        if (configFile == null) configFile = APMConstants.APACHE_DIR + "/conf/proxy.forwardarp_no_arp.ip." + ipAddr;
        return configFile;
    }

}
