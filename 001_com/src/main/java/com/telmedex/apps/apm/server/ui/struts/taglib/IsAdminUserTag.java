/*
 * Includes its body only when SecurityProfileHelper.hasAdminProfile confirms that the current user
 * has the admin profile, based on the user name and the request.
 */
package com.telmedex.apps.apm.server.ui.struts.taglib;

import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.SecurityProfileHelper;
import com.telmedex.apps.apm.server.utils.Utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This tag verifies if the current user has the ADMIN profile from its 
 * security profiles.
 */
public class IsAdminUserTag extends TagSupport {
    public int doStartTag() {
        HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

        // Retrieve the current user.
        User user = Utils.getCurrentUser(request);
        boolean isAdmin;
        try {
            isAdmin =  SecurityProfileHelper.hasAdminProfile(user.getUserName(), request);
        } catch (JspException e) {
            // doStartTag here declares no checked exceptions, so the JspException is wrapped in an
            // unchecked RuntimeException and the page fails.
            throw new RuntimeException("A JspException has ocurred when trying to identify if the" +
                    " current user has admin profile", e);
        }

        // Return the corresponding value
        if (isAdmin)
           return Tag.EVAL_PAGE;
        else
           return Tag.SKIP_BODY;       
    }

    public int doEndTag() throws JspException {
        return SKIP_BODY;
    }   
}
