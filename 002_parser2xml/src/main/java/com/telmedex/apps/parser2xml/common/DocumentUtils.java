package com.telmedex.apps.parser2xml.common;

import com.Ostermiller.util.ArrayIterator;
import com.telmedex.apps.parser2xml.core.Logger;

import java.util.Iterator;

import org.jdom.Element;

/**
 * This is a Utility class for the <code>Document</code> class. 
 * 
 */
public abstract class DocumentUtils {

    /**
     * Merge all elements of <code>documents</code> into one document. 
     * The root element of the currently document will be created with 
     * the name <code>rootElementName</code>. All elements of every 
     * documents in <code>documents</code> will be added to the current 
     * document as sub elements of it ans sub elements of this elements 
     * the attributes and its sub-elements. 
     * 
     * @param documents All documents to group.
     * @param rootElementName Name of the root element of the new document.
     * @param docTypeSystemId The system ID of the doctype to use.
     * @param docTypePublicId The public ID of the doctype to use.
     * @param xslFile The filename of the file holding the XSL if any.
     * @param logger Logger used to get ouput of running (debug, error,
     * info...).
     */
	public static Document mergeDocuments(
        Document[] documents, 
        String rootElementName, 
        String docTypeSystemId,
        String docTypePublicId,
        String xslFile,
        Logger logger) {

        // The merged root holds one child per input document, each being that document's whole
        // root element.
        org.jdom.Document jdomDocument = 
            new org.jdom.Document(new Element(rootElementName));
        
        Element root = jdomDocument.getRootElement();
		
		Iterator iterator = new ArrayIterator(documents);
		while(iterator.hasNext()) {
			Document document = (Document)iterator.next();
			org.jdom.Document jdomDocument2 = 					
				document.getJdomDocument();
			// The roots are cloned because a JDOM element can have only one parent; adding the
			// original would detach it from its document or fail. The inputs' doctypes are not
			// carried over.
			root.addContent(
				(Element)jdomDocument2.getRootElement().clone());
		}
		
		// The merged document gets its own XSLT and doctype pass, applied to the combined tree.
		return new Document(
				jdomDocument, 
                docTypeSystemId,
                docTypePublicId,
				xslFile,
                logger);
	}
}
