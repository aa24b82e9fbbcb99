// Stand-in for the HTTPClient library's ParseException (stubs/httpclient), not part of the product:
// only the members the web application calls.
package HTTPClient;

/**
 * A header of a response could not be parsed. (The requests of this stand-in do not parse headers
 * that could fail; the web application catches it around them.)
 */
public class ParseException extends Exception {
}
