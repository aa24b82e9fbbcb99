package com.telmedex.apps.apm.server.ui.struts.taglib;

import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Tag which verifies if the current user is the system admin user.
 * 
 */
public class IsSystemAdminUserTag extends TagSupport {

    /**
     * Includes its body only for the system admin user.
     */
    public int doStartTag() {
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

        // Retrieve the current user
        Utils.getCurrentUser(request);
        boolean isSysAdmin;
        // The decision rests solely on this call; the user lookup above does not feed into it.
        isSysAdmin = Utils.isSystemAdminUser(request);

        if (isSysAdmin)
           return Tag.EVAL_PAGE;
        else
           return Tag.SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        return SKIP_BODY;
    }
}
