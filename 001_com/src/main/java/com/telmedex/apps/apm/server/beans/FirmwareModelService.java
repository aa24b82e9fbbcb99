package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.FirmwareModelDAO;

import java.util.Vector;

/**
 * Singleton whose state is the list most recently loaded by the calling thread, so concurrent
 * requests each see their own list.
 */
public class FirmwareModelService {
	private static FirmwareModelService firmwareModelService;
	
	//The container to hold the Models associate w that Firmware, one per request thread
	private final ThreadLocal<Vector> firmwareModels = ThreadLocal.withInitial(Vector::new);
	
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
	    // Replaces this thread's list, so getFirmwareModels and hasRecords reflect this thread's
	    // last call.
	    Vector models = firmwareModelDAO.findAllRecordsByCsId(csTypeDAO.findCsTypeId(csTypeName));
	    firmwareModels.set(models);
		return models;
	}
	
	public Vector getFirmwareModels() {
		return firmwareModels.get();
	}	
	
	public boolean hasRecords() {
	    if( firmwareModels.get().isEmpty() ) {
	        return false;
	    }
	    return true;
	}
}
