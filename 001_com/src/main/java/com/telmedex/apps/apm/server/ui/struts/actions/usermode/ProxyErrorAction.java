package com.telmedex.apps.apm.server.ui.struts.actions.usermode;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Returns a forward that corresponds to an error occurred in the proxy.
 */

public class ProxyErrorAction extends Action {

    /**
     * Builds a "proxy disabled" error naming the first path segment of the request and forwards to
     * the error page.
     */
    public ActionForward execute(ActionMapping mapping,
                           ActionForm form,
                           HttpServletRequest request,
                           HttpServletResponse response)
            throws IOException, ServletException {
        
        ActionErrors errors = new ActionErrors();
        //get path
        //1. get path info from the forward request attribute
        String pathInfo = (String) request.getAttribute("javax.servlet.forward.path_info");
        //2. if there's no pathInfo, take query parameter "uri"
        if (pathInfo == null) {
            pathInfo = request.getParameter("uri");
            
            // If it's still null, it means request is directing to the root of this context.
            // Use a generic placeholder.
            if (pathInfo == null) {
                // The leading space matters: the message uses the text after its first character,
                // so this shows as "this URL".
                pathInfo = " this URL";
            }
            // For 'apm' context, it will include /apm in the uri. Just remove '/apm' from it.
            else if (pathInfo.startsWith("/apm")) {
                // Removes the 4-character "/apm" context prefix, so "/apm/foo/bar" becomes
                // "/foo/bar".
                pathInfo = pathInfo.substring(4);
            }
        }
        
        // Keeps only the first segment including its slash; for example "/foo/bar" becomes "/foo",
        // and "/foo" stays "/foo".
        int s = pathInfo.indexOf('/');
        if (s >= 0) {
            int e = pathInfo.indexOf('/', s + 1);
            if (e >= 0) {
                pathInfo = pathInfo.substring(s, e);
            }
            else {
                pathInfo = pathInfo.substring(s);
            }
        }
        
        // An empty path or a bare "/" has no segment name to show, so the generic text is used.
        if (pathInfo.length() <= 1) {
            pathInfo = " this URL";
        }
         
        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.proxyDisabled", pathInfo.substring(1)));
      
        //Set error attribute
        saveErrors(request, errors);

        return mapping.findForward("errorPage");
    }
}
