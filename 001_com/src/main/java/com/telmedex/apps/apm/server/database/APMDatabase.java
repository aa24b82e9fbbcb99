package com.telmedex.apps.apm.server.database;

import com.telmedex.apps.apm.server.SessionToken;
import com.telmedex.apps.apm.server.database.intf.DatabaseIntf;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * @brief: Singleton Database Object
 */
public class APMDatabase implements DatabaseIntf {
	private Logger log = Logger.getLogger(getClass().getName());
	private static APMDatabase db; // Retain a single instance of the database
									// record
    Connection conn=null;

	private APMDatabase() {
	}

	/*
	 * Create the static database object on first use and open it.
	 */
	public static APMDatabase getInstance() throws Exception {
		// Lazy creation is unsynchronized, so two threads arriving together can each build and
		// open their own instance.
		if (db == null) {
			APMDatabase d = new APMDatabase();
			// The instance is stored only after open() succeeds; if open() throws, the next call
			// tries again.
			d.open();
			db = d;
		}
		return db;
	}
	/*
	 * Open database at this point by connecting to MySQL via JDBC
	 */
	public void open() throws Exception {

	    // Load the database class
	    try {
	    	Class.forName("com.mysql.jdbc.Driver").newInstance ();
	    }
	    catch (Exception e)
	    {
	    	// A driver load failure is only printed, and the connection attempt below still runs.
	    	System.out.println ("Exception opening database "+e);
	    }

	    // Create a connection
	    conn = getConnection();

	}
	/*
	 * Close Database Connection
	 */
    public void close() throws Exception {
    	// Safe to call repeatedly; conn is cleared so later saves become no-ops.
    	if (conn==null) return;
    	conn.close();
    	conn=null;
    }

    public void save() throws Exception {

    }

	/*
	 * Save Session Token
	 */
    public void saveSessionToken(SessionToken token) {
    	// With no connection the token is silently dropped.
    	if (conn==null) return;
    	// The PreparedStatement is closed after use, and SQL errors are printed rather than thrown, so
    	// callers cannot tell a save failed.
    	try {
	        // Create a prepared statement object and assemble a query. First
	        // by setting up the statement
	        PreparedStatement p = conn.prepareStatement("INSERT INTO sessions (id, username, ip, created,expiry) VALUES (?, ?, ?, ?, ?)");
	        try {


	        // Fill in the table using the parameters from the object
	        p.setString(1 , token.getId() );
	        p.setString(2 , token.getUserName() );
	        p.setString(3 , token.getIp() );
	        // setDate stores only the date part, so the time of creation and expiry within the day
	        // is not persisted.
	        p.setDate(4, token.getCreated() );
	        p.setDate(5, token.getExpiry() );

	        // Run the prepared statement
	        p.execute();
	        } finally {
	            p.close();
	        }

	    }catch (SQLException ex){
	    // handle any errors
	        System.out.println("SQLException: " + ex.getMessage());
	        System.out.println("SQLState: " + ex.getSQLState());
	        System.out.println("VendorError: " + ex.getErrorCode());
	    }

    }
	/*
	 * Retrieve Session Token (returns an empty token)
	 */
    public SessionToken retrieveSessionToken(String sessionId) {
    	// sessionId is ignored; every call returns a fresh token with empty strings and null
    	// dates.
    	return new SessionToken("","","",null, null);
    }


    /*
     * Get DB connection from MYSQL
     */
    protected Connection getConnection() throws Exception
    {
       // Each call opens a new connection; the caller owns it and must close it.
       Connection conn = null;

       /* Creates a connection to "apmdb" using "apm" as username
       */
       conn = DriverManager.getConnection("jdbc:mysql://localhost/apmdb?" +
        									"user=apm&" +
        									"password=YOUR_DB_PASSWORD");
       return conn;
   }

}
