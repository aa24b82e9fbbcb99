package com.telmedex.apps.apm.server.listeners;

import br.com.zenmero.cycon.usershell.CMSConfig;

import com.telmedex.apps.apm.server.beans.ProxyManager;
import com.telmedex.apps.apm.server.beans.SecurityProfileService;
import com.telmedex.apps.apm.server.database.APMLog;
import com.telmedex.apps.apm.server.database.User;
import com.telmedex.apps.apm.server.database.dao.APMLogDAO;
import com.telmedex.apps.apm.server.database.dao.KvmnetPlusDAO;
import com.telmedex.apps.apm.server.database.dao.UserDAO;
import com.telmedex.apps.apm.server.ui.struts.actions.application.IPMISensorsAndLogsAction;
import com.telmedex.apps.apm.server.utils.DataSourceFactory;
import com.telmedex.apps.apm.server.utils.OperatingSystemUser;
import com.telmedex.utils.exec.ExecException;
import com.telmedex.utils.exec.ExecUtil;

import gs.scribblin.sysauth.SysAuth;

import java.sql.Date;
import java.sql.Time;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.log4j.Logger;

/**
 * Tracks the web application and session lifecycle: toggles mod_jk when the
 * application starts and stops, and closes out APM log records and related
 * resources when sessions end.
 */

public final class SessionListener implements ServletContextListener,
		HttpSessionAttributeListener, HttpSessionListener {
	/**
	 * Instance logger for errors; the private log(String) methods below write only when DEBUG is
	 * set.
	 */
	private Logger log = Logger.getLogger(this.getClass().getName());

	/**
	 * Gates every log(...) call in this class; when false, those messages are dropped.
	 */
	protected static boolean DEBUG = false;

	/**
	 * The servlet context with which we are associated.
	 */
	private ServletContext context = null;

	// --------------------- SessionAttributeListener Methods

	public void attributeAdded(HttpSessionBindingEvent event) {

		log("attributeAdded('" + event.getSession().getId() + "', '"
				+ event.getName() + "', '" + event.getValue() + "')");

	}

	public void attributeRemoved(HttpSessionBindingEvent event) {

		log("attributeRemoved('" + event.getSession().getId() + "', '"
				+ event.getName() + "', '" + event.getValue() + "')");

	}

	public void attributeReplaced(HttpSessionBindingEvent event) {

		log("attributeReplaced('" + event.getSession().getId() + "', '"
				+ event.getName() + "', '" + event.getValue() + "')");

	}

	// ------------------------ ServletContextListener Methods
	/**
	 * close out open sessions, disable mod_jk and stop the transaction
	 * manager when web app stops
	 */
	public void contextDestroyed(ServletContextEvent event) {
		// Runs before context is cleared, so any logging here can still reach the servlet context.
		// Also closes records that sessionDestroyed never reached.
		cleanupOldSessions();
		log("contextDestroyed()");
		// From here on, log(...) falls back to System.out.
		this.context = null;
		disableModJk();

		try {
		    // Any Throwable is caught so shutdown finishes even if the transaction manager fails
		    // to stop.
		    DataSourceFactory.jotm.stop();
		} catch (Throwable t) {
		    t.printStackTrace();
		}

	}

	/**
	 * disable mod_jk from APM
	 */
	private void disableModJk() {
		String disable_modkj = "/var/apm/bin/enable_mod_jk.sh";
		// "false" and "force" are passed to the same script that "validate" uses at startup.
		final String[] cmd = { disable_modkj, "false", "force" };

		try {
			ExecUtil.exec(cmd);
		} catch (ExecException e) {
			log.error("error disabling mod_jk", e);
		}
	}

	/**
	 * Enable mod_jk on the APM
	 */
	private void enableModJk() {
		String enable_modkj = "/var/apm/bin/enable_mod_jk.sh";
		final String[] cmd = { enable_modkj, "validate" };
		
		try {
			ExecUtil.exec(cmd);
		} catch (ExecException e) {
			log.error("error enabling mod_jk", e);
		}
	}

	/**
	 * enable mod_jk when web app starts
	 */

	public void contextInitialized(ServletContextEvent event) {
		log("contextInitialized()");

		// Start a seperate thread to enable mod_jk
		// and immediately return,
		// otherwise context initialization will block
		// until the thread finishes
		Thread t = new Thread() {

			public void run() {
				enableModJk();
			}

		};

		// Daemon so this thread never keeps the JVM alive if the script hangs during shutdown.
		t.setDaemon(true);
		t.start();
	}

	// --------------------- HttpSessionListener Methods

	public void sessionCreated(HttpSessionEvent event) {

		log("sessionCreated('" + event.getSession().getId() + "')");

	}

	public void sessionDestroyed(HttpSessionEvent event) {

		log("sessionDestroyed('" + event.getSession().getId() + "')");
		// Logout cleanup runs before the KVM plus rows for this session id are removed.
		cleanupLogout(event);
		cleanupKvmPlusConnections(event);

	}

	/**
	 * Log the specified message with the configured context.
	 *
	 * @param message
	 *            Message to be logged
	 */
	private void log(String message) {

		// The context branch is chosen per call, so messages logged after contextDestroyed go to
		// stdout.
		if (DEBUG) {
			if (context != null)
				context.log("SessionListener: " + message);
			else
				System.out.println("SessionListener: " + message);
		}

	}

	/**
	 * Log the specified message and exception with the configured context.
	 *
	 * @param message
	 *            Message to be logged
	 * @param throwable
	 *            Exception to be logged
	 */
	private void log(String message, Throwable throwable) {

		if (DEBUG) {
			if (context != null)
				context.log("SessionListener: " + message, throwable);
			else {
				System.out.println("SessionListener: " + message);
				throwable.printStackTrace(System.out);
			}
		}

	}

	/**
	 * Close out the APM log record of the ending session and release the
	 * proxy access, temporary user account and authenticated session tied
	 * to it.
	 */
	public void cleanupLogout(HttpSessionEvent event) {
		APMLogDAO dao = APMLogDAO.getInstance();
		HttpSession s = event.getSession();

		// Cleanup session lists
		IPMISensorsAndLogsAction.cleanupSensorsAndLogsLists(event.getSession());

		// The log record is matched by the servlet session id, the same key the proxy and KVM plus
		// cleanup use.
		APMLog apmLog = dao.findBySessionId(event.getSession()
				.getId());
		if (event.getSession() != null) {
			// Update log_out time
			if (apmLog != null && apmLog.getSessionEndDate() == null) {
				SecurityProfileService securityProfileService = SecurityProfileService
						.getInstance();
				String remoteIpAddress = (String) s
						.getAttribute("remoteIpAddress");
				String localIpAddress = (String) s
						.getAttribute("localIpAddress");
				// Cleanup proxy records for the current session
				boolean ok = ProxyManager.getInstance().disableProxyAccess(
						s.getId());
				// A failed proxy disable is only logged; the record is still closed.
				if (!ok)
					log
							.error("Error unable to disable proxy access for system user id "
									+ apmLog.getUserId());

				// Clean up the CMS Token Authenticated Temp User Accounts 
				CMSConfig cmsConfig = new CMSConfig();
				boolean isTokenAuthentication = cmsConfig.getTokenAuthentication();
				if (isTokenAuthentication) {
					// The temp account name is this prefix followed by the log id, so it must
					// match how the account was named when it was created.
					String tempUser = "U53R_1D" + apmLog.getLogId();
					OperatingSystemUser.delete(tempUser);
				}
				apmLog.setReason("logged out");
				// One timestamp feeds both end date and end time so they stay consistent.
				long time = System.currentTimeMillis();

				apmLog.setSessionEndDate(new Date(time));
				apmLog.setSessionEndTime(new Time(time));

				// Persist the end time before stopping the SysAuth session.
				dao.updateSessionTimes(apmLog);
				
				// this should stop the session of the authenticated user
				UserDAO userDAO = UserDAO.getInstance();
				User user = userDAO.load(Integer.toString(apmLog
						.getUserId()));
				// Uses the stored user name and password of the log record's user; the third
				// argument is passed empty.
				SysAuth.stopSession(user.getUserName(),
						user.getPassword(), "");				
			}
		} else {
			System.out.println("HttpSessionEvent cannot find a valid session.");
		}
	}

	/**
	 * Scan APM_LOG for records without a session end date and close them out
	 */
	public void cleanupOldSessions() {
		APMLogDAO dao = APMLogDAO.getInstance();
		// Every record without an end date is treated as stale. With no such records the loop does
		// nothing.
		APMLog[] apmLogs = dao.findAPMLogsWithNoSessionEnd();

		KvmnetPlusDAO kvmDao = KvmnetPlusDAO.getInstance();

		for (int i = 0; i < apmLogs.length; i++) {
			// KVM plus rows are removed by the record's session id before the record is closed.
			kvmDao.removeBySessionId(apmLogs[i].getSessionId());
			System.out.println("closing session id= " + apmLogs[i].getLogId()
					+ " was " + apmLogs[i].getSessionCreationDate() + " end= "
					+ apmLogs[i].getSessionEndDate());
			// Same reason text as a normal logout, so shutdown closures cannot be told apart by
			// reason.
			apmLogs[i].setReason("logged out");
			long time = System.currentTimeMillis();

			apmLogs[i].setSessionEndDate(new Date(time));
			apmLogs[i].setSessionEndTime(new Time(time));

			dao.updateSessionTimes(apmLogs[i]);

		}
	}

	/**
	 * Remove all KVM plus connections associated with this session
	 */
	public void cleanupKvmPlusConnections(HttpSessionEvent event) {
		KvmnetPlusDAO dao = KvmnetPlusDAO.getInstance();
		HttpSession s = event.getSession();
		// Removes every KVM plus row for this id; called for every destroyed session, whether or
		// not a log record exists.
		String sid = s.getId();
		dao.removeBySessionId(sid);
	}

}
