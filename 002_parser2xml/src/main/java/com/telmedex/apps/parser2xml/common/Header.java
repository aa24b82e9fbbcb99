package com.telmedex.apps.parser2xml.common;

import com.Ostermiller.util.ArrayIterator;
import com.telmedex.apps.parser2xml.core.Logger;
import com.telmedex.apps.parser2xml.core.Properties;
import com.telmedex.apps.parser2xml.exceptions.ColumnDefinitionNotFoundException;
import com.telmedex.apps.parser2xml.exceptions.RecordTypeNotFoundException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Header represents a set of records that will be written to a 
 * specific object thanks to its type. The header must have a 
 * type and the header columns, every column in the header is 
 * represented by its name.
 * 
 */
public class Header extends Line {
	
	private File parent;
	private Record[] records;
	private RecordType recordType;
	private String[] headerColumns;
	private static Properties properties = Properties.getInstance();
	
	private Logger logger = null;
    
    /**
     * Creates a header with the name of every columns at index named
     * as column it associated with and every record that belongs to
     * this header.
     * <p>
     * The header's type is read from the next row that has the 
     * character {@link Properties#getTypeMarker} in its first column.
     *   
     * @param fileString <code>fileString</code> string array which 
     * contains the file.
     * @param parent The <code>File</code> that holds this header.
     * @param logger Logger used to get ouput of running (debug, 
     * error, info...).
     */
	public Header(
        StringArrayReader fileString, 
        File parent,
        Logger logger) 
        throws RecordTypeNotFoundException,
            Record.InvalidColumnValue, 
            ColumnDefinitionNotFoundException {
        this.parent = parent;
        this.logger = logger;
                
        // The order matters: the type row is read first, then the column-name row, then the
        // records. Each step relies on where the previous one left the reader.
        recordType = getRecordType(fileString);
        
        headerColumns = getHeaderColumns(fileString);
        // The line is read after getHeaderColumns has advanced past the column-name row, so line
        // minus one is the index of that row.
        setLineNumber(fileString.getLine() - 1);
        records = getRecords(fileString);
    }
    
    /**
     * Returns name of the column at index <code>column</code>.
     * 
     * @param column Column index.
     */
    public String getHeader(int column) {
        return headerColumns[column];
    }
    
    /**
     * Gets the type of the records inside this header.
     * 
     * @param fileReader Reader which contains the file data
     */
    private RecordType getRecordType(StringArrayReader fileReader) 
        throws RecordTypeNotFoundException {
        // Column 1 of the marker row holds the type name. A marker row with only one column throws
        // ArrayIndexOutOfBoundsException.
        String type = fileReader.nextRow(
            properties.getTypeMarker(), 0)[1];
        
        RecordType recordType = 
            RecordTypePool.getInstance(logger).getRecordType(type);
        
        return recordType;
    }
    
    /**
     * Get the name of every column in the header of the file. 
     * Note that the reader is in the line with the file data, 
     * so this reader must go back to the header line to build 
     * the header and then it must return to the line where it 
     * was, to build the first record that is in the next line.
     * 
     * @param fileReader Reader which contains the file data
     * @return String[] representation of the header. The index
     * of value is the index of the corresponding column.
     */
    private String[] getHeaderColumns(
        StringArrayReader fileReader) throws 
            ColumnDefinitionNotFoundException {

        // nextRow already moved past the type row to the column-name row. previousRow returns the
        // non-empty row before the current position, and nextRow then restores it.
        String[] columns = fileReader.previousRow();
        testColumnsValues(columns);
        fileReader.nextRow();
                
        return columns;
    }
    
    /**
     * If the header has not defined column in the configuration 
     * file it throw an exception.
     * 
     * @param headerColumns
     */
    private void testColumnsValues(String[] headerColumns) throws 
        ColumnDefinitionNotFoundException {
        
        Iterator headerColumnsIterator = new ArrayIterator(headerColumns);
        int column = 0;
        
        while(headerColumnsIterator.hasNext()) {
            String header = (String)headerColumnsIterator.next();
            
            // Skipping the first two columns; if the column is not empty
            // and it's not on the properties file it throw an exception
            if (column++ < 2) continue;
            if (header.trim().length() > 0) {
                recordType.getColumnDefinition(header);
            }

        }
        
    }
    
    /**
     * Search for records for the current header. The reader will be 
     * at the first record that belongs to the header.  
     * 
     * @param fileReader Reader which contains the file data
     */
    private Record[] getRecords(
        StringArrayReader fileReader) throws 
            Record.InvalidColumnValue, ColumnDefinitionNotFoundException {
        
        List recordsList = new ArrayList();
        
        // Scan the string array while it has values and 
        // until the next row is a record type row
        while (fileReader.hasNext() && !isNextRowARecordType(fileReader)) {
            
            Record record = new Record(fileReader, this, logger);  
            recordsList.add(record);
            
        }
        
        // Return an array of records
        return (Record[])recordsList.toArray(new Record[0]);
    }
    
    /**
     * Tells if the next row is a record type row or a plain record row. 
     * 
     * @param fileReader Reader which contains the file data
     * @return true or false
     */
    private boolean isNextRowARecordType(StringArrayReader fileReader) {
        
        boolean nextRowIsARecordType = 
            properties.getTypeMarker()
                .equals(fileReader.nextRow()[0]);
        fileReader.previousRow();

        return nextRowIsARecordType;
    }
    
    public File getParent() {
        return parent;
    }

    public Record[] getRecords() {
        return records;
    }

    public RecordType getRecordType() {
        return recordType;
    }
}
