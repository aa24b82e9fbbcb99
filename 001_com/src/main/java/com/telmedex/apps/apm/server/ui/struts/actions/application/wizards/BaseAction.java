/*
 * Gives wizard actions shared forward names and four navigation handlers. goEdit, goBack and
 * goNext read the IpduConsoleServerUCTO stored in the session under "ipduConsoleServerUCTO", so
 * that object has to be in place before they run. When its mode is "autoDiscover", back and next
 * go to the auto-discover forwards. getKeyMethodMap returns an empty map, so no button key
 * dispatches here until a subclass overrides it.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application.wizards;

import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.LookupDispatchAction;

public class BaseAction extends LookupDispatchAction {

	private static Logger log = Logger.getLogger(BaseAction.class);

	// FORWARDS
	protected static final String FW_SHOW = "show";//show the wizard
	
	/**
	 * These names have to match forward entries in the action mapping; the handlers below pass the
	 * same strings as literals instead of using the constants.
	 */
	protected static final String FW_BACK = "back";
	
	protected static final String FW_BACK_AUTODISCOVER = "backAutoDiscover";
	
	protected static final String FW_NEXT = "next";
	
	protected static final String FW_AUTODISCOVER = "autoDiscover";
	
	protected static final String FW_FINISH = "finish";
	protected static final String FW_CANCEL = "cancel";
	protected static final String FW_EDIT = "edit";

			
	protected Map getKeyMethodMap() {
		Map map = new HashMap();
		return map;
	}

	public ActionForward goEdit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = request.getSession();
		IpduConsoleServerUCTO ipduConsoleServerUCTO = ( IpduConsoleServerUCTO ) session.getAttribute("ipduConsoleServerUCTO");
		// The "edit" forward's configured path has "&csId=" and the session object's id appended,
		// so that path must already hold a query string; for example "/x.do?step=1" with id 7
		// becomes "/x.do?step=1&csId=7". A new ActionForward carries the result, so the shared
		// configured forward is left unchanged.
		String stringForward = mapping.findForwardConfig("edit").getPath() + "&csId=" + ipduConsoleServerUCTO.getCsId();
		ActionForward actionForward = new ActionForward();
		actionForward.setPath(stringForward);
		return actionForward;
	}

	public ActionForward goBack(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = request.getSession();
		IpduConsoleServerUCTO ipduConsoleServerUCTO = ( IpduConsoleServerUCTO ) session.getAttribute("ipduConsoleServerUCTO");
		// Only the mode "autoDiscover" leads to "backAutoDiscover"; every other mode goes to
		// "back".
		if(ipduConsoleServerUCTO.getMode().equals("autoDiscover")){
			return mapping.findForward("backAutoDiscover");
		}else{
		return mapping.findForward("back");
		}
	}

	public ActionForward goNext(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = request.getSession();
		IpduConsoleServerUCTO ipduConsoleServerUCTO = ( IpduConsoleServerUCTO ) session.getAttribute("ipduConsoleServerUCTO");
    	if(ipduConsoleServerUCTO.getMode().equals("autoDiscover")){
    		return mapping.findForward("autoDiscover");
    	}else{
    		return mapping.findForward("next");
    	}
	}
	
	/**
	 * Finish and cancel need no session state and simply resolve their configured forwards.
	 */
	public ActionForward goFinish(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		return mapping.findForward("finish");
	}
	
	public ActionForward goCancel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		return mapping.findForward("cancel");
	}
}
