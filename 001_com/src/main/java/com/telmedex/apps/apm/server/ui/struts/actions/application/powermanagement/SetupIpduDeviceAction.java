package com.telmedex.apps.apm.server.ui.struts.actions.application.powermanagement;

import com.telmedex.apps.apm.powermanagement.business.PowerManagementFacade;
import com.telmedex.apps.apm.powermanagement.to.IpduConsoleServerUCTO;
import com.telmedex.apps.apm.powermanagement.to.IpduUCTO;
import com.telmedex.apps.apm.powermanagement.to.base.ConsoleServerTO;
import com.telmedex.apps.apm.server.beans.DeviceListService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.Device;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.application.powermanagement.IpduDeviceForm;
import com.telmedex.apps.apm.server.utils.Utils;
import com.telmedex.core.exception.ApplicationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class SetupIpduDeviceAction extends Action
{
    /**
     * Loads the IPDU given by csId, narrows its parent devices to those the user can see, fills
     * the form and always forwards to editDevice.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException
    {
    	ActionErrors errors = new ActionErrors();
    	ActionMessages messages= new ActionMessages();
    	IpduDeviceForm ipduDeviceForm = (IpduDeviceForm)form;
    	PowerManagementFacade pmFacade = PowerManagementFacade.getInstance();
    	
    	User loged_user = Utils.getCurrentUser(request);
    	int aclMode = Utils.getACLMode(request);
    	
    	IpduUCTO ipduUCTO = new IpduUCTO();
    	IpduConsoleServerUCTO ipduConsoleServerUCTO = new IpduConsoleServerUCTO();

    	// A csId request parameter overrides the form value. A non-numeric parameter throws
    	// NumberFormatException, which is not caught here.
    	if(request.getParameter("csId") != null)
    		ipduUCTO.setCsId(Integer.parseInt(request.getParameter("csId")));
    	else
    		ipduUCTO.setCsId(ipduDeviceForm.getIpduTO().getCsId());

    	ipduUCTO.setIpduInfo(ipduDeviceForm.getIpduInfo());
    	
		try 
		{
			// For the two known failures a message is saved, and the page is built from the empty
			// UCTO created above. Any other failure becomes a ServletException.
			ipduConsoleServerUCTO = pmFacade.getIpdu(ipduUCTO);
		}
		catch (ApplicationException ae)
		{
			// Known failures are recognised by their message text.
			String aeMsg = (ae.getMessage() == null) ? "" : ae.getMessage().trim().toLowerCase();
			if (aeMsg.contains("ipdu is not ready"))
       		{
				messages.add("msg", new ActionMessage("powerManagement.error.ipduisnotready", ae.getMessage()));
       			this.saveMessages(request, messages);
       		}
			else if (aeMsg.contains("ipdu is not set"))
       		{
				messages.add("msg", new ActionMessage("powerManagement.error.ipduisnotset", ae.getMessage()));
       			this.saveMessages(request, messages);
       		}
			else
				throw new ServletException(ae);
		}
		
		// Filter out the cs which are not connected to the current user
		ipduConsoleServerUCTO.setParentDevicesList(filterConnectedParentDevice(ipduConsoleServerUCTO.getParentDevicesList(), loged_user, aclMode));
	  	 
		ipduDeviceForm.setCsTypeTO(ipduConsoleServerUCTO.getCsTypeTO());
		
		ipduDeviceForm.setIpduTO(ipduConsoleServerUCTO);
		ManageDevicesHelper.setupGroupTab(request, ipduDeviceForm);
		ManageDevicesHelper.setupAclTab(request, ipduDeviceForm);
		
		// A parent csId of 0 means no parent device is set. The error is shown, but the edit page
		// still opens.
		if (ipduConsoleServerUCTO.getParent().getCsId() == 0){
			errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("message.power.no.parent.device") );
        	this.saveErrors(request, errors);	
		}
		return mapping.findForward("editDevice");
    }
    
    /**
     * Get a list of parent devices by matching the devices the current user has access to
     * against the given parent device list.
     * @param ipduParentList : Parent devices list
     * @param user : Current user
     * @param aclMode : ACL mode
     * @return : All parent devices for user 1; for other users, those within their allow list. 
     * 				A 'NONE' entry in the complete list is added to the parent devices 
     * 				regardless of user's allow list.
     */
    private List<ConsoleServerTO> filterConnectedParentDevice(List<ConsoleServerTO> ipduParentList, User user, int aclMode)
    {
    	List<ConsoleServerTO> parentDevices = new ArrayList<ConsoleServerTO>();
		DeviceListService deviceListService = DeviceListService.getInstance();
		// The map is used only as a set of visible csIds, held as strings to match the lookup
		// below.
		Device devices[] = deviceListService.listDevices("", aclMode, 2, user, "",true,null);
		Map<String, String> parentDevicesMap = new HashMap<String, String>();
		for(Device d: devices)
			parentDevicesMap.put(""+d.getCsId(), "");

		if(user.getUserId() == APMConstants.ADMIN_USERID){	// For user 1, all the parent devices are returned.
			for(ConsoleServerTO cs : ipduParentList)
				parentDevices.add(cs);
		}else{	// For others , only those devices within their allow list are returned 
				// except "NONE" parent which wouldn't be in the allow list.
			for(ConsoleServerTO cs : ipduParentList){
				if(parentDevicesMap.containsKey(""+cs.getCsId()))
					parentDevices.add(cs);
				else if("none".equals(cs.getCsName().toLowerCase()))
					parentDevices.add(cs);
			}
		}
		return parentDevices;
    }
}
