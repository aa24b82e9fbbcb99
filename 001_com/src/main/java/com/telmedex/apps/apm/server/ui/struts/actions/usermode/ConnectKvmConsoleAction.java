/*
 * Opens a KVM console chosen by the consoleid parameter, after checking that the user has
 * KVMReadWrite permission for it. When RDP is enabled for the console, or its port is RDP Only,
 * and a TCP probe of the RDP server succeeds, it records a KvmConsoleConnection and forwards to
 * the RDP viewer. If the device's KVM proxy is on, it first adds an Iptables rule. Otherwise it
 * asks KvmConnection for an ActiveX object and forwards to the KVMNET or KVM-plus viewer. Each
 * check and connection step after loading runs only while the shared ActionErrors is still empty.
 */
package com.telmedex.apps.apm.server.ui.struts.actions.usermode;

import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.database.KvmConsole;
import com.telmedex.apps.apm.server.database.KvmConsoleConnection;
import com.telmedex.apps.apm.server.database.KvmnetPlus;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.KvmConsoleDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetPlusDAO;
import com.telmedex.apps.apm.server.net.KvmConnection;
import com.telmedex.apps.apm.server.utils.Iptables;
import com.telmedex.apps.apm.server.utils.NetInterface;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ConnectKvmConsoleAction extends Action {  
    //Initialize logger
	private Logger log = Logger.getLogger(this.getClass().getName()); 
	public ActionForward execute(  ActionMapping mapping,
			                       ActionForm form,
			                       HttpServletRequest request,
			                       HttpServletResponse response)
			                throws IOException,ServletException {
	    	 
		
		log.debug("********** KVM CONNECTION ACTION *************"); 
		HttpSession session = request.getSession();
		User user =  (User)session.getAttribute("loggedinuser"); 		
		String sessionid = session.getId();
		
		//apm logging
	    APMLogDAO apmdao = APMLogDAO.getInstance();  
	    // The log id ties this request to the session's APM log entry and is passed to the
	    // KvmConnection calls below.
	    int logid= apmdao.getLogId(sessionid, user.getUserId());
		
		
		ActionErrors errors = new ActionErrors();
		
		/**
		 *  STEP 1: Get KVM console id from parameter and load instance of required console.
		 */ 
		
	  	 String consoleId = request.getParameter("consoleid");
	  	 String object = null;
	  	 String remoteIp = request.getRemoteAddr();
	  	 // Local address for this request from Utils.getLocalAddr; it is stored as the user-side
	  	 // APM IP and becomes the RDP endpoint when the proxy is on.
	  	 String clientLocalIp = Utils.getLocalAddr(request);	
	  	 
	  	 KvmConsoleDAO dao = KvmConsoleDAO.getInstance();
	  	 KvmnetPlusDAO kpDao = KvmnetPlusDAO.getInstance();
	  	 KvmConsole c = dao.loadById(consoleId);	  
	  	 KvmnetPlus dev = (c == null) ? null : kpDao.loadByName(c.getCsName());
	 		 		 	
	  	 
	  	 // A missing console and one with status Deleted are both reported as not found; every
	  	 // later step needs an empty error list, so c is non-null past this point.
	  	 if (errors.isEmpty() && (c == null || "Deleted".equals(c.getStatus()))){
	  	 	errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.notFound", "KVMConsole"));
	  	 }
	  	 
	  	// check security profile
	 		if (errors.isEmpty()) {
		 		 try {
		 			 SecurityProfileService securityProfileService = SecurityProfileService.getInstance();
		 			 // Any exception from the profile check is treated the same as a denial.
		 			 boolean ok = securityProfileService.isAllowed(user.getUserName(), request.getRemoteAddr(), Utils.getLocalAddr(request), "KVMReadWrite", c.getConsoleName());
		 			 if (!ok) {
		 				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch", c.getConsoleName(), "Access Denied."));
		 			 }
		 		 } catch (Exception ex) {
		 			 log.error("security profile validation error", ex);
		 			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch", c.getConsoleName(), "Access Denied."));
		 		 }
	 		}
	  	 
	 		boolean isRdpAvailable = false;
	     if (errors.isEmpty()) {
	    	 KvmConnection kvm = new KvmConnection();
	    	 
	    	 if (c.getRdpStatus().equals("Enable") || c.getPort().equals("RDP Only")) {	    	    	    	 
	    	    	
	    		 // The RDP viewer is used only if the server accepts a TCP connection within two
	    		 // seconds.
	    		 isRdpAvailable = probeRDPServer(c);
	    		 if (isRdpAvailable) {
	    			 	String targetServerIp = c.getRdpServerIp();
	    			 	if (dev.getKvmProxy().equals("on")) {
	        			// add ip table rule if proxy server mode is turned on
	        			addRdpIpTableRule(request, dev, errors, clientLocalIp, c);
	        			// The viewer is pointed at the local address, while targetServerIp, read
	        			// before this change, keeps the real server address for the connection
	        			// record.
	        			c.setRdpServerIp(clientLocalIp);
	        	   	}
	    			    if (errors.isEmpty()) {
	    			    KvmConsoleConnection kc = new KvmConsoleConnection();
	    			    kc.setConsoleId(c.getConsoleId());
	    			    kc.setConsoleName(c.getConsoleName());
	    			    kc.setUserNetApmIp(clientLocalIp);
	    			    kc.setTcpport(Integer.parseInt(c.getRdpViewerPort()));
	    			    kc.setConnectionType("RDP");
	    			    kc.setDeviceIp(targetServerIp);
	    			    kc.setSessionId(sessionid);
	    			    kc.setUserId(user.getUserId());
	    			    kc.setKvmProxy(dev.getKvmProxy());
	    			    kc.setUserIp(remoteIp);
	    			    // Keeps one record per connection: it is created when count_connections
	    			    // finds none matching, otherwise updated.
	    			    if (kpDao.count_connections(kc) ==0) {
				    	   		kpDao.createKvmConsoleConnection(kc);
				    	    } else {
				    	   		kpDao.updateKvmConsoleConnection(kc);
				    	    }
	    			  
	        			request.setAttribute("targetServer", c);
	        			return mapping.findForward("rdpViewer");
	    			    }
	    		 } else if (!isRdpAvailable && c.getDeviceTypeId() == 7) {
	    			 object = kvm.getKvmPlusActiveXObject(request, c.getConsoleName(), logid, errors);
	    		 } else if (c.getDeviceTypeId() == APMConstants.DEV_TYPE_KVMNET) {
	    			 object = kvm.getActiveXObject(request, c.getConsoleName(), logid, errors);
	    		 }
	    	 } else {	    	 
		    	 if(c.getDeviceTypeId() == 7){
		    		 object = kvm.getKvmPlusActiveXObject(request, c.getConsoleName(), logid, errors);
		    	 }else{	    	 	    			 
		    	  	object = kvm.getActiveXObject(request, c.getConsoleName(), logid, errors);	    			
		    	}
	     	}
	     }
     	  	 
    	//Check if errors were found and set the appropriate parameters		
		if (!errors.isEmpty()){
			saveErrors(request,errors);
			
			//TODO(?):make this retrieval procedure more generic
			if(errors.properties().next().toString().equals(ActionErrors.GLOBAL_MESSAGE)){
		       	 // Errors added in this method use GLOBAL_ERROR, so a GLOBAL_MESSAGE first key can
		       	 // come only from the KvmConnection calls.
		       	 request.setAttribute("busyuser", "yes");
		       }
		}   
		
		if (object != null) {
		    //Set the session parameters used in populating the KVMConsole viewer page
		    request.setAttribute("object", object);
		}
  	 
		if (c != null) {
			request.setAttribute("consolename", c.getConsoleName());
		}
		//Display the viewer page with the ActiveX object
		
		if(object == null && errors.isEmpty()){
			// add ip table rule
			addRdpIpTableRule(request, dev, errors, clientLocalIp, c);
			// Reached with no object and no errors, e.g. RDP enabled but unreachable on a device
			// that is neither type 7 nor KVMNET; the rule just added may have put new errors in
			// the list.
			saveErrors(request,errors);
			if (errors.isEmpty()) {
			// console device is an RDP server
			request.setAttribute("targetServer", c);		
			return mapping.findForward("rdpViewer");
			}
		} else if (c != null && c.getDeviceTypeId() == APMConstants.DEV_TYPE_KVMNET) {
			// KVMNET consoles go to this viewer even when errors were recorded.
			return mapping.findForward("kvmViewer");
		}		
		    
		// Fallback for non-KVMNET consoles, for a missing console, and for a failed firewall rule
		// above whatever the device type.
		return mapping.findForward("kvmPlusViewer");			
	 
	 }

	/**
	 * Returns true only when a TCP connect to the RDP server address and viewer port succeeds
	 * within 2000 ms; any exception during connect, such as a timeout, refusal or unresolved host,
	 * gives false.
	 */
	private boolean probeRDPServer(KvmConsole c) {
		boolean rc = true;
		String serverHost = c.getRdpServerIp();
		Socket clientSocket=null;
		int serverPort = Integer.parseInt(c.getRdpViewerPort());
		try {   
            SocketAddress sockaddr = new InetSocketAddress(serverHost, serverPort);
            clientSocket = new Socket(); 
            clientSocket.connect(sockaddr, 2000);	    
		} catch (Exception ie) {
			rc = false;
		} finally {
			if (clientSocket != null) {
				try {
					clientSocket.close();
				} catch (IOException ie) {
					ie.printStackTrace();
				}
			}
			
		}
		return rc;
	}

	/**
	 * Adds a firewall rule from the requesting client through clientLocalIp to the console's RDP
	 * server port, trying at most twice with a two-second pause after each failed attempt, and
	 * reports failures into errors.
	 */
	private String addRdpIpTableRule(HttpServletRequest request, KvmnetPlus dev,
			ActionErrors errors, String clientLocalIp, KvmConsole console) {
		Iptables iptables = new Iptables();
		NetInterface netItf = NetInterface.getInstance();
		String deviceLocalIp = netItf.getApmIp(dev.getIpAddress());
		String errMsg = "";
		int[] ports = new int[1];
		ports[0] = new Integer(console.getRdpViewerPort());
		
	 	try {
	 		int i = 0;		
			for (; i < 2; i++) {
				// Example: a first call returning Busy adds no error and sleeps; a second
				// returning null breaks with i at 1. Two Busy results leave i at 2; any other
				// message adds a launch error for that attempt.
				errMsg = iptables.add(request.getRemoteAddr(), clientLocalIp, deviceLocalIp, console.getRdpServerIp(), ports);
		 		if (errMsg == null) {
		 			break;
		 		}
		 		
		 		if (!errMsg.equals("Busy")) {
		 			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch", console.getConsoleName(), errMsg));
		 		} 
		 		Thread.sleep(2000);
			}
		 	if (i == 2) {
			 	// give up. return a busy error
	 			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("errors.fatal.kvm.launch.busy", console.getConsoleName()));
		 	}
	 	} catch (InterruptedException e) {
	 		// An interrupted pause is only logged; the last message is returned and no busy error
	 		// is added.
	 		log.error(e.getMessage());
	 	}
	 	return errMsg;
	}
}
