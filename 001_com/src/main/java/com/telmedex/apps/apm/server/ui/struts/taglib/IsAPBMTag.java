/*
 * Includes its body only when Environment.bladeManagerSupport is set; otherwise doStartTag returns
 * SKIP_BODY.
 */
package com.telmedex.apps.apm.server.ui.struts.taglib;

import com.telmedex.apps.apm.server.database.Environment;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class IsAPBMTag extends TagSupport {
	public int doStartTag() {
		if (Environment.bladeManagerSupport) {
			return Tag.EVAL_PAGE;
		}
		return Tag.SKIP_BODY;
	}

	public int doEndTag() throws JspException {       
		return SKIP_BODY;
	}    
}
