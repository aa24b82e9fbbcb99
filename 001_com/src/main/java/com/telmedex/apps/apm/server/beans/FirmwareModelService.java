package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.FirmwareModelDAO;

import java.util.Vector;

/**
 * Singleton whose state is the most recently loaded list, shared by all callers and
 * unsynchronized.
 */
public class FirmwareModelService {
	private static FirmwareModelService firmwareModelService;
	
	//The container to hold the Models associate w that Firmware   
	private Vector firmwareModels = new Vector();
	
	private FirmwareModelService(){}
	
	public static FirmwareModelService getInstance(){
		if(firmwareModelService==null){
			firmwareModelService = new FirmwareModelService();
		}
		return firmwareModelService;		
	}
	
	/**
     * Method: getAllRecordsByCsTypeName
     * @param csTypeName
     * 
     * @return Vector of firmware models for the given cs type
     */
	
	public Vector getAllRecordsByCsTypeName(String csTypeName){
		CsTypeDAO csTypeDAO = new CsTypeDAO();
		FirmwareModelDAO firmwareModelDAO = new FirmwareModelDAO();
	    // Replaces the shared list, so getFirmwareModels and hasRecords reflect whichever call ran
	    // last.
	    firmwareModels = firmwareModelDAO.findAllRecordsByCsId(csTypeDAO.findCsTypeId(csTypeName));
		return firmwareModels;
	}
	
	public Vector getFirmwareModels() {
		return firmwareModels;
	}	
	
	public boolean hasRecords() {
	    if( firmwareModels.isEmpty() ) {
	        return false;
	    }
	    return true;
	}
}
