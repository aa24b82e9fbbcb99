/*
 * Deprecated DAO that returns every GroupTO row through the inherited session, with one instance
 * created lazily by getInstance and reused afterwards.
 */
package com.telmedex.apps.apm.powermanagement.resource;

import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.ResourceException;
import com.telmedex.core.resource.BaseDAO;

import java.util.ArrayList;
import java.util.Collection;

@Deprecated
public class GroupDAO extends BaseDAO {

	private static GroupDAO singleton = null;

	public static GroupDAO getInstance() throws ApplicationException {
		if (singleton == null) {
			singleton = new GroupDAO();
		}
		return singleton;
	}

	/**
	 * @throws ApplicationException
	 */
	private GroupDAO() throws ApplicationException {

	}

	/**
	 * Find all groups
	 * 
	 * @return Collection
	 * @throws ResourceException
	 *             , ApplicationException
	 */
	public Collection findAllGroups() throws ApplicationException {

		Collection allGroups = new ArrayList();

		try {

			allGroups = session.find("from GroupTO");

		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			// Wraps non-application failures in the core ResourceException, built from the message
			// alone; on success the empty list above is replaced by the query result.
			throw new ResourceException(e.getMessage());
		}

		return allGroups;

	}

}
