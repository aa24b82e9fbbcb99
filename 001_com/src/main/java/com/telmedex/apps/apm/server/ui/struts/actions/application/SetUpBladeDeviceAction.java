/*
 * Prepares the blade device edit page. For a csId other than "0" it loads the stored BladeDevice
 * and copies its settings, including four slot sub-records, into a fresh BladeDeviceForm in edit
 * mode. For "0" it builds an empty add-mode form, unless the device limit has been reached. Both
 * paths then fill the shared option lists, publish the form as the request attribute
 * bladeDeviceForm and let ManageDevicesHelper add group, ACL and notify tab data before forwarding
 * to bladeDevice. Load failures and the device limit both forward to error; the limit case also
 * carries a ForwardForm leading back to the device list.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.application;

import com.telmedex.apps.apm.server.beans.BladeManager;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.BladeDevice;
import com.telmedex.apps.apm.server.database.dao.BladeDeviceDAO;
import com.telmedex.apps.apm.server.database.dao.CsTypeDAO;
import com.telmedex.apps.apm.server.database.dao.DeviceDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.helper.ManageDevicesHelper;
import com.telmedex.apps.apm.server.ui.struts.forms.ForwardForm;
import com.telmedex.apps.apm.server.ui.struts.forms.application.BladeDeviceForm;
import com.telmedex.apps.apm.server.utils.Text;
import com.telmedex.apps.apm.server.utils.Utils;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SetUpBladeDeviceAction extends Action {
	private static final Logger log = Logger.getLogger(SetUpBladeDeviceAction.class);
												
	/**
	 * Only csId and type are read from the Struts-bound form; everything shown on the page comes
	 * from the new form built in one of the two branches.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
            	HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
    	BladeDeviceForm deviceForm = (BladeDeviceForm)form;
    	String id = deviceForm.getCsId();
    	int type = deviceForm.getType();
    	// The model list is fetched for the requested type before the branch, so both edit and add
    	// forms offer the same models.
    	String [] models = CsTypeDAO.getInstance().findModelsByDeviceType(type);
    	CsTypeDAO csTypeDao = CsTypeDAO.getInstance(); 
    	BladeDevice device = null;
    	if ( !"0".equals (id) ) {
    		BladeManager bm = BladeManager.getInstance();
    		try {
    			device = BladeDeviceDAO.getInstance().load(id);
    			// A new form replaces the bound one, so no request values other than csId and type
    			// carry into the edit view.
    			deviceForm = new BladeDeviceForm ();
    			deviceForm.setMode("edit");
    			deviceForm.setCsId(new Integer (device.getCsId()).toString());
    			deviceForm.setCsName(device.getCsName());
    			deviceForm.setModels(models);
    			deviceForm.setNetmask(device.getNetmask());
    			deviceForm.setAdminUserName(device.getAdminUserName());
    			// The admin password is blanked rather than copied, so the stored value is never
    			// placed in the form; the four slot passwords below are handled the same way.
    			deviceForm.setAdminPassword("");
    			deviceForm.setDefaultGateway(device.getDefaultGateway());
    			deviceForm.setDns(device.getDns());
    			// The stored integer IP mode is turned into a string using BLADE_IP_MODES, the
    			// same array later set as the dropdown options.
    			deviceForm.setIp_Mode(Utils.intToString(
    					device.getIp_Mode(), APMConstants.BLADE_IP_MODES));
    			deviceForm.setLogRotateFreq(device.getLogRotateFreq());
    			deviceForm.setLogRotateSize(device.getLogRotateSize());
    			deviceForm.setLogRotateCompress(device.getLogRotateCompress());
    			deviceForm.setLogRotateOption(device.getLogRotateOption());

    			// split the colon-separated MAC address into its octet fields
    	        StringTokenizer st = new StringTokenizer(Text.toStringOrEmpty(device.getMacAddress()), ":");
    	        // Each octet field is set only while a token remains, so "00:1A:2B" fills fields 1
    	        // to 3 and leaves 4 to 6 unset, and an empty string sets none. StringTokenizer
    	        // merges adjacent colons, so "00::1A" puts 00 in field 1 and 1A in field 2.
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setMacAddress1(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setMacAddress2(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setMacAddress3(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setMacAddress4(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setMacAddress5(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setMacAddress6(st.nextToken());
    	        }
    			deviceForm.setIpAddress(device.getIpAddress());
    			// A missing model type does not abort the edit; the form's model is left null and
    			// loading continues.
    			try {
    				deviceForm.setModel(csTypeDao.findCsTypeName(device.getModel()));
    			} catch (ObjectNotFoundException ex1) {
    				deviceForm.setModel(null);
    			}
    			
    			deviceForm.setLocation(device.getLocation());
    			deviceForm.setConnection(device.getConnection());
    			deviceForm.setStatus(device.getStatus());
    			deviceForm.setTimestamp(device.getTimestamp());
    			
    			
    			// Slot ids are ints on the device and strings on the form, so an empty slot id of
    			// 0 becomes "0".
    			deviceForm.setS1CsId(Integer.toString(device.getS1CsId()));
    			deviceForm.setS2CsId(Integer.toString(device.getS2CsId()));
    			deviceForm.setS3CsId(Integer.toString(device.getS3CsId()));
    			deviceForm.setS4CsId(Integer.toString(device.getS4CsId()));
    			deviceForm.setS1Name(device.getS1Name());
    			deviceForm.setS2Name(device.getS2Name());
    			deviceForm.setS3Name(device.getS3Name());
    			deviceForm.setS4Name(device.getS4Name());
    			
    			
    			deviceForm.setS1Status(device.getS1Status());
    			deviceForm.setS2Status(device.getS2Status());
    			deviceForm.setS3Status(device.getS3Status());
    			deviceForm.setS4Status(device.getS4Status());
    			deviceForm.setS1IpAddress(device.getS1IpAddress());
    			deviceForm.setS2IpAddress(device.getS2IpAddress());
    			deviceForm.setS3IpAddress(device.getS3IpAddress());
    			deviceForm.setS4IpAddress(device.getS4IpAddress());
    			// Unlike the main IP mode, the slot modes already come from the device as strings
    			// and need no conversion.
    			deviceForm.setS1Ip_Mode(device.getS1Ip_ModeStr());
    			deviceForm.setS2Ip_Mode(device.getS2Ip_ModeStr());
    			deviceForm.setS3Ip_Mode(device.getS3Ip_ModeStr());
    			deviceForm.setS4Ip_Mode(device.getS4Ip_ModeStr());
    	        // The tokenizer is reassigned for each slot, so every slot's MAC is split from its
    	        // own address with the same partial-fill rules as the main address.
    	        st = new StringTokenizer(Text.toStringOrEmpty(device.getS1MacAddress()), ":");
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS1MacAddress1(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS1MacAddress2(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS1MacAddress3(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS1MacAddress4(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS1MacAddress5(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS1MacAddress6(st.nextToken());
    	        }
    	        st = new StringTokenizer(Text.toStringOrEmpty(device.getS2MacAddress()), ":");
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS2MacAddress1(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS2MacAddress2(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS2MacAddress3(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS2MacAddress4(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS2MacAddress5(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS2MacAddress6(st.nextToken());
    	        }

    	        st = new StringTokenizer(Text.toStringOrEmpty(device.getS3MacAddress()), ":");
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS3MacAddress1(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS3MacAddress2(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS3MacAddress3(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS3MacAddress4(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS3MacAddress5(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS3MacAddress6(st.nextToken());
    	        }
    			
    	        st = new StringTokenizer(Text.toStringOrEmpty(device.getS4MacAddress()), ":");
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS4MacAddress1(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS4MacAddress2(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS4MacAddress3(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS4MacAddress4(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS4MacAddress5(st.nextToken());
    	        }
    	        if ( st.hasMoreTokens() ) {
        			deviceForm.setS4MacAddress6(st.nextToken());
    	        }
    			       			

    			deviceForm.setS1Netmask(device.getS1Netmask());
    			deviceForm.setS2Netmask(device.getS2Netmask());
    			deviceForm.setS3Netmask(device.getS3Netmask());
    			deviceForm.setS4Netmask(device.getS4Netmask());
    			deviceForm.setS1AdminUserName(device.getS1AdminUserName());
    			deviceForm.setS2AdminUserName(device.getS2AdminUserName());
    			deviceForm.setS3AdminUserName(device.getS3AdminUserName());
    			deviceForm.setS4AdminUserName(device.getS4AdminUserName());
    			deviceForm.setS1AdminPassword("");
    			deviceForm.setS2AdminPassword("");
    			deviceForm.setS3AdminPassword("");
    			deviceForm.setS4AdminPassword("");
    			deviceForm.setS1DefaultGateway(device.getS1DefaultGateway());
    			deviceForm.setS2DefaultGateway(device.getS2DefaultGateway());
    			deviceForm.setS3DefaultGateway(device.getS3DefaultGateway());
    			deviceForm.setS4DefaultGateway(device.getS4DefaultGateway());
    			deviceForm.setS1Dns(device.getS1Dns());
    			deviceForm.setS2Dns(device.getS2Dns());
    			deviceForm.setS3Dns(device.getS3Dns());
    			deviceForm.setS4Dns(device.getS4Dns());
    			deviceForm.setS1Connection(device.getS1Connection());
    			deviceForm.setS2Connection(device.getS2Connection());
    			deviceForm.setS3Connection(device.getS3Connection());
    			deviceForm.setS4Connection(device.getS4Connection());
    			
    			// String concatenation converts the web proxy value to the string form the proxy
    			// selection expects.
    			deviceForm.setSelectedProxy(""+device.getWebProxy());
    		} catch ( Exception ex ) {
				ex.printStackTrace();
				saveErrors(request, errors);
				return mapping.findForward("error");    			
    		}
    	} else {
    		DeviceDAO deviceDAO = DeviceDAO.getInstance();
    		// The add path stops before building a form when the device limit is reached. The
    		// ForwardForm attribute gives the error page a destination of deviceList and the
    		// caller's path.
    		if ( deviceDAO.isMaxDevicesReached() ) {
    			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.max.devices"));
    			saveErrors(request, errors);
    			request.setAttribute("ForwardForm", createDeviceListForwardForm(mapping));
    			return mapping.findForward("error");
    		}
    		deviceForm = new BladeDeviceForm ();
    		deviceForm.setMode("add");
    		deviceForm.setStatus("Enabled");
    		deviceForm.setType(type);
    		deviceForm.setModels(models);
			// The add form defaults its model to the name of type id 14. This call sits outside
			// any try block.
			deviceForm.setModel(csTypeDao.findCsTypeName(14));
			deviceForm.setConnection("telnet");
    	}
    	// These option lists are set after the branch, so edit and add forms carry identical
    	// dropdown choices.
    	deviceForm.setIp_Modes(APMConstants.BLADE_IP_MODES);
    	deviceForm.setConnectionOptions(APMConstants.CsConnectionOptions);
    	deviceForm.setProxyOptions(APMConstants.PROXY_OPTIONS);
    	
    	deviceForm.setLogRotateOptions(APMConstants.ConsoleLogRotateOptions);
    	// Type is set to 2 for both modes, replacing the type copied from the request in the add
    	// branch.
    	deviceForm.setType(2);
		// The page gets the replacement form through this request attribute, since the
		// Struts-bound form was not modified.
		request.setAttribute("bladeDeviceForm", deviceForm);
        // The tab helpers run after the form is complete, so they see its final mode and csId.
        ManageDevicesHelper.setupGroupTab(request, deviceForm);
        ManageDevicesHelper.setupAclTab(request, deviceForm);
        ManageDevicesHelper.setupNotifyTab(request, deviceForm);
		return mapping.findForward("bladeDevice");
	}

    /**
     * Builds the ForwardForm used in the device-limit case, pairing the deviceList destination
     * with the path of the mapping that raised the error.
     */
    private ForwardForm createDeviceListForwardForm(ActionMapping caller) {
		ForwardForm ff = new ForwardForm();
		ff.setDestination("deviceList");
		ff.setCaller(caller.getPath());
		return ff;
	}	
}
