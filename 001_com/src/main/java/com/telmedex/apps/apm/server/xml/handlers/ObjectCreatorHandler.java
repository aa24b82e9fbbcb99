/*
 * Acts as a SAX handler in one of two modes set by setParseType; since QUERY is 0, an unset
 * handler runs in QUERY mode. QUERY opens the apm, consoles and devices wrappers on an XmlWriter,
 * gathers each console or device's attributes and child texts into currProps, then writes one
 * entry per database match when a name is "*", or the entry as given. IMPORT builds a form at each
 * console or device start, routing add and edit children to ConsoleHandler or DeviceHandler, and
 * passes the form to the ObjectImporter at the next end tag it receives.
 */
package com.telmedex.apps.apm.server.xml.handlers;

import com.telmedex.apps.apm.server.beans.ObjectImporter;
import com.telmedex.apps.apm.server.common.APMDummyActionMapping;
import com.telmedex.apps.apm.server.common.APMDummyRequest;
import com.telmedex.apps.apm.server.common.APMDummyResponse;
import com.telmedex.apps.apm.server.common.APMDummySession;
import com.telmedex.apps.apm.server.database.Console;
import com.telmedex.apps.apm.server.database.Cs;
import com.telmedex.apps.apm.server.database.dao.CsConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.CsDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.ManageConsolesAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.ManageDevicesAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.acsts.ManageAcsTsConsoleAction;
import com.telmedex.apps.apm.server.ui.struts.actions.application.acsts.ManageAcsTsDeviceAction;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsoleForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.ConsolesForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.CssForm;
import com.telmedex.apps.apm.server.utils.OrderedHashtable;
import com.telmedex.apps.apm.server.xml.XmlWriter;
import com.telmedex.apps.apm.server.xml.XmlWritingException;
import com.telmedex.apps.apm.server.xml.intf.XMLImporter;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.struts.action.ActionErrors;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ObjectCreatorHandler extends DefaultHandler {

    /**
     * When true, endElement echoes each stored child value to out, and in QUERY mode also the
     * end-of-device line.
     */
    public static boolean DEBUG = true;

    /**
     * Mode codes compared against parseType; the int field's default of 0 matches QUERY.
     */
    public static int QUERY = 0;

    public static int IMPORT = 1;

    private int parseType;

    private XMLReader parser;

    private ObjectImporter importer;

    /**
     * Cleared at each start tag and appended to by characters, so at a leaf element's end tag it
     * holds that element's text.
     */
    private CharArrayWriter contents = new CharArrayWriter();

    /**
     * QUERY output file; null until set or until the first start tag of a QUERY parse creates a
     * temporary file.
     */
    private File tFile;
    
    /**
     * Created at the first start tag of a QUERY parse and closed at the end of the apm element.
     */
    private XmlWriter writer;

    /**
     * Properties of the console or device being read in QUERY mode: its attributes, then each
     * child's text keyed by the child's local name. A fresh table is made at each console or
     * device start tag.
     */
    private OrderedHashtable currProps;

    /**
     * "console" or "device" while inside such an element, telling endElement to store child
     * values; emptied at that element's closing tag.
     */
    private String currTag;

    /**
     * IMPORT state: action and form built at a console or device start, consumed and cleared by
     * the next endElement that finds both set.
     */
    private String currAction;

    private Object currObject;
    
    /**
     * Receives the progress lines for whoever started the parse.
     */
    private PrintWriter out;

    public ObjectCreatorHandler(PrintWriter outParam) {
    	out = outParam;
        currTag = "";
        currProps = new OrderedHashtable();
    }

    public void setParseType(int param) {
        parseType = param;
    }

    public void setQueryXmlOutputFile(String tFileName) {
        tFile = new File(tFileName);
    }

    /**
     * Throws NullPointerException when called before setQueryXmlOutputFile or before a QUERY parse
     * has created its temporary file.
     */
    public String getQueryXmlOutputFile() {
        return tFile.getPath();
    }

    /**
     * Thread hash code as text, used only in the temporary file prefix; File.createTempFile adds
     * its own unique part, so equal prefixes from different threads do not clash.
     */
    private String getId() {
        return "" + Thread.currentThread().hashCode();
    }

    public void setParser(XMLReader parser) {
        this.parser = parser;
    }

    public void setImporter(ObjectImporter importer) {
        this.importer = importer;
    }

    // ---------------- ContentHandler methods -------------------

    public void startElement(String namespaceURI, String localName,
            String qName, Attributes attr) throws SAXException {
        contents.reset();

        // The writer is created lazily at the first element, so the output file is only opened
        // when a QUERY parse actually starts.
        if (writer == null && parseType == QUERY) {
            try {
                // Without a set output file, a new temporary file with a unique name is created.
                if (tFile == null)
                    tFile = File.createTempFile("apmxmlimport." + getId() + ".", ".xml");
                // FileWriter replaces any existing content of tFile; an IOException here ends the
                // parse as a SAXException.
                FileWriter wr = new FileWriter(tFile);
                writer = new XmlWriter(wr);
            } catch (IOException e) {
                throw new SAXException("Unable to create file writer "
                        + e.getMessage());
            }
        }

        if (parseType == QUERY) {
            String action = attr.getValue("action");

            try {
                // Only the three wrapper elements are opened at their start tag; console and
                // device entries are written later by expandConsoles or expandDevices.
                if ("apm".equals(localName)) {
                	System.out.println("parseType = QUERY: begin v1");
                	out.println("parseType = QUERY: begin...");
                    writer.writeEntity("apm");
                }

                if (localName.equals("consoles")) {
                    writer.writeEntity("consoles");
                }

                if (localName.equals("devices")) {
                    writer.writeEntity("devices");
                }

                // Each console start begins a new property table so no values carry over from the
                // previous entry; all three attributes are required.
                if (localName.equals("console")) {
                    currTag = "console";
                    currProps = new OrderedHashtable();

                    String consoleName = attr.getValue("consoleName");
                    String consoleTypeStr = attr.getValue("consoleType");
                    String deviceName = attr.getValue("deviceName");

                    out.println("found console name= " + attr.getValue("consoleName") + " action= " + action + " processing...");

                    if (consoleName == null || consoleTypeStr == null
                            || deviceName == null) {
                        throw new SAXException(
                                "attribute was null: for console name= "
                                        + attr.getValue("consoleName")
                                        + " consoleType= " + consoleTypeStr
                                        + " deviceName= " + deviceName);
                    }

                    currProps.put("action", action);
                    currProps.put("consoleName", consoleName);
                    currProps.put("consoleType", consoleTypeStr);
                    currProps.put("deviceName", deviceName);
                } else if (localName.equals("device")) {
                    currTag = "device";
                    currProps = new OrderedHashtable();

                    String csName = attr.getValue("csName");
                    String csTypeStr = attr.getValue("type");

                    out.println("found device name= " + attr.getValue("csName") + " action= " + action + " processing...");

                    if (csName == null || csTypeStr == null) {
                        throw new SAXException(
                                "attribute was null: for cs name= "
                                        + attr.getValue("csName")
                                        + " csType= " + csTypeStr);
                    }

                    currProps.put("action", action);
                    currProps.put("csName", csName);
                    currProps.put("type", csTypeStr);
                }

            } catch (XmlWritingException w) {
                throw new SAXException("xml writing exception: "
                        + w.getMessage());
            }
        } else if (parseType == IMPORT) {

            // Every element in IMPORT mode gets a new dummy mapping, request with session and
            // response, and the importer prepares the request, even for elements that are neither
            // console nor device.
            APMDummyActionMapping mapping = new APMDummyActionMapping();

            APMDummySession sess = new APMDummySession();
            APMDummyRequest request = new APMDummyRequest();
            request.setSession(sess);
            APMDummyResponse response = new APMDummyResponse();
            importer.setUpRequest(request);

            String action = attr.getValue("action");

            // Only console and device elements start an object; wrapper elements such as apm or
            // consoles fall through.
            if (localName.equals("console")) {
                out.println("found console name= " + attr.getValue("consoleName") + " action= " + action + " processing...");
                startConsoleElement(action, mapping, request, response,
                        namespaceURI, localName, qName, attr);
            } else if (localName.equals("device")) {
                startDeviceElement(action, mapping, request, response,
                        namespaceURI, localName, qName, attr);
                out.println("found device name= " + attr.getValue("csName") + " action= " + action + " processing...");
            }

        }
    }

    /**
     * Checks the three required attributes, then builds the form the importer will receive. For
     * add or edit a ConsoleForm is reset and filled from the attributes, and a ConsoleHandler
     * takes the parser so the console's children fill the form; at the closing console tag it
     * calls endElement here. For delete a ConsolesForm is filled from the attributes only and this
     * handler keeps receiving events. Any other action leaves currAction and currObject unchanged,
     * so nothing new is imported.
     */
    public void startConsoleElement(String action, APMDummyActionMapping mapping,
            APMDummyRequest request, APMDummyResponse response,
            String namespaceURI, String localName, String qName, Attributes attr)
            throws org.xml.sax.SAXException {

        String consoleName = null;

        XMLImporter setup = null;

        String consoleTypeStr = null;
        String deviceName = null;
        consoleName = attr.getValue("consoleName");
        consoleTypeStr = attr.getValue("consoleType");
        deviceName = attr.getValue("deviceName");

        if (consoleName == null || consoleTypeStr == null || deviceName == null) {
            throw new SAXException("attribute was null: for console name= "
                    + attr.getValue("consoleName") + " consoleType= "
                    + consoleTypeStr + " deviceName= " + deviceName);
        }

        // Created before the action is checked; only add and edit hand it the parser.
        ConsoleHandler consoleHdlr = new ConsoleHandler(parser);

        if ("add".equals(action) || "edit".equals(action)) {

            ConsoleForm cForm = new ConsoleForm();
            cForm.reset(mapping, request);
            setup = new ManageAcsTsConsoleAction();
            setup.populateFromXmlContent(attr, request, response, mapping,
                    cForm);
            // Passing true makes the ConsoleHandler validate the form at the closing console tag
            // before returning control.
            consoleHdlr.collectConsoles(parser, this, cForm, request, mapping,
                    true);

            currAction = action;
            currObject = cForm;
        } else if ("delete".equals(action)) {

            ConsolesForm consolesForm = new ConsolesForm();
            consolesForm.reset(mapping, request);
            setup = new ManageConsolesAction();
            setup.populateFromXmlContent(attr, request, response, mapping,
                    consolesForm);

            // With no child handler installed, the next end tag this handler receives triggers the
            // import; for a delete with no child elements that is the closing console tag.
            currAction = action;
            currObject = consolesForm;
        }

    }

    /**
     * Follows startConsoleElement for devices: csName and type are required, add and edit fill a
     * CsForm from the attributes and then through a DeviceHandler, and delete fills a CssForm from
     * the attributes only.
     */
    public void startDeviceElement(String action, APMDummyActionMapping mapping,
            APMDummyRequest request, APMDummyResponse response,
            String namespaceURI, String localName, String qName, Attributes attr)
            throws org.xml.sax.SAXException {

        String csName = null;

        XMLImporter setup = null;

        String csTypeStr = null;
        csName = attr.getValue("csName");
        csTypeStr = attr.getValue("type");

        if (csName == null || csTypeStr == null) {
            throw new SAXException("attribute was null: for cs name= "
                    + attr.getValue("csName") + " csType= " + csTypeStr);
        }

        DeviceHandler deviceHdlr = new DeviceHandler(parser);
        if ("add".equals(action) || "edit".equals(action)) {

            CsForm cForm = new CsForm();
            cForm.reset(mapping, request);
            setup = new ManageAcsTsDeviceAction();
            setup.populateFromXmlContent(attr, request, response, mapping,
                    cForm);
            // From here until the closing device tag, SAX events go to the DeviceHandler, which
            // then calls endElement here.
            deviceHdlr.collectDevices(parser, this, cForm, request, mapping,
                    true);

            currAction = action;
            currObject = cForm;
        } else if ("delete".equals(action)) {

            CssForm cssForm = new CssForm();
            cssForm.reset(mapping, request);
            setup = new ManageDevicesAction();
            setup.populateFromXmlContent(attr, request, response, mapping,
                    cssForm);

            currAction = action;
            currObject = cssForm;
        }

    }

    /**
     * In QUERY mode it stores child texts, expands finished entries and closes wrappers; in IMPORT
     * mode it hands any pending form to the importer.
     */
    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException {

        if (parseType == QUERY) {
            try {
            if ("console".equals(localName)) {
                // currTag is cleared before the check below, so the console's own closing tag is
                // not stored as a property.
                currTag = "";
                out.println("end of consolev1, checking for queries...");
                // done with console
                expandConsoles();

            }

            // Inside a console each child end tag stores the child's text under its local name;
            // for example a child x with text 5 puts key x with value 5.
            if ("console".equals(currTag)) {
                currProps.put(localName, contents.toString());
                if (DEBUG)
                    out.println("put (name, value) = " + localName + ","
                            + contents.toString());
            }

            // Closes the entity opened at the matching start tag.
            if ("consoles".equals(localName)) {
                writer.endEntity();
            }

            if ("device".equals(localName)) {
                currTag = "";

                if (DEBUG)
                    out
                            .println("end of device, checking for queries...");

                expandDevices();
            }

            if ("device".equals(currTag)) {
                currProps.put(localName, contents.toString());
                if (DEBUG)
                    out.println("put (name, value) = " + localName + ","
                            + contents.toString());
            }

            if ("devices".equals(localName)) {
                writer.endEntity();
                 System.out.println("ended devices entity");
            }
            
            // The writer is closed only here, so the output file is finished once the apm element
            // ends.
            if ("apm".equals(localName)) {
                System.out.println("parseType == QUERY: end");
                out.println("QUERY end");
                writer.endEntity();
                writer.close();
            }

            } catch(XmlWritingException w) {
                    throw new SAXException("unable to write xml: " + w.getMessage());
            } catch(IOException e) {
                    throw new SAXException("IO Error: unable to write xml: " + e.getMessage());
            }
        } else if (parseType == IMPORT) {
            // End tags with nothing pending, such as wrapper elements or those after an
            // unrecognised action, do nothing.
            if (currObject == null || currAction == null)
                return;

            // The importer gets the action string and the form from the start tag; clearing both
            // afterwards means each form is imported only once.
            importer.importObject(currAction, currObject, out);
            
            // reset for new object
            currAction = null;
            currObject = null;
        }

    }

    /**
     * Writes the finished console entry. When consoleName or deviceName is "*", each matching
     * console is written with its own console and device names in place of the wildcard, while the
     * other collected properties, including consoleType and action, are shared by every copy. For
     * example, consoleName "*" with deviceName "d1" writes one entry per console of that type on
     * d1, and none if nothing matches. Otherwise currProps is written as collected, and the new
     * ConsoleForm serves only to write it.
     */
    private void expandConsoles() throws SAXException, XmlWritingException {

        ConsoleForm cForm = new ConsoleForm();

        // <apm> <consoles> <console>
        String consoleName = (String) currProps.get("consoleName");
        String consoleTypeStr = (String) currProps.get("consoleType");
        String deviceName = (String) currProps.get("deviceName");
        String action = (String) currProps.get("action");

        currProps.put("consoleName", consoleName);
        currProps.put("consoleType", consoleTypeStr);
        currProps.put("deviceName", deviceName);
        currProps.put("action", action);

        if (isConsoleQuery(consoleName, deviceName)) {
            // query db
            Console[] consoles = queryConsoles(consoleName, deviceName, consoleTypeStr);

            // currProps is overwritten in place for each match, so after the loop it holds the
            // names of the last match.
            for (int i = 0; i < consoles.length; i++) {
                consoleName = consoles[i].getConsoleName();
                deviceName = consoles[i].getCsName();

                currProps.put("consoleName", consoleName);
                currProps.put("deviceName", deviceName);

                cForm.writeXml(writer, currProps);
            }
        } else {
            cForm.writeXml(writer, currProps);
        }

    }

    /**
     * Writes the finished device entry; with csName "*", queryDevices returns every device of the
     * entry's type and each is written under its own csName, sharing the other properties. A named
     * device is written as collected.
     */
    private void expandDevices() throws SAXException, XmlWritingException {
        CsForm cForm = new CsForm();

        // <apm> <devices> <device>
        String csName = (String) currProps.get("csName");
        String csTypeStr = (String) currProps.get("type");
        String action = (String) currProps.get("action");

        if (isDeviceQuery(csName)) {
            // query db
            Cs[] css = queryDevices(csTypeStr);

            for (int i = 0; i < css.length; i++) {
                csName = css[i].getCsName();

                currProps.put("csName", csName);

                cForm.writeXml(writer, currProps);
            }
        } else {
            cForm.writeXml(writer, currProps);
        }
    }

    private void checkForSessionErrors(APMDummyRequest request)
            throws SAXException {
        ActionErrors setupErrors = (ActionErrors) request
                .getAttribute("org.apache.struts.action.ERROR");
        if (setupErrors != null && !setupErrors.isEmpty()) {

            System.out
                    .println("FormCreatorHandler: error validating device = "
                            + setupErrors);
            out.println("FormCreatorHandler: error validating device = "
                    + setupErrors);
            throw new SAXException(
                    "FormCreatorHandler: error validating devicesetupErrors = "
                            + setupErrors);
        }
    }

    /**
     * SAX may deliver one element's text in several chunks, so they are appended, not assigned.
     */
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        contents.write(ch, start, length);
    }

    /**
     * True when either name is exactly "*"; a null name is not a wildcard.
     */
    public boolean isConsoleQuery(String consoleName, String deviceName) {

        if ("*".equals(consoleName) || "*".equals(deviceName))
            return true;

        return false;
    }

    /**
     * True only for exactly "*"; a null name gives false.
     */
    public boolean isDeviceQuery(String deviceName) {

        if ("*".equals(deviceName))
            return true;

        return false;
    }

    /**
     * With consoleName "*" and deviceName also "*", it matches every console of the type; with a
     * named device it matches only consoles on that device. A named console with deviceName "*"
     * yields the non-deleted console of that name on whatever device it is, whatever its type, or
     * an empty array when there is none. Both names given yield an empty array.
     */
    public Console[] queryConsoles(String consoleName, String deviceName,
            String consoleType) {
        CsConsoleDAO cdao = CsConsoleDAO.getInstance();
        Console[] consoles = new Console[0];

        if ("*".equals(consoleName)) {
            if (!"*".equals(deviceName)) {
                consoles = cdao.findConsolesByDeviceNameAndConsoleType(
                        deviceName, consoleType);
            } else {
                consoles = cdao.findConsolesByConsoleType(consoleType);
            }
        } else if ("*".equals(deviceName)) {
            Console console = cdao.load(consoleName);
            if (console != null)
                consoles = new Console[] { console };
        }

        return consoles;
    }

    /**
     * The DAO is searched by type alone, so a "*" device entry matches every device of its type.
     */
    public Cs[] queryDevices(String csType) {
        CsDAO cdao = CsDAO.getInstance();
        Cs[] cs = new Cs[0];

        cs = cdao.findCssByCsType(csType);

        return cs;
    }

}
