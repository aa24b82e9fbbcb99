/*
 * Looks up rows of the FWMODEL table, which links a firmware id to a cstype id, using one pooled
 * connection per call that is closed in a finally block. One query lists every link for a type,
 * sorted by the linked firmware's release date; the other finds the link id for one firmware/type
 * pair. SQLExceptions are rethrown as DAORuntimeException.
 */
package com.telmedex.apps.apm.server.database.dao;

import com.telmedex.apps.apm.server.common.ConnectionPool;
import com.telmedex.apps.apm.server.common.exceptions.system.DAORuntimeException;
import com.telmedex.apps.apm.server.database.FirmwareModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

public class FirmwareModelDAO extends DataSourceBaseDAO {
	
	private static final Logger log = Logger.getLogger(FirmwareModelDAO.class);
	
	private static FirmwareModelDAO instance = null;
	
		
	private static String FIND_FWMODELID_SQL =
		new StringBuilder("SELECT fwmodelid FROM FWMODEL where firmwareid =? ")
			.append("AND cstypeid = ? ").toString();
	
	/**
	 * The join to FIRMWARE only supplies the release date for ordering; there is no status
	 * condition, so Deleted firmware still appear.
	 */
	private static String FIND_ALL_RECORDS_BY_CSTYPE_SQL =
		"SELECT FWMODEL.firmwareid, fwmodelid FROM FWMODEL, FIRMWARE WHERE FWMODEL.cstypeid=? AND " +
				"FWMODEL.firmwareid=FIRMWARE.firmwareid ORDER BY FIRMWARE.releasedate";

	
	public static FirmwareModelDAO getInstance() {
		if(instance == null) {
			instance = new FirmwareModelDAO();
		}
		return instance;
	}
	
	/**
	 * Public, so callers may construct instances besides the one getInstance keeps.
	 */
	public FirmwareModelDAO() {
	}
	
	@Override
	protected Logger getLogger() {
		return log;
	}
	
	/**
	 * Returns a new Vector, empty when the type has no links. cstypeid is copied into each record
	 * from the argument because the query filters on it and does not select it.
	 */
	public Vector <FirmwareModel> findAllRecordsByCsId(int cstypeid) {
		
		Vector <FirmwareModel> records = new Vector<FirmwareModel>();
		
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try {
			dbconn = ConnectionPool.getDBConnection();
			
			pstmt = dbconn.prepareStatement(FIND_ALL_RECORDS_BY_CSTYPE_SQL);
			
			pstmt.setInt(1,cstypeid);
			rs = pstmt.executeQuery();
			records.clear();
			
			while(rs.next()) {
				FirmwareModel firmwareModel = new FirmwareModel();
				firmwareModel.setCsTypeId(cstypeid);
				firmwareModel.setFirmwareId(rs.getInt("firmwareid"));
				firmwareModel.setFirmwareModelId(rs.getInt("fwmodelid"));
				records.add(firmwareModel);
			}
		} catch(SQLException ex) {
			String str= "problem in FirmwareModelDAO.findAllRecordsByCsId()";
			throw new DAORuntimeException(str, ex);
		} finally {
			close(dbconn,pstmt,rs);
		}
		return records;
	}
	
	/**
	 * Returns 0 when no link matches. If several rows match, only the first one read is used.
	 * Example: ("7", "3") with no FWMODEL row for that pair returns 0.
	 */
	public int findFwModelId(String firmwareid, String cstypeid) {
				
		int fwmodelid = 0;
		Connection dbconn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try {
		
			dbconn = ConnectionPool.getDBConnection();	
		    pstmt = dbconn.prepareStatement(FIND_FWMODELID_SQL);
			pstmt.setString(1, firmwareid);
			pstmt.setString(2, cstypeid);
			rs = pstmt.executeQuery();
			
			if (rs.next()) {
				fwmodelid = rs.getInt("fwmodelid");
			}
		
		} catch (SQLException ex) {
			String str = "problem finding fwmodelid from database";
			throw new DAORuntimeException(str, ex);
		} finally {
			close(dbconn, pstmt, rs);
		}

		// Logged after the connection is closed, and also when the result is 0.
		log.info("done with fwmodelid = "+fwmodelid);

		return fwmodelid;
	}
	
	
}
