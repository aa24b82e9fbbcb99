/*
 * Carries the user administration pages in one Struts form bean. The list page reads users,
 * userTypes and the paging and sort fields, and posts back the selected ids. The edit page posts
 * one user's fields as plain strings and arrays of ids. Group, console, device and security
 * profile choices travel as string arrays, while the two SecurityProfile sets hold objects for the
 * page to show. validate looks only at the user name, and every other field reaches the action as
 * posted.
 */
package com.telmedex.apps.apm.server.ui.struts.forms.application;

import com.telmedex.apps.apm.server.database.SecurityProfile;
import com.telmedex.apps.apm.server.database.User;

import java.sql.Timestamp;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Users: the list with its group filter, name search, order and selection, and the user being
 * edited with its password, theme, groups, consoles and devices (ACL) and security profiles.
 */
public class UserForm extends BaseForm
{
	// list
	private User[] users = new User[0];
	/**
	 * Set separately from users; nothing in this class keeps the two arrays the same length.
	 */
	private int[] userTypes = new int[0];
	/**
	 * On a fresh form with nothing posted, this empty default makes loops over the selection run
	 * zero times instead of hitting null.
	 */
	private String[] selectedUsers = new String[0];
	private int groupIdFilter;
	private String searchUserId = "";
	private String orderByField = "";
	/**
	 * orderType and listAscending are set independently, and nothing here keeps them in agreement.
	 */
	private String orderType = "";
	private boolean listAscending = true;

	// user being edited
	private String userId = "0";
	private String userName = "";
	private String fullName = "";
	private String password = "";
	/**
	 * This flag, adminUser and adminValidateSecurityProfile are kept as text with the defaults
	 * "false", "false" and "N". Code reading them must compare strings, not booleans.
	 */
	private String localPassword = "false";
	private String department = "";
	private String location = "";
	private String phone = "";
	private String mobile = "";
	private String pager = "";
	private String email = "";
	private String status = "";
	private String adminValidateSecurityProfile = "N";
	private String adminUser = "false";
	/**
	 * Stays null until getTimestamp first runs or a value is set.
	 */
	private Timestamp timestamp;

	/**
	 * theme holds one chosen value and themes the list offered; this class does not check that
	 * theme is one of themes.
	 */
	private String theme = "";
	private String[] themes = new String[0];
	private boolean themeOwner;

	/**
	 * Each id array holds ids as the strings posted. No parsing happens in this class, so a
	 * malformed id surfaces only where the action converts it.
	 */
	private String[] myGroups = new String[0];
	private String[] myAclConsoles = new String[0];
	private String[] myAclDevices = new String[0];
	/**
	 * Kept apart from myAclConsoles and myAclDevices; no setter here merges or compares them.
	 */
	private String[] indirectConsoles = new String[0];
	private String[] indirectDevices = new String[0];
	/**
	 * currIndexPage starts at 1 and totalPages at 0, so until both are set the current page lies
	 * beyond the total. Neither setter bounds its value.
	 */
	private int currIndexPage = 1;
	private int totalPages;

	private String[] selectedSecurityProfiles = new String[0];
	private String[] indirectSecurityProfiles = new String[0];
	/**
	 * Both sets use SecurityProfile's natural ordering, so each profile added must be Comparable,
	 * and two profiles that compare equal are kept once.
	 */
	private Set<SecurityProfile> selectedSecurityProfilesSet = new TreeSet<SecurityProfile>();
	private Set<SecurityProfile> availableSecurityProfilesSet = new TreeSet<SecurityProfile>();

	public User[] getUsers() { return users; }
	public void setUsers( User[] users ) { this.users = users; }

	public int[] getUserTypes() { return userTypes; }
	public void setUserTypes( int[] userTypes ) { this.userTypes = userTypes; }

	public String[] getSelectedUsers() { return selectedUsers; }
	public void setSelectedUsers( String[] selectedUsers ) { this.selectedUsers = selectedUsers; }

	public int getGroupIdFilter() { return groupIdFilter; }
	public void setGroupIdFilter( int groupIdFilter ) { this.groupIdFilter = groupIdFilter; }

	public String getSearchUserId() { return searchUserId; }
	public void setSearchUserId( String searchUserId ) { this.searchUserId = searchUserId; }

	public String getOrderByField() { return orderByField; }
	public void setOrderByField( String orderByField ) { this.orderByField = orderByField; }

	public String getOrderType() { return orderType; }
	public void setOrderType( String orderType ) { this.orderType = orderType; }

	public boolean getListAscending() { return listAscending; }
	public void setListAscending( boolean listAscending ) { this.listAscending = listAscending; }

	public String getUserId() { return userId; }
	public void setUserId( String userId ) { this.userId = userId; }

	public String getUserName() { return userName; }
	public void setUserName( String userName ) { this.userName = userName; }

	public String getFullName() { return fullName; }
	public void setFullName( String fullName ) { this.fullName = fullName; }

	public String getPassword() { return password; }
	public void setPassword( String password ) { this.password = password; }

	public String getLocalPassword() { return localPassword; }
	public void setLocalPassword( String localPassword ) { this.localPassword = localPassword; }

	public String getDepartment() { return department; }
	public void setDepartment( String department ) { this.department = department; }

	public String getLocation() { return location; }
	public void setLocation( String location ) { this.location = location; }

	public String getPhone() { return phone; }
	public void setPhone( String phone ) { this.phone = phone; }

	public String getMobile() { return mobile; }
	public void setMobile( String mobile ) { this.mobile = mobile; }

	public String getPager() { return pager; }
	public void setPager( String pager ) { this.pager = pager; }

	public String getEmail() { return email; }
	public void setEmail( String email ) { this.email = email; }

	public String getStatus() { return status; }
	public void setStatus( String status ) { this.status = status; }

	public String getAdminValidateSecurityProfile() { return adminValidateSecurityProfile; }
	public void setAdminValidateSecurityProfile( String adminValidateSecurityProfile ) { this.adminValidateSecurityProfile = adminValidateSecurityProfile; }

	public String getAdminUser() { return adminUser; }
	public void setAdminUser( String adminUser ) { this.adminUser = adminUser; }

	public Timestamp getTimestamp()
	{
		// Lazily assigns the current time, so the page always posts a timestamp back.
		if (timestamp == null)
		{
			// Once set, the same instant comes back on every later call. Passing null to
			// setTimestamp makes the next call take a fresh current time.
			timestamp = new Timestamp(System.currentTimeMillis());
		}
		return timestamp;
	}
	public void setTimestamp( Timestamp timestamp ) { this.timestamp = timestamp; }

	public String getTheme() { return theme; }
	public void setTheme( String theme ) { this.theme = theme; }

	public String[] getThemes() { return themes; }
	public void setThemes( String[] themes ) { this.themes = themes; }

	public boolean getThemeOwner() { return themeOwner; }
	public void setThemeOwner( boolean themeOwner ) { this.themeOwner = themeOwner; }

	public String[] getMyGroups() { return myGroups; }
	public void setMyGroups( String[] myGroups ) { this.myGroups = myGroups; }

	public String[] getMyAclConsoles() { return myAclConsoles; }
	public void setMyAclConsoles( String[] myAclConsoles ) { this.myAclConsoles = myAclConsoles; }

	public String[] getMyAclDevices() { return myAclDevices; }
	public void setMyAclDevices( String[] myAclDevices ) { this.myAclDevices = myAclDevices; }

	public String[] getIndirectConsoles() { return indirectConsoles; }
	public void setIndirectConsoles( String[] indirectConsoles ) { this.indirectConsoles = indirectConsoles; }

	public String[] getIndirectDevices() { return indirectDevices; }
	public void setIndirectDevices( String[] indirectDevices ) { this.indirectDevices = indirectDevices; }

	public int getCurrIndexPage() { return currIndexPage; }
	public void setCurrIndexPage( int currIndexPage ) { this.currIndexPage = currIndexPage; }

	public int getTotalPages() { return totalPages; }
	public void setTotalPages( int totalPages ) { this.totalPages = totalPages; }

	public String[] getSelectedSecurityProfiles() { return selectedSecurityProfiles; }
	public void setSelectedSecurityProfiles( String[] selectedSecurityProfiles ) { this.selectedSecurityProfiles = selectedSecurityProfiles; }

	public String[] getIndirectSecurityProfiles() { return indirectSecurityProfiles; }
	public void setIndirectSecurityProfiles( String[] indirectSecurityProfiles ) { this.indirectSecurityProfiles = indirectSecurityProfiles; }

	public Set<SecurityProfile> getSelectedSecurityProfilesSet() { return selectedSecurityProfilesSet; }
	public void setSelectedSecurityProfilesSet( Set<SecurityProfile> selectedSecurityProfilesSet ) { this.selectedSecurityProfilesSet = selectedSecurityProfilesSet; }

	public Set<SecurityProfile> getAvailableSecurityProfilesSet() { return availableSecurityProfilesSet; }
	public void setAvailableSecurityProfilesSet( Set<SecurityProfile> availableSecurityProfilesSet ) { this.availableSecurityProfilesSet = availableSecurityProfilesSet; }

	/**
	 * A user is saved only with a login name.
	 */
	public ActionErrors validate( ActionMapping mapping, HttpServletRequest request )
	{
		ActionErrors errors = new ActionErrors();
		// A null or spaces-only userName, such as "  ", adds one global error. Any other value
		// returns an empty ActionErrors, which lets Struts pass the request on.
		if (userName == null || userName.trim().length() == 0) {
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.fieldRequired", "User Name"));
		}
		return errors;
	}
}
