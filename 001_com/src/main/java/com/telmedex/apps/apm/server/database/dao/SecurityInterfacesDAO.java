/*
 * Holds the interface names assigned to a security profile in SECURITYINTERFACE, one row per name.
 * create inserts each given name unchanged, listAll returns a profile's names sorted by name, and
 * remove deletes all of them. Each method gets a pooled connection, rethrows SQLException as
 * DAORuntimeException and closes what it opened in finally.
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

public class SecurityInterfacesDAO extends DataSourceBaseDAO
{
	
	private static final Logger log = Logger.getLogger(SecurityInterfacesDAO.class);

	private static String LISTALLBYID = 
	"SELECT ifname FROM SECURITYINTERFACE " +
	"WHERE secprofid = ? ORDER BY ifname";

	private static String INSERT = 
	"INSERT INTO SECURITYINTERFACE(secprofid,ifname)" +
	" VALUES(?,?)";
	
	private static String DELETE = 
	"DELETE FROM SECURITYINTERFACE WHERE secprofid = ?";
	
	/**
	 * Created lazily by getInstance; every caller after the first gets this same object.
	 */
	private static SecurityInterfacesDAO singleton = null;
	
	private SecurityInterfacesDAO(){}
	
	public static SecurityInterfacesDAO getInstance()
	{
		if( singleton == null )
		{
			singleton = new SecurityInterfacesDAO();
		}
		return singleton;
	}
	
	public void create(int secProfId, String[] ifnames)
	{
		Connection dbconn = null;
        PreparedStatement pstmt = null;
        try
        {
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT);
			// Names are stored exactly as passed, with no trimming or splitting, and each is a
			// separate INSERT on the reused statement; an empty array inserts nothing.
			for (int i = 0; i < ifnames.length; i++)
			{
				pstmt.setInt(1, secProfId);	//secprofid
				pstmt.setString(2, ifnames[i]); //ifname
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
	 * create never deletes, so this is how a profile's existing interface names are cleared before
	 * new ones are added.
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

	public String[] listAll(int secProfid) {
        Connection dbconn = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        List resultSet = new LinkedList();
        
        try
        {
        	dbconn = ConnectionPool.getDBConnection();
        	pstmt = dbconn.prepareStatement(LISTALLBYID);
			pstmt.setInt(1, secProfid);
	        rs = pstmt.executeQuery();
	        
        	while( rs.next() )
        	{
        		resultSet.add(rs.getString(1));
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
        // Copies the collected names into an array sized to the row count, so a profile with no
        // rows yields an empty array rather than null.
        String[] str = new String[resultSet.size()];
        resultSet.toArray(str);
        return str; 
	}

	/* (non-Javadoc)
	 * @see com.telmedex.apps.apm.server.database.dao.DataSourceBaseDAO#getLogger()
	 */
	protected Logger getLogger() {
		return log;
	}
}
