/*
 * Lazily created singleton that hands firmware lookups, sorted by a column name and direction,
 * straight to FirmwareBO.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.core.exception.ApplicationException;

/**
 * Facade over FirmwareBO for the firmware pages.
 */
public class FirmwareFacade {

	private static FirmwareFacade instance = null;

	private FirmwareFacade() {
	}

	public static FirmwareFacade getInstance() {
		// Built on the first call; the class has no fields, so any instance behaves the same.
		if (instance == null)
			instance = new FirmwareFacade();
		return instance;
	}

	public Firmware[] findFirmwares(String orderby, boolean ascending) throws ApplicationException {
		return FirmwareBO.getInstance().findFirmwares(orderby, ascending);
	}
}
