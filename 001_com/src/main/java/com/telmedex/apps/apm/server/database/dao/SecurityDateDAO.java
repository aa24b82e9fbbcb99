/*
 * Stores, deletes and reads the weekday time windows of a security profile in SECURITYDATE, with
 * every row keyed by the profile id. Callers pass windows as "weekday - start - end" strings.
 * create splits them into three columns, and listAll rebuilds that same text, so its output can go
 * back into create. listAllHash reads the same rows but groups the "start - end" parts under their
 * weekday. Every method borrows a pooled connection, rethrows SQLException as DAORuntimeException
 * and calls the inherited close in finally.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class SecurityDateDAO extends  DataSourceBaseDAO
{
	private static final Logger log = Logger.getLogger(SecurityDateDAO.class);
	

	/**
	 * Shared by listAll and listAllHash; ordering only by weekday leaves the order of windows
	 * within one weekday to the database.
	 */
	private static String LISTALL =
	        "SELECT weekday, starttime, endtime FROM " +
			"SECURITYDATE WHERE secprofid = ? ORDER BY weekday ";


	private static String INSERT =
	        "INSERT INTO SECURITYDATE(secprofid, weekday, starttime, endtime)" + 
			" VALUES(?,?,?,?)";

	private static String DELETE =
			"DELETE FROM SECURITYDATE WHERE secprofid = ?";
    
	private static SecurityDateDAO singleton = null;
	
	private SecurityDateDAO(){}
	
	public static SecurityDateDAO getInstance()
	{
		if( singleton == null )
		{
			singleton = new SecurityDateDAO();
		}
		return singleton;
	}
	
	public void create(int secProfId, String[] dates)
	{
		Connection dbconn = null;
        PreparedStatement pstmt = null;
        try
        {
        	dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT);
			for( int i = 0; i < dates.length; i++ )
			{
				// Splits on dashes with any surrounding whitespace, so "1 - 08:00 - 17:00" gives
				// "1", "08:00" and "17:00"; with fewer than two dashes the indexing below throws
				// ArrayIndexOutOfBoundsException, which the SQLException handler does not catch.
				String[] parts = dates[i].split("\\s*-\\s*");
				
				pstmt.setInt(1, secProfId);
				pstmt.setString(2, parts[0]);	//weekday
				pstmt.setString(3, parts[1]);	//starttime
				pstmt.setString(4, parts[2]);	//endtime
				// Each window is its own INSERT on the reused statement, so entries before a
				// failing one have already been executed.
				pstmt.executeUpdate();
			}   
        }
        catch( SQLException e )
        {
            throw new DAORuntimeException(e, log);
        }
        finally
        {
            close(dbconn, pstmt, null);
        }
	}
	
	/**
	 * create never deletes, so this is how a profile's existing windows are cleared.
	 */
	public void remove(int secProfId)
	{
		Connection dbconn = null;
        PreparedStatement pstmt = null;
        try
        {
        	dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(DELETE);
			pstmt.setInt(1, secProfId);
			pstmt.executeUpdate();
        }
        catch( SQLException e )
        {
            throw new DAORuntimeException(e, log);
        }
        finally
        {
            close(dbconn, pstmt, null);
        }
	}

	public String[] listAll(int secProfId)
	{
		Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List result = new LinkedList();
        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement(LISTALL);
        	pstmt.setInt(1, secProfId);
        	rs = pstmt.executeQuery();
        	
        	while( rs.next() )
        	{
        		String str = rs.getString(1) + " - " + rs.getString(2) +  " - " +  rs.getString(3);
        		result.add(str);
        	}
        }
        catch( SQLException e )
        {
            throw new DAORuntimeException(e, log);
        }
        finally
        {
            close(dbconn, pstmt, rs);
        }
        // A profile with no rows yields an empty array, not null.
        String[] str = new String[result.size()];
        result.toArray(str);
        return str; 
	}
	
	public Hashtable listAllHash(int secProfId)
	{
		Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        Hashtable secDatesHash = new Hashtable();
        List value= new LinkedList();
        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement(LISTALL);
        	pstmt.setInt(1, secProfId);        	
        	rs = pstmt.executeQuery();
        	
        	while( rs.next() )
        	{
        		String weekday = rs.getString(1);
        		String times = rs.getString(2) +  " - " +  rs.getString(3);
        		// The list is stored under its weekday on first sight, so later rows with that
        		// weekday append to it; rows (1, 08:00, 12:00) and (1, 13:00, 17:00) give key "1"
        		// mapped to ["08:00 - 12:00", "13:00 - 17:00"].
        		if (secDatesHash.containsKey(weekday))
        		{ 
        			value = (List)secDatesHash.get(weekday);
        		} else
        		{
        			value= new LinkedList();
        			secDatesHash.put(weekday,value);
        		}
        		value.add(times);
        	}
        }
        catch( SQLException e )
        {
            throw new DAORuntimeException(e, log);
        }
        finally
        {
            close(dbconn, pstmt, rs);
        }       
        return secDatesHash; 
	}	

	/* (non-Javadoc)
	 * @see com.telmedex.apps.apm.server.database.dao.DataSourceBaseDAO#getLogger()
	 */
	protected Logger getLogger() {
		return log;
	}
}
