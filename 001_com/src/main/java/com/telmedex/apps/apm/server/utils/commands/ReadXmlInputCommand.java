/*
 * Imports objects from the XML file named by the file parameter through the shared ObjectImporter.
 * execute gives that importer the user, a new SAX parser and an ObjectCreatorHandler that writes
 * to the same output. It then runs processXmlInput and prints [ok] or the importer's errors. All
 * of the setters run before processXmlInput.
 */
package com.telmedex.apps.apm.server.utils.commands;

import com.telmedex.apps.apm.server.beans.ObjectImporter;
import com.telmedex.apps.apm.server.xml.handlers.ObjectCreatorHandler;

import java.io.PrintWriter;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Command class to import the objects from an xml file.
 */
public class ReadXmlInputCommand implements Command {

    private Logger log = Logger.getLogger(this.getClass());

    /**
     * Creates a ReadXmlInputCommand instance
     */
    public ReadXmlInputCommand() {
    }

    /**
     * Executes the command
     */
    public void execute(String path, StringMap parameters, PrintWriter out) {
        String fname = parameters.getString("file");
		String user = parameters.getString("user");

		if(fname == null){
			log.error("no file specified");
        	out.print("[file not specified]");
        	return;
		}

		ObjectImporter importer = ObjectImporter.getInstance();
		importer.setUser(user);
		XMLReader xr = null;
		try
		{
			// If the parser cannot be created, the command stops before any parsing and prints the
			// parser's message.
			xr = XMLReaderFactory.createXMLReader();
		}
		catch(SAXException e)
		{
        	out.print("[internal error creating parser, contact Examplecorp] "+e.getMessage());
			return;
		}
		// do not resolve external entities
		try
		{
			xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
			xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch(SAXException e)
		{
			// A parser that rejects these features is still used; the refusal is only logged as a
			// warning.
			log.warn("parser does not support disabling external entities: "+e.getMessage());
		}
		importer.setParser(xr);
		ObjectCreatorHandler hdlr = new ObjectCreatorHandler(out);
		// The handler gets both the parser and the importer, and the importer already holds the
		// same parser.
		hdlr.setParser(xr);
		hdlr.setImporter(importer);
		importer.setContentHandler(hdlr);
		boolean ok = importer.processXmlInput(fname, out);

        if (!ok) {
            out.print("[input submission failed reason "+importer.getErrors()+"]");
        } else {
            out.print("[ok]");
        }
    }
}
