package com.telmedex.apps.parser2xml.common;

/**
 * Definition of a Column.
 * <p>
 * Every column on the log file should have its definition
 * build based on its position and added to the <code>RecordType</code>.
 * Thus, when the parse occurs, the class will check if the column exists 
 * and get the definition for it.
 * 
 */
public class ColumnDefinition {

	private String name;
	private String xmlName;
	private boolean xmlAttribute;
	private int position;

	public ColumnDefinition(
		String name,
		String xmlName,
		boolean xmlAttribute,
		int position) {
		// The name is normalised so that lookups in RecordType, which trim and lowercase too,
		// match whatever case and spacing the header row uses. A null name throws here.
		this.name = name.trim().toLowerCase();
		this.xmlName = xmlName;
		this.xmlAttribute = xmlAttribute;
		this.position = position;
	}

	public String getName() {
		return name;
	}

	public String getXmlName() {
		return xmlName;
	}

	public boolean isXmlAttribute() {
		return xmlAttribute;
	}

	public int getPosition() {
		return position;
	}
}
