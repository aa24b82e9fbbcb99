/*
 * Includes its body only when Utils.isAdminMode reports admin mode for the current HTTP request,
 * which it reads from the page context on each call.
 */
package com.telmedex.apps.apm.server.ui.struts.taglib;

import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class IsAdminModeTag extends TagSupport {
	public int doStartTag() {
		HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

		if (Utils.isAdminMode(request))
		   return Tag.EVAL_PAGE;
		else
		   return Tag.SKIP_BODY;		
	}

	public int doEndTag() throws JspException {       
		return SKIP_BODY;
	}    
}
