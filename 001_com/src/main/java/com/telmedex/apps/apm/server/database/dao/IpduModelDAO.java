/*
 * Reads IPDU model rows from the IPDUMODEL table through one shared DAO instance. Each lookup
 * borrows a pooled connection, runs a single prepared query and copies at most the first matching
 * row. The connection, statement and result set are then released in a finally block through the
 * inherited close. SQL errors are rethrown as DAORuntimeException with this class's logger. A
 * missing row is not an error: it yields an IpduModel whose setters never ran, or a current of
 * 0.0.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.IpduModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class IpduModelDAO extends DataSourceBaseDAO
{
    /**
     * Holds the shared instance, which getInstance creates on its first call and returns on every
     * later call.
     */
    private static IpduModelDAO instance = null;
    
    //logger
	private static final Logger logger = Logger.getLogger(IpduModelDAO.class);
	
	//load one ipdu model for cstypeid
    static final String LOAD_SQL =
    	"SELECT * FROM IPDUMODEL WHERE cstypeid=?";
    /**
     * Links a console server to its model through CONSOLESERVER.model = IPDUMODEL.cstypeid, and
     * ignores console servers whose status is 'Deleted'.
     */
    static final String GET_MAX_CURENT_BY_IPDU_CSID = 
    	"SELECT maximumcurrent FROM IPDUMODEL, CONSOLESERVER WHERE csid=?" +
    	" AND cstypeid=model AND status != 'Deleted'";
    //find ipdu model by maxport and maximum current
    public static String GET_CSTYPEID_GIVEN_IPDU_OUTLET_AND_MAXCURRENT =
    	"SELECT m.cstypeid,ipduModelId,maximumcurrent " + 
    	" FROM MODELTYPEPORTS m, IPDUMODEL ipdum,CSTYPE " +
    	" WHERE m.cstypeid = ipdum.cstypeid AND " +
    	" CSTYPE.cstypeid = m.cstypeid AND" +
    	" m.maxport= ? AND" +
    	" maximumcurrent= ? "; 
    
     //constructor, made private to ensure use through getInstance()
    private IpduModelDAO()
    {
    }

    public static IpduModelDAO getInstance()
    {
    	if (instance == null)
    	{
    		instance = new IpduModelDAO();
    	}
    	return instance;
    }

	/**
	 * Looks up the model for one console-server type. When no row matches, the freshly constructed
	 * IpduModel comes back with none of its setters called, so the result is never null and a miss
	 * must be detected from its field values.
	 */
	public IpduModel load(int cstypeId)
	{
		IpduModel ipduModel = new IpduModel();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
	
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(LOAD_SQL);
			pstmt.setInt(1, cstypeId);
			rs = pstmt.executeQuery();
		
			if (rs.next())
			{
				// The type id comes from the argument rather than the column; both are equal
				// because the WHERE clause matches on it.
				ipduModel.setCsTypeId(cstypeId);
				ipduModel.setIpduModelId(rs.getInt("ipduModelId"));
				ipduModel.setMaximumCurrent(rs.getDouble("maximumCurrent"));
			}
		}
		catch (SQLException ex)
		{
			throw new DAORuntimeException("problem finding ipduModel", ex, logger);
		}
		finally
		{
			close(dbconn, pstmt, rs);
		}
		return ipduModel;
	}
	
	/**
	 * Returns the rated maximum current of the model used by console server csIdofIPDU. It returns
	 * 0.0 when that server is unknown or deleted, or when its model has no IPDUMODEL row.
	 */
	public double maximumCurrentByCsId(int csIdofIPDU)
	{
		double result = 0.0;
		Connection dbconn = null;		
		ResultSet rs = null;		
		PreparedStatement pstmt = null;
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(GET_MAX_CURENT_BY_IPDU_CSID);
			pstmt.setInt(1, csIdofIPDU);
			rs = pstmt.executeQuery();
			if(rs.next()) {
				result = rs.getDouble("maximumCurrent");
			}
		}
		catch (SQLException ex)
		{
			throw new DAORuntimeException("problem finding maximumCurrentByCsId", ex, logger);
		}
		finally
		{
			close(dbconn, pstmt, rs);
		}
		return result;
	}
	
	/**
	 * Finds a model whose type has exactly maxport outlets and exactly maxCurrent as its maximum
	 * current. Only the first returned row is used, and when nothing matches the result is an
	 * unfilled IpduModel, as in load(int).
	 */
	public IpduModel load(int maxport,float maxCurrent){
		IpduModel ipduModel = new IpduModel();
		Connection dbconn = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
	
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(GET_CSTYPEID_GIVEN_IPDU_OUTLET_AND_MAXCURRENT);
			pstmt.setInt(1, maxport);
			pstmt.setFloat(2, maxCurrent);
			rs = pstmt.executeQuery();
		
			if (rs.next())
			{
				ipduModel.setCsTypeId(rs.getInt("cstypeid"));
				ipduModel.setIpduModelId(rs.getInt("ipduModelId"));
				ipduModel.setMaximumCurrent(rs.getDouble("maximumCurrent"));
			}
		}
		catch (SQLException ex)
		{
			throw new DAORuntimeException("problem finding ipduModel by maxport and maxCurrent", ex, logger);
		}
		finally
		{
			close(dbconn, pstmt, rs);
		}
		return ipduModel;
	}
    


	/**
	 * Supplies this class's logger to the shared DataSourceBaseDAO code.
	 */
	@Override
	protected Logger getLogger()
	{
		return logger;
	}

}
