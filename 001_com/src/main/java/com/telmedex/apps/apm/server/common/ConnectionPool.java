package com.telmedex.apps.apm.server.common;

import com.telmedex.apps.apm.server.database.Environment;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Hands out JDBC connections, reusing the one already recorded for the current thread when there
 * is one.
 */
public class ConnectionPool
{
	private static DataSource dataSource = null;
	
	public static void init()
		throws NamingException
	{
		InitialContext ctx = new InitialContext();
		dataSource = (DataSource) 
			ctx.lookup("java:comp/env/jdbc/apmdb");
	}
	
	public static Connection getDBConnection()
		throws SQLException
	{
		Connection conn = null;

		// Overwrites whatever init looked up, so Environment.dataSource decides which branch runs
		// on every call.
		dataSource = Environment.dataSource;
		
		if (dataSource == null)
		{
			// Without a data source, a direct driver connection is made; any failure is printed
			// and ends as the SQLException below.
			try {
				Class.forName("com.mysql.jdbc.Driver").newInstance();
				conn = DriverManager.getConnection(
					"jdbc:mysql://localhost/apmdb?user=apm&password=PASSWORD");
			} catch (Exception ex) {ex.printStackTrace();}
		}
		else
		{
			// here we need to check first if we already have a valid connection
			// in this thread. If so, we need to use that connection instead 
			// of getting a new one.
			if (ConnectionTable.getInstance().hasConnection())
				conn = ConnectionTable.getInstance().lookupConnection();
			
			if (conn == null)
				conn = dataSource.getConnection();
			
			// count is never increased, so this message is never printed.
			int count = 0;	
			
			if (count > 0)
				System.out.println("ConnectionPool: Tried " + count + 
					" times before get a valid connection");
		}
		
		// A null here means both paths failed; callers never receive null.
		if(conn == null)
			throw new SQLException("Can't get database connection");
		
		return conn;
	}
}
