/*
 * Deprecated data-access object that reads console servers, their parent devices, IPDUs, device
 * groups and ACL entries through the inherited session, using query strings and named filters.
 * Each filtered lookup builds a map from filter name to a parameter map, with an empty map for a
 * filter that takes no parameters, and passes it with the query to session.findFilter. The
 * single-result lookups take the first row of the result and substitute a fresh empty transfer
 * object when they end up with null. One shared instance is created lazily by getInstance.
 */
package com.telmedex.apps.apm.powermanagement.resource;

import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.ParentDeviceUCTO;
import com.telmedex.apps.apm.powermanagement.to.acl.AllConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.acl.ConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.consoleserver.AclConsoleServerUCTO;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.resource.BaseDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.resource.ResourceException;

@Deprecated
public class ConsoleServerDAO extends BaseDAO {

	private static ConsoleServerDAO singleton = null;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ConsoleServerDAO getInstance() throws ApplicationException {
		if (singleton == null) {
			singleton = new ConsoleServerDAO();
		}
		return singleton;
	}

	/**
	 * @throws ApplicationException
	 */
	private ConsoleServerDAO() throws ApplicationException {

	}

	/**
	 * Return all console servers of the database
	 * 
	 * @return Collection
	 * @throws ResourceException
	 * @throws ApplicationException
	 */
	public Collection findAllConsoleServer() throws ResourceException,
			ApplicationException {

		// The empty list is only a starting value and is replaced by whatever session.find
		// returns.
		Collection allConsoleServers = new ArrayList();

		try {

			allConsoleServers = session.find("from ConsoleServerTO");

		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			// Any exception other than ApplicationException is rethrown as a javax
			// ResourceException built from its message alone.
			throw new ResourceException(e.getMessage());
		}

		return allConsoleServers;

	}

	/**
	 * Return the parent device of the given console server
	 * 
	 * @param consoleServerUCTO
	 * @return ParentDeviceUCTO
	 * @throws ResourceException
	 * @throws ApplicationException
	 */
	public ParentDeviceUCTO getParentDevice(
			ConsoleServerUCTO consoleServerUCTO) throws ResourceException,
			ApplicationException {

		Collection allConsoleServers = new ArrayList();
		ParentDeviceUCTO parentDeviceUCTO = null;

		try {

			Map<String, Object> filters = new HashMap<String, Object>();

			Map<String, Object> parameters = new HashMap<String, Object>();
			Map<String, Object> noparameters = new HashMap<String, Object>();

			// The console server id is bound to pCsId of filterByConsoleServer, and filterByStatus
			// is enabled with no parameters.
			parameters.put("pCsId", consoleServerUCTO.getCsId());
			filters.put("filterByConsoleServer", parameters);
			filters.put("filterByStatus", noparameters);

			allConsoleServers = session.findFilter("from ParentDeviceUCTO",
					filters);

			// Takes the first matching row; when nothing matches, next() throws
			// NoSuchElementException, which the generic catch turns into a ResourceException, so
			// the caller gets an exception rather than an empty object.
			parentDeviceUCTO = (ParentDeviceUCTO) allConsoleServers.iterator()
					.next();

		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			throw new ResourceException(e.getMessage());
		}

		return (parentDeviceUCTO == null ? new ParentDeviceUCTO()
				: parentDeviceUCTO);

	}

	/**
	 * Return the IPDU with the console server id of the given IPDU
	 * 
	 * @param ipduUCTO
	 * @return IpduUCTO
	 * @throws ResourceException
	 * @throws ApplicationException
	 */
	public IpduUCTO getIpdu(IpduUCTO ipduUCTO) throws ResourceException,
			ApplicationException {

		IpduUCTO ipduUCTO2 = new IpduUCTO();

		Collection consoleServers = new ArrayList();

		try {

			Map<String, Object> filters = new HashMap<String, Object>();

			Map<String, Object> parameters = new HashMap<String, Object>();

			parameters.put("pCsId", ipduUCTO.getCsId());
			// Only filterByCsId is enabled, so the lookup uses the console server id of the given
			// IPDU and none of its other fields.
			filters.put("filterByCsId", parameters);

			consoleServers = session.findFilter("from IpduUCTO", filters);

			// A null or empty result keeps the blank IpduUCTO created above, so the caller
			// receives an empty object instead of an exception.
			if (consoleServers != null && consoleServers.isEmpty() == false)
				ipduUCTO2 = (IpduUCTO) consoleServers.iterator().next();

		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			throw new ResourceException(e.getMessage());
		}

		return (ipduUCTO2 == null ? new IpduUCTO() : ipduUCTO2);

	}

	/**
	 * Return all console servers of the database
	 * 
	 * @return Collection
	 * @throws ResourceException
	 * @throws ApplicationException
	 */
	public Collection getAllDeviceGroups(AllConsoleServerUCTO allConsoleServerUCTO)
			throws ApplicationException, ResourceException {

		Collection allDeviceGroups = null;

		try {

			// Runs an unfiltered query over AllConsoleServerTO, so the result holds every row the
			// session returns for that entity.
			allDeviceGroups = session.find("from AllConsoleServerTO");

		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			throw new ResourceException(e.getMessage());
		}

		return allDeviceGroups;
	}

	/**
	 * Return the ACL of the given console server
	 * 
	 * @return AclConsoleServerUCTO
	 * @throws ApplicationException
	 */
	public AclConsoleServerUCTO getAclConsoleServer(ConsoleServerUCTO consoleServer) throws ApplicationException {

		Collection allConsoles = new ArrayList();
		AclConsoleServerUCTO consoleServerUCTO = null;

		Map<String, Object> filters = new HashMap<String, Object>();

		Map<String, Object> parameters = new HashMap<String, Object>();
		Map<String, Object> noparameters = new HashMap<String, Object>();

		// Here the id is bound to pConsoleServerId, and filterByRankAuto is enabled without
		// parameters.
		parameters.put("pConsoleServerId", consoleServer.getCsId());
		filters.put("filterByConsoleServer", parameters);
		filters.put("filterByRankAuto", noparameters);

		// This call sits outside any try block, so exceptions from the session reach the caller
		// unwrapped.
		allConsoles = session.findFilter("from AclConsoleServerUCTO", filters);

		// When several ACL rows match, only the first in the order the session returns them is
		// used.
		if (allConsoles.isEmpty() == false) {
			consoleServerUCTO = (AclConsoleServerUCTO) allConsoles.iterator()
					.next();
		}

		return (consoleServerUCTO == null ? new AclConsoleServerUCTO()
				: consoleServerUCTO);

	}

}
