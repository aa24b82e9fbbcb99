/*
 * Extends the console-server record with the data a device screen needs about one power unit:
 * vendor, types, parent and child servers, model and configuration, outlets, group and user
 * selections, and one string array per power action. The no-argument constructor fills almost
 * every reference with an empty object, array or list, so readers can skip null checks. The sized
 * constructor instead pre-sizes the outlet array for indexed access and leaves several fields
 * null. All accessors store and return references directly.
 */
package com.telmedex.apps.apm.powermanagement.to;

import com.telmedex.apps.apm.powermanagement.to.base.ConsoleServerTO;
import com.telmedex.apps.apm.powermanagement.to.base.CsTypeTO;
import com.telmedex.apps.apm.powermanagement.to.base.DeviceTypeTO;
import com.telmedex.apps.apm.powermanagement.to.base.IpduCascadeTO;
import com.telmedex.apps.apm.powermanagement.to.base.ProfileTO;
import com.telmedex.apps.apm.powermanagement.to.outlet.OutletUCTO;
import com.telmedex.apps.apm.server.database.IpduConfig;
import com.telmedex.apps.apm.server.database.IpduModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IpduConsoleServerUCTO extends ConsoleServerTO {
    private static final long serialVersionUID = 1L;

    private VendorUCTO vendorUCTO;
    private CsTypeTO csTypeTO;
    private ConsoleServerTO parent;
    private DeviceTypeTO deviceTypeTO;
    private ConsoleServerTO child;
    private IpduModel ipduModel;

    /**
     * A raw Collection, so the types of its elements are not checked.
     */
    private Collection IPDUOperations;
    private String[] allGroups;
    private String[] myGroups;
    private String[] allAclUsers;
    private String[] myAclUsers;
    private List<OutletUCTO> outletList;
    /**
     * The array form of the outlets, kept separately from outletList; the indexed accessors read
     * and write slots of this array.
     */
    private OutletUCTO[] outletsList;
    private List<IpduCascadeTO> ipduCascadeList;
    private List<ConsoleServerTO> parentDevicesList;
    private List<String> connectionTypesList;
    private IpduConfig ipduConfig;
    private int ipduNumber;
    private ProfileTO profile;

    /**
     * One string array per action; both constructors start each of these five as an empty array,
     * not null.
     */
    private String[] turnOn;
    private String[] turnOff;
    private String[] lockOn;
    private String[] lockOff;
    private String[] cycle;
    /**
     * authType, authTypeOptions and profile start null under both constructors.
     */
    private String authType = null;
    private String[] authTypeOptions;
    private List<String> availablePortsOnParent;

    /**
     * Leaves only profile, authType and authTypeOptions null, and ipduNumber at 0; every other
     * field gets an empty object, array or list.
     */
    public IpduConsoleServerUCTO() {
        super();

        parent = new ConsoleServerTO();
        child = new ConsoleServerTO();
        // Goes through the setter, which only stores the reference, so the effect is the same as
        // direct assignment.
        setVendorUCTO(new VendorUCTO());
        this.csTypeTO = new CsTypeTO();
        this.ipduModel = new IpduModel();
        this.IPDUOperations = new ArrayList();
        this.deviceTypeTO = new DeviceTypeTO();
        this.parentDevicesList = new ArrayList<ConsoleServerTO>();
        setIpduCascadeList(new ArrayList<IpduCascadeTO>());
        setIpduConfig(new IpduConfig());
        this.turnOff = new String[0];
        this.turnOn = new String[0];
        this.lockOff = new String[0];
        this.lockOn = new String[0];
        this.cycle = new String[0];
        // A zero-length array, so the indexed accessors throw ArrayIndexOutOfBoundsException until
        // a larger array is set.
        this.outletsList = new OutletUCTO[0]; 
        this.outletList = new ArrayList<OutletUCTO>();
        this.myGroups = new String[0];
        this.allGroups = new String[0];
        this.myAclUsers = new String[0];
        this.allAclUsers = new String[0];
        this.connectionTypesList = new ArrayList<String>();
        this.availablePortsOnParent = new ArrayList<String>();
    }

    /**
     * Unlike the default constructor, this leaves ipduModel, outletList, the four group and user
     * arrays, connectionTypesList and availablePortsOnParent null, along with profile, authType
     * and authTypeOptions.
     */
    public IpduConsoleServerUCTO(int outletsListSize) {
        super();
        parent = new ConsoleServerTO();
        child = new ConsoleServerTO();
        setVendorUCTO(new VendorUCTO());
        this.csTypeTO = new CsTypeTO();
        // Every slot starts null: a size of 3 gives three null slots, which setOutletsList(index,
        // value) then fills. A negative size throws NegativeArraySizeException.
        this.outletsList = new OutletUCTO[outletsListSize];
        this.IPDUOperations = new ArrayList();
        this.deviceTypeTO = new DeviceTypeTO();
        this.parentDevicesList = new ArrayList();
        setIpduCascadeList(new ArrayList());
        setIpduConfig(new IpduConfig());
        this.turnOff = new String[0];
        this.turnOn = new String[0];
        this.lockOff = new String[0];
        this.lockOn = new String[0];
        this.cycle = new String[0];
    }

    public OutletUCTO[] getOutletsList() {
        return outletsList;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside the array. After the default
     * constructor every index fails, because the array is empty.
     */
    public OutletUCTO getOutletsList(int index) {
        return outletsList[index];
    }

    /**
     * Writes into the current array without growing it, so the array must already be large enough,
     * as made by the sized constructor or by setOutletsList with a whole array.
     */
    public void setOutletsList(int index, OutletUCTO value) {
        this.outletsList[index] = value;
    }

    /**
     * Replaces the whole array, which changes the range of indexes the indexed accessors accept.
     */
    public void setOutletsList(OutletUCTO[] outletsList) {
        this.outletsList = outletsList;
    }

    /**
     * Returns the stored collection itself, so changes the caller makes to it are seen here too.
     */
    public Collection getIPDUOperations() {
        return IPDUOperations;
    }

    public void setIPDUOperations(Collection IPDUOperations) {
        this.IPDUOperations = IPDUOperations;
    }

    public CsTypeTO getCsTypeTO() {
        return csTypeTO;
    }

    public void setCsTypeTO(CsTypeTO csTypeTO) {
        this.csTypeTO = csTypeTO;
    }

    public String[] getAllGroups() {
        return allGroups;
    }

    public void setAllGroups(String[] allGroups) {
        this.allGroups = allGroups;
    }

    public String[] getAllAclUsers() {
        return allAclUsers;
    }

    public void setAllAclUsers(String[] allAclUsers) {
        this.allAclUsers = allAclUsers;
    }

    public String[] getMyAclUsers() {
        return myAclUsers;
    }

    public void setMyAclUsers(String[] myAclUsers) {
        this.myAclUsers = myAclUsers;
    }

    public String[] getMyGroups() {
        return myGroups;
    }

    public void setMyGroups(String[] myGroups) {
        this.myGroups = myGroups;
    }

    public DeviceTypeTO getDeviceTypeTO() {
        return deviceTypeTO;
    }

    public void setDeviceTypeTO(DeviceTypeTO deviceTypeTO) {
        this.deviceTypeTO = deviceTypeTO;
    }

    /**
     * Both constructors set parent and child to fresh empty ConsoleServerTO objects, so these
     * getters return non-null until a caller stores null.
     */
    public ConsoleServerTO getChild() {
        return child;
    }

    public void setChild(ConsoleServerTO child) {
        this.child = child;
    }

    public ConsoleServerTO getParent() {
        return parent;
    }

    public void setParent(ConsoleServerTO parent) {
        this.parent = parent;
    }

    public ProfileTO getProfile() {
        return profile;
    }

    public void setProfile(ProfileTO profile) {
        this.profile = profile;
    }

    /**
     * outletList is independent of outletsList; updating one does not change the other.
     */
    public List<OutletUCTO> getOutletList() {
        return outletList;
    }

    public void setOutletList(List<OutletUCTO> outletList) {
        this.outletList = outletList;
    }

    public List<IpduCascadeTO> getIpduCascadeList() {
        return ipduCascadeList;
    }

    public void setIpduCascadeList(List<IpduCascadeTO> ipduCascadeList) {
        this.ipduCascadeList = ipduCascadeList;
    }

    public List<ConsoleServerTO> getParentDevicesList() {
        return parentDevicesList;
    }

    public void setParentDevicesList(List<ConsoleServerTO> parentDevicesList) {
        this.parentDevicesList = parentDevicesList;
    }

    public List<String> getConnectionTypesList() {
        return connectionTypesList;
    }

    public void setConnectionTypesList(List<String> connectionTypesList) {
        this.connectionTypesList = connectionTypesList;
    }

    public VendorUCTO getVendorUCTO() {
        return vendorUCTO;
    }

    public void setVendorUCTO(VendorUCTO vendorUCTO) {
        this.vendorUCTO = vendorUCTO;
    }

    public IpduConfig getIpduConfig() {
        return ipduConfig;
    }

    public void setIpduConfig(IpduConfig ipduConfig) {
        this.ipduConfig = ipduConfig;
    }

    public int getIpduNumber() {
        return ipduNumber;
    }

    public void setIpduNumber(int ipduNumber) {
        this.ipduNumber = ipduNumber;
    }

    public String[] getTurnOn() {
        return turnOn;
    }

    public void setTurnOn(String[] turnOn) {
        this.turnOn = turnOn;
    }

    public String[] getTurnOff() {
        return turnOff;
    }

    public void setTurnOff(String[] turnOff) {
        this.turnOff = turnOff;
    }

    public String[] getLockOn() {
        return lockOn;
    }

    public void setLockOn(String[] lockOn) {
        this.lockOn = lockOn;
    }

    public String[] getLockOff() {
        return lockOff;
    }

    public void setLockOff(String[] lockOff) {
        this.lockOff = lockOff;
    }

    public String[] getCycle() {
        return cycle;
    }

    public void setCycle(String[] cycle) {
        this.cycle = cycle;
    }

    public void setIpduModel(IpduModel im) {
        this.ipduModel = im;
    }

    public IpduModel getIpduModel() {
        return this.ipduModel;
    }

    public void setAuthType(String type) {
        this.authType = type;
    }

    public String getAuthType() {
        return this.authType;
    }

    public void setAuthTypeOptions(String[] options) {
        this.authTypeOptions = options;
    }

    public String[] getAuthTypeOptions() {
        return this.authTypeOptions;
    }

    public void setAvailablePortsOnParent(List<String> ports) {
        this.availablePortsOnParent = ports;
    }

    /**
     * Returns null when the object was built with the sized constructor and this list was never
     * set.
     */
    public List<String> getAvailablePortsOnParent() {
        return this.availablePortsOnParent;
    }
}
