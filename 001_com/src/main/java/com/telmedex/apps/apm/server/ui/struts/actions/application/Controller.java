/*
 * Base class for application controllers. It gives each subclass a logger named after its runtime
 * class, plus helpers that publish Struts errors and messages to the request.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessages;

abstract public class Controller {

  protected Logger log = Logger.getLogger( getClass().getName() );

  protected void saveErrors(HttpServletRequest request, ActionErrors errors) {
    // A null or empty collection removes the attribute, so errors saved earlier in the same
    // request are not shown.
    if ((errors == null) || errors.isEmpty())
      request.removeAttribute(Globals.ERROR_KEY);
    else
      request.setAttribute(Globals.ERROR_KEY, errors);
  }

  protected void saveMessages(HttpServletRequest request, ActionMessages messages) {
    if ((messages == null) || messages.isEmpty())
      request.removeAttribute(Globals.MESSAGE_KEY);
    else
      request.setAttribute(Globals.MESSAGE_KEY, messages);
  }


}
