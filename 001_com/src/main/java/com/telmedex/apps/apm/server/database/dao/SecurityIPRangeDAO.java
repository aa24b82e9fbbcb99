/*
 * Records the address ranges of a security profile in SECURITYIPRANGE as start and end pairs.
 * create parses "start - end" strings and rejects any that do not split into exactly two parts.
 * listAll returns the pairs rebuilt as "start - end", ordered by start, and remove clears all rows
 * of the profile. Database errors are logged, printed and rethrown as DAORuntimeException, and
 * close runs in finally on every path.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * This class is used to access data from SecurityIPRange database table
 */
public class SecurityIPRangeDAO extends DataSourceBaseDAO
{

	private static final Logger log = Logger.getLogger(SecurityIPRangeDAO.class);

	/**
	 * Set by the first getInstance call and shared by all later callers.
	 */
	private static SecurityIPRangeDAO instance = null;

	private SecurityIPRangeDAO()
	{

	}

	public static SecurityIPRangeDAO getInstance()
	{
		if (instance == null) instance = new SecurityIPRangeDAO();
		return instance;
	}

	
	/* (non-Javadoc)
	 * @see com.telmedex.apps.apm.server.database.dao.DataSourceBaseDAO#getLogger()
	 */
	protected Logger getLogger()
	{
		return log;
	}

	private static final String INSERT = "INSERT INTO SECURITYIPRANGE"
		+ "(secprofid,startip,endip)" + " VALUES(?,?,?)";

	/**
	 * Method used to process a create service call It is assumed that the passed in String
	 * array containing various ip range and individual start and end IP is separated by a
	 * single dash ( - ) . So extract out the start and end IP and insert into database
	 * 
	 * @param secRuleID
	 * @param ipranges
	 */
	public void create(int secRuleID, String[] ipranges)
	{
		Connection dbconn = null;
		PreparedStatement pstmt = null;

		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT);

			for (int i = 0; i < ipranges.length; i++)
			{
				String[] part = ipranges[i].trim().split("\\s*-\\s*");
				if (part == null || part.length != 2)
				{
					log.debug("IP format is not valid : " + ipranges[i]);
					// This is not an SQLException, so it passes the catch below unchanged; finally
					// still closes the connection, and ranges earlier in the array have already
					// been inserted.
					throw new IllegalArgumentException("IP format is not valid : " + ipranges[i]);
				}
				pstmt.setInt(1, secRuleID);
				pstmt.setString(2, part[0]); //startip
				pstmt.setString(3, part[1]); // endip
				pstmt.executeUpdate();
			}

		} catch (SQLException ex)
		{
			log.debug("Problem inserting IP Range into Database", ex);
			ex.printStackTrace();
			throw new DAORuntimeException(ex, log);
		} finally
		{
			close(dbconn, pstmt, null);
		}
	}

	private static final String DELETE = "DELETE FROM SECURITYIPRANGE "
		+ "WHERE secprofid = ? ";

	public void remove(int secRuleID)
	{
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(DELETE);
			pstmt.setInt(1, secRuleID);
			pstmt.executeUpdate();

		} catch (SQLException ex)
		{
			log.debug("Problem removing IP Range from Database", ex);
			ex.printStackTrace();
			throw new DAORuntimeException(ex, log);
		} finally
		{
			close(dbconn, pstmt, null);
		}

	}

	private static final String LISTALL = "SELECT startip, endip FROM "
		+ "SECURITYIPRANGE WHERE  secprofid = ? ORDER BY startip";

	public String[] listAll(int secRuleID)
	{
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ArrayList result = new ArrayList();
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LISTALL);
			pstmt.setInt(1, secRuleID);
			rs = pstmt.executeQuery();
			
			while (rs != null && rs.next())
			{
				// Uses the same " - " separator that create splits on, so listed entries parse
				// back into the same two columns.
				result.add(rs.getString(1) + " - " + rs.getString(2));
			}
			
		} catch (SQLException exp)
		{
			log.debug("Problem getting the list of IP Ranges for SecRuleID " + secRuleID);
			exp.printStackTrace();
			throw new DAORuntimeException(exp, log);
		} finally
		{
			close(dbconn, pstmt, rs);
		}
		String[] str = new String[result.size()];
		result.toArray(str);
		return str;
	}

}
