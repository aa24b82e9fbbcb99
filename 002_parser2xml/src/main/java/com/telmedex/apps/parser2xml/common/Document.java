package com.telmedex.apps.parser2xml.common;

import com.Ostermiller.util.ArrayIterator;
import com.telmedex.apps.parser2xml.core.Logger;
import com.telmedex.apps.parser2xml.core.Properties;

import java.net.URL;
import java.util.Iterator;

import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.stream.StreamSource;

import org.jdom.DocType;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.jdom.transform.JDOMResult;
import org.jdom.transform.JDOMSource;

/**
 * This class is a representation of a file to create. It's based 
 * on <code>Header</code>, which has all <code>Record</code> objects
 * that should be written.
 * 
 */
public class Document {

	private static Properties properties = Properties.getInstance();
    
    private org.jdom.Document jdomDocument;
	private RecordType recordType;
	private String docTypePublicId;
	private String docTypeSystemId;
	private String xmlRootElement;
	private String xmlElement;
	private boolean hasXslFile;
	private String xslFile;
	private Record[] records;
    private Logger logger;
	private String stringOutput;
	
    /**
     * Creates a document based on the given header.
     * 
     * @param header The header that holds the data to write.
     * @param logger Logger used to get ouput of running.
     */
    public Document(Header header, Logger logger) {
        this.logger = logger;
		// The record type supplies every XML name and doctype setting used below.
		recordType = header.getRecordType();
		docTypePublicId = recordType.getDocTypePublicId();
		docTypeSystemId = recordType.getDocTypeSystemId();
		xmlRootElement = recordType.getXmlRootElement();
		xmlElement = recordType.getXmlElement();
		records = header.getRecords();
		// The JDOM tree must exist before XSLT and doctype are applied, because both work on it.
		jdomDocument = createJdomDocument();
		hasXslFile = recordType.hasXslFile();
        xslFile = recordType.getXslFile();
		// The XSLT runs before the doctype is set because the transform replaces jdomDocument,
		// which would drop a doctype set earlier.
		applyXslt();				
		applyDocType();

		
		// Generates the string output from jdomDocument
		stringOutput = getStringOutput();
	}

    /**
     * Creates a document based on a JDOMDocument.
     * 
     * @param jdomDocument The JDOMDocument to holds the data.
     * @param docTypeSystemId The system ID of the doctype.
     * @param docTypePublicId The public ID of the doctype.
     * @param xslFile The filename of the file holding the XSL if any.
     * @param logger Logger used to get ouput of running (debug, error,
     * info...).
     */
	public Document(
			org.jdom.Document jdomDocument,
			String docTypeSystemId,
			String docTypePublicId,
			String xslFile,
            Logger logger) {
        this.logger = logger;
		this.jdomDocument = jdomDocument;
		// A non-null root is required; its name becomes the DOCTYPE element name.
		xmlRootElement = jdomDocument.getRootElement().getName();
		this.docTypeSystemId = docTypeSystemId;
		this.docTypePublicId = docTypePublicId;
		this.xslFile = xslFile;
		// A blank or whitespace-only XSL name means that no transform is applied.
		hasXslFile = (xslFile != null && xslFile.trim().length() > 0);
		
		applyXslt();		
		applyDocType();

						
		// Generates the string output from jdomDocument
		stringOutput = getStringOutput();
	}

	/**
     * @return A JdomDocument representation of this <code>Document</code>.
     */
	private org.jdom.Document createJdomDocument() {
		org.jdom.Document jdomDocument = null;

		// Creates the root of the XML document
		Element root = new Element(xmlRootElement);
		
		jdomDocument = new org.jdom.Document(root);
		
		// Using every <code>Record</code> object in this 
		// document to create an XML element
		Iterator recordIterator = new ArrayIterator(records);
		while (recordIterator.hasNext()) {
			Record record = (Record) recordIterator.next();
			
			Element element = getElement(record);
			// Elements follow the order of the records in the header block.
			root.addContent(element);
		}
		return jdomDocument;
	}

	
	/**
	 * Creates an Element that represents the given <code>Record</code>. 
	 */
	private Element getElement(Record record) {
		// Creates the Element of the XML document
		Element element = new Element(xmlElement);
		
		// Settings attributes and sub-elements
		setElementAttributes(element, record);
		// Attributes are set before child elements. Both sets hold only columns with non-empty
		// values, ordered by position.
		setElementElements(element, record);
		
		return element;
	}

	/**
	 * When creating a Document, every column of this Document which is 
	 * an attribute of the element, is added as a attribute of the XML element.
	 */
	private void setElementAttributes(Element element, Record record) {
		//  Adding Record's columns as attributes
		Iterator attributes = 
			new ArrayIterator(record.getXmlAttributeColumns());
		while (attributes.hasNext()) {
			Column column = (Column)attributes.next();		
			element.setAttribute(
                column.getColumnDefinition().getXmlName(), 
                column.getValue());
		}
	}

	/**
	 * When creating a Document, every column of this Document which is 
	 * not an attribute of the element, is added as a sub element of the 
     * XML element.
	 */
	private void setElementElements(Element element, Record record) {
		// Adding not attributes columns as elements with text content
		Iterator elements = new ArrayIterator(record.getXmlElementColumns());
		while (elements.hasNext()) {
			Column column = (Column)elements.next();			
			Element element2 = createElement(column);
			element.addContent(element2);
		}

	}

	/**
	 * Method used to add elements to an <code>Element</code>. 
	 */
	private Element createElement(Column column) {
		
		// Creates the element
		Element element =
			new Element(column.getColumnDefinition().getXmlName());
		
		// Creates the text content for this element
		element.setText(column.getValue());
		return element;
	}

	/**
	 * Method used to get the file that represents a XSLT file. This 
     * method will find the given file in the CLASSPATH and use it to
     * transform the current <code>Document</code>.
	 */
	private void applyXslt() {
		Source xsltSource = null;
		if (hasXslFile) {
			// The XSL file is looked up on the system classpath only, not the context class
			// loader.
			URL url = ClassLoader.getSystemResource(xslFile);
			if (url == null) {
				// CLASSPATH Error, check if the user has specified a XSL
				// file and if the CLASSPATH include this file
				throw new RuntimeException(
					"The "
						+ xslFile
						+ " could not be found in the CLASSPATH.\n"
						+ "Verify if the "
						+ xslFile
						+ " file exists and it's in the CLASSPATH.");
			}
			// The URL's external form is used as the system id, so encoded paths and
			// resources inside a jar both resolve.
			String xslPath = url.toExternalForm();
			if (logger.isInfoEnabled()) {
                logger.info("Applying XSLT using " + xslPath);
            }
			
			xsltSource = new StreamSource(xslPath);
			
            Source source = new JDOMSource(jdomDocument);
			JDOMResult result = new JDOMResult();
			Transformer transformer = null;
			
			try {
				transformer = 
                    TransformerFactory.newInstance().newTransformer(xsltSource);
			} catch (TransformerConfigurationException e) {
				// Configuration and transform failures are wrapped unchecked, so they escape the
				// checked exceptions declared by parse.
				throw new RuntimeException(e);
			} catch (TransformerFactoryConfigurationError e) {
				throw new RuntimeException(e);
			}
			try {
				transformer.transform(source, result);
			} catch (TransformerException e) {
				throw new RuntimeException(e);
			} 
			// The transform result replaces the tree, and the root name from the record type is
			// still used for the DOCTYPE even when the XSLT renamed the root.
			jdomDocument = result.getDocument();
		}		
	}

   
    /**
     * If the name of the .DTD file, or the public DocType are configured
     * then the method apply them to the currently document.
     */
	private void applyDocType() {
		if ((docTypeSystemId != null && docTypeSystemId.length() > 0)
			|| (docTypePublicId != null && docTypePublicId.length() > 0)) {
			
            // The DOCTYPE is named after the configured root element.
            DocType dtd = new DocType(xmlRootElement);
			
			// Setting DTD SYSTEM ID
			if (docTypeSystemId != null && docTypeSystemId.length() > 0) {

				// use the CLASSPATH location if the DTD is found there
				URL url = ClassLoader.getSystemResource(docTypeSystemId);
				if(url == null){
					// If the DTD is not on the classpath, the configured id is used as is.
					dtd.setSystemID(docTypeSystemId);
				}
				else{
					dtd.setSystemID(url.getFile());					
				}
        
        
				if (logger.isInfoEnabled()){
          logger.info(
              "DOCTYPE SYSTEM ID applied to XML - " + dtd.getSystemID());
				}
			}
            
			// Setting DTD PUBLIC ID
			if (docTypePublicId != null && docTypePublicId.length() > 0) {	
				dtd.setPublicID(docTypePublicId);
				
				if (logger.isInfoEnabled()){
                    logger.info(
						"DOCTYPE PUBLIC ID applied to XML - "
							+ dtd.getPublicID());
                }
			}

			// Setting a doctype replaces any doctype the XSLT output carried.
			jdomDocument.setDocType(dtd);
		}
		
	}
		
	/**
	 * Returns the string representation of this
     * <code>Document</code>.
     * 
	 * @return String that contains the XML representation of 
     * this document.
     */
	private String getStringOutput() {
        if (logger.isInfoEnabled()){
            logger.info("Generating string output");
        }
        Format format = Format.getPrettyFormat();
		// Pretty format reindents, so whitespace inside text values may be trimmed.
		return new XMLOutputter(format).outputString(jdomDocument);
	}
    
    public String toString() {
        return stringOutput;
    }

	public org.jdom.Document getJdomDocument() {
		return jdomDocument;
	}
}
