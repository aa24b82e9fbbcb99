package com.telmedex.apps.apm.powermanagement.to.acl;

import com.telmedex.apps.apm.powermanagement.to.GroupUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.core.to.AbstractTransferObject;

/**
 * Links one device group id to an IPDU console server and a group. It extends
 * AbstractTransferObject directly, not a base TO.
 */
public class DeviceGroupUCTO extends AbstractTransferObject {
	private static final long serialVersionUID = 1L;

	/**
	 * @uml.property  name="devicegroupId"
	 */
	private int devicegroupId;
	
	/**
	 * @uml.property  name="ipduTO"
	 * @uml.associationEnd  aggregation="shared"
	 */
	private IpduConsoleServerUCTO ipduTO;
	
	/**
	 * @uml.property  name="groupTO"
	 * @uml.associationEnd  aggregation="shared"
	 */
	private GroupUCTO groupTO;

	/**
	 * Getter of the property <tt>devicegroupId</tt>
	 * @return  Returns the devicegroupId.
	 * @uml.property  name="devicegroupId"
	 */
	public int getDevicegroupId() {
		return devicegroupId;
	}

	/**
	 * Setter of the property <tt>devicegroupId</tt>
	 * @param devicegroupId  The devicegroupId to set.
	 * @uml.property  name="devicegroupId"
	 */
	public void setDevicegroupId(int devicegroupId) {
		this.devicegroupId = devicegroupId;
	}

	/**
	 * Getter of the property <tt>groupTO</tt>
	 * @return  Returns the groupTO.
	 * @uml.property  name="groupTO"
	 */
	public GroupUCTO getGroupTO() {
		return groupTO;
	}

	/**
	 * Setter of the property <tt>groupTO</tt>
	 * @param groupTO  The groupTO to set.
	 * @uml.property  name="groupTO"
	 */
	public void setGroupTO(GroupUCTO groupTO) {
		this.groupTO = groupTO;
	}

	/**
	 * Getter of the property <tt>ipduTO</tt>
	 * @return  Returns the ipduTO.
	 * @uml.property  name="ipduTO"
	 */
	public IpduConsoleServerUCTO getIpduTO() {
		return ipduTO;
	}

	/**
	 * Setter of the property <tt>ipduTO</tt>
	 * @param ipduTO  The ipduTO to set.
	 * @uml.property  name="ipduTO"
	 */
	public void setIpduTO(IpduConsoleServerUCTO ipduTO) {
		this.ipduTO = ipduTO;
	}
}
