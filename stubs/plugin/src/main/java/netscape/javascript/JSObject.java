// Stand-in for the Java browser plug-in's netscape.javascript.JSObject (stubs/plugin), not part of
// the product: only the members the firmware progress applet calls.
package netscape.javascript;

import java.applet.Applet;
import java.util.Arrays;

/**
 * The window of the page that holds an applet. A call of the page's script is reported on the
 * standard output, as "name(arg, ...)".
 */
public class JSObject {

	public static JSObject getWindow(Applet applet) {
		return new JSObject();
	}

	public Object call(String methodName, Object[] args) {
		String a = Arrays.toString(args);
		System.out.println(methodName + "(" + a.substring(1, a.length() - 1) + ")");
		return null;
	}
}
