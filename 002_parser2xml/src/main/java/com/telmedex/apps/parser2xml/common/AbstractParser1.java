package com.telmedex.apps.parser2xml.common;

import com.Ostermiller.util.ArrayIterator;
import com.telmedex.apps.parser2xml.core.Logger;
import com.telmedex.apps.parser2xml.core.Parser;
import com.telmedex.apps.parser2xml.core.Properties;
import com.telmedex.apps.parser2xml.exceptions.ColumnDefinitionNotFoundException;
import com.telmedex.apps.parser2xml.exceptions.RecordTypeNotFoundException;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is a kind of base class to be extended by all Parsers that
 * works with only one parse per execution. If your parser use this class as 
 * parent then you have to implement only the method 
 * <code>parseToStringArray</code>. 
 * The output of this method is passed to the 
 * <code>StringArrayReader</code> that will track the read Strings.
 * 
 */
public abstract class AbstractParser1 implements Parser {

    private static Properties properties = Properties.getInstance();

    /**
     * Creates a group array of documents parsed from the given Reader
     */
    public Document[] parse(
        Reader reader,
        Logger logger) throws 
            IOException, 
            RecordTypeNotFoundException, 
            Record.InvalidColumnValue, 
            ColumnDefinitionNotFoundException {
    
        // Each row of the array is one line of the log, header and type-marker rows included,
        // because File and Header locate blocks by walking these rows.
        String[][] fileString = parseToStringArray(reader, logger);
        // The pool is a process-wide singleton, so the logger passed here is only used if this is
        // the first parse in the process.
        RecordTypePool pool = RecordTypePool.getInstance(logger);
        File file = getFile(fileString, pool, logger);

        // One Document is produced per header block found, so an input with no type-marker row
        // yields an empty array.
        return getDocumentArray(file, logger);
    }
    
    /**
     * Builds a <code>File</code> object from the data returned by
     * <code>AbstractParser1.parseToStringArray</code>.
     */
    private File getFile(String[][] fileData, RecordTypePool pool, Logger logger) throws 
        RecordTypeNotFoundException, Record.InvalidColumnValue, 
        ColumnDefinitionNotFoundException {
        File file;
        StringArrayReader reader = new StringArrayReader(fileData);             
        // File consumes the reader during construction, so the reader cannot be reused afterwards.
        file = new File(reader, this, logger);
        return file;
    }
    
	/**
	 * Based on <code>File</code> object it parse and separate all 
     * documents (JdomDocuments) and returns them packed in a object
     * array.
	 */
	private Document[] getDocumentArray(File file, Logger logger) {

		List documentList = new ArrayList();
		
		// Create as many documents as headers that file has
		Header[] headers = file.getHeaders();
		// Documents keep the order in which headers appear in the file.
		Iterator headerIterator = new ArrayIterator(headers);
		while (headerIterator.hasNext()) {
			Header header = (Header)headerIterator.next();
			// Each Document runs its XSLT and renders its XML string while being constructed, so a
			// missing XSL file fails the whole parse here.
			Document document = new Document(header, logger);
			documentList.add(document);
		}
		// Returning an array of documents 
		return (Document[])documentList.toArray(new Document[0]);
	}
	
	/**
	 * This method should be implemented by the children that use this 
     * class as parent class. This method should return a two-dimension 
     * array with the parsed data, and each row corresponds to a line of the
     * log file header included. Is important to include the headers 
     * because its are in fact "lines" in this parser.
     * <p>
     * Note that the first index is the row index, and the second is the
     * column index.
     * 
     * 
	 * @param reader <code>Reader</code> representation of the log file.
     * @param logger Logger to get ouput of running.
	 * @return two-dimension array of String each row should have a line of 
     * the log file.
     * 
	 * @throws IOException
	 */
	protected abstract String[][] parseToStringArray(
        Reader reader, 
        Logger logger) throws IOException;

    /**
     * No-op hooks for parsers that need no per-run resources.
     */
    public void setup() { }

    public void cleanup() { }
}
