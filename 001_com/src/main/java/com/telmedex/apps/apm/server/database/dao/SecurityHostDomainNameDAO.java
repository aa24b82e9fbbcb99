package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.HostDomainNamePair;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class is used to access data from SecurityHostDomainName database table
 */
public class SecurityHostDomainNameDAO extends DataSourceBaseDAO
{

	private static Logger log = Logger.getLogger(SecurityHostDomainNameDAO.class);

	private static SecurityHostDomainNameDAO instance;

	private SecurityHostDomainNameDAO()
	{

	}

	/**
	 * Lazily creates the shared instance; the check is not synchronized.
	 */
	public static SecurityHostDomainNameDAO getInstance()
	{
		if (instance == null) instance = new SecurityHostDomainNameDAO();
		return instance;

	}

	/* (non-Javadoc)
	 * @see com.telmedex.apps.apm.server.database.dao.DataSourceBaseDAO#getLogger()
	 */
	protected Logger getLogger()
	{
		return log;
	}

	private static final String INSERT = "INSERT INTO SECURITYHOSTDOMAINNAME "
		+ "(secprofid,hostname,domain) VALUES(?,?,?)";

	/**
	 * Method used to insert new Host and Domain Name into Database
	 * 
	 * @param hostAndDomain
	 */
	public void create(int secRuleID, List hostAndDomain)
	{
		Connection dbconn = null;
		PreparedStatement pstmt = null;

		try
		{
			// A null list is rejected inside the try, so the finally still runs, with nothing to
			// close yet.
			if (hostAndDomain == null) throw new IllegalArgumentException(
				"Hostname and domainname list is null ");

			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(INSERT);

			for (int i = 0; i < hostAndDomain.size(); i++)
			{

				pstmt.setInt(1, secRuleID);
				HostDomainNamePair pair = (HostDomainNamePair) hostAndDomain.get(i);
				pstmt.setString(2, pair.getHostName());
				pstmt.setString(3, pair.getDomainName());
				pstmt.executeUpdate();
			}

		} catch (SQLException ex)
		{
			log.debug("Problem inserting hostname and domain into Database", ex);
			throw new DAORuntimeException(ex, log);
		} finally
		{
			close(dbconn, pstmt, null);
		}

	}

	private static final String DELETE = "DELETE FROM SECURITYHOSTDOMAINNAME "
		+ "WHERE secprofid = ? ";

	/**
	 * Method used to delete host and Domain name associated with passed in SecRuleID from
	 * Database
	 * 
	 * @param secRuleID
	 */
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
			log.debug("Problem removing hostname and domain from Database", ex);
			throw new DAORuntimeException(ex, log);
		} finally
		{
			close(dbconn, pstmt, null);
		}

	}

	private static final String LISTALL = "SELECT hostname, domain FROM SECURITYHOSTDOMAINNAME "
		+ "WHERE secprofid = ? ORDER BY hostname, domain";

	/**
	 * Method used to get the entire list of (Hostname, Domain)pair for security profille
	 * associated with passed in secRuleID i.e if the secRuleId appears in two rows, it'll
	 * list all the Hostname, Domain pair stored for corresponding row, each one as a
	 * HostDomainNamePair
	 * 
	 * @param secRuleID
	 * @return List
	 */
	public List listAll(int secRuleID)
	{
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		List result = new ArrayList();
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LISTALL);
			pstmt.setInt(1, secRuleID);
			rs = pstmt.executeQuery();

			while (rs != null && rs.next())
			{
				result.add(new HostDomainNamePair(rs.getString(1), rs.getString(2)));
			}

		} catch (SQLException exp)
		{
			log.debug("Problem getting the list of host and domain names for SecRuleID "
				+ secRuleID);
			throw new DAORuntimeException(exp, log);
		} finally
		{
			close(dbconn, pstmt, rs);
		}
		return result;
	}

}
