/*
 * Returns all firmwares in a requested order through one lazily created shared instance. Most
 * orders go straight to FirmwareDAO. "status" is wrapped in a CONCAT expression. "typeStr" is
 * fetched ordered by firmwarename, then sorted in memory by upper-cased getTypeStr.
 */
package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.database.Firmware;
import com.telmedex.apps.apm.server.database.dao.FirmwareDAO;

import java.util.Arrays;
import java.util.Comparator;

public class FirmwareBO {

	private static FirmwareBO instance = null;
	/**
	 * Reassigned on every findFirmwares call and shared by all callers of the single instance.
	 */
	private FirmwareDAO firmwareDAO;

	private FirmwareBO(){
	}

	public static FirmwareBO getInstance() {
		if(instance == null)
			instance = new FirmwareBO();
		return instance;		
	}

	/**
	 * Loads all firmwares in the requested order. "typeStr" is sorted in
	 * memory, case-insensitively.
	 */
	public Firmware[] findFirmwares(final String orderby, final boolean ascending){
		firmwareDAO = FirmwareDAO.getInstance();
		Firmware[] firmwares= null;

		if("typeStr".equals(orderby))
			firmwares = firmwareDAO.findFirmwares("firmwarename", ascending);
		else if("status".equals(orderby))
			firmwares = firmwareDAO.findFirmwares(" CONCAT("+orderby+") " ,ascending);

		else
			firmwares = firmwareDAO.findFirmwares(orderby, ascending);

		if("typeStr".equals(orderby) && ascending){
			// Arrays.sort on objects is stable, so firmwares with equal type strings keep their
			// firmwarename order. A null typeStr throws NullPointerException.
			Arrays.sort( firmwares, new Comparator<Object>(){
				public int compare( Object oa, Object ob ){
					Firmware a = (Firmware) oa;
					Firmware b = (Firmware) ob;

					return a.getTypeStr().toUpperCase().compareTo(b.getTypeStr().toUpperCase());
				}
			} );
		}
		else if("typeStr".equals(orderby) && !ascending){
			// Same comparison with the operands swapped, giving descending order.
			Arrays.sort( firmwares, new Comparator<Object>(){
				public int compare( Object oa, Object ob ){
					Firmware a = (Firmware) oa;
					Firmware b = (Firmware) ob;

					return b.getTypeStr().toUpperCase().compareTo(a.getTypeStr().toUpperCase());
				}
			} );
		}
		return firmwares;
	}
}
