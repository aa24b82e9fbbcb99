/*
 * Serves device listings through one lazily created shared instance. listDevices gets a Device
 * array from DeviceDAO, filtered by ACL mode and search text, then passes each element through
 * ManageDevicesHelper.adjustFields. The paged load and count methods hand DeviceGroupDAO an SQL
 * order clause. Two private order mappings exist: getOrder(String, boolean) turns a column name
 * and direction into DeviceDAO's numeric code, and getOrder(int) turns ConsoleListService ORDER_*
 * codes into an "order by" clause on device columns. ConsoleListService.getListOfConsoles calls
 * loadByGroupIdPageSearchNamePage and countDevicesByACLAndGroupSearchNamePage when the
 * non-hierarchical ACL mode targets a device group.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.InvalidStateException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceGroupDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DeviceListService {
    private static final Logger log = Logger.getLogger(DeviceListService.class);
    /**
     * Created in getInstance without synchronization, so two threads arriving together may each
     * build one. The class keeps no other mutable state, so a duplicate only wastes an object.
     */
    private static DeviceListService deviceListService;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private DeviceListService() {}

    public static DeviceListService getInstance() {
        if (deviceListService == null) {
            deviceListService = new DeviceListService();
        }
        return deviceListService;
    }

    /**
     * Hands the name to DeviceDAO.getCsId and returns its result unchanged.
     */
    public int findDeviceIdByDeviceName(String deviceName) {
        DeviceDAO deviceDAO = DeviceDAO.getInstance();
        return deviceDAO.getCsId(deviceName);
    }

    /**
     * The order of steps matters: loadDevices must fill the array before adjustFields changes each
     * element in place, and the caller gets those changed objects.
     */
    public Device[] listDevices(String act, int aclMode, int groupId, User user,
    						String order, boolean ascending, String searchName) {
        Device[] devices = loadDevices(act,aclMode, groupId, user, order, ascending, searchName);
        adjustFields(devices);
        return devices;
    }

    private Device[] loadDevices(String act, int aclMode, int groupId, User user, String order,
     boolean ascending, String searchName) {
        DeviceDAO deviceDAO = DeviceDAO.getInstance();
        int orderBy = getOrder(order, ascending);
        Device[] devices;
        // The value of act does not choose the query; only null is rejected. The order code was
        // already computed above, so a bad order never throws here; it just falls back to 0.
        if (act == null) {
            throw new InvalidStateException("Invalid act value. act is null.");
        }
        // Mode 1 ignores the ACL and lists every device of the group. Modes 2 and 3 run the same
        // ACL-filtered query, so hierarchical and non-hierarchical modes give the same devices
        // here, and user must be non-null. Any other mode throws InvalidStateException.
        switch (aclMode) {
            case 1:
                devices = deviceDAO.findDevices(groupId, orderBy, searchName);
                break;
            case 2:
            case 3:
                devices = deviceDAO.findACLDevicesSearchName(user.getUserId(), 
                		groupId, orderBy, searchName);
                break;	
            default:
                throw new InvalidStateException("The aclMode must be ACL_MODE_IGNORE, ACL_MODE_NOT_HIERARCHICAL or ACL_MODE_HIERARCHICAL");
        }

        return devices;
    }

    /**
     * Logs each device's firmware id at info level, then lets ManageDevicesHelper change that
     * device in place. An empty array does nothing.
     */
    private void adjustFields(Device[] devices) {
        for (int i = 0; i < devices.length; i++) {
            log.info("FirmwareID="+devices[i].getFirmwareId());
             ManageDevicesHelper.adjustFields(devices[i]);
        }
    }

    /**
     * "name" maps to 0 ascending or 1 descending, and "type" maps to 2 or 3. A null order or any
     * other name gives 0. For example, ("type", false) yields 3. The DeviceDAO.getInstance()
     * result on the next line is discarded.
     */
    private int getOrder(String order, boolean ascending) {
        DeviceDAO.getInstance();
        int orderBy = 0;
        if (order != null) {
            if (order.equals("name")) {
                if (ascending)
                    orderBy = 0;
                else
                    orderBy = 1;
            } else if (order.equals("type")) {
                if (ascending)
                    orderBy = 2;
                else
                    orderBy = 3;
            }
        }
        return orderBy;
    }

    /**
     * A linear scan that stops at the first group with a matching id, so duplicate ids don't
     * change the result. An empty Vector yields false, and any element that isn't a Group throws
     * ClassCastException.
     */
    public boolean isFilterValid(Vector listOfGroups, int groupId) {
        boolean valid = false;
        for (int i = 0; i < listOfGroups.size(); i++) {
            Group group = (Group) listOfGroups.get(i);
            if ((group.getGroupId() == groupId)) {
                valid = true;
                break;
            }
        }
        return valid;
    }

    /**
     * Populates a list of device groups: all enabled default and user defined
     * device groups when the ACL is ignored, otherwise the device groups
     * allowed by the user's ACL.
     * 
     * @see com.telmedex.apps.apm.server.database.dao.GroupDAO#findDeviceGroupsByUserACL(int)
     * 
     */
    public Vector<Group> populateListOfGroups(int aclMode, int userId) throws DAORuntimeException {
        Vector<Group> listDefault;
        // Modes 2 and 3 share one ACL lookup, so hierarchy doesn't change the groups returned. Any
        // other mode throws InvalidStateException.
        switch (aclMode) {
            case 1:
            {
            	String[] types = {"Device"};
            	String[] ranks = {"Default","UserDefined"};
            	String[] statuses = {"Enable"};
            	listDefault = GroupDAO.getInstance().findGroupsByGroupTypeRankStatus(types, ranks, statuses);
                break;
            }
            case 2:
            case 3:
                listDefault = GroupDAO.getInstance().findDeviceGroupsByUserACL(userId);
                break;
            default:
                throw new InvalidStateException("The aclMode must be ACL_MODE_IGNORE, ACL_MODE_NOT_HIERARCHICAL or ACL_MODE_HIERARCHICAL");
        }
        return listDefault;
    }

    public Map listDevicesAsMap() throws DAORuntimeException {
        Map devicesMap = DeviceDAO.getInstance().findAllDevicesHash();
        return devicesMap;
    }
    /**
     * 
     * @param orderBy
     * @param userId
     * @param groupId
     * @param pageIndex
     * @return
     */
    public List loadByGroupIdPage(int orderBy, int userId, int groupId, int pageIndex) {
        
        
        DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
        // Passes null as the search text, making this the unfiltered form of
        // loadByGroupIdPageSearchNamePage with the same DAO query.
        List list = deviceGroupDAO.filterDevicesByACLAndGroupSearchNamePage(userId, groupId,getOrder(orderBy),pageIndex,null);
        
        return list;
    }
	
	public List loadByGroupIdPageSearchNamePage(int orderBy, int userId, int groupId, int pageIndex, String serachText) {        
        
        
        DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
        List list = deviceGroupDAO.filterDevicesByACLAndGroupSearchNamePage(userId, groupId, getOrder(orderBy), pageIndex, serachText);
        
        return list;
    }
	
	public int countDevicesByACLAndGroup(int orderBy, int userId, int groupId, int pageIndex) {        
        
        
        DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
        // The count covers all pages, not just pageIndex. A caller gets the page total by dividing
        // it by the page size.
        int count = deviceGroupDAO.countDevicesByACLAndGroup(userId, groupId, getOrder(orderBy));
        
        return count;
    }
	
	public int countDevicesByACLAndGroupSearchNamePage(int orderBy, int userId, int groupId, int pageIndex, String searchText) {        
        
        
        DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
        // No order clause is passed here, since ordering can't change a count. The search text
        // must match the one given to loadByGroupIdPageSearchNamePage, or the page total won't fit
        // the listed rows.
        int count = deviceGroupDAO.countDevicesByACLAndGroupSearchNamePage(userId, groupId, searchText);
        
        return count;
    }
	
	
    /**
     * Device columns stand in for the console sort codes. ORDER_DEVICE_* and ORDER_DESCRIPTION_*
     * sort exactly like ORDER_NAME_*, by csname alone. Every other clause adds csname as a second
     * key, so ties come out in name order. For example, ORDER_TYPE_DESCENDING (11) gives " order
     * by devicetypename DESC, csname". An unknown code throws InvalidStateException.
     */
    private String getOrder(int orderBy) {
        String order = "";
        switch (orderBy) {
            case ConsoleListService.ORDER_NAME_ASCENDING:
                order = " order by csname";
                break;
            case ConsoleListService.ORDER_NAME_DESCENDING:
                order = " order by csname DESC";
                break;
            case ConsoleListService.ORDER_DEVICE_ASCENDING:
            	order = " order by csname";
                break;
            case ConsoleListService.ORDER_DEVICE_DESCENDING:
            	order = " order by csname DESC";
                break;
            case ConsoleListService.ORDER_LOCATION_ASCENDING:
                order = " order by location, csname";           
                break;  
            case ConsoleListService.ORDER_LOCATION_DESCENDING:
                order = " order by location DESC, csname";
                break;
            case ConsoleListService.ORDER_DESCRIPTION_ASCENDING:
            	order = " order by csname";
                break;
            case ConsoleListService.ORDER_DESCRIPTION_DESCENDING:
            	order = " order by csname DESC";
                break;
     
            case ConsoleListService.ORDER_STATUS_ASCENDING:
            	order = " order by status, csname";                
                break;                   
            case ConsoleListService.ORDER_STATUS_DESCENDING:
            	order = " order by status DESC, csname";                
                break;  
            case ConsoleListService.ORDER_TYPE_ASCENDING:
            	order = " order by devicetypename, csname";                
                break;                   
            case ConsoleListService.ORDER_TYPE_DESCENDING:
            	order = " order by devicetypename DESC, csname";                
                break;                  
            default:
                throw new InvalidStateException("Error: dont know order " + orderBy);
        }

        return order;
    }
    /**
     * 
     * @param deviceId
     * @param userId
     * @return
     */
	public List loadByDeviceIdUserIdACL(int deviceId, Integer userId) {
    	DeviceDAO deviceDAO = DeviceDAO.getInstance();
    	List list = new ArrayList();
    	try {
    		// The device id goes to the DAO as a string. The result list holds at most one device,
    		// and it stays empty when the DAO throws ObjectNotFoundException.
    		Device device = deviceDAO.loadACLDevice(userId,deviceId+"");
    		//Filters devices by acl
    		list.add(device);
    	} catch (ObjectNotFoundException e) {
    		
    	}
        return list;
    }

	/**
	 * Loads each Cs by id in array order and returns true at the first whose type equals devType.
	 * Every element costs one load until a match is found, and an empty array yields false.
	 */
	public boolean checkDevicetype(String[] css, int devType){
		
        boolean result = false;
        CsDAO csDAO = CsDAO.getInstance();


        for (String csId : css) {

            Cs cs = csDAO.load(csId);
            if (cs.getType() == devType) {
                result = true;
                break;
            }
       }
        return result;
        
		
	}
}
