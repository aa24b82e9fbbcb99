/*
 * Reports whether blade module support is enabled by asking BladeDeviceDAO and logging the answer
 * at debug level.
 */
package com.telmedex.apps.apm.server.utils;

import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;

import org.apache.log4j.Logger;

public class Blade {
	private static Logger log = Logger.getLogger(Utils.getClassName());

	private static String ibm_blade = null;

	public static void main(String[] args) {
		getBladeIBM();
	}

	public static boolean getBladeIBM() {
		boolean bladeModuleSupport = false;
		// When ibm_blade is non-null, no lookup runs and false is returned.
		if(ibm_blade == null){
			bladeModuleSupport = new BladeDeviceDAO().findBladeModuleSupport();
			log.debug("Blade IBM config: "+bladeModuleSupport);
		}
		
		return bladeModuleSupport;
	}
}
