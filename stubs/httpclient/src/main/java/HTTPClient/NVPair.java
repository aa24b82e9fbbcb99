// Stand-in for the HTTPClient library's NVPair (stubs/httpclient), not part of the product: only the
// members the web application calls.
package HTTPClient;

/**
 * A name and a value, for instance one field of a form posted with HTTPConnection.Post.
 */
public class NVPair {

	final String name;
	final String value;

	public NVPair(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
