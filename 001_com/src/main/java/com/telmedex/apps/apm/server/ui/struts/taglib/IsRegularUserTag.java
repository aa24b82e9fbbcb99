/*
 * The opposite of IsAdminUserTag: it skips its body when hasAdminProfile reports the admin profile
 * for the current user and includes it otherwise.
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
 * Verify if the current user does not have ADMIN profile
 *
 */
public class IsRegularUserTag extends TagSupport {

    public int doStartTag() {
        HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
        
        User user = Utils.getCurrentUser(request);
        boolean isAdmin;
        try {
            isAdmin =  SecurityProfileHelper.hasAdminProfile(user.getUserName(), request);
        } catch (JspException e) {
            // The JspException is wrapped in an unchecked exception because this doStartTag
            // declares no checked exceptions.
            throw new RuntimeException("A JspException has ocurred when trying to identify if the" +
            " current user does not have admin profile", e);
        }

        if (isAdmin)
           return Tag.SKIP_BODY;
        else
           return Tag.EVAL_PAGE;        
    }

	public int doEndTag() throws JspException {       
		return SKIP_BODY;
	}    
}
