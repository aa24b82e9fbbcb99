/*
 * Service layer over the group DAOs. It saves groups and rebuilds their membership links, lists a
 * group's members and the candidates not yet in it, and decides what a logged-in user may see or
 * delete. Methods fetch DAO singletons on each call and keep no state beyond the shared instance
 * and its logger. A save persists the group through GroupDAO first, then rebuilds links through
 * createRelations or createRelationsByLoggedInUser, which branch on rank (Auto or UserDefined) and
 * group type (User, Console or Device). The administrator id from APMConstants bypasses ACL
 * filtering in several lookups. Helper methods subtract a member set from a table of all
 * candidates keyed by id string and return the rest sorted case-insensitively by name.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.InvalidStateException;
import com.telmedex.apps.apm.server.common.exceptions.system.ServiceRuntimeException;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.GroupMember;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.UserPreference;
import com.telmedex.apps.apm.server.database.dao.AclDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceGroupDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.database.dao.UserGroupDAO;
import com.telmedex.apps.apm.server.database.dao.UserPreferencesDAO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class GroupsService {

	/**
	 * Per-instance log4j logger named after the runtime class; used for info traces of group ids
	 * and result sizes.
	 */
	public Logger log = Logger.getLogger(getClass().getName());
	
	/**
	 * Shared instance returned by getInstance; null until the first call creates it.
	 */
	private static GroupsService singleton = null;
	
	private GroupsService() {}

	/**
	 * Returns the shared instance, creating it on the first call and returning that same object on
	 * later calls.
	 */
	public static GroupsService getInstance() {
		if (singleton == null) {
			singleton = new GroupsService();
		}
		return singleton;
	}
	
	/**
	 * The -1 starting value is always overwritten, so callers get exactly the count GroupDAO
	 * returns.
	 */
	public int countGroupsByName(String name){
		int result = -1;
		GroupDAO groupDAO = GroupDAO.getInstance();
		result = groupDAO.countGroupsByName(name);
		return result;
	}
	
	/**
	 * Counts groups with this name other than groupid, narrowed to the given rank; the count comes
	 * straight from GroupDAO.
	 */
	public int countGroupsByNameDiferentGroupIdRank(String name, int groupid, String rank){
		int result = -1;
		GroupDAO groupDAO = GroupDAO.getInstance();
		result = groupDAO.countGroupsByNameDiferentGroupIdRank(name,groupid,rank);
		return result;
	}
	
	/**
	 * Same count as the rank variant above, without the rank filter.
	 */
	public int countGroupsByNameDiferentGroupId(String name,int groupid){
		int result = -1;
		GroupDAO groupDAO = GroupDAO.getInstance();
		result = groupDAO.countGroupsByNameDiferentGroupId(name,groupid);
		return result;
	}
	
	/**
	 * Saves a group and rebuilds its links on behalf of loggedInUser, so that only links that user
	 * can reach are replaced. groupMember holds ids as strings: group ids when the rank is Auto,
	 * member ids when it is UserDefined. Any other rank still saves the group, but no links are
	 * rebuilt.
	 */
	public void saveByLoggedInUser(Group group,String[] groupMember,int loggedInUser){
		GroupDAO groupDAO = GroupDAO.getInstance();
		UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
		
		//se for autogrupo, descobrir o grupo anterior; para poder
		//sobrescrevê-lo sem alteração de data e para poder remover
		//os vínculos do grupo anterior.
		Group auxGroup = new Group();
		
		// Only the Auto rank gets this lookup. If the type is none of User, Console or Device,
		// auxGroup stays the blank Group created above, and its default id and timestamp are
		// copied onto the group.
		if ("Auto".equals(group.getRank())){
			if("User".equals(group.getGroupType())){
				auxGroup = userGroupDAO.findAutoGroupByUserId(group.getMemberId());
			}else if("Console".equals(group.getGroupType())){
				auxGroup = consoleGroupDAO.findGroupByConsoleIdAndRank(group.getMemberId(),group.getRank());
			}else if("Device".equals(group.getGroupType())){
				auxGroup = deviceGroupDAO.findAutoGroupByCsId(group.getMemberId());
			}
			
			// The id has to be set before groupDAO.save, so that the save targets the member's
			// existing auto group row.
			group.setGroupId(auxGroup.getGroupId());
			group.setTimestamp(auxGroup.getTimestamp());
		}
		
		
		//savando o grupo
		log.info("groupid=" + group.getGroupId());
		
		// Saving comes before link creation because createRelationsByLoggedInUser reloads the
		// group by id through GroupDAO.findById.
		groupDAO.save(group);

		// A user-defined console group passes its current consoles as nonMembers, so those the user
		// can see are unlinked before the selected ones are linked again. Other groups pass null.
		String[] nonMembers = null;
		if ("UserDefined".equals(group.getRank()) && "Console".equals(group.getGroupType())){
			// Console ids are turned into strings because removeConsolesByLoggedInUserIdAndGroupId
			// parses each entry back with Integer.parseInt.
			Vector consoles = consoleGroupDAO.findMyMembersByGroupId(group.getGroupId(), group.getRank());
			nonMembers = new String[consoles.size()];
			for (int i = 0; i < nonMembers.length; i++){
				nonMembers[i] = "" + ((Console) consoles.get(i)).getConsoleId();
			}
		}
		createRelationsByLoggedInUser(group, nonMembers,groupMember,loggedInUser);
	}
	
	/**
	 * Forces the rank to Auto, inserts a new group row and links it to the group ids in
	 * groupMember through createRelations. A DAORuntimeException from the insert is rethrown
	 * unchanged, so no links are made when the insert fails.
	 */
	public int createAutoGroup(Group group,String[] groupMember) 
	throws DAORuntimeException
	{
		log.info("Method createAutoGroup:");
		
		int groupid = -1;
		GroupDAO groupDAO = GroupDAO.getInstance();
		group.setRank("Auto");
		try{
			groupid = groupDAO.createNewGroup(group);
		}catch(DAORuntimeException dre){
			throw dre;
		}
		
		//setando o groupId
		group.setGroupId(groupid);
		
		// The generated id is set on the group first because createRelations reloads the group by
		// that id before it links anything.
		createRelations(group,groupMember);
		
		log.info("groupId=" + groupid);
		
		return groupid;
	}
	
	/**
	 * Same flow as saveByLoggedInUser, but links are rebuilt by createRelations with no ACL
	 * restriction. Every existing link of the member (Auto) or of the group (UserDefined) is
	 * removed, not only the links the caller can see.
	 */
	public void save(Group group,String[] groupMember){
		GroupDAO groupDAO = GroupDAO.getInstance();
		UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
		
		//se for autogrupo, descobrir o grupo anterior; para poder
		//sobrescrevê-lo sem alteração de data e para poder remover
		//os vínculos do grupo anterior.
		Group auxGroup = new Group();
		
		if ("Auto".equals(group.getRank())){
			if("User".equals(group.getGroupType())){
				auxGroup = userGroupDAO.findAutoGroupByUserId(group.getMemberId());
			}else if("Console".equals(group.getGroupType())){
				auxGroup = consoleGroupDAO.findGroupByConsoleIdAndRank(group.getMemberId(),group.getRank());
			}else if("Device".equals(group.getGroupType())){
				auxGroup = deviceGroupDAO.findAutoGroupByCsId(group.getMemberId());
			}
			
			group.setGroupId(auxGroup.getGroupId());
			group.setTimestamp(auxGroup.getTimestamp());
		}
		
		
		//savando o grupo
		log.info("groupid=" + group.getGroupId());
		
		groupDAO.save(group);

		createRelations(group,groupMember);
	}
	
	
	/**
	 * The vector built first is replaced by the DAO result, which is returned as is.
	 */
	public Vector<Group> getGroupsList(){

		Vector<Group> groups = new Vector<Group>();
		
		GroupDAO groupDAO = GroupDAO.getInstance();
		
		groups = groupDAO.findAllGroupsVector();

		return groups;
	}
	
	/**
	 * Delegates to GroupDAO.findValidGroup; the DAO decides what counts as a valid group.
	 */
	public Group findGroup(int groupid){

		GroupDAO groupDAO = GroupDAO.getInstance();
		
		Group group = groupDAO.findValidGroup(groupid);
		
		return group;
	}
	
	public Group findGroupByName(String groupName){
		GroupDAO groupDAO = GroupDAO.getInstance();
		return groupDAO.findGroupByName(groupName); 
	}


	/**
	 * Returns the members of a group that currentUserId may see. A null group or group id 0 yields
	 * an empty vector. The admin, and anyone asking about a User-type group, get the unfiltered
	 * member list. Console and device groups go through ACL-aware DAO queries, and any other type
	 * yields an empty vector.
	 */
	public Vector getACLConsolesDevicesUsersByGroupId(int currentUserId, Group group){
		if (group == null || group.getGroupId() == 0){
			return new Vector();
		}
		if (APMConstants.ADMIN_USERID==currentUserId || group.isTypeUser()){
			return findMyMembersByGroupId(group.getGroupId());
		}else{
			if (group.isTypeConsole()){
				ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
				return (Vector) consoleGroupDAO.filterConsolesByHierarchicalACLAndTargetGroup(currentUserId, group.getGroupId());
			}else if (group.isTypeDevice()){
				DeviceDAO deviceDAO = DeviceDAO.getInstance();
				return (Vector) deviceDAO.findACLDevicesSearchNameList(currentUserId, group.getGroupId(), 0, null);
			}else{
				return new Vector();
			}
		}
	}
	
	/**
	 * Builds the list of consoles userId can reach. The admin gets all consoles. Other users get
	 * the consoles granted to them directly, merged with those they reach through devices, without
	 * duplicates by console id.
	 */
	public Vector getACLConsolesByLoggedInUserAndGroupId(int userId, int groupId){
		UserDAO.getInstance();
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		DeviceDAO.getInstance();
		SecurityProfileService.getInstance();
		Vector members = new Vector();
		
		if (APMConstants.ADMIN_USERID == userId){
			members = consoleDAO.findAllConsoles();
		}else{
			// Find all consoles the user can access directly
			members = consoleDAO.findAllAclConsolesByUserId(userId);
			
			// Get the consoles accessed via devices
			Vector<Console> tmpMembers = consoleDAO.findAclConsolesViaDeviceByUserId(userId);
			
			// Add the ones not yet in the list
			for (Console tmpConsole : tmpMembers){
				// The duplicate check is a linear scan by console id. With 100 direct and 20
				// via-device consoles, the merge makes at most 2000 comparisons.
				boolean hasExist = false;
				for (int i=0; i < members.size(); i++){
					Console existConsole = (Console) members.get(i);
					if (existConsole.getConsoleId() == tmpConsole.getConsoleId()) {
						hasExist = true;
						break;
					}
				}
				
				if (!hasExist){
					members.add(tmpConsole);
				}
			}
		}
		
		return members;
	}
	
	/**
	 * Keeps those devices of groupId that loggedInUserId can reach. The admin keeps every device.
	 * For anyone else, the ACL user groups granting access to each device are loaded, and their
	 * users are scanned for loggedInUserId.
	 */
	public Collection getACLDevicesByLoggedInUserAndGroupId(int loggedInUserId, int groupId){
		// The member list is iterated as Device objects, so groupId must name a Device group or
		// the cast in the loop fails.
		Vector<Device> tmpGroups = findMyMembersByGroupId(groupId);
		Vector<Device> myGroup = new Vector<Device>();
		
		AclService aclService = AclService.getInstance();
		UserService userService = UserService.getInstance();
		
		for (Device device : tmpGroups){

			if (APMConstants.ADMIN_USERID == loggedInUserId){
				myGroup.add(device);
			}else{
				Vector<Group> groups = aclService.findMyAclUsersByDeviceId(device.getCsId());
				
				for (Group tmpGroup : groups){
				
					// Get the users
					User[] users = userService.findUsersByGroupId(tmpGroup.getGroupId());
					for (User user : users){
						if (user.getUserId() == loggedInUserId){
							myGroup.add(device);
							break;
						}
					}
				}
			}
		}
		
		return myGroup;
	}
	
	/**
	 * Loads the group so the member DAO can be chosen by type; console and device lookups also
	 * pass the group's rank. A group of any other type raises InvalidStateException.
	 */
	public Vector findMyMembersByGroupId(int groupid){
		Vector members;
		GroupDAO groupDAO = GroupDAO.getInstance();
		UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
		Group group = groupDAO.findById(groupid);
		if(group.isTypeUser()){
			members = userGroupDAO.findMyMembersByGroupId(groupid);
		}else if(group.isTypeConsole()){
			members = consoleGroupDAO.findMyMembersByGroupId(groupid,group.getRank());
		}else if(group.isTypeDevice()){
			members = deviceGroupDAO.findMyMembersByGroupId(groupid,group.getRank());
		} else {
			throw new InvalidStateException("The group type must be User, Console or Device");
		}
		
		return members;
	}
	
	
	/**
	 * Splits allElements into selected and unselected elements, keyed by id string. members
	 * collects, in myIds order, each element whose id is listed, and allElements is then pruned in
	 * place to the unselected ones. Example: users 1, 2, 3 with myIds {"3","1"} return [3, 1] and
	 * leave allElements as [2]. Unmatched ids are ignored. An unknown type leaves the map empty,
	 * so nothing is selected and allElements stays whole.
	 */
	public Vector rebuildMyMembers(String[] myIds,Vector allElements,String type){
		
		Vector<Object> members;
		
		members = new Vector<Object>();
		
		HashMap<String, Object> map = new HashMap<String, Object>();
		
		if("User".equals(type)){
			Iterator i = allElements.iterator();
			while(i.hasNext()){
				User u = (User) i.next();
				map.put(""+u.getUserId(),u);
			}
		}else if("Console".equals(type)){
			Iterator i = allElements.iterator();
			while(i.hasNext()){
				Console c = (Console) i.next();
				map.put(""+c.getConsoleId(),c);
			}
		}else if("Device".equals(type)){
			Iterator i = allElements.iterator();
			while(i.hasNext()){
				Device d = (Device) i.next();
				map.put(""+d.getCsId(),d);
			}
		}
		

		Object o;
		
		for(int j = 0;j< myIds.length;j++){
			o = map.get(myIds[j]);
			if(o != null){
				members.add(o);
				// Removing the key stops a repeated id from adding the same element twice. It also
				// marks the element as selected for the pruning pass below.
				map.remove(myIds[j]);
			}
		}
		
		// Elements whose key is still in the map are the unselected ones and stay. The rest are
		// dropped through the iterator's own remove, which is what allows removal during
		// iteration.
		if("User".equals(type)){
			Iterator i = allElements.iterator();
			while(i.hasNext()){
				User u = (User) i.next();
				if(!map.containsKey(""+u.getUserId()))
					i.remove();
			}
		}else if("Console".equals(type)){
			Iterator i = allElements.iterator();
			while(i.hasNext()){
				Console c = (Console) i.next();
				if(!map.containsKey(""+c.getConsoleId()))
					i.remove();
			}
		}else if("Device".equals(type)){
			Iterator i = allElements.iterator();
			while(i.hasNext()){
				Device d = (Device) i.next();
				if(!map.containsKey(""+d.getCsId()))
					i.remove();
			}
		}
		
		return members;
	}
	

	/**
	 * Returns the candidates not yet in the group, sorted by name. User groups always draw from
	 * every user. For console and device groups the admin draws from every entry and other users
	 * from the pool scoped to userId. The candidate table is consumed by the grep helper that
	 * receives it.
	 */
	public Vector findOtherMembersByGroupId(int groupid, int userId){

		Vector allMembers;

		GroupDAO groupDAO = GroupDAO.getInstance();
		Group group = groupDAO.findById(groupid);
		

		Vector<Object> myMembers = new Vector<Object>();
		Hashtable<String, Object> allMembersHash = new Hashtable<String, Object>();
		
		if(group.isTypeUser()){
			UserDAO userDAO = UserDAO.getInstance();
			UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
			myMembers = userGroupDAO.findMyMembersByGroupId(groupid);
			allMembersHash = userDAO.findAllUsersHash();
			allMembers = grepOtherUsers(allMembersHash, myMembers);
		}else if(group.isTypeConsole()){
			ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
			ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
			myMembers = consoleGroupDAO.findMyMembersByGroupId(groupid,group.getRank());
			
			// Only console and device pools depend on the caller; the admin id selects the
			// unscoped table.
			if (userId == APMConstants.ADMIN_USERID){
				allMembersHash = consoleDAO.findAllConsolesHash();	
			}else{
				allMembersHash = consoleDAO.findAllConsolesHash(userId);
			}
			
			allMembers = grepOtherConsoles(allMembersHash,myMembers);
		}else if(group.isTypeDevice()){
			DeviceDAO deviceDAO = DeviceDAO.getInstance();
			DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
			myMembers = deviceGroupDAO.findMyMembersByGroupId(groupid,group.getRank());
			
			if (userId == APMConstants.ADMIN_USERID){
				allMembersHash = deviceDAO.findAllDevicesHash();
			}else{
				allMembersHash = deviceDAO.findAllDevicesHash(userId);
			}
			
			allMembers = grepOtherDevices(allMembersHash, myMembers);
		}else{
			throw new InvalidStateException("A group must be of type User, Console or Device.");
		}
		
		if(log.isInfoEnabled())
			log.info("Method findOtherMembersByGroupId found " + allMembers.size());
		
		return allMembers;

	}
	
	/**
	 * Returns the candidate pool for a group type. User gives every user. Console gives paged
	 * consoles: all of them for the admin, otherwise those passing the ACL filter against group 1,
	 * the CONSOLE supergroup, ordered by console name. Device gives active devices for the admin,
	 * otherwise the user's ACL devices. indexPage is used only by the console branch, and an
	 * unknown type returns an empty vector.
	 */
	public Vector findAllAclMembersByUserIdAndGroupType(int userId, String groupType, int indexPage){
		
		UserDAO userDAO = UserDAO.getInstance();
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		DeviceDAO deviceDAO = DeviceDAO.getInstance();
		SecurityProfileService.getInstance();
		
		Vector members = new Vector();
		
		if ("User".equals(groupType)){
			members = userDAO.findAllUsers();
		}else if("Console".equals(groupType)){
			if (APMConstants.ADMIN_USERID == userId){
				members = consoleDAO.findAllConsolesPagination(indexPage);
			}else{
				members = (Vector) consoleGroupDAO.filterConsolesByHierarchicalACLAndTargetGroup(userId, 1, null, " order by consolename", indexPage);
			}
		}else if("Device".equals(groupType)){
			if (userId == APMConstants.ADMIN_USERID){
				members = deviceDAO.findAllDevicesByActiveStatus();
			}else{
				members = deviceDAO.findAclDevicesByLoggedInUser(userId);
			}
		}
		
		log.info("otherMembers:" + members.size());
		return members;

	}
	
	/**
	 * Queries enabled groups of rank Default for the given type. More than one match raises
	 * ServiceRuntimeException; otherwise the first element is returned.
	 */
	public Group findDefaultGroupByGroupType(String groupType){
		GroupDAO groupDAO = GroupDAO.getInstance();
		Vector members = new Vector();
		String[] types = {groupType};
		String[] ranks = {"Default"};
		String[] statuses = {"Enable"};
		members =  groupDAO.findGroupsByGroupTypeRankStatus(types, ranks, statuses);
		if (members.size() > 1){
			// Only one default group may exist per group type
			throw new ServiceRuntimeException("Found more than one default group for type " + groupType);
		}else{
			return (Group) members.get(0);
		}
	}
	
	/**
	 * Enabled Auto-rank groups of the type, in the DAO's order, without sorting.
	 */
	public Vector<Group> findAutoGroupsByGroupType(String groupType){
		GroupDAO groupDAO = GroupDAO.getInstance();
		Vector<Group> members = new Vector<Group>();
		String[] types = {groupType};
		String[] ranks = {"Auto"};
		String[] statuses = {"Enable"};
		members =  groupDAO.findGroupsByGroupTypeRankStatus(types, ranks, statuses);
		return members;
	}

	/**
	 * All groups of the type, sorted case-insensitively by name through sortGroups.
	 */
	public Vector<Group> findAllGroupsByGroupType(String groupType){
		GroupDAO groupDAO = GroupDAO.getInstance();
		Vector<Group> members = new Vector<Group>();

		members =  groupDAO.findGroupsVector(groupType);
		
		members=sortGroups(members);
		
		log.info("allMembers:" + members.size());
		return members;
	}

	
	public int getAutoGroupIdForConsole(int consoleId){
		GroupDAO groupDAO = GroupDAO.getInstance();
		return groupDAO.getAutoGroupIdForConsole(consoleId);
	}
	

	/**
	 * Branches on the groupType argument, not on the stored group's type. The group is loaded only
	 * to supply its rank to the console and device lookups, which return the group's members
	 * unchanged.
	 */
	public Vector findOtherMembersByMemberId(int groupid, String groupType){

		UserDAO userDAO = UserDAO.getInstance();
		GroupDAO groupDAO = GroupDAO.getInstance();
		UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
		
		Vector members = new Vector();
		Vector allMembers = new Vector();
		
		Group group = new Group();
		group = groupDAO.findById(groupid);
		
		if("User".equals(groupType)){
			members = userGroupDAO.findMyMembersByGroupId(groupid);
			User[] users =  userDAO.findUsers();
			for(User user: users){
				allMembers.add(user);
			}
			log.info("myMembers:" + members.size());
			log.info("allMembers:" + allMembers.size());
			// removeAll matches by equals, so what is removed depends on how User defines
			// equality.
			members.removeAll(allMembers);
		}else if("Console".equals(groupType)){
			members = consoleGroupDAO.findMyMembersByGroupId(groupid,group.getRank());
		}else if("Device".equals(groupType)){
			members = deviceGroupDAO.findMyMembersByGroupId(groupid,group.getRank());
		}
		
		log.info("otherMembers:" + members.size());
		return members; 
	}

	
	
	/**
	 * Returns the groups a member belongs to, plus a supergroup for its type built in memory with
	 * only id and name set: CONSOLE is 1, DEVICE is 2, USER is 3. The whole list is sorted by
	 * name. Console membership is limited to UserDefined groups. An unknown type gives an empty
	 * result.
	 */
	public Vector<Group> findMyGroupsByMemberIdGroupType(int memberid, String groupType){
		UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
		
		Group[] groups = new Group[0];
		Group groupResult = new Group();
		Vector<Group> myMembers = new Vector<Group>();
		Vector<Group> result = new Vector<Group>();
		
		// Add the virtual supergroup of the given type
		if("User".equals(groupType)){
			myMembers = userGroupDAO.findMyGroupsByUserId(memberid);
			Group group = new Group();
			group.setGroupId(3);
			group.setName("USER");
			myMembers.add(group);
		}else if("Console".equals(groupType)){
			myMembers = consoleGroupDAO.findMyGroupsByConsoleIdRank(memberid, "UserDefined");
			Group group = new Group();
			group.setGroupId(1);
			group.setName("CONSOLE");
			myMembers.add(group);
		}else if("Device".equals(groupType)){
			myMembers = deviceGroupDAO.findMyGroupsByCsId(memberid);
			Group group = new Group();
			group.setGroupId(2);
			group.setName("DEVICE");
			myMembers.add(group);
		}

		groups = new Group[myMembers.size()];
		myMembers.copyInto(groups);
		
		// Both names are uppercased, so the order ignores case: "alpha", "Beta" and "CONSOLE" sort
		// as alpha, Beta, CONSOLE.
		Arrays.sort(groups,new Comparator(){
		    public int compare(Object oa, Object ob){
		    	Group a = (Group)oa; 
		    	Group b = (Group)ob;
		    	return (a.getName().toUpperCase().compareTo(b.getName().toUpperCase()));
		    }
		});

		result = new Vector<Group>();
		for(int i=0; i < groups.length; i++){
			groupResult = groups[i];
			result.add(groupResult);
		}		
		
		return result;
	}
	
	/**
	 * Like findMyGroupsByMemberIdGroupType, but user-group membership is limited to what
	 * loggedInUserId can see, and supergroups are loaded from the database. The User branch always
	 * appends the stored USER group, and the Device branch appends nothing.
	 */
	public Vector<Group> findMyGroupsByMemberIdGroupTypeLoggedInUserId(int memberid, String groupType, int loggedInUserId){
		UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
		GroupDAO groupDAO = GroupDAO.getInstance();
		
		Group[] groups = new Group[0];
		new Group();
		Vector<Group> myMembers = new Vector<Group>();
		Vector<Group> result = new Vector<Group>();
		
		if("User".equals(groupType)){
			myMembers = userGroupDAO.findMyGroupsByUserIdLoggedInUserId(memberid, loggedInUserId);
			Group defaultUserGroup = groupDAO.loadUserGroupByName("USER");
			myMembers.add(defaultUserGroup);
		}else if("Console".equals(groupType)){
			myMembers = consoleGroupDAO.findMyGroupsByConsoleIdRank(memberid, "UserDefined");
			// memberid 0 is the only case in which the stored default console group is added.
			if (memberid == 0){
				int defaultGroupId = groupDAO.findDefaultGroupId("Console");
				Group g = groupDAO.findById(defaultGroupId);
				myMembers.add(g);
			}
		}else if("Device".equals(groupType)){
			myMembers = deviceGroupDAO.findMyGroupsByCsId(memberid);
		}

		groups = new Group[myMembers.size()];
		myMembers.copyInto(groups);
		
		Arrays.sort(groups,new Comparator(){
		    public int compare(Object oa, Object ob){
		    	Group a = (Group)oa; 
		    	Group b = (Group)ob;
		    	return (a.getName().toUpperCase().compareTo(b.getName().toUpperCase()));
		    }
		});

		result = new Vector<Group>();
		for(Group group : groups){
			result.add(group);
		}		
		
		return result;
	}
	
	/**
	 * ACL groups for the console at the given rank, sorted by name.
	 */
	public Vector<Group> findMyAclsByConsoleIdGroupRank(int consoleId, String groupRank)
	{
		GroupDAO groupDAO = GroupDAO.getInstance();
		Vector<Group> v = new Vector<Group>();
		Vector<Group> v2 = new Vector<Group>();
		v = groupDAO.findMyAclsByConsoleIdGroupRank(consoleId, groupRank);
		log.info("findMyAclsByConsoleIdGroupRank->vector size = "+v.size());
		v2 = sortGroups(v);
		return v2;
	}

	/**
	 * Removes from allGroups, matched by id string, every group present in myNotifyLists, and
	 * returns the remainder in Hashtable order, unsorted. allGroups is modified in place, so
	 * callers cannot reuse it as the full set afterwards.
	 */
	protected Vector<Group> findOtherNotifyListsByGroupId(Hashtable<String, Group> allGroups, Vector<Group> myNotifyLists) {
		Vector<Group> v = new Vector<Group>();
		
		for (Group group : myNotifyLists){
			if (allGroups.containsKey(String.valueOf(group.getGroupId()))){
				allGroups.remove(String.valueOf(group.getGroupId()));
			}
		}
		
		allGroups.elements();
		for(Group g : allGroups.values()){
			v.add(g);
		}
		
		return v;
		
	}

	/**
	 * Returns the User groups with no ACL entry for this console at groupRank, by subtracting the
	 * console's ACL groups from the table of all User groups.
	 */
	public Vector<Group> findOtherAclsByConsoleIdGroupRank(int consoleId, String groupRank) {
		GroupDAO groupDAO = GroupDAO.getInstance();
		Vector<Group> v = new Vector<Group>();
		Hashtable allACL = new Hashtable();
		v = groupDAO.findMyAclsByConsoleIdGroupRank(consoleId, groupRank);
		allACL = groupDAO.findGroupsByGroupTypeHashtable("User");
		v=findOtherAclsByGroupId(allACL, v);
		return v;
	}

	/**
	 * Same in-place subtraction by id string as findOtherNotifyListsByGroupId; the order follows
	 * Hashtable iteration, not names.
	 */
	protected Vector<Group> findOtherAclsByGroupId(Hashtable<String,Group> allGroups, Vector<Group> myAcls) {
		Vector<Group> v = new Vector<Group>();
		
		for (Group group : myAcls){ 
			if (allGroups.containsKey(String.valueOf(group.getGroupId()))){
				allGroups.remove(String.valueOf(group.getGroupId()));
			}
		}
		
		for(Group group: allGroups.values()){
			v.add(group);
		}
		
		
		return v;
	}

	/**
	 * Groups of the type that the member does not belong to, sorted by name. The member's own
	 * groups include the in-memory supergroup, so its id also removes the stored supergroup entry
	 * from the table when present.
	 */
	public Vector<Group> findOtherGroupsByMemberIdGroupType(int memberid, String groupType){
		
		GroupDAO groupDAO = GroupDAO.getInstance();
		Vector allMembers = new Vector();
		Hashtable<String,Group> allMembersHash = new Hashtable<String,Group>();
		
		allMembersHash = groupDAO.findGroupsByGroupTypeHashtable(groupType);
		
		Vector<Group> myMembers = findMyGroupsByMemberIdGroupType(memberid, groupType);

		allMembers = grepOtherGroups(allMembersHash,myMembers);
	
		return allMembers; 
	}
	
	
	/**
	 * A null myMembers is treated as empty, so every group of the type is returned, sorted by
	 * name.
	 */
	public Vector<Group> findOtherGroupsByGroupType(String groupType, Vector<Group> myMembers){

		if(myMembers==null)
			myMembers = new Vector<Group>();
			
		GroupDAO groupDAO = GroupDAO.getInstance();
		
		Hashtable<String,Group> allMembersHash = new Hashtable<String,Group>();
		Vector<Group> allMembers = new Vector<Group>();
		
		allMembersHash = groupDAO.findGroupsByGroupTypeHashtable(groupType);
		allMembers = grepOtherGroups(allMembersHash,myMembers);
	
		return allMembers; 
	}


	
	/**
	 * Subtracts myMembers from the groups loggedInUserId reaches through the ACL: device groups
	 * for Device, user groups for User. For any other type the source vector stays empty, so the
	 * result is empty.
	 */
	public Vector<Group> findOtherGroupsByMemberIdGroupTypeLoggedInUserId(Vector<Group> myMembers, String groupType, int loggedInUserId){
		GroupDAO groupDAO = GroupDAO.getInstance();
		new Group();
		Vector<Group> allMembers = new Vector<Group>();
		Vector<Group> loggedInUserDevices = new Vector<Group>();

		
		Hashtable<String,Group> allMembersHash = new Hashtable<String,Group>();
		
		allMembersHash = groupDAO.findGroupsByGroupTypeHashtable(groupType);
		
	
		if("Device".equals(groupType)){
			loggedInUserDevices = groupDAO.findDeviceGroupsByUserACL(loggedInUserId);
		}else if("User".equals(groupType)){
			loggedInUserDevices = groupDAO.findUserGroupsByUserACL(loggedInUserId);
		}
		
		// This overload removes by Group.equals rather than by id string.
		allMembers = grepOtherGroups(loggedInUserDevices,myMembers);
		
		return allMembers; 
	}
	
	/**
	 * Rebuilds link rows for a group that is already saved. The group is reloaded by id and given
	 * the caller's memberId for createDefaultRelations. For Auto rank, groupMember holds group
	 * ids; nulls and ids up to 3 are skipped, and all links of the member are removed before the
	 * default and new links are created. For UserDefined rank, groupMember holds member ids, and
	 * all links of the group are removed first. Other ranks create nothing and return -1.
	 */
	protected int createRelations(Group group,String[] groupMember){
		
		int result = -1;
		GroupDAO groupDAO = GroupDAO.getInstance();
		UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
		
	
		// Sized from the input, but replaced after filtering, since the Auto branch may drop
		// entries.
		GroupMember[] groupMembers = new GroupMember[groupMember.length];
		GroupMember auxMember = new GroupMember();
		Vector<GroupMember> aux = new Vector<GroupMember>();
		
		//se for autogrupo, há preparação de dados durante a criação
		//dos vínculos;
		Group autoGroup = new Group();
		autoGroup = groupDAO.findById(group.getGroupId());
		autoGroup.setMemberId(group.getMemberId());
		
		
		if("Auto".equals(group.getRank())){
			for(String gm:groupMember){
				// Ids 1 to 3 are the CONSOLE, DEVICE and USER supergroups and are never linked
				// here. For example, {"2","7",null} yields one link, to group 7. A non-numeric
				// entry makes parseInt throw NumberFormatException.
				if(gm !=null && Integer.parseInt(gm) > 3){
					auxMember = new GroupMember();
					auxMember.setGroupId(Integer.parseInt(gm));
					auxMember.setMemberId(group.getMemberId());
					aux.add(auxMember);
				}
			}
			
			groupMembers = new GroupMember[aux.size()];
			aux.copyInto(groupMembers);
			
			if("User".equals(group.getGroupType())){
				// Removal runs before creation so that links absent from groupMember do not
				// survive the rebuild.
				userGroupDAO.removeByUserId(group.getMemberId());
				groupDAO.createDefaultRelations(autoGroup);
				result = userGroupDAO.create(groupMembers);
			}else if("Console".equals(group.getGroupType())){
				consoleGroupDAO.removeByConsoleId(group.getMemberId());
				groupDAO.createDefaultRelations(autoGroup);
				result = consoleGroupDAO.create(groupMembers);
			}else if("Device".equals(group.getGroupType())){
				deviceGroupDAO.removeByCsId(group.getMemberId());
				groupDAO.createDefaultRelations(autoGroup);
				result = deviceGroupDAO.create(groupMembers);
			}
		}else if("UserDefined".equals(group.getRank())){
			// There is no null or range filter here, so every entry must be a numeric member id.
			for(String gm:groupMember){
				auxMember = new GroupMember();
				auxMember.setMemberId(Integer.parseInt(gm));
				auxMember.setGroupId(group.getGroupId());		
				aux.add(auxMember);
			}
			
			groupMembers = new GroupMember[aux.size()];
			aux.copyInto(groupMembers);
			
			if("User".equals(group.getGroupType())){
				log.info("creating relations for user");
				userGroupDAO.removeByGroupId(group.getGroupId());
				groupDAO.createDefaultRelations(autoGroup);
				result = userGroupDAO.create(groupMembers);
			}else if("Console".equals(group.getGroupType())){
				log.info("creating relations for console");
				consoleGroupDAO.removeByGroupId(group.getGroupId());
				groupDAO.createDefaultRelations(autoGroup);
				result = consoleGroupDAO.create(groupMembers);
			}else if("Device".equals(group.getGroupType())){
				// As in the user and console branches, existing device links are removed here
				// before the create.
				log.info("creating relations for device");
				deviceGroupDAO.removeByGroupId(group.getGroupId());
				groupDAO.createDefaultRelations(autoGroup);
				result = deviceGroupDAO.create(groupMembers);
			}
		}
		
		return result;
		
	}
	
	/**
	 * ACL-aware counterpart of createRelations. Mostly only links the logged-in user can reach are
	 * removed before the new ones are created, so links others made stay in place. Returns the DAO
	 * create result, or -1 when the rank is neither Auto nor UserDefined.
	 */
	public int createRelationsByLoggedInUser(Group group, String[] nonMembers, String[] groupMember, int loggedInUserId){
		
		int result = -1;
		GroupDAO groupDAO = GroupDAO.getInstance();
		UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
		
	
		GroupMember[] groupMembers = new GroupMember[groupMember.length];
		GroupMember auxMember = new GroupMember();
		Vector<GroupMember> aux = new Vector<GroupMember>();
		
		//se for autogrupo, há preparação de dados durante a criação
		//dos vínculos;
		Group autoGroup = new Group();
		autoGroup = groupDAO.findById(group.getGroupId());
		autoGroup.setMemberId(group.getMemberId());
		
		
		if("Auto".equals(group.getRank())){
			for(String gm:groupMember){
				if(gm !=null && Integer.parseInt(gm) > 3){
					auxMember = new GroupMember();
					auxMember.setGroupId(Integer.parseInt(gm));
					auxMember.setMemberId(group.getMemberId());
					aux.add(auxMember);
				}
			}
			
			groupMembers = new GroupMember[aux.size()];
			aux.copyInto(groupMembers);
			
			if("User".equals(group.getGroupType())){
				// This branch removes only links visible to loggedInUserId and does not recreate
				// default relations.
				userGroupDAO.removeByUserIdAndLoggedInUserId(group.getMemberId(), loggedInUserId);
				result = userGroupDAO.create(groupMembers);
				
			}else if("Console".equals(group.getGroupType())){
				// For the admin, console links are removed in full and default links recreated,
				// matching createRelations.
				if (loggedInUserId == APMConstants.ADMIN_USERID){
					consoleGroupDAO.removeByConsoleId(group.getMemberId());
					groupDAO.createDefaultRelations(autoGroup);
				}else{
					// Only the links to the console groups the user reaches through the ACL are
					// removed; the auto, default and supergroup links stay, as filtered above.
					for (Group aclGroup : consoleGroupDAO.listOfGroupsByHierarchicalACL(loggedInUserId)){
						if (aclGroup.getGroupId() > 3){
							consoleGroupDAO.removeByConsoleIdAndGroupId(group.getMemberId(), aclGroup.getGroupId());
						}
					}
				}
				// When called from saveByLoggedInUser for an Auto console group, nonMembers is
				// null, so this call returns at once.
				removeConsolesByLoggedInUserIdAndGroupId(loggedInUserId, group.getGroupId(), nonMembers, groupMembers);
				result = consoleGroupDAO.create(groupMembers);
			}else if("Device".equals(group.getGroupType())){
				deviceGroupDAO.removeByCsId(group.getMemberId());
				groupDAO.createDefaultRelations(autoGroup);
				result = deviceGroupDAO.create(groupMembers);
			}
		}else if("UserDefined".equals(group.getRank())){
			for(String gm:groupMember){
				auxMember = new GroupMember();
				auxMember.setMemberId(Integer.parseInt(gm));
				auxMember.setGroupId(group.getGroupId());		
				aux.add(auxMember);
			}
			
			groupMembers = new GroupMember[aux.size()];
			aux.copyInto(groupMembers);
			
			if("User".equals(group.getGroupType())){
				log.info("creating relations for user");
				userGroupDAO.removeByGroupId(group.getGroupId());
				groupDAO.createDefaultRelations(autoGroup);
				result = userGroupDAO.create(groupMembers);
			}else if("Console".equals(group.getGroupType())){
				log.info("creating relations for console");
				// nonMembers lists the group's current consoles. Those the user can reach are
				// unlinked, then the selection is linked again.
				removeConsolesByLoggedInUserIdAndGroupId(loggedInUserId, group.getGroupId(), nonMembers, groupMembers);
				result = consoleGroupDAO.create(groupMembers);
			}else if("Device".equals(group.getGroupType())){
				log.info("creating relations for device");
				// Unlinks the group's devices that loggedInUserId can reach before the selected
				// ones are linked.
				removeDevicesByLoggedInUserIdAndGroupId(loggedInUserId, group.getGroupId());
				result = deviceGroupDAO.create(groupMembers);
			}
		}
		
		return result;
		
	}
	
	/**
	 * User groups not in myUserGroupList, matched by group id string and sorted by name.
	 */
	public Vector<Group> listAllUserGroupExceptMyList(Vector<Group> myUserGroupList){
		GroupDAO groupdao = GroupDAO.getInstance();
		Hashtable<String, Group> allGroups = groupdao.findGroupsByGroupTypeHashtable("User");
		return grepOtherGroups(allGroups, myUserGroupList);
	}
	
	
	/**
	 * Unlinks from groupId each console id in nonMembers; a null nonMembers does nothing. A
	 * console is handled only when getDeviceIdByConsoleId returns a positive id. The admin unlinks
	 * it directly, while other users unlink it only if it is among the consoles they can reach.
	 */
	public void removeConsolesByLoggedInUserIdAndGroupId(int userId, int groupId, String[] nonMembers, GroupMember[] groupMembers){
		AclService.getInstance();
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		DeviceGroupDAO.getInstance();
		
		if (nonMembers == null){
			return;
		}
		
		for (String member : nonMembers){
			int consoleId = Integer.parseInt(member);
			int csId = consoleDAO.getDeviceIdByConsoleId(consoleId);
			// Consoles whose device id is 0 or below stay linked.
			if (csId > 0){
				if (userId == APMConstants.ADMIN_USERID){
					consoleGroupDAO.removeByConsoleIdAndGroupId(consoleId, groupId);
				}else{
					Vector<Console> consolesVector = getACLConsolesByLoggedInUserAndGroupId(userId, groupId);
					for (Console console : consolesVector){
						if (console.getConsoleId() == consoleId){
							consoleGroupDAO.removeByConsoleIdAndGroupId(consoleId, groupId);
						}
					}
					
				}
			}
		}
		
	}
	
	/**
	 * Unlinks from groupId every device of the group that loggedInUserId can reach. That set comes
	 * from getACLDevicesByLoggedInUserAndGroupId, so groupId must name a Device group.
	 */
	public void removeDevicesByLoggedInUserIdAndGroupId(int loggedInUserId, int groupId){
	
		AclService.getInstance();
		Collection<Device> devicesVector = getACLDevicesByLoggedInUserAndGroupId(loggedInUserId, groupId);
		DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
		for (Device device: devicesVector){
			deviceGroupDAO.removeByCsIdAndGroupId(device.getCsId(), groupId);
		}
	}
	
	/**
	 * The ids go to GroupDAO.remove, the same call removeGroups makes.
	 */
	public void removeUser(String[] users){
		GroupDAO groupDAO = GroupDAO.getInstance();
		groupDAO.remove(users);
	}

	/**
	 * Removes the user-group links of the given users first. Then it looks up their auto group ids
	 * through findAutoGroupsByUserIds and removes those groups.
	 */
	public void removeUsers(String[] users){
		UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
		GroupDAO groupDAO = GroupDAO.getInstance();
		
		userGroupDAO.remove(users);
		
		String auxGroups[] = userGroupDAO.findAutoGroupsByUserIds(users);
		groupDAO.remove(auxGroups);
	}
	
	public void removeGroups(String[] groups){
		GroupDAO groupDAO = GroupDAO.getInstance();
		groupDAO.remove(groups);
	}
	

	/**
	 * Subtracts myMembers from allMembers by group id string and returns what is left, sorted by
	 * name; allMembers is modified in place. Example: table keys 1, 4, 5 with member ids 4 and 9
	 * leave groups 1 and 5.
	 */
	public static Vector<Group> grepOtherGroups(Hashtable<String,Group> allMembers, Vector<Group> myMembers){
		Vector<Group> result = new Vector<Group>();

		for(Group group:myMembers){
			if(allMembers.containsKey(String.valueOf(group.getGroupId()))){
				allMembers.remove(String.valueOf(group.getGroupId()));
			}
		}
	
		result=sortGroups(allMembers);
		return result;
	}
	
	/**
	 * Vector overload: for each entry in myMembers, removes the first equal Group from allMembers
	 * in place, then sorts the rest by name.
	 */
	public static Vector<Group> grepOtherGroups(Vector<Group> allMembers, Vector<Group> myMembers){
		Vector<Group> result = new Vector<Group>();

		for(int i =0;i<myMembers.size();i++){
			allMembers.remove(myMembers.get(i));
		}
	
		result=sortGroups(allMembers);
		
		return result;
	}
	
	 /**
	  * Same subtraction for consoles keyed by console id string; the result is sorted by console
	  * name.
	  */
	 private Vector grepOtherConsoles(Hashtable allMembers, Vector myMembers){
		Console console = new Console();
		Vector result = new Vector();
		
		
		for(int i=0;i<myMembers.size();i++){
			console = (Console) myMembers.get(i);
			if(allMembers.containsKey(String.valueOf(console.getConsoleId()))){
				allMembers.remove(String.valueOf(console.getConsoleId()));
			}
		}
	
		result=sortConsoles(allMembers);
		return result;
	}
	
	 /**
	  * Same subtraction for users keyed by user id string; the result is sorted by user name.
	  */
	 private Vector grepOtherUsers(Hashtable allMembers, Vector myMembers){
		User user = new User();
		Vector result = new Vector();

		for(int i=0;i<myMembers.size();i++){
			user = (User) myMembers.get(i);
			if(allMembers.containsKey(String.valueOf(user.getUserId()))){
				allMembers.remove(String.valueOf(user.getUserId()));
			}
		}
	
		result = sortUsers(allMembers);
		return result;
	}
	
	 /**
	  * Same subtraction for devices keyed by csId string; the result is sorted by csName.
	  */
	 private Vector grepOtherDevices(Hashtable allMembers, Vector myMembers){
		Device device = new Device();
		Vector result = new Vector();

		for(int i=0;i<myMembers.size();i++){
			device = (Device) myMembers.get(i);
			if(allMembers.containsKey(String.valueOf(device.getCsId()))){
				allMembers.remove(String.valueOf(device.getCsId()));
			}
		}
	
		result=sortDevices(allMembers);
		return result;
	}
	
	 
	 /**
	  * Collects the table's users, sorts them case-insensitively by user name and returns a new
	  * vector, leaving the table itself unchanged.
	  */
	 private Vector<User> sortUsers(Hashtable<String,User> allMembers){
		 
		Vector result = new Vector();
		User user = new User();
		User[] users = new User[0];
		
		Enumeration enu = allMembers.elements();
		while(enu.hasMoreElements()){
			user = (User) enu.nextElement();
			result.add(user);
		}
		
		users = new User[result.size()];
		result.copyInto(users);
		

		Arrays.sort(users,new Comparator(){
		    public int compare(Object oa, Object ob){
		    	User a = (User)oa; 
		    	User b = (User)ob;
		    	return (a.getUserName().toUpperCase().compareTo(b.getUserName().toUpperCase()));
		    }
		});

		result = new Vector<User>();
		for(int i = 0; i < users.length; i++){
			user = users[i];
			result.add(user);
		}
		
		return result;
	}
	
	 /**
	  * Returns the table's consoles as a new vector, sorted case-insensitively by console name.
	  */
	 private Vector<Console> sortConsoles(Hashtable<String,Console> allMembers){
		Vector<Console> result = new Vector<Console>();
		Console[] consoles = new Console[0];
		
		for(Console console : allMembers.values()){
			result.add(console);
		}
		
		consoles = new Console[result.size()];
		result.copyInto(consoles);
		
		Arrays.sort(consoles,new Comparator(){
		    public int compare(Object oa, Object ob){
		    	Console a = (Console)oa; 
		    	Console b = (Console)ob;
		    	return (a.getConsoleName().toUpperCase().compareTo(b.getConsoleName().toUpperCase()));
		    }
		});

		result = new Vector<Console>();
		for(Console console:consoles){
			result.add(console);
		}
		
		return result;

	}
	
	 /**
	  * Returns the table's devices as a new vector, sorted case-insensitively by csName.
	  */
	 private Vector<Device> sortDevices(Hashtable<String,Device> allMembers){
		Vector<Device> result = new Vector<Device>();
		Device[] devices = new Device[0];
		
		for(Device device : allMembers.values()){
			result.add(device);
		}
		
		devices = new Device[result.size()];
		result.copyInto(devices);
		
		Arrays.sort(devices,new Comparator(){
		    public int compare(Object oa, Object ob){
		    	Device a = (Device)oa; 
		    	Device b = (Device)ob;
		    	return (a.getCsName().toUpperCase().compareTo(b.getCsName().toUpperCase()));
		    }
		});
		
		result = new Vector<Device>();
		for(Device device:devices){
			result.add(device);
		}
		
		return result;
		
	}

	 /**
	  * Returns the table's groups as a new vector, sorted case-insensitively by name; the grep
	  * helpers that take a Hashtable use this overload.
	  */
	 private static Vector<Group> sortGroups(Hashtable<String,Group> allMembers){
			Vector<Group> result = new Vector<Group>();
			Group[] groups = new Group[0];
			
			for(Group g : allMembers.values()){
				result.add(g);
			}
			
			groups = new Group[result.size()];
			result.copyInto(groups);
			
			Arrays.sort(groups,new Comparator(){
			    public int compare(Object oa, Object ob){
			    	Group a = (Group)oa; 
			    	Group b = (Group)ob;
			    	return (a.getName().toUpperCase().compareTo(b.getName().toUpperCase()));
			    }
			});
			
			result = new Vector<Group>();
			for(Group g:groups){
				result.add(g);
			}
			
			return result;
			
		}
	 
	 /**
	  * Every element must be a Group, or copyInto into the Group array throws ArrayStoreException.
	  * The sort works on the copy, so the input vector keeps its order.
	  */
	 public static Vector<Group> sortGroups(Vector allMembers){
		Vector<Group> result = new Vector<Group>();
		Group[] groups = new Group[1];
		
		groups = new Group[allMembers.size()];
		allMembers.copyInto(groups);
		
		Arrays.sort(groups,new Comparator(){
		    public int compare(Object oa, Object ob){
		    	Group a = (Group)oa; 
		    	Group b = (Group)ob;
		    	return (a.getName().toUpperCase().compareTo(b.getName().toUpperCase()));
		    }
		});
		
		for(Group g:groups){
			result.add(g);
		}
		
		return result;
		
	}

	/**
	 * Keys each group by its id as a decimal string, the same key form the grep helpers look up. A
	 * later group with the same id replaces an earlier one.
	 */
	public static Hashtable<String,Group> convertGroupsVectorToHashtable(Vector<Group> v){
		Hashtable<String,Group> h = new Hashtable<String,Group>();
		
		for (Group group : v){
			h.put(""+group.getGroupId(), group);
		}
		
		return h;
	}

	
	
	/**
	 * Copies the array into a new vector in the same order.
	 */
	public static Vector<Group> convertListToGroupsVector(Group[] groups){

		Vector<Group> v = new Vector<Group>();
		Group group = new Group();
		
		for(int i = 0; i<groups.length;i++){
			group = groups[i];
			v.add(group);
		}
		return v;
	}
	
	/**
	 * v must hold only Group elements, since copyInto into a Group array throws
	 * ArrayStoreException otherwise.
	 */
	public static Group[] convertGroupsVectorToList(Vector v){
		
		Group[] groups = new Group[v.size()];
		v.copyInto(groups);
		
		return groups;
	}
	
	/**
	 * Looks up each id in map, in ids order. An id missing from map adds a null entry, because the
	 * result of get is added without a check.
	 */
	public static Vector buildSelectedUserList(Map<String,Group> map, String[] ids){
		Vector<Group> myUsers = new Vector<Group>();
		for (String id :ids){
			Group g = map.get(id);
			myUsers.add(g);
		}
		return myUsers;
	}

	public Vector<Group> findGroupsByGroupIds(String[] groups) {
		Vector<Group> v = new Vector<Group>();
		GroupDAO groupDAO = GroupDAO.getInstance();
		v = groupDAO.findGroupsById(groups);
		return v;
	}

	/**
	 * Reloads the group by id and returns its stored timestamp.
	 */
	public Timestamp findTimestamp(int groupId) {
		Timestamp ts = null;
		GroupDAO groupDAO = GroupDAO.getInstance();
		Group group = groupDAO.findById(groupId);
		ts = group.getTimestamp();
		return ts;
	}

	/**
	 * With a groupId, the group must be of Console or Device type. The result then holds one
	 * group: the auto group findAutoGroupsByUserAndGroupACL returns for userId and that group. Any
	 * other type raises InvalidStateException. With a null groupId, every auto group userId
	 * reaches through the ACL is returned.
	 */
	public List<Group> findConsoleAndDeviceGroups(Integer userId, Integer groupId) {
		GroupDAO groupDAO = GroupDAO.getInstance();
		List<Group> list;
		if (groupId != null){
			Group group = groupDAO.findById(groupId);
			if (group.isTypeConsole() || group.isTypeDevice()){
				Group autoGroup = groupDAO.findAutoGroupsByUserAndGroupACL(userId, group.getGroupId());
				list = new ArrayList<Group>();
				list.add(autoGroup);
			}else{
				throw new InvalidStateException("The group must be of console or device type here (groupid = " + groupId + ").");
			}
		}else{
			list = groupDAO.findAutoGroupsByUserACL(userId);
		}
		return list;
	}
	
	public List<Group> findGroupsByUserId(int userId){
		GroupDAO dao = GroupDAO.getInstance();
		return dao.findGroupsByUserACL(userId);
	}

	public List<Group> findAutoGroupsByUserId(int userId){
		GroupDAO dao = GroupDAO.getInstance();
		return dao.findAutoGroupsByUserACL(userId);
	}

	public boolean isUserInGroups(int userId, List groups) {
		UserGroupDAO dao = UserGroupDAO.getInstance();
		return dao.isUserInGroups(userId, groups);
	}
	
	/**
	 * Returns the two dropdown lists under the keys "myGroups" and "allGroups". myGroups is scoped
	 * by loggedInUserId. allGroups subtracts userId's unscoped membership, plus its in-memory
	 * supergroup, from every group of the type.
	 */
	public Map<String, Vector> buildGroupsDropdownList(int userId, int loggedInUserId, String groupType){
		Map<String ,Vector> groupsMap = new HashMap<String,Vector>();
		Vector<Group> myGroups =  findMyGroupsByMemberIdGroupTypeLoggedInUserId(userId, groupType, loggedInUserId) ;
		Vector<Group> allGroups =  findOtherGroupsByMemberIdGroupType(userId, groupType);
		
		groupsMap.put("myGroups", myGroups);
		groupsMap.put("allGroups", allGroups);
		
		return groupsMap;
		
	}

	/**
	 * The admin gets every group; other users get the DAO's list scoped to userId.
	 */
	public Group[] findAllGroups(int userId) {
		GroupDAO dao = GroupDAO.getInstance();
		Group[] groups;
		if (userId == APMConstants.ADMIN_USERID){
			groups = dao.findAllGroups();
		}else{
			groups = dao.findAllGroups(userId);
		}
		return groups;
	}

	/**
	 * For a non-admin, a null orderBy defaults to "groupid"; the admin query receives orderBy as
	 * given, null included.
	 */
	public Group[] findAllGroups(int userId, String orderBy, boolean ascending) {
		GroupDAO dao = GroupDAO.getInstance();
		Group[] groups;
		if (userId == APMConstants.ADMIN_USERID){
			groups = dao.findAllGroups(orderBy, ascending);
		}else{
			if (orderBy == null){
				orderBy = "groupid";
			}
			groups = dao.findAllGroups(userId, orderBy, ascending);
		}
		return groups;
	}

	public List<String> loadSelectGroupType() {
		GroupDAO dao = GroupDAO.getInstance();
		List<String> list = dao.loadSelectGroupType();
		return list;
	}

	public List<Group> loadSelectGroup() {
		GroupDAO dao = GroupDAO.getInstance();
		List<Group> list = dao.loadSelectGroup();
		return list;
	}

	public Group[] findGroupsByGroupTypeAndSearch(String selectGroupType, String selectGroup, int userId) {
		GroupDAO dao = GroupDAO.getInstance();
		Group[] groups = dao.findGroupsByGroupTypeAndSearch(selectGroupType, selectGroup, userId);
		return groups;
	}

	public List<Group> listAllUserAndMemberUserGroups(int loggedInUserId) {
		UserGroupDAO userDAO = UserGroupDAO.getInstance();
		return userDAO.listUserAutoGroupAndMemberUserGroup(loggedInUserId);
	}
	
	/**
	 * Decides deletion rights in this order. Supergroups, missing groups and callers without an
	 * auto group are refused, and then the admin is allowed. A caller whose auto group has direct
	 * ACL access to the group is allowed. Console or device groups are allowed when the caller
	 * reaches supergroup 1 or 2, or sees every member of the group through its ACL. User groups
	 * are allowed when the caller belongs to them.
	 */
	public boolean isLoggedInUserAllowedToDleteGroup(int groupId, int loggedInUserId){
		GroupDAO groupdao = GroupDAO.getInstance();
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
		AclDAO aclDAO = AclDAO.getInstance();
		DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
		
		Group group = groupdao.findById(groupId);
		Group userGroup = userGroupDAO.findAutoGroupByUserId(loggedInUserId);
		
		// These checks come before the admin check, so the admin is refused too for ids up to 3 or
		// when it has no auto group.
		if (groupId <= 3 || group == null || userGroup == null){
			//the 3 default groups (CONSOLE, DEVICE and USER) can't be deleted, nor by a user without an auto group
			return false;
		}else{
			//admin allowed 
			if (loggedInUserId == APMConstants.ADMIN_USERID)
				return true;
			
			boolean hasdirectAccessToGroup = aclDAO.isUserAllowedToAccessTargetGroup(userGroup.getGroupId(), groupId);
			if (hasdirectAccessToGroup){
				return true;
			}else{
				if (group.isTypeConsole() || group.isTypeDevice()){
					// Reaching either supergroup is enough, whatever the group's own type.
					boolean hasAccessToDefaultGroups = aclDAO.isUserAllowedToAccessTargetGroup(userGroup.getGroupId(), 1) || aclDAO.isUserAllowedToAccessTargetGroup(userGroup.getGroupId(), 2);
					if (hasAccessToDefaultGroups){
						//Has access over all consoles or devices, allowed to delete the group
						return true;
					}else{
						// we need to check if the total size of the group is the same all the members that are in the ACL 
						// to the logged in user
						int countMemberOftheGroup = 0;
						int countACLViewOfUserWithinThisGroup = 0;
						if (group.isTypeConsole()){
							countMemberOftheGroup = consoleGroupDAO.countMembersOfConsoleGroup(groupId);
							countACLViewOfUserWithinThisGroup = consoleGroupDAO.countViewOfConsoleGroup(groupId, loggedInUserId);
						}else{
							countACLViewOfUserWithinThisGroup = deviceGroupDAO.countDevicesByACLAndGroup(loggedInUserId, groupId, null);
							countMemberOftheGroup = deviceGroupDAO.countMembersOfDeviceGroup(group);
						}
						// Example: a console group with 5 members, where the caller sees all 5,
						// may be deleted. If the caller sees only 4, one member is outside its ACL
						// and the answer is false.
						return (countMemberOftheGroup == countACLViewOfUserWithinThisGroup);
					}
				}else if (group.isTypeUser()){
					// a user group may be deleted only if the logged in user is a member of it
					List<Group> groups = new Vector<Group>();
					groups.add(group);
					return userGroupDAO.isUserInGroups(loggedInUserId, groups);
				}else{
					// any other group type can't be deleted
					return false;
				}
			}
		}
	}
	
	/**
	 * Updates the preferences when the user already has a DeviceList preference, and inserts them
	 * otherwise. The check looks only at DeviceList, whatever preferences the array holds.
	 */
	public void saveGroupsUserPreferences(UserPreference[] userPreferences, User user){
		UserPreferencesDAO userPreferencesDAO = UserPreferencesDAO.getInstance();
		GroupDAO groupDAO = GroupDAO.getInstance();

		groupDAO.findDefaultGroupId("Device");
		boolean hasDevicePreferenceForUser = userPreferencesDAO.hasUserPreference(user.getUserId(), "DeviceList");

		if (hasDevicePreferenceForUser){
			userPreferencesDAO.update(userPreferences);
		}else{
			userPreferencesDAO.create(userPreferences);
		}
		
	}

	public Vector<Group> findGroupsByGroupTypeRankStatus(String[] groupTypes, String[] ranks, String[] statuses){
		GroupDAO groupDAO = GroupDAO.getInstance();
		return groupDAO.findGroupsByGroupTypeRankStatus(groupTypes, ranks, statuses); 
	}

	/**
	 * The admin count covers every console. Others are counted through the ACL filter against
	 * group 1, the CONSOLE supergroup.
	 */
	public int countACLConsolesByUserID(int userId){
		if (userId == APMConstants.ADMIN_USERID){
			ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
			return consoleDAO.countConsoles(); 
		}
		ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		return consoleGroupDAO.countConsolesByHierarchicalACLAndTargetGroup(userId, 1, null, null);
	}
	
	public List<Console> loadConsolesByConsoleIds(String[] ids){
		ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
		return consoleDAO.loadConoslesByIDs(ids);
	}
	
	
}
