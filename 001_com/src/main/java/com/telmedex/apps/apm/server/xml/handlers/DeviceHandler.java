/*
 * Fills a CsForm from the child elements of one device element while the parent
 * ObjectCreatorHandler waits. collectDevices records the form, request and mapping and installs
 * this handler on the parser. Each closing tag hands the form the element's local name and the
 * text collected since the preceding start tag. When the device element closes, the form can be
 * validated, the parser goes back to the parent, and the parent receives the same end tag so it
 * can import the form.
 */
package com.telmedex.apps.apm.server.xml.handlers;

import com.telmedex.apps.apm.server.common.APMDummyActionMapping;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.exceptions.application.FormValidationException;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.utils.FormUtils;
import com.telmedex.apps.apm.server.xml.intf.XMLPopulatable;

import java.io.CharArrayWriter;

import org.apache.struts.action.ActionErrors;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class DeviceHandler extends DefaultHandler {
    XMLReader parser;

    ObjectCreatorHandler parent;

    CsForm cForm;

    APMDummyActionMapping mapping;

    boolean validate;

    CharArrayWriter contents = new CharArrayWriter();

    APMDummyRequest request;

    public DeviceHandler(XMLReader parser) {
        this.parser = parser;
    }

    /**
     * The parent calls this while handling the device start tag, so this handler sees only the
     * device's children and the device's closing tag.
     */
    public void collectDevices(XMLReader parser, ObjectCreatorHandler parent,
            CsForm cForm, APMDummyRequest request,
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
        // The buffer is emptied at every start tag, so endElement reads just the text of the
        // element that is closing.
        contents.reset();
    }

    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException {
        ((XMLPopulatable) cForm).setFieldsFromContent(localName, contents
                .toString(), request);

        if (localName.equals("device")) {
            if (validate) {
                validateForm();
            }

            // The parent must get the parser back before the call below; without it, later devices
            // would still be written into this form.
            parser.setContentHandler(parent);

            // after parsing the device, pass it to the
            // parent handler to process
            parent.endElement(namespaceURI, localName, qName);
        }
    }

    /**
     * Validates the form; if it reports errors, FormUtils checks the error list stored on the
     * request under the Struts error key, and a FormValidationException raised there is rethrown
     * as a SAXException, ending the parse.
     */
    private void validateForm() throws SAXException {
        ActionErrors validationErrors = new ActionErrors();
        validationErrors = cForm.validate(mapping, request);

        if (!validationErrors.isEmpty()) {
            System.out
                    .println("Error: DeviceHandler, error validating device form ");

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
