/*
 * Reads and edits the access links between user groups and target groups, which are console or
 * device groups. A lazily created singleton with no state of its own hands its reads and writes to
 * DAO singletons. Writes follow a remove-then-create order: the existing ACL rows for a user or a
 * target group are deleted before the new set is inserted. Lookups first resolve a user, console
 * or device id to its group, then query ACL rows by rank (Auto, UserDefined, Default) and type.
 * The "other" lookups take everything the caller may see and subtract the user's own groups. The
 * member walks expand UserDefined groups until only enabled Auto groups remain.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Acl;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.AclDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceGroupDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.database.dao.UserGroupDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class AclService{


    private static final Logger log = org.apache.log4j.Logger.getLogger(AclService.class);
    private static AclService singleton = null;


    private AclService(){}

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static AclService getInstance(){
        if (singleton==null){
            singleton =new AclService();
        }
        return singleton;
    }


    /**
     * Passes one Acl straight to the DAO, so a DAORuntimeException reaches the caller unchanged.
     */
    public void create(Acl acl) throws DAORuntimeException{
        AclDAO aclDAO = AclDAO.getInstance();
        try{
            aclDAO.create(acl);
        }catch(DAORuntimeException dre){
            throw dre;
        }
    }

    /**
     * Create USER-->Console AND USER-->Device Acl's
     * @param userGroupId
     * @param myAclConsolesAndDevices
     */
    public void create(int userGroupId, String[] myAclConsolesAndDevices ){
        //here we will save the acls in the DB
        List<Acl> list = new ArrayList<Acl>();
        // Each string must be a decimal target group id. For example, {"12","40"} yields two Acls
        // that link userGroupId to groups 12 and 40, written in one batch call. A non-numeric
        // entry throws NumberFormatException before anything is written.
        for (String myAcl : myAclConsolesAndDevices) {
            Acl acl = new Acl();
            acl.setTargetGroupId(Integer.parseInt(myAcl));
            acl.setUserGroupId(userGroupId);
            list.add(acl);
        }
        Acl[] acls = list.toArray(new Acl[0]);

        AclDAO.getInstance().create(acls);
    }

    /**
     * Replaces the acls of the user owning the given group.
     * @param userGroupId
     * @param myAclConsolesAndDevices
     * @throws DAORuntimeException
     */
    public void save(int userGroupId, String[] myAclConsolesAndDevices)throws DAORuntimeException{
        //remove the existing acls of the user, then save the new ones

        User user = UserGroupDAO.getInstance().findUserByGroupId(userGroupId);

        // The ids are parsed up front only so that a bad entry throws here, before the existing
        // acls are removed below; otherwise the user could be left with no acls at all.
        for (String myAcl : myAclConsolesAndDevices) {
            Integer.parseInt(myAcl);
        }

        // Removal is keyed by the owning user's id rather than by userGroupId. It must run before
        // create so the new set replaces the old one instead of adding to it.
        AclDAO.getInstance().removeAclsByUserId(String.valueOf(user.getUserId()));

        // create parses the same ids again and writes them as one batch.
        this.create(userGroupId, myAclConsolesAndDevices);
    }


    public void saveConsoleAclUsers(int consoleid, String[]  groups){
        AclDAO aclDAO = AclDAO.getInstance();
        GroupDAO groupDAO = GroupDAO.getInstance();
        ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
        // Every User group of any rank and of either status is collected, so the removal below
        // clears every user link to this console's group, including links from disabled groups.
        String[] types ={"User"};
        String[] ranks ={"Auto", "Default", "UserDefined"};
        String[] statuses = {"Enable", "Disable"};

        Vector v = groupDAO.findGroupsByGroupTypeRankStatus(types, ranks, statuses);
        Group groupids[] = GroupsService.convertGroupsVectorToList(v);

        // The console's group is the target side of these acls; the given groups are then linked
        // to it as users.
        Group group = consoleGroupDAO.loadByConsoleId(consoleid);

        //delete any existing userMembers
        aclDAO.removeByTargetGroupIdAndGroups(String.valueOf(group.getGroupId()), groupids);

        //save userMembers
        aclDAO.saveAclGroups(group.getGroupId(), groups);
    }



    public void saveDeviceAclUsers(int deviceId, String[] groups){
        AclDAO aclDAO = AclDAO.getInstance();
        GroupDAO groupDAO = GroupDAO.getInstance();
        DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
        String[] types ={"User"};
        String[] ranks ={"Auto", "Default", "UserDefined"};
        String[] statuses = {"Enable", "Disable"};
        Vector v = groupDAO.findGroupsByGroupTypeRankStatus(types, ranks, statuses);
        Group groupids[] = GroupsService.convertGroupsVectorToList(v);
        // For a device, the target is the device's auto group, looked up by the device id.
        Group group = deviceGroupDAO.findAutoGroupByCsId(deviceId);
        //delete any existing userMembers
        aclDAO.removeByTargetGroupIdAndGroups(String.valueOf(group.getGroupId()), groupids);
        //save userMembers
        aclDAO.saveAclGroups(group.getGroupId(), groups);
    }

    public Vector<Group> findMyAclUsersByConsoleId(int consoleId){
        String[] ranks = {"Auto", "Default", "UserDefined"};
        Group group;

        // A console without a group yields an empty Vector and a warning instead of an exception,
        // so callers can iterate the result directly.
        try{
            ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
            group = consoleGroupDAO.loadByConsoleId(consoleId);
            return AclDAO.getInstance().findUserGroupsByTargetGroupRanks(group.getGroupId(), ranks);
        }catch(ObjectNotFoundException e){
            log.warn("The console group was not found for consoleid = " + consoleId);
             return new Vector<Group>();
        }
    }

    public Vector<Group> findMyAclUsersByDeviceId(int deviceId){
        String[] ranks = {"Auto", "Default", "UserDefined"};
        Group group;
        // Same fallback as the console lookup: a missing device group yields an empty Vector.
        try{
            group = DeviceGroupDAO.getInstance().findAutoGroupByCsId(deviceId);
             return AclDAO.getInstance().findUserGroupsByTargetGroupRanks(group.getGroupId(), ranks);
        }catch(ObjectNotFoundException e){
            log.warn("The device group was not found for deviceid = " + deviceId);
            return new Vector<Group>();
        }
    }

    public Vector<User> findAclUsersByConsoleId(int consoleId) {
        Vector<Group> groupsList = new Vector<Group>();
        Vector<User> usersList = new Vector<User>();
        AclDAO aclDAO = AclDAO.getInstance();
        // Takes two steps, first the console's acl groups and then the users in those groups; the
        // empty Vectors created above are replaced, not filled.
        groupsList = aclDAO.findAclUsersByConsoleId(consoleId);
        UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
        usersList = userGroupDAO.findUsersByGroupIds(groupsList);
        return usersList;
    }

    public Vector<Group> findMyConsolesByUserId(int userId) {
        Vector<Group> result = new Vector<Group>();
        Vector<Group> v = new Vector<Group>();
        AclDAO aclDAO = AclDAO.getInstance();
        UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
        Group autoGroup = userGroupDAO.findAutoGroupByUserId(userId);

        // Results are concatenated in rank order Auto, UserDefined, Default with no
        // de-duplication, so a group returned under two ranks would appear twice.
        v = aclDAO.findTargetGroupsByUserGroupIdRankType(autoGroup.getGroupId(), "Auto", "Console");
        result.addAll(v);
        v = aclDAO.findTargetGroupsByUserGroupIdRankType(autoGroup.getGroupId(), "UserDefined", "Console");
        result.addAll(v);
        v = aclDAO.findTargetGroupsByUserGroupIdRankType(autoGroup.getGroupId(), "Default", "Console");
        result.addAll(v);
        return result;
    }


    public Vector<Group> findMyDevicesByUserId(int userId) {
        Vector<Group> result = new Vector<Group>();
        Vector<Group> v = new Vector<Group>();
        AclDAO aclDAO = AclDAO.getInstance();
        UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
        Group autoGroup = userGroupDAO.findAutoGroupByUserId(userId);

        // Device counterpart of findMyConsolesByUserId, with the same rank order and the same
        // concatenation.
        v = aclDAO.findTargetGroupsByUserGroupIdRankType(autoGroup.getGroupId(), "Auto", "Device");
        result.addAll(v);
        v = aclDAO.findTargetGroupsByUserGroupIdRankType(autoGroup.getGroupId(), "UserDefined", "Device");
        result.addAll(v);
        v = aclDAO.findTargetGroupsByUserGroupIdRankType(autoGroup.getGroupId(), "Default", "Device");
        result.addAll(v);
        return result;
    }

    /**
     * Returns the consoles that the logged-in user can see but userId cannot: the visible set
     * minus the user's set.
     */
    public Vector<Group> findOtherConsolesByUserId(int userId, int loggedinUserId){
         Vector<Group> result = new Vector<Group>();
         List<Group> consoles;
         List<Group> allConsoles;
         AclDAO aclDAO = AclDAO.getInstance();
         ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
         ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();

         Group autoGroup;
         UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();

         // For a non-admin viewer, an admin user's set is every console. Any other user's set is
         // their UserDefined and Auto acl consoles plus those reached through hierarchical acls.
         // The visible set is the viewer's acl consoles.
         if(loggedinUserId!=APMConstants.ADMIN_USERID){
             if (userId==APMConstants.ADMIN_USERID){//superadmin
                //We use the consoleDAO and not the acl to get the false groups
                consoles = consoleDAO.findAllConsolesAsConsoleGroups();
             }else{
                 autoGroup = userGroupDAO.findAutoGroupByUserId(userId);
                 //get my own consoles that i have access to
                 consoles = aclDAO.findTargetGroupsByUserGroupIdRankType(autoGroup.getGroupId(), "UserDefined", "Console");
                 consoles.addAll(aclDAO.findTargetGroupsByUserGroupIdRankType(autoGroup.getGroupId(), "Auto", "Console"));

                 consoles.addAll(consoleGroupDAO.listOfGroupsByHierarchicalACL(userId));

             }
                 allConsoles = consoleDAO.findACLConsolesByUserList(loggedinUserId);

         }
         else{//loggedinuser is superadmin
             // An admin viewer sees every console, and the user's set comes from the console acl
             // list.
             consoles = consoleDAO.findACLConsolesByUserList(userId);
             allConsoles = consoleDAO.findAllConsolesAsConsoleGroups();
         }
         //remove the consoles of the user from all the consoles the logged in user has access to
         allConsoles.removeAll(consoles);
         //now i have the other consoles that i can not see
         for (Group group : allConsoles){
             result.addElement(group);
         }
         
         return result;
    }


    /**
     * Paged variant: the page is fetched first and myConsoleGroups are removed afterwards, so a
     * page can hold fewer than consolePerPage entries. For example, a page of 10 where 3 belong to
     * the user returns 7. A null myConsoleGroups skips the removal.
     */
    public List<Group> findOtherConsolesByUserId(int loggedinUserId, List<Group> myConsoleGroups, int currentIndex, int consolePerPage){
         List<Group> result = new Vector<Group>();
         ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
         if (loggedinUserId == APMConstants.ADMIN_USERID)
             result = consoleDAO.findAllConsolesAsConsoleGroups(currentIndex, consolePerPage);
         else
             result = consoleDAO.findACLConsolesByAdminProfileUser(loggedinUserId, currentIndex, consolePerPage);

         if(myConsoleGroups!=null)
         result.removeAll(myConsoleGroups);

         return result;
    }

    public int countConsolesByUserId(int loggedinUserId){
        ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
        int count = 0;
        // Counts the whole set that the paged lookup draws from, with the admin getting all
        // consoles; the user's own consoles are not subtracted.
        if (loggedinUserId != APMConstants.ADMIN_USERID)
             count = consoleDAO.countACLConsolesByUserList(loggedinUserId);
         else
             count = consoleDAO.countAllConsolesAsConsoleGroups();
        return count;
    }

    /**
     *
     * @param userId
     * @param loggedInUserId
     * @return a list of other devices
     */
    @Deprecated
    public Vector<Group> findOtherDevicesByUserId(int userId, int loggedInUserId) {
        Vector<Group> result = new Vector<Group>();
        List <Group> devices;
        List<Group> allDevices;
        DeviceDAO deviceDAO = DeviceDAO.getInstance();
        // Same branching as the console version, but for a non-admin user the device set always
        // comes from the device acl list, with no hierarchical part.
        if (loggedInUserId!=APMConstants.ADMIN_USERID){
                if (userId==APMConstants.ADMIN_USERID){//superadmin
                   devices = deviceDAO.findAllDevicesAsDeviceGroups();
                }else{
                    devices = deviceDAO.findACLDevicesByUserList(userId);
                }
             allDevices = deviceDAO.findACLDevicesByUserList(loggedInUserId);
        }
        else{//loggedinuser is superadmin
            devices = deviceDAO.findACLDevicesByUserList(userId);
            allDevices = deviceDAO.findAllDevicesAsDeviceGroups();
        }
        //remove the devices of the user from all the devices the logged in user has access to
        allDevices.removeAll(devices);
        //now i have the other devices that i can not see
        for (int i = 0; i < allDevices.size(); i++) {
            result.addElement(allDevices.get(i));
        }
        return result;
    }

    public List<Group> findOtherDevicesByUserId(int loggedInUserId, List<Group> myDeviceGroup) {
        List<Group> allDevices;
        DeviceDAO deviceDAO = DeviceDAO.getInstance();
        if (loggedInUserId!=APMConstants.ADMIN_USERID)
             allDevices = deviceDAO.findACLDeviceGroupsByUserList(loggedInUserId);
        else//loggedinuser is superadmin
            allDevices = deviceDAO.findAllDevicesAsDeviceGroups();
        // Subtracts in place from the list the DAO returned and returns that same list; unlike the
        // paged console variant, myDeviceGroup is not checked for null.
        allDevices.removeAll(myDeviceGroup);
        return allDevices;
    }

    /**
     * Builds the groups of groupType that the user has no acl to, in two blocks. The first is all
     * auto groups minus the user's Auto targets. The second is all groups of the type minus the
     * UserDefined and Default targets. Each block is sorted on its own before it is appended, so
     * the result is not sorted as a whole.
     */
    private Vector<Group> findOtherTargetGroupsByUserIdType(int userId, String groupType) {
        Vector<Group> v = new Vector<Group>();
        Vector<Group> v2 = new Vector<Group>();
        Vector<Group> result = new Vector<Group>();
        Hashtable<String, Group> h = new Hashtable();
        GroupDAO groupDAO = GroupDAO.getInstance();
        UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
        AclDAO aclDAO = AclDAO.getInstance();
        Group autoGroup = new Group();


        //get my autogroup id
        autoGroup = userGroupDAO.findAutoGroupByUserId(userId);

        //find all autoGroups
        v = groupDAO.findAutoGroupsByType(groupType);
        h = GroupsService.convertGroupsVectorToHashtable(v);

  //get my own autoGroups
        v = aclDAO.findTargetGroupsByUserGroupIdRankType(autoGroup.getGroupId(), "Auto", groupType);
  //get the difference between all autoGroups and my own autoGroups
        v2 = GroupsService.grepOtherGroups(h, v);

//sort autogroups
        v = GroupsService.sortGroups(v2);//we sort our group list

//add autogroups
        result.addAll(v);

//now i will get the usergroups that i have access to
        h = groupDAO.findGroupsByGroupTypeHashtable(groupType);
        //get the difference between all groups and my own user defined and default groups
        v = aclDAO.findTargetGroupsByUserGroupIdRankType(autoGroup.getGroupId(), "UserDefined", groupType);
        v2 = aclDAO.findTargetGroupsByUserGroupIdRankType(autoGroup.getGroupId(), "Default", groupType);
        v.addAll(v2);
        v2 = GroupsService.grepOtherGroups(h, v);
      //sort the groups
        v = GroupsService.sortGroups(v2);//we sort our group list
        //add the groups
        result.addAll(v);        
//we return the otherGroups

        
        return result;
    }


   /**
    *
    * Returns all users
    * @return
    */
    public Vector<Group> findAllUsers(){
        Vector<Group> v = new Vector<Group>();
        GroupDAO groupDAO = GroupDAO.getInstance();
        String[] types =  {"User"};
        String[] ranks = {"Auto", "Default", "UserDefined"};
        String[] statuses = {"Enable"};
        // Only enabled User groups are returned here, whereas the save methods also clear links
        // from disabled ones.
        v = groupDAO.findGroupsByGroupTypeRankStatus(types, ranks, statuses);
        return v;
    }

    public Vector<Group> findOtherAclUsersByConsoleId(int consoleId){
        Vector<Group> v = new Vector<Group>();
        Vector<Group> v2 = new Vector<Group>();
        Vector<Group> result = new Vector<Group>();
        Hashtable<String, Group> h = new Hashtable<String, Group>();
        GroupDAO groupDAO = GroupDAO.getInstance();

//find all autoGroups
        v = groupDAO.findAutoGroupsByType("User");
        h = GroupsService.convertGroupsVectorToHashtable(v);//creamos el hashtable

  //get my own autoGroups
        v = findMyAclUsersByConsoleId(consoleId);
  //get the difference between all autoGroups and my own autoGroups
        v2 = GroupsService.grepOtherGroups(h, v);
//sort autogroups
        v = GroupsService.sortGroups(v2);//we sort our group list

//add autogroups
        result.addAll(v);
        //now i will get the usergroups that i have access to
        h = groupDAO.findGroupsByGroupTypeHashtable("User");
        //get the difference between all user groups and my own groups
        v = findMyAclUsersByConsoleId(consoleId);
        v2 = GroupsService.grepOtherGroups(h, v);
      //sort the groups
        v = GroupsService.sortGroups(v2);
//add the groups
        result.addAll(v);
//we return the otherGroups
        return result;
    }

    public Vector<Group> findOtherAclUsers(List<Group> myUsersGroups) {
        // Hands the DAO only the ids of the given groups; an empty list gives an empty id array.
        return UserGroupDAO.getInstance().findOtherUserGroups( getGroupIds(myUsersGroups));
    }

    /**
     * Keeps the input order: myUserGroupIds[i] is the id of the i-th group.
     */
    private static int[] getGroupIds(List<Group> myUsersGroups) {
        int[] myUserGroupIds = new int[myUsersGroups.size()];
        for (int i= 0; i<myUsersGroups.size(); i++){
            Group userGroup = myUsersGroups.get(i);
            myUserGroupIds[i] = userGroup.getGroupId();
        }
        return myUserGroupIds;
    }

    public Vector<Group> grepOtherAcls(Hashtable <String, Group> allMembers, Vector<Group> myMembers){
        Vector<Group> result = new Vector<Group>();
        Iterator it = myMembers.iterator();
        Group group;
        while(it.hasNext()){
            group = (Group)(it.next());
            // Entries are keyed by the group id as a string. The removal changes the caller's
            // Hashtable in place, so after this call it no longer holds those groups.
            if (allMembers.containsKey( String.valueOf(group.getGroupId()))){
                allMembers.remove(String.valueOf(group.getGroupId()));
            }
        }

        // The remaining members come back sorted by name.
        result = sortAcls(allMembers);
        return result;
    }

    public Vector<Group> sortAcls(Hashtable <String, Group> allMembers){
        Vector<Group> result = new Vector<Group>();
        Group[] groups=new Group[0];

        allMembers.elements();
        // Hashtable iteration order is undefined, so the values are gathered into an array and
        // sorted before they are returned.
        Iterator it = allMembers.values().iterator();
        Group group;
        while(it.hasNext()){
            group = ((Group)(it.next()));
            result.add(group);
        }
        groups = new Group[ result.size() ];
        result.copyInto(groups);
        // Compares the names in upper case, giving a case-insensitive order: "beta" and "Alpha"
        // become "BETA" and "ALPHA", so Alpha comes first.
        Arrays.sort(groups, new Comparator()
         {
             public int compare(Object oa, Object ob)
             {
                 Group a = (Group) oa;
                 Group b = (Group) ob;
                 return a.getName().toUpperCase().compareTo( b.getName().toUpperCase() );
             }
         });
        result = new Vector<Group>();
        Group myGroup;
        for (int i = 0; i < groups.length; ++i) {
              myGroup = groups[i];
                result.add(myGroup);
         }
        return result;
    }

    public Vector<Group> sortAcls(Vector allMembers){
        Vector<Group> result = new Vector<Group>();
        Group[] groups=new Group[0];
        groups = new Group[ allMembers.size() ];
        // Uses the same name order for a raw Vector; copyInto throws ArrayStoreException if any
        // element is not a Group.
        allMembers.copyInto(groups);
        Arrays.sort(groups, new Comparator()
         {
             public int compare(Object oa, Object ob)
             {
                 Group a = (Group) oa;
                 Group b = (Group) ob;
                 return a.getName().toUpperCase().compareTo( b.getName().toUpperCase() );
             }
         });
        result = new Vector<Group>();
        Group myGroup;
        for (int i = 0; i < groups.length; ++i) {
              myGroup = groups[i];
                result.add(myGroup);
         }
        return result;
    }

    /**
     * Walks down from a User group to the enabled Auto target groups it reaches, directly or
     * through UserDefined groups.
     */
    public Vector<Group> findMyConsoleMembers(int usergroupid) {
        Vector<Group> result = new Vector<Group>();
        Vector<Group> v = new Vector<Group>();
        Vector<Group> v2 = new Vector<Group>();
        Group group = new Group();
        GroupDAO groupDAO = GroupDAO.getInstance();
        group = groupDAO.findById(usergroupid);
        // A group whose type is not User gives an empty result.
        if (group.getGroupType().equals("User")){
            v = findTargetIdsByUserGroupId(usergroupid);
        // v is used as a stack: the last entry is popped. A UserDefined group pushes its own
        // targets, an enabled Auto group is collected, and any other group is dropped. For
        // example, user group → G (UserDefined) → A (Auto, Enable) and D (Default) yields [A].
        // Nothing stops the same Auto group from being collected twice through two paths.
        while(v.size()!=0){
            group = v.get(v.size() - 1);
            v.remove(v.size() - 1);
            if (group.getRank().equals("UserDefined")){
                v2 = findTargetIdsByUserGroupId(group.getGroupId());
                v.addAll(v2);
             }
            else{//autogroup
                if (group.getRank().equals("Auto") && group.getStatus().equals("Enable") ){
                    result.add(group);
                }
            }
        }
        }
        return result;
    }


 /**
  * Mirror of findMyConsoleMembers: walks from a Console group through UserDefined user groups to
  * the enabled Auto user groups that hold acls to it.
  */
 public Vector<Group> findMyUserMembers(int targetgroupid) {
        Vector<Group> result = new Vector<Group>();
        Vector<Group> v = new Vector<Group>();
        Vector<Group> v2 = new Vector<Group>();
        Group group = new Group();
        GroupDAO groupDAO = GroupDAO.getInstance();
        group = groupDAO.findById(targetgroupid);
        if (group.getGroupType().equals("Console")){
            v = findUserGroupIdsByTargetGroupId(targetgroupid);
        while(v.size()!=0){
            group = v.get(v.size() - 1);
            v.remove(v.size() - 1);
            if (group.getRank().equals("UserDefined")){
                v2 = findUserGroupIdsByTargetGroupId(group.getGroupId());
                v.addAll(v2);
             }
            else{//autogroup
                if (group.getRank().equals("Auto") && group.getStatus().equals("Enable") ){
                    result.add(group);
                }
            }
        }
        }
        return result;
    }

 public Vector<Group> findTargetIdsByUserGroupId(int usergroupid) {
    Vector<Group> v = new Vector<Group>();
    Group group = new Group();
    AclDAO aclDAO = AclDAO.getInstance();
    GroupDAO groupDAO = GroupDAO.getInstance();
    Integer[] targetIds = new Integer[0];
    // Each target id is looked up with status Enable, and whatever that lookup returns is added as
    // is.
    targetIds = aclDAO.findTargetGroupIdsByUserGroupId(usergroupid);
        for (Integer targetId : targetIds) {
            group = groupDAO.findByIdAndStatus(targetId, "Enable");
            v.add(group);
        }
     return v;
   }

  public Vector<Group> findUserGroupIdsByTargetGroupId(int targetgroupid) {
    Vector<Group> v = new Vector<Group>();
    Group group = new Group();
    AclDAO aclDAO = AclDAO.getInstance();
    GroupDAO groupDAO = GroupDAO.getInstance();
    Integer[] usergroupIds = new Integer[0];
    // Mirror of findTargetIdsByUserGroupId, going from the target side to the user groups.
    usergroupIds = aclDAO.findUserGroupIdsByTargetGroupId(targetgroupid);
        for (Integer usergroupId : usergroupIds) {
            group =  groupDAO.findByIdAndStatus(usergroupId, "Enable");
            v.add(group);
        }
     return v;
   }

  public void removeByConsoleId(int consoleid) {
     AclDAO aclDAO = AclDAO.getInstance();
     ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
     Group group = new Group();
     // Deletes every acl whose target is this console's group; it throws if the console has no
     // group.
     group = consoleGroupDAO .loadByConsoleId(consoleid);
     aclDAO.removeByTargetGroupId(String.valueOf(group.getGroupId()));

   }

  public void removeByUserId(String userid) {
    Group group = new Group();
    UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
    // userid must be a numeric string; only the acls of the user's auto group are removed.
    group = (userGroupDAO.findAutoGroupByUserId(Integer.parseInt(userid)));
    AclDAO aclDAO = AclDAO.getInstance();
    aclDAO.removeByUserGroupId(String.valueOf(group.getGroupId()));
  }



  /**
   *
   * @param consoleId
   */
  public List<String> findAllowedUsersViaConsoleGroups(int consoleId){
      AclDAO aclDAO = AclDAO.getInstance();
      return aclDAO.findAllowedUsersViaConsoleGroups(consoleId);
  }

  /**
   *
   * @param deviceIds
   */
    public List<String> findAllowedUsersViaDeviceGroups(int[] deviceIds) {
        AclDAO aclDAO = AclDAO.getInstance();
        return aclDAO.findAllowedUsersViaDeviceGroups(deviceIds);
  }

    public List<String> findAccessibleConsolesViaUserGroups(int userId) {
        // The console and device lookups share one DAO query and differ only in the target type
        // passed.
        return AclDAO.getInstance().findAccessibleTargetGroupsViaUserGroupsType(userId, "Console");
    }

    public List<String> findAccessibleDevicesViaUserGroups(int userId) {
        return AclDAO.getInstance().findAccessibleTargetGroupsViaUserGroupsType(userId, "Device");
    }

    public List<User> findAclUsersAndIndirectUsersByGroupId(int groupId) {
        List<User> result = AclDAO.getInstance().findUsersAndIndirectUsersByGroupId(groupId);
        return result;
    }

    /**
     * Returns the user groups with access to the device of the console. User auto groups are kept
     * only for users of type 0 or 1; all other groups are kept.
     *
     * @param consoleId
     * @return
     */
    public List<Group> findIndirectAccessToConsoleViaDevice(int consoleId) {
        ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
        int csId = consoleDAO.getDeviceIdByConsoleId(consoleId);
        List<Group> result = findMyAclUsersByDeviceId(csId);
        SecurityProfileService secService = SecurityProfileService.getInstance();
        UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
        List<Group> filteredList = new ArrayList<Group>();
        // Only user auto groups are checked against the user's type; a group whose user has been
        // deleted in the meantime is dropped with a debug log. All other groups are kept
        // unchanged.
        for(Group userAutoGroup: result){
            if (userAutoGroup.isRankAuto() && userAutoGroup.isTypeUser()){
                try {
                    User user = userGroupDAO.findUserByGroupId(userAutoGroup.getGroupId());
                    int userType = secService.getUserType(user);
                    if (userType == 0 || userType == 1){
                        filteredList.add(userAutoGroup);
                    }
                }catch(ObjectNotFoundException exp){
                    log.debug("User got deleted while checking the indirectConsole Access with group id =" + userAutoGroup.getGroupId());
                }
            }else{
                filteredList.add(userAutoGroup);
            }
        }
        return filteredList;
    }
}
