/*
 * Forwards to a named forward of another action mapping. On the way, it copies request parameters
 * prefixed "attr." into request attributes.
 */
package com.telmedex.apps.apm.server.ui.struts.actions;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ForwardAction extends Action {

  public ForwardAction() {
  }

  public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    String destination = request.getParameter("destination");
    Enumeration e = request.getParameterNames();
    while( e.hasMoreElements()) {
      String name = (String)e.nextElement();
      if ( name != null && name.startsWith( "attr.")) {
        // "attr." has five characters, so the parameter "attr.row" becomes the attribute "row". A
        // parameter sent once is stored as a String; one sent more than once is stored as the
        // String array.
        String attrName = name.substring( 5);
        String[] values = request.getParameterValues( name);
        if ( values.length == 1)
          request.setAttribute( attrName, values[ 0]);
        else
          request.setAttribute( attrName, (Object)values);
      }
    }
    // The "caller" parameter must be the path of a configured action, and "destination" must name
    // a forward on that action. The forward is looked up on the caller's mapping, not on this one.
    ActionMapping callerMapping = (ActionMapping)mapping.getModuleConfig().findActionConfig( request.getParameter("caller"));
    ActionForward f = callerMapping.findForward( destination);
    return f;
  }
}
