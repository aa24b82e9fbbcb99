/*
 * Keeps at most one JDBC connection per thread, keyed by the thread's name, in a static Hashtable
 * that is created along with the singleton. APMUserTransaction calls createConnection when a
 * transaction begins and removeConnection when it ends. In between, ConnectionPool.getDBConnection
 * checks hasConnection and returns the stored connection, so code on the same thread reuses one
 * connection. Writers are synchronized on the instance; lookupConnection and hasConnection are
 * not.
 */
package com.telmedex.apps.apm.server.common;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

public class ConnectionTable
{
	// flag for debugging
	private static boolean DEBUG = false;
	
	// links thread names to connections 
	private static Hashtable cons;
	
	// singleton
	private static ConnectionTable singleton = null;
	
	private ConnectionTable() {super();}
	
	public static synchronized ConnectionTable getInstance()
	{
		// cons is created only here, so it stays null until the first getInstance call;
		// lookupConnection guards against that.
		if (singleton == null)
		{
			singleton = new ConnectionTable();
			cons = new Hashtable();
		}
		return singleton;
	}
	
	// create a new connection for this thread and store it
	public synchronized void createConnection()
		throws SQLException
	{
		if (DEBUG)
			System.out.println("connectionHash: CREATE" + 
				" name= "+ Thread.currentThread().getName());
		// Two threads with the same name share one entry. Because getDBConnection returns an
		// already stored connection, a second call on the same thread stores the same connection
		// again.
		String name = Thread.currentThread().getName();
		cons.put(name,ConnectionPool.getDBConnection());
		
	}

	// remove Connection for this thread
	public synchronized void removeConnection()
	{
		String name = Thread.currentThread().getName();
		
		// Looked up before removal so it can be closed. A close failure is printed, and the entry
		// is still removed afterwards.
		Connection con = 
			getInstance().lookupConnection();
		
		if (con != null)
		{
			try{ con.close(); }
			catch (SQLException ex)	{
				ex.printStackTrace();
				System.out.println("Warning: unable to get Connection user by " + 
					"APMUserTransaction");
			}
		}
		
		cons.remove(name);
		
		if (DEBUG)
			System.out.println("ConnectionTable: REMOVE" + 
				" name = " + name);
	}
	
	// return Connection for this thread, or null if not found 
	public Connection lookupConnection()
	{
		String name = Thread.currentThread().getName();
		
		if (cons == null)
			return null;
		
		if (cons.get(name) == null)
			return null;
		
		Connection con = (Connection)cons.get(name);
				
		if (DEBUG)
			System.out.println("ConnectionTable: LOOKUP name = " + name + 
				" con= " + con.hashCode());
		
		// The closed check runs only when DEBUG is on, and any exception from isClosed is ignored.
		try {if (DEBUG && con.isClosed()) 
			System.out.println("**************PANIC PANIC> connection " + 
				"already closed*****");
		}catch (Exception e) {}
		
		return con;
	}
	
	// true if this thread has a conection
	public boolean hasConnection()
	{
		boolean hasCon = (getInstance().lookupConnection() != null);
		
		if (DEBUG & hasCon)
			System.out.println("ConnectionTable: HASCON");
		return hasCon;
	}
	
	private void printTable()
	{
		Enumeration e = cons.keys();
		for (;e.hasMoreElements();)
		{
			String name = (String)e.nextElement();
			Connection con = (Connection)cons.get(name);
			System.out.println("table: name= " + name + " conn= " + con.hashCode());
		}
	}
}
