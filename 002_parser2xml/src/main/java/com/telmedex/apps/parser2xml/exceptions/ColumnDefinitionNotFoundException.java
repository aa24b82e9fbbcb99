package com.telmedex.apps.parser2xml.exceptions;

/**
 * This exception is throws when a column definition 
 * is used and it's not in the data imported.<br> 
 * 
 * <pre>
 * types.foo.xmlnames=NAME
 * types.foo.xmlattributes=TYPE_NAME,LAST_NAME
 * </pre>
 * 
 * <p>For example, using the definition above the
 * columns TYPE_NAME and LAST_NAME must be found in
 * the imported data.
 * 
 *
 */

public class ColumnDefinitionNotFoundException extends Exception {
    /**
     * Kept as fields rather than in the message, so getMessage has no text unless a subclass sets
     * it.
     */
    private String columnName = null;
    private String typeRecord = null;
    
    /**
     * Both values are stored as given; null is accepted for either one.
     */
    public ColumnDefinitionNotFoundException(String columnName, String typeRecord) {
        this.columnName = columnName;
        this.typeRecord = typeRecord;
    }

    /**
     * Gets the column name that has the problem.
     * 
     * @return the column name that was not found
     */
    public String getColumnName() {
        return columnName;
    }

    /**
     * Gets the record type used.
     * 
     * @return the type of record found
     */
    public String getTypeRecord() {
        return typeRecord;
    }
}
