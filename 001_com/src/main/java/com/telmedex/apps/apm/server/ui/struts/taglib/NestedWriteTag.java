package com.telmedex.apps.apm.server.ui.struts.taglib;

import javax.servlet.jsp.JspException;

/**
 * A tag that extends the NestedWriteTag from Struts in order just to 
 * add a formatValue method.
 * <p>
 * This formatter will insert a separator for strings that exceed a 
 * maximum char width given.
 *
 * <p>
 * Examples: <b>&lt;apm:write maxWidth="10"/>&lt;/apm:write></b>
 * (separator="&lt;br>" by default)
 * 
 * <p>
 * Inputs:
 * <ul>
 *  <li>maxWidth: The max size for the written data. Default: 0 (didn't use 
 *                formatter)
 *  <li>separator: The separator used to split the line into two. 
 *                 Default: &lt;br>  
 * </ul>
 */
public class NestedWriteTag extends org.apache.struts.taglib.nested.bean.NestedWriteTag{
	private int maxWidth = 0;
	private String separator = "<br>";

	@Override
	protected String formatValue(Object valueToFormat) throws JspException {
		// Only strings longer than a positive maxWidth are split. Any other value, or maxWidth 0
		// or less, goes to the Struts formatting.
		if ((valueToFormat instanceof String) && (this.maxWidth > 0)) {
			String str = (String) valueToFormat;
			if (str.length() > this.maxWidth) {
				StringBuilder sb = new StringBuilder(str);
				int pos = this.maxWidth;
				while (pos < sb.length()) {
					sb = sb.insert(pos, this.getSeparator());
					// The step skips past the inserted separator, so every chunk keeps maxWidth
					// characters. For example, "abcdefghijkl" with width 5 and "<br>" gives
					// "abcde<br>fghij<br>kl".
					pos += this.maxWidth + this.getSeparator().length();
				}
				return sb.toString();
			}
		}
		return super.formatValue(valueToFormat);		
	}

	/**
	 * @return the maxWidth
	 */
	public int getMaxWidth() {
		return maxWidth;
	}

	/**
	 * @param maxWidth the maxWidth to set
	 */
	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	/**
	 * @return the separator
	 */
	public String getSeparator() {
		return separator;
	}

	/**
	 * @param separator the separator to set
	 */
	public void setSeparator(String separator) {
		this.separator = separator;
	}
}
