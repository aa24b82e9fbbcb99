/*
 * Struts form for listing, editing and deleting groups. It holds the group being edited, the list
 * of groups, membership and security-profile choices as both arrays and sorted sets, and list
 * state such as sort column, direction, a group id filter and paging. reset rebuilds the edited
 * group with blank defaults and empties the lists. validate then checks the edited group's text
 * fields, trims and requires its name, and asks GroupsService how many other groups use that name.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.beans.GroupsService;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.utils.Utils;

import java.sql.Timestamp;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class GroupsForm extends ActionForm {
	private Group[] groups = new Group[0];
	private String selectGroup = "";
	/**
	 * Ids of groups chosen for deletion. reset does not clear this array.
	 */
	private String deleteGroup[] = new String[0];
	private String selectGroupType = null;
	private Group group = new Group();
	private String[] myGroups = new String[0];
	private String[] allGroups = new String[0];
	// security profile variables
	private String[] selectedSecurityProfiles = new String[0];
	private String[] availableSecurityProfiles = new String[0];
	/**
	 * A TreeSet keeps profiles in natural sort order, so its elements must be mutually comparable.
	 * The setters accept any Set and can replace that ordering.
	 */
	private Set selectedSecurityProfilesSet = new TreeSet();
	private Set availableSecurityProfilesSet = new TreeSet();
	private String orderby;
	/**
	 * Set to true in the constructor and not touched by reset, as with orderby and groupIdFilter.
	 */
	private Boolean listAscending;
	private int groupIdFilter;

	public GroupsForm() {
		super();
		listAscending = new Boolean(true);
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	public Group getGroup () {
		return this.group;
	}
	
	public Group[] getGroups() {
		return groups;
	}

	public void setGroups(Group[] groups) {
		this.groups = groups;
	}

	public String getSelectGroup() {
		return selectGroup;
	}

	public void setSelectGroup(String selectGroup) {
		this.selectGroup = selectGroup;
	}

	public String getSelectGroupType() {
		return selectGroupType;
	}

	public void setSelectGroupType(String selectGroupType) {
		this.selectGroupType = selectGroupType;
	}

	/**
	 * Gives every editable group field a non-null value, so the page and the checks in validate
	 * start from blank strings and zero numbers. A zero group id is what the duplicate-name lookup
	 * receives when no id is posted.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		groups = new Group[0];
		selectGroupType = "";
		selectGroup = "";
		group = new Group();
		// set default values
		group.setGroupId(0);
		group.setName("");
		group.setDescription("");
		group.setGroupType("");
		group.setStatus("");
		group.setRank("");
		group.setLevel(0);
		// Each reset stamps the fresh group with the current time.
		group.setTimestamp(new Timestamp(System.currentTimeMillis()));
		myGroups = new String[0];
		allGroups = new String[0];
		selectedSecurityProfiles = new String[0];
		availableSecurityProfiles = new String[0];
		setSelectedSecurityProfilesSet(new TreeSet());
		setAvailableSecurityProfilesSet(new TreeSet());
	}

	public String[] getAllGroups() {
		return allGroups;
	}

	public void setAllGroups(String[] allGroups) {
		this.allGroups = allGroups;
	}

	/**
	 * @return the myGroups
	 */
	public String[] getMyGroups() {
		return myGroups;
	}

	/**
	 * @param myGroups the myGroups to set
	 */
	public void setMyGroups(String[] myGroups) {
		this.myGroups = myGroups;
	}

	public String[] getDeleteGroup() {
		return deleteGroup;
	}

	/**
	 * @param deleteGroup
	 *            the deleteGroup to set
	 */
	public void setDeleteGroup(String[] deleteGroup) {
		this.deleteGroup = deleteGroup;
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		// The quote and reserved-character checks only add errors and fall through, so one submit
		// can report both. The invalid-string check below is the one that stops early.
		if (Utils.fieldContainsDoubleQuotes(this.getGroup())) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.fieldformat.invalid"));
		}
		if(Utils.reservedCharExists(group.getName())){
			errors.add("groupname", new ActionError("error.groupname.invalid"));
		}
		// Check str contains invalid characters
		if (Utils.fieldContainsStringInvalid(this.getGroup())) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.fieldstring.invalid"));
			return errors;
		}
		
		
		// Trimming writes back into the group, so the saved name loses its outer spaces. For
		// example, " Ops " becomes "Ops" and passes the length check, while "   " becomes "" and
		// is reported as required.
		if (group.getName() != null) {
			group.setName(group.getName().trim());
		}
		if (group.getName() == null || group.getName().length() < 1) {
			errors.add("groupname", new ActionError("error.groupname.required"));
		}
		// Runs whatever the earlier name errors were. Any count above zero adds a global
		// duplicate-name error with the trimmed name as its message argument.
		GroupsService groupsService = GroupsService.getInstance();
		int count = groupsService.countGroupsByNameDiferentGroupId(group.getName(), group.getGroupId());
		if (count > 0)
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("groups.error.duplicateName", group.getName()));
		return errors;
	}

	/**
	 * @return the selectedSecurityProfiles
	 */
	public String[] getSelectedSecurityProfiles() {
		return selectedSecurityProfiles;
	}

	/**
	 * @param selectedSecurityProfiles
	 *            the selectedSecurityProfiles to set
	 */
	public void setSelectedSecurityProfiles(
			String[] selectedSecurityProfiles) {
		this.selectedSecurityProfiles = selectedSecurityProfiles;
	}

	/**
	 * @return the availableSecurityProfiles
	 */
	public String[] getAvailableSecurityProfiles() {
		return availableSecurityProfiles;
	}

	/**
	 * @param availableSecurityProfiles
	 *            the availableSecurityProfiles to set
	 */
	public void setAvailableSecurityProfiles(
			String[] availableSecurityProfiles) {
		this.availableSecurityProfiles = availableSecurityProfiles;
	}

	/**
	 * @return the selectedSecurityProfilesSet
	 */
	public Set getSelectedSecurityProfilesSet() {
		return selectedSecurityProfilesSet;
	}

	/**
	 * @param selectedSecurityProfilesSet
	 *            the selectedSecurityProfilesSet to set
	 */
	public void setSelectedSecurityProfilesSet(
			Set selectedSecurityProfilesSet) {
		this.selectedSecurityProfilesSet = selectedSecurityProfilesSet;
	}

	/**
	 * @return the availableSecurityProfilesSet
	 */
	public Set getAvailableSecurityProfilesSet() {
		return availableSecurityProfilesSet;
	}

	/**
	 * @param availableSecurityProfilesSet
	 *            the availableSecurityProfilesSet to set
	 */
	public void setAvailableSecurityProfilesSet(
			Set availableSecurityProfilesSet) {
		this.availableSecurityProfilesSet = availableSecurityProfilesSet;
	}

	/**
	 * Returns the order by field.
	 * 
	 * @return the order by field.
	 */
	public String getOrderby() {
		return orderby;
	}

	/**
	 * Sets the order by field.
	 * 
	 * @param orderby
	 *            the order by field.
	 */
	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public Boolean getListAscending() {
		return listAscending;
	}

	public void setListAscending(Boolean ascending) {
		this.listAscending = ascending;
	}
	
	public int getGroupIdFilter() {
		return groupIdFilter;
	}
	public void setGroupIdFilter(int groupIdFilter) {
		this.groupIdFilter = groupIdFilter;
	}
	
	/**
	 * Paging state starts at page 1 of 1 and, like the sort settings, is not cleared by reset.
	 */
	private int currIndexPage = 1;
	private int totalPages = 1;
	public void setCurrIndexPage(int value) {
		this.currIndexPage = value;
	}
	public int getCurrIndexPage() {
		return this.currIndexPage;
	}
	public void setTotalPages(int value) {
		this.totalPages = value;
	}
	public int getTotalPages() {
		return this.totalPages;
	}
}
