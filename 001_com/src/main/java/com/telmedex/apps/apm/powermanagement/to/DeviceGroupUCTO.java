/*
 * Links one device, held as an IpduConsoleServerUCTO, to one GroupUCTO under a numeric id. Both
 * references start null and the id starts at zero until set. The accessors only store and return
 * values, with no checks.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.core.to.AbstractTransferObject;

public class DeviceGroupUCTO extends AbstractTransferObject {
    private static final long serialVersionUID = 1L;

    private int devicegroupId;
    private IpduConsoleServerUCTO ipduTO;
    private GroupUCTO groupTO;

    public DeviceGroupUCTO() {
    }

    public int getDevicegroupId() {
        return devicegroupId;
    }

    public void setDevicegroupId(int devicegroupId) {
        this.devicegroupId = devicegroupId;
    }

    public GroupUCTO getGroupTO() {
        return groupTO;
    }

    public void setGroupTO(GroupUCTO groupTO) {
        this.groupTO = groupTO;
    }

    public IpduConsoleServerUCTO getIpduTO() {
        return ipduTO;
    }

    public void setIpduTO(IpduConsoleServerUCTO ipduTO) {
        this.ipduTO = ipduTO;
    }
}
