/*
 * Struts dispatch action that maps a button key to one of two handlers. showConsole checks that
 * the logged-in user may use the requested console. It then reads the console's device type and
 * console type from NNMService and builds a forward path from that type and the form's request
 * type. showFile hands the request and form to NNMService.writeToFile and picks the next page by
 * whether the form carries a transfer id.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.NNMService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.application.EntityRemovedException;
import com.telmedex.apps.apm.server.database.IPMIConsole;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.IPMIConsoleDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.application.NNMForm;
import com.telmedex.apps.apm.server.utils.Text;
import com.telmedex.core.exception.ApplicationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;

public class ManageNNMAction extends LookupDispatchAction {

	private Logger log = Logger.getLogger(this.getClass().getName());

	/**
	 * LookupDispatchAction turns the submitted button label back into its resource key, then uses
	 * this map to find the handler method. Each key must match a message-resource key exactly.
	 */
	protected Map getKeyMethodMap() {
		Map map = new HashMap();
        map.put("application.nnm.link.list", "showFile");
        map.put("application.nnm.link.console", "showConsole");
        return map;
    }

    /**
     * Expects a User stored under "loggedinuser" in the session and a numeric console id on the
     * form. A non-numeric id makes Integer.parseInt throw NumberFormatException.
     */
    public ActionForward showConsole(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

    	ActionMessages messages = new ActionMessages();
    	NNMForm nnmForm = (NNMForm) form;
    	
    	HttpSession httpSession = request.getSession();            		
		User user = (User) (httpSession).getAttribute("loggedinuser");
		NNMService nnmService = new NNMService();
    	
		// Authorization runs before any lookup or session change. A denied user gets a global
		// error naming the user and console, and the "error" forward.
		boolean hasAccess = nnmService.isUserAuthorizedForConsole(user.getUserId(), Integer.parseInt(nnmForm.getConsoleId()));    	
        if(!hasAccess) {
			messages.add("org.apache.struts.action.GLOBAL_ERROR",
					new ActionError("errors.console.noaccess.unauthorizedUser",user.getUserName(),nnmService.getConsoleNameByConsoleId(nnmForm.getConsoleId())));
			saveMessages(request, messages);
			return mapping.findForward("error");
        }

        
      //Initialize deviceType 
        int deviceType = 0;
        int consoleType = 0;
        String stringForward = null;
        ArrayList interfaces = null;

        // The device type selects the switch branch below; the console type matters only in case
        // 5.
        deviceType = nnmService.findDeviceTypeByConsoleId(Integer.parseInt(nnmForm.getConsoleId()));
        consoleType = nnmService.findConsoleTypeByConsoleId(Integer.parseInt(nnmForm.getConsoleId()));

        
        // A blank request type becomes null, so the switch is skipped and the returned forward
        // carries a null path.
        String requestType = Text.toStringOrNull(Text.emptyToNull(nnmForm.getRequestType()));
        
        if (requestType != null) {
			// The console id is stored in the session before any branch runs, so the target pages
			// can read it even when the query string is not used.
			request.getSession().setAttribute("consoleid",
					nnmForm.getConsoleId());
			switch (deviceType) {
			case 2:
				// The bladePower path is built first because the power-on, power-off and
				// power-cycle branches append to it. Example: console 7, matching index 3, gives
				// bladePower-path + "?consoleid=7&act=Power On&requestSource=nnm".
				interfaces = APMConstants.getBladeRemoteInterfaceTypes();
				stringForward = mapping.findForwardConfig(
						"bladePower").getPath()
						+ "?consoleid=" + nnmForm.getConsoleId();
				if (requestType.equals(interfaces.get(0))) {
					// Index 0 returns the named forward directly instead of the built path, so the
					// consoleid query is not added.
					return mapping.findForward("showSerialConsole");
				} else if (requestType.equals(interfaces.get(1))) {
					stringForward = mapping.findForwardConfig(
							"bladeConsole").getPath()
							+ "?consoleid=" + nnmForm.getConsoleId()
							+ "&action=KVMReadWrite";
				} else if (requestType.equals(interfaces.get(2))) {
					stringForward = mapping.findForwardConfig(
							"bladeConsole").getPath()
							+ "?consoleid=" + nnmForm.getConsoleId()
							+ "&action=UseVirtualMedia";
				} else if (requestType.equals(interfaces.get(3))) {
					stringForward = stringForward + "&act=Power On&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(4))) {
					stringForward = stringForward + "&act=Power Off&requestSource=nnm";
				} else {
					// Any request type not matching indexes 0 to 4 falls through to power cycle.
					stringForward = stringForward + "&act=Power Cycle&requestSource=nnm";
				}
				break;

			case 3:
				interfaces = APMConstants.getKvmRemoteInterfaceTypes();
				// The IPDU types are appended after the KVM types, so index 0 opens the KVM
				// console and the later indexes map to IPDU On, Off, Cycle and Lock. Anything else
				// maps to Unlock, with the console id sent as objectName.
				interfaces.addAll(APMConstants.getIPDURemoteInterfaceTypes());
				if (requestType.equals(interfaces.get(0))) {
					stringForward = mapping.findForwardConfig(
							"showKvmConsole").getPath()
							+ "?consoleid=" + nnmForm.getConsoleId() +"&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(1))) {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=On&objectName=" + nnmForm.getConsoleId()+
							"&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(2))) {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=Off&objectName=" + nnmForm.getConsoleId()+
							"&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(3))) {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=Cycle&objectName=" + nnmForm.getConsoleId()+
							"&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(4))) {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=Lock&objectName=" + nnmForm.getConsoleId()+
							"&requestSource=nnm";
				} else {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=Unlock&objectName="
							+ nnmForm.getConsoleId()+"&requestSource=nnm";
				}
				break;
			case 4:
				interfaces = APMConstants.getIPMIRemoteInterfaceTypes();
				// Loads the IPMI console to build the IPMIPower base path from its name, id and
				// device id. If the record is gone, EntityRemovedException is swallowed and no
				// base path is built.
				try {
					IPMIConsoleDAO ipmiConsoleDAO = IPMIConsoleDAO
							.getInstance();
					IPMIConsole ipmiConsole = ipmiConsoleDAO.load(Integer
							.parseInt(nnmForm.getConsoleId()));
					stringForward = mapping.findForwardConfig(
							"IPMIPower").getPath()
							+ "?console.name="
							+ ipmiConsole.getName()
							+ "&console.id="
							+ ipmiConsole.getId()
							+ "&console.deviceId="
							+ ipmiConsole.getDeviceId()
							+ "&shouldValidate=false&mode=power";
				} catch (EntityRemovedException e) {
					// ignore
				}

				// Index 0 replaces the power path with the serial console page. Indexes 1 and 2
				// append Power On and Power Off, and any other value appends Power Cycle.
				if (requestType.equals(interfaces.get(0))) {
					stringForward = mapping.findForwardConfig("showSerialConsole").getPath() 
							+ "?consoleid="+ nnmForm.getConsoleId() +
							"&requestSource=nnm";		
				} else if (requestType.equals(interfaces.get(1))) {
					stringForward = stringForward + "&action=Power On"+
							"&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(2))) {
					stringForward = stringForward + "&action=Power Off"+
							"&requestSource=nnm";
				} else {
					stringForward = stringForward + "&action=Power Cycle"+
							"&requestSource=nnm";
				}
				break;

			case 5:
				
				// The request type is not compared here. Console type 2 always opens the KVM
				// console, and every other console type opens the serial console.
				if(consoleType == 2){
					interfaces = APMConstants.getKvmRemoteInterfaceTypes();
	                stringForward = mapping.findForwardConfig("showKvmConsole").getPath()+
	                "?consoleid=" + nnmForm.getConsoleId() +
	                "&requestSource=nnm";
					break;
				}
				
				interfaces = APMConstants.getSerialRemoteInterfaceTypes();
				stringForward = mapping.findForwardConfig("showSerialConsole").getPath()+
                "?consoleid=" + nnmForm.getConsoleId() +
                "&requestSource=nnm";
				
				break;

			// Only IPDU types are used here, so indexes 0 to 3 give On, Off, Cycle and Lock, and
			// any other value gives Unlock.
			case 6: // IP POWER
				interfaces = APMConstants.getIPDURemoteInterfaceTypes();

				if (requestType.equals(interfaces.get(0))) {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=On&objectName=" + nnmForm.getConsoleId()+
							"&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(1))) {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=Off&objectName=" + nnmForm.getConsoleId()+
							"&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(2))) {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=Cycle&objectName=" + nnmForm.getConsoleId()+
							"&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(3))) {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=Lock&objectName=" + nnmForm.getConsoleId()+
							"&requestSource=nnm";
				} else {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=Unlock&objectName="
							+ nnmForm.getConsoleId()+
							"&requestSource=nnm";
				}
				break;

			default: // serial console
				interfaces = APMConstants.getSerialRemoteInterfaceTypes();
				// Serial types come first, so index 0 opens the serial console. Indexes 1 to 4 map
				// to IPDU On, Off, Cycle and Lock, and anything else maps to Unlock.
				interfaces.addAll(APMConstants.getIPDURemoteInterfaceTypes());
				if (requestType.equals(interfaces.get(0))) {
					stringForward = mapping.findForwardConfig("showSerialConsole").getPath()+
	                "?consoleid=" + nnmForm.getConsoleId() +
	                "&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(1))) {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=On&objectName=" + nnmForm.getConsoleId()+
							"&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(2))) {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=Off&objectName=" + nnmForm.getConsoleId()+
							"&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(3))) {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=Cycle&objectName=" + nnmForm.getConsoleId()+
							"&requestSource=nnm";
				} else if (requestType.equals(interfaces.get(4))) {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=Lock&objectName=" + nnmForm.getConsoleId()+
							"&requestSource=nnm";
				} else {
					stringForward = mapping.findForwardConfig(
							"IPDUOperation").getPath()
							+ "?act=Unlock&objectName="
							+ nnmForm.getConsoleId()+
							"&requestSource=nnm";
				}
				break;
			}
		}
        
 
        // Wraps the computed path in a fresh ActionForward with no redirect flag set, so the
        // container forwards to it inside the same request.
        ActionForward actionForward = new ActionForward();
        actionForward.setPath(stringForward);

        return actionForward;
    }

    /**
     * An ApplicationException from writeToFile is swallowed, and the user lands on the status page
     * as if no transfer id were set.
     */
    public ActionForward showFile(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        NNMForm nnmForm = (NNMForm) form;
        
        try {
        	NNMService nnmService = new NNMService();        	
        	nnmService.writeToFile(request, nnmForm);
        	// A transfer id counts as present only if it is non-null, non-empty and not the
        	// literal text "null". Only then is the node list shown.
        	if ((nnmForm.getTransferId() != null) && 
        			!nnmForm.getTransferId().equals("") && 
        			!nnmForm.getTransferId().equals("null"))
        		return mapping.findForward("showNodes");
        } catch (ApplicationException ae) {
        }
        return mapping.findForward("showStatus");
	}
}
