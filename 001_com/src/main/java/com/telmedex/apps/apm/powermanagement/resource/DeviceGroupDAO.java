/*
 * Deprecated DAO that holds only a lazily created shared instance and declares no queries beyond
 * what BaseDAO provides.
 */
package com.telmedex.apps.apm.powermanagement.resource;

import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.resource.BaseDAO;

@Deprecated
public class DeviceGroupDAO extends BaseDAO {

	private static DeviceGroupDAO singleton = null;

	public static DeviceGroupDAO getInstance() throws ApplicationException {
		if (singleton == null) {
			singleton = new DeviceGroupDAO();
		}
		return singleton;
	}

	/**
	 * @throws ApplicationException
	 */
	private DeviceGroupDAO() throws ApplicationException {
	}

}
