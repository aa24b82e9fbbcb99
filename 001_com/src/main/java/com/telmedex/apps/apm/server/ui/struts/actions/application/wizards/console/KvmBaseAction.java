/*
 * Forward resolution for KVM wizard actions: getForward maps a button label to a forward name and
 * sets a "do" request attribute, so a later call within the same request returns "current".
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;

public class KvmBaseAction extends Action
{
  protected Logger log = Logger.getLogger(this.getClass().getName());

  public String getForward(HttpServletRequest request, String action)
  {
    // Unmatched labels, including an empty one, keep "current".
    String forward = "current";
    if (request.getAttribute("do") != null)
    {
      forward = "current";
    }

    else
    {
      if (action.equals("<Back"))
        forward = "back";

      else if (action.equals("Next>"))
        forward = "next";

      else if (action.equals("Finish"))
        forward = "finish";

      else if (action.equals("Cancel"))
        forward = "cancel";

      request.setAttribute("do", "true");
    }

    return forward;

  }
}
