/*
 * Finishes logon for a User that an earlier step put in the session under "loggedinuser". execute
 * first requires an "apmcookie" cookie. It then either redirects requests carrying requestSource
 * to an openview forward, or records the login: it stores the ACL, host info and a SessionToken in
 * the session, writes an APMLog row, optionally creates a temporary operating system account,
 * removes the form bean, and forwards by admin profile. getHostInfo supplies the local host
 * details.
 */
package com.telmedex.apps.apm.server.ui.struts.actions;

import br.com.zenmero.cycon.usershell.CMSConfig;

import com.telmedex.apps.apm.server.SessionToken;
import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.database.APMLog;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.ui.struts.forms.LogonForm;
import com.telmedex.apps.apm.server.utils.OperatingSystemUser;
import com.telmedex.apps.apm.server.utils.Utils;

import java.io.IOException;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.sql.Date;
import java.sql.Time;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Completes the logon of a user already stored in the session.
 *
 */
public class LogonAction extends Action {
	/**
	 * The constructor names it after the runtime class, so subclasses log under their own name.
	 */
	private  Logger log;
  

	public LogonAction()
	{
		log =  Logger.getLogger(this.getClass().getName());
	}

	
    public ActionForward execute(ActionMapping mapping,                                    
    		                         ActionForm form,                                        
    		                         HttpServletRequest request,                                    
    		                         HttpServletResponse response)              
                             throws IOException, ServletException {
    	
    	
    	
    	// getCookies returns null when the request has no cookies, hence the guard; only the
    	// cookie's name is checked, never its value.
    	Cookie[] c = request.getCookies();
    	boolean apmcookie = false;
    	
    	
    	if ( c != null )
    	{
    		for ( int i = 0; i < c.length; i++)
    		{
    			if ( c[i].getName().equals("apmcookie"))
    			{
    				apmcookie = true;
    			}
    		}
    	}
    	
    	HttpSession session = null;
    	session = request.getSession(); 


    	// Without the cookie the whole session, including any stored user, is discarded before
    	// forwarding to "error".
    	if ( ! apmcookie )
    	{    		
    		session.invalidate();
    		return mapping.findForward("error");
    	}
    	
    	ActionErrors errors   = new ActionErrors();
      
        String   userName = null;
        
        if (form != null)        	      	
           userName = ((LogonForm) form).getUsername();
        
        log.info("LogonAction username= " + userName);
    	    	
          
        User uBean = (User) session.getAttribute("loggedinuser");

            
    	// Nothing adds to errors in this method, so the branch depends only on whether a User is
    	// in the session.
    	if (errors.isEmpty() && uBean != null) {
    		//requested through openview 
    		if ( request.getParameter("requestSource") != null  && ! request.getParameter("requestSource").equals("null")  )
    		{
    			
        		
        		String stringForward;

        		// Only "full" selects openviewFull; anything else, including a missing parameter,
        		// selects openviewPartial. With requestSource=x and full, the path becomes the
        		// openviewFull path plus "&requestSource=x&fileTransferType=full"; a missing value
        		// is appended as "null".
        		if ( (request.getParameter("fileTransferType") != null) && 
            		   ! (request.getParameter("fileTransferType").equals("null")) &&
            		   (request.getParameter("fileTransferType").equals("full"))
            	 ) {
        		
        			   stringForward = mapping.findForwardConfig("openviewFull").getPath() + 
			                        "&requestSource=" + request.getParameter("requestSource") +
			                        "&fileTransferType=" + request.getParameter("fileTransferType");;
            	} 
            	else{

            		 stringForward = mapping.findForwardConfig("openviewPartial").getPath() + 
            		                 "&requestSource=" + request.getParameter("requestSource") +
			                         "&fileTransferType=" + request.getParameter("fileTransferType");

            		 
            		 
            	}

        		ActionForward actionForward = new ActionForward();
        		actionForward.setPath(stringForward);
        		
        		return actionForward;

    			

    			
    		}
    		
    		
    		HostInfo hInfo = getHostInfo(uBean);    		
    		
    		session.setAttribute("acl", AclFacade.getInstance());  		
        	session.setAttribute("hostinfo", hInfo);
        	
        	
        	APMLogDAO dao = new APMLogDAO();
        	
        	SessionToken token = new SessionToken(session.getId(),uBean.getUserName(),request.getRemoteAddr());
      
        	session.setAttribute("token",token);
        	
        	APMLog apmlog = new APMLog();         
            apmlog.setUserId(uBean.getUserId());
            apmlog.setLoginState("Success");
            apmlog.setSessionId(session.getId());
            apmlog.setReason("logged in");                        
            
            //tomcat session creation
            long time = session.getCreationTime();
            // The creation fields come from the session, while the start fields use the current
            // clock, so the two differ when the session was created earlier.
            apmlog.setSessionCreationDate(new Date(time));
            apmlog.setSessionCreationTime(new Time(time));
            
            time = System.currentTimeMillis();
            
            apmlog.setSessionStartDate(new Date(time));
            apmlog.setSessionStartTime(new Time(time));                                    
            apmlog.setConnectionType(1);
            apmlog.setSourceIP(request.getRemoteAddr());
            
            uBean.setRemoteIpAddress(request.getRemoteAddr());            
            uBean.setLocalIpAddress(Utils.getLocalAddr(request));
            
            session.setAttribute("remoteIpAddress",request.getRemoteAddr());
            session.setAttribute("localIpAddress",Utils.getLocalAddr(request));
            
            
            // The random int may be negative; used as the temporary password, -1234567 becomes
            // "-1234567".
            SecureRandom random =  new SecureRandom();
            
            int pw = random.nextInt();
            
          
                                    
            // The row must exist before getLogId, which finds it by session id and user id to
            // build the temporary user name.
            dao.create(apmlog);
            
            CMSConfig cfg = new CMSConfig();
     
         
            if ( cfg.getTokenAuthentication() ) 
            {
            	
            	int logId = dao.getLogId(session.getId(),uBean.getUserId());
            	
                // The name is a fixed prefix plus the log id, so log id 42 gives the prefix
                // followed by "42".
                String tempUser = "U53R_1D" + logId;
                String tempPw = String.valueOf(pw);
            	
            	            	
            	// Any account left with the same name is removed first, so add can create it with
            	// the new password.
            	OperatingSystemUser.delete(tempUser);
            	            	           
            	
            	
        		String errMsg = OperatingSystemUser.add(tempUser,tempPw,false);
        		
        	
        		// A failure from add is only printed; logon continues, and the name and password
        		// are still stored in the session.
        		if ( errMsg != null )                
            	 { 
        			System.err.println(errMsg);
            	 }
        	
              
        		session.setAttribute("tempuser",tempUser);
        		session.setAttribute("tempuserpw",tempPw);
        	
            }   

      	
            // Drops the form bean from the scope the mapping names; any scope other than "request"
            // is treated as session.
            if (mapping.getAttribute() != null) {


                if ("request".equals(mapping.getScope()))

                      request.removeAttribute(mapping.getAttribute());

                 else

                   session.removeAttribute(mapping.getAttribute());

             }
            
        	log.info("logon successful !!! username= " + uBean.getUserName());
        	        	     
        	User bean = (User) request.getSession().getAttribute("loggedinuser");
        	
        	
        	SecurityProfileService sps = SecurityProfileService.getInstance();
        	
        	// Admin users go to the users list, and all others go to the events list.
        	boolean userHasAdmin = sps.hasAdminProfile(bean.getUserName(), request.getRemoteAddr(), Utils.getLocalAddr(request));
        	
        	if ( userHasAdmin )
        	{ 
        		return (mapping.findForward("usersList"));
        	}else {
        		return (mapping.findForward("eventsList"));
        	}
        	
    	} 
    	
    	else {
            // This branch runs only when no User is in the session.
            saveErrors(request, errors);

            log.error("logon   failed username= " + userName);
                        
        	return ( mapping.findForward("logon"));
        }
     }


   /**
    * Fills HostInfo from the server's own address and name; if the lookup throws, the host name
    * and address become "unknown" but the user name is still set.
    */
   public HostInfo getHostInfo(User uBean){
	   HostInfo hInfo = new HostInfo();
	   
	   
	   	try
		{
			InetAddress addr = InetAddress.getLocalHost();

			if ( addr != null)
			{
				hInfo.setIpAddress(addr.getHostAddress());
				hInfo.setHostName(addr.getHostName());		    		
				hInfo.setUserName(uBean.getUserName());
			}
		
		}
		catch(Exception e) 
		{
			hInfo.setHostName("unknown");
			hInfo.setUserName(uBean.getUserName());			
			hInfo.setIpAddress("unknown");
		}
		
		
		// substring(4) drops the four-character marker in front of the version text.
		hInfo.setVersion("@(#)V_1.3.0 (04/22/2005)".substring(4));
				

		return hInfo;

  }

}
