package com.telmedex.apps.parser2xml.common;

import com.telmedex.apps.parser2xml.core.Logger;
import com.telmedex.apps.parser2xml.core.Parser;
import com.telmedex.apps.parser2xml.core.Properties;
import com.telmedex.apps.parser2xml.exceptions.ColumnDefinitionNotFoundException;
import com.telmedex.apps.parser2xml.exceptions.RecordTypeNotFoundException;

import java.util.ArrayList;
import java.util.List;

/**
 * The <code>File</code> class is a representation of a file with all 
 * blocks that it has. A block is composed of a 
 * {@link com.telmedex.apps.parser2xml.common.Header}  and its 
 * records({@link com.telmedex.apps.parser2xml.common.Record}) 
 * which describes object that should be written to the XML file.
 * 
 * 
 */
public class File {

	private Parser parent;
	private Header[] headers;
	private static Properties properties = Properties.getInstance();
	
	/**
	 * Creates a File representation of the data read by
	 * <code>fileString</code>.
	 * 
	 * @param fileString Reader of the data of the file.
	 * @param parent The parent parser used to generate this file.
	 * @param logger Logger used to get ouput of running (debug, error,
     * info...)
	 * @throws RecordTypeNotFoundException If the <code>Record</code>
	 * has a type not found on the propertie file ({@link Properties}).
	 * @throws Record.InvalidColumnValue If empty columns are not empty.
	 */
	public File(
		StringArrayReader fileString,
		Parser parent,
		Logger logger) throws 
            RecordTypeNotFoundException, 
            Record.InvalidColumnValue, 
            ColumnDefinitionNotFoundException {
				this.parent = parent;
                headers = getHeaders(fileString, logger);
	}
	
	/**
   * Searches through a StringArrayReader to parse and extract String's
   * from it and turn it to <code>Header</code> objects.
	 */
	private Header[] getHeaders(
        StringArrayReader reader, 
        Logger logger) throws 
            RecordTypeNotFoundException, 
            Record.InvalidColumnValue, 
            ColumnDefinitionNotFoundException {
		List headers = new ArrayList();

		boolean foundOneHeader = false;
		String typeMarker = properties.getTypeMarker();
		// Headers are recognised only by the marker in the first column.
		int typeMarkerColumn = 0;
		
        do {

            String[] nextLine = 
                reader.nextRow(typeMarker, typeMarkerColumn);

            // A null result means the reader ran out of rows without finding another marker, which
            // ends the loop.
            foundOneHeader = (nextLine != null);
            
            if (foundOneHeader) {
                // The reader steps back so that Header can read the marker row itself and take its
                // type from it.
                reader.previousRow();
                // Header consumes its records, leaving the reader just before the next marker row
                // or at the end.
                Header header = new Header(reader, this, logger);
                headers.add(header);
            }

        } while(foundOneHeader);
		
		// Convert List to Array
		Header[] headersArray = (Header[])headers.toArray(new Header[0]);
		
		return headersArray;
	}
	
    /**
     * Gets the list of headers (with all records) inside this file.
     * 
     * @return List of all headers.
     */
	public Header[] getHeaders() {
		return headers;
	}

    public Parser getParent() {
        return parent;
    }
}
