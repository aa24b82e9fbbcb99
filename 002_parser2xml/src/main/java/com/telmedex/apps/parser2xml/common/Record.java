package com.telmedex.apps.parser2xml.common;

import com.Ostermiller.util.ArrayIterator;
import com.telmedex.apps.parser2xml.core.Logger;
import com.telmedex.apps.parser2xml.exceptions.ColumnDefinitionNotFoundException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A <code>Record</code> is a representation of a line on the
 * log file. Every line bellows to a <code>Header</code>
 * which belongs to a <code>File</code>.
 * <p>
 * The <code>Record</code> consist on:
 * - A set of <code>Columns</code>. 
 * - A <code>Header</code> to which this <code>Record</code> belongs.
 * 
 * @see com.telmedex.apps.parser2xml.common.Column
 * @see com.telmedex.apps.parser2xml.common.Header
 */
public class Record extends Line {
	
	private Header parent;
	private Logger logger;
	private Column[] columns;
	
	/**
	 * Creates a record with values read by <code>lineReader</code>.
	 * 
	 * @param lineReader <code>Reader</code> with file data.
	 * @param parent The <code>Header</code> that holds this record.
	 */
	public Record(
        StringArrayReader lineReader, 
        Header parent,
        Logger logger) 
        throws 
            InvalidColumnValue, 
            ColumnDefinitionNotFoundException {
        
        this.parent = parent;
        this.logger = logger;
        
        // The value is the reader's line before advancing, which is the index of the record's own
        // row.
        setLineNumber(lineReader.getLine());
        
        lineReader.nextRow();

        // Test first and second columns
        String value = lineReader.nextColumn();
        // Record rows must leave the type column and the column after it blank; only the later
        // columns carry data.
        if (value != null && value.trim().length() > 0) {
            throw new InvalidColumnValue(
                "The first column of the line " + getLineNumber() + 
                " must be empty.");
        }
        value = lineReader.nextColumn();
        if (value != null && value.trim().length() > 0) {
            throw new InvalidColumnValue(
                "The second column of the line " + getLineNumber() + 
                " must be empty.");
        }
        
        // Getting columns
        columns = getColumns(lineReader);
    }
	
	public Column[] getColumns(StringArrayReader lineReader) 
        throws ColumnDefinitionNotFoundException {
        
        int i = 0;
        List columnsList = new ArrayList();
        
        while (lineReader.hasNextColumn()) {
            String value = lineReader.nextColumn();
            // The column index after nextColumn is one past the value just read, so subtracting
            // one gives its index. For the third cell that is column 2, which is looked up in
            // headerColumns.
            i = lineReader.getColumn() - 1;
            // A record wider than its header row throws ArrayIndexOutOfBoundsException here.
            String header = parent.getHeader(i);
            
            // Cells under a blank header name are dropped.
            if (header.length() > 0) {
                ColumnDefinition columnDefinition = 
                    parent.getRecordType().getColumnDefinition(header);
                Column column = new Column(columnDefinition, value);
                columnsList.add(column);
            }
            
        }
        
        Column[] columns = (Column[])columnsList.toArray(new Column[0]);
        
        return columns;
    }
    
    /**
     * Returns every column with a non empty value and that 
     * is a XML attribute.
     * 
     * @return Return every column with a non-empty value 
     * that is a XML attribute.
     */
    public Column[] getXmlAttributeColumns() {

        // The TreeSet orders columns by definition position, and duplicates at the same position
        // collapse into one.
        SortedSet columnsByPosition = new TreeSet();
        
        Iterator columnIterator = new ArrayIterator(columns);
        while(columnIterator.hasNext()) {
            Column column = (Column)columnIterator.next();
            String stringValue = column.getValue();
            ColumnDefinition columnDefinition = 
                column.getColumnDefinition();
            if (columnDefinition != null) {
                boolean isColumnXmlAttribute = 
                    columnDefinition.isXmlAttribute();
                // Empty values are left out, so no empty attribute is written.
                if (stringValue != null && stringValue.length() > 0 &&
                        isColumnXmlAttribute) {
                    columnsByPosition.add(column);
                }
            }
            
        }
        
        return (Column[])columnsByPosition.toArray(new Column[0]);
    }
    
    /**
     * Returns every column with a non empty value and that is not 
     * an XML attribute.
     * 
     * @return Return every column with a non-empty value that is not a 
     * XML attribute.
     */
    public Column[] getXmlElementColumns() {
        
        SortedSet columnsByPosition = new TreeSet();
        
        Iterator columnIterator = new ArrayIterator(columns);
        while(columnIterator.hasNext()) {
            Column column = (Column)columnIterator.next();
            String stringValue = column.getValue();
            ColumnDefinition columnDefinition = 
                column.getColumnDefinition();
            if (columnDefinition != null) {
                boolean isColumnXmlAttribute = 
                    columnDefinition.isXmlAttribute(); 
                if (stringValue != null && stringValue.length() > 0 &&
                        !isColumnXmlAttribute) {
                    columnsByPosition.add(column);
                }
            }
            
        }

        return (Column[])columnsByPosition.toArray(new Column[0]);
    }

    public Column[] getColumns() {
        return columns;
    }
    
    /**
     * Exception thrown when columns that should be empty are not empty.
     */
    public class InvalidColumnValue extends java.lang.Exception {
        public InvalidColumnValue(String message) {
            super(message);
        }
    }
}
