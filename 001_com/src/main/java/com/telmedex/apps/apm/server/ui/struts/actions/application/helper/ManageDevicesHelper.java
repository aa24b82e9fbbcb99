/*
 * Static helpers shared by the device-editing Struts actions. They fill request attributes for the
 * group, ACL and notification tabs, fill derived display fields on a Device, and make sure the
 * creating user's group is in a new device's ACL list. Each public setup*Tab overload takes the
 * device id and the selected and available id arrays from a specific form. It passes them to a
 * String overload that parses the id, and then to an int overload that queries the services. When
 * both arrays are empty, the tab is built from the stored state for the device; otherwise it is
 * built from the submitted ids. The class is abstract and its only constructor is private, so it
 * cannot be instantiated.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.helper;

import com.telmedex.apps.apm.server.beans.AclService;
import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.beans.NotifyListService;
import com.telmedex.apps.apm.server.beans.ProxyManager;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.system.InvalidStateException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.CsType;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceTypeDAO;
import com.telmedex.apps.apm.server.database.dao.FirmwareDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.database.intf.ProxyIntf;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.IPMIDeviceForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.KvmnetPlusForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.OnsiteDeviceForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.powermanagement.IpduDeviceForm;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;

/**
 * A Helper to Actions which manage devices. The purpose of this class is
 * avoid repeated code in the Actions.
 */
@SuppressWarnings("unchecked")
public abstract class ManageDevicesHelper {

    /**
     * Used only by adjustFields, to report a proxy lookup that returned nothing.
     */
    private final static Logger log = Logger.getLogger(ManageDevicesHelper.class);

    /*
     * Prevent from creating instance using the constructor.
     */
    private ManageDevicesHelper() {

    }

	/**
	 * Request attribute keys under which the tab setup methods store the selected and available
	 * vectors.
	 */
	private static final String ATTR_MY_GROUP_VECTOR_IN_REQUEST = "myGroups";

	private static final String ATTR_ALL_GROUP_VECTOR_IN_REQUEST = "allGroups";

	private static final String ATTR_ALL_ACL_USERS_VECTOR_IN_REQUEST = "allAclUsersVector";

	private static final String ATTR_MY_ACL_USERS_VECTOR_IN_REQUEST = "myAclUsersVector";

    private static final String ATTR_ALL_NOTIFY_USERS_VECTOR_IN_REQUEST = "allNotifyUsersVector";

    private static final String ATTR_MY_NOTIFY_USERS_VECTOR_IN_REQUEST = "myNotifyUsersVector";

    private static final String ATTR_IS_USER_IN_NOTIFY_LIST = "isUserInNotifyList";

    // indirectUsers is a list of users that can read this device not because they have a ACL but because
    // they are in a group which is in the member list (sub) of a group that has a ACL.
    public static final String INDIRECT_USERS_IN_REQUEST = "indirectUsers";

	/**
	 * The setupGroupTab overloads differ only in where the device id comes from: most forms supply
	 * a String csId, IPMIDeviceForm supplies its device's id directly, and IpduDeviceForm supplies
	 * the csId of its IPDU transfer object.
	 */
	public static void setupGroupTab(HttpServletRequest request, BladeDeviceForm form) {

		setupGroupTab(request, form.getCsId(), form.getMyGroups(),
				form.getAllGroups());

	}

	public static void setupGroupTab(HttpServletRequest request, IPMIDeviceForm form) {

		setupGroupTab(request, form.getDevice().getId(), form.getMyGroups(),
				form.getAllGroups());

	}

	public static void setupGroupTab(HttpServletRequest request, CsForm form) {

		setupGroupTab(request, form.getCsId(), form.getMyGroups(),
				form.getAllGroups());

	}

	public static void setupGroupTab(HttpServletRequest request, KvmnetForm form) {

		setupGroupTab(request, form.getCsId(), form.getMyGroups(),
				form.getAllGroups());

	}

	public static void setupGroupTab(HttpServletRequest request, OnsiteDeviceForm form) {

		setupGroupTab(request, form.getCsId(), form.getMyGroups(),
				form.getAllGroups());

	}

	public static void setupGroupTab(HttpServletRequest request, IpduDeviceForm form) {

		setupGroupTab(request, form.getIpduTO().getCsId(), form.getMyGroups(),
				form.getAllGroups());

	}

	public static void setupGroupTab(HttpServletRequest request, KvmnetPlusForm form) {

		setupGroupTab(request, form.getCsId(), form.getMyGroups(),
				form.getAllGroups());

	}

	private static void setupGroupTab(HttpServletRequest request, String csId,
			String[] myGroups, String[] allGroups) {

		// Integer.parseInt throws NumberFormatException if csId is null or not a decimal integer.
		int id = Integer.parseInt(csId);

		setupGroupTab(request, id, myGroups, allGroups);
	}

	/**
	 * Puts the device's selected groups, the other selectable device groups, and any users who get
	 * access through those groups into the request.
	 */
	private static void setupGroupTab(HttpServletRequest request, int csId, String[] myGroups, String[] allGroups) {

		GroupsService groupsService = GroupsService.getInstance();

		AclService aclService = AclService.getInstance();

		// View mode is on only when the request parameter "mode" is exactly "view"; in that mode
		// no list of other groups is computed.
		boolean viewMode =
		    (request.getParameter("mode") != null &&
		     "view".equals(request.getParameter("mode")));

		boolean myGroupsIsEmpty = myGroups == null || myGroups.length == 0;

		boolean allGroupsIsEmpty = allGroups == null || allGroups.length == 0;

        Vector<Group> myGroupsVector = new Vector<Group>();

        Vector<Group> allGroupsVector = new Vector<Group>();

		// With both arrays empty, the selection is loaded from group membership by device id. In
		// view mode the other-groups vector stays empty.
		if (myGroupsIsEmpty && allGroupsIsEmpty) {
			myGroupsVector = groupsService.findMyGroupsByMemberIdGroupType(csId,
					"Device");

			if (!viewMode) {
			    allGroupsVector = groupsService.findOtherGroupsByGroupType(
			        "Device", myGroupsVector);
			}
		} else {

			// With ids submitted, the selection is rebuilt from them. For example, myGroups {"3"}
			// with no allGroups in edit mode recomputes the other device groups, excluding group
			// 3. In view mode, or when allGroups is given, the submitted allGroups ids are
			// resolved instead.
			myGroupsVector = groupsService.findGroupsByGroupIds(myGroups);

			if (!viewMode && allGroupsIsEmpty) {
				allGroupsVector = groupsService.findOtherGroupsByGroupType(
						"Device", myGroupsVector);
			} else {
				allGroupsVector = groupsService.findGroupsByGroupIds(allGroups);
			}
		}

		// The ids of the selected groups are collected so that users allowed through those device
		// groups can be looked up.
		int deviceGroupIds[] = new int[myGroupsVector.size()];

		for (int i = 0; i < myGroupsVector.size(); ++i) {
			deviceGroupIds[i] = myGroupsVector.get(i).getGroupId();
		}

		List<String> indirectUsers =
		    aclService.findAllowedUsersViaDeviceGroups(deviceGroupIds);

		request.setAttribute(ATTR_MY_GROUP_VECTOR_IN_REQUEST, myGroupsVector);

		request.setAttribute(ATTR_ALL_GROUP_VECTOR_IN_REQUEST, allGroupsVector);

		// This attribute is set only when at least one such user exists, so a missing attribute
		// means there are none.
		if (indirectUsers.size() > 0) {
		    request.setAttribute(INDIRECT_USERS_IN_REQUEST, indirectUsers);
		}
	}

	/**
	 * The setupAclTab overloads get their device id the same way the setupGroupTab overloads do.
	 */
	public static void setupAclTab(HttpServletRequest request,
			BladeDeviceForm form) {

		setupAclTab(request, form.getCsId(), form.getMyAclUsers(), form
				.getAllAclUsers());

	}

	public static void setupAclTab(HttpServletRequest request,
			IPMIDeviceForm form) {

		setupAclTab(request, form.getDevice().getId(), form.getMyAclUsers(),
				form.getAllAclUsers());

	}

	public static void setupAclTab(HttpServletRequest request, IpduDeviceForm form) {

		setupAclTab(request, form.getIpduTO().getCsId(), form.getMyAclUsers(),
				form.getAllAclUsers());

	}

	public static void setupAclTab(HttpServletRequest request, CsForm form) {

		setupAclTab(request, form.getCsId(), form.getMyAclUsers(), form
				.getAllAclUsers());

	}

	public static void setupAclTab(HttpServletRequest request, KvmnetForm form) {

		setupAclTab(request, form.getCsId(), form.getMyAclUsers(), form
				.getAllAclUsers());

	}

	public static void setupAclTab(HttpServletRequest request, KvmnetPlusForm form) {

		setupAclTab(request, form.getCsId(), form.getMyAclUsers(), form
				.getAllAclUsers());

	}

	public static void setupAclTab(HttpServletRequest request, OnsiteDeviceForm form) {

		setupAclTab(request, form.getCsId(), form.getMyAclUsers(), form
				.getAllAclUsers());

	}

	private static void setupAclTab(HttpServletRequest request, String csId,
			String[] myAclUsers, String[] allAclUsers) {

		int id = Integer.parseInt(csId);

		setupAclTab(request, id, myAclUsers, allAclUsers);
	}

	/**
	 * Puts the selected ACL entries and the remaining candidates into the request. The candidates
	 * are always computed from the selected vector by findOtherAclUsers, so the submitted
	 * allAclUsers only matters for the emptiness test.
	 */
	private static void setupAclTab(HttpServletRequest request, int csId,
			String[] myAclUsers, String[] allAclUsers) {

		AclService aclService = AclService.getInstance();

		GroupsService groupsService = GroupsService.getInstance();

		boolean myAclUsersIsEmpty = myAclUsers == null || myAclUsers.length == 0;

		boolean allAclUsersIsEmpty = allAclUsers == null
				|| allAclUsers.length == 0;

        Vector myAclUsersVector;

		// On first display, with both arrays empty, the selection comes from the stored ACL for
		// the device; otherwise it comes from the submitted ids, resolved by GroupsService.
		if (myAclUsersIsEmpty && allAclUsersIsEmpty) {

			myAclUsersVector = aclService.findMyAclUsersByDeviceId(csId);

		} else {

			myAclUsersVector = groupsService.findGroupsByGroupIds(myAclUsers);

		}

        Vector allAclUsersVector = aclService.findOtherAclUsers(myAclUsersVector);

        request.setAttribute(ATTR_MY_ACL_USERS_VECTOR_IN_REQUEST,
				myAclUsersVector);

		request.setAttribute(ATTR_ALL_ACL_USERS_VECTOR_IN_REQUEST,
				allAclUsersVector);

	}

	public static void setupNotifyTab(HttpServletRequest request,
			BladeDeviceForm form) {

		setupNotifyTab(request, form.getCsId(), form.getMyNotifyUsers(), form
				.getAllNotifyUsers());

	}

	public static void setupNotifyTab(HttpServletRequest request,
			IPMIDeviceForm form) {

		setupNotifyTab(request, form.getDevice().getId(), form
				.getMyNotifyUsers(), form.getAllNotifyUsers());

	}

	public static void setupNotifyTab(HttpServletRequest request, CsForm form) {

		setupNotifyTab(request, form.getCsId(), form.getMyNotifyUsers(), form
				.getAllNotifyUsers());

	}

	public static void setupNotifyTab(HttpServletRequest request, KvmnetForm form) {

		setupNotifyTab(request, form.getCsId(), form.getMyNotifyUsers(), form
				.getAllNotifyUsers());

	}

	public static void setupNotifyTab(HttpServletRequest request, KvmnetPlusForm form) {

		setupNotifyTab(request, form.getCsId(), form.getMyNotifyUsers(), form
				.getAllNotifyUsers());

	}

	public static void setupNotifyTab(HttpServletRequest request, OnsiteDeviceForm form) {

		setupNotifyTab(request, form.getCsId(), form.getMyNotifyUsers(), form
				.getAllNotifyUsers());

	}

	private static void setupNotifyTab(HttpServletRequest request, String csId,
			String[] myNotifyUsers, String[] allNotifyUsers) {

		int id = Integer.parseInt(csId);

		setupNotifyTab(request, id, myNotifyUsers, allNotifyUsers);
	}

	/**
	 * Works like setupAclTab, but uses NotifyListService. It also records whether the current user
	 * belongs to any of the selected notify groups.
	 */
	private static void setupNotifyTab(HttpServletRequest request, int csId,
			String[] myNotifyUsers, String[] allNotifyUsers) {

		NotifyListService notifyListService = NotifyListService.getInstance();

		GroupsService groupsService = GroupsService.getInstance();

		User user = Utils.getCurrentUser(request);

		boolean myNotifyUsersIsEmpty = myNotifyUsers == null
				|| myNotifyUsers.length == 0;

		boolean allNotifyUsersIsEmpty = allNotifyUsers == null
				|| allNotifyUsers.length == 0;

        Vector myNotifyUsersVector;

		// With both arrays empty, the stored notify list for the device is loaded; otherwise the
		// submitted ids are resolved.
		if (myNotifyUsersIsEmpty && allNotifyUsersIsEmpty) {

			myNotifyUsersVector = notifyListService
					.findMyNotifyUsersByDeviceId(csId);

		} else {

			myNotifyUsersVector = groupsService
					.findGroupsByGroupIds(myNotifyUsers);

		}

        Vector allNotifyUsersVector = notifyListService
				.findOtherNotifyUsers(myNotifyUsersVector);

		// The membership check uses the selected vector just built, so on a resubmitted form it
		// reflects the unsaved selection.
		boolean isUserInNotifyList = groupsService.isUserInGroups(user
				.getUserId(), myNotifyUsersVector);

		request.setAttribute(ATTR_MY_NOTIFY_USERS_VECTOR_IN_REQUEST,
				myNotifyUsersVector);

		request.setAttribute(ATTR_ALL_NOTIFY_USERS_VECTOR_IN_REQUEST,
				allNotifyUsersVector);

		// Stored as a Boolean object because request attributes hold objects.
		request.setAttribute(ATTR_IS_USER_IN_NOTIFY_LIST, new Boolean(
				isUserInNotifyList));
	}

	/*
     * This method fill the following fields in Device bean:
     * - firmwareVersion
     * - bootCodeVersion
     * - typeStr - device type name looked up via the csType table
     * - uploadStatusText
     * - proxyUrl
     */
    public static void adjustFields(Device device){

        // Fills the display-only fields of a Device in place.
        FirmwareDAO fwdao = FirmwareDAO.getInstance();
        CsTypeDAO  cstypedao = CsTypeDAO.getInstance();
        DeviceTypeDAO devtypedao =  DeviceTypeDAO.getInstance();

        // A firmware id of 0 skips the lookup. If the firmware record is not found, the existing
        // version fields are left unchanged.
        if (device.getFirmwareId() != 0){
            Firmware fw = fwdao.load(Integer.toString(device.getFirmwareId()));
            if (fw != null) {
                device.setFirmwareVersion(fw.getFirmwareName());
                device.setBootCodeVersion(fw.getBootCodeName());
            }
        }

        // The model number is resolved to a CsType, and then its device type id is resolved to a
        // name. If either record is missing, ObjectNotFoundException is rethrown as
        // InvalidStateException with the cause attached.
        try {
            CsType cstype = cstypedao.load(Integer.toString(device.getModel()));
            String deviceType = devtypedao.findDeviceTypeName(cstype.getDeviceTypeId());
            device.setTypeStr(deviceType);
        } catch (ObjectNotFoundException e){
            throw new InvalidStateException("CsType or DevType not found", e);
        }

        device.setUploadStatusText(convertUploadStatus2Text(
                device.getUploadStatus()));

        String ip=device.getIpAddress();
        // The proxy URL defaults to "none". A webProxy value of 0 means no lookup; otherwise the
        // proxy is found by the device's IP and the proxy type. If no proxy is returned, an error
        // is logged and "none" is kept.
        device.setProxyUrl("none");
        if (device.getWebProxy() != 0){
             int type  = device.getWebProxy();
             ProxyIntf proxy = ProxyManager.getInstance()
                     .getConfig().getProxy(ip,type);
             if (proxy != null){
                 device.setProxyUrl(proxy.getUrl());
             } else {
                 log.error("Error either access to proxy denied or proxy doesnt exist ip= "+
                     ip + " type= "+ type);
             }
         }
    }

    /**
     * Set up myAclUsers array with the user's group that is creating the device.
     * This is need because if user is not admin then it has to see his own device
     * after creation.
     *
     * @param form - current form been processed.
     * @param request - http request.
     * @throws InvalidStateException if form param is invalid.
     */
    public static void setUpMyAclUsersWhenCreatingDevice(ActionForm form,
            HttpServletRequest request)
        throws InvalidStateException {

        // Only non-admin users are handled. Their personal group, looked up by user name, is
        // appended to the form's selected ACL ids unless it is already there. For example,
        // selected {"4","7"} with a user group id of 9 becomes {"4","7","9"}, while {"4","9"}
        // stays unchanged.
        User user = Utils.getCurrentUser(request);

        int userId = user.getUserId();

        if (userId != APMConstants.ADMIN_USERID) {

            // get user group name
            String userName = user.getUserName();
            Group group = GroupDAO.getInstance().loadUserGroupByName(userName);

            // get user group id
            int userGroupId = group.getGroupId();

            // get myAclUsers that mush have the user's group
            String [] myAclUsers = getMyAclUsers(form);

            // getMyAclUsers never returns null, so reading the length here is always possible.
            int size = myAclUsers.length;

            boolean found = false;
            // A linear scan that stops at the first match. Each entry must parse as an integer, or
            // parseInt throws NumberFormatException.
            for (int i = 0; i < size && !found; ++i) {

                String stringAclUserId =  myAclUsers[i];

                int aclUserId = Integer.parseInt(stringAclUserId);

                found = (aclUserId == userGroupId);
            }

            // Arrays are fixed-size, so the group id is added by copying into a new array one
            // element longer and writing the new id into its last slot.
            if (!found) {

                // create new myAclUsers, increase the myAclUsers size by one
                String [] myAclUsersNew = new String[size + 1];

                // Add to new array the elements of old one
                for (int i = 0; i < size; ++i) {
                    myAclUsersNew[i] = myAclUsers[i];
                }

                // Add user group to the array
                myAclUsersNew[size] = userGroupId + "";

                // update the form's myAclUsers with myAclUsersNew
                setMyAclUsers(form, myAclUsersNew);
            }
        }
    }

    /**
     * Get myAclUsers from current form.
     *
     * @param form - current form been processed.
     * @return current form myAclUsers if it exists, otherewise returns an empty
     *         array.
     * @throws InvalidStateException if form param is invalid.
     */
    private static String [] getMyAclUsers(ActionForm form)
            throws InvalidStateException {

        // The form is dispatched on six form types, checked in order. Any other type, including
        // KvmnetPlusForm, raises InvalidStateException.
        String [] myAclUsers;

        if (CsForm.class.isInstance(form)) {
            myAclUsers = ((CsForm) form).getMyAclUsers();
        } else if (KvmnetForm.class.isInstance(form)) {
            myAclUsers = ((KvmnetForm) form).getMyAclUsers();
        } else if (BladeDeviceForm.class.isInstance(form)) {
            myAclUsers = ((BladeDeviceForm) form).getMyAclUsers();
        } else if (IPMIDeviceForm.class.isInstance(form)) {
            myAclUsers = ((IPMIDeviceForm) form).getMyAclUsers();
        }else if (OnsiteDeviceForm.class.isInstance(form)) {
            myAclUsers = ((OnsiteDeviceForm) form).getMyAclUsers();
        }else if (IpduDeviceForm.class.isInstance(form)) {
            myAclUsers = ((IpduDeviceForm) form).getMyAclUsers();
        }
         else {
            throw new InvalidStateException("Unknown form to get myAclUsers attribute - " +
                    form.getClass().getName());
        }

        // A form with no selection yields an empty array instead of null.
        if (myAclUsers == null) {
            myAclUsers = new String[0];
        }

        return myAclUsers;
    }

    /**
     * Set update form myAclUsers.
     *
     * @param form - current form been processed.
     * @param myAclUsers - parameter to update current form myAclUsers.
     * @throws InvalidStateException if form param is invalid.
     */
    private static void setMyAclUsers(ActionForm form, String [] myAclUsers)
            throws InvalidStateException {

        // The type list and order match getMyAclUsers, so any form that getMyAclUsers accepts is
        // also accepted here.
        if (CsForm.class.isInstance(form)) {
            ((CsForm) form).setMyAclUsers(myAclUsers);
        } else if (KvmnetForm.class.isInstance(form)) {
            ((KvmnetForm) form).setMyAclUsers(myAclUsers);
        } else if (BladeDeviceForm.class.isInstance(form)) {
            ((BladeDeviceForm) form).setMyAclUsers(myAclUsers);
        } else if (IPMIDeviceForm.class.isInstance(form)) {
            ((IPMIDeviceForm) form).setMyAclUsers(myAclUsers);
        } else if (OnsiteDeviceForm.class.isInstance(form)) {
            ((OnsiteDeviceForm) form).setMyAclUsers(myAclUsers);
        } else if (IpduDeviceForm.class.isInstance(form)) {
            ((IpduDeviceForm) form).setMyAclUsers(myAclUsers);
        } else {
            throw new InvalidStateException("Unknown form to set up myAclUsers - " +
                    form.getClass().getName());
        }
    }

    /**
     * Maps the numeric upload status to a label: 0 is "OK", 1 and 3 are both "Required", 2 is
     * "InProgress", and 4 is "Queued".
     */
    private static String convertUploadStatus2Text(int uploadStatus){

        switch (uploadStatus) {
            case 0:
                return "OK";
            case 1:
                return "Required";
            case 2:
                return "InProgress";
            case 3:
                return "Required";
            case 4:
                return "Queued";
        }

        // Any other value, including a negative one, gives "Unknown".
        return "Unknown";

    }
}
