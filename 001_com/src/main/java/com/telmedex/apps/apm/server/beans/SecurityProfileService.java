package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.DbTransactionManager;
import com.telmedex.apps.apm.server.common.exceptions.application.DuplicatedNameException;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.common.exceptions.application.IsBroadcastAddressException;
import com.telmedex.apps.apm.server.common.exceptions.application.IsNetworkAddressException;
import com.telmedex.apps.apm.server.common.exceptions.application.ModifyDefaultValuesException;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.Group;
import com.telmedex.apps.apm.server.database.HostDomainNamePair;
import com.telmedex.apps.apm.server.database.SecurityActions;
import com.telmedex.apps.apm.server.database.SecurityProfile;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.SecurityActionsDAO;
import com.telmedex.apps.apm.server.database.dao.SecurityDateDAO;
import com.telmedex.apps.apm.server.database.dao.SecurityHostDomainNameDAO;
import com.telmedex.apps.apm.server.database.dao.SecurityIPDAO;
import com.telmedex.apps.apm.server.database.dao.SecurityIPRangeDAO;
import com.telmedex.apps.apm.server.database.dao.SecurityInterfacesDAO;
import com.telmedex.apps.apm.server.database.dao.SecurityProfileDAO;
import com.telmedex.apps.apm.server.database.dao.SecurityProfileGroupDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.database.dao.UserGroupDAO;
import com.telmedex.apps.apm.server.utils.CalendarFactory;
import com.telmedex.apps.apm.server.utils.DNSService;
import com.telmedex.apps.apm.server.utils.NetInterface;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.xbill.DNS.Address;
import org.xbill.DNS.Name;
import org.xbill.DNS.TextParseException;

/**
 * Session Facade to represent the Service Layer for this application's Security
 * Profile related operations. Its a singleton.
 * 
 */
public class SecurityProfileService {

	private static final Logger log = Logger
			.getLogger(SecurityProfileService.class);

	private static SecurityProfileService singleton = null;

	private static HashMap interfaces = new HashMap();

	// set of interface names
	private static Set interfaceNames = null;

	private static String[] daysOfWeek;

	private SecurityProfileService() {
		DateFormatSymbols dfs = new DateFormatSymbols(Locale.US);
		daysOfWeek = dfs.getShortWeekdays();
	}

	/**
	 * Retuns the singleton instance of SecurityProfileService.
	 * 
	 * @return singleton Instance of SecurityProfileService
	 */
	public static SecurityProfileService getInstance() {
		// Lazy creation is not synchronized. The constructor also rewrites the static daysOfWeek
		// array, which isUserInDateRange reads.
		if (singleton == null) {
			singleton = new SecurityProfileService();
		}
		return singleton;
	}

	/**
	 * Retuns a list of Security Profile for the specific user
	 * 
	 * @param userId
	 *            user id
	 * @throws DAORuntimeException
	 *             if there was an error while loading security profile
	 * @return set of Security Profiles according to groupId and userId
	 */
	public Set<SecurityProfile> loadSecurityProfiles(int userId)
			throws DAORuntimeException {
		UserGroupDAO userGroupDAO = UserGroupDAO
				.getInstance();
		UserDAO userDAO = UserDAO
				.getInstance();

		// get all groups user belongs to
		List groups = userGroupDAO.findAllMyGroupsByUserId(userId);

		SecurityProfileDAO securityProfileDAO = SecurityProfileDAO
				.getInstance();

		// A TreeSet drops profiles reached through several groups, since SecurityProfile ordering
		// treats them as one.
		Set<SecurityProfile> set = new TreeSet<SecurityProfile>();

		Group group = null;
		Set<SecurityProfile> profiles = null;
		Iterator i = groups.iterator();
		User user = userDAO.load(String.valueOf(userId));
		try {
			while (i.hasNext()) {
				group = (Group) i.next();
				// Only profiles with the "Enabled" status are loaded for the user's groups.
				profiles = securityProfileDAO.listAll(group.getGroupId(),
						"Enabled");
				set.addAll(profiles);
			}

			SecurityDateDAO securityDateDAO = SecurityDateDAO
					.getInstance();
			SecurityIPDAO securityIPDAO = SecurityIPDAO.getInstance();
			SecurityInterfacesDAO securityInterfacesDAO = SecurityInterfacesDAO
					.getInstance();
			SecurityActionsDAO securityActionDAO = SecurityActionsDAO
					.getInstance();

			SecurityIPRangeDAO securityIPRangeDAO = SecurityIPRangeDAO
					.getInstance();

			SecurityHostDomainNameDAO securityHostDomainNameDAO;
			securityHostDomainNameDAO = SecurityHostDomainNameDAO
					.getInstance();

			String[] seurityIPranges = null;
			String[] securityIPs = null;
			String[] securityDates = null;
			String[] securityVLANs = null;
			Set<SecurityActions> securityActions = new TreeSet<SecurityActions>();
			List sercurityHostAndDomain = new ArrayList<HostDomainNamePair>();
			SecurityProfile sp;
			i = set.iterator();

			while (i.hasNext()) {

				sp = (SecurityProfile) i.next();

				securityDates = securityDateDAO.listAll(sp.getSecProfId());
				securityIPs = securityIPDAO.listAll(sp.getSecProfId());
				seurityIPranges = securityIPRangeDAO
						.listAll(sp.getSecProfId());
				securityVLANs = securityInterfacesDAO
						.listAll(sp.getSecProfId());
				securityActions = securityActionDAO.listAll(sp.getSecProfId());

				sercurityHostAndDomain = securityHostDomainNameDAO
						.listAll(sp.getSecProfId());

				sp.setDates(securityDates);
				sp.setIps(securityIPs);
				sp.setIpRanges(seurityIPranges);
				sp.setInterfaces(securityVLANs);
				sp.setHostAndDomain(sercurityHostAndDomain);

				// For user id 1 with flag "N", a "System" action with id 1 is added to the actions
				// list before it is assigned to the profile.
				if (userId == APMConstants.ADMIN_USERID
						&& "N".equals(user.getAdminValidateSecurityProfile())) {
					SecurityActions secActions = new SecurityActions();
					secActions.setActionname("System");
					secActions.setActionsId(1);
					securityActions.add(secActions);
				}
				sp.setSecurityActions(securityActions);
			}
		} catch (DAORuntimeException dre) {
			throw dre;
		}
		return set;
	}

	public int getUserType(User user) {
		if (user == null) {
			return -1;
		}
		// The return codes are: -1 for a null user or no result, 0 for full access, 1 for
		// restricted access, and 2 for no access. User id 1 with flag "N" always gets 0 before any
		// profiles are loaded.
		if (user.getUserId() == APMConstants.ADMIN_USERID
				&& ("N"
						.equals(user
								.getAdminValidateSecurityProfile()))) {
			return 0;
		}
		Set secProfileSet = loadSecurityProfiles(user.getUserId());

		// hasDenyRestriction is set from 'Deny' security profiles,
		// hasAllowSystemAction and hasallowRestriction from 'Allow' ones
		boolean hasDenyRestriction = false;
		boolean hasAllowSystemAction = false;
		boolean hasallowRestriction = false;
		if ((secProfileSet == null) || (secProfileSet.size() == 0)) {
			return -1;
		}
		
		Iterator iter = secProfileSet.iterator();
		SecurityActions systemAction = new SecurityActions();
		systemAction.setActionname("System");
		SecurityProfile sp = null;
		while (iter.hasNext()) {
			sp = (SecurityProfile) iter.next();
			if (!sp.getPolicy().equals(
					"Deny")) {
				continue;
			}
			// A Deny profile that contains only actions, including System, returns 2 straight away
			// without looking at Allow profiles.
			if (sp.hasActionsOnly()
					&& sp
							.getSecurityActions().contains(systemAction)) {
				return 2;
			}
			// A Deny profile restricted by other criteria, with no actions or with System, only
			// marks the user as restricted.
			if ((!sp.hasActionsOnly()
					&& sp.getSecurityActions().isEmpty())
					|| sp.getSecurityActions().contains(
							systemAction)) {
				hasDenyRestriction = true;
			}
		}

		iter = secProfileSet.iterator();
		while (iter.hasNext()) {
			sp = (SecurityProfile) iter.next();
			if (!sp.getPolicy().equals(
					"Allow")) {
				continue;
			}
			if (!hasAllowSystemAction) {
				hasAllowSystemAction = sp
						.getSecurityActions().contains(systemAction);
			}
			if (!hasallowRestriction) {
				hasallowRestriction = sp
						.getSecurityActions().contains(systemAction)
						&& !sp.hasActionsOnly();
			}
			
			// Returns early once an Allow with System exists alongside any restriction, from Deny
			// or from an Allow that also has other criteria.
			if (hasAllowSystemAction
					&& (hasDenyRestriction || hasallowRestriction)) {
				return 1;
			}
		}
		if (hasAllowSystemAction && !hasDenyRestriction && !hasallowRestriction) {
			return 0;
		}
		// Profiles exist but none allows System, so the user gets no access.
		if (!secProfileSet.isEmpty() && !hasAllowSystemAction) {
			return 2;
		}
		return -1;

	}

	public Set<SecurityProfile> loadSecurityProfiles(String searchSPName)
			throws DAORuntimeException {
		SecurityProfileDAO securityProfileDAO = SecurityProfileDAO
				.getInstance();

		List<SecurityProfile> profiles = securityProfileDAO
				.listAll(searchSPName);
		Set<SecurityProfile> set = new TreeSet<SecurityProfile>();
		set.addAll(profiles);

		loadSecurityProfilesComponents(set);

		return set;
	}

	private void loadSecurityProfilesComponents(Collection securityProfiles)
			throws DAORuntimeException {
		if (securityProfiles == null || securityProfiles.size() == 0) {
			return;
		}
		try {
			SecurityDateDAO securityDateDAO = SecurityDateDAO
					.getInstance();
			SecurityIPDAO securityIPDAO = SecurityIPDAO.getInstance();
			SecurityIPRangeDAO secIPRangeDAO = SecurityIPRangeDAO
					.getInstance();
			SecurityInterfacesDAO securityInterfacesDAO = SecurityInterfacesDAO
					.getInstance();
			SecurityActionsDAO securityActionDAO = SecurityActionsDAO
					.getInstance();
			SecurityHostDomainNameDAO securityHostDomainNameDAO = SecurityHostDomainNameDAO
					.getInstance();

			String[] securityIPs = null;
			String[] securityIPRanges = null;
			String[] securityDates = null;
			String[] securityVLANs = null;
			Set securityActions = new TreeSet();

			List securityHostAndDomain = new ArrayList();

			Iterator iter = securityProfiles.iterator();
			SecurityProfile sp = null;

			while (iter.hasNext()) {
				sp = (SecurityProfile) iter.next();

				securityDates = securityDateDAO.listAll(sp.getSecProfId());
				securityIPs = securityIPDAO.listAll(sp.getSecProfId());
				securityVLANs = securityInterfacesDAO
						.listAll(sp.getSecProfId());
				securityActions = securityActionDAO.listAll(sp.getSecProfId());
				securityIPRanges = secIPRangeDAO.listAll(sp.getSecProfId());
				securityHostAndDomain = securityHostDomainNameDAO
						.listAll(sp.getSecProfId());

				sp.setDates(securityDates);
				sp.setIps(securityIPs);
				sp.setIpRanges(securityIPRanges);
				sp.setInterfaces(securityVLANs);

				sp.setSecurityActions(securityActions);
				sp.setHostAndDomain(securityHostAndDomain);
			}
		} catch (DAORuntimeException exp) {
			log
					.debug("Problem loading the security profile Components from otherDAOs in loadSecurityProfilesComponents");
			throw exp;
		}
	}

	/**
	 * Checks if user is allowed to access the system.
	 * 
	 * @param userName
	 *            username
	 * @param incomingIP
	 *            source from which user is trying to login
	 * @param intfIp
	 *            interface target
	 * @param action
	 *            action
	 * @param groupName
	 *            groupname
	 * @return true if allowed to access, otherwise false
	 * @throws IsBroadcastAddressException
	 *             if the incomming IP is a BroadcastAddress
	 * @throws IsNetworkAddressException
	 *             if the incomming IP is a Network Address
	 */
	public boolean isAllowed(String userName, String incomingIP, String intfIp,
			String action, String groupName)
			throws IsBroadcastAddressException, IsNetworkAddressException {
		User user = UserDAO
				.getInstance().loadByName(userName);

		Set set = loadSecurityProfiles(user.getUserId());
		return isAllowed(user, set, incomingIP, intfIp, action, groupName);
	}

	/**
	 * Checks if user is allowed to access the system.
	 * 
	 * @param user
	 *            user
	 * @param incomingIP
	 *            source from which user is trying to login
	 * @param intfIp
	 *            interface target
	 * @param action
	 *            action
	 * @param groupname
	 *            groupname
	 * @return true if allowed to access, otherwise false
	 * @throws IsBroadcastAddressException
	 *             if the incomming IP is a BroadcastAddress
	 * @throws IsNetworkAddressException
	 *             if the incomming IP is a Network Address
	 */
	public boolean isAllowed(User user, String incomingIP, String intfIp,
			String action, String groupname)
			throws IsBroadcastAddressException, IsNetworkAddressException {

		Set securityProfiles = loadSecurityProfiles(user.getUserId());
		return isAllowed(user, securityProfiles, incomingIP, intfIp, action,
				groupname);
	}

	// a flag can be set to turn off authentication for admin
	private boolean isAllowed(User user, Set securityProfiles,
			String incomingIP, String intfIp, String action, String groupname)
			throws IsBroadcastAddressException, IsNetworkAddressException {

		// This is the same bypass as in getUserType and doesUserHavePermissionForAction. User id 1
		// with the flag "N" skips every profile and ACL check.
		if (user.getUserId() == APMConstants.ADMIN_USERID
				&& ("N"
						.equals(user
								.getAdminValidateSecurityProfile()))) {
			return true;
		}

		// The ACL check only runs when a group name is given. hasAdminProfile passes null, so for
		// that caller only the security profiles decide.
		if (groupname != null) {
			AclFacade aclfacade = AclFacade.getInstance();
			boolean hasACL = aclfacade.isAllowedWithNoDisabledGroups(user
					.getUserName(), groupname, incomingIP, intfIp);
			if (!hasACL) {
				return false;
			}
		}
		Iterator i = null;
		SecurityProfile securityProfile;
		log.info("INTERFACE:" + intfIp + "!");
		String intf = "";
		if (intfIp != null) {
			intf = NetInterface.getInstance().getItf(intfIp);
		}

		i = securityProfiles.iterator();
		// Both lookups are done once per call, outside the loops, because the reverse and forward
		// DNS queries can be slow. A null host name is handled inside
		// isUserInSpecifiedHostAndDomain.
		String defaultDomainName = getDefaultDomainName();
		String sourceHostAndDomainName = getHostName(incomingIP);
		while (i.hasNext()) {
			securityProfile = (SecurityProfile) i.next();
			// All Deny profiles are checked before any Allow profile, so a matching Deny always
			// wins no matter how the set is ordered. A profile with every list empty is skipped
			// entirely. Otherwise each empty list counts as "any", and every non-empty criterion
			// must match.
			if (securityProfile.getPolicy().equals(
					"Deny")
					&& (!(securityProfile.getDates().length == 0
							&& securityProfile.getIps().length == 0
							&& securityProfile.getIpRanges().length == 0
							&& securityProfile.getInterfaces().length == 0
							&& securityProfile.getHostAndDomain().size() == 0 && securityProfile
							.getSecurityActions().size() == 0))
					&& isUserInDateRange(securityProfile.getDates()) == true
					&& isUserInIPRange(securityProfile.getIps(), incomingIP) == true
					&& isUserInParticularIPRange(
							securityProfile.getIpRanges(), incomingIP) == true
					&& isUserInSpecifiedHostAndDomain( sourceHostAndDomainName,
							securityProfile.getHostAndDomain(),
							defaultDomainName, true) == true
					&& isUserFromInterface(securityProfile.getInterfaces(),
							intf) == true
					&& isUserInActionList(securityProfile.getSecurityActions(),
							action, false) == true) {
				// This is the first Deny match. The IP checks before this point can also throw
				// IsBroadcastAddressException or IsNetworkAddressException, which ends the whole
				// evaluation.
				return false;
			}
		}

		i = securityProfiles.iterator();
		while (i.hasNext()) {
			securityProfile = (SecurityProfile) i.next();

			if (securityProfile.getPolicy().equals(
					"Allow")
					&& (!(securityProfile.getDates().length == 0
							&& securityProfile.getIps().length == 0
							&& securityProfile.getIpRanges().length == 0
							&& securityProfile.getInterfaces().length == 0
							&& securityProfile.getHostAndDomain().size() == 0 && securityProfile
							.getSecurityActions().size() == 0))
					&& isUserInDateRange(securityProfile.getDates()) == true
					&& isUserInIPRange(securityProfile.getIps(), incomingIP) == true
					&& isUserInParticularIPRange(
							securityProfile.getIpRanges(), incomingIP) == true
					&& isUserInSpecifiedHostAndDomain( sourceHostAndDomainName,
							securityProfile.getHostAndDomain(),
							defaultDomainName, false) == true
					&& isUserFromInterface(securityProfile.getInterfaces(),
							intf) == true
					&& isUserInActionList(securityProfile.getSecurityActions(),
							action, true) == true) {
				// The first Allow profile that matches on all criteria grants access. If no Allow
				// profile matches, the answer is false, so the default is deny.
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns the interfaces map.
	 * 
	 * @return interfaces hashmap
	 */
	public HashMap getInterfaces() {
		return interfaces;
	}

	/**
	 * Retuns a list of Security Profile
	 * 
	 * @param ascend
	 *            sorting option
	 * @param orderBy
	 *            sorting field
	 * @return set of Security Profiles
	 */
	public Set<SecurityProfile> listAll(boolean ascend, String orderBy) {
		Set<SecurityProfile> securityProfilesSet = new TreeSet<SecurityProfile>();
		SecurityProfileDAO securityProfileDAO = SecurityProfileDAO
				.getInstance();
		try {
			securityProfilesSet = securityProfileDAO
					.listAll(ascend, orderBy);
			log.info("securityProfileDAO.listAll.size() is "
					+ securityProfilesSet.size());
		} catch (DAORuntimeException dre) {
			log.info("After DAORuntime, securityProfileDAO.listAll.size() is "
					+ securityProfilesSet.size());
			throw dre;
		}
		return securityProfilesSet;
	}

	public Set<SecurityProfile> listAllNames(String names, boolean ascend,
			String orderBy) {
		Set<SecurityProfile> securityProfilesSet = new TreeSet<SecurityProfile>(
				SecurityProfile.getComparator(ascend, orderBy));
		SecurityProfileDAO securityProfileDAO = SecurityProfileDAO
				.getInstance();
		try {
			// The DAO result replaces the comparator-built set, so its own ordering is what is
			// returned. The result must be a TreeSet or the cast fails.
			securityProfilesSet = (TreeSet) securityProfileDAO.listAllNames(
					names, ascend, orderBy);
			loadSecurityProfilesComponents(securityProfilesSet);
			System.out.println("size is " + securityProfilesSet.size());

		} catch (DAORuntimeException dre) {
			System.out.println("size2 is " + securityProfilesSet.size());
			throw dre;
		}
		return securityProfilesSet;

	}

	/**
	 * Save the security profile by considering database's state
	 * 
	 * @param securityProfile
	 *            Entity Obejct
	 * @throws DAORuntimeException
	 *             If an error was found while talking to the database
	 * @throws ModifyDefaultValuesException
	 *             If an attemped to change the weak default values was detected
	 */
	public void save(SecurityProfile securityProfile)
			throws DAORuntimeException, ModifyDefaultValuesException,
			DuplicatedNameException, Exception {

		SecurityProfileDAO securityProfileDAO = SecurityProfileDAO
				.getInstance();

		SecurityIPDAO securityIPDAO = SecurityIPDAO.getInstance();
		SecurityIPRangeDAO securityIPRangesDAO = SecurityIPRangeDAO
				.getInstance();

		SecurityHostDomainNameDAO securityHostDomainNameDAO = SecurityHostDomainNameDAO
				.getInstance();
		SecurityDateDAO securityDateDAO = SecurityDateDAO
				.getInstance();
		SecurityInterfacesDAO securityInterfacesDAO = SecurityInterfacesDAO
				.getInstance();

		SecurityActionsDAO securityActionsDAO = SecurityActionsDAO
				.getInstance();

		int secProfId = -1;

		try {
			UserTransaction ut = DbTransactionManager.getUserTransaction();
			ut.begin();
			try {

				// Profile id 1 is the default one, and its name must stay "DEFAULT RULE". Renaming
				// it aborts before anything is written.
				if (securityProfile.getSecProfId() == 1) {
					if (!"DEFAULT RULE"
							.equals(securityProfile.getSecProfileName()))
						throw new ModifyDefaultValuesException();
				}

				SecurityProfile securityProfileDB = securityProfileDAO
						.findSecurityProfileByName(securityProfile
								.getSecProfileName());

				// The name must be unique, and a match on the same id is just the profile being
				// updated.
				if (securityProfileDB != null
						&& securityProfileDB.getSecProfId() != securityProfile
								.getSecProfId()) {
					throw new DuplicatedNameException(
							"Duplicate Security Profile Name");
				}

				// Ids greater than 0 update an existing row. Otherwise create supplies the new id
				// that every child table below depends on.
				if (securityProfile.getSecProfId() > 0) {
					securityProfileDAO.save(securityProfile);
					secProfId = securityProfile.getSecProfId();
				}
				else {
					secProfId = securityProfileDAO.create(securityProfile);
				}

				// Each child list is replaced by delete-then-insert, all inside one transaction.
				// Any exception triggers a rollback here before it is rethrown.
				securityIPDAO.remove(secProfId);
				securityIPDAO.create(secProfId, securityProfile.getIps());

				securityIPRangesDAO.remove(secProfId);
				securityIPRangesDAO.create(secProfId, securityProfile
						.getIpRanges());

				securityHostDomainNameDAO.remove(secProfId);
				securityHostDomainNameDAO.create(secProfId, securityProfile
						.getHostAndDomain());

				securityInterfacesDAO.remove(secProfId);
				securityInterfacesDAO.create(secProfId, securityProfile
						.getInterfaces());

				securityDateDAO.remove(secProfId);
				securityDateDAO.create(secProfId, securityProfile.getDates());

				securityActionsDAO.remove(secProfId);
				securityActionsDAO.create(secProfId, securityProfile
						.getSecurityActions());
			}
			catch (Exception ex) {
				System.out.println("dao has error");
				ut.rollback();
				throw ex;
			}

			// Commit happens only after every child table is rewritten, so readers never see a
			// half-updated profile through this transaction.
			ut.commit();

		}
		catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Retuns a Security Profile from the given id
	 * 
	 * @param secProfId
	 *            secProfId
	 * @return a Security Profiles from the given id
	 * @throws EntityRemovedException
	 *             if the security profile cannot be yielded
	 */
	public SecurityProfile load(int secProfId) throws EntityRemovedException {

		SecurityProfileDAO securityProfileDAO = SecurityProfileDAO
				.getInstance();
		SecurityDateDAO securityDateDAO = SecurityDateDAO
				.getInstance();
		SecurityIPDAO securityIPDAO = SecurityIPDAO.getInstance();
		SecurityIPRangeDAO securityIPRangeDAO = SecurityIPRangeDAO
				.getInstance();
		SecurityHostDomainNameDAO securityHostDomainNameDAO = SecurityHostDomainNameDAO
				.getInstance();
		SecurityInterfacesDAO securityInterfacesDAO = SecurityInterfacesDAO
				.getInstance();
		SecurityActionsDAO securityActionsDAO = SecurityActionsDAO
				.getInstance();

		String[] securityIPs = null;
		String[] securityIPRanges = null;
		List securityHostAndDomain = null;
		String[] securityDates = null;
		String[] securityVLANs = null;
		SecurityProfile securityProfile = null;
		TreeSet securityActions = null;

		// An id of 0 or less returns a new, empty profile with empty lists rather than null. This
		// means callers can rely on non-null arrays.
		if (secProfId > 0) {
			try {
				securityProfile = securityProfileDAO.load(secProfId);
				securityDates = securityDateDAO.listAll(secProfId);
				securityIPRanges = securityIPRangeDAO.listAll(secProfId);
				securityIPs = securityIPDAO.listAll(secProfId);
				securityVLANs = securityInterfacesDAO.listAll(secProfId);
				// This cast requires the DAO to return a TreeSet. Any other Set type throws
				// ClassCastException.
				securityActions = (TreeSet) securityActionsDAO
						.listAll(secProfId);
				securityHostAndDomain = securityHostDomainNameDAO
						.listAll(secProfId);

			}
			catch (EntityRemovedException ere) {
				// The exception is rethrown with the fixed label "Security Rule" in place of the
				// DAO's message.
				throw new EntityRemovedException("Security Rule");
			}
		}
		else {
			securityProfile = new SecurityProfile();
			securityVLANs = new String[0];
			securityIPs = new String[0];
			securityIPRanges = new String[0];
			securityHostAndDomain = new ArrayList<HostDomainNamePair>();
			securityDates = new String[0];
			securityActions = new TreeSet();
			securityIPRanges = new String[0];

		}
		securityProfile.setIps(securityIPs);
		securityProfile.setIpRanges(securityIPRanges);
		securityProfile.setHostAndDomain(securityHostAndDomain);

		securityProfile.setDates(securityDates);
		securityProfile.setInterfaces(securityVLANs);
		securityProfile.setSecurityActions(securityActions);

		return securityProfile;
	}

	/**
	 * Retuns the full list of security Actions, marking the actions that the
	 * user has permission.
	 * 
	 * @param myActions
	 *            list of security Actions that the user has
	 * @return entire List of Security Actions
	 */
	public Set loadAllSecurityActions(Set myActions) {

		SecurityActionsDAO dao = SecurityActionsDAO.getInstance();
		Set set = dao.listAll();
		Set myActionsWithNames = new TreeSet();
		// The iteration splits the full action list. Actions the caller holds move into myActions,
		// replaced by the DAO's named copies, and the returned set keeps only the others.
		Iterator i = set.iterator();
		while (i.hasNext()) {
			SecurityActions sa = (SecurityActions) i.next();
			if (myActions.contains(sa)) {
				myActionsWithNames.add(sa);
				i.remove();
			}
		}
		// The caller's set is modified in place, and its previous contents are replaced.
		myActions.clear();
		myActions.addAll(myActionsWithNames);
		return set;
	}

	/**
	 * For each array position, removes Security Profile from DAO.
	 * 
	 * @param secProfIds
	 *            array of security profile Ids
	 * @param status
	 *            status
	 * @throws DAORuntimeException
	 *             on remove error
	 */
	public void remove(String[] secProfIds, String status)
			throws DAORuntimeException {
		SecurityProfileDAO securityProfileDAO = SecurityProfileDAO
				.getInstance();
		try {
			securityProfileDAO.remove(secProfIds, status);
		}
		catch (DAORuntimeException dre) {
			throw dre;
		}
	}

	/**
	 * Remove the groupId and securityID relation which are not in the list of
	 * selected value in the JSP page
	 * 
	 * @param groupId
	 *            Group Id
	 * @param selectedSecurityProfiles
	 *            the selected Securityprofile IDs from the JSP page
	 */

	public void removeGroupRelations(int groupId,
			String[] selectedSecurityProfiles) {
		SecurityProfileGroupDAO securityProfileGroupDAO = SecurityProfileGroupDAO
				.getInstance();
		SecurityProfileDAO securityProfileDAO = SecurityProfileDAO
				.getInstance();

		HashMap savedProfilesHash = (HashMap) securityProfileGroupDAO
				.listAll(groupId);
		Set savedProfilesSet = new HashSet(savedProfilesHash.keySet());
		Set selectedProfilesSet = new HashSet();

		HashMap allProfilesMap = new HashMap();
		allProfilesMap = (HashMap) securityProfileDAO.listAllProfilesMap(true);

		// Whatever is left in allProfilesMap after removing the selected ids is unlinked from the
		// group. An empty selection therefore removes every listed profile link.
		for (int i = 0; i < selectedSecurityProfiles.length; i++) {
			if (allProfilesMap.containsKey(selectedSecurityProfiles[i])) {
				allProfilesMap.remove(selectedSecurityProfiles[i]);
			}
		}

		securityProfileGroupDAO.remove(groupId, allProfilesMap);

	}

	/**
	 * Get a time expressed in hh:mm and returns the amount of minutes of the
	 * day.
	 * 
	 * @param time
	 *            time hh:mm
	 */
	private int getSecondOfDay(String time) {
		// The input must be "hh:mm" with a number on each side of the colon. Anything else throws
		// NumberFormatException or ArrayIndexOutOfBoundsException. The result is in minutes:
		// "08:30" gives 510.
		String[] parts = time.split(":");
		return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
	}

	/**
	 * Checks if desiredAction is in the securityProfileActions list.
	 * 
	 * @param securityProfileActions
	 *            securityProfileActions
	 * @param desiredAction
	 *            desiredAction
	 * @param allow
	 *            allow
	 * @return !allow if the list is empty, allow if desiredAction is null,
	 *         otherwise true if it is in the securityProfileActions list
	 */
	private boolean isUserInActionList(Set securityProfileActions,
			String desiredAction, boolean allow) {
		// A profile with no actions matches every action under a Deny rule and no action under an
		// Allow rule. This way an action-less Deny profile blocks everything, while an action-less
		// Allow profile grants nothing by itself.
		if (securityProfileActions.size() == 0) {
			return !allow;
		}
		
		// A null action, as in a plain login check, is treated as matched for Allow rules and as
		// unmatched for Deny rules.
		if (desiredAction == null) {
			return allow; 
		}
		
		// Matching depends on SecurityActions.equals and on the ordering used by the set. Only the
		// name is filled in here, so those must compare by action name.
		SecurityActions a = new SecurityActions();
		a.setActionname(desiredAction);
		
		return securityProfileActions.contains(a);
	}

	/**
	 * Checks if user is with in any of the given date ranges.
	 * 
	 * @param dates
	 *            dates
	 * @return true if is within any of the given date ranges
	 */
	private boolean isUserInDateRange(String[] dates) {
		if (dates.length == 0) {
			return true;
		}

		CalendarFactory factory = CalendarFactory.getInstance();
		Calendar cal = factory.getCalendar();
		// Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, which matches the indexes of
		// getShortWeekdays(), where index 0 is empty. With the US locale this gives names like
		// "Mon", and each date entry must start with one of them.
		String day = daysOfWeek[cal.get(Calendar.DAY_OF_WEEK)];
		// This counts minutes since midnight, not seconds, so it can be compared with
		// getSecondOfDay. For example, 14:05 gives 14*60+5 = 845.
		int now = cal.get(Calendar.HOUR_OF_DAY) * 60
				+ cal.get(Calendar.MINUTE);
		int start, end;
		String[] parts;

		for (int i = 0; i < dates.length; i++) {
			if (dates[i].startsWith(day)) {
				// The entry must split into at least three parts, weekday, start and end, such as
				// "Mon - 08:00 - 17:30". Fewer parts throw ArrayIndexOutOfBoundsException. Both
				// ends are inclusive, and a range whose start is later than its end never matches.
				parts = dates[i].split("\\s*-\\s*");
				start = getSecondOfDay(parts[1]);
				end = getSecondOfDay(parts[2]);
				if (now >= start && now <= end) {
					return true;
				}

			}
		}
		return false;
	}

	/**
	 * Checks if User is within the given interfaces.
	 * 
	 * @param interfaces
	 *            interfaces
	 * @param intf
	 *            intf
	 * @return true if User is within the given interfaces
	 */
	private boolean isUserFromInterface(String[] interfaces, String intf) {
		if (interfaces.length == 0) {
			return true;
		}
		
		if (intf == null) { 
			return false; 
		}
		
		log.info("INTERFACES.LENGTH=" + interfaces.length);
		log.info("VERIFYING INTERFACE:" + intf + "!");
		
		for (int i = 0; i < interfaces.length; i++) {
			
			if (interfaces[i].equals(intf.trim())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks if user is in any the this ip range.
	 * 
	 * @param ips
	 *            ips
	 * @param ipStr
	 *            ip address
	 * @throws IsBroadcastAddressException
	 *             when the IP is broadcast address
	 * @throws IsNetworkAddressException
	 *             when the IP is network address
	 * @return true if user is in any the this ip range
	 */
	private boolean isUserInIPRange(String[] ips, String ipStr)
			throws IsBroadcastAddressException, IsNetworkAddressException {
		if (ips.length == 0) {
			return true;
		}
		if (ipStr == null) {
			return false;
		}

		String i_ip, i_mask;

		long netmask, sourceIP, broadcastAddress, networkAddress, ip, testNetworkAddress;
		String[] part;
		
		// Only text before the first newline is kept. A newline at index 0 is not trimmed, because
		// indexOf must be greater than 0.
		if (ipStr.indexOf("\n") > 0) {
			ipStr = ipStr.substring(0, ipStr.indexOf("\n"));
		}
		
		if (ipStr.length() == 0) {
			return false;
		}
		
		ip = ipToInt(ipStr);

		for (int i = 0; i < ips.length; i++) {
			// Each entry must be "ip/mask" in dotted form. Without the slash, part[1] throws
			// ArrayIndexOutOfBoundsException.
			part = ips[i].split("\\s*/\\s*");
			i_ip = part[0];
			i_mask = part[1];

			if ("255.255.255.255".equals(i_mask) && ipStr.equals(i_ip)) {
				return true;
			}
			netmask = ipToInt(i_mask);
			sourceIP = ipToInt(i_ip);
			networkAddress = sourceIP & netmask;
			broadcastAddress = sourceIP | (~netmask & ~0L);

			// These checks run against each entry in turn. A source IP equal to an entry's
			// broadcast or network address throws immediately, even if a later entry would have
			// matched.
			if (ip == broadcastAddress) {
				throw new IsBroadcastAddressException();
			}
			if (ip == networkAddress) {
				throw new IsNetworkAddressException();
			}

			testNetworkAddress = ip & netmask;
			if (testNetworkAddress == networkAddress) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The user's source IP must be within the range of IP's in the IP Range
	 * field. If it does not have any values/ is null then return 'true'
	 * 
	 * @param ipRanges
	 *            ip ranges
	 * @param ipStr
	 *            ip address
	 * @throws IsBroadcastAddressException
	 *             when the IP is broadcast address
	 * @throws IsNetworkAddressException
	 *             when the IP is network address
	 * @return true if user's IP address is within the range specified
	 */
	private boolean isUserInParticularIPRange(String[] ipRanges, String ipStr)
			throws IsBroadcastAddressException, IsNetworkAddressException {
		if ((ipRanges == null) || (ipRanges.length == 0)) {
			return true;
		}
		if (ipStr == null) {
			return false;
		}
		if (ipStr.indexOf("\n") > 0) {
			ipStr = ipStr.substring(0, ipStr.indexOf("\n"));
		}
		long sourceIP = ipToInt(ipStr);
		if (ipStr.trim().equals("255.255.255.255")) {
			throw new IsBroadcastAddressException();
		}

		if (sourceIP == 0) {
			throw new IsNetworkAddressException();
		}
		for (int i = 0; i < ipRanges.length; i++) {
			// An entry must be "start - end". Entries that do not split into exactly two parts are
			// silently skipped, and both bounds are inclusive.
			String[] range = ipRanges[i].split("\\s*-\\s*");
			if (range.length == 2) {
				long startip = ipToInt(range[0]);
				long endip = ipToInt(range[1]);
				if (startip <= sourceIP && sourceIP <= endip) {
					return true;
				}
			}
		}

		return false;
	}

	private static long ipToInt(String ip) {
		String[] parts = ip.split("\\.");
		long v = 0;
		for (int i = 0; i < parts.length; i++) {
			v = v << 8;
			v += Integer.parseInt(parts[i]);
		}

		return v;
	}

	/**
	 * Retuns a list of Security Profile from the given groupId
	 * 
	 * @param groupId
	 *            groupId
	 * @return a list of Security Profile from the given groupId
	 */
	public Set<SecurityProfile> findSecurityProfilesByGroupId(int groupId) {
		Set<SecurityProfile> result = new TreeSet<SecurityProfile>();
		SecurityProfileGroupDAO securityProfileGroupDAO = SecurityProfileGroupDAO
				.getInstance();
		result = securityProfileGroupDAO.findSecurityProfilesByGroupId(groupId);
		return result;

	}

	/**
	 * Retuns a list of Security Profile from the given userId
	 * 
	 * @param userId
	 *            userId
	 * @return a list of Security Profile from the given userId
	 */
	public String[] findIndirectSecurityProfiles(int userId) {
		SecurityProfileGroupDAO securityProfileGroupDAO = SecurityProfileGroupDAO
				.getInstance();
		return securityProfileGroupDAO.findIndirectSecurityProfiles(userId);
	}

	/**
	 * Builds the relation between Security Profile and Group
	 * 
	 * @param groupId
	 *            groupId
	 * @param selectedSecurityProfiles
	 *            selectedSecurityProfiles
	 */

	public void saveGroupRelations(int groupId,
			String[] selectedSecurityProfiles) {
		SecurityProfileGroupDAO securityProfileGroupDAO = SecurityProfileGroupDAO
				.getInstance();
		SecurityProfileDAO securityProfileDAO = SecurityProfileDAO
				.getInstance();

		Map<String, String> savedProfilesHash = securityProfileGroupDAO
				.listAll(groupId);
		Set<String> savedProfilesSet = new HashSet<String>(savedProfilesHash
				.keySet());
		Set selectedProfilesSet = new HashSet();

		Map allProfilesMap = new HashMap();
		allProfilesMap = securityProfileDAO.listAllProfilesMap(true);

		for (int i = 0; i < selectedSecurityProfiles.length; i++) {

			selectedProfilesSet.add(selectedSecurityProfiles[i]);

			if (allProfilesMap.containsKey(selectedSecurityProfiles[i])) {
				allProfilesMap.remove(selectedSecurityProfiles[i]);
			}

		}

		// Only newly selected profiles are created. Existing links are kept, and unselected ones
		// are removed first, making the call idempotent for an unchanged selection.
		selectedProfilesSet.removeAll(savedProfilesSet);

		securityProfileGroupDAO.remove(groupId, allProfilesMap);
		securityProfileGroupDAO.create(groupId, selectedProfilesSet);

	}

	/**
	 * Check whether a user has some permission
	 * 
	 * @param username
	 *            username
	 * @param action
	 *            user's action
	 * @return true if user does have permission
	 */
	public boolean doesUserHavePermissionForAction(String username,
			String action) {
		boolean result = true; // assume success

		Set securityProfiles = null;
		UserDAO userDAO = UserDAO
				.getInstance();

		User user = null;
		user = userDAO.findByUserName(username);
		// A user not found by name would fail here with a NullPointerException, since the result
		// is used without a check.
		if (user.getUserId() == APMConstants.ADMIN_USERID
				&& ("N"
						.equals(user
								.getAdminValidateSecurityProfile()))) {
			result = true;
		}
		else {
			securityProfiles = loadSecurityProfiles(user.getUserId());
			// now, we can search in the list
			result = isActionAllowed(securityProfiles, action);
		}
		return result;
	}

	/**
	 * Checks is action is in the list of Security Profiles allowed actions.
	 * 
	 * @param securityProfilesSet
	 *            securityProfilesSet
	 * @param action
	 *            action
	 * @return true if is in the list of Security Profiles allowed actions
	 */
	public boolean isActionAllowed(Set securityProfilesSet, String action) {

		boolean result = false;
		Iterator profileIterator = securityProfilesSet.iterator();
		Iterator actionsIterator = null;
		Set securityActionsSet = null;
		SecurityProfile securityProfile = null;
		SecurityActions securityActions = null;

		// Only an Allow profile that lists the action gives true. A Deny profile never grants an
		// action. An empty set gives false.
		while (profileIterator.hasNext() && !result) {
			securityProfile = (SecurityProfile) profileIterator.next();
			if (!"Allow".equals(securityProfile.getPolicy())) {
				continue;
			}
			securityActionsSet = securityProfile.getSecurityActions();
			actionsIterator = securityActionsSet.iterator();

			while (actionsIterator.hasNext()) {

				securityActions = (SecurityActions) actionsIterator.next();
				if (action.equals(securityActions.getActionname())) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	public List populateListOfSecurityProfiles() {
		List<SecurityProfile> sp = new ArrayList<SecurityProfile>();
		// Profiles are loaded for the fixed user id 2.
		sp.addAll(loadSecurityProfiles(2)); 
		return sp;
	}

	/**
	 * Does the user who is trying to login has admin role?
	 * 
	 * @param userName
	 *            username
	 * @param incomingIP
	 *            source from which user is trying to login
	 * @param intfIp
	 *            interface target
	 * @return true if user is administrator, otherwise false
	 */
	public boolean hasAdminProfile(String userName, String incomingIP,
			String intfIp) {

		boolean result = false;

		try {
			result = isAllowed(userName, incomingIP, intfIp, "System", null);
		}
		catch (Exception ex) {
			// Checked exceptions, including the broadcast and network-address ones, are wrapped so
			// callers see an unchecked RuntimeException.
			throw new RuntimeException(ex.getMessage(), ex);
		}

		return result;
	}

	/**
	 * Checks if user is within the specified Host and domain.
	 * 
	 * @param sourceHostname
	 *            sourceHostname
	 * @param hostAndDomains
	 *            hostAndDomains
	 * @param defaultHostDomainname
	 *            default domain name
	 * @param denyRule
	 *            whether the checked rule is a deny rule
	 * @return true if user is within the specified Host and domain
	 */
	public boolean isUserInSpecifiedHostAndDomain(String sourceHostname,
			List hostAndDomains, String defaultHostDomainname, boolean denyRule) {

		// is there any restriction at all?
		if (hostAndDomains == null || hostAndDomains.size() == 0) {
			return true;
		}

		// there is a restriction ... see if we can yeild
		// a name

		if (sourceHostname == null && hostAndDomains.size() != 0
				&& !denyRule) {
			// we were not able to get the name.
			return false; // sorry ... no access to the profile
		}
		if (sourceHostname == null && hostAndDomains.size() != 0
				&& denyRule) {
			// we were not able to get the name,
			// since the rule is deny, we cant assume that
			// the rule doesnt apply, just assume that it does apply
			// so that the next rule must match this
			return denyRule;
		}

		HostDomainNamePair pair = null;
		try {

			Name source = Name.fromString(sourceHostname);

			for (int i = 0; i < hostAndDomains.size(); i++) {
				pair = (HostDomainNamePair) hostAndDomains.get(i);

				if (pair.matches(source, defaultHostDomainname)) {
					return true;
				}
			}
		}
		catch (TextParseException exp) {
			log.debug("TextParseException occured with source ="
					+ sourceHostname + " and HostDomainPair=" + pair, exp);
			return false; // didnt match
		}
		return false;
	}

	/**
	 * Reverse looks up the host name of the given IP. The name is only
	 * returned if a forward look-up of it yields the same IP.
	 * 
	 * @param sourceIP
	 *            IP of the user, from which web access has been found
	 */
	private String getHostName(String sourceIP) {

		if (sourceIP == null) {
			return null;
		}
		String sourceHostAndDomainName = null;
		long startTime = 0;

		if (log.isDebugEnabled()) {
			startTime = System.currentTimeMillis();
		}

		try {

			DNSService service = DNSService.getInstance();
			sourceHostAndDomainName = service.getHostByAddr(sourceIP);

			// if the name ends with a '.' ... get rid of it.
			if (sourceHostAndDomainName != null
					&& sourceHostAndDomainName.endsWith(".")) {
				sourceHostAndDomainName = sourceHostAndDomainName.substring(0,
						sourceHostAndDomainName.length() - 1);
			}
			// The reverse name is trusted only if its forward lookup returns the same IP.
			// Otherwise null is returned, which makes host and domain Allow rules fail and Deny
			// rules apply.
			if (sourceHostAndDomainName != null
					&& !resolvesTo(sourceHostAndDomainName, sourceIP)) {
				log.debug("Forward look-up of " + sourceHostAndDomainName
						+ " does not match Source IP: " + sourceIP);
				return null;
			}
			log.debug("HOST NAME IS : " + sourceHostAndDomainName);
			return sourceHostAndDomainName;
		}
		catch (UnknownHostException exp) {
			// unknown host
			log.debug("Reserve Look-up failed for Source IP: " + sourceIP, exp);
			return null;
		}
		catch (SecurityException exp) {
			log
					.debug("Reserve Look-up failed due to SecurityException for Source IP: "
							+ sourceIP, exp);
			return null;
		}
		catch (Exception exp) {
			log
					.debug("Reserve Look-up failed due to dnsjava package for Source IP: "
							+ sourceIP, exp);
			return null;
		}
		finally {

			// The timing is only measured when debug logging is on, since startTime stays 0
			// otherwise.
			if (log.isDebugEnabled()) {
				long timeTaken = System.currentTimeMillis() - startTime;
				double timeTakenSeconds = (double) timeTaken / 1000;
				log.debug("lookup time in Second: " + timeTakenSeconds);
			}

		}

	}

	private static boolean resolvesTo(String hostName, String ip)
			throws UnknownHostException {
		// Both addresses go through dnsjava, and comparison uses InetAddress.equals. This compares
		// address bytes, not names.
		InetAddress expected = Address.getByAddress(ip.trim());
		InetAddress[] addresses = Address.getAllByName(hostName);
		for (int i = 0; i < addresses.length; i++) {
			if (expected.equals(addresses[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Get the default domain name from dnsjava
	 * 
	 * @return default domain name
	 */
	private String getDefaultDomainName() {
		DNSService service = DNSService.getInstance();
		return service.getDefaultDomainName();
	}

	public Set<SecurityProfile> loadSecurityProfilesByIds(String[] listSecIds) {

		SecurityProfileDAO dao = SecurityProfileDAO.getInstance();
		return dao.loadSecurityProfileByIds(listSecIds);

	}

	public Set<SecurityProfile> loadSecurityProfileExceptForMySecProfile(
			Set<SecurityProfile> setMySecProfile) {
		Set<SecurityProfile> result = SecurityProfileDAO.getInstance()
				.listAllNames();
		// removeAll relies on SecurityProfile equality, and the returned set comes directly from
		// the DAO.
		result.removeAll(setMySecProfile);
		return result;
	}

}
