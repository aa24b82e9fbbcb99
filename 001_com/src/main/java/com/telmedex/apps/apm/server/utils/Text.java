package com.telmedex.apps.apm.server.utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.BreakIterator;
import java.text.StringCharacterIterator;
import java.util.Collection;
import java.util.List;

/**
 * Static string helpers. Most of them turn a null input into "" instead of throwing; the
 * exceptions are documented on each method.
 */
public final class Text
{
	private Text()
	{
	}

	// ---------- Constants ----------
	public static final char CR = '\r';
	public static final char LF = '\n';
	/**
	 * The empty string prefix forces String concatenation. CR + LF on its own would add the two
	 * char codes as an int.
	 */
	public static final String CRLF = "" + CR + LF;

	/** Convert null String values to this string constant. */
	public static final String NULL = "NULL";

	// ---------- Constants used by toHtml(String string) and toHtml(String
	// string, String lineBreak) ----------
	public static final String QUOT = "&quot;";
	public static final String AMP = "&amp;";
	public static final String LT = "&lt;";
	public static final String GT = "&gt;";

	/**
	 * When passed into the toHtml(String string, String lineBreak) method
	 * this causes toHtml to leave CR and/or LF characters (e.g. line breaks)
	 * unchanged.
	 */
	public static final String LINEBREAK_IGNORE = null;

	/**
	 * When passed into the toHtml(String string, String lineBreak) method
	 * this causes toHtml to remove CR and/or LF characters (e.g. line breaks)
	 * and put nothing in their place.
	 */
	public static final String LINEBREAK_REMOVE = "";

	/**
	 * When passed into the toHtml(String string, String lineBreak) method
	 * this causes toHtml to replace CR and/or LF characters (e.g. line breaks)
	 * with "&lt;br&gt;" - useful when outputting to HTML.
	 */
	public static final String LINEBREAK_TO_BR = "<br>";

	/**
	 * When passed into the toHtml(String string, String lineBreak) method
	 * this causes toHtml to replace CR and/or LF characters (e.g. line breaks)
	 * with "&lt;p&gt;" - useful when outputting to HTML.
	 */
	public static final String LINEBREAK_TO_P = "<p>";

	// ---------- Methods ----------
	public static String left(String str, int numChar)
	{
		if (str == null)
			return ("");
		// When numChar is at least the length, the same instance is returned. A negative numChar
		// makes substring throw.
		if (numChar >= str.length())
			return (str);
		return (str.substring(0, numChar));
	}

	public static String right(String str, int numChar)
	{
		if (str == null)
			return ("");
		if (numChar >= str.length())
			return (str);
		// Example: right("abcdef", 2) gives "ef". A negative numChar gives an index past the end,
		// so substring throws.
		return (str.substring(str.length() - numChar));
	}

	/**
	 * Return the left part of a string starting from the left, up to the first
	 * instance of a char.
	 * 
	 * @param str
	 * @param chr
	 * @return String
	 */
	public static String leftTo(String str, char chr)
	{
		if (str == null)
			return ("");
		int idx = str.indexOf(chr);
		if (idx == -1)
			return (str);
		return (str.substring(0, idx));
	}

	/**
	 * Return the left part of a string starting from the left, from the first
	 * instance of a char.
	 * 
	 * @param str
	 * @param chr
	 * @return String
	 */
	public static String leftFrom(String str, char chr)
	{
		if (str == null)
			return ("");
		// Returns the text after the first chr, or "" when chr is absent. Example:
		// leftFrom("a=b=c", '=') gives "b=c".
		int idx = str.indexOf(chr);
		if (idx == -1)
			return ("");
		return (str.substring(idx + 1));
	}

	/**
	 * Return the right part of a string from the right, starting after the
	 * first char.
	 * 
	 * @param str
	 * @param chr
	 * @return String
	 */
	public static String rightTo(String str, char chr)
	{
		if (str == null)
			return ("");
		// Uses the last occurrence. Example: rightTo("a/b/c", '/') gives "c". The whole string is
		// returned when chr is absent.
		int idx = str.lastIndexOf(chr);
		if (idx == -1)
			return (str);
		return (str.substring(idx + 1));
	}

	public static String CRtoCRLF(String s)
	{
		if (s == null)
			return ("");
		int numChar = s.length();
		if (numChar == 0)
			return (s);
		StringBuffer sb = new StringBuffer();
		StringCharacterIterator iterator = new StringCharacterIterator(s);
		for (int i = 0; i < numChar; i++)
		{
			int c = s.charAt(i);
			// Every CR becomes CRLF, even one already followed by LF, so "a\r\nb" becomes
			// "a\r\n\nb".
			switch (c) {
			case CR:
				sb.append(CRLF);
				break;
			default:
				sb.append((char) c);
			}
		}
		return sb.toString();
	}

	public static String CRLFtoCR(String s)
	{
		if (s == null)
			return ("");
		int numChar = s.length();
		if (numChar == 0)
			return (s);
		StringBuffer sb = new StringBuffer();
		StringCharacterIterator iterator = new StringCharacterIterator(s);
		for (int i = 0; i < numChar; i++)
		{
			int c = s.charAt(i);
			// Only LF is dropped and CR passes through. So "a\r\nb" becomes "a\rb", and a lone
			// "\n" disappears.
			switch (c) {
			case LF:
				break;
			default:
				sb.append((char) c);
			}
		}
		return sb.toString();
	}

	// ---------- Manipulations ----------

	/**
	 * Return a string without any white space characters.
	 * 
	 * @param strg
	 * @return String
	 * @throws IllegalArgumentException
	 *             if the strg parameter is null.
	 */
	public static String removeWhiteSpace(String strg)
	{
		if(strg == null)
		{
			String throwMessage = "Text.removeWhiteSpace(string=" + strg + "): String parameter cannot have a null value.";
			throw new IllegalArgumentException(throwMessage);
		}

		StringBuffer sb = new StringBuffer(strg.length());

		int i, len;
		char b;

		for (i = 0, len = strg.length(); i < len; i++)
		{
			b = strg.charAt(i);
			// Character.isWhitespace also matches tabs and line breaks.
			if (!Character.isWhitespace(b))
				sb.append(b);
		}
		return sb.toString();
	}

	public static String removeCharacters(String string, String characterSet)
	{
		if (string == null)
			throw new IllegalArgumentException("string == null in call to Text.removeCharacters(string, characterSet)");
		// A null characterSet means there is nothing to remove, and the same string is returned.
		if (characterSet == null)
			return string;

		char c;
		StringBuffer sb = new StringBuffer(string.length());
		for (int i = 0; i < string.length(); i++)
		{
			c = string.charAt(i);
			if (characterSet.indexOf(c) == -1)
				sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Remove selected characters from a string buffer.
	 */
	public static void removeCharacters(StringBuffer buffer, String characterSet)
	{
		if (buffer == null)
			throw new IllegalArgumentException("buffer == null in call to Text.removeCharacters(buffer, characterSet)");
		if (characterSet == null)
			return;

		char c;
		int i = 0;
		// The index advances only when nothing was deleted, because deleteCharAt shifts the next
		// char into position i.
		while (i < buffer.length())
		{
			c = buffer.charAt(i);
			if (characterSet.indexOf(c) != -1)
				buffer.deleteCharAt(i);
			else
				i++;
		}
	}

	/**
	 * Return a string with any character in a character set replaced with a
	 * given character.
	 * 
	 * @param string
	 * @param characterSet
	 *            characters to be replaced
	 * @param replaceWith
	 *            is the character to be substituted.
	 * @return String
	 * @throws IllegalArgumentException
	 *             if the string or characterSet parameters are null.
	 */
	public static String replaceCharacters(String string, String characterSet, char replaceWith)
	{
		if(string == null)
		{
			String throwMessage = "Text.replaceCharacters(string=" + string + ", characterSet=" + characterSet + ",replaceWith=" + replaceWith + "): String parameter cannot have a null value.";
			throw new IllegalArgumentException(throwMessage);
		}

		if(characterSet == null)
		{
			String throwMessage = "Text.replaceCharacters(string=" + string + ", characterSet=" + characterSet + ",replaceWith=" + replaceWith + "): characterSet parameter cannot have a null value.";
			throw new IllegalArgumentException(throwMessage);
		}

		char c;
		StringBuffer sb = new StringBuffer(string.length());

		for (int i = 0; i < string.length(); i++)
		{
			c = string.charAt(i);

			if (characterSet.indexOf(c) == -1)
				sb.append(c);
			else
				sb.append(replaceWith);
		}
		return sb.toString();
	}

	/**
	 * Return a string with any characters that have special meaning to HTML
	 * replaced using their equivalent escape sequences. <br>
	 * Characters that have special meaning to HTML are the following:
	 * <table border=1 bordercolor="black">
	 * <tr bgcolor="#FFFFAAAA">
	 * <td><b>Character</b>
	 * <td><b>Escape Sequence</b>
	 * <tr>
	 * <td>"
	 * <td>&amp;quot;
	 * <tr>
	 * <td>&amp;
	 * <td>&amp;amp;
	 * <tr>
	 * <td>&lt;
	 * <td>&amp;lt;
	 * <tr>
	 * <td>&gt;
	 * <td>&amp;gt;
	 * </table>
	 * 
	 * @param value
	 *            the string to be converted
	 * @return String
	 */
	public static String toHtml(String value)
	{
		return (toHtml(value, Text.LINEBREAK_IGNORE));
	}

	/**
	 * Return a string with any characters that have special meaning to HTML
	 * replaced using their equivalent escape sequences. <br>
	 * Characters that have special meaning to HTML are the following:
	 * <table border=1 bordercolor="black">
	 * <tr bgcolor="#FFFFAAAA">
	 * <td><b>Character</b>
	 * <td><b>Escape Sequence</b>
	 * <tr>
	 * <td>"
	 * <td>&amp;quot;
	 * <tr>
	 * <td>&amp;
	 * <td>&amp;amp;
	 * <tr>
	 * <td>&lt;
	 * <td>&amp;lt;
	 * <tr>
	 * <td>&gt;
	 * <td>&amp;gt;
	 * </table>
	 * 
	 * @param value
	 *            the string to be converted
	 * @param lineBreak
	 *            value to insert to replace ASCII line break characters
	 *            (CR and LF).<br>
	 *            LINEBREAK_REMOVE - remove line break characters without
	 *            replacing them.<br>
	 *            LINEBREAK_TO_BR - replace line break characters with
	 *            &lt;br&gt; tag.<br>
	 *            LINEBREAK_TO_P - replace line break characters with
	 *            &lt;p&gt; tag.<br>
	 *            LINEBREAK_IGNORE - don't remove line break characters.
	 * @return String
	 */
	public static String toHtml(String value, String lineBreak)
	{
		if (value == null)
			return ("");
		char ch;
		StringBuffer sb = new StringBuffer();

		int numChar = value.length();
		for (int i = 0; i < numChar; i++)
		{
			ch = value.charAt(i);
			switch (ch) {
			case '<':
				sb.append(LT);
				break;
			case CR:
				// This is a reference comparison against LINEBREAK_IGNORE, which is null. Any null
				// lineBreak keeps the break characters, while "" removes them.
				if (lineBreak == LINEBREAK_IGNORE)
					sb.append(ch);
				else
					sb.append(lineBreak);
				// A CR followed by LF counts as one break, and i++ consumes the LF. With "<br>",
				// "a\r\nb" gives "a<br>b", not two tags.
				if (i != numChar - 1)
				{
					ch = value.charAt(i + 1);
					if (ch == LF)
					{
						if (lineBreak == LINEBREAK_IGNORE)
							sb.append(ch);
						i++;
					}
				}
				break;
			case LF:
				if (lineBreak == LINEBREAK_IGNORE)
					sb.append(ch);
				else
					sb.append(lineBreak);
				break;
			case '&':
				// The escape constants are appended directly, so they are never escaped a second
				// time.
				sb.append(AMP);
				break;
			case '>':
				sb.append(GT);
				break;
			case '"':
				sb.append(QUOT);
				break;
			default:
				sb.append(ch);
			}
		}
		return sb.toString();
	}

	/**
	 * Return a string formatted for use in an SQL statement. Embeds within
	 * single quotes and doubles any quotes embedded in the value. If the value
	 * is null, this method will return the string 'NULL'. To insert a null
	 * value into a SQL statement, a literal NULL string should be added to the
	 * SQL statement. e.g.&nbsp; query = "insert into my_table (name, address)
	 * values (" + Text.toSql(name) + ", NULL)";
	 */
	public static String toSql(String value)
	{
		// A null value yields the unquoted literal NULL, not a quoted string.
		if (value == null)
			return (NULL);

		char c;
		StringBuffer sb = new StringBuffer();
		sb.append("'");
		for (int i = 0, len = value.length(); i < len; i++)
		{
			c = value.charAt(i);
			sb.append(c);
			// Each single quote is doubled. Example: it's becomes 'it''s'.
			if (c == '\'')
				sb.append('\'');
		}
		sb.append("'");
		return sb.toString();
	}

	// ----- Overriding the Object toString methods -----
	/**
	 * Return the String value of an object if non-null; or defaultStr if the
	 * object is null.
	 * 
	 * @param obj
	 *            the Object whose string representation is returned
	 * @param defaultStr
	 *            the defaultStr to return if the object is null
	 * @return String
	 */
	public static String toString(Object obj, String defaultStr)
	{
		return (obj == null ? defaultStr : obj.toString());
	}

	/**
	 * Return the String value of an object if non-null; or the literal "null"
	 * string if the object is null.
	 * 
	 * @param obj
	 *            the Object whose string representation is returned
	 * @return String
	 */
	public static String toStringOrNull(Object obj)
	{
		return (toString(obj, "null"));
	}

	/**
	 * Return the String "0" if the object is null; otherwise the object String.
	 * 
	 * @param obj
	 *            the Object whose string representation is returned
	 * @return String
	 */
	public static String toStringOrZero(Object obj)
	{
		return (toString(obj, "0"));
	}

	/**
	 * Compare two strings and return a value indicating their ordering. A null
	 * value is considered to be less than a non-null value.
	 * 
	 * @param s1
	 *            the left hand side of the comparison
	 * @param s2
	 *            the right hand side of the comparison
	 * @return int
	 */
	public static int compareTo(String s1, String s2)
	{
		// A null sorts before any non-null value, and two nulls compare equal.
		if(s1 == null)
			return s2 == null ? 0 : -1;
		else if(s2 == null)
			return 1;
		else
			return s1.compareTo(s2);
	}

	/**
	 * Compare two objects for equality. If the objects are the same (i.e. == ),
	 * they are equal; if both are null or have the same toString() value, they
	 * are equal, otherwise they are not equal.
	 * 
	 * @param obj1
	 *            the firest object to test
	 * @param obj2
	 *            the second object to test
	 * @return boolean
	 */
	public static boolean equals(Object obj1, Object obj2)
	{
		if (obj1 == obj2)
			return (true);
		// Objects are compared through toString, so Integer 1 and "1" are equal.
		String str1 = obj1 == null ? null : obj1.toString();
		String str2 = obj2 == null ? null : obj2.toString();
		return (equals(str1, str2));
	}

	/**
	 * Compare two strings for equality. A null values is considered to be equal
	 * to another null value.
	 * 
	 * @param str1
	 *            the string constant to test
	 * @param str2
	 *            the test string
	 * @return boolean
	 */
	public static boolean equals(String str1, String str2)
	{
		if (str1 == null)
			return (str1 == str2);
		else
			return (str1.equals(str2));
	}

	/**
	 * Compute a hash code for a string. The hash code of a string is the same
	 * value returned by the built-in Object hashCode() function except that
	 * null strings have a hash code value of 0.
	 * 
	 * @param str
	 *            the String whose hash code will be computed
	 * @return int
	 */
	public static int hashCode(String str)
	{
		return (str == null ? 0 : str.hashCode());
	}

	/**
	 * Wrap a String object to a maximum number of characters per line.
	 * 
	 * @param str
	 * @param charsPerLine
	 * @param margin
	 * @param crlf
	 * @return String
	 */
	public static String wrap(String str, int charsPerLine, String margin, String crlf)
	{
		StringBuffer sb = new StringBuffer(); // the result String
		int lineStart = 0; // start of the current line
		int To = 0;
		int lineLength = 0;
		int strLength = str.length();
		// This is the room left after the margin. Example: charsPerLine 80 with a 4-character
		// margin gives 76.
		int maxLength = charsPerLine - margin.length();

		BreakIterator boundary = BreakIterator.getLineInstance();

		// Short text comes back as a single margined line with no trailing crlf.
		if (strLength <= maxLength)
		{
			sb.append(margin).append(str);
			return sb.toString();
		}
		boundary.setText(str);
		while (true)
		{
			// set the maximal length at the end of a line
			To = lineStart + maxLength;
			// Clamped so that following() gets an offset inside the text.
			if (To >= strLength)
				To = strLength - 1;
			// calculate the next end of a line
			To = boundary.following(To);
			// check whether the line is not longer then maxLength
			lineLength = To - lineStart;

			// If the next break overshoots maxLength, step back to the previous break.
			if (lineLength > maxLength)
			{
				To = boundary.previous();
				// A single word longer than maxLength stays whole on its own line.
				if (To <= lineStart)
					To = boundary.next();
			}
			// The last line gets no trailing crlf.
			if (To == strLength) // is text finished?
			{
				sb.append(margin).append(str.substring(lineStart, To));
				return sb.toString();
			}
			sb.append(margin).append(str.substring(lineStart, To)).append(crlf);
			lineStart = To;
		}
	}

	/**
	 * Join a list of strings and return the result joined by a separator.
	 * There are no leading or trailing strings around the joined string.
	 * @return String -- the joined string
	 */
	public static String join(List list, String between)
	{
		if(list == null)
		{
			String throwMessage = "Text.join(list=" + list + "," + between + "):  List parameter cannot have a null value.";
			throw new IllegalArgumentException(throwMessage);
		}
		if(between == null)
		{
			String throwMessage = "Text.join(list=" + list + "," + between + "):  Between parameter cannot have a null value.";
			throw new IllegalArgumentException(throwMessage);
		}

		StringBuffer sb = new StringBuffer();
		int i;
		// The separator goes only between entries: [a,b,c] joined with "," gives "a,b,c", and an
		// empty list gives "". A null element throws on toString.
		int lastEntry = list.size() - 1;
		for(i=0; i<list.size(); i++)
		{
			sb.append(list.get(i).toString());
			if(i < lastEntry) sb.append(between);
		}
		return(sb.toString());
	}


	/**
	 * Convert an object to its String representation. If the object is null,
	 * then the empty String is returned.
	 * 
	 * @param obj
	 *            is the object to be converted
	 * @return String
	 */
	public static String toStringOrEmpty(Object obj)
	{
		return (toString(obj, ""));
	}

	/**
	 * Returns a string representing the stack trace from a Throwable object.
	 */
	public static String getStackTrace(Throwable t)
	{
		StringWriter buffer = new StringWriter();
		PrintWriter writer = new PrintWriter(buffer);
		t.printStackTrace(writer);
		String result = buffer.toString();
		writer.close();
		return (result);
	}

	/**
	 * Capitalizes the first character of the given {@code String} and
	 * lowercases the rest.
	 * 
	 * @param data
	 *            The data to capitalize.
	 * @return The data, capitalized as a {@code String}.
	 */
	public static String capitalize(String data)
	{
		if(data == null || data.equals(""))
			return ("");

		// Example: "hELLO" becomes "Hello". Case conversion uses the default locale.
		return (data.substring(0, 1).toUpperCase() + data.substring(1, data.length()).toLowerCase());
	}

	/**
	 * Check if a string is empty or null.
	 */
	public static boolean isEmptyOrNull(String str)
	{
		return(str == null || str.equals(""));
	}

	/**
	 * Similar to Boolean.valueOf, but accepts a wider variety of inputs. Case is ignored and leading/trailing spaces are
	 * ignored. <br>
	 * Returns <b>true</b> if parm equals <i>"true", "yes", "on", "1"</i>. Returns <b>false</b> if parm equals <i>"false", "no", "off", "0"</i>.
	 * Otherwise the method throws an exception.
	 * @param parm the String to check.
	 * @throws IllegalArgumentException
	 */
	public static boolean booleanValueOf(String parm)
	{
		if (parm == null) throw new IllegalArgumentException("value == null");
		if (parm != null)
		{
			// After lowercasing and trimming, " YES " matches "yes".
			parm = parm.toLowerCase().trim();
			if (parm.equals("true") || parm.equals("yes") || parm.equals("on") || parm.equals("1")) return (true);
			else if (parm.equals("false") || parm.equals("no") || parm.equals("off") || parm.equals("0")) return (false);
		}
		// Reached only for text that is in neither accepted set.
		throw new IllegalArgumentException("value is " + Text.quote(parm));
	}

	/**
	 * Similar to Boolean.valueOf, but accepts a wider variety of inputs. Case is ignored and leading/trailing spaces are
	 * ignored. <br>
	 * Returns <b>true</b> if parm equals <i>"true", "yes", "on", "1"</i>. Returns <b>false</b> if parm equals <i>"false", "no", "off", "0"</i>.
	 * Otherwise the default value is returned.
	 * @param parm the String to check.
	 */
	public static boolean booleanValueOf(String parm, boolean defaultvalue)
	{
		try
		{
			// A null input throws IllegalArgumentException, so it also falls back to defaultvalue.
			return (booleanValueOf(parm));
		}
		catch (IllegalArgumentException e)
		{
			return (defaultvalue);
		}
	}

	/**
	 * Surround the string value of an object with the given opening and closing characters.
	 */
	public static String quote(Object obj, char left, char right)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(left).append(Text.toStringOrEmpty(obj)).append(right);
		return (sb.toString());
	}

	/**
	 * Quote an object with double quotes.
	 */
	public static String quote(Object obj)
	{
		return (quote(obj, '"'));
	}

	/**
	 * Quote an object with the given quote character on both sides.
	 */
	public static String quote(Object obj, char quotechar)
	{
		return (quote(obj, quotechar, quotechar));
	}

	public static String urlEncode(Object string)
	{
		String encodedString = "";
		try
		{
			// Spaces encode as '+'. On any exception, "" is returned and the message goes to
			// standard output.
			encodedString = URLEncoder.encode(toStringOrEmpty(string), "UTF-8");
		}
		catch(Exception e)
		{
			System.out.println(" ** Exception occurred in urlEncode of the com.ge.ne.util.Text object: " + e);
		}
		return(encodedString);
	}

	public static String urlDecode(Object encodedString)
	{
		String decodedString = "";
		try
		{
			// Malformed input, such as a stray '%', returns "" instead of throwing.
			decodedString = URLDecoder.decode(toStringOrEmpty(encodedString), "UTF-8");
		}
		catch(Exception e)
		{
			System.out.println(" ** Exception occurred in urlDecode of the com.ge.ne.util.Text object: " + e);
			decodedString = "";
		}
		return(decodedString);
	}

	/**
	 * Convert a Collection (List) of Strings to a String array.
	 */
	public static String[] toStringArray(Collection data)
	{
		Object objs[] = data.toArray();
		String strings[] = new String[objs.length];
		for (int i = 0; i < strings.length; i++)
			strings[i] = objs[i].toString();
		return (strings);
	}

	/**
	 * Returns null for an empty string, otherwise the obj as a string as is.
	 * Use when we have to return null but don't know what (if any) value may be
	 * passed in by the caller.
	 */
	public static String emptyToNull(Object obj)
	{
		if (obj == null)
		{
			return (null);
		}
		String str = obj.toString();
		if (str.length() == 0)
		{
			return (null);
		}
		return (str);
	}

	/**
	 * Returns "0" for a null object or an empty string, otherwise the obj as a string as is.
	 */
	public static String emptyToZero(Object obj)
	{
		if (obj == null)
		{
			return ("0");
		}

		String str = obj.toString();
		if (str.length() == 0)
		{
			str = "0";
		}
		return (str);
	}

	// --------------------
	/**
	 * @return String -- null for an empty string, here, while keeping whitespace inside the string if any.
	 * @param obj -- object to trim whitespace and return as a string, 
	 */
	public static String trimEmptyToNull(Object obj)
	{
		if (obj == null)
			return (null);

		// The trimmed value is returned, not the original.
		String str = obj.toString().trim();
		if (str.length() == 0)
			return (null);

		return (str);
	}

	/**
	 * Truncate a String to maxLength characters or return null if the Object String is empty.
	 * @param obj
	 * @param maxLength
	 * @return String
	 */
	public static String truncateEmptyToNull(Object obj, int maxLength)
	{
		if (obj == null)
			return (null);

		if(maxLength < 0)
			return (null);

		String str = obj.toString().trim();
		if (str.length() == 0)
			return (null);

		// left keeps the first maxLength characters. Example: "abcdef" with 3 gives "abc".
		return (Text.left(str, maxLength));
	}

	/**
	 * Check that the length of the string is less than or equal to the maxLenght.
	 */
	public static String checkLength(String str, int maxLength)
	{
		if(str == null)
			return(str);

		// A null passes unchecked, and a length equal to maxLength is allowed.
		if(str.length() > maxLength)
		{
			String throwMessage = "Text.checkLength(string=" + Text.quote(str) + "), maxLength=" + maxLength + "): string length of "
					+ str.length() + " exceeds maxLength.";
			throw new IllegalArgumentException(throwMessage);
		}

		return(str);
	}

	/**
	 * @return String -- "" is str is null; otherwise str as is.
	 * @param str
	 */
	public static String replaceNullWithEmptyString(String str)
	{
		if(str == null)
			str = "";
		return(str);
	}

	/**
	 * @return String -- null for an empty string, here, while keeping whitespace inside the string if any.
	 * @param str is the string to trim or return null if the trimmed string is empty.
	 * @param maxLength -- is the maximum allowed length of the trimmed string
	 */
	public static String trimEmptyToNullCheckLength(String str, int maxLength)
	{
		str = trimEmptyToNull(str);
		// The trimmed length is what gets checked. A blank input becomes null and skips the check.
		checkLength(str, maxLength);
		return(str);
	}

	/**
	 * Return a string with all whitespace removed from the begining and end of the given string.
	 * @param obj
	 */
	public static String trim(Object obj)
	{
		if (obj == null)
			return (null);

		return (obj.toString().trim());
	}


	/**
	 * Replace all occurances of the old String with a new String.
	 */
	public static String replace(String source, String oldString, String newString)
	{
		int i = 0, j = 0;
		StringBuffer result = new StringBuffer();
		while ((j = source.indexOf(oldString, i)) >= 0)
		{
			result.append(source.substring(i, j)); // Append characters up to, but not including, the old string.
			result.append(newString); // Replace the old string.
			// Scanning resumes after the match, so inserted text is never rescanned. Example:
			// replace("aa", "a", "aa") gives "aaaa".
			i = j + oldString.length(); // Find the next occurance of the old string.
		} // while
		result.append(source.substring(i)); // Add the rest of the string.
		return (result.toString());
	}
}
