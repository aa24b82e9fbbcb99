/*
 * Formats text for a terminal: pads strings with spaces to a column width, and prints text one
 * page at a time, waiting for input between pages.
 */
package br.com.zenmero.mtreu;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;

public class StringUtils {
	/**
	 * Pads on the right only; a string already size or longer comes back unchanged, never cut, so
	 * spacePad("root", 10) adds six spaces.
	 */
	public static final String spacePad(String str, final int size) {
		String ret = str;
		if (str.length() >= size)
			return str;

		for (int i = 0; i < (size - str.length()); i++) {
			ret += " ";
		}
		return ret;
	}

	public static final void printPaged(OutputStream out, InputStream in,
			String text, long pageSize, String pageSeparator) throws IOException {
		// Line breaks are returned as tokens too, so a page spans 2 * pageSize tokens
		StringTokenizer sTok = new StringTokenizer(text, "\n", true);
		long lineCount = 0;
		while (sTok.hasMoreTokens()) {
			String line = sTok.nextToken();
			out.write(line.getBytes());
			lineCount++;

			// Prints the separator, blocks on one byte from in, then erases the separator with one
			// backspace-space-backspace per character.
			if (lineCount >= (2 * pageSize)) {
				out.write(pageSeparator.getBytes());
				in.read();
				for (int i = 0; i < pageSeparator.length(); i++) {
					out.write("\b \b".getBytes());
				}
				lineCount = 0;
			}
		}
		out.write("\n".getBytes());
	}
}
