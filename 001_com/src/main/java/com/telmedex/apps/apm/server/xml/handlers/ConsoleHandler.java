/*
 * Fills a ConsoleForm from the child elements of one console element while the parent
 * ObjectCreatorHandler waits. collectConsoles stores the form, request and mapping and makes this
 * object the parser's content handler. Each end tag then passes its local name and the text
 * gathered since the last start tag to the form. At the closing console tag it can validate the
 * form, hands the parser back to the parent and forwards that end tag, so the parent imports the
 * finished form.
 */
package com.telmedex.apps.apm.server.xml.handlers;

import com.telmedex.apps.apm.server.common.APMDummyActionMapping;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.exceptions.application.FormValidationException;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.utils.FormUtils;
import com.telmedex.apps.apm.server.xml.intf.XMLPopulatable;

import java.io.CharArrayWriter;

import org.apache.struts.action.ActionErrors;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ConsoleHandler extends DefaultHandler {
    XMLReader parser;

    ObjectCreatorHandler parent;

    ConsoleForm cForm;

    APMDummyActionMapping mapping;

    boolean validate;

    CharArrayWriter contents = new CharArrayWriter();

    APMDummyRequest request;

    public ConsoleHandler(XMLReader parser) {
        this.parser = parser;
    }

    /**
     * Called by the parent while it handles the console start tag, so only the console's children
     * and its closing tag reach this handler.
     */
    public void collectConsoles(XMLReader parser, ObjectCreatorHandler parent,
            ConsoleForm cForm, APMDummyRequest request,
            APMDummyActionMapping mapping, boolean validate) {
        this.parser = parser;
        this.parent = parent;
        this.cForm = cForm;
        this.request = request;
        this.mapping = mapping;
        parser.setContentHandler(this);
        this.validate = validate;
    }

    // ---------------- ContentHandler methods -------------------

    public void startElement(String namespaceURI, String localName,
            String qName, Attributes attr) throws SAXException {
        // Clearing at each start tag leaves only the current element's text for endElement.
        contents.reset();
    }

    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException {
        ((XMLPopulatable) cForm).setFieldsFromContent(localName, contents
                .toString(), request);

        if (localName.equals("console")) {
            if (validate) {
                validateForm();
            }

            // Restoring the parent before forwarding sends all later elements to it; otherwise the
            // next console would keep filling this form.
            parser.setContentHandler(parent);

            // after parsing the console, pass it to the
            // parent handler to process
            parent.endElement(namespaceURI, localName, qName);
        }
    }

    /**
     * Runs the form's own validation; on errors it checks the Struts error list kept on the
     * request, and a FormValidationException from that check becomes a SAXException that stops the
     * parse.
     */
    private void validateForm() throws SAXException {
        ActionErrors validationErrors = new ActionErrors();
        validationErrors = cForm.validate(mapping, request);

        if (!validationErrors.isEmpty()) {
            System.out
                    .println("Error: ConsoleHandler, error validating console form ");

            try {
                FormUtils.checkForErrors((ActionErrors) request
                        .getAttribute("org.apache.struts.action.ERROR"));
            }catch(FormValidationException v){
                    throw new SAXException(v.getMessage());
            }
        }

    }

    public void characters(char[] ch, int start, int length)
            throws SAXException {
        contents.write(ch, start, length);
    }

}
