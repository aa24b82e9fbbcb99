package com.telmedex.apps.apm.server.ui.struts.taglib;

import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.Environment;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Tag that includes its body only when the system model is not licensed
 * as an E2000 model.
 */
public class IsNotAPM2000ModelTag extends TagSupport {
    public int doStartTag() {
 	   // Model "penguin" always shows the body. Any other model hides it only when licenseModelMap
 	   // maps it to E2000, so unmapped models show it.
 	   if (!("penguin".equals(Environment.systemModel))
 			   && (APMConstants.E2000.equals(APMConstants.licenseModelMap.get(Environment.systemModel)))) {
           return Tag.SKIP_BODY;
       }
       return Tag.EVAL_PAGE;
    }
    
	public int doEndTag() throws JspException {       
		return SKIP_BODY;
	}    
}
