/*
 * Handles the buttons of the page listing consoles in use, mostly by following the forward that
 * getForward returns for the pressed button. Cancel is handled here itself: it builds a path that
 * reopens the edit page for the device held in the "editall" session form. Every other forward
 * shows its page titled "Consoles in Use".
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.console;

import com.telmedex.apps.apm.server.ui.struts.forms.application.CsForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.EditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.console.ShowInUseForms;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowInUseAction extends BaseAction{

  public ShowInUseAction(){
  }

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    log.debug("********** ShowInUse ACTION *************");
    HttpSession session = request.getSession();
    Locale locale =(Locale)session.getAttribute(Globals.LOCALE_KEY);

    ActionErrors errors = new ActionErrors();

    String action = "";
    if(request.getParameter("action") != null)
      action = request.getParameter("action").trim();

    CsForm csForm = null;
    if(session.getAttribute("device")!=null)
    	csForm=(CsForm)session.getAttribute("device");
    // A form already kept in the session under "showinuse" takes the place of the one Struts
    // passed in.
    ShowInUseForms showInUseForms=(ShowInUseForms)form;
    if(session.getAttribute("showinuse")!=null)
    	showInUseForms=(ShowInUseForms)session.getAttribute("showinuse");
    
    String forward=getForward(request,action);

 
    if(!errors.isEmpty()) {
      this.saveErrors(request, errors);
      log.error("Default failed ");
      return(mapping.findForward(forward));
    }
    // Cancel builds its path from the "cancel" forward plus csId, mode and type taken from the
    // "editall" session form, so the edit page reopens on the same device. Without "editall" in
    // the session, the plain forward is used.
    if("cancel".equals(forward)){
      EditAllForm editall=(EditAllForm)request.getSession().getAttribute("editall");
      if(editall==null)
        return(mapping.findForward(forward));
      // For example, csId 5, mode Edit and type T append ?csId=5&mode=Edit&type=T to the cancel
      // forward's configured path.
      String stringForward = mapping.findForwardConfig(forward).getPath()+"?csId="+editall.getCsId()
    	+ "&mode="+editall.getMode()+"&type="+editall.getType();
      // A new ActionForward is built because the configured forward holds only the bare path,
      // without these parameters.
      ActionForward actionForward=new ActionForward();
      actionForward.setPath(stringForward);
      return actionForward;
    }
    request.setAttribute("topmsg", "Consoles in Use");
    return(mapping.findForward(forward));
  }
}
