package com.telmedex.apps.parser2xml.common;

import com.telmedex.apps.parser2xml.core.Properties;
import com.telmedex.apps.parser2xml.exceptions.ColumnDefinitionNotFoundException;

import java.util.HashMap;
import java.util.Map;

/**
 * Each log file has differents record types inside it. Every object
 * of the XML has its special <code>DTD</code> and its special 
 * <code>XSL</code> file to XSL Transformations. This class 
 * represents all properties related to a specified type of record.
 * 
 */
public class RecordType {

	private String name;
	private String docTypePublicId;
	private String docTypeSystemId;
	private String xmlRootElement;
	private String xmlElement;
    private String xslFile;
	private Map columnDefinitionMap = new HashMap();
	private static Properties properties = Properties.getInstance();
	
	/**
	 * Creates a <code>RecordType</code> with the given <code>name</code>. 
	 * The <code>name</code> must match the name of an existing type in the 
	 * propertie file. 
	 */
	public RecordType(String name) {
		this.name = name;
		
		docTypePublicId = properties.getTypeDocTypePublicId(name);
		docTypeSystemId = properties.getTypeDocTypeSystemId(name);
		xmlRootElement = properties.getTypeXmlRootElement(name);
		xmlElement = properties.getTypeXmlElement(name);
		xslFile = properties.getTypeXsl(name);
        // A whitespace-only XSL setting is normalised to null, so hasXslFile reports false for it.
        if (xslFile != null && xslFile.trim().length() <= 0) {
            xslFile = null;
        }
		
		// Adding columnsDefinition
		String[] header = properties.getTypeHeaders(name);
		for(int i = 0; i < header.length; i++) {
			// The definitions are keyed by normalised name, so a duplicate header name keeps only
			// the last definition.
			putColumnDefinition(getColumnDefinition(name, i));
		}		
	}
	
	/**
	 * Gets the definition of the column at <code>columnIndex</code> of 
	 * the header of the current type <code>typeName</code>.
	 */
	private ColumnDefinition getColumnDefinition(
		String typeName,
		int columnIndex) {
		String types[] = properties.getTypeHeaders(typeName);
		int i = columnIndex;
		
		// Header column's name
		String name = types[i];
		
		// Xml's column name
		String xmlName = properties.getTypeXmlNames(typeName)[i];
		
		// Xml's column attributes
		String xmlAttributes[] = properties.getTypeXmlAttributes(typeName);
		String xmlAttribute = null;
		if (i < xmlAttributes.length) {
			xmlAttribute = xmlAttributes[i];
		}
		
		boolean isXmlAttribute = 
			(xmlAttribute != null) ? new Boolean(xmlAttribute).booleanValue() : false;		
		
		// Creates a Column Definition that will be used to
		// parse the log file.
		ColumnDefinition columnDefinition = 
			new ColumnDefinition(name, xmlName, isXmlAttribute, i);
		
		return columnDefinition;
	}
	
	public String getName() {
		return name;
	}

	/**
	 * Adds a <code>ColumnDefinition</code> to this <code>RecordType</code>.
	 */
	private void putColumnDefinition(ColumnDefinition columnDefinition) {
		columnDefinitionMap.put(columnDefinition.getName(), columnDefinition);
	}	
	
	/**
	 * Gets <code>ColumnDefinition</code> for the given column.
	 * 
	 * @param columnName Get the definition for this column.
	 * @return Definition of this column
	 */
	public ColumnDefinition getColumnDefinition(String columnName) 
		throws ColumnDefinitionNotFoundException {
		// The lookup key is normalised the same way ColumnDefinition normalises its name.
		String normalizedName = columnName.trim().toLowerCase();
		
		ColumnDefinition columnDefinition =
			(ColumnDefinition)columnDefinitionMap.get(normalizedName);
		
		if (columnDefinition == null) {
			throw new ColumnDefinitionNotFoundException(normalizedName, this.name);
		}

		return columnDefinition;
	}
	
	/**
	 * Gets the element that should be written to the XML file
	 * for this kind of <code>RecordType</code>.
	 * 
	 */
	public String getXmlElement() {
		return xmlElement;
	}

	/**
	 * Gets the root element that should be written to the XML file
	 * for this kind of <code>RecordType</code>.
	 */	
	public String getXmlRootElement() {
		return xmlRootElement;
	}
	
	/**
	 * Returns true if this record type has a XLST transformation file.
	 * 
	 * @return True if has.
	 */
	public boolean hasXslFile() {
		return xslFile != null;
	}
	
	/**
	 * Gets the path and the XSL file to transform this record into the 
	 * desired format.
	 * 
	 * @return XSL file of the parsed type of record.
	 */
	public String getXslFile() {
		return xslFile;
	}

	/**	
	 * @return String that points to the type of DTD associated with this type.
	 */
	public String getDocTypePublicId() {
		return docTypePublicId;
	}

	/**
	 * @return String that points to the DTD associated with this type.
	 */
	public String getDocTypeSystemId() {
		return docTypeSystemId;
	}
}
