package com.telmedex.apps.parser2xml.core;

import com.telmedex.apps.parser2xml.common.Document;
import com.telmedex.apps.parser2xml.common.Record;
import com.telmedex.apps.parser2xml.exceptions.ColumnDefinitionNotFoundException;
import com.telmedex.apps.parser2xml.exceptions.NotRegisteredParserTypeException;
import com.telmedex.apps.parser2xml.exceptions.ParserClassNotFoundException;
import com.telmedex.apps.parser2xml.exceptions.RecordTypeNotFoundException;

import java.io.IOException;
import java.io.Reader;

/**
 * Runs the parser registered for a type (see {@link Properties#getParserClassName})
 * over the input and returns the documents it made.
 * 
 * <p>This class is a singleton.
 *
 * @see com.telmedex.apps.parser2xml.core.Parser
 */
public class Main {
    private static Main singleton = null;

    private static Properties properties = Properties.getInstance();

    private Main() {
    }

    public static Main getInstance() {
        if (singleton == null) {
            singleton = new Main();
        }
        return singleton;
    }

    /**
     * Parses the data read by <code>reader</code> with the parser registered
     * under <code>type</code> (the key <code>parsers.&lt;type&gt;</code>).
     * 
     * @param reader the character stream containing the data to import
     * @param type the parser type, e.g. csv
     * @param logger the logger to use
     * @return the documents to write
     * @throws NotRegisteredParserTypeException if no parser is registered for the type
     * @throws ParserClassNotFoundException if the registered class is not in the CLASSPATH
     */
    public Document[] parse(Reader reader, String type, Logger logger) throws
            NotRegisteredParserTypeException,
            ParserClassNotFoundException,
            IOException,
            RecordTypeNotFoundException,
            Record.InvalidColumnValue,
            ColumnDefinitionNotFoundException {
        String className = properties.getParserClassName(type);
        if (className == null) {
            throw new NotRegisteredParserTypeException(type);
        }

        Parser parser = null;
        try {
            parser = (Parser) Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            throw new ParserClassNotFoundException(className);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (logger.isInfoEnabled()) {
            logger.info("Parsing with " + className);
        }

        parser.setup();
        try {
            return parser.parse(reader, logger);
        } finally {
            parser.cleanup();
        }
    }
}
