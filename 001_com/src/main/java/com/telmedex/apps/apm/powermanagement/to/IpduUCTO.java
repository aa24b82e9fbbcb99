/*
 * Transfer object extending IpduTO that bundles the device's vendor, console-server type, device
 * type, parent and child console servers, outlets and cascade entries, plus a boolean flag and a
 * base port held as text. The constructor and field initialisers give every object-typed field
 * except basePortStr a fresh empty instance, so a new object can be filled through nested getters
 * without null checks. Getters and setters pass references straight through without copying.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleServerTO;
import com.telmedex.apps.apm.powermanagement.to.base.DeviceTypeTO;
import com.telmedex.apps.apm.powermanagement.to.base.IpduCascadeTO;
import com.telmedex.apps.apm.powermanagement.to.base.IpduTO;
import com.telmedex.apps.apm.powermanagement.to.base.VendorTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;

import java.util.ArrayList;
import java.util.List;

public class IpduUCTO extends IpduTO {
	private static final long serialVersionUID = 1L;

	private boolean ipduInfo;
	
	private VendorTO vendorTO;
	private CsTypeUCTO csTypeTO;
	/**
	 * Initialised here rather than in the constructor; like child, it starts as an empty
	 * ConsoleServerTO, and a setter can later replace it.
	 */
	private ConsoleServerTO parent = new ConsoleServerTO();
	private DeviceTypeTO deviceTypeTO;
	private ConsoleServerTO child = new ConsoleServerTO();

	/**
	 * Unlike the other reference fields this starts as null and stays so until setBasePortStr is
	 * called.
	 */
	private String basePortStr;
		
	private List<OutletUCTO> outletList;
	private List<IpduCascadeTO> ipduCascadeList;
	
	public IpduUCTO() {
		this.vendorTO = new VendorTO();
		this.csTypeTO = new CsTypeUCTO();
		this.deviceTypeTO = new DeviceTypeTO();
		this.outletList = new ArrayList<OutletUCTO>();
		this.ipduCascadeList = new ArrayList<IpduCascadeTO>();
	}

	public ConsoleServerTO getChild() {
		return child;
	}

	public void setChild(ConsoleServerTO child) {
		this.child = child;
	}
	
	public CsTypeUCTO getCsTypeTO() {
		return csTypeTO;
	}

	public void setCsTypeTO(CsTypeUCTO csTypeTO) {
		this.csTypeTO = csTypeTO;
	}

	public DeviceTypeTO getDeviceTypeTO() {
		return deviceTypeTO;
	}

	public void setDeviceTypeTO(DeviceTypeTO deviceTypeTO) {
		this.deviceTypeTO = deviceTypeTO;
	}

	public List<IpduCascadeTO> getIpduCascadeList() {
		return ipduCascadeList;
	}

	public void setIpduCascadeList(List<IpduCascadeTO> ipduCascadeList) {
		this.ipduCascadeList = ipduCascadeList;
	}

	/**
	 * Returns the live list, so adding outlets to it changes this object.
	 */
	public List<OutletUCTO> getOutletList() {
		return outletList;
	}

	public void setOutletList( List<OutletUCTO> outletList) {
		this.outletList = outletList;
	}

	public ConsoleServerTO getParent() {
		return parent;
	}

	public void setParent(ConsoleServerTO parent) {
		this.parent = parent;
	}

	public VendorTO getVendorTO() {
		return vendorTO;
	}

	public void setVendorTO(VendorTO vendorTO) {
		this.vendorTO = vendorTO;
	}

	public boolean getIpduInfo() {
		return ipduInfo;
	}

	public void setIpduInfo(boolean ipduInfo) {
		this.ipduInfo = ipduInfo;
	}

	public String getBasePortStr() {
		return basePortStr;
	}

	public void setBasePortStr(String basePortStr) {
		this.basePortStr = basePortStr;
	}
}
