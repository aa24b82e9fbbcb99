package com.telmedex.apps.parser2xml.common;

import com.telmedex.apps.parser2xml.core.Logger;
import com.telmedex.apps.parser2xml.core.Properties;
import com.telmedex.apps.parser2xml.exceptions.RecordTypeNotFoundException;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to pool <code>RecordType</code> objects. It
 * is responsible to create new ones as needed, to maintain reference
 * to all existing and to return a specific one when requested.
 * 
 */ 
public class RecordTypePool {

	private Map recordTypeMap;
	private static RecordTypePool singleton = null; 	
	private static Properties properties = Properties.getInstance();
	private static Logger logger = null;
	
	/**
	 * Creates a pool that will keep an reference for every 
     * <code>recordType</code> existing on the .properties file.
	 */
	private RecordTypePool(Logger logger) {
		// The logger is static and set only by the first construction.
		RecordTypePool.logger = logger;
		recordTypeMap = new HashMap();
		
		// Gets every type from properties file and add
		// one RecordType for every one of them to the Pool
		String[] types = properties.getTypes();
		// Every configured type is built eagerly, so a bad type configuration fails on the first
		// getInstance call.
		for(int i = 0; i < types.length; i++) {
			RecordType tempType = createRecordType(types[i]);
			recordTypeMap.put(tempType.getName(), tempType);
		}
	}
	
	/**
	 * @return Instance of <code>RecordTypePool</code>
	 */
	public static RecordTypePool getInstance(Logger logger) {
		// This lazy initialisation is unsynchronised.
		if (singleton == null) {
			singleton = new RecordTypePool(logger);
		}
		return singleton;
	}
	
	/**
	 * Gets the <code>RecordType</code>witch has name equals to 
     * the parameter <code>recordTypeName</code>.
	 * 
	 * @param recordTypeName Name of the record to get the type.
	 * @return Type of the record.
	 */
	public RecordType getRecordType(String recordTypeName) 
        throws RecordTypeNotFoundException {
		// Type names are matched exactly, without trimming or case folding, unlike column names.
		RecordType type = (RecordType)recordTypeMap.get(recordTypeName);
		
		if (type == null) {
			throw new RecordTypeNotFoundException(recordTypeName);
		}
		
		return type;
	}
	
	/**
	 * Creates a <code>RecordType</code> for the given String type.
	 * This type requires a .properties file and a column definition. 
	 */
	public RecordType createRecordType(String typeName) { 
		RecordType type = new RecordType(typeName);
		return type;
	}
	
}
