/*
 * Handles the last step of the blade console wizard: it picks where to go next from the submitted
 * action, sets the closing messages and, on Ok, removes the wizard's session data. execute reads
 * the device form from the session attribute "device", asks getForward for a path, then puts
 * "finishmsg" and "topmsg" on the request before forwarding. getForward sets the request attribute
 * "do", so a later call within the same request only resolves to the "current" path.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards.blade;

import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BladeFinishAction extends BaseAction
{
	private Logger log = Logger.getLogger(this.getClass().getName());
	
	/**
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
		log.debug("********** Finish ACTION *************");
		HttpSession session = request.getSession();
		ActionErrors errors = new ActionErrors();		
		String action = "";
		// A missing action parameter leaves the empty string, which getForward sends to the cancel
		// forward.
		if (request.getParameter("action")!= null)
		{
			action = request.getParameter("action").trim();
		}	
		BladeDeviceForm bdForm = null;
		if (session.getAttribute("device")!= null)
		{
			bdForm = (BladeDeviceForm)session.getAttribute("device");
		}
		// Without a device form an empty csId is passed, so an Upload path would end in
		// "selectedCss=" with no value.
		String stringForward = getForward(request,  mapping, bdForm != null ? bdForm.getCsId() : "", action);
		ActionForward actionForward = new ActionForward();
		if (!errors.isEmpty())
		{
			saveErrors(request, errors);
			log.error("Finish failed ");
			log.debug("mapping for finish = " +  stringForward);
			actionForward.setPath(stringForward);
			return actionForward;
		}
		boolean autoUpload = false;	
		String finiMsg = "";
		if (bdForm != null)
		{	autoUpload = bdForm.getAutoUpload().equals("on");	
			if (!autoUpload)
			{	finiMsg = "You have successfully configured IBM Blades, finish completed.";
			}
			else
			{
				finiMsg = "Your configuration was uploaded, finish completed";
			}
		}
		// A finish message already put on the request by earlier processing takes precedence over
		// the one chosen here.
		if (request.getAttribute("finishmsg") !=  null){
			finiMsg = (String)request.getAttribute("finishmsg");
		}
		request.setAttribute("finishmsg", finiMsg);
		request.setAttribute("topmsg", "Console Creation Finish");
		actionForward.setPath(stringForward);
		return actionForward;			
	}

	public String getForward(HttpServletRequest request,  ActionMapping mapping, String csId, String action)
	{
		HttpSession session = request.getSession();
		String stringForward = "current";					
		// The "do" attribute marks that a forward was already chosen during this request; a repeat
		// call returns the current page path instead of acting again.
		if (request.getAttribute("do") != null)
		{	stringForward = mapping.findForwardConfig("current").getPath();
		}
		else
		{	if (action.equals("Upload"))
			{
				stringForward = mapping.findForwardConfig("upload").getPath()+ "?action=Upload&selectedCss="+csId;
			}
			else if (action.equals("Ok"))
			{ 	stringForward = mapping.findForwardConfig("ok").getPath();
				// Only Ok ends the wizard by clearing its session state; Upload and Cancel leave
				// it in place.
				clearWizardSession(session);
			}
			else			
			{  	stringForward =   mapping.findForwardConfig("cancel").getPath();
			}			
			request.setAttribute("do", "true");
		}
		return stringForward;
	}
	/**
	 * Removes from the session each of the twelve wizard attribute names that is present; names
	 * not set are skipped.
	 */
	private void clearWizardSession(HttpSession session)
	{
		ArrayList wizardObjectList = new ArrayList();
		wizardObjectList.add("device");
		wizardObjectList.add("editall");
		wizardObjectList.add("showinuse");		
		wizardObjectList.add("selectedconsoles");
		wizardObjectList.add("defaults");
		wizardObjectList.add("consoleschanged");
		wizardObjectList.add("profiles");		
		wizardObjectList.add("selectedAclUsers");
		wizardObjectList.add("selectedNotifyUsers");
		wizardObjectList.add("myGroups");		
		wizardObjectList.add("myAclUsersVector");
		wizardObjectList.add("myNotifyUsersVector");										
		for (int i=0; i< wizardObjectList.size(); i++)
		{
			if (session.getAttribute((String)wizardObjectList.get(i)) != null)
			{ session.removeAttribute((String)wizardObjectList.get(i));
			}
		}
	}
}
