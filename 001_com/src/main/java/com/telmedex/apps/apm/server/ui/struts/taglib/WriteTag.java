/*
 * Extends the Struts bean write tag so that, when maxWidth is positive, long string values are
 * split into chunks of maxWidth characters joined by the separator.
 */
package com.telmedex.apps.apm.server.ui.struts.taglib;

import javax.servlet.jsp.JspException;

/**
 * writes values as strings, and breaks up strings to their maxWidth width with a separator (=<br>)
 */
public class WriteTag extends org.apache.struts.taglib.bean.WriteTag  {

	private int maxWidth = 0;
	private String separator = "<br>";

	protected String formatValue(Object valueToFormat) throws JspException {
		if (valueToFormat instanceof String && maxWidth > 0) {
			String str = (String) valueToFormat;
			if (str.length() > maxWidth) {
				StringBuilder sb = new StringBuilder(str);
				// The step adds the separator length to skip the text just inserted. With maxWidth
				// 4 and "<br>", "abcdefghij" becomes "abcd<br>efgh<br>ij".
				for (int pos=maxWidth; pos < sb.length(); pos+=maxWidth + getSeparator().length()) {
					sb.insert(pos, getSeparator());
				}
				return sb.toString();
			}
		}
		// Non-strings, strings no longer than maxWidth, and the case maxWidth ≤ 0 get the
		// superclass formatting; split strings skip it.
		return super.formatValue(valueToFormat);
	}

	public int getMaxWidth()
	{
		return this.maxWidth;
	}
	
	public void setMaxWidth(int maxWidth)
	{
		this.maxWidth = maxWidth;
	}

	public String getSeparator()
	{
		return this.separator;
	}
	
	public void setSeparator(String separator)
	{
		this.separator = separator;
	}
}
