package com.telmedex.apps.apm.server.ui.struts.actions.system;

import com.telmedex.apps.apm.server.common.exceptions.system.ServiceRuntimeException;
import com.telmedex.apps.apm.server.system.NodeConfig;
import com.telmedex.apps.apm.server.ui.struts.forms.system.SystemStatusForm;
import com.telmedex.apps.apm.server.utils.system.HeartBeatService;
import com.telmedex.apps.apm.server.utils.system.SystemPropertyFileManager;
import com.telmedex.apps.apm.server.utils.system.SystemUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Class is used as an Action class for struts framework. It control the process which has the responsibility , which,
 * class are loaded where do you need to go .
 * 
 * 
 */
public class SystemStatusAction extends Action {
	/**
	 * The logger is named after the runtime class, so a subclass logs under its own name.
	 */
	private Logger log = Logger.getLogger(this.getClass().getName()); // logger

	private static String STATUS_FW = "status";

	/**
	 * The method will execute first when the action class is called. Mapping is the class is which is used for forward
	 * the response. ActionForm is the form which is passed through jsp page. HttpServletRequest is the request which
	 * you will getting from parameter. HttpServletResponse is the response.
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return ActionForward- forwadto the pYp page.
	 * @throws IOException
	 * @throws ServletException
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		/**
		 * Check whether the heartbeat status is disable or enable
		 */
		SystemStatusForm sysTemForm = (SystemStatusForm) form;
		ActionErrors errors = new ActionErrors();
		try {
			log.debug("*****SystemStatusAction********");
			HeartBeatService hbService = HeartBeatService.getInstance();
			SystemPropertyFileManager fileManager = SystemPropertyFileManager.getInstance();
			SystemUtils sysUtills = SystemUtils.getInstance();
			String status = hbService.getStatus();
			log.debug("HB status: " + status);
			sysTemForm.setCurrentHeartbeatStatus(status);
			// Both node entries are read from the same system property file, with node 1 taken as
			// this machine.
			NodeConfig node1 = NodeConfig.retrieveNodeConfig(fileManager.getSystemPropFile(), 1);
			NodeConfig node2 = NodeConfig.retrieveNodeConfig(fileManager.getSystemPropFile(), 2);

			// Assumes getNodeName() never returns null. An empty name for the local node is filled
			// from the running system, and node 2 is left as read.
			if (node1.getNodeName().length() == 0) {
				// for Node 1 if the name is empty, get it from the system.
				node1.setNodeName(sysUtills.getCurrentSystemNodeName());
			}
			// Uptime is always taken live for node 1 only. Node 2 gets no uptime here.
			node1.setNodeUpTime(sysUtills.getUptimeForSystem());
			log.debug("UPTIME : " + node1.getNodeUpTime());
			// The heartbeat query runs only when the status is exactly "Enable". A null or other
			// status skips it, and the nodes keep their file values.
			if (status != null && status.equals("Enable")) {
				// heartbeat status calling
				hbService.getStatus(node1, node2);
			}
			// On an exception the form keeps whatever was set before the failure, and the status
			// page is still shown with the error added.
			sysTemForm.setPriEmptsNodeName(node1.getNodeName());
			sysTemForm.setCurrentAPM(node1);
			sysTemForm.setotherAPM(node2);
		} catch (ServiceRuntimeException exp) {
			log.debug("Error ocuured while checking the heart beat status", exp);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.system.status", exp.getMessage()));
			saveErrors(request, errors);
		} catch (Exception exp) {
			log.debug("Error ocuured while getting the Node configuration from file", exp);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.system.status", exp.getMessage()));
			saveErrors(request, errors);
		}
		return mapping.findForward(STATUS_FW);// status

	}
}
