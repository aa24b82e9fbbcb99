/*
 * Translates device type names to ids and back, with one query each against DEVICETYPE. Each
 * lookup takes a connection from ConnectionPool, runs a prepared statement and reads only the
 * first row. Its finally block closes the connection, statement and result set whether the lookup
 * returns or throws. A missing row becomes the checked ObjectNotFoundException, while an
 * SQLException is wrapped into the unchecked DAORuntimeException with this class's logger.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.common.exceptions.system.ObjectNotFoundException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Device type DAO: the DEVICETYPE table maps a device family id (CONSOLESERVER.type,
 * CSTYPE.type) to its name.
 */
public class DeviceTypeDAO extends DataSourceBaseDAO
{
	private static final Logger log = Logger.getLogger(DeviceTypeDAO.class);

	private static DeviceTypeDAO instance = null;

	private static String FIND_DEVICETYPEID_BY_NAME_SQL = "SELECT devicetypeid FROM DEVICETYPE WHERE devicetypename = ?";

	private static String FIND_DEVICETYPENAME_SQL = "SELECT devicetypename FROM DEVICETYPE WHERE devicetypeid = ?";

	private DeviceTypeDAO()
	{
	}

	public static DeviceTypeDAO getInstance()
	{
		// The instance is created on the first call and reused afterwards. It holds no per-call
		// state, since every method keeps its JDBC objects in local variables.
		if (instance == null)
		{
			instance = new DeviceTypeDAO();
		}
		return instance;
	}

	/**
	 * @throws ObjectNotFoundException when no device type has this name
	 */
	public int findDeviceTypeId(String deviceTypeName) throws ObjectNotFoundException
	{
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_DEVICETYPEID_BY_NAME_SQL);
			pstmt.setString(1, deviceTypeName);
			rs = pstmt.executeQuery();
			// If several rows match, only the first returned is used. The query has no ORDER BY,
			// so which row that is depends on the database.
			if (!rs.next())
				throw new ObjectNotFoundException("Device type not found for name = " + deviceTypeName);
			return rs.getInt("devicetypeid");
		}
		catch (SQLException ex)
		{
			throw new DAORuntimeException("problem finding device type id", ex, log);
		}
		finally {close(dbconn, pstmt, rs);}
	}

	/**
	 * @throws ObjectNotFoundException when no device type has this id
	 */
	public String findDeviceTypeName(int deviceTypeId) throws ObjectNotFoundException
	{
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			dbconn = ConnectionPool.getDBConnection();
			pstmt = dbconn.prepareStatement(FIND_DEVICETYPENAME_SQL);
			pstmt.setInt(1, deviceTypeId);
			rs = pstmt.executeQuery();
			// The same first-row rule applies here; an id with no row raises
			// ObjectNotFoundException before any column is read.
			if (!rs.next())
				throw new ObjectNotFoundException("Device type not found for id = " + deviceTypeId);
			return rs.getString("devicetypename");
		}
		catch (SQLException ex)
		{
			throw new DAORuntimeException("problem finding device type name", ex, log);
		}
		finally {close(dbconn, pstmt, rs);}
	}

	/**
	 * Gives the shared base class this class's static logger rather than one per instance.
	 */
	@Override
	protected Logger getLogger()
	{
		return log;
	}
}
