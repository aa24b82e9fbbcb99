/*
 * Turns command-line arguments into XML files. parseArguments runs first and fills the shared
 * static fields, which every later step reads. The input file is then parsed through Main into one
 * or more Documents; if a main document is configured, these are merged into one. Each Document is
 * written to the output file at the same position and may then be checked against its DTD. Each
 * failure after argument parsing goes through exit, which logs the message and stops the JVM with
 * status 1.
 */
package com.telmedex.apps.parser2xml.commandline;

import com.Ostermiller.util.ArrayIterator;
import com.telmedex.apps.parser2xml.common.Document;
import com.telmedex.apps.parser2xml.common.DocumentUtils;
import com.telmedex.apps.parser2xml.common.Record;
import com.telmedex.apps.parser2xml.core.Logger;
import com.telmedex.apps.parser2xml.core.Main;
import com.telmedex.apps.parser2xml.core.Properties;
import com.telmedex.apps.parser2xml.exceptions.ColumnDefinitionNotFoundException;
import com.telmedex.apps.parser2xml.exceptions.NotRegisteredParserTypeException;
import com.telmedex.apps.parser2xml.exceptions.ParserClassNotFoundException;
import com.telmedex.apps.parser2xml.exceptions.RecordTypeNotFoundException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.JDOMException;
import org.jdom.input.JDOMParseException;
import org.jdom.input.SAXBuilder;

/*
 * Command line interface for parser2xml
 * 
 */
public class Command {
	/**
	 * Created lazily in main; used only for the single parse call.
	 */
	private static Main main;
	private static Logger logger = CommandLogger.getLogger(Command.class);
	private static Properties properties = Properties.getInstance();
	/**
	 * Stays null until "-v" is seen, so parseArguments can reject a second "-v"; it is set to
	 * false after parsing if the flag was absent.
	 */
	private static Boolean verbose = null;
	private static String type = null;
	private static String inputFileName = null;
	/**
	 * Holds every name given after "-xml", in order; writeFile pairs them by index with the
	 * produced Documents.
	 */
	private static List outputFileNames = new ArrayList();
	
	/**
	 * The main method
	 * @param args Command line arguments
	 */
	public static void main(String[] args) {
		try {
			// Must run before anything else, because the setInfoEnabled call below unboxes
			// verbose, which is only non-null after a successful parse.
			parseArguments(args);
		} catch (InvalidArgumentException e) {
			System.err.println(e.getMessage());
			System.err.println("");
			System.err.println(getUsage());
			System.exit(1);
		}
		
		((CommandLogger)logger).setInfoEnabled(verbose.booleanValue());
		// Info logging takes effect only from here, once the verbose flag has been applied to the
		// shared logger.
		if(logger.isInfoEnabled()) logger.info("Entering the main procedure");
		
		// getReader exits the program when the file cannot be opened, so a reader is in hand when
		// parsing starts.
		Reader reader = getReader(inputFileName);
		
		main = Main.getInstance();
		Document[] documents = null;
		try {
			// Each checked failure below is turned into a user message by exit, which ends the
			// JVM; only on success does execution reach the merge step with documents set.
			documents = main.parse(reader, type, logger);
		} catch (NotRegisteredParserTypeException e) {
			exit("The type " + type + " is not registered.");
		} catch (ParserClassNotFoundException e) {
			exit("The class " + e.getMessage() + " could not be found in the CLASSPATH.");
		} catch (IOException e) {
			exit("An I/O error occured while reading the file " + inputFileName + "\nIOException internal message: " + e.getMessage());
		} catch (RecordTypeNotFoundException e) {
			exit("The record type " + e.getMessage() + " is not defined in parser2xml.properties");
		} catch (Record.InvalidColumnValue e) {
			exit(e.getMessage());
		} catch (ColumnDefinitionNotFoundException e) {
			exit("The header \"" + e.getColumnName() + "\" was not defined for the type \"" + e.getTypeRecord() + "\" in parser2xml.properties");		
		} finally {
			// Closes the input in all cases where the parse returns or throws, so the file handle
			// is not held while output is written.
			if(reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					exit("An I/O error occured while closing the file " + inputFileName + "\nIOException internal message: " + e.getMessage());				
				}
			}
		}
		
		// After merging there is exactly one Document, so the user must then give exactly one
		// XMLFILENAME or writeFile reports a count mismatch.
		if(properties.isMainDocumentDefined()) {
			Document doc = DocumentUtils.mergeDocuments(documents, properties.getMainXmlRootElement(), properties.getMainDocTypeSystemId(), properties.getMainDocTypePublicId(), properties.getMainXsl(), logger);
			documents = new Document[1];
			documents[0] = doc;
		}
		
		try {
			writeFile(documents);
		} catch (XMLParseException e) {
			exit(e.getMessage());
		} catch (IOException e) {
			exit("An I/O error occured while writing the output file \nIOException internal message: " + e.getMessage());
		}
		
		if(logger.isInfoEnabled()) logger.info("Leaving the main procedure");
	}

	/**
	 * Returns the usage string to be shown to the user
	 * @return The usage string
	 */
	private static String getUsage() {
		// Builds the text from the configured parser names; for parsers {"csv","txt"} the first
		// line shows "-{csv|txt}", and for just {"csv"} it shows "-csv" with no braces.
		String[] parsers = properties.getParsers();
		
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		printWriter.println("Parser to XML tool.");
		printWriter.println("");
		printWriter.println("Usage:");
		printWriter.print("  java ");
		printWriter.print(Command.class.getName());
		printWriter.print(" [-v] -");
		if(parsers.length > 1) printWriter.print("{");
		for(int i=0; i<parsers.length; i++){
			printWriter.print(parsers[i]);
			if(i < parsers.length-1) printWriter.print("|");
		}
		if(parsers.length > 1) printWriter.print("}");
		printWriter.println(" INPUTFILENAME -xml XMLFILENAME [XMLFILENAME2 XMLFILENAME3 ...]");
		printWriter.println("");
		printWriter.println("Where:");
		printWriter.println("  -v             Verbose mode [OPTIONAL]");
		for(int i=0; i<parsers.length; i++){
			String parser=parsers[i];
			printWriter.print("  -");
			printWriter.print(parser);
			// Pads the name so the descriptions line up with the "-v" line: two spaces, "-", the
			// name and 14 minus its length spaces make 17 characters, for example 3 letters plus
			// 11 spaces for "csv"; names of 14 or more characters get no padding.
			for(int j=0; j<14-parser.length(); j++){
				printWriter.print(" ");
			}
			printWriter.println("Indicates that the next argument is an input " + parser + " file");
		}
		printWriter.println("  INPUTFILENAME  The name of the input file");
		printWriter.println("  -xml           Indicates that the next argument is an output xml file");
		printWriter.println("  XMLFILENAME    The name of the output xml file");
		printWriter.println("");
		printWriter.println("Example:");
		printWriter.print("  java ");
		printWriter.print(Command.class.getName());
		printWriter.println(" -v -csv /home/user/devices.csv -xml /home/user/devices.xml");
		
		return stringWriter.toString();
	}
	
	/**
	 * This method parse the command line arguments.
	 * 
	 * @param args Command line arguments
	 */
	private static void parseArguments(String[] args) throws InvalidArgumentException {
		String[] parsers = properties.getParsers();
		
		// A null array is treated like an empty one and rejected with the usage message.
		int argsLength = args!=null ? args.length : 0;
		if(argsLength <= 0) throw new InvalidArgumentException("No argument found.");
		// These flags record what the previous argument was, and each branch sets at most one of
		// them. For "-v -csv in.csv -xml a.xml b.xml", -v clears them, -csv sets the type flag,
		// in.csv becomes the input name, -xml sets the xml flag, and both a.xml and b.xml are
		// collected.
		boolean lastWasInputFileType = false;
		boolean lastWasInputFileName = false;
		boolean lastWasxmlParam = false;
		boolean lastWasXmlFileName = false;
		Iterator i = new ArrayIterator(args);
		while(i.hasNext()){
			String arg = (String)i.next();
			if("-v".equals(arg)){
				// A flag may not appear where a file name is still owed, so "-csv -v" and "-xml
				// -v" are rejected.
				if(lastWasInputFileType) throw new InvalidArgumentException("Missing INPUTFILENAME or it's in a invalid position.");
				else if(lastWasxmlParam) throw new InvalidArgumentException("Missing XMLFILENAME or it's in a invalid position.");
				else if(verbose!=null) throw new InvalidArgumentException("The \"-v\" argument cannot be defined twice.");
				else{
					lastWasInputFileType = false;
					lastWasxmlParam = false;
					lastWasInputFileName = false;
					lastWasXmlFileName = false;
					
					verbose = new Boolean(true);
				}
			}
			else if("-xml".equals(arg)){
				if(lastWasInputFileType) throw new InvalidArgumentException("Missing INPUTFILENAME or it's in a invalid position.");
				else if(lastWasxmlParam) throw new InvalidArgumentException("Missing XMLFILENAME or it's in a invalid position.");
				else if(outputFileNames.size()>0) throw new InvalidArgumentException("The \"-xml\" argument cannot be defined twice.");
				else{
					lastWasxmlParam = true;
					lastWasInputFileType = false;
					lastWasInputFileName = false;
					lastWasXmlFileName = false;
				}
			}
			else{
				String inputFileType = null;
				// Looks for the argument among the configured names prefixed with "-".
				// inputFileType is reset on each mismatch, so it is null after the loop unless a
				// match caused the break.
				Iterator j = new ArrayIterator(parsers);
				while(j.hasNext()) {
					inputFileType = (String)j.next();
					if(("-" + inputFileType).equals(arg)) {
						break;
					}
					else inputFileType = null;
				}
				
				if(inputFileType!=null){
					if(type!=null) throw new InvalidArgumentException("You must define only one input file type.");
					else if(lastWasInputFileType) throw new InvalidArgumentException("Missing INPUTFILENAME or it's in a invalid position.");
					else if(lastWasxmlParam) throw new InvalidArgumentException("Missing XMLFILENAME or it's in a invalid position.");
					else{
						lastWasInputFileType = true;
						lastWasInputFileName = false;
						lastWasxmlParam = false;
						lastWasXmlFileName = false;
						type = inputFileType;
					}
				}
				else{
					// Also entered just after an input name, so a second plain argument there, as
					// in "-csv a b", hits the single-input-name error.
					if(lastWasInputFileType||lastWasInputFileName){
						if(inputFileName!=null) throw new InvalidArgumentException("You must define only one input file name.");
						else{
							lastWasInputFileName = true;
							lastWasInputFileType = false;
							lastWasxmlParam = false;
							lastWasXmlFileName = false;
							inputFileName = arg;
						}
					}
					else if(lastWasxmlParam||lastWasXmlFileName){
						lastWasXmlFileName = true;
						lastWasInputFileName = false;
						lastWasxmlParam = false;
						lastWasInputFileType = false;
						outputFileNames.add(arg);
					}
					else throw new InvalidArgumentException("Unknown argument \"" + arg + "\".");
				}
			}
		}
		// The first three checks after the loop guarantee that type, inputFileName and at least
		// one output name are set before main continues.
		if(verbose==null) verbose = new Boolean(false);
		if(type==null) throw new InvalidArgumentException("You must specify \"-csv\" argument");
		if(inputFileName==null) throw new InvalidArgumentException("You must specify \"CSVFILENAME\" argument");
		if(outputFileNames.size()<=0) throw new InvalidArgumentException("You must specify \"-xml XMLFILENAME [XMLFILENAME2 XMLFILENAME3 ...]\" argument");
	}

	/**
	 * Returns an Reader to the file fileName
	 * @param fileName The file name
	 * @return The Reader
	 */
	private static Reader getReader(String fileName) {
		if(logger.isInfoEnabled()) logger.info("Getting a Reader for file " + fileName);
		BufferedReader in = null;
		try {
			in = new BufferedReader(new FileReader(fileName));
		} catch (FileNotFoundException e) {
			// exit does not return, so the null value of in is never handed back.
			exit("The file " + fileName + " does not exist or the access was denied.");
		}
		return in;
	}
	
	/**
	 * Exits the program showing message and terminates.
	 * @param message The message to be shown.
	 */
	private static void exit(String message){
		// Logged through the shared logger as an error, so it is shown whether or not verbose mode
		// is on.
		logger.error(message);
		System.exit(1);
	}
	
	/**
	 * Writes each Document into the output file at the same position.
	 * @param docs The Documents to be written.
	 * @throws IOException
	 * @throws XMLParseException 
	 */
	private static void writeFile(Document[] docs) throws IOException, XMLParseException{
		int docsLength = docs.length;
		int fileNamesLength = outputFileNames.size();
		if(docsLength != fileNamesLength){
			// For example, 3 Documents with 2 output names stops here before any file is created.
			exit("It was expected to you inform " + docsLength + " XMLFILENAME, but you informed " + fileNamesLength + ".");
		}
		// Every output name is checked before the first write, so an existing file stops the run
		// without any new file having been written.
		testExistence();
		int i = 0;
		Iterator j = new ArrayIterator(docs);
		while(j.hasNext()){
			String fileName = (String)outputFileNames.get(i++);
			writeFile((Document)j.next(), fileName);
		}		
	}
	
	/**
	 * Writes the Document doc into the file fileName.
	 * @param doc The Document to be written to the file.
	 * @param fileName The name of the file.
	 * @throws IOException
	 * @throws XMLParseException 
	 */
	private static void writeFile(Document doc, String fileName) throws IOException, XMLParseException{
		BufferedWriter out = null;
		try {
			if(logger.isInfoEnabled()) logger.info("--- Writing " + fileName + "---");
			// The stream is closed in the finally block before validation, so the file on disk is
			// complete when it is parsed again.
			out = new BufferedWriter(new FileWriter(fileName));
			out.write(doc.toString());
			if(logger.isInfoEnabled()) logger.info(doc.toString());
		} finally {
			if(out != null) out.close();
		}

		// Validation runs after the file is written. An invalid file therefore stays on disk, and
		// the Documents after it are not written because the exception ends the loop in the
		// caller.
		validateXml(fileName);
	}
	
	/**
	 * Validates the XML file given the DTD specified in it.
	 * @param fileName The name of the file to be validated.
	 * @throws XMLParseException
	 */
	private static void validateXml(String fileName) throws XMLParseException{
		// Validation is controlled by configuration; when it is off, the file is written without
		// any check.
		if(properties.isValidateXml()) {
			if(logger.isInfoEnabled()) logger.info("Validating the XML file " + fileName);
			// create a SAX XML builder
			SAXBuilder builder = new SAXBuilder();
			// set validation ON
			builder.setValidation(true);
			// ignore white space chunks made up only of ignorable white space
			builder.setIgnoringElementContentWhitespace(true);
			try {
				builder.build(new File(fileName));
			} catch (JDOMException e) {
				// Only parse errors, which include DTD validity errors, become XMLParseException,
				// which main reports through exit; other JDOM failures are rethrown unchecked.
				if(JDOMParseException.class.isInstance(e)) {
					throw new XMLParseException(e.getMessage());
				}
				else throw new RuntimeException(e);
			} catch (IOException e) {
				// any I/O errors identified by the XML parser
				throw new RuntimeException(e);
			}
			if(logger.isInfoEnabled()) logger.info("This XML file is OK");
		}
	}

	/**
	 * Tests if the XML output files already exists. Exits the program if it already exists.
	 */
	private static void testExistence() {
		Iterator i = outputFileNames.iterator();
		while(i.hasNext()){
			String fileName = (String)i.next();
			// Stops at the first existing name and reports only that one.
			if(new File(fileName).exists()) {
				exit("The output file " + fileName + " already exists.");
			}
		}
	}
	
	/**
	 * This Exception represents an XML parse error
	 * 
	 */
	private static class XMLParseException extends Exception {
		/**
		 * The message is passed on unchanged so main can print the parser's own text.
		 */
		public XMLParseException(String message) {
			super(message);
		}
	}

	/**
	 * This Exception represents an invalid argument command line.
	 * 
	 */
	private static class InvalidArgumentException extends Exception {
		public InvalidArgumentException(String message) {
			// Every usage error is prefixed with "Bad usage: " before main prints it above the
			// usage text.
			super("Bad usage: " + message);
		}
	}

}
