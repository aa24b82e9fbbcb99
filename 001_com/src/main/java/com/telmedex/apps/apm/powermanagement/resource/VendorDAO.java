/*
 * Provides a lazily created singleton over BaseDAO that lists every VendorUCTO row through the
 * inherited session's find. getInstance returns the one shared instance.
 */
package com.telmedex.apps.apm.powermanagement.resource;

import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.ResourceException;
import com.telmedex.core.resource.BaseDAO;

import java.util.ArrayList;
import java.util.Collection;

@Deprecated
public class VendorDAO extends BaseDAO {
    private static VendorDAO singleton = null;

    public static VendorDAO getInstance() throws ApplicationException {
        if (singleton == null) {
            singleton = new VendorDAO();
        }
        return singleton;
    }

    private VendorDAO() throws ApplicationException {
        super();
    }

    /**
     * ApplicationException passes through unchanged. Any other exception becomes the core
     * ResourceException, keeping only its message; UserDAO uses the javax.resource type for the
     * same case.
     */
    public Collection findAllVendors() throws ApplicationException{
        Collection allVendors = new ArrayList();

        try {
            allVendors = session.find("from VendorUCTO");
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            throw new ResourceException(e.getMessage());
        }

        return allVendors;
    }
}
