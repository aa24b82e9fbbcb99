/*
 * Provides a lazily created singleton over BaseDAO that declares no query methods of its own.
 * getInstance returns the one shared instance, and everything it can do comes from the base class.
 */
package com.telmedex.apps.apm.powermanagement.resource;

import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.resource.BaseDAO;

@Deprecated
public class PowerManagementDAO extends BaseDAO {
    private static PowerManagementDAO singleton = null;

    public static PowerManagementDAO getInstance() throws ApplicationException {
        if (singleton == null) {
            singleton = new PowerManagementDAO();
        }
        return singleton;
    }

    private PowerManagementDAO() throws ApplicationException {
        super();
    }
}
