/*
 * Keeps notification links between target groups and the user groups to notify, with all reads and
 * writes going through NotifyDAO. A console id or device id is first resolved to its group, and
 * that group id is then used to read, replace or delete the link rows. The member searches follow
 * links step by step, opening "UserDefined" groups until only enabled "Auto" groups remain. The
 * sort helpers return Group lists ordered by upper-cased name. The shared instance keeps no state
 * beyond the logger.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.Notify;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceGroupDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.database.dao.NotifyDAO;
import com.telmedex.apps.apm.server.database.dao.UserGroupDAO;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class NotifyListService {
	
	/**
	 * Created on the first getInstance call, then handed back on every later call.
	 */
	private static NotifyListService singleton = null;
	
	 private static final Logger log  = Logger.getLogger ( NotifyListService.class);
	
   	private NotifyListService() 
	{
		
	}
	
		public static NotifyListService getInstance()
		{
			if (singleton==null)
				singleton = new NotifyListService();
		
			return singleton;
		}

		/**
		 * Clears the links of the console's group and then creates new ones from the given group
		 * ids; groups must not be null, because its length is logged first.
		 */
		public void saveNotifyGroups(int consoleid, String[] groups)
		{
			log.info("groups.length="+groups.length);
			log.info("consoleid="+consoleid);
			NotifyDAO notifyDAO = NotifyDAO.getInstance();
			ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
			GroupDAO groupDAO = GroupDAO.getInstance();
			Group[] groupids  = new Group[1];
			Group group = new Group();
		
			// Every group of type "User" is passed as the set to remove against, not only the ids
			// being saved.
			groupids = groupDAO.findGroupsByGroupType("User");
			// No ObjectNotFoundException is caught here, so a failed lookup reaches the caller,
			// unlike in the find methods.
			group = consoleGroupDAO.loadByConsoleId(consoleid);

			// The next lines is to delete a row of the id group
			// selected in the form
			notifyDAO.removeByConsoleIdAndGroups(String.valueOf(group.getGroupId()), groupids);

			// This next line is for insert the new data's
			notifyDAO.create(group.getGroupId(), groups);
		}
		
		/**
		 * Returns the lists linked to the console's group, limited to the ranks Auto, Default and
		 * UserDefined; if ObjectNotFoundException is thrown, it logs a warning and returns an
		 * empty Vector instead.
		 */
		public Vector findMyNotifyUsersByConsoleId(int consoleId)
		{
			Vector myNotifyGroups = null;
			try
			{
				ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
				Group group = consoleGroupDAO.loadByConsoleId(consoleId);
				NotifyDAO notifyDAO = NotifyDAO.getInstance();

				String[] ranks = {"Auto","Default","UserDefined"};
				myNotifyGroups = notifyDAO.findMyNotifyListsByTargetGroupIdRank(group.getGroupId(), ranks);
			}
			catch (ObjectNotFoundException onf)
			{
				log.warn("The console group was not found for consoleid = " + consoleId);
				myNotifyGroups = new Vector();
			}
			
			return myNotifyGroups;
		}
		
		/**
		 * Same as the console version, but the target is the device's auto group, looked up by
		 * passing deviceId to findAutoGroupByCsId.
		 */
		public Vector findMyNotifyUsersByDeviceId(int deviceId)
		{
			Vector myNotifyGroups = null;
			try
			{
				DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
				Group group = deviceGroupDAO.findAutoGroupByCsId(deviceId);
				NotifyDAO notifyDAO = NotifyDAO.getInstance();

				String[] ranks = {"Auto","Default","UserDefined"};
				myNotifyGroups = notifyDAO.findMyNotifyListsByTargetGroupIdRank(group.getGroupId(), ranks);
			}
			catch (ObjectNotFoundException onf)
			{
				log.warn("The device group was not found for deviceid = " + deviceId);
				myNotifyGroups = new Vector();
			}
			
			
			return myNotifyGroups;
		}

		/**
		 * Builds its result in two parts, each sorted by name on its own: first the auto user
		 * groups, then the user groups from the hashtable lookup. Each part leaves out the groups
		 * already linked to the console.
		 */
		public Vector findOtherNotifyUsersByConsoleId(int consoleId)
		{
			Vector v = new Vector();
			Vector v2 = new Vector();
			Vector result = new Vector();
			Hashtable h = new Hashtable();
			
			GroupDAO groupDAO = GroupDAO.getInstance();
			v = groupDAO.findAutoGroupsByType("User");
			h = GroupsService.convertGroupsVectorToHashtable(v);
			v = findMyNotifyUsersByConsoleId(consoleId);
			v2 = GroupsService.grepOtherGroups(h,v);
			v = GroupsService.sortGroups(v2);
			result.addAll(v);
			
			h = groupDAO.findGroupsByGroupTypeHashtable("User");
			v = findMyNotifyUsersByConsoleId(consoleId);
			v2 = GroupsService.grepOtherGroups(h,v);
			v = GroupsService.sortGroups(v2);
			result.addAll(v);
			
			return result;
		}
	
		/**
		 * Hands the ids of the given groups to UserGroupDAO and returns its result unchanged.
		 */
		public Vector findOtherNotifyUsers(List groups)
		{
			UserGroupDAO dao = UserGroupDAO.getInstance();
			Vector result = dao.findOtherUserGroups(getGroupIds(groups));
			return result;
		}
		
		/**
		 * Every element must be a Group, or the cast throws. An empty list gives an empty array,
		 * and groups with ids 4 and 9 give {4, 9}.
		 */
		private static int[] getGroupIds(List groups)
		{
			int[] groupIds = new int[groups.size()];
			for (int i=0;i<groups.size();i++)
				groupIds[i]=((Group)groups.get(i)).getGroupId();
			return groupIds;
		}
		
		
		/**
		 * Returns the groups of type "User" that have rank "Auto" and status "Enable".
		 */
		public Vector findAllNotifyLists()
		{
			Vector v = new Vector();
		
			GroupDAO groupDAO = GroupDAO.getInstance();
			Group[] groups = new Group[0];
			String[] types = {"User"};
			String[] ranks = {"Auto"};
			String[] statuses = {"Enable"};
		
			v = groupDAO.findGroupsByGroupTypeRankStatus(types, ranks, statuses);
			
			return v;
		}
		

	/**
	 * Changes the caller's Hashtable, which must be keyed by the group id as a String: a member
	 * with id 7 removes key "7", while an Integer key 7 would not match. The values left over come
	 * back sorted.
	 */
	public Vector grepOtherNotifys(Hashtable allMembers, Vector myMembers)
		{
            Group group = new Group();
			Vector result = new Vector();
			
			for (int i=0; i<myMembers.size(); i++)
			{
				group = (Group) myMembers.get(i);
				if(allMembers.containsKey(String.valueOf(group.getGroupId())))
						allMembers.remove(String.valueOf(group.getGroupId()));	    
			}
			
			result = sortNotifys(allMembers);
			return result;
		}

		/**
		 * Only the table's values are used. Names are compared in upper case, so "beta" and
		 * "Alpha" sort as Alpha, beta, and any null name fails the compare.
		 */
		public Vector sortNotifys(Hashtable allMembers)
		{
			Vector result = new Vector();
			Group group = new Group();
			Group[] groups = new Group[0];
			
			Enumeration en = allMembers.elements();
			while(en.hasMoreElements())
			{
				group = (Group) en.nextElement();
				result.add(group);
			}
			
			groups = new Group[result.size()];
			result.copyInto(groups);
			
			Arrays.sort(groups, new Comparator()
			{
				public int compare(Object oa, Object ob)
				{
					Group a = (Group)oa;
					Group b = (Group)ob;
					return a.getName().toUpperCase().compareTo(b.getName().toUpperCase());
				}
			});
			
			result = new Vector();
			for (int i=0; i<groups.length; i++)
			{
				group = groups[i];
				result.add(group);
			}
			return result;
		}
		
		
		/**
		 * The input Vector's order is left as it was: the sort works on a copied array, and a new
		 * Vector is returned.
		 */
		public Vector sortNotifys(Vector allMembers)
		{
			Vector result = new Vector();
			Group group = new Group();
			Group[] groups = new Group[0];
			
			groups = new Group[allMembers.size()];
			allMembers.copyInto(groups);
			
			Arrays.sort(groups, new Comparator()
			{
				public int compare(Object oa, Object ob)
				{
					Group a = (Group)oa;
					Group b = (Group)ob;
					return a.getName().toUpperCase().compareTo(b.getName().toUpperCase());
				}
			});
			
			result = new Vector();
			for (int i=0; i<groups.length; i++)
			{
				group = groups[i];
				result.add(group);
			}
			return result;
		}

		public void saveConsoleNotifyUsers(int consoleId, String[] groups)
		{
			ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
			Group group = consoleGroupDAO.loadByConsoleId(consoleId);
			saveGroupNotifyUsers(group.getGroupId(), groups);
		}



		public void saveDeviceNotifyUsers(int deviceId, String[] groups)
		{
			DeviceGroupDAO deviceGroupDAO = DeviceGroupDAO.getInstance();
			Group group = deviceGroupDAO.findAutoGroupByCsId(deviceId);

			saveGroupNotifyUsers(group.getGroupId(), groups);
		}

		/**
		 * Replaces a group's links instead of adding to them. The rows found for groupId are
		 * removed before the new ones are created, so the new rows are not deleted by the removal.
		 */
		public void saveGroupNotifyUsers(int groupId, String[] groups)
		{
			NotifyDAO notifyDAO = NotifyDAO.getInstance();
			Vector v = notifyDAO.findMyNotifyListsByTargetGroupId(groupId);

			Group[] groupids = GroupsService.convertGroupsVectorToList(v);
			notifyDAO.removeByConsoleIdAndGroups(String.valueOf(groupId), groupids);

			notifyDAO.create(groupId, groups);
		}


		/**
		 * Only a group of type "User" gives results; any other type returns an empty Vector.
		 */
		public Vector findMyConsoleMembers(int usergroupid)
		{
			Vector result = new Vector();
			Vector v = new Vector();
			Vector v2 = new Vector();
			Group group = new Group();
                        
			GroupDAO groupDAO = GroupDAO.getInstance();
                        
			group = groupDAO.findById(usergroupid);

			if(group.getGroupType().equals("User"))
			{
				// v works as a stack. Example: U targets C1 (Auto, Enable) and D (UserDefined),
				// and D targets C2. Stack [C1, D] becomes [C1, C2] once D is popped, then C2 and
				// C1 are kept, giving [C2, C1].
				v = findTargetIdsByUserGroupId(usergroupid);
				while(v.size() != 0)
				{
					group = (Group)v.get(v.size() - 1);
					v.remove(v.size() - 1);
					if(group.getRank().equals("UserDefined"))
					{
						v2 = findTargetIdsByUserGroupId(group.getGroupId());
						v.addAll(v2);
					}
					else
					{
						// Groups that are neither UserDefined nor enabled Auto, such as Default
						// ones, are dropped. A group reached by two paths is added twice.
						if(group.getRank().equals("Auto") && group.getStatus().equals("Enable"))
							result.add(group);
					}
				}
			}
			return result;
		}


		/**
		 * Mirrors findMyConsoleMembers in the other direction: it starts from a "Console" group
		 * and follows links back to user groups.
		 */
		public Vector findMyUserMembers(int targetgroupid)
		{
			Vector result = new Vector();
			Vector v = new Vector();
			Vector v2 = new Vector();
			Group group = new Group();
			GroupDAO groupDAO = GroupDAO.getInstance();

			group = groupDAO.findById(targetgroupid);
			
			if(group.getGroupType().equals("Console"))
			{
				v = findUserGroupIdsByTargetGroupId(targetgroupid);
				
				while(v.size() != 0)
				{
					group = (Group)v.get(v.size() - 1);
					v.remove(v.size() - 1);
					if(group.getRank().equals("UserDefined"))
					{
						v2 = findUserGroupIdsByTargetGroupId(group.getGroupId());
						v.addAll(v2);
					}
					else
					{
						if(group.getRank().equals("Auto") && group.getStatus().equals("Enable"))
							result.add(group);
					}
				}
			}
			return result;
		}

		/**
		 * Returns Group objects, not ids. Each target id from the link rows is loaded with status
		 * "Enable", and whatever that returns is added, one entry per id.
		 */
		public Vector findTargetIdsByUserGroupId(int usergroupid)
		{
                        Vector v = new Vector();
                        Group group = new Group();
			NotifyDAO notifyDAO = NotifyDAO.getInstance();
			GroupDAO groupDAO = GroupDAO.getInstance();
			Integer[] targetIds = new Integer[0];
			targetIds = notifyDAO.findTargetIdsByUserGroupId(usergroupid);

			for (int i=0; i<targetIds.length; i++)
			{
				group = groupDAO.findByIdAndStatus(targetIds[i],"Enable");
				v.add(group);
			}
			return v;
		}


		/**
		 * Like findTargetIdsByUserGroupId, but it follows links from the target side back to the
		 * user groups.
		 */
		public Vector findUserGroupIdsByTargetGroupId(int targetgroupid)
		{
			Vector v = new Vector();
			Group group = new Group();
			NotifyDAO notifyDAO = NotifyDAO.getInstance();
			GroupDAO groupDAO = GroupDAO.getInstance();
			Integer[] usergroupIds = new Integer[0];
			
			usergroupIds = notifyDAO.findUserGroupIdsByTargetGroupId(targetgroupid);

			for (int i=0; i<usergroupIds.length; i++)
			{
				group = groupDAO.findByIdAndStatus(usergroupIds[i],"Enable");
				v.add(group);
			}
			return v;
		}


		/**
		 * consoleId must hold a number, or Integer.parseInt throws NumberFormatException before
		 * any lookup runs.
		 */
		public Notify[] findNotifiesByConsoleId(String consoleId)
		{
			Notify[] notifies = new Notify[0];
			NotifyDAO notifyDAO = NotifyDAO.getInstance();
			ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
			Group group = new Group();

			group = consoleGroupDAO.loadByConsoleId(Integer.parseInt(consoleId));
			notifies = notifyDAO.findNotifiesByTargetGroupId(group.getGroupId());
                        
			return notifies;
		}

		/**
		 * Finds the user's auto group and deletes every link in which that group is the one
		 * notified.
		 */
		public void removeByUserId(String userId)
		{
			NotifyDAO notifyDAO = NotifyDAO.getInstance();
			Group group = new Group();
			UserGroupDAO userGroupDAO = UserGroupDAO.getInstance();
			group = userGroupDAO.findAutoGroupByUserId(Integer.parseInt(userId));
			notifyDAO.removeByUserGroupId(String.valueOf(group.getGroupId()));
		}

		/**
		 * Deletes every link whose target is the console's group; like removeByUserId, it needs a
		 * numeric id string.
		 */
		public void removeByConsoleId(String consoleId)
		{
			NotifyDAO notifyDAO = NotifyDAO.getInstance();
			Group group = new Group();
			ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
			group = consoleGroupDAO.loadByConsoleId(Integer.parseInt(consoleId));
			
			notifyDAO.removeByTargetGroupId(String.valueOf(group.getGroupId()));
		}		
}
