// Stand-in for the HTTPClient library's ModuleException (stubs/httpclient), not part of the product:
// only the members the web application calls.
package HTTPClient;

/**
 * A request could not be handled: here, the server asked again for authorization after the
 * credentials given with HTTPConnection.addBasicAuthorization were sent.
 */
public class ModuleException extends Exception {

	public ModuleException(String msg) {
		super(msg);
	}
}
