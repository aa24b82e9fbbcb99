package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.exceptions.system.InvalidStateException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.Environment;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.dao.ConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.ConsoleGroupDAO;
import com.telmedex.apps.apm.server.database.dao.GroupDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsolesForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Facade over the console group DAOs that turns order codes into SQL order clauses and, in
 * getListOfConsoles, sets the page count of the listing in the caller's form.
 */
public class ConsoleListService {
    
    /**
     * DEFAULT_ORDER has the same value as ORDER_NAME_ASCENDING, so the default listing is by
     * console name, ascending.
     */
    public static final int DEFAULT_ORDER = 0;
    public static final int ORDER_NAME_ASCENDING = 0;
    public static final int ORDER_NAME_DESCENDING = 1;    
    /**
     * Even codes sort ascending and the next odd code sorts the same column descending; getOrder
     * here and in DeviceListService switch on these values, so renumbering changes both.
     */
    public static final int ORDER_DEVICE_ASCENDING = 2;
    public static final int ORDER_DEVICE_DESCENDING = 3;
    public static final int ORDER_LOCATION_ASCENDING = 4;
    public static final int ORDER_LOCATION_DESCENDING = 5;
    public static final int ORDER_DESCRIPTION_ASCENDING = 6;
    public static final int ORDER_DESCRIPTION_DESCENDING = 7;
    public static final int ORDER_STATUS_ASCENDING = 8;
    public static final int ORDER_STATUS_DESCENDING = 9;
    public static final int ORDER_TYPE_ASCENDING = 10;
    public static final int ORDER_TYPE_DESCENDING = 11;
    /**
     * The single shared instance is used by concurrent requests, so getListOfConsoles keeps the
     * page count in the caller's form, not in numOfPages.
     */
    private static ConsoleListService service;
    private int numOfPages;

    /**
     * Lazy creation without synchronization; two threads arriving together can each build an
     * instance.
     */
    public static ConsoleListService getInstance() {
        if (service == null) {
            service = new ConsoleListService();
        }
        return service;
    }
    
    	
	/**
	 * 
	 * @param orderBy
	 * @param userId
	 * @param groupId
	 * @param searchName
	 * @param pageIndex
	 * @return
	 */
	public List loadByGroupIdHierarchicalACLPage(int orderBy, int userId, int groupId, String searchName,int pageIndex) {        
        
        ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
        List list = consoleGroupDAO.filterConsolesByHierarchicalACLAndTargetGroup(userId, groupId, searchName,getOrder(orderBy),pageIndex);
        //Filters consoles by acl. ACL hierarchical 
        
        return list;
    }
	
	/**
	 * 
	 * @param orderBy
	 * @param userId
	 * @param groupId
	 * @param searchName
	 * @return
	 */
	public int countConsolesByGroupIdHierarchicalACLPage(int orderBy, int userId, int groupId, String searchName) {        
        
        ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
        int count = consoleGroupDAO.countConsolesByHierarchicalACLAndTargetGroup(userId, groupId, searchName,getOrder(orderBy));
        
        return count;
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
        
        
        ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
        List list = consoleGroupDAO.filterConsolesByACLAndGroup(userId, groupId,getOrder(orderBy),pageIndex);
        
        return list;
    }
	
	public List loadByGroupIdAndSearchNamePage(int orderBy, int userId, int groupId,  String searchName, int pageIndex) {        
        
        
        ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
        List list = consoleGroupDAO.filterConsolesByACLAndGroupAndSearchName(userId, groupId,getOrder(orderBy),searchName,pageIndex);        
        return list;
    }
	
	public int countConsolesByACLAndGroup(int orderBy, int userId, int groupId) {        
        
        
        ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
        int count = consoleGroupDAO.countConsolesByACLAndGroup(userId, groupId,getOrder(orderBy));        
        return count;
    }

	public int countConsolesByACLAndGroupAndSearchNamePage(int orderBy, int userId, int groupId,  String searchName) {        
        
        
        ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
        int count = consoleGroupDAO.countConsolesByACLAndGroupAndSearchName(userId, groupId,getOrder(orderBy),searchName);        
        return count;
    }
	
	
	/**
	 * 
	 * @param orderBy
	 * @param groupId
	 * @param pageIndex
	 * @return
	 */
	public List loadByGroupIdPage(int orderBy, int groupId, int pageIndex) {
		
		List list;
		Group group = GroupDAO.getInstance().findById(groupId);
		// Only a group whose type is exactly "Console" is read as a console group; any other type,
		// including null, takes the device group path.
		if ("Console".equals(group.getGroupType()) ) {
			list = ConsoleGroupDAO.getInstance().filterConsolesByGroup(
				groupId,
				getOrder(orderBy),
				pageIndex);
		} else {
			list = ConsoleGroupDAO.getInstance().filterConsolesByDeviceGroup(
					groupId,
				getOrder(orderBy),
				pageIndex);
		}
		
		return list;
	}
	
	/**
	 * 
	 * @param orderBy
	 * @param groupId
	 * @param searchName
	 * @param pageIndex
	 * @return
	 */
	public List loadByGroupIdAndSearchNamePage(int orderBy, int groupId, String searchName, int pageIndex) {
		
		List list;
		Group group = GroupDAO.getInstance().findById(groupId);
		if ("Console".equals(group.getGroupType()) ) {
			list = ConsoleGroupDAO.getInstance().filterConsolesByGroupAndSearchName(
					groupId,
					getOrder(orderBy),
					searchName,
				pageIndex);
		} else {
			// Device groups ignore searchName here, so the search text has no effect unless the
			// group type is "Console".
			list = ConsoleGroupDAO.getInstance().filterConsolesByDeviceGroup(
					groupId,
				getOrder(orderBy),
				pageIndex);
		}
		
		return list;
	}
	
	/**
	 * 
	 * @param orderBy
	 * @param groupId
	 * @param searchName
	 * @return
	 */
	public int countConsolesByGroupIdAndSearchNamePage(int orderBy, int groupId, String searchName) {
		
		int count;
		Group group = GroupDAO.getInstance().findById(groupId);
		if ("Console".equals(group.getGroupType()) ) {
			count = ConsoleGroupDAO.getInstance().countConsolesByGroupAndSearchName(
					groupId,
					getOrder(orderBy),
					searchName);
		} else {
			// Matches the branch above: the device group count also ignores searchName, so count
			// and page list agree.
			count = ConsoleGroupDAO.getInstance().countConsolesByDeviceGroup(
					groupId,
					getOrder(orderBy) );
		}
		
		return count;
	}
	
	
	/**
     * Loads from the database all consoles associated to one logical
     * group.
     * 
     * @param orderBy - order of the list.
     * @param userId - user whose ACL filters the list, or 0 for no ACL filter.
     * @param consoleGroupId - console group id.
     * 
     * @return a List containing all consoles of the corresponding group.
     */
	public List loadByGroupId(int orderBy, int userId, int consoleGroupId) {
    	ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
    	List consoles;
    	
    	// A userId of 0 means no ACL filtering, so the full console list of the group is returned.
    	if (userId != 0) {
    		consoles = consoleGroupDAO.filterConsolesByACLAndGroup(userId, consoleGroupId, getOrder(orderBy));
    	} else {
    		consoles = consoleGroupDAO.filterConsolesByGroup(consoleGroupId, getOrder(orderBy));
    	}
    	
        return consoles;
    }
		
    public List loadByConsoleId(int consoleId) {
    	ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
    	Group g = consoleGroupDAO.findAutoGroupByConsoleId(consoleId);
    	// The third argument is passed to the DAO as is; the order here is an empty string, so no
    	// order clause is added.
    	return consoleGroupDAO.filterConsolesByGroup(g.getGroupId(), "", 1);
    }
    public List loadByConsoleIdUserIdACL(int consoleId, int userId) {
    	ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
    	Group g = consoleGroupDAO.findAutoGroupByConsoleId(consoleId);
    	// An empty order string leaves the row order to the database.
    	return consoleGroupDAO.filterConsolesByACLAndGroup(userId, g.getGroupId(), "");
    }
    public List loadByConsoleIdUserIdHierarchicalACL(int consoleId, int userId) {
    	ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
    	Group g = consoleGroupDAO.findAutoGroupByConsoleId(consoleId);
    	return consoleGroupDAO.filterConsolesByHierarchicalACLAndAutoGroup(userId, g.getGroupId(), "");
    }
    
    /**
     * Finds consoles by name substring and updates the number of pages
     * in the form.
     * 
     * @param consolesForm - contains the search text and the current page.
     * 
     */
    public List loadByConsoleNameSubstringSearch(ConsolesForm consolesForm) {
        ConsoleDAO consoleDAO = ConsoleDAO.getInstance();
        
        // The count uses the search text held in getSearchGroupId, the same value that
        // getListOfConsoles passes as the search name.
        int count = consoleDAO.countConsoles(consolesForm.getSearchGroupId());
        
        // Rounds up so a partial last page still counts, e.g. 25 consoles at 10 per page gives 3
        // pages and 0 consoles gives 0 pages.
        int numOfPages = (int) Math.ceil((double) count / Environment.consolesPerPage);
        consolesForm.setNumOfPages(numOfPages);
        
        List consoles = consoleDAO.findConsolesBySearchName(consolesForm.getSearchGroupId(), consolesForm.getCurrPage());
        
        return consoles;
    }
    
    /**
     * Looks for all consoles the target user can access by ACL.
     * 
     * @param userId - natural id of the target user
     * 
     * @return a list of consoles.
     */
    public List listOfConsoles(int userId) {
    	ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		return consoleGroupDAO.listOfConsolesByACL(userId);
    }
        
    /**
     * Looks for the auto groups of all consoles the target user can access
     * by hierarchical ACL.
     * 
     * @param userId - natural id of the target user
     */
    public List listOfAutoGroupsOfConsolesByHierarchicalACL(int userId) {
    	ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();

		return consoleGroupDAO.listOfAutoGroupsOfConsolesByHierarchicalACL(userId);
    }
    
     
    /**
     * Looks for all groups that a user is allowed (hierarchical ACL), both
     * from multi-purpose lists and the AutoGroup.
     * 
     * @return a list of all groups the user can access to. 
     */
    public List listOfGroupsByHierarchicalACL(int userId) {
    	ConsoleGroupDAO consoleGroupDAO = ConsoleGroupDAO.getInstance();
		return consoleGroupDAO.listOfGroupsByHierarchicalACL(userId);
    }
    
    /**
     * Maps an order code to a SQL fragment with a leading space, so it can be appended straight
     * after a WHERE clause. Every order other than plain name also sorts by consolename, which
     * keeps ties in a stable order across pages.
     */
    private String getOrder(int orderBy) {
        String order = "";
        switch (orderBy) {
            case ORDER_NAME_ASCENDING:
                order = " order by consolename";
                break;
            case ORDER_NAME_DESCENDING:
                order = " order by consolename DESC";
                break;
            case ORDER_DEVICE_ASCENDING:
            	// The device order adds port before consolename, so the ports of one device are
            	// listed in port order. The descending variant reverses only csname.
            	order = " order by csname, port, consolename";
                break;
            case ORDER_DEVICE_DESCENDING:
            	order = " order by csname DESC, port, consolename";
                break;
            case ORDER_LOCATION_ASCENDING:
                order = " order by location, consolename";           
                break;  
            case ORDER_LOCATION_DESCENDING:
                order = " order by location DESC, consolename";
                break;
            case ORDER_DESCRIPTION_ASCENDING:
            	order = " order by description, consolename";
                break;
            case ORDER_DESCRIPTION_DESCENDING:
            	order = " order by description DESC, consolename";
                break;
     
            case ORDER_STATUS_ASCENDING:
            	order = " order by status, consolename";                
                break;                   
            case ORDER_STATUS_DESCENDING:
            	order = " order by status DESC, consolename";                
                break;  
            case ORDER_TYPE_ASCENDING:
            	order = " order by consoletypename, consolename";                
                break;                   
            case ORDER_TYPE_DESCENDING:
            	order = " order by consoletypename DESC, consolename";                
                break;                  
            // Codes outside 0..11 fail fast instead of producing an unordered query.
            default:
                throw new InvalidStateException("Error: dont know order " + orderBy);
        }

        return order;
    }

    public void setNumOfPages(int numOfConsoles) {
        // Same round-up as in the search method: 0 consoles gives 0 pages and 11 consoles at 10
        // per page gives 2.
        this.numOfPages = (int) Math.ceil((double) numOfConsoles / Environment.consolesPerPage);
    }

    public int getNumOfPages() {
        return this.numOfPages;
    }
	/**
	 * aclMode 1 ignores the ACL, 2 applies the plain ACL and any other value uses the hierarchical
	 * ACL. Every branch sets both the page list and the total so that numOfPages matches the query
	 * that was used.
	 */
	public List getListOfConsoles(
		String act,
		int orderBy,
		ConsolesForm consolesForm,
		int aclMode,
		int groupIdFilter,
		int userId) {
		DeviceListService deviceListService = DeviceListService.getInstance();
		List consoles = new ArrayList();
		try {

			int consolesCount = 0;
			// With act "Filter" the group comes from the form; otherwise the groupIdFilter
			// argument is used.
			int groupId = ("Filter".equals(act))? consolesForm.getGroupIdFilter(): groupIdFilter;
			// Loads the group even in modes that never use it; an unknown group id raises
			// ObjectNotFoundException and yields an empty list.
			Group group = GroupDAO.getInstance().findById(groupId);	
		
			if (1 == aclMode ) {
				// ACL ignored: all consoles of the group
				consoles =
					loadByGroupIdAndSearchNamePage(
						orderBy,
						groupId,
						consolesForm.getSearchGroupId(),
						consolesForm.getCurrPage());
				consolesCount =
					countConsolesByGroupIdAndSearchNamePage(
							orderBy,
							groupId,
							consolesForm.getSearchGroupId());
			} else if (2 == aclMode) {			
				// Non-hierarchical ACL: consoles of a console group
				if (group.isTypeConsole()) {
					consoles =
						loadByGroupIdAndSearchNamePage(
								orderBy,
								userId,
								groupId,
								consolesForm.getSearchGroupId(),
								consolesForm.getCurrPage());
					consolesCount =
						countConsolesByACLAndGroupAndSearchNamePage(
								orderBy,
								userId,
								groupId,
								consolesForm.getSearchGroupId());
				} else {
					// Devices of a device group, filtered by ACL and search text
					consoles = 
						deviceListService.loadByGroupIdPageSearchNamePage(
							orderBy,
							userId,
							groupId,
							consolesForm.getCurrPage(),
							consolesForm.getSearchGroupId());
					consolesCount =
						deviceListService.countDevicesByACLAndGroupSearchNamePage(
							orderBy,
							userId,
							groupId,
							consolesForm.getCurrPage(),
							consolesForm.getSearchGroupId());
				}
			} else {
				
				// Hierarchical ACL: consoles of the target group
				consoles =
					loadByGroupIdHierarchicalACLPage(
							orderBy,
						userId,
						groupId,
						consolesForm.getSearchGroupId(),
						consolesForm.getCurrPage());
				consolesCount =
					countConsolesByGroupIdHierarchicalACLPage(
							orderBy,
							userId,
							groupId,
							consolesForm.getSearchGroupId());
				}
			// Runs only when every lookup succeeded; on ObjectNotFoundException the form keeps
			// its page count.
			consolesForm.setNumOfPages((int) Math.ceil((double) consolesCount / Environment.consolesPerPage));
		} catch (ObjectNotFoundException e) {
			consoles = new ArrayList();
		}
		
		return consoles;
	}
}
