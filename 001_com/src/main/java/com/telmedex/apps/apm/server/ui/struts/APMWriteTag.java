/*
 * Does the same wrapping for the plain Struts write tag; with maxWidth zero, or for non-String or
 * short values, the output is left to WriteTag's own formatting.
 */
package com.telmedex.apps.apm.server.ui.struts;

import javax.servlet.jsp.JspException;

import org.apache.struts.taglib.bean.WriteTag;

public class APMWriteTag extends WriteTag {

	private int maxWidth = 0;
	private String separator = "-<br>";
	
	@Override
	protected String formatValue(Object valueToFormat) throws JspException {
		if (valueToFormat instanceof String && maxWidth > 0) {
			String str = (String)valueToFormat;
			if (str.length() > maxWidth) {
				StringBuffer sb = new StringBuffer(str);
				// Inserted text shifts later characters, so pos advances by maxWidth plus the
				// separator length; a 7-character value at maxWidth 3 gets separators at positions
				// 3 and 11.
				for(int pos = maxWidth; pos < sb.length(); pos += (maxWidth + getSeparator().length())) {
					sb.insert(pos, getSeparator());
				}
				return (sb.toString());
			}
		}
		return (super.formatValue(valueToFormat));
	}



	public int getMaxWidth() {
		return maxWidth;
	}



	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}



	public String getSeparator() {
		return separator;
	}



	public void setSeparator(String separator) {
		this.separator = separator;
	}



	
}
