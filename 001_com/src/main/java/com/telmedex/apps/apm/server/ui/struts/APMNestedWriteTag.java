/*
 * Writes a nested bean property like the Struts tag it extends, but breaks any String longer than
 * a positive maxWidth by inserting the separator after each maxWidth characters.
 */
package com.telmedex.apps.apm.server.ui.struts;

import javax.servlet.jsp.JspException;

import org.apache.struts.taglib.nested.bean.NestedWriteTag;

public class APMNestedWriteTag extends NestedWriteTag {
	private int maxWidth = 0;
	private String separator = "-<br>";
	
	

	@Override
	protected String formatValue(Object valueToFormat) throws JspException {
		if (valueToFormat instanceof String && maxWidth > 0) {
			String str = (String)valueToFormat;
			if (str.length() > maxWidth) {
				StringBuffer sb = new StringBuffer(str);
				// Each step adds the separator length to skip the text just inserted, so maxWidth
				// 3 on "abcdefg" gives "abc-<br>def-<br>g".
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
