package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.blade;

import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade.BladeEditAllForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.wizards.blade.BladeShowInUseForms;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BladeShowInUseAction extends BaseAction 
{	/**
	 * This is the main action called from the Struts framework.
	 * 
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form The optional ActionForm bean for this request.
	 * @param request The HTTP Request we are processing.
	 * @param response The HTTP Response we are processing.
	 */
	public ActionForward execute(ActionMapping mapping,
															ActionForm form,
															HttpServletRequest request,
															HttpServletResponse response)
		throws IOException, ServletException 
	{
		log.debug("********** ShowInUse ACTION *************");
		HttpSession session = request.getSession();
		Locale locale = (Locale)session.getAttribute(org.apache.struts.Globals.LOCALE_KEY);
		ActionErrors errors = new ActionErrors();		
		String action = "";
		if (request.getParameter("action")!= null)
		{
			action = request.getParameter("action").trim();
		}	
		BladeDeviceForm csForm = null;
		if (session.getAttribute("device") != null)
		{	csForm = (BladeDeviceForm)session.getAttribute("device");
		}		
		BladeShowInUseForms showInUseForms = (BladeShowInUseForms)form;
		// The session form replaces the submitted one only when the session holds none, so
		// showInUseForms becomes null here.
		if (session.getAttribute("showinuse") == null)
		{	
			showInUseForms = (BladeShowInUseForms)session.getAttribute("showinuse");
		}
		String forward = getForward(request, action);
		if (!errors.isEmpty())
		{
			saveErrors(request, errors);
			log.error("Default failed ");
			return (mapping.findForward(forward));
		}
		if ("cancel".equals(forward))
        	{
			// Without an editall form in the session, Cancel uses the plain forward; otherwise its
			// csId, mode and type are carried back into the query string.
			BladeEditAllForm editall = (BladeEditAllForm)request.getSession().getAttribute("editall");
			if (editall == null)
			{
				return (mapping.findForward(forward));
			}
			String stringForward = mapping.findForwardConfig(forward).getPath() +
				"?csId=" + editall.getCsId() +
				"&mode=" + editall.getMode() +
				"&type=" + editall.getType();
			ActionForward actionForward = new ActionForward();
			actionForward.setPath(stringForward);
			return actionForward;
        	}        		
		request.setAttribute("topmsg", "Consoles in Use");
		return (mapping.findForward(forward));
	}
}
