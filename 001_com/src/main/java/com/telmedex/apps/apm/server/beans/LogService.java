package com.telmedex.apps.apm.server.beans;

import com.telmedex.apps.apm.server.database.Log;
import com.telmedex.apps.apm.server.database.dao.LogDAO;

/**
 * The console and change log entries of one object, for the log list page.
 */
public class LogService {

	private static LogService singleton = null;

	private LogService() {
	}

	public static LogService getInstance() {
		if (singleton == null) {
			singleton = new LogService();
		}
		return singleton;
	}

	public Log[] findByLogId(String logId) {
		// A new LogDAO is made on each call; logId is passed on without parsing.
		return new LogDAO().findByLogId(logId);
	}
}
