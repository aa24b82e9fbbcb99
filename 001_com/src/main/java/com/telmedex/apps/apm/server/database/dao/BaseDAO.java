package com.telmedex.apps.apm.server.database.dao;

import java.sql.Connection;
import java.sql.Statement;
import java.sql.ResultSet;

import org.apache.log4j.Logger;

/**
 * Older base of the DAOs that report failures through addError instead of exceptions.
 */
public class BaseDAO extends DataSourceBaseDAO {

	protected Logger log = Logger.getLogger(getClass());

	protected Logger getLogger() {
		return log;
	}

	/**
	 * The log argument is not used; this only forwards to the three-argument close.
	 */
	protected void close(Connection conn, Statement stmt, ResultSet rs, Logger log) {
		close(conn, stmt, rs);
	}
}
