/*
 * Checks the security of each request that does not carry the NoAuthenticationFilter marker
 * attribute. A request with no container principal has its session timeout switched off. The first
 * request with a principal authenticates the user, restores the saved timeout and fills the
 * session. Later requests are re-checked against the security profile, and a refusal invalidates
 * the session. The private doFilter signals redirects and forwards by throwing ForwardException,
 * and the public doFilter carries them out. Logons, failures and profile denials are written
 * through APMLogDAO, and with token authentication an operating system user is created per session
 * and deleted on denial.
 */
package com.telmedex.apps.apm.server.filters;

import br.com.zenmero.cycon.usershell.CMSConfig;

import com.telmedex.apps.apm.server.SessionToken;
import com.telmedex.apps.apm.server.beans.HostInfo;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.common.APMConstants;
import com.telmedex.apps.apm.server.common.exceptions.application.AuthenticationException;
import com.telmedex.apps.apm.server.common.exceptions.application.ForwardException;
import com.telmedex.apps.apm.server.common.exceptions.application.SecurityProfileAuthenticationException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;
import com.telmedex.apps.apm.server.database.APMLog;
import com.telmedex.apps.apm.server.database.AclFacade;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.utils.APMProperties;
import com.telmedex.apps.apm.server.utils.OperatingSystemUser;
import com.telmedex.apps.apm.server.utils.ThemeUtils;
import com.telmedex.apps.apm.server.utils.Utils;

import gs.scribblin.sysauth.SysAuth;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.sql.Date;
import java.sql.Time;
import java.util.HashSet;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.catalina.realm.GenericPrincipal;
import org.apache.log4j.Logger;

public class AuthenticationFilter implements Filter {

	private Logger log=Logger.getLogger(this.getClass());
	
	  /**
	   * Session attribute key that holds the session's original inactivity interval while an
	   * unauthenticated session runs with no timeout.
	   */
	  private static final String SESSION_TIMEOUT =
	    "com.telmedex.apps.apm.server.ui.sessionTimeout";
	
	private FilterConfig config;

	private HashSet set = new HashSet();
	
	public void init(FilterConfig config) throws ServletException {
		log.info("filter init...");
		this.config=config;

	}
	
	public void doFilter(ServletRequest request, ServletResponse response,FilterChain chain)
		throws IOException, ServletException 
	{
		// A ForwardException is unwrapped here: FORWARD dispatches to the page inside the server
		// and REDIRECT sends the client there. In both cases the chain is not continued, because
		// the exception left the private doFilter before it reached chain.doFilter.
		try{
			doFilter((HttpServletRequest)request,(HttpServletResponse)response,chain);
		}catch(ForwardException ex)
		{
			switch(ex.getType()){
			
				case FORWARD:request.getRequestDispatcher(ex.getPage()).forward(request, response);
							 break;
							 
				case REDIRECT:((HttpServletResponse)response).sendRedirect(ex.getPage());
							  break;
			}
		}
	}
	
	private void doFilter(HttpServletRequest request, HttpServletResponse response, FilterChain chain) throws IOException, ServletException, ForwardException
	{
		
		// A request marked with the attribute named after NoAuthenticationFilter skips every check
		// and goes straight down the chain.
		if(request.getAttribute(NoAuthenticationFilter.class.getName())==null)
		{
			if(log.isDebugEnabled())
			{
				log.debug("checking security rules for "+request.getRequestURI());
			}
			if(request.getUserPrincipal()!=null)
			{
				HttpSession session = request.getSession();
				
				// No loggedinuser yet means this is the first request after the container accepted
				// the principal, so the full login runs once per session.
				if(session.getAttribute("loggedinuser") == null)
				{
				    checkCookie(request);


				    // Restore the default session timeout stored before login
                    Integer defaultTimeout = (Integer) session.getAttribute(SESSION_TIMEOUT);
                    // Example: a session created with 1800 seconds had that value saved and was
                    // set to -1 while unauthenticated. Here it returns to 1800, and the key is
                    // removed so a later pass cannot restore it again.
                    if (defaultTimeout != null) {
                        session.setMaxInactiveInterval(defaultTimeout);
                        session.removeAttribute(SESSION_TIMEOUT);
                    }
                    
                    // doLogin either throws a redirect ForwardException or returns normally, and
                    // then the request continues down the chain.
                    doLogin(request, response, chain);
					
				}else if(!isAllowedBySecurityProfile(session, request))
				{
					log.warn("security profile access denied");
					session.invalidate();
					// The session is invalidated before the redirect, so the next request starts a
					// new, unauthenticated session.
					throw new ForwardException("/?from=secprof", ForwardException.Type.REDIRECT);
				}
			}
			else{
				//session timeout set...
                HttpSession session = request.getSession();
                // The lock on the session makes concurrent unauthenticated requests save the
                // original interval only once. Without it, a second request could read -1 after
                // the first set it and store -1 as the value to restore.
                synchronized (session) {
                    Object obj = session.getAttribute(SESSION_TIMEOUT);
                    if (obj == null) {
                        int timeout = session.getMaxInactiveInterval();
                        session.setAttribute(SESSION_TIMEOUT, timeout);
                        //We set the MaxInactiveInterval to -1 in order to
                        //disable session timeout for this case.
                        session.setMaxInactiveInterval(-1);
                    }
                }
			}
		}
		// Reached on every path that did not throw, so unauthenticated requests are let through
		// after their timeout is adjusted.
		chain.doFilter(request, response);
	}
	
	private void checkCookie(HttpServletRequest request) throws ForwardException
	 {
	}
	
	private void doLogin(HttpServletRequest request, HttpServletResponse response, FilterChain chain) throws IOException, ServletException, ForwardException
	{
		// The container has already accepted this principal; its name and password are reused to
		// authenticate against the application and to start the SysAuth session.
		GenericPrincipal gp=((GenericPrincipal)request.getUserPrincipal());

		String username_param=gp.getName();
		String password_param=gp.getPassword();
		
		log.debug("authentication filter check.....");
		HttpSession session = request.getSession();
		
		// The debug trace file is opened only at debug level and is closed before authentication.
		FileOutputStream f=null;
		if(log.isDebugEnabled()){
			f=new FileOutputStream("/tmp/sessions",true);
			if(session!=null){
				f.write(new String("\n\n-----------------------------------------------").getBytes());
				f.write(new String("\nsessionid= "+session.getId()).getBytes());
				}
		}
		
		if(log.isDebugEnabled())
			f.write(new String("\nusername != null, loggedin == null\n\n").getBytes());
		if(f!=null)
			f.close();
		log.debug("user= "+username_param);

		User user = null;
		// SP_ACCESS_DENIED means the security profile refused the user, which logFailedLogon reports
		// differently from an ordinary logon failure.
		int lastErrorCode = APMConstants.AUTHENTICATION_FAILED;
		try{
			// Both the local and the remote address are passed along with the credentials; a
			// SecurityProfileAuthenticationException is mapped to SP_ACCESS_DENIED by the catch
			// below.
			user = Utils.authenticateUser(username_param, password_param, Utils.getLocalAddr(request),request.getRemoteAddr()); 
		}catch(AuthenticationException ex)
		{
			if(ex instanceof SecurityProfileAuthenticationException)
				lastErrorCode=APMConstants.SP_ACCESS_DENIED;

			// The session is invalidated, and the exception message, URL-encoded as UTF-8, is sent
			// to the root page as the message parameter.
			session.invalidate();
			throw new ForwardException("/?message="+java.net.URLEncoder.encode(ex.getMessage(),"UTF-8"), ForwardException.Type.REDIRECT);
		}finally
		{
			// Runs after the catch, so it sees the error code the catch set. Any path that leaves
			// user null writes a failed-logon record. A logging error is only logged, so the
			// redirect exception still propagates.
			try {
				if (user == null) {
					logFailedLogon(username_param, lastErrorCode, session, request);
				}
			}catch (Exception ex1) {
				log.error("error logging user activity", ex1);
			}
		}

		// Set before the theme and host info are loaded; isAllowedBySecurityProfile and the check
		// in doFilter read this attribute on every later request.
		session.setAttribute("loggedinuser", user);
		
		
		ThemeUtils.loadThemeForCurrentUser(request);
	
		HostInfo hInfo = APMProperties.getHostInfo(user); 
				
		session.setAttribute("acl",AclFacade.getInstance());
		session.setAttribute("hostinfo", hInfo);
		// The token ties the session id to the user name and the client address.
		SessionToken token=new SessionToken(session.getId(),user.getUserName(),request.getRemoteAddr());
		session.setAttribute("token", token);
		// Paired with SysAuth.stopSession in isAllowedBySecurityProfile, which ends this session
		// when a later profile check refuses the user.
		SysAuth.startSession(user.getUserName(), user.getPassword(), "");
				
		// logSessionStart must run before createTempUser, which looks up the log id of the record
		// created here.
		logSessionStart(request, user);
				
		createTempUser(session, user);
	
	}
	
    private void logSessionStart(HttpServletRequest request, User user)
    {
        APMLogDAO dao = APMLogDAO.getInstance();
        
        //Beginning to log this user activity.
        APMLog apmlog= new APMLog();
        apmlog.setUserId(user.getUserId());
        apmlog.setLoginState("Success");
        apmlog.setSessionId(request.getSession().getId());
        apmlog.setReason("logged in");
        //We have to log the current days, one for the day and one for the hour.
        long time=request.getSession().getCreationTime();
        // Creation time is when the container made the session, which can be before login; start
        // time is the moment of login.
        apmlog.setSessionCreationDate(new Date(time));
        apmlog.setSessionCreationTime(new Time(time));
        time=System.currentTimeMillis();
        apmlog.setSessionStartDate(new Date(time));
        apmlog.setSessionStartTime(new Time(time));
        apmlog.setConnectionType(1);
        apmlog.setSourceIP(request.getRemoteAddr());
        // The client and server addresses are stored both on the User object and as session
        // attributes.
        user.setRemoteIpAddress(request.getRemoteAddr());
        user.setLocalIpAddress(Utils.getLocalAddr(request));
        request.getSession().setAttribute("remoteIpAddress", request.getRemoteAddr());
        request.getSession().setAttribute("localIpAddress", Utils.getLocalAddr(request));
        
        dao.create(apmlog);
        
     }

    private void createTempUser(HttpSession session, User user)
    {
        CMSConfig appConfig = new CMSConfig();
        // Without token authentication, no temporary user is made and the session gets no tempuser
        // attributes.
        if(appConfig.getTokenAuthentication() == true)
        {
            APMLogDAO dao = APMLogDAO.getInstance();
            SecureRandom random = new SecureRandom();
            int pw = random.nextInt();
            int logId = dao.getLogId(session.getId(), user.getUserId());
            // The name is a fixed prefix plus the log id; logSecurityProfileEvent rebuilds the
            // same name from the log record to delete the account.
            String tempUser = "U53R_1D" + logId;
            String tempPw = String.valueOf(pw);
            // Any existing account with that name is removed first, so the add starts from a fresh
            // account.
            OperatingSystemUser.delete(tempUser);
            String errMsg = OperatingSystemUser.add(tempUser, tempPw, false);
            // A failed add is only printed to stderr; the name and password are still stored in
            // the session.
            if (errMsg != null)
            {
                System.err.println(errMsg);
            }
            session.setAttribute("tempuser", tempUser);
            session.setAttribute("tempuserpw", tempPw);
        }
    }


	private boolean isAllowedBySecurityProfile(HttpSession session, ServletRequest request)
	{
		// Without a session there is no logged-in user to check, so access is refused.
		if(session==null)
			return false;
		
		
		User user = (User)session.getAttribute("loggedinuser");
		SecurityProfileService sps=SecurityProfileService.getInstance();
		
		if(log.isDebugEnabled()){
			log.debug("localAddr: "+Utils.getLocalAddr((HttpServletRequest)request));
			log.debug("remoteAddr: "+request.getRemoteAddr());
		}
		
		try {
			boolean ret=sps.isAllowed(user, request.getRemoteAddr(), Utils.getLocalAddr((HttpServletRequest)request),null,null);
		
			// On refusal the event is logged and the SysAuth session started in doLogin is
			// stopped; the caller then invalidates the HTTP session and redirects.
			if (ret == false)
			{
			    logSecurityProfileEvent(session, request, user);
	            SysAuth.stopSession(user.getUserName(), user.getPassword(), "");
			}
			
			return ret;
		} catch (Exception ex) {
			// Any exception counts as a refusal, because the method falls through to return false.
			log.error("error checking sec. profile", ex);
			
		}
		
		return false;
	}
	
	private void logSecurityProfileEvent(HttpSession session, ServletRequest request, User user)
	{
        APMLogDAO dao = APMLogDAO.getInstance();
        
        APMLog apmLog = dao.findBySessionId(session.getId());
        // No log record for this session means no successful logon was recorded, so a Fail record
        // is created with start and end both set to now.
        if (apmLog == null)
        {
            apmLog = new APMLog();
            apmLog.setUserId(user.getUserId());
            apmLog.setLoginState("Fail");
            apmLog.setSessionId(session.getId());
            apmLog.setReason("access denied");
            //We have to log the current days, one for the day and one for the hour.
            long time=session.getCreationTime();
            apmLog.setSessionCreationDate(new Date(time));
            apmLog.setSessionCreationTime(new Time(time));
            time=System.currentTimeMillis();
            apmLog.setSessionStartDate(new Date(time));
            apmLog.setSessionStartTime(new Time(time));
            apmLog.setSessionEndDate(new Date(time));
            apmLog.setSessionEndTime(new Time(time));
            apmLog.setConnectionType(1);
            apmLog.setSourceIP(request.getRemoteAddr());
            
            dao.create(apmLog);
        }
        else
        {
            //The values for session start are already in the apmlog entity, so we only
            //need to update it with the end values.
            apmLog.setReason("access denied");
            //We have to log the current days, one for the day and one for the hour.
            long time = System.currentTimeMillis();
            apmLog.setSessionEndDate(new Date(time));
            apmLog.setSessionEndTime(new Time(time));
            
            //Update the information.
            dao.updateSessionTimes(apmLog);
            
            // With token authentication, the temporary OS user created at login is deleted by its
            // rebuilt name, and the matching session attributes are removed.
            CMSConfig appConfig = new CMSConfig();
            if(appConfig.getTokenAuthentication() == true)
            {
                String tempUser = "U53R_1D" + apmLog.getLogId();
                OperatingSystemUser.delete(tempUser);
                tempUser = (String)session.getAttribute("tempuser");
                if (tempUser != null)
                {
                    session.removeAttribute("tempuserpw");
                    session.removeAttribute("tempuser");
                }
            }
        }
	}


	public void destroy() {

	}
	
	private void logFailedLogon(String currUserName, int errorCode, HttpSession session, HttpServletRequest request)
	{
	        APMLogDAO dao = APMLogDAO.getInstance();
	        UserDAO uDao = UserDAO.getInstance();
	        int userId;
	        try {
	            // An unknown name maps to userId 0, which selects the Invalid branch below.
	            userId = uDao.getUserId(currUserName);
	        } catch (ObjectNotFoundException e) {
	            //Even if the user doesn't exist, we log this one.
	            userId = 0;
	        }
	        APMLog apmlog= new APMLog();
	        // ADMIN_USERID is the default owner of the record; the branches below replace it with
	        // the real id whenever the name was found.
	        apmlog.setUserId(APMConstants.ADMIN_USERID);
	        apmlog.setLoginState("Fail");
	        apmlog.setSessionId(session.getId());
	        //This is the logs for a failed logon attempt, so we have to see which type is happening.
	        //but they have the same values.
	        long time=System.currentTimeMillis();
	        apmlog.setSessionStartDate(new Date(time));
	        apmlog.setSessionStartTime(new Time(time));
	        time=System.currentTimeMillis();
	        apmlog.setSessionEndDate(new Date(time));
	        apmlog.setSessionEndTime(new Time(time));
	        apmlog.setUserName(currUserName);
	        
	        // A profile denial (SP_ACCESS_DENIED) of a known user gets its own reason text; every other case
	        // is either an unknown name or an ordinary failure.
	        if (errorCode==APMConstants.SP_ACCESS_DENIED && userId != 0)
	        {
	            apmlog.setReason("Access Denied for user " + currUserName);
	            apmlog.setUserId(userId);
	            
	            apmlog.setSessionStartDate(new Date(time));
	            apmlog.setSessionStartTime(new Time(time));
	        }
	        else
	        {
	            // Example: a logon as an unknown name bob gives userId 0, so the record shows user
	            // name "-", state Invalid and reason "User name does not exist: bob". A known bob
	            // with a wrong password instead gets "Logon failed for user bob" under his own id.
	            if(userId == 0)
	            {
	                apmlog.setUserName("-");
	                apmlog.setUserId(APMConstants.ADMIN_USERID);
	                apmlog.setLoginState("Invalid");
	                apmlog.setReason("User name does not exist: " + currUserName);
	                
	                apmlog.setSessionStartDate(new Date(time));
	                apmlog.setSessionStartTime(new Time(time));
	            }
	            else
	            {
    	            apmlog.setReason("Logon failed for user " + currUserName);
    	            apmlog.setUserId(userId);
	            }
	        }
	        apmlog.setConnectionType(1);
	        apmlog.setSourceIP(request.getRemoteAddr());
	        dao.create(apmlog);
	}
}
