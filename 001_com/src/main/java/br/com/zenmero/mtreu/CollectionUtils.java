/*
 * Copies Hashtable keys into a Vector and Vector elements into a String array;
 * hashtableKeysToStringArray chains both, so each key must be a String or the cast throws.
 */
package br.com.zenmero.mtreu;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CollectionUtils {
	public static final String[] vectorToStringArray(Vector vector) {
		String[] ret = new String[vector.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = (String) vector.elementAt(i);
		}
		return ret;
	}

	public static final Vector hashtableKeysToVector(Hashtable table) {
		Vector ret = new Vector();
		Enumeration keys = table.keys();
		while (keys.hasMoreElements()) {
			// Key order is whatever the Hashtable enumeration yields, not insertion order.
			ret.add(keys.nextElement());
		}
		return ret;
	}

	public static final String[] hashtableKeysToStringArray(Hashtable table) {
		return vectorToStringArray(hashtableKeysToVector(table));
	}
}
