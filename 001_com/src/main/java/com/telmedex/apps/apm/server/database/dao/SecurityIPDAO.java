/*
 * Keeps the source-address entries of a security profile in SECURITYIP, one row per address and
 * netmask. create takes "address / netmask" strings and splits them into the two columns. listAll
 * joins them back with " / " in address order, and remove deletes all of a profile's rows. Each
 * call takes its own pooled connection, turns SQLException into DAORuntimeException and closes its
 * resources in finally.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class SecurityIPDAO extends DataSourceBaseDAO
{
	private static final Logger log = Logger.getLogger(SecurityIPDAO.class);

	private static String LISTALL =
	"SELECT sourceip, netmask FROM SECURITYIP " +
	"WHERE secprofid = ? ORDER BY sourceip";

	private static String INSERT =
	"INSERT INTO SECURITYIP(secprofid,sourceip,netmask) VALUES(?,?,?)";
	
	private static String DELETE =
	"DELETE FROM SECURITYIP WHERE secprofid = ?";
	
	/**
	 * Built on the first getInstance call and returned to every later one.
	 */
	private static SecurityIPDAO singleton = null;
	
	private SecurityIPDAO(){}
	
	public static SecurityIPDAO getInstance()
	{
		if( singleton == null )
		{
			singleton = new SecurityIPDAO();
		}
		return singleton;
	}
	
	public void create(int secProfId, String[] ips)
	{
		Connection dbconn = null;
        PreparedStatement pstmt = null;
        try
        {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT);
			for (int i = 0; i < ips.length; i++)
			{
				String[] part = ips[i].trim().split("\\s*/\\s*");
				pstmt.setInt(1,secProfId);
				pstmt.setString(2,part[0]); //ipaddress
				pstmt.setString(3,part[1]); //netmask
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
				// Uses the " / " layout that create splits, so listed entries can be passed back
				// to create unchanged.
				String str = rs.getString(1) + " / " + rs.getString(2);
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
        String[] str = new String[result.size()];
        result.toArray(str);
        return str; 
	}

	/* (non-Javadoc)
	 * @see com.telmedex.apps.apm.server.database.dao.DataSourceBaseDAO#getLogger()
	 */
	protected Logger getLogger() {
		return log;
		
	}
}
