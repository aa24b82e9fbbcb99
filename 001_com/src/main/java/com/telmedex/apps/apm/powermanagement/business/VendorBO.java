/*
 * Business-layer entry point for vendor data: a single lazily created instance forwards vendor
 * lookups to the vendor DAO it holds. Application exceptions pass through unchanged, and any other
 * exception becomes a BusinessException.
 */
package com.telmedex.apps.apm.powermanagement.business;

import com.telmedex.apps.apm.powermanagement.to.VendorUCTO;
import com.telmedex.apps.apm.server.database.dao.VendorDAO;
import com.telmedex.core.business.AbstractBusiness;
import com.telmedex.core.exception.ApplicationException;
import com.telmedex.core.exception.BusinessException;

import java.util.Collection;

public class VendorBO extends AbstractBusiness {

	/**
	 * Fetched when the instance is built; since getInstance creates only one VendorBO, all lookups
	 * go through this reference.
	 */
	protected VendorDAO vendorDAO = VendorDAO.getInstance();

	private static VendorBO singleton = null;

	public static VendorBO getInstance() throws ApplicationException {
		if (singleton == null) {
			singleton = new VendorBO();
		}

		return singleton;
	}

	/**
	 * @throws ApplicationException
	 */
	private VendorBO() throws ApplicationException {
	}

	public Collection<VendorUCTO> findAllVendors() throws ApplicationException {

		Collection<VendorUCTO> allVendors = null;

		try {
			allVendors = vendorDAO.findAllVendors();
		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			// Only the message is carried over; the original exception is not attached as the
			// cause.
			throw new BusinessException(e.getMessage());
		}

		return allVendors;
	}

	public static void main(String[] args) {

	}

}
