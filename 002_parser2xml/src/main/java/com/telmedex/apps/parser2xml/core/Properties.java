package com.telmedex.apps.parser2xml.core;

import com.Ostermiller.util.StringTokenizer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads global properties used by the parser2xml.
 * 
 * <p>This class is a singleton.
 *
 * @see com.telmedex.apps.parser2xml.core.Parser
 */
public class Properties {
    /**
     * Created lazily by getInstance with no synchronization, so two threads calling it first at
     * the same time can each build and load their own instance.
     */
    private static Properties singleton = null;
    
    /** Name of the property file */
    public static final String PROPERTY_FILE = "parser2xml.properties";

    /** Denotes the parser csv style will be standard */
    public static final String PARSER_CSV_STYLE_STANDARD = "standard";
    
    /** Denotes the parser csv style will be from excel */
    public static final String PARSER_CSV_STYLE_EXCEL = "excel";
    
    /**
     * Stays null only if loading fails, and then the constructor has already thrown, so every
     * getter can assume it is set.
     */
    private java.util.Properties properties = null;

    /**
     * Private so that instances come only from getInstance; loading the file here means a missing
     * or unreadable file fails on first use.
     */
    private Properties() {
        loadPropertyFile();
    }
    
    public static Properties getInstance() {
        if (singleton == null) {
            singleton = new Properties();
        }
        return singleton;
    }
    
    /**
     * Returns an array containing all parser keys available.
     * 
     * @return an array of string
     * @see Parser
     */
    public String[] getParsers() {
        return getStringArray("parsers");
    }
    
    /**
     * Returns the class name of the parser identified by name.
     * 
     * @param parserName the parser name
     * @return the parser class name
     * @see Parser
     */
    public String getParserClassName(String parserName) {
        return properties.getProperty("parsers." + parserName);
    }
    
    /**
     * Returns the csv style. Options available are standard and excel.
     * 
     * @return the csv style
     */
    public String getParserCsvStyle() {
        return properties.getProperty("parsers.csv.style");
    }
    
    /**
     * Returns the delimiter of the csv parser.
     * 
     * @return the csv parser delimiter
     */
    public String getParserCsvDelimiter() {
        return properties.getProperty("parsers.csv.delimiter");
    }
    
    /**
     * Returns the quote of the csv parser.
     * 
     * @return the csv parser quote
     */
    public String getParserCsvQuote() {
        return properties.getProperty("parsers.csv.quote");
    }
    
    /**
     * Returns the type marker used by parsers.
     * 
     * @return the type marker
     */
    public String getTypeMarker() {
        return properties.getProperty("type.marker");
    }
    
    /**
     * Returns the record types available.
     * 
     * @return an array containing the records types available
     */
    public String[] getTypes() {
        return getStringArray("types");
    }
    
    public boolean isValidateXml() {
        // Boolean parsing is case-insensitive and gives false for a missing key or any value other
        // than "true", so validation is off unless it is asked for.
        Boolean validate = new Boolean(properties.getProperty("parsers.xml.validate"));
        
        return validate.booleanValue();
    }
    
    public String getMainXmlRootElement() {
        return properties.getProperty("parsers.xml.rootelement");
    }
    
    public String getMainXsl() {
        return properties.getProperty("parsers.xml.xsl");
    }

    /**
     * A value made only of blanks counts as not defined, although getMainXmlRootElement would
     * still return it.
     */
    public boolean isMainDocumentDefined() {
        if (     properties.getProperty("parsers.xml.rootelement") != null
              && properties.getProperty("parsers.xml.rootelement").trim().length() > 0) {
            return true;
        }
        
        return false;
    }
    
    public String getMainDocTypeSystemId() {
        return properties.getProperty("parsers.xml.doctype.system_id");
    }
    
    public String getMainDocTypePublicId() {
        return properties.getProperty("parsers.xml.doctype.public_id");
    }
    
    public String[] getTypeHeaders(String typeName) {
        return getStringArray("types." + typeName + ".headers");
    }

    public String getTypeDocTypeSystemId(String typeName) {
        return properties.getProperty("types." + typeName + ".doctype.system_id");
    }
    
    public String getTypeDocTypePublicId(String typeName) {
        return properties.getProperty("types." + typeName + ".doctype.public_id");
    }
    
    public String[] getTypeXmlNames(String typeName) {
        return getStringArray("types." + typeName + ".xmlnames");
    }

    public String[] getTypeXmlAttributes(String typeName) {
        return getStringArray("types." + typeName + ".xmlattributes");
    }
    
    public String getTypeXmlRootElement(String typeName) {
        return properties.getProperty("types." + typeName + ".xmlrootelement");
    }
    
    public String getTypeXmlElement(String typeName) {
        return properties.getProperty("types." + typeName + ".xmlelement");
    }
    
    public String getTypeXsl(String typeName) {
        return properties.getProperty("types." + typeName + ".xsl");
    }

    /*
     * Gets the value converting it from comma separated to a string array.
     */
    private String[] getStringArray(String key) {
        // Splits on commas, so "a,b" gives {"a", "b"}; the value is handed to the tokenizer even
        // when the key is absent, so a missing key depends on how that tokenizer treats null.
        List list = new ArrayList();
        String value = properties.getProperty(key);
        StringTokenizer stringTokenizer = new StringTokenizer(value, ",");

        while (stringTokenizer.hasNext()) {
            list.add(stringTokenizer.next());
        }

        String[] result = (String[]) list.toArray(new String[]{});

        return result;
    }

    private void loadPropertyFile() {
        // Looks only on the system class path, not on the loader of this class.
        URL resource = ClassLoader.getSystemResource(PROPERTY_FILE);

        if (resource == null) {
            throw new RuntimeException("The " + PROPERTY_FILE +
                                       " could not be found in the CLASSPATH.\n" +
                                       "Verify if the " + PROPERTY_FILE + 
                                       " file exists and it's in the CLASSPATH.");
        }

        // The URL is opened as a stream, so a resource packed inside a jar, or a path
        // with escaped characters, is also read.
        InputStream is = null;

        try {
            try {
                is = resource.openStream();
            } catch (IOException e) {
                throw new RuntimeException("The " + PROPERTY_FILE + 
                                           " could not be found.");
            }

            try {
                properties = new java.util.Properties();
                properties.load(is);
            } catch (IOException e) {
                e.printStackTrace();

                throw new RuntimeException("An I/O exception occurred trying to load " + PROPERTY_FILE + " file.");
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new RuntimeException("An I/O exception occurred trying to close " + PROPERTY_FILE + " file.");
                }
            }
        }
    }
}
